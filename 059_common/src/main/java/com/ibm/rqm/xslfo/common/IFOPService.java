package com.ibm.rqm.xslfo.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The service to integrate with the printing function in RQM.
 */
public interface IFOPService {

	/* Names for various paths */
	public static final String RESOURCES_PATH = "resources/";

	/* Service Configuration Properties */
	public static final String MAX_ARTIFACTS_PER_REQUEST = "printRequest.maxResources";
	/**
	 * Used as a plain font family name, unlike the keys around it, which are configuration
	 * property names.
	 */
	public static final String DEFAULT_FONT = "Helvetica";
	public static final String GENERAL_FONT_FAMILY = "sans-serif";
	public static final String PAGE_HEADER = "printRequest.pageHeader";
	public static final String PAGE_FOOTER = "printRequest.pageFooter";
	public static final String ZIP_ENABLED = "printRequest.zipEnabled";
	public static final String PAGE_BREAKS = "printRequest.pageBreaks";

	/* Names for various resource bundles */
	public static final String BUNDLE = "com.ibm.rqm.integration.service";

	/** Names for resources used by the plug-in */
	public static final String PATH = "fopResources/";
	public static final String FOP_XCONF = "fop.xconf";
	public static final String SCAFFOLD_FILE = "fopScaffold.fo";
	public static final String WARNING_FILE = "fopWarning.fo";
	public static final String FILE_EXT = "fileExtension";

	/** The bundle containing the XSLT stylesheets */
	public static final String XSLT_BUNDLE = "com.ibm.rqm.xslfo.transform";
	public static final String HISTORY_XSL_FILE = "history.xsl";

	/** The font configuration files to be used for CJK languages */
	public static final String GULIM_FONT_METRICS = "font_ko_gulim.xml"; // Korean
	public static final String MSGOTHIC_FONT_METRICS = "font_jp_msgothic.xml"; // Japanese

	/** The actual font files */
	public static final String GULIM_FONT_TTC = "gulim.ttc"; // Korean
	public static final String MSGOTHIC_FONT_TTC = "msgothic.ttc"; // Japanese

	/** To be used to make FOP look the fonts in the root of the plug-in */
	public static final String DEFAULT_FONT_DIRECTORY = "./";

	/* Attribute keys used to pass information between different layers of data */
	public static final String TRANSFORM_ARGUMENTS = "transformArgs";
	/**
	 * Element names for transform arguments; each must match the last step of its XPath
	 * counterpart below.
	 */
	public static final String COMPONENT_TYPE = "componentType";
	public static final String ARTIFACT_ID = "identifier";
	public static final String MIME_TYPE = "mimeType";
	public static final String RESOURCE = "resource";
	public static final String CONTAINS_TABLE = "containsTable";
	public static final String LOCALE = "locale";
	public static final String ORIGIN_URL = "originUrl";
	public static final String NEW_PAGE = "newPage";
	public static final String RECURSIVE = "recursive";
	public static final String PARTIAL_RECURSION = "partialRecursion";
	public static final String REQUEST_NUMBER = "reqNumber";
	public static final String HISTORY = "history";

	/** REST Path Items */
	public static final String ATTACHMENT_SERVICE_URI = "service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";

	/** XML/FO XPath items */
	public static final String XSL_NS = "http://www.w3.org/1999/XSL/Format";

	/**
	 * Attach points are qualified names and depend on the "fo" prefix being bound to XSL_NS in the
	 * documents being merged.
	 */
	public static final String SEQUENCE_ATTACH_POINT = "fo:root";
	public static final String COMPOSITE_ATTACH_POINT = "fo:flow";
	public static final String SUMMARY_ATTACH_POINT = "fo:table-body";

	public static final String FO_FLOW = "fo:flow";
	public static final String FO_BLOCK = "fo:block";
	public static final String FO_TABLE_ROW = "fo:table-row";

	public static final String FO_LINK_ELEMENT = "basic-link";
	public static final String FO_LINK_DEST_ATTR = "external-destination";

	/**
	 * Boxed Integer, so comparing it with == against another Integer tests identity, not value.
	 */
	public static final Integer ROOT = 0;

	/**
	 * Absolute search for the first fo:root, where whole page sequences of a printed artifact are
	 * appended.
	 */
	public static final String XPATH_SEQUENCE_ATTACH_POINT = "//fo:root";
	public static final String XPATH_TRANSFORM_ARGUMENTS = "//transformArgs";
	public static final String XPATH_IS_IE = "//isIE";
	/**
	 * Relative path, so it resolves only from the document root that holds transformArgs; the "//"
	 * variants below match anywhere in the document.
	 */
	public static final String XPATH_COMPONENT_TYPE = "transformArgs/componentType";
	public static final String XPATH_ALL_COMPONENT_TYPES = "//componentType";
	public static final String XPATH_ALL_PRINT_TYPES = "//printType";
	public static final String XPATH_ARTIFACT_ID = "identifier";
	public static final String XPATH_ALL_ARTIFACT_IDS = "//identifier";
	public static final String XPATH_ALL_ARTIFACT_UUIDS = "//uuid";
	public static final String XPATH_MIME_TYPE = "//mimeType";
	public static final String XPATH_RESOURCE = "//resource";
	public static final String XPATH_HISTORY = "//history";
	public static final String XPATH_CONTAINS_TABLE = "transformArgs/containsTable";
	public static final String XPATH_ALL_CONTAINS_TABLE = "//containsTable";
	public static final String XPATH_FILE_EXT = "//fileExtension";
	/**
	 * Rooted at the document element, so it matches only when transformArgs is the top element.
	 */
	public static final String XPATH_RECURSIVE = "/transformArgs/recursive";
	public static final String XPATH_LOCALE = "//locale";
	public static final String XPATH_ALL_RECURSIVE = "//recursive";
	public static final String XPATH_PARTIAL_RECURSION = "transformArgs/partialRecursion";
	public static final String XPATH_ALL_PARTIAL_RECURSION = "//partialRecursion";
	public static final String XPATH_REQ_NUM = "/transformArgs/reqNumber";
	public static final String XPATH_ALL_REQ_NUMS = "//reqNumber";

	/* XPath used to move user's artifacts into a given position in the buffer */
	public static final String XPATH_SUMMARY_ATTACH_POINT = "//fo:root/fo:page-sequence/fo:flow//fo:table/fo:table-body[last()]";
	/**
	 * The header and footer are matched by region name, so the scaffold must declare
	 * static-content for xsl-region-before and xsl-region-after.
	 */
	public static final String XPATH_HEADER = "//fo:static-content[@flow-name='xsl-region-before']";
	public static final String XPATH_FOOTER = "//fo:static-content[@flow-name='xsl-region-after']";
	public static final String XPATH_FONTS = "//fonts";

	/** Names for various types of data sets the Service can retrieve */
	public static final String STAND_ALONE = "STAND_ALONE";
	public static final String STAND_ALONE_SUMMARY = "STAND_ALONE_SUMMARY";
	public static final String COMPOSITE_SUMMARY = "COMPOSITE_SUMMARY";
	public static final String SUMMARY = "SUMMARY";
	public static final String COMPOSITE = "COMPOSITE";

	/** Values used to indicate various types the Service can retrieve */
	public static final int STAND_ALONE_VALUE = 0;
	public static final int STAND_ALONE_SUMMARY_VALUE = 1;
	public static final int COMPOSITE_SUMMARY_VALUE = 2;
	public static final int SUMMARY_VALUE = 3;

	public static final int COMPOSITE_VALUE = 4;

	/**
	 * Index positions, not print types, so they can share values with the type constants.
	 */
	public static final int ARTIFACT_COUNT = 0;
	public static final int PAGE_SEQUENCE_COUNT = 1;

	public static final String DEFAULT_FILE_NAME = "Print View";

	public static final String PDF_FILE_EXTENSION = "pdf";
	public static final String PDF_MIME_TYPE = "application/pdf";

	public static final String ZIP_FILE_EXTENSION = "zip";
	public static final String ZIP_MIME_TYPE = "application/zip";

	/**
	 * The service method, after invoked this will build the requested print site meta-data using a serialized XML snippet and write out to
	 * the passed response the resulting inter-mediate FOP PDF meta-data.
	 */
	public void handlePrintRequest(HttpServletRequest requ, HttpServletResponse resp, String printType) throws Exception;

	/**
	 * Maps a base font name to the font to render with.
	 */
	public String getFontName(String baseFontName);

	public String getFontPath();
}
