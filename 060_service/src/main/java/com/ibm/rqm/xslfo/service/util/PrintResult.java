package com.ibm.rqm.xslfo.service.util;

/**
 * This class represents the result of a successful print operation.
 */
public class PrintResult {
	private final PrintParameters.MimeType mimeType;
	private final String filename;
	/**
	 * The array is stored and returned as given, so a change made by any holder is seen by all.
	 */
	private final byte[] documentBytes;
	
	/**
	 * Constructor for PrintResult.
	 * @param mimeType The mime type of the resource.
	 * @param filename The filename associated with the arg.
	 * @param documentBytes The byte[] representation of the resource.
	 */
	public PrintResult(PrintParameters.MimeType mimeType, String filename, byte[] documentBytes) {
		this.mimeType = mimeType;
		this.filename = filename;
		this.documentBytes = documentBytes;
	}

	public final PrintParameters.MimeType getMimeType() {
		return mimeType;
	}

	public final String getFilename() {
		return filename;
	}

	public final byte[] getDocumentBytes() {
		return documentBytes;
	}	
}
