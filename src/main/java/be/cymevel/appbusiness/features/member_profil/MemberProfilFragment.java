/*
 * Shows a member's profile and picks its starting point from whichever argument is set. A full
 * MemberDetail is shown at once; a Member is shown while its detail is requested; a bare id shows
 * a loading dialog until the detail arrives. Requests go out through the host's
 * MemberProfilAction, and results come back through the IMemberProfilCallback methods, which build
 * or refresh the view models, reload the avatar and close the dialog. The host also drives the
 * avatar upload: the fragment previews the picked file, shows progress during the upload and then
 * swaps in the uploaded URL.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.databinding.MemberProfilFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel;
import be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import com.android.volley.VolleyError;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Fragment which show the details of a Member
 */
@FragmentWithArgs
public class MemberProfilFragment extends BaseBindingFragment<MemberProfilFragmentBinding, MemberProfilFragment.MemberProfilAction> implements IMemberProfilCallback, MemberProfilViewModel.IMemberProfilViewModelAction {

    private static final String TAG = "MemberProfilFragment";

    /**
     * Implemented by the hosting activity, which also receives this fragment as its
     * IMemberProfilCallback.
     */
    public interface MemberProfilAction extends IFragmentAction<IMemberProfilCallback> {
        /**
         * Ask for the profil of a member by his id
         * @param memberId member id
         * @param notification true when only the member id is known
         */
        void onMemberProfilRequest(String memberId, boolean notification);
        void onRequestAvatarPicture();
    }

    /**
     * All three are optional. init checks them in the order detail, member, id and uses only the
     * first one that is not null.
     */
    @Arg(required = false) Member mMember;
    @Arg(required = false) MemberDetail mMemberDetail;
    @Arg(required = false) String mMemberId;

    /**
     * Created only in the id-only case; dismissLoadingDialog skips it when it is null.
     */
    private SweetLoadingDialogFragment mLoadingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.member_profil_fragment;
    }

    @Override
    protected void init(MemberProfilFragmentBinding mBinding) {
        if (mMemberDetail != null) {
            mBinding.setViewModel(new MemberProfilViewModel(getContext(), mMemberDetail, mBinding.summary, this));
            // The action view model takes the profile view model that the binding now holds, so it
            // must be set after setViewModel.
            mBinding.setMemberAction(new MemberActionViewModel(getContext(), mMemberDetail, mBinding.getViewModel()));

            // The avatar size is the contact_picture_rayon dimension plus 100 pixels, cropped. For
            // example, 60 px gives a 160 by 160 image.
            ImageLoader.getInstance().displayImage(new ImageResizerBuilder(mMemberDetail.getPicture()).
                    width(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                    height(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                    mode(ImageResizerBuilder.MODE.CROP).
                    build().toString(), mBinding.memberAvatar, BusinessApplication.getInstance().getUserImageOptions(mMemberDetail));

            initRecyclerView(mMemberDetail);
        }
        else if (mMember != null) {
            mBinding.setViewModel(new MemberProfilViewModel(getContext(), mMember, mBinding.summary, this));
            mBinding.setMemberAction(new MemberActionViewModel(getContext(), mMember, mBinding.getViewModel()));

            // Executing request to retrieve the MemberDetail
            mFragmentAction.onMemberProfilRequest(mMember.getId(), false);

            // The list is built from the basic Member. When the detail arrives, the existing view
            // model is only refreshed and this list is kept.
            initRecyclerView(mMember);
        } else if (mMemberId != null) {
            // Request Member Profil by Id and show a loading dialog meanwhile
            mFragmentAction.onMemberProfilRequest(mMemberId, true);
            // No view model is set in this branch, so onSuccessMemberProfil takes its creating
            // branch when the detail arrives.
            mLoadingFragment = BusinessStandardDialogService.getInstance().getLoadingDialog();
            mLoadingFragment.showWithID(getChildFragmentManager());
        }
    }

    /**
     * Init the recycler view between the contact / Pin of the member
     * @param member member
     */
    private void initRecyclerView(Member member) {
        mBinding.contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter comes from the current view model and is fed the pinned-user data that
        // BusinessRealmUtils looks up for this member.
        mBinding.contactsRecyclerView.setAdapter(mBinding.getViewModel().getAdapter(BusinessRealmUtils.getPinnedUser(member)));
    }


    /**
     * On success of member detail request
     * @param memberDetail member detail
     */
    @Override
    public void onSuccessMemberProfil(MemberDetail memberDetail) {
        Log.d(TAG, "success member profil");
        // A MemberDetail is also a Member, so both fields now hold the detail and later code can
        // read either one.
        mMember = memberDetail;
        mMemberDetail = memberDetail;

        // A null view model means the id-only path, so everything is created now. Otherwise the
        // existing model is refreshed.
        if (mBinding.getViewModel() == null) {
            mBinding.setViewModel(new MemberProfilViewModel(getContext(), memberDetail, mBinding.summary, this));
            mBinding.setMemberAction(new MemberActionViewModel(getContext(), memberDetail, mBinding.getViewModel()));
            initRecyclerView(memberDetail);
        } else {
            mBinding.getViewModel().refresh(memberDetail);
        }

        // Reloads the avatar with the same crop size as in init.
        ImageLoader.getInstance().displayImage(new ImageResizerBuilder(mMember.getPicture()).
                width(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                height(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                mode(ImageResizerBuilder.MODE.CROP).
                build().toString(), mBinding.memberAvatar, BusinessApplication.getInstance().getUserImageOptions(mMemberDetail));

        dismissLoadingDialog();
    }

    /**
     * On error of member detail request
     * @param volleyError volley error
     */
    @Override
    public void onErrorMemberProfil(VolleyError volleyError) {
        Log.d(TAG, "error member profil");
        // On error only the dialog closes; the view keeps whatever it was showing.
        dismissLoadingDialog();
    }

    @Override
    public void onImagePicked(File imagePickedFile) {
        // Decodes the whole file to show a preview before the upload finishes.
        Bitmap bitmapImagePicked = BitmapFactory.decodeFile(imagePickedFile.getAbsolutePath());
        mBinding.memberAvatar.setImageBitmap(bitmapImagePicked);
    }

    @Override
    public void onUploadSuccess(String urlPicture) {
        // Replaces the preview with the uploaded image and hides the progress shown by
        // onStartUploadPicture.
        ImageLoader.getInstance().displayImage(urlPicture, mBinding.memberAvatar);
        mBinding.getViewModel().setProgressVisibility(View.GONE);
    }

    @Override
    public void onStartUploadPicture() {
        mBinding.getViewModel().setProgressVisibility(View.VISIBLE);
    }

    /**
     * Used on both success and error, so the id-only loading dialog closes either way.
     */
    private void dismissLoadingDialog() {
        if (mLoadingFragment != null)
            mLoadingFragment.dismiss();
    }

    @Override
    public void onRequestAvatarPicture() {
        // Forwards the view model's avatar request to the host, which handles the permission, the
        // picking and the upload.
        if (mFragmentAction != null) {
            mFragmentAction.onRequestAvatarPicture();
        }
    }
}
