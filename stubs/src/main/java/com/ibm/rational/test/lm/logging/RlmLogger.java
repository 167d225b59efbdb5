// Stand-in for the test-lab logging toolkit's message logger factory: messages come from the named
// resource bundle where there is one, and the log hands on to commons-logging.
package com.ibm.rational.test.lm.logging;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.ibm.logging.icl.Level;

public class RlmLogger implements ILogger {

	private final String bundleName;
	private final Log log;

	private RlmLogger(String bundleName) {
		this.bundleName = bundleName;
		log = LogFactory.getLog(bundleName);
	}

	public static ILogger getLogger(String bundleName) {
		return new RlmLogger(bundleName);
	}

	public boolean isEnabled(Level level) {
		if (level == Level.ERROR)
			return log.isErrorEnabled();
		if (level == Level.WARNING)
			return log.isWarnEnabled();
		if (level == Level.INFO)
			return log.isInfoEnabled();
		if (level == Level.FINEST)
			return log.isTraceEnabled();
		return log.isDebugEnabled();
	}

	public void error(Class<?> source, String method, String messageId, Throwable throwable) {
		log.error(source.getName() + '.' + method + ": " + getMessage(messageId), throwable); //$NON-NLS-1$
	}

	public void error(Class<?> source, String method, String messageId, Object... arguments) {
		log.error(source.getName() + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public void error(Class<?> source, String method, Throwable throwable, String messageId, Object... arguments) {
		log.error(source.getName() + '.' + method + ": " + getMessage(messageId, arguments), throwable); //$NON-NLS-1$
	}

	public void warning(Class<?> source, String method, String messageId, Object... arguments) {
		log.warn(source.getName() + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public void warning(String source, String method, String messageId, Object... arguments) {
		log.warn(source + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public void info(Class<?> source, String method, String messageId, Object... arguments) {
		log.info(source.getName() + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public String getMessage(String messageId, Object... arguments) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle(bundleName).getString(messageId), arguments);
		} catch (MissingResourceException e) {
			return arguments == null || arguments.length == 0 ? messageId : messageId + ' ' + Arrays.toString(arguments);
		}
	}
}
