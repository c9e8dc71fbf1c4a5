package be.cymevel.appbusiness.utils.dialogs;

import android.content.Context;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.dialogs.BaseDialogService;

/**
 * Standard dialog service adaptation to handle business exceptions
 * */
public class BusinessStandardDialogService extends BaseDialogService {

    private static BusinessStandardDialogService sInstance;

    public static BusinessStandardDialogService getInstance() {

        if (sInstance == null) {
            sInstance = new BusinessStandardDialogService(BusinessApplication.getInstance().getBaseContext());
        }

        return sInstance;
    }

    private Context mContext;
    private BusinessStandardDialogService(Context context) {
        mContext = context;
    }

    /**
     * Gets the message title for a given error message key
     *
     * @param key message key
     * @return content title for the given message key
     */
    @Override
    protected String getTitleForKey(String key) {
        switch (key) {
            case "key_basic_error_message":
                return "Oops...";
            case "key_unhautorized_message":
                return mContext.getResources().getString(R.string.errors_unauthorized_request_title);
            default:
                return "";
        }
    }

    /**
     * Gets the message content for a given error message key
     *
     * @param key message key
     * @return content message for the given message key
     */
    @Override
    protected String getContentForKey(String key) {
        switch (key) {
            case "key_basic_error_message":
                return mContext.getResources().getString(R.string.error_login_alert_title);
            case "key_unhautorized_message":
                return mContext.getResources().getString(R.string.errors_unauthorized_request_description);
            default:
                return "";
        }
    }

    /**
     * The message to be used on the loading fragment
     *
     * @return the title text to be shown on the progress fragment
     */
    @Override
    protected String getTitleForBasicLoadingFragment() {
        return mContext.getResources().getString(R.string.hud_loading_loading);
    }

    /**
     * The color to be used to set the loading hud progress bar
     *
     * @return the color resource id to be used for the spinner
     */
    @Override
    protected int getColorLoadingProgressBar() {
        return R.color.club_primary_color;
    }
}
