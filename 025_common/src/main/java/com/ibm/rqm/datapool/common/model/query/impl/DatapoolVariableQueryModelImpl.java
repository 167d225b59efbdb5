package com.ibm.rqm.datapool.common.model.query.impl;

import com.ibm.rqm.datapool.common.model.query.BaseDatapoolVariableQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * This is used for querying Datapool Variable with Search Model (catena).
 *
 * @javabean
 */
public class DatapoolVariableQueryModelImpl extends AuditableQueryModelImpl implements
    BaseDatapoolVariableQueryModel.ManyDatapoolVariableQueryModel,
    BaseDatapoolVariableQueryModel.DatapoolVariableQueryModel {


    /**
     * @javabean "ExternalId" attribute.
     */
    private StringField              externalId;

    /**
     * @javabean "Name" attribute.
     */
    private StringField              name;

    /**
     * @javabean "ProjectArea" reference.
     */
    private ProjectAreaQueryModelImpl projectArea;

    public DatapoolVariableQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("DatapoolVariable", "com.ibm.rqm.datapool"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Gets the external id of this DatapoolVariable.
     * 
     * @return The string query model for the external identifier.
     */
    public StringField externalId() {
        return externalId;
    }


    /**
     * Gets the name of this DatapoolVariable.
     * 
     * @return The string query model for the name of this DatapoolVariable.
     */
    public StringField name() {
        return name;
    }

    /**
     * Gets the Project Area this DatapoolVariable is in
     * 
     * @return ProjectArea Q path
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                // Built on first request under this instance's lock, so every caller gets the same
                // project area path object.
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }

    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // Each field is built against _implementation. It is then recorded twice: its name goes
        // into allFieldNames and the name-to-field pair into allFields, so lookups by name find
        // it.
        externalId = new StringField(_implementation, "externalId"); //$NON-NLS-1$
        allFieldNames.add("externalId"); //$NON-NLS-1$
        allFields.put("externalId", externalId); //$NON-NLS-1$

        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$

        // Only the name is registered; getReference below creates the model when asked, so both
        // strings must stay identical.
        allReferenceNames.add("projectArea");
    }
    
    protected AbstractQueryPathModel getReference(String name) {
        // Names not matched here fall through to the superclass's references.
        if ("projectArea".equals(name)) {
            return projectArea();
        }
        return super.getReference(name);
    }

}
