/*
 * Two callbacks that report whether a connection attempt succeeded or failed with an error
 * message.
 */
package be.cymevel.appbusiness.features.login;

public interface ConnectCallback {
    void onConnectedCallback();

    void onConnectedErrorCallback(String error);
}
