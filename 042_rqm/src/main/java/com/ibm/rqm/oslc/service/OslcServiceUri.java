/*
 * Parses an OSLC QM request (a service URL, the path after /oslc_qm/, and optional request
 * parameters and headers) into a typed description of that request, and toString rebuilds a URL
 * from the description. The static create methods are the only way to get an instance. They test
 * the path against a fixed sequence of regular expressions, and the first match picks the request
 * type and fills the project area handle, item type, item id or property name. For resource paths
 * the parameter map then refines the type to RENDER or QUERY and sets the media type, property
 * selections and paging. Most fields are written only during create; stateId, select, propertyList
 * and the requested properties can change later through setters and copyRequestedProperties.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.properties.OslcPropertyList;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.osgi.util.NLS;

public class OslcServiceUri implements IOslcServiceUri, IOslcConstants {
	
	/**
	 * After binding, the expression reads /contexts/<segment>/resources/<ns>.<name>/<id>, with an
	 * optional slash before the id and an id that may be empty. The name group excludes dots, so a
	 * type segment a.b.TestCase splits at its last dot into namespace a.b and name TestCase. The
	 * leading empty argument makes the pattern expect the slash that create prepends to the path.
	 */
	private static final Pattern RESOURCE_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/resources/{2}.{3}/{4}", new String[] {
				"", "[^/]+", "([^/]+)\\", "([^/\\.]+)", "?([^/]*)" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	/**
	 * Used with matches(), so the whole prefixed path must have exactly this shape and nothing may
	 * follow services.xml.
	 */
	private static final Pattern SERVICE_PROVIDER_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/services.xml", new String[] { //$NON-NLS-1$
				"", "[^/]+" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	/**
	 * The four shape expressions share one layout and differ only in the literal segments after
	 * shape; create applies them with find(), so they need not cover the whole path.
	 */
	private static final Pattern RESOURCE_SHAPE_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/shape/resource/{2}.{3}", new String[] { //$NON-NLS-1$
				"", "[^/]+", "([^/]+)\\", "([^/\\.]+)/?" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	private static final Pattern CREATION_SHAPE_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/shape/creation/{2}.{3}", new String[] { //$NON-NLS-1$
				"", "[^/]+", "([^/]+)\\", "([^/\\.]+)/?" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	private static final Pattern QUERY_SHAPE_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/shape/query/{2}.{3}", new String[] { //$NON-NLS-1$
				"", "[^/]+", "([^/]+)\\", "([^/\\.]+)/?" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	/**
	 * The query shape expression cannot match these paths, because its type group would have to
	 * start at resource, which has no dot before the next slash; testing query shape first
	 * therefore does not hide this one.
	 */
	private static final Pattern QUERY_RESOURCE_SHAPE_PATTERN =
		Pattern.compile(NLS.bind("{0}/contexts/{1}/shape/query/resource/{2}.{3}", new String[] { //$NON-NLS-1$
				"", "[^/]+", "([^/]+)\\", "([^/\\.]+)/?" //$NON-NLS-1$ //$NON-NLS-2$
			}));

	/**
	 * Takes the first segment after contexts/ from the unprefixed path; the trailing slash is
	 * required, so a path that ends right after the id finds nothing.
	 */
	private static final Pattern PROJECT_AREA_PATTERN =
		Pattern.compile("contexts/([^/]+)/"); //$NON-NLS-1$

	/**
	 * Tested first in create because a property path also satisfies RESOURCE_PATTERN under find(),
	 * which would read the item id as a resource id and drop the links part. Here the type segment
	 * is captured whole and split later at its last dot.
	 */
	private static final Pattern propertyPattern =
		Pattern.compile("contexts/[^/]+/resources/([^/]+)/([^/]+)/links/([^/]+)"); //$NON-NLS-1$
	//                     proj area              item type   item id     property name

	public static final String REQ_PARM_OSLC_QM_PROPERTIES = "oslc_qm.properties"; //$NON-NLS-1$
	/**
	 * Any of these in the parameter map turns a resource request into QUERY; toString writes the
	 * page size, page number and token under these names only when oslc.paging is off.
	 */
	public static final String REQ_PARM_OSLC_QM_QUERY = "oslc_qm.query"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_QM_PAGE_SIZE = "oslc_qm.pageSize"; //$NON-NLS-1$
	public static final String REQ_PARM_QUERY_PAGE_NUM = "oslc_qm.pageNum"; //$NON-NLS-1$
	public static final String REQ_PARM_QUERY_TOKEN = "oslc_qm.queryToken"; //$NON-NLS-1$

	/**
	 * Its presence in the parameter map turns a resource request into RENDER, and its first value
	 * becomes the media type.
	 */
	public static final String REQ_PARM_MEDIA_TYPE = "_mediaType"; //$NON-NLS-1$
	/**
	 * Parsed into propertyList only for non-render resource requests; it plays no part in deciding
	 * whether the request is a query.
	 */
	public static final String REQ_PARM_OSLC_PROPERTIES = "oslc.properties"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_WHERE = "oslc.where"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_SEARCH_TERMS = "oslc.searchTerms"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_ORDER_BY = "oslc.orderBy"; //$NON-NLS-1$

	/**
	 * oslc.paging must be true or false in any letter case; when it is true, toString writes the
	 * page size under oslc.pageSize and the page number and token under the rqm_qm names.
	 */
	public static final String REQ_PARM_OSLC_SELECT = "oslc.select"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_PAGING = "oslc.paging"; //$NON-NLS-1$
	public static final String REQ_PARM_OSLC_PAGE_SIZE = "oslc.pageSize"; //$NON-NLS-1$

	// RQM_QM_PAGING_EXTENSION
	public static final String REQ_PARM_QUERY_RQM_QM_PAGE_NUM = "rqm_qm.pageNum"; //$NON-NLS-1$
	/**
	 * Read after their oslc_qm counterparts, so when both are given these values win.
	 */
	public static final String REQ_PARM_QUERY_RQM_QM_TOKEN = "rqm_qm.queryToken"; //$NON-NLS-1$

	/**
	 * Sentinels meaning no value was given. The getters substitute the defaults below, while
	 * toString tests the raw fields, so a default is never written into a rebuilt URL.
	 */
	public static final int UNSPECIFIED_PAGE_SIZE = -1;
	public static final int UNSPECIFIED_PAGE_NUMBER = -1;
	public static final int DEFAULT_PAGE_SIZE = 512;
	public static final int DEFAULT_PAGE_NUMBER = 0;

	/**
	 * Set from the contexts segment for every type except CATALOG, where it stays null.
	 */
	private IProjectAreaHandle projectAreaHandle;
	/**
	 * Chosen by the first matching path test and, for resource paths, possibly changed by the
	 * parameters; toString switches on it.
	 */
	private RequestType requestType;
	private IItemType itemType;
	/**
	 * Stays null for a collection path whose id segment is empty.
	 */
	private UUID itemId;
	/**
	 * create never sets it; only setStateId writes it.
	 */
	private UUID stateId;
	private String propertyName;
	
	/**
	 * path is the text after /oslc_qm/ with no leading slash, and serviceUrl ends at /oslc_qm
	 * without a trailing slash; toString joins them with exactly one slash.
	 */
	private String path;
	private String serviceUrl;

	private String mediaType;
	/**
	 * Null until an oslc_qm.properties parameter or copyRequestedProperties fills it;
	 * getRequestedProperties hides the null.
	 */
	private List<String> requestedProperties;
	/**
	 * Set only for resource paths that come with a non-null parameter map; headers such as Accept
	 * are looked up in this same map.
	 */
	private Map<String, String[]> extraParams;
	
	private String query;
	private String where;
	private String searchTerms;
	private String orderBy;
	/**
	 * Both lists start as the shared empty list, so they are non-null unless a setter passes null.
	 */
	private IOslcPropertyList select = OslcPropertyList.EMPTY_LIST;
	private boolean queryPaging = false;
	private int queryPageSize = UNSPECIFIED_PAGE_SIZE;
	private int queryPageNumber = UNSPECIFIED_PAGE_NUMBER;
	private UUID queryToken;
	private IOslcPropertyList propertyList = OslcPropertyList.EMPTY_LIST;

	/**
	 * Instances come only from the create factories.
	 */
	private OslcServiceUri () {
		super();
	}

	public IProjectAreaHandle getProjectAreaHandle() {
		return projectAreaHandle;
	}
	
	public IItemType getItemType() {
		return itemType;
	}

	public RequestType getRequestType() {
		return requestType;
	}
	
	public String getPath() {
		return path;
	}

	public String getMediaType() {
		return mediaType;
	}
	
	public String getServiceUrl() {
		return serviceUrl;
	}

	public UUID getItemId(){
		return itemId;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public UUID getStateId() {
		return stateId;
	}
	
	public Map<String, String[]> getRenderParams(){
		return extraParams;
	}
	
	public void setStateId(UUID stateId) {
		this.stateId = stateId;
	}

	/**
	 * Returns a read-only view of the live list, so names added later by copyRequestedProperties
	 * show through; it never returns null.
	 */
	public List<String> getRequestedProperties() {
		if (requestedProperties == null) {
			return Collections.emptyList();
		}
		
		return Collections.unmodifiableList(requestedProperties);
	}

	/**
	 * With explicit false, an empty list counts as asking for everything; with explicit true, the
	 * property must be named or * given. For example, with an empty list, (title, false) gives
	 * true and (title, true) gives false.
	 */
	public boolean isPropertyRequested(String property, boolean explicit) {
		List<String> properties = getRequestedProperties();
		if (explicit) {
			if (properties.contains(property) || properties.contains("*")) //$NON-NLS-1$
				return true;
			else 
				return false;
		} 
		else {
			if (properties.contains(property) || properties.contains("*") || properties.isEmpty()) //$NON-NLS-1$
				return true;
			else
				return false;
		}
	}

	/**
	 * Appends the other URI's names without removing duplicates; the lock covers only creating and
	 * extending this object's list, not the read from uri.
	 */
	public void copyRequestedProperties(IOslcServiceUri uri) {
		List<String> properties = uri.getRequestedProperties();
		if (properties != null && !properties.isEmpty()) {
			synchronized(this) {
				if (requestedProperties == null)
					requestedProperties = new ArrayList<String>(properties);
				else
					requestedProperties.addAll(properties);
			}
		}
	}

	/**
	 * True when any value of the parameter equals value exactly. It is false whenever extraParams
	 * is null, which is the case for every non-resource path and for any request created without a
	 * parameter map.
	 */
	public boolean isRenderParameter(String parameter, String value) {
		Map<String, String[]> renderParams = getRenderParams();
		if (renderParams != null) {
			String[] values = renderParams.get(parameter);
			if (values != null) {
				for (String tmp : values) {
					if (tmp != null && tmp.equals(value)) {
						return true;
					}
				}
			}
		}			

		return false;
	}

	public String getQuery() {
		return query;
	}

	public String getWhere() {
		return where;
	}

	public String getSearchTerms() {
		return searchTerms;
	}

	public String getOrderBy() {
		return orderBy;
	}
	
	public IOslcPropertyList getSelect() {
		return select;
	}

	public void setSelect(IOslcPropertyList select) {
		this.select = select;
	}

	public boolean isQueryPaging() {
		return queryPaging;
	}

	/**
	 * For example, when neither page size parameter was given, this returns 512 even though the
	 * field holds -1.
	 */
	public int getQueryPageSize() {
		if (queryPageSize == UNSPECIFIED_PAGE_SIZE) {
			return DEFAULT_PAGE_SIZE;
		}
		
		return queryPageSize;
	}
	
	/**
	 * Returns page 0 when no page number parameter was parsed.
	 */
	public int getQueryPageNumber() {
		if (queryPageNumber == UNSPECIFIED_PAGE_NUMBER) {
			return DEFAULT_PAGE_NUMBER;
		}
		
		return queryPageNumber;
	}
	
	public UUID getQueryToken() {
		return queryToken;
	}

	public IOslcPropertyList getPropertyList() {
		return propertyList;
	}
	
	public void setPropertyList(IOslcPropertyList propertyList) {
		this.propertyList = propertyList;
	}
	
	/**
	 * Validates the whole string as a java.net.URL, then splits it at the first /oslc_qm/. For a
	 * URL ending in /ctx/oslc_qm/contexts/P/services.xml, serviceUrl keeps everything through
	 * /ctx/oslc_qm and path becomes contexts/P/services.xml. No parameter map is passed, so any
	 * query string stays inside path.
	 */
	public static IOslcServiceUri create(String oslcUrl) throws OslcServiceUriException {
		try {
			new URL(oslcUrl);
		}
		catch (MalformedURLException e) {
			throw new OslcServiceUriException(e);
		}
	
		int prefixIndex = oslcUrl.indexOf("/oslc_qm/"); //$NON-NLS-1$
		if (prefixIndex == -1) {
			throw new OslcServiceUriException("URL does not contain OSLC service prefix : " + oslcUrl); //$NON-NLS-1$
		}
		
		// service URL ends before the trailing slash of the prefix
		String serviceUrl = oslcUrl.substring(0, prefixIndex + "/oslc_qm/".length() - 1); //$NON-NLS-1$
		String path = oslcUrl.substring(prefixIndex + "/oslc_qm/".length()); //$NON-NLS-1$
	
		return create(serviceUrl, path, null);
	}

	/**
	 * Tests the path in a fixed order (property link, resource, the literal catalog, service
	 * provider, then the four shapes), and the first match wins. The two null checks throw
	 * directly; every failure inside the try, including unknown item types, bad UUIDs, bad paging
	 * values and unmatched paths, is rethrown as an OslcServiceUriException wrapping the original.
	 */
	public static IOslcServiceUri create(String serviceUrl, String path, Map<String, String[]> reqParms) throws OslcServiceUriException {
		if (path == null) {
			throw new OslcServiceUriException("path cannot be null"); //$NON-NLS-1$
		}

		if (serviceUrl == null) {
			throw new OslcServiceUriException("repositoryUrl cannot be null"); //$NON-NLS-1$
		}
		
		OslcServiceUri uri = new OslcServiceUri();
		uri.path = path;
		uri.serviceUrl = serviceUrl;
		
		// The bound patterns begin with a slash, so the path gets one prepended; propertyPattern
		// and PROJECT_AREA_PATTERN are written without it and see the raw path.
		Matcher resourceMatcher = RESOURCE_PATTERN.matcher('/' + path);
		Matcher serviceProviderMatcher = SERVICE_PROVIDER_PATTERN.matcher('/' + path);
		Matcher resourceShapeMatcher = RESOURCE_SHAPE_PATTERN.matcher('/' + path);
		Matcher creationShapeMatcher = CREATION_SHAPE_PATTERN.matcher('/' + path);
		Matcher queryShapeMatcher = QUERY_SHAPE_PATTERN.matcher('/' + path);
		Matcher queryResourceShapeMatcher = QUERY_RESOURCE_SHAPE_PATTERN.matcher('/' + path);
		Matcher propertyMatcher = propertyPattern.matcher(path);

		try {
			if (propertyMatcher.find()) {
				uri.requestType = RequestType.PROPERTY;
				
				String itemTypeStr = propertyMatcher.group(1);
				// Splits at the last dot, as the resource pattern's groups do. A segment without a
				// dot gives index -1, substring then throws, and the caller receives an
				// OslcServiceUriException.
				int index = itemTypeStr.lastIndexOf("."); //$NON-NLS-1$
				String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
				String itemTypeName = itemTypeStr.substring(index + 1);
				// The registry takes the name first and then the namespace; a null result means no
				// such type is registered, which is rejected below.
				uri.itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (uri.itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}

				uri.projectAreaHandle = parseProjectAreaHandle(path);
						
				uri.itemId = UUID.valueOf(propertyMatcher.group(2));
				uri.propertyName = propertyMatcher.group(3);
			}
			else if (resourceMatcher.find()) {
				String itemTypeNamespaceUri = resourceMatcher.group(1);
				String itemTypeName = resourceMatcher.group(2);
				IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				uri.itemType = itemType;
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				// RESOURCE is the starting type; the parameter checks below may change it to
				// RENDER or QUERY.
				uri.requestType = RequestType.RESOURCE;

				String itemId = resourceMatcher.group(3);
				// An empty id means a collection path such as .../a.b.T/, so itemId stays null.
				if (itemId != null && itemId.length() > 0) {
					uri.itemId = UUID.valueOf(itemId);
				}

				// With a null map the request stays a plain RESOURCE and extraParams stays null.
				if (reqParms != null) {
					uri.extraParams = Collections.unmodifiableMap(reqParms);

					// _mediaType takes precedence over the headers; only its first value is used,
					// and the request becomes RENDER.
					String[] mediaType = reqParms.get(REQ_PARM_MEDIA_TYPE);
					if (mediaType != null && mediaType.length > 0) {
						uri.requestType = RequestType.RENDER;
						uri.mediaType = mediaType[0];
					} else {
						uri.requestType = RequestType.RESOURCE;
						
						// Accept wins over Content-Type. Both properties parameters are read only
						// on this non-render branch.
						String[] acceptHeaders = reqParms.get("Accept"); //$NON-NLS-1$
						String[] contentTypeHeaders = reqParms.get("Content-Type"); //$NON-NLS-1$
						if (acceptHeaders != null && acceptHeaders.length > 0) {
							// TODO: Need to support quality 
							uri.mediaType = acceptHeaders[0];
						} else if (contentTypeHeaders != null && contentTypeHeaders.length > 0) {
							// TODO: Need to support quality
							uri.mediaType = contentTypeHeaders[0];
						}
						
						String[] propertiesParm = reqParms.get(REQ_PARM_OSLC_QM_PROPERTIES);
						if (propertiesParm != null && propertiesParm.length > 0) {
							// Yields a list of the comma-separated names. Empty
							// names between commas are kept.
							String[] tmp =  propertiesParm[0].split(","); //$NON-NLS-1$
							// String.split also drops trailing empty strings, so a,b, yields two
							// names.
							List<String> properties = Arrays.asList(tmp);
							uri.requestedProperties = new ArrayList<String>(properties);
						}
						
						String[] oslcPropertiesParm = reqParms.get(REQ_PARM_OSLC_PROPERTIES);
						if (oslcPropertiesParm != null && oslcPropertiesParm.length > 0) {
							uri.propertyList = OslcPropertyList.parseRequestParameter(oslcPropertiesParm[0]);
						}
					}

					// From here on, each recognised query or paging parameter sets QUERY and
					// overrides RENDER too, so a request with both _mediaType and oslc.where ends
					// as QUERY with mediaType still set.
					String[] queryParm = reqParms.get(REQ_PARM_OSLC_QM_QUERY);
					if (queryParm != null && queryParm.length > 0) {
						uri.query = queryParm[0];
						uri.requestType = RequestType.QUERY;
					}
					
					// Both page size parameters require a positive integer. Zero, negatives and
					// non-numbers all take the NumberFormatException path and become an
					// OslcQueryException carrying the raw text.
					String[] queryPageSizeParmeter = reqParms.get(REQ_PARM_OSLC_QM_PAGE_SIZE);
					if (queryPageSizeParmeter != null &&
						queryPageSizeParmeter.length > 0) {
						try {
							int queryPageSizeValue = Integer.parseInt(queryPageSizeParmeter[0]);
							if (queryPageSizeValue <= 0) {
								throw new NumberFormatException();
							}
							
							uri.queryPageSize = queryPageSizeValue;
							uri.requestType = RequestType.QUERY;
						}
						catch (NumberFormatException e) {
							throw new OslcQueryException("invalid page size: " + queryPageSizeParmeter[0]); //$NON-NLS-1$
						}
					}

					// A page number of zero is accepted; only negatives and non-numbers are
					// rejected.
					String[] queryPageNumberParmeter = reqParms.get(REQ_PARM_QUERY_PAGE_NUM);
					if (queryPageNumberParmeter != null &&
						queryPageNumberParmeter.length > 0) {
						try {
							int queryPageNumberValue = Integer.parseInt(queryPageNumberParmeter[0]);
							if (queryPageNumberValue < 0) {
								throw new NumberFormatException();
							}
							
							uri.queryPageNumber = queryPageNumberValue;
							uri.requestType = RequestType.QUERY;
						}
						catch (NumberFormatException e) {
							throw new OslcQueryException("invalid page number: " + queryPageNumberParmeter[0]); //$NON-NLS-1$
						}
					}
					
					String[] queryPageToken = reqParms.get(REQ_PARM_QUERY_TOKEN);
					if (queryPageToken != null && queryPageToken.length > 0) {
						// Only the text before the first comma is parsed as the token UUID; for
						// u1,u2 the token is u1.
						String[] tmp =  queryPageToken[0].split(","); //$NON-NLS-1$
						uri.queryToken = UUID.valueOf(tmp[0]);
						uri.requestType = RequestType.QUERY;
					}

					String[] whereParm = reqParms.get(REQ_PARM_OSLC_WHERE);
					if (whereParm != null && whereParm.length > 0) {
						uri.where = whereParm[0];
						uri.requestType = RequestType.QUERY;
					}
					
					String[] searchTermsParm = reqParms.get(REQ_PARM_OSLC_SEARCH_TERMS);
					if (searchTermsParm != null && searchTermsParm.length > 0) {
						uri.searchTerms = searchTermsParm[0];
						uri.requestType = RequestType.QUERY;
					}
					
					String[] orderByParm = reqParms.get(REQ_PARM_OSLC_ORDER_BY);
					if (orderByParm != null && orderByParm.length > 0) {
						uri.orderBy = orderByParm[0];
						uri.requestType = RequestType.QUERY;
					}

					String[] selectParm = reqParms.get(REQ_PARM_OSLC_SELECT);
					if (selectParm != null && selectParm.length > 0) {
						uri.select = OslcPropertyList.parseRequestParameter(selectParm[0]);
						uri.requestType = RequestType.QUERY;
					}

					// The comparison is in lower case, so TRUE and False are accepted; an explicit
					// false still marks the request as a query.
					String[] pagingParameter = reqParms.get(REQ_PARM_OSLC_PAGING);
					if (pagingParameter != null &&
						pagingParameter.length > 0) {
						if (pagingParameter[0].toLowerCase().equals(Boolean.TRUE.toString().toLowerCase())) {
							uri.queryPaging = true;
							uri.requestType = RequestType.QUERY;
						}
						else if (pagingParameter[0].toLowerCase().equals(Boolean.FALSE.toString().toLowerCase())) {
							uri.queryPaging = false;
							uri.requestType = RequestType.QUERY;
						}
						else {
							throw new OslcQueryException("invalid paging : " + pagingParameter[0]); //$NON-NLS-1$
						}
					}

					// Read after oslc_qm.pageSize, so it overwrites that value when both are
					// present.
					String[] oslcPageSizeParmeter = reqParms.get(REQ_PARM_OSLC_PAGE_SIZE);
					if (oslcPageSizeParmeter != null &&
						oslcPageSizeParmeter.length > 0) {
						try {
							int oslcPageSizeValue = Integer.parseInt(oslcPageSizeParmeter[0]);
							if (oslcPageSizeValue <= 0) {
								throw new NumberFormatException();
							}
							
							uri.queryPageSize = oslcPageSizeValue;
							uri.requestType = RequestType.QUERY;
						}
						catch (NumberFormatException e) {
							throw new OslcQueryException("invalid page size: " + oslcPageSizeParmeter[0]); //$NON-NLS-1$
						}
					}

					// RQM_QM_PAGING_EXTENSION

					String[] rqmPageNumberParmeter = reqParms.get(REQ_PARM_QUERY_RQM_QM_PAGE_NUM);
					// Overrides oslc_qm.pageNum when both are present, just as the token below
					// overrides oslc_qm.queryToken.
					if (rqmPageNumberParmeter != null &&
						rqmPageNumberParmeter.length > 0) {
						try {
							int rqmPageNumberValue = Integer.parseInt(rqmPageNumberParmeter[0]);
							if (rqmPageNumberValue < 0) {
								throw new NumberFormatException();
							}
							
							uri.queryPageNumber = rqmPageNumberValue;
							uri.requestType = RequestType.QUERY;
						}
						catch (NumberFormatException e) {
							throw new OslcQueryException("invalid page number: " + rqmPageNumberParmeter[0]); //$NON-NLS-1$
						}
					}
					
					String[] rqmQueryPageToken = reqParms.get(REQ_PARM_QUERY_RQM_QM_TOKEN);
					if (rqmQueryPageToken != null && rqmQueryPageToken.length > 0) {
						String[] tmp =  rqmQueryPageToken[0].split(","); //$NON-NLS-1$
						uri.queryToken = UUID.valueOf(tmp[0]);
						uri.requestType = RequestType.QUERY;
					}
				}
			} else if (path.equals("catalog")) { //$NON-NLS-1$
				// A catalog path carries no project area, so projectAreaHandle stays null, and
				// toString has no branch for this type.
				uri.requestType = RequestType.CATALOG;
			} else if (serviceProviderMatcher.matches()) {
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				uri.requestType = RequestType.SERVICES;
			} else if (resourceShapeMatcher.find()) {
				String itemTypeNamespaceUri = resourceShapeMatcher.group(1);
				String itemTypeName = resourceShapeMatcher.group(2);
				IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				uri.itemType = itemType;
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				uri.requestType = RequestType.RESOURCE_SHAPE;
			} else if (creationShapeMatcher.find()) {
				String itemTypeNamespaceUri = creationShapeMatcher.group(1);
				String itemTypeName = creationShapeMatcher.group(2);
				IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				uri.itemType = itemType;
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				uri.requestType = RequestType.CREATION_SHAPE;
			} else if (queryShapeMatcher.find()) {
				String itemTypeNamespaceUri = queryShapeMatcher.group(1);
				String itemTypeName = queryShapeMatcher.group(2);
				IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				uri.itemType = itemType;
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				uri.requestType = RequestType.QUERY_SHAPE;
			} else if (queryResourceShapeMatcher.find()) {
				String itemTypeNamespaceUri = queryResourceShapeMatcher.group(1);
				String itemTypeName = queryResourceShapeMatcher.group(2);
				IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);

				if (itemType == null) {
					throw new IllegalArgumentException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				uri.itemType = itemType;
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				uri.requestType = RequestType.QUERY_RESOURCE_SHAPE;
			} else {
				// Any path that matches none of the tests ends here and reaches the caller wrapped
				// as an OslcServiceUriException.
				throw new IllegalArgumentException("invalid path: " + path); //$NON-NLS-1$
			}
			return uri;
		} catch (Exception e) {
			// Wraps everything, including OslcQueryException and the OslcServiceUriException from
			// parseProjectAreaHandle, so callers see one exception type with the original as its
			// cause.
			throw new OslcServiceUriException(e);
		}
	}

	/**
	 * Returns null when the path has no contexts/<id>/ segment; an IllegalArgumentException from
	 * parsing the segment as a UUID becomes an OslcServiceUriException instead.
	 */
	private static IProjectAreaHandle parseProjectAreaHandle(String path) throws OslcServiceUriException {
		IProjectAreaHandle handle = null;
		Matcher matcher = PROJECT_AREA_PATTERN.matcher(path);
		if (matcher.find()) {
			String projectAreaUUID = matcher.group(1);
			try {
				UUID uuid = UUID.valueOf(projectAreaUUID);
				handle = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(uuid, null);
			} catch (IllegalArgumentException e) {
				throw new OslcServiceUriException("invalid project area UUID"); //$NON-NLS-1$
			}
		}
		
		return handle;
	}
	
	/**
	 * Rebuilds a URL from the parsed fields rather than returning the original path, so parameters
	 * not modelled in fields are lost, except under RENDER, which re-emits every entry of
	 * extraParams. When a type's required fields are null, or the type is CATALOG, it falls back
	 * to Object.toString.
	 */
	public String toString() {

		if (requestType == RequestType.RESOURCE) {
			if (projectAreaHandle != null && itemType != null) {
				if (itemId != null) {
					// Writes the item form with the resource's UUID; without an item id, the
					// collection form that omits the last segment is written instead.
					return NLS.bind("{0}/contexts/{1}/resources/{2}.{3}/{4}", new String[] { //$NON-NLS-1$
						serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName(), itemId.getUuidValue()});
				}
				else {
					return NLS.bind("{0}/contexts/{1}/resources/{2}.{3}", new String[] { //$NON-NLS-1$
						serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()});
				}
			}
		}
		else if (requestType == RequestType.QUERY) {
			if (projectAreaHandle != null && itemType != null) {
				// requiresQuestionMark decides whether the next pair starts with ? or &; the first
				// pair written clears it.
				StringBuffer url =	new StringBuffer(
										NLS.bind("{0}/contexts/{1}/resources/{2}.{3}", new String[] { //$NON-NLS-1$
											serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()}));

				boolean requiresQuestionMark = true;
				
				// oslc_qm.query excludes the other query parameters: when it is set, where,
				// searchTerms, orderBy and select are not written even if they were parsed.
				if (query != null) {
					requiresQuestionMark = false;
					url.append('?');
					url.append(REQ_PARM_OSLC_QM_QUERY);
					url.append('=');
					try {
						// URLEncoder writes spaces as + and escapes = and &, so a where text a = b
						// is written as a+%3D+b.
						url.append(URLEncoder.encode(query, "UTF-8")); //$NON-NLS-1$
					} catch (UnsupportedEncodingException u) {
						throw new IllegalArgumentException(query, u);
					}
				} else {
					if (where != null) {
						requiresQuestionMark = false;
						url.append('?');
						url.append(REQ_PARM_OSLC_WHERE);
						url.append('=');
						try {
							url.append(URLEncoder.encode(where, "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(where, u);
						}
					}
					
					if (searchTerms != null) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_OSLC_SEARCH_TERMS);
						url.append('=');
						try {
							url.append(URLEncoder.encode(searchTerms, "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(searchTerms, u);
						}
					}
					if (orderBy != null) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_OSLC_ORDER_BY);
						url.append('=');
						try {
							url.append(URLEncoder.encode(orderBy, "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(orderBy, u);
						}
					}
					if (select != null && !select.isEmpty()) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_OSLC_SELECT);
						url.append('=');
						try {
							url.append(URLEncoder.encode(select.toString(), "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(select.toString(), u);
						}
					}
				}

				// With paging on, the page settings use oslc.pageSize and the rqm_qm names;
				// otherwise they use the oslc_qm names. For example, where x, paging on, size 20
				// and no page number give ...?oslc.where=x&oslc.paging=true&oslc.pageSize=20.
				if (queryPaging) {
					if (requiresQuestionMark) {
						requiresQuestionMark = false;
						url.append('?');
					} else {
						url.append('&');
					}
					url.append(REQ_PARM_OSLC_PAGING);
					url.append('=');
					url.append(queryPaging);
					// Tests the raw field, so the 512 default from getQueryPageSize is never
					// written.
					if (queryPageSize != UNSPECIFIED_PAGE_SIZE) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_OSLC_PAGE_SIZE);
						url.append('=');
						url.append(queryPageSize);
					}
					if (queryPageNumber != UNSPECIFIED_PAGE_NUMBER) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						
						// RQM_QM_PAGING_EXTENSION						
						url.append(REQ_PARM_QUERY_RQM_QM_PAGE_NUM);
						
						url.append('=');
						url.append(queryPageNumber);
					}
					if (queryToken != null) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}

						// RQM_QM_PAGING_EXTENSION						
						url.append(REQ_PARM_QUERY_RQM_QM_TOKEN);
						
						url.append('=');
						try {
							url.append(URLEncoder.encode(queryToken.toString(), "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(queryToken.toString(), u);
						}
					}					
				}
				else {
					if (queryPageSize != UNSPECIFIED_PAGE_SIZE) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_OSLC_QM_PAGE_SIZE);
						url.append('=');
						url.append(queryPageSize);
					}
					if (queryPageNumber != UNSPECIFIED_PAGE_NUMBER) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_QUERY_PAGE_NUM);
						url.append('=');
						url.append(queryPageNumber);
					}
					if (queryToken != null) {
						if (requiresQuestionMark) {
							requiresQuestionMark = false;
							url.append('?');
						} else {
							url.append('&');
						}
						url.append(REQ_PARM_QUERY_TOKEN);
						url.append('=');
						try {
							url.append(URLEncoder.encode(queryToken.toString(), "UTF-8")); //$NON-NLS-1$
						} catch (UnsupportedEncodingException u) {
							throw new IllegalArgumentException(queryToken.toString(), u);
						}
					}					
				}
				
				return url.toString();
			}
		}
		else if (requestType == RequestType.PROPERTY) {
			if (projectAreaHandle != null && itemType != null && itemId != null) {
				// The property name is inserted as parsed, without URL encoding.
				return NLS.bind("{0}/contexts/{1}/resources/{2}.{3}/{4}/links/{5}", new String[] { //$NON-NLS-1$
						serviceUrl, projectAreaHandle.getItemId().getUuidValue(),itemType.getNamespaceURI(), itemType.getName(), itemId.getUuidValue(), propertyName});
			}
		}
		else if (requestType == RequestType.RENDER) {
			if (projectAreaHandle != null && itemType != null && itemId != null) {
				StringBuffer url =	new StringBuffer(
										NLS.bind("{0}/contexts/{1}/resources/{2}.{3}/{4}", new String[] { //$NON-NLS-1$
											serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName(), itemId.getUuidValue()}));

				// Appends ? even when the map is empty, which leaves a trailing ?. Each value of a
				// multi-valued parameter becomes its own name=value pair, in the map's key order,
				// and a null value is written as the text null. _mediaType is among the pairs,
				// since it came from this map.
				if (extraParams != null) {
					url.append('?');

					boolean requiresAmpersand = false;
					Set<String> keys = extraParams.keySet();
					for (String parameterName: keys) {
						String[] parameterValues = extraParams.get(parameterName);
						if (parameterValues != null) {
							for (String parameterValue: parameterValues) {
				                try {
				                	if (requiresAmpersand) {
				                		url.append('&');
				                	}
				                	url.append(URLEncoder.encode(parameterName, "UTF-8")); //$NON-NLS-1$
				                	url.append('=');
				                	url.append(URLEncoder.encode(String.valueOf(parameterValue), "UTF-8")); //$NON-NLS-1$
				                	requiresAmpersand = true;
				                } catch (UnsupportedEncodingException e) {
				                	throw new IllegalArgumentException(parameterName + ':' + parameterValue, e);
				                }
							}
						}
					}
				}
				
				return url.toString();
			}
		}
		else if (requestType == RequestType.RESOURCE_SHAPE) {
			if (projectAreaHandle != null && itemType != null) {
				return NLS.bind("{0}/contexts/{1}/shape/resource/{2}.{3}", new String[] { //$NON-NLS-1$
					serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()});
			}
		}
		else if (requestType == RequestType.CREATION_SHAPE) {
			if (projectAreaHandle != null && itemType != null) {
				return NLS.bind("{0}/contexts/{1}/shape/creation/{2}.{3}", new String[] { //$NON-NLS-1$
					serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()});
			}
		}
		else if (requestType == RequestType.QUERY_SHAPE) {
			if (projectAreaHandle != null && itemType != null) {
				return NLS.bind("{0}/contexts/{1}/shape/query/{2}.{3}", new String[] { //$NON-NLS-1$
					serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()});
			}
		}
		else if (requestType == RequestType.QUERY_RESOURCE_SHAPE) {
			if (projectAreaHandle != null && itemType != null) {
				return NLS.bind("{0}/contexts/{1}/shape/query/resource/{2}.{3}", new String[] { //$NON-NLS-1$
					serviceUrl, projectAreaHandle.getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName()});
			}
		}
		else if (requestType == RequestType.SERVICES) {
			// Needs only the project area, because the services URL carries no item type.
			if (projectAreaHandle != null) {	
				return NLS.bind("{0}/contexts/{1}/services.xml", new String[]{ //$NON-NLS-1$
					serviceUrl, projectAreaHandle.getItemId().getUuidValue()});
			}
		}
		
		// Reached for CATALOG and for any type whose required fields are null.
		return super.toString();
	}
}
