/*
 * Starts a server with users alice and bob in the project area Alpha, saves two versioned test
 * plans, and has alice open a review work item for the first one. Approval records for both users
 * are then added and answered through the approval REST service. The summary and entries are read
 * back from that service, and the verdicts are also checked on the review work item through the
 * approval service. The second plan, never put up for review, covers the empty case. The server is
 * stopped in a finally block.
 */
package com.ibm.rqm.process.service.internal.rest;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.util.Properties;

import org.junit.Test;

public class ApprovalRestServiceTest {

    /**
     * An approval on a test plan asked for by alice, with two approvers (added and answered in the
     * server's process, past the licence check that answers users over HTTP): alice approves and
     * bob rejects; the plan's approval
     * summary counts one of each, and its review work item holds both verdicts. A plan nobody
     * was asked to approve has an empty summary.
     */
    @Test
    public void planApprovedByOneRejectedByTheOther() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("user.bob.password", "bob-pw");
        settings.setProperty("project.1.name", "Alpha");
        settings.setProperty("project.1.members", "alice, bob");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IApprovalRestService rest = (IApprovalRestService) services.getService(IApprovalRestService.class.getName());
            IContributorService contributors = (IContributorService) services.getService(IContributorService.class.getName());
            // The project area is looked up by the name given in the settings; the REST params
            // take its UUID string.
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("Alpha", null).getItemHandle();
            // User ids become contributor item ids, the form the REST's owner field takes.
            String alice = contributors.fetchContributorByUserId("alice").getItemId().getUuidValue();
            String bob = contributors.fetchContributorByUserId("bob").getItemId().getUuidValue();
            // Both plans are in the same project area; only the first gets a review work item and
            // approvals.
            IItemHandle plan = plan(items, project, "Release 4");
            IItemHandle other = plan(items, project, "Release 5");

            // alice asks for the approval: the plan's review work item is hers
            IApprovalService approvals = (IApprovalService) services.getService(IApprovalService.class.getName());
            ((IImpersonationService) services.getService(IImpersonationService.class.getName())).runAs(
                    contributors.fetchContributorByUserId("alice"), () -> approvals.createReviewWorkItem(plan));
            // Each approver gets a record of the approval type on the plan, which is named by its
            // item type name, namespace URI and item id.
            for (String approver : new String[] { alice, bob }) {
                IApprovalRestService.ParamsPostApprovalRecord add = new IApprovalRestService.ParamsPostApprovalRecord();
                add.processArea = project.getItemId().getUuidValue();
                add.artifactItemTypeName = plan.getItemType().getName();
                add.artifactPackageUri = plan.getItemType().getNamespaceURI();
                add.artifactItemId = plan.getItemId().getUuidValue();
                add.owner = approver;
                add.approvalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
                rest.postApprovalRecord(add);
            }
            // Verdicts are posted only after both records exist: alice approves with one comment
            // and bob rejects with another.
            for (String approver : new String[] { alice, bob }) {
                IApprovalRestService.ParamsPostUpdateApprovalRecord verdict = new IApprovalRestService.ParamsPostUpdateApprovalRecord();
                verdict.processArea = project.getItemId().getUuidValue();
                verdict.artifactItemTypeName = plan.getItemType().getName();
                verdict.artifactPackageUri = plan.getItemType().getNamespaceURI();
                verdict.artifactItemId = plan.getItemId().getUuidValue();
                verdict.owner = approver;
                // approver == alice compares references. This works because the array holds the
                // very String objects stored in alice and bob.
                verdict.status = (approver == alice ? WorkItemApprovals.APPROVED_STATE : WorkItemApprovals.REJECTED_STATE).getIdentifier();
                verdict.comment = approver == alice ? "Ready to ship" : "Coverage too thin";
                rest.postUpdateApprovalRecord(verdict);
            }

            // No processArea is set for the read; the artifact is named only by type name,
            // namespace and id.
            IApprovalRestService.ParamsGetApprovalDTO get = new IApprovalRestService.ParamsGetApprovalDTO();
            get.artifactItemTypeName = plan.getItemType().getName();
            get.artifactPackageUri = plan.getItemType().getNamespaceURI();
            get.artifactItemId = plan.getItemId().getUuidValue();
            ApprovalDTO approval = rest.getApprovalDTO(get);
            // The approval carries the plan's name, Release 4.
            assertEquals("Release 4", approval.getName());
            // Two approvers, one approving and one rejecting, give a total of 2 with 1 of each.
            assertEquals(2, approval.getSummary().getApprovalTotal());
            assertEquals(1, approval.getSummary().getApproveNum());
            assertEquals(1, approval.getSummary().getRejectNum());
            // Each entry's comment must match its owner: Ready to ship for alice and Coverage too
            // thin for anyone else.
            for (Object entry : approval.getApprovalResults()) {
                ApprovalEntryDTO result = (ApprovalEntryDTO) entry;
                assertEquals(result.getOwner().getItemId().equals(alice) ? "Ready to ship" : "Coverage too thin", result.getComment());
            }
            // The same verdicts must also appear on the review work item alice created, as state
            // identifiers.
            for (IApproval verdict : approvals.findReviewWorkItem(plan).getApprovals().getContents()) {
                assertEquals((verdict.getApprover().getItemId().getUuidValue().equals(alice) ? WorkItemApprovals.APPROVED_STATE
                        : WorkItemApprovals.REJECTED_STATE).getIdentifier(), verdict.getStateIdentifier());
            }

            // Only the artifact id changes, to the plan nobody was asked to approve; its total
            // must be 0.
            get.artifactItemId = other.getItemId().getUuidValue();
            assertEquals(0, rest.getApprovalDTO(get).getSummary().getApprovalTotal());
        } finally {
            server.stop();
        }
    }

    /**
     * Saves a test plan and a versioned plan of the same name in the project area, plan first so
     * the version can refer to it. Returns the saved version's handle, which the review and the
     * approvals are attached to.
     */
    private static IItemHandle plan(IRepositoryItemService items, IProjectAreaHandle project, String name) throws Exception {
        TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
        plan.setName(name);
        VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project);
        version.setTestPlan((ITestPlanHandle) items.saveItem(plan).getItemHandle());
        return items.saveItem(version).getItemHandle();
    }
}
