package com.ibm.rqm.process.service.internal.sample;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * External strings of the test process sample data.
 */
public class Messages
{
   private final static String BUNDLE_NAME = "com.ibm.rqm.process.service.internal.sample.messages"; //$NON-NLS-1$

   /** The instance is passed to ClientMessages.getString along with the bundle name. */
   private static final Messages SELF = new Messages();

   private Messages()
   {
   }

   /**
    * Gets the given formatted client-side resource string; a missing key gives "!key!".
    */
   public static String getClientString(String key, Object... params)
   {
      try
      {
         // MessageFormat fills {0}, {1} and so on from params, so a literal apostrophe in the
         // bundle text must be doubled.
         return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
      }
      catch (MissingResourceException e)
      {
         // A missing key returns a visible marker instead of throwing, so the sample data still
         // builds.
         return '!' + key + '!';
      }
   }
}
