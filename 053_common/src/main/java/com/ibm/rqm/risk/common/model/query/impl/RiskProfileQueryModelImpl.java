/*
 * Query-path model for the RiskProfile item type, built on the simple item model. It offers an
 * integer id, two string fields (profile name and target artifact type), two boolean flags
 * (default profile and archived) and two references. riskMeasurements is a many-valued path typed
 * with the risk assessment model, and projectArea is the process project-area model. The
 * constructor stamps the item type, initProperties registers the fields eagerly but the references
 * by name only, and getReference dispatches those names to their lazily built accessors.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskProfileQueryModel;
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
 * Model for risk profile
 */
public class RiskProfileQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseRiskProfileQueryModel.ManyRiskProfileQueryModel,
		BaseRiskProfileQueryModel.RiskProfileQueryModel {

	private NumericField id;
	private StringField profileName;
	private StringField targetArtifactType;
	private BooleanField defaultProfile;
	private BooleanField archived;
	/**
	 * Declared with the risk assessment model type, so paths through riskMeasurements() reach
	 * likelihood, cost, weight, currentImpact, riskScore and riskFactor.
	 */
	private RiskAssessmentQueryModelImpl riskMeasurements;
	private ProjectAreaQueryModelImpl projectArea;

	public RiskProfileQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);

		// Tags the path with type "RiskProfile" in namespace "com.ibm.rqm.risk" once super(...)
		// has returned.
		_implementation.setItemType("RiskProfile", "com.ibm.rqm.risk");
	}

	@Override
	public NumericField id() {
		return id;
	}
	@Override
	public StringField profileName() {
		return profileName;
	}
	@Override
	public StringField targetArtifactType() {
		return targetArtifactType;
	}
	@Override
	public BooleanField defaultProfile() {
		return defaultProfile;
	}
	@Override
	public BooleanField archived() {
		return archived;
	}
	@Override
	public RiskAssessmentQueryModelImpl riskMeasurements() {
		synchronized (this) {
			if (riskMeasurements == null) {
				riskMeasurements = new RiskAssessmentQueryModelImpl(_implementation, "riskMeasurements");
				// Marks the reference as not single-valued, so a profile is treated as holding
				// many measurements. The flag is set once, right after creation and inside the
				// same lock, so no caller receives the model before it is set.
				getImplementation(riskMeasurements).setSingleValueRef(false);
			}
			return riskMeasurements;
		}
	}

	@Override
	public ProjectAreaQueryModelImpl projectArea() {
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

		profileName = new StringField(_implementation, "profileName");
		allFieldNames.add("profileName");
		allFields.put("profileName", profileName);

		targetArtifactType = new StringField(_implementation, "targetArtifactType");
		allFieldNames.add("targetArtifactType");
		allFields.put("targetArtifactType", targetArtifactType);

		defaultProfile = new BooleanField(_implementation, "defaultProfile");
		allFieldNames.add("defaultProfile");
		allFields.put("defaultProfile", defaultProfile);

		archived = new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);

		// Both references are listed by name only, riskMeasurements then projectArea; their models
		// are created later by the accessors.
		allReferenceNames.add("riskMeasurements");
		allReferenceNames.add("projectArea");
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		// Each literal must match its entry in initProperties; unmatched names fall through to the
		// superclass.
		if ("riskMeasurements".equals(name)) {
			return riskMeasurements();
		} else if ("projectArea".equals(name)) {
			return projectArea();
		}
		return super.getReference(name);
	}
}
