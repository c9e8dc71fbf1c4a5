/*
 * Adds nothing to ParentConfig; its constants are reachable through Config unchanged.
 */
package be.cymevel.appbusiness;

public class Config extends ParentConfig {
}
