package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.common.util.PrintingFrameworkURI;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An object that when loaded into the Fop engine, proxies reflection requests for artifacts.
 */
public class AbstractProxy {
   /**
    * Document builder for creating preprocessed nodes.
    */
   private DocumentBuilder builder;
   /**
    * Repo Service.
    */
   protected final IRepositoryItemService repoService;
   /**
    * A null value indicating something that is missing.
    */
   protected static Node NULL_NODE;
   /**
    * Static cache of the system namespace for this extension element.
    */
   protected static final String EXPANSION_NAMESPACE = "http://com.ibm.rqm.print/expand"; //$NON-NLS-1$
   /**
    * Static cache of the preprocessor namespace.
    */
   protected static final String PREP_NAMESPACE = "http://com.ibm.rqm.print/prep"; //$NON-NLS-1$
   /**
    * Static cache of the rqm xml namespace.
    */
   protected static final String RQM_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/"; //$NON-NLS-1$
   /**
    * Static cache of the dublin core namespace.
    */
   protected static final String DC_NAMESPACE = "http://purl.org/dc/elements/1.1/"; //$NON-NLS-1$
   /**
    * Static cache of the ALM namespace.
    */
   protected static final String ALM_NAMESPACE = "http://galbenia.net/xmlns/alm/v0.1/"; //$NON-NLS-1$
   /**
    * Class logger.
    */
   private static final Log _logger = LogFactory.getLog(AbstractProxy.class);

   /**
    * Default Constructor.
    * 
    * @param repoService repo service for fetching artifacts.
    * @throws TeamRepositoryException
    */
   public AbstractProxy(Object repoService) throws TeamRepositoryException {
      // The service arrives untyped from the rendering engine and is cast once here; a wrong type
      // fails at construction.
      this.repoService = (IRepositoryItemService) repoService;
   }

   /**
    * Lazy loader for a document builder to use when manipulating preprocessed data.
    * 
    * @return a {@link DocumentBuilder} for use by an artifact proxy.
    * @throws ParserConfigurationException
    */
   protected DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
      // The builder is created on first use and reused by all later calls on this instance.
      if (builder == null) {
         builder = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder();
         // NULL_NODE is static but only assigned here, so it stays null until some proxy has asked
         // for a builder; methods that return it in their catch before a builder was ever made
         // return null.
         NULL_NODE = builder.newDocument().createElementNS(PREP_NAMESPACE, "null");
      }
      return builder;
   }

   /**
    * Given an href, return a node to be parsed by the {@link ExpansionElement}. This allows the
    * ability to clients to make calls within a {@link ContentHandler} to get additional relevant content that is needed
    * to render a given artifact.
    * 
    * @param href will affect all args and try and redirect the method to the given values.
    * @return a node or NULL_NODE if unable to complete the request
    */
   public Node rest(String href) {
      // Every failure, from URI parsing to the request to parsing the reply, is logged and turned
      // into NULL_NODE instead of being thrown.
      try {
         IProjectAliasService aliasService = (IProjectAliasService) TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
         IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
         PrintingFrameworkURI uri = new PrintingFrameworkURI(href, aliasService, repoService);

         // execute the rest call using remote integration
         String xml = PrintUtils.restRequest(uri, integrationService);

         // parse the result into a usable DOM Node
         Document document = getDocumentBuilder().parse(new InputSource(new StringReader(xml)));

         // return the root element of the response
         return document.getDocumentElement();
      } catch (Exception e) {
         _logger.error("an error occurred while trying to execute a rest request for the resource with href=\"" + href + "\".", e);
      }

      return NULL_NODE;
   }

   /**
    * Returns the attachment based on the href. This can be from url like
    * /web/rqm/tm/resources/testsuite[@uuid=_19xH8AQBEeGBj6CT5XwAEw]/attachments
    * /attachment[@id=_AB9wIBUBEeGBj6CT5XwAEw]-_zFIJsPi7EeCmVdWeaiNCow
    * 
    * @param href
    * @return prep statement for the attachment
    * @throws TeamRepositoryException
    * @throws PrintException
    */
   public Node attachment(String href) throws PrintException, TeamRepositoryException {
      try {
         Document document = getDocumentBuilder().newDocument();
         Element prep_attachment = document.createElementNS(PREP_NAMESPACE, "attachment");

         IProjectAliasService aliasService = (IProjectAliasService) TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
         PrintingFrameworkURI uri = new PrintingFrameworkURI(href, aliasService, repoService);

         IAttachmentUtilService attachmentService = (IAttachmentUtilService) TeamServiceRegistry.INSTANCE.getService(IAttachmentUtilService.class);
         IAttachment attachment;
         // An internal id is preferred when the URI carries one; otherwise the lookup uses the
         // external id.
         if (uri.hasInternalId()) {
            attachment = attachmentService.getAttachmentByInternalId(uri.getInternalId());
         }
         else {
            attachment = attachmentService.getAttachmentByExternalId(uri.getId());
         }
         if (attachment == null) {
            // This exception is caught just below, so a missing attachment is logged and yields
            // NULL_NODE despite the declared throws.
            throw new PrintException("Could not find an attachment for the given uri: " + href);
         }

         // Add ID
         Element dc_identifier = document.createElementNS(DC_NAMESPACE, "identifier"); //$NON-NLS-1$
         dc_identifier.setTextContent(href);
         prep_attachment.appendChild(dc_identifier);

         // Add web ID
         Element prep_id = document.createElementNS(RQM_NAMESPACE, "webId"); //$NON-NLS-1$
         prep_id.setTextContent(getAttachmentId(attachment));
         prep_attachment.appendChild(prep_id);

         // Add FILENAME
         Element prep_filename = document.createElementNS(PREP_NAMESPACE, "filename"); //$NON-NLS-1$
         prep_filename.setTextContent(getAttachmentFilename(attachment));
         prep_attachment.appendChild(prep_filename);

         // Add fileSIZE
         Element prep_fileSize = document.createElementNS(PREP_NAMESPACE, "fileSize"); //$NON-NLS-1$
         prep_fileSize.setTextContent(getAttachmentFileSize(attachment));
         prep_attachment.appendChild(prep_fileSize);

         return prep_attachment;
      } catch (Exception e) {
         _logger.error("an error occurred while trying to retrieve information for the attachment with href=\"" + href + "\".", e);
      }
      return NULL_NODE;
   }

   private static final String getAttachmentId(IAttachment attachment) {
      return String.valueOf(attachment.getId());
   }

   private static final String getAttachmentFilename(IAttachment attachment) {
      return attachment.getName();
   }

   private static final String getAttachmentFileSize(IAttachment attachment) {
      // Size is the estimated converted length divided by 1000 with integer division, so 2999
      // bytes shows as "2" and anything under 1000 as "0".
      return String.valueOf(attachment.getContent().getEstimatedConvertedLength() / 1000L);
   }

   public Node gridJSONtoXHTML(String jsonGrid) {
      try {
         Document document = getDocumentBuilder().newDocument();

         // create the JSON Object that represents the incoming grid
         JSONObject jsonObject = JSONObject.parse(new StringReader(jsonGrid));

         // instantiate the table
         Element table = document.createElementNS("http://www.w3.org/1999/xhtml", "table"); //$NON-NLS-1$//$NON-NLS-2$
         table.setAttribute("border", "2"); //$NON-NLS-1$//$NON-NLS-2$

         Element tbody = document.createElementNS("http://www.w3.org/1999/xhtml", "tbody"); //$NON-NLS-1$//$NON-NLS-2$
         table.appendChild(tbody);

         // add the column names
         Element tr = document.createElementNS("http://www.w3.org/1999/xhtml", "tr"); //$NON-NLS-1$//$NON-NLS-2$
         tr.setAttribute("style", "background-color:#E6E6E6;"); //$NON-NLS-1$//$NON-NLS-2$
         tbody.appendChild(tr);
         
         // A missing "columnNames" entry throws here and the whole grid becomes NULL_NODE.
         for (Object columnName : (JSONArray) jsonObject.get("columnNames")) { //$NON-NLS-1$
            Element th = document.createElementNS("http://www.w3.org/1999/xhtml", "td"); //$NON-NLS-1$//$NON-NLS-2$
            // Only the first "&nbsp;" in a header becomes a space, while getCellValue replaces
            // every one in body cells.
            th.setTextContent(columnName.toString().replaceFirst("&nbsp;", " ")); //$NON-NLS-1$ //$NON-NLS-2$
            tr.appendChild(th);
         }

         // create the rest of the table
         JSONArray values = (JSONArray) jsonObject.get("value"); //$NON-NLS-1$
         // Without a "value" array the table holds just the header row.
         if (values == null) {
            return table;
         }

         for (int i = 0; i < values.size(); i++) {
            JSONArray row = (JSONArray) values.get(i);
            // Each row is filled before it is attached to the tbody, so a row whose parsing fails
            // is never half appended; the catch still drops the whole table.
            Element tr1 = document.createElementNS("http://www.w3.org/1999/xhtml", "tr"); //$NON-NLS-1$ //$NON-NLS-2$
            for (Object value : row) {
               Element td = document.createElementNS("http://www.w3.org/1999/xhtml", "td"); //$NON-NLS-1$//$NON-NLS-2$
               td.setTextContent(getCellValue(value));
               tr1.appendChild(td);
            }
            tbody.appendChild(tr1);
         }

         return table;
      } catch (Exception e) {
         _logger.error("Failed to convert JSON Data to an xhtml grid section. The section will be missing from the print job.", e); //$NON-NLS-1$
         return NULL_NODE;
      }
   }

   private String getCellValue(Object value) throws IOException {
      String cellValue;
      if (value != null && value.toString().length() >= 1) {
         // Text starting with "[" is reparsed as a JSON array and its first element kept, so
         // "[\"Pass\",\"x\"]" gives Pass; an empty array throws IOException or an index error to
         // the caller.
         if (value.toString().substring(0, 1).equals("[")) //$NON-NLS-1$
         {
            // The format of the cell in the json response is an array, this is typical for an enumeration grid, take the
            // first element in the array.
            cellValue = JSONArray.parse(new StringReader(value.toString())).get(0).toString();
         }
         else {
            cellValue = value.toString();
         }
      }
      else {
         cellValue = ""; //$NON-NLS-1$
      }
      // Null or empty input yields an empty string, so the caller always gets a cell.
      return cellValue.replaceAll("&nbsp;", " ").replaceAll("&quot;", "\""); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
   }

   /**
    * The categories of the proxied artifact (each artifact's proxy gives its own); none here.
    */
   public Node getCategories() {
      return NULL_NODE;
   }

   /**
    * Builds one category element per category type available for the item type, with a value
    * attribute only when the item has an unarchived category of that type.
    */
   protected Node getCategories(IItemType itemType, IProjectAreaHandle projectArea, ICategoryTypeRestService catTypeRestService,
                                List<ICategoryHandle> assignedList) throws Exception {
      Document document = getDocumentBuilder().newDocument();
      Element rqm_categories = document.createElementNS(RQM_NAMESPACE, "categories");

      // build map of assigned categories
      Map<UUID, ICategory> assignedMap = new HashMap<>();
      for (ICategoryHandle handle : assignedList) {
         ICategory category = (ICategory) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
         // The map is keyed by category type, so if several assigned categories share a type only
         // the last one read is kept.
         assignedMap.put(category.getCategoryType().getItemId(), category);
      }
      // get available categories
      ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
      params.processAreaUUID = projectArea.getItemId().getUuidValue();
      params.itemType = itemType.getName();
      ICategoryType[] availableCategories = catTypeRestService.getCategoryTypes(params);

      // iterate over each available category and resolve assignment
      for (ICategoryType type : availableCategories) {
         // Archived category types are left out entirely.
         if (type.isArchived())
            continue;
         Element rqm_category = document.createElementNS(RQM_NAMESPACE, "category");
         rqm_category.setAttribute("term", type.getName());

         // The entry is removed rather than read so each assignment is matched once; assigned
         // categories whose type is not in the available list are silently ignored.
         ICategory category = assignedMap.remove(type.getItemId());
         if (category != null) {
            // A type whose assigned category is archived is dropped from the output rather than
            // shown with no value.
            if (category.isArchived()) {
               continue;
            }
            else {
               rqm_category.setAttribute("value", category.getName());
            }
         }
         rqm_categories.appendChild(rqm_category);
      }
      return rqm_categories;
   }
}
