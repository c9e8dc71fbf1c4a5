package be.cymevel.appbusiness.utils.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Base binding holder view
 */
@SuppressWarnings("WeakerAccess")
public class ItemBindingHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding viewDataBinding;

    /**
     * Builds an <code>ItemBindingHolder</code> related with the data binding view data binding
     * @param viewDataBinding related view binding layout
     * */
    public ItemBindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }
}
