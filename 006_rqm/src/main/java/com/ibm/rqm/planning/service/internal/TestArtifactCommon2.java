package com.ibm.rqm.planning.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

public abstract class TestArtifactCommon2 extends TestArtifactCommon
{
	/**
	 * Each instance keeps its own counter, seeded from its own max id query and guarded by its
	 * own mutex; -1 means not yet seeded.
	 */
	private int fMaxId = -1;
	private final Object mutex = new Object();
	    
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
        // provide a way to clear the id counter
    	synchronized (mutex) 
    	{ 
    		// The next computeId call queries the max id again.
    		fMaxId = -1; 
    	}
    }
    
}
