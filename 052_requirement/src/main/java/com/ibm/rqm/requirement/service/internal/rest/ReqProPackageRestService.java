/*
 * Exposes operations on ReqPro packages: listing a test plan's packages, creating packages,
 * copying a remote package subtree, and adding, replacing or removing a test plan's package links.
 * String item ids from the request parameters become item handles through UUID.valueOf and the
 * matching item type's createItemHandle. The real storage work goes to IReqProPackageService, and
 * the packages it returns are turned into ReqProPackageDTO objects by toReqProPackageDTOs and
 * toReqProPackageDTO. As a save participant, save forwards added and removed package ids to the
 * same add and remove methods a direct request would use. Every public method traces on entry and
 * again before returning, with the same argument list both times.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.model.ReqProPackage;
import com.ibm.rqm.requirement.common.service.IReqProPackageService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IReqProPackageRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Status;

public class ReqProPackageRestService extends TestArtifactRestCommon implements IReqProPackageRestService, ISaveParticipant<IReqProPackageRestService.ParametersPostAddPackagesToTestPlanBySaveParticipant>{
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	/**
	 * Passed as the class argument to every trace call in this class.
	 */
	private static final Class<ReqProPackageRestService> CLAZZ = ReqProPackageRestService.class;
	
    public ReqProPackageDTO[] getPackagesForTestPlan(ParametersGetPackagesForTestPlan params)
			throws TeamRepositoryException {
		// The trace call here and the one before returning log the same test plan id.
		logger.trace(CLAZZ, "getPackagesForTestPlan", Util.paramsToString(new Object[] {params.vtestPlanItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		
		// The handle carries only the item id and null as the state argument, so the package
		// service receives a handle rather than a fetched test plan.
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		IReqProPackageHandle[] reqHandles = pkgSvc.findPackagesForTestPlan(vtpHandle);
		
		logger.trace(CLAZZ, "getPackagesForTestPlan", Util.paramsToString(new Object[] {params.vtestPlanItemId}));
		// The service returns handles only, so the bulk fetch happens during DTO conversion.
		return toReqProPackageDTOs(reqHandles);
	}
	
	public ReqProPackageDTO postPackage(ParametersPostPackage params)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "postPackage", Util.paramsToString(new Object[] {params.description, params.key, params.name, params.reqProProjectItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		// The project handle is built from the id alone, and createPackage receives that handle
		// rather than a fetched project.
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);

		IReqProPackage pkg = pkgSvc.createPackage(params.name, params.description, params.key, reqProProjectHandle);
		
		logger.trace(CLAZZ, "postPackage", Util.paramsToString(new Object[] {params.description, params.key, params.name, params.reqProProjectItemId}));
		return toReqProPackageDTO(pkg);
	}

	public ReqProPackageDTO[] postPackages(ParametersPostPackages params)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "postPackages", Util.paramsToString(new Object[] {params.descriptions, params.keys, params.names, params.reqProProjectItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		
		// The names, descriptions and keys arrays go to createPackages unchanged, so any pairing
		// by index among them is left to the service.
		IReqProPackage[] packages = pkgSvc.createPackages(params.names, params.descriptions, params.keys, reqProProjectHandle);
		
		logger.trace(CLAZZ, "postPackages", Util.paramsToString(new Object[] {params.descriptions, params.keys, params.names, params.reqProProjectItemId}));
		return toReqProPackageDTOs(packages);
	}
	
	/**
	 * Returns every package below the given key in depth-first pre-order: each direct child comes
	 * first, then all of its descendants, then the next child. The package named by key is not
	 * itself in the result. Each level makes one remote call through getSubPackagesByPackageKey.
	 */
	private List<IRequirementItem.RequirementPackageConfig> retrieveSubPackagesAndViews(IReqProServer connection, IReqProProject project, String key)throws TeamRepositoryException{
		logger.trace(CLAZZ, "retrieveSubPackagesAndViews", Util.paramsToString(new Object[] {connection, project, key}));
		
		List<IRequirementItem.RequirementPackageConfig> result = new ArrayList<IRequirementItem.RequirementPackageConfig>();
		
		ISyncRequestProcessor serviceProcessor = getService(ISyncRequestProcessor.class);
		ArrayList<IRequirementItem.RequirementPackageConfig> packages = serviceProcessor.getSubPackagesByPackageKey(connection, project, key);
		
		// A null or empty child list ends the recursion at this branch, and an empty list is
		// returned for it.
		if (packages!=null && packages.size()>0){
			for (int step = 0; step < packages.size(); step++){
				IRequirementItem.RequirementPackageConfig tempPackage = packages.get(step);
				if (tempPackage instanceof IRequirementItem.RequirementPackageConfig){
					result.add(tempPackage);
				}
				
				// Recursion on the child's key adds its whole subtree right after the child. For
				// example, if A has children B and C and B has child D, the result for A is B, D,
				// C.
				List<IRequirementItem.RequirementPackageConfig> subResult = retrieveSubPackagesAndViews(connection, project, tempPackage.key);
				for (int index = 0; index < subResult.size(); index++){
					result.add(subResult.get(index));
				}
			}
		}
		logger.trace(CLAZZ, "retrieveSubPackagesAndViews", Util.paramsToString(new Object[] {connection, project, key}));
		return result;
		
	}
	
	/**
	 * Checks the inputs, fetches the server connection and the project, then persists the subtree
	 * under each parent key in turn. The DTOs come back in the order of the parent keys, each
	 * key's descendants in the order retrieveSubPackagesAndViews returns them.
	 */
	public ReqProPackageDTO[] postSubPackages(ParametersPostSubPackages params)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "postSubPackages", Util.paramsToString(new Object[] {params.connectionId, params.parentPackageKeys, params.reqProProjectItemId}));
		
		// A null or empty key array is rejected before any item is fetched.
		if (params.parentPackageKeys == null || params.parentPackageKeys.length == 0){
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementProjectRestService_1")); //$NON-NLS-1$
		}
		
		// An empty project id fails here with a TeamRepositoryException, before UUID.valueOf can
		// reject it.
		if (params.reqProProjectItemId == null || params.reqProProjectItemId.equals("")){ //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		if (params.connectionId == null || params.connectionId.equals("")){ //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		// Both handles below pass the item id as the state id too, and the fetched items are
		// turned into working copies before use.
		UUID itemId = UUID.valueOf(params.connectionId);
		IItemHandle handle = IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqConnection = (IReqProServer)getItemService().fetchItem(handle, null).getWorkingCopy();
		
		itemId = UUID.valueOf(params.reqProProjectItemId);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProProject project  = (IReqProProject)getItemService().fetchItem(reqProProjectHandle, null).getWorkingCopy();
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		
		List<IReqProPackage> reqproPackages = new ArrayList<IReqProPackage>();
		
		// Each parent key is handled on its own, so a package reached from two of the given keys
		// is sent to createPackages once for each key.
		for (int step = 0; step < params.parentPackageKeys.length; step++){
			String key = params.parentPackageKeys[step];
			List<IRequirementItem.RequirementPackageConfig> packages =  retrieveSubPackagesAndViews( reqConnection, project, key);
			
			// These three arrays are parallel: the same index holds the name, description and key
			// of one package config.
			String[] names = new String[packages.size()];
			String[] descriptions = new String[packages.size()];
			String[] keys = new String[packages.size()];
			
			for (int index = 0; index < packages.size(); index++){
				names[index] = packages.get(index).name;
				descriptions[index] = packages.get(index).description;
				keys[index] = packages.get(index).key; 
			}
			
			IReqProPackage[] persistedPackages = pkgSvc.createPackages(names, descriptions, keys, reqProProjectHandle);
			// A null result from createPackages adds nothing for this key, and processing
			// continues with the next key.
			if (persistedPackages !=null){
				for (int index = 0; index < persistedPackages.length; index++){
					reqproPackages.add(persistedPackages[index]);
				}
			}
			
		}

		// Each package returned by the service is converted to a DTO here; the DTO conversion
		// needs no further fetch.
		ReqProPackageDTO[] results = new ReqProPackageDTO[reqproPackages.size()];
		for (int step = 0; step < reqproPackages.size(); step++){
			results[step] = toReqProPackageDTO(reqproPackages.get(step));
		}
		
		logger.trace(CLAZZ, "postSubPackages", Util.paramsToString(new Object[] {params.connectionId, params.parentPackageKeys, params.reqProProjectItemId}));
		return results;
	}
	
	/**
	 * Hands the full list of package handles to setPackagesForTestPlan. Duplicate ids are not
	 * removed here, unlike in postAddPackagesToTestPlan.
	 */
	public void postPackagesForTestPlan(ParametersPostPackagesForTestPlan params)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "postPackagesForTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		
		// A malformed id makes UUID.valueOf fail before any package handle reaches the service.
		int size = params.packageItemIds.length;
		IReqProPackageHandle[] pkgs = new IReqProPackageHandle[size];
		for (int i = 0; i < size; i++) {
			UUID uuid = UUID.valueOf(params.packageItemIds[i]);
			pkgs[i] = (IReqProPackageHandle) ReqProPackage.ITEM_TYPE.createItemHandle(uuid, null);
		}
		
		pkgSvc.setPackagesForTestPlan(pkgs, vtpHandle);
		logger.trace(CLAZZ, "postPackagesForTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
	}
	
	/**
	 * Removes repeated package ids while keeping the order of first appearance. For example, ids
	 * [a, b, a] produce handles for [a, b].
	 */
	public void postAddPackagesToTestPlan(ParametersPostAddPackagesToTestPlan params)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddPackagesToTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		
		int size = params.packageItemIds.length;
		List<String> packageUUIDList = new ArrayList<String>();
		List<IReqProPackageHandle> pkgs = new ArrayList<IReqProPackageHandle>();
		for (int i = 0; i < size; i++) {
			UUID uuid = UUID.valueOf(params.packageItemIds[i]);
			// The check compares the string form of each UUID, so ids that parse to the same UUID
			// count as duplicates. The list makes this linear per id.
			if (!packageUUIDList.contains(uuid.getUuidValue())) {
				packageUUIDList.add(uuid.getUuidValue());
				pkgs.add((IReqProPackageHandle) ReqProPackage.ITEM_TYPE.createItemHandle(uuid, null));
			}
			
		}
		
		pkgSvc.addPackagesToTestPlan(pkgs.toArray(new IReqProPackageHandle[pkgs.size()]), vtpHandle);
		logger.trace(CLAZZ, "postAddPackagesToTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
	}
	
	/**
	 * Builds one handle per given id, in order and with repeats kept, then passes them all to
	 * deletePackagesFromTestPlan.
	 */
	public void postRemovePackagesFromTestPlan(ParametersPostRemovePackagesFromTestPlan params)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRemovePackagesFromTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
		
		IReqProPackageService pkgSvc = getService(IReqProPackageService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		
		int size = params.packageItemIds.length;
		IReqProPackageHandle[] pkgs = new IReqProPackageHandle[size];
		for (int i = 0; i < size; i++) {
			UUID uuid = UUID.valueOf(params.packageItemIds[i]);
			pkgs[i] = (IReqProPackageHandle) ReqProPackage.ITEM_TYPE.createItemHandle(uuid, null);
		}
		
		pkgSvc.deletePackagesFromTestPlan(pkgs, vtpHandle);
		logger.trace(CLAZZ, "postRemovePackagesFromTestPlan", Util.paramsToString(new Object[] {params.packageItemIds, params.vtestPlanItemId}));
	}
	
	/**
	 * One bulk fetch loads every package, and the item at index i is cast and converted as the
	 * package for handle i. An empty handle array gives an empty DTO array.
	 */
	private ReqProPackageDTO[] toReqProPackageDTOs(IReqProPackageHandle[] packageHandles)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProPackageDTOs", Util.paramsToString(new Object[] {packageHandles}));
		
		ReqProPackageDTO[] dtos = new ReqProPackageDTO[packageHandles.length];
		IItem[] packages = fetchItemsBulk(packageHandles);
		for (int i = 0; i < packageHandles.length; i++) {
			dtos[i] = toReqProPackageDTO((IReqProPackage) packages[i]);
		}
		logger.trace(CLAZZ, "toReqProPackageDTOs", Util.paramsToString(new Object[] {packageHandles}));
		return dtos;
	}
	
	/**
	 * Copies description, item id, name, ReqPro key and project item id. getReqProProject is used
	 * for its item id only, so the project itself is never fetched.
	 */
	private ReqProPackageDTO toReqProPackageDTO(IReqProPackage pkg) {
		ReqProPackageDTO packageDTO = RestFactory.eINSTANCE.createReqProPackageDTO();
		packageDTO.setDescription(pkg.getDescription());
		packageDTO.setItemId(pkg.getItemId().getUuidValue());
		packageDTO.setName(pkg.getName());
		packageDTO.setReqProKey(pkg.getReqProKey());
		packageDTO.setReqProProjectItemId(pkg.getReqProProject().getItemId().getUuidValue());
		return packageDTO;
	}
	
	public void linkAdded(IReference source) throws TeamRepositoryException {
		
	}

	/**
	 * Requires an artifact id, which serves as the test plan id for both steps. Additions run
	 * before removals, and each step is skipped when its id array is null or empty.
	 */
	public ITransactionStatus save(TransactionItem item, ParametersPostAddPackagesToTestPlanBySaveParticipant wrapper)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {item, wrapper}));
		
		// A missing artifact id fails before either list is looked at, even when both lists are
		// empty.
		if (wrapper.artifactItemId == null) {
			throw new TeamRepositoryException("No artifact item id found in the parameter.");
		}
		
		if (wrapper.itemIds != null && wrapper.itemIds.length != 0) {
			ParametersPostAddPackagesToTestPlan params = new ParametersPostAddPackagesToTestPlan();
			params.vtestPlanItemId = wrapper.artifactItemId;
			params.packageItemIds = wrapper.itemIds;
			postAddPackagesToTestPlan(params);
		}
		if (wrapper.removedItemIds != null && wrapper.removedItemIds.length != 0) {
			ParametersPostRemovePackagesFromTestPlan params = new ParametersPostRemovePackagesFromTestPlan();
			params.vtestPlanItemId = wrapper.artifactItemId;
			params.packageItemIds = wrapper.removedItemIds;
			postRemovePackagesFromTestPlan(params);
		}
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {item, wrapper}));
		// Reaching this line always yields an OK status; failures from the add or remove step come
		// out as thrown exceptions.
		return new TransactionStatus(Status.OK_STATUS, null, null);
	}
}
