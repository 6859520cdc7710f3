package com.ibm.text;

import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the early ICU4J API's com.ibm.text.SimpleDateFormat over ICU4J: format_ holds a
 * com.ibm.icu.text.SimpleDateFormat.
 */
public class SimpleDateFormat extends DateFormat
{
   public SimpleDateFormat()
   {
      format_ = new com.ibm.icu.text.SimpleDateFormat();
   }

   public SimpleDateFormat(String pattern)
   {
      format_ = new com.ibm.icu.text.SimpleDateFormat(pattern);
   }

   public SimpleDateFormat(String pattern, DateFormatSymbols formatData)
   {
      format_ = new com.ibm.icu.text.SimpleDateFormat(pattern, formatData.symbols_);
   }

   public SimpleDateFormat(String pattern, Locale locale)
   {
      format_ = new com.ibm.icu.text.SimpleDateFormat(pattern, locale);
   }

   /**
    * Wraps the given format without copying it; public for com.ibm.util.IBMCalendar.
    */
   public SimpleDateFormat(com.ibm.icu.text.SimpleDateFormat format)
   {
      format_ = format;
   }

   private com.ibm.icu.text.SimpleDateFormat simpleFormat()
   {
      return (com.ibm.icu.text.SimpleDateFormat) format_;
   }

   public void applyPattern(String pattern)
   {
      simpleFormat().applyPattern(pattern);
   }

   public void applyLocalizedPattern(String pattern)
   {
      simpleFormat().applyLocalizedPattern(pattern);
   }

   public String toPattern()
   {
      return simpleFormat().toPattern();
   }

   public String toLocalizedPattern()
   {
      return simpleFormat().toLocalizedPattern();
   }

   public Date get2DigitYearStart()
   {
      return simpleFormat().get2DigitYearStart();
   }

   public void set2DigitYearStart(Date startDate)
   {
      simpleFormat().set2DigitYearStart(startDate);
   }

   public DateFormatSymbols getDateFormatSymbols()
   {
      return new DateFormatSymbols(simpleFormat().getDateFormatSymbols());
   }

   public void setDateFormatSymbols(DateFormatSymbols symbols)
   {
      simpleFormat().setDateFormatSymbols(symbols.symbols_);
   }
}
