/*
 * Rolls 1 to 5 for each side; returns 1 if the dem roll is higher, 2 if the rep roll is higher, 3
 * on a tie.
 */
package selvatix.com.electiongame;

import java.util.Random;

// just using Chance to get number of winner
public class DonationCalculator {

    int winB;

    public int donWinner() {

        Random r = new Random();
        int demPoints = r.nextInt(5) + 1;

        Random r1 = new Random();
        int repPoints = r1.nextInt(5) + 1;


        if (demPoints > repPoints) {winB = 1;}
        else if (demPoints < repPoints) {winB = 2;}
        else {winB = 3;}

        return winB;
    }

}
