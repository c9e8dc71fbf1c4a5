/*
 * Pager adapter that builds a BaseTutorialFragment for each position from the item list. The page
 * count equals the list size.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseTutorialFragmentPagerAdapter extends FragmentStatePagerAdapter{

    List<TutorialItem> items;

    public BaseTutorialFragmentPagerAdapter(FragmentManager fragmentManager, List<TutorialItem> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created whenever the pager asks for a position, passing the item at
        // that same index.
        return BaseTutorialFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        // Matches the activity's last-page check, which compares the current page to size minus
        // one.
        return items.size();
    }

    public List<TutorialItem> getItems() {
        return items;
    }

    /**
     * Only replaces the stored list reference.
     */
    public void setItems(List<TutorialItem> items) {
        this.items = items;
    }
}
