/*
 * Creates, renames, deletes and saves package info items through the repository item service, and
 * trims slash-separated package paths to a configured depth. Every create and rename goes through
 * save, which gives a new item a number from computeId before storing it. getMaxIdQuery builds a
 * query for the largest package info id. The last two methods return the package info query model
 * and the distributed operation service.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.rqm.requirement.common.model.query.BasePackageInfoQueryModel;
import com.ibm.rqm.requirement.common.service.IPackageInfoService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.service.IRepositoryItemService;

public class PackageInfoService extends TestArtifactCommon implements IPackageInfoService, com.ibm.rqm.planning.service.internal.IIdGeneratorService{
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	
	/**
	 * Names the configuration property that sets how many trailing path segments getPackageByLevel
	 * keeps.
	 */
	private final String CONFIG_PROPERTY_PACKAGELEVEL="packageLevel";
	
	private static final Class<RequirementItemService> CLAZZ = RequirementItemService.class;

	@Override
	public IPackageInfo updatedPackageInfo(String packageInfo,
			IPackageInfoHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "updatedPackageInfo", Util.paramsToString(new Object[]{packageInfo}));

		IRepositoryItemService rItemSvc = this
				.getService(IRepositoryItemService.class);
		IPackageInfo packageItem = (IPackageInfo) rItemSvc.fetchItem(handle, null);
		// A fetched item may not be editable, so a working copy is taken before the name is
		// changed; an item that is already a working copy is edited directly.
		if (!packageItem.isWorkingCopy()) {
			packageItem = (IPackageInfo) packageItem.getWorkingCopy();
		}
		// The name is passed through StringUtils.truncate with the "mediumString" limit before it
		// is stored.
		packageItem.setPackageName(StringUtils.truncate(packageInfo,
				"mediumString"));

		IPackageInfo savedPackageInfo = save(packageItem);
		logger.trace(CLAZZ, "updatedPackageInfo", Util.paramsToString(new Object[]{packageInfo}));
		return savedPackageInfo;
	}

	@Override
	public IPackageInfo createPackageInfo(String packageInfo)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "createPackageInfo", Util.paramsToString(new Object[]{packageInfo}));

		IPackageInfo packageItem = (IPackageInfo) IPackageInfo.ITEM_TYPE.createItem();

		packageItem.setPackageName(StringUtils.truncate(packageInfo,"mediumString"));

		IPackageInfo savedPackageInfo = save(packageItem);
		logger.trace(CLAZZ, "createPackageInfo", Util.paramsToString(new Object[]{packageInfo}));
		return savedPackageInfo;
	}

	@Override
	public void deletePackageInfo(IPackageInfoHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deletePackageInfo", Util.paramsToString(new Object[]{handle}));

		IRepositoryItemService rItemSvc = this
			.getService(IRepositoryItemService.class);
		rItemSvc.deleteItem(handle);

		logger.trace(CLAZZ, "deletePackageInfo", Util.paramsToString(new Object[]{handle}));
	}

    @Override
    public IPackageInfo save(IPackageInfo workingCopy)throws TeamRepositoryException {

        logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));

        // Only new items get an id; an existing item keeps the id it was first saved with.
        if (workingCopy.isNewItem()) {
            int id = computeId();
            workingCopy.setId(id);
        }
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        IPackageInfo item = (IPackageInfo) service.saveItem(workingCopy);

        logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));
        return item;
    }
    
	@Override
	protected IDataQuery getMaxIdQuery() {
		logger.trace(CLAZZ, "getMaxIdQuery", null);
		BasePackageInfoQueryModel.PackageInfoQueryModel model = BasePackageInfoQueryModel.PackageInfoQueryModel.ROOT;

		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// Selects only the largest id over all package info items; no items are fetched.
		query.select(query.max(model.id()));
		
	    logger.trace(CLAZZ, "getMaxIdQuery", null);
		return query;
	}

	@Override
	public String getPackageByLevel(String packageInfo) {
		int level = getIntegerConfigProperty(CONFIG_PROPERTY_PACKAGELEVEL);
		// split drops trailing empty strings, so "a/b/" counts two segments, while a leading slash
		// adds an empty first segment.
		String[] packages = packageInfo.split("/");
		int total_level = packages.length;
		if (total_level > level){
			// Each pass removes one leading segment until only level segments remain. For example,
			// with level 2, "a/b/c/d" has 4 segments, so two passes give "b/c/d" and then "c/d".
			// When no slash is left, indexOf returns -1 and substring(0) leaves the string
			// unchanged.
			for (int i=0; i < (total_level-level); i++ ){
				int pos = packageInfo.indexOf("/");
				packageInfo = packageInfo.substring(pos+1);
			}	
			return packageInfo;
		}
		
		return packageInfo;
	}

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		return com.ibm.rqm.requirement.common.model.query.BasePackageInfoQueryModel.PackageInfoQueryModel.ROOT;
	}

	/**
	 * The service is looked up again on every call instead of being cached.
	 */
	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
