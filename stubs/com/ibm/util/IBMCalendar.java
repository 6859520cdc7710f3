package com.ibm.util;

import com.ibm.text.SimpleDateFormat;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.IBMCalendar over ICU4J: the abstract root of
 * the five calendars, an adapter that holds a com.ibm.icu.util.Calendar in calendar_.
 */
public abstract class IBMCalendar
{
   /**
    * The ICU calendar of this calendar's kind; formats made from this calendar use it as it is.
    */
   protected com.ibm.icu.util.Calendar calendar_ = null;

   /**
    * Wraps the given ICU calendar, without copying it, in the stand-in of its kind. Japanese and
    * Buddhist extend Gregorian in ICU4J, so they are tested first.
    */
   public static IBMCalendar getInstance(com.ibm.icu.util.Calendar calendar)
   {
      if (calendar instanceof com.ibm.icu.util.JapaneseCalendar)
         return new JapaneseCalendar((com.ibm.icu.util.JapaneseCalendar) calendar);
      if (calendar instanceof com.ibm.icu.util.BuddhistCalendar)
         return new BuddhistCalendar((com.ibm.icu.util.BuddhistCalendar) calendar);
      if (calendar instanceof com.ibm.icu.util.HebrewCalendar)
         return new HebrewCalendar((com.ibm.icu.util.HebrewCalendar) calendar);
      if (calendar instanceof com.ibm.icu.util.IslamicCalendar)
         return new IslamicCalendar((com.ibm.icu.util.IslamicCalendar) calendar);
      return new GregorianCalendar((com.ibm.icu.util.GregorianCalendar) calendar);
   }

   /**
    * A date format in the calendar's own system that formats with this very calendar.
    */
   public static SimpleDateFormat getDateFormat(IBMCalendar cal, int style, Locale locale)
   {
      return new SimpleDateFormat((com.ibm.icu.text.SimpleDateFormat)
         com.ibm.icu.text.DateFormat.getDateInstance(cal.calendar_, style, locale));
   }

   public static SimpleDateFormat getTimeFormat(IBMCalendar cal, int style, Locale locale)
   {
      return new SimpleDateFormat((com.ibm.icu.text.SimpleDateFormat)
         com.ibm.icu.text.DateFormat.getTimeInstance(cal.calendar_, style, locale));
   }

   public static SimpleDateFormat getDateTimeFormat(IBMCalendar cal, int dateStyle, int timeStyle,
                                                    Locale locale)
   {
      return new SimpleDateFormat((com.ibm.icu.text.SimpleDateFormat)
         com.ibm.icu.text.DateFormat.getDateTimeInstance(cal.calendar_, dateStyle, timeStyle,
                                                         locale));
   }

   /**
    * The live ICU calendar, for the formats that take this calendar.
    */
   public com.ibm.icu.util.Calendar getAdapteeCalendar()
   {
      return calendar_;
   }

   /**
    * Wraps the zone this calendar uses. A zone that is no SimpleTimeZone is converted once and the
    * result is set into the calendar, so the returned zone is still the one it uses.
    */
   public TimeZone getTimeZone()
   {
      com.ibm.icu.util.TimeZone zone = calendar_.getTimeZone();
      com.ibm.icu.util.SimpleTimeZone simpleZone = SimpleTimeZone.toSimpleTimeZone(zone);
      if (simpleZone != zone)
         calendar_.setTimeZone(simpleZone);
      return new SimpleTimeZone(simpleZone);
   }

   public void setTimeZone(TimeZone zone)
   {
      calendar_.setTimeZone(zone.zone_);
   }

   public boolean isLenient()
   {
      return calendar_.isLenient();
   }

   public void setLenient(boolean lenient)
   {
      calendar_.setLenient(lenient);
   }

   public Date getTime()
   {
      return calendar_.getTime();
   }
}
