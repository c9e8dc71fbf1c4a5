package be.cymevel.appbusiness.features.behavior;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * {@link BaseBusinessActivity} behavior contract to add some custom implementation for the activity
 */
public interface IActivityBehavior {

    void onCreate(AppCompatActivity activity);

    void onResume();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

}
