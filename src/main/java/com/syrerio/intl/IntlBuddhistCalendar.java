package com.syrerio.intl;

import com.ibm.util.BuddhistCalendar;

import java.util.Date;
import java.util.Locale;

/**
 * A calendar using the Buddhist era.
 */

public class IntlBuddhistCalendar extends IntlCalendar
{
   private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
	 * The Buddhist era.
	 */

   public static final int BE = 0;

	/**
	 *Constructs a default IntlBuddhistCalendar using the current time
	 *in the default time zone with the default locale.
	 */

   public IntlBuddhistCalendar()
   {
      // Every constructor fills calendar_, inherited from IntlCalendar, with a BuddhistCalendar;
      // this class adds no state of its own.
      calendar_ = new BuddhistCalendar();
   }

	/**
	 *Constructs a  Calendar with the given date set
	 *in the default time zone with the default locale.
	 *@param year the value used to set the YEAR calendar field in the calendar.
	 *@param month the value used to set the MONTH calendar field in the calendar.
	 *@param date the value used to set the DATE calendar field in the calendar.
	 */

   public IntlBuddhistCalendar(int year, int month, int date)
   {
      // The arguments go straight to BuddhistCalendar, so year sets the YEAR field of this
      // calendar, a Buddhist-era year.
      calendar_ = new BuddhistCalendar(year, month, date);
   }

	/**
	 *Constructs an IntlBuddhistCalendar with the given date and time set
	 *for the default time zone with the default locale.
	 *@param  year the value used to set the YEAR calendar field in the calendar.
	 *@param  month the value used to set the MONTH calendar field in the calendar.
	 *@param  date the value used to set the DATE calendar field in the calendar.
	 *@param  hour the value used to set the HOUR field in the calendar.
	 *@param  minute the value used to set the MINUTE field in the calendar.
	 *@param  second the value used to set the SECOND field in the calendar.
	 */

   public IntlBuddhistCalendar(int year, int month, int date,
                               int hour, int minute, int second)
   {
      calendar_ = new BuddhistCalendar(year, month, date, hour, minute, second);
   }

   /**
    * Wraps the given calendar without copying it, so changes made through either reference are
    * seen by both.
    */
   IntlBuddhistCalendar(BuddhistCalendar calendar)
   {
      calendar_ = calendar;
   }

	/**
	 *Constructs an IntlBuddhistCalendar based on the current time
	 *in the given time zone with the default locale.
	 *@param zone the given time zone.
	 */

   public IntlBuddhistCalendar(IntlTimeZone zone)
   {
      // A null zone throws NullPointerException before any calendar is built; only the adaptee
      // time zone is handed over.
      calendar_ = new BuddhistCalendar(zone.getAdapteeTimeZone());
   }

	/**
	 *Constructs an IntlBuddhistCalendar based on the current time
	 *in the given time zone with the given locale.
	 *@param  zone the given time zone.
	 *@param  locale the given locale.
	 */

   public IntlBuddhistCalendar(IntlTimeZone zone, Locale locale)
   {
      calendar_ = new BuddhistCalendar(zone.getAdapteeTimeZone(), locale);
   }

	/**
	 * Constructs an IntlBuddhistCalendar with the time set to the time represented
	 * by the given date, using the default time zone and the default locale.
	 * @param date the specified date.
	 */

   public IntlBuddhistCalendar(Date date)
   {
      // Only the instant is taken from date; the time zone and locale stay at their defaults.
      calendar_ = new BuddhistCalendar(date);
   }

   /**
    * Constructs an IntlBuddhistCalendar based on the current time in the default
    * time zone with the given locale.
    * @param locale the given locale.
    */

   public IntlBuddhistCalendar(Locale locale)
   {
      calendar_ = new BuddhistCalendar(locale);
   }
}
