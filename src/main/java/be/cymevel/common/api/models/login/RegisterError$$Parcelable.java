/*
 * Wraps a RegisterError so it can travel in Android Parcels. The model is flagged as present or
 * absent, then written as its Message string followed by ModelState, which is sent as a count of
 * entries where each entry is a key and a length-prefixed string array. The Parcel constructor
 * reads the same layout back into a new RegisterError, and getParcel returns the model.
 */
package be.cymevel.common.api.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class RegisterError$$Parcelable implements Parcelable, ParcelWrapper<RegisterError> {

    private RegisterError registerError;

    public RegisterError$$Parcelable(Parcel in) {
        // A -1 marks a null model; any other value is followed by the model's fields.
        this.registerError = in.readInt() == -1 ? null : readRegisterError(in);
    }

    public RegisterError$$Parcelable(RegisterError registerError) {
        this.registerError = registerError;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(this.registerError == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeRegisterError(this.registerError, dest, flags);
        }
    }

    private RegisterError readRegisterError(Parcel in) {
        RegisterError registerError = new RegisterError();

        registerError.Message = in.readString();

        // A count of -1 means ModelState was null; otherwise that many key and array pairs follow.
        int sizeModelState = in.readInt();
        HashMap<String, String[]> modelState = null;
        if(sizeModelState >= 0) {
            modelState = new HashMap<>();
            for(int i = 0; i < sizeModelState; i++) {
                String key = in.readString();
                int valueSize = in.readInt();

                String[] value=null;
                // A valueSize of -1 restores a null array for this key, while 0 gives an empty
                // array. Example: after Message, the values 1, "model.Email", 2, "a", "b" rebuild
                // a map with one key that holds a two-message array.
                if(valueSize >= 0) {
                    value = new String[valueSize];
                    for (int j = 0; j < valueSize; j++) {
                        value[j] = in.readString();
                    }
                }
                modelState.put(key,value);
            }
        }
        registerError.ModelState = modelState;

        return registerError;
    }

    private void writeRegisterError(RegisterError registerError,Parcel dest, int flags) {
        dest.writeString(registerError.Message);
        if(registerError.ModelState == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(registerError.ModelState.size());
            // HashMap iteration order is unspecified, but the reader rebuilds the map by key, so
            // the order of entries does not matter.
            for (Map.Entry<String, String[]> entry : registerError.ModelState.entrySet()) {
                dest.writeString(entry.getKey());
                if(entry.getValue()==null){
                    dest.writeInt(-1);
                }else {
                    dest.writeInt(entry.getValue().length);
                    for (String s : entry.getValue()){
                        dest.writeString(s);
                    }
                }
            }
        }
    }

    /**
     * Public static CREATOR field that Android uses to rebuild the wrapper.
     */
    public static final Creator$$1 CREATOR = new Creator$$1();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RegisterError getParcel() {
        return registerError;
    }

    public static final class Creator$$1 implements Creator<RegisterError$$Parcelable> {

        @Override public RegisterError$$Parcelable createFromParcel(Parcel source) {
            return new RegisterError$$Parcelable(source);
        }

        @Override public RegisterError$$Parcelable[] newArray(int size) {
            return new RegisterError$$Parcelable[size];
        }
    }
}
