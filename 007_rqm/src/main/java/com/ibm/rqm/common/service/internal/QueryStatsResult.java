package com.ibm.rqm.common.service.internal;

/**
 * Wrapper for query results for items that have the capacity for long term data persistence
 * 
 *
 */
public class QueryStatsResult
{
	/**
	 * -1 means the stat does not apply to the item type; the report prints it as "-".
	 */
	private long archived = -1;
	/**
	 * Stays -1 unless the item type references a project or process area.
	 */
	private long refArchivedProject = -1;
	
	public long getArchived()
	{
		return archived;
	}
	public void setArchived(long archived)
	{
		this.archived = archived;
	}
	public long getRefArchivedProject()
	{
		return refArchivedProject;
	}
	public void setRefArchivedProject(long refArchivedProject)
	{
		this.refArchivedProject = refArchivedProject;
	}

}
