// Stand-in for the test-lab framework's CellTopology: one lab resource's place in a resource collection (test cell).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.Helper;

public interface CellTopology extends Helper {
    LabResourceHandle getResource();

    void setResource(LabResourceHandle resource);
}
