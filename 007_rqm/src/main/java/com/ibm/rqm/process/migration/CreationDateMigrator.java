/*
 * Sets creation dates on auditable OSLC item states during migration, and adds a save or delay
 * level to each state's pre-save action. A first state (one with no predecessor) takes its own
 * modified time. When that state is not the current one, the time is kept in a map keyed by item
 * ID until the item's current state arrives and removes it. Older states that are neither first
 * nor current get epoch zero.
 */
package com.ibm.rqm.process.migration;

import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.HashMap;

public final class CreationDateMigrator
{
	private final HashMap<UUID, Timestamp> m_creationDates;

    public CreationDateMigrator()
    {
    	m_creationDates = new HashMap<UUID, Timestamp>();
    }

	public void maybeUpdateModifiedDate(RQMMigrationHandler migrationHandler, IItem item, RQMMigrationHandler.PreSaveAction action, boolean isCurrent) throws TeamRepositoryException
    {
		final boolean isAuditable = item.isAuditable();
		if (isAuditable && isOSLCItem(item))
		{
			final boolean isFirstState = ((IAuditable) item).getPredecessorState() == null;
			if (isFirstState)
			{
				final Timestamp creationDate = new Timestamp(item.modified().getTime());
				((IOSLCItem)item).setCreationDate(creationDate);

	            if (!isCurrent)
	            {
	            	m_creationDates.put(item.getItemId(), creationDate);
	            	RQMMigrationHandler.PreSaveActionLevel.maybeProcessDelayedItem(migrationHandler, creationDate);
	            }
			}
			else if (isCurrent)
			{
            	final Timestamp t = m_creationDates.remove(item.getItemId());
            	// A current state that arrives before its first state finds no stored date and is
            	// marked DELAY; SAVE is still added below.
            	if (t != null)
            		((IOSLCItem) item).setCreationDate(t);
            	else
            		action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DELAY);
			}
			else
			{
				((IOSLCItem)item).setCreationDate(new Timestamp(0));
			}
		}
		action.addLevel(RQMMigrationHandler.PreSaveActionLevel.SAVE);
    }
	
	private boolean isOSLCItem(IItem item)
	{
		return item instanceof IOSLCItem;
	}
}
