package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.team.repository.common.IContributorHandle;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Interface to access Test Suite Steps for Test Suite artifacts.
 */
public interface ITestSuiteStep extends IHelper, IDataQueryResultForPaging
{
	/**
	 * Registered under the TestSuiteStep model name in the "com.ibm.rqm.planning" namespace; as a
	 * helper, a step is stored inside its owning item rather than as its own item.
	 */
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(PlanningPackage.eINSTANCE.getTestSuiteStep().getName(),
			"com.ibm.rqm.planning");


	/**
	 * A step points at a versioned test case, not a plain test case, so it refers to one revision.
	 */
	public IVersionedTestCaseHandle getVTestCase();

	public void setVTestCase(IVersionedTestCaseHandle vTestcase);

	public IVersionedExecutionScriptHandle getVScript();

	public void setVScript(IVersionedExecutionScriptHandle vscript);

	/**
	 * The configuration is a generic item handle, so any item type is accepted here.
	 */
	public void setConfiguration(IItemHandle configurationHandle);

	public IItemHandle getConfiguration();

	/**
	 * Gives a UUID for the step, which has no item handle of its own.
	 */
	public UUID getInternalId();

    public IContributorHandle getOwner();

    public void setOwner(IContributorHandle newOwner);

	/**
	 * The script the step runs: the given script if there is one, else the first script of the
	 * step's test case. Archived scripts are passed over unless includeArchived is set; null when
	 * no script fits.
	 */
	public IVersionedExecutionScript getDefaultTestScript(IRepositoryItemService itemService,
			IVersionedExecutionScriptHandle scriptHandle, boolean includeArchived) throws TeamRepositoryException;
}
