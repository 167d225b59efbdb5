package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;

/**
 * The model for the query artifact representing: RequestEntry
 */
public interface BaseRequestEntryQueryModel extends
		BaseHelperQueryModel {

	/**
	 * query path: key
	 * 
	 * @return the key query path
	 */
	public com.ibm.team.repository.common.query.ast.INumericField key();

	/**
	 * Represents the many navigation of the RequestEntry model object
	 */
	public interface ManyRequestEntryQueryModel extends
			BaseRequestEntryQueryModel,
			com.ibm.team.repository.common.query.ast.IManyQueryModel {
	};

	/**
	 * Represents the single navigation of the RequestEntry model object
	 */
	public interface RequestEntryQueryModel extends
			BaseRequestEntryQueryModel,
			com.ibm.team.repository.common.query.ast.ISingleQueryModel {
	};

}
