/*
 * Describes a helper that records an objective's status inside the lists returned by test cases
 * and test plans. It links the objective handle and a separate state UUID, the actual value
 * reached, a state string, a comment, and a group name with an order within that group.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.UUID;

public interface IObjectiveStatus
    extends IHelper
{
    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getObjectiveStatus().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /**
     * The id has a getter but no matching setter here.
     */
    public int getId();

    public String getGroup();

    public void setGroup( String value );

    public int getGroupOrder();

    public void setGroupOrder( int value );

    public int getActualValue();

    public void setActualValue( int value );

    public IObjectiveHandle getObjective();

    public void setObjective( IObjectiveHandle objective );

    public UUID getObjectiveStateId();

    public void setObjectiveStateId( UUID value );

    public String getState();

    public void setState( String value );

    public String getComment();

    public void setComment( String value );
}
