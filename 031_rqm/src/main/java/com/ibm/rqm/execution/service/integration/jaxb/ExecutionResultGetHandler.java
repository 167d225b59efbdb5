/*
 * Builds the XML binding object for test execution results from repository items, answers REST
 * queries for such results and maps a result identifier back to an item handle. The list marshal
 * first runs two data queries that record, for each non-archived result, its script and test case
 * data keyed by result UUID. It then fetches the items in chunks and passes each one to
 * internalMarshal. internalMarshal fills the identifier, title and updated time, adds the step
 * results when asked, and, unless abbreviated, adds the remaining selected fields and references
 * to linked artifacts. Nearly every element is gated by IFields, where a null IFields selects
 * everything. runPagedQuery and fetchPage page through query results, runQuery handles the
 * executionworkitem constraint, and getItem resolves an identifier to a handle.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IPlainTextProducer;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemsPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.LinkEndpointCmUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ReferencingIntegrationServiceUriDeserializer;
import com.ibm.rqm.planning.common.DocumentStateEnum;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.integration.AttachmentURIGETHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.StepResult;
import com.ibm.rqm.xml.bind.StepResults;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Interacts with the Service Layer to get the information for a Test Execution Result
 * and marshal it into the XML Binding Object.
 */
public class ExecutionResultGetHandler extends AbstractGetHandler<Executionresult> implements
		IQueryPagingSupport, IRichTextProducer<IExecutionResult>, IPlainTextProducer<IExecutionResult> {

	/**
	 * Null until the first getPredicateBindingMap call. After that the same map is returned on
	 * every later call to this handler instance.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;
	/**
	 * The manual script type, looked up once by its registry id when the class loads.
	 * prefetchScriptInfo compares the script type column of each row against this type's name to
	 * set the manual flag.
	 */
	private static final SimpleExtensionType MANUAL_TYPE = ExecutionScriptTypeRegistry.getInstance()
			.getTypeById("com.ibm.rqm.planning.common.scripttype.manual");
	/**
	 * Property type whose stored value is used directly as a step defect href, with the property
	 * key as the defect summary. It is handled in addProperties.
	 */
	private static final String RTC_DEFECT_VIEW_TYPE = "rtcdefectView";
	/**
	 * Property type whose value addProperties parses as a work item number, looks up and turns
	 * into a named location href for a step defect.
	 */
	private static final String DEFECT_VIEW_TYPE = "defectView";
	/**
	 * rel value given to defect entries that are produced for calm links requests, both on the
	 * result and on its steps.
	 */
	private static final String EXECUTION_RESULT_DEFECT_REL = "affectedBy";
	
	/**
	 * Identifies a REST query predicates and builds a object which can be used to construct 
	 * Jazz SQL expression.
	 */
	
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		// The method is synchronized, so the check and the build run under the handler's lock. Two
		// concurrent first calls therefore cannot both fill the field, and later callers get the
		// finished map.
		if (predicateBindingMap == null) {
			// Every binding below is rooted in the execution result query model. Each binding ties
			// a REST query key to a path in that model and to a deserializer for the value in the
			// request.
			BaseExecutionResultQueryModel.ExecutionResultQueryModel executionResultQueryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
			
	        ILinkService linkService = getService(ILinkService.class);
	        IInteropService interopService = getService(IInteropService.class);
	        IIntegrationService integrationService =     getService(IIntegrationService.class);            
	        IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
	        
			IContributorService contributorService = getService(IContributorService.class);

			// The field is assigned before the entries are put. This is harmless here because
			// other callers of this method wait on the lock until the map is complete.
			this.predicateBindingMap = new HashMap<String, IPredicateBinding>();
			
			// Keys are the predicate names accepted in REST queries. A title predicate becomes a
			// string comparison on the result's name attribute.
			predicateBindingMap.put("title", new StringPredicateBinding(executionResultQueryModel.name()));
			
			// owner takes a contributor id and owner/resource takes a contributor URI. Both keys
			// bind to the same owner attribute and differ only in the deserializer that turns the
			// value into a contributor.
			predicateBindingMap.put("owner", new ContributorPredicateBinding(executionResultQueryModel.owner(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(executionResultQueryModel.owner(), new ContributorUriDeserializer(contributorService)));
			
			predicateBindingMap.put("locked", new BooleanPredicateBinding(executionResultQueryModel.locked()));
			
			// A defect href is matched through links of the result-related-to-defect link type.
			// The deserializer uses the link and interop services to turn a change management URI
			// into the linked items.
			predicateBindingMap.put("defect/href", new SingleItemsPredicateBinding(executionResultQueryModel, new LinkEndpointCmUriDeserializer(linkService, interopService, new String[] {"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"} )));
			
			// An execution work item href is resolved through the results reference of the item it
			// names. A test suite href goes through the steps and vTestCase references and binds
			// to the result's test case path instead of the root.
			predicateBindingMap.put("executionworkitem/href", new SingleItemsPredicateBinding(executionResultQueryModel, new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService, new String[] {"results"} ))); 
			predicateBindingMap.put("testsuite/href", new SingleItemsPredicateBinding(executionResultQueryModel.testCase(), new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService, new String[] {"steps", "vTestCase"} )));
		}
		
		return this.predicateBindingMap;
	}
	
	/**
	 * Returns one Result, pairing the binding object with its feed entry wrapper, for each item
	 * the fetch returns. Null or empty handles give an empty list. Null items from the fetch are
	 * skipped, so the list can be shorter than handles.
	 */
	protected List<Result> marshal(List<IItemHandle> handles, IIntegrationServiceURI uri,
			HttpServletRequest request, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		
		// One start time serves both perf log entries. The per-chunk fetch figure therefore grows
		// across chunks rather than timing a single chunk.
		long startFetch = System.currentTimeMillis();
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		List<Result> results = new ArrayList<Result>();
		if ((handles != null) && ! handles.isEmpty()) {
			Map<String /* UUID as string */, ScriptInfo> scriptMap;
			Map<String  /* UUID as string */, ItemInfo> caseMap;
			
			// The two prefetch queries run only for full output, because abbreviated marshalling
			// never reads the test case or script references. Empty maps are passed otherwise.
			if (! abbreviate ) {
				// we need the script UUID for each handle for detailed fetches only
				scriptMap = prefetchScriptInfo(handles);
				caseMap = prefetchTestCaseInfo(handles);
			}
			else {
				scriptMap = Collections.emptyMap();
				caseMap = Collections.emptyMap();
			}
			
			// Items are fetched at most 2048 at a time. fetchChunk shrinks only on the last pass.
			// For example, 5000 handles give chunks of 2048, 2048 and 904, with i taking the
			// values 0, 2048 and 4096.
			int fetchChunk = 2048;
			IItemHandle[] chunk;
			IItem[] items;
			
			for (int i=0; i < handles.size(); i = i + fetchChunk) {
				fetchChunk = Math.min( fetchChunk, (handles.size() - i));
				chunk = handles.subList(i, (i+fetchChunk)).toArray(new IItemHandle[fetchChunk]);
				
				// Each chunk is fetched with complete state. internalMarshal reads the state
				// through getFullState and refetches only when that returns null.
				items = itemService.fetchItems(chunk, IRepositoryItemService.COMPLETE);
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), 
							new StringBuilder("ExecutionResultGetHandler.marshal_fetch(for ").append(items.length)
								.append(" items)").toString(),
							System.currentTimeMillis() - startFetch);
				}
				
				for (IItem item : items) {
					if (item != null) {
						// An archived result is marshalled in the abbreviated form even when full
						// output was requested. The same flag also goes to the entry wrapper.
						boolean archived = ((ExecutionResult)item).isArchived();
						// Each item gets its own URI resolved from the request URI. That URI
						// supplies the noSteps flag, and later calls use it for the identifier and
						// the references.
						IIntegrationServiceURI resourceUri = resolveResourceUri(uri, item);
						Executionresult resource = internalMarshal(item, resourceUri, abbreviate || archived, resourceUri.isNoSteps(), scriptMap, caseMap, fields);
						
						// enhance and the reportable artifact properties run for full output only,
						// even for archived items that internalMarshal itself kept abbreviated.
						// They run after internalMarshal and work on the binding object it filled.
						if (!abbreviate) {
							enhance(resourceUri, resource, item, fields);
							addReportableArtifactProperties(resource, resourceUri, fields);
						}
						
						AbstractGetHandler.EntryWrapper wrapper = internalCreateEntry(resourceUri, resource, item, request, abbreviate, archived, fields);
						results.add(new Result(resource, wrapper));
					}
				}
			}
			
			// Total time for the whole list, measured from the same start as the per-chunk fetch
			// figures.
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(), 
						new StringBuilder("ExecutionResultGetHandler.marshal_list(for ").append(handles.size())
							.append(" items)").toString(),
						System.currentTimeMillis() - startFetch);
			}
		}
		
		return results;
	}
	
	/**
	 * Create a Jazz XML execution result resource using the provided Jazz 
	 * IExecutionResult
	 */
	protected Executionresult marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		// Single-item path. It passes no prefetched maps and never suppresses steps, so
		// internalMarshal fetches the test case and script of this one result itself.
		return internalMarshal(item, uri, abbreviate, false, null, null, fields);
	}

	/**
	 * Fills the binding object for one result. The identifier, title, updated time and steps are
	 * handled on every call, and everything after the abbreviate check is for full output only.
	 * scriptMap and caseMap may be null or may lack this result; in both cases the referenced
	 * items are fetched directly.
	 */
	private Executionresult internalMarshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, boolean noSteps, 
										Map<String /* UUID as string */, ScriptInfo> scriptMap,
										Map<String  /* UUID as string */, ItemInfo> caseMap,
										IFields fields) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		long startS = System.currentTimeMillis();

		// The state carried by the handle is used when present. Otherwise the item is fetched
		// through the item service.
		IExecutionResult er = (IExecutionResult) item.getFullState();
		if (er == null) {
			er = (IExecutionResult) itemService.fetchItem(item, null);
		}
		
		// Create the executionresult XML Object
		Executionresult jaxbExecutionresult = new Executionresult();

		// Only when the request metadata is exactly UUID are item UUIDs written as id attributes
		// on references. Categories also get term and value UUIDs in that case.
		boolean includeVegaId = "UUID".equals(uri.getMetadata());
		
		IIntegrationService integrationService = getService(IIntegrationService.class);
		
		// The attachment GET handler supplies external ids both for result attachments here and
		// for step attachments in copyERElementtoJaxbERElement.
		IURIHandler<AttachmentURIGETHandler> attachmentGetHandler = integrationService.getHandler("attachment", "GET");
		
		// alias built from the internal id of the result
		String alias = new StringBuilder(String.valueOf(getIRIPrefix())).append(getURIPrefix()).append(":").append(er.getId()).toString();

		// Set the identifier
		if (fields == null || fields.select("identifier")) {
			// OSLC link requests get an OSLC URI built from the project area and the result.
			// Otherwise the identifier is an executionresult URI resolved from the external id, or
			// from the alias when the external id is null or empty. For an internal id of 42 the
			// alias is the IRI prefix, the URI prefix, a colon and 42.
			if (uri.isOslcLinksRequest()) {
				URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), er);
				jaxbExecutionresult.setIdentifier(oslcURI.toString());
			}
			else {
				String resourceId = er.getExternalId();
				if ((resourceId == null) || (resourceId.length() == 0)) {
					resourceId = alias;
				}
				IIntegrationServiceURI identifierUri = uri.resolve("executionresult", resourceId);
				// Any revision on the request URI is copied to the identifier URI, so the
				// identifier refers to the same revision that was asked for.
				String revision = uri.getRevision();
				if (revision != null) {
					identifierUri.setRevision(revision);
				}
				jaxbExecutionresult.setIdentifier(identifierUri.toString());
			}
		}

		// Set the title
		if (fields == null || fields.select("title")) {
			jaxbExecutionresult.setTitle(er.getName());
		}

		// Set the updated time
        if (fields == null || fields.select("updated")) {
    		// A null modified date writes no updated element at all rather than an empty one.
    		Date modified = er.modified();
    		if (modified != null) {
    			XMLGregorianCalendar calendar = getGregorianCalendar(modified);
    			jaxbExecutionresult.setUpdated(calendar);
    		}
        }
		
		// With a field selection, steps depend only on whether stepResults is selected. Without
		// one, steps are included unless the output is abbreviated; see includeSteps.
		if (includeSteps(fields, abbreviate)) {

			long startE = System.currentTimeMillis();
			
			// Gather all the execution elements
			if (! noSteps) {
				// Steps are skipped when the resource URI asks for no steps. StepResults is
				// created only when at least one step handle exists, so a result without steps has
				// no step element.
				final List<IExecutionElementResultHandle> elements = er.getStepResults();
				if ((elements != null) && (! elements.isEmpty())) {
					// Set each one of the execution elements
					jaxbExecutionresult.setStepResults(new StepResults());
					final List<StepResult> jaxbStepResultList = jaxbExecutionresult.getStepResults().getStepResult();
	
					// The visitor keeps the open keyword list in a field, so it carries over
					// between batches. A manual keyword opens a nested list, and the keyword steps
					// and nested keywords that follow go into it. A plain or remote keyword step
					// goes to the top level and closes the list. For example, plain, manual
					// keyword, step, step, plain gives three top-level entries, the middle one
					// holding two nested steps.
					ItemsVisitor iv = new ItemsVisitor() {
						List<StepResult> jaxbKeywordStepResultList = null;
						public void processItems(IItem[] items) throws TeamRepositoryException {
							for (int index = 0 ; index < items.length ; index++) {
								IExecutionElementResult element = (IExecutionElementResult) items[index];
								StepResult stepresult = new StepResult();
								// Every element is copied first, whatever its keyword type, so
								// nested and top-level steps carry the same content.
								copyERElementtoJaxbERElement(uri, attachmentGetHandler, element, stepresult, includeVegaId);
								switch(element.getKeywordType().getValue()) {	
								case KeywordStepType.NOTKEYWORD:
								case KeywordStepType.REMOTEKEYWORD:
									jaxbStepResultList.add(stepresult);
									jaxbKeywordStepResultList = null;
									break;
								case KeywordStepType.MANUALKEYWORD:
									// starts a nested list that collects the following parts
									stepresult.setStepResults(new StepResults());
									jaxbKeywordStepResultList = stepresult.getStepResults().getStepResult();
									jaxbStepResultList.add(stepresult);
									break;
								case KeywordStepType.KEYWORDSTEP:
								case KeywordStepType.NESTEDKEYWORD:	
									jaxbKeywordStepResultList.add(stepresult);
									break;
								// Other keyword values are copied but never attached to any list,
								// so they do not appear in the output.
								default:
									break;
								}
							}
						}
					};
					// The visitor is handed all step handles as one array, along with the item
					// service it uses to fetch them.
					iv.fetchAndProcess(elements.toArray(new IExecutionElementResultHandle[elements.size()]),itemService);
				}
				
				// Timing of the step part. It is logged only when steps were not suppressed by the
				// URI.
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_jaxbElements", System.currentTimeMillis() - startE);
				}
			}

		}
		
		// The time logged here covers the identifier, title, updated time and steps, measured from
		// the start of this method.
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_jaxbSimple", System.currentTimeMillis() - startS);
		}
		
		// Do we need to quit early?
		if (!abbreviate) {

			// webId is the same internal numeric id that the alias is built from.
			if (fields == null || fields.select("webId")) {
				jaxbExecutionresult.setWebId(er.getId());
			}
			
			if (fields == null || fields.select("alias")) {
				jaxbExecutionresult.getAlias().add(createAlias(alias));
			}
			
			// When we do not own the execution, we have no control over
			// the result state. We therefore tolerate this case and
			// do not assume the state to be something that we can
			// understand.
			String resultStateId = "unknown";
			// A null state handle leaves the id as unknown. In that case no state element is
			// written, and pointspermfailed below becomes 0.
			IExecutionResultStateHandle stateHandle = er.getState();
			if (stateHandle != null) {
				// The full state item is fetched only to read its id.
				resultStateId = getExecutionState(stateHandle).getId();
			}
			
			// add state if we know how to handle it
			if ((fields == null || fields.select("state")) && ! resultStateId.equals("unknown")) {
				jaxbExecutionresult.setState(resultStateId);
			}
			
			if (fields == null || fields.select("stateId")) {
				// stateId comes from the handle passed in, not from any item fetched in this
				// method.
				jaxbExecutionresult.setStateid(item.getStateId().getUuidValue());
			}

			if (fields == null || fields.select("creationDate")) {
				Date creationDate = er.getCreationDate();
				if (creationDate != null) {
					jaxbExecutionresult.setCreationDate(getGregorianCalendar(creationDate));
				}
			}

			if (fields == null || fields.select("owner")) {
				IContributorHandle owner = er.getOwner();
				if (owner != null) {
					// The owner element is written only when the contributor can be fetched. Its
					// resource is the contributor URI and its content is the user id.
					IContributor ownerContributor = (IContributor) itemService.fetchItem(owner, null);
					if (ownerContributor != null) {
						Owner owner1 = new Owner();
						owner1.setResource(getContributorURI(ownerContributor));
						owner1.setContent(ownerContributor.getUserId());
						jaxbExecutionresult.setOwner(owner1);
					}
				}
			}
	
			if (fields == null || fields.select("locked")) {
				jaxbExecutionresult.setLocked(er.isLocked());
			}
	
			if (fields == null || fields.select("approvalstate")) {
				// The stored document state literal is looked up in DocumentStateEnum, and the
				// enum's id is what gets written.
				jaxbExecutionresult.setApprovalstate(DocumentStateEnum.get(er.getDocumentState().getLiteral()).getId());
			}
	
			// Start of the timing for all remaining full-output fields, logged once at the end of
			// this branch.
			long startF = System.currentTimeMillis();
			
			// Set all property attributes
			if ((fields == null || fields.select("machine")) &&
					isSet(er.getMachine())) {
				// Machine and build id are written only when they pass isSet, so an empty string
				// leaves the element out, just like null.
				jaxbExecutionresult.setMachine(er.getMachine()); 
			}
			if ((fields == null || fields.select("buildid"))&&
					isSet(er.getBuildId())) {
					jaxbExecutionresult.setBuildid(er.getBuildId());
			}
	
			if (fields == null || fields.select("iterations")) {
				// Iterations are copied as stored, with no check on their value.
				jaxbExecutionresult.setIterations(er.getIterations());
			}
	
			if (fields == null || fields.select("log")) {
				// The log is stored as content, so it is read through the content service and
				// decoded with its own encoding. An empty decoded string is not written.
				long startL = System.currentTimeMillis();
				// Logs require fetch from content service
				IContent logContent = er.getLog();
				String logString = ""; //$NON-NLS-1$
				
				if (logContent != null) {
					logString = fromIContent(logContent);
					if (isSet(logString)) {
						jaxbExecutionresult.setLog(logString);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_logs", System.currentTimeMillis() - startL);
				}
			}
	
			// One Calendar serves both the start and the end time. Each block sets the millis
			// before reading them, so neither block depends on the other having run.
			Calendar calendar = Calendar.getInstance();
			if (fields == null || fields.select("starttime")) {
				// Start and end times are stored as long millis. When selected they are always
				// written, even if the stored value is zero.
				calendar.setTimeInMillis(er.getStartTime());
				Date dStartTime = calendar.getTime();
				jaxbExecutionresult.setStarttime(getGregorianCalendar(dStartTime));
			}
	
			if (fields == null || fields.select("endtime")) {
				calendar.setTimeInMillis(er.getEndTime());
				Date dEndTime = calendar.getTime();
				jaxbExecutionresult.setEndtime(getGregorianCalendar(dEndTime));
			}
	
			if (fields == null || fields.select("pointspassed")) {
				// The five point counts and the weight below are copied as stored. Only
				// pointspermfailed is derived.
				jaxbExecutionresult.setPointspassed(er.getPointsPassed());
			}
			
			if (fields == null || fields.select("pointsfailed")) {
				jaxbExecutionresult.setPointsfailed(er.getPointsFailed());
			}
			
			if (fields == null || fields.select("pointsattempted")) {
				jaxbExecutionresult.setPointsattempted(er.getPointsAttempted());
			}
			
			if (fields == null || fields.select("pointsblocked")) {
				jaxbExecutionresult.setPointsblocked(er.getPointsBlocked());
			}
			
			if (fields == null || fields.select("pointsinconclusive")) {
				jaxbExecutionresult.setPointsinconclusive(er.getPointsInconclusive());
			}
	
			if (fields == null || fields.select("weight")) {
				jaxbExecutionresult.setWeight(er.getWeight());
			}
			
			if (fields == null || fields.select("pointspermfailed")) {
				// Since Pointspermfailed can only be set if the result has the permanent failed state
				// we can assume that a PermFailed Execution Result is going to have the same value as
				// pointsfailed
				if (resultStateId.equals(IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId())) {
					jaxbExecutionresult.setPointspermfailed(er.getPointsFailed());
				} else {
					jaxbExecutionresult.setPointspermfailed(0);
				}
			}
	
			// Set all the Variables
			if (fields == null || fields.select("variables")) {
				// The variable map of the result is converted into the binding's variables by
				// JaxbUtils.
				jaxbExecutionresult.setVariables(JaxbUtils.toJaxbVariables(er.getVariableMap()));
			}
	
			// Set custom attribute
			if (fields == null || fields.select("customAttributes")) {
				// The custom attributes element is set only when at least one attribute was found,
				// so an empty element never appears.
				CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, er);
				if (cAttributes.getCustomAttribute().size() > 0) {
					jaxbExecutionresult.setCustomAttributes(cAttributes);
				}
			}
	
			// Set categories
			if (fields == null || fields.select("category")) {
				long startCat = System.currentTimeMillis();
				
				// Each category costs two fetches: the category itself, then its type with
				// complete state. The term is the type name and the value is the category name.
				ICategoryHandle[] categoryHandles = er.getCollections().toArray(new ICategoryHandle[er.getCollections().size()]);
				for (ICategoryHandle categoryHandle : categoryHandles) {
					ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
					ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
					// Do not set archived categories or categories with archived types
					if (!category.isArchived() && !type.isArchived()) { 
						Executionresult.Category jaxbCategory = new Executionresult.Category();
						jaxbCategory.setTerm(type.getName());
						jaxbCategory.setValue(category.getName());
						if (includeVegaId) {
							jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
							jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
						}
						jaxbExecutionresult.getCategory().add(jaxbCategory);
					}
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_buildJaxbFull_cat", System.currentTimeMillis() - startCat);
				}
			}
	
			// Set testcase reference (href)
			if (fields == null || fields.select("testcase")) {
				long startTC = System.currentTimeMillis();
				// Prefetched entries are keyed by the result's UUID string. The prefetch leaves
				// out results without a test case, and the single-item path passes null.
				ItemInfo caseInfo = null;
				if (caseMap != null) {
					caseInfo = caseMap.get(er.getItemId().getUuidValue());
				}
				
				if (caseInfo == null) {
					// if caseMap was null or did not have the ID
					IVersionedTestCaseHandle vTestcaseHandle = er.getTestCase();
					if (vTestcaseHandle != null) {
						IVersionedTestCase vTestCase = (IVersionedTestCase) itemService
								.fetchItem(vTestcaseHandle, null);
						ITestCase testcase = (ITestCase) itemService
								.fetchItem(vTestCase.getTestCase(), null);
						// In both paths the entry holds the versioned test case's item id, but the
						// plain test case's numeric id and external id. The href and the UUID
						// therefore refer to different items.
						caseInfo = new ItemInfo(vTestCase.getItemId(), testcase.getId(), testcase.getExternalId(), -1);
					}
				}
				
				if (caseInfo != null) {
					Executionresult.Testcase jaxbTestcase = new Executionresult.Testcase();
					// For OSLC links, a versioned test case handle is made from the stored item id
					// and turned into an OSLC URI. Otherwise the external id is used, or, when it
					// is blank after trimming, a testcase IRI from the numeric id; id 7 gives the
					// IRI prefix followed by testcase:7.
					if (uri.isOslcLinksRequest()) {
						IItemHandle vtcHandle = VersionedTestCase.ITEM_TYPE.createItemHandle(caseInfo.itemId, null);
						URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), vtcHandle);
						jaxbTestcase.setHref(oslcURI.toString());
					}
					else {
						String tcId = caseInfo.externalId;
						if (tcId == null || tcId.trim().length() == 0) {
							tcId = new StringBuilder(String.valueOf(getIRIPrefix())).append("testcase").append(":").append(caseInfo.id).toString();
						}
						IIntegrationServiceURI testcaseUri = uri.resolve("testcase", tcId);
						jaxbTestcase.setHref(testcaseUri.toString());
					}
					if (includeVegaId) {
						jaxbTestcase.setId(caseInfo.itemId.getUuidValue());
					}
					jaxbExecutionresult.setTestcase(jaxbTestcase);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_testCase", System.currentTimeMillis() - startTC);
				}
			}
			
			// Set testscript reference (href)
			if (fields == null || fields.select("testscript")) {
				long startSC = System.currentTimeMillis();
				ScriptInfo scriptInfo = null;
				if (scriptMap != null) {
					// Prefetched script entries are keyed like the test case entries, by the
					// result's UUID string, and exist only for results whose script was found.
					scriptInfo = scriptMap.get(er.getItemId().getUuidValue());
				}
				
				if (scriptInfo == null) {
					// if scriptMap was null or did not have the ID
					IVersionedExecutionScriptHandle vTestscriptHandle = er.getVScript();
					if (vTestscriptHandle != null) {
						IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
						IExecutionScript script = executionScriptService.getExecutionScriptByHandle(vTestscriptHandle);
						// Here a script counts as manual by its Java type. The prefetch decides
						// the same question by comparing the script type name with MANUAL_TYPE.
						scriptInfo = new ScriptInfo(vTestscriptHandle.getItemId(), script.getId(), script.getExternalId(), script instanceof IManualExecutionScript);
					}
				}
				
				if (scriptInfo != null) {
					// Manual scripts resolve under testscript and all others under remotescript,
					// and the same word goes into the fallback IRI. A non-manual script with id 12
					// and no external id gives the IRI prefix followed by remotescript:12.
					String scriptType = scriptInfo.isManual ? "testscript" : "remotescript";
					String tsId = scriptInfo.externalId;
					if (tsId == null || tsId.trim().length() == 0) {
						tsId = new StringBuilder(String.valueOf(getIRIPrefix())).append(scriptType).append(":").append(scriptInfo.id).toString();
					}
					IIntegrationServiceURI scriptUri = uri.resolve(scriptType, tsId);
					Executionresult.Testscript jaxbTestscript = new Executionresult.Testscript();
					jaxbTestscript.setHref(scriptUri.toString());
					if (includeVegaId) {
						jaxbTestscript.setId(scriptInfo.itemId.getUuidValue());
					}
					jaxbExecutionresult.setTestscript(jaxbTestscript);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_script", System.currentTimeMillis() - startSC);
				}
			}
			
			// Set executionworkitem reference (href)
			if (fields == null || fields.select("executionworkitem")) {
				long startEWI = System.currentTimeMillis();
				// The execution record is fetched whenever the handle is set, because both the
				// non-OSLC href and the id attribute come from the fetched record.
				ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) er.getExecutionRecord();
				if (ewiHandle != null) {
					Executionresult.Executionworkitem jaxbEwi = new Executionresult.Executionworkitem();
					ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) itemService.fetchItem(ewiHandle, null);
					if (uri.isOslcLinksRequest()) {
						URI oslcURI = createOslcURI(uri.getProjectAreaHandle(),ewiHandle);
						jaxbEwi.setHref(oslcURI.toString());						
					}
					else {
						String ewiId = ewi.getExternalId();
						// An external id that is null or empty falls back to an executionworkitem
						// IRI built from the record's numeric id.
						if (ewiId == null || ewiId.equals("")) { //$NON-NLS-1$
							ewiId = new StringBuilder(String.valueOf(getIRIPrefix())).append("executionworkitem").append(":").append(ewi.getId()).toString();
						}
						IIntegrationServiceURI ewiUri = uri.resolve("executionworkitem", ewiId);
						jaxbEwi.setHref(ewiUri.toString());
					}
					
					if (includeVegaId) {
						jaxbEwi.setId(ewi.getItemId().getUuidValue());
					}
					jaxbExecutionresult.setExecutionworkitem(jaxbEwi);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_ewi", System.currentTimeMillis() - startEWI);
				}
			}
	
			// Set attachment reference (href)
			if (fields == null || fields.select("attachment")) {
				long startA = System.currentTimeMillis();
				// Each attachment's external id comes from the attachment handler. Only when that
				// id is null or empty is the attachment fetched, to build an attachment IRI from
				// its numeric id.
				List<IAttachmentHandle> attachemnts = er.getAttachments();
				for (IAttachmentHandle attachmentH : attachemnts) {
					Executionresult.Attachment jaxbAttachment = new Executionresult.Attachment();
					String id = attachmentGetHandler.getExternalId(attachmentH, false);
					if (id == null || id.length() == 0) {
						IAttachment attachment = (IAttachment) itemService.fetchItem(attachmentH, null);
						id = new StringBuilder(String.valueOf(getIRIPrefix())).append("attachment").append(":").append(attachment.getId()).toString();
					}
					IIntegrationServiceURI attachmentUri = uri.resolve("attachment", id);
					jaxbAttachment.setHref(attachmentUri.toString());
					if (includeVegaId) {
						jaxbAttachment.setId(attachmentH.getItemId().getUuidValue());
					}
					jaxbExecutionresult.getAttachment().add(jaxbAttachment);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_attach", System.currentTimeMillis() - startA);
				}
			}
		
	
			// Set Testphase reference (href)
			if (fields == null || fields.select("testphase")) {
				long startPH = System.currentTimeMillis();
				try {
					// createTestPhaseHRef may return null, in which case no testphase is written.
					// Only ItemNotFoundException is caught here, so other repository errors still
					// reach the caller.
					String phaseHRef = com.ibm.rqm.execution.service.integration.jaxb.util.JaxbUtils
							.createTestPhaseHRef(uri, er.getPhase(), integrationService, itemService, getIRIPrefix());
					if (phaseHRef != null) {
						Executionresult.Testphase jaxbTestphase = new Executionresult.Testphase();
						jaxbTestphase.setHref(phaseHRef);
						if (includeVegaId) {
							jaxbTestphase.setId(er.getPhase().getItemId().getUuidValue());
						}
						jaxbExecutionresult.setTestphase(jaxbTestphase);
					}
				} catch (ItemNotFoundException e) {
					// the phase cannot be resolved; it is left out
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_phase", System.currentTimeMillis() - startPH);
				}
			}
	
			// Set the TestPlan reference (href)
			if (fields == null || fields.select("testplan")) {
				long startPL = System.currentTimeMillis();
				// The plan href is computed first, and whether it is non-empty decides if a
				// testplan element exists at all. For OSLC requests that href is then replaced by
				// an OSLC URI of the versioned plan handle.
				String planHRef = com.ibm.rqm.execution.service.integration.jaxb.util.JaxbUtils
						.createTestPlanHRef(uri, er.getVTestPlan(),
								integrationService, itemService,
								getIRIPrefix());
				if (isSet(planHRef)) {
					Executionresult.Testplan jaxbLinkTestplan = new Executionresult.Testplan();
					if (uri.isOslcLinksRequest()) {
						URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), er.getVTestPlan());
						jaxbLinkTestplan.setHref(oslcURI.toString());
					} else {
						jaxbLinkTestplan.setHref(planHRef);
					}
					if (includeVegaId) {
						jaxbLinkTestplan.setId(er.getVTestPlan().getItemId().getUuidValue());
					}
					jaxbExecutionresult.setTestplan(jaxbLinkTestplan);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_plan", System.currentTimeMillis() - startPL);
				}
			}
			
			if (fields == null || fields.select("labresource")) {
				long startLAB = System.currentTimeMillis();
				// Lab resources are the targets of machine links whose source is this result; the
				// links are gathered by getLabResourceList.
				IURIHandler labResourceGetHandler = integrationService.getHandler(
						"labresource", "GET");
				Collection<ILink> labResourceeLinks = getLabResourceList(er);
				for (ILink labResourceLink : labResourceeLinks) {
					Executionresult.Labresource jaxbLr = new Executionresult.Labresource();
					IItemHandle labResource = (IItemHandle) labResourceLink
							.getTargetRef().resolve();
					// When the handler gives no external id, the item is fetched and its
					// getInternalId method is called by reflection to build a labresource IRI. Any
					// exception in that step is logged, and the href is still resolved from
					// whatever id holds.
					String id = labResourceGetHandler.getExternalId(labResource,
							false);
					try {
						if (id == null) {
							IItem labResourceItem = itemService.fetchItem(labResource, null);
							// getInternalId is looked up reflectively on the concrete item class
							Method m = labResourceItem.getClass().getMethod("getInternalId");
							id = m.invoke(labResourceItem).toString();
							StringBuilder internalId = new StringBuilder(getIRIPrefix());
							internalId.append("labresource");
							internalId.append(":");
							internalId.append(id);
							id = internalId.toString();
						}
					} catch (Exception e) {
						log.warn("cannot determine externalId of item "+(labResource != null ? labResource.getItemId().getUuidValue() : null),e);
					}
					IIntegrationServiceURI lrUri = uri.resolve("labresource",	id);
					jaxbLr.setHref(lrUri.toString());
					if (includeVegaId) {
						jaxbLr.setId(labResource.getItemId().getUuidValue());
					}
					// setLabresource replaces the previous value, so when there are several
					// machine links, only the last link processed remains in the output.
					jaxbExecutionresult.setLabresource(jaxbLr);
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_lab", System.currentTimeMillis() - startLAB);
				}
			}
			
			// Test Suite log 
			if (fields == null || fields.select("testsuitelog")) {
				long startGRP = System.currentTimeMillis();
				
				// The suite log is found through the result group REST service, using the project
				// area and the result's numeric id. Only the first group returned is used.
				IExecutionResultGroupRestService ergService =  getService(IExecutionResultGroupRestService.class);
				IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
				paramsErg.projectAreaItemId = er.getProjectArea().getItemId();
				paramsErg.resultId = er.getId();
				
				IExecutionResultGroup[] erg = ergService.getExecutionResultGroup(paramsErg);
				// there may be no group for this result
				if (erg != null && erg.length > 0) {
					// Stays -1 when no element of the group refers to this result. Otherwise it
					// takes that element's index, and the search stops at the first match.
					int index = -1;
					for (Iterator iterator = erg[0].getElements().iterator(); iterator.hasNext();) {
						ITestExecutionSuiteElement element = (ITestExecutionSuiteElement) iterator.next();
						if (er.sameItemId(element.getTaskResult())) {
							index = element.getIndex();
							break;
						}
					}
					Executionresult.Testsuitelog jaxbtsl = new Executionresult.Testsuitelog();
					
					// The href is always built from the group's numeric id, with no external id
					// lookup, and resolved as a testsuitelog href path.
					String id = new StringBuilder(String.valueOf(getIRIPrefix())).append("testsuitelog").append(":").append(erg[0].getId()).toString();
					IIntegrationServiceURI testsuitelogUri = uri.resolveHref(new StringBuilder("testsuitelog").append("/").append(id).toString());
					
					jaxbtsl.setHref(testsuitelogUri.toString());
					if (includeVegaId) {
						jaxbtsl.setId(erg[0].getItemId().getUuidValue());
					}
					jaxbtsl.setElementindex(index);
					jaxbExecutionresult.setTestsuitelog(jaxbtsl);
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_suiteLogs", System.currentTimeMillis() - startGRP);
				}
			}
			
			if (fields == null || fields.select("defect")) {
				long startDEF = System.currentTimeMillis();
				// Defect links are those in which this result is the target, so each defect is
				// read from the source end of its link.
				Collection<ILink> defectLinks = getDefectList(er);
				for (ILink defectLink : defectLinks) {
					IItemHandle defectHandle = (IItemHandle) defectLink.getSourceRef().resolve();
					Executionresult.Defect jaxbDefect = new Executionresult.Defect();
					try {
						// There are three cases. In calm links requests, an external proxy takes
						// its href and summary from its external state map, and a local work item
						// takes its named location. In other requests only local work items get a
						// workitem href. Any other combination adds no defect.
						if (uri.isCalmLinksRequest() && defectHandle.getItemType() == IExternalProxy.ITEM_TYPE) {
							IExternalProxy defectProxy = (IExternalProxy) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);
							IExternalState defectState = (IExternalState) (getService(IRepositoryItemService.class)).fetchItem(defectProxy.getExternalStateItemHandle(), null);
							// Missing map keys leave href or summary unset. The defect is still
							// added, with the affectedBy rel.
							Map<String, Object> map = defectState.getState();
							Object href = map.get("WORKITEM_URI_COLUMN");
							if ( href != null){
								jaxbDefect.setHref(href.toString());
							}
							Object summary = map.get("WORKITEM_NAME");
							if ( summary != null){
								jaxbDefect.setSummary(summary.toString());
							}
							jaxbDefect.setRel(EXECUTION_RESULT_DEFECT_REL);							
							jaxbExecutionresult.getDefect().add(jaxbDefect);
						}	
						else if (uri.isCalmLinksRequest() && defectHandle.getItemType() == IWorkItem.ITEM_TYPE) {
							IWorkItem workitem = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);
							Location location = Location.namedLocation(workitem, getPublicRepositoryURL());
							jaxbDefect.setHref(location.toString());
							jaxbExecutionresult.getDefect().add(jaxbDefect);
						}	
						else if (defectHandle.getItemType() == IWorkItem.ITEM_TYPE) {
							IWorkItem workitem = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);						
							// The local href is workitem/ followed by the IRI prefix, workitem:,
							// and the work item number, resolved as an href path.
							IIntegrationServiceURI workitemUri = uri.resolveHref(new StringBuilder("workitem").append("/").append(getIRIPrefix()).append("workitem").append(":").append( workitem.getId()).toString());
							jaxbDefect.setHref(workitemUri.toString());
							if (includeVegaId) {
								jaxbDefect.setId(workitem.getItemId().getUuidValue());
							}
							jaxbExecutionresult.getDefect().add(jaxbDefect);
						}
					} catch (ClassCastException cce) {
						// the link does not resolve to the expected item type
						log.warn("skipping defect link", cce);
					}
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_defect", System.currentTimeMillis() - startDEF);
				}
			}
			
			if (fields == null || fields.select("buildrecord")) {
				long startBLD = System.currentTimeMillis();
				// The build record is fetched whenever it is set. Its external id is used, or a
				// buildrecord IRI from its numeric id when the external id is empty, and the
				// result is resolved under buildrecord/.
				if (er.getBuildRecord() != null) {
					IBuildRecord buildRecord = (IBuildRecord) (getService(IRepositoryItemService.class)).fetchItem(er.getBuildRecord(), null);
					String id = buildRecord.getExternalId();
					if (id == null || id.length() == 0) {
						id = new StringBuilder(String.valueOf(getIRIPrefix())).append("buildrecord").append(":")
								.append(buildRecord.getId()).toString();
					}
					IIntegrationServiceURI bRecordUri = uri.resolveHref(new StringBuilder("buildrecord").append("/").append(id).toString());
					Executionresult.Buildrecord jaxbBuildRecord = new Executionresult.Buildrecord();
					jaxbBuildRecord.setHref(bRecordUri.toString());
					if (includeVegaId) {
						jaxbBuildRecord.setId(buildRecord.getItemId().getUuidValue());
					}
					jaxbExecutionresult.setBuildrecord(jaxbBuildRecord);
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_build", System.currentTimeMillis() - startBLD);
				}
			}
			
			if (fields == null || fields.select("datapool")) {
				long startDP = System.currentTimeMillis();
				if (er.getDatapool() != null){
					IDatapool datapool = (IDatapool) (getService(IRepositoryItemService.class)).fetchItem(er.getDatapool(), null);
					Executionresult.Datapool jaxbDatapool = new Executionresult.Datapool();
					if (includeVegaId) {
						jaxbDatapool.setId(datapool.getItemId().getUuidValue());
					}
					// The datapool href is built by joining strings: the public repository URL,
					// the integration service resource path, the project alias and the datapool's
					// external id. It is not resolved through the request URI.
					String datapoolHref = getPublicRepositoryURL() + "service/com.ibm.rqm.integration.service.IIntegrationService/" + "resources/"+uri.getProjectAlias()+"/datapool/"+datapool.getExternalId();
					jaxbDatapool.setHref(datapoolHref);
					jaxbExecutionresult.setDatapool(jaxbDatapool);
				}			
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_datapool", System.currentTimeMillis() - startDP);
				}
			}
			
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(), "ExecutionResultGetHandler.marshal_jaxbfull", System.currentTimeMillis() - startF);
			}
		}
		
		return jaxbExecutionresult;
	}

	/**
	 * Runs a paged query for execution results
	 */
	
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders,
													int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {

		// Builds one item query over execution results and returns its first page of at most
		// maxPageSize items. Later pages come from fetchPage using that page's token.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		List<Object> parameters = new ArrayList<Object>();
		
        // The project area filter may also add parameters to the list. When it yields no
        // predicate, the empty result is returned without running a query.
        IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
        if (predicate == null) {
        	return IItemQueryPage.EMPTY_RESULT;
        }
        
        // Results without an id never match.
        predicate = predicate._and(queryModel.id()._isNull()._not());
        
		if (! includeArchived ) {
			predicate = predicate._and(queryModel.archived()._eq(false));
		}
		
		// modifiedSince is read from the request headers map, and only results modified strictly
		// after it match. A value that cannot be parsed is logged, and the
		// IllegalArgumentException is rethrown to the caller.
		String date_str = requestHeaders.get("modifiedSince");
		if (date_str != null) {
			try{
				Date date = parseDate(date_str);
				predicate = predicate._and(queryModel.modified()._gt(date));
			}catch(IllegalArgumentException e){
				log.warn("Cannot parse " + "modifiedSince" + " request parameter: " + date_str);
				throw e;
			}
		}					
		
		if (fields != null) {
			// Field filters receive the same query and parameter list, so any values they add
			// travel with the query to queryItems.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		
		query.filter(predicate);
		
		// Sorting is applied to the query before it runs, using the request URI and the project
		// area attribute.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
		return queryPage;
    }

	/**
	 * Run the subsequent fetch requests 
	 */
	
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		// Continues a query from a page token, starting at startIndex. The page returned is cast
		// to an item page.
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}
	
	/**
	 * Run a relational constraint query
	 */
	
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived)
            throws TeamRepositoryException {
        // With no constraints an empty array is returned. With constraints, only executionworkitem
        // constraints take effect, and each one replaces the results of the one before it instead
        // of adding to them.
        IExecutionResultHandle[] results = new IExecutionResultHandle[0];
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        // Only the archived property is fetched for each found result; the handle taken from it is
        // all that is kept.
        String[] queryProperties = { "archived" };
        // check for supported contraints passed in
        // executionresult?executionworkitem/href=xxxx
        if (constraints.size() > 0) {
        	results = new IExecutionResult[0];  // don't return a list of all results by default
        	IIntegrationService integrationService = getService(IIntegrationService.class);
        	IURIHandler ewiHandler = integrationService.getHandler("executionworkitem", "GET");
        	// A missing execution work item GET handler fails the whole query with a
        	// TeamRepositoryException.
        	if (ewiHandler == null) {
        		throw new TeamRepositoryException("required URI Handler not found ");
        	}
        	for (RelationalConstraint constraint : constraints) {
        		if ("executionworkitem".equals(constraint.getTargetType())){
        			String href = constraint.getHref();
        			IIntegrationServiceURI ewiUri = iuri.resolve("executionworkitem", href); 
        			ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecord) ewiHandler.getItem(ewiUri);
        			// An href that resolves to no record is logged and skipped. Results from
        			// earlier constraints are left in place.
        			if (ewiHandle == null) { // log if handle not found and continue
        				log.info("test execution result not found " +  href);
        				continue;
        			}
        			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) itemService.fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);
        			List<IExecutionResultHandle> handles = new ArrayList<IExecutionResultHandle>();
        			// The record is fetched complete, and its results are then looked up within
        			// the request's project area, honouring includeArchived.
        			IExecutionResultHandle[] erhs = getService(IExecutionResultService.class).findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle) (ewi.getItemHandle()), includeArchived, iuri.getProjectAreaHandle());
        			for (IExecutionResultHandle erh : erhs) {
        				IExecutionResult result = (IExecutionResult) itemService.fetchItem(erh, queryProperties);
        				handles.add((IExecutionResultHandle) result.getItemHandle());
        			}
        	        results = handles.toArray(new IExecutionResultHandle[handles.size()]);
        		} 
        	}
        }
		return results;
	}
	
	/**
	 * Get the requested item as an IItemHandle
	 */
	
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		// Returns null when nothing matches. An id that starts with the IRI prefix, the URI prefix
		// and a colon is read as an internal number; that prefix followed by 57 gives id 57. Any
		// other id is sent as an external id.
		IItemHandle itemHandle = null;
		// Check if the URI looks like a valid execution result URI
		String externalId = iuri.getId();
		IExecutionResultRestService erRestService = getService(IExecutionResultRestService.class);
		IExecutionResultRestService.ParamsGetExecResult getParams = new IExecutionResultRestService.ParamsGetExecResult();
		String iriPrefix = new StringBuilder(String.valueOf(getIRIPrefix())).append(getURIPrefix()).append(":").toString();
		if (externalId != null && externalId.startsWith(iriPrefix)) {
			String idString = externalId.substring(iriPrefix.length());
			getParams.id = Integer.valueOf(idString);
		}
		else {
			getParams.externalId = externalId;
		}
		try {
			// A lookup runs only when an external id is set or the numeric id is not zero. An
			// ItemNotFoundException results in a null return.
			if (isSet(getParams.externalId) || (getParams.id != 0)) {
				// The REST service is scoped to the project area of the request URI, and the first
				// result it returns becomes the handle.
				getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
				// Use the rest service to honor project area scope
				IExecutionResult[] results = erRestService.getExecutionResult(getParams);
				if (results != null && results.length > 0) {
					itemHandle = results[0];
				}
			}
		}catch (ItemNotFoundException e) {
			// Ignore exception in case some condition is not met
		}
		return itemHandle;
	}
	
	
	/**
	 * Copies an execution element result into its JAXB step result
	 */
	
	private void copyERElementtoJaxbERElement(IIntegrationServiceURI uri,
			IURIHandler attachmentGetHandler,
			IExecutionElementResult erElement, StepResult jaxbStepresult,
			boolean includeVegaId)
			throws TeamRepositoryException {

		// Each rich text field is written only when its raw length is above 0 and below this
		// maximum, and the URI asks for rich text.
		long richtextMaxLength = getRichtextMaxLength();
		ObjectFactory objectFactory = new ObjectFactory();
		
		jaxbStepresult.setResult(erElement.getResult());
		// Result, start time and end time are set both as typed properties and as extra attributes
		// named result, startTime and endTime. The times go in the XML calendar's string form.
		jaxbStepresult.getOtherAttributes().put(new QName("result"), erElement.getResult());
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(erElement.getStartTime());
		Date dStartTime = calendar.getTime();
		jaxbStepresult.setStartTime(getGregorianCalendar(dStartTime));
		jaxbStepresult.getOtherAttributes().put(
		    new QName("startTime"), getGregorianCalendar(dStartTime).toString());
		
		calendar.setTimeInMillis(erElement.getEndTime());
		Date dEndTime = calendar.getTime();
		jaxbStepresult.setEndTime((getGregorianCalendar(dEndTime)));
		jaxbStepresult.getOtherAttributes().put(
		    new QName("endTime"), getGregorianCalendar(dEndTime).toString());
		
		// The step id is always the element's UUID, whether or not includeVegaId is set.
		jaxbStepresult.setId(erElement.getItemId().getUuidValue());
		
		// Set expected result only if it is not null.
		if (erElement.getExpectedResult() != null && erElement.getExpectedResult().getRawLength() > 0
				&& erElement.getExpectedResult().getRawLength() < richtextMaxLength 
				&& uri.isRichText()) {
			StepResult.ExpectedResult expectedResult = objectFactory.createStepResultExpectedResult();
			// The stored text is URL-unescaped, then clean-code unescaped, then unicode unescaped,
			// in that order.
			String unescapedExpectedResult = Util.unEscapeCleanCode(Util.unEscapeURL(fromIContent(erElement.getExpectedResult())));
			unescapedExpectedResult = Util.unEscapeUnicode(unescapedExpectedResult);
			// With tag stripping, only the plain text of the XML string is kept. Otherwise the
			// text is wrapped in a temporary rich text element and its first child is taken: an
			// element node is added as a node, and any other node as its text content.
			if (uri.isStripRichTextTags()){
				if (unescapedExpectedResult != null){
					expectedResult.getContent().add(XMLString.createFromXMLText(unescapedExpectedResult).getPlainText());			
				}
			}			
			else{
				Node richtextNode;
				try {
					byte[] content = unescapedExpectedResult.getBytes("UTF-8");
					Element richTextElement = createRichTextElement("temp", "temp", content, "UTF-8");
					richtextNode = richTextElement.getFirstChild();
				} catch (UnsupportedEncodingException e) {
					// The fallback encodes with the platform default charset but still passes
					// UTF-8 as the declared encoding.
					Element richTextElement = createRichTextElement("temp", "temp",
							unescapedExpectedResult.getBytes(), "UTF-8");
					richtextNode = richTextElement.getFirstChild();
				} 
				if (richtextNode.getNodeType() == Node.ELEMENT_NODE){
					expectedResult.getContent().add(richtextNode);
				}
				else{
					expectedResult.getContent().add(richtextNode.getTextContent());//strip the xhtml tags
				}			
			}
			jaxbStepresult.setExpectedResult(expectedResult);
		}

		// Set actual result only if it is not null.
		if (erElement.getActualResult() != null && erElement.getActualResult().getRawLength() > 0
				&& erElement.getActualResult().getRawLength() < richtextMaxLength 
				&& uri.isRichText()) {
			// Same unescaping and node handling as the expected result, with the actual result's
			// own content.
			String unescapedActualResult = Util.unEscapeCleanCode(Util.unEscapeURL(fromIContent(erElement.getActualResult())));
			unescapedActualResult = Util.unEscapeUnicode(unescapedActualResult);
			StepResult.ActualResult actualResult = objectFactory.createStepResultActualResult();
			if (uri.isStripRichTextTags()){
				if (unescapedActualResult != null){
					actualResult.getContent().add(XMLString.createFromXMLText(unescapedActualResult).getPlainText());			
				}
			}	
			else{	
				Node richtextNode;
				try {		
					byte[] content = unescapedActualResult.getBytes("UTF-8");
					Element richTextElement = createRichTextElement("temp", "etmp", content,"UTF-8");
					richtextNode = richTextElement.getFirstChild();
				} catch (UnsupportedEncodingException e) {
					Element richTextElement = createRichTextElement("temp", "etmp", unescapedActualResult.getBytes(), "UTF-8");
					richtextNode = richTextElement.getFirstChild();
				}
				if (richtextNode.getNodeType() == Node.ELEMENT_NODE){
					actualResult.getContent().add(richtextNode);
				}
				else{
					actualResult.getContent().add(richtextNode.getTextContent());//strip the xhtml tags
				}			
			}
			jaxbStepresult.setActualResult(actualResult);
		}
		
		if (erElement.getDescription() != null && erElement.getDescription().getRawLength() > 0
				&& erElement.getDescription().getRawLength() < richtextMaxLength 
				&& uri.isRichText()) {
			// The description goes through the same unescaping and node handling as the expected
			// result.
			String unescapedDescription = Util.unEscapeCleanCode(Util.unEscapeURL(fromIContent(erElement.getDescription())));
			unescapedDescription = Util.unEscapeUnicode(unescapedDescription);
			StepResult.Description stepDescription = objectFactory.createStepResultDescription();
			if (uri.isStripRichTextTags()){
				if (unescapedDescription != null){
					stepDescription.getContent().add(XMLString.createFromXMLText(unescapedDescription).getPlainText());			
				}
			}			
			else{
				Node richtextNode;	
				try {
					byte[] content = unescapedDescription.getBytes("UTF-8");
					Element richTextElement = createRichTextElement("temp", "temp", content, "UTF-8");
					richtextNode = richTextElement.getFirstChild();
				} catch (UnsupportedEncodingException e) {
					Element richTextElement = createRichTextElement("temp", "temp", unescapedDescription.getBytes(), "UTF-8");
					richtextNode = richTextElement.getFirstChild();
				} 
				if (richtextNode.getNodeType() == Node.ELEMENT_NODE){
					stepDescription.getContent().add(richtextNode);
				}
				else{
					stepDescription.getContent().add(richtextNode.getTextContent());//strip the xhtml tags
				}			
			}
			jaxbStepresult.setDescription(stepDescription);
		}
		
		
		// Pick up other attributes
		jaxbStepresult.setComment(erElement.getComment());
		jaxbStepresult.setCompare(erElement.getCompare());
		// Properties are copied here, and in calm links requests some of them also add defect
		// entries to the step.
		addProperties(erElement, jaxbStepresult, uri);
		jaxbStepresult.setStepType(erElement.getStepType());
		
		// Both the element's attachments and its step attachments end up in the same
		// stepAttachment list, attachments first. Their ids are set in every case.
		List<IAttachmentHandle> attachments = erElement.getAttachments();
		for (IAttachmentHandle attachmentHandle : attachments) {
			StepResult.StepAttachment jaxbAttachment = new StepResult.StepAttachment();
			String id = attachmentGetHandler.getExternalId(attachmentHandle, false);
			if (id == null || id.length() == 0) {
				IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
				id = new StringBuilder(String.valueOf(getIRIPrefix())).append("attachment").append(":").append(attachment.getId()).toString();
			}
			IIntegrationServiceURI attachmentUri = uri.resolve("attachment", id);
			jaxbAttachment.setHref(attachmentUri.toString());
			jaxbAttachment.setId(attachmentHandle.getItemId().getUuidValue());
			jaxbStepresult.getStepAttachment().add(jaxbAttachment);
		}

		// Step attachments follow the same external id lookup and IRI fallback as the attachments
		// above.
		List<IAttachmentHandle> stepAttachments = erElement.getStepAttachments();
		for (IAttachmentHandle attachmentHandle : stepAttachments) {
			StepResult.StepAttachment jaxbAttachment = new StepResult.StepAttachment();
			String id = attachmentGetHandler.getExternalId(attachmentHandle, false);
			if (id == null || id.length() == 0) {
				IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
				id = new StringBuilder(String.valueOf(getIRIPrefix())).append("attachment").append(":").append(attachment.getId()).toString();
			}
			IIntegrationServiceURI attachmentUri = uri.resolve("attachment", id);
			jaxbAttachment.setHref(attachmentUri.toString());
			jaxbAttachment.setId(attachmentHandle.getItemId().getUuidValue());
			jaxbStepresult.getStepAttachment().add(jaxbAttachment);
		}
	}

	private void addProperties(IExecutionElementResult erElement,
			StepResult jaxbStepresult, IIntegrationServiceURI uri) {
		// Every property is copied into the step's properties element, which is created only for a
		// non-empty list. In calm links requests, two property types also produce step defects.
		List<IPropertyEntry> propElements = erElement.getProperties();
		
		IWorkItemServer wiServer = getService(IWorkItemServer.class);
		String publicRepoUrl = getPublicRepositoryURL();
		
		if (propElements != null && !propElements.isEmpty()) {
			jaxbStepresult.setProperties(new StepResult.Properties());
			for (IPropertyEntry propElement : propElements) {
				StepResult.Properties.Property property = new StepResult.Properties.Property();
				property.setPropertyName(propElement.getKey());
				property.setPropertyType(propElement.getPropertyType());
				property.setPropertyValue(propElement.getValue());
				jaxbStepresult.getProperties().getProperty().add(property);
				
				String propertyType = property.getPropertyType();
				
				// For rtcdefectView, the stored value becomes the href and the key becomes the
				// summary, both taken as stored.
				if (RTC_DEFECT_VIEW_TYPE.equals(propertyType) && uri.isCalmLinksRequest()) {
					
					StepResult.Defect defect = new StepResult.Defect();

					defect.setHref(property.getPropertyValue());
					defect.setSummary(property.getPropertyName());
					defect.setRel(EXECUTION_RESULT_DEFECT_REL);
					jaxbStepresult.getDefect().add(defect);
				}
				
				else if (DEFECT_VIEW_TYPE.equals(propertyType) && uri.isCalmLinksRequest()) {
					try {
						// For defectView, the value must be a work item number. A parse or lookup
						// failure is logged and only the defect is dropped, because the property
						// was already added above.
						int id = Integer.parseInt(property.getPropertyValue());

						IWorkItem workitem = wiServer.findWorkItemById(id, IWorkItem.SMALL_PROFILE, null);

						Location location = Location.namedLocation(workitem, publicRepoUrl);

						StepResult.Defect defect = new StepResult.Defect();

						defect.setHref(location.toString());
						defect.setRel(EXECUTION_RESULT_DEFECT_REL);

						jaxbStepresult.getDefect().add(defect);
						
					} catch (Exception e) {
						
						log.warn("cannot find local work item " + property.getPropertyValue() + ". It will be ommitted from the resource XML.", e);
					}
				}
			}
		}
	}

	protected boolean isArchived(IItem item) {
		// The cast requires the item to be an execution result.
		IExecutionResult er = (IExecutionResult) item;
		return er.isArchived();
	}
	
	/**
	 * Whether the string is non-null and non-empty
	 */	
	
	protected boolean isSet(String attribute) {
		// null and empty give false, while a single space gives true, since the length is checked
		// without trimming.
		boolean isSet = false;
		if (attribute != null && attribute.length() != 0)
			isSet = true;
		
		return isSet;
	}	
	
	// Helpers for the Links
	
	public Collection<ILink> findLinks(IItemHandle item, ILinkType linkType, ITestArtifactCommon.EndpointType findBy)
			throws TeamRepositoryException {
		// Finds the item's links by target, by source, or by either end, and narrows them to
		// linkType when one is given. An empty list is returned when there are no links.
		ILinkService linkService = getService(ILinkService.class);
    	
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        
        IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item); 

        
        ILinkCollection allLinks = null;

        if (findBy == ITestArtifactCommon.EndpointType.TARGET) { 
            allLinks = linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
        }
        else if (findBy == ITestArtifactCommon.EndpointType.SOURCE) {
        	allLinks = linkServiceLibrary.findLinksBySource(reference).getAllLinksFromHereOn();
        }
        else {
        	// Full link query
        	allLinks = linkServiceLibrary.findLinks(reference).getAllLinksFromHereOn();
        }
        
        if ((allLinks != null) && (allLinks.size() > 0)) {
            
        	// A null linkType returns every link found for the chosen end.
        	if (linkType != null) {
        		return allLinks.getLinksById(linkType.getLinkTypeId());
        	}
        	else {
               return allLinks;
        	}
        }
        
		return Collections.emptyList();
	}
	
	/**
	 * Returns a collection of all lab resource links from the test execution result.
	 * 
	 * @param result
	 *            The test execution result to retrieve the lab resources for.
	 * @return The lab resource links for this test execution result.
	 * @throws TeamRepositoryException 
	 * 
	 */
	private Collection<ILink> getLabResourceList(IExecutionResult result) throws TeamRepositoryException {
		// The result is the source of machine links, so they are looked up by source.
		return findLinks(result,
				LinkEndpoints.ER_MACHINE.getLinkType(),
				ITestArtifactCommon.EndpointType.SOURCE);
	}

	/**
	 * Returns the Defect ILink for the related defect to the IExecutuionResult
	 * source item.
	 * 
	 * @param result
	 *            The result to find defect links for.
	 * @return A defect links for this result.
	 * @throws TeamRepositoryException 
	 */
	private Collection<ILink> getDefectList(IExecutionResult result) throws TeamRepositoryException {
		// Defect links point at the result, so they are looked up by target.
		return findLinks(result,
				LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(),
				ITestArtifactCommon.EndpointType.TARGET);
	}	
	
	private String fromIContent(IContent content) throws TeamRepositoryException {
		// Returns null for null content. Otherwise it reads the whole content into memory and
		// decodes it with the content's own encoding, and an unsupported encoding becomes a
		// TeamRepositoryException.
		String contentStr = null;
		IContentService contentService = getService(IContentService.class);
		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			contentService.retrieveContent(content, stream);

			try {
				contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
			}
			catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException(e);
			}
		}
		
		return contentStr;
	}
	
	private IExecutionResultState getExecutionState(IExecutionResultStateHandle handle) throws TeamRepositoryException {
		// The state is fetched with complete state; internalMarshal reads only its id.
		return (IExecutionResultState) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
	}
	
	private String buildIdentifier(IIntegrationServiceURI uri, IExecutionResult exeResult) throws IntegrationServiceURIException {
		// Uses the external id, or an IRI from the internal id when the external id is empty, and
		// resolves it under the URI prefix. No revision is added.
		String id = exeResult.getExternalId();
		if (id == null || id.length() == 0) {
			id = new StringBuilder(String.valueOf(getIRIPrefix())).append(getURIPrefix()).append(":").append(exeResult.getId()).toString();
		}
		return uri.resolve(getURIPrefix(), id).toString();	
	}

	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException{
		// Appended to a web URL so that it opens the result view for this item's UUID.
		return "&subAction=viewResult&resultItemId=" + itemHandle.getItemId().getUuidValue();
	}
	
	@Override
	public List<Element> getRichTextElements(IExecutionResult executionResult,
				boolean isEtlMode) throws TeamRepositoryException {
		// currently, the only rich text element is the "content" attribute

		log.trace("ENTER: " + ExecutionResultGetHandler.class + ":getRichTextElements: " + executionResult);
		
		// Only the result's content becomes a rich text element, named details. It is added only
		// when the content is present and shorter than the rich text maximum, and is decoded with
		// the content's own encoding.
		List<Element> richtextElements = new ArrayList<Element>();
		
		IContentService contentService = getService(IContentService.class);
		
		IContent content = executionResult.getContent();
		if(content != null && content.getRawLength() < getRichtextMaxLength()){
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			contentService.retrieveContent(content, baos);
			
			Element richTextElement = createRichTextElement("details", "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", 
					baos.toByteArray(), content.getCharacterEncoding());
			
			richtextElements.add(richTextElement);
		}
		
		log.trace("EXIT: " + ExecutionResultGetHandler.class + ":getRichTextElements");
		return richtextElements;
	}
	
	@Override
	public List<Element> getPlainTextElements(IExecutionResult executionResult) throws TeamRepositoryException {
		// Builds one element for each property with a non-empty key, using the key as the element
		// name, the property type as the namespace and the value as the text.
		List<Element> plainTextElements = new ArrayList<Element>();
		
		// one plain text element per named result property
		List<IPropertyEntry> resultProps = executionResult.getProperties();
		if (resultProps !=null && !resultProps.isEmpty()) {
			for (IPropertyEntry propEntry : resultProps) {
				String elementName = propEntry.getKey();
				String elementNamespace = propEntry.getPropertyType();
				String textContent = propEntry.getValue();
				
				if (elementName != null && elementName.length() > 0) {
					plainTextElements.add(createPlainTextElement(elementName, elementNamespace, textContent));
				}
			}
		}
		
		return plainTextElements;
	}
	

	private HashMap<String /* UUID as string */, ScriptInfo> prefetchScriptInfo(List<IItemHandle> handles) throws TeamRepositoryException {
		// Runs one distinct data query that returns, for each non-archived result among the
		// handles, its UUID and its script's item id, number, external id and type. Rows are read
		// by column position in select order, so the select list and the getters must change
		// together.
		long start = System.currentTimeMillis();
		
		IQueryService qrySvc = getService(IQueryService.class);
		
		BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();
		dQry.select(new ISelectionElement[] {model.itemId(),
				model.vScript().itemId(),
				model.vScript().executionScript().id(),
				model.vScript().executionScript().externalId(),
				model.vScript().executionScript().scriptType()});
		
		int size = handles.size();
		// Each handle gets one UUID argument in the in-clause, and the handle UUIDs are passed as
		// the values in the same order.
		UUID[] itemIds = new UUID[size];
		IUUIDInputArg[] args = new IUUIDInputArg[size];
		for (int i=0; i<size; i++) {
			itemIds[i] = handles.get(i).getItemId();
			args[i] = dQry.newUUIDArg();
		}
		IPredicate predicate = model.archived()._isFalse()._and(model.itemId()._in(args));
		dQry.filter(predicate);
		
		HashMap<String /* UUID as string */, ScriptInfo> scriptMap = new HashMap<String, ScriptInfo>();
			
		// Pages of 512 rows are read until hasNext is false. A row with no script item id adds no
		// entry, so such results fall back to a direct fetch later.
		IDataQueryPage dPage = qrySvc.queryData(dQry, itemIds, 512);
		while (true) {
			for (int i=0; i<dPage.getSize(); i++) {
				IDataRow row = dPage.getRow(i);
				UUID resultItemId = row.getUUID(0);
				UUID scriptItemId = row.getUUID(1);
				int id = row.getInt(2);
				String externalId = row.getString(3);
				String type = row.getString(4);
				if (scriptItemId != null) {
					// A script is manual only when the type column equals MANUAL_TYPE's name. A
					// null type counts as not manual.
					boolean isManual = type != null && MANUAL_TYPE.getName().equals(type);
					scriptMap.put(resultItemId.getUuidValue(), new ScriptInfo(scriptItemId, id, externalId, isManual));
				}
			}

			if (dPage.hasNext()) {
				dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
			}
			else {
				break;
			}
		}
		
		if (PerfLog.isDetailEnabled()) {
			// The message records the query result size, the handle count and the map size, for
			// comparing how many results actually had a script.
			String msg = MessageFormat.format("{0}.query.results={1}.handles={2}.mapSize={3}", "prefetchScript", dPage.getResultSize(), size, scriptMap.size());
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail("executionresult", msg, System.currentTimeMillis() - start);
			}
		}

		return scriptMap;
	}
	
	/**
	 * Adds the manual flag that internalMarshal uses to choose between testscript and
	 * remotescript.
	 */
	private class ScriptInfo extends ItemInfo {
		public boolean isManual;
		public ScriptInfo(UUID itemId, int anId, String extId, boolean isManualType) {
			super(itemId, anId, extId);
			this.isManual = isManualType;
		}
	}
	
	private HashMap<String /* UUID as string */, ItemInfo> prefetchTestCaseInfo(List<IItemHandle> handles) throws TeamRepositoryException {
		// Same pattern as prefetchScriptInfo, except that the query itself excludes results
		// without a test case, so every row adds an entry. A later row for the same result
		// replaces the earlier one.
		long start = System.currentTimeMillis();
		
		IQueryService qrySvc = getService(IQueryService.class);
		
		BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();
		dQry.select(new ISelectionElement[] {model.itemId(),
				model.testCase().itemId(),
				model.testCase().testCase().id(),
				model.testCase().testCase().externalId()});
		
		int size = handles.size();
		UUID[] itemIds = new UUID[size];
		IUUIDInputArg[] args = new IUUIDInputArg[size];
		for (int i=0; i<size; i++) {
			itemIds[i] = handles.get(i).getItemId();
			args[i] = dQry.newUUIDArg();
		}
		// The three conditions together keep only non-archived results from the handles that have
		// a test case set.
		IPredicate predicate = model.archived()._isFalse()._and(model.itemId()._in(args))
				._and(model.testCase()._isNull()._not());
		dQry.filter(predicate);
		
		HashMap<String /* UUID as string */, ItemInfo> caseMap = new HashMap<String, ItemInfo>();
			
		IDataQueryPage dPage = qrySvc.queryData(dQry, itemIds, 512);
		while (true) {
			for (int i=0; i<dPage.getSize(); i++) {
				IDataRow row = dPage.getRow(i);
				UUID resultItemId = row.getUUID(0);
				UUID caseItemId = row.getUUID(1);
				int id = row.getInt(2);
				String externalId = row.getString(3);
				caseMap.put(resultItemId.getUuidValue(), new ItemInfo(caseItemId, id, externalId));
			}

			if (dPage.hasNext()) {
				dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
			}
			else {
				break;
			}
		}
		
		if (PerfLog.isDetailEnabled()) {
			String msg = MessageFormat.format("{0}.query.results={1}.handles={2}.mapSize={3}", "prefetchCase", dPage.getResultSize(), size, caseMap.size());
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail("executionresult", msg, System.currentTimeMillis() - start);
			}
		}

		return caseMap;
	}
	@Override
	public IItemType getItemType() {
		// Every item this handler marshals, queries or resolves is an execution result.
		return IExecutionResult.ITEM_TYPE;
	}

	private boolean includeSteps(IFields fields, boolean isAbbreviate) throws TeamRepositoryException {
		// For example, fields selecting only title give false even for full output, while no
		// fields and no abbreviation give true.
		if (fields != null) {
			return fields.select("stepResults");
		}
		
		return !isAbbreviate;
	}
}
