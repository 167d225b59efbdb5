package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.PropertyEntry
 * 
 */
public interface BasePropertyEntryQueryModel extends
        com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the key attribute
     * 
     * @return the query path
     */
    IStringField key();

    /**
     * Gets a query path for the value attribute
     * 
     * @return the query path
     */
    IStringField value();

    /**
     * Gets a query path for the propertyType attribute
     * 
     * @return the query path
     */
    IStringField propertyType();

    /**
     * Helper collection form; both the element and objective models return this type from their
     * properties path.
     */
    interface ManyPropertyEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel,
            com.ibm.team.repository.common.query.ast.IManyQueryModel {
    }

    /**
     * Single helper form without a ROOT, so property entries are queried only through an owner's
     * properties path.
     */
    public interface PropertyEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleQueryModel {
    }
}
