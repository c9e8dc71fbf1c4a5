/*
 * Empty marker interface that bounds the callback types IFragmentAction implementers accept.
 */
package be.cymevel.appbusiness.features.abstracts;

public interface IFragmentActionCallback {

}
