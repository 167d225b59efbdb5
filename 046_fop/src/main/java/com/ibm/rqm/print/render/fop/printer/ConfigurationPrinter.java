/*
 * Turns an asset configuration into XML for two print views, each paired with a transformer
 * handler built from a cached stylesheet. For the artifact summary, getArtifactSummaryInput reads
 * the name, summary and description from the repository and then calls extractConfigurationData.
 * That method loads the saved configuration as JSON, rebuilds it and writes it back out as XML,
 * which is embedded in the JAXB Configuration. The table summary carries only the title and
 * summary. Services are looked up from TeamServiceRegistry on each call rather than held in
 * fields, so the class keeps no per-instance state.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.xml.bind.Configuration;
import com.ibm.rqm.xml.bind.Richtext;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class ConfigurationPrinter extends AbstractPrinter {

  /**
   * Stylesheet for the detailed artifact summary; its Templates come from StylesheetCache.
   */
  private static final FileReference artifactSummary_xsl = FileReference.CONFIGURATION_ARTIFACT_SUMMARY;
  /**
   * Stylesheet for the table-summary view.
   */
  private static final FileReference tableSummary_xsl = FileReference.CONFIGURATION_TABLE_SUMMARY;

  /**
   * Passed to the logger as the source class of error entries.
   */
  private static final Class<?> CLASS = ConfigurationPrinter.class;

  protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {

    // The cast needs a factory with SAX support, because only a SAXTransformerFactory can create a
    // TransformerHandler. A fresh handler is built on each call from the cached, reusable
    // Templates, since a handler serves a single transformation.
    SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
    TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));

    return handler;
  }

  /**
   * The xml for configuration contains basic fields plus the serialized xml for the actual
   * configuration description. If that particular configuration is not available for whatever
   * reason an empty string will be returned for the latter field
   */
  @Override
  protected String getArtifactSummaryInput(Artifact artifact) throws Exception {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

    // The cast assumes the artifact's handle refers to an asset configuration; any other handle
    // type fails here with ClassCastException.
    AssetConfigurationHandle handle = (AssetConfigurationHandle) artifact.handle;
    // Only these three properties are requested, and they are all that the lines below read.
    AssetConfiguration jazzConfiguration = (AssetConfiguration) repoService.fetchItem(handle, new String[] { "name", "summary",
          "description" });

    // The project area comes from the artifact URI and is needed to resolve the saved
    // configuration in extractConfigurationData.
    IProjectAreaHandle projectArea = (IProjectAreaHandle) (artifact.uri.getProjectArea().getItemHandle());

    Configuration jaxbConfiguration = new Configuration();
    Richtext richText = new Richtext();
    // The plain description becomes the single content entry of a Richtext, so it is serialized in
    // rich-text form.
    richText.getContent().add(jazzConfiguration.getDescription());

    jaxbConfiguration.setTitle(jazzConfiguration.getName());
    jaxbConfiguration.setSummary(jazzConfiguration.getSummary());
    jaxbConfiguration.setDescription(richText);
    // A failed fetch does not throw here; it yields an empty string, so the configuration field
    // stays empty while the title, summary and description still print.
    jaxbConfiguration.setConfiguration(extractConfigurationData(handle, projectArea));

    return PrintUtils.serializeJaxbToString(jaxbConfiguration, jaxbService);
  }

  /**
   * Reads the JSON from the saved-configuration service, parses it into a catalog Configuration
   * against the project area, then writes it back out as XML. This round trip turns the stored
   * JSON into markup that can be embedded.
   */
  private final String extractConfigurationData(AssetConfigurationHandle handle, IProjectAreaHandle projectArea) {

    ISavedConfigurationRestService configService = (ISavedConfigurationRestService) TeamServiceRegistry.INSTANCE
          .getService(ISavedConfigurationRestService.class);

    ICatalogUpdateService catService = (ICatalogUpdateService) TeamServiceRegistry.INSTANCE.getService(ICatalogUpdateService.class);
    IQueryService queryService = (IQueryService) TeamServiceRegistry.INSTANCE.getService(IQueryService.class);
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);

    try {
      String configData = configService.getJsonSerializedConfig(handle);

      com.ibm.rational.test.lm.catalog.configuration.Configuration conf = ConfigUtils.configFromJSONString(catService, queryService, repoService, projectArea, configData);

      String configString = ConfigUtils.configToXmlString(catService, queryService, repoService, projectArea, conf);

      // remove the XML declaration
      return configString.replaceAll("<\\?xml.*?>", ""); //$NON-NLS-1$

    }
    catch (Exception e) {
      // Any exception from the three steps above, whether a service failure or a parse failure, is
      // logged under the CONFIGURATION_DATA_FETCH error id and then falls through to the
      // empty-string return.
      logger.error(CLASS, "extractConfigurationData", com.ibm.rqm.print.common.constants.Error.CONFIGURATION_DATA_FETCH.id(), e); //$NON-NLS-1$
    }
    return ""; //$NON-NLS-1$
  }

  @Override
  protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException, IOException, URISyntaxException {
    // Built the same way as the artifact-summary handler, but with the table stylesheet and with
    // no parameters.
    SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
    TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
    return handler;
  }

  @Override
  protected String getTableSummaryInput(Artifact artifact) throws Exception {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

    IItemHandle handle = artifact.handle;
    // The table view needs only the name and summary, so the description and configuration data
    // are neither fetched nor serialized for each row.
    AssetConfiguration jazzConfiguration = (AssetConfiguration) repoService.fetchItem(handle, new String[] { "name", "summary" });

    Configuration jaxbConfiguration = new Configuration();
    jaxbConfiguration.setTitle(jazzConfiguration.getName());
    jaxbConfiguration.setSummary(jazzConfiguration.getSummary());

    return PrintUtils.serializeJaxbToString(jaxbConfiguration, jaxbService);
  }

}
