package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.planning.common.IDatapoolParent;
import com.ibm.rqm.planning.common.IDatapoolVariableHandle;
import com.ibm.rqm.planning.common.INamedItem;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.concurrent.Callable;

/**
 * Resolves datapool variable names and ids; every lookup goes through the item service passed in
 * at construction.
 */
public class DatapoolNameVariableResolver {

	private IQualityManagerConfigurationService configurationService = null;
	private IRepositoryItemService itemService = null;

	public DatapoolNameVariableResolver(IQualityManagerConfigurationService configurationService, IRepositoryItemService itemService) {
		this.itemService = itemService;
		this.configurationService = configurationService;
	}

	/**
	 * The name lookup runs with the given stream as the active configuration, so the variable is
	 * read as it exists in that stream rather than in the caller's current configuration.
	 */
	public String getDatapoolVariableNameInStream(IConfiguration stream, final IItemHandle fromDrs) throws TeamRepositoryException {
		return (String) configurationService.executeWithActiveConfiguration(new Callable<Object>() {
			public Object call() throws Exception {
				return PlanningRestUtil.getDatapoolvariableName(itemService, fromDrs);
			}			
		}, stream);
	}
	
	/**
	 * Get the uuid of the datapool variable of the given datapool that
	 * has the given name.
	 * 
	 * @param dpHandle
	 *            A datapool handle
	 * @param name
	 *            A datapool variable name
	 * @return The uuid of the datapool variable that has the given name,
	 *         null if no such variable
	 * 
	 */
	public UUID findDatapoolVariableByDPAndName(IItemHandle dpHandle, String name) throws TeamRepositoryException {
		// A null datapool handle gives null, the same result as a datapool that has no matching
		// variable.
		if (dpHandle == null)
			return null;

		IDatapoolParent dp = (IDatapoolParent) itemService.fetchItem(dpHandle, IRepositoryItemService.COMPLETE);
		if (dp != null) { // the fetched datapool can be null
			for (Object variable : dp
					.getVariables()) {
				IDatapoolVariableHandle dpVarHandle = (IDatapoolVariableHandle) variable;
				// Each variable is fetched on its own, so a datapool with n variables costs up to
				// n fetches; the loop stops at the first match.
				INamedItem dpVar = (INamedItem) itemService.fetchItem(dpVarHandle, null);
				// The comparison is exact and case-sensitive, and a null name never matches; with
				// duplicate names the first variable in list order wins.
				if (dpVar.getName().equals(name))
					return dpVarHandle.getItemId();
			}
		}
		return null;
	}	
}
