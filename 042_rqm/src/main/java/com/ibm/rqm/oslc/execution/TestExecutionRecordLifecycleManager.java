/*
 * Converts between OSLC TestExecutionRecord RDF resources and the repository's test case execution
 * records, and describes their resource shape. create and update both walk the incoming Jena model
 * in fixed phases. First come the dcterms attributes, then the test environment, test plan and
 * test case references. These are collected into one ParametersPostExecWorkItem and posted to
 * ITestcaseExecutionRecordRestService, and only then are the change request links reconciled
 * against the saved record. read builds a fresh model, filtered by the URI's property list and
 * select list. update calls read to diff the incoming body against the stored state, and carries
 * the record's state id on the IOslcServiceUri from call to call.
 */
package com.ibm.rqm.oslc.execution;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.common.OslcResourceAlreadyExistException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle manager whose resource representation is a Jena Resource. It relies on the inherited
 * getService, link helpers and shape builders of AbstractOslcLifecycleManager for repository
 * access.
 */
public class TestExecutionRecordLifecycleManager extends AbstractOslcLifecycleManager<Resource> {

	/**
	 * Returns the resource type for this LifecycleManager.
	 * 
	 * @return resource type defined in OSLC
	 */
	@Override
	public String getResourceType() {
		// The same URI is added as the rdf:type object of every resource built by read, so the two
		// stay in step.
		return "http://open-services.net/ns/qm#TestExecutionRecord";
	}

	/**
	 * Returns the resource shape for test execution records.
	 * 
	 * @param resourceShapeUri URI of the resource shape
	 * @param includeReadOnlyProperties if true, read-only properties are included as well
	 * @return the OSLC TestExecutionRecord resource shape RDF
	 */
	@Override
	protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties) {

		// All properties below are attached to this shape resource, and the model returned at the
		// end is the one that owns it. The fourth argument is true throughout the read-only block
		// and false throughout the read-write block.
		Resource resourceShapeResource = createResourceShapeResource(resourceShapeUri);
		
		// Create read only properties (not included when writing)
		if(includeReadOnlyProperties){

			// The read-only properties are emitted only when includeReadOnlyProperties is true, so
			// a shape requested for writing lists just the read-write ones below.
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:identifier", 
					"http://open-services.net/ns/core#Exactly-one", 
					true, 
					"http://www.w3.org/2001/XMLSchema#string",
					null,
					null,
					true
					);
			
			// Creator and contributor accept either an inline or a referenced foaf:Person, unlike
			// the reference-only link properties.
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:creator", 
					"http://open-services.net/ns/core#Zero-or-many", 
					true, 
					"http://open-services.net/ns/core#AnyResource",
					"http://open-services.net/ns/core#Either",
					"http://xmlns.com/foaf/0.1/Person"
					);

			createResourceShapeProperty(resourceShapeResource,
					"dcterms:created", 
					"http://open-services.net/ns/core#Zero-or-one", 
					true, 
					"http://www.w3.org/2001/XMLSchema#dateTime"
					);

			createResourceShapeProperty(resourceShapeResource,
					"dcterms:modified", 
					"http://open-services.net/ns/core#Zero-or-one", 
					true, 
					"http://www.w3.org/2001/XMLSchema#dateTime"
					);
			
			// dcterms:relation corresponds to the reportable resource link that read builds from
			// the record id.
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:relation", 
					"http://open-services.net/ns/core#Zero-or-many", 
					true, 
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					null,
					true
					);
			// rdf:type is restricted to TestExecutionRecord, the value getResourceType returns.
			createResourceShapeProperty(resourceShapeResource,
					"rdf:type", 
					"http://open-services.net/ns/core#Zero-or-many", 
					true, 
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/qm#TestExecutionRecord",
					true
					);
			// serviceProvider and instanceShape are emitted by read from the OSLC service, so
			// clients cannot set them; update rejects them in its property list.
			createResourceShapeProperty(resourceShapeResource,
					"oslc:serviceProvider",
					"http://open-services.net/ns/core#Zero-or-many", 
					true, 
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/core#ServiceProvider",
					true
					);
			// Exactly like serviceProvider, but at most one value, because read adds a single
			// shape URI.
			createResourceShapeProperty(resourceShapeResource,
					"oslc:instanceShape",
					"http://open-services.net/ns/core#Zero-or-one", 
					true, 
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/core#ResourceShape",
					true
					);
		}

		// Create read-write properties
		createResourceShapeProperty(resourceShapeResource,
				"dcterms:title", 
				"http://open-services.net/ns/core#Exactly-one", 
				false, 
				"http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral"
				);
		
		// Contributor maps to the record owner, both when written by create/update and when read
		// back.
		createResourceShapeProperty(resourceShapeResource,
				"dcterms:contributor", 
				"http://open-services.net/ns/core#Zero-or-many", 
				false, 
				"http://open-services.net/ns/core#AnyResource",
				"http://open-services.net/ns/core#Either",
				"http://xmlns.com/foaf/0.1/Person"
				);
			
		// Blocking change requests are stored as CM integration links of type ewiblockingdefect,
		// not as local links.
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:blockedByChangeRequest", 
				"http://open-services.net/ns/core#Zero-or-many", 
				false, 
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Reference",
				"http://open-services.net/xmlns/cm/1.0/ChangeRequest"
				);

		// Single environment reference; create and update reject more than one statement for it.
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:runsOnTestEnvironment", 
				"http://open-services.net/ns/core#Zero-or-one", 
				false, 
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Reference"
				);


		// Related change requests are stored as local links of the
		// testexecutionrecord.relatedChangeRequest type.
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:relatedChangeRequest", 
				"http://open-services.net/ns/core#Zero-or-many", 
				false, 
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Reference",
				"http://open-services.net/xmlns/cm/1.0/ChangeRequest"
				);

		// The last argument points at the test plan shape in the same project area. This matches
		// getPropertyLifecycleManager, which delegates this property to the test plan manager.
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:reportsOnTestPlan", 
				"http://open-services.net/ns/core#Zero-or-one", 
				false, 
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Either",
				"http://open-services.net/ns/qm#TestPlan",
            false,
            this.createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE));

		// Exactly-one here matches create, which throws unless exactly one runsTestCase statement
		// is present. The nested shape URI is that of the test case type in the same project area.
		createResourceShapeProperty(resourceShapeResource,
            "oslc_qm:runsTestCase", 
            "http://open-services.net/ns/core#Exactly-one", 
				false, 
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Either",
				"http://open-services.net/ns/qm#TestCase",
            false,
            this.createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), IVersionedTestCase.ITEM_TYPE));

		// Every createResourceShapeProperty call above writes into this model, so returning it
		// returns the complete shape.
		Model resourceShapeModel = resourceShapeResource.getModel();
		return resourceShapeModel;
	}

	/**{@inheritDoc}*/
   @Override
   public boolean isSupportedProperty(String property) {
      // A null or empty name falls straight through to false.
      if(property != null && property.length() > 0) {
         // Exact, case-sensitive match on the prefixed form. "oslc_qm:runsTestCase" is supported,
         // but "runsTestCase" or a full namespace URI is not. The foaf names are accepted here in
         // addition to the properties declared in the shape.
         if(
               (property.equals("dcterms:title")) ||
               (property.equals("dcterms:identifier")) ||
               (property.equals("dcterms:creator")) ||
               (property.equals("dcterms:contributor")) ||
               (property.equals("foaf:name")) ||
               (property.equals("foaf:mbox")) ||
               (property.equals("foaf:nick")) ||
               (property.equals("dcterms:created")) ||
               (property.equals("dcterms:modified")) ||
               (property.equals("dcterms:relation")) ||
               (property.equals("rdf:type")) ||
               (property.equals("oslc:serviceProvider")) ||
               (property.equals("oslc:instanceShape")) ||
               property.equals("oslc_qm:blockedByChangeRequest") || property.equals("oslc_qm:runsOnTestEnvironment") || property.equals("oslc_qm:relatedChangeRequest") || property.equals("oslc_qm:reportsOnTestPlan") || property.equals("oslc_qm:runsTestCase")
               ) {
            return true;
         }
      }
      return false;
   }

   /**
    * {@inheritDoc}
    * 
    * In this case, only the references <em>runsTestCase</em> and <em>reportsOnTestPlan</em> have
    * nested property lifecycle managers.
    */
   @Override
   protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String property) {
      // Null or empty property names, and any property other than the two below, yield null,
      // meaning no nested manager.
      if (property != null && property.length() > 0) {
         // Nested managers are looked up by item type and the version string "2.0", the same
         // lookup create and update use for inline plans and cases.
         IOslcService oslcService = getService(IOslcService.class);
         if (property.equals("oslc_qm:runsTestCase"))
         {
            return oslcService.getLifecycleManager(VersionedTestCase.ITEM_TYPE, "2.0");
         }
         else if (property.equals("oslc_qm:reportsOnTestPlan"))
         {
            return oslcService.getLifecycleManager(VersionedTestPlan.ITEM_TYPE, "2.0");
         }
      }
      return null;
   }
   
   
   /**
    * Creates a new test execution record from the given resource. Exactly one
    * <em>runsTestCase</em> property is required; test plans and test cases given
    * inline are created as well.
    */
	public IOslcServiceUri create(IOslcServiceUri uri, Resource testExecutionRecord) throws OslcLifecycleOperationException, TeamRepositoryException {
		// This model holds the record's own statements and also the statements of any inline test
		// plan or test case nodes it refers to.
		Model model = testExecutionRecord.getModel();
		
		ITestcaseExecutionRecordRestService terRestSvc = getService(ITestcaseExecutionRecordRestService.class);
		IOslcService oslcService = getService(IOslcService.class);
		// One parameter object gathers the results of every phase before the single postWorkItem
		// call in phase 5.
		ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem params = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();

		// Phase 1: parameterize direct attributes
		StmtIterator stmtIter = model.listStatements(testExecutionRecord, null, (RDFNode) null);
		while( stmtIter.hasNext() ){
			Statement stmt = stmtIter.nextStatement();
			Property property = stmt.getPredicate();
			String namespace = property.getNameSpace();
			String name = property.getLocalName();
			
			if ( ! this.isValidProperty(property, false)){
				String msg = Messages.getClientString("LifecycleManagerInvalidProperty", namespace + name);
				throw new OslcLifecycleOperationException(msg);
			}
			// Only title and contributor are copied in this loop. The qm link properties pass
			// validation and are handled by the dedicated lookups in the later phases, and rdf
			// statements pass and are ignored.
			if ( "http://purl.org/dc/terms/".equals(namespace)){
				if ( "title".equals(name)){
					// Jena's getString requires a literal object; a resource given as the title
					// makes it throw.
					params.name = stmt.getString();
				}
				else if ( "contributor".equals(name)){
					IContributorHandle contributor = getContributor(stmt);
					// If several contributor statements are present, each overwrites the previous
					// one, so the owner is whichever the iterator returns last.
					params.owner = contributor.getItemId().getUuidValue();
				}
			}
		}

		Property p = null;
		// Phase 2: resolve and parameterize environment
		p = model.createProperty("http://open-services.net/ns/qm#", "runsOnTestEnvironment");
		List<Statement> envStatements = model.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
		// Absence is allowed and leaves testConfig unset; more than one statement is an error.
		if ( envStatements.size() > 0 ){
			if( envStatements.size() > 1 ){
				throw new OslcLifecycleOperationException("Only one instance of property allowed: oslc_qm:runsOnTestEnvironment");
			}
			Statement stmt = envStatements.get(0);
			try {
				URI envUri = new URI(stmt.getResource().getURI());
				IIntegrationService intService = getService(IIntegrationService.class);
				// The integration service turns the href into either an internal id or an external
				// id, and the branch below picks the matching saved-configuration lookup.
				IIntegrationServiceURI configUri = intService.resolveHref(envUri);
				AssetConfigurationHandle configurationHandle;
				if ( configUri.hasInternalId()){
					ISavedConfigurationRestService configSvc = getService(ISavedConfigurationRestService.class);
					configurationHandle = configSvc.getByInternalId(uri.getProjectAreaHandle(), configUri.getInternalId(), false);
				}
				else {
					ISavedConfigurationRestService configSvc = getService(ISavedConfigurationRestService.class);
					configurationHandle = configSvc.getByExternalId(uri.getProjectAreaHandle(), configUri.getId(), false);
				}
				// The configuration is stored on the record by its UUID string.
				params.testConfig = configurationHandle.getItemId().getUuidValue();
			}
			catch ( URISyntaxException e ){
				// A malformed environment URI is reported as a service URI error rather than a
				// lifecycle error.
				throw new OslcServiceUriException( "Environment not specified as valid URI" );
			}
		}		

		// Phase 3: resolve and parameterize test plan; 
		p = model.createProperty("http://open-services.net/ns/qm#", "reportsOnTestPlan");		
		List<Statement> planStatements = model.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
		// The test plan is optional; when it is absent, testPlanItemId stays unset.
		if( planStatements.size() > 0 ){
			if ( planStatements.size() > 1 ){
				throw new OslcLifecycleOperationException( "Only one instance of property allowed: oslc_qm:reportsOnTestPlan");
			}
			Statement stmt = planStatements.get( 0 );
			RDFNode planObject = stmt.getObject();
			IOslcServiceUri planUri = null;			
			// A named URI must resolve to a single-resource request, so a factory or query URI is
			// rejected. Any other node is treated as an inline plan and created through the test
			// plan lifecycle manager at the project area's factory URI before the record itself is
			// posted.
			if ( planObject.isURIResource() ){
				String planUriStr = stmt.getResource().getURI();
				planUri = oslcService.createUri(planUriStr);
				if (planUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE){
					throw new OslcServiceUriException("invalid TestPlan link " + planUri);
				}
			}
			else {
				IOslcLifecycleManager testPlanLifecycleManager = oslcService.getLifecycleManager(VersionedTestPlan.ITEM_TYPE,"2.0"); 
				IOslcServiceUri planFactoryUri = oslcService.createFactoryUri(uri.getProjectAreaHandle(), VersionedTestPlan.ITEM_TYPE);
				planUri = testPlanLifecycleManager.create(planFactoryUri, planObject.asResource());
			}
			// Both branches end with a plan URI whose item id links the record to the plan.
			params.testPlanItemId = planUri.getItemId().getUuidValue();
		}

		// Phase 4: resolve test case;
		p = model.createProperty("http://open-services.net/ns/qm#", "runsTestCase");
		List<Statement> caseStatements = model.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
		IOslcServiceUri caseUri = null;
		// Exactly one is required: zero statements and two or more statements both reach the
		// exception below.
		if ( caseStatements.size() == 1 ){
			Statement stmt = caseStatements.get( 0 );
			RDFNode caseObject = stmt.getObject();
			if ( caseObject.isURIResource() ){
				String caseUriStr = stmt.getResource().getURI();
				caseUri = oslcService.createUri(caseUriStr);
				if (caseUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE){
					throw new OslcServiceUriException("invalid TestCase link " + caseUri);
				}
			}
			else {
				// Same pattern as the test plan: an inline test case is created first, and its new
				// URI supplies the item id.
				IOslcLifecycleManager testCaseLifecycleManager = (IOslcLifecycleManager) oslcService.getLifecycleManager(VersionedTestCase.ITEM_TYPE,"2.0"); 
				IOslcServiceUri caseFactoryUri = oslcService.createFactoryUri(uri.getProjectAreaHandle(), VersionedTestCase.ITEM_TYPE);
				caseUri = testCaseLifecycleManager.create(caseFactoryUri, caseObject.asResource());
			}
			params.testCase = caseUri.getItemId().getUuidValue();
		}
		else {
			throw new OslcLifecycleOperationException(
					"Must be exactly one property: oslc_qm:runsTestCase");
		}
		
		// Phase 5: create
		params.rethrowOnExistingEWI = true;
		// newExecutionWorkItem set to true makes this post a creation. Together with the rethrow
		// flag set just above, it routes an already existing record into the
		// DuplicateResourceException handler below.
		params.newExecutionWorkItem = true;
		// The record is created in the project area taken from the factory URI.
		params.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();
		ITestcaseExecutionRecord ter = null;
		try {
		  ter = terRestSvc.postWorkItem(params);
		}  
		catch(DuplicateResourceException e){
			// The clashing record comes from the exception, and its resource URI is built so the
			// caller can report where it already lives.
			ITestcaseExecutionRecord existingEWI = (ITestcaseExecutionRecord) e.getItem();
			IOslcServiceUri alreadyExistUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), ITestcaseExecutionRecord.ITEM_TYPE, existingEWI.getItemId());
			throw new OslcResourceAlreadyExistException(existingEWI.getItemType().getName(), alreadyExistUri);
		}

		// Phase 6: set remote associations (defect links)
		p = model.createProperty("http://open-services.net/ns/qm#", "blockedByChangeRequest");
		// Links are set only after the post, because they attach to the saved record ter. create
		// passes true as the last argument, while update passes false to the same method.
		this.reconcileCmIntegrationLinks( "com.ibm.rqm.execution.linktype.ewiblockingdefect", ter, testExecutionRecord, p, uri.getProjectAreaHandle(), true);
		
		// Phase 7: set local associations
		p = model.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");		
		// Related change requests are local links, reconciled from the same incoming resource with
		// the create variant of reconcileLinks.
		reconcileLinks("com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest", ter, testExecutionRecord, p, uri.getProjectAreaHandle(), true );
		
		// Prepare result URI
		IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), ITestcaseExecutionRecord.ITEM_TYPE, ter.getItemId());
		newUri.setStateId(ter.getStateId());
		return newUri;
	}
	
	/**
	 * Archives the execution record and removes its change request links.
	 */
	public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		
		// Deletion archives the record through the REST service; the item is not removed.
		ITestcaseExecutionRecordRestService testExecutionRecordRestSvc = getService(ITestcaseExecutionRecordRestService.class);
		ITestcaseExecutionRecord testER = (ITestcaseExecutionRecord)getTestExecutionRecord(uri);
		ITestcaseExecutionRecordRestService.ParamsArchive params = new ITestcaseExecutionRecordRestService.ParamsArchive();
		params.archive = true;
		params.uuid_ewi = testER.getItemId().getUuidValue();
		// The blocking change request references are collected before the archive call and handed
		// to deleteCmIntegrationCRLinks afterwards.
		String[] wiRefs = getCRLinks(uri,"blockedByChangeRequest");
		testExecutionRecordRestSvc.postArchiveEWI(params);
		deleteCmIntegrationCRLinks(testER, "com.ibm.rqm.execution.linktype.ewiblockingdefect", "blockedByChangeRequest", wiRefs);
		// Local related change request links are removed last, by link type and property name.
		deleteLinks("com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest", testER, "oslc_qm:relatedChangeRequest");
	}


	/**
	 * Returns the stored record's state id; update falls back to it when the URI carries none. Any
	 * non-RESOURCE URI, such as a factory or query URI, is refused.
	 */
	public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException{
		if(uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE){
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");
		}
		IExecutionRecord ter = getTestExecutionRecord(uri);
		UUID stateId = ter.getStateId();
		return stateId;
	}
	
	
	/**
	 * A new query support object is built on each call, rooted at the execution record query model
	 * and wired to the services it needs.
	 */
	public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException{
	   IOslcService oslcService = getService(IOslcService.class);
	   IContributorService contributorService = getService(IContributorService.class);
      ILinkService linkService = getService(ILinkService.class);
      IIntegrationService integrationService = getService(IIntegrationService.class);

      return new TestExecutionRecordQuerySupport(BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT, oslcService, contributorService, linkService, integrationService);

	}
	
	/**
	 * <p>Returns a single execution record resource represented as an RDF model, limited to the
	 * requested and selected properties.</p>
	 * 
	 * @param uri of the test execution record
	 * @param includeReifications if true, link labels are added
	 * @return RDF resource of the execution record
	 */
	@Override
	public Resource read(IOslcServiceUri uri, boolean includeReifications) throws OslcLifecycleOperationException, TeamRepositoryException {
		// Contributor and creator values are turned into contributor URIs through this service.
		IOslcService oslcService = getService(IOslcService.class);
		IContributorService contribSvc = getService(IContributorService.class);

		// Retrieve properties
		ITestcaseExecutionRecord testER = (ITestcaseExecutionRecord) getTestExecutionRecord(uri);

		// Both lists are validated. A property is emitted only if both allow it, and a null or
		// empty list places no limit. For example, with propertyList {dcterms:title} and an empty
		// select, the result holds rdf:type and dcterms:title only.
		IOslcPropertyList propertyList = uri.getPropertyList();
		validatePropertyList(propertyList);
	
		IOslcPropertyList select = uri.getSelect();
		validatePropertyList(select);

		// The result is a new model, separate from any request body.
		Model model = RdfUtils.getDefaultModel();
	
		// The subject is the requested URI string, and rdf:type is added regardless of the
		// property lists.
		Resource executionRecord = model.createResource(uri.toString());
		Property root = model.createProperty(getResourceType());
		executionRecord.addProperty(RDF.type, root);
			
		// Add non-reified Resource Attributes


		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:contributor"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:contributor"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "contributor");
			// Contributor is read from the record's owner, while creator below comes from the
			// originator.
			String contributorUri = contribSvc.getURIForContributor(testER.getOwner());
			Resource contributorResource = model.createResource(contributorUri);
			executionRecord.addProperty(property, contributorResource);
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:created")) 
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:created"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "created");
			// The creation date becomes a Calendar, so Jena writes it as a typed dateTime literal.
			Calendar calendar = TimeUtils.resolveCalendar(testER.getCreationDate());
			executionRecord.addLiteral(property, calendar);
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:creator"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:creator"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "creator");
			String contributorUri = contribSvc.getURIForContributor(testER.getOriginator());
			Resource contributorResource = model.createResource(contributorUri);
			executionRecord.addProperty(property, contributorResource);
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:identifier"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:identifier"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "identifier");
			// The identifier is the full request URI as a string literal, not a short id.
			executionRecord.addLiteral(property, uri.toString());
		}

		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:modified"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:modified"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "modified");
			// The modified timestamp is converted the same way as the creation date.
			Calendar calendar = TimeUtils.resolveCalendar(testER.modified());
			executionRecord.addLiteral(property, calendar);
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:title"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("dcterms:title"))) {
			Property property = model.createProperty("http://purl.org/dc/terms/", "title");
			executionRecord.addLiteral(property, testER.getName());
		}

		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc:instanceShape"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc:instanceShape"))) {
			Property property = model.createProperty("http://open-services.net/ns/core#", "instanceShape");
			// Shape and service provider URIs are derived from the request URI by the OSLC
			// service.
			IOslcServiceUri instanceShapeUri = oslcService.getResourceShapeUri(uri);
			Resource instanceShapeResource = model.createResource(instanceShapeUri.toString());
			executionRecord.addProperty(property, instanceShapeResource);

		}

		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc:serviceProvider")) 
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc:serviceProvider"))) {
			Property property = model.createProperty("http://open-services.net/ns/core#", "serviceProvider");
			IOslcServiceUri serviceProviderUri = oslcService.getServiceProviderUri(uri);
			Resource serviceProviderResource = model.createResource(serviceProviderUri.toString());
			executionRecord.addProperty(property, serviceProviderResource);
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("dcterms:relation")) &&
            ((select == null) || select.isEmpty() || select.hasProperty("dcterms:relation"))) {
         // The relation targets a reportable resource URL built from the record's id.
         URI targetUri = createReportableResourceUrl(uri, testER.getId());
         Resource reportableResource = model.createResource(targetUri.toString());
         Property property = model.createProperty("http://purl.org/dc/terms/", "relation");
         Statement linkStatement = model.createStatement(executionRecord, property, reportableResource);
         model.add(linkStatement);
      }
		
		// Add change request links
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:blockedByChangeRequest"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc_qm:blockedByChangeRequest"))) {				
			Property property = model.createProperty("http://open-services.net/ns/qm#", "blockedByChangeRequest");
			// findLinksTo returns links whose target is this record, so each defect is on the
			// source side of the link.
			ILink[] existingLinks = findLinksTo("com.ibm.rqm.execution.linktype.ewiblockingdefect",testER);
			for( ILink defectLink: existingLinks ){
				IItemHandle defectHandle = (IItemHandle) defectLink.getSourceRef().resolve();	
				IRepositoryItemService itemSvc =  getService(IRepositoryItemService.class);
				// Only sources that are external proxies produce statements; other source item
				// types are skipped silently.
				if (defectHandle.getItemType() == IExternalProxy.ITEM_TYPE){
					IExternalProxy defectProxy = (IExternalProxy)(itemSvc.fetchItem(defectHandle, null));
					IExternalState defectState = (IExternalState)(itemSvc.fetchItem(defectProxy.getExternalStateItemHandle(), null));
					// The external state map supplies the change request URI and its name. A link
					// without a URI entry is skipped entirely, and one without a name gets no
					// label.
					Map<String, Object> map = defectState.getState();
					Object href = map.get("WORKITEM_URI_COLUMN");
					if (href!=null){
						Resource changeRequestResource = model.createResource(href.toString());
						Statement linkStatement = model.createStatement(executionRecord, property, changeRequestResource);
						model.add(linkStatement);
						
						Object label = map.get("WORKITEM_NAME");
						// Labels are reified onto the link statement only when the caller asked
						// for reifications.
						if (includeReifications && label!=null){
							addLinkLabel(linkStatement, label.toString(), model); 
						}
					}
				} 
			}
		}

		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:runsOnTestEnvironment"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc_qm:runsOnTestEnvironment"))) {				
			// A record without a configuration gets no environment property.
			IItemHandle envHandle = testER.getConfiguration();
			if ( envHandle != null ){
				IRepositoryItemService itemSvc =  getService(IRepositoryItemService.class);
				AssetConfiguration env = (AssetConfiguration)(itemSvc.fetchItem(envHandle, null));
				Map<String, String[]> empty = Collections.emptyMap();
				IIntegrationService intService = getService(IIntegrationService.class);
				// The environment is always exposed through an external-id "configuration" URI
				// with no extra parameters. create and update accept this form through the
				// resolveHref external-id branch.
				IIntegrationServiceURI envUri = intService.createExternalIdURI(uri.getProjectAreaHandle(), "configuration", env.getExternalId(), empty);
				Resource testEnvResource = model.createResource(envUri.toString());
				Property property = model.createProperty("http://open-services.net/ns/qm#", "runsOnTestEnvironment");
				executionRecord.addProperty(property, testEnvResource);
			}
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:relatedChangeRequest"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc_qm:relatedChangeRequest"))) {				
			// findLinksFrom returns links whose source is this record; the change request is on
			// the target side.
			ILink[] existingLinks = findLinksFrom("com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest", testER);
			for( ILink link: existingLinks )	{
				IReference ref = link.getTargetRef();
				// The target URI is taken from the link's own target reference, and the
				// reference's comment supplies the label.
				String targetUri = ref.getLink().getTargetRef().createURI().toString();
				Resource changeRequestResource = model.createResource(targetUri);
				Property property = model.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");
				Statement linkStatement = model.createStatement(executionRecord, property, changeRequestResource);
				model.add(linkStatement);
				if (includeReifications){
					addLinkLabel(linkStatement, ref.getComment(), model); 
				}
			}
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:reportsOnTestPlan"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc_qm:reportsOnTestPlan"))) {	
			// Plan and test case are optional on the stored record; a null handle leaves the
			// property out.
			IVersionedTestPlanHandle vtpHandle = testER.getTestPlan();
			if (vtpHandle != null){
				Property property = model.createProperty("http://open-services.net/ns/qm#", "reportsOnTestPlan");
				// References are written as resource URIs in the request's project area, the same
				// form create and update accept as URI resources.
				IOslcServiceUri tpUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), VersionedTestPlan.ITEM_TYPE, vtpHandle.getItemId());
				Resource testplanResource = model.createResource(tpUri.toString());
				executionRecord.addProperty(property, testplanResource);
			}
		}
		
		if (((propertyList == null) || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:runsTestCase"))
				&& ((select == null) || select.isEmpty() || select.hasProperty("oslc_qm:runsTestCase"))) {	
			IVersionedTestCaseHandle vtcHandle = testER.getTestCase();
			if(vtcHandle != null){	
				Property property = model.createProperty("http://open-services.net/ns/qm#", "runsTestCase");
				IOslcServiceUri testcaseUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), VersionedTestCase.ITEM_TYPE, vtcHandle.getItemId());
				Resource tc = model.createResource(testcaseUri.toString());
				executionRecord.addProperty(property, tc);
			}
		}
		// The URI's state id is filled in only when absent. update relies on this, since its call
		// to read leaves the URI holding the stored state id.
		if ( uri.getStateId() == null ){
			uri.setStateId(testER.getStateId());
		}
		return executionRecord;
	}

	/** {@inheritDoc} */
	public Resource update(IOslcServiceUri uri, Resource testExecutionRecord) throws OslcLifecycleOperationException, TeamRepositoryException {
		
		ITestcaseExecutionRecordRestService testExecutionRecordRestSvc = getService(ITestcaseExecutionRecordRestService.class);
		IOslcService oslcService = getService(IOslcService.class);
		// This list limits which properties update applies, and an empty list means all of them.
		// It is also the list that the read-only check below inspects.
		IOslcPropertyList propertyList = uri.getPropertyList();
		validatePropertyList(propertyList);
	
		String[] readOnlyProperties = { 
			"dcterms:created",
			"dcterms:creator",
			"dcterms:identifier",
			"dcterms:modified",
			"rdf:type",
			"oslc:instanceShape",
			"oslc:serviceProvider",
		};
		
		// The check is against the requested property list, not the body. For example, asking to
		// update dcterms:created fails here before anything is read or posted.
		for( int i=0; i<readOnlyProperties.length; i++ ){
			if (propertyList.hasProperty(readOnlyProperties[i])){
				String msg = Messages.getClientString("LifecycleManagerInvalidProperty", readOnlyProperties[i]);
				throw new OslcLifecycleOperationException(msg);
			}
		}
		
		Model model = testExecutionRecord.getModel();
		// Reads the stored record with reifications. When the URI had no state id, this call sets
		// it to the stored one.
		Resource currentTestPlan = read(uri,true);
		// Only statements that differ from the stored record are applied
		Model diffModel = model.difference(currentTestPlan.getModel());
		// The diff model is a new model, so the default namespace prefixes are set on it again.
		RdfUtils.setDefaultNSValues(diffModel);
		
		// Convert property values
		ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem params = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
		// The original resource still works as the subject pattern, because Jena matches
		// statements by node, not by model.
		StmtIterator stmtIter = diffModel.listStatements(testExecutionRecord, null, (RDFNode) null);
		while( stmtIter.hasNext() ){
			Statement stmt = stmtIter.nextStatement();
			Property property = stmt.getPredicate();
			String namespace = property.getNameSpace();
			String name = property.getLocalName();
			// Every differing predicate is checked before conversion; this path does not use
			// isValidProperty.
			checkProperty(diffModel,property);
			if ( "http://purl.org/dc/terms/".equals(namespace)){
				// A differing title or contributor is applied only when the property list is empty
				// or names it.
				if ( "title".equals(name) && 
						(propertyList.isEmpty() || propertyList.hasProperty("dcterms:title")) ){
					params.name = stmt.getString();
				}
				else if ( "contributor".equals(name) && 
						(propertyList.isEmpty() || propertyList.hasProperty("dcterms:contributor")) ){
					params.owner = getContributor(stmt).getItemId().getUuidValue();
				}
			}
		}

		Property p = null;
		// Phase 2: resolve and parameterize environment
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:runsOnTestEnvironment")){

			// Environment handling matches create, but reads from the diff, so an unchanged
			// environment is not re-sent.
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "runsOnTestEnvironment");
			List<Statement> envStatements = diffModel.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
			if ( envStatements.size() > 0 ){
				if( envStatements.size() > 1 ){
					throw new OslcLifecycleOperationException("Only one instance of property allowed: oslc_qm:runsOnTestEnvironment");
				}
				Statement stmt = envStatements.get(0);
				try {
					URI envUri = new URI(stmt.getResource().getURI());
					IIntegrationService intService = getService(IIntegrationService.class);
					IIntegrationServiceURI configUri = intService.resolveHref(envUri);
					AssetConfigurationHandle configurationHandle;
					if ( configUri.hasInternalId()){
						ISavedConfigurationRestService configSvc = getService(ISavedConfigurationRestService.class);
						configurationHandle = configSvc.getByInternalId(uri.getProjectAreaHandle(), configUri.getInternalId(), false);
					}
					else {
						ISavedConfigurationRestService configSvc = getService(ISavedConfigurationRestService.class);
						configurationHandle = configSvc.getByExternalId(uri.getProjectAreaHandle(), configUri.getId(), false);
					}
					params.testConfig = configurationHandle.getItemId().getUuidValue();
				}
				catch ( URISyntaxException e ){
					throw new OslcServiceUriException( "Environment not specified as valid URI" );
				}
			}		
		}

		// Phase 3: resolve and parameterize test plan; 
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:reportsOnTestPlan")){
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "reportsOnTestPlan");
			// Plan handling matches create; only a changed or new plan reference reaches the
			// parameters.
			List<Statement> planStatements = diffModel.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
			if( planStatements.size() > 0 ){
				if ( planStatements.size() > 1 ){
					throw new OslcLifecycleOperationException( "Only one instance of property allowed: oslc_qm:reportsOnTestPlan");
				}
				Statement stmt = planStatements.get( 0 );
				RDFNode planObject = stmt.getObject();
				IOslcServiceUri planUri = null;			
				if ( planObject.isURIResource() ){
					String planUriStr = stmt.getResource().getURI();
					planUri = oslcService.createUri(planUriStr);
					if (planUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE){
						throw new OslcServiceUriException("invalid TestPlan link " + planUri);
					}
				}
				else {
					IOslcLifecycleManager testPlanLifecycleManager = oslcService.getLifecycleManager(VersionedTestPlan.ITEM_TYPE,"2.0"); 
					IOslcServiceUri planFactoryUri = oslcService.createFactoryUri(uri.getProjectAreaHandle(), VersionedTestPlan.ITEM_TYPE);
					planUri = testPlanLifecycleManager.create(planFactoryUri, planObject.asResource());
				}
				params.testPlanItemId = planUri.getItemId().getUuidValue();
			}
		}

		// Phase 4: resolve test case;
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:runsTestCase")){
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "runsTestCase");
			List<Statement> caseStatements = diffModel.listStatements(testExecutionRecord, p, (RDFNode) null).toList();
			// Unlike create, zero statements is accepted here: an unchanged or omitted test case
			// leaves params.testCase unset.
			if ( caseStatements.size() > 0 ){
				if ( caseStatements.size() > 1 ){
					throw new OslcLifecycleOperationException("Only one instance of property allowed: oslc_qm:runsTestCase");
				}		
				Statement stmt = caseStatements.get( 0 );
				RDFNode caseObject = stmt.getObject();
				IOslcServiceUri caseUri = null;
				if ( caseObject.isURIResource() ){
					String caseUriStr = stmt.getResource().getURI();
					caseUri = oslcService.createUri(caseUriStr);
					if (caseUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE){
						throw new OslcServiceUriException("invalid TestCase link " + caseUri);
					}
				}
				else {
					IOslcLifecycleManager testCaseLifecycleManager = (IOslcLifecycleManager) oslcService.getLifecycleManager(VersionedTestCase.ITEM_TYPE, "2.0"); 
					IOslcServiceUri caseFactoryUri = oslcService.createFactoryUri(uri.getProjectAreaHandle(), VersionedTestCase.ITEM_TYPE);
					caseUri = testCaseLifecycleManager.create(caseFactoryUri, caseObject.asResource());
				}
				params.testCase = caseUri.getItemId().getUuidValue();
			}
		}
		
		// Phase 5: reconcile
		params.newExecutionWorkItem = false;
		params.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.itemId = uri.getItemId().getUuidValue();
		// The state id sent with the post comes from the URI when present. After the read above it
		// is normally present, and otherwise it is fetched through getCurrentStateId.
		if ( uri.getStateId() != null ){
			params.ewiStateId = uri.getStateId().getUuidValue();
		}
		else {
			UUID stateId = getCurrentStateId(uri);
			params.ewiStateId = stateId.getUuidValue();
		}
		// The state id returned by the post is written back to the URI, so the caller sees the
		// record's new state.
		ITestcaseExecutionRecord ter = testExecutionRecordRestSvc.postWorkItem(params);
		uri.setStateId(ter.getStateId());
		
		// Phase 6: set external links
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:blockedByChangeRequest")){
			// Links are reconciled from the full incoming model, not the diff. The complete
			// desired set of links is compared, so links the body leaves out can be matched
			// against existing ones.
			Property property = model.createProperty("http://open-services.net/ns/qm#", "blockedByChangeRequest");
			this.reconcileCmIntegrationLinks( "com.ibm.rqm.execution.linktype.ewiblockingdefect", ter, testExecutionRecord, property, uri.getProjectAreaHandle(), false);
		}	
		
		// Phase 7: set local links
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:relatedChangeRequest")){
			Property property = model.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");
			// Related change requests use the overload without the create flag, unlike create.
			reconcileLinks("com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest", ter, testExecutionRecord, property, uri.getProjectAreaHandle()); 
		}
		
		// The incoming resource is returned as given, not re-read from the repository.
		return testExecutionRecord;
	}

	/**
	 * Accepts dcterms title and contributor, and dcterms creator only when isCreate is true. It
	 * also accepts the five qm link names and any name in the RDF namespace. Everything else is
	 * refused, including the OSLC core namespace; for example oslc:instanceShape returns false.
	 */
	private boolean isValidProperty(Property p, boolean isCreate){
		boolean validProperty = false;
		String namespace = p.getNameSpace();
		String name = p.getLocalName();
		if ("http://purl.org/dc/terms/".equals(namespace)){
			if ("title".equals(name) || "contributor".equals(name)){
				validProperty = true;
			}
			else if("creator".equals(name) && isCreate){
				validProperty = true;
			}
		}
		else if ("http://open-services.net/ns/qm#".equals(namespace)){
			if ("blockedByChangeRequest".equals(name) || 
					"runsOnTestEnvironment".equals(name)||
					"relatedChangeRequest".equals(name) || 
					"reportsOnTestPlan".equals(name)|| 
					"runsTestCase".equals(name)){
				validProperty = true;
			}
		}
		else if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(namespace)){
			// Any RDF-namespace predicate passes, which lets rdf:type statements in a request body
			// through.
			validProperty = true;
		}
		// Stays false for unknown namespaces and for unlisted local names within the accepted
		// ones.
		return validProperty;
	}
	

}
