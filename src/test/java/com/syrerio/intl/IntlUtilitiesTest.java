/*
 * Covers the null handling and case rules of IntlUtilities.equalsIgnoreCase, how display text
 * falls back to the default text, which lookups use the bundle loader, and how the locale type
 * picks the locale of a collator.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class IntlUtilitiesTest extends IntlTestCase
{
   @Test
   public void equalsIgnoreCaseRules()
   {
      // Null on either side gives false, and a one-character string does not match a two-character
      // one, while identical characters match whatever their case.
      assertFalse(IntlUtilities.equalsIgnoreCase(null, null, null));
      assertFalse(IntlUtilities.equalsIgnoreCase(null, "a", null));
      assertFalse(IntlUtilities.equalsIgnoreCase(null, "\u00df", "SS"));
      assertTrue(IntlUtilities.equalsIgnoreCase(null, "Stra\u00dfe", "STRA\u00dfE"));
      assertFalse(IntlUtilities.equalsIgnoreCase(null, "abc", "abd"));
   }

   @Test
   public void displayTextFallsBackToTheDefaultText()
   {
      // A null text, with or without preferences, gives "" instead of throwing.
      assertEquals("", IntlUtilities.getDisplayText(null));
      assertEquals("", IntlUtilities.getDisplayText(new IntlPreferencesImpl(), null));
      // The default text is used when there is no key, when the bundle cannot be found, or when
      // the bundle has no entry for the key. It is still formatted with the arguments, so "{0}
      // left" with 2 gives "2 left".
      IntlDisplayableText noKey = new IntlDisplayableText(BUNDLE, null, "no key");
      assertEquals("no key", IntlUtilities.getDisplayText(noKey));
      IntlDisplayableText noBundle =
         new IntlDisplayableText("com.syrerio.intl.NoSuchBundle", "plain", "no bundle");
      assertEquals("no bundle", IntlUtilities.getDisplayText(noBundle, Locale.FRANCE));
      assertEquals("no bundle",
                   IntlUtilities.getDisplayText(new IntlPreferencesImpl(Locale.FRANCE), noBundle));
      IntlDisplayableText noEntry =
         new IntlDisplayableText(BUNDLE, "missing", "{0} left", new Serializable[] {2});
      assertEquals("2 left", IntlUtilities.getDisplayText(noEntry));
   }

   @Test
   public void onlyThePreferencesFormOfDisplayTextUsesTheBundleLoader()
   {
      final ResourceBundle loaded = new ListResourceBundle()
      {
         protected Object[][] getContents()
         {
            return new Object[][] {{"plain", "from the loader"}};
         }
      };
      IntlDisplayableText text = new IntlDisplayableText(BUNDLE, "plain", "default");
      try
      {
         IntlUtilities.setBundleLoader(new IIntlBundleLoader()
         {
            public ResourceBundle getBundle(IntlPreferences prefs, String baseName)
            {
               return loaded;
            }
         });
         // With preferences, even null ones, the text comes from the loader's bundle, while the
         // Locale form still reads the real bundle. A zone's localized name also goes through the
         // loader and comes back "" because the loaded bundle has no entry for it.
         assertEquals("from the loader", IntlUtilities.getDisplayText(null, text));
         assertEquals("Plain text", IntlUtilities.getDisplayText(text, Locale.US));
         assertEquals("", IntlTimeZone.getTimeZone("Europe/Paris")
                          .getLocalizedName(new IntlPreferencesImpl(Locale.US)));
      }
      finally
      {
         // The loader is static, so resetting it in finally keeps it from affecting later tests.
         IntlUtilities.setBundleLoader(null);
      }
   }

   @Test
   public void localeTypeChoosesTheCollatorLocale()
   {
      IntlPreferencesImpl prefs = new IntlPreferencesImpl(Locale.US);
      prefs.setCulturalConventionLocale(new Locale("sv", "SE"));
      // Type 1 collates with the cultural locale, Swedish, which puts the letter after z; type 0
      // and the unknown type 7 use the US language locale, which puts it before z.
      assertTrue(IntlUtilities.getCollator(prefs, 1).compare("\u00f6", "z") > 0);
      assertTrue(IntlUtilities.getCollator(prefs, 0).compare("\u00f6", "z") < 0);
      assertTrue(IntlUtilities.getCollator(prefs, 7).compare("\u00f6", "z") < 0);
   }
}
