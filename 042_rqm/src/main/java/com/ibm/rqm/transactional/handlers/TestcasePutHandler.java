/*
 * Takes a posted test case document and creates or updates the matching test case in the request's
 * project area. unmarshal first looks up the test case by internal or external id and picks 200
 * for an update or 201 for a create. It then fills one shared ParamsPostTestCase object from the
 * document, working out which script links and attachments to add and remove. Any risk is saved
 * through the risk handler before the main save. Inside one transaction it then saves the test
 * case, links work items, resyncs requirement links in enhanceRequirement and rebuilds approvals
 * in enhanceProcess, in that order.
 */
package com.ibm.rqm.transactional.handlers;

import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IRestHandler;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.internal.registry.TestCaseActivityRegistry;
import com.ibm.rqm.planning.common.internal.registry.TestCaseTriggerRegistry;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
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
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Richtext;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request handler for test case documents; unmarshal does the mapping and saving, and the
 * protected methods below are helpers and hooks that a subclass can override.
 */
public class TestcasePutHandler extends AbstractPlanningPostHandler<Testcase> {

    /**
     * Builds postParams step by step and saves only at the end, inside the transaction. Failures
     * while building sections or custom attributes are logged and leave those fields unset, so the
     * save still goes ahead. A stateID from the caller takes precedence over the stored state id
     * of an existing test case.
     */
    protected void unmarshal(final Testcase jaxbTestcase, IIntegrationServiceURI uri, UUID stateID,
            HttpServletResponse response) throws TeamRepositoryException {
        // Services and GET handlers are looked up once here and reused by the link loops below;
        // the handlers resolve script, work item, remote script and template hrefs to repository
        // items.
        final ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
        IIntegrationService integrationService = getService(IIntegrationService.class);
        IProcessRestService processService = getService(IProcessRestService.class);
        IContentService contentService = getService(IContentService.class);
        final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        IURIHandler testscriptGetHandler = integrationService.getHandler("testscript", //$NON-NLS-1$
                "GET"); //$NON-NLS-1$
        IURIHandler workitemGetHandler = integrationService.getHandler("workitem", //$NON-NLS-1$
                "GET"); //$NON-NLS-1$
        IURIHandler remotescriptGetHandler = integrationService.getHandler("remotescript", //$NON-NLS-1$
                "GET"); //$NON-NLS-1$
        IURIHandler templateGetHandler = integrationService.getHandler("template", //$NON-NLS-1$
                "GET"); //$NON-NLS-1$
        // Final because the transaction runnable at the end reads it; every value gathered below
        // ends up in this one object passed to postTestCase.
        final ITestCaseRestService.ParamsPostTestCase postParams = new ITestCaseRestService.ParamsPostTestCase();
        ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();

        // UUID strings of the scripts already linked to an existing test case; it stays empty for
        // a new test case, so then every posted script counts as added.
        List<String> existingTestscriptLinks = new ArrayList<String>();
        // The project's default template is set first and is only replaced at the template step
        // further down when the document names a template that resolves.
        postParams.templateItemId = getDefaultTemplateId(uri.getProjectArea(), ITestCase.ITEM_TYPE, processService);

        getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();

        // The internal id is preferred for the lookup; the external id is used only when the URI
        // has no internal id.
        if (uri.hasInternalId()) {
            getParams.id = uri.getInternalId();
        } else {
            getParams.externalId = uri.getId();
        }
        IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
        IVersionedTestCase vTestCase = null;
        // With one or more matches the first is taken as the test case to update; with none the
        // request becomes a create.
        if (testcases.length >= 1) {
            vTestCase = testcases[0];
            postParams.newTestCase = false;
            response.setStatus(HttpServletResponse.SC_OK);
            postParams.itemId = vTestCase.getTestCase().getItemId().getUuidValue();
            // The caller's state id, when given, is what gets posted; otherwise the current stored
            // state id of the found test case is used.
            if (stateID != null) {
                postParams.stateId = stateID.getUuidValue();
            } else {
                postParams.stateId = vTestCase.getTestCase().getStateId().getUuidValue();
            }
            // remember the linked testscripts
            List<?> testscripts = testcases[0].getVScripts();
            // The script list is untyped, so each entry is cast to a versioned script handle and
            // only its item UUID string is kept for the link diff.
            Iterator<?> iter = testscripts.iterator();
            while (iter.hasNext()) {
                IVersionedExecutionScriptHandle vHandle = (IVersionedExecutionScriptHandle) iter.next();
                existingTestscriptLinks.add(vHandle.getItemId().getUuidValue());
            }
        } else {
            postParams.newTestCase = true;
            response.setStatus(HttpServletResponse.SC_CREATED);
        }

        // The external id is copied whenever the URI carries one, on updates as well as creates.
        if (uri.getId() != null) {
            postParams.externalId = uri.getId();
        }
        // The title is cut to SHORTSTRING_LENGTH by the inherited truncateString before it becomes
        // the name.
        postParams.name = truncateString(jaxbTestcase.getTitle(), SHORTSTRING_LENGTH);
        postParams.description = jaxbTestcase.getDescription();
        postParams.state = jaxbTestcase.getState();
        postParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
        // The trigger string is used as a key into the trigger registry's type map. A key that is
        // not registered leaves triggerId unset, with no warning.
        if (RestUtils.isParameterSet(jaxbTestcase.getTrigger())) {
            SimpleExtensionType type = TestCaseTriggerRegistry.getInstance().getTypes()
                    .get(jaxbTestcase.getTrigger());
            if (null != type) {
                postParams.triggerId = type.getId();
            }
        }
        // The activity is handled the same way as the trigger, through the activity registry; an
        // unknown key leaves activityId unset.
        if (RestUtils.isParameterSet(jaxbTestcase.getActivity())) {
            SimpleExtensionType type = TestCaseActivityRegistry.getInstance().getTypes()
                    .get(jaxbTestcase.getActivity());
            if (null != type) {
                postParams.activityId = type.getId();
            }
        }
        // Any exception while building sections, including XML transformer errors, is only logged
        // as a warning, and sectionJsonString keeps its default.
        try {
            Richtext rtext;
            // The rich-text test design is turned into an extension element whose single text node
            // holds the concatenated content. Element children are serialized to XML text by an
            // identity Transformer, and other children use toString. For example, the text "Intro
            // " followed by an element gives "Intro " plus that element's serialized markup.
            if ((rtext = jaxbTestcase.getComIbmRqmPlanningEditorSectionTestCaseDesign()) != null) {
                Document doc = documentBuilder.newDocument();
                Element designElement = doc.createElementNS(null,
                        "com.ibm.rqm.planning.editor.section.testCaseDesign");
                String textNode = "";
                for (Object ob : rtext.getContent()) {
                    if (ob != null) {
                        // The display name and description attributes are set only when at least
                        // one content item is non-null; setting them again for each item leaves
                        // the same values.
                        designElement.setAttribute("extensionDisplayName",
                                Messages.getClientString("RQM-KEY-TC-DESIGN-TITLE"));
                        designElement.setAttribute("extensionDescription", "");
                        if (ob instanceof Element) {
                            DOMSource source = new DOMSource((Element) ob);
                            StringWriter writer = new StringWriter();
                            Transformer transformer = TransformerFactory.newInstance().newTransformer();
                            transformer.transform(source, new StreamResult(writer));
                            textNode = textNode.concat(writer.toString());
                        } else {
                            textNode = textNode.concat(ob.toString());
                        }
                    }
                }
                designElement.appendChild(doc.createTextNode(textNode));
                // The element is added to the document's own any list, so createCustomSections
                // converts it together with the other extension elements in one pass.
                jaxbTestcase.getAny().add(designElement);
            }
            List<ISection> sections = createCustomSections(contentService, jaxbTestcase.getAny());
            String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
            postParams.sectionJsonString = sectionsJson;
        } catch (Exception ex) {
            log.warn("cannot create sections for test plan " + postParams.name, ex); //$NON-NLS-1$
        }
        // Variables are converted outside the try block, so an exception here is not caught in
        // this method.
        postParams.variableJson = JaxbUtils.toVariablesJson(jaxbTestcase.getVariables());

        IContributorService contributorService = getService(IContributorService.class);
        // A missing owner or creator element passes a null user id to userId2UUID.
        String ownerUserId = null;
        Owner owner = jaxbTestcase.getOwner();
        if (owner != null) {
            ownerUserId = owner.getContent();
        }
        postParams.ownerId = userId2UUID(ownerUserId, contributorService);

        String creatorUserId = null;
        Creator creator = jaxbTestcase.getCreator();
        if (creator != null) {
            creatorUserId = creator.getContent();
        }
        postParams.originatorId = userId2UUID(creatorUserId, contributorService);

        // A missing or zero weight becomes 1, and any other value is kept as given: 0 gives 1, 5
        // gives 5 and -2 gives -2.
        Integer weight = jaxbTestcase.getWeight();
        if (weight != null && weight != 0) {
            postParams.weight = weight;
        } else {
            postParams.weight = 1;
        }

        // Diff of script links. Scripts already linked go to remaining, new ones go to added
        // without duplicates, and removed is whatever existing link is not in remaining. Existing
        // {A,B} with posted {B,C,C} gives added {C}, remaining {B} and removed {A}.
        ArrayList<String> testScriptsAdded = new ArrayList<String>();
        ArrayList<String> testScriptsRemaining = new ArrayList<String>();
        for (Testcase.Testscript testscript : jaxbTestcase.getTestscript()) {
            final String href = testscript.getHref();
            IVersionedExecutionScript vscript = null;
            try {
                // The href is resolved relative to the request URI, and sameProjectArea is called
                // on the result before the script is fetched.
                IIntegrationServiceURI testscriptUri = uri.resolveHref(href);
                uri.sameProjectArea(testscriptUri);
                vscript = (IVersionedExecutionScript) testscriptGetHandler.getItem(testscriptUri);
            } catch (IntegrationServiceURIException ex) {
                log.warn("cannot create reference to testscript " + href + " from testcase " + postParams.name, ex); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (null != vscript) {
                String uuid = vscript.getItemId().getUuidValue();
                if (existingTestscriptLinks.contains(uuid)) {
                    testScriptsRemaining.add(uuid);
                } else if (!testScriptsAdded.contains(uuid)) {
                    testScriptsAdded.add(uuid);
                }
            } else {
                log.warn("no target artifact found for link " + href + " from test plan " + postParams.name); //$NON-NLS-1$//$NON-NLS-2$
            }
        }
        // Remote scripts feed the same added and remaining lists as test scripts, so a script
        // listed in both sections is added only once.
        for (Testcase.Remotescript remotescript : jaxbTestcase.getRemotescript()) {
            final String href = remotescript.getHref();
            IVersionedExecutionScript vscript = null;
            try {
                IIntegrationServiceURI remotescriptUri = uri.resolveHref(href);
                uri.sameProjectArea(remotescriptUri);
                vscript = (IVersionedExecutionScript) remotescriptGetHandler.getItem(remotescriptUri);
            } catch (IntegrationServiceURIException ex) {
                log.warn("cannot create reference to remotescript " + href + " from testcase " + postParams.name, ex); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (null != vscript) {
                String uuid = vscript.getItemId().getUuidValue();
                if (existingTestscriptLinks.contains(uuid)) {
                    testScriptsRemaining.add(uuid);
                } else if (!testScriptsAdded.contains(uuid)) {
                    testScriptsAdded.add(uuid);
                }
            } else {
                log.warn("no target artifact found for link " + href + " from test plan " + postParams.name); //$NON-NLS-1$//$NON-NLS-2$
            }
        }
        // Only the script UUIDs that were not already linked are sent as additions.
        postParams.testCaseExecutionScriptsAdded = testScriptsAdded.toArray(new String[testScriptsAdded.size()]);
        ArrayList<String> testScriptsRemoved = new ArrayList<String>();
        // Every existing link that the document does not repeat is removed, so a document with no
        // scripts removes all current script links.
        for (String existingTestscriptLink : existingTestscriptLinks) {
            if (!testScriptsRemaining.contains(existingTestscriptLink)) {
                testScriptsRemoved.add(existingTestscriptLink);
            }
        }
        postParams.testCaseExecutionScriptsRemoved = testScriptsRemoved
                .toArray(new String[testScriptsRemoved.size()]);

        // Without a template element the default template from the start is kept. With one that
        // fails to resolve, the default is also kept and a warning is logged.
        if (jaxbTestcase.getTemplate() != null) {
            String href = jaxbTestcase.getTemplate().getHref();
            ITemplate template = null;

            try {
                IIntegrationServiceURI templateUri = uri.resolveHref(href);
                uri.sameProjectArea(templateUri);
                template = (ITemplate) templateGetHandler.getItem(templateUri);
            } catch (IntegrationServiceURIException ex) {
                log.warn("cannot create reference to template " + href + " from testcase " + postParams.name, ex); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (template != null) {
                postParams.templateItemId = template.getItemId().getUuidValue();
            } else {
                log.warn("no template found for link " + href + " from test case " + postParams.name); //$NON-NLS-1$//$NON-NLS-2$
            }
        }

        // Categories are sent as one string of item UUIDs, each followed by a comma. Two
        // categories u1 and u2 give "u1,u2,", and no categories give "".
        postParams.categories = ""; //$NON-NLS-1$
        for (Testcase.Category category : jaxbTestcase.getCategory()) {
            String term = category.getTerm();
            String value = category.getValue();
            ICategory cat = getCategoryCreateIfNecessary(uri.getProjectArea(), term, value, null, ITestCase.ITEM_TYPE,
                    processService);
            // A null category is logged as archived and left out of the list, without stopping the
            // request.
            if (cat != null) {
                String categories = postParams.categories;
                postParams.categories = new StringBuilder(String.valueOf(categories))
                        .append(cat.getItemId().getUuidValue()).append(",").toString(); //$NON-NLS-1$
            } else {
                log.info("Not able to create reference from test case " + jaxbTestcase.getTitle() + " to category " + //$NON-NLS-1$
                        term + "/" + value + ".  Referenced category is archived."); //$NON-NLS-1$
            }
        }

        // Attachment hrefs are resolved with the server's IRI prefix. Any exception only skips
        // that attachment, with the stack trace logged at debug level.
        IQueryService querySvc = getService(IQueryService.class);
        IAttachmentRestService attachService = getService(IAttachmentRestService.class);
        List<UUID> attachmentIds = new ArrayList<UUID>();
        List<Testcase.Attachment> attachments = jaxbTestcase.getAttachment();
        String iriPrefix = getIRIPrefix();
        for (Testcase.Attachment attachment : attachments) {
            String href = attachment.getHref();
            try {
                IAttachmentHandle attachmentH = JaxbUtils.getAttachment(querySvc, attachService,
                        attachment.getHref(), iriPrefix);
                if (attachmentH != null) {
                    attachmentIds.add(attachmentH.getItemId());
                }
            } catch (Exception ex) {
                log.warn("cannot associate attachment " + href + " to test case " + postParams.name); //$NON-NLS-1$ //$NON-NLS-2$
                if (log.isDebugEnabled()) {
                    log.debug("attachment href " + href + " did not resolve", ex); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        // Attachment fields are touched only when at least one posted href resolved. Otherwise
        // attachmentsAdded and attachmentsRemoved keep their defaults, and the existing
        // attachments are not listed for removal.
        if (attachmentIds.size() > 0) {
            if (vTestCase != null) {
                List<UUID> attachmentsToRemove = new ArrayList<UUID>();

                // The full test case is fetched because the versioned handle does not give its
                // current attachment list here.
                ITestCase tCase = (ITestCase) itemSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
                List<IAttachmentHandle> existingAttachments = tCase.getAttachments();
                // Existing attachments that were not posted are marked for removal. Posted ones
                // that already exist are dropped from attachmentIds, so only new ones remain to
                // add. Existing {X,Y} with posted {Y,Z} gives added {Z} and removed {X}.
                for (IAttachmentHandle attachmentH : existingAttachments) {
                    UUID itemId = attachmentH.getItemId();
                    if (!attachmentIds.contains(itemId)) {
                        attachmentsToRemove.add(itemId);
                    } else {
                        attachmentIds.remove(itemId);
                    }
                }

                postParams.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
                postParams.attachmentsRemoved = attachmentsToRemove.toArray(new UUID[attachmentsToRemove.size()]);
            } else {
                postParams.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
            }
        }

        // Custom attributes are converted for the test case scope of the project area; on failure
        // customAttributesJson stays unset and the save continues.
        try {
            postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(
                    getService(ICustomAttributeRestService.class), uri.getProjectArea(),
                    ItemScope.TEST_CASE_LITERAL, jaxbTestcase.getCustomAttributes());
        } catch (Exception ex) {
            log.warn("Error creating custom attributes for test case " + postParams.name, ex); //$NON-NLS-1$
        }

        if (log.isDebugEnabled()) {
            log.debug("Saving test case " + postParams.name); //$NON-NLS-1$
        }

        // The risk is saved before the transaction, through the risk REST handler. An existing
        // test case with a risk passes a handle built from the risk item id and the test case's
        // risk state id, so that risk is updated; otherwise a null handle is passed.
        Risk jaxbRisk = jaxbTestcase.getRisk();
        if (jaxbRisk != null) {
            IRiskHandle riskHandle = null;
            if (vTestCase != null && vTestCase.getRisk() != null) {
                riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(vTestCase.getRisk().getItemId(),
                        vTestCase.getRiskStateId());
            }
            IRestHandler.RestHandlerPutParams riskPutParams = new IRestHandler.RestHandlerPutParams();
            // The normalized weight from above is passed, so a missing or zero weight reaches the
            // risk as 1.
            riskPutParams.artifactWeight = postParams.weight;
            IItemHandle risk = getService(IRiskRestHandler.class).doPUT(uri.getProjectAreaHandle(), jaxbRisk,
                    riskHandle, riskPutParams);
            // The returned handle's item and state ids tie the saved risk to the test case when it
            // is posted.
            postParams.riskItemId = risk.getItemId();
            postParams.riskStateId = risk.getStateId();
        }

        // The save and all later linking run in one runnable, so work item, requirement and
        // approval changes happen after postTestCase has produced the versioned test case they
        // link from.
        ITransactionService trans = getService(ITransactionService.class);
        trans.runInTransaction(false, new ITransactionRunnable() {
            public Object run() throws TeamRepositoryException {
                IVersionedTestCase versionedTestCase = testCaseRestService.postTestCase(postParams);
                ITestCaseHandle savedTestcaseH = versionedTestCase.getTestCase();

                if (log.isDebugEnabled()) {
                    log.debug("Saved test case " + postParams.name); //$NON-NLS-1$
                }

                // create links from test case to work item (relatedChangeRequests)
                ILinkService linkService = getService(ILinkService.class);
                // Only the id and name are fetched, since they are needed just for the link
                // comment "id: name", for example "42: Login test".
                ITestCase savedTestcase = (ITestCase) itemSvc.fetchItem(savedTestcaseH, new String[] {
                        ITestCase.ID_PROPERTY, ITestCase.NAME_PROPERTY });
                String linkComment = Integer.toString(savedTestcase.getId()) + ": " + savedTestcase.getName();
                IAuditEventService auditSvc = getService(IAuditEventService.class);
                // Only work item references without a rel attribute become related change request
                // links; entries that have a rel are skipped.
                for (Testcase.Workitem workitem : jaxbTestcase.getWorkitem()) {
                    if (workitem.getRel() == null) {
                        final String href = workitem.getHref();
                        IItemHandle workitemHandle = null;
                        try {
                            IIntegrationServiceURI workitemUri = uri.resolveHref(href);
                            uri.sameProjectArea(workitemUri);
                            workitemHandle = workitemGetHandler.getItem(workitemUri);
                        } catch (IntegrationServiceURIException ex) {
                            log.warn("cannot create reference to workitem " + href + " from testcase "
                                    + postParams.name, ex); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        if (workitemHandle != null) {
                            // The target comment is built only when the handle has no full state
                            // and the work item has to be fetched. Otherwise null is passed to
                            // createLink.
                            String targetComment = null;
                            IWorkItem wi = (IWorkItem) workitemHandle.getFullState();
                            if (wi == null) {
                                wi = (IWorkItem) itemSvc.fetchItem(workitemHandle, new String[] {
                                        IWorkItem.ID_PROPERTY, IWorkItem.SUMMARY_PROPERTY });
                                // The comment joins the work item id and plain-text summary, for
                                // example "17: Fix login page".
                                targetComment = Integer.toString(wi.getId()) + ": "
                                        + wi.getHTMLSummary().getPlainText();
                            }
                            createLink("com.ibm.rqm.planning.linktype.testcase.relatedChangeRequest", //$NON-NLS-1$
                                    versionedTestCase, linkComment, workitemHandle, targetComment, linkService,
                                    auditSvc);
                        } else {
                            log.warn("no target artifact found for link " + href + " from test plan " + postParams.name); //$NON-NLS-1$//$NON-NLS-2$
                        }
                    }
                }

                // Requirement links are synced before approvals. An exception from either method
                // leaves the runnable and reaches the caller.
                enhanceRequirement(uri, jaxbTestcase, versionedTestCase, savedTestcase);

                enhanceProcess(uri, jaxbTestcase, versionedTestCase, savedTestcase);

                return null;
            }
        });

    }

    /**
     * Runs only when the document has at least one approval descriptor. It reads the saved test
     * case's owner, falling back to the null contributor, and finds the test case's review work
     * item or creates one. It then rebuilds that work item's approvals from the document. Any
     * exception is logged and rethrown wrapped in a TeamRepositoryException.
     */
    private void enhanceProcess(IIntegrationServiceURI iuri, Testcase jaxbTestcase, IVersionedTestCase vtestcase,
            ITestCase testcase) throws TeamRepositoryException {
        IContributorService contributorService = getService(IContributorService.class);
        IWorkItemServer workitemServer = getService(IWorkItemServer.class);
        IPermissionService permissionService = getService(IPermissionService.class);

        Approvals jaxbApprovals = jaxbTestcase.getApprovals();
        if (jaxbApprovals != null && jaxbApprovals.getApprovalDescriptor() != null
                && jaxbApprovals.getApprovalDescriptor().size() > 0) {
            try {
                // A complete fetch is needed to read the owner, which is the contributor used for
                // approvals whose owner user id is missing or unknown.
                IContributorHandle defaultContributor = ((ITestCase) getService(IRepositoryItemService.class)
                        .fetchItem(testcase, IRepositoryItemService.COMPLETE)).getOwner();
                if (defaultContributor == null) {
                    defaultContributor = getDefaultOwner();
                }

                IWorkItem workItem = findReviewWorkItem(vtestcase, iuri.getProjectArea(), defaultContributor);
                if (workItem == null) {
                    workItem = createReviewWorkItem(vtestcase);
                }

                createApprovals(workItem, jaxbApprovals, iuri, defaultContributor, contributorService, workitemServer,
                        permissionService);
            } catch (Exception ex) {
                log.error("failed to create approvals for test case");
                throw new TeamRepositoryException(ex);
            }
        }
    }

    /**
     * Resyncs requirement links in three ways. Existing requirement-to-test-case links are cleared
     * and rebuilt for external requirements. ReqPro requirements are set in one bulk call.
     * Requirements that are REST accessible are compared with the existing links and only the
     * difference goes to the requirement proxy.
     */
    private void enhanceRequirement(IIntegrationServiceURI iuri, Testcase jaxbTestcase, IVersionedTestCase vtestcase,
            ITestCase testcase) throws TeamRepositoryException {
        IIntegrationService integrationSvc = getService(IIntegrationService.class);
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        ILinkService linkSvc = getService(ILinkService.class);
        IAuditEventService auditSvc = getService(IAuditEventService.class);
        IURIHandler requirementGetHandler = integrationSvc.getHandler("requirement", //$NON-NLS-1$
                "GET"); //$NON-NLS-1$

        // clear current links from test case to requirement(s)
        Util.clearLinks("com.ibm.rqm.requirement.linkType.testCase", vtestcase, linkSvc, auditSvc); //$NON-NLS-1$

        String testCaseName = testcase.getName();
        String linkComment = Integer.toString(testcase.getId()) + ": " + testCaseName;

        // The maps are keyed by requirement UUID string, so a requirement posted twice or linked
        // twice counts once in the diff.
        HashMap<String, ICalmRequirement> postedRestCalmReqIdToItem = new HashMap<String, ICalmRequirement>();
        HashMap<String, ICalmRequirement> existingLinkedCalmReqIdToItem = new HashMap<String, ICalmRequirement>();
        List<IReqProRequirementHandle> reqproReqHandles = new ArrayList<IReqProRequirementHandle>();

        // create links from test case to requirements
        for (Testcase.Requirement requirement : jaxbTestcase.getRequirement()) {
            // process only requirement references without a rel attribute
            if (requirement.getRel() == null) {
                final String href = requirement.getHref();
                IItemHandle requirementHandle = null;
                try {
                    IIntegrationServiceURI requirementUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(requirementUri);
                    requirementHandle = requirementGetHandler.getItem(requirementUri);
                    // A null handle is turned into the same exception as a failed resolution, so
                    // both cases share the warning and the continue below.
                    if (requirementHandle == null) {
                        throw new IntegrationServiceURIException("item not found");
                    }
                } catch (IntegrationServiceURIException ex) {
                    log.warn(Messages.getClientString("Cannt_Create_Ref_Req_From_TestCase", new Object[] { href,
                            testCaseName }), ex); //$NON-NLS-1$ //$NON-NLS-2$
                    continue;
                }
                
                IItemType requirementType = requirementHandle.getItemType();
                
                // Item types are compared by identity to choose the branch. A type that matches
                // none of the three falls through to the not-found warning at the end of the loop.
                if (requirementType == IReqProRequirement.ITEM_TYPE) {
                    // will create link using ReqPro-based API after loop
                    reqproReqHandles.add((IReqProRequirementHandle) requirementHandle);
                    continue;
                }
                // External requirements are linked at once. Their links were cleared above, so
                // each posted external requirement gets a new link on every request.
                if (requirementType == IExternalRequirement.ITEM_TYPE) {
                    String targetComment = null;
                    IExternalRequirement extRequirement = (IExternalRequirement) requirementHandle.getFullState();
                    if (extRequirement == null) {
                        extRequirement = (IExternalRequirement) itemSvc.fetchItem(requirementHandle,
                                IRepositoryItemService.COMPLETE);
                        targetComment = Integer.toString(extRequirement.getId()) + ": "
                                + extRequirement.getRequirementInfo().getName();
                    }
                    
                    Util.createLink("com.ibm.rqm.requirement.linkType.testCase", vtestcase, linkComment, //$NON-NLS-1$
                            requirementHandle, targetComment, linkSvc, auditSvc);
                    continue;
                }

                if (requirementType == ICalmRequirement.ITEM_TYPE) {
                    ICalmRequirement calmRequirement = null;
                    // The requirement is fetched completely only when the handle has no full
                    // state.
                    if (!requirementHandle.hasFullState()) {
                        calmRequirement = (ICalmRequirement) itemSvc.fetchItem(requirementHandle,
                                IRepositoryItemService.COMPLETE);
                    } else {
                        calmRequirement = (ICalmRequirement) requirementHandle.getFullState();
                    }

                    // Requirements that are not REST accessible are left out of the diff with a
                    // warning, so they are neither added nor removed.
                    if (calmRequirement.isRestAccessible()) {
                        postedRestCalmReqIdToItem.put(calmRequirement.getItemId().getUuidValue(), calmRequirement);
                    } else {
                        log.warn(Messages.getClientString("Posted_TestCase_Req_Not_Rest_Accessible", new Object[] {
                                href, testCaseName }));
                    }
                    continue;
                } 

                log.warn(Messages.getClientString("TestCase_Req_NotFound", new Object[] { href, testCaseName }));
            }
        } // end of processing posted requirements
        
        int numReqProHandles = reqproReqHandles.size();
        // The bulk ReqPro call is made only when at least one ReqPro requirement was posted.
        if (numReqProHandles > 0) {
            IReqProRequirementService reqproReqSvc = getService(IReqProRequirementService.class);
            IReqProRequirementHandle[] handles = reqproReqHandles.toArray(new IReqProRequirementHandle[numReqProHandles]);
            reqproReqSvc.setRequirementsForTestCase(vtestcase, handles);
        }

        // Existing links whose target is a URI reference are ignored. Only item references are
        // resolved and fetched, and only REST accessible requirements enter the existing map.
        List<ILink> existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testCase", //$NON-NLS-1$
                vtestcase, linkSvc);
        for (ILink link : existingCalmReqLinks) {
            IReference target = link.getTargetRef();
            if (!target.isURIReference()) {
                IItemHandle requirementHandle = (IItemHandle) link.getTargetRef().resolve();
                if (requirementHandle != null) {
                    ICalmRequirement calmRequirement = (ICalmRequirement) itemSvc.fetchItem(requirementHandle,
                            IRepositoryItemService.COMPLETE);
                    if (calmRequirement.isRestAccessible()) {
                        existingLinkedCalmReqIdToItem.put(calmRequirement.getItemId().getUuidValue(), calmRequirement);
                    }
                }
            }
        }

        ArrayList<String> reqUrlsToAdd = new ArrayList<String>();
        ArrayList<String> reqUrlsToRemove = new ArrayList<String>();
        String reqUrl;
        ICalmRequirement calmRequirement;

        // calculate req links to add
        for (String key : postedRestCalmReqIdToItem.keySet()) {
            if (!existingLinkedCalmReqIdToItem.containsKey(key)) {
                calmRequirement = postedRestCalmReqIdToItem.get(key);

                reqUrl = calmRequirement.getCalmLink();
                if (RestUtils.isParameterSet(reqUrl)) {
                    reqUrlsToAdd.add(reqUrl);
                } else {
                    log.debug("Unable to add requirement because calmLink isn't set.  CalmRequirement itemId: " + key); //$NON-NLS-1$
                }
            }
        }

        // calculate req links to remove
        for (String key : existingLinkedCalmReqIdToItem.keySet()) {
            if (!postedRestCalmReqIdToItem.containsKey(key)) {
                calmRequirement = existingLinkedCalmReqIdToItem.get(key);

                reqUrl = calmRequirement.getCalmLink();
                if (RestUtils.isParameterSet(reqUrl)) {
                    reqUrlsToRemove.add(reqUrl);
                } else {
                    log.debug("Unable to remove requirement because calmLink isn't set.  CalmRequirement itemId: " + key); //$NON-NLS-1$
                }
            }
        }

        // Send the requirements links to the CALM and remove links
        if (reqUrlsToAdd.size() > 0 || reqUrlsToRemove.size() > 0) {
            IQueryService querySvc = getService(IQueryService.class);
            IInternalOslcService oslcService = getService(IInternalOslcService.class);
            RmProxyConnectionInfo rmProxyConnectInfo = RmProxyUtils.getRmConnectionInfo(iuri.getProjectArea(), itemSvc,
                    querySvc, getService(IRequirementService.class));
            RmProxyFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyFacade(rmProxyConnectInfo);
            facade.addRequirementsToTestCase(vtestcase, reqUrlsToAdd, oslcService, itemSvc);
            facade.removeRequirementsFromTestCase(vtestcase, reqUrlsToRemove, oslcService);
        }
    }

    /**
     * Assumes the item is a versioned test case; any other item type causes a ClassCastException
     * at the cast.
     */
    protected boolean isArchived(IItem item) {
        IVersionedTestCase vtc = (IVersionedTestCase) item;
        return vtc.isArchived();
    }

    /**
     * Handle to the null contributor with no state id; enhanceProcess uses it when the test case
     * has no owner.
     */
    protected IContributorHandle getDefaultOwner() {
        // use null contributor as owner
        return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID,
                null);
    }

    /**
     * Replaces every approval on the review work item with the document's approvals and saves once
     * at the end. The approval-save permission on the project area is asserted first, so a missing
     * permission stops the method before anything is changed.
     */
    @SuppressWarnings("unchecked")
    protected void createApprovals(IWorkItem workitem, Approvals jaxbApprovals, IIntegrationServiceURI uri,
            IContributorHandle defaultContributorHandle, IContributorService contributorService,
            IWorkItemServer workItemServer, IPermissionService permissionService) throws Exception {
        permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(),
                "com.ibm.rqm.process.approval.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$

        // The work item is edited as a working copy, and it is that copy which saveWorkItem2
        // stores at the end.
        workitem = (IWorkItem) workitem.getWorkingCopy();
        IApprovals currentApprovals = workitem.getApprovals();

        // Existing approvals are removed before their descriptors, so the work item keeps no
        // approval from earlier requests.
        if (currentApprovals != null) {
            // we will remove all approvals and create them fresh
            for (IApproval currentApproval : currentApprovals.getContents()) {
                currentApprovals.remove(currentApproval);
            }
            for (IApprovalDescriptor currentApprovalDescriptor : currentApprovals.getDescriptors()) {
                currentApprovals.remove(currentApprovalDescriptor);
            }
        }

        for (Approvals.ApprovalDescriptor jaxbApprovalDescriptor : jaxbApprovals.getApprovalDescriptor()) {
            String approvalType = jaxbApprovalDescriptor.getApprovalType();

            // A missing or unknown approval type is logged and replaced by the default approval
            // type, so every posted descriptor is still created.
            if (approvalType == null || WorkItemApprovals.getType(approvalType) == null) {
                String defaultApprovalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
                log.warn("invalid approval type: " + approvalType + ". using default type instead: "
                        + defaultApprovalType);
                approvalType = defaultApprovalType;
            }

            // Every descriptor created here gets the fixed name "Artifact Approval", whatever its
            // type.
            IApprovalDescriptor approvalDescriptor = currentApprovals.createDescriptor(approvalType,
                    "Artifact Approval");
            currentApprovals.add(approvalDescriptor);

            XMLGregorianCalendar calendar = jaxbApprovalDescriptor.getApprovalDate();
            if (calendar != null) {
                // The approval date becomes the descriptor's due date, converted through epoch
                // milliseconds into a Timestamp; a missing date leaves no due date.
                Timestamp ts = new Timestamp(calendar.toGregorianCalendar().getTimeInMillis());
                approvalDescriptor.setDueDate(ts);
            }

            if (jaxbApprovalDescriptor.getApproval() != null) {
                for (Approvals.ApprovalDescriptor.Approval jaxbApproval : jaxbApprovalDescriptor.getApproval()) {
                    IContributorHandle contributorHandle = null;

                    String ownerUserId = null;
                    Approvals.ApprovalDescriptor.Approval.ApprovalOwner owner = jaxbApproval.getApprovalOwner();
                    if (owner != null) {
                        ownerUserId = owner.getContent();
                    }

                    // The user id is trimmed before the lookup. A blank or unknown id, for which
                    // the lookup gives null, falls back to the default contributor passed in.
                    if (ownerUserId != null && ownerUserId.trim().length() > 0) {
                        contributorHandle = contributorService.fetchContributorByUserId(ownerUserId.trim());
                    }

                    if (contributorHandle == null) {
                        log.warn("invalid user id provided for approval record: " + ownerUserId
                                + ". using default owner");
                        contributorHandle = defaultContributorHandle;
                    }

                    IApproval approval = currentApprovals.createApproval(approvalDescriptor, contributorHandle);
                    String status = jaxbApproval.getApprovalStatus();
                    // A missing or unknown status is logged and set to the pending state instead
                    // of failing.
                    if (status == null || WorkItemApprovals.getState(status) == null) {
                        log.warn("invalid approval status " + status + ". using default status (Pending)");
                        approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
                    } else {
                        approval.setStateIdentifier(status);
                    }

                    // An approval that is rejected with IllegalArgumentException is logged and
                    // skipped, and the remaining approvals are still added.
                    try {
                        currentApprovals.add(approval);
                    } catch (IllegalArgumentException ex) {
                        log.warn("cannot add approval", ex);
                    }
                }
            }
        }

        // One save stores the removals and every new descriptor and approval together.
        workItemServer.saveWorkItem2(workitem, null, null);
    }

    /**
     * Finds the review work item through the approval service, using only the handle; the result
     * may be null, in which case enhanceProcess creates one.
     */
    protected IWorkItem findReviewWorkItem(IItemHandle handle, IProjectArea projectArea, IContributorHandle owner)
            throws TeamRepositoryException {
        IApprovalService approvalService = getService(IApprovalService.class);
        return approvalService.findReviewWorkItem(handle);
    }

    /**
     * Creates the review work item for the handle through the approval service; enhanceProcess
     * calls it only when no review work item was found.
     */
    protected IWorkItem createReviewWorkItem(IItemHandle handle) throws TeamRepositoryException {
        return getService(IApprovalService.class).createReviewWorkItem(handle);
    }

}
