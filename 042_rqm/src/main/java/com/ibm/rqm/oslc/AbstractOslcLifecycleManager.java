/*
 * Base class for OSLC lifecycle managers. It reconciles repository links, full-text index entries
 * and audit events with the link statements in an incoming RDF model, turns RDF values into local
 * contributors, categories and item UUIDs, and checks requested properties against a registry that
 * subclasses fill. It also builds OSLC resource shapes and reportable URLs. Link reconciliation
 * works the same way throughout: it builds a model of what exists, diffs it both ways against the
 * request model, deletes the surplus and creates the missing, and then indexes the new links in
 * one batch through indexAsync.
 */
package com.ibm.rqm.oslc;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.ReifiedStatement;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.shared.JenaException;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.oslc.common.IMultivaluedPropertyManager;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcProperty;
import com.ibm.rqm.oslc.common.IOslcPropertyList;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.internal.util.OslcUtils;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.rqm.oslc.service.OslcNamespacePrefixMapper;
import com.ibm.rqm.oslc.xml.rdf.ObjectFactory;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.service.internal.query.CalmLinkArtifact;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Subclasses supply the resource type through getQuerySupport, register their properties with
 * addSupportedProperty, and override at least one of the two read methods, because the two
 * defaults call each other.
 */
@SuppressWarnings("nls")
public abstract class AbstractOslcLifecycleManager<T> extends AbstractService implements IMultivaluedPropertyManager<T>, IOslcConstants {

    /**
     * Object factories of the rdf, oslc_qm and dcterms XML binding packages, created once per
     * manager for subclasses to build elements with.
     */
    protected final ObjectFactory rdfObjectFactory = new ObjectFactory();
    protected final com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory qmObjectFactory = new com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory();
    protected final com.ibm.rqm.oslc.xml.dcterms.ObjectFactory dcObjectFactory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();

    /** The shape of this manager's resource; none unless the manager describes one. */
    protected Model getResourceShape(IOslcServiceUri origRequest, boolean isResourceShapeUri) {
        // Both public shape getters delegate here, so a manager that does not override this
        // returns null for resource and creation shapes alike.
        return null;
    }

    /** The manager of a property's own resources; none unless the manager has such properties. */
    protected IOslcLifecycleManager<?> getPropertyLifecycleManager(String prefixedName) {
        // Returning null makes validatePropertyList reject any property that carries nested
        // properties, unless a subclass returns a manager for it.
        return null;
    }

    /**
     * delete the link from the full-text index
     */
    protected void deleteLinkIndex(String linkUrl, String relation, URI targetURI) throws TeamRepositoryException {
        // The index entry is keyed by the link URL, used both as URL and as label, together with
        // the link type and target URI, matching how entries are built when links are deleted
        // elsewhere in this class.
        URIReference indexReference = new URIReference(linkUrl, linkUrl, relation, targetURI);
        IFullTextService fullTextSvc = getService(IFullTextService.class);
        fullTextSvc.delete(indexReference, null);
    }

    /**
     * Returns the stored links of one link type whose source is the given item; used to find what
     * currently exists before a diff or a bulk delete.
     */
    protected ILink[] findLinksFrom(String linkTypeId, IItemHandle itemHandle) throws TeamRepositoryException {
        ILinkService linkSvc = getService(ILinkService.class);
        IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
        ILink[] links = linkSvc.findAuditableLinksByNamesBySource(new String[] {linkTypeId}, sourceRef);
        return links;
    }
    /**
     * Mirror of findLinksFrom that matches on the link target. The CM integration code uses it
     * because there the item is the target of change request links.
     */
    protected ILink[] findLinksTo(String linkTypeId, IItemHandle itemHandle) throws TeamRepositoryException {
        ILinkService linkSvc = getService(ILinkService.class);
        IReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
        ILink[] links = linkSvc.findAuditableLinksByNamesByTarget(new String[] {linkTypeId}, targetRef);
        return links;
    }
    /**
     * The comment stored on the URI reference is the label that reconcileLinks derives.
     * deleteLinks and reconcileLinks later read that comment back as the link URL for removing
     * index entries.
     */
    protected void createLink(String linkTypeId, IItemHandle itemHandle, URI targetURI, String linkComment) throws TeamRepositoryException {
        ILinkService linkSvc = getService(ILinkService.class);

        // set up link source
        IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
        // set up link target
        IURIReference target = IReferenceFactory.INSTANCE.createReferenceFromURI(targetURI, linkComment);

        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        linkSvc.saveAuditableLink(link);
    }

    /**
     * This method is for multi-values properties, by default no-op unless the class overrides the method
     */
    public void addToProperty(IOslcServiceUri uri, Object newObject) throws OslcLifecycleOperationException, TeamRepositoryException {
    }

    /**
     * This method is for multi-values properties, it is implemented by the subclasses
     */
    public Object getProperty(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
        // Unlike addToProperty and replaceProperty, reading a multivalued property fails by
        // default, because there is no value to return.
        throw new OslcLifecycleOperationException("lifecycle manager does not support getProperty operation");
    }

    /**
     * This method is for multi-values properties, by default no-op unless the class overrides the method
     */
    public void replaceProperty(IOslcServiceUri uri, Object jaxbObject) throws OslcLifecycleOperationException, TeamRepositoryException {
    }
    
    /**
     * no linkListener is handled
     * @see #reconcileLinks(String, IItemHandle, Resource, Property, IProjectAreaHandle, boolean, ILinkListener)
     */
    protected void reconcileLinks(String linkType, IItemHandle itemHandle, Resource linkTargets, Property linkRelationship, IProjectAreaHandle oslcPaHandle) throws TeamRepositoryException {
        // Treats the artifact as existing, so current links are looked up and surplus ones deleted
        // before new ones are created.
        reconcileLinks(linkType, itemHandle, linkTargets, linkRelationship, oslcPaHandle, false, null);
    }

    protected void reconcileLinks(String linkType, IItemHandle itemHandle, Resource linkTargets, Property linkRelationship, IProjectAreaHandle oslcPaHandle, boolean isNewArtifact) throws TeamRepositoryException {
        // When isNewArtifact is true, the lookup of existing links and the deletion phase are
        // skipped; every link statement in the request is created.
        reconcileLinks(linkType, itemHandle, linkTargets, linkRelationship, oslcPaHandle, isNewArtifact, null);
    }
    
    /**
     * @param linkListener Optional.
     */
    protected void reconcileLinks(String linkType, IItemHandle itemHandle, Resource linkTargets, Property linkRelationship, IProjectAreaHandle oslcPaHandle, boolean isNewArtifact, final ILinkListener linkListener) throws TeamRepositoryException {
        // Reconciles the links of one type from itemHandle with the objects of linkRelationship on
        // linkTargets. For example, if stored targets are {A, B} and the request lists {B, C}, A's
        // links are deleted and a link to C is created, while B is untouched.
        IAuditEventService auditSvc = getService(IAuditEventService.class);
        IFullTextService fullTextSvc = getService(IFullTextService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ILinkService linkSvc = getService(ILinkService.class);

        // The request model is whatever model linkTargets lives in; every statement of
        // linkRelationship on linkTargets in it counts as a wanted link.
        Model newLinksModel = linkTargets.getModel();
        // A fresh model that mirrors the stored links as RDF statements, so both sides can be
        // compared with Model.difference.
        Model existingLinksModel = RdfUtils.getDefaultModel();
        // Several stored links can point to the same URI; grouping them by target lets the delete
        // phase remove every one of them when that URI is no longer wanted.
        Map<URI, List<ILink>> existingLinksMap = new HashMap<URI, List<ILink>>();
        if(!isNewArtifact) {
            // find existing links
            for (ILink link : findLinksFrom(linkType, itemHandle)) {
                String toUriStr = link.getTargetRef().createURI().toString();
                URI toUri = URI.create(toUriStr);
                Resource linkResource = existingLinksModel.createResource(toUriStr);
                // The statement reuses linkTargets and linkRelationship as subject and predicate,
                // so it compares equal to the matching statement in the request model, and the
                // difference contains only target mismatches.
                existingLinksModel.add(linkTargets, linkRelationship, linkResource);
                
                List<ILink> existingLinks = existingLinksMap.get(toUri);
                if (existingLinks == null) {
                    existingLinks = new ArrayList<ILink>();
                    existingLinksMap.put(toUri, existingLinks);
                }
                existingLinks.add(link);
            }
            // delete links not in newLinksModel
            Model deleteLinksModel = existingLinksModel.difference(newLinksModel);
            StmtIterator stmtIter = deleteLinksModel.listStatements(linkTargets, linkRelationship, (RDFNode) null);
            while (stmtIter.hasNext()) {
                Statement stmt = stmtIter.next();
                URI toUri = URI.create(stmt.getResource().getURI());
                // The map always holds this URI, because every statement in deleteLinksModel came
                // from a stored link that was put into the map under the same target.
                for (ILink existingLink : existingLinksMap.get(toUri)) {
                    linkSvc.deleteAuditableLink(existingLink);
                    
                    // The cast relies on targets created by createLink, which are URI references.
                    IURIReference target = ((IURIReference) existingLink.getTargetRef());
                    
                    // remove from full-text index
                    String linkUrl = target.getComment();
                    URIReference indexReference = new URIReference(linkUrl, linkUrl, linkType, toUri);
                    fullTextSvc.delete(indexReference, null);
                    deleteLinkIndex(target.getComment(), linkType, target.createURI());
                    
                    // One audit event is recorded per deleted link, named by the relationship's
                    // local name, not the link type.
                    String eventS = Messages.getServerString("LifecycleManagerDeletedLink", linkRelationship.getLocalName());
                    auditSvc.createEvent(itemHandle, eventS);
                    // The listener is optional; callers of the shorter overloads pass null.
                    if(linkListener != null) {
                        linkListener.handleLinkDeleted(linkType, itemHandle, toUri, oslcPaHandle);
                    }
                }
            }
        }

        // create new links
        Model createLinksModel = newLinksModel.difference(existingLinksModel);
        StmtIterator stmtIter = createLinksModel.listStatements(linkTargets, linkRelationship, (RDFNode) null);
        List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
        
        Property titleProperty = createLinksModel.createProperty("http://purl.org/dc/terms/", "title");
        while (stmtIter.hasNext()) {
            Statement stmt = stmtIter.next();
            String targetURIStr = stmt.getResource().getURI();
            URI targetURI = URI.create(stmt.getResource().getURI());
            String label = targetURIStr;
            // A link label can arrive as dc:title on a reification of the link statement, the form
            // addLinkLabel writes. Without one, the target URI itself is the label.
            Resource reified = createLinksModel.getAnyReifiedStatement(stmt);
            if(reified != null) {
                Statement linkDescription = reified.getProperty(titleProperty); 
                if(linkDescription != null) {
                    String descAsString = linkDescription.getString();
                    // A blank or whitespace-only title is ignored and the URI label is kept.
                    if(descAsString != null && descAsString.trim().length() > 0) {
                        label = descAsString;
                        // The title is HTML-escaped first and then passed to Util.truncateString
                        // with a limit of 250, so escaping characters such as ampersands counts
                        // toward that limit.
                        label = StringEscapeUtils.escapeHtml(label);
                        label = Util.truncateString(label, 250);
                    }
                }
            }
            
            createLink(linkType, itemHandle, targetURI, label);
            // add to full-text index
            infoArtifacts.add(new CalmLinkArtifact(linkType, targetURIStr, targetURIStr, oslcPaHandle.getItemId(), rSvc));
            String eventS = Messages.getServerString("LifecycleManagerCreatedLink", linkType, targetURIStr);
            auditSvc.createEvent(itemHandle, eventS);
            if(linkListener != null) {
               linkListener.handleLinkCreated(linkType, itemHandle, targetURI, oslcPaHandle);
            }              
        }
        // Runs even when nothing was created, in which case an empty list is passed to the index.
        indexAsync(infoArtifacts);
    }

    /**
     * Same two-way diff as reconcileLinks, but links go through the CM integration REST service.
     * Existing links point from external proxy items to this item, and creations and deletions are
     * posted to that service instead of the link service.
     */
    protected void reconcileCmIntegrationLinks(String linkType, IItemHandle itemHandle, Resource linkTargets, Property linkRelationship, IProjectAreaHandle oslcPaHandle, boolean isNewArtifact) throws TeamRepositoryException {
        IAuditEventService auditSvc = getService(IAuditEventService.class);
        IFullTextService fullTextSvc = getService(IFullTextService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ICmIntegrationRestService cmIntegrationService = getService(ICmIntegrationRestService.class);

        Model newLinksModel = linkTargets.getModel();
        Model existingLinksModel = RdfUtils.getDefaultModel();
        if(!isNewArtifact) {
            // find existing links
            for (ILink defectLink : findLinksTo(linkType, itemHandle)) {
                IItemHandle itemH = (IItemHandle) defectLink.getSourceRef().resolve();
                // Only sources that are external proxies count; links from any other item type are
                // left out of the existing model and so are never deleted here.
                if (itemH.getItemType() == IExternalProxy.ITEM_TYPE) { 
                    IExternalProxy proxy = (IExternalProxy) rSvc.fetchItem(itemH, null);
                    IExternalState state = (IExternalState) rSvc.fetchItem(proxy.getExternalStateItemHandle(), null);
                    Map<String,Object> map = state.getState();
                    // The change request URI is read from the proxy's external state under this
                    // key. A proxy without it is ignored, so a matching request entry would be
                    // posted again as a new link.
                    Object href = map.get("WORKITEM_URI_COLUMN");
                    if(href != null) { 
                            Resource linkResource = existingLinksModel.createResource(href.toString());
                            existingLinksModel.add(linkTargets, linkRelationship, linkResource);                    
                    }
                }
            }
            // delete links not in newLinksModel
            List<String> deleteLinks = new ArrayList<String>();
            Model deleteLinksModel = existingLinksModel.difference(newLinksModel);
            StmtIterator stmtIter = deleteLinksModel.listStatements(linkTargets, linkRelationship, (RDFNode) null);
            while (stmtIter.hasNext()) {
                Statement stmt = stmtIter.next();
                deleteLinks.add(stmt.getResource().getURI());
            }
            // All surplus change request URIs are deleted in one call. deleteCmIntegrationCRLinks
            // does nothing when the array is empty.
            String[] wiRefs = new String[deleteLinks.size()];
            wiRefs = deleteLinks.toArray(wiRefs);
            deleteCmIntegrationCRLinks (itemHandle, linkType, linkRelationship.getLocalName(), wiRefs);
        }

        // create new links
        Model createLinksModel = newLinksModel.difference(existingLinksModel);
        StmtIterator stmtIter = createLinksModel.listStatements(linkTargets, linkRelationship, (RDFNode) null);
        List<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>();
        
        Property titleProperty = createLinksModel.createProperty("http://purl.org/dc/terms/", "title");
        while (stmtIter.hasNext()) {
            Statement stmt = stmtIter.next();
            String targetURIStr = stmt.getResource().getURI();
            String label = targetURIStr;
            Resource reified = createLinksModel.getAnyReifiedStatement(stmt);
            if(reified != null) {
                Statement linkDescription = reified.getProperty(titleProperty); 
                if(linkDescription != null) {
                    String descAsString = linkDescription.getString();
                    // A non-blank dc:title on a reification of the statement becomes the
                    // HTML-escaped summary posted with the link.
                    if (descAsString != null && descAsString.trim().length() > 0) {
                        label = descAsString;
                        label = StringEscapeUtils.escapeHtml(label);
                    }
                }
            }
            
            // form the link request to the OSLC CM Service
            ICmIntegrationRestService.ParamsPostNewLink postLinkRequest = new ICmIntegrationRestService.ParamsPostNewLink();            
            postLinkRequest.cmUri = targetURIStr;
            // The service identifies the item by its UUID string and the change request by its
            // URI.
            postLinkRequest.itemId = itemHandle.getItemId().getUuidValue();
            postLinkRequest.summary = label;
            postLinkRequest.linkType = linkType;
            cmIntegrationService.postNewLink(postLinkRequest);
 
            // add to full-text index
            infoArtifacts.add(new CalmLinkArtifact(linkType, targetURIStr, targetURIStr, oslcPaHandle.getItemId(), rSvc));
        }
        // As in reconcileLinks, index artifacts for all posted links go to the index in one batch.
        indexAsync(infoArtifacts);
    }

    /**
     * Removes every link of this type from the item, with no RDF diff. It clears the index entries
     * and writes one audit event per link, named by relationshipName.
     */
    protected void deleteLinks(String linkType, IItemHandle itemHandle, String relationshipName) throws TeamRepositoryException {
        IAuditEventService auditSvc = getService(IAuditEventService.class);
        IFullTextService fullTextSvc = getService(IFullTextService.class);
        ILinkService linkSvc = getService(ILinkService.class);

        for (ILink link : findLinksFrom(linkType, itemHandle)) {
            String targetURIStr = link.getTargetRef().createURI().toString();
            URI targetURI = URI.create(targetURIStr);
            linkSvc.deleteAuditableLink(link);
            
            // The cast assumes URI-reference targets, as created by createLink.
            IURIReference target = ((IURIReference) link.getTargetRef());
            
            // remove from full-text index
            String linkUrl = target.getComment();
            URIReference indexReference = new URIReference(linkUrl, linkUrl, linkType, targetURI);
            fullTextSvc.delete(indexReference, null);
            deleteLinkIndex(target.getComment(), linkType, target.createURI());
            
            String eventS = Messages.getServerString("LifecycleManagerDeletedLink", relationshipName);
            auditSvc.createEvent(itemHandle, eventS);
        }
    }

    /**
     * Result of getAddRemoveDetails: UUID strings of referenced items to add and to remove. An
     * entry stays null where the statement's object has no URI.
     */
    protected class AddRemoveDetails {
        public String[] addUUIDs;
        public String[] removeUUIDs;
    }
    
    /**
     * Compares the items currently referenced, given as handles, with the URIs the request lists
     * under resourceProperty. With current {A, B} and requested {B, C}, addUUIDs is [C] and
     * removeUUIDs is [A].
     */
    protected AddRemoveDetails getAddRemoveDetails(Resource referencedResources, Property resourceProperty, List<? extends IItemHandle> currentReferencedHandles, IProjectAreaHandle oslcPaHandle) throws TeamRepositoryException {
        final IOslcService oslcSvc = getService(IOslcService.class);
        
        AddRemoveDetails details = new AddRemoveDetails();

        // process adds
        Model newUUIDsModel = referencedResources.getModel();
        Model existingUUIDsModel = RdfUtils.getDefaultModel();
        for(IItemHandle handle : currentReferencedHandles) {
            // Each current handle is turned into the resource URI the OSLC service would publish,
            // so it compares equal to a URI sent by a client for the same item.
            IOslcServiceUri existingReferenceUri = oslcSvc.createResourceUri(oslcPaHandle, handle.getItemType(), handle.getItemId());
            Resource referencedResource = existingUUIDsModel.createResource(existingReferenceUri.toString());
            existingUUIDsModel.add(referencedResources, resourceProperty, referencedResource);
        }
        Model addUUIDsModel = newUUIDsModel.difference(existingUUIDsModel);
        List<Statement> addUUIDStmts = addUUIDsModel.listStatements(referencedResources, resourceProperty, (RDFNode) null).toList();
        // Sized by statement count. A blank-node object leaves its slot null instead of shrinking
        // the array, so callers must allow null entries.
        details.addUUIDs = new String[addUUIDStmts.size()];
        for(int i = 0; i < addUUIDStmts.size(); i++) {
            Statement stmt = addUUIDStmts.get(i);
            String resourceUriStr = stmt.getResource().getURI();
            if(resourceUriStr != null) {
                IOslcServiceUri resourceUri = oslcSvc.createUri(resourceUriStr);
                // Only URIs that parse as single-resource requests are valid references. Factory,
                // query or other URIs fail the whole call with OslcServiceUriException.
                if(resourceUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
                    throw new OslcServiceUriException("invalid link" + resourceUri);
                }
                details.addUUIDs[i] = resourceUri.getItemId().getUuidValue();
            }
        }

        // process removals
        Model removeUUIDsModel = existingUUIDsModel.difference(newUUIDsModel);
        List<Statement> removeUUIDsStmts = removeUUIDsModel.listStatements(referencedResources, resourceProperty, (RDFNode) null).toList();
        details.removeUUIDs = new String[removeUUIDsStmts.size()];
        for(int i = 0; i < removeUUIDsStmts.size(); i++) {
            Statement stmt = removeUUIDsStmts.get(i);
            String resourceUriStr = stmt.getResource().getURI();
            if(resourceUriStr != null) {
                IOslcServiceUri resourceUri = oslcSvc.createUri(resourceUriStr);
                // A current reference whose generated URI does not parse as a resource request
                // also fails the whole call.
                if(resourceUri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE) {
                    throw new OslcServiceUriException("invalid link" + resourceUri);
                }
                details.removeUUIDs[i] = resourceUri.getItemId().getUuidValue();
            }
        }
        
        return details;
    }

    /**
     * Read the contributor from the statement and find it locally
     */
    protected IContributorHandle getContributor(Statement statment) throws TeamRepositoryException {
        // Resolves the statement's object to a local contributor. A URI object is looked up
        // directly by URI. A blank node is followed through foaf:Person to foaf:account, whose
        // string value is used as the user id. Returns null when no person or account statement is
        // found.
        IContributorService contribSvc = getService(IContributorService.class);

        IContributorHandle contributor = null;
        RDFNode rdfNode = statment.getObject();
        if(rdfNode.isURIResource()) {
            // just get the RQMs URI 
            String contributorUri = rdfNode.asResource().getURI();
            contributor = contribSvc.getContributorForURI(contributorUri);
        } else {
            // try to find first foaf:account with a user id
            Model model = statment.getModel();
            Resource resource = rdfNode.asResource();
            // find foaf:person property     
            Property personProperty = model.createProperty("http://xmlns.com/foaf/0.1/", "Person");
            StmtIterator personIter = model.listStatements(resource, personProperty, (RDFNode) null);
            // Only the first foaf:Person and the first foaf:account are used; any others are
            // ignored.
            if(personIter.hasNext()) {
                // found foaf:person property, find foaf:account property
                Resource personResource = personIter.next().getResource();
                Property accountProperty = model.createProperty("http://xmlns.com/foaf/0.1/", "account");
                StmtIterator accountIter = model.listStatements(personResource, accountProperty, (RDFNode) null);
                if(accountIter.hasNext()) {
                    // found account, its value is the user id
                    Statement accountStatement = accountIter.next();
                    String userId = accountStatement.getString();
                    contributor = contribSvc.fetchContributorByUserId(userId);
                }                
            }
        }
        return contributor;
    }

    /**
     * Read the subject resource from the statement and find it's local equivalent
     */
    protected String getSubject(Statement statement, IProjectAreaHandle oslcPaHandle) throws OslcLifecycleOperationException, TeamRepositoryException {
        // Returns the UUID of the local category that the statement's object names. The object
        // must carry qm:category, whose resource holds the category type in dc:title and the
        // category name in dc:description. Any missing part, or a category that does not exist,
        // ends in OslcLifecycleOperationException.
        RDFNode rdfNode = statement.getObject();
        Model model = statement.getModel();
        // find qm:category property     
        Property categoryProperty = model.createProperty("http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/", "category");
        Property titleProperty = model.createProperty("http://purl.org/dc/terms/", "title");
        Property descProperty = model.createProperty("http://purl.org/dc/terms/", "description");
        Resource categoryResource;
        try {
            Resource subjectResource = rdfNode.asResource();
            if (!subjectResource.hasProperty(categoryProperty)) {
                throw new OslcLifecycleOperationException("category property missing, subject is malformed");
            }
            categoryResource = subjectResource.getProperty(categoryProperty).getObject().asResource();
        } catch (JenaException je) {
            // Jena errors, for example an object that cannot be read as a resource, are rethrown
            // as lifecycle operation exceptions so callers handle a single exception type.
            throw new OslcLifecycleOperationException(je);
        }
        String categoryType = null;
        String categoryValue = null;
        if (categoryResource.hasProperty(titleProperty)) {
            categoryType = categoryResource.getProperty(titleProperty).getString();
        }
        if (categoryResource.hasProperty(descProperty)) {
            categoryValue = categoryResource.getProperty(descProperty).getString();
        }
        if (categoryType != null && categoryValue != null) {
            ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
            params.processAreaUUID = oslcPaHandle.getItemId().getUuidValue();
            // The category lookup is scoped to the project area and to this manager's resource
            // type name, so the same type and name can resolve to different categories for
            // different resource types.
            params.typeItemType = UriUtils.getResourceName(getResourceType());
            params.typeName = categoryType;
            params.name = categoryValue;
            ICategory category = getService(ICategoryRestService.class).getCategory(params);
            if(category != null) {
                return category.getItemId().getUuidValue();
            } else {
                throw new OslcLifecycleOperationException("Unknown categoryType or categoryName.");
            }
        } else {
            throw new OslcLifecycleOperationException("Missing categoryType or categoryName, category property is malformed");
        }
    }
    
    /**
     * A null list means no properties were requested and passes. Wildcard properties skip the
     * support check but still have their nested lists validated.
     */
    public void validatePropertyList(IOslcPropertyList propList) throws OslcLifecycleOperationException {
        if(propList == null) {
            return; 
        }
        for(IOslcProperty property : propList) {
            String propertyName = property.getPrefixedName();
            if (!property.isWildcard() && !isSupportedProperty(propertyName)) {
                throw new OslcLifecycleOperationException(Messages.getClientString("LifecycleManagerInvalidProperty", property));
            }
            IOslcPropertyList nestedPropList = property.getNestedProperties();
            if(nestedPropList != null) {
                // Nested properties are validated by the manager of that property's resources.
                // With the default getPropertyLifecycleManager, any nested list is rejected.
                IOslcLifecycleManager<?> oslcLifecycleManager = getPropertyLifecycleManager(propertyName);
                if(oslcLifecycleManager != null) {
                    oslcLifecycleManager.validatePropertyList(nestedPropList);
                } else {
                    throw new OslcLifecycleOperationException(Messages.getClientString("LifecycleManagerInvalidProperty", property));
                }                
            }
        }
    }

    protected IExecutionRecord getTestExecutionRecord(IOslcServiceUri resourceUri) throws TeamRepositoryException
    {
        // The handle combines the item id with the URI's state id, so the fetch targets the state
        // named in the URI.
        IExecutionRecordHandle terHande =
            (IExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(
                resourceUri.getItemId(), resourceUri.getStateId());

        IExecutionRecord ter =
            (IExecutionRecord) (getService(IRepositoryItemService.class))
                .fetchItem(terHande, null);
        // Archived records count as missing, the same as records that do not exist.
        if (ter == null || ter.isArchived())
        {
            throw new ItemNotFoundException(
                "TestExecutionRecord not found with id " + resourceUri.getItemId());
        }

        return ter;
    }

    /**
     * Accepts a statement predicate when it is in the RDF namespace or when its prefixed form is
     * registered. The prefix comes from the model's own prefix map. If the namespace has no prefix
     * there, getNsURIPrefix yields null and the name becomes "null:" plus the local name.
     */
    protected void checkProperty(Model m, Property p) throws OslcLifecycleOperationException {
        String namespace = p.getNameSpace();
        String name = p.getLocalName();
        
        StringBuffer fullPropName = new StringBuffer();
        fullPropName.append(m.getNsURIPrefix(namespace));
        fullPropName.append(":");
        fullPropName.append(name);

        // properties in the RDF namespace are always accepted,
        // all others must be supported properties
        if (!"http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(namespace) && !isSupportedProperty(fullPropName.toString())) {
        	String msg = Messages.getClientString("LifecycleManagerInvalidProperty", fullPropName.toString());
            throw new OslcLifecycleOperationException(msg);
        }
    } 

    /**
     * Set the dc:title value on appropriate ReifiedStatement of the statement. Represents
     * the link label.
     */
    protected void addLinkLabel(Statement linkStatement, String label, Model model) {
       
        // A null or blank label adds nothing, and the link is then labeled by its URI when
        // reconciled.
        if(label == null || label.trim().length() < 1) {
            return;
        }
        Property titleProperty = model.createProperty("http://purl.org/dc/terms/", "title");
        // Reifying the link statement lets the label sit beside the link without changing the link
        // triple; reconcileLinks reads it back with getAnyReifiedStatement.
        ReifiedStatement reifiedStatement = linkStatement.createReifiedStatement();
        reifiedStatement.addProperty(titleProperty, label);
    }

    protected String[] getCRLinks(IOslcServiceUri resourceUri, String linkProperty) throws OslcLifecycleOperationException, TeamRepositoryException {
        // The cast requires T to be a Jena Resource for any manager that calls this. The resource
        // is read for display, not for update.
        Resource resource = (Resource) read(resourceUri, false);
        Model model = resource.getModel();
        // linkProperty is a local name in the OSLC QM namespace. Each object of that property on
        // the resource gives one change request URI. With no statements, an empty array is
        // returned.
        Property p = model.createProperty("http://open-services.net/ns/qm#", linkProperty);
        List<Statement> crStatements = model.listStatements(resource, p, (RDFNode) null).toList();
        String[] wiRefs = new String[crStatements.size()];
        if (crStatements.size() > 0) {
            for(int i = 0; i < crStatements.size(); i++) {
                Statement stmt = crStatements.get(i);
                wiRefs[i] = stmt.getResource().getURI();
            }
        }
        return wiRefs;
    }

    protected void deleteCmIntegrationCRLinks(IItemHandle itemHandle, String linkType, String linkProperty, String[] wiRefs) throws OslcLifecycleOperationException, TeamRepositoryException {
        // An empty array makes no service call and writes no audit event.
        if (wiRefs.length > 0) {
            ICmIntegrationRestService cmIntSvc = getService(ICmIntegrationRestService.class);
            IAuditEventService auditSvc = getService(IAuditEventService.class);

            String itemUUID = itemHandle.getItemId().getUuidValue();            
            ICmIntegrationRestService.ParamsPostDeleteLink deleteParms = new ICmIntegrationRestService.ParamsPostDeleteLink();
            deleteParms.itemIdOrURI = itemUUID;
            deleteParms.linkType = linkType;
            deleteParms.defectURIArray = wiRefs;
                
            // A single postDeleteLink call removes all the links. Index cleanup and audit events
            // follow only if it returns normally.
            try {
                cmIntSvc.postDeleteLink(deleteParms);
                for(String uri : wiRefs) {
                    // remove from full-text index
                    deleteLinkIndex(" ", linkType, URI.create(uri));
                    String eventS = Messages.getServerString("LifecycleManagerDeletedLink", linkProperty);
                    auditSvc.createEvent(itemHandle, eventS);
                }
            } catch (Exception e) {
                // log the failed links, then rethrow
                getLog().debug("failed to delete " + linkProperty + " change request link");
                getLog().debug(itemHandle.getItemType().getName() + " UUID: " + itemUUID);
                for(String wiRef : wiRefs) {
                    getLog().debug(linkProperty + " URI: " + wiRef);
                }
                throw new OslcLifecycleOperationException(e); 
            }
        }
    }

    /**
     * Creates the resource shape for a resource.
     */
    public Model getResourceShape(IOslcServiceUri resourceShapeUri) {
        // The true flag asks for the resource shape; getCreationShape passes false for the
        // creation shape, and both go through the same overridable method.
        return getResourceShape(resourceShapeUri, true);
    }

    /**
     * Creates the creations shape for a resource.
     */
    public Model getCreationShape(IOslcServiceUri creationShapeUri) {
        return getResourceShape(creationShapeUri, false);
    }
    
    /**
     * Create and return the resource shape URI for the specified project area and item type.
     */
    protected String createResourceShapeUri(IProjectAreaHandle projectAreaHandle, IItemType itemType) {
        // Returns null both when the service has no shape for the item type's factory and when
        // building the factory URI fails, so callers can omit the shape reference.
        try {
            IOslcService oslcService = getService(IOslcService.class);
            IOslcServiceUri factoryUri = oslcService.createFactoryUri(projectAreaHandle, itemType);
            IOslcServiceUri resourceShapeUri = oslcService.getResourceShapeUri(factoryUri);
            if(resourceShapeUri == null) {
                return null;
            }
            return resourceShapeUri.toString();
        } catch (OslcServiceUriException e) {
            return null;
        }
    }

    /**
     * Create and return the resource shape rdf:Resource (for a resource) that
     * has been added to a newly created model.
     */
    protected Resource createResourceShapeResource(IOslcServiceUri resourceShapeRequestUri)    {
        // Each call creates a new model, so the shape and the properties later added to it through
        // createResourceShapeProperty live only in the model this method returns.
        Model model = RdfUtils.getDefaultModel();
        Resource resourceShapeResource = model.createResource(resourceShapeRequestUri.toString());
        resourceShapeResource.addProperty(RDF.type, model.createResource("http://open-services.net/ns/core#ResourceShape"));

        // qm shapes
        String resourceType = getResourceType();
        // oslc:describes is only added when the manager reports a resource type. The title lookup
        // below still runs when the type is null.
        if(resourceType != null) {
            resourceShapeResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "describes"), model.createResource(resourceType));
        }
        String title = Messages.getClientString("ResourceShape", UriUtils.getResourceName(resourceType), null, "title");
        if(!Messages.isMissingResourceValue(title)) {
            // A title is added only if the message catalog has an entry for this resource name.
            resourceShapeResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "title"), title);
        }
        
        return resourceShapeResource;
    }

    /**
     * Create and add a rdf:Resource representation for a single property of a resource shape.
     */
    protected void createResourceShapeProperty(Resource resourceShapeResource, String propertyPrefixedName, String occursUri, boolean readOnly, String valueTypeUri) {
        // Defaults: no representation, no range, not hidden, no value shape.
        createResourceShapeProperty(resourceShapeResource, propertyPrefixedName, occursUri, readOnly, valueTypeUri, null);
    }

    /**
     * Create and add a rdf:Resource representation for a single property of a resource shape with a representation.
     * The property must be defined in an OSLC vocabulary so the 'title' and 'description' values
     * can be found by lookup of the resource type and property name.
     */
    protected void createResourceShapeProperty(Resource resourceShapeResource, String propertyPrefixedName, String occursUri, boolean readOnly, String valueTypeUri, String representationUri) {
        // Adds only the representation to the defaults.
        createResourceShapeProperty(resourceShapeResource, propertyPrefixedName, occursUri, readOnly, valueTypeUri, representationUri, null); 
    }

    /**
     * Create and add a rdf:Resource representation for a single property of a resource shape with a range.
     * The property must be defined in an OSLC vocabulary so the 'title' and 'description' values
     * can be found by lookup of the resource type and property name.
     */
    protected void createResourceShapeProperty(Resource resourceShapeResource, String propertyPrefixedName, String occursUri, boolean readOnly, String valueTypeUri, String representationUri, String rangeUri) {
        // Adds the range; the property stays visible.
        createResourceShapeProperty(resourceShapeResource, propertyPrefixedName, occursUri, readOnly, valueTypeUri, representationUri, rangeUri, false);
    }

    /**
     * Create and add a rdf:Resource representation for a single property of a resource shape with a range that may be hidden.
     * The property must be defined in an OSLC vocabulary so the 'title' and 'description' values
     * can be found by lookup of the resource type and property name.
     */
    protected void createResourceShapeProperty(Resource resourceShapeResource, String propertyPrefixedName, String occursUri, boolean readOnly, String valueTypeUri, String representationUri, String rangeUri, boolean hidden) {
        // Adds the hidden flag; there is still no value shape.
        createResourceShapeProperty(resourceShapeResource, propertyPrefixedName, occursUri, readOnly, valueTypeUri, representationUri, rangeUri, hidden, null);
    }
    
    /**
     * Create and add a rdf:Resource representation for a single property of a resource shape with a range that may be hidden.
     * The property must be defined in an OSLC vocabulary so the 'title' and 'description' values
     * can be found by lookup of the resource type and property name.
     */
    protected void createResourceShapeProperty(Resource resourceShapeResource, String propertyPrefixedName, String occursUri, boolean readOnly, String valueTypeUri, String representationUri, String rangeUri, boolean hidden, String valueShapeUri) {
        // Every overload ends here. It adds a blank-node oslc:Property to the shape's model and
        // links it from the shape with oslc:property.
        String resourceName = UriUtils.getResourceName(getResourceType());
        // For relationship properties, the title and description keys include the resource name,
        // so the same property can read differently per resource type; other properties use one
        // shared entry.
        boolean isRelationshipProperty = OslcUtils.isRelationshipProperty(propertyPrefixedName);
        Model model = resourceShapeResource.getModel();
        Resource propertyResource = model.createResource();
        propertyResource.addProperty(RDF.type, model.createResource("http://open-services.net/ns/core#Property"));
        resourceShapeResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "property"), propertyResource);
        
        // The prefixed name must contain a colon. For "dcterms:title", the prefix "dcterms" maps
        // to its namespace URI and "title" is appended to form oslc:propertyDefinition. Without a
        // colon, substring(0, -1) throws StringIndexOutOfBoundsException.
        int colonIndex = propertyPrefixedName.indexOf(':');
        String propertyName = propertyPrefixedName.substring(colonIndex + 1);
        propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "propertyDefinition"), model.createResource(OslcNamespacePrefixMapper.getNamespaceUri(propertyPrefixedName.substring(0, colonIndex)) + propertyName));
        propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "name"), propertyName);
        
        String title = Messages.getClientString("ResourceShape", isRelationshipProperty ? resourceName : null, propertyName, "title");
        // Title and description are each added only when the catalog has a value, so a shape
        // property can lack either one.
        if(!Messages.isMissingResourceValue(title)) {
            propertyResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "title"), title);
        }
        String description = Messages.getClientString("ResourceShape", isRelationshipProperty ? resourceName : null, propertyName, "description");
        if (!Messages.isMissingResourceValue(description)) {
            propertyResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "description"), description);
        }

        propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "occurs"), model.createResource(occursUri));
        propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "readOnly"), readOnly);
        propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "valueType"), model.createResource(valueTypeUri));
        if(representationUri != null) {
            propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "representation"), model.createResource(representationUri));
        }
        if(rangeUri != null) {
            propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "range"), model.createResource(rangeUri));
        }
        // oslc:hidden and oslc:readOnly are always written as literals, even when false.
        propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "hidden"), hidden);
        if(valueShapeUri != null) {
            propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "valueShape"), model.createResource(valueShapeUri));
        }
        // Properties built here are never flagged as member properties.
        propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "isMemberProperty"), false);
    }
    
    /**
     * Builds the integration service URL of a resource. For a test case with id 42, the result is
     * the public repository URL, then "service/", the service interface's canonical name,
     * "/resources/", the project area UUID, and "/testcase/urn:com.ibm.rqm:testcase:42".
     */
    protected URI createReportableResourceUrl(IOslcServiceUri oslcUri, int id) {
        StringBuilder sb = new StringBuilder();
        sb.append(getPublicRepositoryURL());
        sb.append("service/");
        sb.append(IIntegrationService.class.getCanonicalName());
        sb.append("/resources/");
        sb.append(oslcUri.getProjectAreaHandle().getItemId().getUuidValue());
        // Versioned and unversioned plans share one segment, and so do test cases.
        if(VersionedTestPlan.ITEM_TYPE.equals(oslcUri.getItemType()) || TestPlan.ITEM_TYPE.equals(oslcUri.getItemType())) { 
            sb.append("/testplan/");
            sb.append("urn:com.ibm.rqm:testplan:");
        } else if(VersionedTestCase.ITEM_TYPE.equals(oslcUri.getItemType()) || TestCase.ITEM_TYPE.equals(oslcUri.getItemType())) {
            sb.append("/testcase/");
            sb.append("urn:com.ibm.rqm:testcase:");
        } else if(VersionedExecutionScript.ITEM_TYPE.equals(oslcUri.getItemType())) {
            sb.append("/testscript/");
            sb.append("urn:com.ibm.rqm:testscript:");
        } else if(TestcaseExecutionRecord.ITEM_TYPE.equals(oslcUri.getItemType())) {
            sb.append("/executionworkitem/");
            sb.append("urn:com.ibm.rqm:executionworkitem:");
        } else if(ExecutionResult.ITEM_TYPE.equals(oslcUri.getItemType())) {
            sb.append("/executionresult/");
            sb.append("urn:com.ibm.rqm:executionresult:");
        } else {
            // An unrecognized type only logs a warning. The id is then appended straight after the
            // project area UUID, with no type segment.
            getLog().warn("unrecognized ItemType: " + oslcUri.getItemType());
        }
        sb.append(id);
        URI reportableUri = URI.create(sb.toString());
        return reportableUri;
    }

    protected void indexAsync(final List<IInformationArtifact> list) throws TeamRepositoryException {
        // Indexing runs through runInTransaction with the service's own indexing call, so both
        // reconcile methods index all their new links with a single call.
        runInTransaction(true, new ITransactionRunnable<Object>() {
            @Override
            public Object run() throws TeamRepositoryException {
                IFullTextService fullTextSvc = getService(IFullTextService.class);
                fullTextSvc.index(list, true);
                return null;
            }
        });
    }


    /** The property names added by {@link #addSupportedProperty(String)}. */
    private final List<String> supportedProperties = new ArrayList<String>();

    /**
     * Adds a property name (prefixed, e.g. "calm:testsPlanItem") that {@link #isSupportedProperty(String)} accepts.
     */
    protected void addSupportedProperty(String prefixedName) {
        // Duplicates are not filtered; they do not change what isSupportedProperty returns.
        supportedProperties.add(prefixedName);
    }

    public boolean isSupportedProperty(String prefixedName) {
        // The match is exact and case-sensitive on the prefixed name, so "dcterms:title" and
        // "dc:title" count as different properties.
        return supportedProperties.contains(prefixedName);
    }

    /**
     * Reads the resource for display; a manager overrides this or {@link #read(IOslcServiceUri, boolean)}.
     */
    public T read(IOslcServiceUri uri) throws OslcLifecycleOperationException, TeamRepositoryException {
        // The two read methods call each other by default, so a subclass must override one of
        // them; otherwise a call recurses until the stack overflows.
        return read(uri, false);
    }

    public T read(IOslcServiceUri uri, boolean forUpdate) throws OslcLifecycleOperationException, TeamRepositoryException {
        // By default the forUpdate flag is dropped and the display read is used.
        return read(uri);
    }

    /**
     * The type of the resources this manager serves: by default that of the resources its query support finds.
     */
    public String getResourceType() {
        try {
            // The checked repository exception is rethrown unchecked, so shape building and
            // category lookup can call this without declaring it.
            return getQuerySupport().getResourceType();
        } catch (TeamRepositoryException e) {
            throw new IllegalStateException(e);
        }
    }
}
