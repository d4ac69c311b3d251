package calralor.satcom.com.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import calralor.satcom.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    @Test
    public void playsTheAddressReadFromItsOwnFile() throws Exception {
        News news = Robolectric.buildActivity(News.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) news.findViewById(R.id.video));
        for (int i = 0; i < 100 && video.getCurrentVideoState() != ShadowVideoView.START; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://files.example/streams/News.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
