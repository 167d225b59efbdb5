/*
 * Declares the query model for assembly items built on the simple item query model, exposing a
 * reference into the planning package's versioned test plan model, sync status and sync time
 * fields, an archived flag and the eight extension entry models. Each method returns either a
 * typed field or a nested model from which a query condition is built. The nested interfaces
 * combine these members with IManyItemQueryModel or ISingleItemQueryModel, and only the single
 * form provides a ROOT instance.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.requirement.common.model.query.impl.ReqProAssemblyQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseReqProAssemblyQueryModel extends BaseSimpleItemQueryModel {
	/**
	 * Returns the single-item versioned test plan model, the only member here typed by a model
	 * from the planning package, so conditions can reach into the fields of the referenced test
	 * plan.
	 */
	public BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlan();
	/**
	 * lastSyncStatus is typed as an enum field, lastSyncTime as a date-time field and archived as
	 * a boolean field.
	 */
	public IEnumField lastSyncStatus();
	public IDateTimeField lastSyncTime();
	public IBooleanField archived();
	/**
	 * The extension accessors each return a many-item model, one per extension entry value type.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	public interface ManyReqProAssemblyQueryModel extends BaseReqProAssemblyQueryModel, IManyItemQueryModel {
	}
	public interface ReqProAssemblyQueryModel extends BaseReqProAssemblyQueryModel, ISingleItemQueryModel {
		/**
		 * ROOT is built once with two null constructor arguments when this nested interface is
		 * initialised, and the same instance is shared by every caller.
		 */
		public static final BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel ROOT = new ReqProAssemblyQueryModelImpl(null, null);
	}
}
