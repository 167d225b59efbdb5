/*
 * Supplies the compact rendering, name, icon and HTML stylesheets for ReqPro requirements shown
 * through OSLC. A URI whose item id equals EXTERNAL_REQPRO_REQ_UUID stands for an external
 * requirement, and its project item id, key and name travel as render parameters. getRenderInfo
 * copies these parameters onto the preview URLs and getResourceName reads them directly, whereas
 * other URIs are resolved by fetching the repository item. activate builds the icon URL that
 * getResourceIconUrl returns, so it must run first. Both transformer handlers accept only
 * text/html and take their templates from StylesheetCache.
 */
package com.ibm.rqm.oslc.requirement;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xml.jazz_presentation.CompactRendering;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.oslc.xslt.FileReference;
import com.ibm.rqm.oslc.xslt.StylesheetCache;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Map;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

/**
 * Provides the rendering information (i.e. Small/ Large view, expand dialog) and name of an OSLC 
 * requirement
 * 
 */
public class ReqProRequirementRenderer extends AbstractOslcRenderer<Resource> implements IOslcConstants
{
  ///////////////
  // Constants //
  ///////////////

  /** Resource icon */
  private static final String RESOURCE_ICON = "reqpro/reqproRequirement.gif"; //$NON-NLS-1$

  /** UUID of external ReqPro requirements */
  public static final UUID EXTERNAL_REQPRO_REQ_UUID = UUID.valueOf("_PKIHir3vEeCreLvF4XVd0A");  //$NON-NLS-1$

  /**
   * Render parameter carrying the project item id of an external requirement.
   * ReqProRequirementLifecycleManager.read reads it, and it is appended to the preview URLs.
   */
  public static final String RENDER_PARAM_REQPRO_PROJECT_ITEM_ID = "reqproProjectItemId"; //$NON-NLS-1$

  /**
   * Render parameter carrying the ReqPro requirement key. It is read and appended to the preview
   * URLs just like the project item id.
   */
  public static final String RENDER_PARAM_REQPRO_REQ_KEY = "reqproReqKey"; //$NON-NLS-1$

  /**
   * Render parameter carrying the display name of an external requirement, used for both parts of
   * its ResourceName.
   */
  public static final String RENDER_PARAM_REQPRO_REQ_NAME = "reqproReqName"; //$NON-NLS-1$
  

  /////////////////////////
  // Member Variable(s)  //
  /////////////////////////

  /** Resource icon */
  private String RESOURCE_ICON_URL;

  /** Identify an external requirement */
  static boolean isExternalRequirement(IOslcServiceUri uri) {
    // Package-private so that ReqProRequirementLifecycleManager in this package applies the same
    // test.
    return EXTERNAL_REQPRO_REQ_UUID.equals(uri.getItemId());
  }

  /**
   * Sets the resource icon URL
   */
  @Override
  protected void activate() {
    // The icon URL is fixed once here. Its value is the public repository URL followed by
    // web/com.ibm.asq.common.web/ui/internal/images/icons/reqpro/reqproRequirement.gif.
    super.activate();
    StringBuilder builder = new StringBuilder(getPublicRepositoryURL());
    builder.append("web/com.ibm.asq.common.web/ui/internal/images/icons/");  //$NON-NLS-1$
    builder.append(RESOURCE_ICON);
    this.RESOURCE_ICON_URL = builder.toString();
  }

  /**
   * Specialize the <code>AbstractOslcRenderer</code> to support external requirements
   */
  @Override
  public Object getRenderInfo(IOslcServiceUri uri) throws TeamRepositoryException {
    // Starts from the base class rendering and, only for external requirements, rewrites its
    // preview URLs. The cast expects the base class to return a CompactRendering.
    CompactRendering renderInfo = (CompactRendering) super.getRenderInfo(uri);

    if (ReqProRequirementRenderer.isExternalRequirement(uri)) {

      Map<String, String[]> renderParams = uri.getRenderParams();

      StringBuilder smallPreview = new StringBuilder(renderInfo.getSmallPreview().getResource());
      StringBuilder largePreview = new StringBuilder(renderInfo.getLargePreview().getResource());

      // The project id is joined with ? when the URL has no query yet, and with & otherwise.
      // Example: .../small becomes .../small?reqproProjectItemId=P&reqproReqKey=K, and
      // .../small?x=1 becomes .../small?x=1&reqproProjectItemId=P&reqproReqKey=K.
      String reqproProjectItemId = renderParams.get(RENDER_PARAM_REQPRO_PROJECT_ITEM_ID)[0];

      // Add reqpro project item ID
      if (smallPreview.indexOf("?") < 0) { //$NON-NLS-1$
        smallPreview.append("?"); //$NON-NLS-1$
      } else {
        smallPreview.append("&"); //$NON-NLS-1$
      }
      smallPreview.append(RENDER_PARAM_REQPRO_PROJECT_ITEM_ID);
      smallPreview.append("="); //$NON-NLS-1$
      smallPreview.append(reqproProjectItemId);

      // The large preview is checked on its own, since it may have a query string when the small
      // one does not.
      if (largePreview.indexOf("?") < 0) { //$NON-NLS-1$
        largePreview.append("?"); //$NON-NLS-1$
      } else {
        largePreview.append("&"); //$NON-NLS-1$
      }
      largePreview.append(RENDER_PARAM_REQPRO_PROJECT_ITEM_ID);
      largePreview.append("="); //$NON-NLS-1$
      largePreview.append(reqproProjectItemId);

      // Add reqpro key
      String reqproReqKey = renderParams.get(RENDER_PARAM_REQPRO_REQ_KEY)[0];

      // The key needs no ? check because the project id step has already opened the query string.
      smallPreview.append("&"); //$NON-NLS-1$
      smallPreview.append(RENDER_PARAM_REQPRO_REQ_KEY);
      smallPreview.append("="); //$NON-NLS-1$
      smallPreview.append(reqproReqKey);

      largePreview.append("&"); //$NON-NLS-1$
      largePreview.append(RENDER_PARAM_REQPRO_REQ_KEY);
      largePreview.append("="); //$NON-NLS-1$
      largePreview.append(reqproReqKey);

      // Set the large and small preview urls.
      renderInfo.getSmallPreview().setResource(smallPreview.toString());
      // Writing the rebuilt strings back changes the renderInfo object that is returned, so
      // callers see the added parameters.
      renderInfo.getLargePreview().setResource(largePreview.toString());

    }

    return renderInfo;
  }

  @Override
  protected ResourceName getResourceName(IOslcServiceUri uri) throws TeamRepositoryException
  {
    String reqName = null;
    // External names come straight from the render parameters with no repository access; other
    // names need a complete fetch of the item.
    if (isExternalRequirement(uri)) {

      // Get the name of the external requirement
      reqName = uri.getRenderParams().get(RENDER_PARAM_REQPRO_REQ_NAME)[0];

    } else {

      // Load an RTC managed requirement
      IRepositoryItemService repoService = getService(IRepositoryItemService.class);
      IReqProRequirementHandle reqHandle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(
              uri.getItemId(), null);
      IReqProRequirement req = (IReqProRequirement) repoService.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
      reqName = req.getName();

    }

    // The same name is passed as both arguments of ResourceName.
    return new ResourceName(reqName, reqName);
  }

  /**
   *  @see com.ibm.rqm.oslc.AbstractOslcRenderer#getResourceIconUrl(com.ibm.rqm.oslc.common.IOslcServiceUri)
   */
  @Override
  protected String getResourceIconUrl(IOslcServiceUri uri) {
    // Returns the URL set by activate, the same for every URI; it is null until activate has run.
    return this.RESOURCE_ICON_URL;
  }

  /**
   * Generates a TransformerHandler for the given mediaType
   */
  @Override
  protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug)
          throws TeamRepositoryException
  {
    // Only text/html has a stylesheet, and any other media type, null included, throws. The expand
    // stylesheet receives the OSLC service and the public repository URL as parameters.
    SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();

    if ("text/html".equals(mediaType)) { //$NON-NLS-1$
      try {
        Templates templates = StylesheetCache.INSTANCE.getTemplates(
                FileReference.XSL_EXPAND_REQUIREMENT_REQPRO, debug);
        TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);
        handler.getTransformer().setParameter("oslcService", super.getService(IOslcService.class));
        handler.getTransformer().setParameter("publicRepositoryURL", this.getPublicRepositoryURL());
        return handler;
      }
      catch (Exception e) {
        // Any failure from the template cache or the factory is wrapped with the media type quoted
        // in the message.
        throw new TeamRepositoryException(new StringBuilder("failed to create an expand transform handler for mediaType=\"") //$NON-NLS-1$
                .append(mediaType)
                .append("\"") //$NON-NLS-1$
                .toString(), e);
      }
    } else {
      throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType); //$NON-NLS-1$
    }
  }

  /**
   *  @see com.ibm.rqm.oslc.AbstractOslcRenderer#getRenderTransformerHandler(java.lang.String, boolean)
   */
  @Override
  protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {
    // Same structure as the expand handler, but with the rich hover stylesheet and no stylesheet
    // parameters.
    SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
    if ("text/html".equals(mediaType)) { //$NON-NLS-1$
      try {
        Templates templates = StylesheetCache.INSTANCE.getTemplates(
                FileReference.XSL_RICH_HOVER_REQUIREMENT_REQPRO, debug);
        TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);
        return handler;
      }
      catch (Exception e) {
        throw new TeamRepositoryException(new StringBuilder("failed to create a render transform handler for mediaType=\"")
                .append(mediaType)
                .append("\"")
                .toString(), e);
      }
    } else {
      throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType);
    }
  }
}
