// Stand-in for the test-lab catalog's Request: a lab request item (a user's request for lab resources), with its visible id and requester.
// Compile-only: no request items are made here.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface Request extends Auditable {
    int getVisibleId();

    IContributorHandle getRequester();
}
