package com.syrerio.intl;

import com.ibm.text.DecimalFormat;

/**
 * In this class format_ always holds a DecimalFormat, and every cast to DecimalFormat below
 * depends on that.
 */
public class IntlDecimalFormat extends IntlNumberFormat
{
   private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
    * Wrapper for the symbols installed in format_; getDecimalFormatSymbols hands out copies of it.
    */
   private IntlDecimalFormatSymbols symbols = null;

   /**
    * Creates a default decimal format for the default locale.
    */

   public IntlDecimalFormat()
   {
      format_ = new DecimalFormat();
      symbols = new IntlDecimalFormatSymbols(
				       ((DecimalFormat) format_).getDecimalFormatSymbols());
   }

   IntlDecimalFormat(DecimalFormat format)
   {
      symbols = new IntlDecimalFormatSymbols(format.getDecimalFormatSymbols());
      format_ = format;
   }

   /**
    * Creates a decimal format with the given pattern for the
    * default locale.
    * @param pattern a non-localized pattern
    */

   public IntlDecimalFormat(String pattern)
   {
      format_ = new DecimalFormat(pattern);
      symbols = new IntlDecimalFormatSymbols(
				       ((DecimalFormat) format_).getDecimalFormatSymbols());
   }

   /**
    * Creates a decimal format with the given pattern and the
    * given format symbols.
    * @param pattern a non-localized pattern.
    * @param symbols  the format symbols.
    */

   public IntlDecimalFormat(String pattern,
                            IntlDecimalFormatSymbols symbols)
   {
      format_ = new DecimalFormat(pattern, symbols.getAdapteeDecimalFormatSymbols());
      // Stored as passed; a later setDecimalFormatSymbols replaces it with a copy.
      this.symbols = symbols;
   }

   /**
    * Applies the specified pattern as the new localized pattern.
    * @param pattern the new pattern.
    */

   public void applyLocalizedPattern(String pattern)
   {
      ((DecimalFormat) format_).applyLocalizedPattern(pattern);
   }

   /**
    * Applies the specified pattern as the new pattern.
    * @param pattern the new pattern.
    */

   public void applyPattern(String pattern)
   {
      ((DecimalFormat) format_).applyPattern(pattern);
   }

   void applyPreferences(IntlPreferences prefs)
   {
      // The preference values are first written into the held symbols, then reinstalled.
      // Reinstalling passes them to format_ directly instead of relying on format_ sharing the
      // held object.
      symbols.applyPreferences(prefs);
      setDecimalFormatSymbols(symbols);
   }

   /**
    * Creates a copy of this decimal format.
    * @return a clone of this decimal instance.
    */

   public Object clone()
   {
      IntlDecimalFormat other = (IntlDecimalFormat) super.clone();
      // The adaptee is cloned so that pattern and setting changes on the copy do not reach the
      // original.
      other.format_ = (DecimalFormat) format_.clone();
      // The symbols wrapper is copied too, so applying preferences to the copy leaves this one's.
      other.symbols = (IntlDecimalFormatSymbols) symbols.clone();

      return other;
   }

   /**
    * Compares the specified object with this decimal format.
    * @return a boolean indication if they are equal.
    */

   public boolean equals(Object obj)
   {
      if (this == obj)
	 return true;
      if (!(obj instanceof IntlDecimalFormat))
	 return false;

      // Equality depends only on the adaptee and the symbols wrapper is not compared; hashCode
      // follows the same rule.
      return format_.equals(((IntlDecimalFormat) obj).format_);
   }

   /**
    * Returns a copy of the format symbols used by this decimal
    * format.  This is not the internal instance.
    *
    * @return the format symbols.
    */

   public IntlDecimalFormatSymbols getDecimalFormatSymbols()
   {
      // A copy is returned, so changing it has no effect until it is passed to
      // setDecimalFormatSymbols.
      return (IntlDecimalFormatSymbols) symbols.clone();
   }

   /**
    * Returns the grouping size of this decimal format. The grouping
    * size is the number of digits between grouping separators in
    * the integer portion of a number.  For example, in the number
    * "123,456.78", the grouping size is 3.
    * @return the grouping size.
    * @see setGroupingSize
    */

   public int getGroupingSize()
   {
      return ((DecimalFormat) format_).getGroupingSize();
   }

   /**
    * Returns the multiplier for use in percent, permill, etc.
    * @return the multiplier.
    * @see setMultiplier
    */

   public int getMultiplier()
   {
      // A multiplier of 100, as percent patterns use, turns 0.25 into 25 before the suffix is
      // added; 1000 does the same for permill.
      return ((DecimalFormat) format_).getMultiplier();
   }

   /**
    * Returns the negative prefix.
    * @return the negative prefix.
    * @see setNegativePrefix
    */

   public String getNegativePrefix()
   {
      return ((DecimalFormat) format_).getNegativePrefix();
   }

   /**
    * Returns the negative suffix.
    * @return the negative suffix.
    * @see setNegativeSuffix
    */

   public String getNegativeSuffix()
   {
      return ((DecimalFormat) format_).getNegativeSuffix();
   }

   /**
    * Returns the positive prefix.
    * @return the positive prefix.
    * @see setPositivePrefix
    */

   public String getPositivePrefix()
   {
      return ((DecimalFormat) format_).getPositivePrefix();
   }

   /**
    * Returns the positive suffix.
    * @return the positive suffix.
    * @see setPositiveSuffix
    */

   public String getPositiveSuffix()
   {
      return ((DecimalFormat) format_).getPositiveSuffix();
   }

   /**
    * Calculates the hashcode of this decimal format.
    * @return an int representing the hashcode.
    */

   public int hashCode()
   {
      return format_.hashCode();
   }

   /**
    * Returns true if decimal point is always shown even when the number
    * has no decimal part.
    * @return true if decimal point is always shown.
    */

   public boolean isDecimalSeparatorAlwaysShown()
   {
      return ((DecimalFormat) format_).isDecimalSeparatorAlwaysShown();
   }

   /**
    * Sets the decimal format symbols to a copy of the given symbols.
    * @param symbols the new symbols.
    */

   public void setDecimalFormatSymbols(
                       IntlDecimalFormatSymbols symbols)
   {
      // A copy is kept so that later edits to the caller's object do not change this format.
      this.symbols = (IntlDecimalFormatSymbols) symbols.clone();
      ((DecimalFormat) format_).setDecimalFormatSymbols(
					   this.symbols.getAdapteeDecimalFormatSymbols());
   }

   /**
    * Sets the decimal point if always shown.
    * @param value if true decimal point is always shown.
    */

   public void setDecimalSeparatorAlwaysShown(boolean value)
   {
      ((DecimalFormat) format_).setDecimalSeparatorAlwaysShown(value);
   }

   /**
    * Sets the grouping size of this decimal format. The grouping size
    * is the number of digits between grouping separators in the
    * integer portion of a number.  For example, in the number
    * "123,456.78", the grouping size is 3.
    * @param size the new grouping size.
    * @see getGroupingSize
    */

   public void setGroupingSize(int size)
   {
      ((DecimalFormat) format_).setGroupingSize(size);
   }

   /**
    * Sets the multiplier for use in percent, permill, etc.
    * @param multiplier the new multiplier
    * @see getMultiplier
    */

   public void setMultiplier(int multiplier)
   {
      ((DecimalFormat) format_).setMultiplier(multiplier);
   }

   /**
    * Sets the negative prefix.
    * @param prefix the new negative prefix.
    * @see getNegativePrefix
    */

   public void setNegativePrefix(String prefix)
   {
      ((DecimalFormat) format_).setNegativePrefix(prefix);
   }

   /**
    * Sets the negative suffix.
    */

   public void setNegativeSuffix(String suffix)
   {
      ((DecimalFormat) format_).setNegativeSuffix(suffix);
   }

   /**
    * Text placed before non-negative numbers; for example "$" formats 12 as "$12".
    */
   public void setPositivePrefix(String prefix)
   {
      ((DecimalFormat) format_).setPositivePrefix(prefix);
   }

   public void setPositiveSuffix(String suffix)
   {
      ((DecimalFormat) format_).setPositiveSuffix(suffix);
   }

   /**
    * Like toPattern, but written with the characters of the current symbols, such as the locale's
    * decimal separator, instead of the fixed pattern characters.
    */
   public String toLocalizedPattern()
   {
      return ((DecimalFormat) format_).toLocalizedPattern();
   }

   public String toPattern()
   {
      return ((DecimalFormat) format_).toPattern();
   }
}
