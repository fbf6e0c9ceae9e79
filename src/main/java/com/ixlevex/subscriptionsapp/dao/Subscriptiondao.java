/*
 * Declares the Subscription_table operations Room backs with SQL: read every row, insert, update
 * or delete one Subscriptionmodel, list payment methods, and read all rows as
 * SubscriptionCombineModel.
 */
package com.ixlevex.subscriptionsapp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlevex.subscriptionsapp.model.PayMethodModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;

import java.util.List;

@Dao
public interface Subscriptiondao {


    @Query("SELECT * from Subscription_table")
    public List<Subscriptionmodel> getAll();

    @Insert
    public long insert(Subscriptionmodel model);

    /**
     * DISTINCT returns each PayMethod value once, in no set order.
     */
    @Query("select DISTINCT PayMethod from Subscription_table")
    public List<PayMethodModel> getPayMethod();

    @Query("select * from Subscription_table st ")
    public List<SubscriptionCombineModel> getAllnew();


    @Update
    public int update(Subscriptionmodel model);

    @Delete
    public int delete(Subscriptionmodel model);
}
