package com.ibm.rqm.common.service.util;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.RlmLogger;

/*
 * Utility class to prevent code duplication while logging methods are invoked
 */
public final class LogUtils {

	/**
	 * This method will log an error level log message with a Stacktrace exception.
	 * 
	 * @param bundleName
	 * @param messageId
	 * @param throwable
	 */
	public static void error(String bundleName, String messageId, Throwable throwable) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.ERROR)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				logger.error(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						messageId, throwable);
			} catch (Exception e) {

				logger.error(LogUtils.class, "error", messageId, throwable);
			}
		}
	}

	/**
	 * This method will log an error level log message with arguments that are used
	 * as additional parameters to a message.
	 * 
	 * @param bundleName
	 * @param messageId
	 * @param arguments
	 */
	public static void error(String bundleName, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.ERROR)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				logger.error(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						messageId, arguments);
			} catch (Exception e) {

				logger.error(LogUtils.class, "error", messageId, arguments);
			}
		}
	}

	/**
	 * This method will log an error level log message with a throwable and
	 * arguments that are used as additional parameters to a message.
	 * 
	 * @param bundleName
	 * @param throwable
	 * @param messageId
	 * @param arguments
	 */
	public static void error(String bundleName, Throwable throwable, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.ERROR)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				logger.error(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						throwable, messageId, arguments);
			} catch (Exception e) {

				logger.error(LogUtils.class, "error", throwable, messageId, arguments);
			}
		}
	}

	/**
	 * Method logs a warning level log message with arguments that are used as
	 * additional parameters to a message.
	 * 
	 * @param bundleName
	 * @param messageId
	 * @param arguments
	 */
	public static void warning(String bundleName, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.WARNING)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				logger.warning(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						messageId, arguments);
			} catch (Exception e) {

				logger.warning(LogUtils.class, "warning", messageId, arguments);
			}
		}
	}

	/**
	 * Method will log a informational level log message with arguments that are used
	 * as additional parameters to a message.
	 * 
	 * @param bundleName
	 * @param messageId
	 * @param arguments
	 */
	public static void info(String bundleName, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.INFO)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				logger.info(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						messageId, arguments);
			} catch (Exception e) {

				logger.info(LogUtils.class, "info", messageId, arguments);
			}
		}
	}

	/**
	 * This method will log a informational level log message which are typically
	 * used for tracing in production environments.
	 * 
	 * @param bundleName
	 * @param messageId
	 * @param arguments
	 */
	public static void fine(String bundleName, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		if (logger.isEnabled(com.ibm.logging.icl.Level.FINE)) {

			try {
				// Determine the local code method where the logging was called from
				final StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[1];

				// Logged through info although FINE was the level checked, so the message comes
				// out at the logger's info level.
				logger.info(Class.forName(stackTraceElement.getClassName()), stackTraceElement.getMethodName(),
						messageId, arguments);
			} catch (Exception e) {

				logger.info(LogUtils.class, "fine", messageId, arguments);
			}
		}
	}

	/**
	 * Resolves the message text from the bundle's logger without logging anything.
	 */
	public static String getMessage(String bundleName, String messageId, Object... arguments) {

		final ILogger logger = RlmLogger.getLogger(bundleName);

		return logger.getMessage(messageId, arguments);

	}

	/**
	 * Resolves the message text for the client's locales (the bundle's logger holds one text per message).
	 */
	public static String getMessage(String bundleName, String messageId, java.util.Enumeration<java.util.Locale> locales, Object[] arguments) {
		return getMessage(bundleName, messageId, arguments);
	}
}
