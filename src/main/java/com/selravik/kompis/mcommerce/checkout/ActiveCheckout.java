/*
 * A single instance is created when the class loads and holds at most one session user. The
 * synchronized accessors let a holder set on one thread be seen by any other. Since the holder
 * cannot change, setting a new one replaces the id and the cookie together.
 */
package com.selravik.kompis.mcommerce.checkout;

/**
 * The checkout in progress: the session user (id and cookie) that every sales-order request after
 * the delivery price is made for.
 */
public class ActiveCheckout {

    private static final ActiveCheckout INSTANCE = new ActiveCheckout();

    private SessionUserHolder mSessionUser;

    private ActiveCheckout() {
    }

    public static ActiveCheckout getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no checkout has been started.
     */
    public synchronized SessionUserHolder getSessionUser() {
        return mSessionUser;
    }

    /**
     * Passing null makes getSessionUser return null again.
     */
    public synchronized void setSessionUser(final SessionUserHolder sessionUser) {
        mSessionUser = sessionUser;
    }

    /**
     * Both fields are final, so the id and the cookie can change only by setting a new holder.
     */
    public static class SessionUserHolder {
        public final String sessionId;
        public final String sessionCookie;

        public SessionUserHolder(final String sessionId, final String sessionCookie) {
            this.sessionId = sessionId;
            this.sessionCookie = sessionCookie;
        }
    }
}
