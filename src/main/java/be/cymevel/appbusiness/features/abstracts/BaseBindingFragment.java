package be.cymevel.appbusiness.features.abstracts;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

/**
 * Base fragment that implement a ViewDataBinding logic.<br> Uses the FragmentAction implemented by the context
 * to register itself as callback
 *
 * @param <T> a ViewDataBinding
 * @param <U> a IFragmentAction
 * @see IFragmentAction
 * @see IFragmentActionCallback
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, U extends IFragmentAction>
        extends Fragment {

    protected T mBinding;
    protected U mFragmentAction;
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setHasOptionsMenu(hasOptionMenu());
        FragmentArgs.inject(this);
        setCallback();
    }

    /**
     * Override for a specific code run before the fragment's onCreate logic
     */
    public void onPreCreate() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        init(mBinding);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mFragmentAction = (U) context;
        } catch (ClassCastException e) {
            Log.e("BaseFragment", "Context does not implement the correct FragmentAction");
        }
    }

    /**
     * Set the fragment callback if needed
     */
    @SuppressWarnings("unchecked")
    protected void setCallback() {
        // set the callback if needed
        if (mFragmentAction != null && this instanceof IFragmentActionCallback) {
            mFragmentAction.setCallback((IFragmentActionCallback) this);
        } else {
            Log.e("BaseFragment", "Fragment does not implements any FragmentActionCallback");
        }
    }

    /**
     * Set true if the fragment has an option menu to display.
     *
     * @return true for having an option menu, false otherwise
     */
    protected boolean hasOptionMenu() {
        return false;
    }

    protected abstract void init(T binding);

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * return the saved instance state bundle for use in child fragment
     *
     * @return Bundle of savedInstanceState
     */
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }
}
