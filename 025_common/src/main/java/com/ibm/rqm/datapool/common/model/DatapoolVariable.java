/*
 * EMF model interface for a datapool variable, joining IDatapoolVariable with the repository
 * Auditable model. Every feature is unsettable: unset clears it, and isSet then reports false.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface DatapoolVariable extends Auditable, DatapoolVariableHandle, IDatapoolVariable {
    /**
     * isSetRole separates a role that was explicitly stored, even ROLE_UNSPECIFIED, from one that
     * was never set.
     */
    int getRole();

    void setRole(int role);

    void unsetRole();

    boolean isSetRole();

    /**
     * Returns the helper through the public interface type, matching IDatapoolVariable.
     */
    IDatapoolSuggestedType getSuggestedType();

    void setSuggestedType(IDatapoolSuggestedType suggestedType);

    void unsetSuggestedType();

    boolean isSetSuggestedType();

    String getExternalId();

    void setExternalId(String externalId);

    void unsetExternalId();

    boolean isSetExternalId();

    String getName();

    void setName(String name);

    void unsetName();

    boolean isSetName();

    String getDescription();

    void setDescription(String description);

    void unsetDescription();

    boolean isSetDescription();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();
}
