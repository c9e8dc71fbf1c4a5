/*
 * Sends this app's push-notification registration data to the backend. Each of the three hooks
 * inherited from AbstractRegistrationIntentService builds a request through the application's
 * standard service, attaches success and error listeners, and adds it to the shared Volley queue.
 * The method returns at once, and the listeners run later. When the push-service id is registered,
 * the service starts the update action with the registration stored in preferences and then hands
 * the returned registration id to the base class. Update and delete success go to the base class's
 * own callbacks. In all three paths an error is only logged, so the base class hears nothing of
 * failures.
 */
package be.cymevel.appbusiness.services;

import android.support.annotation.NonNull;
import android.util.Log;

import be.melnenix.notification.registration.AbstractRegistrationIntentService;
import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.preferences.BusinessNotificationRegistration;
import be.cymevel.common.api.models.notification.NotificationRegister;
import be.cymevel.common.api.requests.NotificationDeleteRegistrationRequest;
import be.cymevel.common.api.requests.NotificationRegisterRequest;
import be.cymevel.common.api.requests.StandardNotificationUpdateInfoRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BusinessStandardRegistrationIntentService extends AbstractRegistrationIntentService<BusinessNotificationRegistration> {

    public static final String TAG = "SupStandRegistService";

    public BusinessStandardRegistrationIntentService(){
        super("SupporterStandardRegistrationIntentService", BusinessNotificationRegistration.class);
    }

    @Override
    protected void sendPnsIdToServer(@NonNull final String pnsId) {
        NotificationRegisterRequest notificationRequest = BusinessApplication.getInstance().getStandardService().getNotificationRequest(new Response.Listener<NotificationRegister>() {
            @Override
            public void onResponse(NotificationRegister registerResult) {
                Log.d(TAG, "Success to post pnsId, here's the registration id = " + registerResult.getRegistrationId());

                // Enregistrement
                BusinessNotificationRegistration notificationRegistration = BusinessApplication.getInstance().getPreferences().getNotificationRegistration();
                // Starts this same service class again with the update action, carrying the
                // registration currently held in preferences. The new registration id is passed to
                // the base class on the next line.
                AbstractRegistrationIntentService.startActionUpdateNotificationRegistration(getApplicationContext(),BusinessStandardRegistrationIntentService.class,notificationRegistration);
                onNotificationRegistrationIdSuccessGetted(registerResult.getRegistrationId());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Failed to post pnsId, here's the error in the next line");
                // Nothing is reported to the base class here, so a failed post leaves no
                // registration id recorded through onNotificationRegistrationIdSuccessGetted.
                error.printStackTrace();
            }
        },pnsId);
        // Queuing is asynchronous: this method returns before either listener has run.
        VolleyManager.getInstance(this).addToRequestQueue(notificationRequest);
    }

    @Override
    protected void sendNotificationRegistrationToServer(@NonNull final String registrationId, @NonNull BusinessNotificationRegistration notificationRegistration) {
        // The registration id chosen by the caller and the preferences object both go into the
        // request; the response body string is ignored on success.
        StandardNotificationUpdateInfoRequest noitificationUpdateInfoRequest = BusinessApplication.getInstance().getStandardService().getNoitificationUpdateInfoRequest(registrationId, notificationRegistration, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Success to put notification registration");
                onNotificationRegistrationSuccessUpdated();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Failed to put notification registration");
                error.printStackTrace();
            }
        });

        VolleyManager.getInstance(this).addToRequestQueue(noitificationUpdateInfoRequest);
    }

    @Override
    protected void sendDeleteRegistrationToServer(@NonNull final String registrationId) {
        NotificationDeleteRegistrationRequest notificationDeleteRegistrationRequest = BusinessApplication.getInstance().getStandardService().getNotificationDeleteRegistrationRequest(registrationId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Success to put notification registration");
                onNotificationRegistrationIdSuccessDelete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Failed to put notification registration");
                error.printStackTrace();
            }
        });

        // As with the other two hooks, the outcome only reaches the base class through the success
        // listener.
        VolleyManager.getInstance(this).addToRequestQueue(notificationDeleteRegistrationRequest);
    }
}
