/*
 * Carries a pair of ints, an Id and a QuestionId, as a Parcelable value with value-based equality.
 * It is the element type of the answer list in ContestParticipationParamModel.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestOptionParamModel implements Parcelable {
    private int Id;
    private int QuestionId;

    /**
     * Leaves both ids at 0 until they are set.
     */
    public ContestOptionParamModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    /**
     * Reads Id and then QuestionId, matching the order of writeToParcel; swapping either side
     * alone would exchange the two values.
     */
    protected ContestOptionParamModel(Parcel in) {
        Id = in.readInt();
        QuestionId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(QuestionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContestOptionParamModel> CREATOR = new Creator<ContestOptionParamModel>() {
        @Override
        public ContestOptionParamModel createFromParcel(Parcel in) {
            return new ContestOptionParamModel(in);
        }

        @Override
        public ContestOptionParamModel[] newArray(int size) {
            return new ContestOptionParamModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestOptionParamModel that = (ContestOptionParamModel) o;

        if (Id != that.Id) return false;
        // Two instances are equal only when both ints match, so the same Id under a different
        // QuestionId counts as a different answer.
        return QuestionId == that.QuestionId;

    }

    @Override
    public int hashCode() {
        // Example: Id 2 and QuestionId 5 give 31*2+5 = 67, while the swapped values give 31*5+2 =
        // 157, so the order of the fields changes the hash.
        int result = Id;
        result = 31 * result + QuestionId;
        return result;
    }

    @Override
    public String toString() {
        return "ContestOptionParamModel{" +
                "Id=" + Id +
                ", QuestionId=" + QuestionId +
                '}';
    }
}
