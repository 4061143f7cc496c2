package com.selravik.kompis.util;

import com.selravik.kompis.base.util.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

public final class ListUtil {

    private ListUtil() {
        throw new UnsupportedOperationException("This class should not be instantiated!");
    }

    /**
     * Provides a truncated list of the original list.
     * <p/>
     * If the original size exp. 4 has the original list [0, 1, 2, 3]. If this method is invoked
     * with n = 2 and t = X, the following list will be returned [0, 1, X]. Example before: [0,1,2,3],
     * after: [0,1,X] X as truncate value
     * <p/>
     * The third parameter (expandableMoreTag) is the object at last position after truncation,
     * or at first position when the language is right-to-left, in which case the items are
     * also reversed.
     *
     * @param originalList         the original long list.
     * @param maxNumberOfItems     max number of items from the original list to be
     *                             included, excluding the truncate tag.
     * @param expandableMoreTag the expandable tag object to be added after truncation.
     * @return a truncated list of the original list.
     */
    public static List<?> getTruncatedList(final List<?> originalList,
            final int maxNumberOfItems, final Object expandableMoreTag) {

        List<Object> result = new ArrayList<>();
        // A maximum above the list size copies the whole list. A zero or negative maximum keeps no
        // items, but the tag is still added to a non-empty list.
        int loopSize = Math.min(originalList.size(), maxNumberOfItems);

        // For right-to-left languages the kept items are reversed: [0,1,2,3] with n = 2 gives
        // [X,1,0].
        if (LocaleUtil.isLanguageRTLSupported()) {
            for (int i = loopSize - 1; i >= 0; i--) {
                result.add(originalList.get(i));
            }
        } else {
            for (int i = 0; i <= (loopSize - 1); i++) {
                result.add(originalList.get(i));
            }
        }

        // The tag is added only when items were dropped. A list whose size equals the maximum gets
        // no tag.
        if (originalList.size() > maxNumberOfItems) {
            if (LocaleUtil.isLanguageRTLSupported()) {
                result.add(0, expandableMoreTag);
            } else {
                result.add(expandableMoreTag);
            }
        }
        return result;
    }
}
