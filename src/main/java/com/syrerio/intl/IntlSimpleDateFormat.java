package com.syrerio.intl;

import com.ibm.text.DateFormat;
import com.ibm.text.SimpleDateFormat;

import java.util.Date;
import java.util.Locale;

/** 
 * IntlSimpleDateFormat is a class for formatting and parsing dates in a culturally sensitive manner.
 * 
 **/

public class IntlSimpleDateFormat extends IntlDateFormat
  {
    private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Sample Vendor\n5698-TKS\n(C) Copyright Sample Vendor 2000,2001. All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * The symbols used by this format, for example, the ampm strings, zeros; cultural conventions.
     */
    private IntlDateFormatSymbols formatData_ = null;


    /**
     * Creates a SimpleDateFormat using the default pattern and the default cultural conventions for the default locale.
     */
    public IntlSimpleDateFormat ()
      {
        super ();

        // Every constructor stores a SimpleDateFormat in format_, and the casts in the methods
        // below rely on that.
        format_ = new SimpleDateFormat ();
      }


    /**
     * Creates an IntlSimpleDateFormat that adapts the given SimpleDateFormat.
     * 
     * @param format The SimpleDateFormat to adapt.
     */

    IntlSimpleDateFormat (SimpleDateFormat format)
      {
        super ();

        // The given instance is adopted, not copied, so later changes through either reference
        // affect both.
        format_ = format;
      }


    /**
     * Creates a SimpleDateFormat using the given pattern and the default cultural conventions for the default locale.
     * 
     * @param pattern A non-localized pattern string.
     */

    public IntlSimpleDateFormat (String pattern)
      {
        super ();

        format_ = new SimpleDateFormat (pattern);
      }


    /**
     * Creates a SimpleDateFormat using the given pattern and cultural conventions.
     * 
     * @param pattern A non-localized pattern string.
     * @param formatData The cultural conventions this date-time format uses.
     */

    public IntlSimpleDateFormat (String pattern, IntlDateFormatSymbols formatData)
      {
        super ();

        // Cloned so that later changes to the caller's symbols do not reach this format. A null
        // formatData throws NullPointerException.
        formatData_ = (IntlDateFormatSymbols)formatData.clone ();
        
        format_ = new SimpleDateFormat (pattern, formatData_.getAdapteeDateFormatSymbols ());
      }


    /**
     * Creates a SimpleDateFormat using the given pattern and cultural conventions for the given locale.
     * 
     * @param pattern A non-localized pattern string.
     * @param locale  Locale that the conventions uses, or null for the default locale.
     */

    public IntlSimpleDateFormat (String pattern, Locale locale)
      {
        super ();

        // A null locale selects the default locale.
        if (locale != null)
          format_ = new SimpleDateFormat (pattern, locale);
        else
          format_ = new SimpleDateFormat (pattern);
      }


    /**
     * Applies the given localized pattern string to this SimpleDateFormat object.
     * 
     * @param pattern the new localized pattern parameter.
     */

    public void applyLocalizedPattern (String pattern)
      {
        ((SimpleDateFormat) format_).applyLocalizedPattern (pattern);
      }


    /**
     * Applies the given pattern string to this SimpleDateFormat object.
     * 
     * @param pattern the new pattern parameter.
     */

    public void applyPattern (String pattern)
      {
        ((SimpleDateFormat) format_).applyPattern (pattern);
      }


    /**
     * Applies the specified preferences for this format.
     *
     * @param preferences specified preferences.
     */

    protected void applyPreferences (IntlPreferences preferences)
      {
        super.applyPreferences (preferences);

        // This is the cached wrapper, created from the adaptee's symbols on first use. Changing it
        // alone does not change formatting, so setDateFormatSymbols pushes the result back into
        // the SimpleDateFormat.
        IntlDateFormatSymbols dateFormatSymbols = getDateFormatSymbols ();
        dateFormatSymbols.applyPreferences (preferences);
        setDateFormatSymbols (dateFormatSymbols);
      }


    /**
     * Creates a copy of this format.
     * 
     * @return A clone of this instance of SimpleDateFormat.
     */

    public Object clone ()
      {
        IntlSimpleDateFormat other = (IntlSimpleDateFormat)super.clone ();

        other.format_ = (DateFormat) this.format_.clone ();
        // The copy wraps its own symbols on first use, not this instance's cached wrapper.
        other.formatData_ = null;

        return other;
      }


    /**
     * Indicates whether some other object is "equal to" this one.
     * This is true only if both objects are instances of IntlSimpleDateFormat and
     * the underlying DateFormat objects are equal.
     * @param obj The reference object with which to compare.
     * @return true if this object is the same as the obj argument; false otherwise.
     */

    public boolean equals (Object obj)
      {
        if (this == obj) // quick check
          return true;

        // instanceof is false for null, so null returns false here. formatData_ is not compared.
        if (!(obj instanceof IntlSimpleDateFormat)) // no match
          return false;

        return format_.equals (((IntlSimpleDateFormat)obj).format_);
      }


    /**
     * Gets the start of the 100 year period in which two-digit years are interpreted.
     *
     * @return The start date of the 100 year period.
     */

    public Date get2DigitYearStart ()
      {
        // Two-digit years parse into the 100 years that begin at this date. With a start in 1950,
        // "49" reads as 2049 and "50" as 1950.
        return ((SimpleDateFormat) format_).get2DigitYearStart ();
      }


    /**
     * Returns the date and time formatting conventions.
     * 
     * @return the date and time formatting conventions.
     */

    public IntlDateFormatSymbols getDateFormatSymbols ()
      {
        // Created lazily and cached, and every call returns the same object rather than a copy.
        // Edits to it change formatting only after they are passed to setDateFormatSymbols.
        if (formatData_ == null)
        {
          formatData_ = new IntlDateFormatSymbols (((SimpleDateFormat) format_).getDateFormatSymbols ());
        }
        
        return formatData_;
      }


    /**
     * Returns the hash code.
     *
     */

    public int hashCode ()
      {
        return format_.hashCode ();
      }


    /**
     * Sets the start of the 100 year period in which two-digit years are interpreted.
     *
     * @param newValue The start date of the 100 year period.
     */

    public void set2DigitYearStart (Date newValue)
      {
        ((SimpleDateFormat) format_).set2DigitYearStart (newValue);
      }


    /**
     * Sets date and time formatting conventions for this object.
     * 
     * @param conventions the new date and time formatting conventions.
     */

    public void setDateFormatSymbols (IntlDateFormatSymbols conventions)
      {
        // Stored as a clone, so the caller keeps no handle on this format's symbols. A null
        // argument throws NullPointerException.
        formatData_ = (IntlDateFormatSymbols)conventions.clone ();
        ((SimpleDateFormat) format_).setDateFormatSymbols (formatData_.getAdapteeDateFormatSymbols ());
      }


    /**
     * Returns a localized pattern string describing this SimpleDateFormat object.
     * 
     * @return A localized pattern string.
     */

    public String toLocalizedPattern ()
      {
        return ((SimpleDateFormat) format_).toLocalizedPattern ();
      }


    /**
     * Returns a string describing this SimpleDateFormat object.
     * 
     * @return A non-localized string.
     */

    public String toPattern ()
      {
        return ((SimpleDateFormat) format_).toPattern ();
      }
  }
