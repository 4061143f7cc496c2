/*
 * Combines a double with two ints into one hash, (Double.hashCode(d) + i) * i2.
 */
package me.lanleza.positioningengine.ofs;

public final class HashUtils {
    public static int combineHash(double d, int i, int i2) {
        return i2 * (Double.hashCode(d) + i);
    }
}
