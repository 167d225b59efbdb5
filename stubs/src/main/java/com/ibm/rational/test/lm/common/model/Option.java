// Stand-in for the test-lab framework's Option: a stored option (a JSON value in a category, for a project area, a user or all).
package com.ibm.rational.test.lm.common.model;

import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface Option extends Auditable, OptionHandle, IOption {
    void setCategory(String category);

    void setUserId(IContributorHandle userId);

    void setValue(String value);

    void setProjectArea(IProjectAreaHandle projectArea);
}
