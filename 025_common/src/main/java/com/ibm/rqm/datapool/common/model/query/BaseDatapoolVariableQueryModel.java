package com.ibm.rqm.datapool.common.model.query;

import com.ibm.rqm.datapool.common.model.query.impl.DatapoolVariableQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query (Search) Model for a datapool variable.
 */
public interface BaseDatapoolVariableQueryModel extends BaseAuditableQueryModel {

    /**
     * {@link DatapoolVariableQueryModel} is used to query for a single datapool variable or an expression
     * involving the fields of the data.
     */ 
	public static interface DatapoolVariableQueryModel extends BaseDatapoolVariableQueryModel, ISingleItemQueryModel {

        /**
         * The single-value <code>DatapoolVariableQueryModel</code> for this element class.
         */
        DatapoolVariableQueryModel ROOT = new DatapoolVariableQueryModelImpl(null, null);
    }
    
    /**
     * {@link ManyDatapoolVariableQueryModel} is used to query for collections of datapool variables.
     */
    public static interface ManyDatapoolVariableQueryModel extends BaseDatapoolVariableQueryModel, IManyItemQueryModel {
    }

    /**
     * Gets the external id of this datapool variable.
     * 
     * @return The string query model for the external identifier.
	 */
	public IStringField externalId();
	
    /**
     * Gets the name of this variable.
     * 
     * @return The string query model for the name of this variable.
     */
	public IStringField name();
	
	/**
     * Gets the project area this datapool variable belongs to
     * 
     * @return ProjectArea Q path
     */
    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

}
