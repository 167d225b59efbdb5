package com.ibm.rqm.datapool.common.model.query;

import com.ibm.rqm.datapool.common.model.query.impl.DatapoolQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query (Search) Model for a datapool.
 * 
 * This class contains methods for the fields and referenced classes of a datapool.
 */
public interface BaseDatapoolQueryModel extends BaseAuditableQueryModel {

    /**
     * {@link DatapoolQueryModel} is used to query for a single datapool or an expression
     * involving the fields of the data.
     */
    public static interface DatapoolQueryModel extends BaseDatapoolQueryModel, ISingleItemQueryModel {

        /**
         * The single-value <code>DatapoolQueryModel</code> for this element class.
         */
        DatapoolQueryModel ROOT = new DatapoolQueryModelImpl(null, null);
    }

    /**
     * {@link ManyDatapoolQueryModel} is used to query for collections of datapools.
     */
    public static interface ManyDatapoolQueryModel extends BaseDatapoolQueryModel, IManyItemQueryModel {
    }
    
    /**
     * Get the external id of the Datapool
     *
     * @return The Q path for id
     */
    public IStringField externalId();
    
    /**
     * Gets the name of this datapool
     *
     * @return The Q path for name
     */
    public IStringField name();
    
    /**
     * Gets the description of this datapool
     *
     * @return The Q path for description
     */
    public IStringField description();
    
    /**
     * Gets the archived state of this datapool.
     */
    public IBooleanField archived();
    
    /**
     * Gets the Project Area this Datapool is in
     * 
     * @return ProjectArea Q path
     */
    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets the variables QM.
     *
     * @return DatapoolVariable query model
     */
	BaseDatapoolVariableQueryModel.ManyDatapoolVariableQueryModel variables();
}
