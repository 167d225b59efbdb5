/*
 * Builds the query-path model for ExternalRequirement items on top of what
 * AbstractRequirementQueryModelImpl supplies, adding a requirementInfo reference and eight typed
 * extension-entry references. Child models are created lazily under the instance lock and bound to
 * this model's _implementation with their reference name. initProperties publishes the reference
 * names, and getReference maps those same names back to the accessors. A name added in one place
 * must also be added in the other for lookup by name to reach it.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

/**
 * The query model for ExternalRequirement.
 */
public class ExternalRequirementQueryModelImpl extends AbstractRequirementQueryModelImpl implements BaseExternalRequirementQueryModel.ManyExternalRequirementQueryModel, BaseExternalRequirementQueryModel.ExternalRequirementQueryModel {
	/**
	 * Holds the lazily built child model and stays null until requirementInfo() or
	 * getReference("requirementInfo") first runs.
	 */
	private com.ibm.rqm.requirement.common.model.query.impl.RequirementHelperQueryModelImpl requirementInfo;
	/**
	 * Like the other extension fields below, this is cached after first access, so repeated calls
	 * return the same child model instance.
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
	 * Passes the extent and field to the superclass, then tags the shared _implementation with
	 * item type "ExternalRequirement" in namespace "com.ibm.rqm.requirement", so paths built from
	 * this model refer to that item type.
	 */
	public ExternalRequirementQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ExternalRequirement", "com.ibm.rqm.requirement");
	}


	public com.ibm.rqm.requirement.common.model.query.impl.RequirementHelperQueryModelImpl requirementInfo() {
		// Locking on this makes the null check and the assignment one atomic step, so two threads
		// calling at once get the same child instead of one overwriting the other's.
		synchronized (this) {
			if (requirementInfo == null) {
				// The child is built on this model's _implementation with the name
				// "requirementInfo", which matches the string registered in initProperties; unlike
				// the extension accessors, no setSingleValueRef call follows.
				requirementInfo = new com.ibm.rqm.requirement.common.model.query.impl.RequirementHelperQueryModelImpl(_implementation, "requirementInfo");
			}
			return requirementInfo;
		}
	}


	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Marks the new reference as not single-valued before it is returned, so the flag
				// is set once, inside the lock, only on first creation.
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
	 * Calls the superclass first so inherited names stay in the lists, then appends the nine
	 * reference names declared here; allFieldNames and allFields are left untouched because this
	 * class adds no plain fields.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);

		allReferenceNames.add("requirementInfo");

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
	 * Resolves a reference by exact, case-sensitive name through the lazy accessors, so
	 * "intExtensions" returns intExtensions() and creates it on first use; any other name,
	 * including null (String.equals returns false for null), is handed to the superclass.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("requirementInfo".equals(name)) {
			return requirementInfo();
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

		// Falling through keeps inherited references reachable by name.
		return super.getReference(name);
	}


}
