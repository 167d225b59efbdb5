/*
 * Describes the query shape of an adapter response, reached through ExecutionRequest's response()
 * rather than from a root of its own. Unlike the item models here, it extends the helper base and
 * the plain single and many query interfaces, and declares no ROOT.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * base query model interface
 */
public interface BaseAdapterResponseQueryModel extends BaseHelperQueryModel {

    /**
     * Returns the many form of the message model, so a path through messages() ends in a
     * collection rather than a single message.
     */
    public com.ibm.rqm.execution.common.model.query.BaseMessageQueryModel.ManyMessageQueryModel messages();

    /**
     * query model interface
     */
    public interface AdapterResponseQueryModel extends BaseAdapterResponseQueryModel, ISingleQueryModel {

    }

    /**
     * query model interface
     */
    public interface ManyAdapterResponseQueryModel extends BaseAdapterResponseQueryModel, IManyQueryModel {

    }
}
