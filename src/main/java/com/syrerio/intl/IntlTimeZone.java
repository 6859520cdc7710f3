package com.syrerio.intl;

import com.ibm.util.SimpleTimeZone;
import com.ibm.util.TimeZone;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * An abstract adapter around a <code>TimeZone</code> object.
 *
 * <P>The <code>inDaylightTime</code> method tests whether a <code>Date</code>
 * object lies in the daylight saving time period.
 *
 */
public abstract class IntlTimeZone
implements Serializable, Cloneable
{
    /** Copyright notice */
    private static final String COPYRIGHT
        = 
"\n\nLicensed Materials - Property of Example\n" +
"5698-TKS\n" +
"(C) Copyright Example Corp. 2000,2001. All rights reserved.\n" +
"\nUS Government Users Restricted Rights - Use, duplication, or\n" +
"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";


    /**
     * Short display name style.
     *
     * @see IntlTimeZone#getDisplayName
     */
    public static final int SHORT = 0;

    /**
     * Long display name style.
     *
     * @see IntlTimeZone#getDisplayName
     */
    public static final int LONG = 1;

    /**
     * The object <code>&ltCODE&gtTimeZone&lt/CODE&gt</code> to be adapted
     * to the object <code>&ltCODE&gtIntlTimeZone&lt/CODE&gt</code>.
     */
    protected TimeZone timeZone_ = null;

    /**
     * Overrides <code>Cloneable</code>.
     *
     * @return              The cloned object.
     *
     */
    public Object clone()
    {
        try
        {
            IntlTimeZone result;

            result = (IntlTimeZone)super.clone();

            // timeZone_ starts null and each subclass constructor must set it, because every
            // delegating method here dereferences it. Cloning it keeps setters on the copy from
            // changing this object's zone.
            result.timeZone_ = (TimeZone)timeZone_.clone();

            return(result);
        }
        catch (CloneNotSupportedException cause)
        {
            // Since we implement Cloneable, this should never happen.

            throw(new InternalError());
        }
    }

    /**
     * Returns the corresponding <code>&ltCODE&gtTimeZone&lt/CODE&gt</code>
     *  object.
     *
     * @return              The corresponding <code>&ltCODE&gtTimeZone&lt/CODE&gt</code> object.
     *
     */
    TimeZone getAdapteeTimeZone()
    {
        // Returns the live adapted object, not a copy.
        return(timeZone_);
    }

    /**
     * Gets the available time zone identifiers.
     *
     * @return              An array of available time zone IDs.
     *
     */
    public synchronized static String[] getAvailableIDs()
    {
        return(TimeZone.getAvailableIDs());
    }

    /**
     * Gets the available time zone identifiers that are related
     * to the specified GMT offset.
     *
     * @param offset        The specified GMT offset.
     *
     * @return              An array of available time zone IDs.
     */
    public synchronized static String[] getAvailableIDs(int offset)
    {
        return(TimeZone.getAvailableIDs(offset));
    }

    /**
     * Gets the default time zone for the host environment.
     *
     * @return              The default time zone.
     *
     */
    public synchronized static  IntlTimeZone    getDefault()
    {
        // The cast requires the library default to be a SimpleTimeZone; any other TimeZone
        // subclass throws ClassCastException. Each call returns a new wrapper.
        return(new IntlSimpleTimeZone((SimpleTimeZone)TimeZone.getDefault()));
    }

    /**
     * Gets the display name for this time zone.
     *
     * @return              The display name for this time zone.
     *
     */
    public final String getDisplayName()
    {
        return(timeZone_.getDisplayName());
    }

    /**
     * Gets the display name for this time zone in the given locale.
     *
     * @param locale        The specified locale
     *
     * @return              The time zone display name in the given locale.
     *
     */
    public final String getDisplayName(Locale locale)
    {
        return(timeZone_.getDisplayName(locale));
    }

    /**
     * Gets the specified long or short name for this time zone.
     *
     * @param daylightTime  A boolean value. <b>true</b> specifies that daylight 
     *                       saving time information is requested from the time zone.
     *                       <b>false</b> specifies that standard time information is requested
     *                       from the time zone.
     * @param style  Either LONG for the long name or SHORT for the short name.
     *
     * @return              The long or short time zone display name in the specified style.
     *
     */
    public final String getDisplayName(boolean daylightTime,
                                        int style)
    {
        return(timeZone_.getDisplayName(daylightTime,
                                        style));
    }

    /**
     * Gets the locale-specific long or short name
     * for this time zone that is appropriate to a given locale
     * and specifies whether the name is daylight time or
     * standard time.
     *
     * @param daylightTime  A boolean value. <b>true</b> specifies that daylight 
     *                       saving time information is requested from the time zone.
     *                       <b>false</b> specifies that standard time information is requested
     *                       from the time zone.
     * @param style         Either LONG for the long name or SHORT for the short name.
     * @param locale        The specified locale
     *
     * @return              The long or short time zone display name in the specified style.
     *
     */
    public String getDisplayName(boolean daylightTime,
                                  int style,
                                  Locale locale)
    {
        return(timeZone_.getDisplayName(daylightTime,
                                        style,
                                        locale));
    }

    /**
     * Gets the time zone ID.
     *
     * @return              The time zone ID.
     *
     */
    public String getID()
    {
        return(timeZone_.getID());
    }

    /**
     * Returns the programmatic identifier for this time zone,
     * of the format: GMT[+|-]HH:MM
     *
     * @return              The programmatic identifier for this time zone.
     *
     */
    public final String getIDInGMTOffsetFormat()
    {
        int                 gmtMinutes;
        int                 gmtHours;
        int                 gmtOffset;
        IntlDecimalFormat   decimalFormat = null;
        int                 minutes;

        // Only the raw offset is used, so the result never reflects daylight saving time.
        gmtOffset  = getRawOffset();

        // Integer division truncates toward zero and drops seconds. For example, a raw offset of
        // -12600000 gives minutes -210, then 210, so hours 3 and minutes 30, printed as GMT-03:30.
        minutes    = gmtOffset / (60 * 1000);    
        gmtMinutes = (minutes < 0) ? - minutes : minutes;
        gmtHours   = gmtMinutes / 60;
        gmtMinutes = gmtMinutes % 60;

        decimalFormat = new IntlDecimalFormat();

        // Pattern 00 pads each field to at least two digits, so 5 prints as 05.
        decimalFormat.applyPattern("00");

        // The sign comes from the millisecond offset, not from the minutes. An offset between
        // -59999 and -1 therefore prints as GMT-00:00.
        return("GMT"
               + ((gmtOffset < 0) ? "-" : "+")
               + decimalFormat.format(gmtHours)
               + ":"
               + decimalFormat.format(gmtMinutes));
    }

    /**
     * Gets the localized name of this time zone from the time zone name
     * resources, or an empty string if there is none.
     *
     */
    public final String getLocalizedName(IntlPreferences iprefs)
    {
        String result = null;
                
        try 
        {
            // The zone ID is the resource key. A missing bundle or a missing key yields an empty
            // string instead of an exception.
            result = IntlUtilities.getString(iprefs,
                                             "com.syrerio.intl.resources.IntlTimeZoneNameResources",
                                             getID());
        }
        catch (MissingResourceException cause)  
        {
            result = "";
        }
    
        return(result);
    }

    /**
     * Gets the time zone offset for the given date.
     *
     * @param era           The era of the given date.
     * @param year          The year in the given date.
     * @param month         The month in the given date.
     * @param day           The day-in-month in the given date.
     * @param dayOfWeek     The day-of-week in the given date.
     * @param milliseconds  The millis in the day in standard local time.
     *
     * @return              The offset, in milliseconds, of this time zone from GMT at the specified date.
     *
     */
    public int getOffset(int era,
                          int year,
                          int month,
                          int day,
                          int dayOfWeek,
                          int milliseconds)
    {
        // month uses Calendar constants, and milliseconds is the time of day in standard local
        // time.
        return(timeZone_.getOffset(era,
                                   year,
                                   month,
                                   day,
                                   dayOfWeek,
                                   milliseconds));
    }

    /**
     * Returns the GMT offset for this time zone.
     *
     * @return              The GMT offset value in milliseconds.
     *
     * @see IntlTimeZone#setRawOffset
     *
     */
    public int getRawOffset()
    {
        return(timeZone_.getRawOffset());
    }

    /**
     * Adapts the given time zone.
     *
     * This method is package-private.
     *
     * @param timeZone      The time zone to be adapted.
     *
     * @return              The corresponding <code>IntlTimeZone</code>
     *
     */

    static synchronized IntlTimeZone getTimeZone(TimeZone timeZone)
    {
        // Same cast rule as getDefault. The wrapper shares the caller's object, so setters on
        // either side affect both.
        return(new IntlSimpleTimeZone((SimpleTimeZone)timeZone));
    }

    /**
     * Gets the time zone identified by the given preferences.
     *
     * @param iprefs       The preferences object used to determine the time zone,
     *                      or null for the default preferences.
     *
     * @return              The time zone.
     *
     */
    public synchronized static IntlTimeZone getTimeZone(IntlPreferences iprefs)
    {
        if (iprefs == null)
        {
            iprefs = IntlPreferencesImpl.getDefault();
        }

        // Null selects the default preferences. Their time zone ID is then resolved through
        // getTimeZone(String).
        return(IntlTimeZone.getTimeZone(iprefs.getTimeZoneID()));    
    }

    /**
     * Gets the <code>IntlTimeZone</code> for the given ID.
     *
     * @param ID            The ID for a <code>IntlTimeZone</code>.
     *
     * @return              The corresponding <code>IntlTimeZone</code>.
     *
     */
    public synchronized static IntlTimeZone getTimeZone(String ID)
    {
        // Same cast rule as getDefault, applied to whatever the library returns for ID.
        return(new IntlSimpleTimeZone((SimpleTimeZone)TimeZone.getTimeZone(ID)));
    }

    /**
     * Returns <b>true</b> if this zone has the same rule and offset as another zone.
     * That is, if this zone differs only in ID, if at all.
     *
     * @param other         The <code>IntlTimeZone</code> to be compared with this <code>IntlTimeZone</code> object.
     *
     * @return              <b>true</b> if the given zone has the same rule and offset as this one, <b>false</b> otherwise.
     *
     */
    public boolean hasSameRules(IntlTimeZone other)
    {
        // other must not be null. The adapted zones are compared, so two wrappers that differ only
        // in ID match.
        return(timeZone_.hasSameRules(other.getAdapteeTimeZone()));
    }

    /**
     * Queries if the given date is in daylight time in this time zone.
     *
     * @param date          The date to be tested.
     *
     * @return              <b>true</b> if the given date is in daylight time, <b>false</b> otherwise.
     *
     */
    public boolean inDaylightTime(Date date)
    {
        return(timeZone_.inDaylightTime(date));
    }

    /**
     * Sets the <code>TimeZone</code> that is returned by the  <code>getDefault</code> method.
     *
     * @param defaultTimeZone The <code>IntlTimeZone</code> to make the default.
     */
    public synchronized static void setDefault(IntlTimeZone defaultTimeZone)
    {
        // Changes the library-wide default that later getDefault calls wrap. defaultTimeZone must
        // not be null.
        TimeZone.setDefault(defaultTimeZone.getAdapteeTimeZone());
    }

    /**
     * Sets the time zone ID.
     *
     * @param ID            The new time zone ID.
     *
     */
    public void setID(String ID)
    {
        // Changes the adapted zone in place, so a caller sharing it through getTimeZone(TimeZone)
        // sees the new ID as well.
        timeZone_.setID(ID);
    }

    /**
     * Sets the base zone offset to GMT.
     *
     * @param offset        The new time zone offset from GMT.
     *
     */
    public void setRawOffset(int offset)
    {
        timeZone_.setRawOffset(offset);
    }

    /**
     * Queries if this time zone uses daylight saving time.
     *
     * @return              <b>true</b> if this time zone uses daylight saving time;
     *                       <b>false</b> otherwise.
     *
     */    
    public boolean useDaylightTime()
    {
        return(timeZone_.useDaylightTime());
    }
}
