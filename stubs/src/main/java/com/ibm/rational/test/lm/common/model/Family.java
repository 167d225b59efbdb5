// Stand-in for the test-lab framework's Family: a kind of lab asset (e.g. a tool type), with its name and numeric type id;
// a type of the catalog's hierarchy (its parent type, its id outside the server, its project area).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface Family extends Auditable, FamilyHandle {
    String getName();

    void setName(String name);

    int getId();

    void setId(int id);

    String getExternalId();

    void setExternalId(String externalId);

    FamilyHandle getParent();

    void setParent(FamilyHandle parent);

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);
}
