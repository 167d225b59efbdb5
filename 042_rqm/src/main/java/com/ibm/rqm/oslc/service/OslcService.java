/*
 * Serves V2 OSLC requests over HTTP and forwards V1 requests to IOslcV1Service. Every perform_*
 * method calls handleOslcRequest. That method first picks V1 or V2 from the OSLC-Core-Version,
 * Content-Type and Accept headers. For V2 it turns the path into an IOslcServiceUri, checks
 * project-area read permission, and dispatches on the request type to a handler for the catalog,
 * service providers, shapes, queries, resources or renders. Each handler returns an HTTP status,
 * and handleOslcRequest turns both error statuses and thrown exceptions into a logged message and
 * an RDF/XML error body. Before the service is used, activate must set the namespace prefix mapper
 * that marshal and the service provider document depend on; PUT updates of one item are serialized
 * through a shared static map of per-item locks.
 */
package com.ibm.rqm.oslc.service;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.shared.JenaException;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.calm.common.ICalmFilterService;
import com.ibm.rqm.oslc.common.IAcceptHeader;
import com.ibm.rqm.oslc.common.IContentTypeHeader;
import com.ibm.rqm.oslc.common.IOslcCollection;
import com.ibm.rqm.oslc.common.IOslcCollectionService;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Service;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.common.OslcResourceAlreadyExistException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.rqm.oslc.properties.ParseException;
import com.ibm.rqm.oslc.query.OslcQueryPage;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.ObjectFactory;
import com.ibm.rqm.oslc.xml.dcterms.Publisher;
import com.ibm.rqm.oslc.xml.jazz_calm.Filter;
import com.ibm.rqm.oslc.xml.jazz_calm.FilterBase;
import com.ibm.rqm.oslc.xml.jazz_calm.FilterUC;
import com.ibm.rqm.oslc.xml.jazz_presentation.CompactRendering;
import com.ibm.rqm.oslc.xml.jazz_process.ConsumerRegistry;
import com.ibm.rqm.oslc.xml.oslc.AuthorizationURI;
import com.ibm.rqm.oslc.xml.oslc.Compact;
import com.ibm.rqm.oslc.xml.oslc.Creation;
import com.ibm.rqm.oslc.xml.oslc.CreationDialog;
import com.ibm.rqm.oslc.xml.oslc.CreationFactory;
import com.ibm.rqm.oslc.xml.oslc.CreationFactoryLC;
import com.ibm.rqm.oslc.xml.oslc.Details;
import com.ibm.rqm.oslc.xml.oslc.Dialog;
import com.ibm.rqm.oslc.xml.oslc.Document;
import com.ibm.rqm.oslc.xml.oslc.Domain;
import com.ibm.rqm.oslc.xml.oslc.Icon;
import com.ibm.rqm.oslc.xml.oslc.LargePreview;
import com.ibm.rqm.oslc.xml.oslc.OAuthConfiguration;
import com.ibm.rqm.oslc.xml.oslc.OAuthConfigurationLC;
import com.ibm.rqm.oslc.xml.oslc.OauthAccessTokenURI;
import com.ibm.rqm.oslc.xml.oslc.OauthRequestTokenURI;
import com.ibm.rqm.oslc.xml.oslc.PrefixBase;
import com.ibm.rqm.oslc.xml.oslc.PrefixDefinition;
import com.ibm.rqm.oslc.xml.oslc.PrefixDefinitionLC;
import com.ibm.rqm.oslc.xml.oslc.Preview;
import com.ibm.rqm.oslc.xml.oslc.QueryBase;
import com.ibm.rqm.oslc.xml.oslc.QueryCapability;
import com.ibm.rqm.oslc.xml.oslc.QueryCapabilityLC;
import com.ibm.rqm.oslc.xml.oslc.ResourceShapeLC;
import com.ibm.rqm.oslc.xml.oslc.ResourceType;
import com.ibm.rqm.oslc.xml.oslc.SelectionDialog;
import com.ibm.rqm.oslc.xml.oslc.Service;
import com.ibm.rqm.oslc.xml.oslc.ServiceLC;
import com.ibm.rqm.oslc.xml.oslc.ServiceProvider;
import com.ibm.rqm.oslc.xml.oslc.ServiceProviderCatalog;
import com.ibm.rqm.oslc.xml.oslc.ServiceProviderLC;
import com.ibm.rqm.oslc.xml.oslc.SmallPreview;
import com.ibm.rqm.oslc.xml.oslc.Usage;
import com.ibm.rqm.oslc.xml.rdf.RDF;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.rest.IServerInfoRestService;
import com.ibm.team.process.common.IDescription;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.validation.PropertyConstraintException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.TeamRawService;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;

import org.eclipse.osgi.util.NLS;

public class OslcService extends TeamRawService implements IOslcService, IOslcConstants
{

	// Locks per resource for updating
	protected static final Map<UUID, ReentrantLock> resourceUpdateLocks = new HashMap<UUID, ReentrantLock>();

	/**
	 * Stays null until activate runs. marshal passes it to the JAXB marshaller, and
	 * handleServiceProviderRequest asks it for the preferred prefix of each provider namespace, so
	 * both need activation to have happened first.
	 */
	protected NamespacePrefixMapper prefixMapper;

	/**
	 * Builds the Dublin Core terms elements (publisher, title, identifier, description) used by
	 * the catalog, the service provider documents and the createTitle, createIdentifier and
	 * createDescription helpers.
	 */
	protected ObjectFactory dcObjectFactory = new ObjectFactory();

	protected com.ibm.rqm.oslc.xml.oslc.ObjectFactory oslcObjectFactory = new com.ibm.rqm.oslc.xml.oslc.ObjectFactory();

	protected com.ibm.rqm.oslc.xml.jazz_process.ObjectFactory processObjectFactory = new com.ibm.rqm.oslc.xml.jazz_process.ObjectFactory();

	protected com.ibm.rqm.oslc.xml.rdf.ObjectFactory rdfObjectFactory = new com.ibm.rqm.oslc.xml.rdf.ObjectFactory();

	protected com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();

	/**
	 * Built once when the class initializes and reused by every catalog request, which runs it to
	 * list the project areas.
	 */
	protected static final IItemQuery ALL_PROJECT_AREAS_QUERY = createAllProjectAreasQuery();

	/**
	 * Builds an item query over the project area model, filtered to archived == false, so archived
	 * project areas never show up in the catalog.
	 */
	private static IItemQuery createAllProjectAreasQuery()
	{
		final BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.archived()._isFalse();
		query.filter(predicate);

		return query;
	}

	@Override
	protected void activate()
	{
		// The superclass is activated before the mapper is assigned and the dialog registry is
		// started, so the base service is ready before any OSLC state that depends on it.
		super.activate();
		prefixMapper = new OslcNamespacePrefixMapper();

		// start the dialog registry
		OslcDialogRegistry.getInstance().start();
	}

	/**
	 * This method and the four URI factories below it pass their arguments unchanged to
	 * IOslcV1Service, so all URI construction has one implementation in that service.
	 */
	public IOslcServiceUri createRenderUri(IProjectAreaHandle projectArea, IItemType itemType, UUID resourceId, String mediaType,
			Map<String, String[]> renderParams) throws OslcServiceUriException
	{
		return getService(IOslcV1Service.class).createRenderUri(projectArea, itemType, resourceId, mediaType, renderParams);
	}

	public IOslcServiceUri createResourceUri(IProjectAreaHandle projectArea, IItemType itemType, UUID resourceId) throws OslcServiceUriException
	{
		return getService(IOslcV1Service.class).createResourceUri(projectArea, itemType, resourceId);
	}

	public IOslcServiceUri createFactoryUri(IProjectAreaHandle projectArea, IItemType itemType) throws OslcServiceUriException
	{
		return getService(IOslcV1Service.class).createFactoryUri(projectArea, itemType);
	}

	public IOslcServiceUri createUri(String uri) throws OslcServiceUriException
	{
		return getService(IOslcV1Service.class).createUri(uri);
	}

	public IOslcServiceUri createPropertyUri(IOslcServiceUri uri, String propertyName) throws OslcServiceUriException
	{
		return getService(IOslcV1Service.class).createPropertyUri(uri, propertyName);
	}

	/**
	 * Looks up the manager registered for the item type and OSLC version ("1.0" or "2.0"). The
	 * result can be null. The handlers treat null as unsupported and leave their default status in
	 * place, which is usually 400.
	 */
	public IOslcLifecycleManager<?> getLifecycleManager(IItemType itemType, String oslcVersion)
	{
		OslcLifecyleRegistry registry = OslcLifecyleRegistry.getInstance();
		IOslcLifecycleManager<?> manager = registry.getLifecycleManager(itemType, oslcVersion);

		return manager;
	}

	/**
	 * Builds "{service url}/contexts/{project area uuid}/services.xml". For example, a service URL
	 * S and project area P give "S/contexts/P/services.xml". The catalog handler writes the same
	 * pattern into each nested provider's about attribute.
	 */
	public IOslcServiceUri getServiceProviderUri(IOslcServiceUri uri) throws OslcServiceUriException
	{
		return OslcServiceUri.create(NLS.bind("{0}/contexts/{1}/services.xml", new String[] { uri.getServiceUrl(),
				uri.getProjectAreaHandle().getItemId().getUuidValue() }));
	}

	/**
	 * Builds "S/contexts/P/shape/resource/N.T", where N is the item type's namespace URI and T is
	 * its name. The creation, query and query-resource variants below insert "creation", "query"
	 * or "query/resource" in place of "resource".
	 */
	public IOslcServiceUri getResourceShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException
	{
		IItemType itemType = resourceUri.getItemType();
		return OslcServiceUri.create(NLS.bind("{0}/contexts/{1}/shape/resource/{2}.{3}", new String[] { resourceUri.getServiceUrl(),
				resourceUri.getProjectAreaHandle().getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName() }));
	}

	public IOslcServiceUri getCreationShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException
	{
		IItemType itemType = resourceUri.getItemType();
		// The service provider document writes this same creation-shape pattern for each lifecycle
		// manager. It does so with a service URL built from the public repository URL, not from
		// the request URI.
		return OslcServiceUri.create(NLS.bind("{0}/contexts/{1}/shape/creation/{2}.{3}", new String[] { resourceUri.getServiceUrl(),
				resourceUri.getProjectAreaHandle().getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName() }));
	}

	public IOslcServiceUri getQueryShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException
	{
		IItemType itemType = resourceUri.getItemType();
		return OslcServiceUri.create(NLS.bind("{0}/contexts/{1}/shape/query/{2}.{3}", new String[] { resourceUri.getServiceUrl(),
				resourceUri.getProjectAreaHandle().getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName() }));
	}

	public IOslcServiceUri getQueryResourceShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException
	{
		IItemType itemType = resourceUri.getItemType();
		return OslcServiceUri.create(NLS.bind("{0}/contexts/{1}/shape/query/resource/{2}.{3}", new String[] { resourceUri.getServiceUrl(),
				resourceUri.getProjectAreaHandle().getItemId().getUuidValue(), itemType.getNamespaceURI(), itemType.getName() }));
	}

	/**
	 * All five HTTP verbs go to the same entry point. The method is read back from the request
	 * later, both to choose V1 or V2 and to branch inside the handlers.
	 */
	public void perform_HEAD(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		handleOslcRequest(path, request, response);
	}

	public void perform_GET(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		handleOslcRequest(path, request, response);
	}

	public void perform_POST(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		handleOslcRequest(path, request, response);
	}

	public void perform_PUT(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		handleOslcRequest(path, request, response);
	}

	public void perform_DELETE(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		handleOslcRequest(path, request, response);
	}

	/**
	 * Decides whether the request is V1. An OSLC-Core-Version header of "1.0" means V1. Any other
	 * non-blank value, such as "2.0", means V2. When the header is missing or blank, a PUT or POST
	 * whose Content-Type is a V1 resource type counts as V1. Otherwise an Accept header asking for
	 * a compact rendering means V2, and an Accept header naming a V1 resource type means V1. Both
	 * V1 cases also need checkLifecycleManager to agree. For example, a GET with no version header
	 * and a compact Accept value returns false.
	 */
	private boolean isOslcV1Request(HttpServletRequest request)
	{
		String oslcCoreVersion = request.getHeader("OSLC-Core-Version");
		if ("1.0".equals(oslcCoreVersion)) //$NON-NLS-1$
		{
			return true;
		}
		else if (oslcCoreVersion == null || oslcCoreVersion.trim().length() == 0)
		{
			// check if this is creation or update
			String method = request.getMethod();
			// Only PUT and POST carry a body, so they are the only methods whose Content-Type is
			// used to recognize a V1 resource. Other methods, and writes whose body type does not
			// match, fall through to the Accept check.
			if ("PUT".equals(method) || "POST".equals(method)) //$NON-NLS-1$//$NON-NLS-2$
			{

				// this is a v1 resource?
				String providedContentType = request.getHeader("Content-Type"); //$NON-NLS-1$
				IContentTypeHeader contentV1Header = new ContentTypeV1Header(providedContentType);
				if (contentV1Header.isOslcResource() && checkLifecycleManager(request, "1.0")) //$NON-NLS-1$
				{
					// v1 resource
					return true;
				}
			}

			// a V2 compact rendering request is not a V1 request
			String requestedContentType = request.getHeader("Accept"); //$NON-NLS-1$
			IAcceptHeader acceptV2Header = new AcceptHeader(requestedContentType);
			// The compact check must run before the V1 Accept check, so that a compact preview
			// request with no version header is never sent to the V1 service.
			if (acceptV2Header.isCompactRendering())
			{
				return false;
			}
			else
			{
				// only in this case , we will check the v1 resource
				IAcceptHeader acceptV1Header = new AcceptV1Header(requestedContentType);
				if (acceptV1Header.isOslcResource() && checkLifecycleManager(request, "1.0")) //$NON-NLS-1$
				{
					// v1 resource
					return true;
				}
			}
		}
		// other version is not consider as V1
		return false;
	}

	/**
	 * Returns false only when the request URL parses as a RESOURCE URI and no manager is
	 * registered for its item type at the given version. Non-resource URIs return true. Any
	 * exception while parsing also returns true, so in those cases the header tests in
	 * isOslcV1Request decide alone.
	 */
	private boolean checkLifecycleManager(HttpServletRequest request, String version)
	{
		try
		{
			IOslcServiceUri uri = OslcServiceUri.create(request.getRequestURL().toString());
			if (uri.getRequestType() != IOslcServiceUri.RequestType.RESOURCE)
			{
				return true;
			}
			else
			{
				IOslcLifecycleManager<?> mgr = OslcLifecyleRegistry.getInstance().getLifecycleManager(uri.getItemType(), version);
				if (mgr != null)
				{
					return true;
				}
			}
		}
		catch (Exception e)
		{
			// Only the message id is logged, at info level, with no exception detail. The caller
			// then treats the request as if a manager exists.
			LogUtils.info("com.ibm.rqm.oslc.service", "CALM_OSLC_SERVER_ERROR", new Object[0]);
			// hide the exception from here
			return true;
		}

		return false;
	}

	/**
	 * Sets the status and error body for every V2 request. Handlers return a status, and each
	 * exception type maps to a status plus a message id. Whenever a message id is set, the message
	 * is logged and written to the response as an RDF/XML oslc Error.
	 */
	private void handleOslcRequest(String path, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		if (isOslcV1Request(request))
		{
			// if this is invoking OSLC V1, delegate the request to OSLC V1 service
			getService(IOslcV1Service.class).service(request.getMethod(), path, request, response);
			return;
		}

		// The paths built from this URL, such as "oslc_qm", "web/..." and "resource/itemOid/", are
		// appended with no separator, so the URL must already end in a slash for them to be well
		// formed.
		String publicRepositoryUrl = getPublicRepositoryURL();

		// Stays 400 when the request type matches none of the dispatch branches below.
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;

		// These three values carry the failure to the reporting step after the try block. A null
		// messageId means a 2xx or 3xx response with nothing logged and no error body.
		Throwable throwable = null;
		String messageId = null;
		Object[] variables = null;

		try
		{
			// set the character encoding to UTF-8 for everything
			response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$

			// The version header is set before any handler writes to the response, so it is sent
			// with both success and error responses.
			response.setHeader("OSLC-Core-Version", "2.0");

			Map<String, String[]> parameterMap = request.getParameterMap();
			/*
			 * unless passed as parameters, copy the Content-Type and Accept headers into the parameter map
			 */
			if (!request.getParameterMap().containsKey("Content-Type") && !request.getParameterMap().containsKey("Accept"))
			{
				parameterMap = new HashMap<String, String[]>(parameterMap);
				String contentType = request.getHeader("Content-Type");
				parameterMap.put("Content-Type", new String[] { contentType });
				String accept = request.getHeader("Accept");
				parameterMap.put("Accept", new String[] { accept });
				parameterMap = Collections.unmodifiableMap(parameterMap);
			}

			// get service url: public repository url + oslc_qm
			String serviceUrl = publicRepositoryUrl.concat("oslc_qm");

			// wrap servlet request url into a server uri object
			IOslcServiceUri uri = OslcServiceUri.create(serviceUrl, path, parameterMap);

			// The permission check runs before any handler does work. A denial surfaces as one of
			// the two permission exceptions, which both map to 403.
			checkProcessAreaPermissions(uri, request.getMethod());

			// get If-Match header if present and set it as state id for the oslc uri
			UUID stateId = null;
			// An If-Match value is parsed as a UUID and stored on the URI as its state id. A
			// StaleDataException later maps to 412 and quotes the raw If-Match value in the
			// message.
			String ifMatchValue = request.getHeader("If-Match");
			if (ifMatchValue != null)
			{
				stateId = UUID.valueOf(ifMatchValue);
				uri.setStateId(stateId);
			}

			// dispatch the request according to the request type
			IOslcServiceUri.RequestType reqType = uri.getRequestType();
			// Each branch stores the handler's status. A request type with no branch keeps the
			// default 400.
			if (reqType == IOslcServiceUri.RequestType.CATALOG)
			{
				// service provider catalog request
				returnCode = handleServiceProviderCatalogRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.SERVICES)
			{
				// service provider request
				returnCode = handleServiceProviderRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.RESOURCE_SHAPE)
			{
				// resource shape request
				returnCode = handleResourceShapeRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.CREATION_SHAPE)
			{
				// creation shape request
				returnCode = handleCreationShapeRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.QUERY_SHAPE)
			{
				// query shape request
				returnCode = handleQueryShapeRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.QUERY_RESOURCE_SHAPE)
			{
				// query resource shape request
				returnCode = handleQueryResourceShapeRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.QUERY)
			{
				// query request
				returnCode = handleQueryRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.RESOURCE)
			{
				// resource request
				if ("GET".equals(request.getMethod()) && uri.getItemId() == null)
				{
					// an item id is not specified, delegate the request to the query handler
					returnCode = handleQueryRequest(uri, request, response);
				}
				else
				{
					returnCode = handleResourceRequest(uri, request, response);
				}
			}
			else if (reqType == IOslcServiceUri.RequestType.RENDER)
			{
				// render request
				returnCode = handleRenderRequest(uri, request, response);
			}

			// if the return code indicates a client or server error, report it
			if (returnCode >= HttpServletResponse.SC_BAD_REQUEST && returnCode < HttpServletResponse.SC_INTERNAL_SERVER_ERROR)
			{

				messageId = "CALM_OSLC_CLIENT_ERROR";
				variables = new Object[] { resolveRequestUrl(request) };
			}
			else if (returnCode >= HttpServletResponse.SC_INTERNAL_SERVER_ERROR)
			{

				messageId = "CALM_OSLC_SERVER_ERROR";
				variables = new Object[] { resolveRequestUrl(request) };
			}
		}
		catch (OslcQueryException o)
		{
			throwable = o;
			messageId = "CALM_OSLC_QUERY_EXECUTION_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_BAD_REQUEST;
		}
		catch (OslcServiceUriException o)
		{
			throwable = o;
			Throwable cause = throwable.getCause();
			if (cause instanceof OslcQueryException)
			{
				messageId = "CALM_OSLC_INVALID_QUERY_ERROR";
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			}
			else if (cause instanceof ParseException)
			{
				messageId = "CALM_OSLC_INVALID_PARAMETER_ERROR";
				// One ParseException type serves both oslc.properties and oslc.select, so the
				// message names both parameters joined by a slash.
				variables = new Object[] { "oslc.properties" + "/" + "oslc.select",
						resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			}
			else if (cause instanceof com.ibm.rqm.oslc.query.orderBy.ParseException)
			{
				messageId = "CALM_OSLC_INVALID_PARAMETER_ERROR";
				variables = new Object[] { "oslc.orderBy", resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			}
			else if (cause instanceof com.ibm.rqm.oslc.query.searchTerms.ParseException)
			{
				messageId = "CALM_OSLC_INVALID_PARAMETER_ERROR";
				variables = new Object[] { "oslc.searchTerms", resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			}
			else if (cause instanceof com.ibm.rqm.oslc.query.where.ParseException)
			{
				messageId = "CALM_OSLC_INVALID_PARAMETER_ERROR";
				variables = new Object[] { "oslc.where", resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			}
			else
			{
				messageId = "CALM_OSLC_ITEM_NOT_FOUND_ERROR";
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_NOT_FOUND;
			}
		}
		catch (QueryExpiredException q)
		{
			throwable = q;
			messageId = "CALM_OSLC_QUERY_PAGE_EXPIRED_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			// An expired paging token gives 410 Gone rather than 400, so clients can tell they
			// need to run the query again.
			returnCode = HttpServletResponse.SC_GONE;
		}
		catch (StaleDataException s)
		{
			throwable = s;
			messageId = "CALM_OSLC_STALE_STATE_IDENTIFIER_ERROR";
			variables = new Object[] { request.getHeader("If-Match") };
			// A state id that no longer matches gives 412, and the message quotes the client's
			// If-Match value rather than the URL.
			returnCode = HttpServletResponse.SC_PRECONDITION_FAILED;
		}
		catch (IPermissionService.PermissonNotGrantedException p)
		{
			throwable = p;
			messageId = "CALM_OSLC_INSUFFICIENT_PRIVILEGES_ERROR";
			variables = new Object[] { request.getMethod(), resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_FORBIDDEN;
		}
		catch (PermissionDeniedException p)
		{
			throwable = p;
			messageId = "CALM_OSLC_INSUFFICIENT_PRIVILEGES_ERROR";
			variables = new Object[] { request.getMethod(), resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_FORBIDDEN;
		}
		catch (ItemNotFoundException i)
		{
			throwable = i;
			messageId = "CALM_OSLC_ITEM_NOT_FOUND_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_NOT_FOUND;
		}
		catch (OslcLifecycleOperationException o)
		{
			throwable = o;
			messageId = "CALM_OSLC_LIFECYCLE_OPERATION_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			// Lifecycle operation failures, including the PUT body-URI mismatch, and property
			// constraint violations both give 409 Conflict with the same message.
			returnCode = HttpServletResponse.SC_CONFLICT;
		}
		catch (PropertyConstraintException p)
		{
			throwable = p;
			messageId = "CALM_OSLC_LIFECYCLE_OPERATION_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_CONFLICT;
		}
		catch (TeamRepositoryException t)
		{
			throwable = t;
			Throwable cause = throwable.getCause();
			if (cause instanceof StaleDataException)
			{
				messageId = "CALM_OSLC_STALE_STATE_IDENTIFIER_ERROR";
				variables = new Object[] { request.getHeader("If-Match") };
				returnCode = HttpServletResponse.SC_PRECONDITION_FAILED;
			}
			else if (cause instanceof OslcResourceAlreadyExistException)
			{
				String alreadyExistUriString = ((OslcResourceAlreadyExistException) cause).alreadyExistUri.toString();
				messageId = "CALM_OSLC_RESOURCE_ALREADY_EXIST_WARNING";
				variables = new Object[] { resolveRequestUrl(request), alreadyExistUriString };
				returnCode = HttpServletResponse.SC_SEE_OTHER;
				response.setHeader("Location", alreadyExistUriString);
			}
			else
			{
				// anything else: it's a server error
				messageId = "CALM_OSLC_SERVER_ERROR";
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
		}
		catch (JAXBException j)
		{
			throwable = j;
			messageId = "CALM_OSLC_INVALID_XML_ERROR";
			returnCode = HttpServletResponse.SC_BAD_REQUEST;
		}
		catch (Throwable t)
		{
			throwable = t;
			// anything else: it's a server error
			messageId = "CALM_OSLC_SERVER_ERROR";
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}

		// set the status code and, if there is a message, log it and print it in the response
		response.setStatus(returnCode);

		// The log level comes from the message id suffix. Of the ids set in this method, only the
		// resource-already-exists warning ends in "_WARNING" and none ends in "_INFO", so every
		// other message is logged as an error together with its throwable.
		if (messageId != null)
		{
			if (messageId.endsWith("_INFO"))
			{
				LogUtils.info("com.ibm.rqm.oslc.service", messageId, variables);
			}
			else if (messageId.endsWith("_WARNING"))
			{
				LogUtils.warning("com.ibm.rqm.oslc.service", messageId, variables);
			}
			else
			{
				LogUtils.error("com.ibm.rqm.oslc.service", throwable, messageId, variables);
			}

			// The error body is the localized message followed, on a new line, by the throwable's
			// toString when there is one. It is wrapped in an oslc Error under an RDF root and
			// marshalled to the writer. Any failure here becomes an IOException, which skips the
			// flushes below.
			try
			{
				StringBuffer message = new StringBuffer(RlmLogger.getLogger("com.ibm.rqm.oslc.service").getMessage(messageId, variables));

				if (throwable != null)
				{
					message.append('\n');
					message.append(throwable.toString());
				}

				com.ibm.rqm.oslc.xml.oslc.Error error = oslcObjectFactory.createError();
				error.setStatusCode(returnCode);
				error.setMessage(message.toString());

				RDF rdf = rdfObjectFactory.createRDF();
				rdf.getTypedNode().add(oslcObjectFactory.createError(error));

				marshal(rdf, response.getWriter());
			}
			catch (Exception e)
			{
				throw new IOException(e.getLocalizedMessage());
			}
		}
		// Both flushes run after a successful response as well as an error body, so the response
		// is committed before the method returns.
		response.getWriter().flush();
		response.flushBuffer();
	}

	/**
	 * Returns 400 when no V2 manager is registered for the type; otherwise returnShape decides the
	 * status from the model and the Accept header.
	 */
	private int handleResourceShapeRequest(IOslcServiceUri resourceShapeUri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException
	{
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;
		IOslcLifecycleManager<?> lifecycleManager = getLifecycleManager(resourceShapeUri.getItemType(), "2.0");
		if (lifecycleManager != null)
		{
			returnCode = returnShape(lifecycleManager.getResourceShape(resourceShapeUri), request, response);
		}

		return returnCode;
	}

	private int handleCreationShapeRequest(IOslcServiceUri creationShapeUri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException
	{
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;

		IOslcLifecycleManager<?> lifecycleManager = getLifecycleManager(creationShapeUri.getItemType(), "2.0");
		if (lifecycleManager != null)
		{
			returnCode = returnShape(lifecycleManager.getCreationShape(creationShapeUri), request, response);
		}

		return returnCode;
	}

	/**
	 * Query shapes also need the manager's query support. Without it the status stays 400.
	 */
	private int handleQueryShapeRequest(IOslcServiceUri queryShapeUri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException
	{
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;

		IOslcLifecycleManager<?> lifecycleManager = getLifecycleManager(queryShapeUri.getItemType(), "2.0");
		if (lifecycleManager != null)
		{
			IOslcQuerySupport querySupport = lifecycleManager.getQuerySupport();
			if (querySupport != null)
			{
				returnCode = returnShape(querySupport.getQueryShape(queryShapeUri), request, response);
			}
		}

		return returnCode;
	}

	private int handleQueryResourceShapeRequest(IOslcServiceUri queryShapeUri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException
	{
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;

		IOslcLifecycleManager<?> lifecycleManager = getLifecycleManager(queryShapeUri.getItemType(), "2.0");
		if (lifecycleManager != null)
		{
			IOslcQuerySupport querySupport = lifecycleManager.getQuerySupport();
			if (querySupport != null)
			{
				returnCode = returnShape(querySupport.getQueryResourceShape(queryShapeUri), request, response);
			}
		}

		return returnCode;
	}

	/**
	 * A null shape model gives 400. Otherwise an RDF Accept value writes the model with the
	 * default Jena writer as application/rdf+xml. An XML Accept value writes it as RDF/XML-ABBREV
	 * with application/xml. Anything else gives 406 and nothing is written.
	 */
	private int returnShape(Model shapeModel, HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		if (shapeModel != null)
		{
			IAcceptHeader acceptHeader = new AcceptHeader(request.getHeader("Accept"));
			if (acceptHeader.isRdfRequest())
			{
				response.setContentType("application/rdf+xml");
				RdfUtils.write(response.getWriter(), shapeModel);
			}
			else if (acceptHeader.isXmlRequest())
			{
				response.setContentType("application/xml");
				RdfUtils.write(response.getWriter(), shapeModel, "RDF/XML-ABBREV");
			}
			else
			{
				return HttpServletResponse.SC_NOT_ACCEPTABLE;
			}

			return HttpServletResponse.SC_OK;
		}
		else
		{
			return HttpServletResponse.SC_BAD_REQUEST;
		}
	}

	/**
	 * Needs both a renderer and a manager for the item type; otherwise it returns 400. The manager
	 * reads the item and returns a JAXB object, which goes to the renderer. A null read gives 404.
	 * Otherwise the renderer writes the HTML and chooses the status.
	 */
	private int handleRenderRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response)
			throws OslcLifecycleOperationException, TeamRepositoryException
	{
		int rc = HttpServletResponse.SC_BAD_REQUEST;
		OslcRendererRegistry registry = OslcRendererRegistry.getInstance();

		IOslcRenderer renderer = registry.getRenderer(uri.getItemType());
		IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), "2.0");

		// we still use OSLC V1 manager for TestPlan, TestCase, VersionedTestPlan, VersionedTestCase
		if (uri.getItemType() == TestPlan.ITEM_TYPE || uri.getItemType() == TestCase.ITEM_TYPE
				|| uri.getItemType() == VersionedTestPlan.ITEM_TYPE || uri.getItemType() == VersionedTestCase.ITEM_TYPE)
		{
			// The V1 manager replaces the V2 one for these four types, so the renderer gets the
			// object type the V1 manager produces.
			manager = getLifecycleManager(uri.getItemType(), "1.0");
		}

		if (renderer != null && manager != null)
		{
			Object jaxbObject = manager.read(uri, false);
			if (jaxbObject == null)
			{
				rc = HttpServletResponse.SC_NOT_FOUND;
			}
			else
			{
				// The content type is set before render is called, because the renderer writes the
				// body directly to the response.
				response.setContentType("text/html");
				rc = renderer.render(uri, jaxbObject, response, request.getLocale());
			}
		}

		return rc;
	}

	/**
	 * Branches on the HTTP method. A method with no branch, or a branch that finds no manager or
	 * no matching body statement, returns the default 400.
	 */
	private int handleResourceRequest(final IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response)
			throws OslcLifecycleOperationException, IllegalArgumentException, TeamRepositoryException, IOException, JAXBException
	{
		String publicRepositoryUrl = getPublicRepositoryURL();
		int rc = HttpServletResponse.SC_BAD_REQUEST;

		IAcceptHeader acceptHeader = new AcceptHeader(request.getHeader("Accept"));
		String httpMethod = request.getMethod();
		if ("HEAD".equals(httpMethod))
		{ //$NON-NLS-1$

			// HEAD asks the V2 manager for the current state id without reading the resource. A
			// null id gives 404. Otherwise it returns 200 and sends the id as the ETag. With no
			// manager the status stays 400.
			IOslcLifecycleManager<?> manager = getLifecycleManager(uri.getItemType(), "2.0");
			if (manager != null)
			{
				UUID stateId = manager.getCurrentStateId(uri);
				if (stateId == null)
				{
					rc = HttpServletResponse.SC_NOT_FOUND;
				}
				else
				{
					rc = HttpServletResponse.SC_OK;
					response.setHeader("ETag", stateId.getUuidValue());
				}
			}
		}
		else if ("GET".equals(httpMethod))
		{
			if (acceptHeader.isHtmlRequest())
			{
				IItemType itemType = uri.getItemType();
				UUID itemId = uri.getItemId();
				IItemHandle itemHandle = itemType.createItemHandle(itemId, null);

				StringBuffer sb = new StringBuffer(publicRepositoryUrl);
				sb.append("resource/itemOid/");
				sb.append(itemType.getNamespaceURI());
				sb.append(".");
				sb.append(itemType.getName());
				sb.append("/");
				sb.append(itemHandle.getItemId().getUuidValue());

				rc = HttpServletResponse.SC_MOVED_TEMPORARILY;
				response.sendRedirect(sb.toString());
			}
			else if (acceptHeader.isCompactRendering())
			{
				// Compact rendering needs a renderer for the item type; without one the status
				// stays 400. A null render info gives 404.
				IOslcRenderer<?> renderer = OslcRendererRegistry.getInstance().getRenderer(uri.getItemType());

				if (renderer != null)
				{
					Object jaxbObject = renderer.getRenderInfo(uri);

					if (jaxbObject == null)
					{
						rc = HttpServletResponse.SC_NOT_FOUND;
					}
					else
					{
						Compact compact;
						// Exact class equality is used, so only these two classes are accepted. A
						// subclass of either, or any other type, raises a repository exception and
						// therefore a 500.
						if (jaxbObject.getClass().equals(CompactRendering.class))
						{
							CompactRendering compactRendering = (CompactRendering) jaxbObject;

							compact = oslcObjectFactory.createCompact();
							compact.setAbout(compactRendering.getAbout());
							Icon icon = oslcObjectFactory.createIcon();
							icon.setResource(compactRendering.getIcon().getResource());
							compact.setIcon(icon);
							compact.setTitle(compactRendering.getTitle());
							compact.setShortTitle(compactRendering.getShortTitle());
							SmallPreview smallPreview = oslcObjectFactory.createSmallPreview();
							Preview preview = oslcObjectFactory.createPreview();
							Document smallDocument = oslcObjectFactory.createDocument();
							smallDocument.setResource(compactRendering.getSmallPreview().getResource());
							preview.setDocument(smallDocument);
							// The renderer's numeric sizes are written as CSS pixel strings. For
							// example, a preferred width of 400 becomes "400px". The large preview
							// below is built the same way from its own values.
							preview.setHintWidth(compactRendering.getSmallPreview().getPreferredWidth() + "px");
							preview.setHintHeight(compactRendering.getSmallPreview().getPreferredHeight() + "px");
							preview.setInitialHeight(compactRendering.getSmallPreview().getInitialHeight() + "px");
							smallPreview.setPreview(preview);
							compact.setSmallPreview(smallPreview);
							LargePreview largePreview = oslcObjectFactory.createLargePreview();
							preview = oslcObjectFactory.createPreview();
							Document largeDocument = oslcObjectFactory.createDocument();
							largeDocument.setResource(compactRendering.getLargePreview().getResource());
							preview.setDocument(largeDocument);
							preview.setHintWidth(compactRendering.getLargePreview().getPreferredWidth() + "px");
							preview.setHintHeight(compactRendering.getLargePreview().getPreferredHeight() + "px");
							preview.setInitialHeight(compactRendering.getLargePreview().getInitialHeight() + "px");
							largePreview.setPreview(preview);
							compact.setLargePreview(largePreview);
						}
						else if (jaxbObject.getClass().equals(Compact.class))
						{
							compact = (Compact) jaxbObject;
						}
						else
						{
							throw new TeamRepositoryException("compact preview info returned by renderer has an unexpected type: "
									+ jaxbObject.getClass().getName());
						}

						// The compact element is wrapped as the only typed node under an RDF root
						// and sent with the compact media type.
						RDF rdf = rdfObjectFactory.createRDF();
						JAXBElement<TypedNodeType> wrappedElement = oslcObjectFactory.createCompact(compact);

						rdf.getTypedNode().add(wrappedElement);

						response.setContentType("application/x-oslc-compact+xml");
						marshal(rdf, response.getWriter());
						rc = HttpServletResponse.SC_OK;
					}
				}
			}
			else if (acceptHeader.isOslcResource())
			{
				IOslcLifecycleManager<?> manager = getLifecycleManager(uri.getItemType(), "2.0");
				if (manager != null)
				{
					Resource resource = (Resource) manager.read(uri, true);

					UUID stateId = uri.getStateId();
					if (stateId != null)
					{
						response.addHeader("ETag", stateId.getUuidValue());
					}

					if (acceptHeader.isRdfRequest())
					{
						response.setContentType("application/rdf+xml");
						RdfUtils.write(response.getWriter(), resource.getModel());
						rc = HttpServletResponse.SC_OK;
					}
					else if (acceptHeader.isXmlRequest())
					{
						response.setContentType("application/xml");
						RdfUtils.write(response.getWriter(), resource.getModel(), "RDF/XML-ABBREV");
						rc = HttpServletResponse.SC_OK;
					}
					else
					{
						// return 406 Not Acceptable status code
						rc = HttpServletResponse.SC_NOT_ACCEPTABLE;
					}
				}
			}
			else
			{
				// return 406 Not Acceptable status code
				rc = HttpServletResponse.SC_NOT_ACCEPTABLE;
			}
		}
		else if ("POST".equals(httpMethod))
		{ // $NON-NLS-1$
			String contentType = request.getHeader("Content-Type");

			if (uri.getItemId() != null)
			{
				rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
			}
			else if (contentType != null && contentType.startsWith("application/rdf+xml"))
			{
				OslcLifecyleRegistry registry = OslcLifecyleRegistry.getInstance();
				final IOslcLifecycleManager manager = registry.getLifecycleManager(uri.getItemType(), "2.0");
				// The QName is the RDF type that the V2 manager accepts. Only subjects typed with
				// exactly this namespace and local name are created.
				QName qname = registry.getQName(uri.getItemType(), "2.0");

				Model model = ModelFactory.createDefaultModel();
				try
				{
					// The request URL is the base URI, so relative URIs in the body resolve
					// against it. Jena parse errors become JAXBException, which the dispatcher
					// reports as 400 invalid XML.
					model.read(request.getInputStream(), request.getRequestURL().toString());
				}
				catch (JenaException je)
				{
					throw new JAXBException(je);
				}

				// Scans every rdf:type statement and matches the type's namespace and local name
				// against the QName. Only the first matching subject is created, because of the
				// break. If nothing matches, the status stays 400.
				StmtIterator stmtIter = model.listStatements(null, com.hp.hpl.jena.vocabulary.RDF.type, (RDFNode) null);
				Resource subjectResource;
				while (stmtIter.hasNext())
				{
					Statement stmt = stmtIter.nextStatement();
					RDFNode object = stmt.getObject();
					Resource targetResource = object.asResource();
					if (qname.getNamespaceURI().equals(targetResource.getNameSpace())
							&& qname.getLocalPart().equals(targetResource.getLocalName()))
					{
						subjectResource = stmt.getSubject();
						final Resource subjectResourceFinal = subjectResource;
						ITransactionService transactionService = getService(ITransactionService.class);
						// The create call runs inside a repository transaction. The returned URI
						// supplies the Location header and, when it has one, the ETag, and the
						// status becomes 201.
						IOslcServiceUri newResourceUri = transactionService
								.runInTransaction(false, new ITransactionRunnable<IOslcServiceUri>()
								{
									public IOslcServiceUri run() throws TeamRepositoryException
									{
										return manager.create(uri, subjectResourceFinal);
									}
								});
						UUID stateId = newResourceUri.getStateId();
						if (stateId != null)
						{
							response.setHeader("ETag", stateId.getUuidValue());
						}

						rc = HttpServletResponse.SC_CREATED;
						response.setHeader("Location", newResourceUri.toString());
						break;
					}
				}
			}
			else
			{
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		}
		else if ("PUT".equals(httpMethod))
		{ // $NON-NLS-1$
			// PUT checks in a different order from POST: first the content type (415), then a
			// missing item id (405), then the manager (400 if null).
			String contentType = request.getHeader("Content-Type");
			if (contentType != null && contentType.startsWith("application/rdf+xml"))
			{
				if (uri.getItemId() == null)
				{
					rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
				}
				else
				{
					OslcLifecyleRegistry registry = OslcLifecyleRegistry.getInstance();
					final IOslcLifecycleManager manager = registry.getLifecycleManager(uri.getItemType(), "2.0");
					QName qname = registry.getQName(uri.getItemType(), "2.0");

					if (manager != null)
					{
						Model model = ModelFactory.createDefaultModel();
						try
						{
							model.read(request.getInputStream(), request.getRequestURL().toString());
						}
						catch (JenaException je)
						{
							throw new JAXBException(je);
						}

						StmtIterator stmtIter = model.listStatements(null, com.hp.hpl.jena.vocabulary.RDF.type, (RDFNode) null);
						Resource subjectResource;
						while (stmtIter.hasNext())
						{
							Statement stmt = stmtIter.nextStatement();
							RDFNode object = stmt.getObject();
							Resource targetResource = object.asResource();
							if (qname.getNamespaceURI().equals(targetResource.getNameSpace())
									&& qname.getLocalPart().equals(targetResource.getLocalName()))
							{
								subjectResource = stmt.getSubject();

								// The subject URI in the body must equal the request URI string
								// exactly. Any difference throws a lifecycle exception, which the
								// dispatcher maps to 409.
								if (!uri.toString().equals(subjectResource.getURI()))
								{
									// the url of the request doesn't match the url of the resource inside the body
									throw new OslcLifecycleOperationException(Messages.getClientString("LifecycleManagerDifferentUpdateResource"));
								}

								final Resource subjectResourceFinal = subjectResource;

								ITransactionService transactionService = getService(ITransactionService.class);

								// Gets or creates the item's lock while holding the map monitor,
								// then acquires it after releasing the monitor, so threads waiting
								// on one item never block the map for others. The recheck ensures
								// the lock still belongs to the map. If another updater removed it
								// in the meantime, this thread unlocks and retries with whatever
								// lock is now mapped, so all concurrent updaters of one item share
								// one lock instance.
								ReentrantLock lock;
								while (true)
								{
									synchronized (resourceUpdateLocks)
									{
										lock = resourceUpdateLocks.get(uri.getItemId());
										if (lock == null)
										{
											lock = new ReentrantLock();
											resourceUpdateLocks.put(uri.getItemId(), lock);
										}
									}
									lock.lock();
									synchronized (resourceUpdateLocks)
									{
										// the lock may have been removed from the map before it was acquired
										if (resourceUpdateLocks.get(uri.getItemId()) == lock)
										{
											break;
										}
									}
									lock.unlock();
								}
								// The finally block releases the lock even when the update throws,
								// so a failed update cannot block later PUTs to the same item.
								try
								{
									transactionService.runInTransaction(false, new ITransactionRunnable<Object>()
									{
										public Object run() throws TeamRepositoryException
										{
											return manager.update(uri, subjectResourceFinal);
										}
									});
								}
								finally
								{
									lock.unlock();
								}

								// The entry is removed only when no thread holds the lock. Suppose
								// thread B is waiting and A unlocks, sees the lock free and
								// removes the entry. B then acquires the stale lock, fails the
								// recheck above and retries with a fresh lock.
								synchronized (resourceUpdateLocks)
								{
									if (!lock.isLocked())
									{
										resourceUpdateLocks.remove(uri.getItemId());
									}
								}

								// After a successful update the ETag comes from the URI's state
								// id, Location echoes the request URI, and the status is 200. The
								// break stops at the first matching statement.
								UUID stateId = uri.getStateId();
								if (stateId != null)
								{
									response.setHeader("ETag", stateId.getUuidValue());
								}

								response.setHeader("Location", uri.toString());
								rc = HttpServletResponse.SC_OK;
								break;
							}
						}
					}
				}
			}
			else
			{
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		}
		else if ("DELETE".equals(httpMethod))
		{ // $NON-NLS-1$
			// The manager is fetched before the id check but used only after it. A missing item id
			// gives 405, a missing manager keeps 400, and a successful delete gives 200.
			IOslcLifecycleManager<?> manager = getLifecycleManager(uri.getItemType(), "2.0");
			if (uri.getItemId() == null)
			{
				rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
			}
			else if (manager != null)
			{
				manager.delete(uri);
				rc = HttpServletResponse.SC_OK;
			}
		}

		return rc;
	}

	// In OSLCv2, we don't distinguish between "get" and "post" query requests
	private int handleQueryRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException
	{
		// Only GET and POST run a query; any other method returns 400. A missing V2 manager also
		// returns 400.
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;

		String requestMethod = request.getMethod();
		if ("GET".equals(requestMethod) || "POST".equals(requestMethod))
		{
			int pageSize = uri.getQueryPageSize();
			int pageNumber = uri.getQueryPageNumber();
			// The page number counts from zero and is turned into an absolute offset. For example,
			// page 2 with a page size of 50 starts at index 100.
			int startIndex = pageNumber * pageSize;

			IOslcLifecycleManager<?> lifecycleManager = getLifecycleManager(uri.getItemType(), "2.0");

			if (lifecycleManager != null)
			{
				IAcceptHeader acceptHeader = new AcceptHeader(request.getHeader("Accept"));

				IOslcCollection collection = null;

				UUID queryToken = uri.getQueryToken();
				// Without a token, the query runs through the manager's query support. Page 0 uses
				// the page that comes back. Later pages are fetched again by that page's token at
				// startIndex, and the scores from the first page are reused. Without query support
				// the collection stays null and the result is 406, not 400.
				if (queryToken == null)
				{
					// no query token; perform a normal query
					IOslcQuerySupport querySupport = lifecycleManager.getQuerySupport();
					if (querySupport != null)
					{
						IOslcQueryPage queryPage = querySupport.queryItems(uri, getService(IQueryService.class),
								getService(IFullTextRestService.class));

						Map<UUID, Integer> scores = querySupport.getScores(queryPage);

						// use the first page directly if page number = 0
						if (pageNumber == 0)
						{
							collection = getService(IOslcCollectionService.class).newCollection(acceptHeader, uri, queryPage, scores, this);
						}
						else
						{
							try
							{
								IQueryPage fetchedQueryPage = getService(IQueryService.class).fetchPage(queryPage.getToken(), startIndex,
										pageSize);

								// Only item query pages can become OSLC pages. Any other page
								// type, like an out-of-range page whose fetch throws
								// IndexOutOfBoundsException, becomes an OslcQueryException, which
								// the dispatcher reports as 400.
								if (!(fetchedQueryPage instanceof IItemQueryPage))
									throw new OslcQueryException("unsupported query page : " + fetchedQueryPage);

								// translate fetchedQueryPage to oslc query page
								collection = getService(IOslcCollectionService.class).newCollection(acceptHeader, uri,
										new OslcQueryPage((IItemQueryPage) fetchedQueryPage), scores, this);
							}
							catch (IndexOutOfBoundsException e)
							{
								throw new OslcQueryException("unsupported query page number : " + pageNumber);
							}
						}
					}
				}
				else
				{
					// query token available, fetch a query page
					try
					{
						IQueryPage fetchedQueryPage = getService(IQueryService.class).fetchPage(queryToken, startIndex, pageSize);

						if (!(fetchedQueryPage instanceof IItemQueryPage))
							throw new OslcQueryException("unsupported query page : " + fetchedQueryPage);

						// translate fetchedQueryPage to oslc query page
						IOslcQueryPage oslcQueryPage = new OslcQueryPage((IItemQueryPage) fetchedQueryPage);

						// the query token need an empty score map
						Map<UUID, Integer> scores = Collections.emptyMap();

						collection = getService(IOslcCollectionService.class).newCollection(acceptHeader, uri, oslcQueryPage,
								scores, this);
					}
					catch (IndexOutOfBoundsException e)
					{
						throw new OslcQueryException("unsupported query page number : " + pageNumber);
					}
				}

				// The collection service returns null when it cannot serve the Accept value, which
				// gives 406. Otherwise the collection sets the media type and writes itself.
				if (collection == null)
				{
					returnCode = HttpServletResponse.SC_NOT_ACCEPTABLE;
				}
				else
				{
					response.setContentType(collection.getMediaType());
					collection.marshal(response.getWriter());
					returnCode = HttpServletResponse.SC_OK;
				}
			}
		}

		return returnCode;
	}

	/**
	 * Builds the service provider for the project area in the URI. It sets the project's title and
	 * description, the publisher, details and consumer registry links, namespace prefix
	 * definitions, and one Service. For each published V2 lifecycle manager, that Service gets a
	 * creation factory, a query capability, optional selection and creation dialogs, and filters.
	 * OAuth settings are added last, and the result is marshalled as RDF/XML with status 200.
	 */
	private int handleServiceProviderRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException, IOException, JAXBException
	{
		String publicRepositoryUrl = getPublicRepositoryURL();

		String serviceUrl = publicRepositoryUrl.concat("oslc_qm");

		IProjectAreaHandle projectAreaHandle = uri.getProjectAreaHandle();
		// If the project area cannot be fetched, the exception reaches the dispatcher, which maps
		// not-found and permission failures to 404 and 403.
		IProjectArea projectArea = (IProjectArea) getService(IRepositoryItemService.class).<IProjectArea> fetchItem(projectAreaHandle, null);
		String projectUUID = projectArea.getItemId().getUuidValue();

		ServiceProvider serviceProvider = oslcObjectFactory.createServiceProvider();
		serviceProvider.setAbout(request.getRequestURL().toString());
		serviceProvider.setTitle(createTitle(projectArea.getName()));
		IDescription projectDesc = projectArea.getDescription();
		if (projectDesc != null)
		{
			String summary = projectDesc.getSummary();
			serviceProvider.setDescription(createDescription(summary));
		}

		Publisher dcPublisher = dcObjectFactory.createPublisher();
		serviceProvider.setPublisher(dcPublisher);

		String publisherName = Messages.getClientString("Integration_OslcService_15");
		com.ibm.rqm.oslc.xml.oslc.Publisher publisher = oslcObjectFactory.createPublisher();
		publisher.setTitle(createTitle(publisherName));
		Icon icon = oslcObjectFactory.createIcon();
		icon.setResource(publicRepositoryUrl + "web/com.ibm.rqm.planning.web/RQM.ico");
		publisher.setIcon(icon);
		publisher.setIdentifier(createIdentifier(publicRepositoryUrl));

		IServerInfoRestService serverInfoService = getService(IServerInfoRestService.class);
		String[] rqmVersions = serverInfoService.getRQMVersions();
		// Element 0 of the version array is used as the publisher label. The value "UNKNOWN"
		// leaves the label unset.
		if (!rqmVersions[0].equals("UNKNOWN"))
		{
			publisher.setLabel(rqmVersions[0]);
		}
		dcPublisher.setPublisher(publisher);

		// Setting details
		StringBuilder sb = new StringBuilder();
		sb.append(publicRepositoryUrl);
		sb.append("process/project-areas/");
		sb.append(projectArea.getItemId().getUuidValue());
		Details details = oslcObjectFactory.createDetails();
		details.setResource(sb.toString());
		serviceProvider.getDetails().add(details);

		// Setting consumer registry
		ConsumerRegistry consumerRegistry = processObjectFactory.createConsumerRegistry();
		sb = new StringBuilder();
		sb.append(publicRepositoryUrl);
		sb.append("process/project-areas/");
		sb.append(projectArea.getItemId().getUuidValue());
		sb.append("/links"); // $NON-NLS-1$
		consumerRegistry.setResource(sb.toString());
		serviceProvider.setConsumerRegistry(consumerRegistry);

		// force registration of some names spaces PrefixDefinitions in all RDF/XML service providers
		for (String namespaceURI : OslcNamespacePrefixMapper.PROVIDER_NAMESPACE_URIS)
		{
			String prefix = prefixMapper.getPreferredPrefix(namespaceURI, "", true);

			PrefixDefinitionLC prefixDefinitionLC = oslcObjectFactory.createPrefixDefinitionLC();
			PrefixDefinition prefixDefinition = oslcObjectFactory.createPrefixDefinition();
			serviceProvider.getPrefixDefinition().add(prefixDefinitionLC);
			prefixDefinition.setPrefix(prefix);

			PrefixBase prefixBase = oslcObjectFactory.createPrefixBase();
			prefixBase.setResource(namespaceURI);
			prefixDefinition.setPrefixBase(prefixBase);
			prefixDefinitionLC.setPrefixDefinition(prefixDefinition);
		}

		ServiceLC serviceLC = oslcObjectFactory.createServiceLC();
		serviceProvider.getService().add(serviceLC);

		Service service = oslcObjectFactory.createService();
		serviceLC.setService(service);

		// The domain is the namespace from the XmlSchema annotation on the package-info class of
		// the oslc_qm binding package, loaded by reflection. If the class cannot be found, a
		// repository exception is thrown and the request becomes a 500.
		String packageClassName = com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory.class.getPackage().getName().concat(".package-info");
		try
		{
			Class<?> packageClass = this.getClass().getClassLoader().loadClass(packageClassName);

			XmlSchema annotation = packageClass.getAnnotation(XmlSchema.class);
			Domain domain = oslcObjectFactory.createDomain();
			domain.setResource(annotation.namespace());
			service.setDomain(domain);
		}
		catch (ClassNotFoundException e)
		{
			throw new TeamRepositoryException("cannot locate package info for " + packageClassName, e);
		}

		OslcDialogRegistry dialogRegistry = OslcDialogRegistry.getInstance();
		OslcLifecyleRegistry lifecycleRegistry = OslcLifecyleRegistry.getInstance();
		ICalmFilterService filterService = getService(ICalmFilterService.class);
		// Only descriptors that are published and declare OSLC version "2.0" contribute entries,
		// and only the first item type of each descriptor is used in their URLs.
		for (IOslcLifecycleManagerElementDescriptor descriptor : lifecycleRegistry.getDescriptors())
		{
			// only published OSLC 2.0 lifecycle managers are listed
			if (!descriptor.isUnpublished() && "2.0".equals(descriptor.getOslcVersionAttribute()))
			{
				IItemType itemType = descriptor.getItemTypesAttribute().get(0);

				IOslcLifecycleManager<?> manager;
				try
				{
					manager = (IOslcLifecycleManager<?>) descriptor.getExtensionServiceElementDescriptor().getImplementation();
				}
				catch (TeamServiceRegistryException e)
				{
					throw new TeamRepositoryException(e);
				}

				String resourceTypeURI = manager.getResourceType();
				// The short resource name feeds the localized titles of the creation factory and
				// the query capability.
				String resourceName = UriUtils.getResourceName(resourceTypeURI);

				ResourceShapeLC resourceShapeLC = oslcObjectFactory.createResourceShapeLC();
				resourceShapeLC.setResource(NLS.bind("{0}/contexts/{1}/shape/creation/{2}.{3}", new String[] { serviceUrl, projectUUID,
						itemType.getNamespaceURI(), itemType.getName() }));

				// define a creation factory
				CreationFactoryLC creationFactoryLC = oslcObjectFactory.createCreationFactoryLC();
				CreationFactory creationFactory = oslcObjectFactory.createCreationFactory();
				creationFactoryLC.setCreationFactory(creationFactory);
				service.getCreationFactory().add(creationFactoryLC);

				String defaultCreationFactoryTitle = Messages.getClientString("OslcService_Default_Creation_Factory", resourceName);
				creationFactory.setTitle(createTitle(defaultCreationFactoryTitle));
				Creation creation = oslcObjectFactory.createCreation();
				// The creation URL and the query base below are the same
				// "S/contexts/P/resources/N.T" URL. A POST there creates, and a GET with no item
				// id is routed to the query handler.
				creation.setResource(NLS.bind("{0}/contexts/{1}/resources/{2}.{3}", new String[] { serviceUrl, projectUUID,
						itemType.getNamespaceURI(), itemType.getName() }));
				creationFactory.setCreation(creation);
				creationFactory.getResourceShape().add(resourceShapeLC);
				ResourceType resourceType = oslcObjectFactory.createResourceType();
				resourceType.setResource(resourceTypeURI);
				creationFactory.getResourceType().add(resourceType);

				QueryBase queryBase = oslcObjectFactory.createQueryBase();
				queryBase.setResource(NLS.bind("{0}/contexts/{1}/resources/{2}.{3}", new String[] { serviceUrl, projectUUID,
						itemType.getNamespaceURI(), itemType.getName() }));

				ResourceShapeLC queryShape = oslcObjectFactory.createResourceShapeLC();
				queryShape.setResource(NLS.bind("{0}/contexts/{1}/shape/query/{2}.{3}", new String[] { serviceUrl, projectUUID,
						itemType.getNamespaceURI(), itemType.getName() }));

				ResourceType queryResourceType = oslcObjectFactory.createResourceType();
				// The query result type is the resource type URI with "Query" appended. For
				// example, X becomes "XQuery".
				queryResourceType.setResource(NLS.bind("{0}Query", resourceTypeURI));

				QueryCapability queryCapability = oslcObjectFactory.createQueryCapability();
				queryCapability.setTitle(createTitle(Messages.getClientString("OslcService_Default_Query_Capability", resourceName)));
				queryCapability.setQueryBase(queryBase);
				queryCapability.setResourceShape(queryShape);
				queryCapability.getResourceType().add(queryResourceType);

				QueryCapabilityLC queryCapabilityLC = oslcObjectFactory.createQueryCapabilityLC();
				queryCapabilityLC.setQueryCapability(queryCapability);
				service.getQueryCapability().add(queryCapabilityLC);

				// Dialogs are optional. Any exception, including a missing dialog, is logged at
				// trace level and that dialog is left out, while the rest of the document is still
				// built. The same resourceType object is shared by the creation factory, the
				// dialogs and the filters.
				try
				{
					Dialog dialog = dialogRegistry.getDialog(itemType, IOslcDialogElementDescriptor.DialogAction.SELECT, publicRepositoryUrl,
							projectUUID);
					dialog.getResourceType().add(resourceType);
					SelectionDialog selectionDialog = oslcObjectFactory.createSelectionDialog();
					selectionDialog.setDialog(dialog);
					service.getSelectionDialog().add(selectionDialog);
				}
				catch (Exception e)
				{
					// no selection dialog found
					getLog().trace("Could not create selection dialog", e);
				}

				try
				{
					Dialog dialog = dialogRegistry.getDialog(itemType, IOslcDialogElementDescriptor.DialogAction.CREATE, publicRepositoryUrl,
							projectUUID);
					dialog.getResourceType().add(resourceType);
					CreationDialog creationDialog = oslcObjectFactory.createCreationDialog();
					creationDialog.setDialog(dialog);
					service.getCreationDialog().add(creationDialog);
				}
				catch (Exception e)
				{
					// no creation dialog found
					getLog().trace("Could not create creation dialog", e);
				}

				// Each filter id registered for the item type becomes one filter entry. Its usage
				// URI is a fixed namespace string followed by the filter id, and its base URL
				// comes from the filter service.
				String[] filterIds = filterService.getFilterIdsByItemType(itemType);
				for (String filterId : filterIds)
				{
					Filter filter = calmObjectFactory.createFilter();
					service.getFilter().add(filter);
					FilterUC filterUC = calmObjectFactory.createFilterUC();
					filter.setFilter(filterUC);
					String title = filterService.getFilterTitle(filterId);
					filterUC.setTitle(createTitle(title));
					Usage usage = oslcObjectFactory.createUsage();
					usage.setResource("http://galbenia.net/xmlns/prod/jazz/calm/1.0/".concat(filterId));
					filterUC.setUsage(usage);
					filterUC.setResourceType(resourceType);
					FilterBase filterBase = calmObjectFactory.createFilterBase();
					filterUC.setFilterBase(filterBase);
					String url = filterService.createFilterUrl(filterId);
					filterBase.setResource(url);
				}
			}
		}

		OAuthConfigurationLC oauthConfig = createOAuthConfig(publicRepositoryUrl);
		serviceProvider.setOauthConfiguration(oauthConfig);

		RDF rdf = rdfObjectFactory.createRDF();

		JAXBElement<TypedNodeType> wrappedElement = oslcObjectFactory.createServiceProvider(serviceProvider);

		rdf.getTypedNode().add(wrappedElement);

		response.setContentType("application/rdf+xml");
		marshal(rdf, response.getWriter());

		return HttpServletResponse.SC_OK;
	}

	/**
	 * Builds the service provider catalog. It sets a localized title and description, with the
	 * server version in the description when it is known, plus the domain, OAuth settings and
	 * publisher. Each unarchived project area is added as a nested service provider that carries
	 * only title, description, details and consumer registry. Its about URL points to that
	 * project's services.xml, where the full provider is served.
	 */
	private int handleServiceProviderCatalogRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response)
			throws JAXBException, TeamRepositoryException, IOException
	{
		String publicRepositoryUrl = getPublicRepositoryURL();

		ServiceProviderCatalog serviceProviderCatalog = oslcObjectFactory.createServiceProviderCatalog();
		serviceProviderCatalog.setAbout(request.getRequestURL().toString());

		IServerInfoRestService serverInfoService = getService(IServerInfoRestService.class);
		String[] rqmVersions = serverInfoService.getRQMVersions();
		if (rqmVersions[0].equals("UNKNOWN"))
		{
			serviceProviderCatalog.setDescription(createDescription(Messages.getClientString("Integration_OslcService_15")));
		}
		else
		{
			// The versioned description is trimmed, and the plain one is used when the version is
			// "UNKNOWN".
			serviceProviderCatalog
					.setDescription(createDescription(Messages.getClientString("Integration_OslcService_16", rqmVersions[0]).trim()));
		}

		String title = Messages.getClientString("Integration_OslcService_1");
		serviceProviderCatalog.setTitle(createTitle(title));

		String packageClassName = com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory.class.getPackage().getName().concat(".package-info");
		try
		{
			Class<?> packageClass = this.getClass().getClassLoader().loadClass(packageClassName);

			XmlSchema annotation = packageClass.getAnnotation(XmlSchema.class);
			Domain domain = oslcObjectFactory.createDomain();
			domain.setResource(annotation.namespace());
			serviceProviderCatalog.getDomain().add(domain);
		}
		catch (ClassNotFoundException e)
		{
			throw new TeamRepositoryException("cannot locate package info for " + packageClassName, e);
		}

		OAuthConfigurationLC oauthConfig = createOAuthConfig(publicRepositoryUrl);
		serviceProviderCatalog.getOauthConfiguration().add(oauthConfig);

		Publisher dcPublisher = dcObjectFactory.createPublisher();
		serviceProviderCatalog.setPublisher(dcPublisher);

		String publisherName = Messages.getClientString("Integration_OslcService_15");
		com.ibm.rqm.oslc.xml.oslc.Publisher publisher = oslcObjectFactory.createPublisher();
		publisher.setTitle(createTitle(publisherName));
		Icon icon = oslcObjectFactory.createIcon();
		icon.setResource(publicRepositoryUrl + "web/com.ibm.rqm.planning.web/RQM.ico");
		publisher.setIcon(icon);
		publisher.setIdentifier(createIdentifier(publicRepositoryUrl));

		if (!rqmVersions[0].equals("UNKNOWN"))
		{
			publisher.setLabel(rqmVersions[0]);
		}
		dcPublisher.setPublisher(publisher);

		// find all unarchived project areas and add each to the catalog
		IItemQueryPage page = getService(IQueryService.class).queryItems(ALL_PROJECT_AREAS_QUERY,
				IQueryService.EMPTY_PARAMETERS, 512);
		List<IItem> allProjectAreas = getAllItemsForPages(page);

		for (IItem item : allProjectAreas)
		{

			IProjectArea projectArea = (IProjectArea) item;

			ServiceProviderLC serviceProviderLC = oslcObjectFactory.createServiceProviderLC();
			serviceProviderCatalog.getServiceProvider().add(serviceProviderLC);

			ServiceProvider serviceProvider = oslcObjectFactory.createServiceProvider();
			serviceProviderLC.setServiceProvider(serviceProvider);

			// This is the same "S/contexts/P/services.xml" pattern that getServiceProviderUri
			// builds, using the service URL parsed from the request.
			serviceProvider.setAbout(NLS.bind("{0}/contexts/{1}/services.xml", new String[] { uri.getServiceUrl(),
					projectArea.getItemId().getUuidValue() }));
			serviceProvider.setTitle(createTitle(projectArea.getName()));
			IDescription projectDesc = projectArea.getDescription();
			if (projectDesc != null)
			{
				String summary = projectDesc.getSummary();
				serviceProvider.setDescription(createDescription(summary));
			}

			// Setting details
			StringBuilder sb = new StringBuilder();
			sb.append(publicRepositoryUrl);
			sb.append("process/project-areas/");
			sb.append(projectArea.getItemId().getUuidValue());
			Details details = oslcObjectFactory.createDetails();
			details.setResource(sb.toString());
			serviceProvider.getDetails().add(details);

			// Setting consumer registry
			ConsumerRegistry consumerRegistry = processObjectFactory.createConsumerRegistry();
			sb = new StringBuilder();
			sb.append(publicRepositoryUrl);
			sb.append("process/project-areas/");
			sb.append(projectArea.getItemId().getUuidValue());
			sb.append("/links"); // $NON-NLS-1$
			consumerRegistry.setResource(sb.toString());
			serviceProvider.setConsumerRegistry(consumerRegistry);
		}

		RDF rdf = rdfObjectFactory.createRDF();

		JAXBElement<TypedNodeType> wrappedElement = oslcObjectFactory.createServiceProviderCatalog(serviceProviderCatalog);

		rdf.getTypedNode().add(wrappedElement);

		response.setContentType("application/rdf+xml");
		marshal(rdf, response.getWriter());

		return HttpServletResponse.SC_OK;
	}

	/**
	 * Creates a new Marshaller on each call, because JAXB marshallers are not safe to share
	 * between threads. It sets the JAXB reference implementation's prefix-mapper and
	 * XML-declaration properties and turns on indented output. A JAXBException here becomes a
	 * TeamRepositoryException, so output failures are reported as 500 rather than as the 400 used
	 * for bad input.
	 */
	private void marshal(Object jaxbObject, Writer writer) throws TeamRepositoryException, IOException
	{
		try
		{
			Marshaller marshaller = OslcJAXBContext.getInstance().createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper); // $NON-NLS-1$
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty("com.sun.xml.bind.xmlDeclaration", Boolean.TRUE);
			marshaller.marshal(jaxbObject, writer);
		}
		catch (JAXBException e)
		{
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Catalog and service provider requests skip this check. Every other request type is checked
	 * only for read access to the project area, whatever the HTTP method. When the URI has no
	 * project area, null is passed on to the permission service. Subclasses may override this
	 * because it is protected.
	 */
	protected void checkProcessAreaPermissions(IOslcServiceUri uri, String httpMethod) throws TeamRepositoryException,
			IPermissionService.PermissonNotGrantedException
	{
		// the service provider catalog and service providers are not checked here
		if (IOslcServiceUri.RequestType.CATALOG == uri.getRequestType() || IOslcServiceUri.RequestType.SERVICES == uri.getRequestType())
		{
			return;
		}
		// only read access to the project area is checked, regardless of the HTTP method

		String processArea = null;
		if (uri.getProjectAreaHandle() != null)
		{
			processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		}

		getService(IPermissionService.class).assertIsAllowedProjectAreaWebUIReadAccess(processArea);
	}

	/**
	 * Wraps one string as the only content of a SimpleLiteral and returns it as a Dublin Core
	 * title element. createIdentifier and createDescription below do the same for their elements.
	 */
	private JAXBElement<SimpleLiteral> createTitle(String title)
	{
		SimpleLiteral titleLiteral = new SimpleLiteral();
		titleLiteral.getContent().add(title);
		return dcObjectFactory.createTitle(titleLiteral);
	}

	private JAXBElement<SimpleLiteral> createIdentifier(String identifier)
	{
		SimpleLiteral identifierLiteral = new SimpleLiteral();
		identifierLiteral.getContent().add(identifier);
		return dcObjectFactory.createIdentifier(identifierLiteral);
	}

	private JAXBElement<SimpleLiteral> createDescription(String description)
	{
		SimpleLiteral descriptionLiteral = new SimpleLiteral();
		descriptionLiteral.getContent().add(description);
		return dcObjectFactory.createDescription(descriptionLiteral);
	}

	/**
	 * Points the three OAuth endpoints at paths under the public URL: "oauth-authorize",
	 * "oauth-access-token" and "oauth-request-token". The catalog and every service provider get
	 * the same configuration.
	 */
	private OAuthConfigurationLC createOAuthConfig(String publicRepositoryUrl)
	{
		OAuthConfigurationLC oauthConfigLC = oslcObjectFactory.createOAuthConfigurationLC();
		OAuthConfiguration oauthConfig = oslcObjectFactory.createOAuthConfiguration();
		oauthConfigLC.setOAuthConfiguration(oauthConfig);

		AuthorizationURI authURI = oslcObjectFactory.createAuthorizationURI();
		authURI.setResource(publicRepositoryUrl + "oauth-authorize");
		oauthConfig.setAuthorizationURI(authURI);
		OauthAccessTokenURI accessTokeURI = oslcObjectFactory.createOauthAccessTokenURI();
		accessTokeURI.setResource(publicRepositoryUrl + "oauth-access-token");
		oauthConfig.setOauthAccessTokenURI(accessTokeURI);
		OauthRequestTokenURI requestTokenURI = oslcObjectFactory.createOauthRequestTokenURI();
		requestTokenURI.setResource(publicRepositoryUrl + "oauth-request-token");
		oauthConfig.setOauthRequestTokenURI(requestTokenURI);
		return oauthConfigLC;
	}

	/**
	 * Returns the full request URL for error messages, with "?" and the query string appended only
	 * when the query string is non-empty. For example, ".../q" with query "a=1" becomes
	 * ".../q?a=1".
	 */
	private String resolveRequestUrl(HttpServletRequest request)
	{
		StringBuffer requestUrl = request.getRequestURL();

		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0)
		{
			requestUrl.append('?');
			requestUrl.append(queryString);
		}

		return requestUrl.toString();
	}

	/**
	 * Fetches complete items for each page's handles and appends them in page order. It stops when
	 * a page reports no next page. Otherwise it fetches the next page by the page's token from its
	 * next start position, asking for up to Integer.MAX_VALUE results.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException
	{
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);

		while (true)
		{
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items)
			{
				results.add(item);
			}

			if (!page.hasNext())
			{
				break;
			}
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}

		return results;
	}
}
