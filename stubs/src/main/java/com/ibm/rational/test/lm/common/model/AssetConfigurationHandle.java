// Stand-in for the test-lab framework's AssetConfigurationHandle: EMF model interface of handles of asset configuration items.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface AssetConfigurationHandle extends AuditableHandle {
}
