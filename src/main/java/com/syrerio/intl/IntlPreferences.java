package com.syrerio.intl;

import java.util.Locale;

/**
 * The IntlPreferences interface provides methods which are used to obtain user preferences.
 * 
 **/

public interface IntlPreferences
  {
    /**
     * Interface fields are implicitly public, static and final, so every implementer and caller
     * sees this string and the constants below. The style values FULL 0, LONG 1, MEDIUM 2 and
     * SHORT 3 equal the java.text.DateFormat style numbers. They are the values expected by
     * getDatePattern(int), getTimePattern(int) and getDateTimePattern(int, int), and the values
     * returned by getDefaultDateStyle and getDefaultTimeStyle. getTimeZoneDisplayName accepts only
     * SHORT (3) or LONG (1) as its style. getDateTimeOrder returns DATE_FIRST or TIME_FIRST, and
     * getCalendarType returns one of the calendar constants 0 to 4. The number and message formats
     * in this package take their locale from getCulturalConventionLocale, never from
     * getLanguageLocale. Their factories that take preferences also cast to IntlPreferencesImpl,
     * so other implementations cannot be used with them.
     */
    static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Sample Vendor\n5698-TKS\n(C) Copyright Sample Vendor 2000,2001. All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /* Locale type static values.
     */

    /**
     * Constant for 'Language'.
     */

    public static final int LANGUAGE = 0;
    /**
     * Constant for 'CulturalConventions'.
     */

    public static final int CULTURAL_CONVENTIONS = 1;


    /* style static values.
     */

    /**
     * Constant for 'Full'.
     */

    public static final int FULL = 0;
    /**
     * Constant for 'Long'.
     */

    public static final int LONG = 1;
    /**
     * Constant for 'Medium'.
     */

    public static final int MEDIUM = 2;
    /**
     * Constant for 'Short'.
     */

    public static final int SHORT = 3;


    /* Date/Time order static values.
     */

    /**
     * The date first constant.
     */

    public static final int DATE_FIRST = 0;
    /**
     * The time first constant. 
     */

    public static final int TIME_FIRST = 1;


    /* Calendar types static values.
     */
    /**
     * The gregorian calendar constant.
     */

    public static final int GREGORIAN_CALENDAR = 0;
    /**
     * The Buddhist calendar constant.
     */

    public static final int BUDDHIST_CALENDAR = 1;
    /**
     * The Japanese calendar constant.
     */

    public static final int JAPANESE_CALENDAR = 2;
    /**
     * The Hebrew calendar constant.
     */

    public static final int HEBREW_CALENDAR = 3;
    /**
     * The Islamic calendar constant.
     */

    public static final int ISLAMIC_CALENDAR = 4;


    /**
     * Gets the AM string.
     *
     * @return The String object containing the AM string.
     */

    String getAMString ();


    /**
     * Gets the IntlPreferences calendar type.
     *
     * @return One of the calendar type constants of this interface.
     */

    int getCalendarType ();


    /**
     * Gets the cultural convention Locale.
     *
     * @return The Locale object that represents the cultural conventions. 
     */

    Locale getCulturalConventionLocale ();


    /**
     * Gets the currency pattern.
     *
     * @return The currency pattern applied to the cultural convention.
     */

    String getCurrencyPattern ();


    /**
     * Gets the currency symbol.
     *
     * @return The currency symbol.
     */

    String getCurrencySymbol ();


    /**
     * Gets the date pattern.
     *
     * @return The date pattern applied to the cultural conditions.
     */

    String getDatePattern ();


    /**
     * Gets the date pattern for a specific style.
     *
     * @param style One of the style values defined in the IntlPreferences interface.
     * @return The date pattern for a specific style.
     */

    String getDatePattern (int style);


    /**
     * Gets the date time order.
     *
     * @return One of the DATE_FIRST or TIME_FIRST values.
     */

    int getDateTimeOrder ();


    /**
     * Gets the date time pattern.
     *
     * @return The pattern that represents both date and time.
     */

    String getDateTimePattern ();


    /**
     * Gets the date time pattern given styles for both the date part and the time part.
     *
     * @param dateStyle Value for date style, as defined in IntlPreferences interface.
     * @param timeStyle Value for time style, as defined in IntlPreferences interface.
     * @return The date time pattern given styles for both the date part and the time part.
     */

    String getDateTimePattern (int dateStyle, int timeStyle);


    /**
     * Gets the date time separator.
     *
     * @return The date time separator.
     */

    String getDateTimeSeparator ();


    /**
     * Gets the defined decimal separator.
     *
     * @return The defined decimal separator.
     */

    char getDecimalSeparator ();


    /**
     * Gets the default date style.
     *
     * @return The default date style, as defined in IntlPreferences interface.
     */

    int getDefaultDateStyle ();


    /**
     * Gets the default time style.
     *
     * @return The default time style, as defined in IntlPreferences interface.
     */

    int getDefaultTimeStyle ();


    /**
     * Gets the defined grouping separator.
     *
     * @return The defined grouping separator.
     */

    char getGroupingSeparator ();


    /**
     * Gets the international currency symbol.
     *
     * @return The International currency symbol.
     */

    String getInternationalCurrencySymbol ();


    /**
     * Gets the Locale object for specified language.
     *
     * @return The Locale object for specified language.
     */

    Locale getLanguageLocale ();


    /**
     * Gets the display name of the specified locale.
     *
     * @param locale The locale to get the display name for.
     * @return The display name of the locale.
     */

    String getLocaleDisplayName (Locale locale);


    /**
     * Gets the defined minus sign character.
     *
     * @return The defined minus sign character.
     */

    char getMinusSign ();


    /**
     * Gets the defined monetary decimal separator.
     *
     * @return The defined monetary decimal separator.
     */

    char getMonetaryDecimalSeparator ();


    /**
     * Gets the number pattern.
     *
     * @return The number pattern.
     */

    String getNumberPattern ();


    /**
     * Gets the PM string.
     *
     * @return The PM string.
     */

    String getPMString ();


    /**
     * Gets the percent character.
     *
     * @return The percent character.
     */

    char getPercent ();


    /**
     * Gets the percent pattern.
     *
     * @return The percent pattern.
     */

    String getPercentPattern ();


    /**
     * Gets the time pattern.
     *
     * @return The time pattern.
     */

    String getTimePattern ();


    /**
     * Gets the time pattern for specific style.
     *
     * @param style Style value from IntlPreferences interface.
     * @return The time pattern for specific style.
     */

    String getTimePattern (int style);


    /**
     * Gets the display name of the specified time zone.
     * 
     * @param timeZone IntlTimeZone object.
     * @return The time zone display name.
     */

    public String getTimeZoneDisplayName (com.syrerio.intl.IntlTimeZone timeZone);


    /**
     * Gets time zone display name. The display name is the one defined with the ICU time zone ID 
     * and is correct for the specified daylight setting (DST/no DST).
     *
     * @param timeZone IntlTimeZone object.
     * @param daylight True if daylight is to be considered.
     * @param style Either SHORT or LONG.
     * @return The localization - specific time zone display name.
     */

    String getTimeZoneDisplayName (IntlTimeZone timeZone, boolean daylight, int style);


    /**
     * Gets the time zone ID.
     * 
     * @return The time zone ID.
     */

    String getTimeZoneID ();


    /**
     * Gets the defined zero digit for the locale.
     *
     * @return The defined zero digit for the locale.
     */

    char getZeroDigit ();
  }
