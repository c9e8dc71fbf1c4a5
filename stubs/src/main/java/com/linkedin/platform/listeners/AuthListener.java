// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform.listeners): only the members this app calls.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIAuthError;

public interface AuthListener {
    void onAuthSuccess();

    void onAuthError(LIAuthError error);
}
