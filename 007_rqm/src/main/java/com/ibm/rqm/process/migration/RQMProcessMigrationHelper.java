/*
 * Migrates a process specification XML and reports which project operations to add or remove,
 * choosing between a version-specific path and a model-to-model path. computeVersionAndExecute
 * compares the exported and current versions of the component from getComponentId. If they differ,
 * the subclass hook runs with the exported version; if they match or the id is null, the
 * model-to-model branch runs. After migration, migrateSpecification parses the result and drops
 * repeated project-operation elements inside each role under permissions and behavior. Subclasses
 * supply the hooks, and the public entry points are final.
 */
package com.ibm.rqm.process.migration;

import com.ibm.rqm.process.deployment.TemplateMessages;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.service.migration.AbstractProcessMigrationHelper;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public abstract class RQMProcessMigrationHelper extends AbstractProcessMigrationHelper {

  /**
   * The two branches computeVersionAndExecute picks between: execute gets the exported version
   * when it differs from the current one, and executeM2M runs otherwise.
   */
  private interface IByExportVersionHelper<T> {
    T execute(String exportVersion) throws TeamRepositoryException;
    T executeM2M() throws TeamRepositoryException;
  }

  /**
   * On the model-to-model branch the getters always yield an empty array, so nothing is added or
   * removed when versions match or no component id is given.
   */
  private abstract class ProjectOperationsGetter implements IByExportVersionHelper<String[]> {
    @Override
    public final String[] executeM2M() {
      return EMPTY_RESULT;
    }
  }

  /**
   * Zero-length array returned by the default hooks and by every model-to-model operation getter.
   */
  protected static String[] EMPTY_RESULT = new String[0];

  /**
   * Returns the component whose exported and current versions decide which migration is run,
   * or null to always run the model-to-model migration.
   */
  protected abstract String getComponentId();

  /**
   * @param exportVersion version identifier of export version from getComponentId()
   */
  protected String[] getNewProjectOperations(String exportVersion) {
    return EMPTY_RESULT;
  }

  /**
   * @param exportVersion version identifier of export version from getComponentId()
   */
  protected String[] getRemovedProjectOperations(String exportVersion) {
    return EMPTY_RESULT;
  }

  /**
   * @param exportVersion version identifier of export version from getComponentId()
   * @param originalSpecificationXml original specification XML
   * @return migrated specification XML
   * @throws TeamRepositoryException
   */
  protected String migrateProcess(String exportVersion, String originalSpecificationXml, String userDefined)
  throws TeamRepositoryException {
    // The default returns the XML unchanged, but migrateSpecification still runs duplicate removal
    // on it.
    return originalSpecificationXml;
  }

  /**
   * @param originalSpecificationXml original specification XML
   * @return migrated specification XML
   * @throws TeamRepositoryException
   */
  protected String migrateProcessM2M(String originalSpecificationXml, String userDefined)
  throws TeamRepositoryException {
    // Calls the superclass implementation directly; calling this class's final
    // migrateSpecification here would re-enter the version check and recurse.
    return super.migrateSpecification(originalSpecificationXml, userDefined);
  }

  /**
   * Removes duplicate project operation IDs under the same role.
   * @param originalSpecificationXml original specification XML
   * @return cleaned specification XML
   * @throws Exception
   */
  private String removeProjectOperationDuplicates(String originalSpecificationXml) throws Exception {

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace-unaware parsing lets the unprefixed XPath steps match elements by their plain tag
    // names.
    factory.setNamespaceAware(false);
    // Do not resolve external entities or DTDs
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    InputStream is = new ByteArrayInputStream(originalSpecificationXml.getBytes("UTF-8"));
    Document doc = builder.parse(is);

    // Example: a role whose operations are a, b, a, a ends up with a, b, and this flag becomes
    // true.
    boolean modified = removeDupsFromRoles(doc,
        "//process-specification/project-configuration/permissions/role");
    // The call sits left of the OR, so the behavior roles are cleaned even when the permissions
    // pass already changed something.
    modified = removeDupsFromRoles(doc,
        "//process-specification/project-configuration/behavior/role") || modified;

    // When nothing was removed, the original string is returned as is, keeping its formatting.
    if (modified) {
      // A fresh builder is created only to reach a DOM implementation with the Load and Save
      // feature used for serialization.
      DOMImplementation domImpl = DocumentBuilderFactory.newInstance().newDocumentBuilder().getDOMImplementation();
      DOMImplementationLS lsimpl = (DOMImplementationLS) domImpl.getFeature("LS", "3.0");
      LSSerializer serializer = lsimpl.createLSSerializer();

      LSOutput output = lsimpl.createLSOutput();
      output.setEncoding("UTF-8");
      StringWriter writer = new StringWriter();
      output.setCharacterStream(writer);

      serializer.write(doc, output);
      return writer.getBuffer().toString();
    }
    return originalSpecificationXml;
  }

  /**
   * For each role matched by ROOT, each project-operation descendant is looked up again by role id
   * and operation id. All matches after the first are removed from the role. Returns true if any
   * such group had more than one match.
   */
  private boolean removeDupsFromRoles(final Document doc, final String ROOT) throws XPathExpressionException {
    // Evaluate roles
    final XPathFactory xfactory = XPathFactory.newInstance();
    final XPath xpath = xfactory.newXPath();
    XPathExpression expr = xpath.compile(ROOT);
    Object result = expr.evaluate(doc, XPathConstants.NODESET);
    boolean modified = false;
    NodeList roles = (NodeList) result;

    for (int i = 0; i < roles.getLength(); i++) {
      Element role = (Element) roles.item(i);
      String roleId = role.getAttribute("id");

      // Evaluate operations
      NodeList operations = role.getElementsByTagName("project-operation");

      for (int j = 0; j < operations.getLength(); j++) {
        Element operation = (Element) operations.item(j);
        String operationId = operation.getAttribute("id");

        // Find duplicate operations within the role
        final String ROLE_EXPR = ROOT+"[@id='"+roleId+"']/project-operation[@id='"+operationId+"']";
        XPathExpression dupOpExpression = xpath.compile(ROLE_EXPR);
        NodeList dupResult = (NodeList) dupOpExpression.evaluate(doc, XPathConstants.NODESET);

        // Remove duplicates
        if (dupResult.getLength() > 1) {
          // modify flag to return.
          modified = true;
          // Starting at 1 keeps the first occurrence in document order.
          for (int k = 1; k < dupResult.getLength(); k++) {
            Element duplicateOperation = (Element) dupResult.item(k);
            role.removeChild(duplicateOperation);
          }
        }
      }
    }
    return modified;
  }

  @Override
  public final String migrateSpecification(final String originalSpecificationXml, final String userDefined)
  throws TeamRepositoryException {
    final String result = computeVersionAndExecute(new IByExportVersionHelper<String>() {
      @Override
      public String execute(String exportedDataVersion) throws TeamRepositoryException {
        return migrateProcess(exportedDataVersion, originalSpecificationXml, userDefined);
      }
      @Override
      public String executeM2M() throws TeamRepositoryException {
        return migrateProcessM2M(originalSpecificationXml, userDefined);
      }
    });
    // Any failure during cleanup, such as a parse, feature or XPath error, returns the migrated
    // but uncleaned XML instead of failing the migration.
    try {
      String cleanedResult = removeProjectOperationDuplicates(result);
      return cleanedResult;
    } catch (Exception exception) {
      return result;
    }
  }

  public final String[] getProjectOperationsToAdd() {
    return getProjectOperations(new ProjectOperationsGetter() {
      @Override
      public String[] execute(String exportedDataVersion) {
        return getNewProjectOperations(exportedDataVersion);
      }
    });
  }

  public final String[] getProjectOperationsToRemove() {
    return getProjectOperations(new ProjectOperationsGetter() {
      @Override
      public String[] execute(String exportedDataVersion) {
        return getRemovedProjectOperations(exportedDataVersion);
      }
    });
  }

  /**
   * Example: exported "5" and current "6" call execute("5"). Equal versions, or a null component
   * id, call executeM2M.
   */
  private <T> T computeVersionAndExecute(IByExportVersionHelper<T> helper) throws TeamRepositoryException {
    String componentId = getComponentId();
    if (componentId != null) {
      String exportedVersion = getExportedVersion(componentId);
      if (!getCurrentVersion(componentId).equals(exportedVersion)) {
        return helper.execute(exportedVersion);
      }
    }
    return helper.executeM2M();
  }

  /**
   * The version lookups can throw a checked TeamRepositoryException, which is rethrown unchecked
   * because the public getters declare none.
   */
  private String[] getProjectOperations(ProjectOperationsGetter getter) {
    try {
      return computeVersionAndExecute(getter);
    } catch (TeamRepositoryException e) {
      throw new IllegalStateException(e);
    }
  }

  protected final boolean isProjectArea() {
    if ( getContext() != null && getContext().getCurrentContainer() instanceof ProjectArea ) {
      return true;
    }
    return false;
  }

  /**
   * Yields an empty string when the container is not a project area or its locale is null or
   * blank.
   */
  protected final String getLocale() {
    String locale = new String();
    if ( isProjectArea() ) {
      String id =  ((ProjectArea) getContext().getCurrentContainer()).getLocale();
      if ( id != null && id.trim().length() > 0 ) {
        locale = id;
      }
    }
    return locale;
  }

  /**
   * Outside a project area, the default value and locale are ignored and the key is returned with
   * a "%" prefix.
   */
  protected final String getNLS( String key, String defaultVal, String locale ) {
   if ( isProjectArea() ) {
     return TemplateMessages.getMessage( key, locale, defaultVal );
   }
   return "%" + key;  // return key
  }

}
