// Stand-in for the unserved Twitter Kit core (package com.twitter.sdk.android.core): only the members this app calls.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
