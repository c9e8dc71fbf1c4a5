package be.cymevel.appbusiness.features.behavior;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * {@link BaseBusinessActivity} behavior contract to add some custom implementation for the activity
 */
public class ActivityBehavior implements IActivityBehavior{

    @Override
    public void onCreate(AppCompatActivity activity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
