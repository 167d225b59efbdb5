/*
 * Declares the query paths for the catalogType helper type. Single and many variants add
 * ISingleQueryModel or IManyQueryModel to the one shared path.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'catalogType' helper type.
 * 
 */
public interface BaseCatalogTypeQueryModel extends BaseHelperQueryModel {

	/**
	 * A many-valued path to item handles, not to a typed item model.
	 */
	public BaseItemHandleQueryModel.ManyItemHandleQueryModel values();

	public static interface CatalogTypeQueryModel extends BaseCatalogTypeQueryModel, ISingleQueryModel {
		// no methods
	}

	public static interface ManyCatalogTypeQueryModel extends BaseCatalogTypeQueryModel, IManyQueryModel {
		// no methods
	}
}
