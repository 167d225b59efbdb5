/*
 * Applies a posted test plan document to the repository, creating the plan or updating the one
 * already stored. It first looks up any stored plan in the target project area, using the internal
 * id or else the external id. Each href in the document (test cases, child plans, template,
 * configurations, team area) is then resolved through a GET handler and compared with the stored
 * links to work out which were added and which were removed. The plan is posted first, and its
 * configurations after it, because the configuration request needs the saved plan's UUID.
 * Attachment, requirement and work item links are then rebuilt against the saved plan. The
 * response is 201 for a new plan and 200 for an update.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICatalogEntry;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.TeamAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Post handler for test plans; getService, log and the section, category, user, template and link
 * helpers used below are inherited from AbstractPlanningPostHandler.
 */
public class TestplanPostHandler extends AbstractPlanningPostHandler<Testplan>
{
    /**
     * Builds one ParamsPostTestPlan and one ParamsPostConfiguration from the document, saves them,
     * then rebuilds links. Most href resolution failures are only logged and skipped, so a bad
     * link does not stop the save; an objective href that fails is the exception and aborts the
     * whole post.
     */
    @Override
    protected void unmarshal(Testplan jaxbTestplan, IIntegrationServiceURI targetUri, UUID stateID, HttpServletResponse httpResponse) throws TeamRepositoryException
    {
        ITestPlanRestService planningRestService = getService(ITestPlanRestService.class);
        IIntegrationService integrationService = getService(IIntegrationService.class);
        IProcessRestService processRestService = getService(IProcessRestService.class);
        IContentService contentService = getService(IContentService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        // These handlers turn each href found in the document into a repository item handle; the
        // "GET" method selects the read handler for each resource type.
        IURIHandler testPlanHandler = integrationService.getHandler("testplan", "GET");
        IURIHandler testCaseHandler = integrationService.getHandler("testcase", "GET");
        IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
        IURIHandler workItemHandler = integrationService.getHandler("workitem", "GET");
        IURIHandler templateHandler = integrationService.getHandler("template", "GET");
        IURIHandler configurationHandler = integrationService.getHandler("configuration", "GET");
        IURIHandler teamareaHandler = integrationService.getHandler("teamarea", "GET");


        // paramsPostTestplan collects every field of the save request, while paramPlan is only the
        // lookup query for an existing plan.
        ITestPlanRestService.ParamsPostTestPlan paramsPostTestplan = new ITestPlanRestService.ParamsPostTestPlan();
        ITestPlanRestService.ParamsGetTestPlan paramPlan = new ITestPlanRestService.ParamsGetTestPlan();
        // UUIDs of links already on the stored plan. For a new plan they stay empty, so every
        // resolved link later counts as added and nothing counts as removed.
        List<String> existingChildrenLinks = new ArrayList<String>();
        List<String> existingTestcaseLinks = new ArrayList<String>();
        List<String> existingConfLinks = new ArrayList<String>();

        // The lookup is scoped to the target project area; an internal id in the URI is preferred,
        // and the external id is used only when there is none.
        paramPlan.processArea = targetUri.getProjectArea().getItemId().getUuidValue();
        if (targetUri.hasInternalId())
        {
            paramPlan.id =  targetUri.getInternalId();
        }
        else
        {
            paramPlan.externalId =  targetUri.getId();
        }
        // Only the first matching plan is used; an empty result means this post creates a new
        // plan.
        IVersionedTestPlan[] testplans = planningRestService.getTestPlansAsVersionable(paramPlan);
        ITestPlan tp = null;
        if(testplans.length>=1)
        {
            paramsPostTestplan.newTestPlan = false;
            paramsPostTestplan.itemId = testplans[0].getTestPlan().getItemId().getUuidValue();
            // The full state is kept in tp so that buildObjectivesJSON can match stored objective
            // statuses by id; tp stays null for a new plan.
            tp = (ITestPlan) testplans[0].getTestPlan().getFullState();
            // A stateID supplied by the caller is sent as given; otherwise the state id of the
            // stored plan is sent.
            if (stateID != null)
            {
                paramsPostTestplan.stateId = stateID.getUuidValue();
            }
            else
            {
                paramsPostTestplan.stateId = testplans[0].getTestPlan().getStateId().getUuidValue();
            }

            // Each child element is cast to IVersionedTestPlanHandle, and its item UUID becomes
            // one existing child link.
            List<?> children = testplans[0].getChildren();
            Iterator<?> iter = children.iterator();
            while(iter.hasNext())
            {
                IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)iter.next();
                existingChildrenLinks.add(handle.getItemId().getUuidValue());
            }

            // Existing test case links are gathered the same way, as item UUIDs of
            // IVersionedTestCaseHandle elements.
            List<?> testcases = testplans[0].getTestCases();
            Iterator<?> iter1 = testcases.iterator();
            while(iter1.hasNext())
            {
                IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle)iter1.next();
                existingTestcaseLinks.add(handle.getItemId().getUuidValue());
            }
            // Configurations are read with a separate call keyed by the plan's UUID; the returned
            // strings are compared later with the UUIDs of resolved configuration items.
            ITestPlanRestService.ParamsGetConfiguration confParam = new ITestPlanRestService.ParamsGetConfiguration();
            confParam.testsPlanUUID = testplans[0].getItemId().getUuidValue();
            String[] configurations =  planningRestService.getConfigurations(confParam);
            for (String config : configurations)
            {
                existingConfLinks.add(config);
            }
        }
        else
        {
            paramsPostTestplan.newTestPlan = true;
        }

        // The external id from the URI is sent whenever present, on both create and update, even
        // when the lookup used the internal id.
        if (targetUri.getId() != null)
        {
            paramsPostTestplan.externalId = targetUri.getId();
        }

        paramsPostTestplan.name = jaxbTestplan.getTitle();
        paramsPostTestplan.description = jaxbTestplan.getDescription();
        // The state is trimmed of surrounding whitespace; a null state is passed through
        // unchanged.
        String state = jaxbTestplan.getState();
        if (state!=null)
        {
            state = state.trim();
        }
        paramsPostTestplan.state = state;

        // Any failure while building sections is logged and swallowed, so sectionJsonString is
        // left unassigned and the plan is still saved.
        try
        {
            List<ISection> sections = createCustomSections(contentService, jaxbTestplan.getAny());

            ISection childrenSection =
                findSection( sections, "com.ibm.rqm.planning.editor.section.planChildren" );
            // When the document lists child plans but carries no planChildren section, an empty
            // one is built from the registered editor definition and appended. For example, two
            // childplan entries and no such section give one extra section.
            if( (childrenSection == null) && (jaxbTestplan.getChildplan().size() > 0) )
            {
                Section defn =
                    EditorExtensionRegistry.getInstance().getSectionDTO(
                        "com.ibm.rqm.planning.editor.testplan",
                        "com.ibm.rqm.planning.editor.section.planChildren" );
                childrenSection = createCustomSection(contentService, defn.getId(), defn.getName(), defn.getDescription(),
                            "none", null, null, null );
                sections.add( childrenSection );
            }

            String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
            paramsPostTestplan.sectionJsonString = sectionsJson;
        }
        catch (Exception e)
        {
            log.warn("cannot create sections for test plan " + paramsPostTestplan.name, e);
        }

        // categories becomes a comma-terminated list of UUIDs: two resolved categories give
        // "u1,u2,", and it stays "" when none resolve.
        paramsPostTestplan.categories = "";
        List<Testplan.Category> categories = jaxbTestplan.getCategory();
        for (Testplan.Category category : categories)
        {
            String term = category.getTerm();
            String value = category.getValue();
            ICategory cat = getCategoryCreateIfNecessary(targetUri.getProjectArea(), term, value, null, ITestPlan.ITEM_TYPE, processRestService);

            // A null category is only logged, so the plan is saved without that reference.
            if (cat != null)
            {
                paramsPostTestplan.categories += cat.getItemId().getUuidValue() + ",";
            }
            else
            {
                // Not able to post reference from test plan to category.  Maybe the category is archived.  This should not prevent the plan from being created on the server
                log.info("Not able to create reference from test plan " + jaxbTestplan.getTitle() + " to category " + term + "/" + value + ".  Referenced category is archived.");
            }
        }

        // Owner and creator are optional in the document; a missing one passes null to
        // userId2UUID.
        String owner = jaxbTestplan.getOwner() == null ? null : jaxbTestplan.getOwner().getContent();
        IContributorService contributorService = getService(IContributorService.class);
        paramsPostTestplan.ownerId = userId2UUID(owner, contributorService);

        String author = jaxbTestplan.getCreator() == null ? null : jaxbTestplan.getCreator().getContent();
        paramsPostTestplan.originatorId = userId2UUID(author, contributorService);

        // Find the default test plan template for the current project area
        paramsPostTestplan.templateItemId =  getDefaultTemplateId(targetUri.getProjectArea(), ITestPlan.ITEM_TYPE, processRestService);

        // For each link kind, resolved UUIDs are split into remaining (already linked) and added
        // (new). Removed links are derived later as existing links minus remaining ones.
        ArrayList<String> testCasesAdded = new ArrayList<String>();
        ArrayList<String> testCasesRemaining = new ArrayList<String>();
        ArrayList<String> confAdded = new ArrayList<String>();
        ArrayList<String> confRemaining = new ArrayList<String>();
        // testCasesOrder receives every resolved test case UUID, old or new, in document order.
        List<String> testCasesOrder = new ArrayList<String>();
        List<Testplan.Testcase> testcases = jaxbTestplan.getTestcase();
        for (Testplan.Testcase testcase : testcases)
        {
            String href = testcase.getHref();

            IVersionedTestCaseHandle vtc = null;
            try
            {
                // Relative hrefs resolve against the target URI. An IntegrationServiceURIException
                // leaves vtc null, so the entry is logged and skipped.
                IIntegrationServiceURI testCaseUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(testCaseUri);
                vtc = (IVersionedTestCaseHandle) testCaseHandler.getItem(testCaseUri);
            }
            catch (IntegrationServiceURIException e)
            {
                log.warn("cannot create reference to testcase " + href + " from testplan " + paramsPostTestplan.name, e);
            }

            if (vtc != null)
            {
                String uuid = vtc.getItemId().getUuidValue();
                // Example: stored links {A,B} and a document listing B then C give order "B,C",
                // added [C] and remaining [B], and later removed [A]. A UUID listed twice appears
                // twice in the order and in its list.
                testCasesOrder.add(uuid);
                if (existingTestcaseLinks.contains(uuid))
                {
                    testCasesRemaining.add(uuid);
                }
                else
                {
                    testCasesAdded.add(uuid);
                }
            }
            else
            {
                log.warn("no target artifact found for link " + href + " from test plan " + paramsPostTestplan.name);
            }

        }

        ArrayList<String> childrenAdded = new ArrayList<String>();
        ArrayList<String> childrenRemaining = new ArrayList<String>();
        // Child plans follow the same added/remaining split as test cases but keep no order.
        List<Testplan.Childplan> childplans = jaxbTestplan.getChildplan();
        for (Testplan.Childplan childPlan : childplans)
        {
            String href = childPlan.getHref();

            IVersionedTestPlanHandle vtp = null;
            try
            {
                IIntegrationServiceURI planUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(planUri);

                vtp = (IVersionedTestPlanHandle) testPlanHandler.getItem(planUri);
            }
            catch (IntegrationServiceURIException e)
            {
                log.warn("cannot create reference to child test plan " + href + " from testplan " + paramsPostTestplan.name, e);
            }

            if (vtp != null)
            {
                String uuid =vtp.getItemId().getUuidValue();
                if (existingChildrenLinks.contains(uuid))
                {
                    childrenRemaining.add(uuid);
                }
                else
                {
                    childrenAdded.add(uuid);
                }
            }
            else
            {
                log.warn("no target artifact found for link " + href + " from test plan " + paramsPostTestplan.name);
            }

        }

        // Check for template
        if( jaxbTestplan.getTemplate() != null ) {
            String href = jaxbTestplan.getTemplate().getHref();

            ITemplate template = null;
            try
            {
                IIntegrationServiceURI templateUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(templateUri);
                template = (ITemplate) templateHandler.getItem(templateUri);
            }
            catch (IntegrationServiceURIException e) {
                log.warn("cannot create reference to template " + href + " from testplan " + paramsPostTestplan.name, e);
            }
            if( template != null ) {
                paramsPostTestplan.templateItemId = template.getItemId().getUuidValue();
            }
            else {
                log.warn("no template found for link " + href + " from test plan " + paramsPostTestplan.name);
            }
        }

        // Check for configurations
        List<Testplan.Configuration> configArray = jaxbTestplan.getConfiguration();
        // Configuration hrefs are split into added and remaining against the configurations read
        // from the stored plan.
        for (Testplan.Configuration configurationArr : configArray)
        {
            String href = configurationArr.getHref();

            IItemHandle configurationHandle = null;
            try
            {
                IIntegrationServiceURI configurationUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(configurationUri);
                configurationHandle = configurationHandler.getItem(configurationUri);
            }
            catch (IntegrationServiceURIException e)
            {
                log.warn("cannot create reference to testcase " + href + " from configuration " + paramsPostTestplan.name, e);
            }

            if (configurationHandle != null)
            {
                String uuid = configurationHandle.getItemId().getUuidValue();
                if (existingConfLinks.contains(uuid))
                {
                    confRemaining.add(uuid);
                }
                else
                {
                    confAdded.add(uuid);
                }
            }
            else
            {
                log.warn("no target configuration found for link " + href + " from test plan " + paramsPostTestplan.name);
            }

        }

        // Check for teamarea
        if( jaxbTestplan.getTeamarea() != null ) {
            String href = jaxbTestplan.getTeamarea().getHref();

            TeamAreaHandle teamAreaHandle = null;
            try
            {
                IIntegrationServiceURI teamallUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(teamallUri);
                teamAreaHandle= (TeamAreaHandle) teamareaHandler.getItem(teamallUri);
            }
            catch (IntegrationServiceURIException e) {
                log.warn("cannot create reference to team area " + href + " from testplan " + paramsPostTestplan.name, e);
            }
            if( teamAreaHandle != null ) {
                paramsPostTestplan.teamAreaItemId = teamAreaHandle.getItemId().getUuidValue();
            }
            else {
                log.warn("no teamarea found for link " + href + " from test plan " + paramsPostTestplan.name);
            }
        }

        // Resolved new test cases go into the request as a plain string array.
        paramsPostTestplan.testCasesAdded = testCasesAdded.toArray(new String[testCasesAdded.size()]);

        ArrayList<String> testCasesRemoved = new ArrayList<String>();
        // Any stored test case that the document did not list again is removed; for a new plan
        // this loop has nothing to process.
        for (String existingTestcaseLink : existingTestcaseLinks)
        {
            if (!testCasesRemaining.contains(existingTestcaseLink))
            {
                testCasesRemoved.add(existingTestcaseLink);
            }
        }
        paramsPostTestplan.testCasesRemoved = testCasesRemoved.toArray(new String[testCasesRemoved.size()]);
        // The order is sent as one comma-joined string of UUIDs, such as "B,C".
        paramsPostTestplan.testCasesOrder = StringUtils.join(testCasesOrder, ",");

        // Added children are sent as a JSON array of objects of the form {"itemId": uuid}, while
        // removed children below are a plain JSON array of UUID strings.
        JSONArray childrenJSON = new JSONArray();
        for (String uuid : childrenAdded)
        {
            JSONObject childJSON = new JSONObject();
            childJSON.put("itemId", uuid);
            childrenJSON.add(childJSON);
        }
        paramsPostTestplan.childrenAdded = childrenJSON.toString();

        // Removed children are the stored child links that the document did not list again.
        ArrayList<String> childrenRemoved = new ArrayList<String>();
        for (String existingChildLink : existingChildrenLinks)
        {
            if (!childrenRemaining.contains(existingChildLink))
            {
                childrenRemoved.add(existingChildLink);
            }
        }
        JSONArray removedJSON = new JSONArray();
        removedJSON.addAll(childrenRemoved);
        paramsPostTestplan.childrenRemoved = removedJSON.toString();

        // Configuration changes go into a separate request that is posted only after the plan is
        // saved, since it needs the saved plan's UUID.
        ITestPlanRestService.ParamsPostConfiguration paramsConf = new ITestPlanRestService.ParamsPostConfiguration();
        paramsConf.addedConfigurations = confAdded.toArray(new String[confAdded.size()]);
        ArrayList<String> confsRemoved = new ArrayList<String>();
        for (String existingConfLink : existingConfLinks)
        {
            if (!confRemaining.contains(existingConfLink))
            {
                confsRemoved.add(existingConfLink);
            }
        }
        paramsConf.deletedConfigurations = confsRemoved.toArray(new String[confsRemoved.size()]);

        // add objectives
        paramsPostTestplan.updateObjectivesJson = buildObjectivesJSON(integrationService, targetUri, jaxbTestplan, tp);

        // The project area UUID is set again here, this time on the save request rather than on
        // the lookup query.
        paramsPostTestplan.processArea = targetUri.getProjectArea().getItemId().getUuidValue();
        if (log.isDebugEnabled())
        {
            log.debug("Saving test plan " + paramsPostTestplan.name);
        }

        // Platform coverage is sent only when the document has it. Each catalog type's name holds
        // a JSON string with name, partName, id and template.
        Testplan.Platformcoverage jaxbPlatformCoverage = jaxbTestplan.getPlatformcoverage();
        if( jaxbPlatformCoverage != null ){
            List<Testplan.Platformcoverage.CatalogType> jaxbCatalogTypes
                = jaxbPlatformCoverage.getCatalogType();
            List<ICatalogType> catTypes = new ArrayList<ICatalogType>();
            ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
            for( Testplan.Platformcoverage.CatalogType jaxbCatType : jaxbCatalogTypes ){
                ICatalogType type = PlanningFactory.eINSTANCE.createCatalogType();

                JSONObject obj = new JSONObject();
                obj.put( "name", jaxbCatType.getName() );
                obj.put( "partName", jaxbCatType.getPartname() );
                obj.put( "id", jaxbCatType.getId() );
                obj.put( "template", jaxbCatType.getTemplate() );
                type.setName( obj.toString() );
                // The type's item is whatever getWhitchItemByName returns for the type name within
                // the target project area.
                type.setWhitchItem( ctlSvc.getWhitchItemByName( targetUri.getProjectArea(), jaxbCatType.getName() ) );

                // Each value's content is looked up by name in the project area the same way, and
                // the returned item is added to the type's values.
                for( Testplan.Platformcoverage.CatalogType.Values value : jaxbCatType.getValues() ){
                    ICatalogEntry entry = PlanningFactory.eINSTANCE.createCatalogEntry();
                    entry.setName( value.getContent() );
                    ((List) type.getValues()).add( ctlSvc.getWhitchItemByName( targetUri.getProjectArea(), entry.getName() ) );
                }
                catTypes.add( type );
            }
            // The collected catalog types replace catalogTypes on the request as one array, which
            // is empty when the coverage element has no catalog types.
            ICatalogType[] catTypeArray = catTypes.toArray( new ICatalogType[ catTypes.size() ]);
            paramsPostTestplan.catalogTypes = catTypeArray;
        }

        // The returned plan supplies the UUID for everything after this point, which matters for a
        // new plan that had no UUID before the save.
        IVersionedTestPlan savedTestplan = planningRestService.postTestPlan(paramsPostTestplan);

        // Save configurations
        paramsConf.testsPlanUUID = savedTestplan.getItemId().getUuidValue();
        // Configuration additions and deletions are applied only after the plan save returns.
        planningRestService.postConfigurations(paramsConf);

        ITestPlan newTestPlan = (ITestPlan) savedTestplan.getTestPlan().getFullState();

        // Clear existing links before recreating them
        ILinkService linkService = getService(ILinkService.class);
        // Links of these types are cleared and then rebuilt only from the document, so any link
        // the document no longer lists is dropped. The referencedplan type is cleared and not
        // recreated in this method.
        clearLinks("com.ibm.rqm.planning.linktype.planattachment", newTestPlan.getItemId().getUuidValue(), linkService);

        clearLinks("com.ibm.rqm.planning.linktype.referencedplan", newTestPlan.getItemId().getUuidValue(), linkService);

        clearLinks("com.ibm.rqm.requirement.linkType.testPlan", savedTestplan.getItemId().getUuidValue(), linkService);

        List<Testplan.Attachment> attachArray = jaxbTestplan.getAttachment();
        for (Testplan.Attachment attachmentArr : attachArray)
        {
            String href = attachmentArr.getHref();
            try
            {
                // Any exception while resolving or linking an attachment is logged by href; the
                // stack trace is written only at debug level.
                String attachmentId = getAttachmentId(href);
                createLink("com.ibm.rqm.planning.linktype.planattachment", newTestPlan.getItemId().getUuidValue(), attachmentId, linkService);
            }
            catch (Exception e)
            {
                log.warn("cannot associate attachment " + href + " to test plan " + paramsPostTestplan.name);
                if (log.isDebugEnabled())
                {
                    log.debug("attachment href " + href + " did not resolve", e);
                }
            }
        }

        // The link comment combines the plan's id and name, for example id 12 and name "Smoke"
        // give "12: Smoke".
        String linkComment = newTestPlan.getId() + ": " + newTestPlan.getName();
        IProjectAliasService asvc = getService(IProjectAliasService.class);
        List<Testplan.Requirement> requirementArr = jaxbTestplan.getRequirement();
        for (Testplan.Requirement requirementTemp : requirementArr)
        {
            String href = requirementTemp.getHref();

            IItemHandle requirement = null;
            try
            {
                IIntegrationServiceURI requirementUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(requirementUri);
                PlanningIntegrationServiceURI linkURI = new PlanningIntegrationServiceURI(asvc, itemService);
                linkURI.parse(requirementUri.toString());
                linkURI.parseExternalId();
                requirement = requirementHandler.getItem(requirementUri);
            }
            catch (IntegrationServiceURIException e)
            {
                log.warn("cannot create reference to requirement " + href + " from testplan " + paramsPostTestplan.name, e);
            }

            if (requirement != null)
            {
                String req = requirement.getItemId().getUuidValue();
                // Argument positions differ from the work item link below: here the plan id comes
                // first with linkComment next to it, while there the work item id comes first and
                // the plan id is paired with linkComment.
                createLink("com.ibm.rqm.requirement.linkType.testPlan", savedTestplan.getItemId().getUuidValue(), linkComment, req, null, linkService);
            }
            else
            {
                log.warn("no target artifact found for link " + href + " from test plan " + paramsPostTestplan.name);
            }

        }

        // Create links between workitem and testplan.
        List<Testplan.Workitem> workitemArr = jaxbTestplan.getWorkitem();
        for (Testplan.Workitem workitemTemp : workitemArr)
        {
            String href = workitemTemp.getHref();

            IItemHandle workitem = null;
            try
            {
                IIntegrationServiceURI workItemUri = targetUri.resolveHref(href);
                targetUri.sameProjectArea(workItemUri);
                PlanningIntegrationServiceURI linkURI = new PlanningIntegrationServiceURI(asvc, itemService);
                linkURI.parse(workItemUri.toString());
                linkURI.parseExternalId();
                workitem = workItemHandler.getItem(workItemUri);
            }
            catch (IntegrationServiceURIException e)
            {
                log.warn("cannot create reference to work item " + href + " from testplan " + paramsPostTestplan.name, e);
            }

            if (workitem != null)
            {
                String workItemId = workitem.getItemId().getUuidValue();
                // Work item links use the relatedplan type with the work item id as the first id
                // argument.
                createLink("com.ibm.rqm.planning.linktype.relatedplan", workItemId, null, savedTestplan.getItemId().getUuidValue(), linkComment, linkService);
            }
            else
            {
                log.warn("no target artifact found for link " + href + " from test plan " + paramsPostTestplan.name);
            }
        }

        // return appropriate response status
        if (paramsPostTestplan.newTestPlan)
        {
            httpResponse.setStatus(HttpServletResponse.SC_CREATED);
        }
        else
        {
            httpResponse.setStatus(HttpServletResponse.SC_OK);
        }

        if (log.isDebugEnabled())
        {
            log.debug("Saved test plan " + paramsPostTestplan.name);
        }
    }

    /**
     * Returns a JSON array of commands: "update" for each document status whose id matches a
     * stored status, "create" for the others, and "remove" for each stored status whose id the
     * document does not repeat. It returns null when there are no commands. Example: stored ids
     * {1,2} and a document with id 1 plus one status without an id give [update 1, create, remove
     * 2].
     */
    private String buildObjectivesJSON(IIntegrationService integrationSvc, IIntegrationServiceURI targetUri, Testplan jaxbPlan, ITestPlan testPlan) throws TeamRepositoryException
    {
        IURIHandler testPlanHandler = integrationSvc.getHandler("objective", "GET");

        JSONArray commands = new JSONArray();
        if (jaxbPlan.getObjectives() != null)
        {
            for (Testplan.Objectives.ObjectiveStatus objective : jaxbPlan.getObjectives().getObjectiveStatus())
            {
                // The id is checked for null before it is unboxed into findObjectiveStatus's int
                // parameter; a null id always leads to a create.
                IObjectiveStatus existing = objective.getId() == null ? null : findObjectiveStatus(testPlan, objective.getId());
                JSONObject command = new JSONObject();
                JSONObject objJSON = new JSONObject();
                if (existing != null)
                {
                    command.put("cmd", "update");
                    objJSON.put("id", objective.getId());
                }
                else
                {
                    command.put("cmd", "create");
                    objJSON.put("group", objective.getGroup());
                    // A created status starts as NOT_STARTED, and that value is replaced below
                    // when the document's state resolves.
                    objJSON.put("state", IObjectiveEvaluator.ObjectiveState.NOT_STARTED.getId());
                }
                objJSON.put("groupOrder", objective.getGroupOrder());
                objJSON.put("actualValue", objective.getActualValue());
                if(objective.getState()!=null)
                {
                    // The state is trimmed only for the lookup. An unrecognised state leaves
                    // "state" as it was: NOT_STARTED on create, and absent on update.
                    IObjectiveEvaluator.ObjectiveState resolvedState =  IObjectiveEvaluator.ObjectiveState.fromId(objective.getState().trim());
                    if(resolvedState!=null)
                    {
                        objJSON.put("state", resolvedState != null ? objective.getState() : IObjectiveEvaluator.ObjectiveState.UNRESOLVED.getId());
                    }
                }
                objJSON.put("comment", objective.getComment());
                try
                {
                    // A failure to resolve the objective href is rethrown rather than logged and
                    // skipped. Because this runs before postTestPlan, the failure aborts the whole
                    // post with nothing saved.
                    IIntegrationServiceURI objectiveUri = targetUri.resolveHref(objective.getObjective().getHref());
                    IObjectiveHandle objHandle = (IObjectiveHandle) testPlanHandler.getItem(objectiveUri);
                    objJSON.put("objectiveItemId", objHandle.getItemId().getUuidValue());
                    objJSON.put("objectiveStateId", objective.getObjectiveStateId());
                }
                catch (IntegrationServiceURIException e)
                {
                    log.debug(e);
                    throw e;
                }
                command.put("statusObj", objJSON);
                commands.add(command);
            }
        }
        // The remove pass runs only when a stored plan exists; a new plan yields only create
        // commands.
        if (testPlan != null)
        {
            for (IObjectiveStatus objStatus : testPlan.getObjectives())
            {
                Testplan.Objectives.ObjectiveStatus update = findJaxbObjectiveStatus(jaxbPlan, objStatus);
                if (update == null)
                {
                    // Must delete this objective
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

    /**
     * Matches a stored status by numeric id. Document statuses without an id never match, so a
     * stored status is removed unless the document repeats its id.
     */
    private Testplan.Objectives.ObjectiveStatus findJaxbObjectiveStatus(Testplan jaxbPlan, IObjectiveStatus objStatus)
    {
        if (jaxbPlan.getObjectives() == null)
        {
            return null;
        }
        for (Testplan.Objectives.ObjectiveStatus jaxObjStatus : jaxbPlan.getObjectives().getObjectiveStatus())
        {
            if (jaxObjStatus.getId() != null && jaxObjStatus.getId().intValue() == objStatus.getId())
            {
                return jaxObjStatus;
            }
        }
        return null;
    }

    /**
     * Linear search by id. A null plan yields no match, so every document status becomes a create.
     */
    private IObjectiveStatus findObjectiveStatus(ITestPlan testPlan, int id)
    {
        if (testPlan == null)
            return null;

        for (IObjectiveStatus objStatus : testPlan.getObjectives())
        {
            if (objStatus.getId() == id)
            {
                return objStatus;
            }
        }
        return null;
    }

    /**
     * The item is cast to IVersionedTestPlan, so this handler accepts only versioned test plans
     * here.
     */
    @Override
    protected boolean isArchived(IItem item)
    {
        IVersionedTestPlan vtp = (IVersionedTestPlan)item;
        return vtp.isArchived();
    }
}
