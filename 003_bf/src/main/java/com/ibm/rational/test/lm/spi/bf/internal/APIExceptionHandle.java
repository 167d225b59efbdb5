/*
 * Maps any exception from a build server call to an SPIException, tracing it at ERROR level first;
 * handleAPIExceptions never returns normally, so a caller can treat a call to it as a throw.
 */
package com.ibm.rational.test.lm.spi.bf.internal;

import com.brinonix.services.common.ServiceException;
import com.ibm.rational.test.lm.spi.ITracer;
import com.ibm.rational.test.lm.spi.bf.BFRestSPIImpl;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIAuthenticationException;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIClientConnectionException;
import com.ibm.rational.test.lm.spi.common.SPIException;

import java.io.IOException;

/** Turns whatever a build server call failed with into the SPIException the lab manager gets. */
public class APIExceptionHandle {

	public static void handleAPIExceptions(Exception e) throws SPIException {
		BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "handleAPIExceptions", e.toString());
		// An SPIException is rethrown as it is, so a message already written for the lab manager
		// is not wrapped a second time.
		if (e instanceof SPIException) {
			throw (SPIException) e;
		}
		// The two BFAPIException subclasses are tested by their type; a plain BFAPIException
		// matches none of these checks and falls to the last line.
		if (e instanceof BFAPIAuthenticationException) {
			throw new SPIException("The build server refused the sign-in: " + e.getMessage(), e);
		}
		if (e instanceof BFAPIClientConnectionException) {
			throw new SPIException("The build server cannot be reached: " + e.getMessage(), e);
		}
		if (e instanceof ServiceException) {
			throw new SPIException("The build server refused the request: " + e.getMessage(), e);
		}
		if (e instanceof IOException) {
			throw new SPIException("The connection to the build server failed: " + e.getMessage(), e);
		}
		if (e instanceof NumberFormatException) {
			throw new SPIException("Not a build server id: " + e.getMessage(), e);
		}
		// Any other exception keeps its class name and message, because toString carries both.
		throw new SPIException(e.toString(), e);
	}
}
