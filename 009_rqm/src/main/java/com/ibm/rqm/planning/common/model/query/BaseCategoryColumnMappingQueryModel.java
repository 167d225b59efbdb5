/*
 * Declares the query paths for the categoryColumnMapping item type: a string and a numeric
 * attribute, plus single-valued references to a category type and a project area. A single-item
 * variant adds a ROOT entry point, and a many-item variant adds nothing.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CategoryColumnMappingQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'categoryColumnMapping' item type.
 * 
 */
public interface BaseCategoryColumnMappingQueryModel extends BaseSimpleItemQueryModel {

	public IStringField artifactType();

	public INumericField columnIndex();

	public BaseCategoryTypeQueryModel.CategoryTypeQueryModel categoryType();

	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	public static interface CategoryColumnMappingQueryModel extends BaseCategoryColumnMappingQueryModel, ISingleItemQueryModel {
		/**
		 * Interface fields are implicitly public, static and final, so this instance, built with
		 * two null arguments, is created once and can't be reassigned.
		 */
		public static CategoryColumnMappingQueryModel ROOT = new CategoryColumnMappingQueryModelImpl(null, null);
	}

	public static interface ManyCategoryColumnMappingQueryModel extends BaseCategoryColumnMappingQueryModel, IManyItemQueryModel {
		// no methods
	}
}
