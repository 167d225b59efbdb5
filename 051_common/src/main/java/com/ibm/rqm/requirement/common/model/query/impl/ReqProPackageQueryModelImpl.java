/*
 * Describes a ReqProPackage item to the repository query-path API. It has three scalar fields (two
 * strings and a boolean) and nine references: one to a ReqProProject model and eight to typed
 * extension-entry models. initProperties creates the scalar field objects and records every
 * property name in the collections passed in. getReference resolves a reference name to its lazily
 * built child model. Any name added to the reference list should also be matched in getReference,
 * or lookups for it go to the superclass instead.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseReqProPackageQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

public class ReqProPackageQueryModelImpl extends SimpleItemQueryModelImpl implements BaseReqProPackageQueryModel.ManyReqProPackageQueryModel, BaseReqProPackageQueryModel.ReqProPackageQueryModel 
{
	/**
	 * name, reqProKey and archived remain null until initProperties runs, and their getters return
	 * them as stored.
	 */
	private StringField name;

	private StringField reqProKey;

	private BooleanField archived;

	/**
	 * Passes the parent path and field name to the superclass, then stores the item type name and
	 * namespace on _implementation.
	 */
	public ReqProPackageQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProPackage", "com.ibm.rqm.requirement");
	}


	public StringField name() {
		return name;
	}

	public StringField reqProKey() {
		return reqProKey;
	}

	/**
	 * Points at another model class in this package. It is built on the first call and cached
	 * after that.
	 */
	private ReqProProjectQueryModelImpl reqProProject;

	public ReqProProjectQueryModelImpl reqProProject() {
		// The lock on this makes the check and the creation one step, so parallel first calls
		// receive the same instance. The single-value flag keeps the child model's default.
		synchronized (this) {
			if (reqProProject == null) {
				reqProProject=new ReqProProjectQueryModelImpl(_implementation, "reqProProject");
			}
			return reqProProject;
		}
	}

	public BooleanField archived() {
		return archived;
	}

	/**
	 * The eight extension getters below share one pattern: lazy creation under the lock on this,
	 * binding to _implementation under the reference's own name, and setSingleValueRef(false)
	 * before the cached instance is reused.
	 */
	private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions=new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// The flag is cleared while the lock is still held, so callers of this getter
				// never see the model without it.
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;

	public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (booleanExtensions == null) {
				booleanExtensions=new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return booleanExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;

	public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (intExtensions == null) {
				intExtensions=new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			return intExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (largeStringExtensions == null) {
				largeStringExtensions=new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return largeStringExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;

	public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (longExtensions == null) {
				longExtensions=new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			return longExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (mediumStringExtensions == null) {
				mediumStringExtensions=new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return mediumStringExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;

	public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (stringExtensions == null) {
				stringExtensions=new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return stringExtensions;
		}
	}

	private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;

	public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (timestampExtensions == null) {
				timestampExtensions=new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return timestampExtensions;
		}
	}


	/**
	 * The super call runs first, so inherited names come earlier in each list. Each scalar field
	 * is built and then registered both in allFieldNames and in allFields under one key.
	 * References are recorded by name only, because their models are made on demand.
	 */
	@Override
	protected void initProperties(java.util.List allFieldNames, java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);

		reqProKey = new StringField(_implementation, "reqProKey");
		allFieldNames.add("reqProKey");
		allFields.put("reqProKey", reqProKey);

		// Registered between the scalar fields, so reqProProject sits in the reference list after
		// the inherited names and before the extensions.
		allReferenceNames.add("reqProProject");
		archived = new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);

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
	 * Inside this method, name is the String parameter, which shadows the StringField field of the
	 * same name. Matching is exact and case-sensitive. For example, getReference("reqProProject")
	 * builds that model once and returns the cached instance on later calls. A null or unmatched
	 * name goes to super.getReference.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("reqProProject".equals(name)) {
			return reqProProject();
		}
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
		return super.getReference(name);
	}


}
