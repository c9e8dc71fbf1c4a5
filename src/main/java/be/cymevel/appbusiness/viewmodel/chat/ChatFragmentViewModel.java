/*
 * Runs a chat screen for either an existing room or a member with no room yet. It keeps an ordered
 * map of chat items (messages and date separators), keyed by each item's string form, and mirrors
 * it into a paginated adapter. Each network call goes through executeRequest, and the returned id
 * is stored in a field or list; onRequestSuccess and onRequestError route each result by matching
 * that id. A sent message first appears as a pending item whose id is its request id, and
 * updateMessage later swaps it for its sent or failed form. A Timer polls the room's first page
 * every 15 seconds and merges any new items, showing them at once when the list is at the top or
 * offering them through a Snackbar.
 */
package be.cymevel.appbusiness.viewmodel.chat;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.ChatRoomMessageParams;
import be.cymevel.appbusiness.api.models.chat.ChatUser;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.chat.MessageParams;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.chat.DeleteRoomMessagesUnreadServiceFragment;
import be.cymevel.appbusiness.api.services.chat.GetRoomsMessagesServiceFragment;
import be.cymevel.appbusiness.api.services.chat.PostMessageServiceFragment;
import be.cymevel.appbusiness.api.services.chat.PostRoomsMessageServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatErrorCallback;
import be.cymevel.appbusiness.features.conversation.chat.ChatPaginedAdapter;
import be.cymevel.appbusiness.features.conversation.chat.ChatPaginedAdapter.ChatItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;
import be.cymevel.common.api.models.pagination.Pager;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.pagination.IPaginationCallback;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import be.cymevel.appbusiness.BR;

public class ChatFragmentViewModel extends BaseRequestViewModel implements IPaginationCallback, ChatErrorCallback {

    /**
     * Values for displayedLayout; the int field starts at 0, so the loader layout shows until a
     * constructor or a page load switches to the main layout.
     */
    protected static final int LOADER_LAYOUT = 0;
    protected static final int MAIN_LAYOUT = 1;
    private static final String TAG = ChatFragmentViewModel.class.getSimpleName();
    /**
     * Polling period in milliseconds: 15 * 1000 = 15000.
     */
    public static final long REFRESH_TIMEOUT = 15 * 1000;

    /**
     * Only the latest page request id is kept, so a result for an earlier page request no longer
     * matches and is ignored.
     */
    private String mMessagesRequestId;
    private Timer mRefreshTimer;
    private ChatRefreshTask mRefreshTask;
    /**
     * Ids of posts to an existing room, checked in the success and error routing.
     */
    private ArrayList<String> mMessageRequestIds;
    /**
     * Ids of posts sent to a member while no room exists; a success here sets up the room.
     */
    private ArrayList<String> mMessageNewRoomRequestIds;
    /**
     * Maps each request id to the body text being sent, so updateMessage and resendMessage can
     * rebuild the message.
     */
    private HashMap<String,String> mPendingMessages;
    /**
     * Maps the request id of a resend to the id the message had before, so the updated item keeps
     * that earlier id.
     */
    private HashMap<String,String> resendMessageHashMap ;

    private boolean isAutoRefreshing;
    private String mAutoRefreshRequestId;
    /**
     * Auto refresh merges nothing until a first page has been received or a first message has
     * created a room.
     */
    private boolean hasReceiveFirstMessages;


    private Room room;
    private Member member;
    /**
     * Index 0 is the newest entry: new messages and polled items are put in front of the existing
     * ones.
     */
    private LinkedHashMap<String,ChatPaginedAdapter.ChatItem> mappedItems;
    private ChatPaginedAdapter chatPaginedAdapter;
    private Context context;
    private PaginedObject<ChatPaginedAdapter.ChatItem> paginedObject;

    @Bindable int displayedLayout;
    @Bindable String message;
    @Bindable boolean canAddMessage;

    /**
     * Set when polled items are in the map but not yet pushed to the adapter; the scroll listener
     * and seeNewMessages use it.
     */
    private boolean needToReloadMessageOnBottom;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mSnackBarView;
    private RecyclerView.OnScrollListener mScrollListener;

    /**
     * Shared setup, but it builds no adapter; the public constructors call setAdapter after
     * setting room or member.
     */
    private ChatFragmentViewModel (Context context,ArrayList<ChatItem> items,PaginedObject<ChatItem> paginedObject){
        this.context = context;
        this.paginedObject = paginedObject;
        this.hasReceiveFirstMessages = items != null && items.size() > 0;

        this.mMessageRequestIds = new ArrayList<>();
        this.mMessageNewRoomRequestIds = new ArrayList<>();
        this.mPendingMessages = new HashMap<>();
        this.resendMessageHashMap = new HashMap<>();
        this.setCanAddMessage(true);
        addItemsToMappedItems(items);

    }


    public ChatFragmentViewModel (Context context,ArrayList<ChatItem> items,PaginedObject<ChatItem> paginedObject,Room room){
        this(context, items, paginedObject);
        this.room = room;
        // Creates the adapter; the layout switches to main only when both items and paginedObject
        // were given.
        setAdapter(items,paginedObject);
    }

    public ChatFragmentViewModel (Context context,ArrayList<ChatItem> items,PaginedObject<ChatItem> paginedObject,String roomId){
        // Wraps the bare id in a Room so page loads and polling can use it.
        this(context, items, paginedObject, new Room(roomId));
    }

    /**
     * Member chat: room stays null, so sends go to PostMessageServiceFragment and no page request
     * is made. The main layout is forced because no history will be loaded.
     */
    public ChatFragmentViewModel (Context context,ArrayList<ChatItem> items,PaginedObject<ChatItem> paginedObject,Member member){
       this(context, items, paginedObject);
        this.member = member;
        setAdapter(items,paginedObject);
        setDisplayedLayout(MAIN_LAYOUT);
    }

    public boolean isCanAddMessage() {
        return canAddMessage;
    }

    /**
     * Send is turned off at the start of addMessage and back on at its end.
     */
    public void setCanAddMessage(boolean canAddMessage) {
        this.canAddMessage = canAddMessage;
        notifyPropertyChanged(BR.canAddMessage);
    }

    /**
     * Parent View for SnackBar
     */
    public void setSnackBarParentView(View view){
        this.mSnackBarView = view;
    }

    /**
     * Creates the map on first use. A later item with the same key replaces the value but keeps
     * the original position, as LinkedHashMap does.
     */
    private void addItemsToMappedItems(ArrayList<ChatItem> items){
        if (mappedItems == null){
            mappedItems = new LinkedHashMap<>();
        }
        if (items != null){
            for (ChatItem item: items) {
                mappedItems.put(item.toString(),item);
            }
        }
    }

    /**
     * With both arguments the adapter is seeded and the main layout shown; otherwise the adapter
     * starts empty and the layout is left as it is.
     */
    private void setAdapter(ArrayList<ChatItem> items,PaginedObject<ChatItem> paginedObject) {
        if (items != null && paginedObject != null){
            chatPaginedAdapter = new ChatPaginedAdapter(context,items,this,paginedObject);
            setDisplayedLayout(MAIN_LAYOUT);
        }
        else {
            chatPaginedAdapter = new ChatPaginedAdapter(context,this);
        }
    }


    public ChatPaginedAdapter getChatPaginedAdapter() {
        return chatPaginedAdapter;
    }

    /**
     * Pagination callback; it does nothing until a room is known. The third argument is true only
     * for page 1.
     */
    public void onPageRequest(int page) {
        if (room != null){
            GetRoomsMessagesServiceFragment messagesServiceFragment = GetRoomsMessagesServiceFragment.newInstance(page,room.getId(),page == 1);
            mMessagesRequestId = executeRequest(messagesServiceFragment);
        }
    }


    @Override
    protected void onRequestSuccess(String requestId, Object result, boolean isFromCache) {
        // The checks are independent ifs, so one id is matched against every request category.
        if (requestId != null){

            if (mMessagesRequestId != null && requestId.equals(mMessagesRequestId)){
                onSuccessMessages((PaginedObject<Message>) result);
            }

            if (mMessageNewRoomRequestIds.contains(requestId)){
                onSuccessPostMessageNewRoom((Message) result,requestId);
            }

            if (mMessageRequestIds.contains(requestId)){
                onSuccessPostMessage(requestId);
            }

            if (mAutoRefreshRequestId != null && requestId.equals(mAutoRefreshRequestId)){
                onSuccessAutoRefresh((PaginedObject<Message>) result);
            }

        }
    }

    private void onSuccessPostMessage(final String requestId) {
        GTMUtils.getInstance().pushOnMessageSent();
        updateMessage(requestId, false);

    }

    /**
     * The reply's target room becomes this chat's room, so later sends use the room endpoint and
     * polling can run. refreshAll then restarts the adapter from an empty map.
     */
    private void onSuccessPostMessageNewRoom(final Message newMessage,String requestId) {
        GTMUtils.getInstance().pushOnMessageSent();
        room = new Room();
        room.setId(newMessage.getToRoomId());
        hasReceiveFirstMessages = true;
        updateMessage(requestId, false);
        refreshAll();
    }

    /**
     * Unlike refresh, this also empties the map, so items from before the room existed are
     * dropped.
     */
    private void refreshAll(){
        paginedObject = null;
        mappedItems = new LinkedHashMap<>();
        chatPaginedAdapter.refreshAdapter();
    }

    /**
     * Needs a non-null room. It asks for page 1, and the result is routed to onSuccessAutoRefresh.
     * With need true the timer is restarted, and its next tick fires right away.
     */
    public void autoRefresh (boolean need){
        GetRoomsMessagesServiceFragment messagesServiceFragment = GetRoomsMessagesServiceFragment.newInstance(1,room.getId(),false,false);
        mAutoRefreshRequestId = executeRequest(messagesServiceFragment);
        if (need){
            stopListeningForNewMessage();
            startListeningForNewMessage();
        }
    }

    /**
     * Replaces the pending message item with its sent or failed state.
     * On success the message is no longer pending.
     */
    private void updateMessage(final String requestId,boolean failed) {
        if (chatPaginedAdapter.getItems() != null){
            // The body comes from the pending map under this request id.
            Message message = new Message(mPendingMessages.get(requestId));
            message.setFromUser(getCurrentChatUser());
            // For a resend the item takes back the id it had before; otherwise the request id
            // stays its id.
            if (resendMessageHashMap != null && resendMessageHashMap.get(requestId) != null){
                message.setId(resendMessageHashMap.get(requestId));
            }
            else {
                 message.setId(requestId);
            }
            message.setSended(true);
            message.setSentDate(Calendar.getInstance().getTime());
            // Replaces each adapter item whose message id equals the request id; the new item
            // carries the failed flag and this as its error callback, which is how a failed item
            // can later call resendMessage.
            for (int i = 0; i < chatPaginedAdapter.getItems().size(); i++) {
                if (!chatPaginedAdapter.getItems().get(i).isSeparator){
                    if (chatPaginedAdapter.getItems().get(i).message.getId().equals(requestId)){
                        chatPaginedAdapter.updateItem(new ChatItem(message,failed,this), i);
                    }
                }
            }
            ChatItem messageItem = new ChatItem(message);
            if (mappedItems != null &&  !mappedItems.get(messageItem.toString()).isSeparator){
                mappedItems.put(requestId,new ChatItem(message));
            }
            // On failure the body stays in mPendingMessages, so resendMessage can still read it.
            if (!failed){
                mPendingMessages.remove(requestId);
                mappedItems.remove(messageItem.toString());
            }
        }
    }

    /**
     * Every item of a loaded page is marked as sent before it is converted.
     */
    private void onSuccessMessages(PaginedObject<Message> messagePaginedObject){
        for(Message message : messagePaginedObject.getItems()){
            message.setSended(true);
        }
        final PaginedObject<ChatItem> chatItemPaginedObject = convertPaginedObject(messagePaginedObject);
        addItemsToMappedItems(chatItemPaginedObject.getItems());
        ArrayList<ChatItem> itemsList = new ArrayList<>(mappedItems.values());
        // Key of the last entry in map order, which is the oldest item.
        String tmpDateKey = itemsList.size() > 0 ? itemsList.get(itemsList.size() - 1).toString() : null;
        // getChatItems adds a separator only after a group that is followed by an older day, so
        // the oldest group gets its separator here, dated from that group's last message.
        if (mappedItems.size() > 0 && !mappedItems.get(tmpDateKey).isSeparator){
            Date lastDate = mappedItems.get(tmpDateKey).message.getSentDate();
            ChatItem removedObject = new ChatItem(lastDate);
            mappedItems.put(removedObject.toString(),removedObject);
        }
        if (chatPaginedAdapter != null){
            chatPaginedAdapter.setItems(new ArrayList<>(mappedItems.values()));
            chatPaginedAdapter.setPaginedObject(chatItemPaginedObject);
        }
        paginedObject = chatItemPaginedObject;
        setDisplayedLayout(MAIN_LAYOUT);
        // Removes the previous listener, so only one scroll listener is attached per load.
        if (mScrollListener != null){
            chatPaginedAdapter.getRecyclerView().removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (needToReloadMessageOnBottom && newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = linearLayout.findFirstVisibleItemPosition();
                    // Once scrolling stops with position 1 as the first visible item and polled
                    // items are waiting, they are shown.
                    if (firstVisibleItem == 1){
                        seeNewMessages(chatItemPaginedObject);
                    }
                }
            }
        };
        chatPaginedAdapter.getRecyclerView().addOnScrollListener(mScrollListener);
        hasReceiveFirstMessages = true;
    }

    private void onSuccessAutoRefresh(PaginedObject<Message> messagePaginedObject){
        Log.d(TAG,"success auto refresh");
        for(Message message : messagePaginedObject.getItems()){
            message.setSended(true);
        }
        final PaginedObject<ChatItem> chatItemPaginedObject = convertPaginedObject(messagePaginedObject);
        // Merges only when the server total is above the number of messages in the map. Example: a
        // total of 12 against a map of 10 messages and 2 separators compares 12 with 10, so the
        // merge runs.
        if (hasReceiveFirstMessages && mappedItems != null  && messagePaginedObject.getPager().getTotalItems() > getNbMessageChatItems(new ArrayList<>(mappedItems.values()))){
            Log.d(TAG,"has new messages");
            boolean hasNewItems = false;
            LinearLayoutManager linearLayout = (LinearLayoutManager) chatPaginedAdapter.getRecyclerView().getLayoutManager();
            int firstVisibleItem = linearLayout.findFirstVisibleItemPosition();
            // The list counts as at the top when position 0 is the first visible item.
            boolean onTop = firstVisibleItem == 0;
            LinkedHashMap<String,ChatItem> addedItems = new LinkedHashMap<>();
            // Collects only keys the map lacks, in server order.
            for (ChatItem item:chatItemPaginedObject.getItems()) {
                if (!mappedItems.containsKey(item.toString())){
                    addedItems.put(item.toString(),item);
                }
            }
            Log.d(TAG,addedItems.size() + " " + mappedItems.size());
            // Appends the existing entries after the new ones, so new items come first; keys
            // already present are not duplicated.
            addedItems.putAll(mappedItems);
            // A map that grew means at least one new key was added.
            if (addedItems.size() > mappedItems.size()){
                hasNewItems = true;
            }
            // The map is refilled in place rather than replaced. The adapter is not updated here;
            // only seeNewMessages pushes the merged items to it.
            mappedItems.clear();
            mappedItems.putAll(addedItems);
            paginedObject = chatItemPaginedObject;
            if (hasNewItems){
                needToReloadMessageOnBottom = true;
                if (onTop){
                    seeNewMessages(chatItemPaginedObject);
                }
                else {
                    // Without a Snackbar parent view, no message is shown, and the items wait for
                    // the scroll listener.
                    if (mSnackBarView != null){
                        Snackbar.make(mSnackBarView, context.getString(R.string.chat_new_message_content), Snackbar.LENGTH_LONG)
                                .setAction(context.getString(R.string.chat_new_message_action), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seeNewMessages(chatItemPaginedObject);
                                    }
                                }).show();
                    }
                }
            }
        }
    }

    /**
     * Counts only non-separator items; a null list gives 0.
     */
    private int getNbMessageChatItems(ArrayList<ChatItem> items){
        int nbMessage = 0;
        if (items != null){
            for (ChatItem item:items) {
                if (!item.isSeparator){
                    nbMessage++;
                }
            }
            return nbMessage;
        }
        return 0;
    }

    /**
     * Clears the waiting flag and, for a room, asks the server to delete the room's unread state.
     * It then scrolls to the top and pushes the whole map and the given pager to the adapter.
     */
    private void seeNewMessages(PaginedObject<ChatItem> paginedObject){
        needToReloadMessageOnBottom = false;
        if (room != null){
            DeleteRoomMessagesUnreadServiceFragment deleteRoomMessagesUnreadServiceFragment = DeleteRoomMessagesUnreadServiceFragment.newInstance(room.getId());
            executeRequest(deleteRoomMessagesUnreadServiceFragment);
        }
        chatPaginedAdapter.getRecyclerView().smoothScrollToPosition(0);
        chatPaginedAdapter.setItems(new ArrayList<>(mappedItems.values()));
        chatPaginedAdapter.setPaginedObject(paginedObject);
    }

    @NonNull
    private PaginedObject<ChatItem> convertPaginedObject(PaginedObject<Message> messagePaginedObject) {
        final PaginedObject<ChatItem> chatItemPaginedObject = new PaginedObject<>();
        chatItemPaginedObject.setPager(messagePaginedObject.getPager());
        chatItemPaginedObject.setItems(getChatItems(messagePaginedObject.getItems()));
        return chatItemPaginedObject;
    }

    /**
     * Messages are walked in the given order. tmpDate starts null, because the list passed to
     * getLastSeparatorDate is still empty. A separator dated with the current group's day is added
     * when the next message falls on an earlier day. Example: messages from days 10, 10 and 9 give
     * m1, m2, separator(day 10), m3. The last group gets no separator here.
     */
    private ArrayList<ChatItem> getChatItems(ArrayList<Message> messages){
        ArrayList<ChatItem> itemArrayList = new ArrayList<>();
        Date tmpDate = getLastSeparatorDate(itemArrayList);
        for(Message message : messages){
            if (tmpDate == null){
                tmpDate = message.getSentDate();
            }
            else if (isDaysBefore(tmpDate,message.getSentDate())){
                itemArrayList.add(new ChatItem(tmpDate));
                tmpDate = message.getSentDate();
            }
            itemArrayList.add(new ChatItem(message));
        }
        return itemArrayList;
    }

    /**
     * Returns the date of the first separator in list order, or null for a null list or one with
     * no separator. On the newest-first map this is the most recent separator.
     */
    private Date getLastSeparatorDate(ArrayList<ChatItem> items){
        if (items!= null){
            for (ChatItem item : items) {
                if (item.isSeparator){
                    return item.separatorDate;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * True when date2 falls on an earlier calendar day than date1, using the default Calendar.
     * Example: day 1 of a year as date1 and day 365 of the year before as date2 gives year2 <
     * year1, so true. The same day gives false. Both dates must be non-null.
     */
    private boolean isDaysBefore(Date date1,Date date2){
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        if (year2 < year1){
            return  true;
        }
        else if (year2 == year1){
            int days1 = calendar1.get(Calendar.DAY_OF_YEAR);
            int days2 = calendar2.get(Calendar.DAY_OF_YEAR);
            return  days2 < days1;
        }
        else {
            return false;
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean isFromCache) {
        // Auto refresh ids are not routed here, so a failed poll changes nothing.
        if (requestId != null){
            if (mMessagesRequestId != null && requestId.equals(mMessagesRequestId)){
                onErrorMessages();
            }

            if (mMessageNewRoomRequestIds.contains(requestId)){
               onErrorPostMessageNewRoom(requestId);
            }

            if (mMessageRequestIds.contains(requestId)){
                onErrorPostMessage(requestId);
            }
        }
    }

    private void onErrorPostMessage(String requestId) {
        updateMessage(requestId,true);
    }

    private void onErrorPostMessageNewRoom(String requestId) {
        updateMessage(requestId,true);
    }

    /**
     * Tells the adapter its page load failed and stops the swipe spinner.
     */
    private void onErrorMessages(){
        if (chatPaginedAdapter != null){
            chatPaginedAdapter.onErrorPagination();
        }
        stopRefreshing();
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        // The context must be a BaseBusinessActivity, or this cast throws ClassCastException.
        return (BaseBusinessActivity) context;
    }


    public ArrayList<ChatItem> getItems() {
        // Returns a new list of the map's values in map order, newest first.
        return new ArrayList<>(mappedItems.values());
    }

    public PaginedObject<ChatItem> getPaginedObject() {
        return paginedObject;
    }

    public final View.OnClickListener onClickSendMessage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Null or empty text is not sent.
            if (message != null && !message.isEmpty()){
                addMessage(false,message, null);
            }
        }
    };

    public final TextWatcher onMessageTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Writes the field directly rather than through setMessage, so typing raises no
            // property change.
            if (message == null || !message.equals(s.toString())){
                message = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * A fresh send adds a separator and a pending item at position 0. A resend (isResend true,
     * with resendId set) inserts nothing; it only re-posts and relabels the existing item.
     */
    private void addMessage(boolean isResend,String body,@Nullable String resendId){
        setCanAddMessage(false);
        if (mappedItems == null){
            mappedItems = new LinkedHashMap<>();
        }
        Message message = new Message();
        MessageParams params = new MessageParams();
        message.setBody(body);
        message.setSentDate(Calendar.getInstance().getTime());
        message.setFromUser(getCurrentChatUser());
        message.setSended(false);
        // MessageParams is filled only for member chat; the room path builds ChatRoomMessageParams
        // from the body instead.
        if (member!=null){
            params.setToUserId(member.getId());
            params.setBody(body);
        }
        if (!isResend){
            Date tmpLastSeparatorDate = getLastSeparatorDate(new ArrayList<>(mappedItems.values()));
            // Adds a separator when the map has none, or when the message's date falls on an
            // earlier day than the most recent separator.
            if (tmpLastSeparatorDate == null || isDaysBefore(tmpLastSeparatorDate,message.getSentDate())){
                ChatItem separator = putSeparatorFirstPlace(message);
                chatPaginedAdapter.insert(mappedItems.get(separator.toString()),0);
            }
        }
        String requestId;
        // Each path records its request id in its own list and stores the body under that id for
        // updateMessage and resendMessage.
        if (room != null) {
            ChatRoomMessageParams messageParams = new ChatRoomMessageParams(body);
            PostRoomsMessageServiceFragment postMessageServiceFragment = PostRoomsMessageServiceFragment.newInstance(room.getId(),messageParams,false,false);
            requestId = executeRequest(postMessageServiceFragment);
            mMessageRequestIds.add(requestId);
            mPendingMessages.put(requestId,body);
        }
        else {
            PostMessageServiceFragment postMessageServiceFragment = PostMessageServiceFragment.newInstance(params,false,false);
            requestId = executeRequest(postMessageServiceFragment);
            mMessageNewRoomRequestIds.add(requestId);
            mPendingMessages.put(requestId,body);
        }

        // Until the post completes, the request id serves as the message id, so updateMessage and
        // resendMessage can find the item.
        message.setId(requestId);
        if (!isResend){
            // Inserted after the separator step, so the message comes before its separator at
            // index 0.
            ChatItem firstMessage = putMessageFirstPlace(message);
            chatPaginedAdapter.insert(firstMessage,0);
            if (chatPaginedAdapter.getRecyclerView() != null){
                chatPaginedAdapter.getRecyclerView().smoothScrollToPosition(0);
            }
            // The pager total is set to the map size, which includes separators; a map of 4
            // messages and 1 separator gives 5.
            if (paginedObject != null){
                paginedObject.getPager().setTotalItems(mappedItems.size());
            }
            else {
                paginedObject = new PaginedObject<>();
                Pager pager = new Pager();
                pager.setTotalItems(mappedItems.size());
                paginedObject.setPager(pager);
            }
            setMessage("");
        }
        // The adapter item still carrying the old id takes the new message with the new request
        // id, and the new-to-old mapping is recorded for updateMessage.
        if (resendId != null){
            for (int i = 0; i < chatPaginedAdapter.getItems().size(); i++) {
                if (!chatPaginedAdapter.getItems().get(i).isSeparator){
                    if (chatPaginedAdapter.getItems().get(i).message.getId().equals(resendId)){
                        chatPaginedAdapter.updateItem(new ChatItem(message), i);
                    }
                }
            }
            resendMessageHashMap.put(requestId,resendId);
        }
        setCanAddMessage(true);
    }

    @NonNull
    private ChatItem putSeparatorFirstPlace(Message message) {
        ChatItem separator = new ChatItem(message.getSentDate());
        LinkedHashMap<String,ChatItem> tmpChatItems = new LinkedHashMap<>();
        tmpChatItems.put(separator.toString(),separator);
        tmpChatItems.putAll(mappedItems);
        mappedItems.clear();
        mappedItems.putAll(tmpChatItems);
        return separator;
    }

    @NonNull
    private ChatItem putMessageFirstPlace(Message message) {
        ChatItem firstMessage = new ChatItem(message);
        LinkedHashMap<String,ChatItem> tmpChatItems = new LinkedHashMap<>();
        tmpChatItems.put(firstMessage.toString(),firstMessage);
        tmpChatItems.putAll(mappedItems);
        mappedItems.clear();
        mappedItems.putAll(tmpChatItems);
        return firstMessage;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Also used to clear the input after a send; the notification updates bound views.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    private void stopRefreshing (){
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    /**
     * Drops the pager and restarts the adapter but, unlike refreshAll, keeps the map.
     */
    public void refresh(){
        paginedObject = null;
        chatPaginedAdapter.refreshAdapter();
    }

    /**
     * Reuses the current Timer, or creates one after a stop. The task runs at once, then every
     * REFRESH_TIMEOUT, on the Timer's own thread. Each call schedules another task, so
     * autoRefresh(true) stops the timer before starting it again.
     */
    public void startListeningForNewMessage(){
        if (mRefreshTimer == null){
            mRefreshTimer = new Timer();
        }
        mRefreshTask = new ChatRefreshTask();
        mRefreshTimer.scheduleAtFixedRate(mRefreshTask,0,REFRESH_TIMEOUT);
        Log.d(TAG,"Start listening for new messages");
    }

    public void stopListeningForNewMessage(){
        // Cancelling discards every scheduled task. A cancelled Timer cannot schedule again, so
        // the field is nulled for start to create a fresh one.
        if (mRefreshTimer != null){
            mRefreshTimer.cancel();
            mRefreshTimer = null;
            Log.d(TAG,"Stop listening for new messages");
        }
    }

    @Override
    public void resendMessage(String requestId) {
        Message newMessage = new Message(mPendingMessages.get(requestId));
        newMessage.setFromUser(getCurrentChatUser());
        newMessage.setId(requestId);
        newMessage.setSended(false);
        for (int i = 0; i < chatPaginedAdapter.getItems().size(); i++) {
            if (!chatPaginedAdapter.getItems().get(i).isSeparator){
                if (chatPaginedAdapter.getItems().get(i).message.getId().equals(requestId)){
                    chatPaginedAdapter.updateItem(new ChatItem(newMessage,false,ChatFragmentViewModel.this), i);
                }
            }
        }
        addMessage(true,mPendingMessages.get(requestId),requestId);
    }

    @NonNull
    public ChatUser getCurrentChatUser() {
        // Holds only the id of the user kept in ApplicationInfosPreferences.
        ChatUser chatUser = new ChatUser();
        chatUser.setId(ApplicationInfosPreferences.getInstance().getUser().getId());
        return chatUser;
    }

    public int getDisplayedLayout() {
        return displayedLayout;
    }

    /**
     * The notification lets bound views switch between the loader and main layouts.
     */
    public void setDisplayedLayout(int displayedLayout) {
        this.displayedLayout = displayedLayout;
        notifyPropertyChanged(BR.displayedLayout);
    }

    /**
     * Timer task; it skips the poll while no room exists, as in member chat before the first send,
     * or while isAutoRefreshing is set.
     */
    private class ChatRefreshTask extends TimerTask{

        @Override
        public void run() {
            if (!isAutoRefreshing && room != null){
                autoRefresh(false);
            }
        }
    }
}
