/*
 * Declares the query-path vocabulary for requirement types: typed fields for the id, prefix, name
 * and status, plus eight many-valued extension-entry models. The item model's requirementType()
 * returns this file's RequirementTypeQueryModel, so these accessors also serve as the tail of
 * paths that start at a requirement item. ROOT, built once from RequirementTypeQueryModelImpl with
 * two null arguments, starts paths rooted at the type itself, and ManyRequirementTypeQueryModel
 * carries the same accessors for many-valued paths.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.RequirementTypeQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Base query model for query paths under the
 * <code>com.ibm.rqm.requirement.common.model.RequirementType</code> type.
 */
public interface BaseRequirementTypeQueryModel extends BaseSimpleItemQueryModel {
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementType.id</code>.
	 */
	INumericField id();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementType.prefix</code>.
	 */
	IStringField prefix();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementType.name</code>.
	 */
	IStringField name();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementType.status</code>.
	 */
	IStringField status();
	
	/**
	 * Many-valued path to the type's BigDecimal extension entries; conditions test the collection
	 * of entries.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	
	/**
	 * Boolean-valued extension entries, with their own Many model type.
	 */
	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	
	/**
	 * Int-valued extension entries, kept apart from the long accessor below.
	 */
	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	
	/**
	 * First of three string-flavoured extension accessors (large, medium, plain), each a different
	 * model type.
	 */
	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	
	/**
	 * Long-valued extension entries, distinct from the int accessor above.
	 */
	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	
	/**
	 * Medium-string extension entries, the second string flavour.
	 */
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	
	/**
	 * Plain string extension entries, the third string flavour.
	 */
	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	
	/**
	 * Timestamp extension entries, the last of the eight typed extension accessors.
	 */
	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	/**
	 * The root query model inteface for <code>IRequirementType</code> query paths.
	 */
	public interface RequirementTypeQueryModel extends BaseRequirementTypeQueryModel, ISingleItemQueryModel {
		/**
		 * A quiery model rooted at <code>IRequirementType</code>.
		 */
		RequirementTypeQueryModel ROOT = new RequirementTypeQueryModelImpl(null,null);
	}
	
	/**
	 * A transparent query model interface masking its parent's type as
	 * <code>IRequirementType</code>.
	 */
	public interface ManyRequirementTypeQueryModel extends BaseRequirementTypeQueryModel, IManyItemQueryModel {
	}
	
}
