/*
 * Parsed view of an OSLC request: its RequestType, target item type, id and state, property, media
 * type, render parameters, property lists, and query options for where, search terms, ordering and
 * paging.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.util.List;
import java.util.Map;

public interface IOslcServiceUri {

	public enum RequestType {
		CATALOG, SERVICES, RESOURCE, PROPERTY, RENDER, RESOURCE_SHAPE, CREATION_SHAPE, QUERY_SHAPE, QUERY_RESOURCE_SHAPE, QUERY
	};

	public RequestType getRequestType();

	public IItemType getItemType();

	public UUID getItemId();

	public UUID getStateId();

	/**
	 * Together with setPropertyList and setSelect, this makes instances mutable, so a change
	 * reaches every holder of the same object.
	 */
	public void setStateId(UUID stateId);

	public String getPropertyName();

	public String getServiceUrl();

	public String getPath();

	public String getMediaType();

	public Map<String, String[]> getRenderParams();

	public List<String> getRequestedProperties();

	public void copyRequestedProperties(IOslcServiceUri src);
	
	public boolean isRenderParameter(String parm, String defValue);

	public boolean isPropertyRequested(String name, boolean matchParent);

	public IProjectAreaHandle getProjectAreaHandle();

	public String getQuery();

	/**
	 * Page size, a paging flag, a token and a page number together describe which slice of the
	 * query results the request asks for.
	 */
	public int getQueryPageSize();

	public boolean isQueryPaging();

	public UUID getQueryToken();

	public int getQueryPageNumber();

	public IOslcPropertyList getPropertyList();
	
	public void setPropertyList(IOslcPropertyList propertyList);

	public String getWhere();

	public String getSearchTerms();

	public String getOrderBy();

	public IOslcPropertyList getSelect();
	
	public void setSelect(IOslcPropertyList select);

}
