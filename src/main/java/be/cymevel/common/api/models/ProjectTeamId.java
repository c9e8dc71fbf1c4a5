/*
 * A single integer Id, marked with Parceler's @Parcel annotation.
 */
package be.cymevel.common.api.models;

import org.parceler.Parcel;

@Parcel
public class ProjectTeamId {
    int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
