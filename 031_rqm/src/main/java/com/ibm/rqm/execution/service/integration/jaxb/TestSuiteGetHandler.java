/*
 * Turns a stored test execution suite into a JAXB Testsuite resource for REST GET requests, and
 * finds the suites that a request names or filters on. marshal(uri) checks the resource type,
 * finds the record through getItem, and passes it to marshal(item, uri, abbreviate). That method
 * copies the suite's own fields and turns its elements, categories, suite logs and test plan into
 * href links resolved against the request URI. getExternalId builds ids of the form IRI prefix +
 * URI prefix + ":" + number, and getItem parses that form back. runQuery picks the suites for a
 * listing, and getRichTextElements turns the suite's content sections into DOM elements.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * Acts as the GET handler for Testsuite resources, the JAXB helper for them, and the producer of
 * rich-text section elements for versioned suite records.
 */
public class TestSuiteGetHandler extends AbstractGetHandler<Testsuite> implements IJAXBHelper<Testsuite>, IRichTextProducer<IVersionedExecutionRecord> {

	
	/**
	 * Resource type names, used both as path segments when links are resolved and as the relation
	 * values on log links.
	 */
	public static final String EWI = "executionworkitem";
	public static final String TESTPLAN = "testplan";
	public static final String TESTSUITE = "testsuite";
	public static final String TESTSUITELOG = "testsuitelog";
	public static final String CURRENTTESTSUITELOG = "currenttestsuitelog";
	
	/**
	 * Loads the versioned record, gets its suite through the suite service, and builds the JAXB
	 * object field by field. All link ids fall back to a generated "<IRI prefix><type>:<numeric
	 * id>" form when the linked item has no external id.
	 */
	@Override
	protected Testsuite marshal(final IItemHandle item, final IIntegrationServiceURI uri, boolean abbreviate) throws TeamRepositoryException {
		Testsuite jaxbTestSuite = new Testsuite();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IContentService service = getService(IContentService.class);
		IIntegrationService integrationService = getService(IIntegrationService.class);
		// Looked up once per call and may be null. The null case is only checked before log links
		// are built, and only when the suite actually has logs.
		IURIHandler ergUriHandler = integrationService.getHandler(TESTSUITELOG, "GET");
		
		IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) itemService.fetchItem(item, null);
		ITestExecutionSuite suite = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class)).getExecutionRecord(vSuite);
		
		// True only when the metadata parameter is exactly "UUID", case-sensitive. It adds item
		// UUIDs to category, log and test plan links.
		final boolean includeVegaId = ("UUID".equals(uri.getParameter("metadata")));

		jaxbTestSuite.setWebId(suite.getId());
		jaxbTestSuite.setTitle(suite.getName());
		jaxbTestSuite.setDescription(suite.getDescription());
		if (suite.getModified() != null) {
			XMLGregorianCalendar date = getGregorianCalendar(suite.getModified());
			jaxbTestSuite.setUpdated(date);
		}
		jaxbTestSuite.setState(suite.getState());
		
		// A null or empty external id is replaced by a generated one. For example, suite id 42
		// gives the IRI prefix followed by "testsuite:42".
		String externalId = suite.getExternalId();
		if (externalId == null || externalId.length()==0) {
			externalId = new StringBuilder().append(getIRIPrefix()).append(TESTSUITE).append(":").append(suite.getId()).toString();
		}
		IIntegrationServiceURI identifierUri = uri.resolve(TESTSUITE, externalId);
		
		// only set revision if it was on the request (we create a suite URI from the GET request)
		String revision = uri.getRevision();
		if (revision != null && revision.length()!=0) {
			identifierUri.setRevision(revision);
		}
		jaxbTestSuite.setIdentifier(identifierUri.toString());
		
		// Boolean.valueOf is true only for "true", ignoring case. A missing parameter gives null,
		// which yields false.
		if (Boolean.valueOf(uri.getParameter("aliases"))) {
			jaxbTestSuite.getAlias().add(createAlias(suite.getItemId()));
		}
		
		jaxbTestSuite.setSequentialExecution(suite.isSequentialExecution());
		
		// Author id and creator are both set from the originator, and owner id and owner from the
		// owner. Each pair is left unset when the fetch returns null.
		IContributor author = (IContributor) itemService.fetchItem(suite.getOriginator(),null);
		if (author != null) {
			jaxbTestSuite.setAuthorid(author.getUserId());
			jaxbTestSuite.setCreator(author.getUserId());
		}
		
		IContributor owner = (IContributor) itemService.fetchItem(suite.getOwner(), null);
		if (owner != null) {
			jaxbTestSuite.setOwnerid(owner.getUserId());
			jaxbTestSuite.setOwner(owner.getUserId());
		}
		
		List<ITestExecutionSuiteElement> suiteElements = suite.getElements();
		Suiteelements jaxbSuiteElements = new Suiteelements();
		// Builds one suiteelement per suite element, keeping the adapter id as text and the
		// element's index.
		for (ITestExecutionSuiteElement se : suiteElements) {
			Suiteelements.Suiteelement element = new Suiteelements.Suiteelement();
			element.setAdapterid(Integer.toString(se.getAdapterId()));
			element.setIndex(se.getIndex());
			Suiteelements.Suiteelement.Executionworkitem ewi = new Suiteelements.Suiteelement.Executionworkitem();
			IVersionedExecutionRecordHandle vERecordHandle = se.getVExecutionRecord();
			// With no record handle, or a record that is not a work item, the element keeps an
			// empty executionworkitem and is still added.
			if (vERecordHandle != null) {
				IVersionedExecutionRecord vERecord = (IVersionedExecutionRecord) (getService(IRepositoryItemService.class)).fetchItem(vERecordHandle, null);
				IExecutionRecord eRecord = getService(ITestExecutionSuiteService.class).getExecutionRecord(vERecord);
				if (eRecord instanceof IExecutionWorkItem) {
					IExecutionWorkItem workItem = (IExecutionWorkItem) eRecord;
					// The continue drops the whole element, including any test script, so the
					// output can have fewer elements than the suite.
					if (workItem.isArchived()) {
						// skip elements whose work item is archived
						continue; 
					}
					
					String id = workItem.getExternalId();
					if (id == null || id.length()==0) {
						id = new StringBuilder().append(getIRIPrefix()).append(EWI).append(":").append(workItem.getId()).toString();
					}
					IIntegrationServiceURI linkUri = uri.resolve(EWI, id);
					ewi.setHref(linkUri.toString());
					ewi.setId(workItem.getItemId().getUuidValue());
				}
			}
			element.setExecutionworkitem(ewi);

			if (se.getVScript() != null) {
				IVersionedExecutionScript vExecutionScript =(IVersionedExecutionScript) itemService.fetchItem(se.getVScript(), null);
				// The script is fetched before the archived check, but only used when the
				// versioned script is not archived. An archived script just leaves the element
				// without a testscript.
				IExecutionScript executionScript = (IExecutionScript) itemService.fetchItem(vExecutionScript.getExecutionScript(), null);
					
				if (!vExecutionScript.isArchived()) {
					Suiteelements.Suiteelement.Testscript ts = new Suiteelements.Suiteelement.Testscript();
					ts.setId(se.getVScript().getItemId().getUuidValue());
					
					String resourceType = null;
					// A script type of exactly "Manual" links as a testscript resource. Any other
					// type links as a remotescript, and this choice also goes into the generated
					// id.
					if (executionScript.getScriptType().equals("Manual")) {
						resourceType = "testscript";
					} else {
						 resourceType = "remotescript";
					}
					
					String scriptId = null;
					if (executionScript.getExternalId() != null && executionScript.getExternalId().length() != 0) {
						scriptId = executionScript.getExternalId();
					} else {
						scriptId = new StringBuilder().append(getIRIPrefix()).append(resourceType).append(":").append(executionScript.getId()).toString();
					}
					
					IIntegrationServiceURI scriptURI = uri.resolve(resourceType, scriptId);
					// Snapshot scripts get their revision number set on the link, which pins it to
					// that version. Other scripts link without a revision.
					if (vExecutionScript.isSnapshot()) {
						scriptURI.setRevision(Integer.toString(vExecutionScript.getRevision()));
					}
					ts.setHref(scriptURI.toString());
					element.setTestscript(ts);
				}
		}
			
			jaxbSuiteElements.getSuiteelement().add(element);
		}
		
		jaxbTestSuite.setSuiteelements(jaxbSuiteElements);
			
		// add categories and collections
		ICategoryHandle[] categoryHandles = suite.getCollections().toArray(new ICategoryHandle[suite.getCollections().size()]);
		for (ICategoryHandle categoryHandle : categoryHandles) {
			ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
			ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
			// Only categories whose type is not archived are emitted, with the type name as term
			// and the category name as value. UUIDs are added only when includeVegaId is set.
			if (!type.isArchived()) {
				Testsuite.Category jaxbCategory = new Testsuite.Category();
				jaxbCategory.setTerm(type.getName());
				jaxbCategory.setValue(category.getName());
				jaxbTestSuite.getCategory().add(jaxbCategory);
				if (includeVegaId) {
					jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
					jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
				}
			}
		}
		
		vSuite.getProjectArea().getItemId().getUuidValue();
		// add execution results
		if (ergUriHandler == null && (suite.getCurrentResult() != null || suite.getResults().size() > 0)) {
			String message = MessageFormat.format("SuiteLog URI Handler not found to process links from Test suite:{0}", suite.getName());
			log.error(message);
			throw new TeamRepositoryException(message);
		}
		
		if (suite.getCurrentResult() != null) {
			IItemHandle ergHandle = suite.getCurrentResult();
			// The current log link is set only when RestUtils.isParameterSet accepts the id the
			// handler returns. Otherwise currenttestsuitelog stays unset.
			String ergExternalId = ergUriHandler.getExternalId(ergHandle, false);
			if (RestUtils.isParameterSet(ergExternalId)) {
				// The href is built as "testsuitelog/<id>" and resolved with resolveHref, while
				// work item and script links use resolve(type, id).
				IIntegrationServiceURI suiteLogUri = uri.resolveHref(new StringBuilder().append(TESTSUITELOG).append("/").append(ergExternalId).toString());			
				Testsuite.Currenttestsuitelog jaxbCurrentTestsuite = new Testsuite.Currenttestsuitelog();
				jaxbCurrentTestsuite.setHref(suiteLogUri.toString());
				jaxbCurrentTestsuite.setRelation(CURRENTTESTSUITELOG);
				if (includeVegaId) {
					jaxbCurrentTestsuite.setId(ergHandle.getItemId().getUuidValue());
				}
				jaxbTestSuite.setCurrenttestsuitelog(jaxbCurrentTestsuite);
			}
		}
		
		List<IExecutionResultGroupHandle> ergs = suite.getResults();
		// Adds one testsuitelog link per result, skipping any result for which
		// RestUtils.isParameterSet rejects the handler's id.
		for (IExecutionResultGroupHandle ergHandle : ergs) {
			
			String ergExternalId = ergUriHandler.getExternalId(ergHandle, false);
			if (RestUtils.isParameterSet(ergExternalId)) {
			
				Testsuite.Testsuitelog jaxbLog = new Testsuite.Testsuitelog();
				IIntegrationServiceURI suiteLogUri = uri.resolveHref(new StringBuilder().append(TESTSUITELOG).append("/").append(ergExternalId).toString());
				jaxbLog.setHref(suiteLogUri.toString());
				jaxbLog.setRelation(TESTSUITELOG);
				if (includeVegaId) {
					jaxbLog.setId(ergHandle.getItemId().getUuidValue());
				}
				jaxbTestSuite.getTestsuitelog().add(jaxbLog);
			}
		}
				
		// test plan if available
		IVersionedTestPlanHandle versionedTestPlanHandle = suite.getTestPlan();
		// The suite refers to a versioned plan, so the plan itself is fetched through it to get
		// the external id or number. The optional UUID, however, is the versioned plan's item id.
		if (versionedTestPlanHandle != null) {
			IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(versionedTestPlanHandle, null);
			ITestPlanHandle testplanHandle = versionedTestPlan.getTestPlan();
			ITestPlan testplan = (ITestPlan) itemService.fetchItem(testplanHandle, null);
			String id = testplan.getExternalId();
			if (id == null || id.length()==0) {
				id = new StringBuilder().append(getIRIPrefix()).append(TESTPLAN).append(":").append(testplan.getId()).toString();
			}
			IIntegrationServiceURI testPlanUri = uri.resolveHref(new StringBuilder().append(TESTPLAN).append("/").append(id).toString());
			Testsuite.Testplan jaxbLinkTestplan = new Testsuite.Testplan();
			jaxbLinkTestplan.setHref(testPlanUri.toString());
			if (includeVegaId) {
				jaxbLinkTestplan.setId(versionedTestPlan.getItemId().getUuidValue());
			}
			jaxbTestSuite.setTestplan(jaxbLinkTestplan);
		}
		
		return jaxbTestSuite;
	}

	/**
	 * Returns null for an archived suite unless getIfArchived is true. Otherwise it returns the
	 * stored external id when it is non-empty, or else the generated IRI prefix + URI prefix + ":"
	 * + id form that getItem parses.
	 */
	public String getExternalId(IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {

		IExecutionRecord suite = (IExecutionRecord) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
		
		if (suite.isArchived() && !getIfArchived) {
			// URI is not available or desired
			return null;
		}
		
		if ((suite.getExternalId() != null) && (!suite.getExternalId().equals(""))) {
			return suite.getExternalId();
		}
		
		return new StringBuilder().append(getIRIPrefix()).append(getURIPrefix()).append(":").append(suite.getId()).toString();					
	}

	/**
	 * Chooses the suites for a listing in priority order: relational constraints first, then the
	 * modifiedSince header, then a full listing when no raw XPath query was given.
	 */
	protected IItemHandle[] runQuery(final IIntegrationServiceURI iuri, final List<RelationalConstraint> constraints,
			final Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
		IVersionedExecutionRecord[] vTestSuites = null;
	
		//Read the input parameters.
		String s_date = requestHeaders.get("modifiedSince");
	    String query = requestHeaders.get("QUERY_PARAM_RAW_XPATH");
	
		ITestExecutionSuiteRestService.ParametersGetTestExecSuite getParams = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
		getParams.projectAreaItemId = iuri.getProjectArea().getProjectArea().getItemId().getUuidValue();
	
	    // Any constraint at all sends the request down this branch, which returns right away and
	    // ignores modifiedSince and the raw query.
	    if (constraints.size()>=1)
	    {
		  // Return only those TestSuite linked to the execution work items, if there are more than zero constraints
	      IQueryService qSvc = getService(IQueryService.class);
	      ITestExecutionSuiteService testSuiteService =  getService(ITestExecutionSuiteService.class);
		
		  Map<UUID, IVersionedExecutionRecord> testsuiteMap = new HashMap<UUID, IVersionedExecutionRecord>();
	      for (RelationalConstraint constraint : constraints) {
	        // Only executionworkitem constraints with relation "elementOf" contribute. If none
	        // match, an empty array is returned, not null.
	        if (EWI.equals(constraint.getTargetType()) && "elementOf".equals(constraint.getRel())) {
	          String href = constraint.getHref();
	          IIntegrationServiceURI ewiUri = iuri.resolve(EWI, href);
			
	          BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel queryModel = BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT;
	          IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
	          IPredicate predicate = queryModel.projectArea()._eq(iuri.getProjectAreaHandle());
	          // Archived suites are excluded from the query unless includeArchived is set. The
	          // predicate is always limited to the request's project area.
	          if (!includeArchived)
	          {
	        	  predicate = predicate._and(queryModel.archived()._eq(false));
	          }
	            // An internal id is matched against the work item's numeric id, and anything else
	            // against its external id. Integer.valueOf throws NumberFormatException on a
	            // non-numeric internal id.
	            if (ewiUri.hasInternalId())
	            {
	              int internalId = Integer.valueOf(ewiUri.getInternalId()).intValue();
	              predicate = predicate._and(queryModel.elements().vExecutionRecord().executionRecord().id()._eq(Integer.valueOf(internalId)));
	            }
	            else
	            {
	              String externalId = ewiUri.getId();
	              predicate = predicate._and(queryModel.elements().vExecutionRecord().executionRecord().externalId()._eq(externalId));
	            }
	            itemQuery.filter(predicate);
	
	            // The first page holds up to 512 items. The remaining pages are fetched with
	            // Integer.MAX_VALUE as the size until hasNext reports no more.
	            IItemQueryPage page = qSvc.queryItems(itemQuery, IQueryService.EMPTY_PARAMETERS, 512);
	            List<IItem> results = new ArrayList<IItem>();
	            results.addAll(page.getItemHandles());
	            while (page.hasNext()) {
	            	page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
	            	results.addAll(page.getItemHandles());
	            }
	            for (int i=0; i<results.size(); i++)
	            {
	              IItemHandle itemHandle = (IItemHandle)results.get(i);
	              // Each matching suite handle is replaced by its current versioned state. Keying
	              // the map by item id means a suite matched by several constraints appears once.
	              IVersionedExecutionRecord record = testSuiteService.findVersionedTestExecutionSuiteCurrentState((ITestExecutionSuiteHandle)itemHandle, false);
	              testsuiteMap.put(record.getItemId(), record);	              
	             }
	
	          }
	        }	      
	      vTestSuites = testsuiteMap.values().toArray(new IVersionedExecutionRecord[testsuiteMap.size()]);
	  	  return vTestSuites;
	    }
	    else if (s_date != null) {
	      // only return test suites that have been modified since the given date
	      Date date;
	      try {
	        // A date that cannot be parsed is logged as a warning and the IllegalArgumentException
	        // is rethrown to the caller.
	        date = parseDate(s_date);
	      } catch (IllegalArgumentException e) {
	        log.warn("Cannot parse modifiedSince request parameter: " + s_date);
	        throw e;
	      }
	      getParams.includeArchived = includeArchived;
	      vTestSuites = testSuiteRestService.getTestExecutionSuitesModifiedSince(date, getParams);
	    } else if (query == null || query.length() == 0) {
	      getParams.includeArchived = includeArchived;
		  vTestSuites = testSuiteRestService.getTestExecutionSuitesAsVersionable(getParams);
	    }
	    return vTestSuites;
	}

	/**
	 * Returns the first versioned suite matching the URI's id and revision in its project area, or
	 * null when none match.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IVersionedExecutionRecord vTestSuite = null;
		
		ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
		ITestExecutionSuiteRestService.ParametersGetTestExecSuite params = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
		
		String externalId = iuri.getId();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

		// Check if the id is a generated one built from the IRI prefix
		String iriPrefix = new StringBuilder().append(getIRIPrefix()).append(getURIPrefix()).toString();
		// Generated ids are parsed back to a number by skipping the prefix plus one separator
		// character. For example, prefix followed by ":17" gives id 17. Anything after the prefix
		// that is not an integer throws NumberFormatException.
		if (externalId.startsWith(iriPrefix)){
			params.id = Integer.valueOf(externalId.substring(iriPrefix.length()+1));
		} else{
			params.externalId =externalId;
		}
	
		// The request revision is passed through unchanged, so a null revision leaves the revision
		// choice to the REST service.
		params.revision = iuri.getRevision();
		IVersionedExecutionRecord[] vTestSuites = testSuiteRestService.getTestExecutionSuitesAsVersionable(params);
		if (vTestSuites.length > 0) {
			vTestSuite = vTestSuites[0];
		}
		return vTestSuite;
	}
	
	/**
	 * Assumes every item passed in is a versioned execution record; the cast fails for any other
	 * item type.
	 */
	protected boolean isArchived(IItem item) {
		IVersionedExecutionRecord ver = (IVersionedExecutionRecord) item;
		return ver.isArchived();
	}

	/**
	 * Appends the suite's numeric id to a fixed sub-action fragment. For example, suite 42 gives
	 * "&subAction=viewTestSuite&id=42".
	 */
	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);

		IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) repoService.fetchItem(itemHandle, null);
		ITestExecutionSuite suite = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class)).getExecutionRecord(vSuite);
		return new StringBuilder("&subAction=viewTestSuite&id=").append(suite.getId()).toString();
	}

	/**
	 * Rejects a URI whose resource type differs from this handler's prefix, throws
	 * ItemNotFoundException when getItem returns null, and always marshals without abbreviation.
	 */
	@Override
	public Testsuite marshal(IIntegrationServiceURI uri) throws TeamRepositoryException, ItemNotFoundException {
		log.trace("ENTER: " + TestSuiteGetHandler.class + ":marshal: " + uri);

		String prefix = getURIPrefix();
		if (!prefix.equals(uri.getResourceType())) {
			log.trace("invalid resource type : " + uri.getResourceType());
			throw new TeamRepositoryException("invalid resource type: " + uri.getResourceType());
		}
		IItemHandle item = getItem(uri);
		if (item == null) {
			log.trace("item not found : " + uri);
			throw new ItemNotFoundException("item not found : " + uri);
		}
		
		Testsuite resource = marshal(item, uri, false);
		
		log.trace("ENTER: " + TestSuiteGetHandler.class + ":marshal: " + uri);

		return resource;
	}

	/**
	 * Builds one DOM element per suite section that has content. Sections without content are
	 * skipped, so the list can be shorter than the sections or empty.
	 */
	@Override
	public List<Element> getRichTextElements(IVersionedExecutionRecord vSuite) throws TeamRepositoryException {
		log.trace("ENTER: " + TestSuiteGetHandler.class + ":getRichTextElements: " + vSuite);

		IContentService contentService =  getService(IContentService.class);
		List<Element> richtextElements = new ArrayList<Element>();
		ITestExecutionSuite suite = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class)).getExecutionRecord(vSuite);
		List<ISection> sections = suite.getSections();
		for (ISection section : sections) {
			IContent content = section.getContent();
			if (content != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The section content is read fully into memory, then handed over as bytes along
				// with the content's own character encoding.
				contentService.retrieveContent(content, baos);
				Element richTextElement;
				// Grid sections become custom grid elements, and all other sections become
				// rich-text elements, both under the same namespace and keyed by the section id.
				if (PlanningHistoryUtils.isGridSection(section)) {
					richTextElement = createCustomGridElement(section.getId(), "http://galbenia.net/xmlns/alm/qm/v0.1/", baos.toByteArray(), content.getCharacterEncoding());
				} else {
					richTextElement = createRichTextElement(section.getId(), "http://galbenia.net/xmlns/alm/qm/v0.1/", baos.toByteArray(), content.getCharacterEncoding());
				}
				
				for (IPropertyEntry property : section.getProperties()) {
					// Section properties are copied as attributes first. extensionDisplayName is
					// set afterwards, so it replaces any property with that same key.
					richTextElement.setAttribute(property.getKey(), property.getValue());
				}
				
				richTextElement.setAttribute("extensionDisplayName", section.getName());

				richtextElements.add(richTextElement);
			}
		}
		log.trace("EXIT: " + TestSuiteGetHandler.class + ":getRichTextElements");

		return richtextElements;
	}

	
}
