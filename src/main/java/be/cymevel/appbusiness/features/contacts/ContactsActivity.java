/*
 * Shows members as a contacts screen: getFragment gives the base business activity a members
 * fragment built with pinned set to true and swiping turned off.
 */
package be.cymevel.appbusiness.features.contacts;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.members.MembersFragmentBuilder;
import be.cymevel.common.ui.abstracts.IBackable;

/**
 * Presents the list of contact members.
 */

public class ContactsActivity extends BaseBusinessActivity implements IBackable {

    @Override
    protected Fragment getFragment() {
        return new MembersFragmentBuilder().pinned(true).swipeEnable(false).build();
    }
}
