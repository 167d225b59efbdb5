// Stand-in for the test-lab framework's service RestUtils: REST parameter helpers.
package com.ibm.rational.test.lm.service;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;

public final class RestUtils {
    private RestUtils() {
    }

    public static IProjectAreaHandle getProjectAreaHandle(UUID projectAreaItemId) {
        return (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectAreaItemId, null);
    }
}
