/*
 * Routes the player from the start screen. On each start it reads the game marker for row "1" from
 * DatabaseHelper, and a marker of 0 sends the player straight to MainActivity. Otherwise the
 * player picks a button. Resume stores marker 2, new game stores marker 1, and returning leaves
 * the marker alone. Every button then opens MainActivity.
 */
package selvatix.com.electiongame;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class InitialActivity extends AppCompatActivity {

    DatabaseHelper myDB;
    Button myButton1;
    Button myButton2;
    Button myButton3;
    /**
     * Keeps the last marker read in onStart. It keeps its default of 0 when the query returns no
     * rows, which also triggers the jump to MainActivity.
     */
    int gameMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial);

        myDB = new DatabaseHelper(this);
        myButton1 = (Button) findViewById(R.id.button25);
        myButton2 = (Button) findViewById(R.id.button26);
        myButton3 = (Button) findViewById(R.id.button27);

    }

    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }


    @Override
    protected void onStart() {
        super.onStart();

        Cursor res204 = myDB.getGameMarker("1");

        // Only the first column of the last row is kept, so several rows with id "1" resolve to
        // the last one.
        while (res204.moveToNext()) {
            gameMarker = res204.getInt(0);
        }
        res204.close();

        // The checks below still run after startActivity, because the new screen only appears once
        // this callback returns.
        if (gameMarker == 0){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }

        // The third button mirrors the first one. onPause hides the first button, so coming back
        // to this screen after leaving it shows the third button.
        if  (myButton1.getVisibility() == View.VISIBLE) {
            myButton3.setVisibility(View.INVISIBLE);
        } else if (myButton1.getVisibility() == View.INVISIBLE){
            myButton3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        myButton1.setVisibility(View.INVISIBLE);
        myButton2.setVisibility(View.INVISIBLE);

    }

    public void onResumeGame(View v) {
        // Marker 2 is the resume value.
        myDB.updateGameMarker(2,"1");
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void onNewGame(View v) {
        // Marker 1 is the new-game value.
        myDB.updateGameMarker(1,"1");
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Opens MainActivity without writing any marker.
     */
    public void onReturning(View v) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

}
