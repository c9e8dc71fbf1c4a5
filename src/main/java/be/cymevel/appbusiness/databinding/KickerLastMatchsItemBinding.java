/*
 * Binds a row showing one match, fed from a KickerStatsMatchViewModel: a kicker name, two score
 * texts and two included team sub-layouts. Setting the view model, or a property-change event from
 * it, sets bits in mDirtyFlags and asks the base class to rebind. executeBindings then snapshots
 * and clears those bits, reads only the getters whose bits are set, and pushes the values into the
 * text views and the two child bindings. The child bindings are invalidated, checked, given the
 * lifecycle owner and executed alongside this one, so both team sections refresh in the same pass.
 */
package be.cymevel.appbusiness.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.BR;

/**
 * Each dirty bit stands for the view model itself, for one of its nine properties, or for bit
 * 0x400, which is set by invalidateAll and forces every binding to run.
 */
public class KickerLastMatchsItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven bound slots: the root at index 0, the team container at 1, the three
        // text views at 2 to 4 and the two included layouts at 5 and 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the view at index 1 and use the same team layout, so
        // mapBindings creates two separate KickerStatsMatchTeamLayoutBinding instances for slots 5
        // and 6.
        sIncludes.setIncludes(1,
            new String[] {"kicker_stats_match_team_layout", "kicker_stats_match_team_layout"},
            new int[] {5, 6},
            new int[] {be.cymevel.appbusiness.R.layout.kicker_stats_match_team_layout,
                be.cymevel.appbusiness.R.layout.kicker_stats_match_team_layout});
        // No views are looked up by id alone, so every field below comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout teamsLayout;

    /**
     * This is held as a child binding rather than a view, and the setters in executeBindings reach
     * the team sub-layout through it.
     */
    @Nullable
    private final be.cymevel.appbusiness.databinding.KickerStatsMatchTeamLayoutBinding team1Layout;
    @Nullable
    private final be.cymevel.appbusiness.databinding.KickerStatsMatchTeamLayoutBinding team2Layout;
    @NonNull
    private final android.widget.TextView kickerNameView;
    @NonNull
    private final android.widget.TextView team1ScoreView;
    @NonNull
    private final android.widget.TextView team2ScoreView;

    // runtime
    @Nullable
    private be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel mViewModel;
    // state
    private long mDirtyFlags = -1L;

    public KickerLastMatchsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns the seven bound objects by index,
        // including the two child bindings it inflated for the includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This clears the binding tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.teamsLayout = (android.widget.LinearLayout) bindings[1];
        this.teamsLayout.setTag(null);
        this.team1Layout = (be.cymevel.appbusiness.databinding.KickerStatsMatchTeamLayoutBinding) bindings[5];
        // Marking the include as contained makes its own rebind requests go through this binding,
        // so it is driven by executeBindingsOn at the end of each pass here.
        setContainedBinding(this.team1Layout);
        this.team2Layout = (be.cymevel.appbusiness.databinding.KickerStatsMatchTeamLayoutBinding) bindings[6];
        setContainedBinding(this.team2Layout);
        this.kickerNameView = (android.widget.TextView) bindings[2];
        this.kickerNameView.setTag(null);
        this.team1ScoreView = (android.widget.TextView) bindings[3];
        this.team1ScoreView.setTag(null);
        this.team2ScoreView = (android.widget.TextView) bindings[4];
        this.team2ScoreView.setTag(null);
        // The root is tagged with this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x400, so the first pass
        // writes every view; with no view model set yet, every text and child value is bound as
        // null.
        invalidateAll();
    }

    /**
     * Only bit 0x400 is set, dropping other pending bits because 0x400 already covers every
     * binding; both includes are then given a full pass of their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        team1Layout.invalidateAll();
        team2Layout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while this binding has any dirty bit or either include still has pending
     * bindings. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (team1Layout.hasPendingBindings()) {
            return true;
        }
        if (team2Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 132 is accepted; any other id returns false and leaves the binding
     * unchanged. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            setViewModel((be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel viewModel) {
        // The listener of observable slot 0 moves from the old view model to the new one, so later
        // property changes arrive in onFieldChange; passing null just unregisters it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes all nine
        // values.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself are told that its variable 132 changed; this is
        // separate from scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The owner is passed on to both includes so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        team1Layout.setLifecycleOwner(lifecycleOwner);
        team2Layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed object. Returning true tells the base class a rebind is needed,
     * while false means the event is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id from the view model maps to one dirty bit. Id 0 (all properties) sets 0x1,
     * which every mask includes, while each named property sets its own bit; for example
     * team1Score (101) sets 0x20. Unknown ids return false, so their events cause no rebind.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // team1Name
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // team1Player1UIL
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // team1Player2UIL
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // kickerName
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // team1Score
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // team2Score
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // team2Name
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // team2Player1UIL
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // team2Player2UIL
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String team1Name = null;
        be.cymevel.appbusiness.viewmodel.utils.UILModel team1Player2UIL = null;
        be.cymevel.appbusiness.viewmodel.utils.UILModel team2Player2UIL = null;
        java.lang.String team2Name = null;
        java.lang.String team1Score = null;
        be.cymevel.appbusiness.viewmodel.utils.UILModel team2Player1UIL = null;
        be.cymevel.appbusiness.viewmodel.utils.UILModel team1Player1UIL = null;
        java.lang.String team2Score = null;
        java.lang.String kickerName = null;
        be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel viewModel = mViewModel;

        // 0x7ff is the union of all eleven bits. Each inner mask is its own property bit plus 0x1
        // (new view model) and 0x400 (invalidateAll).
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: after only a team1Score event, dirtyFlags is 0x20. Since 0x20 & 0x421 is
            // non-zero, only team1Score is read; every other mask ANDs to zero, and its local
            // stays null and unused.
            if (((dirtyFlags & 0x421L) != 0) && (viewModel != null)) {
                    // read viewModel.team1Score
                team1Score = viewModel.getTeam1Score();
            }
            if (((dirtyFlags & 0x501L) != 0) && (viewModel != null)) {
                    // read viewModel.team2Player1UIL
                team2Player1UIL = viewModel.getTeam2Player1UIL();
            }
            if (((dirtyFlags & 0x441L) != 0) && (viewModel != null)) {
                    // read viewModel.team2Score
                team2Score = viewModel.getTeam2Score();
            }
            if (((dirtyFlags & 0x405L) != 0) && (viewModel != null)) {
                    // read viewModel.team1Player1UIL
                team1Player1UIL = viewModel.getTeam1Player1UIL();
            }
            if (((dirtyFlags & 0x601L) != 0) && (viewModel != null)) {
                    // read viewModel.team2Player2UIL
                team2Player2UIL = viewModel.getTeam2Player2UIL();
            }
            if (((dirtyFlags & 0x409L) != 0) && (viewModel != null)) {
                    // read viewModel.team1Player2UIL
                team1Player2UIL = viewModel.getTeam1Player2UIL();
            }
            if (((dirtyFlags & 0x481L) != 0) && (viewModel != null)) {
                    // read viewModel.team2Name
                team2Name = viewModel.getTeam2Name();
            }
            if (((dirtyFlags & 0x403L) != 0) && (viewModel != null)) {
                    // read viewModel.team1Name
                team1Name = viewModel.getTeam1Name();
            }
            if (((dirtyFlags & 0x411L) != 0) && (viewModel != null)) {
                    // read viewModel.kickerName
                kickerName = viewModel.getKickerName();
            }
        }
        // Each write repeats the mask used for its read, so a view is touched only when its value
        // was just read. With a null view model, the value written is null.
        if ((dirtyFlags & 0x403L) != 0) {

            this.team1Layout.setTeamName(team1Name);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.team1Layout.setPlayer1UIL(team1Player1UIL);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.team1Layout.setPlayer2UIL(team1Player2UIL);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.team2Layout.setTeamName(team2Name);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.team2Layout.setPlayer1UIL(team2Player1UIL);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.team2Layout.setPlayer2UIL(team2Player2UIL);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.kickerNameView, kickerName);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.team1ScoreView, team1Score);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.team2ScoreView, team2Score);
        }
        // The includes run after their setters above, so the new team values reach their views in
        // this same pass.
        executeBindingsOn(team1Layout);
        executeBindingsOn(team2Layout);
    }

    /**
     * The inflate overloads differ only in whether a parent, an attach flag and a binding
     * component are supplied; those without a component use the default one.
     */
    @NonNull
    public static KickerLastMatchsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerLastMatchsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerLastMatchsItemBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_last_matchs_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerLastMatchsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and then passed through bind, so the root tag check
     * applies.
     */
    @NonNull
    public static KickerLastMatchsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kicker_last_matchs_item, null, false), bindingComponent);
    }

    @NonNull
    public static KickerLastMatchsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerLastMatchsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; any other view, including one with no tag,
        // throws before mapBindings runs.
        if (!"layout/kicker_last_matchs_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerLastMatchsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.team1Name
        flag 2 (0x4L): viewModel.team1Player1UIL
        flag 3 (0x8L): viewModel.team1Player2UIL
        flag 4 (0x10L): viewModel.kickerName
        flag 5 (0x20L): viewModel.team1Score
        flag 6 (0x40L): viewModel.team2Score
        flag 7 (0x80L): viewModel.team2Name
        flag 8 (0x100L): viewModel.team2Player1UIL
        flag 9 (0x200L): viewModel.team2Player2UIL
        flag 10 (0x400L): null
    flag mapping end*/
}
