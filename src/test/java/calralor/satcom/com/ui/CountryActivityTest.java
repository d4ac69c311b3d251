/*
 * Checks CountryActivity's navigation. Each of fifteen labelled buttons must start its own channel
 * screen, and close finishes the screen. The floating menu items, found by id, open the web,
 * Facebook and YouTube pages, the about screen and a share chooser.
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

import calralor.satcom.com.Host;
import calralor.satcom.com.R;
import calralor.satcom.com.channels.Channel10;
import calralor.satcom.com.channels.Channel3;
import calralor.satcom.com.channels.Channel4;
import calralor.satcom.com.channels.Channel5;
import calralor.satcom.com.channels.Channel6;
import calralor.satcom.com.channels.Channel7;
import calralor.satcom.com.channels.Channel8;
import calralor.satcom.com.channels.Channel9;
import calralor.satcom.com.channels.Egypt;
import calralor.satcom.com.channels.Iraq;
import calralor.satcom.com.channels.Lebanon;
import calralor.satcom.com.channels.Morrocco;
import calralor.satcom.com.channels.News;
import calralor.satcom.com.channels.OtherArab;
import calralor.satcom.com.channels.Syria;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    @Test
    public void buttonsOpenTheirScreensAndCloseFinishes() {
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
        // Each button's string resource is paired with the class its started intent must name,
        // because Host finds buttons by the text they show, not by id.
        Object[][] buttons = {{R.string.syria, Syria.class}, {R.string.lebanon, Lebanon.class},
                {R.string.egypt, Egypt.class}, {R.string.iraq, Iraq.class}, {R.string.morrocco, Morrocco.class},
                {R.string.news, News.class}, {R.string.other_arab, OtherArab.class},
                {R.string.channel3, Channel3.class}, {R.string.channel4, Channel4.class},
                {R.string.channel5, Channel5.class}, {R.string.channel6, Channel6.class},
                {R.string.channel7, Channel7.class}, {R.string.channel8, Channel8.class},
                {R.string.channel9, Channel9.class}, {R.string.channel10, Channel10.class}};
        // Each click must start exactly one screen. getNextStartedActivity removes intents in the
        // order they were started, so an extra start shifts every later check and a missing one
        // returns null.
        for (Object[] button : buttons) {
            Host.click(country, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(country).getNextStartedActivity().getComponent().getClassName());
        }
        // Close is clicked last, because a finishing screen would end the loop early.
        Host.click(country, R.string.close);
        assertTrue(country.isFinishing());
    }

    @Test
    public void floatingMenu() {
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
        // View ids and expected pages are matched by index, so both arrays must stay in the same
        // order.
        int[] links = {R.id.floating_web, R.id.floating_facebook, R.id.floating_youtube};
        String[] pages = {"http://www.channels.example", "https://www.facebook.com/example.page",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        for (int i = 0; i < links.length; i++) {
            country.findViewById(links[i]).performClick();
            assertEquals(pages[i], shadowOf(country).getNextStartedActivity().getDataString());
        }
        country.findViewById(R.id.floating_about).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(country).getNextStartedActivity().getComponent().getClassName());
        country.findViewById(R.id.floating_share).performClick();
        Intent chooser = shadowOf(country).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is share_msg followed directly by the package name, with no separator.
        assertEquals(country.getString(R.string.share_msg) + "calralor.satcom.com", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
