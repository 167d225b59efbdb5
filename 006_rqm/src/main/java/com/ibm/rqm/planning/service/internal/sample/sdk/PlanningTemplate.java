/*
 * Parses planning sample XML into a tree of model objects: test plans, cases, suites, scripts and
 * their steps, sections, objectives, platforms, categories, keywords and attachments. processNode
 * is called for each node along with the item built for its parent. It first defers to
 * MoneyTemplate, then either creates a new item or, for a test case, suite, script or attachment
 * nested under a parent, looks up an already-defined item by its identifier through getItem and
 * links it into the parent's list. An identifier that getItem cannot resolve at that point is
 * reported through throwBadReference. validate then requires at least one test plan. The nested
 * classes hold the parsed attributes and child lists.
 */
package com.ibm.rqm.planning.service.internal.sample.sdk;

import com.ibm.rqm.calm.sample.money.template.sdk.MoneyTemplate;
import com.ibm.rqm.calm.sample.template.sdk.SampleItem;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PlanningTemplate extends MoneyTemplate
{
    // XML ELEMENTS
    protected static final String ELEMENT_TEST_PLAN = "testPlan";
    protected static final String ELEMENT_TEST_CASE = "testCase";
    protected static final String ELEMENT_TEST_SUITE = "testSuite";
    protected static final String ELEMENT_TEST_SCRIPT_STEP = "step";
    protected static final String ELEMENT_SECTION = "section";
    protected static final String ELEMENT_REVIEW = "review";
    protected static final String ELEMENT_OBJECTIVE = "objective";
    protected static final String ELEMENT_OBJECTIVE_GROUP = "objectiveGroup";
    protected static final String ELEMENT_PLATFORM_GROUP = "platformGroup";
    protected static final String ELEMENT_PLATFORM = "platform";
    protected static final String ELEMENT_TEST_SCRIPT = "testScript";
    protected static final String ELEMENT_TEST_SUITE_STEP = "suiteStep";
    protected static final String ELEMENT_CATEGORY = "category";
    protected static final String ELEMENT_RISK = "risk";
    protected static final String ELEMENT_KEYWORD = "keyword";
    protected static final String ELEMENT_ATTACHMENT = "attachment";
    protected static final String ELEMENT_CONFIG = "config";

    
    // XML ATTRIBUTES
    protected static final String ATTRIBUTE_SCOPE = "scope";
    protected static final String ATTRIBUTE_SECTION_ID = "sectionId";
    protected static final String ATTRIBUTE_OBJECTIVE_ID = "objectiveId";
    protected static final String ATTRIBUTE_GROUP = "groupId";
    protected static final String ATTRIBUTE_ACTUAL = "actual";
    protected static final String ATTRIBUTE_TARGET = "target";
    protected static final String ATTRIBUTE_OPERATOR = "operator";
    protected static final String ATTRIBUTE_WEIGHT = "weight";
    protected static final String ATTRIBUTE_SIZE = "size";
    protected static final String ATTRIBUTE_TESTCASE = "testcase";
    protected static final String ATTRIBUTE_SCRIPT = "script";
    protected static final String ATTRIBUTE_CONFIG = "config";
    protected static final String ATTRIBUTE_TYPE = "type";
    protected static final String ATTRIBUTE_VALUES = "values";
    
    /**
     * Prefix placed in front of bare objective status values before they are looked up in
     * SampleObjective.
     */
    private static final String OBJ_STATUS_QUALIFIER = "com.ibm.rqm.planning.objectives";

    /**
     * Shared registry that turns the state attribute of planning items into extension types.
     */
    private static final ArtifactStateTypeRegistry STATE_REGISTRY = ArtifactStateTypeRegistry.getInstance();
    
    public PlanningTemplate() throws SampleException {
    	super();
    }
    
    @Override
    protected void validate() throws SampleException {
    	super.validate();
    	
    	List<SamplePlan> plans = getItems(SamplePlan.class);
    	if (plans.isEmpty()) {
    		throwInvalidTemplate(ELEMENT_TEST_PLAN);
    	}
    }
    
    @Override
    protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
        SampleItem item = super.processNode(node, parent);
        
        if (item != null)
        {
            return item;
        }
        
        if (Node.ELEMENT_NODE==node.getNodeType())
        {
            String nodeName = node.getNodeName();
            
            if (ELEMENT_TEST_PLAN.equals(nodeName))
            {
                // A testPlan nested in another plan is both a plan in its own right and an entry
                // in the outer plan's childPlans.
                item = new SamplePlan((Element)node);
                
                if (parent instanceof SamplePlan) {
                    ((SamplePlan)parent).childPlans.add((SamplePlan)item);
                }
            }
            else if (ELEMENT_TEST_CASE.equals(nodeName))
            {
                // Inside a plan, testCase is a reference, not a definition. For example, a
                // testCase with identifier "tc1" under a plan resolves to the case already
                // registered as "tc1" and adds it to the plan's testCases. The same element
                // elsewhere defines a new SampleCase.
                if (parent instanceof SamplePlan) {
                    String id = ((Element)node).getAttribute("identifier");
                    item = getItem(id);
                    if (null == item) {
                        throwBadReference(ELEMENT_TEST_PLAN, ((SampleItem)parent).getId(), 
                                ELEMENT_TEST_CASE, id);
                    }
                    
                    ((SamplePlan)parent).testCases.add((SampleCase)item);
                }
                else
                {
                    item = new SampleCase((Element)node);
                }
            }
            else if (ELEMENT_TEST_SCRIPT.equals(nodeName))
            {
                // Same reference-or-definition rule as test cases: under a test case, a testScript
                // names an existing script by identifier; elsewhere it defines one.
                if (parent instanceof SampleCase) {
                    String id = ((Element)node).getAttribute("identifier");
                    item = getItem(id);
                    if (null == item) {
                        throwBadReference(ELEMENT_TEST_CASE, ((SampleItem)parent).getId(), 
                                ELEMENT_TEST_SCRIPT, id);
                    }
                    
                    ((SampleCase)parent).testScripts.add((SampleScript)item);
                }
                else
                {
                    item = new SampleScript((Element)node);
                }
            }
            else if (ELEMENT_TEST_SUITE.equals(nodeName))
            {
                // Under a plan, a testSuite refers to a defined suite and is added to the plan's
                // testSuites; elsewhere it creates the suite.
                if (parent instanceof SamplePlan) {
                    String id = ((Element)node).getAttribute("identifier");
                    item = getItem(id);
                    if (null == item) {
                        throwBadReference(ELEMENT_TEST_PLAN, ((SampleItem)parent).getId(), 
                                ELEMENT_TEST_SUITE, id);
                    }
                    
                    ((SamplePlan)parent).testSuites.add((SampleSuite)item);
                }
                else
                {
                    item = new SampleSuite((Element)node);
                }
            }
            else if (ELEMENT_TEST_SUITE_STEP.equals(nodeName))
            {
                // A suite step's testcase and script attributes are optional; each one present
                // must name an item that getItem already knows, and the resolved objects are
                // stored on the step.
                SampleSuiteStep step = new SampleSuiteStep((Element)node, this);
                
                if (step.testcaseId != null) {
                    step.testcase = (SampleCase)getItem(step.testcaseId);
                    if (null == step.testcase) {
                        throwBadReference(ELEMENT_TEST_SUITE_STEP, step.getId(), 
                                ELEMENT_TEST_CASE, step.testcaseId);
                    }
                }
                if (step.testscriptId != null) {
                    step.testscript = (SampleScript)getItem(step.testscriptId);
                    if (null == step.testscript) {
                        throwBadReference(ELEMENT_TEST_SUITE_STEP, step.getId(), 
                                ELEMENT_TEST_SCRIPT, step.testscriptId);
                    }
                }
                String configId = step.configId;
                
                // The step is still returned when its parent is not a suite, but it is then
                // attached to nothing.
                if (parent instanceof SampleSuite) {
                    ((SampleSuite)parent).steps.add(step);
                }
                item = step;
            }
            else if (ELEMENT_SECTION.equals(nodeName))
            {
                // The parent's id is passed to the section so its text can be translated in the
                // context of that parent; the section is added to the parent's list only when the
                // parent is a planning item.
                item = new SampleSection((Element)node, ((SampleItem)parent).getId());
                
                if (parent instanceof SamplePlanningItem) {
                    ((SamplePlanningItem)parent).sections.add((SampleSection)item);
                }
            }
            else if (ELEMENT_PLATFORM.equals(nodeName))
            {
                // Platforms are valid only inside a platformGroup, and each one is appended to
                // that group's list.
                item = new SamplePlatform((Element)node);
                
                if (!(parent instanceof SamplePlatformGroup)) {
                    throwInvalidParent(nodeName, item.getName(), ELEMENT_PLATFORM_GROUP);
                }
                ((SamplePlatformGroup)parent).platforms.add((SamplePlatform)item);
            }
            else if (ELEMENT_PLATFORM_GROUP.equals(nodeName))
            {
                // A platform group must sit directly under a plan; the plan holds a single group,
                // so a second group replaces the first.
                item = new SamplePlatformGroup((Element)node);
                
                if (!(parent instanceof SamplePlan)) {
                    throwInvalidParent(nodeName, item.getName(), ELEMENT_TEST_PLAN);
                }
                ((SamplePlan)parent).platformGroup = (SamplePlatformGroup)item;
            }
            else if (ELEMENT_TEST_SCRIPT_STEP.equals(nodeName))
            {
                item = new SampleScriptStep((Element)node, this);
                
                // A script step is added to its script, and a step of keyword type marks the
                // script with defer.
                if (parent instanceof SampleScript) {
                    ((SampleScript)parent).steps.add((SampleScriptStep)item);
                    
                    if (((SampleScriptStep)item).getKeywordId() != null) {
                        ((SampleScript)parent).defer = true;
                    }
                }
            }
            else if (ELEMENT_OBJECTIVE.equals(nodeName))
            {
                // The first construction checks the objective's required attributes and status
                // before the parent is checked.
                item = new SampleObjective((Element)node, null);	// Sanity check
                
                if (!(parent instanceof SampleObjectiveGroup)) {
                    throwInvalidParent(nodeName, item.getName(), ELEMENT_OBJECTIVE_GROUP);
                }
                
                // Built again with the group's planId, which takes part in the key for the
                // objective's comment.
                item = new SampleObjective((Element)node, ((SampleObjectiveGroup)parent).planId);
                ((SampleObjectiveGroup)parent).objectives.add((SampleObjective)item);
            }
            else if (ELEMENT_OBJECTIVE_GROUP.equals(nodeName))
            {
                // An objective group must be under a plan; it takes that plan's id as planId,
                // which its objectives later receive, and is added to the plan's objectiveGroups.
                item = new SampleObjectiveGroup((Element)node);
                
                if (!(parent instanceof SamplePlan)) {
                    throwInvalidParent(nodeName, item.getName(), ELEMENT_TEST_PLAN);
                }
                
                ((SampleObjectiveGroup)item).planId = ((SamplePlan)parent).getId();
                ((SamplePlan)parent).objectiveGroups.add((SampleObjectiveGroup)item);
            }
            else if (ELEMENT_CATEGORY.equals(nodeName))
            {
                item = new SampleCategory((Element)node);
                
                // Categories may only sit under a test plan, case or suite; the error lists those
                // three element names joined by commas.
                if (!(parent instanceof SamplePlanningItem)) {
                    String expected = StringUtils.join(new String[] {ELEMENT_TEST_PLAN, ELEMENT_TEST_CASE, ELEMENT_TEST_SUITE}, ",");
					throwInvalidParent(nodeName, item.getName(), expected);
                }
                ((SamplePlanningItem)parent).categories.add((SampleCategory)item);
            }
            else if (ELEMENT_RISK.equals(nodeName))
            {
                // The risk is stored on the enclosing planning item, but item stays null, so no
                // separate item is returned for it.
                if (parent instanceof SamplePlanningItem) {
                    ((SamplePlanningItem)parent).risk = new SampleItem((Element)node);
                }
            }
            else if (ELEMENT_KEYWORD.equals(nodeName))
            {
                // Keywords count only inside a test script; the script is recorded on the keyword,
                // and elsewhere the element is ignored.
                if (parent instanceof SampleScript) {
                    item = new SampleKeyword((Element)node);
                    
                    ((SampleKeyword)item).setScript((SampleScript)parent);
                }
            }
            else if (ELEMENT_ATTACHMENT.equals(nodeName))
            {
                // Under a script step, attachment refers to an attachment already defined by
                // identifier and is added to the step; anywhere else it defines a new
                // SampleAttachment.
                if (parent instanceof SampleScriptStep) {
                    String id = ((Element)node).getAttribute("identifier");
                    item = getItem(id);
                    if (null == item) {
                        throwBadReference("step", ((SampleItem)parent).getId(), 
                                "attachment", id);
                    }
                    ((SampleScriptStep)parent).addAttachment((SampleAttachment)item);
                }
                else
                {
                    item = new SampleAttachment((Element)node);
                }
            }
        }

        return item;
    }
    
    /**
     * Base for plans, cases, suites and scripts, holding the fields they share: state, priority,
     * categories, sections and risk.
     */
    public static class SamplePlanningItem<T> extends SampleItem<T>
    {
        public SimpleExtensionType state;
        public String priority;
        public List<SampleCategory> categories = new ArrayList();
        public List<SampleSection> sections = new ArrayList();
        public SampleItem<IRisk> risk;
        
        public SamplePlanningItem(Element element) {
            super(element);
            
            // An optional state name is resolved through the registry, and a name the registry
            // does not know is reported as an invalid attribute of this element.
            String attr = getOptional(element, "state");
            if (attr != null) {
                state = STATE_REGISTRY.getTypeByName(attr);
                
                if (state == null) {
                    throwInvalidAttribute(attr, "state", element.getNodeName(), 
                            getId());
                }
            }
            
            String priorityName = getOptional(element, "priority");
            // Maps the priority name without regard to case: "low" gives literal.priority.110,
            // "Medium" gives literal.priority.120 and "HIGH" gives literal.priority.130. Any other
            // given value falls back to literal.priority.101, and with no attribute at all
            // priority stays null.
            if (priorityName != null) {
                priority = null;
                
                if (priorityName.equalsIgnoreCase("Low")) { 
                    priority = "literal.priority.110";
                }
                else if (priorityName.equalsIgnoreCase("Medium")) { 
                    priority = "literal.priority.120";
                }
                else if (priorityName.equalsIgnoreCase("High")) { 
                    priority = "literal.priority.130";
                }
                else { 
                    priority = "literal.priority.101";
                }

            }
        }
        
        public String getScope()
        {
            return null;
        }
    }
    
    /**
     * Besides its own attributes, a plan collects the child plans, case and suite references,
     * objective groups and the platform group that processNode attaches while parsing nested
     * elements.
     */
    public static class SamplePlan extends SamplePlanningItem<IVersionedTestPlan>
    {
        public List<SamplePlan> childPlans = new ArrayList();
        public List<SampleCase> testCases = new ArrayList();
        public List<SampleSuite> testSuites = new ArrayList();
        public List<SampleObjectiveGroup> objectiveGroups = new ArrayList();
        public SamplePlatformGroup platformGroup;
        
        public SamplePlan(Element element) {
            super(element);
        }
        
        public String getScope()
        {
          return PlanningPackage.eINSTANCE.getTestPlan().getName();
        }
    }
    
    /**
     * Reads only the required groupId; planId is set by processNode from the enclosing plan.
     */
    public static class SampleObjectiveGroup extends SampleItem
    {
        public String groupId;
        public String planId;
        public List<SampleObjective> objectives = new ArrayList();
        
        public SampleObjectiveGroup(Element element) {
            groupId = getRequired(element, ATTRIBUTE_GROUP);
        }
        
    }
    
    /**
     * Holds one objective reading for a plan: objective id, integer actual value, optional comment
     * and resolved status.
     */
    public static class SampleObjective extends SampleItem<IObjectiveStatus>
    {
        public String objectiveId;
        public String planId;
        public Integer actual;
        public String comment;
        public IObjectiveEvaluator.ObjectiveState status;

        public SampleObjective(Element element, String planId) throws SampleException
        {
            objectiveId = getRequired(element, ATTRIBUTE_OBJECTIVE_ID);
            // The actual value must parse as an integer; Integer.valueOf throws
            // NumberFormatException for text such as "high".
            actual = Integer.valueOf(getRequired(element, ATTRIBUTE_ACTUAL));
            // The last argument joins planId and objectiveId; plan "p1" and objective "o2" give
            // "p1.o2". With a null planId, as in the first construction in processNode, it starts
            // with "null.".
            comment = getOptional(element, "comment", null, planId + "." + objectiveId);
            
            String s = getRequired(element, "status");
            // A status already starting with the qualifier is used as is; a bare value v becomes
            // the qualifier, a dot, then v.
            String stId = s.startsWith(OBJ_STATUS_QUALIFIER) ? s : NLS.bind("{0}.{1}", OBJ_STATUS_QUALIFIER, s);
            status = IObjectiveEvaluator.ObjectiveState.fromId(stId);
            
            // A status that fromId cannot match stops parsing with a SampleException naming the
            // raw value and the objective id.
            if (status == null) {
                throw new SampleException(Messages.getClientString("PlanningSample.InvalidStatus", s, objectiveId));
            }
        }

    }
    
    public static class SamplePlatformGroup extends SampleItem
    {
        public String groupId;
        public List<SamplePlatform> platforms = new ArrayList();
        
        public SamplePlatformGroup(Element element) {
            // Only groupId is read; the group's platforms are added by processNode as nested
            // platform elements are met.
            groupId = getRequired(element, "groupId");
        }
    }
    
    public static class SamplePlatform extends SampleItem
    {
        public String type, attributes;
        
        public SamplePlatform(Element element) throws SampleException
        {
            // Both the platform type and its values string are required attributes.
            type = getRequired(element, ATTRIBUTE_TYPE);
            attributes = getRequired(element, ATTRIBUTE_VALUES);            
        }
    }
    
    public static class SampleCase extends SamplePlanningItem<IVersionedTestCase>
    {
        public List<SampleScript> testScripts = new ArrayList();
        /**
         * Weight is 100 unless a weight attribute is given, and that attribute must be an integer
         * or parseInt throws.
         */
        public int weight = 100;
        
        public SampleCase(Element element) {
            super(element);
            
            String sWeight = getOptional(element, ATTRIBUTE_WEIGHT);
            if (sWeight != null) {
                weight = Integer.parseInt(sWeight);
            }
        }
        
        public String getScope()
        {
          return PlanningPackage.eINSTANCE.getTestCase().getName();
        }
    }
    
    public static class SampleSuite extends SamplePlanningItem<IVersionedTestSuite>
    {
        public List<SampleSuiteStep> steps = new ArrayList();
        
        public SampleSuite(Element element) {
            super(element);
        }
        
        public String getScope()
        {
          return PlanningPackage.eINSTANCE.getTestSuite().getName();
        }
    }
    
    public static class SampleSuiteStep extends SampleItem
    {
        public SampleCase testcase;
        public SampleScript testscript;
        public String testcaseId, testscriptId, configId;
        
        /**
         * Keeps only the raw config, script and testcase ids; processNode resolves the last two
         * into objects, and the template argument goes unused here.
         */
        public SampleSuiteStep(Element element, PlanningTemplate template) {
            super(element);

            configId = getOptional(element, ATTRIBUTE_CONFIG);
            testscriptId = getOptional(element, ATTRIBUTE_SCRIPT);
            testcaseId = getOptional(element, ATTRIBUTE_TESTCASE);
        }
    }
    
    public static class SampleScript extends SamplePlanningItem<IVersionedExecutionScript>
    {
        /**
         * Set by processNode when any of the script's steps is a keyword step.
         */
        public boolean defer = false;
        public List<SampleScriptStep> steps = new ArrayList();
        
        public SampleScript(Element element) {
            super(element);
        }
    }
    
    public static class SampleScriptStep extends SampleItem
    {
        String keywordId = null;
        List<SampleAttachment> attachments = new ArrayList();

        
        public SampleScriptStep(Element element, PlanningTemplate template) {
            super(element);
            // The default "" means a step with no type attribute is not a keyword step; a keyword
            // step must carry the keyword's identifier.
            if ("keyword".equals(getOptional(element, ATTRIBUTE_TYPE, ""))) {
                keywordId = getRequired(element, "identifier");
            }
            // Name and description are both wrapped as rich text after the base constructor has
            // set them.
            name = wrapRichText(name);
            description = wrapRichText(description);
        }
        
        public String getKeywordId() {
            return keywordId;
        }
        
        public void addAttachment(SampleAttachment sAttachment) {
            attachments.add(sAttachment);
        }
        
        public List<SampleAttachment> getAttachments() {
            return attachments;
        }
    }
    
    public static class SampleSection extends SampleItem
    {
        private String sectionId;
        private String content;
        private String parentIdentifier;
        
        public SampleSection(Element element, String parentId) {
            super(element);
            sectionId = element.getAttribute(ATTRIBUTE_SECTION_ID);
            // getAttribute gives an empty string for an absent attribute, so the blank check
            // catches both a missing and a whitespace-only sectionId.
            if (null == sectionId || sectionId.trim().length() == 0) {
                throwMissingAttribute(element.getNodeName(), ATTRIBUTE_SECTION_ID);
            }
            
            // The element's text is translated using the parent id and then wrapped as rich text.
            content = wrapRichText(translate(element.getTextContent(), parentId));
        }
        
        public String getSectionId() {
            return sectionId;
        }

        public String getContent() {
            return content;
        }

    }

    
    public static class SampleCategory extends SampleItem<ICategory>
    {
        public String value;
        public SampleCategory(Element element) {
            // A category reads only its required identifier into id.
            id = getRequired(element, "identifier");
        }
    }
    
    public static class SampleKeyword extends SampleItem<IKeyword>
    {
        /**
         * The owning script is set afterwards by processNode through setScript; the type is
         * required and tags are optional.
         */
        private SampleScript script;
        private String type;
        private String tags;
        
        public SampleKeyword(Element element) {
            super(element);
            type = getRequired(element, ATTRIBUTE_TYPE);
            tags = getOptional(element, "tags");
        }

        public SampleScript getScript() {
            return script;
        }

        public void setScript(SampleScript script) {
            this.script = script;
        }

        public String getType() {
            return type;
        }

        public String getTags() {
            return tags;
        }

    }
    
    public static class SampleAttachment extends SampleItem<IAttachment>
    {
        private String type;
        private int size;
        
        public SampleAttachment(Element element) {
            super(element);
            // Type and size are both required, and size must parse as an int.
            type = getRequired(element, ATTRIBUTE_TYPE);
            String sSize = getRequired(element, ATTRIBUTE_SIZE);
            size = Integer.parseInt(sSize);
        }

        
        public String getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

    }
}
