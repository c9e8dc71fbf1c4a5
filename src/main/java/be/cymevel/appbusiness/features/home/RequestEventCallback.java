/*
 * Callback through which a successful event request hands back its business meeting model.
 */
package be.cymevel.appbusiness.features.home;

import be.cymevel.appbusiness.models.BusinessMeetingModel;

public interface RequestEventCallback {

    void onSuccessEventCallback(BusinessMeetingModel businessMeetingModel);
}
