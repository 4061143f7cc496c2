/*
 * Null-tolerant string helpers: an emptiness test, first-letter capitalising, extracting the last
 * whitespace-separated word and repeating a character.
 */
package com.selravik.kompis.base.util;

public class StringUtil {

    public static final String WHITE_SPACE = " ";
    public static final String HYPHEN = " - ";
    private static final String SPACE = "\\s";

    private StringUtil() {
        // private constructor to prevent instantiation of this class
    }

    public static boolean isEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

    /**
     * For example, "hELLO" becomes "Hello", using the default locale's case rules. Null or empty
     * input gives "".
     */
    public static String capitalizeFirstChar(String word) {
        final String capitalized;
        if (word == null || word.isEmpty()) {
            capitalized = "";
        } else {
            capitalized = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
        }

        return capitalized;
    }

    /**
     * Splits on single whitespace characters, and split drops trailing empty strings. So "a b "
     * gives "b", and an all-whitespace string gives an empty array and therefore "".
     */
    public static String lastWord(String string) {
        if (isEmpty(string)) {
            return "";
        }

        final String[] words = string.split(SPACE);
        if (words.length == 0) {
            return "";
        }

        return words[words.length - 1];
    }

    /**
     * Fills a new array of val NUL chars and replaces each NUL with the given char. For example,
     * repeat(3, '-') gives "---"; zero or negative gives "".
     */
    public static String repeat(int val, char with) {
        if (val <= 0) {
            return "";
        }

        final char[] repeat = new char[val];
        return new String(repeat).replace('\0', with);
    }
}
