/*
 * Shows the QR code tutorial layout bound to a QRCodeTutorialViewModel built from the fragment's
 * context; it takes no arguments and registers no callbacks.
 */
package be.cymevel.appbusiness.features.activation.qrcode_tutorial;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.QrcodeTutorialFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.activation.QRCodeTutorialViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class QRCodeTutorialFragment extends BaseBindingFragment<QrcodeTutorialFragmentBinding, IFragmentAction> {


    @Override
    protected int getLayoutId() {
        return R.layout.qrcode_tutorial_fragment;

    }

    @Override
    protected void init(QrcodeTutorialFragmentBinding binding) {
        // Uses the mBinding field rather than the binding parameter, so mBinding must already be
        // set when init runs.
        mBinding.setViewModel(new QRCodeTutorialViewModel(getContext()));
    }


}
