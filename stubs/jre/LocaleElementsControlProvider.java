package jre;

import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.Collections;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.spi.ResourceBundleControlProvider;

/**
 * Stands in for the Java runtime bundle java.text.resources.LocaleElements, which runtimes of its
 * day shipped and today's lack, over ICU4J. Registered in
 * META-INF/services/java.util.spi.ResourceBundleControlProvider, it answers that base name alone:
 * "DateTimePatterns" gives the time patterns FULL to SHORT (0-3), the date patterns FULL to SHORT
 * (4-7) and the pattern that joins a date ({1}) and a time ({0}) (8), all for the locale asked for.
 */
public class LocaleElementsControlProvider implements ResourceBundleControlProvider
{
   private static final String BASE_NAME = "java.text.resources.LocaleElements";

   private static final ResourceBundle.Control CONTROL = new ResourceBundle.Control()
   {
      public List<Locale> getCandidateLocales(String baseName, Locale locale)
      {
         return Collections.singletonList(locale);
      }

      public Locale getFallbackLocale(String baseName, Locale locale)
      {
         return null;
      }

      public ResourceBundle newBundle(String baseName, Locale locale, String format,
                                      ClassLoader loader, boolean reload)
      {
         String[] patterns = new String[9];
         for (int style = 0; style < 4; style++)
         {
            patterns[style] = ((SimpleDateFormat)
               com.ibm.icu.text.DateFormat.getTimeInstance(style, locale)).toPattern();
            patterns[4 + style] = ((SimpleDateFormat)
               com.ibm.icu.text.DateFormat.getDateInstance(style, locale)).toPattern();
         }
         patterns[8] = DateTimePatternGenerator.getInstance(locale).getDateTimeFormat();
         Object[][] contents = {{"DateTimePatterns", patterns}};
         return new ListResourceBundle()
         {
            protected Object[][] getContents()
            {
               return contents;
            }
         };
      }
   };

   public ResourceBundle.Control getControl(String baseName)
   {
      return BASE_NAME.equals(baseName) ? CONTROL : null;
   }
}
