/*
 * Handles GET requests for printing. The "submit" path turns the request into a print command and
 * hands it to the print engine. The "download" path fetches a stored print job from the repository
 * and streams its content back with type, length, filename and modification headers. The logger
 * and tracer are created in activate and cleared in deactivate, and configuration changes are
 * copied into the shared Config singleton.
 */
package com.ibm.rqm.print.service;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.http.util.HTTPUtil;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.constants.PrintingFrameworkConstants;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IPrintService;
import com.ibm.rqm.print.render.fop.config.Config;
import com.ibm.rqm.print.service.engine.IPrintEngine;
import com.ibm.rqm.print.service.engine.command.IPrintCommand;
import com.ibm.rqm.print.service.engine.command.IPrintCommandFactory;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PrintService extends TeamRawService implements IPrintService {
    
    private ILogger logger;
    private ITracer tracer;
    
    private static final Class<?> CLAZZ = PrintService.class;
    
    private static final String UTF8 = "UTF-8"; //$NON-NLS-1$
    private static final String ISO_8859_1 = "iso-8859-1"; //$NON-NLS-1$
    private static final String CONTENT_LENGTH = "Content-Length"; //$NON-NLS-1$
    private static final String CONTENT_DISPOSITION = "Content-Disposition"; //$NON-NLS-1$
    private static final String ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE = "attachment; filename="; //$NON-NLS-1$
    private static final String LAST_MODIFIED = "Last-Modified"; //$NON-NLS-1$
    
    @Override
    protected void activate() {
        super.activate();
        
        this.logger = RlmLogger.getLogger(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
        this.tracer = RlmTracer.getTracer(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
    }
    
    @Override
    protected void configurationChanged() {
        // All five paper settings are copied into Config.INSTANCE, one object shared across
        // requests, before the base class handles the change.
        Config.INSTANCE.setLandscapeMode(super.getBooleanConfigProperty("PrintConfig.paper.landscapeMode")); //$NON-NLS-1$
        Config.INSTANCE.setCustomHeader(super.getStringConfigProperty("PrintConfig.paper.header")); //$NON-NLS-1$
        Config.INSTANCE.setCustomFooter(super.getStringConfigProperty("PrintConfig.paper.footer")); //$NON-NLS-1$
        Config.INSTANCE.shouldPrintEmptySections(super.getBooleanConfigProperty("PrintConfig.paper.emptySections")); //$NON-NLS-1$
        Config.INSTANCE.shouldPrintEmptyTables(super.getBooleanConfigProperty("PrintConfig.paper.emptyTableHeaders")); //$NON-NLS-1$
        
        super.configurationChanged();
    }
    
    /**
     * Matches the path ignoring case, so "Submit" also submits; any other path is only logged, and
     * no status or body is written.
     */
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        if(uri.equalsIgnoreCase("submit")) { //$NON-NLS-1$
            submitPrintJob(request, response);
        } else if (uri.equalsIgnoreCase("download")) { //$NON-NLS-1$
            download(request, response);
        } else {
            this.logger.error(CLAZZ, "perform_GET", com.ibm.rqm.print.common.constants.Error.INVALID_GET_URI.id(), new Object[]{uri}); //$NON-NLS-1$
        }
    }
    
    /**
     * Returns 202 Accepted once the engine has taken the command, because the engine only queues
     * it and runs it later. A PrintException from building or submitting is logged and becomes
     * 500; other exceptions propagate.
     */
    private final void submitPrintJob(HttpServletRequest request, HttpServletResponse response) throws IOException {
        this.tracer.traceEntry(CLAZZ, "submitPrintJob"); //$NON-NLS-1$
        try {
            IPrintEngine printEngine = super.getService(IPrintEngine.class);
            IPrintCommandFactory factory = super.getService(IPrintCommandFactory.class);
            
            IPrintCommand command = factory.newCommand(request);
            
            printEngine.submit(command);
            
            response.setStatus(HttpServletResponse.SC_ACCEPTED);
        } catch (PrintException e) {
            this.logger.error(CLAZZ, "submitPrintJob", com.ibm.rqm.print.common.constants.Error.FATAL_REQUEST.id(), e); //$NON-NLS-1$
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        this.tracer.traceExit(CLAZZ, "submitPrintJob"); //$NON-NLS-1$
    }
    
    /**
     * Every header must be set before retrieveContent starts writing the body, because written
     * bytes can commit the response, and header changes after that are ignored.
     */
    private final void download(HttpServletRequest request, HttpServletResponse response) throws IOException {
        this.tracer.traceEntry(CLAZZ, "download"); //$NON-NLS-1$

        try {
            UUID uuid =  UUID.valueOf(request.getParameter("uuid")); //$NON-NLS-1$
            IPrintJobHandle handle = (IPrintJobHandle)IPrintJob.ITEM_TYPE.createItemHandle(uuid, null);
            IRepositoryItemService repositoryService = super.getService(IRepositoryItemService.class);
            
            // Only name, content and modified are fetched, which are the three properties read
            // below; reading any other property of printJob requires adding it here.
            IPrintJob printJob = (IPrintJob)repositoryService.fetchItem(handle, new String[]{"name", "content", "modified"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            IContent content = printJob.getContent();
            
            response.setContentType(content.getContentType());
            
            // the full (long) length goes into the header as text; setContentLength only takes an int
            response.setHeader(CONTENT_LENGTH, new String(Long.toString(content.getRawLength()).getBytes(UTF8), UTF8));
            
            response.setContentLength((int)content.getRawLength());

            // The raw query string is searched as a substring, so attach=0, attach=01 and
            // xattach=0 all suppress the header.
            String hdrQuery = request.getQueryString();
            
            //passing attach=0 in the query skips the Content-Disposition header, so the content
            //is shown inline instead of being offered as a download.
            if(hdrQuery == null || !hdrQuery.contains("attach=0")) { //$NON-NLS-1$
                response.setHeader(CONTENT_DISPOSITION, new StringBuilder(ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE).append('\"').append(determineFilename(printJob, request)).append('\"').toString());
            }
            
            response.setDateHeader(LAST_MODIFIED, printJob.modified().getTime());
            IContentService contentService = super.getService(IContentService.class);
            contentService.retrieveContent(content, response.getOutputStream());
        } catch(Exception e) {
            this.logger.error(CLAZZ, "download", com.ibm.rqm.print.common.constants.Error.DOWNLOAD_FAILED.id(), e); //$NON-NLS-1$
            // Once the body has started, the response is committed and the status cannot change,
            // so the failure is only logged. Otherwise reset drops the headers set above before
            // the 500 is sent.
            if (!response.isCommitted()) {
                response.reset();
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
        this.tracer.traceExit(CLAZZ, "download"); //$NON-NLS-1$
    }
    
    
    /**
     * When HTTPUtil.isMSIE is true, the name is URL-encoded as UTF-8, so "é" becomes "%C3%A9" and
     * a space becomes "+". Otherwise its UTF-8 bytes are read as ISO-8859-1, one char per byte, so
     * "é" becomes "Ã©" and a header written in ISO-8859-1 carries the name's original UTF-8 bytes.
     */
    private final String determineFilename(IPrintJob printJob, HttpServletRequest request) throws UnsupportedEncodingException {
        String filename = null;

        if (HTTPUtil.isMSIE(request)) {
            filename = URLEncoder.encode(new String(printJob.getName().getBytes(UTF8), UTF8), UTF8);
        } else {
            filename = new String(printJob.getName().getBytes(UTF8), ISO_8859_1);
        }

        return filename;
    }
    
    @Override
    protected void deactivate() {       
        this.tracer = null;
        this.logger = null;
        
        super.deactivate();
    }
}
