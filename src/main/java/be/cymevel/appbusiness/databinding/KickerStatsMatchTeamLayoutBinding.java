/*
 * Binds one team row of the kicker stats match layout: a LinearLayout root, a team name TextView
 * and two RoundedImageView avatars. Callers push values through setPlayer1UIL, setPlayer2UIL and
 * setTeamName, or through setVariable by binding id. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then updates only the views whose bits changed.
 * The two avatars go through SimpleBindingAdapter.setUILPicture, and the name goes through
 * TextViewBindingAdapter.setText. The static factories inflate the layout or check an existing
 * view's tag before building the binding.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.binding_adapters.SimpleBindingAdapter;
import be.cymevel.appbusiness.viewmodel.utils.UILModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class KickerStatsMatchTeamLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: every view here is bound, so each gets its slot from the layout's
     * binding tags (root 0, name 1, avatars 2 and 3).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RoundedImageView avatarPlayer1;
    @NonNull
    public final RoundedImageView avatarPlayer2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 is player1UIL, 2 is player2UIL, 4 is teamName and 8 is invalidateAll; -1 sets all of
     * them, so the first pass fills every view.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UILModel mPlayer1UIL;
    @Nullable
    private UILModel mPlayer2UIL;
    @Nullable
    private String mTeamName;

    public KickerStatsMatchTeamLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the values are plain objects held by reference, and changes
        // inside them are not observed, so a caller must call the setter again to refresh.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarPlayer1 = (RoundedImageView) bindings[2];
        // Each bound view's tag is cleared after lookup, the root's included, so bind() on this
        // view again fails the tag check.
        this.avatarPlayer1.setTag(null);
        this.avatarPlayer2 = (RoundedImageView) bindings[3];
        this.avatarPlayer2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so this alone redraws all three
            // views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // 77: "player1UIL", 79: "player2UIL", 128: "teamName"
        boolean variableSet = true;
        if (77 == variableId) {
            this.setPlayer1UIL((UILModel) object);
        } else if (79 == variableId) {
            this.setPlayer2UIL((UILModel) object);
        } else if (128 == variableId) {
            this.setTeamName((String) object);
        } else {
            // An unknown id returns false and changes no state, so no rebind is requested.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with real data because no fields were registered; it always reports no
        // change.
        return false;
    }

    public void setPlayer1UIL(@Nullable UILModel Player1UIL) {
        // The value is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mPlayer1UIL = Player1UIL;
        synchronized (this) {
            this.mDirtyFlags |= (long) 1;
        }
        // Notifies listeners of this binding that the variable changed, then schedules the pass.
        this.notifyPropertyChanged(BR.player1UIL);
        super.requestRebind();
    }

    @Nullable
    public UILModel getPlayer1UIL() {
        return this.mPlayer1UIL;
    }

    public void setPlayer2UIL(@Nullable UILModel Player2UIL) {
        this.mPlayer2UIL = Player2UIL;
        synchronized (this) {
            this.mDirtyFlags |= (long) 2;
        }
        this.notifyPropertyChanged(BR.player2UIL);
        super.requestRebind();
    }

    @Nullable
    public UILModel getPlayer2UIL() {
        return this.mPlayer2UIL;
    }

    public void setTeamName(@Nullable String TeamName) {
        // Null is accepted; it is passed on unchanged to TextViewBindingAdapter.setText in
        // executeBindings.
        this.mTeamName = TeamName;
        synchronized (this) {
            this.mDirtyFlags |= (long) 4;
        }
        this.notifyPropertyChanged(BR.teamName);
        super.requestRebind();
    }

    @Nullable
    public String getTeamName() {
        return this.mTeamName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so each view gets one consistent value even if a
        // setter runs during the pass.
        UILModel player1UIL = this.mPlayer1UIL;
        UILModel player2UIL = this.mPlayer2UIL;
        String teamName = this.mTeamName;
        // Mask 9 is bit 1 plus bit 8, so avatar 1 is redrawn only for its own setter or a full
        // invalidate; for example, setTeamName sets 4, and 4 & 9 = 0, so it is skipped.
        if ((dirtyFlags & 9L) != 0L) {
            SimpleBindingAdapter.setUILPicture(this.avatarPlayer1, player1UIL);
        }
        // Mask 10 is bit 2 plus bit 8, which keeps avatar 2 independent of avatar 1.
        if ((dirtyFlags & 10L) != 0L) {
            SimpleBindingAdapter.setUILPicture(this.avatarPlayer2, player2UIL);
        }
        // Mask 12 is bit 4 plus bit 8; after setTeamName alone, 4 & 12 = 4, so only the text is
        // set.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, teamName);
        }
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerStatsMatchTeamLayoutBinding) DataBindingUtil.<KickerStatsMatchTeamLayoutBinding>inflate(inflater, R.layout.kicker_stats_match_team_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent skips parent layout params, and bind then checks that the
        // inflated root carries this layout's tag.
        return bind(inflater.inflate(R.layout.kicker_stats_match_team_layout, null, false), bindingComponent);
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsMatchTeamLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or already-cleared tag throws before any binding is built, and the message
        // names the tag found.
        if (!"layout/kicker_stats_match_team_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerStatsMatchTeamLayoutBinding(bindingComponent, view);
    }
}
