/*
 * Deletes the week_table rows whose path equals one value, as the Callable behind the DAO's
 * deleteByPath. It borrows the DAO's shared delete statement and its database, and always hands
 * the statement back.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteByPathCallable implements Callable {
    public final NoteDao_Impl dao;
    public final String path;

    public DeleteByPathCallable(NoteDao_Impl noteDao_Impl, String path) {
        this.dao = noteDao_Impl;
        this.path = path;
    }

    @Override
    public final Object call() {
        NoteDao_Impl noteDao_Impl = this.dao;
        SharedSQLiteStatement pool = noteDao_Impl.deleteByPathStatement;
        RoomDatabase database = noteDao_Impl.database;
        // A null path binds SQL NULL, and because path = NULL is never true, no row is deleted.
        SupportSQLiteStatement statement = pool.acquire();
        String path = this.path;
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
        // Unit tells the Kotlin suspend caller that the call has no value.
        return Unit.INSTANCE;
    }
}
