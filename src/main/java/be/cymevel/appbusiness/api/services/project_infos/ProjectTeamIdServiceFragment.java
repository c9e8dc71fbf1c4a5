/*
 * Loads a ProjectTeamId with no per-call input, since the bundle carries only the error-popup
 * flag. getRequest asks the application's standard service for the request and registers this
 * fragment as both listeners. onResponse and onErrorResponse then hand the result or VolleyError
 * to the inherited advise methods. Its tag string is not its own class name, so a lookup by tag
 * must use that exact value.
 */
package be.cymevel.appbusiness.api.services.project_infos;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.ProjectTeamId;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class ProjectTeamIdServiceFragment extends EndlessServiceFragment<ProjectTeamId> {

    public static ProjectTeamIdServiceFragment newInstance() {
        // Defaults to no error popup.
        return newInstance(false);
    }

    public static ProjectTeamIdServiceFragment newInstance(boolean isShowPopupError) {
        ProjectTeamIdServiceFragment projectTeamIdServiceFragment = new ProjectTeamIdServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        projectTeamIdServiceFragment.setArguments(bundle);
        return projectTeamIdServiceFragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // The bundle is fetched but unused, because this request needs no arguments.
        getArguments();
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getProjectTeamId(this, this);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(ProjectTeamId projectTeamId) {
        adviseOnSuccessResponse(projectTeamId);
    }



    @Override
    protected String getTagFragment() {
        return "ListPlayerServiceFragment";
    }

}
