/*
 * Describes ExecutionElement items for querying: elementType is a plain string field, while
 * properties and projectArea are references built lazily on first access. initProperties registers
 * elementType as a field and the other two names as references. getReference resolves those
 * reference names to their accessors and passes any other name to the superclass. elementType()
 * returns null until initProperties has assigned it, because that is the only place the field is
 * set.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseExecutionElementQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionElementQueryModelImpl extends AuditableQueryModelImpl implements BaseExecutionElementQueryModel.ManyExecutionElementQueryModel, BaseExecutionElementQueryModel.ExecutionElementQueryModel {
    
    private StringField elementType;
    /**
     * Many-valued: its accessor calls setSingleValueRef(false) right after creating it, unlike
     * projectArea.
     */
    private PropertyEntryQueryModelImpl properties;
    private ProjectAreaQueryModelImpl projectArea;

    public ExecutionElementQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("ExecutionElement", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public StringField elementType() {
        return elementType;
    }

    
    public PropertyEntryQueryModelImpl properties() {
        synchronized (this) {
            if (properties == null) {
                properties = new PropertyEntryQueryModelImpl(_implementation, "properties");           //$NON-NLS-1$
                // Clears the single-value flag once, inside the null check, so later calls return
                // the already configured path without touching it again.
                getImplementation(properties).setSingleValueRef(false);
            }
            return properties;
        }
    }

    
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");           //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // The name given to StringField must match both the entry in allFieldNames and the
        // allFields key, because lookups by name go through that map.
        elementType = new StringField(_implementation, "elementType");           //$NON-NLS-1$
        allFieldNames.add("elementType");
        allFields.put("elementType", elementType);
        allReferenceNames.add("properties");           //$NON-NLS-1$
        allReferenceNames.add("projectArea");           //$NON-NLS-1$
    }

    /**
     * Only properties and projectArea are handled here; elementType is a field, not a reference,
     * so it never reaches this method.
     */
    protected AbstractQueryPathModel getReference(String name) { 
        if ("properties".equals(name)) { //$NON-NLS-1$
            return properties();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }
}
