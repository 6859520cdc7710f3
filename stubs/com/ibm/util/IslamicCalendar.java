/*
 * Each constructor builds a com.ibm.icu.util.IslamicCalendar into calendar_, and the civil flag is
 * read and set on that calendar, so ICU4J does all of the date arithmetic.
 */
package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.IslamicCalendar over ICU4J: calendar_ holds a
 * com.ibm.icu.util.IslamicCalendar.
 */
public class IslamicCalendar extends IBMCalendar
{
   public IslamicCalendar()
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar();
   }

   public IslamicCalendar(int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(year, month, date);
   }

   public IslamicCalendar(int year, int month, int date, int hour, int minute, int second)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(year, month, date, hour, minute, second);
   }

   public IslamicCalendar(TimeZone zone)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(zone.zone_);
   }

   public IslamicCalendar(TimeZone zone, Locale locale)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(zone.zone_, locale);
   }

   public IslamicCalendar(Date date)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(date);
   }

   public IslamicCalendar(Locale locale)
   {
      calendar_ = new com.ibm.icu.util.IslamicCalendar(locale);
   }

   /**
    * Wraps the given calendar without copying it.
    */
   IslamicCalendar(com.ibm.icu.util.IslamicCalendar calendar)
   {
      calendar_ = calendar;
   }

   public boolean isCivil()
   {
      return ((com.ibm.icu.util.IslamicCalendar) calendar_).isCivil();
   }

   public void setCivil(boolean civil)
   {
      ((com.ibm.icu.util.IslamicCalendar) calendar_).setCivil(civil);
   }
}
