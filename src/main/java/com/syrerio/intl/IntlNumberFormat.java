package com.syrerio.intl;

import com.ibm.text.DecimalFormat;
import com.ibm.text.NumberFormat;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * This class is the abstract base class for all number formats. Its subclass, IntlDecimalFormat, formats decimal numbers.
 * Returned IntlNumberFormat instances are adapters for com.ibm.text.NumberFormat instances.
 * 
 **/
public abstract class IntlNumberFormat extends Format
  {
    private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Sample Vendor\n5698-TKS\n(C) Copyright Sample Vendor 2000,2001. All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * The NumberFormat implements the number format.
     */
    protected NumberFormat format_ = null;

    /**
     * Field constant used to construct a FieldPosition object. Signifies that
     * the position of the integer part of a formatted number should be returned.
     */
    public final static int INTEGER_FIELD = 0;

    /**
     * Field constant used to construct a FieldPosition object. Signifies that
     * the position of the fraction part of a formatted number should be returned.
     */
    public final static int FRACTION_FIELD = 1;


    /**
     * Clones the format object.
     */
    public Object clone ()
      {
        // super.clone copies fields shallowly. format_ is cloned so that changing digits or
        // grouping on the copy leaves this instance alone.
        IntlNumberFormat other = (IntlNumberFormat)super.clone();
        other.format_ = (NumberFormat) this.format_.clone ();
        return other;
      }


    /**
     * Indicates whether some other object is "equal to" this one.
     * This is true only if both objects are instances of IntlNumberFormat and
     * the underlying NumberFormat objects are equal.
     * @param obj The reference object with which to compare.
     * @return true if this object is the same as the obj argument; false otherwise.
     */

    public boolean equals (Object obj)
      {
        // Any two IntlNumberFormat instances with equal adaptees are equal, whatever their
        // subclass.
        if (this == obj) // quick check
          {
            return true;
          }
        else
          if (!(obj instanceof IntlNumberFormat)) // no match
            return false;
          else
            return format_.equals (((IntlNumberFormat)obj).format_);

      }


    /**
     * Formats the specified double using this format.
     * 
     * @param number  The double number to format.
     * @return The formatted number String
     */
    final public String format (double number)
      {
        return format_.format (number);
      }

    /**
     * Formats the specified double using this format.
     * 
     * @param number The double number to format.
     * @param result The StringBuffer to append the resulting String to.
     * @param fieldPosition The position of the returned field.
     * @return The formatted number String
     */
    public StringBuffer format (double number, StringBuffer result, FieldPosition fieldPosition)
      {
        // fieldPosition goes straight to the adaptee, so INTEGER_FIELD and FRACTION_FIELD must
        // keep the values 0 and 1 that NumberFormat uses.
        return format_.format (number, result, fieldPosition);
      }

    /**
     * Formats the specified long using this format.
     * 
     * @param number The long number to format.
     * @return The formatted number String.
     */
    final public String format (long number)
      {
        return format_.format (number);
      }

    /**
     * Formats the specified long using this format.
     * 
     * @param number The long number to format.
     * @param result The StringBuffer to append the resulting String to.
     * @param fieldPosition The position of the returned field.
     * @return The formatted number String
     */
    public StringBuffer format (long number, StringBuffer result, FieldPosition fieldPosition)
      {
        return format_.format (number, result, fieldPosition);
      }

    /**
     * Formats the specified number using this format.
     * Formats both Double and Long objects representing numbers.
     * 
     * @param object The number to format.
     * @param result The StringBuffer to append the resulting String to.
     * @param fieldPosition The position of the returned field.
     * @return The formatted number String
     * @throws IllegalArgumentException If the value of object is a String.
     */

    final public StringBuffer format (Object object, StringBuffer result, FieldPosition fieldPosition)
      {
        // The adaptee rejects any argument that is not a Number with IllegalArgumentException.
        return format_.format (object, result, fieldPosition);
      }


    /**
     * Gets the com.ibm.text NumberFormat object that is associated with this IntlNumberFormat object.
     * 
     * @return The com.ibm.text NumberFormat object.
     */

    NumberFormat getAdapteeNumberFormat ()
      {
        // Returns the live adaptee, not a copy, so changes made through it show up in this format.
        // Package access keeps it within com.syrerio.intl.
        return format_;
      }

    /**
     * Gets the locales for which number formats are available.
     * 
     * @return The array of available locales.
     */

    static public Locale[] getAvailableLocales ()
      {
        return NumberFormat.getAvailableLocales ();
      }

    /**
     * Gets the IntlNumberFormat based on the default locale and the currency style.
     * 
     * @return The IntlNumberFormat() object.
     */
    final static public IntlNumberFormat getCurrencyInstance ()
      {
        // getInstance(NumberFormat) assumes the ICU factory returns a DecimalFormat; any other
        // NumberFormat throws ClassCastException.
        return getInstance (NumberFormat.getCurrencyInstance ());
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified IntlPreferences and the currency style.
     * 
     * @param preferences Specified IntlPreferences object.
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getCurrencyInstance (IntlPreferences preferences)
      {
        // Null falls back to the default preferences.
        if (preferences == null)
          preferences = IntlPreferencesImpl.getDefault();

        // The locale is the cultural convention locale, not the language locale. The cast holds
        // because getInstance(NumberFormat) always returns an IntlDecimalFormat.
        IntlDecimalFormat f = (IntlDecimalFormat)getInstance (NumberFormat.getCurrencyInstance (preferences.getCulturalConventionLocale ()));
        // applyPattern runs after applyPreferences, so an override is the last pattern set and
        // takes precedence.
        f.applyPreferences (preferences);

        // if currency pattern override is requested then apply it

        String pattern = ((IntlPreferencesImpl)preferences).getCurrencyPatternOverride ();
        
        // The cast above requires an IntlPreferencesImpl; any other IntlPreferences implementation
        // throws ClassCastException. A null override keeps the pattern the instance already has.
        if (pattern != null)
          f.applyPattern (pattern);

        return f;
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified Locale and the currency style.
     * 
     * @param locale Specified Locale object.
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getCurrencyInstance (Locale locale)
      {
        // The locale variants apply no preferences and no pattern override, only the ICU locale
        // data.
        return getInstance (NumberFormat.getCurrencyInstance (locale));
      }

    /**
     * Gets the IntlNumberFormat based on the default locale and the default decimal style.
     * 
     * @return The IntlNumberFormat() object.
     */
    static public final IntlNumberFormat getInstance ()
      {
        return getInstance (NumberFormat.getInstance ());
      }


    /**
     * Every factory passes through here, so each one returns an IntlDecimalFormat that wraps the
     * given instance without copying it. An argument that is not a DecimalFormat throws
     * ClassCastException.
     */
    static IntlNumberFormat getInstance (NumberFormat format)
      {
        return new IntlDecimalFormat ((DecimalFormat)format);
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified IntlPreferences and the default decimal style.
     * 
     * @param preferences Specified IntlPreferences object.
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getInstance (IntlPreferences preferences)
      {
        if (preferences == null)
          preferences = IntlPreferencesImpl.getDefault ();

        // Same steps as getCurrencyInstance(IntlPreferences), but with the number pattern
        // override, just as getNumberInstance(IntlPreferences) uses.
        IntlDecimalFormat f = (IntlDecimalFormat)getInstance (NumberFormat.getInstance (preferences.getCulturalConventionLocale ()));
        f.applyPreferences (preferences);

        // if number pattern override is requested then apply it

        String pattern = ((IntlPreferencesImpl)preferences).getNumberPatternOverride ();
        
        if (pattern != null)
          f.applyPattern (pattern);

        return f;
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified Locale and the default decimal style.
     * 
     * @param locale Specified Locale object.
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getInstance (Locale locale)
      {
        return getInstance (NumberFormat.getInstance (locale));
      }

    /**
     * Gets the maximum allowable number of significant digits after the decimal point.
     * 
     * @return The maximum allowable number of significant digits after the decimal point.
     */
    public int getMaximumFractionDigits ()
      {
        return format_.getMaximumFractionDigits ();
      }

    /**
     * Gets the maximum allowable number of significant digits before the decimal point.
     * 
     * @return The maximum allowable number of significant digits before the decimal point.
     */

    public int getMaximumIntegerDigits ()
      {
        return format_.getMaximumIntegerDigits ();
      }


    /**
     * Gets the minimum allowable number of significant digits after the decimal point.
     * 
     * @return The minimum allowable number of significant digits after the decimal point.
     */

    public int getMinimumFractionDigits ()
      {
        return format_.getMinimumFractionDigits ();
      }

    /**
     * Gets the minimum allowable number of significant digits before the decimal point.
     * 
     * @return The minimum allowable number of significant digits before the decimal point.
     */
    public int getMinimumIntegerDigits ()
      {
        return format_.getMinimumIntegerDigits ();
      }

    /**
     * Gets the IntlNumberFormat based on the default locale and the default decimal style. 
     * 
     * @return The IntlNumberFormat() object.
     */
    final static public IntlNumberFormat getNumberInstance ()
      {
        return getInstance (NumberFormat.getNumberInstance ());
      }

    /**
     * Gets the IntlNumberFormat based on the specified IntlPreferences and the default decimal style. 
     * 
     * @param preferences Specified IntlPreferences object.
     * @return The IntlNumberFormat() object.
     */
    static public IntlNumberFormat getNumberInstance (IntlPreferences preferences)
      {
        if (preferences == null)
          preferences = IntlPreferencesImpl.getDefault();

        // Same steps as getInstance(IntlPreferences), with the same number pattern override.
        IntlDecimalFormat f = (IntlDecimalFormat)getInstance (NumberFormat.getNumberInstance (preferences.getCulturalConventionLocale ()));
        f.applyPreferences (preferences);

        // if number pattern override is requested then apply it

        String pattern = ((IntlPreferencesImpl)preferences).getNumberPatternOverride ();
        
        if (pattern != null)
          f.applyPattern (pattern);

        return f;
      }

    /**
     * Gets the IntlNumberFormat based on the specified Locale and the default decimal style. 
     * 
     * @param locale Specified Locale object.
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getNumberInstance (Locale locale)
      {
        return getInstance (NumberFormat.getNumberInstance (locale));
      }

    /**
     * Gets the correct IntlNumberFormat based on the default locale and the percent style.
     * 
     * @return The IntlNumberFormat() object.
     */
    final static public IntlNumberFormat getPercentInstance ()
      {
        return getInstance (NumberFormat.getPercentInstance ());
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified IntlPreferences and the percent style.
     * 
     * @return The IntlNumberFormat() object.
     */

    static public IntlNumberFormat getPercentInstance (IntlPreferences preferences)
      {
        if (preferences == null)
          preferences = IntlPreferencesImpl.getDefault();

        // Uses the percent override, not the number override. A percent format multiplies by 100,
        // so 0.25 formats as "25%" in an English locale.
        IntlDecimalFormat f = (IntlDecimalFormat)getInstance (NumberFormat.getPercentInstance (preferences.getCulturalConventionLocale ()));
        f.applyPreferences (preferences);

        // if percent pattern override is requested then apply it

        String pattern = ((IntlPreferencesImpl)preferences).getPercentPatternOverride ();
        
        if (pattern != null)
          f.applyPattern (pattern);

        return f;
      }

    /**
     * Gets the correct IntlNumberFormat based on the specified Locale and the percent style.
     * 
     * @return The IntlNumberFormat() object.
     */
    static public IntlNumberFormat getPercentInstance (Locale locale)
      {
        return getInstance (NumberFormat.getPercentInstance (locale));
      }

    /**
     * Returns the hash code.
     * 
     * @return The hash code.
     */
    public int hashCode ()
      {
        return format_.hashCode ();
      }

    /**
     * Gets if grouping is used.
     * 
     * @return True if grouping is used; false otherwise.
     */
    public boolean isGroupingUsed ()
      {
        return format_.isGroupingUsed ();
      }


    /**
     * Gets if only the integer part of the number should be parsed.
     * 
     * @return True if parsing should be restricted to the integer part of the number; false otherwise.
     */

    public boolean isParseIntegerOnly ()
      {
        return format_.isParseIntegerOnly ();
      }

    /**
     * Parses the specified String using this format and returns a 
     * corresponding Number.
     * 
     * @param source The String to parse.
     * @return The parsed corresponding Number.
     * @exception ParseException If the parsing cannot occur.
     */
    public Number parse (String source) throws ParseException
      {
        return format_.parse (source);
      }

    /**
     * Parses the specified String into a Number at the indicated position using this format.
     * 
     * @param source The String to parse.
     * @param status The ParsePosition object used during parsing.
     * @return The parsed corresponding Number.
     */

    public Number parse (String source, ParsePosition status)
      {
        return format_.parse (source, status);
      }

    /**
     * Parses the String using this format into a result object at the specified 
     * parse position.
     * 
     * @param source The String to parse.
     * @param status The ParsePosition object for parsing.
     * @return A parsed result object.
     */

    final public Object parseObject (String source, ParsePosition status)
      {
        return format_.parseObject (source, status);
      }


    /**
     * Sets whether or not grouping will be used in this format.
     *
     * @param newValue True or False to indicate if grouping is to be used.
     */

    public void setGroupingUsed (boolean newValue)
      {
        format_.setGroupingUsed (newValue);
      }

    /**
     * Sets the maximum allowable number of significant digits after the decimal point.
     *
     * @param newValue The new maximum allowable number of significant digits after the decimal point.
     */

    public void setMaximumFractionDigits (int newValue)
      {
        // If the new maximum is below the current minimum, the adaptee lowers the minimum to
        // match. With a minimum of 2, setting a maximum of 0 leaves both at 0.
        format_.setMaximumFractionDigits (newValue);
      }

    /**
     * Sets the maximum allowable number of significant digits before the decimal point.
     *
     * @param newValue The new maximum allowable number of significant digits before the decimal point.
     */

    public void setMaximumIntegerDigits (int newValue)
      {
        format_.setMaximumIntegerDigits (newValue);
      }

    /**
     * Sets the minimum allowable number of significant digits after the decimal point.
     *
     * @param newValue The new minimum allowable number of significant digits after the decimal point.
     */

    public void setMinimumFractionDigits (int newValue)
      {
        // If the new minimum is above the current maximum, the adaptee raises the maximum to
        // match.
        format_.setMinimumFractionDigits (newValue);
      }

    /**
     * Sets the minimum allowable number of significant digits before the decimal point.
     *
     * @param newValue The new minimum allowable number of significant digits before the decimal point.
     */

    public void setMinimumIntegerDigits (int newValue)
      {
        format_.setMinimumIntegerDigits (newValue);
      }

    /**
     * Sets the parsing so that only the integer part of the number is done.
     *
     * @param newValue True if parsing should be done on the integer part of the number only.
     */

    public void setParseIntegerOnly (boolean newValue)
      {
        // When true, parsing stops at the decimal separator, so "12.75" parses as 12.
        format_.setParseIntegerOnly (newValue);
      }
  }
