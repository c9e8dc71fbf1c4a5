/*
 * Scan screen for kicker matches. On first use it shows the kicker tutorial once, and it sets the
 * action bar title. A scanned code equal to a fixed enrollment marker, ignoring case, posts an
 * event enrollment; any other code is posted as a match join. onRequestSuccess matches the reply
 * id to its request, then either opens the match detail with the returned Kicker or shows a toast.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.Toast;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.services.kicker.scan.PostEventEnrollLastServiceFragment;
import be.cymevel.appbusiness.api.services.kicker.scan.PostJoinMatchServiceFragment;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

public class KickerMatchQRCodeActivity extends QRCodeActivity
{
    /**
     * Hold the id of the latest request of each kind. A reply whose id matches neither field is
     * left to the base class.
     */
    private String joinKickerRequestId;
    private String eventEnrollId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The preference is set right after the tutorial is launched, so later openings of this
        // screen skip it.
        if(!ApplicationInfosPreferences.getInstance().getTutoKicker())
        {
            ApplicationController.startBaseTutorialActivity(this, TutorialItem.getKickerTutorial());
            ApplicationInfosPreferences.getInstance().setTutoKicker(true);
        }

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setTitle(R.string.kicker_qrcode_scan);
    }

    @Override
    protected String getSelfNavDrawerItem()
    {
        // Names kicker_play as this screen's drawer entry. allowDrawer returns true here, unlike
        // the activation scan.
        return "kicker_play";
    }

    @Override
    protected void executeRequest(String qrcode)
    {
        super.executeRequest(qrcode);
        // Example: StdFinalEnrollQR or stdfinalenrollqr triggers enrollment and leaves
        // joinKickerRequestId untouched. Any other string, such as ABC123, is passed as-is to
        // PostJoinMatchServiceFragment together with true.
        if(qrcode.equalsIgnoreCase("StdFinalEnrollQR"))
            eventEnrollId = executeRequest(PostEventEnrollLastServiceFragment.newInstance());
        else
            joinKickerRequestId = executeRequest(PostJoinMatchServiceFragment.newInstance(qrcode, true));
    }

    @Override
    public void onRequestSuccess(String requestId, Object result, boolean isUpdate)
    {
        super.onRequestSuccess(requestId, result, isUpdate);

        // The result is cast to Kicker, so the join reply must be of that type for this branch to
        // run.
        if(requestId != null && requestId.equals(joinKickerRequestId))
            onSuccessJoinKicker((Kicker) result);

        if(requestId != null && requestId.equals(eventEnrollId))
            onSuccessEventsEnroll();
    }

    private void onSuccessJoinKicker(Kicker result)
    {
        // Passes the scanned code held by QRCodeActivity in currentQRCode along with the match,
        // and false as the last argument.
        ApplicationController.startKickerMatchDetailActivity(this, result, currentQRCode, false);
    }

    /**
     * Enrollment success only shows a short fixed toast and opens no other screen.
     */
    private void onSuccessEventsEnroll() { Toast.makeText(this, "Events enroll", Toast.LENGTH_SHORT).show(); }

    @Override protected int getScanText()   {   return R.string.kicker_qrcode_scanning_label;  }
    @Override protected int getWrongQRCodeText()   {   return R.string.kicker_qrcode_scan_error_title;  }
    @Override protected boolean allowDrawer()       {   return true;    }
}
