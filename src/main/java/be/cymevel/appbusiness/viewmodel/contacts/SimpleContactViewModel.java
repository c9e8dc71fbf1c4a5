/*
 * Formats a member's name and function line for binding. The member can arrive later through
 * setMember, but both getters need one set first.
 */
package be.cymevel.appbusiness.viewmodel.contacts;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;

/**
 * Row of a contact: name and function of a member.
 */
public class SimpleContactViewModel extends BaseObservable {

    protected Context context;
    protected Member member;

    public SimpleContactViewModel(Context context) {
        this.context = context;
    }

    public SimpleContactViewModel(Context context, Member member) {
        this.context = context;
        this.member = member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    @Bindable
    public String getFullName() {
        // Last name first, e.g. "Doe John".
        return member.getLastName() + " " + member.getFirstName();
    }

    @Bindable
    public String getFunction() {
        // Job title and company are joined by the member_profle_job_at string, e.g. "Engineer",
        // the joining word, then "Company". With only one of them, that one is shown; with
        // neither, the result is empty.
        String function = member.getJobTitle() != null ? member.getJobTitle() : "";
        if (member.getCompany() != null && !member.getCompany().isEmpty()) {
            function = function.isEmpty() ? member.getCompany()
                    : function + " " + context.getString(R.string.member_profle_job_at) + " " + member.getCompany();
        }
        return function;
    }
}
