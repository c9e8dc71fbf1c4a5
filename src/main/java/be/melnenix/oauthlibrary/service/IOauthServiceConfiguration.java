package be.melnenix.oauthlibrary.service;

/**
 * Configuration of an OAuthService
 */
public interface IOauthServiceConfiguration {

    String getLanguageCode();

    String getDomain();

    String getTokenUrl();
}
