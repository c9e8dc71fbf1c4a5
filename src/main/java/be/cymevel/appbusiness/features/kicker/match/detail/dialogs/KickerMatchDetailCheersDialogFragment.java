/*
 * Dialog fragment that shows the cheers form for one kicker. newInstance stores the kicker in the
 * arguments, and onCreateView reads it back and binds a view model built from it, the host
 * activity and this fragment. The dialog is created without a title and widened to full screen
 * width once started.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.databinding.KickerMatchDetailCheersDialogBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.viewmodel.kicker.match.detail.KickerMatchDetailCheersDialogViewModel;

public class KickerMatchDetailCheersDialogFragment extends DialogFragment {
    private static final String KEY_KICKER = "key_kicker";

    private Kicker mKicker;

    /**
     * Use this rather than the constructor, so the kicker sits in the arguments and comes back
     * when the system recreates the fragment.
     */
    public static KickerMatchDetailCheersDialogFragment newInstance(Kicker item) {
        KickerMatchDetailCheersDialogFragment fragment = new KickerMatchDetailCheersDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_KICKER, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Must run before the binding, which passes mKicker to the view model. Without arguments,
        // mKicker stays null.
        handleArgs();
        KickerMatchDetailCheersDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.kicker_match_detail_cheers_dialog, container, false);
        // The host activity must be a BaseBusinessActivity, or this cast throws.
        binding.setViewModel(new KickerMatchDetailCheersDialogViewModel(mKicker, (BaseBusinessActivity) getActivity(), this));

        return binding.getRoot();
    }

    private void handleArgs() {
        if (getArguments() != null) {
            mKicker = getArguments().getParcelable(KEY_KICKER);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog window is shown, so full width and content
        // height replace its default size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the dialog's content view is set, as requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
