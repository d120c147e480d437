/*
 * Runs the sabotage turn screen for both parties. On start it plays an intro clip and reads two
 * per-party flags for row "1". Each party's button is enabled only when its flag is 1. A party's
 * click clears its own flag, turns the checked radio option into an attempt type from 1 to 4, and
 * rolls for failure. It then checks that party's funds against the option's cost and writes both
 * parties' balances back. Finally it plays a matching raw clip whose completion toast shows the
 * outcome. Shared fields carry the balances, deltas, clip name and message from one step to the
 * next and into the listeners.
 */
package selvatix.com.electiongame;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.Random;

public class SixActivity extends AppCompatActivity {

    DatabaseHelper myDB;
    /**
     * The Democrat balance (column 0 of getAvailFunds); repCurrFunds is column 1. Both come from
     * row "1".
     */
    int demCurrFunds;
    int repCurrFunds;

    RadioButton myRadioButton1;
    RadioButton myRadioButton2;
    RadioButton myRadioButton3;
    RadioButton myRadioButton4;
    RadioGroup myRadioGroup;
    Button clk;
    Button myButton1;
    Button myButton2;

    /**
     * Set to the checked option's child index plus one. With nothing checked the id is -1,
     * findViewById gives null and indexOfChild gives -1, so the type is 0 and the "Nothing
     * happened." branch runs. The index counts every child of the group, so the mapping holds only
     * while the four options are its first children, in order.
     */
    int sabotageType;
    /**
     * 1 marks a failed attempt, decided by the roll in each click handler.
     */
    int sabBad;
    /**
     * The Democrat delta. cashResult2 is the Republican delta. Both are added to the balances read
     * just before, and then written back.
     */
    int cashResult1 = 0;
    int cashResult2 = 0;
    /**
     * Per-party permission flags, Democrat then Republican, kept in one row. Each click handler
     * writes both, so the other party's value must stay as onStart last read it.
     */
    int MasterChangeVal_d3;
    int MasterChangeVal_r3;

    String videoName;
    VideoView simpleVideoView6;
    /**
     * Read later by the completion listener, so it holds the text of the most recent funded
     * attempt when the clip ends.
     */
    String sabMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);

        myDB = new DatabaseHelper(this);
        simpleVideoView6 = (VideoView) findViewById(R.id.simpleVideoView6);
        clk = (Button) findViewById(R.id.button);
        myRadioButton1 = (RadioButton) findViewById(R.id.radioButton);
        myRadioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        myRadioButton3 = (RadioButton) findViewById(R.id.radioButton3);
        myRadioButton4 = (RadioButton) findViewById(R.id.radioButton4);
        myButton1 = (Button) findViewById(R.id.button22);
        myButton2 = (Button) findViewById(R.id.button23);
        myRadioGroup = (RadioGroup) findViewById(R.id.radioOptions);
        // The layout's android:onClick makes both buttons clickable; they start locked until
        // onStart reads the flags.
        myButton1.setClickable(false);
        myButton2.setClickable(false);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent makes getIntent return the newest one when the activity is
        // reused.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Setting URI, then starting the videoView
        simpleVideoView6.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sabotageintro));
        simpleVideoView6.start();
        // When the intro ends, the view is suspended and cleared before the toast, so a later
        // setVideoURI starts from an empty view.
        simpleVideoView6.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer arg0) {
                simpleVideoView6.suspend();
                simpleVideoView6.setVideoURI(null);
                Toast.makeText(getApplicationContext(), "Let's Get Dirty!", Toast.LENGTH_LONG).show();
            }
        });
        simpleVideoView6.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                // returning false will also call onCompletion
                return false;
            }
        });

        // Cleared here as well as in each click, so no failure result carries over into a new
        // visit.
        sabBad = 0;
        Cursor res51 = myDB.getMasterChangeVal_3("1");

        // The isClickable test only ever enables a button. A flag of 0 leaves the button as it
        // was: locked from onCreate, dimmed after an attempt, or still enabled.
        while (res51.moveToNext()) {
            MasterChangeVal_d3 = res51.getInt(0);
            MasterChangeVal_r3 = res51.getInt(1);

            if (MasterChangeVal_d3 == 1 && !myButton1.isClickable()){
                myButton1.setAlpha(1.0f);
                myButton1.setClickable(true);
            }

            if (MasterChangeVal_r3 == 1 && !myButton2.isClickable()){
                myButton2.setAlpha(1.0f);
                myButton2.setClickable(true);
            }

        }
        res51.close();

        // Each visit starts with no option checked. A click without choosing one therefore falls
        // through to type 0.
        myRadioGroup.clearCheck();

    }


    /**
     * Goes to FourActivity without changing any stored value.
     */
    public void onWarRoomClick(View v) {
        Intent intent = new Intent(getApplicationContext(), FourActivity.class);
        startActivity(intent);
    }

    /**
     * Shown by every tier when the acting party's balance is below that tier's cost.
     */
    public void showMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Sorry!");
        builder.setMessage("You don't have the funds needed to attempt this.");
        builder.show();
    }

    /**
     * The Democrat's turn. The flag is written first, then the option and funds are read, then a
     * 1-in-5 roll is made. The tier branch sets the deltas, clip and message, both balances are
     * saved, and finally the clip plays.
     */
    public void onDemocratClick(View v) {

        // The flag is cleared before any cost check. A refused attempt therefore still stores 0,
        // and the next onStart will not turn the button back on from this flag.
        MasterChangeVal_d3 = 0;
        myDB.updateMasterChangeVal_3("1", MasterChangeVal_d3, MasterChangeVal_r3);

        // get selected radio button from radioGroup
        int selectedId = myRadioGroup.getCheckedRadioButtonId();

        // find the radio button by returned id
        RadioButton radioButtonName = (RadioButton) findViewById(selectedId);

        //get Index of selected button
        int idx = myRadioGroup.indexOfChild(radioButtonName);

        //Translate idx to complement RadoiButton values
        sabotageType = idx + 1;

        //DEM TURN LOGIC

        Cursor res44 = myDB.getAvailFunds("1");

        while (res44.moveToNext()) {
            demCurrFunds = res44.getInt(0);
            repCurrFunds = res44.getInt(1);
        }
        res44.close();

        //SABOTAGE FAILURE ALGO (fails on 2 of 5 outcomes)
        sabBad = 0;
        cashResult1 = 0;
        cashResult2 = 0;
        Random rndm1 = new Random();
        int sabSuccess1 = rndm1.nextInt(5) + 1;

        if (sabSuccess1 == 3 || sabSuccess1 == 1){
            sabBad = 1;
        }

        // Costs rise by tier: 500,000, then 1,000,000, then 2,000,000, then 300,000,000. In tiers
        // 1 to 3, success moves the amount from the Republican to the Democrat, and failure costs
        // the Democrat the amount.
        if (sabotageType == 1){

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (demCurrFunds < 500000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton1.setAlpha(.5f);
                myButton1.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult1 = -500000;
                    cashResult2 = 0;
                    sabMessage = "Democrat loses $500,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult1 = 500000;
                    cashResult2 = -500000;
                    sabMessage = "Democrat steals $500,000 from Republican.";
                }
            }
        } else if (sabotageType == 2){

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (demCurrFunds < 1000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton1.setAlpha(.5f);
                myButton1.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult1 = -1000000;
                    cashResult2 = 0;
                    sabMessage = "Democrat loses $1,000,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult1 = 1000000;
                    cashResult2 = -1000000;
                    sabMessage = "Democrat steals $1,000,000 from Republican.";
                }

            }
        } else if (sabotageType == 3) {

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (demCurrFunds < 2000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton1.setAlpha(.5f);
                myButton1.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult1 = -2000000;
                    cashResult2 = 0;
                    sabMessage = "Democrat loses $2,000,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult1 = 2000000;
                    cashResult2 = -2000000;
                    sabMessage = "Democrat steals $2,000,000 from Republican.";
                }

            }
        } else if (sabotageType == 4) {

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (demCurrFunds < 300000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton1.setAlpha(.5f);
                myButton1.setClickable(false);
                if (sabBad == 1){
                    videoName = "assassinationfailed";
                    cashResult1 = -300000000;
                    cashResult2 = 0;
                    sabMessage = "Democrat loses $300,000,000 in failed attempt.";
                } else {
                    videoName = "repassassinated";
                    cashResult1 = -300000000;
                    cashResult2 = 0;
                    sabMessage = "Democrat pays $300,000,000 to kill opponent.";
                }
            }
        } else {
            videoName = "";
            cashResult1 = 0;
            cashResult2 = 0;
            sabMessage = "Nothing happened.";
        }

        //update Dem funds
        int newDemFunds = demCurrFunds + cashResult1;
        myDB.updateDemAvailFunds(newDemFunds,"1");

        //update Rep funds
        int newRepFunds = repCurrFunds + cashResult2;
        myDB.updateRepAvailFunds(newRepFunds, "1");

        //VIDEO LOGIC
        if (!videoName.equals("")) {
            // The clip is found by its raw resource name, so each name assigned above must match a
            // file in res/raw.
            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
            simpleVideoView6.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
            simpleVideoView6.start();
            // This replaces the intro's listener, so the end of this clip shows sabMessage instead
            // of the intro text.
            simpleVideoView6.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    simpleVideoView6.suspend();
                    simpleVideoView6.setVideoURI(null);
                    Toast.makeText(getApplicationContext(), sabMessage, Toast.LENGTH_LONG).show();
                }
            });
            simpleVideoView6.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    // returning false will also call onCompletion
                   return false;
                }
            });
        }

    }

    /**
     * Mirrors the Democrat handler with the roles swapped. The Republican flag is cleared,
     * cashResult2 becomes the acting party's delta, and button 2 is the one that gets dimmed and
     * locked.
     */
    public void onRepublicanClick(View v) {

        // As on the Democrat side, the flag is stored as 0 before the funds check. The Democrat
        // flag is written back with the value onStart read.
        MasterChangeVal_r3 = 0;
        myDB.updateMasterChangeVal_3("1", MasterChangeVal_d3, MasterChangeVal_r3);

        // get selected radio button from radioGroup
        int selectedId = myRadioGroup.getCheckedRadioButtonId();

        // find the radio button by returned id
        RadioButton radioButtonName = (RadioButton) findViewById(selectedId);

        //get Index of selected button
        int idx = myRadioGroup.indexOfChild(radioButtonName);

        //Translate idx to complement RadoiButton values
        sabotageType = idx + 1;
        //REP TURN LOGIC

        Cursor res44 = myDB.getAvailFunds("1");

        while (res44.moveToNext()) {
            demCurrFunds = res44.getInt(0);
            repCurrFunds = res44.getInt(1);
        }
        res44.close();

        //SABOTAGE FAILURE ALGO (fails on 2 of 5 outcomes)
        sabBad = 0;
        cashResult2 = 0;
        cashResult1 = 0;
        Random rndm2 = new Random();
        // This uses the same 1-to-5 roll as the Democrat side: 1 and 3 fail, which is 40 percent.
        int sabSuccess2 = rndm2.nextInt(5) + 1;
        if (sabSuccess2 == 3 || sabSuccess2 == 1){
            sabBad = 1;
        }

        if (sabotageType == 1){

            // res44 is closed and not re-queried in this branch, so this loop finds no rows and the
            // balances read above are used.
            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }


            //not enough money message
            if (repCurrFunds < 500000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton2.setAlpha(.5f);
                myButton2.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult2 = -500000;
                    cashResult1 = 0;
                    sabMessage = "Republican loses $500,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult2 = 500000;
                    cashResult1 = -500000;
                    sabMessage = "Republican steals $500,000 from Democrat.";
                }
            }
        } else if (sabotageType == 2){

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (repCurrFunds < 1000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton2.setAlpha(.5f);
                myButton2.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult2 = -1000000;
                    cashResult1 = 0;
                    sabMessage = "Republican loses $1,000,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult2 = 1000000;
                    cashResult1 = -1000000;
                    sabMessage = "Republican steals $1,000,000 from Democrat.";
                }

            }
        } else if (sabotageType == 3) {

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (repCurrFunds < 2000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton2.setAlpha(.5f);
                myButton2.setClickable(false);
                if (sabBad == 1){
                    videoName = "sabbad";
                    cashResult2 = -2000000;
                    cashResult1 = 0;
                    sabMessage = "Republican loses $2,000,000 in failed attempt.";
                } else {
                    videoName = "sabgood";
                    cashResult2 = 2000000;
                    cashResult1 = -2000000;
                    sabMessage = "Republican steals $2,000,000 from Democrat.";
                }

            }
        } else if (sabotageType == 4) {

            //show funds cursor
            res44 = myDB.getAvailFunds("1");

            while (res44.moveToNext()) {
                demCurrFunds = res44.getInt(0);
                repCurrFunds = res44.getInt(1);
            }
            res44.close();

            //not enough money message
            if (repCurrFunds < 300000000){
                showMessage();
                videoName = "";
                cashResult1 = 0;
                cashResult2 = 0;
            } else {
                //sabotage attempt logic
                myButton2.setAlpha(.5f);
                myButton2.setClickable(false);
                // The top tier charges the Republican 300,000,000 on either outcome. The Democrat
                // delta stays 0, and only the clip and message depend on the roll.
                if (sabBad == 1){
                    videoName = "assassinationfailed";
                    cashResult1 = 0;
                    cashResult2 = -300000000;
                    sabMessage = "Republican loses $300,000,000 in failed attempt.";
                } else {
                    videoName = "demassassinated";
                    cashResult1 = 0;
                    cashResult2 = -300000000;
                    sabMessage = "Republican pays $300,000,000 to kill opponent.";
                }
            }
        } else {
            videoName = "";
            cashResult2 = 0;
            cashResult1 = 0;
            sabMessage = "Nothing happened.";
        }

        //update Rep funds
        int newRepFunds = repCurrFunds + cashResult2;
        myDB.updateRepAvailFunds(newRepFunds,"1");

        //update Dem funds
        int newDemFunds = demCurrFunds + cashResult1;
        myDB.updateDemAvailFunds(newDemFunds, "1");

        //VIDEO LOGIC
        if (!videoName.equals("")) {
            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
            simpleVideoView6.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
            simpleVideoView6.start();
            simpleVideoView6.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    simpleVideoView6.suspend();
                    simpleVideoView6.setVideoURI(null);
                    Toast.makeText(getApplicationContext(), sabMessage, Toast.LENGTH_LONG).show();
                }
            });
            simpleVideoView6.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    // returning false will also call onCompletion
                    return false;
                }
            });
        }
    }

    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    //safegaurds against user pressing the phone's back button
    @Override
    public void onBackPressed()
    {
        // super is not called, so back never leaves this screen. The dialog is cancelable, so back
        // dismisses it.
        String gameAdvice = "Avoid using your phone's back button; use game's navigation buttons. ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.";
        showMessage("Game Play Advice", gameAdvice);
    }
}
