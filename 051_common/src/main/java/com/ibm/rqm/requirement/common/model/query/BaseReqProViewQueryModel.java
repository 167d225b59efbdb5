/*
 * Declares the queryable view of a view item, shaped like the package model: a name and key, a
 * single link to its project, an archived flag and eight typed extension entry families. The
 * nested single and many interfaces carry these accessors for queries that reach one view or a
 * collection of them. ROOT gives a shared starting point from which chains such as
 * ROOT.reqProProject().reqProServer() reach the server above.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProViewQueryModelImpl;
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

public interface BaseReqProViewQueryModel extends BaseSimpleItemQueryModel {
	
	IStringField name();

	IStringField reqProKey();

	/**
	 * Single-valued, so each view leads to exactly one project model, and through it to that
	 * project's server.
	 */
	BaseReqProProjectQueryModel.ReqProProjectQueryModel reqProProject();

	IBooleanField archived();

	/**
	 * Each of the eight extension accessors returns a many-valued model, because an item can hold
	 * many entries of each value type.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	public interface ReqProViewQueryModel extends BaseReqProViewQueryModel, ISingleItemQueryModel {
		ReqProViewQueryModel ROOT = new ReqProViewQueryModelImpl(null, null);
	}
	public interface ManyReqProViewQueryModel extends
			BaseReqProViewQueryModel, IManyItemQueryModel {
	}
}
