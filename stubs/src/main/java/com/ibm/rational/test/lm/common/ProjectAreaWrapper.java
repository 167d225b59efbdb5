// Stand-in for the test-lab framework's ProjectAreaWrapper: REST parameters naming a project area.
package com.ibm.rational.test.lm.common;

import com.ibm.team.repository.common.UUID;

public class ProjectAreaWrapper {
    public UUID projectAreaItemId;
}
