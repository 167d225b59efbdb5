package com.ibm.rqm.common.service;

/**
 * A result of a paged search run as a data query (rows of selected values rather than item
 * handles), e.g. a step of a test suite.
 */
public interface IDataQueryResultForPaging {
}
