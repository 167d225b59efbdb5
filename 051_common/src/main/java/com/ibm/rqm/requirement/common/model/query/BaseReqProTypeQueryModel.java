/*
 * Declares the queryable view of a type item, described by a prefix, a name and an archived flag
 * plus eight typed extension entry families. It links to no other model in this group; type
 * filters point to it through their many-valued types() link instead. Nested single and many
 * interfaces pair these accessors with the matching query marker, and ROOT is the shared start for
 * queries rooted at types.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProTypeQueryModelImpl;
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

public interface BaseReqProTypeQueryModel extends BaseSimpleItemQueryModel {
	/**
	 * The type prefix
	 */
	IStringField prefix();
	/**
	 * The type name
	 */
	IStringField name();
	
	/**
	 * Boolean field, so queries, including those reaching types through a filter's types() link,
	 * can separate archived types from active ones.
	 */
	IBooleanField archived();
	
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	public interface ReqProTypeQueryModel extends BaseReqProTypeQueryModel, ISingleItemQueryModel {
		/**
		 * Built once at interface initialization and shared by all type queries; its two null
		 * arguments are handled by the implementation class.
		 */
		ReqProTypeQueryModel ROOT = new ReqProTypeQueryModelImpl(null, null);
	}
	public interface ManyReqProTypeQueryModel extends
			BaseReqProTypeQueryModel, IManyItemQueryModel {
	}
}
