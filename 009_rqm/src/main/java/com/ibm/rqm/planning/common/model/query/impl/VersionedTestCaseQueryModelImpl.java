/*
 * Query model for a versioned test case. It extends the versionable-item model with three
 * references: the test case, its versioned execution scripts and a risk model. Each reference is
 * created on first request, whether through its getter or through getReference, under a lock on
 * this model, and is reused after that. initProperties lists the same three names, so the two
 * places must change together.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

public class VersionedTestCaseQueryModelImpl
	extends
		VersionableItemQueryModelImpl
	implements
		BaseVersionedTestCaseQueryModel.ManyVersionedTestCaseQueryModel,
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel
{
	public VersionedTestCaseQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		_implementation.setItemType("VersionedTestCase", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private TestCaseQueryModelImpl testCase;
	
	public TestCaseQueryModelImpl testCase()
	{
		// The lock stops two first callers from each building a child; later calls return the
		// cached instance.
		synchronized (this) {
			if (testCase == null) {
				testCase = new TestCaseQueryModelImpl(_implementation, "testCase"); //$NON-NLS-1$
			}
		}
		return testCase;
	}
	
	private VersionedExecutionScriptQueryModelImpl vScripts;
	
	public VersionedExecutionScriptQueryModelImpl vScripts()
	{
		synchronized (this) {
			if (vScripts == null) {
				vScripts = new VersionedExecutionScriptQueryModelImpl(_implementation, "vScripts"); //$NON-NLS-1$
				// This flag makes vScripts a many-valued reference, unlike testCase and risk.
				getImplementation(vScripts).setSingleValueRef(false);
			}
		}
		return vScripts;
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
		allReferenceNames.add("testCase"); //$NON-NLS-1$
		allReferenceNames.add("vScripts"); //$NON-NLS-1$
		allReferenceNames.add("risk"); //$NON-NLS-1$
	}
		
	protected AbstractQueryPathModel getReference(String name) {
		if ("testCase".equals(name)) { //$NON-NLS-1$
			return testCase();
		}
		if ("vScripts".equals(name)) { //$NON-NLS-1$
			return vScripts();
		}
		if ("risk".equals(name)) { //$NON-NLS-1$
			return risk();
		}	
		// Names not handled here, such as originItem or projectArea, go to
		// VersionableItemQueryModelImpl.
		return super.getReference(name);
	}				
}
