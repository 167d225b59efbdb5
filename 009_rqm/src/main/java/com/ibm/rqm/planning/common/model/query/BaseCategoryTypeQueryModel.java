package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CategoryTypeQueryModelImpl;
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
 * A query model for the 'categoryType' item type.
 * 
 */
public interface BaseCategoryTypeQueryModel extends BaseSimpleItemQueryModel {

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

	public BaseContributorQueryModel.ContributorQueryModel originator();

	public IBooleanField archived();

	/**
	 * Scope is a plain string, so predicates compare it as text.
	 */
	public IStringField scope();

	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	/**
	 * Points to a category, while that category's categoryType points back here, so the two query
	 * models reference each other.
	 */
	public BaseCategoryQueryModel.CategoryQueryModel defaultCategory();

	/**
	 * Boolean field, queryable as true or false.
	 */
	public IBooleanField required();

	/**
	 * The type here is fully qualified but is the same CategoryTypeQueryModel, so dependsOn links
	 * one category type to another and navigation can follow it through any depth.
	 */
	public com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel.CategoryTypeQueryModel dependsOn();

	public IStringField externalId();

	/**
	 * One extension list for each value type, the same layout as on category and attachment.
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
	 * Single-item view; ROOT, built with null arguments, is the starting point for category type
	 * queries.
	 */
	public static interface CategoryTypeQueryModel extends BaseCategoryTypeQueryModel, ISingleItemQueryModel {
		public static CategoryTypeQueryModel ROOT = new CategoryTypeQueryModelImpl(null, null);
	}

	/**
	 * Many-valued view for references that hold several category types.
	 */
	public static interface ManyCategoryTypeQueryModel extends BaseCategoryTypeQueryModel, IManyItemQueryModel {
		// no methods
	}
}
