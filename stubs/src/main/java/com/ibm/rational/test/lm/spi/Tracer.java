// Stands in for the lab-management SPI's tracer factory; the trace goes to commons-logging.
package com.ibm.rational.test.lm.spi;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Tracer implements ITracer {

	private final Log log;

	private Tracer(String component) {
		this.log = LogFactory.getLog(component);
	}

	public static ITracer getTracer(String component) {
		return new Tracer(component);
	}

	public void trace(TraceLevel level, String method, String message) {
		String text = method + ": " + message;
		switch (level) {
		case ERROR:
			log.error(text);
			break;
		case WARN:
			log.warn(text);
			break;
		case INFO:
			log.info(text);
			break;
		default:
			log.debug(text);
		}
	}
}
