import com.syrerio.intl.IntlPreferences;
import com.syrerio.intl.IntlPreferencesImpl;
import com.syrerio.intl.IntlTimeZone;
import com.syrerio.intl.IntlUtilities;

import java.util.Date;
import java.util.Locale;

/**
 * The one short example: formats a number, an amount, a percentage, today's date in the Gregorian
 * and the Hebrew calendar, a zone's GMT offset and a message, for the locale tag given as the
 * argument (en-US when there is none).
 */
public class IntlExample
{
   public static void main(String[] args)
   {
      Locale locale = Locale.forLanguageTag(args.length > 0 ? args[0] : "en-US");
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(locale);
      Date now = new Date();

      System.out.println("Number:     " + IntlUtilities.formatNumber(prefs, 1234567.891));
      System.out.println("Currency:   " + IntlUtilities.formatCurrency(prefs, 1234.5));
      System.out.println("Percent:    " + IntlUtilities.formatPercent(prefs, 0.25));
      System.out.println("Gregorian:  " + IntlUtilities.formatDate(prefs, now, IntlPreferences.LONG));

      IntlPreferencesImpl hebrew = new IntlPreferencesImpl(prefs);
      hebrew.setCalendarType(IntlPreferences.HEBREW_CALENDAR);
      System.out.println("Hebrew:     " + IntlUtilities.formatDate(hebrew, now, IntlPreferences.LONG));

      System.out.println("Kolkata:    "
                         + IntlTimeZone.getTimeZone("Asia/Kolkata").getIDInGMTOffsetFormat());
      System.out.println("Message:    " + IntlUtilities.formatMessage(prefs,
                         "{0,number} items on {1,date,long}", new Object[] {1234.5, now}));
   }
}
