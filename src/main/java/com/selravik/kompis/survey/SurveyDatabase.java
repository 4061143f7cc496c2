/*
 * Gives the process one Room database holding SurveyMessageEntity rows, reached through
 * surveyMessageDao.
 */
package com.selravik.kompis.survey;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selravik.kompis.survey.db.dao.SurveyMessageDao;
import com.selravik.kompis.survey.db.entity.SurveyMessageEntity;

/**
 * The surveys of the favourite store, one database for the process.
 */
@Database(entities = {SurveyMessageEntity.class}, version = 1, exportSchema = false)
public abstract class SurveyDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "survey-db";

    // volatile, together with the second null check inside the lock, makes sure racing threads
    // build only one database and see it fully built.
    private static volatile SurveyDatabase sInstance;

    public abstract SurveyMessageDao surveyMessageDao();

    public static SurveyDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SurveyDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the database from holding on to an activity.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), SurveyDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }
}
