/*
 * Creates or updates one test case execution record from an incoming JAXB Executionworkitem and
 * answers the HTTP request. unmarshal first looks up a record by the request URI's id to choose
 * between create (201) and update (200). It then fills a ParametersPostExecWorkItem from the
 * document: categories (found or created by getCategoryCreateIfNecessary), users, plain fields,
 * and link hrefs turned into internal ids or UUIDs by the map* helpers. Blocking defects are
 * diffed against the record's existing defect links through findLinksTo before the single
 * postWorkItemEx call. A duplicate resource on that post becomes a 303 redirect or a 409.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * Request handler bound to the Executionworkitem JAXB type; all lookups go through services
 * obtained with getService, and the handler keeps no state of its own between calls.
 */
public class ExecutionWorkItemPutHandler extends AbstractPostHandler<Executionworkitem>
{

  /**
   * The status written at the end is 201 when no record matched the URI id, 200 when one did, 303
   * after a redirect to an existing duplicate, or 409 for a duplicate with no item. Link
   * resolution failures are logged rather than thrown, so the post still goes ahead with whatever
   * fields were resolved.
   */
  protected void unmarshal( Executionworkitem jaxbEWI, IIntegrationServiceURI uri, UUID stateID, HttpServletResponse response ) throws TeamRepositoryException
  {
    IIntegrationService integrationService = getService( IIntegrationService.class ); 
    IContributorService contribSvr = getService( IContributorService.class );
    ITestcaseExecutionRecordRestService ewiSvr = getService( ITestcaseExecutionRecordRestService.class );
    
    IRepositoryItemService itemSvr = getService( IRepositoryItemService.class );

    
    
    String id = uri.getId();
    // Fetched once and reused for every configuration link below; when it is missing the problem
    // is only logged here and processing continues.
    IURIHandler configurationGetHandler = integrationService.getHandler("configuration", "GET" );
    if (configurationGetHandler == null) {
        LogUtils.error("com.ibm.rqm.execution.service", "EXEC_WI_CONFIG_URI_HANDLER_NOT_FOUND_ERROR", new Object[]{id}); //$NON-NLS-1$
      
    }
    int responseCode = HttpServletResponse.SC_OK;


    ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem postParams = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
    
    // Existence of a record with this URI id is the only thing that decides between the create and
    // update paths and their response codes.
    ITestcaseExecutionRecord ewi = getEWI( ewiSvr, uri );
    if (ewi == null){
        postParams.newExecutionWorkItem = true;
        responseCode = HttpServletResponse.SC_CREATED;
    } else {
        postParams.newExecutionWorkItem = false;
        responseCode = HttpServletResponse.SC_OK;
    }

    // Ids carrying this prefix are internal ids and are stored without it; any other id is treated
    // as an external id. With a prefix P:, the id "P:42" gives id "42", while "abc" gives
    // externalId "abc".
    String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
    // A null id falls to the else branch, leaving externalId null.
    if (id != null && id.startsWith(iriPrefix) ) {
        String idString = id.substring(iriPrefix.length());
        postParams.id = idString;
    } else {
        postParams.externalId = id;
    }
    // Built up as a comma-joined list of category UUIDs with a trailing comma, e.g. two categories
    // give "u1,u2,"; an empty string means no categories.
    postParams.categories = "";
    
    for (Executionworkitem.Category category : jaxbEWI.getCategory())
    {
      String term = category.getTerm();
      String value = category.getValue();

      // Finds the category by term and value or creates it (and its type if needed); null comes
      // back only when every match is archived, and such categories are skipped with an info log.
      ICategory cat = getCategoryCreateIfNecessary(uri.getProjectArea(), term, value, null, ITestcaseExecutionRecord.ITEM_TYPE, getService(IProcessRestService.class));
     
      if (cat != null)
      {
        postParams.categories += cat.getItemId().getUuidValue() + ",";
      }
      else
        this.log.info("Not able to create reference from test case " + jaxbEWI.getTitle() + " to category " + term + "/" + value + ".  Referenced category is archived.");
    }

    

    // The title is cut to SHORTSTRING_LENGTH before it becomes the record name.
    postParams.name = truncateString(jaxbEWI.getTitle(), SHORTSTRING_LENGTH);

    String creatorUserId = null;
    Creator creator = jaxbEWI.getCreator();
    if (creator != null) {
      creatorUserId = creator.getContent();
    }
   
    // A missing creator element passes null into the user id mapping instead of being skipped.
    postParams.originator = userId2ValidUserId(creatorUserId,  contribSvr, itemSvr);

    String ownerUserId = null;
    Owner owner = jaxbEWI.getOwner();
    if (owner != null) {
      ownerUserId = owner.getContent();
    }    
    postParams.owner = userId2ValidUserId(ownerUserId,  contribSvr, itemSvr);

    postParams.summary = jaxbEWI.getDescription();
    postParams.notes = jaxbEWI.getNotes();

    postParams.frequency = jaxbEWI.getFrequency();
    postParams.legacyData = jaxbEWI.getLegacydata();
    postParams.priority = jaxbEWI.getPriority();
    // Regression and weight are copied only when present, so an absent element leaves the
    // parameter object's own default in place.
    Boolean isRegression = jaxbEWI.isRegression();
    if (isRegression != null){
        postParams.regression = isRegression;
    }
    
   

    postParams.tags = jaxbEWI.getTags();  
    String projectid  = uri.getProjectArea().getItemId().getUuidValue();
    postParams.projectAreaItemId = projectid;
    
    Integer weight = jaxbEWI.getWeight();
    if (weight != null){
        postParams.weight = weight;
    }
    IItemHandle configurationHandle = null;
    List<Integer> defectIds = new ArrayList<Integer>();
    // One IntegrationServiceURIException anywhere in this block stops the rest of the link
    // processing (logged at the outer catch), but defect hrefs have their own inner catch so one
    // bad defect does not stop the others.
    try {
        Executionworkitem.Testplan testplan = jaxbEWI.getTestplan();
        if (testplan != null) {
          // resolveTarget trims the href to start at "testplan", e.g. "x/testplan/4" becomes
          // "testplan/4"; an href without that word yields "", which the mapper cannot match and
          // so returns null.
          postParams.testPlanItemId =mapTestPlanID2UUID( uri, resolveTarget( testplan.getHref(),"testplan") ); 
        }
        Executionworkitem.Testcase testcase = jaxbEWI.getTestcase();
        if (testcase != null){
            postParams.testCase = mapTestCaseID2UUID( uri, resolveTarget( testcase.getHref(),"testcase" ));
        }
        Executionworkitem.Remotescript remotescript = jaxbEWI.getRemotescript();
        // A remote script link is resolved first; the test script below is consulted only when no
        // remote script id was obtained.
        if (remotescript != null) {
          IURIHandler remotescriptGetHandler = integrationService.getHandler( "remotescript", "GET" );
          IIntegrationServiceURI scriptUri = uri.resolveHref( remotescript.getHref() );
          IItemHandle itemHandle = remotescriptGetHandler.getItem( scriptUri );
          // The false flag makes any snapshot lookup use the remote execution script item type.
          String scriptId = mapScriptID2InternalID( itemHandle, false );
          
          // An empty script id is stored as null so that the test script fallback below still
          // runs.
          postParams.defaultScript = isSet( scriptId )?scriptId:null;
        }
        if (postParams.defaultScript == null) {
          Executionworkitem.Testscript testscript = jaxbEWI.getTestscript();
          if (testscript != null){
            IURIHandler testscriptGetHandler = integrationService.getHandler( "testscript", "GET" );
            IIntegrationServiceURI scriptUri = uri.resolveHref( testscript.getHref() );
            IItemHandle itemHandle = testscriptGetHandler.getItem( scriptUri );
            // The true flag makes any snapshot lookup use the manual execution script item type.
            String scriptId = mapScriptID2InternalID( itemHandle, true );
             
            postParams.defaultScript = isSet( scriptId)?scriptId:null;
          }
        }

        Executionworkitem.Testphase testphase = jaxbEWI.getTestphase();
        if (testphase != null) {
            postParams.testPhase = mapTestPhase2UUID( uri, resolveTarget( testphase.getHref(),"testphase") );
        }
        
          // Each configuration overwrites testConfig, so when several resolve, the last one in
          // document order is the one posted.
          List<Executionworkitem.Configuration> configs = jaxbEWI.getConfiguration();
          for (Executionworkitem.Configuration configuration: configs ){
              String ewiConfigurationHref = configuration.getHref();
             
              IIntegrationServiceURI configUri = uri.resolveHref( ewiConfigurationHref );
              
              uri.sameProjectArea(configUri);
              
              // configurationHandle is null when the target does not exist, which is only logged
              // as a warning.
              configurationHandle = configurationGetHandler.getItem( configUri );
              if (configurationHandle != null) {
            
                  postParams.testConfig = configurationHandle.getItemId().getUuidValue();
              } else {
                  if ( ewiConfigurationHref != null ) {
                      log.warn("no target configuration found for link "+ewiConfigurationHref+" from execution work item "+id);  
                  } else {
                      log.warn("no target configuration defined");  
                  }
              }
              
          }
          List<Executionworkitem.Blockingdefects> blockingDefects = jaxbEWI.getBlockingdefects();
          for ( Executionworkitem.Blockingdefects ewiBlockingDefect : blockingDefects )
          {    
            try {
                String ewiDefectHref = ewiBlockingDefect.getHref();
                
                IIntegrationServiceURI defectUri = uri.resolveHref( ewiDefectHref );
                
                
                // Hrefs of the form "blockingdefect/CQ..." are external defects reached through
                // interop proxies; every other href is expected to carry a numeric work item id.
                if ( ewiDefectHref.startsWith("blockingdefect/CQ") ){
                    
                    
                    // Drops "blockingdefect/" and percent-encodes @, : and / so the string matches
                    // the proxy URI form; e.g. "blockingdefect/CQ:a@b/c" becomes "CQ%3Aa%40b%2Fc".
                    // None of these three characters is special in a regex, so replaceAll acts as
                    // a plain replace.
                    String defectId = ewiDefectHref.substring( "blockingdefect".length() +1 );
                    
                    defectId = defectId.replaceAll("@", "%40");
                    defectId = defectId.replaceAll(":", "%3A");
                    defectId = defectId.replaceAll("/", "%2F");
                    
               
                    IInteropService sIrvc = getService(IInteropService.class);
                    if (sIrvc != null) {
                        getLog().trace("got service and defectid: " + defectId);
                        // When no proxy or no target work item is found, the defect is silently
                        // left out.
                        IExternalProxy proxy = sIrvc.findProxybyUri(defectId);
                        if (proxy != null) {
                            IItemHandle handle = sIrvc.getTargetItem(proxy);
                            IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
                            IWorkItem wi = (IWorkItem) itemSvc.fetchItem(handle, null);
                            if (wi != null) {
                                defectIds.add( wi.getId());
                            }
                        }
                    }    
                    
                } else{ 
                    // The internal id must parse as an integer; a non-numeric id is logged and
                    // skipped rather than failing the request.
                    String defectId = defectUri.getInternalId();
                    if ( isSet(defectId) ){
                
                      try {
                        defectIds.add( Integer.valueOf( defectId ));
                      } catch (NumberFormatException numberformatException) {
                        LogUtils.error( "com.ibm.rqm.execution.service", //$NON-NLS-1$
                                        "EXEC_WI_DEFECT_ID_NOT_NUMERIC_ERROR", //$NON-NLS-1$
                                        new Object[] {
                                            defectId
                                        } );
                      }
                
                    }
                }
                    
                
              } catch (IntegrationServiceURIException  e) {
                  LogUtils.warning( "com.ibm.rqm.execution.service", //$NON-NLS-1$
                  "EXEC_WI_INVALID_URI_LINK_ERROR", //$NON-NLS-1$
                  new Object[] {
                      e
                  } );
                  
              }           
        }
    } catch ( IntegrationServiceURIException  e) {
    
        LogUtils.error( "com.ibm.rqm.execution.service", //$NON-NLS-1$
                           "EXEC_WI_INVALID_URI_LINK_ERROR", //$NON-NLS-1$
                           e );
    }
    
    // defectIds is never null at this point, so the diff always runs. For an existing record,
    // defect work items already linked and still listed are dropped from the add list, and linked
    // ones no longer listed go to the remove list. Incoming [5,7] with existing links to 5 and 9
    // gives add [7] and remove [9]. A new record has no links, so every listed defect is added.
    if ( defectIds != null ) {
        List<Integer> defectsToRemove = new ArrayList<Integer>();
        if (ewi != null) {
            
            ILinkService linkService = getService(ILinkService.class);
            
            // The record is the link target, so the defect work item is found on each link's
            // source side.
            List<ILink> foundLinks = findLinksTo( "com.ibm.rqm.execution.linktype.ewiblockingdefect", ewi.getItemId().getUuidValue(), linkService);
            Iterator<ILink> iterator = foundLinks.iterator();
            while (iterator.hasNext()){
                ILink foundLink = iterator.next();
                IReference ref =  foundLink.getSourceRef();
                IItemHandle itemHandle = (IItemHandle) ref.resolve();
                // Sources that do not resolve to a work item handle are ignored, so links from
                // other item types never enter the remove list.
                if ( itemHandle != null && itemHandle.getItemType() == IWorkItem.ITEM_TYPE ) {
                    try{
                    
                        IWorkItem defectResolved = (IWorkItem)( getService ( IRepositoryItemService.class ) ).fetchItem( itemHandle, IWorkItem.SMALL_PROFILE.getPropertiesArray() );
                        Integer defectId = defectResolved.getId();
                        if ( !defectIds.contains( defectId ) ) {
                            defectsToRemove.add( defectId );
                        } else {
                            // defectId is an Integer, so this calls remove(Object) and drops the
                            // matching value; with an int it would remove by index instead.
                            defectIds.remove( defectId );
                        }
                    } catch (ClassCastException cce) {
                        // skip this source link
                        log.warn("skipping work item link", cce);
                    }
                }   
            }
        }
        // Arrays are always set, possibly empty, so the service receives both add and remove lists
        // on every call.
        postParams.addDefectIds = defectIds.toArray( new Integer[ defectIds.size()] );
        postParams.removeDefectIds = defectsToRemove.toArray( new Integer[defectsToRemove.size()] );
    }
    
    try {
        // The returned record replaces ewi, though nothing after this point reads it.
        ewi = ewiSvr.postWorkItemEx( postParams );
    }
    catch (DuplicateResourceException re) {
        try {
            ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) re.getItem();
            if ( ter != null) {
              
                IIntegrationServiceURI otherLocation = uri.resolve( "executionworkitem" ,iriPrefix+ter.getId());
                
                responseCode = HttpServletResponse.SC_SEE_OTHER;
                response.sendRedirect( otherLocation.toString() );
            } else {
                responseCode = HttpServletResponse.SC_CONFLICT;
            }
        } catch (IOException ioe) {
            // An IOException from sendRedirect is rethrown wrapped as the method's declared
            // exception type.
            throw new TeamRepositoryException( ioe );
        }
    } catch (TeamRepositoryException tre) {
        throw tre;
    }
    
    // Set after the post so that the duplicate handling above can change the code; on the redirect
    // path this sets 303 again.
    response.setStatus( responseCode );  
  }
  
  /**
   * Categories matching term and label come first: a single match is returned unless archived, and
   * among several the first unarchived one wins, with null if all are archived. With no match, a
   * category type named term is looked up or created, and then a new category is posted by type
   * name and item type. The attributes and pSvc parameters are not read.
   */
  protected ICategory getCategoryCreateIfNecessary( IProjectArea projectArea, String term, String label, Map<String, String> attributes, IItemType itemType, IProcessRestService pSvc )
    throws TeamRepositoryException
  {
    ICategory categories[] = getModelledCategories( projectArea, term, label, itemType );
    if ( categories.length == 1 ) {
        if ( categories[0].isArchived()) {
          return null;
        } else {
          return categories[0];
        }
    } else
      if ( categories.length > 1 ) {
        for ( int i = 0; i < categories.length; i++ ) {
          if ( !categories[i].isArchived() ) {
            return categories[i];
          }
        }
        return null;
    }
    ICategoryType types[] = getModelledCategoryTypes( projectArea, term, itemType );
    ICategoryType type = null;
    // A single matching type is used as is; only the multiple-type case checks the archived flag.
    if ( types.length == 1 ) {
      type = types[0];
    }
    else if ( types.length > 1 ) {
      for ( int i = 0; i < types.length; i++ ) {
        if ( !types[i].isArchived() ) {
          type = types[i];
          break;
        }
      }
      // Every matching type is archived, so no category is created.
      if ( type == null ) {
        return null;
      }
    }
    else {
      // No category type exists for this term, so one is created in the project area for the given
      // item type.
      ICategoryTypeRestService.ParamsPostCategoryType categoryTypePostParms = new ICategoryTypeRestService.ParamsPostCategoryType();
      categoryTypePostParms.newCategoryType = true;
      categoryTypePostParms.name = term;
      categoryTypePostParms.itemType = itemType.getName();
      categoryTypePostParms.processArea = projectArea.getItemId().getUuidValue();
      type = getService(ICategoryTypeRestService.class).postCategoryType(categoryTypePostParms);
    }
    ICategoryRestService.ParamsPostCategory cpp = new ICategoryRestService.ParamsPostCategory();

    
    cpp.newCategory = true;
    cpp.typeName = term;
    cpp.typeItemType = itemType.getName();
    cpp.name = label;
    cpp.processArea = projectArea.getItemId().getUuidValue();

    // The category is posted by type name and item type; the resolved type object itself is not
    // passed in the parameters.
    ICategory category = getService(ICategoryRestService.class).postCategory(cpp);
    return category;
  }

  /**
   * Queries categories by type name, category name, project area UUID and item type name; the
   * caller relies on an array result whose length picks the branch.
   */
  protected ICategory[] getModelledCategories( IProjectArea projectArea, String termString, String labelString, IItemType itemType )
    throws TeamRepositoryException
  {
    ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
    params.typeName = termString;
    params.name = labelString;
    params.processAreaUUID = projectArea.getItemId().getUuidValue();
    params.typeItemType = itemType.getName();
    return ( getService(ICategoryRestService.class)).getCategories(params);
  }

  /**
   * Queries category types by name, item type name and project area UUID for the fallback path of
   * getCategoryCreateIfNecessary.
   */
  protected ICategoryType[] getModelledCategoryTypes( IProjectArea projectArea, String name, IItemType itemType )
    throws TeamRepositoryException
  {
    ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
    params.name = name;
    params.itemType = itemType.getName();
    params.processAreaUUID = projectArea.getItemId().getUuidValue();
    return ( getService( ICategoryTypeRestService.class)).getCategoryTypes( params );
  }
  
  /**
   * Splits the URI id into internal or external id with the same prefix rule as unmarshal and
   * returns the first matching record. A lookup failure is printed and treated as not found, and
   * an empty id also yields null, so both lead to the create path.
   */
  protected ITestcaseExecutionRecord getEWI( ITestcaseExecutionRecordRestService service, IIntegrationServiceURI iuri) throws TeamRepositoryException {

      ITestcaseExecutionRecord[] ewis = null;
      ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem getParams = new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
      String projectid = iuri.getProjectArea().getItemId().getUuidValue();
      getParams.processArea = projectid;
      getParams.projectAreaItemId = projectid;
      String sId = iuri.getId();
      String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
      if (sId.startsWith(iriPrefix) ){

        getParams.id = sId.substring(iriPrefix.length());
       
      } else {
         getParams.externalId = sId;
      }
      try{
      ewis =service.getWorkItem( getParams );
      } catch (com.ibm.team.repository.common.TeamRepositoryException  e){
          e.printStackTrace();
      }
       
       
      
      if (ewis == null || ewis.length == 0 || ewis[0] == null || !isSet(sId)) {
        return null;
      }
      
      return  ewis[0];      
  }
 
  
  /**
   * Wraps linkId in an ArtifactLink with relation "testphase" and resolves it against the request
   * URI, then queries by internal id when the resolved URI has one and by external id otherwise.
   * Lookup failures are logged and give null, as does an empty result; otherwise the first phase's
   * UUID is returned.
   */
  public String mapTestPhase2UUID( IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException{

      


      ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();

      ArtifactLink link = new ArtifactLink();
      link.setLinkTargetURI(linkId);
      link.setRelation("testphase");
      ITestPhase[] testPhases = new ITestPhase[0];
      
      try {
          IIntegrationServiceURI linkUri = iuri.resolve(link);
          String projectId = iuri.getProjectArea().getItemId().getUuidValue();
          params.processArea = projectId;
          
          if (linkUri.hasInternalId()) {
            params.id = linkUri.getInternalId();
          } else {
            params.externalId = linkUri.getId();
          }
      
          ITestPhaseRestService testPhaseRestService = this.getService( ITestPhaseRestService.class);

          testPhases = testPhaseRestService.getTestPhases(params);
      } catch (TeamRepositoryException e) {
          log.warn("cannot find test phase with id = "+linkId, e);
      }

      if (testPhases.length > 0 && testPhases[0] != null) {
        return  testPhases[0].getItemId().getUuidValue();
      } else {
        return null;
      }
 
    
  }
  
  
  /**
   * Fetches the versioned script and follows it to its execution script. When the handle carries
   * no full state, a snapshot is read at the version's state id, typed as manual or remote by
   * isManual, and a non-snapshot is fetched at its current state. The script's numeric id is
   * returned as a decimal string, e.g. 12 gives "12"; a null handle gives null.
   */
  protected String  mapScriptID2InternalID( IItemHandle versionedExecutionScriptHandle, boolean isManual) throws TeamRepositoryException {
    IExecutionScript script = null;

    if (versionedExecutionScriptHandle != null) {
      IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
      IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemSvc.fetchItem(versionedExecutionScriptHandle, null);
      IExecutionScriptHandle scriptH = vScript.getExecutionScript();
      
      script = (IExecutionScript) scriptH.getFullState();
      if (script == null) {
        if (vScript.isSnapshot()) {
        IAuditableHandle scriptHandle = null;
        if (isManual){
          scriptHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(scriptH.getItemId(), vScript.getVersionStateId());
        } else {
          scriptHandle = (IAuditableHandle) IRemoteExecutionScript.ITEM_TYPE.createItemHandle(scriptH.getItemId(), vScript.getVersionStateId());
        }
          
          script = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchState(scriptHandle, null);
        } else {
          script = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(scriptH, null);
        }
      }
      return Integer.valueOf(script.getId()).toString();
    }
    return null;

  }
  /**
   * True only for a non-null, non-empty string.
   */
  protected boolean isSet( String attribute ) {
    if ( attribute == null || attribute.length() == 0 ){
      return false;
    } else {
      return true;
    }
  }

  /**
   * After the project alias is stripped, "testcase/" followed by the IRI prefix and "testcase:"
   * marks an internal id and a bare "testcase/" marks an external id; e.g. "testcase/abc" queries
   * externalId "abc". Any other shape, including "", returns null without a query, and a failed
   * query is logged and also gives null.
   */
  protected String mapTestCaseID2UUID( IIntegrationServiceURI iuri, String linkId ) throws TeamRepositoryException

  {

    ITestCaseRestService testCaseRestService = getService( ITestCaseRestService.class );

   

    ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
    IProjectArea projectArea = iuri.getProjectArea();
    getParams.processArea = projectArea.getItemId().getUuidValue();

    String linkPrefix = "testcase/" + getIRIPrefix() + "testcase" + ":"; //$NON-NLS-1$
    
   
  
    linkId = stripProjectAlias( iuri, linkId );

 

    if ( linkId.startsWith(linkPrefix)) {
        getParams.id = linkId.substring(linkPrefix.length());
      }
      else {
        linkPrefix = "testcase/";
        if (linkId.startsWith(linkPrefix)) {
          getParams.externalId = linkId.substring(linkPrefix.length());
        } else {
          return null;
        }
      }
   IVersionedTestCase[] testCases = null;
    try {
      testCases = testCaseRestService.getTestCasesAsVersionable(getParams);
    } catch (TeamRepositoryException e) {
        log.warn("cannot find test case with id = "+linkId, e);
    }

    if ( testCases != null && testCases.length > 0 ) {
      return testCases[0].getItemId().getUuidValue();
    }
    return null;
  }

  /**
   * Same prefix rules as mapTestCaseID2UUID, with "testplan" in place of "testcase"; the first
   * versioned test plan found supplies the UUID.
   */
  private String mapTestPlanID2UUID( IIntegrationServiceURI iuri, String linkId ) throws TeamRepositoryException {

    ITestPlanRestService testPlanRestService = getService( ITestPlanRestService.class );

    

    ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();
    IProjectArea projectArea = iuri.getProjectArea();
    getParams.processArea = projectArea.getItemId().getUuidValue();

    String linkPrefix = "testplan/" + getIRIPrefix() + "testplan" + ":"; //$NON-NLS-1$
    
   
  
    linkId = stripProjectAlias( iuri, linkId );

 

    if ( linkId.startsWith(linkPrefix)) {
        getParams.id = linkId.substring(linkPrefix.length());
      }
      else {
        linkPrefix = "testplan/";
        if (linkId.startsWith(linkPrefix)) {
          getParams.externalId = linkId.substring(linkPrefix.length());
        } else {
          return null;
        }
      }
   IVersionedTestPlan[] testPlans = null;
    try {
      testPlans = testPlanRestService.getTestPlansAsVersionable(getParams);
    } catch (TeamRepositoryException e) {
        log.warn("cannot find test plan with id = "+linkId, e);
    }

    if ( testPlans != null && testPlans.length > 0 ) {
      return testPlans[0].getItemId().getUuidValue();
    }
    return null;

  }

  /**
   * Only for RESOURCES requests, everything up to and including the last occurrence of the project
   * area name plus one following character is removed. With project "P", "res/P/testcase/7"
   * becomes "testcase/7"; when the name does not occur, the link is returned unchanged.
   */
  protected String stripProjectAlias( IIntegrationServiceURI iuri, String linkId ) throws TeamRepositoryException
  {
    if ( iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES )
    {
      String projectAreaName = iuri.getProjectArea().getName(); 
      int nameIndex = linkId.lastIndexOf( projectAreaName );
      if (nameIndex != -1) {
        linkId = linkId.substring( nameIndex + projectAreaName.length() +1);
      }
    }
    return linkId;
  }
  /**
   * Returns the href from the first occurrence of resource onward, e.g. ("a/testplan/4",
   * "testplan") gives "testplan/4", or "" when the href is null or lacks the word.
   */
  private String resolveTarget( String configHref, String resource )
  {
      
      if ( configHref != null && configHref.indexOf(resource) != -1) {
          return configHref.substring( configHref.indexOf(resource));
      } else {
          return "";
      }
  }
  
  private String resolveResourceType( String targetURI )
  {
      if ( targetURI != null && targetURI.indexOf("ewi") != -1 ){
          return targetURI.substring( 0, targetURI.indexOf("ewi_")-1);
      } else {
          return "";
      }
  }

  private String resolveResourceID(String targetURI ){
      if ( targetURI != null && targetURI.indexOf("ewi_") != -1 ) {
          return targetURI.substring( targetURI.indexOf("ewi_") );
      } else {
          return "";
      }
  }
  
  /**
   * Builds a reference to the target item using the item type declared by the link type's target
   * end point, then asks the link service for auditable links of that one type to it.
   * Arrays.asList yields a fixed-size list backed by the array, so callers may iterate it but not
   * add or remove. The asserts only run when assertions are enabled.
   */
  protected List<ILink> findLinksTo(String linkTypeId, String targetItemId, ILinkService linkService) throws TeamRepositoryException {
    assert linkTypeId != null;
    assert targetItemId != null;

    ILinkTypeRegistry linkTypeRegistry = ILinkTypeRegistry.INSTANCE;
    ILinkType linkType = linkTypeRegistry.getLinkType(linkTypeId);
    IEndPointDescriptor linkTargetDesc = linkType.getTargetEndPointDescriptor();
    IItemType targetType = linkTargetDesc.getReferencedItemType();
    UUID targetId = UUID.valueOf(targetItemId);
    IItemHandle targetHandle = targetType.createItemHandle(targetId, null);
    IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);


    ILink[] links = linkService.findAuditableLinksByNamesByTarget(new String[] {
            linkTypeId
        }, target);
    
    List<ILink> list = Arrays.asList(links);
    return list;
  }
  
  /**
   * The item is cast to an execution record, so any other item type throws ClassCastException.
   */
  protected boolean isArchived(IItem item) {
      ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) item;
      return ewi.isArchived();
    }


}
