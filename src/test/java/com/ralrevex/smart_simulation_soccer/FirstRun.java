/*
 * Builds a fresh game database with the first-run steps in order (teams, players, the user's
 * starting players, then the year schedule) and gives tests Count and Text to read one value from
 * a query.
 */
package com.ralrevex.smart_simulation_soccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

/** Test helper: the first-run setup that View.Loading's worker thread runs on a fresh install. */
public final class FirstRun {

    private FirstRun() {
    }

    public static SQLiteDatabase Setup() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each setup step requires a Handler; here it is bound to Robolectric's main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        helper.InitializeTeamData(db, handler);
        helper.InitializePlayer(db, handler);
        helper.SetInitialPlayer(db, context, handler);
        new LeagueModePlayersData(context, db).InitializeYearSchedule(handler);
        return db;
    }

    public static int Count(SQLiteDatabase db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            // The query must return a row; queries such as COUNT, SUM and MAX always return one.
            // The cursor is closed in the finally block even when the read throws.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    public static String Text(SQLiteDatabase db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            // Returns null when the query yields no row; the cursor is closed either way.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }
}
