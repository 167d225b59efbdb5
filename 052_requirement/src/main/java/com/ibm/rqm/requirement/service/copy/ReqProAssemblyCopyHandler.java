/*
 * Supplies the copy hooks for ReqPro assembly items, which this code attaches to a test plan
 * rather than to a project area. getProjectAreaTyped returns null and setTargetProjectArea does
 * nothing, so the base class has no project area to read or write. When the copy goes to a
 * different project area, copyToAnyProjectAfterProjectArea collects the ReqPro projects linked to
 * the target area. It then rebuilds the copy's package, view and requirement lists so they keep
 * only entries from those projects, and logs how many entries were left out. setContainer points
 * the copy at its test plan container, and saveItem stores it through the assembly service.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.model.ReqProAssembly;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public final class ReqProAssemblyCopyHandler extends ManagedItemCopyHandler<ReqProAssembly, IReqProAssembly> {

	/**
	 * Instance-level tracer, used only for the info message about entries that were left out.
	 */
	protected ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");

    /**
     * Class passed to the logger as the source of the message.
     */
    private final static Class<ReqProAssemblyCopyHandler> CLAZZ = ReqProAssemblyCopyHandler.class;

    /**
     * @see com.ibm.rqm.process.deployment.IDecoratorCopyHandler#getOperationId()
     */
    public String getOperationId() {
        return null;
    }

    /**
     * @see com.ibm.rqm.process.deployment.IDecoratorCopyHandler#getCopyActionId()
     */
    public String getCopyActionId() {
        return null;
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#getProjectAreaTyped(com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected IProjectAreaHandle getProjectAreaTyped(ReqProAssembly item) {
        // Assemblies keep no project area, so there is nothing to return.
        return null;
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setTargetProjectArea(com.ibm.team.process.common.IProjectAreaHandle, com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ReqProAssembly newItem) {
        // n/a since doesn't have project area
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#saveItem(com.ibm.team.repository.common.IAuditable)
     */
    @Override
    @SuppressWarnings("unchecked")
    protected IReqProAssembly saveItem(ReqProAssembly item) throws TeamRepositoryException {
        // Stored directly through the assembly service, with no lookup for an existing assembly.
        return getService(IReqProAssemblyService.class).save(item);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#copyToAnyProjectAfterProjectArea(com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IAuditable, com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ReqProAssembly fromItem,
                                                    ReqProAssembly toItem) throws TeamRepositoryException {
        boolean sameProjectArea = context.isSameProjectArea();
        
        // For a copy within the same project area, the lists copied from the source are left as
        // they are.
        if (!sameProjectArea) {
            // Get the target project area
            IProjectAreaHandle projectArea = context.getTargetProjectArea();
            
            // collect the ReqPro projects linked to the target project area
            List<String> reqPjIDs = new ArrayList<String>();
            IReqProProjectService pjSvc = getService(IReqProProjectService.class);
            // Projects are compared by their UUID string. If no ReqPro project is linked to the
            // target, the list stays empty and every entry is dropped from all three lists.
            IReqProProjectHandle[] reqPjs = pjSvc.findReqProProjectsForRqmProject(projectArea);
            for (IReqProProjectHandle reqPj : reqPjs) {
                // Collects the UUID string of each ReqPro project linked to the target area.
                reqPjIDs.add(reqPj.getItemId().getUuidValue());
            }
            IRepositoryItemService rSvc = context.getRepoService();
            // keep only the packages, views and requirements of those ReqPro projects
            List<IItemHandle> copiedPkgs = getItemsInReqProjects(rSvc, fromItem.getReqProPackages(), reqPjIDs);
            // Clearing before adding means the copy ends with exactly the filtered entries, with
            // nothing left over from the earlier copy step.
            toItem.getReqProPackages().clear();
            toItem.getReqProPackages().addAll(copiedPkgs);
            List<IItemHandle> copiedViews = getItemsInReqProjects(rSvc, fromItem.getReqProViews(), reqPjIDs);
            toItem.getReqProViews().clear();
            toItem.getReqProViews().addAll(copiedViews);
            List<IItemHandle> copiedReqs = getItemsInReqProjects(rSvc, fromItem.getReqProRequirements(), reqPjIDs);
            toItem.getReqProRequirements().clear();
            toItem.getReqProRequirements().addAll(copiedReqs);
        }
    }


    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setContainer(com.ibm.team.repository.common.IAuditable, com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IItemHandle)
     */
    @Override
    protected IItem setContainer(ReqProAssembly item, ICopyContext context, IItemHandle container) {
        // The cast assumes the container is a versioned test plan handle; any other handle type
        // throws ClassCastException.
        item.setTestPlan((IVersionedTestPlanHandle) container);
        return item;
    }
    
    public ReqProAssemblyCopyHandler() {
        // Registers the assembly item type with the base class.
        super(IReqProAssembly.ITEM_TYPE);
    }
    
    /**
     * Filters a list of items to only keep the requirements, views and packages whose ReqPro project is one of the
     * given ones. Logs how many items were left out.
     * 
     * @param service
     * @param totalItems
     * @param reqPjIDs
     * @return The list of items that were from the same source
     * @throws TeamRepositoryException If an error occurs
     */
    private List<IItemHandle> getItemsInReqProjects(IRepositoryItemService service, List<IItemHandle> totalItems, List<String> reqPjIDs) throws TeamRepositoryException {
        // Builds a new list, so the caller's list is not changed.
        List<IItemHandle>  copiedItems = new ArrayList<IItemHandle>();
        int unCopiedCount = 0;
        for (IItemHandle reqHandle : totalItems) {
            // Each handle costs one repository fetch, which loads the full item so its ReqPro
            // project can be read.
            IItem item = service.fetchItem(reqHandle, null);
            if (item instanceof IReqProRequirement) {
                IReqProRequirement reqitem = (IReqProRequirement)item;
                // Example: of 5 handles, 3 belong to a linked project and 2 do not; the method
                // returns the 3 handles and logs a count of 2.
                if (reqPjIDs.contains(reqitem.getReqProProject().getItemId().getUuidValue())) {
                    copiedItems.add(reqHandle);
                }
                else {
                    unCopiedCount++;
                }
            }
            else if (item instanceof IReqProView) {
                if (item instanceof IReqProView) {
                    IReqProView reqitem = (IReqProView)item;
                    if (reqPjIDs.contains(reqitem.getReqProProject().getItemId().getUuidValue())) {
                        copiedItems.add(reqHandle);
                    }
                    else {
                        unCopiedCount++;
                    }
                }
            }
            else if (item instanceof IReqProPackage) {
                IReqProPackage reqitem = (IReqProPackage)item;
                if (reqPjIDs.contains(reqitem.getReqProProject().getItemId().getUuidValue())) {
                    copiedItems.add(reqHandle);
                }
                else {
                    unCopiedCount++;
                }
            }
        }
        if (unCopiedCount > 0) {
            // The message key is formatted with the left-out count through the client-string
            // lookup. The logged method name is the caller's, copyToAnyProjectAfterProjectArea.
            logger.info(CLAZZ, "copyToAnyProjectAfterProjectArea", Messages.getClientString("Requirement_CopyFromTestPlan", unCopiedCount));
        }
        return copiedItems;
    }
    
}
