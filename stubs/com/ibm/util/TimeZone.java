package com.ibm.util;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.util.TimeZone over ICU4J: an adapter that holds a
 * com.ibm.icu.util.TimeZone in zone_ and hands every call on to it. Every zone that the factories
 * return is a SimpleTimeZone.
 */
public abstract class TimeZone implements Cloneable
{
   /**
    * The ICU zone that this adapter hands on to; calendars that use this zone share it.
    */
   protected com.ibm.icu.util.TimeZone zone_ = null;

   public static String[] getAvailableIDs()
   {
      return com.ibm.icu.util.TimeZone.getAvailableIDs();
   }

   public static String[] getAvailableIDs(int rawOffset)
   {
      return com.ibm.icu.util.TimeZone.getAvailableIDs(rawOffset);
   }

   /**
    * Returns a copy of the default zone, as a SimpleTimeZone.
    */
   public static TimeZone getDefault()
   {
      return new SimpleTimeZone(SimpleTimeZone.toSimpleTimeZone(com.ibm.icu.util.TimeZone.getDefault()));
   }

   /**
    * Makes the given zone the one that getDefault copies and that calendars and formats created
    * afterwards without a zone use.
    */
   public static void setDefault(TimeZone zone)
   {
      com.ibm.icu.util.TimeZone.setDefault(zone.zone_);
   }

   public static TimeZone getTimeZone(String ID)
   {
      return new SimpleTimeZone(SimpleTimeZone.toSimpleTimeZone(com.ibm.icu.util.TimeZone.getTimeZone(ID)));
   }

   public Object clone()
   {
      try
      {
         TimeZone other = (TimeZone) super.clone();
         other.zone_ = (com.ibm.icu.util.TimeZone) zone_.clone();
         return other;
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError();
      }
   }

   public String getDisplayName()
   {
      return zone_.getDisplayName();
   }

   public String getDisplayName(Locale locale)
   {
      return zone_.getDisplayName(locale);
   }

   /**
    * style is SHORT (0) or LONG (1), the values ICU4J uses too.
    */
   public String getDisplayName(boolean daylight, int style)
   {
      return zone_.getDisplayName(daylight, style);
   }

   public String getDisplayName(boolean daylight, int style, Locale locale)
   {
      return zone_.getDisplayName(daylight, style, locale);
   }

   public String getID()
   {
      return zone_.getID();
   }

   public void setID(String ID)
   {
      zone_.setID(ID);
   }

   public int getOffset(int era, int year, int month, int day, int dayOfWeek, int milliseconds)
   {
      return zone_.getOffset(era, year, month, day, dayOfWeek, milliseconds);
   }

   public int getRawOffset()
   {
      return zone_.getRawOffset();
   }

   public void setRawOffset(int offset)
   {
      zone_.setRawOffset(offset);
   }

   public boolean hasSameRules(TimeZone other)
   {
      return zone_.hasSameRules(other.zone_);
   }

   public boolean inDaylightTime(Date date)
   {
      return zone_.inDaylightTime(date);
   }

   public boolean useDaylightTime()
   {
      return zone_.useDaylightTime();
   }
}
