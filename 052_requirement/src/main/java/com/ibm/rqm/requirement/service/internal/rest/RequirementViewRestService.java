/*
 * Serves REST requests about requirement views on a remote requirement server, and reconciles the
 * requirements that a test plan's linked views and packages produce against those stored in the
 * plan's assembly. getRequirementViewInfo and getRequirementViewData turn string item ids into a
 * server and a project, ask ISyncRequestProcessor for view metadata or one page of view rows, and
 * map the results to DTOs through toDTO, pagingInfoConfigToDTO and itemConfigToItemDTO.
 * postSyncReqProCollectionsFromTestPlan runs in three passes. It collects requirement configs from
 * every linked view and then every linked package, skipping GUIDs already collected. It then
 * compares them with the assembly's requirement list and returns new, updated and removed DTOs.
 * The assembly's last sync status and time are saved on success and on failure.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementItemConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementPagingInfoConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementViewConfig;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProPackageService;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IReqProTypeFilterService;
import com.ibm.rqm.requirement.common.service.IReqProViewService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IRequirementViewRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Obtains the item service, other services and the log through inherited methods and keeps no
 * per-request state in fields, so each call builds its own handles, maps and lists.
 */
public class RequirementViewRestService extends TestArtifactRestCommon implements
        IRequirementViewRestService {
    /**
     * Shared by every method here; each one traces its name and parameters on entry and again just
     * before returning.
     */
    private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private final static Class<RequirementViewRestService> CLAZZ = RequirementViewRestService.class;

    /**
     * Each of serverItemId, projectItemId and viewKey must be non-null and non-empty, or a
     * TeamRepositoryException naming that parameter is thrown. The viewKey check runs only after
     * the server and project have been fetched.
     */
    public RequirementViewDTO getRequirementViewInfo(ParametersGetReqView params)
            throws TeamRepositoryException {
        logger.trace(CLAZZ,"getRequirementViewInfo", Util.paramsToString(params));
        if (params.serverItemId == null || params.serverItemId.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "serverItemId"));
        if (params.projectItemId == null || params.projectItemId.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "projectItemId"));
        // The handle is built from the id alone; fetchItem loads the item and getWorkingCopy gives
        // a mutable copy, which is needed because the server's version may be changed and saved
        // below.
        UUID itemId = UUID.valueOf(params.serverItemId);
        IItemHandle handle = IReqProServer.ITEM_TYPE
                .createItemHandle(itemId, null);
        IReqProServer reqConnection = (IReqProServer) this.getItemService()
                .fetchItem(handle, null).getWorkingCopy();

        itemId = UUID.valueOf(params.projectItemId);
        IItemHandle handle2 = IRequirementProject.ITEM_TYPE
                .createItemHandle(itemId, null);
        IReqProProject project = (IReqProProject) this.getItemService()
                .fetchItem(handle2, null).getWorkingCopy();
        if (params.viewKey == null || params.viewKey.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "viewKey"));

        String key = params.viewKey;
        // The sync processor reads the view's metadata from the remote server, including the
        // server version it reports.
        RequirementViewConfig viewInfo = this
                .getService(ISyncRequestProcessor.class)
                .getRequirementViewInfo(reqConnection, project, key);
        // The stored server version is rewritten and saved only when it is null, empty or differs
        // from the reported one. Example: a stored null and a reported "7" store "7" and save; a
        // stored "7" and a reported "7" skip the save. A null reported version against a non-null
        // stored one also triggers a save, because equals(null) is false.
        if (reqConnection.getServerVersion() == null
                || "".equals(reqConnection.getServerVersion())
                || !reqConnection.getServerVersion().equals(
                        viewInfo.reqproVersion)) {
            reqConnection.setServerVersion(viewInfo.reqproVersion);
            this.getItemService().saveItem(reqConnection);
        }
        logger.trace(CLAZZ,"getRequirementViewInfo", Util.paramsToString(params));
        // Only name, description and key reach the client; the version is kept on the server item
        // alone.
        return toDTO(viewInfo);
    }

    /**
     * Uses the same parameter checks and fetch order as getRequirementViewInfo, but asks the sync
     * processor for one page of the view's rows.
     */
    public PagingRequirementsDTO getRequirementViewData(
            ParametersGetReqView params) throws TeamRepositoryException {
        logger.trace(CLAZZ, "getRequirementViewData", Util.paramsToString(params));
        if (params.serverItemId == null || params.serverItemId.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "serverItemId"));
        if (params.projectItemId == null || params.projectItemId.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "projectItemId"));
        UUID itemId = UUID.valueOf(params.serverItemId);
        IItemHandle handle = IRequirementConnection.ITEM_TYPE
                .createItemHandle(itemId, null);
        IReqProServer reqConnection = (IReqProServer) this.getItemService()
                .fetchItem(handle, null).getWorkingCopy();

        itemId = UUID.valueOf(params.projectItemId);
        IItemHandle handle2 = IReqProProject.ITEM_TYPE
                .createItemHandle(itemId, null);
        IReqProProject project = (IReqProProject) this.getItemService()
                .fetchItem(handle2, null).getWorkingCopy();
        if (params.viewKey == null || params.viewKey.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "viewKey"));

        String key = params.viewKey;
        // Only pageOffset is passed to the sync processor; page and pageSize are not sent to it
        // and are copied onto the DTO unchanged.
        int pageOffset = params.pageOffset;
        RequirementPagingInfoConfig reqs = this
                .getService(ISyncRequestProcessor.class)
                .getRequirementData(reqConnection, project, key, pageOffset);
        // Offsets, counts and rows come from the processor's result, while the page number and
        // page size echo the request, so the two can disagree if the client sends inconsistent
        // values.
        PagingRequirementsDTO dto = pagingInfoConfigToDTO(reqs);
        dto.setCurrentPage(params.page);
        dto.setPageSize(params.pageSize);
        return dto;
    }

    /**
     * Copies name, description and key only; other fields of the view config, such as typePrefix
     * and reqproVersion, are not carried into the DTO.
     */
    public RequirementViewDTO toDTO(RequirementViewConfig view) {
        logger.trace(CLAZZ,"toDTO",Util.paramsToString(view));
        RequirementViewDTO dto = RestFactory.eINSTANCE
                .createRequirementViewDTO();
        dto.setDescription(view.description);
        dto.setName(view.name);
        dto.setViewKey(view.key);
        logger.trace(CLAZZ,"toDTO",Util.paramsToString(view));
        return dto;
    }

    public ReqProRequirementDTO getViewPackagesinRemovedProjects(
            ParametersPostSyncReqCollection params)
            throws TeamRepositoryException {
        return null;
    }

    /**
     * Requires vtestplanItemId and uses projectAreaItemId to find the linked projects. Nothing is
     * written to the assembly's requirement list here; the assembly only receives a new sync
     * status and time. The caller gets one DTO per difference, marked new, updated or removed.
     */
    public ReqProRequirementDTO[] postSyncReqProCollectionsFromTestPlan(
            ParametersPostSyncReqCollection params)
            throws TeamRepositoryException {
        logger.trace(CLAZZ,"postSyncReqProViewsFromTestPlan",Util.paramsToString(params));
        this.getLog().debug(
                "Start to sync at" + new Timestamp(System.currentTimeMillis()));
        IReqProViewService viewSvc = this
                .getService(IReqProViewService.class);
        IReqProPackageService kgSvc = this
                .getService(IReqProPackageService.class);
        ISyncRequestProcessor syncSvc = this
                .getService(ISyncRequestProcessor.class);
        IRepositoryItemService itemSvc = this
                .getService(IRepositoryItemService.class);
        IReqProRequirementService reqSvc = this
                .getService(IReqProRequirementService.class);
        IReqProAssemblyService assemblySvc = this
                .getService(IReqProAssemblyService.class);
        IReqProProjectService reqproProjectSvc = this
                .getService(IReqProProjectService.class);
        if (params.vtestplanItemId == null || params.vtestplanItemId.equals(""))
            throw new TeamRepositoryException(Messages.getClientString(
                    "Requirement_MissingParameter", "vtestplanItemId"));

        // These handles carry only item ids and are not fetched here; the project area is fetched
        // in full below because the package pass needs it for type-filter lookups.
        IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
                .createItemHandle(UUID.valueOf(params.vtestplanItemId), null);
        IProjectAreaHandle prjAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
                .createItemHandle(UUID.valueOf(params.projectAreaItemId), null);

        // Retrieve all RequisitePro projects under rqm project.
        IReqProProjectHandle[] projectHandles = reqproProjectSvc
                .findReqProProjectsForRqmProject(prjAreaHandle);

        // Retrieve all RequisitePro views and packages under all Requisite pro
        // projects
        IReqProViewHandle[] viewHandles = viewSvc
                .findViewsForTestPlanInReqProProjects(vtpHandle,
                        projectHandles);
        // Packages are looked up across the same set of projects as views, so both passes share
        // the projects found for the project area.
        IReqProPackageHandle[] packageHandles = kgSvc
                .findPackagesForTestPlanInReqProProjects(vtpHandle,
                        projectHandles);

        IProjectArea projectArea = (IProjectArea) itemSvc.fetchItem(
                prjAreaHandle, IRepositoryItemService.COMPLETE);

        // Retrieve the requirements currently held by the test plan's assembly
        IReqProAssembly assembly = (IReqProAssembly) assemblySvc
                .findAssemblyForTestPlan(vtpHandle);
        // The assembly is fetched in full as a working copy so that its sync status and time can
        // be set and saved in the finally block.
        assembly = (IReqProAssembly) itemSvc.fetchItem(assembly,
                IRepositoryItemService.COMPLETE).getWorkingCopy();
        List<IReqProRequirementHandle> currentRequirements = assembly
                .getReqProRequirements();
        // Holds the item ids of requirements the assembly already has. Each id matched during
        // reconciliation is removed, so whatever remains at the end is reported as removed.
        List<UUID> currentUUIDs = new ArrayList<UUID>(
                currentRequirements.size());
        for (IReqProRequirementHandle currentRequirement : currentRequirements) {
            currentUUIDs.add(currentRequirement.getItemId());
        }

        List<ReqProRequirementDTO> dtos = new ArrayList<ReqProRequirementDTO>();
        List<String> allReqGuidList = new ArrayList<String>();
        // Maps project UUID to type prefix to GUIDs collected from views. Only views fill it; the
        // package pass reads it but never adds to it, and tracks its own GUIDs per project in
        // projectToPackageReqListMap.
        Map<String, HashMap<String, List<String>>> projectToTypeReqListMap = new HashMap<String, HashMap<String, List<String>>>();
        // Per project, the GUIDs already accepted from packages, so a requirement found by two
        // packages in the same project is added only once.
        Map<String, List<String>> projectToPackageReqListMap = new HashMap<String, List<String>>();
        // Maps each accepted GUID to the project it came from; the reconciliation pass uses it to
        // look up the stored requirement and to fill in project ids. A GUID accepted again from
        // another project replaces the earlier entry.
        Map<String, IReqProProject> reqToProjectMap = new HashMap<String, IReqProProject>();
        IReqProProject project;

        // Taken once, so every DTO and the assembly's last sync time carry the same moment.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        // Suspect strings are parsed with this pattern after hyphens become slashes, so a value in
        // yyyy-MM-dd HH:mm:ss form parses as yyyy/MM/dd HH:mm:ss.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        List<RequirementItemConfig> reqConfigs = new ArrayList<RequirementItemConfig>();
        try {
            // View pass: for each view, loads the view, its project and that project's server,
            // reads the view's type prefix, and syncs the view's rows from the remote server.
            for (IReqProViewHandle viewHandle : viewHandles) {
                IReqProView view = (IReqProView) itemSvc.fetchItem(viewHandle,
                        IRepositoryItemService.COMPLETE);
                project = (IReqProProject) itemSvc.fetchItem(view
                        .getReqProProject(), IRepositoryItemService.COMPLETE);
                IReqProServer server = (IReqProServer) itemSvc.fetchItem(project
                        .getReqProServer(), IRepositoryItemService.COMPLETE);
                String viewkey = view.getReqProKey();

                RequirementViewConfig viewInfo = syncSvc
                        .getRequirementViewInfo(server, project, viewkey);
                String typeKey = viewInfo.typePrefix;

                List<RequirementItemConfig> newConfigs = syncSvc
                        .syncRequirementView(server, project, viewkey);
                // Three cases keyed by project and type prefix. If the project and prefix were
                // seen before, only GUIDs not in that prefix's list are taken. If the project was
                // seen but the prefix is new, or the project is new, every row is taken. Example:
                // view A with prefix PR yields g1 and g2, then view B in the same project with PR
                // yields g2 and g3; only g3 is added and the PR list becomes g1, g2, g3.
                if (projectToTypeReqListMap.containsKey(project.getItemId()
                        .getUuidValue())) {
                    HashMap<String, List<String>> typeToReq = projectToTypeReqListMap
                            .get(project.getItemId().getUuidValue());
                    if (typeToReq.containsKey(typeKey)) {
                        List<String> newReqGuidList = typeToReq.get(typeKey);
                        Iterator<RequirementItemConfig> iter = newConfigs
                                .iterator();
                        // New GUIDs are collected separately and merged into the prefix list after
                        // the loop, so the list being checked does not grow during iteration.
                        List<String> reqGuidListInView = new ArrayList<String>();
                        while (iter.hasNext()) {
                            RequirementItemConfig req = iter.next();
                            if (!newReqGuidList.contains(req.guid)) {
                                reqGuidListInView.add(req.guid);
                                reqConfigs.add(req);
                                reqToProjectMap.put(req.guid, project);
                            }
                        }
                        newReqGuidList.addAll(reqGuidListInView);
                        allReqGuidList.addAll(reqGuidListInView);
                    } else {
                        // First view with this prefix in an already-known project: every row is
                        // accepted and becomes the prefix's list.
                        List<String> newReqGuidList = new ArrayList<String>();
                        Iterator<RequirementItemConfig> iter = newConfigs
                                .iterator();
                        while (iter.hasNext()) {
                            RequirementItemConfig req = iter.next();
                            newReqGuidList.add(req.guid);
                            reqConfigs.add(req);
                            reqToProjectMap.put(req.guid, project);
                        }
                        allReqGuidList.addAll(newReqGuidList);
                        typeToReq.put(typeKey, newReqGuidList);
                    }
                } else {
                    // First view of this project: a fresh prefix map is created holding just this
                    // view's GUIDs.
                    HashMap<String, List<String>> typeToReq = new HashMap<String, List<String>>();
                    List<String> newReqGuidList = new ArrayList<String>();
                    Iterator<RequirementItemConfig> iter = newConfigs
                            .iterator();
                    while (iter.hasNext()) {
                        RequirementItemConfig req = iter.next();
                        newReqGuidList.add(req.guid);
                        reqConfigs.add(req);
                        reqToProjectMap.put(req.guid, project);
                    }
                    allReqGuidList.addAll(newReqGuidList);
                    typeToReq.put(typeKey, newReqGuidList);
                    projectToTypeReqListMap.put(project.getItemId()
                            .getUuidValue(), typeToReq);
                }
            }

            // Package pass: runs after every view has been processed, so it can skip requirements
            // that views in the same project already produced.
            for (IReqProPackageHandle packageHandle : packageHandles) {
                IReqProPackage reqPackage = (IReqProPackage) itemSvc.fetchItem(
                        packageHandle, IRepositoryItemService.COMPLETE);
                project = (IReqProProject) itemSvc.fetchItem(reqPackage
                        .getReqProProject(),
                        IRepositoryItemService.COMPLETE);
                IReqProServer server = (IReqProServer) itemSvc.fetchItem(project
                        .getReqProServer(), IRepositoryItemService.COMPLETE);
                String pkgkey = reqPackage.getReqProKey();

                // When the project area has a type filter for this project, the package is synced
                // once per filtered type prefix and the results are concatenated; with no filter,
                // one sync is made with a null prefix.
                IReqProTypeFilterHandle typeFilterHandle = this
                        .getService(IReqProTypeFilterService.class)
                        .getFilterByReqProProjectAndRqmProject(projectArea,
                                project);
                List<RequirementItemConfig> newConfigs = new ArrayList<RequirementItemConfig>();
                if (typeFilterHandle != null) {
                    IReqProType[] typeList = this
                            .getService(IReqProTypeFilterService.class)
                            .getTypefromFilter(typeFilterHandle);
                    for (IReqProType typePrefix : typeList) {
                        newConfigs.addAll(syncSvc.syncRequirementPackage(
                                server, project, pkgkey,
                                typePrefix.getPrefix()));
                    }
                } else {
                    newConfigs = syncSvc
                            .syncRequirementPackage(server, project, pkgkey,
                                    null);
                }
                // The per-project package GUID list is created on first use and shared by every
                // package of that project.
                List<String> pkgReqGuidList = projectToPackageReqListMap.get(project
                        .getItemId().getUuidValue());
                if (pkgReqGuidList == null) {
                    pkgReqGuidList = new ArrayList<String>();
                    projectToPackageReqListMap.put(project.getItemId()
                            .getUuidValue(), pkgReqGuidList);
                }
                Iterator<RequirementItemConfig> iter = newConfigs
                        .iterator();
                // When views touched this project, a package row is skipped if any view in the
                // project produced its GUID under any prefix, or an earlier package already did.
                // Example: views gave g1 and g2, and the package yields g2 and g4; only g4 is
                // added.
                if (projectToTypeReqListMap.containsKey(project.getItemId()
                        .getUuidValue())) {
                    HashMap<String, List<String>> typeToReq = projectToTypeReqListMap
                            .get(project.getItemId().getUuidValue());
                    Set<String> keys = typeToReq.keySet();
                    List<String> reqs = new ArrayList<String>();
                    for (String key : keys) {
                        reqs.addAll(typeToReq.get(key));
                    }
                    while (iter.hasNext()) {
                        RequirementItemConfig req = iter.next();
                        if (!reqs.contains(req.guid)
                                && !pkgReqGuidList.contains(req.guid)) {
                            pkgReqGuidList.add(req.guid);
                            allReqGuidList.add(req.guid);
                            reqConfigs.add(req);
                            reqToProjectMap.put(req.guid, project);
                        }
                    }
                } else {
                    // No view touched this project, so only repeats across this project's packages
                    // are skipped.
                    while (iter.hasNext()) {
                        RequirementItemConfig req = iter.next();
                        if (pkgReqGuidList.contains(req.guid))
                            continue;
                        pkgReqGuidList.add(req.guid);
                        allReqGuidList.add(req.guid);
                        reqConfigs.add(req);
                        reqToProjectMap.put(req.guid, project);
                    }
                }
            }
            // Reconciliation: each collected config is looked up as a stored requirement by key,
            // source project and project area. A match already in the assembly is checked for
            // changes; anything else is reported as new, including a stored requirement that the
            // assembly does not hold.
            Iterator<RequirementItemConfig> iter = reqConfigs.iterator();
            while (iter.hasNext()) {
                RequirementItemConfig req = iter.next();
                IReqProRequirementHandle reqHandle = reqSvc
                        .findRequirementWithKey(req.reqKey, reqToProjectMap
                                .get(req.guid), prjAreaHandle);
                if (reqHandle != null
                        && currentUUIDs.contains(reqHandle.getItemId())) {
                    IReqProRequirement currentReq = (IReqProRequirement) itemSvc
                            .fetchItem(reqHandle,
                                    IRepositoryItemService.COMPLETE);
                    // With no suspect value the sync time is the epoch (0), so the change check
                    // sees the oldest possible time. A suspect string that does not parse throws
                    // ParseException, and the outer catch turns that into a failed sync.
                    Timestamp syncTime = new Timestamp(0);
                    if (!req.suspect.equals("")) {
                        syncTime = new Timestamp(format.parse(
                                req.suspect.replace('-', '/')).getTime());
                    }

                    // The requirement service decides from the stored requirement, the incoming
                    // version and the suspect time whether the remote copy differs; only then is
                    // an UPDATED DTO produced.
                    boolean isModified = reqSvc.isRequirmentUpdated(currentReq,
                            req.version, syncTime);
                    if (isModified) {
                        ReqProRequirementDTO dto = this
                                .itemConfigToReqProRequirementDTO(req,
                                        reqToProjectMap.get(req.guid));

                        dto.setStatus(RequirementConst.STATUS_UPDATED);
                        dto.setReqProProjectItemId(reqToProjectMap.get(req.guid)
                                .getItemId().getUuidValue());
                        dto.setLastSyncTime(timestamp);
                        dtos.add(dto);
                    }
                    // The id is removed whether or not the requirement changed, so an unchanged
                    // requirement produces no DTO and is not reported as removed.
                    currentUUIDs.remove(reqHandle.getItemId());
                } else {
                    // A NEW DTO carries the config's fields plus the source project's id and the
                    // shared sync timestamp.
                    ReqProRequirementDTO dto = this
                            .itemConfigToReqProRequirementDTO(req,
                                    reqToProjectMap.get(req.guid));
                    dto.setReqProProjectItemId(reqToProjectMap.get(req.guid)
                            .getItemId().getUuidValue());
                    dto.setLastSyncTime(timestamp);
                    dto.setStatus(RequirementConst.STATUS_NEW);
                    dtos.add(dto);
                }

            }

            // The remaining ids belong to assembly requirements that no view or package produced
            // in this sync. Each is fetched so its project id can be read, and reqHandleToDTO
            // fetches it again because the handle built here is not a full item.
            for (UUID id : currentUUIDs) {
                IReqProRequirementHandle reqHandle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE
                        .createItemHandle(id, null);
                IReqProRequirement newReq = (IReqProRequirement) itemSvc
                        .fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
                ReqProRequirementDTO dto = reqHandleToDTO(reqHandle);
                dto.setLastSyncTime(timestamp);
                dto.setStatus(RequirementConst.STATUS_REMOVED);
                dto.setReqProProjectItemId(newReq.getReqProProject().getItemId()
                        .getUuidValue());
                dtos.add(dto);
            }
            // Success is recorded only after every DTO has been built.
            assembly.setLastSyncStatus(ReqProSyncStatus.SUCCESS_LITERAL);
        } catch (Exception e) {
            // Any exception, including ParseException and runtime errors, marks the assembly as
            // failed and is rethrown as a TeamRepositoryException with a fixed message.
            assembly.setLastSyncStatus(ReqProSyncStatus.FAIL_LITERAL);
            throw new TeamRepositoryException(
                    "Failed to reconcile RequisitePro Views/Packages. Please check log file to get more detail information.");
        } finally {
            // Runs on success and on failure, so the assembly's sync time and status are always
            // saved before the method returns or the exception propagates.
            assembly.setLastSyncTime(timestamp);
            assemblySvc.save(assembly);
            logger.trace(CLAZZ,"postSyncReqProViewsFromTestPlan",Util.paramsToString(params));
        }
        this.getLog().debug(
                "End of Sync at" + new Timestamp(System.currentTimeMillis()));
        // DTOs appear in collection order: views before packages, each as new or updated, followed
        // by every removed requirement.
        return dtos.toArray(new ReqProRequirementDTO[dtos.size()]);
    }

    /**
     * Copies every field of the config into a view-row DTO. A suspect string that does not parse,
     * an empty one included, leaves the suspect date unset instead of failing the page.
     */
    private RequirementItemDTO itemConfigToItemDTO(
            RequirementItemConfig itemConfig) throws TeamRepositoryException {
        logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(itemConfig));
        RequirementItemDTO dto = RestFactory.eINSTANCE
                .createRequirementItemDTO();
        dto.setName(itemConfig.name);
        dto.setTag(itemConfig.tag);
        dto.setDescription(itemConfig.description);
        dto.setReqKey(itemConfig.reqKey);
        dto.setPriority(itemConfig.priority);
        dto.setReviewStatus(itemConfig.reviewStatus);
        dto.setPackageInfo(itemConfig.packageInfo);
        dto.setVersion(itemConfig.version);
        dto.setGuid(itemConfig.guid);
        // A fresh formatter per call means no SimpleDateFormat instance is shared between calls,
        // since that class is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            dto.setSuspectDateTime(new Timestamp(format.parse(
                    itemConfig.suspect.replace('-', '/')).getTime()));
        } catch (ParseException e) {
            // an unparseable suspect date leaves the field unset
        }
        logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(itemConfig));
        return dto;
    }

    /**
     * Fetches the project's server in full because the requirement service needs it to resolve the
     * source id for the key. Status, project id and sync time are left for the caller to set, as
     * postSyncReqProCollectionsFromTestPlan does.
     */
    public ReqProRequirementDTO itemConfigToReqProRequirementDTO(
            RequirementItemConfig itemConfig, IReqProProject reqProject)
            throws TeamRepositoryException {
        logger.trace(CLAZZ,"itemConfigToReqProRequirmeentDTO",Util.paramsToString(itemConfig));
        IReqProServer server = (IReqProServer) (this
                .getService(IRepositoryItemService.class)).fetchItem(
                reqProject.getReqProServer(), IRepositoryItemService.COMPLETE);
        ReqProRequirementDTO dto = RestFactory.eINSTANCE
                .createReqProRequirementDTO();
        dto.setName(itemConfig.name);
        dto.setDescription(itemConfig.description);
        dto.setReqProKey(itemConfig.reqKey);
        dto.setSrcId(this
                .getService(IReqProRequirementService.class)
                .getRequirementSrcId(itemConfig.reqKey, server, reqProject));
        dto.setVersion(itemConfig.version);
        dto.setGuid(itemConfig.guid);
        logger.trace(CLAZZ,"itemConfigToReqProRequirmeentDTO",Util.paramsToString(itemConfig));
        return dto;
    }

    /**
     * Each offset and count is copied only when non-null, so missing values stay unset on the DTO.
     * Every row is then converted through itemConfigToItemDTO and appended to the results in the
     * order the processor returned it.
     */
    private PagingRequirementsDTO pagingInfoConfigToDTO(
            RequirementPagingInfoConfig pagingInfoConfig)
            throws TeamRepositoryException {
        logger.trace(CLAZZ,"pagingInfoConfigToDTO",Util.paramsToString(pagingInfoConfig));
        PagingRequirementsDTO dto = RestFactory.eINSTANCE
                .createPagingRequirementsDTO();
        if (pagingInfoConfig.endOffset != null)
            dto.setEndOffset(new Integer(pagingInfoConfig.endOffset));
        if (pagingInfoConfig.initOffset != null)
            dto.setInitOffset(new Integer(pagingInfoConfig.initOffset));
        if (pagingInfoConfig.totalRequirements != null)
            dto.setTotalRequirments(new Integer(
                    pagingInfoConfig.totalRequirements));
        if (pagingInfoConfig.reqNumberOnPage != null)
            dto.setReqNumberOnThePage(new Integer(
                    pagingInfoConfig.reqNumberOnPage));
        List<RequirementItemConfig> requirements = pagingInfoConfig.requirementItemConfigs;
        Iterator<RequirementItemConfig> iter = requirements.iterator();
        while (iter.hasNext()) {
            RequirementItemConfig reqs = iter.next();

            dto.getResults().add(itemConfigToItemDTO(reqs));
        }
        logger.trace(CLAZZ,"pagingInfoConfigToDTO",Util.paramsToString(pagingInfoConfig));
        return dto;
    }

    /**
     * Accepts a handle or a full item. A full item is used directly and any other handle is
     * fetched in full first. Unlike itemConfigToReqProRequirementDTO, it sets the stored item id
     * and leaves version and GUID unset, because it describes a stored requirement rather than a
     * remote row.
     */
    public ReqProRequirementDTO reqHandleToDTO(IReqProRequirementHandle reqHandle) throws TeamRepositoryException {
        logger.trace(CLAZZ,"reqHandleToDTO",Util.paramsToString(reqHandle));
        IReqProRequirement req;
        if (reqHandle instanceof IReqProRequirement) {
            req = (IReqProRequirement) reqHandle;
        } else {
            req = (IReqProRequirement) (this
                    .getService(IRepositoryItemService.class)).fetchItem(
                    reqHandle, IRepositoryItemService.COMPLETE);
        }
        ReqProRequirementDTO dto = RestFactory.eINSTANCE
                .createReqProRequirementDTO();
        dto.setName(req.getName());
        dto.setDescription(req.getDescription());
        dto.setReqProKey(req.getReqProKey());
        dto.setSrcId(req.getSrcId());
        dto.setItemId(req.getItemId().getUuidValue());
        logger.trace(CLAZZ,"reqHandleToDTO",Util.paramsToString(reqHandle));
        return dto;
    }
}
