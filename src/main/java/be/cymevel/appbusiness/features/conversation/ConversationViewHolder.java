/*
 * RecyclerView view holder for a conversation row, marked deprecated. A click on the row passes
 * the current room to an IMessagesListener. setTime labels the last-message time as today or
 * yesterday.
 */
package be.cymevel.appbusiness.features.conversation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.Room;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView mContactName;
    private TextView mLastMessageContent;
    private TextView mLastMessageTime;
    private TextView mNbMessagesIndicator;
    private View mContactOnlineIndicator;

    private Room mConversation;

    private Context mContext;
    private IMessagesListener mListener;

    public ConversationViewHolder(View itemView, Context pContext, IMessagesListener pListener) {
        super(itemView);

        mContext = pContext;
        mListener = pListener;
        itemView.setOnClickListener(this);
        initView(itemView);
    }

    /**
     * Compares only day-of-year numbers. Equal days give today, and a message day one lower than
     * the current one gives yesterday, for example day 150 against a current day 151. Any other
     * difference leaves the text unchanged.
     */
    private void setTime(Date time) {
        Calendar currentDate = Calendar.getInstance();
        Calendar messageDate = Calendar.getInstance();
        messageDate.setTime(time);
        int currentYear = currentDate.get(Calendar.YEAR);
        int messageYear = messageDate.get(Calendar.YEAR);

        if(currentDate.get(Calendar.DAY_OF_YEAR) == messageDate.get(Calendar.DAY_OF_YEAR)){
            mLastMessageTime.setText(mContext.getString(R.string.general_today));
        } else if(currentDate.get(Calendar.DAY_OF_YEAR) - 1 == messageDate.get(Calendar.DAY_OF_YEAR)) {
            mLastMessageTime.setText(mContext.getString(R.string.general_yesterday));
        }
    }

    @Override
    public void onClick(View view) {
        // Passes whatever room mConversation holds when the row is tapped; the listener must not
        // be null.
        mListener.onConversationClick(mConversation);
    }

    private void initView(View pView) {

    }

    public void bindItem(Room pItem) {

    }

    /**
     * Implemented by the list owner to react to a tapped conversation.
     */
    public static interface IMessagesListener {
        void onConversationClick(Room pItem);
    }

}
