// Stand-in for the Adobe mobile SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which no registry serves.
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IdentityMap {
    private final Map<String, List<IdentityItem>> items = new LinkedHashMap<>();

    public void addItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.get(namespace);
        if (list == null) {
            list = new ArrayList<>();
            items.put(namespace, list);
        }
        // Appends an item even when its id repeats; the SDK replaces the item that has the same
        // id.
        list.add(item);
    }
}
