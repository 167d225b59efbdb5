/*
 * Builds the query model for a test execution suite element, with two numeric fields (adapterId,
 * index) and four references (executionRecord, vExecutionRecord, taskResult, legacyRequest) that a
 * query can follow. initProperties creates the numeric fields once and records them in the shared
 * name lists and field map. It only names the references, whose models are created on first access
 * and cached in their fields. getReference maps a reference name to the matching accessor and
 * passes any other name to HelperQueryModelImpl, and each name added to allReferenceNames here has
 * a matching branch there.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteElementQueryModel;
import com.ibm.rqm.executionframework.common.model.query.impl.AdapterRequestQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TestExecutionSuiteElementQueryModelImpl
		extends
			HelperQueryModelImpl
		implements
			BaseTestExecutionSuiteElementQueryModel.ManyTestExecutionSuiteElementQueryModel,
			BaseTestExecutionSuiteElementQueryModel.TestExecutionSuiteElementQueryModel {

	public TestExecutionSuiteElementQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	/**
	 * Cached reference model that stays null until executionRecord() first runs; the other lazy
	 * accessors in this class work the same way.
	 */
	private ExecutionRecordQueryModelImpl executionRecord;

	public ExecutionRecordQueryModelImpl executionRecord() {
		// Locking on this makes the null check and the assignment one step, so two threads calling
		// at once get the same cached instance rather than each building its own.
		synchronized(this) {
			if (executionRecord == null) {
				// The child is built on this model's _implementation, under the same name that
				// initProperties registers and getReference matches.
				executionRecord = new ExecutionRecordQueryModelImpl(_implementation, "executionRecord");
			}
			return executionRecord;
		}
	}

	private VersionedExecutionRecordQueryModelImpl vExecutionRecord;

	public VersionedExecutionRecordQueryModelImpl vExecutionRecord() {
		synchronized(this) {
			if (vExecutionRecord == null) {
				vExecutionRecord = new VersionedExecutionRecordQueryModelImpl(_implementation, "vExecutionRecord");
			}
			return vExecutionRecord;
		}
	}

	/**
	 * Unlike the references, adapterId and index are assigned only in initProperties, so their
	 * getters return null if called before it has run.
	 */
	private NumericField adapterId;

	public NumericField adapterId() {
		return adapterId;
	}

	private NumericField index;

	public NumericField index() {
		return index;
	}

	private ExecutionTaskResultQueryModelImpl taskResult;

	public ExecutionTaskResultQueryModelImpl taskResult() {
		synchronized(this) {
			if (taskResult == null) {
				taskResult = new ExecutionTaskResultQueryModelImpl(_implementation, "taskResult");
			}
			return taskResult;
		}
	}

	private AdapterRequestQueryModelImpl legacyRequest;

	public AdapterRequestQueryModelImpl legacyRequest() {
		synchronized(this) {
			if (legacyRequest == null) {
				legacyRequest = new AdapterRequestQueryModelImpl(_implementation, "legacyRequest");
			}
			return legacyRequest;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// The superclass entries go in first, so the names added here follow them in both lists.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		
		allReferenceNames.add("executionRecord");
		// Both numeric fields carry the class name of Integer as their type and are stored in
		// allFields under the same key that goes into allFieldNames.
		adapterId = new NumericField(_implementation, "adapterId", Integer.class.getName());
		allFieldNames.add("adapterId");
		allFields.put("adapterId", adapterId);
		index = new NumericField(_implementation, "index", Integer.class.getName());
		allFieldNames.add("index");
		allFields.put("index", index);
		allReferenceNames.add("taskResult");
		allReferenceNames.add("legacyRequest");
		allReferenceNames.add("vExecutionRecord");
	}

	/**
	 * Matching uses exact, case-sensitive equals. For example, getReference("taskResult") returns
	 * the cached taskResult() model, while a null name or a field name such as "adapterId" falls
	 * through to the superclass.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("executionRecord".equals(name)) {
			return executionRecord();
		} else
		if ("taskResult".equals(name)) {
			return taskResult();
		} else
		if ("legacyRequest".equals(name)) {
			return legacyRequest();
		} else
		if ("vExecutionRecord".equals(name)) {
			return vExecutionRecord();
		}
			
		return super.getReference(name);
	}
}
