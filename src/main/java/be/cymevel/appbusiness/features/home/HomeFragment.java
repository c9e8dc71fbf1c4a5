/*
 * Shows the home feed in a RecyclerView whose NewHomePaginedAdapter holds rows for the banner,
 * contest, event, cashless cards and suggested members, followed by the news pages. Every load
 * goes through the host's HomeAction, which answers either into this fragment's callback methods
 * or into its two callback fields, and each answer updates one part of the adapter. init builds
 * the adapter and starts the first round of requests. onResume always asks for the unread count,
 * and asks for the contest and cashless cards only when the host says so. onRefresh clears the
 * news and repeats the whole round.
 */
package be.cymevel.appbusiness.features.home;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.chat.RequestGetMessagesUnreadCallback;
import be.cymevel.appbusiness.api.services.home.banner.RequestHomeBannerCallback;
import be.cymevel.appbusiness.api.services.home.news.RequestHomeNewsCallback;
import be.cymevel.appbusiness.databinding.HomeFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.features.home.banner.HomeSmallBannerPagerAdapter;
import be.cymevel.appbusiness.models.BusinessMeetingModel;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.utils.pagination.IPaginationCallback;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home feed: banner, event, contest, stadium question, cashless cards, hot news, member suggestions and paged news.
 */
@FragmentWithArgs
public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding, HomeFragment.HomeAction> implements HomeCallback, IPaginationCallback,
        RequestHomeNewsCallback, RequestHomeBannerCallback, RequestEventCallback, RequestGetMessagesUnreadCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Actions supplied by the host; the fragment loads data and navigates only through these,
     * passing itself or one of its callback fields to receive each result.
     */
    public interface HomeAction extends IFragmentAction<HomeCallback> {
        void onNewsClick(News news);

        void onDetailMatchClick(int matchId);

        void onHomeNewsRequest(RequestHomeNewsCallback callback, int page);

        void onHomeBannerRequest(RequestHomeBannerCallback callback);

        void onHomeContestRequest(Callback<ContestBindingModel> callback);

        void onHomeEventRequest(RequestEventCallback callback);

        boolean hasToRefreshContest();

        boolean hasToRefreshCashless();

        void setSwipeToRefreshEnabled(boolean enable);

        void setSwipeToRefreshLayout(SwipeRefreshLayout swipeToRefreshLayout);

        HomeSmallBannerPagerAdapter getSmallBannerAdapter(ArrayList<Match> matches);

        void stopListeningForTweets();

        void restartListenerForLive();

        void onCashlessCreditRequest(CashlessCardUpateCallback callback);

        void onChatMenuNotifClick();

        void onGetMessagesUnreadRequest(RequestGetMessagesUnreadCallback callback);

        void onNewCashlessCardClick();

        void onContestClick(ContestBindingModel contestBindingModel);

        void onEventClick(BusinessMeetingModel businessMeetingModel);

        void onCashlessCardClick(String id);
    }

    /**
     * Carries no data: the receiver reads the cards again from cashlessPreference when it is
     * called.
     */
    public interface CashlessCardUpateCallback {
        void onCardUpdatedCallback();
    }

    /**
     * Set in onAttach before super.onAttach runs; it is read for the card list in init and again
     * after each card update.
     */
    @Inject
    CashlessPreference cashlessPreference;

    private NewHomePaginedAdapter mAdapter;
    /**
     * News loaded so far, in page order; it is cleared at init and on refresh, and its size is
     * used to count the rows that are not news.
     */
    private final ArrayList<News> mNews = new ArrayList<>();
    /**
     * Null until the first successful banner response; the scroll listener reads it to decide
     * whether the small match header may show.
     */
    private HomeBanner mHomeBanner;
    /**
     * Null until the options menu is built, so updateUnreadBadge skips it until then; a count that
     * arrives earlier waits in mUnreadMessages.
     */
    private TextView mUnreadBadge;
    private int mUnreadMessages;

    private final Callback<ContestBindingModel> mContestCallback = new Callback<ContestBindingModel>() {
        @Override
        public void onResponse(Call<ContestBindingModel> call, Response<ContestBindingModel> response) {
            // Only a successful response with a body inserts the contest; an error status or an
            // empty body removes the contest row.
            if (response.isSuccessful() && response.body() != null) {
                mAdapter.notifyContestInserted(response.body());
            } else {
                mAdapter.removeContest();
            }
        }

        // A network failure leaves the contest row as it is.
        @Override
        public void onFailure(Call<ContestBindingModel> call, Throwable t) {
        }
    };

    private final CashlessCardUpateCallback mCardUpdateCallback = new CashlessCardUpateCallback() {
        @Override
        public void onCardUpdatedCallback() {
            mAdapter.notifyCashlessCardsChanged(cashlessPreference.getAllCards());
        }
    };

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so cashlessPreference is already set when later
        // lifecycle steps read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected boolean hasOptionMenu() {
        return true;
    }

    @Override
    protected void init(HomeFragmentBinding binding) {
        mFragmentAction.setSwipeToRefreshLayout(binding.swipeToRefresh);
        binding.swipeToRefresh.setOnRefreshListener(this);
        // The header starts hidden, and only the scroll listener below shows it.
        binding.smallMatchHeader.setVisibility(View.GONE);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager on this list. Example: with the first
                // visible position at 3 and a banner holding 2 matches, the header shows; at
                // position 0, or with no matches, it is hidden.
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                boolean hasMatches = mHomeBanner != null && mHomeBanner.getMatches() != null && !mHomeBanner.getMatches().isEmpty();
                mBinding.smallMatchHeader.setVisibility(first > 0 && hasMatches ? View.VISIBLE : View.GONE);
            }
        });

        mNews.clear();
        // Suggested members are read once here for the current user; later changes arrive through
        // notifySuggestedMembersChanged.
        ArrayList<Member> suggestedMembers = new ArrayList<>(BusinessRealmUtils.getSuggestedMembers(ApplicationInfosPreferences.getInstance().getUser()));
        // no pagined object: the adapter asks for page 1 through onPageRequest
        mAdapter = new NewHomePaginedAdapter(getContext(), getChildFragmentManager(), binding.smallMatchHeaderViewPager, mFragmentAction, mNews,
                null, null, null, this, null, cashlessPreference.getAllCards(), suggestedMembers);
        binding.recyclerView.setAdapter(mAdapter);

        // The requests start only after mAdapter exists, because every callback writes to it.
        requestHomeContent();
    }

    private void requestHomeContent() {
        mFragmentAction.onHomeBannerRequest(this);
        mFragmentAction.onHomeContestRequest(mContestCallback);
        mFragmentAction.onHomeEventRequest(this);
        mFragmentAction.onCashlessCreditRequest(mCardUpdateCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentAction.onGetMessagesUnreadRequest(this);
        // Unlike the unread count, the contest and the cards are fetched again only when the host
        // reports that they are stale.
        if (mFragmentAction.hasToRefreshContest()) {
            mFragmentAction.onHomeContestRequest(mContestCallback);
        }
        if (mFragmentAction.hasToRefreshCashless()) {
            mFragmentAction.onCashlessCreditRequest(mCardUpdateCallback);
        }
    }

    @Override
    public void onRefresh() {
        // The news list is emptied before the adapter is reset, so the next onSuccessHomeNews
        // counts the static rows against an empty list.
        mNews.clear();
        mAdapter.refreshAdapter();
        requestHomeContent();
        mFragmentAction.restartListenerForLive();
        mFragmentAction.onGetMessagesUnreadRequest(this);
    }

    private void showContent() {
        // Stops the refresh spinner and switches mainSwitcher to child 1; it runs after a news
        // page arrives or fails.
        mBinding.swipeToRefresh.setRefreshing(false);
        mBinding.mainSwitcher.setDisplayedChild(1);
    }

    @Override
    public void onPageRequest(int page) {
        // The adapter calls this when it needs another page; the result comes back to
        // onSuccessHomeNews or onErrorHomeNews.
        mFragmentAction.onHomeNewsRequest(this, page);
    }

    @Override
    public void onSuccessHomeNews(PaginedObject<News> response) {
        // the news follow the static rows
        int staticRows = mAdapter.getItemCount() - mNews.size();
        // staticRows has to be taken before the new items are added. Example: 12 items, of which
        // 10 are news, gives 2 static rows, and the page is added after them.
        mNews.addAll(response.getItems());
        mAdapter.addPage(response, staticRows);
        showContent();
    }

    @Override
    public void onErrorHomeNews() {
        // The content is shown even when a page fails, so the spinner never stays on.
        mAdapter.onErrorPagination();
        showContent();
    }

    @Override
    public void onSuccessHomeBanner(HomeBanner response) {
        mHomeBanner = response;
        mAdapter.notifyBannerChanged(response);
        // The banner row is updated in every case, but the small header pager is set up only when
        // the banner has a match list.
        if (response.getMatches() != null) {
            mBinding.smallMatchHeaderViewPager.setAdapter(mFragmentAction.getSmallBannerAdapter(response.getMatches()));
            mBinding.indicatorSmallMatchHeader.setViewPager(mBinding.smallMatchHeaderViewPager);
        }
    }

    @Override
    public void onErrorHomeBanner() {
    }

    @Override
    public void onSuccessEventCallback(BusinessMeetingModel businessMeetingModel) {
        mAdapter.notifyEventChanged(businessMeetingModel);
    }

    @Override
    public void onSuccessMessagesUnread(int nbMessages) {
        mUnreadMessages = nbMessages;
        updateUnreadBadge();
    }

    @Override
    public void onErrorMessageUnread() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home, menu);
        // The chat item uses a custom action view, so the click listener goes on that view, and
        // the badge is found inside it.
        View chat = menu.findItem(R.id.menu_home_chat).getActionView();
        mUnreadBadge = (TextView) chat.findViewById(R.id.menu_home_chat_count);
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentAction.onChatMenuNotifClick();
            }
        });
        // This draws any count that arrived before the menu existed.
        updateUnreadBadge();
    }

    private void updateUnreadBadge() {
        if (mUnreadBadge != null) {
            mUnreadBadge.setText(String.valueOf(mUnreadMessages));
            // Example: a count of 0 sets the text "0" but hides the badge, while 3 shows it.
            mUnreadBadge.setVisibility(mUnreadMessages > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void removeSuggestedMembers() {
        mAdapter.removeSuggestedMembers();
    }

    @Override
    public void notifySuggestedMembersChanged(ArrayList<Member> members) {
        mAdapter.notifySuggestedMembers(members);
    }

    @Override
    public void removeStadiumView() {
        // No row is removed here; the whole adapter is asked to redraw.
        mAdapter.notifyDataSetChanged();
    }
}
