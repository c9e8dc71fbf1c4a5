package be.cymevel.appbusiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (tools/start.sh): the replacement server on a free local port, then
 * the app from its launcher activity, following the screens it opens; prints each one's texts.
 * Not a test of its own (its name is outside Surefire's test patterns).
 */
public class StartApp extends ClubTest {

    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 0; screen < 2 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            waitFor("the screen to settle", () -> true);
            System.out.println("screen: " + activity.getClass().getSimpleName() + " " + nonEmpty(texts(activity.getWindow().getDecorView())));
            intent = null;
            long end = System.currentTimeMillis() + 5000;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the app's own delays (the splash's 2 s) pass
                waitFor("the app", () -> true);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    private static List<String> nonEmpty(List<String> texts) {
        texts.removeIf(String::isEmpty);
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
