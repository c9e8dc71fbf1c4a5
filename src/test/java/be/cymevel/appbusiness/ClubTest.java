package be.cymevel.appbusiness;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.services.members.IMembersUpdateCallback;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.Config;
import be.cymevel.common.appauth.AuthStateManager;
import clubserver.ClubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the replacement server on the port the runner chose, and waiting helpers. */
@RunWith(ClubTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS on both ends: the app and the replacement server share this JVM
public abstract class ClubTest {

    protected static ClubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            String url = System.getProperty(Config.LOCAL_SERVER_PROPERTY);
            server = new ClubServer(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
            server.start();
        }
    }

    /** Each test is a fresh install: the app's preferences singleton must not keep the last test's files. */
    @Before
    public void freshPreferences() throws Exception {
        Field instance = ApplicationInfosPreferences.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Leaves the app as a finished sign-in does: the user's tokens in the AuthState, the account saved. */
    protected static void signIn(String userId) {
        String[] tokens = server.auth.issueTokens(userId);
        AuthorizationServiceConfiguration config;
        try {
            config = new AuthorizationServiceConfiguration(new AuthorizationServiceDiscovery(
                    new JSONObject(server.auth.discoveryDocument().toString())));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, "club-business-app",
                ResponseTypeValues.CODE, Uri.parse("be.cymevel.appbusiness:/oauth2redirect")).build();
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).setAuthorizationCode("code").build();
        AuthState state = new AuthState(response, null);
        state.update(new TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer")
                .setAccessToken(tokens[0]).setRefreshToken(tokens[1]).setIdToken("id." + userId)
                .setAccessTokenExpiresIn(3600L).build(), null);
        AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).replace(state);
        JsonObject account = server.accounts.accounts.get(userId);
        if (account != null) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            ApplicationInfosPreferences.getInstance().saveUser(UserB2B.from(gson.fromJson(account, UserB2BInfoBindingModel.class)));
        }
    }

    /** Fetches the members into Realm, as the app does after a sign-in. */
    protected static void syncMembers() {
        boolean[] done = new boolean[1];
        BusinessApplication.getInstance().membersUpdateService().refresh(new IMembersUpdateCallback() {
            @Override
            public void onUpdateMembersSuccess(boolean result) {
                done[0] = true;
            }

            @Override
            public void onUpdateMembersError() {
            }
        });
        waitFor("the members in Realm", () -> done[0]);
    }

    /** Texts of the shown text views under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000; // generous: a slow machine loads classes while waiting
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for this long: room for an answer that must change nothing, or must not come. */
    protected static void runFor(String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(what, () -> System.currentTimeMillis() > end);
    }

    /** Waits for the next activity that the app starts, and returns its intent. */
    protected static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as the system would. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }
}
