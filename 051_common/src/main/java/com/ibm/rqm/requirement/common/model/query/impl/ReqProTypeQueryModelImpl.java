/*
 * Builds the query-path node for ReqProType items, from which a query can reach three plain
 * properties (prefix, name, archived) and eight typed extension-entry collections. initProperties
 * creates the plain fields and records every property name in the lists and map the caller passes
 * in. The extension references are only named there and are built on first use by their getters.
 * getReference maps each reference name to its getter and passes unknown names to the superclass,
 * so the name strings in initProperties, getReference and each getter must stay identical.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

/**
 * Serves as both the single-valued and the many-valued ReqProType query model, since it implements
 * both nested interfaces with one set of members.
 */
public class ReqProTypeQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl implements com.ibm.rqm.requirement.common.model.query.BaseReqProTypeQueryModel.ManyReqProTypeQueryModel, com.ibm.rqm.requirement.common.model.query.BaseReqProTypeQueryModel.ReqProTypeQueryModel {

	/**
	 * The three plain fields stay null until initProperties assigns them, and their getters do no
	 * lazy creation, so calling prefix(), name() or archived() earlier returns null.
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField prefix;
	private com.ibm.team.repository.common.internal.querypath.StringField name;
	private com.ibm.team.repository.common.internal.querypath.BooleanField archived;
	/**
	 * Extension references start null and are created by their getters rather than by
	 * initProperties, so a query that never touches one never allocates it.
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
	 * Passes the extent and field name to the superclass, then stamps the shared _implementation
	 * node with the item type 'ReqProType' and 'com.ibm.rqm.requirement'. Every child field and
	 * reference built later is attached to this same _implementation.
	 */
	public ReqProTypeQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, java.lang.String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProType", "com.ibm.rqm.requirement");
	}

	public com.ibm.team.repository.common.internal.querypath.StringField prefix() {
		return prefix; }

	public com.ibm.team.repository.common.internal.querypath.StringField name() {
		return name; }

	public com.ibm.team.repository.common.internal.querypath.BooleanField archived() {
		return archived; }

	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		// Locking on this makes the null check and the assignment one step, so two threads calling
		// at once get the same instance. Every lazy getter here uses the same monitor, so they
		// also serialize against each other.
		synchronized(this) {
	if (bigDecimalExtensions == null) {
	   this.bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
	   // Marks the new child as not single-valued before it is returned. The seven extension
	   // getters below repeat this pattern with their own type and name string.
	   getImplementation(bigDecimalExtensions).setSingleValueRef(false);
	}
	return bigDecimalExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized(this) {
	if (booleanExtensions == null) {
	   this.booleanExtensions = new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
	   getImplementation(booleanExtensions).setSingleValueRef(false);
	}
	return booleanExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized(this) {
	if (intExtensions == null) {
	   this.intExtensions = new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
	   getImplementation(intExtensions).setSingleValueRef(false);
	}
	return intExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized(this) {
	if (largeStringExtensions == null) {
	   this.largeStringExtensions = new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
	   getImplementation(largeStringExtensions).setSingleValueRef(false);
	}
	return largeStringExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized(this) {
	if (longExtensions == null) {
	   this.longExtensions = new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
	   getImplementation(longExtensions).setSingleValueRef(false);
	}
	return longExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized(this) {
	if (mediumStringExtensions == null) {
	   this.mediumStringExtensions = new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
	   getImplementation(mediumStringExtensions).setSingleValueRef(false);
	}
	return mediumStringExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized(this) {
	if (stringExtensions == null) {
	   this.stringExtensions = new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
	   getImplementation(stringExtensions).setSingleValueRef(false);
	}
	return stringExtensions;
		}
	}

	public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized(this) {
	if (timestampExtensions == null) {
	   this.timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
	   getImplementation(timestampExtensions).setSingleValueRef(false);
	}
	return timestampExtensions;
		}
	}

	/**
	 * Calls super first so inherited properties are registered before this type's own. Each plain
	 * field is appended to allFieldNames and put into allFields under the same key. References go
	 * only into allReferenceNames, and no object is created for them. The field constructor name,
	 * the list entry and the map key are one string, so a rename must change all three.
	 */
	protected void initProperties(java.util.List allFieldNames, java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.prefix = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "prefix");
		allFieldNames.add("prefix");
		allFields.put("prefix", prefix);
		this.name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		this.archived = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);
		// These names must match the strings tested in getReference. A name listed here but
		// unmatched there falls through to the superclass lookup.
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
	 * Resolves a reference by name through the lazy getters, so the first lookup creates the
	 * child. For example, getReference("intExtensions") on a fresh object finds the field null,
	 * builds an IntExtensionEntryQueryModelImpl bound to _implementation, marks it not
	 * single-valued and returns it. A second call returns that same object.
	 */
	protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(java.lang.String name) {
		if ("bigDecimalExtensions".equals(name)) {
			return this.bigDecimalExtensions();
		}
		if ("booleanExtensions".equals(name)) {
			return this.booleanExtensions();
		}
		if ("intExtensions".equals(name)) {
			return this.intExtensions();
		}
		if ("largeStringExtensions".equals(name)) {
			return this.largeStringExtensions();
		}
		if ("longExtensions".equals(name)) {
			return this.longExtensions();
		}
		if ("mediumStringExtensions".equals(name)) {
			return this.mediumStringExtensions();
		}
		if ("stringExtensions".equals(name)) {
			return this.stringExtensions();
		}
		if ("timestampExtensions".equals(name)) {
			return this.timestampExtensions();
		}
		// Any other name goes to the superclass lookup. This includes null, because
		// "...".equals(null) is false.
		return super.getReference(name); }

}
