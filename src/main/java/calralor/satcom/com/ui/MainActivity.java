/*
 * Runs the home screen: a ticking date and time, banner and interstitial ads, a scrolling line
 * built from two remote text files, and a play/pause button for an audio stream whose address is
 * itself fetched from a remote file. Network reads run on background threads and hand their
 * results to the UI thread through runOnUiThread. PlayerTask then prepares the stream off the UI
 * thread and enables the button only if preparation succeeds. Each navigation handler shows its
 * interstitial when loaded, and that ad's close listener opens the same screen; otherwise the
 * screen opens at once. The started and prepared flags are shared by the button, the lifecycle
 * callbacks and PlayerTask.
 */
package calralor.satcom.com.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;

import calralor.satcom.com.R;
import calralor.satcom.com.channels.Channel1;
import calralor.satcom.com.channels.Channel2;
import calralor.satcom.com.channels.Channel4;
import calralor.satcom.com.channels.Movies;
import calralor.satcom.com.channels.Radio;
import calralor.satcom.com.util.LogUtils;

public class MainActivity extends Activity {
    /**
     * Created on the audio background thread in onCreate, given its source and prepared by
     * PlayerTask, and released in onDestroy only when prepared is true.
     */
    MediaPlayer mediaPlayer;
    ImageButton b_play,youtube_ch,facebook_page,my_website,share_app;
    /**
     * Set true by PlayerTask only after prepare() returns without an IOException; it decides
     * whether the play button is enabled and whether onDestroy releases the player.
     */
    boolean prepared = false;
    /**
     * True while the user has playback running; the play button toggles it, and onPause and
     * onResume read it so that coming back to the screen restarts audio only if it was playing.
     */
    boolean started = false;
    /**
     * One interstitial per navigation target; the six share three ad unit ids, e.g. movies and
     * Channel4 both use admob_my_interstitial1.
     */
    private InterstitialAd mInterstitialAdmovies,mInterstitialAd1,mInterstitialAd2,mInterstitialAd4,mInterstitialAdcountry,mInterstitialAdradio;
    AdView mAdView;
    Thread clock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        youtube_ch=findViewById(R.id.youtube_ch);
        youtube_ch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent youTube = getOpenYouTubeIntent(MainActivity.this);
                startActivity(youTube);
            }
        });
        facebook_page=findViewById(R.id.facebook_page);
        facebook_page.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent facebook = getOpenFacebookIntent(MainActivity.this);
                startActivity(facebook);
            }
        });
        my_website=findViewById(R.id.my_website);
        my_website.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent web = getOpenWebIntent(MainActivity.this);
                startActivity(web);
            }
        });
        share_app=findViewById(R.id.share_app);
        share_app.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The helper starts the share chooser itself, so its returned intent is not used
                // here.
                getOpenShareIntent(MainActivity.this);
            }
        });
        //Display Time
        clock = new Thread() {

            @Override
            public void run() {
                try {
                    // Loops once per second until clock.interrupt() in onDestroy; the interrupt
                    // makes sleep throw InterruptedException, and the empty catch turns that into
                    // a normal thread exit.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each tick posts the text
                        // update there instead of setting it from this thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TextView tv_date = findViewById(R.id.date);
                                long date = System.currentTimeMillis();
                                // hh is the 12-hour clock, so the a marker adds AM or PM; the
                                // newlines put the date and time on separate lines and pad the
                                // text below.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy\n\nhh:mm:ss a\n\n\n");
                                String dateString = sdf.format(date);
                                tv_date.setText(dateString);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        //Display Time
        clock.start();
        //AdMob App Identity
        MobileAds.initialize(MainActivity.this,getString(R.string.admob_myappid));
        //AdMob In Main
        mAdView=findViewById(R.id.adVieww);
        // The banner gets a plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //Marquee and horoscope text
        new Thread(){
            public void run(){
                try {
                    // Both files are fetched on this background thread because Android refuses
                    // network access on the main thread.
                    URL url = new URL("https://files.example/app/raw/master/Marquee.txt");
                    final URL u = new URL("https://files.example/app/raw/master/Horoscop.txt");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    HttpURLConnection uc = (HttpURLConnection) u.openConnection();
                    connection.setRequestMethod("GET");
                    uc.setRequestMethod("GET");
                    connection.connect();
                    uc.connect();
                    InputStream in = connection.getInputStream();
                    final InputStream in_horoscop = uc.getInputStream();
                    final ByteArrayOutputStream bom = new ByteArrayOutputStream();
                    final ByteArrayOutputStream boh = new ByteArrayOutputStream();
                    //For Marquee Text
                    byte[] buffer = new byte[10*1024];
                    //For Horoscop Text
                    byte[] buffer_horoscop = new byte[150*1024];

                    //Read now
                    bom.write(buffer, 0, Math.max(0, in.read(buffer)));
                    // Each stream is read with one read() call, so at most one buffer is kept: 10
                    // KiB for the marquee and 150 KiB for the horoscope; Math.max turns the -1 of
                    // an empty stream into a zero-length write, giving an empty string.
                    boh.write(buffer_horoscop, 0, Math.max(0, in_horoscop.read(buffer_horoscop)));
                    in.close();
                    in_horoscop.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView marquee = findViewById(R.id.marqueeTxt);
                            // The horoscope text comes first, then the marquee text, then three
                            // spaces and the app name; toString decodes the bytes with the
                            // platform default charset.
                            String text=boh.toString() + bom.toString() ;

                            marquee.setText(text+"   "+getString(R.string.app_name));
                            try {
                                bom.close();
                                boh.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }.start();
        // Font and selection are set here on the UI thread, independent of when the download
        // thread delivers the text.
        TextView tv = findViewById(R.id.marqueeTxt);
        Typeface myFont = Typeface.createFromAsset(MainActivity.this.getAssets(), "fonts/satcom_normal.ttf");
        tv.setTypeface(myFont);
        // A TextView scrolls its marquee only while it is selected.
        findViewById(R.id.marqueeTxt).setSelected(true);
        //Audio Section
        new Thread(){
            public void run(){
                // The player is created on this thread before the stream address is known; its
                // source is set later by PlayerTask.
                mediaPlayer=new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try{
                    URL url = new URL("https://files.example/app/raw/master/stream.txt");
                    HttpURLConnection uc = (HttpURLConnection)url.openConnection();
                    uc.setRequestMethod("GET");
                    uc.connect();
                    InputStream in = uc.getInputStream();
                    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte [] buffer = new byte[10 * 1024];
                    // The bytes from this single read of stream.txt become the stream address,
                    // used as-is.
                    bos.write(buffer, 0, Math.max(0, in.read(buffer)));
                    in.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String path = bos.toString();
                            try {
                                bos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // prepare() on a network source blocks, so it runs in PlayerTask
                            // rather than on the UI thread.
                            new PlayerTask().execute(path);
                            b_play = findViewById(R.id.btn_music);
                            // Stays disabled until PlayerTask's onPostExecute enables it after a
                            // successful prepare.
                            b_play.setEnabled(false);
                            b_play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // started follows playback: when true, pause and show the play
                                    // icon; when false, start and show the pause icon.
                                    if (started) {
                                        started = false;
                                        mediaPlayer.pause();
                                        b_play.setImageResource(R.drawable.ic_play);

                                    } else {
                                        started = true;
                                        mediaPlayer.start();
                                        b_play.setImageResource(R.drawable.ic_pause);
                                    }
                                }
                            });
                        }
                    });
                }catch (MalformedURLException e){
                    e.printStackTrace();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }.start();
        //AdMob in Buttons

        mInterstitialAdmovies = new InterstitialAd(MainActivity.this);
        // Each interstitial is loaded once here; its close listener opens the target screen, so
        // showing the ad replaces the direct navigation done in the goto handler.
        mInterstitialAdmovies.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAdmovies.loadAd(new AdRequest.Builder().build());
        mInterstitialAdmovies.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Movie Activity After Ads
                Intent i = new Intent(MainActivity.this,Movies.class);
                startActivity(i);
            }
        });

        mInterstitialAd1 = new InterstitialAd(MainActivity.this);
        mInterstitialAd1.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Channel1 Activity After Ads
                Intent i = new Intent(MainActivity.this,Channel1.class);
                startActivity(i);
            }
        });

        mInterstitialAd2 = new InterstitialAd(MainActivity.this);
        mInterstitialAd2.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Channel2 Activity After Ads
                Intent i = new Intent(MainActivity.this,Channel2.class);
                startActivity(i);
            }
        });
        mInterstitialAd4 = new InterstitialAd(MainActivity.this);
        mInterstitialAd4.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());
        mInterstitialAd4.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Channel4 Activity After Ads
                Intent i = new Intent(MainActivity.this,Channel4.class);
                startActivity(i);
            }
        });

        mInterstitialAdcountry = new InterstitialAd(MainActivity.this);
        mInterstitialAdcountry.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAdcountry.loadAd(new AdRequest.Builder().build());
        mInterstitialAdcountry.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Country Activity After Ads
                Intent i = new Intent(MainActivity.this,CountryActivity.class);
                startActivity(i);
            }
        });

        mInterstitialAdradio = new InterstitialAd(MainActivity.this);
        mInterstitialAdradio.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAdradio.loadAd(new AdRequest.Builder().build());
        mInterstitialAdradio.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                //Go To Radio Activity After Ads
                Intent i = new Intent(MainActivity.this,Radio.class);
                startActivity(i);
            }
        });

    }

    /**
     * Sets the player's source to the first path and prepares it on a background thread, returning
     * the prepared flag; onPostExecute runs on the UI thread and enables the play button with that
     * result. An IOException is only printed, leaving prepared false and the button disabled.
     */
    class PlayerTask extends AsyncTask<String,Void,Boolean>{

        @Override
        protected Boolean doInBackground(String... paths) {
            try {
                mediaPlayer.setDataSource(paths[0]);
                mediaPlayer.prepare();
                prepared=true;

            } catch (IOException e) {
                e.printStackTrace();
            }
            return prepared;
        }

        @Override
        protected void onPostExecute(Boolean ready) {
            super.onPostExecute(ready);
            b_play.setEnabled(ready);
        }
    }

//Go To Movies Activity
    public void gotoMoviesActivity(View view){
        // When the ad is not loaded yet, the screen opens here; when it is loaded, the screen
        // opens from the ad's onAdClosed after the user dismisses it.
        if (mInterstitialAdmovies.isLoaded()) {
            mInterstitialAdmovies.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,Movies.class);
            startActivity(i);
        }
    }
//Go To Channel1 Activity
    public void gotoChannel1Activity(View view){
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,Channel1.class);
            startActivity(i);
        }
    }
//Go To Channel2 Activity
    public void gotoChannel2Activity(View view){
        if (mInterstitialAd2.isLoaded()) {
            mInterstitialAd2.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,Channel2.class);
            startActivity(i);
        }
    }
//Go To Channel4 Activity
    public void gotoChannel4Activity(View view){
        if (mInterstitialAd4.isLoaded()) {
            mInterstitialAd4.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,Channel4.class);
            startActivity(i);
        }
    }
    //Go To Country Activity
    public void GoToWelcomeChoose(View view){
        if (mInterstitialAdcountry.isLoaded()) {
            mInterstitialAdcountry.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,CountryActivity.class);
            startActivity(i);
        }
    }
    //Go To Radio Activity
    public void GoToRadioActivity(View view){
        if (mInterstitialAdradio.isLoaded()) {
            mInterstitialAdradio.show();
        }
        else{
            Intent i = new Intent(MainActivity.this,Radio.class);
            startActivity(i);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, but both branches
     * return the same web URL, so the result does not depend on the check.
     */
    public static Intent getOpenYouTubeIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
        }
    }
    public static Intent getOpenFacebookIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page")); //catches and opens a url to the desired page
        }
    }
    /**
     * Both branches return the same http URL, so the installed-package check does not change the
     * result.
     */
    public static Intent getOpenWebIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.chrome", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.homepage.example"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.homepage.example"));
        }
    }
    /**
     * Builds a plain-text share of share_msg followed by the package name, logs it, starts a
     * chooser titled "Share via", and also returns the intent.
     */
    public Intent getOpenShareIntent(Context context){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBodyText = getString(R.string.share_msg)+"calralor.satcom.com";
        LogUtils.debug(MainActivity.class,"Share Message " + shareBodyText);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBodyText);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
        return sharingIntent;
    }
    //Go To AboutUs Activity
    public void gotoAboutActivity(View view){
        Intent i = new Intent(MainActivity.this,AboutActivity.class);
        startActivity(i);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if the user started playback; started stays true so that onResume restarts
        // it.
        if (started) {
            mediaPlayer.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (started) {
            mediaPlayer.start();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock loop; the player is released only when prepared, which ties release to a
        // successful prepare.
        clock.interrupt();
        if (prepared) {
            mediaPlayer.release();
        }
    }


}
