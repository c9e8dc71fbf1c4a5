/*
 * Connects the views of the kicker_match_live layout to a KickerMatchLiveViewModel and copies the
 * model's team names, scores, colors, player names, companies, avatars, visibilities, margin,
 * click listener and timer settings onto them. The constructor resolves every view into a public
 * final field through mapBindings and then calls invalidateAll, so the first pass writes every
 * bound view. setViewModel registers the model in observer slot 0, and onFieldChange sends each
 * later property change to onChangeViewModel, which turns the property's field id into one bit of
 * mDirtyFlags. executeBindings takes a snapshot of those bits and clears them under the object
 * lock, calls only the getters whose bits are set, and writes only the views those values feed.
 * The static inflate and bind methods build an instance from a LayoutInflater or from a root view
 * that is already inflated, and bind checks the root's tag first.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;

import com.bcgdv.asia.lib.ticktock.TickTockView;
import be.cymevel.appbusiness.BR;

public class KickerMatchLiveBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved into the bindings array.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that executeBindings never writes to a fixed slot in the
     * array that mapBindings fills. Slots 25 to 41 come after slots 0 to 24, which hold the root
     * and the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the constructor reads. For example,
        // guideline_top goes to slot 25, and the constructor casts bindings[25] to guidelineTop,
        // so changing one side alone would put the wrong view in a field.
        sViewsWithIds.put(R.id.guideline_top, 25);
        sViewsWithIds.put(R.id.guideline_bottom, 26);
        sViewsWithIds.put(R.id.guideline_start, 27);
        sViewsWithIds.put(R.id.guideline_end, 28);
        sViewsWithIds.put(R.id.guideline_center, 29);
        sViewsWithIds.put(R.id.guideline_header_top, 30);
        sViewsWithIds.put(R.id.guideline_header_bottom, 31);
        sViewsWithIds.put(R.id.guideline_center_bottom, 32);
        sViewsWithIds.put(R.id.image_background, 33);
        sViewsWithIds.put(R.id.kicker_info_separator, 34);
        sViewsWithIds.put(R.id.team_info_background, 35);
        sViewsWithIds.put(R.id.avatars_team_a, 36);
        sViewsWithIds.put(R.id.avatars_team_b, 37);
        sViewsWithIds.put(R.id.team_a_names, 38);
        sViewsWithIds.put(R.id.team_a_companies, 39);
        sViewsWithIds.put(R.id.team_b_names, 40);
        sViewsWithIds.put(R.id.team_b_companies, 41);
    }

    /**
     * Root view taken from slot 0. It is the only view that gets the model's layout click
     * listener.
     */
    public final ConstraintLayout ConstraintLayout;
    public final RelativeLayout avatarsTeamA;
    public final RelativeLayout avatarsTeamB;
    public final TextView colon;
    /**
     * Timer view. Its start time and run state go through the static startTime and run methods on
     * the view model class, and its visibility follows scoreVisibility.
     */
    public final TickTockView countUp;
    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;
    public final Guideline guidelineCenterBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineHeaderBottom;
    public final Guideline guidelineHeaderTop;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ImageView imageBackground;
    public final View kickerInfoSeparator;
    /**
     * Shown or hidden with vs through the model's preparationVisibility.
     */
    public final TextView matchNotStarted;
    public final TextView scoreTeamA;
    public final TextView scoreTeamB;
    public final TextView teamA;
    public final RelativeLayout teamACompanies;
    public final RelativeLayout teamANames;
    /**
     * First team A avatar. loadImage fills it from teamAPicture1, and teamAPlayer1Visibility shows
     * or hides it together with the matching name and company.
     */
    public final de.hdodenhof.circleimageview.CircleImageView teamAP1Avatar;
    public final TextView teamAP1Company;
    public final TextView teamAP1Name;
    /**
     * Second team A avatar. Besides its picture and visibility, it takes the shared
     * playerEndMargin as both start and left margin.
     */
    public final de.hdodenhof.circleimageview.CircleImageView teamAP2Avatar;
    public final TextView teamAP2Company;
    public final TextView teamAP2Name;
    public final TextView teamASeparatorCompanies;
    public final TextView teamASeparatorNames;
    public final TextView teamB;
    public final RelativeLayout teamBCompanies;
    public final RelativeLayout teamBNames;
    public final de.hdodenhof.circleimageview.CircleImageView teamBP1Avatar;
    public final TextView teamBP1Company;
    public final TextView teamBP1Name;
    public final de.hdodenhof.circleimageview.CircleImageView teamBP2Avatar;
    public final TextView teamBP2Company;
    public final TextView teamBP2Name;
    public final TextView teamBSeparatorCompanies;
    public final TextView teamBSeparatorNames;
    public final View teamInfoBackground;
    public final TextView vs;

    /**
     * Model read by executeBindings. While it is null, every read value keeps its default (null
     * text, 0 visibility and color, 0 start time, false run), and those defaults are still written
     * to the views whose bits are set.
     */
    @Nullable
    private KickerMatchLiveViewModel mViewModel;

    /**
     * Pending-change bits. Bit 0 (0x1) means the whole model changed, bits 1 to 32 stand for one
     * property each, and bit 33 (0x200000000) comes from invalidateAll. Every access is made under
     * synchronized(this). The initial -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public KickerMatchLiveBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The 1 reserves one observed-object slot, which setViewModel fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills 42 slots (0 to 41). Slots 0 to 24 are found by tag, and the rest by the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.ConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same step follows each
        // tag-located view below.
        this.ConstraintLayout.setTag(null);
        // Views found by id keep their tags. Their tags were never used for lookup, and no binding
        // writes to them.
        this.avatarsTeamA = (RelativeLayout) bindings[36];
        this.avatarsTeamB = (RelativeLayout) bindings[37];
        this.colon = (TextView) bindings[7];
        this.colon.setTag(null);
        this.countUp = (TickTockView) bindings[5];
        this.countUp.setTag(null);
        this.guidelineBottom = (Guideline) bindings[26];
        this.guidelineCenter = (Guideline) bindings[29];
        this.guidelineCenterBottom = (Guideline) bindings[32];
        this.guidelineEnd = (Guideline) bindings[28];
        this.guidelineHeaderBottom = (Guideline) bindings[31];
        this.guidelineHeaderTop = (Guideline) bindings[30];
        this.guidelineStart = (Guideline) bindings[27];
        this.guidelineTop = (Guideline) bindings[25];
        this.imageBackground = (ImageView) bindings[33];
        this.kickerInfoSeparator = (View) bindings[34];
        this.matchNotStarted = (TextView) bindings[6];
        this.matchNotStarted.setTag(null);
        this.scoreTeamA = (TextView) bindings[3];
        this.scoreTeamA.setTag(null);
        this.scoreTeamB = (TextView) bindings[4];
        this.scoreTeamB.setTag(null);
        this.teamA = (TextView) bindings[1];
        this.teamA.setTag(null);
        this.teamACompanies = (RelativeLayout) bindings[39];
        this.teamANames = (RelativeLayout) bindings[38];
        this.teamAP1Avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.teamAP1Avatar.setTag(null);
        this.teamAP1Company = (TextView) bindings[17];
        this.teamAP1Company.setTag(null);
        this.teamAP1Name = (TextView) bindings[14];
        this.teamAP1Name.setTag(null);
        this.teamAP2Avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[10];
        this.teamAP2Avatar.setTag(null);
        this.teamAP2Company = (TextView) bindings[18];
        this.teamAP2Company.setTag(null);
        this.teamAP2Name = (TextView) bindings[15];
        this.teamAP2Name.setTag(null);
        this.teamASeparatorCompanies = (TextView) bindings[16];
        this.teamASeparatorCompanies.setTag(null);
        this.teamASeparatorNames = (TextView) bindings[13];
        this.teamASeparatorNames.setTag(null);
        this.teamB = (TextView) bindings[2];
        this.teamB.setTag(null);
        this.teamBCompanies = (RelativeLayout) bindings[41];
        this.teamBNames = (RelativeLayout) bindings[40];
        this.teamBP1Avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[11];
        this.teamBP1Avatar.setTag(null);
        this.teamBP1Company = (TextView) bindings[23];
        this.teamBP1Company.setTag(null);
        this.teamBP1Name = (TextView) bindings[20];
        this.teamBP1Name.setTag(null);
        this.teamBP2Avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[12];
        this.teamBP2Avatar.setTag(null);
        this.teamBP2Company = (TextView) bindings[24];
        this.teamBP2Company.setTag(null);
        this.teamBP2Name = (TextView) bindings[21];
        this.teamBP2Name.setTag(null);
        this.teamBSeparatorCompanies = (TextView) bindings[22];
        this.teamBSeparatorCompanies.setTag(null);
        this.teamBSeparatorNames = (TextView) bindings[19];
        this.teamBSeparatorNames.setTag(null);
        this.teamInfoBackground = (View) bindings[35];
        this.vs = (TextView) bindings[8];
        this.vs.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would keep their layout values
        // until some property changed.
        invalidateAll();
    }

    /**
     * Sets bit 33, which every mask in executeBindings contains, so the next pass rereads every
     * getter and rewrites every bound view. It assigns instead of ORing because bit 33 already
     * covers any bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000000L;
        }
        // Asks the base class to schedule executeBindings. It does not run the pass inline.
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set. executeBindings sets the flags back to
     * zero at the start of its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know the variable id. Id 132 (viewModel) is the
     * only one accepted, and a value of another type for it throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (132 == variableId) {
            setViewModel((KickerMatchLiveViewModel) variable);
        } else {
            // Any other id is refused with false and changes nothing, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the model. Any model, null included, is accepted.
     */
    public void setViewModel(@Nullable KickerMatchLiveViewModel ViewModel) {
        // Moves the property-change registration in slot 0 from the previous model to the new one,
        // so changes from the old model no longer mark bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is part of every read mask, so a new model causes every getter to be called
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property. This is separate from the
        // observing of the model itself.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public KickerMatchLiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object fires a property change. Slot 0, the view model, is the only
     * one registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A true result means at least one dirty bit was set and a rebind is needed. Any
                // other slot gives false.
                return onChangeViewModel((KickerMatchLiveViewModel) object, fieldId);
        }
        return false;
    }

    // Each bindable field id of the view model sets the dirty bit read in executeBindings
    private boolean onChangeViewModel(KickerMatchLiveViewModel ViewModel, int fieldId) {
        // Id 0 means that all properties changed. It sets the same bit 0 as setViewModel, so every
        // getter is reread.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            // onLayoutClickListener
            synchronized (this) {
                // For example, a change to id 68 ORs in 0x2. executeBindings then matches only the
                // masks containing that bit, here 0x200000003, so it rereads the click listener
                // and resets it on the root.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 106) {
            // teamA
            synchronized (this) {
                // The team A name bit 0x4 appears only in mask 0x200000005, which covers the teamA
                // read and the teamA text write.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 117) {
            // teamB
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 91) {
            // scoreTeamA
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 20) {
            // colorTeamAScore
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 93) {
            // scoreVisibility
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 92) {
            // scoreTeamB
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 21) {
            // colorTeamBScore
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 95) {
            // startTime
            synchronized (this) {
                // The startTime bit is read as a long and passed to the static startTime method on
                // the timer view, not written to a view property directly.
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 90) {
            // run
            synchronized (this) {
                // The run bit drives the static run method on the same timer view as startTime.
                // The two have separate bits, so either can change without resending the other.
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 84) {
            // preparationVisibility
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 113) {
            // teamAPlayer1Visibility
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 110) {
            // teamAPicture1
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 81) {
            // playerEndMargin
            synchronized (this) {
                // This single bit leads to four margin calls, start and left on the second avatar
                // of each team.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 115) {
            // teamAPlayer2Visibility
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 111) {
            // teamAPicture2
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 124) {
            // teamBPlayer1Visibility
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 121) {
            // teamBPicture1
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 126) {
            // teamBPlayer2Visibility
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 122) {
            // teamBPicture2
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 116) {
            // teamAPlayerSeparatorVisibility
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 112) {
            // teamAPlayer1
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 114) {
            // teamAPlayer2
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 109) {
            // teamACompanySeparatorVisibility
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 107) {
            // teamACompany1
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 108) {
            // teamACompany2
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 127) {
            // teamBPlayerSeparatorVisibility
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 123) {
            // teamBPlayer1
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 125) {
            // teamBPlayer2
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 120) {
            // teamBCompanySeparatorVisibility
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 118) {
            // teamBCompany1
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 119) {
            // teamBCompany2
            synchronized (this) {
                // Bit 32, the highest property bit. Together with bit 33 from invalidateAll, all
                // flags fit in the 34 low bits that mask 0x3ffffffff tests in executeBindings.
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // Ids not listed leave the flags unchanged and return false, so no rebind is scheduled for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the shared flags cleared in one locked step. A change that
        // arrives during the pass then sets new bits and leads to another pass, so it is not lost
        // and not handled twice.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local keeps its default when its bit is clear or the model is null. A clear bit
        // also means its view write below is skipped, so the default never reaches that view.
        java.lang.String viewModelScoreTeamA = null;
        android.view.View.OnClickListener viewModelOnLayoutClickListener = null;
        long viewModelStartTime = 0;
        java.lang.String viewModelScoreTeamB = null;
        int viewModelColorTeamAScore = 0;
        java.lang.String viewModelTeamA = null;
        java.lang.String viewModelTeamAPicture1 = null;
        java.lang.String viewModelTeamACompany1 = null;
        int viewModelTeamBPlayerSeparatorVisibility = 0;
        int viewModelColorTeamBScore = 0;
        java.lang.String viewModelTeamBCompany1 = null;
        int viewModelTeamAPlayerSeparatorVisibility = 0;
        java.lang.String viewModelTeamBPlayer2 = null;
        java.lang.String viewModelTeamAPicture2 = null;
        int viewModelScoreVisibility = 0;
        java.lang.String viewModelTeamBPlayer1 = null;
        java.lang.String viewModelTeamB = null;
        int viewModelPreparationVisibility = 0;
        boolean viewModelRun = false;
        java.lang.String viewModelTeamAPlayer2 = null;
        java.lang.String viewModelTeamBPicture2 = null;
        int viewModelTeamAPlayer2Visibility = 0;
        int viewModelTeamBPlayer1Visibility = 0;
        int viewModelPlayerEndMargin = 0;
        java.lang.String viewModelTeamAPlayer1 = null;
        int viewModelTeamACompanySeparatorVisibility = 0;
        int viewModelTeamAPlayer1Visibility = 0;
        int viewModelTeamBPlayer2Visibility = 0;
        java.lang.String viewModelTeamBCompany2 = null;
        java.lang.String viewModelTeamACompany2 = null;
        java.lang.String viewModelTeamBPicture1 = null;
        int viewModelTeamBCompanySeparatorVisibility = 0;

        // The field is read once, so the whole pass uses the same model even if setViewModel runs
        // during it.
        KickerMatchLiveViewModel viewModel = mViewModel;

        // 0x3ffffffff covers bits 0 to 33, so the getter block is skipped only when no bit at all
        // is set.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Each mask is the property's own bit plus bit 0 (new or fully changed model) plus bit
            // 33 (invalidateAll). Here 0x200000003 combines 0x200000000, 0x2 and 0x1.
            if ((dirtyFlags & 0x200000003L) != 0) {
                // read viewModel.onLayoutClickListener
                viewModelOnLayoutClickListener = ((viewModel) != null) ? viewModel.getOnLayoutClickListener() : null;
            }
            // teamB has bit 0x8, so its mask is 0x200000009. The same mask guards the teamB text
            // write further down, which keeps the read and the write paired.
            if ((dirtyFlags & 0x200000009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamB
                    viewModelTeamB = viewModel.getTeamB();
                }
            }
            if ((dirtyFlags & 0x200000011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreTeamA
                    viewModelScoreTeamA = viewModel.getScoreTeamA();
                }
            }
            if ((dirtyFlags & 0x200000021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorTeamAScore
                    viewModelColorTeamAScore = viewModel.getColorTeamAScore();
                }
            }
            if ((dirtyFlags & 0x200000041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreVisibility
                    viewModelScoreVisibility = viewModel.getScoreVisibility();
                }
            }
            if ((dirtyFlags & 0x200000081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreTeamB
                    viewModelScoreTeamB = viewModel.getScoreTeamB();
                }
            }
            if ((dirtyFlags & 0x200000101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorTeamBScore
                    viewModelColorTeamBScore = viewModel.getColorTeamBScore();
                }
            }
            // The default 0 is kept when the model is null, and it is still passed to the timer.
            if ((dirtyFlags & 0x200000201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
            }
            // This is a boolean getter, so a missing model leaves the value false.
            if ((dirtyFlags & 0x200000401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.run
                    viewModelRun = viewModel.getRun();
                }
            }
            if ((dirtyFlags & 0x200000005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamA
                    viewModelTeamA = viewModel.getTeamA();
                }
            }
            if ((dirtyFlags & 0x200000801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.preparationVisibility
                    viewModelPreparationVisibility = viewModel.getPreparationVisibility();
                }
            }
            if ((dirtyFlags & 0x200002001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPicture1
                    viewModelTeamAPicture1 = viewModel.getTeamAPicture1();
                }
            }
            // teamACompany1 has bit 0x2000000, which with 0x1 and 0x200000000 gives 0x202000001.
            if ((dirtyFlags & 0x202000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamACompany1
                    viewModelTeamACompany1 = viewModel.getTeamACompany1();
                }
            }
            if ((dirtyFlags & 0x200001001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPlayer1Visibility
                    viewModelTeamAPlayer1Visibility = viewModel.getTeamAPlayer1Visibility();
                }
            }
            // One margin value feeds both second-player avatars. See the write block that uses the
            // same mask 0x200004001.
            if ((dirtyFlags & 0x200004001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playerEndMargin
                    viewModelPlayerEndMargin = viewModel.getPlayerEndMargin();
                }
            }
            if ((dirtyFlags & 0x200008001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPlayer2Visibility
                    viewModelTeamAPlayer2Visibility = viewModel.getTeamAPlayer2Visibility();
                }
            }
            if ((dirtyFlags & 0x204000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamACompany2
                    viewModelTeamACompany2 = viewModel.getTeamACompany2();
                }
            }
            if ((dirtyFlags & 0x200020001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPlayer1Visibility
                    viewModelTeamBPlayer1Visibility = viewModel.getTeamBPlayer1Visibility();
                }
            }
            if ((dirtyFlags & 0x200040001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPicture1
                    viewModelTeamBPicture1 = viewModel.getTeamBPicture1();
                }
            }
            if ((dirtyFlags & 0x200080001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPlayer2Visibility
                    viewModelTeamBPlayer2Visibility = viewModel.getTeamBPlayer2Visibility();
                }
            }
            if ((dirtyFlags & 0x200100001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPicture2
                    viewModelTeamBPicture2 = viewModel.getTeamBPicture2();
                }
            }
            if ((dirtyFlags & 0x200400001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPlayer1
                    viewModelTeamAPlayer1 = viewModel.getTeamAPlayer1();
                }
            }
            if ((dirtyFlags & 0x200800001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPlayer2
                    viewModelTeamAPlayer2 = viewModel.getTeamAPlayer2();
                }
            }
            if ((dirtyFlags & 0x208000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPlayerSeparatorVisibility
                    viewModelTeamBPlayerSeparatorVisibility = viewModel.getTeamBPlayerSeparatorVisibility();
                }
            }
            if ((dirtyFlags & 0x210000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPlayer1
                    viewModelTeamBPlayer1 = viewModel.getTeamBPlayer1();
                }
            }
            if ((dirtyFlags & 0x220000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBPlayer2
                    viewModelTeamBPlayer2 = viewModel.getTeamBPlayer2();
                }
            }
            if ((dirtyFlags & 0x240000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBCompanySeparatorVisibility
                    viewModelTeamBCompanySeparatorVisibility = viewModel.getTeamBCompanySeparatorVisibility();
                }
            }
            if ((dirtyFlags & 0x280000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBCompany1
                    viewModelTeamBCompany1 = viewModel.getTeamBCompany1();
                }
            }
            // Bit 32 (0x100000000) plus bits 0 and 33 gives 0x300000001, the highest
            // single-property mask.
            if ((dirtyFlags & 0x300000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBCompany2
                    viewModelTeamBCompany2 = viewModel.getTeamBCompany2();
                }
            }
            if ((dirtyFlags & 0x200200001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPlayerSeparatorVisibility
                    viewModelTeamAPlayerSeparatorVisibility = viewModel.getTeamAPlayerSeparatorVisibility();
                }
            }
            if ((dirtyFlags & 0x201000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamACompanySeparatorVisibility
                    viewModelTeamACompanySeparatorVisibility = viewModel.getTeamACompanySeparatorVisibility();
                }
            }
            if ((dirtyFlags & 0x200010001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamAPicture2
                    viewModelTeamAPicture2 = viewModel.getTeamAPicture2();
                }
            }
        }
        // Runs even when the listener is null, so replacing the model with null or with one
        // without a listener removes the earlier listener from the root.
        if ((dirtyFlags & 0x200000003L) != 0) {

            this.ConstraintLayout.setOnClickListener(viewModelOnLayoutClickListener);
        }
        // One visibility value is shared by the colon, the timer and both score texts, so they
        // always show or hide together.
        if ((dirtyFlags & 0x200000041L) != 0) {

            this.colon.setVisibility(viewModelScoreVisibility);
            this.countUp.setVisibility(viewModelScoreVisibility);
            this.scoreTeamA.setVisibility(viewModelScoreVisibility);
            this.scoreTeamB.setVisibility(viewModelScoreVisibility);
        }
        if ((dirtyFlags & 0x200000201L) != 0) {

            // Static method on the view model class that receives the timer view and the start
            // time. It runs only when the startTime bit, bit 0 or bit 33 is set.
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.startTime(this.countUp, viewModelStartTime);
        }
        if ((dirtyFlags & 0x200000401L) != 0) {

            // Same pattern as startTime, with the run flag. Both calls target countUp and are
            // independent of each other.
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.run(this.countUp, viewModelRun);
        }
        if ((dirtyFlags & 0x200000801L) != 0) {

            // matchNotStarted and vs share preparationVisibility. scoreVisibility, a separate
            // value, controls the score views.
            this.matchNotStarted.setVisibility(viewModelPreparationVisibility);
            this.vs.setVisibility(viewModelPreparationVisibility);
        }
        if ((dirtyFlags & 0x200000011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTeamA, viewModelScoreTeamA);
        }
        if ((dirtyFlags & 0x200000021L) != 0) {

            // Text and color have separate bits, so a color change does not reset the text. With a
            // null model the color written is 0, which is fully transparent.
            this.scoreTeamA.setTextColor(viewModelColorTeamAScore);
        }
        if ((dirtyFlags & 0x200000081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTeamB, viewModelScoreTeamB);
        }
        if ((dirtyFlags & 0x200000101L) != 0) {

            this.scoreTeamB.setTextColor(viewModelColorTeamBScore);
        }
        if ((dirtyFlags & 0x200000005L) != 0) {

            // teamA text mask 0x200000005 is made of the teamA bit 0x4 plus bits 0 and 33.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamA, viewModelTeamA);
        }
        if ((dirtyFlags & 0x200001001L) != 0) {

            // One value controls the avatar, company and name of team A player 1 together.
            this.teamAP1Avatar.setVisibility(viewModelTeamAPlayer1Visibility);
            this.teamAP1Company.setVisibility(viewModelTeamAPlayer1Visibility);
            this.teamAP1Name.setVisibility(viewModelTeamAPlayer1Visibility);
        }
        if ((dirtyFlags & 0x200002001L) != 0) {

            // Static image loader on the view model class, given the avatar view and the picture
            // value from teamAPicture1.
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.loadImage(this.teamAP1Avatar, viewModelTeamAPicture1);
        }
        if ((dirtyFlags & 0x202000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamAP1Company, viewModelTeamACompany1);
        }
        if ((dirtyFlags & 0x200400001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamAP1Name, viewModelTeamAPlayer1);
        }
        if ((dirtyFlags & 0x200004001L) != 0) {

            // The same playerEndMargin is applied as both start and left margin to the second
            // avatar of each team.
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.setStartMargin(this.teamAP2Avatar, viewModelPlayerEndMargin);
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.setLeftMargin(this.teamAP2Avatar, viewModelPlayerEndMargin);
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.setStartMargin(this.teamBP2Avatar, viewModelPlayerEndMargin);
            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.setLeftMargin(this.teamBP2Avatar, viewModelPlayerEndMargin);
        }
        if ((dirtyFlags & 0x200008001L) != 0) {

            // Visibility of team A player 2's avatar, company and name together. This is separate
            // from the margin applied to the same avatar above.
            this.teamAP2Avatar.setVisibility(viewModelTeamAPlayer2Visibility);
            this.teamAP2Company.setVisibility(viewModelTeamAPlayer2Visibility);
            this.teamAP2Name.setVisibility(viewModelTeamAPlayer2Visibility);
        }
        if ((dirtyFlags & 0x200010001L) != 0) {

            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.loadImage(this.teamAP2Avatar, viewModelTeamAPicture2);
        }
        if ((dirtyFlags & 0x204000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamAP2Company, viewModelTeamACompany2);
        }
        if ((dirtyFlags & 0x200800001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamAP2Name, viewModelTeamAPlayer2);
        }
        if ((dirtyFlags & 0x201000001L) != 0) {

            // Separators have their own visibility values, independent of each player's
            // visibility.
            this.teamASeparatorCompanies.setVisibility(viewModelTeamACompanySeparatorVisibility);
        }
        if ((dirtyFlags & 0x200200001L) != 0) {

            this.teamASeparatorNames.setVisibility(viewModelTeamAPlayerSeparatorVisibility);
        }
        // The write uses the same 0x200000009 mask as the read of teamB above, so the text is set
        // only when that value was fetched in this pass.
        if ((dirtyFlags & 0x200000009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamB, viewModelTeamB);
        }
        if ((dirtyFlags & 0x200020001L) != 0) {

            this.teamBP1Avatar.setVisibility(viewModelTeamBPlayer1Visibility);
            this.teamBP1Company.setVisibility(viewModelTeamBPlayer1Visibility);
            this.teamBP1Name.setVisibility(viewModelTeamBPlayer1Visibility);
        }
        if ((dirtyFlags & 0x200040001L) != 0) {

            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.loadImage(this.teamBP1Avatar, viewModelTeamBPicture1);
        }
        // teamBCompany1 has bit 0x80000000 (bit 31), so its mask is 0x280000001.
        if ((dirtyFlags & 0x280000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamBP1Company, viewModelTeamBCompany1);
        }
        if ((dirtyFlags & 0x210000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamBP1Name, viewModelTeamBPlayer1);
        }
        if ((dirtyFlags & 0x200080001L) != 0) {

            this.teamBP2Avatar.setVisibility(viewModelTeamBPlayer2Visibility);
            this.teamBP2Company.setVisibility(viewModelTeamBPlayer2Visibility);
            this.teamBP2Name.setVisibility(viewModelTeamBPlayer2Visibility);
        }
        if ((dirtyFlags & 0x200100001L) != 0) {

            be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel.loadImage(this.teamBP2Avatar, viewModelTeamBPicture2);
        }
        // Uses mask 0x300000001, the same bit 32 as in the read block.
        if ((dirtyFlags & 0x300000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamBP2Company, viewModelTeamBCompany2);
        }
        if ((dirtyFlags & 0x220000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamBP2Name, viewModelTeamBPlayer2);
        }
        if ((dirtyFlags & 0x240000001L) != 0) {

            this.teamBSeparatorCompanies.setVisibility(viewModelTeamBCompanySeparatorVisibility);
        }
        if ((dirtyFlags & 0x208000001L) != 0) {

            // Last write of the pass. The order of the write blocks does not matter, because each
            // one sets a different view property.
            this.teamBSeparatorNames.setVisibility(viewModelTeamBPlayerSeparatorVisibility);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent. The other overloads allow a custom one.
     */
    @NonNull
    public static KickerMatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns a
        // binding of this type for it.
        return DataBindingUtil.<KickerMatchLiveBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.kicker_match_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KickerMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes the result to bind, so the root's tag check still runs.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.kicker_match_live, null, false), bindingComponent);
    }
    /**
     * Binds a view already inflated from kicker_match_live, using the default component.
     */
    @NonNull
    public static KickerMatchLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMatchLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view inflated from another layout, or a
        // view with no tag, fails here with a RuntimeException that names the tag it found.
        if (!"layout/kicker_match_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new KickerMatchLiveBinding(bindingComponent, view);
    }
}
