/*
 * Passes a survey id and a fixed event name to the shared analytics helper, which records that the
 * survey notification was shown.
 */
package com.selravik.kompis.survey.analytics;

import com.selravik.kompis.base.analytics.Analytics;

/**
 * Analytics events of the store survey.
 */
public final class SurveyAnalytics {

    private static final String SURVEY_NOTIFICATION_SHOW = "survey_notification_show";

    /**
     * The constructor is private because the class only holds static members.
     */
    private SurveyAnalytics() {
    }

    public static void trackShowSurveyNotification(String surveyId) {
        Analytics.trackNotificationShow(surveyId, SURVEY_NOTIFICATION_SHOW);
    }
}
