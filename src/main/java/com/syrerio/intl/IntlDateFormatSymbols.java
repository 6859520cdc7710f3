/*
 * Wraps a com.ibm.text DateFormatSymbols adaptee held in one field and hands each getter and
 * setter straight to it. The package-private constructor and getAdapteeDateFormatSymbols let other
 * classes in the package share that same adaptee without copying it. applyPreferences overwrites
 * the AM/PM strings from an IntlPreferences, clone copies the adaptee, and equals and hashCode
 * come from the adaptee alone.
 */
package com.syrerio.intl;

import com.ibm.text.DateFormatSymbols;

import java.io.Serializable;
import java.util.Locale;

public class IntlDateFormatSymbols implements Serializable, Cloneable
{
   private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
    * The single source of state. Changes made through this wrapper or through a holder of the same
    * adaptee are seen by both.
    */
   private DateFormatSymbols symbols_;

   public IntlDateFormatSymbols()
   {
      symbols_ = new DateFormatSymbols();
   }

   /**
    * Stores the given instance as is, so the caller and this wrapper share it.
    */
   IntlDateFormatSymbols(DateFormatSymbols symbols)
   {
      symbols_ = symbols;
   }

   public IntlDateFormatSymbols(Locale locale)
   {
      symbols_ = new DateFormatSymbols(locale);
   }

   /**
    * Replaces only the AM/PM pair, AM at index 0 and PM at 1. All other symbols keep their locale
    * values, and prefs must not be null.
    */
   protected void applyPreferences(IntlPreferences prefs)
   {
      String[] amPmStrings = new String[] {prefs.getAMString(),
                                           prefs.getPMString()};
      symbols_.setAmPmStrings(amPmStrings);
   }

   public Object clone()
   {
      try
      {
         IntlDateFormatSymbols other =
            (IntlDateFormatSymbols) super.clone();
         // super.clone is shallow. Without this line the copy and the original would share one
         // adaptee, and a setter on the copy would change both.
         other.symbols_ = (DateFormatSymbols) symbols_.clone();

         return other;
      }
      catch (CloneNotSupportedException e)
      {
         // Unreachable, because this class implements Cloneable.
         throw new InternalError();
      }
   }

   public boolean equals(Object obj)
   {
      if (this == obj)
	 return true;
      if (!(obj instanceof IntlDateFormatSymbols))
	 return false;

      // Two wrappers are equal whenever their adaptees are equal, even if they are separate
      // objects.
      return symbols_.equals(((IntlDateFormatSymbols) obj).symbols_);
   }

   DateFormatSymbols getAdapteeDateFormatSymbols()
   {
      return symbols_;
   }

   public String[] getAmPmStrings()
   {
      return symbols_.getAmPmStrings();
   }

   public String[] getEras()
   {
      return symbols_.getEras();
   }

   public String getLocalPatternChars()
   {
      return symbols_.getLocalPatternChars();
   }

   public String[] getMonths()
   {
      return symbols_.getMonths();
   }

   public String[] getShortMonths()
   {
      return symbols_.getShortMonths();
   }

   public String[] getShortWeekdays()
   {
      return symbols_.getShortWeekdays();
   }

   public String[] getWeekdays()
   {
      return symbols_.getWeekdays();
   }

   public String[][] getZoneStrings()
   {
      return symbols_.getZoneStrings();
   }

   public int hashCode()
   {
      return symbols_.hashCode();
   }

   public void setAmPmStrings(String[] value)
   {
      symbols_.setAmPmStrings(value);
   }

   public void setEras(String[] value)
   {
      symbols_.setEras(value);
   }

   public void setLocalPatternChars(String value)
   {
      symbols_.setLocalPatternChars(value);
   }

   public void setMonths(String[] value)
   {
      symbols_.setMonths(value);
   }

   public void setShortMonths(String[] value)
   {
      symbols_.setShortMonths(value);
   }

   public void setShortWeekdays(String[] value)
   {
      symbols_.setShortWeekdays(value);
   }

   public void setWeekdays(String[] value)
   {
      symbols_.setWeekdays(value);
   }

   public void setZoneStrings(String[][] value)
   {
      symbols_.setZoneStrings(value);
   }
}
