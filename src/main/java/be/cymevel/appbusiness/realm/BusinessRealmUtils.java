/*
 * Converts between the API Member, the ChatUser and the Realm-stored RealmUser, singly and in
 * lists, and looks users up through the application's realmUserService. The converters turn null
 * input into an empty object rather than null, so callers always get a value back.
 * MemberToRealmUser also fills accent-free copies of the text fields, and pin relations are stored
 * as RealmUser stubs carrying only an id. The pin and suggestion helpers resolve ids against the
 * local store, so their results reflect only users already written to Realm.
 */
package be.cymevel.appbusiness.realm;

import android.util.Log;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.ChatUser;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.realm.model.RealmUser;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessRealmUtils {

    private static final String TAG = BusinessRealmUtils.class.getSimpleName();
    /**
     * Default cap on the number of members getSuggestedMembers returns when no explicit max is
     * given.
     */
    private static final int NB_MAX_SUGGESTED_MEMBERS = 5;

    /*************** Conversions statiques real UN par UN (entre real, chat et object members) ******************/

    public static RealmUser MemberToRealmUser(Member member){
        // A null member still yields a RealmUser, with unset fields and an empty pin list.
        RealmUser user = new RealmUser();
        RealmList<RealmUser> b2bPinUsers = new RealmList<>();
        if(member != null) {
            user.setLastName(member.getLastName());
            user.setFirstName(member.getFirstName());
            user.setId(member.getId());
            user.setJobTitle(member.getJobTitle());
            user.setCompany(member.getCompany());
            user.setPicture(member.getPicture());
            user.setUserChatStatus(member.getChatStatusValue());
            user.setVerified(member.isVerified());
            for (String id : member.getB2BPinUserIds()) {
                // Each pin is a stub RealmUser holding only the id; RealmUserToMember later turns
                // these back into plain ids.
                RealmUser pinUser = new RealmUser();
                pinUser.setId(id);
                b2bPinUsers.add(pinUser);
            }
        }
        // NFD splits accented letters into base letter plus combining mark, and the regex drops
        // the marks, so "Société" becomes "Societe" in the normalized copy.
        if(user.getCompany() != null) {
            String accentRemoved = Normalizer.normalize(user.getCompany(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            user.setNormalizedCompany(accentRemoved);
        }
        if(user.getJobTitle() != null) {
            String accentRemoved = Normalizer.normalize(user.getJobTitle(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            user.setNormalizedJobTitle(accentRemoved);
        }
        if(user.getFirstName() != null) {
            String accentRemoved = Normalizer.normalize(user.getFirstName(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            user.setNormalizedFirstName(accentRemoved);
        }
        if(user.getLastName() != null) {
            String accentRemoved = Normalizer.normalize(user.getLastName(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            user.setNormalizedLastName(accentRemoved);
        }
        user.setB2BPinUsers(b2bPinUsers);
        return user;
    }

    public static Member RealmUserToMember(RealmUser user){
        // A null user yields an empty Member rather than null.
        Member member = new Member();
        if(user != null) {
            member.setLastName(user.getLastName());
            member.setId(user.getId());
            member.setJobTitle(user.getJobTitle());
            member.setCompany(user.getCompany());
            member.setPicture(user.getPicture());
            member.setFirstName(user.getFirstName());
            member.setUserChatStatus(user.getUserChatStatus());
            member.setVerified(user.isVerified());

            //Pour les pins sur l'app business (b2b)
            ArrayList<String> pinListIds = new ArrayList<>();
            for (RealmUser b2bPinUser : user.getB2BPinUsers()) {
                pinListIds.add(b2bPinUser.getId());
            }
            member.setB2BPinUserIds(pinListIds);
        }
        return member;
    }

    /******************************** Conversions statiques real DE/A LISTE d'objects **********************************/

    public static List<Member> RealmUsersToMembers(RealmResults<RealmUser> users){
        ArrayList<Member> members = new ArrayList<>();
        if(users != null){
            for (RealmUser t : users) {
                members.add(RealmUserToMember(t));
            }
        }
        return members;
    }

    public static List<Member> RealmUsersToMembers(ArrayList<RealmUser> users){
        ArrayList<Member> members = new ArrayList<>();
        if(users != null){
            for (RealmUser t : users) {
                members.add(RealmUserToMember(t));
            }
        }
        return members;
    }

    public static Member ChatUserToMember(ChatUser chatUser){
        // If the lookup finds no stored user and yields null, RealmUserToMember returns an empty
        // Member.
        RealmUser realmUser = BusinessApplication.getInstance().realmUserService().singleOrDefault(chatUser.getId());
        return RealmUserToMember(realmUser);
    }

    public static ArrayList<Member> ChatUsersToMembers(ArrayList<ChatUser> chatUsers){
        RealmQuery<RealmUser> userQuery;
        if(chatUsers != null && !chatUsers.isEmpty()){
            userQuery = BusinessApplication.getInstance().realmUserService().initQuery();
            for(int i=0; i<chatUsers.size();i++){
                // or() goes only between conditions, so three users build Id==a OR Id==b OR Id==c.
                if(i>0){
                    userQuery.or();
                }
                userQuery.equalTo("Id", chatUsers.get(i).getId());
            }
            // The cast holds because RealmUsersToMembers builds an ArrayList.
            return (ArrayList<Member>) RealmUsersToMembers(userQuery.findAll());
        } else {
            // Null or empty input skips the query entirely and returns a fresh empty list.
            return new ArrayList<>();
        }
    }

    /**
     * Retourne une liste de Members à partir des ids des pins d'un member */
    public static ArrayList<Member> getPinnedUser(Member member) {
        ArrayList<Member> users = new ArrayList<>();
        if (member != null && member.getB2BPinUserIds() != null) {
            for (String id : member.getB2BPinUserIds()) {
                // Ids with no stored user are skipped, so the result can be shorter than the id
                // list.
                RealmUser user = BusinessApplication.getInstance().realmUserService().singleOrDefault(id);
                if (user != null) {
                    users.add(RealmUserToMember(user));
                }
            }
        }
        return users;
    }

    public static ArrayList<Member> getPinnedUser(UserB2B userB2B) {
        ArrayList<Member> pinnedMember = new ArrayList<>();
        if (userB2B != null && userB2B.getPinUserIds() != null) {
            for (String id : userB2B.getPinUserIds()) {
                RealmUser user = BusinessApplication.getInstance().realmUserService().singleOrDefault(id);
                if (user != null) {
                    pinnedMember.add(RealmUserToMember(user));
                }
            }
        }
        return pinnedMember;
    }

    /**
     * Nombre max de Members proposés par défaut*/


    public static List<Member> getSuggestedMembers(UserB2B userB2B){
        // Delegates with the default cap of NB_MAX_SUGGESTED_MEMBERS (5).
        return getSuggestedMembers(userB2B, NB_MAX_SUGGESTED_MEMBERS);
    }

    /**
     * Prend la liste de tous les users moins ceux pins et l'utilisateur lui-même (en query à realm) */

    public static List<Member> getSuggestedMembers(UserB2B userB2B, int max){
        //On ne retourne qu'un nombre maximum de users (nb_max) dans la liste
        RealmQuery<RealmUser> query = BusinessApplication.getInstance().realmUserService().findAll().where();
        // 3. On ne veut pas avoir nos préllement pinned users
        for (Member pinnedMember : getPinnedUser(userB2B)) {
            // Each pinned id adds its own NOT group, so a user must differ from every pinned id to
            // stay in the result.
            if(pinnedMember != null && pinnedMember.getId() != null) {
                query = query.beginGroup().not().equalTo("Id", pinnedMember.getId()).endGroup();
            }
        }
        // 4. On ne veut pas avoir notre utilisateur de base
        if(userB2B != null && userB2B.getId() != null) {
            query.beginGroup().not().equalTo("Id", userB2B.getId()).endGroup();
        }
        // Only the filtered candidates are converted to Member before shuffling.
        List<Member> members = RealmUsersToMembers(query.findAll());
        Collections.shuffle(members);
        // Takes the first min(size, max) after the shuffle, e.g. 12 candidates with max 5 gives 5
        // random members, and 3 candidates gives all 3; max must not be negative or subList
        // throws.
        ArrayList<Member> suggested = new ArrayList<>(members.subList(0, members.size() <= max ? members.size() : max));
        Log.d(TAG, "suggested members : "+suggested.toString());
        return suggested;

    }



}
