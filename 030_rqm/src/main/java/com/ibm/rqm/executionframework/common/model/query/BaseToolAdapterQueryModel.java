package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.rqm.executionframework.common.model.query.impl.ToolAdapterQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * The model that manages the query paths of ToolAdapter objects.
 */
public interface BaseToolAdapterQueryModel extends
		BaseSimpleItemQueryModel {

	/**
	 * Get the NumericField for the ID.
	 *
	 * @return The NumericField for the ID of the ToolAdapter
	 */
	public com.ibm.team.repository.common.query.ast.INumericField id();
	
	/**
	 * Get the IStringField for the Name of the Tool Adapter.
	 *
	 * @return The IStringField for the name of the Tool Adapter
	 */
	public com.ibm.team.repository.common.query.ast.IStringField name();
	
	/**
	 * Get the IStringField for the host name of the Tool Adapter.
	 *
	 * @return The IStringField for the host name of the Tool Adapter
	 */
	public com.ibm.team.repository.common.query.ast.IStringField hostName();
	
	/**
	 * Get the NumericField for the Polling Interval of the Tool Adapter.
	 *
	 * @return The NumericField for the Polling Interval of the Tool Adapter
	 */
	public com.ibm.team.repository.common.query.ast.INumericField pollingInterval();
	
	/**
	 * Get the IBooleanField for the Busy status of the ToolAdapter
	 *
	 * @return The IBooleanField for the busy status of the ToolAdapter
	 */
	public com.ibm.team.repository.common.query.ast.IBooleanField busy();
	
	
	/**
	 * Get the IStringField for the External ID
	 *
	 * @return The IStringField for the external ID
	 */
	public com.ibm.team.repository.common.query.ast.IStringField externalId();
	
	/**
	 * Get the IStringField for the Adapter Type
	 *
	 * @return The IStringField for the Adapter Type
	 */
	public com.ibm.team.repository.common.query.ast.IStringField adapterType();
	
	/**
	 * Get the ProjectAreaQueryModel of the Project Area.
	 *
	 * @return The ProjectAreaQueryModel of the Project Area
	 */
	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	/**
	 * Get the NumericField for the Last Heart beat for the Tool Adapter.
	 *
	 * @return The NumericField for the Last Heartbeat of the Tool Adapter
	 */
	public com.ibm.team.repository.common.query.ast.INumericField lastHeartBeat();
	
	/**
	 * The single-item view of a Tool Adapter query path, used as the starting point when building
	 * queries.
	 */
	public static interface ToolAdapterQueryModel extends BaseToolAdapterQueryModel, ISingleItemQueryModel {

		/**
		 * The root of the Tool Adapter query path
		 */
		ToolAdapterQueryModel ROOT = new ToolAdapterQueryModelImpl(null, null);

	}

	/**
	 * The many-item view of a Tool Adapter query path. The same implementation class serves both
	 * this and the single-item view.
	 */
	public static interface ManyToolAdapterQueryModel extends  BaseToolAdapterQueryModel, IManyItemQueryModel {

	}
}
