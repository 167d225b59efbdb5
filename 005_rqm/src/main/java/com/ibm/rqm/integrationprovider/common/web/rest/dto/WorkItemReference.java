/*
 * Refers to one work item by summary, id, URI, EwiItemId and status, all strings; each has get,
 * set, unset and isSet, so unset fields can be told apart from set ones.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

public interface WorkItemReference {

	String getSummary();

	void setSummary(String value);

	void unsetSummary();

	boolean isSetSummary();

	String getId();

	void setId(String value);

	void unsetId();

	boolean isSetId();

	String getUri();

	void setUri(String value);

	void unsetUri();

	boolean isSetUri();

	String getEwiItemId();

	void setEwiItemId(String value);

	void unsetEwiItemId();

	boolean isSetEwiItemId();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

}
