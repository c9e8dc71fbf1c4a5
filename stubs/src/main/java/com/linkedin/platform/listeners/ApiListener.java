// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform.listeners): only the members this app calls.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIApiError;

public interface ApiListener {
    void onApiSuccess(ApiResponse apiResponse);

    void onApiError(LIApiError error);
}
