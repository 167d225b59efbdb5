package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCatalogTypeQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model definition for the CatalogType type. This is the base implementation for plain or
 * managed query sets that are based on CatalogType as their root type.
 * 
 * @link com.ibm.rqm.planning.common.model.CatalogType
*/

public class CatalogTypeQueryModelImpl extends HelperQueryModelImpl implements BaseCatalogTypeQueryModel.ManyCatalogTypeQueryModel, BaseCatalogTypeQueryModel.CatalogTypeQueryModel {

    /**
     * The values reference is built lazily under the instance lock and stays null until values()
     * is first called.
     */
    private ItemHandleQueryModelImpl values;
    

    /**
     * Creates a new query model instance {@code anExtent} is the query path
     * extent that is this query model's result set and {@code aField} is field
     * name relative to the root query model.
     */
    public CatalogTypeQueryModelImpl(IQueryPath anExtent, String aField) {
        // No item type is set here, unlike the item models. This helper model takes whatever the
        // superclass assigns.
        super(anExtent, aField);
        
    }
    

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.CatalogType#getValues More...}values property.
     * 
     * @return ItemHandleQueryModelImpl
     */
    public ItemHandleQueryModelImpl values() {
        synchronized (this) {
            if (values == null) {
                values = new ItemHandleQueryModelImpl(_implementation, "values");
                // The values reference holds many item handles, so it is marked multi-valued to
                // let conditions match any element.
                getImplementation(values).setSingleValueRef(false);
            }
            return values;
        }
    }
    //Add the field to the mappings
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {

        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        // Only the reference name is registered. The model behind it is created when getReference
        // asks for it.
        allReferenceNames.add("values");
    }
        
    protected AbstractQueryPathModel getReference(String name) {

        if ("values".equals(name)) {
            return values();
        }
        // Any name other than values goes to the superclass. This keeps inherited references
        // resolvable.
        return super.getReference(name);
        
    }
}
