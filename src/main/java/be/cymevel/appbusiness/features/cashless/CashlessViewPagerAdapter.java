/*
 * Pager adapter that shows one page per cashless card, then a last page with an add button, and
 * turns clicks on those pages into callback calls. Each page's view is also its key object. Each
 * page carries a tag: the card id for card pages and "add" for the last page. updateCard uses the
 * tag to refresh a page already built without rebuilding it. Positions map directly to indices in
 * the cards list.
 */
package be.cymevel.appbusiness.features.cashless;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.common.models.cashless.Card;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashlessViewPagerAdapter extends PagerAdapter {

    /**
     * A null list passed to the constructor becomes an empty one, which leaves only the add page.
     */
    public List<Card> cards;

    private CashlessViewPagerAdapterCallback callback;

    public CashlessViewPagerAdapter(List<Card> cards, CashlessViewPagerAdapterCallback callback) {
        this.cards = cards == null ? new ArrayList<Card>() : cards;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // One extra page is for adding a card. With 2 cards the count is 3: positions 0 and 1 are
        // cards and position 2 is the add page. An empty list still gives one page.
        return cards.size() + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;

        // Any position at or past the list size is the add page.
        if (position >= cards.size()) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.cashless_item_add, container, false);
            Button addButton = view.findViewById(R.id.cashless_item_add);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onAddCardClick();
                    }
                }
            });

            view.setTag("add");
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.cashless_item_card, container, false);

            ImageView cashlessCardPreview = view.findViewById(R.id.cashless_card_preview);
            TextView cashlessCardAlias = view.findViewById(R.id.cashless_card_alias);
            TextView cashlessCardCredit = view.findViewById(R.id.cashless_card_credits);
            TextView cashlessCardId = view.findViewById(R.id.cashless_card_id);
            ImageButton cashlessCardMenu = view.findViewById(R.id.cashless_card_menu);

            // Captured as final so the listeners below report the card this page was built for.
            final Card card = cards.get(position);

            cashlessCardMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wrapper applies the PopupMenu style to the menu anchored on the menu
                    // button.
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(view.getContext(), R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, view);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_card_cashless, popupMenu.getMenu());

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Edit and delete return true as handled even when no callback is set;
                            // any other item returns false.
                            switch (item.getItemId()) {
                                case R.id.action_edit:
                                    if (callback != null) {
                                        callback.onEditCardClick(card);
                                    }
                                    return true;
                                case R.id.action_delete:
                                    if (callback != null) {
                                        callback.onDeleteCardClick(card);
                                    }
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });

                    popupMenu.show();
                }
            });

            // A tap on the page reports its card, while the menu button has its own listener
            // above.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCardClick(card);
                    }
                }
            });

            // The card type's value picks the preview drawable level; with no type, the level is
            // left as inflated.
            if (card.getTypes() != null) {
                cashlessCardPreview.setImageLevel(card.getTypes().getValue());
            }

            cashlessCardAlias.setText(card.getAlias());

            // The French format uses a comma as the decimal separator, so 12.5 would show as "12,5
            // €".
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.FRENCH);
            cashlessCardCredit.setText(String.format("%s €", numberFormat.format(card.getCredits())));

            cashlessCardId.setText(card.getId());

            // Tagging by id lets updateCard find this page later.
            view.setTag(card.getId());
        }

        // The page must be added to the container here; destroyItem removes the same view.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is "newcards" for the add page and the card id otherwise.
        if (position >= cards.size()) {
            return "newcards";
        }

        return cards.get(position).getId();
    }

    public void updateCard(ViewPager viewPager, Card card){
        // Only pages the pager currently holds can be found by tag. If the card's page is not
        // built, nothing changes, and the cards list is never touched here.
        View cardView = viewPager.findViewWithTag(card.getId());

        if(cardView != null){
            ImageView cashlessCardPreview = cardView.findViewById(R.id.cashless_card_preview);
            TextView cashlessCardAlias = cardView.findViewById(R.id.cashless_card_alias);
            TextView cashlessCardCredit = cardView.findViewById(R.id.cashless_card_credits);
            TextView cashlessCardId = cardView.findViewById(R.id.cashless_card_id);

            // This repeats the binding of instantiateItem, but leaves the click listeners and the
            // tag as they were set.
            if (card.getTypes() != null) {
                cashlessCardPreview.setImageLevel(card.getTypes().getValue());
            }

            cashlessCardAlias.setText(card.getAlias());

            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.FRENCH);
            cashlessCardCredit.setText(String.format("%s €", numberFormat.format(card.getCredits())));

            cashlessCardId.setText(card.getId());
        }
    }

    public interface CashlessViewPagerAdapterCallback{
        void onAddCardClick();
        void onCardClick(Card card);
        void onEditCardClick(Card card);
        void onDeleteCardClick(Card card);
    }
}
