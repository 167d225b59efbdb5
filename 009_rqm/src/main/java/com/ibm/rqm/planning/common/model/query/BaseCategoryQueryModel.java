package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'category' item type.
 * 
 */
public interface BaseCategoryQueryModel extends BaseSimpleItemQueryModel {

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

    /**
     * Gets a query path for the externalURI attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField externalURI();

    /**
     * Gets a query path for the complete attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField complete();

	public IStringField name();

	/**
	 * Links the category to its type; a category type's defaultCategory points back the other way.
	 */
	public BaseCategoryTypeQueryModel.CategoryTypeQueryModel categoryType();

	/**
	 * Boolean field, so queries can keep or drop archived categories.
	 */
	public IBooleanField archived();

	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	/**
	 * Owner and originator are separate contributor references and can point to different
	 * contributors.
	 */
	public BaseContributorQueryModel.ContributorQueryModel owner();

	public IStringField externalId();

	public BaseContributorQueryModel.ContributorQueryModel originator();

	/**
	 * Extension entries are split by value type, one list for each type of value.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

	/**
	 * Single-item view; ROOT, built with null arguments, is the starting point for category
	 * queries.
	 */
	public static interface CategoryQueryModel extends BaseCategoryQueryModel, ISingleItemQueryModel {
		public static CategoryQueryModel ROOT = new CategoryQueryModelImpl(null, null);
	}

	/**
	 * Many-valued view for references that hold several categories.
	 */
	public static interface ManyCategoryQueryModel extends BaseCategoryQueryModel, IManyItemQueryModel {
		// no methods
	}
}
