/*
 * Implements the test case group query model. The scalar fields name, id and state are built
 * eagerly in initProperties and registered in the caller's lists and map. The originator and owner
 * references are only listed by name there. Their contributor sub-models are created lazily, on
 * the first call to the accessor or to getReference, which forwards to the accessors. Each
 * sub-model is rooted at this model's _implementation, so its path extends this one.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseTestCaseGroupQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TestCaseGroupQueryModelImpl extends AuditableQueryModelImpl implements BaseTestCaseGroupQueryModel.ManyTestCaseGroupQueryModel, BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel {
	
	//Fields
	
	// name
    private StringField name;
    
    // originator
    private ContributorQueryModelImpl originator;
    
    // id
    private NumericField id;
    
    // owner
    private ContributorQueryModelImpl owner;  
	
	// state
	private StringField state;
	
	// Constructors

    /**
     *
     * @param anExtent  See AbstractQueryModel constructor.
     * @param aField    See AbstractQueryModel constructor.
     */
    public TestCaseGroupQueryModelImpl(IQueryPath anExtent, String aField)
    {
        super(anExtent, aField);
        // Every instance, ROOT included, is tagged with the TestCaseGroup item type in the
        // com.ibm.rqm.planning namespace right after the superclass constructor returns.
        _implementation.setItemType("TestCaseGroup", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * {@inheritDoc}
     */
    public StringField name()
    {
        return name;
    }
    
    /**
     * {@inheritDoc}
     */
    public ContributorQueryModelImpl originator()
    {
        // The null check and the assignment run under the instance lock. Concurrent first callers
        // therefore all receive one shared sub-model instead of racing to build two.
        synchronized(this)
        {
            if (originator == null)
              originator = new ContributorQueryModelImpl(_implementation, "originator"); //$NON-NLS-1$
            
            return originator;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public NumericField id()
    {
        return id;
    }
    
    /**
     * {@inheritDoc}
     */
    public ContributorQueryModelImpl owner()
    {
        synchronized(this)
        {
            if (owner == null)
              owner = new ContributorQueryModelImpl(_implementation, "owner"); //$NON-NLS-1$
            
            return owner;
        }
    }

    public StringField state()
    {
        return state;
    }

	@Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
        // References are registered by name only. Unlike fields, their models are not built here;
        // getReference creates them on demand.
        allReferenceNames.add("originator"); //$NON-NLS-1$
        // Integer's class name is passed so the id path is treated as an integer-valued numeric
        // field.
        id = new NumericField(_implementation, "id", Integer.class.getName()); //$NON-NLS-1$
        allFieldNames.add("id"); //$NON-NLS-1$
        allFields.put("id", id); //$NON-NLS-1$
        allReferenceNames.add("owner"); //$NON-NLS-1$
        state = new StringField(_implementation, "state"); //$NON-NLS-1$
        allFieldNames.add("state"); //$NON-NLS-1$
        allFields.put("state", state); //$NON-NLS-1$   
    }

    @Override
    protected AbstractQueryPathModel getReference(String aName) {
        // Handles only the two reference names registered in initProperties, returning the cached
        // lazy instance; for example, two lookups of "owner" yield the same object. Any other name
        // falls through to the superclass.
        if ("originator".equals(aName))
        {
            return originator();
        } else if ("owner".equals(aName))
        {
            return owner();
        }        
        return super.getReference(aName);
    }
}
