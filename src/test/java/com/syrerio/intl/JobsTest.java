/*
 * All checks run against the pinned US locale and UTC zone and the July-first instant, so expected
 * strings such as 08:00 in New York are derived from noon UTC.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.text.BreakIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * One short test for each job the library offers its callers.
 */
public class JobsTest extends IntlTestCase
{
   @Test
   public void preferences() throws Exception
   {
      // The no-argument constructor takes the pinned default locale and zone.
      IntlPreferencesImpl prefs = new IntlPreferencesImpl();
      assertEquals(Locale.US, prefs.getLanguageLocale());
      assertEquals("UTC", prefs.getTimeZoneID());
      assertEquals(',', prefs.getGroupingSeparator());
      prefs.setGroupingSeparator('\'');
      assertEquals('\'', prefs.getGroupingSeparator());
      // Resetting removes the override, so the getter falls back to the locale's separator.
      prefs.resetGroupingSeparator();
      assertEquals(',', prefs.getGroupingSeparator());

      prefs.setDatePattern("yyyy-MM-dd", IntlPreferences.SHORT);
      prefs.setTimePattern("HH:mm", IntlPreferences.SHORT);
      // The multi-character separator is quoted in the joined pattern, and that same pattern
      // parses the formatted text back to the exact instant.
      prefs.setDateTimeSeparator(" at ");
      assertEquals("yyyy-MM-dd' at 'HH:mm",
                   prefs.getDateTimePattern(IntlPreferences.SHORT, IntlPreferences.SHORT));
      assertEquals("2024-07-01 at 12:00",
                   IntlUtilities.formatDateTime(prefs, JULY_FIRST, IntlPreferences.SHORT));
      assertEquals(JULY_FIRST, IntlUtilities.parseDateTime(prefs, "2024-07-01 at 12:00",
                                                           IntlPreferences.SHORT));

      Properties properties = prefs.serializeToProperties();
      // Round trips through Properties, the copy constructor and clone all give equal preferences;
      // the calendar change afterwards shows that equals compares the calendar type.
      assertEquals(prefs, new IntlPreferencesImpl(properties));
      assertEquals(prefs, new IntlPreferencesImpl(prefs));
      assertEquals(prefs, prefs.clone());
      prefs.setCalendarType(IntlPreferences.HEBREW_CALENDAR);
      assertFalse(prefs.equals(new IntlPreferencesImpl(properties)));

      IntlPreferencesImpl saved = IntlPreferencesImpl.getDefault();
      try
      {
         // setDefault changes static state, so the finally block puts back the earlier default for
         // other tests.
         IntlPreferencesImpl.setDefault(prefs);
         assertSame(prefs, IntlPreferencesImpl.getDefault());
      }
      finally
      {
         IntlPreferencesImpl.setDefault(saved);
      }

      // Locale names are shown in the preferences' language: English for the US preferences and
      // French for the French ones.
      assertEquals("French (France)", prefs.getLocaleDisplayName(Locale.FRANCE));
      IntlPreferencesImpl french = new IntlPreferencesImpl(Locale.FRANCE);
      assertEquals("français (France)", french.getLocaleDisplayName(Locale.FRANCE));
      // true selects the daylight name and SHORT selects its abbreviation.
      assertEquals("EDT", prefs.getTimeZoneDisplayName(
         IntlTimeZone.getTimeZone("America/New_York"), true, IntlPreferences.SHORT));
   }

   @Test
   public void numberFormats() throws Exception
   {
      IntlPreferencesImpl prefs = usWithGermanSeparators();
      IntlNumberFormat number = IntlNumberFormat.getNumberInstance(prefs);
      // The preference separators replace the US ones for both formatting and parsing.
      assertEquals("1.234.567,891", number.format(1234567.891));
      assertEquals(1234.5, number.parse("1.234,5").doubleValue(), 0.0);
      assertEquals("25%", IntlNumberFormat.getPercentInstance(Locale.US).format(0.25));
      assertEquals("$1,234.50", IntlNumberFormat.getCurrencyInstance(Locale.US).format(1234.5));

      // A number pattern override still uses the preference separators, so two decimals appear
      // after ','.
      prefs.setNumberPattern("#,##0.00");
      assertEquals("1.234,50", IntlNumberFormat.getNumberInstance(prefs).format(1234.5));

      IntlDecimalFormat german =
         (IntlDecimalFormat) IntlNumberFormat.getNumberInstance(Locale.GERMANY);
      // The localized pattern uses the German symbols, and applying one converts it back to the
      // neutral pattern with ',' grouping and '.' decimal.
      assertEquals("#.##0,###", german.toLocalizedPattern());
      german.applyLocalizedPattern("#.##0,00");
      assertEquals("#,##0.00", german.toPattern());

      IntlDecimalFormat custom = new IntlDecimalFormat("#,##0.#");
      custom.setPositivePrefix("<");
      custom.setPositiveSuffix(">");
      custom.setMultiplier(1000);
      custom.setGroupingSize(2);
      // The multiplier turns 12.345 into 12345, grouping size 2 splits that as 1,23,45, and the
      // fraction is dropped because there is none left.
      assertEquals("<1,23,45>", custom.format(12.345));
      IntlDecimalFormat copy = (IntlDecimalFormat) custom.clone();
      copy.applyPreferences(prefs);
      // Applying preferences to the clone leaves the original's grouping separator at ',', so the
      // clone has its own symbols.
      assertEquals(',', custom.getDecimalFormatSymbols().getGroupingSeparator());
   }

   @Test
   public void dateFormats() throws Exception
   {
      IntlSimpleDateFormat format = new IntlSimpleDateFormat("yyyy-MM-dd HH:mm zzz", Locale.US);
      format.setTimeZone(IntlTimeZone.getTimeZone("America/New_York"));
      // UTC noon in July is 08:00 EDT in New York, and parsing the text with its zone abbreviation
      // gives back the same instant.
      assertEquals("2024-07-01 08:00 EDT", format.format(JULY_FIRST));
      assertEquals(JULY_FIRST, format.parse("2024-07-01 08:00 EDT"));
      assertEquals("America/New_York", format.getTimeZone().getID());

      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setPMString("nachm.");
      IntlSimpleDateFormat time = (IntlSimpleDateFormat) IntlDateFormat.getTimeInstance(prefs);
      time.applyPattern("h:mm a");
      // The PM override survives applyPattern and also shows in the format's symbols.
      assertEquals("12:00 nachm.", time.format(JULY_FIRST));
      assertEquals("nachm.", time.getDateFormatSymbols().getAmPmStrings()[1]);
      IntlSimpleDateFormat timeCopy = (IntlSimpleDateFormat) time.clone();
      timeCopy.getDateFormatSymbols().setAmPmStrings(new String[] {"vorm.", "abends"});
      // Changing the clone's symbols leaves the original's, so the clone holds its own copy.
      assertEquals("nachm.", time.getDateFormatSymbols().getAmPmStrings()[1]);

      IntlDateFormatSymbols symbols = new IntlDateFormatSymbols(Locale.US);
      // Replacing 'y' with 'j' in the local pattern characters makes 'j' the year letter in both
      // directions of the conversion.
      symbols.setLocalPatternChars(symbols.getLocalPatternChars().replace('y', 'j'));
      IntlSimpleDateFormat localized = new IntlSimpleDateFormat("yyyy-MM", symbols);
      assertEquals("jjjj-MM", localized.toLocalizedPattern());
      localized.applyLocalizedPattern("MM/jj");
      assertEquals("MM/yy", localized.toPattern());

      format.applyPattern("yy-MM-dd");
      format.set2DigitYearStart(utc(1950, Calendar.JANUARY, 1, 0, 0));
      // With the two-digit window starting in 1950, "49" maps to 2049, one century after 1949.
      assertEquals(1949, yearOf(format.parse("49-01-01")) - 100);
      format.setLenient(false);
      // setLenient on the format is passed on to its calendar.
      assertFalse(format.getCalendar().isLenient());
   }

   private static int yearOf(Date date)
   {
      // The year is read in UTC so that the check does not depend on the zone the format used.
      Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
      calendar.setTime(date);
      return calendar.get(Calendar.YEAR);
   }

   @Test
   public void calendars()
   {
      Date epoch = new Date(0);
      IntlCalendar[] calendars = {new IntlHebrewCalendar(), new IntlIslamicCalendar(),
                                  new IntlJapaneseCalendar(), new IntlBuddhistCalendar()};
      String[] expected = {"23 Tevet 5730", "Shawwal 22, 1389 AH", "January 1, 45 Sh\u014dwa",
                           "January 1, 2513 BE"};
      for (int i = 0; i < calendars.length; i++)
      {
         IntlDateFormat format =
            IntlDateFormat.getDateInstance(IntlDateFormat.LONG, Locale.US, calendars[i]);
         // Each calendar passed to the factory sets the calendar system used for the epoch date,
         // and the format keeps that calendar's class.
         assertEquals(expected[i], format.format(epoch));
         assertSame(calendars[i].getClass(), format.getCalendar().getClass());
      }

      // The era and year-month-day constructors rebuild the epoch in the pinned UTC zone.
      assertEquals(epoch, new IntlJapaneseCalendar(IntlJapaneseCalendar.SHOWA, 45,
                                                   Calendar.JANUARY, 1).getTime());
      assertEquals(epoch, new IntlHebrewCalendar(5730, IntlHebrewCalendar.TEVET, 23).getTime());

      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setCalendarType(IntlPreferences.HEBREW_CALENDAR);
      // Setting the calendar type on the preferences is enough for formatDate to use the Hebrew
      // calendar.
      assertEquals("23 Tevet 5730", IntlUtilities.formatDate(prefs, epoch, IntlPreferences.LONG));

      IntlGregorianCalendar gregorian = new IntlGregorianCalendar();
      assertTrue(gregorian.isLeapYear(2000));
      assertFalse(gregorian.isLeapYear(1900));
      // Moving the Gregorian change to the latest possible date makes every date Julian, where
      // 1900 is a leap year because it is divisible by 4.
      gregorian.setGregorianChange(new Date(Long.MAX_VALUE));
      assertTrue(gregorian.isLeapYear(1900));

      IntlIslamicCalendar islamic = new IntlIslamicCalendar();
      islamic.setCivil(false);
      assertFalse(islamic.isCivil());
   }

   @Test
   public void timeZones()
   {
      // Offsets keep their sign and their half-hour minutes.
      assertEquals("GMT+05:30", IntlTimeZone.getTimeZone("Asia/Kolkata").getIDInGMTOffsetFormat());
      assertEquals("GMT-03:30",
                   IntlTimeZone.getTimeZone("America/St_Johns").getIDInGMTOffsetFormat());
      IntlTimeZone newYork = IntlTimeZone.getTimeZone("America/New_York");
      // Daylight time depends on the instant, July yes and January no, and getRawOffset leaves
      // daylight saving out.
      assertTrue(newYork.inDaylightTime(JULY_FIRST));
      assertFalse(newYork.inDaylightTime(utc(2024, Calendar.JANUARY, 15, 12, 0)));
      assertEquals(-5 * 3600000, newYork.getRawOffset());
      assertTrue(java.util.Arrays.asList(IntlTimeZone.getAvailableIDs(-5 * 3600000))
                 .contains("America/New_York"));
      assertTrue(java.util.Arrays.asList(IntlTimeZone.getAvailableIDs()).contains("Asia/Tokyo"));
      assertEquals("Eastern Daylight Time",
                   newYork.getDisplayName(true, IntlTimeZone.LONG, Locale.US));

      // -5 hours, the second Sunday in March to the first Sunday in November, both at 02:00,
      // matches the rules of the New York zone, so hasSameRules is true despite the different IDs.
      IntlSimpleTimeZone own = new IntlSimpleTimeZone(-5 * 3600000, "Own",
         Calendar.MARCH, 2, Calendar.SUNDAY, 7200000,
         Calendar.NOVEMBER, 1, Calendar.SUNDAY, 7200000);
      assertTrue(own.hasSameRules(newYork));
      assertEquals(own, own.clone());

      IntlTimeZone saved = IntlTimeZone.getDefault();
      try
      {
         // A factory with no zone picks up the default IntlTimeZone, so the output shows New
         // York's 8:00 AM; finally restores the earlier default.
         IntlTimeZone.setDefault(newYork);
         assertEquals("America/New_York", IntlTimeZone.getDefault().getID());
         assertEquals("7/1/24, 8:00\u202fAM",
                      IntlDateFormat.getDateTimeInstance(IntlDateFormat.SHORT,
                                                         IntlDateFormat.SHORT).format(JULY_FIRST));
      }
      finally
      {
         IntlTimeZone.setDefault(saved);
      }
   }

   @Test
   public void localizedZoneNames()
   {
      IntlTimeZone paris = IntlTimeZone.getTimeZone("Europe/Paris");
      assertEquals("Central European Time (Paris)",
                   paris.getLocalizedName(new IntlPreferencesImpl(Locale.US)));
      assertEquals("Heure d\u2019Europe centrale (Paris)",
                   paris.getLocalizedName(new IntlPreferencesImpl(Locale.FRANCE)));
      // A zone without a localized name gives "".
      assertEquals("", IntlTimeZone.getTimeZone("Africa/Abidjan")
                       .getLocalizedName(new IntlPreferencesImpl(Locale.US)));
   }

   @Test
   public void messageFormats() throws Exception
   {
      String pattern = "{0,number} on {1,date,yyyy-MM-dd}";
      Object[] arguments = {1234.5, JULY_FIRST};
      IntlPreferencesImpl prefs = usWithGermanSeparators();
      // {0,number} uses the preference separators. Parsing with the same pattern gives back the
      // number and midnight UTC on that date, because the pattern holds no time.
      assertEquals("1.234,5 on 2024-07-01",
                   IntlUtilities.formatMessage(prefs, pattern, arguments));
      Object[] parsed = IntlUtilities.parseMessage(prefs, pattern, "1.234,5 on 2024-07-01");
      assertEquals(1234.5, ((Number) parsed[0]).doubleValue(), 0.0);
      assertEquals(utc(2024, Calendar.JULY, 1, 0, 0), parsed[1]);

      // The static form ignores preferences and uses the pinned US locale.
      assertEquals("1,234.5 on 2024-07-01", IntlMessageFormat.format(pattern, arguments));
      // The quoted braces are printed as literal text.
      assertEquals("{x} 1.234,5",
                   new IntlMessageFormat(prefs, "'{x}' {0,number}").format(arguments));

      IntlMessageFormat format = new IntlMessageFormat(pattern);
      // setLocale is called before applyPattern, and the pattern applied afterwards formats in
      // French.
      format.setLocale(Locale.FRANCE);
      format.applyPattern("{0,number} le {1,date,long}");
      assertEquals("1\u202f234,5 le 1 juillet 2024", format.format(arguments));
   }

   @Test
   public void displayableText() throws Exception
   {
      IntlDisplayableText text = new IntlDisplayableText(BUNDLE, "greeting", "Hi {0}",
                                                         new String[] {"Ann"});
      // The bundle entry takes the place of the default text, and toString looks it up in the
      // pinned US locale.
      assertEquals("Hello Ann", text.toString());
      assertEquals("Bonjour Ann", IntlUtilities.getDisplayText(text, Locale.FRANCE));
      assertEquals("Bonjour Ann",
                   IntlUtilities.getDisplayText(new IntlPreferencesImpl(Locale.FRANCE), text));
      // A missing key falls back to the default text, still formatted with its arguments.
      assertEquals("Hi Ann", new IntlDisplayableText(BUNDLE, "missing", "Hi {0}",
                                                     new String[] {"Ann"}).toString());
      assertEquals(text, new IntlDisplayableText(BUNDLE, "greeting", "Hi {0}",
                                                 new String[] {"Ann"}));

      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes))
      {
         out.writeObject(text);
      }
      Object read = new java.io.ObjectInputStream(
         new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
      // Text read back from serialization equals the original.
      assertEquals(text, read);

      try
      {
         // A null text is refused with IllegalArgumentException.
         new IntlDisplayableText(null);
         fail();
      }
      catch (IllegalArgumentException expected)
      {
      }
   }

   @Test
   public void resourceBundles()
   {
      IntlPreferencesImpl french = new IntlPreferencesImpl(Locale.FRANCE);
      // Lookups follow the preferences' language. Null preferences use the US default, and the
      // bundle found for France reports the language-only French locale.
      assertEquals("Texte simple", IntlUtilities.getString(french, BUNDLE, "plain"));
      assertEquals("Bonjour Ann",
                   IntlUtilities.getString(french, BUNDLE, "greeting", new Object[] {"Ann"}));
      assertEquals("Plain text", IntlUtilities.getObject(null, BUNDLE, "plain"));
      assertEquals(Locale.FRENCH, IntlUtilities.getBundle(french, BUNDLE).getLocale());

      final ResourceBundle loaded = new ListResourceBundle()
      {
         protected Object[][] getContents()
         {
            return new Object[][] {{"plain", "from the loader"}};
         }
      };
      try
      {
         IntlUtilities.setBundleLoader(new IIntlBundleLoader()
         {
            public ResourceBundle getBundle(IntlPreferences prefs, String baseName)
            {
               return loaded;
            }
         });
         // The loader answers for any base name, even one with no bundle; once it is reset to
         // null, the normal lookup returns.
         assertEquals("from the loader", IntlUtilities.getString(french, "any.Name", "plain"));
      }
      finally
      {
         IntlUtilities.setBundleLoader(null);
      }
      assertEquals("Texte simple", IntlUtilities.getString(french, BUNDLE, "plain"));

      try
      {
         // A missing bundle throws instead of returning null.
         IntlUtilities.getBundle(french, "com.syrerio.intl.NoSuchBundle");
         fail();
      }
      catch (MissingResourceException expected)
      {
      }
   }

   @Test
   public void convenienceFormattingAndParsing() throws Exception
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      assertEquals("1,234.567", IntlUtilities.formatNumber(prefs, 1234.567));
      // The pattern pads to six integer digits and rounds to one fraction digit: 1234.567 gives
      // 001234.6.
      assertEquals("001234.6", IntlUtilities.formatNumber(prefs, 1234.567, "000000.0"));
      // Currency format rounds to two decimals.
      assertEquals("$1,234.57", IntlUtilities.formatCurrency(prefs, 1234.567));
      assertEquals("12%", IntlUtilities.formatPercent(prefs, 0.12));
      assertEquals(1234.5, IntlUtilities.parseNumber(prefs, "1,234.5").doubleValue(), 0.0);
      assertEquals(0.12, IntlUtilities.parsePercent(prefs, "12%").doubleValue(), 1e-9);
      assertEquals(1234.57, IntlUtilities.parseCurrency(prefs, "$1,234.57").doubleValue(), 1e-9);

      assertEquals("July 1, 2024", IntlUtilities.formatDate(prefs, JULY_FIRST, IntlUtilities.LONG));
      assertEquals("01.07.2024", IntlUtilities.formatDate(prefs, JULY_FIRST, "dd.MM.yyyy"));
      // A pattern with only a date parses to midnight UTC.
      assertEquals(utc(2024, Calendar.JULY, 1, 0, 0),
                   IntlUtilities.parseDate(prefs, "dd.MM.yyyy", "01.07.2024"));

      String text = IntlUtilities.formatDateTime(prefs, JULY_FIRST, IntlUtilities.SHORT,
                                                 IntlUtilities.SHORT, IntlUtilities.TIME_FIRST,
                                                 " @ ");
      // The explicit order and separator put the time first; parsing with the same arguments gives
      // back the instant.
      assertEquals("12:00\u202fPM @ 7/1/24", text);
      assertEquals(JULY_FIRST, IntlUtilities.parseDateTime(prefs, text, IntlUtilities.SHORT,
                                                           IntlUtilities.SHORT,
                                                           IntlUtilities.TIME_FIRST, " @ "));
      String medium = IntlUtilities.formatDateTime(prefs, JULY_FIRST);
      assertEquals(JULY_FIRST, IntlUtilities.parseDateTime(prefs, medium));
      // A time parsed on its own lands on 1 January 1970 in UTC.
      assertEquals(utc(1970, Calendar.JANUARY, 1, 12, 0),
                   IntlUtilities.parseTime(prefs, IntlUtilities.formatTime(prefs, JULY_FIRST)));
   }

   @Test
   public void textServices()
   {
      IntlPreferencesImpl turkish = new IntlPreferencesImpl(new Locale("tr", "TR"));
      IntlPreferencesImpl english = new IntlPreferencesImpl(Locale.US);
      // Case mapping follows the Turkish language locale, so the results differ from US mapping
      // and "i" no longer matches "I".
      assertEquals("\u0130", IntlUtilities.toUpperCase(turkish, "i"));
      assertEquals("\u0131", IntlUtilities.toLowerCase(turkish, "I"));
      assertTrue(IntlUtilities.equalsIgnoreCase(english, "i", "I"));
      assertFalse(IntlUtilities.equalsIgnoreCase(turkish, "i", "I"));

      // The collator puts "apple" before "Banana" regardless of case, whereas plain String order
      // would put the capital first.
      assertTrue(IntlUtilities.getCollator(english).compare("apple", "Banana") < 0);

      BreakIterator words = IntlUtilities.getWordBreakIterator(english);
      words.setText("Hello big world");
      // following(0) returns the first boundary after offset 0: the end of "Hello" for words, and
      // after the space for sentences and lines.
      assertEquals(5, words.following(0));
      BreakIterator sentences = IntlUtilities.getSentenceBreakIterator(english, 1);
      sentences.setText("One. Two.");
      assertEquals(5, sentences.following(0));
      BreakIterator lines = IntlUtilities.getLineBreakIterator(english);
      lines.setText("Hello world");
      assertEquals(6, lines.following(0));
      BreakIterator characters = IntlUtilities.getCharacterBreakIterator(english);
      characters.setText("e\u0301x");
      // The first two chars form one character cluster, so the first boundary is at 2.
      assertEquals(2, characters.following(0));
   }
}
