/*
 * Keeps all game state in one SQLite file through an SQLiteOpenHelper subclass, spread over eight
 * tables: per-state reference data, scandal values, three per-state poll tables, player totals,
 * and two current-state tables. Callers first seed rows with the insertdata methods. They then
 * read through getters that return open Cursors and write through update methods keyed by a state
 * NAME or a row ID. Every method asks the helper for its cached writable database, so all reads
 * and writes share one connection. The schema text appears in both onCreate and onCreateHelper,
 * and column names appear both as constants and as literals inside that text, so all three must be
 * kept in agreement.
 */
package selvatix.com.electiongame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Table and column names are fixed strings. Tn_Cm names column m of table n in the same position
 * it has in that table's CREATE statement, and C1 is ID in every table. The CREATE text spells the
 * names out literally, so renaming a constant alone changes the queries but not the schema.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    //Name the Database
    public static final String DATABASE_NAME = "game.db";

    //table 1 columns
    public static final String T1_NAME = "states_table";
    /**
     * AUTOINCREMENT key of the state table. getStateId returns it for a name, and getDemP,
     * getRepP, getDemVP and getRepVP turn it back into a NAME.
     */
    public static final String T1_C1 = "ID";
    /**
     * The lookup key for most per-state getters. The same string also selects the matching rows in
     * the previsit, postvisit and election tables, which repeat a NAME column.
     */
    public static final String T1_C2 = "NAME";
    public static final String T1_C3 = "E_VOTES";
    /**
     * WHITE through OTHER are six demographic columns read together by getDemographics. They are
     * declared INTEGER, but insertdata_T1 passes doubles. Under SQLite's INTEGER affinity a value
     * such as 0.42 is kept as REAL 0.42, while 3.0 is stored as integer 3.
     */
    public static final String T1_C4 = "WHITE";
    public static final String T1_C5 = "BLACK";
    public static final String T1_C6 = "HISP";
    public static final String T1_C7 = "ASIAN";
    public static final String T1_C8 = "IA";
    public static final String T1_C9 = "OTHER";
    /**
     * BE_HONEST, PROMISE_A and SELL_SOUL come back from getCampCost as cursor columns 0, 1 and 2,
     * in this order.
     */
    public static final String T1_C10 = "BE_HONEST";
    public static final String T1_C11 = "PROMISE_A";
    public static final String T1_C12 = "SELL_SOUL";
    /**
     * PAC and INDIV come back from getCampFR as cursor columns 0 and 1.
     */
    public static final String T1_C13 = "PAC";
    public static final String T1_C14 = "INDIV";
    /**
     * The P_ columns follow the same demographic order as WHITE..OTHER, so index i in getPopular
     * lines up with index i in getDemographics.
     */
    public static final String T1_C15 = "P_WHITE";
    public static final String T1_C16 = "P_BLACK";
    public static final String T1_C17 = "P_HISP";
    public static final String T1_C18 = "P_ASIAN";
    public static final String T1_C19 = "P_IA";
    public static final String T1_C20 = "P_OTHER";

    //table 2 columns
    public static final String T2_NAME = "scandal_table";
    public static final String T2_C1 = "ID";
    /**
     * S_NUM is the value both scandal getters match on, and it is returned as cursor column 0 with
     * S_VAL as column 1.
     */
    public static final String T2_C2 = "S_NUM";
    public static final String T2_C3 = "S_VAL";

    //table 3 columns
    public static final String T3_NAME = "previsitPoll_table";
    /**
     * The previsit, postvisit and election tables share one layout: six _D columns, then six _R
     * columns, in the WHITE, BLACK, HISP, ASIAN, IA, OTHER order. As a result, the 12-column
     * cursors from the three poll getters use the same indices for the same data.
     */
    public static final String T3_C1 = "ID";
    public static final String T3_C2 = "NAME";
    public static final String T3_C3 = "WHITE_D";
    public static final String T3_C4 = "BLACK_D";
    public static final String T3_C5 = "HISP_D";
    public static final String T3_C6 = "ASIAN_D";
    public static final String T3_C7 = "IA_D";
    public static final String T3_C8 = "OTHER_D";
    public static final String T3_C9 = "WHITE_R";
    public static final String T3_C10 = "BLACK_R";
    public static final String T3_C11 = "HISP_R";
    public static final String T3_C12 = "ASIAN_R";
    public static final String T3_C13 = "IA_R";
    public static final String T3_C14 = "OTHER_R";

    //table 4 columns
    public static final String T4_NAME = "players_table";
    public static final String T4_C1 = "ID";
    /**
     * Players table columns hold paired values, _D for one player and _R for the other. The table
     * is addressed by an ID passed as a String, and SQLite converts the text to a number when
     * comparing it with the INTEGER key.
     */
    public static final String T4_C2 = "FUNDS_D";
    public static final String T4_C3 = "FUNDS_R";
    public static final String T4_C4 = "PRESSC_D";
    public static final String T4_C5 = "PRESSC_R";
    public static final String T4_C6 = "BANKR_D";
    public static final String T4_C7 = "BANKR_R";
    /**
     * The four HOMEP and HOMEVP columns are the only TEXT columns in this table besides the key.
     * They are written one at a time by updateDemP, updateRepP, updateDemVP and updateRepVP.
     */
    public static final String T4_C8 = "HOMEP_D";
    public static final String T4_C9 = "HOMEP_R";
    public static final String T4_C10 = "HOMEVP_D";
    public static final String T4_C11 = "HOMEVP_R";
    public static final String T4_C12 = "EVOTES_D";
    public static final String T4_C13 = "EVOTES_R";
    public static final String T4_C14 = "POPVOTES_D";
    public static final String T4_C15 = "POPVOTES_R";
    /**
     * In the players table the demographic columns alternate _D and _R per group, for example
     * WHITE_D then WHITE_R. This differs from the poll tables, which list all six _D columns
     * first, so cursor indices from getElecDemos do not match those from getPreVisitPoll.
     */
    public static final String T4_C16 = "WHITE_D";
    public static final String T4_C17 = "WHITE_R";
    public static final String T4_C18 = "BLACK_D";
    public static final String T4_C19 = "BLACK_R";
    public static final String T4_C20 = "HISP_D";
    public static final String T4_C21 = "HISP_R";
    public static final String T4_C22 = "ASIAN_D";
    public static final String T4_C23 = "ASIAN_R";
    public static final String T4_C24 = "IA_D";
    public static final String T4_C25 = "IA_R";
    public static final String T4_C26 = "OTHER_D";
    public static final String T4_C27 = "OTHER_R";

    //table 5 columns
    public static final String T5_NAME = "postvisitPoll_table";
    public static final String T5_C1 = "ID";
    public static final String T5_C2 = "NAME";
    public static final String T5_C3 = "WHITE_D";
    public static final String T5_C4 = "BLACK_D";
    public static final String T5_C5 = "HISP_D";
    public static final String T5_C6 = "ASIAN_D";
    public static final String T5_C7 = "IA_D";
    public static final String T5_C8 = "OTHER_D";
    public static final String T5_C9 = "WHITE_R";
    public static final String T5_C10 = "BLACK_R";
    public static final String T5_C11 = "HISP_R";
    public static final String T5_C12 = "ASIAN_R";
    public static final String T5_C13 = "IA_R";
    public static final String T5_C14 = "OTHER_R";

    //table 6 columns
    public static final String T6_NAME = "election_table";
    public static final String T6_C1 = "ID";
    public static final String T6_C2 = "NAME";
    public static final String T6_C3 = "WHITE_D";
    public static final String T6_C4 = "BLACK_D";
    public static final String T6_C5 = "HISP_D";
    public static final String T6_C6 = "ASIAN_D";
    public static final String T6_C7 = "IA_D";
    public static final String T6_C8 = "OTHER_D";
    public static final String T6_C9 = "WHITE_R";
    public static final String T6_C10 = "BLACK_R";
    public static final String T6_C11 = "HISP_R";
    public static final String T6_C12 = "ASIAN_R";
    public static final String T6_C13 = "IA_R";
    public static final String T6_C14 = "OTHER_R";
    /**
     * POPVOTES_D and POPVOTES_R exist only in the election table. They are read by
     * getElectionPercs, not getElectionResults, and written by updatePercVotes.
     */
    public static final String T6_C15 = "POPVOTES_D";
    public static final String T6_C16 = "POPVOTES_R";

    //table 7 columns
    public static final String T7_NAME = "currentState_table";
    public static final String T7_C1 = "ID";
    public static final String T7_C2 = "NAME";
    public static final String T7_C3 = "CAMP_D";
    public static final String T7_C4 = "CAMP_R";
    public static final String T7_C5 = "SCANDAL_D";
    public static final String T7_C6 = "SCANDAL_R";
    /**
     * MCV_1 through MCV_R3 are read in three groupings: getMasterChangeVal returns MCV_1,
     * getMasterChangeVal_2 returns MCV_1 and MCV_2, and getMasterChangeVal_3 returns MCV_D3 and
     * MCV_R3.
     */
    public static final String T7_C7 = "MCV_1";
    public static final String T7_C8 = "MCV_2";
    public static final String T7_C9 = "MCV_D3";
    public static final String T7_C10 = "MCV_R3";
    public static final String T7_C11 = "PRESS_D";
    public static final String T7_C12 = "PRESS_R";
    /**
     * STATE_I is read from every row at once by getStateIndex, with no WHERE clause, and written
     * per row by updateStateIndex.
     */
    public static final String T7_C13 = "STATE_I";

    //table 8 columns
    public static final String T8_NAME = "currentStateFR_table";
    public static final String T8_C1 = "ID";
    public static final String T8_C2 = "NAME";
    /**
     * FR_D and FR_R are written together with NAME by updateStateFR and read back with NAME by
     * getStateFR.
     */
    public static final String T8_C3 = "FR_D";
    public static final String T8_C4 = "FR_R";
    /**
     * Each of the seventeen Q_, FP_ and DON_ columns has its own single-column update method.
     * getQ_FP_DON returns all of them followed by the six _AMT columns.
     */
    public static final String T8_C5 = "Q_AK";
    public static final String T8_C6 = "Q_ID";
    public static final String T8_C7 = "Q_ME";
    public static final String T8_C8 = "Q_NC";
    public static final String T8_C9 = "Q_WA";
    public static final String T8_C10 = "FP_AZ";
    public static final String T8_C11 = "FP_HI";
    public static final String T8_C12 = "FP_MN";
    public static final String T8_C13 = "FP_NM";
    public static final String T8_C14 = "FP_SC";
    public static final String T8_C15 = "DON_CT";
    public static final String T8_C16 = "DON_FL";
    public static final String T8_C17 = "DON_KS";
    public static final String T8_C18 = "DON_MT";
    public static final String T8_C19 = "DON_NH";
    public static final String T8_C20 = "DON_OR";
    public static final String T8_C21 = "DON_TN";
    /**
     * The _AMT columns are always written in D/R pairs, by updateQ_AMT, updateFP_AMT and
     * updateDON_AMT.
     */
    public static final String T8_C22 = "Q_D_AMT";
    public static final String T8_C23 = "Q_R_AMT";
    public static final String T8_C24 = "FP_D_AMT";
    public static final String T8_C25 = "FP_R_AMT";
    public static final String T8_C26 = "DON_D_AMT";
    public static final String T8_C27 = "DON_R_AMT";
    /**
     * D_500K and R_500K are written together by update500K and read together by get500K.
     */
    public static final String T8_C28 = "D_500K";
    public static final String T8_C29 = "R_500K";
    /**
     * GAME_MARKER is written alone by updateGameMarker and read alone by getGameMarker.
     */
    public static final String T8_C30 = "GAME_MARKER";

    /**
     * The database is not opened here. The file is opened, and created if missing, on the first
     * getWritableDatabase call made by any method below.
     */
    public DatabaseHelper(Context context) {
        // Passes no cursor factory and version 1. The helper calls onCreate when the file does not
        // exist yet, and calls onUpgrade only if this number is raised above the one stored in the
        // file.
        super(context, DATABASE_NAME, null, 1);

    }

    /**
     * Called by the helper once, on the first open of a new file, before the database is handed to
     * the caller. All eight tables start empty, and the insertdata methods must populate them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every ID is INTEGER PRIMARY KEY AUTOINCREMENT, so the first row inserted into a newly
        // created table receives ID 1, and later IDs count upward.
        db.execSQL("CREATE TABLE " + T1_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,E_VOTES INTEGER,WHITE INTEGER," +
                "BLACK INTEGER,HISP INTEGER,ASIAN INTEGER,IA INTEGER,OTHER INTEGER," +
                "BE_HONEST INTEGER,PROMISE_A INTEGER,SELL_SOUL INTEGER,PAC INTEGER," +
                "INDIV INTEGER,P_WHITE INTEGER,P_BLACK INTEGER,P_HISP INTEGER,P_ASIAN INTEGER," +
                "P_IA INTEGER,P_OTHER INTEGER)");

        db.execSQL("CREATE TABLE " + T2_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,S_NUM INTEGER,S_VAL INTEGER)");

        db.execSQL("CREATE TABLE " + T3_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,WHITE_D INTEGER," +
                "BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER,WHITE_R INTEGER," +
                "BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER)");

        // This table is created empty like the others. The update methods that match on ID change
        // nothing until insertdata_T4 has added the row they address.
        db.execSQL("CREATE TABLE " + T4_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "FUNDS_D INTEGER," +
                "FUNDS_R INTEGER," +
                "PRESSC_D INTEGER," +
                "PRESSC_R INTEGER," +
                "BANKR_D INTEGER," +
                "BANKR_R INTEGER," +
                "HOMEP_D TEXT," +
                "HOMEP_R TEXT," +
                "HOMEVP_D TEXT," +
                "HOMEVP_R TEXT," +
                "EVOTES_D INTEGER," +
                "EVOTES_R INTEGER," +
                "POPVOTES_D INTEGER," +
                "POPVOTES_R INTEGER," +
                "WHITE_D INTEGER,WHITE_R INTEGER,BLACK_D INTEGER,BLACK_R INTEGER," +
                "HISP_D INTEGER,HISP_R INTEGER,ASIAN_D INTEGER,ASIAN_R INTEGER,IA_D INTEGER,IA_R INTEGER," +
                "OTHER_D INTEGER,OTHER_R INTEGER)");

        db.execSQL("CREATE TABLE " + T5_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "WHITE_D INTEGER,BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER," +
                "WHITE_R INTEGER,BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER)");

        db.execSQL("CREATE TABLE "+ T6_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "WHITE_D INTEGER,BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER," +
                "WHITE_R INTEGER,BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER," +
                "POPVOTES_D INTEGER,POPVOTES_R INTEGER)");

        db.execSQL("CREATE TABLE "+ T7_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "CAMP_D INTEGER,CAMP_R INTEGER,SCANDAL_D INTEGER,SCANDAL_R INTEGER," +
                "MCV_1 INTEGER,MCV_2 INTEGER,MCV_D3 INTEGER,MCV_R3 INTEGER," +
                "PRESS_D INTEGER,PRESS_R INTEGER,STATE_I INTEGER)");

        db.execSQL("CREATE TABLE " + T8_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,FR_D INTEGER,FR_R INTEGER,Q_AK INTEGER," +
                "Q_ID INTEGER,Q_ME INTEGER,Q_NC INTEGER,Q_WA INTEGER," +
                "FP_AZ INTEGER,FP_HI INTEGER,FP_MN INTEGER,FP_NM INTEGER," +
                "FP_SC INTEGER,DON_CT INTEGER,DON_FL INTEGER,DON_KS INTEGER," +
                "DON_MT INTEGER,DON_NH INTEGER,DON_OR INTEGER,DON_TN INTEGER," +
                "Q_D_AMT INTEGER,Q_R_AMT INTEGER,FP_D_AMT INTEGER,FP_R_AMT INTEGER," +
                "DON_D_AMT INTEGER,DON_R_AMT INTEGER,D_500K INTEGER,R_500K INTEGER," +
                "GAME_MARKER INTEGER)");
    }

    /**
     * Any version increase discards all stored game data instead of migrating it, because every
     * table is dropped and then rebuilt by onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when a table was never created, so the sequence
        // reaches onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + T1_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T2_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T3_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T4_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T5_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T6_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T7_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T8_NAME);
        // Rebuilding through onCreate gives the upgraded file the same empty schema as a new
        // install.
        onCreate(db);
    }

    /**
     * The parameters map positionally onto columns NAME through P_OTHER. Many share a type, so
     * swapping two arguments at a call site compiles and stores the values under the wrong
     * columns.
     */
    public boolean insertdata_T1 (String name,int e_votes,double white,double black,double hisp,double asian,
                                  double ia,double other,int be_honest,int promise_a,int sell_soul,int pac,
                                  int indiv, int p_white,int p_black,int p_hisp,int p_asian,int p_ia, int p_other)
    {
        // SQLiteOpenHelper caches the open database, so this call and the identical calls in every
        // other method return the same instance rather than opening a new connection.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T1_C2,name);
        contentValues.put(T1_C3,e_votes);
        contentValues.put(T1_C4,white);
        contentValues.put(T1_C5,black);
        contentValues.put(T1_C6,hisp);
        contentValues.put(T1_C7,asian);
        contentValues.put(T1_C8,ia);
        contentValues.put(T1_C9,other);
        contentValues.put(T1_C10,be_honest);
        contentValues.put(T1_C11,promise_a);
        contentValues.put(T1_C12,sell_soul);
        contentValues.put(T1_C13,pac);
        contentValues.put(T1_C14,indiv);
        contentValues.put(T1_C15,p_white);
        contentValues.put(T1_C16,p_black);
        contentValues.put(T1_C17,p_hisp);
        contentValues.put(T1_C18,p_asian);
        contentValues.put(T1_C19,p_ia);
        contentValues.put(T1_C20,p_other);

        // SQLiteDatabase.insert catches SQL errors and returns -1 rather than throwing. Otherwise
        // it returns the new row ID, which is not passed back to the caller.
        long result = db.insert(T1_NAME,null ,contentValues);
        // Only the failure value -1 is treated as false; any row ID, including 1 for the first
        // row, yields true.
        if(result == -1) {
            return false;
        }else {
            return true;
        }

    }


    /**
     * Adds one scandal row. S_NUM is not unique, so inserting the same number twice makes the
     * scandal getters return two rows.
     */
    public boolean insertdata_T2 (int s_num, int s_val)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T2_C2,s_num);
        contentValues.put(T2_C3,s_val);
        long result = db.insert(T2_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }

    }

    /**
     * Adds a previsit poll row for one state. The arguments follow the table's six _D then six _R
     * order, and the doubles land in INTEGER columns under the same affinity rule as the state
     * table.
     */
    public boolean insertdata_T3 (String name,double white_d,double black_d,double hisp_d,double asian_d,double ia_d, double other_d,
                                  double white_r,double black_r,double hisp_r,double asian_r,double ia_r,double other_r)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T3_C2,name);
        contentValues.put(T3_C3,white_d);
        contentValues.put(T3_C4,black_d);
        contentValues.put(T3_C5,hisp_d);
        contentValues.put(T3_C6,asian_d);
        contentValues.put(T3_C7,ia_d);
        contentValues.put(T3_C8,other_d);
        contentValues.put(T3_C9,white_r);
        contentValues.put(T3_C10,black_r);
        contentValues.put(T3_C11,hisp_r);
        contentValues.put(T3_C12,asian_r);
        contentValues.put(T3_C13,ia_r);
        contentValues.put(T3_C14,other_r);
        long result = db.insert(T3_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }

    }

    /**
     * Seeds the players row. The demographic arguments alternate d/r per group to match the
     * players table column order, while the funds, press, bankruptcy and vote counts come as int
     * pairs.
     */
    public boolean insertdata_T4 (int funds_D,int funds_R,int pressc_D,int pressc_R,int bankr_D,int bankr_R,String homeP_D,
                                  String homeP_R,String homeVP_D,String homeVP_R,int eVotes_D,int eVotes_R,int popVotes_D,
                                  int popVotes_R,double white_d,double white_r,double black_d,double black_r,double hisp_d,
                                  double hisp_r,double asian_d,double asian_r,double ia_d,double ia_r,double other_d,double other_r)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T4_C2,funds_D);
        contentValues.put(T4_C3,funds_R);
        contentValues.put(T4_C4,pressc_D);
        contentValues.put(T4_C5,pressc_R);
        contentValues.put(T4_C6,bankr_D);
        contentValues.put(T4_C7,bankr_R);
        // HOMEP and HOMEVP values are stored as given, so a null String argument leaves the column
        // NULL.
        contentValues.put(T4_C8,homeP_D);
        contentValues.put(T4_C9,homeP_R);
        contentValues.put(T4_C10,homeVP_D);
        contentValues.put(T4_C11,homeVP_R);
        contentValues.put(T4_C12,eVotes_D);
        contentValues.put(T4_C13,eVotes_R);
        contentValues.put(T4_C14,popVotes_D);
        contentValues.put(T4_C15,popVotes_R);
        contentValues.put(T4_C16,white_d);
        contentValues.put(T4_C17,white_r);
        contentValues.put(T4_C18,black_d);
        contentValues.put(T4_C19,black_r);
        contentValues.put(T4_C20,hisp_d);
        contentValues.put(T4_C21,hisp_r);
        contentValues.put(T4_C22,asian_d);
        contentValues.put(T4_C23,asian_r);
        contentValues.put(T4_C24,ia_d);
        contentValues.put(T4_C25,ia_r);
        contentValues.put(T4_C26,other_d);
        contentValues.put(T4_C27,other_r);
        long result = db.insert(T4_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }

    }

    /**
     * Adds a postvisit poll row with the same argument order and layout as insertdata_T3.
     */
    public boolean insertdata_T5 (String name, double white_d,double black_d,double hisp_d,double asian_d,double ia_d, double other_d,
                                  double white_r,double black_r,double hisp_r,double asian_r,double ia_r,double other_r)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T5_C2,name);
        contentValues.put(T5_C3,white_d);
        contentValues.put(T5_C4,black_d);
        contentValues.put(T5_C5,hisp_d);
        contentValues.put(T5_C6,asian_d);
        contentValues.put(T5_C7,ia_d);
        contentValues.put(T5_C8,other_d);
        contentValues.put(T5_C9,white_r);
        contentValues.put(T5_C10,black_r);
        contentValues.put(T5_C11,hisp_r);
        contentValues.put(T5_C12,asian_r);
        contentValues.put(T5_C13,ia_r);
        contentValues.put(T5_C14,other_r);
        long result = db.insert(T5_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }

    }

    /**
     * Adds an election row with the shared twelve demographic columns, then the two popular-vote
     * values.
     */
    public boolean insertdata_T6 (String name, double white_d,double black_d,double hisp_d,double asian_d,double ia_d, double other_d,
                                  double white_r,double black_r,double hisp_r,double asian_r,double ia_r,double other_r, double popvotes_d,
                                  double popvotes_r)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T6_C2,name);
        contentValues.put(T6_C3,white_d);
        contentValues.put(T6_C4,black_d);
        contentValues.put(T6_C5,hisp_d);
        contentValues.put(T6_C6,asian_d);
        contentValues.put(T6_C7,ia_d);
        contentValues.put(T6_C8,other_d);
        contentValues.put(T6_C9,white_r);
        contentValues.put(T6_C10,black_r);
        contentValues.put(T6_C11,hisp_r);
        contentValues.put(T6_C12,asian_r);
        contentValues.put(T6_C13,ia_r);
        contentValues.put(T6_C14,other_r);
        // popvotes_d and popvotes_r are doubles written into INTEGER columns. A whole value such
        // as 52.0 is stored as 52, while 52.5 stays REAL.
        contentValues.put(T6_C15,popvotes_d);
        contentValues.put(T6_C16,popvotes_r);
        long result = db.insert(T6_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Adds a current-state row. This is the only method that sets every column of the table at
     * once; the update methods below each touch a subset.
     */
    public boolean insertdata_T7 (String name,int camp_d,int camp_r,int scandal_d,int scandal_r,int mcv_1,
                                  int mcv_2,int mcv_d3,int mcv_r3,int press_d,int press_r,int state_i)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T7_C2,name);
        contentValues.put(T7_C3,camp_d);
        contentValues.put(T7_C4,camp_r);
        contentValues.put(T7_C5,scandal_d);
        contentValues.put(T7_C6,scandal_r);
        contentValues.put(T7_C7,mcv_1);
        contentValues.put(T7_C8,mcv_2);
        contentValues.put(T7_C9,mcv_d3);
        contentValues.put(T7_C10,mcv_r3);
        contentValues.put(T7_C11,press_d);
        contentValues.put(T7_C12,press_r);
        contentValues.put(T7_C13,state_i);

        long result = db.insert(T7_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Adds the row for the funds-received table. All 29 non-key values must be supplied here,
     * because the update methods below only change a column or a pair of columns at a time.
     */
    public boolean insertdata_T8 (String name, int fr_d, int fr_r, int q_ak,
                                  int q_id, int q_me, int q_nc, int q_wa, int fp_az, int fp_hi, int fp_mn,
                                  int fp_nm, int fp_sc, int don_ct, int don_fl, int don_ks, int don_mt,
                                  int don_nh, int don_or, int don_tn, int q_d_amt, int q_r_amt,
                                  int fp_d_amt, int fp_r_amt, int don_d_amt, int don_r_amt, int d_500k,
                                  int r_500k, int game_marker)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        //values being inserted
        contentValues.put(T8_C2,name);
        contentValues.put(T8_C3,fr_d);
        contentValues.put(T8_C4,fr_r);
        contentValues.put(T8_C5,q_ak);
        contentValues.put(T8_C6,q_id);
        contentValues.put(T8_C7,q_me);
        contentValues.put(T8_C8,q_nc);
        contentValues.put(T8_C9,q_wa);
        contentValues.put(T8_C10,fp_az);
        contentValues.put(T8_C11,fp_hi);
        contentValues.put(T8_C12,fp_mn);
        contentValues.put(T8_C13,fp_nm);
        contentValues.put(T8_C14,fp_sc);
        contentValues.put(T8_C15,don_ct);
        contentValues.put(T8_C16,don_fl);
        contentValues.put(T8_C17,don_ks);
        contentValues.put(T8_C18,don_mt);
        contentValues.put(T8_C19,don_nh);
        contentValues.put(T8_C20,don_or);
        contentValues.put(T8_C21,don_tn);
        contentValues.put(T8_C22,q_d_amt);
        contentValues.put(T8_C23,q_r_amt);
        contentValues.put(T8_C24,fp_d_amt);
        contentValues.put(T8_C25,fp_r_amt);
        contentValues.put(T8_C26,don_d_amt);
        contentValues.put(T8_C27,don_r_amt);
        contentValues.put(T8_C28,d_500k);
        contentValues.put(T8_C29,r_500k);
        contentValues.put(T8_C30,game_marker);

        long result = db.insert(T8_NAME,null ,contentValues);
        if(result == -1) {
            return false;
        }else {
            return true;
        }
    }


    //drops and recreates all tables
    public void onCreateHelper() {

        // Unlike onCreate, which the helper runs inside its own transaction, these statements each
        // take effect as they execute. The drops come first because CREATE TABLE fails on a table
        // that already exists.
        SQLiteDatabase db = this.getWritableDatabase();

        // Dropping all eight tables erases every row, so callers must reseed with the insertdata
        // methods before any getter returns data.
        db.execSQL("DROP TABLE IF EXISTS " + T1_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T2_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T3_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T4_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T5_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T6_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T7_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + T8_NAME);

        // This CREATE text repeats the one in onCreate. A column added or renamed in one place
        // must be changed in the other, or the schema will differ depending on which path built
        // it.
        db.execSQL("CREATE TABLE " + T1_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,E_VOTES INTEGER,WHITE INTEGER," +
                "BLACK INTEGER,HISP INTEGER,ASIAN INTEGER,IA INTEGER,OTHER INTEGER," +
                "BE_HONEST INTEGER,PROMISE_A INTEGER,SELL_SOUL INTEGER,PAC INTEGER," +
                "INDIV INTEGER,P_WHITE INTEGER,P_BLACK INTEGER,P_HISP INTEGER,P_ASIAN INTEGER," +
                "P_IA INTEGER,P_OTHER INTEGER)");

        db.execSQL("CREATE TABLE " + T2_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,S_NUM INTEGER,S_VAL INTEGER)");

        db.execSQL("CREATE TABLE " + T3_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,WHITE_D INTEGER," +
                "BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER,WHITE_R INTEGER," +
                "BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER)");

        db.execSQL("CREATE TABLE " + T4_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "FUNDS_D INTEGER," +
                "FUNDS_R INTEGER," +
                "PRESSC_D INTEGER," +
                "PRESSC_R INTEGER," +
                "BANKR_D INTEGER," +
                "BANKR_R INTEGER," +
                "HOMEP_D TEXT," +
                "HOMEP_R TEXT," +
                "HOMEVP_D TEXT," +
                "HOMEVP_R TEXT," +
                "EVOTES_D INTEGER," +
                "EVOTES_R INTEGER," +
                "POPVOTES_D INTEGER," +
                "POPVOTES_R INTEGER," +
                "WHITE_D INTEGER,WHITE_R INTEGER,BLACK_D INTEGER,BLACK_R INTEGER," +
                "HISP_D INTEGER,HISP_R INTEGER,ASIAN_D INTEGER,ASIAN_R INTEGER,IA_D INTEGER,IA_R INTEGER," +
                "OTHER_D INTEGER,OTHER_R INTEGER)");

        db.execSQL("CREATE TABLE " + T5_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "WHITE_D INTEGER,BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER," +
                "WHITE_R INTEGER,BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER)");

        db.execSQL("CREATE TABLE "+ T6_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "WHITE_D INTEGER,BLACK_D INTEGER,HISP_D INTEGER,ASIAN_D INTEGER,IA_D INTEGER,OTHER_D INTEGER," +
                "WHITE_R INTEGER,BLACK_R INTEGER,HISP_R INTEGER,ASIAN_R INTEGER,IA_R INTEGER,OTHER_R INTEGER," +
                "POPVOTES_D INTEGER,POPVOTES_R INTEGER)");

        db.execSQL("CREATE TABLE "+ T7_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT," +
                "CAMP_D INTEGER,CAMP_R INTEGER,SCANDAL_D INTEGER,SCANDAL_R INTEGER," +
                "MCV_1 INTEGER,MCV_2 INTEGER,MCV_D3 INTEGER,MCV_R3 INTEGER," +
                "PRESS_D INTEGER,PRESS_R INTEGER,STATE_I INTEGER)");

        db.execSQL("CREATE TABLE " + T8_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,FR_D INTEGER,FR_R INTEGER,Q_AK INTEGER," +
                "Q_ID INTEGER,Q_ME INTEGER,Q_NC INTEGER,Q_WA INTEGER," +
                "FP_AZ INTEGER,FP_HI INTEGER,FP_MN INTEGER,FP_NM INTEGER," +
                "FP_SC INTEGER,DON_CT INTEGER,DON_FL INTEGER,DON_KS INTEGER," +
                "DON_MT INTEGER,DON_NH INTEGER,DON_OR INTEGER,DON_TN INTEGER," +
                "Q_D_AMT INTEGER,Q_R_AMT INTEGER,FP_D_AMT INTEGER,FP_R_AMT INTEGER," +
                "DON_D_AMT INTEGER,DON_R_AMT INTEGER,D_500K INTEGER,R_500K INTEGER," +
                "GAME_MARKER INTEGER)");
    }

    //getting raw data for the demographics
    public Cursor getDemographics(String selState) {
        // String.valueOf on a null String yields the text "null", so a null argument matches no
        // state rather than throwing. The returned Cursor starts before its first row, has zero
        // rows when no NAME matches, and must be closed by the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C4+", "+T1_C5+", "+T1_C6+", "+T1_C7+", "+T1_C8+", "+T1_C9+
                                  " FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw data for popularity percentages
    public Cursor getPopular(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns P_WHITE through P_OTHER as columns 0 to 5. A duplicated NAME would produce one
        // row per copy.
        Cursor data = db.rawQuery("SELECT "+T1_C15+", "+T1_C16+", "+T1_C17+", "+T1_C18+", "+T1_C19+", "+T1_C20+
                " FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw values for the Dem scandal
    public Cursor getDemScandal(int demVid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is inserted as a quoted literal, for example S_NUM ='3'. Because S_NUM has
        // INTEGER affinity, SQLite converts '3' to the number 3 before comparing, so the row still
        // matches.
        Cursor data = db.rawQuery("SELECT "+T2_C2+", "+T2_C3+" FROM "+T2_NAME+" WHERE "+T2_C2+" ='"+demVid+"'", null);
        return data;

    }

    //getting raw values for the Rep scandal
    public Cursor getRepScandal(int repVid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Runs exactly the same SQL as getDemScandal, so for the same number both return the same
        // rows.
        Cursor data = db.rawQuery("SELECT "+T2_C2+", "+T2_C3+" FROM "+T2_NAME+" WHERE "+T2_C2+" ='"+repVid+"'", null);
        return data;

    }

    //getting raw values for campaign cost
    public Cursor getCampCost(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns BE_HONEST, PROMISE_A and SELL_SOUL as columns 0 to 2 for one state name.
        Cursor data = db.rawQuery("SELECT "+T1_C10+", "+T1_C11+", "+T1_C12+
                " FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw values for campaign funds received
    public Cursor getCampFR(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns PAC and INDIV as columns 0 and 1.
        Cursor data = db.rawQuery("SELECT "+T1_C13+", "+T1_C14+
                " FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw values for previsit poll
    public Cursor getPreVisitPoll(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns twelve columns: indices 0 to 5 are the _D demographics and 6 to 11 the _R ones,
        // in the shared demographic order.
        Cursor data = db.rawQuery("SELECT "+T3_C3+", "+T3_C4+", "+T3_C5+", "+T3_C6+
                        ", "+T3_C7+", "+T3_C8+", "+T3_C9+", "+T3_C10+
                        ", "+T3_C11+", "+T3_C12+", "+T3_C13+", "+T3_C14+
                        " FROM "+T3_NAME+" WHERE "+T3_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw values for postvisit poll
    public Cursor getPostVisitPoll(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Same twelve-column layout as getPreVisitPoll, read from the postvisit table, so both
        // cursors use the same indices.
        Cursor data = db.rawQuery("SELECT "+T5_C3+", "+T5_C4+", "+T5_C5+", "+T5_C6+
                ", "+T5_C7+", "+T5_C8+", "+T5_C9+", "+T5_C10+
                ", "+T5_C11+", "+T5_C12+", "+T5_C13+", "+T5_C14+
                " FROM "+T5_NAME+" WHERE "+T5_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting raw values for election results per demographic
    public Cursor getElectionResults(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Same twelve-column layout again, from the election table. The popular-vote columns are
        // left out and are read by getElectionPercs.
        Cursor data = db.rawQuery("SELECT "+T6_C3+", "+T6_C4+", "+T6_C5+", "+T6_C6+
                ", "+T6_C7+", "+T6_C8+", "+T6_C9+", "+T6_C10+
                ", "+T6_C11+", "+T6_C12+", "+T6_C13+", "+T6_C14+
                " FROM "+T6_NAME+" WHERE "+T6_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //getting popular vote values from the election table
    public Cursor getElectionPercs(String selState) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns POPVOTES_D as column 0 and POPVOTES_R as column 1.
        Cursor data = db.rawQuery("SELECT "+T6_C15+", "+T6_C16+
                " FROM "+T6_NAME+" WHERE "+T6_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //to update the prepoll table for a state
    public boolean updatePreVisit (String selState,Double white_d,Double black_d,Double hisp_d,Double asian_d,
                                   Double ia_d,Double other_d,Double white_r,Double black_r,Double hisp_r,Double asian_r,
                                   Double ia_r,Double other_r)
    {
        // The values are boxed Doubles, so a null argument writes SQL NULL into that column. Every
        // row whose NAME equals selState is updated.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T3_C3,white_d);
        contentValues.put(T3_C4,black_d);
        contentValues.put(T3_C5,hisp_d);
        contentValues.put(T3_C6,asian_d);
        contentValues.put(T3_C7,ia_d);
        contentValues.put(T3_C8,other_d);
        contentValues.put(T3_C9,white_r);
        contentValues.put(T3_C10,black_r);
        contentValues.put(T3_C11,hisp_r);
        contentValues.put(T3_C12,asian_r);
        contentValues.put(T3_C13,ia_r);
        contentValues.put(T3_C14,other_r);

        // update returns the number of rows changed, but that count is dropped here.
        db.update(T3_NAME,contentValues,"NAME=?",new String[]{selState});

        // The result is true whether zero, one or several rows were changed.
        return true;

    }

    //to update the election demographics in the players table
    public boolean updateElecDemos (Double white_d,Double white_r,Double black_d,Double black_r,Double hisp_d,Double hisp_r,
                                   Double asian_d,Double asian_r,Double ia_d,Double ia_r,Double other_d,Double other_r,String id)
    {
        // Unlike the poll updates, this one matches on ID, which comes last. The arguments
        // alternate d/r per group in the players table's column order.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C16,white_d);
        contentValues.put(T4_C17,white_r);
        contentValues.put(T4_C18,black_d);
        contentValues.put(T4_C19,black_r);
        contentValues.put(T4_C20,hisp_d);
        contentValues.put(T4_C21,hisp_r);
        contentValues.put(T4_C22,asian_d);
        contentValues.put(T4_C23,asian_r);
        contentValues.put(T4_C24,ia_d);
        contentValues.put(T4_C25,ia_r);
        contentValues.put(T4_C26,other_d);
        contentValues.put(T4_C27,other_r);

        // Updates only the twelve demographic columns of the players row; funds, counts and home
        // states keep their values.
        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //get election demographics from players table
    public Cursor getElecDemos(String id) {
        // Columns alternate WHITE_D, WHITE_R, BLACK_D and so on, so index 0 is WHITE_D and index 1
        // is WHITE_R. This differs from the poll getters, where index 1 is BLACK_D.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C16+", "+T4_C17+", "+T4_C18+", "+T4_C19+
                ", "+T4_C20+", "+T4_C21+", "+T4_C22+", "+T4_C23+
                ", "+T4_C24+", "+T4_C25+", "+T4_C26+", "+T4_C27+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //to update the postvisit poll table for a state
    public boolean updatePostVisit (String selState,Double white_d,Double black_d,Double hisp_d,Double asian_d,
                                   Double ia_d,Double other_d,Double white_r,Double black_r,Double hisp_r,Double asian_r,
                                   Double ia_r,Double other_r)
    {
        // Overwrites the twelve postvisit demographic columns for every row named selState,
        // leaving NAME and ID as they are.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T5_C3,white_d);
        contentValues.put(T5_C4,black_d);
        contentValues.put(T5_C5,hisp_d);
        contentValues.put(T5_C6,asian_d);
        contentValues.put(T5_C7,ia_d);
        contentValues.put(T5_C8,other_d);
        contentValues.put(T5_C9,white_r);
        contentValues.put(T5_C10,black_r);
        contentValues.put(T5_C11,hisp_r);
        contentValues.put(T5_C12,asian_r);
        contentValues.put(T5_C13,ia_r);
        contentValues.put(T5_C14,other_r);

        db.update(T5_NAME,contentValues,"NAME=?",new String[]{selState});

        return true;

    }

    //to reset the postvisit poll table with the given values
    public boolean resetPostVisit (String frState,Double white_d,Double black_d,Double hisp_d,Double asian_d,
                                   Double ia_d,Double other_d,Double white_r,Double black_r,Double hisp_r,Double asian_r,
                                   Double ia_r,Double other_r)
    {
        // Builds the same update as updatePostVisit; only the parameter name for the state
        // differs.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T5_C3,white_d);
        contentValues.put(T5_C4,black_d);
        contentValues.put(T5_C5,hisp_d);
        contentValues.put(T5_C6,asian_d);
        contentValues.put(T5_C7,ia_d);
        contentValues.put(T5_C8,other_d);
        contentValues.put(T5_C9,white_r);
        contentValues.put(T5_C10,black_r);
        contentValues.put(T5_C11,hisp_r);
        contentValues.put(T5_C12,asian_r);
        contentValues.put(T5_C13,ia_r);
        contentValues.put(T5_C14,other_r);

        db.update(T5_NAME,contentValues,"NAME=?",new String[]{frState});

        return true;

    }

    //to update the election table for a state
    public boolean updateElection (String selState,Double white_d,Double black_d,Double hisp_d,Double asian_d,
                                   Double ia_d,Double other_d,Double white_r,Double black_r,Double hisp_r,Double asian_r,
                                   Double ia_r,Double other_r)
    {
        // Writes the twelve election demographic columns by NAME; POPVOTES_D and POPVOTES_R are
        // left untouched and are written by updatePercVotes.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T6_C3,white_d);
        contentValues.put(T6_C4,black_d);
        contentValues.put(T6_C5,hisp_d);
        contentValues.put(T6_C6,asian_d);
        contentValues.put(T6_C7,ia_d);
        contentValues.put(T6_C8,other_d);
        contentValues.put(T6_C9,white_r);
        contentValues.put(T6_C10,black_r);
        contentValues.put(T6_C11,hisp_r);
        contentValues.put(T6_C12,asian_r);
        contentValues.put(T6_C13,ia_r);
        contentValues.put(T6_C14,other_r);

        db.update(T6_NAME,contentValues,"NAME=?",new String[]{selState});

        return true;

    }

    //to update popular votes for both candidates in a state
    public boolean updatePercVotes(String selState, double popvotes_d, double popvotes_r)
    {
        // The two doubles go into INTEGER columns, so 48.0 is stored as 48 and 48.7 as REAL 48.7.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T6_C15,popvotes_d);
        contentValues.put(T6_C16,popvotes_r);

        db.update(T6_NAME,contentValues,"NAME=?",new String[]{selState});

        return true;
    }

    //get the state id for the chosen state
    public Cursor getStateId(String selState) {
        // Returns one ID column, or no rows if the name is absent.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C1+" FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //function that will return the chosen Presidential state of the Dem player
    public Cursor getDemP(int demP) {
        // Looks a state up by its ID and returns its NAME. The int is quoted as in the scandal
        // getters and matches because the key is INTEGER.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C2+" FROM "+T1_NAME+" WHERE "+T1_C1+" ='"+demP+"'", null);
        return data;
    }

    //function that will return the chosen Presidential state of the Rep player
    public Cursor getRepP(int repP) {
        // Runs the same query as getDemP; the two differ only in the parameter name.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C2+" FROM "+T1_NAME+" WHERE "+T1_C1+" ='"+repP+"'", null);
        return data;
    }

    //function that will return the electoral votes for the chosen state
    public Cursor getStateEV(String selState) {
        // Returns E_VOTES as column 0 for the given state name.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C3+" FROM "+T1_NAME+" WHERE "+T1_C2+" =?", new String[]{String.valueOf(selState)});
        return data;
    }

    //function that will return the chosen VP state of the Dem player
    public Cursor getDemVP(int demVP) {
        // Same ID-to-NAME lookup as getDemP.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C2+" FROM "+T1_NAME+" WHERE "+T1_C1+" ='"+demVP+"'", null);
        return data;
    }

    //function that will return the chosen VP state of the Rep player
    public Cursor getRepVP(int repVP) {
        // Same ID-to-NAME lookup as getDemP.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T1_C2+" FROM "+T1_NAME+" WHERE "+T1_C1+" ='"+repVP+"'", null);
        return data;
    }

    //get homestate values from players table
    public Cursor getHomeAdv(String id) {
        // Returns HOMEP_D, HOMEP_R, HOMEVP_D and HOMEVP_R as columns 0 to 3 for a single players
        // row; getHomeStates returns the same columns for every row.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C8+", "+T4_C9+", "+T4_C10+", "+T4_C11+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //get total available funds
    public Cursor getAvailFunds(String id) {
        // Returns FUNDS_D as column 0 and FUNDS_R as column 1.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C2+", "+T4_C3+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //get total available press conferences
    public Cursor getPressC(String id) {
        // Returns PRESSC_D and PRESSC_R from the players table. These are separate from the
        // PRESS_D and PRESS_R columns of the current-state table.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C4+", "+T4_C5+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //get popular votes for race
    public Cursor getPopVotes(String id) {
        // Returns POPVOTES_D and POPVOTES_R from the players table, not the per-state election
        // table.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C14+", "+T4_C15+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //get elec votes for race
    public Cursor getElecVotes(String id) {
        // Returns EVOTES_D as column 0 and EVOTES_R as column 1.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C12+", "+T4_C13+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //get bankruptcy count
    public Cursor getBankruptCount(String id) {
        // Returns BANKR_D as column 0 and BANKR_R as column 1.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T4_C6+", "+T4_C7+
                " FROM "+T4_NAME+" WHERE "+T4_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //to update the bankruptcy count
    public boolean updateBankruptCount (int demBCnt, int repBCnt, String id)
    {
        // Both counts are replaced, so changing one player's count still requires passing the
        // other's current value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C6,demBCnt);
        contentValues.put(T4_C7,repBCnt);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the press conference count
    public boolean updatePressC (int demPressC, int repPressC, String id)
    {
        // Sets both PRESSC columns of the players row in one statement.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C4,demPressC);
        contentValues.put(T4_C5,repPressC);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the available funds of both players
    public boolean updateAvailFunds (int demFunds, int repFunds, String id)
    {
        // Replaces both funds columns. updateDemAvailFunds and updateRepAvailFunds change just one
        // side.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C2,demFunds);
        contentValues.put(T4_C3,repFunds);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the popular votes count
    public boolean updatePopularVotes (int demPVotes, int repPVotes, String id)
    {
        // Stores the given totals as is; any accumulation must already be done by the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C14,demPVotes);
        contentValues.put(T4_C15,repPVotes);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the electoral votes count
    public boolean updateElectoralVotes (int demEVotes, int repEVotes, String id)
    {
        // Like updatePopularVotes, this overwrites both EVOTES columns with the values passed.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C12,demEVotes);
        contentValues.put(T4_C13,repEVotes);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the currentState table
    public boolean updateCurrentState (String name, int camp_d,int camp_r, int scandal_d, int scandal_r,
                                       String id, int mcv_1)
    {
        // Writes NAME, both CAMP columns, both SCANDAL columns and MCV_1 on the row with this ID.
        // MCV_2, MCV_D3, MCV_R3, the PRESS columns and STATE_I keep their values. Note that id
        // comes before mcv_1 in the argument list.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C2,name);
        contentValues.put(T7_C3,camp_d);
        contentValues.put(T7_C4,camp_r);
        contentValues.put(T7_C5,scandal_d);
        contentValues.put(T7_C6,scandal_r);
        contentValues.put(T7_C7,mcv_1);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the state table with funds received
    public boolean updateStateFR (String name, int fr_d, int fr_r, String id)
    {
        // Writes NAME together with FR_D and FR_R, so the row's name changes along with the
        // amounts; the flag and amount columns are untouched.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C2,name);
        contentValues.put(T8_C3,fr_d);
        contentValues.put(T8_C4,fr_r);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the player state table with game marker
    public boolean updateGameMarker (int game_marker, String id)
    {
        // Touches only GAME_MARKER, so it can run without reading or rewriting the rest of the
        // row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C30,game_marker);


        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the player state table with 500K drawn status
    public boolean update500K (int d_500k, int r_500k, String id)
    {
        // Sets both 500K columns together on the row with this ID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C28,d_500k);
        contentValues.put(T8_C29,r_500k);


        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the state table with Question amounts
    public boolean updateQ_AMT (int q_d_amt, int q_r_amt, String id)
    {
        // Writes Q_D_AMT and Q_R_AMT together; the per-state Q_ columns have their own setters.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C22,q_d_amt);
        contentValues.put(T8_C23,q_r_amt);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the state table with FP amounts
    public boolean updateFP_AMT (int fp_d_amt, int fp_r_amt, String id)
    {
        // Writes FP_D_AMT and FP_R_AMT together.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C24,fp_d_amt);
        contentValues.put(T8_C25,fp_r_amt);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the state table with DON amounts
    public boolean updateDON_AMT (int don_d_amt, int don_r_amt, String id)
    {
        // Writes DON_D_AMT and DON_R_AMT together.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C26,don_d_amt);
        contentValues.put(T8_C27,don_r_amt);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the Q_AK column
    public boolean updateQ_AK (int q_ak, String id)
    {
        // This and each single-column setter below change exactly one Q_, FP_ or DON_ column on
        // the row whose ID matches, and leave every other column as it was.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C5,q_ak);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the Q_ID column
    public boolean updateQ_ID (int q_id, String id)
    {
        // Changes only Q_ID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C6,q_id);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the Q_ME column
    public boolean updateQ_ME (int q_me, String id)
    {
        // Changes only Q_ME.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C7,q_me);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the Q_NC column
    public boolean updateQ_NC (int q_nc, String id)
    {
        // Changes only Q_NC.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C8,q_nc);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the Q_WA column
    public boolean updateQ_WA (int q_wa, String id)
    {
        // Changes only Q_WA, the last of the five Q_ columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C9,q_wa);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the FP_AZ column
    public boolean updateFP_AZ (int fp_az, String id)
    {
        // Changes only FP_AZ, the first of the five FP_ columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C10,fp_az);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the FP_HI column
    public boolean updateFP_HI (int fp_hi, String id)
    {
        // Changes only FP_HI.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C11,fp_hi);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the FP_MN column
    public boolean updateFP_MN (int fp_mn, String id)
    {
        // Changes only FP_MN.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C12,fp_mn);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the FP_NM column
    public boolean updateFP_NM (int fp_nm, String id)
    {
        // Changes only FP_NM.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C13,fp_nm);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the FP_SC column
    public boolean updateFP_SC (int fp_sc, String id)
    {
        // Changes only FP_SC.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C14,fp_sc);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_CT column
    public boolean updateDON_CT (int don_ct, String id)
    {
        // Changes only DON_CT, the first of the seven DON_ columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C15,don_ct);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_FL column
    public boolean updateDON_FL (int don_fl, String id)
    {
        // Changes only DON_FL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C16,don_fl);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_KS column
    public boolean updateDON_KS (int don_ks, String id)
    {
        // Changes only DON_KS.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C17,don_ks);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_MT column
    public boolean updateDON_MT (int don_mt, String id)
    {
        // Changes only DON_MT.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C18,don_mt);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_NH column
    public boolean updateDON_NH (int don_nh, String id)
    {
        // Changes only DON_NH.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C19,don_nh);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_OR column
    public boolean updateDON_OR (int don_or, String id)
    {
        // Changes only DON_OR.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C20,don_or);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //to update the DON_TN column
    public boolean updateDON_TN (int don_tn, String id)
    {
        // Changes only DON_TN, the last of the DON_ columns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T8_C21,don_tn);

        db.update(T8_NAME,contentValues,"ID=?",new String[]{id});

        return true;

    }

    //This is to get the current state and funds received for display
    public Cursor getStateFR(String id) {
        // Returns NAME, FR_D and FR_R as columns 0, 1 and 2, the same three columns updateStateFR
        // writes.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T8_C2+", "+T8_C3+", "+T8_C4+
                        " FROM "+T8_NAME+" WHERE "+T8_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //getter for the Q, FP and DON columns and their *_AMT columns
    public Cursor getQ_FP_DON(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns 23 columns. Indices 0 to 4 are Q_AK to Q_WA, 5 to 9 are FP_AZ to FP_SC, 10 to 16
        // are DON_CT to DON_TN, and 17 to 22 are Q_D_AMT, Q_R_AMT, FP_D_AMT, FP_R_AMT, DON_D_AMT
        // and DON_R_AMT. The extra spaces in the SQL text do not affect the query.
        Cursor data = db.rawQuery("SELECT "+T8_C5+", "+T8_C6+", "+T8_C7+", "+T8_C8+",  "+T8_C9+",  "+
                             T8_C10+",  "+T8_C11+",  "+T8_C12+",  "+T8_C13+",  "+T8_C14+",  "+T8_C15+", "+T8_C16+",  "+
                             T8_C17+",  "+T8_C18+",  "+T8_C19+",  "+T8_C20+",  "+T8_C21+", "+
                             T8_C22+",  "+T8_C23+",  "+T8_C24+",  "+T8_C25+",  "+T8_C26+",  "+T8_C27+
                        " FROM "+T8_NAME+" WHERE "+T8_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //This is to get the current status of the 500K in the current player table
    public Cursor get500K(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns D_500K as column 0 and R_500K as column 1.
        Cursor data = db.rawQuery("SELECT "+T8_C28+", "+T8_C29+
                " FROM "+T8_NAME+" WHERE "+T8_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //This is to get the game marker in the current player table
    public Cursor getGameMarker(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns a single GAME_MARKER column.
        Cursor data = db.rawQuery("SELECT "+T8_C30+
                " FROM "+T8_NAME+" WHERE "+T8_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //Function to get Master Change Value
    public Cursor getMasterChangeVal(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns MCV_1 only; getMasterChangeVal_2 returns it again alongside MCV_2.
        Cursor data = db.rawQuery("SELECT "+T7_C7+" FROM "+T7_NAME+" WHERE "+T7_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //Function to get Master Change Values 1 and 2
    public Cursor getMasterChangeVal_2(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Column 0 is MCV_1 and column 1 is MCV_2.
        Cursor data = db.rawQuery("SELECT " + T7_C7 + ", " + T7_C8 + " FROM " + T7_NAME + " WHERE " + T7_C1 + "=?", new String[]{String.valueOf(id)});
        return data;
    }

    //Function to get Master Change Values D3 and R3
    public Cursor getMasterChangeVal_3(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Column 0 is MCV_D3 and column 1 is MCV_R3.
        Cursor data = db.rawQuery("SELECT " + T7_C9 + ", " + T7_C10 + " FROM " + T7_NAME + " WHERE " + T7_C1 + "=?", new String[]{String.valueOf(id)});
        return data;
    }

    //Function to get Press Conferences
    public Cursor getPressConfState(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns PRESS_D and PRESS_R from the current-state table, distinct from the players
        // table's PRESSC pair.
        Cursor data = db.rawQuery("SELECT "+T7_C11+", "+T7_C12+" FROM "+T7_NAME+" WHERE "+T7_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //Function to get Play index, keeps track of player's current state
    public Cursor getStateIndex() {
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no WHERE clause, so the cursor holds one STATE_I per row in the current-state
        // table, and zero rows if it is empty.
        Cursor data = db.rawQuery("SELECT "+T7_C13+" FROM "+T7_NAME, null);
        return data;
    }

    //Function to get Home States for Presidential and VP
    public Cursor getHomeStates() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Reads all four home-state columns from every players row, with no ID filter.
        Cursor data = db.rawQuery("SELECT "+T4_C8+", "+T4_C9+", "+T4_C10+", "+T4_C11+" FROM "+T4_NAME, null);
        return data;
    }

    //Function to update Play Index
    public boolean updateStateIndex (String id, int state_i)
    {
        // Sets STATE_I on one row by ID; note that id comes first here, unlike most players-table
        // updates.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C13,state_i);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to update Master Change Value
    public boolean updateMasterChangeVal (String id, int mcv_1)
    {
        // Changes only MCV_1 on the row with this ID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C7,mcv_1);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to update Master Change Value 2
    public boolean updateMasterChangeVal_2 (String id, int mcv_2)
    {
        // Changes only MCV_2.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C8,mcv_2);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to update Master Change Values D3 and R3
    public boolean updateMasterChangeVal_3 (String id, int mcv_D3, int mcv_r3)
    {
        // Changes MCV_D3 and MCV_R3 together.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C9,mcv_D3);
        contentValues.put(T7_C10,mcv_r3);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to update the Press_D Conferences
    public boolean updatePressConfState_D (String id, int press_d)
    {
        // Changes PRESS_D alone, so the other side's count stays as it was.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C11,press_d);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to update the Press_R Conferences
    public boolean updatePressConfState_R (String id, int press_r)
    {
        // Changes PRESS_R alone.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T7_C12,press_r);

        db.update(T7_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //Function to get Current State
    public Cursor getCurrentState(String id) {
        // Returns six columns in this order: NAME, CAMP_D, CAMP_R, SCANDAL_D, SCANDAL_R and MCV_1.
        // These are the same columns updateCurrentState writes.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor data = db.rawQuery("SELECT "+T7_C2+", "+T7_C3+", "+T7_C4+", "
                +T7_C5+", "+T7_C6+", "+T7_C7+
                " FROM "+T7_NAME+" WHERE "+T7_C1+"=?", new String[]{String.valueOf(id)});
        return data;
    }

    //This is to update Dem Player Avail Funds
    public boolean updateDemAvailFunds (int demFunds, String id) {
        // Writes only FUNDS_D, so FUNDS_R keeps whatever was last stored.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C2,demFunds);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //This is to update Rep Player Avail Funds
    public boolean updateRepAvailFunds (int repFunds, String id) {
        // Writes only FUNDS_R.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C3,repFunds);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //This is to update Dem Player Presidential State
    public boolean updateDemP (String demPState, String id) {
        // Stores the given state string in HOMEP_D as TEXT; nothing checks that it names a row in
        // the state table.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C8,demPState);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //This is to update Rep Player Presidential State
    public boolean updateRepP (String repPState, String id) {
        // Stores the string in HOMEP_R.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C9,repPState);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //This is to update Dem Player VP State
    public boolean updateDemVP (String demVPState, String id) {
        // Stores the string in HOMEVP_D.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C10,demVPState);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

    //This is to update Rep Player VP State
    public boolean updateRepVP (String repVPState, String id) {
        // Stores the string in HOMEVP_R.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(T4_C11,repVPState);

        db.update(T4_NAME,contentValues,"ID=?",new String[]{id});

        return true;
    }

}
