package be.cymevel.appbusiness.features.application;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.splash.SplashActivity;
import be.cymevel.common.api.models.application.ApplicationResult;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update prompt over the start screen (the check that would open it is never sent by the app). */
public class ApplicationUpdateDialogFragmentTest extends ClubTest {

    @Test
    public void aRequiredUpdateOpensTheStoreAndClosesTheStart() {
        ApplicationResult required = new ApplicationResult();
        required.setForceUpdate(true);
        SplashActivity splash = splashWithPrompt(required);
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.general_force_maj_available_alert_title), title(prompt));

        prompt.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=be.cymevel.appbusiness"), store.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOptionalUpdateIsDismissedAndTheStartGoesOn() {
        ApplicationResult optional = new ApplicationResult();
        optional.setUpdateAvailable(true);
        SplashActivity splash = splashWithPrompt(optional);
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.general_maj_available_alert_title), title(prompt));

        prompt.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(splash.isFinishing());
        waitFor("the screen after the start", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the start screen shows for at least 2 s
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
        });
    }

    private static SplashActivity splashWithPrompt(ApplicationResult result) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ApplicationUpdateDialogFragment.newInstance(result).show(splash.getSupportFragmentManager(), ApplicationUpdateDialogFragment.TAG);
        splash.getSupportFragmentManager().executePendingTransactions();
        return splash;
    }

    private static String title(SweetAlertDialog dialog) {
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }
}
