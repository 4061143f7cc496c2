/*
 * Room maps this class to one survey_message row per survey id. The DAO selects rows by
 * messageNamespace and shown, and writes shown back through update.
 */
package com.selravik.kompis.survey.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A survey of the favourite store. messageNamespace is the beacon message content it belongs to;
 * shown is set once its notification was shown.
 */
@Entity(tableName = "survey_message")
public class SurveyMessageEntity {

    /**
     * This is the primary key: insertNew skips a row whose id is stored already, and update finds
     * its row by this id.
     */
    @PrimaryKey
    @NonNull
    private String id = "";

    private String messageNamespace;

    private String title;

    private String teaser;

    private String action;

    /**
     * Room stores a boolean as an integer, 0 or 1, which is why the DAO's query tests shown = 0
     * for a survey not shown yet.
     */
    private boolean shown;

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Room fills the private fields through these setters when it reads a row.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getMessageNamespace() {
        return messageNamespace;
    }

    public void setMessageNamespace(String messageNamespace) {
        this.messageNamespace = messageNamespace;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
