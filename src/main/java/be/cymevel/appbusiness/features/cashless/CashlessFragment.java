/*
 * Shows the stored cashless cards in a swipeable pager and keeps them in step with a remote
 * credits call. onCreateView loads cards from CashlessPreference through updateCard. On first
 * creation it also preselects a card passed as an "id" argument and fetches credits, writing them
 * back to storage and the pager. Page changes switch one add/top-up button. The click callbacks
 * open top-up pages, launch CashlessNewActivity with request code 22, or delete a card, and then
 * reload the list.
 */
package be.cymevel.appbusiness.features.cashless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.CashlessFragmentBinding;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashlessFragment extends Fragment implements CashlessViewModel.CashlessViewModelCallback, CashlessViewPagerAdapter.CashlessViewPagerAdapterCallback{
    CashlessFragmentBinding binding;
    /**
     * Replaced wholesale by each updateCard call; the pager listener, the credits callback and the
     * click handlers all read whichever list is current.
     */
    List<Card> allCards;

    @Inject CashlessPreference cashlessPreference;
    @Inject CashlessApi cashlessApi;

    CashlessViewPagerAdapter adapter;

    public static CashlessFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null id leaves the fragment with no arguments bundle at all, so onCreateView sees null
     * arguments and skips preselection.
     */
    public static CashlessFragment newInstance(@Nullable String selectedId) {
        CashlessFragment fragment = new CashlessFragment();
        if(selectedId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", selectedId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Must run before super.onAttach; dagger.android resolves the injector through the host
        // activity's supportFragmentInjector, which CashlessActivity provides.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CashlessViewModel viewModel = new CashlessViewModel(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.cashless_fragment, container, false);
        binding.setViewmodel(viewModel);

        updateCard();

        // Only on first creation; after a restore the pager is rebuilt from storage, but neither
        // the argument preselection nor the credits request is repeated.
        if(savedInstanceState == null){
            if(getArguments() != null)
                selectCard(getArguments().getString("id"));

            if(allCards != null && allCards.size() > 0) {
                List<String> times = new ArrayList<>();
                for (Card c : allCards)
                    times.add(c.getId());
                cashlessApi.Credits(times).enqueue(new Callback<List<CardCreditsBindingModel>>() {
                    @Override
                    public void onResponse(Call<List<CardCreditsBindingModel>> call, Response<List<CardCreditsBindingModel>> response) {
                        if (response.isSuccessful()) {
                            List<CardCreditsBindingModel> credits = response.body();
                            // Matches cards to returned entries by id, and a card with no entry
                            // keeps its stored credits: for cards A and B and a reply holding only
                            // B at 5, only B changes.
                            for (Card c : allCards)
                                for (CardCreditsBindingModel ccbm : credits)
                                    if (c.getId().equals(ccbm.getId()))
                                        c.setCredits(ccbm.getCredits());
                            // Saves the merged credits, then refreshes each page through the
                            // adapter that is current when the reply arrives, which may be newer
                            // than when the request was sent.
                            cashlessPreference.setCards(allCards);
                            if (adapter != null)
                                for (Card c : allCards)
                                    adapter.updateCard(binding.cashlessViewpager, c);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CardCreditsBindingModel>> call, Throwable t) {

                    }
                });
            }
        }

        binding.cashlessViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A position equal to the card count is the page one past the last card: with two
                // cards, pages 0 and 1 are cards and page 2 shows the other-card text. Card pages
                // show the button only if top-up is allowed.
                if(allCards.size() == position) {
                    binding.cashlessNewFragmentAdd.setVisibility(View.VISIBLE);
                    binding.cashlessNewFragmentAdd.setText(getString(R.string.cashless_recharge_other_card_button_title));
                } else {
                    binding.cashlessNewFragmentAdd.setText(getString(R.string.cashless_recharge_card_button_title));
                    binding.cashlessNewFragmentAdd.setVisibility(allCards.get(position).isTopUpAllowed() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.getRoot();
    }

    private void updateCard() {
        allCards = cashlessPreference.getAllCards();
        adapter = new CashlessViewPagerAdapter(allCards, this);
        binding.cashlessViewpager.setAdapter(adapter);
        binding.cashlessViewpagerIndicator.setViewPager(binding.cashlessViewpager);
    }

    private void selectCard(String id) {
        if(id == null)
            return;

        // Only the first card with a matching id is chosen; a null id or no match leaves the
        // current page unchanged.
        for(int i = 0; i < allCards.size(); i++)
            if(allCards.get(i).getId().equals(id)){
                final int position = i;
                // Posted to the pager's message queue, so the page change runs after onCreateView
                // or the reload in onActivityResult has finished, not in the middle of it.
                binding.cashlessViewpager.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cashlessViewpager.setCurrentItem(position);
                    }
                });
                return;
            }

    }

    @Override
    public void onCardClick(Card card) {

    }

    @Override
    public void onReloadCardClick() {
        int currentItem = binding.cashlessViewpager.getCurrentItem();
        Intent browserIntent = null;
        // With no cards, or on the page one past the last card, the generic top-up page opens; a
        // card page opens the card's own top-up URL, and nothing opens when that URL is null.
        if(allCards == null || allCards.size() == currentItem)
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.example/TopUp"));
        else {
            Card card = allCards.get(currentItem);
            if (card.getTopUpUrl() != null)
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(card.getTopUpUrl()));
        }
        if (browserIntent != null)
            startActivity(browserIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 22 is the one onAddCardClick and onEditCardClick use; only an OK result
        // carrying an "id" extra reloads the list, first, because selectCard searches only
        // allCards.
        if(requestCode == 22 && resultCode == Activity.RESULT_OK && data != null) {
            String id = data.getStringExtra("id");
            if(id != null){
                updateCard();
                selectCard(id);
            }
        }
    }

    @Override
    public void onAddCardClick() {
        startActivityForResult(new Intent(getContext(), CashlessNewActivity.class), 22);
    }

    @Override
    public void onDeleteCardClick(Card card) {
        cashlessPreference.removeCard(card);
        updateCard();
    }

    @Override
    public void onEditCardClick(Card card) {
        Intent intent = new Intent(getContext(), CashlessNewActivity.class);
        intent.putExtra("card", card);
        startActivityForResult(intent, 22);
    }
}
