/*
 * Wraps one Realm instance with generic write, query and cleanup helpers for a single RealmObject
 * type. Single and async inserts pass each object through the overridable write hook, which
 * inserts or updates it via copyToRealmOrUpdate, while insertAll writes the list directly. The
 * async variants report completion through a Realm.Transaction.Callback and convert any Throwable
 * into an Exception before handing it on. The instance is handed in by the constructor and
 * released by close, and initQuery works on the default instance instead.
 */
package be.cymevel.appbusiness.realm;

import android.util.Log;

import be.cymevel.appbusiness.BusinessApplication;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class RealmService<T extends RealmObject> {

    /**
     * Realm used by every method except singleOrDefault, which takes its own, and initQuery.
     */
    protected Realm mRealm;
    private static final String TAG = RealmService.class.getName();

    public RealmService(Realm realm) {
        mRealm = realm;
    }

    public void insert(final T dataToWrite) {
        // Runs synchronously on the calling thread inside one transaction that commits on return.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                write(realm,dataToWrite);
            }
        });
    }

    /**
     * Insert all entities of a list. Share the same Realm instance.
     */
    public void insertAll(final List<T> dataToWrite) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Writes the whole list in one call, bypassing write(), so subclass overrides of
                // write and its logging do not apply here.
                realm.copyToRealmOrUpdate(dataToWrite);
            }
        });
    }

    public RealmAsyncTask insertAsync(final T dataToWrite, final Realm.Transaction.Callback callback) {

        return mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                write(realm, dataToWrite);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if(callback != null)
                    callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if(callback != null){
                    // Wraps non-Exception throwables such as Errors so the callback always
                    // receives an Exception.
                    if(error instanceof Exception)
                        callback.onError((Exception)error);
                    else
                        callback.onError(new Exception(error));
                }
            }
        });
    }


    public RealmAsyncTask insertAllAsync(final List<T> dataToWrite, final Realm.Transaction.Callback callback) {

        return mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All entities share one transaction, so a failure on any of them discards the
                // whole batch.
                for(T entity : dataToWrite){
                    write(realm, entity);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if(callback != null)
                    callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if(callback != null){
                    if(error instanceof Exception)
                        callback.onError((Exception)error);
                    else
                        callback.onError(new Exception(error));
                }
            }
        });
    }

    /**
     * Overridable hook used by insert, insertAsync and insertAllAsync; copyToRealmOrUpdate inserts
     * the object or replaces the stored one with the same primary key.
     */
    protected void write(Realm realm, T dataToWrite) {
        RealmObject data = realm.copyToRealmOrUpdate(dataToWrite);
        Log.d(TAG,"WRITE : " + data.toString());
    }



    public RealmResults<T> findAll(Class<T> clazz) {
        RealmResults<T> data = mRealm.where(clazz).findAll();
        Log.d(TAG, "FIND ALL : " + data.toString());
        return data;
    }

    public RealmResults<T> query(RealmQuery<T> query) {
        return query.findAll();
    }


    public void queryAsync(RealmQuery<T> query, final Realm.Transaction.Callback callback) {
        // findAllAsync returns at once with unloaded results that fill in later on the listener's
        // thread.
        final RealmResults<T> result = query.findAllAsync();
        result.addChangeListener(new RealmChangeListener<RealmResults<T>>() {
            @Override
            public void onChange(RealmResults<T> newResults) {
                // Only signals success, never the results, and removes the listener after the
                // first loaded change so the callback fires once.
                if(result.isLoaded() && callback != null) {
                    callback.onSuccess();
                    result.removeChangeListeners();
                }
            }
        });
    }

    protected T singleOrDefault(String field, String id, Class<T> clazz, Realm realm) {
        // Queries the passed realm, not mRealm, and returns the first match or null when nothing
        // matches.
        RealmResults<T> result = query(realm.where(clazz).equalTo(field, id));
        return (result != null && result.size() > 0) ? result.get(0) : null;
    }

    public void clearTable(Class<T> clazz) {
        // Deletes every stored object of clazz in a synchronous manual transaction.
        mRealm.beginTransaction();
        mRealm.delete(clazz);
        mRealm.commitTransaction();
    }

    public void close() {
        if(mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * Return a query on the default Realm instance.
     * If getting the default instance fails with a NullPointerException, the default configuration
     * is set again before retrying.
     * @param clazz
     * @return
     */
    public RealmQuery<T> initQuery(Class<T> clazz){
        try{
            // The query is bound to the default instance obtained here, not to mRealm.
            return Realm.getDefaultInstance().where(clazz);
        }catch(NullPointerException ex){
            Realm.setDefaultConfiguration(BusinessApplication.getInstance().realmDefaultConfig());
            return Realm.getDefaultInstance().where(clazz);
        }
    }


}
