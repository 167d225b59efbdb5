package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.http.util.HTTPUtil;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.planning.service.integration.error.factory.OSLCErrorMessageBuilderFactory;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ILocationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * REST service for attachments: POST creates one in a resolved project area, GET streams its
 * content with cache validation against If-Modified-Since.
 */
public final class AttachmentRestService extends TeamRawService implements IAttachmentRestService {
    private static final String IF_MODIFIED_SINCE = "If-Modified-Since"; //$NON-NLS-1$
    private static final String ISO_8859_1 = "iso-8859-1"; //$NON-NLS-1$
    private static final String CONTENT_LENGTH = "Content-Length"; //$NON-NLS-1$
    private static final String UTF8 = "UTF-8"; //$NON-NLS-1$
    public final static String DEFAULT_PROJECT_AREA_ALIAS = "Quality+Manager";
    /**
     * Cached after the first lookup; it is not synchronized, so concurrent first requests may each
     * resolve it, which is harmless since they store the same value.
     */
    private String defaultProjectAreaId;

    /**
     * Create an attachment.
     */
    public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {
            IRepositoryItemService rsvc = getService(IRepositoryItemService.class);

            String projectId = request.getParameter("projectId"); //$NON-NLS-1$
            String projectAlias = request.getParameter("projectAlias"); //$NON-NLS-1$

            if (projectAlias != null && projectAlias.length() > 0) {
                // The alias is URL-encoded before lookup, and any literal space is then turned
                // into "+", so aliases are matched in their encoded form, like
                // DEFAULT_PROJECT_AREA_ALIAS.
                projectAlias = URLEncoder.encode(projectAlias, UTF8);
                projectAlias = projectAlias.replaceAll(" ", "+"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // The alias lookup runs only when an alias is present and the id is null or empty.
            if (projectAlias != null && (projectId == null || "".equals(projectId))) //$NON-NLS-1$
            {
                IProjectAliasService projectAliasService = this
                        .getService(IProjectAliasService.class);
                IProjectAreaHandle hProject = projectAliasService.getProjectAreaByAlias(projectAlias);

                projectId = rsvc.fetchItem(hProject, null).getItemId().getUuidValue();
            }

            // With neither projectId nor projectAlias given, the project area with the default
            // alias is used.
            if (projectId == null || "".equals(projectId)) { //$NON-NLS-1$
                projectId = getDefaultProjectAreaId();
            }

            IAttachmentUtilService utilService = getService(IAttachmentUtilService.class);
            utilService.handleWithParam(getProjectArea(projectId), null, false, request, response, true,
                    new OSLCErrorMessageBuilderFactory());

        } catch (TeamRepositoryException e) {
            // Repository failures are printed and reported as a server error unless the response
            // is already committed.
            e.printStackTrace();
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            }
        }

    }

    /**
     * 
     * @param itemType
     * @param uuidValue
     * @return a new item handle
     */
    private IItemHandle createItemHandle(IItemType itemType, String uuidValue) {
        // UUID.valueOf throws IllegalArgumentException for a string that is not a UUID; callers
        // here do not catch it.
        UUID itemId = UUID.valueOf(uuidValue);
        return itemType.createItemHandle(itemId, null);
    }

    /**
     * @param projectAreaItemId
     * @return the project area
     */
    private IProjectAreaHandle getProjectArea(String projectAreaItemId) {
        return (IProjectAreaHandle) createItemHandle(IProjectArea.ITEM_TYPE, projectAreaItemId);
    }

    /**
     * Retrieve the item id of the project area with the default alias, caching it.
     * @return the project area item id
     * @throws TeamRepositoryException 
     */
    private String getDefaultProjectAreaId() throws TeamRepositoryException {
        if (defaultProjectAreaId == null) {
            IProjectAliasService projectAliasService = this
                    .getService(IProjectAliasService.class);
            IProjectAreaHandle hProject = projectAliasService.getProjectAreaByAlias(DEFAULT_PROJECT_AREA_ALIAS);

            IRepositoryItemService rsvc = getService(IRepositoryItemService.class);
            
            defaultProjectAreaId = rsvc.fetchItem(hProject, null).getItemId().getUuidValue();
        }
        return defaultProjectAreaId;
    }

    /**
     * Download the attachment content.
     */
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        UUID attachmentItemId = null;
        try {
            // The uri is first tried as a bare attachment item id; on failure the full request URL
            // is resolved as a repository location.
            attachmentItemId = UUID.valueOf(uri);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // not an UUID as expected (swallow: true)
        }
        if (attachmentItemId == null) {
            try {
                Location location = Location.location(new URI(request.getRequestURL().toString()));
                if (location != null) {
                    IItemHandle handle = null;
                    // Absolute named locations need server-side resolution to an item; other
                    // locations carry the handle directly.
                    if (location.isAbsolute() && location.isNamed()) {
                        // Location instances are used to refer to ambiguous
                        // forms of reference to an item as well
                        // as a more precise reference to a version of an item.
                        // Without resolution to which version is
                        // desired, the precise version referenced is
                        // "resolveItem's" best determination of what this
                        // "shortname" URI refers to.
                        ILocationService locService = getService(ILocationService.class);
                        IItem item = locService.resolveItem(location, null);
                        handle = item.getItemHandle();
                    } else {
                        handle = location.getItemHandle();
                    }
                    // Handles of any other item type are ignored, leading to the usage page.
                    if (handle instanceof IAttachmentHandle) {
                        attachmentItemId = handle.getItemId();
                    }
                }
            } catch (TeamRepositoryException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                // not an UUID swallow
                e.printStackTrace();
            }
        }
        // Neither form named an attachment, so usage help is returned instead of an error status.
        if (attachmentItemId == null) {
            printUsagePage(response);
            return;
        }
        IContentService contentService = getService(IContentService.class);
        IAttachment attachment = null;
        try {
            attachment = getAttachment(attachmentItemId);
            // getDateHeader returns -1 when the header is absent, so any real modification time is
            // later and content is sent.
            long clientsCacheDate = request.getDateHeader(IF_MODIFIED_SINCE);
            // HTTP dates have one-second precision, so one second of slack is allowed; e.g.
            // modified at 10:00:00.700 and a header of 10:00:00 still gives 304.
            if (attachment.modified().getTime() <= clientsCacheDate + 1000L) {
                // Cached copy is up to date.
                response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
            } else {
                String queryString = request.getQueryString();
                doDownload(contentService, attachment, response, queryString, request);
            }
        } catch (TeamRepositoryException e) {
            throw new IOException(Messages.getClientString("Planning_AttachmentRestService_2", e.getMessage())); //$NON-NLS-1$
        }
    }

    /**
     * Download the attachment info and content
     * @param contentService
     * @param attachment
     * @param response
     * @param queryString
     * @throws TeamRepositoryException
     */
    public void doDownload(IContentService contentService, IAttachment attachment, HttpServletResponse response,
            String queryString, HttpServletRequest request) throws TeamRepositoryException {
        try {
            IContent content = attachment.getContent();
            response.setContentType(content.getContentType());
            // Ensure that the receiver knows the number of bytes being returned.
            String lengthString = new String(Long.toString(content.getRawLength()).getBytes(UTF8), UTF8);
            response.setHeader(CONTENT_LENGTH, lengthString);
            response.setContentLength((int) content.getRawLength());
            String fileName;
            
             // Firefox gets the UTF-8 bytes reinterpreted as ISO-8859-1 so the raw bytes pass
             // through the header; other browsers get a URL-encoded name.
             if (!HTTPUtil.isFirefox(request)) 
             { 
                 fileName = URLEncoder.encode(new String(attachment.getName().getBytes(UTF8), UTF8), UTF8); 
             } 
             else
             { 
                 fileName = new String(attachment.getName().getBytes(UTF8), ISO_8859_1); 
             }
             
             
            // A query containing "attach=0" omits Content-Disposition, so the browser may show the
            // content inline.
            if (queryString == null || queryString.indexOf("attach=0") == -1) //$NON-NLS-1$
                response.setHeader(CONTENT_DISPOSITION,
                        ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE + "\"" + fileName +"\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            long lastModifiedTime = attachment.modified().getTime();
            response.setDateHeader(LAST_MODIFIED, lastModifiedTime);
            // Headers must all be set before the stream is taken and written, since writing
            // commits the response.
            contentService.retrieveContent(content, response.getOutputStream());
        } catch (java.io.IOException e) {
            // I/O failures here are usually the client aborting the download, reported as a
            // repository exception.
            throw new TeamRepositoryException(Messages.getClientString("Planning_AttachmentRestService_3", //$NON-NLS-1$
                    DOWNLOAD_CANCELLED_MSG, e.getMessage())); //$NON-NLS-1$
        }
    }

    private static final String CONTENT_DISPOSITION = "Content-Disposition"; //$NON-NLS-1$
    private static final String ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE = "attachment; filename="; //$NON-NLS-1$
    private static final String DOWNLOAD_CANCELLED_MSG =
            "IOException; download may have been cancelled by user."; //$NON-NLS-1$
    private static final String LAST_MODIFIED = "Last-Modified"; //$NON-NLS-1$
    private static final String TEXT_HTML_CONTENT_TYPE = "text/html"; //$NON-NLS-1$
    private static final String USAGE_MSG =
            "<html><body>Usage /com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/_s</body></html>"; //$NON-NLS-1$

    /**
     * Print some pretty html directions on how this service is meant to work.
     * 
     * @param response
     * @throws IOException
     */
    private void printUsagePage(HttpServletResponse response) throws IOException {
        response.setContentType(TEXT_HTML_CONTENT_TYPE);
        // String length equals byte count only because the message is pure ASCII.
        response.setContentLength(USAGE_MSG.length());
        response.getWriter().write(USAGE_MSG);
    }

    /**
     * Save the {@link IAttachment}.
     */
    @Override
    public IAttachment save(IAttachment workingCopy) throws TeamRepositoryException {
        IAttachmentUtilService attachmentUtilService =
                getService(IAttachmentUtilService.class);
        return attachmentUtilService.save(workingCopy);
    }

    /**
     * Archive the {@link IAttachment}.
     */
    @Override
    public IAttachment archive(IAttachment workingCopy) throws TeamRepositoryException {
        IAttachmentUtilService attachmentUtilService =
                getService(IAttachmentUtilService.class);
        return attachmentUtilService.archive(workingCopy);
    }

    /**
     * Delete the {@link IAttachment}.
     */
    @Override
    public void delete(IAttachmentHandle attachment) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        itemService.deleteItemInTxn(attachment);
    }

    /**
     * Fetch the {@link IAttachment} with the given id.
     */
    @Override
    public IAttachment getAttachment(UUID attachmentItemId) throws TeamRepositoryException {
        IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(
                attachmentItemId, null);
        return (IAttachment) (getService(IRepositoryItemService.class))
                .fetchItem(attachmentHandle, null);
    }

    /**
     * Create an {@link IAttachment} using the given name, description and content in the given project area.
     */
    @Override
    public IAttachment createAttachment(String name, String description, IContent content, String projectAreaItemId)
            throws TeamRepositoryException {
        IAttachmentUtilService attachmentUtilService =
                getService(IAttachmentUtilService.class);
        return attachmentUtilService.createAttachment(name, description, content, projectAreaItemId, ""); //$NON-NLS-1$
    }

    /**
     * Create and save the attachment in the project area with the given name.
     */
    @Override
    public IAttachment createAttachment2(String name, String description, IContent content,
            String projectAreaName) throws TeamRepositoryException {
        Attachment attachment = (Attachment) IAttachment.ITEM_TYPE.createItem();
        Attachment workingCopy = (Attachment) attachment.getWorkingCopy();
        workingCopy.setContent(content);
        workingCopy.setCreationDate(new Timestamp(System.currentTimeMillis()));
        workingCopy.setCreator(getAuthenticatedContributor());
        workingCopy.setName(name);
        workingCopy.setDescription(description);
        workingCopy.setItemId(UUID.generate());
        workingCopy.setWorkingCopy(true);
        IProjectAreaHandle projectAreaHandle = getProjectAreaByName(projectAreaName);
        workingCopy.setProjectArea(projectAreaHandle);
        return save(workingCopy);
    }

    /**
     * Retrieve the project identified by the specified name, or null if the name is null or no project matches.
     * 
     * @param projectAreaName
     * @return The projectArea.
     */
    protected IProjectArea getProjectAreaByName(String projectAreaName) throws TeamRepositoryException {
        if (projectAreaName != null) {
            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // Names are matched exactly; only the first of up to one result is fetched.
            query.filter(model.name()._eq(query.newStringArg()));
            IQueryService queryService = getService(IQueryService.class);
            IItemQueryPage page = queryService.queryItems(query, new Object[]{projectAreaName}, 1);
            List<?> itemHandles = page.getItemHandles();
            if (itemHandles.size() > 0) {
                IRepositoryItemService itemService = getService(IRepositoryItemService.class);
                return (IProjectArea) itemService.fetchItem((IItemHandle) itemHandles.get(0), null);
            }
        }
        return null;
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    // Find by ID
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates a query to find an Attachment by its numeric ID.
     * 
     * @throws TeamRepositoryException
     */
    private IItemQuery createAttachmentByIdQuery() throws TeamRepositoryException {

        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        
        IPredicate predicate = model.id()._eq(  query.newIntegerArg() );

        query.filter(predicate);
        return query;
    }
    /**
     * Creates a query to find an Attachment by its external ID.
     * 
     * @throws TeamRepositoryException
     */
    private IItemQuery createAttachmentByExternalIdQuery() throws TeamRepositoryException {

        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);

        IPredicate predicate = model.externalId()._eq(  query.newStringArg() );

        query.filter(predicate);
        return query;
    }
    /**
     * find the {@link IAttachmentHandle} with the given id; returns null if not found.
     */
    @Override
    public IAttachmentHandle findAttachmentById(String id) throws TeamRepositoryException {

        IQueryService queryService = getService(IQueryService.class);

        // Integer.valueOf throws NumberFormatException for a non-numeric id.
        Object[] queryParams = { Integer.valueOf(id).intValue() };
        IItemQueryPage queryPage = queryService.queryItems(
                createAttachmentByIdQuery(), queryParams, 512 
           );

        // Up to 512 handles are fetched but only the first is returned; duplicates are ignored.
        if (queryPage.getResultSize() == 0) {
            return null;
        }
        List<?> handleList = queryPage.getItemHandles();
        return (IAttachmentHandle) handleList.get(0);
    }
    
    /**
     * find the {@link IAttachmentHandle} with the external id; returns null if not found.
     */
    @Override
    public IAttachmentHandle findAttachmentByExternalId(String externalId) throws TeamRepositoryException {

        IQueryService queryService = getService(IQueryService.class);

        Object[] queryParams = { externalId };
        IItemQueryPage queryPage = queryService.queryItems(
                createAttachmentByExternalIdQuery(), queryParams, 512 
           );

        if (queryPage.getResultSize() == 0) {
            return null;
        }
        List<?> handleList = queryPage.getItemHandles();
        return (IAttachmentHandle) handleList.get(0);
    }
}
