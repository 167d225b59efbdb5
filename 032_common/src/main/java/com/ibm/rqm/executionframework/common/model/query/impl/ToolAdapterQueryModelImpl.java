/*
 * Implements the tool adapter query model in the same way as the request model. initProperties
 * creates eight scalar fields on the shared path and registers each by name, while the project
 * area child model is built on first use under a lock. One instance serves both the single and
 * many interfaces, and getReference resolves "projectArea" to that lazily created model, passing
 * every other name to the superclass.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ToolAdapterQueryModelImpl extends SimpleItemQueryModelImpl implements BaseToolAdapterQueryModel.ManyToolAdapterQueryModel,
        BaseToolAdapterQueryModel.ToolAdapterQueryModel {

    private NumericField id;
    private StringField name;
    private StringField hostName;
    private NumericField pollingInterval;
    private NumericField lastHeartBeat;
    private BooleanField busy;
    private StringField externalId;
    private StringField adapterType;
    private ProjectAreaQueryModelImpl projectArea;

    public ToolAdapterQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Binds the model to the ToolAdapter item type in the com.ibm.rqm.executionframework
        // namespace.
        _implementation.setItemType("ToolAdapter", "com.ibm.rqm.executionframework");
    }

    public NumericField id() {
        return id;
    }

    public StringField name() {
        return name;
    }

    public StringField hostName() {
        return hostName;
    }

    public NumericField pollingInterval() {
        return pollingInterval;
    }

    public NumericField lastHeartBeat() {
        return lastHeartBeat;
    }

    public BooleanField busy() {
        return busy;
    }

    public StringField externalId() {
        return externalId;
    }

    public StringField adapterType() {
        return adapterType;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        // The lock makes concurrent first calls share one ProjectAreaQueryModelImpl; later calls
        // return it unchanged.
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }

            return projectArea;
        }
    }

    /**
     * Scalar accessors such as name() and busy() return null until this has run, since the fields
     * are assigned only here.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        // id is typed as Integer, while pollingInterval and lastHeartBeat below use Long, so
        // changing a field's value type means changing this class name argument.
        id = new NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", id);

        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);

        hostName = new StringField(_implementation, "hostName");
        allFieldNames.add("hostName");
        allFields.put("hostName", hostName);

        pollingInterval = new NumericField(_implementation, "pollingInterval", Long.class.getName());
        allFieldNames.add("pollingInterval");
        allFields.put("pollingInterval", pollingInterval);

        lastHeartBeat = new NumericField(_implementation, "lastHeartBeat", Long.class.getName());
        allFieldNames.add("lastHeartBeat");
        allFields.put("lastHeartBeat", lastHeartBeat);

        busy = new BooleanField(_implementation, "busy");
        allFieldNames.add("busy");
        allFields.put("busy", busy);

        externalId = new StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);

        adapterType = new StringField(_implementation, "adapterType");
        allFieldNames.add("adapterType");
        allFields.put("adapterType", adapterType);

        // The project area is listed only as a reference name; its model is made later by
        // projectArea() when getReference asks for it.
        allReferenceNames.add("projectArea");
    }

    /**
     * For example, getReference("projectArea") returns the same object as projectArea(), and any
     * other name, such as "name", is left to the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) {
            return projectArea();
        }

        return super.getReference(name);
    }
}
