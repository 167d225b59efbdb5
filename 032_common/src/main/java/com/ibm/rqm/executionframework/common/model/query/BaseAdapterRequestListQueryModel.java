package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;

/**
 * The model for the query artifact representing: Helper of list of adapter
 * request entries
 */
public interface BaseAdapterRequestListQueryModel extends
		BaseHelperQueryModel {

	/**
	 * query path: requests
	 * 
	 * @return the requests query path
	 */
	public BaseAdapterRequestQueryModel.ManyAdapterRequestQueryModel requests();

	/**
	 * Represents the many navigation of the AdapterRequestList model object
	 */
	public interface ManyAdapterRequestListQueryModel extends
			BaseAdapterRequestListQueryModel,
			com.ibm.team.repository.common.query.ast.IManyQueryModel {
	};

	/**
	 * Represents the single navigation of the AdapterRequestList model object
	 */
	public interface AdapterRequestListQueryModel extends
			BaseAdapterRequestListQueryModel,
			com.ibm.team.repository.common.query.ast.ISingleQueryModel {
	};

}
