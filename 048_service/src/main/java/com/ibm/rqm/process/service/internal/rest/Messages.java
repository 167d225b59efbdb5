package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * External Strings
 */
public class Messages
{
   /** Logger */
   private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service"); //$NON-NLS-1$

   private final static String BUNDLE_NAME = "com.ibm.rqm.process.service.internal.rest.messages"; //$NON-NLS-1$

   private final static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

   /**
    * The instance is passed to ClientMessages.getString along with the bundle name.
    */
   private static final Messages SELF = new Messages();

   private Messages()
   {
   }

   /**
    * Gets the given client-side resource string.
    * 
    * @param key the string key
    * @return the string
    */
   public static String getClientString(String key)
   {
      // The same trace call runs on entry and again in finally on exit, so every lookup logs two
      // lines.
      logger.trace(Messages.class, "getClientString", Util.paramsToString(key)); //$NON-NLS-1$
      try
      {
         return ClientMessages.getString(SELF, BUNDLE_NAME, key);
      }
      catch (MissingResourceException e)
      {
         // A missing key returns "!key!" instead of throwing, so the gap shows in audit text
         // instead of failing the command.
         return '!' + key + '!';
      }
      finally
      {
         logger.trace(Messages.class, "getClientString", Util.paramsToString(key)); //$NON-NLS-1$
      }
   }

   /**
    * Gets the given formatted client-side resource string.
    * 
    * @param key the string key
    * @param params the dynamic parameter list.
    * @return the string
    */
   public static String getClientString(String key, Object... params)
   {
      logger.trace(Messages.class, "getClientString", Util.paramsToString(key, params)); //$NON-NLS-1$
      try
      {
         // Parameters are applied with MessageFormat, so placeholders such as {0} and {1} in the
         // bundle text pick parameters by position, and a single quote must be doubled to appear.
         return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
      }
      catch (MissingResourceException e)
      {
         return '!' + key + '!';
      }
      finally
      {
         logger.trace(Messages.class, "getClientString", Util.paramsToString(key, params)); //$NON-NLS-1$
      }
   }

   /**
    * Gets the given server-side resource string.
    * 
    * @param key the string key
    * @return the string
    */
   public static String getServerString(String key)
   {
      logger.trace(Messages.class, "getServerString", Util.paramsToString(key)); //$NON-NLS-1$
      try
      {
         // Server strings come straight from the fixed bundle, not through ClientMessages.
         return RESOURCE_BUNDLE.getString(key);
      }
      catch (MissingResourceException e)
      {
         return '!' + key + '!';
      }
      finally
      {
         logger.trace(Messages.class, "getServerString", Util.paramsToString(key)); //$NON-NLS-1$
      }
   }

   /**
    * Gets the given formatted server-side resource string.
    * 
    * @param key the string key
    * @param params the dynamic parameter list.
    * @return the string
    */
   public static String getServerString(String key, Object... params)
   {
      logger.trace(Messages.class, "getServerString", Util.paramsToString(key, params)); //$NON-NLS-1$
      try
      {
         return MessageFormat.format(RESOURCE_BUNDLE.getString(key), params);
      }
      catch (MissingResourceException e)
      {
         return '!' + key + '!';
      }
      finally
      {
         logger.trace(Messages.class, "getServerString", Util.paramsToString(key, params)); //$NON-NLS-1$
      }
   }
}
