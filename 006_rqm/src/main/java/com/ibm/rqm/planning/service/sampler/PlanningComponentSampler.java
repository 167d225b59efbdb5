/*
 * Builds a sample planning data set in the repository from an XML description packaged in the
 * planning service bundle. generateSampleData runs initialize, processSamplerXML and
 * createSampleData in that order. The parse fills the definitions, categoryTypes and categories
 * lists, and the creation step only reads them. Test plans and test cases are posted through REST
 * services while impersonating a random contributor. Manual scripts and their steps are built as
 * new items and saved through the manual script service, then attached to their case, and each
 * case is attached to its plan. Counters on the instance give the logged totals and the script
 * ids.
 */
package com.ibm.rqm.planning.service.sampler;

import com.ibm.rqm.common.xml.XMLParsers;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.StringUtils;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IImpersonationService;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;

import javax.xml.parsers.DocumentBuilder;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The lists and counters live on the instance and are never cleared in this class, so a second
 * generateSampleData call on the same instance appends a second parse to the first and creates
 * plans for both.
 */
public class PlanningComponentSampler extends AbstractQMComponentSampler implements IComponentSampler {

	// package qualified bundle id for OSGi lookups
	private final static String BUNDLE_ID = "com.ibm.rqm.planning.service";

	// context relative path to xml file that describes test data
	private final static String SAMPLE_FILE = "sampler-data-planning.xml";

	// element definitions
	private final static String ELEMENT_TEST_PLAN = "testPlan";
	private final static String ELEMENT_CATEGORY = "category";
	private final static String ELEMENT_CATEGORY_TYPE = "categoryType";

	// attribute definitions
	private final static String ATTRIBUTE_NAME = "name";
	private final static String ATTRIBUTE_ID = "id";
	private final static String ATTRIBUTE_SCOPE = "scope";
	private final static String ATTRIBUTE_DESCRIPTOR = "descriptor";
	private final static String ATTRIBUTE_SCALE = "scale";
	private final static String ATTRIBUTE_MAX_POINTS = "maxPoints";
	private final static String ATTRIBUTE_NUM_SCRIPTS = "numScripts";
	private final static String ATTRIBUTE_NUM_STEPS = "numSteps";
	private final static String ATTRIBUTE_NUM_EXECUTIONS = "numExecutions";
	private final static String ATTRIBUTE_EXTERNAL_URI = "externalURI";

	/**
	 * Joined with '.' and either "reporting" or "execution" to form the registry id in
	 * getRandomElementType.
	 */
	private static String EXECUTION_ELEMENT_TYPE_PREFIX = "com.ibm.rqm.execution.common.elementtype";
	private static final String EXECUTION_SCRIPT_TYPE_ID = "com.ibm.rqm.planning.common.scripttype.manual";

	private static final String TEST_PLAN_EDITOR_ID = "com.ibm.rqm.planning.editor.testplan";
	private static final String TEST_CASE_EDITOR_ID = "com.ibm.rqm.planning.editor.testcase";

	// statics for internationalization
	private final static String RES_BUNDLE_NAME = "com.ibm.rqm.planning.service.internal.sampledata";
	private static ResourceBundle RESOURCE_BUNDLE;
	private static ArtifactStateTypeRegistry ARTIFACT_STATES;
	private static SimpleExtensionType DEFAULT_STATE;

	// statics
	static {
		// If loading the bundle or the registry fails, the trace is printed and the fields stay
		// null. getString then throws NullPointerException rather than returning the '!key!' form,
		// and every DEFAULT_STATE.getId() call fails the same way.
		try {
			RESOURCE_BUNDLE = ResourceBundle.getBundle(RES_BUNDLE_NAME);
			ARTIFACT_STATES = ArtifactStateTypeRegistry.getInstance();
			DEFAULT_STATE = ARTIFACT_STATES.getTypeById("com.ibm.rqm.planning.common.new");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// internal state
	private int testPlanId = 0;
	private int testCaseId = 0;
	private int testScriptId = 0;
	/**
	 * Filled by processNode in document order and read by createSampleData, so one plan is created
	 * per testPlan element.
	 */
	private List<TestPlanConfig> definitions = new ArrayList<TestPlanConfig>();
	private List<IVersionedTestPlan> plans = new ArrayList<IVersionedTestPlan>();
	/**
	 * getRandomCategoriesByScope matches on these types, and categories created under each type
	 * are kept in the next list.
	 */
	private List<ICategoryType> categoryTypes = new ArrayList<ICategoryType>();
	private List<ICategory> categories = new ArrayList<ICategory>();

	// defines a set of config params for test plan
	private static class TestPlanConfig {
		public int id;
		public String descriptor;
		public double scale;
		public int maxPoints = 100;
		public int numScripts;
		public int numSteps;
		public int numExecutions;
	}

	// API ...
	@Override
	public void generateSampleData(int scale) throws TeamRepositoryException {
		getLog().warn(">> BEGIN COMPONENT SAMPLER: " + this.getClass().getName());
		// processSamplerXML must run before createSampleData, because createSampleData iterates
		// over the definitions the parse collects.
		initialize();
		processSamplerXML();
		createSampleData();
		getLog().warn("<< END COMPONENT SAMPLER: " + this.getClass().getName());
	}

	/**
	 * A missing key comes back wrapped in exclamation marks, so key "plan.name" yields
	 * "!plan.name!" instead of an exception.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	// parse the xml file
	private void processSamplerXML() throws TeamRepositoryException {
		// Any failure (missing bundle or file, parse error, bad number, failed lookup) is printed
		// and rethrown wrapped in TeamRepositoryException.
		try {
			DocumentBuilder docBuilder = XMLParsers.createDocumentBuilder(false);
			InputStream is =
					FileLocator.openStream(Platform.getBundle(BUNDLE_ID), new Path(SAMPLE_FILE), false);
			Document doc = docBuilder.parse(is);
			// The walk starts at the document root with a null parent, so top-level elements get
			// null as their parent object.
			followNode(doc, null);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new TeamRepositoryException(e);
		}
	}

	// visit the document nodes
	private Object followNode(Node node, Object parent) throws TeamRepositoryException {

		Object item = processNode(node, parent);

		if (node.hasChildNodes()) {
			Node firstChild = node.getFirstChild();
			this.followNode(firstChild, item);
		}

		Node nextNode = node.getNextSibling();
		if (nextNode != null) {
			this.followNode(nextNode, parent);
		}

		return item;

	}

	// transform node to a definition bean
	private Object processNode(Node node, Object parent) throws TeamRepositoryException {

		// Text, comment and whitespace nodes fall through and return null.
		if (Node.ELEMENT_NODE == node.getNodeType()) {

			String nodeName = node.getNodeName();

			if (ELEMENT_TEST_PLAN.equals(nodeName)) {
				TestPlanConfig planDefn = createTestPlanDefinition((Element) node);
				definitions.add(planDefn);
				return planDefn;
			}
			else if (ELEMENT_CATEGORY_TYPE.equals(nodeName)) {
				// get a category type and keep it
				ICategoryType categoryType = getCategoryType((Element) node);
				categoryTypes.add(categoryType);
				return categoryType;
			}
			else if (ELEMENT_CATEGORY.equals(nodeName)) {
				// get or make a category and keep it
				ICategory category = getCategory((Element) node, (ICategoryType) parent);
				categories.add(category);
				return category;
			}

		}

		return null;

	}

	// retrieve the category type specified in the element
	private ICategoryType getCategoryType(Element element) throws TeamRepositoryException {
		// The lookup is by project area, the element's name attribute, and its scope attribute
		// used as the item type name. getRandomCategoriesByScope later compares that scope with an
		// item type's name.
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.processAreaUUID = getProjectArea().getItemId().getUuidValue();
		params.name = element.getAttribute(ATTRIBUTE_NAME);
		params.itemType = element.getAttribute(ATTRIBUTE_SCOPE);
		return getService(ICategoryTypeRestService.class).getCategoryType(params);
	}

	// get or create category specified in element
	private ICategory getCategory(Element element, ICategoryType categoryType)
			throws TeamRepositoryException {
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.processAreaUUID = getProjectArea().getItemId().getUuidValue();
		params.typeItemId = categoryType.getItemId().getUuidValue();
		params.name = element.getAttribute(ATTRIBUTE_NAME);
		ICategory category = getService(ICategoryRestService.class).getCategory(params);
		// A category is created and saved only when the lookup finds none, so repeated runs reuse
		// categories that already exist.
		if (category == null) {
			category = (ICategory) ICategory.ITEM_TYPE.createItem();
			category.setName(element.getAttribute(ATTRIBUTE_NAME));
			category.setCategoryType(categoryType);
			category.setOriginator(getAuthenticatedContributor());
			category.setProjectArea(getProjectArea());
			// DOM getAttribute returns an empty string for a missing attribute, so an element
			// without externalURI sets an empty URI.
			category.setExternalURI(element.getAttribute(ATTRIBUTE_EXTERNAL_URI));
			getItemService().saveItemInTxn(category);
		}
		return category;
	}

	private void createSampleData() throws TeamRepositoryException {

		IManualExecutionScriptService mscriptService =
				getService(IManualExecutionScriptService.class);

		try {

			// create the foundation
			for (TestPlanConfig planDefn : definitions) {

				// Both the versioned wrapper and its inner plan go through getWorkingCopy before
				// use, so the test cases created below are added to copies that can be saved.
				IVersionedTestPlan vPlan = getWorkingCopy(createTestPlanREST(planDefn));
				ITestPlan plan = getWorkingCopy((ITestPlan) vPlan.getTestPlan());

				getLog().debug(
						MessageFormat.format("createSampleData: Created Test Plan: {0}: {1}", plan
								.getId(), plan.getName()));

				// scale is a double compared with an int counter, so the loop runs ceil(scale)
				// times: scale 2.5 gives x = 0, 1, 2 and three cases, and scale 0 gives none.
				for (int x = 0; x < planDefn.scale; x++) {

					// The weight is always a multiple of 5. Integer division sets the bound:
					// maxPoints 100 passes 20, and maxPoints 12 passes 2.
					int weight = getRandom((planDefn.maxPoints / 5), true) * 5;

					// x + 1 makes the names one-based, so the first case is "... Test Case #1".
					IVersionedTestCase vTestCase = getWorkingCopy(createTestCaseREST(plan, weight, (x + 1)));
					ITestCase testCase = getWorkingCopy((ITestCase) vTestCase.getTestCase());

					getLog().debug(
							MessageFormat.format("createSampleData: Created Test Case: {0}: {1}",
									testCase.getId(), testCase.getName()));

					for (int y = 0; y < planDefn.numScripts; y++) {
						IVersionedExecutionScript vScript = getWorkingCopy(createTestScript(testCase, (y + 1)));
						IManualExecutionScript script = getWorkingCopy((IManualExecutionScript) vScript.getExecutionScript());
						List<IExecutionElement2> steps = new ArrayList<IExecutionElement2>();
						for (int z = 0; z < planDefn.numSteps; z++) {
							IExecutionElement2 step = createTestScriptElement(script, z);
							steps.add(step);
						}
						// The vScript returned by save replaces the local one, and that returned
						// instance is what the test case holds.
						vScript = mscriptService.save(vScript, script, steps);
						vTestCase.getVScripts().add(vScript);
					}

					// The case is saved only after all its scripts are attached, and the plan only
					// after all its cases, so each saved parent already lists its saved children.
					saveItemInTxn(vTestCase);
					vPlan.getTestCases().add(vTestCase);
				}

				saveItemInTxn(vPlan);
				this.plans.add(vPlan);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new TeamRepositoryException(e);
		}

		// These are counts of attempts made through this instance. The two create methods
		// increment before posting, so the numbers include earlier runs on the same instance.
		getLog().info("createSampleData: " + testPlanId + " Test Plans Created.");
		getLog().info("createSampleData: " + testCaseId + " Test Cases Created.");
		getLog().info("createSampleData: " + testScriptId + " Test Scripts Created.");

	}

	/**
	 * Every attribute read here is required. A missing one gives parseInt an empty string, and the
	 * NumberFormatException reaches the caller wrapped by processSamplerXML.
	 */
	private TestPlanConfig createTestPlanDefinition(Element element) {

		TestPlanConfig defn = new TestPlanConfig();
		defn.id = Integer.parseInt(element.getAttribute(ATTRIBUTE_ID));
		defn.descriptor = element.getAttribute(ATTRIBUTE_DESCRIPTOR);
		defn.scale = Double.parseDouble(element.getAttribute(ATTRIBUTE_SCALE));
		defn.maxPoints = Integer.parseInt(element.getAttribute(ATTRIBUTE_MAX_POINTS));
		defn.numScripts = Integer.parseInt(element.getAttribute(ATTRIBUTE_NUM_SCRIPTS));
		defn.numSteps = Integer.parseInt(element.getAttribute(ATTRIBUTE_NUM_STEPS));
		defn.numExecutions = Integer.parseInt(element.getAttribute(ATTRIBUTE_NUM_EXECUTIONS));

		return defn;
	}

	private IVersionedTestPlan createTestPlanREST(TestPlanConfig defn) throws TeamRepositoryException {

		ITestPlanRestService.ParamsPostTestPlan parms = new ITestPlanRestService.ParamsPostTestPlan();

		parms.processArea = getProjectArea().getItemId().getUuidValue();

		parms.isNewItem = true;
		parms.newTestPlan = true;
		// Descriptor "Smoke" gives the name "Smoke Test Plan" and the description "Provide full
		// test coverage for Smoke Test Plan".
		parms.name = defn.descriptor + " Test Plan";
		parms.description = "Provide full test coverage for " + parms.name;

		parms.state = DEFAULT_STATE.getId();
		// This is null when the default template has no required sections.
		parms.workItemsJsonString = getDefaultWorkItemsJSONArray(ITestPlan.ITEM_TYPE);
		parms.sectionJsonString = getDefaultSectionsJSON(ITestPlan.ITEM_TYPE).toString();

		// set default for template
		TemplateDTO template = getDefaultTemplate(ITestPlan.ITEM_TYPE);
		if (template != null) {
			parms.templateItemId = template.getItemId();
			parms.templateStateId = template.getStateId();
		}

		// set a category or two
		List<String> categories = getRandomCategoriesByScope(ITestPlan.ITEM_TYPE);
		// The ids come from at most one category per matching category type, sent as one
		// comma-separated string.
		parms.categories = StringUtils.join(categories.toArray(new String[categories.size()]), ",");

		testPlanId++;

		IImpersonationService impersonationService =
				getService(IImpersonationService.class);
		QMImpersonationRunnable impRunnable = null;
		try {
			// The anonymous runnable reads parms from the enclosing method and keeps the posted
			// plan in a field. The plan is read back through getItem after runAs returns, so the
			// post runs as a randomly chosen contributor.
			impRunnable = new QMImpersonationRunnable() {
				private IVersionedTestPlan testPlan = null;

				public void run() throws Exception {
					testPlan = getTestPlanRestService().postTestPlan(parms);
					return;
				}

				public IItem getItem() {
					return testPlan;
				}

			};
			// runAs reports failures as ExecutionException, which is rethrown as
			// TeamRepositoryException.
			impersonationService.runAs(getRandomContributor(), impRunnable);
		}
		catch (ExecutionException ex) {
			throw new TeamRepositoryException(ex);
		}
		// The result is whatever run stored, so it is null if the post returned nothing.
		return (IVersionedTestPlan) impRunnable.getItem();

	}

	private IVersionedTestCase createTestCaseREST(ITestPlan plan, int weight, int index)
			throws TeamRepositoryException {

		ITestCaseRestService.ParamsPostTestCase parms = new ITestCaseRestService.ParamsPostTestCase();

		parms.processArea = getProjectArea().getItemId().getUuidValue();

		parms.isNewItem = true;
		parms.newTestCase = true;
		// Plan "Smoke Test Plan" with index 3 gives "Smoke Test Plan Test Case #3".
		parms.name = plan.getName() + " Test Case #" + index;
		parms.weight = weight;
		parms.description = "Provides full test case for " + parms.name;

		parms.state = DEFAULT_STATE.getId();
		parms.workItemsJsonString = getDefaultWorkItemsJSONArray(ITestCase.ITEM_TYPE);
		parms.sectionJsonString = getDefaultSectionsJSON(ITestCase.ITEM_TYPE).toString();

		// set default for template
		TemplateDTO template = getDefaultTemplate(ITestCase.ITEM_TYPE);
		if (template != null) {
			parms.templateItemId = template.getItemId();
			parms.templateStateId = template.getStateId();
		}

		// set a category or two
		List<String> categories = getRandomCategoriesByScope(ITestCase.ITEM_TYPE);
		parms.categories = StringUtils.join(categories.toArray(new String[categories.size()]), ",");

		testCaseId++;

		IImpersonationService impersonationService =
				getService(IImpersonationService.class);
		QMImpersonationRunnable impRunnable = null;
		try {
			impRunnable = new QMImpersonationRunnable() {
				private IVersionedTestCase testCase = null;

				public void run() throws Exception {
					testCase = getTestCaseRestService().postTestCase(parms);
					return;
				}

				public IItem getItem() {
					return testCase;
				}

			};
			impersonationService.runAs(getRandomContributor(), impRunnable);
		}
		catch (ExecutionException ex) {
			throw new TeamRepositoryException(ex);
		}
		return (IVersionedTestCase) impRunnable.getItem();

	}

	/**
	 * The script is only built here and is saved later by the manual script service in
	 * createSampleData. getNextId increments testScriptId, so ids run 1, 2, 3 across all plans.
	 * Owner and originator come from separate random picks, so they can differ.
	 */
	private IVersionedExecutionScript createTestScript(ITestCase testCase, int index)
			throws TeamRepositoryException {

		IItemType type = IManualExecutionScript.ITEM_TYPE;
		IManualExecutionScript script = (IManualExecutionScript) type.createItem();

		script.setId(getNextId(type));
		script.setName(testCase.getName() + " Script #" + index);
		script.setDescription("Manual Test Script for " + script.getName());
		script.setOwner(getRandomContributor());
		script.setState(DEFAULT_STATE.getId());
		script.setOriginator(getRandomContributor());
		script.setProcessArea((IProjectAreaHandle) getProjectArea().getItemHandle());
		script.setScriptType(EXECUTION_SCRIPT_TYPE_ID);

		IVersionedExecutionScript vScript =
				(IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE.createItem();
		// The versioned wrapper takes its process area from the test case.
		vScript.setProcessArea(testCase.getProcessArea());
		vScript.setExecutionScript(script);

		return vScript;
	}

	/**
	 * stepIndex is zero-based and shown one-based: z = 0 gives summary "Do <type name> #1" and
	 * content "<b>Perform Step No 1</b>".
	 */
	private IExecutionElement2 createTestScriptElement(IManualExecutionScript parent, int stepIndex)
			throws TeamRepositoryException {

		SimpleExtensionType elementType = this.getRandomElementType();

		IItemType type = IExecutionElement2.ITEM_TYPE;
		IExecutionElement2 item = (IExecutionElement2) type.createItem();
		item.setElementType(elementType.getId());
		item.setSummary("Do " + elementType.getName() + " #" + (stepIndex + 1));
		item.setProjectArea((IProjectAreaHandle) getProjectArea().getItemHandle());
		item.setContent(createContent("<b>Perform Step No " + (stepIndex + 1) + "</b>"));
		item.setContextId(IContext.PUBLIC);

		return item;
	}

	// utils

	private String getDefaultWorkItemsJSONArray(IItemType itemType) throws TeamRepositoryException {
		HashMap<String, Object>[] jsonArray = getDefaultWorkItemMap(itemType);
		return jsonArray.length > 0 ? createJSONArray(jsonArray) : null;
	}

	/**
	 * Same map list as the array form, but only its first entry is serialised.
	 */
	private String getDefaultWorkItemsJSONObject(IItemType itemType) throws TeamRepositoryException {
		HashMap<String, Object>[] jsonArray = getDefaultWorkItemMap(itemType);
		return jsonArray.length > 0 ? createJSONObject(jsonArray[0]) : null;
	}

	private HashMap<String, Object>[] getDefaultWorkItemMap(IItemType itemType)
			throws TeamRepositoryException {
		Calendar.getInstance();
		java.util.Calendar cal = Calendar.getInstance();
		// A default template is required here, because getSections is called on it directly and a
		// null template throws NullPointerException.
		TemplateDTO template = getDefaultTemplate(itemType);
		List<Section> sections = template.getSections();
		List<HashMap> jsonArray = new ArrayList<HashMap>();
		for (int i = 0; i < sections.size(); i++) {
			HashMap wiJSON = new HashMap();
			Section s = sections.get(i);
			// Only required sections produce an entry, each with its own random owner.
			if (s.isRequired()) {
				wiJSON.put("state", "1");
				wiJSON.put("projectAreaName", this.getProjectArea().getName());
				wiJSON.put("section", (sections.get(i)).getId());
				wiJSON.put("owner", getRandomContributor().getItemId().getUuidValue());
				// cal keeps advancing, so due dates step a day apart: the first required section
				// is due 24 hours from now, the second 48, and so on. Each due date is stored as
				// epoch milliseconds.
				cal.add(Calendar.HOUR, 24);
				wiJSON.put("dueDate", cal.getTime().getTime());
				jsonArray.add(wiJSON);
			}
		}
		return jsonArray.toArray(new HashMap[jsonArray.size()]);
	}

	/**
	 * Only test plans and test cases have an editor id; any other type yields null, and that null
	 * is then sent as the template lookup's editorId.
	 */
	private String getEditorId(IItemType itemType) {
		if (ITestPlan.ITEM_TYPE.equals(itemType)) {
			return TEST_PLAN_EDITOR_ID;
		}
		else if (ITestCase.ITEM_TYPE.equals(itemType)) {
			return TEST_CASE_EDITOR_ID;
		}
		return null;
	}

	private TemplateDTO getDefaultTemplate(IItemType itemType) throws TeamRepositoryException {

		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.processAreaUUID = getProjectArea().getItemId().getUuidValue();
		parms.editorId = getEditorId(itemType);

		return getService(ITemplateRestService.class).getDefaultTemplate(parms);

	}

	/**
	 * Every attribute is sent with an empty value, so the template's sections are posted with
	 * their structure and no content.
	 */
	private JSONArray getDefaultSectionsJSON(IItemType itemType) throws TeamRepositoryException {

		TemplateDTO template = getDefaultTemplate(itemType);

		List<Section> sections = template.getSections();
		JSONArray jsonArray = new JSONArray();
		for (Section s : sections) {
			JSONObject sectionJSON = new JSONObject();
			sectionJSON.put("id", s.getId());
			sectionJSON.put("name", s.getName());
			sectionJSON.put("description", s.getDescription());
			JSONArray attributes = new JSONArray();
			for (Attribute a : s.getAttributes()) {
				JSONObject attribute = new JSONObject();
				attribute.put("type", a.getAttributeType());
				attribute.put("name", a.getName());
				attribute.put("value", "");
				attributes.add(attribute);
			}
			// a section without attributes gets a dummy field
			if (attributes.size() == 0) {
				JSONObject attribute = new JSONObject();
				attribute.put("type", "dummy");
				attribute.put("name", "dummy");
				attribute.put("value", "");
				attributes.add(attribute);
			}
			sectionJSON.put("attributes", attributes);
			jsonArray.add(sectionJSON);
		}
		return jsonArray;
	}

	/**
	 * The choice is made from the categories collected during this parse for the given type, not
	 * from the repository.
	 */
	protected ICategory getRandomCategoryByType(ICategoryType type) {
		return getRandomEntry(getCategoriesByType(type),
				ICategory.ITEM_TYPE.getName(), new ICategory[0]);
	}

	/**
	 * This yields at most one id per category type whose scope equals the item type's name. Two
	 * matching types give two ids, and no match gives an empty list.
	 */
	protected List<String> getRandomCategoriesByScope(IItemType itemType) {
		List<String> categoryIds = new ArrayList<String>();
		for (ICategoryType type : categoryTypes) {
			// match on the category type's scope
			if (itemType.getName().equals(type.getScope())) {
				// get a random category for the category type
				ICategory category = getRandomCategoryByType(type);
				categoryIds.add(category.getItemId().getUuidValue());
			}
		}
		return categoryIds;
	}

	/**
	 * This overload fetches by UUID string from the item service instead of the lookup by name
	 * used during parsing.
	 */
	protected ICategory getCategory(String itemId) throws TeamRepositoryException {
		ICategoryHandle handle =
				(ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId), null);
		return (ICategory) getItemService().fetchItem(handle, null);
	}

	protected List<ICategory> getCategoriesByType(ICategoryType type) {
		List<ICategory> categoriesOfType = new ArrayList<ICategory>();
		for (ICategory category : categories) {
			// Categories are matched with equals on their stored type, which is the same instance
			// from categoryTypes that was passed to getCategory when they were collected.
			if (category.getCategoryType().equals(type)) {
				categoriesOfType.add(category);
			}
		}
		return categoriesOfType;
	}

	protected List<ICategoryType> getCategoryTypesByItemType(IItemType itemType) {
		List<ICategoryType> types = new ArrayList<ICategoryType>();
		for (ICategoryType catType : categoryTypes) {
			if (catType.getScope().equals(itemType.getName())) {
				types.add(catType);
			}
		}
		return types;
	}

	private SimpleExtensionType getRandomElementType() {

		ExecutionElementTypeRegistry registry = ExecutionElementTypeRegistry.getInstance();

		// Indices up to 3 select the reporting type and all others the execution type.
		int randomIndex = getRandom(10, false);
		if (randomIndex <= 3) {
			return registry.getTypeById(EXECUTION_ELEMENT_TYPE_PREFIX + '.'
					+ "reporting");
		}
		else {
			return registry.getTypeById(EXECUTION_ELEMENT_TYPE_PREFIX + '.'
					+ "execution");
		}

	}

	/**
	 * Returns null when the case has no scripts.
	 */
	private IManualExecutionScript getRandomScript(IVersionedTestCase vTestCase) {
		if (vTestCase.getVScripts().size() > 0) {
			return (IManualExecutionScript) vTestCase.getVScripts().get(
					getRandom((vTestCase.getVScripts().size() - 1), false));
		}
		return null;
	}

	/**
	 * Only manual scripts get an id; the pre-increment makes the first id 1, and any other type
	 * gets -1.
	 */
	private int getNextId(IItemType itemType) {
		assert (itemType != null);
		if (IManualExecutionScript.ITEM_TYPE.equals(itemType)) {
			return ++testScriptId;
		}
		return -1;
	}

	// values that already look like a JSON array or object are written unquoted
	@Override
	protected String createJSONObject(HashMap<String, Object> objAsMap) {
		StringBuffer asJSON = new StringBuffer();
		asJSON.append("{");
		Iterator<String> keyIt = objAsMap.keySet().iterator();
		while (keyIt.hasNext()) {
			String key = keyIt.next();
			asJSON.append("\"" + key + "\"");
			asJSON.append(":");
			String value = objAsMap.get(key).toString();
			if (value.trim().startsWith("[") && value.trim().endsWith("]")
					|| value.trim().startsWith("{") && value.trim().endsWith("}")) {
				asJSON.append(value);
			}
			else {
				asJSON.append("\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
			}
			if (keyIt.hasNext()) {
				asJSON.append(", ");
			}
		}
		asJSON.append("}");
		return asJSON.toString();
	}

	@Override
	protected String createJSONArray(HashMap<String, Object>[] objects) {
		StringBuffer asJSON = new StringBuffer();
		asJSON.append("[");
		for (int i = 0; i < objects.length; i++) {
			asJSON.append(createJSONObject(objects[i]));
			if (i < objects.length - 1) {
				asJSON.append(", ");
			}
		}
		asJSON.append("]");
		return asJSON.toString();
	}

}
