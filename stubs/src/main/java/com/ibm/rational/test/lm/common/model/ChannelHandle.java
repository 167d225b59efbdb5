// Stand-in for the test-lab framework's ChannelHandle: EMF model interface of handles of channels (named groups of test environments a keyword script may be bound to).
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface ChannelHandle extends AuditableHandle {
}
