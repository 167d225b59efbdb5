// Stand-in for the team-server platform's Attachment: EMF model interface of work item attachments.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.workitem.common.model.IAttachment;

public interface Attachment extends IAttachment, Auditable {

    int getId();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);

    void setContent(IContent content);
}
