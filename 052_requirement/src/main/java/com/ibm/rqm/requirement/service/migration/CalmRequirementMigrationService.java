/*
 * Moves a QM project area's local requirement work items to an RM server, one page of query
 * results per call. migrateRequirements queries the eligible work items and posts each one through
 * RequirementArtifactCreator, which also copies its comments and tags. It records a CALM
 * requirement per item and follows links from test cases and test plans, then creates or extends
 * RM collections, writes OSLC validation links on both servers and marks each item migrated.
 * Static maps cache repositories, creators, severity enumerations, snapshot ids and per-project
 * totals across calls. checkDuplication claims a project-area id that migrateRequirements' finally
 * block releases.
 */
package com.ibm.rqm.requirement.service.migration;

import com.hp.hpl.jena.datatypes.xsd.XSDDatatype;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.SimpleSelector;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.model.query.BaseCalmRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.internal.RequirementService;
import com.ibm.rqm.requirement.service.rmproxy.IQmItem;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientAPIMessages;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientFactory;
import com.ibm.rqm.requirement.service.rmproxy.util.HttpContentTypes;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCConstants;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCRestClient;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMCollection;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMModel;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMRequirements;
import com.ibm.rqm.requirement.service.rmproxy.util.RestResponse;
import com.ibm.rqm.requirement.service.rmproxy.util.XmlNamespaces;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IString;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IPermissionService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.internal.model.WorkItem;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.model.AttributeTypes;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The service that can be used to migrate RQM requirements to RM.
 */
public final class CalmRequirementMigrationService extends AbstractService implements ICalmRequirementMigrationService {
	/**
	 * Key reader that yields the item id of a versionable handle, so test cases and test plans can
	 * be grouped by UUID in addToMap.
	 */
	private static final class HandleReader implements IKeyReader<UUID> {
		private final IVersionableItemHandle m_handle;

		public HandleReader(IVersionableItemHandle handle) {
			this.m_handle = handle;
		}
		
		/**
		 * Reads the id from the handle each time it is called; the handle itself is never copied
		 * or fetched.
		 */
		public UUID read() {
			return m_handle.getItemId();
		}
	}

	/**
	 * Key reader that yields a fixed string, used when RM artifact URLs are the keys of the maps
	 * filled by addToMap.
	 */
	private static final class StringReader implements IKeyReader<String> {
		private final String m_string;
		
		public StringReader(String string) {
			this.m_string = string;
		}

		public String read() {
			return m_string;
		}
	}
	
	/**
	 * Lets addToMap work out the key lazily from whatever source it wraps, so one generic helper
	 * serves both the UUID-keyed and the String-keyed maps.
	 */
	private interface IKeyReader<T> {
		T read();
	}
	
	/**
	 * Callback that collects the location of every RM artifact created during a batch, so they can
	 * be counted or deleted again if the batch fails; the anonymous implementation in
	 * migrateRequirements does nothing in deleteItems until setRMRepository has given it a
	 * repository.
	 */
	public interface IRmItemListener {
		void notify(RmArtifact artifactType, String followUpItemLocation);
		int getNumRequirements();
		void deleteItems();

		void setRMRepository(RMRepository rmRepository);
	}
	
	/**
	 * Template for posting one RDF artifact of a fixed RmArtifact type to the RM creation factory:
	 * create builds the headers and model, subclasses fill them in through
	 * updateArtifactPriorToModelCreation, and after a 201 response createFollowUpData runs and the
	 * listener records the new location.
	 */
	private abstract static class PrivateRmApiArtifactCreator<T extends IQmItem> {
		protected final RMRepository m_rmRepository;
		protected final IRmItemListener m_listener;
		private String creationFactoryURL;
		protected String instanceShapeURL;
		private final RmArtifact m_artifactType;
		

		/**
		 * Resolves the creation factory URL and the instance shape for this artifact type from the
		 * repository once, so every later create on the same creator reuses them without extra
		 * lookups.
		 */
		protected PrivateRmApiArtifactCreator(RmArtifact artifactType, RMRepository rmRepository, String rmProjectUrl, IRmItemListener listener) throws TeamRepositoryException {
			this.m_artifactType = artifactType;
			this.m_rmRepository = rmRepository;
			this.m_listener = listener;

			creationFactoryURL = rmRepository.getCreationFactoryUrl(artifactType);
			// The instance shape is looked up by the factory type of the artifact, not by the
			// artifact itself; subclasses attach it to their resource as the OSLC instance shape.
			instanceShapeURL = rmRepository.getInstanceShape(artifactType.getFactoryType());
		}

		/**
		 * Adds a plain literal property only when the value is non-empty according to
		 * isEmptyString and the property URL is known, so an RM attribute that the repository
		 * cannot resolve, or a blank QM value, is silently skipped rather than sent.
		 */
		protected void addPropertyToResource(Resource reqResource, String propertyUrl,
				String value) {
			if(!RmProxyUtils.isEmptyString(value) && propertyUrl != null) {
				Property newProperty = reqResource.getModel().createProperty(propertyUrl);
				reqResource.addProperty(newProperty, value);
			}
		}

				
		/**
		 * Create an artifact on the RM side based on the contents of a QM work item.
		 * 
		 * @param qmItem
		 *            the QM work item
		 * @param postToPrimaryText
		 *            should we try and post this artifact to PrimaryText or Description
		 * @return the location header in the HTTP Response, a String URI location
		 * @throws TeamRepositoryException
		 */
		public final String create(T qmItem, boolean postToPrimaryText) throws TeamRepositoryException {
			// A fresh RDF model is started for every call, including the recursive retry, so
			// nothing from a failed first attempt is carried into the second post.
			Model model = RRMModel.initialiseRRMModel();
			final Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
			// The owning-context header ties the new artifact to the RM project area the
			// repository was created for.
			requestHeaderAttributes.put("net.galbenia.jfs.owning-context", m_rmRepository.getRmProjectAreaUrl()); //$NON-NLS-1$
			requestHeaderAttributes.put("Content-Type", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$
			requestHeaderAttributes.put(RM_OSLC_VERSION_HEADER, RM_OSLC_VERSION);

			// Let subclasses fill in the model and the request headers
			updateArtifactPriorToModelCreation(qmItem, model, requestHeaderAttributes, postToPrimaryText);
			// The model is serialized after the subclass hook has run, so the body reflects every
			// property and header the subclass added.
			String newModelContentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
			String rmLocation = null;

			try 
			{
				// The body is encoded as UTF-8 bytes; the content type passed to performPost and
				// the Content-Type header in the map are set separately.
				InputStream content = new ByteArrayInputStream(newModelContentString.getBytes(UTF8_ENCODING));
				RRCRestClient client = new RRCRestClient();
				String contentType = HttpContentTypes.TextPlain.getMimeType();
				RestResponse restResponse = client.performPost(m_rmRepository, creationFactoryURL, content,
						contentType, requestHeaderAttributes);

				int responseCode = restResponse.getResponseCode();
				// Only 201 Created counts as success: the Location header becomes the returned
				// URI, then follow-up data is created and the listener is told, in that order, so
				// comments are posted against an artifact that already exists.
				if (responseCode == HttpURLConnection.HTTP_CREATED)
				{
					rmLocation = restResponse.getLocation().toString();

					createFollowUpData(qmItem, rmLocation);
					m_listener.notify(m_artifactType, rmLocation);
				}
				else if (postToPrimaryText && (responseCode == HttpURLConnection.HTTP_BAD_REQUEST || responseCode == HttpURLConnection.HTTP_FORBIDDEN) ) {
					log.error("Failed to post Description to RM PrimaryText, the post content is: " + newModelContentString);
					rmLocation = create(qmItem, false);
				}
				else	// Post to rm failed, Desc and primary Text
				{
					// Any other response code, or a 400 or 403 on a post without primary text,
					// aborts the item with the response code in the message.
					throw new TeamRepositoryException(
							"Unable to create RM artifact, the restResponse code is: " + responseCode);
				}
			} catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException("Unable to create RM artifact.", e);
			} catch (IOException e) {
				throw new TeamRepositoryException("Unable to create RM artifact.", e);
			} catch (Exception e) {
				throw new TeamRepositoryException("Unable to create RM artifact: ", e);
			}
			return rmLocation;
		}

		/**
		 * Hook run once per batch after every create call has finished; the default does nothing,
		 * RequirementArtifactCreator uses it to apply tags in bulk.
		 */
		public void complete() throws TeamRepositoryException {
		}

		/**
		 * Default hook adds nothing, so a subclass that does not override it posts an empty model
		 * apart from the headers set in create.
		 */
		protected void updateArtifactPriorToModelCreation(T qmItem, Model model,
				Map<String, String> requestHeaderAttributes, boolean includePrimaryText) throws TeamRepositoryException {
			// Just a default implementation
		}
		
		/**
		 * Default hook is run only after a 201 response and before the listener is notified.
		 */
		protected void createFollowUpData(T qmItem, String rmItemLocation) {
			// Just a default implementation
		}
	}
	/**
	 * Wraps a requirement work item as the QM side of a create call; its name is the XML text of
	 * the work item's HTML summary, used in log messages.
	 */
	private static final class QmRequirementItem implements IQmItem {
		private final IWorkItem m_reqWorkItem;
		
		public QmRequirementItem(IWorkItem reqWorkItem) {
			this.m_reqWorkItem = reqWorkItem;
		}

		public String getName() {
			return m_reqWorkItem.getHTMLSummary().getXMLText();
		}
	}
	
	
	/**
	 * Carries the name and the member requirement URLs for one RM collection; the iterable is kept
	 * as given and read when the model is built or the collection is updated.
	 */
	private static final class QmCollectionItem implements IQmItem {
		private final String m_name;
		private final Iterable<String> m_requirementUrls;
		
		public QmCollectionItem(String name, Iterable<String> requirementUrls) {
			this.m_name = name;
			this.m_requirementUrls = requirementUrls;
		}

		public String getName() {
			return m_name;
		}
	}

	/**
	 * Tracer that logs by message key, used for the batch counts in migrateRequirements.
	 */
	static private final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<CalmRequirementMigrationService> CLAZZ = CalmRequirementMigrationService.class;


	/**
	 * Commons logging logger used for error and debug output, shared by the static nested creator
	 * classes.
	 */
	private static final Log log = LogFactory
			.getLog(CalmRequirementMigrationService.class);

	private final static String QM_OSLC_VERSION = "2.0"; //$NON-NLS-1$
	private final static String QM_OSLC_NAMESPACE = "http://open-services.net/ns/qm#"; //$NON-NLS-1$
	/**
	 * Local names of the OSLC QM link predicates; both are combined with QM_OSLC_NAMESPACE when
	 * test case and test plan resources are updated.
	 */
	private final static String OSLC_TEST_CASE_TO_REQUIREMENT_LINK = "validatesRequirement"; //$NON-NLS-1$
	private final static String OSLC_TEST_PLAN_TO_COLLECTION_LINK = "validatesRequirementCollection"; //$NON-NLS-1$

	/**
	 * Namespace and local name of rdf:type, used in fetchAndUpdateItemViaOSLC to find which
	 * resource in a fetched RM document has the desired OSLC RM type.
	 */
	private static final String RM_RDF_NAMESPACE = XmlNamespaces.Rdf.getURL();
	private static final String RM_TYPE = "type"; //$NON-NLS-1$
	private static final String RM_OSLC_NAMESPACE = XmlNamespaces.OSLC_RM_20.getURL();
	/**
	 * Local name of the OSLC RM predicate added from an RM requirement or collection back to each
	 * linking QM test case or test plan.
	 */
	private static final String RM_VALIDATED_BY = "validatedBy"; //$NON-NLS-1$
	/**
	 * Header name and value sent on RM requests that expect OSLC 2.0 behaviour.
	 */
	private static final String RM_OSLC_VERSION_HEADER = "OSLC-Core-Version";  //$NON-NLS-1$
	private static final String RM_OSLC_VERSION = "2.0";  //$NON-NLS-1$
	/**
	 * Local names of the OSLC RM types matched against rdf:type when a requirement or a collection
	 * is updated with validation links.
	 */
	private static final String RM_OSLC_REQUIREMENT_PROPERTY = "Requirement"; //$NON-NLS-1$
	private static final String RM_OSLC_COLLECTION_PROPERTY = "RequirementCollection"; //$NON-NLS-1$
	private static final String UTF8_ENCODING = "UTF-8"; // $NON-NLS-1$
	private static final String RM_CONTENT_PREFIX = "application/"; // $NON-NLS-1$
	private static final String COMMENTS_CONTENT_TYPE = "application/x-com.ibm.rdm.comment+xml"; // $NON-NLS-1$
	/**
	 * Atom entry template for one RM comment, filled by String.format with three %s values in
	 * order: the title, the RM artifact URI and the comment text, each passed through
	 * escapeStringForXML first.
	 */
	private static final String COMMENT_CONTENT_PRINTF = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + //$NON-NLS-1$
			"<entry xmlns=\"http://www.w3.org/2005/Atom\">" + //$NON-NLS-1$
				"<title>%s</title>" + //$NON-NLS-1$
				"<category scheme=\"http://com.ibm.rdm/category/comment/\" term=\"comment\" />" + //$NON-NLS-1$
				"<content lang=\"english\" type=\"application/xml\">" + //$NON-NLS-1$
					"<comment xmlns=\"http://com.ibm.rdm.comments\">" + //$NON-NLS-1$
						"<resourceUri>%s</resourceUri>" + //$NON-NLS-1$
						"<locationId/>" + //$NON-NLS-1$
						"<text>%s</text>" + //$NON-NLS-1$
						"<parentComment/>" + //$NON-NLS-1$
						" <rootComment/>" +   //$NON-NLS-1$
					"</comment>" +  //$NON-NLS-1$
				"</content>" + //$NON-NLS-1$
			"</entry>"; //$NON-NLS-1$
	/**
	 * Wraps the description's XML text in an XHTML div and paragraph to form the primary text
	 * literal.
	 */
	private static final String PRIMARY_TEXT_PRINTF = "<div xmlns=\"http://www.w3.org/1999/xhtml\"><p>%s</p></div>";
	private static final String RDF_XML_REQUEST_HEADER = "application/rdf+xml"; //$NON-NLS-1$
	/**
	 * Separator used when stripping path segments from the services URL and when appending the
	 * trailing slash to the repository key.
	 */
	private static final char SLASH = '/';  // $NON-NLS-1$
    /**
     * Name of the EMF structural feature read reflectively to tell whether a test case or test
     * plan is a snapshot.
     */
    private static final String E_SNAPSHOT = "snapshot";
	/**
	 * Editor section ids checked for, and added if absent, on test plans and test cases that get
	 * requirement collection links or requirement links.
	 */
	private static final String REQ_COLLECTION_LINKS_SECTION_ID = "com.ibm.rqm.defects.web.RmColLinks";
	private static final String REQ_LINKS_SECTION_ID = "com.ibm.rqm.defects.web.RmLinks";
	
	/**
	 * Property lists that limit what fetchItem loads for versioned test plans, test plans, CALM
	 * requirements and comment authors.
	 */
	private static final String[] VERSIONED_TEST_PLAN_FETCH_PROPS = new String[] { IVersionedTestPlan.TEST_PLAN_PROPERTY };
	private static final String[] TEST_PLAN_FETCH_PROPS = new String[] { ITestPlan.NAME_PROPERTY };
	private static final String[] CALM_REQ_FETCH_PROPS = new String[] { 
			ICalmRequirement.CALM_LINK_PROPERTY,
			ICalmRequirement.EXTERNAL_ID_PROPERTY,
		    ICalmRequirement.REST_ACCESSIBLE_PROPERTY};
	private static final String[] COMMENT_AUTHOR_FETCH_PROPS = new String[] { IContributor.USERID_PROPERTY };

	/**
	 * Project-area ids whose migration is in progress; every read and write is synchronized on the
	 * set itself, with checkDuplication adding an id and migrateRequirements removing it.
	 */
	private final static HashSet<UUID> g_projectAreaMutexes = new HashSet<UUID>();
	/**
	 * Keyed by the RM repository URL including its trailing slash, so calls for project links on
	 * the same server share one repository object and its cached attribute lookups.
	 */
	private static HashMap<String, RMRepository> repositoryMap = new HashMap<String, RMRepository>();
	/**
	 * The creator maps are keyed the same way but are overwritten on every call, so each batch
	 * uses creators built with that call's listener and severity enumeration.
	 */
	private static HashMap<String, CollectionArtifactCreator> collectionCreatorMap = new HashMap<String, CollectionArtifactCreator>();
	private static HashMap<String, RequirementArtifactCreator> requirementCreatorMap = new HashMap<String, RequirementArtifactCreator>();

	// Total number of requirements to migrate, per QM project area
	private static HashMap<UUID, Integer> totalNumberMap = new HashMap<UUID, Integer>();
	/**
	 * Severity enumeration per QM project area, resolved on the first call for that area and
	 * reused by every later batch.
	 */
	private static HashMap<UUID, IEnumeration<ISeverity>> severityEnumerationMap = new HashMap<UUID, IEnumeration<ISeverity>>();

	// snapshot test plan cache
	private static List<UUID> snapshotTPCache = new ArrayList<UUID>();
	// snapshot test case cache
	private static List<UUID> snapshotTCCache = new ArrayList<UUID>();
	
	/**
	 * Migrates one page of eligible requirement work items and returns the page to pass back for
	 * the next batch, or null when this was the last page or nothing matched; workItemPage is null
	 * on the first call, which runs the query.
	 */
	public IItemQueryPage migrateRequirements(
			final IProjectAreaHandle qmProjectArea,
			IProjectLinkHandle rmProjectLink, String rmUserId,
			String rmPassword, boolean force, IItemQueryPage workItemPage,
			boolean needReloadRepository, boolean toPrimaryText, int[] excludeIds)
			throws TeamRepositoryException {

		// The JazzAdmins permission is checked before any state is touched, so an unauthorized
		// caller changes nothing on either server.
		getService(IPermissionService.class)
				.assertPermission("JazzAdmins");
		final UUID qmProjectId = qmProjectArea.getItemId();

		// Records every RM artifact created in this call, grouped by type, so a
		// TeamRepositoryException in the batch can delete them again through deleteItems.
		final IRmItemListener listener = new IRmItemListener() {
			private final HashMap<RmArtifact, ArrayList<String>> m_allItems = new HashMap<RmArtifact, ArrayList<String>>(
					RmArtifact.values().length);

			RMRepository listener_rmReposiotry;
			{
				// The instance initializer puts an empty list for every RmArtifact value, so
				// notify can append without a null check for any type.
				for (RmArtifact artifactType : RmArtifact.values()) {
					m_allItems.put(artifactType, new ArrayList<String>());
				}
			}
			
			public void notify(RmArtifact artifactType, String followUpItemLocation) {
				m_allItems.get(artifactType).add(followUpItemLocation);
			}
			
			public int getNumRequirements() {
				return m_allItems.get(RmArtifact.REQUIREMENT).size();
			}
			
			// Best-effort rollback that sends a DELETE for every recorded location of every type;
			// an IOException on one item is logged and the loop goes on with the rest.
			public void deleteItems() {
				if (listener_rmReposiotry == null) {
					return;
				}

				final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
				getRequestHeaderAttributes.put("Accept", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$
				getRequestHeaderAttributes.put(RM_OSLC_VERSION_HEADER, RM_OSLC_VERSION);
				// The private request-type header is sent on deletes as it is on comment posts.
				getRequestHeaderAttributes.put("DoorsRP-Request-Type", "private"); //$NON-NLS-1$ //$NON-NLS-2$

				RRCRestClient readClient = new RRCRestClient();
				for (ArrayList<String> itemsToDelete : m_allItems.values()) {
					for (String itemToDelete : itemsToDelete) {
						try {
							readClient.performDelete(listener_rmReposiotry, 
									itemToDelete, getRequestHeaderAttributes);
						} catch (IOException e) {
							// Nothing we can do here
							log.error(MessageFormat
									.format(ClientAPIMessages.Delete_Artifact_failed_1,
											itemToDelete, listener_rmReposiotry.getUrlString(), listener_rmReposiotry.getRmProjectAreaUrl()));
						}
				
					}
					
				}
			}

			// Called once per call with the repository the creators use, so rollback deletes on
			// the same server the artifacts were created on.
			public void setRMRepository(RMRepository rmReposiotry) {
				this.listener_rmReposiotry = rmReposiotry;	
			}
		};

		try {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

			// The project link is fetched complete to read both the link's target URL, used as the
			// RM project area URL, and its services URL, from which the repository root is
			// derived.
			IProjectLink projectLink = (IProjectLink) rSvc.fetchItem(rmProjectLink, IRepositoryItemService.COMPLETE);

			final String projectLinkTargetUrl = projectLink.getTargetUrl();
			String currTargetUrl = projectLink.getTargetServicesUrl();

			// Strip the last three path segments of the services URL
			for (int i = 0; i < 3; i++) {
				currTargetUrl = currTargetUrl.substring(0, currTargetUrl
						.lastIndexOf(SLASH));
			}


			// try to get the severity enumeration
			if (!severityEnumerationMap.containsKey(qmProjectId)) {
				// Finds the severity attribute of the QM project area and resolves its
				// enumeration, so severity identifiers on work items can be turned into literal
				// names for RM.
				IAuditableServer auditableServer = getService(IAuditableServer.class);
				IWorkItemServer workItemServer = auditableServer.getServerLibrary(IWorkItemServer.class);
				IAttribute severityAttribute = workItemServer.findAttribute(qmProjectArea, IWorkItem.SEVERITY_PROPERTY, null);
				final IEnumeration<ISeverity> enumeration = workItemServer.resolveEnumeration(severityAttribute, null);
				severityEnumerationMap.put(qmProjectId, enumeration);
			}

			// The trailing slash is part of the cache key, so the same server is always stored
			// under one URL form.
			final String rmRepositoryUrl = currTargetUrl + SLASH;
			// Reuse the cached repository unless a reload is requested
			if(repositoryMap.containsKey(rmRepositoryUrl) && needReloadRepository){
				// Dropping the cached entry forces a new repository with the credentials of this
				// call.
				repositoryMap.remove(rmRepositoryUrl);
			}
			if(!repositoryMap.containsKey(rmRepositoryUrl)){
				// Only built when absent, so the user id and password of later calls are ignored
				// while a cached repository exists and no reload is requested.
				RMRepository theRmRepository = ClientFactory.INSTANCE.createRepository("RQM to RM Migration Repository", 
						rmRepositoryUrl,
						projectLinkTargetUrl,
						rmUserId,
						rmPassword);
				// The severity enum map is initialised once per repository object, before it is
				// cached and shared.
				theRmRepository.initialSeverityEnumMap();
				repositoryMap.put(rmRepositoryUrl, theRmRepository);
			}
			{
				// The repository is the cached one, but both creators are rebuilt here on every
				// call so they hold this call's listener and severity enumeration.
				RMRepository theRmRepository = repositoryMap.get(rmRepositoryUrl);
				listener.setRMRepository(theRmRepository);
				CollectionArtifactCreator collectionArtifactCreator = new CollectionArtifactCreator(
						theRmRepository, 
						projectLinkTargetUrl,
						listener);
				collectionCreatorMap.put(rmRepositoryUrl, collectionArtifactCreator);
			
				
				RequirementArtifactCreator requirementArtifactCreator = new RequirementArtifactCreator(
						theRmRepository,
						projectLinkTargetUrl, 
						listener,
						rSvc,
						severityEnumerationMap.get(qmProjectId));
				requirementCreatorMap.put(rmRepositoryUrl, requirementArtifactCreator);
				
			}
			
			final RMRepository rmRepository = repositoryMap.get(rmRepositoryUrl);
			final CollectionArtifactCreator collectionArtifactCreator = collectionCreatorMap.get(rmRepositoryUrl);
			final RequirementArtifactCreator requirementArtifactCreator = requirementCreatorMap.get(rmRepositoryUrl);
		
			IWorkItemServer wiSvc = getService(IWorkItemServer.class);
			// May be null when the project area has no source id attribute; the loop below then
			// treats every item as having no external id.
			IAttribute sourceIdAttr = wiSvc.findAttribute(qmProjectArea,
					"com.ibm.team.workitem.workItemType.requirement.reqSrcId", null); //$NON-NLS-1$

			// The requirement creator is added first, so at complete time its tags are applied
			// before the collection creator's no-op.
			final ArrayList<PrivateRmApiArtifactCreator<?>> rmArtifactCreators = new ArrayList<PrivateRmApiArtifactCreator<?>>(2);
			rmArtifactCreators.add(requirementArtifactCreator);
			rmArtifactCreators.add(collectionArtifactCreator);
			
			// The work item query model provides the fields used by every predicate below.
			BaseWorkItemQueryModel.WorkItemQueryModel m_workItemModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
			IItemQuery workItemQuery = IItemQuery.FACTORY
					.newInstance(m_workItemModel);

			final IQueryService qSvc = getService(IQueryService.class);
			
			ILinkServiceLibrary linkService = (getService(ILinkService.class))
					.getServiceLibrary(ILinkServiceLibrary.class);
			
			final HashMap<UUID, ArrayList<String>> qmTestCasesToRmRequirementUrls = new HashMap<UUID, ArrayList<String>>();
			final HashMap<UUID, ArrayList<String>> qmTestPlansToRmRequirementUrls = new HashMap<UUID, ArrayList<String>>();
			final HashMap<UUID, ArrayList<ICalmRequirement>> qmSnSTestPlansToRmRequirementUrls = new HashMap<UUID,ArrayList<ICalmRequirement>>();
			final HashMap<UUID, ArrayList<ICalmRequirement>> qmSnSTestCasesToRmRequirementUrls = new HashMap<UUID, ArrayList<ICalmRequirement>>();
			final HashMap<String, ArrayList<IVersionedTestCaseHandle>> rmRequirementUrlsToQmTestCases = new HashMap<String, ArrayList<IVersionedTestCaseHandle>>();
			final HashMap<String, String> rmRequirementUrlsToExternalIds = new HashMap<String, String>();
			
			final HashMap<String, ArrayList<IVersionedTestPlanHandle>> rmCollectionUrlsToQmTestPlans = new HashMap<String, ArrayList<IVersionedTestPlanHandle>>();
			final HashMap<UUID, ArrayList<String>> qmTestPlansToRmCollectionUrls = new HashMap<UUID, ArrayList<String>>();

			// Medium-string extension values matching any of the three case-insensitive prefixes
			// mark a requirement as coming from an external source; the negation below keeps the
			// rest.
			final IPredicate reqProPredicate = m_workItemModel
					.mediumStringExtensions().value()._ignoreCaseLike("reqpro%");
			final IPredicate doorsReqPredicate = m_workItemModel
					.mediumStringExtensions().value()
					._ignoreCaseLike("doors%");
			final IPredicate caliberrmReqPredicate = m_workItemModel.mediumStringExtensions().value().
			_ignoreCaseLike("caliberrm%");
			final IPredicate externalReqPredicate = reqProPredicate
					._or(doorsReqPredicate)._or(caliberrmReqPredicate);
			// all local requirements
			final IPredicate localReqSrcIdPredicate = m_workItemModel
					.mediumStringExtensions().key()
					._eq("com.ibm.team.workitem.workItemType.requirement.reqSrcId")
					._and(externalReqPredicate._not());
			// A candidate must be of type requirement and carry a reqSrcId medium-string extension
			// whose value matches none of the external prefixes.
			final IPredicate localReqPredicate = m_workItemModel.workItemType()._eq("requirement")._and(localReqSrcIdPredicate);

			// Not archived
			final IPredicate reqNotArchivedPred= 
				m_workItemModel.stringExtensions().key()._eq("com.ibm.team.workitem.workitemType.requirement.statusTrace")
				._and(m_workItemModel.stringExtensions().value()._notEq(RequirementConst.STATUS_ARCHIVED));

			// Not migrated
			final IPredicate reqNotMigratedPred = m_workItemModel.stringExtensions().key()._eq("com.ibm.team.workitem.workitemType.requirement.statusTrace")
					._and(m_workItemModel.stringExtensions().value()._notEq(RequirementConst.STATUS_MIGRATED));
			
			// The project-area handle argument is bound when the query runs, from the parameter
			// array passed to queryItems.
			final IPredicate projectPred = m_workItemModel.projectArea()._eq(
					workItemQuery.newItemHandleArg());
			// Combined filter: the project area matches, the area is not archived, the status
			// trace is not archived, and the item is a local requirement.
			IPredicate predicate = projectPred
					._and(m_workItemModel.projectArea().archived()._isFalse())
					._and(reqNotArchivedPred)
					._and(localReqPredicate);
			
			// Without force, items whose status trace already says migrated are left out, so
			// rerunning a migration skips them.
			if (!force) {
				predicate = predicate._and(reqNotMigratedPred);
			}

			// excludeIds must not be null; an empty array adds no filter at all.
			if (excludeIds.length > 0) {
				// The excluded ids are streamed through _inLargeList and the whole predicate
				// negated, so any number of ids can be excluded in one query.
				final IPredicate excludeRequirementIdsPredicate = m_workItemModel.id()._inLargeList(new IInListValueSource<Integer>() {
					int currentPosition = 0;
					
					public boolean hasNext() throws TeamRepositoryException {
						return currentPosition < excludeIds.length;
					}
					
					// Reads the next id and advances the cursor; hasNext bounds it by the array
					// length, so the query reads each id exactly once.
					public Integer next() throws TeamRepositoryException {
						int next = excludeIds[currentPosition];
						currentPosition++;
						return next;
					}
				})._not();
				
				predicate = predicate._and(excludeRequirementIdsPredicate);
			}
			
			workItemQuery.filter(predicate);

			// distinct keeps a work item matched through several extension entries from appearing
			// more than once in the page.
			workItemQuery.distinct();
			
			IInternalOslcService oslcService = getService(IInternalOslcService.class);
			
			// Handle workItemPage for large size requirements

			if (workItemPage == null) {
				// Only the first call runs the query; later calls receive the page this method
				// returned last time and continue from it.
				workItemPage = qSvc.queryItems(workItemQuery,
						new Object[] { qmProjectArea }, BATCH_SIZE);

				logger.info(CLAZZ, "migrateRequirements", "LOCAL_REQT_TOBE_MIGRATE_INFO", workItemPage.getResultSize()); //$NON-NLS-1$
			}

			{
				// The total is the result size of the whole query, not of this page, and is stored
				// for getTotalRefactNumber before the empty check.
				int totalNumWorkItems = workItemPage.getResultSize();

				totalNumberMap.put(qmProjectId, totalNumWorkItems);				
				if (totalNumWorkItems == 0) {
					logger.info(CLAZZ, "migrateRequirements", "LOCAL_REQT_ZERO_TOBE_MIGRATE_INFO"); //$NON-NLS-1$ //$NON-NLS-2$
					// Returning null on zero results still passes through the finally block, so
					// the project-area mutex is released.
					return null;
				}
			}
					
			// size is the number of handles on this page and is logged after the transaction as
			// the batch count.
			int size = workItemPage.getSize();
			final IItemHandle[] handles = workItemPage
					.handlesAsArray();
			
			final IRequirementService reqSvc = getService(IRequirementService.class);
			log.trace("Start the current batch migration for 50 requirements.");//$NON-NLS-1$
			// The whole batch runs inside one transaction, so the work item and CALM requirement
			// saves of a failing batch are not kept; RM artifacts already posted are removed by
			// the catch block's deleteItems.
			getService(ITransactionService.class).runInTransaction(false, new ITransactionRunnable<Object>() {
				public Object run() throws TeamRepositoryException
				{
					IWorkItemServer wiSvc = getService(IWorkItemServer.class);
					// Looks up the status trace attribute and creates it as a small string
					// attribute when the project area lacks it, so every migrated item can be
					// stamped afterwards.
					IAttribute candidateStatusTraceAttr =  wiSvc.findAttribute(qmProjectArea, "com.ibm.team.workitem.workitemType.requirement.statusTrace", null); //$NON-NLS-1$
					if(candidateStatusTraceAttr==null)
					{
						candidateStatusTraceAttr = wiSvc.createAttribute(qmProjectArea, 
								"com.ibm.team.workitem.workitemType.requirement.statusTrace", "smallString", "com.ibm.team.workitem.workitemType.requirement.statusTrace", null);//$NON-NLS-1$ // $NON-NLS-1$
					}
					
					// Copied into a final variable so the later loops and the stamping step can
					// use it.
					final IAttribute statusTraceAttr= candidateStatusTraceAttr;

					final ArrayList<String> createdRequirements = new ArrayList<String>(size);
					
					// Items are fetched complete because the loop reads summary, description,
					// custom attributes, severity, comments, tags and creator.
					for (IItem workItem : rSvc.fetchItems(handles, IRepositoryItemService.COMPLETE)) {
							
						IWorkItem reqWorkItem = (IWorkItem) workItem;
						
						// check status first to see whether the requirement can be migrated
						if (reqWorkItem.hasAttribute(statusTraceAttr))
						{
							// Repeats the query's status filters in memory and also skips removed
							// items; a migrated item is skipped only when force is off.
							String traceValue = (String)reqWorkItem.getValue(statusTraceAttr);
							if (RequirementConst.STATUS_ARCHIVED.equals(traceValue) || 
									RequirementConst.STATUS_REMOVED.equals(traceValue) || 
							        (!force && RequirementConst.STATUS_MIGRATED.equals(traceValue)) )
							{
								continue;
							}
						}
		
						// Reads the source id when the attribute exists on the item; otherwise
						// externalId stays null.
						String externalId = (sourceIdAttr != null && reqWorkItem.hasAttribute(sourceIdAttr) ? (String) reqWorkItem
								.getValue(sourceIdAttr)
								: null);
		
						// Items whose external id is generalized are skipped here and are neither
						// posted nor stamped as migrated.
						if (!RequirementService.isGeneralizedExternalId(externalId)) { // filter out external
																		// requirements
		
							String rmRequirementUrl = requirementArtifactCreator.create(
									new QmRequirementItem(reqWorkItem),
									toPrimaryText);
		
							// Creates the CALM requirement pointing at the new RM URL, carrying
							// over the status trace, and takes a working copy so the external id
							// and access flag can be set before saving.
							ICalmRequirement calmRequirement = (ICalmRequirement) reqSvc
									.createCalmRequirment(rmRequirementUrl,
											"", "", (String) reqWorkItem.getValue(statusTraceAttr), qmProjectArea)
									.getWorkingCopy();
		
							// The external id is set now and recorded again in
							// rmRequirementUrlsToExternalIds, so the bulk update after the loop
							// can set it a second time by matching on the CALM link.
							if (externalId != null) {
								calmRequirement.setExternalId(externalId);
							}
		
							calmRequirement.setRestAccessible(true);
							reqSvc.save(calmRequirement);
		
							createdRequirements.add(rmRequirementUrl);
		
							if (externalId != null) {
								rmRequirementUrlsToExternalIds.put(
										rmRequirementUrl, externalId);
							}
		
							// handle test links
							for (ILinkQueryPage linkQueryPage = linkService.findLinksByTarget(IReferenceFactory.INSTANCE.createReferenceToItem(reqWorkItem));;
									linkQueryPage = linkQueryPage.next()) {
								// Each link page lists links whose target is this work item; the
								// source decides whether a test case or test plan gets the new RM
								// URL.
								Iterator<ILink> linkIter = linkQueryPage.getLinks().iterator();
								
								while (linkIter.hasNext()) {
									ILink link = linkIter.next();
									
									// Sources other than versioned test case or test plan handles
									// are ignored.
									Object sourceObject = link.getSourceRef().resolve();
									
									if (sourceObject instanceof IVersionedTestCaseHandle) {
										IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) sourceObject;
										// A snapshot test case is recorded against the CALM
										// requirement, so later it gets a repository link to the
										// requirement rather than an OSLC link to RM.
										if (isSnapShotTestCase(handle,rSvc)) {
											addToMap(new HandleReader((IVersionedTestCaseHandle) sourceObject), calmRequirement,
													qmSnSTestCasesToRmRequirementUrls);
										}
										// shouldMigrate rejects archived and snapshot test cases,
										// so a snapshot lands in the snapshot map above and then
										// in the debug log below; an accepted one is recorded in
										// both directions, test case to RM URLs and RM URL to test
										// cases.
										if (shouldMigrate(handle, rSvc, qmTestCasesToRmRequirementUrls)) {
											addToMap(new HandleReader(handle), rmRequirementUrl, qmTestCasesToRmRequirementUrls);
											addToMap(new StringReader(rmRequirementUrl), handle, rmRequirementUrlsToQmTestCases);
										} else {
											log.debug(MessageFormat
												.format(
														Messages.getClientString("CalmRequirementMigrationService.testcase_notfound"), 
														handle.getItemId(),reqWorkItem.getItemId(),reqWorkItem.getHTMLSummary().getPlainText())); //$NON-NLS-1$ //$NON-NLS-2$
										}
									} else if (sourceObject instanceof IVersionedTestPlanHandle) {
										IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle) sourceObject;
										// Snapshot test plans are recorded against the CALM
										// requirement in the same way as snapshot test cases.
										if (isSnapShotTestPlan(handle,rSvc)) {
											addToMap(new HandleReader((IVersionedTestPlanHandle) sourceObject), calmRequirement,
													qmSnSTestPlansToRmRequirementUrls);
										}
										// Non-archived, non-snapshot test plans collect the RM
										// requirement URLs that become members of the plan's RM
										// collection; no reverse map is filled here, since the
										// collection URL is not known yet.
										if (shouldMigrate(handle, rSvc, qmTestPlansToRmRequirementUrls)) {
											addToMap(new HandleReader((IVersionedTestPlanHandle) sourceObject), rmRequirementUrl, qmTestPlansToRmRequirementUrls);
										} else {
											log.debug(MessageFormat
												.format(
														Messages.getClientString("CalmRequirementMigrationService.testplan_notfound"), 
														handle.getItemId(),reqWorkItem.getItemId(),reqWorkItem.getHTMLSummary().getPlainText())); //$NON-NLS-1$ //$NON-NLS-2$
										}
									}
		
								}
								
								
								// The status trace is stamped only after the last link page has
								// been processed; an item with no links still has one empty page,
								// so it is stamped too, and break ends the paging loop.
								if (!linkQueryPage.hasNext()) {
									IWorkItem reqWorkItemWorkingCopy = (IWorkItem) reqWorkItem.getWorkingCopy();

									try
									{
										// If setting the attribute fails with
										// IllegalStateException, a WorkItem has its status trace
										// moved into the string extensions and marked migrated
										// instead; any other type is only logged.
										reqWorkItemWorkingCopy.setValue(statusTraceAttr, RequirementConst.STATUS_MIGRATED);
									}
									catch(IllegalStateException e)
									{
										if (reqWorkItemWorkingCopy instanceof WorkItem)
										{
											upgradeStatusTraceType((WorkItem)reqWorkItemWorkingCopy);
										}
										else
										{
											log.error("Failed to save status trace for requirement, id " + reqWorkItemWorkingCopy.getId());
										}
									}
									// The working copy is saved in the same transaction, so the
									// stamp is kept or dropped together with the CALM requirement.
									wiSvc.saveWorkItem2(reqWorkItemWorkingCopy, null, null);
									
									break;
								}
							}
		
						}
						
					}
						
						// For each test plan, looks for an RM collection already linked whose
						// title equals the plan's OSLC title; a match gets the new requirement
						// URLs added, otherwise a new collection named after the plan is created.
						for (Map.Entry<UUID, ArrayList<String>> entry : qmTestPlansToRmRequirementUrls.entrySet()) {
							UUID testPlanItemId = entry.getKey();
							// Rebuilds a versioned test plan handle from the UUID key; no state id
							// is given.
							IVersionedTestPlanHandle versionedHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(testPlanItemId, null);
							
							// Only the test plan property is fetched, to reach the test plan whose
							// name is used for the collection.
							ITestPlanHandle testPlanHandle = ((IVersionedTestPlan)rSvc.fetchItem(versionedHandle, VERSIONED_TEST_PLAN_FETCH_PROPS)).getTestPlan();

							
							IInternalOslcService.IOslcId oslcId = oslcService.createId(qmProjectArea, (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(versionedHandle.getItemId(), null));

							Resource resource = oslcService.fetch(oslcId);
							Model model = resource.getModel();

							Property linkProperty = model.createProperty(
									QM_OSLC_NAMESPACE,
									OSLC_TEST_PLAN_TO_COLLECTION_LINK);
							Property titleProperty = model.getProperty(RRCConstants.DC_TERMS_TITLE);
							// Lists every collection the test plan already links to through
							// validatesRequirementCollection.
							StmtIterator stmtIt = resource.listProperties(linkProperty);
							boolean found = false;
							while(stmtIt.hasNext()) {
								Statement stmt = stmtIt.nextStatement();
								String collectionUrl = stmt.getObject().toString();
								Statement titleStmt = resource.getProperty(titleProperty);
								// getCollectionName issues a GET per linked collection and returns
								// null on any read failure, so an unreadable collection is simply
								// not treated as a match.
								String colName = collectionArtifactCreator.getCollectionName(collectionUrl);
								if(colName != null && colName.equals(titleStmt.getString())) {
									// update the collection
									log.debug("Found an exist RM collection for Test Plan: " + colName);
									// Adds the requirement URLs of this batch as members of the
									// existing collection.
									collectionArtifactCreator.updateRequirementCollection(
											new QmCollectionItem(((ITestPlan) rSvc
													.fetchItem(testPlanHandle,
															TEST_PLAN_FETCH_PROPS)).getName(),
													entry.getValue()),
													collectionUrl);
									found = true;
									break; 
								}
							}
							if(found == false) {
								// Posts a new collection without primary text; its URL is recorded
								// in both directions so OSLC links can be written from the test
								// plan and back from RM below.
								String rmCollectionUrl = collectionArtifactCreator.create(
										new QmCollectionItem(((ITestPlan) rSvc
												.fetchItem(testPlanHandle,
														TEST_PLAN_FETCH_PROPS)).getName(),
														entry.getValue()),
														false);
								addToMap(new HandleReader(versionedHandle), rmCollectionUrl, qmTestPlansToRmCollectionUrls);
								addToMap(new StringReader(rmCollectionUrl), versionedHandle, rmCollectionUrlsToQmTestPlans);
							}

							// A failure adding the editor section is logged at debug level and
							// does not stop the batch.
							try {
								addReqCollectionSection2TestPlan(versionedHandle, qmProjectId);
							} catch (Exception e) {
								log.debug("Failed to add Requirement Collection Section to Test Plan", e);
							}
						}
		
						// Runs after every create call of the batch, so the requirement creator
						// can apply all pending tags at once.
						for (PrivateRmApiArtifactCreator<?> creator : rmArtifactCreators) {
							creator.complete();
						}
		
						// Each snapshot test plan gets a repository link from the versioned test
						// plan to every CALM requirement recorded for it, saved as an auditable
						// link.
						for (Map.Entry<UUID, ArrayList<ICalmRequirement>> entry : qmSnSTestPlansToRmRequirementUrls.entrySet()) {
							UUID testPlanItemId = entry.getKey();
							IVersionedTestPlanHandle versionedHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(testPlanItemId, null);
							IItemReference testPlanRef = IReferenceFactory.INSTANCE.createReferenceToItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(versionedHandle.getItemId(), null), ""); //$NON-NLS-1$
							for (ICalmRequirement calmRequirement : entry.getValue()) {
								IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(calmRequirement.getItemHandle(), ""); //$NON-NLS-1$
								ILink link = ILinkFactory.INSTANCE.createLink(
										"com.ibm.rqm.requirement.linkType.testPlan", //$NON-NLS-1$
										testPlanRef, target);
								ILinkService linkService = getService(ILinkService.class);
								linkService.saveAuditableLink(link);
							}
						}

						// Adds one validatesRequirement triple per recorded RM URL to the test
						// case's OSLC resource and writes the resource back in one update.
						for (Map.Entry<UUID, ArrayList<String>> entry : qmTestCasesToRmRequirementUrls.entrySet()) {
							IInternalOslcService.IOslcId oslcId = oslcService.createId(qmProjectArea, (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(entry.getKey(), null));
							
							Resource resource = oslcService.fetch(oslcId);
							Model model = resource.getModel();
							Property linkProperty = model.createProperty(QM_OSLC_NAMESPACE, OSLC_TEST_CASE_TO_REQUIREMENT_LINK);
							for (String rmRequirementUrl : entry.getValue()) {
								Resource requirementResource = model.createResource(rmRequirementUrl);
								resource.addProperty(linkProperty, requirementResource);
							}
							
							oslcService.update(oslcId, resource);
							
							try {
								// A failure adding the requirement links section is logged at
								// debug level only.
								IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(entry.getKey(), null);
								addReqLinkSection2TestCase(testCaseHandle, qmProjectId);
							} catch (Exception e) {
								log.debug("Failed to add Requirement Links Section to Test Case", e);
							}
						}

						// Snapshot test cases get the same kind of repository link as snapshot
						// test plans, saved with the same link type id.
						for (Map.Entry<UUID, ArrayList<ICalmRequirement>> entry : qmSnSTestCasesToRmRequirementUrls.entrySet()) {
							UUID testCaseItemId = entry.getKey();
							IVersionedTestCaseHandle versionedHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(testCaseItemId, null);
							IItemReference testCaseRef = IReferenceFactory.INSTANCE.createReferenceToItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(versionedHandle.getItemId(), null), ""); //$NON-NLS-1$
							for (ICalmRequirement calmRequirement : entry.getValue()) {
								IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(calmRequirement.getItemHandle(), ""); //$NON-NLS-1$
								ILink link = ILinkFactory.INSTANCE.createLink(
										"com.ibm.rqm.requirement.linkType.testPlan", //$NON-NLS-1$
										testCaseRef, target);
								ILinkService linkService = getService(ILinkService.class);
								linkService.saveAuditableLink(link);
							}
						}

						// Update external ids for all created requirements.
						BaseCalmRequirementQueryModel.CalmRequirementQueryModel m_calmRequirementQueryModel = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
						// Queries the CALM requirements of this project area whose CALM link is
						// one of the RM URLs that have an external id, to set those ids again.
						IItemQuery calmRequirementQuery = IItemQuery.FACTORY.newInstance(m_calmRequirementQueryModel);
						IPredicate calmRequirementProjectPred = m_calmRequirementQueryModel.projectArea()._eq(calmRequirementQuery.newItemHandleArg());

						ArrayList<Object> calmRequirementParams = new ArrayList<Object>();
						calmRequirementParams.add(qmProjectArea);

						IStringField calmRequirementUrlField = m_calmRequirementQueryModel.calmLink();

						IPredicate calmRequirementUrlPred;
						
						// Up to 500 URLs become _in string arguments bound positionally after the
						// project handle, since the project argument was created first; three URLs
						// give params [projectArea, u1, u2, u3]. Larger sets are streamed through
						// _inLargeList instead.
						int numExternalRequirementIdUrls = rmRequirementUrlsToExternalIds.size();
						if (numExternalRequirementIdUrls <= 500) {
							IString[] args = new IString[numExternalRequirementIdUrls];

							int argIndex = 0;
							for (String url : rmRequirementUrlsToExternalIds.keySet()) {
								args[argIndex++] = calmRequirementQuery.newStringArg();
								calmRequirementParams.add(url);
							}

							calmRequirementUrlPred = calmRequirementUrlField
								._in(args);
						} else {
							calmRequirementUrlPred =
								calmRequirementUrlField._inLargeList(new IInListValueSource<String>() {
									private final Iterator<String> m_iter;

									{
										// The iterator is taken once from the map's key set; the
										// map is not changed while the query consumes it.
										m_iter = rmRequirementUrlsToExternalIds.keySet().iterator();
									}

									public String next() {
										return m_iter.next();
									}

									public boolean hasNext() {
										return m_iter.hasNext();
									}

								});
						}

						calmRequirementQuery.filter(calmRequirementProjectPred
								._and(calmRequirementUrlPred));

						calmRequirementQuery.distinct();

						// Pages of 512 are fetched and each item is saved with its external id and
						// access flag before the next page is requested.
						IItemQueryPage calmRequirementPage = qSvc.queryItems(calmRequirementQuery,
								calmRequirementParams.toArray(), 512);
						for (;;) {
							for (IItem calmRequirementItem : rSvc
									.fetchItems(calmRequirementPage.handlesAsArray(),
											CALM_REQ_FETCH_PROPS)) {
								ICalmRequirement calmReq = (ICalmRequirement) calmRequirementItem
										.getWorkingCopy();

								// The external id is looked up by the CALM link, which is the RM
								// URL the map is keyed by.
								calmReq.setExternalId(rmRequirementUrlsToExternalIds
										.get(calmReq.getCalmLink()));
								calmReq.setRestAccessible(true);

								rSvc.saveItem(calmReq);
							}

							if (!calmRequirementPage.hasNext()) {
								break;
							}

							calmRequirementPage = (IItemQueryPage) qSvc.fetchPage(
									calmRequirementPage.getToken(),
									calmRequirementPage.getNextStartPosition(), 512);
						}
		
						// Each new collection URL is added to its test plan's OSLC resource
						// through validatesRequirementCollection, then the resource is updated
						// once.
						for (Map.Entry<UUID, ArrayList<String>> entry : qmTestPlansToRmCollectionUrls.entrySet()) {
							// link each test plan to its newly created RM collections
							IInternalOslcService.IOslcId oslcId = oslcService.createId(qmProjectArea, (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(entry.getKey(), null));
							Resource resource = oslcService.fetch(oslcId);
							Model model = resource.getModel();
							Property linkProperty = model.createProperty(QM_OSLC_NAMESPACE, OSLC_TEST_PLAN_TO_COLLECTION_LINK);
							for (String rmRequirementUrl : entry.getValue()) {
								Resource requirementResource = model.createResource(rmRequirementUrl);
								resource.addProperty(linkProperty, requirementResource);
							}
							oslcService.update(oslcId, resource);
						}
		
						// Waits before reading back the new RM artifacts, so the following GETs
						// run against items the server has processed.
						waitForRmJfsIndexing();
		
						// Every RM requirement gets validatedBy links back to the test cases that
						// link to it; a failed GET waits once more and retries before giving up.
						for (Map.Entry<String, ArrayList<IVersionedTestCaseHandle>> entry : rmRequirementUrlsToQmTestCases.entrySet()) {
							fetchAndUpdateItemViaOSLC(rmRepository, entry.getKey(), RM_OSLC_REQUIREMENT_PROPERTY, qmProjectArea, oslcService, entry.getValue(), true);
						}
		
						// Every newly created RM collection gets validatedBy links back to its
						// test plans in the same way.
						for (Map.Entry<String, ArrayList<IVersionedTestPlanHandle>> entry : rmCollectionUrlsToQmTestPlans.entrySet()) {
							fetchAndUpdateItemViaOSLC(rmRepository, entry.getKey(), RM_OSLC_COLLECTION_PROPERTY, qmProjectArea, oslcService, entry.getValue(), true);
						}
					
					
					return null;
				}
			});
			
			// trace the number of requirements have been migrated in one batch
			logger.info(CLAZZ, "migrateRequirements", "LOCAL_REQT_MIGRATION_SUCCEED_INFO", size); //$NON-NLS-1$

			// A page without a next position ends the migration; otherwise the next page is
			// fetched with the same token and BATCH_SIZE and handed back.
			if (!workItemPage.hasNext()) {
				return null;
			}
			
			// continue with the next batch
			return (IItemQueryPage) qSvc.fetchPage(workItemPage.getToken(),
					workItemPage.getNextStartPosition(), BATCH_SIZE);
		} catch (TeamRepositoryException ex) {
			// On a TeamRepositoryException every RM artifact created in this call is deleted
			// before the exception is rethrown; other exception types pass through without that
			// rollback.
			listener.deleteItems();
			throw ex;
		} finally {

			// Runs on every exit, including the early null returns, so the id claimed in
			// checkDuplication is always released.
			synchronized (g_projectAreaMutexes) {
				g_projectAreaMutexes.remove(qmProjectId);
			}
		}
	}

	/**
	 * Sleeps 30 seconds; if the sleep is interrupted it is started again, at most three attempts
	 * in total, so the wait lasts up to about 90 seconds.
	 */
	private static void waitForRmJfsIndexing() {
		// Give RM time to process the newly created artifacts; the sleep is
		// retried up to three times if it gets interrupted.
		for (int i = 0; i < 3; ++i) {
			boolean exceptionOccurred = false;

			try {
				Thread.sleep(30 * 1000);
			} catch (InterruptedException e1) {
				exceptionOccurred = true;
			}

			if (!exceptionOccurred) {
				break;
			}
		}
	}

	/**
	 * Appends value to the list stored under the key, creating the list on first use; duplicates
	 * are kept, so a key added twice with u1 maps to [u1, u1].
	 */
	private static <K, V> void addToMap(IKeyReader<K> keyReader, V value,
			HashMap<K, ArrayList<V>> map) {
		K key = keyReader.read();

		ArrayList<V> list = map.get(key);

		if (list == null) {
			list = new ArrayList<V>();
			map.put(key, list);
		}

		list.add(value);
	}

	/**
	 * Reads an RM item as RDF, finds the subject whose rdf:type is the OSLC RM type named by
	 * desiredPropertyName, adds one validatedBy per link source and PUTs the whole model back.
	 */
	private void fetchAndUpdateItemViaOSLC(RMRepository rmRepository, String rmItemUrl, String desiredPropertyName, IProjectAreaHandle qmProjectArea, IInternalOslcService oslcService, Iterable<? extends IVersionableItemHandle> linkSources,
			boolean waitOnFetchFail) throws TeamRepositoryException {

		final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
		getRequestHeaderAttributes.put("Accept", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$

		// The model is read from the GET body with the item URL as base, so relative URIs resolve
		// against the item.
		Model oslcModel = RmProxyUtils.initialiseRRMModel();
		RRCRestClient readClient = new RRCRestClient(false);

		// Get from the RM server

		RestResponse restResponse;
 try
		{
			restResponse = readClient.performGet(rmRepository, rmItemUrl, getRequestHeaderAttributes);
		}
		catch (IOException e) 
		{
			// Network failure on the read is wrapped without the retry; only a non-200 status is
			// retried.
			throw new TeamRepositoryException(e);
		}

		if (restResponse.getResponseCode() != HttpURLConnection.HTTP_OK) {
			// With waitOnFetchFail set, a non-200 GET waits for indexing and retries once with the
			// flag cleared, so a second failure throws the read_failed message.
			if (waitOnFetchFail) {
				waitForRmJfsIndexing();
				fetchAndUpdateItemViaOSLC(rmRepository, rmItemUrl, desiredPropertyName, qmProjectArea, oslcService, linkSources, false);
				return;
			}

			throw new TeamRepositoryException(MessageFormat.format(
					Messages.getClientString("RefactorRequirementsService.read_failed"), rmItemUrl));
		}

		oslcModel.read(restResponse.getStream(), rmItemUrl);

		// Update the links

		Property property = oslcModel.createProperty(RM_RDF_NAMESPACE, RM_TYPE);
		// Selects every rdf:type statement in the document, whatever its subject.
		StmtIterator stmtIter = oslcModel.listStatements(new SimpleSelector(null, property, (RDFNode)null));

		boolean foundTarget = false;
		while (stmtIter.hasNext()) {
			Statement stmt = stmtIter.next();
			Resource targetResource = stmt.getObject().asResource();

			// Only the first subject whose type has the OSLC RM namespace and the desired local
			// name is updated; the loop stops there.
			if (RM_OSLC_NAMESPACE.equals(targetResource.getNameSpace()) && desiredPropertyName.equals(targetResource.getLocalName())) {
				Resource resource = stmt.getSubject();
				Property validatedByProp = oslcModel.createProperty(RM_OSLC_NAMESPACE, RM_VALIDATED_BY);

				// Each link source becomes a validatedBy triple pointing at its QM OSLC URI; the
				// same handle listed twice adds one triple because an RDF model holds each
				// statement once.
				for (IAuditableHandle handle : linkSources) {
					resource.addProperty(validatedByProp, oslcModel.createResource(oslcService.createId(qmProjectArea, handle).toUriString()));
				}
		
				foundTarget = true;
				break;
			}
		}

		// Nothing to update if the item is not of the desired type
		if (!foundTarget) {
			// Items of a different type are left unchanged and nothing is written.
			return;
		}

		// Write to the RM server

		RRCRestClient writeClient = new RRCRestClient(false);

 try
		{
			StringWriter sw = new StringWriter();
			// The whole model is written back, so the PUT replaces the item with what was read
			// plus the new triples.
			oslcModel.write(sw);
			byte[] contents = sw.toString().getBytes(UTF8_ENCODING);

			Map<String, String> putRequestHeaderAttributes = new HashMap<String, String>();

			putRequestHeaderAttributes.put("Content-Type", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$
			putRequestHeaderAttributes.put(RM_OSLC_VERSION_HEADER, RM_OSLC_VERSION);
			// Content-Length is the UTF-8 byte count, not the character count.
			putRequestHeaderAttributes.put("Content-Length", String.valueOf(contents.length)); //$NON-NLS-1$

			restResponse = writeClient.performPut(rmRepository, rmItemUrl, new ByteArrayInputStream(contents), RDF_XML_REQUEST_HEADER, putRequestHeaderAttributes);
		}
		catch (Exception ex) 
		{
			throw new TeamRepositoryException(Messages.getClientString("RefactorRequirementsService.update_error"), rmItemUrl, ex);
		}

		int statusCode = restResponse.getResponseCode();

		// Only 200 counts as a successful update.
		if (statusCode != HttpURLConnection.HTTP_OK) {
			throw new TeamRepositoryException(MessageFormat.format(
					Messages.getClientString("RefactorRequirementsService.update_failure"),
					rmItemUrl, String.valueOf(statusCode)));
		}
	}

	/**
	 * Fills the RDF model for one RM requirement from a work item, then copies its comments and
	 * tags after creation and applies tags in bulk when the batch completes.
	 */
	private final static class RequirementArtifactCreator extends PrivateRmApiArtifactCreator<QmRequirementItem> {
		private final IRepositoryItemService m_repoSvc;
		private final IEnumeration<ISeverity> severityEnum;  //can't just use the severity object because each project has its own enumerations.
		
		public RequirementArtifactCreator(RMRepository rmRepository, String rmProjectUrl, IRmItemListener listener, IRepositoryItemService repoSvc, IEnumeration<ISeverity> severityEnum) throws TeamRepositoryException {
			super(RmArtifact.REQUIREMENT, rmRepository, rmProjectUrl, listener);
			this.m_repoSvc = repoSvc;
			this.severityEnum = severityEnum;
		}
		 
		/**
		 * Sets title, description, mapped custom attributes, severity, instance shape and optional
		 * primary text on the model, and the X-RM-Creator header; failures of primary text,
		 * creator and creation time are logged and skipped.
		 */
		protected void updateArtifactPriorToModelCreation(QmRequirementItem qmItem, Model model,
				Map<String, String> requestHeaderAttributes, boolean includePrimaryText) throws TeamRepositoryException
		{
			super.updateArtifactPriorToModelCreation(qmItem, model, requestHeaderAttributes, includePrimaryText);
			// A blank or null plain-text summary is replaced by a message built from the work item
			// id, so the RM artifact always gets a title.
			String title = qmItem.m_reqWorkItem.getHTMLSummary().getPlainText();
			if (title == null || title.trim().equals("")) //$NON-NLS-1$
				title = MessageFormat.format(Messages.getClientString("CalmRequirementMigrationService.empty_title_name"), qmItem.m_reqWorkItem.getId()); //$NON-NLS-1$
			
			// The plain text goes into dcterms:description; the XML text is kept for the primary
			// text literal.
			String description = qmItem.m_reqWorkItem.getHTMLDescription()
					.getPlainText();
			String xmlDescription = qmItem.m_reqWorkItem.getHTMLDescription().getXMLText();

			Resource reqResource = model.createResource("", RRMRequirements.requirementType); //$NON-NLS-1$
			String reviewStatus = null;
			String priority = null;
			String externalTag = null;
			String launchUrl = null;
			String pkgInfo = null;
			String reqType = null;
			String severityValueUrl = null;
			String severityValue = null;

			// The severity identifier becomes the name of its literal in this project's
			// enumeration; the name is later mapped to an RM enum value URL.
			final Identifier<ISeverity> severity = qmItem.m_reqWorkItem.getSeverity();
			if(severity != null && severityEnum != null) {
				ILiteral literal = severityEnum.findEnumerationLiteral(severity);
				if (literal != null) {
					severityValue = literal.getName();
				}
			}
			// Each custom attribute is fetched to learn its identifier; a fixed set is skipped,
			// seven known ids fill local variables sent under RM attribute names, and other
			// string-typed attributes are copied under their display name.
			for (IAttributeHandle attributeHandle : qmItem.m_reqWorkItem
					.getCustomAttributes()) {
				IAttribute attribute = (IAttribute) m_repoSvc.fetchItem(
						attributeHandle, null);
				String attId = attribute.getIdentifier();
				Object value = qmItem.m_reqWorkItem.getValue(attribute);
				// Null values stay null, so addPropertyToResource drops them.
				String stringValue = (value != null ? value.toString() : null);

				// Skip attributes that are not migrated
				if (attId
						.equals("com.ibm.team.workitem.workitemType.requirement.statusTrace")) {
					continue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.shortDescription")) {
					continue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.riskAssessment")) {
					continue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.communityRisk")) {
					continue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.reqSrcId")) {
					continue;

				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.riskAssessment")) {
					continue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.priority")) {
					priority = stringValue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.reviewStatus")) {
					reviewStatus = stringValue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.tag")) {
					externalTag = stringValue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.launchUrl")) {
					launchUrl = stringValue;
				} else if (attId
						.equals("com.ibm.team.workitem.workItemType.requirement.packageInfo")) {
					pkgInfo = stringValue;
				} else if (attId
						.equals("com.ibm.team.workitem.workitemType.requirement.reqType")) {
					reqType = stringValue;
				}
				
				else if (attId
						.equals("com.ibm.team.workitem.workItemType.authoring.section")) {
					continue;
				}

				else {
					// Only string-typed attributes are copied, and only when the repository
					// reports support for migrating string custom attributes.
					if (AttributeTypes.STRING_TYPES.contains(attribute
							.getAttributeType())) {

						if (!m_rmRepository.supportMigrateStringCustomAttributes())
							continue;

						String attName = attribute.getDisplayName();
						addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL(attName, false), stringValue);
					}
				}

			}

			// Properties whose RM attribute definition URL cannot be found are skipped by
			// addPropertyToResource, so a project without, say, a Launch URL attribute still gets
			// the requirement.
			addPropertyToResource(reqResource, RRCConstants.DC_TERMS_TITLE, title);
			addPropertyToResource(reqResource, RRCConstants.DC_TERMS_DESCRIPTION, description);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Priority", false), priority);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Status", false), reviewStatus);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Source Tag", false), externalTag);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Launch URL", false), launchUrl);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Package Info", false), pkgInfo);
			addPropertyToResource(reqResource, m_rmRepository.getAttributeDefinitionURL("Requirement Type", false), reqType);
			// The instance shape is always added, as the RM server receives the resource typed by
			// the shape resolved in the constructor.
			reqResource.addProperty(model.getProperty(RRCConstants.OSLC_CORE_INSTANCE_SHAPE), model.createResource(instanceShapeURL));

			// Severity is added only when both the enum value URL and the attribute definition URL
			// resolve; it is sent as a resource, not a literal.
			if (severityValue != null) {
				severityValueUrl = m_rmRepository.getSeverityEnumUrl(severityValue, false);
				String defineURL = m_rmRepository.getAttributeDefinitionURL("Severity", false);
				if(severityValueUrl != null && defineURL != null){
					reqResource.addProperty(model.getProperty(defineURL), model.createResource(severityValueUrl));
				}
			}

			
			// add customized rich text at this point.
			try {
				if (includePrimaryText && m_rmRepository.getPrimaryTextAttrDefUrl() != null) {
					// The description's XML text is inserted unescaped, since it is already markup
					// inside the XHTML div.
					String entryString = String.format(PRIMARY_TEXT_PRINTF, xmlDescription);
					
					entryString = entryString.replaceAll("&nbsp;", "&#160;"); //$NON-NLS-1$ //$NON-NLS-2$ &nbsp; is not a predefined XML entity
					
					Property primaryTextProperty = reqResource.getModel().createProperty(
							m_rmRepository.getPrimaryTextAttrDefUrl());
					// The literal is flagged as well-formed XML, so it is serialized as XML
					// content rather than as escaped text.
					reqResource.addProperty(primaryTextProperty, reqResource
							.getModel().createLiteral(entryString, true));
				}
			} catch (Exception e) {
				// A failure here leaves the post without primary text but does not abort the
				// create.
				log.debug("Failed to set Primary Text for Requirement: " + qmItem.getName(), e); //$NON-NLS-1$
			}

			try {
				IContributor contributor = (IContributor) m_repoSvc.fetchItem(
						qmItem.m_reqWorkItem.getCreator(),
						COMMENT_AUTHOR_FETCH_PROPS);

				// X-RM-Creator names the work item's creator as an RM user URL, so the artifact is
				// created as that user.
				requestHeaderAttributes.put("X-RM-Creator", tranQMContributorToRMUserId(contributor)); //$NON-NLS-1$
			} catch (Exception e) {
				log.debug("Failed to set creator for Requirement: " + qmItem.getName(), e); //$NON-NLS-1$
			}

			try {
				// A failure converting or adding the creation date is logged and the artifact is
				// posted without it.
				addCreationTimeToResource(reqResource, qmItem.m_reqWorkItem.getCreationDate());
			} catch (Exception e) {
				log.debug("Failed to set creationDate for Requirement: " + qmItem.getName(), e); //$NON-NLS-1$
			}
		}

		/**
		 * Converts the timestamp to an XML calendar and adds it as an xsd:dateTime literal under
		 * the QM Creation Time attribute, when that attribute is defined on the RM side.
		 */
		private void addCreationTimeToResource(Resource reqResource, Timestamp creationDate) throws TeamRepositoryException  {
			XMLGregorianCalendar cal = Util.getGregorianCalendar(creationDate);
			String value = cal.toXMLFormat();
			
			String propertyUrl = m_rmRepository.getAttributeDefinitionURL("QM Creation Time", false);
			if(!RmProxyUtils.isEmptyString(value) && propertyUrl!=null) {
				Property newProperty = reqResource.getModel().createProperty(propertyUrl);
				reqResource.addProperty(newProperty, value, XSDDatatype.XSDdateTime);
			}
		}

		private String tranQMContributorToRMUserId(IContributor contributor)
				throws TeamRepositoryException {
			String userId = contributor.getUserId();
			return m_rmRepository.getUserUrl().concat("/").concat(userId);
		}

		/**
		 * Posts each work item comment to the RM comments service as an Atom entry created as its
		 * original author, then migrates the work item's tags; a failure on one comment is logged
		 * and the rest continue.
		 */
		protected void createFollowUpData(QmRequirementItem qmItem,
				String rmLocation) {
			// copy comments to the new requirement
			String encodedRmLocation;
			try {
				// The RM location is URL-encoded once, so it can be passed as the resourceURI
				// query parameter of every comment post.
				encodedRmLocation = URLEncoder.encode(rmLocation, UTF8_ENCODING);
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported
				throw new IllegalStateException(e);
			}

			String commentsRestServiceURL = m_rmRepository.getCommentsUrl();

			for (IComment comment : qmItem.m_reqWorkItem.getComments()
					.getContents()) {
				try 
				{
					IContributor contributor = (IContributor) m_repoSvc
						.fetchItem(comment.getCreator(),
								COMMENT_AUTHOR_FETCH_PROPS);
					
					// The title names the comment's author, taken from the fetched contributor.
					String title = MessageFormat.format(Messages.getClientString("RefactorRequirementsService.comment_created"), contributor.getUserId()); 
					// Every value is XML-escaped before insertion, including the comment's XML
					// text, so the comment markup is sent as text inside the text element.
					String entryString = String.format(COMMENT_CONTENT_PRINTF, 
						escapeStringForXML(title),
						escapeStringForXML(rmLocation),
						escapeStringForXML(comment.getHTMLContent().getXMLText()));
					byte[] commentBytes;
					try {
						commentBytes = entryString.getBytes(UTF8_ENCODING);
					} catch (UnsupportedEncodingException e) {
						throw new IllegalStateException(e);
					}
					
					Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
					requestHeaderAttributes.put("Content-Type", COMMENTS_CONTENT_TYPE); //$NON-NLS-1$
					requestHeaderAttributes.put("Content-Length", String //$NON-NLS-1$
							.valueOf(commentBytes.length));
					requestHeaderAttributes.put("net.galbenia.jfs.owning-context", m_rmRepository //$NON-NLS-1$
							.getRmProjectAreaUrl());
					requestHeaderAttributes
							.put("DoorsRP-Request-Type", //$NON-NLS-1$
									"private"); //$NON-NLS-1$

					// Set X-RM-Creator, in order to create comment with a
					// different user
					requestHeaderAttributes.put("X-RM-Creator", tranQMContributorToRMUserId(contributor)); //$NON-NLS-1$

					ByteArrayInputStream inputStream = new ByteArrayInputStream(
							commentBytes);
					// The comments service receives the artifact URI both in the query string and
					// inside the entry body.
					String requestParams = "?resourceURI=" + encodedRmLocation; // $NON-NLS-1$

					String requestURL = commentsRestServiceURL + requestParams; // $NON-NLS-1$

					RRCRestClient client = new RRCRestClient();
					RestResponse response;
	 try
					{
						response = client.performPost(m_rmRepository, requestURL,
								inputStream, COMMENTS_CONTENT_TYPE,
								requestHeaderAttributes);
					}
					catch (IOException e) 
					{
						throw new TeamRepositoryException(e);
					}
					int responseCode = response.getResponseCode();
					// A non-201 response is logged, but the Location header is still recorded for
					// rollback whatever the response code.
					if (responseCode != HttpURLConnection.HTTP_CREATED)
					{
						log.error(MessageFormat
								.format(
										Messages.getClientString("CalmRequirementMigrationService.create_comment_failed"),  //$NON-NLS-1$
										comment.getHTMLContent().toString(),
										qmItem.m_reqWorkItem.getItemId(),
										qmItem.m_reqWorkItem.getHTMLSummary()
												.getPlainText()));
					}
					m_listener.notify(RmArtifact.COMMENT, response.getResponseHeaders().get("Location")); //$NON-NLS-1$
				}
				catch(TeamRepositoryException e)
				{
					log.error(MessageFormat
							.format(
									Messages.getClientString("CalmRequirementMigrationService.create_comment_failed"),  //$NON-NLS-1$
									comment.getHTMLContent().toString(),
									qmItem.m_reqWorkItem.getItemId(), qmItem.m_reqWorkItem.getHTMLSummary()
											.getPlainText()), e);
				}

			}
			
			// migrate tags
			try {
				// Tags are passed with the listener and the RM location to the repository, which
				// applies them.
				m_rmRepository.updateTaggedResources(qmItem.m_reqWorkItem.getTags2(), m_listener, rmLocation);
			} catch (TeamRepositoryException e) {
					log.error(MessageFormat
							.format(
									Messages.getClientString("CalmRequirementMigrationService.create_tag_failed"),  //$NON-NLS-1$
									qmItem.m_reqWorkItem.getTags2().toString(),
									qmItem.m_reqWorkItem.getItemId(), qmItem.m_reqWorkItem.getHTMLSummary()
											.getPlainText()), e);
			}
		}
		
		/**
		 * Applies all tag changes collected during the batch in one go, after every requirement
		 * has been created.
		 */
		@Override
		public void complete() throws TeamRepositoryException {
			m_rmRepository.batchTagAllCurrentResources();
		}
	}

	/**
	 * Builds new RM requirement collections from a test plan name and a list of requirement URLs,
	 * and extends or names existing collections through GET and PUT.
	 */
	private static final class CollectionArtifactCreator extends PrivateRmApiArtifactCreator<QmCollectionItem> {
		public CollectionArtifactCreator(RMRepository rmRepository, String rmProjectUrl, IRmItemListener listener) throws TeamRepositoryException {
			super(RmArtifact.COLLECTION, rmRepository, rmProjectUrl, listener);
		}

		/**
		 * The collection resource gets the test plan name as title, the instance shape, and one
		 * uses triple per requirement URL, which makes each requirement a member.
		 */
		protected void updateArtifactPriorToModelCreation(QmCollectionItem qmItem, Model model,
				Map<String, String> requestHeaderAttributes, boolean includePrimaryText) throws TeamRepositoryException
		{
			super.updateArtifactPriorToModelCreation(qmItem, model, requestHeaderAttributes, includePrimaryText);

			Resource reqResource = model.createResource("", RRMCollection.requirementCollectionType); //$NON-NLS-1$
			addPropertyToResource(reqResource, RRCConstants.DC_TERMS_TITLE, qmItem.m_name);
			reqResource.addProperty(model.getProperty(RRCConstants.OSLC_CORE_INSTANCE_SHAPE), model.createResource(instanceShapeURL));

			Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);

			for (String requirementUrl : qmItem.m_requirementUrls) {
				reqResource.addProperty(usesP, model.createResource(requirementUrl));
			}

		}
		
		
		/**
		 * Reads the collection, adds a uses triple for each requirement URL and writes the whole
		 * model back; a read failure throws, a write IOException is only logged, and a non-200 PUT
		 * throws.
		 */
		public void updateRequirementCollection(QmCollectionItem qmItem,
				String collectionUrl) throws TeamRepositoryException {
			final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
			getRequestHeaderAttributes.put("Accept", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$
			getRequestHeaderAttributes.put(RM_OSLC_VERSION_HEADER, RM_OSLC_VERSION);
			Model model = ModelFactory.createDefaultModel();
			RRCRestClient readClient = new RRCRestClient();
 try
			{
				// A non-200 read and an IOException during the read both end in the read_failed
				// message.
				RestResponse restResponse = readClient.performGet(m_rmRepository, collectionUrl, getRequestHeaderAttributes);
				if (restResponse.getResponseCode() != HttpURLConnection.HTTP_OK) 
				{
					throw new TeamRepositoryException(MessageFormat.format(
							Messages.getClientString("RefactorRequirementsService.read_failed"), collectionUrl));
				}
				model.read(restResponse.getStream(), collectionUrl);
				 // The collection is addressed by its own URL, which the model was read against.
				 Resource reqResource = model.getResource(collectionUrl);			
				 Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);
				 for (String requirementUrl : qmItem.m_requirementUrls) 
				 {
					 reqResource.addProperty(usesP, model.createResource(requirementUrl));
				 }
				// Now update the requirement collection with the new requirements.
				RRCRestClient writeClient = new RRCRestClient();
				String newModelContentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
				log.debug("The updated requirement request content is /n" + newModelContentString);
				 try 
				{
					 InputStream content = new ByteArrayInputStream(newModelContentString.getBytes(UTF8_ENCODING));
					 // The PUT reuses the GET header map, so it also carries Accept and the OSLC
					 // version header.
					 restResponse = writeClient.performPut(m_rmRepository, 
							 collectionUrl, content, "application/rdf+xml", getRequestHeaderAttributes);					
					   int responseCode = restResponse.getResponseCode();
					  if (responseCode != HttpURLConnection.HTTP_OK)
					  {
						  throw new TeamRepositoryException(MessageFormat.format(
								  Messages.getClientString("RefactorRequirementsService.update_failure"), collectionUrl, String.valueOf(responseCode)));
					  }
				} 
				catch (UnsupportedEncodingException e)
				{
					// Log the failure and carry on
					log.error(MessageFormat
							.format(ClientAPIMessages.Update_Artifact_Failed_1,
									collectionUrl), e);
				}				 
				catch (IOException e) 
				{
					// Log the failure and carry on
					log.error(MessageFormat.format(ClientAPIMessages.Update_Artifact_Failed_1,
											collectionUrl), e);
				}
			}
			catch (IOException e) 
			{
				throw new TeamRepositoryException(MessageFormat.format(
						Messages.getClientString("RefactorRequirementsService.read_failed"), collectionUrl));
			}
		}

		/**
		 * Returns the dcterms title of the collection at the URL, or null for a null URL, a
		 * non-200 response or any exception while reading.
		 */
		public String getCollectionName (String collectionUrl) {
			if(collectionUrl == null) return null;
			final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
			getRequestHeaderAttributes.put("Accept", RDF_XML_REQUEST_HEADER); //$NON-NLS-1$
			getRequestHeaderAttributes.put(RM_OSLC_VERSION_HEADER, RM_OSLC_VERSION);
			Model model = ModelFactory.createDefaultModel();
			RRCRestClient readClient = new RRCRestClient();
 		String collectionName ;
			try
			{
				RestResponse restResponse = readClient.performGet(m_rmRepository, collectionUrl, getRequestHeaderAttributes);
				if (restResponse.getResponseCode() != HttpURLConnection.HTTP_OK) 
				{
					return null;
				}
				model.read(restResponse.getStream(), collectionUrl);

			}
			catch (Exception e) 
			{
				return null;
			}
			// The model is serialized only to log it at debug level.
			String responseString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
			log.debug(responseString);
			Resource resource = model.getResource(collectionUrl);
			// The title is read through RRMModel.title on the collection's own resource.
			collectionName = resource.getProperty(RRMModel.title) .getString();
			return collectionName;
		}
		
	}
	
	// Escapes the XML special characters; a null input yields the empty string.
    private static String escapeStringForXML(String inputString)
    {    	
    	// Null input yields an empty string, so a missing comment or title produces an empty
    	// element.
    	if (inputString == null) {
    		return "";
    	}

        // Five characters are replaced by entities and all others copied, so a<b & 'c' becomes
        // a&lt;b &amp; &#039;c&#039;.
        StringBuilder result = new StringBuilder();        
        StringCharacterIterator iterator = new StringCharacterIterator(inputString);        
        char xmlTextChar = iterator.first();        
        while (xmlTextChar != CharacterIterator.DONE) 
        {            
            String escapedChar = null;   
            if (xmlTextChar == '<') {
            	escapedChar = "&lt;";
            } else if (xmlTextChar == '>') {
            	escapedChar = "&gt;"; 
            } else if (xmlTextChar == '\"') {
            	escapedChar = "&quot;";
            } else if (xmlTextChar == '\'') {
            	escapedChar = "&#039;";
            } else if (xmlTextChar == '&') {
            	escapedChar = "&amp;";
            }
            
            if (escapedChar != null) {
                result.append(escapedChar);
            } else {
            	result.append(xmlTextChar);
            }
            
            xmlTextChar = iterator.next();
        }        
        
        return result.toString();
    }


	/**
	 * Claims the QM project area for a migration: throws already_in_progress if another migration
	 * holds the id, otherwise adds it; migrateRequirements releases it in its finally block.
	 */
	public void checkDuplication(IProjectAreaHandle qmProjectArea, IProjectLinkHandle rmProjectLink) throws TeamRepositoryException {

		getService(IPermissionService.class)
				.assertPermission("JazzAdmins");
		final UUID qmProjectId = qmProjectArea.getItemId();

		// The check and the add run under one lock, so two callers cannot both claim the same id.
		synchronized (g_projectAreaMutexes) {
			if (g_projectAreaMutexes.contains(qmProjectId)) {
				throw new TeamRepositoryException(
						Messages.getClientString("RefactorRequirementsService.already_in_progress"));
			}

			g_projectAreaMutexes.add(qmProjectId);
		}
	}

	/**
	 * Returns the total stored by the last migrateRequirements call for the area that got as far
	 * as the query; for an id with no recorded total the unboxing throws NullPointerException.
	 */
	public int getTotalRefactNumber(UUID qmProjectAreaID) {
		return totalNumberMap.get(qmProjectAreaID).intValue();
	}

	/**
	 * Returns 4 when the project area item does not exist, 7 when it is archived, and -1
	 * otherwise, logging an error for the first two cases.
	 */
	public int isArchivedProjectArea(IProjectAreaHandle projectAreaHandle,
			String projectAreaName) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		if (!repoService.itemExists(projectAreaHandle)) {
			log.error(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.bad_pa"),
					projectAreaName));
			
			// Bad Project Area
			return 4;
		}
		
		IProjectArea projectArea = (IProjectArea)repoService.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
		if (projectArea.isArchived()) {
			log.error(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.archived_pa"),
					projectAreaName));
			
			// Archived Project Area
			return 7;
		}
		
		// Default, everything is good
		return -1;
	}

	/**
	 * True when the handle names an existing item whose snapshot feature is a boolean set to true;
	 * positive answers are cached by item id, negative ones are looked up again on every call.
	 */
	private boolean isSnapShotTestPlan(IItemHandle handle,
			IRepositoryItemService itemSvc)
			throws TeamRepositoryException {
		
		if (handle == null) {
			return false;
		}
		if (snapshotTPCache.contains(handle.getItemId()))
		{
			return true;
		} else {
		
			if (!itemSvc.itemExists(handle)) {
				return false;
			}			
		    // The EMF feature is read reflectively, so an item type without a boolean snapshot
		    // feature counts as not a snapshot.
		    IItem item = getService(IRepositoryItemService.class).fetchItem(handle, null);
		    EObject eobject = (EObject) item.getAdapter(EObject.class);
		    EStructuralFeature snapshotFeature = eobject.eClass().getEStructuralFeature(E_SNAPSHOT); 
			boolean isSnapshot = Boolean.FALSE;
			if (snapshotFeature != null && boolean.class ==  snapshotFeature.getEType().getInstanceClass()) {
				isSnapshot = ((Boolean)eobject.eGet(snapshotFeature)).booleanValue();
			}
			if (isSnapshot) {
				snapshotTPCache.add(handle.getItemId());
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same test as isSnapShotTestPlan, with its own cache of snapshot test case ids.
	 */
	private boolean isSnapShotTestCase(IItemHandle handle,
			IRepositoryItemService itemSvc)
			throws TeamRepositoryException {
		
		if (handle == null) {
			return false;
		}
		if (snapshotTCCache.contains(handle.getItemId()))
		{
			return true;
		} else {
		
			if (!itemSvc.itemExists(handle)) {
				return false;
			}

			IItem item = getService(IRepositoryItemService.class).fetchItem(handle, null);			
			EObject eobject = (EObject) item.getAdapter(EObject.class);
		    EStructuralFeature snapshotFeature = eobject.eClass().getEStructuralFeature(E_SNAPSHOT); 
			boolean isSnapshot = Boolean.FALSE;
			if (snapshotFeature != null && boolean.class ==  snapshotFeature.getEType().getInstanceClass()) {
				isSnapshot = ((Boolean)eobject.eGet(snapshotFeature)).booleanValue();
			}
			if (isSnapshot) {
				snapshotTCCache.add(handle.getItemId());
				return true;
			}
			
		}
		return false;
	}

	/**
	 * True when the item id is already a key of handleMap, so a test case or plan accepted once is
	 * not fetched again; otherwise the item must exist and be neither archived nor a snapshot.
	 */
	private boolean shouldMigrate(IItemHandle handle,
			IRepositoryItemService itemSvc,
			HashMap<UUID, ArrayList<String>> handleMap)
			throws TeamRepositoryException {
		
		if (handle == null) {
			return false;
		}
		if (handleMap.containsKey(handle.getItemId()))
		{
			return true;
		} else {
		
			if (!itemSvc.itemExists(handle)) {
				return false;
			}
			
		    IItem item = getService(IRepositoryItemService.class).fetchItem(handle, null);
		    EObject eobject = (EObject) item.getAdapter(EObject.class);
		    // Both features are read reflectively and count only when declared as boolean; a
		    // missing feature counts as false.
		    EStructuralFeature archivedFeature = eobject.eClass().getEStructuralFeature("archived"); //$NON-NLS-1$
			EStructuralFeature snapshotFeature = eobject.eClass().getEStructuralFeature(E_SNAPSHOT);
			
			boolean isArchived = Boolean.FALSE;
			boolean isSnapshot = Boolean.FALSE;
			if (archivedFeature != null && boolean.class ==  archivedFeature.getEType().getInstanceClass()) {
				isArchived = ((Boolean)eobject.eGet(archivedFeature)).booleanValue();
			} 
			if (snapshotFeature != null && boolean.class ==  snapshotFeature.getEType().getInstanceClass()) {				
				isSnapshot = ((Boolean)eobject.eGet(snapshotFeature)).booleanValue();
			}
			
			if (!isArchived && !isSnapshot) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Adds the requirement collection links section to the test plan behind the versioned handle
	 * when the plan has no section with that id, by posting a section JSON through the test plan
	 * REST service.
	 */
	private void addReqCollectionSection2TestPlan(IVersionedTestPlanHandle vtpHandle, UUID qmProjectId) throws TeamRepositoryException, MarshallingException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IItem item = rSvc.fetchItem(vtpHandle, null);
		if (IVersionedTestPlan.ITEM_TYPE == item.getItemType()) {
			IVersionedTestPlan vtp = (IVersionedTestPlan)item;
			ITestPlanHandle tpHandle = vtp.getTestPlan();
			if (tpHandle != null) {
				ITestPlan tp = (ITestPlan) rSvc.fetchItem(tpHandle, null);
				
				List<ISection> sections = tp.getSections();
				boolean foundSection = false;
				
				for (ISection section : sections) {
					String sectionId = section.getId();
					if (REQ_COLLECTION_LINKS_SECTION_ID.equals(sectionId)) {
						foundSection = true;
						break;
					}
				}
				
				if (!foundSection) {
					EditorExtensionRegistry.SectionDef sectionDef = EditorExtensionRegistry
							.getInstance().getSectionExtensionConfiguration(REQ_COLLECTION_LINKS_SECTION_ID);		
					ISection newSection = (ISection) ISection.HELPER_TYPE.createHelper();
					newSection.setId(sectionDef.id);
					newSection.setName(sectionDef.name);
					newSection.setDescription(sectionDef.description);
					
					List<ISection> newSections = new ArrayList<ISection>();
					newSections.add(newSection);
					String sectionsJson = SectionJSONUtil.createSectionsJSONString(newSections);
					
					ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
					// The post targets the existing versioned item by id and current state id,
					// within the QM project area.
					params.isNewItem = false;
					params.stateId = vtp.getStateId().getUuidValue();
					params.sectionJsonString = sectionsJson;
					params.itemId = vtp.getItemId().getUuidValue();
					params.processArea = qmProjectId.getUuidValue();
					
					ITestPlanRestService tpRestService = getService(ITestPlanRestService.class);
					
					tpRestService.postTestPlan(params);
				}
				
			}
			
		}
	}
	
	/**
	 * Adds the requirement links section to the test case behind the versioned handle when it has
	 * none, through the test case REST service in the same way as for test plans.
	 */
	private void addReqLinkSection2TestCase(IVersionedTestCaseHandle vtcHandle, UUID qmProjectId) throws TeamRepositoryException, MarshallingException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IItem item = rSvc.fetchItem(vtcHandle, null);
		if (IVersionedTestCase.ITEM_TYPE == item.getItemType()) {
			IVersionedTestCase vtc = (IVersionedTestCase)item;
			ITestCaseHandle tcHandle = vtc.getTestCase();
			if (tcHandle != null) {
				ITestCase tc = (ITestCase) rSvc.fetchItem(tcHandle, null);
				
				List<ISection> sections = tc.getSections();
				boolean foundSection = false;
				
				for (ISection section : sections) {
					String sectionId = section.getId();
					if (REQ_LINKS_SECTION_ID.equals(sectionId)) {
						foundSection = true;
						break;
					}
				}
				
				if (!foundSection) {
					EditorExtensionRegistry.SectionDef sectionDef = EditorExtensionRegistry
							.getInstance().getSectionExtensionConfiguration(REQ_LINKS_SECTION_ID);		
					ISection newSection = (ISection) ISection.HELPER_TYPE.createHelper();
					newSection.setId(sectionDef.id);
					newSection.setName(sectionDef.name);
					newSection.setDescription(sectionDef.description);
					
					List<ISection> newSections = new ArrayList<ISection>();
					newSections.add(newSection);
					String sectionsJson = SectionJSONUtil.createSectionsJSONString(newSections);
					
					ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
					params.isNewItem = false;
					// The state id comes from the versioned item just fetched, so the post refers
					// to its current state.
					params.stateId = vtc.getStateId().getUuidValue();
					params.sectionJsonString = sectionsJson;
					params.itemId = vtc.getItemId().getUuidValue();
					params.processArea = qmProjectId.getUuidValue();
					
					ITestCaseRestService tcRestService = getService(ITestCaseRestService.class);
					
					tcRestService.postTestCase(params);
				}
				
			}
			
		}
	}

	/**
	 * Moves the status trace of a work item from the medium string extensions
	 * to the string extensions and marks it as migrated. Used when the status
	 * trace attribute cannot be set directly.
	 */
	private void upgradeStatusTraceType(WorkItem workItem)
	{
		Map<String, String> extMapOld = workItem.getMediumStringExtensions();
		Map<String, String> extMapNew = workItem.getStringExtensions();
		
		// The migrated value is written to the string extensions, which is where the query's
		// status trace predicates look.
		extMapNew.put("com.ibm.team.workitem.workitemType.requirement.statusTrace", RequirementConst.STATUS_MIGRATED);    //$NON-NLS-1$
		
		// Removing the medium-string key leaves the status trace stored in only one extension map.
		extMapOld.remove("com.ibm.team.workitem.workitemType.requirement.statusTrace");
	}
}
