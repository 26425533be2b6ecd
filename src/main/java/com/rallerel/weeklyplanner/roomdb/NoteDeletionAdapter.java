/*
 * Room adapter that deletes a Note's week_table row by its id.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class NoteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public NoteDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only id is bound, so the row is matched by id alone and the other Note fields are
        // ignored.
        supportSQLiteStatement.bindLong(1, ((Note) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `week_table` WHERE `id` = ?";
    }
}
