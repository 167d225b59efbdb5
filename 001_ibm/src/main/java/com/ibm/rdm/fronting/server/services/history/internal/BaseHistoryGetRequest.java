/*
 * Builds the response for a change log (history) request. A persisted change log is copied into an
 * output RDF model while its change entries are filtered, and the URIs each entry mentions are
 * collected into lookup maps by kind. A resolution pass then fills in names for those URIs from
 * the project type system cache, from storage in one bulk call, from module storage and from a
 * SPARQL query. A final pass writes display names, change events and text diffs back onto the
 * copied entries, and the model is serialized as RDF/XML into the HTTP response. The maps, filters
 * and projectTypeSystem are instance state, so createBaseChangeLog must run before updateChangeLog
 * on the same object.
 */
package com.ibm.rdm.fronting.server.services.history.internal;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.NodeIterator;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Seq;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.sparql.expr.NodeValue;
import com.hp.hpl.jena.vocabulary.DCTerms;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rdm.fronting.server.Activator;
import com.ibm.rdm.fronting.server.common.HttpContentTypes;
import com.ibm.rdm.fronting.server.common.XmlNamespaces;
import com.ibm.rdm.fronting.server.common.diff.IResourceDiffDescriptor;
import com.ibm.rdm.fronting.server.common.diff.IResourceDiffService;
import com.ibm.rdm.fronting.server.common.jena.core.RRMHistory;
import com.ibm.rdm.fronting.server.common.jena.core.RRMRequirements;
import com.ibm.rdm.fronting.server.common.jena.core.RRMType;
import com.ibm.rdm.fronting.server.common.jena.core.RRS30;
import com.ibm.rdm.fronting.server.common.modules.Module;
import com.ibm.rdm.fronting.server.common.query.Binding;
import com.ibm.rdm.fronting.server.common.query.QueryResults;
import com.ibm.rdm.fronting.server.common.query.Result;
import com.ibm.rdm.fronting.server.compact.internal.loader.UserDataLoader;
import com.ibm.rdm.fronting.server.core.CoreParams;
import com.ibm.rdm.fronting.server.core.CoreServices;
import com.ibm.rdm.fronting.server.core.IServiceExchange;
import com.ibm.rdm.fronting.server.core.IServiceRequest;
import com.ibm.rdm.fronting.server.core.IServiceResponse;
import com.ibm.rdm.fronting.server.core.internal.IDoNothingInterface;
import com.ibm.rdm.fronting.server.core.internal.IHttpClientWrapperService;
import com.ibm.rdm.fronting.server.core.internal.IInternalDomainService;
import com.ibm.rdm.fronting.server.core.internal.InternalHttpExecutionContext;
import com.ibm.rdm.fronting.server.core.internal.request.RRSGetRequest;
import com.ibm.rdm.fronting.server.core.serviceInfo.IRRSResourceMapping;
import com.ibm.rdm.fronting.server.core.serviceInfo.IServiceInfoRegistry;
import com.ibm.rdm.fronting.server.core.storage.IStorageService;
import com.ibm.rdm.fronting.server.core.storage.StorageParams;
import com.ibm.rdm.fronting.server.exception.RRSException;
import com.ibm.rdm.fronting.server.rrs.modules.internal.common.ModuleResourceSummary;
import com.ibm.rdm.fronting.server.rrs.modules.internal.storage.IModuleStorage;
import com.ibm.rdm.fronting.server.rrs.modules.internal.storage.impl.ModuleStorage;
import com.ibm.rdm.fronting.server.services.RRCConstants;
import com.ibm.rdm.fronting.server.services.history.HistoryService;
import com.ibm.rdm.fronting.server.services.history.internal.textdiff.PlainTextDifferencer;
import com.ibm.rdm.fronting.server.services.history.internal.textdiff.RichTextDifferencer;
import com.ibm.rdm.fronting.server.services.query.internal.QueryServiceUtil;
import com.ibm.rdm.fronting.server.services.requirements.MultiValueAttributeSorter;
import com.ibm.rdm.fronting.server.services.requirements.internal.RRMModelUtil;
import com.ibm.rdm.fronting.server.services.requirements.internal.validation.IRequirementAttributePropertyChange;
import com.ibm.rdm.fronting.server.services.requirements.internal.validation.RequirementDiffService;
import com.ibm.rdm.fronting.server.services.types.IProjectTypeSystem;
import com.ibm.rdm.fronting.server.util.IConfig;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.entity.BasicHttpEntity;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 *         Base request for processing history (change log) data. It resolves
 *         display names and diffs for the change entries of a change log.
 */
public class BaseHistoryGetRequest extends RRSGetRequest {
	/**
	 * Per-URI record of what a change entry needs resolved. complete is set once a name or text is
	 * found; for attributeMap, tagMap and folderMap that keeps the URI out of the bulk storage
	 * request, and for change log sources it keeps the URI out of artifactUriMap. name and
	 * fromName hold the forward and reverse labels, primaryText holds artifact text for diffs, and
	 * typeEnumMap holds enum ids of an attribute type.
	 */
	protected class Info {

		boolean complete = false;
		String name;
		String fromName;
		String primaryText;
		RRMHistory.CHANGE_EVENT changeEvent;
		String changeLogUri;
		/**
		 * Keys are enum ids, the part of a value URI after the last '#'. A value stays null until
		 * the enum's title is resolved, so every reader must handle a null EnumInfo.
		 */
		HashMap<String, EnumInfo> typeEnumMap;
	}

	/**
	 * A resolved enum literal: its title, and its rdf:value literal as a NodeValue that
	 * sortEnumValuesList hands to MultiValueAttributeSorter.
	 */
	protected class EnumInfo {
		String name;
		NodeValue value;
	}

	/**
	 * Keyed by the URI exactly as it appears in the change entry, revision parameters included.
	 * Holds attribute definitions, attribute types carrying enum ids, object types, link types,
	 * users, and requirement artifacts whose title or primary text is needed. A later put for the
	 * same URI replaces the earlier Info.
	 */
	HashMap<String, Info> attributeMap = new HashMap<String, Info>();
	HashMap<String, Info> tagMap = new HashMap<String, Info>();
	HashMap<String, Info> folderMap = new HashMap<String, Info>();
	/**
	 * Artifacts and module structure targets named by executeQueryForArtifactNames;
	 * getChangeLogSourceArtifactNames also moves unresolved change log sources here before that
	 * query runs.
	 */
	HashMap<String, Info> artifactUriMap = new HashMap<String, Info>();
	/**
	 * Maps the artifact URI chosen as a change log's source to its Info, whose changeEvent starts
	 * as ARTIFACT and becomes MODULE or MODULE_ARTIFACT when module storage recognises the URI.
	 */
	HashMap<String, Info> changeLogSourceUriMap = new HashMap<String, Info>();
	/**
	 * For each enum base URI, the sort value of each full enum URI seen so far; filled by
	 * sortEnumValuesList and passed whole to MultiValueAttributeSorter.
	 */
	HashMap<String, Map<String, NodeValue>> multiValueSort = new HashMap<String, Map<String, NodeValue>>();

	/**
	 * Detail level for the response; the code here acts on it only when it equals DETAILS_ALL,
	 * which enables primary text lookups and rich text diffs.
	 */
	protected String details = DETAILS_ALL;

	/**
	 * Parameter names and accepted values for the detail level and for the change entry filters
	 * held in the fields below.
	 */
	protected static final String DETAILS = "details"; //$NON-NLS-1$
	protected static final String DETAILS_MINIMAL = "minimal"; //$NON-NLS-1$
	protected static final String DETAILS_COMPACT = "compact"; //$NON-NLS-1$
	protected static final String DETAILS_DISPLAY = "display"; //$NON-NLS-1$
	protected static final String DETAILS_ALL = "all"; //$NON-NLS-1$
	protected static final String DETAILS_FULL = "full"; //$NON-NLS-1$
	protected static final String PARAM_CHANGE_EVENT = "changeEvent"; //$NON-NLS-1$
	protected static final String PARAM_CHANGE_EVENT_TYPE = "changeEventType"; //$NON-NLS-1$
	protected static final String PARAM_CHANGE_SUBJECT = "changeSubject"; //$NON-NLS-1$

	/**
	 * Set by createBaseChangeLog from the project URL. getChangeLogSourceArtifactNames and
	 * createDiffForPrimaryTextChanges read this field rather than a parameter, so it has to be set
	 * before they run.
	 */
	protected IProjectTypeSystem projectTypeSystem = null;
	
	/**
	 * Filters read by shouldFilterChangeEntry. A non-empty URI list takes precedence over the
	 * event list, changeEventType only narrows the event filter, and changeSubject is a URI prefix
	 * applied after either one.
	 */
	protected ArrayList<String> changeEntryUrisToInclude = null;
	protected ArrayList<String> changeEventsToInclude = null;
	protected String changeEventType = null;
	protected String changeSubject = null;
	/**
	 * The artifact whose history is shown; a link entry whose rdf:object equals it is labelled
	 * with the reverse link name in updateChangeLogsWithDetails.
	 */
	protected String artifactUri = null;
	public static final String ARTIFACT_URI = "uri";
	
	/**
	 * Only the context reaches the superclass; domainService is not kept by this class.
	 */
	protected  BaseHistoryGetRequest(
			InternalHttpExecutionContext context,
			IInternalDomainService domainService) {
		super(context);
	}

	/**
	 * 
	 * @param parentProperty
	 * @param associatedValueProperty
	 * @param infoMap
	 */
	@SuppressWarnings("nls")
	private void addDisplayName(Statement parentProperty,
			Property associatedValueProperty, HashMap<String, Info> infoMap) {

		// parentProperty points at an anonymous node; the URI under associatedValueProperty on
		// that node is named from infoMap with the forward label, and added as a new displayName
		// statement rather than appended to an existing one.
		if (parentProperty != null) {
			// resource is: change subject
			Statement resourceProperty = parentProperty.getResource()
					.getProperty(associatedValueProperty);
			if (resourceProperty != null
					&& resourceProperty.getObject().isURIResource()) {
				String uri = resourceProperty.getResource().getURI();
				addDisplayName(parentProperty, infoMap, false, uri, false);
			}
		}
	}

	/**
	 * 
	 * @param parentProperty
	 * @param infoMap
	 * @param useFromName
	 * @param uri
	 * @param update
	 */
	@SuppressWarnings("nls")
	private void addDisplayName(Statement parentProperty,
			HashMap<String, Info> infoMap,
			boolean useFromName, String uri, boolean update) {

		// A '#' marks an enum value, which is resolved through attributeMap under its base URI
		// whatever infoMap was passed; other URIs are looked up in infoMap. For example
		// 'T?revision=2#e1' looks up 'T?revision=2' and then enum id 'e1' in its typeEnumMap.
		if ( uri != null ) {
			Info info = null;
			if (uri.contains("#")) {
				String enumDisplayVal = null;
				String baseUri = stripOffFragment(uri);
				String enumId = uri.substring(uri.lastIndexOf('#') + 1);

				info = attributeMap.get(baseUri);

				if (info != null) {
					if (info.typeEnumMap != null) {
						EnumInfo enumInfo = info.typeEnumMap.get(enumId);
						if (enumInfo != null) {
							enumDisplayVal = enumInfo.name;
							addDisplayNameUpdateEnum(parentProperty, update,
									enumDisplayVal);
						}
					} else if (enumDisplayVal == null && info.name != null) {
						// Reached when no enum ids were collected for this base URI; the type's
						// own name is then added as a new statement and the update flag is
						// ignored.
						parentProperty.getResource().addProperty(
								RRMHistory.displayNameProperty, info.name);
					}
				}
			} else {
				info = infoMap.get(uri);
				if (info != null) {
					// useFromName selects the reverse (object-to-subject) link label when one was
					// resolved, and falls back to the forward name otherwise.
					if (useFromName && info.fromName != null) {
						addDisplayNameUpdateEnum(parentProperty, update,
								info.fromName);
					} else if (info.name != null) {
						addDisplayNameUpdateEnum(parentProperty, update,
								info.name);
					}
				}
			}
		}
	}

	@SuppressWarnings("nls")
	private void addDisplayNameUpdateEnum(Statement parentProperty,
			boolean update, String displayVal) {
		// With update set and a displayName already present, the new value is appended after a
		// comma, so enum values A then B end up as one statement 'A, B'; otherwise each call adds
		// a separate displayName statement.
		if (update
				&& parentProperty.getResource().hasProperty(RRMHistory.displayNameProperty)) {

			Statement property = parentProperty.getResource().getProperty(
					RRMHistory.displayNameProperty);
			String stringVal = property.getString();
			String newVal = stringVal + ", " + displayVal;
			property.changeObject(newVal);

		} else {
			parentProperty.getResource().addProperty(RRMHistory.displayNameProperty,
					displayVal);
		}
	}

	/**
	 * 
	 * @param parentProperty
	 */
	@SuppressWarnings("nls")
	private void addChangeLogDisplayName(Statement parentProperty) {

		// Reads the artifact URI that getChangeLogSourceInformationToRetrieve stored under the
		// change log source node and copies its resolved name and change event onto that node; a
		// URI that was never registered adds nothing.
		String uri = null;

		if (parentProperty != null) {
			Statement resourceProperty = parentProperty.getResource()
					.getProperty(RRMHistory.resourceProperty);
			if (resourceProperty != null
					&& resourceProperty.getObject().isURIResource()) {
				uri = resourceProperty.getResource().getURI();
			}
		}

		if (uri != null) {
			Info info = changeLogSourceUriMap.get(uri);
			if (info != null) {
				if (info.name != null) {
					parentProperty.getResource().addProperty(
							RRMHistory.displayNameProperty, info.name);
				}
				if (info.changeEvent != null) {
					parentProperty.getResource().addProperty(
							RRMHistory.changeEventProperty, info.changeEvent.toString());
				}
			}
		}
	}

	/**
	 * 
	 * @param sourceResource
	 * @param newResource
	 */
	@SuppressWarnings({ "nls" })
	protected void addProperties(Model rrmModel, Resource sourceResource,
			Resource newResource, IProjectTypeSystem projectTypeSystem,
			Resource wellKnownStringType, String resourceUri) {
		// Recursive deep copy of sourceResource into newResource. Each anonymous object is
		// recreated as a new blank node in rrmModel and copied depth first, then
		// getInformationToRetrieve inspects the source entry and registers the URIs it mentions;
		// literals and URI objects are copied directly.
		StmtIterator listProperties = sourceResource.listProperties();
		while (listProperties.hasNext()) {
			Statement next = listProperties.next();
			RDFNode object = next.getObject();

			// Only nested nodes under the changeEntry predicate are subject to filtering; every
			// other blank node is copied.
			if (object.isAnon()) {
				if (RRMHistory.changeEntryProperty.equals(next.getPredicate())) {

					// A filtered entry is skipped before any blank node is created for it, so
					// nothing of it reaches the output model or the lookup maps.
					boolean entryHasBeenFiltered = shouldFilterChangeEntry(next);
					if (entryHasBeenFiltered) {
						continue;
					}
				}

				// we found nested properties, copy them over too
				Resource createResource = rrmModel.createResource();
				addProperties(rrmModel, next.getObject().asResource(),
						createResource, projectTypeSystem, wellKnownStringType,
						resourceUri);
				newResource.addProperty(next.getPredicate(), createResource);
				
				getInformationToRetrieve(sourceResource, projectTypeSystem,
						wellKnownStringType, next, createResource,
						newResource, resourceUri);

			} else {
				// drop the change log type and the owning context, they are
				// not copied over
				if (next.getObject().isResource()
						&& (next.getResource().equals(RRMHistory.changeLogType) || next
								.getPredicate().equals(RRMHistory.owningContext))) {
					// Drops any statement whose object is the changeLogType resource, and the
					// owningContext statement when its object is a resource; createBaseChangeLog
					// adds the output's own rdf:type.
					continue;
				}
				newResource.addProperty(next.getPredicate(), next.getObject());
			}
		}
	}

	/**
	 * Checks if this changeEntry should be filtered
	 * 
	 * @param changeEntry
	 * @return boolean true if this changeEntry should be filtered
	 */
	@SuppressWarnings({ "nls" })
	private boolean shouldFilterChangeEntry(Statement changeEntry) {
		// Returns true to drop the entry. With changeEntryUrisToInclude set, the entry's
		// dcterms:identifier URI must be listed; otherwise, with changeEventsToInclude set, its
		// changeEvent literal must be listed. A non-empty changeSubject must then also match. With
		// no filter set, nothing is dropped.
		boolean shouldFilter = false;
		Statement resourceProperty = null;
		String uri = null;
		if (changeEntryUrisToInclude != null
				&& !changeEntryUrisToInclude.isEmpty()) {

			shouldFilter = true;

			// get the uri from the identifier property
			resourceProperty = changeEntry.getObject().asResource()
					.getProperty(DCTerms.identifier);
			// The identifier has to be a URI resource; a missing or literal identifier leaves
			// shouldFilter true and the entry is dropped.
			if (resourceProperty != null
					&& resourceProperty.getObject().isURIResource()) {
				uri = resourceProperty.getResource().getURI();
				if (changeEntryUrisToInclude.contains(uri)) {
					// uri is in our list that needs to be included so do not
					// filter it
					shouldFilter = false;
				}
			}

		} else if (changeEventsToInclude != null
				&& !changeEventsToInclude.isEmpty()) {

			shouldFilter = true;

			String changeEvent = null;
			resourceProperty = changeEntry.getObject().asResource()
					.getProperty(RRMHistory.changeEventProperty);
			if (resourceProperty != null
					&& resourceProperty.getObject().isLiteral()) {
				changeEvent = resourceProperty.getString();
				if (changeEventsToInclude.contains(changeEvent)) {
					// do not filter
					shouldFilter = false;

					// changeEventType filter is only allowed in conjunction
					// with changeEvent
					// filter (as well)
					if (changeEventType != null && changeEventType.length() > 0) {
						// Only a changeEventType literal that is present and differs drops the
						// entry; an entry without a changeEventType literal is kept.
						resourceProperty = changeEntry.getObject()
								.asResource()
								.getProperty(RRMHistory.changeEventTypeProperty);
						if (resourceProperty != null
								&& resourceProperty.getObject().isLiteral()) {
							String ceType = resourceProperty.getString();
							if (ceType == null || !ceType.equals(changeEventType)) {
								shouldFilter = true;
							}
						}
					}
				}
			}
		} 
		
		// Applied only to entries that survived the earlier filters, and as a prefix test, so a
		// changeSubject of '.../req1' also keeps entries whose subject is '.../req12'. Entries
		// without a URI subject resource are dropped.
		if (!shouldFilter && changeSubject != null
				&& changeSubject.length() > 0) {

			// either we are filtering based on two criteria, or other was not included, either way if
			//changeSubject != null then filter based on it

			shouldFilter = true;
			
			if (changeEntry.getObject().asResource().hasProperty(RRMHistory.changeSubjectProperty)) {
				
				// get the uri from the from the change subject property
				resourceProperty = changeEntry.getObject().asResource()
						.getProperty(RRMHistory.changeSubjectProperty);
				
				if (resourceProperty.getObject().isResource()
						&& resourceProperty.getObject().asResource()
								.hasProperty(RRMHistory.resourceProperty)) {
					Statement property2 = resourceProperty.getObject()
							.asResource().getProperty(RRMHistory.resourceProperty);

					if (property2.getObject().isURIResource()) {
						uri = property2.getObject().asResource().getURI();
						if (uri != null) {
							if (uri.startsWith(changeSubject)) {
								// do not filter
								shouldFilter = false;
							}
						}
					}
				}
			}
			
		}

		return shouldFilter;
	}
	
	/**
	 * 
	 * @throws RRSException
	 */
	@SuppressWarnings("nls")
	protected void checkIfUserIsAuthorized(String uri) throws Exception, RRSException {
		// Sends a HEAD request for the storage-area URL the resource maps to, forwarding the
		// incoming request, and turns a 403 into an RRSException carrying that response; every
		// other status is ignored. A null uri skips the check entirely.
		if (uri != null) {
			IServiceInfoRegistry serviceInfoRegistry = (IServiceInfoRegistry) Activator
					.getInstance().getService(IServiceInfoRegistry.class);
			IRRSResourceMapping rm = serviceInfoRegistry.getResourceMapping(uri, false);

			IHttpClientWrapperService httpService = getContext()
					.getClientWrapper();
			HttpResponse outgoingHttpServerResponse = null;
			try {
				
					// do permission check
					outgoingHttpServerResponse = httpService.headResource(rm
							.getJFSStorageAreaResourceUrl(), getContext().getRequest());
				
				if (outgoingHttpServerResponse != null) {
					// if it is a 403 we should return a 403 and not a 500
					if (outgoingHttpServerResponse.getStatusLine()
							.getStatusCode() == 403) {
						throw new RRSException(outgoingHttpServerResponse);
					}
				}
			} finally {
				// finalizeResponse runs on every path, including right after the 403 exception is
				// thrown.
				if (outgoingHttpServerResponse != null) {
					httpService.finalizeResponse(outgoingHttpServerResponse);
				}
			}
		}
	}	

	/**
	 * 
	 * @param sourceResource
	 * @param projectTypeSystem
	 * @param wellKnownStringType
	 * @param next
	 * @param createResource
	 * @param newResource
	 */
	@SuppressWarnings("nls")
	private void getInformationToRetrieve(Resource sourceResource,
			IProjectTypeSystem projectTypeSystem, Resource wellKnownStringType,
			Statement next, Resource createResource, Resource newResource,
			String resourceUri) {

		// check if change entry
		if (RRMHistory.changeEntryProperty.equals(next.getPredicate())) {

			// Dispatches on the entry's changeEvent literal to the collector for that kind; a
			// missing literal yields the empty string, which matches no kind and registers
			// nothing.
			Statement changeEvent = next.getObject().asResource()
					.getProperty(RRMHistory.changeEventProperty);

			String changeEventStr = ""; //$NON-NLS-1$
			if (changeEvent != null && changeEvent.getLiteral() != null) {
				changeEventStr = changeEvent.getLiteral().toString();
			}

			// check if change entry attribute
			if (RRMHistory.CHANGE_EVENT.ATTRIBUTE.toString().equals(changeEventStr)) {

				getAttributeInformationToRetrieve(sourceResource, projectTypeSystem,
						wellKnownStringType, next, createResource);
			}
			
			// ATTRIBUTE is tested in its own if above, so this chain starts fresh; an ATTRIBUTE
			// entry matches none of these branches.
			if (RRMHistory.CHANGE_EVENT.OBJECT_TYPE.toString().equals(changeEventStr)) {
				
				// get the type of the object type
				getObjectTypeInformationToRetrieve(sourceResource,
						projectTypeSystem, wellKnownStringType, next,
						createResource);
			}
			else if (RRMHistory.CHANGE_EVENT.FOLDER.toString().equals(changeEventStr)) {
				
				// get the name of the folder
				getFolderInformationToRetrieve(sourceResource, next);
				
			} else if (RRMHistory.CHANGE_EVENT.TAG.toString().equals(changeEventStr)) {

				getTagInformationToRetrieve(sourceResource, next);
				
			} else if (RRMHistory.CHANGE_EVENT.LINK_TO.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.LINK_FROM.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.LINK.toString().equals(changeEventStr)) {

				getLinkInformationToRetrieve(sourceResource, projectTypeSystem,
						next, resourceUri, createResource);
				
			} else if (RRMHistory.CHANGE_EVENT.ARTIFACT.toString().equals(changeEventStr)) {
				
				getCollectionInformationToRetrieve(sourceResource, next);
			}
			else if (RRMHistory.CHANGE_EVENT.MODULE_STRUCTURE.toString().equals(changeEventStr)) {
				getModuleStructureInformationToRetrieve(sourceResource, next);
			}
		} 
	}

	/**
	 * 
	 * @param sourceResource
	 */
	@SuppressWarnings("nls")
	private void getChangeLogSourceInformationToRetrieve(Resource sourceResource) {

		// Picks the artifact URI that identifies what the change log is about, stores it as a
		// resource property of the change log source node, and registers it in
		// changeLogSourceUriMap. Only the first changeEntry returned by getProperty decides which
		// rule applies.
		IConfig configService = (IConfig) Activator.getInstance().getService(
				IConfig.class);

		String resourcesUrl = configService.getRDMFrontSideURL() + "/"
				+ RRCConstants.Service.Resources.getName();
		Statement changeLogSource = sourceResource
				.getProperty(RRMHistory.changeLogSource);
		String artifactUriString = null;
		String linkSourceValueString = null;

		Statement changeEntry = sourceResource
				.getProperty(RRMHistory.changeEntryProperty);

		if (changeEntry != null && changeEntry.getObject() != null) {

			// initialize
			Info info = new Info();
			info.changeEvent = RRMHistory.CHANGE_EVENT.ARTIFACT;

			Statement changeEvent = changeEntry.getObject().asResource()
					.getProperty(RRMHistory.changeEventProperty);

			String changeEventStr = ""; //$NON-NLS-1$
			if (changeEvent != null && changeEvent.getLiteral() != null) {
				changeEventStr = changeEvent.getLiteral().toString();
			}

			// if change event is: Folder, Tag, or Comment
			if (RRMHistory.CHANGE_EVENT.FOLDER.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.TAG.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.COMMENT.toString().equals(changeEventStr)) {

				// For folder, tag and comment events the first artifact URI starting with the
				// resources service URL is taken and the method returns; if none qualifies,
				// nothing is recorded for this log.
				StmtIterator artifactList = sourceResource
						.listProperties(RRMHistory.artifactProperty);
				while (artifactList.hasNext()) {
					Statement nextStatement = artifactList.next();
					if (nextStatement.getObject() != null
							&& nextStatement.getObject().isURIResource()) {
						artifactUriString = nextStatement.getObject()
								.asResource().getURI();
						if (artifactUriString.startsWith(resourcesUrl)) {
							// save the artifact uri in the changeLogSource
							changeLogSource
									.getObject()
									.asResource()
									.addProperty(
											RRMHistory.resourceProperty,
											sourceResource
													.getModel()
													.createResource(
															artifactUriString));
							changeLogSourceUriMap.put(artifactUriString, info);
							return;
						}
					}
				}
			}
			
			// if change event is link to link from or link
			else if (RRMHistory.CHANGE_EVENT.LINK_TO.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.LINK_FROM.toString().equals(changeEventStr)
					|| RRMHistory.CHANGE_EVENT.LINK.toString().equals(changeEventStr)) {
				
				// For link events the link's value, its other end, is excluded. With artifacts A
				// and B listed and value B, A is recorded as the source; if no other artifact
				// qualifies, nothing is recorded.
				Statement linkSource = changeEntry.getObject().asResource()
						.getProperty(RRMHistory.valueProperty);
				
				if (linkSource != null && linkSource.getObject() != null) {
					
					Statement linkSourceValue = linkSource.getObject()
							.asResource().getProperty(RDF.value);
										
					if (linkSourceValue != null && linkSourceValue.getObject() != null) {							
						linkSourceValueString = linkSourceValue.getObject()
								.asResource().getURI();
					}
				}
				
				boolean found = false;
				StmtIterator artifactList = sourceResource
						.listProperties(RRMHistory.artifactProperty);
				while (artifactList.hasNext()) {
					Statement nextStatement = artifactList.next();
					if (nextStatement.getObject() != null
							&& nextStatement.getObject().isURIResource()) {
						artifactUriString = nextStatement.getObject()
								.asResource().getURI();
						if (artifactUriString.startsWith(resourcesUrl)) {
							if (!artifactUriString.equals(linkSourceValueString)) {
								// save the artifact uri in the changeLogSource
								changeLogSource
										.getObject()
										.asResource()
										.addProperty(
												RRMHistory.resourceProperty,
												sourceResource
														.getModel()
														.createResource(
																artifactUriString));	
								changeLogSourceUriMap.put(artifactUriString,
										info);
								found = true;
								break;
							}
						}
					}
				}
				if (found) {
					return;
				}	
			}

			// all other change events
			else {
				// Any other event takes the first artifact statement, without the resources URL
				// prefix test.
				Statement artifactProp = sourceResource
						.getProperty(RRMHistory.artifactProperty);
				if (artifactProp != null && artifactProp.getObject() != null
						&& artifactProp.getObject().isURIResource()) {

					artifactUriString = artifactProp.getObject().asResource()
							.getURI();

					// save the artifact uri in the changeLogSource
					changeLogSource.getObject().asResource()
							.addProperty(RRMHistory.resourceProperty,
									sourceResource.getModel().createResource(artifactUriString));
					changeLogSourceUriMap.put(artifactUriString, info);
				}
			}
		}
	}

	/**
	 * @param sourceResource
	 * @param next
	 */
	@SuppressWarnings("nls")
	private void getModuleStructureInformationToRetrieve(Resource sourceResource,
			Statement next) {
				
		// Registers the module structure's rdf:value URI in artifactUriMap so the SPARQL title
		// query can name it; a literal or missing value registers nothing.
		Statement valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.valueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.MODULE_STRUCTURE;
					info.changeLogUri = sourceResource.getURI();
					artifactUriMap.put(uri, info);
				}
			}
		}
	}

	/**
	 * @param sourceResource
	 * @param next
	 */
	@SuppressWarnings("nls")
	private void getCollectionInformationToRetrieve(Resource sourceResource,
			Statement next) {
		// Registers the changed artifact's rdf:value URI in artifactUriMap for naming by the
		// SPARQL title query; a literal or missing value registers nothing.
		Statement valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.valueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.ARTIFACT;
					info.changeLogUri = sourceResource.getURI();
					artifactUriMap.put(uri, info);
				}
			}
		}
	}

	/**
	 * 
	 * @param sourceResource
	 * @param projectTypeSystem
	 * @param wellKnownStringType
	 * @param next
	 * @param changeEntryResource
	 */
	protected void getAttributeInformationToRetrieve(Resource sourceResource,
			IProjectTypeSystem projectTypeSystem, Resource wellKnownStringType,
			Statement next, Resource changeEntryResource) {
		// Registers the changed attribute definition, then walks the new and previous rdf:value
		// statements: literals become the text compared for a diff, '#' URIs register enum ids
		// under their attribute type's base URI, and user URIs register the user for a name.
		// String attributes get a plain text diff, and under DETAILS_ALL a primary text change
		// registers both source artifacts so their text can be diffed later.
		Statement changeSubjectProp = next.getObject().asResource()
				.getProperty(RRMHistory.changeSubjectProperty);
		if (changeSubjectProp != null) {
			Statement resourceProp = changeSubjectProp.getResource()
					.getProperty(RRMHistory.resourceProperty);
			if (resourceProp != null
					&& resourceProp.getObject().isURIResource()) {
				String uri = resourceProp.getResource().getURI();
				if (uri != null) {
					String attributeDefinition = resourceProp.getResource()
							.getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.ATTRIBUTE;
					info.changeLogUri = sourceResource.getURI();
					// Put before the type system call, so the definition's title is still resolved
					// when that call throws.
					attributeMap.put(attributeDefinition, info);

					Resource attributeTypeFromAttributeDefinitionRange = null;
					try {
						attributeTypeFromAttributeDefinitionRange = projectTypeSystem
								.getAttributeTypeFromAttributeDefinitionRange(attributeDefinition);

						String newVal = null;
						String oldVal = null;

						Statement valueProp = next.getObject()
								.asResource().getProperty(RRMHistory.valueProperty);
						if (valueProp != null
								&& valueProp.getObject().isResource()) {

							StmtIterator listProperties = valueProp
									.getObject().asResource()
									.listProperties(RDF.value);
							while (listProperties.hasNext()) {
								Statement rdfval = listProperties.next();
								// With several literal values, only the last one read is kept for
								// the diff.
								if (rdfval != null
										&& rdfval.getObject().isLiteral()) {
									newVal = rdfval.getLiteral().getValue()
											.toString();
								} else if (rdfval != null
										&& rdfval.getObject()
												.isURIResource()) {

									// could also be a user or enum
									String typeEnum = rdfval.getObject()
											.asResource().getURI();

									// A '#' marks an enum literal URI: 'T#e1' registers id 'e1'
									// under 'T' with a null EnumInfo, which processAttributeType
									// or the cache pass fills in later.
									if (typeEnum.contains("#")) {
										// this is an enum
										String baseUri = stripOffFragment(typeEnum);
										String enumId = typeEnum
												.substring(typeEnum
														.lastIndexOf('#') + 1);

										// An existing Info for the type is reused, so enum ids
										// from several values and entries accumulate in one
										// typeEnumMap.
										info = attributeMap.get(baseUri);
										if (info == null) {
											info = new Info();
											info.changeEvent = RRMHistory.CHANGE_EVENT.ATTRIBUTE;
											info.changeLogUri = sourceResource
													.getURI();
										}
										if (info.typeEnumMap == null) {
											info.typeEnumMap = new HashMap<String, BaseHistoryGetRequest.EnumInfo>();
										}

										// register the enum id, its info is resolved later
										info.typeEnumMap.put(enumId, null);
										attributeMap.put(baseUri, info);

									} else if (typeEnum
											.startsWith(UserDataLoader.USER_URL_PREFIX)) {
										// this is a user uri

										info = attributeMap.get(typeEnum);
										if (info == null) {
											info = new Info();
											info.changeEvent = RRMHistory.CHANGE_EVENT.ATTRIBUTE;
											info.changeLogUri = sourceResource
													.getURI();
											attributeMap.put(typeEnum,
													info);
										}

									}
								}
							}
						}

						// Previous values follow the same rules as the new values; the last
						// literal read becomes oldVal.
						Statement previousValueProp = next.getObject()
								.asResource()
								.getProperty(RRMHistory.previousValueProperty);
						if (previousValueProp != null
								&& previousValueProp.getObject()
										.isResource()) {

							StmtIterator listProperties = previousValueProp
									.getObject().asResource()
									.listProperties(RDF.value);
							while (listProperties.hasNext()) {
								Statement rdfval = listProperties.next();
								if (rdfval != null
										&& rdfval.getObject().isLiteral()) {
									oldVal = rdfval.getLiteral().getValue()
											.toString();
								} else if (rdfval != null
										&& rdfval.getObject()
												.isURIResource()) {

									// could also be a user or enum
									String typeEnum = rdfval.getObject()
											.asResource().getURI();

									if (typeEnum.contains("#")) {

										String baseUri = stripOffFragment(typeEnum);
										String enumId = typeEnum
												.substring(typeEnum
														.lastIndexOf('#') + 1);

										info = attributeMap.get(baseUri);
										if (info == null) {
											info = new Info();
											info.changeEvent = RRMHistory.CHANGE_EVENT.ATTRIBUTE;
											info.changeLogUri = sourceResource
													.getURI();
										}
										if (info.typeEnumMap == null) {
											info.typeEnumMap = new HashMap<String, BaseHistoryGetRequest.EnumInfo>();
										}

										info.typeEnumMap.put(enumId, null);
										attributeMap.put(baseUri, info);
									} else if (typeEnum
											.startsWith(UserDataLoader.USER_URL_PREFIX)) {

										info = attributeMap.get(typeEnum);
										if (info == null) {
											info = new Info();
											info.changeEvent = RRMHistory.CHANGE_EVENT.ATTRIBUTE;
											info.changeLogUri = sourceResource
													.getURI();
											attributeMap.put(typeEnum,
													info);
										}
									}
								}
							}
						}

						// get the diff
						if (attributeTypeFromAttributeDefinitionRange != null
								&& wellKnownStringType != null) {
							// A diff is attached only when the definition's range is the
							// well-known String type and at least one side has a literal; getDiff
							// treats the missing side as empty.
							if (wellKnownStringType
									.equals(attributeTypeFromAttributeDefinitionRange)
									&& (newVal != null || oldVal != null)) {

								// it is a plain string so compare to see
								// if it is time for a diff
								String diff = getDiff(newVal, oldVal, false);
								changeEntryResource.addProperty(
										RRMHistory.diffProperty, diff);
							}
						}
					} catch (Exception e) {
						// A type system failure is printed and skipped, leaving this entry without
						// a diff; the primary text lookup below still runs.
						e.printStackTrace();
					}

					// The definition URI is compared with its query parameters removed, so
					// 'PT?revision=3' counts as the well-known primary text definition 'PT'.
					if (details.equals(DETAILS_ALL)) {
						// check for primary text
						try {
							Resource wellKnownPrimaryTextType = projectTypeSystem
									.getWellKnownAttributeDefinition(RRMType.WellKnownAttributeDefinition.PrimaryText);
							if (wellKnownPrimaryTextType != null) {
								if (wellKnownPrimaryTextType.getURI()
										.equals(
												stripOffParamOnly(attributeDefinition))) {
									
									// The new and previous source artifacts are registered as
									// REQUIREMENT, which the cache pass skips, so both are fetched
									// from storage and processArtifactType fills their
									// primaryText.
									resourceProp = next.getObject()
											.asResource().getProperty(
													RRMHistory.sourceUriProperty);
									Statement previousResourceProp = next
											.getObject().asResource()
											.getProperty(
													RRMHistory.previousSourceUriProperty);

									if (resourceProp != null
											&& resourceProp.getObject()
													.isURIResource()) {
										String sourceUri = resourceProp
												.getResource().getURI();
										info = new Info();
										info.changeEvent = RRMHistory.CHANGE_EVENT.REQUIREMENT;
										info.changeLogUri = sourceResource
												.getURI();
										attributeMap
												.put(sourceUri, info);
									}
									if (previousResourceProp != null
											&& previousResourceProp
													.getObject()
													.isURIResource()) {
										String previousSourceUri = previousResourceProp
												.getResource().getURI();
										info = new Info();
										info.changeEvent = RRMHistory.CHANGE_EVENT.REQUIREMENT;
										info.changeLogUri = sourceResource
												.getURI();
										attributeMap.put(previousSourceUri,
												info);
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * 
	 * @param newVal
	 * @param oldVal
	 * @param isRichText
	 * @return String diff xml fragment
	 */
	@SuppressWarnings("nls")
	private String getDiff(String newVal, String oldVal, boolean isRichText) {

		// Null sides become empty strings, so a created value is diffed against empty and a
		// removed value against empty. The differencers take the old text first, the reverse of
		// this method's parameter order.
		String diffXmlFragment = ""; //$NON-NLS-1$
		if (oldVal == null) {
			oldVal = ""; //$NON-NLS-1$
		}
		if (newVal == null) {
			newVal = ""; //$NON-NLS-1$
		}
		if (isRichText) {

			diffXmlFragment = RichTextDifferencer.diff(oldVal, newVal,
					new NullProgressMonitor());
		} else {

			diffXmlFragment = PlainTextDifferencer.diff(oldVal, newVal,
					new NullProgressMonitor());
		}
		return diffXmlFragment;
	}

	/**
	 * 
	 * @param sourceResource
	 * @param projectTypeSystem
	 * @param wellKnownStringType
	 * @param next
	 * @param changeEntryResource
	 */
	@SuppressWarnings("nls")
	private void getObjectTypeInformationToRetrieve(Resource sourceResource,
			IProjectTypeSystem projectTypeSystem, Resource wellKnownStringType,
			Statement next, Resource changeEntryResource) {

		// Registers both the new and the previous object type URI in attributeMap, each with its
		// own Info, so both can be named.
		Statement valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.valueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.OBJECT_TYPE;
					info.changeLogUri = sourceResource.getURI();
					attributeMap.put(uri, info);
				}
			}
		}
		
		valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.previousValueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.OBJECT_TYPE;
					info.changeLogUri = sourceResource.getURI();
					attributeMap.put(uri, info);
				}
			}
		}
	}	
	/**
	 * 
	 * @param sourceResource
	 * @param projectTypeSystem
	 * @param next
	 * @param resourceUri
	 */
	@SuppressWarnings("nls")
	private void getLinkInformationToRetrieve(Resource sourceResource,
			IProjectTypeSystem projectTypeSystem, Statement next, String resourceUri, Resource changeEntryResource) {
		// Registers the link type, the change subject's resource, for label lookup. When
		// resourceUri is given, direction comes from rdf:subject and rdf:object: being the object
		// makes it LINK_FROM with the subject as the other end, being the subject makes it LINK_TO
		// with the object as the other end. The other end is written as a new value node on the
		// copied entry.
		Statement changeSubjectProp = next.getObject().asResource()
				.getProperty(RRMHistory.changeSubjectProperty);
		if (changeSubjectProp != null) {
			Statement resourceProp = changeSubjectProp.getResource()
					.getProperty(RRMHistory.resourceProperty);
			if (resourceProp != null
					&& resourceProp.getObject().isURIResource()) {
				String uri = resourceProp.getResource().getURI();
				if (uri != null) {
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.LINK_TO;
					info.changeLogUri = sourceResource.getURI();
					if (resourceUri != null) {

						// Check if the requested URI is the subject or object
						// in this change entry for this change event type
						Statement object = next.getObject().asResource()
								.getProperty(RDF.object);
						Statement subject = next.getObject().asResource()
								.getProperty(RDF.subject);
						String subjectUri = null;
						String objectUri = null;
						if (subject != null) {
							subjectUri = subject.getResource().getURI();
						}
						if (object != null) {
							objectUri = object.getResource().getURI();
						}
						// Both ends must be present; with either missing the Info keeps LINK_TO
						// and no value node is added.
						if (objectUri != null && subjectUri != null) {
							if (objectUri.equals(resourceUri)) {
								
								info.changeEvent = RRMHistory.CHANGE_EVENT.LINK_FROM;
								
								Resource valueResource = changeEntryResource.getModel().createResource();
								changeEntryResource.addProperty(RRMHistory.valueProperty, valueResource);
								valueResource.addProperty(RDF.value, changeEntryResource.getModel().createResource(subjectUri));
								
								// if the link is to a resource in our server store the info
								if (isInternalURI(subjectUri)) {
									Info linkTargetRsourceInfo = new Info();
									linkTargetRsourceInfo.changeEvent = RRMHistory.CHANGE_EVENT.REQUIREMENT;
									linkTargetRsourceInfo.changeLogUri = sourceResource.getURI();
									attributeMap.put(subjectUri, linkTargetRsourceInfo);
									
								}
							}
						}
						// For a self link, with subject and object both equal to resourceUri, both
						// blocks run, two value nodes are added and LINK_TO is the final event.
						if (subjectUri != null && objectUri != null) {
							if (subjectUri.equals(resourceUri)) {							
								info.changeEvent = RRMHistory.CHANGE_EVENT.LINK_TO;
								
								Resource valueResource = changeEntryResource.getModel().createResource();
								changeEntryResource.addProperty(RRMHistory.valueProperty, valueResource);
								valueResource.addProperty(RDF.value, changeEntryResource.getModel().createResource(objectUri));
								
								// if the link is to a resource in our server store the info
								if (isInternalURI(objectUri)) {
									Info linkTargetRsourceInfo = new Info();
									linkTargetRsourceInfo.changeEvent = RRMHistory.CHANGE_EVENT.REQUIREMENT;
									linkTargetRsourceInfo.changeLogUri = sourceResource.getURI();
									attributeMap.put(objectUri, linkTargetRsourceInfo);
								}
							}
						}
					}
					
					// The link type Info always carries LINK_TO or LINK_FROM, so processLinkType
					// and the cache pass read both direction labels for it.
					String attributeDefinition = resourceProp.getResource()
							.getURI();
					attributeMap.put(attributeDefinition, info);
				}
			}
		}
	}

	/**
	 * Retrieve folder information
	 * @param sourceResource
	 * @param next
	 */
	@SuppressWarnings("nls")
	private void getFolderInformationToRetrieve(Resource sourceResource,
			Statement next) {
		
		// Registers the new and previous folder URIs in folderMap; the cache pass has no folder
		// lookup, so processFolder fills their titles from the bulk storage responses.
		Statement valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.valueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.FOLDER;
					info.changeLogUri = sourceResource.getURI();
					folderMap.put(uri, info);
				}
			}
		}
		
		valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.previousValueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
						.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.FOLDER;
					info.changeLogUri = sourceResource.getURI();
					folderMap.put(uri, info);
				}
			}
		}
	}
	/**
	 * Retrieve tag information
	 * @param sourceResource
	 * @param next
	 */
	@SuppressWarnings("nls")
	private void getTagInformationToRetrieve(Resource sourceResource,
			Statement next) {
		
		// Registers the new and previous tag URIs in tagMap; like folders they are always named
		// from the bulk storage responses by processTag.
		Statement valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.valueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
					.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.TAG;
					info.changeLogUri = sourceResource.getURI();
					tagMap.put(uri, info);
				}
			}
		}
		
		valueProp = next.getObject().asResource()
				.getProperty(RRMHistory.previousValueProperty);
		if (valueProp != null) {
			if (valueProp.getObject().isResource()) {
				Statement rdfval = valueProp.getObject().asResource()
							.getProperty(RDF.value);
				if (rdfval != null && rdfval.getObject().isURIResource()) {
					String uri = rdfval.getObject().asResource().getURI();
					Info info = new Info();
					info.changeEvent = RRMHistory.CHANGE_EVENT.TAG;
					info.changeLogUri = sourceResource.getURI();
					tagMap.put(uri, info);
				}
			}
		}		
	}	

	/**
	 * Set the response entity
	 * 
	 * @param outgoingFrontServerResponse
	 * @param absoluteByteArray
	 * @throws UnsupportedEncodingException
	 */
	@SuppressWarnings({ "deprecation", "nls" })
	protected void setResponseEntity(HttpResponse outgoingFrontServerResponse,
			byte[] absoluteByteArray) throws UnsupportedEncodingException {

		// The entity streams the already serialized bytes, and Content-Length is that array's
		// length, so the header matches the body exactly.
		BasicHttpEntity outEntity = new BasicHttpEntity();
		outgoingFrontServerResponse.setEntity(outEntity);
		outEntity.setContent(new ByteArrayInputStream(absoluteByteArray));

		outgoingFrontServerResponse.setHeader("Content-Type",
				HttpContentTypes.RdfXml.getMimeType());

		outgoingFrontServerResponse.setHeader("Content-Length",
				String.valueOf(absoluteByteArray.length));
	}

	/**
	 * 
	 * @param rrmModel
	 * @param projectTypeSystem
	 * @param context
	 * @param serviceInfoRegistry
	 */
	protected void retrieveAdditionalInformationInBulkRequest(Model rrmModel,
			IProjectTypeSystem projectTypeSystem,
			InternalHttpExecutionContext context,
			IServiceInfoRegistry serviceInfoRegistry) {

		// Resolves names in three stages: the cache pass returns storage requests for what it
		// could not resolve, those run as one bulk call whose responses are dispatched by
		// rdf:type, and then change log sources and artifacts are named through module storage and
		// a SPARQL query. The module step runs first because it moves unresolved sources into
		// artifactUriMap for that query.
		List<IServiceRequest> actions = retrieveInformationFromCacheIfAvailable(
				projectTypeSystem, context, serviceInfoRegistry);

		Collection<IServiceExchange> responses = CoreServices.bulk(getContext().getParams()
				.as(CoreParams.class), actions);

		for (IServiceExchange response : responses) {
			try {
				String requesturi = response.getRequest().getParameters()
						.as(StorageParams.class).getURI();
				IServiceResponse retrieveResponse;

				// A failed single retrieval is logged and skipped so the rest of the history is
				// still returned; any exception while processing a response aborts the whole
				// request through Throwables.propagate.
				try {
					retrieveResponse = response.getResponse();
				} catch (RuntimeException e) {
					HistoryService.logger.error("Could not retrieve audit history record", e); //$NON-NLS-1$
					continue;
				}
				// The requested URI is preferred because it is the key the maps were filled with;
				// the response URI is used only when the request carried none.
				String revisionedUri = requesturi;
				if (revisionedUri == null) {
					revisionedUri = retrieveResponse.getURI();
				}
				String uri = retrieveResponse.getServerPathURI();

				IServiceInfoRegistry serviceInfoRegistry2 = (IServiceInfoRegistry) Activator
						.getInstance().getService(IServiceInfoRegistry.class);
				// storageUri is the storage-area form of the same resource; each processor falls
				// back to it when its map has no entry under the requested URI.
				IRRSResourceMapping resourceRegistry = serviceInfoRegistry2
						.getResourceMapping(revisionedUri, false);
				String storageUri = resourceRegistry
						.getJFSStorageAreaResourceUrl();

				Model model = (Model) retrieveResponse
						.getAdapter(Model.class);
				Resource resource = model.getResource(uri);

				// figure out what the response is from its rdf type
				Statement property = resource.getProperty(RDF.type);
				
				// User URIs are recognised by prefix first, before any rdf:type test.
				if (revisionedUri.startsWith(UserDataLoader.USER_URL_PREFIX)) {
					processUserData(revisionedUri, storageUri,
							resource);
				} else if (RRMType.AttributeType.getURI().equals(
						property.getObject().asResource().getURI())) {
					processAttributeType(revisionedUri, storageUri, resource);
				} else if (RRMType.AttributeDefinition.getURI().equals(
						property.getObject().asResource().getURI())) {
					processAttributeDefinition(revisionedUri, storageUri,
							resource);
				} else if (property != null
						&& RRMType.ObjectType.getURI().equals(
								property.getResource().getURI())) {
					processObjectType(revisionedUri, storageUri, resource);
				} else if (RRMType.LinkType.getURI().equals(
						property.getResource().getURI())) {
					processLinkType(revisionedUri, storageUri, resource);
				}
				else if ((XmlNamespaces.RRMNavigation.getURL() + "folder").equals(
						property.getObject().asResource().getURI())) {
					// Folder and tag types are matched on a type URI built from the navigation
					// namespace plus 'folder' or 'tag'.
					processFolder(revisionedUri, storageUri, resource);
				}
				else if ((XmlNamespaces.RRMNavigation.getURL() + "tag").equals(
						property.getObject().asResource().getURI())) {
					processTag(revisionedUri, storageUri, resource);
				}
				else if (RRMRequirements.artifactType.getURI().equals(
						property.getResource().getURI())) {
					// Artifacts get the whole model, since their attribute values are read from a
					// creation diff of that model.
					processArtifactType(projectTypeSystem, context,
							revisionedUri, storageUri, model);
				}

			} catch (Exception e) {
				throw Throwables.propagate(e);
			}
		}
		
		getChangeLogSourceArtifactNames();

		executeQueryForArtifactNames();
	}

	/**
	 * 
	 * @param projectTypeSystem
	 * @param context
	 * @param revisionedUri
	 * @param storageUri
	 * @param model
	 * @throws Exception
	 */
	@SuppressWarnings("nls")
	private void processArtifactType(IProjectTypeSystem projectTypeSystem,
			IDoNothingInterface context, String revisionedUri,
			String storageUri, Model model) throws Exception {
		// Reads an artifact's title, identifier and primary text from a creation diff of its
		// model. The identifier is put in front of any name seen so far, so either order yields
		// 'ID: Title': title first gives 'Title' then 'ID: Title', identifier first gives 'ID: '
		// then 'ID: Title'.
		Resource wellKnownPrimaryTextType = projectTypeSystem
				.getWellKnownAttributeDefinition(RRMType.WellKnownAttributeDefinition.PrimaryText);

		Resource wellKnownTitleType = projectTypeSystem
				.getWellKnownAttributeDefinition(RRMType.WellKnownAttributeDefinition.Title);

		Resource wellKnownIdentifierType = projectTypeSystem
				.getWellKnownAttributeDefinition(RRMType.WellKnownAttributeDefinition.Identifier);

		IResourceDiffService svc = new RequirementDiffService();
		IResourceDiffDescriptor diffDescriptor = svc
				.getCreationDescriptor(model);
		for (IRequirementAttributePropertyChange change : diffDescriptor
				.getChanges(IRequirementAttributePropertyChange.class)) {
			String attributeTypeUri = change.getPropertyUri();

			// Attribute URIs are compared with their query parameters removed, so revisioned
			// definitions match the well-known ones.
			if (wellKnownPrimaryTextType != null
					&& wellKnownPrimaryTextType.getURI().equals(
							stripOffParamOnly(attributeTypeUri))) {
				Statement toStatment = change.getFirstToStatment();
				if (toStatment != null) {
					String primaryText = toStatment.getLiteral()
							.getString();

					Info info = attributeMap.get(revisionedUri);
					if (info == null) {
						info = attributeMap.get(storageUri);
					}
					if (info != null) {

						info.primaryText = primaryText;
						info.complete = true;
					}
				}
			} else if (wellKnownTitleType != null
					&& wellKnownTitleType.getURI().equals(
							stripOffParamOnly(attributeTypeUri))) {

				Statement toStatment = change.getFirstToStatment();

				if (toStatment != null) {
					String name = toStatment.getLiteral().getString();

					Info info = attributeMap.get(revisionedUri);
					if (info == null) {
						info = attributeMap.get(storageUri);
					}
					if (info != null) {
						if (info.name != null) {
							String existingName = info.name;
							info.name = info.name = existingName + name;
						} else {
							info.name = name;
						}
						info.complete = true;
					}
				}
			}

			else if (wellKnownIdentifierType != null
					&& wellKnownIdentifierType.getURI().equals(
							stripOffParamOnly(attributeTypeUri))) {

				Statement toStatment = change.getFirstToStatment();

				if (toStatment != null) {
					String id = toStatment.getLiteral().getString();

					Info info = attributeMap.get(revisionedUri);
					if (info == null) {
						info = attributeMap.get(storageUri);
					}
					if (info != null) {
						if (info.name != null) {
							info.name = id + ": " + info.name; //$NON-NLS-1$
						} else {
							info.name = id + ": "; //$NON-NLS-1$
						}
						info.complete = true;
					}
				}
			}

		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings("nls")
	private void processTag(String revisionedUri, String storageUri,
			Resource resource) {

		// Names the tag from its title, looking it up by requested URI and then by storage URI; a
		// tag without a title stays incomplete and unnamed.
		Statement propTitle = resource.getProperty(RRMType.title);
		String title = ""; //$NON-NLS-1$
		if (propTitle != null) {
			RDFNode titleObject = propTitle.getObject();
			if (titleObject != null) {
				title = propTitle.getString();
				
				Info info = tagMap.get(revisionedUri);
				if (info == null) {
					info = tagMap.get(storageUri);
				}
				if (info != null) {
					info.name = title;
					info.complete = true;
				}
			}
		}
	}
	
	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings("nls")
	private void processFolder(String revisionedUri, String storageUri,
			Resource resource) {

		// Names the folder from its title, with the same requested-then-storage URI lookup as
		// processTag.
		Statement propTitle = resource.getProperty(RRMType.title);
		String title = ""; //$NON-NLS-1$
		if (propTitle != null) {
			RDFNode titleObject = propTitle.getObject();
			if (titleObject != null) {
				title = propTitle.getString();
				
				Info info = folderMap.get(revisionedUri);
				if (info == null) {
					info = folderMap.get(storageUri);
				}
				if (info != null) {
					info.name = title;
					info.complete = true;
				}
			}
		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings("nls")
	private void processLinkType(String revisionedUri, String storageUri,
			Resource resource) {
		// For link Infos, name gets the subject-to-object label and fromName the object-to-subject
		// label; updateChangeLogsWithDetails picks fromName when the viewed artifact is the link's
		// object. An Info registered for another kind of event gets the plain title instead.
		Info info = attributeMap.get(revisionedUri);
		if (info == null) {
			info = attributeMap.get(storageUri);
		}
		if (info != null) {
			if (info.changeEvent == RRMHistory.CHANGE_EVENT.LINK_FROM
					|| info.changeEvent == RRMHistory.CHANGE_EVENT.LINK_TO) {
				Statement propTitle = resource
						.getProperty(RRS30.objectToSubjectLabel);
				String title = ""; //$NON-NLS-1$
				if (propTitle != null) {
					RDFNode titleObject = propTitle.getObject();
					if (titleObject != null) {
						title = propTitle.getString();
						info.fromName = title;
						info.complete = true;
					}
				}
				propTitle = resource.getProperty(RRS30.subjectToObjectLabel);
				title = ""; //$NON-NLS-1$
				if (propTitle != null) {
					RDFNode titleObject = propTitle.getObject();
					if (titleObject != null) {
						title = propTitle.getString();
						info.name = title;
						info.complete = true;
					}
				}
			} else {
				Statement propTitle = resource.getProperty(RRMType.title);
				String title = ""; //$NON-NLS-1$
				if (propTitle != null) {
					RDFNode titleObject = propTitle.getObject();
					if (titleObject != null) {
						title = propTitle.getString();
						info.name = title;
						info.complete = true;
					}
				}
			}
		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings("nls")
	private void processObjectType(String revisionedUri, String storageUri,
			Resource resource) {
		
		// Names an object type from its title, found first by requested URI and then by storage
		// URI.
		if (resource != null) {
			Statement propTitle = resource.getProperty(RRMType.title);
			String title = ""; //$NON-NLS-1$
			if (propTitle != null) {
				RDFNode titleObject = propTitle.getObject();
				if (titleObject != null) {
					Info info = attributeMap.get(revisionedUri);
					if (info == null) {
						info = attributeMap.get(storageUri);
					}
					title = propTitle.getString();
					info.name = title;
					info.complete = true;
				}
			}
		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings(value = { "nls" })
	private void processAttributeDefinition(String revisionedUri,
			String storageUri, Resource resource) {
		// Names an attribute definition from its title; updateChangeLogsWithDetails later writes
		// that as the display name of the entry's change subject.
		Statement propTitle = resource.getProperty(RRMType.title);
		String title = ""; //$NON-NLS-1$
		if (propTitle != null) {
			RDFNode titleObject = propTitle.getObject();
			if (titleObject != null) {
				title = propTitle.getString();
				
				Info info = attributeMap.get(revisionedUri);
				if (info == null) {
					info = attributeMap.get(storageUri);
				}
				if (info != null) {
					info.name = title;
					info.complete = true;
				}
			}
		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param resource
	 */
	@SuppressWarnings("nls")
	private void processAttributeType(String revisionedUri,
			String storageUri, Resource resource) {

		// Fills in titles and sort values for the enum ids collected for this attribute type. An
		// enum node matches on the requested URI or its parameter-free form plus '#id', so for
		// 'T?revision=2' both 'T?revision=2#e1' and 'T#e1' match. The Info's own name ends up as
		// the title of the last enum matched.
		Statement propEnums = resource
				.getProperty(RRMType.enumEntries);
		Seq seq = propEnums.getSeq();
		NodeIterator iterator = seq.iterator();

		Info info = attributeMap.get(revisionedUri);
		if (info == null) {
			info = attributeMap.get(storageUri);
		}
		
		while (iterator.hasNext()) {
			RDFNode next = iterator.next();
			if (next.isResource() && next.asResource().getURI() != null) {
				String baseUri = stripOffParamOnly(revisionedUri);
				if (info != null && info.typeEnumMap != null) {
					for (String enumId : info.typeEnumMap.keySet()) {
						if (next.asResource().getURI()
								.equals(revisionedUri + "#" + enumId)
								|| next.asResource().getURI()
										.equals(baseUri + "#" + enumId)) {
							// we found a match
							Statement titleProp = next.asResource()
									.getProperty(RRMType.title);

							String rangeTitle = "";
							if (titleProp != null) {
								RDFNode titleObject = titleProp.getObject();
								if (titleObject != null) {
									rangeTitle = titleProp.getString();
									info.name = rangeTitle;
									EnumInfo enumInfo = new EnumInfo();
									enumInfo.name = rangeTitle;

									addEnumValue(next, enumInfo);
									info.typeEnumMap.put(enumId, enumInfo);
									info.complete = true;
									// This break only ends the id search for the current enum
									// node; the outer loop goes on over the remaining enum
									// entries.
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 
	 * @param revisionedUri
	 * @param storageUri
	 * @param userResource
	 */
	@SuppressWarnings("nls")
	private void processUserData(String revisionedUri, 
			String storageUri, Resource userResource) {

		// get the name of the user
		Property nameProp = userResource.getModel().getProperty(
				XmlNamespaces.Foaf.getURL() + "name");
		// Takes the user's foaf name; a user without one stays unnamed and gets no display name.
		Statement nameStmt = userResource.getProperty(nameProp);

		if (nameStmt != null && nameStmt.getString() != null) {
			String name = nameStmt.getString();
			Info info = attributeMap.get(revisionedUri);
			if (info == null) {
				info = attributeMap.get(storageUri);
			}
			if (info != null) {
				info.name = name;
				info.complete = true;
			}
		}
	}
	/**
	 * 
	 * @param uri
	 * @return boolean true if internal store uri
	 */
	@SuppressWarnings("nls")
	private boolean isInternalURI(String uri) {

		// True when the URI starts with the configured front-side URL or shared JFS server URL;
		// only such link ends are registered for naming.
		getContext();

		IConfig config = (IConfig) Activator.getInstance().getService(
				IConfig.class);
		String frontingServerUrl = config.getRDMFrontSideURL();
		String jfsUrl = config.getSharedJFSServerURL();
		if (uri.startsWith(frontingServerUrl) || uri.startsWith(jfsUrl)) {
			return true;
		}
		return false;
	}


	/**
	 * Resolves the names of the change log source artifacts
	 */
	private void getChangeLogSourceArtifactNames() {

		// Asks module storage what each change log source is. A module is named 'ID: Title' from
		// its identifier and title attributes and marked complete; a module binding only changes
		// the event. Every source not completed here is moved to artifactUriMap for the SPARQL
		// title query.
		if (!changeLogSourceUriMap.isEmpty()) {
			try {
				IModuleStorage moduleStorage = ModuleStorage
						.create(getContext());
				String titleAttrDef = projectTypeSystem
						.getWellKnownAttributeDefinition(
								RRMType.WellKnownAttributeDefinition.Title).getURI();
				String idAttrDef = projectTypeSystem
						.getWellKnownAttributeDefinition(
								RRMType.WellKnownAttributeDefinition.Identifier)
						.getURI();

				for (String changeLogSourceUri : changeLogSourceUriMap.keySet()) {
					Info info = changeLogSourceUriMap.get(changeLogSourceUri);
					try {
						ModuleResourceSummary summary = moduleStorage
								.getModuleResourceSummary(changeLogSourceUri,
										false);
						if (summary != null) {
							if (summary.isModule()) {
								Module module = moduleStorage.getModule(
										changeLogSourceUri, true, false, false);

								info.changeEvent = RRMHistory.CHANGE_EVENT.MODULE;
								info.name = module.getAttribute(idAttrDef).getAttrValue() + ": " + module.getAttribute(titleAttrDef).getAttrValue(); 
								info.complete = true;
								
							}
							else if (summary.isBinding()) {
								info.changeEvent = RRMHistory.CHANGE_EVENT.MODULE_ARTIFACT;
							}
						}
					} catch (Exception ex) {
					}
					// Also reached after a failed summary lookup, whose exception is ignored, so
					// such sources still get a name from the query.
					if (!info.complete) {
						// its not a module or a module artifact so its either a
						// requirement or a collection
						artifactUriMap.put(changeLogSourceUri, info);
					}
				}
			} catch (Exception ep) {
				// A failure before the loop, such as while creating module storage or reading the
				// title and identifier definitions, is logged and leaves every source unnamed.
				HistoryService.logger.error(ep);
			}
		}
	}

	/**
	 * 
	 */
	private void executeQueryForArtifactNames() {

		// Runs one SPARQL query for all collected artifacts and names each 'identifier: title', or
		// just the title when the identifier is empty. A result is applied only when its resource
		// binding is a key of artifactUriMap.
		if (!artifactUriMap.isEmpty()) {
			String queryString = getArtifactNamesQuery();

			QueryResults queryResults = QueryServiceUtil.querySparql(
					queryString, getContext(), null, true, true);

			if (queryResults != null) {
				List<Result> results = queryResults
						.getResults();
				if (results != null
						&& !results
								.isEmpty()) {
					for (Result result : results) {
						Binding binding = result
								.getBindingByName("title"); //$NON-NLS-1$
						if (binding != null) {
							String name = binding.getLiteral().getContent();
							if (name != null) {

								// ?resource is any resource sharing the artifact's identifier, so
								// results are applied only where the URI equals a map key exactly;
								// others are ignored.
								String uri = result.getBindingByName(
										"resource").getUri(); //$NON-NLS-1$
								if (uri != null) {
									Info info = artifactUriMap.get(uri);
									if (info != null) {
										binding = result
												.getBindingByName("identifier"); //$NON-NLS-1$
										if (binding != null) {
											String id = binding.getLiteral()
													.getContent();
											if (id != null && id.length() > 0) {
												name = id + ": " + name; //$NON-NLS-1$
											}
										}
										info.name = name;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 
	 * @return String query string
	 */
	@SuppressWarnings("nls")
	private String getArtifactNamesQuery() {
		
		// With several artifacts each gets its own subquery, joined by UNION under one outer
		// SELECT; with exactly one acceptable artifact a single SELECT is built without the
		// wrapper. URIs failing isSafeIri are left out, since each URI is written directly between
		// angle brackets.
		StringBuilder stringBuilder = new StringBuilder();
		
		stringBuilder.append("PREFIX jazz: <http://galbenia.net/xmlns/foundation/1.0/>\n");
		stringBuilder.append("PREFIX dc: <http://purl.org/dc/terms/>\n");
		
		// A single key that fails isSafeIri takes the UNION path, where it is skipped, so the
		// query ends with an empty WHERE group.
		if (artifactUriMap.size() != 1
				|| !isSafeIri(artifactUriMap.keySet().iterator().next())) {
		
			stringBuilder.append("SELECT ?resource ?identifier ?title \n");
			stringBuilder.append("WHERE {\n");
			
			boolean first = true;
			
			for (String artifact : artifactUriMap.keySet()) {
				// the uri is written into the query, so it must be a plain IRI
				if (!isSafeIri(artifact)) {
					continue;
				}
				
				// first keeps UNION off the front, so three artifacts give '{...} UNION {...}
				// UNION {...}'.
				if (!first) {
					stringBuilder.append(" UNION \n");
				}
				stringBuilder.append(" { \n");
				stringBuilder.append("  SELECT ?resource ?title ?identifier\n");
				stringBuilder.append("  WHERE {\n");
				stringBuilder.append("    GRAPH ?g\n");
				stringBuilder.append("    {\n");
				// Artifact uris are written straight into the IRI brackets. As in
				// queryForProjectUrl, their characters are checked first.
				stringBuilder.append("       <" + artifact + "> dc:title ?title . \n");
				stringBuilder.append("       <" + artifact + "> dc:identifier ?identifier . \n");
				stringBuilder.append("       ?resource dc:identifier ?identifier . \n");
				stringBuilder.append("    }\n");
				stringBuilder.append("  }\n");
				stringBuilder.append(" } \n");
				
				first = false;
			}
			stringBuilder.append("}\n");
		}
		else {
			String artifact = artifactUriMap.keySet().iterator().next();
			stringBuilder.append("  SELECT ?resource ?title ?identifier\n");
			stringBuilder.append("  WHERE {\n");
			stringBuilder.append("    GRAPH ?g\n");
			stringBuilder.append("    {\n");
			stringBuilder.append("       <" + artifact + "> dc:title ?title . \n");
			stringBuilder.append("       <" + artifact + "> dc:identifier ?identifier . \n");
			stringBuilder.append("       ?resource dc:identifier ?identifier . \n");
			stringBuilder.append("    }\n");
			stringBuilder.append("  }\n");
		}
		return stringBuilder.toString();
	}

	/**
	 * 
	 * @param projectTypeSystem
	 * @param attributeTypeUri
	 * @return the cached revisioned type uri, or null
	 */
	@SuppressWarnings("nls")
	protected String getCachedRevisionedTypeUri(
			IProjectTypeSystem projectTypeSystem, String attributeTypeUri)
			throws Exception {
		
		// Only URIs under the front-side types service are looked up in the project type system.
		// Others, and lookups that throw, return null, which the cache pass treats as not cached
		// and answers by reading the type from storage.
		String cachedUri = null;

		if (attributeTypeUri != null) {
			IConfig config = (IConfig) Activator.getInstance().getService(
					IConfig.class);
			String typeService = config.getRDMFrontSideURL() + "/"
					+ RRCConstants.Service.Types.getName();

			if (attributeTypeUri.startsWith(typeService)) {
				// this is a fronting server type

				try {
					cachedUri = projectTypeSystem
							.getRevisionedType(attributeTypeUri);

				} catch (Exception e) {
					HistoryService.logger.error(
							"Could not retrieve cached type info for: "
									+ attributeTypeUri, e);
				}
			}
		}
		return cachedUri;
	}

	/**
	 * 
	 * @param projectTypeSystem
	 * @param context
	 * @param serviceInfoRegistry
	 * @return the storage requests for entries not resolved from the cache
	 */
	@SuppressWarnings("nls")
	private List<IServiceRequest> retrieveInformationFromCacheIfAvailable(
			IProjectTypeSystem projectTypeSystem,
			InternalHttpExecutionContext context,
			IServiceInfoRegistry serviceInfoRegistry) {
		// Tries to name every attributeMap entry without the bulk call, then returns a RETRIEVE
		// request for each attribute, tag and folder entry still incomplete. Tags and folders have
		// no cache path, so each incomplete one is fetched.
		List<IServiceRequest> actions = Lists.newArrayList();

		for (String uri : attributeMap.keySet()) {

			Info info = attributeMap.get(uri);
			// requirement entries are not resolved here, they are retrieved
			// from storage below
			if (info != null
					&& info.changeEvent != RRMHistory.CHANGE_EVENT.REQUIREMENT) {
				try {
					String baseUri = stripOffFragmentAndParam(uri);
					String cachedRevisionedTypeUri = getCachedRevisionedTypeUri(
							projectTypeSystem, baseUri);

					// The cache is used only when the entry names the cached revision or contains
					// no 'revision' text; for another revision the block is skipped and the entry
					// is fetched in bulk. With 'T?revision=5' cached, an entry 'T?revision=4'
					// falls through to storage.
					String currentRevisionUri = stripOffFragment(uri);
					
					// a cached type of another revision is not used, the
					// entry is then retrieved from storage below
					if (cachedRevisionedTypeUri == null || currentRevisionUri == null
							|| !currentRevisionUri.contains("revision")
							|| currentRevisionUri.equals(cachedRevisionedTypeUri)) {
					
						Resource typeResource = null;
						// With nothing cached the type is read from storage at the entry's own
						// revision; a failure logs a warning and continues, so the entry is
						// neither completed nor queued for the bulk fetch.
						if (cachedRevisionedTypeUri == null && currentRevisionUri != null) {
							try {
								typeResource = getTypeFromStorage(context, currentRevisionUri, baseUri);
								
							} catch (Exception ep) {
								logger.warn("Could not retrieve type information from storage for type: <" + currentRevisionUri + ">.", ep);
								continue;
							}
						}
						else {
							// get the type from local cache
							typeResource = projectTypeSystem
								.getTypeResource(baseUri);
						}

						// These branches mirror the process methods used for bulk responses,
						// except that enum nodes match only the parameter-free base URI plus '#id'
						// here.
						Statement property = typeResource.getProperty(RDF.type);
						if (property != null
								&& RRMType.AttributeType.getURI().equals(
										property.getResource().getURI())) {
							Statement propEnums = typeResource
									.getProperty(RRMType.enumEntries);
							Seq seq = propEnums.getSeq();
							NodeIterator iterator = seq.iterator();
							while (iterator.hasNext()) {
								RDFNode next = iterator.next();
								if (next.isResource()
										&& next.asResource().getURI() != null) {
									if (info.typeEnumMap != null) {

										for (String enumId : info.typeEnumMap
												.keySet()) {
											if (next.asResource().getURI()
													.equals(baseUri + "#" + enumId)) {

												// we found a match
												Statement titleProp = next
														.asResource()
														.getProperty(
																RRMType.title);

												String rangeTitle = "";
												if (titleProp != null) {
													RDFNode titleObject = titleProp
															.getObject();
													if (titleObject != null) {
														rangeTitle = titleProp.getString();
														info.name = rangeTitle;

														EnumInfo enumInfo = new EnumInfo();
														enumInfo.name = rangeTitle;
														addEnumValue(next,
																enumInfo);
														info.typeEnumMap.put(
																enumId,
																enumInfo);
														info.complete = true;
														break;
													}
												}
											}
										}
									}
								}
							}
						} else if (property != null
								&& RRMType.AttributeDefinition.getURI().equals(
										property.getResource().getURI())) {

							Statement propTitle = typeResource
									.getProperty(RRMType.title);
							String title = ""; //$NON-NLS-1$
							if (propTitle != null) {
								RDFNode titleObject = propTitle.getObject();
								if (titleObject != null) {
									title = propTitle.getString();
									info.name = title;
									info.complete = true;
								}
							}
						} else if (property != null
								&& RRMType.ObjectType.getURI().equals(
										property.getResource().getURI())) {

							Statement propTitle = typeResource
									.getProperty(RRMType.title);
							String title = ""; //$NON-NLS-1$
							if (propTitle != null) {
								RDFNode titleObject = propTitle.getObject();
								if (titleObject != null) {
									title = propTitle.getString();
									info.name = title;
									info.complete = true;
								}
							}
						} else if (property != null
								&& RRMType.LinkType.getURI().equals(
										property.getResource().getURI())) {
							if (info.changeEvent == RRMHistory.CHANGE_EVENT.LINK_FROM
									|| info.changeEvent == RRMHistory.CHANGE_EVENT.LINK_TO) {
								Statement propTitle = typeResource
										.getProperty(RRS30.objectToSubjectLabel);
								String title = ""; //$NON-NLS-1$
								if (propTitle != null) {
									RDFNode titleObject = propTitle.getObject();
									if (titleObject != null) {
										title = propTitle.getString();
										info.fromName = title;
										info.complete = true;
									}
								}
								propTitle = typeResource
										.getProperty(RRS30.subjectToObjectLabel);
								title = ""; //$NON-NLS-1$
								if (propTitle != null) {
									RDFNode titleObject = propTitle.getObject();
									if (titleObject != null) {
										title = propTitle.getString();
										info.name = title;
										info.complete = true;
									}
								}
							} else {
								Statement propTitle = typeResource
										.getProperty(RRMType.title);
								String title = ""; //$NON-NLS-1$
								if (propTitle != null) {
									RDFNode titleObject = propTitle.getObject();
									if (titleObject != null) {
										title = propTitle.getString();
										info.name = title;
										info.complete = true;
									}
								}
							}
						} else if (typeResource != null && currentRevisionUri.startsWith(UserDataLoader.USER_URL_PREFIX)) {
							
							// A user is recognised by prefix only after the type tests fail; its
							// foaf name completes the entry.
							Property nameProp = typeResource.getModel().getProperty(XmlNamespaces.Foaf.getURL() + "name");
							Statement nameStmt = typeResource.getProperty(nameProp);

							if (nameStmt != null && nameStmt.getString() != null) {
								String name = nameStmt.getString();
								info.name = name;
								info.complete = true;
								
							}
						}
					}

				} catch (Exception e) {
					// Unlike the storage read above, any other failure here aborts the whole
					// request.
					throw Throwables.propagate(e);
				}
			}

			// Incomplete entries, REQUIREMENT ones included since they skip the cache, become
			// storage requests for the same URI key.
			if (!info.complete) {

				actions.add(IStorageService.RETRIEVE.create(getContext()
						.getStorageParams().setURI(uri)));
			}
		}
		// Tag and folder entries are all incomplete at this point and are queued for the bulk
		// fetch.
		for (String uri : tagMap.keySet()) {

			Info info = tagMap.get(uri);
			if (!info.complete) {

				actions.add(IStorageService.RETRIEVE.create(getContext()
						.getStorageParams().setURI(uri)));
			}
		}
		
		for (String uri : folderMap.keySet()) {

			Info info = folderMap.get(uri);
			if (!info.complete) {

				actions.add(IStorageService.RETRIEVE.create(getContext()
						.getStorageParams().setURI(uri)));
			}
		}
		return actions;
	}

	/**
	 * 
	 * @param context
	 * @param currentRevisionUri
	 * @param baseUri
	 * @return the type resource read from storage
	 * @throws Exception
	 */
	@SuppressWarnings("nls")
	private Resource getTypeFromStorage(
			InternalHttpExecutionContext context, 
			String currentRevisionUri, String baseUri) throws Exception {
	
		// Reads a type at the revision its URI maps to: the storage-area URL gets '?revision='
		// plus the mapped revision, and the if-match and if-none-match conditions are cleared on
		// the context's storage parameters first. The resource is taken from the returned model
		// under the parameter-free base URI.
		IServiceInfoRegistry serviceRegistry = (IServiceInfoRegistry) Activator
				.getInstance().getService(IServiceInfoRegistry.class);
		IRRSResourceMapping resourceMapping = serviceRegistry
		.getResourceMapping(currentRevisionUri);

		String storageUrl = resourceMapping.getJFSStorageAreaResourceUrl() + "?revision=" + resourceMapping.getRevision();
				
		StorageParams params = context.getStorageParams();
		params.setPlaceholder(currentRevisionUri);
		params.setIfDoesNotMatch(null);
		params.setIfMatches(null);
		
		IServiceResponse response = null;
		try {
			response = ((IStorageService) Activator.getInstance().getService(
					IStorageService.class)).retrieveResource(params.setURI(storageUrl));
		}
		catch (RRSException e) {
			throw e;
		}

		Model typeModel = (Model) response.getAdapter(Model.class);

		Resource typeResourceFromStorage = typeModel.getResource(baseUri);
		return typeResourceFromStorage;
	}

	/**
	 * Adds enum value to enum info
	 * @param next
	 * @param enumInfo
	 */
	private void addEnumValue(RDFNode next, EnumInfo enumInfo) {
		// Converts the enum node's rdf:value literal, keeping lexical form, language and datatype,
		// into a NodeValue; a node without rdf:value leaves value null.
		if (next.asResource().hasProperty(RDF.value)) {
			Statement valueStmt = next.asResource().getProperty(RDF.value);
			if (valueStmt != null && valueStmt.getLiteral() != null) {

				Literal order = valueStmt.getLiteral();

				NodeValue nv = NodeValue.makeNode(Node.createLiteral(order
						.getLexicalForm(), order.getLanguage(), order
						.getDatatype()));
				enumInfo.value = nv;
			}
		}
	}
	
	/**
	 * Strip off the fragment
	 * @param uri
	 */
	private String stripOffFragment(String uri) {
		// Cuts at the last '#', so 'T?revision=2#e1' becomes 'T?revision=2'; a URI without '#', or
		// null, is returned unchanged.
		String newUri = uri;
		if (newUri != null) {
			int index = newUri.lastIndexOf("#");
			if (index != -1) {
				newUri = newUri.substring(0, index);
			}
		}
		return newUri;
	}
	
	/**
	 * Strip off the fragment and param
	 * @param uri
	 */
	private String stripOffFragmentAndParam(String uri) {
		// The fragment is removed before the query, so 'T?revision=2#e1' becomes 'T'.
		String newUri = uri;
		newUri = stripOffFragment(newUri);
		newUri = stripOffParamOnly(newUri);
		return newUri;
	}
	
	/**
	 * Strip off the query parameters, keeping a fragment that follows them
	 * @param uri
	 */
	@SuppressWarnings("nls")
	private String stripOffParamOnly(String uri) {
		
		// Removes the query but keeps a fragment that follows it: 'T?revision=2#e1' becomes 'T#e1'
		// and 'T?revision=2' becomes 'T'. When the last '#' comes before the last '?', everything
		// from the '?' on is dropped.
		String newUri = uri;
		if (newUri != null) {
			int index = newUri.lastIndexOf("?");
			int clipIndex = newUri.lastIndexOf("#");
			if (index != -1) {
				if (clipIndex == -1) {
					newUri = newUri.substring(0, index);
				} else if (clipIndex > index) {
					newUri = newUri.substring(0, index)
							+ newUri.substring(clipIndex);
				} else {
					newUri = newUri.substring(0, index);
				}
			}
		}
		return newUri;
	}
	
	/**
	 * Updates change logs into request model with details
	 * @param rrmModel
	 */
	@SuppressWarnings("nls")
	protected void updateChangeLogsWithDetails(Model rrmModel) {
		
		// Runs after name resolution. Each change log source first gets its artifact name and
		// event, then every change entry gets display names for its subject and values according
		// to its changeEvent; attribute entries also get a primary text diff.
		ResIterator listResourcesOfProperty = rrmModel.listResourcesWithProperty(RDF.type, RRMHistory.changeLog);
		while (listResourcesOfProperty.hasNext()) {
			RDFNode changeLog = listResourcesOfProperty.next();
			
			// add the display name to change log source
			addChangeLogDisplayName(changeLog.asResource().getProperty(RRMHistory.changeLogSource));
		}
	

		NodeIterator listObjectsOfProperty = rrmModel.listObjectsOfProperty(RRMHistory.changeEntryProperty);
		while (listObjectsOfProperty.hasNext()) {
			RDFNode next = listObjectsOfProperty.next();
			Statement changeEvent = next.asResource().getProperty(RRMHistory.changeEventProperty);
			if (changeEvent != null && changeEvent.getLiteral() != null) {
				if (RRMHistory.CHANGE_EVENT.ATTRIBUTE.toString().equals(changeEvent.getLiteral().toString())) {					
					
					addDisplayName(next.asResource().getProperty(RRMHistory.changeSubjectProperty), RRMHistory.resourceProperty, attributeMap);
					
					// All URI values are collected and sorted first, then written with update set,
					// so their names are joined in sorted order into one displayName on the value
					// node.
					if (next.asResource().hasProperty(RRMHistory.valueProperty)) {
						Statement prop = next.asResource().getProperty(RRMHistory.valueProperty);
						if (prop != null) {
							
							StmtIterator listProperties = prop.getResource().listProperties(RDF.value);
							
							List<String> uris = new ArrayList<String>();
							
							while (listProperties.hasNext()) {
								
								Statement nextProp = listProperties.next();
								if (nextProp != null && nextProp.getObject().isURIResource()) {
									String uri = nextProp.getResource().getURI();
									
									if (uri != null) {
										uris.add(uri);
									}
								}
								
							}
							
							sortEnumValuesList(uris);
							
							for (String uri : uris) {
								addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), attributeMap, false, uri,  true);
							}
						}
					}
					if (next.asResource().hasProperty(RRMHistory.previousValueProperty)) {
						Statement prop = next.asResource().getProperty(RRMHistory.previousValueProperty);
						if (prop != null) {
							StmtIterator listProperties = prop.getResource().listProperties(RDF.value);
							
							List<String> uris = new ArrayList<String>();
														
							while (listProperties.hasNext()) {
								
								Statement nextProp = listProperties.next();
								if (nextProp != null && nextProp.getObject().isURIResource()) {
									String uri = nextProp.getResource().getURI();
									if (uri != null) {
										uris.add(uri);
									}
								}								
							}
							
							sortEnumValuesList(uris);
							
							for (String uri : uris) {
								addDisplayName(next.asResource().getProperty(RRMHistory.previousValueProperty), attributeMap, false, uri, true);
							}
						}
					}
					
					createDiffForPrimaryTextChanges(next);

					
				}
				else if (RRMHistory.CHANGE_EVENT.OBJECT_TYPE.toString().equals(changeEvent.getLiteral().toString())) {					
					
					addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), RDF.value, attributeMap);
					addDisplayName(next.asResource().getProperty(RRMHistory.previousValueProperty), RDF.value, attributeMap);
					
				}
				else if (RRMHistory.CHANGE_EVENT.FOLDER.toString().equals(changeEvent.getLiteral().toString())) {					
					
					addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), RDF.value, folderMap);
					addDisplayName(next.asResource().getProperty(RRMHistory.previousValueProperty), RDF.value, folderMap);
					
				}
				else if (RRMHistory.CHANGE_EVENT.TAG.toString().equals(changeEvent.getLiteral().toString())) {					
					
					addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), RDF.value, tagMap);
					addDisplayName(next.asResource().getProperty(RRMHistory.previousValueProperty), RDF.value, tagMap);
					
				}
				else if (RRMHistory.CHANGE_EVENT.LINK_TO.toString().equals(changeEvent.getLiteral().toString())
							|| RRMHistory.CHANGE_EVENT.LINK_FROM.toString().equals(changeEvent.getLiteral().toString())
							|| RRMHistory.CHANGE_EVENT.LINK.toString().equals(changeEvent.getLiteral().toString())) {
					
					// get other source
					Statement object = next.asResource().getProperty(RDF.object);
					
					String objectUri = null;
					if (object != null) {
						objectUri = object.getResource().getURI();
					}
					
					// When the viewed artifact is the link's object the reverse label is used,
					// otherwise the forward label; the value node added by
					// getLinkInformationToRetrieve then gets the other end's name.
					if (objectUri != null && objectUri.equals(artifactUri)) {											
						Statement property = next.asResource().getProperty(RRMHistory.changeSubjectProperty);
						
						// get the uri from the change subject property
						Statement predicate = property.getResource().getProperty(RRMHistory.resourceProperty);
						
						if (predicate != null && predicate.getObject().isURIResource()) {
							String uri = predicate.getResource().getURI();
							addDisplayName(next.asResource().getProperty(RRMHistory.changeSubjectProperty), attributeMap, true, uri, false);
						}
					}
					else {					
						addDisplayName(next.asResource().getProperty(RRMHistory.changeSubjectProperty), RRMHistory.resourceProperty, attributeMap);		
					}
					addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), RDF.value, attributeMap);
				}
				else if (RRMHistory.CHANGE_EVENT.ARTIFACT.toString().equals(changeEvent.getLiteral().toString())
						|| RRMHistory.CHANGE_EVENT.MODULE_STRUCTURE.toString().equals(changeEvent.getLiteral().toString())) {
					// Artifact and module structure values are named from artifactUriMap, which
					// the SPARQL title query filled.
					addDisplayName(next.asResource().getProperty(RRMHistory.valueProperty), RDF.value, artifactUriMap);
				}
			}
		}
	}
	
	/**
	 * 
	 * @param uris
	 */
	private void sortEnumValuesList(List<String> uris) {
		
		// A list of zero or one URI is left as is. Otherwise the sort value of each resolved enum
		// URI is stored under its base URI in multiValueSort, and the list goes to
		// MultiValueAttributeSorter keyed by the base URI of its first element, so it is expected
		// to hold values of one attribute type.
		if (!uris.isEmpty() && uris.size() > 1) {
			for (String uri : uris) {
				if (uri != null) {
					Info info = null;
					if (uri.contains("#")) {
						
						String baseUri = stripOffFragment(uri);
						String enumId = uri.substring(uri.lastIndexOf('#') + 1);
						
						info = attributeMap.get(baseUri);						
						
						if (info != null) {
							if (info.typeEnumMap != null) {
								EnumInfo enumInfo = info.typeEnumMap.get(enumId);
								if (enumInfo != null) {
									
									Map<String, NodeValue> sortMap = multiValueSort.get(baseUri);
									if (sortMap == null) {
										sortMap = new HashMap<String, NodeValue>();
										multiValueSort.put(baseUri, sortMap);
									}
									// The first sort value stored for a URI is kept for all later
									// entries.
									if (!sortMap.containsKey(uri)) {									
										sortMap.put(uri, enumInfo.value);
									}
								}
							}
						}
					}
				}
			}
			
			String baseUri = stripOffFragment(uris.get(0));
			
			MultiValueAttributeSorter sorter = new MultiValueAttributeSorter(
					multiValueSort, baseUri, uris, baseUri,
					context.getProjectContext());
			sorter
			   .sortMultiValueList();
		}
	}

	/**
	 * adds diff for primary text changes  
	 * @param next
	 */
	private void createDiffForPrimaryTextChanges(RDFNode next) {
		// Under DETAILS_ALL, when the entry changes the well-known primary text, the primaryText
		// stored by processArtifactType for the previous and new source artifacts is diffed as
		// rich text and attached. Any failure is printed and the entry keeps no diff.
		if (details.equals(DETAILS_ALL)) {
			// check for primary text
			try {
				Resource wellKnownPrimaryTextType = projectTypeSystem
						.getWellKnownAttributeDefinition(RRMType.WellKnownAttributeDefinition.PrimaryText);
				Statement parentProperty = next.asResource().getProperty(RRMHistory.changeSubjectProperty);
			
				if (parentProperty != null) {
				
					// resource is: change subject
					Statement resourceProperty = parentProperty.getResource()
							.getProperty(RRMHistory.resourceProperty);
					
					if (resourceProperty != null
							&& resourceProperty.getObject().isURIResource()) {
						String attributeDefinition = resourceProperty.getResource().getURI();
						
						if (wellKnownPrimaryTextType.getURI().equals(stripOffParamOnly(attributeDefinition))) {
							
							resourceProperty = next.asResource().getProperty(
											RRMHistory.sourceUriProperty);
							Statement previousResourceProperty = next.asResource().getProperty(
											RRMHistory.previousSourceUriProperty);
							
							String primaryText = null;
							String previousPrimaryText = null;
							
							if (resourceProperty != null
									&& resourceProperty.getObject()
											.isURIResource()) {
								String sourceUri = resourceProperty
										.getResource().getURI();
								
								Info info = attributeMap.get(sourceUri);
								primaryText = info.primaryText;
							}
							if (previousResourceProperty != null
									&& previousResourceProperty
											.getObject()
											.isURIResource()) {
								String previousSourceUri = previousResourceProperty
										.getResource().getURI();
								
								Info infoPrevious = attributeMap.get(previousSourceUri);
								previousPrimaryText = infoPrevious.primaryText;

							}						
							
							// One side with text is enough; a missing side is diffed as empty.
							if (primaryText != null || previousPrimaryText != null) {
								String diff = getDiff(primaryText, previousPrimaryText, true);
								next.asResource().addProperty(RRMHistory.diffProperty,
										diff);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @param rrmModel
	 * @param changeLogResourceModel
	 * @param changeLogUri
	 * @param resourceUri
	 * @throws Exception
	 */
	@SuppressWarnings({ "nls" })
	protected void createBaseChangeLog(final Model rrmModel,
			final Model changeLogResourceModel, final String changeLogUri,
			final String resourceUri, String projectContext) throws Exception {

		// Copies one persisted change log into rrmModel under the same URI, typed as a change log
		// with a fresh blank source node. The project URL comes from the log's owning context,
		// else from projectContext unless it contains '_PUBLIC_CONTEXT', else from a query on the
		// resource; it sets the projectTypeSystem field.
		Resource persistedChangeLogResource = changeLogResourceModel
		.getResource(changeLogUri);
		final Resource newChangeLogResource = rrmModel.getResource(changeLogUri);
		// add type
		newChangeLogResource.addProperty(RDF.type, RRMHistory.changeLog);
		// The blank source node has to exist before getChangeLogSourceInformationToRetrieve adds
		// the artifact URI to it.
		newChangeLogResource.addProperty(RRMHistory.changeLogSource, rrmModel.createResource());

		Statement property = persistedChangeLogResource.getProperty(RRMHistory.owningContext);
		Resource wellKnownStringType = null;
		String projectUrl = null;
		if (property != null && property.getObject().isURIResource()) {
			projectUrl = property.getResource().getURI();
		}
		else if (projectContext != null && !projectContext.contains("_PUBLIC_CONTEXT")) {
			projectUrl = projectContext;
		}
		else {
			// no usable project context, look the project up by query
			projectUrl = queryForProjectUrl(resourceUri);
		}
		if (projectUrl != null) {
				projectTypeSystem = Activator.getInstance().getProjectTypeSystem(projectUrl);
				wellKnownStringType = projectTypeSystem
						.getWellKnownAttributeType(RRMType.WellKnownAttributeType.String);
		}
		// Checks the field, not a local: with no project URL found, a type system set by an
		// earlier call on this object still applies; with none at all, entries are neither copied
		// nor collected.
		if (projectTypeSystem != null) {
			addProperties(rrmModel, persistedChangeLogResource, newChangeLogResource,
			projectTypeSystem, wellKnownStringType, resourceUri);
		}
		
		getChangeLogSourceInformationToRetrieve(newChangeLogResource);
	}

	private String queryForProjectUrl(final String resourceUri) {
		
		// Looks up the resource's context with a single-triple SPARQL query and returns the first
		// result's URI; a URI that fails isSafeIri, or no results, gives null.
		String projectUrl = null;
		
		// the uri is written into the query, so it must be a plain IRI
		if (!isSafeIri(resourceUri)) {
			return projectUrl;
		}
		
		QueryResults queryResults = QueryServiceUtil.querySparql(
				"PREFIX jfs:<http://galbenia.net/xmlns/foundation/1.0/>\n"
				+"SELECT ?resourceContext WHERE { <"+resourceUri+"> jfs:resourceContext ?resourceContext . }\n", 
				getContext(), new HashMap<String, String>(), false, false);
		
		if (queryResults != null && queryResults.getResults() != null 
			&& queryResults.getResults().size() > 0)
			{
				projectUrl = queryResults.getResults().get(0).getBindingByName("resourceContext").getUri(); //$NON-NLS-1$
			}
		
		return projectUrl;
	}

	/**
	 * Checks that the uri holds no character that may not appear in a SPARQL IRI
	 * @param uri
	 * @return true if the uri can be written as an IRI reference
	 */
	private boolean isSafeIri(String uri) {
		// Rejects null and any URI containing a character at or below the space character, or one
		// of < > " { } | ^ ` \; every other character, non-ASCII included, passes.
		if (uri == null) {
			return false;
		}
		for (char c : uri.toCharArray()) {
			if (c <= ' ' || "<>\"{}|^`\\".indexOf(c) != -1) { //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	/**
	 * Removes empty change logs if filtering by certain event and value
	 * @param rrmModel
	 * @param newChangeLogResource
	 */
	private void removeEmptyChangeLogs(final Model rrmModel,
			final Resource newChangeLogResource) {
		// Only when filtering by change event: a change log left without entries loses all its
		// statements, and its URI is removed from the hasChangeLogs sequence on the root resource.
		if (changeEventsToInclude != null
				&& !changeEventsToInclude.isEmpty()) {
			
			if (!newChangeLogResource.hasProperty(RRMHistory.changeEntryProperty)) {
				
				// there are no change entries so lets remove the entire change log
				newChangeLogResource.removeProperties();
				
				// also be sure to remove it from the change log list
				Resource resource1 = rrmModel
						.getResource("http://emptyAboutUrlWorkaround");
				if (resource1 != null && resource1.hasProperty(RRMHistory.hasChangeLogsProperty)) {
					Statement hasChangeLogs = resource1.getProperty(RRMHistory.hasChangeLogsProperty);
					Seq seq = hasChangeLogs.getSeq();
					if (seq != null) {
						// Seq positions start at 1, and the loop stops after the first removal, so
						// no index is read after the remaining items shift.
						for (int i =1; i <= seq.size(); i++) {
							Resource seqResource = seq.getResource(i);
							if (seqResource.getURI().equals(newChangeLogResource.getURI())) {
								seq.remove(i);
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Build a comma separated value string out of the paramName param out
	 * of the the map
	 * 
	 * @param paramMap
	 * @param paramName
	 * @return paraValue
	 */
	@SuppressWarnings("nls")
	protected String getParam(Map<?, ?> paramMap, String paramName) {

		// Joins all values of a multi-valued parameter with commas, so {'a','b'} gives 'a,b'. A
		// null map, an absent name or an empty array gives null, and a value that is not a
		// String[] makes the cast throw.
		if ( paramMap != null ) {
			
			String[] params = (String[]) paramMap.get(paramName);
			if (params != null && params.length > 0) {
				StringBuilder joined = new StringBuilder();

				for (String param : params) {
					joined.append(param).append(",");
				}
				// remove the last comma
				joined.deleteCharAt(joined.length() - 1);
				return joined.toString();
			} 
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * Resets attributeMap, tagMap, folderMap, artifactUriMap and multiValueSort; the filter fields
	 * and projectTypeSystem keep their values.
	 */
	protected void clearMaps() {
		attributeMap.clear();
		tagMap.clear();
		folderMap.clear();
		artifactUriMap.clear();
		multiValueSort.clear();
	}

	protected void updateChangeLog(IServiceInfoRegistry serviceInfoRegistry,
			Model rrmModel, IProjectTypeSystem projectTypeSystem) 
			throws UnsupportedEncodingException {
		
		// These three steps depend on each other: names are resolved into the maps, then written
		// onto the model, then the model is serialized.
		retrieveAdditionalInformationInBulkRequest(rrmModel, projectTypeSystem,
				getContext(), serviceInfoRegistry);

		updateChangeLogsWithDetails(rrmModel);

		writeModelToResponse(rrmModel);
	}

	protected void writeModelToResponse(Model rrmModel) throws UnsupportedEncodingException {
		// URIs in the model are made absolute against the fixed base string before serialization,
		// and the resulting bytes become the response entity.
		byte[] absoluteByteArray = RRMModelUtil.convertModelURIsToAbsolute(
				getContext(), "http://emptyAboutUrlWorkaround", rrmModel);
		setResponseEntity(getContext().getResponse(), absoluteByteArray);
	}
}
