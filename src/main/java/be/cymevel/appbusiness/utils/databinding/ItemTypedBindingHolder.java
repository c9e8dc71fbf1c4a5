/*
 * Keeps a data binding in a view holder and hands it back cast, unchecked, to the binding type the
 * caller names.
 */
package be.cymevel.appbusiness.utils.databinding;

import android.databinding.ViewDataBinding;

/**
 * Concrete data binded item typed
 * */
@SuppressWarnings("WeakerAccess")
public class ItemTypedBindingHolder<TViewDataBinding> extends ItemBindingHolder {

    public ItemTypedBindingHolder(ViewDataBinding binding) {
        super(binding);
    }

    @SuppressWarnings("unchecked")
    public TViewDataBinding getViewDataBinding() {
        return (TViewDataBinding) viewDataBinding;
    }
}
