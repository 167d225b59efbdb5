// Stand-in for the test-lab sequencer's BaseExecutionSequenceQueryModel: query model of execution sequences. Compile-only: ROOT is null (its one user, a repository
// tools cleanup command, stops at the host's server-running check before querying).
package com.ibm.rational.test.lm.sequencer.common.model.query;

import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseExecutionSequenceQueryModel extends BaseAuditableQueryModel {
    interface ExecutionSequenceQueryModel extends BaseExecutionSequenceQueryModel, ISingleItemQueryModel {
        ExecutionSequenceQueryModel ROOT = null;
    }

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    INumericField id();
}
