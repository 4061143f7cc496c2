/*
 * Formats times and dates for display, using the language and retail codes from AppConfigManager
 * to choose the locale and falling back to the device default when either code is missing. For
 * Arabic, hours and minutes are written with an English locale while the AM/PM marker keeps the
 * Arabic one. Dates arrive as yyyy-MM-dd strings and are rendered with a configured pattern when
 * it is valid, otherwise as d MMM, yyyy in US English, with an optional year shift for calendar
 * type B. It also maps Calendar weekday constants to localized names and tests whether a date lies
 * between two timestamp strings.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IllformedLocaleException;
import java.util.Locale;

import timber.log.Timber;

public final class DateUtil {

    private static final String DEFAULT_DATE_FORMAT = "d MMM, yyyy";
    private static final String DEFAULT_DATE_CONST = "yyyy-MM-dd";
    private static final String LBS_NOTIFICATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String ARABIC = "ar";

    private DateUtil() {
        //empty
    }

    /**
     * Returns the wall-clock time of timeInMillis in the device's default time zone, as hour and
     * minute in the device's 12- or 24-hour style; zero or negative input gives an empty string.
     * Example: 14:05 becomes 2:05 PM, or 14:05 on a 24-hour device.
     */
    public static String formatTime(long timeInMillis, Context context) {
        String timeText = "";
        if (timeInMillis > 0) {
            Locale locale = Locale.getDefault();

            String languageCode = AppConfigManager.getInstance().getLanguageCode();
            String retailCode = AppConfigManager.getInstance().getRetailCode();

            if (languageCode != null && retailCode != null) {
                Timber.i("final retailCode code: %s", retailCode);
                // Both codes are needed; if either is null the device default locale stays in use.
                locale = new Locale(languageCode, retailCode);
                Locale.Builder builder = new Locale.Builder();
                try {
                    // Only checks the region: an ill-formed code is logged, and formatting
                    // continues with the locale built above.
                    builder.setRegion(retailCode);
                } catch (IllformedLocaleException e) {
                    Timber.e(e, "Unable to create proper locale, input region: %s", retailCode);
                }
            }

            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);

            // A null language code does not equal the Arabic code, so it takes this branch.
            if (!ARABIC.equalsIgnoreCase(languageCode)) {
                String timeFormat;
                if (!DateFormat.is24HourFormat(context)) {
                    // %tl is the hour 1 to 12 without padding, %tM the two-digit minute and %Tp
                    // the upper-cased AM/PM marker.
                    timeFormat = "%1$tl:%1$tM %1$Tp";
                } else {
                    timeFormat = "%1$tH:%1$tM";
                }
                timeText = String.format(locale, timeFormat, calendar);
            } else {
                String region = retailCode != null ? retailCode : "";
                if (!DateFormat.is24HourFormat(context)) {
                    // Hour and minute use an English locale so the digits are Latin, while the
                    // marker comes from the Arabic locale; the two parts are joined with no space.
                    timeText = String.format(new Locale("en", region), "%1$tl:%1$tM", calendar)
                            + String.format(new Locale(languageCode, region), "%1$Tp", calendar);
                } else {
                    timeText = String.format(new Locale("en", region), "%1$tH:%1$tM", calendar);
                }
            }
        }

        return timeText;
    }

    /**
     * Format time from 6 - 6AM, 8 - 8AM
     *
     * @param context context
     * @param time    String time
     * @return String 8 - 8AM
     */
    public static String formatPopularTime(final Context context, final String time) {

        // On a 24-hour device the input is returned unchanged; only 12-hour devices convert it.
        if (!DateFormat.is24HourFormat(context)) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("H", Locale.getDefault());
                SimpleDateFormat hourFormat = new SimpleDateFormat("h a", Locale.getDefault());
                // Parses a bare hour of day, so 18 becomes 6 PM in an English default locale; text
                // that cannot be parsed is logged and returned as given.
                Date oneWayTripDate = inputFormat.parse(time);  // parse input

                return hourFormat.format(oneWayTripDate);  // format output

            } catch (ParseException e) {
                Timber.e("Unable to format time %s", time);
            }
        }

        return time;
    }

    /**
     * Formats a date given in "yyyy-MM-dd" format
     *
     * @param strInputDate : Date in format "yyyy-MM-dd"
     * @return : Date in format like "4 Dec, 2014"
     */
    public static String formatDate(String strInputDate, String calendarType) {

        // Null or empty input is returned untouched; on a parse failure the input is returned,
        // minus any trailing letter stripped below.
        String formattedDate = strInputDate;

        if (!TextUtils.isEmpty(strInputDate)) {

            Locale locale = Locale.getDefault();
            String dateFormat = null;
            AppConfigManager appConfigManager = AppConfigManager.getInstance();
            String languageCode = appConfigManager.getLanguageCode();
            String retailCode = appConfigManager.getRetailCode();

            if (languageCode != null && retailCode != null) {
                // A configured pattern is read only when both codes are present; otherwise the
                // default pattern is used.
                dateFormat = appConfigManager.getDateFormat();
                Timber.i("final country code: %s", retailCode);
                locale = new Locale(languageCode, retailCode);
            }

            // A trailing letter, such as the Z in 2014-12-04Z, is dropped before parsing; the
            // stripped text also becomes the fallback result.
            if (Character.isLetter(strInputDate.charAt(strInputDate.length() - 1))) {
                strInputDate = strInputDate.substring(0, strInputDate.length() - 1);
                formattedDate = strInputDate;
            }

            SimpleDateFormat dateParser;

            try {

                if (ARABIC.equalsIgnoreCase(languageCode)) {
                    // Arabic uses an English locale for both parsing and output, so the digits are
                    // Latin. A null retail code here throws NullPointerException, and the catch
                    // below then returns the input.
                    locale = new Locale("en", retailCode);
                }

                dateParser = new SimpleDateFormat(DEFAULT_DATE_CONST, locale);
                // parse reads from the start and may ignore text after a full yyyy-MM-dd match,
                // and the default lenient parser rolls out-of-range fields over, so 2014-13-01
                // becomes 1 Jan 2015.
                Date inputDate = dateParser.parse(strInputDate);

                if (inputDate != null) {
                    // For calendar type "B" the year is shifted by 543
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(inputDate);
                    if (!TextUtils.isEmpty(calendarType) && calendarType.equalsIgnoreCase("B")) {
                        // Example: 2014-12-04 with type B becomes 4 Dec, 2557 under the default
                        // pattern.
                        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 543);
                    }

                    // By default the date has to be formatted to "d MMM, yyyy" format,
                    // but if a valid date-format is configured, that one is used.
                    SimpleDateFormat dateFormatter;
                    if (!TextUtils.isEmpty(dateFormat) && isValidFormat(dateFormat, locale)) {
                        dateFormatter = new SimpleDateFormat(dateFormat, locale);
                    } else {
                        // The fallback uses US English whatever locale was chosen, so month
                        // abbreviations read like Dec.
                        dateFormatter = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US);
                    }

                    formattedDate = dateFormatter.format(calendar.getTime());
                }
            } catch (ParseException | NullPointerException e) {
                Timber.w(e, "Error occurred while formatting date");
            }

        }

        return formattedDate;
    }

    /**
     * Check for the validity of the date-format
     *
     * @param dateFormat : The format of date to be checked.
     * @param locale     : The locale
     * @return : True for valid formats, else false.
     */
    private static boolean isValidFormat(String dateFormat, Locale locale) {
        boolean isValidFormat = false;
        try {
            // The SimpleDateFormat constructor throws IllegalArgumentException for an invalid
            // pattern, such as one with an unknown letter; the instance itself is discarded.
            new SimpleDateFormat(dateFormat, locale);
            isValidFormat = true;
        } catch (IllegalArgumentException e) {
            // No need to handle this exception, as the returned value for the
            // respective action will suffice.
        }
        return isValidFormat;
    }

    /**
     * Gets the week day of date
     *
     * @param dayOfWeek weekday
     * @param context   Application context
     * @return DayOfWeek The day of week
     */
    public static String getDayText(final int dayOfWeek, final Context context) {
        // Expects a Calendar weekday constant, 1 for Sunday through 7 for Saturday; any other
        // value returns null.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return context.getString(R.string.sunday);

            case Calendar.MONDAY:
                return context.getString(R.string.monday);

            case Calendar.TUESDAY:
                return context.getString(R.string.tuesday);

            case Calendar.WEDNESDAY:
                return context.getString(R.string.wednesday);

            case Calendar.THURSDAY:
                return context.getString(R.string.thursday);

            case Calendar.FRIDAY:
                return context.getString(R.string.friday);

            case Calendar.SATURDAY:
                return context.getString(R.string.saturday);

            default:
                return null;
        }
    }

    /**
     * Checks whether the date lies strictly between the two given dates.
     */
    public static boolean isDateWithinRange(Date date, String dateString1, String dateString2) {
        // The Z in the pattern is matched as a literal character, so both bounds are read in the
        // device's default time zone rather than as UTC.
        SimpleDateFormat sdf = new SimpleDateFormat(LBS_NOTIFICATION_DATE_FORMAT, Locale.getDefault());
        try {
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);

            // Both bounds are exclusive, so a date equal to either one is outside; unparseable
            // bounds are logged and give false.
            return date1 != null && date2 != null && date.after(date1) && date.before(date2);
        } catch (ParseException e) {
            Timber.e(e, "Unable to parse: %s or %s", dateString1, dateString2);
        }

        return false;
    }
}
