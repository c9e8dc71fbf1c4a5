/*
 * Adds a cashless card or renames a stored one. The view model passes the typed alias and id to
 * onCreateCard. A card already in CashlessPreference is only renamed. An unknown id is looked up
 * through CashlessApi, first for its details and then for its credits, and the card is saved after
 * each step. On success the host activity gets RESULT_OK with the card id in an "id" extra and is
 * finished. The loadingDialog and warningDialog fields are shared by the network callbacks and
 * onDestroyView, and an old dialog is dismissed before a new one is shown.
 */
package be.cymevel.appbusiness.features.cashless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.CashlessNewFragmentBinding;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;
import be.cymevel.common.models.cashless.CardDetailsBindingModel;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashlessNewFragment extends Fragment implements CashlessNewViewModel.CashlessNewViewModelCallback {

    @Inject CashlessPreference cashlessPreference;
    @Inject CashlessApi cashlessApi;

    CashlessNewFragmentBinding binding;

    /**
     * These are the last loading and warning dialogs this fragment showed, kept so the callbacks
     * and onDestroyView can dismiss them.
     */
    SweetLoadingDialogFragment loadingDialog;
    SweetWarningDialogFragment warningDialog;

    public static CashlessNewFragment newInstance(){
        return newInstance(null);
    }

    /**
     * A card passed here is stored under the "card" argument so the form opens with its alias and
     * id filled in; with null, no arguments bundle is set.
     */
    public static CashlessNewFragment newInstance(@Nullable Card card){
        CashlessNewFragment cashlessNewFragment = new CashlessNewFragment();

        if(card != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("card", card);
            cashlessNewFragment.setArguments(bundle);
        }

        return cashlessNewFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach so cashlessPreference and cashlessApi are set
        // before any later lifecycle step or click uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view gets a fresh view model with this fragment as its callback, so the layout's
        // create action reaches onCreateCard.
        final CashlessNewViewModel cashlessNewViewModel = new CashlessNewViewModel(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.cashless_new_fragment, container, false);
        binding.setViewmodel(cashlessNewViewModel);

        // Arguments fill the form only on first creation; when savedInstanceState exists, the new
        // view model is not filled from the card argument.
        if(savedInstanceState == null && getArguments() != null){
            Card card = getArguments().getParcelable("card");

            if(card != null){
                cashlessNewViewModel.alias.set(card.getAlias());
                cashlessNewViewModel.id.set(card.getId());
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onCreateCard(final String alias, final String id) {
        // The lookup by id picks the path: a stored card is renamed locally with no network call,
        // while an unknown id goes through the API.
        final Card existingCard = cashlessPreference.getCard(id);

        if(existingCard != null){
            existingCard.setAlias(alias);
            cashlessPreference.addOrUpdateCard(existingCard);

            Intent intent = new Intent();
            intent.putExtra("id", existingCard.getId());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else{
            //Affichage un loading dialog
            if(loadingDialog != null){
                loadingDialog.dismissAllowingStateLoss();
                loadingDialog = null;
            }
            // Any earlier loading dialog was dismissed just above, so only one is shown while the
            // requests run.
            loadingDialog = BusinessStandardDialogService.getInstance().getLoadingDialog();
            loadingDialog.show(getChildFragmentManager(), "SweetLoadingDialogFragment");

            //recherche des détails de la carte et on la sauvegarde dans le préférence
            cashlessApi.Details(id).enqueue(new Callback<CardDetailsBindingModel>() {
                @Override
                public void onResponse(Call<CardDetailsBindingModel> call, final Response<CardDetailsBindingModel> response) {
                    // Only a successful details response creates the card. Its id comes from the
                    // response body, while the alias is the typed one.
                    if(response.isSuccessful()){
                        final CardDetailsBindingModel cardDetailsBindingModel = response.body();
                        final Card newCard = new Card();
                        newCard.setAlias(alias);
                        newCard.setId(cardDetailsBindingModel.getId());
                        newCard.setTypes(cardDetailsBindingModel.getType());
                        newCard.setEditionYear(cardDetailsBindingModel.getEditionYear());
                        newCard.setTopUpUrl(cardDetailsBindingModel.getTopUpUrl());
                        newCard.setTopUpAllowed(cardDetailsBindingModel.isTopUpAllowed());
                        // The card is saved before credits are requested, so it stays stored even
                        // if the credits request fails.
                        cashlessPreference.addOrUpdateCard(newCard);

                        // Credits are fetched with the typed id only after details succeeded, so
                        // the two requests run one after the other.
                        cashlessApi.Credits(id).enqueue(new Callback<CardCreditsBindingModel>() {
                            @Override
                            public void onResponse(Call<CardCreditsBindingModel> call, Response<CardCreditsBindingModel> responseCredit) {
                                // An unsuccessful credits response still ends with RESULT_OK, with
                                // no credits set by this call.
                                if(responseCredit.isSuccessful()){
                                    CardCreditsBindingModel cardCreditsBindingModel = responseCredit.body();
                                    newCard.setCredits(cardCreditsBindingModel.getCredits());
                                    cashlessPreference.addOrUpdateCard(newCard);
                                }

                                Intent intent = new Intent();
                                intent.putExtra("id", newCard.getId());
                                // The activity may be gone when the response arrives, so the
                                // result and finish are skipped when getActivity() is null.
                                if(getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }

                                if(loadingDialog != null){
                                    loadingDialog.dismissAllowingStateLoss();
                                    loadingDialog = null;
                                }
                            }

                            @Override
                            public void onFailure(Call<CardCreditsBindingModel> call, Throwable t) {
                                // A network failure on credits only removes the loading dialog;
                                // the screen stays open although the card is already saved.
                                if(loadingDialog != null){
                                    loadingDialog.dismissAllowingStateLoss();
                                    loadingDialog = null;
                                }
                            }
                        });
                    } else{
                        if(loadingDialog != null){
                            loadingDialog.dismissAllowingStateLoss();
                            loadingDialog = null;
                        }

                        // Only a 404 shows the validation warning, and only while the fragment is
                        // added, since getString and getChildFragmentManager need that. Other
                        // error codes just close the loading dialog and save nothing.
                        if(response.code() == 404 && isAdded()){
                            if(warningDialog != null){
                                warningDialog.dismissAllowingStateLoss();
                                warningDialog = null;
                            }
                            warningDialog = BusinessStandardDialogService.getInstance().getWarningDialog(getString(R.string.cashless_add_card_validation_error_title), getString(R.string.cashless_add_card_validation_error_message));
                            warningDialog.show(getChildFragmentManager(), "warningdialog");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CardDetailsBindingModel> call, Throwable t) {
                    // A network failure on details saves nothing and shows no warning, and any
                    // warning already shown is dismissed.
                    if(loadingDialog != null){
                        loadingDialog.dismissAllowingStateLoss();
                        loadingDialog = null;
                    }

                    if(warningDialog != null){
                        warningDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing with state loss allowed works after state is saved. The fields are nulled so
        // late callbacks skip their dismiss calls.
        if(loadingDialog != null){
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }

        if(warningDialog != null){
            warningDialog.dismissAllowingStateLoss();
            warningDialog = null;
        }
    }
}
