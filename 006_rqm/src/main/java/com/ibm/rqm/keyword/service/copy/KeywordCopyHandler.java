/*
 * Copies Keyword items through the templatized copy flow, carrying over their sections and, when
 * references are included, their channel-script associations. copyAlways_AfterCustomAttrs gives
 * the copy a new external id and rebuilds its sections. It either rebuilds the associations in
 * copyScriptsAndChannels or drops them together with the default and manual scripts. The new
 * associations are held in associationMap under a key made from the source and target item ids.
 * performFinalPostSave later stamps them with the saved keyword's state id, saves them and removes
 * that entry, so both steps must run on the same handler instance for a given pair.
 */
package com.ibm.rqm.keyword.service.copy;

import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.query.BaseChannelQueryModel;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.service.copy.TemplatizedItemCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeywordCopyHandler extends TemplatizedItemCopyHandler<Keyword, IKeyword> {
  
  /**
   * Supplies correlation candidates for channels. The alternatives are every non-deleted channel
   * of a project area, keyed by item id. The hint is a channel in the target project area whose
   * name matches the source channel's name.
   */
  private static class ChannelAlternativeRetriever implements ICopyContext.IAlternativeRetriever<ChannelHandle>{
    public HashMap<UUID, ChannelHandle> getAlternatives
    (IProjectAreaHandle projectArea, ICopyContext context, ChannelHandle sourceItemHandle) throws TeamRepositoryException {
      context.getRepoService();
      IQueryService qSvc = context.getQueryService();
      HashMap<UUID, ChannelHandle> alternatives = new HashMap<UUID, ChannelHandle>();
      BaseChannelQueryModel.ChannelQueryModel model = BaseChannelQueryModel.ChannelQueryModel.ROOT;
      IItemQuery query = IItemQuery.FACTORY.newInstance(model);
      IPredicate where = model.projectArea()._eq(query.newItemHandleArg())._and(
          model.deleted()._eq(query.newBooleanArg()));
      query.filter(where);
      // The two arguments bind in order to the handle argument (project area) and the boolean
      // argument (deleted = false). Results are fetched 512 items per page.
      IItemQueryPage page = qSvc.queryItems(query, new Object[] {projectArea, false}, 
          512);
      // Walks every page until hasNext is false. A repeated item id overwrites its earlier entry
      // in the map.
      while(true) {
        for(Object channelHandle : page.getItemHandles()) {
          alternatives.put(((ChannelHandle)channelHandle).getItemId(), 
              (ChannelHandle)channelHandle);
        }
        if(page.hasNext()) {
          page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 
              512);
        } else {
          break;
        }
      }    
      
      return alternatives;
    }

    public ChannelHandle getHintItem(ChannelHandle sourceItem,
        HashMap<?, ChannelHandle> alternatives, ICopyContext context) throws TeamRepositoryException {
      // With no alternatives there is no hint, and the source channel is never fetched.
      if(alternatives == null) {
        return null;
      }
      Channel sourceChannel = (Channel) context.getConfigurationService().fetchItem(
          context.getSourceConfiguration(), sourceItem);
      // In a LIKE pattern '_' matches exactly one character and '%' matches any run of characters.
      // For example, "web_ui" becomes "web%ui", which matches "web_ui", "webui" and
      // "web-mobile-ui" regardless of case.
      String name = sourceChannel.getName().replaceAll("_", "%");
      IQueryService qSvc = context.getQueryService();
      BaseChannelQueryModel.ChannelQueryModel model = BaseChannelQueryModel.ChannelQueryModel.ROOT;
      IItemQuery query = IItemQuery.FACTORY.newInstance(model);
      IPredicate predicate = model.projectArea()._eq(query.newItemHandleArg())._and(
          model.name()._ignoreCaseLike(name));
      query.filter(predicate);
      IItemQueryPage page = qSvc.queryItems(query, new Object[] {
          context.getTargetProjectArea()}, 512);
      // Only the first page is queried, and its first handle is returned when several channels
      // match.
      if(page.getSize() > 0) {
        return (ChannelHandle) page.getItemHandles().get(0);
      }
      return null;
    }
    private static final String[] CHANNEL_HINTS_FIELDS = new String [] {
      LmPackage.eINSTANCE.getChannel_Name().getName()
    };
    
    
  }
  
  private static final BaseKeywordQueryModel.KeywordQueryModel MODEL =
      BaseKeywordQueryModel.KeywordQueryModel.ROOT;

  /**
   * Holds the copied, not yet saved associations per source/target pair between the copy step and
   * performFinalPostSave. It lives on this handler instance.
   */
  private Map<String, List<IKeywordChannelScriptAssociation>> associationMap =
      new HashMap<String, List<IKeywordChannelScriptAssociation>>();

    public String getOperationId() {
    return "com.ibm.rqm.keyword.save"; //$NON-NLS-1$
  }

  public String getCopyActionId() {
    return "create"; //$NON-NLS-1$
  }

  @Override
  protected IProjectAreaHandle getProcessAreaTyped(Keyword item) {
    return item.getProjectArea();
  }

  @Override
  protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, Keyword newItem) {
    newItem.setProjectArea(targetProjectArea);
  }

  @Override
  protected void copyAlways_AfterCustomAttrs(ICopyContext context, Keyword fromItem, Keyword toItem)
      throws TeamRepositoryException {
    List<ISection> copiedSections = toItem.getSections();
    ICopyService cpSvc = context.getCopyService();
    // A freshly generated external id keeps the copy from sharing the source keyword's external
    // id.
    UUID id = UUID.generate();
    toItem.setExternalId(id.getUuidValue());
    
    // The target's sections are emptied so that only the copies made from the source sections
    // below remain.
    copiedSections.clear();
    
    // Without references, the copy keeps no channel-script associations and no default or manual
    // script.
    if(context.isIncludeReferences()) {
      copyScriptsAndChannels(context, fromItem, toItem, cpSvc);
    } else {
      toItem.getChannelScriptRelation().clear();
      toItem.setVDefaultScript(null);
      toItem.setVManualScript(null);
    }
    
    for (Object section : fromItem.getSections()) {
      copiedSections.add(cpSvc.copyHelper((ISection) section, context));
    }

    // Within one project area the copy takes the source's project area directly.
    if (context.isSameProjectArea()) {
      toItem.setProjectArea(fromItem.getProjectArea());
    }
  }

  /**
   * Builds a new association for each association on the source keyword and points it at toItem.
   * Script handles are either shared or copied, and channels are either kept, mapped to an
   * existing copy or correlated into the target project area. The associations are registered in
   * associationMap and their handles are added to toItem.
   */
  private void copyScriptsAndChannels(ICopyContext context, Keyword fromItem, Keyword toItem,
      ICopyService cpSvc) throws TeamRepositoryException {
    
    // List to which the copied associations shall be added so that we could update them during the 
    // final post save operation. They can be updated (if keyword already exists) only after the keyword
    // is actually created / updated in the DB, no point of doing this here.
    
    // One keyword can have multiple channel-script associations (that's why there is a list) but only
    // one default script
    toItem.getChannelScriptRelation().clear();
    // Default and manual scripts are cleared so that only values set from channel-less
    // associations in the loop below survive.
    toItem.setVDefaultScript(null);
    toItem.setVManualScript(null);
    
    List<IKeywordChannelScriptAssociationHandle> toHandles = 
        toItem.getChannelScriptRelation();
    
    final IRepositoryItemService rSvc = 
        this.getService(IRepositoryItemService.class);
    IVersionedExecutionScriptHandle vDefault = fromItem.getVDefaultScript();
    IVersionedExecutionScriptHandle vManual = fromItem.getVManualScript();
    
    List<IKeywordChannelScriptAssociationHandle> handles = fromItem.getChannelScriptRelation();
    List<IKeywordChannelScriptAssociation> associations = new ArrayList<IKeywordChannelScriptAssociation>();
    
    for(IKeywordChannelScriptAssociationHandle handle : handles) {
      IKeywordChannelScriptAssociation fromAssociation = (IKeywordChannelScriptAssociation) rSvc
          .fetchItem(handle, null);
      ChannelHandle fromChannelHandle = fromAssociation.getChannel();
      IVersionedExecutionScriptHandle script = null;
      // The script handle is reused only for a shallow copy inside the same project area. In every
      // other case it is copied through the copy service.
      if (context.isSameProjectArea() && !context.isDeepCopy()) {
        script =  fromAssociation.getVScript();
      } else {
        script = 
            cpSvc.copyItem(fromAssociation.getVScript(), context);
      }
      // A brand-new association item is created rather than a copy, so it belongs to toItem and to
      // toItem's project area.
      IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE
          .createItem();
      association.setKeyword(toItem);
      association.setProjectArea(toItem.getProjectArea());
      association.setVScript(script);
      association.setDefaultScript(fromAssociation.isDefaultScript());
      
      if (fromChannelHandle != null) {
        if (context.isSameProjectArea()) {
          association.setChannel(fromChannelHandle);
        } else {
          // A channel copied earlier in this copy context is looked up by the source item id. If
          // none is found, the channel is left null for now.
          Object copy = context.getCopy(fromChannelHandle.getItemId());
          if(copy != null && copy instanceof ChannelHandle) {
            ChannelHandle channelHandle = (ChannelHandle) copy;
            association.setChannel(channelHandle);
          } else {
            association.setChannel(null);
          }
          // The callback runs at once on the fully fetched source channel. It resolves a
          // correlated channel through the CHANNEL correlation type and
          // ChannelAlternativeRetriever. In copy mode that channel replaces whatever was set just
          // above, including a copy found by getCopy.
          this.setChannel(fromChannelHandle, new ChannelCallback() {
              public void run(Channel channel) throws TeamRepositoryException {
                Channel toChannel = (Channel) rSvc.fetchItem(
                    (IItemHandle) context.getCorrelatedItem(
                        new ManagedItemKeyValuePair(channel),
                        new ChannelAlternativeRetriever(), 
                        KeywordCopyHandler.this.m_channelCorrelationType,
                        new ManagedItemCorrelationIdentifier<Channel, ChannelHandle>() {
                          // Gives the correlation identifier the channel's own name.
                          protected String getItemNameHelper(Channel item) {
                            return item.getName();
                          }
                        }), IRepositoryItemService.COMPLETE);
                if (context.inCopyMode()) {
                  association.setChannel(toChannel);
                }
              }
            }, rSvc);
        }
      }
      // Only associations without a channel decide the keyword's default and manual scripts.
      if (fromChannelHandle == null) {
        // The manual script takes this association's script only when the source's manual and
        // default scripts have the same item id. Because this holds for every channel-less
        // association, the last such association wins.
        if (vManual != null && vManual.sameItemId(vDefault)) {
          toItem.setVManualScript(script);
        }
        
        if (fromAssociation.isDefaultScript()) {
          toItem.setVDefaultScript(script);
        }
      }
      
      // We add all the associations to the toItem in a transient manner, as we create a copy
      // we will re-set the association later after final post save operations when the original
      // keyword has been created
      associations.add(association);
    }
    
    // The key is the two UUID strings joined together, e.g. source "A" and target "B" give "AB".
    // performFinalPostSave rebuilds the same key.
    String key = fromItem.getItemId().getUuidValue() + toItem.getItemId().getUuidValue();
    associationMap.remove(key);
    associationMap.put(key, associations);
    
    // The handles are added now so the keyword is saved already referencing its associations. The
    // association items themselves are saved in performFinalPostSave.
    for(IKeywordChannelScriptAssociation association : associations) {
      toHandles.add((IKeywordChannelScriptAssociationHandle) association.getItemHandle());
    }
  }
  
  /**
   * Runs after the keyword is saved. It resolves the saved keyword's state id, sets it on each
   * pending association and saves them one by one. The map entry is removed even when nothing was
   * pending for this pair.
   */
  @Override
  protected void performFinalPostSave(ICopyContext context, Keyword fromItem,
      Keyword toItem) throws TeamRepositoryException {
    IKeywordScriptService ksSvc = getService(IKeywordScriptService.class);
    IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
    String key = fromItem.getItemId().getUuidValue() + toItem.getItemId().getUuidValue();
    List<IKeywordChannelScriptAssociation> associations = associationMap.get(key);
    UUID stateId = CommonUtils.resolveStateId(toItem, rSvc);
    if(associations != null) {
      for(IKeywordChannelScriptAssociation association : associations) {
        association.setKeywordStateId(stateId);
        ksSvc.saveKeywordChannelScriptAssociation(association);
      }
    }
    associationMap.remove(key);
  }

  @Override
  protected String getNameFromTypedItem(ICopyContext context, Keyword item) {
    return item.getName();
  }

  @Override
  protected void setNameOfTypedItem(ICopyContext context, Keyword item, String name) {
    item.setName(name);
  }

  /**
   * Name lookups count only keywords that are not archived.
   */
  protected IPredicate getSecondaryNamePredicate(IItemQuery query) {
    return MODEL.archived()._isFalse();
  }

  /**
   * Persists the keyword through the keyword service, which returns the saved IKeyword.
   */
  @Override
  protected IKeyword saveItemInTxn(Keyword item) throws TeamRepositoryException {
    IKeywordService kSvc = this.getService(IKeywordService.class);
    return kSvc.saveKeyword(item);
  }
  
  /**
   * The keyword's own integer id serves as its internal id.
   */
  protected int getInternalId(Keyword item, IRepositoryItemService rSvc) {
    return item.getId();
  }
  
  /**
   * Lets setChannel hand the fully fetched source channel to the per-association logic.
   */
  private interface ChannelCallback {
    public void run(Channel channel) throws TeamRepositoryException;
  }
  
  /**
   * Correlation type passed to getCorrelatedItem when mapping channels into the target project
   * area.
   */
  private final CopyCorrelationAlternatives.CorrelationType  m_channelCorrelationType = CopyCorrelationAlternatives.CorrelationType.CHANNEL;

  /**
   * Wires the handler to the keyword item type and the keyword editor id. It also passes the
   * keyword column-mapping type and the keyword category and template correlation types.
   */
  public KeywordCopyHandler() {
    super(
        IKeyword.ITEM_TYPE,
        "com.ibm.rqm.keyword.editor.keyword", 
        IColumnMappingService.ArtifactType.KEYWORD,
        CopyCorrelationAlternatives.CorrelationType.KEYWORD_CATEGORY,
        CopyCorrelationAlternatives.CorrelationType.KEYWORD_TEMPLATE,
        null);

    KeywordPackage pkg = KeywordPackage.eINSTANCE;
    // The keyword's id, external id and project area, and the association's channel, are
    // registered as deferred attributes.
    this.registerDeferredAttribute(pkg.getKeyword_Id());
    this.registerDeferredAttribute(pkg.getKeyword_ExternalId());
    this.registerDeferredAttribute(pkg.getKeyword_ProjectArea());
    this.registerDeferredAttribute(pkg.getKeywordChannelScriptAssociation_Channel());
    
    // Registers the integer id query and the name query on the keyword query model, with names
    // scoped by project area.
    this.registerIntegerIdQuery(MODEL, MODEL.id(), IKeyword.ITEM_ID_PROPERTY);
    this.registerNameQueryModel(MODEL, MODEL.projectArea(), MODEL.name());
  }

  /**
   * Fetches the complete channel and passes it straight to the callback, so any exception from
   * either step reaches the caller.
   */
  private void setChannel(ChannelHandle fromChannelHandle, ChannelCallback channelCallback, 
      IRepositoryItemService repoSvc) throws TeamRepositoryException {
    Channel channel = (Channel)repoSvc.fetchItem(fromChannelHandle, IRepositoryItemService.COMPLETE);
    channelCallback.run(channel);
  }
  

}
