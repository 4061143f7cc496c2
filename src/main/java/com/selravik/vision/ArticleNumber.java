/*
 * Normalizes a scanned or typed value by mapping null to an empty string and trimming it. It
 * classifies the value on demand: first by the web-link prefixes, then by three whole-string
 * regular expressions in a fixed order. Equality and hashing use only the trimmed text, so "
 * 12345678 " and "12345678" are equal and collapse to one key in sets and maps.
 */
package com.selravik.vision;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * A value read from a barcode or typed in, and what kind of code it is: a web link, an article
 * number (eight digits, written "123.456.78" or "12345678", with an "S" or "s" in front for a set,
 * as in "S12345678"), a longer all-digit product code, a price tag ("P" followed by digits), or
 * none of these.
 */
public class ArticleNumber {

    public enum CodeType {
        URL, REGULAR, LARGE, P_TAG, INVALID
    }

    /**
     * Each dot is optional on its own, so "123.45678" also matches, and the set prefix is allowed
     * with or without dots.
     */
    private static final Pattern REGULAR_PATTERN = Pattern.compile("[Ss]?\\d{3}\\.?\\d{3}\\.?\\d{2}");
    private static final Pattern LARGE_PATTERN = Pattern.compile("\\d{9,14}");
    private static final Pattern P_TAG_PATTERN = Pattern.compile("[Pp]\\d+");

    @NonNull
    private final String mArticleNumber;

    public ArticleNumber(@Nullable String articleNumber) {
        mArticleNumber = articleNumber == null ? "" : articleNumber.trim();
    }

    @NonNull
    public String getArticleNumber() {
        return mArticleNumber;
    }

    @NonNull
    public CodeType getCodeType() {
        String lower = mArticleNumber.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return CodeType.URL;
        }
        // Example: "12345678" is REGULAR, "123456789" fails REGULAR and lands in LARGE, and "P123"
        // is P_TAG. An empty or blank input matches nothing and ends as INVALID.
        if (REGULAR_PATTERN.matcher(mArticleNumber).matches()) {
            return CodeType.REGULAR;
        }
        if (LARGE_PATTERN.matcher(mArticleNumber).matches()) {
            return CodeType.LARGE;
        }
        if (P_TAG_PATTERN.matcher(mArticleNumber).matches()) {
            return CodeType.P_TAG;
        }
        return CodeType.INVALID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleNumber)) {
            return false;
        }
        return mArticleNumber.equals(((ArticleNumber) o).mArticleNumber);
    }

    @Override
    public int hashCode() {
        return mArticleNumber.hashCode();
    }
}
