/*
 * Lets an implementer receive a callback whose type is bounded by IFragmentActionCallback.
 */
package be.cymevel.appbusiness.features.abstracts;

public interface IFragmentAction<T extends IFragmentActionCallback> {
    void setCallback(T mCallback);
}
