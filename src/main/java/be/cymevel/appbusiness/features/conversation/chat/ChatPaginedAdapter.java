/*
 * Shows a paged chat conversation as one list that mixes three kinds of row: messages sent by the
 * signed-in user, messages from others, and date separators. getItemViewType picks the kind for
 * each ChatItem. onCreateViewHolder inflates the matching data-binding layout for that kind, and
 * onBindViewHolder calls the BindingViewHolder method that casts the binding back to that same
 * layout, so all three must agree on the type constants. ChatItem is the row model and can be
 * written to and rebuilt from a Parcel.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.ChatLeftLayoutBinding;
import be.cymevel.appbusiness.databinding.ChatRightLayoutBinding;
import be.cymevel.appbusiness.databinding.ChatSeparatorBinding;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;
import be.cymevel.appbusiness.viewmodel.chat.ChatItemViewModel;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ChatPaginedAdapter extends PaginedAdapter<ChatPaginedAdapter.ChatItem> {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch
     * on these same values.
     */
    public static final int CURRENT_USER_MESSAGE = 0;
    public static final int OTHER_USER_MESSAGE = 1;
    public static final int SEPARATOR = 2;

    public ChatPaginedAdapter(Context context, IPaginationCallback IPaginationCallback) {
        super(context, IPaginationCallback);
    }

    public ChatPaginedAdapter(Context context, ArrayList<ChatItem> items, IPaginationCallback IPaginationCallback, PaginedObject<ChatItem> paginedObject) {
        super(context, items, IPaginationCallback, paginedObject);
    }

    @Override
    protected PaginedViewHolder<ChatItem> getViewHolder(ViewGroup parent, int viewType, Context context) {
        return null;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The signed-in user's messages use chat_right_layout and others' messages use
        // chat_left_layout; any unknown type falls back to the left layout.
        ViewDataBinding binding;
        switch (viewType) {
            case CURRENT_USER_MESSAGE:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_right_layout, parent, false);
                break;
            case OTHER_USER_MESSAGE:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_left_layout, parent, false);
                break;
            case SEPARATOR:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_separator, parent, false);
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_left_layout, parent, false);
        }

        // mContext is the adapter's own context from construction, not the parent's context used
        // for inflating.
        return new BindingViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(PaginedViewHolder<ChatItem> holder, int position) {
        // The cast holds because every branch of onCreateViewHolder returns a BindingViewHolder.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // The type is worked out again from the item, so the bind method chosen matches the layout
        // inflated for this view type; any other value binds nothing.
        switch (getItemViewType(position)) {
            case CURRENT_USER_MESSAGE:
                bindingViewHolder.bindCurrentUserChatLayout(mItems.get(position));
                break;
            case OTHER_USER_MESSAGE:
                bindingViewHolder.bindOtherUserChatLayout(mItems.get(position));
                break;
            case SEPARATOR:
                bindingViewHolder.bindChatSeparatorLayout(mItems.get(position).separatorDate);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Separators are tested first because a separator item has a null message and reading its
        // sender would throw. A message counts as the signed-in user's only when it has a sender
        // whose id equals the id of the user held by ApplicationInfosPreferences; a message with
        // no sender becomes OTHER_USER_MESSAGE.
        if (mItems.get(position).isSeparator) {
            return SEPARATOR;
        } else if (mItems.get(position).message.getFromUser() != null && mItems.get(position).message.getFromUser().getId().equals(ApplicationInfosPreferences.getInstance().getUser().getId())) {
            return CURRENT_USER_MESSAGE;
        } else {
            return OTHER_USER_MESSAGE;
        }
    }

    /**
     * Keeps the untyped binding made in onCreateViewHolder. Each bind method casts it to the
     * binding class of one layout, so a bind method must only run for its matching view type, or
     * the cast throws ClassCastException.
     */
    private class BindingViewHolder extends PaginedViewHolder<ChatItem> {
        private ViewDataBinding binding;

        public BindingViewHolder(final ViewDataBinding binding, final Context context) {
            super(binding.getRoot(), context);
            this.binding = binding;
        }

        /**
         * Fills a left-layout row with the message text, a ChatItemViewModel built from the item's
         * error flag and callback, and the sender's avatar.
         */
        public void bindOtherUserChatLayout(ChatItem item) {
            ((ChatLeftLayoutBinding) binding).chatMessage.setText(item.message.getBody());
            ((ChatLeftLayoutBinding) binding).setViewModel(new ChatItemViewModel(getContext(), item, item.error, item.errorCallback));
            // The sender becomes a Member to supply the names and picture. The initials are the
            // first letter of the last name followed by the first letter of the first name, and
            // both avatar views receive them through setInitialPicture.
            Member member = BusinessRealmUtils.ChatUserToMember(item.message.getFromUser());
            String initials = BusinessPicturesUtils.firstLetter(member.getLastName()) + BusinessPicturesUtils.firstLetter(member.getFirstName()).toUpperCase();
            // The picture is requested as a square crop whose side is the contact_picture_rayon
            // dimension in pixels plus 100; a 48 px dimension gives a 148 x 148 crop.
            BusinessPicturesUtils.setInitialPicture(ChatPaginedAdapter.this.mContext, ((ChatLeftLayoutBinding) binding).initialAvatar, initials, ((ChatLeftLayoutBinding) binding).avatar, new ImageResizerBuilder(member.getPicture())
                    .width(ChatPaginedAdapter.this.mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .height(ChatPaginedAdapter.this.mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .mode(ImageResizerBuilder.MODE.CROP)
                    .build().toString());
        }

        /**
         * Same steps as bindOtherUserChatLayout, applied to the right-layout binding and its
         * avatar views.
         */
        public void bindCurrentUserChatLayout(ChatItem item) {
            ((ChatRightLayoutBinding) binding).chatMessage.setText(item.message.getBody());
            ((ChatRightLayoutBinding) binding).setViewModel(new ChatItemViewModel(getContext(), item, item.error, item.errorCallback));
            Member member = BusinessRealmUtils.ChatUserToMember(item.message.getFromUser());
            String initials = BusinessPicturesUtils.firstLetter(member.getLastName()) + BusinessPicturesUtils.firstLetter(member.getFirstName()).toUpperCase();
            BusinessPicturesUtils.setInitialPicture(ChatPaginedAdapter.this.mContext, ((ChatRightLayoutBinding) binding).initialAvatar, initials, ((ChatRightLayoutBinding) binding).avatar, new ImageResizerBuilder(member.getPicture())
                    .width(ChatPaginedAdapter.this.mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .height(ChatPaginedAdapter.this.mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .mode(ImageResizerBuilder.MODE.CROP)
                    .build().toString());
        }

        /**
         * With DAY_IN_MILLIS as the minimum resolution, the label counts whole days from now, such
         * as "Yesterday" or "3 days ago", never hours or minutes.
         */
        public void bindChatSeparatorLayout(Date date) {
            ((ChatSeparatorBinding) binding).separator.setText(DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS));
        }

        @Override
        protected void initView(View v) {
        }

        @Override
        protected void bindItem(ChatItem item, int position) {

        }
    }

    /**
     * A row is either a message (isSeparator false, message set) or a date separator (isSeparator
     * true, separatorDate set, message null), so any code reading a row checks isSeparator before
     * the other fields.
     */
    public static class ChatItem implements Parcelable, Serializable {
        public Message message;
        public boolean isSeparator;
        public Date separatorDate;
        public boolean error;
        /**
         * This field is not written to the Parcel, so items rebuilt through CREATOR carry a null
         * callback.
         */
        public ChatErrorCallback errorCallback;

        public ChatItem(Message message) {
            this(message, false, null);
        }

        public ChatItem(Message message, boolean error, ChatErrorCallback errorCallback) {
            this.message = message;
            this.error = error;
            this.errorCallback = errorCallback;
            this.isSeparator = false;
        }

        /**
         * Separator row; message stays null.
         */
        public ChatItem(Date date) {
            this.separatorDate = date;
            this.isSeparator = true;
        }

        @Override
        public String toString() {
            // Gives one label per row: "separator_" followed by the date as day, full month name
            // and year in French, or "message_" followed by the message id, e.g. message_42.
            if (isSeparator) {
                return "separator_" + (new SimpleDateFormat("dd LLLL yyyy", Locale.FRENCH).format(separatorDate));
            } else {
                return "message_" + message.getId();
            }
        }

        public static final Creator<ChatItem> CREATOR = new Creator<ChatItem>() {
            @Override
            public ChatItem createFromParcel(Parcel in) {
                return new ChatItem(in);
            }

            @Override
            public ChatItem[] newArray(int size) {
                return new ChatItem[size];
            }
        };

        /**
         * Reads the fields in exactly the order writeToParcel writes them: separator flag,
         * message, error flag, date. Changing one side without the other misreads the parcel.
         * Booleans travel as a byte, where non-zero means true.
         */
        protected ChatItem(Parcel in) {
            isSeparator = in.readByte() != 0;
            message = in.readParcelable(Message.class.getClassLoader());
            error = in.readByte() != 0;
            separatorDate = (Date) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isSeparator ? 1 : 0));
            dest.writeParcelable(message, flags);
            dest.writeByte((byte) (error ? 1 : 0));
            dest.writeSerializable(separatorDate);
        }
    }
}
