/*
 * Reports a project team id fetch: the loaded ProjectTeamId on success, no details on error.
 */
package be.cymevel.appbusiness.api.services.project_infos;

import be.cymevel.common.api.models.ProjectTeamId;

public interface RequestProjectTeamIdCallback {
    void onSuccessProjectTeamId(ProjectTeamId projectTeamId);
    void onErrorProejctTeamId();
}
