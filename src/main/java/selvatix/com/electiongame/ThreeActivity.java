/*
 * Runs one state's election in an election game and shows its results, keeping all game data in
 * DatabaseHelper. onCreate creates the helper and finds the views, and onStart, which needs them,
 * reads the current state's name and shows that state's stored group shares and final Democrat and
 * Republican percentages. startElection takes the state's post-visit poll and adds a random swing.
 * It then stores the new shares and adds them, with the popular votes they produce, to game-wide
 * totals kept in the row keyed "1". Finally it takes one of three paths by the rounded Democrat
 * share (recount, landslide or ordinary result), the last two crediting electoral votes and
 * playing videos spaced by 15-second timers.
 */
package selvatix.com.electiongame;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import java.util.Random;

/**
 * Values are copied out of cursors into fields so later steps and the timer callbacks in
 * startElection can use them; no field is cleared between calls, so a query that returns no rows
 * leaves the previous value in place.
 */
public class ThreeActivity extends AppCompatActivity {

    /**
     * Name of the state being played, read in onStart from getCurrentState("1"); startElection
     * uses it as the key for every per-state query, so it relies on onStart having run first.
     */
    String selState;
    DatabaseHelper myDB;
    /**
     * Poll shares read in startElection, in the column order of getPostVisitPoll: six Democrat
     * groups, then the same six groups for the Republican side.
     */
    double demWhite, demBlack, demHisp, demAsian, demIA, demOther, repWhite, repBlack, repHisp, repAsian, repIA, repOther;
    /**
     * Stored group shares as text, read in onStart and put straight into the twelve result
     * TextViews.
     */
    String demWhiteE, demBlackE, demHispE, demAsianE, demIAE, demOtherE, repWhiteE, repBlackE, repHispE, repAsianE, repIAE, repOtherE;
    /**
     * The same twelve shares read again after updateElection has written the new ones, so they
     * hold this election's figures; they are shown and also parsed back into numbers for the
     * popular-vote sums.
     */
    String demWhiteE2, demBlackE2, demHispE2, demAsianE2, demIAE2, demOtherE2, repWhiteE2, repBlackE2, repHispE2, repAsianE2, repIAE2, repOtherE2;
    /**
     * Suffix 2 holds the percentages read in onStart, suffix 3 those read back after
     * updatePercVotes at the end of an election.
     */
    String finalDemPerc2, finalRepPerc2, finalDemPerc3, finalRepPerc3;
    /**
     * EVotes is the state's electoral-vote count, demWinsEV and repWinsEV the part of it credited
     * to each side, and the curr values the game-wide totals read before that credit is added.
     */
    int EVotes, demWinsEV, repWinsEV, currDemEVotes, currRepEVotes;
    int stateId;
    Button clk, myButton10;
    /**
     * The curr values are the game-wide popular-vote totals before this state and the new values
     * those totals plus this state's votes; the p fields are the state's head counts for the six
     * groups.
     */
    int currDemPVotes, currRepPVotes, newDemPVotes, newRepPVotes, pWhite, pBlack, pHisp, pAsian, pIA, pOther;
    /**
     * One VideoView shared by every clip; each new clip replaces the URI and both listeners of the
     * one before.
     */
    VideoView simpleVideoView3;
    /**
     * Created only when the settings menu item plays the instructions, and detached again when
     * that clip ends.
     */
    MediaController mediaControls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        clk = (Button) findViewById(R.id.button);

        // myButton10 is the button whose clickability and opacity onStart and startElection switch
        // between enabled and dimmed.
        myButton10 = (Button) findViewById(R.id.button10);

        // One helper per activity instance; every read and write below goes through it.
        myDB = new DatabaseHelper(this);

        simpleVideoView3 = (VideoView) findViewById(R.id.simpleVideoView3);

    }


    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // Replacing the stored intent makes later getIntent calls return the newest one rather
        // than the one that first created the activity.
        setIntent(intent);

    }


    @Override
    protected void onStart() {

        super.onStart();

        // Runs each time the screen becomes visible, so figures written by startElection are shown
        // fresh. The flag pair from row "1" decides whether myButton10 can start an election; the
        // test runs for every row and the last row wins.
        Cursor res89 = myDB.getMasterChangeVal_2("1");
        while (res89.moveToNext()) {
            int MasterChangeVal = res89.getInt(0);
            int MasterChangeVal_2 = res89.getInt(1);
            // The button is live only for the pair MasterChangeVal_2 = 1 and MasterChangeVal = 0;
            // any other pair, such as 1 and 1, dims it to half opacity and makes it unclickable.
            if (MasterChangeVal_2==1 && MasterChangeVal==0) {
                myButton10.setClickable(true);
                myButton10.setAlpha(1f);
            } else {
                myButton10.setClickable(false);
                myButton10.setAlpha(.5f);
            }
        }
        res89.close();

        // The loop keeps the last row's name; with no rows selState keeps its previous value.
        Cursor res54 = myDB.getCurrentState("1");
        while (res54.moveToNext()) {
            selState = res54.getString(0);
        }
        res54.close();

        // Columns 0 to 5 are the Democrat shares for the six groups and 6 to 11 the Republican
        // ones, in the same group order as the poll.
        Cursor res55 = myDB.getElectionResults(selState);
        while (res55.moveToNext()) {
            demWhiteE = res55.getString(0);
            demBlackE = res55.getString(1);
            demHispE = res55.getString(2);
            demAsianE = res55.getString(3);
            demIAE = res55.getString(4);
            demOtherE = res55.getString(5);
            repWhiteE = res55.getString(6);
            repBlackE = res55.getString(7);
            repHispE = res55.getString(8);
            repAsianE = res55.getString(9);
            repIAE = res55.getString(10);
            repOtherE = res55.getString(11);
        }
        res55.close();

        // textView62 to textView67 show the Democrat groups and textView68 to textView73 the
        // Republican ones; startElection fills the same views after an election.
        TextView tv18 = (TextView) findViewById(R.id.textView62);
        tv18.setText(demWhiteE);
        TextView tv19 = (TextView) findViewById(R.id.textView63);
        tv19.setText(demBlackE);
        TextView tv20 = (TextView) findViewById(R.id.textView64);
        tv20.setText(demHispE);
        TextView tv21 = (TextView) findViewById(R.id.textView65);
        tv21.setText(demAsianE);
        TextView tv22 = (TextView) findViewById(R.id.textView66);
        tv22.setText(demIAE);
        TextView tv23 = (TextView) findViewById(R.id.textView67);
        tv23.setText(demOtherE);
        TextView tv24 = (TextView) findViewById(R.id.textView68);
        tv24.setText(repWhiteE);
        TextView tv25 = (TextView) findViewById(R.id.textView69);
        tv25.setText(repBlackE);
        TextView tv26 = (TextView) findViewById(R.id.textView70);
        tv26.setText(repHispE);
        TextView tv27 = (TextView) findViewById(R.id.textView71);
        tv27.setText(repAsianE);
        TextView tv28 = (TextView) findViewById(R.id.textView72);
        tv28.setText(repIAE);
        TextView tv29 = (TextView) findViewById(R.id.textView73);
        tv29.setText(repOtherE);

        ////// results percentages Dem/Rep
        Cursor res66 = myDB.getElectionPercs(selState);
        // getElectionPercs gives the state's final Democrat percentage in column 0 and Republican
        // in column 1.
        while (res66.moveToNext()) {
            finalDemPerc2 = res66.getString(0);
            finalRepPerc2 = res66.getString(1);
        }
        res66.close();

        TextView tv66 = (TextView) findViewById(R.id.textView80);
        tv66.setText(finalDemPerc2);
        TextView tv67 = (TextView) findViewById(R.id.textView81);
        tv67.setText(finalRepPerc2);

    }


    /**
     * Opens MainActivity with an explicit intent built on the application context; the three
     * navigation handlers differ only in their target class.
     */
    public void onMainClick(View v) {

        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(intent);

    }


    public void onGallupPollClick(View v) {

        Intent intent = new Intent(this.getApplicationContext(), TwoActivity.class);
        startActivity(intent);

    }


    public void onWarRoomClick(View v) {

        Intent intent = new Intent(this.getApplicationContext(), FourActivity.class);
        startActivity(intent);

    }


    /**
     * Plays the election for selState in a fixed order: poll plus random swing, stored shares,
     * group running totals, popular votes, then a recount, landslide or ordinary outcome chosen
     * from the rounded Democrat percentage. Each step writes before the next reads, so the order
     * matters: the result strings parsed below hold this election's shares only because
     * updateElection runs first.
     */
    public void startElection(View v) {

        int MasterChangeVal = 0;
        // Writes 0 through updateMasterChangeVal_2 and dims myButton10 at once, so the button
        // stops taking clicks during this election; only the recount branch writes 1 and
        // re-enables it.
        myDB.updateMasterChangeVal_2("1", MasterChangeVal);

        myButton10.setClickable(false);
        myButton10.setAlpha(.5f);

        // Reads the state's twelve poll shares; with no rows the fields keep their earlier values.
        Cursor res11 = myDB.getPostVisitPoll(selState); //send selState
        while (res11.moveToNext()) {
            demWhite = res11.getDouble(0);
            demBlack = res11.getDouble(1);
            demHisp = res11.getDouble(2);
            demAsian = res11.getDouble(3);
            demIA = res11.getDouble(4);
            demOther = res11.getDouble(5);
            repWhite = res11.getDouble(6);
            repBlack = res11.getDouble(7);
            repHisp = res11.getDouble(8);
            repAsian = res11.getDouble(9);
            repIA = res11.getDouble(10);
            repOther = res11.getDouble(11);
        }
        res11.close();

        // nextInt(6) gives 0 to 5 for each side, so elecD runs from -2.5 to +2.5 points in steps
        // of 0.5 and elecR is always its negative: with 4 and 1, elecD is 1.5 and elecR is -1.5.
        Random rEd = new Random();
        double elecDVar = rEd.nextInt(6);
        Random rEr = new Random();
        double elecRVar = rEr.nextInt(6);
        double elecD = ((elecDVar - elecRVar) / 2);
        double elecR = ((elecRVar - elecDVar) / 2);

        // The same swing hits all six groups, Democrat shares by elecD and Republican by elecR, so
        // the gap between the sides in every group moves by twice elecD, at most 5 points.
        double eDemWhite = demWhite + elecD;
        double eRepWhite = repWhite + elecR;
        double eDemBlack = demBlack + elecD;
        double eRepBlack = repBlack + elecR;
        double eDemHisp = demHisp + elecD;
        double eRepHisp = repHisp + elecR;
        double eDemAsian = demAsian + elecD;
        double eRepAsian = repAsian + elecR;
        double eDemIA = demIA + elecD;
        double eRepIA = repIA + elecR;
        double eDemOther = demOther + elecD;
        double eRepOther = repOther + elecR;

        // scale is 10, so Math.round(x * 10) / 10 keeps one decimal and rounds halves upward:
        // 47.25 becomes 472.5, rounds to 473 and gives 47.3.
        int scale = (int) Math.pow(10.0, 1.0);
        double white_d = (double)Math.round(eDemWhite * scale) / scale;
        double white_r = (double)Math.round(eRepWhite * scale) / scale;
        double black_d = (double)Math.round(eDemBlack * scale) / scale;
        double black_r = (double)Math.round(eRepBlack * scale) / scale;
        double hisp_d = (double)Math.round(eDemHisp * scale) / scale;
        double hisp_r = (double)Math.round(eRepHisp * scale) / scale;
        double asian_d = (double)Math.round(eDemAsian * scale) / scale;
        double asian_r = (double)Math.round(eRepAsian * scale) / scale;
        double ia_d = (double)Math.round(eDemIA * scale) / scale;
        double ia_r = (double)Math.round(eRepIA * scale) / scale;
        double other_d = (double)Math.round(eDemOther * scale) / scale;
        double other_r = (double)Math.round(eRepOther * scale) / scale;


        // Stores the rounded, swung shares as the state's election shares; getElectionResults
        // reads these back below.
        myDB.updateElection(selState, white_d, black_d, hisp_d, asian_d, ia_d, other_d, white_r, black_r, hisp_r, asian_r, ia_r, other_r);

        // Row "1" holds game-wide sums of group shares; each row read gets this state's shares
        // added and written back. The cursor stays open so the recount branch can restore the sums
        // it held before this addition.
        Cursor res83 = myDB.getElecDemos("1");
        while (res83.moveToNext()) {
            double demWhiteA = res83.getDouble(0);
            double repWhiteA = res83.getDouble(1);
            double demBlackA = res83.getDouble(2);
            double repBlackA = res83.getDouble(3);
            double demHispA = res83.getDouble(4);
            double repHispA = res83.getDouble(5);
            double demAsianA = res83.getDouble(6);
            double repAsianA = res83.getDouble(7);
            double demIAA = res83.getDouble(8);
            double repIAA = res83.getDouble(9);
            double demOtherA = res83.getDouble(10);
            double repOtherA = res83.getDouble(11);

            // After this loop the local share variables hold the running sums, not the state's
            // shares; nothing below reads them again.
            white_d = white_d + demWhiteA;
            white_r = white_r + repWhiteA;

            black_d = black_d + demBlackA;
            black_r = black_r + repBlackA;

            hisp_d = hisp_d + demHispA;
            hisp_r = hisp_r + repHispA;

            asian_d = asian_d + demAsianA;
            asian_r = asian_r + repAsianA;

            ia_d = ia_d + demIAA;
            ia_r = ia_r + repIAA;

            other_d = other_d + demOtherA;
            other_r = other_r + repOtherA;


            myDB.updateElecDemos(white_d, white_r, black_d, black_r, hisp_d, hisp_r, asian_d, asian_r, ia_d, ia_r, other_d, other_r, "1");

        }


        // Reading the results back as strings gives the stored form of the new shares; these
        // strings feed both the display and Double.parseDouble below, which throws if a string is
        // null or not a number.
        Cursor res55 = myDB.getElectionResults(selState);
        while (res55.moveToNext()) {
            demWhiteE2 = res55.getString(0);
            demBlackE2 = res55.getString(1);
            demHispE2 = res55.getString(2);
            demAsianE2 = res55.getString(3);
            demIAE2 = res55.getString(4);
            demOtherE2 = res55.getString(5);
            repWhiteE2 = res55.getString(6);
            repBlackE2 = res55.getString(7);
            repHispE2 = res55.getString(8);
            repAsianE2 = res55.getString(9);
            repIAE2 = res55.getString(10);
            repOtherE2 = res55.getString(11);
        }
        res55.close();

        // Same twelve views as in onStart, now showing this election's shares.
        TextView tv18 = (TextView) findViewById(R.id.textView62);
        tv18.setText(demWhiteE2);
        TextView tv19 = (TextView) findViewById(R.id.textView63);
        tv19.setText(demBlackE2);
        TextView tv20 = (TextView) findViewById(R.id.textView64);
        tv20.setText(demHispE2);
        TextView tv21 = (TextView) findViewById(R.id.textView65);
        tv21.setText(demAsianE2);
        TextView tv22 = (TextView) findViewById(R.id.textView66);
        tv22.setText(demIAE2);
        TextView tv23 = (TextView) findViewById(R.id.textView67);
        tv23.setText(demOtherE2);
        TextView tv24 = (TextView) findViewById(R.id.textView68);
        tv24.setText(repWhiteE2);
        TextView tv25 = (TextView) findViewById(R.id.textView69);
        tv25.setText(repBlackE2);
        TextView tv26 = (TextView) findViewById(R.id.textView70);
        tv26.setText(repHispE2);
        TextView tv27 = (TextView) findViewById(R.id.textView71);
        tv27.setText(repAsianE2);
        TextView tv28 = (TextView) findViewById(R.id.textView72);
        tv28.setText(repIAE2);
        TextView tv29 = (TextView) findViewById(R.id.textView73);
        tv29.setText(repOtherE2);

        ////// POPULAR VOTES
        Cursor res = myDB.getPopular(selState);
        // getPopular gives the state's head count for each of the six groups, in the same group
        // order as the shares.
        while (res.moveToNext()) {
            pWhite = res.getInt(0);
            pBlack = res.getInt(1);
            pHisp = res.getInt(2);
            pAsian = res.getInt(3);
            pIA = res.getInt(4);
            pOther = res.getInt(5);
        }
        res.close();

        //// CALCULATIONS for DEM ELECTION POP VOTES
        double demWhitePop = (pWhite * (Double.parseDouble(demWhiteE2)/100));
        // Votes per group are head count times share over 100: 1,000,000 people with a 45.5 share
        // give 455,000.0 Democrat votes. Fractions are kept here and dropped only when the total
        // is added to the running count.
        double demBlackPop = (pBlack * (Double.parseDouble(demBlackE2)/100));
        double demHispPop = (pHisp * (Double.parseDouble(demHispE2)/100));
        double demAsianPop = (pAsian * (Double.parseDouble(demAsianE2)/100));
        double demIAPop = (pIA * (Double.parseDouble(demIAE2)/100));
        double demOtherPop = (pOther * (Double.parseDouble(demOtherE2)/100));

        //// CALCULATIONS for REP ELECTION POP VOTES
        double repWhitePop = (pWhite * (Double.parseDouble(repWhiteE2)/100));
        // Republican votes use the same head counts with the Republican shares, so the two sides
        // together cover the whole group only when its two shares sum to 100.
        double repBlackPop = (pBlack * (Double.parseDouble(repBlackE2)/100));
        double repHispPop = (pHisp * (Double.parseDouble(repHispE2)/100));
        double repAsianPop = (pAsian * (Double.parseDouble(repAsianE2)/100));
        double repIAPop = (pIA * (Double.parseDouble(repIAE2)/100));
        double repOtherPop = (pOther * (Double.parseDouble(repOtherE2)/100));

        // State totals for each side; the percentages below are taken from them.
        double totDemPop = demWhitePop+demBlackPop+demHispPop+demAsianPop+demIAPop+demOtherPop;
        double totRepPop = repWhitePop+repBlackPop+repHispPop+repAsianPop+repIAPop+repOtherPop;

        ///// GET / ADD AND UPDATE GRAND ELECTION POPULAR VOTES - RUNNING TOTAL
        Cursor res33 = myDB.getPopVotes("1");
        // Row "1" keeps the game-wide popular votes; with several rows the last one wins.
        while (res33.moveToNext()) {
            currDemPVotes = res33.getInt(0);
            currRepPVotes = res33.getInt(1);
        }
        res33.close();

        // The int cast truncates, so each state's fractional votes are dropped before they join
        // the running total. These totals are written before the branch below; a recount puts
        // them back.
        newDemPVotes = currDemPVotes + (int) totDemPop;
        newRepPVotes = currRepPVotes + (int) totRepPop;

        // This write comes before the outcome is known, so every path keeps this state's votes in
        // the totals unless the recount branch writes the old totals back.
        myDB.updatePopularVotes(newDemPVotes, newRepPVotes, "1");

        ///// ELECTION PERCENTAGES
        double totalPopAvail = (totDemPop + totRepPop);
        // Shares of the two-party total, so they sum to 100 before rounding: 455,000 and 545,000
        // give 45.5 and 54.5. If both totals are 0, 0/0 is NaN, Math.round turns it into 0, and
        // both percentages become 0.0.
        double elecDemPercentage = ((totDemPop * 100) / totalPopAvail);
        double elecRepPercentage = ((totRepPop * 100) / totalPopAvail);

        int scale2 = (int) Math.pow(10.0, 1.0);
        // Rounded to one decimal like the group shares; every later test compares these rounded
        // values, so 49.75 becomes 49.8 and falls inside the recount band of 49.8 to 50.2.
        double demFinalPerc = (double)Math.round(elecDemPercentage * scale2) / scale2;
        double repFinalPerc = (double)Math.round(elecRepPercentage * scale2) / scale2;

        // near-tie: force a recount
        if ((demFinalPerc<50.3) & (demFinalPerc>49.7)) {
            // The recount runs this state again, so its popular votes and group shares come off
            // the running totals: res83 still holds the group totals read before they were added.
            myDB.updatePopularVotes(currDemPVotes, currRepPVotes, "1");
            // The loop above left res83 past its last row, so it must be moved back to the first
            // row before the stored sums can be read again.
            res83.moveToFirst();
            myDB.updateElecDemos(res83.getDouble(0), res83.getDouble(1), res83.getDouble(2), res83.getDouble(3),
                    res83.getDouble(4), res83.getDouble(5), res83.getDouble(6), res83.getDouble(7),
                    res83.getDouble(8), res83.getDouble(9), res83.getDouble(10), res83.getDouble(11), "1");
            // Writing 1 and re-enabling myButton10 lets the player run the election for the same
            // state again; no electoral votes, percentages or state index are written on this
            // path.
            MasterChangeVal = 1;
            myDB.updateMasterChangeVal_2("1", MasterChangeVal);
            myButton10.setClickable(true);
            myButton10.setAlpha(1f);

            String videoName = "recount";

            /******* Display video *******/
            int videoNum = this.getResources().getIdentifier(videoName, "raw", this.getPackageName());
            // getIdentifier looks up the raw resource by name and returns its id, or 0 if none
            // exists; the android.resource URI built from package name and id points the VideoView
            // at it.
            simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + videoNum));
            simpleVideoView3.start();

            /*----------Listener goes here-----------*/
            simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Once the clip ends the view is suspended and its URI cleared, then the toast
                    // announces the outcome.
                    simpleVideoView3.suspend();
                    simpleVideoView3.setVideoURI(null);
                    Toast.makeText(getApplicationContext(), "We Must Recount!", Toast.LENGTH_LONG).show();
                }
            });

            // display error
            simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    // Returning false reports the error as not handled, so the platform's default
                    // error handling still runs after the toast.
                    return false;
                }
            });

        }
        else if ((demFinalPerc>69.9) || (demFinalPerc<30)) {

            //////// treat landslide win
            if (demFinalPerc>69.9) {
                // Each point above 70 adds 100,000 to the balance, so a Democrat share of 75.0
                // adds 500,000 and 70.0 adds nothing; with one-decimal shares the test holds only
                // from 70.0 up.
                double newPtsLandslide = ((demFinalPerc-70)*100000);
                // The int cast drops any fraction left by the floating-point subtraction.
                int finalPtsLandslide = (int) newPtsLandslide;

                // getAvailFunds returns the Democrat balance in column 0 and the Republican in
                // column 1; the bonus is added to the current balance and written back.
                Cursor res44 = myDB.getAvailFunds("1");
                while (res44.moveToNext()) {
                    int currDemFunds = res44.getInt(0);
                    int newDemBal = currDemFunds + finalPtsLandslide;
                    myDB.updateDemAvailFunds(newDemBal, "1");
                }
                res44.close();

            }
            else if (repFinalPerc>69.9) {
                // A Democrat share under 30 means under 29.95 before rounding, so the Republican
                // one is above 70.05 and rounds to at least 70.1; this test then fails only when
                // both percentages are 0.0.
                double newPtsLandslide = ((repFinalPerc-70)*100000);
                int finalPtsLandslide = (int) newPtsLandslide;

                Cursor res44 = myDB.getAvailFunds("1");
                while (res44.moveToNext()) {
                    int currRepFunds = res44.getInt(1);
                    int newRepBal = currRepFunds + finalPtsLandslide;
                    myDB.updateRepAvailFunds(newRepBal, "1");
                }
                res44.close();
            }

            // The landslide clip plays at once; the state result follows in the timer below.
            String videoName = "landslide";

            /******* Display video *******/
            int videoNum = this.getResources().getIdentifier(videoName, "raw", this.getPackageName());
            simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + videoNum));
            simpleVideoView3.start();

            /*----------Listener goes here-----------*/
            simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    simpleVideoView3.suspend();
                    simpleVideoView3.setVideoURI(null);
                    Toast.makeText(getApplicationContext(), "A Landslide Victory!", Toast.LENGTH_LONG).show();
                }
            });

            // display error
            simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    return false;
                }
            });

            /********* Delay Below until Future Winner ******/
            new CountDownTimer(15000, 1000) {
                // The timer has no tick work; its only job is to hold back the electoral-vote
                // update and the result video for 15 seconds while the landslide clip plays.
                public void onTick(long millinsUntilFinished) {
                }

                // onFinish repeats the ordinary-result steps of the final else branch, using the
                // demFinalPerc and repFinalPerc captured from startElection.
                public void onFinish() {
                    ////// electoral votes calculation
                    Cursor res43 = myDB.getStateEV(selState);
                    while (res43.moveToNext()) {
                        EVotes = res43.getInt(0);
                    }
                    res43.close();


                    int demWins = 0;
                    int repWins = 0;

                    // Equal percentages reach this branch only when both are 0.0, and then neither
                    // assignment runs.
                    if (demFinalPerc > repFinalPerc) {
                        demWinsEV = EVotes;
                        repWinsEV = 0;
                    } else if (demFinalPerc < repFinalPerc) {
                        demWinsEV = 0;
                        repWinsEV = EVotes;
                    }

                    ///// GET / ADD AND UPDATE GRAND ELECTION ELECTORAL VOTES - RUNNING TOTAL
                    Cursor res61 = myDB.getElecVotes("1");
                    while (res61.moveToNext()) {
                        currDemEVotes = res61.getInt(0);
                        currRepEVotes = res61.getInt(1);
                    }
                    res61.close();

                    // The state's electoral votes go whole to the winner; both new sums are
                    // written back to row "1".
                    int newDemEVotes = demWinsEV + currDemEVotes;
                    int newRepEVotes = repWinsEV + currRepEVotes;

                    myDB.updateElectoralVotes(newDemEVotes, newRepEVotes, "1");

                    // More than 269 means 270 or more; the Democrat test comes first, so at most
                    // one side is flagged per call.
                    if (newDemEVotes>269) {
                        demWins = 1;
                    }
                    else if (newRepEVotes>269) {
                        repWins = 1;
                    }

                    /////// UPDATE STATE RESULTS // FINAL RESULTS

                    myDB.updatePercVotes(selState, demFinalPerc, repFinalPerc);

                    ////// results percentages Dem/Rep
                    Cursor res66 = myDB.getElectionPercs(selState);
                    while (res66.moveToNext()) {
                        finalDemPerc3 = res66.getString(0);
                        finalRepPerc3 = res66.getString(1);
                    }
                    res66.close();

                    // The shown percentages are read back after updatePercVotes, so they appear in
                    // the form getElectionPercs returns rather than as the doubles just computed.
                    TextView tv66 = (TextView) findViewById(R.id.textView80);
                    tv66.setText(finalDemPerc3);
                    TextView tv67 = (TextView) findViewById(R.id.textView81);
                    tv67.setText(finalRepPerc3);

                    // stateId is looked up by state name and stored through updateStateIndex; with
                    // no rows the field keeps its previous value.
                    Cursor res76 = myDB.getStateId(selState);
                    while (res76.moveToNext()) {
                        stateId = res76.getInt(0);
                    }
                    res76.close();

                    myDB.updateStateIndex("1", stateId);


                    // update500K writes 0 and 0 into row "1" after every decided state.
                    myDB.update500K(0, 0, "1");


                    if ((demFinalPerc > repFinalPerc)) {

                        // Whitespace is removed from the name for the toast, so "New York" shows
                        // as "NewYork"; the copy is final so the listener can capture it.
                        final String selState2 = selState.replaceAll("\\s", "");
                        String videoName = "demwin";

                /******* Display video *******/
                        int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                        // Starting this clip replaces whatever the VideoView held, including its
                        // listeners.
                        simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                        simpleVideoView3.start();

            /*----------Listener goes here-----------*/
                        simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                simpleVideoView3.suspend();
                                simpleVideoView3.setVideoURI(null);
                                Toast.makeText(getApplicationContext(), "Democrat wins " + selState2 + "!", Toast.LENGTH_LONG).show();
                            }
                        });

            // display error
                        simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                return false;
                            }
                        });

                        // Only when the new total reaches 270, a second 15-second wait lets the
                        // state video play before the game-over video.
                        if (demWins == 1) {

                    /********* Delay Below ******/
                            new CountDownTimer(15000, 1000) {
                                public void onTick(long millinsUntilFinished) {
                                }

                                public void onFinish() {

                            /******* Display video *******/
                                    simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.demgameover));
                                    // demgameover is referenced by resource id here, while the
                                    // other clips are looked up by name.
                                    simpleVideoView3.start();

                            /*----------Listener goes here-----------*/
                                    simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            simpleVideoView3.suspend();
                                            simpleVideoView3.setVideoURI(null);
                                            Toast.makeText(getApplicationContext(), "Game Over!", Toast.LENGTH_LONG).show();

                                        }
                                    });

                            // display error
                                    simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            // The trailing 0 sets errors from a game-over clip
                                            // apart from those of a result clip.
                                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video 0", Toast.LENGTH_LONG).show();
                                            return false;
                                        }
                                    });

                                }
                            }.start();
                        }
                    } else if (demFinalPerc < repFinalPerc) {

                        // Republican mirror of the block above: repwin clip and toast, then
                        // repgameover after a further 15 seconds if repWins is set.
                        final String selState2 = selState.replaceAll("\\s", "");
                        String videoName = "repwin";

                        /******* Display video *******/
                        int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                        simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                        simpleVideoView3.start();

            /*----------Listener goes here-----------*/
                        simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                simpleVideoView3.suspend();
                                simpleVideoView3.setVideoURI(null);
                                Toast.makeText(getApplicationContext(), "Republican wins " + selState2 + "!", Toast.LENGTH_LONG).show();
                            }
                        });

            // display error
                        simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                return false;
                            }
                        });

                        // Set only when this state took the Republican total past 269.
                        if (repWins == 1) {

                                    /********* Delay Below ******/
                            new CountDownTimer(15000, 1000) {
                                public void onTick(long millinsUntilFinished) {
                                }

                                public void onFinish() {

                            /******* Display video *******/
                                    simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.repgameover));
                                    simpleVideoView3.start();

                            /*----------Listener goes here-----------*/
                                    simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            simpleVideoView3.suspend();
                                            simpleVideoView3.setVideoURI(null);
                                            Toast.makeText(getApplicationContext(), "Game Over!", Toast.LENGTH_LONG).show();

                                        }
                                    });

                            // display error
                                    simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video 0", Toast.LENGTH_LONG).show();
                                            return false;
                                        }
                                    });

                                }
                            }.start();
                        }
                    }

                }
            }.start();


        }
        else {
                /////// electoral votes calculation
            Cursor res43 = myDB.getStateEV(selState);
            // Ordinary result: the same tally as in the landslide timer runs at once, with no
            // bonus and no delay.
            while (res43.moveToNext()) {
                EVotes = res43.getInt(0);
            }
            res43.close();


            int demWins = 0;
            int repWins = 0;

            // Here the Democrat share lies outside the recount band 49.8 to 50.2, so the two
            // rounded shares can't be equal and exactly one side takes EVotes.
            if (demFinalPerc > repFinalPerc) {
                demWinsEV = EVotes;
                repWinsEV = 0;
            } else if (demFinalPerc < repFinalPerc) {
                demWinsEV = 0;
                repWinsEV = EVotes;
            }

            ///// GET / ADD AND UPDATE GRAND ELECTION ELECTORAL VOTES - RUNNING TOTAL
            Cursor res61 = myDB.getElecVotes("1");
            while (res61.moveToNext()) {
                currDemEVotes = res61.getInt(0);
                currRepEVotes = res61.getInt(1);
            }
            res61.close();

            int newDemEVotes = demWinsEV + currDemEVotes;
            int newRepEVotes = repWinsEV + currRepEVotes;

            myDB.updateElectoralVotes(newDemEVotes, newRepEVotes, "1");

            if (newDemEVotes>269) {
                demWins = 1;
            }
            else if (newRepEVotes>269) {
                repWins = 1;
            }

            /////// UPDATE STATE RESULTS // FINAL RESULTS

            myDB.updatePercVotes(selState, demFinalPerc, repFinalPerc);

            ////// results percentages Dem/Rep
            Cursor res66 = myDB.getElectionPercs(selState);
            while (res66.moveToNext()) {
                finalDemPerc3 = res66.getString(0);
                finalRepPerc3 = res66.getString(1);
            }
            res66.close();

            TextView tv66 = (TextView) findViewById(R.id.textView80);
            tv66.setText(finalDemPerc3);
            TextView tv67 = (TextView) findViewById(R.id.textView81);
            tv67.setText(finalRepPerc3);

            Cursor res76 = myDB.getStateId(selState);
            while (res76.moveToNext()) {
                stateId = res76.getInt(0);
            }
            res76.close();

            myDB.updateStateIndex("1", stateId);

            // Same reset as on the landslide path, done before the result video starts.
            myDB.update500K(0, 0, "1");


            if ((demFinalPerc > repFinalPerc)) {

                final String selState2 = selState.replaceAll("\\s", "");
                String videoName = "demwin";

                /******* Display video *******/
                int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                simpleVideoView3.start();

            /*----------Listener goes here-----------*/
                simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        simpleVideoView3.suspend();
                        simpleVideoView3.setVideoURI(null);
                        Toast.makeText(getApplicationContext(), "Democrat wins " + selState2 + "!", Toast.LENGTH_LONG).show();
                    }
                });

            // display error
                simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                        return false;
                    }
                });

                // The game-over clip is queued 15 seconds after the state clip only when this
                // state carried the Democrat total to 270 or more.
                if (demWins == 1) {

                    /********* Delay Below ******/
                    new CountDownTimer(15000, 1000) {
                        public void onTick(long millinsUntilFinished) {
                        }

                        public void onFinish() {

                            /******* Display video *******/
                            simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.demgameover));
                            simpleVideoView3.start();

                            /*----------Listener goes here-----------*/
                            simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    simpleVideoView3.suspend();
                                    simpleVideoView3.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Game Over!", Toast.LENGTH_LONG).show();

                                }
                            });

                            // display error
                            simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video 0", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });

                        }
                    }.start();
                }
            } else if (demFinalPerc < repFinalPerc) {

                final String selState2 = selState.replaceAll("\\s", "");
                String videoName = "repwin";

                /******* Display video *******/
                int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                simpleVideoView3.start();

            /*----------Listener goes here-----------*/
                simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        simpleVideoView3.suspend();
                        simpleVideoView3.setVideoURI(null);
                        Toast.makeText(getApplicationContext(), "Republican wins " + selState2 +"!", Toast.LENGTH_LONG).show();
                    }
                });

            // display error
                simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                        return false;
                    }
                });

                // Republican counterpart of the game-over delay above.
                if (repWins == 1) {

                            /********* Delay Below ******/
                    new CountDownTimer(15000, 1000) {
                        public void onTick(long millinsUntilFinished) {
                        }

                        public void onFinish() {

                            /******* Display video *******/
                            simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.repgameover));
                            simpleVideoView3.start();

                            /*----------Listener goes here-----------*/
                            simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    simpleVideoView3.suspend();
                                    simpleVideoView3.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Game Over!", Toast.LENGTH_LONG).show();

                                }
                            });

                            // display error
                            simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video 0", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });

                        }
                    }.start();
                }
            }

        }
        // Closed only here, after every branch, because the recount branch reads res83 again.
        res83.close();

    }



    /**
     * Inflates menu_main; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }




    /**
     * The settings item plays the instructions clip with playback controls attached, and its
     * completion listener detaches them again. Every item, handled or not, is still passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {

            mediaControls = new MediaController(this);
            simpleVideoView3.setMediaController(mediaControls);

            String videoName = "instructions";

            /******* Display video *******/
            int videoNum = this.getResources().getIdentifier(videoName, "raw", this.getPackageName());
            simpleVideoView3.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + videoNum));
            simpleVideoView3.start(); //start video
            simpleVideoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    simpleVideoView3.suspend();
                    simpleVideoView3.setVideoURI(null);
                    simpleVideoView3.setMediaController(null);

                }
            });

            simpleVideoView3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    return false;
                }
            });


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a cancelable dialog with the given title and text; onBackPressed uses it for its
     * advice.
     */
    public void showMessage(String title, String Message) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }


    /**
     * super.onBackPressed is never called, so pressing back here only shows the advice dialog
     * instead of closing the activity.
     */
    @Override
    public void onBackPressed() {

        showMessage("Game Play Advice",
                    "Avoid using your phone's back button; use game's navigation buttons. " +
                    "ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.");
    }


}
