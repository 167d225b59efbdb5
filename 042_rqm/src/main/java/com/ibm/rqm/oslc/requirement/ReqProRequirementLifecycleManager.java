/*
 * Serves ReqPro requirements as read-only XML documents through the OSLC lifecycle manager base
 * class. read finds the requirement in one of two ways. A URI whose item id equals
 * ReqProRequirementRenderer's external id carries the project item id and requirement key as
 * render parameters. Any other URI names a repository item whose stored project and key are
 * fetched. Both paths then ask the ISyncRequestProcessor service for the document, while create,
 * update, delete and query support throw "not supported".
 */
package com.ibm.rqm.oslc.requirement;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Map;

import org.w3c.dom.Document;

public class ReqProRequirementLifecycleManager extends AbstractOslcLifecycleManager<Document>
{
  // ----------------------------------------------------------------------------------------------------
  //	implementation of the abstract methods defined in AbstractOslcLifecycleManager<T>
  // ----------------------------------------------------------------------------------------------------
  @Override
  protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties)
  {
    // The shape is built from the URI alone; includeReadOnlyProperties does not change the result.
    Resource resourceShapeResource = createResourceShapeResource(resourceShapeUri);
    return resourceShapeResource.getModel();
  }

  @Override
  public String getResourceType()
  {
    return "http://schema.ibm.com/rqm/2007#ReqProRequirement";
  }

  @Override
  public boolean isSupportedProperty(String property)
  {
    // Every property name is accepted, so no property is rejected as unsupported.
    return true;
  }

  @Override
  protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String property)
  {
    // No property has a lifecycle manager of its own here, so null is returned for every name.
    return null;
  }

  // ----------------------------------------------------------------------------------------------------
  //	implementation of the methods declared in the IOslcLifecycleManager<Document> interface
  // ----------------------------------------------------------------------------------------------------
  
  /**
   * Fetches the document of the ReqPro requirement identified by the uri.
   * 
   * @param uri The 'reqpro/req' uri 
   * @param includeReifications 
   * 
   * @return Document The requirement document
   */
  @Override
  public Document read(IOslcServiceUri uri, boolean includeReifications)
      throws OslcLifecycleOperationException, TeamRepositoryException {
    Document doc = null;
    /** 
     * Whether the full document (including history) of the ReqPro requirement is requested
     **/
    boolean getDetailedInfo = uri.isRenderParameter("_selector", "fullDocument");
    
    // For the shared external id nothing is fetched from the repository. Both render parameters
    // must be present, and only the first value of each is used.
    if (ReqProRequirementRenderer.isExternalRequirement(uri)) {
      Map<String, String[]> renderParams = uri.getRenderParams();
      String projectItemId = renderParams.get(
          ReqProRequirementRenderer.RENDER_PARAM_REQPRO_PROJECT_ITEM_ID)[0];
      String reqKey = renderParams.get(ReqProRequirementRenderer.RENDER_PARAM_REQPRO_REQ_KEY)[0];  
          
      // The project handle is built from the project item id text, which UUID.valueOf must be able
      // to parse.
      IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.
            createItemHandle(UUID.valueOf(projectItemId), null);
      
      doc = getService(
                      ISyncRequestProcessor.class).getRequirementDocument(projectHandle, 
                      reqKey, getDetailedInfo);
    } else {
      // Load an RTC managed requirement
      IReqProRequirementHandle reqHandle = 
        (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(uri.getItemId(), null);
      IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
      // The complete item is fetched because the document lookup needs its ReqPro project and key.
      IReqProRequirement requirement = (IReqProRequirement) itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
    
      // This is the same processor call as the external branch, so both paths honour the
      // _selector=fullDocument choice held in getDetailedInfo.
      doc = getService(
              ISyncRequestProcessor.class).getRequirementDocument(requirement.getReqProProject(), 
              requirement.getReqProKey(), getDetailedInfo);
    }

    return doc;
  }
  
  public Document update(IOslcServiceUri uri, Document resource) throws OslcLifecycleOperationException, TeamRepositoryException {
    // Updates are refused for every URI with an OslcLifecycleOperationException; no document is
    // ever returned.
    throw new OslcLifecycleOperationException("not supported");
  }

  public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException
  {
    // Deletion is refused the same way for every URI.
    throw new OslcLifecycleOperationException("not supported");
  }

  public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException {
    // No state id is tracked, so null comes back for every URI.
    return null;
  }

  public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException {
    // Query support is refused by throwing, not by returning null.
    throw new OslcLifecycleOperationException("not supported");
  }

  public IOslcServiceUri create(IOslcServiceUri itemServiceUri, Document transformedDoc) throws OslcLifecycleOperationException, TeamRepositoryException {
    // Creation is refused, so no new URI is ever returned.
    throw new OslcLifecycleOperationException("not supported");
  }
}
