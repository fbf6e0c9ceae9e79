/*
 * Implements LabelMasterDao against a RoomDatabase by binding arguments into SQL and mapping
 * cursor rows back into LabelMasterModel and TagModel objects. Writes go through three adapters
 * that the constructor builds once, and each write runs in its own transaction that commits only
 * if no exception occurs. Reads acquire a pooled RoomSQLiteQuery, bind each argument as text or
 * SQL NULL, and walk the cursor. A finally block then closes the cursor and releases the
 * statement. Every method first asserts that it is not running inside a suspending transaction.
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

import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.TagModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelMasterDao_Impl implements LabelMasterDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; its statement lists Sub_Id then Label_Id, which
  // matches bind positions 1 and 2.
  private final EntityInsertionAdapter<LabelMasterModel> __insertionAdapterOfLabelMasterModel;

  // Finds the row to remove by its Sub_Id and Label_Id pair, so a model whose pair is absent
  // deletes nothing.
  private final EntityDeletionOrUpdateAdapter<LabelMasterModel> __deletionAdapterOfLabelMasterModel;

  private final EntityDeletionOrUpdateAdapter<LabelMasterModel> __updateAdapterOfLabelMasterModel;

  public LabelMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelMasterModel = new EntityInsertionAdapter<LabelMasterModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LabelMast_table` (`Sub_Id`,`Label_Id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMasterModel value) {
        // A null field is bound as SQL NULL because bindString does not accept null.
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
        if (value.getLabel_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_Id());
        }
      }
    };
    this.__deletionAdapterOfLabelMasterModel = new EntityDeletionOrUpdateAdapter<LabelMasterModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LabelMast_table` WHERE `Sub_Id` = ? AND `Label_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMasterModel value) {
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
        if (value.getLabel_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_Id());
        }
      }
    };
    this.__updateAdapterOfLabelMasterModel = new EntityDeletionOrUpdateAdapter<LabelMasterModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LabelMast_table` SET `Sub_Id` = ?,`Label_Id` = ? WHERE `Sub_Id` = ? AND `Label_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMasterModel value) {
        if (value.getSub_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSub_Id());
        }
        if (value.getLabel_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_Id());
        }
        // Positions 3 and 4 belong to the WHERE clause and are bound from the same getters as the
        // SET values in positions 1 and 2.
        if (value.getSub_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSub_Id());
        }
        if (value.getLabel_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel_Id());
        }
      }
    };
  }

  @Override
  public long insert(LabelMasterModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. OR ABORT makes a constraint violation throw, which skips
      // setTransactionSuccessful so that endTransaction rolls the insert back.
      long _result = __insertionAdapterOfLabelMasterModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(LabelMasterModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows matched the pair; 0 means nothing was deleted and is not
      // treated as an error.
      _total += __deletionAdapterOfLabelMasterModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LabelMasterModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows whose Sub_Id and Label_Id match the model, or 0 when none
      // match.
      _total += __updateAdapterOfLabelMasterModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LabelMasterModel> getAll(String subId) {
    final String _sql = "SELECT * from LabelMast_table where Sub_Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition Sub_Id = NULL, which SQL never treats as true, so a null
    // subId returns an empty list.
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "Sub_Id");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "Label_Id");
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<LabelMasterModel> _result = new ArrayList<LabelMasterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelMasterModel _item;
        _item = new LabelMasterModel();
        final String _tmpSub_Id;
        _tmpSub_Id = _cursor.getString(_cursorIndexOfSubId);
        _item.setSub_Id(_tmpSub_Id);
        final String _tmpLabel_Id;
        _tmpLabel_Id = _cursor.getString(_cursorIndexOfLabelId);
        _item.setLabel_Id(_tmpLabel_Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(String labelId, String subId) {
    final String _sql = "SELECT COUNT (*) from LabelMast_table where Label_Id =? and Sub_Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null labelId or subId never matches, so the count is 0.
    if (labelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, labelId);
    }
    _argIndex = 2;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback of 0 applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagModel> getAllTags() {
    final String _sql = "SELECT distinct Label_Id, 0 isSelected from LabelMast_table order by Label_Id";
    // The query has no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "Label_Id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagModel _item;
        _item = new TagModel();
        final String _tmpLabel_Id;
        _tmpLabel_Id = _cursor.getString(_cursorIndexOfLabelId);
        _item.setLabel_Id(_tmpLabel_Id);
        final boolean _tmpIsSelected;
        final int _tmp;
        // isSelected arrives as an integer and any nonzero value maps to true. This query fixes it
        // at 0, so every tag comes back unselected.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagModel> getAllTagsBySub(String subId) {
    // Sub_Id in the CASE can only come from lb2, because lb carries just Label_Id. It is non-null
    // exactly when the left join found a row for subId.
    final String _sql = "SELECT lb.Label_Id, case when Sub_Id is not null then 1 else 0 end isSelected  from (SELECT distinct Label_Id  from LabelMast_table) lb  left join (Select * from LabelMast_table where Sub_Id=?) lb2 on lb.Label_Id = lb2.Label_Id Order By lb.Label_Id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null subId the inner filter matches nothing, so every label comes back with
    // isSelected false.
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "Label_Id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagModel _item;
        _item = new TagModel();
        final String _tmpLabel_Id;
        _tmpLabel_Id = _cursor.getString(_cursorIndexOfLabelId);
        _item.setLabel_Id(_tmpLabel_Id);
        final boolean _tmpIsSelected;
        final int _tmp;
        // The CASE result maps 1 to true and 0 to false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
