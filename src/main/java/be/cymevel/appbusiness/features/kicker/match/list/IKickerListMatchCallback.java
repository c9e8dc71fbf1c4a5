/*
 * Receiver for the list screen's results: the groups once loaded, and each kicker update from live
 * changes, both forwarded by the activity.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import java.util.ArrayList;

public interface IKickerListMatchCallback extends IFragmentActionCallback {
    void onSuccessGetGroups(ArrayList<Group> groups);
    void onKickerUpdated(Kicker updatedKicker);
}
