/*
 * Parses the test process sample template's XML into sample items, extending the base money
 * template with test plan, case and suite elements and with reviews, schedules, schedule details
 * and estimations. processNode lets the base template handle each node first, and falls back to
 * these element names only when the base returns null. Reviews, schedules and estimations take the
 * id of the enclosing item passed in as parent as their reference, and each also checks the
 * enclosing element's name. Schedule details are appended to their parent schedule instead of
 * being returned as items.
 */
package com.ibm.rqm.process.service.internal.sample;

import com.ibm.rqm.calm.sample.money.template.MoneyTemplate;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.internal.util.StringUtils;
import com.ibm.team.workitem.common.model.IApprovalState;
import com.ibm.team.workitem.common.model.IApprovalType;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestProcessTemplate extends MoneyTemplate {
    // Element names for process-specific tags
    protected final static String ELEMENT_TEST_PLAN = "testPlan";
    /**
     * Element names matched in processNode. Plan, case and suite elements become plain SampleItems
     * that serve as parents for nested elements.
     */
    protected final static String ELEMENT_TEST_CASE = "testCase";
    protected final static String ELEMENT_TEST_SUITE = "testSuite";
    protected final static String ELEMENT_REVIEW = "review";
    protected final static String ELEMENT_SCHEDULE = "schedule";
    protected final static String ELEMENT_SCHEDULE_DETAIL = "scheduleDetail";
    protected final static String ELEMENT_ESTIMATION = "estimation";

    // Common attributes
    protected final static String ATTRIBUTE_DUE_DATE = "due";
    /**
     * Attribute names read by the item constructors below. Date attributes go through
     * getRelativeTimestamp and numbers through Integer.parseInt, which throws
     * NumberFormatException on text that is not a number.
     */
    protected final static String ATTRIBUTE_PLANNED_START_DATE = "plannedStart";
    protected final static String ATTRIBUTE_PLANNED_DURATION = "plannedDuration";
    protected final static String ATTRIBUTE_ACTUAL_START_DATE = "actualStart";
    protected final static String ATTRIBUTE_ACTUAL_DURATION = "actualDuration";
    protected final static String ATTRIBUTE_POINTS = "points";
    protected final static String ATTRIBUTE_PLANNING_EFFORT = "planningEffort";
    protected final static String ATTRIBUTE_PLANNING_UNITS = "planningUnits";
    protected final static String ATTRIBUTE_EXECUTION_EFFORT = "executionEffort";
    protected final static String ATTRIBUTE_EXECUTION_UNITS = "executionUnits";

    // Attributes for a phase detail item
    protected final static String ATTRIBUTE_DATE = "date";
    /**
     * Attributes of a scheduleDetail element.
     */
    protected final static String ATTRIBUTE_POINTS_ATTEMPTED = "pointsAttempted";
    protected final static String ATTRIBUTE_POINTS_COMPLETED = "pointsCompleted";
    protected final static String ATTRIBUTE_COMMENT = "comment";

    /**
     * Prefixes for approval type and state identifiers. Short ids in the template are lowercased
     * and joined to these with a dot.
     */
    private static final String APPR_TYPE_QUALIFIER = "com.ibm.team.workitem.approvalType";
    private static final String APPR_STATE_QUALIFIER = "com.ibm.team.workitem.approvalState";

    /**
     * @throws SampleException
     */
    public TestProcessTemplate() throws SampleException {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SampleItem processNode(Node node, Object parent)
        throws TeamRepositoryException {

        // Process any common elements and return
        SampleItem item = super.processNode(node, parent);
        // A non-null result from the base template wins. Otherwise the result is null for
        // non-element nodes, for unknown element names and for scheduleDetail, which is attached
        // to its parent instead of being returned.
        if (item != null) {
            return item;
        }

        // Process any non-base elements
        if (Node.ELEMENT_NODE == node.getNodeType()) {
            String nodeName = node.getNodeName();
            if (ELEMENT_TEST_PLAN.equals(nodeName) || ELEMENT_TEST_CASE.equals(nodeName) || ELEMENT_TEST_SUITE.equals(nodeName)) {
                item = new SampleItem( (Element) node);
            } else if (ELEMENT_REVIEW.equals(nodeName)) {
                // Check parent node
                String parentNodeName = node.getParentNode().getNodeName();
                // parentNodeName is read from the DOM to decide which reference field gets the
                // parent's id. The id itself comes from the parent argument, which is cast to
                // SampleItem.
                Element element = (Element) node;
                SampleReview review = new SampleReview( element);
                Element parentNode = (Element) element.getParentNode();
                if (ELEMENT_TEST_PLAN.equals(parentNodeName)) {
                    // Only one of testPlanId, testCaseId and testSuiteId is ever set, matching the
                    // precedence the review visitor uses.
                    review.testPlanId = ( (SampleItem) parent).getId();
                } else if (ELEMENT_TEST_CASE.equals(parentNodeName)) {
                    review.testCaseId = ( (SampleItem) parent).getId();
                } else if (ELEMENT_TEST_SUITE.equals(parentNodeName)) {
                    review.testSuiteId = ( (SampleItem) parent).getId();
                } else {
                    String expected = StringUtils.join(new String[] { ELEMENT_TEST_PLAN, ELEMENT_TEST_CASE }, ",");
                    throwInvalidParent(nodeName, review.getName(), expected);
                }
                item = review;
            } else if (ELEMENT_SCHEDULE.equals(nodeName)) {
                // Check parent node
                String parentNodeName = node.getParentNode().getNodeName();
                Element element = (Element) node;
                SampleSchedule schedule = new SampleSchedule( element);
                Element parentNode = (Element) element.getParentNode();
                if (ELEMENT_TEST_PLAN.equals(parentNodeName)) {
                    schedule.testPlanId = ( (SampleItem) parent).getId();
                } else {
                    String expected = StringUtils.join(new String[] { ELEMENT_TEST_PLAN }, ",");
                    throwInvalidParent(nodeName, schedule.getName(), expected);
                }
                item = schedule;
            } else if (ELEMENT_SCHEDULE_DETAIL.equals(nodeName)) {
                // The detail is added to the parent schedule's details list and item stays null,
                // so the detail is not returned as an item of its own.
                SampleScheduleDetail scheduleDetail = new SampleScheduleDetail((Element) node);
                if (!(parent instanceof SampleSchedule)) {
                    throwInvalidParent(ELEMENT_SCHEDULE_DETAIL, scheduleDetail.getName(), ELEMENT_SCHEDULE);
                }
                ((SampleSchedule)parent).details.add(scheduleDetail);
            } else if (ELEMENT_ESTIMATION.equals(nodeName)) {
                // Check parent node for validity
                String parentNodeName = node.getParentNode().getNodeName();
                Element element = (Element) node;
                SampleEstimation estimation = new SampleEstimation( element);
                Element parentNode = (Element) element.getParentNode();
                if (ELEMENT_TEST_PLAN.equals(parentNodeName)) {
                    estimation.testPlanId = ( (SampleItem) parent).getId();
                } else {
                    String expected = StringUtils.join(new String[] { ELEMENT_TEST_PLAN }, ",");
                    throwInvalidParent(nodeName, estimation.getName(), expected);
                }
                item = estimation;
            }
        }
        return item;
    }

    /**
     * A review parsed from a review element. Its type and state are resolved to approval objects,
     * it references exactly one parent plan, case or suite id, and it carries an optional comment
     * and due date.
     */
    public static class SampleReview extends SampleItem<IWorkItem> {
        public IApprovalType type;
        public IApprovalState state;
        public String comment;

        public String testPlanId;
        public String testCaseId;
        public String testSuiteId;

        public Timestamp dueDate;

        /**
         * Does not call super(element); the id and the name are both set from the required
         * "identifier" attribute.
         */
        public SampleReview(Element element) throws SampleException {
            super.id = getRequired(element, "identifier");
            super.name = getRequired(element, "identifier");

            // Type (required)
            String typeId = getRequired(element, "type");
            // A short type such as "Approval" becomes the type qualifier plus ".approval", while
            // an already qualified id is used as given. An id that resolves to no type raises a
            // SampleException.
            if (!typeId.startsWith(APPR_TYPE_QUALIFIER)) {
                typeId = NLS.bind("{0}.{1}", APPR_TYPE_QUALIFIER, typeId.toLowerCase());
            }
            type = WorkItemApprovals.getType(typeId);
            if (type == null)
                throw new SampleException(Messages.getClientString("ProcessSample.InvalidType", typeId, getId()));

            // State (required)
            String stateId = getRequired(element, "status");
            // Expanded in the same way as the type. The visitor compares the resolved state with
            // the pending state to decide whether to send an update.
            if (!stateId.startsWith(APPR_STATE_QUALIFIER)) {
                stateId = NLS.bind("{0}.{1}", APPR_STATE_QUALIFIER, stateId.toLowerCase());
            }
            state = WorkItemApprovals.getState(stateId);
            if (state == null)
                throw new SampleException(Messages.getClientString("ProcessSample.InvalidState", stateId, getId()));

            // Owner (required)
            super.ownerId = getRequired(element, "owner");

            // Comment (optional) - in the text of the element
            String text = element.getTextContent();
            // The comment is the trimmed text content of the element; whitespace-only text leaves
            // comment null.
            if (text != null && text.trim().length() > 0) {
                comment = text.trim();
            }

            // Due (optional)
            this.dueDate = getRelativeTimestamp(element, ATTRIBUTE_DUE_DATE);
        }
    }

    /**
     * A schedule under a test plan. Numeric attributes left out stay 0, and details starts empty
     * and is filled by processNode as child scheduleDetail elements are parsed.
     */
    public static class SampleSchedule extends SampleItem<ITestPhase> {
        public String testPlanId;
        public Timestamp plannedStartDate;
        public int plannedDuration;
        public Timestamp actualStartDate;
        public int actualDuration;
        public int points;
        public List<SampleScheduleDetail> details = new ArrayList<SampleScheduleDetail>();

        public SampleSchedule(Element element) throws SampleException {
            super(element);

            // Planned Start Date (optional)
            this.plannedStartDate = getRelativeTimestamp(element, ATTRIBUTE_PLANNED_START_DATE);

            // Planned Duration (optional)
            String sPlannedDuration = getOptional(element, ATTRIBUTE_PLANNED_DURATION);
            // Parsed only when present; for example, plannedDuration="10" gives 10, and an absent
            // attribute keeps the default 0.
            if (sPlannedDuration != null) {
                this.plannedDuration = Integer.parseInt(sPlannedDuration);
            }

            // Actual Start Date (optional)
            this.actualStartDate = getRelativeTimestamp(element, ATTRIBUTE_ACTUAL_START_DATE);

            // Actual Duration (optional)
            String sActualDuration = getOptional(element, ATTRIBUTE_ACTUAL_DURATION);
            if (sActualDuration != null) {
                this.actualDuration = Integer.parseInt(sActualDuration);
            }

            // Points (optional)
            String sPoints = getOptional(element, ATTRIBUTE_POINTS);
            if (sPoints != null) {
                this.points = Integer.parseInt(sPoints);
            }

        }
    }

    public static class SampleScheduleDetail extends SampleItem<ITestPhase> {
        public Timestamp date;
        /**
         * The points are kept as the raw attribute strings and sent in the detail JSON unchanged.
         */
        public String pointsAttempted;
        public String pointsCompleted;
        public String comment;

        public SampleScheduleDetail(Element element) throws SampleException {
            super(element);

            // Date (optional)
            this.date = getRelativeTimestamp(element, ATTRIBUTE_DATE);

            // Points Attempted (required)
            this.pointsAttempted = getRequired(element, ATTRIBUTE_POINTS_ATTEMPTED);

            // Points Completed (required)
            this.pointsCompleted = getRequired(element, ATTRIBUTE_POINTS_COMPLETED);

            // Comment (optional)
            this.comment = getOptional(element, ATTRIBUTE_COMMENT);
            // A missing comment becomes an empty string, so the detail JSON always has a comment
            // value.
            if (this.comment == null) {
                this.comment = "";
            }
        }
    }

    /**
     * A sizing estimate under a test plan, with an integer effort and a units string each for
     * planning and execution.
     */
    public static class SampleEstimation extends SampleItem<ISizingRecord> {
        public String testPlanId;
        public int planningEffort;
        public String planningUnits;
        public int executionEffort;
        public String executionUnits;

        public SampleEstimation(Element element) throws SampleException {
            super(element);

            // Planning Effort (optional)
            String sPlanningEffort = getOptional(element, ATTRIBUTE_PLANNING_EFFORT);
            // Units are read with getRequired only when the matching effort is present, so
            // planningUnits is demanded only together with planningEffort. Without an effort, the
            // effort stays 0 and its units stay null.
            if (sPlanningEffort != null) {
                this.planningEffort = Integer.parseInt(sPlanningEffort);
                this.planningUnits = getRequired(element, ATTRIBUTE_PLANNING_UNITS);
            }

            // Execution Effort (optional)
            String sExecutionEffort = getOptional(element, ATTRIBUTE_EXECUTION_EFFORT);
            // Same pairing for execution: executionUnits is read only when executionEffort is
            // given.
            if (sExecutionEffort != null) {
                this.executionEffort = Integer.parseInt(sExecutionEffort);
                this.executionUnits = getRequired(element, ATTRIBUTE_EXECUTION_UNITS);
            }
        }
    }

}
