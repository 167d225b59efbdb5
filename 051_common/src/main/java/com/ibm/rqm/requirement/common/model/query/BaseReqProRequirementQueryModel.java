/*
 * Declares the queryable view of a requirement item. On top of the accessors inherited from the
 * abstract requirement model, it adds a key and source id, a sync status and sync time, links to
 * test cases and to a project, and eight typed extension families. Field types decide how each
 * value is queried: strings for the key and id, an enum field for the last sync status and a
 * date-time field for the last sync time. The nested single and many interfaces carry the same
 * accessors for queries that reach one requirement or a collection, with ROOT as the shared start.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.requirement.common.model.query.impl.ReqProRequirementQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseReqProRequirementQueryModel extends BaseAbstractRequirementQueryModel {
	 IStringField reqProKey();
		
	 /**
	  * Many-valued, so one requirement leads to a collection of versioned test case models, while
	  * reqProProject() below leads to just one project.
	  */
	 BaseVersionedTestCaseQueryModel.ManyVersionedTestCaseQueryModel testCases();
	 
	 BaseReqProProjectQueryModel.ReqProProjectQueryModel reqProProject();
	 
	 IEnumField lastSyncStatus();
	 
	 IDateTimeField lastSyncTime();
	
	 IStringField srcId();
	 
	 BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

     BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

     BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

     BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

     BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
			
     BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

     BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

     BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	
	
	public interface ReqProRequirementQueryModel extends
			BaseReqProRequirementQueryModel, ISingleItemQueryModel {
		/**
		 * Built once when the interface is initialized and shared by every query that starts at
		 * requirements; the two null arguments are interpreted by the implementation class.
		 */
		ReqProRequirementQueryModel ROOT = new ReqProRequirementQueryModelImpl(
				null, null);
	}

	public interface ManyReqProRequirementQueryModel extends
			BaseReqProRequirementQueryModel, IManyItemQueryModel {
	}
}
