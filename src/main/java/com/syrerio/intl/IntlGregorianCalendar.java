/*
 * Gives a Gregorian calendar by storing a library GregorianCalendar in the calendar_ field
 * inherited from IntlCalendar, creating it through the library constructor that takes the same
 * arguments. The time-zone constructors unwrap an IntlTimeZone with getAdapteeTimeZone, so the
 * library receives the underlying zone object rather than the wrapper. The public methods downcast
 * calendar_ to GregorianCalendar and depend on it still holding the object one of these
 * constructors assigned. Gregorian-specific questions such as the Julian-to-Gregorian switch date
 * and leap years are answered by that library object.
 */
package com.syrerio.intl;

import com.ibm.util.GregorianCalendar;

import java.util.Date;
import java.util.Locale;

//===========================================================================
//  This class provides the definition of Gregorian calendar.
//===========================================================================
public class IntlGregorianCalendar extends IntlCalendar
{
    //=======================================================================
    //  Attributes.
    //=======================================================================
    public static final int  BC = 0;
    /**
     * BC and AD are era values: 0 for years before the common era and 1 for years within it.
     */
    public static final int  AD = 1;
    //=======================================================================
    //  Constructors.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Constructor - default.
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar()
    {
        // The library constructor starts from the current time in its default zone and locale.
        calendar_ = new GregorianCalendar();
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar(int year, int month, int date)
    {
        // The month is zero-based, as in the library, so a call with month 0 and date 15 means the
        // 15th of January of that year.
        calendar_ = new GregorianCalendar( year, month, date );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar(int year, int month, int date, int hour, int minute)
    {
        // The hour is on the 24-hour clock, so 13 with minute 30 means half past one in the
        // afternoon.
        calendar_ = new GregorianCalendar( year, month, date, hour, minute );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar(int year, int month, int date, int hour, int minute, int second)
    {
        calendar_ = new GregorianCalendar( year, month, date, hour, minute, second );
    }
    //-----------------------------------------------------------------------
    //  Constructor - internal use only.
    //-----------------------------------------------------------------------
    IntlGregorianCalendar(GregorianCalendar calendar)
    {
        // Wraps the given library calendar itself, not a copy, so changes made through either
        // reference are visible in both.
        calendar_ = calendar;
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar(IntlTimeZone timeZone)
    {
        // getAdapteeTimeZone is called on the argument here, so a null time zone fails at this
        // point before any library code runs.
        calendar_ = new GregorianCalendar( timeZone.getAdapteeTimeZone() );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar(IntlTimeZone timeZone, Locale locale)
    {
        calendar_ = new GregorianCalendar( timeZone.getAdapteeTimeZone(), locale );
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlGregorianCalendar( Locale locale )
    {
        calendar_ = new GregorianCalendar( locale );
    }
    //=======================================================================
    //  Public methods.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Method getGregorianChange.
    //-----------------------------------------------------------------------
    public final Date getGregorianChange()
    {
        // The switch instant: dates before it are computed with Julian rules and dates from it
        // onward with Gregorian rules.
        return ( ( (GregorianCalendar)calendar_ ).getGregorianChange() );
    }
    //-----------------------------------------------------------------------
    //  Method isLeapYear.
    //-----------------------------------------------------------------------
    public boolean isLeapYear(int year)
    {
        // Years after the switch use the Gregorian rule, so 1900 is not a leap year because it is
        // divisible by 100 but not 400, while 2000 is.
        return ( ( (GregorianCalendar)calendar_ ).isLeapYear( year ) );
    }
    //-----------------------------------------------------------------------
    //  Method setGregorianChange.
    //-----------------------------------------------------------------------
    public void setGregorianChange(Date dt)
    {
        ( (GregorianCalendar)calendar_ ).setGregorianChange( dt );
    }
}
