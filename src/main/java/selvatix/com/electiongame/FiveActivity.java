/*
 * Runs the debate screen. Each onStart plays an intro clip and, unless a debate is in progress,
 * resets both scores and picks the starting side and question offsets for the next of up to five
 * debates. Each of the first six start-button clicks plays the other side's next question clip;
 * nine seconds later a Yes/No dialog gives that side a point with even odds and plays a reaction
 * clip. The seventh click ends the debate, plays the winner or tie clip and adds 1,000,000 to the
 * winner's funds in database row "1". Fields carry this state between onStart, the click handler
 * and the dialog.
 */
package selvatix.com.electiongame;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.Random;

public class FiveActivity extends AppCompatActivity {

    Button clk;
    Button myButton1;
    Button myButton2;
    VideoView simpleVideoView5;
    /**
     * Counts start-button clicks in the current debate. Clicks 1 to 6 ask questions and click 7
     * ends the debate; onStart compares it with 7 to tell a running debate from a finished one.
     */
    int i;
    /**
     * Number of the last dem question clip played. onStart seeds it at 0, 3, 6, 9 or 12, so each
     * debate plays its own three dem clips.
     */
    int j;
    /**
     * Same as j, but for the rep question clips.
     */
    int k;
    /**
     * Debates set up by this instance. Values 1 to 5 choose the starting side and the offsets;
     * above 5 the start button is locked for good.
     */
    int debateCounter;
    /**
     * Points each side won in the current debate, shown in textView110 and textView111. onStart
     * zeroes them and the seventh click compares them.
     */
    int debDemPoints;
    int debRepPoints;
    /**
     * Side of the question just played. The click handler flips it before it picks a clip, so the
     * value onStart sets names the side that does not ask first. The answer dialog credits this
     * side.
     */
    String party;
    /**
     * Raw resource name of the next clip, shared by the click handler and the answer dialog.
     */
    String videoName;
    /**
     * Database access used only on the seventh click, to pay the debate winner.
     */
    DatabaseHelper myDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five);

        simpleVideoView5 = (VideoView) findViewById(R.id.simpleVideoView5);
        clk = (Button) findViewById(R.id.button);
        myDB = new DatabaseHelper(this);
        myButton1 = (Button) findViewById(R.id.button24);
        myButton2 = (Button) findViewById(R.id.button20);
        debateCounter = 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The intro clip replays on every onStart, even when the early return below then leaves a
        // running debate as it is.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.debateintro;
        simpleVideoView5.setVideoURI(Uri.parse(path));
        simpleVideoView5.start();

        simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                simpleVideoView5.suspend();
                simpleVideoView5.setVideoURI(null);
                Toast.makeText(getApplicationContext(), "Let's Debate!", Toast.LENGTH_LONG).show();
            }
        });

        simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video 5", Toast.LENGTH_LONG).show();
                // Returning false marks the error as not handled here, so the view's own error
                // handling still runs after the toast.
                return false;
            }
        });

        // A debate that has begun and not ended goes on as it stands; only the first start and
        // the end of a debate (click 7) set up the next one.
        if (debateCounter > 0 && i < 7) {
            return;
        }

        // A finished debate leaves the start button locked. It is unlocked here and locked again
        // below once five debates are used up.
        if(!myButton1.isClickable())
        {
            myButton1.setClickable(true);
            myButton1.setAlpha(1.0f);
        }

        debDemPoints = 0;
        String tvUpdate = Integer.toString(debDemPoints);
        TextView tv = (TextView) findViewById(R.id.textView110);
        tv.setText(tvUpdate);

        debRepPoints = 0;
        tvUpdate = Integer.toString(debRepPoints);
        TextView tv1 = (TextView) findViewById(R.id.textView111);
        tv1.setText(tvUpdate);

        // The counter is zeroed only in onCreate, so a return from another screen after a
        // debate has ended begins the next one.
        debateCounter++;
        i = 0;

        // Trace: debate 1 starts at rep with j=k=0, so clicks 1 to 6 play demdq1, repdq1, demdq2,
        // repdq2, demdq3, repdq3. Debate 2 starts at dem with offsets of 3, so repdq4 opens it.
        // Five debates walk demdq1 to demdq15 and repdq1 to repdq15.
        if (debateCounter == 1) {
            party = "rep";
            j = 0;
            k = 0;
        } else if (debateCounter == 2) {
            party = "dem";
            j = 3;
            k = 3;
        } else if (debateCounter == 3) {
            party = "rep";
            j = 6;
            k = 6;
        } else if (debateCounter == 4) {
            party = "dem";
            j = 9;
            k = 9;
        } else if (debateCounter == 5) {
            party = "rep";
            j = 12;
            k = 12;
        } else if (debateCounter > 5) {
            myButton1.setText(R.string.no_more_debates);
            myButton1.setClickable(false);
            myButton1.setAlpha(0.5f);
        }
    }

    /**
     * Opens the standings screen. Its own onStart re-reads funds, so a donation paid here shows up
     * there.
     */
    public void onWarRoomClick(View v) {
        Intent intent = new Intent(getApplicationContext(), FourActivity.class);
        startActivity(intent);
    }

    /**
     * Handles one debate step per click. It locks the start button and myButton2, then advances i.
     * Clicks 1 to 6 play a question and schedule the answer dialog, and only that dialog unlocks
     * the start button again. Click 7 scores the debate instead.
     */
    public void onStartDebateClick(View v) {
        myButton1.setText(R.string.debating);
        myButton1.setClickable(false);
        myButton1.setAlpha(0.5f);
        // myButton2 stays unclickable for the whole debate; only the seventh click turns it back
        // on.
        myButton2.setClickable(false);
        i++;

        // Clicks 1 to 6 alternate sides, so each side gets three questions per debate.
        if (i < 7) {
            if (party.equals("rep")) {
                party = "dem";
                j = j + 1;
                // Clip names are the side prefix plus the running number, e.g. j=2 gives demdq2.
                videoName = "demdq" + j;
            } else {
                party = "rep";
                k = k + 1;
                videoName = "repdq" + k;
            }

            // getIdentifier finds the raw resource by name and returns 0 when none matches. That 0
            // still goes into the URI, and the error listener then reports the failure.
            int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
            String path = "android.resource://" + getPackageName() + "/" + videoNum;
            simpleVideoView5.setVideoURI(Uri.parse(path));
            simpleVideoView5.start();

            simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    simpleVideoView5.suspend();
                    simpleVideoView5.setVideoURI(null);
                }
            });

            simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                    return false;
                }
            });

            // The dialog is timed from the click, not from the end of the question clip. onFinish
            // builds it after 9000 ms; onTick fires every second and does nothing.
            new CountDownTimer(9000, 1000) {
                public void onFinish() {

                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE: {

                                    // nextInt(2)+1 yields 1 or 2. On a 1, party scores and dqgood
                                    // plays; on a 2, there is no point and dqbad plays.
                                    Random rY = new Random();
                                    int pubOpinY = rY.nextInt(2) + 1;

                                    if (pubOpinY == 1) {
                                        videoName = "dqgood";

                                        // party still names the side whose question was just
                                        // asked. The button is locked until this dialog is
                                        // answered, so no click can flip it in between.
                                        if (party.equals("dem")) {
                                            debDemPoints = debDemPoints + 1;
                                            String tvUpdate = Integer.toString(debDemPoints);
                                            TextView tv = (TextView) findViewById(R.id.textView110);
                                            tv.setText(tvUpdate);
                                        } else if (party.equals("rep")) {
                                            debRepPoints = debRepPoints + 1;
                                            String tvUpdate = Integer.toString(debRepPoints);
                                            TextView tv = (TextView) findViewById(R.id.textView111);
                                            tv.setText(tvUpdate);
                                        }
                                    } else {
                                        videoName = "dqbad";
                                    }

                                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                                    String path = "android.resource://" + getPackageName() + "/" + videoNum;
                                    simpleVideoView5.setVideoURI(Uri.parse(path));
                                    simpleVideoView5.start();

                                    simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        public void onCompletion(MediaPlayer mp) {
                                            simpleVideoView5.suspend();
                                            simpleVideoView5.setVideoURI(null);
                                        }
                                    });

                                    simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                            return false;
                                        }
                                    });

                                    // The start button is re-enabled from a dialog button; the
                                    // dialog can't be dismissed any other way.
                                    myButton1.setClickable(true);
                                    myButton1.setAlpha(1.0f);

                                    break;
                                }

                                // The No branch repeats the Yes branch step for step, so the
                                // button pressed does not change the chance of a point.
                                case DialogInterface.BUTTON_NEGATIVE: {

                                    Random rN = new Random();
                                    int pubOpinN = rN.nextInt(2) + 1;

                                    if (pubOpinN == 1) {
                                        videoName = "dqgood";

                                        if (party.equals("dem")) {
                                            debDemPoints = debDemPoints + 1;
                                            String tvUpdate = Integer.toString(debDemPoints);
                                            TextView tv = (TextView) findViewById(R.id.textView110);
                                            tv.setText(tvUpdate);
                                        } else if (party.equals("rep")) {
                                            debRepPoints = debRepPoints + 1;
                                            String tvUpdate = Integer.toString(debRepPoints);
                                            TextView tv = (TextView) findViewById(R.id.textView111);
                                            tv.setText(tvUpdate);
                                        }
                                    } else {
                                        videoName = "dqbad";
                                    }

                                    int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                                    String path = "android.resource://" + getPackageName() + "/" + videoNum;
                                    simpleVideoView5.setVideoURI(Uri.parse(path));
                                    simpleVideoView5.start();

                                    simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        public void onCompletion(MediaPlayer mp) {
                                            simpleVideoView5.suspend();
                                            simpleVideoView5.setVideoURI(null);
                                        }
                                    });

                                    simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                                            return false;
                                        }
                                    });

                                    myButton1.setClickable(true);
                                    myButton1.setAlpha(1.0f);

                                    break;
                                }
                            }
                        }
                    };

                    // Builds the dialog on the activity rather than the application context,
                    // because an AlertDialog needs an activity window.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FiveActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("What is your response?")
                            .setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }

                public void onTick(long millinsUntilFinished) {
                }
            }.start();

        } else {
            // Seventh click: the start button shows the debate-over text and stays locked until
            // the next onStart sets up another debate. myButton2 becomes usable again.
            myButton1.setText(R.string.debate_over);
            myButton1.setClickable(false);
            myButton1.setAlpha(0.5f);
            myButton2.setClickable(true);

            // With three questions per side, each score runs from 0 to 3. For example, 2 to 1
            // plays dqwinnerdem and pays the dem side; 1 to 1 or 0 to 0 goes to the tie branch.
            if (debDemPoints > debRepPoints) {
                videoName = "dqwinnerdem";
                int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                String path = "android.resource://" + getPackageName() + "/" + videoNum;
                simpleVideoView5.setVideoURI(Uri.parse(path));
                simpleVideoView5.start();

                simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        simpleVideoView5.suspend();
                        simpleVideoView5.setVideoURI(null);
                        // The donation toast waits for the winner clip to finish, but the funds
                        // below are written right away.
                        Toast.makeText(getApplicationContext(), "Democrat gets $1,000,000 donation!", Toast.LENGTH_LONG).show();
                    }
                });

                simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                        return false;
                    }
                });

                // Reads funds row "1": column 0 holds dem funds and column 1 holds rep funds. The
                // update runs once for each returned row; with no rows, nothing is paid.
                Cursor res44 = myDB.getAvailFunds("1");

                while (res44.moveToNext()) {
                    int demCurrFunds = res44.getInt(0);
                    // Example: a stored 2,500,000 is written back as 3,500,000.
                    int newBalance = (demCurrFunds + 1000000);
                    myDB.updateDemAvailFunds(newBalance,"1");
                }
                res44.close();
            } else if (debDemPoints < debRepPoints) {
                videoName = "dqwinnerrep";
                int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                String path = "android.resource://" + getPackageName() + "/" + videoNum;
                simpleVideoView5.setVideoURI(Uri.parse(path));
                simpleVideoView5.start();

                simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        simpleVideoView5.suspend();
                        simpleVideoView5.setVideoURI(null);
                        Toast.makeText(getApplicationContext(), "Republican gets $1,000,000 donation!", Toast.LENGTH_LONG).show();
                    }
                });

                simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                        return false;
                    }
                });

                // Same payout as above, but it reads column 1 and writes through the rep update.
                Cursor res44 = myDB.getAvailFunds("1");

                while (res44.moveToNext()) {
                    int repCurrFunds = res44.getInt(1);
                    int newBalance = (repCurrFunds + 1000000);
                    myDB.updateRepAvailFunds(newBalance,"1");
                }
                res44.close();
            }
            else {
                videoName = "dqtie";
                int videoNum = getResources().getIdentifier(videoName, "raw", getPackageName());
                String path = "android.resource://" + getPackageName() + "/" + videoNum;
                simpleVideoView5.setVideoURI(Uri.parse(path));
                simpleVideoView5.start();

                simpleVideoView5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        simpleVideoView5.suspend();
                        simpleVideoView5.setVideoURI(null);
                    }
                });

                simpleVideoView5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getApplicationContext(), "An Error Occur While Playing Video", Toast.LENGTH_LONG).show();
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Shows a cancelable dialog with the given title and message; used here only for the
     * back-button advice.
     */
    public void showMessage(String title,String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * super.onBackPressed() is never called, so the back key cannot leave the debate screen. It
     * only opens the advice dialog, and the back key can close that dialog because it is
     * cancelable.
     */
    @Override
    public void onBackPressed() {

        showMessage("Game Play Advice", "Avoid using your phone's back button; use game's navigation buttons. ONLY USE YOUR PHONE'S BACK BUTTON TO DISMISS MESSAGES - LIKE THIS ONE.");
    }
}
