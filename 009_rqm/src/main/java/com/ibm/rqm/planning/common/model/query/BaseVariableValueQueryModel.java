/*
 * Declares query paths over a helper value whose only own field is the string value(). Both nested
 * variants inherit it, differing only in their single or many marker interface.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseVariableValueQueryModel extends  BaseHelperQueryModel {

    public IStringField value();

    public interface VariableValueQueryModel extends BaseVariableValueQueryModel, ISingleQueryModel {
    }

    /**
     * The many-valued form, used where a model holds a list of these values.
     */
    public interface ManyVariableValueQueryModel extends BaseVariableValueQueryModel, IManyQueryModel {
    }
}
