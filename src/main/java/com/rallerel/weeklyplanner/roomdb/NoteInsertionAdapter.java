/*
 * Room adapter that inserts a Note into week_table. It binds the Note's thirteen fields to the
 * placeholders in the same order as the column list. Its SQL turns an id of 0 into NULL and aborts
 * on constraint conflicts.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class NoteInsertionAdapter extends EntityInsertionAdapter {
    public NoteInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Any object that is not a Note throws ClassCastException here.
        Note note = (Note) obj;
        // Through nullif(?, 0), an id of 0 is inserted as NULL, while an id of 7, for example, is
        // inserted as 7.
        supportSQLiteStatement.bindLong(1, note.id);
        String name = note.name;
        // Each nullable string binds NULL explicitly, because Android's bindString rejects a null
        // value.
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        String path = note.path;
        if (path == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, path);
        }
        // templateNo is bound as a number with no null check, unlike the strings.
        supportSQLiteStatement.bindLong(4, note.templateNo);
        String anyDate = note.anyDate;
        if (anyDate == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, anyDate);
        }
        String sun = note.sun;
        if (sun == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, sun);
        }
        String mon = note.mon;
        if (mon == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, mon);
        }
        String tue = note.tue;
        if (tue == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, tue);
        }
        String wed = note.wed;
        if (wed == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, wed);
        }
        String thu = note.thu;
        if (thu == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, thu);
        }
        String fri = note.fri;
        if (fri == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, fri);
        }
        String sat = note.sat;
        if (sat == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, sat);
        }
        // Index 13 is the last placeholder, matching the notes column at the end of the list.
        String notes = note.notes;
        if (notes == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, notes);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and surface as an exception.
        return "INSERT OR ABORT INTO `week_table` (`id`,`name`,`path`,`templateNo`,`anyDate`,`sun`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
