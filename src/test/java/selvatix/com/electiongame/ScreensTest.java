/*
 * Walks each screen reached from the campaign screen, namely the poll, election, war room, debate
 * and sabotage screens, and checks what each shows and writes to the game database. Screens are
 * opened through Game.follow, so each test also checks which screen the previous click started.
 * Random outcomes are read back from the screen or database, and the asserts cover both branches,
 * such as which party gets the votes or the bonus.
 */
package selvatix.com.electiongame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void pollShowsTheStatesPeopleAndBothPolls() {
        MainActivity main = Game.start();
        Game.click(main, R.id.pollButton);
        TwoActivity poll = Game.follow(TwoActivity.class);
        assertEquals("65.3", Game.text(poll, R.id.textView50));
        assertEquals("1.7", Game.text(poll, R.id.textView55));
        int[] pre = Game.row(main.myDB.getPreVisitPoll("Alabama"));
        // Before any update, pre-visit columns 0 and 11 appear twice, in the pre-visit poll and in
        // the current poll, since nothing has shifted them yet.
        assertEquals(String.valueOf(pre[0]), Game.text(poll, R.id.textView19));
        assertEquals(String.valueOf(pre[11]), Game.text(poll, R.id.textView30));
        assertEquals(String.valueOf(pre[0]), Game.text(poll, R.id.textView37));
        assertEquals(String.valueOf(pre[11]), Game.text(poll, R.id.textView48));
    }

    @Test
    public void electionGivesTheStateToItsWinner() {
        MainActivity main = Game.start();
        ThreeActivity election = Game.toElection(main);
        Game.vote(election);
        int[] votes = Game.row(main.myDB.getElecVotes("1"));
        double dem = Double.parseDouble(Game.text(election, R.id.textView80));
        double rep = Double.parseDouble(Game.text(election, R.id.textView81));
        // The state's 9 electoral votes go wholly to the party with the larger share in textView80
        // or textView81. On an equal share, the asserts expect neither party to get them.
        assertEquals(dem > rep ? 9 : 0, votes[0]);
        assertEquals(dem < rep ? 9 : 0, votes[1]);
        assertTrue(Game.row(main.myDB.getPopVotes("1"))[1] > 0);
        assertEquals(Game.clip(dem > rep ? "demwin" : "repwin"), Game.clip(election.simpleVideoView3));
        Game.endClip(election.simpleVideoView3);
        assertEquals((dem > rep ? "Democrat" : "Republican") + " wins Alabama!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecountTakesTheFirstCountOffTheTotals() {
        MainActivity main = Game.start();
        ThreeActivity election = Game.toElection(main);
        // Shares this large keep every swing inside the near-tie band.
        main.myDB.updatePostVisit("Alabama", 1000.0, 1000.0, 1000.0, 1000.0, 1000.0, 1000.0, 1000.0, 1000.0,
                1000.0, 1000.0, 1000.0, 1000.0);
        int[] votes = Game.row(main.myDB.getPopVotes("1"));
        int[] shares = Game.row(main.myDB.getElecDemos("1"));
        // With the shares near equal, the first count is a near tie, so the election button starts
        // a recount. The recount clip plays, and the popular votes and group shares are back at
        // their values from before the count.
        Game.click(election, R.id.button10);
        assertEquals(Game.clip("recount"), Game.clip(election.simpleVideoView3));
        assertArrayEquals(votes, Game.row(main.myDB.getPopVotes("1")));
        assertArrayEquals(shares, Game.row(main.myDB.getElecDemos("1")));
    }

    @Test
    public void aLandslidePaysItsBonus() {
        MainActivity main = Game.start();
        Game.choose(main, main.mySpinner, "District of Columbia");
        ThreeActivity election = Game.toElection(main);
        int before = Game.funds(main)[0];
        Game.click(election, R.id.button10);
        assertEquals(Game.clip("landslide"), Game.clip(election.simpleVideoView3));
        Game.idle(Duration.ofSeconds(16));
        double dem = Double.parseDouble(Game.text(election, R.id.textView80));
        // The bonus is $100,000 per point above 70, truncated to int and paid after the 16-second
        // wait. A Democratic share of 82.5 pays (82.5 - 70) × 100000 = 1,250,000.
        assertEquals((int) ((dem - 70) * 100000), Game.funds(main)[0] - before);
        assertEquals(3, Game.row(main.myDB.getElecVotes("1"))[0]);
    }

    @Test
    public void reaching270PlaysTheGameOverClip() {
        MainActivity main = Game.start();
        // With both parties at 265, Alabama's 9 votes carry the winner to 274, past the 269
        // checked below, so this election ends the game.
        main.myDB.updateElectoralVotes(265, 265, "1");
        ThreeActivity election = Game.toElection(main);
        Game.vote(election);
        boolean demWon = Game.row(main.myDB.getElecVotes("1"))[0] > 269;
        Game.idle(Duration.ofSeconds(16));
        assertEquals(Game.clip(demWon ? "demgameover" : "repgameover"), Game.clip(election.simpleVideoView3));
        Game.endClip(election.simpleVideoView3);
        assertEquals("Game Over!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void warRoomShowsTheCampaigns() {
        MainActivity main = Game.start();
        main.myCheckBox1.setChecked(true);
        Game.click(main, R.id.button1);
        Game.click(main, R.id.button3);
        Game.click(main, R.id.warRoomButton);
        FourActivity room = Game.follow(FourActivity.class);
        android.database.Cursor home = main.myDB.getHomeAdv("1");
        home.moveToFirst();
        assertEquals(home.getString(0), Game.text(room, R.id.textView95));
        assertEquals(home.getString(3), Game.text(room, R.id.textView100));
        // After the $275,000 Democratic visit, the war room shows 9,725,000 against the untouched
        // Republican 10,000,000, and textView101 alone reads 1.
        assertEquals("$9,725,000", Game.text(room, R.id.textView92));
        assertEquals("$10,000,000", Game.text(room, R.id.textView94));
        assertEquals("0", Game.text(room, R.id.textView86));
        assertEquals("0", Game.text(room, R.id.textView89));
        assertEquals("0", Game.text(room, R.id.textView104));
        assertEquals("1", Game.text(room, R.id.textView101));
        assertEquals("0", Game.text(room, R.id.textView103));
    }

    @Test
    public void aDebateOfSixQuestionsPaysItsWinner() {
        MainActivity main = Game.start();
        Game.click(main, R.id.warRoomButton);
        Game.click(Game.follow(FourActivity.class), R.id.debateButton);
        FiveActivity debate = Game.follow(FiveActivity.class);
        assertEquals(Game.clip("debateintro"), Game.clip(debate.simpleVideoView5));
        for (int q = 1; q <= 6; q++) {
            Game.click(debate, R.id.button24);
            // Questions alternate starting with the Democrats: q = 1, 2, 3 play demdq1, repdq1,
            // demdq2, and q = 6 plays repdq3, since (q + 1) / 2 counts each party's questions.
            assertEquals(Game.clip((q % 2 == 1 ? "demdq" : "repdq") + (q + 1) / 2), Game.clip(debate.simpleVideoView5));
            assertFalse(debate.myButton1.isClickable());
            Game.idle(Duration.ofSeconds(9));
            AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
            // Back does not dismiss the answer dialog. It stays showing until one of its buttons
            // is pressed.
            answer.onBackPressed();
            assertTrue(answer.isShowing());
            // The first three questions are answered Yes and the last three No, so the Democrats
            // answer Yes twice and the Republicans once.
            answer.getButton(q < 4 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            Game.idle(Duration.ofMillis(100));
        }
        int[] before = Game.funds(main);
        // A seventh click scores the debate. Neither party can score more than its three
        // questions, the higher score earns $1,000,000, and a tie pays nobody.
        Game.click(debate, R.id.button24);
        int dem = Integer.parseInt(Game.text(debate, R.id.textView110));
        int rep = Integer.parseInt(Game.text(debate, R.id.textView111));
        assertTrue(dem <= 3 && rep <= 3);
        int[] after = Game.funds(main);
        assertEquals(dem > rep ? 1000000 : 0, after[0] - before[0]);
        assertEquals(dem < rep ? 1000000 : 0, after[1] - before[1]);
        assertEquals("Debate Over", Game.text(debate, R.id.button24));
        assertTrue(debate.myButton2.isClickable());
    }

    /** Waits for the answer dialog and answers Yes, when the last click asked a question. */
    private static void answer() {
        // Nine seconds covers the question clip before the answer dialog shows. After a scoring
        // click, the latest dialog is not showing, so nothing is answered.
        Game.idle(Duration.ofSeconds(9));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Game.idle(Duration.ofMillis(100));
        }
    }

    @Test
    public void aDebateGoesOnAfterLeavingAndThereIsNoSixth() {
        ActivityController<FiveActivity> debate = Robolectric.buildActivity(FiveActivity.class).setup();
        Game.click(debate.get(), R.id.button24);
        answer();
        String score = Game.text(debate.get(), R.id.textView110);
        // A full stop and restart must keep both the score and the turn, so the next click plays
        // repdq1, the Republicans' first question.
        debate.pause().stop().restart().start().resume();
        assertEquals(score, Game.text(debate.get(), R.id.textView110));
        Game.click(debate.get(), R.id.button24);
        assertEquals(Game.clip("repdq1"), Game.clip(debate.get().simpleVideoView5));
        answer();
        // Each debate takes seven clicks, six questions plus one scoring click. Clicks 1 to 35
        // therefore run five debates, with a restart after each, and the next debate is refused.
        for (int click = 3; click <= 5 * 7; click++) {
            Game.click(debate.get(), R.id.button24);
            answer();
            if (click % 7 == 0) {
                debate.pause().stop().restart().start().resume();
            }
        }
        assertEquals("No More Debates", Game.text(debate.get(), R.id.button24));
        assertFalse(debate.get().myButton1.isClickable());
    }

    @Test
    public void sabotageNeedsAChoiceAndFundsAndGoesOnceARound() {
        MainActivity main = Game.start();
        Game.click(main, R.id.warRoomButton);
        FourActivity room = Game.follow(FourActivity.class);
        Game.click(room, R.id.sabotageButton);
        SixActivity sabotage = Game.follow(SixActivity.class);
        assertEquals(Game.clip("sabotageintro"), Game.clip(sabotage.simpleVideoView6));
        Game.click(sabotage, R.id.button22);
        // With no radio button chosen, the attempt records only Nothing happened.
        assertEquals("Nothing happened.", sabotage.sabMessage);
        sabotage.myRadioGroup.check(R.id.radioButton4);
        Game.click(sabotage, R.id.button22);
        // radioButton4's attempt costs more than is held, so it is refused with a dialog and the
        // first party's funds stay at 10,000,000.
        assertEquals("Sorry!: You don't have the funds needed to attempt this.", Game.dialog());
        assertEquals(10000000, Game.funds(main)[0]);

        sabotage.myRadioGroup.check(R.id.radioButton2);
        Game.click(sabotage, R.id.button23);
        int[] funds = Game.funds(main);
        // Either way, $1,000,000 moves. A steal takes it from the Democrats to the Republicans
        // (9,000,000 and 11,000,000). A failure takes it from the Republicans alone (10,000,000
        // and 9,000,000).
        boolean stole = funds[1] == 11000000;
        assertEquals(stole ? 9000000 : 10000000, funds[0]);
        assertEquals(stole ? 11000000 : 9000000, funds[1]);
        assertEquals(Game.clip(stole ? "sabgood" : "sabbad"), Game.clip(sabotage.simpleVideoView6));
        Game.endClip(sabotage.simpleVideoView6);
        assertEquals(stole ? "Republican steals $1,000,000 from Democrat." : "Republican loses $1,000,000 in failed attempt.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(sabotage.myButton2.isClickable());

        Game.click(sabotage, R.id.button);
        // Leaving and reopening the sabotage screen keeps the button locked, so the attempt counts
        // once per round, not once per screen.
        Game.click(Game.follow(FourActivity.class), R.id.sabotageButton);
        SixActivity again = Game.follow(SixActivity.class);
        assertFalse(again.myButton2.isClickable());
    }

    @Test
    public void everyScreenPlaysTheInstructionsAndOnlyAdvisesOnBack() {
        MainActivity main = Game.start();
        Game.click(main, R.id.pollButton);
        TwoActivity poll = Game.follow(TwoActivity.class);
        Game.click(poll, R.id.electionButton);
        ThreeActivity election = Game.follow(ThreeActivity.class);
        // Reached without a poll update, the election screen keeps its start button locked.
        assertFalse(election.myButton10.isClickable());
        Game.click(election, R.id.warRoomButton);
        FourActivity room = Game.follow(FourActivity.class);
        Game.click(room, R.id.debateButton);
        FiveActivity debate = Game.follow(FiveActivity.class);
        Game.click(room, R.id.sabotageButton);
        SixActivity sabotage = Game.follow(SixActivity.class);

        Activity[] withMenu = {main, poll, election, room};
        VideoView[] views = {main.simpleVideoView, poll.simpleVideoView2, election.simpleVideoView3, room.simpleVideoView4};
        for (int i = 0; i < withMenu.length; i++) {
            Toolbar bar = withMenu[i].findViewById(android.support.v7.appcompat.R.id.action_bar);
            assertEquals("Instructions", bar.getMenu().findItem(R.id.action_settings).getTitle());
            // Each menu tap replaces that screen's video with the instructions clip.
            bar.getMenu().performIdentifierAction(R.id.action_settings, 0);
            assertEquals(Game.clip("instructions"), Game.clip(views[i]));
        }
        for (Activity screen : new Activity[]{main, poll, election, room, debate, sabotage}) {
            // Back only shows the advice dialog, and none of the six screens starts finishing.
            screen.onBackPressed();
            assertTrue(Game.dialog().startsWith("Game Play Advice: Avoid using your phone's back button"));
            assertFalse(screen.isFinishing());
        }
    }
}
