/*
 * Turns a state name and an outcome code into a reward: either a donation amount or a scandal-free
 * flag, along with the name of a raw clip. stateDonVal stores its results in fields, and the
 * getters read them back afterwards, so callers must call it first. Code 1 picks the Democrat clip
 * and code 2 the Republican clip. Any other code gives "promo1" and a zero reward. Each branch
 * sets only the fields its state group uses. The others keep their earlier values, and only an
 * unknown state resets all three.
 */
package selvatix.com.electiongame;

public class StateDonationValue {

    /**
     * Used only by the Tennessee branch. It is never assigned in this class, so it is set from
     * outside before that branch runs.
     */
    DatabaseHelper myDB;

    String videoName;
    int donAmount;
    int scandalFree;

    /**
     * Matching is exact and case-sensitive via equals, so a null state throws and any unlisted
     * spelling falls to the final branch. Each call overwrites only the fields its branch names.
     */
    public void stateDonVal(String selState, int winB) {

        // Donation states set donAmount to 1, 2 or 5 million. For example, ("Florida", 2) stores
        // 5,000,000 and "repdonation5".
        if (selState.equals("Connecticut")) {
            if (winB == 1) {
                donAmount = 2000000;
                videoName = "demdonation2";
            } else if (winB == 2) {
                donAmount = 2000000;
                videoName = "repdonation2";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if (selState.equals("Florida")) {
            if (winB == 1) {
                donAmount = 5000000;
                videoName = "demdonation5";
            } else if (winB == 2) {
                donAmount = 5000000;
                videoName = "repdonation5";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Kansas")) {
            if (winB == 1) {
                donAmount = 2000000;
                videoName = "demdonation2";
            } else if (winB == 2) {
                donAmount = 2000000;
                videoName = "repdonation2";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Montana")) {
            if (winB == 1) {
                donAmount = 1000000;
                videoName = "demdonation1";
            } else if (winB == 2) {
                donAmount = 1000000;
                videoName = "repdonation1";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("New Hampshire")) {
            if (winB == 1) {
                donAmount = 1000000;
                videoName = "demdonation1";
            } else if (winB == 2) {
                donAmount = 1000000;
                videoName = "repdonation1";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Oregon")) {
            if (winB == 1) {
                donAmount = 5000000;
                videoName = "demdonation5";
            } else if (winB == 2) {
                donAmount = 5000000;
                videoName = "repdonation5";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        }  else if  (selState.equals("Tennessee")) {
            // The Tennessee flag is written with 1 for row "1" on every call for this state,
            // whatever the outcome code.
            myDB.updateDON_TN(1, "1");
            if (winB == 1) {
                donAmount = 2000000;
                videoName = "demdonation2";
            } else if (winB == 2) {
                donAmount = 2000000;
                videoName = "repdonation2";
            } else {
                donAmount = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Arizona")) {
            // This group sets scandalFree but never touches donAmount. After ("Florida", 1) and
            // then ("Arizona", 2), getDonAmount still returns 5,000,000.
            if (winB == 1) {
                scandalFree = 1;
                videoName = "demindian";
            } else if (winB == 2) {
                scandalFree = 1;
                videoName = "repindian";
            } else {
                scandalFree = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Hawaii")) {
            if (winB == 1) {
                scandalFree = 1;
                videoName = "demhisp";
            } else if (winB == 2) {
                scandalFree = 1;
                videoName = "rephisp";
            } else {
                scandalFree = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("Minnesota")) {
            if (winB == 1) {
                scandalFree = 1;
                videoName = "demblack";
            } else if (winB == 2) {
                scandalFree = 1;
                videoName = "repblack";
            } else {
                scandalFree = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("New Mexico")) {
            if (winB == 1) {
                scandalFree = 1;
                videoName = "demasian";
            } else if (winB == 2) {
                scandalFree = 1;
                videoName = "repasian";
            } else {
                scandalFree = 0;
                videoName = "promo1";
            }
        } else if  (selState.equals("South Carolina")) {
            if (winB == 1) {
                scandalFree = 1;
                videoName = "demwhite";
            } else if (winB == 2) {
                scandalFree = 1;
                videoName = "repwhite";
            } else {
                scandalFree = 0;
                videoName = "promo1";
            }
        } else {
            // Only here are both rewards cleared together. The clip name "nothing" differs from
            // the "promo1" used for a non-winning code.
            donAmount = 0;
            scandalFree = 0;
            videoName = "nothing";
        }

    }

    /**
     * Returns whatever the last stateDonVal call left. Before any call this is 0, and getVideoName
     * returns null.
     */
    public int getDonAmount() {
        return donAmount;
    }
    public int getScandalFree() {return scandalFree;}
    public String getVideoName() {
        return videoName;
    }

}
