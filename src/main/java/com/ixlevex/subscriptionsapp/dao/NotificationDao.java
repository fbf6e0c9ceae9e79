/*
 * Declares Room access to NotificationTable: single-row writes, lookups by Sub_Id, and a join with
 * subscriptiontable that picks today's pending notifications.
 */
package com.ixlevex.subscriptionsapp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlevex.subscriptionsapp.model.NotiCombineModel;
import com.ixlevex.subscriptionsapp.model.NotificationModel;

import java.util.List;

@Dao
public interface NotificationDao {

    @Insert
    long insert(NotificationModel model);

    @Delete
    int delete(NotificationModel model);

    @Update
    int update(NotificationModel model);

    @Query("SELECT * from NotificationTable where Sub_Id=:subId")
    List<NotificationModel> getAll(String subId);

    @Query("SELECT * from NotificationTable where Sub_Id=:subId")
    NotiCombineModel getNotification(String subId);

    /**
     * Keeps rows whose Date falls from local midnight today up to, but not including, tomorrow's
     * midnight. The text comparison needs Date stored in datetime's 'YYYY-MM-DD HH:MM:SS' form,
     * and a NULL is_notified also fails the != 1 test.
     */
    @Query("SELECT N.*, S.Name, S.LogoName from NotificationTable N INNER JOIN subscriptiontable S ON N.Sub_Id = S.ID where (N.Date >= datetime('now', 'localtime', 'start of day') AND N.Date < datetime('now', 'localtime', 'start of day', '+1 day')) AND is_notified !=1")
    List<NotiCombineModel> getTodaysAlarms();
}
