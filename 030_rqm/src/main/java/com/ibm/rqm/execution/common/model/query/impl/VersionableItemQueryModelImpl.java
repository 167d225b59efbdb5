/*
 * Builds the query-path model for VersionableItem on top of the auditable model, adding five plain
 * fields and two references. initProperties creates the fields and registers each one in the name
 * list and the field map. originItem and projectArea are built lazily by their accessors and
 * reached by name through getReference, which falls back to the parent for every other name.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implements a query model VersionableItem.
 */
public class VersionableItemQueryModelImpl extends
		AuditableQueryModelImpl implements
		BaseVersionableItemQueryModel.ManyVersionableItemQueryModel,
		BaseVersionableItemQueryModel.VersionableItemQueryModel {

	/**
	 * Creates the query model for the given extent and field.
	 */
	public VersionableItemQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Set after the parent constructor returns, so this item type replaces any type the
		// auditable model set on _implementation.
		_implementation.setItemType("VersionableItem", "com.ibm.rqm.execution"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Field declarations.
	 */
	private NumericField revision;
	private StringField name;
	private UUIDField versionStateId;
	private BooleanField archived;
	private BooleanField snapshot;

	/**
	 * Method declarations.
	 */

	public NumericField revision() {
		// Like the other plain field getters, returns null until initProperties has assigned the
		// field.
		return revision;
	}

	public StringField name() {
		return name;
	}

	public UUIDField versionStateId() {
		return versionStateId;
	}

	public VersionableItemQueryModelImpl originItem() {
		synchronized (this) {
			if (originItem == null) {
				// Building a nested model of this same class only on demand keeps construction
				// from recursing, since each level creates its own originItem only when asked.
				originItem = new VersionableItemQueryModelImpl(
						_implementation, "originItem"); //$NON-NLS-1$
			}
			return this.originItem;
		}
	}

	public BooleanField archived() {
		return archived;
	}

	public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
		synchronized (this) {
			if (projectArea == null) {
				projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(
						_implementation, "projectArea"); //$NON-NLS-1$
			}
			return this.projectArea;
		}
	}

	public BooleanField snapshot() {
		return snapshot;
	}

	/**
	 * Internal method for initializing parameters
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void initProperties(List allFieldNames, List allReferenceNames,
			Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The value type is given as the Integer class name string, not as a Class object.
		revision = new NumericField(_implementation, "revision", //$NON-NLS-1$
				Integer.class.getName());
		allFieldNames.add("revision"); //$NON-NLS-1$
		allFields.put("revision", revision); //$NON-NLS-1$
		name = new StringField(_implementation, "name"); //$NON-NLS-1$
		allFieldNames.add("name"); //$NON-NLS-1$
		allFields.put("name", name); //$NON-NLS-1$
		versionStateId = new UUIDField(_implementation, "versionStateId"); //$NON-NLS-1$
		allFieldNames.add("versionStateId"); //$NON-NLS-1$
		allFields.put("versionStateId", versionStateId); //$NON-NLS-1$
		// originItem is only listed as a reference name here; its model is built later by
		// originItem().
		allReferenceNames.add("originItem"); //$NON-NLS-1$
		archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
		allFieldNames.add("archived"); //$NON-NLS-1$
		allFields.put("archived", archived); //$NON-NLS-1$
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
		snapshot = new BooleanField(_implementation, "snapshot"); //$NON-NLS-1$
		allFieldNames.add("snapshot"); //$NON-NLS-1$
		allFields.put("snapshot", snapshot); //$NON-NLS-1$
	}

	/**
	 * Internal method for returning the query model for a given reference
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("originItem".equals(name)) { //$NON-NLS-1$
			return originItem();
		}
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		// Names other than originItem and projectArea go to the auditable parent model.
		return super.getReference(name);
	}

	/**
	 * Field implementations.
	 */
	private VersionableItemQueryModelImpl originItem;
	private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;

}
