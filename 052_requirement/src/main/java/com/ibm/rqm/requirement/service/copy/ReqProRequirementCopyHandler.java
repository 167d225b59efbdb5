/*
 * Supplies the copy hooks for ReqPro requirement items linked to test cases. When the copy goes to
 * another project area, copyToAnyProjectAfterProjectArea marks the copy with a boolean extension
 * if its ReqPro project is not linked to the target area. setContainer reads that flag and then
 * leaves the copy without a test case link. The external UID and the target project area are
 * copied in every case. saveItem merges rather than duplicates: if a requirement with the same
 * external UID already exists in the project area, it adds the new test case links to that item
 * and saves it instead.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public final class ReqProRequirementCopyHandler extends ManagedItemCopyHandler<ReqProRequirement, IReqProRequirement> {

	/**
	 * Name of the boolean extension that copyToAnyProjectAfterProjectArea writes and setContainer
	 * reads.
	 */
	private final static String NOCOPY_FLAG = "Don'tCopy";
    private final static Class<ReqProRequirementCopyHandler> CLAZZ = ReqProRequirementCopyHandler.class;
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");

    public ReqProRequirementCopyHandler() {
        super(IReqProRequirement.ITEM_TYPE);
    }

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
    protected IProjectAreaHandle getProjectAreaTyped(ReqProRequirement item) {
        return item.getProjectArea();
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setTargetProjectArea(com.ibm.team.process.common.IProjectAreaHandle, com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ReqProRequirement newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#saveItem(com.ibm.team.repository.common.IAuditable)
     */
    @Override
    @SuppressWarnings("unchecked")
    protected IReqProRequirement saveItem(ReqProRequirement item) throws TeamRepositoryException {
        // Looks up by external UID within the item's project area, which
        // copyToAnyProjectAfterProjectArea has set to the target area.
        IReqProRequirementHandle handle = getService(IReqProRequirementService.class).findRequirementWithExternalUID(item.getExternalUID(), item.getProjectArea());
        IItem toSave = item;

        // A working copy of the stored requirement replaces the new item; of the new item, only
        // its test case links are carried over.
        if (handle != null) {
            // Fetch the current state
            toSave = (IReqProRequirement) getService(IRepositoryItemService.class).fetchItem(handle, null).getWorkingCopy();

            List<IVersionedTestCaseHandle> tcHandles = ((IReqProRequirement)toSave).getTestCases();
            // Holds the UUID strings of the existing links, used for the duplicate check below.
            List<String> tcItemIds = new ArrayList<String>();
            for (IVersionedTestCaseHandle tcHandle: tcHandles) {
                tcItemIds.add(tcHandle.getItemId().getUuidValue());
            }
            
            // Add the new test cases that are not linked yet
            List<IVersionedTestCaseHandle> newTCHandles = item.getTestCases();
            for (IVersionedTestCaseHandle tcHandle: newTCHandles) {
                // Example: the existing links are A and B and the new item has B and C; only C is
                // appended, giving A, B, C.
                if (! tcItemIds.contains(tcHandle.getItemId().getUuidValue())) {
                    ((IReqProRequirement)toSave).getTestCases().add(tcHandle);
                }
            }
        }

        // Saves either the new item or the merged existing one.
        return getService(IReqProRequirementService.class).save((IReqProRequirement) toSave);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#copyToAnyProjectAfterProjectArea(com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IAuditable, com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ReqProRequirement fromItem,
                                                    ReqProRequirement toItem) throws TeamRepositoryException {
        boolean sameProjectArea = context.isSameProjectArea();
        // Read even for a copy within the same project area, because it is assigned to the copy at
        // the end of the method.
        IProjectAreaHandle projectArea = context.getTargetProjectArea();
        
        if (! sameProjectArea) {
            // collect the ReqPro projects linked to the target project area
            List<String> reqPjIDs = new ArrayList<String>();
            IReqProProjectService pjSvc = getService(IReqProProjectService.class);
            IReqProProjectHandle[] reqPjs = pjSvc.findReqProProjectsForRqmProject(projectArea);
            for (IReqProProjectHandle reqPj : reqPjs) {
                reqPjIDs.add(reqPj.getItemId().getUuidValue());
            }
            
            // If the source's ReqPro project is not linked to the target area, the copy is
            // flagged. When no project is linked, the flag is always set.
            if (!reqPjIDs.contains(fromItem.getReqProProject().getItemId().getUuidValue())) {
                // Marked so that setContainer does not link it to the test case
                toItem.setBooleanExtension(NOCOPY_FLAG, true);
            }
        }
        // Copying the external UID lets saveItem find an existing requirement with that UID in the
        // target area.
        toItem.setExternalUID(fromItem.getExternalUID());
        toItem.setProjectArea(projectArea);
    }


    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setContainer(com.ibm.team.repository.common.IAuditable, com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IItemHandle)
     */
    @Override
    protected IItem setContainer(ReqProRequirement item, ICopyContext context, IItemHandle container) {
        // Containers other than versioned test case handles leave the test case list unchanged.
        if (container instanceof VersionedTestCaseHandle) {
            // Clearing first means the copy links to at most this one container; a flagged copy
            // ends up with no test case links.
            item.getTestCases().clear();
            if (!item.getBooleanExtension(NOCOPY_FLAG)) {
                item.getTestCases().add((IVersionedTestCaseHandle) container);
            } else {
                // Logs the name of the requirement that was left unlinked.
                logger.info(CLAZZ, "setContainer", Messages.getClientString("Requirement_CopyFromTestCase", item.getName()));
            }
        }
        return item;
    }
}
