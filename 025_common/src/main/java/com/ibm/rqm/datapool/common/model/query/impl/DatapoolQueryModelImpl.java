package com.ibm.rqm.datapool.common.model.query.impl;

import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * This is used for querying Datapools with the Search Model.
 *
 * @javabean
 */
public class DatapoolQueryModelImpl extends AuditableQueryModelImpl
    implements BaseDatapoolQueryModel.ManyDatapoolQueryModel,
    BaseDatapoolQueryModel.DatapoolQueryModel {

    /**
     * @javabean "Variables" attribute.
     */
    private DatapoolVariableQueryModelImpl variables;

    /**
     * @javabean "ExternalId" attribute.
     */
    private StringField              externalId;
    private StringField              name;
    private StringField              description;
    private BooleanField             archived;
    private ProjectAreaQueryModelImpl projectArea;

    public DatapoolQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("Datapool", "com.ibm.rqm.datapool"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @return Operand for the query model variables.
     */
    public DatapoolVariableQueryModelImpl variables() {
        // Created lazily under this instance's lock, so concurrent callers share one variables
        // model and later calls return that same object.
        synchronized (this) {
            if (variables == null) {
                variables =
                    new DatapoolVariableQueryModelImpl(_implementation, "variables"); //$NON-NLS-1$  
                // Marks "variables" as a many-valued reference, so it is queried as a collection
                // of variables, matching the Many model type the interface returns.
                getImplementation(variables).setSingleValueRef(false);
            }
            return variables;
        }
    }

    /**
     * Gets the external id of this Datapool.
     * 
     * @return The string query model for the external identifier.
     */
    public StringField externalId() {
        // Stays null until initProperties has run; the same holds for the other plain field
        // getters.
        return externalId;
    }

    /**
     * Gets the name of this Datapool.
     * 
     * @return The string query model for the name of this Datapool.
     */
    public StringField name() {
        return name;
    }

    /**
     * Gets the description of this Datapool.
     * 
     * @return The string query model for the description of this Datapool.
     */
    public StringField description() {
        return description;
    }

    /**
     * Gets the archived state of this Datapool.
     * 
     * @return The boolean query model for the archived state of this Datapool.
     */
    public BooleanField archived() {
        return archived;
    }

    /**
     * Gets the project area this datapool belongs to
     * 
     * @return ProjectArea Q path
     */
    public ProjectAreaQueryModelImpl projectArea() {
        // Built on first use under the same lock as variables(), so only one project area path
        // exists per instance.
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }

    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // Only the name is registered here; the model is built later through getReference, so this
        // string must match the one checked there.
        allReferenceNames.add("variables");
        externalId = new StringField(_implementation, "externalId"); //$NON-NLS-1$
        allFieldNames.add("externalId"); //$NON-NLS-1$
        allFields.put("externalId", externalId); //$NON-NLS-1$        

        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$

        description = new StringField(_implementation, "description"); //$NON-NLS-1$
        allFieldNames.add("description"); //$NON-NLS-1$
        allFields.put("description", description); //$NON-NLS-1$

        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        
        // Registered by name only, like "variables"; getReference resolves it on demand.
        allReferenceNames.add("projectArea");
    }

    /**
     * Each name added to allReferenceNames in initProperties needs a branch here. An unmatched
     * name falls through to the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("variables".equals(name)) {
            return variables();
        }
        else if ("projectArea".equals(name)) {
            return projectArea();
        }
        return super.getReference(name);
    }

}
