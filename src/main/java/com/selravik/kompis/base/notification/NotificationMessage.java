/*
 * A plain value type with public, mutable fields; equality and the hash both cover all six fields,
 * so a message used as a hash key must not be changed afterwards.
 */
package com.selravik.kompis.base.notification;

import java.util.Objects;

/**
 * The content of a notification: its title, the teaser shown in the notification, the body shown
 * when it is opened, an image, and an action with its title and target. Equal messages have equal
 * hashes, so they replace each other's notification.
 */
public class NotificationMessage {

    public String title;
    public String teaser;
    public String body;
    public String image;
    public String actionTitle;
    public String actionTarget;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain message, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationMessage that = (NotificationMessage) o;
        // Objects.equals treats two nulls as equal, so two messages that set only a title match
        // whenever their titles do.
        return Objects.equals(title, that.title) && Objects.equals(teaser, that.teaser)
                && Objects.equals(body, that.body) && Objects.equals(image, that.image)
                && Objects.equals(actionTitle, that.actionTitle) && Objects.equals(actionTarget, that.actionTarget);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, teaser, body, image, actionTitle, actionTarget);
    }
}
