// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform.errors): only the members this app calls.
package com.linkedin.platform.errors;

public class LIAuthError extends Exception {
    public LIAuthError(String message) {
        super(message);
    }
}
