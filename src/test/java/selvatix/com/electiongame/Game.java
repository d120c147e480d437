package selvatix.com.electiongame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helper: drives the game from its own start, opening each screen as Android would. */
final class Game {

    /** Opens the screen that the last one started, after checking that it is the expected one. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A first start: the start menu opens the campaign screen, which sets up a new game. */
    static MainActivity start() {
        Robolectric.buildActivity(InitialActivity.class).setup();
        return follow(MainActivity.class);
    }

    /** A tap: a view that is not clickable takes none. */
    static void click(Activity screen, int id) {
        if (screen.findViewById(id).isClickable()) {
            screen.findViewById(id).performClick();
        }
        idle(Duration.ofMillis(100));
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void choose(MainActivity main, Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
            }
        }
        idle(Duration.ofMillis(100));
    }

    /** Row 1 of a query, every column as an int. */
    static int[] row(Cursor res) {
        res.moveToFirst();
        int[] values = new int[res.getColumnCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = res.getInt(i);
        }
        res.close();
        return values;
    }

    static int[] funds(MainActivity main) {
        return row(main.myDB.getAvailFunds("1"));
    }

    /** Plans and makes both visits, holds both press conferences and updates the poll. */
    static ThreeActivity toElection(MainActivity main) {
        main.myCheckBox1.setChecked(true);
        main.myCheckBox2.setChecked(true);
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
            click(main, id);
        }
        click(main, R.id.pollButton);
        TwoActivity poll = follow(TwoActivity.class);
        click(poll, R.id.button8);
        click(poll, R.id.electionButton);
        return follow(ThreeActivity.class);
    }

    /** Starts the election, again on each recount, and waits out a landslide's delay. */
    static void vote(ThreeActivity election) {
        while (election.myButton10.isClickable()) {
            click(election, R.id.button10);
        }
        idle(Duration.ofSeconds(16));
    }

    static String clip(VideoView view) {
        return shadowOf(view).getVideoURIString();
    }

    static String clip(String name) {
        return "android.resource://selvatix.com.electiongame/"
                + RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "raw", "selvatix.com.electiongame");
    }

    /** Ends the clip that plays, as the player would when it is over. */
    static void endClip(VideoView view) {
        shadowOf(view).getOnCompletionListener().onCompletion(null);
    }

    /** Title and message of the dialog shown last, or null when none shows. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return title.getText() + ": " + message.getText();
    }
}
