/*
 * Checks how IntlCalendar.getInstance picks a subclass and a zone from a calendar type or from
 * preferences. An IntlSimpleDateFormat shares its zone and calendar with the objects its getters
 * return, while a clone gets its own. Preference pattern overrides reach the IntlDateFormat
 * factories, and the number format inside a date format decides which digits it prints.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class IntlCalendarTest extends IntlTestCase
{
   @Test
   public void calendarTypePicksTheClass()
   {
      IntlTimeZone zone = IntlTimeZone.getTimeZone("UTC");
      // Each array index is passed as the calendar type, so the loop expects types 0 to 4 to give
      // Gregorian, Buddhist, Japanese, Hebrew and Islamic, in that order.
      Class<?>[] expected = {IntlGregorianCalendar.class, IntlBuddhistCalendar.class,
                             IntlJapaneseCalendar.class, IntlHebrewCalendar.class,
                             IntlIslamicCalendar.class};
      for (int type = 0; type < expected.length; type++)
      {
         assertSame(expected[type], IntlCalendar.getInstance(zone, Locale.US, type).getClass());
      }
      // Both -1 and the out-of-range 9 fall through the switch's default and give a Gregorian
      // calendar.
      assertSame(IntlGregorianCalendar.class,
                 IntlCalendar.getInstance(zone, Locale.US, -1).getClass());
      assertSame(IntlGregorianCalendar.class,
                 IntlCalendar.getInstance(zone, Locale.US, 9).getClass());

      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setTimeZone("Asia/Tokyo");
      prefs.setCalendarType(IntlPreferences.BUDDHIST_CALENDAR);
      IntlCalendar calendar = IntlCalendar.getInstance(prefs);
      assertSame(IntlBuddhistCalendar.class, calendar.getClass());
      assertEquals("Asia/Tokyo", calendar.getTimeZone().getID());
      // The cast selects the preferences overload; null preferences fall back to the default
      // preferences, which give a Gregorian calendar here.
      assertSame(IntlGregorianCalendar.class, IntlCalendar.getInstance((IntlPreferences) null).getClass());
   }

   @Test
   public void formatSharesItsCalendarAndZone() throws Exception
   {
      IntlSimpleDateFormat format = new IntlSimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
      // The offset is changed on the zone returned by getTimeZone, and 12:00 UTC then prints as
      // 13:00, so that zone is the one the format uses.
      format.getTimeZone().setRawOffset(3600000);
      assertEquals("2024-07-01 13:00", format.format(JULY_FIRST));

      // A zone set through the returned calendar also reaches the format: 12:00 UTC plus five and
      // a half hours gives 17:30.
      format.getCalendar().setTimeZone(IntlTimeZone.getTimeZone("Asia/Kolkata"));
      assertEquals("2024-07-01 17:30", format.format(JULY_FIRST));

      // A non-lenient format refuses February 30; once lenient again, the same text parses to a
      // date.
      format.setLenient(false);
      try
      {
         format.parse("2024-02-30 00:00");
         fail();
      }
      catch (ParseException expected)
      {
      }
      format.setLenient(true);
      assertNotNull(format.parse("2024-02-30 00:00"));

      // The clone switched to UTC prints 12:00 while the original still prints 17:30, so the clone
      // does not share the original's calendar.
      IntlDateFormat copy = (IntlDateFormat) format.clone();
      copy.setTimeZone(IntlTimeZone.getTimeZone("UTC"));
      assertEquals("2024-07-01 12:00", copy.format(JULY_FIRST));
      assertEquals("2024-07-01 17:30", format.format(JULY_FIRST));
   }

   @Test
   public void preferenceOverridesReachTheFormats()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setTimeZone("America/New_York");
      // Only the MEDIUM date pattern and the LONG time pattern are overridden; getDateInstance
      // without a style picks MEDIUM here, and the joined form puts the US separator ", " between
      // the two patterns.
      prefs.setDatePattern("yyyy/MM/dd", IntlPreferences.MEDIUM);
      prefs.setTimePattern("HH.mm", IntlPreferences.LONG);
      assertEquals("2024/07/01", IntlDateFormat.getDateInstance(prefs).format(JULY_FIRST));
      assertEquals("08.00", IntlDateFormat.getTimeInstance(prefs, IntlPreferences.LONG)
                            .format(JULY_FIRST));
      assertEquals("2024/07/01, 08.00",
                   IntlDateFormat.getDateTimeInstance(prefs, IntlPreferences.MEDIUM,
                                                      IntlPreferences.LONG).format(JULY_FIRST));
      // getInstance(prefs) uses SHORT styles, which keep the US locale patterns, while the New
      // York zone still turns 12:00 UTC into 8:00 AM.
      assertEquals("7/1/24, 8:00\u202fAM", IntlDateFormat.getInstance(prefs).format(JULY_FIRST));
   }

   @Test
   public void numberFormatOfADateFormat()
   {
      IntlSimpleDateFormat format = new IntlSimpleDateFormat("yyyy", Locale.US);
      assertEquals(0, format.getNumberFormat().getMinimumFractionDigits());
      assertEquals("2024", format.format(JULY_FIRST));
      IntlDecimalFormatSymbols symbols = new IntlDecimalFormatSymbols(Locale.US);
      symbols.setZeroDigit('\u0660');
      // Each output digit is counted up from the new zero digit, so 2024 becomes zero plus 2,
      // zero, zero plus 2, zero plus 4.
      format.setNumberFormat(new IntlDecimalFormat("0", symbols));
      assertEquals("\u0662\u0660\u0662\u0664", format.format(JULY_FIRST));
   }
}
