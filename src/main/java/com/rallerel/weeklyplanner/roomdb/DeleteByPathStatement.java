/*
 * Supplies the delete-by-path SQL that Room compiles and shares among DeleteByPathCallable runs.
 * Its one placeholder takes the path.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.SharedSQLiteStatement;

class DeleteByPathStatement extends SharedSQLiteStatement {
    public DeleteByPathStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM week_table WHERE path = ?";
    }
}
