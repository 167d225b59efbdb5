package com.ibm.rqm.planning.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

public abstract class TestArtifactCommon2 extends TestArtifactCommon
{
	/**
	 * The counter is static and shared by every subclass and instance, and is guarded by a
	 * mutex shared by all instances; -1 means not yet seeded.
	 */
	private static int fMaxId = -1;
	private static final Object mutex = new Object();
	    
    protected abstract IDataQuery getMaxIdQuery();

    public int computeId() throws TeamRepositoryException
    {
        // The max id is queried outside the lock, and only the first thread to re-check under the
        // lock seeds the counter with max + 1.
        if (fMaxId == -1) 
        {
        	int maxId = computeMaxId(); 
    		synchronized (mutex) 
            {
                if (fMaxId == -1) {
                    fMaxId = maxId + 1;
                }
    		}
        }

        int id = -1; 
        // Hands out the current value and advances it, so a seeded counter of 5 returns 5, then 6,
        // and so on.
        synchronized (mutex) 
        {
            id = fMaxId;
            fMaxId ++; 
        }		
		return id;
    }
    
    public void reset() 
    { 
        // the id counter is a static field, so provide a way
        // to clear it
    	synchronized (mutex) 
    	{ 
    		// The next computeId call queries the max id again.
    		fMaxId = -1; 
    	}
    }
    
}
