/*
 * Hosts the conversation list fragment and runs its network requests. The fragment asks for a page
 * of rooms through onRoomsRequest. The activity starts the request and remembers its id, then
 * sends the matching success or error to the ConversationCallback that the fragment registered
 * through setCallback. The activity also keeps its own growing list of loaded rooms and the last
 * page object, which it writes to and reads from the instance-state bundle. When the contact
 * picker returns a member under request code 300, a chat with that member is opened.
 */
package be.cymevel.appbusiness.features.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.chat.GetRoomsServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class ConversationActivity extends BaseBusinessActivity implements ConversationFragment.ConversationAction {

    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    private ArrayList<Room> mItems;
    private PaginedObject<Room> mPaginedObject;
    private ConversationCallback mCallback;
    private String mRoomsRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTMUtils.getInstance().pushOnMessagesOpen();
    }

    @Override
    protected Fragment getFragment() {
        return new ConversationFragmentBuilder().build();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "messages";
    }

    @Override
    public void onRoomsRequest(int pPage) {
        // The returned id is stored so that only the reply to the latest rooms request is routed
        // to the callback. The second argument is true only for page 1.
        mRoomsRequestId = executeRequest(GetRoomsServiceFragment.newInstance(pPage, pPage == 1));
    }

    @Override
    public void setCallback(ConversationCallback pCallback) {
        mCallback = pCallback;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }

    @Override
    public void onRequestSuccess(String pRequestId, Object pResponse, boolean pUseCache) {
        super.onRequestSuccess(pRequestId, pResponse, pUseCache);
        // Replies to other requests go only to the base class. The equals check also drops a reply
        // to an older rooms request once a newer request has replaced mRoomsRequestId.
        if(pRequestId != null && pRequestId.equals(mRoomsRequestId)) {
            // The cast relies on the rooms request always answering with a PaginedObject of Room.
            onRoomSuccess((PaginedObject<Room>) pResponse);
        }
    }

    @Override
    public void onRequestError(String pRequestId, VolleyError volleyError, boolean pUseCache) {
        super.onRequestError(pRequestId, volleyError, pUseCache);
        if(pRequestId != null && pRequestId.equals(mRoomsRequestId)) {
            if(mCallback != null) {
                mCallback.onErrorRooms();
            }
        }
    }

    /**
     * Appends instead of replacing: after pages 1 and 2 of 20 rooms each, mItems holds 40 rooms
     * while mPaginedObject holds only the page 2 object.
     */
    private void onRoomSuccess(PaginedObject<Room> pRooms) {
        if(mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(pRooms.getItems());
        mPaginedObject = pRooms;
        // The rooms are stored even when the activity is not running; only the callback
        // notification is skipped.
        if(mCallback != null && isActivityRunning()) {
            mCallback.onSuccessRommsRequest(pRooms);
        }
    }

    @Override
    public void onNotificationReceive(BusinessStandardGcmListenerService.TypedNotification typedNotification) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 300 is the request code the fragment passes when it opens ContactsActivity. The data is
        // null when the picker closes without a result.
        if(requestCode == 300 && data != null) {
            ApplicationController.startChatActivity(this, (Member) data.getParcelableExtra("key_member"));
        }
    }
}
