/*
 * Declares the query model for abstract requirement items: each method returns either a typed
 * field, such as a string, enum or numeric field, or a nested query model, so that a query can
 * follow a path such as projectArea() into the fields of the referenced item. It extends the
 * auditable query model, so these members add to the inherited ones. The two nested interfaces
 * pair the same members with ISingleItemQueryModel or IManyItemQueryModel, and only the single
 * form carries a ready-made ROOT instance.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.AbstractRequirementQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseAbstractRequirementQueryModel extends BaseAuditableQueryModel {
	public IStringField communityRisk();
	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	public IEnumField statusTrace();
	/**
	 * Returns the single-item project area model rather than a plain field, so conditions can be
	 * placed on the fields of the referenced project area.
	 */
	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
	public IStringField riskAssessment();
	public INumericField id();
	public IStringField externalUID();
	/**
	 * Each extensions accessor returns the many-item model for one extension entry value type;
	 * together the eight accessors cover large string, timestamp, big decimal, boolean, int, long,
	 * medium string and string entries.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	public interface AbstractRequirementQueryModel extends BaseAbstractRequirementQueryModel, ISingleItemQueryModel {
		/**
		 * ROOT is a constant created once, with two null constructor arguments, when this nested
		 * interface is initialised, and the same instance is shared by every caller.
		 */
		public static final BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel ROOT = new AbstractRequirementQueryModelImpl(null, null);
	}
	public interface ManyAbstractRequirementQueryModel extends BaseAbstractRequirementQueryModel, IManyItemQueryModel {
	}
}
