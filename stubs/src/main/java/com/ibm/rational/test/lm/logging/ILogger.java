// Stand-in for the test-lab logging toolkit's message logger.
package com.ibm.rational.test.lm.logging;

import com.ibm.logging.icl.Level;

public interface ILogger {

	boolean isEnabled(Level level);

	void error(Class<?> source, String method, String messageId, Throwable throwable);

	void error(Class<?> source, String method, String messageId, Object... arguments);

	void error(Class<?> source, String method, Throwable throwable, String messageId, Object... arguments);

	void warning(Class<?> source, String method, String messageId, Object... arguments);

	/** A warning from the named source (a class's simple name). */
	void warning(String source, String method, String messageId, Object... arguments);

	void info(Class<?> source, String method, String messageId, Object... arguments);

	String getMessage(String messageId, Object... arguments);
}
