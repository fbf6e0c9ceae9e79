/*
 * Maps NotificationModel objects to and from rows of Notification_table, and reads notifications
 * joined with their subscriptions into NotiCombineModel pairs. The constructor builds three
 * statement adapters over one shared RoomDatabase. Insert, delete and update each run one adapter
 * inside their own transaction, so an exception thrown by the write rolls it back. The read
 * methods bind their argument to a pooled query, look up each column index by name once, turn
 * every cursor row into new model objects, and close the cursor and release the statement in a
 * finally block. Booleans are written as 1 or 0 and read back as true for any non-zero value.
 */
package com.ixlevex.subscriptionsapp.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.subscriptionsapp.model.NotiCombineModel;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Shared by the three adapters and every query method; all reads and writes in this class go
  // through this one database handle.
  private final RoomDatabase __db;

  // Reused for every insert call; binds the nine columns in the same order as the column list in
  // its INSERT text.
  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  // Deletes by Not_Id alone; every other field of the model passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<NotificationModel> __deletionAdapterOfNotificationModel;

  // Rewrites all nine columns of the row whose Not_Id equals the model's own Not_Id.
  private final EntityDeletionOrUpdateAdapter<NotificationModel> __updateAdapterOfNotificationModel;

  // Only builds the adapters around the given database; no SQL runs until one of the DAO methods
  // is called.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement with an exception
        // instead of replacing or skipping the existing row; insert then ends its transaction
        // without marking it successful, so nothing is written.
        return "INSERT OR ABORT INTO `Notification_table` (`Not_Id`,`datetime`,`Sameday`,`Numofdays`,`DayType`,`Message`,`Sub_ID`,`ShowPrice`,`ShowName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        if (value.getNot_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNot_Id());
        }
        // datetime and Numofdays are primitives on the model, so they are bound directly with no
        // null branch.
        stmt.bindLong(2, value.getDatetime());
        final int _tmp;
        // true is stored as 1 and false as 0; ShowPrice and ShowName below use the same encoding,
        // and the readers turn any non-zero value back into true.
        _tmp = value.isSameday() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumofdays());
        if (value.getDayType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        // The model's Ref_Sub_ID field goes into the Sub_ID column, the value the join queries
        // match against Subscription_table.Sub_Id.
        if (value.getRef_Sub_ID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRef_Sub_ID());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowPrice() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowName() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__deletionAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification_table` WHERE `Not_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        if (value.getNot_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNot_Id());
        }
      }
    };
    this.__updateAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // Not_Id is both set and used in WHERE, and both come from the same field, so the key
        // cannot be changed through update; a model whose Not_Id has no row changes nothing.
        return "UPDATE OR ABORT `Notification_table` SET `Not_Id` = ?,`datetime` = ?,`Sameday` = ?,`Numofdays` = ?,`DayType` = ?,`Message` = ?,`Sub_ID` = ?,`ShowPrice` = ?,`ShowName` = ? WHERE `Not_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        if (value.getNot_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNot_Id());
        }
        stmt.bindLong(2, value.getDatetime());
        final int _tmp;
        _tmp = value.isSameday() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumofdays());
        if (value.getDayType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getRef_Sub_ID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRef_Sub_ID());
        }
        final int _tmp_1;
        _tmp_1 = value.isShowPrice() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowName() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The tenth parameter fills the WHERE clause and reads getNot_Id again, so the row is
        // located by the model's current key.
        if (value.getNot_Id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNot_Id());
        }
      }
    };
  }

  @Override
  public long insert(final NotificationModel event) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationModel.insertAndReturnId(event);
      // Must run after the write and before endTransaction; without it endTransaction rolls the
      // insert back even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationModel event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the DELETE once and returns the count of rows it affected.
      _total += __deletionAdapterOfNotificationModel.handle(event);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationModel event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfNotificationModel.handle(event);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationModel> getAll(final String subID) {
    final String _sql = "SELECT * from Notification_table where Sub_ID =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subID binds NULL, and Sub_ID = NULL is never true in SQL, so this returns an empty
    // list rather than the notifications that have no subscription.
    if (subID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subID);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a column missing from the result throws
      // IllegalArgumentException instead of silently reading a wrong field.
      final int _cursorIndexOfNotId = CursorUtil.getColumnIndexOrThrow(_cursor, "Not_Id");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "Sameday");
      final int _cursorIndexOfNumofdays = CursorUtil.getColumnIndexOrThrow(_cursor, "Numofdays");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "DayType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
      final int _cursorIndexOfRefSubID = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_ID");
      final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowPrice");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowName");
      // Presized to the cursor's row count so the list does not grow while filling.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final String _tmpNot_Id;
        // getString returns null for a NULL cell, so nullable text columns come back as null
        // fields on the model.
        _tmpNot_Id = _cursor.getString(_cursorIndexOfNotId);
        _item.setNot_Id(_tmpNot_Id);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final boolean _tmpSameday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSameday);
        // Any non-zero stored value reads as true, for example 2 gives true and 0 gives false.
        _tmpSameday = _tmp != 0;
        _item.setSameday(_tmpSameday);
        final int _tmpNumofdays;
        _tmpNumofdays = _cursor.getInt(_cursorIndexOfNumofdays);
        _item.setNumofdays(_tmpNumofdays);
        final String _tmpDayType;
        _tmpDayType = _cursor.getString(_cursorIndexOfDayType);
        _item.setDayType(_tmpDayType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpRef_Sub_ID;
        _tmpRef_Sub_ID = _cursor.getString(_cursorIndexOfRefSubID);
        _item.setRef_Sub_ID(_tmpRef_Sub_ID);
        final boolean _tmpShowPrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowPrice);
        _tmpShowPrice = _tmp_1 != 0;
        _item.setShowPrice(_tmpShowPrice);
        final boolean _tmpShowName;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowName);
        _tmpShowName = _tmp_2 != 0;
        _item.setShowName(_tmpShowName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws; release hands the statement back to Room's shared pool, so
      // it must not be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotiCombineModel> getTodaysAlarms() {
    // The left join followed by the nt.Not_Id is not null filter keeps only subscriptions that
    // have at least one notification; the SQL holds no condition on the current date, so rows are
    // not limited to any one day.
    final String _sql = "select st.*,nt.*  from Subscription_table st left join notification_table nt on st.Sub_Id = nt.Sub_ID where nt.Not_Id is not null and ((st.BillType == 1 and FirstPayDate!=0)||(st.BillType == 2 and ExpiryDate!=0)) ";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_Id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PayMethod");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "BillType");
      final int _cursorIndexOfBillPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "BillPeriod");
      final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "PeriodType");
      final int _cursorIndexOfFirstPayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstPayDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpiryDate");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfNotId = CursorUtil.getColumnIndexOrThrow(_cursor, "Not_Id");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "Sameday");
      final int _cursorIndexOfNumofdays = CursorUtil.getColumnIndexOrThrow(_cursor, "Numofdays");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "DayType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
      final int _cursorIndexOfRefSubID = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_ID");
      final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowPrice");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowName");
      final List<NotiCombineModel> _result = new ArrayList<NotiCombineModel>(_cursor.getCount());
      // Each row is mapped into two fresh objects, first the subscription columns, then the
      // notification columns.
      while(_cursor.moveToNext()) {
        final Subscriptionmodel _tmpSubscriptionmodel;
        // The subscription is null only when all thirteen of its columns are NULL; a row with only
        // some NULL cells still builds a model, and a NULL in an int or long column reads as 0.
        final boolean _isNull = _cursor.isNull(_cursorIndexOfSubId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfPayMethod) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBillPeriod) && _cursor.isNull(_cursorIndexOfPeriodType) && _cursor.isNull(_cursorIndexOfFirstPayDate) && _cursor.isNull(_cursorIndexOfExpiryDate) && _cursor.isNull(_cursorIndexOfIsArchive);
        if (_isNull) {
          _tmpSubscriptionmodel = null;
        } else {
          _tmpSubscriptionmodel = new Subscriptionmodel();
          final String _tmpSub_Id;
          _tmpSub_Id = _cursor.getString(_cursorIndexOfSubId);
          _tmpSubscriptionmodel.setSub_Id(_tmpSub_Id);
          final Double _tmpAmount;
          // amount is a boxed Double, so a NULL cell stays null instead of turning into 0.0.
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _tmpSubscriptionmodel.setAmount(_tmpAmount);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpSubscriptionmodel.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpSubscriptionmodel.setDescription(_tmpDescription);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          _tmpSubscriptionmodel.setColor(_tmpColor);
          final String _tmpPayMethod;
          _tmpPayMethod = _cursor.getString(_cursorIndexOfPayMethod);
          _tmpSubscriptionmodel.setPayMethod(_tmpPayMethod);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpSubscriptionmodel.setNote(_tmpNote);
          final int _tmpBillType;
          _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
          _tmpSubscriptionmodel.setBillType(_tmpBillType);
          final int _tmpBillPeriod;
          _tmpBillPeriod = _cursor.getInt(_cursorIndexOfBillPeriod);
          _tmpSubscriptionmodel.setBillPeriod(_tmpBillPeriod);
          final String _tmpPeriodType;
          _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
          _tmpSubscriptionmodel.setPeriodType(_tmpPeriodType);
          final long _tmpFirstPayDate;
          _tmpFirstPayDate = _cursor.getLong(_cursorIndexOfFirstPayDate);
          _tmpSubscriptionmodel.setFirstPayDate(_tmpFirstPayDate);
          final long _tmpExpiryDate;
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
          _tmpSubscriptionmodel.setExpiryDate(_tmpExpiryDate);
          final boolean _tmpIsArchive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpIsArchive = _tmp != 0;
          _tmpSubscriptionmodel.setArchive(_tmpIsArchive);
        }
        final NotificationModel _tmpNotificationModel;
        // Same all-NULL test over the nine notification columns; because this query already
        // requires Not_Id to be non-null, the test is never true here.
        final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfNotId) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfSameday) && _cursor.isNull(_cursorIndexOfNumofdays) && _cursor.isNull(_cursorIndexOfDayType) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfRefSubID) && _cursor.isNull(_cursorIndexOfShowPrice) && _cursor.isNull(_cursorIndexOfShowName);
        if (_isNull_1) {
          _tmpNotificationModel = null;
        } else {
          _tmpNotificationModel = new NotificationModel();
          final String _tmpNot_Id_1;
          _tmpNot_Id_1 = _cursor.getString(_cursorIndexOfNotId);
          _tmpNotificationModel.setNot_Id(_tmpNot_Id_1);
          final long _tmpDatetime;
          _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
          _tmpNotificationModel.setDatetime(_tmpDatetime);
          final boolean _tmpSameday;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSameday);
          _tmpSameday = _tmp_1 != 0;
          _tmpNotificationModel.setSameday(_tmpSameday);
          final int _tmpNumofdays;
          _tmpNumofdays = _cursor.getInt(_cursorIndexOfNumofdays);
          _tmpNotificationModel.setNumofdays(_tmpNumofdays);
          final String _tmpDayType;
          _tmpDayType = _cursor.getString(_cursorIndexOfDayType);
          _tmpNotificationModel.setDayType(_tmpDayType);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpNotificationModel.setMessage(_tmpMessage);
          final String _tmpRef_Sub_ID;
          _tmpRef_Sub_ID = _cursor.getString(_cursorIndexOfRefSubID);
          _tmpNotificationModel.setRef_Sub_ID(_tmpRef_Sub_ID);
          final boolean _tmpShowPrice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowPrice);
          _tmpShowPrice = _tmp_2 != 0;
          _tmpNotificationModel.setShowPrice(_tmpShowPrice);
          final boolean _tmpShowName;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowName);
          _tmpShowName = _tmp_3 != 0;
          _tmpNotificationModel.setShowName(_tmpShowName);
        }
        final NotiCombineModel _item;
        _item = new NotiCombineModel();
        // Both halves are set even when one of them is null, so callers of the result must check
        // each part.
        _item.setSubscriptionmodel(_tmpSubscriptionmodel);
        _item.setNotificationModel(_tmpNotificationModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotiCombineModel getNotification(final String notId) {
    // Starting from notification_table keeps a notification whose Sub_ID matches no subscription,
    // which then comes back with a null Subscriptionmodel; LIMIT 1 keeps only the first row if
    // several match.
    final String _sql = "select st.*,nt.*  from notification_table nt left join Subscription_table st on st.Sub_Id = nt.Sub_ID where nt.Not_Id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null notId binds NULL, which matches no row, so the method then returns null.
    if (notId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_Id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PayMethod");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "BillType");
      final int _cursorIndexOfBillPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "BillPeriod");
      final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "PeriodType");
      final int _cursorIndexOfFirstPayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstPayDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpiryDate");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfNotId = CursorUtil.getColumnIndexOrThrow(_cursor, "Not_Id");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "Sameday");
      final int _cursorIndexOfNumofdays = CursorUtil.getColumnIndexOrThrow(_cursor, "Numofdays");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "DayType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
      final int _cursorIndexOfRefSubID = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_ID");
      final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowPrice");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowName");
      final NotiCombineModel _result;
      // Only the first row is read; when moveToFirst fails no row matched and the result is null
      // rather than an empty NotiCombineModel.
      if (_cursor.moveToFirst()) {
        final Subscriptionmodel _tmpSubscriptionmodel;
        final boolean _isNull = _cursor.isNull(_cursorIndexOfSubId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfPayMethod) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBillPeriod) && _cursor.isNull(_cursorIndexOfPeriodType) && _cursor.isNull(_cursorIndexOfFirstPayDate) && _cursor.isNull(_cursorIndexOfExpiryDate) && _cursor.isNull(_cursorIndexOfIsArchive);
        if (_isNull) {
          _tmpSubscriptionmodel = null;
        } else {
          _tmpSubscriptionmodel = new Subscriptionmodel();
          final String _tmpSub_Id;
          _tmpSub_Id = _cursor.getString(_cursorIndexOfSubId);
          _tmpSubscriptionmodel.setSub_Id(_tmpSub_Id);
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _tmpSubscriptionmodel.setAmount(_tmpAmount);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpSubscriptionmodel.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpSubscriptionmodel.setDescription(_tmpDescription);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          _tmpSubscriptionmodel.setColor(_tmpColor);
          final String _tmpPayMethod;
          _tmpPayMethod = _cursor.getString(_cursorIndexOfPayMethod);
          _tmpSubscriptionmodel.setPayMethod(_tmpPayMethod);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpSubscriptionmodel.setNote(_tmpNote);
          final int _tmpBillType;
          _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
          _tmpSubscriptionmodel.setBillType(_tmpBillType);
          final int _tmpBillPeriod;
          _tmpBillPeriod = _cursor.getInt(_cursorIndexOfBillPeriod);
          _tmpSubscriptionmodel.setBillPeriod(_tmpBillPeriod);
          final String _tmpPeriodType;
          _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
          _tmpSubscriptionmodel.setPeriodType(_tmpPeriodType);
          final long _tmpFirstPayDate;
          _tmpFirstPayDate = _cursor.getLong(_cursorIndexOfFirstPayDate);
          _tmpSubscriptionmodel.setFirstPayDate(_tmpFirstPayDate);
          final long _tmpExpiryDate;
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
          _tmpSubscriptionmodel.setExpiryDate(_tmpExpiryDate);
          final boolean _tmpIsArchive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpIsArchive = _tmp != 0;
          _tmpSubscriptionmodel.setArchive(_tmpIsArchive);
        }
        final NotificationModel _tmpNotificationModel;
        final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfNotId) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfSameday) && _cursor.isNull(_cursorIndexOfNumofdays) && _cursor.isNull(_cursorIndexOfDayType) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfRefSubID) && _cursor.isNull(_cursorIndexOfShowPrice) && _cursor.isNull(_cursorIndexOfShowName);
        if (_isNull_1) {
          _tmpNotificationModel = null;
        } else {
          _tmpNotificationModel = new NotificationModel();
          final String _tmpNot_Id_1;
          _tmpNot_Id_1 = _cursor.getString(_cursorIndexOfNotId);
          _tmpNotificationModel.setNot_Id(_tmpNot_Id_1);
          final long _tmpDatetime;
          _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
          _tmpNotificationModel.setDatetime(_tmpDatetime);
          final boolean _tmpSameday;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSameday);
          _tmpSameday = _tmp_1 != 0;
          _tmpNotificationModel.setSameday(_tmpSameday);
          final int _tmpNumofdays;
          _tmpNumofdays = _cursor.getInt(_cursorIndexOfNumofdays);
          _tmpNotificationModel.setNumofdays(_tmpNumofdays);
          final String _tmpDayType;
          _tmpDayType = _cursor.getString(_cursorIndexOfDayType);
          _tmpNotificationModel.setDayType(_tmpDayType);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpNotificationModel.setMessage(_tmpMessage);
          final String _tmpRef_Sub_ID;
          _tmpRef_Sub_ID = _cursor.getString(_cursorIndexOfRefSubID);
          _tmpNotificationModel.setRef_Sub_ID(_tmpRef_Sub_ID);
          final boolean _tmpShowPrice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowPrice);
          _tmpShowPrice = _tmp_2 != 0;
          _tmpNotificationModel.setShowPrice(_tmpShowPrice);
          final boolean _tmpShowName;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowName);
          _tmpShowName = _tmp_3 != 0;
          _tmpNotificationModel.setShowName(_tmpShowName);
        }
        _result = new NotiCombineModel();
        _result.setSubscriptionmodel(_tmpSubscriptionmodel);
        // The notification half is never null here because the row was found by a matching Not_Id.
        _result.setNotificationModel(_tmpNotificationModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
