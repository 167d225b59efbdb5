/*
 * Unchecked exception for a project that cannot be found, keeping its path for getArgument.
 */
package com.ibm.rqm.adapter.rft.exception;

import com.ibm.rqm.adapter.rft.project.RFTRARSRequest;

public class NoProjectFoundException extends RuntimeException {

	String fullPath;

	public NoProjectFoundException(String fullPath) {
		super("projectnotfound");
		this.fullPath = fullPath;
	}

	public NoProjectFoundException(RFTRARSRequest rars) {
		super("projectnotfound");
		// The path is the share prefix followed directly by the relative path, with no separator
		// added.
		this.fullPath = (new StringBuilder(String.valueOf(rars
				.getSharePrefix()))).append(rars.getRelativePath()).toString();
	}

	public String getArgument() {
		return fullPath;
	}
}
