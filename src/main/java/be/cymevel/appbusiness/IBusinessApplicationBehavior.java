/*
 * Declares two callbacks, each receiving the BusinessApplication instance.
 */
package be.cymevel.appbusiness;

public interface IBusinessApplicationBehavior {

    void beforeOnCreate(BusinessApplication application);

    void afterOnCreate(BusinessApplication application);
}
