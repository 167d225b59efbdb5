// Stand-in for the test-lab framework's Channel: a channel item of the lab catalog, named, in a project area.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface Channel extends Auditable, ChannelHandle {
    String getName();

    void setName(String name);

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);
}
