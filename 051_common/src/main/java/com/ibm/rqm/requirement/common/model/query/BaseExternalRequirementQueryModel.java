/*
 * Declares the query model for external requirement items, adding to the abstract requirement
 * model one reference, requirementInfo, that leads into a single-item helper model. The nested
 * interfaces offer the same members in single-item and many-item form, and only the single form
 * holds the ROOT constant.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ExternalRequirementQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseExternalRequirementQueryModel extends BaseAbstractRequirementQueryModel {
	/**
	 * Returns a single-item model rather than a field, so conditions can reach into the fields of
	 * the referenced helper item.
	 */
	public BaseRequirementHelperQueryModel.RequirementHelperQueryModel requirementInfo();
	/**
	 * The eight extension accessors restate inherited signatures with the same return types, so
	 * one implementing method serves both declarations.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	public interface ExternalRequirementQueryModel extends BaseExternalRequirementQueryModel, ISingleItemQueryModel {
		/**
		 * ROOT is a shared constant, built once with two null constructor arguments when this
		 * nested interface is initialised.
		 */
		public static final BaseExternalRequirementQueryModel.ExternalRequirementQueryModel ROOT = new ExternalRequirementQueryModelImpl(null, null);
	}
	public interface ManyExternalRequirementQueryModel extends BaseExternalRequirementQueryModel, IManyItemQueryModel {
	}
}
