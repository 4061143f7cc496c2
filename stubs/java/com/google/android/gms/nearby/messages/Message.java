// Stand-in for Play services Nearby (not served): a beacon message.
package com.google.android.gms.nearby.messages;

public class Message {
    private final byte[] content;
    private final String namespace;
    private final String type;

    /**
     * This stub keeps content of any size unchecked, unlike Play services, which rejects content
     * longer than MAX_CONTENT_SIZE_BYTES.
     */
    public Message(byte[] content, String namespace, String type) {
        this.content = content;
        this.namespace = namespace;
        this.type = type;
    }

    public byte[] getContent() {
        return content;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }
}
