/*
 * Callback contract that delivers one paginated page of news, or reports that the load failed.
 */
package be.cymevel.appbusiness.api.services.home.news;

import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;

public interface RequestHomeNewsCallback {
    void onSuccessHomeNews(PaginedObject<News> response);
    void onErrorHomeNews();
}
