/*
 * These are Room queries over the survey_message table. One picks a single unshown survey for a
 * beacon message content, two keep the stored set in line with a list of ids, and update writes
 * back a changed row such as its shown flag.
 */
package com.selravik.kompis.survey.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selravik.kompis.survey.db.entity.SurveyMessageEntity;

import java.util.List;

@Dao
public interface SurveyMessageDao {

    /** The first survey of this beacon message content that was not shown yet, or null. */
    @Query("SELECT * FROM survey_message WHERE messageNamespace = :messageNamespace AND shown = 0 LIMIT 1")
    SurveyMessageEntity getSurvey(String messageNamespace);

    /** Deletes every survey but the given ones. */
    @Query("DELETE FROM survey_message WHERE id NOT IN (:ids)")
    void deleteAllExcept(List<String> ids);

    /** Inserts the surveys not stored yet; a stored one keeps its shown flag. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertNew(List<SurveyMessageEntity> messages);

    /**
     * Room matches the row by its primary key id and writes every column, so a flag changed with
     * setShown is stored.
     */
    @Update
    void update(SurveyMessageEntity message);
}
