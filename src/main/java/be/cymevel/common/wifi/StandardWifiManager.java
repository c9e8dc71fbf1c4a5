/*
 * Runs a logout request and then a login request against fixed HTTP endpoints on a background
 * AsyncTask, and reports the outcome to registered listeners. connectToWifi starts the task.
 * doInBackground calls requestWifi twice, and onPostExecute then passes the result to every
 * callback in mCallbacks through adviseOnWifiRequestSuccess or adviseOnWifiRequestException.
 * requestWifi returns null on success and returns any caught exception instead of throwing it. The
 * callback list is shared by the registration methods and the task's completion step.
 */
package be.cymevel.common.wifi;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class StandardWifiManager {

    private static final String TAG = "StandardWifiManager";
    final Context mContext;
    /**
     * Keeps listeners in the order they were added. Because addCallback skips any listener already
     * present by equals, each listener is told about a result at most once.
     */
    private ArrayList<StandardWifiManagerCallback> mCallbacks = new ArrayList<StandardWifiManagerCallback>();

    public interface StandardWifiManagerCallback {

        void onWifiRequestSuccess();

        void onWifiRequestException(Exception e);
    }

    public StandardWifiManager(Context context) {
        mContext = context;
    }

    public StandardWifiManager(Context context, StandardWifiManagerCallback callback) {
        mContext = context;
        addCallback(callback);
    }

    /**
     * Every call creates a new task, so overlapping calls each notify all callbacks when they
     * finish.
     */
    public void connectToWifi() {
        new ConnectStandardAsyncTask().execute();
    }

    public void adviseOnWifiRequestSuccess() {
        for (StandardWifiManagerCallback callback : mCallbacks) {
            callback.onWifiRequestSuccess();
        }
    }

    public void adviseOnWifiRequestException(Exception e) {
        for (StandardWifiManagerCallback callback : mCallbacks) {
            callback.onWifiRequestException(e);
        }
    }

    public void addCallback(StandardWifiManagerCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeCallback(StandardWifiManagerCallback callback) {
        if (mCallbacks.contains(callback)) {
            mCallbacks.remove(callback);
        }
    }

    public void removeAllCallback() {
        mCallbacks.clear();
    }

    private Object login() {
        return requestWifi("http://wifi.example/login?target=xml&UserName=USERNAME_PLACEHOLDER&Password=PASSWORD_PLACEHOLDER");
    }

    private Object logout() {
        return requestWifi("http://wifi.example/logout?target=xml&UserName=USERNAME_PLACEHOLDER&Password=PASSWORD_PLACEHOLDER");
    }

    /**
     * Sends a POST request to the given URL and prints the response.
     * Returns null on success, or the caught exception on failure.
     */
    private Object requestWifi(String strURL) {
        // Each catch branch returns the exception, which lets the caller tell a failure apart from
        // the null success value.
        try {
            URL url = new URL(strURL);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                // Opening the input stream sends the request. An HTTP error status shows up here
                // as an IOException, which then becomes the returned failure.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    String str;
                    while ((str = reader.readLine()) != null) {
                        System.out.println(str);
                    }
                } finally {
                    // Running this in finally closes the reader even if readLine throws partway
                    // through the body.
                    reader.close();
                }
            } finally {
                conn.disconnect();
            }

            return null;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return e;
        } catch (IOException e) {
            e.printStackTrace();
            return e;
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
    }

    public class ConnectStandardAsyncTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Void... params) {
            // The logout outcome is only logged before being replaced by the login outcome. A
            // failed logout still goes on to login and does not by itself reach the exception
            // callback.
            Object response = logout();
            if (response == null) {
                Log.d(TAG, "Logout success");
            }

            response = login();
            if (response == null) {
                Log.d(TAG, "Login success");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // A null from a successful login is not an Exception, so it takes the success branch.
            if (response instanceof Exception) {
                adviseOnWifiRequestException((Exception) response);
            } else {
                adviseOnWifiRequestSuccess();
            }
        }
    }

}
