package com.syrerio.intl;

/**
 * These are the global constants that are shared among this package.
 */

public interface IIntlConstants
{
   /**
    * Copyright Notice
    */

   public static final String INTL_COPYRIGHT =
      "\n\nLicensed Materials - Property of Examplesoft\n5698-TKS\n"
      + "(C) Copyright Examplesoft Ltd. 2000,2001. All rights reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication, or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

   /**
    * This is used to indicate that complex debugging code should be
    * turned on.
    *
    * <P>This constant should not be used by external clients.
    */

   public static final boolean DEVELOPMENT_TIME = false;

   /**
    * Constant for a blank space string.
    */

   public static final String BLANK_SPACE = " ";

   /**
    * Constant for an empty string.
    */

   public static final String EMPTY_STRING = "";
}
