package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IRQMDbStatsService;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ComponentRegistry;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;

/**
 * @see com.ibm.rqm.common.service.IRQMDbStatsService
 */
public class RQMDbStatsService extends AbstractService implements IRQMDbStatsService
{ 
	  /**
	   * Every public count comes from a single count(*) query row.
	   */
	  public long getNumberOfProjectAreas() throws TeamRepositoryException
	  {
		  return getQueryResult(createProjectAreaQuery(false));
	  }
	  
	  public long getNumberofArchivedProjectAreas() throws TeamRepositoryException
	  {
		  return getQueryResult(createProjectAreaQuery(true));
	  }
	  	  
	  public long getNumberOfArchivedItemsForItemType(IItemType itemType) throws TeamRepositoryException
	  {
		  return getQueryResult(getArchivedCountQuery(itemType));
	  }
	  
	  /**
	   * An empty archived list returns 0 at once, so no query is built with an empty IN list.
	   */
	  public long getNumberOfItemsForItemTypeReferencingArchivedProjectArea(IItemType itemType) throws TeamRepositoryException
	  {
		  // check the number of archived PAs
		  UUID[] archivedProjectAreaUUIDs = getArchivedProjectAreaUUIDs();
		  if (archivedProjectAreaUUIDs.length == 0) {
			  return 0;
		  } else {
			  return getQueryResult(getInProjectAreaCountQuery(itemType, archivedProjectAreaUUIDs));
		  }		  
	  }
	  
	  /**
	   * LinkedHashMap keeps registry order, which the report uses to group rows by component.
	   */
	  public Map<IItemType, QueryStatsResult> getItemTypeSizeMap() throws TeamRepositoryException
	  {
		Map<IItemType, QueryStatsResult> map = new LinkedHashMap<IItemType, QueryStatsResult>();
		
		// Retrieve all QM item types
		for (IItemType type : getQMItemTypes()) {
			// Already filtered by namespace in getQMItemTypes; here the section types are removed.
			if (isQMItemType(type) && !exclude(type)) {

				// Only provide counts for item types that are mapped to data base tables
				EClass eClass = ItemUtil.getItemEClass((ItemType)type);
				// Types whose teamClass annotation marks them dbPersistable "false" have no table,
				// so they get no row.
				if (isDBPersistable(eClass)) {
					
					// At this point we know we need stats for the item type but we
					// don't know for what stats so we need this result container
					QueryStatsResult resultWrapper = new QueryStatsResult();

					// Only queryable fields can be filtered on; otherwise the value stays -1 and
					// prints as "-".
					if (hasQueryableArchivedAttribute(eClass)) {
						long archived = getNumberOfArchivedItemsForItemType(type);
						resultWrapper.setArchived(archived);
					}

					// Each call fetches the archived project area ids again, once per matching
					// type.
					if (hasQueryableProcessAreaReference(eClass) || hasQueryableProjectAreaReference(eClass)) {
						long archived = getNumberOfItemsForItemTypeReferencingArchivedProjectArea(type);
						resultWrapper.setRefArchivedProject(archived);
					}

					map.put(type, resultWrapper);
				}
			}
		}
		
		return map;
	  }

	  private static IItemType[] getQMItemTypes() {
		  List<IItemType> result = new ArrayList<IItemType>();
		  IItemType[] types = ComponentRegistry.INSTANCE.getAllItemTypes();
		  for (IItemType type : types) {
			  if (isQMItemType(type))
				  result.add(type);
		  }
		  return result.toArray(new IItemType[result.size()]);
	  }

	  /**
	   * true counts only archived project areas; false counts only those not archived.
	   */
	  private IDataQuery createProjectAreaQuery(boolean archivedOnly)
	  {
		BaseProjectAreaQueryModel.ProjectAreaQueryModel queryModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
	    IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
	    query.filter(queryModel.archived()._eq(archivedOnly));
	    query.select(query.count());
	    return query;
	  }
	    
	  /**
	   * 
	   * @param itemType
	   * @return Create a query to retrieve the number of items
	   * with the archived attribute set to true
	   */
	  private IDataQuery getArchivedCountQuery(IItemType itemType)
	  {
	    IDynamicQueryModel queryModel = ItemUtil.getQueryModel((ItemType)itemType);
	    IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
	    IBooleanField field = (IBooleanField)queryModel.getField("archived");
	    EClass eClass = ItemUtil.getItemEClass((ItemType)itemType);
	    // Default predicate
	    IPredicate predicate = field._eq(true);
	    
	    // This predicate should only be added for some item types. For instance, it is not applicable to project areas.
	    if (hasQueryableProjectClonedForSnapshotAttribute(eClass)) {
	    	// Project cloned for snapshot.
	    	IBooleanField snapshot = (IBooleanField)queryModel.getField("clonedForSnapshot");
    		predicate = predicate._and(snapshot._eq(false));
		}
	    // Only return the count for actual archived artifacts. Internal clones that are archived should not be counted!
		query.filter(predicate);
		
	    query.select(query.count());
	    return query;
	  }
	  
	  /**
	   * Create a query to retrieve the number of items for item type that reference an archived project area 
	   * @param itemType
	   * @param projectAreaUUIDs
	   * @return
	   * @throws TeamRepositoryException
	   */
	  private IDataQuery getInProjectAreaCountQuery(IItemType itemType, UUID[] projectAreaUUIDs) throws TeamRepositoryException {
	    IDynamicQueryModel queryModel = ((ItemType)itemType).getQueryModel();
	    IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
	    // check if we have a field that points directly to project area or if we have to go through process area
	    EClass eClass = ItemUtil.getItemEClass((ItemType)itemType);
	    IDynamicQueryModel processAreaQueryModel = null;
	    // A direct projectArea reference is preferred; otherwise it goes through processArea to
	    // its project area.
	    if (hasQueryableProjectAreaReference(eClass)) {
	    	processAreaQueryModel = queryModel.getReference("projectArea");
	    } else if (hasQueryableProcessAreaReference(eClass)) {
	    	processAreaQueryModel = queryModel.getReference("processArea");
	    }
	    // Both paths then take projectArea.itemId; callers guarantee one of the two references is
	    // queryable.
	    IUUIDField paField = (IUUIDField)processAreaQueryModel.getReference("projectArea").getField("itemId");
	    IPredicate predicate = paField._in(projectAreaUUIDs);
	    
		dataQuery.filter(predicate);
	    dataQuery.select(dataQuery.count());
	    return dataQuery;
	  }

	  /**
	   * 
	   * @return returns an array of uuids of all archived project areas
	   * @throws TeamRepositoryException
	   */
	  private UUID[] getArchivedProjectAreaUUIDs() throws TeamRepositoryException {
		List<UUID> uuids = new ArrayList<UUID>();  
		BaseProjectAreaQueryModel.ProjectAreaQueryModel queryModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
	    IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
	    query.filter(queryModel.archived()._eq(true));
	    query.select(queryModel.itemId());
	    // Reads 512 rows per page and keeps fetching pages until hasNext is false, so every
	    // archived id is gathered.
	    IDataQueryPage page = getService(IQueryService.class).queryData(query, new Object[0], 512);
	    
	    for (;;) {
	    	for (int i = 0; i < page.getSize(); ++i)
		      {
		        IDataRow row = page.getRow(i);
		        uuids.add(row.getUUID(0));
		      }
		      if (!page.hasNext())
		        break;

		      page = (IDataQueryPage)getService(IQueryService.class).fetchPage(
		          page.getToken(), page.getNextStartPosition(), page.getSize());
	    }
	    
	    return uuids.toArray(new UUID[uuids.size()]);
	  }
	  
	  /**
	   * Expects a count query: it reads row 0, column 0 of a one-row page.
	   */
	  private long getQueryResult(IDataQuery query) throws TeamRepositoryException
	  {
	    // query the server
	    IDataQueryPage resultPage = getService(IQueryService.class).queryData(query, new Object[0], 1);
	    // take the first row
	    IDataRow row = resultPage.getRow(0);
	    // return the count
	    return row.getLong(0);
	  }
	
	private static boolean isQMItemType(IItemType type) {
		// QM types are those whose namespace starts with one of two fixed prefixes.
		if (type.getNamespaceURI().startsWith("com.ibm.rqm") || type.getNamespaceURI().startsWith("com.ibm.rational.test.lm"))
			return true;
		return false;
	}
	  
	private static boolean hasQueryableArchivedAttribute(EClass eClass) {
	  	if ((eClass.getEStructuralFeature("archived") != null)
				&& ItemUtil.isQueryable(eClass.getEStructuralFeature("archived"))) {
	  		return true;
	  	}
	  	return false;
	}
	  
	  /**
	   * Checks whether the passed in EClass has the clonedForSnapshot field which is a bi-directional reference.
	   * @param eClass
	   * @return Returns true if the <clonedForSnapshot> attribute is in the queryable view of the data model 
	   */
	private static boolean hasQueryableProjectClonedForSnapshotAttribute(EClass eClass) 
	{
	  	if ((eClass.getEStructuralFeature("clonedForSnapshot") != null)
				&& ItemUtil.isQueryable(eClass.getEStructuralFeature("clonedForSnapshot"))) {
	  		return true;
	  	}
	  	return false;
	}
	  
	  /**
	   * 
	   * @param eClass
	   * @return Returns true if the <processArea> attribute is in the queryable view of the data model 
	   */
	private static boolean hasQueryableProcessAreaReference(EClass eClass) {
	  	if ((eClass.getEStructuralFeature("processArea") != null)
				&& ItemUtil.isQueryable(eClass.getEStructuralFeature("processArea"))) {
	  		return true;
	  	}
	  	return false;
	}
	  
	private static boolean hasQueryableProjectAreaReference(EClass eClass) {
	  	if ((eClass.getEStructuralFeature("projectArea") != null)
				&& ItemUtil.isQueryable(eClass.getEStructuralFeature("projectArea"))) {
	  		return true;
	  	}
	  	return false;
	}
	
	// Is the EClass persistable as a DB table..
	private static boolean isDBPersistable(EClass eClass) {
		EAnnotation annotation = eClass.getEAnnotation("teamClass");
		
		if (annotation != null) {
			String value = annotation.getDetails().get("dbPersistable");
			if ("false".equals(value))
				return false;
		}
		return true;
	}

	/**
	 * Filter out unwanted item types
	 * @param itemType
	 * @return
	 */
	private boolean exclude(IItemType itemType)
	{
		if (itemType.getName().equals("StaticSection"))
		  return true;
		else if (itemType.getName().equals("DynamicSection"))
		  return true;
		else
		  return false;
	}
}
