/*
 * Creates, saves, deletes and finds risk profiles; each lookup runs a prebuilt item query through
 * the query service and gathers its results with getAllItemsForPages. The queries differ in their
 * filters. Most match on project area or target artifact type and leave out archived profiles. The
 * lookups by id, by type, name and project, and by risk factor do not check the archived flag.
 * save gives new profiles an integer id from the inherited counter, and single-result lookups
 * return the first match or null.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.model.query.BaseRiskProfileQueryModel;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public class RiskProfileService extends RiskCommon implements
		IRiskProfileService {

	/**
	 * All seven queries are built once when the class loads. Their placeholders are filled by
	 * position from the Object arrays passed to queryItems, so the argument order must follow the
	 * order in which the placeholders were created.
	 */
	private static final IItemQuery ALL_RISK_PROFILE_QUERY = createAllRiskProfileQuery();

	private static final IItemQuery RISK_PROFILE_BY_ID_QUERY = createRiskProfileByIdQuery();

	private static final IItemQuery RISK_PROFILES_BY_ARTIFACT_QUERY = createRiskProfilesByArtifactQuery();

	private static final IItemQuery DEFAULT_RISK_PROFILE_BY_ARTIFACT_QUERY = createDefaultRiskProfileByArtifactQuery();

	private static final IItemQuery RISK_PROFILE_BY_ARTIFACTANDNAME_QUERY = createRiskProfileByArtifactAndNameQuery();
	
	private static final IItemQuery RISK_PROFILE_BY_ARTIFACTANDNAMEANDPROJECT_QUERY = createRiskProfileByArtifactAndNameAndProjectQuery();
	
	private static final IItemQuery RISK_PROFILE_BY_RISK_TYPE_QUERY = createRiskProfileByRiskTypeQuery();

	/**
	 * Takes the maximum id across every risk profile in the repository, not per project; this
	 * value seeds the shared id counter.
	 */
	protected IDataQuery getMaxIdQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

	private static IItemQuery createAllRiskProfileQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.projectArea().
				_eq(query.newItemHandleArg());
		// Archived profiles are left out of the project listing.
		predicate = predicate._and(model.archived()._eq(false));
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createRiskProfileByIdQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// There is no archived check, so an archived profile can still be found by its id.
		IPredicate predicate = model.id()._eq(query.newIntegerArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createRiskProfilesByArtifactQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Placeholder order is artifact type, then project area, matching the argument array in
		// findRiskProfilesByArtifactType.
		IPredicate predicate = model.targetArtifactType()
				._eq(query.newStringArg());
		predicate = predicate._and(model.projectArea().
				_eq(query.newItemHandleArg()));
		predicate = predicate._and(model.archived()._eq(false));
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createDefaultRiskProfileByArtifactQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Only profiles flagged as default match, and the query asks for distinct results.
		IPredicate predicate = model.defaultProfile()._eq(true);
		predicate = predicate
				._and(model.targetArtifactType()._eq(query.newStringArg()));
		predicate = predicate._and(model.projectArea().
				_eq(query.newItemHandleArg()));
		predicate = predicate._and(model.archived()._eq(false));
		query.filter(predicate);
		query.distinct();
		return query;
	}

	private static IItemQuery createRiskProfileByArtifactAndNameQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.targetArtifactType()
				._eq(query.newStringArg());
		// There is no project-area condition, so matching names from every project area are
		// returned.
		predicate = predicate._and(model.profileName()._eq(query.newStringArg()));
		predicate = predicate._and(model.archived()._eq(false));
		query.filter(predicate);
		return query;
	}
	
	private static IItemQuery createRiskProfileByArtifactAndNameAndProjectQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.targetArtifactType()
				._eq(query.newStringArg());
		predicate = predicate._and(model.profileName()._eq(query.newStringArg()));
		predicate = predicate._and(model.projectArea().
				_eq(query.newItemHandleArg()));
		// Unlike the name query above, this one has no archived filter, so an archived profile
		// with the same type and name can be returned.
		query.filter(predicate);
		return query;
	}
	
	private static IItemQuery createRiskProfileByRiskTypeQuery() {
		BaseRiskProfileQueryModel.RiskProfileQueryModel model = BaseRiskProfileQueryModel.RiskProfileQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Matches any profile that has a risk measurement whose risk factor has the given item id.
		IPredicate predicate = model.riskMeasurements().
				riskFactor().itemId()._eq(query.newUUIDArg());
		query.filter(predicate);
		return query;
	}

	@Override
	public IRiskProfile createRiskProfile(String name,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Only the name and project area are set before save assigns the id.
		IRiskProfile item = (IRiskProfile) IRiskProfile.ITEM_TYPE.createItem();
		item.setProfileName(name);
		item.setProjectArea(projectArea);
		IRiskProfile savedItem = save(item);
		return savedItem;
	}

	@Override
	public void deleteRiskProfile(IRiskProfileHandle handle)
			throws TeamRepositoryException {
		getItemService().deleteItem(handle);
	}

	@Override
	public IRiskProfile save(IRiskProfile workingCopy)
			throws TeamRepositoryException {
		// Existing profiles keep their id; only new ones draw the next number from computeId.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}
		IRiskProfile item = (IRiskProfile) getItemService().saveItem(
				workingCopy);
		return item;
	}

	@Override
	public IRiskProfile[] findAllRiskProfiles(IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(ALL_RISK_PROFILE_QUERY,
				new Object[] { projectArea }, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		IRiskProfile[] items = (IRiskProfile[]) results
				.toArray(new IRiskProfile[results.size()]);
		return items;
	}

	@Override
	public IRiskProfile findRiskProfileById(int id)
			throws TeamRepositoryException {
		// A page size of 1 still returns every match, because getAllItemsForPages fetches the rest
		// with the largest page size; the first item is then returned.
		IItemQueryPage page = getQueryService().queryItems(RISK_PROFILE_BY_ID_QUERY,
				new Object[] { id }, 1);
		List results = getAllItemsForPages(page);
		if (results != null && results.size() > 0)
			return (IRiskProfile) results.get(0);
		else 
			return null;
	}

	@Override
	public IRiskProfile[] findRiskProfilesByArtifactType(
			String artifactType, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(RISK_PROFILES_BY_ARTIFACT_QUERY,
				new Object[] { artifactType, projectArea }, 512);
		List results = getAllItemsForPages(page);
		IRiskProfile[] items = (IRiskProfile[]) results
				.toArray(new IRiskProfile[results.size()]);
		return items;
	}

	@Override
	public IRiskProfile findDefaultRiskProfileByArtifact(String artifactType,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// If several non-archived defaults exist for the type and project, the first item returned
		// wins.
		IItemQueryPage page = getQueryService().queryItems(
				DEFAULT_RISK_PROFILE_BY_ARTIFACT_QUERY, new Object[] { artifactType, projectArea },
				Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		if (results != null && results.size() > 0)
			return (IRiskProfile) results.get(0);
		else 
			return null;
	}

	@Override
	public IRiskProfile[] findRiskProfilesByArtifactTypeAndName(String artifactType, String name)
			throws TeamRepositoryException {
		// Page size 1 limits only the first page; getAllItemsForPages collects the rest, so the
		// array holds every non-archived match across all projects.
		IItemQueryPage page = getQueryService().queryItems(
				RISK_PROFILE_BY_ARTIFACTANDNAME_QUERY, new Object[] { artifactType, name }, 1);
		List results = getAllItemsForPages(page);
		IRiskProfile[] items = (IRiskProfile[]) results
				.toArray(new IRiskProfile[results.size()]);
		return items;
	}

	@Override
	public IRiskProfile findRiskProfileByArtifactTypeAndNameAndProject(String artifactType, String name,
			IProjectAreaHandle project) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(
				RISK_PROFILE_BY_ARTIFACTANDNAMEANDPROJECT_QUERY, new Object[] { artifactType, name, project}, 1);
		List results = getAllItemsForPages(page);
		IRiskProfile[] items = (IRiskProfile[]) results.toArray(new IRiskProfile[results.size()]);
		// Returns the first match, or null when no profile matches.
		if (items != null && items.length != 0)
			return items[0];
		else
			return null;
	}

	@Override
	public boolean isRiskTypeInAnyRiskProfile(UUID artifactTypeItemId) throws TeamRepositoryException {
		// The argument is compared with the item ids of risk factors in profile measurements. Only
		// one row is fetched because the answer depends on the reported result size alone.
		IItemQueryPage page = getQueryService().queryItems(
				RISK_PROFILE_BY_RISK_TYPE_QUERY, new Object[] { artifactTypeItemId }, 1);
		// A null page or a reported size of zero both give false.
		if (page != null)
		{
			if (page.getResultSize() > 0)
				return true;
			else 
				return false;
		}
		return false;
	}
}
