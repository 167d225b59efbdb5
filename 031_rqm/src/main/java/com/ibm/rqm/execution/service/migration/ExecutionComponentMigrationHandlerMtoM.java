/*
 * Migrates the Execution component. Before each item is saved, it clears notes and legacy data on
 * execution records whose content reference is dangling. After import, it rebuilds the execution
 * full-text index with progress logging when Lucene index creation is enabled. LinkVisitor is a
 * base for passes that find all links of one type and delete the ones a subclass accepts.
 * getExecutionRecordReplacement is an identity hook for subclasses to override.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.IIndexProgressCallbackHandler;
import com.ibm.rqm.execution.service.internal.query.ExecutionItemReIndexer;
import com.ibm.rqm.process.deployment.IndexingUtil;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Migration handler for the Execution component.
 */
public class ExecutionComponentMigrationHandlerMtoM extends RQMMigrationHandler {

    protected static final Log LOG = LogFactory.getLog(ExecutionComponentMigrationHandlerMtoM.class);
    protected static final String POSTIMPORT_START = "Starting ExecutionComponent postImport tasks for Version {0}";
    protected static final String POSTIMPORT_FINISH = "Completed ExecutionComponent postImport tasks for Version {0}";
    
    /**
     * LinkVisitor passes this interval to LogUtil.maybeLogProgress while it walks links.
     */
    protected static final int PROGRESS_INTERVAL = 250;

    public ExecutionComponentMigrationHandlerMtoM() {
        super(ExecutionPackage.eINSTANCE,"Execution");
        
    }
    
    /**
     * Every item is saved; only execution records are changed, and only their notes and legacy
     * data fields, which are nulled when they point at content that is no longer present.
     */
    @Override
    protected final PreSaveAction preSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknownProps) throws TeamRepositoryException {        
        if( item instanceof ITestcaseExecutionRecord ) {
            ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) item;
            
            if( isDanglingContentReference( ter.getNotes() ) ) {
                ter.setNotes(null);
            }
            
            if( isDanglingContentReference( ter.getLegacyData() ) ) {
                ter.setLegacyData(null);
            }
        }
        
        return new PreSaveAction(PreSaveActionLevel.SAVE);
    }
    
    @Override
    protected final void postImportMtoM() throws TeamRepositoryException {      
        // When Lucene index creation is disabled, the whole reindex, including service lookups, is
        // skipped.
        if( ! IndexingUtil.isCreateLuceneIndexEnabled() ) {
            return;
        }

        IIndexProgressCallbackHandler callback = new IIndexProgressCallbackHandler() {    
            public void handleProgressMessage(IItemType itemType, int total, int processedThisTime) throws TeamRepositoryException {
                // A call with processedThisTime of zero starts a progress logger for an item type
                // with its total; later calls advance it. For example, (type, 500, 0) starts a
                // logger sized 500, and a following (type, 500, 250) advances it by 250.
                if( processedThisTime == 0 ) {
                    startPostImportProgressLogger("Indexing " + total + " " + itemType.getName() , total);
                } else {
                    incrementPostImportProgressLogger(processedThisTime);
                }
            }
        };
        
        // The reindexer needs query, item, content and full-text services, all fetched from this
        // handler's service lookup before the rebuild starts.
        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IContentService contentSvc = getService(IContentService.class);
        IFullTextService indexSvc = getService(IFullTextService.class);
        ExecutionItemReIndexer.rebuildTextIndexWithProgress(qSvc, rSvc, contentSvc, indexSvc, callback);   
    } 
    
    /**
     * Subclasses decide per link through visit; visitAndDelete finds the links of one type,
     * deletes each accepted link, logs timing, and drives the post-import progress logger.
     */
    protected static abstract class LinkVisitor 
    {
        public final long visitAndDelete (ILinkServiceLibrary linkSvc, String obsoleteLinkTypeId,boolean isLegacyLink) 
            throws TeamRepositoryException 
        {
            // The public entry point always logs through this handler's shared LOG.
            return visitAndDelete(linkSvc, LOG, obsoleteLinkTypeId, isLegacyLink);
        }

        private final long visitAndDelete (ILinkServiceLibrary linkSvc, Log log, String linkTypeId, boolean isLegacyLink) 
            throws TeamRepositoryException 
        {
            long start = System.currentTimeMillis();
            
            // Locate the links
            ILinkCollection links = null;
            
            // Legacy links are found as unregistered links of the type id; otherwise links of the
            // registered type are queried, and everything from the first page onward is collected.
            if( isLegacyLink ) {
                links = linkSvc.findUnregisteredLinks(linkTypeId);
            } else {
                ILinkQueryPage page = linkSvc.findLinks(new String[] { linkTypeId });
                links = page.getAllLinksFromHereOn();
            }
            
            int total = (links != null) ? links.size() : 0;
            int seen = 0;

            log.info(java.text.MessageFormat.format(MSG_BEGIN, total, linkTypeId,
                LogUtil.asDuration(System.currentTimeMillis() - start)
                )
            );

            // The progress logger is sized to the number of links found before any are visited.
            startPostImportProgressLogger("Removing "+linkTypeId+" link types", total);
            long startV = System.currentTimeMillis();
            
            // Visit and remove the links
            for( ILink link: links ) {                              
                if( visit(link) ) {
                    linkSvc.deleteLink(link);
                }
                // seen counts every visited link, whether it was deleted or not, so progress
                // reaches total even when visit rejects links.
                seen++;
                incrementPostImportProgressLogger();
                LogUtil.maybeLogProgress(log, startV, seen, total, PROGRESS_INTERVAL);
            }
        
            log.info(java.text.MessageFormat.format(MSG_COMPLETE, total, linkTypeId,
                LogUtil.asDuration(System.currentTimeMillis() - start)
                )
            );
            
            // The result is the number of links found, not the number deleted.
            return total; // return the total found
        }

        /**
         * Visit the specified link.
         * Don't call deleteLink, this class will handle that
         *
         * @param link the link to visit
         * @return return true when the link should be deleted
         */
        protected abstract boolean visit (ILink link) throws TeamRepositoryException;
        
        private static final String MSG_BEGIN= "Found {0} auditable links (using LinkType: {1}) in {2}.  Begin processing...";
        private static final String MSG_COMPLETE= "Finished processing {0} auditable links and removing links (using LinkType: {1}) in {2}.";
    }

    /** The record an imported record handle is to refer to: the handle itself unless a version's handler maps it. */
    protected IExecutionRecordHandle getExecutionRecordReplacement(IExecutionRecordHandle record) {
        return record;
    }
}
