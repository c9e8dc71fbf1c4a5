/*
 * Derives the state line under a chat message, its colour and the retry action from the error flag
 * and the message's sent state, for data binding.
 */
package be.cymevel.appbusiness.viewmodel.chat;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.conversation.chat.ChatErrorCallback;
import be.cymevel.appbusiness.features.conversation.chat.ChatPaginedAdapter.ChatItem;

/**
 * Message row: state line under the message (time, sending or not sent) and the retry button.
 */
public class ChatItemViewModel extends BaseObservable {

    private Context context;
    private ChatItem item;
    private boolean error;
    private ChatErrorCallback callback;

    public ChatItemViewModel(Context context, ChatItem item, boolean error, ChatErrorCallback callback) {
        this.context = context;
        this.item = item;
        this.error = error;
        this.callback = callback;
    }

    @Bindable
    public int getErrorVisibility() {
        return error ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getMessageDescription() {
        // Error wins over everything; an unsent message reads as sending; otherwise the sent time
        // is shown in the device's 12- or 24-hour format.
        if (error) {
            return context.getString(R.string.chat_message_not_sent);
        }
        if (!item.message.isSended()) {
            return context.getString(R.string.chat_message_sending);
        }
        return DateFormat.getTimeFormat(context).format(item.message.getSentDate());
    }

    @Bindable
    public int getMessageDescriptionColor() {
        // Red marks a failed message and grey every other state, matching the description text.
        return ContextCompat.getColor(context, error ? R.color.red_standard : R.color.grey_offline);
    }

    /**
     * A public field so layouts can bind it. It resends by message id, and with a null callback
     * the tap does nothing.
     */
    public final View.OnClickListener onClickRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.resendMessage(item.message.getId());
            }
        }
    };
}
