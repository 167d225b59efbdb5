/*
 * Declares the query-path vocabulary for requirement projects: typed fields for the id, name,
 * status, user name, password, last sync time and last sync success flag, plus eight many-valued
 * extension-entry models, with no other reference accessors. The nested
 * RequirementProjectQueryModel adds ISingleItemQueryModel and holds ROOT, built from
 * RequirementProjectQueryModelImpl with two null arguments; as an interface constant it is created
 * once and shared by all callers. ManyRequirementProjectQueryModel carries the same accessors for
 * paths reaching projects through a many-valued reference.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.RequirementProjectQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Base query model for query paths under the
 * <code>com.ibm.rqm.requirement.common.model.RequirementProject</code> type.
 */
public interface BaseRequirementProjectQueryModel extends BaseSimpleItemQueryModel {
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.id</code>.
	 */
	INumericField id();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.name</code>.
	 */
	IStringField name();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.status</code>.
	 */
	IStringField status();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.username</code>.
	 */
	IStringField username();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.password</code>.
	 */
	IStringField password();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.lastSyncTime</code>.
	 */
	IDateTimeField lastSyncTime();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementProject.lastSyncSuccess</code>.
	 */
	IBooleanField lastSyncSuccess();
	
	/**
	 * Many-valued path to the project's BigDecimal extension entries; conditions built on it test
	 * the collection of entries rather than a single field.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	
	/**
	 * Boolean-valued extension entries, through their own Many model type.
	 */
	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	
	/**
	 * Int-valued extension entries, separated from the long accessor below by a distinct return
	 * type.
	 */
	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	
	/**
	 * First of three string-flavoured extension accessors (large, medium, plain), each with its
	 * own model type.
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
	 * Timestamp extension entries, completing the eight typed extension accessors.
	 */
	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	/**
	 * The root query model inteface for <code>IRequirementProject</code> query paths.
	 */
	public interface RequirementProjectQueryModel extends BaseRequirementProjectQueryModel, ISingleItemQueryModel {
		/**
		 * A quiery model rooted at <code>IRequirementProject</code>.
		 */
		RequirementProjectQueryModel ROOT = new RequirementProjectQueryModelImpl(null,null);
	}
	
	/**
	 * A transparent query model interface masking its parent's type as
	 * <code>IRequirementProject</code>.
	 */
	public interface ManyRequirementProjectQueryModel extends BaseRequirementProjectQueryModel, IManyItemQueryModel {
	}
	
}
