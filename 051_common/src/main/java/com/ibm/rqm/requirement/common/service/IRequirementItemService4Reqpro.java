/*
 * Marks a paged search service for ReqPro requirement items, adding no members.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.common.service.IPagedSearchService;

public interface IRequirementItemService4Reqpro extends IPagedSearchService {

}
