/*
 * Pager adapter that builds one suggestion fragment per member when constructed and hands those
 * instances back by index.
 */
package be.cymevel.appbusiness.features.home.member_suggestion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import be.cymevel.appbusiness.api.models.members.Member;

import java.util.ArrayList;

public class HomeMemberSuggestionPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Member> mMembers;

    private ArrayList<Fragment> mFragments;

    public HomeMemberSuggestionPagerAdapter(FragmentManager fragmentManager, ArrayList<Member> members) {
        super(fragmentManager);
        // Keeps the caller's list itself, so updateMember writes into that same list.
        mMembers = members;
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        for (Member member : mMembers) {
            mFragments.add(new HomeMemberSuggestionFragmentBuilder(member).build());
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the prebuilt instance for the index rather than creating a new fragment on each
        // call.
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pager
        // recreates all pages.
        return POSITION_NONE;
    }

    /**
     * Replaces only the entry in mMembers, and only when position is below its size. The prebuilt
     * fragments and their arguments stay as they were.
     */
    public void updateMember(Member member, int position) {
        if (mMembers != null && mMembers.size() > position)
            mMembers.set(position, member);
    }
}
