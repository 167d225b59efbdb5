/*
 * Describes one response message as a queryable helper with a string text and a numeric status
 * code, in single and many variants; the response model reaches it through its many-valued
 * messages reference.
 */
package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseMessageQueryModel extends BaseHelperQueryModel {

    IStringField message();

    INumericField statusCode();

    public interface MessageQueryModel extends BaseMessageQueryModel, ISingleQueryModel {

    }

    public interface ManyMessageQueryModel extends BaseMessageQueryModel, IManyQueryModel {

    }

}
