// Stand-in for the unserved Twitter Kit core (package com.twitter.sdk.android.core.models): only the members this app calls.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

/** A timeline entry as parsed by Gson from the Twitter REST API. */
public class Tweet {
    public String text;
    @SerializedName("id_str")
    public String idStr;
}
