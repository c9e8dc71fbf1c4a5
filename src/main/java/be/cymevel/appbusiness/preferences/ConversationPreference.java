/*
 * Deprecated empty class with no fields or methods.
 */
package be.cymevel.appbusiness.preferences;

@Deprecated
public class ConversationPreference {
}
