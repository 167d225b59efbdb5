// Stand-in for the test-lab sequencer's BaseJobSchedulerQueryModel: query model of job schedulers. Compile-only: ROOT is null (its one user, a repository tools
// cleanup command, stops at the host's server-running check before querying).
package com.ibm.rational.test.lm.sequencer.common.model.query;

import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseJobSchedulerQueryModel extends BaseAuditableQueryModel {
    interface JobSchedulerQueryModel extends BaseJobSchedulerQueryModel, ISingleItemQueryModel {
        JobSchedulerQueryModel ROOT = null;
    }

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    IBooleanField archived();

    IDateTimeField nextScheduledTime();

    IItemQueryModel schedule();
}
