/*
 * Answers integration GET requests for test plans within a project area. runQuery lists plan
 * handles: all plans, or only those changed since a "modifiedSince" header date. getItem resolves
 * one plan by internal or external id. The other methods each take a plan handle, fetch the plan
 * again from the repository and render it as a string attribute map, a list of artifact links,
 * categories or a view URL fragment. The class keeps no fields of its own, and every service is
 * looked up through getService on each call.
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
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService.ParamsGetTestPlan;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * GET Handler for test plans
 */
public class TestPlanURIGETHandler extends AbstractPlanningGETHandler {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query,
			Map<String, String> requestHeaders) throws TeamRepositoryException {
		// If the chosen service call gives null, this stays null and the method returns null
		// rather than an empty array.
		IVersionedTestPlan[] versionedTestPlans = null;

		// Whether this header is present decides between listing every plan and a date-filtered
		// search.
		String date_str = (requestHeaders.get("modifiedSince"));
		if (date_str == null) {
			// Normal GET - find all items in the project area
			IProjectArea area = iuri.getProjectArea();
			versionedTestPlans = getService(ITestPlanService.class)
					.findAllTestPlansAsVersionableSortDesc(area, false);

		} else {
			Date date;
			try {
				// A bad date is logged with its raw text and then rethrown, so the caller still
				// receives the IllegalArgumentException.
				date = parseDate(date_str);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + date_str);
				throw e;
			}
			// requested to do a search using a modifiedSince parameter
			ITestPlanRestService.ParamsGetTestPlan param = new ITestPlanRestService.ParamsGetTestPlan();

			// The search is limited to iuri's project area.
			versionedTestPlans = getService(ITestPlanService.class)
					.findAllTestPlansByModifiedSince(iuri.getProjectArea(), date, param.includeArchived);

		}
		//convert the versioned test plans to test plan handles
		ITestPlanHandle[] testplans = (ITestPlanHandle[]) null;
		if(versionedTestPlans != null){
			// The handle array matches the versioned array in length and order: element i is the
			// plan of versioned element i.
			testplans = new ITestPlanHandle[versionedTestPlans.length];
			for(int i = 0; i<versionedTestPlans.length; i++){
				testplans[i] = versionedTestPlans[i].getTestPlan();
			}
		}
		return testplans;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {

		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		ParamsGetTestPlan params = new ParamsGetTestPlan();
		IProjectArea area = iuri.getProjectArea();
		// The lookup is scoped to the URI's project area, passed as its UUID string.
		params.processArea = area.getItemId().getUuidValue();

		// An internal id takes precedence; only when there is none is the URI id sent as an
		// external id.
		if (iuri.hasInternalId()) {
			params.id = iuri.getInternalId();
		} else {
			params.externalId = iuri.getId();
		}
		IVersionedTestPlan[] versionedTestPlans = testplanRestService
				.getTestPlansAsVersionable(params);
		ITestPlanHandle testplan = null;
		// Only the first match is used. An empty result returns null, and any further matches are
		// ignored.
		if (versionedTestPlans.length > 0) {
			testplan = versionedTestPlans[0].getTestPlan();
		}

		return testplan;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Map<String, String> getAttributes(IItemHandle item) throws TeamRepositoryException {
		// The map may hold these keys: id, title, updated, summary, state, extensions, authorid,
		// ownerid and defectTurnaround. Some are added only conditionally.
		Map<String, String> map = new HashMap<String, String>();

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlanHandle handle = (ITestPlanHandle) item;
		ITestPlan testplan =(ITestPlan) itemService.fetchItem(handle, null);
		map.put("id", createId(testplan));
		map.put("title", testplan.getName());

		Date modified = testplan.modified();

		// "updated" is left out entirely when the plan has no modified date.
		if (modified != null) {
			map.put("updated", formatDate(modified));
		}
		map.put("summary", testplan.getDescription());
		map.put("state", testplan.getState());

		List<ISection> sections = testplan.getSections();
		String sectionXML = createSectionXML(sections);

		map.put("extensions", sectionXML.toString());

		// Author and owner are fetched as contributors, and each id key is written only when the
		// fetch returns non-null.
		IContributor author = (IContributor) itemService.fetchItem(testplan.getOriginator(),null);

		if (author != null) {
			map.put("authorid", author.getUserId());
		}
		IContributor owner = (IContributor) itemService.fetchItem(
				testplan.getOwner(), null);
		if (owner != null) {
			map.put("ownerid", owner.getUserId());
		}
		long defectTurnaround = testplan.getDefectTurnaround();
		// Negative turnarounds are omitted. Zero and above are written in decimal, for example 5
		// becomes "5".
		if (defectTurnaround > -1) {
			map.put("defectTurnaround", Long.toString(defectTurnaround));
		}
		return map;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item)
			throws TeamRepositoryException {
		// Test plans report no state changes, and callers receive null here, not an empty list.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException {
		// Links are appended in a fixed order: test cases, template, attachments, requirements,
		// then referenced plans.
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlan testplan = (ITestPlan) itemService.fetchItem(item, null);
		// The plan is looked up again as a versioned plan by project area and numeric id. That
		// gives its test case list and the versioned item id used for requirement links.
		IVersionedTestPlan versionedTestPlan = getService(ITestPlanService.class).findTestPlanWithIdAsVersionable(testplan.getProjectArea(), testplan.getId(), false);
		List<IVersionedTestCaseHandle> testcases = versionedTestPlan.getTestCases();

		Iterator<IVersionedTestCaseHandle> iter = testcases.iterator();
		while (iter.hasNext()) {
			IVersionedTestCaseHandle versionedTestCase = iter.next();
			// Each test case is resolved separately, and any exception is logged and skips only
			// that test case, so the other links are still built.
			try {
				IVersionedTestCase versionedTestcase = (IVersionedTestCase) itemService.fetchItem(versionedTestCase, null);
				ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
				ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
				ArtifactLink link = new ArtifactLink();
				String id = testcase.getExternalId();
				// When there is no external id, a fallback is built. For IRI prefix P and numeric
				// id 12, the target becomes "testcase/Ptestcase:12".
				if (id == null || id.length() == 0) {
					id = this.getIRIPrefix() + "testcase:" + testcase.getId();
				}
				link.setLinkTargetURI("testcase/" + id);
				link.setRelation("testcase");
				link.setUUID(testcase.getItemId().getUuidValue());
				links.add(link);
			} catch (Exception e) {
				log.error(e);
			}
		} 
		
		ITestPlanHandle tpHandle = versionedTestPlan.getTestPlan();
		ITestPlan tp = (ITestPlan)itemService.fetchItem(tpHandle, null);
		UUID templateID = tp.getTemplateItemId();
		// A template link is added only when the plan records a template item id, and its target
		// is "template/testplan/" plus the template's id.
		if(templateID != null){
			IItemHandle templateHandle = ITemplate.ITEM_TYPE.createItemHandle(templateID, null);
			ITemplate template = (ITemplate)itemService.fetchItem(templateHandle, null);
			ArtifactLink templateLink = new ArtifactLink();
			templateLink.setRelation("template");
			templateLink.setLinkTargetURI("template/testplan/" + template.getId());
			templateLink.setUUID(template.getItemId().getUuidValue());
			links.add(templateLink);
		}
		

		// Attachment and referenced-plan links are searched from the plan's own item UUID, while
		// requirement links use the versioned plan's UUID.
		String testplanItemId = versionedTestPlan.getTestPlan().getItemId().getUuidValue();

		ILinkService linkService = getService(ILinkService.class);

		// first do plan attachment links
		List<ILink> attachmentLinks = this.findLinksFrom("com.ibm.rqm.planning.linktype.planattachment", testplanItemId, linkService);
		Iterator<ILink> attachmentLinkIter = attachmentLinks.iterator();
		while (attachmentLinkIter.hasNext()) {
			ILink attachmentLink = attachmentLinkIter.next();
			ArtifactLink link = new ArtifactLink();
			link.setRelation("attachment");
			IItemHandle attachmentHandle = (IItemHandle) attachmentLink.getTargetRef().resolve();
			String id = attachmentHandle.getItemId().getUuidValue();
			// For attachments, both the target URI and the UUID are the attachment item's UUID
			// string.
			link.setLinkTargetURI(id);
			link.setUUID(id);
			links.add(link);
		}

		// next do requirement links
		List<ILink> requirementLinks = this.findLinksFrom("com.ibm.rqm.requirement.linkType.testPlan", versionedTestPlan.getItemId().getUuidValue(), linkService);
		// get the requirement URIHandler
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler<?> requiermentHandler = integrationService.getHandler("requirement", "GET");
		// A missing requirement handler fails the whole call, while errors on a single requirement
		// are only logged.
		if (requiermentHandler == null)
			throw new TeamRepositoryException("required URI Handler not found ");
		Iterator<ILink> iterRequirementLinks = requirementLinks.iterator();
		while (iterRequirementLinks.hasNext()) {
			ArtifactLink link = new ArtifactLink();
			ILink requirementLink = iterRequirementLinks.next();
			link.setRelation("requirement");
			IItemHandle requirementHandle = (IItemHandle) requirementLink.getTargetRef().resolve();
			// The UUID is the starting value, so if getExternalId throws, the link falls back to
			// "requirement/<uuid>".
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

		// find the referenced testplans
		List<ILink> tplinks = this.findLinksFrom("com.ibm.rqm.planning.linktype.referencedplan", testplanItemId, linkService);
		Iterator<ILink> iter2 = tplinks.iterator();
		while (iter2.hasNext()) {
			ILink tplink = iter2.next();
			IReference tpRef = tplink.getTargetRef();
			ITestPlanHandle referencedTpHandle = (ITestPlanHandle) tpRef.resolve();
			ITestPlan referencedTestPlan = (ITestPlan) itemService.fetchItem(referencedTpHandle, null);
			ArtifactLink link = new ArtifactLink();
			// The same external-id fallback as for test cases applies, with "testplan:". Failures
			// in this loop are not caught and propagate to the caller.
			String id = referencedTestPlan.getExternalId();
			if (id == null || id.length() == 0)
				id = this.getIRIPrefix() + "testplan:" + referencedTestPlan.getId();
			link.setLinkTargetURI("testplan/" + id);
			link.setRelation("testplan");
			link.setUUID(referencedTestPlan.getItemId().getUuidValue());

			links.add(link);
		}

		return links;
	}

	/**
	 * Returns the plan's external id if it is non-empty. Otherwise the id is IRI prefix + URI
	 * prefix + ":" + numeric id, for example "<iri><uri>:7" for plan 7.
	 */
	private String createId(ITestPlan testplan) {
		String id = testplan.getExternalId();
		if (id == null || "".equals(id)) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(this.getIRIPrefix());
				sb.append(this.getURIPrefix());
				sb.append(":");
				sb.append(testplan.getId());
			}
			id = sb.toString();
		}
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri, IItemHandle item) throws TeamRepositoryException {

		// Categories come from the plan's summary DTO, looked up by numeric id and project area
		// UUID.
		ITestPlanHandle testPlanHandle = (ITestPlanHandle) item;
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlan testPlan = (ITestPlan) itemService.fetchItem(testPlanHandle, null);
		ArrayList<IArtifactCategory> acategories = new ArrayList<IArtifactCategory>();
		ITestPlanRestService testPlanRestService = this.getService(ITestPlanRestService.class);
		ParamsGetTestPlan params = new ParamsGetTestPlan();
		params.id = String.valueOf(testPlan.getId());
		params.processArea = testPlan.getProjectArea().getItemId().getUuidValue();
		TestPlanSummaryDTO[] tps = testPlanRestService.getTestPlansSummaryDTO(params);
		// Categories are read only when exactly one summary matches, so zero or several matches
		// give an empty list.
		if (tps.length == 1) {
			List categories = tps[0].getCategories();
			Iterator cIt = categories.iterator();
			while (cIt.hasNext()) {
					CategoryDTO category = (CategoryDTO) cIt.next();
					ItemDTO type = category.getCategoryType();
					// Each category becomes an artifact category of (type name, category name),
					// tagged with the test plan item type.
					ArtifactCategory acategory = new ArtifactCategory(type.getName(), category.getName());
					acategory.setItemType(ITestPlan.ITEM_TYPE);
					acategories.add(acategory);
				}
		}

		return acategories;
	}
	/**
	 * Returns a query fragment for viewing the plan. For plan id 42 it is
	 * "&subAction=viewTestPlan&id=42". The fetched item is cast to the model class TestPlan.
	 */
	@Override
	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService;
		repoService = getService(IRepositoryItemService.class);
		TestPlan tp = (TestPlan) repoService.fetchItem(itemHandle, null);
		return "&subAction=viewTestPlan&id=" + tp.getId();

	}
}
