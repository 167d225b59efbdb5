/*
 * Implements both DraftContainer query variants in one class. The constructor tags the query path
 * with the item type name and its namespace. The initProperties override creates the externalId
 * field and registers it by name, so the superclass's registration of the other fields is kept.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseDraftContainerQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class DraftContainerQueryModelImpl extends AuditableQueryModelImpl implements
		BaseDraftContainerQueryModel.ManyDraftContainerQueryModel, BaseDraftContainerQueryModel.DraftContainerQueryModel {
	private StringField externalId;

	public DraftContainerQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("DraftContainer", //$NON-NLS-1$
				"com.ibm.rqm.deployment"); //$NON-NLS-1$
	}

	public StringField externalId() {
		// Holds null until initProperties has run, because this field has no lazy creation the way
		// the reference models do.
		return this.externalId;
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.externalId = new StringField(this._implementation, "externalId"); //$NON-NLS-1$
		// The same string is used as the StringField name, the list entry and the map key, which
		// keeps the three in step.
		allFieldNames.add("externalId"); //$NON-NLS-1$
		allFields.put("externalId", this.externalId); //$NON-NLS-1$
	}
}
