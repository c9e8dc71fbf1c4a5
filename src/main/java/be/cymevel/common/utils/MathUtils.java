/*
 * Finds a point on a circle from its center, an angle in degrees and a radius.
 */
package be.cymevel.common.utils;

import android.graphics.Point;

public class MathUtils {

    public static Point getCircleIntersection(Point circle, double angle, double radius){
        radius = Math.abs(radius);
        double rad = Math.toRadians(angle);
        // Example: center (10,10), angle 90 and radius 5 give a cosine of about 0 and a sine of 1,
        // which round to (10,15).
        return new Point(
            (int)Math.round(circle.x + (radius * Math.cos(rad))),
            (int)Math.round(circle.y + (radius * Math.sin(rad)))
        );
    }
}
