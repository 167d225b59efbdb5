/*
 * Declares a datapool variable item: an auditable, named repository item with a role code, a
 * suggested type helper, an external id, a description and a project area, typed through metadata
 * in DatapoolPackage.
 */
package com.ibm.rqm.datapool.common;

import com.ibm.rqm.planning.common.INamedItem;

import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

public interface IDatapoolVariable extends IAuditable, IDatapoolVariableHandle, INamedItem {
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DatapoolPackage.eINSTANCE.getDatapoolVariable().getName(), "com.ibm.rqm.datapool");
    /**
     * Role codes for getRole and setRole, stored as a plain int. 0 means no role, and 3 combines
     * input and output.
     */
    public static final int ROLE_UNSPECIFIED = 0;
    public static final int ROLE_INPUT_DATA = 1;
    public static final int ROLE_OUTPUT_DATA = 2;
    public static final int ROLE_INPUT_OUTPUT_DATA = 3;
    public static final int ROLE_VERIFICATION_DATA = 4;

    IDatapoolSuggestedType getSuggestedType();

    void setSuggestedType(IDatapoolSuggestedType suggestedType);

    int getRole();

    void setRole(int role);

    String getExternalId();

    void setExternalId(String externalId);

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);
}
