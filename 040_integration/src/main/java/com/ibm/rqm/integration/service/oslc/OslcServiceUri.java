/*
 * Turns a request path for a quality-management OSLC service, plus its query parameters, into a
 * descriptor of the request, and can rebuild a resource URL from it. The static create method is
 * the only way to build an instance. It tests the path against the catalog, services.xml,
 * collection and resource forms in that order, and fills in only the fields that form supplies.
 * The getters then expose the parsed values, and setStateId is the one field that can change
 * afterwards. toString rebuilds a URL for resource, collection and render requests.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.integration.oslc.common.OslcServiceUriException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OslcServiceUri implements IOslcServiceUri{
	
	
	/**
	 * Group 1 is the dotted item type and group 2 the optional item id. For example,
	 * "contexts/P/resources/a.b.Test/123" gives "a.b.Test" and "123". With no id, group 2 is empty
	 * rather than null.
	 */
	private static final Pattern resourcePattern = Pattern.compile("contexts/[^/]+/resources/([^/]+)/?([^/]*)");
	
	/**
	 * Groups are the item type, the item id and the collection name. Any path this finds is also
	 * found by resourcePattern, so create must try this pattern first.
	 */
	private static final Pattern collectionPattern = Pattern.compile("contexts/[^/]+/resources/([^/]+)/([^/]+)/links/([^/]+)");

	/**
	 * Takes the first segment after "contexts/", and only when a slash follows it.
	 */
	private static final Pattern projectAreaPattern = Pattern.compile("contexts/([^/]+)/");
	
	private static final String WILDCARD = "*";
	
	/**
	 * Default requested properties for a resource request, meaning all properties.
	 */
	private static final List<String> WILDCARD_LIST = Collections.unmodifiableList(Arrays.asList(WILDCARD));
	
	// A request param to specify which resource properties should be returned
	private static final String REQ_PARM_OSLC_QM_PROPERTIES = "oslc_qm.properties"; //$NON-NLS-1$

	// A request param to indicate that a non-default media type should be returned
	public static final String REQ_PARM_MEDIA_TYPE = "_mediaType"; //$NON-NLS-1$

	private IProjectAreaHandle projectAreaHandle;
	private RequestType requestType;
	private IItemType itemType;
	private UUID itemId;
	private UUID stateId;
	private String collectionName;
	private String path;
	private String serviceUrl;
	private String mediaType;
	/**
	 * Stays null for catalog, services and collection requests, so isRequestedProperty returns
	 * false for those.
	 */
	private List<String> requestedProperties;
	/**
	 * Set only for resource or render requests that came with a non-null parameter map.
	 */
	private Map<String, String[]> extraParams;


	private OslcServiceUri() {
		// do nothing
	}
	
	public com.ibm.team.process.common.IProjectAreaHandle getProjectAreaHandle() {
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

	public UUID getItemId() {
		return itemId;
	}

	public String getCollectionName() {
		return collectionName;
	}
	
	public UUID getStateId() {
		return stateId;
	}

	public Map<String, String[]> getRenderParams() {
		return extraParams;
	}

	/**
	 * The only mutator. All other fields are fixed once create returns.
	 */
	public void setStateId(UUID stateId) {
		this.stateId = stateId;
	}
	
	/*
	 * Check if the specified property was requested by the client.
	 * A wildcard return true.
	 */
	public boolean isRequestedProperty(String property) {
		
		// Null means the request was not a resource or render request.
		if (this.requestedProperties == null) {
			return false;
		}
		else if (this.requestedProperties.contains(WILDCARD)) {
			return true;
		}
		else {
			return this.requestedProperties.contains(property);
		}
	}
	
	/**
	 * True only if the parameter has a non-null value equal to the given one. A missing map or a
	 * missing parameter gives false.
	 */
	public boolean isRenderParameter(String parameter, String value){
		Map<String, String[]> renderParams = getRenderParams();
		if (renderParams != null){
			String[] values = renderParams.get(parameter);
			if (values != null){
				for (String tmp : values) {
					if (tmp != null){
						if (tmp.equals(value)){
							return true;
						}
					}
				}
			}else{
				return false;
			}
		}
		return false;
	}
	
	/*
	 * Parse the resource path/URL to determine what type of request this is
	 */
	public static IOslcServiceUri  create(String serviceUrl, String path, Map<String, String[]> reqParms) throws OslcServiceUriException{
		
		// These checks run before the try block, so their exceptions carry just the message and
		// are not wrapped.
		if (path == null) {
			throw new OslcServiceUriException("path cannot be null");
		}

		if (serviceUrl == null) {
			throw new OslcServiceUriException("repositoryUrl cannot be null");
		}

		OslcServiceUri uri = new OslcServiceUri();
		uri.path = path;
		uri.serviceUrl = serviceUrl;
		
		Matcher resourceMatcher = resourcePattern.matcher(path);
		Matcher collectionMatcher = collectionPattern.matcher(path);
		
		try{
			// The order of these tests matters, because a collection path would also match the
			// resource pattern.
			if (path.equals("catalog")) {
				uri.requestType = RequestType.CATALOG;
			}
			else if(path.endsWith("services.xml")) {
				uri.requestType = RequestType.SERVICES;
				// Gives null when the path has no "contexts/<id>/" segment.
				uri.projectAreaHandle = parseProjectAreaHandle(path);
			}
			else if (collectionMatcher.find()) {
				uri.requestType = RequestType.COLLECTION;
				String itemTypeStr = collectionMatcher.group(1);
				// Splits at the last dot, so "a.b.Test" gives namespace "a.b" and name "Test".
				// With no dot, index is -1 and substring throws, and the catch below wraps that.
				int index = itemTypeStr.lastIndexOf(".");
				String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
				String itemTypeName = itemTypeStr.substring(index+1);
				uri.itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
				if (uri.itemType == null) {
					throw new OslcServiceUriException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName);
				}
					
				uri.projectAreaHandle = parseProjectAreaHandle(path);

				// A collection path always has an id segment, so itemId is never null for
				// COLLECTION requests.
				uri.itemId = UUID.valueOf(collectionMatcher.group(2));
				uri.collectionName = collectionMatcher.group(3);
					
			}
			else if (resourceMatcher.find()) {
				String itemTypeStr = resourceMatcher.group(1);
				int index = itemTypeStr.lastIndexOf(".");
				String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
				String itemTypeName = itemTypeStr.substring(index+1);
				uri.itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
				if (uri.itemType == null) {
					throw new OslcServiceUriException("invalid item type : " + itemTypeNamespaceUri + "." + itemTypeName);
				}
				
				uri.projectAreaHandle = parseProjectAreaHandle(path);
				
				// After the item type should be the item Id
				String id = resourceMatcher.group(2);
				// An empty group, as in ".../resources/a.b.Test/", leaves itemId null.
				if (id != null && id.length() > 0) {
					uri.itemId = UUID.valueOf(id);
				}

				// By default, return all properties
				uri.requestedProperties = WILDCARD_LIST;
				uri.requestType = RequestType.RESOURCE;
				
				// Look for any request parameters
				if (reqParms != null) {
					// This is a read-only view of the caller's map, so later changes the caller
					// makes to that map still show through.
					uri.extraParams = Collections.unmodifiableMap(reqParms);
					
					// Check if this is a non-default media type request
					String[] mediaType = reqParms.get(REQ_PARM_MEDIA_TYPE);
					// When _mediaType is present the request becomes RENDER and only its first
					// value is kept. The properties parameter is then ignored, so every property
					// stays requested.
					if (mediaType != null && mediaType.length > 0) {
						uri.requestType = RequestType.RENDER;
						uri.mediaType = mediaType[0];
					}
					else {
						uri.requestType = RequestType.RESOURCE;
						// Look for an explicit list of properties to return
						String[] propertiesParm = reqParms.get(REQ_PARM_OSLC_QM_PROPERTIES);
						if (propertiesParm != null && propertiesParm.length > 0) {
							// Only the first value is used, and it is split on commas without
							// trimming, so "a, b" yields "a" and " b".
							String[] tmp = propertiesParm[0].split(",");
							List<String> properties = Arrays.asList(tmp);
							uri.requestedProperties = Collections.unmodifiableList(properties);
						}
					}
				}
			}
			else {
				// Thrown inside the try, so the caller receives it wrapped as an
				// OslcServiceUriException.
				throw new IllegalArgumentException("invalid path: " + path);
			}
			return uri;
		}catch (Exception e){
			// Every exception from the parsing above is wrapped as the cause, including
			// OslcServiceUriExceptions thrown inside the block.
			throw new OslcServiceUriException(e);
		}
	}
	
	/*
	 * context id is a project area UUID
	 */
	private static com.ibm.team.process.common.IProjectAreaHandle parseProjectAreaHandle(String path)  throws OslcServiceUriException{
		
		// Stays null when the path has no context segment.
		IProjectAreaHandle handle = null;
		Matcher matcher = projectAreaPattern.matcher(path);
		if (matcher.find()) {
			String projectAreaUUID = matcher.group(1);
			
			try {
				UUID uuid = UUID.valueOf(projectAreaUUID);
				// Builds a handle from the UUID alone, passing a null state id.
				handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(uuid, null);
			} catch (IllegalArgumentException e) {
				throw new OslcServiceUriException("invalid project area UUID");
			}
		}
		return handle;
	}
	
	
	@Override
	public String toString() {
		// CATALOG and SERVICES requests fall back to the default Object text.
		String val = super.toString();
		if (requestType == IOslcServiceUri.RequestType.RESOURCE) {
			StringBuffer url = new StringBuffer(serviceUrl);
			url.append("/contexts/");
			if (projectAreaHandle != null) {
				url.append(projectAreaHandle.getItemId().getUuidValue());
			}
			url.append("/resources/");
			if (itemType != null) {
				url.append(itemType.getNamespaceURI());
				url.append(".");
				url.append(itemType.getName());
				url.append("/");
			}
			if (itemId != null) {
				url.append(itemId.getUuidValue());
			}
			val = url.toString();
		}
		else if (requestType == IOslcServiceUri.RequestType.COLLECTION) {
			StringBuffer url = new StringBuffer(serviceUrl);
			url.append("/contexts/");
			if (projectAreaHandle != null) {
				url.append(projectAreaHandle.getItemId().getUuidValue());
			}
			url.append("/resources/");
			if (itemType != null) {
				url.append(itemType.getNamespaceURI());
				url.append(".");
				url.append(itemType.getName());
				url.append("/");
			}
			// No null check is needed here because create always sets itemId for COLLECTION.
			url.append(itemId.getUuidValue());
			url.append("/links/");
			url.append(collectionName);
			val = url.toString();
		}
		else if (requestType == IOslcServiceUri.RequestType.RENDER) {
			StringBuffer url = new StringBuffer(serviceUrl);
			url.append("/contexts/");
			if (projectAreaHandle != null) {
				url.append(projectAreaHandle.getItemId().getUuidValue());
			}
			url.append("/resources/");
			if (itemType != null) {
				url.append(itemType.getNamespaceURI());
				url.append(".");
				url.append(itemType.getName());
				url.append("/");
			}
			if (itemId != null) {
				url.append(itemId.getUuidValue());
			}
			// Each parameter value becomes its own encoded name=value pair, in the map's iteration
			// order, and _mediaType is included. A trailing "&" remains, so {_mediaType:["html"]}
			// gives "...?_mediaType=html&".
			if (this.extraParams != null) {
				url.append("?");
				for (String paramName : extraParams.keySet()) {
					String[] paramVals = extraParams.get(paramName);
					if (paramVals != null) {
						for (String paramVal : paramVals) {
							try {
								url.append(URLEncoder.encode(paramName, "UTF-8"));
								url.append("=");
								url.append(URLEncoder.encode(paramVal, "UTF-8"));
								url.append("&");
							} catch (UnsupportedEncodingException e) {
								// UTF-8 support is required of every Java platform, so this branch
								// is not expected to run.
								throw new IllegalArgumentException(paramName + ":" + paramVal, e);
							}
						}
					}
				}
			}
			val = url.toString();
		}
		return val;		
	}
}
