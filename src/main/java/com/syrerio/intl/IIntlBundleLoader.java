package com.syrerio.intl;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This interface is a factory for resource loading.  It allows other
 * resource loading methods to be plugged in.
 */

public interface IIntlBundleLoader
{
   /**
    * Interface fields are implicitly public, static and final, so every implementing class
    * inherits this constant. Under the getBundle contract, a base name that resolves for none of
    * the locales in prefs must raise MissingResourceException.
    */
   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n"
      + "5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
    * Loads a resource bundle for the specified intlpreferences
    *
    * @param baseName The base name of this resource.
    * @param prefs The preferences giving the locales to search for
    *              localizable resources.
    * @return The resource bundle.
    * @exception MissingResourceException This exception is thrown if
    *            the resource could not be resolved.
    */
   ResourceBundle getBundle(IntlPreferences prefs,
                            String baseName) throws MissingResourceException;
}
