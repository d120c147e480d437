/*
 * Shows one state's demographic makeup and its pre- and post-visit poll numbers, and lets the
 * player apply one poll update that can award a party $500,000. onStart enables button8 from the
 * stored change and press-conference flags, reads the current-state row, and fills three grids of
 * TextViews from DatabaseHelper cursors. updatePoll clears the flag, shifts every group's
 * pre-visit numbers by the campaign and scandal points, and pays whichever party has the higher
 * average. It then stores the new funds and post-visit poll, redraws that grid, and plays a result
 * video whose completion shows a toast. Fields carry the selected state, the points and the award
 * message between these steps and into the listeners.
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

/**
 * Game screen reached from the other activities through the navigation handlers below; all shared
 * state lives in the fields, which are refilled from the database rather than kept across visits.
 */
public class TwoActivity extends AppCompatActivity {
VideoView simpleVideoView2;
DatabaseHelper myDB;
Button clk, myButton8;
/**
 * Name of the selected state, taken from the current-state row; it is the key passed to the
 * demographics, poll and state-id queries.
 */
String selState;
/**
 * Campaign and scandal points for each party, read from columns 1 to 4 of the current-state row;
 * updatePoll turns them into the poll shift.
 */
int campD, campR, scanD, scanR;
//Demographic Poll %s
String demWhite, demBlack, demHisp, demAsian, demIA, demOther;
//Party Choice %s
String repWhite, repBlack, repHisp, repAsian, repIA, repOther;
//Post Half Hour
String demWhite2, demBlack2, demHisp2, demAsian2, demIA2, demOther2;
/**
 * Post-visit strings are kept apart from the pre-visit ones so onStart can show both grids from
 * one pass over the fields.
 */
String repWhite2, repBlack2, repHisp2, repAsian2, repIA2, repOther2;
//Unformatted Demo
double demWhiteU, demBlackU, demHispU, demAsianU, demIAU, demOtherU;
/**
 * Same twelve poll columns as the string fields, read as doubles so updatePoll can do arithmetic
 * on them.
 */
double repWhiteU, repBlackU, repHispU, repAsianU, repIAU, repOtherU;
//500K Stuff
int numState, newDemBal, newRepBal, currDemFunds, currRepFunds;
/**
 * Chosen by the award branch in updatePoll; msg500K is read later by the video completion
 * listener, so it must be set before the video starts.
 */
String videoName, msg500K;
MediaController mediaControls;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_two);
      // One helper per activity instance, used by every query and update below.
      myDB = new DatabaseHelper(this);
      clk = (Button) findViewById(R.id.button);
      simpleVideoView2 = (VideoView) findViewById(R.id.simpleVideoView2);
      myButton8 = (Button) findViewById(R.id.button8);
      // The layout's android:onClick makes the button clickable; it starts locked until onStart
      // reads the flags.
      myButton8.setClickable(false);
   }
   /**
    * setIntent makes later getIntent calls return the newest intent, not the one that first
    * created the activity.
    */
   @Override
   protected void onNewIntent(Intent intent)
   {
      super.onNewIntent(intent);
      setIntent(intent);
   }



   /**
    * Runs each time the screen becomes visible, so returning from another activity redraws all
    * three grids from the database.
    */
   @Override
   protected void onStart() {
      super.onStart();
      // button8 is enabled only when the change flag is 1 and both press-conference columns are 1.
      // When the flag is not 1 this block is skipped and the button keeps its earlier state:
      // locked from onCreate or from updatePoll.
      Cursor res39 = myDB.getMasterChangeVal("1");
      while (res39.moveToNext()) {
         int MasterChangeVal = res39.getInt(0);
         if (MasterChangeVal == 1) {
            Cursor res94 = myDB.getPressConfState("1");
            while (res94.moveToNext()) {
               int pressc_d = res94.getInt(0);
               int pressc_r = res94.getInt(1);
               if (pressc_d == 1 && pressc_r == 1) {
                  myButton8.setClickable(true);
                  myButton8.setAlpha(1.0f);
               } else {
                  myButton8.setClickable(false);
                  myButton8.setAlpha(0.5f);
               }
            }
            res94.close();
         }
      }
      res39.close();
      // If several rows match, the last one's values win. If none match, selState keeps its
      // earlier value, which is null on the first start.
      Cursor res54 = myDB.getCurrentState("1");
      while (res54.moveToNext()) {
         selState = res54.getString(0);
         campD = res54.getInt(1);
         campR = res54.getInt(2);
         scanD = res54.getInt(3);
         scanR = res54.getInt(4);
      }
      res54.close();

      //Get Dem Number
      Cursor res = myDB.getDemographics(selState);
      while (res.moveToNext()) {
         demWhite = res.getString(0);
         demBlack = res.getString(1);
         demHisp = res.getString(2);
         demAsian = res.getString(3);
         demIA = res.getString(4);
         demOther = res.getString(5);
      }
      res.close();
      TextView tv = (TextView) findViewById(R.id.textView50);
      tv.setText(demWhite);
      TextView tv1 = (TextView) findViewById(R.id.textView51);
      tv1.setText(demBlack);
      TextView tv2 = (TextView) findViewById(R.id.textView52);
      tv2.setText(demHisp);
      TextView tv3 = (TextView) findViewById(R.id.textView53);
      tv3.setText(demAsian);
      TextView tv4 = (TextView) findViewById(R.id.textView54);
      tv4.setText(demIA);
      TextView tv5 = (TextView) findViewById(R.id.textView55);
      tv5.setText(demOther);

      //Get Demographic poll Numbers
      Cursor res6 = myDB.getPreVisitPoll(selState);
      while (res6.moveToNext()) {
         demWhite = res6.getString(0);
         demBlack = res6.getString(1);
         demHisp = res6.getString(2);
         demAsian = res6.getString(3);
         demIA = res6.getString(4);
         demOther = res6.getString(5);
         repWhite = res6.getString(6);
         repBlack = res6.getString(7);
         repHisp = res6.getString(8);
         repAsian = res6.getString(9);
         repIA = res6.getString(10);
         repOther = res6.getString(11);
      }
      res6.close();
      //Set Demographic poll
      TextView tv6 = (TextView) findViewById(R.id.textView19);
      tv6.setText(demWhite);
      TextView tv7 = (TextView) findViewById(R.id.textView20);
      tv7.setText(demBlack);
      TextView tv8 = (TextView) findViewById(R.id.textView21);
      tv8.setText(demHisp);
      TextView tv9 = (TextView) findViewById(R.id.textView22);
      tv9.setText(demAsian);
      TextView tv10 = (TextView) findViewById(R.id.textView23);
      tv10.setText(demIA);
      TextView tv11 = (TextView) findViewById(R.id.textView24);
      tv11.setText(demOther);

      //Repeat for PArty Choice
      TextView tv12 = (TextView) findViewById(R.id.textView25);
      tv12.setText(repWhite);
      TextView tv13 = (TextView) findViewById(R.id.textView26);
      tv13.setText(repBlack);
      TextView tv14 = (TextView) findViewById(R.id.textView27);
      tv14.setText(repHisp);
      TextView tv15 = (TextView) findViewById(R.id.textView28);
      tv15.setText(repAsian);
      TextView tv16 = (TextView) findViewById(R.id.textView29);
      tv16.setText(repIA);
      TextView tv17 = (TextView) findViewById(R.id.textView30);
      tv17.setText(repOther);

      //get half hour poll data
      Cursor res11 = myDB.getPostVisitPoll(selState);
      while (res11.moveToNext()) {
         demWhite2 = res11.getString(0);
         demBlack2 = res11.getString(1);
         demHisp2 = res11.getString(2);
         demAsian2 = res11.getString(3);
         demIA2 = res11.getString(4);
         demOther2 = res11.getString(5);
         repWhite2 = res11.getString(6);
         repBlack2 = res11.getString(7);
         repHisp2 = res11.getString(8);
         repAsian2 = res11.getString(9);
         repIA2 = res11.getString(10);
         repOther2 = res11.getString(11);

      }
      res11.close();
      //Set Demograph
      TextView tv18 = (TextView) findViewById(R.id.textView37);
      tv18.setText(demWhite2);
      TextView tv19 = (TextView) findViewById(R.id.textView38);
      tv19.setText(demBlack2);
      TextView tv20 = (TextView) findViewById(R.id.textView39);
      tv20.setText(demHisp2);
      TextView tv21 = (TextView) findViewById(R.id.textView40);
      tv21.setText(demAsian2);
      TextView tv22 = (TextView) findViewById(R.id.textView41);
      tv22.setText(demIA2);
      TextView tv23 = (TextView) findViewById(R.id.textView42);
      tv23.setText(demOther2);

      //Set Party Choice
      TextView tv24 = (TextView) findViewById(R.id.textView43);
      tv24.setText(repWhite2);
      TextView tv25 = (TextView) findViewById(R.id.textView44);
      tv25.setText(repBlack2);
      TextView tv26 = (TextView) findViewById(R.id.textView45);
      tv26.setText(repHisp2);
      TextView tv27 = (TextView) findViewById(R.id.textView46);
      tv27.setText(repAsian2);
      TextView tv28 = (TextView) findViewById(R.id.textView47);
      tv28.setText(repIA2);
      TextView tv29 = (TextView) findViewById(R.id.textView48);
      tv29.setText(repOther2);

   }
   /**
    * Public handlers taking a View, as the layout's android:onClick requires; each starts another
    * activity without finishing this one.
    */
   public void onMainClick(View view) {

            Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);

      startActivity(myIntent);

   }
   public void onElectionClick(View view) {

      Intent myIntent = new Intent(getApplicationContext(), ThreeActivity.class);

      startActivity(myIntent);

   }   public void onWarRoomClick(View view) {

      Intent myIntent = new Intent(getApplicationContext(), FourActivity.class);

      startActivity(myIntent);

   }

   /**
    * The flag is cleared and the button locked before any computation. Because onStart only
    * unlocks the button when the flag is 1, a second tap cannot apply the shift again until the
    * flag is set to 1 elsewhere.
    */
   public void updatePoll(View view) {
      //reset the change flag and disable the button first
      int MasterChangeVal = 0;
      myDB.updateMasterChangeVal("1", MasterChangeVal);
      myButton8.setClickable(false);
      myButton8.setAlpha(0.5f);

      //get current State data
   Cursor res54 = myDB.getCurrentState("1");
   while (res54.moveToNext()) {
      selState = res54.getString(0);
      campD = res54.getInt(1);
      campR = res54.getInt(2);
      scanD = res54.getInt(3);
      scanR = res54.getInt(4);
   }
   res54.close();
      //get pre-visit poll data for the selected state

      Cursor res6 = myDB.getPreVisitPoll(selState);
      // Same columns that onStart reads as strings, read here as doubles for the shift.
      while (res6.moveToNext()) {
         demWhiteU = res6.getDouble(0);
         demBlackU = res6.getDouble(1);
         demHispU = res6.getDouble(2);
         demAsianU = res6.getDouble(3);
         demIAU = res6.getDouble(4);
         demOtherU = res6.getDouble(5);
         repWhiteU = res6.getDouble(6);
         repBlackU = res6.getDouble(7);
         repHispU = res6.getDouble(8);
         repAsianU = res6.getDouble(9);
         repIAU = res6.getDouble(10);
         repOtherU = res6.getDouble(11);
      }
      res6.close();
      // Each party's scandal loss is taken from its campaign points, and the difference is split
      // evenly between the parties. For example, campD 5 - scanD 1 = 4 and campR 1 - scanR 0 = 1
      // give netValD 3, so every dem group gains 1.5 and every rep group loses 1.5. Each group's
      // dem + rep sum is therefore unchanged. If the totals are equal, nothing moves.
      double adjValD1 = campD - scanD;
      double adjValR1 = campR - scanR;
      double netValD = adjValD1 - adjValR1;
      double netValR = adjValR1 - adjValD1;
      // Half of netValD goes to the Democrats and the opposite half to the Republicans, because
      // netValR is always the negative of netValD.
      double adjValD = netValD / 2;
      double adjValR = netValR / 2;
      //subtract, then divide by 2, then add net to each

      double upDemWhite = demWhiteU + adjValD;
      double upRepWhite = repWhiteU + adjValR;
      double upDemBlack = demBlackU + adjValD;
      double upRepBlack = repBlackU + adjValR;
      double upDemHisp = demHispU + adjValD;
      double upRepHisp = repHispU + adjValR;
      double upDemAsian = demAsianU + adjValD;
      double upRepAsian = repAsianU + adjValR;
      double upDemIA = demIAU + adjValD;
      double upRepIA = repIAU + adjValR;
      double upDemOther = demOtherU + adjValD;
      double upRepOther = repOtherU + adjValR;



      //and put back into db and Post Visit after making math
         //simple average of all six
         double demOverall = (upDemWhite + upDemBlack + upDemHisp + upDemAsian + upDemIA + upDemOther) / 6;
         double repOverall = (upRepWhite + upRepBlack + upRepHisp + upRepAsian + upRepIA + upRepOther) / 6;
         //Set 500K accordingly
         //Get state number for updating
         Cursor res76 = myDB.getStateId(selState);
         while (res76.moveToNext()) {
            // Keeps the last matching row's id, minus one.
            numState = res76.getInt(0) - 1;
         }
         res76.close();
         // Strict comparisons send only exactly equal double averages to the tie branch.
         if (demOverall > repOverall) {
            //dem gets $500K
            videoName = "dem500k";
            msg500K = "Democrats get $500,000!";
            // The first argument is the Democratic award flag and the second the Republican one,
            // as the three branches mirror.
            myDB.update500K(1, 0, "1");
            //get dem and rep balance
            Cursor res44 = myDB.getAvailFunds("1");
            while (res44.moveToNext()) {
               currDemFunds = res44.getInt(0);
               currRepFunds = res44.getInt(1);
            }
            res44.close();
           newDemBal = currDemFunds + 500000;
            newRepBal = currRepFunds;
         } else if (demOverall < repOverall) {
            //rep gets $500K
            videoName = "rep500k";
            msg500K = "Republicans get $500,000!";
            myDB.update500K(0, 1, "1");
            Cursor res44 = myDB.getAvailFunds("1");
            while (res44.moveToNext()) {
               currDemFunds = res44.getInt(0);
               currRepFunds = res44.getInt(1);
            }
            res44.close();
            newDemBal = currDemFunds;
            newRepBal = currRepFunds + 500000;
         } else {
            //Nobody gets $500K
            videoName = "tie500k";
            msg500K = "Nobody gets $500,000!";
            // In a tie both flags are cleared and the balances are written back unchanged.
            myDB.update500K(0, 0, "1");
            Cursor res44 = myDB.getAvailFunds("1");
            while (res44.moveToNext()) {
               currDemFunds = res44.getInt(0);
               currRepFunds = res44.getInt(1);
            }
            res44.close();
            newDemBal = currDemFunds;
            newRepBal = currRepFunds;

         }
         //take new balances and update db
         myDB.updateAvailFunds(newDemBal, newRepBal, "1");

         //round results
         int scale = (int) Math.pow(10, 1);
         double white_d = (double) Math.round(upDemWhite * scale) / scale;
         double white_r = (double) Math.round(upRepWhite * scale) / scale;
         double black_d = (double) Math.round(upDemBlack * scale) / scale;
         double black_r = (double) Math.round(upRepBlack * scale) / scale;
         double hisp_d = (double) Math.round(upDemHisp * scale) / scale;
         double hisp_r = (double) Math.round(upRepHisp * scale) / scale;
         double asian_d = (double) Math.round(upDemAsian * scale) / scale;
         double asian_r = (double) Math.round(upRepAsian * scale) / scale;
         double ia_d = (double) Math.round(upDemIA * scale) / scale;
         double ia_r = (double) Math.round(upRepIA * scale) / scale;
         double other_d = (double) Math.round(upDemOther * scale) / scale;
         double other_r = (double) Math.round(upRepOther * scale) / scale;

         // Arguments go state, then the six Democratic groups, then the six Republican groups, in
         // the same group order as the poll columns.
         myDB.updatePostVisit(selState, white_d, black_d, hisp_d, asian_d, ia_d, other_d, white_r, black_r, hisp_r, asian_r, ia_r, other_r);

         //refill the stuff
         Cursor res11 = myDB.getPostVisitPoll(selState);
         while (res11.moveToNext()) {
            demWhite = res11.getString(0);
            demBlack = res11.getString(1);
            demHisp = res11.getString(2);
            demAsian = res11.getString(3);
            demIA = res11.getString(4);
            demOther = res11.getString(5);
            repWhite = res11.getString(6);
            repBlack = res11.getString(7);
            repHisp = res11.getString(8);
            repAsian = res11.getString(9);
            repIA = res11.getString(10);
            repOther = res11.getString(11);

         }
         res11.close();
         //Set Demograph
         TextView tv18 = (TextView) findViewById(R.id.textView37);
         tv18.setText(demWhite);
         TextView tv19 = (TextView) findViewById(R.id.textView38);
         tv19.setText(demBlack);
         TextView tv20 = (TextView) findViewById(R.id.textView39);
         tv20.setText(demHisp);
         TextView tv21 = (TextView) findViewById(R.id.textView40);
         tv21.setText(demAsian);
         TextView tv22 = (TextView) findViewById(R.id.textView41);
         tv22.setText(demIA);
         TextView tv23 = (TextView) findViewById(R.id.textView42);
         tv23.setText(demOther);

         //Set Party Choice
         TextView tv24 = (TextView) findViewById(R.id.textView43);
         tv24.setText(repWhite);
         TextView tv25 = (TextView) findViewById(R.id.textView44);
         tv25.setText(repBlack);
         TextView tv26 = (TextView) findViewById(R.id.textView45);
         tv26.setText(repHisp);
         TextView tv27 = (TextView) findViewById(R.id.textView46);
         tv27.setText(repAsian);
         TextView tv28 = (TextView) findViewById(R.id.textView47);
         tv28.setText(repIA);
         TextView tv29 = (TextView) findViewById(R.id.textView48);
         tv29.setText(repOther);
         //Run video
         int videoNum = this.getResources().getIdentifier(videoName, "raw", this.getPackageName());
         simpleVideoView2.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
         simpleVideoView2.start();
         // The award toast appears only once the video finishes. suspend and the null URI release
         // playback so the view is empty until the next video.
         simpleVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
               simpleVideoView2.suspend();
               simpleVideoView2.setVideoURI(null);
               Toast.makeText(getApplicationContext(), ""
                              + msg500K, Toast.LENGTH_LONG)
                              .show();

            }

         });
         simpleVideoView2.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning false leaves the error unhandled, so the platform's default error handling
            // still runs after the toast.
            public boolean onError(MediaPlayer mp, int what, int extra) {
               Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video",
                     Toast.LENGTH_LONG).show();
               return false;
            }
         });
   }

   //control video play from hidden menu
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      //Inflate the menu:  Adds items to the action bar if it is present
      getMenuInflater().inflate(R.menu.menu_main, menu);
      // Returning true lets the inflated menu be shown.
      return true;
   }

   /**
    * Any item other than action_settings falls through to the superclass; the settings item also
    * reaches the same return after starting the video.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handle item selection

      switch (item.getItemId()) {

         case R.id.action_settings:

            // Only the instructions video gets playback controls. They are removed on completion
            // so the result video in updatePoll plays without them.
            mediaControls = new MediaController(TwoActivity.this);
            simpleVideoView2.setMediaController(mediaControls);
            String videoName2 = "instructions";
            int videoNum = this.getResources().getIdentifier(videoName2, "raw", this.getPackageName());
            simpleVideoView2.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
            simpleVideoView2.start();
            simpleVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

               public void onCompletion(MediaPlayer mp) {
                  simpleVideoView2.suspend();
                  simpleVideoView2.setVideoURI(null);
                  simpleVideoView2.setMediaController(null);
               }

            });
            simpleVideoView2.setOnErrorListener(new MediaPlayer.OnErrorListener() {
               public boolean onError(MediaPlayer mp, int what, int extra) {
                  Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video",
                        Toast.LENGTH_LONG).show();
                  return false;
               }
            });
      }


      return super.onOptionsItemSelected(item);
   }

   //show a cancelable message dialog
   public void showMessage(String title,String message) {
      // Cancelable, so the back button or a tap outside dismisses the dialog.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setCancelable(true);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.show();

   }
   //block the back button with a message
   @Override
   public void onBackPressed() {
      // super is not called, so back never leaves this activity; it only opens the advice dialog,
      // which back can then dismiss because it is cancelable.
      showMessage("Game Play Advice", "Avoid using your phone's back button; use game's navigation buttons. ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.");
   }
}
