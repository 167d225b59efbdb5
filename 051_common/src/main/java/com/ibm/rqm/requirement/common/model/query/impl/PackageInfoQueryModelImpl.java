/*
 * Builds the query-path model for PackageInfo items on top of SimpleItemQueryModelImpl, exposing
 * two plain fields, packageName (string) and id (Integer-typed numeric), plus eight typed
 * extension-entry references. The plain fields are created eagerly in initProperties and
 * registered in both allFieldNames and allFields. The references are created lazily under the
 * instance lock by their accessors. getReference translates a registered reference name into the
 * matching accessor and passes names it does not know to the superclass.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BasePackageInfoQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

/**
 * The query model for PackageInfo.
 */
public class PackageInfoQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl implements BasePackageInfoQueryModel.ManyPackageInfoQueryModel, BasePackageInfoQueryModel.PackageInfoQueryModel {
	/**
	 * Assigned only in initProperties, so packageName() returns null if called before that method
	 * has run.
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField packageName;

	/**
	 * Follows the same lifecycle as packageName and is typed as Integer through the class name
	 * passed to NumericField.
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField id;

	/**
	 * Cached child model for the bigDecimalExtensions reference; the other extension fields follow
	 * the same pattern.
	 */
	private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;

	private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;

	private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;

	private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;

	private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;


	/**
	 * After the superclass constructor runs, the shared _implementation is tagged with item type
	 * "PackageInfo" in namespace "com.ibm.rqm.requirement".
	 */
	public PackageInfoQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("PackageInfo", "com.ibm.rqm.requirement");
	}


	/**
	 * A plain getter with no locking or lazy creation, unlike the reference accessors, because the
	 * field is built in initProperties.
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField packageName() {
		return packageName;
	}


	public com.ibm.team.repository.common.internal.querypath.NumericField id() {
		return id;
	}


	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		// Synchronizing on this keeps the check-then-create step atomic, so concurrent callers
		// share one child model.
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Marks the reference as not single-valued right after creation and inside the
				// lock, so callers never receive the child without the flag.
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (booleanExtensions == null) {
				booleanExtensions = new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return booleanExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (intExtensions == null) {
				intExtensions = new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			return intExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (largeStringExtensions == null) {
				largeStringExtensions = new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return largeStringExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (longExtensions == null) {
				longExtensions = new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			return longExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (mediumStringExtensions == null) {
				mediumStringExtensions = new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return mediumStringExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (stringExtensions == null) {
				stringExtensions = new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return stringExtensions;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (timestampExtensions == null) {
				timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return timestampExtensions;
		}
	}


	/**
	 * Registers superclass properties first. Each plain field is then constructed, listed by name
	 * in allFieldNames and mapped in allFields under the same key, and the eight reference names
	 * are appended to allReferenceNames.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		packageName = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "packageName");
		allFieldNames.add("packageName");
		allFields.put("packageName", packageName);

		// The third argument, "java.lang.Integer", gives the value type of the numeric field.
		id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", java.lang.Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", id);

		// These reference names must match the strings tested in getReference, or a registered
		// name would fall through to the superclass.
		allReferenceNames.add("bigDecimalExtensions");

		allReferenceNames.add("booleanExtensions");

		allReferenceNames.add("intExtensions");

		allReferenceNames.add("largeStringExtensions");

		allReferenceNames.add("longExtensions");

		allReferenceNames.add("mediumStringExtensions");

		allReferenceNames.add("stringExtensions");

		allReferenceNames.add("timestampExtensions");

	}


	/**
	 * Matches the name exactly against the eight extension names, so "timestampExtensions" yields
	 * timestampExtensions(), created on first request. packageName and id are fields rather than
	 * references, so they are not handled here and go to super.getReference like any unknown or
	 * null name.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("bigDecimalExtensions".equals(name)) {
			return bigDecimalExtensions();
		}

		if ("booleanExtensions".equals(name)) {
			return booleanExtensions();
		}

		if ("intExtensions".equals(name)) {
			return intExtensions();
		}

		if ("largeStringExtensions".equals(name)) {
			return largeStringExtensions();
		}

		if ("longExtensions".equals(name)) {
			return longExtensions();
		}

		if ("mediumStringExtensions".equals(name)) {
			return mediumStringExtensions();
		}

		if ("stringExtensions".equals(name)) {
			return stringExtensions();
		}

		if ("timestampExtensions".equals(name)) {
			return timestampExtensions();
		}

		// Defers to the superclass for inherited references.
		return super.getReference(name);
	}


}
