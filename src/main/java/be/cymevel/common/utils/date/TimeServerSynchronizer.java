package be.cymevel.common.utils.date;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Utilisation :
 *
 *  TimeServerSynchronizer timeSync = TimeServerSynchronizer.getInstance("http://google.com");
 *  timeSync.init(); // Ne fait rien si l'intervalle est déjà connu
 *  Date serverDate = timeSync.getDate();
 */

public class TimeServerSynchronizer {
    private static final String TAG = "TimeServerSynchronizer";

    protected static Dictionary<URL, TimeServerSynchronizer> sInstances = new Hashtable<>();
    protected volatile Long interval = null;
    protected Long lastTry;
    protected Lock requestLock;
    protected URL serverURL;
    protected int errorCounter;

    public static TimeServerSynchronizer getInstance(String serverURL) throws MalformedURLException {
        URL serverURLObject = new URL(serverURL);

        return getInstance(serverURLObject);
    }

    public synchronized static TimeServerSynchronizer getInstance(URL serverURL) {
        TimeServerSynchronizer instance = sInstances.get(serverURL);

        if (instance == null) {
            Log.d(TAG, "NEW INSTANCE !!!");
            instance = new TimeServerSynchronizer(serverURL);

            sInstances.put(serverURL, instance);
        }

        return instance;
    }

    private TimeServerSynchronizer(URL serverURL) {
        this.serverURL = serverURL;
        requestLock = new ReentrantLock();
    }

    public void init() {
        if (interval != null) {
            return;
        }
        Log.d(TAG, "##### Request init !!!");

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Si déjà en train de requête => on abandonne
                if (!requestLock.tryLock()) {
                    Log.d(TAG, "Request in progress !!!");
                    return;
                }
                Log.d(TAG, "##### Request Start !!!");

                errorCounter++;

                // -- Configuration de OkHttp
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();

                Request request = new Request.Builder()
                        .url(serverURL)
                        .head()
                        .build();

                try {
                    // -- Execution de la requete
                    Response response = client.newCall(request).execute();

                    // -- Récupération de la date retournée par header
                    if (response.isSuccessful()) {
                        errorCounter = 0;
                        Date serverDate = response.headers().getDate("Date");

                        setInterval(serverDate);

                        Log.d(TAG, "##### Request Success !!!");

                    } else {
                        lastTry = System.currentTimeMillis();

                        // -- En cas d'echec on ne définit pas le interval
                        Log.d(TAG, "##### Request Failed !!!");
                    }

                } catch (IOException e) {
                    lastTry = System.currentTimeMillis();
                    e.printStackTrace();
                    Log.d(TAG, "##### Request Failed !!!");
                } finally {
                    requestLock.unlock();
                }
            }
        });
    }

    private void setInterval(Date serverDate) {
        // -- Calcul de l'interval qui correspond a la différence entre la date serveur et la date locale.
        interval = serverDate.getTime() - new Date().getTime();
        Log.d(TAG, "interval : " + interval);
    }

    public Date getDate() {
        return getDate(new Date());
    }

    public Date getDate(Date date) {
        if (interval == null) {
            init();
            // -- L'init lance une requete asynchrone en arrière plan
            //    donc on ne peut pas faire l'opération ci dessous pour le moment.
            //    (on peut utiliser la date locale en attendant que l'init soit terminé)
            return date;
        }

        return new Date(date.getTime() + interval);
    }
}
