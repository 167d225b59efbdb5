// Stand-in for the test-lab logging toolkit's tracer factory: hands on to commons-logging.
package com.ibm.rational.test.lm.logging;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.ibm.logging.icl.Level;

public class RlmTracer implements ITracer {

	private final Log log;

	private RlmTracer(String name) {
		log = LogFactory.getLog(name);
	}

	public static ITracer getTracer(String name) {
		return new RlmTracer(name);
	}

	public boolean isTraceEnabled() {
		return log.isTraceEnabled();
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

	public void trace(Class<?> source, String method, String message) {
		if (log.isTraceEnabled())
			log.trace(source.getName() + '.' + method + ": " + message); //$NON-NLS-1$
	}

	public void trace(Class<?> source, String method, String message, Throwable throwable) {
		if (log.isTraceEnabled())
			log.trace(source.getName() + '.' + method + ": " + message, throwable); //$NON-NLS-1$
	}

	public void traceEntry(Class<?> source, String method) {
		trace(source, method, "ENTRY"); //$NON-NLS-1$
	}

	public void traceExit(Class<?> source, String method) {
		trace(source, method, "EXIT"); //$NON-NLS-1$
	}

	public String getMessage(String messageId, Object... arguments) {
		return arguments.length == 0 ? messageId : messageId + ' ' + Arrays.toString(arguments);
	}

	public void error(Class<?> source, String method, String messageId, Object... arguments) {
		log.error(source.getName() + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public void warning(Class<?> source, String method, String messageId, Object... arguments) {
		log.warn(source.getName() + '.' + method + ": " + messageId + ' ' + Arrays.toString(arguments)); //$NON-NLS-1$
	}

	public void info(Class<?> source, String method, String messageId, Object... arguments) {
		log.info(source.getName() + '.' + method + ": " + getMessage(messageId, arguments)); //$NON-NLS-1$
	}

	public void error(Class<?> source, String method, String messageId, Throwable throwable) {
		log.error(source.getName() + '.' + method + ": " + messageId, throwable); //$NON-NLS-1$
	}
}
