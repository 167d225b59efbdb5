/*
 * Maps a planning artifact to and from an OSLC RDF resource, leaving storage to subclasses through
 * getArtifact, post, archive and the link and type hooks. read builds a fresh model, adding each
 * property only when wanted allows it and one statement per link found for each entry of
 * getLinkProperties. create and update both pass the incoming resource through readText, which
 * refuses unknown properties, then save through post and reconcile links; delete archives before
 * removing links. The request URI carries shared state: its property lists filter what read
 * writes, and its state id, when set, is the one a save checks and read leaves untouched.
 */
package com.ibm.rqm.oslc.planning;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.oslc.AbstractOslcLifecycleManager;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;

import java.util.Arrays;
import java.util.List;

/**
 * OSLC 2.0 lifecycle of a planning artifact (test case, test plan) as an RDF resource: read with
 * oslc.properties/oslc.select, creation through the creation factory, update of title,
 * description and links, deletion (archiving), the resource shape.
 */
@SuppressWarnings("nls")
public abstract class AbstractPlanningRdfLifecycleManager extends AbstractOslcLifecycleManager<Resource> {

	/**
	 * Each namespace ends in its separator, so appending a local name gives the full property URI;
	 * readText also compares incoming predicates against them.
	 */
	private static final String DCTERMS = "http://purl.org/dc/terms/";

	private static final String OSLC = "http://open-services.net/ns/core#";

	private static final String QM = "http://open-services.net/ns/qm#";

	/**
	 * Properties the server sets itself: readText lets them pass without taking their values, and
	 * the shape lists them only when read-only properties are requested.
	 */
	private static final List<String> READ_ONLY = Arrays.asList("dcterms:identifier", "dcterms:creator", "dcterms:created", "dcterms:modified",
			"dcterms:relation", "rdf:type", "oslc:serviceProvider", "oslc:instanceShape");

	/**
	 * The current state of the artifact a URI names, with its versioned item.
	 */
	protected static class Artifact {
		/**
		 * The originated item whose state id, originator, owner and dates read reports and whose
		 * state id a save checks.
		 */
		public IOriginatedItem item;
		/**
		 * Links are found, reconciled and deleted from this item, and its item id forms the URIs
		 * create and update return.
		 */
		public IVersionableItem versioned;
		public int id;
		public String name;
		public String description;
	}

	/**
	 * The artifact of a URI naming the versioned item or the artifact itself; ItemNotFoundException
	 * when there is none or it is archived.
	 */
	protected abstract Artifact getArtifact(IOslcServiceUri uri) throws TeamRepositoryException;

	/**
	 * Saves a new artifact (versioned null) or the title and description of one; returns the
	 * versioned item.
	 */
	protected abstract IVersionableItem post(IOslcServiceUri uri, Artifact artifact, String name, String description) throws TeamRepositoryException;

	/**
	 * Archives the artifact.
	 */
	protected abstract void archive(IOslcServiceUri uri, Artifact artifact) throws TeamRepositoryException;

	/**
	 * The item type of the versioned item, the one the artifact's URIs name.
	 */
	protected abstract IItemType getVersionedItemType();

	/**
	 * The link properties (local names in the QM namespace) with the link type of each.
	 */
	protected abstract String[][] getLinkProperties();

	/**
	 * The template editor id of the artifact (for the default template of a new one).
	 */
	protected abstract String getEditorId();

	@Override
	protected Model getResourceShape(IOslcServiceUri shapeUri, boolean includeReadOnlyProperties) {
		// Every property below is added to this one resource, and the shape's whole model is
		// returned.
		Resource shape = createResourceShapeResource(shapeUri);
		if (includeReadOnlyProperties) {
			createResourceShapeProperty(shape, "dcterms:identifier", OSLC + "Exactly-one", true, "http://www.w3.org/2001/XMLSchema#string");
			createResourceShapeProperty(shape, "dcterms:creator", OSLC + "Zero-or-many", true, OSLC + "AnyResource", OSLC + "Either", "http://xmlns.com/foaf/0.1/Person");
			createResourceShapeProperty(shape, "dcterms:created", OSLC + "Zero-or-one", true, "http://www.w3.org/2001/XMLSchema#dateTime");
			createResourceShapeProperty(shape, "dcterms:modified", OSLC + "Zero-or-one", true, "http://www.w3.org/2001/XMLSchema#dateTime");
			createResourceShapeProperty(shape, "dcterms:relation", OSLC + "Zero-or-many", true, OSLC + "Resource", OSLC + "Reference", null, true);
			createResourceShapeProperty(shape, "rdf:type", OSLC + "Zero-or-many", true, OSLC + "Resource", OSLC + "Reference", getResourceType(), true);
			createResourceShapeProperty(shape, "oslc:serviceProvider", OSLC + "Zero-or-many", true, OSLC + "Resource", OSLC + "Reference", OSLC + "ServiceProvider", true);
			createResourceShapeProperty(shape, "oslc:instanceShape", OSLC + "Zero-or-one", true, OSLC + "Resource", OSLC + "Reference", OSLC + "ResourceShape", true);
		}
		createResourceShapeProperty(shape, "dcterms:title", OSLC + "Exactly-one", false, "http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");
		createResourceShapeProperty(shape, "dcterms:description", OSLC + "Zero-or-one", false, "http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");
		createResourceShapeProperty(shape, "dcterms:contributor", OSLC + "Zero-or-many", false, OSLC + "AnyResource", OSLC + "Either", "http://xmlns.com/foaf/0.1/Person");
		// One oslc_qm property per link entry keeps the shape in step with getLinkProperties; e.g.
		// an entry {"validatesRequirement", type} gives oslc_qm:validatesRequirement.
		for (String[] link : getLinkProperties()) {
			createResourceShapeProperty(shape, "oslc_qm:" + link[0], OSLC + "Zero-or-many", false, OSLC + "Resource", OSLC + "Reference");
		}
		return shape.getModel();
	}

	@Override
	public boolean isSupportedProperty(String prop) {
		if (READ_ONLY.contains(prop) || "dcterms:title".equals(prop) || "dcterms:description".equals(prop) || "dcterms:contributor".equals(prop)
				|| "foaf:name".equals(prop) || "foaf:nick".equals(prop) || "foaf:mbox".equals(prop)) {
			return true;
		}
		// getLinkType matches only "oslc_qm:" plus the exact local name, so any other prefix is
		// unsupported.
		return getLinkType(prop) != null;
	}

	@Override
	protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String prefixedName) {
		return null;
	}

	public IOslcServiceUri create(IOslcServiceUri uri, Resource resource) throws OslcLifecycleOperationException, TeamRepositoryException {
		// The defaults are null, so a resource without dcterms:title leaves text[0] null and fails
		// the check below; a refused property throws before anything is saved.
		String[] text = readText(resource, null, null);
		// A blank title is refused too: "  " trims to length zero.
		if (text[0] == null || text[0].trim().length() == 0) {
			throw new OslcLifecycleOperationException(Messages.getClientString("LifecycleManagerPropertyNotProvided", "dcterms:title"));
		}
		// A null artifact makes post create a new item; a missing description is sent as an empty
		// string.
		IVersionableItem versioned = post(uri, null, text[0], text[1] == null ? "" : text[1]);
		for (String[] link : getLinkProperties()) {
			reconcileLinks(link[1], versioned, resource, resource.getModel().createProperty(QM, link[0]), uri.getProjectAreaHandle(), true);
		}
		// The returned URI names the versioned item, not the originated one.
		IOslcServiceUri created = getService(IOslcService.class).createResourceUri(uri.getProjectAreaHandle(), getVersionedItemType(), versioned.getItemId());
		// A second lookup through the new URI supplies the state id of the item as just saved.
		created.setStateId(getArtifact(created).item.getStateId());
		return created;
	}

	public Resource read(IOslcServiceUri uri, boolean withReifications) throws OslcLifecycleOperationException, TeamRepositoryException {
		IContributorService contributors = getService(IContributorService.class);
		IOslcService oslcService = getService(IOslcService.class);
		Artifact artifact = getArtifact(uri);
		IOslcPropertyList propertyList = uri.getPropertyList();
		validatePropertyList(propertyList);
		IOslcPropertyList select = uri.getSelect();
		validatePropertyList(select);

		Model model = RdfUtils.getDefaultModel();
		Resource resource = model.createResource(uri.toString());
		// E.g. with oslc.properties=dcterms:title and no oslc.select, only the title is written
		// and rdf:type is not.
		if (wanted(uri, "rdf:type")) {
			resource.addProperty(RDF.type, model.createResource(getResourceType()));
		}
		if (wanted(uri, "dcterms:title")) {
			// Title and description are written as plain string literals, an absent value as empty
			// text.
			resource.addProperty(model.createProperty(DCTERMS, "title"), artifact.name == null ? "" : artifact.name);
		}
		if (wanted(uri, "dcterms:description")) {
			resource.addProperty(model.createProperty(DCTERMS, "description"), artifact.description == null ? "" : artifact.description);
		}
		if (wanted(uri, "dcterms:identifier")) {
			resource.addProperty(model.createProperty(DCTERMS, "identifier"), String.valueOf(artifact.id));
		}
		// creator, contributor, created and modified are skipped when the item has no value, even
		// if requested.
		if (wanted(uri, "dcterms:creator") && artifact.item.getOriginator() != null) {
			resource.addProperty(model.createProperty(DCTERMS, "creator"), model.createResource(contributors.getURIForContributor(artifact.item.getOriginator())));
		}
		if (wanted(uri, "dcterms:contributor") && artifact.item.getOwner() != null) {
			resource.addProperty(model.createProperty(DCTERMS, "contributor"), model.createResource(contributors.getURIForContributor(artifact.item.getOwner())));
		}
		if (wanted(uri, "dcterms:created") && artifact.item.getCreationDate() != null) {
			resource.addLiteral(model.createProperty(DCTERMS, "created"), TimeUtils.resolveCalendar(artifact.item.getCreationDate()));
		}
		if (wanted(uri, "dcterms:modified") && artifact.item.modified() != null) {
			resource.addLiteral(model.createProperty(DCTERMS, "modified"), TimeUtils.resolveCalendar(artifact.item.modified()));
		}
		if (wanted(uri, "dcterms:relation")) {
			resource.addProperty(model.createProperty(DCTERMS, "relation"), model.createResource(createReportableResourceUrl(uri, artifact.id).toString()));
		}
		if (wanted(uri, "oslc:serviceProvider")) {
			resource.addProperty(model.createProperty(OSLC, "serviceProvider"), model.createResource(oslcService.getServiceProviderUri(uri).toString()));
		}
		if (wanted(uri, "oslc:instanceShape")) {
			resource.addProperty(model.createProperty(OSLC, "instanceShape"), model.createResource(oslcService.getResourceShapeUri(uri).toString()));
		}
		for (String[] link : getLinkProperties()) {
			if (wanted(uri, "oslc_qm:" + link[0])) {
				Property property = model.createProperty(QM, link[0]);
				for (ILink found : findLinksFrom(link[1], artifact.versioned)) {
					Statement statement = model.createStatement(resource, property, model.createResource(found.getTargetRef().createURI().toString()));
					model.add(statement);
					// Link labels are added only on request; update reads back with false.
					if (withReifications) {
						addLinkLabel(statement, found.getTargetRef().getComment(), model);
					}
				}
			}
		}
		// A state id already on the request, such as one from an ETag, is kept; only a URI without
		// one gets the current id.
		if (uri.getStateId() == null) {
			uri.setStateId(artifact.item.getStateId());
		}
		return resource;
	}

	public Resource update(IOslcServiceUri uri, Resource resource) throws OslcLifecycleOperationException, TeamRepositoryException {
		Artifact artifact = getArtifact(uri);
		// The stored name and description are the defaults, so a resource without
		// dcterms:description keeps the stored one rather than clearing it.
		String[] text = readText(resource, artifact.name, artifact.description);
		// Passing the artifact makes post change the existing item against the state id
		// getExpectedStateId picks.
		post(uri, artifact, text[0], text[1]);
		IProjectAreaHandle projectArea = uri.getProjectAreaHandle();
		for (String[] link : getLinkProperties()) {
			// Links are reconciled after post, so a failure here leaves the new title and
			// description already saved.
			reconcileLinks(link[1], artifact.versioned, resource, resource.getModel().createProperty(QM, link[0]), projectArea);
		}
		IOslcServiceUri updated = getService(IOslcService.class).createResourceUri(projectArea, getVersionedItemType(), artifact.versioned.getItemId());
		// The result is read back through a fresh URI of the versioned item, without link labels.
		return read(updated, false);
	}

	public void delete(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
		Artifact artifact = getArtifact(uri);
		// getArtifact throws for an archived artifact, so a second delete fails at the lookup
		// above.
		archive(uri, artifact);
		for (String[] link : getLinkProperties()) {
			deleteLinks(link[1], artifact.versioned, "oslc_qm:" + link[0]);
		}
	}

	public UUID getCurrentStateId(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException, IllegalArgumentException {
		// Any request type other than RESOURCE throws before the artifact is looked up.
		if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
			throw new IllegalArgumentException("Request type of provided URI must be RESOURCE");
		}
		return getArtifact(uri).item.getStateId();
	}

	/**
	 * The state id a save of the artifact must check: the request's (an ETag) or the current one.
	 */
	protected String getExpectedStateId(IOslcServiceUri uri, Artifact artifact) {
		// E.g. a request without a state id sends the artifact's current one.
		return (uri.getStateId() != null ? uri.getStateId() : artifact.item.getStateId()).getUuidValue();
	}

	/**
	 * The item id of the project area's default template of the artifact, null when it has none.
	 */
	protected String getDefaultTemplateId(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = getEditorId();
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = getService(ITemplateRestService.class).getDefaultTemplate(parms);
		// With no default template the result is null, and post then sends a null template id.
		return template == null ? null : template.getItemId();
	}

	/**
	 * Title and description the resource gives (else the defaults); any property that cannot be
	 * written is refused.
	 */
	private String[] readText(Resource resource, String name, String description) throws OslcLifecycleOperationException {
		String[] text = { name, description };
		// Only statements whose subject is the resource itself are examined; statements about
		// other nodes pass unchecked.
		StmtIterator it = resource.getModel().listStatements(resource, null, (RDFNode) null);
		try {
			while (it.hasNext()) {
				Statement statement = it.nextStatement();
				Property property = statement.getPredicate();
				String ns = property.getNameSpace();
				String local = property.getLocalName();
				if (DCTERMS.equals(ns) && "title".equals(local)) {
					// getString needs a literal object, so a title given as a resource makes Jena
					// throw; when the title repeats, the last statement iterated wins.
					text[0] = statement.getString();
				} else if (DCTERMS.equals(ns) && "description".equals(local)) {
					text[1] = statement.getString();
				} else if (!RDF.getURI().equals(ns) && !(QM.equals(ns) && getLinkType("oslc_qm:" + local) != null)
						&& !(DCTERMS.equals(ns) && "contributor".equals(local)) && !READ_ONLY.contains(prefixed(ns, local))) {
					// Anything outside the rdf namespace, the QM link properties,
					// dcterms:contributor and the read-only list is refused; e.g. dcterms:subject
					// fails with its full predicate URI in the message.
					throw new OslcLifecycleOperationException(Messages.getClientString("LifecycleManagerInvalidProperty", ns + local));
				}
			}
		} finally {
			// Closing in finally releases the iterator even when a refused property throws.
			it.close();
		}
		return text;
	}

	private static String prefixed(String ns, String local) {
		// Only the dcterms and oslc namespaces get a prefix; e.g. the core namespace plus
		// "instanceShape" gives oslc:instanceShape, which is in READ_ONLY.
		return (DCTERMS.equals(ns) ? "dcterms:" : OSLC.equals(ns) ? "oslc:" : ns) + local;
	}

	private String getLinkType(String prefixedName) {
		// The first entry whose prefixed name matches gives its link type; null when none does.
		for (String[] link : getLinkProperties()) {
			if (("oslc_qm:" + link[0]).equals(prefixedName)) {
				return link[1];
			}
		}
		return null;
	}

	/**
	 * Whether the request's oslc.properties and oslc.select (where given) ask for the property.
	 */
	private static boolean wanted(IOslcServiceUri uri, String prefixedName) {
		IOslcPropertyList properties = uri.getPropertyList();
		IOslcPropertyList select = uri.getSelect();
		// An absent or empty list places no limit, and a property must pass both lists to be
		// wanted.
		return (properties == null || properties.isEmpty() || properties.hasProperty(prefixedName))
				&& (select == null || select.isEmpty() || select.hasProperty(prefixedName));
	}
}
