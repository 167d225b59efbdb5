/*
 * Implements the catalog entry query model as one class that serves both the single and many
 * variants. The name field is not created in the constructor. It is built and registered in
 * initProperties, which also fills the caller's name lists and field map, so name() only has a
 * value once that hook has run.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCatalogEntryQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link BaseCatalogEntryQueryModel}
 */
public class CatalogEntryQueryModelImpl extends HelperQueryModelImpl implements BaseCatalogEntryQueryModel.ManyCatalogEntryQueryModel,
        BaseCatalogEntryQueryModel.CatalogEntryQueryModel
{
    // Fields
    
    // name
    private StringField name;
    
    // Constructors
    
    /**
     * @param anExtent
     *            See AbstractQueryModel constructor.
     * @param aField
     *            See AbstractQueryModel constructor.
     */
    public CatalogEntryQueryModelImpl(IQueryPath anExtent, String aField)
    {
        super(anExtent, aField);
    }
    
    // name
    /**
     * {@inheritDoc}
     */
    public StringField name()
    {
        // Returns null if initProperties has not yet run, because the field is only assigned
        // there.
        return name;
    }
    
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        // The field is built on this model's own path node and registered under the same key in
        // both the name list and the field map. Lookups by name therefore resolve to the same
        // instance that name() returns.
        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
    }
    
}
