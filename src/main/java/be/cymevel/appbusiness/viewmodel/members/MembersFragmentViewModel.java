/*
 * Turns a list of members into a flat list of rows for a RecyclerView, with an optional "at
 * stadium" block of online members first, then every member sorted by last and first name under
 * one-letter headers, plus a letter-to-position index for the fast scroller. getAdapter rebuilds
 * items in place and hands that same list and index to a new MembersAdapter. Later changes, from
 * search or deletion, edit items directly and send the matching notify calls to that adapter, so
 * getAdapter must run before any of them. Search builds a Realm query over the original members,
 * keeps verified matches and animates the displayed rows toward the result.
 */
package be.cymevel.appbusiness.viewmodel.members;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.SearchView;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.members.MembersAdapter;
import be.cymevel.appbusiness.features.members.MembersAdapter.MemberItem;
import be.cymevel.appbusiness.features.members.MembersFragment;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.realm.model.RealmUser;
import be.cymevel.appbusiness.utils.fastscroller.FastScrollRecyclerView;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;

import com.android.volley.VolleyError;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import be.cymevel.appbusiness.BR;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;

public class MembersFragmentViewModel extends BaseRequestViewModel {


    /**
     * Set only by the four-argument constructor and null otherwise; it is passed to the adapter.
     */
    private MembersFragment.MembersAction mAction;
    protected Context context;
    /**
     * The same instance is given to the adapter, so it is always changed in place and each change
     * is followed by an adapter notify call.
     */
    private ObservableArrayList<MemberItem> items;
    private boolean swipeEnable;
    private MembersAdapter adapter;

    private boolean startedForResult;
    /**
     * The unfiltered source that every search starts from.
     */
    private ArrayList<Member> originalItems;
    /**
     * Observable map shared with the adapter; setMapIndex updates its contents rather than
     * replacing the map.
     */
    ObservableArrayMap<String, Integer> mapIndex;

    @Bindable
    int positionRecyclerView;
    private boolean showOnlineFirst;
    private boolean showSections;

    public MembersFragmentViewModel(Context context, List<Member> members, boolean swipeEnable, MembersFragment.MembersAction action) {
        this(context, members, swipeEnable, true, true);
        mAction = action;
    }

    public MembersFragmentViewModel(Context context, List<Member> members, boolean swipeEnable, boolean showOnlineFirst, boolean showSections) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        items = getAllItemsSorted(members);

        // Because of this cast, members must be an ArrayList (or null).
        this.originalItems = (ArrayList<Member>) members;
        this.swipeEnable = swipeEnable;

        this.showOnlineFirst = showOnlineFirst;
        this.showSections = showSections;
        mapIndex = new ObservableArrayMap<>();

    }


    /**
     * For example, rows [stadium header, Ann (online), header "A", Adams, header "B", Brown] give
     * {"•":0, "A":2, "B":4}.
     */
    private void setMapIndex() {
        LinkedHashMap<String, Integer> mapIndex = new LinkedHashMap<>();
        int start = 0;

        // The bullet entry for the online block is added only when the second row is an online or
        // at-stadium member, which is the layout the online block produces; scanning then starts
        // at 1 so the block header is not indexed.
        if (items.size() > 1 && !items.get(1).isHeader && (items.get(1).member.isAtStadium() || items.get(1).member.isOnline())) {
            mapIndex.put("•", 0);
            start = 1;
        }
        for (int i = start; i < items.size(); i++) {
            // Only one-character headers become index letters, which leaves out the longer stadium
            // label.
            if (items.get(i).isHeader && items.get(i).header.length() == 1) {
                mapIndex.put(items.get(i).header, i);
            }
        }

        // The map is rewritten and the fast scroller redrawn only when an entry differs, and the
        // redraw happens only once an adapter exists.
        if (!mapIndex.equals(this.mapIndex)) {
            this.mapIndex.clear();
            this.mapIndex.putAll(mapIndex);
            if (adapter != null)
                ((FastScrollRecyclerView) adapter.getRecyclerView()).forceFastScrollRedraw();
        }
    }

    /**
     * An online member appears twice: once in the leading block and again under their letter in
     * the full list.
     */
    private ObservableArrayList<MemberItem> getAllItemsSorted(List<Member> members) {
        ObservableArrayList<MemberItem> items = new ObservableArrayList<>();
        //Ajout online user first
        if (showOnlineFirst) {
            List<Member> membersOnlineSorted = getOnlineMembersSorted(members);
            //Si des membres en ligne, afficher la ligne
            if (membersOnlineSorted.size() > 0 && showSections) {
                items.add(new MemberItem(context.getString(R.string.menu_at_stadium)));
            }

            for (Member m : membersOnlineSorted) {
                items.add(new MemberItem(m));
            }
        }

        items.addAll(getMembersItems(members));
        return items;
    }


    private List<Member> getOnlineMembersSorted(List<Member> members) {

        ArrayList<Member> membersSorted = new ArrayList<>();
        // A member counts as online here if isOnline or isAtStadium is true.
        for (Member m : members)
            if (m.isOnline() || m.isAtStadium())
                membersSorted.add(m);

        return sortAccordingToNames(membersSorted);
    }

    private ArrayList<MemberItem> getMembersItems(List<Member> members) {
        List<Member> adaptedMembers = sortAccordingToNames(members);
        ArrayList<MemberItem> items = new ArrayList<>();
        ArrayList<String> lines = new ArrayList<>();
        for (int i = 0; i < adaptedMembers.size(); i++) {

            // The header is the upper-cased first letter of the last name as returned by
            // BusinessPicturesUtils.firstLetter.
            String header = BusinessPicturesUtils.firstLetter(adaptedMembers.get(i).getLastName()).toUpperCase();
            // Because the members are already sorted, each letter gets one header just before its
            // first member; lines remembers the letters already written.
            if (showSections && !lines.contains(header)) {
                items.add(new MemberItem(header));
                lines.add(header);
            }

            items.add(new MemberItem(adaptedMembers.get(i)));
        }

        return items;
    }

    private List<Member> sortAccordingToNames(List<Member> members) {

        // Sorts the caller's list in place. The key is last name followed by first name, compared
        // without case, so "Dupont"+"Anne" comes before "dupont"+"Zoe".
        Collections.sort(members, new Comparator<Member>() {
            @Override
            public int compare(Member lhs, Member rhs) {
                String lhsString = lhs.getLastName() + lhs.getFirstName(), rhsString = rhs.getLastName() + rhs.getFirstName();
                return lhsString.compareToIgnoreCase(rhsString);
            }
        });
        return members;
    }

    @Bindable
    public int getPositionRecyclerView() {
        return positionRecyclerView;
    }

    public void setPositionRecyclerView(int positionRecyclerView) {
        this.positionRecyclerView = positionRecyclerView;
        notifyPropertyChanged(BR.positionRecyclerView);
    }

    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean recreate) {

    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean recreate) {

    }

    @Override
    protected BaseBusinessActivity getActivity() {
        return (BaseBusinessActivity) context;
    }

    @Bindable
    public SearchView.OnQueryTextListener getQueryTextListener() {
        // A new listener object is made on each call; it needs getAdapter to have run, because the
        // code below uses the adapter.
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filtered rows have letter sections but no online block.
                final ObservableArrayList<MemberItem> filteredModelList = filter(originalItems, newText);
                animateTo(filteredModelList);
                // When the search is cleared, the online block is inserted again above the full
                // list, with the stadium header at 0 when sections are on.
                if (newText.isEmpty()) {
                    List<Member> membersSorted = getOnlineMembersSorted(originalItems);
                    int offset = 0;
                    if (membersSorted.size() > 0 && showSections) {
                        addItem(0, new MemberItem(context.getString(R.string.menu_at_stadium)));
                        offset = 1;
                    }
                    for (int i = 0; i < membersSorted.size(); i++) {
                        addItem(i + offset, new MemberItem(membersSorted.get(i)));
                    }
                }

                // After each change the index is rebuilt and the list goes back to the top.
                setMapIndex();
                setPositionRecyclerView(0);
                if (adapter.getRecyclerView() != null)
                    adapter.getRecyclerView().scrollToPosition(0);
                return true;
            }
        };
    }

    private ObservableArrayList<MemberItem> filter(List<Member> members, String query) {
        // Splits on runs of whitespace, so "anne  dup" gives two terms.
        final String[] queryTerms = query.split("\\s+");

        List<Member> filteredMembers = new ArrayList<>();

        if (members != null && members.size() > 0) {

            // Each member adds one OR branch, so the query matches rows belonging to any of the
            // given members.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<RealmUser> realmQuery = realm.where(RealmUser.class);
            for (int i = 0; i < members.size(); i++) {
                if (i > 0)
                    realmQuery.or();

                // Inside one member's branch the groups for each term follow one another without
                // or(), so a member matches only if every term is a prefix of the first name, last
                // name or company.
                for (final String queryTerm : queryTerms) {
                    String queryTermNormalized = queryTerm;
                    // NFD decomposition followed by removal of combining marks strips accents,
                    // e.g. "Élodie" becomes "Elodie", to compare against the Normalized* columns.
                    queryTermNormalized = Normalizer.normalize(queryTermNormalized, Normalizer.Form.NFD);
                    queryTermNormalized = queryTermNormalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                    realmQuery
                            .beginGroup()
                            .equalTo("Id", members.get(i).getId())
                            .beginGroup()
                            .beginsWith("NormalizedFirstName", queryTermNormalized, Case.INSENSITIVE)
                            .or()
                            .beginsWith("NormalizedLastName", queryTermNormalized, Case.INSENSITIVE)
                            .or()
                            .beginsWith("NormalizedCompany", queryTermNormalized, Case.INSENSITIVE)
                            .endGroup()
                            .endGroup();
                }
            }

            // Results are also limited to users whose IsVerified is true, and are converted to
            // Member objects before the Realm is closed.
            RealmResults<RealmUser> res = BusinessApplication.getInstance().realmUserService().query(realmQuery).where().equalTo("IsVerified", true).findAll();
            filteredMembers = BusinessRealmUtils.RealmUsersToMembers(res);
            realm.close();

        }
        // With no members the result is just an empty list.
        ObservableArrayList<MemberItem> items = new ObservableArrayList<>();
        items.addAll(getMembersItems(filteredMembers));
        return items;

    }

    //region  ANIMATIONS

    /**
     * Animating Removals, Additions and Moves from non-empty list to a non-empty list
     */
    public void animateTo(List<MemberItem> items) {

        // The order matters: removals first, then insertions at their target index, then moves, so
        // each step works on indices left by the one before.
        applyAndAnimateRemovals(items);
        applyAndAnimateAdditions(items);
        applyAndAnimateMovedItems(items);
    }

    private void applyAndAnimateRemovals(List<MemberItem> newModels) {
        // Going backwards keeps the indices still to be visited valid after each removal.
        for (int i = items.size() - 1; i >= 0; i--) {

            final MemberItem model = items.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<MemberItem> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final MemberItem model = newModels.get(i);

            // contains and indexOf in these three methods rely on MemberItem's equals to match old
            // and new rows.
            if (!items.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<MemberItem> newModels) {
        // Goes from the end so that positions already placed near the end are not shifted again by
        // later moves.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {

            final MemberItem model = newModels.get(toPosition);
            final int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private MemberItem removeItem(int position) {
        final MemberItem model = items.remove(position);
        // Each helper changes items first and then sends the matching notify call, so the adapter
        // must not be null.
        adapter.notifyItemRemoved(position);
        return model;
    }

    private void addItem(int position, MemberItem model) {

        items.add(position, model);
        adapter.notifyItemInserted(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final MemberItem model = items.remove(fromPosition);
        items.add(toPosition, model);
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
    //endregion

    public MembersAdapter getAdapter(List<Member> members) {
        // Clearing and refilling keeps the list instance that the adapter and its observers hold.
        items.clear();
        items.addAll(getAllItemsSorted(members));
        // Here the adapter is still the old one or null; the new adapter receives the index that
        // was just built.
        setMapIndex();

        adapter = new MembersAdapter(context, items, enableSwipe(), mapIndex, mAction);
        return adapter;
    }

    /**
     * Overridden by subclasses that fix the swipe setting.
     */
    protected boolean enableSwipe() {
        return swipeEnable;
    }

    public void deletePinnedMember(int position) {
        // Positions at or past the end are ignored, as are calls made before an adapter exists.
        if (adapter != null && items != null && items.size() > position) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
