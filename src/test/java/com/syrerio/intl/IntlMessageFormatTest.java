/*
 * Tests IntlMessageFormat: setFormat counts formats by their position in the pattern rather than
 * by argument number, and time and number styles follow preference overrides only when preferences
 * are passed in.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class IntlMessageFormatTest extends IntlTestCase
{
   @Test
   public void formatsAreSetByElementPosition()
   {
      IntlMessageFormat format = new IntlMessageFormat(usWithGermanSeparators(),
         "{1,date,yyyy-MM-dd} / {0,number,integer} / {0,number,#,##0.00} / {0}");
      Object[] arguments = {1234.6, JULY_FIRST};
      // The integer style rounds 1234.6 to 1235 and shows the preferences' '.' grouping, while the
      // explicit pattern and the bare {0} show US separators.
      assertEquals("2024-07-01 / 1.235 / 1,234.60 / 1,234.6", format.format(arguments));

      // Index 0 is the first element in the pattern, which is the date, so only the date part
      // changes.
      format.setFormat(0, new IntlSimpleDateFormat("dd/MM", Locale.US));
      assertEquals("01/07 / 1.235 / 1,234.60 / 1,234.6", format.format(arguments));
   }

   @Test
   public void stylesAndCustomPatterns()
   {
      IntlPreferencesImpl prefs = usWithGermanSeparators();
      prefs.setPMString("p.m.");
      prefs.setTimePattern("h.mm a", IntlPreferences.SHORT);
      Object[] arguments = {JULY_FIRST, 1234.5, 0.25};
      assertEquals("12.00 p.m. | 12 p.m. | $1.234.50 | 25%",
                   new IntlMessageFormat(prefs,
                      "{0,time,short} | {0,time,h a} | {1,number,currency} | {2,number,percent}")
                   .format(arguments));
      // Without preferences, the pinned US locale gives the default medium time for {0,time} and
      // US separators for currency.
      assertEquals("12:00:00\u202fPM | 12 PM | $1,234.50 | 25%",
                   new IntlMessageFormat(
                      "{0,time} | {0,time,h a} | {1,number,currency} | {2,number,percent}")
                   .format(arguments));
   }
}
