/*
 * Declares the queryable view of a package item: its name and key strings, an archived flag, a
 * single link to its project, and eight typed families of extension entries. The base interface
 * holds these accessors, and the two nested interfaces pair it with the single-item or many-item
 * query marker, so the same accessors apply whether a query reaches one package or a collection of
 * them. Queries start from ROOT and chain accessors, for example ROOT.reqProProject().name().
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.ReqProPackageQueryModelImpl;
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

public interface BaseReqProPackageQueryModel extends BaseSimpleItemQueryModel{
	IStringField name();
	
	IStringField reqProKey();
	
	/**
	 * Single-valued, so a package leads to exactly one project model, whose own accessors can be
	 * chained further.
	 */
	BaseReqProProjectQueryModel.ReqProProjectQueryModel reqProProject();
	
	IBooleanField archived();
	
	/**
	 * Each of the eight extension accessors returns the many-valued model for one value type,
	 * because an item can hold any number of entries of each type.
	 */
	BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
		
	BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	public interface ReqProPackageQueryModel extends BaseReqProPackageQueryModel, ISingleItemQueryModel {
		/**
		 * As an interface field this is implicitly static and final. It is built once, when the
		 * interface is initialized, and shared by every query started from it; the meaning of the
		 * two null arguments lies in the implementation class.
		 */
		ReqProPackageQueryModel ROOT = new ReqProPackageQueryModelImpl(null, null);
	}
	public interface ManyReqProPackageQueryModel extends
			BaseReqProPackageQueryModel, IManyItemQueryModel {
	}
}
