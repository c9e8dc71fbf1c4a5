// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform.errors): only the members this app calls.
package com.linkedin.platform.errors;

public class LIApiError extends Exception {
    public LIApiError(String message) {
        super(message);
    }
}
