/*
 * SQLite store in database INNOVDB, version 1. It holds payslip months by year, policy and
 * training ids keyed by type, and notification messages with time and date. Every accessor opens
 * its database through a fresh helper built from the Context argument rather than through this
 * instance. Lookups return the first match or an empty string when there is none. Month lists are
 * collected fully, and the notification cursor is handed to the caller.
 */
package payslips;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PayslipDatabase extends SQLiteOpenHelper {

    /**
     * Each row holds one month for one year, both as text.
     */
    private final String createPayslipsTable = "create table PAYSLIPS( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "YEAR TEXT, MONTH TEXT  )";
    /**
     * POLICY and TRAINING share one shape: Type is the lookup key and Id is stored as text.
     */
    private final String createPolicyTable = "create table POLICY( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "Id TEXT, Type TEXT  )";
    private final String createTrainingTable = "create table TRAINING( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "Id TEXT, Type TEXT  )";
    private final String createNotificationTable = "create table NOTIFICATION( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "MESSAGE TEXT, TIME TEXT, DATE TEXT  )";

    public PayslipDatabase(Context context) {
        // Raising this version makes onUpgrade run, which erases all stored data.
        super(context, "INNOVDB", null, 1);
    }

    /**
     * Uses a new helper bound to the given Context, so the argument decides which database file is
     * opened.
     */
    private SQLiteDatabase getReadableDb(Context context) {
        PayslipDatabase payslipDB = new PayslipDatabase(context);
        return payslipDB.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDb(Context context) {
        PayslipDatabase payslipDB = new PayslipDatabase(context);
        return payslipDB.getWritableDatabase();
    }

    public String getPolicyId(Context context, String type) {
        SQLiteDatabase db = getReadableDb(context);

        // There is no ORDER BY, so if a type was inserted twice, the query does not fix which Id
        // comes back.
        Cursor cursor = db.rawQuery("SELECT Id " +" FROM POLICY WHERE Type = ?", new String[]{String.valueOf(type)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
        // An empty string, not null, means no row matched.
        return "";
    }

    public String getTrainingId(Context context, String type) {
        SQLiteDatabase db = getReadableDb(context);

        Cursor cursor = db.rawQuery("SELECT Id " +" FROM TRAINING WHERE Type = ?", new String[]{String.valueOf(type)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
        return "";
    }

    public void insertNotification(Context context, String msg, String date){
        SQLiteDatabase db = getWritableDb(context);
        ContentValues cv = new ContentValues();
        cv.put("MESSAGE", msg);
        // date must be at least 16 characters. For "YYYY-MM-DD HH:MM", characters 11–15 give
        // "HH:MM" and characters 0–10 give the date plus its trailing separator. Shorter strings
        // throw StringIndexOutOfBoundsException.
        cv.put("TIME", date.substring(11,16));
        cv.put("DATE", date.substring(0,11));
        db.insert("NOTIFICATION", null, cv);

        Log.e("Inserted",msg + "-->" + date);
    }

    public void insertPayslips(Context context, String year, List monthList){
        SQLiteDatabase db = getWritableDb(context);
        ContentValues cv = new ContentValues();
        // One ContentValues is reused; both keys are overwritten before each insert, so every
        // month becomes its own row.
        for(int i = 0; i<monthList.size(); i++){
            cv.put("YEAR", year);
            // Elements are cast to String; any other type throws ClassCastException.
            cv.put("MONTH", (String) monthList.get(i));

            db.insert("PAYSLIPS", null, cv);

            Log.e("Inserted",year + "-->" + monthList.get(i));}

    }

    public void insertPolicy(Context context, int id, String type){
        SQLiteDatabase db = getWritableDb(context);
        ContentValues cv = new ContentValues();
        // The int is stored as decimal text to match the TEXT column and is read back as a String.
        cv.put("Id", "" + id);
        cv.put("Type", type);

        // There is no unique constraint, so inserting a type again adds a second row rather than
        // replacing the first.
        db.insert("POLICY", null, cv);

        Log.e("Inserted",type + "-->" + id);
    }

    public void insertTraining(Context context, int id, String type){
        SQLiteDatabase db = getWritableDb(context);
        ContentValues cv = new ContentValues();
        cv.put("Id", "" + id);
        cv.put("Type", type);

        db.insert("TRAINING", null, cv);

        Log.e("Inserted",type + "-->" + id);
    }

    public void clearPayslips(Context context){
        PayslipDatabase payslipDB = new PayslipDatabase(context);
        SQLiteDatabase db = payslipDB.getWritableDb(context);
        // No WHERE clause, so every payslip row is removed.
        db.delete("PAYSLIPS", null, null);
    }

    public Cursor getNotifications(Context context){
        SQLiteDatabase db = getReadableDb(context);

        // The cursor is returned open; the caller iterates it and is responsible for closing it.
        Cursor cursor = db.rawQuery("SELECT * FROM NOTIFICATION", null);

        return cursor;
    }

    public String getFirstYear(Context context) {
        SQLiteDatabase db = getReadableDb(context);
        String yr = "";
        // Without ORDER BY, "first" is whichever row SQLite returns first, not necessarily the
        // lowest year.
        Cursor cursor = db.rawQuery("SELECT YEAR FROM PAYSLIPS", null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int yrIndex = cursor.getColumnIndex("YEAR");
            yr = cursor.getString(yrIndex);
            Log.e("Year", "TEST " + yr);
        }
        else
        {
            Log.e("Year", "TEST NULL");
        }
        return yr;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createPayslipsTable);
        db.execSQL(createPolicyTable);
        db.execSQL(createTrainingTable);
        db.execSQL(createNotificationTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        // All four tables are dropped whatever the old and new versions are, then recreated empty.
        db.execSQL("drop table "
                + " if exists "+ "PAYSLIPS");
        db.execSQL("drop table "
                + " if exists "+ "POLICY");
        db.execSQL("drop table "
                + " if exists "+ "TRAINING");
        db.execSQL("drop table "
                + " if exists "+ "NOTIFICATION");
        onCreate(db);
    }

    public List getMonthsForYear(Context context, String year) {
        SQLiteDatabase db = getReadableDb(context);
        List months = new ArrayList();
        Log.e("Year",year);
        // Months come back in row order, one entry per stored row, so duplicates are kept.
        Cursor cursor = db.rawQuery("SELECT MONTH FROM PAYSLIPS where YEAR = ?",
                new String[]{String.valueOf(year)});

        // If no row matches, the result is an empty list, not null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    months.add(cursor.getString(0));
                    Log.e("Month",(String) months.get(months.size() - 1));
                } while (cursor.moveToNext());
            }
        }

        return months;
    }
}
