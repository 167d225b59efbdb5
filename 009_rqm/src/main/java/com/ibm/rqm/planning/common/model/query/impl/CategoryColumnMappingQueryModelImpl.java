package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCategoryColumnMappingQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model definition for the CategoryColumnMapping type. This is the base implementation for plain or
 * managed query sets that are based on CategoryColumnMapping as their root type.
 * 
 * @link com.ibm.rqm.planning.common.model.CategoryColumnMapping
*/

public class CategoryColumnMappingQueryModelImpl extends SimpleItemQueryModelImpl implements BaseCategoryColumnMappingQueryModel.ManyCategoryColumnMappingQueryModel, BaseCategoryColumnMappingQueryModel.CategoryColumnMappingQueryModel {

    private StringField artifactType;
    private NumericField columnIndex;
    /**
     * Reference models are created lazily under the lock on this instance. The scalar fields are
     * filled in by initProperties.
     */
    private CategoryTypeQueryModelImpl categoryType;
    private ProjectAreaQueryModelImpl projectArea;
    

    /**
     * Creates a new query model instance {@code anExtent} is the query path
     * extent that is this query model's result set and {@code aField} is field
     * name relative to the root query model.
     */
    public CategoryColumnMappingQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // This is set after the superclass constructor returns, so queries rooted here are typed
        // as CategoryColumnMapping in com.ibm.rqm.planning.
        _implementation.setItemType("CategoryColumnMapping", "com.ibm.rqm.planning");
    }
    

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.CategoryColumnMapping#getArtifactType More...}artifactType property.
     * 
     * @return StringField
     */
    public StringField artifactType() {
        return artifactType;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.CategoryColumnMapping#getColumnIndex More...}columnIndex property.
     * 
     * @return NumericField
     */
    public NumericField columnIndex() {
        return columnIndex;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.CategoryColumnMapping#getCategoryType More...}categoryType property.
     * Reference to the CategoryType entity.
     * 
     * @return CategoryTypeQueryModelImpl
     */
    public CategoryTypeQueryModelImpl categoryType() {
        // The check and the creation happen under the same lock, so concurrent callers share one
        // child model.
        synchronized (this) {
            if (categoryType == null) {
                // No setSingleValueRef(false) call is made here, so this reference keeps the
                // default cardinality and points to one CategoryType.
                categoryType = new CategoryTypeQueryModelImpl(_implementation, "categoryType");
            }
            return categoryType;
        }
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.CategoryColumnMapping#getProjectArea More...}projectArea property.
     * 
     * @return ProjectAreaQueryModelImpl
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }
    //Add the field to the mappings
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {

        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        artifactType = new StringField(_implementation, "artifactType");
        allFieldNames.add("artifactType");
        allFields.put("artifactType", artifactType);
        // The column index is typed as Integer for numeric comparisons.
        columnIndex = new NumericField(_implementation, "columnIndex", Integer.class.getName());
        allFieldNames.add("columnIndex");
        allFields.put("columnIndex", columnIndex);
        // This name must match a branch in getReference, or resolving the reference falls through
        // to the superclass.
        allReferenceNames.add("categoryType");
        allReferenceNames.add("projectArea");
    }
        
    /**
     * This maps the names registered in initProperties to their lazily built models. Anything else
     * is passed to the parent.
     */
    protected AbstractQueryPathModel getReference(String name) {

        if ("categoryType".equals(name)) {
            return categoryType();
        }
        if ("projectArea".equals(name)) {
            return projectArea();
        }
        return super.getReference(name);
        
    }
}
