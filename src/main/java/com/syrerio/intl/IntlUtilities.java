package com.syrerio.intl;

import java.text.BreakIterator;
import java.text.Collator;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility functions for internationalization that make operations easier using a raw
 * <code>java.util.ResourceBundle</code> and
 * <code>IntlPreferences</code>.
 * 
 * @see #getBundle
 * @see #getCollator
 * @see #getString
 * @see java.lang.String
 * @see java.util.ResourceBundle
 */
public final class IntlUtilities
{
                                                                                                  /** Copyright notice */
    private static final String COPYRIGHT
        = 
"\n\nLicensed Materials - Property of Example\n" +
"5698-TKS\n" +
"(C) Copyright Example Corp. 2000,2001. All rights reserved.\n" +
"\nUS Government Users Restricted Rights - Use, duplication, or\n" +
"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";


    /**
     * Style values 0 to 3, the same numbers as FULL, LONG, MEDIUM and SHORT in
     * java.text.DateFormat.
     */
    public static final int FULL   = 0;
    public static final int LONG   = 1;
    public static final int MEDIUM = 2;
    public static final int SHORT  = 3;

    /**
     * Order values for the six-argument formatDateTime and parseDateTime. formatDateTime treats
     * any value other than DATE_FIRST as time first.
     */
    public static final int DATE_FIRST = 0;
    public static final int TIME_FIRST = 1;

    /**
     * Loads the resource bundle.
     */
    private static IIntlBundleLoader bundleLoader_ = null;

    /**
     * This utility function exists to perform a case-independent comparison of two strings. Comparison is
     * performed in the following order:
     *
     * <OL>
     *     <LI>If either string is null, return <CODE>false</CODE>.</LI>
     *     <LI>If the length of the two strings is not the same, return <CODE>false</CODE>.</LI>
     *     <LI>If the two strings are equal, return <CODE>true</CODE>. The tests are done in the following
     *         order:</LI>
     * </OL>
     *
     * <UL>
     *     <LI>The two strings are equal.</LI>
     *     <LI>The two upper case strings are equal.</LI>
     *     <LI>The two lower case strings are equal.</LI>
     * </UL>
     *
     * @param iprefs        The locale associated with the strings for the comparison.
     * @param string1       The first string.
     * @param string2       The second string.
     *
     * @return              <b>true</b> - If the strings are equivalent.
     *                      <b>false</b> - If the strings are not equivalent.
     */

    public static boolean equalsIgnoreCase(IntlPreferences iprefs,
                                           String string1,
                                           String string2)
    {
        // Null never matches, not even another null.
        if ((string1 == null) || (string2 == null))
        {
            return(false);
        }

        // The length test runs before any case mapping, so strings whose case forms differ in
        // length never match. "ß" and "SS" have lengths 1 and 2, so the result is false even
        // though "ß" upper-cases to "SS".
        if (string1.length() != string2.length())
        {
            return(false);
        }
        
        // An exact match returns before preferences are looked up, so the default preferences are
        // fetched only when case actually differs.
        if (string1.equals(string2))
        {
            return(true);
        }

        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // Case mapping follows the language locale, so the same pair can compare differently under
        // different preferences. Turkish dotted and dotless i are the usual example.
        Locale languageLocale = iprefs.getLanguageLocale();

        // Both directions are tried because case mapping is not symmetric: some pairs match only
        // when upper-cased, others only when lower-cased.
        if (string1.toUpperCase(languageLocale).equals(string2.toUpperCase(languageLocale)))
        {
            return(true);
        }

        if (string1.toLowerCase(languageLocale).equals(string2.toLowerCase(languageLocale)))
        {
            return(true);
        }

        return(false);
    }    

    /**
     * Formats a double as a string representing currency.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted currency number as a string.
     *
     * @see String
     */
    public static String formatCurrency(IntlPreferences iprefs,
                                        double number)
    {
        return(IntlNumberFormat.getCurrencyInstance(iprefs).format(number));
    }

    /**
     * Formats a long as a string representing currency.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted currency number as a string.
     *
     * @see String
     */
    public static String formatCurrency(IntlPreferences iprefs,
                                        long number)
    {
        return(IntlNumberFormat.getCurrencyInstance(iprefs).format(number));
    }

    /**
     * Formats a number as a string representing currency.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted currency number as a string.
     *
     * @see String
     */
    public static String formatCurrency(IntlPreferences iprefs,
                                        Number number)
    {
        return(IntlNumberFormat.getCurrencyInstance(iprefs).format(number));
    }

    /**
     * Formats a date for presentation using the format for <CODE>DEFAULT</CODE>.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     *
     * @return              The formatted date as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatDate(IntlPreferences iprefs,
                                    Date date)
    {
        return(IntlDateFormat.getDateInstance(iprefs).format(date));
    }

    /**
     * Format a date for presentation using a different format than the default date format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     * @param style         The style to be used when formatting.
     *
     * @return              The formatted date as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatDate(IntlPreferences iprefs,
                                    Date date,
                                    int style)
    {
        return(IntlDateFormat.getDateInstance(iprefs, style).format(date));
    }

    /**
     * Formats a date for presentation using the format specified in the pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be used for formatting.
     * @param pattern       The pattern used to format the date.
     *
     * @return              The formatted date as a string.
     *
     * @see String
     * @see java.util.Date
     * @see java.util.Locale
     */
    public static String formatDate(IntlPreferences iprefs,
                                    Date date,
                                    String pattern)
    {
        // The cast requires getInstance to return an IntlSimpleDateFormat. The given pattern then
        // replaces the one it was created with.
        IntlSimpleDateFormat simpleDateFormat = (IntlSimpleDateFormat)IntlDateFormat.getInstance(iprefs);

        simpleDateFormat.applyPattern(pattern);

        return(simpleDateFormat.format(date));
    }

    /**
     * Formats the date and time for presentation using the <CODE>DEFAULT</CODE> format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     *
     * @return              The formatted date as a string.
     *
     * @see String
     */
    public static String formatDateTime(IntlPreferences iprefs,
                                        Date date)
    {
        return(IntlDateFormat.getDateTimeInstance(iprefs).format(date));
    }

    /**
     * Formats the date and time for presentation.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     * @param style         The style to be used when formatting both the date and the time.
     *
     * @return              The formatted date as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatDateTime(IntlPreferences iprefs,
                                        Date date,
                                        int style)
    {
        // One style is used for both the date part and the time part.
        return(IntlDateFormat.getDateTimeInstance(iprefs, style, style).format(date));
    }
    /**
     * Formats the date and time for presentation.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     * @param dateStyle     The style to be used when formatting the date.
     * @param timeStyle     The style to be used when formatting the time.
     *
     * @return              The formatted date as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatDateTime(IntlPreferences iprefs,
                                        Date date,
                                        int dateStyle,
                                        int timeStyle)
    {
        return(IntlDateFormat.getDateTimeInstance(iprefs, dateStyle, timeStyle).format(date));
    }
    /**
     * Formats the date and time for presentation.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     * @param dateStyle     The style to be used when formatting the date.
     * @param timeStyle     The style to be used when formatting the time.
     * @param dateTimeOrder The date/time order.
     * @param dateTimeSep   The date/time separator.
     *
     * @return              The formatted date and time as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatDateTime(IntlPreferences iprefs,
                                        Date date,
                                        int dateStyle,
                                        int timeStyle,
                                        int dateTimeOrder,
                                        String dateTimeSep)
    {
        // Date and time are formatted separately from the same Date. Their order and separator
        // therefore come only from the arguments, not from iprefs.
        String formattedDate = IntlDateFormat.getDateInstance(iprefs, dateStyle).format(date);
        String formattedTime = IntlDateFormat.getTimeInstance(iprefs, timeStyle).format(date);

        // For example, with DATE_FIRST and a separator of ", " the result is the date text, then
        // ", ", then the time text.
        if (dateTimeOrder == DATE_FIRST)
        {
            return(formattedDate + dateTimeSep + formattedTime);
        }
        else
        {
            return(formattedTime + dateTimeSep + formattedDate);
        }
    }
    /**
     * Provides message formatting utility.
     *
     * @param iprefs        The preferences object to provide the locale specific characteristics for formatting.
     * @param pattern       The pattern used to format the message.
     * @param arguments     An array of objects to be formatted based on the pattern.
     *
     * @return              The formatted messages as a string.
     *
     * @see String
     */
    public static String formatMessage(IntlPreferences iprefs,
                                        String pattern,
                                        Object[] arguments)
    {
        // A new message format is built on every call.
        return(new IntlMessageFormat(iprefs, pattern).format(arguments));
    }
    /**
     * Formats a number using the default number format for the desired locale.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        double number)
    {
        return(IntlNumberFormat.getNumberInstance(iprefs).format(number));
    }
    /**
     * Formats a number using a pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     * @param pattern       The pattern used to format the number.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        double number,
                                        String pattern)
    {
        // The cast requires getNumberInstance to return an IntlDecimalFormat. The given pattern
        // replaces the one it was created with.
        IntlDecimalFormat decimalFormat = (IntlDecimalFormat)IntlNumberFormat.getNumberInstance(iprefs);

        decimalFormat.applyPattern(pattern);

        return(decimalFormat.format(number));
    }
    
    /**
     * Formats a long as a string representing a number.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        long number)
    {
        return(IntlNumberFormat.getNumberInstance(iprefs).format(number));
    }

    /**
     * Formats a long as a string representing a number.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     * @param pattern       The pattern used to format the number.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        long number,
                                        String pattern)
    {
        // Same cast and pattern rule as formatNumber(iprefs, double, pattern).
        IntlDecimalFormat decimalFormat = (IntlDecimalFormat)IntlNumberFormat.getNumberInstance(iprefs);

        decimalFormat.applyPattern(pattern);

        return(decimalFormat.format(number));
    }

    /**
     * Formats a Number as a string representing a number.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        Number number)
    {
        return(IntlNumberFormat.getNumberInstance(iprefs).format(number));
    }
    /**
     * Formats a Number as a string representing a number using the pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     * @param pattern       The pattern used to format the number.
     *
     * @return              The formatted number as a string.
     *
     * @see String
     */
    public static String formatNumber(IntlPreferences iprefs,
                                        Number number,
                                        String pattern)
    {
        // Same cast and pattern rule as formatNumber(iprefs, double, pattern).
        IntlDecimalFormat decimalFormat = (IntlDecimalFormat)IntlNumberFormat.getNumberInstance(iprefs);

        decimalFormat.applyPattern(pattern);

        return(decimalFormat.format(number));
    }
    /**
     * Formats a double as a string representing a percent.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted percent as a string.
     *
     * @see String
     */
    public static String formatPercent(IntlPreferences iprefs,
                                        double number)
    {
        return(IntlNumberFormat.getPercentInstance(iprefs).format(number));
    }

    /**
     * Formats a long as a string representing a percent.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted percent as a string.
     *
     * @see String
     */
    public static String formatPercent(IntlPreferences iprefs,
                                        long number)
    {
        return(IntlNumberFormat.getPercentInstance(iprefs).format(number));
    }

    /**
     * Formats a Number as a string representing a percent.
    *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param number        The number to be formatted.
     *
     * @return              The formatted percent as a string.
     *
     * @see String
     */
    public static String formatPercent(IntlPreferences iprefs,
                                        Number number)
    {
        return(IntlNumberFormat.getPercentInstance(iprefs).format(number));
    }

    /**
     * Formats a time for presentation.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     *
     * @return              The formatted time as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatTime(IntlPreferences iprefs,
                                    Date date)
    {
        return(IntlDateFormat.getTimeInstance(iprefs).format(date));
    }

    /**
     * Formats a time for presentation.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param date          The date to be formatted.
     * @param style         The style to be used when formatting the time.
     *
     * @return              The formatted time as a string.
     *
     * @see java.util.Date
     * @see String
     */
    public static String formatTime(IntlPreferences iprefs,
                                    Date date,
                                    int style)
    {
        return(IntlDateFormat.getTimeInstance(iprefs, style).format(date));
    }

    /**
     * Get a <code>ResourceBundle</code> for the language locale of the preferences.
     * If a bundle loader has been set, it is used to load the bundle.
     * 
     * @param iprefs        The preferences object to identify the locale.
     * @param bundleName    The name of the bundle to get.
     *
     * @return              The requested bundle.
     *
     * @see java.util.ResourceBundle
     */
    public static ResourceBundle getBundle(IntlPreferences iprefs,
                                            String bundleName)
                                            throws MissingResourceException
    {
        // Null selects the default preferences, as in most methods of this class.
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // A loader, once set, serves every call in the JVM. Without one, ResourceBundle loads the
        // bundle for the language locale, never the cultural convention locale.
        return(bundleLoader_ == null
                ? ResourceBundle.getBundle(bundleName,
                                           iprefs.getLanguageLocale())
                : bundleLoader_.getBundle(iprefs,
                                           bundleName));
    }
    /**
     * Gets the iterator used to determine character break boundaries for the language locale.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     *
     * @return              Character instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getCharacterBreakIterator(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // Always the language locale; the two-argument form can select the cultural convention
        // locale instead.
        return(BreakIterator.getCharacterInstance(iprefs.getLanguageLocale()));
    }
    /**
     * Gets the iterator used to determine character break boundaries.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param localeType    The type of locale to be used: 0 for the language locale,
     *                       1 for the cultural convention locale.
     *
     * @return              Character instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getCharacterBreakIterator(IntlPreferences iprefs, int localeType)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        Locale locale;

        // Type 0 selects the language locale and 1 the cultural convention locale. Any other value
        // falls back to the language locale rather than failing.
        switch (localeType)
        {
        case IntlPreferences.LANGUAGE:
            locale = iprefs.getLanguageLocale();
            break;
        case IntlPreferences.CULTURAL_CONVENTIONS:
            locale = iprefs.getCulturalConventionLocale();
            break;
        default:
            locale = iprefs.getLanguageLocale();
            break;
        }
    
        return(BreakIterator.getCharacterInstance(locale));
    }
    /**
     * Returns a <code>Collator</code> instance in the locale specified.
     * A <code>Collator</code> is used to perform locale-sensitive <code>String</code> comparison.
     *
     * @param iprefs        The preferences object to provide the specified locale.
     *
     * @return              A <code>Collator</code> for the language locale.
     *
     * @see java.text.Collator
     * @see java.util.Locale
     */
    public static Collator getCollator(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        return(Collator.getInstance(iprefs.getLanguageLocale()));
    }
    /**
     * Returns a <code>Collator</code> instance in the locale specified.
     * A <code>Collator</code> is used to perform locale-sensitive <code>String</code> comparison.
     *
     * @param iprefs        The preferences object to provide the specified locale.
     * @param localeType    The type of locale to be used: 0 for the language locale,
     *                       1 for the cultural convention locale.
     *
     * @return              A <code>Collator</code> for the selected locale.
     *
     * @see java.text.Collator
     * @see java.util.Locale
     */
    public static Collator getCollator(IntlPreferences iprefs, int localeType)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        Locale locale;

        // Same locale choice as getCharacterBreakIterator: unknown types fall back to the language
        // locale.
        switch (localeType)
        {
        case IntlPreferences.LANGUAGE:
            locale = iprefs.getLanguageLocale();
            break;
        case IntlPreferences.CULTURAL_CONVENTIONS:
            locale = iprefs.getCulturalConventionLocale();
            break;
        default:
            locale = iprefs.getLanguageLocale();
            break;
        }        

        return(Collator.getInstance(locale));
    }

    /**
     * Gets the displayable text for the specified <code>IntlDisplayableText</code> object.
     *
     * @param displayableText The object describing the text to be displayed.
     *
     * @return              Displayable text for the specified <code>IntlDisplayableText</code> object.
     */
    public static String getDisplayText(IntlDisplayableText displayableText)
    {
        // Uses the JVM default locale rather than the default preferences, and bypasses any bundle
        // loader.
        return(getDisplayText(displayableText, Locale.getDefault()));
    }
    /**
     * Gets the displayable text for the specified <code>IntlDisplayableText</code> object.
     *
     * @param displayableText The object describing the text to be displayed.
     * @param locale        The locale to be used.
     *
     * @return              Displayable text for the specified <code>IntlDisplayableText</code> object.
     */
    public static String getDisplayText(IntlDisplayableText displayableText, Locale locale)
    {
        // Null input gives an empty string, not an exception.
        if (displayableText == null)
        {
            return("");
        }

        String bundleName  = displayableText.getBundleName();
        String key         = displayableText.getKey();
        String pattern;

        // Without both a bundle name and a key there is nothing to look up, so the default text is
        // used.
        if ((bundleName == null) || (key == null))
        {
            pattern = displayableText.getDefaultText();
        }
        else
        {
            try 
            {
                // Loads through ResourceBundle directly, so a loader set with setBundleLoader is
                // not used by this overload.
                pattern = ResourceBundle.getBundle(bundleName, locale).getString(key);
            }
            catch (MissingResourceException cause)  
            {
                // A missing bundle or key falls back to the default text rather than failing.
                pattern = displayableText.getDefaultText();
            }
        }

        // Without arguments the pattern is returned as is, with no message formatting. A pattern
        // "it''s {0}" comes back with both quotes and the braces.
        if (displayableText.getArguments() != null)
        {
            IntlMessageFormat messageFormat = new IntlMessageFormat(pattern);

            // The constructor parsed the pattern before the locale was set, so the pattern is
            // applied again after setLocale.
            messageFormat.setLocale(locale);
            messageFormat.applyPattern(pattern);
            return(messageFormat.format(displayableText.getArguments()));
        }
        else
        {
            return(pattern);
        }
    }
    /**
     * Gets the displayable text for the specified <code>IntlDisplayableText</code> object.
     *
     * @param iprefs        The preferences object to provide the language locale interface.
     * @param displayableText The object describing the text to be displayed.
     *
     * @return              Displayable text for the specified <code>IntlDisplayableText</code> object.
     */
    public static String getDisplayText(IntlPreferences iprefs, IntlDisplayableText displayableText)
    {
        if (displayableText == null)
        {
            return("");
        }

        String bundleName = displayableText.getBundleName();
        String key        = displayableText.getKey();
        String pattern;

        if ((bundleName == null) || (key == null))
        {
            pattern = displayableText.getDefaultText();
        }
        else
        {
            try
            {
                // Goes through getString and getBundle, so a bundle loader is used and null iprefs
                // means the default preferences.
                pattern = getString(iprefs, bundleName, key);
            }
            catch (MissingResourceException cause)
            {
                pattern = displayableText.getDefaultText();
            }
        }
        
        if (displayableText.getArguments() != null)
        {        
            return(new IntlMessageFormat(iprefs, pattern).format(displayableText.getArguments()));
        }
        else
        {
            return(pattern);
        }
    }
    /**
     * Gets the iterator used to determine line break boundaries for the language locale.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     *
     * @return              Line instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getLineBreakIterator(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        return(BreakIterator.getLineInstance(iprefs.getLanguageLocale()));
    }
    /**
     * Gets the iterator used to determine line break boundaries.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param localeType    The type of locale to be used: 0 for the language locale,
     *                       1 for the cultural convention locale.
     *
     * @return              Line instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getLineBreakIterator(IntlPreferences iprefs, int localeType)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        Locale locale;

        // Same locale choice as getCharacterBreakIterator: unknown types fall back to the language
        // locale.
        switch (localeType)
        {
        case IntlPreferences.LANGUAGE:
            locale = iprefs.getLanguageLocale();
            break;
        case IntlPreferences.CULTURAL_CONVENTIONS:
            locale = iprefs.getCulturalConventionLocale();
            break;
        default:
            locale = iprefs.getLanguageLocale();
            break;
        }        

        return(BreakIterator.getLineInstance(locale));
    }
    /**
     * Nothing is caught here, so a missing bundle or key reaches the caller as
     * MissingResourceException.
     */
    public static Object getObject(IntlPreferences iprefs,
                                   String bundleName,
                                   String key)
                                   throws MissingResourceException
    {
        return(getBundle(iprefs, bundleName).getObject(key));
    }
    /**
     * Gets the iterator used to determine sentence break boundaries for the language locale.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     *
     * @return              Sentence instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getSentenceBreakIterator(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        return(BreakIterator.getSentenceInstance(iprefs.getLanguageLocale()));
    }
    /**
     * Gets the iterator used to determine sentence break boundaries.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param localeType    The type of locale to be used: 0 for the language locale,
     *                       1 for the cultural convention locale.
     *
     * @return              Sentence <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     */
    public static BreakIterator getSentenceBreakIterator(IntlPreferences iprefs, int localeType)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        Locale locale;

        // Same locale choice as getCharacterBreakIterator: unknown types fall back to the language
        // locale.
        switch (localeType)
        {
        case IntlPreferences.LANGUAGE:
            locale = iprefs.getLanguageLocale();
            break;
        case IntlPreferences.CULTURAL_CONVENTIONS:
            locale = iprefs.getCulturalConventionLocale();
            break;
        default:
            locale = iprefs.getLanguageLocale();
            break;
        }        

        return(BreakIterator.getSentenceInstance(locale));
    }
    public static String getString(IntlPreferences iprefs,
                                   String bundleName,
                                   String key)
                                   throws MissingResourceException
    {
        // Like getObject, except that a value that is not a String raises ClassCastException.
        return(getBundle(iprefs, bundleName).getString(key));
    }
    public static String getString(IntlPreferences iprefs,
                                   String bundleName,
                                   String key,
                                   Object[] arguments)
                                   throws MissingResourceException
    {
        String pattern;

        // The lookup runs first, so a missing key throws MissingResourceException before any
        // formatting.
        pattern = getString(iprefs, bundleName, key);

        return(new IntlMessageFormat(iprefs, pattern).format(arguments));
    }
    /**
     * Gets the iterator used to determine word break boundaries for the language locale.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     *
     * @return              Word instance <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     *
     */
    public static BreakIterator getWordBreakIterator(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        return(BreakIterator.getWordInstance(iprefs.getLanguageLocale()));
    }    
    /**
     * Gets the iterator used to determine word break boundaries.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param localeType    The type of locale to be used: 0 for the language locale,
     *                       1 for the cultural convention locale.
     *
     * @return              Word <code>BreakIterator</code>.
     *
     * @see java.text.BreakIterator
     *
     */
    public static BreakIterator getWordBreakIterator(IntlPreferences iprefs, int localeType)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        Locale locale;

        // Same locale choice as getCharacterBreakIterator: unknown types fall back to the language
        // locale.
        switch (localeType)
        {
        case IntlPreferences.LANGUAGE:
            locale = iprefs.getLanguageLocale();
            break;
        case IntlPreferences.CULTURAL_CONVENTIONS:
            locale = iprefs.getCulturalConventionLocale();
            break;
        default:
            locale = iprefs.getLanguageLocale();
            break;
        }        

        return(BreakIterator.getWordInstance(locale));
    }    

    /**
     * Parses a string into a <code>Number</code> representing currency.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The string representing currency.
     *
     * @return              The <code>Number</code> representing currency.
     *
     * @see String
     *
     */
    public static Number parseCurrency(IntlPreferences iprefs,
                                       String source)
                                       throws ParseException
    {
        return(IntlNumberFormat.getCurrencyInstance(iprefs).parse(source));
    }

    /**
     * Parses date string according to date string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date string to be parsed.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDate(IntlPreferences iprefs,
                                 String source)
                                 throws ParseException
    {
        return(IntlDateFormat.getDateInstance(iprefs).parse(source));
    }

    /**
     * Parses date string according to date string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date string to be parsed.
     * @param style         An optional <code>int</code> describing the style of date to be applied.
     *
     * @return              The parsed date.
     *
     * @see Date
     * @see String
     *
     */
    public static Date parseDate(IntlPreferences iprefs,
                                 String source,
                                 int style)
                                 throws ParseException
    {
        return(IntlDateFormat.getDateInstance(iprefs, style).parse(source));
    }

    /**
     * Parses date/time string according to the given pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param pattern       The pattern used to parse the date.
     * @param source        The date/time string to be parsed.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDate(IntlPreferences iprefs, String pattern, String source)
                                 throws ParseException
    {
        // Same cast rule as formatDate with a pattern. source must match pattern, not a locale
        // style.
        IntlSimpleDateFormat simpleDateFormat = (IntlSimpleDateFormat)IntlDateFormat.getInstance(iprefs);

        simpleDateFormat.applyPattern(pattern);

        return(simpleDateFormat.parse(source));
    }

    /**
     * Parses a date/time string according to date/time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date/time string to be parsed.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDateTime(IntlPreferences iprefs,
                                     String source)
                                     throws ParseException
    {
        return(IntlDateFormat.getDateTimeInstance(iprefs).parse(source));
    }

    /**
     * Parses a date/time string according to date/time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date/time string to be parsed.
     * @param style         An optional <code>int</code> describing the style of date/time to be applied.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDateTime(IntlPreferences iprefs,
                                     String source,
                                     int style)
                                     throws ParseException
    {
        // One style is used for both the date part and the time part.
        return(IntlDateFormat.getDateTimeInstance(iprefs, style, style).parse(source));
    }

    /**
     * Parses a date/time string according to date/time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date/time string to be parsed.
     * @param dateStyle     An optional <code>int</code> describing the style of date to be applied.
     * @param timeStyle     An optional <code>int</code> describing the style of time to be applied.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDateTime(IntlPreferences iprefs,
                                     String source,
                                     int dateStyle,
                                     int timeStyle)
                                     throws ParseException
    {
        return(IntlDateFormat.getDateTimeInstance(iprefs, dateStyle, timeStyle).parse(source));
    }

    /**
     * Parses a date/time string according to date/time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The date/time string to be parsed.
     * @param dateStyle     An optional <code>int</code> describing the style of date to be applied.
     * @param timeStyle     An optional <code>int</code> describing the style of time to be applied.
     * @param dateTimeOrder The order of the date and time.
     * @param dateTimeSep   The separator between time and date.
     *
     * @return              The parsed date.
     *
     * @see java.util.Date
     * @see String
     *
     */
    public static Date parseDateTime(IntlPreferences iprefs,
                                     String source,
                                     int dateStyle,
                                     int timeStyle,
                                     int dateTimeOrder,
                                     String dateTimeSep)
                                     throws ParseException
    {
        // Unlike most methods here, null iprefs is not replaced with the default, so the clone
        // call then throws NullPointerException. iprefs must be an IntlPreferencesImpl, or the
        // cast throws ClassCastException.
        IntlPreferencesImpl tempPrefs = (IntlPreferencesImpl)((IntlPreferencesImpl)iprefs).clone();

        // Order and separator are set on the copy only, so the caller's preferences keep their own
        // values.
        tempPrefs.setDateTimeOrder(dateTimeOrder);
        tempPrefs.setDateTimeSeparator(dateTimeSep);

        return(IntlDateFormat.getDateTimeInstance(tempPrefs, dateStyle, timeStyle).parse(source));
    }

    /**
     * Parses messages given the source string and the pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param pattern       The pattern used for the message.
     * @param source        The message string to be parsed.
     *
     * @return              The parsed messages.
     */
    public static Object[] parseMessage(IntlPreferences iprefs, String pattern, String source)
                                        throws ParseException
    {
        return(new IntlMessageFormat(iprefs, pattern).parse(source));
    }

    /**
     * Parses a string into a number.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The string representation of a number.
     *
     * @return              The number representing the numerical string.
     *
     * @see String
     */
    public static Number parseNumber(IntlPreferences iprefs,
                                     String source)
                                     throws ParseException
    {
        return(IntlNumberFormat.getNumberInstance(iprefs).parse(source));
    }
    /**
     * Parses a string into a number using the pattern.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param pattern       The pattern used for formatting and parsing.
     * @param source        The string to parse.
     *
     * @return              The number representing the numerical string.
     *
     * @see String
     */
    public static Number parseNumber(IntlPreferences iprefs, String pattern, String source)
                                     throws ParseException
    {
        // Same cast and pattern rule as formatNumber(iprefs, double, pattern).
        IntlDecimalFormat decimalFormat = (IntlDecimalFormat)IntlNumberFormat.getNumberInstance(iprefs);

        decimalFormat.applyPattern(pattern);

        return(decimalFormat.parse(source));
    }
    /**
     * Parses a string into a number representing a percent.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The string to parse.
     *
     * @return              The number representing the percent of the number.
     *
     * @see String
     */
    public static Number parsePercent(IntlPreferences iprefs, String source)
                                      throws ParseException
    {
        return(IntlNumberFormat.getPercentInstance(iprefs).parse(source));
    }
    /**
     * Parses time string according to time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The time string to be parsed.
     *
     * @return              The parsed time.
     *
     * @see java.util.Date
     * @see String
     */
    public static Date parseTime(IntlPreferences iprefs, String source)
                                 throws ParseException
    {
        return(IntlDateFormat.getTimeInstance(iprefs).parse(source));
    }
    /**
     * Parses time string according to time string format.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The time string to be parsed.
     * @param style         An optional <code>int</code> describing the style of time to be applied.
     *
     * @return              The parsed time.
     *
     * @see java.util.Date
     * @see String
     */
    public static Date parseTime(IntlPreferences iprefs, String source, int style)
                                 throws ParseException
    {
        return(IntlDateFormat.getTimeInstance(iprefs, style).parse(source));
    }

    /**
     * Sets the bundle loader used by <code>getBundle</code>.
     *
     * @param bundleLoader  an object that loads resource bundles, or null to use
     *                       <code>ResourceBundle</code> directly.
     */
    public synchronized static void setBundleLoader(IIntlBundleLoader bundleLoader)
    {
        // Affects every later getBundle call in the JVM, and through it getString, getObject and
        // IntlTimeZone.getLocalizedName. Passing null restores plain ResourceBundle loading.
        bundleLoader_ = bundleLoader;
    }    

    /**
     * Converts all of the characters in this <code>String</code> to lower case using the rules of the
     * given <code>Locale</code>.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The <code>String</code> to be converted.
     *
     * @return              The lower case version of the <code>String</code>.
     *
     * @see java.lang.String
     *
     */
    public static String toLowerCase(IntlPreferences iprefs, String source)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // source must not be null. The language locale decides the mapping, so the result can
        // differ from toLowerCase under the JVM default locale.
        return(source.toLowerCase(iprefs.getLanguageLocale()));
    }
    /**
     * Converts all of the characters in this <code>String</code> to upper case using the rules of the
     * given <code>Locale</code>.
     *
     * @param iprefs        The preferences object to provide the locale interface.
     * @param source        The <code>String</code> to be converted.
     *
     * @return              The upper case version of the <code>String</code>.
     *
     * @see java.lang.String
     *
     */
    public static String toUpperCase(IntlPreferences iprefs, String source)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // source must not be null. The language locale decides the mapping, so the result can
        // differ from toUpperCase under the JVM default locale.
        return(source.toUpperCase(iprefs.getLanguageLocale()));
    }    
}
