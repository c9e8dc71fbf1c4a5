/*
 * Feeds a RecyclerView home screen that stacks a fixed set of header slots above a paginated list
 * of news items. In order, the header slots are banner, event, contest, stadium, cashless,
 * advertising, hot news and member suggestion. The event, contest, stadium and advertising slots
 * collapse when their data or flag is missing, so each position helper subtracts one for every
 * hidden optional slot before it. getItemViewType maps a position to its slot type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands that holder its
 * data. The notify methods swap in new data and tell the RecyclerView which position changed,
 * appeared or vanished.
 */
package be.cymevel.appbusiness.features.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.HomeAdvertisingItemBinding;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionBinding;
import be.cymevel.appbusiness.databinding.HomeStadiumItemBinding;
import be.cymevel.appbusiness.features.home.viewholder.AdvertisingViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.CashlessViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.ContestViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.EventViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.HomeBannerViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.HotNewsViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.MemberSuggestionViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.NewsViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.StadiumViewHolder;
import be.cymevel.appbusiness.models.BusinessMeetingModel;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.HotNews;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.NewPaginedAdapter;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewHomePaginedAdapter extends NewPaginedAdapter<News>{

    private final static String TAG = "HomeAdapter";

    // Static fields
    public final static int HOME_BANNER = 1;
    public final static int HOT_NEWS_VIEW = 2;
    /**
     * Number of header slots when every optional one is shown; onBindViewHolder subtracts it to
     * turn an adapter position into a news index.
     */
    public final static int NB_STATIC_ELEMENTS = 8;

    // View Type
    public final static int CASHLESS = 7;
    public final static int STADIUM_VIEW = 8;
    public final static int MEMBER_SUGGESTION = 9;
    public final static int ADVERTISING = 10;
    public final static int CONTEST = 11;
    public final static int EVENT = 12;
    public final static int LARGE_NEWS_VIEW = 5;
    public final static int SMALL_NEWS_VIEW = 6;

    /**
     * Three states: null until the first ad callback, then whether the ad loaded; only true counts
     * the advertising slot.
     */
    private Boolean advertising;
    /**
     * Non-null means the event slot at position 1 is shown; it is set only through
     * notifyEventChanged.
     */
    private BusinessMeetingModel event;

    private ArrayList<HotNews> mHotNews;
    private List<Card> cashlessCards;
    /**
     * The same list object given to the base adapter; news slots index into it after the header
     * offset.
     */
    private ArrayList<News> mNews;
    private HomeBanner mHomeBanner;
    private ArrayList<Member> mSuggestedMembers;
    /**
     * Non-null means the contest slot is shown.
     */
    private ContestBindingModel contest;
    private FragmentManager mFragmentManager;
    /**
     * Passed to the banner holder on each bind.
     */
    private ViewPager mSmallMatchHeaderViewPager;
    private HomeFragment.HomeAction mHomeAction;

    /**
     * Stores the data for each slot; advertising and event start unset, so those two slots stay
     * hidden until an ad callback or notifyEventChanged arrives.
     */
    public NewHomePaginedAdapter(Context context, FragmentManager fragmentManager, ViewPager smallMatchHeaderViewPager, HomeFragment.HomeAction homeAction, ArrayList<News> news, HomeBanner homeBanner, ArrayList<HotNews> hotNews, ContestBindingModel contest,
                                 IPaginationCallback paginationCallback, PaginedObject<News> paginatedObject, List<Card> cashlessCards, ArrayList<Member> suggestedMembers) {
        super(context, news, paginationCallback,paginatedObject);
        this.mContext = context;
        this.mNews = news;
        this.mHomeBanner = homeBanner;
        this.mHotNews = hotNews;
        this.mFragmentManager = fragmentManager;
        this.mSmallMatchHeaderViewPager = smallMatchHeaderViewPager;
        this.mHomeAction = homeAction;
        this.cashlessCards = cashlessCards;
        this.mSuggestedMembers = suggestedMembers;
        this.contest = contest;
        // Filtering changes the passed list itself, so the caller's list also loses the null or
        // pictureless entries.
        if (mNews != null)
            removeNotDesiredNews();
    }

    /**
     * Remove items in mNews who are null or have no picture
     */
    private void removeNotDesiredNews()
    {
        // Entries are removed through the iterator; removing through the list while looping would
        // throw ConcurrentModificationException.
        Iterator<News> newsIt = mNews.iterator();
        while (newsIt.hasNext()) {
            News news = newsIt.next();
            if (news == null || news.getPicture() == null) {
                newsIt.remove();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case HOME_BANNER:
                View homeBannerView = mInflater.inflate(R.layout.home_banner, parent, false);
                return new HomeBannerViewHolder(homeBannerView, mFragmentManager, mHomeAction);
            case LARGE_NEWS_VIEW:
                View imageNewsView = mInflater.inflate(R.layout.home_image_news, parent, false);
                return new NewsViewHolder(imageNewsView, mHomeAction);
            case SMALL_NEWS_VIEW:
                View smallImageNewsView = mInflater.inflate(R.layout.home_small_image_news, parent, false);
                return new NewsViewHolder(smallImageNewsView, mHomeAction);
            case HOT_NEWS_VIEW:
                View hotNewsViewHolder = mInflater.inflate(R.layout.home_hot_news, parent, false);
                return new HotNewsViewHolder(hotNewsViewHolder, mFragmentManager, mHomeAction);
            case CASHLESS:
                View cashlessView = mInflater.inflate(R.layout.home_cashless, parent, false);
                return new CashlessViewHolder(cashlessView, mHomeAction);
            case MEMBER_SUGGESTION:
                HomeMemberSuggestionBinding  memberSuggestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_member_suggestion, parent, false);
                return new MemberSuggestionViewHolder (memberSuggestionBinding, mFragmentManager);
            case ADVERTISING:
                HomeAdvertisingItemBinding homeAdvertisingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_advertising_item, parent, false);
                return new AdvertisingViewHolder (homeAdvertisingItemBinding);
            case CONTEST:
                View contestView = mInflater.inflate(R.layout.home_contest, parent, false);
                return new ContestViewHolder(contestView, mHomeAction);
            case STADIUM_VIEW:
                HomeStadiumItemBinding homeStadiumItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_stadium_item, parent, false);
                return new StadiumViewHolder (homeStadiumItemBinding);
            case EVENT:
                View eventView = mInflater.inflate(R.layout.home_event, parent, false);
                return new EventViewHolder(eventView, mHomeAction);
        }
        // Reached for any view type not handled above.
        throw new IllegalStateException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Turns an adapter position into a news index: assume all eight headers come first, then
        // add one for each hidden optional slot. Example: no event and no contest leaves six
        // headers, so the first news sits at position 6 and 6 - 8 + 1 + 1 = 0. Only the news case
        // uses the result.
        int realPosition = position - NB_STATIC_ELEMENTS;
        if (!hasToShowEvent())
            realPosition++;
        if (!hasToShowContest())
            realPosition++;
        if (!hasToShowStadiumView())
            realPosition++;
        if (!hasAdvertising())
            realPosition++;

        switch(getItemViewType(position)){
            case HOME_BANNER:
                HomeBannerViewHolder homeBannerViewHolder = (HomeBannerViewHolder) holder;
                // Without a banner the holder is left as it was.
                if (mHomeBanner != null)
                    homeBannerViewHolder.bindBanner(mHomeBanner.getMatches(), mSmallMatchHeaderViewPager);
                break;
            case SMALL_NEWS_VIEW:
            case LARGE_NEWS_VIEW:
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                newsViewHolder.bindNewsItem(mNews.get(realPosition));
                break;
            case HOT_NEWS_VIEW:
                HotNewsViewHolder hotNewsViewHolder = (HotNewsViewHolder) holder;
                if (mHotNews != null)
                    hotNewsViewHolder.bindHotNewsItem(mHotNews);
                break;
            case CASHLESS:
                CashlessViewHolder cashlessViewHolder = (CashlessViewHolder) holder;
                cashlessViewHolder.bindCashless(cashlessCards);
                break;
            case MEMBER_SUGGESTION:
                MemberSuggestionViewHolder memberSuggestionViewHolder = (MemberSuggestionViewHolder) holder;
                memberSuggestionViewHolder.bindMemberSuggestion(mSuggestedMembers);
                break;
            case ADVERTISING:
                AdvertisingViewHolder advertisingViewHolder = (AdvertisingViewHolder) holder;
                // The listener reports the ad load result back to setAdvertising, which inserts or
                // removes the advertising slot.
                advertisingViewHolder.bindAdvertisingHolder(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        NewHomePaginedAdapter.this.setAdvertising(true);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        NewHomePaginedAdapter.this.setAdvertising(false);
                    }
                });
                break;
            case CONTEST:
                ContestViewHolder contestViewHolder = (ContestViewHolder) holder;
                contestViewHolder.bindContest(contest);
                break;
            case STADIUM_VIEW:
                // The stadium condition reads preferences, so it is checked again at bind time and
                // the holder stays unbound if it no longer holds; the check also guarantees
                // mHomeBanner is non-null here.
                if (hasToShowStadiumView()) {
                    StadiumViewHolder stadiumViewHolder = (StadiumViewHolder) holder;
                    stadiumViewHolder.bind(this, mHomeBanner.getMatchLiveToday());
                }
                break;
            case EVENT:
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                // The event holder's bindContest method receives the business meeting model.
                eventViewHolder.bindContest(event);
                break;
        }
    }

    /**
     * Records the ad load state and announces the slot change; if the value equals the current
     * one, the method returns early, so the RecyclerView hears about each change once. Notifying
     * before the field update is harmless because getAdvertisingPosition does not read the flag.
     */
    void setAdvertising(boolean show){
        if (show) {
            if (advertising  != null && advertising == show)
                return ;
            notifyItemInserted(getAdvertisingPosition());
        } else {
            if (advertising  != null && advertising == show)
                return ;
            notifyItemRemoved(getAdvertisingPosition());
        }
        advertising = show;
    }

    private int getAdvertisingPosition(){
        // Base 5 counts banner, event, contest, stadium and cashless before the ad; each hidden
        // optional slot among them moves it up by one.
        int position = 5;
        if (!hasToShowEvent())
            position -= 1;
        if (!hasToShowContest())
            position -= 1;
        if (!hasToShowStadiumView())
            position -= 1;
        return position;
    }

    private boolean hasToShowStadiumView(){
        // True only when the banner has a match live today, preferences hold no answer for that
        // match id, and the match's local team id equals the project team id from preferences.
        return mHomeBanner != null && mHomeBanner.getMatchLiveToday() != null && !ApplicationInfosPreferences.getInstance().hasAnswerForStadiumMatch(mHomeBanner.getMatchLiveToday().getMatchId()) && mHomeBanner.getMatchLiveToday().getLocalTeam().getTeamId() == ApplicationInfosPreferences.getInstance().getProjectTeamId();
    }

    @Override
    public int getItemCount() {
        // Eight header slots minus each hidden optional one, plus the news count; banner,
        // cashless, hot news and member suggestion are always counted.
        int size = 8;
        if (!hasToShowEvent())
            size -= 1;
        if (!hasToShowContest())
            size -= 1;
        if (!hasToShowStadiumView())
            size -= 1;
        if (!hasAdvertising())
            size -= 1;
        return size + mNews.size();
    }

    private boolean hasAdvertising() {
        return advertising != null  && advertising;
    }

    private boolean hasToShowContest() {
        return contest != null;
    }

    private boolean hasToShowEvent() {
        return event != null;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks follow slot order. The hasToShow guards matter because a hidden slot's computed
        // position would equal its next neighbour's: with no event, the event and contest
        // positions are both 1. Any position past the headers falls through to large news.
        if(position == 0)
            return HOME_BANNER;
        if (hasToShowEvent() && position == getEventPosition())
            return EVENT;
        if (hasToShowContest() && position == getContestViewPosition()) {
            return CONTEST;
        }
        if (hasToShowStadiumView() && position == getStadiumViewPosition()) {
            return STADIUM_VIEW;
        }
        if (getCashlessPosition() == position)
            return CASHLESS;
        if (hasAdvertising() && position == getAdvertisingPosition()) {
            return ADVERTISING;
        }
        if (position == getHotNewsPosition())
            return HOT_NEWS_VIEW;
        if (position == getMemberSuggestionPosition())
            return MEMBER_SUGGESTION;
        return LARGE_NEWS_VIEW;
    }

    /**
    *****************************
        NOTIFICATIONS
    *****************************
     */
    public void notifyBannerChanged(HomeBanner homeBanner)
    {
        // If the live state is unchanged, or there was no banner and the new one has no live
        // match, only position 0 and hot news refresh; otherwise the whole list is redrawn.
        // homeBanner must be non-null because hasLive is called on it.
        if (mHomeBanner == null)
        {
            if (!homeBanner.hasLive())
            {
                notifyItemChanged(0);
                notifyHotNewsChanged(homeBanner.getHotNews());
            }
            else
                notifyDataSetChanged();
        }
        else
        {
            if (homeBanner.hasLive() == mHomeBanner.hasLive())
            {
                notifyItemChanged(0);
                notifyHotNewsChanged(homeBanner.getHotNews());
            }
            else
                notifyDataSetChanged();
        }
        // Assigned after the notifications, so the hot news position above is computed with the
        // previous banner's stadium condition.
        mHomeBanner = homeBanner;
        Log.d(TAG, "notifyBannerChanged");
    }

    public void notifyHotNewsChanged(ArrayList<HotNews> hotNews)
    {
        // Stores and rebinds only when no list is held yet or the new list differs by equals.
        if (mHotNews == null)
            notifyHotNews(hotNews);
        else if (!mHotNews.equals(hotNews))
            notifyHotNews(hotNews);
    }

    private void notifyHotNews(ArrayList<HotNews> hotNews) {
        mHotNews = hotNews;
        notifyItemChanged(getHotNewsPosition());
        Log.d(TAG, "notifyNewsChanged");
    }

    private int getHotNewsPosition(){
        // Base 6 counts every header slot before hot news; each hidden optional slot moves it up
        // by one.
        int position = 6;
        // If event then + 1
        if (!hasToShowEvent())
            position -= 1;
        // If contest + 1
        if (!hasToShowContest())
            position -= 1;
        // If Stadium view + 1
        if (!hasToShowStadiumView())
            position -= 1;

        // if advertising then +1
        if (!hasAdvertising())
            position -= 1;
        return position;
    }


    /**
     * The cashless slot is always counted, so new cards only rebind it and never insert or remove
     * it.
     */
    public void notifyCashlessCardsChanged(List<Card> cashlessCards) {
        Log.d(TAG, "notifyCashlessCardsChanged");
        this.cashlessCards = cashlessCards;
        notifyItemChanged(getCashlessPosition());
    }

    private int getCashlessPosition() {
        // Base 4 counts banner, event, contest and stadium; advertising comes after cashless and
        // does not shift it.
        int position = 4;
        // If event then + 1
        if (!hasToShowEvent())
            position -= 1;
        // If contest + 1
        if (!hasToShowContest())
            position -= 1;
        // If Stadium view + 1
        if (!hasToShowStadiumView())
            position -= 1;
        return position;
    }

    private int getStadiumViewPosition() {
        // Base 3 counts banner, event and contest.
        int position = 3;
        // If event then + 1
        if (!hasToShowEvent())
            position -= 1;
        // If contest + 1
        if (!hasToShowContest())
            position -= 1;
        return position;
    }

    /********************************
     * Suggested members
     *********************************/

    public void notifySuggestedMembers(ArrayList<Member> suggestedMembers)
    {
        Log.d(TAG, "notifySuggestedMembersChanged");
        this.mSuggestedMembers = suggestedMembers;
        // A non-empty list rebinds the slot, and an empty list removes it; suggestedMembers must
        // be non-null because size() is called on it.
        if (suggestedMembers.size() > 0)
        {
            notifyItemChanged(getMemberSuggestionPosition());
        }
        else
        {
            removeSuggestedMembers();
        }
    }

    private int getMemberSuggestionPosition(){
        // Base 7 makes this the last header slot; the first news item follows it.
        int position = 7;
        // If event then + 1
        if (!hasToShowEvent())
            position -= 1;
        // If contest + 1
        if (!hasToShowContest())
            position -= 1;
        // If Stadium view + 1
        if (!hasToShowStadiumView())
            position -= 1;
        // if advertising then +1
        if (!hasAdvertising())
            position -= 1;
        return position;
    }

    @Override
    public boolean allowDuplicateItem() {
         // Answers true to the base adapter's duplicate-item check.
         return true;
    }

    @Override
    public void addPage(PaginedObject<News> mPaginatedObject)
    {
        super.addPage(mPaginatedObject);
    }

    public void removeSuggestedMembers()
    {
        // The position is computed once, so removeAt and notifyItemRemoved use the same index.
        int position = getMemberSuggestionPosition();
        removeAt(position);
        notifyItemRemoved(position);
    }

    void notifyContestInserted(ContestBindingModel bind) {
        // The first contest inserts a slot at its position; later contests replace the data and
        // rebind the same slot.
        if (this.contest == null) {
            this.contest = bind;
            notifyItemInserted(getContestViewPosition());
        } else {
            this.contest = bind;
            notifyItemChanged(getContestViewPosition());
        }

    }

    void notifyContestChanged(ContestBindingModel bind) {
        // Unlike notifyContestInserted, this never inserts; it does nothing when no contest is
        // shown.
        if (hasToShowContest()) {
            this.contest = bind;
            notifyItemChanged(getContestViewPosition());
        }
    }

    void removeContest()
    {
        if (hasToShowContest()) {
            // Cleared before notifying; the position is unaffected because getContestViewPosition
            // reads only the event flag.
            contest = null;
            notifyItemRemoved(getContestViewPosition());
        }
    }

    private int getContestViewPosition() {
        // The contest follows the banner and the optional event, so it sits at 2, or at 1 without
        // an event.
        int position = 2;
        if (!hasToShowEvent())
            position -= 1;

        return position;
    }

    public void notifyEventChanged(BusinessMeetingModel businessMeetingModel)
    {
        // The first event inserts at position 1 and pushes every later slot down by one; later
        // events rebind that slot.
        if (this.event == null) {
            this.event = businessMeetingModel;
            notifyItemInserted(getEventPosition());
        } else {
            this.event = businessMeetingModel;
            notifyItemChanged(getEventPosition());
        }
    }

    public int getEventPosition()
    {
        // The event always sits directly after the banner.
        int position = 1;
        return position;
    }

}
