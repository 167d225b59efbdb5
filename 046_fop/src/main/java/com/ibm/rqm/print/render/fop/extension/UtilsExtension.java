package com.ibm.rqm.print.render.fop.extension;

import com.ibm.rational.test.lm.catalog.configuration.Configuration;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A container class for utility extensions that can be used inside an extension element.
 */
public class UtilsExtension {

   private static final Log logger = LogFactory.getLog(UtilsExtension.class);
   /**
    * Static cache of the system namespace for this extension element.
    */
   protected static final String EXPANSION_NAMESPACE = "http://com.ibm.rqm.print/expand"; //$NON-NLS-1$

   /**
    * Given a {@link Object} representing an {@link IProjectAreaHandle} and a {@link String} in json format which
    * represents a configuration, this extension method will return a configuration node.
    * 
    * @param jsonString the JSON datastructure.
    * @return a {@link Node} representing the configuration node.
    */
   public static final Node getConfiguration(Object projectArea, String jsonString) throws SAXException, IOException, ParserConfigurationException {
      // The three services are looked up from the registry on every call, and the same instances
      // are handed to both ConfigUtils calls so parsing and serializing see one view of the
      // catalog.
      ICatalogUpdateService catUpdateService = (ICatalogUpdateService)TeamServiceRegistry.INSTANCE.getService(ICatalogUpdateService.class);
      IQueryService queryService = (IQueryService)TeamServiceRegistry.INSTANCE.getService(IQueryService.class);
      IRepositoryItemService repoService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);

      // The project area arrives untyped from the stylesheet and is cast here, so any other object
      // fails with a ClassCastException before any JSON is read.
      Configuration config = ConfigUtils.configFromJSONString(catUpdateService, queryService, repoService, (IProjectAreaHandle)projectArea, jsonString);
      String xml = ConfigUtils.configToXmlString(catUpdateService, queryService, repoService, (IProjectAreaHandle)projectArea, config);

      // Unlike createXhtmlFromGrid, parse and conversion failures propagate to the caller rather
      // than producing a placeholder node.
      return FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
   }

   /**
    * Given a {@link String} in json format which represents a grid, this extension method will return an xhtml
    * representation of the grid.
    * 
    * @param jsonGrid the JSON datastructure.
    * @return a {@link Node} representing the grid node.
    * @throws ParserConfigurationException
    * @throws IOException
    */
   public static final Node createXhtmlFromGrid(String jsonGrid) throws IOException, ParserConfigurationException {
      try {
         Document document = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder().newDocument();

         // create the JSON Object that represents the incoming grid
         JSONObject jsonObject = JSONObject.parse(new StringReader(jsonGrid));

         // get columnNames array from the object
         JSONArray columnNames = (JSONArray)jsonObject.get("columnNames"); //$NON-NLS-1$

         // instantiate the table
         Element table = document.createElementNS("http://www.w3.org/1999/xhtml", "table"); //$NON-NLS-1$ //$NON-NLS-2$
         table.setAttribute("border", "2"); //$NON-NLS-1$ //$NON-NLS-2$

         Element tbody = document.createElementNS("http://www.w3.org/1999/xhtml", "tbody"); //$NON-NLS-1$ //$NON-NLS-2$
         table.appendChild(tbody);

         // add the column names
         Element tr = document.createElementNS("http://www.w3.org/1999/xhtml", "tr"); //$NON-NLS-1$ //$NON-NLS-2$
         tr.setAttribute("style", "background-color:#E6E6E6;"); //$NON-NLS-1$ //$NON-NLS-2$
         tbody.appendChild(tr);
         for (Object columnName : columnNames) {
            Element th = document.createElementNS("http://www.w3.org/1999/xhtml", "td"); //$NON-NLS-1$ //$NON-NLS-2$
            // Only the first "&nbsp;" in a header is turned into a space, so "a&nbsp;b&nbsp;c"
            // becomes "a b&nbsp;c"; body cells below replace every occurrence.
            String unescaped = columnName.toString().replaceFirst("&nbsp;", " "); //$NON-NLS-1$ //$NON-NLS-2$
            th.setTextContent(unescaped);
            tr.appendChild(th);
         }

         // create the rest of the table
         JSONArray values = (JSONArray)jsonObject.get("value"); //$NON-NLS-1$
         // A grid with headers but no "value" array still yields a table holding just the header
         // row.
         if (values == null) {
            return table;
         }

         int numValues = values.size();

         // Rows are appended in JSON order, and each row gets as many cells as its array holds, so
         // rows shorter than the header are not padded.
         for (int i = 0; i < numValues; i++) {
            tr = document.createElementNS("http://www.w3.org/1999/xhtml", "tr"); //$NON-NLS-1$ //$NON-NLS-2$
            tbody.appendChild(tr);

            JSONArray row = (JSONArray)values.get(i);

            for (Object value : row) {
               String cellValue;
               // Null and empty cells both become an empty string so every cell still produces a
               // td and columns stay aligned.
               if (value != null && value.toString().length() >= 1) {
                  // A cell whose text starts with "[" is reparsed as a JSON array and only element
                  // 0 is kept, so "[\"High\",\"x\"]" renders as High; an empty array throws here
                  // and is handled by the catch below.
                  if (value.toString().substring(0, 1).equals("[")) //$NON-NLS-1$
                  {
                     // The format of the cell in the json response is an array, this is typical for an enumeration
                     // grid, take the first element in the array.
                     cellValue = JSONArray.parse(new StringReader(value.toString())).get(0).toString();
                  } else {
                     cellValue = value.toString();
                  }
               } else {
                  cellValue = ""; //$NON-NLS-1$
               }

               Element td = document.createElementNS("http://www.w3.org/1999/xhtml", "td"); //$NON-NLS-1$ //$NON-NLS-2$
               // The "&nbsp;" replacement runs before the "&quot;" one, and the result is set as
               // text content, so the DOM escapes it again when serialized.
               String unescaped = cellValue.replaceAll("&nbsp;", " ").replaceAll("&quot;", "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               td.setTextContent(unescaped);
               tr.appendChild(td);
            }
         }

         return table;
      }
      catch (Exception e) {
         // Any failure, including a missing "columnNames" or a non-array row, is logged and
         // replaced by a placeholder element, so the print job goes on without this section.
         logger.error("Failed to convert JSON Data to an xhtml grid section. The section will be missing from the print job.", e); //$NON-NLS-1$
         // A fresh builder and document are created just for the placeholder element in the
         // expansion namespace.
         Node NULL_NODE = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder().newDocument().createElementNS(EXPANSION_NAMESPACE, "null"); //$NON-NLS-1$
         return NULL_NODE;
      }
   }

   /**
    * Passes through to URLUtil so stylesheets can resolve a relative path against the public
    * repository URL.
    */
   public static final String absolutifyURL(String publicRepositoryURL, String relativePath){
      return URLUtil.getAbsoluteURL(publicRepositoryURL, relativePath);
   }
}
