// Stands in for the lab-management SPI's exception for a resource the provider does not have.
package com.ibm.rational.test.lm.spi.common;

public class SPIResourceNotFoundException extends SPIException {

	private static final long serialVersionUID = 1L;

	public SPIResourceNotFoundException(String message) {
		super(message);
	}
}
