/*
 * Wraps one test plan for read access and exposes its fields as strings and its test cases,
 * categories and objectives as DOM nodes. The constructor loads both the plain test plan and a
 * versioned test plan record, and the getters read only these two cached items plus whatever they
 * fetch on demand through the repository, risk, OSLC and planning services. Which properties are
 * loaded depends on the extended flag, so the list-building getters work only for proxies built
 * with extended set. Most getters catch failures, log a warning and return null or NULL_NODE
 * instead of throwing.
 */
package com.ibm.rqm.oslc.xslt.extension.proxy;

import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Service;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestplanProxy extends AbstractProxy {

	private final ITestPlan testplan;
	private final IVersionedTestPlan vTestplan;
	private final IRiskService riskService;
	private final IOslcV1Service oslcService_v1;
	private final ITestPlanService testPlanService;
	
	/**
	 * Property names passed to the repository fetch; an item only carries the properties listed
	 * for it.
	 */
	private final static String[] properties;
	private final static String[] extendedProperties;
	private final static String[] vProperties;
	private final static String[] vExtendedProperties;

	static {
		properties = new String[] {
				"id",
				"projectArea",
				"state",
				"teamArea",
				"owner" };
		// The concatenation gives seven names, the five base ones plus collections and objectives,
		// which getCategories and getObjectives read.
		extendedProperties = (String[]) ArrayUtils.addAll(properties, new String[] {
				"collections",
				"objectives" });
		vProperties = new String[] {
				"testPlan",
				"risk",
				"riskStateId" };
		// Adds testCases to the three versioned properties, giving four; getTestcases depends on
		// it.
		vExtendedProperties = (String[]) ArrayUtils.addAll(vProperties, new String[] {
				"testCases" });
	}
	
	private static final Log logger = LogFactory.getLog(TestplanProxy.class);
	
	/**
	 * Group identifiers matched against IObjectiveStatus.getGroup() to sort objectives into the
	 * three output lists.
	 */
	private static final String QUALITY_OBJECTIVE = "com.ibm.rqm.process.web.qualityGoalSection";
	private static final String ENTRY_CRITERIA = "com.ibm.rqm.process.web.entryCriteria";
	private static final String EXIT_CRITERIA = "com.ibm.rqm.process.web.exitCriteria";
	
	/**
	 * The arguments are typed Object and cast here, so each must be of the matching service type
	 * and extended must be a Boolean, or the cast fails.
	 */
	public TestplanProxy(Object uri,
			Object repoService,
			Object riskService,
			Object oslcService_v1,
			Object testPlanService,
			Object extended)
					throws TeamRepositoryException,
					ParserConfigurationException {
		super(uri, repoService);
		this.riskService = (IRiskService)riskService;
		this.oslcService_v1 = (IOslcV1Service)oslcService_v1;
		this.testPlanService = (ITestPlanService)testPlanService;
		// If the URI names a versioned test plan, that record is fetched first and its test plan
		// handle resolved. Otherwise the test plan is fetched and its current versioned state
		// looked up through the planning service.
		if (IVersionedTestPlan.ITEM_TYPE.equals(this.uri.getItemType())) {
			this.vTestplan = ((Boolean)extended).booleanValue() ? (IVersionedTestPlan)fetchItem(this.uri, vExtendedProperties) : (IVersionedTestPlan)fetchItem(this.uri, vProperties);
			this.testplan = ((Boolean)extended).booleanValue() ? (ITestPlan)this.repoService.fetchItem(this.vTestplan.getTestPlan(), extendedProperties) : (ITestPlan)this.repoService.fetchItem(this.vTestplan.getTestPlan(), properties);
		} else {
			this.testplan = ((Boolean)extended).booleanValue() ? (ITestPlan)fetchItem(this.uri, extendedProperties) : (ITestPlan)fetchItem(this.uri, properties);
			this.vTestplan = this.testPlanService.findVersionedTestPlanCurrentState(this.testplan, false);
		}
	}
	
	public int getId() {
		return testplan.getId();
	}
	
	/**
	 * Returns null when the plan has no owner; otherwise fetches only the contributor's name
	 * property.
	 */
	public String getOwner() throws TeamRepositoryException {
		IContributorHandle owner = testplan.getOwner();
		if (owner == null) {
			return null;
		}
		IContributor contributor = (IContributor)repoService.fetchItem(owner, new String[] { IContributor.NAME_PROPERTY });
		return contributor.getName();
	}
	
	public String getProjectAreaName() {
		return super.getProjectAreaName(testplan.getProjectArea());
	}
	
	public String getTeamAreaName() {
		// The team area is optional, so a missing one yields null instead of a lookup.
		return testplan.getTeamArea() != null ? super.getTeamAreaName(testplan.getTeamArea()) : null;
	}
	
	public String getState() {
		return super.getStateName(testplan.getState());
	}
	
	public IRisk getRisk() {
		try {
			// Without a versioned plan or a linked risk there is nothing to resolve.
			IRiskHandle riskHandle = vTestplan != null ? vTestplan.getRisk() : null;
			if (riskHandle == null) {
				return null;
			}
			// Rebuilds the handle with the versioned plan's risk state id, so the risk is read at
			// that recorded state rather than the current one.
			riskHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(riskHandle.getItemId(), vTestplan.getRiskStateId());
			IRisk risk = riskService.getRisk(riskHandle);
			return risk;
		} catch (Exception e) {
			logger.warn(new StringBuilder().append("an error occurred while trying to get the risk for the item with uri=\"").append(uri).append("\"").toString(), e);
		}
		return null;
	}
	
	/**
	 * Takes the risk as Object and casts it to IRisk; returns the numeric risk level as text, or
	 * null when either the risk or its community risk is absent.
	 */
	public String getCommunityRisk(Object risk) {
		if (risk == null || ((IRisk)risk).getCommunityRisk() == null) {
			return null;
		}
		return String.valueOf(((IRisk)risk).getCommunityRisk().getRiskLevel());
	}
	
	public String getCalculatedRisk(Object risk) {
		if (risk == null) {
			return null;
		}
		return String.valueOf(((IRisk)risk).getCalculatedRisk().getRiskLevel());
	}

	/**
	 * Returns an empty testcases element when the plan has no test cases. Otherwise it returns one
	 * testcase child with id, name and url per resolved test case, or null if the whole build
	 * fails. A null versioned plan also ends in that outer catch.
	 */
	public Node getTestcases() {
		try {
			final Document document = super.getDocumentBuilder().newDocument();
			final Element ext_testcases = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcases");
			
			if (vTestplan.getTestCases().size() < 1) {
				return ext_testcases;
			}
			
			// Two fetches: the versioned test cases with their testCase property, then the
			// referenced test cases with id and name.
			final IItem[] testcases = getTestcases(getVersionedTestcases("testCase"), "id", "name");
			for (IItem item : testcases) {
				try {
					ITestCase testcase = (ITestCase)item;
					final Element ext_testcase = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcase");
					
					final Element ext_id = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
					ext_id.setTextContent(String.valueOf(testcase.getId()));
					ext_testcase.appendChild(ext_id);
					
					final Element ext_name = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
					ext_name.setTextContent(testcase.getName());
					ext_testcase.appendChild(ext_name);
					
					final Element ext_url = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "url");
					// The link is built in the test plan's project area, not the test case's.
					final IOslcServiceUri uri = oslcService_v1.createResourceUri(testplan.getProjectArea(), ITestCase.ITEM_TYPE, testcase.getItemId());
					ext_url.setTextContent(uri.toString());
					ext_testcase.appendChild(ext_url);
					
					ext_testcases.appendChild(ext_testcase);
				} catch (Exception e) {
					logger.warn("an error occurred while trying to create this ext:testcase node, it will be skipped.", e);
				}
			}
			
			return ext_testcases;
		} catch (Exception e) {
			logger.warn(new StringBuilder().append("an error occurred while trying to collect testcases for the testplan with uri=\"").append(this.uri).append("\"").toString(), e);
		}
		return null;
	}
	
	private IItem[] getVersionedTestcases(String... properties) throws TeamRepositoryException {
		final List<IVersionedTestCaseHandle> handleList = vTestplan.getTestCases();
		final IVersionedTestCaseHandle[] handles = handleList.toArray(new IVersionedTestCaseHandle[handleList.size()]);
		// The handles come from the testCases property, which is loaded only with the extended
		// property set.
		return repoService.fetchItems(handles, properties);
	}

	/**
	 * Expects every input item to be an IVersionedTestCase. The handle array matches the input
	 * length, so an input of three items yields three handles in the same order.
	 */
	private IItem[] getTestcases(IItem[] vTestcases, String... properties) throws TeamRepositoryException {
		final ITestCaseHandle[] handles = new ITestCaseHandle[vTestcases.length];
		for (int i=0; i<vTestcases.length; ++i) {
			handles[i] = ((IVersionedTestCase)vTestcases[i]).getTestCase();
		}
		return repoService.fetchItems(handles, properties);
	}
	
	public Node getCategories() {
		// Collections are only fetched with the extended property set.
		final List<ICategoryHandle> handleList = testplan.getCollections();
		final ICategoryHandle[] handles = handleList.toArray(new ICategoryHandle[handleList.size()]);
		return super.getCategories(handles);
	}
	
	/**
	 * Returns NULL_NODE when the plan has no objectives or the build fails. Otherwise it returns
	 * an objectives element holding the quality, entry and exit groups, each listing objectives
	 * with name, target and actual value.
	 */
	public Node getObjectives() {
		try {
			final Document document = super.getDocumentBuilder().newDocument();
			final List<IObjectiveStatus> objectiveStatusList = testplan.getObjectives();
			if (objectiveStatusList.isEmpty()) {
				return NULL_NODE;
			}
			final Element ext_objectives = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "objectives");
			final Element ext_qualityObjectives = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "qualityObjectives");
			final Element ext_entryObjectives = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "entryObjectives");
			final Element ext_exitObjectives = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "exitObjectives");
			
			for (IObjectiveStatus objectiveStatus : objectiveStatusList) {
				try {
					final Element ext_objective = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "objective");
					final IObjective objective = (IObjective)repoService.fetchItem(objectiveStatus.getObjective(), new String[] { "name", "targetValue" });
					// Objectives that cannot be loaded or are archived are left out of every
					// group.
					if (objective == null || objective.isArchived()) {
						continue;
					}
					final Element ext_name = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
					ext_name.setTextContent(objective.getName());
					ext_objective.appendChild(ext_name);
					
					final Element ext_target = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "target");
					ext_target.setTextContent(String.valueOf(objective.getTargetValue()));
					ext_objective.appendChild(ext_target);
					
					final Element ext_actual = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "actual");
					ext_actual.setTextContent(String.valueOf(objectiveStatus.getActualValue()));
					ext_objective.appendChild(ext_actual);
					
					// An objective with an unrecognised group is dropped either way. With debug
					// logging on, the thrown exception is caught below and logged as a warning.
					final String group = objectiveStatus.getGroup();
					if (QUALITY_OBJECTIVE.equals(group)) {
						ext_qualityObjectives.appendChild(ext_objective);
					} else if (ENTRY_CRITERIA.equals(group)) {
						ext_entryObjectives.appendChild(ext_objective);
					} else if (EXIT_CRITERIA.equals(group)) {
						ext_exitObjectives.appendChild(ext_objective);
					} else if (logger.isDebugEnabled()) {
						// unknown groups are only reported when debug logging is enabled
						throw new TeamRepositoryException(new StringBuilder().append("the given objective group (").append(group).append(") is not recognized").toString());
					}
				} catch (Exception e) {
					logger.warn("an error occurred while trying to create this ext:testcase node, it will be skipped.", e);
				}
			}
			
			// All three group elements are appended in this fixed order even when empty, so the
			// output shape stays stable.
			ext_objectives.appendChild(ext_qualityObjectives);
			ext_objectives.appendChild(ext_entryObjectives);
			ext_objectives.appendChild(ext_exitObjectives);
			
			return ext_objectives;
		} catch (Exception e) {
			logger.warn(new StringBuilder().append("an error occurred while trying to collect objectives for the testplan with uri=\"").append(uri).append("\"").toString(), e);
		}
		// Unlike getTestcases, a failure here yields NULL_NODE rather than null.
		return NULL_NODE;
	}
}
