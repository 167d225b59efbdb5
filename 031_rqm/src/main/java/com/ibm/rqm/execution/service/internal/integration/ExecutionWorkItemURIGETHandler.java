/*
 * Serves execution work items through the integration GET interface built on AbstractGETHandler.
 * runQuery picks the work items for a collection request, and getItem resolves a single one from
 * its URI id. For each item, getAttributes builds a flat string map and getLinks builds artifact
 * links to its test case, plan, script, phase, configurations, results and blocking defects;
 * createResourceForCustomElement then writes the attribute map into XML. Link targets use the
 * target's external id when it is set, otherwise an IRI-prefixed "type:id" form. Item handles
 * passed to these methods are cast to IExecutionWorkItem, so callers must pass fetched work items,
 * not bare handles.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ExecutionWorkItemURIGETHandler extends AbstractGETHandler {
	
	/**
	 * Relation names that are also the first path segment of link target URIs, as in
	 * "testcase/<id>".
	 */
	public static String TESTCASE = "testcase";
	public static String TESTSCRIPT = "testscript";
	public static String TESTPHASE = "testphase";
	public static String PHASE = "phase";
	public static String TESTPLAN = "testplan";
	public static String CONFIGURATION = "configuration";
	
	public static String EXECRESULT = "executionresult";
	public static String CURRENTEXECRESULT = "currentexecutionresult";
	/**
	 * Link type id passed to findLinksFrom to find configurations linked from a work item.
	 */
	public static String LINK_EWI_TO_CONFIGURATION  = "com.ibm.rqm.execution.linktype.ewiconfiguration";
	

	/**
	 * Chooses one of three queries. A modifiedSince header wins over any constraints, constraints
	 * are used only when the list is non-empty, and otherwise every work item in the project area
	 * is returned.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders) throws TeamRepositoryException {

		String date_str = requestHeaders.get("modifiedSince");

		IItemHandle[] handles;

		IProjectArea projectArea = iuri.getProjectArea();

		if (date_str != null) {
			Date date;
			
			try {
				date = parseDate(date_str);
			} catch (java.lang.IllegalArgumentException e) {
				// The parse failure is logged and then rethrown, so a malformed date fails the
				// request instead of falling back to an unfiltered query.
				log.warn("Cannot parse modifiedSince request parameter: " + date_str);
				throw e;
				
			}
			
			IExecutionWorkItem[] ewis = getService(IExecutionWorkItemService.class)
					.findExecutionWorkItemByModifiedSince(date, false,
							projectArea);
			handles = ewis;
			
		} else if (constraints != null && constraints.size() != 0) {
			// only testcase constraints are supported, e.g.
			// .../workitems/triples/testcase=at_1536
			// full RELR and cross-service queries are not supported

			IExecutionWorkItem[] ewis = new IExecutionWorkItem[0];

			IIntegrationService integrationService = getService(IIntegrationService.class);

			IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
			ITestCaseService service = getService(ITestCaseService.class);

			// The test case GET handler turns each constraint href into a versioned test case
			// handle, which is the key the work item lookup needs.
			IURIHandler testcaseHandler = integrationService.getHandler(
					"testcase", "GET");
			if (testcaseHandler == null) {
				throw new TeamRepositoryException(
						"required URI Handler not found ");
			}
			
			// Constraints whose target type is not "testcase" are ignored. Each resolved test case
			// replaces ewis, so the result comes from the last matching constraint that resolves.
			for (RelationalConstraint constraint : constraints) {
				if ("testcase".equals(constraint.getTargetType())) {
					
					// first find the testcase by external id
					String href = constraint.getHref();
					IIntegrationServiceURI tcUri = iuri.resolve("testcase", href);
					IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) testcaseHandler.getItem(tcUri);
					
					if (vtcHandle == null) {
						log.info("testcase not found " + href);
						continue;
					}
					
					ewis = ewiService.findAllExecutionWorkitemsByTestCase(
							vtcHandle, false, iuri.getProjectArea());
				}
			}
			
			// If no constraint resolves to a test case, the initial empty array is returned.
			handles = ewis;
		} else {

			IExecutionWorkItem[] ewis = getService(IExecutionWorkItemService.class)
					.findAllExecutionWorkItemsSortDesc(false, projectArea);
			handles = ewis;
			
		}

		return handles;
	}

	/**
	 * Keys set here become element names in createResourceForCustomElement. "updated", "authorid",
	 * "ownerid", "legacydata" and "notes" are present only when their source value exists.
	 */
	protected Map<String, String> getAttributes(IItemHandle item)
			throws TeamRepositoryException {

		Map<String, String> map = new HashMap<String, String>();

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		IExecutionWorkItem ewi = (IExecutionWorkItem) item;

		map.put("id", this.createId(ewi));

		map.put("title", ewi.getName());
		map.put("summary", ewi.getSummary());

		Date modified = ewi.modified();
		if (modified != null) {
			map.put("updated", formatDate(modified));
		}

		map.put("summary", ewi.getSummary());
		map.put("weight", String.valueOf(ewi.getWeight()));

		IItemHandle authorhandle = ewi.getOriginator();
		// The originator handle is fetched to read the user id, and the key is left out when the
		// fetch yields null.
		IContributor author = (IContributor) itemService.fetchItem(authorhandle,
				null);
		if (author != null)
			map.put("authorid", author.getUserId());

		IItemHandle ownerhandle = ewi.getOwner();
		IContributor owner = (IContributor) itemService.fetchItem(ownerhandle,
				null);
		if (owner != null)
			map.put("ownerid", owner.getUserId());

		map.put("weight", String.valueOf(ewi.getWeight()));
		map.put("frequency", ewi.getFrequency());
		map.put("priority", ewi.getPriority());

		map.put("tags", ewi.getTags());
		map.put("regression", String.valueOf(ewi.isRegression()));

		// ewi legacy data
		IContent legacyContent = ewi.getLegacyData();
		// Stored content is read back and decoded to a string by fromIContent.
		if (legacyContent != null) {
			String legacyData = fromIContent(legacyContent);
			map.put("legacydata", legacyData);
		}

		// ewi notes
		IContent notes = ewi.getNotes();
		if (notes != null) {
			String _notes = fromIContent(notes);
			map.put("notes", _notes);
		}

		return map;
	}

	
	/**
	 * Ids produced by createId (IRI prefix, URI prefix, ":", number) are split here. The text
	 * after the prefix and one separator character becomes the internal id; for example, prefix
	 * "abc" and id "abc:17" give "17". Any other id is treated as an external id.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IItemHandle handle = null;
		
		
		
		IExecutionWorkItemRestService.ParametersGetExecWorkItem params = new IExecutionWorkItemRestService.ParametersGetExecWorkItem();
		String externalId = iuri.getId();

		String iriPrefix = getIRIPrefix() + getURIPrefix();
		if (externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		} else {
			params.externalId = externalId;	
		}
		
		// The lookup is limited to the project area of the request URI.
		params.projectAreaItemId = iuri.getProjectArea().getItemId()
				.getUuidValue();
		
		IExecutionWorkItem[] ewi = getService(IExecutionWorkItemRestService.class).getWorkItem(params);
		
		// Only the first match is used, and null is returned when nothing is found.
		if (ewi != null && ewi.length > 0)
			handle = (IItemHandle) ewi[0];
		
		return handle;
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		IExecutionWorkItem ewi = (IExecutionWorkItem) item;
		return ewi.isArchived();
	}

	/**
	 * Links are added in a fixed order: test case, plan, script, phase (twice), configurations,
	 * current result, all results and blocking defects. Each one-valued reference is skipped when
	 * its handle is null.
	 */
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException {
		IExecutionWorkItem ewi = (IExecutionWorkItem) item;

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();

		// testcase
		IVersionedTestCaseHandle vtctesthandle = ewi.getTestCase();
		if (vtctesthandle != null) {
			// The work item holds a versioned test case. It is fetched to reach the underlying
			// test case, whose external id, numeric id and UUID go into the link.
			IVersionedTestCase vtctest = (IVersionedTestCase) itemService
					.fetchItem(vtctesthandle, null);
			ITestCaseHandle testcasehandle = vtctest.getTestCase();
			ITestCase testcase = (ITestCase) itemService.fetchItem(
					testcasehandle, null);

			ArtifactLink link = new ArtifactLink();
			String id = testcase.getExternalId();

			if (id == null || id.length() == 0) {
				// With no external id and test case id 12, the target becomes "testcase/" +
				// getIRIPrefix() + "testcase:12".
				id = getIRIPrefix() + TESTCASE + ":" + testcase.getId();
			}
			link.setLinkTargetURI(TESTCASE + "/" + id);
			link.setRelation(TESTCASE);
			link.setUUID(testcase.getItemId().getUuidValue());

			links.add(link);
		}

		// testplan
		IVersionedTestPlanHandle vtplanhandle = ewi.getTestPlan();
		if (vtplanhandle != null) {
			IVersionedTestPlan vtplan = (IVersionedTestPlan) itemService
					.fetchItem(vtplanhandle, null);
			ITestPlanHandle testplanhandle = vtplan.getTestPlan();
			ITestPlan testplan = (ITestPlan) itemService.fetchItem(
					testplanhandle, null);

			ArtifactLink link = new ArtifactLink();
			String id = testplan.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + TESTPLAN + ":" + testplan.getId();
			}
			link.setLinkTargetURI(TESTPLAN + "/" + id);
			link.setRelation(TESTPLAN);
			link.setUUID(testplan.getItemId().getUuidValue());

			links.add(link);

		}

		// testscript
		IVersionedExecutionScriptHandle testscripthandle = ewi
				.getVDefaultScript();
		if (testscripthandle != null) {
			IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) itemService
					.fetchItem(testscripthandle, null);
			// Unlike the test case and plan links, this link carries the UUID of the versioned
			// script, not the execution script.
			IExecutionScript testscript = getService(IExecutionScriptService.class)
					.getExecutionScript(vTestScript);

			ArtifactLink link = new ArtifactLink();

			String id = testscript.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + TESTSCRIPT + ":" + testscript.getId();
			}
			link.setLinkTargetURI(TESTSCRIPT + "/" + id);
			link.setRelation(TESTSCRIPT);
			link.setUUID(vTestScript.getItemId().getUuidValue());

			links.add(link);
		}

		// test phase
		ITestPhaseHandle testphasehandle = ewi.getPhase();
		if (testphasehandle != null) {
			ITestPhase testphase = (ITestPhase) itemService.fetchItem(
					testphasehandle, null);

			ArtifactLink link = new ArtifactLink();
			String id = testphase.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + TESTPHASE + ":" + testphase.getId();
			}
			link.setLinkTargetURI(TESTPHASE + "/" + id);
			link.setRelation(TESTPHASE);
			link.setUUID(testphase.getItemId().getUuidValue());

			links.add(link);

			// A second link with relation "phase" points to the same target and UUID as the
			// "testphase" link, so the phase is exposed under both relation names.
			ArtifactLink link2 = new ArtifactLink();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + TESTPHASE + ":" + testphase.getId();
			}
			link2.setLinkTargetURI(TESTPHASE + "/" + id);
			link2.setRelation(PHASE);
			link2.setUUID(testphase.getItemId().getUuidValue());

			links.add(link2);

		}

		// build related configuration as a links to each work item
		ILinkService linkService = getService(ILinkService.class);
		// These are outgoing links of the configuration link type, with the work item as source
		// and the configuration as target.
		List<ILink> configurationLinks = findLinksFrom(LINK_EWI_TO_CONFIGURATION, ewi.getItemId().getUuidValue(), linkService);
	
		for (ILink configurationLink : configurationLinks) {
			IReference configRef = configurationLink.getTargetRef();
			IItemHandle configHandle = (IItemHandle) configRef.resolve();
			
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IURIHandler uriHandler = integrationService.getHandler("configuration", "GET");
			
			// A missing configuration handler logs an error and skips that configuration, but the
			// rest of the links are still built.
			if (uriHandler == null) {
				log.error("configuration URI Handler not found to process links from execution work item: " + ewi.getName());
				continue;
			}
			
			// build a url with external id if exists
			// otherwise with UUID
			String id = uriHandler.getExternalId(configHandle, false);
			
		
			IItem config = itemService.fetchItem(configHandle, null);
			if (id == null || id.length() == 0) {
				
				// getDeclaredMethod only finds a method declared on the runtime class itself, not
				// an inherited one. Any failure, such as the method being absent or not returning
				// a Long, falls back to the configuration UUID.
				try {
					// read the configuration hash code reflectively
					Method hashcodeMethod = config.getClass().getDeclaredMethod("getConfigHashCode");
					Long hashcode = (Long) hashcodeMethod.invoke(config);
					id = getIRIPrefix() +  CONFIGURATION + ":" + hashcode;
				} catch (Exception e) {
					
					// fall back to UUID by default
					id = getIRIPrefix() +  CONFIGURATION + ":" + config.getItemId().getUuidValue();	
				}
			}
			
			ArtifactLink link = new ArtifactLink();
			link.setLinkTargetURI(CONFIGURATION + "/" + id);
			link.setRelation(CONFIGURATION);
			link.setUUID(config.getItemId().getUuidValue());
			links.add(link);
		}
		
		
		// The current result gets its own link and relation, separate from the loop over all
		// results below.
		IExecutionResultHandle erHandle = ewi.getCurrentResult();
		if (erHandle != null) {
			// current execution result
			IExecutionResult er = (IExecutionResult) itemService.fetchItem(
					erHandle, null);
			
			ArtifactLink link = new ArtifactLink();
			String id = er.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + CURRENTEXECRESULT + ":" + er.getId();
			}
			link.setLinkTargetURI(CURRENTEXECRESULT + "/" + id);
			link.setRelation(CURRENTEXECRESULT);
			link.setUUID(er.getItemId().getUuidValue());
			links.add(link);
			
		}
		
		List<IExecutionResultHandle> executionResultHandles = ewi.getResults();
		for (IExecutionResultHandle execResultHandle : executionResultHandles) {
			IExecutionResult er = (IExecutionResult) itemService
					.fetchItem(execResultHandle, null);
			ArtifactLink link = new ArtifactLink();
			String id = er.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + EXECRESULT + ":" + er.getId();
			}
			link.setLinkTargetURI(EXECRESULT + "/" + id);
			link.setRelation(EXECRESULT);
			link.setUUID(er.getItemId().getUuidValue());
			links.add(link);
		}

		// blocking defects
		Collection<ILink> defectLinks =  findLinksTo("com.ibm.rqm.execution.linktype.ewiblockingdefect", ewi.getItemId().getUuidValue(), linkService);

		for (ILink defectLink : defectLinks) {
			ArtifactLink link = new ArtifactLink();
			link.setRelation("blockingdefect");

			IItemHandle defectHandle = (IItemHandle) defectLink.getSourceRef().resolve();
			// Sources that are not work items throw ClassCastException and are skipped with a
			// warning. The link object is added only when the cast succeeds.
			try {
				
				IWorkItem defect = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);
				String defectId = Integer.valueOf(defect.getId()).toString();
				
				// The target is built from the defect's numeric work item id, not from an external
				// id.
				link.setLinkTargetURI("workitem/urn:com.ibm.rqm:workitem:"
					+ defectId);
				link.setUUID(defectHandle.getItemId().getUuidValue());
				links.add(link);
			}
			catch (ClassCastException cce) {
				log.warn("skipping defect link", cce);
			}
		}
		
		return links;
	}

	/**
	 * External ids that are null or only whitespace are replaced by IRI prefix, URI prefix, ":"
	 * and the numeric id; for example, id 7 ends in ":7". getItem reverses this form.
	 */
	private String createId(IExecutionWorkItem ewi) {
		String id = ewi.getExternalId();
		if (id == null || "".equals(id.trim())) {

			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
				sb.append(":");
				sb.append(Integer.valueOf(ewi.getId()).toString());
			}

			id = sb.toString();

		}

		return id;
	}

	@Override
	protected IItemHandle getItemHandle(IItemType itemType, String uuidValue) {

		// Null or empty UUID strings yield a null handle. Other strings are parsed by UUID.valueOf
		// into a handle of the given item type with no state id.
		if (uuidValue == null || uuidValue.length() == 0) {
			return null;
		} else {
			UUID itemId = UUID.valueOf(uuidValue);
			return itemType.createItemHandle(itemId, null);
		}
	}

	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri,
			IItemHandle item) throws TeamRepositoryException {
		// No categories are supplied for execution work items.
		return null;
	}

	/**
	 * Loads the whole content into memory and decodes it with the content's own declared character
	 * encoding. An unsupported encoding is rethrown as TeamRepositoryException, and null content
	 * yields null.
	 */
	private String fromIContent(IContent content)
			throws TeamRepositoryException {
		String contentStr = null;
		IContentService contentService = getService(IContentService.class);
		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			contentService.retrieveContent(content, stream);
			try {
				contentStr = new String(stream.toByteArray(),
						content.getCharacterEncoding());
			} catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException(e);
			}
		}

		return contentStr;
	}

	// adding non standard elements

	@Override
	protected void createResourceForCustomElement(Element dom, Document doc,
			Map<String, String> attributes) {

		// Each attribute becomes one element in the execution work item namespace, named by its
		// key, so keys must be valid XML names or createElementNS throws a DOMException. A null
		// value produces an empty element.
		for (String key : attributes.keySet()) {

			Element element = doc
					.createElementNS(
							"http://galbenia.net/xmlns/alm/qm/v0.1/executionworkitem/v0.1",
							key);

			String value = attributes.get(key);
			if (value != null)
				element.appendChild(doc.createTextNode(value));

			dom.appendChild(element);

		}

	}

	

	// builds the subaction part of the URL
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {

		// The result starts with "&" so it can be appended to an existing query string. With a
		// default script it requests startExecution with the work item UUID and the script's
		// numeric id; otherwise it requests viewResult by the work item's numeric id.
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IExecutionWorkItem ewi = (IExecutionWorkItem) itemHandle;
		StringBuffer sb = new StringBuffer();

		IVersionedExecutionScriptHandle defaultScriptHandle = ewi
				.getVDefaultScript();
		// -1 is only an initial value; it is written into the URL only after being overwritten
		// with the script id.
		int defaultScriptId = -1;
		if (defaultScriptHandle != null) {

			IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) itemService
					.fetchItem(defaultScriptHandle, null);

			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vTestScript);
			defaultScriptId = script.getId();
			sb.append("&subAction=startExecution&ewi=");
			sb.append(itemHandle.getItemId().getUuidValue());
			sb.append("&runScript=");
			sb.append(defaultScriptId);

		} else {

			sb.append("&subAction=viewResult&ewiId=");
			sb.append(ewi.getId());
			sb.append("&resultItemId=null&editable=true");

		}
		return sb.toString();
	}

	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item)
			throws TeamRepositoryException {
		// No state changes are reported for execution work items.
		return null;
	}
}
