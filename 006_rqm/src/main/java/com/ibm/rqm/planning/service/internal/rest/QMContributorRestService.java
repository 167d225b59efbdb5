/*
 * Builds sorted contributor lists for a project area named by its UUID string. Both REST
 * operations gather contributor handles into a set and always add the unassigned contributor. They
 * then fetch every handle in one call and convert each contributor to a DTO holding name, user id
 * and item id. getContributors draws on project area and team area members and administrators,
 * while getMembers uses project area administrators alone. The DTOs come back in name order
 * through a TreeSet, which also drops repeats of the same contributor.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.IQMContributorRestService;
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
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class QMContributorRestService extends AbstractService implements IQMContributorRestService {
    
    private static final String UNASSIGNED_USERID = "unassigned";

    @Override
    public ContributorDTO[] getContributors(ParmsQMGetContributor parms) throws TeamRepositoryException {
        // Contributors
        IProjectArea projectArea = getProjectArea(parms.processAreaUUID);

        // The hash set removes handles that compare equal; the TreeSet in toDTO later collapses
        // any remaining entries with the same name and item id.
        Set<IContributorHandle> contribHandles = new HashSet<IContributorHandle>();
        contribHandles.addAll(Arrays.asList(projectArea.getAdministrators()));
        contribHandles.addAll(Arrays.asList(projectArea.getMembers()));

        // Members and administrators of every team area.
        contribHandles.addAll(getTeamAreaMembers(projectArea));

        // Adding the unassigned contributor means the result is never empty, even for a project
        // area with no members.
        contribHandles.add(getUnassigned());

        return toDTO(contribHandles.toArray(new IContributorHandle[contribHandles.size()]));
    }
    
    /**
     * Team area people and ordinary project area members are left out, so this list is a subset of
     * getContributors for the same area.
     */
    @Override
    public ContributorDTO[] getMembers(ParmsQMGetContributor parms) throws TeamRepositoryException {
        // Project area administrators only
        IProjectArea projectArea = getProjectArea(parms.processAreaUUID);

        Set<IContributorHandle> contribHandles = new HashSet<IContributorHandle>();
        contribHandles.addAll(Arrays.asList(projectArea.getAdministrators()));

        contribHandles.add(getUnassigned());

        return toDTO(contribHandles.toArray(new IContributorHandle[contribHandles.size()]));
    }

    /**
     * Fetches each team area in full, one repository call per area. Its members and administrators
     * go into a list that may hold the same contributor several times. A project area with no team
     * areas gives an empty list.
     */
    private List<IContributorHandle> getTeamAreaMembers(IProjectArea projectArea) throws TeamRepositoryException {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);

        List<ITeamAreaHandle> teamAreas = projectArea.getTeamAreas();
        List<IContributorHandle> members = new ArrayList<IContributorHandle>();
        for (ITeamAreaHandle teamAreaHandle : teamAreas) {
            ITeamArea teamArea = (ITeamArea)repoService.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE);
            for (IContributorHandle contribHandle : teamArea.getMembers()) {
                members.add(contribHandle);
            }
            for (IContributorHandle contribHandle : teamArea.getAdministrators()) {
                members.add(contribHandle);
            }
        }
        return members;
    }

    private IProjectArea getProjectArea(String aProjectAreajUUIDString) throws TeamRepositoryException {
        // The string must parse as a UUID; the area is fetched complete so its administrators,
        // members and team areas can be read.
        IItemHandle handle = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(aProjectAreajUUIDString), null);
        IProjectArea area = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
        return area;
    }

    private TreeSet<ContributorDTO> getContributorsTreeSet() {
        // The ordering is by display name, then by item id, so contributors who share a name
        // are all kept. A null name causes a NullPointerException.
        TreeSet<ContributorDTO> contributorsTreeSet = new TreeSet<ContributorDTO>(new Comparator<ContributorDTO>() {
            @Override
            public int compare(ContributorDTO o1, ContributorDTO o2) {
                int result = o1.getName().compareTo(o2.getName());
                if (result != 0)
                    return result;
                // Item ids are UUID strings, so ties on name are broken by string comparison; for
                // example, two users named Alex keep both entries, ordered by id.
                return o1.getItemId().compareTo(o2.getItemId());
            }});
        return contributorsTreeSet;
    }

    private IContributor getUnassigned() throws TeamRepositoryException {
        // The unassigned contributor is the fixed item named by the null contributor id.
        IItemHandle handle = IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
        IContributor unassigned = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
        return unassigned;
    }

    private ContributorDTO[] toDTO(IContributorHandle[] handles) throws TeamRepositoryException {
        // All handles are fetched in a single call, and each returned item is cast to IContributor
        // before conversion.
        IItem[] contributors = getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE);
        TreeSet<ContributorDTO> contributorSet = getContributorsTreeSet();
        for (IItem item : contributors)
            contributorSet.add(contribToDTO((IContributor) item));
        return contributorSet.toArray(new ContributorDTO[contributorSet.size()]);
    }

    private ContributorDTO contribToDTO(IContributor contrib) throws TeamRepositoryException {
        ContributorDTO contribDTO = RestFactory.eINSTANCE.createContributorDTO();
        contribDTO.setName(contrib.getName());
        contribDTO.setUserId(contrib.getUserId());
        // The item id is stored as its UUID string, which the comparator in getContributorsTreeSet
        // uses to break ties on name.
        contribDTO.setItemId(contrib.getItemId().getUuidValue());
        return contribDTO;
    }
}
