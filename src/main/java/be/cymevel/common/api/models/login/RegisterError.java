/*
 * Holds a registration error as an overall Message plus ModelState, which maps field keys to
 * arrays of error messages. Each getMessagesError method looks up one fixed key in ModelState and
 * returns its array, or null when that key is absent.
 */
package be.cymevel.common.api.models.login;

import java.util.HashMap;

import org.parceler.Parcel;

/**
 * Register Error API Model
 */
@Parcel
public class RegisterError {
    String Message;
    HashMap<String, String[]> ModelState;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public HashMap<String, String[]> getModelState() {
        return ModelState;
    }

    public void setModelState(HashMap<String, String[]> modelState) {
        ModelState = modelState;
    }

    /**
     * These lookups need ModelState to be set first, and for a missing key they return null rather
     * than an empty array.
     */
    public String[] getMessagesErrorBirthday() {
        return ModelState.get("model.Birthday");
    }

    public String[] getMessagesEmptyLabel() {
        return ModelState.get("");
    }

    public String[] getMessagesErrorEmail() {
        return ModelState.get("model.Email");
    }

    public String[] getMessagesErrorPassword() {
        return ModelState.get("model.Password");
    }

    public String[] getMessagesErrorFirstName() {
        return ModelState.get("model.FirstName");
    }

    public String[] getMessagesErrorLastName() {
        return ModelState.get("model.LastName");
    }

    public String[] getMessagesErrorConfirmPassword() {
        return ModelState.get("model.ConfirmPassword");
    }

    public String[] getMessagesErrorUserName() {
        return ModelState.get("model.UserName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegisterError that = (RegisterError) o;

        if (Message != null ? !Message.equals(that.Message) : that.Message != null) {
            return false;
        }
        // Two errors are equal when both Message and ModelState match, and a pair of nulls counts
        // as a match.
        return ModelState != null ? ModelState.equals(that.ModelState) : that.ModelState == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, with a null field counting as 0.
        int result = Message != null ? Message.hashCode() : 0;
        result = 31 * result + (ModelState != null ? ModelState.hashCode() : 0);
        return result;
    }
}
