/*
 * Shows a PDF from the app's assets in a title-less dialog fragment. newInstance stores the asset
 * name in the arguments, and onCreateView reads it back and loads it into the layout's PDFView,
 * opening on the first page with swipe paging.
 */
package be.cymevel.common.utils.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import be.cymevel.common.R;

import com.joanzapata.pdfview.PDFView;

/**
 * Affiche un fragment avec un PDF View pour visualiser un PDF view.
 * Utliser newInstance pour instancier le fragment
 *
 */

public class PDFDialogFragment extends DialogFragment {

    private static final String KEY_FILENAME = "key_filename";
    private String mFileName ;

    public static PDFDialogFragment newInstance(String filename){
        PDFDialogFragment fragment = new PDFDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_FILENAME,filename);


        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.pdf_view_layout, container);
        initArgs();
        this.initView(v);

        // Removes the dialog's title bar. requestFeature has to run before the dialog's content
        // view is set, which DialogFragment does after onCreateView returns.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return v;
    }

    private void initArgs() {
        // Requires the arguments built by newInstance, since getArguments is null when none were
        // set.
        mFileName = getArguments().getString(KEY_FILENAME);
    }

    private void initView(View v) {
        PDFView pdfView = (PDFView) v.findViewById(R.id.private_policy_pdf);
        pdfView.fromAsset(mFileName)
                .defaultPage(0)
                .enableSwipe(true)
                .load();

    }
}
