/*
 * Describes the queryable shape of a catalog entry, adding only a string name field to the
 * inherited helper query model. The two nested interfaces give single-valued and many-valued path
 * variants, and CatalogEntryQueryModelImpl implements both.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseCatalogEntryQueryModel extends BaseHelperQueryModel
{
    /**
     * Resource name
     * 
     * @return The name query field
     */
    IStringField name();
    
    public interface CatalogEntryQueryModel extends BaseCatalogEntryQueryModel, ISingleQueryModel {}
    
    public interface ManyCatalogEntryQueryModel extends BaseCatalogEntryQueryModel, IManyQueryModel {}
}
