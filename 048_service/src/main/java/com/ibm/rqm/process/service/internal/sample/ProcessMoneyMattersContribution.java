/*
 * Seeds a project area with sample reviews, test schedules (test phases) and sizing estimates read
 * from the test process template, by calling approval, test phase and sizing services.
 * contributeArtifacts builds the template and resolves the project. Only when the template's first
 * review is not yet in the sample context does it walk the template three times: reviews first,
 * then schedules, then estimations. Every visitor resolves its referenced test plan, case or suite
 * through the shared context and posts a create request. The review and schedule visitors also
 * store what they create in the context under the item's id, so a later visit returns the stored
 * artifact instead of creating it again.
 */
package com.ibm.rqm.process.service.internal.sample;

import com.ibm.rqm.calm.sample.service.AbstractSampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.ISampleItemVisitor;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.rqm.process.common.service.rest.ISizingRestService;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.workitem.common.internal.model.Approval;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

public class ProcessMoneyMattersContribution extends AbstractSampleContribution {
    private static final Log log = LogFactory.getLog(ProcessMoneyMattersContribution.class);

    /**
     * Keys of each entry in the JSON array of schedule details sent with a new test phase.
     */
    private static final String JSON_DETAIL_DATE = "date";
    private static final String JSON_DETAIL_POINTS_ATTEMPTED = "pointsAttempted";
    private static final String JSON_DETAIL_POINTS_COMPLETED = "pointsCompleted";
    private static final String JSON_DETAIL_COMMENT = "comment";

    /**
     * Any failure is logged once in the catch below. SampleException and TeamRepositoryException
     * propagate unchanged, and every other exception is wrapped in a TeamRepositoryException.
     */
    @Override
    public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor)
                    throws TeamRepositoryException, SampleException {
        log.debug("contributeArtifacts --> entry.");
        try {
            // Get the template
            TestProcessTemplate template = new TestProcessTemplate();

            // Resolve the project area
            IProjectArea projectArea = resolveProject(template, context);

            List<TestProcessTemplate.SampleReview> reviews = template.getItems(TestProcessTemplate.SampleReview.class);
            // Whether the whole run happens is decided by the first review alone: if its work item
            // is already registered, nothing is contributed. A template with no reviews makes
            // get(0) throw IndexOutOfBoundsException, which the catch wraps.
            boolean firstRun = !existsInContext(context, IWorkItem.class, reviews.get(0).getId());

            if (firstRun) {
                // Contribute artifacts
                // Order for artifacts to be created - e.g. Reviews and schedules for test plans, test cases and suites
                template.visitItems(reviewVisitor, context, projectArea);
                // The three passes always run in this fixed order, each over the whole template,
                // and each visitor's canVisit picks out only its own item type.
                template.visitItems(scheduleVisitor, context, projectArea);
                template.visitItems(estimationVisitor, context, projectArea);
            }
            log.debug("contributeArtifacts --> exit.");
        } catch (Exception e) {
            log.error("contributeArtifacts: Unhandled exception --> ", e);
            // Checked before wrapping so that callers still see the original exception type.
            if (e instanceof SampleException) {
                throw (SampleException)e;
            }
            if (e instanceof TeamRepositoryException) {
                throw (TeamRepositoryException)e;
            } else {
                throw new TeamRepositoryException(e);
            }
        }
    }

    /**
     * Creates one review (approval) work item per SampleReview and returns it, or returns the
     * existing one if the context already holds it.
     */
    private ISampleItemVisitor<IWorkItem> reviewVisitor = new ISampleItemVisitor<IWorkItem>() {
        public boolean canVisit(SampleItem<IWorkItem> item) {
            return (item instanceof TestProcessTemplate.SampleReview);
        }

        public IWorkItem visit(SampleItem<IWorkItem> item, ISampleContext context, IProjectArea project)
                        throws TeamRepositoryException {
            // If the item already exists in the context, then return it.
            if (item.getId() != null) {
                // A registered artifact means this item was created earlier, so it is resolved and
                // returned rather than created twice. Items without an id skip this check and are
                // always created.
                if (context.getArtifact(item) != null) {
                    return context.resolveArtifact(item);
                }
            }

            final TestProcessTemplate.SampleReview review = (TestProcessTemplate.SampleReview)item;

            // Get the services
            final IApprovalService rpcSvc = getService(IApprovalService.class);
            final IApprovalRestService restSvc = getService(IApprovalRestService.class);

            // Initialize the handle of the reviewed artifact
            IItemHandle handle = null;

            // Resolve the reviewed artifact based on its type
            if (review.testPlanId != null) {
                // Only one reference is used, checked in the order plan, case, suite. A review
                // with none of them is rejected with a SampleException.
                handle = resolveById(context, IVersionedTestPlan.class, review.testPlanId);
            } else if (review.testCaseId != null) {
                handle = resolveById(context, IVersionedTestCase.class, review.testCaseId);
            } else if (review.testSuiteId != null) {
                handle = resolveById(context, IVersionedTestSuite.class, review.testSuiteId);
            } else {
                throw new SampleException(Messages.getClientString("ProcessSample.InvalidReviewReference", review.getId()));
            }

            String ownerId = review.getOwnerId();
            // The owner must resolve to a contributor, otherwise throwMissingItem reports the
            // missing owner id.
            IContributorHandle owner = resolveRequiredContributor(context, ownerId);
            if (owner == null) {
                throwMissingItem(IContributor.ITEM_TYPE, ownerId);
            }

            // Create the review - batch "create" command
            final IApprovalRestService.ParamsPostBatchUpdate params = new IApprovalRestService.ParamsPostBatchUpdate();
            // The batch request targets the reviewed artifact by its UUID, its item type name and
            // its namespace URI, not by the work item.
            params.processArea = project.getItemId().getUuidValue();
            params.isNewItem = true;
            params.artifactItemId = handle.getItemId().getUuidValue();
            params.artifactItemTypeName = handle.getItemType().getName();
            params.artifactPackageUri = handle.getItemType().getNamespaceURI();
            params.operationJson = getReviewCreateJSON(review, owner).toString();

            // Execute the create command as the review creator
            IContributorHandle creator = resolveRequiredContributor(context, review.getCreatorId());
            // Copied into a final local because the anonymous runnable below cannot capture
            // handle, which is assigned more than once above.
            final IItemHandle artifactHandle = handle;
            // The create request, and any later update, run as the review's creator, which may be
            // a different contributor from its owner.
            IWorkItem created = runAs(creator, new SampleRunnable<IWorkItem>() {

                private IWorkItem result;

                @Override
                public void run() throws Exception {
                    // The work item is then looked up by the reviewed artifact's handle, and that
                    // lookup supplies the result.
                    restSvc.postBatchUpdate2(params);
                    result = rpcSvc.findReviewWorkItem(artifactHandle);

                    // Upgrade status - batch "update" command
                    if (!review.state.equals(WorkItemApprovals.PENDING_STATE)) {
                        // Non-pending reviews need a second "update" request that sets the
                        // template's state. It reuses the same params with isNewItem turned off
                        // and the JSON replaced. The update must follow the lookup, because its
                        // JSON reads the new approval's internal id from result.
                        params.isNewItem = false;
                        params.operationJson = getReviewUpdateJSON(review, result, owner).toString();
                        restSvc.postBatchUpdate2(params);
                        // Fetched again so that the returned work item carries the updated
                        // approval state.
                        result = rpcSvc.findReviewWorkItem(artifactHandle); // Refresh artifact
                    }
                }

                @Override
                public IWorkItem getResult() {
                    return result;
                }
            });

            // The owner's approval supplies the log label, built as name_type_state from its
            // descriptor.
            IApprovalDescriptor dscr = findApprovalByOwner(created, owner).getDescriptor();
            logItemCreated(log, created,
                            NLS.bind("{0}_{1}_{2}",
                                     new Object[] { dscr.getName(),
                                                    dscr.getTypeIdentifier(),
                                                    dscr.getCumulativeStateIdentifier() }));

            // Add the workitem to the context
            if (item.getId() != null) {
                context.putArtifact(item, createOSLCRef(item, created.getProjectArea(), created));
            }

            // Return the new work item
            return created;
        }
    };

    /**
     * Creates one test phase per SampleSchedule on its parent test plan, or returns the phase
     * already held in the context.
     */
    private ISampleItemVisitor<ITestPhase> scheduleVisitor = new ISampleItemVisitor<ITestPhase>() {
        public boolean canVisit(SampleItem<ITestPhase> item) {
            return (item instanceof TestProcessTemplate.SampleSchedule);
        }

        public ITestPhase visit(SampleItem<ITestPhase> item, ISampleContext context, IProjectArea project)
                        throws TeamRepositoryException {
            // If the item already exists in the context, then return it.
            if (item.getId() != null) {
                if (context.getArtifact(item) != null) {
                    return context.resolveArtifact(item);
                }
            }

            TestProcessTemplate.SampleSchedule schedule = (TestProcessTemplate.SampleSchedule)item;
            ITestPhaseRestService.ParamsPostTestPhase params = new ITestPhaseRestService.ParamsPostTestPhase();

            // The schedule's test plan must resolve through the context; its UUID becomes the
            // phase's testPlanId.
            IItemHandle testplanHandle = resolveById(context, IVersionedTestPlan.class, schedule.testPlanId);

            params.testPlanId = testplanHandle.getItemId().getUuidValue();
            params.processArea = project.getItemId().getUuidValue();
            params.description = schedule.getDescription();
            // The actual duration is sent as duration and the planned one as expectedDuration.
            // Durations and points not given in the template are sent as 0.
            params.duration = schedule.actualDuration;
            params.expectedDuration = schedule.plannedDuration;
            // Start dates are sent as Timestamp.toString text, and only when they are set.
            if (schedule.plannedStartDate != null)
                params.expectedStartDate = schedule.plannedStartDate.toString();
            params.expectedTotalPoints = schedule.points;
            params.name = schedule.getName();
            if (schedule.actualStartDate != null)
                params.startDate = schedule.actualStartDate.toString();

            // Add phase details
            if (schedule.details != null && schedule.details.size() > 0) {
                // Sent only when there are details; otherwise phaseDetailJsonString stays unset.
                // For example, one detail becomes [{"date":"<timestamp
                // text>","pointsAttempted":"5","pointsCompleted":"3","comment":""}], with the
                // points passed through as the template's strings.
                JSONArray detailArray = new JSONArray();

                for (TestProcessTemplate.SampleScheduleDetail detail : schedule.details) {
                    JSONObject detailObject = new JSONObject();
                    detailObject.put(JSON_DETAIL_DATE, detail.date.toString());
                    detailObject.put(JSON_DETAIL_POINTS_ATTEMPTED, detail.pointsAttempted);
                    detailObject.put(JSON_DETAIL_POINTS_COMPLETED, detail.pointsCompleted);
                    detailObject.put(JSON_DETAIL_COMMENT, detail.comment);

                    detailArray.add(detailObject);
                }

                String detailsJsonString = detailArray.toString();
                params.phaseDetailJsonString = detailsJsonString;
            }

            ITestPhaseRestService svc = getService(ITestPhaseRestService.class);
            ITestPhase newPhase = svc.postTestPhase(params);

            // Add the test phase to the context
            if (item.getId() != null) {
                context.putArtifact(item, createOSLCRef(item, newPhase.getProjectArea(), newPhase));
            }

            // Return the new test phase
            return newPhase;
        }
    };

    /**
     * Creates one sizing record per SampleEstimation against its parent test plan and returns it.
     * Unlike the other visitors, it does not store the record in the context.
     */
    private ISampleItemVisitor<ISizingRecord> estimationVisitor = new ISampleItemVisitor<ISizingRecord>() {
        public boolean canVisit(SampleItem<ISizingRecord> item) {
            return (item instanceof TestProcessTemplate.SampleEstimation);
        }

        public ISizingRecord visit(SampleItem<ISizingRecord> item, ISampleContext context, IProjectArea project)
                        throws TeamRepositoryException {
            // If the item already exists in the context, then return it.
            if (item.getId() != null) {
                if (context.getArtifact(item) != null) {
                    return context.resolveArtifact(item);
                }
            }

            TestProcessTemplate.SampleEstimation estimation = (TestProcessTemplate.SampleEstimation)item;
            ISizingRestService.ParamsPostSizingRecord params = new ISizingRestService.ParamsPostSizingRecord();

            IItemHandle testplanHandle = resolveById(context, IVersionedTestPlan.class, estimation.testPlanId);

            params.isNewItem = true;
            params.artifactItemId = testplanHandle.getItemId().getUuidValue();
            params.processArea = project.getItemId().getUuidValue();

            // Planning effort and units map to effort and unit; execution effort maps to
            // estimatedEffort and execution units to description. Efforts left out of the template
            // are 0 and their units are null.
            params.effort = estimation.planningEffort;
            params.unit = estimation.planningUnits;
            params.estimatedEffort = estimation.executionEffort;
            params.description = estimation.executionUnits;

            ISizingRestService svc = getService(ISizingRestService.class);
            ISizingRecord newEstimation = svc.saveSizingData(params);

            //Return the new estimation
            return newEstimation;
        }
    };

    /**
     * Scans the work item's approvals in order and returns the first one whose approver has the
     * owner's item id, or null if none matches.
     */
    private final IApproval findApprovalByOwner(IWorkItem workItem, IContributorHandle owner) {
        IApprovals approvals = workItem.getApprovals();
        for (IApproval appr : approvals.getContents()) {
            if (appr.getApprover().sameItemId(owner))
                return appr;
        }
        return null;
    }

    /**
     * Builds a one-command batch, e.g. [{"cmd":"create","approvalObj":{"approvalType":"<type
     * id>","owner":"<owner uuid>","dueDate":<epoch millis>}}]. dueDate is left out when the review
     * has no due date.
     */
    private final JSONArray getReviewCreateJSON(TestProcessTemplate.SampleReview review, IContributorHandle owner) {
        // Create a create command for the given review
        JSONArray commands = new JSONArray();
        JSONObject apprObj = new JSONObject();
        apprObj.put("approvalType", review.type.getIdentifier());
        apprObj.put("owner", owner.getItemId().getUuidValue());
        if (review.dueDate != null)
            apprObj.put("dueDate", review.dueDate.getTime());
        JSONObject command = new JSONObject();
        command.put("cmd", "create");
        command.put("approvalObj", apprObj);
        commands.add(command);
        return commands;
    }

    /**
     * Builds a one-command "update" batch for the owner's existing approval. It identifies the
     * approval by its internal UUID and descriptor id, read through the internal Approval and
     * ApprovalDescriptor classes, and sets the type, status, owner and comment (which is null if
     * the review had no text).
     */
    private final JSONArray getReviewUpdateJSON(TestProcessTemplate.SampleReview review, IWorkItem workItem, IContributorHandle owner) {
        // Create an update command for the given review
        JSONArray commands = new JSONArray();
        JSONObject apprObj = new JSONObject();
        IApproval approval = findApprovalByOwner(workItem, owner);
        apprObj.put("internalUUID", ((Approval)approval).getInternalId().getUuidValue());
        IApprovalDescriptor dscr = approval.getDescriptor();
        apprObj.put("descriptorId", ((ApprovalDescriptor)dscr).getId());
        apprObj.put("approvalType", review.type.getIdentifier());
        apprObj.put("status", review.state.getIdentifier());
        apprObj.put("owner", owner.getItemId().getUuidValue());
        apprObj.put("comment", review.comment);
        JSONObject command = new JSONObject();
        command.put("cmd", "update");
        command.put("approvalObj", apprObj);
        commands.add(command);
        return commands;
    }
}
