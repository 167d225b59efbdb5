/*
 * Holds media type strings shared by HTTP header handling, plus a single query, isOslcResource.
 * IAcceptHeader and IContentTypeHeader both extend it, so each constant can be reached through
 * either header type.
 */
package com.ibm.rqm.oslc.common;

public interface IMediaTypeHeader {
	public static final String MEDIA_TYPE_APPLICATION_XML = "application/xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_APPLICATION_XHTML = "application/xhtml+xml";//$NON-NLS-1$
	public static final String MEDIA_TYPE_RDF_XML = "application/rdf+xml";//$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_TEST_CASE_V1 = "application/x-oslc-qm-testcase-1.0+xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_TEST_PLAN_V1 = "application/x-oslc-qm-testplan-1.0+xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_QM_SERVICE_PROVIDER_CATALOG_V1 = "application/x-oslc-disc-service-provider-catalog+xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_QM_SERVICE_DESCRIPTION = "application/x-oslc-qm-service-description+xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_QM_SERVICE_DESCRIPTION_V1 = "application/x-oslc-qm-service-description-1.0+xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_OSLC_QM_RESOURCE_LEGACY = "application/x-oslc-qm-resource+xml"; //$NON-NLS-1$
	/**
	 * A whole Accept header value with quality weights rather than one type: text/html and
	 * application/xhtml+xml carry the default weight 1, application/xml 0.9, and any other type
	 * 0.8.
	 */
	public static final String MEDIA_TYPE_UNKNOWN_PROXY = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_WILDCARD = "*/*"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_APPLICATION_WILDCARD = "application/*"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_TEXT_WILDCARD = "text/*"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_TEXT_XML = "text/xml"; //$NON-NLS-1$
	public static final String MEDIA_TYPE_TEXT_HTML = "text/html"; //$NON-NLS-1$

	public static final String MEDIA_TYPE_ATOM = "application/atom+xml"; //$NON-NLS-1$

	public static final String MEDIA_TYPE_JAZZ_COMPACT_RENDERING = "application/x-jazz-compact-rendering"; //$NON-NLS-1$

	public static final String MEDIA_TYPE_OSLC_COMPACT = "application/x-oslc-compact+xml"; //$NON-NLS-1$

	public boolean isOslcResource();
}
