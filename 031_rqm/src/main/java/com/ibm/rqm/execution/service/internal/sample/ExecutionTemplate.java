/*
 * Turns the execution elements of a sample XML template into sample items: execution records,
 * results, step results and configurations. This extends the planning template. processNode gives
 * the superclass the first chance at each node and handles the node itself only when the
 * superclass returns null. An execution record's plan, case and config ids are resolved through
 * getItem while the record is being processed, so an id that getItem cannot resolve at that moment
 * fails at once. Results and step results are tied to the parent object passed in alongside the
 * node. validate then requires at least one execution record in addition to the planning checks.
 */
package com.ibm.rqm.execution.service.internal.sample;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.planning.service.internal.sample.PlanningTemplate;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ExecutionTemplate extends PlanningTemplate {

	private static final String ELEMENT_EXEC_RECORD = "executionRecord"; //$NON-NLS-1$
	private static final String ELEMENT_RESULT = "result"; //$NON-NLS-1$
	private static final String ELEMENT_RESULT_STEP = "stepResult"; //$NON-NLS-1$
	private static final String ELEMENT_CONFIG = "config"; //$NON-NLS-1$
	
	private static final String ELEMENT_SCHEDULE = "schedule"; //$NON-NLS-1$
	
	private static final String STATE_QUALIFIER = "com.ibm.rqm.execution.common.state"; //$NON-NLS-1$
	private static final String ATTRIBUTE_VERDICT = "verdict"; //$NON-NLS-1$
	private static final String ATTRIBUTE_KEYWORD_START = "keywordStart"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_CONFIG = "configId"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_SCRIPT_ID = "scriptId"; //$NON-NLS-1$
	
	protected static final String ATTRIBUTE_HOSTNAME = "hostName"; //$NON-NLS-1$
	
	protected static final String ATTRIBUTE_OS = "os"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_BROWSER = "browser"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_DATABASE = "db"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_APPSERV = "appsrv"; //$NON-NLS-1$
	
	protected static final String DEFAULT_HOSTNAME = "Local Computer";
	
	public ExecutionTemplate() throws SampleException {}
	
	/**
	 * Runs the planning checks first, then fails through throwInvalidTemplate naming
	 * executionRecord when no SampleTestExecutionRecord item was collected.
	 */
	protected void validate() throws SampleException {
		super.validate();
		
		List<SampleTestExecutionRecord> ters =
            getItems(SampleTestExecutionRecord.class);
	    
		if (ters.isEmpty()) {
		    throwInvalidTemplate(ELEMENT_EXEC_RECORD);
		}
	}

	protected SampleItem processNode(Node node, Object parent) 
	throws TeamRepositoryException {
		SampleItem item = super.processNode(node, parent);
		
		// A non-null item means the planning template already recognised this node, so execution
		// handling is skipped and that item is returned unchanged.
		if (item != null) {
            return item;
        }
		
		if ( Node.ELEMENT_NODE == node.getNodeType()) {
			String nodeName = node.getNodeName();
			
			if (ELEMENT_EXEC_RECORD.equals(nodeName) ) {
				SampleTestExecutionRecord sTER = new SampleTestExecutionRecord((Element)node);
				
				// The test plan is optional, so it is looked up only when the attribute was given;
				// a plan id that is given but does not resolve is still an error.
				if(sTER.testPlanId != null) {
					sTER.targetTestPlan =
                        (SamplePlan) getItem(sTER.testPlanId);
					
					if(sTER.targetTestPlan == null) {
					    throwBadReference(ELEMENT_EXEC_RECORD, sTER.getId(), "testPlan", sTER.testPlanId); //$NON-NLS-1$
					}
				}
				
				// testCase and configId are read with getRequired in the record constructor, so
				// these lookups always receive an id; an id that matches no item fails through
				// throwBadReference.
				sTER.targetTestCase = (SampleCase) getItem(sTER.testCaseId);
				
				if(sTER.targetTestCase == null) {
				    throwBadReference(ELEMENT_EXEC_RECORD, sTER.getId(), "testCase", sTER.testCaseId); //$NON-NLS-1$
				}
				
				sTER.config = (SampleConfig) getItem(sTER.configId);
				
				if(sTER.config == null) {
				    throwBadReference(ELEMENT_EXEC_RECORD, sTER.getId(), "config", sTER.configId); //$NON-NLS-1$
				}
				
				item = sTER;
				
			} else if (ELEMENT_RESULT.equals(nodeName) ) {
				item = new SampleResult((Element)node);
				
				// A result is accepted only when its parent is an execution record, and it keeps
				// that record as targetRecord.
				if(!(parent instanceof SampleTestExecutionRecord)) {
				    throwInvalidParent(ELEMENT_RESULT, item.getId(), ELEMENT_EXEC_RECORD);
				}
				
				((SampleResult)item).targetRecord = (SampleTestExecutionRecord) parent;
				
			} else if (ELEMENT_RESULT_STEP.equals(nodeName) ) {
				// A step result must have a SampleResult parent and is appended to that result's
				// steps list, so the steps follow the order in which processNode sees them.
				item = new SampleResultStep((Element)node);
				
				if(!(parent instanceof SampleResult)) {
				    throwInvalidParent(ELEMENT_RESULT_STEP, item.getName(), ELEMENT_RESULT);
				}
				
				((SampleResult)parent).steps.add((SampleResultStep)item);
				
			} else if (ELEMENT_CONFIG.equals(nodeName) ) {
				// Configurations reference nothing themselves; their ids are what an execution
				// record's configId is resolved against.
				item = new SampleConfig((Element)node);
				
			}
		}
		
		return item;
	}

	
	/**
	 * Holds the raw ids read from the element's attributes, plus resolved targets that stay null
	 * until processNode fills them in.
	 */
	public static class SampleTestExecutionRecord extends SampleItem<ITestcaseExecutionRecord> {
		public SampleCase targetTestCase;
		public SamplePlan targetTestPlan;
		
		public SampleConfig config;
		
		public String configId;
		public String scriptId;
		public String testCaseId;
		public String testPlanId;
		public String scheduleId;
		
		public SampleTestExecutionRecord(Element element) {
			super(element);
						
			// ownerId is set by the SampleItem constructor; for execution records an owner is
			// mandatory, while plan and schedule are optional.
			if (ownerId == null) {
			    throwMissingAttribute(element.getNodeName(), "owner"); //$NON-NLS-1$
			}
			
			configId = getRequired(element, ExecutionTemplate.ATTRIBUTE_CONFIG);
			scriptId = getRequired(element, ExecutionTemplate.ATTRIBUTE_SCRIPT_ID);
			testCaseId = getRequired(element, "testCase"); //$NON-NLS-1$
			testPlanId = getOptional(element, "testPlan"); //$NON-NLS-1$
			scheduleId = getOptional(element, ELEMENT_SCHEDULE);
		}
	}
	
	public static class SampleResult extends SampleItem<IExecutionResult> {
		public SampleTestExecutionRecord targetRecord;
		public List<SampleResultStep> steps = new ArrayList<SampleResultStep>();
		
		public String hostName;
		
		public SampleResult(Element element) {
			super(element);
			
			// When the element has no hostName attribute, the result's host name defaults to
			// "Local Computer".
			hostName = this.getOptional(element, ATTRIBUTE_HOSTNAME, DEFAULT_HOSTNAME);
		}
	}
	
	public static class SampleResultStep extends SampleItem<IExecutionElementResult> {
		public String verdict;
		

        public String actual;
		
		public boolean isKeywordStart = false;
		
		public SampleResultStep(Element element) {
			super(element);
			
			String v = this.getRequired(element, ATTRIBUTE_VERDICT);
			// Verdicts are stored fully qualified: a bare value such as "passed" becomes
			// "com.ibm.rqm.execution.common.state.passed", while a value that already starts with
			// the qualifier is kept as given.
			this.verdict = v.startsWith(STATE_QUALIFIER) ? v : NLS.bind("{0}.{1}", STATE_QUALIFIER, v); //$NON-NLS-1$
			this.actual = wrapRichText(element.getAttribute("actual")); //$NON-NLS-1$
			
			String keywordStart = getOptional(element, ATTRIBUTE_KEYWORD_START);
			// Only the exact lowercase string "true" marks a keyword start; "TRUE", "yes" or a
			// missing attribute all leave the flag false.
			if(keywordStart != null && keywordStart.equals("true")) {
				isKeywordStart = true;
			}
		}
	}
	
	/**
	 * Copies every attribute of its element into a property map and then requires os, db, browser
	 * and appsrv to be present, failing on the first one that is missing.
	 */
	public static class SampleConfig extends SampleItem<AssetConfiguration> {

		private HashMap<String, String> properties = new HashMap<String, String>();
		
		public SampleConfig(Element element) {
			super(element);
			
			this.setProperties(element);
			
			if (!hasProperty(ATTRIBUTE_OS)) {
			    throwMissingAttribute(element.getNodeName(), ATTRIBUTE_OS);
			}
			
			if( !this.hasProperty(ATTRIBUTE_DATABASE) ) {
			    throwMissingAttribute(element.getNodeName(), ATTRIBUTE_DATABASE);
			}
			
			if( !this.hasProperty(ATTRIBUTE_BROWSER) ) {
			    throwMissingAttribute(element.getNodeName(), ATTRIBUTE_BROWSER); 
			}
			
			if( !this.hasProperty(ATTRIBUTE_APPSERV) ) {
			    throwMissingAttribute(element.getNodeName(), ATTRIBUTE_APPSERV); 
			}
		}
		
		private void setProperties(Element element) {
			NamedNodeMap atts = element.getAttributes();
			int i;
			String name;
			String value;
			
			for(i = 0; i < atts.getLength(); i++) {
			    name = atts.item(i).getNodeName();
			    value = element.getAttribute(name);
			    
			    if (name != null && value != null) {
			        // Names and values are trimmed before storing, so a value of " Windows " is
			        // stored as "Windows".
			        this.properties.put(name.trim(), value.trim());
			    }
			}
		}
		
		public String getProperty(String key) {
		    return this.properties.get(key);
		}
		
		public boolean hasProperty(String key) {
		    // Any stored key counts as present, including one whose trimmed value is empty.
		    if( this.properties.get(key) != null ) {
                return true;
            }
		    
		    return false;
		}
		
	}
}
