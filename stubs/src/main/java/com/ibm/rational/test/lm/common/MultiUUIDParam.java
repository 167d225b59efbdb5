// Stand-in for the test-lab framework's MultiUUIDParam: REST parameters naming several items by UUID.
package com.ibm.rational.test.lm.common;

import com.ibm.team.repository.common.UUID;

public class MultiUUIDParam {
    public UUID[] uuid;
}
