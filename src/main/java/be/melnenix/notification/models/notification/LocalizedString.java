package be.melnenix.notification.models.notification;

import java.io.Serializable;

/**
 * Describes a string for localisation
 *
 */
public class LocalizedString implements Serializable {

    /**
     * String
     *
     * Content to display
     */
    private String Text;

    /**
     * Localisation Id
     */
    private String Id;

    /**
     * Formated String
     */
    private String[] Args;

    /**
     * Return String
     *
     * @return {@link #Text}
     */
    public String getText() {
        return Text;
    }

    /**
     * String to display
     *
     * @param text {@link #Text}
     */
    public void setText(String text) {
        Text = text;
    }

    /**
     * Id String for Localization
     *
     * @return {@link #Id}
     */
    public String getId() {
        return Id;
    }

    /**
     * Id String for Localisation
     *
     * @param id string
     */
    public void setId(String id) {
        Id = id;
    }

    /**
     * Return the list of arguments for the formated string
     *
     * @return {@link #Args}
     */
    public String[] getArgs() {
        return Args;
    }

    /**
     * Set list of arguments for the formated string
     *
     * @param args string
     */
    public void setArgs(String[] args) {
        Args = args;
    }
}
