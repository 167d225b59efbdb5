/*
 * Declares the query-path vocabulary for requirement items, returning typed fields for the id,
 * key, tag, status, priority, review status and status-update time, plus references and eight
 * many-valued extension-entry models. Paths can cross into other models of this package:
 * requirementType() returns a single-valued RequirementTypeQueryModel, so
 * RequirementItemQueryModel.ROOT.requirementType().name() reaches the name field of the referenced
 * type, while packageInfos() returns a many-valued model. The nested RequirementItemQueryModel
 * holds ROOT, built once from RequirementItemQueryModelImpl with two null arguments, as the shared
 * starting point; ManyRequirementItemQueryModel carries the same accessors for many-valued paths.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.RequirementItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Base query model for query paths under the
 * <code>com.ibm.rqm.requirement.common.model.RequirementItem</code> type.
 */
public interface BaseRequirementItemQueryModel extends BaseSimpleItemQueryModel {
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.id</code>.
	 */
	INumericField id();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.reqKey</code>.
	 */
	IStringField reqKey();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.tag</code>.
	 */
	IStringField tag();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.status</code>.
	 */
	IStringField status();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.priority</code>.
	 */
	IStringField priority();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.reviewStatus</code>.
	 */
	IStringField reviewStatus();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementItem.statusUpdateTime</code>.
	 */
	IDateTimeField statusUpdateTime();
	
	
	/**
	 * The reference field <code>com.ibm.rqm.requirement.common.model.RequirementItem.packageInfos</code>.
	 */
	BasePackageInfoQueryModel.ManyPackageInfoQueryModel packageInfos();
	
	/**
	 * The single-valued reference field <code>com.ibm.rqm.requirement.common.model.RequirementItem.requirementType</code>.
	 */
	BaseRequirementTypeQueryModel.RequirementTypeQueryModel requirementType();
	
	/**
	 * Many-valued path to the item's BigDecimal extension entries; conditions built on it test the
	 * collection of entries rather than one field.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	
	/**
	 * Boolean-valued extension entries, exposed through their own Many model type.
	 */
	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	
	/**
	 * Int-valued extension entries, kept apart from the long-valued accessor below by a distinct
	 * return type.
	 */
	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	
	/**
	 * First of three string-flavoured extension accessors (large, medium, plain); each returns a
	 * different model type, so pick the one matching the stored entry.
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
	 * Timestamp extension entries, the last of the eight typed extension accessors this model
	 * shares with the connection, project and type models.
	 */
	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	/**
	 * The root query model inteface for <code>IRequirementItem</code> query paths.
	 */
	public interface RequirementItemQueryModel extends BaseRequirementItemQueryModel, ISingleItemQueryModel {
		/**
		 * A quiery model rooted at <code>IRequirementItem</code>.
		 */
		RequirementItemQueryModel ROOT = new RequirementItemQueryModelImpl(null,null);
	}
	
	/**
	 * A transparent query model interface masking its parent's type as
	 * <code>IRequirementItem</code>.
	 */
	public interface ManyRequirementItemQueryModel extends BaseRequirementItemQueryModel, IManyItemQueryModel {
	}
	
}
