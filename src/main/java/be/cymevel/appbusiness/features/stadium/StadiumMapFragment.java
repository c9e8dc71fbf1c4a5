/*
 * Shows a zoomable stadium map image inside a SubsamplingScaleImageView. The asset is chosen from
 * the language code in the application's standard service configuration. "nl" loads the Dutch
 * asset, while "fr" and any other code load the default asset.
 */
package be.cymevel.appbusiness.features.stadium;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class StadiumMapFragment extends BaseFragmentArgs {

    SubsamplingScaleImageView mImageView;

    public StadiumMapFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stadium_map, container, false);
        // The cast relies on the layout declaring this id as a SubsamplingScaleImageView.
        mImageView = (SubsamplingScaleImageView) view.findViewById(R.id.fragment_stadium_map);

        String lang = BusinessApplication.getInstance().getStandardService()
                .getServiceConfiguration().getLanguageCode();
        // A String switch calls hashCode on lang, so a null language code throws
        // NullPointerException here. Example: "de" matches no case and falls to default, loading
        // stadium_map_land.jpg.
        switch (lang) {
            case "fr":
                mImageView.setImage(ImageSource.asset("stadium_map_land.jpg"));
                break;
            case "nl":
                mImageView.setImage(ImageSource.asset("stadium_map_land_nl.jpg"));
                break;
            default:
                mImageView.setImage(ImageSource.asset("stadium_map_land.jpg"));
                break;
        }

        return view;
    }
}
