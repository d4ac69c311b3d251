/*
 * Exercises MainActivity. The tests cover buttons that start screens, link and share clicks, a
 * clock that changes each second and ends with the screen, and the marquee text. They also cover
 * radio playback that follows clicks and the activity's pause and resume, and radio that stays
 * disabled when preparing the stream fails. setUp registers the stream with ShadowMediaPlayer
 * before the activity is built, so the player can prepare it.
 */
package calralor.satcom.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import calralor.satcom.com.Host;
import calralor.satcom.com.R;
import calralor.satcom.com.channels.Channel1;
import calralor.satcom.com.channels.Channel2;
import calralor.satcom.com.channels.Channel4;
import calralor.satcom.com.channels.Movies;
import calralor.satcom.com.channels.Radio;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the data source the activity's player must be given, so setUp and the radio tests
     * must use the same address.
     */
    static final String STREAM = "https://files.example/streams/radio.mp3";

    /**
     * The controller is kept so that tests can drive pause, resume, stop and destroy later.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        // the device's media player stand-in plays what it is told of
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new MediaInfo(1000, 0));
        // setup() runs create, start and resume, so the activity's start-up work has begun before
        // each test body.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // the stand-in's interstitials never load: each button opens its screen at once
        Object[][] buttons = {{R.string.movies, Movies.class}, {R.string.channel1, Channel1.class},
                {R.string.channel2, Channel2.class}, {R.string.channel4, Channel4.class},
                {R.string.countries, CountryActivity.class}, {R.string.radio, Radio.class},
                {R.string.about, AboutActivity.class}};
        // Each click must start exactly one screen, because started intents are taken from the
        // queue in order.
        for (Object[] button : buttons) {
            Host.click(main, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void linksAndShare() {
        int[] links = {R.id.youtube_ch, R.id.facebook_page, R.id.my_website};
        String[] pages = {"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID",
                "https://www.facebook.com/example.page", "http://www.homepage.example"};
        // Link ids and expected pages are matched by index.
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            assertEquals(pages[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
        main.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_msg) + "calralor.satcom.com", share.getStringExtra(Intent.EXTRA_TEXT));
        // This is checked after taking the chooser off the queue, so any second start from the
        // share click would show up here.
        assertNull("the share screen opens once", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void clockShowsDateAndTimeEachSecond() throws Exception {
        TextView date = main.findViewById(R.id.date);
        // The clock text arrives from background work, so the test waits until the view is
        // non-empty.
        Host.until(() -> date.length() > 0);
        String first = date.getText().toString();
        // The expected shape is two two-digit fields and a four-digit field separated by dots, two
        // newlines, a 12-hour hh:mm:ss with AM or PM, then three newlines.
        assertTrue(first, first.matches("\\d\\d\\.\\d\\d\\.\\d{4}\n\n\\d\\d:\\d\\d:\\d\\d [AP]M\n\n\n"));
        // The looper's clock moves one second, the test waits 1.5 s of real time, and then posted
        // work runs, so a per-second update has had the chance to land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(first, date.getText().toString());
        // Tearing down the screen must end the clock thread within the three-second join.
        controller.pause().stop().destroy();
        main.clock.join(3000);
        assertFalse("the clock stops with the screen", main.clock.isAlive());
    }

    @Test
    public void marqueeShowsServedTextsThenTheAppName() throws Exception {
        TextView marquee = main.findViewById(R.id.marqueeTxt);
        // The marquee text is filled in later, so the test waits for any text first.
        Host.until(() -> marquee.length() > 0);
        // The served sentences come first, followed by three spaces and Satcom.
        assertEquals("Today's horoscope: a good day for watching TV. Welcome to the satellite channels.   Satcom",
                marquee.getText().toString());
        // A TextView marquee scrolls only while it is selected.
        assertTrue(marquee.isSelected());
        // The marquee must use a typeface other than the default one.
        assertNotEquals(Typeface.DEFAULT, marquee.getTypeface());
    }

    @Test
    public void radioPlaysAndPausesTheServedStream() throws Exception {
        ImageButton play = main.findViewById(R.id.btn_music);
        // Both flags must be set before clicking, because the player is only usable once prepared.
        Host.until(() -> main.prepared && play.isEnabled());
        ShadowMediaPlayer player = shadowOf(main.mediaPlayer);
        assertEquals(DataSource.toDataSource(STREAM), player.getDataSource());
        // The first click starts playback and swaps the icon to pause.
        play.performClick();
        assertEquals(State.STARTED, player.getState());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The activity's pause must pause the player, and its resume must start the player again.
        controller.pause();
        assertEquals(State.PAUSED, player.getState());
        controller.resume();
        assertEquals(State.STARTED, player.getState());
        // A second click pauses playback and restores the play icon.
        play.performClick();
        assertEquals(State.PAUSED, player.getState());
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void radioStaysOffWhenTheStreamCannotBePrepared() throws Exception {
        // Setting this data source now throws, so preparation fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM), new IOException("unreachable"));
        // AsyncTask work now runs inline on the calling thread, so the background preparation
        // finishes during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits until the activity has assigned its play button.
        Host.until(() -> offline.b_play != null);
        // This runs any work that is still posted to the main looper, such as delivery of the
        // task's result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offline.prepared);
        assertFalse(offline.b_play.isEnabled());
    }
}
