/*
 * Declares the query model for a requirement item type that adds two string fields and one boolean
 * field to the abstract requirement model it extends. Each method returns a typed field handle for
 * building query conditions, and the nested single and many interfaces pair these members with
 * ISingleItemQueryModel or IManyItemQueryModel.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.CalmRequirementQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseCalmRequirementQueryModel extends BaseAbstractRequirementQueryModel {
	public IStringField calmLink();
	public IStringField externalId();
	/**
	 * restAccessible is typed as a boolean field, unlike the two string fields above it.
	 */
	public IBooleanField restAccessible();
	/**
	 * These eight extension accessors repeat signatures already inherited from
	 * BaseAbstractRequirementQueryModel with identical return types, so an implementation
	 * satisfies both declarations with a single method each.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	public interface CalmRequirementQueryModel extends BaseCalmRequirementQueryModel, ISingleItemQueryModel {
		/**
		 * ROOT is created once, with two null constructor arguments, when this nested interface is
		 * initialised, and is shared by every caller.
		 */
		public static final BaseCalmRequirementQueryModel.CalmRequirementQueryModel ROOT = new CalmRequirementQueryModelImpl(null, null);
	}
	public interface ManyCalmRequirementQueryModel extends BaseCalmRequirementQueryModel, IManyItemQueryModel {
	}
}
