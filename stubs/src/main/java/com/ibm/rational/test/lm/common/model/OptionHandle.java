// Stand-in for the test-lab framework's OptionHandle: EMF model interface of handles of option items (project and global settings).
package com.ibm.rational.test.lm.common.model;

import com.ibm.rqm.common.service.rest.IOptionHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface OptionHandle extends AuditableHandle, IOptionHandle {
}
