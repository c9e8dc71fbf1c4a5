/*
 * Supplies exactly two tabs, each a MembersFragment with swipe enabled. Position 1 is the pinned
 * list with its title; any other position gets the full list.
 */
package be.cymevel.appbusiness.features.members;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import be.cymevel.appbusiness.R;

/**
 * Tabs of MembersActivity: all members, then the pinned ones.
 */
public class MembersPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept only to resolve tab titles from string resources.
     */
    private Context mContext;

    public MembersPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets pinned false explicitly, so both tabs carry both arguments.
        return new MembersFragmentBuilder().pinned(position == 1).swipeEnable(true).build();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 1 ? R.string.members_tab_pinned : R.string.members_tab_all);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
