/*
 * Applies the key dates, estimation and approvals from a PUT request's Testplan payload to the
 * process artifacts of the test plan that the request URI points to. The request resolves the
 * versioned test plan through the "testplan" GET handler. It then creates the new key dates and
 * archives the earlier ones, and replaces the sizing record. When approval descriptors are
 * supplied, it reuses or creates a review work item and rebuilds all of that item's approvals in
 * one save. Every service is looked up per call, so no state is kept between requests.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Estimation;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Enhancer for the Testplan JAXB type; services and logging come through the inherited getService
 * and log.
 */
public class ProcessTestplanPutEnhancer extends AbstractProcessEnhancer<Testplan>
{

    @SuppressWarnings("unchecked")
    public void enhance(IIntegrationServiceURI iuri, Testplan jaxbTestplan,
            IFields fields) throws TeamRepositoryException {
        ITestPhaseService testphaseService = getService(ITestPhaseService.class);
        ISizingService sizingService = getService(ISizingService.class);
        IIntegrationService integrationService = getService(IIntegrationService.class);
        IContributorService contributorService = getService(IContributorService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IWorkItemServer workitemServer = getService(IWorkItemServer.class);
        IPermissionService permissionService = getService(IPermissionService.class);
        // The GET handler turns the request URI into an item handle, and the cast expects that
        // handle to be a versioned test plan.
        IURIHandler testplanGetHandler = integrationService.getHandler("testplan", "GET");
        IVersionedTestPlanHandle vtestplanHandle = (IVersionedTestPlanHandle) testplanGetHandler.getItem(iuri);
        // A handle may carry no full state, so the complete item is fetched from the repository
        // when getFullState yields null.
        IVersionedTestPlan vtestplan = (IVersionedTestPlan) vtestplanHandle.getFullState();
        if (vtestplan == null) {
            vtestplan = (IVersionedTestPlan) itemService.fetchItem(vtestplanHandle, IRepositoryItemService.COMPLETE);
        }
        // The plain test plan handle is kept so the owner can be read later for approvals.
        ITestPlanHandle testplanHandle = vtestplan.getTestPlan();
        // keydates
        ITestPhase[] previousKeydates = testphaseService.findAllKeyDateByPlan(iuri.getProjectArea(), false, vtestplan);
        Testplan.Keydates jaxbKeydates = jaxbTestplan.getKeydates();
        // create all new keydates
        if (jaxbKeydates != null && jaxbKeydates.getKeydate() != null
                && jaxbKeydates.getKeydate().size() > 0) {
            for (Testplan.Keydates.Keydate jaxbKeydate : jaxbKeydates.getKeydate()) {
                String name = jaxbKeydate.getName();
                String description = jaxbKeydate.getDescription();
                Timestamp ts_startDate = null;
                // The XML date becomes epoch milliseconds through its GregorianCalendar. A key
                // date without a date is stamped with the current time.
                if (jaxbKeydate.getDate() != null) {
                    ts_startDate = new Timestamp(jaxbKeydate.getDate()
                            .toGregorianCalendar().getTimeInMillis());
                } else {
                    ts_startDate = new Timestamp(System.currentTimeMillis());
                }
                // Each key date gets a freshly generated UUID string, the null-contributor owner
                // from getDefaultOwner and a null second date.
                testphaseService.createTestPhase(iuri.getProjectArea(),"keydate", name, description, ts_startDate, null,
                        vtestplan, getDefaultOwner(), UUID.generate()
                                .getUuidValue());
            }
        }
        // archive all old keydates at the end
        for (ITestPhase keydate : previousKeydates) {
            testphaseService.archive(keydate);
        }

        // sizing record
        Estimation jaxbEstimation = jaxbTestplan.getEstimation();
        // Any existing sizing record is deleted whether or not an estimation was sent, so omitting
        // the estimation removes the plan's sizing.
        ISizingRecord oldSizingRecord = sizingService.findSizingRecordByArtifact(iuri.getProjectArea(), vtestplan);
        if (oldSizingRecord != null) {
            sizingService.delete(oldSizingRecord);
        }
        if (jaxbEstimation != null) {
            // The new record is edited through its working copy, and the edits persist only
            // through the save call below.
            ISizingRecord newSizingRecord = sizingService.createSizingRecord(iuri.getProjectArea(), vtestplan);
            ISizingRecord workingcopy = (ISizingRecord) newSizingRecord.getWorkingCopy();
            // The integer efforts are stored as float strings: a planning effort of 12 becomes
            // "12.0", and an execution effort of 5 becomes "5.0".
            int planningEffort = jaxbEstimation.getPlanningEffort();
            Float f_planningEffort = (float) planningEffort;
            workingcopy.setEffort(f_planningEffort.toString());
            workingcopy.setUnit("PH");
            int executionEffort = jaxbEstimation.getExecutionEffort();
            Float f_executionEffort  = (float) executionEffort;
            workingcopy.setEstimatedEffort(f_executionEffort.toString());
            workingcopy.setDescription("PH");
            sizingService.save(workingcopy);
        }

        // approvals
        Approvals jaxbApprovals = jaxbTestplan.getApprovals();
        // Approvals change only when at least one descriptor is sent. Without one, the review work
        // item's current approvals are left as they are.
        if (jaxbApprovals != null && jaxbApprovals.getApprovalDescriptor() != null && jaxbApprovals.getApprovalDescriptor().size() > 0) {
            try {
                // The owner of the unversioned test plan becomes the fallback contributor for
                // approvals whose user id cannot be resolved, and the null contributor is used
                // when the plan has no owner.
                ITestPlan testplan = (ITestPlan) itemService.fetchItem(testplanHandle, null);
                IContributorHandle defaultContributor = testplan.getOwner();
                if (defaultContributor == null) {
                    defaultContributor = getDefaultOwner();
                }
                // An existing review work item for this plan is reused, and one is created only
                // when none is found.
                IWorkItem workItem = findReviewWorkItem(vtestplan, iuri.getProjectArea(), defaultContributor);
                if (workItem == null) {
                    workItem = createReviewWorkItem(vtestplan);
                }
                createApprovals(workItem, jaxbApprovals, iuri, defaultContributor, contributorService, workitemServer, permissionService);
            } catch (Exception e) {
                log.error("failed to create approvals for test plan");
                throw new TeamRepositoryException(e);
            }
        }

    }

    /**
     * Builds a handle to the null contributor from its fixed item id, with no state id.
     */
    protected IContributorHandle getDefaultOwner() {
        return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
    }

    protected void createApprovals(IWorkItem workitem, Approvals jaxbApprovals,
            IIntegrationServiceURI uri, IContributorHandle defaultContributorHandle, IContributorService contributorService, 
            IWorkItemServer workItemServer, IPermissionService permissionService) throws Exception
    {
        // The permission is checked before the work item is touched, so a refused caller causes no
        // changes.
        permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "create");
        // Changes go into a working copy of the work item, and nothing is stored until
        // saveWorkItem2 runs at the end.
        workitem = (IWorkItem)workitem.getWorkingCopy();
        // clean up current approvals and approval descriptors of the review work item
        IApprovals currentApprovals = workitem.getApprovals();
        // All current approvals are removed first and then their descriptors, so the payload fully
        // replaces what was there.
        if (currentApprovals != null) {
            for (IApproval currentApproval : currentApprovals.getContents()) {
                currentApprovals.remove(currentApproval);
            }
            for (IApprovalDescriptor currentApprovalDescriptor : currentApprovals.getDescriptors()) {
                currentApprovals.remove(currentApprovalDescriptor);
            }
        }

        // create approvals and approval descriptors
        for (Approvals.ApprovalDescriptor jaxbApprovalDescriptor : jaxbApprovals.getApprovalDescriptor()) {
            String approvalType = jaxbApprovalDescriptor.getApprovalType();
            // A missing or unrecognised approval type is replaced by the default approval type's
            // identifier, with a warning.
            if (approvalType == null || WorkItemApprovals.getType(approvalType) == null) {
                String defaultApprovalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
                log.warn("invalid approval type: " + approvalType +
                ". using default type instead: " + defaultApprovalType);
                approvalType = defaultApprovalType;
            }

            // Each payload descriptor becomes one new descriptor named "Artifact Approval". It is
            // added before its approvals are created against it.
            IApprovalDescriptor approvalDescriptor = currentApprovals.createDescriptor(approvalType, "Artifact Approval");
            currentApprovals.add(approvalDescriptor);

            XMLGregorianCalendar calendar = jaxbApprovalDescriptor.getApprovalDate();
            // The payload's approval date becomes the descriptor's due date, and no due date is
            // set when it is absent.
            if (calendar != null) {
                Timestamp ts = new Timestamp(calendar.toGregorianCalendar().getTimeInMillis());
                approvalDescriptor.setDueDate(ts);
            }
            if (jaxbApprovalDescriptor.getApproval() != null) {
                for (Approvals.ApprovalDescriptor.Approval jaxbApproval : jaxbApprovalDescriptor.getApproval()) {
                    IContributorHandle contributorHandle = null;
                    String ownerUserId = null;
                    Approvals.ApprovalDescriptor.Approval.ApprovalOwner owner = jaxbApproval.getApprovalOwner();
                    if (owner != null) {
                        ownerUserId = owner.getContent();
                    }
                    // The owner's user id is trimmed before lookup. A missing or blank id, or a
                    // lookup that yields null, falls back to the given default contributor.
                    if (ownerUserId != null && ownerUserId.trim().length() > 0) {
                        contributorHandle = contributorService.fetchContributorByUserId(ownerUserId.trim());
                    }
                    if (contributorHandle == null) {
                        log.warn("invalid user id provided for approval record: " +
                                 ownerUserId +
                                 ". using default owner");
                        contributorHandle = defaultContributorHandle;
                    }
                    IApproval approval = currentApprovals.createApproval(approvalDescriptor, contributorHandle);
                    String status = jaxbApproval.getApprovalStatus();
                    // Only a status that WorkItemApprovals recognises is kept, and anything else
                    // is stored as the pending state.
                    if (status != null && WorkItemApprovals.getState(status) != null) {
                        approval.setStateIdentifier(status);
                    } else {
                        log.warn("invalid approval status " + status + ". using default status (Pending)");
                        approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
                    }
                    // An approval rejected with IllegalArgumentException is logged and skipped, so
                    // the remaining approvals are still added.
                    try {
                        currentApprovals.add(approval);
                    } catch (IllegalArgumentException e) {
                        log.warn("cannot add approval", e);
                    }
                }
            }
        }
        // One save stores every descriptor and approval change made above.
        workItemServer.saveWorkItem2(workitem, null, null);
    }


}
