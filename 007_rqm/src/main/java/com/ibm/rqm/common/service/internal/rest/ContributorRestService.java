package com.ibm.rqm.common.service.internal.rest;

import com.ibm.rqm.common.service.rest.IContributorRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.RestFactory;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class ContributorRestService extends AbstractService implements IContributorRestService {

	private static final String UNASSIGNED_USERID = "unassigned"; //$NON-NLS-1$
	private static final int MAX_FILTER_ARGS = 250 ;
	private static final String ITEM_ID = "itemId";
	private static final String ADMIN_USERID = "ADMIN";
	private static final String GUEST_USERID = "GUEST";
	private static final String USER_ID = "userId";

	public ContributorRestService() {
	}
	
	/**
	 * Get the contributor identified by itemId or, if none is given, the administrators and
	 * members of the project area and its team areas plus the unassigned contributor.
	 * @return ContributorDTO[] containing the contributors. If maxResults
	 * is less than number needed then result will be an array with maxResults size.
	 */
	@Override
	public ContributorDTO[] getContributors(ParmsGetContributors params) throws TeamRepositoryException {
		List<IItemHandle> handles = new ArrayList<IItemHandle>();
		
		if (params.itemId != null) { // Obtain just the one UUID
			handles.add(
					(IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
							params.itemId, null/*snapshot*/));
		} else { // Obtain full list
			// UUID.valueOf runs on processAreaUUID, so this branch needs a valid project area id
			// whenever itemId is null.
			IProjectArea projectArea = getProjectArea(params.processAreaUUID);
			handles.addAll(Arrays.asList(projectArea.getAdministrators()));
			handles.addAll(Arrays.asList(projectArea.getMembers()));
			// Team area admins and members are added alongside the project area's own, so a
			// contributor can appear several times before the distinct query runs.
			handles.addAll(getTeamAreaMembers(projectArea));
			// add unassigned contributor
			handles.add(getUnassigned());
		}
		// Both branches go through the same query. As a result, duplicate handles from overlapping
		// admin, member and team lists collapse into one DTO, and the result is sorted by name.
		return handlesToDTO(handles, params.maxResults, params.hideGuest);
	}

	@Override
	public ContributorDTO[] getMembers(ParmsGetContributors params) throws TeamRepositoryException {
		IProjectArea projectArea = getProjectArea(params.processAreaUUID);
		List<IItemHandle> contribHandles = new ArrayList<IItemHandle>();
		contribHandles.addAll(Arrays.asList(projectArea.getAdministrators()));
		contribHandles.addAll(Arrays.asList(projectArea.getMembers()));
		
		return handlesToDTO(contribHandles, params.maxResults, params.hideGuest);
	}
	
	/**
	 * Query for contributors identified by handles, sort by name, return as DTOs.
	 * @param contribHandles a list of IItemHandle
	 * @param maxResults how many DTOs to return, pass null to return all
	 * @param hideGuest whether or not to remove from resultset a contributor whose userId is 'GUEST'
	 * @return an array of at most maxResults ContributorDTOs.
	 * @throws TeamRepositoryException
	 */
	private ContributorDTO[] handlesToDTO(List<IItemHandle> contribHandles, 
								Integer maxResults, boolean hideGuest) throws TeamRepositoryException {
		ContributorDTO[] contributors = null;
		BaseContributorQueryModel.ContributorQueryModel model = BaseContributorQueryModel.ContributorQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		// The in-list is streamed from the handles through an iterator, so its length is not
		// capped by MAX_FILTER_ARGS. An empty handle list yields no rows.
		IPredicate predicate = model.itemId()._inLargeList(getInLargeListArg(contribHandles));
		if (hideGuest) {
			// Guest rows are filtered in the query itself, so maxResults counts only the rows that
			// remain after filtering.
			predicate = predicate._and(model.userId()._notEq(GUEST_USERID));
		}

		query.select(new ISelectionElement[]{
				model.itemId(),
				model.userId(), 
				model.name(),
				model.emailAddress(),
				model.archived()
		});
		
		query.filter(predicate);
		// Distinct has to be applied before paging; otherwise duplicate handles would use up
		// maxResults slots.
		query.distinct();
		query.orderByAsc(model.name());

		if (maxResults != null) { 
			// Fetch only the first page of maxResults rows
			IDataQueryPage page = getService(IQueryService.class).queryData(query, IQueryService.EMPTY_PARAMETERS, maxResults);
			contributors = fetchContributorsPage(page);
		} else {
			// With no limit, rows are fetched 512 per page and every page is read.
			IDataQueryPage page = getService(IQueryService.class).queryData(query, IQueryService.EMPTY_PARAMETERS, 512);
			contributors = fetchContributorsAllPages(page);
		}
		return contributors;
	}

	/**
	 * Fetch all pages and return all results together as a single array.
	 * 
	 * @param queryPage The first page
	 * @return the resulting contributors array
	 * @throws TeamRepositoryException
	 */
	private ContributorDTO[] fetchContributorsAllPages(IDataQueryPage queryPage) throws TeamRepositoryException {

		IQueryService qrySvc = getService(IQueryService.class);
		List<ContributorDTO> contributors = new ArrayList<ContributorDTO>();
		while (true) {
			contributors.addAll(Arrays.asList(fetchContributorsPage(queryPage)));
			if (!queryPage.hasNext()) {
				break;
			} else {
				// The token and the next start position carry on the same query, so the page order
				// keeps the ascending name sort across pages.
				queryPage = qrySvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), queryPage.getSize());
			}
		}
		return contributors.toArray(new ContributorDTO[contributors.size()]);
	}

	/**
	 * Translate query result page into a contributorDTO array
	 * @param queryPage
	 * @return the contributorPage
	 * @throws TeamRepositoryException
	 */
	private ContributorDTO[] fetchContributorsPage(IDataQueryPage queryPage) throws TeamRepositoryException {

		List<ContributorDTO> results = new ArrayList<ContributorDTO>();
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		// Columns are read by position, so the index order below has to match the select list in
		// handlesToDTO: itemId, userId, name, email, archived.
		for (int i = 0; i < queryPage.getSize(); i++) {

			IDataRow row = queryPage.getRow(i);
			UUID itemId = row.getUUID(0);
			String userId = row.getString(1);
			String name = row.getString(2);
			String email = row.getString(3);
			boolean archived = row.getBoolean(4);
			
			ContributorDTO dto = contribToDTO(itemId, userId, name, email, archived);
			results.add(dto);
		}
		return results.toArray(new ContributorDTO[results.size()]);
	}
	
	private List<IContributorHandle> getTeamAreaMembers(IProjectArea projectArea) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		List<ITeamAreaHandle> teamAreas = projectArea.getTeamAreas();
		List<IContributorHandle> members = new ArrayList<IContributorHandle>();
		for (ITeamAreaHandle teamAreaHandle : teamAreas) {
			// This makes one full fetch per team area, so the cost grows with the number of team
			// areas.
			ITeamArea teamArea = (ITeamArea) repoService.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE);
	
			for (IContributorHandle contribHandle : teamArea.getMembers()) {
				members.add(contribHandle);
			}
			for (IContributorHandle contribHandle : teamArea.getAdministrators()) {
				members.add(contribHandle);
			}
		}
		return members;
	}

	/**
	 * Returns the IProjectArea for the projectAreaId
	 * @param projectAreaId UUID of the project for which to return IProjectArea
	 * @return the IProjectArea
	 * @throws TeamRepositoryException 
	 */
	private IProjectArea getProjectArea(String projectAreaId) throws TeamRepositoryException
	{
		IItemHandle handle = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectAreaId), null);
		IProjectArea area = (IProjectArea) (getService(IRepositoryItemService.class))
				.fetchItem(handle, IRepositoryItemService.COMPLETE);
		return area;
	}
	
	/**
	 * Creates a TreeSet that will sort the ContributorDTO objects by Name. 
	 */
	private TreeSet<ContributorDTO> getContributorsTreeSet()
	{
		// The ordering is by name, then by item id, so contributors who share a name are all
		// kept. A null name throws a NullPointerException.
		TreeSet<ContributorDTO> contributorsTreeSet = new TreeSet<ContributorDTO>(new Comparator<ContributorDTO>() {
			@Override
			public int compare(ContributorDTO o1, ContributorDTO o2) {
				int result = o1.getName().compareTo(o2.getName());
				if (result != 0)
					return result;
				return o1.getItemId().compareTo(o2.getItemId());
			}
		});
		return contributorsTreeSet;
	}
	
	/**
	 * Fetch unassigned contributor.
	 * @throws TeamRepositoryException
	 */
	private IContributor getUnassigned() throws TeamRepositoryException {

		// This unassigned entry is fetched as a full item, and only its handle is used afterwards.
		IItemHandle handle = IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		IContributor unassigned = (IContributor) (getService(IRepositoryItemService.class))
				.fetchItem(handle, IRepositoryItemService.COMPLETE);

		return unassigned;
	}
	
	private ContributorDTO[] toDTO(IContributorHandle[] handles) throws TeamRepositoryException {
		IItem[] contributors =
			getService(IRepositoryItemService.class)
				.fetchItems(handles, IRepositoryItemService.COMPLETE);
		TreeSet<ContributorDTO> contributorSet = getContributorsTreeSet();
		for (IItem c : contributors) {
			contributorSet.add(
					contribToDTO((IContributor) c));
		}
		return contributorSet.toArray(new ContributorDTO[contributorSet.size()]);
	}
	
	private ContributorDTO[] toDTO(IContributor[]  contributors) throws TeamRepositoryException {
		TreeSet<ContributorDTO> contributorSet = getContributorsTreeSet();
		for (IContributor contributor : contributors) {
			contributorSet.add(
					contribToDTO(
							contributor));
		}
		return contributorSet.toArray(new ContributorDTO[contributorSet.size()]);
	}

	/**
	 * Translate object model contributor into DTO
	 * @param c the IContributor object
	 * @return the ContributorDTO
	 * @throws TeamRepositoryException
	 */
	private ContributorDTO contribToDTO(IContributor c) throws TeamRepositoryException {
		return contribToDTO(c.getItemId(), c.getUserId(), c.getName(), c.getEmailAddress(), c.isArchived());
	}
	
	private ContributorDTO contribToDTO(UUID itemId, String userId, String name, String emailAddr, boolean archived) throws TeamRepositoryException {
		
		ContributorDTO contribDTO = RestFactory.eINSTANCE.createContributorDTO();
		
		contribDTO.setName(name);
		contribDTO.setEmailAddress(emailAddr);
		contribDTO.setUserId(userId);
		contribDTO.setItemId(itemId.getUuidValue());
		contribDTO.setArchived(archived);
		
		return contribDTO;
	}
	
	private IInListValueSource<UUID> getInLargeListArg(final Collection<IItemHandle> handleCollection) {
		return new IInListValueSource<UUID>() {
			
			// The handles are copied into an array once, when the source is created, so later
			// changes to the collection do not affect the iteration.
			final IItemHandle[] handles = handleCollection.toArray(new IItemHandle[handleCollection.size()]);
			int counter = 0;
			
			@Override
			public boolean hasNext() throws TeamRepositoryException {
				if (counter < handles.length) {
					return true;
				}
				else {
					return false;
				}
			}

			@Override
			public UUID next() throws TeamRepositoryException {
				// Callers must check hasNext first. Reading past the end throws
				// ArrayIndexOutOfBoundsException.
				UUID result = handles[counter].getItemId();
				++counter;
				return result;
			}
			
		};
	}
}
