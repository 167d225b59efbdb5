/*
 * Serves the integration GET handling for test suite execution records. It turns a request URI
 * into a record, runs filtered and paged queries over records, and marshals a record into the JAXB
 * Suiteexecutionrecord element. marshal fetches the full record when only a handle is given. It
 * then fills each field that IFields selects, and a null IFields selects all of them. Linked
 * suites, plans, phases, configurations and suite logs become hrefs through other registered GET
 * handlers and the request URI. When a record has no external id, its id falls back to IRI prefix
 * + URI prefix + ":" + numeric id, and getItem parses that form back.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.IntegrationServiceUriDeserializer;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Suiteexecutionrecord;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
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

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Gives REST access to test suite execution records, paged through runPagedQuery and fetchPage via
 * IQueryPagingSupport.
 */
public class TestSuiteExecutionRecordGetHandler extends AbstractGetHandler<Suiteexecutionrecord> implements
		IQueryPagingSupport {

	/**
	 * Stays null until the first getPredicateBindingMap call builds it, and after that the same
	 * map is reused.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;

	/**
	 * Synchronized, so that concurrent first calls build just one map. Every caller gets the same
	 * mutable instance, so any change made to it is seen by all later requests.
	 */
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		if (predicateBindingMap == null) {
			BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel testSuiteExecutionRecordQueryModel = BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT;
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IContributorService contributorService = getService(IContributorService.class);
			predicateBindingMap = new HashMap<String, IPredicateBinding>();
			predicateBindingMap.put("title", new StringPredicateBinding(testSuiteExecutionRecordQueryModel.name())); //$NON-NLS-1$
			// Both "creator" and "creator/resource" bind to the originator property. The plain key
			// deserializes a contributor id, while the "/resource" key deserializes a contributor
			// URI, and the owner keys follow the same pattern.
			predicateBindingMap.put("creator", new ContributorPredicateBinding(testSuiteExecutionRecordQueryModel.originator(), new ContributorIdDeserializer(contributorService))); //$NON-NLS-1$
			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(testSuiteExecutionRecordQueryModel.originator(), new ContributorUriDeserializer(contributorService))); //$NON-NLS-1$
			predicateBindingMap.put("owner", new ContributorPredicateBinding(testSuiteExecutionRecordQueryModel.owner(), new ContributorIdDeserializer(contributorService))); //$NON-NLS-1$
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(testSuiteExecutionRecordQueryModel.owner(), new ContributorUriDeserializer(contributorService))); //$NON-NLS-1$
			// A suite filter value is a URI that the integration service deserializes into a
			// single versioned suite item.
			predicateBindingMap.put("testsuite/href", new SingleItemPredicateBinding(testSuiteExecutionRecordQueryModel.vSuite(), new IntegrationServiceUriDeserializer(integrationService))); //$NON-NLS-1$
		}

		return predicateBindingMap;
	}

	/**
	 * Builds the XML element for a record. With abbreviate set, only title, updated, identifier
	 * and category can be filled, and everything inside the !abbreviate block is skipped.
	 */
	@Override
	protected Suiteexecutionrecord marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		Suiteexecutionrecord jaxbTSER = new Suiteexecutionrecord();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IIntegrationService integrationSvc = getService(IIntegrationService.class);

		// Handlers of the linked resource types, used only to compute the external ids that go
		// into link hrefs.
		IURIHandler<?> ergGETHandler = integrationSvc.getHandler("testsuitelog", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		IURIHandler<?> testPlanGETHandler = integrationSvc.getHandler("testplan", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		IURIHandler<?> testPhaseGETHandler = integrationSvc.getHandler("testphase", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		IURIHandler<?> configurationGetHandler = integrationSvc.getHandler("configuration", "GET"); //$NON-NLS-1$ //$NON-NLS-2$

		// Item UUIDs are added to links and categories only when the URI metadata is exactly
		// "UUID", which is case sensitive.
		boolean includeVegaId = "UUID".equals(uri.getMetadata()); //$NON-NLS-1$

		// getFullState is null when the caller passed a bare handle, and the fetch below fills it
		// in.
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item.getFullState();

		// if executionrecord handle, fetch full state
		if (tser == null) {
			tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(item, null);
		}

		// title
		if (fields == null || fields.select("title")) { //$NON-NLS-1$
			jaxbTSER.setTitle(tser.getName());
		}

		if (fields == null || fields.select("updated")) { //$NON-NLS-1$
			if (tser.modified() != null) {
				XMLGregorianCalendar date = getGregorianCalendar(tser.modified());
				jaxbTSER.setUpdated(date);
			}
		}

		// identifier
		if (fields == null || fields.select("identifier")) { //$NON-NLS-1$
			String externalId = tser.getExternalId();
			if (externalId == null || externalId.length() == 0) {
				// For example, a record with numeric id 42 and no external id gets IRI prefix +
				// URI prefix + ":42", which is the form getItem recognises and parses back.
				externalId = new StringBuilder().append(getIRIPrefix()).append(getURIPrefix()).append(":").append(tser.getId()).toString(); //$NON-NLS-1$
			}
			IIntegrationServiceURI identifierUri = uri.resolve(getURIPrefix(), externalId);

			// The request's revision is copied onto the identifier, so the identifier names the
			// same revision that was requested.
			String revision = uri.getRevision();
			if (revision != null && revision.length() != 0) {
				identifierUri.setRevision(revision);
			}
			jaxbTSER.setIdentifier(identifierUri.toString());

		}

		// categories
		if (fields == null || fields.select("category")){ //$NON-NLS-1$
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			// Each category costs two fetches: the category itself, then its type with the
			// COMPLETE profile so that its name and archived flag can be read.
			ICategoryHandle[] categoryHandles = tser.getCollections().toArray(new ICategoryHandle[tser.getCollections().size()]);
			for (ICategoryHandle categoryHandle : categoryHandles) {
				ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
				ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
				// skip archived categories and archived category types
				if (!category.isArchived() && !type.isArchived()) {
					Suiteexecutionrecord.Category jaxbCategory = new Suiteexecutionrecord.Category();
					jaxbCategory.setTerm(type.getName());
					jaxbCategory.setValue(category.getName());
	
					if (includeVegaId) {
						jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
						jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
					}
	
					jaxbTSER.getCategory().add(jaxbCategory);
				}
			}
		}

		// fields below are only returned when not abbreviated
		if (!abbreviate) {

			// creationDate
			if (fields == null || fields.select("creationDate")) { //$NON-NLS-1$
				Date creationDate = tser.getCreationDate();
				if (creationDate != null) {
					jaxbTSER.setCreationDate(getGregorianCalendar(creationDate));
				}
			}

			// webId
			if (fields == null || fields.select("webId")) { //$NON-NLS-1$
				jaxbTSER.setWebId(tser.getId());
			}

			// creator
			if (fields == null || fields.select("creator")) { //$NON-NLS-1$
				IContributor originatorContributor = (IContributor) rSvc.fetchItem(tser.getOriginator(), null);
				if (originatorContributor != null) {
					Creator creator = new Creator();
					creator.setResource(getContributorURI(originatorContributor));
					creator.setContent(originatorContributor.getUserId());
					jaxbTSER.setCreator(creator);
				}
			}

			// owner
			if (fields == null || fields.select("owner")) { //$NON-NLS-1$
				IContributor ownerContributor = (IContributor) rSvc.fetchItem(tser.getOwner(), null);
				if (ownerContributor != null) {
					Owner owner = new Owner();
					owner.setResource(getContributorURI(ownerContributor));
					owner.setContent(ownerContributor.getUserId());
					jaxbTSER.setOwner(owner);
				}
			}

			// weight
			if (fields == null || fields.select("weight")) { //$NON-NLS-1$
				jaxbTSER.setWeight(tser.getWeight());
			}

			// fail when the record has suite logs but no suite log handler is registered
			IExecutionResultGroupHandle[] results = getService(IExecutionResultGroupService.class).findExecutionResultGroupWithTestSuiteExecutionRecord((ITestSuiteExecutionRecordHandle) tser.getItemHandle(), false, tser.getProjectArea());
			if ((ergGETHandler == null) && ((tser.getCurrentResult() != null) || (results.length > 0))) {
				// The same message key and record name are used to log the error and to build the
				// exception text.
				LogUtils.error("com.ibm.rqm.execution.service", "EXEC_SUITELOG_URI_HANDLER_NOT_FOUND", new Object[] { tser.getName() }); //$NON-NLS-1$ //$NON-NLS-2$
				String message = RlmLogger.getLogger("com.ibm.rqm.execution.service").getMessage("EXEC_SUITELOG_URI_HANDLER_NOT_FOUND", new Object[] { tser.getName() }); //$NON-NLS-1$ //$NON-NLS-2$
				throw new TeamRepositoryException(message);
			}

			// testsuite
			if (fields == null || fields.select("testsuite")) { //$NON-NLS-1$
				// The versioned suite is fetched complete. Only the external id and id properties
				// of its revision are then requested, since those are all the href needs.
				IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(tser.getVSuite(), IRepositoryItemService.COMPLETE);
				ITestSuite suite = getService(ITestSuiteQueryService.class).getTestSuiteRevision(vSuite, new String[] { IExecutionRecord.EXTERNALID_PROPERTY, IExecutionRecord.ID_PROPERTY });
				String suiteExternalId = suite.getExternalId();
				if (suiteExternalId == null || suiteExternalId.length() == 0) {
					// The fallback uses the literal "testsuite" segment instead of this handler's
					// URI prefix, so the id is built in the suite handler's form.
					suiteExternalId = new StringBuilder().append(getIRIPrefix()).append("testsuite").append(":").append(suite.getId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
				}
				IIntegrationServiceURI testsuiteUri = uri.resolve("testsuite", suiteExternalId); //$NON-NLS-1$
				// Only a snapshot suite carries the request's revision. Otherwise the link points
				// to the suite with no revision.
				if (vSuite.isSnapshot()) {
					testsuiteUri.setRevision(uri.getRevision());
				}
				Suiteexecutionrecord.Testsuite jaxbSuite = new Suiteexecutionrecord.Testsuite();
				jaxbSuite.setHref(testsuiteUri.toString());

				if (includeVegaId) {
					jaxbSuite.setId(vSuite.getItemId().getUuidValue());
				}

				jaxbTSER.setTestsuite(jaxbSuite);
			}

			// testplan
			if (fields == null || fields.select("testplan")) { //$NON-NLS-1$
				IVersionedTestPlanHandle vPlanH = tser.getTestPlan();
				if (vPlanH != null) {
					// add test plan
					String planExternalId = testPlanGETHandler.getExternalId(vPlanH, false);

					// A plan whose external id is not set, for example one its handler reports as
					// archived, produces no testplan element at all.
					if (RestUtils.isParameterSet(planExternalId)) {

						Suiteexecutionrecord.Testplan jaxbPlan = new Suiteexecutionrecord.Testplan();
						// OSLC link requests get an absolute OSLC URI built from the project area
						// and the plan handle, rather than a relative testplan href.
						if (uri.isOslcLinksRequest()) {
							URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), vPlanH);
							jaxbPlan.setHref(oslcURI.toString());
						} else {
							IIntegrationServiceURI planUri = uri.resolveHref("testplan/" + planExternalId); //$NON-NLS-1$
							jaxbPlan.setHref(planUri.toString());
						}

						if (includeVegaId) {
							jaxbPlan.setId(vPlanH.getItemId().getUuidValue());
						}
						jaxbTSER.setTestplan(jaxbPlan);
					}
				}
			}

			// testphase
			if (fields == null || fields.select("testphase")) { //$NON-NLS-1$
				ITestPhaseHandle phaseH = tser.getPhase();
				if (phaseH != null) {
					// add test phase
					String phaseExternalId = testPhaseGETHandler.getExternalId(phaseH, false);

					// As with the plan, the phase link is left out when its external id is not
					// set.
					if (RestUtils.isParameterSet(phaseExternalId)){
						Suiteexecutionrecord.Testphase jaxbPhase = new Suiteexecutionrecord.Testphase();
						IIntegrationServiceURI phaseUri = uri.resolveHref("testphase/" + phaseExternalId); //$NON-NLS-1$
						jaxbPhase.setHref(phaseUri.toString());
						if (includeVegaId) {
							jaxbPhase.setId(phaseH.getItemId().getUuidValue());
						}
						jaxbTSER.setTestphase(jaxbPhase);
					}
				}
			}

			// configuration
			if (fields == null || fields.select("configuration")) { //$NON-NLS-1$
				IItemHandle confH = tser.getConfiguration();
				if (confH != null) {
					// add configuration
					String confExternalId = configurationGetHandler.getExternalId(confH, false);

					// The configuration link is also left out when no external id is set.
					if (RestUtils.isParameterSet(confExternalId)){
						Suiteexecutionrecord.Configuration jaxbConf = new Suiteexecutionrecord.Configuration();
						IIntegrationServiceURI confUri = uri.resolveHref("configuration/" + confExternalId); //$NON-NLS-1$
						jaxbConf.setHref(confUri.toString());
						if (includeVegaId) {
							jaxbConf.setId(confH.getItemId().getUuidValue());
						}
						jaxbTSER.setConfiguration(jaxbConf);
					}
				}
			}

			// current test suite result
			if ((fields == null || fields.select("currenttestsuitelog")) && tser.getCurrentResult() != null) { //$NON-NLS-1$
				IExecutionResultGroupHandle ergHandle = tser.getCurrentResult();
				String ergExternalId = ergGETHandler.getExternalId(ergHandle, false);

				if (RestUtils.isParameterSet(ergExternalId)) {
					IIntegrationServiceURI suiteLogUri = uri.resolveHref("testsuitelog/" + ergExternalId); //$NON-NLS-1$

					Suiteexecutionrecord.Currenttestsuitelog jaxbCurrentTestsuite = new Suiteexecutionrecord.Currenttestsuitelog();
					jaxbCurrentTestsuite.setHref(suiteLogUri.toString());
					// The relation value lets a client tell the current log apart from the entries
					// in the full testsuitelog list.
					jaxbCurrentTestsuite.setRelation("currenttestsuitelog"); //$NON-NLS-1$

					if (includeVegaId) {
						jaxbCurrentTestsuite.setId(ergHandle.getItemId().getUuidValue());
					}

					jaxbTSER.setCurrenttestsuitelog(jaxbCurrentTestsuite);
				}
			}

			// test suite results
			if (fields == null || fields.select("testsuitelog")) { //$NON-NLS-1$
				// Repeats the result group lookup made for the handler check, this time to list
				// every log of the record.
				IExecutionResultGroupHandle[] ergs = getService(IExecutionResultGroupService.class).findExecutionResultGroupWithTestSuiteExecutionRecord((ITestSuiteExecutionRecordHandle) tser.getItemHandle(), false, tser.getProjectArea());

				for (IExecutionResultGroupHandle ergHandle : ergs) {
					String ergExternalId = ergGETHandler.getExternalId(ergHandle, false);
					// Logs without an external id are skipped, so the list can be shorter than the
					// number of result groups found.
					if (RestUtils.isParameterSet(ergExternalId)) {
						Suiteexecutionrecord.Testsuitelog jaxbLog = new Suiteexecutionrecord.Testsuitelog();
						IIntegrationServiceURI suiteLogUri = uri.resolveHref("testsuitelog/" + ergExternalId); //$NON-NLS-1$
						jaxbLog.setHref(suiteLogUri.toString());
						jaxbLog.setRelation("testsuitelog"); //$NON-NLS-1$
						if (includeVegaId) {
							jaxbLog.setId(ergHandle.getItemId().getUuidValue());
						}

						jaxbTSER.getTestsuitelog().add(jaxbLog);
					}
				}
			}
		}

		return jaxbTSER;
	}

	/**
	 * Fetches the record to read its archived flag and external id. An archived record yields null
	 * unless getIfArchived is true, and an empty external id falls back to the same prefix form
	 * that marshal builds.
	 */
	public String getExternalId(IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {

		IExecutionRecord tser = (IExecutionRecord) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
		if (tser.isArchived() && !getIfArchived) {
			return null;
		}
		if (tser.getExternalId() != null && !tser.getExternalId().equals("")) {
			return tser.getExternalId();
		}
		return new StringBuilder().append(getIRIPrefix()).append(getURIPrefix()).append(":").append(tser.getId()).toString();
	}

	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		// Always throws, so queries have to go through runPagedQuery.
		throw new TeamRepositoryException("method has been deprecated");
	}

	/**
	 * Resolves the id segment of the request URI to a record in the URI's project area, at the
	 * URI's revision.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestSuiteExecutionRecord tser = null;

		ITestSuiteExecutionRecordRestService testSuiteRestService = getService(ITestSuiteExecutionRecordRestService.class);
		ITestSuiteExecutionRecordRestService.ParametersGetTSER params = new ITestSuiteExecutionRecordRestService.ParametersGetTSER();
		String externalId = iuri.getId();

		params.projectAreaItemId = iuri.getProjectArea().getItemId();

		String iriPrefix = new StringBuilder().append(getIRIPrefix()).append(getURIPrefix()).toString();
		if (externalId.startsWith(iriPrefix)) {
			// The +1 skips the ":" after the prefix. For example, prefix + ":42" sets params.id to
			// 42, while a non-numeric tail makes Integer.valueOf throw NumberFormatException. Ids
			// without the prefix are looked up as external ids.
			params.id = Integer.valueOf(externalId.substring(iriPrefix.length() + 1));
		} else {
			params.externalId = externalId;
		}

		params.revision = iuri.getRevision();
		ITestSuiteExecutionRecord[] tsers = testSuiteRestService.getTestSuiteExecutionRecords(params);

		// Returns null when nothing matches, and the first element when the service returns
		// several.
		if (tsers.length > 0) {
			tser = tsers[0];
		}

		return tser;
	}

	protected boolean isArchived(IItem item) {
		// The cast requires the item to be a test suite execution record, otherwise a
		// ClassCastException is thrown.
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
		return tser.isArchived();
	}

	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		// Produces a URL fragment that opens the record's results view, keyed by the item's UUID.
		return "&subAction=" + "viewSERResults" + "&serItemId=" + itemHandle.getItemId().getUuidValue();
	}

	public IItemType getItemType() {
		return ITestSuiteExecutionRecord.ITEM_TYPE;
	}

	/**
	 * Builds one predicate from the project area filter, the non-null id, the archived state, the
	 * modifiedSince header and the field filters, then sorts the query and returns its first page
	 * of at most maxPageSize items.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {
		BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel queryModel = BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		// No project area filter means no area to search, so an empty page comes back without
		// running a query.
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		}

		// Leaves out records that have no numeric id.
		predicate = predicate._and(queryModel.id()._isNull()._not());

		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._eq(false));
		}

		String dateString = requestHeaders.get("modifiedSince"); //$NON-NLS-1$
		if (dateString != null) {
			try {
				// The date argument is added to the predicate before its value is added to
				// parameters. The parameters list has to stay in the same order as the arguments
				// in the predicate: first whatever resolveProjectAreasFilter added, then this
				// date, then the field filter values.
				predicate = predicate._and(queryModel.modified()._gtOrEq(query.newDateTimeArg()));
				Timestamp modifiedDate = new Timestamp(parseDate(dateString).getTime());
				parameters.add(modifiedDate);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + dateString); //$NON-NLS-1$
				// The warning is logged and the same exception is rethrown, so the caller still
				// sees the bad header as an error.
				throw e;
			}
		}

		if (fields != null) {
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}

		// The combined predicate is set as the filter before sorting, and the query runs only
		// after both steps.
		query.filter(predicate);

		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

		IQueryService qSvc = getService(IQueryService.class);

		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
		return queryPage;
	}

	/**
	 * Fetches a later page of a query that runPagedQuery started, identified by the token from the
	 * earlier page, beginning at startIndex.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}
}
