/*
 * Serves build definitions and build records over REST for a project area. It validates the
 * project area parameter, looks items up through the build definition and build record services,
 * saves new or changed items after permission checks, and turns them into DTOs whose state and
 * status come from the provider registry. A second path syncs from a remote team server. It reads
 * definitions and their non-personal results as JSON feeds, turns them into post parameters and
 * passes them back through the same post methods, so synced data follows the same lookup, update
 * and save rules as direct REST calls. Syncs for one connection run one at a time, coordinated
 * through a static list of connection ids.
 */
package com.ibm.rqm.buildintegration.service.rest.internal;

import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderDefinitionRegistry;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.buildintegration.common.links.LinkEndpoints;
import com.ibm.rqm.buildintegration.common.model.BuildRecord;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.buildintegration.common.service.IBuildRecordService;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildProviderTypeRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integrationprovider.common.IServiceProvider;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.IUserCredentials;
import com.ibm.rqm.integrationprovider.service.internal.util.ConnectionHelper;
import com.ibm.rqm.integrationprovider.service.internal.util.JSON;
import com.ibm.rqm.integrationprovider.service.internal.util.LogMessages;
import com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.InteropFactory;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.transport.client.RemoteTeamServer;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Inherits project area handle creation, service lookup, item fetching and work item link DTO
 * creation from TestArtifactRestCommon. It also acts as its own IServiceProvider by answering user
 * credentials from configuration properties.
 */
public class BuildIntegrationRestService extends TestArtifactRestCommon
		implements IBuildIntegrationRestService, IServiceProvider {
	/**
	 * Default provider type id. getState reports under it when no record has a positive end time,
	 * and jsonToBuildDef stamps it on every synced definition whatever the connection's provider
	 * type.
	 */
	public static final String PROVIDER_ID = "com.ibm.rqm.buildintegration.common.providerType.build";

	/**
	 * Build Status
	 */
	public static final String STATUS_OK = "com.ibm.rqm.buildintegration.buildstatus.ok";

	public static final String STATUS_ERROR = "com.ibm.rqm.buildintegration.buildstatus.error";

	public static final String STATUS_INPROGRESS = "com.ibm.rqm.buildintegration.buildstatus.inprogress";

	/**
	 * The status getState starts from. A definition whose records all have an end time of zero or
	 * less is reported with this status under PROVIDER_ID.
	 */
	public static final String STATUS_UNASSIGNED = "com.ibm.buildintegration.common.states.unassigned";

	/**
	 * Build State
	 */
	public static final String STATE_COMPLETE = "com.ibm.rqm.buildintegration.buildstate.complete";

	/**
	 * The types of item ids in the localized string.
	 *
	 */
	private static enum ItemIdType {
		/**
		 * getResult splices these constant names into its regular expression, so renaming either
		 * one changes which label is matched in the message.
		 */
		itemId, stateId
	}

	public BuildIntegrationRestService() {
	}

	public IBuildDefinition[] getBuildDefinitions(ParametersGetBuildDefinition paramsGetBuildDef)
			throws TeamRepositoryException {
		// Every lookup and post method begins with this same check: a blank project area is logged
		// and rejected before any service is called.
		if (!RestUtils.isParameterSet(paramsGetBuildDef.projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetBuildDef.projectArea);
		// Lookup keys are tried in a fixed priority: external id, then provider type id, then
		// (when no numeric id is given) name, build record id or the whole project area, and last
		// the numeric id. Only the first key present is used and later keys are ignored.
		if (RestUtils.isParameterSet(paramsGetBuildDef.externalId)) {
			IBuildDefinition buildDefinition = getBuildDefinitionService().findBuildDefinitionWithExternalId(
					paramsGetBuildDef.externalId, paramsGetBuildDef.includeArchived, projectArea);
			if (buildDefinition != null) {
				return (new IBuildDefinition[] { buildDefinition });
			}
		} else if (RestUtils.isParameterSet(paramsGetBuildDef.providerTypeId)) {
			IBuildDefinition buildDefinition = getBuildDefinitionService().findBuildDefinitionWithProviderTypeId(
					paramsGetBuildDef.providerTypeId, paramsGetBuildDef.includeArchived, projectArea);
			if (buildDefinition != null) {
				return (new IBuildDefinition[] { buildDefinition });
			}
		} else {
			// Without an id, the list-returning queries answer directly. With an id, name and
			// buildRecord are ignored and the single-definition lookup below runs.
			if (paramsGetBuildDef.id == null) {
				if (RestUtils.isParameterSet(paramsGetBuildDef.name)) {
					return getBuildDefinitionService().findAllBuildDefinitionByName(paramsGetBuildDef.name,
							paramsGetBuildDef.includeArchived, projectArea);
				} else if (paramsGetBuildDef.buildRecord != null) {
					return (new IBuildDefinition[] { getBuildDefinitionService()
							.findBuildDefinitionWithBuildRecordId(paramsGetBuildDef.buildRecord,
									paramsGetBuildDef.includeArchived, projectArea) });
				} else {
					return getBuildDefinitionService().findAllBuildDefinition(paramsGetBuildDef.includeArchived,
							projectArea);
				}
			}
			IBuildDefinition buildDefinition = getBuildDefinitionService().findBuildDefinitionWithId(paramsGetBuildDef.id,
					paramsGetBuildDef.includeArchived, projectArea);
			if (buildDefinition != null) {
				return (new IBuildDefinition[] { buildDefinition });
			}
		}
		// A single-item lookup that finds nothing yields null rather than an empty array.
		// getBuildDefinitionsDTO passes that null on and gets an empty DTO array back.
		return null;
	}

	/**
	 * The service is looked up on each call rather than kept in a field.
	 */
	public IBuildDefinitionService getBuildDefinitionService() {
		return getService(IBuildDefinitionService.class);
	}

	public IBuildRecordService getBuildRecordService() {
		return getService(IBuildRecordService.class);
	}

	public BuildDefinitionDTO[] getBuildDefinitionsDTO(ParametersGetBuildDefinition paramsGetBuildDef)
			throws TeamRepositoryException {
		IBuildDefinition[] buildDefs = getBuildDefinitions(paramsGetBuildDef);
		return toBuildDefinitionDTOs(buildDefs, false);
	}

	// ------------------------------------------------------------------------
	// IPagedSearchRestService implementation
	// ------------------------------------------------------------------------

	public IPagedSearchService getPagedSearchService() {
		// Paged search runs against the build definition service, so only definitions are paged,
		// never records.
		return getBuildDefinitionService();
	}

	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		String projectArea = pagingParams.projectArea;

		if (!RestUtils.isParameterSet(projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(projectArea);

		final boolean includeArchived = pagingParams.includeArchived;
		// A blank name or description is passed on as null rather than as an empty string. Empty
		// entries are removed from the status ids before the predicate is built.
		final String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;
		final String description = RestUtils.isParameterSet(pagingParams.description) ? pagingParams.description : null;
		final String[] statusIds = RestUtils.removeEmptyElements(pagingParams.statusIds);

		return getBuildDefinitionService().getBuildDefinitionFilterPredicate(paHandle, includeArchived, name,
				description, statusIds);
	}

	@Override
	public List<?> toSearchResultsDTO(java.util.List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// Every handle in the result list must really be an IBuildDefinition, because they are
		// copied into an IBuildDefinition array and any other item type fails the array store.
		// Search results never include records.
		return Arrays.asList(toBuildDefinitionDTOs(results.toArray(new IBuildDefinition[results.size()]), false));
	}

	public BuildRecordDTO[] getBuildRecordsDTO(ParametersGetBuildRecord paramsGetBuildRecord)
			throws TeamRepositoryException {
		IBuildRecord[] buildRecs = getBuildRecords(paramsGetBuildRecord);
		return toBuildRecordDTOs(buildRecs);
	}

	/**
	 * [Internal] Convenience method to convert a build definition to a DTO
	 */
	public BuildDefinitionDTO toBuildDefinitionDTO(IBuildDefinition buildDefinition, boolean includeRecords)
			throws TeamRepositoryException {
		// A null input gives null, and toBuildDefinitionDTOs keeps that null as an entry in its
		// output.
		if (buildDefinition == null) {
			return null;
		}

		BuildDefinitionDTO builddefinitionDTO = RestFactory.eINSTANCE.createBuildDefinitionDTO();
		builddefinitionDTO.setName(buildDefinition.getName());
		builddefinitionDTO.setExternalId(buildDefinition.getExternalId());
		builddefinitionDTO.setProviderTypeId(buildDefinition.getProviderTypeId());
		builddefinitionDTO.setStateId(buildDefinition.getStateId().getUuidValue());
		builddefinitionDTO.setItemId(buildDefinition.getItemId().getUuidValue());
		builddefinitionDTO.setId(buildDefinition.getId());
		builddefinitionDTO.setDescription(buildDefinition.getDescription());
		// When the item has no modification date, the DTO reports the current time in milliseconds
		// instead, so the field is never left empty.
		if (buildDefinition.modified() != null) {
			builddefinitionDTO.setModified(Long.valueOf(buildDefinition.modified().getTime()).toString());
		} else {
			builddefinitionDTO.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}

		IBuildRecord[] buildRecs = null;

		// Records are loaded only when asked for. Each handle is fetched separately, so the cost
		// grows with the number of records attached to the definition.
		if (includeRecords) {
			List<IBuildRecordHandle> buildRecordHandles = buildDefinition.getBuildRecords();

			IBuildRecordHandle[] buildRecHandles = buildRecordHandles
					.toArray(new IBuildRecordHandle[buildRecordHandles.size()]);

			buildRecs = new IBuildRecord[buildRecordHandles.size()];
			int i = 0;
			for (IBuildRecordHandle buildRecHandle : buildRecHandles) {
				IBuildRecord buildRecord = (IBuildRecord) (getService(
						IRepositoryItemService.class)).fetchItem(buildRecHandle, (String) null);
				buildRecs[i++] = buildRecord;
			}
			// Conversion goes through the IBuildIntegrationRestService resolved from the service
			// registry, not through this instance directly.
			BuildRecordDTO[] execScriptsDTO = getService(
					IBuildIntegrationRestService.class).toBuildRecordDTOs(buildRecs);

			builddefinitionDTO.getBuildRecords().addAll(Arrays.asList(execScriptsDTO));
		}

		String provider = builddefinitionDTO.getProviderTypeId();
		// Providers other than the manual one derive the definition's state from its records. The
		// manual provider keeps its own state field, mapped through the status registry, and falls
		// back to DEFAULT_STATE when the registry has no match.
		if (!provider.equals("com.ibm.rqm.buildintegration.common.manualProvider")) {
			// When records were not loaded, the record service computes the state from the
			// definition. When they were loaded, getState picks it from the array already in hand,
			// which avoids a second lookup.
			if (buildRecs == null) {
				builddefinitionDTO.setState(
						getService(IBuildProviderTypeRestService.class)
								.toRecordStateDTO(getBuildRecordService().getStateInformation(buildDefinition)));
			} else {
				builddefinitionDTO.setState(getState(buildRecs));
			}
		} else {
			BuildStateDefinition bsd = BuildProviderDefinitionRegistry
					.getBuildStatusByStateid(buildDefinition.getState(), provider);
			if (bsd != null) {
				builddefinitionDTO.setState(
						getService(IBuildProviderTypeRestService.class)
								.toRecordStateDTO(bsd));
			} else {
				builddefinitionDTO.setState(
						getService(IBuildProviderTypeRestService.class)
								.toRecordStateDTO(BuildProviderDefinitionRegistry.DEFAULT_STATE));
			}
		}
		return builddefinitionDTO;
	}

	/**
	 * Picks the status of the record with the largest end time. Only a strictly greater end time
	 * replaces the current pick, so on a tie the earlier record in the array wins. Example: end
	 * times 100, 300, 300 give the status of the second record. With no records, or none ending
	 * after time zero, the result is STATUS_UNASSIGNED under PROVIDER_ID.
	 */
	private BuildRecordStatesDTO getState(IBuildRecord[] records) throws TeamRepositoryException {
		long time = 0;
		String state = STATUS_UNASSIGNED;
		String providerTypeId = PROVIDER_ID;

		if (records != null && records.length > 0) {
			for (int i = 0; i < records.length; i++) {
				if (records[i].getEndTime() > time) {
					state = records[i].getStatus();
					time = records[i].getEndTime();
					providerTypeId = records[i].getProviderTypeId();
				}
			}
		}

		// The registry is keyed by both status id and provider type, so the provider of the chosen
		// record is passed along with its status.
		BuildStateDefinition bsd = BuildProviderDefinitionRegistry.getBuildStatusByStateid(state, providerTypeId);

		return (getService(IBuildProviderTypeRestService.class)).toRecordStateDTO(bsd);
	}

	/**
	 * [Internal] Convenience method to convert a build record to a DTO
	 */
	public BuildRecordDTO toBuildRecordDTO(IBuildRecord buildRecord) throws TeamRepositoryException {
		// A null input gives null, and toBuildRecordDTOs keeps it as a null entry.
		if (buildRecord == null) {
			return null;
		}

		BuildRecordDTO buildRecordDTO = RestFactory.eINSTANCE.createBuildRecordDTO();
		buildRecordDTO.setName(buildRecord.getName());
		buildRecordDTO.setExternalId(buildRecord.getExternalId());
		buildRecordDTO.setProviderTypeId(buildRecord.getProviderTypeId());
		buildRecordDTO.setStateId(buildRecord.getStateId().getUuidValue());
		buildRecordDTO.setId(buildRecord.getId());
		buildRecordDTO.setStartTime(buildRecord.getStartTime());
		buildRecordDTO.setEndTime(buildRecord.getEndTime());
		buildRecordDTO.setAutoGenerated(buildRecord.isAutoGenerated());
		if (buildRecord.modified() != null) {
			buildRecordDTO.setModified(Long.valueOf(buildRecord.modified().getTime()).toString());
		} else {
			buildRecordDTO.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}

		// State and status are looked up in separate registry tables. Either one is left unset on
		// the DTO when its id is unknown for the record's provider type.
		BuildStateDefinition stateDef = BuildProviderDefinitionRegistry.getBuildStateByStateid(buildRecord.getState(),
				buildRecord.getProviderTypeId());
		if (stateDef != null) {
			BuildRecordStatesDTO stateDto = getService(
					IBuildProviderTypeRestService.class).toRecordStateDTO(stateDef);
			buildRecordDTO.setState(stateDto);
		}

		BuildStateDefinition statusDef = BuildProviderDefinitionRegistry
				.getBuildStatusByStateid(buildRecord.getStatus(), buildRecord.getProviderTypeId());
		if (statusDef != null) {
			BuildRecordStatesDTO stateDto = getService(
					IBuildProviderTypeRestService.class).toRecordStateDTO(statusDef);
			buildRecordDTO.setStatus(stateDto);
		}

		buildRecordDTO.setItemId(buildRecord.getItemId().getUuidValue());
		buildRecordDTO.setDescription(buildRecord.getDescription());

		// Add build definiton fields if available
		IBuildDefinition bdef = getBuildDefinitionService().findBuildDefinitionWithBuildRecordId(buildRecord.getId(),
				false, buildRecord.getProjectArea());
		// The parent is found by searching for the definition that holds this record's numeric id,
		// with includeArchived false. When no such definition is returned, the three parent fields
		// stay unset.
		if (bdef != null) {
			buildRecordDTO.setParentBuildDefId(bdef.getId());
			buildRecordDTO.setParentBuildDefItemId(bdef.getItemId().getUuidValue());
			buildRecordDTO.setParentBuildDefName(bdef.getName());
		}

		// Get workitem links
		Collection<ILink> links = getService(IBuildRecordService.class).findLinks(buildRecord,
				LinkEndpoints.WORKITEM_INCLUDED_IN_BUILD.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
		// Only links of the included-in-build type where the record is the source are read. Each
		// one becomes a work item DTO, and entries without a work item or whose item id is the
		// text "null" are skipped. The three defect lists stay aligned by index because all three
		// are appended together.
		for (Iterator<ILink> iterator = links.iterator(); iterator.hasNext();) {
			ILink link = iterator.next();
			TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
			if (wiDTO != null) {
				WorkItemDTO wi = wiDTO.getWorkItem();
				if (wi != null && !"null".equals(wi.getItemId())) {
					buildRecordDTO.getDefectsId().add(Integer.toString(wi.getId()));
					buildRecordDTO.getDefectsItemId().add(wi.getItemId());
					buildRecordDTO.getDefectsSummary().add(wi.getSummary());
				}
			}
		}
		return buildRecordDTO;
	}

	public IBuildRecord[] getBuildRecords(ParametersGetBuildRecord paramsGetBuildRec) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(paramsGetBuildRec.projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetBuildRec.projectArea);
		// Record lookup priority is external id, item id, provider type id, numeric id, then the
		// buildDefinitionId cases; the first key that is set decides the branch.
		if (RestUtils.isParameterSet(paramsGetBuildRec.externalId)) {
			IBuildRecord buildRec = getBuildRecordService().findBuildRecordWithExternalId(paramsGetBuildRec.externalId,
					paramsGetBuildRec.includeArchived, projectArea);
			if (buildRec != null) {
				return (new IBuildRecord[] { buildRec });
			}
		} else {
			// Fetching by item id goes straight to the repository item service, so the project
			// area and includeArchived filters used by the other branches do not apply.
			if (RestUtils.isParameterSet(paramsGetBuildRec.itemId)) {
				IBuildRecordHandle buildRecHandle = (IBuildRecordHandle) getItemHandle(IBuildRecord.ITEM_TYPE,
						paramsGetBuildRec.itemId);
				IBuildRecord buildRecord = (IBuildRecord) (getService(
						IRepositoryItemService.class)).fetchItem(buildRecHandle, (String) null);
				return (new IBuildRecord[] { buildRecord });
			} else if (RestUtils.isParameterSet(paramsGetBuildRec.providerTypeId)) {
				// Answers the first record of the project area whose provider type id is the given one.
				for (IBuildRecord buildRec : getBuildRecordService().findAllBuildRecords(
						paramsGetBuildRec.includeArchived, projectArea)) {
					// The scan returns on the first match, so at most one record comes back even
					// when several share the provider type. Which one depends on the order
					// findAllBuildRecords returns.
					if (paramsGetBuildRec.providerTypeId.equals(buildRec.getProviderTypeId())) {
						return (new IBuildRecord[] { buildRec });
					}
				}
			} else if (paramsGetBuildRec.id != null) {
				IBuildRecord buildRec = getBuildRecordService().findBuildRecordWithId(paramsGetBuildRec.id,
						paramsGetBuildRec.includeArchived, projectArea);
				if (buildRec != null) {
					return (new IBuildRecord[] { buildRec });
				}
			} else if (paramsGetBuildRec.buildDefinitionId == null) {
				// With no definition id, the query falls back to a name search or, without a name,
				// to every record in the project area.
				if (RestUtils.isParameterSet(paramsGetBuildRec.name)) {
					return getBuildRecordService().findAllBuildRecordByName(paramsGetBuildRec.name,
							paramsGetBuildRec.includeArchived, projectArea);
				} else {
					return getBuildRecordService().findAllBuildRecords(paramsGetBuildRec.includeArchived, projectArea);
				}
			} else if (paramsGetBuildRec.buildDefinitionId == -1) { // If build
																	// definition
																	// id is -1
																	// return
																	// empty
																	// array
				return new IBuildRecord[0];
			} else {// if build definition is not -1 then find records from
					// IBuildDefinition
				IBuildDefinition buildDefinition = getBuildDefinitionService()
						.findBuildDefinitionWithId(paramsGetBuildRec.buildDefinitionId,
								paramsGetBuildRec.includeArchived, projectArea);
				// The definition's record handles are fetched one by one into an array of the same
				// size, keeping the order they have in the definition.
				if (buildDefinition != null) {
					List<IBuildRecordHandle> buildRecHandles = buildDefinition.getBuildRecords();
					IBuildRecord[] records = new BuildRecord[buildRecHandles.size()];
					int i = 0;
					for (Iterator<IBuildRecordHandle> iterator = buildRecHandles.iterator(); iterator.hasNext();) {
						IBuildRecordHandle buildRecordHandle = iterator.next();
						IBuildRecord buildRecord = (IBuildRecord) (getService(
								IRepositoryItemService.class)).fetchItem(buildRecordHandle, (String) null);
						records[i++] = buildRecord;
					}
					return records;
				}
			}
		}
		// A missing single record, an unmatched provider type or an unknown definition id all end
		// here with null.
		return null;
	}

	public BuildRecordDTO[] toBuildRecordDTOs(IBuildRecord[] buildRecords) throws TeamRepositoryException {
		// Null and empty input both give an empty array, so callers can pass the null answer of
		// getBuildRecords straight in.
		if (buildRecords == null || buildRecords.length == 0) {
			return new BuildRecordDTO[0];
		}

		List<BuildRecordDTO> dtos = new ArrayList<BuildRecordDTO>();

		for (IBuildRecord buildRecord : buildRecords) {
			BuildRecordDTO buildRecordDTO = toBuildRecordDTO(buildRecord);
			dtos.add(buildRecordDTO);
		}

		return dtos.toArray(new BuildRecordDTO[dtos.size()]);
	}

	public BuildDefinitionDTO[] toBuildDefinitionDTOs(IBuildDefinition[] buildDefinitions, boolean includeRecords)
			throws TeamRepositoryException {
		// Null and empty input give an empty array. The includeRecords flag applies to every
		// definition in the input.
		if (buildDefinitions == null || buildDefinitions.length == 0) {
			return new BuildDefinitionDTO[0];
		}

		List<BuildDefinitionDTO> dtos = new ArrayList<BuildDefinitionDTO>();

		for (IBuildDefinition buildDefinition : buildDefinitions) {
			BuildDefinitionDTO buildDefinitionDTO = toBuildDefinitionDTO(buildDefinition, includeRecords);
			dtos.add(buildDefinitionDTO);
		}

		return dtos.toArray(new BuildDefinitionDTO[dtos.size()]);
	}

	/**
	 * Posts the build definition (if it does not exist, it will create object) and
	 * returns it.
	 */
	public IBuildDefinition postBuildDefinition(ParametersPostBuildDefinition params) throws TeamRepositoryException {

		IBuildDefinition buildDef = null;
		if (!RestUtils.isParameterSet(params.projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectArea);
		IPermissionService permSvc = getService(IPermissionService.class);

		// Unless the caller marks the definition as new, the edit permission is asserted first.
		// The definition is then looked up by external id, or by numeric id when there is no
		// external id, with params.archive passed as the include-archived flag.
		if (!params.newBuildDefinition) {
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.buildintegration.builddefinition.save",
					"edit");

			if (params.externalId != null) {
				buildDef = getBuildDefinitionService().findBuildDefinitionWithExternalId(params.externalId,
						params.archive, projectArea);
			} else if (params.id != null) {
				buildDef = getBuildDefinitionService().findBuildDefinitionWithId(params.id, params.archive, projectArea);
			}

			// With a state id, that specific stored state of the same item is fetched, so the edit
			// is built on that version instead of the latest one.
			if (RestUtils.isParameterSet(params.stateId) && buildDef != null) {
				IBuildDefinitionHandle buildDefinitionHandle = (IBuildDefinitionHandle) buildDef.getItemHandle();
				IBuildDefinitionHandle statedBuildDefinitionHandle = (IBuildDefinitionHandle) IBuildDefinition.ITEM_TYPE
						.createItemHandle(buildDefinitionHandle.getItemId(), UUID.valueOf(params.stateId));
				buildDef = (IBuildDefinition) getItemService()
						.fetchState((IAuditableHandle) statedBuildDefinitionHandle, null);
			}

			// All setters below act on the working copy, not on the fetched item.
			if (buildDef != null) {
				buildDef = (IBuildDefinition) buildDef.getWorkingCopy();
			}
		}

		// When no definition was found, or it was marked new, the create permission is needed
		// instead and a fresh item is started.
		if (buildDef == null) {
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.buildintegration.builddefinition.save",
					"create");
			buildDef = (IBuildDefinition) IBuildDefinition.ITEM_TYPE.createItem();
		}

		// Only parameters that are set overwrite fields, so a post can change just some of them.
		// The archived flag and project area are always written.
		if (RestUtils.isParameterSet(params.externalId)) {
			buildDef.setExternalId(params.externalId);
		}

		if (RestUtils.isParameterSet(params.providerTypeId)) {
			buildDef.setProviderTypeId(params.providerTypeId);
		}

		if (RestUtils.isParameterSet(params.name)) {
			buildDef.setName(params.name);
		}

		if (RestUtils.isParameterSet(params.description)) {
			buildDef.setDescription(params.description);
		}

		if (RestUtils.isParameterSet(params.state)) {
			buildDef.setState(params.state);
		}

		buildDef.setArchived(params.archive);
		buildDef.setProjectArea(projectArea);

		// Posted record ids are split into ones already attached, kept as their existing handles,
		// and new ones. Example: attached {A, B} and posted {B, C} give reposted [B] and new [C].
		// With removeUnPostedBuildRecords the list becomes [B, C]; without it, [A, B, C].
		if (RestUtils.isParameterSet(params.buildRecords)) {
			List<IBuildRecordHandle> newRecords = new ArrayList<IBuildRecordHandle>();
			List<IBuildRecordHandle> repostedRecords = new ArrayList<IBuildRecordHandle>();

			for (Integer id : params.buildRecords) {
				IBuildRecord buildRecord = getBuildRecordService().findBuildRecordById(id);
				// The attached list is read again for each id, but new records are only appended
				// after the loop, so a new id posted twice is appended once for each occurrence.
				List<IBuildRecordHandle> existingRecords = buildDef.getBuildRecords();
				IBuildRecordHandle[] buildRecArray = existingRecords
						.toArray(new IBuildRecordHandle[existingRecords.size()]);
				IItemHandle handle = findIn(buildRecArray, buildRecord);
				if (handle == null && buildRecord != null) {
					LogUtils.fine("com.ibm.rqm.buildintegration.service",
							LogMessages.BUILD_INTEGRATION_NEW_BR_INFO, new Object[] { buildRecord.getName() });
					newRecords.add(buildRecord);
				} else {
					if (buildRecord != null) {
						LogUtils.fine("com.ibm.rqm.buildintegration.service",
								LogMessages.BUILD_INTEGRATION_FIND_BR_INFO, new Object[] { buildRecord.getName() });
					}
					repostedRecords.add((IBuildRecordHandle) handle);
				}
			}

			if (params.removeUnPostedBuildRecords) {
				buildDef.getBuildRecords().clear();
				buildDef.getBuildRecords().addAll(repostedRecords);
			}

			buildDef.getBuildRecords().addAll(newRecords);
		}

		// Removal runs after the additions. Ids that are not currently attached are ignored.
		if (RestUtils.isParameterSet(params.removeBuildRecords)) {
			for (Integer id : params.removeBuildRecords) {
				IBuildRecord buildRecord = getBuildRecordService().findBuildRecordById(id);
				List<IBuildRecordHandle> buildRecords = buildDef.getBuildRecords();
				IBuildRecordHandle[] buildRecArray = buildRecords.toArray(new IBuildRecordHandle[buildRecords.size()]);
				IItemHandle handle = findIn(buildRecArray, buildRecord);
				if (handle != null) {
					LogUtils.fine("com.ibm.rqm.buildintegration.service",
							LogMessages.BUILD_INTEGRATION_REMOVE_BR_INFO, new Object[] { buildRecord.getName() });
					buildDef.getBuildRecords().remove(handle);
				}
			}
		}

		// persist build definition
		try {
			// On a stale-data conflict, StaleDataUtil handles the exception. buildDef is only
			// replaced by the saved item when the save succeeds.
			buildDef = getBuildDefinitionService().saveBuildDefinition(buildDef);
		} catch (StaleDataException e) {
			StaleDataUtil.process(buildDef.getItemType(), e,
					getService(IRepositoryItemService.class));
		}

		return buildDef;
	}

	/**
	 * Posts the build definition (if it does not exist, it will create object) and
	 * returns it as a DTO.
	 */
	public BuildDefinitionDTO postBuildDefinitionDTO(ParametersPostBuildDefinition paramsPostBuildDef)
			throws TeamRepositoryException {

		IBuildDefinition result = postBuildDefinition(paramsPostBuildDef);
		// postBuildDefinition is converted without records, so the returned DTO's state comes from
		// the record service, or from the registry for the manual provider.
		if (result != null) {
			return toBuildDefinitionDTO(result, false);
		}

		return null;
	}

	public int postArchiveBuildRecord(ParametersBuildRecordArchive params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}

		IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectArea);

		IPermissionService permSvc = getService(IPermissionService.class);
		// Archiving needs the archive permission on the project area named in the parameters. It
		// is checked once for the whole batch.
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.buildintegration.buildrecord.save",
				"archive");

		IBuildRecordService bldSvc = getBuildRecordService();

		int numberArchived = 0;

		if (params.itemIds != null) {
			// Handles are built with a null state id so the bulk fetch reads each record's current
			// state. The loop below pairs fetched items with ids by index.
			IBuildRecordHandle[] handles = new IBuildRecordHandle[params.itemIds.length];
			for (int i = 0; i < params.itemIds.length; i++) {
				handles[i] = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(params.itemIds[i], null);
			}
			IItem[] items = fetchItemsBulk(handles, IRepositoryItemService.COMPLETE);
			for (int i = 0; i < params.itemIds.length; i++) {
				IBuildRecord buildRecord = (IBuildRecord) items[i];
				// Records already in the requested archive state are skipped and not counted.
				if (params.archive != buildRecord.isArchived()) {
					buildRecord = (IBuildRecord) buildRecord.getWorkingCopy();
					// The record must belong to the project area given in the parameters, compared
					// as UUID strings. A mismatch throws and ends the call, and records saved
					// earlier in the loop stay saved.
					if (!buildRecord.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)) {
						throw new TeamRepositoryException(Messages
								.getClientString("BuildIntegration_BuildIntegrationRestService_6"));
					}
					buildRecord.setArchived(params.archive);
					try {
						bldSvc.saveBuildRecord(buildRecord);
						numberArchived++;
						// Archived records are removed from the index. Unarchiving does not add
						// them back here.
						if (params.archive) {
							removeFromIndex(buildRecord);
						}
					} catch (StaleDataException e) {
						// a stale record is skipped and not counted
					}
				}
			}
			return numberArchived;
		} else {
			// Without item ids nothing is archived and the count is 0.
			return numberArchived;
		}
	}

	/**
	 * Posts the buildrecord and returns it
	 */
	public IBuildRecord postBuildRecord(ParametersPostBuildRecord params) throws TeamRepositoryException {

		IBuildRecord buildRec = null;
		if (!RestUtils.isParameterSet(params.projectArea)) {
			TeamRepositoryException e = new TeamRepositoryException(
					RlmLogger.getLogger("com.ibm.rqm.buildintegration.service")
							.getMessage(LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, new Object[0]));
			LogUtils.error("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_POST_BUILDDEF_INVALID_PA_ERROR, e);
			throw e;
		}

		IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectArea);

		IPermissionService permSvc = getService(IPermissionService.class);

		// Records not marked new need the edit permission. They are looked up by external id, or
		// else by numeric id, with params.archive as the include-archived flag.
		if (!params.newBuildRecord) {
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.buildintegration.buildrecord.save",
					"edit");

			if (params.externalId != null) {
				buildRec = getBuildRecordService().findBuildRecordWithExternalId(params.externalId, params.archive,
						projectArea);
			} else if (params.id != null) {
				buildRec = getBuildRecordService().findBuildRecordWithId(params.id, params.archive, projectArea);
			}

			if (buildRec != null) {
				LogUtils.fine("com.ibm.rqm.buildintegration.service",
						LogMessages.BUILD_INTEGRATION_PRE_POST_BR_INFO,
						new Object[] { buildRec.getName(), params.updateOnStateChangeOnly, params.state,
								buildRec.getState(), params.status, buildRec.getStatus() });
			}

			// Skip the update when neither state nor status has changed
			if (buildRec != null && params.updateOnStateChangeOnly && params.updateOnStateChangeOnly
					&& (!RestUtils.isParameterSet(params.state) || params.state.equals(buildRec.getState()))
					&& (!RestUtils.isParameterSet(params.status) || params.status.equals(buildRec.getStatus()))) {
				// The stored record is returned as is: nothing is saved, and the parent
				// definition, work item links and change event are all skipped. Example: when the
				// posted state and status are unset or equal to the stored ones this branch is
				// taken, while a different status alone forces the full update.
				return buildRec;
			}

			// With a state id, the update starts from that stored state of the same item instead
			// of the latest one.
			if (RestUtils.isParameterSet(params.stateId) && buildRec != null) {
				IBuildRecordHandle buildRecordHandle = (IBuildRecordHandle) buildRec.getItemHandle();
				IBuildRecordHandle statedBuildRecordHandle = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE
						.createItemHandle(buildRecordHandle.getItemId(), UUID.valueOf(params.stateId));
				buildRec = (IBuildRecord) getItemService().fetchState((IAuditableHandle) statedBuildRecordHandle,
						(String) null);
			}

			if (buildRec != null) {
				buildRec = (IBuildRecord) buildRec.getWorkingCopy();
			}
		}

		// When no record was found, or it was marked new, the create permission is needed and a
		// fresh item is started.
		if (buildRec == null) {
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.buildintegration.buildrecord.save",
					"create");
			buildRec = (IBuildRecord) IBuildRecord.ITEM_TYPE.createItem();
		}

		if (RestUtils.isParameterSet(params.externalId)) {
			buildRec.setExternalId(params.externalId);
		}

		if (RestUtils.isParameterSet(params.providerTypeId)) {
			buildRec.setProviderTypeId(params.providerTypeId);
		}

		if (RestUtils.isParameterSet(params.name)) {
			buildRec.setName(params.name);
		}

		if (RestUtils.isParameterSet(params.description)) {
			buildRec.setDescription(params.description);
		}

		// A zero time means the value was not given, so a post cannot reset a start or end time to
		// zero.
		if (params.startTime != 0L) {
			buildRec.setStartTime(params.startTime);
		}

		if (params.endTime != 0L) {
			buildRec.setEndTime(params.endTime);
		}

		// The provider type is set above before these lookups, so the registry is asked with the
		// newly posted provider type when there is one. An unknown status id is stored as the
		// default state's type id instead of being rejected.
		if (RestUtils.isParameterSet(params.status)) {
			BuildStateDefinition buildStateDef = BuildProviderDefinitionRegistry
					.getBuildStatusByStateid(params.status, buildRec.getProviderTypeId());

			if (buildStateDef != null) {
				buildRec.setStatus(buildStateDef.getStateTypeId());
			} else {
				buildRec.setStatus(BuildProviderDefinitionRegistry.DEFAULT_STATE.getStateTypeId());
			}
		}

		// An unknown state id is likewise stored as the default state's type id. The flag below is
		// only set when the registry knows the posted state.
		boolean stateChangedToComplete = false;
		if (RestUtils.isParameterSet(params.state)) {
			String prevState = buildRec.getState();
			BuildStateDefinition buildStateDef = BuildProviderDefinitionRegistry
					.getBuildStateByStateid(params.state, buildRec.getProviderTypeId());
			if (buildStateDef != null) {
				buildRec.setState(buildStateDef.getStateTypeId());
				// True only when the stored state was not complete and the raw posted id equals
				// STATE_COMPLETE, so posting a record that is already complete again sends no
				// event.
				if (!STATE_COMPLETE.equals(prevState) && STATE_COMPLETE.equals(params.state)) {
					stateChangedToComplete = true;
				}
			} else {
				buildRec.setState(BuildProviderDefinitionRegistry.DEFAULT_STATE.getStateTypeId());
			}
		}

		buildRec.setArchived(params.archive);
		buildRec.setProjectArea(projectArea);
		buildRec.setAutoGenerated(params.autoGenerated);

		// persist build record
		IBuildRecord retValue = null;
		try {
			// retValue is only assigned by a successful save, and the steps below use retValue
			// rather than the working copy.
			retValue = getBuildRecordService().saveBuildRecord(buildRec);
		} catch (StaleDataException e) {
			StaleDataUtil.process(buildRec.getItemType(), e,
					getService(IRepositoryItemService.class));
		}

		IBuildDefinition buildDef = null;

		// adding the build record to the build definition
		if (params.parentBuildDefinitionId != null) {
			// The parent definition is found by numeric id. The record is appended and the
			// definition saved only when it is not attached yet, so posting the same record again
			// adds no second entry.
			buildDef = getBuildDefinitionService().findBuildDefinitionWithId(params.parentBuildDefinitionId,
					params.archive, projectArea);
			List<IBuildRecordHandle> buildRecords = buildDef.getBuildRecords();
			IBuildRecordHandle[] buildRecArray = buildRecords.toArray(new IBuildRecordHandle[buildRecords.size()]);
			IItemHandle handle = findIn(buildRecArray, retValue);
			if (handle == null) {
				buildDef = (IBuildDefinition) buildDef.getWorkingCopy();
				buildDef.getBuildRecords().add(retValue);
				getBuildDefinitionService().saveBuildDefinition(buildDef);
			}
		}

		// Each included work item URL is resolved to an interop proxy, which getProxy creates when
		// missing, and a link from the saved record to it is created.
		if (RestUtils.isParameterSet(params.includedWorkitemUrls)) {
			for (int i = 0; i < params.includedWorkitemUrls.length; i++) {
				IExternalProxy proxy = getProxy(params.includedWorkitemUrls[i]);
				getBuildRecordService().createLinkToWIProxy(retValue, proxy);
			}
		}

		/*
		 * Send a change event when the state changes to Complete
		 */
		if (stateChangedToComplete) {
			// This event should only be sent if the build is complete

			LogUtils.fine("com.ibm.rqm.buildintegration.service",
					LogMessages.BUILD_INTEGRATION_STATECHANGEDTOCOMPLETE_INFO, new Object[] { buildRec.getName() });

			// The title becomes "<definition name>-<record name> completed", or just "<record
			// name> completed" when no named definition is found. Example: definition "nightly"
			// and record "N42" give "nightly-N42 completed".
			StringBuilder sb = new StringBuilder();

			IChangeEvent event = IChangeEvent.FACTORY.newInstance(null);

			event.setAuthor(getAuthenticatedContributor());
			event.setProcessArea(projectArea);

			// The posted parent definition is used when it was loaded and has a name. Otherwise
			// the definition holding this record is searched for, with includeArchived false.
			if (buildDef != null && RestUtils.isParameterSet(buildDef.getName())) {
				sb.append(buildDef.getName()).append("-");

				event.setStringExtension("buildDefinitionItemId", buildDef.getItemId().getUuidValue());
				event.setStringExtension("buildDefinitionId", Integer.valueOf(buildDef.getId()).toString());
			} else {
				buildDef = getBuildDefinitionService().findBuildDefinitionWithBuildRecordId(buildRec.getId(), false,
						projectArea);
				if (buildDef != null) {
					sb.append(buildDef.getName()).append("-");

					event.setStringExtension("buildDefinitionItemId", buildDef.getItemId().getUuidValue());
					event.setStringExtension("buildDefinitionId", Integer.valueOf(buildDef.getId()).toString());
				}
			}

			sb.append(buildRec.getName()).append(" completed");

			event.setContextId(IContext.PUBLIC);
			event.setAuthor(getAuthenticatedContributor());
			event.setCategory("com.ibm.rqm.buildintegration.buildrecord.update");
			event.setTitle(sb.toString());

			// The record's item id, numeric id, status and state are attached as string extensions
			// next to the definition ids set above.
			event.setStringExtension("buildRecordItemId", buildRec.getItemId().getUuidValue());
			event.setStringExtension("buildRecordId", Integer.valueOf(buildRec.getId()).toString());
			event.setStringExtension("buildRecordStatus", buildRec.getStatus());
			event.setStringExtension("buildRecordState", buildRec.getState());

			// The event is saved only after the record save, the parent update and the work item
			// links have all run.
			getService(IChangeEventService.class).save(event);
		}

		return retValue;
	}

	/**
	 * Posts the buildrecord and returns it
	 *
	 * @see com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService#postBuildRecordDTO(com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService.ParametersPostBuildRecord)
	 */
	public BuildRecordDTO postBuildRecordDTO(ParametersPostBuildRecord paramsPostBuildRecord)
			throws TeamRepositoryException {
		// The saved record is converted with its parent definition and work item links, which were
		// written just before.
		IBuildRecord result = postBuildRecord(paramsPostBuildRecord);
		if (result != null) {
			return toBuildRecordDTO(result);
		}

		return null;
	}

	/*
	 * Gets the stateId UUID from the message
	 */
	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}

	/*
	 * Gets the itemId UUID from the message
	 */
	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	/*
	 * Gets a Uuid for either the stateId or itemId from the string
	 */
	private static UUID getResult(String message, ItemIdType type) {
		// The pattern finds the first "Current", then lazily the first "<type>: [UUID " after it,
		// and captures text up to the next "], ". Example: in "Current itemId: [UUID X], stateId:
		// [UUID Y], " the itemId type captures X and the stateId type captures Y. When there is no
		// match the result is null.
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s"); //$NON-NLS-1$
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return com.ibm.team.repository.common.UUID.valueOf(uuid);
		}

		return null;
	}

	/**
	 * Converts date to humanized string.
	 */
	private static String getRelativeTime(Date date) {
		final long modified = date.getTime();
		final long current = System.currentTimeMillis();

		// Elapsed minutes use integer division, so 59 seconds count as 0 and 119 seconds as 1.
		// Example: 150 seconds elapsed gives 2, which selects the formatted message with 2 as its
		// argument. A date more than a minute in the future gives a negative count and also takes
		// the formatted branch.
		final long minElapsed = (current - modified) / (1000 * 60);

		if (minElapsed == 0) {
			return Messages.getClientString("BuildIntegration_BuildIntegrationRestService_2"); //$NON-NLS-1$
		} else if (minElapsed == 1) {
			return Messages.getClientString("BuildIntegration_BuildIntegrationRestService_3"); //$NON-NLS-1$
		} else {
			return Messages.getClientString("BuildIntegration_BuildIntegrationRestService_4", //$NON-NLS-1$
					new Object[] { Long.valueOf(minElapsed) });
		}
	}

	/**
	 * Shared registry of connection ids, guarded by its own monitor. It holds one object per connection so
	 * that all syncs for that connection can lock on it. Entries are only ever added.
	 */
	public static List<UUID> repositoryConnections = new ArrayList<UUID>();

	/**
	 * Synchronizes the build information.
	 */
	public BuildDefinitionDTO[] postSyncBuildInformationFromRTCConnection(final ITeamConcertConnection connection,
			IServiceProvider serviceProvider) throws TeamRepositoryException {

		List<BuildDefinitionDTO> buildDefinitions = new ArrayList<BuildDefinitionDTO>();

		// The helper is created before any lock is taken and then used for all remote calls under
		// the per-connection lock.
		ConnectionHelper repoUtil = ConnectionHelper.getDefault(serviceProvider, connection, PROVIDER_ID);

		UUID connectionId = null;

		synchronized (repositoryConnections) {
			// indexOf compares with equals, so an equal UUID from another connection object finds
			// the instance stored first. That stored instance is the monitor used below.
			int entryIndex = repositoryConnections.indexOf(connection.getItemId());
			if (entryIndex == -1) {
				connectionId = connection.getItemId();
				repositoryConnections.add(connectionId);
			} else {
				connectionId = repositoryConnections.get(entryIndex);
			}
		}

		// Locks on the UUID stored in the shared list, not on the one just read from the
		// connection. This way every sync for the same connection uses one monitor object. The
		// lookup and add happen under the list's monitor, so all calls share one entry.
		synchronized (connectionId) {

			// The server is obtained before the try, so closeConnections runs only once a server
			// has been returned.
			RemoteTeamServer server = repoUtil.getRemoteTeamServer();
			try {

			LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_GET_BD_INFO,
					new Object[] { connection.getRepositoryUrl(), connection.getProjectAreaName() });

			// The feed asks for JSON definitions of the remote project area, including its child
			// team areas.
			StringBuilder queryParam = new StringBuilder("projectAreaUUID="); //$NON-NLS-1$
			queryParam.append(connection.getProjectAreaItemId().getUuidValue());
			queryParam.append("&_mediaType=text/json&_prettyPrint=true&includeChildTeamAreas=true"); //$NON-NLS-1$

			String address = "virtual/build/definitions"; //$NON-NLS-1$
			JSONArray buildDefinitionEntries = null;

			buildDefinitionEntries = repoUtil.performFeedGet(
					"com.ibm.team.repository.common.internal.IVirtualRestService", server, address, //$NON-NLS-1$
					queryParam.toString());

			// Feed entries that are not JSON objects are skipped. Each object is created or
			// updated locally by jsonToBuildDef under the connection's RQM project area, then
			// converted without records.
			if (buildDefinitionEntries != null) {
				Iterator<?> iterator = buildDefinitionEntries.iterator();
				while (iterator.hasNext()) {
					Object object = iterator.next();
					if (object instanceof JSONObject) {
						JSONObject buildDefinitionEntry = (JSONObject) object;
						IBuildDefinition buildDef = jsonToBuildDef(server, buildDefinitionEntry,
								connection.getRqmProjectArea().getItemId().getUuidValue(), repoUtil,
								connection.getProviderTypeId());
						buildDefinitions.add(toBuildDefinitionDTO(buildDef, false));
					}
				}
			}

			} finally {
				// Runs whether or not the sync fails, so the connections are always closed.
				server.closeConnections();
			}
		}
		// The array is built after the lock is released. A null feed gives an empty array.
		return buildDefinitions.toArray(new BuildDefinitionDTO[buildDefinitions.size()]);
	}

	public BuildDefinitionDTO[] postSyncBuildInformationFromRTC(ParamsPostIntegrationProvider paramsProvider)
			throws TeamRepositoryException {
		// Copies the provider parameters one field at a time into connection parameters. The
		// connection service returns the connection from postDefaultTeamConcertDefectsConnection
		// and is then passed on as the service provider for the sync.
		IConnectionRestService.ParamsPostTeamConcertConnection paramsTCC = new IConnectionRestService.ParamsPostTeamConcertConnection();
		paramsTCC.connectionId = paramsProvider.connectionId;
		paramsTCC.description = paramsProvider.description;
		paramsTCC.name = paramsProvider.name;
		paramsTCC.projectAreaName = paramsProvider.projectAreaName;
		paramsTCC.repositoryLogin = paramsProvider.repositoryLogin;
		paramsTCC.repositoryPassword = paramsProvider.repositoryPassword;
		paramsTCC.repositoryUrl = paramsProvider.repositoryUrl;
		paramsTCC.rqmProjectAreaItemId = paramsProvider.rqmProjectAreaItemId;
		paramsTCC.providerTypeId = paramsProvider.providerTypeId;

		IConnectionRestService connectionRestService = getService(
				IConnectionRestService.class);

		ITeamConcertConnection connection = connectionRestService.postDefaultTeamConcertDefectsConnection(paramsTCC);

		return postSyncBuildInformationFromRTCConnection(connection, connectionRestService);
	}

	/**
	 * Parses buildIntegration JSON and creates / modifies the BuildDefinition.
	 */
	private IBuildDefinition jsonToBuildDef(RemoteTeamServer server, JSONObject buildIntegration,
			String projectAreaItemId, ConnectionHelper repoUtil, String providerTypeId) throws TeamRepositoryException {
		ParametersPostBuildDefinition paramsPost = new ParametersPostBuildDefinition();

		// The remote definition id becomes the local name and its uri the external id, which lets
		// the first post match an existing definition by that uri.
		paramsPost.name = JSON.select(buildIntegration, "id", String.class); //$NON-NLS-1$
		paramsPost.description = JSON.select(buildIntegration, "description", String.class); //$NON-NLS-1$
		paramsPost.externalId = JSON.select(buildIntegration, "uri", String.class); //$NON-NLS-1$
		paramsPost.projectArea = projectAreaItemId;
		paramsPost.providerTypeId = PROVIDER_ID;
		String modified = JSON.select(buildIntegration, "modified", String.class); //$NON-NLS-1$
		try {
			// String.valueOf turns a missing modified value into "null". When parsing throws
			// ParseException, lastUpdateaTime is left as it was.
			final Timestamp ts = DateUtils.parseTimeRFC3339(String.valueOf(modified));
			paramsPost.lastUpdateaTime = normalizeDate(ts);
		} catch (ParseException e) {
			// ignore
		}

		LogUtils.fine("com.ibm.rqm.buildintegration.service", "BUILD_INTEGRATION_JSON_TO_BUILDDEF_INFO",
				new Object[] { buildIntegration.toString(), paramsPost.name, paramsPost.externalId,
						paramsPost.projectArea, paramsPost.providerTypeId,
						paramsPost.lastUpdateaTime });

		// The first post creates or updates the definition without records. This yields the
		// numeric id that each record post needs as its parent.
		IBuildDefinition buildDef = postBuildDefinition(paramsPost);

		// Get build results
		StringBuilder query = new StringBuilder("definition="); //$NON-NLS-1$
		// Results are requested by the definition name, which holds the remote id, appended to the
		// query as it is.
		query.append(paramsPost.name);
		query.append("&_mediaType=text/json&_prettyPrint=true"); //$NON-NLS-1$
		final String address = "virtual/build/results"; //$NON-NLS-1$
		JSONArray buildRecords = repoUtil.performFeedGet(
				"com.ibm.team.repository.common.internal.IVirtualRestService", server, address, //$NON-NLS-1$
				query.toString());

		final ArrayList<Integer> buildRecordIds = new ArrayList<Integer>();
		if (buildRecords != null) {
			final Iterator<?> iterator2 = buildRecords.iterator();
			while (iterator2.hasNext()) {
				Object entry = iterator2.next();
				if (entry instanceof JSONObject) {
					JSONObject br = (JSONObject) entry;
					Boolean personalBuild = JSON.select(br, "personalBuild", Boolean.class); //$NON-NLS-1$
					// Personal builds are skipped and never become local records.
					if (!personalBuild) {
						final IBuildRecord buildRec = jsonToBuildRecord(server, br, projectAreaItemId, repoUtil,
								providerTypeId, buildDef.getId());
						buildRecordIds.add(buildRec.getId());
					}
				}
			}

			// The record ids are copied into an Integer array in feed order.
			Integer[] results = new Integer[buildRecordIds.size()];
			for (int i = 0; i < buildRecordIds.size(); i++) {
				results[i] = buildRecordIds.get(i);
			}
			paramsPost.buildRecords = results;
		} else {
			paramsPost.buildRecords = new Integer[0];
		}

		// The second post runs with removeUnPostedBuildRecords set, so records attached earlier
		// but missing from this result set are detached, leaving the synced records followed by
		// any new ones.
		paramsPost.removeUnPostedBuildRecords = true;
		buildDef = postBuildDefinition(paramsPost);

		return buildDef;
	}

	/**
	 * Truncates a time to midnight GMT of the same day by subtracting the hour, minute, second and
	 * millisecond read from a GMT calendar.
	 */
	private long normalizeDate(Date date) {
		final long millis = date.getTime();
		final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-0")); //$NON-NLS-1$
		calendar.setTimeInMillis(millis);

		// Example: 97445006 ms (day 1, 03:04:05.006 GMT) minus 10800000, 240000, 5000 and 6 gives
		// 86400000, the start of that day.
		return millis - (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000)
				- (calendar.get(Calendar.MINUTE) * 60 * 1000)
				- (calendar.get(Calendar.SECOND) * 1000) - (calendar.get(Calendar.MILLISECOND));
	}

	/**
	 * Converts the repositoryClient's buildResult json to buildRecord
	 */

	private IBuildRecord jsonToBuildRecord(RemoteTeamServer server, JSONObject buildRecord, String projectAreaItemId,
			ConnectionHelper repoUtil, String providerTypeId, int parentBuildDefId) throws TeamRepositoryException {
		ParametersPostBuildRecord paramsPost = new ParametersPostBuildRecord();

		paramsPost.providerTypeId = providerTypeId;
		// Each record names the definition just posted as its parent, so postBuildRecord attaches
		// it when it is not attached yet.
		paramsPost.parentBuildDefinitionId = parentBuildDefId;

		String state = JSON.select(buildRecord, "buildState", String.class); //$NON-NLS-1$
		// The state text is matched first as a state name ignoring case, then as a state id. When
		// neither matches, the state stays unset and the stored state is not changed.
		if (RestUtils.isParameterSet(state)) {
			BuildStateDefinition buildStateDef = BuildProviderDefinitionRegistry
					.getBuildStateByStateNameIgnoreCase(state, providerTypeId);
			if (buildStateDef != null) {
				paramsPost.state = buildStateDef.getStateTypeId();
			} else {
				buildStateDef = BuildProviderDefinitionRegistry.getBuildStateByStateid(state, providerTypeId);
				if (buildStateDef != null) {
					paramsPost.state = buildStateDef.getStateTypeId();
				}
			}
		}

		// The status follows the same rule: name ignoring case, then id, otherwise left unset.
		String status = JSON.select(buildRecord, "buildStatus", String.class); //$NON-NLS-1$
		if (RestUtils.isParameterSet(status)) {
			BuildStateDefinition buildStateDef = BuildProviderDefinitionRegistry
					.getBuildStatusByStateNameIgnoreCase(status, providerTypeId);
			if (buildStateDef != null) {
				paramsPost.status = buildStateDef.getStateTypeId();
			} else {
				buildStateDef = BuildProviderDefinitionRegistry.getBuildStatusByStateid(status, providerTypeId);
				if (buildStateDef != null) {
					paramsPost.status = buildStateDef.getStateTypeId();
				}
			}
		}
		paramsPost.startTime = JSON.select(buildRecord, "buildStartTime", Long.class); //$NON-NLS-1$
		// The end time is the start plus the time taken. Example: start 1000 and time taken 250
		// give an end of 1250. A zero result is treated by postBuildRecord as not given.
		paramsPost.endTime = JSON.select(buildRecord, "buildTimeTaken", Long.class) + paramsPost.startTime; //$NON-NLS-1$
		paramsPost.name = JSON.select(buildRecord, "label", String.class); //$NON-NLS-1$
		paramsPost.description = JSON.select(buildRecord, "description", String.class); //$NON-NLS-1$
		paramsPost.externalId = JSON.select(buildRecord, "uri", String.class); //$NON-NLS-1$
		paramsPost.projectArea = projectAreaItemId;
		String lastUpdated = JSON.select(buildRecord, "modified", String.class); //$NON-NLS-1$

		try {
			// As for definitions, a modified value that cannot be parsed leaves lastUpdatedTime as
			// it was.
			final Timestamp ts = DateUtils.parseTimeRFC3339(String.valueOf(lastUpdated));
			paramsPost.lastUpdatedTime = normalizeDate(ts);
		} catch (ParseException e) {
			// ignore
		}

		paramsPost.includedWorkitemUrls = getIncludedWorkItem(server, buildRecord, repoUtil);
		// With this flag, an existing record whose state and status match the feed is returned
		// unchanged, so its name, times and work item links are not refreshed.
		paramsPost.updateOnStateChangeOnly = true;

		return postBuildRecord(paramsPost);
	}

	/**
	 * Gets the URLs of the work items included in the build result.
	 *
	 * @see ITestArtifactCommon
	 */
	private String[] getIncludedWorkItem(RemoteTeamServer server, JSONObject buildRecord, ConnectionHelper repoUtil)
			throws TeamRepositoryException {

		// The path followed is: presentation, then contributions[], then contribution, then
		// extendedContributionProperties[], keeping the value of each property named as the
		// contribution url.
		String buildResultItemId = JSON.select(buildRecord, "itemId", String.class); //$NON-NLS-1$
		final StringBuilder query = new StringBuilder();

		query.append("_mediaType=text/json&_prettyPrint=true"); //$NON-NLS-1$

		final StringBuilder resultPresentation = new StringBuilder("virtual/build/resultpresentation/"); //$NON-NLS-1$
		resultPresentation.append(buildResultItemId);

		final JSONObject buildRecordPresentation = repoUtil.performGet(
				"com.ibm.team.repository.common.internal.IVirtualRestService", server, //$NON-NLS-1$
				resultPresentation.toString(), query.toString(), false);
		// Returns null when there is no presentation, and an empty array when the presentation
		// holds no matching contributions.
		if (buildRecordPresentation == null) {
			return null;
		}

		List<String> workitemProxies = new ArrayList<String>();
		// Collect contributions
		Object contributions = buildRecordPresentation.get("contributions"); //$NON-NLS-1$

		// Entries that are not JSON objects, or whose contribution is not an object, are skipped.
		if (contributions != null && (contributions instanceof JSONArray)) {
			Iterator<?> iterator = ((JSONArray) contributions).iterator();
			while (iterator.hasNext()) {
				Object contributionEntry = iterator.next();
				if (contributionEntry != null && (contributionEntry instanceof JSONObject)) {
					Object contribution = ((JSONObject) contributionEntry).get("contribution"); //$NON-NLS-1$
					if (contribution instanceof JSONObject) {
						JSONObject contributionObj = (JSONObject) contribution;

						Object extendedContriTypeId = contributionObj.get("extendedContributionTypeId"); //$NON-NLS-1$

						// Only contributions of the included-work-items type are read. Among their
						// properties, every one named as the contribution url with a non-blank
						// value is collected, so one contribution can add several URLs.
						if (extendedContriTypeId != null && ("com.ibm.team.build.linktype.includedWorkItems") //$NON-NLS-1$
								.equals(extendedContriTypeId.toString())) {
							String url = null;
							JSONArray exContProps = (JSONArray) contributionObj.get("extendedContributionProperties"); //$NON-NLS-1$
							if (exContProps != null) {
								for (Iterator<?> iterator2 = exContProps.iterator(); iterator2.hasNext();) {
									JSONObject exContProp = (JSONObject) iterator2.next();
									if ("com.ibm.team.build.common.model.IBuildResultContribution.url" //$NON-NLS-1$
											.equals(exContProp.get("name"))) { //$NON-NLS-1$
										url = (String) exContProp.get("value"); //$NON-NLS-1$
										if (RestUtils.isParameterSet(url)) {
											workitemProxies.add(url);
										}
									}
								}
							}
						}
					}
				}
			}

		}

		return workitemProxies.toArray(new String[workitemProxies.size()]);
	}

	@Override
	public IUserCredentials getUserCredentials() {
		// Each call returns a new object that reads userName and userPassword from the
		// configuration when asked, rather than copying them up front.
		return new IUserCredentials() {

			@Override
			public String getUserPassword() {
				return BuildIntegrationRestService.this.getStringConfigProperty("userPassword"); //$NON-NLS-1$
			}

			@Override
			public String getUserName() {
				return BuildIntegrationRestService.this.getStringConfigProperty("userName"); //$NON-NLS-1$
			}
		};
	}

	private IExternalProxy getProxy(String workItemUri) throws TeamRepositoryException {

		IInteropService interopService = getService(IInteropService.class);

		// An existing proxy for the URI is reused. Otherwise an empty proxy is saved under that
		// URI.
		IExternalProxy proxy = interopService.findProxybyUri(workItemUri);

		if (proxy == null) {
			proxy = InteropFactory.INSTANCE.createExternalProxy();
			proxy = interopService.saveProxyWithUri(proxy, workItemUri);
			getLog().debug("Created workitem proxy for  " + workItemUri); //$NON-NLS-1$
		}

		// A proxy with no external state gets a newly saved state attached and is then saved
		// again.
		IExternalState state = interopService.getExternalState(proxy);
		if (state == null) {
			state = InteropFactory.INSTANCE.createExternalState();
			state = interopService.saveExternalState(state);
			proxy = proxy.isWorkingCopy() ? proxy : (IExternalProxy) proxy.getWorkingCopy();
			proxy.setExternalState(state);
			proxy = interopService.saveProxy(proxy);
		}

		// The proxy is always returned as a working copy, whether it was found or just created.
		proxy = proxy.isWorkingCopy() ? proxy : (IExternalProxy) proxy.getWorkingCopy();
		state = state.isWorkingCopy() ? state : (IExternalState) state.getWorkingCopy();

		return proxy;
	}

}
