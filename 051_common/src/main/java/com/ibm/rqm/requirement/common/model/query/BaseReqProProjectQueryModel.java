/*
 * Declares the queryable view of a project item, which sits between packages, views and
 * requirements below and a server above. Each of those models links here through reqProProject(),
 * and this one links on through reqProServer(). Besides a name, a key and an archived flag, it
 * exposes eight typed extension entry families. The nested single and many interfaces give the
 * same accessors to queries that reach one project or several, and ROOT is the shared starting
 * point for queries rooted at projects.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProProjectQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseReqProProjectQueryModel extends BaseSimpleItemQueryModel{
	
	IStringField name();
	
	/**
	 * Returns the many-valued project area model, the only collection-typed link here apart from
	 * the extension families.
	 */
	BaseProjectAreaQueryModel.ManyProjectAreaQueryModel rqmProjectAreas();
	
	/**
	 * Single-valued link, so each project leads to exactly one server model.
	 */
	BaseReqProServerQueryModel.ReqProServerQueryModel reqProServer();
	
	IBooleanField archived();
	
	IStringField reqProKey();

	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

	
	public interface ReqProProjectQueryModel extends BaseReqProProjectQueryModel, ISingleItemQueryModel {
		/**
		 * Implicitly static and final, so it is created once at interface initialization and
		 * shared by all project queries.
		 */
		ReqProProjectQueryModel ROOT = new ReqProProjectQueryModelImpl(null, null);
	}
	public interface ManyReqProProjectQueryModel extends
			BaseReqProProjectQueryModel, IManyItemQueryModel {
	}
}
