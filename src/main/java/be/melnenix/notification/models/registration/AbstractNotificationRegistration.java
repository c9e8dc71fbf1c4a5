/*
 * Base for a push registration payload that holds a PnsId string and leaves JSON saving and
 * loading to subclasses. The registration service and the push manager persist it with toJson and
 * rebuild it by reflective no-argument construction followed by loadFromJson, so subclasses need
 * an accessible no-argument constructor.
 */
package be.melnenix.notification.models.registration;

import java.io.Serializable;

public abstract class AbstractNotificationRegistration
        implements Serializable, Cloneable {

    private String PnsId;

    public AbstractNotificationRegistration() {
    }

    /**
     * Copies only the PnsId; any subclass fields are left to subclass constructors.
     */
    public AbstractNotificationRegistration(AbstractNotificationRegistration abstractNotificationRegistration) {
        this.setPnsId(abstractNotificationRegistration.getPnsId());
    }

    public String getPnsId() {
        return PnsId;
    }

    public void setPnsId(String pnsId) {
        this.PnsId = pnsId;
    }

    /**
     * Save and parses this class as json
     */
    public abstract String toJson();

    /**
     * Load and parse from the passed json to this class
     */
    public abstract void loadFromJson(String json);

    @Override
    public AbstractNotificationRegistration clone() {

        try {
            return (AbstractNotificationRegistration) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
