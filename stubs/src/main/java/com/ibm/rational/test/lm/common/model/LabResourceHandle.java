// Stand-in for the test-lab framework's LabResourceHandle: EMF model interface of handles of lab resource (machine) items.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface LabResourceHandle extends AuditableHandle {
}
