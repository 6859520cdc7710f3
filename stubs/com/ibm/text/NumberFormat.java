package com.ibm.text;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.text.NumberFormat over ICU4J: an adapter that holds
 * a com.ibm.icu.text.NumberFormat in format_ and hands every call on to it. Every factory returns
 * a DecimalFormat.
 */
public abstract class NumberFormat implements Cloneable
{
   /**
    * Holds all of this format's settings. DecimalFormat's wrapping constructor stores an ICU4J
    * format without copying it, so formats made that way share every setting with any other holder
    * of that object, unlike formats of the public class.
    */
   protected com.ibm.icu.text.NumberFormat format_ = null;

   private static NumberFormat getInstance(com.ibm.icu.text.NumberFormat format)
   {
      return new DecimalFormat((com.ibm.icu.text.DecimalFormat) format);
   }

   public static Locale[] getAvailableLocales()
   {
      return com.ibm.icu.text.NumberFormat.getAvailableLocales();
   }

   public static NumberFormat getInstance()
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getInstance());
   }

   public static NumberFormat getInstance(Locale locale)
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getInstance(locale));
   }

   public static NumberFormat getNumberInstance()
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getNumberInstance());
   }

   public static NumberFormat getNumberInstance(Locale locale)
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getNumberInstance(locale));
   }

   public static NumberFormat getCurrencyInstance()
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getCurrencyInstance());
   }

   public static NumberFormat getCurrencyInstance(Locale locale)
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getCurrencyInstance(locale));
   }

   public static NumberFormat getPercentInstance()
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getPercentInstance());
   }

   public static NumberFormat getPercentInstance(Locale locale)
   {
      return getInstance(com.ibm.icu.text.NumberFormat.getPercentInstance(locale));
   }

   public String format(double number)
   {
      return format_.format(number);
   }

   public String format(long number)
   {
      return format_.format(number);
   }

   public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition)
   {
      return format_.format(number, result, fieldPosition);
   }

   public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition)
   {
      return format_.format(number, result, fieldPosition);
   }

   public StringBuffer format(Object number, StringBuffer result, FieldPosition fieldPosition)
   {
      return format_.format(number, result, fieldPosition);
   }

   public Number parse(String text) throws ParseException
   {
      return format_.parse(text);
   }

   public Number parse(String text, ParsePosition pos)
   {
      return format_.parse(text, pos);
   }

   public Object parseObject(String text, ParsePosition pos)
   {
      return format_.parseObject(text, pos);
   }

   public int getMaximumFractionDigits()
   {
      return format_.getMaximumFractionDigits();
   }

   public void setMaximumFractionDigits(int newValue)
   {
      format_.setMaximumFractionDigits(newValue);
   }

   public int getMaximumIntegerDigits()
   {
      return format_.getMaximumIntegerDigits();
   }

   public void setMaximumIntegerDigits(int newValue)
   {
      format_.setMaximumIntegerDigits(newValue);
   }

   public int getMinimumFractionDigits()
   {
      return format_.getMinimumFractionDigits();
   }

   public void setMinimumFractionDigits(int newValue)
   {
      format_.setMinimumFractionDigits(newValue);
   }

   public int getMinimumIntegerDigits()
   {
      return format_.getMinimumIntegerDigits();
   }

   public void setMinimumIntegerDigits(int newValue)
   {
      format_.setMinimumIntegerDigits(newValue);
   }

   public boolean isGroupingUsed()
   {
      return format_.isGroupingUsed();
   }

   public void setGroupingUsed(boolean newValue)
   {
      format_.setGroupingUsed(newValue);
   }

   public boolean isParseIntegerOnly()
   {
      return format_.isParseIntegerOnly();
   }

   public void setParseIntegerOnly(boolean newValue)
   {
      format_.setParseIntegerOnly(newValue);
   }

   public Object clone()
   {
      try
      {
         NumberFormat other = (NumberFormat) super.clone();
         other.format_ = (com.ibm.icu.text.NumberFormat) format_.clone();
         return other;
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError();
      }
   }

   public boolean equals(Object obj)
   {
      return obj instanceof NumberFormat && format_.equals(((NumberFormat) obj).format_);
   }

   public int hashCode()
   {
      return format_.hashCode();
   }
}
