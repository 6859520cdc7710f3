/*
 * Each call acts on the ICU4J object in symbols_. The constructor that takes such an object, which
 * SimpleDateFormat.getDateFormatSymbols uses, has no counterpart in the public class.
 */
package com.ibm.text;

import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.text.DateFormatSymbols over ICU4J: an adapter that
 * holds a com.ibm.icu.text.DateFormatSymbols in symbols_.
 */
public class DateFormatSymbols implements Cloneable
{
   com.ibm.icu.text.DateFormatSymbols symbols_;

   public DateFormatSymbols()
   {
      symbols_ = new com.ibm.icu.text.DateFormatSymbols();
   }

   public DateFormatSymbols(Locale locale)
   {
      symbols_ = new com.ibm.icu.text.DateFormatSymbols(locale);
   }

   DateFormatSymbols(com.ibm.icu.text.DateFormatSymbols symbols)
   {
      symbols_ = symbols;
   }

   public String[] getAmPmStrings()
   {
      return symbols_.getAmPmStrings();
   }

   public void setAmPmStrings(String[] value)
   {
      symbols_.setAmPmStrings(value);
   }

   public String[] getEras()
   {
      return symbols_.getEras();
   }

   public void setEras(String[] value)
   {
      symbols_.setEras(value);
   }

   public String getLocalPatternChars()
   {
      return symbols_.getLocalPatternChars();
   }

   public void setLocalPatternChars(String value)
   {
      symbols_.setLocalPatternChars(value);
   }

   public String[] getMonths()
   {
      return symbols_.getMonths();
   }

   public void setMonths(String[] value)
   {
      symbols_.setMonths(value);
   }

   public String[] getShortMonths()
   {
      return symbols_.getShortMonths();
   }

   public void setShortMonths(String[] value)
   {
      symbols_.setShortMonths(value);
   }

   public String[] getShortWeekdays()
   {
      return symbols_.getShortWeekdays();
   }

   public void setShortWeekdays(String[] value)
   {
      symbols_.setShortWeekdays(value);
   }

   public String[] getWeekdays()
   {
      return symbols_.getWeekdays();
   }

   public void setWeekdays(String[] value)
   {
      symbols_.setWeekdays(value);
   }

   public String[][] getZoneStrings()
   {
      return symbols_.getZoneStrings();
   }

   public void setZoneStrings(String[][] value)
   {
      symbols_.setZoneStrings(value);
   }

   public Object clone()
   {
      try
      {
         DateFormatSymbols other = (DateFormatSymbols) super.clone();
         other.symbols_ = (com.ibm.icu.text.DateFormatSymbols) symbols_.clone();
         return other;
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError();
      }
   }

   public boolean equals(Object obj)
   {
      return obj instanceof DateFormatSymbols && symbols_.equals(((DateFormatSymbols) obj).symbols_);
   }

   public int hashCode()
   {
      return symbols_.hashCode();
   }
}
