// Stand-in for the team-server platform's WorkItemRestService: the work-item REST services: work items as DTOs; queries given as JSON are not evaluated here (no work items).
package com.ibm.team.workitem.service.internal.rest;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.internal.ItemStore;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.rest.IQueryRestService;
import com.ibm.team.workitem.common.internal.rest.IWorkItemRestService;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryPage;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItem;
import java.util.Collections;
import java.util.List;

/**
 * Serves work item DTOs from the current ItemStore, found either by numeric id (a scan of all work
 * items) or by item UUID; each lookup throws ItemNotFoundException when nothing matches, and toDTO
 * fills only the item id, id and plain-text summary.
 */
public class WorkItemRestService extends AbstractService implements IWorkItemRestService, IQueryRestService {

    public WorkItemDTO getWorkItemDTO2(ParmsGetWorkItem2 params) throws TeamRepositoryException {
        for (IItem item : ItemStore.getCurrent().currentItems(ModelPackage.eINSTANCE.getWorkItem())) {
            if (String.valueOf(((IWorkItem) item).getId()).equals(params.id)) {
                return toDTO((IWorkItem) item);
            }
        }
        throw new ItemNotFoundException("No work item " + params.id); //$NON-NLS-1$
    }

    public WorkItemDTO getWorkItemDTO(ParmsGetWorkItem params) throws TeamRepositoryException {
        IItem item = ItemStore.getCurrent().currentItem(UUID.valueOf(params.itemId));
        if (!(item instanceof IWorkItem)) {
            throw new ItemNotFoundException("No work item " + params.itemId); //$NON-NLS-1$
        }
        return toDTO((IWorkItem) item);
    }

    private static WorkItemDTO toDTO(IWorkItem workItem) {
        WorkItemDTO dto = RestFactory.eINSTANCE.createWorkItemDTO();
        dto.setItemId(workItem.getItemId().getUuidValue());
        dto.setId(workItem.getId());
        dto.setSummary(workItem.getHTMLSummary().getPlainText());
        return dto;
    }

    /** Queries given as JSON are not evaluated here: an empty page. */
    public IWorkItemSummaryPage postExecute(ParmsPostExecute params) {
        return new IWorkItemSummaryPage() {
            public List<WorkItemSummaryDTO> getWorkItemSummaryDTOs() {
                return Collections.emptyList();
            }
        };
    }
}
