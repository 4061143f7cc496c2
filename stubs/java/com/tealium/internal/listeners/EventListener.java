// Stand-in for the Tealium Android library (com.tealium), which no registry serves.
package com.tealium.internal.listeners;

public interface EventListener {
}
