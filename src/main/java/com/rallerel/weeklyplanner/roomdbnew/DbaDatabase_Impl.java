/*
 * Builds the Room database that holds dba_table and hands out its single DAO. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops and validates the table and forwards
 * lifecycle events to the registered callbacks. onOpen stores the database before the invalidation
 * tracker and callbacks run. createInvalidationTracker observes dba_table, clearAllTables empties
 * it, and getDbaDao lazily creates one DbaDao_Impl shared by all callers.
 */
package com.rallerel.weeklyplanner.roomdbnew;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of dba_database, which Room.databaseBuilder finds by this name. Version 1
 * holds dba_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbaDatabase_Impl extends DbaDatabase {
  // volatile so that the unsynchronized first check in getDbaDao sees a DAO fully built by another
  // thread.
  public volatile DbaDao_Impl _dbaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash must equal the value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; every column is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dba_table` (`path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anyDate` TEXT NOT NULL, `templateNo` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2c1f0e8a4b4b7e9f3a6c1d2e7b8a90')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks are told of the destructive migration only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `dba_table`");
        // mCallbacks is null when no callbacks were registered, hence the checks here and in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before callbacks, so both find an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsDbaTable = new HashMap<>(5);
        _columnsDbaTable.put("path", new Column("path", "TEXT", true, 0, null, 1));
        _columnsDbaTable.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbaTable.put("anyDate", new Column("anyDate", "TEXT", true, 0, null, 1));
        _columnsDbaTable.put("templateNo", new Column("templateNo", "INTEGER", true, 0, null, 1));
        _columnsDbaTable.put("notes", new Column("notes", "TEXT", true, 0, null, 1));
        final TableInfo _infoDbaTable = new TableInfo("dba_table", _columnsDbaTable, new HashSet<ForeignKey>(0), new HashSet<Index>(0));
        final TableInfo _existingDbaTable = TableInfo.read(_db, "dba_table");
        // Any difference in columns, types, nullability, keys or indices gives an invalid result
        // whose message shows the expected and found table.
        if (!_infoDbaTable.equals(_existingDbaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dba_table(com.rallerel.weeklyplanner.roomdbnew.NoteItem).\n Expected:\n" + _infoDbaTable + "\n Found:\n" + _existingDbaTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d2c1f0e8a4b4b7e9f3a6c1d2e7b8a90", "5d2c1f0e8a4b4b7e9f3a6c1d2e7b8a90");
    // The helper opens the file under configuration.name using the factory chosen when the
    // database was built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so only dba_table itself is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dba_table");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dba_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed; a full WAL checkpoint lets VACUUM shrink the
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DbaDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(DbaDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DbaDao getDbaDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second check inside
    // stops two threads from each creating one.
    if (_dbaDao != null) {
      return _dbaDao;
    } else {
      synchronized(this) {
        if(_dbaDao == null) {
          _dbaDao = new DbaDao_Impl(this);
        }
        return _dbaDao;
      }
    }
  }
}
