/*
 * Gathers one participation: an Id, an int answer to the subsidiary question and a list of
 * ContestOptionParamModel answers, with setters to fill it in. It is Parcelable so it can be
 * passed between components. The Parcel constructor and writeToParcel must keep the same field
 * order, and the answer list is written and rebuilt element by element through
 * ContestOptionParamModel.CREATOR. equals and hashCode cover all three fields.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContestParticipationParamModel implements Parcelable {
    private int Id;
    /**
     * Stored as an int, so the subsidiary answer must be a whole number; it defaults to 0 when
     * never set.
     */
    private int SubsidiaryQuestionAnswer;
    private List<ContestOptionParamModel> Answers;

    public ContestParticipationParamModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSubsidiaryQuestionAnswer() {
        return SubsidiaryQuestionAnswer;
    }

    public void setSubsidiaryQuestionAnswer(int subsidiaryQuestionAnswer) {
        SubsidiaryQuestionAnswer = subsidiaryQuestionAnswer;
    }

    public List<ContestOptionParamModel> getAnswers() {
        return Answers;
    }

    public void setAnswers(List<ContestOptionParamModel> answers) {
        Answers = answers;
    }

    protected ContestParticipationParamModel(Parcel in) {
        Id = in.readInt();
        SubsidiaryQuestionAnswer = in.readInt();
        // A null Answers list written by writeTypedList is read back as null, and an empty list is
        // read back as an empty list.
        Answers = in.createTypedArrayList(ContestOptionParamModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(SubsidiaryQuestionAnswer);
        dest.writeTypedList(Answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContestParticipationParamModel> CREATOR = new Creator<ContestParticipationParamModel>() {
        @Override
        public ContestParticipationParamModel createFromParcel(Parcel in) {
            return new ContestParticipationParamModel(in);
        }

        @Override
        public ContestParticipationParamModel[] newArray(int size) {
            return new ContestParticipationParamModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestParticipationParamModel that = (ContestParticipationParamModel) o;

        if (Id != that.Id) return false;
        if (SubsidiaryQuestionAnswer != that.SubsidiaryQuestionAnswer) return false;
        // List equality depends on order, so the same answers in a different order make two
        // participations unequal.
        return Answers != null ? Answers.equals(that.Answers) : that.Answers == null;

    }

    @Override
    public int hashCode() {
        int result = Id;
        result = 31 * result + SubsidiaryQuestionAnswer;
        // A null answer list adds 0, so null and empty lists hash alike, yet equals still tells
        // them apart.
        result = 31 * result + (Answers != null ? Answers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestParticipationParamModel{" +
                "Id=" + Id +
                ", SubsidiaryQuestionAnswer=" + SubsidiaryQuestionAnswer +
                ", Answers=" + Answers +
                '}';
    }
}
