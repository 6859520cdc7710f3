/*
 * Unlike in the public library, BuddhistCalendar here does not extend this class, so it inherits
 * none of these members.
 */
package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.GregorianCalendar over ICU4J: calendar_ holds a
 * com.ibm.icu.util.GregorianCalendar.
 */
public class GregorianCalendar extends IBMCalendar
{
   public GregorianCalendar()
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar();
   }

   public GregorianCalendar(int year, int month, int date)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(year, month, date);
   }

   public GregorianCalendar(int year, int month, int date, int hour, int minute)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(year, month, date, hour, minute);
   }

   public GregorianCalendar(int year, int month, int date, int hour, int minute, int second)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(year, month, date, hour, minute, second);
   }

   public GregorianCalendar(TimeZone zone)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(zone.zone_);
   }

   public GregorianCalendar(TimeZone zone, Locale locale)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(zone.zone_, locale);
   }

   public GregorianCalendar(Locale locale)
   {
      calendar_ = new com.ibm.icu.util.GregorianCalendar(locale);
   }

   /**
    * Wraps the given calendar without copying it.
    */
   GregorianCalendar(com.ibm.icu.util.GregorianCalendar calendar)
   {
      calendar_ = calendar;
   }

   public Date getGregorianChange()
   {
      return ((com.ibm.icu.util.GregorianCalendar) calendar_).getGregorianChange();
   }

   public void setGregorianChange(Date date)
   {
      ((com.ibm.icu.util.GregorianCalendar) calendar_).setGregorianChange(date);
   }

   public boolean isLeapYear(int year)
   {
      return ((com.ibm.icu.util.GregorianCalendar) calendar_).isLeapYear(year);
   }
}
