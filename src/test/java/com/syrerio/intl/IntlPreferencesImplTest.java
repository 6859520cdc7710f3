/*
 * Covers how IntlPreferencesImpl joins date and time patterns around a separator, refuses bad
 * styles and calendar types, reads and writes Properties, and falls back to the cultural
 * convention locale for any value that has no override.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.util.Locale;
import java.util.Properties;

import org.junit.Test;

public class IntlPreferencesImplTest extends IntlTestCase
{
   /**
    * Overrides both SHORT patterns and the separator, so each case shows only how the separator is
    * quoted into the joined pattern.
    */
   private static String joined(String date, String separator, String time)
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setDatePattern(date, IntlPreferences.SHORT);
      prefs.setTimePattern(time, IntlPreferences.SHORT);
      prefs.setDateTimeSeparator(separator);
      return prefs.getDateTimePattern(IntlPreferences.SHORT, IntlPreferences.SHORT);
   }

   @Test
   public void dateTimePatternQuotesSeparators()
   {
      // A single space or comma stays unquoted, a longer separator is wrapped in quotes, and a
      // lone quote is doubled.
      assertEquals("yyyy HH", joined("yyyy", " ", "HH"));
      assertEquals("yyyy,HH", joined("yyyy", ",", "HH"));
      assertEquals("yyyy', 'HH", joined("yyyy", ", ", "HH"));
      assertEquals("yyyy''HH", joined("yyyy", "'", "HH"));
      // When the date pattern ends in a quoted run or the time pattern starts with one, the
      // separator joins that run instead of opening a new one: "yyyy 'at'" plus "x" gives "yyyy
      // 'atx'".
      assertEquals("yyyy 'atx'HH", joined("yyyy 'at'", "x", "HH"));
      assertEquals("yyyy'xT'HH", joined("yyyy", "x", "'T'HH"));
   }

   @Test
   public void dateTimeOrderAndLocaleSeparator()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      assertEquals(IntlPreferences.DATE_FIRST, prefs.getDateTimeOrder());
      assertEquals(", ", prefs.getDateTimeSeparator());
      // The default separator depends on the locale: ", " for US and a single space for Japan.
      assertEquals(" ", new IntlPreferencesImpl(Locale.JAPAN).getDateTimeSeparator());

      prefs.setDatePattern("yyyy", IntlPreferences.SHORT);
      prefs.setTimePattern("HH", IntlPreferences.SHORT);
      prefs.setDateTimeOrder(IntlPreferences.TIME_FIRST);
      // TIME_FIRST swaps the two halves and keeps the quoted separator between them.
      assertEquals("HH', 'yyyy",
                   prefs.getDateTimePattern(IntlPreferences.SHORT, IntlPreferences.SHORT));

      IntlPreferencesImpl japanese = new IntlPreferencesImpl(Locale.US);
      assertEquals(", ", japanese.getDateTimeSeparator());
      // A US locale switched to the Japanese calendar gets the space separator, so the default
      // follows the calendar type as well as the locale.
      japanese.setCalendarType(IntlPreferences.JAPANESE_CALENDAR);
      assertEquals(" ", japanese.getDateTimeSeparator());
      try
      {
         // Only the two order constants are accepted; 2 throws.
         prefs.setDateTimeOrder(2);
         fail();
      }
      catch (IllegalArgumentException expected)
      {
      }
   }

   @Test
   public void deserializeFromProperties()
   {
      Properties properties = new Properties();
      properties.put("Language", "fr_FR");
      properties.put("Calendar", "-1");
      properties.put("DefaultDateStyle", "x");
      properties.put("GroupingSeparator", ".,");
      properties.put("DecimalSeparator", "");
      properties.put("AMSymbol", "");
      // The Properties constructor tolerates bad values: calendar -1 gives type 0, an unreadable
      // style gives MEDIUM, and a two-character grouping separator keeps its first character.
      // "Language" sets only the language locale, so the cultural locale stays at the pinned US
      // default.
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(properties);

      assertEquals(Locale.FRANCE, prefs.getLanguageLocale());
      assertEquals(Locale.US, prefs.getCulturalConventionLocale());
      assertEquals(0, prefs.getCalendarType());
      assertEquals(IntlPreferences.MEDIUM, prefs.getDefaultDateStyle());
      assertEquals('.', prefs.getGroupingSeparator());
      assertEquals('.', prefs.getDecimalSeparator());
      // An empty AM symbol is kept as an override, while the PM symbol, which was never set, falls
      // back to the locale's "PM".
      assertEquals("", prefs.getAMString());
      assertEquals("PM", prefs.getPMString());

      // Only overrides are written back: the calendar, the style and the empty decimal separator
      // are missing, while the empty AM symbol is written.
      Properties written = prefs.serializeToProperties();
      assertNull(written.get("Calendar"));
      assertNull(written.get("DefaultDateStyle"));
      assertNull(written.get("DecimalSeparator"));
      assertEquals("", written.get("AMSymbol"));
   }

   @Test
   public void illegalValuesAreRefused()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setCalendarType(IntlPreferences.ISLAMIC_CALENDAR);
      // The setter refuses -1, although the factory and the Properties constructor accept it; a
      // refused value leaves the earlier type in place.
      int[] refused = {-1, 5};
      for (int type : refused)
      {
         try
         {
            prefs.setCalendarType(type);
            fail();
         }
         catch (IllegalArgumentException expected)
         {
         }
      }
      assertEquals(IntlPreferences.ISLAMIC_CALENDAR, prefs.getCalendarType());

      try
      {
         // Style 4 and style -2 are both outside the accepted range of styles.
         prefs.getDatePattern(4);
         fail();
      }
      catch (IllegalArgumentException expected)
      {
      }
      try
      {
         prefs.getTimePattern(-2);
         fail();
      }
      catch (IllegalArgumentException expected)
      {
      }
      try
      {
         // MEDIUM is refused as the style for a zone's display name.
         prefs.getTimeZoneDisplayName(IntlTimeZone.getTimeZone("UTC"), false,
                                      IntlPreferences.MEDIUM);
         fail();
      }
      catch (IllegalArgumentException expected)
      {
      }
   }

   @Test
   public void gettersFallBackToTheCulturalLocale()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      // Changing only the cultural locale moves separators, currency, patterns and the number
      // pattern to German values, while the zone name stays English because it follows the
      // language locale.
      prefs.setCulturalConventionLocale(Locale.GERMANY);
      assertEquals('.', prefs.getGroupingSeparator());
      assertEquals(',', prefs.getDecimalSeparator());
      assertEquals("\u20ac", prefs.getCurrencySymbol());
      assertEquals("EUR", prefs.getInternationalCurrencySymbol());
      assertEquals("dd.MM.yy", prefs.getDatePattern(IntlPreferences.SHORT));
      assertEquals("HH:mm", prefs.getTimePattern(IntlPreferences.SHORT));
      assertEquals("#,##0.###", prefs.getNumberPattern());
      assertEquals("Eastern Time", prefs.getTimeZoneDisplayName(
         IntlTimeZone.getTimeZone("America/New_York")));

      // Resetting the cultural locale brings back the US patterns.
      prefs.resetCulturalConventionLocale();
      assertEquals("M/d/yy", prefs.getDatePattern(IntlPreferences.SHORT));
   }
}
