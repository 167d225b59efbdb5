// Stand-in for the team-server platform's process REST service: the project areas the caller may read.
package com.ibm.team.process.internal.service;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.rest.RestFactory;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ProcessRestService extends AbstractService implements IProcessRestService {

    public IProjectArea[] getProjectAreas() throws TeamRepositoryException {
        IItemQuery query = IItemQuery.FACTORY.newInstance(BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT);
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, 0);
        IItem[] items = getService(IRepositoryItemService.class).fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
        List<IProjectArea> result = new ArrayList<IProjectArea>();
        for (IItem item : items) {
            if (item != null) {
                result.add((IProjectArea) item);
            }
        }
        return result.toArray(new IProjectArea[result.size()]);
    }

    public ProjectAreaDTO[] getAllProjectAreas(ParmsGetAllProjectAreas parameters) throws TeamRepositoryException {
        List<ProjectAreaDTO> result = new ArrayList<ProjectAreaDTO>();
        for (IProjectArea projectArea : getProjectAreas()) {
            if (!(parameters.hideArchivedProjects && projectArea.isArchived())) {
                ProjectAreaDTO dto = RestFactory.eINSTANCE.createProjectAreaDTO();
                dto.setItemId(projectArea.getItemId().getUuidValue());
                dto.setName(projectArea.getName());
                dto.setSummary(projectArea.getDescription().getSummary());
                dto.setArchived(projectArea.isArchived());
                result.add(dto);
            }
        }
        return result.toArray(new ProjectAreaDTO[result.size()]);
    }
}
