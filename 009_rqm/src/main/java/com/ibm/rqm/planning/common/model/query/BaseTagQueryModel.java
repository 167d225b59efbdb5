/*
 * Declares string query fields for a tag's name and description, shared by a single-valued and a
 * many-valued query variant.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTagQueryModel extends BaseHelperQueryModel {
    
    public abstract IStringField name();
    
    public abstract IStringField description();
    
    /**
     * Pairs the tag fields with ISingleQueryModel; the form below pairs the same fields with
     * IManyQueryModel instead.
     */
    public static interface TagQueryModel extends BaseTagQueryModel, ISingleQueryModel {
    }
    
    public static interface ManyTagQueryModel extends BaseTagQueryModel, IManyQueryModel {
    }
    
}
