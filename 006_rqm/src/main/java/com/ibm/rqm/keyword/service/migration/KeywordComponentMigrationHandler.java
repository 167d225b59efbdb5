/*
 * Migrates keyword items during a repository import. initializeMapping reads the exported data's
 * version and sets bMigratesPre20Data, which both save hooks read, so it needs to run before them
 * or the flag stays false. For older data, preSaveRQM hands each keyword that has unknown
 * properties to the migration data store, and preDeferredSave later sets its manual, default and
 * execution script references as versioned scripts. After the import, postImportRQM pages through
 * non-archived keywords and archives or repoints each one based on whether its versioned scripts
 * are archived.
 */
package com.ibm.rqm.keyword.service.migration;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.process.migration.DeprecatedRQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * This class handles migration specific code for
 * Keywords.
 */

public final class KeywordComponentMigrationHandler extends DeprecatedRQMMigrationHandler
{
    public KeywordComponentMigrationHandler()
    {
        super();
    }
    
    /**
     * Compared as a string against the exported data version, so only an exact "2" makes
     * migratesPre101Data return true.
     */
    private static final String	MODEL_1_0_VERSION	= "2";	//$NON-NLS-1$	
    
    /**
     * Threshold for bMigratesPre20Data: any exported version numerically below 4 counts as pre-2.0
     * data.
     */
    public static final Integer	MODEL_2_0_VERSION	= 4;					                
    private boolean bMigratesPre20Data;	
	    
    /**
     * A single static status with OK severity that postImportRQM returns; nothing in this class
     * adds child statuses to it.
     */
    private static final MultiStatus fStatus = new MultiStatus("com.ibm.rqm.keyword", IStatus.OK,
    	"Keyword Migration Handler Status", null);
    
	 /**
     * @return whether we are migrating pre-1.0 data or not.
     */
    @Override
    protected boolean migratesPre101Data()
    {
        String version = getVersionOfExportedData();
        return MODEL_1_0_VERSION.equals(version);
    }

    @Override
    protected void initializeMapping()
    {
        String version = getVersionOfExportedData();
        // The version must parse as an integer, or Integer.valueOf throws NumberFormatException.
        // For example, "3" gives 3 < 4, so the flag is true; "4" gives false.
        bMigratesPre20Data = Integer.valueOf(version).intValue() < MODEL_2_0_VERSION;          
             
    }    
    
    @Override
    protected IItem preSaveRQM(final IItem item, final boolean objectExists, final IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        
        // Model-to-model migrations pass every item through untouched, skipping the deferral
        // below.
        if (isMToMMigration()) {
            return item;
        }
        
        if (bMigratesPre20Data)
        {
            // Defer pre-2.0 keywords so that their script references can be resolved
            // to versioned scripts in preDeferredSave().
            if (unknownProperties != null && item instanceof IKeyword) {
            	IMigrationDataStore migrationStore = getService(IMigrationDataStore.class);
            	// The store keeps the unknown properties along with the item, so preDeferredSave
            	// can read the old script references from them later.
            	migrationStore.storeDeferredItem(item, objectExists, unknownProperties);
        
            	// Returning null instead of the item is what separates a deferred keyword from one
            	// saved now.
            	return null;
            }
            
        }
        
    	//Default so we don't disrupt normal processing.       
        return item;
    } 
    
    @Override
    public IItem preDeferredSave(final IItem item, final boolean objectExists, final IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        final String KWD_MANUALSCRIPT = "manualScript";
        final String KWD_DEFAULSCRIPT = "defaultScript";
        final String KWD_EXECUTIONSCRIPTS = "executionScripts";
        
        // Items that are not keywords, or that have no unknown properties, come back unchanged.
        if (unknownProperties != null && item instanceof IKeyword) 
        {
            IKeyword keyword = (IKeyword)item;
            
            if (bMigratesPre20Data)
            {
                try
                {
                	// A keyword that lacks this property throws PropertyNotFoundException; it is
                	// caught and ignored, so the keyword's existing manual script is left as is.
                	// The same applies to the two lookups below.
                	IExecutionScriptHandle manualScript = (IExecutionScriptHandle) unknownProperties.getReferencedItem(KWD_MANUALSCRIPT);
                	// Resolves the unversioned script handle to the versioned script's current
                	// state.
                	IVersionedExecutionScript vManualScript = getService(IExecutionScriptService.class).findVersionedTestScriptCurrentState(manualScript, true);
                	keyword.setVManualScript(vManualScript);
                }
                catch (PropertyNotFoundException e) {}
                
                try
                {
                	IExecutionScriptHandle defaultScript = (IExecutionScriptHandle) unknownProperties.getReferencedItem(KWD_DEFAULSCRIPT);
                	IVersionedExecutionScript vDefaultScript = getService(IExecutionScriptService.class).findVersionedTestScriptCurrentState(defaultScript, true);
                	keyword.setVDefaultScript(vDefaultScript);
                }
                catch (PropertyNotFoundException e) {}
                
                try
                {
                	List<IItemHandle> executionScripts = unknownProperties.getReferencedItems(KWD_EXECUTIONSCRIPTS);
                	for (IItemHandle scriptItem : executionScripts)
                	{	
                		IExecutionScriptHandle script = (IExecutionScriptHandle) scriptItem;
                		IVersionedExecutionScript vExecutionScript = getService(IExecutionScriptService.class).findVersionedTestScriptCurrentState(script, true);
                		// Each resolved script is appended to the keyword's existing list, in the
                		// order the properties return them.
                		keyword.getVExecutionScripts().add(vExecutionScript);
                	}
                }
                catch (PropertyNotFoundException e) {}
                	                            
            }
        }
        return item;
    }
       
    @Override
    protected IStatus postImportRQM() throws TeamRepositoryException {
    	    			
    	BaseKeywordQueryModel.KeywordQueryModel q = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
    	IItemQuery keywordQuery = IItemQuery.FACTORY.newInstance(q);
    	// Only non-archived keywords are examined, 512 per page.
    	keywordQuery.filter(q.archived()._isFalse());
    	IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage keywordPage = qSvc.queryItems(keywordQuery, IQueryService.EMPTY_PARAMETERS, 512);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		// Scripts are fetched with only the archive property, which is enough for isArchived.
		final String[] ARCHIVE_PROPS = new String[]{IVersionableItem.ARCHIVE_PROPERTY};
		
		while (true)
		{
			for (Object keywordHandle : keywordPage.getItemHandles())
			{
				IKeyword keyword = (IKeyword)rSvc.fetchItem((IKeywordHandle)keywordHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				IVersionedExecutionScriptHandle defaultScriptHandle = keyword.getVDefaultScript();
				IVersionedExecutionScriptHandle manualScriptHandle = keyword.getVManualScript();
				
				// With a default script, its archived state decides the outcome. If the default is
				// archived and the manual is the same item, the keyword is archived. If the manual
				// is a different, active script, it becomes the new default and the keyword stays
				// unarchived.
				if (defaultScriptHandle != null) {
					IVersionedExecutionScript defaultScript = (IVersionedExecutionScript)rSvc.fetchItem(defaultScriptHandle, ARCHIVE_PROPS);
					if (defaultScript.isArchived()) {
						if (defaultScriptHandle.sameItemId(manualScriptHandle)) {
							keyword.setArchived(true);
						}
						else {
							IVersionedExecutionScript manualScript = (IVersionedExecutionScript)rSvc.fetchItem(manualScriptHandle, ARCHIVE_PROPS);
							if (manualScript.isArchived()) {
								keyword.setArchived(true);
							}
							else {
								keyword.setVDefaultScript(manualScriptHandle);
							}
						}
					}
					else {
						// Nothing to change while the default script is still active
						continue;
					}
				}
				else {
					// Without a default script, the keyword is archived only if its manual script
					// is archived, but it is saved either way.
					IVersionedExecutionScript manualScript = (IVersionedExecutionScript)rSvc.fetchItem(manualScriptHandle, ARCHIVE_PROPS);
					if (manualScript.isArchived()) {
						keyword.setArchived(true);
					}
				}
				rSvc.saveItem(keyword);
			}
			if (!keywordPage.hasNext()) break;
            // Follows the query token to the next page and stops once hasNext reports no more.
            keywordPage = (IItemQueryPage)qSvc.fetchPage(keywordPage.getToken(), keywordPage.getNextStartPosition(), 512);
        }
		
		return fStatus; 		
		
    }
}
