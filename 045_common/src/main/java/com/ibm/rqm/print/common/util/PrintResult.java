/*
 * Immutable pairing of rendered document bytes with the MimeType they were rendered as.
 */
package com.ibm.rqm.print.common.util;

public class PrintResult {
	private final MimeType mimeType;
	private final byte[] documentBytes;
	
	public PrintResult(MimeType mimeType, byte[] documentBytes) {
		this.mimeType = mimeType;
		this.documentBytes = documentBytes;
	}

	/**
	 * @return the mimeType
	 */
	public final MimeType getMimeType() {
		return mimeType;
	}

	/**
	 * @return the documentBytes
	 */
	public final byte[] getDocumentBytes() {
		// Returns the same array the constructor received, so whoever holds it can change the
		// stored bytes.
		return documentBytes;
	}
	
}
