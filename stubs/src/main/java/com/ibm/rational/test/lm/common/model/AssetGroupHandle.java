// Stand-in for the test-lab framework's AssetGroupHandle: EMF model interface of handles of asset group items.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface AssetGroupHandle extends AuditableHandle {
}
