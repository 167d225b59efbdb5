package com.ibm.rqm.xslfo.service.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.common.InvalidPrintTypeException;
import com.ibm.rqm.xslfo.common.PrintException;

import java.util.List;

/**
 * This class holds all of the user settings for generation of a print request.
 */
@SuppressWarnings("nls")
public class PrintParameters {
	
	/**
	 * Defines the types of mime types we support with their proper identifiers.
	 */
	public static enum MimeType{
		PDF("application/pdf", "pdf"), 
		ZIP("application/zip", "zip");
		
		private String mimeType;
		private String fileExtension;
		
		MimeType(String type, String fileExtension){
			this.mimeType = type;
			this.fileExtension = fileExtension;
		}
		
		/**
		 * Retrieves the name associated with this MimeType.
		 * @return A string containing the name.
		 */
		public String getName(){
			return(mimeType);
		}
		
		/**
		 * Retrieves the file extension associated with this type.
		 * @return A string containing the extension.
		 */
		public String getFileExtension(){
			return(fileExtension);
		}
		
		/**
		 * Retrieves the MimeType that matches the name given.
		 * @param mimeType The name of the MimeType to find.
		 * @return The MimeType requested.
		 * @throws PrintException If no MimeType is found.
		 */
		public static MimeType resolve(String mimeType) throws PrintException{
			for (MimeType type : values()){
				// A null argument throws NullPointerException, not PrintException. Matching is
				// exact and case-sensitive, so "application/PDF" is rejected.
				if (mimeType.equals(type.getName())){
					return(type);
				}
			}
			
			throw(new PrintException("The given mime type (" + mimeType + ") is not a supported type."));
		}
	}
	
	/**
	 * Defines the possible print types we support.  The id is used to resolve a type by a string.
	 */
	public static enum PrintType{
		/**
		 * These ids are what resolve matches. toString returns the id, not the constant name, e.g.
		 * "history-print" rather than "HISTORY".
		 */
		ARTIFACT_SUMMARY("artifact-print"),
		COMPREHENSIVE("comprehensive-print"),
		SUMMARY_TABLE("list-table-print"),
		HISTORY("history-print");
		
		private String id;
		
		PrintType(String id){
			this.id = id;
		}
		
		public String toString(){
			return(id);
		}
		
		/**
		 * Resolves the print type that matches the identifier string if it exists.
		 * @param identifier The string to match.
		 * @return PrintType if the string matches one we know about.
		 * @throws InvalidPrintTypeException if the identifier does not match a supported type.
		 */
		public static PrintType resolve(String identifier) throws InvalidPrintTypeException{
			for (PrintType type : values()){
				// A null identifier throws NullPointerException. Only the exact id strings match.
				if (identifier.equals(type.toString())){
					return(type);
				}
			}
			
			throw(new InvalidPrintTypeException("The given print type (" + identifier + ") is not a supported type."));
		}
	}
	
	private final MimeType mimeType;
	private final String locale;
	private final PrintType printType;
	
	private final String font;
	private final String fontPath;
	private final String hyperlink;
	
	private String customHeader;
	private String customFooter;
	private boolean usePageBreaks;
	
	private final List<IIntegrationServiceURI> uriList;
	
	/**
	 * Only usePageBreaks gets a default (true). customHeader and customFooter stay null until set.
	 */
	private final void setDefaults(){
		this.usePageBreaks = true;
	}
	
	/**
	 * Constructor for PrintParameters
	 * @param locale The string representation of the locale to use.
	 * @param mimeType The mime type desired.
	 * @param printType The print type to generate.
	 * @param uriList The list of URI handlers that will produce the configuration IDs and values.
	 */
	public PrintParameters(String locale, MimeType mimeType, PrintType printType, List<IIntegrationServiceURI> uriList,
			String font, String fontPath, String hyperlink){
		setDefaults();
		this.locale = locale;
		this.mimeType = mimeType;
		this.printType = printType;
		// The list is stored as given, so later changes by the caller are visible through
		// getUriList.
		this.uriList = uriList;
		this.font = font;
		this.fontPath = fontPath;
		this.hyperlink = hyperlink;
	}
	
	/**
	 * Constructor for PrintParameters, where identifier strings will be resolved to our enumerations.
	 * @param locale The string representation of the locale to use.
	 * @param mimeTypeIdentifier The string value of the mime type.
	 * @param printTypeIdentifier The string value of the print type.
	 * @param uriList The list of URI handlers that will produce the configuration IDs and values.
	 * @throws PrintException If changing the identifiers into our enumerations fails.
	 */
	public PrintParameters(String locale, String mimeTypeIdentifier, String printTypeIdentifier, List<IIntegrationServiceURI> uriList,
			String font, String fontPath, String hyperlink) throws PrintException{
		setDefaults();
		this.locale = locale;
		// The mime type is resolved first, so when both identifiers are bad, only the mime type
		// error is reported.
		this.mimeType = MimeType.resolve(mimeTypeIdentifier);
		this.printType = PrintType.resolve(printTypeIdentifier);
		this.uriList = uriList;
		this.font = font;
		this.fontPath = fontPath;
		this.hyperlink = hyperlink;
	}

	public final String getLocale() {
		return locale;
	}

	public final MimeType getMimeType() {
		return mimeType;
	}

	public final PrintType getPrintType() {
		return printType;
	}

	public final String getCustomHeader() {
		return customHeader;
	}

	public final void setCustomHeader(String customHeader) {
		this.customHeader = customHeader;
	}

	public final String getCustomFooter() {
		return customFooter;
	}

	public final void setCustomFooter(String customFooter) {
		this.customFooter = customFooter;
	}

	public final boolean isUsePageBreaks() {
		return usePageBreaks;
	}

	public final void setUsePageBreaks(boolean usePageBreaks) {
		this.usePageBreaks = usePageBreaks;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public final List<IIntegrationServiceURI> getUriList() {
		return uriList;
	}

	public final String getFont() {
		return font;
	}

	public final String getFontPath() {
		return fontPath;
	}

	public final String getHyperlink() {
		return hyperlink;
	}
}
