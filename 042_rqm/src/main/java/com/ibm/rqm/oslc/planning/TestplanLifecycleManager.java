/*
 * Maps OSLC quality-management Testplan resources onto the planning store's test plans, supporting
 * create, read, update, delete and list access to the validatesRequirementSet link property.
 * Incoming JAXB Testplan objects are validated, then turned into ParamsPostTestPlan requests for
 * the test plan REST service. Requirement-set links go through the inherited link helpers, each
 * with its own audit event, and are gathered into CalmLinkArtifact objects for one indexAsync call
 * per request. Reads resolve the URI to the test plan and its versioned wrapper, fill only the
 * requested properties, and copy the test plan's state id back onto the URI. update and
 * replaceProperty delete every existing link before recreating the set from the payload.
 */
package com.ibm.rqm.oslc.planning;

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
import com.ibm.rqm.oslc.xml.jazz_calm.ValidatesRequirementSet;
import com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory;
import com.ibm.rqm.oslc.xml.oslc_qm.Testplan;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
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
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.w3c.dom.Element;

/**
 * Holds no service references in fields: every method looks up what it needs through getService on
 * each call, so the only shared state is the static constants below.
 */
public class TestplanLifecycleManager extends AbstractOslcLifecycleManager<Testplan> {

	/**
	 * Short link name that URI property names are matched against in addToProperty, getProperty
	 * and replaceProperty, and that read passes to createPropertyUri.
	 */
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT_SET = "validatesRequirementSet";
	/**
	 * Full link-type id used to create, find, index and audit the links; distinct from the short
	 * name above.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT_SET = "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet";
	
	/**
	 * Property name registered in activate and looked up in the requested-property lists of read
	 * and update.
	 */
	private static final String PROPERTY_CALM_VALIDATES_REQ_SET = "calm:validatesRequirementSet";
	
	/**
	 * Root query model shared by every TestPlanQuerySupport that getQuerySupport builds.
	 */
	private static final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;

	@Override
	protected void activate() {
		// Base activation runs first, then the calm property is added to the supported set.
		super.activate();
		super.addSupportedProperty(PROPERTY_CALM_VALIDATES_REQ_SET);
	}

	/**
	 * Validates the payload, posts a new test plan, and builds a URI for the new versioned item;
	 * only after the post succeeds are the payload's requirement-set links created, audited and
	 * indexed.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Testplan testplan)
			throws OslcLifecycleOperationException, TeamRepositoryException {
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = true;
		// The project area's UUID as a string identifies the process area for the new plan.
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		// Looks up the project area's default test plan template on every call, so a template
		// change applies to the next create.
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
		// Fixed state id string given to every plan this method creates.
		params.state = "com.ibm.rqm.planning.common.new"; // start in the New state
		
		// verify no extended properties
		if (testplan.getAny().size() > 0) {
			// Stays "unknown" if reading the node name fails; the failure is logged and the
			// request is still rejected.
			String property = "unknown";
			try {
				Element element = testplan.getAny().get(0);
				property = element.getNodeName();
			} catch (Exception e) {
				getLog().error("", e);
			}
			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
			throw new OslcLifecycleOperationException(msg);
		}
		
		// verify required properties
		if (testplan.getTitle() == null || StringUtils.isEmpty(testplan.getTitle().getValue())) {
			String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
			throw new OslcLifecycleOperationException(msg);
		} else {
			params.name = testplan.getTitle().getValue().getContent().get(0);
		}
		// Description is optional; a missing or empty one is posted as an empty string.
		if (testplan.getDescription() == null || StringUtils.isEmpty(testplan.getDescription().getValue())) {
			params.description = "";
		} else {
			params.description = testplan.getDescription().getValue().getContent().get(0);
		}
		
		// The post returns the versioned wrapper, whose test plan handle supplies the state id
		// below.
		IVersionedTestPlan vTestplan = testplanRestService.postTestPlan(params);
		ITestPlanHandle tpHandle = vTestplan.getTestPlan();
		
		// The returned URI addresses the versioned item, not the inner test plan.
		IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE,
				vTestplan.getItemId());
		newUri.setStateId(tpHandle.getStateId());

		List<ValidatesRequirementSet> validatesRequirementSet = testplan.getValidatesRequirementSet();
		// Links are optional; with none, no indexing or audit events happen.
		if (validatesRequirementSet != null && validatesRequirementSet.size() > 0) {
			List<IInformationArtifact> infoArtifacts = new ArrayList<>();
			for (ValidatesRequirementSet link : validatesRequirementSet) {
				String label = link.getLabel();
				String url = link.getResource();
				// URI.create throws IllegalArgumentException on a malformed URL, which ends the
				// loop at that entry.
				URI targetURI = URI.create(url);
				// A missing label falls back to the URL, cut to 250 characters: a 300-character
				// URL gives its first 250, an 80-character URL is used whole.
				if(label == null && url != null) {
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vTestplan, targetURI, label);
				// Artifacts are collected per link and indexed together after the loop.
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label,
						uri.getProjectAreaHandle().getItemId(),
						getService(IRepositoryItemService.class)));

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET,
						targetURI);
				// One audit event per created link, recorded against the versioned plan.
				getService(IAuditEventService.class).createEvent(vTestplan, eventS);
			}
			indexAsync(infoArtifacts);
		}
		return newUri;
	}

	@Override
	public Testplan read(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		Testplan testplan = null;
		// Both lookups resolve the same URI; the test plan supplies field values and the versioned
		// plan owns the links.
		ITestPlan tp = getTestPlan(uri);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		ObjectFactory objectFactory = new ObjectFactory();
		com.ibm.rqm.oslc.xml.dcterms.ObjectFactory dcObjectFactory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();
		testplan = objectFactory.createTestplan();
		testplan.setAbout(uri.toString());

		List<String> requestedProperties = uri.getRequestedProperties();
		// Each block runs when the property is named, when no properties are requested, or when
		// "*" is requested.
		if (requestedProperties.contains("dc:creator") || requestedProperties.isEmpty() || requestedProperties.contains("*")) {
			String userId;
			if (tp.getOriginator() != null) {
				IContributorHandle contributorHandle = tp.getOriginator();
				// Fetches only the userId field of the contributor rather than the whole item.
				IContributor contributor = (IContributor) itemService.fetchItem(contributorHandle, new String[] { "userId" });
				userId = contributor.getUserId();
			} else {
				// Plans without an originator report a localized "unknown" creator.
				userId = Messages.getClientString("LifecycleManagerUnknown");
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(userId);
			testplan.setCreator(literal);
		}
		if (requestedProperties.contains("dc:description") || requestedProperties.isEmpty() || requestedProperties.contains("*")) {
			String description = tp.getDescription();
			if (description == null) {
				description = "";
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(description);
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createDescription(literal);
			testplan.setDescription(jaxbElement);
		}
		if (requestedProperties.contains("dc:identifier") || requestedProperties.isEmpty() || requestedProperties.contains("*")) {
			SimpleLiteral identifier = new SimpleLiteral();
			// The identifier is the request URI's own string form.
			identifier.getContent().add(uri.toString());
			JAXBElement<SimpleLiteral> identifierElement = dcObjectFactory.createIdentifier(identifier);
			testplan.setIdentifier(identifierElement);
		}
		if (requestedProperties.contains("dc:modified") || requestedProperties.isEmpty() || requestedProperties.contains("*")) {
			SimpleLiteral modified = new SimpleLiteral();
			// The modification time is wrapped in a Timestamp so it can be formatted as RFC 3339.
			Timestamp timestamp = new Timestamp(tp.modified().getTime());
			modified.getContent().add(DateUtils.formatTimeRFC3339(timestamp));
			testplan.setModified(modified);
		}
		if (requestedProperties.contains("dc:title") || requestedProperties.isEmpty() || requestedProperties.contains("*")) {
			String title = tp.getName();
			if (title == null) {
				title = "";
			}
			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(title);
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
			testplan.setTitle(jaxbElement);
		}
		if (requestedProperties.contains("dc:relation") || requestedProperties.isEmpty() ||	requestedProperties.contains("*")) {
			// Relation points at a reportable URL built from the test plan's id.
			URI reportableUri = createReportableResourceUrl(uri, tp.getId());
			Relation relation = dcObjectFactory.createRelation();
			relation.setResource(reportableUri.toString());
			testplan.setRelation(relation);
		}
		
		if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ_SET) || requestedProperties.isEmpty() ||	requestedProperties.contains("*")) {
			com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
			// For this media type the links are not inlined: a single entry carries a collref to
			// the property URI, and clients read the list through getProperty.
			if ("application/x-oslc-qm-resource+xml".equals(uri.getMediaType())) {
				ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
				IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT_SET);
				validatesRequirementSet.setCollref(propertyUri.toString());
				testplan.getValidatesRequirementSet().add(validatesRequirementSet);
			} else {
				// For other media types each stored link becomes one entry whose label is the link
				// comment and whose resource is its target URI.
				for (ILink link : findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp)) {
					IReference ref = link.getTargetRef();
					String targetUri = ref.getLink().getTargetRef().createURI().toString();
					String comment = ref.getComment();
					ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
					validatesRequirementSet.setLabel(comment);
					validatesRequirementSet.setResource(targetUri);
					testplan.getValidatesRequirementSet().add(validatesRequirementSet);
				}
			}
		}
		// Set whatever properties were requested, so callers always receive the current state id.
		uri.setStateId(tp.getStateId());
		return testplan;
	}

	/**
	 * Rejects read-only or unknown properties, posts changed fields, optionally rebuilds the link
	 * set, then returns a fresh read of the plan.
	 */
	public Testplan update(IOslcServiceUri uri, Testplan testplan)
			throws OslcLifecycleOperationException, TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		IOslcService oslcService = getService(IOslcService.class);
		
		// verify no extended properties
		if (testplan.getAny().size() > 0) {
			String property = "unknown";
			try {
				Element element = testplan.getAny().get(0);
				property = element.getNodeName();
			} catch (Exception e) {
				getLog().error("", e);
			}
			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property);
			throw new OslcLifecycleOperationException(msg);
		}
		// verify readonly properties
		List<String> requestedProperties = uri.getRequestedProperties();
		// A "*" property list is refused outright, with the message naming dc:creator.
		if (requestedProperties.contains("*")) {
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator");
			throw new OslcLifecycleOperationException(msg);
		}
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

		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		// The versioned plan is fetched only after all payload checks have passed.
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
		// Setting itemId with newTestPlan false makes the post an edit of the existing plan.
		params.itemId = vtp.getItemId().getUuidValue();
		
		// A state id on the URI is sent as given; without one the plan's current state id is used.
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		} else {
			params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
		}
		
		// Title changes when named explicitly, or when no list is given and the payload has a
		// title; otherwise params.name stays unset.
		if (requestedProperties.contains("dc:title") || (requestedProperties.isEmpty() && testplan.getTitle() != null)) { // if missing, parse provided resource
			if (testplan.getTitle() == null || StringUtils.isEmpty(testplan.getTitle().getValue())) {
				String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title");
				throw new OslcLifecycleOperationException(msg);
			} else {
				params.name = testplan.getTitle().getValue().getContent().get(0);
			}
		}
		// Same rule for description, except that an empty description is posted as an empty string
		// rather than rejected.
		if (requestedProperties.contains("dc:description") || (requestedProperties.isEmpty() && testplan.getDescription() != null)) { // if missing, parse provided resource
			if (testplan.getDescription() == null || StringUtils.isEmpty(testplan.getDescription().getValue())) {
				params.description = "";
			} else {
				params.description = testplan.getDescription().getValue().getContent().get(0);
			}
		}

		// Field changes are posted before any link changes.
		testplanRestService.postTestPlan(params);
		
		List<ValidatesRequirementSet> validatesRequirementSet = testplan.getValidatesRequirementSet();
		// Links are replaced when named or when no list is given; since "*" was rejected earlier,
		// a payload with no links under an empty list clears them all.
		if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ_SET) || requestedProperties.isEmpty()) { // if missing, parse provided resource
			List<IInformationArtifact> infoArtifacts;
			// Each old link is deleted along with its index entry, which is keyed by the link
			// comment and the target URI.
			for (ILink link : findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp)) {
				linkService.deleteAuditableLink(link);
				IURIReference reference = (IURIReference)link.getTargetRef();
				deleteLinkIndex(reference.getComment(),	LINK_ID_VALIDATES_REQUIREMENT_SET, reference.createURI());
			}
			// One "cleared" audit event covers all deletions, before the per-link "created"
			// events.
			String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName());
			getService(IAuditEventService.class).createEvent(vtp, eventS);

			infoArtifacts = new ArrayList<IInformationArtifact>();
			for (ValidatesRequirementSet link : validatesRequirementSet) {
				String label = link.getLabel();
				String url = link.getResource();
				URI targetURI = URI.create(url);
				if(label == null && url != null) {
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp, targetURI, label);
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label,
						uri.getProjectAreaHandle().getItemId(),
						getService(IRepositoryItemService.class)));

				eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET, targetURI);
				getService(IAuditEventService.class).createEvent(vtp, eventS);
			}
			indexAsync(infoArtifacts);
		}
		
		// read the default current state for the VTP and create a corresponding URI
		IOslcServiceUri updatedResourceUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE, vtp.getItemId());
		Testplan updatedTestplan = read(updatedResourceUri);
		return updatedTestplan;
	}

	/**
	 * Archives the plan through the REST service instead of removing it; the archived flag is what
	 * the lookups below reject for versioned-item URIs.
	 */
	public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		ITestPlanRestService.ParamsArchive postParams = new ITestPlanRestService.ParamsArchive();
		postParams.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		postParams.archive = true;
		postParams.uuid_versionable = vtp.getItemId().getUuidValue();
		testPlanRestService.postArchiveTestPlan(postParams);
	}
	
	@Override
	public void addToProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (!LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName())) {
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
		// Posts the plan with only its identity, process area and state id, before links are
		// created.
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.itemId = vtp.getItemId().getUuidValue();
		
		if (uri.getStateId() != null) {
			params.stateId = uri.getStateId().getUuidValue();
		} else {
			params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
		}

		testPlanRestService.postTestPlan(params);
		// The payload is a ValidatesRequirementSet wrapper whose nested list holds the entries,
		// the same shape getProperty returns.
		List<ValidatesRequirementSet> property = ((ValidatesRequirementSet)jaxbObject).getValidatesRequirementSet();
		
		List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
		// Per entry: label fallback, link creation, an index artifact and an audit event, as in
		// create.
		for (ValidatesRequirementSet validatesRequirementSet : property) {
			String label = validatesRequirementSet.getLabel();
			String url = validatesRequirementSet.getResource();
			URI targetURI = URI.create(url);
			if(label == null && url != null) {
				label = (url.length() <= 250) ? url : url.substring(0, 250);
			}
			createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp, targetURI, label);
			infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label,
					uri.getProjectAreaHandle().getItemId(),
					getService(IRepositoryItemService.class)));

			String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET, targetURI);
			getService(IAuditEventService.class).createEvent(vtp, eventS);
		}
		indexAsync(infoArtifacts);
	}
	
	@Override
	public Object getProperty(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (!LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName())) {
			String msg = Messages.getClientString("LifecycleManagerUnknownLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
		com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
		ValidatesRequirementSet validatesRequirementSetProperty = calmObjectFactory.createValidatesRequirementSet();
		for (ILink link : findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp)) {
			IReference ref = link.getTargetRef();
			String targetUri = ref.getLink().getTargetRef().createURI().toString();
			String comment = ref.getComment();
			ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
			validatesRequirementSet.setLabel(comment);
			validatesRequirementSet.setResource(targetUri);
			validatesRequirementSetProperty.getValidatesRequirementSet().add(validatesRequirementSet);
		}
		
		ITestPlanHandle tp = vtp.getTestPlan();
		// Without a test plan the URI keeps its prior state id and only a warning is logged.
		if (tp != null) {
			uri.setStateId(tp.getStateId());
		} else {
			getLog().warn("Data constraint error. Versioned test plan " + vtp.getItemId() + " does not have an associated test plan.");
		}
		return validatesRequirementSetProperty;
	}

	@Override
	public synchronized void replaceProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		if (!LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName())) {
			String msg = Messages.getClientString("LifecycleManagerUnknownLinkProperty", uri.getPropertyName());
			throw new OslcLifecycleOperationException(msg);
		}
		// A URI without a state id skips this check; one with a state id that differs from the
		// plan's current state raises StaleDataException before anything is deleted.
		if (uri.getStateId() != null && !uri.getStateId().equals(vtp.getTestPlan().getStateId())) {
			throw new StaleDataException();
		}
		// Existing links and their index entries are removed first, the same way update removes
		// them.
		for (ILink link : findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp)) {
			linkService.deleteAuditableLink(link);
			IURIReference reference = (IURIReference)link.getTargetRef();
			deleteLinkIndex(reference.getComment(),	LINK_ID_VALIDATES_REQUIREMENT_SET, reference.createURI());
		}
		
		String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName());
		getService(IAuditEventService.class).createEvent(vtp, eventS);
		
		// addToProperty checks the property name again, posts the plan, and creates the new links.
		addToProperty(uri, jaxbObject);
	}

	public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException,
			IllegalArgumentException {
		// Only RESOURCE requests are answered; property or other request types are refused.
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");
		}
		ITestPlan testplan = getTestPlan(uri);
		UUID stateId = testplan.getStateId();
		
		return stateId;
	}

	public IOslcQuerySupport getQuerySupport() {
		ITestPlanService testplanService = getService(ITestPlanService.class);
		// A new query support object is built on every call, over the shared root model.
		return new TestPlanQuerySupport(queryModel, testplanService);
	}

	/**
	 * Asks the template service for the default template of the test plan editor in the given
	 * project area.
	 */
	protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException {
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = "com.ibm.rqm.planning.editor.testplan";
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		return template.getItemId();
	}

	/**
	 * Resolves the test plan addressed by the given URI, which may name either the
	 * versioned test plan or the test plan itself.
	 */
	private ITestPlan getTestPlan(IOslcServiceUri uri) throws TeamRepositoryException {
		// Versioned-item URIs are fetched directly and rejected when null or archived; test plan
		// URIs are checked by finding the current versioned plan, and the result is used only as
		// an existence test.
		ITestPlanService testplanService = getService(ITestPlanService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		// read the testplan
		ITestPlan tp = null;
		ITestPlanHandle tpHandle = null;
		IItemType itemType = uri.getItemType();
		
		if (itemType == IVersionedTestPlan.ITEM_TYPE) {
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId()); 
			IVersionedTestPlan vtp = (IVersionedTestPlan)itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
			if (vtp == null || vtp.isArchived()) {
				throw new ItemNotFoundException("testplan not found with id " + uri.getItemId());
			}
			tpHandle = vtp.getTestPlan();
		} else {
			tpHandle = (ITestPlanHandle) TestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId()); 
			IVersionedTestPlan vtp = testplanService.findVersionedTestPlanCurrentState(tpHandle, false);
			if (vtp == null) {
				throw new ItemNotFoundException("testplan not found with id " + uri.getItemId());
			}
		}
		// A handle that resolves to another item type surfaces as a TeamRepositoryException rather
		// than a ClassCastException.
		try {
			tp = (ITestPlan) itemService.fetchItem(tpHandle, IRepositoryItemService.COMPLETE);
		} catch (ClassCastException cce) {
			throw new TeamRepositoryException(cce);
		}
		return tp;
	}

	/**
	 * Same two-way resolution as getTestPlan, but it returns the versioned wrapper, which is the
	 * item that links and audit events attach to.
	 */
	private IVersionedTestPlan getVersionedTestPlan(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlanService testplanService = getService(ITestPlanService.class);
		IVersionedTestPlan vtp;
		IItemType itemType = uri.getItemType();
		// The versioned branch checks the archived flag; the test plan branch treats a missing
		// current versioned plan as not found.
		if (itemType == VersionedTestPlan.ITEM_TYPE) {
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
			vtp = (IVersionedTestPlan) itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
			if (vtp.isArchived()) {
				throw new ItemNotFoundException("testplan not found with id " + uri.getItemId());
			}
		} else {
			ITestPlanHandle tpHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId()); 
			vtp = testplanService.findVersionedTestPlanCurrentState(tpHandle, false);
			if (vtp == null) {
				throw new ItemNotFoundException("testplan not found with id " + uri.getItemId());
			}
		}
		return vtp;
	}	
	
}
