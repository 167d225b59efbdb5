/*
 * Looks up user-visible text by key in the ase messages resource bundle, loaded once when the
 * class initialises.
 */
package com.ibm.rqm.adapter.appscan.ase;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
  private static final String BUNDLE_NAME = "com.ibm.rqm.adapter.appscan.ase.messages"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
      .getBundle(BUNDLE_NAME);

  private Messages() {
  }

  public static String getString(String key) {
    try {
      return RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      // A missing key yields the key between exclamation marks, e.g. "!notImpl!", instead of an
      // exception.
      return '!' + key + '!';
    }
  }
}
