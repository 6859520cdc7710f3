package com.syrerio.intl;

import java.text.DateFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 *  Implements the {@link IntlPreferences} interface.
 */
public class IntlPreferencesImpl implements IntlPreferences, Cloneable 
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Holdings\n5698-TKS\n(C) Copyright Example Holdings 2000,2001. All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with Example Holdings.\n\n";

    /**
     * The string preferences use null as their "not overridden" marker. comparePrefString and
     * setStringPropertyIfOverridden test for null directly, so this value and NO_PATTERN_OVERRIDE
     * must stay null.
     */
    private static final String NO_OVERRIDE_STRING = null;
    /**
     * -1 means "not overridden" for every int preference and as a style argument. It must differ
     * from the DateFormat style constants (0 to 3), or the switch statements that list it as a
     * case would have duplicate labels.
     */
    private static final int NO_OVERRIDE_INT = -1;
    private static final char NO_OVERRIDE_CHAR = 0;
    /**
     * The quote character that starts and ends literal text in SimpleDateFormat patterns.
     */
    private static final String PATTERN_ESC_TEXT = "'";

    private Locale languageLocale_, culturalLocale_;
    private String timeZoneID_;
    private int calendarType_;
    private int defaultDateStyle_;
    private String shortDatePattern_, mediumDatePattern_, longDatePattern_, fullDatePattern_;
    private int defaultTimeStyle_;
    private String shortTimePattern_, mediumTimePattern_, longTimePattern_, fullTimePattern_;
    private int dateTimeOrder_;
    private String dateTimeSeparator_;
    private String symbolAM_, symbolPM_;
    private String numberPattern_, currencyPattern_, percentPattern_;
    private char groupingSeparator_, decimalSeparator_, percentSymbol_, zeroDigit_, minusSign_;
    private String currencySymbol_, internationalCurrencySymbol_;
    private char monetaryDecimalSeparator_;

    private static IntlPreferencesImpl defaultIp_ = null;
    private static boolean isSetDefaultIp_ = false;

    /**
     * Built lazily by getDateTimeOrder and getDateTimeSeparator from the cultural locale and
     * calendar, and set back to null whenever getCalendar rebuilds the calendar.
     */
    private DateTimePattern defaultDateTimePattern_;
    /**
     * Built lazily from timeZoneID_, culturalLocale_ and calendarType_. Every method that changes
     * one of those three must set this back to null so the next getCalendar call rebuilds it.
     */
    private IntlCalendar calendarCache_;

    private static final String KEY_LANGUAGE_LOCALE = "Language";
    private static final String KEY_CULTURAL_LOCALE = "CulturalConventions";
    private static final String KEY_INPUT_LOCALE = "Input";
    private static final String KEY_TIME_ZONE = "TimeZone";
    private static final String KEY_CALENDAR = "Calendar";

    private static final String KEY_DEFAULT_DATE_STYLE = "DefaultDateStyle";
    private static final String KEY_SHORT_DATE_PATTERN = "ShortDatePattern";
    private static final String KEY_MEDIUM_DATE_PATTERN = "MediumDatePattern";
    private static final String KEY_LONG_DATE_PATTERN = "LongDatePattern";
    private static final String KEY_FULL_DATE_PATTERN = "FullDatePattern";

    private static final String KEY_DEFAULT_TIME_STYLE = "DefaultTimeStyle";
    private static final String KEY_SHORT_TIME_PATTERN = "ShortTimePattern";
    private static final String KEY_MEDIUM_TIME_PATTERN = "MediumTimePattern";
    private static final String KEY_LONG_TIME_PATTERN = "LongTimePattern";
    private static final String KEY_FULL_TIME_PATTERN = "FullTimePattern";

    private static final String KEY_DATE_TIME_ORDER = "DateTimeOrder";
    private static final String KEY_DATE_TIME_SEPARATOR = "DateTimeSeparator";

    private static final String KEY_AM_SYMBOL = "AMSymbol";
    private static final String KEY_PM_SYMBOL = "PMSymbol";

    private static final String KEY_NUMBER_PATTERN = "NumberPattern";
    private static final String KEY_CURRENCY_PATTERN = "CurrencyPattern";
    private static final String KEY_PERCENT_PATTERN = "PercentPattern";

    private static final String KEY_GROUPING_SEPARATOR = "GroupingSeparator";
    private static final String KEY_DECIMAL_SEPARATOR = "DecimalSeparator";
    private static final String KEY_PERCENT_SYMBOL = "PercentSymbol";
    private static final String KEY_ZERO_DIGIT = "ZeroDigit";
    private static final String KEY_MINUS_SIGN = "MinusSign";

    private static final String KEY_CURRENCY_SYMBOL = "CurrencySymbol";
    /**
     * This text is the key written to and read from stored properties. Changing it means
     * properties written before the change are no longer found under the new key.
     */
    private static final String KEY_INTL_CURRENCY_SYMBOL = "InternationallCurrencySymbol";
    private static final String KEY_MONETARY_DECIMAL_SEPARATOR = "MonetaryDecimalSeparator";

    private static final String BOOLEAN_PROPERTY_TRUE = "true";
    private static final String BOOLEAN_PROPERTY_FALSE = "false";

    /**
     * Same null marker as NO_OVERRIDE_STRING. The two are used interchangeably for string fields.
     */
    static final String NO_PATTERN_OVERRIDE = null;

    /**
     *  Creates an IntlPreferencesImpl object that contains the Java 
     *  default settings.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(Locale)
     */
    public IntlPreferencesImpl() {
        initialize();
    }

    /**
     *  Creates an IntlPreferencesImpl object and copies the settings 
     *  from another IntlPreferencesImpl object.
     *
     *  @param  ip                      The object from which the settings
     *                                  should be copied
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(Properties)
     *  @see com.syrerio.intl.IntlPreferencesImpl#clone
     */
    public IntlPreferencesImpl(IntlPreferences ip) {
        // Throws ClassCastException for an IntlPreferences that is not an IntlPreferencesImpl, and
        // NullPointerException for null. Unlike clone, the caches are not copied, so the new
        // object builds its own calendar and date/time pattern on first use.
        IntlPreferencesImpl ipi = (IntlPreferencesImpl) ip;
        languageLocale_ = ipi.languageLocale_;
        culturalLocale_ = ipi.culturalLocale_;
        timeZoneID_ = ipi.timeZoneID_;
        calendarType_ = ipi.calendarType_;
        defaultDateStyle_ = ipi.defaultDateStyle_;
        shortDatePattern_ = ipi.shortDatePattern_;
        mediumDatePattern_ = ipi.mediumDatePattern_;
        longDatePattern_ = ipi.longDatePattern_;
        fullDatePattern_ = ipi.fullDatePattern_;
        defaultTimeStyle_ = ipi.defaultTimeStyle_;
        shortTimePattern_ = ipi.shortTimePattern_;
        mediumTimePattern_ = ipi.mediumTimePattern_;
        longTimePattern_ = ipi.longTimePattern_;
        fullTimePattern_ = ipi.fullTimePattern_;
        dateTimeOrder_ = ipi.dateTimeOrder_;
        dateTimeSeparator_ = ipi.dateTimeSeparator_;
        symbolAM_ = ipi.symbolAM_;
        symbolPM_ = ipi.symbolPM_;
        numberPattern_ = ipi.numberPattern_;
        currencyPattern_ = ipi.currencyPattern_;
        percentPattern_ = ipi.percentPattern_;
        groupingSeparator_ = ipi.groupingSeparator_;
        decimalSeparator_ = ipi.decimalSeparator_;
        percentSymbol_ = ipi.percentSymbol_;
        zeroDigit_ = ipi.zeroDigit_;
        minusSign_ = ipi.minusSign_;
        currencySymbol_ = ipi.currencySymbol_;
        internationalCurrencySymbol_ = ipi.internationalCurrencySymbol_;
        monetaryDecimalSeparator_ = ipi.monetaryDecimalSeparator_;
    }

    /**
     *  Creates an IntlPreferencesImpl object and initializes it with a
     *  locale.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(Properties)
     */
    public IntlPreferencesImpl(Locale language) {
        initialize(language);
    }

    /**
     *  Creates an IntlPreferencesImpl object and initializes it with
     *  values from a Properties object. Properties not present in
     *  the Properties object default to a "no override" setting.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#deserializeFromProperties
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(Locale)
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(IntlPreferences)
     */
    public IntlPreferencesImpl(Properties properties) {
        deserializeFromProperties(properties);
    }

    /**
     *  Creates a copy of the IntlPreferencesImpl object.
     *
     *  @return a copy of the IntlPreferencesImpl object
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#IntlPreferencesImpl(IntlPreferences)
     */
    public Object clone() {
        try {
            // super.clone already copies every field, including calendarCache_ and
            // defaultDateTimePattern_. The clone therefore shares those cached objects with this
            // one until a setter clears its calendarCache_. The assignments below copy the same
            // references again.
            IntlPreferencesImpl result = (IntlPreferencesImpl) super.clone();
            result.languageLocale_ = languageLocale_;
            result.culturalLocale_ = culturalLocale_;
            result.timeZoneID_ = timeZoneID_;
            result.calendarType_ = calendarType_;
            result.defaultDateStyle_ = defaultDateStyle_;
            result.shortDatePattern_ = shortDatePattern_;
            result.mediumDatePattern_ = mediumDatePattern_;
            result.longDatePattern_ = longDatePattern_;
            result.fullDatePattern_ = fullDatePattern_;
            result.defaultTimeStyle_ = defaultTimeStyle_;
            result.shortTimePattern_ = shortTimePattern_;
            result.mediumTimePattern_ = mediumTimePattern_;
            result.longTimePattern_ = longTimePattern_;
            result.fullTimePattern_ = fullTimePattern_;
            result.dateTimeOrder_ = dateTimeOrder_;
            result.dateTimeSeparator_ = dateTimeSeparator_;
            result.symbolAM_ = symbolAM_;
            result.symbolPM_ = symbolPM_;
            result.numberPattern_ = numberPattern_;
            result.currencyPattern_ = currencyPattern_;
            result.percentPattern_ = percentPattern_;
            result.groupingSeparator_ = groupingSeparator_;
            result.decimalSeparator_ = decimalSeparator_;
            result.percentSymbol_ = percentSymbol_;
            result.zeroDigit_ = zeroDigit_;
            result.minusSign_ = minusSign_;
            result.currencySymbol_ = currencySymbol_;
            result.internationalCurrencySymbol_ = internationalCurrencySymbol_;
            result.monetaryDecimalSeparator_ = monetaryDecimalSeparator_;
            return result;
        }
        catch (CloneNotSupportedException e) {
            // This should never happen
            throw new InternalError();
        }
    }

    /**
     * Null-safe string equality. Two nulls (both "not overridden") count as equal, but null never
     * equals an empty string.
     */
    private static boolean comparePrefString(String aString, String bString) {
        if (aString != null && bString != null) {
            return aString.equals(bString);
        }
        else if (aString == null && bString == null) {
            return true;
        }
        else {
            return false;
        }
    }
      
    /**
     *  Initializes the IntlPreferencesImpl object from a Properties object.
     *
     *  @param  properties              The Properties object; a
     *                                  NullPointerException is thrown if it
     *                                  is null
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#serializeToProperties
     */
    public void deserializeFromProperties(Properties properties) {
        // Starts from the VM defaults with every override cleared and calendarCache_ emptied. A
        // key absent from the properties then means "default", not "keep the current value".
        initialize();

        // Set language locale
        String localeName = properties.getProperty(KEY_LANGUAGE_LOCALE);
        if (localeName != null) {
            // An empty value gives no tokens, so the VM default locale is used.
            languageLocale_ = stringToLocale(localeName);
        }

        // Set cultural conventions locale
        localeName = properties.getProperty(KEY_CULTURAL_LOCALE);
        if (localeName != null) {
            culturalLocale_ = stringToLocale(localeName);
        }

        // Set time zone
        String tzId = properties.getProperty(KEY_TIME_ZONE);
        if (tzId != null) {
            timeZoneID_ = tzId;
        }

        // Set values that may or may not have been overridden
        calendarType_ = getIntPropertyOrNoOverride(properties, KEY_CALENDAR);
        defaultDateStyle_ = getIntPropertyOrNoOverride(properties, KEY_DEFAULT_DATE_STYLE);
        shortDatePattern_ = getStringPropertyOrNoOverride(properties, KEY_SHORT_DATE_PATTERN);
        mediumDatePattern_ = getStringPropertyOrNoOverride(properties, KEY_MEDIUM_DATE_PATTERN);
        longDatePattern_ = getStringPropertyOrNoOverride(properties, KEY_LONG_DATE_PATTERN);
        fullDatePattern_ = getStringPropertyOrNoOverride(properties, KEY_FULL_DATE_PATTERN);
        defaultTimeStyle_ = getIntPropertyOrNoOverride(properties, KEY_DEFAULT_TIME_STYLE);
        shortTimePattern_ = getStringPropertyOrNoOverride(properties, KEY_SHORT_TIME_PATTERN);
        mediumTimePattern_ = getStringPropertyOrNoOverride(properties, KEY_MEDIUM_TIME_PATTERN);
        longTimePattern_ = getStringPropertyOrNoOverride(properties, KEY_LONG_TIME_PATTERN);
        fullTimePattern_ = getStringPropertyOrNoOverride(properties, KEY_FULL_TIME_PATTERN);
        dateTimeOrder_ = getIntPropertyOrNoOverride(properties, KEY_DATE_TIME_ORDER);
        dateTimeSeparator_ = getStringPropertyOrNoOverride(properties, KEY_DATE_TIME_SEPARATOR);
        symbolAM_ = getStringPropertyOrNoOverride(properties, KEY_AM_SYMBOL);
        symbolPM_ = getStringPropertyOrNoOverride(properties, KEY_PM_SYMBOL);
        numberPattern_ = getStringPropertyOrNoOverride(properties, KEY_NUMBER_PATTERN);
        currencyPattern_ = getStringPropertyOrNoOverride(properties, KEY_CURRENCY_PATTERN);
        percentPattern_ = getStringPropertyOrNoOverride(properties, KEY_PERCENT_PATTERN);
        // Only the first character of the value is used, and an empty value counts as no override.
        // Example: "., " sets the grouping separator to '.'.
        groupingSeparator_ = getCharPropertyOrNoOverride(properties, KEY_GROUPING_SEPARATOR);
        decimalSeparator_ = getCharPropertyOrNoOverride(properties, KEY_DECIMAL_SEPARATOR);
        percentSymbol_ = getCharPropertyOrNoOverride(properties, KEY_PERCENT_SYMBOL);
        zeroDigit_ = getCharPropertyOrNoOverride(properties, KEY_ZERO_DIGIT);
        minusSign_ = getCharPropertyOrNoOverride(properties, KEY_MINUS_SIGN);
        currencySymbol_ = getStringPropertyOrNoOverride(properties, KEY_CURRENCY_SYMBOL);
        internationalCurrencySymbol_ = getStringPropertyOrNoOverride(properties, KEY_INTL_CURRENCY_SYMBOL);
        monetaryDecimalSeparator_ = getCharPropertyOrNoOverride(properties, KEY_MONETARY_DECIMAL_SEPARATOR);
    }

    /**
     *  Tests whether the IntlPreferencesImpl object has all the same format
     *  overrides as another object.
     *
     *  @param  ip                      The other object
     *
     *  @return true if the IntlPreferencesImpl object represents the same set of preferences
     *     settings as the other object, false otherwise
     */
    public boolean equals(Object ip) {
        if (this == ip) {
            return true;
        }
        if (!(ip instanceof IntlPreferencesImpl)) {
            return false;
        }
        IntlPreferencesImpl other = (IntlPreferencesImpl) ip;

        // languageLocale_, culturalLocale_ and timeZoneID_ must be non-null on this object, or a
        // NullPointerException follows. The cached calendar and date/time pattern are not
        // compared, so two objects with the same settings are equal whatever their caches hold.
        return languageLocale_.equals(other.languageLocale_) &&
               culturalLocale_.equals(other.culturalLocale_) &&
               timeZoneID_.equals(other.timeZoneID_) &&
               calendarType_ == other.calendarType_ &&
               defaultDateStyle_ == other.defaultDateStyle_ &&
               comparePrefString(shortDatePattern_, other.shortDatePattern_) &&
               comparePrefString(mediumDatePattern_, other.mediumDatePattern_) &&
               comparePrefString(longDatePattern_, other.longDatePattern_) &&
               comparePrefString(fullDatePattern_, other.fullDatePattern_) &&
               defaultTimeStyle_ == other.defaultTimeStyle_ &&
               comparePrefString(shortTimePattern_, other.shortTimePattern_) &&
               comparePrefString(mediumTimePattern_, other.mediumTimePattern_) &&
               comparePrefString(longTimePattern_, other.longTimePattern_) &&
               comparePrefString(fullTimePattern_, other.fullTimePattern_) &&
               dateTimeOrder_ == other.dateTimeOrder_ &&
               comparePrefString(dateTimeSeparator_, other.dateTimeSeparator_) &&
               comparePrefString(symbolAM_, other.symbolAM_) &&
               comparePrefString(symbolPM_, other.symbolPM_) &&
               comparePrefString(numberPattern_, other.numberPattern_) &&
               comparePrefString(currencyPattern_, other.currencyPattern_) &&
               comparePrefString(percentPattern_, other.percentPattern_) &&
               groupingSeparator_ == other.groupingSeparator_ &&
               decimalSeparator_ == other.decimalSeparator_ &&
               percentSymbol_ == other.percentSymbol_ &&
               zeroDigit_ == other.zeroDigit_ &&
               minusSign_ == other.minusSign_ &&
               comparePrefString(currencySymbol_, other.currencySymbol_) &&
               comparePrefString(internationalCurrencySymbol_, other.internationalCurrencySymbol_) &&
               monetaryDecimalSeparator_ == other.monetaryDecimalSeparator_;
    }

    /**
     *  Returns a hash code for the IntlPreferencesImpl object; equal objects
     *  have the same hash code.
     *
     *  @return the hash code
     */
    public int hashCode() {
        return languageLocale_.hashCode() ^ culturalLocale_.hashCode() ^ timeZoneID_.hashCode();
    }

    /**
     *  Gets the literal for the A.M. field.
     *
     *  @return A.M. literal
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPMString
     */
    public String getAMString() {
        // Index 0 of getAmPmStrings is the A.M. string and index 1 the P.M. string.
        return symbolAM_ != null ? symbolAM_ : getDateFormatSymbols().getAmPmStrings()[0];
    }

    /**
     * Whitespace is trimmed and the match is case-sensitive. Only "true" gives true; "TRUE", an
     * absent key or any other text gives false.
     */
    private boolean getBooleanProperty(Properties properties, String key) {
        boolean result = false;
        String value = properties.getProperty(key);
        if (value != null && value.trim().equals(BOOLEAN_PROPERTY_TRUE)) {
            result = true;
        }
        return result;
    }

    /**
     * The calendar depends only on the time zone ID, the cultural locale and the calendar type. A
     * calendarType_ of -1 is passed to IntlCalendar.getInstance unchanged.
     */
    private IntlCalendar getCalendar() {
        if (calendarCache_ == null) {
            calendarCache_ = IntlCalendar.getInstance(IntlTimeZone.getTimeZone(timeZoneID_), culturalLocale_, calendarType_);
            defaultDateTimePattern_ = null;
        }
        return calendarCache_;
    }

    /**
     *  Gets the type of the calendar.
     *
     *  @return Calendar type (defaults to 0)
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneID
     */
    public int getCalendarType() {
        // The "not overridden" marker is reported as type 0, so callers never see -1.
        return calendarType_ == NO_OVERRIDE_INT ? 0 : calendarType_;
    }

    private char getCharPropertyOrNoOverride(Properties properties, String key) {
        String s = properties.getProperty(key);
        if (s != null && s.length() > 0) {
            return s.charAt(0);
        } else {
            return NO_OVERRIDE_CHAR;
        }
    }

    /**
     *  Gets the locale for use in cultural conventions such as date, time,
     *  number, and currency formats.  For example, if 
     *  Locale.US is the locale set for use in cultural conventions, 
     *  the currency symbol '$' is used.
     *
     *  @return locale
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public Locale getCulturalConventionLocale() {
        return culturalLocale_;
    }

    private IntlDecimalFormat getCurrencyFormatInstance() {
        return (IntlDecimalFormat) IntlNumberFormat.getCurrencyInstance(culturalLocale_);
    }

    /**
     *  Gets the DecimalFormat pattern string for currency formats.
     *  Refer to the JDK documentation for the "pattern" attribute of the
     *  java.text.DecimalFormat object for information on the syntax of
     *  the pattern string.
     *
     *  @return Pattern string for currency formats
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     */
    public String getCurrencyPattern() {
        return currencyPattern_ != null ? currencyPattern_ :
            getCurrencyFormatInstance().toPattern();
    }

    String getCurrencyPatternOverride() {
        return currencyPattern_;
    }

    /**
     *  Gets the currency symbol.
     *
     *  @return Currency symbol
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencySymbol
     */
    public String getCurrencySymbol() {
        return currencySymbol_ != null ? currencySymbol_ :
            getDecimalFormatSymbols().getCurrencySymbol();
    }

    private IntlSimpleDateFormat getDateFormatInstance(int style) {
        return (IntlSimpleDateFormat)
            IntlDateFormat.getDateInstance(intlStyleToDateFormatStyle(style),
                culturalLocale_, getCalendar());
    }

    /**
     * Symbols come from a MEDIUM/MEDIUM date-time format built on each call, so they follow the
     * current cultural locale and calendar.
     */
    private IntlDateFormatSymbols getDateFormatSymbols() {
        return ((IntlSimpleDateFormat)
            IntlDateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                culturalLocale_, getCalendar())).getDateFormatSymbols();
    }

    /**
     *  Gets the DateFormat pattern string for the given date style.
     *  Refer to the JDK documentation for the SimpleDateFormat 
     *  class for information on the syntax of the pattern string.
     *
     *  @param  style                   Date style to format: 
     *                                     {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                     {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                     {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                     {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @return String   Pattern string for the given date style
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDatePattern(String, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDatePattern(int)
     */
    public String getDatePattern(int style) {
        // The switch uses the java.text.DateFormat constants FULL, LONG, MEDIUM and SHORT. An
        // override for the requested style wins; otherwise the locale's pattern for that style is
        // used.
        switch (style) {
            case DateFormat.FULL:
                if (fullDatePattern_ != null) {
                    return fullDatePattern_;
                }
                break;

            case DateFormat.LONG:
                if (longDatePattern_ != null) {
                    return longDatePattern_;
                }
                break;

            case DateFormat.MEDIUM:
                if (mediumDatePattern_ != null) {
                    return mediumDatePattern_;
                }
                break;

            case DateFormat.SHORT:
                if (shortDatePattern_ != null) {
                    return shortDatePattern_;
                }
                break;
                
            // -1 skips every override and falls through to the locale pattern for
            // DateFormat.DEFAULT, which is MEDIUM. defaultDateStyle_ is not consulted.
            case NO_OVERRIDE_INT:
                break;

            default:
                throw new IllegalArgumentException("Illegal date style " + style);
        }

        // A new format object is built on each call, from the cultural locale and the cached
        // calendar. The cast assumes the factory returns an IntlSimpleDateFormat.
        return getDateFormatInstance(style).toPattern();
    }

    /**
     *  Gets the DateFormat pattern string for dates.
     *  Refer to the JDK documentation for the SimpleDateFormat class
     *  for information on the syntax of the pattern string.
     *
     *  @return String   Pattern string for dates
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern()
     */
    public String getDatePattern() {
        // This uses the locale's DEFAULT style and ignores both the style overrides and
        // defaultDateStyle_.
        return getDatePattern(NO_OVERRIDE_INT);
    }

    /**
     * Returns only the stored override. Any style outside the four, including -1, gives null
     * instead of throwing as getDatePattern does.
     */
    String getDatePatternOverride(int style) {
        switch (style) {
            case DateFormat.FULL:
                return fullDatePattern_;

            case DateFormat.LONG:
                return longDatePattern_;

            case DateFormat.MEDIUM:
                return mediumDatePattern_;

            case DateFormat.SHORT:
                return shortDatePattern_;

            default:
                return null;
        }
    }

    private IntlSimpleDateFormat getDateTimeFormatInstance(int dateStyle, int timeStyle) {
        return (IntlSimpleDateFormat) IntlDateFormat.getDateTimeInstance(
                intlStyleToDateFormatStyle(dateStyle), intlStyleToDateFormatStyle(timeStyle), culturalLocale_,
                getCalendar());
    }

    /**
     *  Gets the date/time order.
     *
     *  @return
     *      <dl>
     *      <dt>
     *          0
     *      </dt>
     *      <dd>
     *          Date first
     *      </dd>
     *      <dt>
     *          1
     *      </dt>
     *      <dd>
     *          Time first
     *      </dd>
     *      </dl>
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern()
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDatePattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimeSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimePattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDateTimeOrder
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDateTimeOrder
     */
    public int getDateTimeOrder() {
        // With no override, the order comes from the locale's combined pattern. It can be -1 when
        // that pattern has no placeholders.
        if (dateTimeOrder_ == NO_OVERRIDE_INT) {
            if (defaultDateTimePattern_ == null || calendarCache_ == null) {
                defaultDateTimePattern_ = new DateTimePattern(getCalendar(), culturalLocale_);
            }
            return defaultDateTimePattern_.getDateTimeOrder();
        } else {
            return dateTimeOrder_;
        }
    }

    /**
     *  Gets the default date/time pattern.
     *  Refer to the JDK documentation for the SimpleDateFormat class
     *  for information on the syntax of the pattern string.
     *
     *  @return default date/time pattern
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     */
    public String getDateTimePattern() {
        // Both styles are -1, so overrides for specific styles are not used. The order and
        // separator overrides still apply.
        return getDateTimePattern(NO_OVERRIDE_INT, NO_OVERRIDE_INT);
    }

    /**
     *  Gets the date/time pattern for the given combined style.
     *  Refer to the JDK documentation for the SimpleDateFormat 
     *  class for information on the syntax of the pattern string.
     *
     *  @param  dateStyle               Date style to format: 
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *  @param  timeStyle               Time style to format: 
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @return date/time pattern for the given combined style
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern()
     */
    public String getDateTimePattern(int dateStyle, int timeStyle) {
        // The separator must be non-null here, because equals is called on it below.
        // getDateTimeSeparator returns null when the locale pattern lacks either placeholder and
        // no separator override is set.
        String separator = getDateTimeSeparator();
        String date, time;
        // Any order other than DATE_THEN_TIME puts the time first. This includes -1, which
        // DateTimePattern reports when the locale pattern cannot be parsed. After the swap, "date"
        // and "time" name the first and second positions in the result, not what they contain.
        if (getDateTimeOrder() == DateTimePattern.DATE_THEN_TIME) {
            date = getDatePattern(dateStyle);
            time = getTimePattern(timeStyle);
        } else {
            date = getTimePattern(timeStyle);
            time = getDatePattern(dateStyle);
        }

        // A space or comma separator is used as is; any other separator is
        // quoted as literal text, joined to quoted text at the edges of the
        // neighbouring patterns where possible
        if (!separator.equals(" ") && !separator.equals(",")) {
            // A quote can't be written as quoted text, so a separator that is exactly one quote
            // becomes "''". SimpleDateFormat reads "''" as a literal quote outside quoted text.
            if (separator.equals(PATTERN_ESC_TEXT)) {
                // A lone quote is escaped by doubling it
                separator = separator + PATTERN_ESC_TEXT;
            }
            else {
                // If the first pattern already ends inside quoted text, its closing quote is
                // dropped so that the separator continues that same quoted run. Example: "MMM d
                // 'at" + "x" + "'HH:mm" gives the literal "atx". The length check keeps a pattern
                // that is only "'" from being cut to an empty string.
                if (date.endsWith(PATTERN_ESC_TEXT) && date.length() > 1) {
                    date = date.substring(0, date.length() - 1);
                }
                else {
                    separator = PATTERN_ESC_TEXT + separator;
                }
                // This mirrors the step above for the opening quote of the second pattern.
                // Whatever happens, each side of the separator ends up with exactly one quote.
                // Either the separator adds it or the neighbouring pattern's own quote is reused.
                if (time.startsWith(PATTERN_ESC_TEXT) && time.length() > 1) {
                    time = time.substring(1);
                }
                else {
                    separator = separator + PATTERN_ESC_TEXT;
                }
            }
        }
        // With no quoting, the parts are joined directly. Example: date "M/d/yy", separator " "
        // and time "h:mm a" give "M/d/yy h:mm a".
        return date + separator + time;
    }

    /**
     * Returns null only when nothing that feeds the combined pattern is overridden. Otherwise it
     * returns the full pattern, with locale defaults filling the parts that are not overridden.
     */
    String getDateTimePatternOverride(int dateStyle, int timeStyle) {
        if (getDatePatternOverride(dateStyle) != null ||
        getTimePatternOverride(timeStyle) != null ||
        dateTimeSeparator_ != null ||
        dateTimeOrder_ != NO_OVERRIDE_INT) {
            return getDateTimePattern(dateStyle, timeStyle);
        } else {
            return null;
        }
    }

    /**
     *  Gets the separator string to delimit the date or time in a
     *  combined date/time format.
     *
     *  @return separator string
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern()
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     */
    public String getDateTimeSeparator() {
        // With no override, the separator comes from the locale's combined pattern. It is null
        // when that pattern has no placeholders.
        if (dateTimeSeparator_ == null) {
            if (defaultDateTimePattern_ == null || calendarCache_ == null) {
                defaultDateTimePattern_ = new DateTimePattern(getCalendar(), culturalLocale_);
            }
            return defaultDateTimePattern_.getDateTimeSeparator();
        } else {
            return dateTimeSeparator_;
        }
    }

    /**
     * A fresh symbols object is built on every call. Each getter below therefore reflects the
     * current cultural locale without any cache to clear.
     */
    private IntlDecimalFormatSymbols getDecimalFormatSymbols() {
        return new IntlDecimalFormatSymbols(culturalLocale_);
    }

    /**
     *  Gets the decimal separator character.
     *
     *  @return Decimal separator character
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDecimalSeparator
     */
    public char getDecimalSeparator() {
        return decimalSeparator_ != NO_OVERRIDE_CHAR ? decimalSeparator_ :
            getDecimalFormatSymbols().getDecimalSeparator();
    }

    /**
     *  Gets the default IntlPreferencesImpl object.  If one was set through
     *  setDefault, that object is returned; otherwise an object with the
     *  Java default settings is returned.
     *
     *  @return the default IntlPreferencesImpl object
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefault
     */
    public static synchronized IntlPreferencesImpl getDefault() {
        // Once setDefault has been called, its object is returned from then on, even if it is
        // null. It is never regenerated when the VM locale or time zone changes.
        if (isSetDefaultIp_) {
            return defaultIp_;
        }
        else if (defaultIp_ == null ||
               !defaultIp_.languageLocale_.equals(Locale.getDefault()) ||
               !defaultIp_.timeZoneID_.equals(IntlTimeZone.getDefault().getID())) {
            // The locale or timezone has changed since last accessed -- regenerate
            defaultIp_ = new IntlPreferencesImpl();
        }
        // The returned object is shared, so setters called on it change the default for every
        // caller. A changed language locale or time zone also makes the next call replace it with
        // a fresh object.
        return defaultIp_;
    }

    /**
     *  Gets the default date style.
     *
     *  @return The default date style (can be
     *      {@link com.syrerio.intl.IntlDateFormat#FULL},
     *      {@link com.syrerio.intl.IntlDateFormat#LONG},
     *      {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *      {@link com.syrerio.intl.IntlDateFormat#SHORT})
     *      Returns
     *      {@link com.syrerio.intl.IntlDateFormat#MEDIUM}
     *      if unset.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDatePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultTimeStyle
     */
    public int getDefaultDateStyle() {
        // Unset reads as MEDIUM, not as the locale's DEFAULT.
        return defaultDateStyle_ == NO_OVERRIDE_INT ? DateFormat.MEDIUM : defaultDateStyle_;
    }

    /**
     *  Gets the default time style.
     *
     *  @return The default time style (can be
     *      {@link com.syrerio.intl.IntlDateFormat#FULL},
     *      {@link com.syrerio.intl.IntlDateFormat#LONG},
     *      {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *      {@link com.syrerio.intl.IntlDateFormat#SHORT})
     *      Returns
     *      {@link com.syrerio.intl.IntlDateFormat#MEDIUM}
     *      if unset.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimePattern(int)
     */
    public int getDefaultTimeStyle() {
        return defaultTimeStyle_ == NO_OVERRIDE_INT ? DateFormat.MEDIUM : defaultTimeStyle_;
    }
    
    /**
     *  Gets the grouping separator character.
     *
     *  @return Grouping separator character
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setGroupingSeparator
     */
    public char getGroupingSeparator() {
        return groupingSeparator_ != NO_OVERRIDE_CHAR ? groupingSeparator_ :
            getDecimalFormatSymbols().getGroupingSeparator();
    }

    /**
     * An absent key, a value that does not parse, and the text "-1" all give "not overridden".
     * parseInt does not trim, so " 2" counts as not parseable. No range is checked here. Example:
     * a Calendar value of 9 is stored even though setCalendarType rejects it.
     */
    private int getIntPropertyOrNoOverride(Properties properties, String name) {
        String s = properties.getProperty(name);
        int value;
        if (s == null) {
            value = NO_OVERRIDE_INT;
        } else {
            try {
                value = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                value = NO_OVERRIDE_INT;
            }
        }
        return value;
    }

    /**
     *  Gets the international currency symbol.
     *
     *  @return International currency symbol
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setInternationalCurrencySymbol
     */
    public String getInternationalCurrencySymbol() {
        return internationalCurrencySymbol_ != null ? internationalCurrencySymbol_ :
            getDecimalFormatSymbols().getInternationalCurrencySymbol();
    }

    /**
     *  Gets the locale for use in language-specific methods.
     *  For example, if Locale.FRANCE is set, language-specific methods
     *  used to manipulate date, time, number, and currency formats are
     *  shown in French.  The default is Locale.getDefault().
     *
     *  @return locale for language-specific methods
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCulturalConventionLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public Locale getLanguageLocale() {
        return languageLocale_;
    }

    /**
     *  Gets the language display name.  
     *  This returns the display form
     *  (for example, "English (United States, Euro)"
     *  as opposed to the shorter "en_US_EURO").
     *
     *  @param  locale                  Locale for which the string is
     *                                  required
     *
     *  @return String representing the language name
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneDisplayName(IntlTimeZone)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneDisplayName(IntlTimeZone, boolean, int)
     */
    public String getLocaleDisplayName(Locale locale) {
        // For simplified Chinese the display name is given in English
        if (languageLocale_.equals(Locale.SIMPLIFIED_CHINESE)) {
            // Locale.equals is exact. Only zh_CN with no variant takes this branch; "zh" on its
            // own or a zh_CN variant uses the language locale.
            return locale.getDisplayName(Locale.ENGLISH);
        } else {
            return locale.getDisplayName(languageLocale_);
        }
    }

    /**
     *  Gets the minus sign character.
     *
     *  @return Minus sign character
     */
    public char getMinusSign() {
        return minusSign_ != NO_OVERRIDE_CHAR ? minusSign_ :
            getDecimalFormatSymbols().getMinusSign();
    }

    /**
     *  Gets the decimal separator character used for monetary amounts.
     *
     *  @return Decimal separator character used for monetary amounts
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#getGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     */
    public char getMonetaryDecimalSeparator() {
        return monetaryDecimalSeparator_ != NO_OVERRIDE_CHAR ? monetaryDecimalSeparator_ :
            getDecimalFormatSymbols().getMonetaryDecimalSeparator();
    }

    private IntlDecimalFormat getNumberFormatInstance() {
        return (IntlDecimalFormat) IntlNumberFormat.getNumberInstance(culturalLocale_);
    }

    /**
     *  Gets the DecimalFormat pattern string for numbers.
     *  Refer to the JDK documentation for the "pattern" attribute of the
     *  java.text.DecimalFormat object for information on the syntax of 
     *  the pattern string.
     *
     *  @return Pattern string for numbers
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     */
    public String getNumberPattern() {
        return numberPattern_ != null ? numberPattern_ :
            getNumberFormatInstance().toPattern();
    }

    String getNumberPatternOverride() {
        return numberPattern_;
    }

    /**
     *  Gets the literal for the P.M. field.
     *
     *  @return P.M. literal
     */
    public String getPMString() {
        return symbolPM_ != null ? symbolPM_ : getDateFormatSymbols().getAmPmStrings()[1];
    }

    /**
     *  Gets the percent symbol character.
     *
     *  @return Percent symbol character
     */
    public char getPercent() {
        return percentSymbol_ != NO_OVERRIDE_CHAR ? percentSymbol_ :
            getDecimalFormatSymbols().getPercent();
    }

    private IntlDecimalFormat getPercentFormatInstance() {
        return (IntlDecimalFormat) IntlNumberFormat.getPercentInstance(culturalLocale_);
    }

    /**
     *  Gets the DecimalFormat pattern string for percentages.
     *  Refer to the JDK documentation for the "pattern" attribute of the
     *  java.text.DecimalFormat object for information on the syntax of 
     *  the pattern string.
     *
     *  @return Pattern string for percentages
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#getNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public String getPercentPattern() {
        return percentPattern_ != null ? percentPattern_ :
            getPercentFormatInstance().toPattern();
    }

    String getPercentPatternOverride() {
        return percentPattern_;
    }

    /**
     *  Returns the names of the preference properties.
     *
     *  @return Enumeration of the property names
     */
    public static Enumeration getPropertyNames() {
        // A new Vector is built on each call, so callers may change the result freely. "Input" is
        // listed even though serializeToProperties never writes it and deserializeFromProperties
        // never reads it.
        Vector names = new Vector();
        names.add(KEY_LANGUAGE_LOCALE);
        names.add(KEY_CULTURAL_LOCALE);
        names.add(KEY_INPUT_LOCALE);
        names.add(KEY_TIME_ZONE);

        names.add(KEY_CALENDAR);

        names.add(KEY_DEFAULT_DATE_STYLE);
        names.add(KEY_SHORT_DATE_PATTERN);
        names.add(KEY_MEDIUM_DATE_PATTERN);
        names.add(KEY_LONG_DATE_PATTERN);
        names.add(KEY_FULL_DATE_PATTERN);

        names.add(KEY_DEFAULT_TIME_STYLE);
        names.add(KEY_SHORT_TIME_PATTERN);
        names.add(KEY_MEDIUM_TIME_PATTERN);
        names.add(KEY_LONG_TIME_PATTERN);
        names.add(KEY_FULL_TIME_PATTERN);

        names.add(KEY_DATE_TIME_ORDER);
        names.add(KEY_DATE_TIME_SEPARATOR);
        names.add(KEY_AM_SYMBOL);
        names.add(KEY_PM_SYMBOL);

        names.add(KEY_NUMBER_PATTERN);
        names.add(KEY_CURRENCY_PATTERN);
        names.add(KEY_PERCENT_PATTERN);

        names.add(KEY_GROUPING_SEPARATOR);
        names.add(KEY_DECIMAL_SEPARATOR);
        names.add(KEY_PERCENT_SYMBOL);
        names.add(KEY_ZERO_DIGIT);
        names.add(KEY_MINUS_SIGN);

        names.add(KEY_CURRENCY_SYMBOL);
        names.add(KEY_INTL_CURRENCY_SYMBOL);
        names.add(KEY_MONETARY_DECIMAL_SEPARATOR);

        return names.elements();
    }

    /**
     * Unlike the char form, an empty string is a real override and is kept as "".
     */
    private String getStringPropertyOrNoOverride(Properties properties, String key) {
        String s = properties.getProperty(key);
        return s == null ? NO_OVERRIDE_STRING : s;
    }

    /**
     * Only LONG and SHORT have time zone name styles, so FULL and MEDIUM are rejected here.
     */
    private int intlStyleToTimeZoneStyle(int style) {
        switch (style) {
            case DateFormat.LONG:
                return TimeZone.LONG;

            case DateFormat.SHORT:
                return TimeZone.SHORT;

            default:
                throw new IllegalArgumentException("Illegal time zone style " + style);
        }
    }

    private IntlSimpleDateFormat getTimeFormatInstance(int style) {
        return (IntlSimpleDateFormat)
            IntlDateFormat.getTimeInstance(intlStyleToDateFormatStyle(style),
                culturalLocale_, getCalendar());
    }

    /**
     *  Gets the DateFormat pattern string for the given time style.
     *  Refer to the JDK documentation
     *  for the SimpleDateFormat class for information on the syntax of 
     *  the pattern string.
     *
     *  @param  style                   Time style to format: 
     *                                     {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                     {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                     {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                     {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @return String   Pattern string for the given time style
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultTimeStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetTimePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultTimeStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public String getTimePattern(int style) {
        // Same rules as getDatePattern(int): an override for the style wins, -1 skips overrides,
        // and other values throw.
        switch (style) {
            case DateFormat.FULL:
                if (fullTimePattern_ != null) {
                    return fullTimePattern_;
                }
                break;

            case DateFormat.LONG:
                if (longTimePattern_ != null) {
                    return longTimePattern_;
                }
                break;

            case DateFormat.MEDIUM:
                if (mediumTimePattern_ != null) {
                    return mediumTimePattern_;
                }
                break;

            case DateFormat.SHORT:
                if (shortTimePattern_ != null) {
                    return shortTimePattern_;
                }
                break;

            // Falls through to the locale pattern for DateFormat.DEFAULT.
            case NO_OVERRIDE_INT:
                break;

            default:
                throw new IllegalArgumentException("Illegal time style " + style);
        }

        return getTimeFormatInstance(style).toPattern();
    }

    /**
     *  Gets the DateFormat pattern string for times.
     *  Refer to the JDK documentation for the SimpleDateFormat class
     *  for information on the syntax of the pattern string.
     *
     *  @return String   Pattern string for times
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern()
     */
    public String getTimePattern() {
        // This uses the locale's DEFAULT style and ignores both the style overrides and
        // defaultTimeStyle_.
        return getTimePattern(NO_OVERRIDE_INT);
    }

    /**
     * Returns only the stored override, or null for any other style, including -1.
     */
    String getTimePatternOverride(int style) {
        switch (style) {
            case DateFormat.FULL:
                return fullTimePattern_;

            case DateFormat.LONG:
                return longTimePattern_;

            case DateFormat.MEDIUM:
                return mediumTimePattern_;

            case DateFormat.SHORT:
                return shortTimePattern_;

            default:
                return null;
        }
    }

    /**
     *  Gets the display name of the time zone.  The name displayed is 
     *  based on the language locale, regardless
     *  of daylight savings time or not.
     *
     *  @param  timeZone                time zone for which to get the name
     *
     *  @return time zone display name
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLocaleDisplayName(Locale)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneDisplayName(IntlTimeZone, boolean, int)
     */
    public String getTimeZoneDisplayName(IntlTimeZone timeZone) {
        // The name is given in the language locale, not the cultural locale.
        return timeZone.getDisplayName(languageLocale_);
    }

    /**
     *  Gets the display name of the time zone.
     *
     *  @param  timeZone                time zone for which to get the name
     *  @param  isDaylightTime          Display name during daylight savings time
     *  @param  style                   Style for display name:
     *                                     {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                     {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @return time zone display name for the given time zone
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLocaleDisplayName(Locale)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneDisplayName(IntlTimeZone)
     */
    public String getTimeZoneDisplayName(IntlTimeZone timeZone, boolean isDaylightTime, int style) {
        // The style is checked before the name is looked up, so an invalid style throws even for a
        // valid zone.
        return timeZone.getDisplayName(isDaylightTime, intlStyleToTimeZoneStyle(style),
            languageLocale_);
    }

    /**
     *  Gets the time zone ID.
     *
     *  @return Time zone ID
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCalendar
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimeZone
     */
    public String getTimeZoneID() {
        return timeZoneID_;
    }

    /**
     *  Returns the character for zero digit.
     *
     *  @return character for 0
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetZeroDigit
     *  @see com.syrerio.intl.IntlPreferencesImpl#setZeroDigit
     */
    public char getZeroDigit() {
        return zeroDigit_ != NO_OVERRIDE_CHAR ? zeroDigit_ :
            getDecimalFormatSymbols().getZeroDigit();
    }

    private void initialize() {
        initialize(Locale.getDefault());
    }

    /**
     * Both locales start from the same value, the time zone from the VM default, and every
     * override is cleared. defaultDateTimePattern_ is rebuilt with the calendar.
     */
    private void initialize(Locale locale) {
        languageLocale_ = locale;
        culturalLocale_ = locale;
        timeZoneID_ = IntlTimeZone.getDefault().getID();
        calendarType_ = NO_OVERRIDE_INT;

        defaultDateStyle_ = NO_OVERRIDE_INT;
        shortDatePattern_ = NO_PATTERN_OVERRIDE;
        mediumDatePattern_ = NO_PATTERN_OVERRIDE;
        longDatePattern_ = NO_PATTERN_OVERRIDE;
        fullDatePattern_ = NO_PATTERN_OVERRIDE;

        defaultTimeStyle_ = NO_OVERRIDE_INT;
        shortTimePattern_ = NO_PATTERN_OVERRIDE;
        mediumTimePattern_ = NO_PATTERN_OVERRIDE;
        longTimePattern_ = NO_PATTERN_OVERRIDE;
        fullTimePattern_ = NO_PATTERN_OVERRIDE;

        dateTimeOrder_ = NO_OVERRIDE_INT;
        dateTimeSeparator_ = NO_PATTERN_OVERRIDE;

        symbolAM_ = NO_PATTERN_OVERRIDE;
        symbolPM_ = NO_PATTERN_OVERRIDE;

        numberPattern_ = NO_PATTERN_OVERRIDE;
        currencyPattern_ = NO_PATTERN_OVERRIDE;
        percentPattern_ = NO_PATTERN_OVERRIDE;

        groupingSeparator_ = NO_OVERRIDE_CHAR;
        decimalSeparator_ = NO_OVERRIDE_CHAR;
        percentSymbol_ = NO_OVERRIDE_CHAR;
        zeroDigit_ = NO_OVERRIDE_CHAR;
        minusSign_ = NO_OVERRIDE_CHAR;

        currencySymbol_ = NO_OVERRIDE_STRING;
        internationalCurrencySymbol_ = NO_OVERRIDE_STRING;
        monetaryDecimalSeparator_ = NO_OVERRIDE_CHAR;

        // The calendar has to be rebuilt because the locale and time zone may have changed.
        calendarCache_ = null;
    }

    /**
     * Style values that are accepted here: the four DateFormat constants, and -1 for DEFAULT.
     * Anything else throws IllegalArgumentException before a format is built.
     */
    private int intlStyleToDateFormatStyle(int style) {
        switch (style) {
            case DateFormat.FULL:
                return java.text.DateFormat.FULL;

            case DateFormat.LONG:
                return java.text.DateFormat.LONG;

            case DateFormat.MEDIUM:
                return java.text.DateFormat.MEDIUM;

            case DateFormat.SHORT:
                return java.text.DateFormat.SHORT;

            case NO_OVERRIDE_INT:
                return java.text.DateFormat.DEFAULT;

            default:
                throw new IllegalArgumentException("Illegal date/time style " + style);
        }
    }

    /**
     * Gives the "language_country_variant" form that stringToLocale splits again on read.
     */
    private String localeToString(Locale locale) {
            return locale.toString();
    }

    /**
     *  Resets (removes) the literal for the A.M. field, if specified.
     */
    public void resetAMString() {
        symbolAM_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the calendar type.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCalendarType
     */
    public void resetCalendarType() {
        // Clearing the cache makes the next getCalendar call use the default calendar type.
        calendarCache_ = null;
        calendarType_ = NO_OVERRIDE_INT;
    }

    /**
     *  Resets (removes) the cultural conventions locale, so
     *  that it is set to the VM locale.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCulturalConventionLocale
     */
    public void resetCulturalConventionLocale() {
        // The cultural locale feeds the calendar, so the cache has to be rebuilt.
        calendarCache_ = null;
        culturalLocale_ = Locale.getDefault();
    }

    /**
     *  Resets (removes) the currency format pattern, so that default
     *  currency formats are used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     */
    public void resetCurrencyPattern() {
        currencyPattern_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the currency symbol, so that default currency
     *  formats are used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencySymbol
     */
    public void resetCurrencySymbol() {
        currencySymbol_ = NO_OVERRIDE_STRING;
    }

    /**
     *  Resets (removes) the pattern for date formats of the given style,
     *  so that default date formats are used.
     *
     *  @param  style                   One of the styles defined in the
     *                                  IntlDateFormat class:
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDatePattern
     */
    public void resetDatePattern(int style) {
        switch(style) {
        case DateFormat.FULL:
            fullDatePattern_ = NO_PATTERN_OVERRIDE;
            break;
        case DateFormat.LONG:
            longDatePattern_ = NO_PATTERN_OVERRIDE;
            break;
        case DateFormat.MEDIUM:
            mediumDatePattern_ = NO_PATTERN_OVERRIDE;
            break;
        case DateFormat.SHORT:
            shortDatePattern_ = NO_PATTERN_OVERRIDE;
            break;
        default:
            throw new IllegalArgumentException("Illegal date style " + style);
        }
    }

    /**
     *  Resets (removes) the date time order setting.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDateTimeOrder
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDateTimeSeparator
     */
    public void resetDateTimeOrder() {
        dateTimeOrder_ = NO_OVERRIDE_INT;
    }

    /**
     *  Resets (removes) the separator string to delimit the date or time
     *  in a combined date/time format.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDateTimeSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDateTimeOrder
     */
    public void resetDateTimeSeparator() {
        dateTimeSeparator_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the decimal separator character, so that the default
     *  decimal separator is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDecimalSeparator
     */
    public void resetDecimalSeparator() {
        decimalSeparator_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Resets (removes) the default date style, so that the
     *  MEDIUM default style is used.
     * @see com.syrerio.intl.IntlPreferencesImpl#setDefaultDateStyle
     */
    public void resetDefaultDateStyle() {
        defaultDateStyle_ = NO_OVERRIDE_INT;
    }

    /**
     *  Resets (removes) the default time style, if specified.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultTimeStyle
     */
    public void resetDefaultTimeStyle() {
        defaultTimeStyle_ = NO_OVERRIDE_INT;
    }

    /**
     *  Resets (removes) all format overrides.
     */
    public void resetFormatOverrides() {
        // Only formatting overrides are cleared. Both locales, the time zone and the calendar type
        // keep their values.
        resetDefaultDateStyle();
        resetDatePattern(DateFormat.SHORT);
        resetDatePattern(DateFormat.MEDIUM);
        resetDatePattern(DateFormat.LONG);
        resetDatePattern(DateFormat.FULL);

        resetDefaultTimeStyle();
        resetTimePattern(DateFormat.SHORT);
        resetTimePattern(DateFormat.MEDIUM);
        resetTimePattern(DateFormat.LONG);
        resetTimePattern(DateFormat.FULL);

        resetDateTimeOrder();
        resetDateTimeSeparator();

        resetAMString();
        resetPMString();

        resetNumberPattern();
        resetCurrencyPattern();
        resetPercentPattern();

        resetGroupingSeparator();
        resetDecimalSeparator();
        resetPercent();
        resetZeroDigit();
        resetMinusSign();

        resetCurrencySymbol();
        resetInternationalCurrencySymbol();
        resetMonetaryDecimalSeparator();
    }

    /**
     *  Resets (removes) the grouping separator character, so that the default
     *  grouping separator is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setGroupingSeparator
     */
    public void resetGroupingSeparator() {
        groupingSeparator_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Resets (removes) the international currency symbol, so that current
     *  currency formats are used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCurrencyPattern
     */
    public void resetInternationalCurrencySymbol() {
        internationalCurrencySymbol_ = NO_OVERRIDE_STRING;
    }

    /**
     *  Resets (removes) the language locale, so that current VM 
     *  default locale is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public void resetLanguageLocale() {
        // The language locale does not feed the calendar, so calendarCache_ is left alone here and
        // in setLanguageLocale.
        languageLocale_ = Locale.getDefault();
    }
    
    /**
     *  Resets (removes) the minus sign character.
     */
    public void resetMinusSign() {
        minusSign_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Resets (removes) the decimal separator character used for monetary amounts,
     *  so that the default monetary decimal separator character is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     */
   public void resetMonetaryDecimalSeparator() {
        monetaryDecimalSeparator_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Resets (removes) the DecimalFormat pattern string for numbers, so that
     *  default number formats are used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     */
    public void resetNumberPattern() {
        numberPattern_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the literal for the P.M. field, if specified.
     */
    public void resetPMString() {
        symbolPM_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the percent symbol character, so that the default
     *  percent symbol is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercent
     */
    public void resetPercent() {
        percentSymbol_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Resets (removes) the DecimalFormat pattern string for percentages, so that
     *  default percentage formats are used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public void resetPercentPattern() {
        percentPattern_ = NO_PATTERN_OVERRIDE;
    }

    /**
     *  Resets (removes) the pattern for time formats of the given style,
     *  so that default time formats are used.
     *
     *  @param  style                   One of the styles defined in the
     *                                  IntlDateFormat class:
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern
     */
    public void resetTimePattern(int style) {
        switch (style) {
            case DateFormat.FULL:
                fullTimePattern_ = NO_PATTERN_OVERRIDE;
                break;
            case DateFormat.LONG:
                longTimePattern_ = NO_PATTERN_OVERRIDE;
                break;
            case DateFormat.MEDIUM:
                mediumTimePattern_ = NO_PATTERN_OVERRIDE;
                break;
            case DateFormat.SHORT:
                shortTimePattern_ = NO_PATTERN_OVERRIDE;
                break;
            default:
                throw new IllegalArgumentException("Illegal time style " + style);
        }
    }

    /**
     *  Resets (removes) the time zone, so that the Java VM
     *  default time zone is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimeZone
     */
    public void resetTimeZone() {
        // The calendar is built from the time zone, so the cache must be cleared along with the
        // ID.
        calendarCache_ = null;
        timeZoneID_ = IntlTimeZone.getDefault().getID();
    }

    /**
     *  Resets (removes) all preferences.  The 
     *  Java default preferences are restored.
     */
    public void resetToDefault() {
        // Unlike resetFormatOverrides, this also returns the locales and time zone to the VM
        // defaults as they are now.
        initialize();
    }

    /**
     *  Resets (removes) the zero digit character, so that the default zero
     *  digit character is used.
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setZeroDigit
     */
    public void resetZeroDigit() {
        zeroDigit_ = NO_OVERRIDE_CHAR;
    }

    /**
     *  Returns the information contained in the IntlPreferencesImpl object as a Properties 
     *  object. 
     *
     *  @return a Properties object that contains the properties and values of this
     *  IntlPreferences object
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#deserializeFromProperties
     */
    public Properties serializeToProperties() {
        // Properties, as a Hashtable, rejects null values. languageLocale_, culturalLocale_ and
        // timeZoneID_ must therefore be non-null here, since they are written without a check.
        Properties properties = new Properties();

        // Set language locale
        properties.put(KEY_LANGUAGE_LOCALE, localeToString(languageLocale_));

        // Set cultural conventions locale
        properties.put(KEY_CULTURAL_LOCALE, localeToString(culturalLocale_));

        // Set time zone
        properties.put(KEY_TIME_ZONE, timeZoneID_);

        // Set values only if overridden
        setIntPropertyIfOverridden(properties, KEY_CALENDAR, calendarType_);
        // Only overridden values are written, so deserializing the result brings back the same
        // overrides, with defaults everywhere else.
        setIntPropertyIfOverridden(properties, KEY_DEFAULT_DATE_STYLE, defaultDateStyle_);
        setStringPropertyIfOverridden(properties, KEY_SHORT_DATE_PATTERN, shortDatePattern_);
        setStringPropertyIfOverridden(properties, KEY_MEDIUM_DATE_PATTERN, mediumDatePattern_);
        setStringPropertyIfOverridden(properties, KEY_LONG_DATE_PATTERN, longDatePattern_);
        setStringPropertyIfOverridden(properties, KEY_FULL_DATE_PATTERN, fullDatePattern_);
        setIntPropertyIfOverridden(properties, KEY_DEFAULT_TIME_STYLE, defaultTimeStyle_);
        setStringPropertyIfOverridden(properties, KEY_SHORT_TIME_PATTERN, shortTimePattern_);
        setStringPropertyIfOverridden(properties, KEY_MEDIUM_TIME_PATTERN, mediumTimePattern_);
        setStringPropertyIfOverridden(properties, KEY_LONG_TIME_PATTERN, longTimePattern_);
        setStringPropertyIfOverridden(properties, KEY_FULL_TIME_PATTERN, fullTimePattern_);
        setIntPropertyIfOverridden(properties, KEY_DATE_TIME_ORDER, dateTimeOrder_);
        setStringPropertyIfOverridden(properties, KEY_DATE_TIME_SEPARATOR, dateTimeSeparator_);
        setStringPropertyIfOverridden(properties, KEY_AM_SYMBOL, symbolAM_);
        setStringPropertyIfOverridden(properties, KEY_PM_SYMBOL, symbolPM_);
        setStringPropertyIfOverridden(properties, KEY_NUMBER_PATTERN, numberPattern_);
        setStringPropertyIfOverridden(properties, KEY_CURRENCY_PATTERN, currencyPattern_);
        setStringPropertyIfOverridden(properties, KEY_PERCENT_PATTERN, percentPattern_);
        setCharPropertyIfOverridden(properties, KEY_GROUPING_SEPARATOR, groupingSeparator_);
        setCharPropertyIfOverridden(properties, KEY_DECIMAL_SEPARATOR, decimalSeparator_);
        setCharPropertyIfOverridden(properties, KEY_PERCENT_SYMBOL, percentSymbol_);
        setCharPropertyIfOverridden(properties, KEY_ZERO_DIGIT, zeroDigit_);
        setCharPropertyIfOverridden(properties, KEY_MINUS_SIGN, minusSign_);
        setStringPropertyIfOverridden(properties, KEY_CURRENCY_SYMBOL, currencySymbol_);
        setStringPropertyIfOverridden(properties, KEY_INTL_CURRENCY_SYMBOL, internationalCurrencySymbol_);
        setCharPropertyIfOverridden(properties, KEY_MONETARY_DECIMAL_SEPARATOR, monetaryDecimalSeparator_);

        return properties;
    }

    /**
     *  Sets the literal for the A.M. field.
     *
     *  @param  s                       A.M. literal
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPMString
     */
    public void setAMString(String s) {
        symbolAM_ = s;
    }

    /**
     * Writes "true" or "false", which getBooleanProperty reads back as the same boolean.
     */
    private void setBooleanProperty(Properties properties, String key, boolean value) {
        String v = value ? BOOLEAN_PROPERTY_TRUE : BOOLEAN_PROPERTY_FALSE;
        properties.put(key, v);
    }

    /**
     *  Sets the type of the calendar.
     *
     *  @param  type                    Calendar type, from 0 to 4
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCalendarType
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCalendarType
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimeZone
     */
    public void setCalendarType(int type) {
        // The cache is cleared before the range check, so a rejected type still discards the
        // cached calendar.
        calendarCache_ = null;
        // Only types 0 to 4 are accepted. deserializeFromProperties stores whatever integer it
        // reads without this check.
        if (type >= GREGORIAN_CALENDAR && type <= ISLAMIC_CALENDAR) {
            calendarType_ = type;
        } else {
            throw new IllegalArgumentException("Invalid calendar type");
        }
    }

    /**
     * The 0 marker is never written; an absent key reads back as 0.
     */
    private void setCharPropertyIfOverridden(Properties properties, String key, char value) {
        if (value != NO_OVERRIDE_CHAR) {
            properties.put(key, String.valueOf(value));
        }
    }

    /**
     *  Sets the locale for use in cultural conventions such as date, time,
     *  number, and currency formats.  For example, if 
     *  Locale.US is the locale set for use in cultural conventions, 
     *  the currency symbol '$' is used.
     *
     *  @param  locale                  Locale
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCulturalConventionLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public void setCulturalConventionLocale(Locale locale) {
        // The cultural locale feeds the calendar, so the cached one is dropped.
        calendarCache_ = null;
        culturalLocale_ = locale;
    }

    /**
     *  Sets the locale for use in cultural conventions such as date, time,
     *  number, and currency formats.  For example, if 
     *  Locale.US is the locale set for use in cultural conventions, 
     *  the currency symbol '$' is used.
     *
     *  @param  language                Language
     *  @param  country                 Country
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCulturalConventionLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public void setCulturalConventionLocale(String language, String country) {
        calendarCache_ = null;
        // The Locale constructor throws NullPointerException for a null argument. The cache has
        // already been cleared by then.
        culturalLocale_ = new Locale(language, country);
    }

    /**
     *  Sets the locale for use in cultural conventions such as date, time,
     *  number, and currency formats.  For example, if 
     *  Locale.US is the locale set for use in cultural conventions, 
     *  the currency symbol '$' is used.
     *
     *  @param  language                Language
     *  @param  country                 Country
     *  @param  variant                 Variant
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCulturalConventionLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setLanguageLocale
     */
    public void setCulturalConventionLocale(String language, String country, String variant) {
        calendarCache_ = null;
        culturalLocale_ = new Locale(language, country, variant);
    }

    /**
     *  Sets the DecimalFormat pattern string for currency formats.
     * Refer to the JDK documentation for the "pattern" attribute of the
     * java.text.DecimalFormat object for information on the syntax of 
     * the pattern string.
     *
     *  @param  pattern                 Pattern string
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public void setCurrencyPattern(String pattern) {
        currencyPattern_ = pattern;
    }

    /**
     *  Sets the currency symbol.
     *
     *  @param  symbol                  Currency symbol
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public void setCurrencySymbol(String symbol) {
        currencySymbol_ = symbol;
    }

    /**
     *  Sets the DateFormat pattern string for the given date style.
     *  Refer to the JDK documentation for the SimpleDateFormat
     *  class for information on the syntax of the pattern string.
     *
     *  @param  pattern                 The new pattern string
     *  @param  style                   One of the styles defined in the
     *                                  IntlDateFormat class:
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDatePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDatePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultTimeStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public void setDatePattern(String pattern, int style) {
        switch (style) {
            case DateFormat.FULL:
                fullDatePattern_ = pattern;
                break;
            case DateFormat.LONG:
                longDatePattern_ = pattern;
                break;
            case DateFormat.MEDIUM:
                mediumDatePattern_ = pattern;
                break;
            case DateFormat.SHORT:
                shortDatePattern_ = pattern;
                break;
            default:
                throw new IllegalArgumentException("Illegal date style " + style);
        }
    }

    /**
     *  Sets the date/time order.
     *
     *  @param  order                   <dl>
     *                                  <dt>
     *                                      0
     *                                  </dt>
     *                                  <dd>
     *                                      Date first
     *                                  </dd>
     *                                  <dt>
     *                                      1
     *                                  </dt>
     *                                  <dd>
     *                                      Time first
     *                                  </dd>
     *                                  </dl>
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimeOrder
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDateTimeOrder
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDateTimeSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDatePattern(String, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public void setDateTimeOrder(int order) {
        // -1 can't be set here; resetDateTimeOrder is how the override is removed.
        switch (order) {
            case DateTimePattern.DATE_THEN_TIME:
            case DateTimePattern.TIME_THEN_DATE:
                dateTimeOrder_ = order;
                break;
            default:
                throw new IllegalArgumentException("Illegal date/time order " + order);
        }
    }

    /**
     *  Sets the separator string to delimit the date or time in a combined
     *  date/time format.
     *
     *  @param  separator               Separator string
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimeSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDateTimeSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDateTimeOrder
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDatePattern(String, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public void setDateTimeSeparator(String separator) {
        dateTimeSeparator_ = separator;
    }

    /**
     *  Sets the decimal separator character.
     *
     *  @param  separator               Decimal separator character
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     */
    public void setDecimalSeparator(char separator) {
        decimalSeparator_ = separator;
    }

    /**
     *  Changes the default IntlPreferencesImpl object.  From then on
     *  getDefault returns the given object.
     *
     *  @param  ip                      The new IntlPreferencesImpl object; it is 
     *                                  allowed to be null, in which case
     *                                  getDefault returns null
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefault
     */
    public static synchronized void setDefault(IntlPreferencesImpl ip) {
        // After this call getDefault stops tracking the VM locale and time zone. No method here
        // restores that behaviour.
        defaultIp_ = ip;
        isSetDefaultIp_ = true;
    }

    /**
     *  Sets the default date style.
     *
     *  @param  dateStyle               The default date style (can be
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDatePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultTimeStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultTimeStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public void setDefaultDateStyle(int dateStyle) {
        // The style is stored without a check. Passing -1 acts as a reset, and other values go
        // back to callers of getDefaultDateStyle unchanged.
        defaultDateStyle_ = dateStyle;
    }

    /**
     *  Sets the default time style.
     *
     *  @param  timeStyle               The default time style (can be
     *                                  {@link com.syrerio.intl.IntlDateFormat#FULL},
     *                                  {@link com.syrerio.intl.IntlDateFormat#LONG},
     *                                  {@link com.syrerio.intl.IntlDateFormat#MEDIUM},
     *                                  {@link com.syrerio.intl.IntlDateFormat#SHORT}
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setTimePattern(String, int)
     */
    public void setDefaultTimeStyle(int timeStyle) {
        defaultTimeStyle_ = timeStyle;
    }

    /**
     *  Sets the grouping separator character.
     *
     *  @param  separator               Grouping separator character
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetGroupingSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     */
    public void setGroupingSeparator(char separator) {
        groupingSeparator_ = separator;
    }

    /**
     * -1 is never written, so it reads back as "not overridden" in the same way as an absent key.
     */
    private void setIntPropertyIfOverridden(Properties properties, String name, int value) {
        if (value != NO_OVERRIDE_INT) {
            properties.put(name, Integer.toString(value));
        }
    }

    /**
     *  Sets the international currency symbol.
     *
     *  @param  symbol                  International currency symbol
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetInternationalCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencySymbol
     *  @see com.syrerio.intl.IntlPreferencesImpl#setMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public void setInternationalCurrencySymbol(String symbol) {
        internationalCurrencySymbol_ = symbol;
    }

    /**
     *  Sets the locale for use in language-specific methods.
     *  For example, if Locale.FRANCE is set, language-specific methods
     *  used to manipulate date, time, number, and currency formats are
     *  shown in French.  The default is the VM default locale.
     *
     *  @param  locale                  Language locale
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCulturalConventionLocale
     */
    public void setLanguageLocale(Locale locale) {
        languageLocale_ = locale;
    }

    /**
     *  Sets the locale for use in language-specific methods.
     *  For example, if Locale.FRANCE is set, language-specific methods
     *  used to manipulate date, time, number, and currency formats are
     *  shown in French.  The default is the Java VM default locale.
     *
     *  @param  language                Language
     *  @param  country                 Country
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCulturalConventionLocale
     */
    public void setLanguageLocale(String language, String country) {
        languageLocale_ = new Locale(language, country);
    }

    /**
     *  Sets the locale for use in language-specific methods.
     *  For example, if Locale.FRANCE is set, language-specific methods
     *  used to manipulate date, time, number, and currency formats are
     *  shown in French.  The default is the Java Virtual Machine
     *  default locale.
     *
     *  @param  language                Language
     *  @param  country                 Country
     *  @param  variant                 Variant
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetLanguageLocale
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCulturalConventionLocale
     */
    public void setLanguageLocale(String language, String country, String variant) {
        languageLocale_ = new Locale(language, country, variant);
    }

    /**
     *  Sets the minus sign character.
     *
     *  @param  minusSign               Minus sign character
     */
    public void setMinusSign(char minusSign) {
        minusSign_ = minusSign;
    }

    /**
     *  Sets the decimal separator character used for monetary amounts.
     *
     *  @param  separator               Monetary decimal separator character
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetMonetaryDecimalSeparator
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDecimalSeparator
     */
    public void setMonetaryDecimalSeparator(char separator) {
        monetaryDecimalSeparator_ = separator;
    }

    /**
     *  Sets the DecimalFormat pattern string for numbers.
     * Refer to the JDK documentation for the "pattern" attribute of the
     * java.text.DecimalFormat object for information on the syntax of 
     * the pattern string.
     *
     *  @param  pattern                 Pattern string
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetNumberPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setPercentPattern
     */
    public void setNumberPattern(String pattern) {
        numberPattern_ = pattern;
    }

    /**
     *  Sets the literal for the P.M. field.
     *
     *  @param  symbol                  P.M. literal
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#setAMString
     */
    public void setPMString(String symbol) {
        symbolPM_ = symbol;
    }

    /**
     *  Sets the percent symbol character.
     *
     *  @param  symbol                  Percent symbol character
     */
    public void setPercent(char symbol) {
        percentSymbol_ = symbol;
    }

    /**
     *  Sets the DecimalFormat pattern string for percentages.
     * Refer to the JDK documentation for the "pattern" attribute of the
     * java.text.DecimalFormat object for information on the syntax of 
     * the pattern string.
     *
     *  @param  pattern                 Pattern string
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetPercentPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCurrencyPattern
     *  @see com.syrerio.intl.IntlPreferencesImpl#setNumberPattern
     */
    public void setPercentPattern(String pattern) {
        percentPattern_ = pattern;
    }

    /**
     * An empty string is written and read back as a real override; only null is skipped.
     */
    private void setStringPropertyIfOverridden(Properties properties, String key, String value) {
        if (value != null) {
            properties.put(key, value);
        }
    }

    /**
     *  Sets the DateFormat pattern string for the given time style.
     *  Refer to the JDK documentation
     *  for the SimpleDateFormat class for information on the syntax of 
     *  the pattern string.
     *
     *  @param  pattern                 The new pattern string
     *  @param  style                   One of the styles allowed by
     *                                  DateFormat.getTimeInstance()
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getDateTimePattern(int, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetTimePattern(int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDatePattern(String, int)
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultDateStyle
     *  @see com.syrerio.intl.IntlPreferencesImpl#setDefaultTimeStyle
     */
    public void setTimePattern(String pattern, int style) {
        switch (style) {
            case DateFormat.FULL:
                fullTimePattern_ = pattern;
                break;
            case DateFormat.LONG:
                longTimePattern_ = pattern;
                break;
            case DateFormat.MEDIUM:
                mediumTimePattern_ = pattern;
                break;
            case DateFormat.SHORT:
                shortTimePattern_ = pattern;
                break;
            default:
                throw new IllegalArgumentException("Illegal time style " + style);
        }
    }

    /**
     *  Sets the time zone by time zone ID.
     *
     *  @param  timeZoneID              Time zone ID
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getTimeZoneID
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetTimeZone
     *  @see com.syrerio.intl.IntlPreferencesImpl#setCalendarType
     */
    public void setTimeZone(String timeZoneID) {
        // The ID is stored unchecked. The cache is cleared so the next getCalendar call looks this
        // zone up.
        calendarCache_ = null;
        timeZoneID_ = timeZoneID;
    }

    /**
     *  Sets the character for zero digit.
     *
     *  @param  zeroDigit               Character for 0
     *
     *  @see com.syrerio.intl.IntlPreferencesImpl#getZeroDigit
     *  @see com.syrerio.intl.IntlPreferencesImpl#resetZeroDigit
     *  @see com.syrerio.intl.IntlPreferencesImpl#setGroupingSeparator
     */
    public void setZeroDigit(char zeroDigit) {
        zeroDigit_ = zeroDigit;
    }

    /**
     * Reverses Locale.toString. Example: "en_US" gives Locale("en", "US") and "fr" gives
     * Locale("fr", ""). StringTokenizer skips empty tokens, so "_US" becomes a locale whose
     * language is "US". Tokens after the third one are dropped.
     */
    private Locale stringToLocale(String s) {
        // Splits "language_country_variant"; falls back to the VM default locale
        if (s != null) {
            StringTokenizer st = new StringTokenizer(s, "_");
            if (st.hasMoreTokens()) {
                String language = st.nextToken();
                if (!st.hasMoreTokens()) {
                    return new Locale(language, "");
                }
                String country = st.nextToken();
                if (!st.hasMoreTokens()) {
                    return new Locale(language, country);
                }
                String variant = st.nextToken();
                return new Locale(language, country, variant);
            }
        }
        // Null, or a string made only of underscores, falls back to the VM default locale.
        return Locale.getDefault();
    }

    /**
     * Works out the locale's default date/time order and separator, once, from the calendar and
     * locale given to the constructor. Later changes to the outer object's locale, time zone or
     * calendar do not reach an instance that already exists.
     */
    private class DateTimePattern {
        private static final String TIME_IN_DATETIME_PATTERN = "{0}";
        private static final String DATE_IN_DATETIME_PATTERN = "{1}";

        /**
         * The defaults mean "unknown". They stay in place when parsing finds no placeholders.
         */
        private int dateTimeOrder_ = NO_OVERRIDE_INT;
        private String dateTimeSeparator_ = null;

        public DateTimePattern (IntlCalendar cal, Locale loc) {
            parseDateTimePattern(getDateTimePattern(cal, loc));
        }

        /**
         * setDateTimeOrder accepts only these two values. They match IntlPreferences.DATE_FIRST and
         * TIME_FIRST.
         */
        public static final int DATE_THEN_TIME = 0;
        public static final int TIME_THEN_DATE = 1;

        public int getDateTimeOrder() {
            return dateTimeOrder_;
        }

        /**
         * The result must contain "{0}" and "{1}" for parseDateTimePattern to find an order and
         * separator.
         */
        private String getDateTimePattern (IntlCalendar calendar, Locale locale) {
            // For a Japanese calendar, the combined pattern is fixed with the date first and a
            // single space between, whatever the locale.
            if (calendar instanceof IntlJapaneseCalendar) {
                return "{1} {0}";   // Date first
            } else {
                // getBundle throws MissingResourceException when this bundle can't be found for
                // the locale or its fallbacks. That exception escapes from getDateTimeOrder and
                // getDateTimeSeparator.
                ResourceBundle resources = ResourceBundle.getBundle(
                    "java.text.resources.LocaleElements", locale);
                return resources.getStringArray("DateTimePatterns")[8];
            }
        }

        public String getDateTimeSeparator() {
            return dateTimeSeparator_;
        }

        /**
         * Reads order and separator from a MessageFormat-style pattern where {0} is the time and
         * {1} is the date. Example: "{1} {0}" gives dateIndex 0 and timeIndex 4, so the order is
         * DATE_THEN_TIME and the separator is substring(3, 4) = " ". Text before the first
         * placeholder or after the second one is ignored. Only the first occurrence of each
         * placeholder is used.
         */
        private void parseDateTimePattern(String dateTimePattern) {
            int timeIndex = dateTimePattern.indexOf(TIME_IN_DATETIME_PATTERN);
            int dateIndex = dateTimePattern.indexOf(DATE_IN_DATETIME_PATTERN);

            // A pattern missing either placeholder leaves both results unset (-1 and null). The
            // getters of the outer class pass those values on as they are.
            if (timeIndex == -1 || dateIndex == -1) {
                dateTimeOrder_ = NO_OVERRIDE_INT;
                dateTimeSeparator_ = null;
            } else if (timeIndex < dateIndex) {
                // The separator is the text between the end of "{0}" and the start of "{1}".
                // Example: "{0}, {1}" gives ", ".
                dateTimeOrder_ = TIME_THEN_DATE;
                dateTimeSeparator_ = dateTimePattern.substring(
                    timeIndex + TIME_IN_DATETIME_PATTERN.length(), dateIndex);
            } else {
                dateTimeOrder_ = DATE_THEN_TIME;
                dateTimeSeparator_ = dateTimePattern.substring(
                    dateIndex + DATE_IN_DATETIME_PATTERN.length(), timeIndex);
            }
        }
    }
}
