/*
 * Plays a stream full-screen from an address fetched at start-up. onCreate stores the layout's
 * VideoView in a field. A worker thread then downloads a text file named after the runtime class,
 * reads its first line and hands it back to the UI thread to play. Subclasses differ only by class
 * name.
 */
package calralor.satcom.com.channels;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import calralor.satcom.com.R;

/**
 * Plays a channel's stream, whose address is the first line of <ClassName>.txt on the content host
 */
public abstract class ChannelActivity extends Activity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because window features can't be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView = findViewById(R.id.video);
        // This uses the runtime subclass name, so News reads News.txt.
        final String file = getClass().getSimpleName() + ".txt";
        new Thread() {
            public void run() {
                try {
                    URL url = new URL("https://files.example/app/raw/master/" + file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
                    final String path = reader.readLine();
                    reader.close();
                    // Views may only be touched on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoView.setVideoURI(Uri.parse(path));
                            videoView.start();
                        }
                    });
                } catch (IOException e) {
                    // On a failed download nothing plays, and the error is only printed.
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
