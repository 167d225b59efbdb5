/*
 * Maps an OSLC quality-management test case resource, the JAXB Testcase, onto repository test
 * cases. It supports create, read, update and archive, plus reading, adding and replacing the two
 * link properties: requirements a test case validates, and plan items (work items) it tests. Every
 * operation first resolves the request URI to a versioned test case and its plain test case
 * through getVersionedTestCase and getTestCase. Title and description go through the test case
 * REST service. Requirement links go through the link service and work item links through the CM
 * integration service, and each link change also writes an audit event and a full-text index
 * entry. Reads store the test case state id on the URI, and update and replaceProperty use a state
 * id on the URI to post against or check a specific state.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.internal.util.StringUtils;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.Relation;
import com.ibm.rqm.oslc.xml.jazz_calm.TestsPlanItem;
import com.ibm.rqm.oslc.xml.jazz_calm.ValidatesRequirement;
import com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory;
import com.ibm.rqm.oslc.xml.oslc_qm.Testcase;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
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

import org.w3c.dom.Element;

public class TestcaseLifecycleManager extends AbstractOslcLifecycleManager<Testcase> {

	/**
	 * Property names registered in activate and matched against the requested property list in
	 * read and update.
	 */
	private static final String PROPERTY_CALM_VALIDATES_REQ = "calm:validatesRequirement";
	private static final String PROPERTY_CALM_TESTS_PLAN_ITEM = "calm:testsPlanItem";
	
	/**
	 * Short link names, matched against uri.getPropertyName() in addToProperty, getProperty and
	 * replaceProperty, and also used as the property names for collection URIs and in audit
	 * messages.
	 */
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT = "validatesRequirement";
	private static final String LINK_TYPE_TESTS_PLAN_ITEM = "testsPlanItem";
	
	/**
	 * Link type id under which requirement links are created, found and indexed through the link
	 * service.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement";

	/**
	 * Link type id used only for full-text index entries of work item links; the work item links
	 * themselves are stored through the CM integration service.
	 */
	private static final String LINK_ID_TESTED_BY = "com.ibm.rqm.planning.linktype.testedByTestCase";

	/**
	 * Shared, immutable root of the versioned test case query model, handed to each
	 * TestCaseQuerySupport built by getQuerySupport.
	 */
	private static final BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel =
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;

	/**
	 * Runs the base activation first, then adds the two link properties to the base class's
	 * supported-property list.
	 */
	@Override
	protected void activate() {
		super.activate();
		
		super.addSupportedProperty(PROPERTY_CALM_VALIDATES_REQ);
		super.addSupportedProperty(PROPERTY_CALM_TESTS_PLAN_ITEM);
	}

	/**
	 * Validates the request body, posts a new test case built from the default template, then adds
	 * any requirement links and work item links from the body. Returns a URI for the new versioned
	 * test case carrying the new state id. Title is required, description is optional, and unknown
	 * elements are rejected before anything is written.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Testcase testcase)throws OslcLifecycleOperationException, TeamRepositoryException {
		
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		IOslcService oslcService = getService(IOslcService.class);
		

		// construct parameters to create a new test case

		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		// These fields mark a new test case in the project area taken from the request URI, based
		// on that area's default test case template and starting in the fixed initial state id.
		params.newTestCase = true;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
		params.state = "com.ibm.rqm.planning.common.new";	// use simple id

		// Check for invalid properties
		
		if (testcase.getAny().size() > 0){
			// try to get the element name of the first invalid element
			String property = "unknown";
			// Reading the node name is best-effort; on failure the error is logged and "unknown"
			// is kept, so the client still gets an invalid-property message.
			try {
				Element invalidE = testcase.getAny().get(0);
				property = invalidE.getNodeName();
			} catch (Exception e) {
				getLog().error("", e);
			}
			// The request fails on the first unknown element, before any test case is posted, so
			// nothing partial is created.
			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
			throw new OslcLifecycleOperationException(msg);
		}

		// Set the title and description
		if (testcase.getTitle() == null || StringUtils.isEmpty(testcase.getTitle().getValue())){
			// A missing title element and a present but empty title are both rejected here, before
			// the test case is posted.
			String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
			throw new OslcLifecycleOperationException(msg);
		}
		// Only the first content entry of the title literal is used; for example, content ["Login
		// test"] gives the name "Login test", and any later entries are ignored.
		params.name = (testcase.getTitle().getValue()).getContent().get(0);
		if (testcase.getDescription() != null && ! StringUtils.isEmpty(testcase.getDescription().getValue())){
			params.description = (testcase.getDescription().getValue()).getContent().get(0);
		} else {
			// An absent or empty description is posted as an empty string rather than left unset.
			params.description = "";
		}
		

		// create the test case
		
		IVersionedTestCase vTestcase = testcaseRestService.postTestCase(params);
		// The plain test case handle supplies the state id for the returned URI, so a client can
		// send that state back on a later update.
		ITestCaseHandle tcHandle = vTestcase.getTestCase();

		// get URI of new test case for creating links
		
		IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(),IVersionedTestCase.ITEM_TYPE, vTestcase.getItemId());
		// The new URI names the versioned item type, so later calls resolve it through the
		// versioned branch of getVersionedTestCase and getTestCase.
		newUri.setStateId(tcHandle.getStateId());
		
		// add validatesRequirement links
		
		List<ValidatesRequirement> validatesRequirement = testcase.getValidatesRequirement();
		// A null or empty list skips requirement links entirely.
		if (validatesRequirement != null && validatesRequirement.size() > 0){

			// create links (with comment)

			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			for (ValidatesRequirement link: validatesRequirement){
				String label = link.getLabel();
				String url = link.getResource();
				// URI.create throws IllegalArgumentException on a malformed string; by then the
				// test case and any earlier links in this loop already exist.
				URI targetURI = URI.create(url);
				// without a label, use the URL truncated to 250 characters
				if (label == null && url != null){
					// Labels are capped at 250 characters. For example, a 40-character URL becomes
					// the label unchanged, while a 300-character URL yields only its first 250
					// characters.
					label = url.length() <= 250 ? url : url.substring(0, 250);
				}
				// The label is stored as the link comment; read and getProperty return that
				// comment as the label.
				createLink(LINK_ID_VALIDATES_REQUIREMENT, vTestcase, targetURI, label);
				// Index artifacts are collected here and indexed once, after the loop.
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));

				// audit

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url); //$NON-NLS-1$
				// Each link gets its own audit event on the versioned test case.
				getService(IAuditEventService.class).createEvent(vTestcase,eventS);
			}
			
			indexAsync(infoArtifacts);
		}

		// add work item links
		
		List<TestsPlanItem> testsPlanItem = testcase.getTestsPlanItem();
		// Work item links are sent to the CM integration service in one batch rather than one call
		// per link.
		if ((testsPlanItem != null) && (testsPlanItem.size()>0)) {
				// The links exist, so create them
				List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			
				// create params to pass all of the work item links at once

				ICmIntegrationRestService.ParamsNewPlanItemLinks newPlanItemLinksParam = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
				// The array is sized to the list, so slot i holds the JSON for list entry i.
				newPlanItemLinksParam.testArtifactItemId = vTestcase.getItemId().getUuidValue();
				newPlanItemLinksParam.workItemJsonStrings = new String[testsPlanItem.size()];
				
				for (int i = 0; i < testsPlanItem.size(); i++) {
					TestsPlanItem link = testsPlanItem.get(i);
					String label = link.getLabel();
					String url = link.getResource();
					// without a label, use the URL truncated to 250 characters
					
					if (label == null && url != null){
						label = url.length() <= 250 ? url : url.substring(0, 250);
					}
					JSONObject jsonObject = new JSONObject();
					// Each entry is a JSON object such as {"uri":"<work item
					// URL>","summary":"<label>"}; the summary comes back as the label on read.
					jsonObject.put("uri",url);
					jsonObject.put("summary",label);
					
					newPlanItemLinksParam.workItemJsonStrings[i] = jsonObject.toString();

					// The index entry uses the tested-by link id, the same id deleteLinkIndex uses
					// when these links are removed.
					infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));

					// audit
					String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url); //$NON-NLS-1$
					getService(IAuditEventService.class).createEvent(vTestcase,eventS);	
				}

				// and do the POST
				
				ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
				// A single POST creates every work item link collected above.
				cmService.postNewPlanItemLinks(newPlanItemLinksParam);
				indexAsync(infoArtifacts);
		}

		// The caller gets the versioned resource URI, not the URI the create was posted to.
		return newUri;
	}

	// read test case

	@Override
	public Testcase read(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {

	
		// Used only to fetch the originator's userId for dc:creator.
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		IOslcService oslcService = getService(IOslcService.class);
		
		Testcase testcase = null;
		// The plain test case supplies the field values and the state id; the versioned test case
		// is the source and target of the links.
		ITestCase tc = getTestCase(uri);
        IVersionedTestCase vtc = getVersionedTestCase(uri);
		ObjectFactory objectFactory = new ObjectFactory();
		com.ibm.rqm.oslc.xml.dcterms.ObjectFactory dcObjectFactory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();

		testcase = objectFactory.createTestcase();
		// rdf:about echoes the request URI exactly as it was given.
		testcase.setAbout(uri.toString());

		// An empty list or one containing "*" selects every property below; otherwise only the
		// listed names are filled in.
		List<String> requestedProperties = uri.getRequestedProperties();

		// copy set elements individually

		if ((requestedProperties.contains("dc:creator")) || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
			String userId;
			if (tc.getOriginator() != null){
				IContributorHandle contributorHandle = tc.getOriginator();
				// Only the userId property of the contributor is fetched, which is all dc:creator
				// needs.
				IContributor contributor = (IContributor)itemService.fetchItem(contributorHandle, new String[]{"userId"});
				userId = contributor.getUserId();
			} else {
				// Test cases without an originator report a localized "unknown" creator instead of
				// null.
				userId = Messages.getClientString("LifecycleManagerUnknown");
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(userId);
			testcase.setCreator(literal);
		}
		
		if ((requestedProperties.contains("dc:description"))  || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
			String description = tc.getDescription();
			// Description and title are always emitted as strings, even when absent on the item.
			if (description == null){
				description = ""; // so we do not return null
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(description);
			
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createDescription(literal);
			testcase.setDescription(jaxbElement);
		}

		if ((requestedProperties.contains("dc:identifier")) || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
			SimpleLiteral identifier = new SimpleLiteral();
			// dc:identifier is the request URI string, the same value as rdf:about.
			identifier.getContent().add(uri.toString());
			JAXBElement<SimpleLiteral> identifierElement = dcObjectFactory.createIdentifier(identifier);
			testcase.setIdentifier(identifierElement);
		}

		if ((requestedProperties.contains("dc:modified")) || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
			SimpleLiteral modified = new SimpleLiteral();
			// The modification time goes through a Timestamp so DateUtils can format it as RFC
			// 3339.
			Timestamp timestamp = new Timestamp(tc.modified().getTime());
			modified.getContent().add(DateUtils.formatTimeRFC3339(timestamp));
			testcase.setModified(modified);
		}

		if ((requestedProperties.contains("dc:relation")) || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
		    // dc:relation points at a reportable URL built from the request URI and the test
		    // case's id.
		    URI reportableUri = createReportableResourceUrl(uri, tc.getId());
			Relation relation = dcObjectFactory.createRelation();
			relation.setResource(reportableUri.toString());
			testcase.setRelation(relation);
		}

		if ((requestedProperties.contains("dc:title")) || (requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {
			String title = tc.getName();
			if (title == null){
				title = ""; // so we do not return null
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(title);
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
			testcase.setTitle(jaxbElement);
		}

		com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();

		// For the QM resource media type only a collection reference is returned; the links
		// themselves are fetched from that property URI through getProperty.
		if ((requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ)) ||
			(requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {

			// embed the links, except for the QM resource media type which gets a collection reference

			if (!"application/x-oslc-qm-resource+xml".equals(uri.getMediaType())) {
				
				// Requirement links are read from the versioned test case, the same source that
				// create and update write links from.
				ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
				for (ILink link: existingLinks){
					IReference ref = link.getTargetRef();
					// the comment is set on the reference
					String targetUri = ref.getLink().getTargetRef().createURI().toString();
					// The link comment, set from the label when the link was created, becomes the
					// label in the response.
					String comment = ref.getComment();
					ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();
					validatesRequirement.setLabel(comment);
					validatesRequirement.setResource(targetUri);
					testcase.getValidatesRequirement().add(validatesRequirement);
				}
				
			} else { // return collection uri

				// The property URI's name, validatesRequirement, is what getProperty matches to
				// list these links.
				IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT);
				ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();
				validatesRequirement.setCollref(propertyUri.toString());
				testcase.getValidatesRequirement().add(validatesRequirement);
			}

		}
		
		// work item links: embed the work item uri and its summary
		
		if ((requestedProperties.contains(PROPERTY_CALM_TESTS_PLAN_ITEM)) ||
			(requestedProperties.isEmpty()) || (requestedProperties.contains("*"))) {

			if (!"application/x-oslc-qm-resource+xml".equals(uri.getMediaType())) {
				
				// Work item links live in the CM integration service, keyed by the versioned test
				// case's item id.
				ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
				ICmIntegrationRestService.ParamsGetPlanItemLinks params = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
				params.testArtifactItemId = vtc.getItemId().getUuidValue();
				WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(params);

				for (WorkItemReference wiRef: wiRefs){
					String targetUri = wiRef.getUri();
					// The work item summary is returned as the label, mirroring the "summary"
					// field written on create.
					String comment = wiRef.getSummary();
					TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();
					testsPlanItem.setLabel(comment);
					testsPlanItem.setResource(targetUri);
					testcase.getTestsPlanItem().add(testsPlanItem);
				}

			} else { // return collection uri

				TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();
				// As with requirements, the QM resource media type gets only a collection
				// reference for work item links.
				IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_TESTS_PLAN_ITEM);
				testsPlanItem.setCollref(propertyUri.toString());
				testcase.getTestsPlanItem().add(testsPlanItem);
			}
		}

		// add the fact that we have read this data so an update can tell us if it has been modified

		uri.setStateId(tc.getStateId());
		
		// The returned resource reflects only the requested properties; unselected fields stay
		// null.
		return testcase;
	}

	// update test case
	
	public Testcase update(IOslcServiceUri uri, Testcase testcase) throws OslcLifecycleOperationException, TeamRepositoryException {

		// Used only to delete existing requirement links before they are replaced.
		ILinkService linkService = getService(ILinkService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		
		// Check for invalid properties
		
		if (testcase.getAny().size() > 0){
			// try to get the element name of the first invalid element
			String property = "unknown";
			// Same best-effort element name lookup as in create; the update is rejected before any
			// change is posted.
			try {
				Element invalidE = testcase.getAny().get(0);
				property = invalidE.getNodeName();
			} catch (Exception e) {
				getLog().error("", e);
			}
			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
			throw new OslcLifecycleOperationException(msg);
		}
		
		List<String> requestedProperties = uri.getRequestedProperties();

		// A "*" selection would include read-only properties, so it is rejected and the message
		// names dc:creator.
		if (requestedProperties.contains("*")) {
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator");
			throw new OslcLifecycleOperationException(msg);
		}

		// Creator, identifier and modified are read-only, and naming any of them fails the whole
		// update before anything is written.
		if (requestedProperties.contains("dc:creator")) {
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator");
			throw new OslcLifecycleOperationException(msg);
		}

		if (requestedProperties.contains("dc:identifier")) {
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:identifier");
			throw new OslcLifecycleOperationException(msg);
		}
		if (requestedProperties.contains("dc:modified")) {
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:modified");
			throw new OslcLifecycleOperationException(msg);
		}

		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		

		// The versioned test case is resolved after the read-only checks, so a forbidden property
		// list fails without touching the repository.
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc == null) {
			throw new ItemNotFoundException("testcase not found with id " + uri.getItemId()); //$NON-NLS-1$
		}

		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.newTestCase = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
		params.itemId = vtc.getItemId().getUuidValue();
		// A state id on the URI, for example one recorded by an earlier read, is posted so the
		// service can compare it with the stored state; without one the current state is used.
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		} else {
			params.stateId = vtc.getTestCase().getStateId().getUuidValue(); // use current state if one if not specified
		}

		// Set the title		
		if (requestedProperties.contains("dc:title") ||
			(requestedProperties.isEmpty() && (testcase.getTitle() != null))) {
			// An explicit dc:title selection requires a non-empty title. With an empty selection
			// the title changes only when the body has a title element, and otherwise params.name
			// stays unset.
			if (testcase.getTitle() == null || StringUtils.isEmpty(testcase.getTitle().getValue())){
				// if dc:title property is explicitly specified in the list of requested properties, then it is an error to be missing in the request body
				String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
				throw new OslcLifecycleOperationException(msg);
			}
			params.name = (testcase.getTitle().getValue()).getContent().get(0);
		}
		// Set the description		
		if (requestedProperties.contains("dc:description") ||
			(requestedProperties.isEmpty() && (testcase.getDescription() != null))) {
			// When description is selected but absent or empty, it is cleared to an empty string
			// rather than left unchanged.
			if (testcase.getDescription() != null && ! StringUtils.isEmpty(testcase.getDescription().getValue())){
				// if dc:description property is explicitly specified in the list of requested properties and exists, set value
				params.description = (testcase.getDescription().getValue()).getContent().get(0);
			} else {
				// if dc:description property is explicitly specified in the list of requested properties, but does not exist in the request body, set it to empty string
				params.description = "";
			}
		}
		// update the test case
		testcaseRestService.postTestCase(params);

		// 
		// Add validatesRequirement links. Remove the old ones first.
		//

		if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ) ||
				(requestedProperties.isEmpty())){
			// If this list is empty, the block below removes every requirement link and adds none.
			List<ValidatesRequirement> validatesRequirement = testcase.getValidatesRequirement();

			// remove existing links

			ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
			// Each existing link is deleted with auditing, then its index entry is removed using
			// the stored comment and target URI.
			for (ILink link: existingLinks){
				linkService.deleteAuditableLink(link);
				IURIReference reference = (IURIReference)link.getTargetRef();
				deleteLinkIndex(reference.getComment(), LINK_ID_VALIDATES_REQUIREMENT, reference.createURI());	// could fail
			}
						
			// A single cleared-links audit event covers all deleted requirement links.
			String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName()); //$NON-NLS-1$
			getService(IAuditEventService.class).createEvent(vtc,eventS);

			// Create the new links

			// create links (with comment)

			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			// New links are created exactly as in create: label fallback, link, index artifact and
			// audit event.
			for (ValidatesRequirement link: validatesRequirement){
				String label = link.getLabel();
				String url = link.getResource();
				URI targetURI = URI.create(url);
				// without a label, use the URL truncated to 250 characters
				if (label == null && url != null){
					label = url.length() <= 250 ? url : url.substring(0, 250);
				}

				createLink(LINK_ID_VALIDATES_REQUIREMENT, vtc, targetURI, label);
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));

				// audit

				eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url); //$NON-NLS-1$
				getService(IAuditEventService.class).createEvent(vtc,eventS);
			}
			// New requirement link artifacts are indexed in one batch after all links are created.
			indexAsync(infoArtifacts);
		}

		//
		// Delete the old work item links if we have any
		//
		
		if (requestedProperties.contains(PROPERTY_CALM_TESTS_PLAN_ITEM)||
			requestedProperties.isEmpty())
		{
			// An empty list here removes every existing work item link and creates none.
			List<TestsPlanItem> testsPlanItem = testcase.getTestsPlanItem();
			ICmIntegrationRestService cmIntSvc;
			ICmIntegrationRestService.ParamsGetPlanItemLinks getParms
				= new ICmIntegrationRestService.ParamsGetPlanItemLinks();

			getParms.testArtifactItemId = vtc.getItemId().getUuidValue();

			cmIntSvc = getService(ICmIntegrationRestService.class);
			// The current links are fetched first so that each one can be named in the delete
			// request and removed from the index.
			WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);
			// Delete is posted only when links exist; with none, this step goes straight to
			// creating the new ones.
			if (wiRefs.length > 0) {
				ICmIntegrationRestService.ParamsDeletePlanItemLinks deleteParms;
				deleteParms = new ICmIntegrationRestService.ParamsDeletePlanItemLinks();
				deleteParms.testArtifactItemId = getParms.testArtifactItemId;
				deleteParms.workItemUris = new String[wiRefs.length];
				for (int i = 0; i < wiRefs.length; i++) {
					// Index entries are removed while the delete request is built, so they are
					// gone even if the delete POST below fails.
					deleteParms.workItemUris[i] = wiRefs[i].getUri();
					
					// Remove the link from the link index
					
					deleteLinkIndex(" ", LINK_ID_TESTED_BY, URI.create(wiRefs[i].getUri())); //$NON-NLS-1$
				}
				// A delete failure logs the test case URI and each plan item URI at debug level,
				// then rethrows wrapped in TeamRepositoryException, which skips creating the new
				// links.
				try {
					cmIntSvc.postDeletePlanItemLinks(deleteParms);
					
					// audit
					String eventS = Messages.getServerString("LifecycleManagerClearedLinks", LINK_TYPE_TESTS_PLAN_ITEM); //$NON-NLS-1$
					getService(IAuditEventService.class).createEvent(vtc,eventS); 
				} catch (Exception e) {
					getLog().debug("failed to delete plan item link");
					getLog().debug("Test case URI: " + uri.toString());
					for (WorkItemReference wiRef: wiRefs){
						getLog().debug("Plan item URI: " + wiRef.getUri());
					}
					throw new TeamRepositoryException(e);
				}
			}


			//
			// Create the new work item links
			//

			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();

			// create params to pass all of the work item links at once
			ICmIntegrationRestService.ParamsNewPlanItemLinks newPlanItemLinksParams;
			newPlanItemLinksParams = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
			newPlanItemLinksParams.testArtifactItemId = vtc.getItemId().getUuidValue();
			// The array matches the request list, so an empty list posts an empty array.
			newPlanItemLinksParams.workItemJsonStrings = new String[testsPlanItem.size()];

			// Each JSON entry, index artifact and audit event is built exactly as in create.
			for (int i = 0; i < testsPlanItem.size(); i++) {
				TestsPlanItem link = testsPlanItem.get(i);
				String label = link.getLabel();
				String url = link.getResource();
				// without a label, use the URL truncated to 250 characters
				
				if (label == null && url != null){
					label = url.length() <= 250 ? url : url.substring(0, 250);
				}
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("uri",url);
				jsonObject.put("summary",label);
				
				newPlanItemLinksParams.workItemJsonStrings[i] = jsonObject.toString();

				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));

				// audit

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url); //$NON-NLS-1$
				getService(IAuditEventService.class).createEvent(vtc,eventS);
			}

			// and do the POST

			ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
			// A create failure logs each JSON payload at debug level and rethrows wrapped; the
			// artifacts collected above are then not indexed.
			try {
				cmService.postNewPlanItemLinks(newPlanItemLinksParams);
			} catch (Exception e){
				getLog().debug("failed to create plan item link");
				getLog().debug("Test case URI: " + uri.toString());
				for (String wiString: newPlanItemLinksParams.workItemJsonStrings){
					getLog().debug("Plan item URI: " + wiString);
				}
				throw new TeamRepositoryException(e);
			}
			indexAsync(infoArtifacts);
		}

		// The updated test case is re-read through a fresh versioned resource URI, so the response
		// reflects stored values for every property rather than the request body.
		IOslcServiceUri updatedResourceUri = oslcService.createResourceUri(uri.getProjectAreaHandle(),IVersionedTestCase.ITEM_TYPE, vtc.getItemId());
		Testcase updatedTestcase = read(updatedResourceUri);
		return updatedTestcase;
	}

	/**
	 * Archives the test case instead of deleting it. For versioned URIs, getTestCase and
	 * getVersionedTestCase then report it as not found.
	 */
	public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {

		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		IVersionedTestCase vtc = getVersionedTestCase(uri);

		ITestCaseRestService.ParamsArchive postParams = new ITestCaseRestService.ParamsArchive();
		postParams.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		postParams.archive = true;
		// The archive request carries only this one versioned test case's item id.
		postParams.uuids_versionable = new String[] {vtc.getItemId().getUuidValue()};
		testCaseRestService.postArchiveTestCases(postParams);
	}

	/**
	 * Appends links to one property without removing existing ones; the property name on the URI
	 * chooses requirement or work item links. Any other name is rejected.
	 */
	@Override
	public void addToProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException {

		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) { //$NON-NLS-1$
			// The test case is posted unchanged first, moving it to a new state before the links
			// are added.
			forceStateChange(uri, vtc);
			// The posted object is a wrapper whose nested list holds the actual links to add.
			List<ValidatesRequirement> property = ((ValidatesRequirement)jaxbObject).getValidatesRequirement();
			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			for (ValidatesRequirement validatesRequirement: property){
				String label = validatesRequirement.getLabel();
				String url = validatesRequirement.getResource();
				URI targetURI = URI.create(url);
				// without a label, use the URL truncated to 250 characters
				if (label == null && url != null){
					label = url.length() <= 250 ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_VALIDATES_REQUIREMENT, vtc, targetURI, label);
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));

				// audit

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_VALIDATES_REQUIREMENT, url); //$NON-NLS-1$
				getService(IAuditEventService.class).createEvent(vtc,eventS);
			}
			indexAsync(infoArtifacts);
		}
		else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) { //$NON-NLS-1$
			forceStateChange(uri, vtc);
			// Same wrapper shape as for requirements; the nested list holds the work item links.
			List<TestsPlanItem> property = ((TestsPlanItem)jaxbObject).getTestsPlanItem();

			List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
			
			// An empty list posts nothing to the CM service, but the state change above has
			// already happened.
			if (property.size() > 0) {
				// send all of the work item links at once
				ICmIntegrationRestService.ParamsNewPlanItemLinks params = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
				params.testArtifactItemId = vtc.getItemId().getUuidValue();
				params.workItemJsonStrings = new String[property.size()];
				for (int i = 0; i < property.size(); i++){
					TestsPlanItem testsPlanItem = property.get(i);
					String label = testsPlanItem.getLabel();
					String url = testsPlanItem.getResource();
					// without a label, use the URL truncated to 250 characters
					
					if (label == null && url != null){
						label = url.length() <= 250 ? url : url.substring(0, 250);
					}
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("uri",url);
					jsonObject.put("summary",label);
					
					params.workItemJsonStrings[i] = jsonObject.toString();
	
					infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTED_BY, url, label, uri.getProjectAreaHandle().getItemId(), getService(IRepositoryItemService.class)));
					
					// audit
	
					String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_TYPE_TESTS_PLAN_ITEM, url); //$NON-NLS-1$
					getService(IAuditEventService.class).createEvent(vtc,eventS);
				
				}
				ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
				// One POST adds all listed work item links; existing links are left in place.
				cmService.postNewPlanItemLinks(params);
				indexAsync(infoArtifacts);				
			}
		}
		else {
			// Unknown property names are rejected after the versioned test case has been resolved.
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
		
	}

	/**
	 * Returns a wrapper object whose nested list holds one entry per current link of the named
	 * property; a property with no links yields an empty wrapper.
	 */
	@Override
	public Object getProperty(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {

		IVersionedTestCase vtc = getVersionedTestCase(uri);
		Object property = null;

		// add the fact that we have read this data so an update can tell us if it has been modified
		ITestCaseHandle tc = vtc.getTestCase();
		// The state id is recorded so a following replaceProperty can detect a concurrent change;
		// a versioned test case without a test case only logs a warning and records no state.
		if (tc != null) {
			uri.setStateId(tc.getStateId());
		} else {
			getLog().warn("Data constraint error. Versioned test case " + vtc.getItemId().getUuidValue() + " does not have an associated test case.");
		}

		com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();

		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) {
			
			// The outer object is a container; each link becomes a nested element with its comment
			// as the label.
			property = calmObjectFactory.createValidatesRequirement();
			ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
			for (ILink link: existingLinks){
				IReference ref = link.getTargetRef();
				// the comment is set on the reference
				String targetUri = ref.getLink().getTargetRef().createURI().toString();
				// The comment stored on create becomes the label.
				String comment = ref.getComment();
				ValidatesRequirement validatesRequirement = calmObjectFactory.createValidatesRequirement();
				validatesRequirement.setLabel(comment);
				validatesRequirement.setResource(targetUri);
				((ValidatesRequirement)property).getValidatesRequirement().add(validatesRequirement);
	        }
			
		}
		else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) {

			property = calmObjectFactory.createTestsPlanItem();

			ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
			ICmIntegrationRestService.ParamsGetPlanItemLinks params = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
			params.testArtifactItemId = vtc.getItemId().getUuidValue();
			// Work item links come from the CM service, with each summary returned as the label.
			WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(params);

			for (WorkItemReference wiRef: wiRefs){
				String targetUri = wiRef.getUri();
				String comment = wiRef.getSummary();
				TestsPlanItem testsPlanItem = calmObjectFactory.createTestsPlanItem();
				testsPlanItem.setLabel(comment);
				testsPlanItem.setResource(targetUri);
				((TestsPlanItem)property).getTestsPlanItem().add(testsPlanItem);
			}
		}
		else {
			// Names other than the two link properties are rejected.
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
		
		return property;
	}

	/**
	 * Synchronized on this manager instance, so replaces through the same instance cannot
	 * interleave. Checks the optional state id, removes links that are not in the request, then
	 * adds the requested links through addToProperty.
	 */
	@Override
	public synchronized void replaceProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getPropertyName())) {
			// A URI state id that differs from the current test case state raises
			// StaleDataException; with no state id the replace proceeds without a check.
			if ((uri.getStateId() != null) && (!uri.getStateId().equals(vtc.getTestCase().getStateId()))){
				throw new StaleDataException();
			} else {
				// All requirement links are removed, then addToProperty recreates the full
				// requested set.
				ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
				for (ILink link: existingLinks){
					linkService.deleteAuditableLink(link);
					IURIReference reference = (IURIReference)link.getTargetRef();
					deleteLinkIndex(reference.getComment(), LINK_ID_VALIDATES_REQUIREMENT, reference.createURI());	// could fail
				}
							
				String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName()); //$NON-NLS-1$
				getService(IAuditEventService.class).createEvent(vtc,eventS);
				// addToProperty forces a state change and creates every requirement link in the
				// request.
				addToProperty(uri, jaxbObject);
			}
		} else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getPropertyName())) {
			// Same stale-state rule as for requirement links.
			if ((uri.getStateId() != null) && (!uri.getStateId().equals(vtc.getTestCase().getStateId()))) {
				throw new StaleDataException();
			} else {
				ICmIntegrationRestService.ParamsGetPlanItemLinks getParms = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
				getParms.testArtifactItemId = vtc.getItemId().getUuidValue();

				ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
				// Current work item links are fetched so links that stay unchanged are neither
				// deleted nor posted again.
				WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);
				if (wiRefs.length > 0) {					
					// Delete the links except for the ones which are in the new request
					List<TestsPlanItem> testsPlanItems = ((TestsPlanItem)jaxbObject).getTestsPlanItem();
					// Collects only the URIs of existing links that are absent from the request.
					List<String> workItemUris = new ArrayList<String>(wiRefs.length);
					String wiRefUri;
					// Matching links are removed from the request list, so addToProperty creates
					// only new ones. For example, existing A and B with request B and C deletes A,
					// keeps B, and leaves C to be created.
					for (int i = 0; i < wiRefs.length; i++) {
						boolean deleteWiRefUri = true;
						wiRefUri = wiRefs[i].getUri();
						for (TestsPlanItem testsPlanItem : testsPlanItems) {
							if (testsPlanItem.getResource().equals(wiRefUri)) {
								// Found the existing link in the new request, so no need to delete it
								testsPlanItems.remove(testsPlanItem);
								deleteWiRefUri = false;
								break;
							}
						}
						if (deleteWiRefUri) {
							// The existing link was not found in the new request, so delete it
							workItemUris.add(wiRefUri);
							// Remove the link from the link index
							deleteLinkIndex(" ", LINK_ID_TESTED_BY, URI.create(wiRefUri)); //$NON-NLS-1$
						}
					}
					// The delete call and its audit event are skipped when every existing link is
					// kept.
					if (workItemUris.size() > 0) {
						ICmIntegrationRestService.ParamsDeletePlanItemLinks deleteParms = new ICmIntegrationRestService.ParamsDeletePlanItemLinks();
						deleteParms.testArtifactItemId = getParms.testArtifactItemId;
						deleteParms.workItemUris = workItemUris.toArray(new String[workItemUris.size()]);
						cmIntSvc.postDeletePlanItemLinks(deleteParms);

						String eventS = Messages.getServerString("LifecycleManagerClearedLinks", LINK_TYPE_TESTS_PLAN_ITEM);
						getService(IAuditEventService.class).createEvent(vtc, eventS); 
					}
				}
				// Runs even when no links existed, so the requested links are always added, and it
				// also moves the test case to a new state.
				addToProperty(uri, jaxbObject);
			}
		}
		else {
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
	}

	// Find the current state
	
	public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException {
		// Only resource URIs are accepted, because property or collection URIs do not name a
		// single test case state.
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE)
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");

		// The state id comes from the plain test case, the same value read and getProperty record
		// on the URI.
		ITestCase testcase = getTestCase(uri);
		UUID stateId = testcase.getStateId();
		return stateId;
	}
	
	public IOslcQuerySupport getQuerySupport() {
		// A new query support object is built on each call, sharing the static query model.
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		return new TestCaseQuerySupport(queryModel, testcaseService);
	}

	// find the id of the default template for test cases
	
	protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException{
		// Looks up the project area's default template for the test case editor id and returns its
		// item id; the item type argument is not used in the lookup.
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		// This editor id selects which default template the template service returns.
		parms.editorId = "com.ibm.rqm.planning.editor.testcase";
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		// The template's item id is posted as templateItemId on create and update.
		return template.getItemId();
	}


	// Utility methods
	
	private ITestCase getTestCase(IOslcServiceUri uri) throws TeamRepositoryException {

		// Both services are needed because the two URI item types resolve through different
		// lookups.
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        ITestCaseHandle tcHandle;
        IItemType itemType = uri.getItemType();
        // Item types are compared by reference, so only the exact versioned type constant takes
        // this branch.
        if (itemType == IVersionedTestCase.ITEM_TYPE) {
        	// The handle carries both the item id and the state id from the URI.
        	IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            IVersionedTestCase vtc = (IVersionedTestCase)itemService.fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
            // A missing or archived versioned test case is reported as not found.
            if (vtc == null || vtc.isArchived()){
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId()); //$NON-NLS-1$
            }
            tcHandle = vtc.getTestCase();
        }
        else { // TestcaseType
            // For the plain test case type the URI ids form the test case handle directly; the
            // versioned lookup only confirms a current version exists.
            tcHandle = (ITestCaseHandle)ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            IVersionedTestCase vtc = testcaseService.findVersionedTestCaseCurrentState(tcHandle, false);
            if (vtc == null) {
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId()); //$NON-NLS-1$
            }
        }

    	// A fetched item that is not an ITestCase surfaces as TeamRepositoryException rather than
    	// a raw ClassCastException.
    	try {
	        ITestCase tc = (ITestCase)itemService.fetchItem(tcHandle, IRepositoryItemService.COMPLETE);
	        return tc;
    	}
    	catch (ClassCastException cce) {
    		throw new TeamRepositoryException(cce);
    	}
	}

	/**
	 * Resolves the versioned test case either directly or through the current state of a plain
	 * test case, depending on the URI item type.
	 */
	private IVersionedTestCase getVersionedTestCase(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		
        IVersionedTestCase vtc;
        IItemType itemType = uri.getItemType();
        // This compares against the VersionedTestCase model constant, while getTestCase uses the
        // IVersionedTestCase interface constant.
        if (itemType == VersionedTestCase.ITEM_TYPE) {
            IVersionedTestCaseHandle vtpHandle = (IVersionedTestCaseHandle)VersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            vtc = (IVersionedTestCase)itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
            // Archived versioned test cases are treated as not found, which hides test cases
            // archived by delete.
            if (vtc.isArchived()){
                throw new ItemNotFoundException("testcase not found with id " + uri.getItemId()); //$NON-NLS-1$
            }
        } else { // TestcaseType
            ITestCaseHandle tpHandle = (ITestCaseHandle)TestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            // The false argument is passed through to the service lookup for the current versioned
            // state.
            vtc = testcaseService.findVersionedTestCaseCurrentState(tpHandle, false);
            if (vtc == null) {
                throw new ItemNotFoundException("TestCase not found with id " + uri.getItemId()); //$NON-NLS-1$
            }
        }
		return vtc;
	}

	/**
	 * Posts the test case with only its identity and state id, setting no name, description or
	 * template.
	 */
	private void forceStateChange(IOslcServiceUri uri, IVersionedTestCase vtc) throws TeamRepositoryException {
		// post the test case without changes so that it moves to a new state before links are added

		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.newTestCase = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.itemId = vtc.getItemId().getUuidValue();
		// As in update, a state id supplied on the URI takes precedence over the current state.
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		} else {
			params.stateId = vtc.getTestCase().getStateId().getUuidValue();
		}
		// update the test case
		getService(ITestCaseRestService.class).postTestCase(params);
	}
}
