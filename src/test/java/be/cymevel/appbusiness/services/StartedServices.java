package be.cymevel.appbusiness.services;

import android.content.Intent;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/** Robolectric only records startService: this runs the push registrations the app asked for, as the system would. */
public final class StartedServices {

    private StartedServices() {
    }

    public static void runRegistrations() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            if (BusinessStandardRegistrationIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                Parcel parcel = Parcel.obtain(); // the service gets a copy of the intent, not the caller's extras
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Robolectric.buildService(BusinessStandardRegistrationIntentService.class, Intent.CREATOR.createFromParcel(parcel)).create().startCommand(0, 1);
                parcel.recycle();
            }
        }
    }
}
