package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.rqm.executionframework.common.model.query.impl.AdapterRequestQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * The model that manages the query paths of Adapter Request objects.
 */
public interface BaseAdapterRequestQueryModel extends
		BaseSimpleItemQueryModel {

	/**
	 * Get the NumericField for the ID.
	 *
	 * @return The NumericField for the ID of the Adapter Request
	 */
	public com.ibm.team.repository.common.query.ast.INumericField id();
	
	/**
	 * Get the NumericField for the Selectd Adapter ID.
	 *
	 * @return The NumericField for the Selected Adapter ID.
	 */
	public com.ibm.team.repository.common.query.ast.INumericField selectedAdapterId();
	
	/**
	 * Get the NumericField for the Adapter Response progress.
	 *
	 * @return The NumericField for the response progress
	 */
	public com.ibm.team.repository.common.query.ast.INumericField progress();
	
	/**
	 * Get the AdapterResponseQueryModel of the Response.
	 *
	 * @return The AdapterResponseQueryModel of the Response
	 */
	public BaseAdapterResponseQueryModel.AdapterResponseQueryModel
			response();
	
	/**
	 * Get the IEnumField for the Request type of the Adapter Request
	 *
	 * @return The IEnumField for the request type
	 */
	public com.ibm.team.repository.common.query.ast.IEnumField requestType();
	
	/**
	 * Get the IBooleanField for the value of the Taken of the Adapter Request
	 *
	 * @return The IBooleanField for the taken of the Adapter request
	 */
	public com.ibm.team.repository.common.query.ast.IBooleanField taken();
	
	/**
	 * Get the IStringField for the value of the State of the Adapter Request
	 *
	 * @return The IStringField for the state of the Adapter request
	 */
	public com.ibm.team.repository.common.query.ast.IStringField state();
	
	/**
	 * Get the ProjectAreaQueryModel of the Project Area.
	 *
	 * @return The ProjectAreaQueryModel of the Project Area
	 */
	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
	
	/**
	 * Get the IBooleanField for the value of the Scrapable of the Adapter Request
	 *
	 * @return The IBooleanField for the scrapable of the Adapter request
	 */
	public com.ibm.team.repository.common.query.ast.IBooleanField scrapable();
	
	/**
	 * The single-item view of an Adapter Request query path, used as the starting point when
	 * building queries.
	 */
	public static interface AdapterRequestQueryModel extends BaseAdapterRequestQueryModel, ISingleItemQueryModel {

		/**
		 * The root of the Adapter Request query path
		 */
		AdapterRequestQueryModel ROOT = new AdapterRequestQueryModelImpl(null, null);

	}

	/**
	 * The many-item view of an Adapter Request query path. The same implementation class serves
	 * both this and the single-item view.
	 */
	public static interface ManyAdapterRequestQueryModel extends  BaseAdapterRequestQueryModel, IManyItemQueryModel {

	}
}
