/*
 * Feeds a ViewPager with one page per cashless card plus one final page for adding a card.
 * instantiateItem inflates either the add layout or a card layout, adds it to the container and
 * returns the view itself as the page key. isViewFromObject and destroyItem rely on that view
 * being the key. Clicks on either kind of page go to the optional HomeAction, so with a null
 * action the pages display but do nothing.
 */
package be.cymevel.appbusiness.features.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.common.models.cashless.Card;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeCashlessViewPagerAdapter extends PagerAdapter
{
    private HomeFragment.HomeAction homeAction;
    List<Card> cards;

    public HomeCashlessViewPagerAdapter(List<Card> cards, HomeFragment.HomeAction homeAction)
    {
        // A null list becomes an empty one, so getCount is 1 and the pager shows only the add
        // page.
        this.cards = cards != null ? cards : new ArrayList<Card>( );
        this.homeAction = homeAction;
    }

    @Override
    public int getCount()
    {
        //fake card for adding a new one
        return cards.size() + 1;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        // Any position at or past the last card index is the add page; with two cards, position 2
        // is the add page.
        if (position >= cards.size())
        {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_cashless_item_add, container, false);

            Button button = view.findViewById(R.id.home_cashless_item_add_button);
            button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (homeAction != null)
                        homeAction.onNewCashlessCardClick();
                }
            });

            container.addView(view);
            return view;
        }

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_cashless_item_card, container, false);

        ImageView preview = view.findViewById(R.id.home_cashless_item_card_preview);
        TextView alias = view.findViewById(R.id.home_cashless_item_card_alias);
        TextView credits = view.findViewById(R.id.home_cashless_item_card_credits);

        // The card is captured as final so the click listener reports the id of the card this page
        // was built for.
        final Card card = cards.get(position);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (homeAction != null)
                    homeAction.onCashlessCardClick(card.getId());
            }
        });

        // The card type's value selects the drawable level of the preview image; with no type the
        // level is left at its default.
        if (card.getTypes() != null)
            preview.setImageLevel(card.getTypes().getValue());

        alias.setText(card.getAlias());
        // Formats credits with French number rules, so 12.5 shows as "12,5 €".
        credits.setText(String.format("%s €", NumberFormat.getNumberInstance(Locale.FRENCH).format(card.getCredits())));

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        // Works because instantiateItem returns the inflated View itself as the page object.
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        // The add page gets a fixed title, and card pages use the card id.
        if (position >= cards.size())
            return "newcards";
        else
            return cards.get(position).getId();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }
}
