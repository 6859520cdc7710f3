/*
 * Base class shared by the tests: it pins the default locale and zone before each test class runs,
 * and provides a fixed instant, a helper that builds preferences, and a UTC date builder.
 */
package com.syrerio.intl;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.BeforeClass;

/**
 * Pins the default locale and zone of the tests, whatever the machine's are.
 */
public abstract class IntlTestCase
{
   static final String BUNDLE = "com.syrerio.intl.TestMessages";

   /**
    * 12:00 UTC on 1 July 2024; expected values such as 08:00 in New York or 17:30 in Kolkata are
    * derived from this instant.
    */
   static final Date JULY_FIRST = utc(2024, Calendar.JULY, 1, 12, 0);

   @BeforeClass
   public static void pinLocaleAndZone()
   {
      Locale.setDefault(Locale.US);
      TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
   }

   /**
    * US preferences with grouping '.' and decimal ',', so tests can tell preference separators
    * apart from the locale's own.
    */
   static IntlPreferencesImpl usWithGermanSeparators()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setGroupingSeparator('.');
      prefs.setDecimalSeparator(',');
      return prefs;
   }

   static Date utc(int year, int month, int day, int hour, int minute)
   {
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
      // set() does not touch seconds or milliseconds, and clear() zeroes them first, so the same
      // arguments always build equal Dates.
      calendar.clear();
      calendar.set(year, month, day, hour, minute);
      return calendar.getTime();
   }
}
