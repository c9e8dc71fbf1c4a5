/*
 * Base for the rows of a match-detail action list: it holds one action, defines equality and
 * hashing by that action alone, and writes it to a Parcel after the fields of Item. Subclasses
 * supply the view type, the binding and a Parcelable CREATOR that calls the protected Parcel
 * constructor.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.os.Parcel;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.utils.databinding.Item;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;

public abstract class ActionItem<TAction extends MatchDetailAction, TItemBindingHolder extends ItemBindingHolder> extends Item<TItemBindingHolder> {
    
    protected TAction actionDetail;
    
    public ActionItem(TAction actionDetail) {
        this.actionDetail = actionDetail;
    }
    
    abstract Class<TAction> getTActionClass();
    
    public TAction getActionDetail() {
        return actionDetail;
    }
    
    public void setActionDetail(TAction actionDetail) {
        this.actionDetail = actionDetail;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any ActionItem subclass passes this check, so two items of different kinds that hold
        // equal actions compare equal.
        if (!(o instanceof ActionItem)) return false;
        
        ActionItem<?, ?> that = (ActionItem<?, ?>) o;
        
        return actionDetail != null ? actionDetail.equals(that.actionDetail) : that.actionDetail == null;
        
    }
    
    @Override
    public int hashCode() {
        return actionDetail != null ? actionDetail.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        // actionDetail is dereferenced directly, so this requires a non-null action.
        return "ActionItem{" +
                "actionDetail=" + actionDetail.toString() +
                '}';
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    protected ActionItem(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the Item fields first; the class
        // loader is the one of the runtime subclass.
        actionDetail = in.readParcelable(getClass().getClassLoader());
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(actionDetail, flags);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
