package com.syrerio.intl;

import com.ibm.text.DateFormat;
import com.ibm.text.SimpleDateFormat;
import com.ibm.util.IBMCalendar;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Wraps a com.ibm.text DateFormat held in format_ and forwards formatting and parsing to it. Every
 * static factory ends in getInstance(DateFormat), so each returns an IntlSimpleDateFormat.
 */
public abstract class IntlDateFormat extends Format
{
   private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
    * Must be set before any instance method runs; almost every method dereferences it without a
    * null check.
    */
   protected DateFormat format_ = null;
   /**
    * Stays null until getCalendar or setCalendar fills it, so read it through getCalendar.
    */
   protected IntlCalendar calendar_ = null;
   /**
    * Stays null until getNumberFormat or setNumberFormat fills it.
    */
   protected IntlNumberFormat numberFormat_ = null;

   /////////////////////////////////////////////////////////////////////////
   ///////////           Field Constants
   /////////////////////////////////////////////////////////////////////////

   /**
    * This value is used for specifying a era field in a pattern.
    */

   static public final int ERA_FIELD = 0;

   /**
    * This value is used for specifying a year field in a pattern.
    */

   static public final int YEAR_FIELD = 1;

   /**
    * This value is used for specifying a month field in a pattern.
    */

   static public final int MONTH_FIELD = 2;

   /**
    * This value is used for specifying a date field in a pattern.
    */

   static public final int DATE_FIELD = 3;

   /**
    * This value is used for specifying a hour (1-24) field in a pattern.
    */

   static public final int HOUR_OF_DAY1_FIELD = 4;

   /**
    * This value is used for specifying a hour (0-23)field in a pattern.
    */

   static public final int HOUR_OF_DAY0_FIELD = 5;

   /**
    * This value is used for specifying a minute field in a pattern.
    */

   static public final int MINUTE_FIELD = 6;

   /**
    * This value is used for specifying a second field in a pattern.
    */

   static public final int SECOND_FIELD = 7;

   /**
    * This value is used for specifying a millisecond field in a pattern.
    */

   static public final int MILLISECOND_FIELD = 8;

   /**
    * This value is used for specifying a day of the week field in a pattern.
    */

   static public final int DAY_OF_WEEK_FIELD = 9;

   /**
    * This value is used for specifying a day of the year field in a pattern.
    */

   static public final int DAY_OF_YEAR_FIELD = 10;

   /**
    * This value is used for specifying the day of week in month field
    * in a pattern.
    */

   static public final int DAY_OF_WEEK_IN_MONTH_FIELD = 11;

   /**
    * This value is used for specifying the week in year field in a pattern.
    */

   static public final int WEEK_OF_YEAR_FIELD = 12;

   /**
    * This value is used for specifying the week in month field in a pattern.
    */

   static public final int WEEK_OF_MONTH_FIELD = 13;

   /**
    * This value is used for specifying the a.m. or p.m. field in a pattern.
    */

   static public final int AM_PM_FIELD = 14;

   /**
    * This value is used for specifying the hour (1-12) field in a pattern.
    */

   static public final int HOUR1_FIELD = 15;

   /**
    * This value is used for specifying the hour (0-11) field in a pattern.
    */

   static public final int HOUR0_FIELD = 16;

   /**
    * This value is used for specifying the time zone field in a pattern.
    */

   static public final int TIMEZONE_FIELD = 17;

   /**
    * This value is used for specifying a full pattern style.
    */

   static public final int FULL = DateFormat.FULL;

   /**
    * This value is used for specifying a long pattern style.
    */

   static public final int LONG = DateFormat.LONG;

   /**
    * This value is used for specifying a medium pattern style.
    */

   static public final int MEDIUM = DateFormat.MEDIUM;

   /**
    * This value is used for specifying a short pattern style.
    */

   static public final int SHORT = DateFormat.SHORT;

   /**
    * This value is used for specifying a default pattern style.
    */

   static public final int DEFAULT = DateFormat.DEFAULT;

   protected IntlDateFormat()
   { }

   protected void applyPreferences(IntlPreferences prefs)
   {
      // The calendar is replaced first because setTimeZone applies the zone through getCalendar;
      // in the reverse order the zone would land on the calendar about to be discarded.
      setCalendar(IntlCalendar.getInstance(prefs));
      setTimeZone(IntlTimeZone.getTimeZone(prefs));
   }

   public Object clone()
   {
      IntlDateFormat newFormat = (IntlDateFormat) super.clone();
      // The adaptee is cloned so that pattern or setting changes on the copy leave this instance
      // untouched.
      newFormat.format_ = (DateFormat) format_.clone();
      // The copy wraps its own calendar and number format on first use, not this instance's.
      newFormat.calendar_ = null;
      newFormat.numberFormat_ = null;

      return newFormat;
   }

   public boolean equals(Object obj)
   {
      if (this == obj)
	 return true;
      if (!(obj instanceof IntlDateFormat))
	 return false;

      IntlDateFormat fmt = (IntlDateFormat) obj;
      // Equality depends only on format_, as hashCode does, so the two stay consistent; the
      // calendar and number format wrappers are not compared.
      return format_.equals(fmt.format_);
   }

   /**
    * Accepts whatever the adaptee's format(Object) accepts; being final, subclasses cannot reroute
    * this path.
    */
   public final StringBuffer format(Object obj,
				    StringBuffer toAppendTo,
				    FieldPosition fieldPosition)
   {
      return format_.format(obj, toAppendTo, fieldPosition);
   }

   public final String format(Date date)
   {
      return format_.format(date);
   }

   public StringBuffer format(Date date,
			      StringBuffer toAppendTo,
			      FieldPosition fieldPosition)
   {
      return format_.format(date, toAppendTo, fieldPosition);
   }

   /**
    * Package-private so other classes here can reach the wrapped formatter.
    */
   DateFormat getAdapteeDateFormat()
   {
      return format_;
   }

   public static Locale[] getAvailableLocales()
   {
      return DateFormat.getAvailableLocales();
   }

   public IntlCalendar getCalendar()
   {
      // On first use this wraps the calendar the adaptee already holds.
      if (calendar_ == null)
         calendar_ = IntlCalendar.getInstance(format_.getCalendar());

      return calendar_;
   }

   public static final IntlDateFormat getDateInstance()
   {
      return getInstance(DateFormat.getDateInstance());
   }

   public static final IntlDateFormat getDateInstance(int style)
   {
      return getInstance(DateFormat.getDateInstance(style));
   }

   public static final IntlDateFormat getDateInstance(int style,
					   Locale aLocale)
   {
      return getInstance(DateFormat.getDateInstance(style, aLocale));
   }

   public static final IntlDateFormat getDateInstance(int style,
                                                      Locale aLocale,
                                                      IntlCalendar calendar)
   {
      // A null calendar throws NullPointerException here.
      return getInstance(IBMCalendar.getDateFormat(calendar.getAdapteeCalendar(),
                                                   style, aLocale));
   }

   public static final IntlDateFormat getDateInstance(IntlPreferences prefs)
   {
      // Null preferences fall back to IntlPreferencesImpl.getDefault(); the other preference-based
      // factories do the same.
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      return getDateInstance(prefs, prefs.getDefaultDateStyle());
   }

   /**
    * Builds the formatter from the calendar and cultural-convention locale in prefs, then applies
    * the preference settings and any pattern override. A non-null prefs must be an
    * IntlPreferencesImpl, or the cast below throws ClassCastException.
    */
   public static final IntlDateFormat getDateInstance(IntlPreferences prefs,
                                                      int style)
   {
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      IntlCalendar cal = IntlCalendar.getInstance(prefs);
      Locale locale = prefs.getCulturalConventionLocale();
      DateFormat adaptee = IBMCalendar.getDateFormat(cal.getAdapteeCalendar(),
                                                     style, locale);
      // The cast holds because getInstance(DateFormat) always builds an IntlSimpleDateFormat.
      IntlSimpleDateFormat format = (IntlSimpleDateFormat) getInstance(adaptee);
      format.applyPreferences(prefs);

      String override = ((IntlPreferencesImpl) prefs).getDatePatternOverride(style);
      // The override is applied last, so it replaces the locale's pattern for this style.
      if (override != null)
         format.applyPattern(override);

      return format;
   }

   /**
    * Gets the date/time formatter with the default formatting style
    * for the default locale.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getDateTimeInstance()
   {
      return getInstance(DateFormat.getDateTimeInstance());
   }

   /**
    * Gets the date/time formatter with the given date and time
    * formatting styles for the default locale.
    * @param dateStyle the given date formatting style.
    * @param timeStyle the given time formatting style.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getDateTimeInstance(int dateStyle,
						int timeStyle)
   {
      return getInstance(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
   }

   /**
    * Gets the date/time formatter with the given formatting styles
    * for the given locale.
    * @param dateStyle the given date formatting style.
    * @param timeStyle the given time formatting style.
    * @param aLocale the given locale.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getDateTimeInstance(int dateStyle,
						int timeStyle,
						Locale aLocale)
   {
      return getInstance(DateFormat.getDateTimeInstance(dateStyle, timeStyle,
                                                        aLocale));
   }

   /**
    * Same as the three-argument overload, but the pattern comes from the given calendar's own
    * date-time format.
    */
   public static final IntlDateFormat getDateTimeInstance(int dateStyle,
                                                          int timeStyle,
                                                          Locale aLocale,
                                                          IntlCalendar cal)
   {
      return getInstance(IBMCalendar.getDateTimeFormat(cal.getAdapteeCalendar(),
						       dateStyle, timeStyle, aLocale));
   }

   /**
    * Gets the date/time formatter with the default formatting style
    * for the locale specified in the preferences.
    * @param prefs the given preferences.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getDateTimeInstance(
                                              IntlPreferences prefs)
   {
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      return getDateTimeInstance(prefs,
                                 prefs.getDefaultDateStyle(),
                                 prefs.getDefaultTimeStyle());
   }

   /**
    * Gets the date/time formatter with the given formatting styles
    * for the locale specified in the preferences.
    * @param dateStyle the given date formatting style.
    * @param timeStyle the given time formatting style.
    * @param prefs the given preferences.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getDateTimeInstance(
                                                IntlPreferences prefs,
						int dateStyle,
						int timeStyle)
   {
      // Same steps as getDateInstance(prefs, style), except that the override is looked up for the
      // pair of date and time styles.
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      IntlCalendar cal = IntlCalendar.getInstance(prefs);
      Locale locale = prefs.getCulturalConventionLocale();
      DateFormat adaptee = IBMCalendar.getDateTimeFormat(cal.getAdapteeCalendar(),
                                                         dateStyle, timeStyle, locale);
      IntlSimpleDateFormat format = (IntlSimpleDateFormat) getInstance(adaptee);
      format.applyPreferences(prefs);

      String override =
         ((IntlPreferencesImpl) prefs).getDateTimePatternOverride(dateStyle, timeStyle);
      if (override != null)
         format.applyPattern(override);

      return format;
   }

   /**
    * Gets the default date/time formatter with the default
    * formatting style for the default locale.
    * @return a date/time formatter.
    */

   public static final IntlDateFormat getInstance()
   {
      return getInstance(DateFormat.getInstance());
   }

   /**
    * This method returns a new Intl formatter using the argument ibm
    * formatter.  It is up to the caller to pass a valid ibm formatter.
    */

   static IntlDateFormat getInstance(DateFormat fmt)
   {
      // fmt must be a SimpleDateFormat, or this throws ClassCastException.
      return new IntlSimpleDateFormat((SimpleDateFormat) fmt);
   }

   public static final IntlDateFormat getInstance(
                                              IntlPreferences prefs)
   {
      // Uses SHORT for both date and time, not the default styles held in prefs.
      return getDateTimeInstance(prefs, SHORT, SHORT);
   }

   public IntlNumberFormat getNumberFormat()
   {
      // On first use this wraps the number formatter the adaptee already holds.
      if (numberFormat_ == null)
         numberFormat_ = IntlNumberFormat.getInstance(format_.getNumberFormat());

      return numberFormat_;
   }

   /**
    * Gets the time formatter with the default formatting style
    * for the default locale.
    * @return a time formatter.
    */

   public static final IntlDateFormat getTimeInstance()
   {
      return getInstance(DateFormat.getTimeInstance());
   }

   /**
    * Get the time formatter with the given formatting style
    * for the default locale.
    * @param style the given formatting style.  For example,
    *        SHORT for "h:mm a" in the US locale.
    * @return a time formatter.
    */

   public static final IntlDateFormat getTimeInstance(int style)
   {
      return getInstance(DateFormat.getTimeInstance(style));
   }

   /**
    * Get the time formatter with the given formatting style
    * for the given locale.
    * @param style the given formatting style.  For example,
    *        SHORT for "h:mm a" in the US locale.
    * @param aLocale the given locale.
    * @return a time formatter.
    */

   public static final IntlDateFormat getTimeInstance(int style,
					   Locale aLocale)
   {
      return getInstance(DateFormat.getTimeInstance(style, aLocale));
   }

   public static final IntlDateFormat getTimeInstance(int style,
                                                      Locale aLocale,
                                                      IntlCalendar cal)
   {
      return getInstance(IBMCalendar.getTimeFormat(cal.getAdapteeCalendar(),
                                                   style, aLocale));
   }

   public static final IntlDateFormat getTimeInstance(IntlPreferences prefs)
   {
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      return getTimeInstance(prefs, prefs.getDefaultTimeStyle());
   }

   public static final IntlDateFormat getTimeInstance(IntlPreferences prefs,
                                                      int style)
   {
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      IntlCalendar cal = IntlCalendar.getInstance(prefs);
      Locale locale = prefs.getCulturalConventionLocale();
      DateFormat adaptee = IBMCalendar.getTimeFormat(cal.getAdapteeCalendar(),
                                                     style, locale);
      IntlSimpleDateFormat format = (IntlSimpleDateFormat) getInstance(adaptee);
      format.applyPreferences(prefs);

      String override = ((IntlPreferencesImpl) prefs).getTimePatternOverride(style);
      if (override != null)
         format.applyPattern(override);

      return format;
   }

   /**
    * Allows you to get the time zone for the calendar of this
    * time formatter object.
    */

   public IntlTimeZone getTimeZone()
   {
      // getTimeZone, isLenient, setLenient and setTimeZone all act on the calendar, creating its
      // wrapper on first use.
      return getCalendar().getTimeZone();
   }

   public int hashCode()
   {
      return format_.hashCode();
   }

   public boolean isLenient()
   {
      return getCalendar().isLenient();
   }

   public Date parse(String text)
      throws ParseException
   {
      return format_.parse(text);
   }

   public Date parse(String text, ParsePosition pos)
   {
      return format_.parse(text, pos);
   }

   /**
    * Failure is reported through pos and a null result rather than an exception, following the
    * ParsePosition form of parse.
    */
   public Object parseObject(String text, ParsePosition pos)
   {
      return format_.parse(text, pos);
   }

   public void setCalendar(IntlCalendar newCalendar)
   {
      calendar_ = newCalendar;
      // The wrapper and the adaptee must hold the same calendar, so that getCalendar and
      // formatting agree.
      format_.setCalendar(calendar_.getAdapteeCalendar());
   }

   public void setLenient(boolean lenient)
   {
      getCalendar().setLenient(lenient);
   }

   public void setNumberFormat(IntlNumberFormat newNumberFormat)
   {
      numberFormat_ = newNumberFormat;
      // As with setCalendar, the wrapper and the adaptee must hold the same number formatter.
      format_.setNumberFormat(numberFormat_.getAdapteeNumberFormat());
   }

   /**
    * Allows you to set the time zone for the calendar of this
    * time formatter object.
    */

   public void setTimeZone(IntlTimeZone zone)
   {
      getCalendar().setTimeZone(zone);
   }
}
