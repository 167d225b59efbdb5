/*
 * Declares the query-path interface for audit events. It extends the simple-item query model with
 * an item-handle path for eventItem and an enum field for eventType, and splits into a many-valued
 * and a single-valued variant.
 */
package com.ibm.rqm.history.common.model.query;

import com.ibm.rqm.history.common.model.query.impl.AuditEventQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseAuditEventQueryModel extends BaseSimpleItemQueryModel {

    public static interface ManyAuditEventQueryModel extends BaseAuditEventQueryModel, IManyItemQueryModel {
    }

    public static interface AuditEventQueryModel extends BaseAuditEventQueryModel, ISingleItemQueryModel {
        /**
         * A shared static starting point for queries, built with no parent path and no field name.
         */
        public static final BaseAuditEventQueryModel.AuditEventQueryModel ROOT = new AuditEventQueryModelImpl(null, null);
    }


	/**
	 * Returns a nested handle model, so a query can go on into the referenced item.
	 */
	BaseItemHandleQueryModel.ItemHandleQueryModel eventItem();

	IEnumField eventType();

}
