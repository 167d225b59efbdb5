/*
 * Defines what can be queried on DraftContainer items as one base interface with two variants,
 * single-item and many-item. DraftContainerQueryModelImpl implements both variants in one class.
 */
package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.DraftContainerQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for DraftContainer items: the drafts of artifacts, queried by their external id.
 */
public interface BaseDraftContainerQueryModel extends BaseAuditableQueryModel {
    public interface DraftContainerQueryModel extends BaseDraftContainerQueryModel, ISingleItemQueryModel {
        /**
         * Shared instance built with a null path and a null field name, unlike the instances that
         * other models build for their references.
         */
        DraftContainerQueryModel ROOT = new DraftContainerQueryModelImpl(null, null);
    }

    public interface ManyDraftContainerQueryModel extends BaseDraftContainerQueryModel, IManyItemQueryModel {
    }

    /**
     * Implemented by a StringField that the implementation creates eagerly in initProperties.
     */
    IStringField externalId();
}
