/*
 * Declares the queryable view of a type filter item, which links one project area, one project and
 * a collection of type models. Unlike every other model in this group, it declares no string
 * field. Apart from those three links, it has only an archived flag and eight typed extension
 * entry families. The nested single and many interfaces let the same accessors serve queries that
 * reach one filter or several, with ROOT as the starting point.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProTypeFilterQueryModelImpl;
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

public interface BaseReqProTypeFilterQueryModel extends BaseSimpleItemQueryModel {
	
	/**
	 * Single-valued, whereas the project model exposes a many-valued project area link, so a
	 * filter leads to exactly one project area.
	 */
	BaseProjectAreaQueryModel.ProjectAreaQueryModel rqmProjectArea();
	
	BaseReqProProjectQueryModel.ReqProProjectQueryModel reqProProject();

	/**
	 * Many-valued, so one filter leads to a collection of type models, each with its own prefix
	 * and name fields.
	 */
	BaseReqProTypeQueryModel.ManyReqProTypeQueryModel types();
	
	IBooleanField archived();
	

	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

	
	public interface ReqProTypeFilterQueryModel extends
			BaseReqProTypeFilterQueryModel, ISingleItemQueryModel {
		/**
		 * Created once when the interface is initialized and shared by every query rooted at type
		 * filters; the null arguments are handled by the implementation class.
		 */
		ReqProTypeFilterQueryModel ROOT = new ReqProTypeFilterQueryModelImpl(
				null, null);
	}

	public interface ManyReqProTypeFilterQueryModel extends
			BaseReqProTypeFilterQueryModel, IManyItemQueryModel {
	}
}
