/*
 * Takes a posted test plan body and creates or updates the matching test plan in the URI's project
 * area. The handler first looks up the stored versioned plan by internal or external id. It then
 * fills one set of post parameters, comparing each posted link list (test cases, suites, child
 * plans, configurations, attachments) with what the stored plan already has, so that it knows what
 * to add and what to remove. Sections, categories, owners, template, team area, objectives, custom
 * attributes, platform coverage and risk are resolved into the same parameters. A single
 * transaction then saves the plan and its configurations, rebuilds work item links, sets the HTTP
 * status, and runs enhanceRequirement and enhanceProcess for requirement links, key dates,
 * estimation and approvals.
 */
package com.ibm.rqm.transactional.handlers;

import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.integration.Messages;
import com.ibm.rqm.requirement.service.rmproxy.QmCollectionItem;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyConnectionInfo;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacade;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacadeManager;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Estimation;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.TeamAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.internal.util.StringUtils;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Supplies the Testplan-specific unmarshal and isArchived overrides of
 * AbstractPlanningPostHandler; all state lives in locals, so the handler keeps no data between
 * requests.
 */
public class TestplanPostHandler extends AbstractPlanningPostHandler <Testplan> {

	/**
	 * Work happens in two phases. Everything up to the transaction only reads, resolves and
	 * computes what to post; the one write done before the transaction is the risk PUT. The
	 * runnable then performs the saves. Most href failures are logged and the link skipped; an
	 * unresolvable objective href is the main case that aborts the post.
	 */
	@Override
	protected void unmarshal(Testplan jaxbTestplan, IIntegrationServiceURI uri, UUID stateID, HttpServletResponse resp) throws TeamRepositoryException {
		ITestPlanRestService restSvc = getService(ITestPlanRestService.class);
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		IProcessRestService processSvc = getService(IProcessRestService.class);
		IContentService contentSvc = getService(IContentService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		// Each handler resolves an href of one resource type to a repository item; they are used
		// below for child plans, test cases, suites, work items, templates, configurations and
		// team areas.
		IURIHandler testplanGetHandler = integrationSvc.getHandler("testplan", "GET");
		IURIHandler testcaseGetHandler = integrationSvc.getHandler("testcase", "GET");
		IURIHandler<?> testsuiteGetHandler = integrationSvc.getHandler("testsuite", "GET");
		IURIHandler workitemGetHandler = integrationSvc.getHandler("workitem", "GET");
		IURIHandler templateGetHandler = integrationSvc.getHandler("template", "GET");
		IURIHandler configurationGetHandler = integrationSvc.getHandler("configuration", "GET");
		IURIHandler teamAreaGetHandler = integrationSvc.getHandler("teamarea", "GET");
		
		// vars collects every value sent to postTestPlan inside the transaction; any field left
		// unset here is simply not supplied to the save.
		ITestPlanRestService.ParamsPostTestPlan vars = new ITestPlanRestService.ParamsPostTestPlan();
		IVersionedTestPlan vTestPlan = null;
		
		// tp stays null when no stored plan exists, and buildObjectivesJSON uses that null to emit
		// only create commands and no remove commands.
		ITestPlan tp = null;
		
		ITestPlanRestService.ParamsGetTestPlan params = new ITestPlanRestService.ParamsGetTestPlan();
		
		// These four lists hold the item UUID strings of links already on the stored plan; they
		// stay empty for a new plan, so every posted link then counts as added.
		List<String> existingChildrenLinks = new ArrayList<String>();
		List<String> existingTestcaseLinks = new ArrayList<String>();
		List<String> existingTestsuiteLinks = new ArrayList<String>();
    List<String> existingConfLinks = new ArrayList<String>();

		// The lookup is scoped to the URI's project area and uses the internal id when the URI
		// carries one, otherwise the external id from the URI.
		params.processArea = uri.getProjectArea().getItemId().getUuidValue();
		if(uri.hasInternalId())
			params.id = uri.getInternalId();
		else
			params.externalId = uri.getId();
		
		// Only the first match is used; an empty result means the post creates a new plan.
		IVersionedTestPlan[] testplans = restSvc.getTestPlansAsVersionable(params);
		if (testplans.length >= 1){
			vTestPlan = testplans[0];
			vars.newTestPlan = false;
			vars.itemId = vTestPlan.getTestPlan().getItemId().getUuidValue();
			tp = (ITestPlan) vTestPlan.getTestPlan().getFullState();

			// A caller-supplied state id takes precedence; otherwise the state id of the version
			// just read is used, so the update applies against the currently stored state.
			if (stateID != null)
				vars.stateId = stateID.getUuidValue();
			else
				vars.stateId = vTestPlan.getTestPlan().getStateId().getUuidValue();

			// Get the existing test plan's child links
			List<?> children = vTestPlan.getChildren();
			// The children list is raw-typed, so each element is cast to IVersionedTestPlanHandle
			// and only its item UUID is kept.
			Iterator<?> childrenIterator = children.iterator();
			while(childrenIterator.hasNext()) {
				IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)childrenIterator.next();
				existingChildrenLinks.add(handle.getItemId().getUuidValue());
			}

			// Get the existing test plan's testcase links
			List<?> testcases = vTestPlan.getTestCases();
			Iterator<?> testcasesIterator = testcases.iterator();
			while(testcasesIterator.hasNext()) {
				IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle)testcasesIterator.next();
				existingTestcaseLinks.add(handle.getItemId().getUuidValue());
			}

			// Get the existing test plan's testsuite links
			List<IVersionedTestSuiteHandle> testsuites = vTestPlan.getTestSuites();
			for(IVersionedTestSuiteHandle handle: testsuites){
				existingTestsuiteLinks.add(handle.getItemId().getUuidValue());
			}

			// Get the existing test plan configuration links
			ITestPlanRestService.ParamsGetConfiguration confParam = new ITestPlanRestService.ParamsGetConfiguration();
			// Configuration links do not come from the versioned plan itself; they are fetched
			// through a separate call keyed by the plan's item UUID and arrive as UUID strings.
			confParam.testsPlanUUID = vTestPlan.getItemId().getUuidValue();
			String[] configurations = restSvc.getConfigurations(confParam);
			for(String config: configurations){
				existingConfLinks.add(config);
			}
			
		} else {
			// newTestPlan later decides whether the response status is 201 Created or 200 OK.
			vars.newTestPlan = true;
		}

		// The external id is copied for both new and existing plans whenever the URI has one.
		if (uri.getId() != null)
			vars.externalId = uri.getId();
		
		// The title is cut to SHORTSTRING_LENGTH before it becomes the plan name, and that
		// possibly shortened name is what every later log message shows.
		vars.name = truncateString(jaxbTestplan.getTitle(), SHORTSTRING_LENGTH);
		vars.description = jaxbTestplan.getDescription();		
		
		// A posted state is trimmed of surrounding whitespace; an absent state stays null.
		String state = jaxbTestplan.getState();
		if (state != null)
			state = state.trim();
		vars.state = state;

		// Any failure while building sections is only logged, so the plan is still saved, just
		// without sectionJsonString being set.
		try {
 			List<ISection> sections = this.createCustomSections(contentSvc, jaxbTestplan.getAny());
			
 			/*
 			 * Add the children section when child plans are posted but the
 			 * posted sections do not contain one.
 			 * */
 			ISection childrenSection = this.findSection(sections, "com.ibm.rqm.planning.editor.section.planChildren");
 			// The child plan section is added only when at least one child plan is posted and the
 			// posted sections lack one with that id; its layout comes from the editor registry's
 			// definition for the test plan editor.
 			if (childrenSection == null && jaxbTestplan.getChildplan().size() > 0) {
 				Section defn = EditorExtensionRegistry.getInstance().getSectionDTO("com.ibm.rqm.planning.editor.testplan", "com.ibm.rqm.planning.editor.section.planChildren");
				childrenSection = this.createCustomSection(contentSvc, defn.getId(), defn.getName(), defn.getDescription(), "none", null, null, null);
 				sections.add(childrenSection);
 			}
			
			// The section list, including any added children section, is serialized into one JSON
			// string for the save.
			String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
			vars.sectionJsonString = sectionsJson;
			
		} catch(Exception e) {
			log.warn("cannot create sections for test plan " + vars.name, e);
		}
		
		// Categories are sent as one comma-joined string of item UUIDs with a trailing comma; for
		// categories with UUIDs A and B the result is "A,B,", and with none it stays "".
		vars.categories = "";
		// Get all the categories of the test plan
		for(Testplan.Category category: jaxbTestplan.getCategory()) {
			String term = category.getTerm();
			String value = category.getValue();

			// A term/value pair is looked up or created in the project area; a null result is
			// logged and that category is left out instead of failing the post.
			ICategory cat = this.getCategoryCreateIfNecessary(uri.getProjectArea(), term, value, null, ITestPlan.ITEM_TYPE, processSvc);
			if (cat != null) {
				String categories = vars.categories;
				vars.categories = categories + cat.getItemId().getUuidValue() + ",";
			} else {
				log.info("Not able to create reference from test plan " + jaxbTestplan.getTitle() + 
						" to category " + term + "/" + value + ".  Referenced category is archived." );
			}
		}

		IContributorService contributorService = getService(IContributorService.class);
		String ownerUserId = null;
		Owner owner = jaxbTestplan.getOwner();
		if (owner != null)
			ownerUserId = owner.getContent();
		// With no owner or creator element, null is passed to userId2UUID for the conversion.
		vars.ownerId = userId2UUID(ownerUserId, contributorService);
		
		String creatorUserId = null;
		Creator creator = jaxbTestplan.getCreator();
		if (creator != null)
			creatorUserId = creator.getContent();
		vars.originatorId = userId2UUID(creatorUserId, contributorService);

		// The project's default template is set first and is replaced below only when a posted
		// template href resolves.
		vars.templateItemId = this.getDefaultTemplateId(uri.getProjectArea(), ITestPlan.ITEM_TYPE, processSvc);
		
		// For each link kind, "Added" holds posted UUIDs not yet linked and "Remaining" holds
		// posted UUIDs already linked. The order lists keep every resolved test case and suite in
		// body order, whether new or existing.
		ArrayList<String> testCasesAdded = new ArrayList<String>();
		ArrayList<String> testCasesRemaining = new ArrayList<String>();
		ArrayList<String> testSuitesAdded = new ArrayList<String>();
		ArrayList<String> testSuitesRemaining = new ArrayList<String>();
		ArrayList<String> confAdded = new ArrayList<String>();
		ArrayList<String> confRemaining = new ArrayList<String>();
		List<String> testCasesOrder = new ArrayList<String>();
		List<String> testSuitesOrder = new ArrayList<String>();
 		// Each href is resolved relative to the request URI. A link that cannot be resolved is
 		// only logged; it lands in neither list, so if it was linked before it ends up being
 		// removed.
 		for(Testplan.Testcase testcase: jaxbTestplan.getTestcase()) {
 			String href = testcase.getHref();
 			IVersionedTestCaseHandle vtc = null;
 			try {
 				IIntegrationServiceURI testcaseURI = uri.resolveHref(href);
 				uri.sameProjectArea(testcaseURI);
 				
 				vtc = (IVersionedTestCaseHandle) testcaseGetHandler.getItem(testcaseURI);
 			} catch (IntegrationServiceURIException e) {
 				log.warn("cannot create reference to testcase " + href + " from testplan " + vars.name, e);
 			}
 			
 			if (vtc != null) {
 	 			String uuid = vtc.getItemId().getUuidValue();
 				// For a body listing cases X then Y where only Y is already linked, the order
 				// becomes "X,Y", the added list [X] and the remaining list [Y].
 				testCasesOrder.add(uuid);
				if(!existingTestcaseLinks.contains(uuid))
					testCasesAdded.add(uuid);
				else
					testCasesRemaining.add(uuid);
 			}
 			else {
 				log.warn("no target artifact found for link " + href + " from test plan " + vars.name);
 			}
 		}
		// Test suites follow the same resolve, classify and order steps as test cases, using the
		// stored plan's suite links.
		for(Testplan.Testsuite testsuite: jaxbTestplan.getTestsuite()) {
 			String href = testsuite.getHref();
 			IVersionedTestSuiteHandle vts = null;
 			try {
 				IIntegrationServiceURI testsuiteURI = uri.resolveHref(href);
 				uri.sameProjectArea(testsuiteURI);
 				
 				vts = (IVersionedTestSuiteHandle) testsuiteGetHandler.getItem(testsuiteURI);
 			} catch (IntegrationServiceURIException e) {
 				log.warn("cannot create reference to testsuite " + href + " from testplan " + vars.name, e);
 			}
 			if (vts != null) {
 	 			String uuid = vts.getItemId().getUuidValue();
 	 			testSuitesOrder.add(uuid);
				if(!existingTestsuiteLinks.contains(uuid))
					testSuitesAdded.add(uuid);
				else
					testSuitesRemaining.add(uuid);
 				
 			}
 			else {
 				log.warn("no target artifact found for link " + href + " from test plan " + vars.name);
 			}
		}
		
		// Child plans are classified like test cases, but no order is kept for them.
		ArrayList<String> childrenAdded = new ArrayList<String>();
		ArrayList<String> childrenRemaining = new ArrayList<String>();
		// Properly format list of children plans for posting
		for(Testplan.Childplan childplan: jaxbTestplan.getChildplan()) {
				String href = childplan.getHref();
				IVersionedTestPlanHandle vtp = null;
				try {
					IIntegrationServiceURI childplanURI = uri.resolveHref(href);
					uri.sameProjectArea(childplanURI);
					
					vtp = (IVersionedTestPlanHandle)testplanGetHandler.getItem(childplanURI);
				} catch (IntegrationServiceURIException e) {
					log.warn("cannot create reference to child test plan " + href + " from testplan " + vars.name, e);
				}
				
				if (vtp != null) {
					String uuid = vtp.getItemId().getUuidValue();
					if (!existingChildrenLinks.contains(uuid))
							childrenAdded.add(uuid);
					else
							childrenRemaining.add(uuid);
				}
				else {
					log.warn("no target artifact found for link " + href + " from test plan " + vars.name);
				}
		}
		
		
		// A template element whose href cannot be resolved keeps the default template chosen above
		// and only logs a warning.
		if (jaxbTestplan.getTemplate() != null) {
			String href = jaxbTestplan.getTemplate().getHref();

			ITemplate template = null;
			try {
				IIntegrationServiceURI templateURI = uri.resolveHref(href);
				uri.sameProjectArea(templateURI);
			
				template = (ITemplate) templateGetHandler.getItem(templateURI);
			} catch (IntegrationServiceURIException e) {
				log.warn("cannot create reference to template " + href + " from testplan " + vars.name, e);
			}

			if (template != null)
				vars.templateItemId = template.getItemId().getUuidValue();
			else 
				log.warn("no template found for link " + href  + " from test plan " + vars.name);			
		}

		// Configurations are classified against the UUIDs from getConfigurations; their added and
		// removed lists go into paramsConf, not vars.
		for(Testplan.Configuration conf: jaxbTestplan.getConfiguration()) {
			String href = conf.getHref();
			IItemHandle configItemH = null;
			try {
				IIntegrationServiceURI configurationURI = uri.resolveHref(href);
				uri.sameProjectArea(configurationURI);
 				
				configItemH = configurationGetHandler.getItem(configurationURI);
			} catch (IntegrationServiceURIException e) {
				log.warn("cannot create reference to testcase " + href + " from configuration " + vars.name, e);
			}
			
			if (configItemH != null) {
				String uuid = configItemH.getItemId().getUuidValue();
				if(existingConfLinks.contains(uuid))
					confRemaining.add(uuid);
				else
					confAdded.add(uuid);
				
			}
			else {
				log.warn("no target configuration found for link " + href + " from test plan " + vars.name);
			}
		}

		// When no team area element is posted, or it does not resolve, teamAreaItemId is left
		// unset on vars.
		if (jaxbTestplan.getTeamarea() != null) {
			String href = jaxbTestplan.getTeamarea().getHref();

			TeamAreaHandle teamArea = null;
			try {
				IIntegrationServiceURI teamAreaURI = uri.resolveHref(href);
				uri.sameProjectArea(teamAreaURI);
			
				teamArea = (TeamAreaHandle) teamAreaGetHandler.getItem(teamAreaURI);
			} catch (IntegrationServiceURIException e) {
				log.warn("cannot create reference to team area " + href + " from testplan " + vars.name, e);
			}

			if (teamArea != null)
				vars.teamAreaItemId = teamArea.getItemId().getUuidValue();
			else 
				log.warn("no teamarea found for link " + href  + " from test plan " + vars.name);			
		}
		
		/*
		 * existing links that are not posted again are removed,
		 * posted links that already exist are kept as is,
		 * posted links that do not exist yet are added
		 */
		vars.testCasesAdded = testCasesAdded.toArray(new String[testCasesAdded.size()]);
		// Removed means linked before but not posted again. For example, stored links {A,B,C} with
		// posted {B,D} give added [D], remaining [B], removed [A,C].
		ArrayList<String> testCasesRemoved = new ArrayList<String>();
		for(String tc: existingTestcaseLinks){
			if(!testCasesRemaining.contains(tc))
				testCasesRemoved.add(tc);
		}
		vars.testCasesRemoved = testCasesRemoved.toArray(new String[testCasesRemoved.size()]);
		// The order string lists the case UUIDs comma-separated in body order, including ones that
		// were already linked.
		vars.testCasesOrder = StringUtils.join(testCasesOrder, ",");
		
		/*
		 * See testcases section for details on how this works
		 */
		vars.testSuitesAdded = testSuitesAdded.toArray(new String[testSuitesAdded.size()]);
		ArrayList<String> testSuitesRemoved = new ArrayList<String>();
		for(String ts: existingTestsuiteLinks){
			if(!testSuitesRemaining.contains(ts))
				testSuitesRemoved.add(ts);
		}
		vars.testSuitesRemoved = testSuitesRemoved.toArray(new String[testSuitesRemoved.size()]);
		vars.testSuitesOrder = StringUtils.join(testSuitesOrder, ",");
		
		/*
		 * See testcases section for details on how this works
		 */
		JSONArray childrenJSON = new JSONArray();
		for(String added: childrenAdded){
			JSONObject childJSON = new JSONObject();
			childJSON.put("itemId", added);
			childrenJSON.add(childJSON);
		}
		vars.childrenAdded = childrenJSON.toString();
		
		JSONArray childrenRemovedJSON = new JSONArray();
		ArrayList<String> childrenRemoved = new ArrayList<String>();
		for(String child: existingChildrenLinks){
			if(!childrenRemaining.contains(child))
				childrenRemoved.add(child);
		}
		childrenRemovedJSON.addAll(childrenRemoved);
		
		vars.childrenRemoved = childrenRemovedJSON.toString();
		
		// paramsConf is final because the transaction runnable reads it; its plan UUID can only be
		// filled in there, after postTestPlan returns the saved plan.
		final ITestPlanRestService.ParamsPostConfiguration paramsConf = new ITestPlanRestService.ParamsPostConfiguration();
		paramsConf.addedConfigurations = confAdded.toArray(new String[confAdded.size()]);
		ArrayList<String> confsRemoved = new ArrayList<String>();
		for(String conf: existingConfLinks){
			if(confRemaining.contains(conf))
				continue;
			confsRemoved.add(conf);
		}
		paramsConf.deletedConfigurations = confsRemoved.toArray(new String[confsRemoved.size()]);

		// tp is the stored plan's full state, or null for a new plan, which decides whether
		// existing objectives can be updated or removed.
		vars.updateObjectivesJson = buildObjectivesJSON(integrationSvc, uri, jaxbTestplan, tp);
		
		try {
			// Failing to build the custom attribute JSON is logged and leaves the field unset, so
			// the rest of the plan is still saved.
			vars.customAttributesJson = JaxbUtils.getCustomAttributeJSON(getService(ICustomAttributeRestService.class), uri.getProjectArea(), ItemScope.TEST_PLAN_LITERAL, jaxbTestplan.getCustomAttributes());
		} catch(Exception e) {
			log.warn("Error creating custom attributes for test plan " + vars.name, e);
		}

		vars.processArea = uri.getProjectArea().getItemId().getUuidValue();
		if(log.isDebugEnabled()) {
			log.debug("Saving test plan " + vars.name);
		}

		Testplan.Platformcoverage jaxbPlatformCoverage = jaxbTestplan.getPlatformcoverage();
		IProjectAreaHandle projectArea = uri.getProjectAreaHandle();
		// Without a platform coverage element, catalogTypes is not set at all; with one, each
		// catalog type gets its whitch item looked up by name and its values looked up by external
		// id in the project area.
		if(jaxbPlatformCoverage != null) {
			List<Testplan.Platformcoverage.CatalogType> jaxbCatalogTypes = jaxbPlatformCoverage.getCatalogType();
			List<ICatalogType> catTypes = new ArrayList<ICatalogType>();
			
			ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
			for(Testplan.Platformcoverage.CatalogType jaxbCatType: jaxbCatalogTypes) {
				ICatalogType catType = PlanningFactory.eINSTANCE.createCatalogType();
				String id = jaxbCatType.getId();
				// types is the catalog type's own value list, so adding lookups to it fills
				// catType directly.
				List<IItemHandle> types = catType.getValues();
				IItemHandle whitchItem = ctlSvc.getWhitchItemByName(projectArea, id);
				catType.setWhitchItem(whitchItem);
				for(Testplan.Platformcoverage.CatalogType.Values value: jaxbCatType.getValues()) {
					types.add(ctlSvc.getTypeByExternalId(projectArea, value.getContent()));
				}
				catTypes.add(catType);
			}
			ICatalogType[] catTypeArray = catTypes.toArray(new ICatalogType[catTypes.size()]);
			vars.catalogTypes = catTypeArray;
		}

		IQueryService querySvc = getService(IQueryService.class);
		IAttachmentRestService attachService = getService(IAttachmentRestService.class);
		List<UUID> attachmentIds = new ArrayList<UUID>();
		List<Testplan.Attachment> attachments = jaxbTestplan.getAttachment();
		// Each attachment href is resolved with the repository IRI prefix; one that fails or
		// resolves to null is only logged and skipped, so it does not stop the other attachments.
		String iriPrefix = getIRIPrefix();
		for(Testplan.Attachment attachment: attachments) {
			String href = attachment.getHref();
			try {
				IAttachmentHandle attachmentH = JaxbUtils.getAttachment(querySvc, attachService, attachment.getHref(), iriPrefix);
				if (attachmentH != null)
					attachmentIds.add(attachmentH.getItemId());
			} catch (Exception e) {
	 			log.warn("cannot associate attachment " + href + " to test plan " + vars.name);
	 			if (log.isDebugEnabled())
	 				log.debug("attachment href " + href + " did not resolve", e);
			}
		}

		// Attachment changes are computed only when at least one attachment resolved; with none,
		// neither added nor removed attachments are set, so the stored attachments are not changed
		// by this post.
		if (attachmentIds.size() > 0) {
			if (vTestPlan != null) {
				List<UUID> attachmentsToRemove = new ArrayList<UUID>();
				// The complete stored plan is fetched here because its attachment list is needed
				// for the comparison.
				ITestPlan tPlan = (ITestPlan)itemSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
				List<IAttachmentHandle> existingAttachments = tPlan.getAttachments();
				for (IAttachmentHandle attachmentH : existingAttachments) {
 					UUID itemId = attachmentH.getItemId();
					// Matched ids are taken out of attachmentIds, leaving only new ones. Posted
					// {a1,a2} against stored {a2,a3} gives added [a1] and removed [a3].
					if (attachmentIds.contains(itemId))
						attachmentIds.remove(itemId);
					else
						attachmentsToRemove.add(itemId);
				}
				vars.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
				vars.attachmentsRemoved = attachmentsToRemove.toArray(new UUID[attachmentsToRemove.size()]);
			} else {
				vars.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
			}
		}
		
		// When the stored plan already has a risk, a handle carrying its stored state id is passed
		// so doPUT works on that risk; otherwise the handle is null. The returned item's id and
		// state id are put on vars.
		Risk jaxbRisk = jaxbTestplan.getRisk();
		if(jaxbRisk != null) {
			IRiskHandle riskHandle = null;
			if(vTestPlan != null && vTestPlan.getRisk() != null){
				riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(vTestPlan.getRisk().getItemId(), vTestPlan.getRiskStateId());
			}
			IItemHandle risk = getService(IRiskRestHandler.class).doPUT(uri.getProjectAreaHandle(), jaxbRisk, riskHandle, null);
			vars.riskItemId = risk.getItemId();
			vars.riskStateId = risk.getStateId();
		}
		
		ITransactionService tService = getService(ITransactionService.class);
		// All saves below share one transaction with the plan save, so an exception thrown from
		// run, including ones from enhanceRequirement or enhanceProcess, propagates out of
		// unmarshal.
		tService.runInTransaction(false, new ITransactionRunnable<Object>() {
			
			@Override
			public Object run() throws TeamRepositoryException {
				// The plan is posted first because configurations, links, requirements and process
				// data all need the saved plan's UUID or handle.
				IVersionedTestPlan versionedTestPlan = restSvc.postTestPlan(vars);
				paramsConf.testsPlanUUID = versionedTestPlan.getItemId().getUuidValue();
				restSvc.postConfigurations(paramsConf);
				
				ITestPlanHandle savedTestplanH = versionedTestPlan.getTestPlan();
				ILinkService linkSvc = getService(ILinkService.class);
				IAuditEventService auditSvc = getService(IAuditEventService.class);
				
				// Existing work item links are cleared on every post, and only the work item
				// links in the body are created again below, so a work item left out of the body
				// loses its link.
				clearLinks("com.ibm.rqm.planning.linktype.testplan.relatedChangeRequest", versionedTestPlan, linkSvc, auditSvc);
				// Only id and name are fetched, just enough to build the link comment, for example
				// "12: Release plan".
				ITestPlan savedTestplan = (ITestPlan)itemSvc.fetchItem(savedTestplanH, new String[] {ITestPlan.ID_PROPERTY, ITestPlan.NAME_PROPERTY});
				String linkComment = Integer.toString(savedTestplan.getId()) + ": " + savedTestplan.getName();
				for(Testplan.Workitem workitem: jaxbTestplan.getWorkitem()) {
					String href = workitem.getHref();
					IItemHandle workitemHandle = null;
					try {
						IIntegrationServiceURI workitemURI = uri.resolveHref(href);
						uri.sameProjectArea(workitemURI);
						
						workitemHandle = workitemGetHandler.getItem(workitemURI);
					} catch (IntegrationServiceURIException e) {
						log.warn("cannot create reference to work item " + href + " from testplan " + vars.name, e);
					}
					if (workitemHandle != null) {
						String targetComment = null;
						// A target comment is built only when the handle lacks full state and the
						// work item has to be fetched; otherwise null is passed to createLink.
						IWorkItem wi = (IWorkItem)workitemHandle.getFullState();
						if ( wi == null ) {
							wi = (IWorkItem)itemSvc.fetchItem(workitemHandle, new String[] {IWorkItem.ID_PROPERTY, IWorkItem.SUMMARY_PROPERTY});
							targetComment = Integer.toString(wi.getId()) + ": " + wi.getHTMLSummary().getPlainText();
						}
						createLink("com.ibm.rqm.planning.linktype.testplan.relatedChangeRequest", versionedTestPlan, linkComment,
								workitemHandle, targetComment, linkSvc, auditSvc);
					} else {
						log.warn("no target artifact found for link " + href  + " from test plan " + vars.name);
					}
				}
				
				// The status reflects whether the lookup at the start found a stored plan, not
				// what postTestPlan returned.
				if(vars.newTestPlan) {
					resp.setStatus(HttpServletResponse.SC_CREATED);
				} else {
					resp.setStatus(HttpServletResponse.SC_OK);
				}

				if(log.isDebugEnabled()) {
					log.debug("Saved test plan " + vars.name);
				}
				
				// Requirement linking runs before process data. Both use the saved plan, and both
				// run inside the same transaction after the main save.
				enhanceRequirement(uri, jaxbTestplan, versionedTestPlan, savedTestplan);
				enhanceProcess(uri, jaxbTestplan, versionedTestPlan, savedTestplan);
				
				return null;
			}
		});
	}

	/**
	 * Links the posted requirements (ReqPro, external and CALM requirements)
	 * to the saved test plan.
	 */
	private void enhanceRequirement(IIntegrationServiceURI iuri, Testplan jaxbTestplan, IVersionedTestPlan vtestplan, ITestPlan testplan) throws TeamRepositoryException {
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		ILinkService linkSvc = getService(ILinkService.class);
		IQueryService querySvc = getService(IQueryService.class);
		IAuditEventService auditSvc = getService(IAuditEventService.class);
		IURIHandler requirementGetHandler = integrationSvc.getHandler("requirement", "GET");
		
		// Every link of this type is cleared before the body is read. Only external requirements
		// are linked back directly here; ReqPro and CALM requirements are handled further down.
		Util.clearLinks("com.ibm.rqm.requirement.linkType.testPlan", vtestplan, linkSvc, auditSvc);
		
		String testPlanName = testplan.getName();
		String linkComment = Integer.toString(testplan.getId()) + ": " + testPlanName;
		// Both maps are keyed by CALM requirement item UUID: one for posted REST-accessible
		// requirements, one for those already in the RM collection. Comparing their keys gives the
		// requirement URLs to add and to remove.
		HashMap<String,ICalmRequirement> postedRestCalmReqIdToItem = new HashMap<String,ICalmRequirement>();
		HashMap<String,ICalmRequirement> existingLinkedCalmReqIdToItem = new HashMap<String,ICalmRequirement>();
		List<IReqProRequirementHandle> reqproReqHandles = new ArrayList<IReqProRequirementHandle>();
		for(Testplan.Requirement requirement: jaxbTestplan.getRequirement()) {
	 			String href = requirement.getHref();
	 			IItemHandle requirementHandle = null;
	 			try {
	 				IIntegrationServiceURI requirementURI = iuri.resolveHref(href);
	 				iuri.sameProjectArea(requirementURI);
	 				
	 				requirementHandle = requirementGetHandler.getItem(requirementURI);
	 				// A null handle is treated like a resolution failure: it is logged with the
	 				// localized message and the loop moves to the next requirement.
	 				if (requirementHandle == null)
						throw new IntegrationServiceURIException("item not found");
	 			} catch (IntegrationServiceURIException e) {
	 				log.warn(Messages.getClientString("Cannt_Create_Ref_Req_From_TestPlan", new Object[]{href, testPlanName}), e);
	 				continue;
	 			}

	 			IItemType requirementType = requirementHandle.getItemType();
	 			// The kind of requirement is chosen by identity comparison with each type's
	 			// ITEM_TYPE constant; any other type is logged as not found.
	 			if (requirementType == IReqProRequirement.ITEM_TYPE) {
	 				reqproReqHandles.add((IReqProRequirementHandle)requirementHandle);
	 			} else if (requirementType == IExternalRequirement.ITEM_TYPE) {
	 	 			String targetComment = null;
	 				IExternalRequirement extRequirement = (IExternalRequirement)requirementHandle.getFullState();
	 				if (extRequirement == null) {
	 					extRequirement = (IExternalRequirement)itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
	 					targetComment = Integer.toString(extRequirement.getId()) + ": " + extRequirement.getRequirementInfo().getName();
	 				}
	 				Util.createLink("com.ibm.rqm.requirement.linkType.testPlan", vtestplan, linkComment,
	 						requirementHandle, targetComment, linkSvc, auditSvc);
	 			} else if (requirementType == ICalmRequirement.ITEM_TYPE) {
 					ICalmRequirement calmRequirement = null;
 					// The full state is fetched only when the handle does not already carry it.
 					if (!requirementHandle.hasFullState())
 						calmRequirement = (ICalmRequirement)itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
 					else
	 					calmRequirement = (ICalmRequirement)requirementHandle.getFullState();
 					
 					// we can only consider calm team requirements, if they are restAccessible
 					if (calmRequirement.isRestAccessible()) {
 						postedRestCalmReqIdToItem.put(calmRequirement.getItemId().getUuidValue(), calmRequirement);
 					}
 					else {
 						log.warn(Messages.getClientString("Posted_TestPlan_Req_Not_Rest_Accessible", new Object[]{href, testPlanName}));
 					}
 				}
		    	  else {
		    		  log.warn(Messages.getClientString("TestPlan_Req_NotFound", new Object[]{href, testPlanName}));
		    	  }
		}
		
		// All ReqPro handles are set on the plan in one service call rather than one link at a
		// time.
		int numReqProHandles = reqproReqHandles.size();
		if(numReqProHandles > 0) {
			IReqProRequirementService reqproReqSvc = getService(IReqProRequirementService.class);
			IReqProRequirementHandle[] handles = reqproReqHandles.toArray(new IReqProRequirementHandle[numReqProHandles]);
			reqproReqSvc.setRequirementsForTestPlan(vtestplan, handles, true);
		}
		
		/*
		 * Process requirement linkage in RM only if some restAccessible calm requirements
		 * were posted or a requirement set is already linked to the test plan.
		 */ 
		if (postedRestCalmReqIdToItem.size() == 0) {
			// When no REST-accessible CALM requirement was posted, RM is contacted only if a
			// requirement set link already exists, so that the members of that collection can
			// still be removed.
			List<ILink> reqSetLinks = Util.findLinksFrom("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", vtestplan, linkSvc);
			if (reqSetLinks.size() == 0)
				return;
		}
		
		IRequirementService reqSvc = getService(IRequirementService.class);
		RmProxyConnectionInfo rmProxyConnectInfo = null;
		try {
			// A connection failure is logged at debug only and then handled like proxying not
			// being configured: linkage is skipped without failing the post.
			rmProxyConnectInfo =  RmProxyUtils.getRmConnectionInfo(iuri.getProjectArea(), itemSvc, querySvc, reqSvc);
		}
		catch(TeamRepositoryException e) {
			log.debug("Unable to establish communication with RM server.", e); //$NON-NLS-1$
		}
		
		if (rmProxyConnectInfo == null) {
			// Proxying for RM server integration is not configured.
			log.warn("Proxying for RM server integration is not configured.  REST API put request is not processing linkage between Test Plan and RM requirements."); //$NON-NLS-1$
			return;
		}
		
		
		// Get the managed collection linked from this TestPlan.
		RmProxyFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyFacade(rmProxyConnectInfo);
		// The managed collection is looked up through the plan's links and requested through the
		// facade for this connection.
		QmCollectionItem restManagedCollection = RmProxyUtils.getTestPlansManagedCollection(vtestplan, testPlanName, facade, linkSvc);
		try {
			// If no collection exists, and there are rest accessible calm requirements posted, let's create the collection first before adding to it.
			if (restManagedCollection == null) {
				// With no existing collection, a new one named after the plan is created holding
				// every posted requirement's CALM link and attached to the plan; if nothing was
				// posted, nothing is created.
				if (postedRestCalmReqIdToItem.size() > 0) {
					ArrayList<String> requirementUrls = new ArrayList<String>();
					for(ICalmRequirement calmRequirement : postedRestCalmReqIdToItem.values()) {
						requirementUrls.add(calmRequirement.getCalmLink());
					}
					restManagedCollection = new QmCollectionItem(testPlanName, requirementUrls);
					facade.addCollectionToTestPlan(vtestplan, facade.createCollection(restManagedCollection), getService(IInternalOslcService.class), itemSvc);
				}
			}
			else {
				ArrayList<String> reqUrlsToAdd = new ArrayList<String>();
				ArrayList<String> reqUrlsToRemove = new ArrayList<String>();
				
				// Each URL in the collection is mapped back to a local requirement using the first
				// match from findRequirementsBasedonURI. URLs with no match, or whose requirement
				// is not REST-accessible, are ignored, so they are neither kept nor removed.
				for(String reqUrl : restManagedCollection.getRequirementUrls()) {
					ICalmRequirement calmRequirement = null;
		    		List<IItemHandle> page = reqSvc.findRequirementsBasedonURI(reqUrl, iuri.getProjectAreaHandle());
		    		if (page != null && page.size() > 0) {
		    			IItemHandle handle = page.get(0);
		    			calmRequirement = (ICalmRequirement)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		    		}
		    		
		    		// we can only consider calm team requirements, if they are restAccessible
		    		if (calmRequirement != null && calmRequirement.isRestAccessible()) {
		    			existingLinkedCalmReqIdToItem.put(calmRequirement.getItemId().getUuidValue(), calmRequirement);
		    		}
				}
				
				// For example, with posted keys {R1,R2} and collection keys {R2,R3}, R1's URL is
				// added and R3's URL is removed, while R2 stays in the collection.
				for(String key : postedRestCalmReqIdToItem.keySet()) {
					if (!existingLinkedCalmReqIdToItem.containsKey(key)) {
						ICalmRequirement calmRequirement = postedRestCalmReqIdToItem.get(key);
						String reqUrl = calmRequirement.getCalmLink();
						
						// reqUrl may be null; isParameterSet handles that case.
						if (RestUtils.isParameterSet(reqUrl))
							reqUrlsToAdd.add(reqUrl);
						else
							log.debug("Unable to add requirement because calmLink isn't set.  CalmRequirement itemId: " + key); //$NON-NLS-1$
					}
				}
				
				for(String key : existingLinkedCalmReqIdToItem.keySet()) {
					if (!postedRestCalmReqIdToItem.containsKey(key)) {
						ICalmRequirement calmRequirement = existingLinkedCalmReqIdToItem.get(key);
						String reqUrl = calmRequirement.getCalmLink();
						
						// reqUrl may be null; isParameterSet handles that case.
						if (RestUtils.isParameterSet(reqUrl))
							reqUrlsToRemove.add(reqUrl);
						else
							log.debug("Unable to remove requirement because calmLink isn't set.  CalmRequirement itemId: " + key); //$NON-NLS-1$
					}
				}
				
				// Additions are sent before removals, both against the URL of the collection
				// retrieved above.
				facade.addRequirementsToCollection(restManagedCollection.getRetrievedCollectionUrl(), reqUrlsToAdd);
				facade.removeRequirementsFromCollection(restManagedCollection.getRetrievedCollectionUrl(), reqUrlsToRemove);
			}
		}
		catch(TeamRepositoryException e) {
			// The error is logged and rethrown so that the surrounding transaction fails as well.
			log.error("Error while processing requirement linkage during testplan REST API request for Test Plan: " + testPlanName, e); //$NON-NLS-1$
			throw e;
		}
	}

	/**
	 * Replaces the saved plan's key dates, estimation and approvals with those in the body; key
	 * dates and the sizing record are replaced even when the body omits them.
	 */
	private void enhanceProcess(IIntegrationServiceURI iuri, Testplan jaxbTestplan, IVersionedTestPlan vtestplan, ITestPlan testplan) throws TeamRepositoryException {
 		ITestPhaseService testphaseService = getService(ITestPhaseService.class);
 		ISizingService sizingService = getService(ISizingService.class);
 		IContributorService contributorService = getService(IContributorService.class);
 		IWorkItemServer workitemServer = getService(IWorkItemServer.class);
 		IPermissionService permissionService = getService(IPermissionService.class);

 		//Keydates
 		ITestPhase[] previousKeydates = testphaseService.findAllKeyDateByPlan(iuri.getProjectArea(), /*includeArchivedContext=*/false, vtestplan);
		Testplan.Keydates jaxbKeydates = jaxbTestplan.getKeydates();
		if(jaxbKeydates != null && jaxbKeydates.getKeydate() != null && jaxbKeydates.getKeydate().size() > 0){
			for(Testplan.Keydates.Keydate jaxbKeydate: jaxbKeydates.getKeydate()){
				String name = jaxbKeydate.getName();
				String description = jaxbKeydate.getDescription();
				Timestamp ts_startDate;
				// A posted date is converted through its Gregorian calendar to epoch milliseconds
				// for the Timestamp.
				if (jaxbKeydate.getDate() != null)
					ts_startDate = new Timestamp(jaxbKeydate.getDate().toGregorianCalendar().getTimeInMillis());
				else // no date given: use the current time
					ts_startDate = new Timestamp(System.currentTimeMillis());
				// Each key date becomes a new test phase of kind "keydate" with no end date, the
				// null-contributor default owner, and a freshly generated UUID value.
				testphaseService.createTestPhase(iuri.getProjectArea(), "keydate", name, description, ts_startDate, null, vtestplan, getDefaultOwner(), UUID.generate().getUuidValue());
			}
		}
 		
 		// Every key date that existed before this post is archived, so when no key dates are
 		// posted the plan ends up with none.
 		for(ITestPhase keydate: previousKeydates){
 			testphaseService.archive(keydate);
 		}
 		
 		//Estimation
 		Estimation jaxbEstimation = jaxbTestplan.getEstimation();
 		// Any old sizing record is deleted; a new one is created only when an estimation element
 		// is present, so leaving the element out clears the estimate.
 		ISizingRecord oldSizingRecord = sizingService.findSizingRecordByArtifact(iuri.getProjectArea(), vtestplan); 
 		if(oldSizingRecord != null)
 			sizingService.delete(oldSizingRecord);

 		if(jaxbEstimation != null){
 			ISizingRecord newSizingRecord = sizingService.createSizingRecord(iuri.getProjectArea(), vtestplan); 
 			ISizingRecord workingcopy = (ISizingRecord) newSizingRecord.getWorkingCopy();
 			int planningEffort = jaxbEstimation.getPlanningEffort();
 			// For example, a planning effort of 8 is stored as the string "8.0".
 			Float f_planningEffort = planningEffort * 1.0f; //test plan effort is an int, where sizing service expect float
 			workingcopy.setEffort(f_planningEffort.toString());
 			workingcopy.setUnit("PH");
 			int executionEffort = jaxbEstimation.getExecutionEffort();
			Float f_executionEffort = executionEffort * 1.0f;
			workingcopy.setEstimatedEffort(f_executionEffort.toString());
			workingcopy.setDescription("PH");
 			sizingService.save(workingcopy);
 		}
 		
 		//Approvals
 		Approvals jaxbApprovals = jaxbTestplan.getApprovals();
 		// Approvals are replaced only when at least one approval descriptor is posted; otherwise
 		// the review work item is left as it is.
 		if(jaxbApprovals != null && jaxbApprovals.getApprovalDescriptor() != null && jaxbApprovals.getApprovalDescriptor().size() > 0){
 			try{
 			    // Fall back to the default owner when the test plan has none
 			    IContributorHandle defaultContributor = ((ITestPlan) getService(IRepositoryItemService.class)
 			    		.fetchItem(testplan, IRepositoryItemService.COMPLETE)).getOwner();
 			    if (defaultContributor == null)
 			    	defaultContributor = getDefaultOwner();
 			    // An existing review work item for the plan is reused; one is created only when
 			    // none is found.
 			    IWorkItem workItem = this.findReviewWorkItem(vtestplan, iuri.getProjectArea(), defaultContributor);
 				if (workItem == null){
 					workItem = this.createReviewWorkItem(vtestplan);
 				}
 				this.createApprovals(workItem, jaxbApprovals, iuri, defaultContributor, contributorService, workitemServer, permissionService);
 			} catch (Exception e) {
 				log.error("failed to create approvals for test plan");
 				throw new TeamRepositoryException(e);
 			}
 		}
 	}
	
	/**
	 * Rebuilds every approval descriptor and approval on the review work item from the body, after
	 * first emptying the current ones. The changes are made on a working copy and saved once at
	 * the end.
	 */
	protected void createApprovals(IWorkItem workitem, Approvals jaxbApprovals, IIntegrationServiceURI uri, IContributorHandle defaultContributorHandle, 
			IContributorService contributorService, IWorkItemServer workItemServer, IPermissionService permissionService) throws Exception{
		
		// The permission to create approvals in the project area is checked before anything is
		// changed.
		permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "create");
		
		workitem = (IWorkItem)workitem.getWorkingCopy();

		// Existing approvals are removed first and then their descriptors, so that only the posted
		// set remains before the new descriptors are added.
		IApprovals currentApprovals = workitem.getApprovals();
		if(currentApprovals != null){
			for (IApproval currentApproval : currentApprovals.getContents()){
				currentApprovals.remove(currentApproval);
			}
			for (IApprovalDescriptor currentApprovalDescriptor : currentApprovals.getDescriptors()){
				currentApprovals.remove(currentApprovalDescriptor);
			}
		}
		
		for (Approvals.ApprovalDescriptor jaxbApprovalDescriptor : jaxbApprovals.getApprovalDescriptor()){
			String approvalType = jaxbApprovalDescriptor.getApprovalType();
			// A missing or unknown approval type is replaced by the default approval type and a
			// warning is logged.
			if(approvalType == null || WorkItemApprovals.getType(approvalType) == null){
				String defaultApprovalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
				log.warn("invalid approval type: " + approvalType + ". using default type instead: " + defaultApprovalType);
				approvalType = defaultApprovalType;
			}
			// Every descriptor gets the same fixed name; only its type and due date come from the
			// body.
			IApprovalDescriptor approvalDescriptor = currentApprovals.createDescriptor(approvalType, "Artifact Approval");
			currentApprovals.add(approvalDescriptor);
			
			XMLGregorianCalendar calendar = jaxbApprovalDescriptor.getApprovalDate();
			if(calendar != null){
				Timestamp ts = new Timestamp(calendar.toGregorianCalendar().getTimeInMillis());
		        approvalDescriptor.setDueDate(ts);
			}
			if(jaxbApprovalDescriptor.getApproval() != null){

				for (Approvals.ApprovalDescriptor.Approval jaxbApproval : jaxbApprovalDescriptor.getApproval()){
			        IContributorHandle contributorHandle = null;
			        String ownerUserId = null;
			        Approvals.ApprovalDescriptor.Approval.ApprovalOwner owner = jaxbApproval.getApprovalOwner();
					if (owner != null)
						ownerUserId = owner.getContent();
			        // A blank or unknown user id falls back to the default contributor handle that
			        // was passed in.
			        if(ownerUserId != null && ownerUserId.trim().length() > 0){
			        	contributorHandle = contributorService.fetchContributorByUserId(ownerUserId.trim());
			        }
			        if(contributorHandle == null){
			        	log.warn("invalid user id provided for approval record: " + ownerUserId + ". using default owner");
			        	contributorHandle = defaultContributorHandle;
			        }
					IApproval approval = currentApprovals.createApproval(approvalDescriptor, contributorHandle);
					String status = jaxbApproval.getApprovalStatus();
					// A missing or unknown status is stored as Pending instead of rejecting the
					// approval.
					if(status != null && WorkItemApprovals.getState(status) != null){
						approval.setStateIdentifier(status);
					}
					else {
						log.warn("invalid approval status " + status + ". using default status (Pending)");
						approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
					}
					try{
						// An approval that the collection refuses with IllegalArgumentException is
						// logged and skipped, and the remaining approvals are still added.
						currentApprovals.add(approval);
					} catch (IllegalArgumentException e) {
						log.warn("cannot add approval", e);
					}
				}
			}
			
		}
		
		// All approval changes reach the repository only through this single save of the working
		// copy.
		workItemServer.saveWorkItem2(workitem, null, null);
	}
	
	protected IContributorHandle getDefaultOwner(){
		// The handle uses the model's null-contributor item id with no state id, which gives a
		// placeholder owner for key dates and approvals.
		IContributorHandle defaultContributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		return defaultContributor;
	}

 	protected IWorkItem findReviewWorkItem(IItemHandle handle, IProjectArea projectArea, IContributorHandle owner) throws TeamRepositoryException{
		IApprovalService approvalService = getService(IApprovalService.class);
 		// Delegates to the approval service using only the item handle; the caller treats a null
 		// result as meaning the plan has no review work item yet.
 		IWorkItem workItem = approvalService.findReviewWorkItem(handle);
 		
 		return workItem;
	}
	
	protected IWorkItem createReviewWorkItem(IItemHandle handle) throws TeamRepositoryException{
		IApprovalService approvalService = getService(IApprovalService.class);
		// The work item is created by the approval service for the given handle, and
		// createApprovals then fills it.
		IWorkItem workItem = approvalService.createReviewWorkItem(handle);
	
		return workItem;
	}

	/**
	 * Builds a JSON array of objective commands, or returns null when there are none. Posted
	 * entries whose id matches a stored objective become "update"; the rest become "create".
	 * Stored objectives absent from the body become "remove". For example, stored ids {1,2} with a
	 * body holding id 1 and one entry without an id give [update 1, create, remove 2].
	 */
	private String buildObjectivesJSON(IIntegrationService integrationSvc, IIntegrationServiceURI uri, Testplan jaxbPlan, ITestPlan testPlan) throws TeamRepositoryException  {

		IURIHandler objectiveGetHandler = integrationSvc.getHandler("objective", "GET");

		JSONArray commands = new JSONArray();
		if(jaxbPlan.getObjectives() != null) {
			for(Testplan.Objectives.ObjectiveStatus objective: jaxbPlan.getObjectives().getObjectiveStatus()) {
				// An entry without an id, or any entry posted against a new plan (testPlan null),
				// is treated as a create.
				IObjectiveStatus existing = objective.getId() == null ? null : findObjectiveStatus(testPlan, objective.getId());
			
				JSONObject command = new JSONObject();
				JSONObject objJSON = new JSONObject();
				if(existing != null) {
					command.put("cmd", "update");
					objJSON.put("id", objective.getId());
				} else {
					command.put("cmd", "create");
					objJSON.put("group", objective.getGroup());
					// New objectives start as NOT_STARTED; a valid posted state set below
					// overwrites this.
					objJSON.put("state", IObjectiveEvaluator.ObjectiveState.NOT_STARTED.getId());
				}
				objJSON.put("groupOrder", objective.getGroupOrder());
				objJSON.put("actualValue", objective.getActualValue());
				// The posted state is trimmed only for the lookup; an unrecognized state is
				// ignored, so a create keeps NOT_STARTED and an update sends no state.
				if(objective.getState() != null) {
					// Validate that state is one of the expected ones
					IObjectiveEvaluator.ObjectiveState resolvedState = IObjectiveEvaluator.ObjectiveState.fromId(objective.getState().trim());
					if (resolvedState != null) {
						objJSON.put("state", resolvedState != null ? objective.getState() : (IObjectiveEvaluator.ObjectiveState.UNRESOLVED.getId()));
					}
				}
				objJSON.put("comment", objective.getComment());
				try {
 					// Unlike the other links in this handler, an objective href that fails to
 					// resolve is rethrown, which stops the whole post before anything is saved.
 					IIntegrationServiceURI objectiveURI = uri.resolveHref(objective.getObjective().getHref());
					IObjectiveHandle objHandle = (IObjectiveHandle) objectiveGetHandler.getItem(objectiveURI);
					objJSON.put("objectiveItemId", objHandle.getItemId().getUuidValue());
					objJSON.put("objectiveStateId", objective.getObjectiveStateId());
				} catch(IntegrationServiceURIException e) {
					log.debug(e);
					throw e;
				}
			
				command.put("statusObj", objJSON);
				commands.add(command);
			}
		}
		if(testPlan != null) {
			// Each stored objective status is checked against the body by id; only stored
			// objectives with no posted counterpart produce a remove command.
			for(IObjectiveStatus objStatus: testPlan.getObjectives()) {
				Testplan.Objectives.ObjectiveStatus update = findJaxbObjectiveStatus(jaxbPlan, objStatus);

				if(update == null) {
					JSONObject command = new JSONObject();
					JSONObject objJSON = new JSONObject();
					command.put("cmd", "remove");
					objJSON.put("id", objStatus.getId());
					command.put("statusObj", objJSON);
					commands.add(command);
				}
			}
		}
		return commands.size() > 0 ? commands.toString() : null;
	}

	private Testplan.Objectives.ObjectiveStatus findJaxbObjectiveStatus(Testplan jaxbPlan, IObjectiveStatus objStatus) {
		// Only called when the plan is non-null.
		if(jaxbPlan.getObjectives() == null)
			return null;
		for(Testplan.Objectives.ObjectiveStatus status: jaxbPlan.getObjectives().getObjectiveStatus()) {
			// The posted id is an Integer and may be null, so entries without an id never match a
			// stored objective.
			if(status.getId() != null && status.getId().intValue() == objStatus.getId())
				return status;
		}
		return null;
	}

	private IObjectiveStatus findObjectiveStatus(ITestPlan testPlan, int id) {
		// A null plan yields null, which makes buildObjectivesJSON emit a create command for every
		// posted objective.
		if(testPlan == null)
			return null;
		for(IObjectiveStatus objStatus: testPlan.getObjectives()) {
			if(objStatus.getId() == id)
				return objStatus;
		}
		return null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The item is cast to IVersionedTestPlan, and the result comes from that plan's own
		// archived flag.
		IVersionedTestPlan vtp = (IVersionedTestPlan)item;
		return vtp.isArchived();
	}
}
