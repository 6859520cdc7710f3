package com.ibm.text;

import com.ibm.icu.util.ULocale;
import com.ibm.util.IBMCalendar;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.text.DateFormat over ICU4J: an adapter that holds a
 * com.ibm.icu.text.DateFormat in format_ and hands every call on to it. Every factory returns a
 * SimpleDateFormat.
 */
public abstract class DateFormat implements Cloneable
{
   public static final int FULL = com.ibm.icu.text.DateFormat.FULL;
   public static final int LONG = com.ibm.icu.text.DateFormat.LONG;
   public static final int MEDIUM = com.ibm.icu.text.DateFormat.MEDIUM;
   public static final int SHORT = com.ibm.icu.text.DateFormat.SHORT;
   public static final int DEFAULT = com.ibm.icu.text.DateFormat.DEFAULT;

   protected com.ibm.icu.text.DateFormat format_ = null;

   private static DateFormat getInstance(com.ibm.icu.text.DateFormat format)
   {
      return new SimpleDateFormat((com.ibm.icu.text.SimpleDateFormat) format);
   }

   public static DateFormat getDateInstance()
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateInstance());
   }

   public static DateFormat getDateInstance(int style)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateInstance(style));
   }

   public static DateFormat getDateInstance(int style, Locale locale)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateInstance(style, locale));
   }

   public static DateFormat getTimeInstance()
   {
      return getInstance(com.ibm.icu.text.DateFormat.getTimeInstance());
   }

   public static DateFormat getTimeInstance(int style)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getTimeInstance(style));
   }

   public static DateFormat getTimeInstance(int style, Locale locale)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getTimeInstance(style, locale));
   }

   public static DateFormat getDateTimeInstance()
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateTimeInstance());
   }

   public static DateFormat getDateTimeInstance(int dateStyle, int timeStyle)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateTimeInstance(dateStyle, timeStyle));
   }

   public static DateFormat getDateTimeInstance(int dateStyle, int timeStyle, Locale locale)
   {
      return getInstance(com.ibm.icu.text.DateFormat.getDateTimeInstance(dateStyle, timeStyle,
                                                                         locale));
   }

   public static DateFormat getInstance()
   {
      return getInstance(com.ibm.icu.text.DateFormat.getInstance());
   }

   public static Locale[] getAvailableLocales()
   {
      return com.ibm.icu.text.DateFormat.getAvailableLocales();
   }

   public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition fieldPosition)
   {
      return format_.format(obj, toAppendTo, fieldPosition);
   }

   public String format(Date date)
   {
      return format_.format(date);
   }

   public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
   {
      return format_.format(date, toAppendTo, fieldPosition);
   }

   public Date parse(String text) throws ParseException
   {
      return format_.parse(text);
   }

   public Date parse(String text, ParsePosition pos)
   {
      return format_.parse(text, pos);
   }

   /**
    * Wraps the calendar this format itself uses, in the stand-in of its kind.
    */
   public IBMCalendar getCalendar()
   {
      return IBMCalendar.getInstance(format_.getCalendar());
   }

   public void setCalendar(IBMCalendar calendar)
   {
      format_.setCalendar(calendar.getAdapteeCalendar());
   }

   /**
    * ICU4J's date formats may hold a number format that is no DecimalFormat; it is replaced once
    * by a DecimalFormat of the format's locale, so that the one returned is the one in use.
    */
   public NumberFormat getNumberFormat()
   {
      if (!(format_.getNumberFormat() instanceof com.ibm.icu.text.DecimalFormat))
         format_.setNumberFormat(com.ibm.icu.text.NumberFormat.getInstance(
            format_.getLocale(ULocale.VALID_LOCALE)));
      // Each call builds a new wrapper around the same ICU4J number format, unlike
      // java.text.DateFormat, whose getNumberFormat hands back the one object it holds. Setters on
      // the result still change this date format, but two results are never the same object.
      return new DecimalFormat((com.ibm.icu.text.DecimalFormat) format_.getNumberFormat());
   }

   public void setNumberFormat(NumberFormat numberFormat)
   {
      format_.setNumberFormat(numberFormat.format_);
   }

   public Object clone()
   {
      try
      {
         DateFormat other = (DateFormat) super.clone();
         other.format_ = (com.ibm.icu.text.DateFormat) format_.clone();
         return other;
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError();
      }
   }

   public boolean equals(Object obj)
   {
      return obj instanceof DateFormat && format_.equals(((DateFormat) obj).format_);
   }

   public int hashCode()
   {
      return format_.hashCode();
   }
}
