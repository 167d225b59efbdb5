package com.ibm.rqm.oslc.calm.common;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * Filter service exposed as a Team REST service; it maps query parameters to filter ids and ids
 * back to titles.
 */
public interface ICalmFilterService extends ITeamRestService {

	/*
	 * createFilterUrl
	 *
	 * The CalmFilterService can be used to filter query parameters to the
	 * generic OSLC supports by (1) calling createFilterUrl; and (2) appending
	 * the returned relative filter path to the query service URL to submit a
	 * query request.
	 *
	 * @return a relative URL containing a filter id that maps to the specified
	 * filter query parameters to be applied
	 */
	public String createFilterUrl(String filterQueryParams);

	/*
	 * getFilterIdsByResourceType
	 *
	 * This API can be used to get a list of CALM filter identifiers for a
	 * specified resource type.
	 *
	 * @return an array of filter identifiers that correspond to the specified
	 * resource URI
	 */
	public String[] getFilterIdsByResourceType(String resourceQueryUri);

	/*
	 * getFilterIdsByItemType
	 *
	 * This API can be used to get a list of CALM filter identifiers for a
	 * specified resource type.
	 *
	 * @param resourceType the item type of the resource
	 *
	 * @return an array of filter identifiers that correspond to the specified
	 * resource type
	 */
	public String[] getFilterIdsByItemType(IItemType resourceType);

	/*
	 * getFilterTitle
	 *
	 * @return the filter title corresponding to the filterId
	 */
	public String getFilterTitle(String filterId);

}
