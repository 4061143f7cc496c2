/*
 * Builds display names from a user's contact data, following a comma-separated order string. It
 * also splits a free-text full name into first and last parts. getUserName maps each code in the
 * order through getNameByOrder, and uses "FN,LN" when no order string is given.
 */
package com.selravik.kompis.util;

import android.text.TextUtils;

import com.selravik.kompis.base.user.model.ContactMethodList;
import com.selravik.kompis.base.user.model.User;

import java.util.Arrays;

public final class NamePresentationUtil {

    private static final String DEFAULT_NAME_PRESENTATION = "FN,LN";

    private NamePresentationUtil() {
    }

    public static String getUserName(final User user,
            final String userNamePresentationString) {

        StringBuilder fullName = new StringBuilder();
        String[] namePresentationOrder = getNamePresentationOrder(userNamePresentationString);
        // Any missing link in the customer, detail or contact-list chain yields an empty string;
        // the user itself must not be null.
        if (user.getCustomer() != null && user.getCustomer()
                .getCustomerDetail() != null
                && user.getCustomer()
                .getCustomerDetail()
                .getContactMethodList() != null) {
            ContactMethodList contactMethodList = user.getCustomer()
                    .getCustomerDetail()
                    .getContactMethodList();

            for (int i = 0; i < namePresentationOrder.length; i++) {
                String name = getNameByOrder(namePresentationOrder[i], contactMethodList);
                // Empty or unknown codes add nothing. A space follows each name except under the
                // last code, and the final trim drops a leftover trailing space. With order
                // "FN,MN,LN" and no middle name, the result is "Aa Bb". With "FN,LN" and no last
                // name, "Aa " is trimmed to "Aa".
                if (!TextUtils.isEmpty(name)) {
                    fullName.append(name);
                    if (i < namePresentationOrder.length - 1) {
                        fullName.append(' ');
                    }
                }
            }

        }

        return fullName.toString()
                .trim();
    }

    private static String[] getNamePresentationOrder(final String namePresentationString) {

        if (!TextUtils.isEmpty(namePresentationString)) {
            return namePresentationString.split(",");
        }

        return DEFAULT_NAME_PRESENTATION.split(",");
    }

    private static String getNameByOrder(final String namePresentationCharMatcher,
            final ContactMethodList contactMethodList) {

        // Codes are trimmed and compared ignoring case, so " fn" matches; a repeated code adds the
        // same name twice.
        String nameCurrent = namePresentationCharMatcher.trim();
        String name = null;
        if (nameCurrent.equalsIgnoreCase("TI")) {
            name = contactMethodList.getNamePrefix();
        }
        if (nameCurrent.equalsIgnoreCase("FN")) {
            name = contactMethodList.getFirstName();
        }
        if (nameCurrent.equalsIgnoreCase("LN")) {
            name = contactMethodList.getLastName();
        }
        if (nameCurrent.equalsIgnoreCase("MN")) {
            name = contactMethodList.getMiddleName();
        }
        return name;
    }

    public static String[] getFirstAndLastNames(final String fullName) {
        // Null becomes an empty first name. A single token returns the untrimmed input as the
        // first name, with an empty last name.
        String first = (fullName != null ? fullName : "");
        String last = "";

        if (!TextUtils.isEmpty(fullName)) {
            // Splits on every non-word character, so hyphens and apostrophes also separate names.
            // "Aa Bb Cc" gives first "Aa Bb" and last "Cc"; "Aa-Bb" gives "Aa" and "Bb".
            String[] nameTokens = fullName.trim()
                    .split("[^\\w]");
            if (nameTokens.length > 1) {
                last = nameTokens[nameTokens.length - 1];
                String[] nameTokensMinusLast = Arrays.copyOf(nameTokens, nameTokens.length - 1);
                StringBuilder firstStringBuilder = new StringBuilder();
                for (String nameToken : nameTokensMinusLast) {
                    firstStringBuilder.append(nameToken)
                            .append(' ');
                }
                first = firstStringBuilder.toString()
                        .trim();
            }
        }

        return new String[]{first, last};
    }
}
