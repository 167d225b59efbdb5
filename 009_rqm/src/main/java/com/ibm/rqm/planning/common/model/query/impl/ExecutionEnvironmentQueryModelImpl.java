/*
 * Models ExecutionEnvironment items whose only added query path is executionEnvironmentEntries, a
 * many-valued reference to ExecutionEnvironmentEntryQueryModelImpl helpers. The entry model is
 * built on first access with this model's implementation as its parent, so its key and value
 * fields are queried through this environment. initProperties lists the reference name, and
 * getReference maps that name back to the accessor.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionEnvironmentQueryModelImpl extends AuditableQueryModelImpl implements BaseExecutionEnvironmentQueryModel.ManyExecutionEnvironmentQueryModel, BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel {
    
    private ExecutionEnvironmentEntryQueryModelImpl executionEnvironmentEntries;

    public ExecutionEnvironmentQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("ExecutionEnvironment", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    
    public ExecutionEnvironmentEntryQueryModelImpl executionEnvironmentEntries() {
        synchronized (this) {
            if (executionEnvironmentEntries == null) {
                executionEnvironmentEntries = new ExecutionEnvironmentEntryQueryModelImpl(_implementation, "executionEnvironmentEntries");           //$NON-NLS-1$
                // Set once at creation so the reference is treated as a collection of entries and
                // not as a single value.
                getImplementation(executionEnvironmentEntries).setSingleValueRef(false);
            }
            return executionEnvironmentEntries;
        }
    }

    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("executionEnvironmentEntries");           //$NON-NLS-1$
    }

    /**
     * The string must match the name added in initProperties; any other name is resolved by the
     * superclass.
     */
    protected AbstractQueryPathModel getReference(String name) { 
        if ("executionEnvironmentEntries".equals(name)) { //$NON-NLS-1$
            return executionEnvironmentEntries();
        }
        return super.getReference(name);
    }
}
