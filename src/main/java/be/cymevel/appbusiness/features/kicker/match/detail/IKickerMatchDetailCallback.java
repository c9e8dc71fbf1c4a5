/*
 * Callback through which the match detail screen is handed a kicker whose state has changed.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface IKickerMatchDetailCallback extends IFragmentActionCallback {

    void notifyOnKickerUpdated(Kicker kicker);
}
