/*
 * Checks which stadium map asset the map screen loads for each locale: the plain file by default
 * and the _nl file under the Dutch qualifier. shownMap launches the activity and reads the image
 * view's private uri field by reflection.
 */
package be.cymevel.appbusiness.features.stadium;

import android.content.Intent;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;

import static org.junit.Assert.assertEquals;

public class StadiumMapActivityTest extends ClubTest {

    @Test
    public void theMapIsTheFrenchOneByDefault() throws Exception {
        assertEquals("file:///android_asset/stadium_map_land.jpg", shownMap());
    }

    @Test
    @Config(qualifiers = "nl")
    public void aDutchSpeakerGetsTheDutchMap() throws Exception {
        assertEquals("file:///android_asset/stadium_map_land_nl.jpg", shownMap());
    }

    /** The image source the map view was given (the view keeps it to itself). */
    private static String shownMap() throws Exception {
        StadiumMapActivity plan = launch(StadiumMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), StadiumMapActivity.class)).get();
        // getDeclaredField throws NoSuchFieldException if the view has no field with this name,
        // which fails the test.
        Field uri = SubsamplingScaleImageView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        // String.valueOf turns a missing uri into "null", so the assertion fails on that text
        // rather than throwing.
        return String.valueOf((Uri) uri.get(plan.findViewById(R.id.fragment_stadium_map)));
    }
}
