/*
 * Builds the query-path node for ReqProView items. It exposes three plain properties (name,
 * reqProKey, archived), one reference to a ReqProProject query model, and eight typed
 * extension-entry collections. initProperties creates the plain fields and registers every
 * property name, while all nine references are only named there and are built on first use by
 * getters that lock on this instance. getReference maps each reference name to its getter and
 * hands unknown names to the superclass, so the name strings in initProperties, getReference and
 * the getters must match exactly.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

/**
 * Implements both the single and the many ReqProView query interfaces with one set of members, so
 * the same object serves either role.
 */
public class ReqProViewQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl implements com.ibm.rqm.requirement.common.model.query.BaseReqProViewQueryModel.ManyReqProViewQueryModel, com.ibm.rqm.requirement.common.model.query.BaseReqProViewQueryModel.ReqProViewQueryModel {

	private com.ibm.team.repository.common.internal.querypath.StringField name;
	private com.ibm.team.repository.common.internal.querypath.StringField reqProKey;
	/**
	 * Unlike the extension fields, this reference holds another item query model, so a query path
	 * can continue from a view into the ReqProProject model's own fields and references.
	 */
	private com.ibm.rqm.requirement.common.model.query.impl.ReqProProjectQueryModelImpl reqProProject;
	private com.ibm.team.repository.common.internal.querypath.BooleanField archived;
	private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;
	private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;
	private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;
	private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;

	/**
	 * After the superclass has set up the extent and field, stamps _implementation with the item
	 * type 'ReqProView' and 'com.ibm.rqm.requirement'. Every child field and reference is later
	 * bound to this _implementation.
	 */
	public ReqProViewQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, java.lang.String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProView", "com.ibm.rqm.requirement");
	}

	/**
	 * name, reqProKey and archived return null until initProperties has assigned them, because
	 * they are not created lazily.
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField name() {
		return name; }

	public com.ibm.team.repository.common.internal.querypath.StringField reqProKey() {
		return reqProKey; }

	public com.ibm.rqm.requirement.common.model.query.impl.ReqProProjectQueryModelImpl reqProProject() {
		synchronized(this) {
	if (reqProProject == null) {
	   // No setSingleValueRef call follows here, unlike the extension getters, so this child keeps
	   // whatever single-value setting its own construction gives it.
	   this.reqProProject = new com.ibm.rqm.requirement.common.model.query.impl.ReqProProjectQueryModelImpl(_implementation, "reqProProject");
	}
	return reqProProject;
		}
	}

	public com.ibm.team.repository.common.internal.querypath.BooleanField archived() {
		return archived; }

	/**
	 * Each extension getter creates its child once under the lock on this, marks it not
	 * single-valued, and returns the cached instance on later calls. The seven getters that follow
	 * differ only in type and name string.
	 */
	public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized(this) {
	if (bigDecimalExtensions == null) {
	   this.bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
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
	 * Registers inherited properties first through super. The order is name, reqProKey, the
	 * reqProProject reference, archived, then the eight extension references. Each plain field
	 * goes into both allFieldNames and allFields under one key, while references are only named
	 * and are left for the getters to build.
	 */
	protected void initProperties(java.util.List allFieldNames, java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		this.reqProKey = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "reqProKey");
		allFieldNames.add("reqProKey");
		allFields.put("reqProKey", reqProKey);
		// Only the name is recorded here. The ReqProProjectQueryModelImpl itself is created on the
		// first call to reqProProject() or getReference("reqProProject").
		allReferenceNames.add("reqProProject");
		this.archived = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "archived");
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
	 * Checks reqProProject first, then the extensions, and each match calls the lazy getter, so
	 * the lookup both creates and caches the child. For example, getReference("reqProProject") on
	 * a fresh object finds the field null, builds the project model on _implementation and returns
	 * it. Repeating the call returns the same instance.
	 */
	protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(java.lang.String name) {
		if ("reqProProject".equals(name)) {
			return this.reqProProject();
		}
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
		// Names not matched above are resolved by the superclass. This includes null, because
		// equals(null) is false.
		return super.getReference(name); }

}
