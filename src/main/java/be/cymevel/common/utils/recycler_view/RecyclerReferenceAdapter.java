/*
 * Remembers the RecyclerView this adapter is attached to, so subclasses can reach it.
 */
package be.cymevel.common.utils.recycler_view;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter that keeps a reference to the RecyclerView it is attached to.
 */
public abstract class RecyclerReferenceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears on any detach. If the adapter serves several RecyclerViews, only the last one
        // attached is kept, and it becomes null once any of them detaches.
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
