/*
 * Defines a stored item with two optional attributes, an execution time and a service provider
 * URI, each with get, set, unset and is-set methods.
 */
package com.ibm.rqm.defects.common.model;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.team.repository.common.model.SimpleItem;

public interface ChangeRequestCollectionReport extends SimpleItem, ChangeRequestCollectionReportHandle, IChangeRequestCollectionReport {

	long getExecutionTime();
	void setExecutionTime(long value);
	/**
	 * In ChangeRequestCollectionReportImpl, unset restores 0 and clears the set flag.
	 */
	void unsetExecutionTime();
	boolean isSetExecutionTime();

	String getServiceProviderUri();
	void setServiceProviderUri(String value);
	void unsetServiceProviderUri();
	boolean isSetServiceProviderUri();
}
