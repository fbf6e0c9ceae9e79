/*
 * Hands out one lazily built Room database for the whole process. Its three abstract getters give
 * the callers their DAOs.
 */
package com.ixlevex.subscriptionsapp.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.subscriptionsapp.dao.LabelMasterDao;
import com.ixlevex.subscriptionsapp.dao.NotificationDao;
import com.ixlevex.subscriptionsapp.dao.Subscriptiondao;
import com.ixlevex.subscriptionsapp.utils.Constants;

/**
 * The app's one database, in the file Constants.DATABASE_NAME; AppDataBase_Impl holds its schema.
 * The screens query it on the main thread.
 */
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase instance;

    /**
     * The method is synchronized so that two threads calling it at once cannot each build a
     * database. The application context is used so the instance does not hold on to the first
     * caller's activity.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract Subscriptiondao subscriptiondao();

    public abstract LabelMasterDao labelMasterDao();

    public abstract NotificationDao notificationDao();
}
