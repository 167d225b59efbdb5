/*
 * Maps OSLC quality-management test plan requests onto the repository's test plan REST service and
 * link service. create and update copy fields from a JAXB Testplan into a post-parameter object,
 * and read does the reverse, emitting only the properties the URI asks for. Every operation on an
 * existing plan resolves it through getTestPlan and then getVersionedTestPlan, and returns 404
 * when either finds nothing. The validatesRequirementSet collection is kept as auditable links
 * from the versioned plan to external URIs, and each change is recorded as an audit event. State
 * ids are copied back onto the URI after create, read and getCollection, so a client can send them
 * with later changes.
 */
package com.ibm.rqm.planning.service.integration.oslc;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.jazz_calm.ValidatesRequirementSet;
import com.ibm.rqm.xml.oslc_qm.ObjectFactory;
import com.ibm.rqm.xml.oslc_qm.Testplan;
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
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class TestplanLifecycleManager extends AbstractService implements IOslcLifecycleManager<Testplan> {
	private static final String DC_NAMESPACE = "http://purl.org/dc/terms/";
	private static final String QM_NAMESPACE = "http://open-services.net/xmlns/qm/1.0/";
	
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT_SET = "validatesRequirementSet";
	/**
	 * Namespaced id under which the links are stored,
	 * "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet"; the short type name is
	 * what appears as the collection name in URIs.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT_SET = "com.ibm.rqm.planning.linktype.testplan" + "." + LINK_TYPE_VALIDATES_REQUIREMENT_SET;
	
	private static final QName QNAME_DESCRIPTION = new QName(DC_NAMESPACE, "description");
	private static final QName QNAME_IDENTIFIER = new QName(DC_NAMESPACE, "identifier");
	private static final QName QNAME_TITLE = new QName(DC_NAMESPACE, "title");
	
	protected void activate() {
        super.activate();
    }

	/**
	 * Only the first content string of the title, creator and description literals is read; any
	 * further entries are ignored. The new plan is created in the project area named by the URI,
	 * using that area's default test plan template and the fixed state value set below.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Testplan testplan) throws TeamRepositoryException {
		IContributorService contributorService = getService(IContributorService.class);
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = true;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
        params.state = "com.ibm.rqm.planning.common.new";
		
		// A missing title still yields a named plan, called "unknown".
		if (testplan.getTitle() != null) {
			params.name = testplan.getTitle().getValue().getContent().get(0);
		} else {
			params.name = "unknown";
		}	
		
		// With no creator element, originatorId stays unset in the parameters.
		if (testplan.getCreator() != null) {
			String userId = testplan.getCreator().getContent().get(0);
			IContributorHandle contributorHandle = contributorService.fetchContributorByUserId(userId);
			if (contributorHandle != null) {
                params.originatorId = contributorHandle.getItemId().getUuidValue();
			} else {
				// Let's set the new creator to the authenticated contributor, but log a warning
				getLog().warn("invalid user id provided for test plan: "+userId); 		            
				params.originatorId = getAuthenticatedContributor().getItemId().getUuidValue();
			}
		}
		
		if (testplan.getDescription() != null) {
			params.description = testplan.getDescription().getValue().getContent().get(0);
		}
		
		// The returned versioned plan's handle supplies both the item id for the new resource URI
		// and the state id recorded on it.
		IVersionedTestPlan vTestplan = testplanRestService.postTestPlan(params);
		
		ITestPlanHandle tpHandle = vTestplan.getTestPlan();
		IOslcServiceUri newUri = oslcService.createResourceUri(
				uri.getProjectAreaHandle(), TestPlan.ITEM_TYPE,	tpHandle.getItemId());
		newUri.setStateId(tpHandle.getStateId());
		
		return newUri;
	}

	/**
	 * Returns null when no test plan matches the URI, because getTestPlan turns
	 * ItemNotFoundException into null. Each property is set only when the URI requests it and, for
	 * most, only when the stored value is non-null.
	 */
	public Testplan read(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		Testplan testplan = null;
		
		ITestPlan tp = getTestPlan(uri);
		if (tp != null) {
			ObjectFactory objectFactory = new ObjectFactory();
			com.ibm.rqm.xml.dc.ObjectFactory dcObjectFactory = new com.ibm.rqm.xml.dc.ObjectFactory();

			testplan = objectFactory.createTestplan();

			// set the creator
			if (uri.isRequestedProperty("dc:creator") && tp.getOriginator() != null) {
				IContributorHandle contributorHandle = tp.getOriginator();
				// Only the contributor's user id is written, so create and update can resolve it
				// back through fetchContributorByUserId.
				IContributor contributor = (IContributor) itemService.fetchItem(contributorHandle, null);
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(contributor.getUserId());
				testplan.setCreator(literal);
			}

			// set the description
			if (uri.isRequestedProperty("dc:description") && tp.getDescription() != null) {				
				String description = tp.getDescription();
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(description);
				JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createDescription(literal);
				testplan.setDescription(jaxbElement);
			}

			// set the identifier
			if (uri.isRequestedProperty("dc:identifier")) {
				SimpleLiteral identifier = new SimpleLiteral();			
				// The identifier is the request URI itself, not the item's UUID.
				identifier.getContent().add(uri.toString());
				JAXBElement<SimpleLiteral> identifierElement = dcObjectFactory.createIdentifier(identifier);
				testplan.setIdentifier(identifierElement);		
			}

			// set the modification timestamp
			if (uri.isRequestedProperty("dc:modified")) {
				SimpleLiteral modified = new SimpleLiteral();
				// Converting to java.sql.Timestamp makes toString use the JDBC escape form,
				// yyyy-mm-dd hh:mm:ss.fffffffff.
				Timestamp timestamp = new Timestamp(tp.modified().getTime());
				modified.getContent().add(timestamp.toString());
				testplan.setModified(modified );
			}

			// set the title
			if (uri.isRequestedProperty("dc:title") && tp.getName() != null) {
				String title = tp.getName();
				SimpleLiteral literal = new SimpleLiteral();
				literal.getContent().add(title);
				JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
				testplan.setTitle(jaxbElement);
			}
			
			// Only a collection reference is written here; the linked requirement sets themselves
			// are served by getCollection on that collection URI.
			if (uri.isRequestedProperty("calm:validatesRequirementSet") && tp.getName() != null) {
				com.ibm.rqm.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.xml.jazz_calm.ObjectFactory();
				ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
				IOslcServiceUri collectionUri = oslcService.createCollectionUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT_SET);
				validatesRequirementSet.setCollref(collectionUri.toString());
				testplan.setValidatesRequirementSet(validatesRequirementSet);
			}

			// Recording the fetched item's state id on the URI lets the caller return it with a
			// later update or replaceCollection.
			uri.setStateId(tp.getStateId());
		}
		
		return testplan;
	}
	

	/**
	 * Synchronized on this manager, so it cannot run alongside replaceCollection on the same
	 * instance. Returns 404 when no plan is found, otherwise 200 once the post returns. Only
	 * properties that are both requested and present are put into the parameters, so absent ones
	 * are left unset rather than cleared.
	 */
	public synchronized int update(IOslcServiceUri uri, Testplan testplan) throws TeamRepositoryException {
		IContributorService contributorService = getService(IContributorService.class);
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		
		int rc = HttpServletResponse.SC_NOT_FOUND;
		
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (vtp != null) {
			
			ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
			
			params.newTestPlan = false;
			params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
			params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
			params.itemId = vtp.getItemId().getUuidValue();
			// The client's state id wins when the URI carries one; without it the update is posted
			// against the current state of the versioned plan.
			if (uri.getStateId() != null) {
				params.stateId = uri.getStateId().getUuidValue();
			} else {
				params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
			}
			
			if (uri.isRequestedProperty("dc:creator") && testplan.getCreator() != null) {
				String userId = testplan.getCreator().getContent().get(0);
				IContributorHandle contributor = contributorService.fetchContributorByUserId(userId);
				if (contributor != null) {
					params.originatorId = contributor.getItemId().getUuidValue();
				}
				else {
					// Unlike create, an unknown user id here leaves originatorId unset instead of
					// substituting the caller.
					getLog().warn("invalid user id provided for test plan: "+userId);
				}
			}
			
			if (uri.isRequestedProperty("dc:description") && testplan.getDescription() != null) {
				params.description = testplan.getDescription().getValue().getContent().get(0);
			}
			
			if (uri.isRequestedProperty("dc:title") && testplan.getTitle() != null) {
				params.name = testplan.getTitle().getValue().getContent().get(0);
			}
			
			
			testplanRestService.postTestPlan(params);
			rc = HttpServletResponse.SC_OK;
		}
		
		return rc;
	}

	/**
	 * Deletion archives the plan through postArchiveTestPlan with archive set to true; the item is
	 * not removed from the repository.
	 */
	public int delete(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		
		int rc = HttpServletResponse.SC_NOT_FOUND;
		
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (vtp != null) {
			ITestPlanRestService.ParamsArchive postParams = new ITestPlanRestService.ParamsArchive();
			
			postParams.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
			postParams.archive = true;
			postParams.uuid_versionable = vtp.getItemId().getUuidValue();
			
			testPlanRestService.postArchiveTestPlan(postParams);
			
			rc = HttpServletResponse.SC_OK;
		}
		return rc;
	}

	/**
	 * Returns 404 both when no plan is found and when the URI names a collection other than
	 * validatesRequirementSet. Each entry of the posted set becomes one new link; existing links
	 * are kept and no duplicate check is made, so posting the same resource twice creates two
	 * links.
	 */
	public int addToCollection(IOslcServiceUri uri, Object jaxbObject) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		int rc = HttpServletResponse.SC_NOT_FOUND;
		if (vtp != null) {
			if (LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getCollectionName())) {
				ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
				
				params.newTestPlan = false;
				params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
				params.itemId = vtp.getItemId().getUuidValue();
				if (uri.getStateId() != null) {
					params.stateId = uri.getStateId().getUuidValue();
				} else {
					params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
				}
				
				// The post carries only identity and state id, and it runs before any link is
				// written, so if it throws, no links are added.
				testPlanRestService.postTestPlan(params);
				
				// The body must be a ValidatesRequirementSet wrapper whose nested entries are the
				// items; any other object fails the cast.
				List<ValidatesRequirementSet> collection = ((com.ibm.rqm.xml.jazz_calm.ValidatesRequirementSet) jaxbObject).getValidatesRequirementSet();
				for (ValidatesRequirementSet validatesRequirementSet : collection) {
	                String label = validatesRequirementSet.getLabel();
	                String url = validatesRequirementSet.getResource();
	
	                // URI.create throws IllegalArgumentException on a malformed resource string,
	                // and links saved for earlier entries stay in place.
	                URI targetURI = URI.create(url);
	                createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp, targetURI, label);
	                
	                String eventS = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_TestplanLifecycleManagerAddLink", LINK_TYPE_VALIDATES_REQUIREMENT_SET, url);
	                IAuditEventService auditEventService = getService(IAuditEventService.class);
	                // One audit event is created per added link, naming the link type and target
	                // URL.
	                auditEventService.createEvent(vtp, eventS);
				}
				rc = HttpServletResponse.SC_OK;
			}

		}
		
		return rc;
	}

	/**
	 * Returns null when the plan is missing or the URI names another collection. Otherwise it
	 * rebuilds one wrapper holding an entry per stored link.
	 */
	public Object getCollection(IOslcServiceUri uri) throws TeamRepositoryException {
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		
		com.ibm.rqm.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.xml.jazz_calm.ObjectFactory();
		
		if (vtp != null && LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getCollectionName())) {
			ValidatesRequirementSet validatesRequirementSetCollection = calmObjectFactory.createValidatesRequirementSet(); 
			
			ILink[] links = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
			for (ILink link : links) {
				IReference ref = link.getTargetRef();
				
				String targetUri = ref.getLink().getTargetRef().createURI().toString();
				String comment = ref.getComment();			
				
				ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
				// The label comes from the reference comment that createLink stored, so labels
				// posted through addToCollection come back unchanged.
				validatesRequirementSet.setLabel(comment);
				validatesRequirementSet.setResource(targetUri);
				
				validatesRequirementSetCollection.getValidatesRequirementSet().add(validatesRequirementSet);
			}
			
		    // Refreshes the URI's state id as read does; a versioned plan with no test plan only
		    // produces a warning, and the collection is still returned.
		    ITestPlanHandle tp = vtp.getTestPlan();
			if (tp != null) {
				uri.setStateId(tp.getStateId());
			} else {
				getLog().warn("Data constraint error. Versioned test plan " + vtp.getItemId() + " does not have an associated test plan.");
			}
			
			return validatesRequirementSetCollection;
		}
		
		return null;
	}

	/**
	 * Replaces the whole collection by deleting every existing link, writing a single audit event
	 * for the clear, and then adding the posted entries through addToCollection. Synchronized on
	 * this manager together with update.
	 */
	public synchronized int replaceCollection(IOslcServiceUri uri, Object jaxbObject) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		int rc = HttpServletResponse.SC_NOT_FOUND;
		
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (vtp != null) {
			if (LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getCollectionName())) {
				// A state id on the URI that differs from the current test plan's state aborts
				// with StaleDataException before any link is deleted; a URI without a state id
				// skips this check.
				if (uri.getStateId() != null && !uri.getStateId().equals(vtp.getTestPlan().getStateId())) {
					throw new StaleDataException();
				}
				
				ILink[] links = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
				for (ILink link : links) {
					linkService.deleteAuditableLink(link);
				}
				// add an audit record
				String eventS = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_TestplanLifecycleManagerClearLinks", LINK_TYPE_VALIDATES_REQUIREMENT_SET);
				IAuditEventService auditEventService = getService(IAuditEventService.class);
				auditEventService.createEvent(vtp, eventS);
				
				// The result of addToCollection is not checked, so 200 is returned once the links
				// have been cleared. If it throws partway, the old links are already deleted.
				addToCollection(uri, jaxbObject);
				rc = HttpServletResponse.SC_OK;
			}
		}
		
		return rc;
	}

	/**
	 * Only RESOURCE request types are accepted. Returns null when no test plan is found, otherwise
	 * the state id of the item fetched for the URI.
	 */
	public UUID getCurrentStateId(IOslcServiceUri uri) throws TeamRepositoryException, IllegalArgumentException {
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
			throw new IllegalArgumentException ("Request type of provided URI must be RESOURCE");
		}
		
		UUID stateId = null;
		
		ITestPlan testplan = getTestPlan(uri);
		if (testplan != null) {
			stateId = testplan.getStateId();
		}
		
		return stateId;
	}	
	
	
	/**
	 * The template is the default one configured for the test plan editor in the given project
	 * area, looked up anew on every create and update.
	 */
	protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException {
		// Use the default template of the test plan editor for the project area
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = "com.ibm.rqm.planning.editor.testplan";
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		return template.getItemId();
	}
	
	/**
	 * Finds auditable links of the single given name whose source is a reference to the given
	 * item.
	 */
	private ILink[] findLinksFrom(String linkId, IItemHandle itemHandle) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
		
		ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[] {linkId}, source);
		
		return links;
	}

	/**
	 * The comment is stored on the URI target reference, which is where getCollection reads labels
	 * back from. The link is saved as an auditable link, the kind findLinksFrom and
	 * replaceCollection look up.
	 */
	private void createLink(String linkId, IItemHandle itemHandle, URI targetURI, String comment) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		
        IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
        IURIReference target = IReferenceFactory.INSTANCE.createReferenceFromURI(targetURI, comment);
        
        ILink link = ILinkFactory.INSTANCE.createLink(linkId, source, target);

        linkService.saveAuditableLink(link);
	}

	/**
	 * Builds the handle from the URI's item id and state id, so a URI carrying a state id fetches
	 * that state. ItemNotFoundException gives null; other repository errors propagate.
	 */
	private ITestPlan getTestPlan(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		ITestPlanHandle tpHandle = (ITestPlanHandle) TestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
		ITestPlan tp = null;
		try {
			tp = (ITestPlan) itemService.fetchItem(tpHandle, IRepositoryItemService.COMPLETE);
		} catch (ItemNotFoundException snfe) {
		}
		
		return tp;
	}

	/**
	 * Maps the fetched test plan to the current state of its versioned plan, whatever state the
	 * URI named. Returns null when the test plan itself is not found.
	 */
	private IVersionedTestPlan getVersionedTestPlan(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestPlanService testplanService = getService(ITestPlanService.class);
		
		IVersionedTestPlan vtp = null;
		ITestPlan tp = getTestPlan(uri);
		if (tp != null) {
			vtp = testplanService.findVersionedTestPlanCurrentState(tp, true);
		}
		
		return vtp;
	}

}
