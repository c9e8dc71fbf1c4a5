// Stand-in for the unserved Fabric SDK (package io.fabric.sdk.android): only the members this app calls.
package io.fabric.sdk.android;

public abstract class Kit {
}
