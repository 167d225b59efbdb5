/*
 * Declares query paths over a helper entry whose only own field is the string key(). The base
 * interface holds that accessor, so both the single-valued and the many-valued variants below
 * expose it unchanged.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseVariableMapEntryQueryModel extends  BaseHelperQueryModel {

    public IStringField key();

    public interface VariableMapEntryQueryModel extends BaseVariableMapEntryQueryModel, ISingleQueryModel {
    }

    /**
     * Pairs the same key() path with IManyQueryModel, for places where a model holds a collection
     * of entries.
     */
    public interface ManyVariableMapEntryQueryModel extends BaseVariableMapEntryQueryModel, IManyQueryModel {
    }
}
