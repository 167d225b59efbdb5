/*
 * Moves CALM defect links in a stopped local repository onto a new change-management server URL.
 * execute checks that the server is stopped and the database exists, logs in, and validates the
 * newURL parameter. It then calls updateCalmURIs, which runs updateCalmLinks in a repository
 * transaction. updateCalmLinks reads the WORKITEM_URI_COLUMN value from each linked external
 * proxy, rebases it on the new URL and saves it through updateProxy only when the state changes.
 * Each failure returns its own non-zero exit code and success returns 0.
 */
package com.ibm.rqm.defects.service.migration;

import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repotools.command.AbstractCommand;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Rewrites the URIs stored in the external proxies of CALM defect links so that they
 * point at a new CM server URL, dropping the cqrest prefix.
 */
public class MigrateCalmLinksCommand extends LocalRepositoryCommand {
	/**
	 * Exit codes returned by execute. The caller can tell each failure apart, and 0 means the
	 * migration finished.
	 */
	private static final int RC_SERVER_IS_RUNNING = 1;
	private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
	private static final int RC_DID_NOT_COMPLETE = 3;
	private static final int RC_INVALID_URL_PROVIDED = 4;
	private static final int RC_EXCEPTION = 5;
	private static final String PARAM_NEW_URL = "newURL";
	private static final String PARAM_OLD_URL = "oldURL";
	private static final String PARAM_OLD_URL_DEFAULT = "default";

	/**
	 * Only links of these two names are fetched and rewritten.
	 */
	private static final String[] CM_LINK_TYPES = new String[] {
		"com.ibm.rqm.execution.linktype.eresultrelatedtodefect",
		"com.ibm.rqm.execution.linktype.ewiblockingdefect"
	};
	
	/**
	 * The marker that splits a stored URI into the old server base and the part that is kept.
	 */
	private static final String CQREST_PREFIX = "cqrest/";
	
	
	/* (non-Javadoc)
	 * @see com.ibm.team.repotools.command.AbstractCommand#execute()
	 */
	@Override
	protected int execute() throws Exception {
		try {
			// The registry is started before anything else, and the outer finally always stops it,
			// including on the early returns.
			TeamServiceRegistry.INSTANCE.start(new String[0]);
		
			/*
			 * Make sure the server is shutdown
			 */
			if ( isServerRunning() ) {
				return RC_SERVER_IS_RUNNING;
			}
			
			/*
			 * Make sure the database exists
			 */
			boolean databaseExists = databaseExists();
			
			// The database check runs before login, so a missing database never leaves a session
			// open.
			if ( ! databaseExists ) {
				logDatabaseDoesNotExistMessage();
				return RC_DATABASE_DOES_NOT_EXIST;
			}
	
			boolean loginSuccessful = false;
			try {
				loginSuccessful = login();
				
				long started = System.currentTimeMillis();
				final String newURL = getParameter(PARAM_NEW_URL);
				String oldURL = getParameter(PARAM_OLD_URL, null);
				// Passing the literal value "default" clears oldURL, which turns off the
				// old-server prefix filter in updateCalmLinks.
				if ( oldURL != null && oldURL.equals(PARAM_OLD_URL_DEFAULT) ) {
					oldURL = null;
				}
				
				Long updated;
				
				try {
					// A blank value is raised as a MalformedURLException so it ends in the same
					// log message and RC_INVALID_URL_PROVIDED return as an unparsable URL.
					if ( newURL == null || newURL.trim().length() == 0 ) {
						throw new MalformedURLException(
								Messages.getClientString("MigrateCalmLinksCommand.missing_newUrl"));
					}
					
					// Make sure the URL can be parsed as a URL
					new URL(newURL);
					updated = null;
				} catch (MalformedURLException e) {
					logError(MessageFormat.format(
							Messages.getClientString("MigrateCalmLinksCommand.bad_url"),
							newURL), e);
					return RC_INVALID_URL_PROVIDED;
				}
				try {
					updated = updateCalmURIs(newURL, oldURL);
				} catch ( TeamRepositoryException e ) {
					logError(MessageFormat.format(
							Messages.getClientString("MigrateCalmLinksCommand.exception"),
							e.getClass().getName(),
							e.getMessage()), e);
					return RC_EXCEPTION;
				}
				
				// A null result means updateCalmURIs stopped because validateInstalledComponents
				// failed, so execute falls through to RC_DID_NOT_COMPLETE.
				if ( updated != null ) {
					logInfo( MessageFormat.format(
							Messages.getClientString("MigrateCalmLinksCommand.updated"),
							updated,
							LogUtil.asDuration(System.currentTimeMillis() - started)));
					
					return 0;
				} else {
					logInfo( Messages.getClientString("MigrateCalmLinksCommand.not_complete"));
				}
			} finally {
				// Logout runs only after a successful login, whichever return was taken.
				if ( loginSuccessful ) {
					// need to be sure we logout
					logout();
				}
			}
			
			return RC_DID_NOT_COMPLETE;
		} finally {
			TeamServiceRegistry.INSTANCE.stop();
		}
	}
	
	private Long updateCalmURIs( final String newURL, final String oldURL ) throws TeamRepositoryException {
		if ( ! validateInstalledComponents() ) {
			return null;
		}
		
		try {

			// All proxy updates are made through one runInTransaction call. Any
			// TeamRepositoryException is rethrown with the not-complete message and the original
			// exception as its cause.
			return getService( ITransactionService.class ).runInTransaction( false,
					new ITransactionRunnable<Long>() {
						public Long run() throws TeamRepositoryException {
							return updateCalmLinks(newURL, oldURL);
						}
					});
		} catch ( TeamRepositoryException e ) {
			throw new TeamRepositoryException(Messages.getClientString("MigrateCalmLinksCommand.not_complete"), e);
		}
	}
	
	private Long updateCalmLinks( String newURL, String oldURL ) throws TeamRepositoryException {
		ILinkService linkSvc = getService( ILinkService.class );
		IRepositoryItemService itemSvc = getService( IRepositoryItemService.class );
		IInteropService intSvc = getService( IInteropService.class );

		Log log = LogFactory.getLog( AbstractCommand.class );
		
		ILink[] links = linkSvc.findAuditableLinksByNames(CM_LINK_TYPES);
		long started = System.currentTimeMillis();
		long total = links != null ? links.length : 0;
		long updateCnt = 0;
		long seenCnt = 0;

		// The trailing slash is needed for two reasons. It joins cleanly with the relative part,
		// and it makes the equality test below work, because oldRepoURL always ends just before
		// "cqrest/".
		if ( !newURL.endsWith("/") ) {
			newURL = newURL.concat("/");
		}
		
		logInfo(MessageFormat.format(
				Messages.getClientString("MigrateCalmLinksCommand.begin"),
				total,
				newURL));
		
		if ( oldURL != null ) {
			logInfo(MessageFormat.format(Messages.getClientString("MigrateCalmLinksCommand.oldUrl"),
					oldURL));
		} else {
			logInfo(MessageFormat.format(Messages.getClientString("MigrateCalmLinksCommand.no_oldUrl"),
					newURL));
		}
		
		for ( ILink link : links ) {
			Object sourceObj = link.getSourceRef().resolve();
			// Only link sources that resolve to external proxy handles are examined; other links
			// are only counted.
			if ( sourceObj instanceof IExternalProxyHandle ) {
				IExternalProxy proxyObject = (IExternalProxy) itemSvc.fetchItem(
						(IItemHandle) sourceObj, IRepositoryItemService.COMPLETE);
				
				IExternalState state = getProxyState(intSvc, proxyObject);
				Map<String, Object> stateMap = state.getState();
				String cmURI = (String) stateMap.get("WORKITEM_URI_COLUMN");
				
				if ( cmURI != null ) {
					int index = cmURI.indexOf(CQREST_PREFIX);
					if ( index > 0 ) {
						String oldRepoURL = cmURI.substring(0, index);
						
						// A link is skipped when it already points at newURL, or when an oldURL is
						// given and the stored base does not start with it.
						if ( ! oldRepoURL.equals(newURL) && (oldURL == null || oldRepoURL.startsWith(oldURL))) {
							String cmRelativeURI = cmURI.substring(index);
							cmRelativeURI = cmRelativeURI.substring(CQREST_PREFIX.length());

							String newCmURI = newURL + cmRelativeURI;

							boolean updated = updateProxy(intSvc, proxyObject, newCmURI, stateMap);
							if ( updated ) {
								updateCnt++;
							}
						}
					}
				}
			}
			
			// Let the user know we are making progress
			seenCnt++;
			// seenCnt counts every link, including skipped ones, so the progress figure is
			// measured against the full total.
			LogUtil.maybeLogProgress(log, started, seenCnt, total, 100);
		}
		
		logInfo(MessageFormat.format(
				Messages.getClientString("MigrateCalmLinksCommand.complete"),
				updateCnt));
		
		return updateCnt;
	}
	
	private IExternalState getProxyState( IInteropService intSvc, IExternalProxy proxyObject ) throws TeamRepositoryException {
        IExternalState state = intSvc.getExternalState(proxyObject);
        return state;
	}
	
	private boolean updateProxy( IInteropService intSvc, IExternalProxy proxy, String newURI, Map<String, Object> newState ) throws TeamRepositoryException {
		// This changes the caller's map in place. The stored state is then read again, and if it
		// equals the edited map nothing is saved and false is returned, so that proxy is not
		// counted.
		newState.put("WORKITEM_URI_COLUMN", newURI);
		
		IExternalState state = getProxyState(intSvc, proxy);
		if ( state.getState().equals(newState) ) {
			return false;
		}
		
        // setState is applied to a working copy, and the copy is passed to saveExternalState.
        state = ensureWorkingCopy(state);
        state.setState(newState);
        
		intSvc.saveExternalState(state);
		
		return true;
	}
	
	/**
	 * Returns the item itself if it is already a working copy, otherwise the result of
	 * getWorkingCopy cast to the caller's type.
	 */
	private <T extends IItem> T ensureWorkingCopy(T item) {
        if (item.isWorkingCopy()) {
            return item;
        }
        return (T) item.getWorkingCopy();
    }
}
