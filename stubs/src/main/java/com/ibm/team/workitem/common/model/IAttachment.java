// Stand-in for the team-server platform's IAttachment: a work item attachment (its content).
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;

public interface IAttachment extends IAuditable {
    IContent getContent();
}
