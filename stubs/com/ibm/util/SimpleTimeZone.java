package com.ibm.util;

import com.ibm.icu.util.AnnualTimeZoneRule;
import com.ibm.icu.util.BasicTimeZone;
import com.ibm.icu.util.DateTimeRule;
import com.ibm.icu.util.TimeZoneRule;

/**
 * Stands in for the early ICU4J API's com.ibm.util.SimpleTimeZone over ICU4J: zone_ holds a
 * com.ibm.icu.util.SimpleTimeZone. toSimpleTimeZone turns any other ICU zone into one, from the
 * zone's raw offset and its current annual daylight rules.
 */
public class SimpleTimeZone extends TimeZone
{
   public SimpleTimeZone(int rawOffset, String ID)
   {
      zone_ = new com.ibm.icu.util.SimpleTimeZone(rawOffset, ID);
   }

   public SimpleTimeZone(int rawOffset, String ID,
                         int startMonth, int startDay, int startDayOfWeek, int startTime,
                         int endMonth, int endDay, int endDayOfWeek, int endTime)
   {
      zone_ = new com.ibm.icu.util.SimpleTimeZone(rawOffset, ID,
                                                  startMonth, startDay, startDayOfWeek, startTime,
                                                  endMonth, endDay, endDayOfWeek, endTime);
   }

   public SimpleTimeZone(int rawOffset, String ID,
                         int startMonth, int startDay, int startDayOfWeek, int startTime,
                         int endMonth, int endDay, int endDayOfWeek, int endTime,
                         int dstSavings)
   {
      zone_ = new com.ibm.icu.util.SimpleTimeZone(rawOffset, ID,
                                                  startMonth, startDay, startDayOfWeek, startTime,
                                                  endMonth, endDay, endDayOfWeek, endTime,
                                                  dstSavings);
   }

   /**
    * Wraps the given zone without copying it.
    */
   SimpleTimeZone(com.ibm.icu.util.SimpleTimeZone zone)
   {
      zone_ = zone;
   }

   /**
    * Returns the zone itself when it is already a SimpleTimeZone; otherwise a SimpleTimeZone with
    * its ID, raw offset and, where it keeps daylight time, the annual rules in force now. The rules
    * are kept for every year, so no start year is carried over.
    */
   static com.ibm.icu.util.SimpleTimeZone toSimpleTimeZone(com.ibm.icu.util.TimeZone zone)
   {
      if (zone instanceof com.ibm.icu.util.SimpleTimeZone)
         return (com.ibm.icu.util.SimpleTimeZone) zone;

      if (zone instanceof BasicTimeZone)
      {
         TimeZoneRule[] rules =
            ((BasicTimeZone) zone).getSimpleTimeZoneRulesNear(System.currentTimeMillis());
         if (rules.length == 3)
         {
            AnnualTimeZoneRule daylight = (AnnualTimeZoneRule) rules[1];
            AnnualTimeZoneRule standard = (AnnualTimeZoneRule) rules[2];
            if (daylight.getDSTSavings() == 0)
            {
               daylight = standard;
               standard = (AnnualTimeZoneRule) rules[1];
            }
            DateTimeRule start = daylight.getRule();
            DateTimeRule end = standard.getRule();
            // DateTimeRule's WALL_TIME, STANDARD_TIME and UTC_TIME have the values of
            // SimpleTimeZone's time modes, so the time rule type is the time mode.
            return new com.ibm.icu.util.SimpleTimeZone(standard.getRawOffset(), zone.getID(),
               start.getRuleMonth(), ruleDay(start), ruleDayOfWeek(start),
               start.getRuleMillisInDay(), start.getTimeRuleType(),
               end.getRuleMonth(), ruleDay(end), ruleDayOfWeek(end),
               end.getRuleMillisInDay(), end.getTimeRuleType(),
               daylight.getDSTSavings());
         }
      }
      return new com.ibm.icu.util.SimpleTimeZone(zone.getRawOffset(), zone.getID());
   }

   /**
    * The day argument of a SimpleTimeZone rule: the week in month for a day-of-week rule, the
    * day of month otherwise, negative for "on or before".
    */
   private static int ruleDay(DateTimeRule rule)
   {
      switch (rule.getDateRuleType())
      {
         case DateTimeRule.DOW:
            return rule.getRuleWeekInMonth();
         case DateTimeRule.DOW_LEQ_DOM:
            return -rule.getRuleDayOfMonth();
         default:
            return rule.getRuleDayOfMonth();
      }
   }

   /**
    * The day-of-week argument of a SimpleTimeZone rule: 0 for an exact day of month, negative for
    * "on or after" and "on or before".
    */
   private static int ruleDayOfWeek(DateTimeRule rule)
   {
      switch (rule.getDateRuleType())
      {
         case DateTimeRule.DOM:
            return 0;
         case DateTimeRule.DOW:
            return rule.getRuleDayOfWeek();
         default:
            return -rule.getRuleDayOfWeek();
      }
   }

   private com.ibm.icu.util.SimpleTimeZone simpleZone()
   {
      return (com.ibm.icu.util.SimpleTimeZone) zone_;
   }

   public int getDSTSavings()
   {
      return simpleZone().getDSTSavings();
   }

   public void setDSTSavings(int milliseconds)
   {
      simpleZone().setDSTSavings(milliseconds);
   }

   public void setStartRule(int month, int day, int time)
   {
      simpleZone().setStartRule(month, day, time);
   }

   public void setStartRule(int month, int day, int dayOfWeek, int time)
   {
      simpleZone().setStartRule(month, day, dayOfWeek, time);
   }

   public void setStartRule(int month, int day, int dayOfWeek, int time, boolean after)
   {
      simpleZone().setStartRule(month, day, dayOfWeek, time, after);
   }

   public void setEndRule(int month, int day, int time)
   {
      simpleZone().setEndRule(month, day, time);
   }

   public void setEndRule(int month, int day, int dayOfWeek, int time)
   {
      simpleZone().setEndRule(month, day, dayOfWeek, time);
   }

   public void setEndRule(int month, int day, int dayOfWeek, int time, boolean after)
   {
      simpleZone().setEndRule(month, day, dayOfWeek, time, after);
   }

   public void setStartYear(int year)
   {
      simpleZone().setStartYear(year);
   }

   public boolean equals(Object obj)
   {
      return obj instanceof SimpleTimeZone && zone_.equals(((SimpleTimeZone) obj).zone_);
   }

   public int hashCode()
   {
      return zone_.hashCode();
   }

   public String toString()
   {
      return zone_.toString();
   }
}
