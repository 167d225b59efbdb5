/*
 * Public item contract for an execution context: tool registries keyed by integer, a raw requests
 * map and a list of property entries.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;
import java.util.Map;

public interface IExecutionContext extends ISimpleItem, IExecutionContextHandle {
    /**
     * Item type fetched from the registry by the model class name and namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionframeworkPackage.eINSTANCE.getExecutionContext().getName(), "com.ibm.rqm.executionframework");
    Map<Integer, IToolAdapterHandle> getToolRegistries();
    Map getRequests();
    List<IPropertyEntry> getProperties();
}
