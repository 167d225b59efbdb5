/*
 * Repository item type for a change request collection report, holding an execution time and a
 * service provider URI.
 */
package com.ibm.rqm.defects.common;

import com.ibm.rqm.defects.common.model.ModelPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

public interface IChangeRequestCollectionReport extends IChangeRequestCollectionReportHandle, ISimpleItem
{

    /**
     * Resolved once, when the interface is initialized, from the model class name and the
     * com.ibm.rqm.defects namespace.
     */
    public final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            ModelPackage.eINSTANCE.getChangeRequestCollectionReport().getName(),
            "com.ibm.rqm.defects" ); //$NON-NLS-1$

    public long getExecutionTime ();

    public void setExecutionTime ( long executionTime );

    public String getServiceProviderUri ();

    public void setServiceProviderUri ( String serviceProviderUris );
}
