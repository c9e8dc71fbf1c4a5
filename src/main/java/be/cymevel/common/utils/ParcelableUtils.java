/*
 * Writes and reads lists of Parcelables behind a header count: -1 for null, 0 for empty, otherwise
 * the size. Each element follows as its Class, written as a Serializable, and then its parcel
 * data. readFromParcel mirrors this layout, so writes and reads must be paired in the same order.
 */
package be.cymevel.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParcelableUtils {

    public static <T extends Parcelable> void writeToParcel(Parcel dest, int flags, ArrayList<T> values){
        // Goes through the Iterable overload, which finds the List and passes it on unchanged.
        writeToParcel(dest, flags, (Iterable<T>)values);
    }

    public static <T extends Parcelable> void writeToParcel(Parcel dest, int flags, Iterable<T> values){
        List<T> list = new ArrayList<>();
        // Any Iterable that is not a List is copied into an ArrayList; null stays null and is
        // written as the -1 marker.
        if (values instanceof List)
            list = (List<T>) values;
        else if (values == null)
            list = null;
        else {
            for (T value : values)
                list.add(value);
        }
        writeToParcel(dest, flags, list);
    }

    public static <T extends Parcelable> void writeToParcel(Parcel dest, int flags, List<T> values) {

        if(values == null)
            dest.writeInt(-1);
        else if(values.size() == 0)
            dest.writeInt(0);
        else {
            dest.writeInt(values.size());
            for (T value : values) {
                // The class is stored so the reader can get its class loader. Example: two items
                // write 2, then the class and data of the first, then the class and data of the
                // second.
                dest.writeSerializable(value.getClass());
                dest.writeParcelable(value, flags);
            }
        }
    }

    /**
     * Writes no count, so it pairs with genericReadFromParcel rather than with readFromParcel.
     */
    public static <T extends Parcelable> void writeToParcel(Parcel dest, int flags, T value) {
        dest.writeSerializable(value.getClass());
        dest.writeParcelable(value, flags);
    }

    public static <T extends Parcelable> ArrayList<T> readArrayListFromParcel(Parcel in) {
        return (ArrayList<T>) readFromParcel(in);
    }

    public static <T extends Parcelable> List<T> readFromParcel(Parcel in) {
        List<T> _values;
        int valuesSize = in.readInt();
        if(valuesSize == -1)
            _values = null;
        else if(valuesSize == 0)
            _values = new ArrayList<T>();
        else {
            _values = new ArrayList<T>(valuesSize);
            for (int i = 0; i < valuesSize; ++i)
                _values.add((T) genericReadFromParcel(in));
        }
        return _values;
    }

    public static <T extends Parcelable> T genericReadFromParcel(Parcel source) {
        Class<T> tClass = (Class<T>) source.readSerializable();
        return (T)source.readParcelable(tClass.getClassLoader());
    }
}
