// Stand-in for the team-server platform's UIItemConverter: converts work items to their REST summaries.
package com.ibm.team.workitem.service.internal.rest;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.internal.workflow.DefaultWorkflowInfo;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.ItemProfile;
import java.sql.Timestamp;
import java.util.Locale;

/**
 * Builds a WorkItemSummaryDTO from the work item's own fields, with state and resolution names
 * from a DefaultWorkflowInfo of its type; getInstance ignores its auditableCommon argument.
 */
public class UIItemConverter {
    private final Locale locale;

    private UIItemConverter(Locale locale) {
        this.locale = locale;
    }

    public static UIItemConverter getInstance(IAuditableCommon auditableCommon, Locale locale) {
        return new UIItemConverter(locale);
    }

    public Locale getLocale() {
        return this.locale;
    }

    /** The summary of the work item: id, summary, type, state, location and modification date. */
    public WorkItemSummaryDTO getSummaryDTOforWorkItem(IWorkItem workItem, ItemProfile<?> profile, boolean withDescription) {
        WorkItemSummaryDTO dto = RestFactory.eINSTANCE.createWorkItemSummaryDTO();
        dto.setId(workItem.getId());
        dto.setWorkItemItemId(workItem.getItemId());
        dto.setSummary(workItem.getHTMLSummary().getPlainText());
        if (withDescription) {
            dto.setDescription(workItem.getHTMLDescription().getPlainText());
        }
        dto.setTypeName(workItem.getWorkItemType());
        dto.setType2(workItem.getWorkItemType());
        if (workItem.getState2() != null) {
            dto.setState(workItem.getState2().getStringIdentifier());
            dto.setStateName(new DefaultWorkflowInfo(workItem.getWorkItemType()).getStateName(workItem.getState2()));
        }
        dto.setResolutionName(new DefaultWorkflowInfo(workItem.getWorkItemType()).getResolutionName(workItem.getResolution2()));
        dto.setLocationUri(Location.namedLocation(workItem, ServiceRegistry.getCurrent().getPublicRepositoryURL()).toAbsoluteUri().toString());
        dto.setModified(workItem.getModified() == null ? null : new Timestamp(workItem.getModified().getTime()));
        return dto;
    }
}
