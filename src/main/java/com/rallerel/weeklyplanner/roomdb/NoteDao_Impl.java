/*
 * Implements NoteDao on Room. Each method wraps its work in a Callable and returns whatever
 * CoroutinesRoom.execute gives back for the caller's Continuation. Reads go through
 * GetAllNotesCallable with pooled queries. Delete-by-path goes through DeleteByPathCallable, which
 * reads the database and deleteByPathStatement fields directly.
 */
package com.rallerel.weeklyplanner.roomdb;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class NoteDao_Impl implements NoteDao {
    public final RoomDatabase database;
    /**
     * Built once here and reused by every deleteByPath call.
     */
    public final SharedSQLiteStatement deleteByPathStatement;

    public NoteDao_Impl(AppDatabase database) {
        this.database = database;
        new NoteInsertionAdapter(database);
        new NoteDeletionAdapter(database);
        new NoteUpdateAdapter(database);
        this.deleteByPathStatement = new DeleteByPathStatement(database);
    }

    @Override
    public final Object getNotesByDate(String path, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM week_table WHERE path = ?", 1);
        query.bindString(1, path);
        // Reuses the same row-to-Note callable as getAllNotes; only the query differs.
        GetAllNotesCallable callable = new GetAllNotesCallable(this, query);
        // false sends the read to Room's query dispatcher, outside the transaction path.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    // Deletes every note whose path matches the given one.
    @Override
    public final Object deleteByPath(String path, Continuation continuation) {
        DeleteByPathCallable callable = new DeleteByPathCallable(this, path);
        // true sends the delete to Room's transaction dispatcher.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getAllNotes(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM week_table", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        GetAllNotesCallable callable = new GetAllNotesCallable(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }
}
