/*
 * Concrete Room database for the app's three tables: subscriptions, subscription-label pairs and
 * notifications. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and
 * validates the schema at version 1, and hands that callback to the SQLite helper factory from the
 * configuration. createInvalidationTracker registers the same three tables for change observation.
 * clearAllTables empties them in one transaction and reaches the database through getOpenHelper().
 * The three DAO getters each lazily build one DAO per database instance, wrapping this object.
 */
package com.ixlevex.subscriptionsapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlevex.subscriptionsapp.dao.LabelMasterDao;
import com.ixlevex.subscriptionsapp.dao.LabelMasterDao_Impl;
import com.ixlevex.subscriptionsapp.dao.NotificationDao;
import com.ixlevex.subscriptionsapp.dao.NotificationDao_Impl;
import com.ixlevex.subscriptionsapp.dao.Subscriptiondao;
import com.ixlevex.subscriptionsapp.dao.Subscriptiondao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, volatile so the unlocked fast path in subscriptiondao() only ever sees an instance
   * fully built and published under the lock.
   */
  private volatile Subscriptiondao _subscriptiondao;

  /**
   * Filled once by labelMasterDao() with the same volatile double-checked pattern.
   */
  private volatile LabelMasterDao _labelMasterDao;

  /**
   * Filled once by notificationDao() with the same volatile double-checked pattern.
   */
  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The first hash string after it is the value
    // createAllTables writes into room_master_table, which the helper compares on open to detect a
    // schema change made without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match onValidateSchema exactly; for example,
        // amount is nullable REAL while BillType is INTEGER NOT NULL, and any drift makes
        // validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription_table` (`Sub_Id` TEXT NOT NULL, `amount` REAL, `Name` TEXT, `Description` TEXT, `color` TEXT, `PayMethod` TEXT, `Note` TEXT, `BillType` INTEGER NOT NULL, `BillPeriod` INTEGER NOT NULL, `PeriodType` TEXT, `FirstPayDate` INTEGER NOT NULL, `ExpiryDate` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, PRIMARY KEY(`Sub_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LabelMast_table` (`Sub_Id` TEXT NOT NULL, `Label_Id` TEXT NOT NULL, PRIMARY KEY(`Sub_Id`, `Label_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification_table` (`Not_Id` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `Sameday` INTEGER NOT NULL, `Numofdays` INTEGER NOT NULL, `DayType` TEXT, `Message` TEXT, `Sub_ID` TEXT, `ShowPrice` INTEGER NOT NULL, `ShowName` INTEGER NOT NULL, PRIMARY KEY(`Not_Id`))");
        // Metadata table holding the identity hash under row id 42; INSERT OR REPLACE keeps a
        // single row however often the tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d43595d535d7fdcb85c8a67106eb9be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays, and the INSERT OR REPLACE
        // in createAllTables overwrites its row when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `Subscription_table`");
        _db.execSQL("DROP TABLE IF EXISTS `LabelMast_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification_table`");
        // mCallbacks is null when no callbacks were registered; otherwise each one is told that
        // its data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are notified after the tables exist, so they can seed rows into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before callbacks run, so an onOpen
        // callback can already query and observe the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS content-sync triggers ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk, in the order Subscription, LabelMast, Notification. The first mismatch returns
        // a failure holding both descriptions, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionTable = new HashMap<String, TableInfo.Column>(13);
        // Arguments are the column name, SQL type, not-null flag, primary-key position (0 when not
        // in the key), default value and origin; Sub_Id is key position 1.
        _columnsSubscriptionTable.put("Sub_Id", new TableInfo.Column("Sub_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("PayMethod", new TableInfo.Column("PayMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("Note", new TableInfo.Column("Note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("BillType", new TableInfo.Column("BillType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("BillPeriod", new TableInfo.Column("BillPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("PeriodType", new TableInfo.Column("PeriodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("FirstPayDate", new TableInfo.Column("FirstPayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("ExpiryDate", new TableInfo.Column("ExpiryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTable.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionTable = new TableInfo("Subscription_table", _columnsSubscriptionTable, _foreignKeysSubscriptionTable, _indicesSubscriptionTable);
        final TableInfo _existingSubscriptionTable = TableInfo.read(_db, "Subscription_table");
        if (! _infoSubscriptionTable.equals(_existingSubscriptionTable)) {
          // The message names the model class, so a failure points at the entity whose definition
          // disagrees with the stored table.
          return new RoomOpenHelper.ValidationResult(false, "Subscription_table(com.ixlevex.subscriptionsapp.model.Subscriptionmodel).\n"
                  + " Expected:\n" + _infoSubscriptionTable + "\n"
                  + " Found:\n" + _existingSubscriptionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLabelMastTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLabelMastTable.put("Sub_Id", new TableInfo.Column("Sub_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Composite key with Sub_Id at position 1 and Label_Id at 2, matching PRIMARY KEY(Sub_Id,
        // Label_Id): a subscription can hold many labels, but each pair only once.
        _columnsLabelMastTable.put("Label_Id", new TableInfo.Column("Label_Id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelMastTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelMastTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabelMastTable = new TableInfo("LabelMast_table", _columnsLabelMastTable, _foreignKeysLabelMastTable, _indicesLabelMastTable);
        final TableInfo _existingLabelMastTable = TableInfo.read(_db, "LabelMast_table");
        if (! _infoLabelMastTable.equals(_existingLabelMastTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LabelMast_table(com.ixlevex.subscriptionsapp.model.LabelMasterModel).\n"
                  + " Expected:\n" + _infoLabelMastTable + "\n"
                  + " Found:\n" + _existingLabelMastTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationTable.put("Not_Id", new TableInfo.Column("Not_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("Sameday", new TableInfo.Column("Sameday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("Numofdays", new TableInfo.Column("Numofdays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("DayType", new TableInfo.Column("DayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("Message", new TableInfo.Column("Message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Spelled Sub_ID here, unlike Sub_Id in the other tables; the map key and the column name
        // must keep the CREATE statement's spelling.
        _columnsNotificationTable.put("Sub_ID", new TableInfo.Column("Sub_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ShowPrice", new TableInfo.Column("ShowPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ShowName", new TableInfo.Column("ShowName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("Notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "Notification_table");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification_table(com.ixlevex.subscriptionsapp.model.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d43595d535d7fdcb85c8a67106eb9be", "f852ea9b138ed4a0716d395c6cc47a4a");
    // The database file name comes from the configuration, and the callback built above runs
    // create, open and migration for that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete SQLite helper; this method only supplies its
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty and only the three named tables notify
    // observers; a table left out of this list would never trigger them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription_table","LabelMast_table","Notification_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so the base-class check rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit or roll back together; endTransaction in the finally block rolls
      // back if any execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Subscription_table`");
      _db.execSQL("DELETE FROM `LabelMast_table`");
      _db.execSQL("DELETE FROM `Notification_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves pages into the main file so that VACUUM can shrink it; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Subscriptiondao subscriptiondao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two racing threads from each building an instance.
    if (_subscriptiondao != null) {
      return _subscriptiondao;
    } else {
      synchronized(this) {
        if(_subscriptiondao == null) {
          _subscriptiondao = new Subscriptiondao_Impl(this);
        }
        return _subscriptiondao;
      }
    }
  }

  @Override
  public LabelMasterDao labelMasterDao() {
    // Same lazy single-instance pattern as subscriptiondao(), guarded by the same lock on this.
    if (_labelMasterDao != null) {
      return _labelMasterDao;
    } else {
      synchronized(this) {
        if(_labelMasterDao == null) {
          _labelMasterDao = new LabelMasterDao_Impl(this);
        }
        return _labelMasterDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Same lazy single-instance pattern, so every caller shares one NotificationDao_Impl for this
    // database.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
