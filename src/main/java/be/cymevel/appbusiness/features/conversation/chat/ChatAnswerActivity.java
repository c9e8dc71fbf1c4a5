/*
 * Answer screen for one room: it shows ChatAnswerFragment for roomId and, on creation, cancels the
 * notification whose id came in the extras. Back simply finishes this activity.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

public class ChatAnswerActivity extends BaseBusinessActivity {

    String roomId;

    int notificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the notificationId value held when onCreate runs.
        NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
    }

    @Override
    protected Fragment getFragment() {
        return new ChatAnswerFragmentBuilder(roomId).build();
    }

    @Override
    public void onBackPressed() {
        // finish() is called directly instead of the default back handling.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_answer_activity;
    }
}
