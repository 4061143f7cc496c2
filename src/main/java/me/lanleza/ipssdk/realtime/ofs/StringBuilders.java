/*
 * Starts a StringBuilder that already holds the given text, so further appends can be chained onto
 * it.
 */
package me.lanleza.ipssdk.realtime.ofs;

public final class StringBuilders {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
