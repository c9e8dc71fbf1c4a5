package be.melnenix.notification.models.notification;

import java.io.Serializable;

/**
 * Describes Notification Action
 *
 */
public class Action implements Serializable {

    /**
     * Title for the action
     */
    private LocalizedString Title;

    /**
     * Id Icon
     */
    private String IdIcon;

    /**
     * Action Type
     */
    private int ActionType;

    /**
     * Return Title for the action
     *
     * @return title for the action
     */
    public LocalizedString getTitle() {
        return Title;
    }

    /**
     * Set Title for the action
     *
     * @param title title for the action
     */
    public void setTitle(LocalizedString title) {
        Title = title;
    }

    /**
     * Return Icon Id
     *
     * @return Icon ID
     */
    public String getIdIcon() {
        return IdIcon;
    }

    /**
     * Set Icon Id
     *
     * @param idIcon String id icon
     */
    public void setIdIcon(String idIcon) {
        IdIcon = idIcon;
    }

    /**
     * Notification Action Type
     *
     * @return action type
     */
    public int getActionType() {
        return ActionType;
    }

    /**
     * Notification Action Type
     *
     * @param actionType action type
     */
    public void setActionType(int actionType) {
        ActionType = actionType;
    }

}
