/*
 * Extends the versionable item paths with executionScript(), a link back to the unversioned script
 * model. All versioning fields, such as revision(), snapshot() and originItem(), come from
 * BaseVersionableItemQueryModel.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedExecutionScriptQueryModel extends  BaseVersionableItemQueryModel {

    public BaseExecutionScriptQueryModel.ExecutionScriptQueryModel executionScript();

    public interface VersionedExecutionScriptQueryModel extends BaseVersionedExecutionScriptQueryModel, ISingleItemQueryModel {
        /**
         * Built once, when the interface is first initialized, from the implementation class with
         * two null arguments. Every reader of ROOT gets that same object.
         */
        public final static VersionedExecutionScriptQueryModel ROOT = new VersionedExecutionScriptQueryModelImpl(null, null);
    }

    public interface ManyVersionedExecutionScriptQueryModel extends BaseVersionedExecutionScriptQueryModel, IManyItemQueryModel {
    }
}
