package com.ibm.rqm.common.service;

import com.ibm.rqm.common.service.internal.QueryStatsResult;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Map;

/**
 * Counts items per QM item type for the database stats report; every method may run server queries
 * and throws TeamRepositoryException.
 */
public interface IRQMDbStatsService
{
	  /**
	   * Counts project areas whose archived flag is false, so archived ones are not included.
	   */
	  long getNumberOfProjectAreas() throws TeamRepositoryException;
	  
	  /**
	   * 
	   * @return the # of archived project areas.
	   * @throws TeamRepositoryException
	   */
	  long getNumberofArchivedProjectAreas() throws TeamRepositoryException;
	  
	  /**
	   * 
	   * @param itemType
	   * @return the number of items of item type with the archived attribute set to true
	   * @throws TeamRepositoryException
	   */
	  long getNumberOfArchivedItemsForItemType(IItemType itemType) throws TeamRepositoryException;
	  
	  /**
	   * 
	   * @param itemType
	   * @return the number of items of item type that reference a project area that is archived
	   * @throws TeamRepositoryException
	   */
	  long getNumberOfItemsForItemTypeReferencingArchivedProjectArea(IItemType itemType) throws TeamRepositoryException;
	  
	  /**
	   * 
	   * @return a map of item types as key and their stats as value 
	   * @throws TeamRepositoryException
	   */
	  Map<IItemType, QueryStatsResult> getItemTypeSizeMap() throws TeamRepositoryException;
}
