/*
 * Unchecked exception that carries only the message it is given.
 */
package com.ibm.rqm.adapter.rft.exception;

public class UploadRecordScriptException extends RuntimeException {

	public UploadRecordScriptException(String msg) {
		super(msg);
	}
	
}
