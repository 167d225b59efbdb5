package com.ibm.rqm.common.service;

/** The paged search over the execution variables of project areas (by name). */
public interface IExecutionVariableService extends IPagedSearchService {
}
