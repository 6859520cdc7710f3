/*
 * Gives an Islamic calendar by storing a library IslamicCalendar in the calendar_ field inherited
 * from IntlCalendar, creating it through the library constructor that takes the same arguments.
 * The month constants number the twelve Islamic months for use as month arguments, and the
 * time-zone constructors unwrap an IntlTimeZone with getAdapteeTimeZone before handing the zone
 * on. isCivil and setCivil downcast calendar_ to IslamicCalendar and depend on it still holding
 * the object a constructor here assigned. Switching the civil flag changes how the library
 * computes fields, so the same instant may fall on a different Islamic day under each setting.
 */
package com.syrerio.intl;

import com.ibm.util.IslamicCalendar;

import java.util.Date;
import java.util.Locale;

//===========================================================================
//  This class provides the definition of Islamic calendar.
//===========================================================================
public class IntlIslamicCalendar extends IntlCalendar
{
    //=======================================================================
    //  Attributes.
    //=======================================================================
    public static final int MUHARRAM        = 0;
    /**
     * Months are numbered from Muharram at 0 through Dhu al-Hijjah at 11, twelve values with no
     * leap month.
     */
    public static final int SAFAR           = 1;
    public static final int RABI_1          = 2;
    public static final int RABI_2          = 3;
    public static final int JUMADA_1        = 4;
    public static final int JUMADA_2        = 5;
    public static final int RAJAB           = 6;
    public static final int SHABAN          = 7;
    /**
     * RAMADAN is 8, the ninth month, because numbering starts at zero.
     */
    public static final int RAMADAN         = 8;
    public static final int SHAWWAL         = 9;
    public static final int DHU_AL_QIDAH    = 10;
    public static final int DHU_AL_HIJJAH   = 11;
    //=======================================================================
    //  Constructors.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Constructor - default.
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar()
    {
        calendar_ = new IslamicCalendar();
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar(int year, int month, int date)
    {
        // The month argument takes the constants above, so RAMADAN with date 1 means the first of
        // Ramadan in the given Islamic year.
        calendar_ = new IslamicCalendar( year, month, date );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar(int year, int month, int date, int hour, int minute, int second)
    {
        calendar_ = new IslamicCalendar( year, month, date, hour, minute, second );
    }
    //-----------------------------------------------------------------------
    //  Constructor - internal use only.
    //-----------------------------------------------------------------------
    IntlIslamicCalendar(IslamicCalendar calendar)
    {
        // Wraps the given library calendar itself, not a copy, so changes through either reference
        // are visible in both.
        calendar_ = calendar;
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar(IntlTimeZone timeZone)
    {
        // getAdapteeTimeZone is called on the argument here, so a null time zone fails before the
        // library is reached.
        calendar_ = new IslamicCalendar( timeZone.getAdapteeTimeZone() );
    }
    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar(IntlTimeZone timeZone, Locale locale)
    {
        calendar_ = new IslamicCalendar( timeZone.getAdapteeTimeZone(), locale );
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar( Date date)
    {
        // Sets the calendar to the given instant, which the library then expresses as Islamic
        // year, month and day fields.
        calendar_ = new IslamicCalendar(date);
    }
     //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public IntlIslamicCalendar( Locale locale )
    {
        calendar_ = new IslamicCalendar( locale );
    }
    //=======================================================================
    //  Public methods.
    //=======================================================================
    //-----------------------------------------------------------------------
    //  Method isCivil.
    //-----------------------------------------------------------------------
    public boolean isCivil()
    {
        // True means the library uses the fixed arithmetic civil calendar; false means it uses the
        // astronomical calculation, which can place month starts on different days.
        return ( ( (IslamicCalendar)calendar_ ).isCivil() );
    }
    //-----------------------------------------------------------------------
    //  Method setCivil.
    //-----------------------------------------------------------------------
    public void setCivil(boolean civil)
    {
        ( (IslamicCalendar)calendar_ ).setCivil( civil );
    }
}
