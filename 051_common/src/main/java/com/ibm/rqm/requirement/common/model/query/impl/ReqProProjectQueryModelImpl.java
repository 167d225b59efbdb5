/*
 * Describes the query shape of a ReqProProject item, so queries can filter on its name, archived
 * flag and reqProKey and follow its links to project areas, a server and typed extension entries.
 * initProperties builds the scalar fields once and records every field and reference name.
 * Reference models are instead built on first use, either by their accessors or by getReference,
 * which maps a recorded name to the same accessor. Each nested model takes this model's
 * _implementation as parent, so a path such as reqProServer() continues from this item. Creation
 * is guarded by synchronized(this), so each reference model is built at most once per instance.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseReqProProjectQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ReqProProjectQueryModelImpl extends SimpleItemQueryModelImpl implements BaseReqProProjectQueryModel.ManyReqProProjectQueryModel, BaseReqProProjectQueryModel.ReqProProjectQueryModel {

	/**
	 * Passes the parent path and field name to the base class, then tags the shared implementation
	 * with item type "ReqProProject" in namespace "com.ibm.rqm.requirement".
	 */
	public ReqProProjectQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProProject", "com.ibm.rqm.requirement");
	}

	/**
	 * Returns the field built in initProperties; it is null on an instance where initProperties
	 * has not run, and nothing is created here.
	 */
	public StringField name() {
		return name;
	}

	/**
	 * Builds the project-area model on the first call and returns that same instance afterwards;
	 * holding the lock across the null check and assignment keeps two threads from each creating
	 * and keeping a different model.
	 */
	public ProjectAreaQueryModelImpl rqmProjectAreas() {
		synchronized (this) {
			if (this.rqmProjectAreas == null) {
				this.rqmProjectAreas = new ProjectAreaQueryModelImpl(_implementation, "rqmProjectAreas");
				// Marks the reference as many-valued, so one ReqProProject can match through
				// several project areas.
				getImplementation(this.rqmProjectAreas).setSingleValueRef(false);
			}
			return this.rqmProjectAreas;
		}
	}

	/**
	 * Uses the same locked lazy creation as rqmProjectAreas, but skips setSingleValueRef(false),
	 * so the server reference keeps the implementation's default; every other reference in this
	 * class is marked many-valued.
	 */
	public ReqProServerQueryModelImpl reqProServer() {
		synchronized (this) {
			if (this.reqProServer == null) {
				this.reqProServer = new ReqProServerQueryModelImpl(_implementation, "reqProServer");
			}
			return this.reqProServer;
		}
	}

	public BooleanField archived() {
		return archived;
	}

	public StringField reqProKey() {
		return reqProKey;
	}

	/**
	 * The eight extension accessors from here down share one pattern: create under the lock on the
	 * first call, mark many-valued, and return the cached model. The string given to each
	 * constructor matches the name recorded in initProperties and tested in getReference.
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
	 * Registers this type's properties after the inherited ones. Each scalar gets a field object,
	 * its name in allFieldNames and a name-to-field entry in allFields. Each reference only adds
	 * its name to allReferenceNames, because its model is built later on demand.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		name = new StringField(this._implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		allReferenceNames.add("rqmProjectAreas");
		allReferenceNames.add("reqProServer");
		archived = new BooleanField(this._implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);
		reqProKey = new StringField(this._implementation, "reqProKey");
		allFieldNames.add("reqProKey");
		allFields.put("reqProKey", reqProKey);
		// These eight names must stay in step with the literals in getReference, or a recorded
		// name would fall through to the inherited lookup instead of reaching its accessor.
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
	 * Resolves a reference name to its model by calling the matching accessor, so a lookup by name
	 * and a direct call share one cached instance. For example, "reqProServer" goes to
	 * reqProServer(), which builds the model on the first such lookup. Each test calls equals on
	 * the literal, so a null name matches nothing and falls through to super.getReference, as any
	 * unknown name does.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ((("rqmProjectAreas").equals(name))) {
			return rqmProjectAreas();
		}
		if ((("reqProServer").equals(name))) {
			return reqProServer();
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

	/**
	 * Scalar field objects are assigned only in initProperties; the getters never reassign them.
	 */
	private StringField name;

	/**
	 * Reference models stay null until their accessor first runs; read them only through the
	 * accessors so the lock and lazy creation apply.
	 */
	private ProjectAreaQueryModelImpl rqmProjectAreas;

	private ReqProServerQueryModelImpl reqProServer;

	private BooleanField archived;

	private StringField reqProKey;

	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	private IntExtensionEntryQueryModelImpl intExtensions;

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	private LongExtensionEntryQueryModelImpl longExtensions;

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	private StringExtensionEntryQueryModelImpl stringExtensions;

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;
}
