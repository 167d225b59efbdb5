package com.ibm.rqm.common.service;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;

/** An artifact that goes through formal review (approvals): plans, cases, suites, scripts. */
public interface IApprovalItem extends IItem {

    /** The process area the artifact belongs to. */
    public IProcessAreaHandle getProcessArea();
}
