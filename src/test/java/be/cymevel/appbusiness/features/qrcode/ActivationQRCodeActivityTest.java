/*
 * Follows an unverified member through activation. Adding another member to his network starts the
 * activation scanner, which starts the tutorial first. scan() feeds codes straight into the reader
 * fragment's barcode detector. An unknown code shows a warning and leaves the account unverified.
 * A code the server holds verifies the account, is used up, marks the stored user verified and
 * shows the confirmation, whose Next ends the activity with RESULT_OK. A verified user relaunching
 * the scanner gets RESULT_OK at once.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.MemberProfilFragmentBinding;
import be.cymevel.appbusiness.databinding.QrcodeConfirmationFragmentBinding;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.activation.QrCodeConfirmationFragment;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.appbusiness.features.tutorial.BaseTutorialActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivationQRCodeActivityTest extends ClubTest {

    /** Hands a code to the scanner as the camera would: through the reader fragment's detector. */
    private static void scan(ActivationQRCodeActivity activity, String code) throws Exception {
        // cameraSource is private, so reflection reads it from the reader fragment shown as the
        // activity's content.
        Field field = QRCodeReaderFragment.class.getDeclaredField("cameraSource");
        field.setAccessible(true);
        CameraSource camera = (CameraSource) field.get(ScreenViews.content(activity));
        ((BarcodeDetector) camera.getDetector()).receive(new Barcode(code));
    }

    @Test
    public void anUnverifiedMemberActivatesHisAccountByScanningTheClubCode() throws Exception {
        String id = server.accounts.addMember("vera.new@club.example", "Vera", "New", false);
        signIn(id);
        // The camera permission is granted up front, so the scanner can start its camera source
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // pinning a member asks an unverified user to activate his account first
        String other = server.accounts.addMember("otto.other@club.example", "Otto", "Other", true);
        Member member = new Member();
        member.setId(other);
        MemberProfilActivity profile = launch(MemberProfilActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberProfilActivity.class).putExtra("key_member", member)).get();
        MemberProfilFragmentBinding b = ScreenViews.binding(profile);
        ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(1)).getChildAt(1).performClick(); // add to my network
        // The scanner is launched from the intent the profile screen started, with whatever extras
        // the app put there.
        ActivationQRCodeActivity activity = launch(ActivationQRCodeActivity.class, nextStarted("the activation scanner")).get();
        // not verified yet: the tutorial explains the activation
        assertEquals(BaseTutorialActivity.class.getName(), nextStarted("the activation tutorial").getComponent().getClassName());

        // This code was never added to the server's activation codes, so it must be refused.
        scan(activity, "NOT-A-CLUB-CODE");
        String wrong = activity.getString(R.string.activation_wrong_qrcode);
        waitFor("the wrong code warning", () -> ScreenViews.shows(activity.getWindow().getDecorView(), wrong));
        assertFalse(server.accounts.accounts.get(id).get("IsVerified").getAsBoolean());

        server.profile.activationCodes.add("CLUB-2718");
        scan(activity, "CLUB-2718");
        waitFor("the confirmation", () -> ScreenViews.content(activity) instanceof QrCodeConfirmationFragment);
        assertTrue(server.accounts.accounts.get(id).get("IsVerified").getAsBoolean());
        assertFalse("a code is used once", server.profile.activationCodes.contains("CLUB-2718"));
        assertTrue(ApplicationInfosPreferences.getInstance().IsUserVerified());
        QrcodeConfirmationFragmentBinding confirmation = ScreenViews.binding(activity);
        ((ViewGroup) confirmation.getRoot()).getChildAt(1).performClick(); // Next
        // Next must both set RESULT_OK and finish the scanner.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // once verified, the scanner answers OK at once
        ActivationQRCodeActivity again = launch(ActivationQRCodeActivity.class, new Intent(activity, ActivationQRCodeActivity.class)).get();
        // A verified user's scanner closes by itself, so the test waits for it to finish.
        waitFor("the scanner to close", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
