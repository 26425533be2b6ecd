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
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column indexes are looked up once before the loop. A missing column throws instead
            // of returning -1.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "templateNo");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "anyDate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "mon");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "tue");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "wed");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "thu");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "fri");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "sat");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            // Presized to the row count, so an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the Note constructor order. Nullable text columns become null,
                // while id and templateNo are read with getInt.
                arrayList.add(new Note(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query happen even on failure. After release the
            // query must not be reused, so each callable runs once.
            cursor.close();
            this.query.release();
        }
    }
}
