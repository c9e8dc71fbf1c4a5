/*
 * Binds one home stadium row: the holder keeps the row's binding and its context from
 * construction, and each bind call installs a HomeStadiumViewModel built from that context, the
 * adapter and the match.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import be.cymevel.appbusiness.databinding.HomeStadiumItemBinding;
import be.cymevel.appbusiness.features.home.NewHomePaginedAdapter;
import be.cymevel.appbusiness.viewmodel.home.HomeStadiumViewModel;
import be.cymevel.common.api.models.home.Match;

public class StadiumViewHolder extends RecyclerView.ViewHolder {

    private final Context context;

    private HomeStadiumItemBinding homeStadiumItemBinding;

    public StadiumViewHolder(HomeStadiumItemBinding binding) {
        super(binding.getRoot());
        this.context = binding.getRoot().getContext();

        homeStadiumItemBinding = binding;
    }

    /**
     * A new view model is set on every bind, so a recycled row does not keep state from the match
     * it showed before.
     */
    public void bind(NewHomePaginedAdapter adapter, Match item) {
        homeStadiumItemBinding.setViewModel(new HomeStadiumViewModel(context, adapter, item));
    }
}
