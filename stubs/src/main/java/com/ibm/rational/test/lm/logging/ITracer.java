// Stand-in for the test-lab logging toolkit's tracer.
package com.ibm.rational.test.lm.logging;

public interface ITracer {

	boolean isEnabled(com.ibm.logging.icl.Level level);

	boolean isTraceEnabled();

	void trace(Class<?> source, String method, String message);

	void trace(Class<?> source, String method, String message, Throwable throwable);

	void traceEntry(Class<?> source, String method);

	void traceExit(Class<?> source, String method);

	/** The text of the message with its arguments. */
	String getMessage(String messageId, Object... arguments);

	void error(Class<?> source, String method, String messageId, Object... arguments);

	void warning(Class<?> source, String method, String messageId, Object... arguments);

	void info(Class<?> source, String method, String messageId, Object... arguments);

	void error(Class<?> source, String method, String messageId, Throwable throwable);

	/** A method's entry or exit traced at the given level. */
	default void trace(com.ibm.logging.icl.TraceType type, com.ibm.logging.icl.Level level, Class<?> source, String method, String message) {
		trace(source, method, type + " " + message); //$NON-NLS-1$
	}
}
