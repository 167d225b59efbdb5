/*
 * Stores requirement projects in the repository and keeps each project's requirement types as a
 * list of item handles. A new project gets a numeric id in save before it is first stored, and
 * every change to a project's type list is made on a working copy that is then saved. Types are
 * always matched by prefix, so each handle is fetched from the repository item service to read it.
 * The requirement type service creates, saves and clears the type items themselves.
 * addRequirementTypes reconciles a project against a config list: unlisted types are marked
 * removed, listed removed types are revived, and missing prefixes are created.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementProjectQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementProjectService;
import com.ibm.rqm.requirement.common.service.IRequirementTypeService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements IRequirementProjectService for managing requirement projects
 * and their requirement types.
 */
public class RequirementProjectService extends TestArtifactCommon
		implements
			IRequirementProjectService, com.ibm.rqm.planning.service.internal.IIdGeneratorService {

	/**
	 * Each method traces on entry and again on exit with the same arguments, so paired lines in
	 * the trace log bracket one call.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementProjectService> CLAZZ = RequirementProjectService.class;
	/** Query definition to retrieve all requirement projects. */
	private static final IItemQuery ALL_REQUIREMENT_PROJECT_QUERY = createAllRequirementProjectQuery();
	/** Query definition to retrieve requirement projects by name. */
	private static final IItemQuery REQUIREMENT_BY_NAME_QUERY = createRequirementByNameQuery();

	/**
	 * Builds an unfiltered query over every requirement project; it runs once, when the class
	 * loads, and the result is reused by findAllRequirementProjects.
	 */
	private static IItemQuery createAllRequirementProjectQuery() {
		logger.trace(RequirementProjectService.class, "createAllRequirementProjectQuery", null);
		BaseRequirementProjectQueryModel.RequirementProjectQueryModel root = BaseRequirementProjectQueryModel.RequirementProjectQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(root);
		logger.trace(RequirementProjectService.class, "createAllRequirementProjectQuery", null);
		return query;
	}

	private static IItemQuery createRequirementByNameQuery() {
		logger.trace(RequirementProjectService.class, "createRequirementByNameQuery", null);
		BaseRequirementProjectQueryModel.RequirementProjectQueryModel root = BaseRequirementProjectQueryModel.RequirementProjectQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(root);
		// The name must equal a single string argument, bound on each call from the params array
		// in findRequirementProjectByName; the match is exact, not a pattern.
		IPredicate predicate = root.name()._eq(query.newStringArg());
		query.filter(predicate);
		logger.trace(RequirementProjectService.class, "createRequirementByNameQuery", null);
		return query;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		// Gives the superclass a data query that selects the largest id over all stored
		// requirement projects.
		logger.trace(CLAZZ, "getMaxIdQuery", null);
		BaseRequirementProjectQueryModel.RequirementProjectQueryModel qm = BaseRequirementProjectQueryModel.RequirementProjectQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(qm);
		query.select(query.max(qm.id()));
		logger.trace(CLAZZ, "getMaxIdQuery", null);
		return query;
	}

	/**
	 * {@inheritDoc}
	 */
	public IRequirementProject createRequirementProject(String name, String status, String username, String password)
			throws TeamRepositoryException {
		// the password is masked so it never reaches the trace log
		logger.trace(CLAZZ, "createRequirementProject", Util.paramsToString(new Object[]{name, status, username, "****"}));
		// The item starts unsaved, so save treats it as new and assigns it an id.
		IRequirementProject project = (IRequirementProject) IRequirementProject.ITEM_TYPE.createItem();
		project.setName(name);
		project.setStatus(status);
		project.setUsername(username);
		project.setPassword(password);
		// The caller gets the stored copy returned by the repository, not the working copy built
		// above.
		IRequirementProject savedRequirementProject = save(project);
		logger.trace(CLAZZ, "createRequirementProject", Util.paramsToString(new Object[]{name, status, username, "****"}));
		return savedRequirementProject;
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteRequirementProject(IRequirementProjectHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteRequirementProject", Util.paramsToString(new Object[]{handle}));
		// The complete item is fetched because its requirement type list is needed before anything
		// is deleted.
		IRequirementProject project = (IRequirementProject) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		IItemHandle[] handles = (IItemHandle[]) project.getRequirementTypes().toArray(new IItemHandle[project.getRequirementTypes().size()]);
		getLog().info("Deleting " + Integer.toString(handles.length) + " types.");
		// Null handles are skipped, and a type that fails to delete is logged at info level
		// without stopping the other types or the project deletion below.
		for (IItemHandle itemHandle : handles) {
			if(itemHandle != null) {
				try {
					getService(IRequirementTypeService.class).deleteRequirementType((IRequirementTypeHandle) itemHandle);
				} catch (Exception e) {
					getLog().info("Unable to delete type", e);
				}
			}
		}
		// The project itself goes only after its types have been tried.
		getService(IRepositoryItemService.class).deleteItem(handle);
		logger.trace(CLAZZ, "deleteRequirementProject", Util.paramsToString(new Object[]{handle}));
	}

	/**
	 * {@inheritDoc}
	 */
	public IRequirementProject[] findAllRequirementProjects() throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAllRequirementProjects", null);
		// With Integer.MAX_VALUE as the page size, most results fit in the first page; any later
		// pages are gathered by the inherited getAllItemsForPages.
		IItemQueryPage page = getQueryService().queryItems(ALL_REQUIREMENT_PROJECT_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		IRequirementProject[] rp = (IRequirementProject[]) results.toArray(new IRequirementProject[results.size()]);
		logger.trace(CLAZZ, "findAllRequirementProjects", null);
		return rp;
	}

	/**
	 * {@inheritDoc}
	 */
	public IRequirementProject save(IRequirementProject workingCopy) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));
		// Only a new item receives an id, so a project that is saved again keeps the id it was
		// first given.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}
		IRequirementProject project = (IRequirementProject) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));
		return project;
	}

	/*******************************************************************************
	 * (non-Javadoc)
	 * @see com.ibm.rqm.requirement.common.service.IRequirementProjectService#findRequirementProjectByName
	 * (java.lang.String)
	 */
	public IRequirementProject[] findRequirementProjectByName(String name) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findRequirementProjectByName", Util.paramsToString(new Object[]{name}));
		Object[] params = new Object[]{name};
		// Several projects can share a name, so the result is an array; pages hold up to 1000
		// items each.
		IItemQueryPage page = getQueryService().queryItems(REQUIREMENT_BY_NAME_QUERY, params, 1000);
		List results = getAllItemsForPages(page);
		IRequirementProject[] rp = (IRequirementProject[]) results.toArray(new IRequirementProject[results.size()]);
		logger.trace(CLAZZ, "findRequirementProjectByName", Util.paramsToString(new Object[]{name}));
		return rp;
	}

	/**
	 * { @inheritDoc }
	 */
	public IRequirementType addRequirementType(IRequirementProject project, String prefix, String name, String status)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "addRequirementType", Util.paramsToString(new Object[]{project, prefix, name, status}));
		// Changes are made on a working copy, so the project object passed in keeps its old type
		// list.
		IRequirementProject workingCopy = (IRequirementProject) project.getWorkingCopy();
		IRequirementType type = getRequirementTypeService().createRequirementType(prefix, name, status);
		workingCopy.getRequirementTypes().add(type);
		save(workingCopy);
		logger.trace(CLAZZ, "addRequirementType", Util.paramsToString(new Object[]{project, prefix, name, status}));
		return type;
	}

	/**
	 * { @inheritDoc }
	 */
	public IRequirementType[] addRequirementTypes(IRequirementProject project, List<IRequirementType.RequirementTypeConfig> typeList)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "addRequirementTypes", Util.paramsToString(new Object[]{project, typeList}));
		IRequirementProject workingCopy = (IRequirementProject) project.getWorkingCopy();
		// A null list means every type of the project is cleared of its items and marked removed;
		// the handles stay in the project, which is not saved, and null is returned.
		if (typeList == null) {
			for (int i = 0; i < project.getRequirementTypes().size(); i++) {
				try {
					IRequirementType type = (IRequirementType) (getService(IRepositoryItemService.class)).fetchItem((IItemHandle) project.getRequirementTypes().get(i), null);
					IRequirementType typeWorkingCopy = (IRequirementType) type.getWorkingCopy();
					getRequirementTypeService().removeNonExistRequirementItem(type, null);
					typeWorkingCopy.setStatus(RequirementConst.STATUS_REMOVED);
					getRequirementTypeService().save(typeWorkingCopy);
				} catch (TeamRepositoryException e) {
					// A handle that cannot be fetched or a type that fails to save is logged as a
					// warning, and the loop goes on with the next type.
					getLog().warn("Broken type reference in project: " + project.getName(), e);
				}
			}
			logger.trace(CLAZZ, "addRequirementTypes", Util.paramsToString(new Object[]{project, typeList}));
			return null;
		} else {
		// Statuses of the existing types are settled first, so the lookups below see each type's
		// current state.
		removeNonExistRequirementType(project, typeList);
		List<IRequirementType> list = new ArrayList<IRequirementType>();
			for (IRequirementType.RequirementTypeConfig type : typeList) {
			// Lookup is by prefix on the project passed in. Example: a project holding A and B
			// with a list of A and C marks B removed, keeps A (reviving it if it was removed),
			// creates C as new and returns [A, C] in list order.
			IRequirementType reqType = findRequirementType(project, type.prefix);
				if (reqType == null)
					{
					reqType = getRequirementTypeService().createRequirementType(type.prefix, type.name, RequirementConst.STATUS_NEW);
				workingCopy.getRequirementTypes().add(reqType);
			}
			list.add(reqType);
		}
		// The project is saved even when every prefix already existed and nothing was added.
		save(workingCopy);
		IRequirementType[] requirementTypes = list.toArray(new IRequirementType[list.size()]);
		logger.trace(CLAZZ, "addRequirementTypes", Util.paramsToString(new Object[]{project, typeList}));
		return requirementTypes;
	}
	}

	/**
	 * Types are never dropped from the project here; only their status changes, so a prefix that
	 * returns to the list can bring back the same type.
	 */
	public void removeNonExistRequirementType(IRequirementProject project, List<IRequirementType.RequirementTypeConfig> typeList)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "removeNonExistRequirementType", Util.paramsToString(new Object[]{project, typeList}));
		for (int i = 0; i < project.getRequirementTypes().size(); i++) {
			try {
			IRequirementType type = (IRequirementType) (getService(IRepositoryItemService.class)).fetchItem((IItemHandle) project.getRequirementTypes().get(i), null);
				if (!isReqTypeExist(type.getPrefix(), typeList)) {
				IRequirementType typeWC = (IRequirementType) type.getWorkingCopy();
				getRequirementTypeService().removeNonExistRequirementItem(type, null);
				typeWC.setStatus(RequirementConst.STATUS_REMOVED);
				getRequirementTypeService().save(typeWC);
			} else {
				IRequirementType typeWC = (IRequirementType) type.getWorkingCopy();
					// A listed type is saved again only when it was marked removed, which sets it
					// back to new; types in any other status are left untouched.
					if (typeWC.getStatus().equals(RequirementConst.STATUS_REMOVED)) {
					typeWC.setStatus(RequirementConst.STATUS_NEW);
					getRequirementTypeService().save(typeWC);
				}
			}
			} catch (TeamRepositoryException e) {
				getLog().warn("Broken type reference in project: " + project.getName(), e);
			}
		}
		logger.trace(CLAZZ, "removeNonExistRequirementType", Util.paramsToString(new Object[]{project, typeList}));
	}

	/**
	 * Prefixes are compared with case-sensitive equals; a null list returns false, so every type
	 * counts as absent.
	 */
	private boolean isReqTypeExist(String typePrefix, List<IRequirementType.RequirementTypeConfig> typeList) {
		logger.trace(CLAZZ, "isReqTypeExist", Util.paramsToString(new Object[]{typePrefix, typeList}));
		if (typeList == null)
			{
			logger.trace(CLAZZ, "isReqTypeExist", Util.paramsToString(new Object[]{typePrefix, typeList}));
			return false;
		}
		for (IRequirementType.RequirementTypeConfig type : typeList) {
			if (typePrefix.equals(type.prefix))
				{
				logger.trace(CLAZZ, "isReqTypeExist", Util.paramsToString(new Object[]{typePrefix, typeList}));
				return true;
			}
		}
		logger.trace(CLAZZ, "isReqTypeExist", Util.paramsToString(new Object[]{typePrefix, typeList}));
		return false;
	}

	/**
	 * { @inheritDoc }
	 */
	public void removeRequirementType(IRequirementProject project, String prefix) throws TeamRepositoryException {
		logger.trace(CLAZZ, "removeRequirementType", Util.paramsToString(new Object[]{project, prefix}));
		// The list entries are handles, so each type is fetched to read its prefix. After a
		// removal, i is stepped back so the item shifted into place is also checked.
		IRequirementProject workingCopy = (IRequirementProject) project.getWorkingCopy();
		boolean removed = false;
		for (int i = 0; i < workingCopy.getRequirementTypes()
				.size(); i++) {
			IRequirementType type = (IRequirementType) getService(IRepositoryItemService.class).fetchItem(
					(IItemHandle) workingCopy.getRequirementTypes().get(i), null);
			// Every type with a matching prefix is removed, not only the first one, so duplicates
			// are removed as well.
			if (type.getPrefix().equals(prefix))
				{
				workingCopy.getRequirementTypes().remove(i);
				i--;
				removed = true;
			}
		}
		// The project is saved once at the end when any type was removed.
		if (removed) {
			save(workingCopy);
		}
		logger.trace(CLAZZ, "removeRequirementType", Util.paramsToString(new Object[]{project, prefix}));
	}

	/**
	 * { @inheritDoc }
	 */
	public IRequirementType findRequirementType(IRequirementProject project, String prefix)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "findRequirementType", Util.paramsToString(new Object[]{project, prefix}));
		// The handles are copied to an array, then fetched one by one until the first prefix
		// match, which is returned; null means no type of the project has that prefix.
		IItemHandle[] handles = (IItemHandle[]) project.getRequirementTypes().toArray(new IItemHandle[project.getRequirementTypes().size()]);
		for (IItemHandle handle : handles) {
			IRequirementType type = (IRequirementType) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
			if (type.getPrefix().equals(prefix))
				{
				logger.trace(CLAZZ, "findRequirementType", Util.paramsToString(new Object[]{project, prefix}));
				return type;
			}
		}
		logger.trace(CLAZZ, "findRequirementType", Util.paramsToString(new Object[]{project, prefix}));
		return null;
	}

	/**
	 * The type service is looked up again on every call instead of being cached in a field.
	 */
	public IRequirementTypeService getRequirementTypeService() {
		logger.trace(CLAZZ, "getRequirementTypeService", null);
		IRequirementTypeService requirementTypeService = getService(IRequirementTypeService.class);
		logger.trace(CLAZZ, "getRequirementTypeService", null);
		return requirementTypeService;
	}

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		return com.ibm.rqm.requirement.common.model.query.BaseRequirementProjectQueryModel.RequirementProjectQueryModel.ROOT;
	}

	/**
	 * Looked up again on every call, as the type service is.
	 */
	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
