/*
 * Shared constants for the print-report service and its contributors: request setting keys,
 * template file names, names of the transform-argument XML tags and the XPath expressions built
 * from them, XSL-FO attach points, report layout kinds and output MIME types. handlePrintRequest
 * is the single entry point that writes a report for a servlet request.
 */
package com.ibm.rqm.integration.service.fop;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This interface represents the main fop service and is responsible for the generation of 
 * print reports.
 * 
 * @see IFOPContentProvider
 * 
 *
 */
public interface IFOPService {

	// static values
	/** The end point for the integration service URL */
	public static final String			INTEGRATION_SERVICE_URL		= "/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/";
	
	/** The end point for the resources service URL */
	public static final String			RESOURCES_PATH				= "resources/";
	
	/**
	 * The printRequest.* strings are keys under which settings are looked up, not the settings
	 * themselves; this one names where the per-request limit is found, not the limit.
	 */
	public static final String			MAX_ARTIFACTS_PER_REQUEST	= "printRequest.maxResources";
	
	/**
	 * A font family name, not a lookup key.
	 */
	public static final String			DEFAULT_FONT				= "Helvetica";
	
	public static final String			PAGE_HEADER					= "printRequest.pageHeader";
	
	public static final String			PAGE_FOOTER					= "printRequest.pageFooter";
	
	public static final String			ZIP_ENABLED					= "printRequest.zipEnabled";
	
	public static final String			PAGE_BREAKS					= "printRequest.pageBreaks";
	
	public static final String			BUNDLE						= "com.ibm.rqm.integration.service";
	
	/**
	 * Class-path prefix: FOPURIResolver puts it before font and stylesheet names, so fonts/a.ttf
	 * is loaded as fopResources/fonts/a.ttf.
	 */
	public static final String			PATH						= "fopResources/";

	/** The name of the scaffolding template file */
	public static final String			SCAFFOLD_FILE				= "fopScaffold.fo";

	/** The name of the exceeded warning template file */
	public static final String			WARNING_FILE				= "fopWarning.fo";
	
	/** XML Tags */
	public static final String			FILE_EXT					= "fileExtension";
	
	/**
	 * Root tag of the transform arguments; XPath constants below that begin with this name and no
	 * slash are relative and need a context node just above it.
	 */
	public static final String			TRANSFORM_ARGUMENTS			= "transformArgs";
	
	public static final String			COMPONENT_TYPE				= "componentType";
	
	public static final String			ARTIFACT_ID					= "identifier";
	
	public static final String			MIME_TYPE					= "mimeType";
	
	public static final String			RESOURCE					= "resource";
	
	public static final String			CONTAINS_TABLE				= "containsTable";
	
	public static final String			LOCALE						= "locale";
	
	public static final String			ORIGIN_URL					= "originUrl";
	
	public static final String			NEW_PAGE					= "newPage";
	
	public static final String			RECURSIVE					= "recursive";
	
	public static final String			PARTIAL_RECURSION			= "partialRecursion";
	
	public static final String			REQUEST_NUMBER				= "reqNumber";
	
	public static final String			HISTORY						= "history";
	
	/** Special Tags **/
	public static final String			XSL_NS						= "http://www.w3.org/1999/XSL/Format";
	/**
	 * XPath use of these fo-prefixed names needs a namespace context that binds fo to XSL_NS, as
	 * FOPServiceNamespaceContext does.
	 */
	public static final String			SEQUENCE_ATTACH_POINT		= "fo:root";
	public static final String			COMPOSITE_ATTACH_POINT		= "fo:flow";
	public static final String			SUMMARY_ATTACH_POINT		= "fo:table-body";
	public static final String			FO_FLOW					    = "fo:flow";
	public static final String			FO_BLOCK					= "fo:block";
	public static final String			FO_TABLE_ROW				= "fo:table-row";
	/**
	 * Unprefixed link element local name and link target attribute name, unlike the fo-qualified
	 * names above.
	 */
	public static final String			FO_LINK_ELEMENT				= "basic-link";
	public static final String			FO_LINK_DEST_ATTR			= "external-destination";
	public static final Integer         ROOT						= 0;

	
	/**
	 * XPATHS to related tags
	 */
	public static final String		XPATH_SEQUENCE_ATTACH_POINT	= "//" + SEQUENCE_ATTACH_POINT;
	
	/**
	 * Leading // searches the whole document, so this finds transformArgs at any depth.
	 */
	public static final String		XPATH_TRANSFORM_ARGUMENTS	= "//" + TRANSFORM_ARGUMENTS;
	
	public static final String		XPATH_COMPONENT_TYPE		= TRANSFORM_ARGUMENTS + "/" + COMPONENT_TYPE;
	
	public static final String		XPATH_ALL_COMPONENT_TYPES	= "//" + COMPONENT_TYPE;
	
	/**
	 * No slash at all: selects only identifier children of the context node, while
	 * XPATH_ALL_ARTIFACT_IDS searches the whole document.
	 */
	public static final String		XPATH_ARTIFACT_ID			= ARTIFACT_ID;
	
	public static final String		XPATH_ALL_ARTIFACT_IDS		= "//" + ARTIFACT_ID;
	
	public static final String		XPATH_MIME_TYPE				= "//" + MIME_TYPE;
	
	public static final String		XPATH_RESOURCE				= "//" + RESOURCE;
	
	public static final String		XPATH_HISTORY				= "//" + HISTORY;
	
	public static final String		XPATH_CONTAINS_TABLE		= TRANSFORM_ARGUMENTS + "/" + CONTAINS_TABLE;
	
	public static final String		XPATH_ALL_CONTAINS_TABLE	= "//" + CONTAINS_TABLE;
	
	public static final String		XPATH_FILE_EXT				= "//" + FILE_EXT;
	
	/**
	 * A single leading slash makes this absolute, so it matches only when transformArgs is the
	 * document root element, unlike the relative XPATH_COMPONENT_TYPE.
	 */
	public static final String		XPATH_RECURSIVE				= "/" + TRANSFORM_ARGUMENTS + "/" + RECURSIVE;
	
	public static final String		XPATH_LOCALE				= "//" + LOCALE;
	
	public static final String		XPATH_ALL_RECURSIVE			= "//" + RECURSIVE;
	
	public static final String		XPATH_PARTIAL_RECURSION		= TRANSFORM_ARGUMENTS + "/" + PARTIAL_RECURSION;
	
	public static final String		XPATH_ALL_PARTIAL_RECURSION	= "//" + PARTIAL_RECURSION;
	
	/**
	 * Absolute like XPATH_RECURSIVE: matches reqNumber only under a root transformArgs element.
	 */
	public static final String		XPATH_REQ_NUM				= "/" + TRANSFORM_ARGUMENTS + "/" + REQUEST_NUMBER;
	
	public static final String		XPATH_ALL_REQ_NUMS			= "//" + REQUEST_NUMBER;
	
	/**
	 * Expands to //fo:root/fo:page-sequence/fo:flow/fo:table/fo:table-body[last()], selecting the
	 * last table-body child of each matched table.
	 */
	public static final String		XPATH_SUMMARY_ATTACH_POINT	= XPATH_SEQUENCE_ATTACH_POINT
																		+ "/fo:page-sequence/" + COMPOSITE_ATTACH_POINT
																		+ "/fo:table/" + SUMMARY_ATTACH_POINT + "[last()]";
	
	/**
	 * Selects the static content of the before region, which XSL-FO places at the page top;
	 * XPATH_FOOTER selects the after region at the bottom.
	 */
	public static final String		XPATH_HEADER				= "//fo:static-content[@flow-name='xsl-region-before']";
	
	public static final String		XPATH_FOOTER				= "//fo:static-content[@flow-name='xsl-region-after']";
	
	/**
	 * Layout kind names, paired in order with the *_VALUE codes below: STAND_ALONE is 0 through
	 * COMPOSITE at 4; a new kind needs both a name and a code.
	 */
	public static final String		STAND_ALONE					= "STAND_ALONE";
	
	public static final String		STAND_ALONE_SUMMARY			= "STAND_ALONE_SUMMARY";
	
	public static final String		COMPOSITE_SUMMARY			= "COMPOSITE_SUMMARY";
	
	public static final String		SUMMARY						= "SUMMARY";
	
	public static final String		COMPOSITE					= "COMPOSITE";
	
	public static final int			STAND_ALONE_VALUE			= 0;
	
	public static final int			STAND_ALONE_SUMMARY_VALUE	= 1;
	
	public static final int			COMPOSITE_SUMMARY_VALUE		= 2;
	
	public static final int			SUMMARY_VALUE				= 3;
	
	public static final int			COMPOSITE_VALUE				= 4;
	
	/**
	 * Positions 0 and 1 of a two-slot counter array, such as the page sequence counters passed to
	 * IFOPContentProvider.getPrintContent.
	 */
	public static final int			ARTIFACT_COUNT				= 0;
	
	public static final int			PAGE_SEQUENCE_COUNT			= 1;
	
	public static final String		DEFAULT_FILE_NAME			= "Print View";
	
	/** Mime Types **/
	public static final String		PDF_FILE_EXTENSION			= "pdf";
	
	/**
	 * Extensions and MIME types go in pairs: pdf with application/pdf, zip with application/zip.
	 */
	public static final String		PDF_MIME_TYPE				= "application/pdf";
	
	public static final String		ZIP_FILE_EXTENSION			= "zip";
	
	public static final String		ZIP_MIME_TYPE				= "application/zip";

	/**
	 * Prints the content of a resources
	 * @param req Http servlet request
	 * @param resp Http servlet response
	 * @param mimeType type of resource
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	void handlePrintRequest(HttpServletRequest req, HttpServletResponse resp, String mimeType) throws TeamRepositoryException, IOException;
	
}
