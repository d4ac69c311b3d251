package calralor.satcom.com;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What the tests do as the host and its user: wait for the app's background work, and press a button by its word
 */
public class Host {

    /** Runs the main looper until the activity has started another, for up to ten seconds */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no activity was started");
    }

    /** Runs the main looper until the view shows some text, for up to ten seconds */
    public static String textOf(TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }

    /** Clicks the button that shows the given word */
    public static void click(Activity activity, int word) {
        find(activity, word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that shows the given word */
    public static View find(Activity activity, int word) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(word));
        assertNotNull(activity.getString(word), view);
        return view;
    }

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
