/*
 * Holds the home row that suggests members in a pager with an indicator, both taken from a
 * data-binding object. The first bind installs the adapter through the pager's store methods.
 * Later binds force a replacement adapter and re-attach the indicator.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionBinding;
import be.cymevel.appbusiness.features.home.member_suggestion.HomeMemberSuggestionPagerAdapter;

import java.util.ArrayList;

public class MemberSuggestionViewHolder extends RecyclerView.ViewHolder {

    private HomeMemberSuggestionBinding memberSuggestionBinding;
    private FragmentManager fragmentManager;

    public MemberSuggestionViewHolder(HomeMemberSuggestionBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.memberSuggestionBinding = binding;
        this.fragmentManager = fragmentManager;
    }


    /**
     * Expects a non-null list, since size() is called directly. An empty list leaves the pager
     * exactly as it was.
     */
    public void bindMemberSuggestion(ArrayList<Member> members) {

        if (members.size() > 0){
            if (memberSuggestionBinding != null) {
                // With no adapter yet, storeAdapter and storeIndicator are used. Once an adapter
                // exists, forceSetAdapter swaps it and the indicator is bound again to follow the
                // new pages.
                if (memberSuggestionBinding.viewpager.getAdapter() == null){
                    memberSuggestionBinding.viewpager.storeAdapter(new HomeMemberSuggestionPagerAdapter(fragmentManager, members));
                    memberSuggestionBinding.viewpager.storeIndicator(memberSuggestionBinding.indicator);
                }
                else{
                    memberSuggestionBinding.viewpager.forceSetAdapter (new HomeMemberSuggestionPagerAdapter(fragmentManager, members));
                    memberSuggestionBinding.indicator.setViewPager(memberSuggestionBinding.viewpager);
                }

                // Keeping as many offscreen pages as there are members keeps every member page
                // created; for example, 4 members allows 4 pages on each side.
                memberSuggestionBinding.viewpager.setOffscreenPageLimit(members.size());
            }
        }

    }


}
