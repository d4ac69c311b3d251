/*
 * Shows an animated splash screen with a banner ad, then after a two-second pause on a background
 * thread reads two remote text files to decide which screen comes next. If the first line of
 * update_check.txt differs from app_version, the update screen opens; otherwise the stored
 * password preference is compared with the first line of ac.txt, opening MainActivity on a match
 * and ActivationActivity if not. On an IOException a toast is shown and the splash finishes.
 */
package calralor.satcom.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import calralor.satcom.com.R;

public class SplashScreenActivity extends Activity {
    /**
     * Seconds to wait before the checks; LogoLauncher sleeps 1000*Timer ms, 2000 ms at the value
     * 2.
     */
    private int Timer=2;
    ImageView logor,logol;
    TextView welcome_txt,tv_wait;
    private AdView mAdView;
    Animation frombottom,fromtop,fromleft,fromright;
    String password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logor= findViewById(R.id.logor);
        logol= findViewById(R.id.logol);
        welcome_txt= findViewById(R.id.welcome_txt);
        tv_wait= findViewById(R.id.tv_wait);
        //AdMob App Identity
        MobileAds.initialize(SplashScreenActivity.this,getString(R.string.admob_myappid));
        //AdMob
        mAdView= findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LogoLauncher logoLauncher=new LogoLauncher();
        logoLauncher.start();
        frombottom= AnimationUtils.loadAnimation(SplashScreenActivity.this,R.anim.frombottom);
        fromtop=AnimationUtils.loadAnimation(SplashScreenActivity.this,R.anim.fromtop);
        fromleft=AnimationUtils.loadAnimation(SplashScreenActivity.this,R.anim.fromleft);
        fromright=AnimationUtils.loadAnimation(SplashScreenActivity.this,R.anim.fromright);
        logor.setAnimation(frombottom);
        logol.setAnimation(fromtop);
        welcome_txt.setAnimation(fromright);
        tv_wait.setAnimation(fromleft);
        // The password comes from the private "prefs" file and is compared later in LogoLauncher
        // with the remote line.
        SharedPreferences preferences = getSharedPreferences("prefs",MODE_PRIVATE);
        password = preferences.getString("password","");
    }
    private class LogoLauncher extends Thread{
        public void run(){
            try {
                    // The wait happens on this thread, so the splash animations keep playing and
                    // the UI does not block.
                    sleep(1000*Timer);
                    URL updateUrl = new URL("https://files.example/app/raw/master/update_check.txt");
                    BufferedReader updateReader = new BufferedReader(new InputStreamReader(updateUrl.openStream()));
                    String update=updateReader.readLine();
                    updateReader.close();
                // The version must match exactly before the access check runs; each file
                // contributes only its first line.
                if(update.equals(getString(R.string.app_version))) {

                    URL url = new URL("https://files.example/app/raw/master/ac.txt");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
                    String ac = reader.readLine();
                    reader.close();
                    if(password.equals(ac)){
                        //access granted.. open Main
                        Intent intent = new Intent(getApplicationContext()
                                , MainActivity.class);
                        startActivity(intent);
                        // finish() removes the splash so that Back from the next screen does not
                        // return here.
                        finish();
                    }else {
                        //access denied.. open ActivationActivity
                        Intent intent = new Intent(getApplicationContext()
                                , ActivationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    Intent intent = new Intent(getApplicationContext()
                            ,UpdateActivity.class);
                    startActivity(intent);
                    finish();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                //server not reached.. tell the user and close
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(SplashScreenActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                });
                finish();
            }

        }
    }
}
