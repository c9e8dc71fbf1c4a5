/*
 * Adds an Authorization header to each outgoing OkHttp request when an AuthState holding a token
 * response is set. It then sends the rebuilt request on down the chain.
 */
package be.cymevel.common.dagger.okhttp;

import android.support.annotation.Nullable;

import java.io.IOException;

import net.openid.appauth.AuthState;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AccessTokenInterceptor implements Interceptor {

	@Nullable
	AuthState authState;

	public AccessTokenInterceptor(){
		this(null);
	}

	public AccessTokenInterceptor(AuthState authState){
		this.authState = authState;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request original = chain.request();
		Request.Builder requestBuilder = original.newBuilder();

		// Without a token response there is no token type to prefix, so the request is forwarded
		// unchanged. The no-argument constructor leaves authState null, which always takes this
		// path.
		if(authState != null && authState.getLastTokenResponse() != null){
			String tokenType = authState.getLastTokenResponse().tokenType;
			// The value is the token type, a space and the access token. For example, type Bearer
			// with token abc gives "Bearer abc". header() replaces any Authorization value already
			// present.
			requestBuilder.header("Authorization", tokenType + " " + authState.getAccessToken());
		}

		Request request = requestBuilder.build();
		return chain.proceed(request);
	}
}
