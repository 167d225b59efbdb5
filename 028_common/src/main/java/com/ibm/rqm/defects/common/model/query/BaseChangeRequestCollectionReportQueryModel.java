/*
 * Declares the query fields for report items, a numeric executionTime and a string
 * serviceProviderUri, on top of the simple item query fields, in both a single-item and a
 * many-item variant.
 */
package com.ibm.rqm.defects.common.model.query;

import com.ibm.rqm.defects.common.model.query.impl.ChangeRequestCollectionReportQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/* Query model for ChangeRequestCollectionReport fields */

public interface BaseChangeRequestCollectionReportQueryModel extends
		BaseSimpleItemQueryModel {

	
	/**
	 * Numeric because the model stores executionTime as a long.
	 */
	public INumericField executionTime();
	public IStringField serviceProviderUri();
	
	
	public interface ManyChangeRequestCollectionReportQueryModel extends BaseChangeRequestCollectionReportQueryModel, IManyItemQueryModel {}
	public interface ChangeRequestCollectionReportQueryModel extends BaseChangeRequestCollectionReportQueryModel, ISingleItemQueryModel {
		/**
		 * Shared starting point for queries, built with no parent path and no field name.
		 */
		public final ChangeRequestCollectionReportQueryModel ROOT = new ChangeRequestCollectionReportQueryModelImpl(null, null);
	}
	
}
