// Stand-in for the team-server platform's WorkItemDTO: a work item as sent over REST (item id, summary).
package com.ibm.team.workitem.common.internal.web.rest.dto;

import org.eclipse.emf.ecore.EObject;

public interface WorkItemDTO extends EObject {
    String getItemId();

    void setItemId(String value);

    String getSummary();

    void setSummary(String value);

    int getId();

    void setId(int value);
}
