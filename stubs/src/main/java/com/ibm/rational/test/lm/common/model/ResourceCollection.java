// Stand-in for the test-lab framework's ResourceCollection: a named collection of lab resources (a test cell).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface ResourceCollection extends Auditable, ResourceCollectionHandle {
    String getName();

    void setName(String name);

    /** The resources of the collection, in their places. */
    List<CellTopology> getCellTopologies();

    /** The same list under the name the execution framework (033) uses. */
    List<CellTopology> getTopologies();
}
