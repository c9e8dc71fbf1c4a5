package be.cymevel.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Handle the application preferences.
 */
public class StandardPreferences {
	public static class Key {
		public final static String KEY_LANGUAGE = "KEY_LANGUAGE";
		public static final String KEY_VERSION = "KEY_VERSION";
	}

	private final SharedPreferences mSharedPreferences;
	private ArrayList<Observable> mObservables = new ArrayList<Observable>();

	public final StringPrefValue language;
	public final IntPrefValue version;

	/**
	 * Instantiates a new preferences.
	 *
	 * @param context the context.
	 */
	public StandardPreferences(Context context) {
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

		language = new StringPrefValue(Key.KEY_LANGUAGE);
		version = new IntPrefValue(Key.KEY_VERSION);
	}

	/**
	 * Removes all saved data for this application.
	 */
	public void cleanAppPreferences() {
		mSharedPreferences.edit().clear().apply();
	}

	/**
	 * Save a {@link String} preference.
	 *
	 * @param key the preference key of the {@link String} to save.
	 * @param value the {@link String} to save.
	 */
	public void putString(String key, String value) {
		mSharedPreferences.edit().putString(key, value).apply();
	}

	/**
	 * Save an int preference.
	 *
	 * @param key the preference key of the int to save.
	 * @param value the int to save.
	 */
	public void putInt(String key, int value) {
		mSharedPreferences.edit().putInt(key, value).apply();
	}

	/**
	 * Save a {@link Boolean} preference.
	 *
	 * @param key the preference key of the {@link Boolean} to save.
	 * @param value the {@link Boolean} to save.
	 */
	public void putBoolean(String key, boolean value) {
		mSharedPreferences.edit().putBoolean(key, value).apply();
	}

	/**
	 * Save a {@link Long} preference.
	 *
	 * @param key the preference key of the {@link Long} to save.
	 * @param value the {@link Long} to save.
	 */
	public void putLong(String key, long value) {
		mSharedPreferences.edit().putLong(key, value).apply();
	}

	/**
	 * Remove the given key.
	 *
	 * @param key the key to remove.
	 */
	public void remove(String key) {
		mSharedPreferences.edit().remove(key).apply();
	}

	/**
	 * Gets an int preference. If the value is not found, will return the given default value.
	 * <BR>
	 * Note: Don't <B>save</B> the default value! If the default values change after an application update, the value set here will be used instead of the value
	 * corresponding to the new default value.
	 *
	 * @param key the preference key of the int to retrieve.
	 * @param defaultValue the default value to return if the no value was saved for this key.
	 * @return the preference int.
	 */
	public int getInt(String key, int defaultValue) {
		return mSharedPreferences.getInt(key, defaultValue);
	}

	/**
	 * Gets the {@link String} preference. If the value is not found, will return the given default value.
	 * <BR>
	 * Note: Don't <B>save</B> the default value! If the default values change after an application update, the value set here will be used instead of the value
	 * corresponding to the new default value.
	 *
	 * @param key the preference key of the {@link String} to retrieve.
	 * @param defaultValue the default value to return if the no value was saved for this key.
	 * @return the preference {@link String}.
	 */
	public String getString(String key, String defaultValue) {
		return mSharedPreferences.getString(key, defaultValue);
	}

	/**
	 * Gets the {@link Boolean} preference. If the value is not found, will return the given default value.
	 * <BR>
	 * Note: Don't <B>save</B> the default value! If the default values change after an application update, the value set here will be used instead of the value
	 * corresponding to the new default value.
	 *
	 * @param key the preference key of the {@link Boolean} to retrieve.
	 * @param defaultValue the default value to return if the no value was saved for this key.
	 * @return the preference {@link Boolean}.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		return mSharedPreferences.getBoolean(key, defaultValue);
	}

	public void removeAllAtStadiumAnswer() {
		Map<String, ?> allEntries = mSharedPreferences.getAll();
		for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
			if (entry.getKey().contains("key_answer_stadium_for_match")) {
				putBoolean(entry.getKey(), false);
			}
		}
	}

	/**
	 * Gets the {@link Long} preference. If the value is not found, will return the given default value.
	 * <BR>
	 * Note: Don't <B>save</B> the default value! If the default values change after an application update, the value set here will be used instead of the value
	 * corresponding to the new default value.
	 *
	 * @param key the preference key of the {@link Long} to retrieve.
	 * @param defaultValue the default value to return if the no value was saved for this key.
	 * @return the preference {@link Long}.
	 */
	public long getLong(String key, long defaultValue) {
		return mSharedPreferences.getLong(key, defaultValue);
	}

	public void registerObservable(Observable observable) {
		mObservables.add(observable);
	}

	public void stopObserve(Observer observer) {
		for (Observable observable : mObservables) {
			observable.deleteObserver(observer);
		}
	}

	public class StringPrefValue extends PrefValue<String> {
		public StringPrefValue(String key) {
			super(StandardPreferences.this, key);
		}

		@Override
		public String getValue() {
			return mSharedPreferences.getString(getKey(), null);
		}

		@Override
		protected void putValue(String value) {
			StandardPreferences.this.putString(getKey(), value);
		}

		@Override
		public void removeValue() {
			StandardPreferences.this.remove(getKey());
		}
	}

	public class BooleanPrefValue extends PrefValue<Boolean> {
		public BooleanPrefValue(String key) {
			super(StandardPreferences.this, key);
		}

		public Boolean getValue(boolean defaultValue) {
			return mSharedPreferences.getBoolean(getKey(), defaultValue);
		}

		@Override
		public Boolean getValue() {
			return getValue(false);
		}

		@Override
		protected void putValue(Boolean value) {
			StandardPreferences.this.putBoolean(getKey(), value);
		}

		@Override
		public void removeValue() {
			StandardPreferences.this.remove(getKey());
		}
	}

	public class IntPrefValue extends PrefValue<Integer> {
		public IntPrefValue(String key) {
			super(StandardPreferences.this, key);
		}

		@Override
		public Integer getValue() {
			return mSharedPreferences.getInt(getKey(), 0);
		}

		@Override
		protected void putValue(Integer value) {
			StandardPreferences.this.putInt(getKey(), value);
		}

		@Override
		public void removeValue() {
			StandardPreferences.this.remove(getKey());
		}
	}

	public class LongPrefValue extends PrefValue<Long> {
		public LongPrefValue(String key) {
			super(StandardPreferences.this, key);
		}

		@Override
		public Long getValue() {
			return mSharedPreferences.getLong(getKey(), 0);
		}

		@Override
		protected void putValue(Long value) {
			StandardPreferences.this.putLong(getKey(), value);
		}

		@Override
		public void removeValue() {
			StandardPreferences.this.remove(getKey());
		}
	}
}
