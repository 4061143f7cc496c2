/*
 * Generic null fallback: safeValue(null, 5) gives 5, and safeValue(3, 5) gives 3.
 */
package com.selravik.kompis.base.util;

/**
 * Small helpers for values that may be missing.
 */
public final class JavaUtil {

    private JavaUtil() {
    }

    /**
     * Returns the value, or the fallback when the value is null.
     */
    public static <T> T safeValue(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
