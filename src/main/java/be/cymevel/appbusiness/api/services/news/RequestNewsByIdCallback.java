/*
 * Reports a news-by-id fetch: the loaded PreviewNews on success, no details on error.
 */
package be.cymevel.appbusiness.api.services.news;

import be.cymevel.common.api.models.home.PreviewNews;

public interface RequestNewsByIdCallback {
    void onSuccessNewsById(PreviewNews previewNews);
    void onErrorNewsById();
}
