/*
 * Gives a Hebrew calendar by storing a library HebrewCalendar in the calendar_ field inherited
 * from IntlCalendar, creating it through the library constructor that takes the same arguments.
 * The month constants number the Hebrew months for use as month arguments, and the time-zone
 * constructors unwrap an IntlTimeZone with getAdapteeTimeZone before handing the zone on. No
 * methods are added here; all calendar behaviour comes from the inherited class acting on the
 * stored library object.
 */
package com.syrerio.intl;

import com.ibm.util.HebrewCalendar;

import java.util.Date;
import java.util.Locale;

//===========================================================================
//  This class provides the definition of Hebrew calendar.
//===========================================================================
public class IntlHebrewCalendar extends IntlCalendar
{
    //=======================================================================
    //  Attributes.
    //=======================================================================
    public static final int TISHRI  = 0;
    /**
     * Months are numbered from Tishri at 0 through Elul at 12, thirteen values in all, because the
     * year can contain an extra month.
     */
    public static final int HESHVAN = 1;
    public static final int KISLEV  = 2;
    public static final int TEVET   = 3;
    public static final int SHEVAT  = 4;
    /**
     * ADAR_1 is the added month that exists only in leap years, which is why Adar itself sits at 6
     * rather than 5.
     */
    public static final int ADAR_1  = 5;
    public static final int ADAR    = 6;
    public static final int NISAN   = 7;
    public static final int IYAR    = 8;
    public static final int SIVAN   = 9;
    public static final int TAMUZ  = 10;
    public static final int AV      = 11;
    public static final int ELUL    = 12;
    //=======================================================================
    //  Constructors.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Constructor - default.
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar()
    {
        calendar_ = new HebrewCalendar();
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar(int year, int month, int date)
    {
        // The month argument takes the constants above, so TISHRI with date 1 means the first of
        // Tishri in the given Hebrew year.
        calendar_ = new HebrewCalendar( year, month, date );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar(int year, int month, int date, int hour, int minute, int second)
    {
        calendar_ = new HebrewCalendar( year, month, date, hour, minute, second );
    }
    //-----------------------------------------------------------------------
    //  Constructor - internal use only.
    //-----------------------------------------------------------------------
    IntlHebrewCalendar(HebrewCalendar calendar)
    {
        // Wraps the given library calendar itself, not a copy, so changes through either reference
        // are visible in both.
        calendar_ = calendar;
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar(IntlTimeZone timeZone)
    {
        // getAdapteeTimeZone is called on the argument here, so a null time zone fails before the
        // library is reached.
        calendar_ = new HebrewCalendar( timeZone.getAdapteeTimeZone() );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar(IntlTimeZone timeZone, Locale locale)
    {
        calendar_ = new HebrewCalendar( timeZone.getAdapteeTimeZone(), locale );
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar( Date date)
    {
        // Sets the calendar to the given instant, which the library then expresses as Hebrew year,
        // month and day fields.
        calendar_ = new HebrewCalendar(date);
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlHebrewCalendar( Locale locale )
    {
        calendar_ = new HebrewCalendar( locale );
    }
}
