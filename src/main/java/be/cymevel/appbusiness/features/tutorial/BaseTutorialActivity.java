/*
 * Steps the user through a list of TutorialItem pages passed in the launching Intent, one fragment
 * per item, with a circle indicator below the pager. A single shared button drives the flow: this
 * activity is its click listener, and the view model holds its label, which is updated to the
 * current item's button text whenever a page is selected. On the last page a click may start
 * login, depending on a flag. The click then returns RESULT_OK and finishes. That login flag comes
 * from the Intent on first creation and is carried across recreation through saved instance state.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.BaseTutorialActivityBinding;

import java.util.ArrayList;

public class BaseTutorialActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener{

    public static final String KEY_GO_TO_LOGIN = "key_go_to_login";
    public static final String KEY_TUTORIAL_ITEMS = "key_tutorial_items";

    BaseTutorialActivityBinding dataBinding;
    BaseTutorialActivityViewModel viewModel;

    ArrayList<TutorialItem> tutorialItems;
    private boolean goToLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation goToLogin is not read from the Intent here. It is restored later in
        // onRestoreInstanceState, so it stays false until that callback runs.
        if(savedInstanceState == null) {
            goToLogin = getIntent().getBooleanExtra(KEY_GO_TO_LOGIN, false);
        }

        //init binding
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.base_tutorial_activity,
                null,
                false);

        //init tutorialItems
        tutorialItems = getIntent().getParcelableArrayListExtra(KEY_TUTORIAL_ITEMS);

        //init viewpager
        dataBinding.viewpager.setAdapter(
                new BaseTutorialFragmentPagerAdapter(getSupportFragmentManager(), tutorialItems));

        //init circle indicatior
        dataBinding.circleindicator.setViewPager(dataBinding.viewpager);


        //list page change of view pager
        dataBinding.viewpager.addOnPageChangeListener(this);

        //init viewmodel
        this.viewModel = new BaseTutorialActivityViewModel(
            this,
            getString(tutorialItems.get(0).getButtonText()),
            this);
        // The view model was seeded with item 0's button text, so an empty item list throws
        // IndexOutOfBoundsException before this point.
        dataBinding.setViewModel(viewModel);

        // The content view is set only after the pager, indicator, listener and view model are all
        // wired to the binding.
        setContentView(dataBinding.getRoot());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the flag so a recreated activity, which skips the Intent read, still knows whether
        // to start login.
        outState.putBoolean(KEY_GO_TO_LOGIN, goToLogin);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called after onCreate on recreation, which overwrites the default false left there.
        goToLogin = savedInstanceState.getBoolean(KEY_GO_TO_LOGIN);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page index i maps directly to tutorialItems index i, and the label is resolved from that
        // item's string resource.
        viewModel.setButtonText(getString(tutorialItems.get(i).getButtonText()));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        //is last page
        ViewPager viewPager = dataBinding.viewpager;
        // Example with 3 items: on page 2 a click finishes the activity, while on page 0 it
        // smooth-scrolls to page 1.
        if(viewPager.getCurrentItem() == tutorialItems.size()-1){

        //if goto login
            if(goToLogin) {
                // Login is started before finish so the tutorial closes after launching it.
                ApplicationController.startLoginActivityNoHistory(this);
            }
            setResult(RESULT_OK);
            finish();
        } else {
        //goto next page
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
        }
    }

}
