// Stand-in for the test-lab framework's ResourceCollectionHandle: EMF model interface of handles of resource collections (test cells).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface ResourceCollectionHandle extends AuditableHandle {
}
