/*
 * Serves requirement projects, types and items to REST callers by reading repository items,
 * syncing them from a remote requirement server when needed, and converting them to DTOs.
 * getRequirementProjectInner resolves a connection and project from item ids, probes the server's
 * requirement-type URL with the caller's credentials, then syncs if the project was never synced
 * or its last sync failed, storing the encrypted password and the sync result. Conversion runs
 * from project to types to items through projectToDTO, typeToDTO and itemToDTO, and an
 * includeItems flag decides whether items are loaded. getRequirementItemsByType syncs one type and
 * then reads its items in batches. Services are looked up through AbstractService on each use, and
 * the class keeps no per-instance state.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementItemConfig;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.service.IPackageInfoService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.common.service.IRequirementProjectService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IRequirementProjectRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.requirement.sync.SyncRequestProcessor;
import com.ibm.rqm.requirement.sync.util.DesEncryptUtil;
import com.ibm.rqm.requirement.sync.util.ReqWebJRSHttpsClient;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Gets getService and getLog from AbstractService. Each request works only on local variables.
 */
public class RequirementProjectRestService extends AbstractService implements
		IRequirementProjectRestService {
	/**
	 * Shared tracer for the paired entry and exit trace calls in each method.
	 */
	private static final ITracer logger = RlmTracer
			.getTracer("com.ibm.rqm.requirement.service");
	/**
	 * Passed as the source class to every trace call.
	 */
	private static final Class<RequirementProjectRestService> CLAZZ = RequirementProjectRestService.class;
	/**
	 * Status that getRequirementItemsByType uses to drop items. projectToDTO filters types on
	 * RequirementConst.STATUS_REMOVED instead.
	 */
	private static final String STATUS_DELETED = "removed";
	/**
	 * Resolved once when the class loads, from the RequirementType EClass. It builds handles from
	 * raw type ids.
	 */
	private static final IItemType REQUIREMENT_TYPE_ITEM_TYPE = getItemType(RequirementPackage.eINSTANCE
			.getRequirementType());

	@Override
	public IRequirementProject getRequirementProject(
			ParametersGetReqProject params) throws TeamRepositoryException {
		// Always includes items, so a sync here also loads items and stamps the sync time.
		return getRequirementProjectInner(params, true);
	}
	
	/**
	 * Deletes the project only when an id is given. A null projectItemId leaves only the two trace
	 * calls.
	 */
	protected void getDeleteRequirementProject(ParametersGetDeleteReqProject params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getDeleteRequirementProject", Util.paramsToString(new Object[] { params }));
		String projectItemId = params.projectItemId;
		if (projectItemId != null) {
			UUID itemId = UUID.valueOf(params.projectItemId);
			IItemHandle handle = IRequirementProject.ITEM_TYPE.createItemHandle(
					itemId, null);
			getRequirementProjectService().deleteRequirementProject((IRequirementProjectHandle)handle);
		}
		logger.trace(CLAZZ, "getDeleteRequirementProject", Util.paramsToString(new Object[] { params }));
	}

	/**
	 * Both ids must be non-null and non-empty. The connection id is checked first, so when both
	 * are missing the caller gets the connection message. Returns either a freshly synced working
	 * copy or the project as stored.
	 */
	public IRequirementProject getRequirementProjectInner(
			ParametersGetReqProject params, boolean includeItems)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementProject",
				Util.paramsToString(new Object[] { params }));
		getLog().info("Entered getRequirement Project");

		if ((params.connectionItemId != null)
				&& (!params.connectionItemId.equals(""))) {
			if ((params.projectItemId != null)
					&& (!params.projectItemId.equals(""))) {
				List<String> projects = new ArrayList<String>();
				Map<String, List<RequirementTypeConfig>> projectToTypeMap = new HashMap<String, List<RequirementTypeConfig>>();
				Map<String, List<RequirementItemConfig>> typeToItemMap = new HashMap<String, List<RequirementItemConfig>>();
				UUID itemId = UUID.valueOf(params.connectionItemId);
				IItemHandle handle = IRequirementConnection.ITEM_TYPE
						.createItemHandle(itemId, null);
				// Working copies are fetched so the project can be changed and saved further down.
				IRequirementConnection reqConnection = (IRequirementConnection) getItemService()
						.fetchItem(handle, null).getWorkingCopy();
				itemId = UUID.valueOf(params.projectItemId);
				handle = IRequirementProject.ITEM_TYPE.createItemHandle(itemId,
						null);

				IRequirementProject project = (IRequirementProject) getItemService()
						.fetchItem(handle, null).getWorkingCopy();

				// Null credentials become empty strings so they can be sent to the server, stored,
				// and encrypted without null checks.
				if (params.username == null) {
					params.username = "";
				}
				if (params.password == null) {
					params.password = "";
				}
				
				String urlString =SyncRequestProcessor.getHost(reqConnection.getHostname()) 
						+ ":" + reqConnection.getPort()
						+ "/ReqWeb/Servlet/project/"
						+ URLEncoder.encode(project.getName()).replaceAll("\\+", "%20") + "/requirementtype/*";
				
				// Check that the server is reachable with the given credentials before syncing
				InputStream in = null;
				try {
					// The stream serves only as proof that the server accepts these credentials.
					// Nothing is read from it.
					try {
						ReqWebJRSHttpsClient client = new ReqWebJRSHttpsClient(urlString);
						in = client.getFromServer(params.username, params.password);
					} catch (URISyntaxException e) {
						// URI and security errors are only logged. They leave in null, and the
						// check below turns that into an exception naming the project.
						getLog().debug("Failed to connect RequisitePro Server.",e);
					} catch (GeneralSecurityException e) {
						getLog().debug("Failed to connect RequisitePro Server.",e);
					}
					if (in == null)
					{
						throw new TeamRepositoryException(com.ibm.rqm.requirement.service.internal.rest.Messages.getClientString("Requirement_RequirementProjectRestService_3", new Object[] { project.getName() }));
					}
				} catch (IOException e) {
					getLog().warn("Exception happened while attempt to access ReqPro REST service.",e);
					// I/O failures are reported with the connection's hostname rather than the
					// project name.
					throw new TeamRepositoryException(com.ibm.rqm.requirement.service.internal.rest.Messages.getClientString("Requirement_RequirementProjectRestService_4", new Object[] { reqConnection.getHostname() }));
				}finally{
					// Closes the probe stream on every path. A failure while closing is ignored so
					// it cannot hide the result.
					if(in!=null)
						try {
							in.close();
						} catch (IOException e) {
							
						}
				}
					
				// Syncs when lastSyncTime is null (never synced, or synced without items) or the
				// last sync failed. A project synced successfully with items skips this branch on
				// later calls.
				if ((project.getLastSyncTime() == null)
						|| (!project.isLastSyncSuccess())) {
					// The project's own item UUID is the encryption key, so the stored password
					// can only be decrypted with that project's id.
					String key = project.getItemId().getUuidValue();		
					project.setUsername(params.username);
					project.setPassword(DesEncryptUtil.getEncryptString(params.password,key));
					// Saved before the sync runs, so the stored project already holds the new
					// credentials when syncRequirementProject is called.
					getRequirementProjectService().save(project);
					// The project list and both maps are created empty for this call.
					boolean success = getSyncRequestProcessor()
							.syncRequirementProject(reqConnection, project,
									projects, projectToTypeMap, typeToItemMap, includeItems);

					// The project is fetched again after the sync, and the result is written onto
					// that fresh working copy, not the copy saved above.
					IRequirementProject newProj = (IRequirementProject) getItemService()
							.fetchItem(project, null).getWorkingCopy();
					newProj.setLastSyncSuccess(success);

					// Only a sync with items records a time. A summary sync leaves a null time, so
					// the next call syncs again.
					if(includeItems)
						newProj.setLastSyncTime(new Timestamp(System
							.currentTimeMillis()));

					
					getRequirementProjectService().save(newProj);
	
					logger.trace(CLAZZ, "getRequirementProject",
							Util.paramsToString(new Object[] { params }));
					return newProj;
				} else if (!DesEncryptUtil.isRQMErypted(project.getPassword())) {
					// Encrypt a password still stored in plain form
					String key = project.getItemId().getUuidValue();		
					project.setUsername(params.username);
					project.setPassword(DesEncryptUtil.getEncryptString(project.getPassword(),key));			
					getRequirementProjectService().save(project);
				}

				logger.trace(CLAZZ, "getRequirementProject",
						Util.paramsToString(new Object[] { params }));
				return project;
			}
			// Connection id present but project id missing or empty.
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2"));
		}

		// Connection id missing or empty.
		throw new TeamRepositoryException(
				Messages.getClientString("Requirement_RequirementProjectRestService_1"));
	}

	/**
	 * Full view: syncs with items and converts types together with their items.
	 */
	public RequirementProjectDTO getRequirementProjectDTO(
			ParametersGetReqProject params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementProjectDTO",
				Util.paramsToString(new Object[] { params }));

		RequirementProjectDTO requirementProjectDTO = projectToDTO(getRequirementProjectInner(
				params, true));

		logger.trace(CLAZZ, "getRequirementProjectDTO",
				Util.paramsToString(new Object[] { params }));

		return requirementProjectDTO;
	}

	/**
	 * Summary view: syncs without items and leaves every type DTO without items.
	 */
	public RequirementProjectDTO getSummaryRequirementProjectDTO(
			ParametersGetReqProject params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSummaryRequirementProjectDTO",
				Util.paramsToString(new Object[] { params }));

		RequirementProjectDTO requirementProjectDTO = projectToDTO(
				getRequirementProjectInner(params, false), false);

		logger.trace(CLAZZ, "getSummaryRequirementProjectDTO",
				Util.paramsToString(new Object[] { params }));

		return requirementProjectDTO;
	}

	/**
	 * Items come from the item service without their types, so each DTO gets an empty type name.
	 */
	@Override
	public RequirementItemDTO[] getUpdatedRequirementItems()
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "getUpdatedRequirementItems", null);

		IRequirementItem[] items = getService(IRequirementItemService.class)
				.findUpdatedRequirementItems();

		List<RequirementItemDTO> dtos = new ArrayList<RequirementItemDTO>();
		for (IRequirementItem item : items) {
			// The type name passed here is always "".
			dtos.add(itemToDTO(item, ""));
		}
		RequirementItemDTO[] updatedRequirementItems = dtos
				.toArray(new RequirementItemDTO[dtos.size()]);

		logger.trace(CLAZZ, "getUpdatedRequirementItems", null);

		return updatedRequirementItems;
	}

	/**
	 * Syncs only the requested type, then returns its items except those with the removed status.
	 * A null typeItemId, a type that cannot be found, or a failed sync each return an empty array
	 * rather than throwing.
	 */
	public RequirementItemDTO[] getRequirementItemsByType(
			ParametersGetReqItems params) throws TeamRepositoryException {

		ISyncRequestProcessor syncRequestProcessor = getService(ISyncRequestProcessor.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		UUID itemId = UUID.valueOf(params.connectionItemId);
		IItemHandle handle = IRequirementConnection.ITEM_TYPE
				.createItemHandle(itemId, null);
		IRequirementConnection conn = (IRequirementConnection) getItemService()
				.fetchItem(handle, null).getWorkingCopy();

		itemId = UUID.valueOf(params.projectItemId);
		handle = IRequirementProject.ITEM_TYPE.createItemHandle(itemId, null);

		IRequirementProject project = (IRequirementProject) getItemService()
				.fetchItem(handle, null).getWorkingCopy();

		// The connection and project are already fetched by this point, even on this early-return
		// path.
		if (params.typeItemId == null) {
			return new RequirementItemDTO[0];
		}
		UUID typeId = UUID.valueOf(params.typeItemId);
		IItemHandle reqTypeHandle = REQUIREMENT_TYPE_ITEM_TYPE
				.createItemHandle(typeId, null);

		IRequirementType reqType = (IRequirementType) rSvc.fetchItem(
				reqTypeHandle, null);
		if (reqType == null) {
			return new RequirementItemDTO[0];
		}
		List<String> projects = new ArrayList<String>();
		// The project list and the map are keyed by the caller-supplied requirementProjectName,
		// not by the fetched project's name.
		projects.add(params.requirementProjectName);
		Map<String, List<RequirementTypeConfig>> projectToTypeMap = new HashMap<String, List<RequirementTypeConfig>>();
		List<RequirementTypeConfig> requirementTypeConfigList = new ArrayList<RequirementTypeConfig>();
		// A single config holding the type's name and prefix limits the sync to this one type.
		RequirementTypeConfig reqTypeConfig = new RequirementTypeConfig();
		reqTypeConfig.name = reqType.getName();
		reqTypeConfig.prefix = reqType.getPrefix();
		requirementTypeConfigList.add(reqTypeConfig);
		projectToTypeMap.put(params.requirementProjectName,
				requirementTypeConfigList);
		Map<String, List<RequirementItemConfig>> typeToItemMap = new HashMap<String, List<RequirementItemConfig>>();

		boolean isSuccess = syncRequestProcessor.syncRequirementType(conn,
				project, reqType, projects, projectToTypeMap, typeToItemMap);

		if (!isSuccess) {
			getLog().error(
					"Failed to syncRequirementType while getting requirements from ReqPro.");
			return new RequirementItemDTO[0];
		}
		// Fetched again so getItems reflects the handles written by the sync.
		reqType = (IRequirementType) rSvc.fetchItem(reqTypeHandle, null);
		List<IItemHandle> handles = reqType.getItems();
		int numRequirements = handles.size();
		// Items are fetched in batches of this size
		int fetchIntervalNum = 2048;
		int from = 0;
		int to = numRequirements > fetchIntervalNum ? fetchIntervalNum
				: numRequirements;
		List<RequirementItemDTO> itemList = new ArrayList<RequirementItemDTO>();
		while (from < to) {
			IItem[] reqItems = getService(IRepositoryItemService.class)
					.fetchItems(
							handles.subList(from, to).toArray(
									new IItemHandle[to - from]),
							IRepositoryItemService.COMPLETE);
			for (IItem reqItem : reqItems) {
				// Null entries in the fetch result are skipped instead of cast.
				if (reqItem != null) {
					IRequirementItem requirementItem = (IRequirementItem) reqItem;
					// getStatus must be non-null here, or equals throws.
					if (!requirementItem.getStatus().equals(STATUS_DELETED)) {
						RequirementItemDTO dto = itemToDTO(
								(IRequirementItem) reqItem, reqType.getName());
						itemList.add(dto);
					}
				}
			}
			from = to;
			to = from + fetchIntervalNum;
			if (numRequirements < to)
				to = numRequirements;
		}

		return itemList
				.toArray(new RequirementItemDTO[itemList.size()]);
	}

	/**
	 * Converts every project with its items, keeping the input order.
	 */
	public RequirementProjectDTO[] toDTO(IRequirementProject[] projects)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { projects }));

		List<RequirementProjectDTO> dtos = new ArrayList<RequirementProjectDTO>();
		for (IRequirementProject project : projects) {
			dtos.add(projectToDTO(project));
		}
		RequirementProjectDTO[] requirementProjectDTO = dtos
				.toArray(new RequirementProjectDTO[dtos.size()]);

		logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { projects }));

		return requirementProjectDTO;
	}

	public RequirementProjectDTO projectToDTO(IRequirementProject project)
			throws TeamRepositoryException {
		return projectToDTO(project, true);
	}

	/**
	 * The password is always blanked in the DTO. Types with the removed status are left out, and
	 * so is any type whose fetch throws. includeItems is passed on to typeToDTO.
	 */
	public RequirementProjectDTO projectToDTO(IRequirementProject project,
			boolean includeItems) throws TeamRepositoryException {
		logger.trace(CLAZZ, "projectToDTO",
				Util.paramsToString(new Object[] { project }));

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		getLog().info("Entered projectToDTO");
		RequirementProjectDTO dto = RestFactory.eINSTANCE
				.createRequirementProjectDTO();

		// Appending to a StringBuilder turns the id into its string form.
		dto.setId(new StringBuilder().append(project.getId()).toString());
		dto.setInternalId(project.getItemId());
		dto.setName(project.getName());
		dto.setStatus(project.getStatus());
		dto.setUsername(project.getUsername());
		dto.setPassword("");
		// The type list is read again on each pass. Each handle is fetched one at a time.
		for (int i = 0; i < project.getRequirementTypes().size(); i++) {
			try {
				IRequirementType type = (IRequirementType) itemSvc.fetchItem(
						(IItemHandle) project.getRequirementTypes().get(i),
						null);
				if (!type.getStatus().equals(RequirementConst.STATUS_REMOVED)) {
					dto.getTypes().add(typeToDTO(type, includeItems));
				}
			} catch (TeamRepositoryException e) {
			}
		}

		logger.trace(CLAZZ, "projectToDTO",
				Util.paramsToString(new Object[] { project }));

		return dto;
	}

	/**
	 * Copies the type's fields. When includeItems is true, it adds every item regardless of status
	 * and skips only items whose fetch throws.
	 */
	public RequirementTypeDTO typeToDTO(IRequirementType type,
			boolean includeItems) throws TeamRepositoryException {
		logger.trace(CLAZZ, "typeToDTO",
				Util.paramsToString(new Object[] { type }));

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		String typeName = type.getName();
		RequirementTypeDTO dto = RestFactory.eINSTANCE
				.createRequirementTypeDTO();

		dto.setId(new StringBuilder().append(type.getId()).toString());
		dto.setInternalId(type.getItemId());
		dto.setPrefix(type.getPrefix());
		dto.setName(typeName);
		dto.setStatus(type.getStatus());

		if (includeItems) {

			for (int i = 0; i < type.getItems().size(); i++) {
				try {
					IRequirementItem item = (IRequirementItem) itemSvc
							.fetchItem((IItemHandle) type.getItems().get(i),
									null);
					dto.getItems().add(
							itemToDTO(item, typeName));
				} catch (TeamRepositoryException e) {
				}
			}
		}

		logger.trace(CLAZZ, "typeToDTO",
				Util.paramsToString(new Object[] { type }));

		return dto;
	}

	/**
	 * The caller supplies typeName, because the item itself is not asked for its type here.
	 */
	public RequirementItemDTO itemToDTO(
			IRequirementItem item, String typeName) throws TeamRepositoryException {
		logger.trace(CLAZZ, "itemToDTO",
				Util.paramsToString(new Object[] { item }));
		RequirementItemDTO dto = RestFactory.eINSTANCE
				.createRequirementItemDTO();
		dto.setId(Integer.toString(item.getId()));
		dto.setInternalId(item.getItemId());
		dto.setName(item.getName());
		dto.setTag(item.getTag());
		dto.setDescription(item.getDescription());
		dto.setStatus(item.getStatus());
		dto.setReqKey(item.getReqKey());
		dto.setPriority(item.getPriority());
		dto.setReviewStatus(item.getReviewStatus());
		dto.setReqType(typeName);
		// updated is epoch milliseconds as a string and is set only when a status update time
		// exists.
		if (item.getStatusUpdateTime() != null) {
			dto.setUpdated(Long.toString(item.getStatusUpdateTime().getTime()));
		}

		// Only the first package handle is used. Its package name is converted by
		// getPackageByLevel, and an item without packages gets "".
		if (item.getPackageInfos().isEmpty()) {
			dto.setPackageInfo("");
		} else {
			IItemHandle[] handles = (IItemHandle[]) item.getPackageInfos()
					.toArray(new IItemHandle[item.getPackageInfos().size()]);

			IPackageInfo packageItem = (IPackageInfo) (getService(IRepositoryItemService.class))
					.fetchItem(handles[0], null);

			dto.setPackageInfo(getService(IPackageInfoService.class)
					.getPackageByLevel(packageItem.getPackageName()));
		}

		logger.trace(CLAZZ, "itemToDTO",
				Util.paramsToString(new Object[] { item }));
		return dto;
	}

	/**
	 * Each getter looks the service up again on every call instead of caching it.
	 */
	public IRepositoryItemService getItemService() {
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		return repositoryItemService;
	}

	public IRequirementProjectService getRequirementProjectService() {
		IRequirementProjectService requirementProjectService = getService(IRequirementProjectService.class);
		return requirementProjectService;
	}

	public ISyncRequestProcessor getSyncRequestProcessor() {
		ISyncRequestProcessor syncRequestProcessor = getService(ISyncRequestProcessor.class);
		return syncRequestProcessor;
	}

	/**
	 * Looks up the item type registered under the EClass name in the namespace given here. It is
	 * used to initialise REQUIREMENT_TYPE_ITEM_TYPE.
	 */
	private static final IItemType getItemType(EClass clazz) {
		return IItemType.IRegistry.INSTANCE.getItemType(clazz.getName(),
				"com.ibm.rqm.requirement");
	}
}
