// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform): only the members this app calls.
package com.linkedin.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import be.cymevel.common.Config;

/** LinkedIn's REST calls with the session's access token, sent to the club.server host when it is set. */
public class APIHelper {
    private static final APIHelper INSTANCE = new APIHelper();

    public static APIHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void getRequest(Context context, String url, final ApiListener apiListener) {
        LISessionManager.AccessToken token = LISessionManager.getInstance(context).getSession().getAccessToken();
        send("GET", url, token == null ? null : token.getValue(), (json, failure) -> {
            if (json != null) {
                apiListener.onApiSuccess(new ApiResponse(json));
            } else {
                apiListener.onApiError(new LIApiError(failure.toString()));
            }
        });
    }

    interface Answer {
        /** The JSON answer, or null and why. */
        void onAnswer(JSONObject json, Exception failure);
    }

    /** Sends the request on its own thread and hands the answer to the main thread. */
    static void send(final String method, final String url, final String token, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Config.serverUrl(url)).openConnection();
                connection.setRequestMethod(method);
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                if (connection.getResponseCode() != 200) {
                    throw new IOException(method + " " + url + " answered " + connection.getResponseCode());
                }
                JSONObject json = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                main.post(() -> answer.onAnswer(json, null));
            } catch (Exception e) {
                main.post(() -> answer.onAnswer(null, e));
            }
        }, "linkedin").start();
    }
}
