// Stand-in for Play services Nearby (not served): which namespaced types a subscription gets.
package com.google.android.gms.nearby.messages;

import java.util.ArrayList;
import java.util.List;

public class MessageFilter {
    private final List<String[]> namespacedTypes;

    private MessageFilter(List<String[]> namespacedTypes) {
        this.namespacedTypes = namespacedTypes;
    }

    boolean matches(String namespace, String type) {
        for (String[] namespacedType : namespacedTypes) {
            if (namespacedType[0].equals(namespace) && namespacedType[1].equals(type)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final List<String[]> namespacedTypes = new ArrayList<>();

        public Builder includeNamespacedType(String namespace, String type) {
            namespacedTypes.add(new String[]{namespace, type});
            return this;
        }

        /**
         * A builder with no include call builds a filter here that matches nothing, whereas Play
         * services throws from build when no include method was called.
         */
        public MessageFilter build() {
            return new MessageFilter(new ArrayList<>(namespacedTypes));
        }
    }
}
