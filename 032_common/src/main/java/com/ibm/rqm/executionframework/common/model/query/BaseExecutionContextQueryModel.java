package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;

/**
 * The model for the query artifact representing: ExecutionContext
 */
public interface BaseExecutionContextQueryModel extends
		BaseSimpleItemQueryModel {

	/**
	 * query path: requests
	 * 
	 * @return the requests query path
	 */
	public BaseRequestEntryQueryModel.ManyRequestEntryQueryModel requests();

	/**
	 * Represents the many navigation of the ExecutionContext model object
	 */
	public interface ManyExecutionContextQueryModel extends
			BaseExecutionContextQueryModel,
			com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
	};

	/**
	 * Represents the single navigation of the ExecutionContext model object
	 */
	public interface ExecutionContextQueryModel extends
			BaseExecutionContextQueryModel,
			com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {
		/**
		 * The root of the query path
		 */
		public final ExecutionContextQueryModel ROOT = new com.ibm.rqm.executionframework.common.model.query.impl.ExecutionContextQueryModelImpl(
				null, null);
	};

}
