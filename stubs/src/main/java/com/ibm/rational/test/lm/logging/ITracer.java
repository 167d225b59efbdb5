// Stand-in for the test-lab logging toolkit's tracer.
package com.ibm.rational.test.lm.logging;

public interface ITracer {

	void trace(Class<?> source, String method, String message);

	void warning(Class<?> source, String method, String messageId, Object... arguments);

	void error(Class<?> source, String method, String messageId, Throwable throwable);
}
