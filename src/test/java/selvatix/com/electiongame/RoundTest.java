/*
 * Checks how one round ends and the next begins, and the per-state draws made when a state is
 * chosen. A choice writes the game's row in getQ_FP_DON, whose columns the tests address by
 * number: one flag per drawn state, plus columns for each party's pass or donation. Draws that can
 * tie are retried over several states, and a test fails only if every one ties.
 */
package selvatix.com.electiongame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    @Test
    public void aSecondStateGetsItsRoundAndTheVotesAddUp() {
        MainActivity main = Game.start();
        Game.vote(Game.toElection(main));
        // After Alabama's full round and vote, the Democratic visit button stays locked.
        assertFalse(main.myButton1.isClickable());

        Game.choose(main, main.mySpinner, "Alaska");
        Cursor round = main.myDB.getCurrentState("1");
        round.moveToFirst();
        assertEquals("Alaska", round.getString(0));
        // Picking a new state starts its round: the state is stored, column 5 reads 1, both change
        // flags are set, the conference state clears, each control is unlocked at full opacity,
        // and Alaska's $125,000 cost is shown.
        assertEquals(1, round.getInt(5));
        assertArrayEquals(new int[]{1, 1}, Game.row(main.myDB.getMasterChangeVal_2("1")));
        assertArrayEquals(new int[]{1, 1}, Game.row(main.myDB.getMasterChangeVal_3("1")));
        assertArrayEquals(new int[]{0, 0}, Game.row(main.myDB.getPressConfState("1")));
        for (View control : new View[]{main.myButton1, main.myButton2, main.myButton3, main.myButton4, main.myCheckBox1}) {
            assertTrue(control.isClickable());
            assertEquals(1.0f, control.getAlpha(), 0);
        }
        assertFalse(main.myCheckBox1.isChecked());
        assertEquals("0", Game.text(main, R.id.textView));
        assertEquals("$125,000", Game.text(main, R.id.textView17));

        Game.vote(Game.toElection(main));
        int[] votes = Game.row(main.myDB.getElecVotes("1"));
        // Alabama's 9 and Alaska's 3 votes both reach the tally, whoever won each state.
        assertEquals(9 + 3, votes[0] + votes[1]);
    }

    @Test
    public void aDonationStatePaysItsWinnerOnceAGame() {
        MainActivity main = Game.start();
        String[] states = {"Florida", "Oregon", "Connecticut", "Kansas", "Montana", "New Hampshire"};
        int[] amounts = {5000000, 5000000, 2000000, 2000000, 1000000, 1000000};
        String[] clips = {"donation5", "donation5", "donation2", "donation2", "donation5", "donation1"};
        int[] flags = {11, 15, 10, 12, 13, 14};
        // A tie (1 in 5) pays nobody: the donation states are tried until one pays.
        for (int i = 0; i < states.length; i++) {
            int[] before = Game.funds(main);
            Game.choose(main, main.mySpinner, states[i]);
            int[] after = Game.funds(main);
            int[] drawn = Game.row(main.myDB.getQ_FP_DON("1"));
            // Each donation state sets its own flag column. The amount paid is read from the
            // combined funds, since only the winner's funds change.
            assertEquals(1, drawn[flags[i]]);
            if (after[0] + after[1] > before[0] + before[1]) {
                String party = after[0] > before[0] ? "Democrats" : "Republicans";
                assertEquals(amounts[i], after[0] + after[1] - before[0] - before[1]);
                assertEquals(amounts[i], drawn[party.equals("Democrats") ? 21 : 22]);
                // The clip name joins dem or rep with the state's clip, such as demdonation5 for a
                // Democratic win in Florida.
                assertEquals(Game.clip(party.substring(0, 3).toLowerCase() + clips[i]), Game.clip(main.simpleVideoView));
                Game.endClip(main.simpleVideoView);
                assertEquals(party + " get $" + String.format("%,d", amounts[i]) + " donation!", ShadowToast.getTextOfLatestToast());
                // Leaving and returning draws nothing new, so the funds stay as they were after
                // the first donation.
                Game.choose(main, main.mySpinner, "Alabama");
                Game.choose(main, main.mySpinner, states[i]);
                assertArrayEquals(after, Game.funds(main));
                return;
            }
        }
        fail("every draw was a tie");
    }

    @Test
    public void aScandalFreeStateRecordsItsPass() {
        MainActivity main = Game.start();
        String[] states = {"Arizona", "Hawaii", "Minnesota", "New Mexico", "South Carolina"};
        for (int i = 0; i < states.length; i++) {
            Game.choose(main, main.mySpinner, states[i]);
            int[] drawn = Game.row(main.myDB.getQ_FP_DON("1"));
            assertEquals(1, drawn[5 + i]);
            // Columns 19 and 20 hold each party's pass. A sum of exactly one means a winner, and a
            // pass moves no money.
            if (drawn[19] + drawn[20] == 1) {
                assertArrayEquals(new int[]{10000000, 10000000}, Game.funds(main));
                Game.endClip(main.simpleVideoView);
                assertEquals((drawn[19] == 1 ? "Democrats" : "Republicans") + " get a scandal-free pass!",
                        ShadowToast.getTextOfLatestToast());
                return;
            }
        }
        fail("every draw was a tie");
    }

    @Test
    public void tennesseeDrawsAndAnUnnamedStateDrawsNothing() {
        MainActivity main = Game.start();
        Game.choose(main, main.mySpinner, "Alaska");
        // Alaska draws nothing, so all 23 columns stay 0 and no clip is loaded.
        assertArrayEquals(new int[23], Game.row(main.myDB.getQ_FP_DON("1")));
        assertNull(Game.clip(main.simpleVideoView));
        Game.choose(main, main.mySpinner, "Tennessee");
        assertEquals(1, Game.row(main.myDB.getQ_FP_DON("1"))[16]);
    }
}
