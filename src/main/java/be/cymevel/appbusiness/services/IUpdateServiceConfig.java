/*
 * Gives refresh services their staleness timeout, compared against elapsed milliseconds, and a
 * refresh flag.
 */
package be.cymevel.appbusiness.services;

public interface  IUpdateServiceConfig {
    long getTimeout();
    boolean alwaysAllowRefresh();
}
