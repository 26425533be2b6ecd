/*
 * Stores the planner's data in one SQLite file with four tables: settings (name, state), notes
 * (date, description), events and notifications. SQLiteOpenHelper calls onCreate on first open and
 * onUpgrade when DATABASE_VERSION rises. Each write method opens the writable database, writes one
 * statement and closes it, while the read methods close only their cursor. Readers fetch columns
 * by position, so they depend on the column order in onCreate. The single-row finders assume a
 * matching row exists.
 */
package com.rallerel.weeklyplanner.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rallerel.weeklyplanner.model.CustomNotification;
import com.rallerel.weeklyplanner.model.Event;
import com.rallerel.weeklyplanner.model.Note;

import java.util.ArrayList;

public class DBHandler extends SQLiteOpenHelper {
    /**
     * Raising this value makes the helper run onUpgrade, which drops every table and all stored
     * rows.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "session_db";
    private static final String TABLE_SETTINGS = "settings";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_STATE = "state";

    private static final String TABLE_NOTES = "notes";
    private static final String KEY_DATE = "date";
    private static final String KEY_DESCRIPTION = "description";

    private static final String TABLE_EVENTS = "events";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_NOTIFICATION_TYPE = "notification_type";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_TITLE = "title";

    private static final String TABLE_NOTIFICATIONS = "notifications";
    private static final String KEY_EVENT_ID = "event_id";
    private static final String KEY_NOTIFICATION_TIME = "notification_time";

    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Column order in these statements fixes the cursor indices the readers use: notes has id 0,
     * date 1 and description 2, and settings has id 0, name 1 and state 2. Reordering a column
     * breaks calls such as getString(2).
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SETTINGS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " Text, "
                + KEY_STATE + " INTEGER)");

        db.execSQL("CREATE TABLE " + TABLE_NOTES + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_DATE + " Text, "
                + KEY_DESCRIPTION + " TEXT)");

        // Events indices are id 0, date 1, start_time 2, end_time 3, notification_type 4, location
        // 5, title 6 and description 7, as findEvent reads them.
        db.execSQL("CREATE TABLE " + TABLE_EVENTS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_DATE + " TEXT, "
                + KEY_START_TIME + " TEXT, "
                + KEY_END_TIME + " TEXT, "
                + KEY_NOTIFICATION_TYPE + " INTEGER, "
                + KEY_LOCATION + " TEXT, "
                + KEY_TITLE + " TEXT, "
                + KEY_DESCRIPTION + " TEXT)");

        // event_id is a plain INTEGER with no foreign key, so nothing here ties it to a row in
        // events.
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATIONS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_EVENT_ID + " INTEGER, "
                + KEY_TITLE + " TEXT, "
                + KEY_DESCRIPTION + " TEXT, "
                + KEY_NOTIFICATION_TIME + " TEXT)");
    }

    /**
     * DROP TABLE IF EXISTS lets this succeed even when a table is missing; onCreate then rebuilds
     * all four tables empty.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATIONS);
        onCreate(db);
    }

    /**
     * The settings table has no unique constraint on name, so two inserts with the same name leave
     * two rows; getSettingState then reads whichever row the query returns first.
     */
    public final void insertSetting(int state, String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name); // Setting Name
        values.put(KEY_STATE, state); //Setting State

        // Inserting Row
        db.insert(TABLE_SETTINGS, null, values);
        db.close();
    }

    /**
     * Removes every note with this date, not just one. String.valueOf turns a null date into the
     * text "null", so a null argument matches only rows whose date is that text.
     */
    public final void deleteNote(String note_date) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("DELETE FROM notes WHERE date = ?", new Object[]{String.valueOf(note_date)});
        db.close();
    }

    /**
     * A matching row must exist. If none does, moveToFirst returns false and getLong(0) throws.
     * When several rows match, the newest one (the one just inserted) is returned.
     */
    public final Event findEvent(String location, String title, String description) {
        // Bound ? parameters carry the values, and ORDER BY id DESC puts the highest id first. A
        // column stored as SQL NULL never equals a bound value, so an event with a null location,
        // title or description cannot be found this way.
        final String query = "SELECT * FROM " + TABLE_EVENTS + " WHERE "
        + KEY_LOCATION + " = ? AND " + KEY_TITLE + " = ? AND " + KEY_DESCRIPTION + " = ? ORDER BY " + KEY_ID + " DESC";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{
                String.valueOf(location), String.valueOf(title), String.valueOf(description)});
        cursor.moveToFirst();

        // The indices follow the events column order set in onCreate.
        final long id = cursor.getLong(0);
        final String date = cursor.getString(1);
        final String startTime = cursor.getString(2);
        final String endTime = cursor.getString(3);
        final int notificationType = cursor.getInt(4);

        cursor.close();

        // Location, title and description come from the arguments rather than the row; the WHERE
        // clause makes them equal to the stored values.
        return new Event(id, date, startTime, endTime, notificationType, location, title, description);
    }

    /**
     * Throws when no note has this date, because moveToFirst returns false and the getters fail,
     * so hasNote should be checked first. With several matches and no ORDER BY, which row comes
     * first is not defined. Note's arguments are date, description and id, not the column order.
     */
    public final Note findNote(String note_date) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NOTES + " WHERE date = ?",
                new String[]{String.valueOf(note_date)});
        cursor.moveToFirst();

        final Note note = new Note(
                note_date,
                cursor.getString(2),
                cursor.getLong(0)
        );

        cursor.close();

        return note;
    }

    /**
     * An empty table skips the do-while loop and returns an empty list. Each row yields id 0, date
     * 1 and description 2.
     */
    public final ArrayList<Note> getAllNotes(){
        ArrayList<Note> note_list = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_NOTES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                long note_id = cursor.getLong(0);
                String note_date = cursor.getString(1);
                String note_description = cursor.getString(2);
                Note note = new Note(note_date, note_description, note_id);

                // Adding note to list
                note_list.add(note);
            } while (cursor.moveToNext());
        }
        // return note list
        cursor.close();
        return note_list;
    }

    /**
     * Index 2 is the state column. A name with no row makes getInt throw, since the cursor is
     * never positioned on a row.
     */
    public final int getSettingState(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SETTINGS + " WHERE name = ?",
                new String[]{String.valueOf(name)});
        cursor.moveToFirst();

        final int state = cursor.getInt(2);

        cursor.close();

        return state;
    }

    /**
     * Counts rows through getCount on a full SELECT and returns true only for zero rows.
     */
    public final boolean isSettingsEmpty() {
        String selectQuery = "SELECT * FROM " + TABLE_SETTINGS;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count == 0;
    }

    /**
     * Returns true for one or more notes with this date, so duplicate dates also count as present.
     */
    public final boolean hasNote(String note_date) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NOTES + " WHERE date = ?",
                new String[]{String.valueOf(note_date)});
        int count = cursor.getCount();
        cursor.close();
        return count != 0;
    }

    /**
     * Updates every row with this name; if none exists nothing is written and no row is added. The
     * name is written back with the same value.
     */
    public final void updateSetting(int state, String name) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name); // Setting name
        values.put(KEY_STATE, state); // Setting state

        // updating row
         db.update(TABLE_SETTINGS, values, KEY_NAME + "=?", new String[]{ name});
        db.close();
    }

    /**
     * Matches on note.id, so both date and description may change; an id with no row updates
     * nothing.
     */
    public final void updateNote(Note note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, note.date); // Note date
        values.put(KEY_DESCRIPTION, note.description); // Note description

        // updating row
         db.update(TABLE_NOTES, values, KEY_ID + "=?", new String[]{String.valueOf(note.id)});
        db.close();
    }

    /**
     * note.id is not written; AUTOINCREMENT assigns the new id, and the row id that insert returns
     * is discarded.
     */
    public final void insertNote(Note note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, note.date); //Note Date
        values.put(KEY_DESCRIPTION, note.description); //Note description

        // Inserting Row
        db.insert(TABLE_NOTES, null, values);
        db.close();
    }

    /**
     * The new event id is not returned. findEvent with the same location, title and description
     * reads it back as the newest match.
     */
    public final void insertEvent(Event event) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, event.date);
        values.put(KEY_START_TIME, event.startTime);
        values.put(KEY_END_TIME, event.endTime);
        values.put(KEY_NOTIFICATION_TYPE, event.notificationType);
        values.put(KEY_LOCATION, event.location);
        values.put(KEY_TITLE, event.title);
        values.put(KEY_DESCRIPTION, event.description);

        // Inserting Row
        db.insert(TABLE_EVENTS, null, values);
        db.close();
    }

    /**
     * eventId is stored as given, with no check that such an event exists.
     */
    public final void insertNotification(CustomNotification notification) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_EVENT_ID, notification.eventId);
        values.put(KEY_TITLE, notification.title);
        values.put(KEY_DESCRIPTION, notification.description);
        values.put(KEY_NOTIFICATION_TIME, notification.notificationTime);

        // Inserting Row
        db.insert(TABLE_NOTIFICATIONS, null, values);
        db.close();
    }


}
