/*
 * Holds one business meeting's display data: five French/Dutch text pairs (title, caption,
 * subtitle, register-button label and target URL) plus the event date. It flattens them into an
 * Android Parcel so the object can be passed between components. writeToParcel writes the five
 * LocalizedPropertyModel values and then the date. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so adding or moving a field means changing both
 * sides identically.
 */
package be.cymevel.appbusiness.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BusinessMeetingModel implements Parcelable {

    /**
     * Each localized field holds both language variants, and callers pick one through
     * LocalizedPropertyModel.getLocalizedProperty.
     */
    private LocalizedPropertyModel Title;
    private LocalizedPropertyModel Caption;
    private LocalizedPropertyModel Subtitle;
    private LocalizedPropertyModel RegisterButtonTitle;
    private LocalizedPropertyModel TargetUrl;
    private Date DateEvent;

    public LocalizedPropertyModel getTitle() {
        return Title;
    }

    public void setTitle(LocalizedPropertyModel title) {
        Title = title;
    }

    public LocalizedPropertyModel getCaption() {
        return Caption;
    }

    public void setCaption(LocalizedPropertyModel caption) {
        Caption = caption;
    }

    public LocalizedPropertyModel getSubtitle() {
        return Subtitle;
    }

    public void setSubtitle(LocalizedPropertyModel subtitle) {
        Subtitle = subtitle;
    }

    public LocalizedPropertyModel getRegisterButtonTitle() {
        return RegisterButtonTitle;
    }

    public void setRegisterButtonTitle(LocalizedPropertyModel registerButtonTitle) {
        RegisterButtonTitle = registerButtonTitle;
    }

    public LocalizedPropertyModel getTargetUrl() {
        return TargetUrl;
    }

    public void setTargetUrl(LocalizedPropertyModel targetUrl) {
        TargetUrl = targetUrl;
    }

    public Date getDateEvent() {
        return DateEvent;
    }

    public void setDateEvent(Date dateEvent) {
        DateEvent = dateEvent;
    }

    public BusinessMeetingModel() {
        super();
    }

    /**
     * Reads must mirror writeToParcel's order exactly, because a Parcel carries no field names.
     * The class loader lets readParcelable find LocalizedPropertyModel's CREATOR, and a field that
     * was written as null comes back as null.
     */
    protected BusinessMeetingModel(Parcel in) {
        Title = in.readParcelable(LocalizedPropertyModel.class.getClassLoader());
        Caption = in.readParcelable(LocalizedPropertyModel.class.getClassLoader());
        Subtitle = in.readParcelable(LocalizedPropertyModel.class.getClassLoader());
        RegisterButtonTitle = in.readParcelable(LocalizedPropertyModel.class.getClassLoader());
        TargetUrl = in.readParcelable(LocalizedPropertyModel.class.getClassLoader());
        DateEvent = (Date)in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Title, 0);
        dest.writeParcelable(Caption, 0);
        dest.writeParcelable(Subtitle, 0);
        dest.writeParcelable(RegisterButtonTitle, 0);
        dest.writeParcelable(TargetUrl, 0);
        // The Date is not Parcelable, so it goes through Java serialization and is read back with
        // readSerializable and a cast.
        dest.writeSerializable(DateEvent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this static CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<BusinessMeetingModel> CREATOR
            = new Creator<BusinessMeetingModel>() {
        @Override
        public BusinessMeetingModel createFromParcel(Parcel in) {
            return new BusinessMeetingModel(in);
        }

        @Override
        public BusinessMeetingModel[] newArray(int size) {
            return new BusinessMeetingModel[size];
        }
    };
}
