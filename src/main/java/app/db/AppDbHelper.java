/*
 * Keeps a local SQLite database with three tables: geotracking points, a single pending attendance
 * record with its picture, and reimbursement entries. Callers get the database from the
 * SQLiteOpenHelper accessors and pass it into the save and clear methods, which write rows
 * directly. saveAttendance replaces the whole attendance table on each call. saveGeoLocation
 * appends rows until clearTordaTro empties that table.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppUtils;

public class AppDbHelper extends SQLiteOpenHelper {

    private final String tag = AppUtils.getTag(this);

    /**
     * Every column except the autoincrement key is TEXT, so coordinates and timestamps are stored
     * as the strings the callers pass in.
     */
    private final String tordaTroSql = "create table " + "TABLEGEOTRACKING" + "( KEY_ROWID INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "LATITUDE TEXT, LONGITUDE TEXT, COLUMN_TRACKING_TIMESTAMP TEXT, TRACKINGVALUE TEXT  )";

    private final String attendanceSql = "create table " + "TABLEATTENDANCEPICTURE" + "( _id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "DATE TEXT, INFLAG TEXT, INTIME TEXT, OUTTIME TEXT, STATUS TEXT, PICTURE TEXT  )";

    private final String reimbursementSql = "create table " + "TABLEREIMBURSEMENT" + "( _id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "REIMBURSEMENT TEXT )";

    public AppDbHelper(Context context) {
        // Database name and schema version 1; raising the version makes the framework run
        // onUpgrade on existing installs.
        super(context, "INNOVCANDIDATE", null, 1);
    }

    public void clearTordaTro(Context context, SQLiteDatabase database) {
        database.delete("TABLEGEOTRACKING", null, null);
    }

    public void saveAttendance(Context context, SQLiteDatabase database, String imageData, String response) {
        // Deleting first keeps at most one attendance row. If the response is not valid JSON, the
        // delete has already run and the table is left empty.
        database.delete("TABLEATTENDANCEPICTURE", null, null);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String attendanceDate = "";
            // Missing keys fall back to these literals, so a response of {"InTime":"09:00"} stores
            // DATE "", INFLAG "", INTIME "09:00" and OUTTIME "outTime".
            String inTime = "inTime";
            String outTime = "outTime";

            if (jsonObject.has("AttendanceDate")) {
                attendanceDate = jsonObject.getString("AttendanceDate");
            }

            String inOrOutFlag = jsonObject.has("InorOutFlag") ? jsonObject.getString("InorOutFlag") : "";

            if (jsonObject.has("InTime")) {
                inTime = jsonObject.getString("InTime");
            }
            Log.e("InTime db : ", inTime);
            if (jsonObject.has("OutTime")) {
                outTime = jsonObject.getString("OutTime");
            }
            Log.e("outTime db : ", outTime);

            ContentValues values = new ContentValues();
            values.put("DATE", attendanceDate);
            values.put("INFLAG", inOrOutFlag);
            values.put("INTIME", inTime);
            values.put("OUTTIME", outTime);
            // Every row written here starts with status "pending", whatever the response holds.
            values.put("STATUS", "pending");
            values.put("PICTURE", imageData);

            database.insert("TABLEATTENDANCEPICTURE", null, values);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveGeoLocation(Context context, SQLiteDatabase database, String latitude, String longitude, String timestamp) {
        ContentValues values = new ContentValues();
        values.put("LATITUDE", latitude);
        values.put("LONGITUDE", longitude);
        // TRACKINGVALUE is not set, so it stays NULL for rows written here.
        values.put("COLUMN_TRACKING_TIMESTAMP", timestamp);

        database.insert("TABLEGEOTRACKING", null, values);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(attendanceSql);
        sqLiteDatabase.execSQL(reimbursementSql);
        sqLiteDatabase.execSQL(tordaTroSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade drops all three tables and their data before onCreate recreates them empty.
        sqLiteDatabase.execSQL("drop table  if exists " + "TABLEATTENDANCEPICTURE");
        sqLiteDatabase.execSQL("drop table  if exists " + "TABLEREIMBURSEMENT");
        sqLiteDatabase.execSQL("drop table  if exists " + "TABLEGEOTRACKING");
        onCreate(sqLiteDatabase);
    }
}
