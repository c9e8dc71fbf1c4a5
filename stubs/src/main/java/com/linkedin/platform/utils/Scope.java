// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform.utils): only the members this app calls.
package com.linkedin.platform.utils;

/**
 * Keeps the chosen permissions and their names privately; nothing here reads them back.
 */
public class Scope {
    public static final LIPermission R_BASICPROFILE = new LIPermission("r_basicprofile");
    public static final LIPermission R_FULLPROFILE = new LIPermission("r_fullprofile");
    public static final LIPermission R_EMAILADDRESS = new LIPermission("r_emailaddress");
    public static final LIPermission R_CONTACTINFO = new LIPermission("r_contactinfo");
    public static final LIPermission RW_COMPANY_ADMIN = new LIPermission("rw_company_admin");
    public static final LIPermission W_SHARE = new LIPermission("w_share");

    private final LIPermission[] permissions;

    private Scope(LIPermission[] permissions) {
        this.permissions = permissions;
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope(permissions);
    }

    public static class LIPermission {
        private final String name;

        public LIPermission(String name) {
            this.name = name;
        }
    }
}
