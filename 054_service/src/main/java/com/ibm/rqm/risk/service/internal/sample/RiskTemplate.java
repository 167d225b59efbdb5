/*
 * Extends the base template's XML parsing with risk elements. processNode lets the superclass
 * handle each node first and only deals with nodes it returns null for. testPlan, testCase and
 * testSuite become plain SampleItems, and a risk becomes a SampleRisk tagged with the item type of
 * its enclosing element. Assessment and community elements are attached to the parent SampleRisk
 * instead of being returned as items. The Level and Impact enums map attribute text, in any case,
 * to the integer scores that the contribution sends to the risk services.
 */
package com.ibm.rqm.risk.service.internal.sample;

import com.ibm.rqm.calm.sample.money.template.MoneyTemplate;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.internal.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the form of the XML format sample template for MoneyMatters subtype.
 */
public class RiskTemplate extends MoneyTemplate {

    /** elements */
    protected final static String ELEMENT_TEST_PLAN = "testPlan"; //$NON-NLS-1$
    protected final static String ELEMENT_TEST_CASE = "testCase"; //$NON-NLS-1$
    protected final static String ELEMENT_TEST_SUITE = "testSuite"; //$NON-NLS-1$
    protected final static String ELEMENT_RISK = "risk"; //$NON-NLS-1$
    protected final static String ELEMENT_ASSESS = "assessment"; //$NON-NLS-1$
    protected final static String ELEMENT_COMMUNITY = "community"; //$NON-NLS-1$

    // attributes
    protected final static String ATTR_FACTOR = "factor"; //$NON-NLS-1$
    protected final static String ATTR_LEVEL = "level"; //$NON-NLS-1$
    protected final static String ATTR_IMPACT = "impact"; //$NON-NLS-1$
    protected final static String ATTR_IMPORTANCE = "importance"; //$NON-NLS-1$
    protected final static String ATTR_MITIGATION = "mitigation"; //$NON-NLS-1$
    protected final static String ATTR_RISK_TYPE = "riskType"; //$NON-NLS-1$

    // values
    protected final static String KEY_NONE = "none"; //$NON-NLS-1$

    /**
     * Scale for the optional impact attribute, running from 0 to 3; the text none is handled by
     * the caller through KEY_NONE and is not a member here.
     */
    public enum Impact {
        NOIMPACT(0), LOW(1), MEDIUM(2), HIGH(3);

        private int value;

        private Impact(int val) {
            this.value = val;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Upper-casing with Locale.ENGLISH keeps parsing independent of the default locale; under
         * a Turkish locale, medium would otherwise become MEDİUM and fail. Names outside the enum
         * make valueOf throw IllegalArgumentException.
         */
        public static Impact fromString(String val) {
            return Impact.valueOf(val.toUpperCase(Locale.ENGLISH));
        }
        
        /**
         * Produces NOIMPACT,LOW,MEDIUM,HIGH for use in error messages.
         */
        public static String listValues() {
            List<String> levels = Arrays.asList(Impact.NOIMPACT.name(), Impact.LOW.name(),
                    Impact.MEDIUM.name(), Impact.HIGH.name());
            return StringUtils.join(levels, ","); //$NON-NLS-1$
        }
    }

    /**
     * MEDIUM and NEUTRAL share the score 3. listLevels offers MEDIUM and listImportances offers
     * NEUTRAL, but fromString accepts either name anywhere, so level="neutral" scores the same as
     * medium.
     */
    public enum Level {
        VERYLOW(1), LOW(2), MEDIUM(3), NEUTRAL(3), HIGH(4), VERYHIGH(5);

        private int value;

        private Level(int val) {
            this.value = val;
        }

        public int getValue() {
            return this.value;
        }

        public static Level fromString(String val) {
            return Level.valueOf(val.toUpperCase(Locale.ENGLISH));
        }

        /** Returns a list of possible levels. */
        public static String listLevels() {
            // Produces VERYLOW,LOW,MEDIUM,HIGH,VERYHIGH.
            List<String> levels = 
                Arrays.asList(Level.VERYLOW.name(),
                              Level.LOW.name(),
                              Level.MEDIUM.name(),
                              Level.HIGH.name(),
                              Level.VERYHIGH.name());
            return StringUtils.join(levels, ","); //$NON-NLS-1$
        }

        /** Returns a list of possible importances. */
        public static String listImportances() {
            // Same as listLevels except that NEUTRAL replaces MEDIUM.
            List<String> levels = 
                Arrays.asList(Level.VERYLOW.name(),
                              Level.LOW.name(),
                              Level.NEUTRAL.name(),
                              Level.HIGH.name(),
                              Level.VERYHIGH.name());
            return StringUtils.join(levels, ","); //$NON-NLS-1$
        }

    }

    /**
     * Create an empty template.
     * @throws SampleException 
     */
    public RiskTemplate() throws SampleException {
        super();
    }

    @Override
    protected SampleItem processNode(Node node, Object parent)
            throws TeamRepositoryException {
        // Because the superclass runs first, any element name it recognises takes precedence over
        // the names handled below.
        SampleItem item = super.processNode(node, parent);
        if (item != null) {
            return item;
        }

        // Text, comment and other non-element nodes skip this block and yield null.
        if (Node.ELEMENT_NODE == node.getNodeType()) {
            String nodeName = node.getNodeName();
            Element element = (Element) node;
            if (ELEMENT_TEST_PLAN.equals(nodeName)) {
                item = new SampleItem(element);
                
            } else if (ELEMENT_TEST_CASE.equals(nodeName)) {
                item = new SampleItem(element);
                
            } else if (ELEMENT_TEST_SUITE.equals(nodeName)) {
                item = new SampleItem(element);
 
            } else if (ELEMENT_RISK.equals(nodeName)) {
                // The containing artifact's item type follows the enclosing element.
                String parentName = element.getParentNode().getNodeName();
                // For example, a risk nested inside testCase gets ITestCase.ITEM_TYPE, and a risk
                // under any other element gets a null type.
                IItemType type = ELEMENT_TEST_PLAN.equals(parentName) ? ITestPlan.ITEM_TYPE
                        : ELEMENT_TEST_CASE.equals(parentName) ? ITestCase.ITEM_TYPE
                        : ELEMENT_TEST_SUITE.equals(parentName) ? ITestSuite.ITEM_TYPE : null;
                item = new SampleRisk(element, type);

            } else if (ELEMENT_ASSESS.equals(nodeName)) {
                Element parentNode = (Element) element.getParentNode();
                // The assessment is built, and its attributes validated, before the parent check,
                // so an attribute error is reported ahead of a placement error.
                SampleAssessment assess = new SampleAssessment(element);
                // The check uses the parent object passed in, not the DOM parent; that object must
                // be a SampleRisk.
                if (!(parent instanceof SampleRisk))
                    throwInvalidParent(nodeName, assess.factorId , ELEMENT_RISK);
                ((SampleRisk) parent).assessments.add(assess);
                
            } else if (ELEMENT_COMMUNITY.equals(nodeName)) {
               Element parentNode = (Element) element.getParentNode();
               SampleCommRisk commRisk = new SampleCommRisk(element);
               if (!(parent instanceof SampleRisk))
                   throwInvalidParent(nodeName, commRisk.getOwnerId(), ELEMENT_RISK);
               ((SampleRisk) parent).ratings.add(commRisk);
            }
        }
        // For assessment, community and unrecognised elements, item is still null here.
        return item;
    }
    
    /**
     * Defines a risk.
     */
    public static class SampleRisk extends SampleItem<IRisk> {
        /**
         * Both lists are filled by processNode as child elements are read, in document order, and
         * are then read directly by the contribution.
         */
        public List<SampleAssessment>assessments = new ArrayList<RiskTemplate.SampleAssessment>();
        public List<SampleCommRisk> ratings = new ArrayList<RiskTemplate.SampleCommRisk>();
        private IItemType containingType;

        /** Load the template item */
        public SampleRisk(Element element, IItemType type) throws SampleException {
            super();
            // The identifier is required; using it as the name makes log messages show the
            // identifier.
            id = getRequired(element, "identifier"); //$NON-NLS-1$
            name = id;
            containingType = type;
        }
        
        public IItemType getContainerType() {
            return containingType;
        }
    }

    public static class SampleAssessment extends SampleItem<IRiskAssessment> {
        public String factorId;
        public Level level;
        public Impact impact;
        public Level importance;
        public String mitigation;
        public String riskType;

        /**
         * factor and level are required attributes; mitigation, impact, importance and riskType
         * are optional and stay null when absent.
         */
        public SampleAssessment(Element element) throws SampleException {
            super(element);
            factorId = getRequired(element, ATTR_FACTOR);
            mitigation = getOptional(element, ATTR_MITIGATION);
            String levelId = getRequired(element, ATTR_LEVEL);
            level = Level.fromString(levelId);
            if (level == null)
                throw new SampleException(com.ibm.rqm.calm.sample.template.Messages.getClientString("RiskSample.InvalidLevel", //$NON-NLS-1$
                    new Object[] {levelId, Level.listLevels()}));

            String impactId = getOptional(element, ATTR_IMPACT);
            // An impact of none, in any case, leaves impact null, so currentImpact is never set;
            // impact="low" gives LOW with score 1.
            if (impactId != null && !KEY_NONE.equalsIgnoreCase(impactId)) {
                impact = Impact.fromString(impactId);
                if (level == null)
                    throw new SampleException(
                                com.ibm.rqm.calm.sample.template.Messages.getClientString(
                                    "RiskSample.InvalidImpact", new Object[] {levelId, Impact.listValues()})); //$NON-NLS-1$
            }
            String importanceId = getOptional(element, ATTR_IMPORTANCE);
            // Importance reuses the Level names, so importance="neutral" gives a score of 3.
            if (importanceId != null) {
               importance = Level.fromString(importanceId);
               if (importance == null)
                   throw new SampleException(
                               com.ibm.rqm.calm.sample.template.Messages.getClientString("RiskSample.InvalidLevel",  //$NON-NLS-1$
                                   new Object[] {levelId, Level.listImportances()}));
           }

            riskType = getOptional(element, ATTR_RISK_TYPE);
                
        }
    }
    
    public static class SampleCommRisk extends SampleItem<ICommunityRisk> {
        public Level level;
        public String comment;
        
        /**
         * The owner is optional here, while the level is required and parsed with the same Level
         * rules used for assessments.
         */
        public SampleCommRisk(Element element) throws SampleException {
            ownerId = getOptional(element, "owner"); //$NON-NLS-1$
            comment = getOptional(element, "comment"); //$NON-NLS-1$
            String levelId = getRequired(element, ATTR_LEVEL);
            level = Level.fromString(levelId);
            if (level == null)
                throw new SampleException(com.ibm.rqm.calm.sample.template.Messages.getClientString("RiskSample.InvalidLevel",  //$NON-NLS-1$
                    new Object[] {levelId, Level.listLevels()}));               
        }
    }
}
