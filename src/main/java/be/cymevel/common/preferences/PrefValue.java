/*
 * Wraps one preference key of a StandardPreferences store and leaves reading, writing and removal
 * to subclasses. Observers are notified only through setValue. The observable is created on the
 * first observe call and registered with the store, so StandardPreferences.stopObserve can detach
 * an observer from every value that has been observed.
 */
package be.cymevel.common.preferences;

import be.cymevel.common.utils.GenericObservable;

import java.util.Observer;

/**
 * Is responsible to hold the keys for application preferences.
 */
public abstract class PrefValue<TValue> {

	private final String mKey;
	private final StandardPreferences mPreferences;
	private GenericObservable mObservable;

	public PrefValue(StandardPreferences preferences, String key) {
		mKey = key;
		mPreferences = preferences;
	}

	protected String getKey() {
		return mKey;
	}

	protected StandardPreferences getPreferences() {
		return mPreferences;
	}

	public abstract TValue getValue();

	protected abstract void putValue(TValue value);

	public abstract void removeValue();

	public void setValue(TValue value) {
		putValue(value);
		if (mObservable != null) {
			// The changed flag must be set before notifyObservers, otherwise the Observable skips
			// the notification.
			mObservable.setChanged();
			mObservable.notifyObservers();
		}
	}

	public void observe(Observer observer) {
		if (mObservable == null) {
			mObservable = new GenericObservable();
			mPreferences.registerObservable(mObservable);
		}
		mObservable.addObserver(observer);
	}

	public void stopObserve(Observer observer) {
		mObservable.deleteObserver(observer);
	}

}
