package com.syrerio.intl;

import com.ibm.util.SimpleTimeZone;

import java.util.Date;

/**
 * A concrete subclass of <code>IntlTimeZone</code> that adapts to <code>SimpleTimeZone</code>.
 *
 */
public class IntlSimpleTimeZone
                  extends IntlTimeZone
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
     * Constructs a <code>&ltCODE&gtIntlSimpleTimeZone&lt/CODE&gt</code> object
     * with the specified raw offset and ID.
     *
     * @param rawOffset    The GMT offset for this time zone.
     * @param ID           The ID for this time zone.
     *
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String,int,int,int,int,int,int,int,int)
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String,int,int,int,int,int,int,int,int,int)
     *
     */
    public IntlSimpleTimeZone(int rawOffset,
                                String ID)
    {
        // Offsets are in milliseconds. getIDInGMTOffsetFormat divides by 60 * 1000, so 3600000 is
        // reported as GMT+01:00.
        timeZone_ = new SimpleTimeZone(rawOffset,
                                       ID);
    }

    /**
     * Constructs a <code>&ltCODE&gtIntlSimpleTimeZone&lt/CODE&gt</code> object
     *  with the specified raw offset and start and end rules.
     *
     * @param rawOffset    The GMT offset for this <code>SimpleTimeZone</code>.
     * @param ID           The ID for this <code>SimpleTimeZone</code>, for example, "Europe/London".
     * @param startMonth   The daylight saving time starting month. Month is <code>Calendar.JANUARY</code>,
     *                      <code>Calendar.FEBRUARY</code>, ... <code>Calendar.DECEMBER</code>.
     * @param startDay     The day of the month on which the daylight saving time starts.
     * @param startDayOfWeek The daylight saving time starting day-of-week
     * @param startTime    The daylight saving time starting time.
     * @param endMonth     The daylight saving time ending month. Month is <code>Calendar.JANUARY</code>,
     *                      <code>Calendar.FEBRUARY</code>, ... <code>Calendar.DECEMBER</code>.
     * @param endDay       The day of the month on which the daylight saving time ends.
     * @param endDayOfWeek The daylight saving time ending day-of-week.
     * @param endTime      The daylight ending time.
     *
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String)
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String,int,int,int,int,int,int,int,int,int)
     *
     */
    public IntlSimpleTimeZone(int rawOffset,
                                String ID,
                                int startMonth,
                                int startDay,
                                int startDayOfWeek,
                                int startTime,
                                int endMonth,
                                int endDay,
                                int endDayOfWeek,
                                int endTime)
    {
        // Arguments are passed on in the same order and are not checked here, so any range
        // checking is up to SimpleTimeZone. Months are Calendar constants, so January is
        // Calendar.JANUARY, which is 0, not 1.
        timeZone_ = new SimpleTimeZone(rawOffset,
                                       ID,
                                       startMonth,
                                       startDay,
                                       startDayOfWeek,
                                       startTime,
                                       endMonth,
                                       endDay,
                                       endDayOfWeek,
                                       endTime);
    }

    /**
     * Constructs a <code>&ltCODE&gtIntlSimpleTimeZone&lt/CODE&gt</code> object
     *  with the specified raw offset, daylight savings time offset, and
     * start and end rules.
     *
     * @param rawOffset    The GMT offset for this time zone.
     * @param ID           The ID for this <code>SimpleTimeZone</code>, for example, "Europe/London".
     * @param startMonth   The daylight saving time starting month. Month is <code>Calendar.JANUARY</code>,
     *                      <code>Calendar.FEBRUARY</code>, ... <code>Calendar.DECEMBER</code>.
     * @param startDay     The day of the month on which the daylight saving time starts.
     * @param startDayOfWeek The daylight saving time starting day-of-week
     * @param startTime    The daylight saving time starting time.
     * @param endMonth     The daylight saving time ending month. Month is <code>Calendar.JANUARY</code>,
     *                      <code>Calendar.FEBRUARY</code>, ... <code>Calendar.DECEMBER</code>.
     * @param endDay       The day of the month on which the daylight saving time ends.
     * @param endDayOfWeek The daylight saving time ending day-of-week.
     * @param endTime      The daylight saving time ending time.
     * @param daylightSavingsTime The daylight saving time offset in number of milliseconds.
     *
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String)
     * @see IntlSimpleTimeZone#IntlSimpleTimeZone(int,String,int,int,int,int,int,int,int,int)
     *
     */
    public IntlSimpleTimeZone(int rawOffset,
                                String ID,
                                int startMonth,
                                int startDay,
                                int startDayOfWeek,
                                int startTime,
                                int endMonth,
                                int endDay,
                                int endDayOfWeek,
                                int endTime,
                                int daylightSavingsTime)
    {
        // Same as the ten-argument form, except that the daylight saving amount is given
        // explicitly in milliseconds.
        timeZone_ = new SimpleTimeZone(rawOffset,
                                       ID,
                                       startMonth,
                                       startDay,
                                       startDayOfWeek,
                                       startTime,
                                       endMonth,
                                       endDay,
                                       endDayOfWeek,
                                       endTime,
                                       daylightSavingsTime);
    }

    /**
     * Constructs a <code>&ltCODE&gtIntlSimpleTimeZone&lt/CODE&gt</code> from an existing <code>SimpleTimeZone</code>
     * 
     * @param simpleTimeZone The <code>SimpleTimeZone</code> to adapt to.
     */
    IntlSimpleTimeZone(SimpleTimeZone simpleTimeZone)
    {
        // Stores the given object itself, not a copy. Setters on this wrapper change that same
        // SimpleTimeZone, and changes made to it elsewhere show here. getDefault and both
        // getTimeZone factories in IntlTimeZone build their wrappers through this constructor.
        timeZone_ = simpleTimeZone;
    }

    /**
     * Implements the <code>clone</code> method inherited from <code>IntlTimeZone</code> and <code>Object</code>.
     *
     * @return              The clone.
     *
     */
    public Object clone()
    {
        IntlSimpleTimeZone  result;

        // Object.clone keeps the runtime class, so this cast always holds.
        result = (IntlSimpleTimeZone)super.clone();

        // The copy gets its own SimpleTimeZone, so setters on one object never change the other.
        // The clone is cast back to SimpleTimeZone because every method below casts timeZone_ to
        // that type.
        result.timeZone_ = (SimpleTimeZone)timeZone_.clone();

        return(result);
    }

    /**
     * Compares the equality of two <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> objects.
     *
     * @param object        The <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> to be compared with the this
     *                       <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> object.
     *
     * @return              <b>true</b> if <code>object</code> is an
     *                       <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> whose adapted time zone
     *                       equals the one of this object; <b>false</b> otherwise.
     *
     * @see IntlTimeZone#hasSameRules
     *
     */
    public boolean equals(Object object)
    {
        boolean result;

        // A wrapper always equals itself without consulting the adapted zone.
        if (this == object)
        {
            result = true;
        }
        else if (!(object instanceof IntlSimpleTimeZone))
        {
            result = false;
        }
        else
        {           
            IntlSimpleTimeZone  other;

            other = (IntlSimpleTimeZone)object;

            // Equality rests only on the adapted zones. hashCode delegates the same way, so equal
            // wrappers hash alike as long as SimpleTimeZone keeps that contract itself.
            result = timeZone_.equals(other.timeZone_);
        }

        return(result);
    }

    /**
     * Returns the daylight saving time offset in milliseconds.
     *
     * @return              The daylight saving time offset in milliseconds.
     *
     * @see IntlSimpleTimeZone#setDSTSavings
     * @see IntlSimpleTimeZone#useDaylightTime
     *
     */
    public int getDSTSavings()
    {
        // Every constructor stores a SimpleTimeZone, so this cast holds unless a subclass or other
        // code in the package puts another TimeZone in the protected timeZone_ field. In that case
        // it throws ClassCastException. The rule setters below rely on the same cast.
        return(((SimpleTimeZone)timeZone_).getDSTSavings());
    }

    /**
     * Returns the GMT offset for this time zone.
     *
     * @return              The GMT offset value in milliseconds.
     *
     * @see IntlSimpleTimeZone#setRawOffset
     *
     */
    public int getRawOffset()
    {
        // Returns the same milliseconds value that getIDInGMTOffsetFormat turns into
        // GMT[+|-]HH:MM.
        return(timeZone_.getRawOffset());
    }
    
    /**
     * Generates a hash code for the <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> object.
     *
     * @return              The hash code of the <code>&ltCODE&gtIntlSimpleTimeZone&lt;/CODE&gt</code> object.
     */
    public synchronized int hashCode()
    {
        // Must stay in step with equals: both read only the adapted zone.
        return(timeZone_.hashCode());
    }
    
    /**
     * Queries if the given date is in Daylight Saving Time.
     *
     * @param date          The given <code>Date</code> object.
     *
     * @return              <b>true</b> if the given date is in daylight time;
     * <b>false</b> otherwise.
     */
    public boolean inDaylightTime(Date date)
    {
        // A Date is an instant, so the answer depends only on this zone's rules, not on the JVM
        // default time zone.
        return(timeZone_.inDaylightTime(date));
    }

    /**
     * Sets the daylight savings offset.
     *
     * @param milliseconds  The new DST savings value in milliseconds.
     *
     * @see IntlSimpleTimeZone#getDSTSavings
     * @see IntlSimpleTimeZone#useDaylightTime
     *
     */
    public void setDSTSavings(int milliseconds)
    {
        ((SimpleTimeZone)timeZone_).setDSTSavings(milliseconds);
    }

    /**
     * Sets the end rule using a specific day in a month.
     *
     * @param month         The ending month. Month is <code>Calendar.JANUARY</code>,
     *                       <code>Calendar.FEBRUARY</code>, <code>Calendar.MARCH</code>,
     *                       <code>Calendar.APRIL</code>, <code>Calendar.MAY</code>,
     *                       <code>Calendar.JUNE</code>, <code>Calendar.JULY</code>,
     *                       <code>Calendar.AUGUST</code>, <code>Calendar.SEPTEMBER</code>,
     *                       <code>Calendar.OCTOBER</code>, <code>Calendar.NOVEMBER</code>,
     *                       or <code>Calendar.DECEMBER</code>.
     * @param day           The ending day of the month on which the daylight saving time ends.
     * @param time          The ending time.
     *
     * @see IntlSimpleTimeZone#setEndRule(int,int,int,int)
     * @see IntlSimpleTimeZone#setEndRule(int,int,int,int,boolean)
     *
     */
    public void setEndRule(int month,
                           int day,
                           int time)
    {
        ((SimpleTimeZone)timeZone_).setEndRule(month,
                                               day,
                                               time);
    }

    /**
     * Sets the end rule using a day of the week in a month.
     *
     * @param month         The ending month. Month is
     *                       <code>Calendar.JANUARY</code>, <code>Calendar.FEBRUARY</code>,
     *                       <code>Calendar.MARCH</code>, <code>Calendar.APRIL</code>,
     *                       <code>Calendar.MAY</code>, <code>Calendar.JUNE</code>,
     *                       <code>Calendar.JULY</code>, <code>Calendar.AUGUST</code>,
     *                       <code>Calendar.SEPTEMBER</code>, <code>Calendar.OCTOBER</code>,
     *                       <code>Calendar.NOVEMBER</code>, or <code>Calendar.DECEMBER</code>.
     * @param day           The ending day of the <code>dayOfWeek</code> specified by the next parameter.
     * @param dayOfWeek     The ending day of the week.
     * @param time          The ending time on the day specified by the previous parameters
     *                       expressed in milliseconds.
     *
     * @see IntlSimpleTimeZone#setEndRule(int,int,int)
     * @see IntlSimpleTimeZone#setEndRule(int,int,int,int,boolean)
     *
     */
    public void setEndRule(int month,
                            int day,
                            int dayOfWeek,
                            int time)
    {
        ((SimpleTimeZone)timeZone_).setEndRule(month,
                                               day,
                                               dayOfWeek,
                                               time);
    }

    /**
     * Sets the end rule to a day of the week on or after (or on or before)
     * the given day in a month.
     */
    public void setEndRule(int month,
                            int day,
                            int dayOfWeek,
                            int time,
                            boolean after)
    {
        ((SimpleTimeZone)timeZone_).setEndRule(month,
                                               day,
                                               dayOfWeek,
                                               time,
                                               after);
    }

    /**
     * Sets the GMT offset for this time zone.
     *
     * @param offset        The new GMT offset in milliseconds.
     *
     * @see IntlSimpleTimeZone#getRawOffset
     *
     */
    public void setRawOffset(int offset)
    {
        timeZone_.setRawOffset(offset);
    }

    /**
     * Sets the start rule with a specific day in a month.
     *
     * @param month         The starting month. Month is
     *                       <code>Calendar.JANUARY</code>, <code>Calendar.FEBRUARY</code>,
     *                       <code>Calendar.MARCH</code>, <code>Calendar.APRIL</code>,
     *                       <code>Calendar.MAY</code>, <code>Calendar.JUNE</code>,
     *                       <code>Calendar.JULY</code>, <code>Calendar.AUGUST</code>,
     *                       <code>Calendar.SEPTEMBER</code>, <code>Calendar.OCTOBER</code>,
     *                       <code>Calendar.NOVEMBER</code>, or <code>Calendar.DECEMBER</code>.
     * @param day           The starting day of the month on which the
     *                       daylight saving time starts.
     * @param time          Starting time.
     *
     * @see IntlSimpleTimeZone#setStartRule(int,int,int,int)
     * @see IntlSimpleTimeZone#setStartRule(int,int,int,int,boolean)
     *
     */
    public void setStartRule(int month,
                              int day,
                              int time)
    {
        ((SimpleTimeZone)timeZone_).setStartRule(month,
                                                 day,
                                                 time);
    }

    /**
     * Sets the daylight saving start rule using a day of the week in a month.
     *
     * @param month         The starting month. Month is <code>Calendar.JANUARY</code>,
     *                       <code>Calendar.FEBRUARY</code>, <code>Calendar.MARCH</code>,
     *                       <code>Calendar.APRIL</code>, <code>Calendar.MAY</code>,
     *                       <code>Calendar.JUNE</code>, <code>Calendar.JULY</code>,
     *                       <code>Calendar.AUGUST</code>, <code>Calendar.SEPTEMBER</code>,
     *                       <code>Calendar.OCTOBER</code>, <code>Calendar.NOVEMBER</code>,
     *                       or <code>Calendar.DECEMBER</code>.
     * @param day           The starting day of the <code>dayOfWeek</code> specified by the next parameter.
     * @param dayOfWeek     The starting day of the week.
     * @param time          The starting time on the day specified by the previous parameters
     *                       expressed in milliseconds.
     *
     * @see IntlSimpleTimeZone#setStartRule(int,int,int)
     * @see IntlSimpleTimeZone#setStartRule(int,int,int,int,boolean)
     *
     */
    public void setStartRule(int month,
                              int day,
                              int dayOfWeek,
                              int time)
    {
        ((SimpleTimeZone)timeZone_).setStartRule(month,
                                                 day,
                                                 dayOfWeek,
                                                 time);
    }

    /**
     * Sets the daylight saving start rule to a day of the week on or after
     * (or on or before) the given day in a month.
     *
     * @param month         The starting month. Month is <code>Calendar.JANUARY</code>,
     *                       <code>Calendar.FEBRUARY</code>, <code>Calendar.MARCH</code>,
     *                       <code>Calendar.APRIL</code>, <code>Calendar.MAY</code>,
     *                       <code>Calendar.JUNE</code>, <code>Calendar.JULY</code>,
     *                       <code>Calendar.AUGUST</code>, <code>Calendar.SEPTEMBER</code>,
     *                       <code>Calendar.OCTOBER</code>,
     *                       <code>Calendar.NOVEMBER</code>, or <code>Calendar.DECEMBER</code>.
     * @param day           The starting day of the <code>dayOfWeek</code> specified by the next parameter.
     * @param dayOfWeek     The starting day of the week.
     * @param time          The starting time on the day specified by the previous parameters
     *                       expressed in milliseconds.
     * @param after         Whether the day of the week is on or after the given day.
     *
     * @see IntlSimpleTimeZone#setStartRule(int,int,int)
     * @see IntlSimpleTimeZone#setStartRule(int,int,int,int)
     *
     */
    public void setStartRule(int month,
                              int day,
                              int dayOfWeek,
                              int time,
                              boolean after)
    {
        ((SimpleTimeZone)timeZone_).setStartRule(month,
                                                 day,
                                                 dayOfWeek,
                                                 time,
                                                 after);
    }

    /**
     * Sets the daylight saving start year.
     *
     * @param year          The begining daylight saving time year.
     *
     */
    public void setStartYear(int year)
    {
        ((SimpleTimeZone)timeZone_).setStartYear(year);
    }

    /**
     * Returns a string representation of this time zone.
     *
     * @return              A string representation of the adapted time zone.
     *
     */
    public String toString()
    {
        // The text comes entirely from the adapted zone; nothing about the wrapper is added.
        return(timeZone_.toString());
    }

    /**
     * Queries if this time zone uses daylight saving time.
     *
     * @return              <b>true</b> if this time zone uses daylight saving time; <b>false</b> otherwise.
     *
     * @see IntlSimpleTimeZone#getDSTSavings
     * @see IntlSimpleTimeZone#setDSTSavings
     *
     */
    public boolean useDaylightTime()
    {
        // Reflects the adapted zone's current rules, so the answer can change after setStartRule
        // or setEndRule.
        return(timeZone_.useDaylightTime());
    }
}
