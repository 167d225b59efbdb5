package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionableItemQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

/**
 * Common base for versioned planning items. Every versioned model below inherits these revision,
 * state and origin fields.
 */
public interface BaseVersionableItemQueryModel extends  BaseAuditableQueryModel {

    /**
     * Gets a query path for the processArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel.ProcessAreaQueryModel processArea();

    /**
     * Gets a query path for the copiedFrom reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel copiedFrom();

    /**
     * Gets a query path for the copiedRoot reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel copiedRoot();

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

    /**
     * Revision number of a version, numeric so it supports range and ordering queries.
     */
    public INumericField revision();

    public IStringField name();

    /**
     * UUID field that groups versions by state id. It is matched with UUID predicates, not string
     * ones.
     */
    public IUUIDField versionStateId();

    /**
     * Self-referencing link to the item this version came from, so queries can walk the origin
     * chain.
     */
    public VersionableItemQueryModel originItem();

    public IBooleanField archived();

    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Boolean flag that lets queries separate snapshot versions from others.
     */
    public IBooleanField snapshot();

    public interface VersionableItemQueryModel extends BaseVersionableItemQueryModel, ISingleItemQueryModel {
        /**
         * Shared root for generic versionable item queries, created with null parent arguments.
         */
        public final static VersionableItemQueryModel ROOT = new VersionableItemQueryModelImpl(null, null);
    }

    public interface ManyVersionableItemQueryModel extends BaseVersionableItemQueryModel, IManyItemQueryModel {
    }
}
