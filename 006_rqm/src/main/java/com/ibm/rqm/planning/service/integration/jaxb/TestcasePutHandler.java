/*
 * Creates or updates a test case from an unmarshalled Testcase payload. unmarshal first looks up
 * an existing test case in the URI's project area, by internal id or external id, and uses the
 * result to choose update versus create and the HTTP status. It then fills one ParamsPostTestCase
 * with fields, sections, owners, weight, script link differences, template and categories, and
 * posts it through ITestCaseRestService. Only after that save does it clear and rebuild attachment
 * and requirement links and add work item links, because those links need the ids of the saved
 * item. isArchived reads the archived flag of a versioned test case.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.internal.registry.TestCaseActivityRegistry;
import com.ibm.rqm.planning.common.internal.registry.TestCaseTriggerRegistry;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Creates test cases
 * 
 * 
 */
public class TestcasePutHandler extends AbstractPlanningPostHandler<Testcase> {

    /**
     * The item is cast directly, so any item that is not an IVersionedTestCase throws
     * ClassCastException here instead of returning false.
     */
    protected boolean isArchived(IItem item) {
        IVersionedTestCase vtc = (IVersionedTestCase) item;
        return vtc.isArchived();
    }

    /**
     * stateID may be null; for an update the test case's current state id is then used instead.
     * The response status is set here as a side effect: 200 when updating, 201 when creating.
     */
    protected void unmarshal(Testcase testcase, IIntegrationServiceURI uri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {
        ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
        IIntegrationService integrationService = getService(IIntegrationService.class);
        IProcessRestService processService = getService(IProcessRestService.class);

        IContentService service = getService(IContentService.class);

        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

        // Handlers are looked up by resource type name and HTTP method; each is used later to turn
        // an href in the payload into a repository item.
        IURIHandler requirementGetHandler = integrationService.getHandler("requirement", "GET");
        IURIHandler testscriptGetHandler = integrationService.getHandler("testscript", "GET");
        IURIHandler workitemGetHandler = integrationService.getHandler("workitem", "GET");
        IURIHandler remotescriptGetHandler = integrationService.getHandler("remotescript", "GET");
        IURIHandler templateGetHandler = integrationService.getHandler("template", "GET");

        ITestCaseRestService.ParamsPostTestCase postParams = new ITestCaseRestService.ParamsPostTestCase();
        ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();

        List<String> existingTestscriptLinks = new ArrayList<String>();

        // check for an existing testcase.
        // Get the template ID for new testcases
        postParams.templateItemId = getDefaultTemplateId(uri.getProjectArea(), ITestCase.ITEM_TYPE, processService);

        // The lookup is limited to the project area named by the URI, so the same id in another
        // project area is not matched.
        getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();

        // When the URI carries an internal id, that alone is used for the lookup and the external
        // id is ignored.
        if (uri.hasInternalId()) {
            getParams.id = uri.getInternalId();
        } else {
            getParams.externalId = uri.getId();
        }

        IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);

        // If more than one test case matches, only the first one returned is updated.
        if (testcases.length >= 1) {

            postParams.newTestCase = false;
            response.setStatus(HttpServletResponse.SC_OK);
            postParams.itemId = testcases[0].getTestCase().getItemId().getUuidValue();

            // A caller-supplied state id takes precedence over the state id read from the stored
            // test case.
            if (stateID != null) {
                postParams.stateId = stateID.getUuidValue();
            } else {
                postParams.stateId = testcases[0].getTestCase().getStateId().getUuidValue();
            }

            // The UUIDs of the scripts already linked are kept so the payload's scripts can later
            // be split into added, remaining and removed.
            List<?> testscripts = testcases[0].getVScripts();
            Iterator<?> iter = testscripts.iterator();
            while (iter.hasNext()) {
                IVersionedExecutionScriptHandle vHandle = (IVersionedExecutionScriptHandle) iter.next();
                existingTestscriptLinks.add(vHandle.getItemId().getUuidValue());
            }

        } else {

            // No match means a new test case, so no item id or state id is set in the post
            // parameters.
            postParams.newTestCase = true;
            response.setStatus(HttpServletResponse.SC_CREATED);
        }

        // The external id from the URI is sent for both creates and updates, even when the lookup
        // above used the internal id.
        if (uri.getId() != null) {
            postParams.externalId = uri.getId();
        }

        postParams.name = testcase.getTitle();

        postParams.description = testcase.getDescription();

        postParams.state = testcase.getState();

        postParams.processArea = uri.getProjectArea().getItemId().getUuidValue();

        // The trigger value is a key into the trigger registry; an unknown key leaves triggerId
        // unset without any warning.
        if (RestUtils.isParameterSet(testcase.getTrigger())) {
            SimpleExtensionType type = TestCaseTriggerRegistry.getInstance().getTypes().get(testcase.getTrigger());
            if (type != null) {
                postParams.triggerId = type.getId();
            }
        }

        // Same rule as the trigger: an activity not found in the activity registry is dropped
        // silently.
        if (RestUtils.isParameterSet(testcase.getActivity())) {
            SimpleExtensionType type = TestCaseActivityRegistry.getInstance().getTypes().get(testcase.getActivity());
            if (type != null) {
                postParams.activityId = type.getId();
            }
        }

        try {
            // Custom sections come from the payload's extra (any) content and are sent as one JSON
            // string. If building them fails, the failure is logged and the test case is still
            // saved, just without sectionJsonString.
            List<ISection> sections = createCustomSections(getService(IContentService.class), testcase.getAny());
            String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
            postParams.sectionJsonString = sectionsJson;
        } catch (Exception e) {
            log.warn(new StringBuilder("cannot create sections for test plan ").append(postParams.name).toString(), e);
        }

        // owner
        String owner = testcase.getOwner() == null ? null : testcase.getOwner().getContent();
        IContributorService contributorService = getService(IContributorService.class);
        // The owner and creator user ids are mapped to contributor UUIDs with one shared
        // contributor service.
        postParams.ownerId = userId2UUID(owner, contributorService);

        String author = testcase.getCreator() == null ? null : testcase.getCreator().getContent();
        postParams.originatorId = userId2UUID(author, contributorService);

        // weight defaults to 1 when none is given
        postParams.weight = 1;
        // A weight of 0 counts as not given, so the default of 1 stays; a payload weight of 5 is
        // sent as 5, while 0 is sent as 1.
        int weight = testcase.getWeight();
        if (weight != 0) {
            postParams.weight = weight;
        }

        // programmatic testscripts
        ArrayList<String> testScriptsAdded = new ArrayList<String>();
        // Scripts already linked go to remaining and new ones go to added, skipping duplicates.
        // For example, existing links {A,B} and payload scripts {B,C,C} give added [C] and
        // remaining [B].
        ArrayList<String> testScriptsRemaining = new ArrayList<String>();
        for (Testcase.Testscript testscript : testcase.getTestscript()) {
            String href = testscript.getHref();
            IVersionedExecutionScript vscript = null;
            try {
                IIntegrationServiceURI testscriptUri = uri.resolveHref(href);
                uri.sameProjectArea(testscriptUri);
                vscript = (IVersionedExecutionScript) testscriptGetHandler.getItem(testscriptUri);
            } catch (IntegrationServiceURIException e) {
                log.warn(new StringBuilder("cannot create reference to testscript ").append(href).append(" from testcase ").append(postParams.name).toString(), e);
            }
            // vscript stays null when the href did not resolve or the handler found nothing. The
            // link is then only logged, so an already linked script whose href no longer resolves
            // ends up in the removed list.
            if (vscript != null) {
                String uuid = vscript.getItemId().getUuidValue();
                if (existingTestscriptLinks.contains(uuid)) {
                    testScriptsRemaining.add(uuid);
                } else {
                    if (!testScriptsAdded.contains(uuid)) {
                        testScriptsAdded.add(uuid);
                    }
                }
            } else {
                log.warn(new StringBuilder("no target artifact found for link ").append(href).append(" from test plan ").append(postParams.name).toString());
            }
        }

        // Remote scripts share the same added and remaining lists as test scripts, so both kinds
        // are linked and diffed as one set of execution scripts.
        for (Testcase.Remotescript remotescript : testcase.getRemotescript()) {
            String href = remotescript.getHref();
            IVersionedExecutionScript vscript = null;
            try {
                IIntegrationServiceURI remotescriptUri = uri.resolveHref(href);
                uri.sameProjectArea(remotescriptUri);
                vscript = (IVersionedExecutionScript) remotescriptGetHandler.getItem(remotescriptUri);
            } catch (IntegrationServiceURIException e) {
                log.warn(new StringBuilder("cannot create reference to remotescript ").append(href).append(" from testcase ").append(postParams.name).toString(), e);
            }
            if (vscript != null) {
                String uuid = vscript.getItemId().getUuidValue();
                if (existingTestscriptLinks.contains(uuid)) {
                    testScriptsRemaining.add(uuid);
                } else {
                    if (!testScriptsAdded.contains(uuid)) {
                        testScriptsAdded.add(uuid);
                    }
                }

            } else {
                log.warn(new StringBuilder("no target artifact found for link ").append(href).append(" from test plan ").append(postParams.name).toString());
            }
        }

        postParams.testCaseExecutionScriptsAdded = testScriptsAdded.toArray(new String[testScriptsAdded.size()]);

        // Removed is existing minus remaining; in the example above it is [A]. With no existing
        // test case both remaining and removed are empty.
        ArrayList<String> testScriptsRemoved = new ArrayList<String>();
        for (String existingTestscriptLink : existingTestscriptLinks) {
            if (!testScriptsRemaining.contains(existingTestscriptLink)) {
                testScriptsRemoved.add(existingTestscriptLink);
            }
        }
        postParams.testCaseExecutionScriptsRemoved = testScriptsRemoved.toArray(new String[testScriptsRemoved.size()]);

        // template item id
        if (testcase.getTemplate() != null) {
            // A template in the payload replaces the project default chosen earlier; if its href
            // does not resolve, the default is kept.
            String href = testcase.getTemplate().getHref();
            ITemplate template = null;
            try {
                IIntegrationServiceURI templateUri = uri.resolveHref(href);
                uri.sameProjectArea(templateUri);
                template = (ITemplate) templateGetHandler.getItem(templateUri);
            } catch (IntegrationServiceURIException e) {
                log.warn(new StringBuilder("cannot create reference to template ").append(href).append(" from testcase ").append(postParams.name).toString(), e);
            }
            if (template != null) {
                postParams.templateItemId = template.getItemId().getUuidValue();
            } else {
                log.warn(new StringBuilder("no template found for link ").append(href).append(" from test case ").append(postParams.name).toString());
            }
        }

        // categories
        postParams.categories = "";
        // Category UUIDs are joined into one comma-terminated string, for example "u1,u2,"; with
        // no categories it stays an empty string. Each term and value pair is created in the
        // project area if it is missing, and a null result (archived category) is logged and
        // skipped.
        for (Testcase.Category category : testcase.getCategory()) {
            String term = category.getTerm();
            String value = category.getValue();

            ICategory cat = getCategoryCreateIfNecessary(uri.getProjectArea(), term, value, null, ITestCase.ITEM_TYPE, processService);
            if (cat != null) {
                postParams.categories += cat.getItemId().getUuidValue() + ",";
            } else {
                log.info(new StringBuilder("Not able to create reference from test case ").append(testcase.getTitle()).append(" to category ").append(term).append("/").append(value).append(".  Referenced category is archived.").toString());
            }
        }

        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("Saving test case ").append(postParams.name).toString());
        }

        // Save the item
        IVersionedTestCase versionedTestCase = testCaseRestService.postTestCase(postParams);
        // The full state of the saved test case supplies the item id for attachment links and the
        // numeric id and name for link comments. Requirement and work item links use the versioned
        // test case's item id instead.
        ITestCase savedTestcase = (ITestCase) versionedTestCase.getTestCase().getFullState();

        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("Saved test case ").append(postParams.name).toString());
        }

        // attachments
        ILinkService linkService = getService(ILinkService.class);
        // Existing attachment and requirement links are cleared before being rebuilt, so the
        // payload fully replaces them. Work item links are not cleared here, so they are only ever
        // added.
        clearLinks("com.ibm.rqm.planning.linktype.caseattachment", savedTestcase.getItemId().getUuidValue(), linkService);
        clearLinks("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase.getItemId().getUuidValue(), linkService);

        for (Testcase.Attachment attachment : testcase.getAttachment()) {
            String href = attachment.getHref();
            try {
                // Any failure resolving or linking one attachment is logged and skips that
                // attachment only; the stack trace is logged only at debug level.
                String attachmentId = getAttachmentId(href);
                createLink("com.ibm.rqm.planning.linktype.caseattachment", savedTestcase.getItemId().getUuidValue(), attachmentId, linkService);
            } catch (Exception e) {
                log.warn(new StringBuilder("cannot associate attachment ").append(href).append(" to test case ").append(postParams.name).toString());
                if (log.isDebugEnabled()) {
                    log.debug(new StringBuilder("attachment href ").append(href).append(" did not resolve").toString(), e);
                }
            }
        }

        // requirements and workitems
        String linkComment = new StringBuilder(String.valueOf(Integer.toString(savedTestcase.getId()))).append(": ").append(savedTestcase.getName()).toString();
        IProjectAliasService asvc = getService(IProjectAliasService.class);
        // Each requirement link carries the comment "<id>: <name>" of the saved test case, for
        // example "42: Login test". Only entries with no rel attribute are linked; the others are
        // ignored.
        for (Testcase.Requirement requirement : testcase.getRequirement()) {
            if (requirement.getRel() == null) {
                String href = requirement.getHref();
                IItemHandle requirementHandle = null;
                try {
                    IIntegrationServiceURI requirementUri = uri.resolveHref(href);
                    uri.sameProjectArea(requirementUri);

                    PlanningIntegrationServiceURI linkURI = new PlanningIntegrationServiceURI(asvc, itemSvc);
                    linkURI.parse(requirementUri.toString());
                    linkURI.parseExternalId();

                    requirementHandle = requirementGetHandler.getItem(requirementUri);
                } catch (IntegrationServiceURIException e) {
                    log.warn(new StringBuilder("cannot create reference to requirement ").append(href).append(" from testcase ").append(postParams.name).toString(), e);
                }
                if (requirementHandle != null) {
                    String req = requirementHandle.getItemId().getUuidValue();
                    // The versioned test case is passed as the link source and the requirement as
                    // the target, with the comment placed beside the test case id.
                    createLink("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase.getItemId().getUuidValue(), linkComment, req, null, linkService);
                } else {
                    log.warn(new StringBuilder("no target artifact found for link ").append(href).append(" from test case ").append(postParams.name).toString());
                }
            }
        }

        for (Testcase.Workitem workitem : testcase.getWorkitem()) {
            // As with requirements, work items that have a rel attribute are skipped.
            if (workitem.getRel() == null) {
                String href = workitem.getHref();
                IItemHandle workitemHandle = null;
                try {
                    IIntegrationServiceURI workitemUri = uri.resolveHref(href);
                    uri.sameProjectArea(workitemUri);

                    PlanningIntegrationServiceURI linkURI = new PlanningIntegrationServiceURI(asvc, itemSvc);
                    linkURI.parse(workitemUri.toString());
                    linkURI.parseExternalId();

                    workitemHandle = workitemGetHandler.getItem(workitemUri);
                } catch (IntegrationServiceURIException e) {
                    log.warn(new StringBuilder("cannot create reference to workitem ").append(href).append(" from testcase ").append(postParams.name).toString(), e);
                }
                if (workitemHandle != null) {
                    String workItemId = workitemHandle.getItemId().getUuidValue();
                    // The argument order is reversed from the requirement link: the work item is
                    // passed first and the test case second, so the comment sits beside the test
                    // case in the target position.
                    createLink("com.ibm.rqm.planning.linktype.relatedcase", workItemId, null, versionedTestCase.getItemId().getUuidValue(), linkComment, linkService);
                } else {
                    log.warn(new StringBuilder("no target artifact found for link ").append(href).append(" from test plan ").append(postParams.name).toString());
                }
            }
        }

    }

}
