package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.PreferenceEntryQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.PreferenceEntry
 * 
 */
public interface BasePreferenceEntryQueryModel extends
        com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel {

    /**
     * Gets a query path for the key attribute
     * 
     * @return the query path
     */
    IStringField key();

    /**
     * Gets a query path for the projectArea attribute
     * 
     * @return the query path
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Collection-valued form. Preference entries extend the simple-item base, so they are items
     * but not auditable ones.
     */
    interface ManyPreferenceEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form; its ROOT constant starts queries over preference entries.
     */
    public interface PreferenceEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model with no parent path, used to start key and projectArea queries.
         */
        com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel.PreferenceEntryQueryModel ROOT = new PreferenceEntryQueryModelImpl(
                null, null);
    }
}
