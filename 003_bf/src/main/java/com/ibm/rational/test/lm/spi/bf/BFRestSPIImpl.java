package com.ibm.rational.test.lm.spi.bf;

import com.ibm.rational.test.lm.spi.ITracer;
import com.ibm.rational.test.lm.spi.Tracer;

/**
 * The build server provider of the lab-management SPI. Its services are AutomationService.INSTANCE
 * and InventoryService.INSTANCE; every part of the provider traces through getTracer().
 */
public class BFRestSPIImpl {

	/**
	 * One tracer under the provider's package name, shared by every class of the provider through
	 * getTracer().
	 */
	private static final ITracer TRACER = Tracer.getTracer("com.ibm.rational.test.lm.spi.bf");

	public static ITracer getTracer() {
		return TRACER;
	}
}
