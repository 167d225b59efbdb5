package com.ibm.rqm.executionframework.common.model;

import java.util.List;

/**
 * Contains the model objects that IAdapterResponses relies on.
 * 
 * @generated
 */
public interface AdapterResponse extends com.ibm.team.repository.common.model.Helper, com.ibm.rqm.execution.common.IAdapterResponse {
	/**
	 * @generated
	 */
	com.ibm.team.repository.common.IContent getData();
	/**
	 * @generated
	 */
	void setData(com.ibm.team.repository.common.IContent value);
	/**
	 * @generated
	 */
	void unsetData();
	/**
	 * @generated
	 */
	boolean isSetData();
	/**
	 * @generated
	 */
	List getMessages();
	/**
	 * @generated
	 */
	void unsetMessages();
	/**
	 * @generated
	 */
	boolean isSetMessages();
	/**
	 * @generated
	 */
	List getProperties();
	/**
	 * @generated
	 */
	void unsetProperties();
	/**
	 * @generated
	 */
	boolean isSetProperties();
}
