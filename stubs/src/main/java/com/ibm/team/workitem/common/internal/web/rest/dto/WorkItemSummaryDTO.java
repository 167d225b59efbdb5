// Stand-in for the team-server platform's WorkItemSummaryDTO: the summary of a work item in REST answers (EMF model interface).
package com.ibm.team.workitem.common.internal.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryDTO;
import java.sql.Timestamp;
import org.eclipse.emf.ecore.EObject;

public interface WorkItemSummaryDTO extends IWorkItemSummaryDTO, EObject {
    int getId();
    void setId(int value);
    String getSummary();
    void setSummary(String value);
    String getDescription();
    void setDescription(String value);
    String getTypeName();
    void setTypeName(String value);
    String getType2();
    void setType2(String value);
    String getState();
    void setState(String value);
    String getStateName();
    void setStateName(String value);
    String getResolutionName();
    void setResolutionName(String value);
    String getLocationUri();
    void setLocationUri(String value);
    Timestamp getModified();
    void setModified(Timestamp value);
    UUID getWorkItemItemId();
    void setWorkItemItemId(UUID value);
}
