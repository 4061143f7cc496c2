// Stand-in for Play services Nearby (not served): receives found and lost messages.
package com.google.android.gms.nearby.messages;

public abstract class MessageListener {
    public void onFound(Message message) {
    }

    public void onLost(Message message) {
    }
}
