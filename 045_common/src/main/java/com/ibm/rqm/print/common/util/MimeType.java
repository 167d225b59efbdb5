/*
 * Maps each supported output format to its MIME string, file extension and PrintJobMimeType
 * literal, and resolves back from either the string or the literal. Anything else throws
 * PrintException.
 */
package com.ibm.rqm.print.common.util;

import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.model.PrintJobMimeType;

public enum MimeType {
	PDF("application/pdf", "pdf", PrintJobMimeType.PDF_LITERAL), //$NON-NLS-1$ //$NON-NLS-2$
	ZIP("application/zip", "zip", PrintJobMimeType.ZIP_LITERAL) //$NON-NLS-1$ //$NON-NLS-2$
	;
	
	private String mimeType;
	private String fileExtension;
	private PrintJobMimeType literal;

	private MimeType(String mimeType, String fileExtension, PrintJobMimeType literal) {
		this.mimeType = mimeType;
		this.fileExtension = fileExtension;
		this.literal = literal;
	}
	
	public String getName() {
		return this.mimeType;
	}
	
	public String getFileExtension() {
		return this.fileExtension;
	}
	
	public PrintJobMimeType getLiteral() {
		return this.literal;
	}
	
	/**
	 * Matches the exact, case-sensitive MIME string: "application/pdf" gives PDF, while
	 * "APPLICATION/PDF" throws. A null type fails with NullPointerException.
	 */
	public static MimeType resolve(String type) throws PrintException {
		for(MimeType mimeType : values()){
			if(type.equals(mimeType.getName())) {
				return mimeType;
			}
		}
		
		throw new PrintException("The given mime type (" + type + ") is not a supported type."); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public static MimeType resolve(PrintJobMimeType mimeTypeLiteral) throws PrintException {
		// Switches on the literal's int value, so a null literal fails with NullPointerException
		// before any case is tried.
		switch(mimeTypeLiteral.getValue()){
		case PrintJobMimeType.ZIP:
			return MimeType.ZIP;
		case PrintJobMimeType.PDF:
			return MimeType.PDF;
		}
		// any other literal value is not supported
		throw new PrintException("The given mime type (" + mimeTypeLiteral + ") is not a supported type."); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
