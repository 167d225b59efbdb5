package com.ibm.rqm.process.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.Properties;

import org.junit.Test;

public class ApprovalServiceTest {

    /**
     * An approval on a test plan: its review work item is made and found again through the plan's
     * approval link; its approval descriptor has two approvers, alice approves and bob rejects, so
     * the approval as a whole stands rejected. A plan nobody asked to approve has no review work item.
     */
    @Test
    public void planApprovedByOneRejectedByTheOther() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("user.bob.password", "bob-pw");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IApprovalService approvals = (IApprovalService) services.getService(IApprovalService.class.getName());
            IWorkItemServer workItems = (IWorkItemServer) services.getService(IWorkItemServer.class.getName());
            IContributorService contributors = (IContributorService) services.getService(IContributorService.class.getName());
            IContributorHandle alice = contributors.fetchContributorByUserId("alice");
            IContributorHandle bob = contributors.fetchContributorByUserId("bob");
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);
            IVersionedTestPlanHandle plan = plan(items, project, "Release 4");
            IVersionedTestPlanHandle other = plan(items, project, "Release 5");

            IWorkItem review = approvals.createReviewWorkItem(plan);
            assertEquals("review", review.getWorkItemType());

            // as the approval REST service adds approvers: a descriptor, an approval per approver, pending
            IWorkItem workItem = (IWorkItem) approvals.findReviewWorkItem(plan);
            assertEquals(review.getItemId(), workItem.getItemId());
            IApprovals record = workItem.getApprovals();
            IApprovalDescriptor descriptor = record.createDescriptor(WorkItemApprovals.APPROVAL_TYPE.getIdentifier(), "Artifact Approval");
            for (IContributorHandle approver : new IContributorHandle[] { alice, bob }) {
                IApproval approval = record.createApproval(descriptor, approver);
                approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
                record.add(approval);
            }
            record.add(descriptor);
            workItems.saveWorkItem2(workItem, null, null);

            // as it updates them: each approver's approval gets the approver's verdict
            workItem = approvals.findReviewWorkItem(plan);
            for (IApproval approval : workItem.getApprovals().getContents()) {
                approval.setStateIdentifier((approval.getApprover().sameItemId(alice) ? WorkItemApprovals.APPROVED_STATE
                        : WorkItemApprovals.REJECTED_STATE).getIdentifier());
            }
            workItems.saveWorkItem2(workItem, null, null);

            IApprovals stored = approvals.findReviewWorkItem(plan).getApprovals();
            assertEquals(2, stored.getContents().size());
            for (IApproval approval : stored.getContents()) {
                assertEquals(approval.getApprover().sameItemId(alice) ? WorkItemApprovals.APPROVED_STATE.getIdentifier()
                        : WorkItemApprovals.REJECTED_STATE.getIdentifier(), approval.getStateIdentifier());
            }
            assertEquals(WorkItemApprovals.REJECTED_STATE.getIdentifier(), stored.getDescriptors().get(0).getCumulativeStateIdentifier());

            assertNull(approvals.findReviewWorkItem(other));
        } finally {
            server.stop();
        }
    }

    private static IVersionedTestPlanHandle plan(IRepositoryItemService items, IProjectAreaHandle project, String name) throws Exception {
        TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
        plan.setName(name);
        VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project);
        version.setTestPlan((ITestPlanHandle) items.saveItem(plan).getItemHandle());
        return (IVersionedTestPlanHandle) items.saveItem(version).getItemHandle();
    }
}
