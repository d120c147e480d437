/*
 * Exercises the campaign screen of a freshly started game through its widgets and checks the
 * results in the game database for game "1". Each test begins with Game.start, so each party opens
 * with $10,000,000 and Alabama is selected. Game.click skips views that are not clickable, so a
 * locked button is checked by asserting that nothing changed. Random rolls are checked against
 * ranges, or by reading the rolled value back and comparing it with what the game stored.
 */
package selvatix.com.electiongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

    @Test
    public void costsFollowTheStateAndEachPartysStrategy() {
        MainActivity main = Game.start();
        // Before any strategy is chosen, Alabama costs $275,000 for either party. The later
        // figures fit a state base multiplied by 1, 2 or 3 for the strategy: 275,000 × 2 = 550,000
        // and × 3 = 825,000, and California's 1,425,000 gives 2,850,000 and 4,275,000.
        assertEquals("$275,000", Game.text(main, R.id.textView17));
        assertEquals("$275,000", Game.text(main, R.id.textView18));
        Game.choose(main, main.mySpinner2, "Promise Anything");
        Game.choose(main, main.mySpinner3, "Sell My Soul");
        assertEquals("$550,000", Game.text(main, R.id.textView17));
        assertEquals("$825,000", Game.text(main, R.id.textView18));
        Game.choose(main, main.mySpinner, "California");
        assertEquals("$2,850,000", Game.text(main, R.id.textView17));
        assertEquals("$4,275,000", Game.text(main, R.id.textView18));
    }

    @Test
    public void aPlannedVisitChargesItsCostAndRollsPointsByStrategy() {
        MainActivity main = Game.start();
        Game.choose(main, main.mySpinner3, "Sell My Soul");
        Game.click(main, R.id.button1);
        assertEquals("0", Game.text(main, R.id.textView));
        main.myCheckBox1.setChecked(true);
        main.myCheckBox2.setChecked(true);
        Game.click(main, R.id.button1);
        Game.click(main, R.id.button2);
        int demPoints = Integer.parseInt(Game.text(main, R.id.textView));
        int repPoints = Integer.parseInt(Game.text(main, R.id.textView2));
        // The rolled points fall in a band that depends on the strategy: 10 to 20 on the default,
        // 30 to 40 on Sell My Soul.
        assertTrue(demPoints >= 10 && demPoints <= 20);
        assertTrue(repPoints >= 30 && repPoints <= 40);
        assertEquals(10000000 - 275000, Game.funds(main)[0]);
        assertEquals(10000000 - 825000, Game.funds(main)[1]);
        // A visit once made locks its button, so the repeated click is skipped and the Democratic
        // funds stay at 9,725,000.
        assertFalse(main.myButton1.isClickable());
        Game.click(main, R.id.button1);
        assertEquals(10000000 - 275000, Game.funds(main)[0]);
    }

    @Test
    public void overdrawingVisitsCountBankruptciesUpToThePolice() {
        MainActivity main = Game.start();
        // A visit that leaves exactly $5,000,000 of debt is one bankruptcy.
        main.myDB.updateAvailFunds(275000 - 5000000, 275000 - 5000000, "1");
        main.myCheckBox1.setChecked(true);
        main.myCheckBox2.setChecked(true);
        Game.click(main, R.id.button1);
        Game.click(main, R.id.button2);
        assertEquals(1, Game.row(main.myDB.getBankruptCount("1"))[0]);
        assertEquals(1, Game.row(main.myDB.getBankruptCount("1"))[1]);
        // Counts and funds are reset first, so each expected value below is counted from zero
        // under the triple cost for both parties.
        main.myDB.updateAvailFunds(10000000, 10000000, "1");
        main.myDB.updateBankruptCount(0, 0, "1");
        Game.choose(main, main.mySpinner2, "Sell My Soul");
        Game.choose(main, main.mySpinner3, "Sell My Soul");
        // Funds left after each visit, in thousands: 5725, 2725, 400, -1250, -2900, -4400, -5750.
        String[] states = {"California", "Texas", "New York", "Pennsylvania", "Illinois", "Ohio", "Michigan"};
        // The count rises by one for each visit that ends below zero and stays at three once
        // reached: Pennsylvania ends at -1,250 thousand for 1, Illinois at -2,900 for 2, Ohio at
        // -4,400 for 3, and Michigan at -5,750 still reads 3.
        int[] bankruptcies = {0, 0, 0, 1, 2, 3, 3};
        for (int i = 0; i < states.length; i++) {
            Game.choose(main, main.mySpinner, states[i]);
            main.myCheckBox1.setChecked(true);
            main.myCheckBox2.setChecked(true);
            Game.click(main, R.id.button1);
            Game.click(main, R.id.button2);
            assertEquals(bankruptcies[i], Game.row(main.myDB.getBankruptCount("1"))[0]);
            assertEquals(bankruptcies[i], Game.row(main.myDB.getBankruptCount("1"))[1]);
        }
        assertEquals(-5750000, Game.funds(main)[0]);
        // At three bankruptcies the police clip plays, and the toast is checked after the clip's
        // completion is signalled.
        assertEquals(Game.clip("repbankruptpolice"), Game.clip(main.simpleVideoView));
        Game.endClip(main.simpleVideoView);
        assertEquals("Republican spending has cost them the election!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pressConferenceWaitsForThePlannedVisitThenLocks() {
        MainActivity main = Game.start();
        main.myCheckBox1.setChecked(true);
        // The conference button checks that the planned visit was made: with the box ticked but no
        // visit, it shows the Wake Up! dialog and the stored state stays 0.
        Game.click(main, R.id.button3);
        assertEquals("Wake Up!: You planned to visit, but you didn't yet.", Game.dialog());
        assertEquals(0, Game.row(main.myDB.getPressConfState("1"))[0]);
        Game.click(main, R.id.button1);
        Game.click(main, R.id.button3);
        // Once both conferences are held, the state reads 1 for each party, and the conference
        // button, the second visit button and its check box are all locked.
        Game.click(main, R.id.button4);
        assertEquals(1, Game.row(main.myDB.getPressConfState("1"))[0]);
        assertEquals(1, Game.row(main.myDB.getPressConfState("1"))[1]);
        assertFalse(main.myButton3.isClickable());
        assertFalse(main.myButton2.isClickable());
        assertFalse(main.myCheckBox2.isClickable());
    }

    @Test
    public void aScandalIsTakenFromThePollAndTheLeaderGetsTheBonus() {
        MainActivity main = Game.start();
        // A scandal comes on a roll of 1 in 6: rounds are replayed until the Democrats get one.
        String[] states = {"Alaska", "Alabama"};
        // Switching between Alaska and Alabama makes the conference button usable again on each
        // pass. At 1 in 6 per try, the chance that all 300 tries miss is (5/6)^300, about 10^-24.
        for (int i = 0; Game.text(main, R.id.textView3).equals("0"); i++) {
            assertTrue(i < 300);
            Game.choose(main, main.mySpinner, states[i % 2]);
            Game.click(main, R.id.button3);
        }
        int loss = Integer.parseInt(Game.text(main, R.id.textView3));
        // The loss shown must equal column 1 of the scandal row that the stored roll s_Roll
        // selects.
        assertEquals(loss, Game.row(main.myDB.getDemScandal(Integer.parseInt(main.s_Roll)))[1]);
        assertEquals(Game.clip("scandaldem"), Game.clip(main.simpleVideoView));
        Game.endClip(main.simpleVideoView);
        assertEquals("Democrats lose " + loss + " points", ShadowToast.getTextOfLatestToast());
        Game.click(main, R.id.pollButton);
        TwoActivity early = Game.follow(TwoActivity.class);
        // Before the Republican conference, the poll screen opens but its update button stays
        // locked.
        assertFalse(early.myButton8.isClickable());

        Game.click(main, R.id.button4);
        Game.click(main, R.id.pollButton);
        Cursor round = main.myDB.getCurrentState("1");
        round.moveToFirst();
        assertEquals(loss, round.getInt(3));
        // The poll moves by half the net gap: column 1 less the Democratic loss in column 3,
        // against column 2 less column 4. For example, 15 - 4 against 32 - 0 gives (11 - 32) / 2 =
        // -10.5, so each Democratic group falls 10.5 and each Republican group rises 10.5.
        double shift = ((round.getInt(1) - round.getInt(3)) - (round.getInt(2) - round.getInt(4))) / 2.0;
        TwoActivity poll = Game.follow(TwoActivity.class);
        assertTrue(poll.myButton8.isClickable());
        int[] pre = Game.row(main.myDB.getPreVisitPoll(main.mySpinner.getSelectedItem().toString()));
        int[] before = Game.funds(main);
        Game.click(poll, R.id.button8);
        double dem = 0;
        double rep = 0;
        for (int g = 0; g < 6; g++) {
            assertEquals(pre[g] + shift, Double.parseDouble(Game.text(poll, R.id.textView37 + g)), 0.001);
            assertEquals(pre[g + 6] - shift, Double.parseDouble(Game.text(poll, R.id.textView43 + g)), 0.001);
            dem += pre[g] + shift;
            rep += pre[g + 6] - shift;
        }
        int[] after = Game.funds(main);
        // The larger six-group total earns $500,000. A tie pays neither party, and its toast says
        // Nobody gets.
        assertEquals(dem > rep ? 500000 : 0, after[0] - before[0]);
        assertEquals(dem < rep ? 500000 : 0, after[1] - before[1]);
        Game.endClip(poll.simpleVideoView2);
        assertEquals((dem > rep ? "Democrats" : dem < rep ? "Republicans" : "Nobody") + " get" + (dem == rep ? "s" : "")
                + " $500,000!", ShadowToast.getTextOfLatestToast());
        // The update is spent: its button locks and the first master change flag returns to 0.
        assertFalse(poll.myButton8.isClickable());
        assertEquals(0, Game.row(main.myDB.getMasterChangeVal("1"))[0]);
    }
}
