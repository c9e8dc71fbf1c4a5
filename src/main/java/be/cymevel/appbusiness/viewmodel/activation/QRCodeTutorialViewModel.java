/*
 * Backs a tutorial screen whose scan button asks the hosting activity for camera permission.
 */
package be.cymevel.appbusiness.viewmodel.activation;

import android.Manifest;
import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

public class QRCodeTutorialViewModel extends BaseObservable {
    /**
     * Request code the activity receives back with the camera permission result.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 150;
    private Context context;


    public QRCodeTutorialViewModel(Context context) {
        this.context = context;
    }

    public final View.OnClickListener onClickScan = new View.OnClickListener() {
        // The context must be a BaseBusinessActivity, or this cast throws.
        public void onClick(View v) {
            ((BaseBusinessActivity)context).requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION);
        }
    };
}
