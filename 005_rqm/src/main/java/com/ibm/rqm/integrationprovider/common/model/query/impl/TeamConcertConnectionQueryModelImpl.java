/*
 * Builds the query-path model for TeamConcertConnection items, so queries can filter on a
 * connection's attributes and step into its linked project area. The constructor ties the model to
 * a parent path and sets its item type. initProperties creates one typed field object per stored
 * attribute and registers each by name in the lists and map it is given. The scalar accessors
 * return those objects, so they return null until initProperties has run. The project-area
 * reference is registered by name only; its model is built on first use, through rqmProjectArea()
 * or getReference.
 */
package com.ibm.rqm.integrationprovider.common.model.query.impl;

import com.ibm.rqm.integrationprovider.common.model.query.BaseTeamConcertConnectionQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Needed because the overridden initProperties takes raw List and Map parameters.
 */
@SuppressWarnings({ "rawtypes" })
public class TeamConcertConnectionQueryModelImpl extends
        SimpleItemQueryModelImpl implements
        BaseTeamConcertConnectionQueryModel.ManyTeamConcertConnectionQueryModel,
        BaseTeamConcertConnectionQueryModel.TeamConcertConnectionQueryModel {

    // Each field holds the path node for one attribute, bound to _implementation under that
    // attribute's property name.
    private BooleanField active;
    private StringField connectionId;
    private StringField name;
    private StringField repositoryUrl;
    private UUIDField repositoryId;
    private StringField projectAreaName;
    private UUIDField projectAreaItemId;
    private NumericField flags;
    private StringField extraInfo;
    private ProjectAreaQueryModelImpl rqmProjectArea;
    private StringField providerTypeId;

    // anExtent is the parent path and aField the property name on that parent; ROOT passes null
    // for both to start a fresh path.
    public TeamConcertConnectionQueryModelImpl(IQueryPath anExtent,
            String aField) {
        super(anExtent, aField);
        // Sets the item type name and its namespace, which tell the path which stored item type
        // this model queries.
        _implementation.setItemType(
                "TeamConcertConnection",
                "com.ibm.rqm.integrationprovider");
    }

    public BooleanField active() {
        return active;
    }

    public StringField connectionId() {
        return connectionId;
    }

    public StringField name() {
        return name;
    }

    public StringField repositoryUrl() {
        return repositoryUrl;
    }

    public UUIDField repositoryId() {
        return repositoryId;
    }

    public StringField projectAreaName() {
        return projectAreaName;
    }

    public UUIDField projectAreaItemId() {
        return projectAreaItemId;
    }

    public NumericField flags() {
        return flags;
    }

    public StringField extraInfo() {
        return extraInfo;
    }

    // Creates the nested model at most once, under a lock on this, so concurrent callers get the
    // same instance. The nested model is rooted at this model's _implementation under the
    // "rqmProjectArea" name.
    public ProjectAreaQueryModelImpl rqmProjectArea() {
        synchronized (this) {
            if (rqmProjectArea == null) {
                rqmProjectArea = new ProjectAreaQueryModelImpl(_implementation,
                        "rqmProjectArea");
            }
            return rqmProjectArea;
        }
    }

    public StringField providerTypeId() {
        return providerTypeId;
    }

    // Each attribute follows the same three steps: build the field, append its name to
    // allFieldNames, and map that name to the field in allFields. The name string must match in
    // all three places for a lookup by name to find the field.
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames,
            Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        active = new BooleanField(_implementation, "active");
        allFieldNames.add("active");
        allFields.put("active", active);
        connectionId = new StringField(_implementation, "connectionId");
        allFieldNames.add("connectionId");
        allFields.put("connectionId", connectionId);
        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);
        repositoryUrl = new StringField(_implementation, "repositoryUrl");
        allFieldNames.add("repositoryUrl");
        allFields.put("repositoryUrl", repositoryUrl);
        repositoryId = new UUIDField(_implementation, "repositoryId");
        allFieldNames.add("repositoryId");
        allFields.put("repositoryId", repositoryId);
        projectAreaName = new StringField(_implementation, "projectAreaName");
        allFieldNames.add("projectAreaName");
        allFields.put("projectAreaName", projectAreaName);
        projectAreaItemId = new UUIDField(_implementation, "projectAreaItemId");
        allFieldNames.add("projectAreaItemId");
        allFields.put("projectAreaItemId", projectAreaItemId);
        // flags is the only numeric field; its value type is given as the Integer class name.
        flags = new NumericField(_implementation, "flags",
                java.lang.Integer.class.getName());
        allFieldNames.add("flags");
        allFields.put("flags", flags);
        extraInfo = new StringField(_implementation, "extraInfo");
        allFieldNames.add("extraInfo");
        allFields.put("extraInfo", extraInfo);
        // rqmProjectArea gets a reference name but no entry in allFields, because its model is
        // built lazily rather than here.
        allReferenceNames.add("rqmProjectArea");
        providerTypeId = new StringField(_implementation, "providerTypeId");
        allFieldNames.add("providerTypeId");
        allFields.put("providerTypeId", providerTypeId);
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        // Any other name goes to the superclass, which resolves the references it defines.
        if ("rqmProjectArea".equals(name)) {
            return rqmProjectArea();
        }
        return super.getReference(name);
    }

}
