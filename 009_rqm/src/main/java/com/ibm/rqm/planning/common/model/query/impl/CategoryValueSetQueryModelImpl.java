/*
 * Builds query paths over CategoryValueSet items by following two references, categoryType and
 * key, each created on first use with this model's implementation as its parent path.
 * initProperties registers both names as references, and getReference maps those same names back
 * to the accessors, so a name added in one place must also be added in the other.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCategoryValueSetQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class CategoryValueSetQueryModelImpl extends SimpleItemQueryModelImpl implements BaseCategoryValueSetQueryModel.ManyCategoryValueSetQueryModel, BaseCategoryValueSetQueryModel.CategoryValueSetQueryModel {
    
    /**
     * Null until categoryType() first runs; after that every call returns the same instance.
     */
    private CategoryTypeQueryModelImpl categoryType;
    private CategoryQueryModelImpl key;

    public CategoryValueSetQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("CategoryValueSet", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    
    public CategoryTypeQueryModelImpl categoryType() {
        // Locking on this stops two threads from each creating a sub-model, so all callers share
        // one path object.
        synchronized (this) {
            if (categoryType == null) {
                categoryType = new CategoryTypeQueryModelImpl(_implementation, "categoryType");           //$NON-NLS-1$
            }
            return categoryType;
        }
    }

    
    public CategoryQueryModelImpl key() {
        synchronized (this) {
            if (key == null) {
                key = new CategoryQueryModelImpl(_implementation, "key");           //$NON-NLS-1$
            }
            return key;
        }
    }

    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("categoryType");           //$NON-NLS-1$
        allReferenceNames.add("key");           //$NON-NLS-1$
    }

    /**
     * Any name other than categoryType or key falls through to the superclass, so a misspelt name
     * here is handled by the parent lookup rather than by this class.
     */
    protected AbstractQueryPathModel getReference(String name) { 
        if ("categoryType".equals(name)) { //$NON-NLS-1$
            return categoryType();
        }
        if ("key".equals(name)) { //$NON-NLS-1$
            return key();
        }
        return super.getReference(name);
    }
}
