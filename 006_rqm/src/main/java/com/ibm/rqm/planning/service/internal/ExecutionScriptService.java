/*
 * Server-side service that stores test scripts as a versioned wrapper (IVersionedExecutionScript)
 * around an auditable execution script, and builds the repository queries used to find, page,
 * count and text-search them. Saves go through transactions. A manual script is saved together
 * with a fresh step lookup that pins each step element to a state id, while other script types are
 * saved alone. Archive, unarchive, snapshot creation and workflow triggers are layered on those
 * save paths. The keyword services are fetched in activate and cleared in deactivate, so any
 * method that reaches keySvc or ksSvc needs an active component. Snapshot creation recurses from
 * step keywords into referenced scripts and shares one creation map through the recursion, so an
 * item already recorded in it is reused rather than snapshotted again.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDirtyItemInfoService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ChildrenQueryItems;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JoinParentQueryItems;
import com.ibm.rqm.common.service.util.QueryDataHelper;
import com.ibm.rqm.common.service.util.QueryDataHelper.DataQueryCollector;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel.KeywordQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseExecutionElement2QueryModel.ExecutionElement2QueryModel;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IColumnMappingService.ArtifactType;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ICustomAdapterConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.operations.CreateTestScriptSnapshotOperation;
import com.ibm.rqm.planning.service.operations.SnapshotOperationData;
import com.ibm.rqm.planning.service.purge.VersionedExecutionScriptPurgeHandler;
import com.ibm.rqm.planning.service.restore.VersionedExecutionScriptRestoreHandler;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.planningdraft.common.IDraftTestScript;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftFactory;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel.AuditableLinkQueryModel;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.Marshaller;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.workitem.common.internal.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Besides the shared test-script behaviour of the base class, this service acts as paged-search,
 * category, custom-attribute and id-generator provider. Most finders here bind positional query
 * arguments, so each parameter array must follow the order in which its query builder created the
 * arguments.
 */
public class ExecutionScriptService extends TestScriptArtifactCommon implements IExecutionScriptService,
		IPagedSearchService, ICategorizedService, ICustomAttributeService, IIdGeneratorService {

	/**
	 * Used for script-type resolution, localized script-type lookups in text search, and finding
	 * or saving versioned keywords during snapshots; it is null before activate and after
	 * deactivate.
	 */
	private IKeywordService keySvc = null;
	/**
	 * Used only to save keyword channel-script associations created while snapshotting a step
	 * keyword.
	 */
	private IKeywordScriptService ksSvc = null;

	@Override
	protected void activate() {
		super.activate();
		// Snapshot revision numbers come from this generator. It works over the revision field of
		// the versioned-script model and is backed by the distributed cache service, and
		// doCreateSnapshot draws from it through computeSnapshotId.
		g_snapshotIdGenerator = new IdGenerator(getCacheService(),
				VersionedExecutionScriptQueryModel.ROOT, "revision");

		keySvc = getService(IKeywordService.class);
		ksSvc = getService(IKeywordScriptService.class);
	}

	@Override
	protected void deactivate() {
		// Both services are dropped before the superclass deactivates; from here on, any call that
		// reaches keySvc or ksSvc throws NullPointerException.
		this.keySvc = null;
		this.ksSvc = null;
		super.deactivate();
	}

	/**
	 * Maps a lower-cased attribute name to the query field used to sort or filter on it. It is
	 * built once when the class loads and shared by every instance through getQueryFieldMap.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * Stays empty in this class; getCategoryQueryFieldMap hands out this same instance.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

	/**
	 * Every key is a model feature name lower-cased with Locale.ROOT, so lookups do not depend on
	 * the default locale. A caller must lower-case its column name the same way to hit an entry.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		VersionedExecutionScriptQueryModel model = VersionedExecutionScriptQueryModel.ROOT;
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_Id().getName().toLowerCase(Locale.ROOT), model
				.executionScript().id());
		// The team-area key maps to the name of the versioned item's process area, not to a field
		// of the auditable script.
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_TeamArea().getName().toLowerCase(Locale.ROOT), model.processArea()
				.name());
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_Name().getName().toLowerCase(Locale.ROOT), model
				.executionScript().name());
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_State().getName().toLowerCase(Locale.ROOT), model
				.executionScript().state());
		// Owner, originator and modifier columns resolve to the contributor's name, so sorting on
		// them orders by display name; getCountField swaps in item ids for counting.
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_Owner().getName().toLowerCase(Locale.ROOT), model
				.executionScript().owner().name());
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_Originator().getName().toLowerCase(Locale.ROOT), model
				.executionScript().originator().name());
		queryFields.put(PlanningPackage.eINSTANCE.getExecutionScript_Locked().getName().toLowerCase(Locale.ROOT), model
				.executionScript().locked());

		// This key is a literal rather than a feature name; after lower-casing it is
		// "scripttypeids", matching how the other keys are stored.
		queryFields.put("scriptTypeIds".toLowerCase(Locale.ROOT), model.executionScript().scriptType());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(Locale.ROOT), model
				.executionScript().modified());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_ModifiedBy().getName().toLowerCase(Locale.ROOT), model
				.executionScript().modifiedBy().name());

		// Copied-root and copied-from follow the versioned item's copy reference back to that
		// item, then to its script's numeric id.
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedRoot().getName().toLowerCase(Locale.ROOT),
				model.copiedRoot()._target(model).executionScript().id());
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedFrom().getName().toLowerCase(Locale.ROOT),
				model.copiedFrom()._target(model).executionScript().id());

		return queryFields;
	}

	/**
	 * Starts from the inherited count field and replaces it only for the originator and owner
	 * columns, using the contributor's item id so counts group by contributor identity rather than
	 * by name. The comparison lower-cases both sides, so any casing of the column name matches.
	 * Every other column keeps the base result.
	 */
	@Override
	public IField getCountField(String countColumn, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IField countField = super.getCountField(countColumn, projectArea);
		VersionedExecutionScriptQueryModel model = VersionedExecutionScriptQueryModel.ROOT;
		if (countColumn.toLowerCase(Locale.ROOT).equals(
				PlanningPackage.eINSTANCE.getExecutionScript_Originator().getName().toLowerCase(Locale.ROOT))) {
			countField = model.executionScript().originator().itemId();
		} else if (countColumn.toLowerCase(Locale.ROOT).equals(
				PlanningPackage.eINSTANCE.getExecutionScript_Owner().getName().toLowerCase(Locale.ROOT))) {
			countField = model.executionScript().owner().itemId();
		}
		return countField;
	}

	/**
	 * Selects every version of one script, both current and snapshot ones. The single bound
	 * argument is the script handle. The filter is set twice: first script plus project area, then
	 * the same script predicate with whatever appendExcludePredicate adds for includeArchived.
	 */
	private static IItemQuery createAllVersionsForExecutionScriptQuery(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.executionScript()._eq(query.newItemHandleArg());
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		query.filter(predicate._and(projectAreaPredicate));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	/**
	 * Takes no bound arguments and returns only the non-snapshot version of each script in the
	 * project area.
	 */
	private static IItemQuery createAllExecutionScriptsQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// avoid the ones that got created by not null field executionScript
		IPredicate predicate = queryModel.executionScript().id()._isNull()._not();

		// The project area is reached through the script's own process area here, whereas several
		// other builders go through the versioned item's process area.
		IPredicate projectAreaPredicate = queryModel.executionScript().processArea().projectArea()
				._eq(projectArea);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)
				._and(queryModel.snapshot()._isFalse()));
		return query;
	}
	/**
	 * Takes no bound arguments; the manual script-type id is fixed in the predicate and only
	 * non-snapshot versions in the project area match.
	 */
	private static IItemQuery createAllManualExecutionScriptsQuery(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate scriptTypePredicate = queryModel.executionScript().scriptType()._eq("com.ibm.rqm.planning.common.scripttype.manual");

		IPredicate projectAreaPredicate = queryModel.executionScript().processArea().projectArea()._eq(projectArea);
		query.filter(appendExcludePredicate(scriptTypePredicate, includeArchived)._and(projectAreaPredicate)
				._and(queryModel.snapshot()._isFalse()));
		return query;
	}


	/**
	 * Same filter as createAllExecutionScriptsQuery, ordered by the script's modified time, newest
	 * first.
	 */
	private static IItemQuery createAllExecutionScriptsQuerySortDesc(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = createAllExecutionScriptsQuery(includeArchived, projectArea);
		query.orderByDsc(queryModel.executionScript().modified());
		return query;
	}
	/**
	 * Two bound arguments in this order: the script handle, then the integer revision.
	 */
	private static IItemQuery createScriptByVersionQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);

		IPredicate predicate = queryModel.executionScript()._eq(query.newItemHandleArg())._and(
				queryModel.revision()._eq(query.newIntegerArg()));
		query.filter(predicate._and(projectAreaPredicate));
		return query;
	}

	/**
	 * One bound string argument, the script type id. No snapshot filter is added, so snapshot
	 * versions of matching scripts can be returned as well.
	 */
	private static IItemQuery createExecutionScriptsByType(boolean includeArchived, IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.executionScript().scriptType()._eq(query.newStringArg());
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}

	/**
	 * One bound integer argument, the script's numeric id. Snapshots are excluded, so a single
	 * current version per id is expected; findExecutionScriptWithIdAsVersionable throws when more
	 * than one row comes back.
	 */
	private static IItemQuery createExecutionScriptsByIdQuery_Versioned(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(projectArea);
		predicate = predicate._and(queryModel.snapshot()._isFalse()._and(
				queryModel.executionScript().id()._eq(query.newIntegerArg())));
		if (!includeArchived) {
			// prevent archived scripts from being returned if the flag is false
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		query.filter(predicate);
		return query;
	}

	/**
	 * Two bound UUID arguments, in creation order: the script item id, then the script state id.
	 */
	private static IItemQuery createExecutionScriptsByItemIdQuery(IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.executionScript().processArea()
				.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.executionScript().itemId()._eq(query.newUUIDArg());
		predicate = predicate._and(queryModel.executionScript().stateId()._eq(query.newUUIDArg()));
		query.filter(predicate._and(projectAreaPredicate));
		return query;
	}

	/**
	 * Three bound UUID arguments in this order: the versioned item's own id, the script item id,
	 * then the version state id the versioned item points at.
	 */
	private static IItemQuery createExecutionScriptsByItemIdByExecutionScriptQuery(IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.executionScript().processArea()
				.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.itemId()._eq(query.newUUIDArg())
				._and(queryModel.executionScript().itemId()._eq(query.newUUIDArg()))
				._and(queryModel.versionStateId()._eq(query.newUUIDArg()));
		query.filter(predicate._and(projectAreaPredicate));
		return query;
	}

	/**
	 * One bound string argument, the external id; only non-snapshot versions in the project area
	 * match.
	 */
	private static IItemQuery createExecutionScriptsByExternalIdQuery(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.executionScript().externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)
				._and(queryModel.snapshot()._isFalse()));
		return query;
	}

	/**
	 * Two bound handle arguments, for originator and then owner; a script matches when the
	 * contributor holds either role.
	 */
	private static IItemQuery createExecutionScriptsByContributorQuery(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		IPredicate predOrig = queryModel.executionScript().originator()._eq(query.newItemHandleArg());
		IPredicate predOwner = queryModel.executionScript().owner()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predOrig._or(predOwner), includeArchived)._and(projectAreaPredicate));
		return query;
	}

	/**
	 * One bound date-time argument, an inclusive lower bound on the script's modified time;
	 * snapshots are excluded.
	 */
	private static IItemQuery createExecutionScriptsByModifiedSinceQuery(boolean includeArchived,
			IProjectAreaHandle projectArea) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.executionScript().modified()._gtOrEq(query.newDateTimeArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)
				._and(queryModel.snapshot()._isFalse()));
		return query;
	}

	/**
	 * Unlike the other builders, the project area is a bound argument here, so callers pass it
	 * first and the keyword UUID second.
	 */
	private static IItemQuery createExecutionScriptsByUsedKeywordQuery(boolean includeArchived) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.executionScript().usedKeywords().itemId()._eq(query.newUUIDArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)
				._and(queryModel.snapshot()._isFalse()));
		return query;
	}

	/**
	 * One bound handle argument. It finds the non-snapshot version of a script without any
	 * project-area restriction.
	 */
	private static IItemQuery createTestScriptCurrentStateQuery(boolean includeArchived) {
		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.executionScript()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	/**
	 * These helpers live in a nested holder class, so they are built when one of its fields is
	 * first read through a getter below, not when the outer class loads.
	 */
	private static class HelperSingletons {
		/**
		 * Joins scripts to test cases through each versioned test case's script list; the
		 * constraint values are versioned test case item ids.
		 */
		private static JoinParentQueryItems joinTestCasesExecutionScriptsQueryItem =
				new JoinParentQueryItems.Builder()
						.joinModels(VersionedExecutionScriptQueryModel.ROOT, VersionedTestCaseQueryModel.ROOT)
						.joinItemIds(VersionedExecutionScriptQueryModel.ROOT.itemId(),
								VersionedTestCaseQueryModel.ROOT.vScripts().itemId())
						.constraintItemId(VersionedTestCaseQueryModel.ROOT.itemId())
						.build();

		/**
		 * Joins scripts to keywords through keyword channel-script associations; the constraint
		 * values are keyword item ids.
		 */
		private static JoinParentQueryItems joinKeywordsExecutionScriptsQueryItem =
				new JoinParentQueryItems.Builder()
						.joinModels(VersionedExecutionScriptQueryModel.ROOT, KeywordChannelScriptAssociationQueryModel.ROOT)
						.joinItemIds(VersionedExecutionScriptQueryModel.ROOT.itemId(),
								KeywordChannelScriptAssociationQueryModel.ROOT.vScript().itemId())
						.constraintItemId(KeywordChannelScriptAssociationQueryModel.ROOT.keyword().itemId())
						.build();

		/**
		 * In-list constraint over the item ids of keywords used by the script's steps.
		 */
		private static ChildrenQueryItems inListUsedKeywordInExecutionScriptStepsQueryItem = new ChildrenQueryItems(
				VersionedExecutionScriptQueryModel.ROOT.executionScript().usedKeywords(),
				VersionedExecutionScriptQueryModel.ROOT.executionScript().usedKeywords().itemId());

		/**
		 * In-list constraint over the item id of the versioned item this one was copied from at
		 * the root.
		 */
		private static ChildrenQueryItems inListCopiedRootConstraint = new ChildrenQueryItems(
				VersionedExecutionScriptQueryModel.ROOT.copiedRoot(),
				VersionedExecutionScriptQueryModel.ROOT.copiedRoot().itemId());

		/**
		 * In-list constraint over the item id of the versioned item this one was copied from
		 * directly.
		 */
		private static ChildrenQueryItems inListCopiedFromConstraint = new ChildrenQueryItems(
				VersionedExecutionScriptQueryModel.ROOT.copiedFrom(),
				VersionedExecutionScriptQueryModel.ROOT.copiedFrom().itemId());
	}

	/**
	 * These accessors feed getExecutionScriptFilterPredicate; because they are protected, a
	 * subclass can supply other helpers without changing that method.
	 */
	protected JoinParentQueryItems getJoinTestCasesExecutionScriptsQueryItem() {
		return HelperSingletons.joinTestCasesExecutionScriptsQueryItem;
	}

	protected JoinParentQueryItems getJoinKeywordsExecutionScriptsQueryItem() {
		return HelperSingletons.joinKeywordsExecutionScriptsQueryItem;
	}

	protected ChildrenQueryItems getInListUsedKeywordInExecutionScriptStepsQueryItem() {
		return HelperSingletons.inListUsedKeywordInExecutionScriptStepsQueryItem;
	}

	protected ChildrenQueryItems getInListCopiedRootConstraint() {
		return HelperSingletons.inListCopiedRootConstraint;
	}

	protected ChildrenQueryItems getInListCopiedFromConstraint() {
		return HelperSingletons.inListCopiedFromConstraint;
	}

	/**
	 * One bound handle argument, the versioned script. Both the keyword's archived flag and its
	 * association's archived flag must equal includeArchived, so passing true returns only
	 * archived keywords with archived associations.
	 */
	private static IItemQuery createAllKeywordsAssociatedWithScriptQuery(boolean includeArchived,
																		 IProjectAreaHandle projectArea) {
		KeywordQueryModel queryModel = KeywordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.channelScriptRelation().vScript()._eq(query.newItemHandleArg())
				._and(queryModel.channelScriptRelation().archived()._eq(includeArchived));
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		query.filter(predicate._and(projectAreaPredicate)._and(
				queryModel.archived()._eq(includeArchived)));
		return query;
	}

	@Override
	public IKeyword[] findAllKeywordsAssociatedWithScript(boolean includeArchived, IProjectAreaHandle projectArea,
														  IVersionedExecutionScriptHandle vScriptH) throws TeamRepositoryException {

		Object[] parmValues = new Object[] { vScriptH };
		IItemQueryPage page = getQueryService().queryItems(
				createAllKeywordsAssociatedWithScriptQuery(includeArchived, projectArea), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		// A non-empty result is copied into a keyword array; an empty one yields a new empty
		// array.
		if (results.size() > 0)
			return results.toArray(new IKeyword[results.size()]);
		else
			return new IKeyword[] {};
	}

	/**
	 * Gives exactly-one semantics for a numeric id: null when no non-snapshot version matches, the
	 * single version when one matches, and an exception naming the id when several do.
	 */
	@Override
	public IVersionedExecutionScript findExecutionScriptWithIdAsVersionable(int id, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { id };
		IItemQueryPage page = getQueryService().queryItems(
				createExecutionScriptsByIdQuery_Versioned(includeArchived, projectArea), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1)
			throw new TeamRepositoryException("More than one test script found with id " + id);
		else if (results.size() == 1) {
			return (IVersionedExecutionScript) results.get(0);
		} else {
			return null;
		}
	}

	@Override
	public IVersionedExecutionScript[] findAllExecutionScript(boolean archived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// The query for all scripts has no bound arguments, so the parameter array is empty.
		Object[] parmValues = new Object[] {};
		IItemQueryPage page = getQueryService().queryItems(createAllExecutionScriptsQuery(archived, projectArea),
				parmValues, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	public IVersionedExecutionScript[] findAllManualExecutionScript(boolean archived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = new Object[] {};
		IItemQueryPage page = getQueryService().queryItems(createAllManualExecutionScriptsQuery(archived, projectArea),
				parmValues, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	/**
	 * Returns handles only, ordered newest modification first, as set by
	 * createAllExecutionScriptsQuerySortDesc.
	 */
	public IVersionedExecutionScriptHandle[] findAllExecutionScriptHandlesSortDesc(boolean archived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {};
		IItemQueryPage page = getQueryService().queryItems(
				createAllExecutionScriptsQuerySortDesc(archived, projectArea), parmValues, Integer.MAX_VALUE);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
	}

	@Override
	public IVersionedExecutionScript[] findAllExecutionScriptByExternalId(String id, boolean archived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The external id is the only bound argument, and snapshots are already excluded by the
		// query.
		Object[] parmValues = new Object[] { id };
		IItemQueryPage page = getQueryService().queryItems(
				createExecutionScriptsByExternalIdQuery(archived, projectArea), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	/**
	 * Both strings are parsed into UUIDs in the order the query created its arguments. Zero
	 * matches return null, and two or more throw a localized message that carries the item id.
	 */
	@Override
	public IVersionedExecutionScript findExecutionScriptByItemIdByStateId(String itemId, String stateId,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { UUID.valueOf(itemId), UUID.valueOf(stateId) };
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByItemIdQuery(projectArea),
				parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1)
			throw new TeamRepositoryException(Messages.getClientString("Planning_ExecutionScriptService_1", itemId)); //$NON-NLS-1$
		else if (results.size() == 1) {
			return (IVersionedExecutionScript) results.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The three parsed UUIDs are bound in the builder's order: versioned item id, script item id,
	 * version state id. Several matches throw and none return null.
	 */
	public IVersionedExecutionScript findVersionedExecutionScriptByItemIdByExecutionScript(String versionableItemId,
			String scriptItemId, String versionStateId, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { UUID.valueOf(versionableItemId), UUID.valueOf(scriptItemId),
				UUID.valueOf(versionStateId) };
		IItemQueryPage page = getQueryService().queryItems(
				createExecutionScriptsByItemIdByExecutionScriptQuery(projectArea), parmValues,
				512);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1)
			throw new TeamRepositoryException(Messages.getClientString("Planning_ExecutionScriptService_1",
					versionableItemId)); //$NON-NLS-1$
		else if (results.size() == 1) {
			return (IVersionedExecutionScript) results.get(0);
		} else {
			return null;
		}
	}

	public IVersionedExecutionScript[] findAllExecutionScriptByType(String typeId, boolean archived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// One bound argument, the script type id; the result can include snapshot versions because
		// the query does not exclude them.
		Object[] parmValues = new Object[] { typeId };
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByType(archived, projectArea),
				parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	@Override
	public IVersionedExecutionScript[] findAllExecutionScriptByContributor(IContributorHandle handle, boolean archived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The same contributor is bound twice, once for originator and once for owner.
		Object[] parmValues = new Object[] { handle, handle };
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByContributorQuery(archived, projectArea),
				parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	@Override
	public IVersionedExecutionScriptHandle[] findAllExecutionScriptHandlesByModifiedSince(Date date,
			boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The date becomes a SQL Timestamp for the date-time argument, keeping the same
		// millisecond instant.
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByModifiedSinceQuery(includeArchived, projectArea),
				new Object[] { new Timestamp(date.getTime()) }, 1000);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
	}

	@Override
	public IVersionedExecutionScriptHandle[] findAllExecutionScriptsByUsedKeyword(UUID keywordId,
			boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Arguments follow the builder's order: project area first, keyword id second.
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByUsedKeywordQuery(includeArchived),
				new Object[] { projectArea, keywordId }, 512);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
	}

	@Override
	public IVersionedExecutionScript[] findAllVersions(IManualExecutionScriptHandle handle, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The manual script handle fills the query's single handle argument, selecting every
		// version of that script.
		Object[] parmValues = new Object[] { handle };
		IItemQueryPage page = getQueryService().queryItems(
				createAllVersionsForExecutionScriptQuery(includeArchived, projectArea), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);
	}

	/**
	 * Returns the version only when exactly one row matches. Zero or several matches both give
	 * null here, unlike the id-based lookups that throw on duplicates.
	 */
	@Override
	public IVersionedExecutionScript findTestScriptVersion(IManualExecutionScriptHandle handle, int revision,
			boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { handle, revision };
		IItemQueryPage page = getQueryService().queryItems(
				createScriptByVersionQuery(includeArchived, projectArea), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1)
			return (IVersionedExecutionScript) results.get(0);
		else
			return null;
	}

	/**
	 * Uses the same query as findTestScriptVersion but accepts any execution script handle, not
	 * only a manual one.
	 */
	public IVersionedExecutionScript findExecutionScriptVersion(IExecutionScriptHandle handle, int revision,
			boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { handle, revision };
		IItemQueryPage page = getQueryService().queryItems(
				createScriptByVersionQuery(includeArchived, projectArea), parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1)
			return (IVersionedExecutionScript) results.get(0);
		else
			return null;
	}

	/**
	 * A new handler bound to this service is created on each call.
	 */
	public RestoreHandler<IVersionedExecutionScript> getRestoreHandler() {
		return new VersionedExecutionScriptRestoreHandler(this);
	}

	@Override
	public PurgeHandler<IVersionedExecutionScript> getPurgeHandler() {
		return new VersionedExecutionScriptPurgeHandler(this);
	}

	/**
	 * Saves every step element and then the script together with a new step lookup, all in one
	 * transaction. The list order becomes the step order recorded in the lookup, so callers pass
	 * the steps sorted. A step is recorded only when the script is archived, or when the step
	 * itself is neither archived nor purged.
	 */
	@Override
	public IVersionedExecutionScript fullSaveManualExecutionScript(
			final IVersionedExecutionScript workingCopy,
			final List<IExecutionElement2> sortedScriptElement2s)
			throws TeamRepositoryException {

		ITransactionService transactionService = getService(ITransactionService.class);
		IVersionedExecutionScript current = transactionService.runInTransaction(false,
				new ITransactionRunnable<IVersionedExecutionScript>() {

					@Override
					public IVersionedExecutionScript run() throws TeamRepositoryException {
						List<IExecutionElement2Helper> elem2Helpers = new ArrayList<IExecutionElement2Helper>();
						// A null or empty list still saves the script, with an empty step lookup.
						if (((sortedScriptElement2s != null) && (!sortedScriptElement2s.isEmpty()))) {

							final IExecutionElement2Service elem2Svc = getService(IExecutionElement2Service.class);
							for (IExecutionElement2 scriptElem2 : sortedScriptElement2s) {
								// Summaries longer than the small-string limit are trimmed before
								// saving rather than rejected.
								if (!Util.isSmallString(scriptElem2.getSummary())) {
									final String summary = Util.trimToSmallString(scriptElem2.getSummary());
									scriptElem2.setSummary(summary);
								}
								// Each element is pointed at this working copy before it is saved,
								// so the stored element references this version.
								scriptElem2.setVExecutionScript(workingCopy);
								elem2Svc.save(scriptElem2);
								// Example: when the script is archived, every saved step is
								// recorded; when the script is live, an archived step or a purged
								// step is saved but left out of the lookup.
								if (workingCopy.isArchived() || (!workingCopy.isArchived() && !scriptElem2.isArchived() && !scriptElem2.isPurged())) {
									IExecutionElement2Helper element2Helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE
											.createHelper();
									element2Helper.setElement2(scriptElem2);
									// The state id is resolved after the element save, so the
									// lookup pins the state just written.
									element2Helper.setElement2StateIdentifier(CommonUtils.resolveStateId(scriptElem2,
											getService(IRepositoryItemService.class)));
									elem2Helpers.add(element2Helper);
								}
							}
						}
						// The helpers keep the input order, which the new lookup then records as
						// the step order.
						return saveManualExecutionScriptAndLookup(workingCopy, elem2Helpers);
					}
				});
		return current;
	}

	/**
	 * Manual scripts get a new step lookup holding the same steps as their current one, so the new
	 * script state keeps the existing steps. Any other script type is saved without a lookup.
	 */
	@Override
	public IVersionedExecutionScript saveExecutionScript(final IVersionedExecutionScript workingCopy)
			throws TeamRepositoryException {
		ITransactionService transactionService = getService(ITransactionService.class);
		IVersionedExecutionScript current = transactionService.runInTransaction(false,
				new ITransactionRunnable<IVersionedExecutionScript>() {
					@Override
					public IVersionedExecutionScript run() throws TeamRepositoryException {
						IExecutionScriptHandle scriptH = workingCopy.getExecutionScript();
						if (scriptH instanceof IManualExecutionScriptHandle) {
							IManualExecutionScriptHandle manualScriptH = (IManualExecutionScriptHandle) scriptH;
							List<IExecutionElement2Helper> scriptElem2Helpers = new ArrayList<IExecutionElement2Helper>();
							// This is the state id of the script as currently stored. When it is
							// null nothing is copied, and the new lookup is saved with no steps.
							UUID scriptStateId = CommonUtils.resolveStateId(manualScriptH,
									getService(IRepositoryItemService.class));
							if (scriptStateId != null) {
								IManualExecutionScriptStepLookup lookup = (getService(IManualExecutionScriptStepLookupService.class)
										.findScriptStepLookupByScript_StateId(manualScriptH, scriptStateId));
								List<IExecutionElement2Helper> currentElem2Helpers = lookup.getElement2Helpers();
								// Helpers are copied into fresh helper objects, carrying the
								// element and its pinned state identifier, rather than reusing the
								// ones owned by the old lookup.
								for (IExecutionElement2Helper currElem2 : currentElem2Helpers) {
									IExecutionElement2Helper newelement2Helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE
											.createHelper();
									newelement2Helper.setElement2(currElem2.getElement2());
									newelement2Helper.setElement2StateIdentifier(currElem2.getElement2StateIdentifier());
									scriptElem2Helpers.add(newelement2Helper);
								}
							}

							return saveManualExecutionScriptAndLookup(workingCopy, scriptElem2Helpers);
						}
						return saveOnlyExecutionScript(workingCopy);
					}
				});
		return current;
	}

	/**
	 * The lookup working copy is created before the script is saved, but it is bound to the saved
	 * script and that script's new state id only afterwards. That order makes the lookup refer to
	 * the state produced by this save, not the one before it.
	 */
	private IVersionedExecutionScript saveManualExecutionScriptAndLookup(IVersionedExecutionScript workingCopy,
			List<IExecutionElement2Helper> sortedScriptElem2Helpers) throws TeamRepositoryException {
		IManualExecutionScriptHandle scriptH = (IManualExecutionScriptHandle) workingCopy.getExecutionScript();
		IManualExecutionScriptStepLookup newlookup = (IManualExecutionScriptStepLookup) (getService(IManualExecutionScriptStepLookupService.class)
				.createScriptStepLookup(scriptH)).getWorkingCopy();

		IVersionedExecutionScript current = saveOnlyExecutionScript(workingCopy);

		newlookup.setManualExecutionScript((IManualExecutionScriptHandle) current.getExecutionScript());
		// The state id is resolved from the script after saveOnlyExecutionScript, so it is the
		// state this save created.
		newlookup.setScriptStateIdentifier(CommonUtils.resolveStateId(current.getExecutionScript(),
				getService(IRepositoryItemService.class)));

		// A null list leaves the lookup's step list as created; otherwise the helpers are appended
		// in order.
		if (sortedScriptElem2Helpers != null) {
			newlookup.getElement2Helpers().addAll(sortedScriptElem2Helpers);
		}
		getService(IManualExecutionScriptStepLookupService.class)
				.saveScriptStepLookup(newlookup);

		return current;
	}

	/**
	 * Saves the auditable script first when it is held as a working copy, then records the script
	 * state on the versioned item and saves that item under the script's component. After that it
	 * refreshes link comments on a rename, emits the matching event, clears dirty-item info and
	 * queues indexing. The order matters: the version state id must be resolved after the script
	 * save so it points at the new state.
	 */
	private IVersionedExecutionScript saveOnlyExecutionScript(final IVersionedExecutionScript workingCopy)
			throws TeamRepositoryException {
		// Captured before any save so the dirty-item check below uses the pre-save value.
		boolean isNewItem = workingCopy.isNewItem();
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);

		IComponent saveCompContext = null;
		// When only a handle is held, getFullState gives null and the script is not saved here;
		// the versioned item is saved against whatever state the handle resolves to.
		IExecutionScript script = (IExecutionScript) workingCopy.getExecutionScript().getFullState();
		if (script != null && script.isWorkingCopy()) {
			// A script with no process area inherits the versioned item's, which
			// saveAuditableScript needs to reach the project area.
			if (script.getProcessArea() == null) {
				script.setProcessArea(workingCopy.getProcessArea());
			}
			script = saveAuditableScript(script);
			// The component context stays null when the script was not saved in this call, and it
			// is passed as is to runWithActiveSubcomponent.
			saveCompContext = qmConfigExeSvc.getComponent(script);
			workingCopy.setExecutionScript(script);
		}

		// Snapshots keep their existing pinned state id; any other version takes the state id of
		// the script as now stored, which is the state just saved when the script was saved above.
		UUID stateId = workingCopy.isSnapshot() ? workingCopy.getVersionStateId() : CommonUtils.resolveStateId(
				workingCopy.getExecutionScript(), getService(IRepositoryItemService.class));

		workingCopy.setVersionStateId(stateId);

		// The versioned item is saved inside the active subcomponent of the saved script so both
		// land in the same component.
		IVersionedExecutionScript current = qmConfigExeSvc.runWithActiveSubcomponent(
				new Callable<IVersionedExecutionScript>() {
					@Override
					public IVersionedExecutionScript call() throws Exception {
						return TransactionUtils.saveItem(
								getService(IRepositoryItemService.class), workingCopy);
					}
				}, saveCompContext);

		// Runs only for an existing item whose script has a full state and a predecessor state. It
		// fetches the predecessor and compares names, so link comments are rewritten only on a
		// rename.
		if (!isNewItem && (script != null && script.hasFullState()) && script.getPredecessorState() != null) {
			script = getExecutionScript(workingCopy);
			IExecutionScript lastState = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchState(
					script.getPredecessorState(), IRepositoryItemService.COMPLETE);
			// the name differs from the previous state, so the link comments are updated
			if (!script.getName().equals(lastState.getName())) {
				// The comment is rebuilt from the script id, the new name and the saved item's
				// archived flag.
				String newComment = LinkUtil.createLinkComment(script.getId(), script.getName(), current.isArchived());
				updateLinkComments(current, newComment);
			}
		}

		// Event choice: a new non-snapshot version gets a created event; otherwise an archived
		// version gets an archived event; otherwise an existing version gets a modified event. A
		// new snapshot that is not archived falls through all branches and gets no event.
		if (workingCopy.isNewItem() && !workingCopy.isSnapshot()) {
			getService(ITrsEventService.class).createItemCreatedEvent(current,
					current.getProcessArea());
		} else if (workingCopy.isArchived()) {
			getService(ITrsEventService.class).createItemArchivedEvent(current,
					current.getProcessArea());
		} else {
			if (!workingCopy.isNewItem() && !workingCopy.isArchived()) {
				getService(ITrsEventService.class).createItemModifiedEvent(current,
						current.getProcessArea());
			}
		}

		// delete the dirty item, if exists
		if (!isNewItem) {
			// The dirty-item record is keyed by the auditable script's item id, not by the
			// versioned item's.
			getService(IDirtyItemInfoService.class)
					.deleteDirtyItemInfo(workingCopy.getExecutionScript().getItemId());
		}

		// Only non-snapshot versions are indexed; snapshots are never sent to the index from here.
		if (!workingCopy.isSnapshot()) {
			IInformationArtifact artifact = new ExecutionScriptArtifact(workingCopy,
					getService(IRepositoryItemService.class),
					getService(IContentService.class),
					getService(IQualityApprovalService.class),
					getService(IManualExecutionScriptStepLookupService.class),
					false);
			// Indexing is queued asynchronously here, whereas unarchive indexes synchronously.
			indexAsync(artifact);
		}

		return current;
	}

	/**
	 * A new script gets a generated numeric id and has its initial state checked against the
	 * test-script workflow. An existing script whose stored name equals the new one is saved
	 * directly. Otherwise the save runs under a bucket lock keyed by project area, a fixed lock
	 * name and the new name, and the name uniqueness check runs inside that lock. New items always
	 * take the locked path because nameIsSameAsBefore stays false for them.
	 */
	private IExecutionScript saveAuditableScript(final IExecutionScript workingCopy) throws TeamRepositoryException {

		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		// The full process area is fetched because both validation and the lock need its project
		// area.
		final IProcessArea processArea = (IProcessArea) repositoryItemService.fetchItem(
				workingCopy.getProcessArea(), IRepositoryItemService.COMPLETE);

		if (workingCopy.isNewItem()) {
			// The id is assigned before state validation and before the save, so the saved script
			// already carries its numeric id.
			int id = computeId();
			workingCopy.setId(id);
			super.validateState(workingCopy, processArea.getProjectArea(),
					getService(IWorkflowService.class), IWorkflowService.WorkflowType.TESTSCRIPT.name());
		}

		boolean nameIsSameAsBefore = false;

		if (!workingCopy.isNewItem()) {

			// A handle with a null state reads the current stored item, and only the name property
			// is fetched to compare against.
			IItemHandle handle = workingCopy.getItemType().createItemHandle(workingCopy.getItemId(), null);
			IExecutionScript itemBeforeSave = (IExecutionScript) repositoryItemService.fetchItem(handle,
					new String[] { IExecutionScript.NAME_PROPERTY });
			nameIsSameAsBefore = itemBeforeSave.getName().equals(workingCopy.getName());
		}

		IExecutionScript current;

		if (nameIsSameAsBefore) {
			current = TransactionUtils.saveItem(repositoryItemService, workingCopy);
		} else {

			// Locking on the name keeps two concurrent saves of the same name in one project area
			// from both passing the uniqueness check before either commits.
			current = (getService(IBucketLockService.class)
					.runInTransactionS(new ITransactionRunnable<IExecutionScript>() {
						@Override
						public IExecutionScript run() throws TeamRepositoryException {

							nameUniquenessConstraint(processArea.getProjectArea(), workingCopy, workingCopy.getName(),
									false);
							return TransactionUtils.saveItem(repositoryItemService,
									workingCopy);
						}
					}, processArea.getProjectArea(), "ExecutionScript.uniqueName", workingCopy.getName()));
		}
		return current;

	}

	/**
	 * Refuses a locked script, resolves the review work item linked by the approval link type, and
	 * then archives. For a manual script, every step element and the script are archived through
	 * fullSaveManualExecutionScript; for any other script only the versioned item is archived.
	 * Afterwards it records an audit event, refreshes link comments and saves a public change
	 * event that carries the project area and versioned item ids.
	 */
	@Override
	public IVersionedExecutionScript archive(IVersionedExecutionScript workingCopy) throws TeamRepositoryException {

		IExecutionScript script = (IExecutionScript) (getService((IRepositoryItemService.class)))
				.fetchItem(workingCopy.getExecutionScript(), IRepositoryItemService.COMPLETE);

		// The lock check runs before any change, so nothing has been modified if it throws.
		AutoLockUtil
				.assertItemNotLocked(script, getService(IRepositoryItemService.class));

		ITransactionService transactionService = getService(ITransactionService.class);

		IVersionedExecutionScript current;
		// The method accepts either an immutable item or a working copy and always works on a
		// working copy.
		final IVersionedExecutionScript wCopy = workingCopy.isWorkingCopy() ? workingCopy
				: (IVersionedExecutionScript) workingCopy.getWorkingCopy();
		resolveReviewWorkItem(this, wCopy, "com.ibm.rqm.process.linktype.executionScriptApproval");

		// The check is made against the fully fetched script, which is a manual script when it
		// implements the manual handle type.
		if (script instanceof IManualExecutionScriptHandle) {
			final IManualExecutionScript manualscriptWCopy = (IManualExecutionScript) script.getWorkingCopy();
			// The lookup is the one for the state recorded on the versioned item, so the steps
			// archived are the ones of that version.
			final IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) (getService(IManualExecutionScriptStepLookupService.class))
					.findScriptStepLookupByScript_StateId(manualscriptWCopy, wCopy.getVersionStateId())
					.getWorkingCopy();
			final IExecutionElement2Service ee2svr = getService(IExecutionElement2Service.class);
			final List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

			current = transactionService.runInTransaction(false,
					new ITransactionRunnable<IVersionedExecutionScript>() {

						@Override
						public IVersionedExecutionScript run() throws TeamRepositoryException {
							List<IExecutionElement2> scriptStepElem2s = new ArrayList<IExecutionElement2>();
							for (IExecutionElement2Helper element2helper : elem2helpers) {
								IExecutionElement2 elem2 = (IExecutionElement2) ee2svr.getExecutionElement2(
										element2helper).getWorkingCopy();
								// Every step is marked archived; because the script is archived
								// too, fullSaveManualExecutionScript records all of them in the
								// new lookup.
								elem2.setArchived(true);
								scriptStepElem2s.add(elem2);
							}
							manualscriptWCopy.setArchived(true);
							wCopy.setArchived(true);
							wCopy.setExecutionScript(manualscriptWCopy);
							// fullSaveManualExecutionScript opens its own transaction inside this
							// one, and its saveOnlyExecutionScript path emits the archived event
							// because the version is archived.
							return fullSaveManualExecutionScript(wCopy, scriptStepElem2s);
						}
					});
		} else {
			// This path saves the versioned item directly and skips saveOnlyExecutionScript, so
			// the archived event is emitted explicitly right after.
			wCopy.setArchived(true);
			current = TransactionUtils.saveItem(
					getService(IRepositoryItemService.class), wCopy);

			getService(ITrsEventService.class).createItemArchivedEvent(workingCopy,
					workingCopy.getProcessArea());
		}

		getService(IAuditEventService.class).createItemArchivedEvent(current,
				getDisplayName(current));

		updateLinkCommentsForArchive(current);
		// The change event carries the acting contributor, the process area, an archive category
		// and two string extensions holding the project area and versioned item UUIDs.
		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(null);

		changeEvent.setAuthor(getAuthenticatedContributor());
		changeEvent.setProcessArea(workingCopy.getProcessArea());
		changeEvent.setCategory("com.ibm.rqm.planning.script.archive");

		// The process area is fetched in full only to reach its project area for the extension
		// value.
		IProcessArea area = (IProcessArea) (getService(IRepositoryItemService.class))
				.fetchItem(workingCopy.getProcessArea(), IRepositoryItemService.COMPLETE);
		changeEvent.setStringExtension("projectAreaItemId", area.getProjectArea().getItemId().getUuidValue());

		changeEvent.setStringExtension("vScriptItemId", workingCopy.getItemId().getUuidValue());

		changeEvent.setContextId(IContext.PUBLIC);

		// The change event is saved with public context so it is not tied to one access context.
		getService(IChangeEventService.class).save(changeEvent);

		return current;
	}

	/**
	 * Saves a working copy of the script unchanged and then records on the versioned item the
	 * script state id resolved after that save. Unarchive uses this so the restored version points
	 * at the state written there.
	 */
	private void updateStateID(IExecutionScript script, IVersionedExecutionScript workingCopy) throws TeamRepositoryException {
		IExecutionScript workingCopyScript = (IExecutionScript) script.getWorkingCopy();
		workingCopy.setExecutionScript(workingCopyScript);
		TransactionUtils.saveItem(getService(IRepositoryItemService.class),
				workingCopyScript);

		UUID stateId = CommonUtils.resolveStateId(workingCopy.getExecutionScript(),
				getService(IRepositoryItemService.class));
		workingCopy.setVersionStateId(stateId);
	}

	/**
	 * Prefers the in-memory full state of both the versioned item and its script and fetches each
	 * only when missing; the display name is the script's name.
	 */
	private String getDisplayName(IVersionedExecutionScriptHandle handle) throws TeamRepositoryException {
		IVersionedExecutionScript ves = (IVersionedExecutionScript) handle.getFullState();
		if (ves == null) {
			ves = (IVersionedExecutionScript) (getService(IRepositoryItemService.class))
					.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}

		IExecutionScriptHandle es = ves.getExecutionScript();
		IExecutionScript tp = (IExecutionScript) es.getFullState();
		if (tp == null) {
			tp = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(es,
					IRepositoryItemService.COMPLETE);
		}

		String name = tp.getName();
		return name;
	}

	/**
	 * Clears the archived flag, indexes the item synchronously, re-saves the script through
	 * updateStateID, saves the versioned item and refreshes link comments. Step elements are not
	 * touched here, and no trace or audit event is emitted by this method.
	 */
	@Override
	public IVersionedExecutionScript unarchive(IVersionedExecutionScript workingCopy) throws TeamRepositoryException {

		workingCopy.setArchived(false);

		IInformationArtifact artifact = new ExecutionScriptArtifact(workingCopy,
				getService(IRepositoryItemService.class),
				getService(IContentService.class),
				getService(IQualityApprovalService.class),
				getService(IManualExecutionScriptStepLookupService.class),
				true);
		// Indexing runs before the saves, using the working copy that already has archived set to
		// false.
		index(artifact);

		IExecutionScript script = (IExecutionScript) (getService(IRepositoryItemService.class))
				.fetchItem(workingCopy.getExecutionScript(), IRepositoryItemService.COMPLETE);
		updateStateID(script, workingCopy);
		IVersionedExecutionScript current = TransactionUtils.saveItem(
				getService(IRepositoryItemService.class), workingCopy);
		updateLinkCommentsForArchive(current);
		return current;

	}

	/**
	 * Link comments embed the archived flag, so they are rebuilt from the script's id, name and
	 * the version's current archived state after each archive or unarchive.
	 */
	@Override
	public void updateLinkCommentsForArchive(IVersionedExecutionScript current) throws TeamRepositoryException {
		IExecutionScript plan = (IExecutionScript) current.getExecutionScript().getFullState();
		if (plan == null) {
			plan = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(
					current.getExecutionScript(), IRepositoryItemService.COMPLETE);
		}
		String newComment = LinkUtil.createLinkComment(plan.getId(), plan.getName(), current.isArchived());

		updateLinkComments(current, newComment);
	}

	/**
	 * Delegates with a null property list.
	 */
	@Override
	public IExecutionScript getExecutionScript(IVersionedExecutionScript vScript) throws TeamRepositoryException {
		return getExecutionScriptByProperty(vScript, null);
	}

	/**
	 * An in-memory full script is returned as is. A snapshot reads the pinned state, built from
	 * the script item id plus the version state id with the manual script item type. Any other
	 * version reads the script's current item. The property list is passed through to the fetch.
	 */
	@Override
	public IExecutionScript getExecutionScriptByProperty(IVersionedExecutionScript vScript, String[] properties)
			throws TeamRepositoryException {
		IExecutionScript script = (IExecutionScript) vScript.getExecutionScript().getFullState();
		if (script == null) {
			if (vScript.isSnapshot()) {
				IAuditableHandle scriptHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE
						.createItemHandle(vScript.getExecutionScript().getItemId(), vScript.getVersionStateId());
				script = (IExecutionScript) (getService(IRepositoryItemService.class))
						.fetchState(scriptHandle, properties);
			} else {
				script = (IExecutionScript) (getService(IRepositoryItemService.class))
						.fetchItem(vScript.getExecutionScript(), properties);
			}

		}
		// This is a Java assertion and only runs when assertions are enabled.
		assert (script != null);
		return script;
	}

	@Override
	public IExecutionScript getExecutionScriptByHandle(IVersionedExecutionScriptHandle vScriptHandle)
			throws TeamRepositoryException {
		// The versioned item is fetched first, and its script is then resolved through
		// getExecutionScript, so the snapshot handling applies here too.
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class))
				.fetchItem(vScriptHandle, null);
		IExecutionScript script = getExecutionScript(vScript);
		return script;
	}
	/**
	 * Returns the non-snapshot version of the script when exactly one matches, otherwise null;
	 * invokeTriggers calls this with includeArchived true.
	 */
	@Override
	public IVersionedExecutionScript findVersionedTestScriptCurrentState(
			IExecutionScriptHandle handle, boolean includeArchived) throws TeamRepositoryException {

		Object[] parmValues = new Object[] { handle };
		IItemQueryPage page = getQueryService().queryItems(
				createTestScriptCurrentStateQuery(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1)
			return (IVersionedExecutionScript) results.get(0);
		else
			return null;
	}

	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return VersionedExecutionScriptQueryModel.ROOT.executionScript();
	}

	@Override
	public ArtifactType getCategoryArtifactType() {
		return ArtifactType.TESTSCRIPT;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return VersionedExecutionScriptQueryModel.ROOT;
	}

	@Override
	public final ISingleItemQueryModel getISingleItemQueryModel() {
		return ExecutionScriptQueryModel.ROOT;
	}

	@Override
	public IDistributedOperationService getCacheService() {
		// Resolved on each call; activate uses it to back the snapshot id generator.
		return (getService(IDistributedOperationService.class));
	}

	@Override
	public ItemScope getItemScope() {
		return ItemScope.TEST_SCRIPT_LITERAL;
	}

	/**
	 * The custom-attribute type picks which extension table of the auditable script is searched.
	 */
	@Override
	public IStateExtensions getStateExtensionsQueryModel(CustomAttributeType type) {
		// Any other type gives null.
		switch (type.getValue()) {
		case CustomAttributeType.SMALL_STRING:
			return VersionedExecutionScriptQueryModel.ROOT.executionScript()
			.stringExtensions();
		case CustomAttributeType.MEDIUM_STRING:
			return VersionedExecutionScriptQueryModel.ROOT.executionScript()
			.mediumStringExtensions();
		case CustomAttributeType.INTEGER:
			return VersionedExecutionScriptQueryModel.ROOT.executionScript().intExtensions();
		case CustomAttributeType.TIMESTAMP:
			return VersionedExecutionScriptQueryModel.ROOT.executionScript()
			.timestampExtensions();
		default:
			return null;
		}
	}

	/**
	 * ORs case-insensitive like matches with '!' as escape over the script name and the name and
	 * user id of the owner, originator and last modifier, all bound to the same text argument. It
	 * then adds state, script-type, category, numeric-id and custom-attribute alternatives. Every
	 * new query argument appends its value to queryParams at once, so list order follows argument
	 * creation order.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams,
			IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal,
			Boolean boolVal) throws TeamRepositoryException {

		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IPredicate textPredicate = queryModel.executionScript().name()
				._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.executionScript().owner().name()
				._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.executionScript().owner().userId()
				._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.executionScript().originator().name()
				._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.executionScript().originator()
				.userId()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.executionScript().modifiedBy().name()
				._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.executionScript().modifiedBy().userId()
				._ignoreCaseLike(textArg, '!'));

		// The free text is matched against localized test-script workflow state names; a match
		// adds an equality on the state key as one more alternative.
		String stateKey = getStateKeyByLocalizedValuePart(projectArea,
				getService(IWorkflowService.class), IWorkflowService.WorkflowType.TESTSCRIPT,
				textFilter);
		if (stateKey != null) {
			textPredicate = textPredicate._or(queryModel.executionScript().state()
					._eq(query.newStringArg()));
			queryParams.add(stateKey);
		}

		// The script-type lookup is made with the flag true and, when it finds a key, made again
		// with false. Both results are bound as separate equality alternatives on the script type.
		String scriptTypeNameKey = keySvc.getScriptTypeKeyByLocalizedValuePart(projectArea, textFilter, true);
		if (scriptTypeNameKey != null) {
			textPredicate = textPredicate._or(queryModel.executionScript().scriptType()
					._eq(query.newStringArg()));

			queryParams.add(scriptTypeNameKey);

			String scriptTypeIdKey = keySvc.getScriptTypeKeyByLocalizedValuePart(projectArea, textFilter, false);

			textPredicate = textPredicate._or(queryModel.executionScript().scriptType()
					._eq(query.newStringArg()));
			queryParams.add(scriptTypeIdKey);
		}

		// A category name match counts only when both the category and its category type are not
		// archived.
		IPredicate categoryPredicate = queryModel.executionScript().collections().name()
				._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.executionScript().collections()
				.archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.executionScript()
				.collections().categoryType().archived()
				._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);

		// When the text also parsed as an integer, an exact numeric script id match is added as
		// one more alternative.
		if (intVal != null) {
			textPredicate = textPredicate._or(queryModel.executionScript().id()._eq(query.newIntegerArg()));
			queryParams.add(intVal);
		}

		textPredicate = appendCustomAttributeTextPredicate(query,
				queryParams, projectArea, textPredicate, textArg, textFilter, intVal, floatVal, boolVal);

		return textPredicate;
	}


	/**
	 * Builds an AND chain over the versioned-script model. Each clause that creates a bound
	 * argument appends its value to queryParamList immediately, so the list stays aligned with
	 * argument order, and the caller must run searchQuery with that same list. The project area is
	 * always the first argument.
	 */
	@Override
	public IPredicate getExecutionScriptFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			IProjectAreaHandle projectArea, IProcessAreaHandle[] teamAreas, boolean includeArchived,
			boolean isArchived, boolean isPurged, boolean includeSnapshots, int id, String name, UUID[] originators,
			UUID[] owners, String[] categories, String[] stateIds, String[] scriptTypes, Long modifiedFrom,
			Long modifiedTo, String modifiedBy, UUID parentVTestPlan, UUID parentTestCase,
			Boolean includeParentVTestCase, String[] parentVTestCases, String[] parentKeywords, String[] usedKeywords,
			ParamsCustomAttributes customAttrParams, String approval, String[] copiedRoot, String[] copiedFrom,
			String locked, String reqlLink) throws TeamRepositoryException {

		long started = System.currentTimeMillis();
		Log log = getLog();
		// Debug logging is written only at entry, with the elapsed time since started.
		if (log.isDebugEnabled())
			log.debug("searchExecutionScripts: entry; time elapsed: " + (System.currentTimeMillis() - started)); //$NON-NLS-1$

		IRepositoryItemService service = getService(IRepositoryItemService.class);

		VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
		IPredicate searchPredicate = queryModel.processArea().projectArea()
				._eq(searchQuery.newItemHandleArg());
		queryParamList.add(projectArea);

		// Team areas narrow the search only when the helper returns a predicate; it may add its
		// own parameters to the list.
		if (teamAreas != null) {
			IPredicate teamAreasPredicate = getTeamAreasPredicate(queryModel, searchQuery, teamAreas, queryParamList);
			if (teamAreasPredicate != null) {
				searchPredicate = searchPredicate._and(teamAreasPredicate);
			}
		}

		// Without includeSnapshots only current versions match; with it, snapshots are searched as
		// well.
		if (!includeSnapshots) {
			searchPredicate = searchPredicate._and(queryModel.snapshot()._isFalse());
		}
		// Precedence: isPurged selects purged items only. Otherwise isArchived selects archived
		// items that are not purged. Otherwise includeArchived false excludes archived items. With
		// includeArchived true and both flags false, no archive filter is added at all.
		if (isPurged) {
			searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
		} else if (isArchived) {
			searchPredicate = searchPredicate._and(queryModel.archived()._isTrue())
					._and(queryModel.purged()._isFalse());
		} else if (!includeArchived) {
			// prevent archived scripts from being returned if the flag is false
			searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
		}
		if (name != null) {
			searchPredicate = searchPredicate._and(queryModel.executionScript().name()
					._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			// The name is escaped with '!' and wrapped in wildcards for a contains match; for
			// example "login" is bound as "%login%" when nothing needs escaping.
			queryParamList.add("%" + CommonUtils.escapeSearchText(name, '!') + "%"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A null or empty array adds no clause, so an empty originator list does not filter
		// anything out.
		if (originators != null && originators.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel
					.executionScript().originator().itemId(), originators, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		if (owners != null && owners.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.executionScript()
					.owner().itemId(), owners, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		// A non-null category array is passed on to the shared category predicate, scoped to
		// test-script category types.
		if (categories != null) {
			searchPredicate = appendCategoryPredicate(projectArea, searchPredicate, searchQuery, queryParamList, queryModel.executionScript(),
					queryModel.executionScript().collections(), ArtifactType.TESTSCRIPT, categories);
		}

		if (stateIds != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.executionScript()
					.state(), stateIds, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		if (scriptTypes != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.executionScript()
					.scriptType(), scriptTypes, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		// An id of zero or below means no id filter.
		if (id > 0) {
			searchPredicate = searchPredicate._and(queryModel.executionScript().id()
					._eq(searchQuery.newIntegerArg()));
			queryParamList.add(id);
		}

		// Together with modifiedTo this forms a half-open range: modified at or after modifiedFrom
		// and strictly before modifiedTo, both on the versioned item's modified time.
		if (modifiedFrom != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedFrom));
		}
		if (modifiedTo != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedTo));
		}
		if (modifiedBy != null) {
			searchPredicate = searchPredicate._and(queryModel.modifiedBy().name()
					._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			// The modifier name is escaped and wrapped like the name filter, for a contains match
			// on the modifier's name.
			queryParamList.add("%" + CommonUtils.escapeSearchText(modifiedBy, '!') + "%"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// "mypendings" is compared case-insensitively. When the current user has no pending
		// approvals, the method returns at once with an item-id-is-null predicate in place of
		// everything built so far, and parameters already added stay in the list.
		if (approval != null && approval.equalsIgnoreCase("mypendings")) {
			List<IItemHandle> referencedPlans = this.getMyPendingApprovalLinkedItems(
					IVersionedExecutionScript.ITEM_TYPE, projectArea);

			if (referencedPlans.isEmpty()) {
				return queryModel.itemId()._isNull();
			}

			IPredicate mypendings = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(),
					referencedPlans, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(mypendings);
		}

		// Example: with includeParentVTestCase null or false the join is negated, excluding
		// scripts already in that test case; with true it keeps only scripts in it.
		if (parentTestCase != null) {
			boolean isNegativeCondition = false;
			String[] parentUuidValues = new String[] { parentTestCase.getUuidValue() };
			isNegativeCondition = includeParentVTestCase == null || !includeParentVTestCase;
			IPredicate negatedJoinPredicate = getJoinTestCasesExecutionScriptsQueryItem().getPredicate(
					parentUuidValues, queryParamList, searchQuery, isNegativeCondition);
			if (negatedJoinPredicate != null)
				searchPredicate = searchPredicate._and(negatedJoinPredicate);
		}

		// Unlike the single parent test case above, this list is always a positive join: scripts
		// that belong to any of the given versioned test cases.
		if (RestUtils.isParameterSet(parentVTestCases)) {
			IPredicate joinPredicate = getJoinTestCasesExecutionScriptsQueryItem().getPredicate(
					parentVTestCases, queryParamList, searchQuery, false);
			if (joinPredicate != null)
				searchPredicate = searchPredicate._and(joinPredicate);
		}

		if (parentKeywords != null) {
			IPredicate joinPredicate = getJoinKeywordsExecutionScriptsQueryItem().getPredicate(
					parentKeywords, queryParamList, searchQuery, false);
			if (joinPredicate != null)
				searchPredicate = searchPredicate._and(joinPredicate);
		}

		if (usedKeywords != null) {
			IPredicate joinPredicate = getInListUsedKeywordInExecutionScriptStepsQueryItem().getPredicate(
					usedKeywords, queryParamList, searchQuery, false);
			if (joinPredicate != null)
				searchPredicate = searchPredicate._and(joinPredicate);
		}

		// Adds an exists subquery over versioned test plans: some test plan with the bound item id
		// must reach this version through its test cases' script lists.
		if (parentVTestPlan != null) {
			VersionedTestPlanQueryModel tpModel = VersionedTestPlanQueryModel.ROOT;
			searchPredicate = searchPredicate._and(queryModel._exists(tpModel, queryModel.itemId(),
					tpModel.testCases().vScripts().itemId(),
					(tpModel.itemId()._eq(searchQuery.newUUIDArg()))));
			queryParamList.add(parentVTestPlan);
		}

		// The value "locked", in any case, keeps locked scripts; any other non-null value keeps
		// unlocked ones.
		if (locked != null) {
			IBooleanField lockedField = queryModel.executionScript().locked();
			IPredicate lockedPredicate = locked.equalsIgnoreCase("locked") ? lockedField._isTrue() : lockedField._isFalse();
			searchPredicate = searchPredicate._and(lockedPredicate);
		}

		if (copiedRoot != null) {
			IPredicate copiedRootPredicate = getInListCopiedRootConstraint().getPredicate(
					copiedRoot, queryParamList, searchQuery, false);
			if (copiedRootPredicate != null)
				searchPredicate = searchPredicate._and(copiedRootPredicate);
		}
		if (copiedFrom != null) {
			IPredicate copiedFromPredicate = getInListCopiedFromConstraint().getPredicate(
					copiedFrom, queryParamList, searchQuery, false);
			if (copiedFromPredicate != null)
				searchPredicate = searchPredicate._and(copiedFromPredicate);
		}
		// The script's four extension tables are handed to the parameters before the shared
		// custom-attribute predicate is built.
		if (customAttrParams != null) {
			customAttrParams.setExtensionQueryModels(queryModel.executionScript().intExtensions(), queryModel
					.executionScript().mediumStringExtensions(), queryModel.executionScript().stringExtensions(),
					queryModel.executionScript().timestampExtensions());
			searchPredicate = appendCustomAttributePredicate(projectArea, searchPredicate, customAttrParams);
		}
		// This runs a data query right away to collect element ids, then adds an exists clause
		// linking the version to one of those elements. The value "no" negates the clause; any
		// other non-null value keeps only scripts with such elements.
		if (reqlLink != null) {
			ExecutionElement2QueryModel execution2elementQueryModel = ExecutionElement2QueryModel.ROOT;
			IPredicate inListPredicate = getExecutionElementsLinkedToRequirements(execution2elementQueryModel,
					queryParamList, searchQuery, projectArea);
			IPredicate hasRequirementLinkPredicate = queryModel._exists(execution2elementQueryModel, queryModel.itemId(),
					(execution2elementQueryModel.vExecutionScript().itemId()), inListPredicate);
			if (reqlLink.equals("no")) { //$NON-NLS-1$
				hasRequirementLinkPredicate = hasRequirementLinkPredicate._not();
			}
			searchPredicate = searchPredicate._and(hasRequirementLinkPredicate);
		}

		return searchPredicate;
	}

	public IItemHandle getNonVersionedItemHandle(IItem item) {
		// The cast assumes the item is a versioned script; the result is the handle of its
		// auditable script.
		return ((VersionedExecutionScript) item).getExecutionScript();
	}

	public boolean supportsVersionedItemHandles() {
		return true;
	}

	/**
	 * Reads the whole draft content into memory and demarshals it with the migration marshaller
	 * into a draft test script. The versioned item is then re-linked to the draft's script object.
	 * A marshalling failure is rethrown as TeamRepositoryException, and the input stream is closed
	 * in every case.
	 */
	@Override
	public IVersionedExecutionScript unmarshalDraftItem(IContent draftContent) throws TeamRepositoryException {
		IContentService contentSvc = getService(IContentService.class);
		ByteArrayOutputStream contentOut = new ByteArrayOutputStream();
		contentSvc.retrieveContent(draftContent, contentOut);

		byte[] contentData = contentOut.toByteArray();

		Marshaller marshaller = MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.MIGRATION_LITERAL);

		ByteArrayInputStream inputStream = new ByteArrayInputStream(contentData);
		try {
			IDraftTestScript draftTestScript = (IDraftTestScript) marshaller.demarshalInputStreamToObject(
					inputStream);
			IVersionedExecutionScript vScript = draftTestScript.getVersionedExecutionScript();
			// The draft stores the versioned item and the script separately, so the script
			// reference on the versioned item is replaced by the draft's script object.
			vScript.setExecutionScript(draftTestScript.getExecutionScript());
			return vScript;
		} catch (MarshallingException marshallingException) {
			throw new TeamRepositoryException(marshallingException);
		} finally {
			StreamUtils.silentClose(inputStream);
		}
	}

	/**
	 * Wraps the versioned item, its script and optional links into a draft and stores it. A null
	 * link set leaves the draft's links as created; a non-null set replaces them.
	 */
	@Override
	public IContent marshalDraftItem(IVersionedExecutionScript vScript, Set<ILink> auditableLinks) throws TeamRepositoryException {
		IDraftTestScript draftScript = PlanningdraftFactory.eINSTANCE.createDraftTestScript();

		if (auditableLinks != null) {
			draftScript.getAuditableLinks().clear();
			draftScript.getAuditableLinks().addAll(auditableLinks);
		}
		draftScript.setVersionedExecutionScript(vScript);
		// The cast needs the versioned item to hold a full script object rather than a plain
		// handle, or it throws ClassCastException.
		draftScript.setExecutionScript((IExecutionScript) vScript.getExecutionScript());
		return storeDraftItem(draftScript);
	}

	/**
	 * For a snapshot, the approval item is the pinned script state, built from the script item id
	 * and the version state id; for any other version it is the current script.
	 */
	public IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
		IExecutionScript script;
		if (vScript.isSnapshot()) {
			IExecutionScriptHandle h = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(
					vScript.getExecutionScript().getItemId(), vScript.getVersionStateId());
			script = (IExecutionScript) rSvc.fetchState(h, null);
		} else {
			script = (IExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null);
		}
		return script;
	}

	public IItem getItem(UUID itemId) throws TeamRepositoryException {
		// The handle has a null state, so the fetch returns the current versioned item for that
		// id.
		IVersionedExecutionScriptHandle vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
				.createItemHandle(itemId, null);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
		return vScript;
	}

	public String getLinkTypeId() {
		return "com.ibm.rqm.process.linktype.executionScriptApproval";
	}

	/**
	 * Looks up the state info for the script's state in the test-script workflow and throws a
	 * localized error when the workflow does not define that state.
	 */
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem)
			throws TeamRepositoryException {
		IWorkflowService service = getService(IWorkflowService.class);
		String stateId = ((IExecutionScript) approvalItem).getState();
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle,
				IWorkflowService.WorkflowType.TESTSCRIPT.name(), stateId);
		if (stateInfo == null) {
			String message = Messages.getClientString("Planning_WorkflowService_3", stateId); //$NON-NLS-1$
			throw new TeamRepositoryException(message);
		}
		return stateInfo;
	}

	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The fetch reads the versioned item, so the archived flag is the version's, not the
		// auditable script's.
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(itemH, null);
		return vScript.isArchived();
	}

	public boolean isVersionable() throws TeamRepositoryException {
		return true;
	}

	/**
	 * Expects an immutable versioned script and re-saves a working copy of it through
	 * saveExecutionScript, which for a manual script also carries the current steps forward.
	 */
	public IItem dummySave(IItem item, String gcConfigValue) throws TeamRepositoryException {
		assert (!item.isWorkingCopy());
		assert (item instanceof IVersionedExecutionScript);
		return saveExecutionScript((IVersionedExecutionScript) item.getWorkingCopy());
	}

	/**
	 * Adds an electronic signature record to the script returned by getApprovalItem, which for a
	 * snapshot is the pinned state. It then attaches that script to a working copy of the version
	 * and saves it through saveExecutionScript.
	 */
	public IItem dummySaveWithSignatureRecord(IItem item, String action, String esignComment,
			String esignInfo, long signed, String gcConfigValue) throws TeamRepositoryException {
		assert (!item.isWorkingCopy());
		assert (item instanceof IVersionedExecutionScript);
		IExecutionScript executionScript = (IExecutionScript) getApprovalItem(item);
		executionScript = (IExecutionScript) executionScript.getWorkingCopy();
		executionScript.addESignatureRecord(createESignatureRecord(action, esignComment, esignInfo, signed));
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) item.getWorkingCopy();
		vScript.setExecutionScript(executionScript);
		return saveExecutionScript(vScript);
	}

	/**
	 * Fills the given script with creation date, name, process area and resolved type, and makes
	 * the current user both originator and owner. It wraps the script in a new versioned item;
	 * nothing is saved here.
	 */
	@Override
	public IVersionedExecutionScript createExecutionScript(IExecutionScript script, String name, String type,
			IProcessAreaHandle processArea) throws TeamRepositoryException {
		setCreationDate(script);
		script.setName(name);
		script.setProcessArea(processArea);
		SimpleExtensionType resolvedType = getTypeByIdOrName(processArea, type);

		// A type id or name that resolves to a type named "Unknown" is rejected with a localized
		// message that includes the requested type.
		if ("Unknown".equals(resolvedType.getName())) {
			throw new TeamRepositoryException(MessageFormat.format(
					Messages.getClientString("ExecutionScriptService.0"), type));
		}

		script.setScriptType(resolvedType.getId());
		IContributorHandle contributor = getAuthenticatedContributor();
		script.setOriginator(contributor);
		script.setOwner(contributor);
		IVersionedExecutionScript current = (IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE
				.createItem();
		current.setExecutionScript(script);
		current.setProcessArea(processArea);
		return current;
	}

	/**
	 * A version that is already a snapshot is returned unchanged. Otherwise, in one transaction,
	 * the snapshot data is built and a snapshot operation is run with advice through the project
	 * area's process, and the resulting snapshot item is returned. doCreateSnapshot calls back
	 * into this method for scripts referenced by step keywords.
	 */
	@Override
	public IVersionedExecutionScript createSnapshot(final IVersionedExecutionScript vScript, final String name,
			final String description, final IProjectAreaHandle projectArea,
			final Hashtable<UUID, IItem> creationMap)
					throws TeamRepositoryException {

		final IProcessServerService psSvc = getService(IProcessServerService.class);
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		if (vScript.isSnapshot()) {
			return vScript;
		}

		IVersionedExecutionScript resultScript = runInTransaction(false,
				new ITransactionRunnable<IVersionedExecutionScript>() {
					@Override
					public IVersionedExecutionScript run() throws TeamRepositoryException {

						SnapshotOperationData<IVersionedExecutionScript> data = doCreateSnapshot(vScript, name,
								description, projectArea, creationMap);

						IProjectArea projectAreaItem = (IProjectArea) rSvc.fetchItem(projectArea,
								IRepositoryItemService.COMPLETE);

						IServerProcess serverProcess = psSvc.getServerProcess(projectAreaItem);
						final CreateTestScriptSnapshotOperation<IVersionedExecutionScript> snapshotOp = new CreateTestScriptSnapshotOperation<IVersionedExecutionScript>(
								data, projectAreaItem);
						serverProcess.adviseAndExecute(snapshotOp);
						return data.getSnapshotItem();
					}
				});
		return resultScript;
	}

	/**
	 * Creates and saves the snapshot version for one script, reusing one already recorded in the
	 * creation map. For a manual script it also copies step links to snapshot links and snapshots
	 * the scripts referenced by each step's keyword. Versioned keywords are bound to the new
	 * snapshot along the way. Trace and history events are recorded at the end.
	 */
	private SnapshotOperationData<IVersionedExecutionScript> doCreateSnapshot(
			IVersionedExecutionScript vScript, String name,
			String description, IProjectAreaHandle projectArea,
			Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException {

		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		IExecutionScriptHandle auditableHandle = vScript.getExecutionScript();
		SnapshotOperationData<IVersionedExecutionScript> data = new SnapshotOperationData<IVersionedExecutionScript>(vScript,
				creationMap);

		// When this script was already snapshotted earlier in the same run, that snapshot is
		// returned and nothing new is created.
		IVersionedExecutionScript snapshot = data.getSnapshot(vScript);
		if (snapshot != null) {
			data.setSnapshotItem(snapshot);
			return data;
		}

		UUID stateId = CommonUtils.resolveStateId(auditableHandle, rSvc);

		// A script with no resolvable state cannot be pinned, so the snapshot is refused with a
		// localized message naming the item type.
		if (stateId == null) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_SnapshotMissingStateId", //$NON-NLS-1$
					IExecutionScript.ITEM_TYPE.getName()));
		}

		// The snapshot shares the auditable script handle with the source and differs by its
		// snapshot flag and pinned state.
		snapshot = (IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE.createItem();
		snapshot.setSnapshot(true);
		snapshot.setExecutionScript(auditableHandle);
		snapshot.setProcessArea(vScript.getProcessArea());
		// The snapshot is recorded in the creation map before any recursion, so nested
		// createSnapshot calls reuse it instead of making another.
		data.addItemCreated(vScript, snapshot);
		super.snapshotQualityApproval(vScript, snapshot);

		// The state id is resolved again here and passed as the pinned state of the snapshot.
		setSnapshotDetails(snapshot, CommonUtils.resolveStateId(auditableHandle, rSvc), name, description, null,
				vScript);

		((VersionableItem) snapshot).setRevision(computeSnapshotId());
		IVersionedExecutionScript current = TransactionUtils.saveItem(rSvc, snapshot);
		data.setSnapshotItem(current);

		// For execution scripts, we must deep copy all links on the contained execution elements
		// and snapshot links to all auditables representing the data.
		IExecutionScript script = (IExecutionScript) rSvc.fetchItem(auditableHandle,
				IRepositoryItemService.COMPLETE);
		// Only manual scripts have steps, so only they get step links copied and step keywords
		// snapshotted.
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manual = (IManualExecutionScript) script;

			// fetch the step lookup for the state of the versioned script
			IManualExecutionScriptStepLookup lookup = (getService(IManualExecutionScriptStepLookupService.class)
					.findScriptStepLookupByScript_StateId(manual, vScript.getVersionStateId()));
			// Steps come from the lookup for the source version's own state id, not the current
			// state resolved above.
			List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

			IExecutionElement2Service ee2svr = getService(IExecutionElement2Service.class);
			// The step index is 1-based and appears in link comments, for example "[3] " followed
			// by the step summary.
			int stepInd = 1;
			for (IExecutionElement2Helper elem2helper : elem2helpers) {
				// The element is read through its helper.
				IExecutionElement2 elem2 = ee2svr.getExecutionElement2(elem2helper);


				// clone the links on the element2
				ILinkService linkSvc = getService(ILinkService.class);

				// create fake item for query
				StateHandle fakeItemForSnapshot=new StateHandle(elem2.getStateId(), IExecutionElement2.ITEM_TYPE);

				// Snapshot links are searched on a handle to the element's state. When any already
				// exist, the link copy for this step is skipped, so repeated snapshots of the same
				// state do not duplicate links.
				ILink[] existingLinks = linkSvc.findAuditableLinksByNamesBySource(
						new String[] { "com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot" },
						IReferenceFactory.INSTANCE.createReferenceToItem(fakeItemForSnapshot));

				if((existingLinks==null) || (existingLinks.length==0))
				{

				// The live test-step links are read from the element itself.
				ILink[] links = linkSvc.findAuditableLinksByNamesBySource(
						new String[] { "com.ibm.rqm.calmrequirement.linkType.testStep" },
						IReferenceFactory.INSTANCE.createReferenceToItem(elem2));

				List<ILink> newLinks = new ArrayList<ILink>();

				IItemReference source = null;
				IReference target = null;
				String snapshotLinkType = null;

				// Each link is recreated as a snapshot-type link. Its source is the element state
				// handle with a comment carrying the script id, the step label, the snapshot's
				// archived flag and name, and its target is the original target.
				for (ILink link : links) {
					String sourceComment = LinkUtil.createLinkComment(
							script.getId(),
							"[" + stepInd + "] " + elem2.getSummary(), snapshot.isArchived(), snapshot.getName()); //$NON-NLS-1$ //$NON-NLS-2$
					source = IReferenceFactory.INSTANCE.createReferenceToItem(fakeItemForSnapshot, sourceComment, elem2.getItemId().getUuidValue());
					target = link.getTargetRef();
					snapshotLinkType = "com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot";
					ILink newLink = ILinkFactory.INSTANCE.createLink(snapshotLinkType, source, target);
					newLinks.add(newLink);
				}

				// All new links for the step are saved in one call; a step with no links saves an
				// empty array.
				linkSvc.saveAuditableLinks(newLinks.toArray(new ILink[newLinks.size()]));
				}
				// create snapshots of the default/reference scripts that a step keyword refers to
				IItemHandle itemH = elem2.getKeyword();
				// A step with no keyword skips the keyword handling but still reaches the step
				// counter increment at the end of the loop.
				if (itemH != null) {
					IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(
							itemH.getItemId(), null);

					if (rSvc.itemExists(keyH)) { // case where the user
						// removed the Keyword from
						// the project area but it's
						// still referenced by the
						// steps
						IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, null);
						// A keyword with no manual reference script adds nothing to the snapshot,
						// so the keyword handling for this step is skipped; the step counter is
						// still advanced before the continue.
						if (keyword.getVManualScript() == null) {
							// no reference script, skip this step
							stepInd++;
							continue;
						}
						// this returns an existing snapshot that might not
						// refer to stateId, though...
						IVersionedExecutionScriptHandle scriptRefSnapshot = data.getSnapshot(keyword.getVManualScript());

						// The manual reference script is snapshotted only when no snapshot for it
						// is recorded in this run, sharing the creation map with the recursive
						// call.
						if (scriptRefSnapshot == null && keyword.getVManualScript() != null) {
							// scriptRef not snapshotted yet
							IVersionedExecutionScript scriptRef = (IVersionedExecutionScript) rSvc.fetchItem(
									keyword.getVManualScript(), IRepositoryItemService.COMPLETE);
							scriptRefSnapshot = createSnapshot(scriptRef, name, com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("AutoGeneratedSnapshot"), projectArea, data.getCreationMap()); //$NON-NLS-1$
						}

						// The default reference script is handled the same way; it may be absent,
						// in which case defaultScriptRefSnapshot stays null.
						IVersionedExecutionScriptHandle defaultScriptRefSnapshot = data.getSnapshot(keyword.getVDefaultScript());
						if (defaultScriptRefSnapshot == null && keyword.getVDefaultScript() != null) {
							// scriptRef not snapshotted yet
							IVersionedExecutionScript defaultScriptRef = (IVersionedExecutionScript) rSvc.fetchItem(
									keyword.getVDefaultScript(), IRepositoryItemService.COMPLETE);
							defaultScriptRefSnapshot = createSnapshot(defaultScriptRef, name,
									com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
											"AutoGeneratedSnapshot"), projectArea, data.getCreationMap()); //$NON-NLS-1$
						}

						// Collects associations created for a new versioned keyword; they are
						// saved only after the keyword's bindings are saved below.
						List<IKeywordChannelScriptAssociation> snapshotAssociations = new ArrayList<IKeywordChannelScriptAssociation>();

						// A versioned keyword already made for this keyword earlier in the run is
						// reused.
						IVersionedKeyword versionedKeyword = (IVersionedKeyword) data
								.getSnapshotItemHandle(keyword);

						if (versionedKeyword == null) {
							// create a new version
							// kwick check, an equivalent scriptref and state...
							versionedKeyword = keySvc.findExistingKeywordSnapshot(keyword,
									CommonUtils.resolveStateId(keyword, rSvc), scriptRefSnapshot.getItemId());

							// With no earlier or existing equivalent, a new versioned keyword is
							// built for the keyword's current state and the reference snapshot,
							// plus the default reference snapshot when there is one.
							if (versionedKeyword == null) {
								versionedKeyword = (IVersionedKeyword) IVersionedKeyword.ITEM_TYPE.createItem();

								versionedKeyword.setContextId(IContext.PUBLIC);
								versionedKeyword.setKeyword(keyword);
								versionedKeyword.setKeywordStateId(
										CommonUtils.resolveStateId(keyword, rSvc));
								versionedKeyword.setScriptRefSnapshotItemId(scriptRefSnapshot.getItemId());
								if (defaultScriptRefSnapshot != null) {
									versionedKeyword.setDefaultScriptRefSnapshotItemId(
											defaultScriptRefSnapshot.getItemId());
								}

								// The relation list is cleared before it is filled, so it holds
								// only associations built in this loop.
								versionedKeyword.getChannelScriptRelation().clear();

								List<IKeywordChannelScriptAssociationHandle> associationHandles = keyword
										.getChannelScriptRelation();

								// For each live association, its script is snapshotted (an
								// existing snapshot comes back unchanged) and a snapshot copy of
								// the association is built pointing at that snapshot with the same
								// channel, default and archived flags.
								for (IKeywordChannelScriptAssociationHandle associationHandle : associationHandles) {
									IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc
											.fetchItem(associationHandle, null);
									IVersionedExecutionScript aScript = (IVersionedExecutionScript) rSvc
											.fetchItem(association.getVScript(),
													IRepositoryItemService.COMPLETE);

									// aScript here may be already a snapshot. in that case the call to createSnapshot will
									// just return it
									aScript = this.createSnapshot(aScript, name, com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("AutoGeneratedSnapshot"), //$NON-NLS-1$
											projectArea, data.getCreationMap());

									IKeywordChannelScriptAssociation snapshotAssociation = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE.createItem();

									snapshotAssociation.setVScript((IVersionedExecutionScriptHandle) aScript.getItemHandle());
									snapshotAssociation.setChannel(association.getChannel());
									snapshotAssociation.setKeyword(keyword);

									snapshotAssociation.setProjectArea(projectArea);
									snapshotAssociation.setDefaultScript(association.isDefaultScript());
									snapshotAssociation.setArchived(association.isArchived());
									snapshotAssociation.setSnapshot(true);

									snapshotAssociations.add(snapshotAssociation);
									versionedKeyword.getChannelScriptRelation()
											.add((IKeywordChannelScriptAssociationHandle) snapshotAssociation.getItemHandle());
								}
							}
						}

						// The bindings list the script snapshots this versioned keyword already
						// serves; the loop checks whether this snapshot is among them by item id.
						List<IVersionedExecutionScriptHandle> bindings = versionedKeyword
								.getScriptSnapshotBindings();

						boolean found = false;

						for (IVersionedExecutionScriptHandle handle : bindings) {
							if (handle.getItemId().equals(current.getItemId())) {
								found = true; // this snapshot was
								// already
								// added
								break;
							}
						}

						// Only an unbound snapshot is added. An immutable versioned keyword is
						// first turned into a working copy, and it is then saved.
						if (!found) {
							if (!versionedKeyword.isWorkingCopy()) {
								versionedKeyword = (IVersionedKeyword) versionedKeyword
										.getWorkingCopy();

							}
							versionedKeyword.getScriptSnapshotBindings().add(current); // add
							// reference
							// to
							// this
							// test
							// script!
							// (which
							// may
							// itself
							// be
							// a
							// snapshot)
							versionedKeyword = keySvc.saveVersionedKeyword(versionedKeyword);

							// The associations get the keyword's current state id and are saved
							// only after the versioned keyword is saved, and only on this path.
							for (IKeywordChannelScriptAssociation association : snapshotAssociations) {
								association.setKeywordStateId(CommonUtils.resolveStateId(
										keyword, rSvc));
								ksSvc.saveKeywordChannelScriptAssociation(association);
							}
							// The versioned keyword is recorded in the creation map so later steps
							// with the same keyword reuse it.
							data.addItemCreated(keyword, versionedKeyword);
						}
					}
				}
				// The index advances once per step, including steps with no keyword, so link
				// labels match step positions.
				stepInd++;
			}
		}

		// create the timeline event for the snapshot
		getService(ITrsEventService.class).createEvent(vScript,
				2, vScript.getProcessArea(),
				TeamServiceContext.getCurrent().getConfiguration(), vScript.getStateId(), true);

		// create the history event
		getService(IAuditEventService.class).createEvent(vScript,
				com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"History_SnapshotCreated",
						HistoryUtils.addUCC(name), getAuthenticatedContributorId(),
						getCurrentDateTime()));

		// The returned data carries the saved snapshot item that createSnapshot hands back to its
		// caller.
		return data;
	}

	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTSCRIPT.name();
	}

	/**
	 * Returns null at once when the script is already in the target state. Otherwise it runs a
	 * save operation with advice in which the state is changed, auto-locking and required
	 * categories are checked, and the script is saved with its current version. A cancellation
	 * that carries a report is rethrown; one without a report returns null. On success the saved
	 * version is returned.
	 */
	public IItem invokeTriggers(IItem item, String workflowAction, final String targetState, String gcConfigValue)
			throws TeamRepositoryException {
		final IExecutionScript script = (IExecutionScript) item.getWorkingCopy();
		String state = script.getState();

		if (state.equals(targetState)) {
			return null;
		}
		// Archived versions are included in the lookup, so a trigger can also move an archived
		// script's state.
		final IVersionedExecutionScript versionable = (IVersionedExecutionScript) findVersionedTestScriptCurrentState(
				script, true).getWorkingCopy();
		versionable.setExecutionScript(script);

		final SaveOperationParameters<IVersionedExecutionScript> saveParams = new SaveOperationParameters<IVersionedExecutionScript>();
		saveParams.setItem(versionable);

		// The "state" attribute records the state before the transition, alongside the action and
		// workflow type, for the advisors.
		saveParams.addAttribute("state", state);
		saveParams.addAttribute("workflowAction", workflowAction);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());
		saveParams.setOperationTrigger(true);

		IProcessServerService processServerService = getService(IProcessServerService.class);
		final IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)
				.fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE));
		IServerProcess serverProcess = processServerService.getServerProcess(processArea);

		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save",
					saveParams, processArea) {
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException {

					// Auto-locking is evaluated with the old and target states before setState
					// changes the script.
					autoLockIfNecessary(processArea, script, script.getState(), targetState,
							PlanningPackage.eINSTANCE.getExecutionScript_Locked());

					script.setState(targetState);

					IColumnMappingService columnMapper = getService(IColumnMappingService.class);
					// Required categories are checked after the state change, so the check sees
					// the target state.
					columnMapper.assertRequiredCategoriesAreSet(script, IColumnMappingService.ArtifactType.TESTSCRIPT,
							processArea.getProjectArea());

					IVersionedExecutionScript result = saveExecutionScript(versionable);
					// The saved version is put back into the parameters, which is where the method
					// reads its return value.
					saveParams.setItem(result);

					return null;
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			if (report != null) {
				throw e;
			}
			// A cancellation with no report ends the trigger quietly with null.
			return null;
		}

		return (IItem) saveParams.getItem();
	}

	@Override
	public ExecutionScriptType getTypeByIdOrName(IProcessAreaHandle processAreaH, String idOrName)
			throws TeamRepositoryException {
		// Type resolution is delegated to the keyword service, so it needs an active component.
		return keySvc.getTypeByIdOrName(processAreaH, idOrName);
	}

	/**
	 * Returns registry script types first and then the custom adapter types of the process area's
	 * project area. Example: three registry types and two custom types give an array of five,
	 * registry entries in the map's value order followed by the custom ones.
	 */
	@Override
	public ExecutionScriptType[] getAllScriptTypes(IProcessAreaHandle processAreaH) throws TeamRepositoryException {

		Map<String, SimpleExtensionType> typeMap = ExecutionScriptTypeRegistry.getInstance().getTypes();

		if (typeMap.size() == 0) {
			ExecutionScriptType defaultType = ExecutionScriptTypeRegistry.getInstance().getDefault();
			// An empty registry is replaced by a local map holding only the default type under its
			// name; the registry itself is not changed.
			typeMap = new HashMap<String, SimpleExtensionType>();
			typeMap.put(defaultType.getName(), defaultType);
		}

		final ICustomAdapterConfigRestService customAdapterSvc = getService(
				ICustomAdapterConfigRestService.class);
		final IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)
				.fetchItem(processAreaH, null));
		ICustomAdapterConfigRestService.ParamsGetConfig params = new ICustomAdapterConfigRestService.ParamsGetConfig();
		params.projectArea = processArea.getProjectArea().getItemId();

		ExecutionScriptType[] customScriptTypes = customAdapterSvc.getAllCustomAdapterTypes(params);

		ExecutionScriptType[] registryScriptTypes = typeMap.values().toArray(
				new ExecutionScriptType[typeMap.values().size()]);

		// The result is sized for the registry or default types plus every custom type, so the two
		// copy loops fill it exactly.
		ExecutionScriptType[] resultScriptTypes = new ExecutionScriptType[typeMap.values().size()
				+ customScriptTypes.length];
		int index = 0;
		for (ExecutionScriptType registryScriptType : registryScriptTypes) {
			resultScriptTypes[index++] = registryScriptType;
		}

		for (ExecutionScriptType customScriptType : customScriptTypes) {
			resultScriptTypes[index++] = customScriptType;
		}

		return resultScriptTypes;
	}

	/**
	 * Finds versioned test cases whose script list contains this versioned item id. Archived test
	 * cases are always excluded, and snapshots only when includeSnapshots is false.
	 */
	@Override
	public IVersionedTestCase[] findContainingTestCases(IVersionedExecutionScriptHandle handle,
			boolean includeSnapshots) throws TeamRepositoryException {
		Object[] paramValues = new Object[] { handle.getItemId() };
		IItemQuery query = createContainingTestCasesQuery(false, includeSnapshots);

		IItemQueryPage page = getQueryService().queryItems(query, paramValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestCase[results.size()]);
	}

	/**
	 * One bound UUID argument, the versioned script's item id.
	 */
	private static IItemQuery createContainingTestCasesQuery(boolean includeArchived, boolean includeSnapshots) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.vScripts().itemId()._eq(query.newUUIDArg());
		if (!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		query.filter(predicate);
		return query;
	}

	/**
	 * Runs a data query immediately that collects the ids of non-archived step elements in the
	 * project area that are the source item of some auditable link. It then returns an in-list
	 * predicate over those ids, binding them into queryParamList. The exists subquery is given no
	 * further predicate, so the link type is not constrained here.
	 */
	private IPredicate getExecutionElementsLinkedToRequirements(
			ExecutionElement2QueryModel execution2elementQueryModel, ArrayList<Object> queryParamList,
			IQuery searchQuery, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		AuditableLinkQueryModel linksQueryModel = AuditableLinkQueryModel.ROOT;

		IPredicate elementStepsAndRequirementLinkPredicate = execution2elementQueryModel._exists(linksQueryModel,
				(execution2elementQueryModel.itemId()), ((linksQueryModel.sourceRef().referencedItem().itemId())), null);

		QueryDataHelper<ExecutionElement2QueryModel> elementsDataQuery = new QueryDataHelper<ExecutionElement2QueryModel>(
				getQueryService(), execution2elementQueryModel);

		final List<UUID> queryResults = new ArrayList<UUID>();

		elementsDataQuery._and(elementStepsAndRequirementLinkPredicate);
		elementsDataQuery._and(execution2elementQueryModel.projectArea()._eq(elementsDataQuery.query()
				.newItemHandleArg()));
		elementsDataQuery.getParameters().add(projectArea);

		elementsDataQuery._and((execution2elementQueryModel.archived()._isFalse()));

		// Each row holds a single column, the element's item id, read at index 0.
		elementsDataQuery.executeDataQuery(elementsDataQuery.model().itemId(), new DataQueryCollector() {

			public void handleRow(IDataRow row) {
				queryResults.add(row.getUUID(0));
			}
		});

		IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(execution2elementQueryModel.itemId(),
				queryResults.toArray(new UUID[queryResults.size()]), queryParamList, searchQuery);
		return inListPredicate;
	}
}
