/*
 * Declares the query model for associations of a keyword with a script per channel, on top of the
 * auditable query model: one UUID field, three boolean fields, and navigable references to the
 * keyword, channel, versioned script and project area. A single-item and a many-item variant share
 * these accessors, and the single-item variant offers ROOT as the place to start a query.
 */
package com.ibm.rqm.keyword.common.model.query;

import com.ibm.rational.test.lm.common.model.query.BaseChannelQueryModel;
import com.ibm.rqm.keyword.common.model.query.impl.KeywordChannelScriptAssociationQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IUUIDField;

/**
 * Query model for the associations of keywords with a script per channel.
 */
@SuppressWarnings("all")
public interface BaseKeywordChannelScriptAssociationQueryModel extends BaseAuditableQueryModel {

    public interface ManyKeywordChannelScriptAssociationQueryModel extends BaseKeywordChannelScriptAssociationQueryModel, IManyItemQueryModel {
    }

    public interface KeywordChannelScriptAssociationQueryModel extends BaseKeywordChannelScriptAssociationQueryModel, ISingleItemQueryModel {
        /**
         * ROOT has no parent path and no field name, so paths built from it start at the
         * association itself.
         */
        public static KeywordChannelScriptAssociationQueryModel ROOT = new KeywordChannelScriptAssociationQueryModelImpl(null, null);
    }

    /**
     * Reference accessors return nested query models, so conditions can follow the reference into
     * that item's own fields.
     */
    public BaseKeywordQueryModel.KeywordQueryModel keyword();

    public IUUIDField keywordStateId();

    public BaseChannelQueryModel.ChannelQueryModel channel();

    public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScript();

    public IBooleanField defaultScript();

    public IBooleanField archived();

    public IBooleanField snapshot();

    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
