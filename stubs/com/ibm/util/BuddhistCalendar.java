/*
 * Extends IBMCalendar, unlike the public class, which extends GregorianCalendar, so here it is no
 * GregorianCalendar and has no isLeapYear.
 */
package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.BuddhistCalendar over ICU4J: calendar_ holds a
 * com.ibm.icu.util.BuddhistCalendar.
 */
public class BuddhistCalendar extends IBMCalendar
{
   public BuddhistCalendar()
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar();
   }

   public BuddhistCalendar(int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(year, month, date);
   }

   public BuddhistCalendar(int year, int month, int date, int hour, int minute, int second)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(year, month, date, hour, minute, second);
   }

   public BuddhistCalendar(TimeZone zone)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(zone.zone_);
   }

   public BuddhistCalendar(TimeZone zone, Locale locale)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(zone.zone_, locale);
   }

   public BuddhistCalendar(Date date)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(date);
   }

   public BuddhistCalendar(Locale locale)
   {
      calendar_ = new com.ibm.icu.util.BuddhistCalendar(locale);
   }

   /**
    * Wraps the given calendar without copying it.
    */
   BuddhistCalendar(com.ibm.icu.util.BuddhistCalendar calendar)
   {
      calendar_ = calendar;
   }
}
