/*
 * Exposes test cases through the integration GET interface as attribute maps, links and
 * categories. runQuery chooses which test cases to list: by modification date, by linked
 * requirements, or all of a project area. getItem resolves one test case from a request URI id of
 * the form that createId produces. getAttributes, getLinks and getCategories each fetch the item
 * again from its handle and build their own part of the response. Requirement lookups depend on a
 * handler registered for "requirement" GET in the integration service.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.ArtifactCategory;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestCaseURIGETHandler extends AbstractPlanningGETHandler {
	
	/**
	 * Picks one of three sources in priority order: the modifiedSince header, then a non-empty
	 * query, then all test cases of the project area sorted descending. Whatever the source, the
	 * versioned test cases are turned into their test case handles at the end.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders)
			throws TeamRepositoryException {
		String date_str = requestHeaders.get("modifiedSince");
		IVersionedTestCase[] versionedTestCases;
		// A header value that fails to parse is logged, and the exception is rethrown.
		if (date_str != null) {
			Date date;
			try {
				date = parseDate(date_str);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + date_str);
				throw e;
			}
			IProjectArea projectArea = iuri.getProjectArea();

			ITestCaseService service = getService(ITestCaseService.class);
			versionedTestCases = service.findAllTestCasesByModifiedSince(projectArea, date, false);
		} else if ((query != null) && (query.length() != 0)) {
			IIntegrationService integrationService = getService(IIntegrationService.class);

			// The requirement handler is needed only on the query path. Without it, the whole
			// query fails instead of returning partial results.
			IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
			if (requirementHandler == null) {
				throw new TeamRepositoryException("required URI Handler not found ");
			}
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);

			ILinkService linkService = getService(ILinkService.class);
			// The query is a list of conditions separated by "|". Each condition is searched, not
			// fully matched, for /requirement[@href='ID']. For example,
			// "/requirement[@href='R1']|/requirement[@href='R2']" yields the ids R1 and R2.
			StringTokenizer st = new StringTokenizer(query, "|");
			Pattern requirementPattern = Pattern.compile("/requirement\\[@href='(.+)'\\]");

			// Keyed by item id, so a test case linked to several queried requirements is listed
			// once. Because this is a HashMap, the order of the result is not defined.
			Map<UUID, IVersionedTestCase> testcaseMap = new HashMap<UUID, IVersionedTestCase>();

			while (st.hasMoreTokens()) {
				String condition = st.nextToken();
				Matcher matcher = requirementPattern.matcher(condition);
				if (matcher.find()) {
					String externalId = matcher.group(1);
					// The lookup is made with the requirement URI of the captured externalId.
					IItemHandle requirementHandle = requirementHandler.getItem(iuri.resolve("requirement", externalId));
					// Unknown requirements are logged and skipped, so one bad href doesn't fail
					// the query.
					if (requirementHandle == null) {
						log.info("requirement not found " + externalId);
						continue;
					}
					// Gathers links of the requirement-to-test-case type that point at this
					// requirement. Each link's source resolves to a versioned test case, which is
					// fetched and added to the map.
					List<ILink> links = findLinksTo("com.ibm.rqm.requirement.linkType.testCase", requirementHandle
							.getItemId().getUuidValue(), linkService);
					IVersionedTestCase[] versionedTestCases1 = new IVersionedTestCase[links.size()];
					for (int i = 0; i < links.size(); ++i) {
						ILink link = links.get(i);
						IReference reference = link.getSourceRef();
						IVersionedTestCaseHandle testcaseHandle = (IVersionedTestCaseHandle) reference.resolve();
						IVersionedTestCase testcase = (IVersionedTestCase) itemService.fetchItem(testcaseHandle, null);
						testcaseMap.put(testcase.getItemId(), testcase);
					}
				} else {
					// Conditions that are not in the requirement form are logged and ignored.
					log.warn("xpath query not recognized: " + condition);
				}
			}

			int hits = testcaseMap.size();
			versionedTestCases = testcaseMap.values().toArray(new IVersionedTestCase[hits]);
		} else {
			IProjectArea projectArea = iuri.getProjectArea();
			ITestCaseService service = getService(ITestCaseService.class);
			versionedTestCases = service.findAllTestCasesAsVersionableSortDesc(projectArea, false);
		}

		// If the chosen service returns null, null is returned rather than an empty array.
		ITestCaseHandle[] testcases = (ITestCaseHandle[]) null;
		if (versionedTestCases != null) {
			testcases = new ITestCaseHandle[versionedTestCases.length];
			for (int i = 0; i < versionedTestCases.length; ++i) {
				ITestCaseHandle tc = versionedTestCases[i].getTestCase();
				testcases[i] = tc;
			}
		}
		return testcases;
	}

	/**
	 * Follows the same id convention as createId. With the IRI and URI prefix, the prefix and the
	 * colon after it are removed to leave the numeric id, so "<prefix>:12" becomes "12". Otherwise
	 * the whole id is matched as an external id. Returns the first match's test case handle, or
	 * null when the array is empty.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestCaseHandle testcase = null;
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
		String externalId = iuri.getId();
		String iriPrefix = this.getIRIPrefix() + this.getURIPrefix();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		if (externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		} else {
			params.externalId = externalId;
		}
		IVersionedTestCase[] versionedTestCases = testcaseRestService.getTestCasesAsVersionable(params);
		if (versionedTestCases.length > 0) {
			testcase = versionedTestCases[0].getTestCase();
		}
		return testcase;
	}

	/**
	 * Fetches the full test case and returns its fields as strings. The updated, steps, authorid
	 * and ownerid keys are present only when their source values exist.
	 */
	protected Map<String, String> getAttributes(IItemHandle item) throws TeamRepositoryException {
		Map<String, String> map = new HashMap<String, String>();

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestCaseHandle handle = (ITestCaseHandle) item;
		ITestCase testcase = (ITestCase) itemService.fetchItem(handle, null);

		map.put("id", createId(testcase));

		map.put("title", testcase.getName());

		Date modified = testcase.modified();
		if (modified != null) {
			map.put("updated", formatDate(modified));
		}
		map.put("summary", testcase.getDescription());
		map.put("state", testcase.getState());

		List<ISection> sections = testcase.getSections();
		// Sections are turned into XML text by createSectionXML and stored under extensions.
		String sectionXML = createSectionXML(sections);
		map.put("extensions", sectionXML);

		// Steps are held as separate content and streamed into memory. They are decoded as UTF-8,
		// and if that charset name were unsupported, the platform default charset is used instead.
		IContent content = testcase.getSteps();
		if (content != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			IContentService contentService = getService(IContentService.class);
			contentService.retrieveContent(content, baos);
			try {
				map.put("steps", baos.toString("UTF8"));
			} catch (UnsupportedEncodingException e) {
				if (log.isDebugEnabled()) {
					log.debug("cannot encode content as UTF8", e);
				}
				map.put("steps", baos.toString());
			}
		}

		IContributor author = (IContributor) itemService.fetchItem(testcase.getOriginator(), null);
		if (author != null) {
			map.put("authorid", author.getUserId());
		}

		IContributor owner = (IContributor) itemService.fetchItem(testcase.getOwner(), null);
		if (owner != null) {
			map.put("ownerid", owner.getUserId());
		}

		// weight and regressionTest are stored in their String.valueOf forms, such as "3" and
		// "true".
		map.put("weight", String.valueOf(testcase.getWeight()));
		map.put("regressionTest", String.valueOf(testcase.isRegressionTest()));

		return map;
	}

	/**
	 * Builds links in a fixed order: execution scripts, then the template, then requirements, then
	 * attachments. Each link carries a relation name, a target URI and the target's UUID.
	 */
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		ArrayList<IArtifactLink> links = new ArrayList<IArtifactLink>();

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestCaseHandle testcaseHandle = (ITestCaseHandle) item;
		ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
		List<?> testscripts = testcase.getScripts();
		Iterator<?> iter = testscripts.iterator();
		IExecutionScript testscript;
		while (iter.hasNext()) {
			IExecutionScriptHandle testscriptHandle = (IExecutionScriptHandle) iter.next();

			testscript = (IExecutionScript) itemService.fetchItem(testscriptHandle, null);
			ArtifactLink link = new ArtifactLink();
			String id = testscript.getExternalId();
			// A script without an external id gets the IRI prefix + "testscript:" + its numeric
			// id, so script 5 links to "testscript/<prefix>testscript:5".
			if ((id == null) || (id.length() == 0)) {
				id = this.getIRIPrefix() + "testscript:" + testscript.getId();
			}
			link.setLinkTargetURI("testscript/" + id);
			link.setRelation("testscript");
			link.setUUID(testscript.getItemId().getUuidValue());
			links.add(link);
		}

		// A template link is added only when the test case records a template item id. Its target
		// is the template's id under template/testcase/.
		UUID templateID = testcase.getTemplateItemId();
		if (templateID != null) {
			IItemHandle templateHandle = ITemplate.ITEM_TYPE.createItemHandle(templateID, null);
			ITemplate template = (ITemplate) itemService.fetchItem(templateHandle, null);
			ArtifactLink templateLink = new ArtifactLink();
			templateLink.setRelation("template");
			templateLink.setLinkTargetURI("template/testcase/" + template.getId());
			templateLink.setUUID(template.getItemId().getUuidValue());
			links.add(templateLink);
		}

		ILinkService linkService = getService(ILinkService.class);
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		// Requirement links hang off the versioned test case, which is found by numeric id with
		// the flag set to true. When none is found, no requirement links are added and the handler
		// lookup below is skipped.
		IVersionedTestCaseHandle versionedTestCase = testcaseService.findTestCaseWithIdAsVersionable(testcase.getId(),
				true);
		if (versionedTestCase != null) {
			List<ILink> requirementLinks = findLinksFrom("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase
					.getItemId().getUuidValue(), linkService);
			
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IURIHandler requiermentHandler = integrationService.getHandler("requirement", "GET");
			if (requiermentHandler == null) {
				throw new TeamRepositoryException("required URI Handler not found ");
			}
			 
			for (ILink requirementLink : requirementLinks) {
				ArtifactLink link = new ArtifactLink();
				link.setRelation("requirement");

				IItemHandle requirementHandle = (IItemHandle) requirementLink.getTargetRef().resolve();
				// The UUID is kept as the fallback id. If the requirement handler throws, the
				// failure is logged and the link points at requirement/<UUID> instead of failing
				// the whole list.
				String externalID = requirementHandle.getItemId().getUuidValue();
				try {
					externalID = requiermentHandler.getExternalId(requirementHandle);
				} catch (Exception e) {
					log.warn("cannot determine externalID of requirement with UUID " + externalID, e);
				}
				link.setLinkTargetURI("requirement/" + externalID);
				link.setUUID(requirementHandle.getItemId().getUuidValue());
				links.add(link);
			 }
		}

		 String testcaseItemId = testcase.getItemId().getUuidValue();
		 List<ILink> attachmentLinks = findLinksFrom("com.ibm.rqm.planning.linktype.caseattachment",
			 testcaseItemId, linkService);

		 // Attachments are linked by the target's UUID alone, which serves as both the target URI
		 // and the UUID.
		 for (ILink attachmentLink: attachmentLinks) {
			 ArtifactLink link = new ArtifactLink();
			 link.setRelation("attachment");
			   
			 IItemHandle attachmentHandle = (IItemHandle) attachmentLink.getTargetRef().resolve();
			 String id = attachmentHandle.getItemId().getUuidValue();
			 link.setLinkTargetURI(id);
			 link.setUUID(id);
			 links.add(link);
		 }
		return links;
	}

	/**
	 * Uses the external id when it is non-empty. Otherwise it builds the IRI prefix, the URI
	 * prefix, a colon and the numeric id, the form getItem parses. An id made only of spaces is
	 * not empty here and is returned as is.
	 */
	private String createId(ITestCase testcase) {
		String id = testcase.getExternalId();
		if ((id == null) || ("".equals(id))) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(this.getIRIPrefix());
				sb.append(this.getURIPrefix());
				sb.append(":");
				sb.append(testcase.getId());
			}
			id = sb.toString();
		}
		return id;
	}

	/**
	 * Categories come from a REST DTO lookup of the test case's numeric id in the URI's project
	 * area. They are added only when exactly one DTO comes back, so zero or several matches give
	 * an empty list.
	 */
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri, IItemHandle item) throws TeamRepositoryException {
		ITestCaseHandle testcaseHandle = (ITestCaseHandle) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
		ArrayList<IArtifactCategory> acategories = new ArrayList<IArtifactCategory>();

		ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
		params.id = String.valueOf(testcase.getId());
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		ITestCaseRestService service = getService(ITestCaseRestService.class);
		TestCaseDTO[] tcs = service.getTestCasesDTO(params);
		if (tcs.length == 1) {
			List<CategoryDTO> categories = tcs[0].getCategories();
			for (CategoryDTO category : categories) {
				ItemDTO type = category.getCategoryType();
				// Each category becomes a pair of its type's name and its own name, marked with
				// the test case item type.
				ArtifactCategory acategory = new ArtifactCategory(type.getName(), category.getName());

				acategory.setItemType(ITestCase.ITEM_TYPE);
				
				acategories.add(acategory);
			}
		}
		
		return acategories;
	}

	/**
	 * Gives the query part that opens the test case view, such as "&subAction=viewTestCase&id=42"
	 * for test case 42. The fetched item is cast to the concrete TestCase class.
	 */
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		TestCase tc = (TestCase) repoService.fetchItem(itemHandle, null);

		return new StringBuilder().append("&subAction=viewTestCase").append("&id=").append(tc.getId()).toString();
	}

	/**
	 * Returns null, so no state changes are reported for test cases.
	 */
	protected List<IStateChange> getStateChanges(IItemHandle item) throws TeamRepositoryException {
		return null;
	}

}
