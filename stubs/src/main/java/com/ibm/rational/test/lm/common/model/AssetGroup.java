// Stand-in for the test-lab framework's AssetGroup: a named group of lab assets.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.Auditable;

public interface AssetGroup extends Auditable, AssetGroupHandle {
    String getName();

    void setName(String name);
}
