// Stands in for the lab-management SPI's tracer that a provider writes its trace to.
package com.ibm.rational.test.lm.spi;

public interface ITracer {

	enum TraceLevel { ERROR, WARN, INFO, DEBUG }

	void trace(TraceLevel level, String method, String message);
}
