/*
 * Checked exception that carries the given Error object in a package-visible field for its
 * catchers.
 */
package com.ibm.rqm.integration.handler;

final class UploadException extends Exception {

	private static final long serialVersionUID = 1L; // to prevent the warning
	com.ibm.rqm.xml.bind.Error error = null;

	UploadException(com.ibm.rqm.xml.bind.Error error) {
		this.error = error;
	}
}
