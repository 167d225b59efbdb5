/*
 * Holds the string names and values of query parameters and related keys used with RM services. In
 * the shown code, TagServiceClient uses TAGGED_RESOURCES as the query flag on a tag URL. It uses
 * PARAMETER_SCOPE with VALUE_PUBLIC_SCOPE for a new tag's scope property.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

public class ServiceParameters {

	public final static String TITLE = "title"; //$NON-NLS-1$
	public final static String DESCRIPTION = "description"; //$NON-NLS-1$
	public final static String PARENT_FOLDER = "parent"; //$NON-NLS-1$
	public final static String RESOURCE = "resource"; //$NON-NLS-1$
	public final static String RESOURCES = "resources"; //$NON-NLS-1$
	public final static String TAG_RESOURCES = "tagResources"; //$NON-NLS-1$
	public final static String UNTAG_RESOURCES = "untagResources"; //$NON-NLS-1$
	public final static String REVISION = "revision"; //$NON-NLS-1$
	public final static String REVISIONS = "revisions"; //$NON-NLS-1$
	public final static String REVISION_DATE = "revisionDate"; //$NON-NLS-1$
	public final static String FOLDER = "folder"; //$NON-NLS-1$
	public final static String CONTAINED_RESOURCE = "containedResource"; //$NON-NLS-1$
	public final static String CONTAINED_RESOURCES = "containedResources"; //$NON-NLS-1$
	public final static String TAGS = "tags"; //$NON-NLS-1$
	/**
	 * VALUE_PUBLIC_SCOPE and VALUE_PRIVATE_SCOPE equal the strings of Scope.PUBLIC and
	 * Scope.PRIVATE, so Scope.fromValue maps them back to those constants.
	 */
	public final static String PARAMETER_SCOPE = "scope"; //$NON-NLS-1$
	public final static String VALUE_PUBLIC_SCOPE = "public"; //$NON-NLS-1$
	public final static String VALUE_PRIVATE_SCOPE = "private"; //$NON-NLS-1$
	public final static String TAGGED_RESOURCE = "taggedResource"; //$NON-NLS-1$
	/**
	 * Appended after '?' to a tag URL, this forms the URL that tagAResource and completTag post
	 * to.
	 */
	public final static String TAGGED_RESOURCES = "taggedResources"; //$NON-NLS-1$
	public final static String UNTAGGED_RESOURCES = "untaggedResources"; //$NON-NLS-1$

	/* Activity stream query parameters */
	public final static String RECENT_COMMENTS = "Recent Comments"; //$NON-NLS-1$
	public final static String RECENT_ARTIFACTS = "Recent Artifacts"; //$NON-NLS-1$
	public final static String RECENT_PUBLISHING_ITEMS = "Publishing Items"; //$NON-NLS-1$
	public final static String RECENT_REQUIREMENTS = "Recent Requirements"; //$NON-NLS-1$

	/**
	 * RESOURCE_CONTEXT is the same name that getAllPublicTags writes literally into its query
	 * string.
	 */
	public final static String RESOURCE_CONTEXT = "resourceContext"; //$NON-NLS-1$
	public final static String IN_BASELINE = "inBaseline"; //$NON-NLS-1$
	public final static String BASELINE = "baseline"; //$NON-NLS-1$
	public final static String BASELINE_DATE = "date"; //$NON-NLS-1$

	public static final String USER_ID = "userId"; //$NON-NLS-1$
	public static final String PARTICIPANT = "uesrId"; //$NON-NLS-1$
	public static final String CREATOR = "creator"; //$NON-NLS-1$

	public static final String STATE = "state"; //$NON-NLS-1$
	
	public static final String AGGREGATE_FORMAT = "aggregate"; //$NON-NLS-1$
	public static final String ACCEPT_HEADER_REQUEST_PARAM = "acceptHeader"; //$NON-NLS-1$

	public static final String ACTION = "action"; //$NON-NLS-1$
	/**
	 * The mode parameter takes one of the two values that follow.
	 */
	public static final String PARAMETER_MULTI_FETCH_MODE = "mode"; //$NON-NLS-1$
	public static final String VALUE_MULTI_FETCH_BASIC_MODE = "basic"; //$NON-NLS-1$
	public static final String VALUE_MULTI_FETCH_EXTENDED_MODE = "extended"; //$NON-NLS-1$
	
	/**
	 * Names of the paging parameters for queries and multi-fetch.
	 */
	public static final String QUERY_PAGE_SIZE = "size"; //$NON-NLS-1$
	public static final String QUERY_PAGE="page"; //$NON-NLS-1$
	public static final String MULTI_FETCH_PAGE = "multiFetchPage"; //$NON-NLS-1$

}
