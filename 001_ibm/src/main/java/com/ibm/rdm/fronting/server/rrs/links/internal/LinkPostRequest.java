/*
 * Handles an HTTP POST that creates a link between two artifacts, given as an RDF/XML body with
 * subject, predicate and object. checkPermissions runs first: it parses the body into a Jena
 * model, caches it in the execution context under "STORED_MODEL", sets placeholderUrl, and
 * enforces link-create permissions and a cross-project rule. validate and execute then reuse that
 * cached model and placeholder resource. validate runs the generic link validators and the
 * creation-specific ones. execute posts a LinkCreated event, stores the resource, copies the
 * storage response back, and writes a change-log entry on 201 unless a migration header suppresses
 * events.
 */
package com.ibm.rdm.fronting.server.rrs.links.internal;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rdm.fronting.server.Activator;
import com.ibm.rdm.fronting.server.common.diff.IResourceDiffDescriptor;
import com.ibm.rdm.fronting.server.common.diff.IResourceDiffService;
import com.ibm.rdm.fronting.server.common.globalization.RRSNLS;
import com.ibm.rdm.fronting.server.common.history.ChangeEntry;
import com.ibm.rdm.fronting.server.common.history.IChangeLogGenerator;
import com.ibm.rdm.fronting.server.common.jena.core.RRS30;
import com.ibm.rdm.fronting.server.common.util.RdfXmlConv;
import com.ibm.rdm.fronting.server.common.validation.IResourceChangeValidator;
import com.ibm.rdm.fronting.server.common.validation.ValidationError;
import com.ibm.rdm.fronting.server.core.IServiceResponse;
import com.ibm.rdm.fronting.server.core.changeevents.RRSEventDispatcher;
import com.ibm.rdm.fronting.server.core.changeevents.links.LinkCreated;
import com.ibm.rdm.fronting.server.core.internal.IResourceValidator;
import com.ibm.rdm.fronting.server.core.internal.IValidatorRegistry;
import com.ibm.rdm.fronting.server.core.internal.InternalHttpExecutionContext;
import com.ibm.rdm.fronting.server.core.internal.RRSRestServiceBase;
import com.ibm.rdm.fronting.server.core.internal.RequestUtils;
import com.ibm.rdm.fronting.server.core.internal.request.IBatchableCommand;
import com.ibm.rdm.fronting.server.core.internal.request.IRRSServiceCommand;
import com.ibm.rdm.fronting.server.core.internal.request.RRSPostRequest;
import com.ibm.rdm.fronting.server.core.storage.IStorageService;
import com.ibm.rdm.fronting.server.core.storage.StorageParams;
import com.ibm.rdm.fronting.server.exception.RRSException;
import com.ibm.rdm.fronting.server.rrs.links.LinkService20Messages;
import com.ibm.rdm.fronting.server.rrs.links.internal.change.LinkDiffService;
import com.ibm.rdm.fronting.server.rrs.links.validation.LinkCreationValidator;
import com.ibm.rdm.fronting.server.services.RRCConstants;
import com.ibm.rdm.fronting.server.services.history.BaseChangeLogGenerator;
import com.ibm.rdm.fronting.server.services.history.ChangeLogParams;
import com.ibm.rdm.fronting.server.services.history.ChangeLogRequest;
import com.ibm.rdm.fronting.server.services.links.v20.internal.LinkChangeLogGenerator;
import com.ibm.rdm.fronting.server.services.process.internal.ProjectContext;
import com.ibm.rdm.fronting.server.services.process.permissions.IPermissionsHandler;
import com.ibm.rdm.fronting.server.services.process.permissions.LinkCreatePermissionsHandler;
import com.ibm.rdm.fronting.server.services.process.permissions.PermissionsUtil;
import com.ibm.rdm.fronting.server.services.types.IProjectTypeSystem;
import com.ibm.rdm.fronting.server.services.types.IProjectTypeSystemProvider;
import com.ibm.rdm.fronting.server.util.Config;
import com.ibm.rdm.fronting.server.util.PubUtils;
import com.ibm.team.jfs.app.oauth.OAuthAccessToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpStatus;

public class LinkPostRequest extends RRSPostRequest implements IBatchableCommand {
    /**
     * Set in checkPermissions as the fronting resource URL plus "/placeholder", e.g. "X" becomes
     * "X/placeholder"; validate and execute read the created link from the model under this URI,
     * so they rely on checkPermissions having set it.
     */
    private String placeholderUrl;
    private static final String EMPTY_URL = "";
    private static final String URL_PLACEHOLDER_PATH_FRAGMENT = "/placeholder";

    public RRCConstants.Service getServiceInfo() {
	return RRCConstants.Service.Links;
    }

    protected void checkPermissions(InternalHttpExecutionContext context,
	    byte[] bytes) throws Exception {

	// The link resource for the permission checks is looked up by this placeholder-based request
	// URI, while validate and execute use placeholderUrl.
	String requestURI = RequestUtils.getBaseUriWithPlaceholder(getContext()
		.getRequest().getRequestLine().getUri());

	HttpEntityEnclosingRequest request = (HttpEntityEnclosingRequest) getContext()
		.getRequest();
	placeholderUrl = new StringBuilder(String.valueOf(RequestUtils
		.getResourceMapping(Activator.getInstance(),
			RequestUtils.getRequestURI(getContext().getRequest()))
		.getRRSFrontingResourceUrl())).append(
		URL_PLACEHOLDER_PATH_FRAGMENT).toString();

	// Reuses an already parsed model if one is cached, so the request body is parsed at most once
	// per context.
	Model createdLinkModel = (Model) getContext().getObject("STORED_MODEL");

	if (createdLinkModel == null) {
	    InputStream contentStream = request.getEntity().getContent();
	    createdLinkModel = RdfXmlConv.getInstance(placeholderUrl, EMPTY_URL).toModel(contentStream);
	    // Caching the model lets validate and execute reach it without reading the body again.
	    context.putObject("STORED_MODEL", createdLinkModel);
	}

	Resource linkResource = createdLinkModel.getResource(requestURI);

	Statement objStatement = linkResource.getProperty(RDF.object);
	Statement subStatement = linkResource.getProperty(RDF.subject);
	Statement linkTypeStatement = linkResource.getProperty(RDF.predicate);

	IProjectTypeSystem typeSystem;
	// Defaults to true, so the cross-project rule below is skipped unless the link type is
	// positively found to be non-system.
	boolean isSystemLink = true;
	Header contextHeader = context.getRequest().getFirstHeader(
		"net.galbenia.jfs.owning-context");
	// Requires a non-empty owning-context header and a predicate; otherwise the link stays a
	// system link.
	if (contextHeader != null && linkTypeStatement != null
		&& contextHeader.getValue().length() > 0) {
	    typeSystem = ((IProjectTypeSystemProvider) Activator
		    .getInstance()
		    .getService(IProjectTypeSystemProvider.class))
		    .getProjectTypesystem(contextHeader.getValue());
	    // If no type system is found for the context, isSystemLink keeps its default of true.
	    if (typeSystem != null) {
		if (typeSystem.getWellKnownLinkType(linkTypeStatement
			.getResource().getURI()) != null
			|| typeSystem.getOSLCLinkType(linkTypeStatement
				.getResource().getURI()) != null) {
		    isSystemLink = true;
		} else {
		    isSystemLink = false;
		}
	    }
	}

	// The predicate may already be known here, but a missing subject, object or predicate is
	// rejected only at this point, as forbidden rather than bad request.
	if (objStatement == null || subStatement == null
		|| linkTypeStatement == null)
	    throw RRSException.newMethodForbiddenException(RRSNLS.getNLS(
		    LinkService20Messages.class).Invalid_Rdf_Xml);

	String objUri = objStatement.getResource().getURI();
	String linkTypeUri = linkTypeStatement.getResource().getURI();
	String subUri = subStatement.getResource().getURI();
	PermissionsUtil.ProcessAreaDetails objProcessAreaDetails = null;
	// Process area details are looked up only for endpoints under the RDM front-side URL; external
	// endpoints get none and skip their permission check.
	if (objUri.startsWith(Config.getInstance().getRDMFrontSideURL())) {
	    objProcessAreaDetails = PermissionsUtil
		    .getProcessAreaDetailsForArtifact(objUri, getContext());    	
	}
	PermissionsUtil.ProcessAreaDetails subProcessAreaDetails = null;
	if (subUri.startsWith(Config.getInstance().getRDMFrontSideURL())) {
	    subProcessAreaDetails = PermissionsUtil
		    .getProcessAreaDetailsForArtifact(subUri, getContext());
	}

	if(objProcessAreaDetails != null){
	    IPermissionsHandler handler = new LinkCreatePermissionsHandler(Activator.getInstance(), context.getOauthToken(), context.getProjectContext(), 
		    objProcessAreaDetails.getProcessArea(), linkTypeUri);
	    handler.handlePermissions();
	}
	// The subject's area is checked only when it differs from the object's, so a link within one
	// area is checked once.
	if(subProcessAreaDetails != null && !subProcessAreaDetails.equals(objProcessAreaDetails)){
	    IPermissionsHandler handler = new LinkCreatePermissionsHandler(Activator.getInstance(), context.getOauthToken(), context.getProjectContext(), 
		    subProcessAreaDetails.getProcessArea(), linkTypeUri); 
	    handler.handlePermissions();
	}
	// A non-system link between two front-side artifacts is rejected when both ends have a
	// resource context and those contexts differ; a missing context on either side lets it pass.
	if (!isSystemLink && objProcessAreaDetails != null
		&& subProcessAreaDetails != null) {

	    String objProject = objProcessAreaDetails.getResourceContext();
	    String subProject = subProcessAreaDetails.getResourceContext();

	    if (objProject != null && subProject != null
		    && !objProject.equals(subProject)) {
		throw RRSException.newMethodForbiddenException(RRSNLS
			.getNLS(LinkService20Messages.class).Error_Invalid_CrossProjectLink_Request);
	    }
	}    
    }

    protected LinkPostRequest(InternalHttpExecutionContext context) {
	super(context);
	/* Create a secondary buffer for the request input stream */
	RequestUtils.bufferRequest(context.getRequest());
    }

    /**
     * Reads the subject, object and predicate from the cached model under placeholderUrl and hands
     * the model and placeholder to the storage parameters.
     */
    protected void execute() throws Exception {

	String locationFrom = "";
	String locationTo = "";
	String linkType = "";

	StorageParams params = getContext().getStorageParams();

	try {
	    params.setPlaceholder(placeholderUrl);
	    Model createdLinkModel = (Model) getContext().getObject("STORED_MODEL");
	    params.setModel(createdLinkModel);
	    Resource res = createdLinkModel.getResource(placeholderUrl);
	    locationFrom = res.getProperty(RDF.subject).getResource().getURI();
	    locationTo = res.getProperty(RDF.object).getResource().getURI();
	    linkType = res.getProperty(RDF.predicate).getResource().getURI();
	} catch (Exception e) {
	    throw RRSException.newBadRequestException(RRSNLS.getNLS(
		    LinkService20Messages.class).Invalid_Rdf_Xml);
	}

	String timeStamp = PubUtils.getInstance().getCurrentTimestamp();
	ProjectContext projectContext = new ProjectContext(getRequest());
	String projectUrl = projectContext.getOwningContextUrl();

	//Check if the event should be fired
	if (!skipEventProcessing(getContext())) {
	    OAuthAccessToken parameter = (OAuthAccessToken) getContext()
		    .getRequest().getParams().getParameter("accessToken");
	    // The event is built and posted before the storage call, using the access token from the
	    // request parameters.
	    LinkCreated linkCreatedEvent = new LinkCreated(locationFrom, locationTo,
		    linkType, projectUrl, timeStamp, parameter);
	    RRSEventDispatcher dispatcher = (RRSEventDispatcher) Activator.getInstance()
		    .getService(RRSEventDispatcher.class);
	    dispatcher.postEvent(linkCreatedEvent);
	}

	// The resource is created at the request's base URI, computed with the boolean argument false.
	IServiceResponse response = ((IStorageService) Activator.getInstance()
		.getService(IStorageService.class)).createResource(	
		params.setURI(RequestUtils.getBaseUri(getContext().getRequest()
			.getRequestLine().getUri(), false)));

	RRSRestServiceBase.passthru(response, getContext().getResponse());

	// A change-log entry is written only when the copied response status is 201 Created and events
	// are not skipped.
	if (!skipEventProcessing(getContext())
		&& getContext().getResponse().getStatusLine().getStatusCode() == HttpStatus.SC_CREATED) {
	    BaseChangeLogGenerator changeLogGenerator = new LinkChangeLogGenerator(
		    response, locationFrom, locationTo, linkType,
		    ChangeEntry.ChangeType.ADDED);
	    changeLogGenerator.setProjectContext(getContext().getProjectContext());
	    ChangeLogRequest.create(
		    getContext().getParams().as(ChangeLogParams.class)
			    .setGenerator((IChangeLogGenerator) changeLogGenerator)).execute();
	}
    }

    /**
     * Returns true only when the migration header is present with value "true" in any case, e.g.
     * "TRUE"; a value such as "yes" or a missing header returns false. Both the event and the
     * change log depend on this.
     */
    static boolean skipEventProcessing(InternalHttpExecutionContext context) {
	Header reqProMigrationRequest = context.getRequest().getFirstHeader(
		"X-com-ibm-rdm-reqpro-migration-request");
	if (reqProMigrationRequest != null
		&& reqProMigrationRequest.getValue().equalsIgnoreCase("true")) {
		return true;
	    }
	return false;
    }

    /**
     * Factory used to create the command for a context.
     */
    public static IRRSServiceCommand create(
	    InternalHttpExecutionContext context) {
	return new LinkPostRequest(context);
    }

    @Override
    protected void validate() throws Exception {
	// Runs the base validation before the link-specific checks.
	super.validate();

	// Expects the model cached by checkPermissions.
	Model createdLinkModel = (Model) getContext().getObject("STORED_MODEL");

	IValidatorRegistry validatorRegistry = (IValidatorRegistry) Activator
		.getInstance().getService(IValidatorRegistry.class);
	IResourceValidator linkResourceValidator = validatorRegistry
		.getResourceValidator(RRS30.linkClass);

	Resource linkResource = createdLinkModel.getResource(placeholderUrl);

	// Generic checks registered for the link class, applied to the placeholder resource.
	List<ValidationError> errors = linkResourceValidator.validateResource(
		linkResource, getContext());

	// After generic resource validations, perform change specific validations
	// based on setting of some properties.

	IResourceDiffService linkDiffService = new LinkDiffService();
	// Builds a creation descriptor from the whole model so that the creation validator can check
	// the new link's properties.
	IResourceDiffDescriptor updateDiffs = linkDiffService
		.getCreationDescriptor(createdLinkModel);

	// Get a new validator instance specific for artifact creation
	IResourceChangeValidator validator = new LinkCreationValidator();

	List<ValidationError> changeErrors = validator
		.validateChanges(updateDiffs);

	// Combine all errors
	errors.addAll(changeErrors);

	// All messages are joined, each followed by a newline, into one forbidden-request error, so
	// the caller sees every problem at once.
	if (errors.size() > 0) {

	    StringBuilder errorMsgBuilder = new StringBuilder();
	    for (ValidationError validationError : errors) {
		errorMsgBuilder.append(String.format("%s\n",
			validationError.getMessage()));
	    }

	    throw RRSException.newMethodForbiddenException(errorMsgBuilder
		    .toString());
	}
    }

    /**
     * Returns null rather than an empty list, so a link POST carries no sub-commands.
     */
    public List<IBatchableCommand> getSubCommands() {
	return null;
    }

    public void validateBatch() throws Exception {
	// empty override
    }

    public void postExecute() throws Exception, IOException,
	    UnsupportedEncodingException {
	// empty override
    }

    /**
     * Always returns true; this command does no pre-execution checks of its own.
     */
    public boolean preExecute() throws Exception, UnsupportedEncodingException {
	return true;
    }
}
