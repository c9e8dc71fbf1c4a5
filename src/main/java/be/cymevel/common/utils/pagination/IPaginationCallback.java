/*
 * Receives page requests from the pagination adapters, with the page number they have just
 * advanced to.
 */
package be.cymevel.common.utils.pagination;

public interface IPaginationCallback {
    void onPageRequest(int page);
}
