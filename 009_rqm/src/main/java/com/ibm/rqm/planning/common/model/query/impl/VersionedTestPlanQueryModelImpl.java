/*
 * Query model for a versioned test plan. On top of the versionable-item model it adds a boolean
 * master field and references to versioned test cases, versioned test suites, the test plan, child
 * plans and a risk model. Reference models are built on demand under a lock on this model and then
 * cached. Three of them, testCases, testSuites and children, are flagged many-valued when they are
 * created. initProperties registers the names and the master field, and getReference maps each
 * name back to its getter.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

public class VersionedTestPlanQueryModelImpl
	extends
		VersionableItemQueryModelImpl
	implements
		BaseVersionedTestPlanQueryModel.ManyVersionedTestPlanQueryModel,
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel
{
	public VersionedTestPlanQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		_implementation.setItemType("VersionedTestPlan", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private VersionedTestCaseQueryModelImpl testCases;
	
	public VersionedTestCaseQueryModelImpl testCases()
	{
		synchronized (this) {
			if (testCases == null) {
				testCases = new VersionedTestCaseQueryModelImpl(_implementation, "testCases"); //$NON-NLS-1$
				// The flag is set only when the model is first built; later calls return the
				// instance that is already flagged.
				getImplementation(testCases).setSingleValueRef(false);
			}
		}
		return testCases;
	}
	
	private VersionedTestSuiteQueryModelImpl testSuites;
	
	public VersionedTestSuiteQueryModelImpl testSuites()
	{
		synchronized (this) {
			if (testSuites == null) {
				testSuites = new VersionedTestSuiteQueryModelImpl(_implementation, "testSuites"); //$NON-NLS-1$
				getImplementation(testSuites).setSingleValueRef(false);
			}
		}
		return testSuites;
	}
	
	private TestPlanQueryModelImpl testPlan;
	
	public TestPlanQueryModelImpl testPlan()
	{
		synchronized (this) {
			if (testPlan == null) {
				testPlan = new TestPlanQueryModelImpl(_implementation, "testPlan"); //$NON-NLS-1$
			}
		}
		return testPlan;
	}
	
	private VersionedTestPlanQueryModelImpl children;
	
	public VersionedTestPlanQueryModelImpl children()
	{
		synchronized (this) {
			if (children == null) {
				// Each plan model can hold a child plan model of its own type. Building it on
				// demand here, rather than in the constructor, keeps construction from recursing
				// without end.
				children = new VersionedTestPlanQueryModelImpl(_implementation, "children"); //$NON-NLS-1$
				getImplementation(children).setSingleValueRef(false);
			}
		}
		return children;
	}
	
	private BooleanField master;
	
	/**
	 * Null until initProperties has run, since the field is assigned only there.
	 */
	public BooleanField master()
	{
		return this.master;
	}
	
	private RiskQueryModelImpl risk;
	
	public RiskQueryModelImpl risk()
	{
		synchronized (this) {
			if (risk == null) {
				risk = new RiskQueryModelImpl(_implementation, "risk"); //$NON-NLS-1$
			}
		}
		return risk;
	}
		
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);				
		allReferenceNames.add("testCases"); //$NON-NLS-1$
		allReferenceNames.add("testSuites"); //$NON-NLS-1$
		allReferenceNames.add("testPlan"); //$NON-NLS-1$
		allReferenceNames.add("children"); //$NON-NLS-1$
		// master is the only field this class adds; the other entries are reference names,
		// resolved through getReference.
		this.master = new BooleanField(_implementation, "master"); //$NON-NLS-1$
		allFieldNames.add("master"); //$NON-NLS-1$
		allFields.put("master", this.master); //$NON-NLS-1$		
		allReferenceNames.add("risk"); //$NON-NLS-1$
	}
		
	protected AbstractQueryPathModel getReference(String name) {
		if ("testCases".equals(name)) { //$NON-NLS-1$
			return testCases();
		}
		if ("testSuites".equals(name)) { //$NON-NLS-1$
			return testSuites();
		}
		if ("testPlan".equals(name)) { //$NON-NLS-1$
			return testPlan();
		}
		if ("children".equals(name)) { //$NON-NLS-1$
			return children();
		}
		if ("risk".equals(name)) { //$NON-NLS-1$
			return risk();
		}	
		// For example, getReference("children") returns the cached children() model, while
		// originItem falls through to the superclass.
		return super.getReference(name);
	}				
}
