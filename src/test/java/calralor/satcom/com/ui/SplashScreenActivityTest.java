/*
 * Checks the three outcomes of the splash screen by changing update_check.txt under the served
 * folder. The file as served leads to ActivationActivity, and a different version leads to
 * UpdateActivity, which shows the update word. A missing file shows the no-connection toast and
 * starts nothing. Each test waits until the splash finishes.
 */
package calralor.satcom.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import calralor.satcom.com.Host;
import calralor.satcom.com.R;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void sameVersionOpensActivationSinceNoSavedCodeMatches() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Host.until(splash::isFinishing);
        assertEquals(ActivationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherVersionOpensUpdate() throws Exception {
        // served.dir is a system property that names the folder the content host serves from.
        Path served = Path.of(System.getProperty("served.dir"), "app/raw/master/update_check.txt");
        // The saved bytes are written back in finally, so later tests find the file as before.
        byte[] version = Files.readAllBytes(served);
        // 0.9 is expected to differ from the app's own version.
        Files.writeString(served, "0.9\n");
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Host.until(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
            // UpdateActivity is built with the very intent the splash started.
            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
            // Host.find fails the test if no view shows this word.
            Host.find(update, R.string.update_needed);
        } finally {
            Files.write(served, version);
        }
    }

    @Test
    public void unreachableVersionTellsTheUserAndCloses() throws Exception {
        Path served = Path.of(System.getProperty("served.dir"), "app/raw/master/update_check.txt");
        byte[] version = Files.readAllBytes(served);
        // With the file gone, the server answers 404.
        Files.delete(served);
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Host.until(splash::isFinishing);
            assertEquals(splash.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
            // Null means the splash closed without starting any screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            Files.write(served, version);
        }
    }
}
