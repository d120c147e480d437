/*
 * Shows the campaign standings each time the screen starts. onStart reads row "1" through six
 * DatabaseHelper queries and fills the matching TextViews. Funds show as whole US dollars and
 * popular votes get locale grouping; the other values appear as stored strings. Because these
 * reads sit in onStart, returning from the debate screen shows any donation it paid. Click
 * handlers open the other screens, the settings menu item plays an instructions clip with media
 * controls, and the back key only shows advice.
 */
package selvatix.com.electiongame;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.text.NumberFormat;
import java.util.Locale;

public class FourActivity extends AppCompatActivity {

    Button clk;
    MediaController mediaControls;
    VideoView simpleVideoView4;
    /**
     * Scratch string reused for both funds labels.
     */
    String cString;

    DatabaseHelper myDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);

        myDB = new DatabaseHelper(this);
        clk = (Button) findViewById(R.id.button);
        simpleVideoView4 = (VideoView) findViewById(R.id.simpleVideoView4);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * All reads run on every start, not once in onCreate, so values changed on other screens are
     * current whenever this one comes back into view.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Cursor res22 = myDB.getHomeAdv("1");

        // Each cursor loop writes the same views for every row, so the last row's values remain on
        // screen. A cursor with no rows leaves the views showing their layout text.
        while (res22.moveToNext()) {
            String demPState = res22.getString(0);
            String repPState = res22.getString(1);
            String demVPState = res22.getString(2);
            String repVPState = res22.getString(3);

            TextView tv1 = (TextView) findViewById(R.id.textView95);
            tv1.setText(demPState);

            TextView tv2 = (TextView) findViewById(R.id.textView97);
            tv2.setText(repPState);

            TextView tv3 = (TextView) findViewById(R.id.textView98);
            tv3.setText(demVPState);

            TextView tv4 = (TextView) findViewById(R.id.textView100);
            tv4.setText(repVPState);
        }
        res22.close();

        Cursor res44 = myDB.getAvailFunds("1");

        while (res44.moveToNext()) {
            int demFunds = res44.getInt(0);
            int repFunds = res44.getInt(1);

            TextView tv88 = (TextView) findViewById(R.id.textView92);
            // Whole-dollar display: 1500000 formats as $1,500,000.00, and the escaped-dot pattern
            // removes the .00, giving $1,500,000.
            cString = NumberFormat.getCurrencyInstance(Locale.US).format(demFunds);
            cString = cString.replaceAll("\\.00", "");
            tv88.setText(cString);

            TextView tv99 = (TextView) findViewById(R.id.textView94);
            cString = NumberFormat.getCurrencyInstance(Locale.US).format(repFunds);
            cString = cString.replaceAll("\\.00", "");
            tv99.setText(cString);
        }
        res44.close();

        Cursor res33 = myDB.getPopVotes("1");

        while (res33.moveToNext()) {
            int demPVotes = res33.getInt(0);
            int repPVotes = res33.getInt(1);

            // getInstance() follows the device locale: 1234567 shows as 1,234,567 in a US locale
            // but may use other separators elsewhere.
            String demPopVotes = NumberFormat.getInstance().format(demPVotes);
            String repPopVotes = NumberFormat.getInstance().format(repPVotes);

            TextView tv63 = (TextView) findViewById(R.id.textView89);
            tv63.setText(demPopVotes);

            TextView tv64 = (TextView) findViewById(R.id.textView91);
            tv64.setText(repPopVotes);
        }
        res33.close();

        // Electoral votes, bankrupt counts and press values are read with getString and shown
        // exactly as stored, with no number formatting.
        Cursor res61 = myDB.getElecVotes("1");

        while (res61.moveToNext()) {
            String demEVotes = res61.getString(0);
            String repEVotes = res61.getString(1);

            TextView tv63 = (TextView) findViewById(R.id.textView86);
            tv63.setText(demEVotes);

            TextView tv64 = (TextView) findViewById(R.id.textView88);
            tv64.setText(repEVotes);
        }
        res61.close();

        Cursor res41 = myDB.getBankruptCount("1");

        while (res41.moveToNext()) {
            String demBCnt = res41.getString(0);
            String repBCnt = res41.getString(1);

            TextView tv73 = (TextView) findViewById(R.id.textView104);
            tv73.setText(demBCnt);

            TextView tv74 = (TextView) findViewById(R.id.textView106);
            tv74.setText(repBCnt);
        }
        res41.close();

        Cursor res91 = myDB.getPressC("1");

        while (res91.moveToNext()) {
            String currDemBal = res91.getString(0);
            String currRepBal = res91.getString(1);

            TextView tv70 = (TextView) findViewById(R.id.textView101);
            tv70.setText(currDemBal);

            TextView tv69 = (TextView) findViewById(R.id.textView103);
            tv69.setText(currRepBal);
        }
        res91.close();
    }

    /**
     * Each navigation handler starts its target screen with a plain intent and no extras. None
     * calls finish(), so this screen stays underneath.
     */
    public void goToDebate(View v) {
        Intent intent = new Intent(getApplicationContext(), FiveActivity.class);
        startActivity(intent);
    }

    public void goToSabotage(View v) {
        Intent intent = new Intent(getApplicationContext(), SixActivity.class);
        startActivity(intent);
    }

    public void onMainClick(View v) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void onGallupPollClick(View v) {
        Intent intent = new Intent(getApplicationContext(), TwoActivity.class);
        startActivity(intent);
    }

    public void onElectionClick(View v) {
        Intent intent = new Intent(getApplicationContext(), ThreeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the settings item does anything here; any other item goes straight to the
        // superclass.
        if (id == R.id.action_settings) {
            // A fresh MediaController is attached each time the item is chosen and detached in the
            // completion listener, so playback controls show only while the instructions clip
            // runs.
            mediaControls = new MediaController(this);

            simpleVideoView4.setMediaController(mediaControls);
            String videoName = "instructions";
            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
            String path = "android.resource://" + getPackageName() + "/" + videoNum;
            simpleVideoView4.setVideoURI(Uri.parse(path));
            simpleVideoView4.start();

            simpleVideoView4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    simpleVideoView4.suspend();
                    simpleVideoView4.setVideoURI(null);
                    simpleVideoView4.setMediaController(null);
                }
            });

            simpleVideoView4.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    return false;
                }
            });
        }

        // Even after handling the settings item, the method returns the superclass result rather
        // than true.
        return super.onOptionsItemSelected(item);
    }

    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Without super.onBackPressed(), the back key never closes this screen. The advice dialog is
     * cancelable, so back does close the dialog itself.
     */
    @Override
    public void onBackPressed() {

        showMessage("Game Play Advice", "Avoid using your phone's back button; use game's navigation buttons. ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.");
    }
}
