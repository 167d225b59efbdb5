/*
 * Describes the helper object attached to an adapter request, whose only queryable member is its
 * many-valued list of messages; the single and many variants combine it with the matching
 * query-model contract.
 */
package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

public interface BaseAdapterResponseQueryModel extends BaseHelperQueryModel {

    BaseMessageQueryModel.ManyMessageQueryModel messages();

    public interface AdapterResponseQueryModel extends BaseAdapterResponseQueryModel, ISingleQueryModel {

    }

    public interface ManyAdapterResponseQueryModel extends BaseAdapterResponseQueryModel, IManyQueryModel {

    }

}
