/*
 * Holds a single cheer message string as a serializable parameter object; the message is set at
 * construction and can be changed through the setter.
 */
package be.cymevel.appbusiness.api.models.kicker.match.detail;

import java.io.Serializable;

public class CheersParams implements Serializable {

    private String Message;

    public CheersParams(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
