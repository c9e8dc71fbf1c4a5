/*
 * Loads one page of home news as a paginated object and forwards the result or the error to the
 * base class. newInstance stores the page number and popup flag in the arguments bundle.
 * handleAgrs copies the page into mPage, and getRequest passes it to the application's standard
 * service with this fragment as the response handler. getRequest therefore depends on handleAgrs
 * running first.
 */
package be.cymevel.appbusiness.api.services.home.news;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HomeNewsServiceFragment extends EndlessServiceFragment<PaginedObject<News>> {

    private static final String KEY_PAGE = "key_page";

    private int mPage;

    /**
     * Defaults to no error popup; the caller chooses the page number.
     */
    public static HomeNewsServiceFragment newInstance(int page) {
        return newInstance(page, false);
    }

    public static HomeNewsServiceFragment newInstance(int page, boolean showPopupError) {
        HomeNewsServiceFragment fragment = new HomeNewsServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without a page gives page 0.
            mPage = getArguments().getInt(KEY_PAGE);
        }
    }

    @Override
    protected Request getRequest() {
        // If the arguments were null, mPage keeps its default of 0, so page 0 is requested.
        return BusinessApplication.getInstance().getStandardService().getHomeNews(this, this, mPage);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(PaginedObject<News> response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "HomeNewsServiceFragment";
    }
}
