// Stand-in for Play services Nearby (not served): strategy and filter of a subscription.
package com.google.android.gms.nearby.messages;

public class SubscribeOptions {
    private final Strategy strategy;
    private final MessageFilter filter;

    private SubscribeOptions(Strategy strategy, MessageFilter filter) {
        this.strategy = strategy;
        this.filter = filter;
    }

    MessageFilter getFilter() {
        return filter;
    }

    public static class Builder {
        private Strategy strategy = Strategy.BLE_ONLY;
        /**
         * The filter stays null unless it is set, and MessagesClient matches no message for a null
         * filter; the library defaults to all of the app's own types.
         */
        private MessageFilter filter;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setFilter(MessageFilter filter) {
            this.filter = filter;
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions(strategy, filter);
        }
    }
}
