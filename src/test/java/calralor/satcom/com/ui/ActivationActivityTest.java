/*
 * Checks the activation screen. An empty code and the code 1234 are each refused with the
 * wrong-code toast, and they leave no saved password, start no screen and keep the screen open.
 * The Facebook button, found by its word, starts a view of the page.
 */
package calralor.satcom.com.ui;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calralor.satcom.com.Host;
import calralor.satcom.com.R;

@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {

    @Test
    public void codesAreRefusedWhileTheHostServesNone() {
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        for (String code : new String[]{"", "1234"}) {
            ((EditText) activation.findViewById(R.id.txtPassword)).setText(code);
            // The toast is checked right after this click without idling the looper, so it must be
            // shown inside the click handler.
            activation.findViewById(R.id.loginBtn).performClick();
            assertEquals(activation.getString(R.string.wrong_code), ShadowToast.getTextOfLatestToast());
        }
        // A refused code must not be stored under the password key.
        assertFalse(activation.getSharedPreferences("prefs", MODE_PRIVATE).contains("password"));
        // Null means the login button started no screen.
        assertNull(shadowOf(activation).getNextStartedActivity());
        assertFalse(activation.isFinishing());
    }

    @Test
    public void facebookButtonOpensThePage() {
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        Host.click(activation, R.string.facebook);
        Intent page = shadowOf(activation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/example.page", page.getDataString());
    }
}
