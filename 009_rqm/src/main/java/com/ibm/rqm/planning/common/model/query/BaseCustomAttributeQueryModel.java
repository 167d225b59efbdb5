package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.CustomAttribute
 * 
 */
public interface BaseCustomAttributeQueryModel extends
        com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

    /**
     * Gets a query path for the defaultEnumerationValue reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel defaultEnumerationValue();

    /**
     * Gets a query path for the externalURI attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField externalURI();

    /**
     * Gets a query path for the name attribute
     * 
     * @return the query path
     */
    IStringField name();

    /**
     * Gets a query path for the identifier attribute
     * 
     * @return the query path
     */
    IStringField identifier();

    /**
     * Gets a query path for the archived attribute
     * 
     * @return the query path
     */
    IBooleanField archived();

    /**
     * Gets a query path for the scope attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.IEnumField scope();

    /**
     * Gets a query path for the projectArea attribute
     * 
     * @return the query path
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the type attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.IEnumField type();

    /**
     * Gets a query path for the required attribute
     * 
     * @return the query path
     */
    IBooleanField required();

    /**
     * Collection-valued form of this model, used where another model reaches many custom
     * attributes (for example an execution script's customAttributes path). It adds the many-item
     * query behaviour on top of the same attribute paths.
     */
    interface ManyCustomAttributeQueryModel extends com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form; it is the type returned by paths that reach exactly one custom
     * attribute, such as a filter value's customAttribute.
     */
    public interface CustomAttributeQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Shared entry point for queries rooted at custom attributes. Both constructor arguments
         * are null here, which marks this instance as the root rather than a path nested under
         * another model.
         */
        com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.CustomAttributeQueryModel ROOT = new CustomAttributeQueryModelImpl(
                null, null);
    }
}
