// Stand-in for the test-lab framework's FamilyHandle: EMF model interface of handles of family items (kinds of lab assets, e.g. a tool type).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface FamilyHandle extends AuditableHandle {
}
