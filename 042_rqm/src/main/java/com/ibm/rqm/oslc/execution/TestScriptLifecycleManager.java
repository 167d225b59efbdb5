/*
 * Maps the OSLC QM TestScript resource onto manual execution scripts. create and update turn an
 * incoming RDF resource into post parameters for the manual execution script REST service, delete
 * archives the script, and read builds a new RDF model from the script, its current version and
 * its links. Title, description and contributor are sent as script attributes.
 * validatesRequirement and relatedChangeRequest are stored as links and reconciled after each
 * post. The private helpers resolve a service uri to the versioned item or to the script item,
 * depending on its item type, and update relies on read both to diff the request against current
 * state and to fill in a missing state id.
 */
package com.ibm.rqm.oslc.execution;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

/*
 * Implements the lifecycle operations on the OSLC TestScript resource. This consists of basic CRUD operations along with additional support required to
 * retrieve a resource shape. Internally, the lifecycle implementation calls the manual execution script service in order to perform this functionality.
 */

@SuppressWarnings("nls")
public class TestScriptLifecycleManager extends AbstractOslcLifecycleManager<Resource> {

   public TestScriptLifecycleManager() {
   }

   @Override
   public String getResourceType() {
      // Type URI that read adds as rdf:type on every resource it returns, whatever the property
      // filters say.
      return "http://open-services.net/ns/qm#TestScript";
   }

   /*
    * Returns a resource shape model
    * 
    * @param resourceShapeUri - uri of the resource shape
    * 
    * @param includeReadOnlyProperties - determine whether to include readonly properties or not
    */
   @Override
   protected Model getResourceShape(IOslcServiceUri resourceShapeUri, boolean includeReadOnlyProperties) {
      // The shape resource lives in a model that every property below is added to, and that model
      // is what the method returns.
      Resource resourceShape = createResourceShapeResource(resourceShapeUri);

      // Nine read-only entries are added only on request. The third argument is true for each of
      // them and false for each writable entry after the block.
      if (includeReadOnlyProperties) {
         createResourceShapeProperty(resourceShape, "dcterms:identifier", "http://open-services.net/ns/core#Exactly-one", true, "http://www.w3.org/2001/XMLSchema#string", null, null, true);
         createResourceShapeProperty(resourceShape, "dcterms:creator", "http://open-services.net/ns/core#Zero-or-many", true, "http://open-services.net/ns/core#AnyResource", "http://open-services.net/ns/core#Either",
               "http://xmlns.com/foaf/0.1/Person");
         createResourceShapeProperty(resourceShape, "dcterms:created", "http://open-services.net/ns/core#Zero-or-one", true, "http://www.w3.org/2001/XMLSchema#dateTime");
         createResourceShapeProperty(resourceShape, "dcterms:modified", "http://open-services.net/ns/core#Zero-or-one", true, "http://www.w3.org/2001/XMLSchema#dateTime");
         createResourceShapeProperty(resourceShape, "dcterms:relation", "http://open-services.net/ns/core#Zero-or-many", true, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference", null, true);
         createResourceShapeProperty(resourceShape, "rdf:type", "http://open-services.net/ns/core#Zero-or-many", true, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference", "http://open-services.net/ns/qm#TestScript", true);
         createResourceShapeProperty(resourceShape, "oslc:serviceProvider", "http://open-services.net/ns/core#Zero-or-many", true, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference",
               "http://open-services.net/ns/core#ServiceProvider", true);
         createResourceShapeProperty(resourceShape, "oslc:instanceShape", "http://open-services.net/ns/core#Zero-or-one", true, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference",
               "http://open-services.net/ns/core#ResourceShape", true);
         createResourceShapeProperty(resourceShape, "oslc_qm:executionInstructions", "http://open-services.net/ns/core#Zero-or-many", true, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference");
      }

      // These five writable entries are added in both cases, so a shape without read-only
      // properties has exactly five. create and update take title, description and contributor as
      // attributes and the two qm properties as links.
      createResourceShapeProperty(resourceShape, "dcterms:title", "http://open-services.net/ns/core#Exactly-one", false, "http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");
      createResourceShapeProperty(resourceShape, "dcterms:description", "http://open-services.net/ns/core#Zero-or-one", false, "http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");
      createResourceShapeProperty(resourceShape, "dcterms:contributor", "http://open-services.net/ns/core#Zero-or-many", false, "http://open-services.net/ns/core#AnyResource", "http://open-services.net/ns/core#Either",
            "http://xmlns.com/foaf/0.1/Person");
      createResourceShapeProperty(resourceShape, "oslc_qm:relatedChangeRequest", "http://open-services.net/ns/core#Zero-or-many", false, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference",
            "http://open-services.net/xmlns/cm/1.0/ChangeRequest");
      createResourceShapeProperty(resourceShape, "oslc_qm:validatesRequirement", "http://open-services.net/ns/core#Zero-or-many", false, "http://open-services.net/ns/core#Resource", "http://open-services.net/ns/core#Reference",
            "http://open-services.net/xmlns/rm/1.0/Requirement");

      return resourceShape.getModel();
   }

   @Override
   public boolean isSupportedProperty(String prop) {
      // Accepts exactly the seventeen prefixed names listed, three of them foaf names, compared
      // case-sensitively. Null or empty input returns false rather than throwing.
      if (prop != null && prop.length() > 0) {
         if (prop.equals("dcterms:title") || prop.equals("dcterms:description") || prop.equals("dcterms:identifier") || prop.equals("dcterms:creator")
                  || prop.equals("dcterms:contributor") || prop.equals("dcterms:relation") || prop.equals("foaf:name") || prop.equals("foaf:mbox")
                  || prop.equals("foaf:nick") || prop.equals("dcterms:created")
                  || prop.equals("dcterms:modified") || prop.equals("rdf:type") || prop.equals("oslc:serviceProvider") || prop.equals("oslc:instanceShape")
                  || prop.equals("oslc_qm:validatesRequirement") || prop.equals("oslc_qm:relatedChangeRequest") || prop.equals("oslc_qm:executionInstructions")) {
            return true;
         }
      }
      return false;
   }

   @Override
   protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String prop) {
      // Returns null whatever property name is given.
      return null;
   }

   /*
    * Creates a new TestScript.
    * 
    * @param uri - service specific uri containing associated project area, request type and item type information
    * 
    * @param resource - resource that contains model with properties to set on the newly created TestScript
    * 
    * @throws OslcLifecycleOperationException
    * 
    * @throws TeamRepositoryException
    */

   public IOslcServiceUri create(IOslcServiceUri uri, Resource resource) throws OslcLifecycleOperationException, TeamRepositoryException {
      IOslcService oslcService = getService(IOslcService.class);

      Model rdfModel = resource.getModel();
      IManualExecutionScriptRestService.ParamsPostExecutionScript params = new IManualExecutionScriptRestService.ParamsPostExecutionScript();

      // Only statements whose subject is the given resource are examined, with any predicate and
      // any object.
      StmtIterator iter = rdfModel.listStatements(resource, null, (RDFNode) null);
      while (iter.hasNext()) {
         Statement stmt = iter.next();
         Property property = stmt.getPredicate();
         String namespace = property.getNameSpace();
         String name = property.getLocalName();

         // Validation runs before anything is posted, so one bad statement aborts the create
         // before a script is made. Because false is passed, a dcterms:creator statement is
         // rejected here. The qm link properties and any rdf namespace property pass validation
         // but are not copied into params.
         if (!isValidProperty(property, false)) {
            // The message carries the full property URI, namespace followed by local name.
            String cause = Messages.getClientString("LifecycleManagerInvalidProperty", namespace + name); //$NON-NLS-1$ 
            throw new OslcLifecycleOperationException(cause);
         }

         else if ("http://purl.org/dc/terms/".equals(namespace)) {
            if ("title".equals(name)) {
               // getString needs a literal object, and Jena throws if title is given as a
               // resource. With several title statements, the last one iterated wins, and the
               // iteration order is not fixed. The same holds for description.
               params.name = stmt.getString();
            } else if ("description".equals(name)) {
               params.description = stmt.getString();
            } else if ("contributor".equals(name)) {
               // The contributor resource is resolved to a contributor handle, and its UUID
               // becomes the script owner. read later reports that owner back as
               // dcterms:contributor.
               IContributorHandle contributor = getContributor(stmt);
               params.ownerId = contributor.getItemId().getUuidValue();
            }
         }
      }

      // fixed creation parameters
      params.newScript = true;
      // The project area comes from the uri, not the body, so the script belongs to the area the
      // request was addressed to.
      params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
      // Every created script starts in this state and as a manual script, whatever the request
      // contains.
      params.state = "com.ibm.rqm.planning.common.new";
      params.type = "com.ibm.rqm.planning.common.scripttype.manual";

      // create new testscript
      IManualExecutionScriptRestService testScriptRestSvc = getService(IManualExecutionScriptRestService.class);
      // Links need the versioned script to exist, so reconciliation comes after the post. If
      // reconciling then fails, the script has already been created.
      IVersionedExecutionScript vTestScript = testScriptRestSvc.postExecutionScript(params);

      // relate validated requirements to newly created test script
      Property property = rdfModel.createProperty("http://open-services.net/ns/qm#", "validatesRequirement");
      // Link targets come from the request resource's values for this property. The extra true
      // argument is passed by create only; update uses the shorter form.
      reconcileLinks("com.ibm.rqm.oslc.linktype.testscript.validatesRequirement", vTestScript, resource, property, uri.getProjectAreaHandle(), true);

      // relate requests to newly created test script
      property = rdfModel.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");
      reconcileLinks("com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest", vTestScript, resource, property, uri.getProjectAreaHandle(), true);

      // The returned uri names the versioned item type and carries the new state id, so a caller
      // can read or update exactly the version just created.
      IOslcServiceUri ret = oslcService.createResourceUri(uri.getProjectAreaHandle(), IVersionedExecutionScript.ITEM_TYPE, vTestScript.getItemId());
      ret.setStateId(vTestScript.getStateId());

      return ret;
   }

   /*
    * Deletes an existing TestScript.
    * 
    * @param uri - service specific uri containing associated project area, request type and item type information
    * 
    * @throws OslcLifecycleOperationException
    * 
    * @throws TeamRepositoryException
    */

   public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
      IManualExecutionScriptRestService testScriptRestSvc = getService(IManualExecutionScriptRestService.class);

      // Resolving first throws ItemNotFoundException for an unknown script. When the uri names the
      // versioned item type, it also throws for a script that is already archived.
      IVersionedExecutionScript vts = getVersionedTestScript(uri);
      IManualExecutionScriptRestService.ParamsArchive postParams = new IManualExecutionScriptRestService.ParamsArchive();
      // Deletion is an archive: the script is flagged archived by its item id and current state id
      // rather than removed.
      postParams.archive = true;
      postParams.versionableItemId = vts.getItemId().getUuidValue();
      postParams.stateId = vts.getStateId().getUuidValue();
      testScriptRestSvc.postArchiveTestScript(postParams);

      // delete links pertaining to TestScript
      deleteLinks("com.ibm.rqm.oslc.linktype.testscript.validatesRequirement", vts, "oslc_qm:validatesRequirement");
      deleteLinks("com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest", vts, "oslc_qm:relatedChangeRequest");
   }

   public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException {
      // Only RESOURCE request uris are accepted. Any other request type raises
      // IllegalArgumentException before any repository lookup.
      if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
         throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");
      }
      IVersionedExecutionScript vts = getVersionedTestScript(uri);
      UUID stateId = vts.getStateId();
      return stateId;
   }

   /*
    * Returns the query support env for this lifecycle manager to resolve an application query to return results to the query service. This typically requires the
    * query support to be wired up to an application-specific query model.
    * 
    * @throws TeamRepositoryException
    */

   public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException {
      // Each call builds a new query support instance rooted at the versioned execution script
      // query model and hands it the five services it works through.
      IOslcService oslcService = getService(IOslcService.class);
      IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
      IContributorService contributorService = getService(IContributorService.class);
      ILinkService linkService = getService(ILinkService.class);
      IIntegrationService integrationSvc = getService(IIntegrationService.class);

      return new TestScriptQuerySupport(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT, oslcService,executionScriptService, contributorService, linkService, integrationSvc);
   }

   /*
    * Returns a TestScript resource that represents an OSLC RDF model.
    * 
    * @param uri - service specific uri containing associated project area, request type and item type information
    * 
    * @param withReifications - include or omit reification
    * 
    * @throws OslcLifecycleOperationException
    * 
    * @throws TeamRepositoryException
    */

   @Override
   public Resource read(IOslcServiceUri uri, boolean withReifications) throws OslcLifecycleOperationException, TeamRepositoryException {
      IContributorService contribSvc = getService(IContributorService.class);
      IOslcService oslcService = getService(IOslcService.class);

      // Get the execution script (eg artifact in RQM parlance)
      IExecutionScript ts = getTestScript(uri);
      IVersionedExecutionScript vts = getVersionedTestScript(uri);

      IOslcPropertyList propertyList = uri.getPropertyList();
      validatePropertyList(propertyList);
      IOslcPropertyList select = uri.getSelect();
      validatePropertyList(select);

      Model model = RdfUtils.getDefaultModel();
      Resource resource = model.createResource(uri.toString());

      Property property = model.createProperty(getResourceType());
      // rdf:type is added unconditionally. Every following block runs only if both propertyList
      // and select allow its property, and a null or empty list allows everything. Example:
      // propertyList null and select holding only dcterms:title yields rdf:type and title alone.
      resource.addProperty(RDF.type, property);

      // title
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:title"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:title"))) {     

         property = model.createProperty("http://purl.org/dc/terms/", "title");
         resource.addLiteral(property, ts.getName());
      }

      // description
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:description"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:description"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "description");
         if (ts.getDescription() != null) {
            resource.addLiteral(property, ts.getDescription());
         }
         else {
            // A missing description is written as an empty literal, so a description that passes
            // the filters is present even when the script has none.
            resource.addLiteral(property, "");
         }
      }

      // identifier
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:identifier"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:identifier"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "identifier");
         // The identifier is the request uri string itself, not the script's own id.
         resource.addLiteral(property, uri.toString());
      }

      // creator (fetch urn associated with the script originator and add to model)
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:creator"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:creator"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "creator");
         // creator reports the originator, while contributor below reports the owner. The owner is
         // the field that create and update set from dcterms:contributor.
         String creator = contribSvc.getURIForContributor(ts.getOriginator());
         Resource creatorRes = model.createResource(creator);
         resource.addProperty(property, creatorRes);
      }

      // contributor (fetch urn associated with the script owner and add to model)
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:contributor"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:contributor"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "contributor");
         String contributor = contribSvc.getURIForContributor(ts.getOwner());
         Resource contributorRes = model.createResource(contributor);
         resource.addProperty(property, contributorRes);
      }

      // created
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:created"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:created"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "created");
         // Dates pass through TimeUtils into Calendar values, which Jena writes as xsd:dateTime
         // typed literals.
         Calendar calendar = TimeUtils.resolveCalendar(ts.getCreationDate());
         resource.addLiteral(property, calendar);
      }

      // modified
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:modified"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:modified"))) {
         property = model.createProperty("http://purl.org/dc/terms/", "modified");
         Calendar calendar = TimeUtils.resolveCalendar(ts.modified());
         resource.addLiteral(property, calendar);
      }

      // serviceProvider
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc:serviceProvider"))
            && (select == null || select.isEmpty() || select.hasProperty("oslc:serviceProvider"))) {
         property = model.createProperty("http://open-services.net/ns/core#", "serviceProvider");
         // The service provider and instance shape uris are both derived by the OSLC service from
         // the request uri.
         IOslcServiceUri serviceProviderUri = oslcService.getServiceProviderUri(uri);
         Resource serviceProvider = model.createResource(serviceProviderUri.toString());
         resource.addProperty(property, serviceProvider);
      }

      // instanceShape
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc:instanceShape"))
            && (select == null || select.isEmpty() || select.hasProperty("oslc:instanceShape"))) {
         property = model.createProperty("http://open-services.net/ns/core#", "instanceShape");
         IOslcServiceUri instanceShapeUri = oslcService.getResourceShapeUri(uri);
         Resource instanceShape = model.createResource(instanceShapeUri.toString());
         resource.addProperty(property, instanceShape);
      }

      // relation (dcterms)
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:relation"))
            && (select == null || select.isEmpty() || select.hasProperty("dcterms:relation"))) {

         // relation points at a reportable URL built from the script's id, not at another OSLC
         // resource.
         URI reportUri = createReportableResourceUrl(uri, ts.getId());
         Resource tsUri = model.createResource(reportUri.toString());
         property = model.createProperty("http://purl.org/dc/terms/", "relation");
         Statement stmt = model.createStatement(resource, property, tsUri);
         model.add(stmt);
      }

      // validates requirement links
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:validatesRequirement"))
            && (select == null || select.isEmpty() || select.hasProperty("oslc_qm:validatesRequirement"))) {

         // Links are found with the versioned script as source, the same object that create and
         // update reconcile links against.
         ILink[] existingRequirements = findLinksFrom("com.ibm.rqm.oslc.linktype.testscript.validatesRequirement", vts);

         for (ILink link : existingRequirements) {
            IReference ref = link.getTargetRef();
            // The target uri is reached through the link held by the target reference, and each
            // link becomes one statement on the resource.
            URI target = ref.getLink().getTargetRef().createURI();
            Resource targetRes = model.createResource(target.toString());
            property = model.createProperty("http://open-services.net/ns/qm#", "validatesRequirement");
            Statement stmt = model.createStatement(resource, property, targetRes);
            model.add(stmt);

            // With reifications, the link comment is attached as a label on this statement. update
            // asks for reifications, so its diff also sees these labels.
            if (withReifications) {
               addLinkLabel(stmt, ref.getComment(), model);
            }
         }
      }

      // related change request links
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:relatedChangeRequest"))
            && (select == null || select.isEmpty() || select.hasProperty("oslc_qm:relatedChangeRequest"))) {

         ILink[] existingRequests = findLinksFrom("com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest", vts);
         for (ILink link : existingRequests) {
            IReference ref = link.getTargetRef();
            URI target = ref.getLink().getTargetRef().createURI();
            Resource targetRes = model.createResource(target.toString());
            property = model.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");
            Statement stmt = model.createStatement(resource, property, targetRes);
            model.add(stmt);

            if (withReifications) {
               addLinkLabel(stmt, ref.getComment(), model);
            }
         }
      }

      // execution instructions
      if ((propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:executionInstructions"))
            && (select == null || select.isEmpty() || select.hasProperty("oslc_qm:executionInstructions"))) {
         property = model.createProperty("http://open-services.net/ns/qm#", "executionInstructions");
         // No query parameters are attached. The execution instructions uri is built from the
         // project area, the testscript kind and the script id alone.
         Map<String,String[]> parameters = Collections.emptyMap();       
         IIntegrationServiceURI execInstrUri = getService(IIntegrationService.class).createInternalIdURI(uri.getProjectAreaHandle(), "testscript", ts.getId(), parameters);
         Resource executionInstructions = model.createResource(execInstrUri.toString());
         resource.addProperty(property, executionInstructions);
      }
      
      // A uri without a state id is given the fetched version's state id. update relies on this
      // when it later reads the state id from the same uri.
      if(uri.getStateId() == null) {
         uri.setStateId(vts.getStateId());
      }
 
      return resource;
   }
 
   /*
    * Updates an existing TestScript resource and returns RDF model.
    * 
    * @param uri - service specific uri containing associated project area, request type and item type information
    * 
    * @param resource - resource that contains model with properties to update
    * 
    * @throws OslcLifecycleOperationException
    * 
    * @throws TeamRepositoryException
    */

   public Resource update(IOslcServiceUri uri, Resource resource) throws OslcLifecycleOperationException, TeamRepositoryException {
      IOslcPropertyList propertyList = uri.getPropertyList();
      validatePropertyList(propertyList); 

      // read-only property check
      String[] readOnly = new String[] { "dcterms:created", "dcterms:creator", "dcterms:identifier",
            "dcterms:modified", "rdf:type", "oslc:instanceShape",
            "oslc:serviceProvider", "oslc_qm:executionInstructions" };
      // The read-only check looks only at the requested property list, not at the body. With a
      // null property list nothing is rejected here, and body statements are examined only by
      // checkProperty on the diff below.
      for (int i = 0; i < readOnly.length; i++) {
         if (propertyList != null && propertyList.hasProperty(readOnly[i])) {
            String cause = Messages.getClientString("LifecycleManagerInvalidProperty", readOnly[i]); //$NON-NLS-1$ 
            throw new OslcLifecycleOperationException(cause);
         }
      }

      Model rdfModel = resource.getModel();
      boolean modifyAttributes = false;

      // Get the current version of the test script
      Resource currentTestScript = read(uri, true);
      
      // read with reifications supplies the current state and also fills a missing state id on the
      // uri. difference keeps only statements in the request that are not already present.
      // Example: current title A and requested title B leave the title-B statement in the diff,
      // while sending A again leaves none.
      Model diffModel = rdfModel.difference(currentTestScript.getModel());      
      
      // restore the default namespace prefixes on the difference model
      RdfUtils.setDefaultNSValues(diffModel);

      IManualExecutionScriptRestService.ParamsPostExecutionScript params = new IManualExecutionScriptRestService.ParamsPostExecutionScript();

      // A property the request leaves out, or leaves unchanged, is absent from the diff and is not
      // set in params.
      StmtIterator iter = diffModel.listStatements(resource, null, (RDFNode) null);

      while (iter.hasNext()) {
         Statement stmt = iter.next();
         Property property = stmt.getPredicate();
         String namespace = property.getNameSpace();
         String name = property.getLocalName();

         checkProperty(diffModel,property);

         // update attributes
         if ("http://purl.org/dc/terms/".equals(namespace)) {
            // A changed attribute is copied only if the property list is empty or names it, and
            // modifyAttributes records whether any was copied.
            if ("title".equals(name) && (propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:title"))) {
               params.name = stmt.getString();
               modifyAttributes = true;
            } else if ("description".equals(name) && (propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:description"))) {
               params.description = stmt.getString();
               modifyAttributes = true;
            } else if ("contributor".equals(name) && (propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("dcterms:contributor"))) {
               IContributorHandle contributor = getContributor(stmt);
               params.ownerId = contributor.getItemId().getUuidValue();
               modifyAttributes = true;
            }
         }
      }

      // fixed update parameters
      params.newScript = false;
      params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();      
      // itemId and stateId identify the version being replaced. The state id normally comes from
      // the uri, which read above has already filled when it was missing.
      params.itemId = uri.getItemId().getUuidValue();
      if(uri.getStateId() != null) {
         params.stateId = uri.getStateId().getUuidValue();
      }
      else {
         params.stateId = getCurrentStateId(uri).getUuidValue();
      }
      // When no attribute changed, for example when only links differ, the post is flagged to
      // advance the state only.
      params.incrementStateOnly = !modifyAttributes;

      // post modified test script
      IManualExecutionScriptRestService testscriptRestSvc = getService(IManualExecutionScriptRestService.class);
      IVersionedExecutionScript vTestscript = testscriptRestSvc.postExecutionScript(params);

      // save out state id so can return it to caller of this method
      uri.setStateId(vTestscript.getStateId());
     
      // validated requirements
      if (propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:validatesRequirement")) {
         // reconcileLinks receives the full request resource rather than the diff, so it sees
         // every link the client sent, including unchanged ones. Whether it runs is decided only
         // by the property list.
         Property property = rdfModel.createProperty("http://open-services.net/ns/qm#", "validatesRequirement");
         reconcileLinks("com.ibm.rqm.oslc.linktype.testscript.validatesRequirement", vTestscript, resource, property, uri.getProjectAreaHandle());
      }

      // related change request links
      if (propertyList == null || propertyList.isEmpty() || propertyList.hasProperty("oslc_qm:relatedChangeRequest")) {
         Property property = rdfModel.createProperty("http://open-services.net/ns/qm#", "relatedChangeRequest");
         reconcileLinks("com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest", vTestscript, resource, property, uri.getProjectAreaHandle());
      }

      return resource;
   }

   /*
    * Helper method to return the current versioned test script information. This information is obtained via the OSLC services.
    */

   private IVersionedExecutionScript getVersionedTestScript(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
      IRepositoryItemService itemService = getService(IRepositoryItemService.class);
      IExecutionScriptService executionScriptSvc = getService(IExecutionScriptService.class);

      IItemType type = uri.getItemType();
      IVersionedExecutionScript vts;

      // Item types are compared by identity. A versioned uri is fetched at the exact id and state
      // it names and is rejected if archived. Any other uri is treated as a script id and resolved
      // to that script's current version.
      if (type == IVersionedExecutionScript.ITEM_TYPE) {
         IVersionedExecutionScriptHandle vtsHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(uri.getItemId(),
               uri.getStateId());
         vts = (IVersionedExecutionScript) itemService.fetchItem(vtsHandle, IRepositoryItemService.COMPLETE);
         if (vts.isArchived()) {
            throw new ItemNotFoundException("TestScript not found with id " + uri.getItemId());
         }
      } else {
         // A handle of the script item type is built here, as getTestScript does with
         // IExecutionScript.ITEM_TYPE.
         IExecutionScriptHandle tsHandle = (IExecutionScriptHandle) IExecutionScript.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
         vts = executionScriptSvc.findVersionedTestScriptCurrentState(tsHandle, false);
         if (vts == null) {
            throw new ItemNotFoundException("TestScript not found with id " + uri.getItemId());
         }
      }

      return vts;
   }

   /*
    * Helper method to obtain the test script information. This information is obtained via the OSLC services.
    */

   private IExecutionScript getTestScript(IOslcServiceUri uri) throws TeamRepositoryException {
      IExecutionScriptService executionScriptSvc = getService(IExecutionScriptService.class);
      IRepositoryItemService itemService = getService(IRepositoryItemService.class);

      IExecutionScript ts;
      IExecutionScriptHandle scriptHandle;

      IItemType type = uri.getItemType();
      // Both branches end with a script handle. A versioned uri takes the handle from the fetched
      // version. Otherwise the handle is built from the uri, and the version lookup only confirms
      // that the script still has a current version.
      if (type == IVersionedExecutionScript.ITEM_TYPE) {
         IVersionedExecutionScriptHandle vtsHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(uri.getItemId(),
               uri.getStateId());
         IVersionedExecutionScript vts = (IVersionedExecutionScript) itemService.fetchItem(vtsHandle, IRepositoryItemService.COMPLETE);
         if (vts == null || vts.isArchived()) {
            throw new ItemNotFoundException("TestScript not found with id " + uri.getItemId());
         }
         scriptHandle = vts.getExecutionScript();
      } else {
         scriptHandle = (IExecutionScriptHandle) IExecutionScript.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
         IVersionedExecutionScript vts = executionScriptSvc.findVersionedTestScriptCurrentState(scriptHandle, false);
         if (vts == null) {
            throw new ItemNotFoundException("TestScript not found with id " + uri.getItemId());
         }
      }

      try {
         // A fetched item that is not an execution script surfaces as TeamRepositoryException
         // rather than ClassCastException.
         ts = (IExecutionScript) itemService.fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
      }

      catch (ClassCastException cce) {
         throw new TeamRepositoryException(cce);
      }

      return ts;
   }

   // validation helper to determine whether supported property is being sent
   private boolean isValidProperty(Property property, boolean isCreate) {
      boolean validProperty = false;
      String namespace = property.getNameSpace();
      String name = property.getLocalName();

      // The method accepts dcterms title, description and contributor, and dcterms creator only
      // when isCreate is true. It also accepts qm relatedChangeRequest and validatesRequirement,
      // and any property in the rdf namespace. Everything else returns false; for example,
      // oslc:serviceProvider or dcterms:identifier in a create body is rejected.
      if ("http://purl.org/dc/terms/".equals(namespace)) {
         if ("title".equals(name) || "description".equals(name) || "contributor".equals(name)) {
            validProperty = true;
         }

         // creator is only accepted when isCreate is set
         else if ("creator".equals(name) && isCreate) {
            validProperty = true;
         }
      } else if ("http://open-services.net/ns/qm#".equals(namespace)) {
         if ("relatedChangeRequest".equals(name) || "validatesRequirement".equals(name)) {
            validProperty = true;
         }
      } else if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(namespace)) {
         validProperty = true;
      }

      return validProperty;
   }
}
