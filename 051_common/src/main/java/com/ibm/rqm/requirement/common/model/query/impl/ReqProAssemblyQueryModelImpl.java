/*
 * Describes a ReqProAssembly item to the repository query-path API. It has three scalar fields (an
 * enum, a date-time and a boolean) and nine references: one to a test plan model and eight to
 * typed extension-entry models. initProperties builds the scalar field objects and records every
 * property name in the collections passed in. getReference maps a reference name to its lazily
 * built child model. A name added in initProperties should also be matched in getReference,
 * because any name not matched here falls through to the superclass.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl;
import com.ibm.rqm.requirement.common.model.query.BaseReqProAssemblyQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

public class ReqProAssemblyQueryModelImpl extends SimpleItemQueryModelImpl implements BaseReqProAssemblyQueryModel.ManyReqProAssemblyQueryModel, BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel 
{
	/**
	 * The three scalar fields stay null until initProperties assigns them, and their getters
	 * return them unchanged, so a getter called before that returns null.
	 */
	private EnumField lastSyncStatus;

	private DateTimeField lastSyncTime;

	private BooleanField archived;

	/**
	 * Passes the parent path and field name up, then records this model's item type name and
	 * namespace on the inherited _implementation.
	 */
	public ReqProAssemblyQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProAssembly", "com.ibm.rqm.requirement");
	}

	/**
	 * Built on the first testPlan() call and reused after that.
	 */
	private VersionedTestPlanQueryModelImpl testPlan;

	public VersionedTestPlanQueryModelImpl testPlan() {
		// Locking on this keeps the null check and the assignment together, so concurrent first
		// calls share one instance. Unlike the extension references, the single-value flag is left
		// untouched here.
		synchronized (this) {
			if (testPlan == null) {
				testPlan=new VersionedTestPlanQueryModelImpl(_implementation, "testPlan");
			}
			return testPlan;
		}
	}

	public EnumField lastSyncStatus() {
		return lastSyncStatus;
	}

	public DateTimeField lastSyncTime() {
		return lastSyncTime;
	}

	public BooleanField archived() {
		return archived;
	}

	/**
	 * Each of the eight extension getters below follows one pattern: build on first use under the
	 * lock on this, bind the model to _implementation under its own name, mark it with
	 * setSingleValueRef(false), then return the cached instance on later calls.
	 */
	private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions=new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// This runs inside the lock, so no other caller of this getter receives the
				// instance before the flag is cleared.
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
	 * The super call comes first, so inherited entries precede these in the lists. testPlan and
	 * the extensions are recorded by name only, because their models are built on demand. Each
	 * scalar field is created and then added both to allFieldNames and to allFields under the same
	 * key.
	 */
	@Override
	protected void initProperties(java.util.List allFieldNames, java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("testPlan");

		// One string literal serves as the field's name, its list entry and its map key, so all
		// three must stay identical.
		lastSyncStatus = new EnumField(_implementation, "lastSyncStatus");
		allFieldNames.add("lastSyncStatus");
		allFields.put("lastSyncStatus", lastSyncStatus);

		lastSyncTime = new DateTimeField(_implementation, "lastSyncTime");
		allFieldNames.add("lastSyncTime");
		allFields.put("lastSyncTime", lastSyncTime);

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
	 * Matches the name exactly and case-sensitively, then calls the matching lazy getter. For
	 * example, getReference("intExtensions") called twice returns the same instance. A name
	 * matched by no branch, including null (the literal is always the receiver of equals), is
	 * handed to super.getReference.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("testPlan".equals(name)) {
			return testPlan();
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
