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
}
