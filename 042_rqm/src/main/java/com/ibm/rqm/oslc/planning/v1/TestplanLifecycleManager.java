/*
 * Converts test plans between repository items and QM v1 Testplan XML objects, and backs the
 * create, read, update, delete, link-property, state and query calls. create and update check
 * every link URI, then post title, description, template and state through the test plan REST
 * service. After that post they write validatesRequirementSet and testsDevelopmentPlan links,
 * audit events and full-text index artifacts. read fills only the requested properties (an empty
 * list or "*" means all of them) and stores the plan's state id on the URI as its ETag. The
 * helpers resolve a URI that names either a versioned plan or a plain plan, and reject archived or
 * missing ones.
 */
package com.ibm.rqm.oslc.planning.v1;

import com.hp.hpl.jena.rdf.model.Model;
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
import com.ibm.rqm.oslc.xml.jazz_calm.TestsDevelopmentPlan;
import com.ibm.rqm.oslc.xml.jazz_calm.ValidatesRequirementSet;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.ObjectFactory;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testplan;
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
import com.ibm.team.fulltext.common.service.IFullTextService;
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


/**
 * Lifecycle manager for test plans. Provides implementations for CRUD, anyProperty, query, and getCurrentState.
 */
public class TestplanLifecycleManager extends AbstractOslcLifecycleManager<Testplan>
{
	/**
	 * Property name compared with uri.getPropertyName() by addToProperty, getProperty and
	 * replaceProperty; no other link name is accepted by those methods.
	 */
	private static final String LINK_TYPE_VALIDATES_REQUIREMENT_SET = "validatesRequirementSet"; //$NON-NLS-1$
	/**
	 * Link type id used to create, find, index and audit requirement-set links from the versioned
	 * plan.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT_SET = "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet";		//$NON-NLS-1$
	/**
	 * Link type id for development-plan links; these are only written by create and update, never
	 * by the property methods.
	 */
	private static final String LINK_ID_TESTS_DEVELOPMENT_PLAN = "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan";		//$NON-NLS-1$

	/**
	 * Prefixed property names as they appear in requested-property lists and in error messages.
	 */
	private static final String PROPERTY_CALM_VALIDATES_REQ_SET = "calm:validatesRequirementSet"; //$NON-NLS-1$
	private static final String PROPERTY_CALM_TESTS_DEV_PLAN = "calm:testsDevelopmentPlan"; //$NON-NLS-1$

	/**
	 * Shared root query model handed to every TestPlanQuerySupport built by getQuerySupport.
	 */
	private static final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;

	@Override
	public String getResourceType()
	{
		return new StringBuilder("http://open-services.net/xmlns/qm/1.0/").append(TestPlan.class.getSimpleName()).toString(); //$NON-NLS-1$
	}

	@Override
	protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties)
	{
		// No shape model is built here; every shape URI yields null, whatever the flag.
		return null;
	}

	@Override
	public boolean isSupportedProperty(String property)
	{
		// Null or empty names fall through to false.
		if (property != null && property.length()>0){
			// Exact, case-sensitive match against eight names, so "dc:Title" or
			// "calm:validatesrequirementset" is unsupported.
			if (property.equals("dc:creator") ||  //$NON-NLS-1$
					property.equals("dc:description") || //$NON-NLS-1$
					property.equals("dc:identifier") || //$NON-NLS-1$
					property.equals("dc:modified") || //$NON-NLS-1$
					property.equals("dc:relation") || //$NON-NLS-1$
					property.equals("dc:title") || //$NON-NLS-1$
					property.equals(PROPERTY_CALM_VALIDATES_REQ_SET) || 
					property.equals(PROPERTY_CALM_TESTS_DEV_PLAN))
				return true;
		}

		return false;
	}

	/**
	 * No nested lifecycle manager exists for any property here, so null is returned for every
	 * name.
	 */
	@Override
	protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String property)
	{
		//TODO support linked trs by returning one here
		return null;
	}

	/**
	 * Validates links first, so a bad link URI fails before anything is stored; after postTestPlan
	 * succeeds, each later step works on an already persisted plan.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Testplan testplan) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		IOslcV1Service oslcService = getService(IOslcV1Service.class);
		IAuditEventService auditEventService = getService(IAuditEventService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IFullTextService service = getService(IFullTextService.class);

		//TODO atomicity
		checkLinks(testplan);

		// Parameters for a brand new plan; itemId and stateId stay unset because the service
		// assigns them.
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = true;
		// Process area is passed as the project area's UUID string.
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		// Costs an extra REST call to look up the project's default test plan template.
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
		// Every plan created here starts in this fixed workflow state.
		params.state = "com.ibm.rqm.planning.common.new"; //$NON-NLS-1$

		// Any unrecognised child element rejects the request before the plan is posted; only the
		// first such element's name goes into the message.
		if (testplan.getAny().size()>0){
			// Stays "unknown" if reading the node name throws, so the error message can still be
			// built.
			String property = "unknown"; //$NON-NLS-1$
			try{
				property = testplan.getAny().get(0).getNodeName();
			} catch (Exception e){
				getLog().error("", e); //$NON-NLS-1$
			}

			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property); //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}

		// Title is mandatory and only its first content string is used; content ["A","B"] gives
		// the name "A".
		if (testplan.getTitle() != null && !StringUtils.isEmpty(testplan.getTitle().getValue())){
			params.name = testplan.getTitle().getValue().getContent().get(0);
		} else {
			String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new OslcLifecycleOperationException(msg);
		}

		// Description is optional; a missing or empty one is stored as "".
		if (testplan.getDescription() != null && !StringUtils.isEmpty(testplan.getDescription().getValue())){
			params.description = testplan.getDescription().getValue().getContent().get(0);
		} else {
			params.description = ""; //$NON-NLS-1$
		}

		// First write; all links below attach to the versioned plan returned here.
		IVersionedTestPlan vTestplan = testplanRestService.postTestPlan(params);
		ITestPlanHandle tpHandle = vTestplan.getTestPlan();

		// The new URI names the versioned plan item, and its state id comes from the plain plan so
		// it can serve as the ETag.
		IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE, vTestplan.getItemId());
		newUri.setStateId(tpHandle.getStateId());

		// Gathered across both link kinds and indexed in one batch at the end.
		List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();

		//VALIDATES REQ SET
		List<ValidatesRequirementSet> validatesRequirementSet = testplan.getValidatesRequirementSet();
		if (validatesRequirementSet != null && validatesRequirementSet.size()>0){
			for(ValidatesRequirementSet link : validatesRequirementSet){
				String label = link.getLabel();
				String url = link.getResource();
				// checkLinks already parsed each resource, so this call does not fail on input
				// that reached this point.
				URI targetURI = URI.create(url);

				// Without a label the URL is used, cut to 250 characters: a 300-character URL
				// keeps its first 250, a 40-character one is used whole.
				if (label == null && url != null){
					//- no label given, fall back to the (truncated) url
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				// Link from the versioned plan to the target, with the label as its text.
				createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vTestplan, targetURI, label);

				// One full-text artifact per link, scoped to the project area.
				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label, uri.getProjectAreaHandle().getItemId(), itemService));

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET, targetURI); //$NON-NLS-1$
				// One audit event per created link, naming the link type and target.
				auditEventService.createEvent(vTestplan, eventS);
			}
		}

		//TESTS DEV PLAN
		List<TestsDevelopmentPlan> testsDevelopmentPlan = testplan.getTestsDevelopmentPlan();
		// Same create, index and audit steps for development-plan links.
		if (testsDevelopmentPlan != null && testsDevelopmentPlan.size()>0){
			for(TestsDevelopmentPlan link : testsDevelopmentPlan){
				String label = link.getLabel();
				String url = link.getResource();
				URI targetURI = URI.create(url);

				if (label == null && url != null){
					//- no label given, fall back to the (truncated) url
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_TESTS_DEVELOPMENT_PLAN, vTestplan, targetURI, label);

				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTS_DEVELOPMENT_PLAN, url, label, uri.getProjectAreaHandle().getItemId(), itemService));

				String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_TESTS_DEVELOPMENT_PLAN, targetURI); //$NON-NLS-1$
				auditEventService.createEvent(vTestplan, eventS);
			}
		}

		// Indexing is skipped when the request carried no links.
		if (infoArtifacts.size() > 0){
			indexAsync(infoArtifacts);
		}

		return newUri;
	}

	/**
	 * Builds a fresh Testplan holding only the requested properties; the uri passed in gets its
	 * state id overwritten.
	 */
	@Override
	public Testplan read(IOslcServiceUri uri, boolean includeReifications) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IOslcV1Service oslcService = getService(IOslcV1Service.class);

		Testplan testplan = null;

		// Plain plan supplies attributes and state id; the versioned plan below is the source of
		// links.
		ITestPlan tp = getTestPlan(uri);
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		ObjectFactory objectFactory = new ObjectFactory();
		com.ibm.rqm.oslc.xml.dcterms.ObjectFactory dcObjectFactory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();
		testplan = objectFactory.createTestplan();

		testplan.setAbout(uri.toString());

		// An empty list or "*" selects every property; otherwise each section checks its own name.
		List<String> requestedProperties = uri.getRequestedProperties();

		//CREATOR
		if (requestedProperties.contains("dc:creator") || //$NON-NLS-1$
			requestedProperties.isEmpty() ||
			requestedProperties.contains("*")) //$NON-NLS-1$
		{
			String userId;
			// A plan with no originator reports the localised "unknown" text as creator.
			if (tp.getOriginator()!= null){
				IContributorHandle contributorHandle = tp.getOriginator();

				// Only the userId attribute of the contributor is fetched.
				IContributor contributor = (IContributor) itemService.fetchItem(contributorHandle, new String[] {"userId"}); //$NON-NLS-1$
				userId = contributor.getUserId();
			}
			else userId = Messages.getClientString("LifecycleManagerUnknown"); //$NON-NLS-1$

			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(userId);
			testplan.setCreator(literal);
		}

		//DESCRIPTION
		if (requestedProperties.contains("dc:description") || //$NON-NLS-1$
			requestedProperties.isEmpty() ||
			requestedProperties.contains("*")) //$NON-NLS-1$
		{
			String description = tp.getDescription();
			// A null description is written as an empty literal so the element is still present.
			if (description == null) description = ""; //$NON-NLS-1$

			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(description);
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createDescription(literal);
			testplan.setDescription(jaxbElement);
		}

		//IDENTIFIER
		if (requestedProperties.contains("dc:identifier") || //$NON-NLS-1$
				requestedProperties.isEmpty() ||
				requestedProperties.contains("*")) //$NON-NLS-1$
		{
			SimpleLiteral identifier = new SimpleLiteral();
			// Identifier is the request URI string itself, not a stored id.
			identifier.getContent().add(uri.toString());
			JAXBElement<SimpleLiteral> identifierElement = dcObjectFactory.createIdentifier(identifier);
			testplan.setIdentifier(identifierElement);
		}

		//MODIFIED
		if (requestedProperties.contains("dc:modified") || //$NON-NLS-1$
				requestedProperties.isEmpty() ||
				requestedProperties.contains("*")) //$NON-NLS-1$
		{
			SimpleLiteral modified = new SimpleLiteral();
			// Modified date is wrapped in a Timestamp and formatted as RFC 3339.
			Timestamp timestamp = new Timestamp(tp.modified().getTime());
			modified.getContent().add(DateUtils.formatTimeRFC3339(timestamp));
			testplan.setModified(modified);
		}

		//RELATION
		if (requestedProperties.contains("dc:relation") || //$NON-NLS-1$
				requestedProperties.isEmpty() ||
				requestedProperties.contains("*")) //$NON-NLS-1$
		{
			// Relation points at the reportable-resource URL built from the request URI and the
			// plan's id.
			URI reportableUri = createReportableResourceUrl(uri, tp.getId());

			Relation relation = dcObjectFactory.createRelation();
			relation.setResource(reportableUri.toString());
			testplan.setRelation(relation);
		}

		//TITLE
		if (requestedProperties.contains("dc:title") || //$NON-NLS-1$
			requestedProperties.isEmpty() ||
			requestedProperties.contains("*")) //$NON-NLS-1$
		{
			String title = tp.getName();
			// A null name is written as an empty title.
			if (title == null) title = ""; //$NON-NLS-1$

			SimpleLiteral literal = new SimpleLiteral();
			literal.getContent().add(title);
			JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
		    testplan.setTitle(jaxbElement);
		}

		//VALIDATES REQ SET
		if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ_SET) || 
				requestedProperties.isEmpty() ||
				requestedProperties.contains("*")) //$NON-NLS-1$
		{
			com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
			
			//resources
			if (!"application/x-oslc-qm-resource+xml".equals(uri.getMediaType())){ //$NON-NLS-1$
				ILink[] existingLinks = findLinksFrom( LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
				for (ILink link : existingLinks){
					IReference ref = link.getTargetRef();
					// Target URI is read back through the reference's link target.
					String targetUri = ref.getLink().getTargetRef().createURI().toString();
					// The label returned is the reference comment.
					String comment = ref.getComment();
					
					ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
					validatesRequirementSet.setLabel(comment);
					validatesRequirementSet.setResource(targetUri);
					testplan.getValidatesRequirementSet().add(validatesRequirementSet);
				}
			}
			//property
			else{
				ValidatesRequirementSet validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
				IOslcServiceUri propertyUri = oslcService.createPropertyUri(uri, LINK_TYPE_VALIDATES_REQUIREMENT_SET);
				validatesRequirementSet.setCollref(propertyUri.toString());
				testplan.getValidatesRequirementSet().add(validatesRequirementSet);
			}
		}
		
		//TESTS DEV PLAN
		if (requestedProperties.contains(PROPERTY_CALM_TESTS_DEV_PLAN) || 
				requestedProperties.isEmpty() ||
				requestedProperties.contains("*")) //$NON-NLS-1$
		{
			// Development-plan links are always inlined; there is no property URI for them.
			com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
			ILink[] existingLinks = findLinksFrom(LINK_ID_TESTS_DEVELOPMENT_PLAN, vtp);
			for (ILink link : existingLinks){
				IReference ref = link.getTargetRef();
				String targetUri = ref.getLink().getTargetRef().createURI().toString();
				String comment = ref.getComment();
				
				TestsDevelopmentPlan testsDevelopmentPlan = calmObjectFactory.createTestsDevelopmentPlan();
				testsDevelopmentPlan.setLabel(comment);
				testsDevelopmentPlan.setResource(targetUri);
				testplan.getTestsDevelopmentPlan().add(testsDevelopmentPlan);
			}
		}
		
		//ETAG
		uri.setStateId(tp.getStateId());
		// The uri now carries the plain plan's state id, which the caller can use as the ETag.
		return testplan;
	}

	/**
	 * Rejects read-only properties, posts title and description changes with a state id for
	 * concurrency, replaces whole link sets, then returns a fresh read.
	 */
	public Testplan update(IOslcServiceUri uri, Testplan testplan) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		ILinkService linkService = getService(ILinkService.class);
		IOslcV1Service oslcService = getService(IOslcV1Service.class);
		IFullTextService service = getService(IFullTextService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		IAuditEventService auditEventService = getService(IAuditEventService.class);

		//TODO atomicity
		checkLinks(testplan);

		// True only when the stored title or description actually changes.
		boolean resourceModification = false;

		// Unrecognised child elements fail the update before anything is written.
		if (testplan.getAny().size()>0){
			String property = "unknown"; //$NON-NLS-1$
			try{
				property = testplan.getAny().get(0).getNodeName();
			} catch (Exception e){
				getLog().error("", e); //$NON-NLS-1$
			}

			String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property); //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}

		List<String> requestedProperties = uri.getRequestedProperties();

		//DC:CREATOR
		if (requestedProperties.contains("*")){ //$NON-NLS-1$
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new OslcLifecycleOperationException(msg);
		}
		else if (requestedProperties.contains("dc:creator")){ //$NON-NLS-1$
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:creator"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new OslcLifecycleOperationException(msg);
		}

		//DC:IDENTIFIER
		if (requestedProperties.contains("dc:identifier")){ //$NON-NLS-1$
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:identifier"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new OslcLifecycleOperationException(msg);
		}

		//DC:MODIFIED
		if (requestedProperties.contains("dc:modified")){ //$NON-NLS-1$
			String msg = Messages.getClientString("LifecycleManagerReadOnlyProperty", "dc:modified"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new OslcLifecycleOperationException(msg);
		}

		// Resolved only after all read-only checks have passed.
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);
		ITestPlan tp = getTestPlan(uri);

		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		// Updates the existing plan named by itemId, the versioned plan's UUID.
		params.newTestPlan = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		// The default template is looked up again on every update.
		params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle(), ITestPlan.ITEM_TYPE);
		params.itemId = vtp.getItemId().getUuidValue();

		// A state id carried by the URI (from an ETag) is sent for the optimistic check; without
		// one the current state is used, so the post matches the latest state.
		if (uri.getStateId() != null){ //uri is from an etag
			params.stateId = uri.getStateId().getUuidValue();
		}
		else{ //the state indicates that this cannot be an etag
			params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
		}

		//TITLE
		if (requestedProperties.contains("dc:title") || //$NON-NLS-1$
				(requestedProperties.isEmpty() && testplan.getTitle() != null))
		{
			// Title is handled when named, or when no list was given and a title was sent; then it
			// must be non-empty. params.name is set only if it differs from the stored name,
			// otherwise it stays null.
			if (testplan.getTitle() != null && !StringUtils.isEmpty(testplan.getTitle().getValue())){
				String oldName = tp.getName();
				String newName = testplan.getTitle().getValue().getContent().get(0);
				if (!newName.equals(oldName)) {
					params.name = newName;
					resourceModification = true;
				}
			}
			else{
				String msg = Messages.getClientString("LifecycleManagerPropertyNotProvided", "dc:title"); //$NON-NLS-1$ //$NON-NLS-2$
				throw new OslcLifecycleOperationException(msg);
			}
		}

		//DESCRIPTION
		if (requestedProperties.contains("dc:description") || //$NON-NLS-1$
				(requestedProperties.isEmpty() && testplan.getDescription() != null))
		{
			// Description is handled when named, or when no list was given and a description was
			// sent.
			String oldDesc = tp.getDescription();

			// resourceModification turns true only when the text differs; params.description
			// always ends up as the new text.
			if (testplan.getDescription() != null && !StringUtils.isEmpty(testplan.getDescription().getValue())){
				String newDesc = testplan.getDescription().getValue().getContent().get(0);

				if (!newDesc.equals(oldDesc)) {
					params.description = newDesc;
					resourceModification = true;
				}

				params.description = testplan.getDescription().getValue().getContent().get(0);
			}else {
				// An empty or missing description clears the stored one only if it has non-blank
				// text; stored "  " counts as unchanged.
				if (oldDesc != null && oldDesc.trim().length() > 0) {
					params.description = ""; //$NON-NLS-1$
					resourceModification = true;
				}
			}
		}

		// With no attribute change the post only increments the state, so link-only edits still
		// produce a new state id.
		params.incrementStateOnly = !resourceModification;

		// This post happens before any link is deleted or created.
		testplanRestService.postTestPlan(params);

		List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();

		//VALIDATES REQ SET
		ILink[] existingLinks;
		List<ValidatesRequirementSet> validatesRequirementSet = testplan.getValidatesRequirementSet();
		// A link set is replaced when named or when no list was given; "*" never reaches here
		// because it was rejected above.
		if (requestedProperties.contains(PROPERTY_CALM_VALIDATES_REQ_SET) ||
			requestedProperties.isEmpty())
		{
			//delete existing links
			existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
			for (ILink link : existingLinks){
				linkService.deleteAuditableLink(link);

				// Cast assumes each target reference is a URI reference.
				IURIReference reference = (IURIReference) link.getTargetRef();
				deleteLinkIndex(reference.getComment(),LINK_ID_VALIDATES_REQUIREMENT_SET, reference.createURI());
			}

			//audit clear
			String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName()); //$NON-NLS-1$
			auditEventService.createEvent(vtp, eventS);

			//create new links
			for(ValidatesRequirementSet link : validatesRequirementSet){
				String label = link.getLabel();
				String url = link.getResource();
				URI targetURI = URI.create(url);

				if (label == null && url != null) {
					// - no label given, fall back to the (truncated) url
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp, targetURI, label);

				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label, uri.getProjectAreaHandle().getItemId(), itemService));

				//audit create
				eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET, targetURI); //$NON-NLS-1$
				auditEventService.createEvent(vtp, eventS);
			}
		}

		//TESTS DEV PLAN
		List<TestsDevelopmentPlan> testsDevelopmentPlan = testplan.getTestsDevelopmentPlan();
		// Same full replacement for development-plan links.
		if (requestedProperties.contains(PROPERTY_CALM_TESTS_DEV_PLAN) ||
			requestedProperties.isEmpty())
		{
			//delete existing links
			existingLinks = findLinksFrom(LINK_ID_TESTS_DEVELOPMENT_PLAN, vtp);
			for (ILink link : existingLinks){
				linkService.deleteAuditableLink(link);

				IURIReference reference = (IURIReference) link.getTargetRef();
				deleteLinkIndex(reference.getComment(), LINK_ID_TESTS_DEVELOPMENT_PLAN, reference.createURI());
			}

			//audit clear
			String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName()); //$NON-NLS-1$
			auditEventService.createEvent(vtp, eventS);

			//create new links
			for(TestsDevelopmentPlan link : testsDevelopmentPlan){
				String label = link.getLabel();
				String url = link.getResource();
				URI targetURI = URI.create(url);

				if (label == null && url != null) {
					// - no label given, fall back to the (truncated) url
					label = (url.length() <= 250) ? url : url.substring(0, 250);
				}
				createLink(LINK_ID_TESTS_DEVELOPMENT_PLAN, vtp, targetURI, label);

				infoArtifacts.add(new CalmLinkArtifact(LINK_ID_TESTS_DEVELOPMENT_PLAN, url, label, uri.getProjectAreaHandle().getItemId(), itemService));

				//audit create
				eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_TESTS_DEVELOPMENT_PLAN, targetURI); //$NON-NLS-1$
				auditEventService.createEvent(vtp, eventS);
			}
		}

		// One indexing batch covers the new links of both kinds.
		if (infoArtifacts.size()>0){
			indexAsync(infoArtifacts);
		}

		// Builds a resource URI for the versioned plan and reads it again, without reifications,
		// so the caller gets stored values.
		IOslcServiceUri updatedResourceUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE, vtp.getItemId());
		Testplan updatedTestplan = read(updatedResourceUri, false);
		return updatedTestplan;
	}

	/**
	 * Deletion archives the versioned plan; afterwards a lookup by versioned item type treats it
	 * as not found.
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

	/**
	 * Appends requirement-set links without removing existing ones; only the
	 * validatesRequirementSet property name is accepted.
	 */
	@Override
	public void addToProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		IAuditEventService auditEventService = getService(IAuditEventService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IFullTextService service = getService(IFullTextService.class);

		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		if (!LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName())){
			String msg = Messages.getClientString("LifecycleManagerInvalidLinkProperty", uri.getPropertyName()); //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}

		//update the modified date
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.newTestPlan = false;
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.itemId = vtp.getItemId().getUuidValue();

		if (uri.getStateId() != null){ //uri is from an etag
			params.stateId = uri.getStateId().getUuidValue();
		}
		else{ //the state indicates that this cannot be an etag
			params.stateId = vtp.getTestPlan().getStateId().getUuidValue();
		}

		params.incrementStateOnly = true;
		testPlanRestService.postTestPlan(params);
		
		// jaxbObject must be a ValidatesRequirementSet container whose nested list holds the
		// entries; any other type fails this cast.
		List<ValidatesRequirementSet> property = ((ValidatesRequirementSet) jaxbObject).getValidatesRequirementSet();
		
		List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
		for (ValidatesRequirementSet validatesRequirementSet : property){
			String label = validatesRequirementSet.getLabel();
			String url = validatesRequirementSet.getResource();
			URI targetURI = URI.create(url);

			// Same label fallback: the URL cut to 250 characters.
			if (label == null && url != null){
				//- no label given, fall back to the (truncated) url
				label = (url.length() <= 250) ? url : url.substring(0, 250);
			}
			createLink(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp, targetURI, label);

			infoArtifacts.add(new CalmLinkArtifact(LINK_ID_VALIDATES_REQUIREMENT_SET, url, label, uri.getProjectAreaHandle().getItemId(), itemService));

			String eventS = Messages.getServerString("LifecycleManagerCreatedLink", LINK_ID_VALIDATES_REQUIREMENT_SET, targetURI); //$NON-NLS-1$
			auditEventService.createEvent(vtp, eventS);
		}

		// Indexing is called even when the list is empty.
		indexAsync(infoArtifacts);
	}

	/**
	 * Returns all requirement-set links wrapped in one container, the same shape addToProperty
	 * accepts.
	 */
	@Override
	public Object getProperty(IOslcServiceUri uri) throws OslcLifecycleOperationException,TeamRepositoryException
	{
		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		if ( !LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName()) ){
			String msg = Messages.getClientString("LifecycleManagerUnknownLinkProperty", uri.getPropertyName()); //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}

		com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
		// Outer element whose nested list gets one child per existing link.
		ValidatesRequirementSet validatesRequirementSetProperty = calmObjectFactory.createValidatesRequirementSet();

		ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
		for (ILink link : existingLinks){
			IReference ref = link.getTargetRef();
			String targetUri = ref.getLink().getTargetRef().createURI().toString();
			String comment = ref.getComment();

			ValidatesRequirementSet  validatesRequirementSet = calmObjectFactory.createValidatesRequirementSet();
			validatesRequirementSet.setLabel(comment);
			validatesRequirementSet.setResource(targetUri);
			validatesRequirementSetProperty.getValidatesRequirementSet().add(validatesRequirementSet);
		}

		ITestPlanHandle tp = vtp.getTestPlan();
		// Sets the ETag from the plain plan when the handle exists; otherwise it logs a warning
		// and leaves the uri's state id as it was.
		if (tp != null) {
			uri.setStateId(tp.getStateId());
		}else {
			getLog().warn("Data constraint error. Versioned test plan "+ vtp.getItemId() +" does not have an associated test plan." ); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return validatesRequirementSetProperty;
	}

	/**
	 * Synchronized on this manager instance, so replace calls through the same instance run one at
	 * a time.
	 */
	@Override
	public synchronized void replaceProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		ILinkService linkService = getService(ILinkService.class);
		IAuditEventService auditService = getService(IAuditEventService.class);

		IVersionedTestPlan vtp = getVersionedTestPlan(uri);

		if (!LINK_TYPE_VALIDATES_REQUIREMENT_SET.equals(uri.getPropertyName())){
			String msg = Messages.getClientString("LifecycleManagerUnknownLinkProperty", uri.getPropertyName()); //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}

		//reject a stale state
		if (uri.getStateId() != null && !(uri.getStateId().equals(vtp.getTestPlan().getStateId()))) {
			// Staleness is only checked when the URI carries a state id; a mismatch with the
			// plan's current state throws before any link is deleted.
			throw new StaleDataException();
		}

		//delete existing links
		ILink[] existingLinks = findLinksFrom(LINK_ID_VALIDATES_REQUIREMENT_SET, vtp);
		// All current requirement-set links are deleted and removed from the index.
		for (ILink link : existingLinks){
			linkService.deleteAuditableLink(link);

			IURIReference reference = (IURIReference) link.getTargetRef();
			deleteLinkIndex(reference.getComment(), LINK_ID_VALIDATES_REQUIREMENT_SET, reference.createURI());
		}
		// After the clear is audited, addToProperty checks the name again, bumps the state with
		// the same uri state id, and creates the new links.
		String eventS = Messages.getServerString("LifecycleManagerClearedLinks", uri.getPropertyName()); //$NON-NLS-1$
		auditService.createEvent(vtp, eventS);

		//create new links
		addToProperty(uri, jaxbObject);
	}

	/**
	 * Accepts only RESOURCE requests and returns the plain plan's state id, the same value read
	 * puts on the URI.
	 */
	public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException,  IllegalArgumentException
	{
		if (uri.getRequestType()!= IOslcServiceUri.RequestType.RESOURCE){
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE"); //$NON-NLS-1$
		}

		ITestPlan testplan = getTestPlan(uri);
		UUID stateId = testplan.getStateId();

		return stateId;
	}

	/**
	 * A new query support object is built on every call, sharing the static root query model.
	 */
	public IOslcQuerySupport getQuerySupport(){
		ITestPlanService testplanService = getService(ITestPlanService.class);
		return new TestPlanQuerySupport(queryModel, testplanService);
	}

	/////////////////////////////////////////////////
	// HELPERS
	/////////////////////////////////////////////////

	protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException
	{
		// Asks the template service for the default template of the test plan editor in this
		// project area.
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		
		parms.editorId = "com.ibm.rqm.planning.editor.testplan";		 //$NON-NLS-1$
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();

		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		
		// The template's item id is returned as the string stored in templateItemId.
		return template.getItemId();
	}
	
	/**
	 * A versioned-plan URI is fetched and unwrapped to its plan handle; any other URI is treated
	 * as a plain plan and checked for a current versioned plan. The plan is then fetched
	 * completely.
	 */
	private ITestPlan getTestPlan(IOslcServiceUri uri) throws TeamRepositoryException
	{
		ITestPlanService testplanService = getService(ITestPlanService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		ITestPlanHandle tpHandle;
		IItemType itemType = uri.getItemType();
		// Item types are compared by reference.
		if (itemType == IVersionedTestPlan.ITEM_TYPE){
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(),uri.getStateId());

			IVersionedTestPlan vtp = (IVersionedTestPlan) itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
			// A missing or archived versioned plan is reported as not found.
			if (vtp == null || vtp.isArchived()){
				throw new ItemNotFoundException(new StringBuilder("testplan not found with id ").append(uri.getItemId()).toString()); //$NON-NLS-1$
			}

			tpHandle = vtp.getTestPlan();
		}
		else{
			// The handle keeps the URI's state id, so a specific state of the plan is fetched.
			tpHandle = (ITestPlanHandle) TestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());

			// Only used to confirm that a current versioned plan exists for this plan.
			IVersionedTestPlan vtp = testplanService.findVersionedTestPlanCurrentState(tpHandle, false);
			if (vtp == null) {
				throw new ItemNotFoundException(new StringBuilder("testplan not found with id ").append(uri.getItemId()).toString()); //$NON-NLS-1$
			}
		}

		try{
			ITestPlan tp = (ITestPlan) itemService.fetchItem(tpHandle, IRepositoryItemService.COMPLETE);
			return tp;
		}
		catch (ClassCastException cce){
			throw new TeamRepositoryException(cce);
		}
	}

	/**
	 * Returns the versioned plan, either directly by its id or as the current versioned plan of a
	 * plain plan id.
	 */
	private IVersionedTestPlan getVersionedTestPlan(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException
	{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlanService testplanService = getService(ITestPlanService.class);

		IItemType itemType = uri.getItemType();
		IVersionedTestPlan vtp;
		if (itemType == VersionedTestPlan.ITEM_TYPE){
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
			vtp = (IVersionedTestPlan) itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);

			// An archived versioned plan is reported as not found.
			if (vtp.isArchived()){
				throw new ItemNotFoundException(new StringBuilder("testplan not found with id ").append(uri.getItemId()).toString()); //$NON-NLS-1$
			}
		}
		else{
			ITestPlanHandle tpHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());

			// The plain-plan path returns the current versioned plan; null means not found.
			vtp = testplanService.findVersionedTestPlanCurrentState(tpHandle, false);
			if (vtp == null){
				throw new ItemNotFoundException(new StringBuilder("testplan not found with id ").append(uri.getItemId()).toString()); //$NON-NLS-1$
			}
		}

		return vtp;
	}

	/**
	 * Parses each link resource as a URI and throws the first failure, naming the property. A
	 * resource with a space ("a b") or a missing resource (null) is rejected.
	 */
	private void checkLinks(Testplan testplan) throws OslcLifecycleOperationException
	{
		//VALIDATES REQ SET
		List<ValidatesRequirementSet> validatesRequirementSet = testplan.getValidatesRequirementSet();
		for(ValidatesRequirementSet calmLink: validatesRequirementSet){
			try{
				URI.create(calmLink.getResource());
			} catch (Exception e){
				String msg = Messages.getClientString("LifecycleManagerInvalidLink", PROPERTY_CALM_VALIDATES_REQ_SET); //$NON-NLS-1$
				throw new OslcLifecycleOperationException(msg, e);
			}
		}

		//TESTS DEV PLAN
		List<TestsDevelopmentPlan> testsDevelopmentPlan = testplan.getTestsDevelopmentPlan();
		// Same check for development-plan links, run after all requirement-set links have passed.
		for(TestsDevelopmentPlan calmLink: testsDevelopmentPlan){
			try{
				URI.create(calmLink.getResource());
			} catch (Exception e){
				String msg = Messages.getClientString("LifecycleManagerInvalidLink", PROPERTY_CALM_TESTS_DEV_PLAN); //$NON-NLS-1$
				throw new OslcLifecycleOperationException(msg, e);
			}
		}
	}
}
