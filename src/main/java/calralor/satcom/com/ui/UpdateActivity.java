package calralor.satcom.com.ui;

import android.app.Activity;
import android.os.Bundle;

import calralor.satcom.com.R;

/**
 * Tells the user that this version is out of date and a newer one must be installed
 */
public class UpdateActivity extends Activity {

    /**
     * Only shows the layout; nothing here reads the opening intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
    }
}
