/*
 * Fragment base that, right after the platform's onCreate, lets FragmentArgs fill the fragment's
 * annotated argument fields from its arguments bundle.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

public class BaseFragmentArgs extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

}
