/*
 * Checks the start menu, InitialActivity, and the game marker it reads. A first start sets up the
 * database and goes straight to the campaign screen, while later starts stay on the menu. There,
 * resume keeps the game and new game starts over.
 */
package selvatix.com.electiongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    @Test
    public void firstStartSetsUpAGameAndTheNextStartShowsTheMenu() {
        MainActivity main = Game.start();
        DatabaseHelper db = main.myDB;
        // A game set up and in progress leaves the marker at 2.
        assertEquals(2, Game.row(db.getGameMarker("1"))[0]);
        Cursor states = db.getStateId("Wyoming");
        assertEquals(51, Game.row(states)[0]);
        assertTrue(Game.row(db.getDemScandal(30))[1] > 0);
        // The Democratic scandal table has a row 30 with a positive loss and no row 31.
        assertEquals(0, db.getDemScandal(31).getCount());
        assertEquals("Alabama", main.mySpinner.getSelectedItem().toString());
        assertEquals("$10,000,000", Game.text(main, R.id.textView15));
        assertEquals("$10,000,000", Game.text(main, R.id.textView16));
        Cursor home = db.getHomeAdv("1");
        home.moveToFirst();
        for (int i = 0; i < 4; i++) {
            // Each of the four home campaign states must match exactly one stored state.
            assertEquals(1, db.getStateId(home.getString(i)).getCount());
        }
        // Electoral votes add up to 538, so 270 wins.
        int votes = 0;
        for (String state : main.getResources().getStringArray(R.array.states)) {
            votes += Game.row(db.getStateEV(state))[0];
        }
        assertEquals(538, votes);

        Robolectric.buildActivity(InitialActivity.class).setup();
        // With a game in progress, the menu stays up and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newGameStartsOverAndResumeKeepsTheGame() {
        MainActivity main = Game.start();
        main.myCheckBox1.setChecked(true);
        Game.click(main, R.id.button1);
        int spent = Game.row(main.myDB.getAvailFunds("1"))[0];
        assertEquals(10000000 - 275000, spent);

        InitialActivity menu = Robolectric.buildActivity(InitialActivity.class).setup().get();
        Game.click(menu, R.id.button25);
        // Resume leaves the marker at 2, and the campaign screen it opens shows the spent funds.
        assertEquals(2, Game.row(main.myDB.getGameMarker("1"))[0]);
        MainActivity resumed = Game.follow(MainActivity.class);
        assertEquals("$9,725,000", Game.text(resumed, R.id.textView15));

        Game.click(menu, R.id.button26);
        // New game sets the marker to 1. The campaign screen then sets up a fresh game, so the
        // marker returns to 2 with full funds.
        assertEquals(1, Game.row(main.myDB.getGameMarker("1"))[0]);
        MainActivity fresh = Game.follow(MainActivity.class);
        assertEquals("$10,000,000", Game.text(fresh, R.id.textView15));
        assertEquals(2, Game.row(fresh.myDB.getGameMarker("1"))[0]);
    }

    @Test
    public void returnShowsOnceTheMenuHasBeenLeft() {
        Game.start();
        ActivityController<InitialActivity> menu = Robolectric.buildActivity(InitialActivity.class).setup();
        View back = menu.get().findViewById(R.id.button27);
        // The Return button is invisible on first show and becomes visible once the menu is
        // stopped and restarted.
        assertEquals(View.INVISIBLE, back.getVisibility());
        menu.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, back.getVisibility());
        Game.click(menu.get(), R.id.button27);
        assertNotNull(Game.follow(MainActivity.class));
    }
}
