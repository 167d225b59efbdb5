/*
 * Migrates planning data imported from an older repository version once tables are added, and
 * trims manual-script step summaries as items are saved. postAddTables parses the exported data
 * version as an integer and runs four version-gated steps in a fixed order before delegating to
 * the base handler: external test-case link conversion, removal of step lookups left by purged
 * scripts, attaching versioned scripts to execution steps, and script type name-to-id conversion.
 * Each step fetches the services it needs from the handler, and large queries are walked in pages
 * of 512. getContextIdsForType supplies context queries for two item types.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.purge.ExecutionElement2PurgeHandler;
import com.ibm.rqm.process.migration.configuration.ConfigurationAwareMigrationHandler;
import com.ibm.rqm.process.migration.configuration.MigrationQueries;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

public class PlanningMigrationHandler2012 extends ConfigurationAwareMigrationHandler {

  protected static final Log LOG = LogFactory.getLog(PlanningMigrationHandler2012.class);

  @Override
  public IStatus postAddTables() throws TeamRepositoryException
  {
    // get data version of exported data;
    // numeric values are easier to compare
    String versionStr = getVersionOfExportedData();
    // Integer.parseInt throws NumberFormatException if the exported version is not a plain
    // integer, which aborts before any step runs. Worked gates: version 13 runs link conversion,
    // cleanup and the script type step; 28 runs cleanup, the versioned-script step and the script
    // type step; 30 runs only the last two; 32 or higher runs none of the four.
    int fromVersion = Integer.parseInt(versionStr);

    // Migrate external proxy links
    migrateLinks(fromVersion);

    //Purge the steps of manual scripts that were purged after the online migration was run.
    cleanUpPurgedStepsAfterMigration(fromVersion);
    
    //Update manualexecutionscriptstepsLookup to add a reference on ExecutionElement2 to VersionedExecutionScript
    setVersionedExeScriptOnExecutionElement2(fromVersion);
    
    //Update script type names to type ids
    updateScriptTypeNameToId(fromVersion);

    // The base handler's postAddTables runs only after all four steps, and its status is what this
    // method returns; the steps contribute no status of their own.
    return super.postAddTables();
  }

  /**
   * Save hook: only manual execution scripts are altered, in place; every item, altered or not, is
   * returned as the same instance that was passed in.
   */
  public IItem preSave(IItem item, boolean isCurrent,
      IUnknownProperties unknownProperties) {

    if (item instanceof IManualExecutionScript) {
      preSaveManualScript((IManualExecutionScript) item);
    }
    
    return item;
  }

  /*
   * Enforces a small string on the ExecutionElement.summary property by truncating
   * longer summaries before the item is saved.
   */
  private void preSaveManualScript(IManualExecutionScript manualScript) {
    // Elements are edited directly on the script's own list, so the changes travel with the item
    // returned from preSave rather than being saved here.
    final List<IExecutionElement> elems = manualScript.getElements();
    
    for(final IExecutionElement e : elems)
    {
      // Summaries that Util.isSmallString accepts are left alone; the others are replaced by
      // Util.trimToSmallString's result, and the full old value is logged so it can be recovered.
      if(!Util.isSmallString(e.getSummary()))
      {
        final String oldSummary = e.getSummary();
        final String newSummary = Util.trimToSmallString(oldSummary);
        e.setSummary(newSummary);

        LOG.info(new StringBuilder("Manual Script: ")
        .append(manualScript.getItemId().getUuidValue())
        .append(": \"").append(manualScript.getName()).append("\", the property \"")
        .append("element.summary\" has a long string and has being truncated. ")
        .append("Informative; this is not a data loss.")
        .append("\n Previous value: ").append(oldSummary)
        .toString());
      }
    }
  }
  
 
  /** Migrate TestedByTestCase links in TestCase. Convert proxy to local items. */
  private void migrateLinks(int fromVersion) throws TeamRepositoryException
  {
    // Only data exported at version 13 or earlier goes through link conversion; later versions
    // skip the step and fetch no services.
    if (fromVersion <= 13) {
      final ILinkService linkService = getService(ILinkService.class);
      final IInteropService interopService = getService(IInteropService.class);
      final IQueryService queryService = getService(IQueryService.class);
      final IRepositoryItemService itemService = getService(IRepositoryItemService.class);

      final long startTime = System.currentTimeMillis();
      // Converts testedByTestCase links whose target side refers to a test case and returns the
      // number converted, which is used only in the log.
      final long linksCount = Util.convertExternalProxyLinks(queryService, itemService, linkService, interopService,
          "com.ibm.rqm.planning.linktype.testedByTestCase", Util.LinkSide.TARGET, ITestCase.ITEM_TYPE);
      final long endTime = System.currentTimeMillis();

      // Elapsed time is divided by 1000.0 so the log keeps fractions, e.g. 2500 ms is logged as
      // 2.5 seconds.
      LOG.info(new StringBuilder("Migrated ").append(linksCount).append(" ")
          .append("com.ibm.rqm.planning.linktype.testedByTestCase")
          .append(" links in ").append(((endTime - startTime) / 1000.0))
          .append(" seconds.").toString());
    }
  }
  
  /**
   * Builds a lookup helper that names an execution step by handle plus state id; the caller passes
   * the item returned from a save, so the helper names that saved state.
   */
  private IExecutionElement2Helper createExecutionElement2Helper(IExecutionElement2 executionElement2)
  {
    IExecutionElement2Helper element2Helper = (IExecutionElement2Helper)IExecutionElement2Helper.HELPER_TYPE.createHelper();
    element2Helper.setElement2((IExecutionElement2Handle) executionElement2.getItemHandle());
    element2Helper.setElement2StateIdentifier(executionElement2.getStateId());
    return element2Helper;
  }

  private void setVersionedExeScriptOnExecutionElement2(int fromVersion) throws TeamRepositoryException
  {
    // Applies only to versions 28 to 30 inclusive; 27 and below and 31 and above skip it.
    if(fromVersion >= 28 && fromVersion < 31)
    {
      final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
      final IManualExecutionScriptStepLookupService lookupService = getService(IManualExecutionScriptStepLookupService.class);
      IQueryService qSvc = getService(IQueryService.class);
  
      BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScriptQueryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
      final IItemQuery query = IItemQuery.FACTORY.newInstance(vScriptQueryModel);
      // Snapshot versions are excluded, and distinct keeps the same script version from appearing
      // twice in the results.
      IPredicate predicate = vScriptQueryModel.snapshot()._isFalse();
      query.filter(predicate);
      query.distinct();

      IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
      // getResultSize is only logged as the total; the loop below walks every page rather than
      // relying on this count.
      int fndCnt = page.getResultSize();
      LOG.info(new StringBuilder("Found ").append(fndCnt).append(" non-snapshot ExecutionScripts to process").toString());

      IItem[] items;
      int manualScriptCnt = 0;
      // Pages of up to 512 handles are fetched complete one page at a time; the loop exits by
      // break only after the current page is processed and has no successor, so the last page is
      // always handled.
      do {
        items = itemService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
        for (IItem item : items) {
          IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
  
          // Only versions backed by a manual script are counted and updated; other script kinds
          // are skipped without logging.
          if(vScript.getExecutionScript() instanceof IManualExecutionScriptHandle)
          {
            manualScriptCnt++;
            IManualExecutionScriptHandle manScriptH = (IManualExecutionScriptHandle) vScript.getExecutionScript();
            UUID stateUUID = vScript.getVersionStateId();

            LOG.info(new StringBuilder("checking manual execution script, itemId: ").append(manScriptH.getItemId())
              .append(" stateId: ").append(stateUUID).toString());

            try {
              // The lookup entry is matched on both the script handle and this version's state id,
              // so each script version updates its own entry.
              IManualExecutionScriptStepLookup lookupItem = lookupService.findScriptStepLookupByScript_StateId(manScriptH,
                stateUUID);

              // Edits go to a working copy, which saveScriptStepLookup persists after all steps
              // are handled.
              lookupItem = (IManualExecutionScriptStepLookup) lookupItem.getWorkingCopy();

              List<IExecutionElement2Helper> currElem2Helpers = lookupItem.getElement2Helpers();
              List<IExecutionElement2Helper> executionElement2HelperList = new ArrayList<IExecutionElement2Helper>();

              int stepind = 0;
              for(IExecutionElement2Helper elem2helper : currElem2Helpers)
              {
                // 1-based step position, used only in the log message.
                stepind++;
                IExecutionElement2 elem2 = (IExecutionElement2) itemService.fetchItem(elem2helper.getElement2(),
                  IRepositoryItemService.COMPLETE).getWorkingCopy();
                elem2.setVExecutionScript(vScript);
                LOG.info(new StringBuilder("set versioned execution script itemId[")
                  .append(vScript.getItemId().toString())
                  .append("] for step [")
                  .append(stepind)
                  .append("], executionElement2 itemId[")
                  .append(elem2.getItemId().toString())
                  .append("]").toString());

                // Each step is saved on its own before the lookup; the saved copy, not the fetched
                // one, feeds the new helper so the helper's state id matches what was just
                // written.
                elem2 = TransactionUtils.saveItem(itemService, elem2);
                executionElement2HelperList.add(this.createExecutionElement2Helper(elem2));
              }

              // The old helpers still name the pre-save states, so the list is emptied and
              // refilled with the new helpers in the original step order before the lookup is
              // saved.
              lookupItem.getElement2Helpers().clear();
              lookupItem.getElement2Helpers().addAll(executionElement2HelperList);
              lookupItem = lookupService.saveScriptStepLookup(lookupItem);
              LOG.info(new StringBuilder("Updated the lookup table entry for manualScript itemId: ")
                .append(lookupItem.getManualExecutionScript().getItemId())
                .append(", stateId: ")
                .append(lookupItem.getScriptStateIdentifier()).toString());
            }
            catch(ItemNotFoundException e) {
              //In case we can not find a corresponding lookup table entry, we just log the
              //IDs of the manual script and state UUID
              LOG.error(new StringBuilder("Can not find lookup entry for manual script itemId: ")
                .append(manScriptH)
                .append(", stateId: ")
                .append(stateUUID).toString());
            }
          }
        }

        // Paging continues from the current page's token and next start position, again at 512 per
        // page.
        if (! (page.hasNext())) {
          break;
        }
        page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
      } while (true);
      // The count includes scripts whose lookup entry was missing, since it is incremented before
      // the lookup is attempted.
      LOG.info(new StringBuilder("Processed ").append(manualScriptCnt).append(" non-snapshot ManualExecutionScripts.").toString());
    }
  }
  
  // Migrate previous script type names to ids
   private void updateScriptTypeNameToId(int fromVersion) throws TeamRepositoryException {
     
     // Runs for every exported version below 32; all work is delegated to
     // ScriptTypeNameToIdUpdateUtil with this handler's logger and services.
     if (fromVersion < 32) {
       IOptionService optionService = getService(IOptionService.class);
       IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
       IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
       IQueryService qSvc = getService(IQueryService.class);
       IQualityManagerConfigurationService qmCfgSvc = getService(IQualityManagerConfigurationService.class);

       ScriptTypeNameToIdUpdateUtil util = new ScriptTypeNameToIdUpdateUtil(LOG, optionService, rSvc, scriptSvc, qSvc, qmCfgSvc);
       util.updateAllScripts();
     }
   }
  
  private void cleanUpPurgedStepsAfterMigration(int fromVersion) throws TeamRepositoryException
  {
    // Applies to version 28 and earlier, so version 28 data goes through this cleanup before the
    // versioned-script step runs on the same data.
    if(fromVersion <= 28)
    {
      final IRepositoryItemService itemService = getService(IRepositoryItemService.class); 
      IQueryService qSvc = getService(IQueryService.class);

      BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vScriptQueryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
      BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel lookupQueryModel = BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel.ROOT;
      IItemQuery query = IItemQuery.FACTORY.newInstance(lookupQueryModel);
      // Matches versioned scripts that are purged and are not snapshots.
      IPredicate purgedPredicate = (vScriptQueryModel.purged()._isTrue()
          ._and(vScriptQueryModel.snapshot()._isFalse()));
      // Selects lookup entries for which such a versioned script exists whose execution script
      // item id equals the lookup's manual script item id.
      IPredicate predicate = lookupQueryModel._exists(vScriptQueryModel, lookupQueryModel.manualExecutionScript().itemId(), 
          vScriptQueryModel.executionScript().itemId(), purgedPredicate);
      query.filter(predicate);
      // Most recently modified entries come first in the result list.
      query.orderByDsc(lookupQueryModel.modified());
      
      IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
      // All pages are loaded into one list up front, so memory grows with the number of matching
      // entries.
      List<IItem> vPurgeLookupList = CommonUtils.getAllItemsForPages(page, itemService, qSvc);
      
      int purgeLookupCnt = vPurgeLookupList.size();
      // With no matches, nothing is purged or deleted and only a message is logged.
      if(purgeLookupCnt>0)
      {
        LOG.info(new StringBuilder("Found ").append(purgeLookupCnt)
            .append(" ManualExecutionScript look up entries that needs to be cleaned up.").toString());
        
        // Keyed by item id, so a step or script referenced by several lookup entries is collected
        // once; null handles are skipped, which also keeps them out of the Hashtable, since it
        // rejects null values.
        Map<UUID, IExecutionElement2Handle> elem2List = new Hashtable<UUID, IExecutionElement2Handle>();
        Map<UUID, IManualExecutionScriptHandle > purgedScriptList = new Hashtable<UUID, IManualExecutionScriptHandle>();
        for (IItem item : vPurgeLookupList)
        {
          IManualExecutionScriptStepLookup purgedLookup = (IManualExecutionScriptStepLookup) item;
          
          IManualExecutionScriptHandle scriptH = purgedLookup.getManualExecutionScript();
          if(scriptH != null)
          {
            purgedScriptList.put(scriptH.getItemId(), scriptH);
          }
     
          List<IExecutionElement2Helper> helperList = purgedLookup.getElement2Helpers();
          for(IExecutionElement2Helper helper : helperList)
          {
            IExecutionElement2Handle element2Handle = helper.getElement2();
            if(element2Handle != null)
            {
              elem2List.put(element2Handle.getItemId(), element2Handle);
            }
          }
        }

        // The purged-script map serves only this count; the scripts themselves are not touched
        // here.
        LOG.info(new StringBuilder("Found ").append(purgedScriptList.size())
            .append(" ManualeExecutionScript that was purged after the online migration was run.").toString());
        
        LOG.info(new StringBuilder("Found ").append(elem2List.size())
            .append(" ExecutionElement2 needs to be cleaned up.").toString());
        
        ExecutionElement2PurgeHandler executionElement2PurgeHandler = new ExecutionElement2PurgeHandler(this);
        // Steps are purged in the team service context's current configuration only.
        IConfiguration[] configurations = new IConfiguration[]{getTeamServiceContext().getConfiguration()};
        
        for(IItemHandle elem2Handle : elem2List.values() )
        {
          try
          {
            LOG.info(new StringBuilder("Purging ExecutionElement2 itemId[")
              .append(elem2Handle.getItemId().toString()).append("].").toString());

            // An ItemNotFoundException from this fetch skips only that step; the loop continues
            // with the rest.
            IExecutionElement2 step = (IExecutionElement2) itemService
                .fetchItem(elem2Handle, IRepositoryItemService.COMPLETE);
            IExecutionElement2 workingCopy = (IExecutionElement2) step.getWorkingCopy();
            executionElement2PurgeHandler.purge(configurations, workingCopy, Collections.emptyList());
          }
          catch( ItemNotFoundException e )
          {
            //Do nothing. If we can't find the Execution element, the lookup table clean up handles everything.
          }
        }
       
        // Lookup entries are deleted only after every collected step has been tried, whether or
        // not its fetch found the step.
        for (IItem item : vPurgeLookupList)
        {
          itemService.deleteItem(item);
        }
      }
      else {
        LOG.info("Did not find any ManualExecutionScript look up entries that needs to be cleaned up.");
      }
    }
  }

  /**
   * Lookup entries take their context from manual execution scripts through the execution script's
   * project area feature, datapool record selection criteria use the datapool query below, and
   * every other type yields null.
   */
  protected Map<Object, UUID> getContextIdsForType(IItemType itemType) throws TeamRepositoryException
  {
    if (IManualExecutionScriptStepLookup.ITEM_TYPE.equals(itemType)) {
      return findContexts(IManualExecutionScript.ITEM_TYPE, PlanningPackage.eINSTANCE.getExecutionScript_ProjectArea());
    } else if (IDatapoolRecordSelectionCriteria.ITEM_TYPE.equals(itemType)) {
      return findContexts(createDatapoolQuery());
    } else {
      return null;
    }
  }

  /**
   * Data query over Datapool items that selects two columns in order, the datapool's item id and
   * then its projectArea reference's item id; a fresh query is built on every call.
   */
  private static final IDataQuery createDatapoolQuery()
  {
    ItemType type = ItemUtil.itemTypeFor("Datapool", "com.ibm.rqm.datapool"); //$NON-NLS-1$ //$NON-NLS-2$
    IDynamicQueryModel queryModel = ItemUtil.getQueryModel(type);
    IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
    query.select(queryModel.getField(MigrationQueries.ITEM_ID_FIELD));
    query.select(queryModel.getReference("projectArea").getField(MigrationQueries.ITEM_ID_FIELD)); //$NON-NLS-1$
    return query;
  }
 }
