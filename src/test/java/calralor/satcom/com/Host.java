package calralor.satcom.com;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * What the tests do as the host and its user: wait for the app's background work, and press a button by its word
 */
public class Host {

    /** Runs the main looper until the app's background work meets the condition, for up to ten seconds */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 100 ms give the ten seconds. Running out of time does not fail, so callers
        // must assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Runs work posted to the main thread, such as runOnUiThread callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the button that shows the given word */
    public static void click(Activity activity, int word) {
        find(activity, word).performClick();
        // Runs what the click posted, so callers can check its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that shows the given word */
    public static View find(Activity activity, int word) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(word));
        // The word is the failure message, so a failing test names the missing text.
        assertNotNull(activity.getString(word), view);
        return view;
    }

    /**
     * Searches depth first and returns the first match, or null when there is none.
     */
    private static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
