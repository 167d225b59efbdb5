package com.ibm.rqm.print.render.fop.config;

/**
 * The paper settings of the print service (set from its configuration properties) that the
 * renderer hands to its stylesheets.
 */
public class Config {

	/**
	 * One shared instance. The fields are volatile so settings changed at runtime are seen by
	 * rendering threads without locking.
	 */
	public static final Config INSTANCE = new Config();

	private static final String PORTRAIT_PAGE_MASTER = "portrait"; //$NON-NLS-1$
	private static final String LANDSCAPE_PAGE_MASTER = "landscape"; //$NON-NLS-1$

	private volatile boolean landscapeMode;
	private volatile String customHeader;
	private volatile String customFooter;
	private volatile boolean printEmptySections;
	private volatile boolean printEmptyTables;
	private volatile boolean debugMode;

	private Config() {
	}

	public void setLandscapeMode(boolean landscapeMode) {
		this.landscapeMode = landscapeMode;
	}

	/** The stylesheets' page master: landscape or portrait. */
	public String getPageMasterId() {
		return landscapeMode ? LANDSCAPE_PAGE_MASTER : PORTRAIT_PAGE_MASTER;
	}

	public void setCustomHeader(String customHeader) {
		this.customHeader = customHeader;
	}

	public String getCustomHeader() {
		return customHeader;
	}

	public void setCustomFooter(String customFooter) {
		this.customFooter = customFooter;
	}

	public String getCustomFooter() {
		return customFooter;
	}

	/**
	 * Setter and getter share one name and differ only by the parameter.
	 */
	public void shouldPrintEmptySections(boolean printEmptySections) {
		this.printEmptySections = printEmptySections;
	}

	public boolean shouldPrintEmptySections() {
		return printEmptySections;
	}

	public void shouldPrintEmptyTables(boolean printEmptyTables) {
		this.printEmptyTables = printEmptyTables;
	}

	public boolean shouldPrintEmptyTables() {
		return printEmptyTables;
	}

	/** In debug mode the stylesheets are compiled afresh for every document. */
	public boolean isInDebugMode() {
		return debugMode;
	}
}
