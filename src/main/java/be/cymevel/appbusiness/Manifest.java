/*
 * Exposes a single permission name string as a nested constant.
 */
package be.cymevel.appbusiness;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="be.cymevel.appbusiness.permission.C2D_MESSAGE";
    }
}
