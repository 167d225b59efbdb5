/*
 * Migration handler for keyword items that keeps two static lookup tables of keywords and, after
 * import, reconciles each unarchived keyword with the archive state of its scripts. preSaveMtoM
 * fills keywordIdMap and keywordExternalIdMap from current keyword items while needKeyowrdIdMap is
 * set. postImportMtoM empties both maps under the same flag before its own pass. That pass queries
 * unarchived keywords page by page, fetches each one as a working copy, then either archives it or
 * repoints its default script, and saves it inside the transaction.
 */
package com.ibm.rqm.keyword.service.migration;

import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Map;

public class KeywordComponentMigrationHandlerMtoM extends RQMMigrationHandler {
    public KeywordComponentMigrationHandlerMtoM() {
        super(KeywordPackage.eINSTANCE, "Keyword");
    }

    /**
     * Static, so these maps are shared by every instance of this handler and of its subclasses;
     * both are filled only in preSaveMtoM and emptied only in postImportMtoM, each time only while
     * needKeyowrdIdMap is true.
     */
    public static Map<Integer, IKeywordHandle> keywordIdMap = new HashMap<Integer, IKeywordHandle>();
    public static Map<String, IKeywordHandle> keywordExternalIdMap = new HashMap<String, IKeywordHandle>();
    public static boolean needKeyowrdIdMap = false;

    @Override
    protected final void postImportMtoM() throws TeamRepositoryException {
        // Entries gathered during the saves are dropped here, before the archive pass starts, so
        // lookups by id or external id have to happen earlier.
        if (needKeyowrdIdMap)
        {
          keywordIdMap.clear();
          keywordExternalIdMap.clear();
        }

        // Archive keywords whose scripts are archived, or relink the default
        // script to the manual script when only the default script is archived
        BaseKeywordQueryModel.KeywordQueryModel keywordQryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
        IItemQuery keywordQuery =
          IItemQuery.FACTORY.newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
        // Only keywords that are not yet archived are visited, in pages of 512 handles.
        keywordQuery.filter(keywordQryModel.archived()._isFalse());

        IQueryService qSvc =
          getService(IQueryService.class);
        IItemQueryPage keywordPage =
          qSvc.queryItems(keywordQuery, IQueryService.EMPTY_PARAMETERS,
            512);

        IRepositoryItemService rSvc =
          getService(IRepositoryItemService.class);

        // Script fetches load only the archive property, which is all that isArchived reads below.
        final String[] ARCHIVE_PROPS =
          new String[] {IVersionableItem.ARCHIVE_PROPERTY};
        startPostImportProgressLogger("Processing Keyword artifacts", //$NON-NLS-1$
          keywordPage.getResultSize());

        // Each page's handles are processed, then the next page is fetched by token and start
        // position until hasNext is false.
        do
        {
          for (Object keywordHandle : keywordPage.getItemHandles())
          {
            // A working copy is taken because the keyword may be changed and saved below.
            IKeyword keyword =
              (IKeyword)rSvc.fetchItem((IKeywordHandle)keywordHandle,
                IRepositoryItemService.COMPLETE).getWorkingCopy();

            IVersionedExecutionScriptHandle defaultScriptHandle =
              keyword.getVDefaultScript();
            IVersionedExecutionScriptHandle manualScriptHandle =
              keyword.getVManualScript();
            if (defaultScriptHandle != null)
            {
              IVersionedExecutionScript defaultScript =
                (IVersionedExecutionScript)rSvc.fetchItem(defaultScriptHandle,
                  ARCHIVE_PROPS);
              // A keyword whose default script is not archived is left alone: continue skips both
              // the save and the progress increment for it.
              if (!defaultScript.isArchived())
                continue;
              // When the default and manual script are the same item, that one archived script
              // archives the keyword.
              if (defaultScriptHandle.sameItemId(manualScriptHandle))
                keyword.setArchived(true);
              else
              {
                IVersionedExecutionScript manualScript =
                  (IVersionedExecutionScript)rSvc.fetchItem(manualScriptHandle,
                    ARCHIVE_PROPS);
                // Example: an archived default with a live manual script leaves the keyword
                // unarchived, with the manual script as its new default; if both are archived, the
                // keyword is archived.
                if (manualScript.isArchived())
                  keyword.setArchived(true);
                else
                  keyword.setVDefaultScript(manualScriptHandle);
              }
            }
            else
            {
              // Without a default script, only the manual script's archive state decides.
              IVersionedExecutionScript manualScript =
                (IVersionedExecutionScript)rSvc.fetchItem(manualScriptHandle,
                  ARCHIVE_PROPS);
              if (manualScript.isArchived())
                keyword.setArchived(true);
            }
            // Reached for every keyword not skipped above, including one with no default script
            // whose manual script is live and so was not changed.
            rSvc.saveItemInTxn(keyword);

            incrementPostImportProgressLogger();
          }

          if (keywordPage.hasNext())
            keywordPage = (IItemQueryPage)qSvc.fetchPage(keywordPage.getToken(),
              keywordPage.getNextStartPosition(), 512);
          else
            break;
        } while (true);
    }

    /**
     * Records the current keywords by id and by external id when the keyword
     * maps are needed, and always saves the item.
     *
     * @throws TeamRepositoryException
     */
    @Override
    protected final RQMMigrationHandler.PreSaveAction preSaveMtoM(final IItem item, boolean isCurrent,
      final IUnknownProperties unknownProperties) throws TeamRepositoryException  {
       if( needKeyowrdIdMap)
       {
         // Only the current state of a keyword item is recorded; all other calls pass straight
         // through to the save.
         if (item instanceof IKeyword && isCurrent)
         {
            IKeyword keyword = (IKeyword) item;
            // A later save of a keyword with the same id replaces the earlier handle in the map.
            keywordIdMap.put(keyword.getId(), (IKeywordHandle)keyword.getItemHandle());
            
            // external id might not be set
            final String sourceId = keyword.getExternalId();
            // Keywords without an external id can be found only through keywordIdMap.
            if (RestUtils.isParameterSet(sourceId))
               keywordExternalIdMap.put(sourceId, (IKeywordHandle)keyword.getItemHandle());
         }
       }
       
      // The item is saved whatever the flag or the item type.
      return new PreSaveAction(PreSaveActionLevel.SAVE);
   }
}
