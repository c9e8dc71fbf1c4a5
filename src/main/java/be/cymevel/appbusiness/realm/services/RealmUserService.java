/*
 * Realm access for RealmUser that adds three rules on top of the generic RealmService base. It
 * relinks pinned users to their stored copies before saving, looks users up by Id, and lists only
 * verified users.
 */
package be.cymevel.appbusiness.realm.services;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.realm.RealmService;
import be.cymevel.appbusiness.realm.model.RealmUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmUserService extends RealmService<RealmUser> {
    public RealmUserService(Realm mRealm) {
        super(mRealm);
    }

    @Override
    protected void write(Realm realm, RealmUser item) {
        if (item.getB2BPinUsers() != null) {
            // The entries are copied out first because the original list is cleared and refilled
            // in the loop below, and the loop would otherwise have nothing left to read.
            RealmList<RealmUser> b2BPinUsers = new RealmList<>();
            b2BPinUsers.addAll(item.getB2BPinUsers());
            item.getB2BPinUsers().clear();

            for (int i = 0; i < b2BPinUsers.size(); i++) {
                // The lookup uses the realm passed to write, not mRealm. For example, if a pinned
                // user with Id "u1" is already stored, the list gets that stored object instead of
                // the incoming copy; otherwise the incoming copy is added for Realm to save.
                RealmUser b2BPinUser = singleOrDefault(b2BPinUsers.get(i).getId(), realm);

                // If the element is already persisted in realm, just set the object. Else, add the object and realm will persist it
                if (b2BPinUser != null)
                    item.getB2BPinUsers().add(b2BPinUser);
                else
                    item.getB2BPinUsers().add(b2BPinUsers.get(i));
            }
        }

        // Runs only after relinking, so the base write sees the rebuilt list.
        super.write(realm, item);
    }

    private RealmUser singleOrDefault(String id, Realm realm) {
        return this.singleOrDefault("Id", id, RealmUser.class, realm);
    }

    /**
     * A miss still returns null, but it first asks the members update service to refresh, so a
     * later lookup may find the user.
     */
    public RealmUser singleOrDefault(String id) {
        RealmUser realmUser = this.singleOrDefault("Id", id, RealmUser.class, mRealm);

        if (realmUser == null)
            BusinessApplication.getInstance().membersUpdateService().refresh(null);

        return realmUser;
    }

    public RealmResults<RealmUser> findAll() {
        // Narrows the base result to users whose IsVerified is true. Unverified users stay stored
        // but are never returned here.
        return super.findAll(RealmUser.class).where().equalTo("IsVerified", true).findAll();
    }

    public void clearTable() {
        super.clearTable(RealmUser.class);
    }

    public RealmQuery<RealmUser> initQuery() {
        return super.initQuery(RealmUser.class);
    }
}
