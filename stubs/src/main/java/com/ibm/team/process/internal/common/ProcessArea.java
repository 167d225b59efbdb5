// Stand-in for the team-server platform's ProcessArea: EMF model interface of project and team areas.
package com.ibm.team.process.internal.common;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface ProcessArea extends Auditable, IProcessArea {
    void setArchived(boolean archived);

    void setProjectArea(IProjectAreaHandle projectArea);
}
