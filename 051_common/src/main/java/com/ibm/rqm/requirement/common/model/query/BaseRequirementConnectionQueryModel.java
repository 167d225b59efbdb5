/*
 * Declares the query-path vocabulary for requirement connection items: each accessor returns a
 * typed field or sub-model (numeric, string, boolean, date-time, a many-valued project-area
 * reference, and eight many-valued extension-entry models) from which query conditions are
 * composed. The nested RequirementConnectionQueryModel adds ISingleItemQueryModel and holds ROOT,
 * built from RequirementConnectionQueryModelImpl with two null arguments, as the start of a path.
 * Since interface fields are implicitly public, static and final, ROOT is created once when that
 * nested interface is initialized and is shared by every caller.
 * ManyRequirementConnectionQueryModel pairs the same accessors with IManyItemQueryModel for paths
 * that reach connections through a many-valued reference.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.RequirementConnectionQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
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
 * <code>com.ibm.rqm.requirement.common.model.RequirementConnection</code> type.
 */
public interface BaseRequirementConnectionQueryModel extends BaseSimpleItemQueryModel {
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.id</code>.
	 */
	INumericField id();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.name</code>.
	 */
	IStringField name();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.connectionType</code>.
	 */
	IStringField connectionType();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.hostname</code>.
	 */
	IStringField hostname();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.port</code>.
	 */
	IStringField port();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.syncStopped</code>.
	 */
	IBooleanField syncStopped();
	
	
	/**
	 * The reference field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.projectAreas</code>.
	 */
	BaseProjectAreaQueryModel.ManyProjectAreaQueryModel projectAreas();
	
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.latestSyncStatus</code>.
	 */
	IStringField latestSyncStatus();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementConnection.latestSyncTime</code>.
	 */
	IDateTimeField latestSyncTime();
	
	/**
	 * Many-valued path to the connection's BigDecimal extension entries; because the returned type
	 * is a Many model, a condition built on it tests the collection of entries rather than one
	 * scalar field.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	
	/**
	 * Boolean counterpart of the accessor above, returning its own Many model type so it cannot be
	 * mixed up with the other value kinds.
	 */
	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	
	/**
	 * Int-valued extension entries, kept apart from the long-valued ones below by a distinct
	 * return type.
	 */
	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	
	/**
	 * One of three separate string-flavoured extension accessors (large, medium and plain), each
	 * with its own model type; choose the one matching the entry being queried.
	 */
	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	
	/**
	 * Long-valued extension entries, distinct from the int accessor above.
	 */
	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	
	/**
	 * Medium-string extension entries, the second of the three string flavours.
	 */
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	
	/**
	 * Plain string extension entries, the third string flavour.
	 */
	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	
	/**
	 * Timestamp extension entries; with the seven above this completes the same set of eight
	 * accessors that the item, project and type models in this package also declare.
	 */
	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	/**
	 * The root query model inteface for <code>IRequirementConnection</code> query paths.
	 */
	public interface RequirementConnectionQueryModel extends BaseRequirementConnectionQueryModel, ISingleItemQueryModel {
		/**
		 * A quiery model rooted at <code>IRequirementConnection</code>.
		 */
		RequirementConnectionQueryModel ROOT = new RequirementConnectionQueryModelImpl(null,null);
	}
	
	/**
	 * A transparent query model interface masking its parent's type as
	 * <code>IRequirementConnection</code>.
	 */
	public interface ManyRequirementConnectionQueryModel extends BaseRequirementConnectionQueryModel, IManyItemQueryModel {
	}
	
}
