/*
 * Shows a full-screen about page with a banner ad and three click handlers: one opens a donation
 * web page, one opens this app's store listing, and one closes the screen.
 */
package calralor.satcom.com.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import calralor.satcom.com.R;

public class AboutActivity extends Activity {
    private AdView mAdView;

    /**
     * create the activity
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The ads SDK is initialized with the app ID from resources before the banner below asks
        // for an ad.
        MobileAds.initialize(this, getString(R.string.admob_myappid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //fullscreen
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void goToDonate(View v) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://paypal.me/exampleuser"));
        startActivity(myIntent);
    }
    public void goToRate(View v) {
        // The URI carries this app's own package name, so the store app opens on this app's
        // listing rather than a search.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // When no app handles market: URIs, startActivity throws ActivityNotFoundException, and
        // the catch shows a long toast instead of letting the screen crash.
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void closeMe(View v) {
        finish();
    }

}
