/*
 * Tests the GMT offset text of IntlSimpleTimeZone, daylight rules set on a zone by hand, how
 * cloning interacts with equality, and whether zones looked up by ID still apply daylight time to
 * past years.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class IntlTimeZoneTest extends IntlTestCase
{
   @Test
   public void gmtOffsetFormatTakesTheSignFromTheMilliseconds()
   {
      // -30000 ms shows as 00:00 minutes but keeps its minus sign, and 3600000 + 59999 drops the
      // leftover seconds to give +01:00.
      assertEquals("GMT-00:00", new IntlSimpleTimeZone(-30000, "X").getIDInGMTOffsetFormat());
      assertEquals("GMT+01:00",
                   new IntlSimpleTimeZone(3600000 + 59999, "Y").getIDInGMTOffsetFormat());
   }

   @Test
   public void zoneWithItsOwnRules()
   {
      IntlSimpleTimeZone zone = new IntlSimpleTimeZone(3600000, "Own");
      assertFalse(zone.useDaylightTime());
      // -1 as the week in the month selects the last Sunday. Once both rules are set,
      // useDaylightTime is true, and the July offset is 3600000 raw plus 1800000 savings, which is
      // 5400000.
      zone.setStartRule(Calendar.MARCH, -1, Calendar.SUNDAY, 3600000);
      zone.setEndRule(Calendar.OCTOBER, -1, Calendar.SUNDAY, 3600000);
      zone.setDSTSavings(1800000);
      assertTrue(zone.useDaylightTime());
      assertTrue(zone.inDaylightTime(utc(2024, Calendar.JULY, 1, 0, 0)));
      assertFalse(zone.inDaylightTime(utc(2024, Calendar.NOVEMBER, 1, 0, 0)));
      assertEquals(5400000, zone.getOffset(1, 2024, Calendar.JULY, 1, Calendar.MONDAY, 0));

      // The clone starts out equal; changing its raw offset leaves the original at 3600000 and
      // makes the two unequal, with different rules.
      IntlSimpleTimeZone copy = (IntlSimpleTimeZone) zone.clone();
      assertEquals(zone, copy);
      copy.setRawOffset(0);
      assertEquals(3600000, zone.getRawOffset());
      assertFalse(zone.equals(copy));
      assertFalse(zone.hasSameRules(copy));

      // With a start year of 2025, the rules no longer apply to any date in 2024.
      zone.setStartYear(2025);
      assertFalse(zone.inDaylightTime(utc(2024, Calendar.JULY, 1, 0, 0)));
   }

   @Test
   public void zonesLookedUpByIdKeepTheirDaylightRulesInThePast()
   {
      IntlTimeZone berlin = IntlTimeZone.getTimeZone("Europe/Berlin");
      assertTrue(berlin.useDaylightTime());
      // Daylight time in Berlin in 1999 is still recognised, so the zone keeps its past rules.
      assertTrue(berlin.inDaylightTime(utc(1999, Calendar.JULY, 1, 0, 0)));
      assertFalse(IntlTimeZone.getTimeZone("Asia/Tokyo").useDaylightTime());
      assertEquals("Central European Summer Time",
                   new IntlPreferencesImpl(Locale.US).getTimeZoneDisplayName(
                      berlin, true, IntlPreferences.LONG));
   }
}
