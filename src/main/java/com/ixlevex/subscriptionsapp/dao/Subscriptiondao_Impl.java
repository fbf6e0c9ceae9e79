/*
 * Stores subscription rows in Subscription_table and reads them back as model objects through a
 * RoomDatabase. The constructor builds three statement adapters once: one for inserts, one for
 * deletes by key and one for full-row updates. Each adapter copies a Subscriptionmodel's fields
 * into numbered statement parameters, and each write method runs its adapter inside its own
 * transaction. The read methods run a fixed query and copy each cursor row, column by column, into
 * new model objects. They then close the cursor and release the statement in a finally block. One
 * read joins the label table so that each subscription carries a comma-joined tag string, and
 * another lists the distinct non-empty payment methods.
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

import com.ixlevex.subscriptionsapp.model.PayMethodModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Subscriptiondao against a single RoomDatabase; all state lives in that database and
 * the adapter fields below, and none of it changes after construction.
 */
@SuppressWarnings("unchecked")
public final class Subscriptiondao_Impl implements Subscriptiondao {
  /**
   * Every method runs against this database and first calls assertNotSuspendingTransaction, which
   * checks that no suspending transaction is active before a blocking one is opened or a blocking
   * query is run.
   */
  private final RoomDatabase __db;

  /**
   * OR ABORT means a constraint conflict fails the statement and undoes its changes, instead of
   * replacing or skipping the row.
   */
  private final EntityInsertionAdapter<Subscriptionmodel> __insertionAdapterOfSubscriptionmodel;

  /**
   * Matches rows only by Sub_Id; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Subscriptionmodel> __deletionAdapterOfSubscriptionmodel;

  /**
   * Rewrites all thirteen columns of the rows whose Sub_Id equals the model's Sub_Id.
   */
  private final EntityDeletionOrUpdateAdapter<Subscriptionmodel> __updateAdapterOfSubscriptionmodel;

  public Subscriptiondao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionmodel = new EntityInsertionAdapter<Subscriptionmodel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind, 1 for Sub_Id through 13
        // for isArchive. A new column has to be added here, in the update SQL, in both bind
        // methods and in both read loops.
        return "INSERT OR ABORT INTO `Subscription_table` (`Sub_Id`,`amount`,`Name`,`Description`,`color`,`PayMethod`,`Note`,`BillType`,`BillPeriod`,`PeriodType`,`FirstPayDate`,`ExpiryDate`,`isArchive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscriptionmodel value) {
        // Reference-typed fields get an explicit null check so a missing value is stored as SQL
        // NULL.
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          // Amount is a boxed Double; it is unboxed here only after the null check above.
          stmt.bindDouble(2, value.getAmount());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getPayMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayMethod());
        }
        if (value.getNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNote());
        }
        // BillType and BillPeriod are bound with no null check, so they are always written as
        // integers.
        stmt.bindLong(8, value.getBillType());
        stmt.bindLong(9, value.getBillPeriod());
        if (value.getPeriodType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPeriodType());
        }
        // Both dates are stored as plain integers; this class neither converts them nor sets their
        // unit.
        stmt.bindLong(11, value.getFirstPayDate());
        stmt.bindLong(12, value.getExpiryDate());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read loops turn any nonzero value back into true.
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfSubscriptionmodel = new EntityDeletionOrUpdateAdapter<Subscriptionmodel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Subscription_table` WHERE `Sub_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscriptionmodel value) {
        // With a null Sub_Id the WHERE clause becomes "= NULL", which matches no row in SQL, so
        // delete removes nothing and returns 0.
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
      }
    };
    this.__updateAdapterOfSubscriptionmodel = new EntityDeletionOrUpdateAdapter<Subscriptionmodel>(__db) {
      @Override
      public String createQuery() {
        // Sub_Id appears both in SET (parameter 1) and in WHERE (parameter 14). Both are bound
        // from the same getter, so an update keeps the key unchanged and cannot move a row to a
        // new key.
        return "UPDATE OR ABORT `Subscription_table` SET `Sub_Id` = ?,`amount` = ?,`Name` = ?,`Description` = ?,`color` = ?,`PayMethod` = ?,`Note` = ?,`BillType` = ?,`BillPeriod` = ?,`PeriodType` = ?,`FirstPayDate` = ?,`ExpiryDate` = ?,`isArchive` = ? WHERE `Sub_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscriptionmodel value) {
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getAmount());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getPayMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayMethod());
        }
        if (value.getNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNote());
        }
        stmt.bindLong(8, value.getBillType());
        stmt.bindLong(9, value.getBillPeriod());
        if (value.getPeriodType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPeriodType());
        }
        stmt.bindLong(11, value.getFirstPayDate());
        stmt.bindLong(12, value.getExpiryDate());
        final int _tmp;
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Parameter 14 feeds the WHERE clause; a null Sub_Id matches nothing, so update then
        // changes no row.
        if (value.getSub_Id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSub_Id());
        }
      }
    };
  }

  @Override
  public long insert(final Subscriptionmodel subscriptionmodel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, which is separate from the string Sub_Id.
      long _result = __insertionAdapterOfSubscriptionmodel.insertAndReturnId(subscriptionmodel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Subscriptionmodel subscriptionmodel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the bound statement and returns the count of affected rows; that count is
      // added to the running total of 0.
      _total +=__deletionAdapterOfSubscriptionmodel.handle(subscriptionmodel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Subscriptionmodel subscriptionmodel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSubscriptionmodel.handle(subscriptionmodel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Subscriptionmodel> getAll() {
    final String _sql = "SELECT * from Subscription_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column the mapping expects.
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
      // The list is sized up front to the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<Subscriptionmodel> _result = new ArrayList<Subscriptionmodel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subscriptionmodel _item;
        _item = new Subscriptionmodel();
        final String _tmpSub_Id;
        // getString returns null for a NULL column, so nullable text fields round-trip unchanged.
        _tmpSub_Id = _cursor.getString(_cursorIndexOfSubId);
        _item.setSub_Id(_tmpSub_Id);
        final Double _tmpAmount;
        // getDouble would read a NULL column as 0.0, so the explicit check keeps a missing amount
        // distinct from a zero amount.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpPayMethod;
        _tmpPayMethod = _cursor.getString(_cursorIndexOfPayMethod);
        _item.setPayMethod(_tmpPayMethod);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final int _tmpBillType;
        // getInt reads NULL as 0, so a row with a NULL BillType or BillPeriod maps to 0.
        _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
        _item.setBillType(_tmpBillType);
        final int _tmpBillPeriod;
        _tmpBillPeriod = _cursor.getInt(_cursorIndexOfBillPeriod);
        _item.setBillPeriod(_tmpBillPeriod);
        final String _tmpPeriodType;
        _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
        _item.setPeriodType(_tmpPeriodType);
        final long _tmpFirstPayDate;
        _tmpFirstPayDate = _cursor.getLong(_cursorIndexOfFirstPayDate);
        _item.setFirstPayDate(_tmpFirstPayDate);
        final long _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        _item.setExpiryDate(_tmpExpiryDate);
        final boolean _tmpIsArchive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsArchive = _tmp != 0;
        _item.setArchive(_tmpIsArchive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptionCombineModel> getAllnew() {
    // GROUP BY st.Sub_Id collapses the joined label rows back to one row per subscription before
    // the tags are joined.
    final String _sql = "select st.*, group_concat(Label_Id) tags from subscription_table st left join labelmast_table lb on st.Sub_Id = lb.Sub_Id  Group by st.Sub_Id";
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
      // The "tags" alias in the SQL must match this name, or the lookup throws.
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<SubscriptionCombineModel> _result = new ArrayList<SubscriptionCombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionCombineModel _item;
        final Subscriptionmodel _tmpSubscriptionmodel;
        // The embedded subscription stays null when all of its columns are null
        if (! (_cursor.isNull(_cursorIndexOfSubId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfPayMethod) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfBillType) && _cursor.isNull(_cursorIndexOfBillPeriod) && _cursor.isNull(_cursorIndexOfPeriodType) && _cursor.isNull(_cursorIndexOfFirstPayDate) && _cursor.isNull(_cursorIndexOfExpiryDate) && _cursor.isNull(_cursorIndexOfIsArchive))) {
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
        }  else  {
          _tmpSubscriptionmodel = null;
        }
        // The combined item is always added, even when its embedded subscription is null, so the
        // list length equals the number of grouped rows.
        _item = new SubscriptionCombineModel();
        final String _tmpTags;
        // Tags stay null when no label rows were joined; callers must handle that before splitting
        // the string.
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        _item.setSubscriptionmodel(_tmpSubscriptionmodel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayMethodModel> getPayMethod() {
    // ifnull maps NULL to an empty string so one comparison drops both NULL and empty values. For
    // stored values "Card", "Card", "" and NULL, only a single "Card" is returned.
    final String _sql = "select distinct PayMethod from Subscription_table where ifnull(PayMethod,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PayMethod");
      // An empty result, such as a table with no payment methods filled in, gives an empty list
      // rather than null.
      final List<PayMethodModel> _result = new ArrayList<PayMethodModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayMethodModel _item;
        _item = new PayMethodModel();
        final String _tmpPayMethod;
        _tmpPayMethod = _cursor.getString(_cursorIndexOfPayMethod);
        _item.setPayMethod(_tmpPayMethod);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and statement on every exit path, as the other reads do.
      _cursor.close();
      _statement.release();
    }
  }
}
