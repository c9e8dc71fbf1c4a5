/*
 * Declares no members; implementers only need what IFragmentActionCallback requires.
 */
package be.cymevel.appbusiness.features.login;

import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface LoginCallback extends IFragmentActionCallback {

}
