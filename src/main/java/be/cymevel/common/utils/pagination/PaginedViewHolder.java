/*
 * Base view holder for pagination lists that keeps its Context and calls initView from the
 * constructor, so subclasses find child views there before bindItem fills them.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An abstract view holder to extends in order to use a PaginedAdapter
 *
 */
public abstract class PaginedViewHolder<T> extends RecyclerView.ViewHolder {

    private Context mContext;

    public PaginedViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        initView(itemView);
    }

    protected abstract void initView(View view);

    protected abstract void bindItem(T item, int itemPosition);

    public Context getContext() {
        return mContext;
    }

}
