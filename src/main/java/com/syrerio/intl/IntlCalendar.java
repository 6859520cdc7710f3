package com.syrerio.intl;

import com.ibm.util.BuddhistCalendar;
import com.ibm.util.GregorianCalendar;
import com.ibm.util.HebrewCalendar;
import com.ibm.util.IBMCalendar;
import com.ibm.util.IslamicCalendar;
import com.ibm.util.JapaneseCalendar;

import java.util.Date;
import java.util.Locale;

/**
 * The abstract base of the five calendars. Wraps a com.ibm.util IBMCalendar held in calendar_,
 * which every subclass constructor fills, and forwards to it.
 */
public abstract class IntlCalendar
{
   private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   protected IBMCalendar calendar_ = null;

   /**
    * Package-private so other classes here can reach the wrapped calendar.
    */
   IBMCalendar getAdapteeCalendar()
   {
      return calendar_;
   }

   /**
    * Wraps the given calendar without copying it, in the Intl class of its kind.
    */
   static IntlCalendar getInstance(IBMCalendar calendar)
   {
      if (calendar instanceof BuddhistCalendar)
         return new IntlBuddhistCalendar((BuddhistCalendar) calendar);
      if (calendar instanceof JapaneseCalendar)
         return new IntlJapaneseCalendar((JapaneseCalendar) calendar);
      if (calendar instanceof HebrewCalendar)
         return new IntlHebrewCalendar((HebrewCalendar) calendar);
      if (calendar instanceof IslamicCalendar)
         return new IntlIslamicCalendar((IslamicCalendar) calendar);

      return new IntlGregorianCalendar((GregorianCalendar) calendar);
   }

   /**
    * Builds the calendar of the preferences' calendar type, in their time zone and cultural
    * convention locale. Null preferences fall back to IntlPreferencesImpl.getDefault().
    */
   public static IntlCalendar getInstance(IntlPreferences prefs)
   {
      if (prefs == null)
      {
         prefs = IntlPreferencesImpl.getDefault();
      }

      return getInstance(IntlTimeZone.getTimeZone(prefs),
                         prefs.getCulturalConventionLocale(),
                         prefs.getCalendarType());
   }

   /**
    * calendarType takes the IntlPreferences calendar constants; -1 ("not overridden") and any
    * other value give a Gregorian calendar.
    */
   static IntlCalendar getInstance(IntlTimeZone zone, Locale locale, int calendarType)
   {
      switch (calendarType)
      {
         case IntlPreferences.BUDDHIST_CALENDAR:
            return new IntlBuddhistCalendar(zone, locale);

         case IntlPreferences.JAPANESE_CALENDAR:
            return new IntlJapaneseCalendar(zone, locale);

         case IntlPreferences.HEBREW_CALENDAR:
            return new IntlHebrewCalendar(zone, locale);

         case IntlPreferences.ISLAMIC_CALENDAR:
            return new IntlIslamicCalendar(zone, locale);

         default:
            return new IntlGregorianCalendar(zone, locale);
      }
   }

   /**
    * Wraps the zone this calendar uses, so changes made through it reach the calendar.
    */
   public IntlTimeZone getTimeZone()
   {
      return IntlTimeZone.getTimeZone(calendar_.getTimeZone());
   }

   public void setTimeZone(IntlTimeZone zone)
   {
      calendar_.setTimeZone(zone.getAdapteeTimeZone());
   }

   public boolean isLenient()
   {
      return calendar_.isLenient();
   }

   public void setLenient(boolean lenient)
   {
      calendar_.setLenient(lenient);
   }

   /**
    * Returns the instant this calendar is set to.
    */
   public Date getTime()
   {
      return calendar_.getTime();
   }
}
