/*
 * Publishes test suite logs (execution result groups) through the integration REST layer as JAXB
 * Testsuitelog objects. getItem resolves the id in a request URI to one result group, while
 * runPagedQuery and fetchPage list groups filtered by project area, archive state, a modifiedSince
 * header and field filters. marshal turns one group into the XML binding and fetches related items
 * through the repository and planning services so it can emit links to them. When fields is null
 * every field is emitted; abbreviate cuts the output to identifier, title and updated. The
 * predicate binding map is built once on first use and then shared by all callers.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.IntegrationServiceUriDeserializer;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Testsuitelog;
import com.ibm.rqm.xml.bind.testsuitelog.Suiteelements;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestsuiteLogGetHandler extends AbstractGetHandler<Testsuitelog> implements IQueryPagingSupport {

	/**
	 * Cache of field path to query predicate binding; stays null until the first
	 * getPredicateBindingMap call fills it.
	 */
	private HashMap<String,IPredicateBinding> predicateBindingMap = null;

	/**
	 * Synchronized so that concurrent first calls build only one map; every later call returns the
	 * same instance. Plain keys such as "creator" match a contributor by user id, while the
	 * "/resource" keys match it by contributor URI.
	 */
	protected synchronized HashMap<String,IPredicateBinding> getPredicateBindingMap() {

		if (predicateBindingMap == null) {
			BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel executionResultGroupQueryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IContributorService contributorService = getService(IContributorService.class);

			predicateBindingMap = new HashMap<>();
			predicateBindingMap.put("title", new StringPredicateBinding(executionResultGroupQueryModel.name()));
			predicateBindingMap.put("creator", new ContributorPredicateBinding(executionResultGroupQueryModel.creator(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(executionResultGroupQueryModel.creator(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("owner", new ContributorPredicateBinding(executionResultGroupQueryModel.owner(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(executionResultGroupQueryModel.owner(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("locked", new BooleanPredicateBinding(executionResultGroupQueryModel.locked()));
			// Navigates from the result group to its execution record, read as a suite execution
			// record, and on to its versioned suite, so "testsuite/href" filters logs by the suite
			// URI.
			predicateBindingMap.put("testsuite/href", new SingleItemPredicateBinding(executionResultGroupQueryModel.executionRecord()._target(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT).vSuite(), new IntegrationServiceUriDeserializer(integrationService)));
		}

		return predicateBindingMap;
	}

	@Override
	protected Testsuitelog marshal(final IItemHandle item, final IIntegrationServiceURI uri, final boolean abbreviate, final IFields fields)
			throws TeamRepositoryException {

		final IIntegrationService integrationService = getService(IIntegrationService.class);
		final IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		// True only when the URI metadata is exactly "UUID"; every linked element below then also
		// gets the repository item UUID as its id.
		boolean includeVegaId = "UUID".equals(uri.getMetadata()); // UUID flag

		final Testsuitelog logJaxb = new Testsuitelog();
		IExecutionResultGroup exeResultGroup = (IExecutionResultGroup) item;

		// Fetched lazily and shared by the "suiteexecutionrecord" and "testsuite" branches, so the
		// record is fetched at most once per call.
		ITestSuiteExecutionRecord tser = null; // used several times

		// Each field follows the same rule: a null fields object selects everything, otherwise
		// only the names it selects are filled in.
		if (fields == null || fields.select("identifier")) {
			logJaxb.setIdentifier(buildIdentifier(uri, exeResultGroup));
		}
		if (fields == null || fields.select("title")) {
			logJaxb.setTitle(exeResultGroup.getName());
		}
		if (fields == null || fields.select("updated")) {
			logJaxb.setUpdated(super.getGregorianCalendar(exeResultGroup.modified()));
		}

		// Abbreviated output ends here, so it carries only identifier, title and updated.
		if (!abbreviate) {
			if (fields == null || fields.select("webId")) {
				logJaxb.setWebId(exeResultGroup.getId());
			}
			if (fields == null || fields.select("state")) {
				logJaxb.setState(exeResultGroup.getState());
			}
			if (fields == null || fields.select("stateId")) {
				logJaxb.setStateid(exeResultGroup.getStateId().getUuidValue());
			}
			if (fields == null || fields.select("creator")) {
				// Fetched with null properties; when the fetch yields no contributor the creator
				// element is left out instead of failing.
				IContributor creatorContributor = (IContributor) itemService.fetchItem(exeResultGroup.getCreator(), null);
				if (creatorContributor != null) {
					Creator creator = new Creator();
					creator.setResource(getContributorURI(creatorContributor));
					creator.setContent(creatorContributor.getUserId());
					logJaxb.setCreator(creator);
				}
			}
			if (fields == null || fields.select("owner")) {
				IContributor ownerContributor = (IContributor) itemService.fetchItem(exeResultGroup.getOwner(), null);
				if (ownerContributor != null) {
					Owner owner = new Owner();
					owner.setResource(getContributorURI(ownerContributor));
					owner.setContent(ownerContributor.getUserId());
					logJaxb.setOwner(owner);
				}
			}
			if (fields == null || fields.select("locked")) {
				logJaxb.setLocked(exeResultGroup.isLocked());
			}
			if (fields == null || fields.select("weight")) {
				logJaxb.setWeight(exeResultGroup.getWeight());
			}
			if (fields == null || fields.select("pointsattempted")) {
				logJaxb.setPointsattempted(exeResultGroup.getPointsAttempted());
			}
			if (fields == null || fields.select("pointspassed")) {
				logJaxb.setPointspassed(exeResultGroup.getPointsPassed());
			}
			if (fields == null || fields.select("pointsfailed")) {
				logJaxb.setPointsfailed(exeResultGroup.getPointsFailed());
			}
			if (fields == null || fields.select("pointsblocked")) {
				logJaxb.setPointsblocked(exeResultGroup.getPointsBlocked());
			}
			if (fields == null || fields.select("pointsinconclusive")) {
				logJaxb.setPointsinconclusive(exeResultGroup.getPointsInconclusive());
			}
			if (fields == null || fields.select("starttime")) {
				// The start time is passed to Date(long), so it is read as milliseconds since the
				// epoch; the end time below is handled the same way.
				logJaxb.setStarttime(super.getGregorianCalendar(new java.util.Date(exeResultGroup.getStartTime())));
			}
			if (fields == null || fields.select("endtime")) {
				logJaxb.setEndtime(super.getGregorianCalendar(new java.util.Date(exeResultGroup.getEndTime())));
			}
			
			if (fields == null || fields.select("suiteelements")) {
				logJaxb.setSuiteelements(extractSuiteElements(uri, logJaxb, exeResultGroup, includeVegaId));
			}
			if (fields == null || fields.select("suiteexecutionrecord")) {
				if (tser == null) {
					tser = (ITestSuiteExecutionRecord) itemService.fetchItem(exeResultGroup.getExecutionRecord(), null);
				}
				logJaxb.setSuiteexecutionrecord(getJaxbTser(uri, tser, includeVegaId));
			}

			if (fields == null || fields.select("variables")) { 
				logJaxb.setVariables(JaxbUtils.toJaxbVariables(exeResultGroup.getVariableMap()));
			}
			if (fields == null || fields.select("sequentialExecution")) {
				logJaxb.setSequentialExecution(exeResultGroup.isSequentialExecution());
			}
			if (fields == null || fields.select("passVariables")) {
				logJaxb.setPassVariables(exeResultGroup.isPassVariables());
			}
			if (fields == null || fields.select("haltOnFailure")) {
				logJaxb.setHaltOnFailure(exeResultGroup.isHaltOnFailure());
			}

			if (fields == null || fields.select("customAttributes")) {
				CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, exeResultGroup);
				// Set only when at least one custom attribute exists, so no empty container is
				// emitted.
				if (cAttributes.getCustomAttribute().size() > 0) {
					logJaxb.setCustomAttributes(cAttributes);
				}
			}

			// Both flags are computed up front so that a single pass over the elements serves both
			// the tasks and the executionresult lists.
			final boolean selectTasks = ((fields == null) || fields.select("tasks"));
			final boolean selectExecutionResult = ((fields == null) || fields.select("executionresult"));

			if (selectTasks || selectExecutionResult) {
				for (final ITestExecutionSuiteElement element : exeResultGroup.getElements()) {
					// Elements without a request add no task link.
					if (selectTasks && (element.getRequest() != null)) {
						try {
							final IExecutionRequest taskJazz = (IExecutionRequest) itemService.fetchItem(element.getRequest(), null);
							Testsuitelog.Tasks taskJaxb = new Testsuitelog.Tasks();
							if (includeVegaId) {
								taskJaxb.setId(taskJazz.getItemId().getUuidValue());
							}
							// The task link is always built from the numeric id, never from an
							// external id, for example IRI prefix + "tasks:" + 12.
							taskJaxb.setHref(buildTaskHref(uri, taskJazz));
							logJaxb.getTasks().add(taskJaxb);
						} catch (ItemNotFoundException infe) {
							// tasks that cannot be fetched are skipped
						}
					}
					if (selectExecutionResult) {
						final IExecutionTaskResultHandle taskResultHandle = element.getTaskResult();
						if (taskResultHandle != null) {
							Testsuitelog.Executionresult resultJaxb = new Testsuitelog.Executionresult();
							// For OSLC links the URI comes straight from the handle and the result
							// item is not fetched. Otherwise the result is fetched so its external
							// id, or the numeric fallback, can go into the href.
							if (uri.isOslcLinksRequest()) {
								final URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), taskResultHandle);
								resultJaxb.setHref(oslcURI.toString());
							} else {
								final IExecutionTaskResult resultJazz = (IExecutionTaskResult) itemService.fetchItem(element.getTaskResult(), null);
								resultJaxb.setHref(buildExecutionResultHref(uri, resultJazz));
							}
							if (includeVegaId) {
								resultJaxb.setId(taskResultHandle.getItemId().getUuidValue());
							}
							logJaxb.getExecutionresult().add(resultJaxb);
						}
					}					
				}
				
			}

			if ((fields == null || fields.select("testsuite"))) {
				if (tser == null) {
					tser = (ITestSuiteExecutionRecord) itemService.fetchItem(exeResultGroup.getExecutionRecord(), null);
				}
				// Fetched COMPLETE because its snapshot flag and item id are read below; the suite
				// revision needs only its external id and id properties.
				final IVersionedTestSuite vSuite = (IVersionedTestSuite) itemService.fetchItem(tser.getVSuite(), IRepositoryItemService.COMPLETE);
				ITestSuite suite = getService(ITestSuiteQueryService.class).getTestSuiteRevision(vSuite, new String[] { IExecutionRecord.EXTERNALID_PROPERTY, IExecutionRecord.ID_PROPERTY });
				String suiteExternalId = suite.getExternalId();
				// With no external id the link uses the numeric id, for example IRI prefix +
				// "testsuite:" + 42.
				if (suiteExternalId == null || suiteExternalId.length() == 0) {
					suiteExternalId = getIRIPrefix() + "testsuite" + ":" + suite.getId();
				}
				final IIntegrationServiceURI testsuiteUri = uri.resolve("testsuite", suiteExternalId);
				// A snapshot suite link keeps the request's revision so that it points at the same
				// revision.
				if (vSuite.isSnapshot()) {
					testsuiteUri.setRevision(uri.getRevision());
				}
				Testsuitelog.Testsuite jaxbTestSuite = new Testsuitelog.Testsuite();
				jaxbTestSuite.setHref(testsuiteUri.toString());
				if (includeVegaId) {
					jaxbTestSuite.setId(vSuite.getItemId().getUuidValue());
				}
				logJaxb.setTestsuite(jaxbTestSuite);
			}

			if ((fields == null || fields.select("testplan"))) {
				// The helper's result decides whether a testplan element is written at all: null
				// means no plan link. For OSLC requests the href it built is then replaced by an
				// OSLC URI.
				final String planHRef = com.ibm.rqm.execution.service.integration.jaxb.util.JaxbUtils.createTestPlanHRef(uri, exeResultGroup.getVTestPlan(), integrationService, itemService, getIRIPrefix());
				if (planHRef != null) {
					Testsuitelog.Testplan jaxbLinkTestplan = new Testsuitelog.Testplan();
					if (uri.isOslcLinksRequest()) {
						final URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), exeResultGroup.getVTestPlan());
						jaxbLinkTestplan.setHref(oslcURI.toString());
					} else {
						jaxbLinkTestplan.setHref(planHRef);
					}
					if (includeVegaId) {
						jaxbLinkTestplan.setId(exeResultGroup.getVTestPlan().getItemId().getUuidValue());
					}
					logJaxb.setTestplan(jaxbLinkTestplan);
				}
			}
			
			if ((fields == null || fields.select("testphase"))) {
				// As with the plan, a null href leaves out the testphase element, and the phase
				// UUID is read only when the href exists.
				final String phaseHRef = com.ibm.rqm.execution.service.integration.jaxb.util.JaxbUtils.createTestPhaseHRef(uri, exeResultGroup.getPhase(), integrationService, itemService, getIRIPrefix());
				if (phaseHRef != null) {
						Testsuitelog.Testphase jaxbTestphase = new Testsuitelog.Testphase();
						jaxbTestphase.setHref(phaseHRef);
						if (includeVegaId) {
							jaxbTestphase.setId(exeResultGroup.getPhase().getItemId().getUuidValue());
						}
						logJaxb.setTestphase(jaxbTestphase);
				}
			}
			
			// add buildrecord
			if ((fields == null || fields.select("buildrecord"))) {
				// The build record is optional, and when it is absent no element is written.
				if(exeResultGroup.getBuildRecord() != null){
					// Only the id and external id properties are fetched, since those are all the
					// link needs.
					IBuildRecord buildRecordId = (IBuildRecord) itemService.fetchItem(exeResultGroup.getBuildRecord(), new String[]{IBuildRecord.ID_PROPERTY, IBuildRecord.EXTERNID_PROPERTY});
					String id = buildRecordId.getExternalId();
					if(id == null || id.length() == 0){
						id = getIRIPrefix() +"buildrecord:"+ buildRecordId.getId();
					}
					// The target is resolved as the single path "buildrecord/" + id through
					// resolveHref, not as the type and id pair passed to resolve elsewhere.
					final IIntegrationServiceURI bRecordUri = uri.resolveHref("buildrecord/"+id);
					Testsuitelog.Buildrecord jaxbBuildRecord = new Testsuitelog.Buildrecord();
					jaxbBuildRecord.setHref(bRecordUri.toString());
					if (includeVegaId) {
						jaxbBuildRecord.setId(buildRecordId.getItemId().getUuidValue());
					}
					logJaxb.setBuildrecord(jaxbBuildRecord);
				}
			}
		}			

		return logJaxb;
	}

	/**
	 * Always throws; listing goes through runPagedQuery.
	 */
	@SuppressWarnings("deprecation")
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived)
			throws TeamRepositoryException {
		throw new TeamRepositoryException("method has been deprecated");
	}

	/**
	 * An id that starts with IRI prefix + URI prefix is read as the numeric form, for example
	 * prefix + ":" + 17: the substring skips the prefix plus one character for the colon and
	 * parses 17. Any other id is looked up as an external id. A non-numeric tail makes
	 * Integer.valueOf throw. Only the first match is returned, and null when none exists.
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IExecutionResultGroup resultGroup = null;
		IExecutionResultGroupRestService resultGroupRestService = getService(IExecutionResultGroupRestService.class);
		IExecutionResultGroupRestService.ParamsGetExecResultGroup params = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
		String externalId = iuri.getId();
		params.projectAreaItemId = iuri.getProjectArea().getItemId();
		String iriPrefix = getIRIPrefix() + getURIPrefix();
		if(externalId.startsWith(iriPrefix)){
			params.id = Integer.valueOf(externalId.substring(iriPrefix.length()+1));
		} else {
			params.externalId = externalId;
		}
		IExecutionResultGroup[] resultGroups = resultGroupRestService.getExecutionResultGroup(params);
		if(resultGroups != null && resultGroups.length > 0) {
			resultGroup = resultGroups[0];
		}		
		return resultGroup;
	}

	@Override
	public String getExternalId(final IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {
		// Returns null for an archived group unless getIfArchived is set. Otherwise it uses the
		// same external id or numeric fallback as buildIdentifier, so the two ids agree.
		IExecutionResultGroup erg = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
		if (erg.isArchived() && !getIfArchived) {
			return null;
		}
		
		if ((erg.getExternalId() == null) || erg.getExternalId().equals("")) {
			return getIRIPrefix() + getURIPrefix() + ":" + erg.getId();
		} else {
			return erg.getExternalId();
		}

	}
	/**
	 * The caller must pass an execution result group; the cast fails for any other item.
	 */
	protected boolean isArchived(IItem item) {
		IExecutionResultGroup erg = (IExecutionResultGroup) item;

		return erg.isArchived();
	}
	
	/**
	 * Resolves the log's own URI under getURIPrefix, using the external id when present and
	 * otherwise IRI prefix + URI prefix + ":" + numeric id.
	 */
	private String buildIdentifier(IIntegrationServiceURI uri, IExecutionResultGroup exeResultGroup) throws IntegrationServiceURIException {
		String id = exeResultGroup.getExternalId();
		if (id == null || id.length() == 0) {
			id = getIRIPrefix() + getURIPrefix() + ":" + exeResultGroup.getId();
		}
		return uri.resolve(getURIPrefix(), id).toString();
	}

	private String buildTaskHref(IIntegrationServiceURI uri, IExecutionRequest taskJazz) throws IntegrationServiceURIException {
		String taskId = getIRIPrefix() + "tasks:" + String.valueOf(taskJazz.getId());
		return uri.resolve("tasks", taskId).toString();
	}

	/**
	 * A result with no external id gets IRI prefix + "executionresult:" + numeric id, for example
	 * "...executionresult:7".
	 */
	private String buildExecutionResultHref(IIntegrationServiceURI uri, IExecutionTaskResult taskResult) throws IntegrationServiceURIException {
		String taskResultId = taskResult.getExternalId();
		if (taskResultId == null || taskResultId.length() == 0) {
			taskResultId = getIRIPrefix() + "executionresult" + ":" + String.valueOf(taskResult.getId());
		}
		return uri.resolve("executionresult", taskResultId).toString();
	}
	
	/**
	 * Emits one suite element per group element, in the list order, each with adapter id, work
	 * item link, index and script link. The Testsuitelog parameter is not read here.
	 */
	private Suiteelements extractSuiteElements(final IIntegrationServiceURI uri, final Testsuitelog testSuiteLogJaxb, final IExecutionResultGroup exeResultGroup, boolean includeVegaId) throws TeamRepositoryException {
		final Suiteelements suiteElements = new Suiteelements();
		final List<ITestExecutionSuiteElement> elements = exeResultGroup.getElements();
		for (ITestExecutionSuiteElement element : elements) {
			final Suiteelements.Suiteelement suiteElement = new Suiteelements.Suiteelement();
			// An adapter id of 0 becomes null, so the attribute is left out instead of being
			// written as "0".
			suiteElement.setAdapterid((element.getAdapterId() == 0) ? null : String.valueOf(element.getAdapterId()));
			suiteElement.setExecutionworkitem(extractExecutionWorkItem(uri, element, includeVegaId));
			suiteElement.setIndex(element.getIndex());
			setElementScript(uri, element, suiteElement, includeVegaId);
			suiteElements.getSuiteelement().add(suiteElement);
		}
		return suiteElements;
	}

	/**
	 * Returns null when the element has no execution record. The fetched record is cast to a test
	 * case execution record and linked by OSLC URI or by external id with a numeric fallback.
	 */
	private Suiteelements.Suiteelement.Executionworkitem extractExecutionWorkItem(final IIntegrationServiceURI uri, final ITestExecutionSuiteElement element, boolean includeVegaId) throws TeamRepositoryException {

		final IExecutionRecordHandle handle = element.getExecutionRecord();
		if (handle == null) {
			return null;
		}
		final ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) (super.getService(IRepositoryItemService.class)).fetchItem(handle, null);

		Suiteelements.Suiteelement.Executionworkitem exeWorkItem = new Suiteelements.Suiteelement.Executionworkitem();
		
		if (uri.isOslcLinksRequest()) {
			final URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), ter);
			exeWorkItem.setHref(oslcURI.toString());
		} else {
			String id = ter.getExternalId();
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + "executionworkitem" + ":" + String.valueOf(ter.getId());
			}
			exeWorkItem.setHref(uri.resolve("executionworkitem", id).toString());
		}
		
		if (includeVegaId) {
			exeWorkItem.setId(ter.getItemId().getUuidValue());
		}
		
		return exeWorkItem;
	}

	/**
	 * Manual scripts become testscript links, and their UUID is added when requested. Every other
	 * script becomes a remotescript link, and this method sets no id on it. Elements without a
	 * script get no script link.
	 */
	private void setElementScript(final IIntegrationServiceURI uri, final ITestExecutionSuiteElement element, final Suiteelements.Suiteelement jaxbElement, boolean includeVegaId) throws TeamRepositoryException {
		
		final IVersionedExecutionScriptHandle scriptHandle = element.getVScript();
		if (element.getVScript() == null) {
			return;
		}
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
		IExecutionScript testscriptJazz = getService(IExecutionScriptService.class).getExecutionScript(vScript);
		boolean isManualScript = testscriptJazz instanceof IManualExecutionScript;
		String externalId = testscriptJazz.getExternalId();
		if (externalId == null || externalId.length() == 0) {
			// The fallback id uses the same type word as the link, for example IRI prefix +
			// "testscript:" + 5 or "remotescript:" + 5.
			externalId = getIRIPrefix() + (isManualScript ? "testscript" : "remotescript") + ":" + String.valueOf(testscriptJazz.getId());
		}
		
		if (isManualScript) {
			Suiteelements.Suiteelement.Testscript testscriptJaxb = new Suiteelements.Suiteelement.Testscript();
			if (includeVegaId) {
				testscriptJaxb.setId(testscriptJazz.getItemId().getUuidValue());
			}
			testscriptJaxb.setHref(uri.resolve("testscript", externalId).toString());
			jaxbElement.setTestscript(testscriptJaxb);
		} else {
			Suiteelements.Suiteelement.Remotescript jaxbRemoteScript = new Suiteelements.Suiteelement.Remotescript();
			jaxbRemoteScript.setHref(uri.resolve("remotescript", externalId).toString());
			jaxbElement.setRemotescript(jaxbRemoteScript);
		}
	}

	/**
	 * The suite execution record link uses its external id, or IRI prefix +
	 * "suiteexecutionrecord:" + numeric id when that is empty.
	 */
	private Testsuitelog.Suiteexecutionrecord getJaxbTser(final IIntegrationServiceURI uri, final ITestSuiteExecutionRecord tser, boolean includeVegaId) throws TeamRepositoryException {
		String externalId = tser.getExternalId();
		if (externalId == null || externalId.length() == 0) {
			final StringBuilder builder = new StringBuilder(getIRIPrefix());
			builder.append("suiteexecutionrecord").append(":").append(String.valueOf(tser.getId()));
			externalId = builder.toString();
		}
		Testsuitelog.Suiteexecutionrecord testsuite = new Testsuitelog.Suiteexecutionrecord();
		
		if (includeVegaId) {
			testsuite.setId(tser.getItemId().getUuidValue());
		}
		
		testsuite.setHref(uri.resolve("suiteexecutionrecord", externalId).toString());
		
		return testsuite;
	}

	/**
	 * Ties this handler to execution result group items.
	 */
	@Override
	public IItemType getItemType() {
		return IExecutionResultGroup.ITEM_TYPE;
	}

	/**
	 * A null project area predicate means nothing can match, so an empty page is returned without
	 * running a query. The query also requires a non-null id and, unless archived items are
	 * included, archived == false. Values go into parameters in the order their argument
	 * placeholders are added, first project area, then the date, then field filters, so that order
	 * must be kept.
	 */
	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		final List<Object> parameters = new ArrayList<>();
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		} else {
			predicate = predicate._and(queryModel.id()._isNull()._not()); // only logs that have an id
		}
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._eq(false));
		}
		
		// Read from the request headers; a value that cannot be parsed is logged and the
		// IllegalArgumentException is passed on to the caller.
		final String dateString = requestHeaders.get("modifiedSince");
		if (dateString != null) {
			try {
				// The date argument is a positional placeholder, and the timestamp added to
				// parameters just after it fills that slot.
				predicate = predicate._and(queryModel.modified()._gtOrEq(query.newDateTimeArg()));
				Timestamp modifiedDate = new Timestamp(parseDate(dateString).getTime());
				parameters.add(modifiedDate);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + dateString);
				throw e;
			}
		}
		
		if (fields != null) {
			// The field filter may add its own parameters to the same list; a null result leaves
			// the predicate unchanged.
			final IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		query.filter(predicate);
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		IQueryService qSvc = getService(IQueryService.class);
		// Returns only the first page, of at most maxPageSize items; further pages come from
		// fetchPage with the page token.
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
		return queryPage;
		
	}

	/**
	 * Fetches a later page of a query started by runPagedQuery, using the token from the previous
	 * page.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
	}
	
	@Override
	public String getSubactionURLPart(IItemHandle ergHandle) throws TeamRepositoryException {
		// Produces a query string fragment such as "&subAction=showSuiteResult&itemId=" followed
		// by the group's UUID.
		return "&subAction=showSuiteResult&itemId=" + ergHandle.getItemId().getUuidValue();
	}
}
