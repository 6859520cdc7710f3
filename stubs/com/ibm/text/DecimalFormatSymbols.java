package com.ibm.text;

import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.text.DecimalFormatSymbols over ICU4J: an adapter
 * that holds a com.ibm.icu.text.DecimalFormatSymbols in symbols_.
 */
public class DecimalFormatSymbols implements Cloneable
{
   com.ibm.icu.text.DecimalFormatSymbols symbols_;

   public DecimalFormatSymbols()
   {
      symbols_ = new com.ibm.icu.text.DecimalFormatSymbols();
   }

   public DecimalFormatSymbols(Locale locale)
   {
      symbols_ = new com.ibm.icu.text.DecimalFormatSymbols(locale);
   }

   DecimalFormatSymbols(com.ibm.icu.text.DecimalFormatSymbols symbols)
   {
      symbols_ = symbols;
   }

   public String getCurrencySymbol()
   {
      return symbols_.getCurrencySymbol();
   }

   public void setCurrencySymbol(String value)
   {
      symbols_.setCurrencySymbol(value);
   }

   public char getDecimalSeparator()
   {
      return symbols_.getDecimalSeparator();
   }

   public void setDecimalSeparator(char value)
   {
      symbols_.setDecimalSeparator(value);
   }

   public char getDigit()
   {
      return symbols_.getDigit();
   }

   public void setDigit(char value)
   {
      symbols_.setDigit(value);
   }

   public char getGroupingSeparator()
   {
      return symbols_.getGroupingSeparator();
   }

   /**
    * The old API has one grouping separator for plain and currency formats, so both of ICU4J's
    * are set.
    */
   public void setGroupingSeparator(char value)
   {
      symbols_.setGroupingSeparator(value);
      // ICU4J's setGroupingSeparator alone leaves the monetary grouping separator as it was.
      // Setting both here keeps currency output in step with the one value getGroupingSeparator
      // reports.
      symbols_.setMonetaryGroupingSeparator(value);
   }

   public String getInfinity()
   {
      return symbols_.getInfinity();
   }

   public void setInfinity(String value)
   {
      symbols_.setInfinity(value);
   }

   public String getInternationalCurrencySymbol()
   {
      return symbols_.getInternationalCurrencySymbol();
   }

   public void setInternationalCurrencySymbol(String value)
   {
      symbols_.setInternationalCurrencySymbol(value);
   }

   public char getMinusSign()
   {
      return symbols_.getMinusSign();
   }

   public void setMinusSign(char value)
   {
      symbols_.setMinusSign(value);
   }

   public char getMonetaryDecimalSeparator()
   {
      return symbols_.getMonetaryDecimalSeparator();
   }

   public void setMonetaryDecimalSeparator(char value)
   {
      symbols_.setMonetaryDecimalSeparator(value);
   }

   public String getNaN()
   {
      return symbols_.getNaN();
   }

   public void setNaN(String value)
   {
      symbols_.setNaN(value);
   }

   public char getPatternSeparator()
   {
      return symbols_.getPatternSeparator();
   }

   public void setPatternSeparator(char value)
   {
      symbols_.setPatternSeparator(value);
   }

   public char getPerMill()
   {
      return symbols_.getPerMill();
   }

   public void setPerMill(char value)
   {
      symbols_.setPerMill(value);
   }

   public char getPercent()
   {
      return symbols_.getPercent();
   }

   public void setPercent(char value)
   {
      symbols_.setPercent(value);
   }

   public char getZeroDigit()
   {
      return symbols_.getZeroDigit();
   }

   public void setZeroDigit(char value)
   {
      symbols_.setZeroDigit(value);
   }

   public Object clone()
   {
      try
      {
         DecimalFormatSymbols other = (DecimalFormatSymbols) super.clone();
         other.symbols_ = (com.ibm.icu.text.DecimalFormatSymbols) symbols_.clone();
         return other;
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError();
      }
   }

   public boolean equals(Object obj)
   {
      return obj instanceof DecimalFormatSymbols
         && symbols_.equals(((DecimalFormatSymbols) obj).symbols_);
   }

   public int hashCode()
   {
      return symbols_.hashCode();
   }
}
