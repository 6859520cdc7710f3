/*
 * Each constructor builds a com.ibm.icu.util.JapaneseCalendar into calendar_, so ICU4J does all of
 * the date arithmetic.
 */
package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.JapaneseCalendar over ICU4J: calendar_ holds a
 * com.ibm.icu.util.JapaneseCalendar.
 */
public class JapaneseCalendar extends IBMCalendar
{
   /**
    * The era constants copy ICU4J's values, so they match the ERA field of the wrapped calendar.
    */
   public static final int MEIJI = com.ibm.icu.util.JapaneseCalendar.MEIJI;
   public static final int TAISHO = com.ibm.icu.util.JapaneseCalendar.TAISHO;
   public static final int SHOWA = com.ibm.icu.util.JapaneseCalendar.SHOWA;
   public static final int HEISEI = com.ibm.icu.util.JapaneseCalendar.HEISEI;

   public JapaneseCalendar()
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar();
   }

   public JapaneseCalendar(int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(year, month, date);
   }

   public JapaneseCalendar(int era, int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(era, year, month, date);
   }

   public JapaneseCalendar(int year, int month, int date, int hour, int minute, int second)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(year, month, date, hour, minute, second);
   }

   public JapaneseCalendar(TimeZone zone)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(zone.zone_);
   }

   public JapaneseCalendar(TimeZone zone, Locale locale)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(zone.zone_, locale);
   }

   public JapaneseCalendar(Date date)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(date);
   }

   public JapaneseCalendar(Locale locale)
   {
      calendar_ = new com.ibm.icu.util.JapaneseCalendar(locale);
   }

   /**
    * Wraps the given calendar without copying it.
    */
   JapaneseCalendar(com.ibm.icu.util.JapaneseCalendar calendar)
   {
      calendar_ = calendar;
   }
}
