/*
 * Gates entry to MainActivity behind an activation code. On creation it reads the first line of a
 * remote text file into a text view, and the login button compares the typed code with that view's
 * text. On a non-empty exact match it stores the typed code in private preferences under
 * "password", opens MainActivity and finishes. Another handler opens a social page in its app or
 * in a browser.
 */
package calralor.satcom.com.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import calralor.satcom.com.R;

public class ActivationActivity extends Activity {

    ImageButton loginBtn;
    EditText txtPassword;
    TextView tv_act_got;
    String password;

    /**
     * create the activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Reads the same "prefs" file and "password" key that a successful login writes below.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        password = prefs.getString("password", "");
        txtPassword = findViewById(R.id.txtPassword);
        tv_act_got = findViewById(R.id.tv_act_got);
        loginBtn = findViewById(R.id.loginBtn);


        //load Remote data
        try {
            URL url = new URL("https://gitlab.com/example-user/satcom/raw/master/ac.txt");
            // Permitting network in the thread policy lets the blocking openStream and readLine
            // below run on this thread without StrictMode rejecting them.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
            StrictMode.setThreadPolicy(policy);
            // If connecting or reading throws IOException, the catch swallows it and the view
            // keeps its layout text, so the screen still opens.
            BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
            // Only the first line is used as the code; a file holding "abc" followed by more lines
            // yields "abc".
            String strTemp = br.readLine();
            tv_act_got.setText(strTemp);
            br.close();
        } catch (IOException e) {
        }

        loginBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String proCode = txtPassword.getText().toString();

                // The expected code is read back from the view, so whatever the fetch put there,
                // or left there on failure, is what gets compared.
                String actCode = tv_act_got.getText().toString();

                // An empty expected code never matches, so empty input cannot pass when nothing
                // was fetched. The comparison is exact and case-sensitive, so "ABC" does not match
                // "abc".
                if (!actCode.isEmpty() && proCode.equals(actCode)) {

                    //toast correct password
                    Toast.makeText(ActivationActivity.this, getString(R.string.activation_successed), Toast.LENGTH_SHORT).show();
                    SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once.
                    editor.putString("password", proCode).apply();

                    //login
                    Intent it = new Intent(ActivationActivity.this, MainActivity.class);
                    startActivity(it);
                    // finish removes this screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();

                } else {
                    //toast wrong password
                    Toast.makeText(ActivationActivity.this, getString(R.string.wrong_code), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    public void getOpenFacebook(View v) {
        Intent openFacebookIntent = getOpenFacebookIntent(ActivationActivity.this);
        startActivity(openFacebookIntent);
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
            // getPackageInfo throws when the package is not installed, which sends control to the
            // catch and the web URL. Any other exception takes the same path.
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/example.page"));
        }

    }


}
