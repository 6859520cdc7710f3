/*
 * Each constructor builds a com.ibm.icu.util.HebrewCalendar into calendar_, so ICU4J does all of
 * the date arithmetic.
 */
package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.HebrewCalendar over ICU4J: calendar_ holds a
 * com.ibm.icu.util.HebrewCalendar.
 */
public class HebrewCalendar extends IBMCalendar
{
   public HebrewCalendar()
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar();
   }

   public HebrewCalendar(int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(year, month, date);
   }

   public HebrewCalendar(int year, int month, int date, int hour, int minute, int second)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(year, month, date, hour, minute, second);
   }

   public HebrewCalendar(TimeZone zone)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(zone.zone_);
   }

   public HebrewCalendar(TimeZone zone, Locale locale)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(zone.zone_, locale);
   }

   public HebrewCalendar(Date date)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(date);
   }

   public HebrewCalendar(Locale locale)
   {
      calendar_ = new com.ibm.icu.util.HebrewCalendar(locale);
   }

   /**
    * Wraps the given calendar without copying it.
    */
   HebrewCalendar(com.ibm.icu.util.HebrewCalendar calendar)
   {
      calendar_ = calendar;
   }
}
