/*
 * Classifies a throwable as a security or licence problem and, for those two kinds only, reports
 * it to the adapter monitor, marks the adapter stopped and shows the console tab. The is-methods
 * only test, while the handle-methods test and then act. handleException tries the security case
 * before the licence case and returns false when neither applies.
 */
package com.ibm.rqm.adapter.rft.exception;

import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;

public class AdapterExceptionHandler {

	Throwable exc;

	public AdapterExceptionHandler(Throwable e) {
		exc = e;
	}

	public boolean isSecurityException() {
		// An AdapterException is unwrapped one level to its cause; any other throwable is tested
		// as given.
		Throwable causeExc = exc;
		if (exc instanceof AdapterException) {
			causeExc = ((AdapterException) exc).getCause();
		}

		// Check for security Exception
		if (causeExc != null && causeExc instanceof SecurityException) {
			return true;
		}

		return false;
	}

	public boolean handleSecurityException() {
		if (!this.isSecurityException()) {
			return false;
		}

		// The cast requires the wrapped throwable to be an Exception rather than an Error.
		AdapterMonitor.getMonitor().connectionMessageEvent(
				"RQM_MSG_NOT_CONNECTED", (Exception) exc);
		AdapterMonitor.getMonitor().setStarted(false);
		AdapterMonitor.getMonitor().switchToConsoleTab();

		return true;
	}

	public boolean isLicenseException() {
		if (exc instanceof AdapterException) {
			long code = ((AdapterException) exc).getCode();
			// The throwable needs both the FAILED_REGISTRATION code and the message No License, in
			// any letter case.
			if (code == AdapterException.FAILED_REGISTRATION) {
				String msg = exc.getMessage();
				if (msg.equalsIgnoreCase("No License")) {
					return true;
				}
			}

		}
		return false;
	}

	public boolean handleLicenseException() {
		if (!this.isLicenseException()) {
			return false;
		}

		AdapterMonitor.getMonitor().connectionMessageEvent("NO_LICENSE",
				(Exception) exc);
		AdapterMonitor.getMonitor().setStarted(false);
		AdapterMonitor.getMonitor().switchToConsoleTab();

		return true;
	}

	public boolean shouldProcessException() {
		if (this.isLicenseException()) {
			return true;
		}

		if (this.isSecurityException()) {
			return true;
		}

		return false;
	}

	public boolean handleException() {

		if (this.handleSecurityException()) {
			return true;
		}

		if (this.handleLicenseException()) {
			return true;
		}

		return false;
	}

}
