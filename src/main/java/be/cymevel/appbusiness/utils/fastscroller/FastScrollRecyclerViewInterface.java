/*
 * Requires implementers to supply a map from string keys to integers.
 */
package be.cymevel.appbusiness.utils.fastscroller;

import java.util.HashMap;

public interface FastScrollRecyclerViewInterface {
	HashMap<String, Integer> getMapIndex();
}
