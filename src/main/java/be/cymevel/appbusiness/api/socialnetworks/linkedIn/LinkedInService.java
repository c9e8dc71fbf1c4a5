/*
 * Connects an Activity to the LinkedIn SDK. The constructor fills a map from the PERMISSION names
 * to SDK scopes, connectToLinkedIn turns requested names into a Scope and starts the session, and
 * getInfoAboutCurrentUserWithLinkedIn sends an API GET once a token exists. Every outcome is
 * reported through the ILinkedInCallback given at construction. The hosting activity has to pass
 * its results to onActivityResult so the session manager can complete sign-in.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class LinkedInService {

    private static final String LINKEDIN_TAG = "LINKEDIN SERVICE";

    /**
     * These are the string names that callers pass to connectToLinkedIn, and each one is a key of
     * mPermissionsLinkedin.
     */
    public static class PERMISSION{
        public static final String R_BASICPROFILE = "r_basicprofile";
        public static final String R_FULLPROFILE = "r_fullprofile";
        public static final String R_EMAILADDRESS = "r_emailaddress";
        public static final String R_CONTACTINFO = "r_contactinfo";
        public static final String RW_COMPANY_ADMIN = "rw_company_admin";
        public static final String W_SHARE = "w_share";
    }

    /**
     * Filled once in the constructor, and buildLinkedInScope resolves names only through this map.
     */
    private HashMap<String, Scope.LIPermission> mPermissionsLinkedin;

    private ILinkedInCallback mCallback;
    private Activity mActivity;

    public LinkedInService(Activity activity, ILinkedInCallback callback){
        mCallback = callback;
        mActivity = activity;

        initializeLinkedIn();
    }

    private void initializeLinkedIn(){

        mPermissionsLinkedin = new HashMap<>();
        mPermissionsLinkedin.put(PERMISSION.R_BASICPROFILE, Scope.R_BASICPROFILE);
        mPermissionsLinkedin.put(PERMISSION.R_FULLPROFILE, Scope.R_FULLPROFILE);
        mPermissionsLinkedin.put(PERMISSION.R_EMAILADDRESS, Scope.R_EMAILADDRESS);
        mPermissionsLinkedin.put(PERMISSION.R_CONTACTINFO, Scope.R_CONTACTINFO);
        mPermissionsLinkedin.put(PERMISSION.RW_COMPANY_ADMIN, Scope.RW_COMPANY_ADMIN);
        mPermissionsLinkedin.put(PERMISSION.W_SHARE, Scope.W_SHARE);
    }

    public void connectToLinkedIn(String[] arrayPermissions){
        // On success the token is read back from the session the manager now holds. On error the
        // failure is reported and the app's signing hashes are logged.
        LISessionManager.getInstance(mActivity).init(mActivity, buildLinkedInScope(arrayPermissions), new AuthListener() {
            @Override
            public void onAuthSuccess() {
                Log.d(LINKEDIN_TAG, "AUTHENTIFICATION SUCCESS");
                String accessToken = LISessionManager.getInstance(mActivity).getSession().getAccessToken().getValue();
                mCallback.onLinkedInConnectionSuccess(accessToken);
            }

            @Override
            public void onAuthError(LIAuthError error) {
                Log.d(LINKEDIN_TAG, "AUTHENTIFICATION FAILED");
                mCallback.onLinkedInConnectionFailure(error);
                showLinkedInHash();
            }
        }, true);

    }

    private Scope buildLinkedInScope(String[] arrayPermissions){
        Scope scope;
        // The array keeps the length and order of the input. A name that is not in the map is only
        // logged and leaves its slot null, so Scope.build receives those null entries too.
        Scope.LIPermission permissions[] = new Scope.LIPermission[arrayPermissions.length];
        for(int i = 0; i < arrayPermissions.length; i++) {
            if (mPermissionsLinkedin.containsKey(arrayPermissions[i])) {
                permissions[i] = mPermissionsLinkedin.get(arrayPermissions[i]);
            }
            else{
                Log.d(LINKEDIN_TAG, "Try to add a permission that does not exists");
            }
        }
        scope = Scope.build(permissions);
        return scope;
    }

    public boolean isConnectedWithLinkedIn(){
        // Connected means the current session holds a non-null access token; no validity or expiry
        // check is made here.
        return (LISessionManager.getInstance(mActivity).getSession().getAccessToken() != null);
    }

    public void logOutLinkedIn(){
        LISessionManager.getInstance(mActivity).clearSession();
    }

    public void onActivityResult(int requestCode, int responseCode, Intent data){
        LISessionManager.getInstance(mActivity).onActivityResult(mActivity, requestCode, responseCode, data);
    }

    /**
     * Looks up this app's own package with its signatures and hashes each signing certificate with
     * MessageDigest "SHA". It logs the package name and the Base64 digest. Lookup or algorithm
     * failures are logged and not rethrown.
     */
    private void showLinkedInHash(){
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(
                    "be.cymevel.appbusiness",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d(LINKEDIN_TAG, info.packageName);
                Log.d(LINKEDIN_TAG, Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(LINKEDIN_TAG, e.getMessage(),e);
        } catch (NoSuchAlgorithmException e) {
            Log.d(LINKEDIN_TAG, e.getMessage(),e);
        }
    }

    public void getInfoAboutCurrentUserWithLinkedIn(String flag){
        // Without an access token nothing is sent and neither callback fires.
        if(isConnectedWithLinkedIn()) {
            APIHelper apiHelper = APIHelper.getInstance(mActivity.getApplicationContext());
            // The flag argument is used as the request URL for the SDK's GET.
            apiHelper.getRequest(mActivity.getApplicationContext(), flag, new ApiListener() {
                @Override
                public void onApiSuccess(ApiResponse apiResponse) {
                    // Gson maps JSON keys to LinkedInUser by field name, so only firstName,
                    // lastName, pictureUrls and positions are kept.
                    LinkedInUser user = new Gson().fromJson(apiResponse.getResponseDataAsJson().toString(), LinkedInUser.class);
                    mCallback.onLinkedInUserInfosSuccess(user);
                    Log.d(LINKEDIN_TAG, "REQUEST SUCCESS");
                }

                @Override
                public void onApiError(LIApiError liApiError) {
                    mCallback.onLinkedInUserInfosFailure(liApiError);
                    Log.d(LINKEDIN_TAG, "REQUEST FAILED");
                }
            });
        }
    }
}
