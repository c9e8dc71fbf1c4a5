/*
 * Shows one tutorial page. newInstance stores the TutorialItem in the fragment's arguments bundle,
 * and onCreateView reads it back and binds a view model that resolves the item's resources. The
 * host is kept as callback in onAttach only if it implements BaseTutorialCallback, and that
 * reference is dropped again in onDetach.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.BaseTutorialFragmentBinding;

public class BaseTutorialFragment extends Fragment {

    private static final String ARGS_TUTORIAL_ITEM = "args_tutorial_item";

    private TutorialItem item;
    private BaseTutorialCallback callback;

    /**
     * Interface a host may implement to be kept as this fragment's callback.
     */
    public interface BaseTutorialCallback {
        void TutorialItemChange(TutorialItem item);
    }

    /**
     * Create a new instance of this fragment with its tutorial item
     * @param item The tutorial item.
     * @return A new instance of this fragment.
     */
    public static BaseTutorialFragment newInstance(TutorialItem item) {
        //create new instance
        BaseTutorialFragment fragment = new BaseTutorialFragment();

        //pass existing parcelable items
        Bundle args = new Bundle();
        // Arguments are kept by the framework across fragment recreation, so the item survives
        // without extra state saving.
        args.putParcelable(ARGS_TUTORIAL_ITEM, item);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave callback null.
        if(context instanceof  BaseTutorialCallback) {
            callback = (BaseTutorialCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing on detach stops the fragment from holding the host after it has gone.
        callback = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //init binding
        BaseTutorialFragmentBinding dataBinding = DataBindingUtil.inflate(getLayoutInflater(savedInstanceState), R.layout.base_tutorial_fragment, container, false);

        //init item & viewmodel
        this.item = getArguments().getParcelable(ARGS_TUTORIAL_ITEM);
        // getContext is needed because the view model turns the item's string resource ids into
        // text.
        dataBinding.setViewModel(new BaseTutorialFragmentViewModel(getContext(), item));

        return dataBinding.getRoot();

    }

}
