/*
 * Query-path model for the RiskFactor item type, built on the simple item model rather than the
 * helper model the nested risk types use. The constructor tags the query path with its item type
 * and namespace. initProperties registers an integer id, three string fields and an archived flag.
 * projectArea is a reference to the process project-area model, built on first use. getReference
 * maps "projectArea" to that accessor and passes every other name to the superclass.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskFactorQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for risk factor
 */
public class RiskFactorQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseRiskFactorQueryModel.ManyRiskFactorQueryModel, BaseRiskFactorQueryModel.RiskFactorQueryModel {

	private NumericField id;
	private StringField key;
	private StringField name;
	private StringField riskType;
	private BooleanField archived;
	
	private ProjectAreaQueryModelImpl projectArea;

	public RiskFactorQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);

		// Sets the item type once super(...) has returned, binding this model to type "RiskFactor"
		// in namespace "com.ibm.rqm.risk".
		_implementation.setItemType("RiskFactor", "com.ibm.rqm.risk");
	}

	@Override
	public NumericField id() {
		return id;
	}
	@Override
	public StringField key() {
		return key;
	}
	
	@Override
	public StringField name() {
		return name;
	}

	@Override
	public StringField riskType() {
		return riskType;
	}
	
	@Override
	public BooleanField archived() {
		return archived;
	}

	@Override
	public ProjectAreaQueryModelImpl projectArea() {
		// Synchronized lazy creation: the first caller builds the ProjectAreaQueryModelImpl under
		// the name "projectArea", and later callers, including getReference, get that same object.
		synchronized (this) {
			if (projectArea == null) {
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);

		id = new NumericField(_implementation, "id", (Integer.class).getName());
		allFieldNames.add("id");
		allFields.put("id", id);

		key = new StringField(_implementation, "key");
		allFieldNames.add("key");
		allFields.put("key", key);

		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);

		riskType = new StringField(_implementation, "riskType");
		allFieldNames.add("riskType");
		allFields.put("riskType", riskType);

		archived = new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);

		// The reference is listed by name only; its model comes from projectArea() when it is
		// requested.
		allReferenceNames.add("projectArea");
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("projectArea".equals(name)) {
			return projectArea();
		}
		return super.getReference(name);
	}
}
