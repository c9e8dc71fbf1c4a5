/*
 * Holds a home list row that shows cashless cards in a ViewPager with a circle indicator. Each
 * bind builds a fresh adapter from the given cards and the HomeAction passed in at construction,
 * then attaches the indicator to the pager.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeCashlessViewPagerAdapter;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.models.cashless.Card;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CashlessViewHolder extends RecyclerView.ViewHolder {

    private ViewPager viewPager;
    private CircleIndicator indicator;
    private HomeFragment.HomeAction homeAction;

    public CashlessViewHolder(View itemView, HomeFragment.HomeAction homeAction) {
        super(itemView);

        viewPager = (ViewPager) itemView.findViewById(R.id.cashless_viewpager);
        indicator = (CircleIndicator) itemView.findViewById(R.id.cashless_viewpager_indicator);

        this.homeAction = homeAction;
    }


    public void bindCashless(List<Card> cards) {


        // A new adapter is made on every bind, so a recycled holder shows only the latest cards.
        HomeCashlessViewPagerAdapter adapter = new HomeCashlessViewPagerAdapter(cards, homeAction);

        viewPager.setAdapter(adapter);
        // The indicator is re-attached after the adapter swap so it follows the new set of pages.
        indicator.setViewPager(viewPager);
        
    }
}
