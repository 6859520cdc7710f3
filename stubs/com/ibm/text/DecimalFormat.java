/*
 * Each call goes through decimalFormat(), which casts format_ to the ICU4J DecimalFormat. The
 * constructor from an ICU4J format, which NumberFormat's factories use, is not part of the public
 * class.
 */
package com.ibm.text;

/**
 * Stands in for the early ICU4J API's com.ibm.text.DecimalFormat over ICU4J: format_ holds a
 * com.ibm.icu.text.DecimalFormat.
 */
public class DecimalFormat extends NumberFormat
{
   public DecimalFormat()
   {
      format_ = new com.ibm.icu.text.DecimalFormat();
   }

   public DecimalFormat(String pattern)
   {
      format_ = new com.ibm.icu.text.DecimalFormat(pattern);
   }

   public DecimalFormat(String pattern, DecimalFormatSymbols symbols)
   {
      format_ = new com.ibm.icu.text.DecimalFormat(pattern, symbols.symbols_);
   }

   /**
    * Wraps the given format without copying it.
    */
   DecimalFormat(com.ibm.icu.text.DecimalFormat format)
   {
      format_ = format;
   }

   private com.ibm.icu.text.DecimalFormat decimalFormat()
   {
      return (com.ibm.icu.text.DecimalFormat) format_;
   }

   public void applyPattern(String pattern)
   {
      decimalFormat().applyPattern(pattern);
   }

   public void applyLocalizedPattern(String pattern)
   {
      decimalFormat().applyLocalizedPattern(pattern);
   }

   public String toPattern()
   {
      return decimalFormat().toPattern();
   }

   public String toLocalizedPattern()
   {
      return decimalFormat().toLocalizedPattern();
   }

   public DecimalFormatSymbols getDecimalFormatSymbols()
   {
      return new DecimalFormatSymbols(decimalFormat().getDecimalFormatSymbols());
   }

   public void setDecimalFormatSymbols(DecimalFormatSymbols symbols)
   {
      decimalFormat().setDecimalFormatSymbols(symbols.symbols_);
   }

   public int getGroupingSize()
   {
      return decimalFormat().getGroupingSize();
   }

   public void setGroupingSize(int size)
   {
      decimalFormat().setGroupingSize(size);
   }

   public int getMultiplier()
   {
      return decimalFormat().getMultiplier();
   }

   public void setMultiplier(int multiplier)
   {
      decimalFormat().setMultiplier(multiplier);
   }

   public String getPositivePrefix()
   {
      return decimalFormat().getPositivePrefix();
   }

   public void setPositivePrefix(String prefix)
   {
      decimalFormat().setPositivePrefix(prefix);
   }

   public String getPositiveSuffix()
   {
      return decimalFormat().getPositiveSuffix();
   }

   public void setPositiveSuffix(String suffix)
   {
      decimalFormat().setPositiveSuffix(suffix);
   }

   public String getNegativePrefix()
   {
      return decimalFormat().getNegativePrefix();
   }

   public void setNegativePrefix(String prefix)
   {
      decimalFormat().setNegativePrefix(prefix);
   }

   public String getNegativeSuffix()
   {
      return decimalFormat().getNegativeSuffix();
   }

   public void setNegativeSuffix(String suffix)
   {
      decimalFormat().setNegativeSuffix(suffix);
   }

   public boolean isDecimalSeparatorAlwaysShown()
   {
      return decimalFormat().isDecimalSeparatorAlwaysShown();
   }

   public void setDecimalSeparatorAlwaysShown(boolean value)
   {
      decimalFormat().setDecimalSeparatorAlwaysShown(value);
   }
}
