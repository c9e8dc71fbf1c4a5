/*
 * Deprecated RecyclerView adapter with the same paging bookkeeping as NewPaginedAdapter that also
 * creates and binds typed PaginedViewHolder instances: onCreateViewHolder delegates to the
 * abstract getViewHolder, and onBindViewHolder passes each item and its view type to bindItem. A
 * request raises mPage and clears mCanExecuteRequest; the caller must answer with addPage or
 * onErrorPagination, and until then tryToRefresh sends nothing. refreshAdapter empties the list
 * and requests page 1 again.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import be.cymevel.common.api.models.pagination.PaginedObject;

import java.util.ArrayList;

@Deprecated
public abstract class PaginedAdapter<T extends Parcelable> extends RecyclerView.Adapter<PaginedViewHolder<T>> {
    private static final String TAG = "PaginedAdapter";

    private RecyclerView mRecyclerView;

    protected ArrayList<T> mItems = new ArrayList<T>();

    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently created
     * holder.
     */
    protected PaginedViewHolder<T> mViewHolder;

    protected Context mContext;

    private IPaginationCallback mCallback;
    private PaginedObject<T> mPaginedObject;
    private boolean mCanExecuteRequest;
    private boolean mRefreshing;
    private int mPage;


    public PaginedAdapter(Context context, IPaginationCallback callback) {
        this(context, new ArrayList<T>(), callback, null);
    }

    public PaginedAdapter(Context context, ArrayList<T> items, IPaginationCallback callback, PaginedObject<T> paginedObjectTop) {
        // The given elements are copied into the adapter's own list, so later additions or
        // removals on the passed list are not seen.
        mItems.addAll(items);
        mContext = context;
        mCallback = callback;
        mPaginedObject = paginedObjectTop;
        mCanExecuteRequest = true;

        if (paginedObjectTop == null) {
            mPage = 0;
            callRequest();
        } else {
            mPage = paginedObjectTop.getPager().getCurrentPage();
        }
        Log.d(TAG, "constructor");

    }

    @Override
    public PaginedViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        mViewHolder = getViewHolder(parent, viewType, mContext);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(PaginedViewHolder<T> holder, int position) {
        // The adapter position indexes mItems directly.
        holder.bindItem(mItems.get(position), getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void tryToRefresh() {
        // A pager must have been received, it must report a next page, and no request may be
        // pending.
        if (mPaginedObject != null && mPaginedObject.getPager().hasNext() && mCanExecuteRequest) {
            callRequest();
        }
    }

    private void callRequest() {
        mPage++;

        if (mCallback != null) {
            mCallback.onPageRequest(this.mPage);
            mCanExecuteRequest = false;
        }

        Log.d(TAG, "execute request for page " + mPage);
    }

    public void addPage(PaginedObject<T> paginedObject) {
        addPage(paginedObject, 0);
    }

    public void addPage(PaginedObject<T> paginedObject, int staticRows) {
        mPaginedObject = paginedObject;
        // Example: 4 items and 2 static rows put the first new row at position 6.
        int posStart = mItems.size() + staticRows;
        int count = 0;
        // on ne rajoute l'élément que s'il n'existe pas déjà, sauf si les doublons sont permis
        for (T item : paginedObject.getItems()) {
            if (allowDuplicateItem() || !mItems.contains(item)) {
                mItems.add(item);
                count++;
            }
        }
        if (mRefreshing) {
            notifyDataSetChanged();
        } else {
            // If every item in the page was already present, count is 0 and an empty range is
            // notified.
            notifyItemRangeInserted(posStart, count);
        }

        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public void onErrorPagination() {
        mPage--;
        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public void refreshAdapter() {
        // A new list replaces the old one, so a list obtained earlier from getItems keeps its old
        // contents.
        mItems = new ArrayList<T>();
        mPage = 0;
        mRefreshing = true;
        notifyDataSetChanged();
        callRequest();
    }

    public void removeAt(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void insert(T item, int position) {
        if (allowDuplicateItem()) {
            insertItem(item, position);
        } else {
            // on ne rajoute l'élément que si il n'existe pas déjà...
            if (!mItems.contains(item)) {
                insertItem(item, position);
            }
        }
    }

    public void insertItem(T item, int position) {
        mItems.add(position, item);
        // Keeps the pager's total in step with the list after a manual insertion.
        if (mPaginedObject != null) mPaginedObject.getPager().setTotalItems(mItems.size());
        notifyItemInserted(position);
        Log.d(TAG, "item inserted : position = " + position + " " + item.toString());
    }

    public void updateItem(T item, int position) {
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setItems(ArrayList<T> items) {
        // The given list is used as is, not copied, and no page request is made.
        mItems = items;
        notifyDataSetChanged();
        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public ArrayList<T> getItems() {
        return mItems;
    }

    /**
     * Subclasses build the holder for a view type; onCreateViewHolder returns it unchanged and
     * also stores it in mViewHolder.
     */
    protected abstract PaginedViewHolder<T> getViewHolder(ViewGroup parent, int viewType, Context context);

    public void setPaginedObject(PaginedObject<T> paginedObject) {
        mPaginedObject = paginedObject;
    }

    public PaginedObject<T> getPaginedObject() {
        return mPaginedObject;
    }

    /**
     * Subclasses return false to make addPage and insert skip items already in the list, compared
     * with equals.
     */
    public boolean allowDuplicateItem() {
        return true;
    }

}
