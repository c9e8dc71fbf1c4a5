package be.cymevel.common;

/**
 * Class containing additional settings used across the library
 */
public class Config {
	public static final String ACCEPT_VERSION = "1";

	public static final String ACCEPT_VERSION_NOTIFICATION_REGISTER = "2";

	public static final String ACCEPT_VERSION_REGISTER = "2";

	public static final String ACCEPT_VERSION_USER_LOGS = "2";

	public static final String ACCEPT_VERSION_USER_RANKING = "2";

	public static final String ACCEPT_VERSION_HOME_NEWS = "1";

	public static final String ACCEPT_VERSION_HOME_BANNER = "1";

	/** System property that points every server of the app (API, cashless, SignalR, sign-in) at one local base URL, e.g. http://127.0.0.1:8080 */
	public static final String LOCAL_SERVER_PROPERTY = "club.server";

	/** The given URL, or the same path on the local server when {@link #LOCAL_SERVER_PROPERTY} is set. */
	public static String serverUrl(String url) {
		String local = System.getProperty(LOCAL_SERVER_PROPERTY);
		if (local == null || url == null || !url.contains("://")) {
			return url;
		}
		int pathStart = url.indexOf('/', url.indexOf("://") + 3);
		return local.replaceAll("/+$", "") + (pathStart < 0 ? "" : url.substring(pathStart));
	}
}
