/*
 * Holds eight integer counters for one side of a match: possession, shots, shots on target, shots
 * out, free kicks, fouls, offsides and corners. It provides value-based equals and hashCode and
 * Parcel support. The Parcel constructor and writeToParcel use the same field order, so a change
 * to one must be made in the other.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

public class Statistic implements Parcelable {
    /**
     * No range is enforced; the setters accept any int, negatives included.
     */
    int Possession;
    int Shoot;
    int ShootOnTarget;
    int ShootOut;
    int FreeKick;
    int Fouls;
    int OffSides;
    int Corner;

    public Statistic() {
    }

    public int getPossession() {
        return Possession;
    }

    public void setPossession(int possession) {
        Possession = possession;
    }

    public int getShoot() {
        return Shoot;
    }

    public void setShoot(int shoot) {
        Shoot = shoot;
    }

    public int getShootOnTarget() {
        return ShootOnTarget;
    }

    public void setShootOnTarget(int shootOnTarget) {
        ShootOnTarget = shootOnTarget;
    }

    public int getShootOut() {
        return ShootOut;
    }

    public void setShootOut(int shootOut) {
        ShootOut = shootOut;
    }

    public int getFreeKick() {
        return FreeKick;
    }

    public void setFreeKick(int freeKick) {
        FreeKick = freeKick;
    }

    public int getFouls() {
        return Fouls;
    }

    public void setFouls(int fouls) {
        Fouls = fouls;
    }

    public int getOffSides() {
        return OffSides;
    }

    public void setOffSides(int offSides) {
        OffSides = offSides;
    }

    public int getCorner() {
        return Corner;
    }

    public void setCorner(int corner) {
        Corner = corner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Statistic statistic = (Statistic) o;

        // Equal only when all eight counters match one by one.
        if (Possession != statistic.Possession) return false;
        if (Shoot != statistic.Shoot) return false;
        if (ShootOnTarget != statistic.ShootOnTarget) return false;
        if (ShootOut != statistic.ShootOut) return false;
        if (FreeKick != statistic.FreeKick) return false;
        if (Fouls != statistic.Fouls) return false;
        if (OffSides != statistic.OffSides) return false;
        return Corner == statistic.Corner;
    }

    @Override
    public int hashCode() {
        // Folds the counters in declaration order with the 31 multiplier. With only OffSides 4 and
        // Corner 1 set, the result stays 0 up to Fouls, then becomes 4 and finally 4 * 31 + 1 =
        // 125. Large counters early in the chain wrap on int overflow without error.
        int result = Possession;
        result = 31 * result + Shoot;
        result = 31 * result + ShootOnTarget;
        result = 31 * result + ShootOut;
        result = 31 * result + FreeKick;
        result = 31 * result + Fouls;
        result = 31 * result + OffSides;
        result = 31 * result + Corner;
        return result;
    }

    /**
     * Eight reads in the same order as the eight writes in writeToParcel; an extra or missing read
     * would shift every following counter.
     */
    protected Statistic(Parcel in) {
        Possession = in.readInt();
        Shoot = in.readInt();
        ShootOnTarget = in.readInt();
        ShootOut = in.readInt();
        FreeKick = in.readInt();
        Fouls = in.readInt();
        OffSides = in.readInt();
        Corner = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Possession);
        dest.writeInt(Shoot);
        dest.writeInt(ShootOnTarget);
        dest.writeInt(ShootOut);
        dest.writeInt(FreeKick);
        dest.writeInt(Fouls);
        dest.writeInt(OffSides);
        dest.writeInt(Corner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Match reaches this through readParcelable to rebuild its local and visitor statistics from a
     * Parcel.
     */
    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return new Statistic(in);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };
}
