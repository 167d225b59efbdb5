/*
 * Describes the queryable shape of a RequirementProject for query paths: seven scalar fields,
 * among them a boolean sync-success flag and a date-time sync time, plus eight typed extension
 * references. The constructor tags _implementation with item type "RequirementProject" in
 * namespace "com.ibm.rqm.requirement". initProperties builds the scalar field handles and
 * registers all field and reference names. Each extension model is created lazily by its accessor
 * under a lock on this. getReference turns a registered reference name into the model from the
 * matching accessor.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementProjectQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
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

/**
 * Path model for {@link RequirementProject}.
 * 
 */
public class RequirementProjectQueryModelImpl extends SimpleItemQueryModelImpl
	implements BaseRequirementProjectQueryModel.ManyRequirementProjectQueryModel, BaseRequirementProjectQueryModel.RequirementProjectQueryModel {

	/**
	 * Set only by initProperties; the getters return these as they are, so they read null before
	 * that method has run.
	 */
	private NumericField id;
	private StringField name;
	private StringField status;
	private StringField username;
	private StringField password;
	private DateTimeField lastSyncTime;
	private BooleanField lastSyncSuccess;
	/**
	 * Extension models start null and are filled in by the first call to their accessor. Unlike
	 * the requirement item model, this class has no packageInfos or requirementType reference.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private IntExtensionEntryQueryModelImpl intExtensions;
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private LongExtensionEntryQueryModelImpl longExtensions;
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private StringExtensionEntryQueryModelImpl stringExtensions;
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

	public RequirementProjectQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// _implementation is available here because the superclass constructor has already run;
		// the name and namespace pair picks the item type this path targets.
		_implementation.setItemType("RequirementProject", "com.ibm.rqm.requirement");
	}

	/**
	 * Returns the Integer-typed numeric handle from initProperties, or null if it has not been
	 * assigned yet.
	 */
	public NumericField id() {
		return this.id;
	}

	public StringField name() {
		return this.name;
	}

	public StringField status() {
		return this.status;
	}

	public StringField username() {
		return this.username;
	}

	public StringField password() {
		return this.password;
	}

	public DateTimeField lastSyncTime() {
		return this.lastSyncTime;
	}

	/**
	 * Returns the handle for lastSyncSuccess, the only BooleanField in this model.
	 */
	public BooleanField lastSyncSuccess() {
		return this.lastSyncSuccess;
	}

	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		// Holding the lock across the null check and the assignment keeps two threads from each
		// building a model; later calls return the cached instance.
		synchronized (this) {
			if (this.bigDecimalExtensions == null) {
				this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Flags the reference as many-valued; each of the eight extension accessors sets
				// this right after creation and at no other time.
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

	/**
	 * Last of the eight extension accessors, all built the same way: a property name, a matching
	 * field, and the many-valued flag.
	 */
	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (this.timestampExtensions == null) {
				this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(this.timestampExtensions).setSingleValueRef(false);
			}
			return this.timestampExtensions;
		}
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// Superclass entries are registered first, then the seven scalar fields in declaration
		// order, then the eight extension reference names.
		super.initProperties(allFieldNames, allReferenceNames, allFields);

		// Each block builds a handle bound to _implementation and registers it in both
		// allFieldNames and allFields under one key; id is numeric with Integer as its value type.
		this.id = new NumericField(_implementation, "id", java.lang.Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", this.id);

		this.name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", this.name);

		this.status = new StringField(_implementation, "status");
		allFieldNames.add("status");
		allFields.put("status", this.status);

		this.username = new StringField(_implementation, "username");
		allFieldNames.add("username");
		allFields.put("username", this.username);

		this.password = new StringField(_implementation, "password");
		allFieldNames.add("password");
		allFields.put("password", this.password);

		this.lastSyncTime = new DateTimeField(_implementation, "lastSyncTime");
		allFieldNames.add("lastSyncTime");
		allFields.put("lastSyncTime", this.lastSyncTime);

		// A BooleanField is used only here; of the other non-numeric scalars, all are strings
		// except lastSyncTime.
		this.lastSyncSuccess = new BooleanField(_implementation, "lastSyncSuccess");
		allFieldNames.add("lastSyncSuccess");
		allFields.put("lastSyncSuccess", this.lastSyncSuccess);

		// These eight names must match the branches in getReference, which is how the registered
		// names become models.
		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
	}

	protected AbstractQueryPathModel getReference(String name) {
		// Null or unknown names fall through every equals check to super.getReference. For
		// "timestampExtensions", the first call creates and flags the model, and later calls
		// return the same object.
		if ("bigDecimalExtensions".equals(name)) {
			return bigDecimalExtensions();
		}
		else if ("booleanExtensions".equals(name)) {
			return booleanExtensions();
		}
		else if ("intExtensions".equals(name)) {
			return intExtensions();
		}
		else if ("largeStringExtensions".equals(name)) {
			return largeStringExtensions();
		}
		else if ("longExtensions".equals(name)) {
			return longExtensions();
		}
		else if ("mediumStringExtensions".equals(name)) {
			return mediumStringExtensions();
		}
		else if ("stringExtensions".equals(name)) {
			return stringExtensions();
		}
		else if ("timestampExtensions".equals(name)) {
			return timestampExtensions();
		}
		return super.getReference(name);
	}
}
