// Stands in for the lab-management SPI's exception that a provider's service call fails with.
package com.ibm.rational.test.lm.spi.common;

public class SPIException extends Exception {

	private static final long serialVersionUID = 1L;

	public SPIException(String message) {
		super(message);
	}

	public SPIException(String message, Throwable cause) {
		super(message, cause);
	}
}
