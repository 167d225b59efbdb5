/*
 * Implements the adapter request query model, with one class serving both the single and the many
 * interface. initProperties creates the scalar fields and registers them by name, so their
 * accessors return null until it has run. The response and project area child models are built
 * only on first request, and getReference returns those same instances when looked up by name.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class AdapterRequestQueryModelImpl extends SimpleItemQueryModelImpl implements BaseAdapterRequestQueryModel.ManyAdapterRequestQueryModel, BaseAdapterRequestQueryModel.AdapterRequestQueryModel{

    private NumericField id;
    private NumericField selectedAdapterId;
    private NumericField progress;
    private AdapterResponseQueryModelImpl response;
    private EnumField requestType;
    private BooleanField taken;
    private StringField state;
    private ProjectAreaQueryModelImpl projectArea;

    public AdapterRequestQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Binds this model to the AdapterRequest item type in the com.ibm.rqm.executionframework
        // namespace, so paths built from it refer to that item type.
        _implementation.setItemType("AdapterRequest", "com.ibm.rqm.executionframework");
    }    
    
    public NumericField id(){
        return id;
    }
    
    public NumericField selectedAdapterId(){
        return selectedAdapterId;
    }
    
    public NumericField progress() {
		return progress;
	}

    public AdapterResponseQueryModelImpl response() {
        // Locking on this makes concurrent first calls create exactly one response model; without
        // it two threads could each build one and receive different instances.
        synchronized (this) {
            if (response == null) {
                response = new AdapterResponseQueryModelImpl(_implementation, "response");
            }

            return response;
        }
    }

    public EnumField requestType() {
        return requestType;
    }

    public BooleanField taken() {
        return taken;
    }

    public StringField state() {
        return state;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }

            return projectArea;
        }
    }
    
    /**
     * Each scalar field is built on the shared _implementation path, appended to allFieldNames and
     * stored in allFields under the same string passed to its constructor, and these strings must
     * agree. References are only named here; their models come later from getReference.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        // Numeric fields carry the Java type name of their values; id, selectedAdapterId and
        // progress are all Integer.
        id = new NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", id);

        selectedAdapterId = new NumericField(_implementation, "selectedAdapterId", Integer.class.getName());
        allFieldNames.add("selectedAdapterId");
        allFields.put("selectedAdapterId", selectedAdapterId);
        
        progress = new NumericField(_implementation, "progress", Integer.class.getName());
        allFieldNames.add("progress");
        allFields.put("progress", progress);
        
        allReferenceNames.add("response");

        requestType = new EnumField(_implementation, "requestType");
        allFieldNames.add("requestType");
        allFields.put("requestType", requestType);

        taken = new BooleanField(_implementation, "taken");
        allFieldNames.add("taken");
        allFields.put("taken", taken);

        state = new StringField(_implementation, "state");
        allFieldNames.add("state");
        allFields.put("state", state);

        allReferenceNames.add("projectArea");
    }

    /**
     * For example, getReference("response") builds the response model on the first call and
     * returns that same object on every later call; unmatched names fall through to the
     * superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("response".equals(name)) {
            return response();
        }
        if ("projectArea".equals(name)) {
            return projectArea();
        }

        return super.getReference(name);
    }
  
}
