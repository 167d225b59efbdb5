/*
 * Maps OSLC 1.0 quality-management test case resources onto the planning store's versioned test
 * cases and their links. A resource URI may name either a versioned test case or a plain test
 * case, and the two private lookup helpers resolve both forms before any public operation acts.
 * Create and update post a ParamsPostTestCase to the test case REST service and then rewrite two
 * link kinds. validatesRequirement links are kept through the link service, while testsPlanItem
 * links are sent to the CM integration REST service as JSON work-item strings. Each link written
 * here also records an audit event and queues a search-index artifact, and read and getProperty
 * put the current state id on the caller's URI, where the write paths take it as an eTag.
 */
package com.ibm.rqm.oslc.planning.v1;

import com.hp.hpl.jena.rdf.model.Model;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService.ParamsDeletePlanItemLinks;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService.ParamsGetPlanItemLinks;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService.ParamsNewPlanItemLinks;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Service;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.internal.util.StringUtils;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.Relation;
import com.ibm.rqm.oslc.xml.jazz_calm.TestsPlanItem;
import com.ibm.rqm.oslc.xml.jazz_calm.ValidatesRequirement;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.ObjectFactory;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testcase;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.service.internal.query.CalmLinkArtifact;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;


/**
 * Provides OSLC 1.0 lifecycle management for Test Case.
 * 
 */
public class TestcaseLifecycleManager extends AbstractOslcLifecycleManager<Testcase> {

    /**
     * Joins the QM 1.0 namespace with the simple name of the planning TestCase model class, giving
     * for example ".../qm/1.0/TestCase". Renaming that model class would change the advertised
     * type string.
     */
    public String getResourceType() {
        return "http://open-services.net/xmlns/qm/1.0/" + TestCase.class.getSimpleName();
    }

    /**
     * No resource shape is offered: the result is null whatever URI or read-only flag is passed.
     */
    protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties) {
        return null;
    }
    
    /**
     * Accepts six Dublin Core names and the two calm link names, using exact, case-sensitive
     * matching. A null or zero-length name is rejected before any comparison, so "" and null both
     * give false.
     */
    public boolean isSupportedProperty(String property) {
        if (property == null || property.length() == 0) {
            return false;
        }
        if (property.equals("dc:creator") || property.equals("dc:description")
                || property.equals("dc:identifier")
                || property.equals("dc:modified") || property.equals("dc:title")
                || property.equals("dc:relation")
                || property.equals(PROPERTY_CALM_VALIDATES_REQ) || property.equals(PROPERTY_CALM_TESTS_PLAN_ITEM)) {
            return true;
        }
        return false;
    }

    /**
     * No property has a lifecycle manager of its own, so every name yields null.
     */
    protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String property) {
        return null;
    }

    /**
     * Creates a new test case in the project area of the given URI and then wires up any links in
     * the body. Validation runs in a fixed order: link URIs first (checkLinks), then extension
     * elements, then the title. An unparsable link is therefore reported ahead of a missing title.
     * The store is not touched until all three checks pass. The returned URI addresses the
     * versioned test case and carries the new state id.
     */
    public IOslcServiceUri create(IOslcServiceUri uri, Testcase testcase) throws OslcLifecycleOperationException,
            TeamRepositoryException {
        ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
        IOslcV1Service oslcService = getService(IOslcV1Service.class);
        
        // checkLinks parses the resource string of every link in both lists and throws before any
        // service call if one is null or not a valid URI.
        checkLinks(testcase);

        // newTestCase true makes the REST call a creation. No itemId or stateId is set, unlike the
        // update path.
        ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
        params.newTestCase = true;
        params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
        // The default template is fetched from the template REST service on every call, keyed by
        // the project area UUID.
        params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
        // New test cases are always posted in this fixed workflow state.
        params.state = "com.ibm.rqm.planning.common.new";
        
        // Get property extensions. If any, throw the OslcLifecycleOperationException
        if (testcase.getAny().size() > 0) {
            // Only the first extension element is named in the error. If reading its node name
            // fails, the failure is logged and the message says "unknown" instead of masking the
            // rejection.
            String property = "unknown";
            try { property = testcase.getAny().get(0).getNodeName(); }
            catch (Exception e) { getLog().error("", e); }
            String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
            throw new OslcLifecycleOperationException(msg);
        }

        // Get dc:title. If not provided or empty, throw the OslcLifecycleOperationException
        if (testcase.getTitle() == null || StringUtils.isEmpty(testcase.getTitle().getValue())) {
            String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
            throw new OslcLifecycleOperationException(msg);
        }
        else {
            // Only the first content entry of the title literal becomes the name, and any further
            // mixed-content entries are dropped.
            params.name = testcase.getTitle().getValue().getContent().get(0);
        }

        // Get the dc:description.  The entity is not required.  If not provided, set empty string.
        if (testcase.getDescription() == null || StringUtils.isEmpty(testcase.getDescription().getValue())) {
            // A missing or empty description is posted as "" rather than left null.
            params.description = "";
        }
        else {
            // As with the title, only the first content entry is taken.
            params.description = testcase.getDescription().getValue().getContent().get(0);
        }

        // postTestCase returns the versioned wrapper. Its test case handle carries the state id
        // that becomes the eTag on the returned URI.
        IVersionedTestCase vTestcase = testcaseRestService.postTestCase(params);
        ITestCaseHandle tcHandle = vTestcase.getTestCase();
        // The new URI uses the versioned item type and id. Later calls with it therefore take the
        // versioned branch of getTestCase and getVersionedTestCase.
        IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedTestCase.ITEM_TYPE, vTestcase.getItemId());
        newUri.setStateId(tcHandle.getStateId());

        // Because it is possible to have validatesRequirement links specified in
        // the create action, we need to deal with them and wire them up.
        List<ValidatesRequirement> validatesRequirement = testcase.getValidatesRequirement();
        if (validatesRequirement != null && validatesRequirement.size() > 0) {
            List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
            for (ValidatesRequirement link : validatesRequirement) {
                String label = link.getLabel();
                String url = link.getResource();
                // checkLinks has already parsed this same string, so url is non-null here and
                // URI.create does not throw.
                URI targetURI = URI.create(url);
                
                // Default the label to the URL if not available.
                // There is no attribute constraints between the label
                // and the URL, so we just need to account for the 
                // attribute length requirement of 250 on the URL.
                if (label == null && url != null) {
                    // The label falls back to the URL, cut to its first 250 characters. A
                    // 300-character URL gives a 250-character label, and a 250-character URL is
                    // used whole.
                    label = (url.length() <= 250) ? url : url.substring(0, 250);
                }
                
                // The link's source is the versioned test case. findLinksFrom in read, update and
                // getProperty searches from the same item, so it finds these links again.
                createLink(LINK_ID_VALIDATES_REQUIREMENT, vTestcase, targetURI, label);
                // Index artifacts are only collected in the loop; indexing for the whole batch
                // starts after all links exist.
                infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label,
                        uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
                String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url);
                // One audit event is recorded per link, attached to the versioned test case and
                // naming the target URL.
                getService(IAuditEventService.class).createEvent(vTestcase, eventS);
            }
            indexAsync(infoArtifacts);
        }
        
        // Because it is possible to have testPlanItem links specified in
        // the create action, we need to deal with them and wire them up.
        List<TestsPlanItem> testsPlanItem = testcase.getTestsPlanItem();
        if (testsPlanItem != null && testsPlanItem.size() > 0) {
            List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
            // All plan item links go out in a single request keyed by the versioned test case
            // UUID, not the test case UUID.
            ParamsNewPlanItemLinks newPlanItemLinksParam = new ParamsNewPlanItemLinks();
            newPlanItemLinksParam.testArtifactItemId = vTestcase.getItemId().getUuidValue();  // versioned test case item id
            // The array is sized to the body list so that slot i holds the JSON for the i-th plan
            // item.
            newPlanItemLinksParam.workItemJsonStrings = new String[testsPlanItem.size()];
            
            for (int i=0; i<testsPlanItem.size(); i++) {
                TestsPlanItem link = testsPlanItem.get(i);
                String label = link.getLabel();
                String url = link.getResource();
                
                // Default the label to the URL if not available.
                // There is no attribute constraints between the label
                // and the URL, so we just need to account for the 
                // attribute length requirement of 250 on the URL.
                if (label == null && url != null) {
                    label = (url.length() <= 250) ? url : url.substring(0, 250);
                }
                
                // Each work item becomes a JSON object with "uri" and "summary". The summary is
                // the label, or the truncated URL when the body gave no label.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uri", url);		        // work item uri for testsPlanItem
                jsonObject.put("summary", label);       // required property for the JSON object
                newPlanItemLinksParam.workItemJsonStrings[i] = jsonObject.toString();
                
                // Plan item index artifacts use the tested-by link id, which is also the id passed
                // to deleteLinkIndex when these links are cleared.
                infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label,
                            uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
                // Audit events for plan items are created inside the loop, before the single post
                // below.
                String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url);
                getService(IAuditEventService.class).createEvent(vTestcase, eventS);
            }
            
            ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
            // Any exception from the CM integration service propagates unchanged to the caller. By
            // then the test case has already been posted and its audit events written.
            cmService.postNewPlanItemLinks(newPlanItemLinksParam);	//TODO: catch the server exception
            indexAsync(infoArtifacts);
            // This return yields the same URI as the path with no plan items.
            return newUri;
        }

        return newUri;
    }

    /**
     * Builds a JAXB Testcase holding only the requested properties. An empty request list, or one
     * holding "*", selects every property. The test case supplies the title, description, creator,
     * modified time and id. The versioned wrapper is fetched as well because links hang off it.
     * includeReifications does not influence the output.
     */
    public Testcase read(IOslcServiceUri uri, boolean includeReifications) throws OslcLifecycleOperationException,
            TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IOslcV1Service oslcService = getService(IOslcV1Service.class);
        Testcase testcase = null;

        // getTestCase resolves both URI forms to the same test case, while getVersionedTestCase
        // resolves them to the wrapper that owns the links.
        ITestCase tc = getTestCase(uri);
        IVersionedTestCase vtc = getVersionedTestCase(uri);

        // Create the ObjectFactory
        ObjectFactory objectFactory = new ObjectFactory();
        // The dcterms factory wraps description, identifier and title in JAXBElements and creates
        // the Relation. Creator and modified are set as bare literals.
        com.ibm.rqm.oslc.xml.dcterms.ObjectFactory dcObjectFactory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();

        // Get Testcase in Jazz JAXB Object
        testcase = objectFactory.createTestcase();

        // Set rdf:about
        testcase.setAbout(uri.toString());

        // Determine the requested properties
        List<String> requestedProperties = uri.getRequestedProperties();
        
        // Add dc:creator
        if (requestedProperties.contains("dc:creator") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            String userId;
            // A test case with no originator reports the localized "unknown" text instead of a
            // user id.
            if (tc.getOriginator() != null) {
                IContributorHandle contributorHandle = tc.getOriginator();
                // Only the userId property is fetched for the contributor, which is the one value
                // read from it.
                IContributor contributor = (IContributor) itemService.fetchItem(contributorHandle, new String[] { "userId" });
                userId = contributor.getUserId();
            }
            else {
                userId = Messages.getClientString("LifecycleManagerUnknown");
            }
            SimpleLiteral literal = new SimpleLiteral();
            literal.getContent().add(userId);
            testcase.setCreator(literal);
        }
        
        // Add dc:description
        if (requestedProperties.contains("dc:description") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            // can be empty in the product
            String description = tc.getDescription();
            if (description == null) {
                // A null description is emitted as an empty literal, so the element is still
                // present when requested.
                description = "";
            }
            SimpleLiteral literal = new SimpleLiteral();
            literal.getContent().add(description);
            JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createDescription(literal);
            testcase.setDescription(jaxbElement);
        }
        
        // Add dc:identifier
        if (requestedProperties.contains("dc:identifier") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            SimpleLiteral identifier = new SimpleLiteral();
            // dc:identifier is the same string as rdf:about.
            identifier.getContent().add(uri.toString());
            JAXBElement<SimpleLiteral> identifierElement = dcObjectFactory.createIdentifier(identifier);
            testcase.setIdentifier(identifierElement);
        }
        
        // Add dc:modified
        if (requestedProperties.contains("dc:modified") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            SimpleLiteral modified = new SimpleLiteral();
            // The modified date is wrapped in a Timestamp so DateUtils can format it as RFC 3339.
            Timestamp timestamp = new Timestamp(tc.modified().getTime());
            modified.getContent().add(DateUtils.formatTimeRFC3339(timestamp));
            testcase.setModified(modified);
        }
        
        // Add dc:relation
        if (requestedProperties.contains("dc:relation") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            // dc:relation points at the reportable resource URL built from the request URI and the
            // test case's id.
            URI reportableUri = createReportableResourceUrl(uri, tc.getId());
            Relation relation = dcObjectFactory.createRelation();
            relation.setResource(reportableUri.toString());
            testcase.setRelation(relation);
        }

        // Add dc:title
        if (requestedProperties.contains("dc:title") || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            // A null name is emitted as an empty title literal rather than omitted.
            String title = tc.getName();
            if (title == null) {
                title = "";
            }
            SimpleLiteral literal = new SimpleLiteral();
            literal.getContent().add(title);
            JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
            testcase.setTitle(jaxbElement);
        }
        
        // Add the jazz_calm:validatesRequirement
        com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
        if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ) || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {

            // For the QM resource media type, the links are replaced by a single collref to the
            // property URI. Any other media type, including null, gets every link inline.
            if (!"application/x-oslc-qm-resource+xml".equals(uri.getMediaType())) {
                // The links are returned inline here; the Quality Manager
                // resource media type gets a collection reference instead.
                ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc); 
                for (ILink link : existingLinks) {
                    IReference ref = link.getTargetRef();
                    String targetUri = ref.getLink().getTargetRef().createURI().toString();
                    // The comment stored on the link reference becomes the label, which is what
                    // create and update store there.
                    String comment = ref.getComment();
                    ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();   
                    validatesRequirement.setLabel(comment);
                    validatesRequirement.setResource(targetUri);
                    testcase.getValidatesRequirement().add(validatesRequirement);
                }
            }
            else {
                // The property URI names the link type. A later getProperty call with it returns
                // the inline list.
                IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT);
                ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();
                validatesRequirement.setCollref(propertyUri.toString());  // TODO: provide offset+limit+total
                testcase.getValidatesRequirement().add(validatesRequirement);
            }
        }
        
        // Add the jazz_calm:testsPlanItem
        if (requestedProperties.contains(PROPERTY_CALM_TESTS_PLAN_ITEM) || requestedProperties.isEmpty()
                || requestedProperties.contains("*")) {
            
            if (!"application/x-oslc-qm-resource+xml".equals(uri.getMediaType())) {
                // Plan item links are not read through the link service. They come from the CM
                // integration service, keyed by the versioned test case UUID, and each summary
                // becomes the label.
                ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
                ParamsGetPlanItemLinks params = new ParamsGetPlanItemLinks();
                params.testArtifactItemId = vtc.getItemId().getUuidValue();
                WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(params);
                
                for (WorkItemReference wiRef : wiRefs) {
                    String targetUri = wiRef.getUri();
                    String comment = wiRef.getSummary();
                    TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();
                    testsPlanItem.setLabel(comment);
                    testsPlanItem.setResource(targetUri);
                    testcase.getTestsPlanItem().add(testsPlanItem);
                }
            }
            else {
                TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();
                IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_TESTS_PLAN_ITEM);
                testsPlanItem.setCollref(propertyUri.toString());  // TODO: provide offset+limit+total
                testcase.getTestsPlanItem().add(testsPlanItem);
            }
        }
        
        // Sets the caller's URI state id to the test case state id. replaceProperty compares
        // against this value, and forceStateChange and update post it back as stateId.
        uri.setStateId(tc.getStateId());
        
        return testcase;
    }

    /**
     * Applies a partial or full update. When the URI lists properties, only those are touched.
     * With an empty list, title and description change only if present in the body, and both link
     * kinds are rewritten from the body. "*" and the read-only creator, identifier and modified
     * properties are rejected before anything is written. The test case is posted first, links are
     * rewritten next, and the result is re-read.
     */
    public Testcase update(IOslcServiceUri uri, Testcase testcase) throws OslcLifecycleOperationException,
            TeamRepositoryException {
        ILinkService linkService = getService(ILinkService.class);
        IOslcV1Service oslcService = getService(IOslcV1Service.class);
        
        // Link URIs are validated before any other check, as in create.
        checkLinks(testcase);
        // Becomes true only when the title or description actually changes. It decides whether the
        // post below is a full update or only a state bump.
        boolean resourceModification = false;
        
        // Get extension property. If any, throw the OslcLifecycleOperationException
        if (testcase.getAny().size() > 0) {
            String property = "unknown";
            try { property = testcase.getAny().get(0).getNodeName(); }
            catch (Exception e) { getLog().error("", e); }
            String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
            throw new OslcLifecycleOperationException(msg);
        }

        // Determine the requested properties
        List<String> requestedProperties = uri.getRequestedProperties();
        
        // If asked for *, throw the OslcLifecycleOperationException
        if (requestedProperties.contains("*")) {
            // "*" is rejected with the dc:creator message because a wildcard update would include
            // that read-only property.
            String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator");
            throw new OslcLifecycleOperationException(msg);
        }
        
        // dc:creator can't be updated
        if (requestedProperties.contains("dc:creator")) {
            String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator");
            throw new OslcLifecycleOperationException(msg);
        }

        // dc:identifier can't be updated
        if (requestedProperties.contains("dc:identifier")) {
            String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:identifier");
            throw new OslcLifecycleOperationException(msg);
        }

        // dc:modified can't be updated
        if (requestedProperties.contains("dc:modified")) {
            String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:modified");
            throw new OslcLifecycleOperationException(msg);
        }
        
        ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);

        // The versioned wrapper is needed for the item id posted below and as the source of the
        // link rewrite.
        IVersionedTestCase vtc = getVersionedTestCase(uri);
        if (vtc == null) {
            throw new ItemNotFoundException("testcase not found with id " + uri.getItemId());
        }
        ITestCase tc = getTestCase(uri);

        // Find the template id
        ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
        // newTestCase false, together with itemId and stateId, makes the post an update of the
        // existing versioned item.
        params.newTestCase = false;
        params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
        params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
        
        params.itemId = vtc.getItemId().getUuidValue();        
        // A state id carried on the URI is posted as given. Without one, the test case's current
        // state id is sent instead.
        if (uri.getStateId() != null) {
            params.stateId = uri.getStateId().getUuidValue();
        }
        else {
            params.stateId = vtc.getTestCase().getStateId().getUuidValue();
        }

        // && binds tighter than ||, so this reads "title requested, or nothing requested and a
        // title supplied". If the title is requested but missing or empty, the check below throws.
        if (requestedProperties.contains("dc:title")
                || requestedProperties.isEmpty() && testcase.getTitle() != null) {
            if (testcase.getTitle() == null || StringUtils.isEmpty(testcase.getTitle().getValue())) {
                String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
                throw new OslcLifecycleOperationException(msg);
            }

            // The name is posted only when it differs, so resending an unchanged title does not
            // count as a modification.
            String oldName = tc.getName();
            String newName = testcase.getTitle().getValue().getContent().get(0);
            if (!newName.equals(oldName)) {
                params.name = newName;
                resourceModification = true;
            }
        }

        // description is not required
        if (requestedProperties.contains("dc:description")
                || requestedProperties.isEmpty() && testcase.getDescription() != null) {
            // The condition groups like the title's: description requested, or nothing requested
            // and a description supplied.
            String oldDesc = tc.getDescription();

            // Three cases apply. A non-empty new description is posted. A missing or empty one
            // clears a non-blank old value to "" and counts as a change. A missing or empty one
            // with a blank old value leaves params.description unset.
            if (testcase.getDescription() != null && !StringUtils.isEmpty(testcase.getDescription().getValue())) {
                String newDesc = testcase.getDescription().getValue().getContent().get(0);
                if (!newDesc.equals(oldDesc)) {
                    params.description = newDesc;
                    resourceModification = true;
                }

                // params.description ends up as the new text whether or not it changed; only
                // resourceModification depends on the comparison above.
                params.description = testcase.getDescription().getValue().getContent().get(0);
            }
            else if (oldDesc != null && oldDesc.trim().length() > 0) {
                params.description = "";
                resourceModification = true;
            }
        }
        
        // If we are not modifying the resource then we only want to modify the state.
        // For example if we are just updating the links, but not modifying
        // the resource itself then we only want to change the state Id.
        params.incrementStateOnly = !resourceModification;
        // The post always happens, even when nothing changed, so the state id advances before any
        // link is rewritten.
        testcaseRestService.postTestCase(params);

        // Replacement is total: every existing validatesRequirement link is deleted, then the
        // body's list is recreated. "*" cannot reach here because it was rejected above.
        if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ) || requestedProperties.isEmpty()) {
            List<ValidatesRequirement> validatesRequirement = testcase.getValidatesRequirement();
            
            // Remove the existing links
            ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc); 
            for (ILink link : existingLinks) {
                linkService.deleteAuditableLink(link);
                IURIReference reference = (IURIReference) link.getTargetRef();
                // The index entry is removed with the old reference's comment and target URI, the
                // same label and URI it was indexed under.
                deleteLinkIndex(reference.getComment(), LINK_ID_VALIDATES_REQUIREMENT, reference.createURI());
            }
            // One cleared event is recorded even when no links existed.
            String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName());
            getService(IAuditEventService.class).createEvent(vtc, eventS);
            
            List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
            
            for (ValidatesRequirement link : validatesRequirement) {
                String label = link.getLabel();
                String url = link.getResource();
                URI targetURI = URI.create(url);
                
                // Default the label to the URL if not available.
                // There is no attribute constraints between the label
                // and the URL, so we just need to account for the 
                // attribute length requirement of 250 on the URL.
                if (label == null && url != null) {
                    label = (url.length() <= 250) ? url : url.substring(0, 250);
                }
                
                createLink(LINK_ID_VALIDATES_REQUIREMENT, vtc, targetURI, label);
                infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label,
                        uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
                eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url);
                getService(IAuditEventService.class).createEvent(vtc, eventS);
            }
            indexAsync(infoArtifacts);
        }

        if (requestedProperties.contains(PROPERTY_CALM_TESTS_PLAN_ITEM) || requestedProperties.isEmpty()) {
            List<TestsPlanItem> testsPlanItem = testcase.getTestsPlanItem();
            
            // Remove the existing links			
            ParamsGetPlanItemLinks getParms = new ParamsGetPlanItemLinks();
            getParms.testArtifactItemId = vtc.getItemId().getUuidValue();
            ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
            // Existing plan item links are listed first, because deletion needs their URIs.
            WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);	//TODO: catch serverexception
            
            if (wiRefs.length > 0) {
                ParamsDeletePlanItemLinks deleteParms = new ParamsDeletePlanItemLinks();
                deleteParms.testArtifactItemId = getParms.testArtifactItemId;
                deleteParms.workItemUris = new String[wiRefs.length];

                for (int i=0; i<wiRefs.length; i++) {
                    deleteParms.workItemUris[i] = wiRefs[i].getUri();
                    // Index entries for plan items are deleted with a single-space label rather
                    // than the work item summary.
                    deleteLinkIndex(" ", LINK_ID_TESTED_BY, URI.create(wiRefs[i].getUri()));
                }
                
                // A failed delete is logged at debug level with the test case URI and every plan
                // item URI, then rethrown wrapped in a TeamRepositoryException.
                try {
                    cmIntSvc.postDeletePlanItemLinks(deleteParms);
                    String eventS = Messages.getServerString("LifecycleManagerClearedLinks", LINK_TYPE_TESTS_PLAN_ITEM);
                    getService(IAuditEventService.class).createEvent(vtc, eventS);
                } catch (Exception e) {
                    getLog().debug("failed to delete plan item link");
                    getLog().debug("Test case URI: " + uri.toString());
                    for (WorkItemReference wiRef : wiRefs) {
                        getLog().debug("Plan item URI: " + wiRef.getUri());
                    }
                    throw new TeamRepositoryException(e);
                }
            }
           
			// This batch is built even when the body has no plan items, in which case a
			// zero-length array is posted.
			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			ParamsNewPlanItemLinks newPlanItemLinksParams = new ParamsNewPlanItemLinks();
			newPlanItemLinksParams.testArtifactItemId = vtc.getItemId().getUuidValue();  // versioned test case item id
			newPlanItemLinksParams.workItemJsonStrings = new String[testsPlanItem.size()];
			
			for (int i=0; i<testsPlanItem.size(); i++) {
			    TestsPlanItem link = testsPlanItem.get(i);
				String label = link.getLabel();
				String url = link.getResource();
				
				// Default the label to the URL if not available.
				// There is no attribute constraints between the label
				// and the URL, so we just need to account for the 
				// attribute length requirement of 250 on the URL.
				if (label == null && url != null) {
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("uri", url);		        // work item uri for testedBy
				jsonObject.put("summary", label);       // required property for this json object
				newPlanItemLinksParams.workItemJsonStrings[i] = jsonObject.toString();
				
			    infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label,
			                uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
			    String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url);
			    getService(IAuditEventService.class).createEvent(vtc, eventS);
			}

            ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
            // Creation failures are logged with the JSON strings that were sent, then rethrown as
            // TeamRepositoryException.
            try {
                cmService.postNewPlanItemLinks(newPlanItemLinksParams);
            } catch (Exception e) {
                getLog().debug("failed to create plan item link");
                getLog().debug("Test case URI: " + uri.toString());
                for (String wiString : newPlanItemLinksParams.workItemJsonStrings) {
                    getLog().debug("Plan item URI: " + wiString);
                }
                throw new TeamRepositoryException(e);
                
            }
			indexAsync(infoArtifacts);
        }

        // Create the "new" URI in case the UUID has changed.
        IOslcServiceUri updatedResourceUri = oslcService.createResourceUri(uri.getProjectAreaHandle(),
                                                                          IVersionedTestCase.ITEM_TYPE, vtc.getItemId());
        // Re-reads through a fresh versioned-test-case URI, so the returned object reflects the
        // stored state after every write above.
        Testcase updatedTestcase = read(updatedResourceUri, false);
        return updatedTestcase;
    }

    /**
     * Archives the test case rather than removing it, posting archive=true with the versioned
     * item's UUID. After that, lookups through a versioned-test-case URI throw
     * ItemNotFoundException because both helpers reject archived items.
     */
    public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
        ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
        IVersionedTestCase vtc = getVersionedTestCase(uri);

        ITestCaseRestService.ParamsArchive postParams = new ITestCaseRestService.ParamsArchive();
        postParams.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
        postParams.archive = true;
        postParams.uuids_versionable = new String[] {vtc.getItemId().getUuidValue()};
        testCaseRestService.postArchiveTestCases(postParams);
    }
    
    // We are only allowing adding to the link property
    // We don't expose other properties that can potentially
    // have multiple values.
    @Override
    public void addToProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException,
            TeamRepositoryException {
        // Appends links without touching existing ones. The URI's property name selects the link
        // kind. Either kind first advances the state through forceStateChange, and the body is a
        // wrapper whose nested list carries the links. Any other property name throws.
        IVersionedTestCase vtc = getVersionedTestCase(uri);

        if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) {
            // The state is advanced before any link is added, posting the URI's state id when one
            // is present.
            forceStateChange(uri, vtc);
            // The posted object is a ValidatesRequirement wrapper whose own nested list holds the
            // links, the same shape getProperty returns.
            List<ValidatesRequirement> property = ((ValidatesRequirement) jaxbObject).getValidatesRequirement();
            List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();

            for (ValidatesRequirement validatesRequirement : property) {
                String label = validatesRequirement.getLabel();
                String url = validatesRequirement.getResource();
                // No checkLinks runs here, so a null or malformed resource makes URI.create throw
                // NullPointerException or IllegalArgumentException directly.
                URI targetURI = URI.create(url);
                
                // Default the label to the URL if not available,
                // accounting for the attribute length requirement
                // of 250 on the URL.
                if (label == null && url != null) {
                    // Same label fallback as create: the URL, cut to its first 250 characters.
                    label = (url.length() <= 250) ? url : url.substring(0, 250);
                }
                
                createLink(LINK_ID_VALIDATES_REQUIREMENT, vtc, targetURI, label);
                infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label,
                        uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
                String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url);
                getService(IAuditEventService.class).createEvent(vtc, eventS);
            }
            indexAsync(infoArtifacts);
        }
        else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) {
			forceStateChange(uri, vtc);
			List<TestsPlanItem> property = ((TestsPlanItem) jaxbObject).getTestsPlanItem();
			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			// An empty list returns without posting anything, though forceStateChange has already
			// advanced the state.
			if (property.size() > 0) {

	 			// All plan items go out in one request, with slot i of the JSON array matching the
	 			// i-th item.
	 			ParamsNewPlanItemLinks params = new ParamsNewPlanItemLinks();
				params.testArtifactItemId = vtc.getItemId().getUuidValue();  // versioned test case item id
				params.workItemJsonStrings = new String[property.size()];
				
				for (int i=0; i<property.size(); i++) {
				    TestsPlanItem testsPlanItem = property.get(i);
					String label = testsPlanItem.getLabel();
					String url = testsPlanItem.getResource();
					
					// Default the label to the URL if not available.
					// There is no attribute constraints between the label
					// and the URL, so we just need to account for the 
					// attribute length requirement of 250 on the URL.
					if (label == null && url != null) {
						label = (url.length() <= 250) ? url : url.substring(0, 250);
					}
					
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("uri", url);		        // work item uri for testsPlanItem
					jsonObject.put("summary", label);       // required property for the JSON object
					params.workItemJsonStrings[i] = jsonObject.toString();
					
				    infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label,
				            uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
				    String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url);
				    getService(IAuditEventService.class).createEvent(vtc, eventS);
				}
	
	            ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
				// Any failure propagates to the caller after the state change and audit events
				// have already been made.
				cmService.postNewPlanItemLinks(params);	//TODO: catch the exception, the item was created but the link wasn't
				indexAsync(infoArtifacts);
			}
			else {
			    return;
			}
        }
        else {
            // Property names other than the two link types are rejected with the localized
            // invalid-link-property message.
            String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
            throw new OslcLifecycleOperationException(msg);
        }
    }

    // Return just the requested property.
    // If no property specified, return the container.
    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
        // Returns a wrapper JAXB object whose nested list holds every link of the named kind, then
        // puts the test case state id on the caller's URI. A versioned item with no test case only
        // logs a warning, and the URI's state id is left as it was.
        IVersionedTestCase vtc = getVersionedTestCase(uri);
        Object property = null;
        
        ITestCaseHandle tc = vtc.getTestCase();
        if (tc != null) {
        	uri.setStateId(tc.getStateId());
    	} else {
    		getLog().warn("Data constraint error. Versioned test case " + vtc.getItemId().getUuidValue() + " does not have an associated test case.");
    	}
     
        com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
        if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) {
            property = calmObjectFactory.createValidatesRequirement();
            // Each link's stored comment becomes the label and its target URI the resource,
            // matching the inline form in read.
            ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
            for (ILink link : existingLinks) {
                IReference ref = link.getTargetRef();
                String targetUri = ref.getLink().getTargetRef().createURI().toString();
                String comment = ref.getComment();
                ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();
                validatesRequirement.setLabel(comment);
                validatesRequirement.setResource(targetUri);
                ((ValidatesRequirement) property).getValidatesRequirement().add(validatesRequirement);
            }
        }
        else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) {
            property = calmObjectFactory.createTestsPlanItem();
            ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
            ParamsGetPlanItemLinks params = new ParamsGetPlanItemLinks();
            params.testArtifactItemId = vtc.getItemId().getUuidValue();
            // Plan items again come from the CM integration service, each summary becoming the
            // label.
            WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(params);	//TODO: catch serverexception
            
            for (WorkItemReference wiRef : wiRefs) {
                String targetUri = wiRef.getUri();
                String comment = wiRef.getSummary();
                TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();   
                testsPlanItem.setLabel(comment);
                testsPlanItem.setResource(targetUri);
                ((TestsPlanItem) property).getTestsPlanItem().add(testsPlanItem);
            }
        }
        else {
            String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
            throw new OslcLifecycleOperationException(msg);
        }
        
        return property;
    }

    // In the replace we need to delete all the existing links
    // first. Then we just call addToProperty
    @Override
    public synchronized void replaceProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException,
            TeamRepositoryException {
        // Synchronized on this manager instance, so two replaces through it do not interleave. An
        // eTag on the URI that differs from the current test case state id raises
        // StaleDataException before any change. With no eTag the check is skipped. Existing links
        // are cleared, then addToProperty adds the body's links.
        ILinkService linkService = getService(ILinkService.class);
        IVersionedTestCase vtc = getVersionedTestCase(uri);

        if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) {
            // If they have specified an eTag, then compare it to the current eTag. 
            if (uri.getStateId() == null || uri.getStateId().equals(vtc.getTestCase().getStateId())) {
                ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc); 
                for (ILink link : existingLinks) {
                    linkService.deleteAuditableLink(link);
                    IURIReference reference = (IURIReference) link.getTargetRef();
                    deleteLinkIndex(reference.getComment(), LINK_ID_VALIDATES_REQUIREMENT, reference.createURI());
                }
                String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName());
                getService(IAuditEventService.class).createEvent(vtc, eventS);
            }
            else {
                throw new StaleDataException();
            }
        }
		else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) {
			// If they have specified an eTag, then compare it to the current eTag. 
			if (uri.getStateId() == null || uri.getStateId().equals(vtc.getTestCase().getStateId())) {
				ParamsGetPlanItemLinks getParms = new ParamsGetPlanItemLinks();
				getParms.testArtifactItemId = vtc.getItemId().getUuidValue();
	            ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
	            WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);	//TODO: catch serverexception
	            
	            // Plan item links are diffed instead. Links missing from the body are deleted, and
	            // links present in both are removed from the body list, so addToProperty only adds
	            // new ones. Example: existing A and B, body B and C. A is deleted, the body
	            // shrinks to C, and only C is added.
	            if (wiRefs.length > 0) {
	            	
	            	// The list of plan item links between the test and these plan items already exist.
	            	// If we are already have the link, then we won't add them. If there are links
	            	// we are losing we need to remove them.
	            	List<TestsPlanItem> testsPlanItems = ((TestsPlanItem) jaxbObject).getTestsPlanItem();
	            	// Collects only the URIs to delete, so the delete request can be skipped when
	            	// every existing link is kept.
	            	List<String> workItemUris = new ArrayList<String>(wiRefs.length);
	
	            	for (int i = 0; i < wiRefs.length; i++) {
	            		boolean deleteWiRefUri = true;
	            		String wiRefUri = wiRefs[i].getUri();
	            		for (TestsPlanItem testsPlanItem : testsPlanItems) {
	            			// Matching is exact string equality on the resource URI. A body item
	            			// with a null resource throws here.
	            			if (testsPlanItem.getResource().equals(wiRefUri)) {
	            				// This link already exits so don't add it back in
	            				testsPlanItems.remove(testsPlanItem);
	            				// The break right after the removal stops iteration over the list
	            				// that was just modified.
	            				deleteWiRefUri = false;
	            				break;
	            			}
	            		}
	
	            		if (deleteWiRefUri) {
	            			workItemUris.add(wiRefUri);
                            // The index entry is removed only for links that are going away, using
                            // the same single-space label as update.
                            deleteLinkIndex(" ", LINK_ID_TESTED_BY, URI.create(wiRefUri));
                        }
	            	}
	            	
	            	// The delete request and its cleared event are made only when at least one
	            	// link is dropped.
	            	if (workItemUris.size() > 0) {
	            		ParamsDeletePlanItemLinks deleteParms = new ParamsDeletePlanItemLinks();
	            		deleteParms.testArtifactItemId = getParms.testArtifactItemId;
	            		deleteParms.workItemUris = workItemUris.toArray(new String[workItemUris.size()]);
	            		cmIntSvc.postDeletePlanItemLinks(deleteParms);
	            		String eventS = Messages.getServerString("LifecycleManagerClearedLinks", LINK_TYPE_TESTS_PLAN_ITEM);
	                    getService(IAuditEventService.class).createEvent(vtc, eventS);
	            	}
	            }
			}
			else {
				throw new StaleDataException();
			}
		}
		else {
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}		

		// There are some links to create, so lets just pass through and
		// call the addToProperty and let that deal with it.
		addToProperty(uri, jaxbObject);
    }

    public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException,
            TeamRepositoryException, IllegalArgumentException {

        // Only resource requests are accepted, since a query or property URI names no single test
        // case.
        if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
            throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");
        }
        // The state id returned is the test case's, the same value read and getProperty put on
        // URIs.
        ITestCase testcase = getTestCase(uri);
        UUID stateId = testcase.getStateId();
        return stateId;
    }
    
    @Override
    public IOslcQuerySupport getQuerySupport() {
        ITestCaseService testcaseService = getService(ITestCaseService.class);
        // Query support runs over the root versioned test case query model, using the test case
        // service.
        return (IOslcQuerySupport) new TestCaseQuerySupport(queryModel, testcaseService);
    }
    
    /**
     * Called to get the default template to new versioned test cases.
     * 
     * @param projectArea
     * @param itemType
     * 
     * @return The item ID of the default template to use when creating an item of the given type in the given project area.
     *  
     * @throws TeamRepositoryException  on error.
     */
    protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException {
        // Looks up the default template by a fixed test case editor id and the project area UUID,
        // and returns the template's item id string.
        ITemplateRestService templateRestService = getService(ITemplateRestService.class);
        ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
        parms.editorId = "com.ibm.rqm.planning.editor.testcase";
        parms.processAreaUUID = projectArea.getItemId().getUuidValue();
        TemplateDTO template = templateRestService.getDefaultTemplate(parms);
        return template.getItemId();
    }

    /**
     * Resolves either URI form to the full test case. For a versioned URI, it fetches the
     * versioned item at the URI's state, rejects null or archived items, and follows its test case
     * handle. Otherwise the URI names the test case itself, and a current versioned wrapper must
     * exist.
     */
    private ITestCase getTestCase(IOslcServiceUri uri) throws TeamRepositoryException {
        ITestCaseService testcaseService = getService(ITestCaseService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
    	ITestCaseHandle tcHandle;

        IItemType itemType = uri.getItemType();
        // Item types are compared by identity, relying on each type being a single shared
        // instance.
        if (itemType == IVersionedTestCase.ITEM_TYPE) {
            IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            IVersionedTestCase vtc = (IVersionedTestCase) itemService.fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
            if (vtc == null || vtc.isArchived()) {
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId());
            }
            
            tcHandle = vtc.getTestCase();
        }
        else {
            tcHandle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            // Only checks that a current versioned wrapper exists; the test case itself is fetched
            // below.
            IVersionedTestCase vtc = testcaseService.findVersionedTestCaseCurrentState(tcHandle, false);
            if (vtc == null) {
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId());
            }
        }
		
		try {
	        ITestCase tc = (ITestCase) itemService.fetchItem(tcHandle, IRepositoryItemService.COMPLETE);
	        return tc;
		} catch (ClassCastException cce) {
			throw new TeamRepositoryException(cce);
		}
    }

    /**
     * Resolves either URI form to the versioned test case. A versioned URI is fetched directly at
     * its state and rejected if archived. A test-case URI is mapped to the current versioned
     * wrapper and rejected if none exists.
     */
    private IVersionedTestCase getVersionedTestCase(IOslcServiceUri uri) throws OslcLifecycleOperationException,
            TeamRepositoryException {

        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        ITestCaseService testcaseService = getService(ITestCaseService.class);
        
        IVersionedTestCase vtc;

        IItemType itemType = uri.getItemType();
        if (itemType == VersionedTestCase.ITEM_TYPE) {
            IVersionedTestCaseHandle vtpHandle = (IVersionedTestCaseHandle) VersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(),
                    uri.getStateId());
            vtc = (IVersionedTestCase) itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
            if (vtc.isArchived()) {
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId());
            }
        }
        else {
            ITestCaseHandle tpHandle = (ITestCaseHandle) TestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            vtc = testcaseService.findVersionedTestCaseCurrentState(tpHandle, false);
            if (vtc == null) {
                throw new ItemNotFoundException("TestCase not found with id " + uri.getItemId());
            }
        }
        
        return vtc;
    }

	/**
	 * Posts an update with incrementStateOnly and no name, description or template, so only the
	 * test case state id moves on. The stateId comes from the URI when present, otherwise from the
	 * current test case, as in update.
	 */
	private void forceStateChange(IOslcServiceUri uri, IVersionedTestCase vtc)
            throws TeamRepositoryException {

		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.newTestCase = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.incrementStateOnly = true;  // this drives the state modification

		params.itemId = vtc.getItemId().getUuidValue();        
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		}
		else {
			params.stateId = vtc.getTestCase().getStateId().getUuidValue();
		}
		
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		testcaseRestService.postTestCase(params);
	}
	
	/**
	 * Parses every link resource with URI.create. A null or malformed value throws an
	 * OslcLifecycleOperationException naming the calm property, with the cause attached.
	 * validatesRequirement links are checked before plan items.
	 */
	private void checkLinks(Testcase testcase) throws OslcLifecycleOperationException {
	    for (ValidatesRequirement validatesRequirement : testcase.getValidatesRequirement()) {
	        try {
	            URI.create(validatesRequirement.getResource());
	        }
	        catch (Exception e) {
	            String msg = Messages.getClientString("LifecycleManagerInvalidLink", PROPERTY_CALM_VALIDATES_REQ);
	            throw new OslcLifecycleOperationException(msg, e);
	        }
	    }
	    for (TestsPlanItem testsPlanItem : testcase.getTestsPlanItem()) {
            try {
                URI.create(testsPlanItem.getResource());
            }
            catch (Exception e) {
                String msg = Messages.getClientString("LifecycleManagerInvalidLink", PROPERTY_CALM_TESTS_PLAN_ITEM);
                throw new OslcLifecycleOperationException(msg, e);
            }
        }
	}

	/**
	 * The "calm:" prefixed names are what requested-property lists and isSupportedProperty compare
	 * against.
	 */
	private static final String PROPERTY_CALM_VALIDATES_REQ = "calm:validatesRequirement";
	private static final String PROPERTY_CALM_TESTS_PLAN_ITEM = "calm:testsPlanItem";
	/**
	 * The bare link type names are what the URI's property name holds in addToProperty,
	 * getProperty and replaceProperty, and what property URIs are created with.
	 */
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT = "validatesRequirement";
	private static final String LINK_TYPE_TESTS_PLAN_ITEM = "testsPlanItem";
	/**
	 * The link ids below are passed to the link service, the index artifacts and deleteLinkIndex.
	 * Plan items are indexed under the tested-by id.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement";
	private static final String LINK_ID_TESTED_BY = "com.ibm.rqm.planning.linktype.testedByTestCase";
    /**
     * Shared root query model passed to every TestCaseQuerySupport this manager creates.
     */
    private static final VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;

}
