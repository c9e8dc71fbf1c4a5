/*
 * Holds a contest as plain fields with getters and setters: an id, title, description, subsidiary
 * question label, deadline and an ordered list of ContestQuestionBindingModel questions. It is
 * Parcelable, so a whole contest, including its nested questions and their options, can be passed
 * between Android components. The Parcel constructor must read the fields in exactly the order
 * that writeToParcel writes them. equals and hashCode cover every field and recurse into the
 * question list.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class ContestBindingModel implements Parcelable {
    private int Id;
    private String Title;
    private String Description;
    private String SubsidiaryQuestionLabel;
    private List<ContestQuestionBindingModel> Questions;
    private Date Deadline;

    /**
     * Leaves every field at its default: Id is 0 and all references are null.
     */
    public ContestBindingModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSubsidiaryQuestionLabel() {
        return SubsidiaryQuestionLabel;
    }

    public void setSubsidiaryQuestionLabel(String subsidiaryQuestionLabel) {
        SubsidiaryQuestionLabel = subsidiaryQuestionLabel;
    }

    public List<ContestQuestionBindingModel> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<ContestQuestionBindingModel> questions) {
        Questions = questions;
    }

    public Date getDeadline() {
        return Deadline;
    }

    public void setDeadline(Date deadline) {
        Deadline = deadline;
    }

    protected ContestBindingModel(Parcel in) {
        Id = in.readInt();
        Title = in.readString();
        Description = in.readString();
        SubsidiaryQuestionLabel = in.readString();
        // Reads the count written by writeTypedList and rebuilds each question through its
        // CREATOR; a list written as null comes back as null.
        Questions = in.createTypedArrayList(ContestQuestionBindingModel.CREATOR);
        // The Date is passed through Java serialization, so a new Date equal to the one written is
        // read back, and a null deadline stays null.
        Deadline = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the Parcel constructor field by field;
        // otherwise later fields are read from the wrong positions.
        dest.writeInt(Id);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(SubsidiaryQuestionLabel);
        dest.writeTypedList(Questions);
        dest.writeSerializable(Deadline);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ContestBindingModel> CREATOR = new Creator<ContestBindingModel>() {
        @Override
        public ContestBindingModel createFromParcel(Parcel in) {
            return new ContestBindingModel(in);
        }

        @Override
        public ContestBindingModel[] newArray(int size) {
            return new ContestBindingModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestBindingModel that = (ContestBindingModel) o;

        if (Id != that.Id) return false;
        // Each reference field is compared null-safely: two nulls count as equal, and a null never
        // equals a non-null value.
        if (Title != null ? !Title.equals(that.Title) : that.Title != null) return false;
        if (Description != null ? !Description.equals(that.Description) : that.Description != null)
            return false;
        if (Deadline != null ? !Deadline.equals(that.Deadline) : that.Deadline != null)
            return false;
        if (SubsidiaryQuestionLabel != null ? !SubsidiaryQuestionLabel.equals(that.SubsidiaryQuestionLabel) : that.SubsidiaryQuestionLabel != null)
            return false;
        // List equality compares the questions pairwise in order, so the same questions in a
        // different order make two contests unequal.
        return Questions != null ? Questions.equals(that.Questions) : that.Questions == null;

    }

    @Override
    public int hashCode() {
        // Starts from Id and folds in each field with factor 31, letting int overflow wrap; a null
        // field adds 0. It uses the same fields as equals, so equal contests share a hash.
        int result = Id;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        result = 31 * result + (Deadline != null ? Deadline.hashCode() : 0);
        result = 31 * result + (SubsidiaryQuestionLabel != null ? SubsidiaryQuestionLabel.hashCode() : 0);
        result = 31 * result + (Questions != null ? Questions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestBindingModel{" +
                "Id=" + Id +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", Deadline='" + Deadline + '\'' +
                ", SubsidiaryQuestionLabel='" + SubsidiaryQuestionLabel + '\'' +
                ", Questions=" + Questions +
                '}';
    }
}
