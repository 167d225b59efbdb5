/*
 * Implements the versioned test case group query model, which adds three reference paths: child
 * groups, test cases and the owning test case group. Each reference is built lazily under the
 * instance lock and rooted at this model's _implementation. The two collection references are
 * marked as many-valued on creation. initProperties only lists the reference names, and
 * getReference maps those names to the accessors.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseGroupQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

public class VersionedTestCaseGroupQueryModelImpl extends VersionableItemQueryModelImpl implements BaseVersionedTestCaseGroupQueryModel.ManyVersionedTestCaseGroupQueryModel, BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel 
{
	/**
	 * Has this class's own type, so building it in the constructor would recurse without end. Lazy
	 * creation in testCaseGroups() avoids that.
	 */
	private VersionedTestCaseGroupQueryModelImpl testCaseGroups;
    private VersionedTestCaseQueryModelImpl testCases;
    private TestCaseGroupQueryModelImpl testCaseGroup;
    
    public VersionedTestCaseGroupQueryModelImpl(IQueryPath anExtent, String aField)
    {
        super(anExtent, aField);
        _implementation.setItemType("VersionedTestCaseGroup", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public VersionedTestCaseGroupQueryModelImpl testCaseGroups()
    {
        synchronized(this)
        {
            if (testCaseGroups == null)
            {
              // The nested model takes this model's path node as its extent and "testCaseGroups"
              // as its field, so it describes a path one step below this one.
              testCaseGroups = new VersionedTestCaseGroupQueryModelImpl(_implementation, "testCaseGroups"); //$NON-NLS-1$
              // Marks this reference as collection-valued. testCases gets the same flag, while
              // testCaseGroup is left unchanged as a single reference.
              getImplementation(testCaseGroups).setSingleValueRef(false);
            }
            return testCaseGroups;
        }
    }
    
    public VersionedTestCaseQueryModelImpl testCases()
    {
        synchronized(this)
        {
            if (testCases == null)
            {
              testCases = new VersionedTestCaseQueryModelImpl(_implementation, "testCases"); //$NON-NLS-1$
              getImplementation(testCases).setSingleValueRef(false);
            }
            return testCases;
        }
    }

    public TestCaseGroupQueryModelImpl testCaseGroup()
    {
        synchronized(this)
        {
            if (testCaseGroup == null)
              testCaseGroup = new TestCaseGroupQueryModelImpl(_implementation, "testCaseGroup"); //$NON-NLS-1$
            
            return testCaseGroup;
        }
    }
    /**
     * Adds no fields of its own, only three reference names, so everything else listed comes from
     * the superclass.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        allReferenceNames.add("testCaseGroups"); //$NON-NLS-1$
        allReferenceNames.add("testCases"); //$NON-NLS-1$
        allReferenceNames.add("testCaseGroup"); //$NON-NLS-1$
    }
    /**
     * Each registered reference name resolves to the matching lazy accessor. Any unrecognised
     * name, including those handled by VersionableItemQueryModelImpl, is passed to the superclass.
     */
    protected AbstractQueryPathModel getReference(String aName) {
        if ("testCaseGroups".equals(aName)) { //$NON-NLS-1$
            return testCaseGroups();
        } else if ("testCases".equals(aName)) { //$NON-NLS-1$
            return testCases();
        } else if ("testCaseGroup".equals(aName)) { //$NON-NLS-1$
            return testCaseGroup();
        }
        return super.getReference(aName);
    }

}
