// Stand-in for the test-lab framework's Provider: a provider of lab assets (e.g. a tool adapter registering its machines).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.Auditable;

public interface Provider extends Auditable {
    String getName();

    void setName(String name);
}
