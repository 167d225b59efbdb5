/*
 * Describes the query shape of a ReqProRequirement item on top of the paths inherited from
 * AbstractRequirementQueryModelImpl. It adds reqProKey, sync status and time, srcId, linked
 * versioned test cases, a ReqPro project and typed extension entries. initProperties builds the
 * scalar fields once and records all field and reference names after the inherited ones. Reference
 * models are built lazily under synchronized(this) by their accessors, which getReference also
 * calls by name. Because reqProProject() returns a ReqProProjectQueryModelImpl rooted at this
 * model's _implementation, a query can continue from a requirement into its project and on to that
 * project's own references.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseQueryModelImpl;
import com.ibm.rqm.requirement.common.model.query.BaseReqProRequirementQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ReqProRequirementQueryModelImpl extends AbstractRequirementQueryModelImpl implements BaseReqProRequirementQueryModel.ManyReqProRequirementQueryModel, BaseReqProRequirementQueryModel.ReqProRequirementQueryModel {

	/**
	 * Forwards the parent path and field name to the base class, then sets the item type
	 * "ReqProRequirement" in namespace "com.ibm.rqm.requirement" on the shared implementation.
	 */
	public ReqProRequirementQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProRequirement", "com.ibm.rqm.requirement");
	}

	/**
	 * Returns the StringField built by initProperties; it is null until that method has run on
	 * this instance.
	 */
	public StringField reqProKey() {
		return reqProKey;
	}

	/**
	 * Creates the test-case model once, under the lock on this, and marks it many-valued so one
	 * requirement can match through several test cases.
	 */
	public VersionedTestCaseQueryModelImpl testCases() {
		synchronized (this) {
			if (this.testCases == null) {
				this.testCases = new VersionedTestCaseQueryModelImpl(_implementation, "testCases");
				getImplementation(this.testCases).setSingleValueRef(false);
			}
			return this.testCases;
		}
	}

	/**
	 * Creates the project model lazily, as testCases does, but without setSingleValueRef(false),
	 * so this reference keeps the implementation's default; every other reference here is marked
	 * many-valued. The new model's own constructor sets its item type to ReqProProject.
	 */
	public ReqProProjectQueryModelImpl reqProProject() {
		synchronized (this) {
			if (this.reqProProject == null) {
				this.reqProProject = new ReqProProjectQueryModelImpl(_implementation, "reqProProject");
			}
			return this.reqProProject;
		}
	}

	/**
	 * lastSyncStatus, lastSyncTime and srcId are plain field objects from initProperties; these
	 * getters create nothing.
	 */
	public EnumField lastSyncStatus() {
		return lastSyncStatus;
	}

	public DateTimeField lastSyncTime() {
		return lastSyncTime;
	}

	public StringField srcId() {
		return srcId;
	}

	/**
	 * Each of the eight extension accessors below follows one pattern. It checks for null while
	 * holding the lock, builds the model with the same name string that initProperties records and
	 * getReference tests, marks it many-valued, and returns the cached instance on later calls.
	 */
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (this.bigDecimalExtensions == null) {
				this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				getImplementation(this.bigDecimalExtensions).setSingleValueRef(false);
			}
			return this.bigDecimalExtensions;
		}
	}

	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (this.booleanExtensions == null) {
				this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(this.booleanExtensions).setSingleValueRef(false);
			}
			return this.booleanExtensions;
		}
	}

	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (this.intExtensions == null) {
				this.intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(this.intExtensions).setSingleValueRef(false);
			}
			return this.intExtensions;
		}
	}

	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (this.largeStringExtensions == null) {
				this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(this.largeStringExtensions).setSingleValueRef(false);
			}
			return this.largeStringExtensions;
		}
	}

	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (this.longExtensions == null) {
				this.longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(this.longExtensions).setSingleValueRef(false);
			}
			return this.longExtensions;
		}
	}

	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (this.mediumStringExtensions == null) {
				this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(this.mediumStringExtensions).setSingleValueRef(false);
			}
			return this.mediumStringExtensions;
		}
	}

	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (this.stringExtensions == null) {
				this.stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(this.stringExtensions).setSingleValueRef(false);
			}
			return this.stringExtensions;
		}
	}

	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (this.timestampExtensions == null) {
				this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(this.timestampExtensions).setSingleValueRef(false);
			}
			return this.timestampExtensions;
		}
	}

	/**
	 * Appends after the inherited entries. Each scalar gets an object, its name in allFieldNames
	 * and an entry in allFields keyed by that name, while each reference adds only a name to
	 * allReferenceNames. The order of the adds fixes the order of names in the lists: for example,
	 * reqProKey follows the inherited fields and comes before lastSyncStatus.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		reqProKey = new StringField(this._implementation, "reqProKey");
		allFieldNames.add("reqProKey");
		allFields.put("reqProKey", reqProKey);
		allReferenceNames.add("testCases");
		allReferenceNames.add("reqProProject");
		// EnumField and DateTimeField are registered the same way as the string fields; only the
		// field class differs.
		lastSyncStatus = new EnumField(this._implementation, "lastSyncStatus");
		allFieldNames.add("lastSyncStatus");
		allFields.put("lastSyncStatus", lastSyncStatus);
		lastSyncTime = new DateTimeField(this._implementation, "lastSyncTime");
		allFieldNames.add("lastSyncTime");
		allFields.put("lastSyncTime", lastSyncTime);
		srcId = new StringField(this._implementation, "srcId");
		allFieldNames.add("srcId");
		allFields.put("srcId", srcId);
		// These eight names must match the literals in getReference, or a recorded name would fall
		// through to the inherited lookup instead of reaching its accessor.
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
	 * Maps a recorded reference name to its accessor, so a lookup by name shares the lazily built
	 * instance with direct calls; for example, "testCases" returns testCases() and creates it on
	 * first use. The literal sits on the left of equals, so a null name throws nothing here and
	 * goes to super.getReference along with any unmatched name.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ((("testCases").equals(name))) {
			return testCases();
		}
		if ((("reqProProject").equals(name))) {
			return reqProProject();
		}
		if ((("bigDecimalExtensions").equals(name))) {
			return bigDecimalExtensions();
		}
		if ((("booleanExtensions").equals(name))) {
			return booleanExtensions();
		}
		if ((("intExtensions").equals(name))) {
			return intExtensions();
		}
		if ((("largeStringExtensions").equals(name))) {
			return largeStringExtensions();
		}
		if ((("longExtensions").equals(name))) {
			return longExtensions();
		}
		if ((("mediumStringExtensions").equals(name))) {
			return mediumStringExtensions();
		}
		if ((("stringExtensions").equals(name))) {
			return stringExtensions();
		}
		if ((("timestampExtensions").equals(name))) {
			return timestampExtensions();
		}
		return super.getReference(name);
	}

	private StringField reqProKey;

	/**
	 * Reference models start null and are assigned only inside their synchronized accessors; read
	 * them through those accessors.
	 */
	private VersionedTestCaseQueryModelImpl testCases;

	private ReqProProjectQueryModelImpl reqProProject;

	private EnumField lastSyncStatus;

	private DateTimeField lastSyncTime;

	private StringField srcId;

	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	private IntExtensionEntryQueryModelImpl intExtensions;

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	private LongExtensionEntryQueryModelImpl longExtensions;

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	private StringExtensionEntryQueryModelImpl stringExtensions;

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;
}
