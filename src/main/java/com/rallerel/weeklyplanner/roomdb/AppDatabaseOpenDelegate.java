/*
 * Supplies the Room open-helper callbacks for a one-table database at schema version 1. It creates
 * or drops week_table, runs the registered RoomDatabase callbacks on create, open and destructive
 * migration, and checks the table on disk against the expected shape. On open it first stores the
 * database on AppDatabase_Impl and starts invalidation tracking there, and only then runs the open
 * callbacks. The identity hash written to room_master_table is the same string AppDatabase_Impl
 * passes to RoomOpenHelper.
 */
package com.rallerel.weeklyplanner.roomdb;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl appDatabase;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase) {
        // Passes 1 as the schema version this delegate describes.
        super(1);
        this.appDatabase = appDatabase;
    }

    public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so each insert must supply all seven day strings and the
        // notes; AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `templateNo` INTEGER NOT NULL, `anyDate` TEXT NOT NULL, `sun` TEXT NOT NULL, `mon` TEXT NOT NULL, `tue` TEXT NOT NULL, `wed` TEXT NOT NULL, `thu` TEXT NOT NULL, `fri` TEXT NOT NULL, `sat` TEXT NOT NULL, `notes` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for the fixed id, so creating the tables again
        // overwrites the stored hash rather than failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '891f0a50f619a75fcafa6bde53c8e75c')");
    }

    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only week_table, then runs the destructive-migration callbacks so listeners learn
        // that the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `week_table`");
        // The callback list may be null, so it is checked before iterating; the same check guards
        // the create and open loops.
        List _callbacks = AppDatabase_Impl.getDropCallbacks(this.appDatabase);
        if (_callbacks != null) {
            Iterator iterator = _callbacks.iterator();

            while(iterator.hasNext()) {
                RoomDatabase.Callback _callback = (RoomDatabase.Callback)iterator.next();
                _callback.onDestructiveMigration(_db);
            }
        }

    }

    public void onCreate(SupportSQLiteDatabase _db) {
        List _callbacks = AppDatabase_Impl.getCreateCallbacks(this.appDatabase);
        if (_callbacks != null) {
            Iterator iterator = _callbacks.iterator();

            while(iterator.hasNext()) {
                RoomDatabase.Callback _callback = (RoomDatabase.Callback)iterator.next();
                _callback.onCreate(_db);
            }
        }

    }

    public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.setDatabase(this.appDatabase, _db);
        // The database and tracker are ready before any registered onOpen callback runs, so those
        // callbacks can issue queries.
        AppDatabase_Impl.initInvalidationTracker(this.appDatabase, _db);
        List _callbacks = AppDatabase_Impl.getOpenCallbacks(this.appDatabase);
        if (_callbacks != null) {
            Iterator iterator = _callbacks.iterator();

            while(iterator.hasNext()) {
                RoomDatabase.Callback _callback = (RoomDatabase.Callback)iterator.next();
                _callback.onOpen(_db);
            }
        }

    }

    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of week_table, mirroring createAllTables: 13 non-null columns, with id at
        // primary-key position 1 and every other column at 0.
        HashMap<String, Column> _columnsWeekTable = new HashMap<>(13);
        _columnsWeekTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsWeekTable.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("path", new Column("path", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("templateNo", new Column("templateNo", "INTEGER", true, 0, null, 1));
        _columnsWeekTable.put("anyDate", new Column("anyDate", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("sun", new Column("sun", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("mon", new Column("mon", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("tue", new Column("tue", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("wed", new Column("wed", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("thu", new Column("thu", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("fri", new Column("fri", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("sat", new Column("sat", "TEXT", true, 0, null, 1));
        _columnsWeekTable.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysWeekTable = new HashSet<>(0);
        HashSet<Index> _indicesWeekTable = new HashSet<>(0);
        TableInfo _infoWeekTable = new TableInfo("week_table", _columnsWeekTable, _foreignKeysWeekTable, _indicesWeekTable);
        TableInfo _existingWeekTable = TableInfo.read(_db, "week_table");
        // Any difference in columns, foreign keys or indices fails validation, including a missing
        // table, which reads back with no columns; the message shows both shapes.
        if (!_infoWeekTable.equals(_existingWeekTable)) {
            return new RoomOpenHelper.ValidationResult(false, "week_table(com.rallerel.weeklyplanner.roomdb.Note).\n Expected:\n" + _infoWeekTable + "\n Found:\n" + _existingWeekTable);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
