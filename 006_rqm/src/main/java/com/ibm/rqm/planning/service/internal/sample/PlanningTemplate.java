package com.ibm.rqm.planning.service.internal.sample;

import com.ibm.rqm.calm.sample.money.template.MoneyTemplate;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The planning items of the sample template in the form of the sample service's templates (the
 * planning contribution itself reads them with sdk.PlanningTemplate): test plans, and test cases,
 * which under a plan refer to a case defined earlier.
 */
public class PlanningTemplate extends MoneyTemplate {

    protected static final String ELEMENT_TEST_PLAN = "testPlan"; //$NON-NLS-1$
    protected static final String ELEMENT_TEST_CASE = "testCase"; //$NON-NLS-1$

    public PlanningTemplate() throws SampleException {
        super();
    }

    /** A template without a test plan is invalid. */
    @Override
    protected void validate() throws SampleException {
        super.validate();
        // At least one testPlan element is required.
        if (getItems(SamplePlan.class).isEmpty()) {
            throwInvalidTemplate(ELEMENT_TEST_PLAN);
        }
    }

    @Override
    protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
        // The base template handles its own elements first. Only element nodes it leaves as null
        // are handled here.
        SampleItem item = super.processNode(node, parent);
        if (item != null || Node.ELEMENT_NODE != node.getNodeType()) {
            return item;
        }
        String nodeName = node.getNodeName();
        if (ELEMENT_TEST_PLAN.equals(nodeName)) {
            item = new SamplePlan((Element) node);
        } else if (ELEMENT_TEST_CASE.equals(nodeName)) {
            // A testCase nested in a plan refers by identifier to a case defined earlier in the
            // document. It does not create a new one.
            if (parent instanceof SamplePlan) {
                String id = ((Element) node).getAttribute(ATTRIBUTE_IDENTIFIER);
                item = getItem(id);
                // An unknown identifier, or one that names another kind of item, fails as a bad
                // reference from this plan.
                if (!(item instanceof SampleCase)) {
                    throwBadReference(ELEMENT_TEST_PLAN, ((SamplePlan) parent).getId(), ELEMENT_TEST_CASE, id);
                }
            } else {
                // A testCase outside a plan defines a new case.
                item = new SampleCase((Element) node);
            }
        }
        // Null for any element that is neither a plan nor a case.
        return item;
    }

    public static class SamplePlan extends SampleItem<IVersionedTestPlan> {
        public SamplePlan(Element element) {
            super(element);
        }
    }

    public static class SampleCase extends SampleItem<IVersionedTestCase> {
        public SampleCase(Element element) {
            super(element);
        }
    }
}
