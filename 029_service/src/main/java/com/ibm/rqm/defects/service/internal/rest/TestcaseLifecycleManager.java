/*
 * Maps OSLC QM test case requests onto the planning repository: creating, reading, updating and
 * archiving a test case, plus two link collections, validatesRequirement and testsPlanItem. Create
 * and update fill a ParamsPostTestCase and post it through the test case REST service, while read
 * fetches the test case for the URI's item and state ids and copies only the requested properties
 * into a Testcase. The validatesRequirement links are kept as auditable links in the link service,
 * and the testsPlanItem links go through the CM integration REST service. State ids travel in the
 * URI: read and getCollection write the current one back, update and forceStateChange post against
 * the one given, and replaceCollection rejects a mismatch with StaleDataException.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.jazz_calm.TestsPlanItem;
import com.ibm.rqm.xml.jazz_calm.ValidatesRequirement;
import com.ibm.rqm.xml.oslc_qm.ObjectFactory;
import com.ibm.rqm.xml.oslc_qm.Testcase;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.servlet.http.HttpServletResponse;

/**
 * Manager for lifecycle of a test case represented in the RQM Testcase shape.
 *
 */
@SuppressWarnings("restriction")
public class TestcaseLifecycleManager extends AbstractService implements	IOslcLifecycleManager<Testcase> {

	/**
	 * Dublin Core terms namespace; it qualifies the description, identifier and title QNames
	 * declared below.
	 */
	private static final String DC_NAMESPACE = "http://purl.org/dc/terms/"; //$NON-NLS-1$
	
	private static final String QM_NAMESPACE = "http://open-services.net/xmlns/qm/1.0/"; //$NON-NLS-1$
	
	/**
	 * Collection names compared with uri.getCollectionName(); they pick the branch taken in
	 * addToCollection, getCollection and replaceCollection, and read uses them to build the
	 * collref URIs.
	 */
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT = "validatesRequirement"; //$NON-NLS-1$
	private static final String LINK_TYPE_TESTS_PLAN_ITEM = "testsPlanItem"; //$NON-NLS-1$
	
	/**
	 * Link type id under which validatesRequirement links are saved by createLink and searched by
	 * findLinksFrom; both must use the same id or links written here will not be found again.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement"; //$NON-NLS-1$
	@SuppressWarnings("unused")
	private static final String LINK_ID_TESTED_BY = "com.ibm.rqm.planning.linktype.testedByTestCase"; //$NON-NLS-1$
	
	/**
	 * Workflow state given to each test case made by create.
	 */
	private static final String STATE_DRAFT = "com.ibm.rqm.planning.common.new"; //$NON-NLS-1$
	
	private static final QName QNAME_DESCRIPTION = new QName(
			DC_NAMESPACE, "description"); //$NON-NLS-1$
	private static final QName QNAME_IDENTIFIER = new QName(
			DC_NAMESPACE, "identifier"); //$NON-NLS-1$
	private static final QName QNAME_TITLE = new QName(
			DC_NAMESPACE, "title"); //$NON-NLS-1$
	
	
	/* (non-Javadoc)
	 * @see com.ibm.team.repository.service.AbstractService#activate()
	 */
	protected void activate() {
		super.activate();
	}
	
	/**
	 * Creates a test case in draft state under the project area's default template and returns a
	 * resource URI for it, with the new state id attached. Without a title the name is "unknown".
	 * Without a creator, originatorId is left unset. An unknown creator user id is logged and
	 * replaced by the authenticated contributor.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Testcase testcase) throws TeamRepositoryException {
		IContributorService contributorService = getService(IContributorService.class);
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		IOslcService oslcService = getService(IOslcService.class);

		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.newTestCase = true;
		// processArea and the other id fields of the params are UUID strings, not handles.
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		// The default template is looked up again on every create through getDefaultTemplateId.
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
		params.state = STATE_DRAFT;
		if (testcase.getTitle() != null) {
			// Only the first content string of the title literal is used; any further strings are
			// ignored.
			params.name = (testcase.getTitle().getValue()).getContent().get(0);
		} else {
			params.name = "unknown"; //$NON-NLS-1$
		}
		if (testcase.getCreator() != null) {
			String userId = testcase.getCreator().getContent().get(0);
			IContributorHandle contributorHandle = contributorService.fetchContributorByUserId(userId);
			if (contributorHandle != null) {
				params.originatorId = contributorHandle.getItemId().getUuidValue();
			} else {
				getLog().warn("invalid user id provided for test case: " + userId); //$NON-NLS-1$
				// Fallback for a creator whose user id matches no contributor: the caller's own
				// contributor becomes the originator.
				params.originatorId = getAuthenticatedContributor().getItemId().getUuidValue();
			}
		}
		if (testcase.getDescription() != null) {
			params.description = (testcase.getDescription().getValue()).getContent().get(0);
		}
		// postTestCase returns the versioned test case; its test case handle supplies the item id
		// and state id for the returned URI.
		IVersionedTestCase vtc = testcaseRestService.postTestCase(params);
		
		ITestCaseHandle tcHandle = vtc.getTestCase();
		IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), TestCase.ITEM_TYPE, tcHandle.getItemId());
		// The new state id goes into the URI so the caller can hand back the exact state that was
		// created.
		newUri.setStateId(tcHandle.getStateId());
		return newUri;
	}

	/**
	 * Returns null when getTestCase finds no item for the URI's item and state ids. Otherwise only
	 * the properties the URI requests are filled, and creator, description and title also need a
	 * non-null stored value.
	 */
	public Testcase read(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IOslcService oslcService = getService(IOslcService.class);

		Testcase testcase = null;
		
		ITestCase tc = getTestCase(uri);
		if (tc != null) {
			ObjectFactory factory = new ObjectFactory();
			com.ibm.rqm.xml.jazz_calm.ObjectFactory calmFactory = new com.ibm.rqm.xml.jazz_calm.ObjectFactory();
			com.ibm.rqm.xml.dc.ObjectFactory dcFactory = new com.ibm.rqm.xml.dc.ObjectFactory();
			testcase = factory.createTestcase();
			
			if (uri.isRequestedProperty("dc:creator") && tc.getOriginator() != null) { //$NON-NLS-1$
				IContributorHandle contributorHandle = tc.getOriginator();
				// The full contributor is fetched because dc:creator carries the user id, the same
				// form create and update resolve back to a contributor.
				IContributor contributor = (IContributor)itemService.fetchItem(contributorHandle, IRepositoryItemService.COMPLETE);
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(contributor.getUserId());
				testcase.setCreator(literal);
			}
			
			if (uri.isRequestedProperty("dc:description") && tc.getDescription() != null) { //$NON-NLS-1$
				String text = tc.getDescription();
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(text);
				JAXBElement<SimpleLiteral> element = dcFactory.createDescription(literal);
				testcase.setDescription(element);
			}
			
			if (uri.isRequestedProperty("dc:identifier")) {
				SimpleLiteral literal = new SimpleLiteral();
				// dc:identifier is the request URI itself, not a stored field.
				literal.getContent().add(uri.toString());
				JAXBElement<SimpleLiteral> element = dcFactory.createIdentifier(literal);
				testcase.setIdentifier(element);
			}
			
			if (uri.isRequestedProperty("dc:modified")) { //$NON-NLS-1$
				SimpleLiteral literal = new SimpleLiteral();
				Timestamp timestamp = new Timestamp(tc.modified().getTime());
				// The modified date is wrapped in a Timestamp and written as an RFC 3339 string.
				literal.getContent().add(DateUtils.formatTimeRFC3339(timestamp));
				testcase.setModified(literal);
			}
			
			if (uri.isRequestedProperty("dc:title") && tc.getName() != null) { //$NON-NLS-1$
				String text = tc.getName();
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(text);
				JAXBElement<SimpleLiteral> element = dcFactory.createTitle(literal);
				testcase.setTitle(element);
			}
			
			if (uri.isRequestedProperty("calm:validatesRequirement") && tc.getName() != null) { //$NON-NLS-1$
				ValidatesRequirement validatesRequirement = calmFactory.createValidatesRequirement();
				// The link collections are not inlined; only a collref URI to the child collection
				// is set, and getCollection serves that URI.
				IOslcServiceUri childUri = oslcService.createCollectionUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT);
				validatesRequirement.setCollref(childUri.toString());
				testcase.setValidatesRequirement(validatesRequirement);
			}
			
			if (uri.isRequestedProperty("calm:testsPlanItem") && tc.getName() != null) { //$NON-NLS-1$
				TestsPlanItem testsPlanItem = calmFactory.createTestsPlanItem();
				IOslcServiceUri childUri = oslcService.createCollectionUri(uri, LINK_TYPE_TESTS_PLAN_ITEM);
				testsPlanItem.setCollref(childUri.toString());
				testcase.setTestsPlanItem(testsPlanItem);
			}
			
			// Writes the fetched item's state id back into the URI so the caller sees which state
			// was read.
			uri.setStateId(tc.getStateId());
		}

		return testcase;
	}

	/**
	 * Returns 404 when no versioned test case is found, otherwise posts the update and returns
	 * 200. Only properties that are both requested by the URI and present in the body are sent;
	 * the rest stay unset in the params. Being synchronized, it cannot run at the same time as
	 * replaceCollection or another update on this instance.
	 */
	public synchronized int update(IOslcServiceUri uri, Testcase testcase) throws TeamRepositoryException {
		IContributorService contributorService = getService(IContributorService.class);
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);

		int rc = HttpServletResponse.SC_NOT_FOUND;
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc != null) {

			ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
			params.newTestCase = false;
			params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
			params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE);
			params.itemId = vtc.getItemId().getUuidValue();
			// The client's state id is preferred so the post targets the version the client saw;
			// without one the current state is used.
			if (uri.getStateId() != null) {
				params.stateId = uri.getStateId().getUuidValue();
			} else {
				params.stateId = vtc.getTestCase().getStateId().getUuidValue();
			}
			if (uri.isRequestedProperty("dc:creator") && testcase.getCreator() != null) { //$NON-NLS-1$
				String userId = testcase.getCreator().getContent().get(0);
				IContributorHandle contributorHandle = contributorService.fetchContributorByUserId(userId);
				if (contributorHandle != null) {
					params.originatorId = contributorHandle.getItemId().getUuidValue();
				} else {
					// Unlike create, an unknown user id here leaves originatorId unset and does
					// not fall back to the caller.
					getLog().warn("invalid user id provided for test case: " + userId); //$NON-NLS-1$
				}
			}
			if (uri.isRequestedProperty("dc:description") && testcase.getDescription() != null) { //$NON-NLS-1$
				params.description = (testcase.getDescription().getValue()).getContent().get(0);
			}
			if (uri.isRequestedProperty("dc:title") && testcase.getTitle() != null) { //$NON-NLS-1$
				params.name = (testcase.getTitle().getValue()).getContent().get(0);
			}
			
			testcaseRestService.postTestCase(params);

			rc = HttpServletResponse.SC_OK;

		}

		return rc;
	}

	/**
	 * Archives rather than removes: the versioned test case's item id is posted with archive set
	 * to true. Returns 404 when nothing is found for the URI, else 200.
	 */
	public int delete(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);

		int rc = HttpServletResponse.SC_NOT_FOUND;
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc != null) {

			ITestCaseRestService.ParamsArchive postParams = new ITestCaseRestService.ParamsArchive();
			postParams.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
			postParams.archive = true;
			postParams.uuids_versionable = new String[] { vtc.getItemId().getUuidValue() };

			testCaseRestService.postArchiveTestCases(postParams);
			rc = HttpServletResponse.SC_OK;

		}

		return rc;

	}

	/**
	 * Adds the posted entries to the collection named by the URI and returns 200, or 404 when no
	 * versioned test case is found. Both branches first call forceStateChange, which posts the
	 * test case against the URI's state id before any link is written. An unrecognized collection
	 * name changes nothing and still returns 200.
	 */
	public int addToCollection(IOslcServiceUri uri, Object jaxbObject) throws TeamRepositoryException {
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}

		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getCollectionName())) {
			forceStateChange(uri, vtc);

			// jaxbObject must be the wrapper for the named collection; each entry in its inner
			// list is one link to add.
			List<ValidatesRequirement> collection = ((ValidatesRequirement)jaxbObject).getValidatesRequirement();
			
			for (ValidatesRequirement validatesRequirement : collection) {
				String label = validatesRequirement.getLabel();
				String url = validatesRequirement.getResource();
				// URI.create throws IllegalArgumentException when the resource string is not a
				// valid URI, and that stops the loop part way.
				URI targetURI = URI.create(url);
			
				// Each link is saved on its own, and an audit event naming the link type and
				// target URL is recorded for it.
				createLink(LINK_ID_VALIDATES_REQUIREMENT, vtc, targetURI, label);
				
				String eventS = Messages.getClientString("Planning_TestcaseLifecycleManagerAddLink", LINK_TYPE_VALIDATES_REQUIREMENT, url); //$NON-NLS-1$
				IAuditEventService auditEventService = getService(IAuditEventService.class);
				auditEventService.createEvent(vtc, eventS);
			}
		} else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getCollectionName())) {
			forceStateChange(uri, vtc);

			List<TestsPlanItem> collection = ((TestsPlanItem)jaxbObject).getTestsPlanItem();
			// An empty list makes no CM call and records no audit event, although forceStateChange
			// has already run.
			if (collection.size() > 0) {
				ICmIntegrationRestService.ParamsNewPlanItemLinks params = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
				params.testArtifactItemId = vtc.getItemId().getUuidValue();
				params.workItemJsonStrings = new String[collection.size()];
				for (int i=0; i<collection.size(); i++) {
					TestsPlanItem testsPlanItem = collection.get(i);
					String label = testsPlanItem.getLabel();
					String url = testsPlanItem.getResource();
					
					// Each work item is sent as a JSON string with "uri" and "summary" keys, at
					// the same index as in the posted list; getCollection reads the same two
					// fields back.
					JSONObject workItemJson = new JSONObject();
					workItemJson.put("uri", url); //$NON-NLS-1$
					workItemJson.put("summary", label); //$NON-NLS-1$
					params.workItemJsonStrings[i] = workItemJson.toString();
					
					String eventS = Messages.getClientString("Planning_TestcaseLifecycleManagerAddLink", LINK_TYPE_TESTS_PLAN_ITEM, url); //$NON-NLS-1$
					IAuditEventService auditEventService = getService(IAuditEventService.class);
					auditEventService.createEvent(vtc, eventS);
				}
				
				ICmIntegrationRestService cmService = getService(ICmIntegrationRestService.class);
				// All plan item links are posted in one call after the loop, so audit events are
				// recorded before the links are saved.
				cmService.postNewPlanItemLinks(params);
			}
			
		}
		return HttpServletResponse.SC_OK;
	}

	/**
	 * Returns null when no versioned test case is found or the collection name is not recognized.
	 * The test case's state id is written into the URI; if the versioned test case has no test
	 * case, a warning is logged and the URI keeps its old state id.
	 */
	public Object getCollection(IOslcServiceUri uri) throws TeamRepositoryException {
		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc == null) {
			return null;
		}
		
		Object collection = null;
		
		ITestCaseHandle tc = vtc.getTestCase();
		if (tc != null) {
			uri.setStateId(tc.getStateId());
		} else {
			getLog().warn("Data constraint error. Versioned test case " + vtc.getItemId().getUuidValue() + //$NON-NLS-1$
					" does not have an associated test case.");				 //$NON-NLS-1$
		}
		
		com.ibm.rqm.xml.jazz_calm.ObjectFactory factory = new com.ibm.rqm.xml.jazz_calm.ObjectFactory();

		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getCollectionName())) {
			collection = factory.createValidatesRequirement();
			
			ILink[] links = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
			for (ILink link : links) {
				IReference ref = link.getTargetRef();
					
				// The resource URI is taken from the link's target reference, and the label from
				// the reference comment, which createLink set from the posted label, so posted
				// entries read back the same.
				String targetUri = ref.getLink().getTargetRef().createURI().toString();
				String comment = ref.getComment();
				ValidatesRequirement validatesRequirement = factory.createValidatesRequirement();
				validatesRequirement.setLabel(comment);
				validatesRequirement.setResource(targetUri);
				((ValidatesRequirement)collection).getValidatesRequirement().add(validatesRequirement);
			}
		} else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getCollectionName())) {
			collection = factory.createTestsPlanItem();	
			
			ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
			ICmIntegrationRestService.ParamsGetPlanItemLinks params = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
			params.testArtifactItemId = vtc.getItemId().getUuidValue();
			// Plan item links come from the CM integration service; each reference's uri becomes
			// the resource and its summary the label.
			WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(params);
		
			for (WorkItemReference wiRef : wiRefs) {
				String targetUri = wiRef.getUri();
				String comment = wiRef.getSummary();
				TestsPlanItem testsPlanItem = factory.createTestsPlanItem();
				testsPlanItem.setLabel(comment);
				testsPlanItem.setResource(targetUri);
				((TestsPlanItem)collection).getTestsPlanItem().add(testsPlanItem);
			}
		}
		return collection;		
	}
	
	/**
	 * Replaces a collection in three steps: check the state id, remove every existing link of that
	 * type, then call addToCollection with the new body. Returns 404 when nothing is found,
	 * otherwise 200, and an unknown collection name changes nothing. Being synchronized, the
	 * check, delete and add steps are not interleaved with update or another replace on this
	 * instance.
	 */
	public synchronized int replaceCollection(IOslcServiceUri uri, Object jaxbObject) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);

		IVersionedTestCase vtc = getVersionedTestCase(uri);
		if (vtc == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		
		if (LINK_TYPE_VALIDATES_REQUIREMENT.equals(uri.getCollectionName())) {

			// Optimistic concurrency check: a given state id that differs from the current one
			// throws StaleDataException, and a URI without a state id skips the check.
			if ((uri.getStateId() != null) && (!uri.getStateId().equals(vtc.getTestCase().getStateId()))) {
				// The provided state ID does not match the current state.
				throw new StaleDataException();
			}
			
			ILink[] links = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT, vtc);
			for (ILink link : links) {
				// Existing links are removed one at a time; the clear event below is recorded even
				// when there were none.
				linkService.deleteAuditableLink(link);
			}
			
			String eventS = Messages.getClientString("Planning_TestcaseLifecycleManagerClearLinks", LINK_TYPE_VALIDATES_REQUIREMENT); //$NON-NLS-1$
			IAuditEventService auditEventService = getService(IAuditEventService.class);
			auditEventService.createEvent(vtc, eventS);
			
			addToCollection(uri, jaxbObject);
			
		} else if (LINK_TYPE_TESTS_PLAN_ITEM.equals(uri.getCollectionName())) {
			
			if ((uri.getStateId() != null) && (!uri.getStateId().equals(vtc.getTestCase().getStateId()))) {
				// The provided state ID does not match the current state.
				throw new StaleDataException();
			}
			
			ICmIntegrationRestService.ParamsGetPlanItemLinks getParms = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
			getParms.testArtifactItemId = vtc.getItemId().getUuidValue();
			ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
			WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);
			
			// With no existing plan item links, no delete call is made and no clear event is
			// recorded.
			if (wiRefs.length > 0) {
				ICmIntegrationRestService.ParamsDeletePlanItemLinks deleteParms = new ICmIntegrationRestService.ParamsDeletePlanItemLinks();
				deleteParms.testArtifactItemId = getParms.testArtifactItemId;
				deleteParms.workItemUris = new String[wiRefs.length];
				for (int i=0; i<wiRefs.length; i++) {
					deleteParms.workItemUris[i] = wiRefs[i].getUri();
				}
				
				cmIntSvc.postDeletePlanItemLinks(deleteParms);
				
				String eventS = Messages.getClientString("Planning_TestcaseLifecycleManagerClearLinks", LINK_TYPE_TESTS_PLAN_ITEM); //$NON-NLS-1$
				IAuditEventService auditEventService = getService(IAuditEventService.class);
				auditEventService.createEvent(vtc, eventS);
			}
			
			// addToCollection fetches the versioned test case again and runs forceStateChange with
			// the same URI state id checked above.
			addToCollection(uri, jaxbObject);
		}
		return HttpServletResponse.SC_OK;
	}

	/**
	 * Accepts only RESOURCE URIs and otherwise throws IllegalArgumentException. Returns the state
	 * id of the item fetched for the URI's item and state ids, or null when it is not found.
	 */
	public UUID getCurrentStateId(IOslcServiceUri uri)
			throws TeamRepositoryException, IllegalArgumentException {
		
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE"); //$NON-NLS-1$
		}
		
		UUID stateId = null;
		
		ITestCase testcase = getTestCase(uri);
		if (testcase != null) {
			stateId = testcase.getStateId();
		}
		
		return stateId;
	}
	
	
	protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException {
		// REST call to get the default template for the associated project area and TestCase item type
		
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);

		// The default template is selected by the fixed test case editor id and the project area
		// UUID; the template's item id is returned as a string.
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = "com.ibm.rqm.planning.editor.testcase"; //$NON-NLS-1$
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
			
		return template.getItemId();
	}
	
	/**
	 * Builds a source reference to the item and asks the link service for auditable links of the
	 * single given type from it.
	 */
	private ILink[] findLinksFrom(String linkId, IItemHandle itemHandle) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
		return linkService.findAuditableLinksByNamesBySource(new String[]{linkId}, source);		
	}
	
	private void createLink(String linkId, IItemHandle itemHandle, URI targetURI, String comment) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
		// The target is a URI reference that carries the label as its comment, which getCollection
		// later reads back.
		IURIReference target = IReferenceFactory.INSTANCE.createReferenceFromURI(targetURI, comment);
		ILink link = ILinkFactory.INSTANCE.createLink(linkId,  source, target);
		linkService.saveAuditableLink(link);
	}
	
	/**
	 * Fetches the test case for the URI's item id and state id. ItemNotFoundException is caught
	 * and turned into null, which callers report as 404 or a null result.
	 */
	private ITestCase getTestCase(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		ITestCaseHandle tcHandle = (ITestCaseHandle) TestCase.ITEM_TYPE
				.createItemHandle(uri.getItemId(), uri.getStateId());
		ITestCase tc = null;
		try {
			tc = (ITestCase)itemService.fetchItem(tcHandle, IRepositoryItemService.COMPLETE);
		} catch (ItemNotFoundException e) {
		}
		return tc;
	}
	
	private IVersionedTestCase getVersionedTestCase(
			IOslcServiceUri uri) throws TeamRepositoryException {
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		
		IVersionedTestCase vtc = null;

		ITestCase tc = getTestCase(uri);
		if (tc != null) {
			// Resolves the versioned test case from the fetched test case; stays null when
			// getTestCase returned null.
			vtc = testcaseService.findVersionedTestCaseCurrentState(tc, true);
		}
		
		return vtc;		
	}
	
	/**
	 * Posts an update that carries only the project area, item id and state id, with no name,
	 * description or template, so the test case is saved again against the URI's state id, or the
	 * current one when the URI has none.
	 */
	private void forceStateChange(IOslcServiceUri uri, IVersionedTestCase vtc) throws TeamRepositoryException {
		ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		
		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.newTestCase = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.itemId = vtc.getItemId().getUuidValue();
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		} else {
			params.stateId = vtc.getTestCase().getStateId().getUuidValue();
		}
		
		testcaseRestService.postTestCase(params);
	}
}
