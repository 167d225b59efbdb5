package com.ibm.rqm.keyword.common.model.query;

import com.ibm.rqm.keyword.common.model.query.impl.VersionedKeywordQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IUUIDField;

/**
 * Definition of the VersionedKeywordQueryModel interface.
 */
@SuppressWarnings("all")
public interface BaseVersionedKeywordQueryModel extends BaseSimpleItemQueryModel {
    
    /**
     * Query model for the many instance case
     */
    public interface ManyVersionedKeywordQueryModel extends BaseVersionedKeywordQueryModel, IManyItemQueryModel {
    }

    /**
     * Query model for the one instance case
     */
    public interface VersionedKeywordQueryModel extends BaseVersionedKeywordQueryModel, ISingleItemQueryModel {
        /**
         * Shared root of VersionedKeyword queries, with no parent path and no field name. It is
         * implicitly final and created once on interface initialization.
         */
        public static VersionedKeywordQueryModel ROOT = new VersionedKeywordQueryModelImpl(null, null);
        
    }

    
    /**
     * Access the defined fields of the implementation. See {@link IUUIDField} 
     */
    public IUUIDField keywordStateId();
    
    /**
     * Access the defined fields of the implementation. See {@link IUUIDField} 
     */
    public IUUIDField scriptRefSnapshotItemId();
    
    /**
     * Allows querying a single-valued reference field. See {@link BaseKeywordQueryModel.KeywordQueryModel} for details on what fields and references can be accessed.
     */
    public BaseKeywordQueryModel.KeywordQueryModel keyword();
            
    /**
     * Allows querying multi-valued reference fields. See {@link BaseVersionedExecutionScriptQueryModel.ManyVersionedExecutionScriptQueryModel} for details on what fields and references can be accessed.
     */
    public BaseVersionedExecutionScriptQueryModel.ManyVersionedExecutionScriptQueryModel scriptSnapshotBindings();
                    
}
