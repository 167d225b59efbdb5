/*
 * Declares the query model for package info items, built on the simple item query model rather
 * than on the requirement models, with a string field for the package name, a numeric id field and
 * eight extension entry models. The nested interfaces combine these members with
 * IManyItemQueryModel or ISingleItemQueryModel, and only the single form holds a ROOT instance.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.PackageInfoQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BasePackageInfoQueryModel extends BaseSimpleItemQueryModel {
	public IStringField packageName();
	/**
	 * id is typed as a numeric field, while packageName above it is a string field.
	 */
	public INumericField id();
	/**
	 * Each extension accessor returns the many-item model for one entry value type, from big
	 * decimal through timestamp.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
	/**
	 * The many-item form is declared before the single form here; declaration order of nested
	 * interfaces has no effect in Java.
	 */
	public interface ManyPackageInfoQueryModel extends BasePackageInfoQueryModel, IManyItemQueryModel {
	}
	public interface PackageInfoQueryModel extends BasePackageInfoQueryModel, ISingleItemQueryModel {
		/**
		 * ROOT is a constant created once, with two null constructor arguments, when this nested
		 * interface is initialised.
		 */
		public static final BasePackageInfoQueryModel.PackageInfoQueryModel ROOT = new PackageInfoQueryModelImpl(null, null);
	}
}
