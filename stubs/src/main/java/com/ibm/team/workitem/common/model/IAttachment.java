// Stand-in for the team-server platform's IAttachment: a work item attachment.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;

public interface IAttachment extends IAuditable {
}
