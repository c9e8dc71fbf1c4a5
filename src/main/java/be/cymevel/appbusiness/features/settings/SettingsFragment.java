/*
 * Builds the settings preference screen from an XML resource and wires up its items. Logout calls
 * the host's disconnect. The notifications item swaps a notifications sub-screen into the same
 * frame and puts it on the back stack. The version item shows a fixed summary. onAttach keeps the
 * host activity as a SettingsAction. onResume turns the drawer back on through it and opening the
 * sub-screen turns it off, so popping back to this list turns the drawer on again.
 */
package be.cymevel.appbusiness.features.settings;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.preferences.NotificationsSettingsFragment;
import be.cymevel.common.exception.ActionNotImplementedException;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Set only when the host activity implements SettingsAction. Otherwise it stays null.
     */
    private SettingsAction mSettingsAction;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SettingsAction) {
            mSettingsAction = (SettingsAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(SettingsAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        // The keys looked up below must exist in this resource. findPreference returns null for a
        // key it does not find, and the calls that follow would then fail.
        addPreferencesFromResource(R.xml.preferences);

        this.findPreference("app_legal");

        Preference logout = this.findPreference("logout");
        logout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                mSettingsAction.disconnect();
                return true;
            }
        });

        String versionNumber = "2.3.4";

        // The summary is the literal string above, so the shown version changes only when that
        // literal is edited.
        Preference appVersion = this.findPreference("app_version");
        appVersion.setSummary(versionNumber);

        Preference notifications = this.findPreference("notifications");
        notifications.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Uses the fragment manager that holds this fragment and the frame id the host
                // uses, so the sub-screen takes this screen's place. Adding it to the back stack
                // lets back bring this list back, and its onResume then runs again.
                final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_content_frame, NotificationsSettingsFragment.newInstance());
                fragmentTransaction.addToBackStack("notifications");
                fragmentTransaction.commit();
                // The null check covers a host that does not implement SettingsAction.
                if (mSettingsAction != null) {
                    mSettingsAction.denyDrawer();
                }
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where onAttach found no SettingsAction.
        if (mSettingsAction != null) {
            mSettingsAction.allowsDrawer();
        }
    }

    /**
     * Callbacks the host activity must provide. SettingsActivity implements all three.
     */
    public  interface SettingsAction {
        void allowsDrawer();
        void denyDrawer();
        void disconnect();
    }
}
