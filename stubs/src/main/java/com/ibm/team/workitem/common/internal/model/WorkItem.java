// Stand-in for the team-server platform's WorkItem: EMF model interface of work items (the implementation's view: project area, extension maps).
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.Map;

public interface WorkItem extends IWorkItem, Auditable {

    void setProjectArea(IProjectAreaHandle projectArea);

    /** The large, medium and small string extensions by key. */
    Map<String, String> getLargeStringExtensions();

    Map<String, String> getMediumStringExtensions();

    Map<String, String> getStringExtensions();

    /** The summary as plain text. */
    String getSummary();

    void setSummary(String summary);

    /** Whether the attribute has a value on the work item. */
    boolean isAttributeSet(com.ibm.team.workitem.common.model.IAttribute attribute);
}
