/*
 * On an instance ID token refresh, starts BusinessStandardRegistrationIntentService with the
 * sender id so that service updates the push token.
 */
package be.cymevel.appbusiness.services;

import com.google.android.gms.iid.InstanceIDListenerService;

public class BusinessStandardInstanceListenerIDService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String senderId = "YOUR_GCM_SENDER_ID";

        BusinessStandardRegistrationIntentService.startActionUpdateToken(this.getApplicationContext(), BusinessStandardRegistrationIntentService.class, senderId);
    }
}
