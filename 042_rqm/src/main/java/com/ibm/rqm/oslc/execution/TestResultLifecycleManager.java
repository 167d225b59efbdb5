/*
 * Maps test result items in the repository to and from OSLC QM TestResult RDF resources, and backs
 * create, read, update, delete and query for them. create and update walk the incoming Jena model
 * and resolve each link property into an item UUID. They fill one ParamsPostExecResult, hand it to
 * the execution result REST service, then reconcile change request links. read works the other
 * way: it fetches the item and emits only the properties that both the property list and the
 * select of the request URI allow. read, update, delete and getCurrentStateId find the stored item
 * through getTestResult, which hides archived results, so delete works by archiving. read writes a
 * state id into the request URI when it has none, and update calls read first to get both the
 * current resource and that state id.
 */
package com.ibm.rqm.oslc.execution;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle manager typed on a Jena Resource; the type URI returned by getResourceType is also the
 * rdf:type object that read adds to every resource it builds.
 */
public class TestResultLifecycleManager extends AbstractOslcLifecycleManager<Resource> {

	@Override
	public String getResourceType() {
		return "http://open-services.net/ns/qm#TestResult";
	}
	
	/**
	 * Builds the whole shape in the model behind createResourceShapeResource. The first block is
	 * added only when read-only properties are requested. The four links to other QM resources
	 * also carry the shape URI of the target item type in the same project area.
	 */
	@Override
	protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties) {
		
		Resource resourceShapeResource = createResourceShapeResource(resourceShapeUri);
		
		// Every property in this block passes true as its fourth argument, while each property
		// added after the block passes false.
		if (includeReadOnlyProperties) {
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:identifier",
					"http://open-services.net/ns/core#Exactly-one",
					true,
					"http://www.w3.org/2001/XMLSchema#string",
					null,
					null,
					true);
			
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:created",
					"http://open-services.net/ns/core#Zero-or-one",
					true,
					"http://www.w3.org/2001/XMLSchema#dateTime");
			
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:modified",
					"http://open-services.net/ns/core#Zero-or-one",
					true,
					"http://www.w3.org/2001/XMLSchema#dateTime");
			
			createResourceShapeProperty(resourceShapeResource,
					"dcterms:relation",
					"http://open-services.net/ns/core#Zero-or-many",
					true,
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					null,
					true);
			
			createResourceShapeProperty(resourceShapeResource,
					"rdf:type",
					"http://open-services.net/ns/core#Zero-or-many",
					true,
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/qm#TestResult",
					true);
			
			createResourceShapeProperty(resourceShapeResource,
					"oslc:serviceProvider",
					"http://open-services.net/ns/core#Zero-or-many",
					true,
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/core#ServiceProvider",
					true);
			
			createResourceShapeProperty(resourceShapeResource,
					"oslc:instanceShape",
					"http://open-services.net/ns/core#Zero-or-one",
					true,
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Reference",
					"http://open-services.net/ns/core#ResourceShape",
					true);
			
			createResourceShapeProperty(resourceShapeResource,
					"oslc_qm:reportsOnTestPlan",
					"http://open-services.net/ns/core#Zero-or-one",
					true,
					"http://open-services.net/ns/core#Resource",
					"http://open-services.net/ns/core#Either",
					"http://open-services.net/ns/qm#TestPlan",
					false,
					createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), IVersionedTestPlan.ITEM_TYPE));
		}
		
		// The properties from here on are added whatever the flag, and they are exactly the six
		// predicates outside the rdf namespace that isValidProperty accepts in a create body.
		createResourceShapeProperty(resourceShapeResource,
				"dcterms:title",
				"http://open-services.net/ns/core#Exactly-one",
				false,
				"http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");
		
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:status",
				"http://open-services.net/ns/core#Zero-or-one",
				false,
				"http://www.w3.org/2001/XMLSchema#string");
		
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:affectedByChangeRequest",
				"http://open-services.net/ns/core#Zero-or-many",
				false,
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Reference",
				"http://open-services.net/xmlns/cm/1.0/ChangeRequest");
		
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:executesTestScript",
				"http://open-services.net/ns/core#Zero-or-one",
				false,
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Either",
				"http://open-services.net/ns/qm#TestScript",
				false,
				createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), IVersionedExecutionScript.ITEM_TYPE));
		
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:producedByTestExecutionRecord",
				"http://open-services.net/ns/core#Zero-or-one",
				false,
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Either",
				"http://open-services.net/ns/qm#TestExecutionRecord",
				false,
				createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), ITestcaseExecutionRecord.ITEM_TYPE));
		
		// Exactly-one matches create, which throws unless the body holds a single
		// oslc_qm:reportsOnTestCase statement.
		createResourceShapeProperty(resourceShapeResource,
				"oslc_qm:reportsOnTestCase",
				"http://open-services.net/ns/core#Exactly-one",
				false,
				"http://open-services.net/ns/core#Resource",
				"http://open-services.net/ns/core#Either",
				"http://open-services.net/ns/qm#TestCase",
				false,
				createResourceShapeUri(resourceShapeUri.getProjectAreaHandle(), IVersionedTestCase.ITEM_TYPE));

		// Returns the whole model, so the shape resource and every property node created above
		// travel together.
		return resourceShapeResource.getModel();
	}

	/**
	 * Matches prefixed names such as "dcterms:title", not full URIs. Null, an empty string, or any
	 * prefixed name outside these fourteen gives false.
	 */
	@Override
	public boolean isSupportedProperty(String property) {
		
		if (property!=null && property.length()>0) {
			
			if (property.equals("dcterms:title") ||
				property.equals("dcterms:identifier") ||
				property.equals("dcterms:created") ||
				property.equals("dcterms:modified") ||
				property.equals("dcterms:relation") ||
				property.equals("rdf:type") ||
				property.equals("oslc:serviceProvider") ||
				property.equals("oslc:instanceShape") ||
				property.equals("oslc_qm:status") ||
				property.equals("oslc_qm:affectedByChangeRequest") ||
				property.equals("oslc_qm:executesTestScript") ||
				property.equals("oslc_qm:producedByTestExecutionRecord") ||
				property.equals("oslc_qm:reportsOnTestCase") ||
				property.equals("oslc_qm:reportsOnTestPlan")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the version "2.0" lifecycle manager of the item type that a link property points to,
	 * for the four properties whose objects are other QM resources. affectedByChangeRequest, the
	 * literal properties, unknown names, null and empty strings all give null.
	 */
	@Override
	protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String property) {
		
		if (property!=null && property.length()>0) {
			IOslcService oslcService = getService(IOslcService.class);
			if (property.equals("oslc_qm:executesTestScript")) {
				return oslcService.getLifecycleManager(IVersionedExecutionScript.ITEM_TYPE, "2.0");
			}else if (property.equals("oslc_qm:producedByTestExecutionRecord")) {
				return oslcService.getLifecycleManager(ITestcaseExecutionRecord.ITEM_TYPE, "2.0");
			}else if (property.equals("oslc_qm:reportsOnTestCase")) {
				return oslcService.getLifecycleManager(IVersionedTestCase.ITEM_TYPE, "2.0");
			}else if (property.equals("oslc_qm:reportsOnTestPlan")) {
				return oslcService.getLifecycleManager(IVersionedTestPlan.ITEM_TYPE, "2.0");
			}
		}
		return null;
	}

	/**
	 * Creates a new test result from the submitted resource and returns its resource URI stamped
	 * with the new state id. Every check runs before postExecutionResult, so a rejected body
	 * creates no item; only the change request links are written after the item exists.
	 */
	public IOslcServiceUri create(IOslcServiceUri uri, Resource testresult) throws OslcLifecycleOperationException, TeamRepositoryException {

		IExecutionResultRestService testresultRestSvc = getService(IExecutionResultRestService.class);
		IOslcService oslcService = getService(IOslcService.class);

		Model model = testresult.getModel();
		IExecutionResultRestService.ParamsPostExecResult params = new IExecutionResultRestService.ParamsPostExecResult();
		
		// First pass over every statement whose subject is the resource. Any predicate that
		// isValidProperty refuses aborts the whole create. Only dcterms:title and oslc_qm:status
		// are copied here; the link properties are resolved by the lookups below.
		StmtIterator stmtIter = model.listStatements(testresult, null, (RDFNode)null);
		while (stmtIter.hasNext()) {
			
			Statement stmt = stmtIter.next();
			Property property = stmt.getPredicate();
			String namespace = property.getNameSpace();
			String name = property.getLocalName();
			if (!isValidProperty(property)) {
				String msg = Messages.getClientString("LifecycleManagerInvalidProperty", namespace + name); //$NON-NLS-1$
				throw new OslcLifecycleOperationException(msg);
			}
			
			if ("http://purl.org/dc/terms/".equals(namespace)) { //$NON-NLS-1$
				
				if ("title".equals(name)) {
					params.name = stmt.getString();
				}
				
			} else if ("http://open-services.net/ns/qm#".equals(namespace)) {
				
				if ("status".equals(name)) {
					params.state = stmt.getString();
				}
			}
		}
		
		// Validate and resolve oslc_qm:executesTestScript
		Property p = model.createProperty("http://open-services.net/ns/qm#", "executesTestScript"); //$NON-NLS-1$//$NON-NLS-2$
		// A test script is optional, but two or more values are rejected. The object must be a URI
		// resource that the OSLC service parses as a single-resource request, and only the UUID of
		// its item id is kept in params.script.
		List<Statement> scriptStatements = model.listStatements(testresult, p, (RDFNode)null).toList();
		if (scriptStatements.size()>0) {
			
			if (scriptStatements.size()>1) {
				String msg = "Only one instance of property allowed: oslc_qm:executesTestScript";
				throw new OslcLifecycleOperationException(msg);
			}

			Statement stmt = scriptStatements.get(0);
			RDFNode scriptObject = stmt.getObject();
			if (!scriptObject.isURIResource()) {
				throw new OslcServiceUriException("TestScript not specified as URI"); //$NON-NLS-1$
			}

			String scriptUriStr = stmt.getResource().getURI();
			// createUri parses the link text into a service URI; a link that parses to a query or
			// any other non-RESOURCE request type is rejected as an invalid TestScript link.
			IOslcServiceUri scriptUri = oslcService.createUri(scriptUriStr);
			if (scriptUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
				throw new OslcServiceUriException("invalid TestScript link " + scriptUri); //$NON-NLS-1$
			}
			
			params.script = scriptUri.getItemId().getUuidValue();		
		}
		
		// Validate and resolve oslc_qm:producedByTestExecutionRecord
		params.testCase = null;		
		p = model.createProperty("http://open-services.net/ns/qm#", "producedByTestExecutionRecord"); //$NON-NLS-1$//$NON-NLS-2$
		// params.testCase was reset to null just above, so it becomes non-null only when an
		// execution record is given. The record UUID goes to ewiItemId, and the test case of the
		// record goes to params.testCase.
		List<Statement> terStatements = model.listStatements(testresult, p, (RDFNode)null).toList();
		if (terStatements.size()>0) {

			if (terStatements.size()>1) {
				String msg = "Only one instance of property allowed: oslc_qm:producedByTestExecutionRecord";
				throw new OslcLifecycleOperationException(msg);
			}
			
			Statement stmt = terStatements.get(0);
			RDFNode terObject = stmt.getObject();
			if (!terObject.isURIResource()) {
				throw new OslcServiceUriException("Test Execution Record not specified as URI"); //$NON-NLS-1$
			}

			String terUriStr = stmt.getResource().getURI();
			IOslcServiceUri terUri = oslcService.createUri(terUriStr);
			if (terUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
				throw new OslcServiceUriException("invalid Test Execution Record link " + terUri); //$NON-NLS-1$
			}
			
			params.ewiItemId = terUri.getItemId().getUuidValue();
			
			// Retrieve the test case from the test execution record so it can be
			// compared with any value provided for oslc_qm:reportsOnTestCase
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)getTestExecutionRecord(terUri);
			params.testCase = ter.getTestCase().getItemId().getUuidValue();
		}

		// Validate oslc_qm:reportsOnTestCase
		p = model.createProperty("http://open-services.net/ns/qm#", "reportsOnTestCase"); //$NON-NLS-1$//$NON-NLS-2$
		List<Statement> caseStatements = model.listStatements(testresult, p, (RDFNode)null).toList();
		// Zero statements, or two or more, fall through to the else branch and throw, so
		// oslc_qm:reportsOnTestCase is mandatory on create.
		if (caseStatements.size()==1) {
		
			Statement stmt = caseStatements.get(0);
			RDFNode caseObject = stmt.getObject();
			if (!caseObject.isURIResource()) {
				throw new OslcServiceUriException("TestCase not specified as URI"); //$NON-NLS-1$
			}
			
			String caseUriStr = stmt.getResource().getURI();
			IOslcServiceUri caseUri = oslcService.createUri(caseUriStr);
			if (caseUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
				throw new OslcServiceUriException("invalid TestCase link " + caseUri); //$NON-NLS-1$
			}
			
			String tcUUID = caseUri.getItemId().getUuidValue();
			// With no execution record, the given test case UUID is used as is. With a record, the
			// two UUID strings must be equal under the case-sensitive String.equals; a record for
			// test case X with oslc_qm:reportsOnTestCase pointing at Y is rejected.
			if (params.testCase == null) {
				params.testCase = tcUUID;
			}else if (!params.testCase.equals(tcUUID)) {
				String msg = "oslc_qm:reportsOnTestCase refers to different TestCase from the one found in Test Execution Record specified by oslc_qm:producedByTestExecutionRecord"; //$NON-NLS-1$
				throw new OslcLifecycleOperationException(msg);
			}
			
			// Create TestResult
			params.newExecutionResult = true;
			// The project area comes from the request URI, not from any of the linked items.
			params.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();		
			IExecutionResult Testresult = testresultRestSvc.postExecutionResult(params);
			
			// Create affectedByChangeRequest links
			p = model.createProperty("http://open-services.net/ns/qm#", "affectedByChangeRequest"); //$NON-NLS-1$//$NON-NLS-2$
			// Change request links are reconciled from the submitted model against the newly
			// created item; the final true is passed on this create path, while update passes
			// false.
			reconcileCmIntegrationLinks("com.ibm.rqm.execution.linktype.eresultrelatedtodefect", Testresult, testresult, p, uri.getProjectAreaHandle(), true);
			
			// The returned URI names the new item in the project area of the request, and setting
			// its state id pins it to the version that was just created.
			IOslcServiceUri newUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), IExecutionResult.ITEM_TYPE, Testresult.getItemId());

			// Set the version uri to the newly created state.
			newUri.setStateId(Testresult.getStateId());

			return newUri;			
		}
		else {
			String msg = "Must be exactly one property: oslc_qm:reportsOnTestCase"; //$NON-NLS-1$
			throw new OslcLifecycleOperationException(msg);
		}
	}

	/**
	 * Removes a test result by archiving it, then clears its change request links. getTestResult
	 * reports archived non-snapshot results as not found, so a second delete of the same URI
	 * throws ItemNotFoundException before it changes anything.
	 */
	public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		
		IExecutionResultRestService testresultRestSvc = getService(IExecutionResultRestService.class);
		ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
		IAuditEventService auditSvc = getService(IAuditEventService.class);

		IExecutionResult testresult = getTestResult(uri);
		
		// The archive is posted before any link work. If clearing links fails afterwards, the
		// result stays archived while the exception propagates.
		IExecutionResultRestService.ParamsArchive postParams = new IExecutionResultRestService.ParamsArchive();
		postParams.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();
		postParams.archive = true;
		postParams.uuid_er = testresult.getItemId().getUuidValue();
		testresultRestSvc.postArchiveER(postParams);
		
		// Clear all of the change request links from the test result
		ICmIntegrationRestService.ParamsGetPlanItemLinks getParms = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
		getParms.testArtifactItemId = testresult.getItemId().getUuidValue();
		
		// When the result has no linked work items, the link removal and the audit event are both
		// skipped.
		WorkItemReference[] wiRefs = cmIntSvc.getPlanItemLinks(getParms);
		if (wiRefs.length > 0) {
			ICmIntegrationRestService.ParamsDeletePlanItemLinks deleteParms = new ICmIntegrationRestService.ParamsDeletePlanItemLinks();
			deleteParms.testArtifactItemId = getParms.testArtifactItemId;
			deleteParms.workItemUris = new String[wiRefs.length];
			
			// Each work item URI is copied into the bulk delete parameters and also removed from
			// the link index one at a time. These per-item index removals happen before the bulk
			// delete is attempted.
			for (int i = 0 ; i < wiRefs.length; i++) {
				deleteParms.workItemUris[i] = wiRefs[i].getUri();
				deleteLinkIndex(" ", "com.ibm.rqm.execution.linktype.eresultrelatedtodefect", URI.create(wiRefs[i].getUri())); //$NON-NLS-1$ /$NON-NLS-2$
			}
			
			// Only the bulk delete and the audit event are guarded. Any exception from them is
			// logged at debug level, with the result URI and every work item URI, and then
			// rethrown wrapped in TeamRepositoryException.
			try {
				cmIntSvc.postDeletePlanItemLinks(deleteParms);
				String eventS = Messages.getServerString("LifecycleManagerClearedLinks", "affectedByChangeRequest"); //$NON-NLS-1$ /$NON-NLS-2$
				auditSvc.createEvent(testresult,  eventS);
				
			} catch (Exception e) {
				getLog().debug("failed to delete change request link"); //$NON-NLS-1$
				getLog().debug("Test result URI: " + uri.toString()); //$NON-NLS-1$
				
				for (WorkItemReference wiRef : wiRefs) {
					getLog().debug("Change Request URI: " + wiRef.getUri()); //$NON-NLS-1$
				}
				throw new TeamRepositoryException(e);
			}
		}
	}

	/**
	 * Returns the state id of the stored result, accepting only RESOURCE request URIs.
	 * getTestResult builds its item handle from the URI's own state id, so a URI that already
	 * carries one is fetched at that state.
	 */
	public UUID getCurrentStateId(IOslcServiceUri uri)
			throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException{
		
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE"); //$NON-NLS-1$
		}
		
		IExecutionResult testresult = getTestResult(uri);
		UUID stateId = testresult.getStateId();
		return stateId;			
	}
	
	/**
	 * Builds a new TestResultQuerySupport on each call, rooted at the execution result query model
	 * and given the four services fetched here.
	 */
	public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException{
		
		IOslcService oslcService = getService(IOslcService.class);
		IContributorService contributorService = getService(IContributorService.class);
		ILinkService linkService = getService(ILinkService.class);
		IIntegrationService integrationService = getService(IIntegrationService.class);
		
		return new TestResultQuerySupport(BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT, oslcService, contributorService, linkService, integrationService);
	}  

	/**
	 * Builds the RDF for one test result. rdf:type is always added; each other property is added
	 * only when both the property list and the select of the URI are null, empty, or name it. For
	 * example, select=dcterms:title with no property list yields rdf:type and the title only.
	 */
	@Override
	public Resource read(IOslcServiceUri uri, boolean includeReifications) throws OslcLifecycleOperationException, TeamRepositoryException {		

		IOslcService oslcService = getService(IOslcService.class);
		
		IExecutionResult er = getTestResult(uri);
		IOslcPropertyList propertyList = uri.getPropertyList();
		validatePropertyList(propertyList);
		IOslcPropertyList select = uri.getSelect();
		validatePropertyList(select);
		
		Model model = RdfUtils.getDefaultModel();
		// The subject is uri.toString(), and dcterms:identifier below uses the same string, so the
		// two always agree.
		Resource testresult = model.createResource(uri.toString());

		Property root = model.createProperty(getResourceType());
 		testresult.addProperty(RDF.type, root);
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:created")) &&  //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("dcterms:created"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://purl.org/dc/terms/", "created"); //$NON-NLS-1$ //$NON-NLS-2$
			// The repository timestamp is turned into a Calendar so that Jena's addLiteral writes
			// it as a typed xsd:dateTime literal, matching the shape's range.
			Calendar calendar = TimeUtils.resolveCalendar(er.getCreationDate());		
			testresult.addLiteral(property, calendar);
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:identifier")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("dcterms:identifier"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://purl.org/dc/terms/", "identifier"); //$NON-NLS-1$ //$NON-NLS-2$
			testresult.addLiteral(property, uri.toString());
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:modified")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("dcterms:modified"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://purl.org/dc/terms/", "modified"); //$NON-NLS-1$ //$NON-NLS-2$
			Calendar calendar = TimeUtils.resolveCalendar(er.modified());		
			testresult.addLiteral(property, calendar);
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:title")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("dcterms:title"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://purl.org/dc/terms/", "title"); //$NON-NLS-1$ //$NON-NLS-2$
			testresult.addLiteral(property, er.getName());
		}

		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc:serviceProvider")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc:serviceProvider"))) { //$NON-NLS-1$
				
			Property property = model.createProperty("http://open-services.net/ns/core#", "serviceProvider"); //$NON-NLS-1$ //$NON-NLS-2$
			// serviceProvider and instanceShape are derived from the request URI by the OSLC
			// service rather than read from the stored item.
			IOslcServiceUri serviceProviderUri = oslcService.getServiceProviderUri(uri);
			Resource serviceProviderResource = model.createResource(serviceProviderUri.toString());
			testresult.addProperty(property, serviceProviderResource);	
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc:instanceShape")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc:instanceShape"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/core#", "instanceShape"); //$NON-NLS-1$ //$NON-NLS-2$
			IOslcServiceUri instanceShapeUri = oslcService.getResourceShapeUri(uri);
			Resource instanceShapeResource = model.createResource(instanceShapeUri.toString());
			testresult.addProperty(property, instanceShapeResource);
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:status")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:status"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/qm#", "status"); //$NON-NLS-1$ //$NON-NLS-2$		
			// A result with no state handle reports the literal "unknown". Otherwise the state
			// item is fetched in full and its id string is reported.
			String resultStateId = "unknown";

			IExecutionResultStateHandle stateHandle = er.getState();
			if (stateHandle != null) {
				IExecutionResultState resultState = (IExecutionResultState)
						getService(IRepositoryItemService.class).fetchItem(stateHandle, IRepositoryItemService.COMPLETE);
				resultStateId = resultState.getId();
			}

			testresult.addLiteral(property, resultStateId);
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:relation")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("dcterms:relation"))) { //$NON-NLS-1$
			
			// dcterms:relation points at a URL that createReportableResourceUrl builds from the
			// request URI and the result's getId() value.
			URI targetUri = createReportableResourceUrl(uri, er.getId());
			
			Resource reportableResource = model.createResource(targetUri.toString());
			Property property = model.createProperty("http://purl.org/dc/terms/", "relation"); //$NON-NLS-1$ //$NON-NLS-2$
			Statement linkStatement = model.createStatement(testresult, property, reportableResource);
			model.add(linkStatement);
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:affectedByChangeRequest")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:affectedByChangeRequest"))) { //$NON-NLS-1$

			Property property = model.createProperty("http://open-services.net/ns/qm#", "affectedByChangeRequest"); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Change requests are the sources of result-to-defect links to this result. Only
			// sources whose item type is an external proxy are used; any other source type is
			// skipped without output.
			ILink[] defectLinks = findLinksTo("com.ibm.rqm.execution.linktype.eresultrelatedtodefect", er); //$NON-NLS-1$
			for (ILink defectLink : defectLinks) {
				
				IItemHandle defectHandle = (IItemHandle)defectLink.getSourceRef().resolve();
				if (defectHandle.getItemType() == IExternalProxy.ITEM_TYPE) {
					
					IExternalProxy defectProxy = (IExternalProxy)getService(IRepositoryItemService.class).fetchItem(defectHandle, null);
					
					// Get the state object so we can retrieve the WORKITEM_URI_COLUMN attribute
					IExternalState defectState = (IExternalState)getService(IRepositoryItemService.class).fetchItem(defectProxy.getExternalStateItemHandle(), null);
					Map<String,Object> map = defectState.getState();
					
					// The work item URI sits in the external state map under WORKITEM_URI_COLUMN,
					// and no statement is added when that key is absent. WORKITEM_NAME becomes a
					// reified label only when includeReifications is true, as in update's call
					// read(uri, true).
					Object href = map.get("WORKITEM_URI_COLUMN"); //$NON-NLS-1$
					if (href != null) {
						
						Resource changeRequestResource = model.createResource(href.toString());
						Statement linkStatement = model.createStatement(testresult, property, changeRequestResource);
						model.add(linkStatement);
						
						Object label = map.get("WORKITEM_NAME"); //$NON-NLS-1$
						if (includeReifications && label!=null) {
							addLinkLabel(linkStatement, label.toString(), model);
						}
					}
				}
			}
		}

		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:executesTestScript")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:executesTestScript"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/qm#", "executesTestScript"); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The script, test case and test plan links below are emitted only when their handle
			// is non-null. Each is built as a resource URI in the request's project area from the
			// handle's item id.
			IVersionedExecutionScriptHandle vtsHandle = er.getVScript();
			if (vtsHandle != null) {
			
				IOslcServiceUri scriptUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), VersionedExecutionScript.ITEM_TYPE, vtsHandle.getItemId());
				Resource ets = model.createResource(scriptUri.toString());			
				testresult.addProperty(property, ets);
			}
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:producedByTestExecutionRecord")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:producedByTestExecutionRecord"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/qm#", "producedByTestExecutionRecord"); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The handle from getExecutionRecord is cast through Object to the record handle type.
			// The property is left out when fetchItem returns null.
			ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) (Object) er.getExecutionRecord();
			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)getService(IRepositoryItemService.class).fetchItem(ewiHandle, null);
			if (ewi != null) {			
				IOslcServiceUri terUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), TestcaseExecutionRecord.ITEM_TYPE, ewi.getItemId());
				Resource ter = model.createResource(terUri.toString());			
				testresult.addProperty(property, ter);
			}
		}
	
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:reportsOnTestCase")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:reportsOnTestCase"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/qm#", "reportsOnTestCase"); //$NON-NLS-1$ //$NON-NLS-2$
			
			IVersionedTestCaseHandle vtcHandle = er.getTestCase();
			if (vtcHandle != null) {
				
				IOslcServiceUri testcaseUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), VersionedTestCase.ITEM_TYPE, vtcHandle.getItemId());
				Resource tc = model.createResource(testcaseUri.toString());			
				testresult.addProperty(property, tc);
			}
		}
		
		if ((propertyList==null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:reportsOnTestPlan")) && //$NON-NLS-1$
				(select==null || select.isEmpty() || select.hasProperty("oslc_qm:reportsOnTestPlan"))) { //$NON-NLS-1$
			
			Property property = model.createProperty("http://open-services.net/ns/qm#", "reportsOnTestPlan"); //$NON-NLS-1$ //$NON-NLS-2$
			
			IVersionedTestPlanHandle vtpHandle = er.getVTestPlan();
			if (vtpHandle != null) {
				
				IOslcServiceUri testplanUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), VersionedTestPlan.ITEM_TYPE, vtpHandle.getItemId());
				Resource tp = model.createResource(testplanUri.toString());			
				testresult.addProperty(property, tp);
			}
		}
	
		// Writes back into the caller's URI: when the request had no state id, it now carries the
		// state that was just read. update relies on this when it later sets params.resultStateId
		// and calls getTestResult again.
		if (uri.getStateId()==null) {
			uri.setStateId(er.getStateId());
		}
		
		return testresult;
	}

	/**
	 * Updates an existing result from a full or a partial resource and returns the submitted
	 * resource. Only statements that differ from the stored resource are applied, and a non-empty
	 * property list on the URI further limits which of those count.
	 */
	public Resource update(IOslcServiceUri uri, Resource testresult) throws OslcLifecycleOperationException, TeamRepositoryException {

		IExecutionResultRestService testresultRestSvc = getService(IExecutionResultRestService.class);
		IOslcService oslcService = getService(IOslcService.class);

		IOslcPropertyList propertyList = uri.getPropertyList();
		validatePropertyList(propertyList);
		
		// Ensure that none of the read-only properties are specified
		String[] readOnlyProperties = {
				"dcterms:created", //$NON-NLS-1$
				"dcterms:identifier", //$NON-NLS-1$
				"dcterms:modified", //$NON-NLS-1$
				"rdf:type", //$NON-NLS-1$
				"oslc:instanceShape", //$NON-NLS-1$
				"oslc:serviceProvider", //$NON-NLS-1$
				"oslc_qm:reportsOnTestPlan" //$NON-NLS-1$
			};
		
		// The read-only check looks only at the property list of the URI, not at the statements in
		// the body. One listed read-only name rejects the whole update before anything is read.
		for (int i = 0; i < readOnlyProperties.length; i++) {
			if (propertyList.hasProperty(readOnlyProperties[i])) {
				String msg = Messages.getClientString("LifecycleManagerInvalidProperty", readOnlyProperties[i]); //$NON-NLS-1$
				throw new OslcLifecycleOperationException(msg);
			}
		}
		
		Model model = testresult.getModel();
		
		// Changes to the testresult model can include the entire testresult resource,
		// and only a changed property.  The second scenario results in the model only
		// containing that property and not the statements for the other properties.
		// So, we first read the current test result resource and then compare the
		// changed and current models so that we handle both cases appropriately.
		Resource currentTestResult = read(uri, true);
		// difference keeps only the request statements that are absent from the current resource.
		// For example, with stored title "A" and status "passed", a body sending title "A" and
		// status "failed" leaves only the status statement, so params.name stays unset and only
		// the state changes.
		Model diffModel = model.difference(currentTestResult.getModel());
		
		// Set the default namespace prefixes on the difference model.
		RdfUtils.setDefaultNSValues(diffModel);
		
		// Validate and resolve updatable properties
		Property p = null;
		
		IExecutionResultRestService.ParamsPostExecResult params = new IExecutionResultRestService.ParamsPostExecResult();
		StmtIterator stmtIter = diffModel.listStatements(testresult, null, (RDFNode)null);
		while (stmtIter.hasNext()) {
			
			Statement stmt = stmtIter.next();
			Property property = stmt.getPredicate();
			String namespace = property.getNameSpace();
			String name = property.getLocalName();
			// checkProperty runs on every differing predicate, before the property-list filter
			// below decides whether its value is used.
			checkProperty(diffModel, property);
			
			if ("http://purl.org/dc/terms/".equals(namespace)) {
				
				// A differing title or status is used only when the property list is empty or
				// names that property; otherwise it is dropped without error.
				if ("title".equals(name) && (propertyList.isEmpty() || propertyList.hasProperty("dcterms:title"))) { //$NON-NLS-1$ //$NON-NLS-2$
					params.name = stmt.getString();
				}
				
			} else if ("http://open-services.net/ns/qm#".equals(namespace)) {
				if ((propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:status")) && "status".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
					params.state = stmt.getString();
				}
			}
		}
		
		// Script resolution mirrors create but reads the diff, so resending the stored script
		// leaves params.script unset. A script that differs is rejected if it is not a RESOURCE
		// URI.
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:executesTestScript")) { //$NON-NLS-1$

			// Validate and resolve oslc_qm:executesTestScript
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "executesTestScript"); //$NON-NLS-1$ //$NON-NLS-2$
			List<Statement> scriptStatements = diffModel.listStatements(testresult, p, (RDFNode)null).toList();
			
			if (scriptStatements.size()>0) {
				
				if (scriptStatements.size()>1) {
					String msg = "Only one instance of property allowed: oslc_qm:executesTestScript"; //$NON-NLS-1$
					throw new OslcLifecycleOperationException(msg);
				}
				
				Statement stmt = scriptStatements.get(0);
				RDFNode scriptObject = stmt.getObject();
				if (!scriptObject.isURIResource()) {
					throw new OslcServiceUriException("TestScript not specified as URI"); //$NON-NLS-1$
				}
				
				String scriptUriStr = stmt.getResource().getURI();
				
				IOslcServiceUri scriptUri = oslcService.createUri(scriptUriStr);
				if (scriptUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
					throw new OslcServiceUriException("Invalid TestScript link " + scriptUri); //$NON-NLS-1$
				}
				params.script = scriptUri.getItemId().getUuidValue();
			}
		}
		
		// Validate and resolve oslc_qm:producedByTestExecutionRecord
		params.testCase = null;
		// After the reset above, params.testCase is non-null only if a new execution record
		// appears in the diff and the property list allows that property.
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:producedByTestExecutionRecord")) { //$NON-NLS-1$
			
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "producedByTestExecutionRecord"); //$NON-NLS-1$ //$NON-NLS-2$
			List<Statement> terStatements = diffModel.listStatements(testresult, p, (RDFNode)null).toList();
			if (terStatements.size()>0) {
					
				if (terStatements.size()>1) {
					String msg = "Only one instance of property allowed: oslc_qm:producedByTestExecutionRecord"; //$NON-NLS-1$
					throw new OslcLifecycleOperationException(msg);
				}
					
				Statement stmt = terStatements.get(0);
				RDFNode terObject = stmt.getObject();
				if (!terObject.isURIResource()) {
					throw new OslcServiceUriException("Test Execution Record not specified as URI"); //$NON-NLS-1$
				}
					
				String terUriStr = stmt.getResource().getURI();
				
				IOslcServiceUri terUri = oslcService.createUri(terUriStr);
				if (terUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
					throw new OslcServiceUriException("Invalid Test Execution Record link " + terUri); //$NON-NLS-1$
				}
				
				params.ewiItemId = terUri.getItemId().getUuidValue();
				
				// Retrieve the test case from the test execution record so it can be
				// compared with any value provided for oslc_qm:reportsOnTestCase
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)getTestExecutionRecord(terUri);
				params.testCase = ter.getTestCase().getItemId().getUuidValue();
			}
		}
	
		// Validate oslc_qm:reportsOnTestCase
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:reportsOnTestCase")) { //$NON-NLS-1$
			
			// Unlike create, oslc_qm:reportsOnTestCase is optional here and is checked only when a
			// new value appears in the diff; two new values are rejected.
			p = diffModel.createProperty("http://open-services.net/ns/qm#", "reportsOnTestCase"); //$NON-NLS-1$ //$NON-NLS-2$
			List<Statement> caseStatements = diffModel.listStatements(testresult, p, (RDFNode)null).toList();
			if (caseStatements.size()>0) {
					
				if (caseStatements.size()>1) {
					String msg = "Only one instance of property allowed: oslc_qm:reportsOnTestCase"; //$NON-NLS-1$
					throw new OslcLifecycleOperationException(msg);
				}
					
				Statement stmt = caseStatements.get(0);
				RDFNode caseObject = stmt.getObject();
				if (!caseObject.isURIResource()) {
					throw new OslcServiceUriException("TestCase not specified as URI"); //$NON-NLS-1$
				}
					
				boolean tcMatch = false;
				String caseUriStr = stmt.getResource().getURI();
				
				IOslcServiceUri caseUri = oslcService.createUri(caseUriStr);
				if (caseUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
					throw new OslcServiceUriException("Invalid TestCase link " + caseUri); //$NON-NLS-1$
				}
				
				String tcUUID = caseUri.getItemId().getUuidValue();
				// When no execution record was supplied in this update, the test case is checked
				// against the record already linked to the stored result; the update is rejected
				// when the current resource has no producedByTestExecutionRecord value.
				if (params.testCase == null) {
					// read honours the URI's property list, so a list that names
					// oslc_qm:reportsOnTestCase but not oslc_qm:producedByTestExecutionRecord
					// leaves no record statement here, and the update is rejected.
					Property terProp = model.createProperty("http://open-services.net/ns/qm#", "producedByTestExecutionRecord"); //$NON-NLS-1$ //$NON-NLS-2$
					Statement terStmt = currentTestResult.getProperty(terProp);
					if (terStmt == null) {
						String msg = "oslc_qm:reportsOnTestCase cannot be validated without a Test Execution Record specified by oslc_qm:producedByTestExecutionRecord"; //$NON-NLS-1$
						throw new OslcLifecycleOperationException(msg);
					}
					String terUriStr = terStmt.getResource().getURI();
					
					IOslcServiceUri terUri = oslcService.createUri(terUriStr);
					ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)getTestExecutionRecord(terUri);
					String tcUUIDFromTER = ter.getTestCase().getItemId().getUuidValue();
					
					// Both branches compare UUIDs ignoring case. On a match with the stored
					// record, the supplied test case is sent. Otherwise tcMatch stays false and
					// the update is rejected with the mismatch message.
					if ((tcMatch = tcUUID.equalsIgnoreCase(tcUUIDFromTER))==true) {
						params.testCase = tcUUID;
					}
				}else {
					tcMatch = params.testCase.equalsIgnoreCase(tcUUID);
				}
					
				if (!tcMatch) {
					String msg = "oslc_qm:reportsOnTestCase refers to different TestCase from the one found in Test Execution Record specified by oslc_qm:producedByTestExecutionRecord"; //$NON-NLS-1$
					throw new OslcLifecycleOperationException(msg);
				}			
			}
		}
	
		// Update TestResult
		params.newExecutionResult = false;
		// params.id carries the stored result's id so that the service updates that item rather
		// than creating a new one; getTestResult fetches the item again to get this id.
		params.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();
		
		// Set the id so the existing test result is updated
		params.id = getTestResult(uri).getId();
		
		// When the request had no state id, read above has already filled one in from the fetched
		// result. In that case this passes the state the diff was computed against.
		if (uri.getStateId() != null) {
			params.resultStateId = uri.getStateId();
		}else {
			params.resultStateId = getCurrentStateId(uri);
		}

		// The post happens only after every validation above has passed, and change request links
		// are touched only after it succeeds.
		IExecutionResult Testresult = testresultRestSvc.postExecutionResult(params);
		
		if (propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:affectedByChangeRequest")) { //$NON-NLS-1$

			// Update affectedByChangeRequest links
			p = model.createProperty("http://open-services.net/ns/qm#", "affectedByChangeRequest"); //$NON-NLS-1$ //$NON-NLS-2$
			// Links are reconciled from the full request model, not from the diff, and false is
			// passed on this update path. They are left untouched when the property list excludes
			// oslc_qm:affectedByChangeRequest.
			reconcileCmIntegrationLinks("com.ibm.rqm.execution.linktype.eresultrelatedtodefect", Testresult, testresult, p, uri.getProjectAreaHandle(), false);
		}

		// The submitted resource is returned as given, not re-read after the update.
		return testresult;
	}
		
	/**
 	 * Determines if the specified property is a valid and settable property
	 * 
	 * @param p the property
	 * 
	 * @return true if valid, false otherwise
 	 * 
 	 */
	private boolean isValidProperty(Property p) {
		
		// Accepts dcterms:title, five oslc_qm names, and any predicate in the rdf namespace, such
		// as rdf:type. Any other predicate, including dcterms:created or
		// oslc_qm:reportsOnTestPlan, yields false, which makes create throw.
		boolean validProperty = false;
		String namespace = p.getNameSpace();
		String name = p.getLocalName();
		
		if ("http://purl.org/dc/terms/".equals(namespace)) { //$NON-NLS-1$
			if ("title".equals(name)) { //$NON-NLS-1$
				validProperty = true;
			}
		}else if ("http://open-services.net/ns/qm#".equals(namespace)) { //$NON-NLS-1$
			if ("status".equals(name) || //$NON-NLS-1$
				"affectedByChangeRequest".equals(name) || //$NON-NLS-1$
				"executesTestScript".equals(name) || //$NON-NLS-1$
				"producedByTestExecutionRecord".equals(name) || //$NON-NLS-1$
				"reportsOnTestCase".equals(name)) { //$NON-NLS-1$
				validProperty = true;
			}
		}else if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(namespace)) { //$NON-NLS-1$
			// allow any rdf namespace props
			validProperty = true;
		}
		
		return validProperty;
	}
	
	
	/**
	 * Fetches the result at the URI's item id, using the state id when the URI has one. Archived
	 * results are reported as not found unless they are snapshot clones, so archived originals
	 * disappear for read, update and delete while snapshot copies stay reachable.
	 */
	private IExecutionResult getTestResult(IOslcServiceUri uri) throws TeamRepositoryException {

		IExecutionResultHandle resultHande = (IExecutionResultHandle)
				IExecutionResult.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());

		IExecutionResult er = (IExecutionResult)
				getService(IRepositoryItemService.class).fetchItem(resultHande, null);

		// A null fetch and an archived non-snapshot item both raise the same ItemNotFoundException
		// naming the item id, so callers cannot tell the two apart.
		if (er==null || (er != null && er.isArchived() && !er.isClonedForSnapshot())) {
			throw new ItemNotFoundException("TestResult not found with id " + uri.getItemId());
		}		
		
		return er;
	}
}
