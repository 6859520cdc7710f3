/*
 * Gives a Japanese imperial-era calendar by storing a library JapaneseCalendar in the calendar_
 * field inherited from IntlCalendar, creating it through the library constructor that takes the
 * same arguments. The era constants are copied from the library, so they always carry the
 * library's own era numbers. The time-zone constructors unwrap an IntlTimeZone with
 * getAdapteeTimeZone before handing the zone on, and no methods are added beyond construction.
 */
package com.syrerio.intl;

import com.ibm.util.JapaneseCalendar;

import java.util.Date;
import java.util.Locale;

//===========================================================================
//  This class provide definition for a Japanese calendar.
//===========================================================================
public class IntlJapaneseCalendar extends IntlCalendar
{
    //=======================================================================
    //  Attributes.
    //=======================================================================
    public static final int  MEIJI = JapaneseCalendar.MEIJI;
    /**
     * Each era constant is read from the library field of the same name, so passing it back into
     * the era constructor below needs no conversion.
     */
    public static final int  TAISHO = JapaneseCalendar.TAISHO;
    public static final int  SHOWA = JapaneseCalendar.SHOWA;
    public static final int  HEISEI = JapaneseCalendar.HEISEI;
    //=======================================================================
    //  Constructors.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Constructor - default.
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar()
    {
        calendar_ = new JapaneseCalendar();
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar(int year, int month, int date)
    {
        // Unlike the four-argument constructor below, no era is given here, so the library decides
        // which era the year belongs to.
        calendar_ = new JapaneseCalendar( year, month, date );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar(int era, int year, int month, int date)
    {
        // The year is counted within the given era, so HEISEI with year 1 means the first year of
        // that era; the month is zero-based.
        calendar_ = new JapaneseCalendar( era, year, month, date );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar(int year, int month, int date, int hour, int minute, int second)
    {
        calendar_ = new JapaneseCalendar( year, month, date, hour, minute, second );
    }
    //-----------------------------------------------------------------------
    //  Constructor - internal use only.
    //-----------------------------------------------------------------------
    IntlJapaneseCalendar(JapaneseCalendar calendar)
    {
        // Wraps the given library calendar itself, not a copy, so changes through either reference
        // are visible in both.
        calendar_ = calendar;
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar(IntlTimeZone timeZone)
    {
        // getAdapteeTimeZone is called on the argument here, so a null time zone fails before the
        // library is reached.
        calendar_ = new JapaneseCalendar( timeZone.getAdapteeTimeZone() );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar(IntlTimeZone timeZone, Locale locale)
    {
        calendar_ = new JapaneseCalendar( timeZone.getAdapteeTimeZone(), locale );
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar( Date date)
    {
        // Sets the calendar to the given instant, which the library then expresses as era, year,
        // month and day fields.
        calendar_ = new JapaneseCalendar(date);
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlJapaneseCalendar( Locale locale )
    {
        calendar_ = new JapaneseCalendar( locale );
    }
}
