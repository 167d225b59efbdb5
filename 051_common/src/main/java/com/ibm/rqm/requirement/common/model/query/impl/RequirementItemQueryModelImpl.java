/*
 * Describes the queryable shape of a RequirementItem for building query paths: seven scalar fields
 * and ten references, each bound to the shared _implementation path under a fixed property name.
 * The constructor tags the path with item type "RequirementItem" in namespace
 * "com.ibm.rqm.requirement". initProperties creates the scalar field handles and registers every
 * field and reference name in the list and map it is given. The reference models are built lazily
 * by their accessors instead. getReference maps a registered reference name to its accessor, so
 * the names used in initProperties, the accessors and getReference must stay in step.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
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
 * Path model for {@link RequirementItem}.
 * 
 */
public class RequirementItemQueryModelImpl extends SimpleItemQueryModelImpl
	implements BaseRequirementItemQueryModel.ManyRequirementItemQueryModel, BaseRequirementItemQueryModel.RequirementItemQueryModel {

	/**
	 * Scalar field handles stay null until initProperties assigns them; the plain accessors below
	 * return whatever is stored, with no lazy creation.
	 */
	private NumericField id;
	private StringField reqKey;
	private StringField tag;
	private StringField status;
	private StringField priority;
	private StringField reviewStatus;
	private DateTimeField statusUpdateTime;
	/**
	 * Reference models are created on first access by their accessors, never in initProperties, so
	 * a null here means that reference has not been asked for yet.
	 */
	private PackageInfoQueryModelImpl packageInfos;
	private RequirementTypeQueryModelImpl requirementType;
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private IntExtensionEntryQueryModelImpl intExtensions;
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private LongExtensionEntryQueryModelImpl longExtensions;
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private StringExtensionEntryQueryModelImpl stringExtensions;
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

	public RequirementItemQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Runs after super(...), so _implementation is already set by the superclass constructor;
		// the type name and namespace pair identifies which item type this path describes.
		_implementation.setItemType("RequirementItem", "com.ibm.rqm.requirement");
	}

	/**
	 * Returns the Integer-typed handle created in initProperties, or null if that method has not
	 * run yet; the six scalar accessors after it behave the same way.
	 */
	public NumericField id() {
		return this.id;
	}

	public StringField reqKey() {
		return this.reqKey;
	}

	public StringField tag() {
		return this.tag;
	}

	public StringField status() {
		return this.status;
	}

	public StringField priority() {
		return this.priority;
	}

	public StringField reviewStatus() {
		return this.reviewStatus;
	}

	public DateTimeField statusUpdateTime() {
		return this.statusUpdateTime;
	}

	public PackageInfoQueryModelImpl packageInfos() {
		// Locking on this makes the null check and the assignment one step, so concurrent first
		// calls share a single PackageInfoQueryModelImpl instead of each building their own.
		synchronized (this) {
			if (this.packageInfos == null) {
				this.packageInfos = new PackageInfoQueryModelImpl(_implementation, "packageInfos");
				// Marks packageInfos as a many-valued reference; the same flag is set for every
				// extension reference, but not for requirementType.
				getImplementation(this.packageInfos).setSingleValueRef(false);
			}
			return this.packageInfos;
		}
	}

	public RequirementTypeQueryModelImpl requirementType() {
		// Unlike the other references, no setSingleValueRef(false) call follows creation here, so
		// requirementType keeps whatever setting its own constructor gives it.
		synchronized (this) {
			if (this.requirementType == null) {
				this.requirementType = new RequirementTypeQueryModelImpl(_implementation, "requirementType");
			}
			return this.requirementType;
		}
	}

	/**
	 * Same lazy, locked pattern as packageInfos: the model is built once against _implementation
	 * under the property name "bigDecimalExtensions" and flagged many-valued. The seven typed
	 * extension accessors below differ only in entry type and property name.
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

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// Calls super first so inherited names come before the ones added here in allFieldNames
		// and allReferenceNames.
		super.initProperties(allFieldNames, allReferenceNames, allFields);

		// The id field is numeric, with its value type given by the class name of
		// java.lang.Integer. Each scalar is added to allFieldNames and to allFields under the same
		// key. Adding a name twice would add a second list entry but replace the map value.
		this.id = new NumericField(_implementation, "id", java.lang.Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", this.id);

		this.reqKey = new StringField(_implementation, "reqKey");
		allFieldNames.add("reqKey");
		allFields.put("reqKey", this.reqKey);

		this.tag = new StringField(_implementation, "tag");
		allFieldNames.add("tag");
		allFields.put("tag", this.tag);

		this.status = new StringField(_implementation, "status");
		allFieldNames.add("status");
		allFields.put("status", this.status);

		this.priority = new StringField(_implementation, "priority");
		allFieldNames.add("priority");
		allFields.put("priority", this.priority);

		this.reviewStatus = new StringField(_implementation, "reviewStatus");
		allFieldNames.add("reviewStatus");
		allFields.put("reviewStatus", this.reviewStatus);

		this.statusUpdateTime = new DateTimeField(_implementation, "statusUpdateTime");
		allFieldNames.add("statusUpdateTime");
		allFields.put("statusUpdateTime", this.statusUpdateTime);

		// References are registered by name only; their models are reached through getReference,
		// which calls the lazy accessors.
		allReferenceNames.add("packageInfos");
		allReferenceNames.add("requirementType");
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
		// Uses "literal".equals(name), so a null name matches no branch and goes to
		// super.getReference. Example: the first call with "intExtensions" creates the int
		// extension model, and later calls return the same instance.
		if ("packageInfos".equals(name)) {
			return packageInfos();
		}
		else if ("requirementType".equals(name)) {
			return requirementType();
		}
		else if ("bigDecimalExtensions".equals(name)) {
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
		// Names not handled here, including any the superclass registered, are resolved by the
		// parent.
		return super.getReference(name);
	}
}
