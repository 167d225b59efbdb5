/*
 * Declares the queryable view of a server item, the top of the chain that packages, views and
 * requirements reach through their project's reqProServer() link. It stores connection data as
 * separate fields: protocol and hostname as strings and port as a numeric field. It also has a
 * name, an archived flag and eight typed extension entry families, and it links to no project,
 * package or other model of this group. Nested single and many interfaces let the same accessors
 * serve queries on one server or on a collection, starting from ROOT.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProServerQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseReqProServerQueryModel extends BaseSimpleItemQueryModel {
	
	IStringField protocol();
	
	IStringField hostname();
	
	/**
	 * Typed as numeric rather than string, so queries treat the port as a number and not as text.
	 */
	INumericField port();
	/**
	 * The server Name
	 */
	IStringField name();
	
	IBooleanField archived();
	
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	public interface ReqProServerQueryModel extends
			BaseReqProServerQueryModel, ISingleItemQueryModel {
		/**
		 * Shared starting point for queries rooted at servers, implicitly static and final, so it
		 * is created once at interface initialization.
		 */
		ReqProServerQueryModel ROOT = new ReqProServerQueryModelImpl(null,
				null);
	}

	public interface ManyReqProServerQueryModel extends
			BaseReqProServerQueryModel, IManyItemQueryModel {
	}
}
