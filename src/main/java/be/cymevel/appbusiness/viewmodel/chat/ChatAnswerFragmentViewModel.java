/*
 * A quick-reply screen for one chat room. The text watcher keeps the latest input in message. The
 * send listener posts that text to roomId through a service fragment and then finishes the
 * activity. openApp opens the full chat activity for the same room. Both request hooks are empty,
 * so the post's outcome is not handled here beyond what the base class forwards to the activity.
 */
package be.cymevel.appbusiness.viewmodel.chat;

import android.content.Context;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.api.models.chat.ChatRoomMessageParams;
import be.cymevel.appbusiness.api.services.chat.PostRoomsMessageServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;

import com.android.volley.VolleyError;
import be.cymevel.appbusiness.BR;

public class ChatAnswerFragmentViewModel extends BaseRequestViewModel {
    @Bindable String roomName;

    private Context context;
    private String message;
    private String roomId;

    public ChatAnswerFragmentViewModel(Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        // executeRequest uses this activity's fragment manager, so the context passed in must be a
        // BaseBusinessActivity.
        return ((BaseBusinessActivity)context);
    }

    /*=======================
          Communication
    =======================*/
    @Override
    protected void onRequestSuccess(String tag, Object result, boolean isRunning) {
    }

    @Override
    protected void onRequestError(String tag, VolleyError error, boolean isRunning) {
    }

    /*========== GETTER SETTER FOR DATABINDING ==========*/
    public void setRoomName(String roomName) {
        this.roomName = roomName;
        // binding id of roomName
        notifyPropertyChanged(BR.roomName);
    }

    /*=================
          LISTENER
    ==================*/
    public final TextWatcher messageChanged = new TextWatcher() {
        public void afterTextChanged(Editable editable) {

        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The whole current text is stored on each change, so typing "hi" stores "h" and then
            // "hi".
            message = charSequence.toString();
        }
    };

    /*=================
          ONCLICK
    ==================*/
    public final View.OnClickListener send = new View.OnClickListener() {
        public void onClick(View v) {
            // Nothing is sent without a room or with empty text, but whitespace-only text such as
            // " " passes, since only isEmpty is checked.
            if(roomId != null && message != null && !message.isEmpty()) {
                ChatRoomMessageParams chatRoomParams = new ChatRoomMessageParams();
                chatRoomParams.setBody(message);

                executeRequest(PostRoomsMessageServiceFragment.newInstance(roomId, chatRoomParams));
                // The activity closes right after the request starts, without waiting for its
                // result.
                getActivity().finish();
            }
        }
    };

    public final View.OnClickListener openApp = new View.OnClickListener() {
        public void onClick(View v) {
            // Opens the chat activity for this same roomId.
            ApplicationController.startChatActivity(context, roomId, true);
        }
    };
}
