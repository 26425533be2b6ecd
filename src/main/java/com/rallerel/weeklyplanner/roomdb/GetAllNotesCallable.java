/*
 * Serves both of the DAO's read methods. The DAO builds a pooled query, wraps it here and passes
 * this Callable to Room's coroutine executor. The cursor and the query are released when call
 * ends, whether it returns or throws, so each instance is single use.
 */
package com.rallerel.weeklyplanner.roomdb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row the week_table query returns into a list of Note objects.
 */
class GetAllNotesCallable implements Callable {
    public final NoteDao_Impl dao;
    public final RoomSQLiteQuery query;

    public GetAllNotesCallable(NoteDao_Impl noteDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = noteDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The null argument means no cancellation signal reaches this query.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are looked up by column name once, before the loop, so column order in
            // SELECT * does not matter. A missing column throws IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int templateNoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateNo");
            int anyDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anyDate");
            int sunColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            int monColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mon");
            int tueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tue");
            int wedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wed");
            int thuColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thu");
            int friColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fri");
            int satColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sat");
            int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            // Sized to the row count, so an empty result yields an empty list, never null.
            ArrayList notes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the Note constructor's order. Text columns keep SQL NULL as
                // Java null, while id and templateNo are read with getInt.
                notes.add(new Note(cursor.getInt(idColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn), cursor.getInt(templateNoColumn), cursor.isNull(anyDateColumn) ? null : cursor.getString(anyDateColumn), cursor.isNull(sunColumn) ? null : cursor.getString(sunColumn), cursor.isNull(monColumn) ? null : cursor.getString(monColumn), cursor.isNull(tueColumn) ? null : cursor.getString(tueColumn), cursor.isNull(wedColumn) ? null : cursor.getString(wedColumn), cursor.isNull(thuColumn) ? null : cursor.getString(thuColumn), cursor.isNull(friColumn) ? null : cursor.getString(friColumn), cursor.isNull(satColumn) ? null : cursor.getString(satColumn), cursor.isNull(notesColumn) ? null : cursor.getString(notesColumn)));
            }
            return notes;
        } finally {
            cursor.close();
            // Returns the query to Room's pool, so this instance must not be run again afterwards.
            this.query.release();
        }
    }
}
