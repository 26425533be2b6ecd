/*
 * Room adapter that rewrites every column of the week_table row whose id equals the Note's id.
 * Indexes 1 to 13 carry the new values in column order. Index 14 carries the id for the WHERE
 * clause, so the row's id is set to the value it already has.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class NoteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public NoteUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // A non-Note argument throws ClassCastException.
        Note note = (Note) obj;
        // Index 1 sets id to the same value as index 14, so the key does not change.
        supportSQLiteStatement.bindLong(1, note.id);
        String name = note.name;
        // Null strings bind NULL, so the column is cleared rather than left as it was.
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
        // templateNo is bound without a null check.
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
        String notes = note.notes;
        if (notes == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, notes);
        }
        // Binds the WHERE id. If no row has this id, the update changes nothing.
        supportSQLiteStatement.bindLong(14, note.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT cancels this statement and throws if the new values break a table constraint.
        return "UPDATE OR ABORT `week_table` SET `id` = ?,`name` = ?,`path` = ?,`templateNo` = ?,`anyDate` = ?,`sun` = ?,`mon` = ?,`tue` = ?,`wed` = ?,`thu` = ?,`fri` = ?,`sat` = ?,`notes` = ? WHERE `id` = ?";
    }
}
