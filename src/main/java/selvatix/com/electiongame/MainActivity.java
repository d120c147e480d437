/*
 * Runs the main screen of a two-party election game on top of a SQLite helper, where many reads
 * and writes are keyed on row "1". On creation it either rebuilds every table from the states.csv
 * asset or keeps the saved game, then puts the saved current state back in the state spinner.
 * Picking a different state starts a round through newRound, which clears the four round scores
 * held in text views and may draw that state's one-time donation. During a round, the Democratic
 * and Republican handlers deduct campaign costs, count bankruptcies, roll campaign points and roll
 * for press-conference scandals, and every clip plays in one shared VideoView. The navigation
 * handlers save the selected state and the four scores to the current-state row before starting
 * TwoActivity, ThreeActivity or FourActivity, and onStart rereads both parties' funds each time
 * the screen becomes visible.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.MediaController;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Scratch holder for formatted currency text, overwritten by the listener, stateDraw and
     * onStart.
     */
    String cString;
    DatabaseHelper myDB;

    String videoName;
    /**
     * Last value read by getMasterChangeVal; the three navigation handlers write it back unchanged
     * with the round scores.
     */
    int MasterChangeVal;

    /**
     * mySpinner picks the state. mySpinner2 holds the Democratic strategy, which prices textView17
     * and drives demCount. mySpinner3 holds the Republican strategy, which prices textView18 and
     * drives repCount.
     */
    Spinner mySpinner;
    Spinner mySpinner2;
    Spinner mySpinner3;

    /**
     * One view plays every clip, and each play installs fresh completion and error listeners,
     * replacing the previous ones.
     */
    VideoView simpleVideoView;
    /**
     * Attached only while the instructions clip plays; its completion listener detaches the
     * controller again.
     */
    MediaController mediaControls;

    /**
     * Filled by the last scandal lookup of either party. The completion toasts read s_Val when the
     * clip ends, not when the roll happens.
     */
    String s_Roll;
    String s_Val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every database call in this activity goes through this helper instance.
        myDB = new DatabaseHelper(this);

        mySpinner = (Spinner) findViewById(R.id.spinner);
        mySpinner2 = (Spinner) findViewById(R.id.spinner2);
        mySpinner3 = (Spinner) findViewById(R.id.spinner3);
        simpleVideoView = (VideoView) findViewById(R.id.simpleVideoView);
        // Buttons and check boxes 1 and 3 belong to the Democratic side (visit and press
        // conference), and 2 and 4 to the Republican side, as demScandal and repScandal pair them.
        myButton1 = (Button) findViewById(R.id.button1);
        myButton2 = (Button) findViewById(R.id.button2);
        myButton3 = (Button) findViewById(R.id.button3);
        myButton4 = (Button) findViewById(R.id.button4);
        myCheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
        myCheckBox2 = (CheckBox) findViewById(R.id.checkBox2);
        myCheckBox3 = (CheckBox) findViewById(R.id.checkBox3);
        myCheckBox4 = (CheckBox) findViewById(R.id.checkBox4);

        ArrayAdapter<CharSequence> states = ArrayAdapter.createFromResource(this, R.array.states, android.R.layout.simple_spinner_item);
        states.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpinner.setAdapter(states);
        ArrayAdapter<CharSequence> strategies = ArrayAdapter.createFromResource(this, R.array.strategies, android.R.layout.simple_spinner_item);
        strategies.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpinner2.setAdapter(strategies);
        // Both strategy spinners share one adapter, so a given position means the same strategy
        // and the same cost column for either party.
        mySpinner3.setAdapter(strategies);

        // The start menu stores 1 for a new game and 2 to resume; nothing is stored on a first
        // start. Every value but 2 sets up a new game, which stores 2.
        int gameMarker = 0;
        // If several rows come back, the loop keeps the last row's value; with no row, gameMarker
        // stays 0 and a new game is built.
        Cursor res204 = myDB.getGameMarker("1");
        while (res204.moveToNext()) {
            gameMarker = res204.getInt(0);
        }
        res204.close();
        if (gameMarker != 2) {
            newGame();
        }
        // The spinner is set to the saved state before the listener is attached. The listener's
        // first call therefore finds the selection equal to the stored current state. After
        // newGame, that stored state is the first line of states.csv.
        Cursor res54 = myDB.getCurrentState("1");
        while (res54.moveToNext()) {
            mySpinner.setSelection(states.getPosition(res54.getString(0)));
        }
        res54.close();

        // The first selection restores the saved state and starts no round. Picking another state
        // starts that state's round. Every change shows both parties' campaign costs.
        AdapterView.OnItemSelectedListener selListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection is read from the state spinner even when a strategy spinner fired,
                // so a strategy change compares an unchanged state and starts no round.
                String selState = mySpinner.getSelectedItem().toString();
                Cursor res54 = myDB.getCurrentState("1");
                while (res54.moveToNext()) {
                    // newRound stores selState as the current state, so later callbacks for the
                    // same selection find a match and do not start the round again.
                    if (!res54.getString(0).equals(selState)) {
                        newRound(selState);
                    }
                }
                res54.close();
                Cursor res12 = myDB.getCampCost(selState);
                // The strategies array follows the cost columns: BE_HONEST, PROMISE_A, SELL_SOUL.
                while (res12.moveToNext()) {
                    TextView tv98 = (TextView) findViewById(R.id.textView17);
                    // Example: a cost of 250000 formats as "$250,000.00", and removing ".00" shows
                    // "$250,000". demCount and repCount later strip the symbol and commas to parse
                    // this text back.
                    cString = (NumberFormat.getCurrencyInstance(Locale.US)).format(res12.getInt(mySpinner2.getSelectedItemPosition()));
                    tv98.setText(cString.replaceAll("\\.00", ""));
                    TextView tv97 = (TextView) findViewById(R.id.textView18);
                    cString = (NumberFormat.getCurrencyInstance(Locale.US)).format(res12.getInt(mySpinner3.getSelectedItemPosition()));
                    tv97.setText(cString.replaceAll("\\.00", ""));
                }
                res12.close();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        mySpinner.setOnItemSelectedListener(selListener);
        mySpinner2.setOnItemSelectedListener(selListener);
        mySpinner3.setOnItemSelectedListener(selListener);
    }

    /**
     * Drops and refills every table: the states, their polls and election rows from states.csv
     * (one line a state, in the order of the states array), 30 scandals, both players' starting
     * funds and home states, and the first state as the current one.
     */
    public void newGame() {
        myDB.onCreateHelper();
        String firstState = null;
        int stateCount = 0;
        try {
            // Each line holds a state name followed by numeric fields. Every field after the first
            // must parse as a number, so the file can have no header line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("states.csv")));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] v = line.split(",");
                // d is sized to the line's field count and d[0] stays unused. A line needs at
                // least 31 fields, or the reads up to d[30] fail with an index exception.
                double[] d = new double[v.length];
                for (int i = 1; i < v.length; i++) {
                    d[i] = Double.parseDouble(v[i]);
                }
                // Fields 1 and 8 to 18 are truncated to int by the casts, while fields 2 to 7 keep
                // their decimals.
                myDB.insertdata_T1(v[0], (int) d[1], d[2], d[3], d[4], d[5], d[6], d[7], (int) d[8], (int) d[9],
                        (int) d[10], (int) d[11], (int) d[12], (int) d[13], (int) d[14], (int) d[15], (int) d[16],
                        (int) d[17], (int) d[18]);
                // Fields 19 to 30 are written identically to two tables, so T3 and T5 start as
                // equal copies.
                myDB.insertdata_T3(v[0], d[19], d[20], d[21], d[22], d[23], d[24], d[25], d[26], d[27], d[28], d[29], d[30]);
                myDB.insertdata_T5(v[0], d[19], d[20], d[21], d[22], d[23], d[24], d[25], d[26], d[27], d[28], d[29], d[30]);
                // Each state also gets an all-zero T6 row, so every state has one row in T1, T3,
                // T5 and T6.
                myDB.insertdata_T6(v[0], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                if (firstState == null) {
                    firstState = v[0];
                }
                stateCount++;
            }
            reader.close();
        } catch (IOException e) {
            // IOException is rethrown unchecked, so a missing or unreadable asset stops onCreate
            // with an exception instead of leaving half-built tables unnoticed.
            throw new RuntimeException(e);
        }
        // Scandal n costs n points.
        for (int n = 1; n <= 30; n++) {
            myDB.insertdata_T2(n, n);
        }
        // An empty file leaves stateCount at 0, and nextInt(0) then throws
        // IllegalArgumentException.
        Random r = new Random();
        String[] home = new String[4];
        // Each of the four draws picks a row number from 1 to stateCount independently, so two
        // roles can get the same home state. With 50 lines, each draw falls in 1..50.
        Cursor[] homeRes = {myDB.getDemP(r.nextInt(stateCount) + 1), myDB.getRepP(r.nextInt(stateCount) + 1),
                myDB.getDemVP(r.nextInt(stateCount) + 1), myDB.getRepVP(r.nextInt(stateCount) + 1)};
        // The last row read wins. If a lookup returns no row, that home entry stays null.
        for (int i = 0; i < 4; i++) {
            while (homeRes[i].moveToNext()) {
                home[i] = homeRes[i].getString(0);
            }
            homeRes[i].close();
        }
        // Home states are passed in the order the cursors were built: Democratic P, Republican P,
        // Democratic VP, Republican VP.
        myDB.insertdata_T4(10000000, 10000000, 0, 0, 0, 0, home[0], home[1], home[2], home[3], 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // firstState is the first CSV name, which onCreate then selects in the spinner through
        // getCurrentState.
        myDB.insertdata_T7(firstState, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0);
        myDB.insertdata_T8(firstState, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 2);
    }

    /**
     * Starts the round of a newly picked state: it becomes the current state with its poll,
     * election and sabotage open again, and the scores and controls of the last round are reset.
     */
    public void newRound(String selState) {
        // Same argument order as in the navigation handlers: the four round scores are stored as 0
        // and the change value as 1.
        myDB.updateCurrentState(selState, 0, 0, 0, 0, "1", 1);
        myDB.updateMasterChangeVal_2("1", 1);
        myDB.updateMasterChangeVal_3("1", 1, 1);
        // The press-conference flags set by demScandal and repScandal are cleared for the new
        // round.
        myDB.updatePressConfState_D("1", 0);
        myDB.updatePressConfState_R("1", 0);
        // The score views must hold integer text, because the navigation handlers parse them with
        // Integer.parseInt.
        for (int id : new int[]{R.id.textView, R.id.textView2, R.id.textView3, R.id.textView4}) {
            ((TextView) findViewById(id)).setText("0");
        }
        for (CheckBox box : new CheckBox[]{myCheckBox1, myCheckBox2, myCheckBox3, myCheckBox4}) {
            box.setChecked(false);
        }
        // Re-enables and brightens every control that the visit and press-conference handlers
        // dimmed or locked during the last round.
        for (View control : new View[]{myButton1, myButton2, myButton3, myButton4, myCheckBox1, myCheckBox2,
                myCheckBox3, myCheckBox4}) {
            control.setClickable(true);
            control.setAlpha(1.0F);
        }
        // stateDraw runs after the resets, so any donation clip plays at the start of the new
        // round.
        stateDraw(selState);
    }

    /**
     * Draws, once a game, the donation or scandal-free pass of the twelve states that
     * StateDonationValue names; their flags in getQ_FP_DON start at index 5 in this order.
     */
    public void stateDraw(String selState) {
        // The list index maps to a flag column: index 0, Arizona, reads column 5, and index 2,
        // Minnesota, reads column 7.
        int flag = Arrays.asList("Arizona", "Hawaii", "Minnesota", "New Mexico", "South Carolina", "Connecticut",
                "Florida", "Kansas", "Montana", "New Hampshire", "Oregon", "Tennessee").indexOf(selState);
        Cursor res = myDB.getQ_FP_DON("1");
        // Returns without drawing when the state is not in the list, when no flag row exists, or
        // when the state's flag is already 1. On every other path, res stays open because columns
        // 19 to 22 are read from it below.
        if (flag < 0 || !res.moveToFirst() || res.getInt(flag + 5) == 1) {
            res.close();
            return;
        }
        // winB 1 credits the Democrats and 2 the Republicans. Any other value changes no funds and
        // shows no toast, but the flag update and the video below still run.
        int winB = new DonationCalculator().donWinner();
        StateDonationValue stateDon = new StateDonationValue();
        // stateDonVal writes to the database, as the Tennessee note below shows, so the helper is
        // handed over before the call.
        stateDon.myDB = myDB;
        stateDon.stateDonVal(selState, winB);
        int donAmount = stateDon.getDonAmount();
        int scandalFree = stateDon.getScandalFree();
        String donMessage = null;
        Cursor res44 = myDB.getAvailFunds("1");
        while (res44.moveToNext()) {
            if (winB == 1) {
                // Columns 21 and 22 hold the Democratic and Republican donation totals, and
                // columns 19 and 20 their scandal-free passes. The winner's value grows, and the
                // other is written back unchanged.
                myDB.updateDemAvailFunds(res44.getInt(0) + donAmount, "1");
                myDB.updateDON_AMT(res.getInt(21) + donAmount, res.getInt(22), "1");
                myDB.updateFP_AMT(res.getInt(19) + scandalFree, res.getInt(20), "1");
                donMessage = "Democrats get ";
            } else if (winB == 2) {
                myDB.updateRepAvailFunds(res44.getInt(1) + donAmount, "1");
                myDB.updateDON_AMT(res.getInt(21), res.getInt(22) + donAmount, "1");
                myDB.updateFP_AMT(res.getInt(19), res.getInt(20) + scandalFree, "1");
                donMessage = "Republicans get ";
            }
        }
        res44.close();
        res.close();
        if (donMessage != null) {
            cString = (NumberFormat.getCurrencyInstance(Locale.US)).format(donAmount).replaceAll("\\.00", "");
            // Example: donAmount 500000 for the Democrats gives "Democrats get $500,000
            // donation!". donAmount 0 gives "Democrats get a scandal-free pass!".
            donMessage = donMessage + (donAmount > 0 ? cString + " donation!" : "a scandal-free pass!");
        }
        // Tennessee has no case: stateDonVal writes its DON_TN flag itself.
        switch (selState) {
            case "Arizona": myDB.updateFP_AZ(1, "1"); break;
            case "Hawaii": myDB.updateFP_HI(1, "1"); break;
            case "Minnesota": myDB.updateFP_MN(1, "1"); break;
            case "New Mexico": myDB.updateFP_NM(1, "1"); break;
            case "South Carolina": myDB.updateFP_SC(1, "1"); break;
            case "Connecticut": myDB.updateDON_CT(1, "1"); break;
            case "Florida": myDB.updateDON_FL(1, "1"); break;
            case "Kansas": myDB.updateDON_KS(1, "1"); break;
            case "Montana": myDB.updateDON_MT(1, "1"); break;
            case "New Hampshire": myDB.updateDON_NH(1, "1"); break;
            case "Oregon": myDB.updateDON_OR(1, "1"); break;
        }
        // The anonymous completion listener can only capture a final local, so the message is
        // copied here.
        final String toastMessage = donMessage;
        // getIdentifier returns 0 when no raw resource has that name. The URI then points at no
        // clip, and the error listener shows its toast.
        int videoNum = getResources().getIdentifier(stateDon.getVideoName(), "raw", getPackageName());
        simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
        simpleVideoView.start();
        simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // Suspending and clearing the URI releases the finished clip's player before any
                // later clip is set.
                simpleVideoView.suspend();
                simpleVideoView.setVideoURI(null);
                if (toastMessage != null) {
                    Toast.makeText(getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
        simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                return false;
            }
        });
    }


    public void onGallupPollClick(View v) {
        // The four score views hold the Democratic and Republican campaign points and scandal
        // points of the current round. Each must be integer text, or parseInt throws.
        String selState = mySpinner.getSelectedItem().toString();
        TextView tv = (TextView) findViewById(R.id.textView);
        int CampD = Integer.parseInt(tv.getText().toString());
        TextView tv1 = (TextView) findViewById(R.id.textView2);
        int CampR = Integer.parseInt(tv1.getText().toString());
        TextView tv2 = (TextView) findViewById(R.id.textView3);
        int ScanD = Integer.parseInt(tv2.getText().toString());
        TextView tv3 = (TextView) findViewById(R.id.textView4);
        int ScanR = Integer.parseInt(tv3.getText().toString());
        // For each row read, the current-state row is rewritten with the selected state, the four
        // scores and the unchanged change value. This saves the round before the screen is left.
        Cursor res39 = myDB.getMasterChangeVal("1");
        while (res39.moveToNext()) {
            MasterChangeVal = (res39.getInt(0));
            myDB.updateCurrentState(selState,CampD,CampR,ScanD,ScanR,"1",MasterChangeVal);
        }
        res39.close();
        Intent intent = new Intent(getApplicationContext(), TwoActivity.class);
        startActivity(intent);
    }

    /**
     * Same save as onGallupPollClick, followed by a start of ThreeActivity.
     */
    public void onElectionClick(View v) {
        String selState = mySpinner.getSelectedItem().toString();
        TextView tv = (TextView) findViewById(R.id.textView);
        int CampD = Integer.parseInt(tv.getText().toString());
        TextView tv1 = (TextView) findViewById(R.id.textView2);
        int CampR = Integer.parseInt(tv1.getText().toString());
        TextView tv2 = (TextView) findViewById(R.id.textView3);
        int ScanD = Integer.parseInt(tv2.getText().toString());
        TextView tv3 = (TextView) findViewById(R.id.textView4);
        int ScanR = Integer.parseInt(tv3.getText().toString());
        Cursor res39 = myDB.getMasterChangeVal("1");
        while (res39.moveToNext()) {
            MasterChangeVal = (res39.getInt(0));
            myDB.updateCurrentState(selState,CampD,CampR,ScanD,ScanR,"1",MasterChangeVal);
        }
        res39.close();
        Intent intent = new Intent(getApplicationContext(), ThreeActivity.class);
        startActivity(intent);
    }

    int demFunds;
    int repFunds;
    @Override
    protected void onStart() {
        super.onStart();
        Cursor res44 = myDB.getAvailFunds("1");
        while (res44.moveToNext()) {
            demFunds = res44.getInt(0);
            repFunds = res44.getInt(1);
            TextView tv88 = (TextView)findViewById(R.id.textView15);
            cString = (NumberFormat.getCurrencyInstance (Locale.US)).format(demFunds);
            cString = cString.replaceAll("\\.00", "");
            tv88.setText(cString);
            TextView tv99 = (TextView)findViewById(R.id.textView16);
            cString = (NumberFormat.getCurrencyInstance (Locale.US)).format(repFunds);
            cString = cString.replaceAll("\\.00", "");
            tv99.setText(cString);
        }
        res44.close();
    }

    /**
     * Same save as onGallupPollClick, followed by a start of FourActivity.
     */
    public void onWarRoomClick(View v) {
        String selState = mySpinner.getSelectedItem().toString();
        TextView tv = (TextView) findViewById(R.id.textView);
        int CampD = Integer.parseInt(tv.getText().toString());
        TextView tv1 = (TextView) findViewById(R.id.textView2);
        int CampR = Integer.parseInt(tv1.getText().toString());
        TextView tv2 = (TextView) findViewById(R.id.textView3);
        int ScanD = Integer.parseInt(tv2.getText().toString());
        TextView tv3 = (TextView) findViewById(R.id.textView4);
        int ScanR = Integer.parseInt(tv3.getText().toString());
        Cursor res39 = myDB.getMasterChangeVal("1");
        while (res39.moveToNext()) {
            MasterChangeVal = (res39.getInt(0));
            myDB.updateCurrentState(selState,CampD,CampR,ScanD,ScanR,"1",MasterChangeVal);
        }
        res39.close();
        Intent intent = new Intent(getApplicationContext(), FourActivity.class);
        startActivity(intent);
    }





    /**
     * The dialog has no buttons. setCancelable(true) lets the back key dismiss it, which the
     * onBackPressed advice relies on.
     */
    public void showMessage(String title,String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /*Start of code for Button 3 to CheckBox 3 nested if loop for wake up!*/
    Button myButton3;
    CheckBox myCheckBox3;
    Button myButton1;
    CheckBox myCheckBox1;


    /**
     * Holds a Democratic press conference once per round; nothing happens once check box 3 is
     * checked. If a visit is planned (box 1 checked) but demCount has not yet locked button 1, the
     * handler only warns. Otherwise the press-conference and visit controls are locked until
     * newRound unlocks them.
     */
    public void demScandal(View v) {
        if (myCheckBox3.isChecked() == false) {
            if ((myCheckBox1.isChecked() == true) && (myButton1.isClickable() == true)) {
                showMessage("Wake Up!", "You planned to visit, but you didn't yet.");
            } else {
                myButton3.setAlpha(0.5F);
                myButton3.setClickable(false);
                myCheckBox3.setClickable(false);
                myButton1.setClickable(false);
                myCheckBox1.setClickable(false);
                myDB.updatePressConfState_D("1", 1);
                Cursor res45 = myDB.getPressC("1");
                while (res45.moveToNext()) {
                    // Adds one to the Democratic press-conference count (column 0) and writes the
                    // Republican count back unchanged.
                    myDB.updatePressC(res45.getInt(0) + 1, res45.getInt(1), "1");
                }
                res45.close();
                Random rD = new Random();
                // nextInt(6) + 1 gives 1 to 6, and only a 1 brings a scandal, so one press
                // conference in six goes wrong.
                int demRoll = rD.nextInt(6) + 1;
                if (demRoll == 1) {
                    Random myRandomD = new Random();
                    // Picks one of 30 scandal ids, 1 to 30.
                    int demVid = myRandomD.nextInt(30) + 1;
                    Cursor res2 = myDB.getDemScandal(demVid);
                    while (res2.moveToNext()) {
                        s_Roll = res2.getString(0);
                        s_Val = res2.getString(1);
                        }
                    res2.close();
                    TextView tv = (TextView)findViewById(R.id.textView3);
                    // textView3 is the Democratic scandal score that the navigation handlers parse
                    // as ScanD. s_Val keeps its previous value if the lookup returns no row.
                    tv.setText(s_Val);
                    String videoName = "scandaldem";
                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                    simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                    simpleVideoView.start();
                    simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            simpleVideoView.suspend();
                            simpleVideoView.setVideoURI(null);
                            Toast.makeText(getApplicationContext(), "Democrats lose " + s_Val + " points", Toast.LENGTH_LONG).show();
                        }
                    });
                    simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                    {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra)
                        {
                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    });
                } else {
                    // Writing "0" on a safe roll keeps integer text in the score view for the
                    // navigation handlers.
                    TextView tv = (TextView)findViewById(R.id.textView3);
                    tv.setText("0");
                }
            }
        }
    }
    /*End of code for Button 3 to CheckBox 3 nested if loop for wake up!*/

    /*Start of code for Button 4 to CheckBox 4 nested if loop for wake up!*/
    Button myButton4;
    CheckBox myCheckBox4;
    Button myButton2;
    CheckBox myCheckBox2;
    /**
     * Republican mirror of demScandal: check boxes 4 and 2, button 4 and button 2, column 1 of the
     * press-conference count, and score view textView4.
     */
    public void repScandal(View v) {
        if (myCheckBox4.isChecked() == false) {
            if ((myCheckBox2.isChecked() == true) && (myButton2.isClickable() == true)) {
                showMessage("Wake Up!", "You planned to visit, but you didn't yet.");
            } else {
                myButton4.setAlpha(0.5F);
                myButton4.setClickable(false);
                myCheckBox4.setClickable(false);
                myButton2.setClickable(false);
                myCheckBox2.setClickable(false);
                myDB.updatePressConfState_R("1", 1);
                Cursor res46 = myDB.getPressC("1");
                while (res46.moveToNext()) {
                    myDB.updatePressC(res46.getInt(0), res46.getInt(1) + 1, "1");
                }
                res46.close();
                Random rR = new Random();
                int repRoll = rR.nextInt(6) + 1;
                if (repRoll == 1) {
                    Random myRandomR = new Random();
                    int repVid = myRandomR.nextInt(30) + 1;
                    Cursor res3 = myDB.getRepScandal(repVid);
                    while (res3.moveToNext()) {
                        s_Roll = res3.getString(0);
                        s_Val = res3.getString(1);
                    }
                    res3.close();
                    TextView tv = (TextView)findViewById(R.id.textView4);
                    tv.setText(s_Val);
                    String videoName = "scandalrep";
                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                    simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                    simpleVideoView.start();
                    simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            simpleVideoView.suspend();
                            simpleVideoView.setVideoURI(null);
                            Toast.makeText(getApplicationContext(), "Republicans lose " + s_Val + " points", Toast.LENGTH_LONG).show();
                        }
                    });
                    simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                    {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra)
                        {
                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    });
                } else {
                    TextView tv = (TextView)findViewById(R.id.textView4);
                    tv.setText("0");
                }
            }
        }
    }
    /*End of code for Button 4 to CheckBox 4 nested if loop for wake up!*/

    /*Start of Register Dem Count button with check to stop click*/
    public void demCount(View v) {
        // Runs only when the visit is planned. Button 1 and check box 1 are locked at once, so
        // spending happens at most once per round, until newRound unlocks them.
        if (myCheckBox1.isChecked() == true) {
            myButton1.setClickable(false);
            myButton1.setAlpha(0.5F);
            myCheckBox1.setClickable(false);
            int demCampAmt;
            String demCampText;
            Cursor res44 = myDB.getAvailFunds("1");
            while (res44.moveToNext()) {
                int demCurrFunds = res44.getInt(0);
                TextView tv98 = (TextView)findViewById(R.id.textView17);
                // Everything but digits and dots is stripped, turning "$250,000" into "250000".
                // This parses because the listener removed ".00" when it wrote the text.
                demCampText = tv98.getText().toString().replaceAll("[^\\d.]+", "");
                demCampAmt = Integer.parseInt(demCampText);
                // Example: funds 1000000 and a cost of 3000000 give -2000000, which falls in the
                // first shortfall band below.
                int newDemFundsAvail = demCurrFunds - demCampAmt;
                // A shortfall from $1 to $5,000,000 adds one bankruptcy to the Democratic count,
                // and the third one plays the police clip. A larger one plays it at once.
                if (newDemFundsAvail < 0 && newDemFundsAvail >= -5000000) {
                    Cursor res41 = myDB.getBankruptCount("1");
                    while (res41.moveToNext()) {
                        int demBCnt = res41.getInt(0);
                        int newRepCount = res41.getInt(1);
                        int newDemCount = demBCnt + 1;
                        myDB.updateBankruptCount(newDemCount,newRepCount,"1");
                        if (newDemCount > 2) {
                            String videoName = "dembankruptpolice";
                            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                            simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                            simpleVideoView.start();
                            simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                            {
                                @Override
                                public void onCompletion(MediaPlayer mp)
                                {
                                    simpleVideoView.suspend();
                                    simpleVideoView.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Democrat spending has cost them the election!", Toast.LENGTH_LONG).show();
                                }
                            });
                            simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                            {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra)
                                {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });
                        } else {
                            String videoName = "dembankrupt";
                            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                            simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                            simpleVideoView.start();
                            simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                            {
                                @Override
                                public void onCompletion(MediaPlayer mp)
                                {
                                    simpleVideoView.suspend();
                                    simpleVideoView.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Democrats spending more than they have!", Toast.LENGTH_LONG).show();
                                }
                            });
                            simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                            {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra)
                                {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });
                        }
                    }
                    res41.close();
                }
                else if (newDemFundsAvail < -5000000) {
                    String videoName = "dembankruptpolice";
                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                    simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                    simpleVideoView.start();
                    simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            simpleVideoView.suspend();
                            simpleVideoView.setVideoURI(null);
                            Toast.makeText(getApplicationContext(), "Democrat spending has cost them the election!", Toast.LENGTH_LONG).show();
                        }
                    });
                    simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                    {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra)
                        {
                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    });

                    Cursor res41 = myDB.getBankruptCount("1");
                    while (res41.moveToNext()) {
                        int newDemCount = 3;
                        int newRepCount = res41.getInt(1);
                        myDB.updateBankruptCount(newDemCount,newRepCount,"1");
                    }
                    res41.close();
                }
                // The new balance is stored even when negative, so the next visit starts from
                // below zero and can push the balance into a larger shortfall band.
                myDB.updateDemAvailFunds(newDemFundsAvail,"1");
            }
            res44.close();
                    // nextInt(11) gives 0 to 10, so Be Honest scores 10 to 20, Promise Anything 20
                    // to 30 and Sell My Soul 30 to 40 campaign points in textView. A strategy name
                    // matching no case scores 0.
                    String selCamp = mySpinner2.getSelectedItem().toString();
                    switch (selCamp) {
                        case "Be Honest":
                        Random r = new Random();
                        int demPoints = r.nextInt(11) + 10;
                        TextView tv = (TextView) findViewById(R.id.textView);
                        String strPoints = Integer.toString(demPoints);
                        tv.setText(strPoints);
                            break;
                        case "Promise Anything":
                            Random s = new Random();
                            demPoints = s.nextInt(11) + 20;
                            tv = (TextView)findViewById(R.id.textView);
                            strPoints = Integer.toString(demPoints);
                            tv.setText(strPoints);
                            break;
                        case "Sell My Soul":
                            Random t = new Random();
                            demPoints = t.nextInt(11) + 30;
                            tv = (TextView)findViewById(R.id.textView);
                            strPoints = Integer.toString(demPoints);
                            tv.setText(strPoints);
                            break;
                        default:
                            tv = (TextView)findViewById(R.id.textView);
                            tv.setText("0");
                            break;
                        }
                    }
                }
    /*End of Register Dem Count button with check to stop click*/


    /*Start of Register Rep Count button with check to stop click*/
    public void repCount(View v) {
        // Republican mirror of demCount. It uses check box 2 and button 2, column 1 of funds and
        // of the bankruptcy count, the cost in textView18, the strategy in mySpinner3 and the
        // points in textView2.
        if (myCheckBox2.isChecked() == true) {
            myButton2.setClickable(false);
            myButton2.setAlpha(0.5F);
            myCheckBox2.setClickable(false);
            int repCampAmt;
            String repCampText;
            Cursor res44 = myDB.getAvailFunds("1");
            while (res44.moveToNext()) {
                int repCurrFunds = res44.getInt(1);
                TextView tv97 = (TextView)findViewById(R.id.textView18);
                repCampText = tv97.getText().toString().replaceAll("[^\\d.]+", "");
                repCampAmt = Integer.parseInt(repCampText);
                int newRepFundsAvail = repCurrFunds - repCampAmt;
                if (newRepFundsAvail < 0 && newRepFundsAvail >= -5000000) {
                    Cursor res41 = myDB.getBankruptCount("1");
                    while (res41.moveToNext()) {
                        int newDemCount = res41.getInt(0);
                        int repBCnt = res41.getInt(1);
                        int newRepCount = repBCnt + 1;
                        myDB.updateBankruptCount(newDemCount,newRepCount,"1");
                        if (newRepCount > 2) {
                            String videoName = "repbankruptpolice";
                            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                            simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                            simpleVideoView.start();
                            simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                            {
                                @Override
                                public void onCompletion(MediaPlayer mp)
                                {
                                    simpleVideoView.suspend();
                                    simpleVideoView.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Republican spending has cost them the election!", Toast.LENGTH_LONG).show();
                                }
                            });
                            simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                            {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra)
                                {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });
                        } else {
                            String videoName = "repbankrupt";
                            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                            simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                            simpleVideoView.start();
                            simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                            {
                                @Override
                                public void onCompletion(MediaPlayer mp)
                                {
                                    simpleVideoView.suspend();
                                    simpleVideoView.setVideoURI(null);
                                    Toast.makeText(getApplicationContext(), "Republicans spending more than they have!", Toast.LENGTH_LONG).show();
                                }
                            });
                            simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                            {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra)
                                {
                                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                    return false;
                                }
                            });
                        }
                    }
                    res41.close();
                }
                else if (newRepFundsAvail < -5000000) {
                    String videoName = "repbankruptpolice";
                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                    simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
                    simpleVideoView.start();
                    simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            simpleVideoView.suspend();
                            simpleVideoView.setVideoURI(null);
                            Toast.makeText(getApplicationContext(), "Republican spending has cost them the election!", Toast.LENGTH_LONG).show();
                        }
                    });
                    simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
                    {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra)
                        {
                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    });
                    // A shortfall beyond 5000000 sets the Republican count to 3 and keeps the
                    // Democratic count as read.
                    Cursor res41 = myDB.getBankruptCount("1");
                    while (res41.moveToNext()) {
                        int newDemCount = res41.getInt(0);
                        int newRepCount = 3;
                        myDB.updateBankruptCount(newDemCount,newRepCount,"1");
                    }
                    res41.close();
                }
                // Stored even when negative, as on the Democratic side.
                myDB.updateRepAvailFunds(newRepFundsAvail,"1");
            }
            res44.close();
            String selCamp = mySpinner3.getSelectedItem().toString();
            switch (selCamp) {
                case "Be Honest":
                    Random r = new Random();
                    int repPoints = r.nextInt(11) + 10;
                    TextView tv = (TextView)findViewById(R.id.textView2);
                    String strPoints = Integer.toString(repPoints);
                    tv.setText(strPoints);
                    break;
                case "Promise Anything":
                    Random s = new Random();
                    repPoints = s.nextInt(11) + 20;
                    tv = (TextView)findViewById(R.id.textView2);
                    strPoints = Integer.toString(repPoints);
                    tv.setText(strPoints);
                    break;
                case "Sell My Soul":
                    Random t = new Random();
                    repPoints = t.nextInt(11) + 30;
                    tv = (TextView)findViewById(R.id.textView2);
                    strPoints = Integer.toString(repPoints);
                    tv.setText(strPoints);
                    break;
                default:
                    tv = (TextView)findViewById(R.id.textView2);
                    tv.setText("0");
                    break;
            }
        }
    }
    /*End of Register Rep Count button with check to stop click*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the settings item plays the instructions clip, and only this clip gets playback
        // controls.
        if (id == R.id.action_settings) {
            mediaControls = new MediaController(MainActivity.this);
            simpleVideoView.setMediaController(mediaControls);
            String videoName = "instructions";
            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
            simpleVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoNum));
            simpleVideoView.start();
            simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    simpleVideoView.suspend();
                    simpleVideoView.setVideoURI(null);
                    // Detaching the controller on completion keeps later clips, which set no
                    // controller, from showing controls.
                    simpleVideoView.setMediaController(null);
                }
            });
            simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra)
                {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    return false;
                }
            });
        }
        // The item is still passed to the superclass, so the return value comes from there even
        // after the clip starts.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed(){
        // Back presses never leave this screen; each one shows this advice dialog instead.
        showMessage("Game Play Advice", "Avoid using your phone's back button; use game's navigation buttons. ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.");
    }
}
