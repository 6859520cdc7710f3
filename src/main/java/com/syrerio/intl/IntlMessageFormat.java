package com.syrerio.intl;

import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * IntlMessageFormat is an internationalized adapter for java.text.MessageFormat.
 * 
 **/

public class IntlMessageFormat extends Format
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Sample Vendor\n5698-TKS\n(C) Copyright Sample Vendor 2000,2001. All rights reserved.\n\nUS Government Users Restricted Rights - Use, duplication, or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

  /**
   * The MessageFormat that implements the messageformat.
   */
  protected MessageFormat format_ = null;

  /**
   * The preferences to be associated with this instance of the message format.
   */
  private IntlPreferences preferences_ = null;

  /**
   * The locale to be associated with this instance of the message format.
   */
  private Locale locale_ = null;


  /**
   * Creates a message format object using the specified pattern and preferences. 
   *
   * @param preferences The preferences to use.
   * @param pattern The message format pattern to use.
   */

  public IntlMessageFormat (IntlPreferences preferences, String pattern)
  {
    // A null preferences argument falls back to IntlPreferencesImpl.getDefault(), so an instance
    // built here never has null preferences_. Its subformats therefore always follow the cultural
    // convention locale of some preferences.
    super ();

    if (preferences == null)
      preferences = IntlPreferencesImpl.getDefault ();

    // format_ must exist before applyPattern runs, because applyPattern first parses the pattern
    // into it and then replaces its subformats by position.
    format_ = new MessageFormat (pattern);

    // Assigned before applyPattern so the date, time and number subformats are built from these
    // preferences rather than from a locale.
    preferences_ = preferences;

    applyPattern (pattern);
  }


  /**
   * Creates a message format object using the specified pattern and the default locale. 
   *
   * @param pattern The message format pattern to use.
   */

  public IntlMessageFormat (String pattern)
  {
    super ();

    // preferences_ and locale_ are both still null here, so applyPattern builds every subformat
    // for Locale.getDefault().
    format_ = new MessageFormat (pattern);

    applyPattern (pattern);
  }


  /**
   * Applies the pattern and explicitly sets a format for each time, date and number
   * substitution pattern, using the preferences or the locale of this format.
   * 
   * Usage: {index,time[,style_or_pattern]}
   *        {index,date[,style_or_pattern]}
   *        {index,number[,style_or_pattern]}
   */


  public void applyPattern (String pattern)
  {
    final int START = 0;
    final int BODY = 1;
    final int OPEN_BRACE = '{';
    final int CLOSE_BRACE = '}';

    Vector  patterns = new Vector ();
    int     state;
    boolean quoted = false;
    StringBuffer body = null;
    char    c;
    Locale  locale;
    
    state = START;

    // MessageFormat parses the whole pattern first, so a malformed pattern fails here with
    // IllegalArgumentException. The loop below only locates the format elements again so that
    // their slots can be overwritten.
    format_.applyPattern (pattern);
    
    // Collects the text between each '{' and the next '}', in order of appearance. Quoted text
    // outside the braces is skipped; there is no nesting: a '{' inside a body is kept as text,
    // and a body with no closing '}' is never added. For "Due {1,date,short} at {0,time}" the
    // list is "1,date,short" and "0,time".
    for (int i = 0;i < pattern.length ();i++)
    {
      c = pattern.charAt (i);
      switch (state)
      {
        case START:
        {
          /*
           * skip all characters outside braces, and quoted ones
           */
          if (c == '\'')
            quoted = !quoted;
          if (c == OPEN_BRACE && !quoted)
          {
            body = new StringBuffer ();
            state = BODY;
          }
          break;
        }
        case BODY:
        {
          if (c != CLOSE_BRACE)
            body.append (c);
          else
          {
            state = START;
            patterns.add (body.toString ());
          }
          break;
        }
      } // switch
    }

    Format          f;
    IntlDateFormat  df;
    IntlNumberFormat nf;

    // Locale for the factories that take no preferences. Preferences win over locale_, and locale_
    // wins over the default. locale_ only comes from setLocale, which does not rerun this method,
    // so subformats already set keep the locale they were built with.
    if (preferences_ != null)
      locale = preferences_.getCulturalConventionLocale ();
    else
      if (locale_ == null)
        locale = Locale.getDefault ();
      else
        locale = locale_;
    
    // i is the element's position in the pattern, which is what MessageFormat.setFormat takes. The
    // argument index in the braces is read only to reach the type token. In "{1,date} {0,number}",
    // position 0 gets the date format even though it formats argument 1.
    for (int i = 0;i < patterns.size ();i++)
    {
      String  p = (String)patterns.elementAt (i);
      
      // Elements with one token, such as "{0}", keep the format MessageFormat created. So do
      // elements with more than three tokens, such as "{0,number,#,##0.00}", whose style contains
      // commas. Types other than time, date and number are also left alone. Tokens are compared as
      // written, so "{0, date}" with a space does not match "date".
      StringTokenizer st = new StringTokenizer (p, ",");

      if (st.countTokens () == 2 || st.countTokens () == 3)
      {
        String  index = st.nextToken ();
        String  type = st.nextToken ();

        if (type.equals ("time"))
        {
          // Without a style, the preferences choose the style through
          // getTimeInstance(preferences_), while the locale path uses MEDIUM, which is also
          // MessageFormat's own default.
          if (st.hasMoreTokens ())
          {
            String  style = st.nextToken ();

            if (style.equals ("short"))
            {
              if (preferences_ != null)
                df = IntlDateFormat.getTimeInstance (preferences_, IntlPreferences.SHORT);
              else
                df = IntlDateFormat.getTimeInstance (IntlPreferences.SHORT, locale);
            }
            else
            {
              if (style.equals ("medium"))
              {
                if (preferences_ != null)
                  df = IntlDateFormat.getTimeInstance (preferences_, IntlPreferences.MEDIUM);
                else
                  df = IntlDateFormat.getTimeInstance (IntlPreferences.MEDIUM, locale);
              }
              else
              {
                if (style.equals ("long"))
                {
                  if (preferences_ != null)
                    df = IntlDateFormat.getTimeInstance (preferences_, IntlPreferences.LONG);
                  else
                    df = IntlDateFormat.getTimeInstance (IntlPreferences.LONG, locale);
                }
                else
                {
                  if (style.equals ("full"))
                  {
                    if (preferences_ != null)
                      df = IntlDateFormat.getTimeInstance (preferences_, IntlPreferences.FULL);
                    else
                      df = IntlDateFormat.getTimeInstance (IntlPreferences.FULL, locale);
                  }
                  else
                  {
                    // Any other style is a date pattern such as "HH:mm" applied over a MEDIUM
                    // instance, whose own pattern is replaced. The cast throws ClassCastException
                    // if the factory returns an IntlDateFormat that is not an
                    // IntlSimpleDateFormat.
                    if (preferences_ != null)
                      df = IntlDateFormat.getTimeInstance (preferences_, IntlPreferences.MEDIUM);
                    else
                      df = IntlDateFormat.getTimeInstance (IntlPreferences.MEDIUM, locale);
                    ((IntlSimpleDateFormat)df).applyPattern (style);
                  }
                }
              }
            }
          }
          else
            if (preferences_ != null)
              df = IntlDateFormat.getTimeInstance (preferences_);
            else
              df = IntlDateFormat.getTimeInstance (IntlPreferences.MEDIUM, locale);
          format_.setFormat (i, df);
        }
        else
          if (type.equals ("date"))
          {
            if (st.hasMoreTokens ())
            {
              String  style = st.nextToken ();

              if (style.equals ("short"))
              {
                if (preferences_ != null)
                  df = IntlDateFormat.getDateInstance (preferences_, IntlPreferences.SHORT);
                else
                  df = IntlDateFormat.getDateInstance (IntlPreferences.SHORT, locale);
              }
              else
              {
                if (style.equals ("medium"))
                {
                  if (preferences_ != null)
                    df = IntlDateFormat.getDateInstance (preferences_, IntlPreferences.MEDIUM);
                  else
                    df = IntlDateFormat.getDateInstance (IntlPreferences.MEDIUM, locale);
                }
                else
                {
                  if (style.equals ("long"))
                  {
                    if (preferences_ != null)
                      df = IntlDateFormat.getDateInstance (preferences_, IntlPreferences.LONG);
                    else
                      df = IntlDateFormat.getDateInstance (IntlPreferences.LONG, locale);
                  }
                  else
                  {
                    if (style.equals ("full"))
                    {
                      if (preferences_ != null)
                        df = IntlDateFormat.getDateInstance (preferences_, IntlPreferences.FULL);
                      else
                        df = IntlDateFormat.getDateInstance (IntlPreferences.FULL, locale);
                    }
                    else
                    {
                      // Same rule as the custom time style. Here the base instance comes from
                      // getDateInstance(preferences_) with no style, and style then overwrites its
                      // pattern.
                      if (preferences_ != null)
                        df = IntlDateFormat.getDateInstance (preferences_);
                      else
                        df = IntlDateFormat.getDateInstance (IntlPreferences.MEDIUM, locale);
                      ((IntlSimpleDateFormat)df).applyPattern (style);
                    }
                  }
                }
              }
            }
            else
              if (preferences_ != null)
                df = IntlDateFormat.getDateInstance (preferences_);
              else
                df = IntlDateFormat.getDateInstance (IntlPreferences.MEDIUM, locale);
            format_.setFormat (i, df);
          }
          else
            if (type.equals ("number"))
            {
              if (st.hasMoreTokens ())
              {
                String  style = st.nextToken ();

                if (style.equals ("currency"))
                {
                  if (preferences_ != null)
                    nf = IntlNumberFormat.getCurrencyInstance (preferences_);
                  else
                    nf = IntlNumberFormat.getCurrencyInstance (locale);
                }
                else
                {
                  if (style.equals ("percent"))
                  {
                    if (preferences_ != null)
                      nf = IntlNumberFormat.getPercentInstance (preferences_);
                    else
                      nf = IntlNumberFormat.getPercentInstance (locale);
                  }
                  else
                  {
                    // integer allows no fraction digits, so 2.6 formats as "3". Parsing stops at
                    // the decimal separator, so "2.6" parses as 2. These settings come after any
                    // number pattern override from the preferences, so they still hold when one is
                    // present.
                    if (style.equals ("integer"))
                    {
                      if (preferences_ != null)
                        nf = IntlNumberFormat.getNumberInstance (preferences_);
                      else
                        nf = IntlNumberFormat.getNumberInstance (locale);
                      nf.setMaximumFractionDigits (0);
                      ((IntlDecimalFormat)nf).setDecimalSeparatorAlwaysShown (false);
                      nf.setParseIntegerOnly (true);
                    }
                    else
                    {
                      // Any other style is a DecimalFormat pattern. The casts hold because every
                      // IntlNumberFormat factory wraps its result in an IntlDecimalFormat.
                      if (preferences_ != null)
                        nf = IntlNumberFormat.getInstance (preferences_);
                      else
                        nf = IntlNumberFormat.getInstance (locale);
                      ((IntlDecimalFormat)nf).applyPattern (style);
                    }
                  }
                }
              }
              else
                if (preferences_ != null)
                  nf = IntlNumberFormat.getNumberInstance (preferences_);
                else
                  nf = IntlNumberFormat.getNumberInstance (locale);
              format_.setFormat (i, nf);
            }
      } 
    }
  }


  /**
   * Clones the format object.
   */
  public Object clone ()
  {
    // Format.clone is shallow, so format_ is cloned to keep setFormat or applyPattern on the copy
    // from changing the original. preferences_ and locale_ remain shared references.
    IntlMessageFormat other = (IntlMessageFormat)super.clone ();

    other.format_ = (MessageFormat) this.format_.clone ();

    return other;
  }


  /**
   * Indicates whether some other object is "equal to" this one.
   * This is true only if both objects are instances of IntlMessageFormat and
   * the underlying MessageFormat objects are equal.
   * @param obj The reference object with which to compare.
   * @return true if this object is the same as the obj argument; false otherwise.
   */

  public boolean equals (Object obj)
  {
    // Only the wrapped MessageFormat is compared. preferences_ and locale_ are ignored, which
    // keeps equals consistent with hashCode.
    if (this == obj) // quick check
    {
      return true;
    }
    else
      if (!(obj instanceof IntlMessageFormat)) // no match
        return false;
      else
        return format_.equals (((IntlMessageFormat)obj).format_);

  }


  /**
   * Formats the specified object using the specified pattern and appends the resulting StringBuffer
   * to the provided StringBuffer. 
   *
   * @param source The object to use for the formatting.
   * @param result The StringBuffer to append the result to.
   * @param fp The FieldPosition object to update with the new location of the converted object.
   */

  public final StringBuffer format (Object source, StringBuffer result,FieldPosition fp)
  {
    // source is passed through unchanged, and MessageFormat expects an Object[] here.
    return format_.format (source, result, fp);
  }


  /**
   * Formats the specified pattern using the specified arguments and returns the resulting String.
   *
   * @param pattern The message formatting pattern to use.
   * @param args The arguments to use during the formatting.
   * @return The resulting String.
   */

  public static String format (String pattern, Object[] args)
  {
    // This static shortcut uses a plain MessageFormat with the default locale. No preferences and
    // none of the Intl subformats take part.
    return MessageFormat.format (pattern, args);
  }


  /**
   * Formats the specified array of objects using the pattern the object was created with and
   * adds the resulting StringBuffer to the provided StringBuffer.
   *
   * @param arguments The array of objects to use during the formatting.
   * @param result The StringBuffer to append the format result to.
   * @param fp A FieldPosition object to update with the new location of the converted object.
   * @return The StringBuffer containing the formatted results.
   */

  public final StringBuffer format (Object[] arguments, StringBuffer result, FieldPosition fp)
  {
    return format_.format (arguments, result, fp);
  }


  /**
   * Returns an array of Format objects associated with this instance of the MessageFormat object.
   *
   * @return The array of Format objects associated with this instance of the MessageFormat object.
   */

  public Format[] getFormats ()
  {
    return format_.getFormats ();
  }


  /**
   * Returns the Locale object associated with this instance of the MessageFormat object.
   *
   * @return The Locale object.
   */

  public Locale getLocale ()
  {
    // This is the MessageFormat's locale, which only setLocale changes. Preferences given to the
    // constructor do not affect it.
    return format_.getLocale ();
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
   * Parses the specified String and returns an array of Object.
   *
   * @param source The String to parse.
   * @return An array of Object containing resultant objects of parsing.
   * @exception ParseException If the parsing cannot occur.
   */

  public Object[] parse (String source) throws ParseException
  {
    return format_.parse (source);
  }


  /**
   * Parses the specified String at the indicated position and returns an array of Object.  
   *
   * @param source The String to parse.
   * @param status The ParsePosition object used during parsing.
   * @return An array of Object containing resultant objects of parsing.
   */

  public Object[] parse (String source, ParsePosition status)
  {
    return format_.parse (source, status);
  }


  /**
   * Parses the String into a result object at the specified parse position.
   *
   * @param source The String to parse.
   * @param status The ParsePosition object for parsing.
   * @return A parsed result object.
   */

  public Object parseObject (String source, ParsePosition status)
  {
    return format_.parseObject (source, status);
  }


  /**
   * Set a format for a substitution pattern.
   *
   * @param substitutionIndex The index of the substitution pattern.
   * @param f The Format object to use for the substitution pattern.
   */

  public void setFormat (int substitutionIndex, Format f)
  {
    // substitutionIndex is the element's position in the pattern, not its argument number. A later
    // applyPattern replaces this format.
    format_.setFormat (substitutionIndex, f);
  }


  /**
   * Set the array of formats to be used for the specific substitution objects. 
   *
   * @param newFormats An array of Format objects to use for the substitution index. 
   */

  public void setFormats (Format[] newFormats)
  {
    // Formats are matched to elements by their position in the pattern. A later applyPattern
    // replaces them.
    format_.setFormats (newFormats);
  }


  /**
   * Set the default locale to use for formatting.
   *
   * @param locale The Locale object to use for the formatting, or null for no Locale.
   */

  public void setLocale (Locale locale)
  {
    locale_ = locale;

    // This only affects later applyPattern calls, and those still use the preferences' locale when
    // preferences are set.
    format_.setLocale (locale_);
  }


  /**
   * Returns a copy of the pattern.
   * 
   * @return A String containing a copy of the pattern.
   */

  public String toPattern ()
  {
    return format_.toPattern ();
  }

}
