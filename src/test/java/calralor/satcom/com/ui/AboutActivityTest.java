/*
 * Drives AboutActivity's buttons by their shown words and checks what each one does. Donate starts
 * a view of the payment page, rate starts the store page, and close finishes the screen. Rate
 * shows a toast when no app can take the store link.
 */
package calralor.satcom.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calralor.satcom.com.Host;
import calralor.satcom.com.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void donateRateAndCloseButtons() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Host.click(about, R.string.donate);
        Intent donate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        assertEquals("https://paypal.me/exampleuser", donate.getDataString());
        Host.click(about, R.string.rate);
        // The store link carries the app's package name as its id.
        assertEquals("market://details?id=calralor.satcom.com", shadowOf(about).getNextStartedActivity().getDataString());
        Host.click(about, R.string.close);
        assertTrue(about.isFinishing());
    }

    @Test
    public void rateWithoutAMarketAppTellsSo() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With activity checking on, startActivity fails when no app resolves the intent, as on a
        // device without a store app.
        shadowOf(about.getApplication()).checkActivities(true);
        Host.click(about, R.string.rate);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
