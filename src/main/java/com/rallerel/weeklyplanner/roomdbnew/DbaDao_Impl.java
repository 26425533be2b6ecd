/*
 * Reads and writes dba_table rows as NoteItem objects through Room's coroutine support. The
 * constructor prepares an insertion adapter and a reusable delete statement. insertItem and
 * deleteByPath run these inside a transaction, while getItemByPath acquires a fresh query on each
 * call and maps the first row back. Each method returns what CoroutinesRoom.execute returns for
 * the given continuation, so a caller suspends until the work finishes.
 */
package com.rallerel.weeklyplanner.roomdbnew;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for dba_table that runs each query as a coroutine through
 * CoroutinesRoom.
 */
public final class DbaDao_Impl implements DbaDao {
    /**
     * Shared with the adapter and statement built below; every transaction and query goes through
     * this instance.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NoteItem> insertionAdapter;
    public final SharedSQLiteStatement deleteByPathStatement;

    public DbaDao_Impl(RoomDatabase database) {
        this.database = database;
        // OR ABORT makes an insert whose id already exists fail with a constraint error instead of
        // replacing the row.
        this.insertionAdapter = new EntityInsertionAdapter<NoteItem>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the row gets the next generated id.
                return "INSERT OR ABORT INTO `dba_table` (`path`,`id`,`anyDate`,`templateNo`,`notes`) VALUES (?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteItem item) {
                // Indices follow the column list in createQuery: path, id, anyDate, templateNo,
                // notes; changing either side requires changing the other.
                statement.bindString(1, item.getPath());
                statement.bindLong(2, item.getId());
                statement.bindString(3, item.getAnyDate());
                statement.bindLong(4, item.getTemplateNo());
                statement.bindString(5, item.getNotes());
            }
        };
        // The delete is compiled once and the same statement is handed out again once it has been
        // released.
        this.deleteByPathStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dba_table WHERE path = ?";
            }
        };
    }

    @Override
    public Object insertItem(NoteItem item, Continuation<? super Unit> continuation) {
        // true marks the block as a transaction, so Room runs it on its transaction dispatcher.
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(item);
                // If insert throws, this is skipped and endTransaction rolls back, leaving no row.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getItemByPath(String path, Continuation<? super NoteItem> continuation) {
        // Takes a pooled query with room for one argument; the finally block returns it to the
        // pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dba_table WHERE path = ?", 1);
        query.bindString(1, path);
        // false means no transaction; the cancellation signal lets a cancelled coroutine abort a
        // running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Only the first matching row is returned; null when none matches.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Columns are found by name, so the column order of SELECT * does not matter; a
                // missing column throws IllegalArgumentException.
                return new NoteItem(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "path")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "anyDate")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "templateNo")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "notes")));
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object deleteByPath(String path, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // Acquired and bound before the transaction and released only after it ends, so no
            // other caller reuses it in between.
            SupportSQLiteStatement statement = deleteByPathStatement.acquire();
            statement.bindString(1, path);
            try {
                database.beginTransaction();
                try {
                    // Removes every row with this path; the affected-row count is ignored, so a
                    // path with no rows still completes normally.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteByPathStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
