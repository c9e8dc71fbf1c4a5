/*
 * RecyclerView adapter for conversation rooms built on PaginedAdapter. One constructor starts
 * empty; the other resumes from a saved room list and page object. Each row binds a
 * ConversationItemViewModel and an avatar for another participant of the room. The avatar shows
 * initials taken from that person's names, together with a picture URL that is resized and
 * cropped. allowDuplicateItem returns true for every room.
 */
package be.cymevel.appbusiness.features.conversation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.ChatUser;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.ConversationItemBinding;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;
import be.cymevel.appbusiness.viewmodel.conversation.ConversationItemViewModel;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import java.util.ArrayList;

public class ConversationPaginedAdapter extends PaginedAdapter<Room> {

    public ConversationPaginedAdapter(Context pContext, IPaginationCallback pCallback) {
        super(pContext, pCallback);
    }

    public ConversationPaginedAdapter(Context pContext, ArrayList<Room> pItems, IPaginationCallback pCallback, PaginedObject<Room> pObject) {
        super(pContext, pItems, pCallback, pObject);
    }

    @Override
    protected PaginedViewHolder<Room> getViewHolder(ViewGroup parent, int viewType, Context context) {
        ConversationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item, parent, false);
        // The holder receives the adapter's mContext, not the context parameter passed to this
        // method.
        return new BindingHolder(binding, mContext);
    }

    @Override
    public boolean allowDuplicateItem() {
        return true;
    }

    public class BindingHolder extends PaginedViewHolder<Room> {

        private ConversationItemBinding binding;

        public BindingHolder(ConversationItemBinding pBinding, Context pContext) {
            super(pBinding.getRoot(), pContext);
            binding = pBinding;
        }

        @Override
        protected void bindItem(Room pItem, int position) {
            binding.setViewModel(new ConversationItemViewModel(getContext(), pItem));

            ChatUser notCurrentUser;
            // Prefers the first user in the room other than the current one. If there is none, it
            // falls back to the current user, and the ternary yields null when that is absent as
            // well.
            if(pItem.getNotCurrentUsers() != null && pItem.getNotCurrentUsers().size() > 0) {
                notCurrentUser = (ChatUser) pItem.getNotCurrentUsers().get(0);
            } else {
                notCurrentUser = pItem.getCurrentUser() != null ? pItem.getCurrentUser() : null;
            }

            // Stays a single space when there is no user, or when the user has neither a last name
            // nor a first name.
            String initials = " ";
            if (notCurrentUser != null) {

                Member member = BusinessRealmUtils.ChatUserToMember(notCurrentUser);

                // The last name's letter comes first and the first name's letter is appended after
                // it. With only a first name, just that letter is used. Each letter is
                // upper-cased.
                if (member.getLastName() != null)
                    initials = BusinessPicturesUtils.firstLetter(member.getLastName()).toUpperCase();
                if (member.getFirstName() != null)
                    initials = member.getLastName() != null ? initials + BusinessPicturesUtils.firstLetter(member.getFirstName()).toUpperCase() : BusinessPicturesUtils.firstLetter(member.getFirstName()).toUpperCase();
            }
            // The picture URL is null when there is no user. Width and height are each the
            // contact_picture_rayon dimension plus 100 pixels, in crop mode, and the built resizer
            // is passed as its string form.
            BusinessPicturesUtils.setInitialPicture(mContext, binding.initialAvatar, initials, binding.avatar, new ImageResizerBuilder(notCurrentUser != null ? BusinessRealmUtils.ChatUserToMember(notCurrentUser).getPicture() : null)
                    .width(mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .height(mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .mode(ImageResizerBuilder.MODE.CROP).build().toString());
        }

        /**
         * Nothing to look up here, since the views are reached through the data binding.
         */
        @Override
        protected void initView(View pView) {

        }
    }

}
