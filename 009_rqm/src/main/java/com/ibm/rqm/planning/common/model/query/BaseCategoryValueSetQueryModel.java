/*
 * Declares the query paths for the categoryValueSet item type: single-valued references to a
 * category type and, through key(), to a category. A single-item variant holds a constant ROOT
 * model.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CategoryValueSetQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * A query model for the 'categoryValueSet' item type.
 * 
 */
public interface BaseCategoryValueSetQueryModel extends BaseSimpleItemQueryModel {

	public BaseCategoryTypeQueryModel.CategoryTypeQueryModel categoryType();

	/**
	 * Returns a category model, not a string or numeric field.
	 */
	public BaseCategoryQueryModel.CategoryQueryModel key();

	public static interface CategoryValueSetQueryModel extends BaseCategoryValueSetQueryModel, ISingleItemQueryModel {
		public static CategoryValueSetQueryModel ROOT = new CategoryValueSetQueryModelImpl(null, null);
	}

	/**
	 * Uses IManyItemQueryModel in place of ISingleItemQueryModel and has no ROOT.
	 */
	public static interface ManyCategoryValueSetQueryModel extends BaseCategoryValueSetQueryModel, IManyItemQueryModel {
		// no methods
	}
}
