package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IConfigurationAwareItemHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Creates, saves and finds the step lookup item that ties a manual execution script state to its
 * execution element helpers.
 */
public class ManualExecutionScriptStepLookupService extends TestScriptArtifactCommon implements
      IManualExecutionScriptStepLookupService {

   @Override
   public IManualExecutionScriptStepLookup saveScriptStepLookup(
         final IManualExecutionScriptStepLookup workingCopy) throws TeamRepositoryException {

      // The lookup is saved inside the component that owns its script, so the script handle must
      // be set before saving.
      IManualExecutionScriptHandle scriptH = workingCopy.getManualExecutionScript();
      IQualityManagerConfigurationExecutionService qmConfigExeSvc = (IQualityManagerConfigurationExecutionService) getService(
            IQualityManagerConfigurationExecutionService.class);
      final IComponent scriptComp = qmConfigExeSvc.getComponent(scriptH);

      // The save runs as a callable so that the script's component is the active subcomponent for
      // the length of the write.
      IManualExecutionScriptStepLookup newLookup = (IManualExecutionScriptStepLookup) qmConfigExeSvc
            .runWithActiveSubcomponent(new Callable<IManualExecutionScriptStepLookup>() {
               @Override
               public IManualExecutionScriptStepLookup call() throws Exception {
                  return (IManualExecutionScriptStepLookup) TransactionUtils.saveItem(
                        (IRepositoryItemService) getService(IRepositoryItemService.class), workingCopy);
               }

            }, scriptComp);

      return newLookup;
   }

   /**
    * Only builds an unsaved working copy bound to the given script; the caller must pass it to
    * saveScriptStepLookup to persist it.
    */
   @Override
   public IManualExecutionScriptStepLookup createScriptStepLookup(IManualExecutionScriptHandle handle)
         throws TeamRepositoryException {

      IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) IManualExecutionScriptStepLookup.ITEM_TYPE.createItem();
      lookup.setManualExecutionScript(handle);

      return lookup;
   }

   /**
    * Each helper records the element's state id as resolved at the moment it is added, so later
    * edits to the element do not change it. The lookup is changed in place and still has to be
    * saved.
    */
   public IExecutionElement2Helper addExecutionElement2Helper(IManualExecutionScriptStepLookup scriptStepLookup,
         IExecutionElement2Handle element2) throws TeamRepositoryException {

      IExecutionElement2Helper element2Helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE.createHelper();
      element2Helper.setElement2(element2);
      element2Helper.setElement2StateIdentifier(CommonUtils.resolveStateId(element2, (IRepositoryItemService) getService(IRepositoryItemService.class)));

      scriptStepLookup.getElement2Helpers().add(element2Helper);
      return element2Helper;
   }


   /**
    * Tries a plain fetch first; only if that finds nothing does it look for configurations that
    * hold the item.
    */
   private IItem fetchItemFromAnyConfiguration(IItemHandle itemHandle) throws TeamRepositoryException {

      IItem item = null;
      final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
      try {
         // A missing item in the current configuration is expected here, so the exception is
         // swallowed and the configuration search follows.
         item = rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
      } catch (ItemNotFoundException e) {
         // do nothing
      }
      if (item != null) {
         return item;
      }

      IConfigurationAwareRepositoryItemService caRqSvc = (IConfigurationAwareRepositoryItemService) getService(IConfigurationAwareRepositoryItemService.class);

      List<IConfigurationHandle> configs = caRqSvc.getConfigurationsContainingItem(
            (IConfigurationAwareItemHandle) itemHandle, false);

      if ((configs == null) || (configs.size() == 0)) {
         throw new ItemNotFoundException(
               "Configuration for item not found. itemType: " + itemHandle.getItemType().getName() + " " //$NON-NLS-1$ //$NON-NLS-2$
                     + "itemId: " + itemHandle.getItemId().getUuidValue()); //$NON-NLS-1$
      }
      // When several configurations contain the item, the first one returned is used.
      IConfiguration configuration = (IConfiguration) rSvc.fetchItem(configs.get(0),
            IRepositoryItemService.COMPLETE);

      // The fetch is repeated with that configuration active, because the item may only be visible
      // within it.
      return (IItem) runWithActiveConfiguration(new Callable<IItem>() {
         public IItem call() throws Exception {
            return rSvc.fetchItem(itemHandle, null);
         }
      }, configuration);

   }


   /**
    * Looks in three places in order: the repository across all streams, then lookups saved earlier
    * in the current transaction, and finally it throws ItemNotFoundException. It returns null only
    * when the handle or the state id is null.
    */
   @Override
   public IManualExecutionScriptStepLookup findScriptStepLookupByScript_StateId(
         final IManualExecutionScriptHandle scriptHandle, UUID scriptStateId) throws TeamRepositoryException {
     
      if ((scriptStateId == null) || (scriptHandle == null)) {
         return null;
      }

      final IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
      // The query sets a result limit of 1 and sorts by newest modified, so at most one handle
      // comes back.
      IItemQueryPage page = getQueryService().queryItems(
            createManualScriptStepLookupsByScript_StateIdQuery(),
            new Object[] { scriptHandle, scriptStateId },
            512);

      if (page.getResultSize() > 0) {
         IItemHandle handle = (IItemHandle) page.getItemHandles().get(0);
         IItem lookup = fetchItemFromAnyConfiguration(handle);

         if (lookup != null)
            return (IManualExecutionScriptStepLookup) lookup;

      }

      // A lookup saved in this same transaction may not appear in the query yet, so the items
      // modified in the transaction are checked here.
      List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();

      itemSvc.itemsModifiedInTxn(IManualExecutionScriptStepLookup.ITEM_TYPE, itemsSaved, new ArrayList<IItemHandle>());
      for (IItemHandle item : itemsSaved) {
         IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) itemSvc.fetchItem(item,
               IRepositoryItemService.COMPLETE);
         if (lookup.getManualExecutionScript().getItemId().equals(scriptHandle.getItemId())
               && lookup.getScriptStateIdentifier().equals(scriptStateId))
            return lookup;
      }
      
      // Nothing matched, so the script state is fetched only to give the error message the script
      // and project area names.
      IManualExecutionScriptHandle scriptStateHandle =  (IManualExecutionScriptHandle)getStateHandle(IManualExecutionScript.ITEM_TYPE, scriptHandle.getItemId().getUuidValue(), scriptStateId.getUuidValue()); 

      String errMsg = "";
      ManualExecutionScript manualscript = null;
      try{
         manualscript = (ManualExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchState(scriptStateHandle, IRepositoryItemService.COMPLETE);
         IProcessAreaHandle processH = manualscript.getProjectArea();

         IProcessArea processArea = null;
         if (processH.getFullState() != null) {
            processArea = (IProcessArea) processH.getFullState();
         } else {
            processArea = ((IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(processH, IRepositoryItemService.COMPLETE));
         }
         errMsg = Messages.getClientString("Planning_ManualExecutionScriptLookup_ItemNotFound",  manualscript.getName(), scriptHandle.getItemId().getUuidValue(), scriptStateId.getUuidValue(), processArea.getName() );  
      }catch(ItemNotFoundException e){
         // If the script state itself cannot be found, a shorter message with just the ids is
         // used.
         errMsg = Messages.getClientString("Planning_ManualExecutionScriptLookup_ItemNotFound1",  scriptHandle.getItemId().getUuidValue(), scriptStateId.getUuidValue() );
      }
      
      throw new ItemNotFoundException(errMsg);
   }

   private static IItemQuery createManualScriptStepLookupsByScript_StateIdQuery() {

      BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel queryModel = BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel.ROOT;

      IItemQuery query = (IItemQuery) IItemQuery.FACTORY.newInstance(queryModel);
      IPredicate predicate = queryModel.manualExecutionScript()._eq(query.newItemHandleArg())._and(
            queryModel.scriptStateIdentifier()._eq(query.newUUIDArg()));
      query.filter(predicate);
      query.distinct();
      query.orderByDsc(queryModel.modified());
      // Searches all streams so that a lookup can be found whichever configuration it was saved
      // in.
      query.setQueryAgainstAllStreams(true);
      query.setResultLimit(1);
      return query;
   }

   @Override
   public List<IExecutionElement2Helper> getScriptStepHelpers(IManualExecutionScriptHandle scriptHandle, UUID stateId)
         throws TeamRepositoryException{
      
      IRepositoryItemService irepoSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
      
      // The current state id is resolved every time, even when the caller passes one, and is used
      // only if stateId is null.
      UUID currentStateId = CommonUtils.resolveStateId(scriptHandle, irepoSvc);
      
      IManualExecutionScriptStepLookup lookup = findScriptStepLookupByScript_StateId(scriptHandle, stateId !=null ? stateId: currentStateId);
      
      // findScriptStepLookupByScript_StateId returns null only for null arguments, so a null
      // scriptHandle fails here with a NullPointerException.
      return(lookup.getElement2Helpers());
   }
   
}
