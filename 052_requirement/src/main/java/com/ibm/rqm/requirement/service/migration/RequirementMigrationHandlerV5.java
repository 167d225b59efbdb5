/*
 * Adds a post-import step for pre-V9 models to the requirement migration handler chain. While
 * unknown items are handled, it counts the RequirementInfo items that will not be imported. After
 * import it reports those counts, then pages through every work item of type "requirement" and has
 * the requirement service update each one. It ends with the service's Calm requirement update. The
 * postImportPreV5 hook runs first and is empty here.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.text.MessageFormat;
import org.eclipse.core.runtime.IStatus;

/**
 * Base model migration handler for Requirement
 * 
 */
public class RequirementMigrationHandlerV5 extends RequirementMigrationHandlerV6 {
	
	/**
	 * Work item type value used to select the requirement work items to update.
	 */
	static final String REQUIREMENT_WORKITEM_TYPE 			= "requirement";
	
	/**
	 * Both counters grow only in handleUnknownItemRQM and are read only in the status message of
	 * updateExternalRequirements.
	 */
	private int m_numDeletedRequirementInfos=0;
	private int m_numDeletedRequirementInfoStates=0;
	/**
	 * Each unknown RequirementInfo item counts as one deleted state; only the current ones also
	 * count as a deleted item, so the states count is never below the items count.
	 */
	public final void handleUnknownItemRQM(IDynamicItem unkitem, boolean isCurrent) throws TeamRepositoryException {		
		if (unkitem.getTypeName().equals("RequirementInfo")) {
			m_numDeletedRequirementInfoStates++;
			if (isCurrent) {
				m_numDeletedRequirementInfos++;
			}	
			
		}
	}

	/**
	 * Runs the pre-V5 hook and then updates the external requirements.
	 */
	@Override
	protected final void postImportPreV9() throws TeamRepositoryException {
		// The hook runs before the update, so work done in it is in place when the work items are
		// updated.
		postImportPreV5();		
		updateExternalRequirements();
	}
	
	protected void postImportPreV5() throws TeamRepositoryException {
		
	}

	private void updateExternalRequirements() throws TeamRepositoryException {
		
		// Reports the counts gathered from unknown items during import.
		addStatusMessage(IStatus.INFO, MessageFormat.format("Successfully removed {0} vestigial IRequirementInfo items ({1} states)", m_numDeletedRequirementInfos,  m_numDeletedRequirementInfoStates));
	
		
		IQueryService qrySvc = getService(IQueryService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRequirementService rSvc = getService(IRequirementService.class);

		
		//select the workitems for this type
		BaseWorkItemQueryModel.WorkItemQueryModel wiModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		@SuppressWarnings("rawtypes")
		IItemQuery wiQuery = IItemQuery.FACTORY.newInstance(wiModel);
		wiQuery.filter( 
				wiModel.workItemType()._eq(wiQuery.newStringArg()) );

		@SuppressWarnings("unchecked")
		IItemQueryPage wiPage = qrySvc.queryItems(wiQuery, new Object[]{REQUIREMENT_WORKITEM_TYPE}, 512);

		// The progress total is the query's result size, and it advances once for each fetched
		// work item.
		startPostImportProgressLogger("Updating external requirement model", wiPage.getResultSize()); //$NON-NLS-1$
		
		//iterate the workitems and update the externalURLs
		//a failure on one item is reported and the remaining items are still processed
		while(true) {
			// Items are fetched complete because updateExternalRequirement is given the full
			// IWorkItem.
			for(IItem item : itemSvc.fetchItems(wiPage.handlesAsArray(), IRepositoryItemService.COMPLETE))
			{					
				try {
					rSvc.updateExternalRequirement((IWorkItem)item);
				} catch (Exception e) { 
					addStatusMessage(IStatus.ERROR, e.toString());
				}
				incrementPostImportProgressLogger();
			}

			// The loop ends once the current page reports no next page.
			if(!wiPage.hasNext())
				break;	    		    

			wiPage = (IItemQueryPage)qrySvc.fetchPage(wiPage.getToken(), wiPage.getNextStartPosition(), 512);
		}

		// Runs once, after every requirement work item page has been handled.
		rSvc.updateCalmRequirement();
	}

}
