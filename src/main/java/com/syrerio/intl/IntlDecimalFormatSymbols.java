/*
 * Holds every character and string a decimal formatter uses for separators, signs, digits and
 * special values, by keeping one library DecimalFormatSymbols in symbols_ and forwarding each
 * getter and setter straight to it. The package-private constructor and
 * getAdapteeDecimalFormatSymbols pass that same adaptee object in and out without copying, so
 * package code can hand it to the library while changes through either reference show in both.
 * applyPreferences overwrites a fixed subset of the symbols from an IntlPreferences object. clone
 * copies the adaptee so the copy can be edited on its own, and equals and hashCode both defer to
 * the adaptee, which keeps them consistent.
 */
package com.syrerio.intl;

import com.ibm.text.DecimalFormatSymbols;

import java.io.Serializable;
import java.util.Locale;

//===========================================================================
//  This is a class defining all symbols used in formatting numeric objects
//  that wraps com.ibm.text.DecimalFormatSymbols.
//===========================================================================
//===========================================================================
//  Class definition
//===========================================================================
public final class IntlDecimalFormatSymbols implements Cloneable, Serializable
{
    //=======================================================================
    //  Fields.
    //=======================================================================
    protected DecimalFormatSymbols symbols_ = null;
    //=======================================================================
    //  Constructors.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Constructor - default.
    //-----------------------------------------------------------------------
    public IntlDecimalFormatSymbols()
    {
        // The library's no-argument constructor chooses the starting locale, so the initial
        // symbols are whatever it picks by default.
        symbols_ = new DecimalFormatSymbols();
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    IntlDecimalFormatSymbols(DecimalFormatSymbols symbols)
    {
        // Stores the caller's object itself, not a copy, so this wrapper and the caller share one
        // mutable symbol set; a null argument is accepted here but makes later getters, setters,
        // clone and hashCode throw NullPointerException.
        symbols_ = symbols;
    }
    //-----------------------------------------------------------------------
    //  Constructor - with locale.
    //-----------------------------------------------------------------------
    public IntlDecimalFormatSymbols(Locale locale)
    {
        // The locale only chooses the starting values; each symbol can still be overridden
        // afterwards by applyPreferences or the individual setters.
        symbols_ = new DecimalFormatSymbols(locale);
    }
    //=======================================================================
    //  Package methods.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Update the specified symbols from the preferences.
    //-----------------------------------------------------------------------
    void applyPreferences( IntlPreferences preferences )
    {
        // Copies eight symbols from the preferences, each through its own setter with no
        // dependency between them; the digit, infinity, NaN, pattern separator and per-mill
        // symbols keep their current values. The change is also seen by anyone holding the object
        // from getAdapteeDecimalFormatSymbols or passed to the package constructor.
        symbols_.setCurrencySymbol( preferences.getCurrencySymbol() );
        // The plain decimal separator is set apart from the monetary one below, so currency
        // amounts and ordinary numbers may end up with different characters.
        symbols_.setDecimalSeparator( preferences.getDecimalSeparator() );
        symbols_.setGroupingSeparator( preferences.getGroupingSeparator() );
        symbols_.setInternationalCurrencySymbol( preferences.getInternationalCurrencySymbol() );
        symbols_.setMinusSign( preferences.getMinusSign() );
        symbols_.setMonetaryDecimalSeparator( preferences.getMonetaryDecimalSeparator() );
        symbols_.setPercent( preferences.getPercent() );
        // The zero digit anchors the output digits: the formatter writes digit n as this character
        // plus n, so setting another script's zero switches every printed digit to that script.
        symbols_.setZeroDigit( preferences.getZeroDigit() );
    }
    //=======================================================================
    //  Public methods.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Standard method - clone.
    //-----------------------------------------------------------------------
    public Object clone()
    {
        // The class implements Cloneable, so super.clone cannot actually throw here; the catch
        // exists only to satisfy the checked exception.
        try
        {
		    // Object.clone makes a shallow field copy, so at this point other.symbols_ still
		    // refers to this instance's adaptee.
		    IntlDecimalFormatSymbols other = (IntlDecimalFormatSymbols)super.clone();
            
            // Replaces the shared reference with the adaptee's own clone; without this step a
            // setter called on the copy would also change the original.
            other.symbols_ = (DecimalFormatSymbols)this.symbols_.clone();
            
            return other;
        }
		catch ( CloneNotSupportedException e )
        {
            // should never happen
            throw new InternalError();
        }
    }
    //-----------------------------------------------------------------------
    //  Standard method - equals.
    //-----------------------------------------------------------------------
    public boolean equals(Object o)
    {
        // The identity check returns before symbols_ is dereferenced, so comparing an object with
        // itself always succeeds.
        if ( this == o )
        {
            return true;
        }
        
        // instanceof is false for null, so equals(null) returns false without touching the
        // adaptee.
        if ( !(o instanceof IntlDecimalFormatSymbols) )
        {
            return false;
        }
        
        IntlDecimalFormatSymbols other = (IntlDecimalFormatSymbols)o;
        
        // Two wrappers are equal when their adaptees are equal under the library's comparison, so
        // separate wrappers around matching symbol sets compare equal.
        return ( symbols_.equals( other.symbols_ ) );
    }
    //-----------------------------------------------------------------------
    //  Get the adaptee symbols.
    //-----------------------------------------------------------------------
    DecimalFormatSymbols getAdapteeDecimalFormatSymbols( )
    {
        // Returns the live adaptee, not a copy: setters called on the returned object change this
        // wrapper's symbols as well.
        return ( symbols_ );
    }
    //-----------------------------------------------------------------------
    //  Method getCurrencySymbol.
    //-----------------------------------------------------------------------
    public String getCurrencySymbol()
    {
        // The local currency sign, kept separately from the international form returned by
        // getInternationalCurrencySymbol.
        return ( symbols_.getCurrencySymbol() );
    }
    //-----------------------------------------------------------------------
    //  Method getDecimalSeparator.
    //-----------------------------------------------------------------------
    public char getDecimalSeparator()
    {
        return ( symbols_.getDecimalSeparator() );
    }
    //-----------------------------------------------------------------------
    //  Method getDigit.
    //-----------------------------------------------------------------------
    public char getDigit()
    {
        // The digit character is the pattern placeholder for an optional digit, which is distinct
        // from the zero digit that appears in output.
        return ( symbols_.getDigit() );
    }
    //-----------------------------------------------------------------------
    //  Method getGroupingSeparator.
    //-----------------------------------------------------------------------
    public char getGroupingSeparator()
    {
        // Written between digit groups; where groups break is set by the formatter's pattern, not
        // by this object.
        return ( symbols_.getGroupingSeparator() );
    }
    //-----------------------------------------------------------------------
    //  Method getInfinity.
    //-----------------------------------------------------------------------
    public String getInfinity()
    {
        // String written in place of digits when the value being formatted is an infinite double.
        return ( symbols_.getInfinity() );
    }
    //-----------------------------------------------------------------------
    //  Method getInternationalCurrencySymbol.
    //-----------------------------------------------------------------------
    public String getInternationalCurrencySymbol()
    {
        // The international form of the currency sign, stored and set independently of the local
        // one.
        return ( symbols_.getInternationalCurrencySymbol() );
    }
    //-----------------------------------------------------------------------
    //  Method getMinusSign.
    //-----------------------------------------------------------------------
    public char getMinusSign()
    {
        return ( symbols_.getMinusSign() );
    }
    //-----------------------------------------------------------------------
    //  Method getMonetaryDecimalSeparator.
    //-----------------------------------------------------------------------
    public char getMonetaryDecimalSeparator()
    {
        // Used in place of the decimal separator when the formatter's pattern produces currency
        // output.
        return ( symbols_.getMonetaryDecimalSeparator() );
    }
    //-----------------------------------------------------------------------
    //  Method getNaN.
    //-----------------------------------------------------------------------
    public String getNaN()
    {
        // String written when the value being formatted is a NaN double.
        return ( symbols_.getNaN() );
    }
    //-----------------------------------------------------------------------
    //  Method getPatternSeparator.
    //-----------------------------------------------------------------------
    public char getPatternSeparator()
    {
        // The pattern separator splits a pattern into a positive and a negative subpattern, one on
        // each side of this character.
        return ( symbols_.getPatternSeparator() );
    }
    //-----------------------------------------------------------------------
    //  Method getPerMill.
    //-----------------------------------------------------------------------
    public char getPerMill()
    {
        // A per-mill sign in a pattern multiplies the value by 1000, so 0.025 is shown as 25
        // followed by this character.
        return ( symbols_.getPerMill() );
    }
    //-----------------------------------------------------------------------
    //  Method getPercent.
    //-----------------------------------------------------------------------
    public char getPercent()
    {
        // A percent sign in a pattern multiplies the value by 100, so 0.25 is shown as 25 followed
        // by this character.
        return ( symbols_.getPercent() );
    }
    //-----------------------------------------------------------------------
    //  Method getZeroDigit.
    //-----------------------------------------------------------------------
    public char getZeroDigit()
    {
        return ( symbols_.getZeroDigit() );
    }
    //-----------------------------------------------------------------------
    //  Standard method - hashCode.
    //-----------------------------------------------------------------------
    public int hashCode()
    {
        // Delegates to the adaptee so that any two wrappers equal under equals also share a hash
        // code.
        return ( symbols_.hashCode() );
    }
    //-----------------------------------------------------------------------
    //  Method setCurrencySymbol.
    //-----------------------------------------------------------------------
    public void setCurrencySymbol(String currency)
    {
        symbols_.setCurrencySymbol(currency);
    }
    //-----------------------------------------------------------------------
    //  Method setDecimalSeparator.
    //-----------------------------------------------------------------------
    public void setDecimalSeparator(char sep)
    {
        // This leaves the monetary decimal separator unchanged; call setMonetaryDecimalSeparator
        // as well if currency output must use the same character.
        symbols_.setDecimalSeparator(sep);
    }
    //-----------------------------------------------------------------------
    //  Method setDigit.
    //-----------------------------------------------------------------------
    public void setDigit(char dig)
    {
        // Patterns applied after this change must use the new placeholder character for optional
        // digits, or they are read differently.
        symbols_.setDigit(dig);
    }
    //-----------------------------------------------------------------------
    //  Method setGroupingSeparator.
    //-----------------------------------------------------------------------
    public void setGroupingSeparator(char sep)
    {
        symbols_.setGroupingSeparator(sep);
    }
    //-----------------------------------------------------------------------
    //  Method setInfinity.
    //-----------------------------------------------------------------------
    public void setInfinity(String inf)
    {
        symbols_.setInfinity(inf);
    }
    //-----------------------------------------------------------------------
    //  Method setInternationalCurrencySymbol.
    //-----------------------------------------------------------------------
    public void setInternationalCurrencySymbol(String currency)
    {
        symbols_.setInternationalCurrencySymbol(currency);
    }
    //-----------------------------------------------------------------------
    //  Method setMinusSign.
    //-----------------------------------------------------------------------
    public void setMinusSign(char minus)
    {
        symbols_.setMinusSign(minus);
    }
    //-----------------------------------------------------------------------
    //  Method setMonetaryDecimalSeparator.
    //-----------------------------------------------------------------------
    public void setMonetaryDecimalSeparator(char sep)
    {
        symbols_.setMonetaryDecimalSeparator(sep);
    }
    //-----------------------------------------------------------------------
    //  Method setNaN.
    //-----------------------------------------------------------------------
    public void setNaN(String nan)
    {
        symbols_.setNaN(nan);
    }
    //-----------------------------------------------------------------------
    //  Method setPatternSeparator.
    //-----------------------------------------------------------------------
    public void setPatternSeparator(char sep)
    {
        // Patterns applied after this change must split their positive and negative halves with
        // the new character.
        symbols_.setPatternSeparator(sep);
    }
    //-----------------------------------------------------------------------
    //  Method setPerMill.
    //-----------------------------------------------------------------------
    public void setPerMill(char per)
    {
        symbols_.setPerMill(per);
    }
    //-----------------------------------------------------------------------
    //  Method setPercent.
    //-----------------------------------------------------------------------
    public void setPercent(char per)
    {
        symbols_.setPercent(per);
    }
    //-----------------------------------------------------------------------
    //  Method setZeroDigit.
    //-----------------------------------------------------------------------
    public void setZeroDigit(char zero)
    {
        // Shifts every output digit along with the new zero, because each digit is produced as an
        // offset from it.
        symbols_.setZeroDigit(zero);
    }
}
