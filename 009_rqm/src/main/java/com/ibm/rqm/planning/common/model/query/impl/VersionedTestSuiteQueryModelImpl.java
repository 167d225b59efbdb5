/*
 * Query model for a versioned test suite. It extends the versionable-item model with references to
 * the test suite, its steps and a risk model. Each reference model is built on demand under a lock
 * on this model and then reused, and steps is flagged many-valued. initProperties lists the three
 * names, and getReference maps each name back to its getter.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

public class VersionedTestSuiteQueryModelImpl
	extends
		VersionableItemQueryModelImpl
	implements
		BaseVersionedTestSuiteQueryModel.ManyVersionedTestSuiteQueryModel,
		BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel
{
	public VersionedTestSuiteQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		// Set after the VersionableItem type from the superclass constructor, so the suite type is
		// applied last.
		_implementation.setItemType("VersionedTestSuite", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private TestSuiteQueryModelImpl testSuite;
	
	public TestSuiteQueryModelImpl testSuite()
	{
		// Both the null check and the creation sit inside the lock, so concurrent first calls
		// build only one child.
		synchronized (this) {
			if (testSuite == null) {
				testSuite = new TestSuiteQueryModelImpl(_implementation, "testSuite"); //$NON-NLS-1$
			}
		}
		return testSuite;
	}
	
	private TestSuiteStepQueryModelImpl steps;
	
	public TestSuiteStepQueryModelImpl steps()
	{
		synchronized (this) {
			if (steps == null) {
				steps = new TestSuiteStepQueryModelImpl(_implementation, "steps"); //$NON-NLS-1$
				// Only steps is flagged many-valued in this class; testSuite and risk are not.
				getImplementation(steps).setSingleValueRef(false);
			}
		}
		return steps;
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
		allReferenceNames.add("testSuite"); //$NON-NLS-1$
		allReferenceNames.add("steps"); //$NON-NLS-1$
		allReferenceNames.add("risk"); //$NON-NLS-1$
	}
		
	protected AbstractQueryPathModel getReference(String name) {
		if ("testSuite".equals(name)) { //$NON-NLS-1$
			return testSuite();
		}
		if ("steps".equals(name)) { //$NON-NLS-1$
			return steps();
		}
		if ("risk".equals(name)) { //$NON-NLS-1$
			return risk();
		}	
		// Other names, including inherited ones such as processArea or copiedFrom, go to the
		// superclass.
		return super.getReference(name);
	}				
}
