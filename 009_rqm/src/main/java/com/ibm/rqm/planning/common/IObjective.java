/*
 * Defines an objective item that belongs to a project area. It carries a string id and an external
 * id, a name and a description, an operator string with an int target value and an evaluator id,
 * extra key-value property entries, an originator and an archived flag.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IObjective
    extends IObjectiveHandle, IAuditable
{
    /** provide itemType for each item */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getObjective().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /**
     * Unlike the test case and execution script ids, this id is a String, not an int.
     */
    public String getId();

    public void setId( String value );

    public String getExternalId();

    public void setExternalId( String value );

    public String getName();

    public void setName( String value );

    public String getDescription();

    public void setDescription( String value );

    public String getOperator();

    public void setOperator( String value );

    public int getTargetValue();

    public void setTargetValue( int value );

    public String getEvaluatorId();

    public void setEvaluatorId( String value );

    /**
     * No setter is declared, so this list is the only access to the property entries.
     */
    public List<IPropertyEntry> getProperties();

    public IContributorHandle getOriginator();

    public void setOriginator( IContributorHandle value );

    public boolean isArchived();

    public void setArchived( boolean value );

    IProjectAreaHandle getProjectArea();

    void setProjectArea( IProjectAreaHandle projectArea );
}
