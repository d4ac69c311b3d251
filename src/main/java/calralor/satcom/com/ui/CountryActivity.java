/*
 * Presents a full-screen menu of channel and country screens placed behind interstitial ads, plus
 * a floating social menu. onCreate loads a banner and one interstitial per destination, and gives
 * each interstitial a listener that starts its destination when the ad is closed. Each goto
 * handler shows its ad if it is loaded and leaves navigation to that listener; otherwise it starts
 * the destination directly, so the user reaches the screen either way. The floating buttons open a
 * website, a Facebook page, a YouTube channel, the about screen or a share chooser, mostly through
 * the static intent helpers.
 */
package calralor.satcom.com.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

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
import calralor.satcom.com.util.LogUtils;

public class CountryActivity extends Activity {

    /**
     * mInterstitialAd3 to mInterstitialAd10 back the numbered channel screens. Each is created and
     * loaded in onCreate and checked by the matching gotoChannel handler.
     */
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd mInterstitialAd6;
    private InterstitialAd mInterstitialAd7;
    private InterstitialAd mInterstitialAd8;
    private InterstitialAd mInterstitialAd9;
    private InterstitialAd mInterstitialAd10;
    private InterstitialAd mInterstitialAddeutsch;
    /**
     * These back the country and group screens of the same name. Each is created and loaded in
     * onCreate and checked by the matching goto handler.
     */
    private InterstitialAd mInterstitialAdsyria;
    private InterstitialAd mInterstitialAdlebanon;
    private InterstitialAd mInterstitialAdegypt;
    private InterstitialAd mInterstitialAdiraq;
    private InterstitialAd mInterstitialAdmorrocco;
    private InterstitialAd mInterstitialAdnews;
    private InterstitialAd mInterstitialAdotherArab;



    /**
     * The floating menu and its buttons are bound in onCreate, and each button's listener starts
     * one intent or chooser.
     */
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton floatingWeb;
    FloatingActionButton floatingFacebook;
    FloatingActionButton floatingYouTube;
    FloatingActionButton floatingAbout;
    FloatingActionButton floatingShare;
    private AdView mAdView;

    /**
     * create the activity
     *
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Like the about screen, this must come before setContentView or the window rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_myappid));
        // In this layout the banner's view id is adVieww.
        mAdView = findViewById(R.id.adVieww);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // init interstitial ads; each one opens its screen when closed
        mInterstitialAd3 = new InterstitialAd(this);
        // Ad unit IDs come from three shared string resources, so several interstitials request
        // the same unit. Loading starts here so the ad may be ready by the time a button is
        // tapped.
        mInterstitialAd3.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAd3.loadAd(new AdRequest.Builder().build());
        // This listener is the navigation path whenever the ad is shown: the destination starts
        // only after the user dismisses the ad, not when show is called.
        mInterstitialAd3.setAdListener(new AdListener() {
           @Override
           public void onAdClosed() {
               super.onAdClosed();
               startActivity(new Intent(CountryActivity.this,Channel3.class));

           }
       });

        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd, which is enough because onAdClosed can only fire
        // after show.
        mInterstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Channel4.class));

            }
        });

        mInterstitialAd5 = new InterstitialAd(this);
        mInterstitialAd5.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAd5.loadAd(new AdRequest.Builder().build());
        mInterstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
               startActivity(new Intent(CountryActivity.this,Channel5.class));

            }
        });

        mInterstitialAd6 = new InterstitialAd(this);
        mInterstitialAd6.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAd6.loadAd(new AdRequest.Builder().build());
        mInterstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Channel6.class));


            }
        });

        mInterstitialAd7 = new InterstitialAd(this);
        mInterstitialAd7.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAd7.loadAd(new AdRequest.Builder().build());
        mInterstitialAd7.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Channel7.class));


            }
        });

        mInterstitialAd8 = new InterstitialAd(this);
        mInterstitialAd8.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAd8.loadAd(new AdRequest.Builder().build());
        mInterstitialAd8.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Channel8.class));


            }
        });

        mInterstitialAd9 = new InterstitialAd(this);
        mInterstitialAd9.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAd9.loadAd(new AdRequest.Builder().build());
        mInterstitialAd9.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
              startActivity(new Intent(CountryActivity.this,Channel9.class));

            }
        });

        mInterstitialAd10 = new InterstitialAd(this);
        mInterstitialAd10.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAd10.loadAd(new AdRequest.Builder().build());
        mInterstitialAd10.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Channel10.class));


            }
        });




        // The country screens follow the same create, set unit, load, close-to-navigate pattern as
        // the numbered channels.
        mInterstitialAdsyria = new InterstitialAd(this);
        mInterstitialAdsyria.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAdsyria.loadAd(new AdRequest.Builder().build());
        mInterstitialAdsyria.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Syria.class));


            }
        });

        mInterstitialAdlebanon = new InterstitialAd(this);
        mInterstitialAdlebanon.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAdlebanon.loadAd(new AdRequest.Builder().build());
        mInterstitialAdlebanon.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Lebanon.class));


            }
        });

        mInterstitialAdegypt = new InterstitialAd(this);
        mInterstitialAdegypt.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAdegypt.loadAd(new AdRequest.Builder().build());
        mInterstitialAdegypt.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Egypt.class));


            }
        });

        // Iraq uses the third unit resource, like Egypt and the group screen that follows.
        mInterstitialAdiraq = new InterstitialAd(this);
        mInterstitialAdiraq.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAdiraq.loadAd(new AdRequest.Builder().build());
        mInterstitialAdiraq.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Iraq.class));


            }
        });

        mInterstitialAdmorrocco = new InterstitialAd(this);
        mInterstitialAdmorrocco.setAdUnitId(getString(R.string.admob_my_interstitial1));
        mInterstitialAdmorrocco.loadAd(new AdRequest.Builder().build());
        mInterstitialAdmorrocco.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,Morrocco.class));


            }
        });

        mInterstitialAdnews = new InterstitialAd(this);
        mInterstitialAdnews.setAdUnitId(getString(R.string.admob_my_interstitial2));
        mInterstitialAdnews.loadAd(new AdRequest.Builder().build());
        mInterstitialAdnews.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,News.class));


            }
        });

        mInterstitialAdotherArab = new InterstitialAd(this);
        mInterstitialAdotherArab.setAdUnitId(getString(R.string.admob_my_interstitial3));
        mInterstitialAdotherArab.loadAd(new AdRequest.Builder().build());
        mInterstitialAdotherArab.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(CountryActivity.this,OtherArab.class));


            }
        });




        //fullscreen
        Window window = this.getWindow();
        // Passing FLAG_FULLSCREEN as both value and mask sets only that bit and leaves the other
        // window flags unchanged.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //social fab
        materialDesignFAM = findViewById(R.id.social_floating_menu);


        floatingWeb = findViewById(R.id.floating_web);
        floatingFacebook = findViewById(R.id.floating_facebook);
        floatingYouTube = findViewById(R.id.floating_youtube);
        floatingAbout = findViewById(R.id.floating_about);
        floatingShare = findViewById(R.id.floating_share);


        // Each button builds its intent at click time from this activity, so the helper's package
        // lookup reflects the apps installed at that moment.
        floatingWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent openWebIntent = getOpenWebIntent(CountryActivity.this);
                startActivity(openWebIntent);
            }
        });

        floatingFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent openFacebookIntent = getOpenFacebookIntent(CountryActivity.this);
                startActivity(openFacebookIntent);
            }
        });
        floatingYouTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openYouTubeIntent = getOpenYouTubeIntent(CountryActivity.this);
                startActivity(openYouTubeIntent);
            }
        });
        // The about screen is started on top of this one and returns here when it finishes.
        floatingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CountryActivity.this, AboutActivity.class);
                startActivity(it);
            }
        });
        // The helper's returned intent is dropped here; starting it as well would send a second
        // share request.
        floatingShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getOpenShareIntent already shows the chooser
                getOpenShareIntent(CountryActivity.this);
            }
        });



    }//end of oncreate


    //intents functions

    /**
     * return the open web intent for the website, opened in a browser
     *
     * @param context
     * @return
     */

    public static Intent getOpenWebIntent(Context context) {

        // getPackageInfo throws when that browser is absent, but both branches build the same VIEW
        // intent for the site. The system's handler for the URL therefore decides what opens
        // either way.
        try {
            context.getPackageManager().getPackageInfo("com.android.chrome", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.channels.example"));

        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.channels.example"));

        }


    }

    /**
     * return the open facebook intent use fb://page/"fb PAGE ID" to open the FB app and if it can't open the
     * FB App using a browser
     *
     * @param context
     * @return
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/example.page"));
        }


    }


    /**
     * Method to return the open YouTube intent.
     * <p/>
     * uses the YouTube channel url, handled by the YouTube app
     * or by the browser if the YouTube app can't handle it
     *
     * @param context
     * @return
     */
    public static Intent getOpenYouTubeIntent(Context context) {

        // Both branches return the same https channel URL, so the lookup does not change the
        // intent. The YouTube app, if it claims that URL, or a browser opens it.
        try {
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));

        }


    }


    /**
     * Shows the share chooser and returns the share APP intent
     *
     * @param context
     * @return
     */

    public Intent getOpenShareIntent(Context context) {

        // ACTION_SEND with type text/plain and EXTRA_TEXT is the form that text-sharing apps match
        // on. The chooser title below is a fixed English string, not a resource.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");

        // The package name is appended straight after the share_msg resource with no separator, so
        // any spacing must be part of the resource text.
        String shareMessage = getString(R.string.share_msg) + "calralor.satcom.com";

        // Logs the final text through the app's logging helper, tagged with this class.
        LogUtils.debug(CountryActivity.class, "Share Message " + shareMessage);

        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser lets the user pick a target every time, even if a default app is set for
        // plain-text sends.
        startActivity(Intent.createChooser(share, "Share via"));


        // The intent is returned only for callers that want it; the share has already been started
        // above.
        return share;
    }//end of share


    /**
     * Ends this screen and returns to whatever screen started it.
     */
    public void closeMe(View v) {
        finish();
    }



    public void gotoSyria(View v) {
        // When the ad is loaded, show returns at once and navigation waits for onAdClosed. When it
        // is not loaded, because it is still loading or failed, Syria opens now with no ad.
        if (mInterstitialAdsyria.isLoaded()) {
            mInterstitialAdsyria.show();
        } else {
            startActivity(new Intent(this, Syria.class));
        }

    }
    public void gotoLebanon(View v) {
        // Same rule for Lebanon: the loaded ad defers navigation to its listener from onCreate,
        // otherwise a direct start.
        if (mInterstitialAdlebanon.isLoaded()) {
            mInterstitialAdlebanon.show();
        } else {
            startActivity(new Intent(this, Lebanon.class));
        }

    }
    public void gotoEgypt(View v) {
        // The Egypt ad's listener starts Egypt, so both branches end on the same screen.
        if (mInterstitialAdegypt.isLoaded()) {
            mInterstitialAdegypt.show();
        } else {
            startActivity(new Intent(this, Egypt.class));
        }

    }
    public void gotoIraq(View v) {
        // If isLoaded is true the Iraq screen appears only after the ad is closed; otherwise it
        // appears immediately.
        if (mInterstitialAdiraq.isLoaded()) {
            mInterstitialAdiraq.show();
        } else {
            startActivity(new Intent(this, Iraq.class));
        }

    }
    public void gotoMorrocco(View v) {
        // The Morrocco class name is used exactly as declared in the channels package, both here
        // and in its listener.
        if (mInterstitialAdmorrocco.isLoaded()) {
            mInterstitialAdmorrocco.show();
        } else {
            startActivity(new Intent(this, Morrocco.class));
        }

    }
    public void gotoNews(View v) {
        // The news screen follows the same show-or-start rule, with its ad loaded in onCreate.
        if (mInterstitialAdnews.isLoaded()) {
            mInterstitialAdnews.show();
        } else {
            startActivity(new Intent(this, News.class));
        }

    }
    public void gotoOtherArab(View v) {
        // The group screen for other countries uses the third unit resource, like Iraq and Egypt.
        if (mInterstitialAdotherArab.isLoaded()) {
            mInterstitialAdotherArab.show();
        } else {
            startActivity(new Intent(this, OtherArab.class));
        }

    }



    public void gotoChannel3Activity(View v) {

        // The numbered channel handlers mirror the country ones: a shown ad defers navigation to
        // the listener set in onCreate, and otherwise the channel starts directly.
        if (mInterstitialAd3.isLoaded()) {
            mInterstitialAd3.show();
        } else {
            startActivity(new Intent(this, Channel3.class));
        }

    }
    public void gotoChannel4Activity(View v) {
        // The Channel4 and Channel5 ads request the same unit resource but are separate objects,
        // each loaded on its own.
        if (mInterstitialAd4.isLoaded()) {
            mInterstitialAd4.show();
        } else {
            startActivity(new Intent(this, Channel4.class));
        }

    }
    public void gotoChannel5Activity(View v) {
        if (mInterstitialAd5.isLoaded()) {
            mInterstitialAd5.show();
        } else {
            startActivity(new Intent(this, Channel5.class));
        }

    }
    public void gotoChannel6Activity(View v) {
        // The Channel6 ad uses the third unit resource; its listener starts Channel6 on close.
        if (mInterstitialAd6.isLoaded()) {
            mInterstitialAd6.show();
        } else {
            startActivity(new Intent(this, Channel6.class));
        }

    }
    public void gotoChannel7Activity(View v) {
        // The Channel7 ad shares the first unit resource with the Channel3 ad.
        if (mInterstitialAd7.isLoaded()) {
            mInterstitialAd7.show();
        } else {
            startActivity(new Intent(this, Channel7.class));
        }

    }
    public void gotoChannel8Activity(View v) {
        // The Channel8 ad's close listener is the only other path to Channel8 besides the direct
        // start below.
        if (mInterstitialAd8.isLoaded()) {
            mInterstitialAd8.show();
        } else {
            startActivity(new Intent(this, Channel8.class));
        }

    }
    public void gotoChannel9Activity(View v) {
        // The Channel9 ad shares the third unit resource with the Channel6 ad.
        if (mInterstitialAd9.isLoaded()) {
            mInterstitialAd9.show();
        } else {
            startActivity(new Intent(this, Channel9.class));
        }

    }
    public void gotoChannel10Activity(View v) {
        // Last numbered handler: a loaded ad is shown and Channel10 starts on close, otherwise
        // Channel10 starts at once.
        if (mInterstitialAd10.isLoaded()) {
            mInterstitialAd10.show();
        } else {
            startActivity(new Intent(this, Channel10.class));
        }

    }
}
