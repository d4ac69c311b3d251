/*
 * Checks that a channel screen plays the address from the file named after its class, using News.
 * The download runs off the main thread, so the test polls the main looper until playback starts
 * and then checks the address.
 */
package calralor.satcom.com.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import calralor.satcom.com.Host;
import calralor.satcom.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    @Test
    public void playsTheAddressReadFromItsOwnFile() throws Exception {
        News news = Robolectric.buildActivity(News.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) news.findViewById(R.id.video));
        // This waits up to ten seconds for the worker's posted runnable to start the video.
        Host.until(() -> video.getCurrentVideoState() == ShadowVideoView.START);
        assertEquals("https://files.example/streams/News.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
