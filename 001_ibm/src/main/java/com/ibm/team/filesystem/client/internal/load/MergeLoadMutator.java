/*
 * Loads one component's files, folders and symbolic links from a repository into a local sandbox
 * and merges them with whatever an earlier load left on disk. configureLoad, and optionally
 * configureShareRemoval, store the inputs; execute then removes the requested shares and runs
 * load, which walks the load tree's additions in order and decides for each item whether to create
 * it, delete and recreate it, modify it or only rewrite its metadata. File downloads are queued on
 * a content session and finished asynchronously by DownloadHandler, which writes through
 * storeFileContents. The resulting DeferredUpdateInformation array, indexed like the updates,
 * carries each file's outcome into the later phases: encoding retries, metadata writes, link
 * refresh, failure reporting, cleanup of extra content and metadata, and recording the sync time.
 */
package com.ibm.team.filesystem.client.internal.load;

import com.ibm.team.filesystem.client.EclipseReadException;
import com.ibm.team.filesystem.client.FileDownloadHandler;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.filesystem.client.FileSystemException;
import com.ibm.team.filesystem.client.FileSystemStatusException;
import com.ibm.team.filesystem.client.IFileContentManagerSession;
import com.ibm.team.filesystem.client.ILoadFilter;
import com.ibm.team.filesystem.client.ILocalChange;
import com.ibm.team.filesystem.client.ILocalChangeManager;
import com.ibm.team.filesystem.client.ILocation;
import com.ibm.team.filesystem.client.IRelativeLocation;
import com.ibm.team.filesystem.client.ISandbox;
import com.ibm.team.filesystem.client.IShare;
import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.ISharingDescriptor;
import com.ibm.team.filesystem.client.ResourceType;
import com.ibm.team.filesystem.client.internal.FileItemInfo;
import com.ibm.team.filesystem.client.internal.FileItemInfoProxy;
import com.ibm.team.filesystem.client.internal.FileSystemStatusUtil;
import com.ibm.team.filesystem.client.internal.IFileOptions;
import com.ibm.team.filesystem.client.internal.IFileStorage;
import com.ibm.team.filesystem.client.internal.InverseFileItemInfo;
import com.ibm.team.filesystem.client.internal.LinkInfo;
import com.ibm.team.filesystem.client.internal.LinkType;
import com.ibm.team.filesystem.client.internal.LocalFileStorage;
import com.ibm.team.filesystem.client.internal.LoggingHelper;
import com.ibm.team.filesystem.client.internal.Messages;
import com.ibm.team.filesystem.client.internal.MetadataProperties;
import com.ibm.team.filesystem.client.internal.Shareable;
import com.ibm.team.filesystem.client.internal.SharingDescriptor;
import com.ibm.team.filesystem.client.internal.SharingManager;
import com.ibm.team.filesystem.client.internal.Shed;
import com.ibm.team.filesystem.client.internal.api.storage.ContentMeta;
import com.ibm.team.filesystem.client.internal.api.storage.FileOptionsFactory;
import com.ibm.team.filesystem.client.internal.content.DeletedContent;
import com.ibm.team.filesystem.client.internal.copyfileareas.ICopyFileArea;
import com.ibm.team.filesystem.client.internal.copyfileareas.ICopyFileAreaManager;
import com.ibm.team.filesystem.client.internal.localchanges.LocalChangeManager;
import com.ibm.team.filesystem.client.internal.operations.FileSystemOperation;
import com.ibm.team.filesystem.client.internal.operations.ILoadMutator;
import com.ibm.team.filesystem.client.internal.utils.CancellationMonitor;
import com.ibm.team.filesystem.client.internal.utils.NonCancellingProgressMonitor;
import com.ibm.team.filesystem.client.internal.utils.PathUtils;
import com.ibm.team.filesystem.client.internal.utils.RepositoryUtils;
import com.ibm.team.filesystem.client.internal.utils.SilentProgressMonitor;
import com.ibm.team.filesystem.client.operations.IDownloadListener;
import com.ibm.team.filesystem.client.operations.ILoadLocation;
import com.ibm.team.filesystem.client.operations.IRemovedShare;
import com.ibm.team.filesystem.client.operations.LoadDilemmaHandler;
import com.ibm.team.filesystem.common.IFileContent;
import com.ibm.team.filesystem.common.IFileItemHandle;
import com.ibm.team.filesystem.common.ISymbolicLinkHandle;
import com.ibm.team.filesystem.common.internal.FileContent;
import com.ibm.team.filesystem.common.internal.dto.FileAreaUpdate;
import com.ibm.team.filesystem.common.internal.dto.LoadTree;
import com.ibm.team.internal.repository.rcp.streams.DigestComputingInputStream;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.internal.ContentManager;
import com.ibm.team.repository.client.util.ThreadCheck;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.client.IBaselineConnection;
import com.ibm.team.scm.client.IConnection;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.ContentHash;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IFolder;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.dto.ISyncTime;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;

/**
 * MergeLoadMutator performs all tasks related to loading files and folders
 * from the repository.
 * <p>
 * This operation understands how to properly load files creating
 * folders if necessary to place loaded files in the correct
 * location.
 * </p><p>
 * After an initial load, this operation will modify prior
 * loads removing extraneous artifacts when possible.
 * </p>
 */
public class MergeLoadMutator extends FileSystemOperation implements ILoadMutator {
    /**
     * Callback given to the content session for one file. It pairs that file's
     * DeferredUpdateInformation with the mutator, so the download stream is written through
     * storeFileContents and a half-written file can be removed through deleteIncompleteFile.
     */
    protected static class DownloadHandler extends FileDownloadHandler {

        /**
         * The same object sits in the pathsToUpdate array built by load, so the hash, length,
         * failure and deleted flags set here are what doDilemmaHandling, getDownloadFailures,
         * updateContentLoadedMetaData and handleDeletedContent read later.
         */
        DeferredUpdateInformation deferredUpdateInformation;
        MergeLoadMutator mutator;

        public DownloadHandler(DeferredUpdateInformation deferredUpdateInformation,
                MergeLoadMutator mutator) {
            this.deferredUpdateInformation = deferredUpdateInformation;
            this.mutator = mutator;
        }

        /**
         * {@inheritDoc}
         * <p>
         * This method must complete the file system resource update for the download of the file
         * content.
         */
        public void downloadStreamAcquired(IFileItemHandle h,
                                           IFileContent content,
                                           InputStream in)
            throws TeamRepositoryException  {

            // Set to true only after storeFileContents returns. Any exception while converting or
            // writing leaves it false, so the finally block deletes the partly written file
            // instead of leaving truncated content in the sandbox.
            boolean completed = false;
            try {
                // begin copying in file stream
                deferredUpdateInformation.reset();

                // Returns the hash and size of the bytes as written to disk, after line delimiter
                // and encoding conversion, not those of the repository content.
                ContentMeta contentStats = mutator.storeFileContents(deferredUpdateInformation, content, in);
                completed = true;
                // The recorded hash and length are what updateMetaInfoForPath later stores in the
                // item's metadata.
                deferredUpdateInformation.setContentUpdated(contentStats.getHash(), contentStats.getLength());

                // apply the modification stamp to the file
                File localFile = (File)deferredUpdateInformation.getShareable().getAdapter(File.class);
                // Applied only after storeFileContents has closed the output stream. Modified
                // files carry their previous local timestamp, captured before the download; new
                // files carry null.
                deferredUpdateInformation.processModificationStamp(localFile);
            } finally {
                if (!completed) {
                    // A failure inside the delete replaces the original exception thrown from the
                    // try block.
                    mutator.deleteIncompleteFile(deferredUpdateInformation.getSandbox().getRoot(), deferredUpdateInformation.getPath());
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        public void downloadFailed(IFileItemHandle h,
                IFileContent content,
                Exception e) {

            // Recorded before any fallback is tried; doDilemmaHandling and getDownloadFailures
            // read it back through getFailure().
            deferredUpdateInformation.setFailure(e);

            // When the root cause is content deleted on the server, a placeholder stream in the
            // file's encoding is written in place of the real bytes. The entry is then marked
            // updated with the original content's hash and raw length, and flagged as deleted so
            // that handleDeletedContent can report it.
            if (DeletedContent.isRootCauseDeletedContent(e)) {
                InputStream in = DeletedContent.getDeletedContentInputStream(deferredUpdateInformation.getEncoding());
                try {
                    // Goes through the same write path as a real download, including removal of
                    // the partial file if writing fails.
                    downloadStreamAcquired(h, content, in);
                    // Treat this as a successful download
                    deferredUpdateInformation.setContentUpdated(content.getHash(), content.getRawLength());
                    deferredUpdateInformation.setContentDeleted();
                }
                catch (TeamRepositoryException te) {
                    deferredUpdateInformation.setFailure(e);
                }
            }
        }
    };

    /**
     * Queues and runs the downloads. load creates a session sized to the number of updates, and
     * doDilemmaHandling replaces it with a new, smaller one for retries, so whoever reads this
     * field gets the session created last. Folders, links and unchanged items call
     * decrementTransferCount because they were counted in that size but download nothing.
     */
    protected IFileContentManagerSession contentSession = null;

    /**
     * The connection that is getting loaded.
     *
     * Kept for the SharingDescriptor creation.
     */
	private IConnection connection;

	/**
	 * The component being operated upon.
	 */
	private IComponent component;

	/**
	 * The context to use for the load.
	 */
	private IContextHandle connectionHandle;

	/**
	 * The sandbox into which to load
	 */
    private final ISandbox sandbox;

	/**
	 * The tree describing what is to be loaded.
	 */
	private LoadTree loadTree;

	/**
	 * The repository to interact with to load content.
	 */
	private ITeamRepository repo;

	/**
	 * The desired locations to be loaded into.
	 */
	private Map<UUID,ILoadLocation> loadLocations;

	/**
	 * The handler for deciding how to resolve problems.
	 */
	private LoadDilemmaHandler problemHandler;

	/**
	 * An archive of the current file system state.
	 * <p>
	 * Used to maintain a backup of all aspects of the
	 * file system that differ from the desired load state
	 * to be restored if the load operation cannot be completed.
	 */
	private Shed shed;

	/**
	 * The shares to remove before loading.
	 */
	private Set<IRemovedShare> sharesToRemove;

	/**
	 * The (optional) download monitor; simply passed along
	 */
	private IDownloadListener downloadMonitor;

	/**
	 * The (optional) load filter
	 */
	private ILoadFilter filter;

	/**
	 * Writes one file's content to disk as a silent change, so that the write does not show up as
	 * a local change. The bytes are converted according to the update's line delimiter, encoding
	 * and metadata properties. The method returns the hash and byte count of what was actually
	 * written. The result leaves the anonymous runnable through a one-element array, because the
	 * runnable cannot assign a local variable of the enclosing method.
	 */
	private ContentMeta storeFileContents(final DeferredUpdateInformation deferredUpdateInformation, final IFileContent content, final InputStream in) throws TeamRepositoryException {
	    final ContentMeta[] result = new ContentMeta[1];
        SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemRunnable() {
            public void run() throws TeamRepositoryException {
                ILocation copyFileAreaRoot = deferredUpdateInformation.getSandbox().getRoot();
                IRelativeLocation path = deferredUpdateInformation.getPath();

                // The download listener is optional. A null content, which createNewFile passes
                // for a file with no content, is reported with an expected length of zero.
                if (downloadMonitor != null) {
                	if (content != null)
                		downloadMonitor.downloadStarted(copyFileAreaRoot, path, content.getEstimatedConvertedLength());
                	else
                		downloadMonitor.downloadStarted(copyFileAreaRoot, path, 0L);
                }

                try {
                    ILocation location = copyFileAreaRoot.append(path);
                    // May make a read-only target writable before opening it; see
                    // getFileOutputStream.
                    final OutputStream out = MergeLoadMutator.this.getFileOutputStream(location);

                    try {
                        // prepare the content according to the file options and write it out
                        IFileOptions fileOptions = FileOptionsFactory.getFileOptions(true, deferredUpdateInformation.getLineDelimiter(), deferredUpdateInformation.getEncoding(),
                                deferredUpdateInformation.getFileAreaUpdate().getMetadataProperties());
                        // The digest stream wraps the converted stream, so the hash and size
                        // describe the local bytes after conversion. For example, a file whose
                        // line delimiters are converted may end up with a different size than the
                        // repository content.
                        DigestComputingInputStream hashComputingStream = ContentHash.getDigestComputingStream(LocalFileStorage.getFileAccessExtension().prepareContentsToSet(fileOptions, in));
                        ContentManager.read(hashComputingStream, out);
                        result[0] = new ContentMeta(ContentHash.valueOf(hashComputingStream.getFinalDigest()), hashComputingStream.getContentSize());
                        // Closed inside the try, so a flush or close error surfaces as an
                        // IOException and is turned into a FileSystemException. The second close
                        // in the finally block only ensures the stream is released on other paths,
                        // and its own error is ignored.
                        out.close();
                    } finally {
                        // ensure our output stream is closed
                        try {
                            out.close();
                        } catch (IOException ioe) {
                        }
                    }
                } catch (SecurityException se) {
                    // Security and general I/O errors share one message, while socket errors such
                    // as a reset connection get their own message. Every case keeps the original
                    // exception as the cause, with the relative path in the text.
                    throw new FileSystemException(NLS.bind(Messages.MergeLoadMutator_8, path, new Object[]{se.getMessage()}),se);
                } catch (SocketException se) {
                    // e.g. connection reset by peer
                    throw new FileSystemException(NLS.bind(Messages.MergeLoadMutator_7, path, new Object[]{se.getMessage()}),se);
                } catch (IOException ioe){
                    throw new FileSystemException(NLS.bind(Messages.MergeLoadMutator_8, path, new Object[]{ioe.getMessage()}),ioe);
                }
            }
        });
        return result[0];
	}

	/**
	 * Opens the target file for writing, replacing any existing content. If opening fails and the
	 * file reports itself writable, the error is rethrown as is. Otherwise the file and its parent
	 * folder are made writable for the owner and opening is tried once more; a second failure
	 * propagates to the caller.
	 */
	protected OutputStream getFileOutputStream(ILocation location) throws IOException {
	    File file = (File)location.getAdapter(File.class);
	    OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            if (file.canWrite()) {
                throw e; // Something unexpected.
            }

            // The permission changes are not undone after the write, so the file stays writable.
            file.setWritable(true, true);
            file.getParentFile().setWritable(true, true);
            // try again
            out = new FileOutputStream(file);
        }
	    return out;
	}

	/**
	 * Create a new operation to load files from the
	 * repository.
	 *
	 * @param sandbox The sandbox to load into
	 * @param loadProblemHandler The handler for resolving dilemmas encountered
	 *        (referred to as problems in this class), may be <code>null</code>
	 */
	public MergeLoadMutator(ISandbox sandbox, LoadDilemmaHandler loadProblemHandler) {
		// A null handler is replaced by the default in both the superclass and the field, so
		// problemHandler is never null afterwards.
		super(loadProblemHandler == null ? LoadDilemmaHandler.getDefault() : loadProblemHandler);
		this.problemHandler = loadProblemHandler == null ? LoadDilemmaHandler.getDefault() : loadProblemHandler;
        this.sandbox = sandbox;
		// The shed takes its backup dilemma handler from that same problem handler.
		this.shed = new Shed(problemHandler.getBackupDilemmaHandler());
	}

    /**
     * Validates and stores the load inputs. It must run before execute, because load reads
     * connection, component, repo, loadTree, loadLocations and connectionHandle. Each location
     * must name the configured component and this sandbox; otherwise IllegalArgumentException is
     * thrown, and any locations accepted before it stay stored.
     */
    public void configureLoad(int options, IConnection connection, IComponent component, List<? extends ILoadLocation> itemsToLoad, LoadTree loadTree, IDownloadListener downloadMonitor, ILoadFilter filter) {
        if (connection == null) throw new IllegalArgumentException("Invalid connection"); //$NON-NLS-1$
        if (component == null) throw new IllegalArgumentException("Invalid component"); //$NON-NLS-1$
        if (itemsToLoad == null) throw new IllegalArgumentException("Invalid items to load"); //$NON-NLS-1$
        if (loadTree == null) throw new IllegalArgumentException("Invalid load tree"); //$NON-NLS-1$
        this.connection = connection;
        this.component = component;
        this.repo = connection.teamRepository();
        this.loadTree = loadTree;
        this.loadLocations = new HashMap<UUID,ILoadLocation>();
        this.downloadMonitor = downloadMonitor;
        this.filter = filter;
        for (ILoadLocation location : itemsToLoad) {
            if (!component.sameItemId(location.getComponent())) {
                throw new IllegalArgumentException(new StringBuilder("Items to be loaded not for component ").append(component.getName()).toString()); //$NON-NLS-1$
            }
            if (!this.sandbox.equals(location.getSandbox())) {
                throw new IllegalArgumentException(new StringBuilder("Items to be loaded must be for the same sandbox ").append(sandbox.getRoot().toString()).append(" and ").append(location.getSandbox().toString()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            // Keyed by the item id of the location's root. If two locations have the same root,
            // only the later one is kept. load uses this key to tell requested roots from items
            // that arrive as descendants.
            this.loadLocations.put(location.getRootToLoad().getItemId(), location);
        }

        // A workspace connection supplies its resolved workspace handle as the context. Any other
        // connection is cast to a baseline connection and supplies its baseline. This context
        // scopes every copy file area lookup, forget and property update in the load.
        if (connection instanceof IWorkspaceConnection) {
            this.connectionHandle = (IContextHandle) ((IWorkspaceConnection)connection).getResolvedWorkspace().getItemHandle();
        } else {
            this.connectionHandle = ((IBaselineConnection)connection).getBaseline();
        }
    }

    /**
     * Optional. If it is never called, sharesToRemove stays null and execute skips share removal
     * entirely.
     */
    public void configureShareRemoval(Set<IRemovedShare> sharesToRemove) {
        this.sharesToRemove = sharesToRemove;
    }

	protected void beginning() throws TeamRepositoryException, FileSystemException {
		// nothing to do
	}

    /**
     * Gives 5 progress units to share removal and 95 to loading. With no shares to remove, the
     * total is 95 and the load receives the whole bar. Removal runs before the load, so the load
     * sees the disk state after those shares are gone. loadTree is null only when configureLoad
     * was never called, and in that case nothing is loaded.
     */
    protected final void execute(IProgressMonitor monitor) throws TeamRepositoryException, FileSystemException {
        ThreadCheck.checkLongOpsAllowed();

        int work = 0;
        work += sharesToRemove == null ? 0 : 5;
        work += loadTree == null ? 0 : 95;

        SubMonitor progress = SubMonitor.convert(monitor, work);

        if (sharesToRemove != null)
            removeShares(progress.newChild(5));

        if (loadTree != null)
            load(progress.newChild(95));
    }

    /**
     * Each requested share is either deleted from disk, with a backup in the shed, and then
     * forgotten, or only unshared, which leaves its files in place. Cancellation is checked after
     * each share, so the share being processed is finished before OperationCanceledException is
     * thrown.
     */
    private void removeShares(IProgressMonitor monitor) throws FileSystemException, TeamRepositoryException {
        SubMonitor mon = SubMonitor.convert(monitor, sharesToRemove.size());
        for (IRemovedShare shareToRemove : sharesToRemove) {
            IShare share = shareToRemove.getShare();
            mon.setTaskName(NLS.bind(Messages.LoadOperation_8, share.getPath().toString()));
            if (shareToRemove.isToBeDeleted())
                deleteShare(share, shed, mon.newChild(1));
            else {
                // Unsharing needs the root's resource type. It is taken from the descriptor's root
                // versionable and falls back to folder when the share has no descriptor.
                ResourceType type = ResourceType.FOLDER;
                ISharingDescriptor descriptor = share.getSharingDescriptor();
                if (descriptor != null) {
                    type = ResourceType.getResourceType(descriptor.getRootVersionable());
                }
                Shareable shareable = (Shareable) share.getSandbox().findShareable(share.getPath(), type);
                shareable.unshare(mon.newChild(1));
            }
            if (mon.isCanceled())
                throw new OperationCanceledException();
        }
        mon.done();
    }

	/**
	 * Processes every FileAreaUpdate in order. The index i links each update to the same slot of
	 * pathsToUpdate; only file items fill a slot, and updateContentLoadedMetaData later matches
	 * slots back to updates by that index. What happens to each item depends on three things:
	 * whether it is a requested root, where the copy file area currently records it, and what
	 * already exists at its target path. Downloads are joined in the finally block before any
	 * metadata is written. After that, failures decide whether the load aborts; then extra content
	 * and metadata are removed and consistent shares get their sync time.
	 */
	protected final void load(IProgressMonitor monitor)
		throws TeamRepositoryException {

	    // go through list and stash changes
	    List<FileAreaUpdate> updates = loadTree.getFileAreaUpdates();

        // The named slices add up to 215: 155 for creating the session, 10 for dilemma handling,
        // 25 for metadata, and 5 each for links, content cleanup, metadata cleanup, sync time and
        // deleted content. The newChild(1) calls inside the loop draw from the same budget.
        SubMonitor progress = SubMonitor.convert(monitor, 215);
            // The session is sized to every update, including folders and links. Items that need
            // no download decrement the count, so the expected total matches the downloads
            // actually queued.
            contentSession = FileSystemCore.getContentManager(repo).createSession("",true, updates.size(), progress.newChild(155));  //$NON-NLS-1$
            // save folders for later cleanup
            HashMap<UUID,IRelativeLocation> foldersToVerify = new HashMap<UUID,IRelativeLocation>();
            // Maps a folder's item id to the names and item ids of the children processed in this
            // load. Only folders entered here collect children, and both cleanup methods compare
            // the disk and the metadata against it.
            HashMap<UUID,HashMap<String,UUID>> allFolderChildren = new HashMap<UUID,HashMap<String,UUID>>();
            // Indexed exactly like updates. A slot stays null for folders, links, skipped items
            // and unchanged files.
            DeferredUpdateInformation[] pathsToUpdate = new DeferredUpdateInformation[updates.size()];
            // Links created or retargeted without trouble have their cached storage refreshed at
            // the end. Links that failed with a warning, or that the platform cannot create, have
            // their local changes recomputed instead.
            HashSet<Shareable> linksToRefresh = new HashSet<Shareable>();
            HashSet<Shareable> linksToRecompute = new HashSet<Shareable>();

            ArrayList<IShareable> shares = new ArrayList<IShareable>();
            // Shares that hit a path collision or a failed backup. They are excluded when
            // configuration states are stamped at the end.
            HashSet<IShareable> inconsistentShares = new HashSet<IShareable>();
            // Parent folders whose .jazzignore was written; the ignore manager flushes them after
            // the downloads.
            ArrayList<IShareable> ignoresToUpdate = new ArrayList<IShareable>();
            // Without a copy file area registered for the sandbox root, nothing can be looked up
            // or recorded, so the load stops before any change is made.
            ICopyFileArea cfa = ICopyFileAreaManager.instance.getCopyFileAreaForPath(sandbox.getRoot());
            if (cfa == null)
                throw new TeamRepositoryException(NLS.bind(Messages.MergeLoadMutator_25, sandbox.getRoot().toString()));

            try {
                // Starts at -1 and is incremented before any continue or break, so i always equals
                // the index of the current update.
                int i = -1;
                // Used only on case-insensitive sandboxes, to detect two updates that resolve to
                // equal Shareable objects.
                HashSet<IShareable> versionablesLoaded = new HashSet<IShareable>();
                HashSet<IShareable> syncdChanges = new HashSet<IShareable>();
                // Item ids excluded by the filter, plus every descendant of an excluded folder. A
                // child whose parent is in this set is skipped without an error. For example, if
                // folder A is filtered, child B finds A here and is added itself, and B's own
                // children then follow the same path.
                HashSet<UUID> filteredItems = new HashSet<UUID>();

                CancellationMonitor cMon = new CancellationMonitor(progress);
                LocalChangeManager localChangeManager = LocalChangeManager.getInstance();
                changes : for(FileAreaUpdate update: updates) {
                    checkCancelled(monitor);
                    i++;

                    IComponentHandle componentHandle = update.getComponent();
                    // An update for another component records an error and stops processing all
                    // remaining updates. The finally block still joins the downloads already
                    // queued and writes their metadata.
                    if (!componentHandle.sameItemId(component)) {
                        collectStatus(FileSystemStatusUtil.getStatusFor(
                                IStatus.ERROR,
                                NLS.bind(Messages.MergeLoadMutator_13, component.getName())));
                        break changes;
                    }

                    // only additions (change type 1) are supported by this method
                    if (update.getChangeType() != 1) {
                        // Only additions are accepted; any other change type ends the load with
                        // IllegalStateException.
                        throw new IllegalStateException("Mutator is intended to only load new files/folders"); //$NON-NLS-1$
                    }

                    IVersionableHandle versionableState = update.afterState();

                    // determine what is being done with this item
                    ResourceType type = ResourceType.getResourceType(versionableState);

                    Shareable shareable;
                    Shareable parentShareable;
                    Shareable shareableLoaded;
                    IRelativeLocation path;
                    boolean isShare = false;
                    // Only requested load roots have an ILoadLocation. Everything else arrives as
                    // a descendant of some root.
                    ILoadLocation loadLocation = loadLocations.get(update.getItem().getItemId());
                    if (loadLocation != null) {
                    	// Where the copy file area currently records this item, or null if it is
                    	// not loaded.
                    	shareableLoaded = getExistingShareable(cfa, update.getItem(), cMon);

                        if (update.getDestinationParent() == null)
                            parentShareable = null;
                        else
                            parentShareable = getExistingShareable(cfa, update.getDestinationParent(), cMon);
                        // If the root's destination parent is not loaded, the item becomes a share
                        // root at the requested load path. Otherwise it nests under the parent's
                        // current local path, using the name from the update.
                        if (parentShareable == null) {
                            isShare = true;
                            path = loadLocation.getLoadPath();
                            shareable = new Shareable(sandbox, path, type);

                        	// create the parent of the load path as a folder
                            IRelativeLocation loadPathParent = path.getParent();

                            // The parent folder of a new share root is created on disk when
                            // missing. enableChangeMonitoring sits in a finally block, so a failed
                            // create does not leave monitoring turned off.
                            Shareable localParent = new Shareable(sandbox, loadPathParent, ResourceType.FOLDER);
                            if (!localParent.exists(progress.newChild(1))) {
                            	// Create the folder which does not exist yet. To ensure that this folder change will not be
                            	// picked up by the sharing manager later on, we disable event notification.
                            	SharingManager.getInstance().disableChangeMonitoring();
                            	try {
                                	localParent.getFileStorage().create(true, null, cMon);
                            	}
                            	finally {
                            		SharingManager.getInstance().enableChangeMonitoring();
                            	}
                            }
                        } else {
                            // The root lands wherever its loaded parent currently is, which may
                            // differ from the requested load path.
                            path = parentShareable.getLocalPath().append(update.getName());
                            shareable = new Shareable(sandbox, path, type);
                        }

                        // This is a sync'd change; if we actually delete it later, we will need to refresh the local change
                        ArrayList<IShare> sharesToRefresh = new ArrayList<IShare>(2);
                        // The shares containing the target path and the item's old location are
                        // refreshed before anything is deleted or written, so their local change
                        // state reflects the disk before the load alters it.
                        if (shareable.exists(cMon)) {
                        	IShare share = shareable.getShare(cMon);
                        	if (share != null && !syncdChanges.contains(share.getShareable()))
                        		sharesToRefresh.add(share);
                        }
                    	if (shareableLoaded != null) {
                    		IShare share = shareableLoaded.getShare(cMon);
                        	if (share != null && !syncdChanges.contains(share.getShareable()))
                        		sharesToRefresh.add(share);
                    	}
                    	if (!sharesToRefresh.isEmpty())
                    		localChangeManager.refreshChanges(sharesToRefresh.toArray(new IShare[sharesToRefresh.size()]), ILocalChangeManager.RefreshType.TRAVERSE_ALL_KNOWN, cMon);

                    } else {
                    	// this item is coming in as a result of changes only
                    	shareableLoaded = getExistingShareable(cfa, update.getItem(), cMon);
                        // A non-root item goes under its parent's current location; with no loaded
                        // parent it cannot be placed at all.
                        parentShareable = getExistingShareable(cfa, update.getDestinationParent(), cMon);
                        // The error is recorded only when the parent was not filtered. In both
                        // cases any earlier copy of the item is deleted into the shed and
                        // forgotten, and the item is skipped.
                        if (parentShareable == null) {
                            if (filteredItems.contains(update.getDestinationParent().getItemId())) {
                                filteredItems.add(update.getItem().getItemId());
                            } else {
                                collectStatus(FileSystemStatusUtil.getStatusFor(IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_19, update.getName()), null));
                            }

                            if (shareableLoaded != null) {
                                deleteSubtree(shareableLoaded, type, shed, cMon);
                                shareableLoaded.forget(cMon);
                            }
                            continue changes;
                        }

                        // is this item filtered
                        if (filter != null && !filter.include(update.getName())) {
                            // filtered out, mark so we don't process children
                            filteredItems.add(update.getItem().getItemId());
                            // The excluded item is marked so its children are skipped in turn. Its
                            // old local copy, if any, is not touched here.
                            continue changes;
                        }

                        path = parentShareable.getLocalPath().append(update.getName());
                        shareable = new Shareable(sandbox, path, type);

                        // we processed the parent here, update our child count list so we don't delete all
                        //  out from under ourselves
                        // declare our item loaded so we don't verify the containing folder (if appropriate)
                        HashMap<String,UUID> contents = allFolderChildren.get(update.getDestinationParent().getItemId());
                        // Recording the child's name and id in its parent's map keeps
                        // removeExtraneousContent and removeExtraneousMetadata from deleting the
                        // item or its metadata afterwards.
                        if (contents != null) {
                            contents.put(update.getName(), update.getItem().getItemId());
                        }
                    }


                    // we have some items that are potentially impacted, verify them
                    if (isShare) {
                        // remember the share roots for later processing
                        shares.add(shareable);
                    }
                    // An existing copy is kept only if its share-root status, parent, name and,
                    // for roots, full path still match the update. Any difference deletes the old
                    // subtree into the shed and forgets its metadata before the new location is
                    // filled.
                    if (shareableLoaded != null) {
                        if (isShare != shareableLoaded.isShare(cMon)) {
                            deleteSubtree(shareableLoaded, type, shed, cMon);

                            shareableLoaded.forget(cMon);
                        }
                        else
                        {
                            IShareable existingParent = shareableLoaded.getParent();
                            // The old copy is moved when any of these hold: it had no parent but
                            // now has one; the update has no parent while the old parent maps to a
                            // remote item; the remote parent has changed; the local name differs;
                            // or a share root's path has changed.
                            if ((existingParent == null && parentShareable != null) ||
                                (existingParent != null && update.parent() == null && existingParent.getRemote(cMon) != null) ||
                                (existingParent != null && update.parent() != null && !update.parent().sameItemId(existingParent.getRemote(cMon))) ||
                                (!shareable.getLocalPath().getName().equals(shareableLoaded.getLocalPath().getName())) ||
                                (isShare && !shareable.getLocalPath().equals(shareableLoaded.getLocalPath()))) {
                                deleteSubtree(shareableLoaded, type, shed, cMon);

                                shareableLoaded.forget(cMon);
                            }
                        }
                    }
                    else
                    {
                        // When no local copy is registered for the item, whatever the sharing
                        // manager records for it in this sandbox and context is forgotten, so
                        // later metadata writes start clean.
                        SharingManager.getInstance().forget(sandbox.getRoot(), connectionHandle, component, update.getItem(), cMon);
                    }

                    // on case-insensitive file systems, two items may map to the same local path
                    if (!sandbox.isCaseSensitive())
                    {
                        // When two updates produce equal Shareable objects, the second is not
                        // loaded: its share is marked inconsistent, an error names the path, and
                        // the loop moves on without touching the disk.
                        if (versionablesLoaded.contains(shareable))
                        {
                            recordInconsistentShare(shareable, inconsistentShares, cMon);
                            collectStatus(FileSystemStatusUtil.getStatusFor(IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_20, path), null));
                            continue;
                        }
                        versionablesLoaded.add(shareable);
                    }

                    // A null type means nothing exists at the path, so the item is created fresh,
                    // with no backup or comparison.
                    ResourceType shareableType = shareable.getResourceType(cMon);
                    if (shareableType == null) // this is a new resource
                    {
                    	// create the new content
                    	if (type == ResourceType.FOLDER) {
                    		// A new folder starts its own child map only if its parent already has
                    		// one, so tracking spreads down from folders that existed before the
                    		// load.
                    		createNewFolder(cfa, isShare, shareable, update, cMon);
                    		// With new folder creation, remember that we have created
                    		// it for future child removal
                    		if (update.getDestinationParent() != null && allFolderChildren.containsKey(update.getDestinationParent().getItemId()))
                    			allFolderChildren.put(versionableState.getItemId(), new HashMap<String, UUID>());
                    		// No download is needed for a folder, so it is removed from the
                    		// session's expected count.
                    		contentSession.decrementTransferCount(1);

                    	} else if (type == ResourceType.FILE) {
                        	// The entry is stored before the download is queued, so the
                        	// asynchronous result lands in the slot the later phases read.
                        	pathsToUpdate[i] = new DeferredUpdateInformation(this.sandbox, path, update, isShare, null);
                        	createNewFile(pathsToUpdate[i], cMon);

                    	} else if (type == ResourceType.SYMBOLIC_LINK) {
                    		createNewLink(cfa, isShare, shareable, update, linksToRefresh, linksToRecompute, cMon);
                    		contentSession.decrementTransferCount(1);
                    	}

                    	continue changes;
                    }

        			// From here on, something already exists at the path. It is compared with the
        			// update by type, by the item it belongs to and, on case-insensitive
        			// sandboxes, by the exact name on disk.
        			IVersionableHandle oldVersionable = shareable.getRemote(cMon);
        			boolean typesMatch = shareableType == type;
                	IFileStorage fs = shareable.getFileStorage();
                	boolean namesMatch = path.getName().equals(fs.getActualNameOnDisk(cMon));

        			// The existing resource is replaced when its type differs, when it belongs to
        			// another item, or, on a case-insensitive sandbox, when its storage is missing
        			// or its on-disk name differs in case. For example, wanting Foo.java while the
        			// disk holds foo.java fails the name check, so foo.java is deleted and
        			// Foo.java is created.
        			if (!typesMatch || (oldVersionable != null && !versionableState.sameItemId(oldVersionable))
        					|| !(sandbox.isCaseSensitive() || (fs.storageExists(cMon) && namesMatch)))
        			{
        				// delete the item and recreate it
        				deleteSubtree(shareable, shareableType, shed, cMon);
                        shareable.forget(cMon);
        				// A fresh Shareable is built after a type or case change, so the later
        				// calls use the wanted type and the exact name.
        				if (!typesMatch || (!sandbox.isCaseSensitive() && !namesMatch))
                            shareable = new Shareable(shareable.getSandbox(), path, type);

                    	if (type == ResourceType.FOLDER) {
                    		createNewFolder(cfa, isShare, shareable, update, cMon);
                    		// With new folder creation, remember that we have created
                    		// it for future child removal
                    		if (update.getDestinationParent() != null && allFolderChildren.containsKey(update.getDestinationParent().getItemId()))
                    			allFolderChildren.put(versionableState.getItemId(), new HashMap<String, UUID>());
                    		contentSession.decrementTransferCount(1);

                    	} else if (type == ResourceType.FILE) {
                        	pathsToUpdate[i] = new DeferredUpdateInformation(this.sandbox, path, update, isShare, null);
                        	createNewFile(pathsToUpdate[i], cMon);

                    	} else if (type == ResourceType.SYMBOLIC_LINK) {
                    		createNewLink(cfa, isShare, shareable, update, linksToRefresh, linksToRecompute, cMon);
                    		contentSession.decrementTransferCount(1);
                    	}

                    	// we have changed an ignore file, ensure that we update the things that might have become un/ignored
                    	if (update.getName().equals(".jazzignore") && parentShareable != null) { //$NON-NLS-1$
                    	    // parentShareable is null for share roots, so a .jazzignore loaded as
                    	    // a root queues no flush.
                    	    ignoresToUpdate.add(parentShareable);
                    	}

                        continue changes;
        			}

        			// Check to see if we need to update the metadata of the file
        			//  If we have diverged from the existing base version of the content
        			//  then we will force metadata update during the file creation/modify phase
        			boolean isDirty = !versionableState.sameStateId(oldVersionable);
        			// For files, local content edits or a pending change of any non-zero type also
        			// make the file dirty. Local modifications are therefore replaced by the
        			// repository content, after modifyFile backs them up in the shed.
        			if (type == ResourceType.FILE) {
        				isDirty |= localChangeManager.isContentDirty(shareable, cMon);
        				ILocalChange change = localChangeManager.getPendingChange(shareable, cMon);
        				isDirty |= change != null && change.getType() != 0;
        			} else if (type == ResourceType.FOLDER) {
        				// A kept folder is queued for the extra-content sweep and gets an empty
        				// child map, which fills as its children's updates arrive.
        				foldersToVerify.put(versionableState.getItemId(), path);
        				allFolderChildren.put(versionableState.getItemId(), new HashMap<String, UUID>());
        			} else if (type == ResourceType.SYMBOLIC_LINK) {
                        // resource exists, update if we have content change or relation change
                        //  else just fix the metadata
                        LinkInfo oldTargetInfo = shareable.getFileStorage().getLinkInfo(cMon);

                        // check to update the target
                        String remoteTarget= update.getLinkTarget();
                        // The remote target is converted to local form before comparing, so a
                        // difference only in target format does not count as a change.
                        remoteTarget = shareable.getFileStorage().convertTargetIntoLocalForm(remoteTarget);
                        boolean remoteIsDirectoryLink = update.isDirectoryLink();
                        String localTarget = oldTargetInfo.getTarget();
                        boolean localIsDirectoryLink = false;
                        // When no link exists on disk yet, the directory flag comes from the
                        // recorded item info, and a missing info counts as not a directory.
                        if (oldTargetInfo.getType() == LinkType.NONE) {
                            // link has yet to be created
                            FileItemInfo existingInfo = shareable.getFileItemInfo(progress.newChild(1));
                            if (existingInfo != null)
                                localIsDirectoryLink = existingInfo.isDirectoryLink();
                        } else {
                            localIsDirectoryLink = oldTargetInfo.getType() == LinkType.DIRECTORY;
                        }
                        // For links this assignment replaces any earlier value: only the target or
                        // the directory flag decides whether the link is dirty.
                        isDirty = !remoteTarget.equals(localTarget) || remoteIsDirectoryLink != localIsDirectoryLink;
        			}

        			// Even when content matches, the metadata is rewritten if the copy file area
        			// reports changed or removed properties for the item.
        			boolean propertiesNeedUpdate = isDirty;
        			if (!isDirty) {
        			    // check the properties for diverged data
        			    InverseFileItemInfo inverseInfo = cfa.getItemInfo(versionableState, componentHandle, connectionHandle, false);
        			    if (inverseInfo != null) {
        			        propertiesNeedUpdate |= !inverseInfo.getChangedProperties().isEmpty();
                            propertiesNeedUpdate |= !inverseInfo.getRemovedProperties().isEmpty();
        			    }
        			}

        			// Share roots get a sharing descriptor and are shared again; other items have
        			// their copy file area metadata replaced directly.
        			if (isDirty || propertiesNeedUpdate) {
        				if (isShare) {
        				    // The descriptor carries the serialized load filter when a filter is
        				    // set; see getClientDataForSharingDescriptor.
        				    SharingDescriptor descriptor = SharingDescriptor.create(
                                    connection,
                                    component,
                                    versionableState,
                                    getClientDataForSharingDescriptor()
        				            );

        				    // When only the properties differ, just the property store is
        				    // rewritten, whatever the item type.
        				    if (!isDirty && propertiesNeedUpdate) {
        				        MetadataProperties properties = new MetadataProperties(update.getMetadataProperties());
        	        	        cfa.setProperties(connectionHandle, component, versionableState, properties, cMon);
        				    } else if (type == ResourceType.FOLDER) {
                                // A dirty folder root is re-shared with item info built from the
                                // update, including whether it is loaded under a different local
                                // name.
                                FileItemInfo proxy = new FileItemInfoProxy(
                                                    (IFolderHandle)(versionableState),
                                                    update.getDestinationParent(),
                                                    update.getName(),
                                                    PathUtils.isLoadedWithAnotherName(sandbox, shareable.getLocalPath(), update.getName())).
                                                    getFileItemInfo();
                                SharingManager.getInstance().share(
                                        shareable,
                                        descriptor,
                                        proxy,
                                        new MetadataProperties(update.getMetadataProperties()),
                                        2,
                                        cMon);
                        		contentSession.decrementTransferCount(1);
        					} else if (type == ResourceType.FILE) {
        	        			// share the file in place for post modify updating
        	        			FileItemInfo proxy = cfa.getItemInfo(shareable.getLocalPath());

        	        			// For a file root, the current timestamp is captured before
        	        			// anything changes the file. The root is shared with its existing
        	        			// item info, and then the content download is queued.
        	        			if (isDirty) {
        	        			    Date existingFileModificationTime = new Date(shareable.getFileStorage().getLocalTimeStamp());
        	        				SharingManager.getInstance().share(shareable, descriptor, proxy, null, 2, cMon);
        	        				// Passing false here for isShare makes updateMetaInfoForPath
        	        				// write this root's metadata with setItemMetaData instead of
        	        				// sharing it again.
        	        				pathsToUpdate[i] = new DeferredUpdateInformation(this.sandbox, path, update, false, existingFileModificationTime);
        	        				modifyFile(shareable, pathsToUpdate[i], component, inconsistentShares, cMon);
        	        			}
        					} else if (type == ResourceType.SYMBOLIC_LINK) {
        					    // check to update the target
        	                    if (isDirty)
        	                        modifyLink(cfa, isShare, versionableState, update, shareable, loadLocations.containsKey(update.getItem().getItemId()), linksToRefresh, linksToRecompute, cMon);
        					}
        				}
        				else {
        					// directly replace the properties for the resource
        					if (type == ResourceType.FOLDER) {
                                // A non-root folder keeps its parent from the update and has its
                                // metadata replaced.
                                FileItemInfo proxy = new FileItemInfoProxy(
                                                        (IFolderHandle)(versionableState),
                                                        update.getDestinationParent(),
                                                        update.getName()).
                                                        getFileItemInfo();
                                cfa.setItemMetaData(
                                        shareable.getLocalPath(),
                                        proxy,
                                        ICopyFileArea.PropertyUpdate.REPLACE,
                                        new MetadataProperties(update.getMetadataProperties()),
                                        cMon);
	                			contentSession.decrementTransferCount(1);
        					} else if (type == ResourceType.FILE) {
                                // The timestamp is taken before modifyFile backs up the file and
                                // queues the download.
                                Date existingFileModificationTime = new Date(shareable.getFileStorage().getLocalTimeStamp());
        				        pathsToUpdate[i] = new DeferredUpdateInformation(this.sandbox, path, update, isShare, existingFileModificationTime);
        					    modifyFile(shareable, pathsToUpdate[i], component, inconsistentShares, cMon);
        					} else if (type == ResourceType.SYMBOLIC_LINK) {
        					    // The isUndo argument is true only for requested roots, in which
        					    // case modifyLink keeps the parent and name already recorded.
        					    modifyLink(cfa, isShare, versionableState, update, shareable, loadLocations.containsKey(update.getItem().getItemId()), linksToRefresh, linksToRecompute, cMon);
        					    // Also added inside modifyLink when creation succeeds; the set
        					    // ignores the duplicate.
        					    linksToRefresh.add(shareable);
        					}
        				}
        			}
        			else
        			{
        				// No need to update the content --- just verify the content/attributes, branch id and versionable.
        				if (isShare) {
        				    // Nothing needs downloading, so the root is shared again with the item
        				    // info already recorded at its path, which refreshes its descriptor.
        				    FileItemInfo proxy = cfa.getItemInfo(path);
        				    assert proxy != null;

                            SharingDescriptor descriptor = SharingDescriptor.create(
                                                connection,
                                                component,
                                                versionableState,
                                                getClientDataForSharingDescriptor()
                                                );

        				    SharingManager.getInstance().share(shareable, descriptor, proxy, null, 2, cMon);
                            contentSession.decrementTransferCount(1);
        				} else {
        				    // A clean non-root item needs no disk or metadata change, only a
        				    // smaller expected download count.
        				    contentSession.decrementTransferCount(1);
        				}
        			}

        			// This check covers items kept in place. Replaced items were handled before
        			// the continue above.
        			if (update.getName().equals(".jazzignore")) { //$NON-NLS-1$
        			    // we have changed an ignore file, ensure that we update the things that might have become un/ignored
        			    if (parentShareable != null)
        			    {
        			        ignoresToUpdate.add(parentShareable);
        			    }
        			}
                }
            } finally {
                // Runs even when the loop throws or is cancelled. join waits for queued downloads,
                // so no file is still being written when metadata is updated. The metadata and
                // link phases use non-cancelling monitors, so work already on disk is always
                // recorded.
                contentSession.join();

                // check for actual errors above, otherwise process by dialog
                try {
                    // Encoding retries are skipped after cancellation. Metadata for files already
                    // written is still recorded below.
                    if (!progress.isCanceled()) {
                        doDilemmaHandling(pathsToUpdate, progress.newChild(10));
                    }
                } finally {
                    if (progress.isCanceled()) {
                        progress.subTask(Messages.MergeLoadMutator_11);
                    } else if (component != null) {
                        progress.subTask(NLS.bind(Messages.MergeLoadMutator_12, component.getName()));
                    } else {
                        progress.subTask(Messages.MergeLoadMutator_10);
                    }
                    // Runs even when dilemma handling throws, because it sits in the inner finally
                    // block.
                    updateContentLoadedMetaData(cfa, pathsToUpdate, updates, new NonCancellingProgressMonitor(progress.newChild(25)));
                    refreshLinks(linksToRefresh, linksToRecompute, new NonCancellingProgressMonitor(progress.newChild(5)));
                }
            }

            // Besides errors, getDownloadFailures returns warnings for files written with their
            // line delimiter ignored and an info listing the available charsets. Only ERROR or
            // CANCEL severity aborts the load; every status is collected either way.
            IStatus[] failures = getDownloadFailures(pathsToUpdate);
            if (failures.length > 0) {
	            // collect the failures; serious ones abort the load
                boolean seriousFailure = false;
                for (IStatus failure : failures) {
                	if (failure.getSeverity() == IStatus.ERROR || failure.getSeverity() == IStatus.CANCEL) {
	                	seriousFailure = true;
	                }

                	// now process the statuses
                    collectStatus(failure);
                }

	            // On a serious failure, every error collected so far, including earlier loop
	            // errors, is thrown together, and cleanup and sync time are skipped.
	            if (seriousFailure) {
	                failures = getErrors();
                    RepositoryUtils.throwAppropriateException(Messages.MergeLoadMutator_4, failures);
	            }
            } else if (contentSession.isCanceled()) {
            	// A cancelled session with no recorded failures still ends the load as cancelled.
            	throw new OperationCanceledException();
            }

            // Flushed once, after every .jazzignore has been written, so items whose ignore status
            // changed are re-evaluated.
            if (!ignoresToUpdate.isEmpty())
            	SharingManager.getInstance().getIgnoreManager().flushInAbsenceOfEvents(ignoresToUpdate, null);

            // cleanup the folders
            removeExtraneousContent(cfa, shares, foldersToVerify, allFolderChildren, progress.newChild(5));
            // Content cleanup runs first and uses the same child maps. Both cleanups happen only
            // once the downloads have succeeded, so an aborted load leaves extra items on disk.
            removeExtraneousMetadata(cfa, allFolderChildren, progress.newChild(5));
            SubMonitor iterProgress = progress.newChild(5);
            iterProgress.setWorkRemaining(shares.size() * 2);
            // Each share root that stayed consistent is stamped with the load tree's configuration
            // state as its sync time. Each share costs two units: one to fetch its versionable and
            // one to store the state.
            ISyncTime syncTime = ISyncTime.FACTORY.createFrom(loadTree.getConfigurationState());
            for (IShareable shareInfo : shares) {
            	if(!inconsistentShares.contains(shareInfo)) {
            		cfa.setConfigurationState(connectionHandle, component, shareInfo.getVersionable(iterProgress.newChild(1)), syncTime, iterProgress.newChild(1));
            	}
            }
            // Runs last, so a cancel chosen here comes after all disk and metadata work is done.
            handleDeletedContent(pathsToUpdate, progress.newChild(5));
            progress.done();
	}

    /**
     * Gathers files whose server content was reported deleted and recomputes their local changes;
     * a failure there is logged rather than thrown. It then asks the dilemma handler what to do
     * with all of them at once.
     */
    private void handleDeletedContent(DeferredUpdateInformation[] pathsToUpdate, IProgressMonitor progress) {
        SubMonitor monitor = SubMonitor.convert(progress, pathsToUpdate.length);
        LocalChangeManager lcm = LocalChangeManager.getInstance();
        List<IShareable> contentDeleted = new ArrayList<IShareable>();
        for (DeferredUpdateInformation deferredUpdateInformation : pathsToUpdate) {
            // Slots are null for every item that did not download content.
            if (deferredUpdateInformation != null) {
                if (deferredUpdateInformation.contentDeleted()) {
                    IShareable shareable = deferredUpdateInformation.getShareable();
                    contentDeleted.add(shareable);
                    try {
                        lcm.computeChanges(shareable, monitor.newChild(1));
                    } catch (FileSystemException e) {
                        LoggingHelper.log("com.ibm.team.filesystem.client", e); //$NON-NLS-1$
                    }
                }
            }
        }

        if (!contentDeleted.isEmpty()) {
            // Response 1 cancels the operation and 0 continues silently. Any other value adds one
            // warning per affected path.
            int response = problemHandler.deletedContent(contentDeleted);
            // 1 cancels the operation, 0 continues silently
            if (response == 1)
                throw new OperationCanceledException();
            if (response != 0) {
                for (IShareable sharable : contentDeleted) {
                    collectStatus(FileSystemStatusUtil.getStatusFor( IStatus.WARNING, NLS.bind(Messages.MergeLoadMutator_26, sharable.getLocalPath().toString())));
                }
                return;
            }
        }
    }

    /**
     * Returns null when there is no filter. Otherwise it returns a map whose single entry is the
     * filter serialized by LoadFilter.toBytes under a fixed key. A serialization error is
     * collected as a status, and the map is then returned empty rather than null.
     */
    private Map<String, byte[]> getClientDataForSharingDescriptor() {
        Map<String, byte[]> additionalInfo = null;
        if (filter != null) {
            try {
                additionalInfo = new HashMap<String, byte[]>(1);
                additionalInfo.put("com.ibm.team.filesystem.client.LoadFilter", LoadFilter.toBytes(filter)); //$NON-NLS-1$
            } catch (IOException e) {
                collectStatus(FileSystemStatusUtil.getStatusFor(e));
            }
        }
        return additionalInfo;
    }

    /**
     * Marks the share that contains the resource, or the resource itself when it belongs to no
     * share, so that the sync-time step at the end of load skips it.
     */
    private void recordInconsistentShare(Shareable shareable,
            HashSet<IShareable> inconsistentShares, IProgressMonitor monitor) throws FileSystemException {
        IShare share = shareable.getShare(monitor);
        if(share == null) {
            inconsistentShares.add(shareable);
        }
        else {
            inconsistentShares.add(share.getShareable());
        }
    }

    /**
     * Remove any locally stored metadata for children that were not loaded.
     *
     * @param cfa The storage facility for metadata artifacts
     * @param allFolderChildren All folders that was processed, and for each folder holds a
     *                          HashMap of the names of children expected and their uuids.
     * @param progress The progress monitor for the operation
     * @throws TeamRepositoryException
     */
    private void removeExtraneousMetadata(
            ICopyFileArea cfa,
            HashMap<UUID, HashMap<String, UUID>> allFolderChildren, IProgressMonitor progress)
            throws TeamRepositoryException {
        // One progress unit per tracked folder, subdivided by the number of children recorded for
        // that folder.
        SubMonitor monitor = SubMonitor.convert(progress, allFolderChildren.size());
        for (Map.Entry<UUID, HashMap<String, UUID>> entry : allFolderChildren.entrySet()) {
            SubMonitor subProgress = monitor.newChild(1);
            // The folder handle is built from the item id alone, which is enough to look up the
            // local metadata for that folder in this component and context.
            IFolderHandle folderHandle = (IFolderHandle) IFolder.ITEM_TYPE.createItemHandle(repo, entry.getKey(), null);
            HashMap<String, UUID> namesOfChildrenLoaded = entry.getValue();
            // Folders with no local metadata are skipped.
            InverseFileItemInfo info = cfa.getItemInfo(folderHandle, component, connectionHandle, false); // get the local copy

            if (info != null) {
                // get all the current contents locally stored, copy so modifications to metadata do not interfere
                Map<String, IVersionableHandle> children = new HashMap<String, IVersionableHandle>(info.getRemoteChildren());
                subProgress.setWorkRemaining(children.size());

                for (Map.Entry<String, IVersionableHandle> child : children.entrySet()) {
                    // For example, if folder F recorded children a and b but only a, with the same
                    // id, was loaded, b's metadata is forgotten. If a name was reused by a
                    // different item id, the old entry under that name is forgotten too.
                    UUID childLoaded = namesOfChildrenLoaded.get(child.getKey());
                    // Since names can be duplicated (ignorecase loads, and mac loads) we need to check
                    // to see if the ID of the name in the copy file area matches the shareable we
                    // processed.  If not, remove the local data.
                    if (childLoaded == null || !child.getValue().getItemId().equals(childLoaded)) {
                        cfa.forget(connectionHandle, component, child.getValue(), subProgress.newChild(1));
                    }
                }
            }
            subProgress.done();
        }
    }

    /**
     * For each folder that existed and was kept, lists what is actually on disk and removes every
     * child whose name was not loaded into that folder this time. The child's metadata is
     * forgotten first. Ignored items then stay on disk, special cases from isSpecialCase only get
     * their local changes recomputed, children of unknown type that still exist are reported, and
     * everything else is deleted into the shed.
     */
    private void removeExtraneousContent(
        ICopyFileArea cfa,
        ArrayList<IShareable> shares,
        HashMap<UUID, IRelativeLocation> foldersToVerify,
        HashMap<UUID, HashMap<String, UUID>> allFolderChildren,
        IProgressMonitor progress) throws FileSystemException, TeamRepositoryException {

        SubMonitor monitor = SubMonitor.convert(progress, foldersToVerify.size());
        // for all verified folders, remove any files which are not currently part of the load
        for (Map.Entry<UUID, IRelativeLocation> entry : foldersToVerify.entrySet()) {
            IRelativeLocation parentFolder = entry.getValue();
            HashMap<String, UUID> expectedContents = allFolderChildren.get(entry.getKey());
            // Defaults to an empty map, in which case every non-ignored child of the folder is
            // removed.
            if (expectedContents == null)
                expectedContents = new HashMap<String, UUID>();
            // Reads the real directory listing, so files never tracked by metadata are found as
            // well.
            List<IShareable> actualContents = getActualContents(sandbox, parentFolder);

            SubMonitor subProgress = monitor.newChild(1);
            subProgress.setWorkRemaining(actualContents.size());
            for (IShareable child : actualContents) {
                SubMonitor subSubProgress = subProgress.newChild(1);
                // Each child gets 100 units: 40 for forget, 10 for the ignore check, then either 1
                // plus 49 for a special case, or 1 for the type, 1 for existence and 48 for
                // deletion.
                subSubProgress.setWorkRemaining(100);
                // Matching is by exact name against the names recorded as loaded into this folder.
                if (!expectedContents.containsKey(child.getLocalPath().getName())) {
                    cfa.forget(child.getLocalPath(), subSubProgress.newChild(40));
                    if (!child.shouldBeIgnored(subSubProgress.newChild(10))) {
                        //  this item is not relevant for the final load, delete it so we don't have random
                        //  artifacts lying around in our sandbox
                        if (isSpecialCase(child, subSubProgress.newChild(1))) {
                        	LocalChangeManager.getInstance().computeChanges(child, subSubProgress.newChild(49));
                        } else {
                            ResourceType resourceType = child.getResourceType(subSubProgress.newChild(1));
                            // A null type means the resource cannot be classified. It is reported
                            // only if it still exists, and it is never deleted.
                            if (resourceType == null) {
                                if (child.exists(subSubProgress.newChild(1))) {
                                    FileSystemException e = new FileSystemException(NLS.bind(Messages.MergeLoadMutator_28, child.getFullPath().toOSString()));
                                    e.fillInStackTrace();
                                    collectStatus(FileSystemStatusUtil.getStatusFor(e));
                                }
                                continue;
                            }

                            deleteSubtree((Shareable)child, resourceType, shed, subSubProgress.newChild(48));
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists the folder's direct children through java.io.File and classes each as folder or file
     * by isDirectory, which follows links, so a link to a directory is typed as a folder. A
     * missing folder, or one that cannot be read, yields an empty list.
     */
    protected List<IShareable> getActualContents(ISandbox sandbox, IRelativeLocation parentFolder) {
        File folder = (File)sandbox.getRoot().append(parentFolder).getAdapter(File.class);

        File[] members = folder.listFiles();
        if (members != null) {
            List<IShareable> actualContents = new ArrayList<IShareable>(members.length);
            for (int i=0; i < members.length; i++) {
                actualContents.add(SharingManager.getInstance().findShareable(sandbox,
                        parentFolder.append(members[i].getName()),
                        members[i].isDirectory() ? ResourceType.FOLDER : ResourceType.FILE));

            }
            return actualContents;
        } else
            return Collections.emptyList();
    }

    /**
     * Retries downloads that failed because of encoding problems, this time
     * ignoring the encoding. A cancelled download cancels the operation.
     *
     * @param pathsToUpdate the update information of the downloads
     * @param monitor a progress monitor
     *
     * @throws FileSystemException
     */
    private void doDilemmaHandling(DeferredUpdateInformation[] pathsToUpdate, IProgressMonitor monitor)
        throws FileSystemException, TeamRepositoryException {
        // 100 units: 75 for the retry session and 25 for conversions.
        SubMonitor progress = SubMonitor.convert(monitor);
        progress.setWorkRemaining(100);
        List<EncodingDownloadFailure> encodingFailures = new ArrayList<EncodingDownloadFailure>();
        for (DeferredUpdateInformation deferredUpdateInformation : pathsToUpdate) {
            if (deferredUpdateInformation != null && deferredUpdateInformation.getFailure() != null) {
                // all cases are identified by the root cause throwable
                Throwable rootCause = deferredUpdateInformation.getFailure();


                // Unwrap rootcause TeamRepositoryExceptions to obtain the real cause; limit to alleviate possible infinite loops
                int digParanoiaCount = 0;
                // Follows at most 50 causes through nested TeamRepositoryExceptions. For example,
                // a TeamRepositoryException wrapping another that wraps a CharacterCodingException
                // resolves to the CharacterCodingException after two steps. The loop stops early
                // at the first exception that has no cause.
                while (rootCause instanceof TeamRepositoryException && digParanoiaCount < 50) {
                	Throwable cause = ((TeamRepositoryException)rootCause).getCause();
                	if (cause == null) { // paranoid safety
                		break;
                	}
                	rootCause = cause;
                	digParanoiaCount++;
                }


                // see if we can resolve character set issues.
                if (rootCause instanceof UnsupportedEncodingException
                		|| rootCause instanceof UnsupportedCharsetException) {
                    // the encoding is not supported, retry ignoring it
                    encodingFailures.add(new EncodingDownloadFailure(deferredUpdateInformation));

                // bytes that we received do not match the chars for the given encoding
                } else if (rootCause instanceof CharacterCodingException) {
                    // retry ignoring the encoding
                    encodingFailures.add(new EncodingDownloadFailure(deferredUpdateInformation));
                } else if (rootCause instanceof OperationCanceledException) {
                    // A cancelled download cancels the whole operation before any retry is queued.
                    throw new OperationCanceledException();
                }
            }
        }


        // Other failures are left as recorded and are reported later by getDownloadFailures.
        if (encodingFailures.size() > 0) {
            for (EncodingDownloadFailure failure: encodingFailures) {
                // Every failure is marked to ignore the encoding before any new download is
                // queued.
                failure.setIgnoreEncoding(true);
            }

            boolean moreContentUploaded = false;
            // Replaces the field with a new session sized to the retry count, so the original
            // session is no longer referenced here.
            contentSession = FileSystemCore.getContentManager(repo).createSession("",true, encodingFailures.size(), progress.newChild(75)); //$NON-NLS-1$
            try {
                for (EncodingDownloadFailure failure: encodingFailures) {
                    // Only failures for which hasDirection is true are downloaded again; the
                    // others keep their recorded failure.
                    if (failure.hasDirection()) {
                        DeferredUpdateInformation info = (DeferredUpdateInformation)failure.getDeferredUpdateInformation();
                        IVersionableHandle fileItemState = info.getFileItemState();
                        contentSession.retrieveContent(
                                (IFileItemHandle)fileItemState,
                                info.getContent(),
                                info.getEncoding(),
                                info.getLineDelimiter(),
                                new DownloadHandler(info, this));
                        moreContentUploaded = true;
                    }
                }
            } finally {
                // join is called only when at least one retry was queued.
                if (moreContentUploaded) {
                    contentSession.join();
                }
            }
            SubMonitor iterProgress = progress.newChild(25);
            iterProgress.setWorkRemaining(encodingFailures.size());
            for (EncodingDownloadFailure failure: encodingFailures) {
                // Files that retried successfully with their line delimiter ignored are converted
                // afterwards. Files whose retry failed keep the new failure for
                // getDownloadFailures.
                if (failure.getDeferredUpdateInformation().isLineDelimiterIgnored() && failure.getDeferredUpdateInformation().getFailure() == null) {
                    failure.getDeferredUpdateInformation().convert(iterProgress.newChild(1));
                }
            }
        }
    }

    /**
     * Creates a symbolic link for a new item as a silent change and records its metadata. Share
     * roots are shared with a descriptor; other links get item metadata under the parent handle
     * recorded for the parent path. If the platform cannot make links, or creation ends with a
     * warning or info status, only a warning is collected and the link goes to linksToRecompute.
     * The metadata is written in every case, with both the repository target and its local form.
     */
    protected void createNewLink(ICopyFileArea copyFileArea, boolean isShare, final Shareable shareable, FileAreaUpdate update, HashSet<Shareable> linksToRefresh, HashSet<Shareable> linksToRecompute, IProgressMonitor monitor)
            throws TeamRepositoryException, FileSystemException {
        SubMonitor progress = SubMonitor.convert(monitor, 100);
        progress.setTaskName(Messages.MergeLoadMutator_15);
        final ISandbox sandbox = shareable.getSandbox();
        final IRelativeLocation path = shareable.getLocalPath();

        // The repository form of the target is kept for the metadata, while the local form is what
        // gets written to disk.
        final String originalTarget = update.getLinkTarget();
        final String target;
        final boolean isDirectory = update.isDirectoryLink();
        final IFileStorage fileStorage = shareable.getFileStorage();
        target = fileStorage.convertTargetIntoLocalForm(originalTarget);

        if (fileStorage != null) {
            if (fileStorage.supportSymbolicLinks()) {
                // A one-element array carries a warning out of the anonymous runnable.
                final IStatus[] warning = new IStatus[] { null };
                SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
                    public void run() throws FileSystemException {
                        try {
                            // A null target is created as an empty string.
                            fileStorage.create(target == null ? "" : target, isDirectory, progress.newChild(1));  //$NON-NLS-1$
                        } catch (FileSystemException se) {
                            warning[0] = getSymlinkWarning(se);
                        }
                    }
                });

                // Only links created without a warning are refreshed later; the others are
                // recomputed.
                if (warning[0] == null) {
                    linksToRefresh.add(shareable);
                } else {
                    linksToRecompute.add(shareable);
                    // Wraps the low-level warning in a message naming the link's path, keeping its
                    // severity and plugin id.
                    IStatus highLevelStatus = new Status(
                            warning[0].getSeverity(),
                            warning[0].getPlugin(),
                            NLS.bind(Messages.MergeLoadMutator_27, shareable.getLocalPath().toString(), warning[0].getMessage()));
                    collectStatus(highLevelStatus);
                }
            }
            else
            {
                // The platform does not support symbolic links
                linksToRecompute.add(shareable);
                collectStatus(FileSystemStatusUtil.getStatusFor( IStatus.WARNING, NLS.bind(Messages.MergeLoadMutator_21, shareable.getLocalPath().toString(), target), null));
            }

            final ISymbolicLinkHandle versionableState = (ISymbolicLinkHandle)update.afterState();

            MetadataProperties properties = new MetadataProperties(update.getMetadataProperties());
            if (isShare) {
                FileItemInfoProxy proxy = new FileItemInfoProxy(
                    versionableState,
                    update.parent(),
                    update.getName(),
                    PathUtils.isLoadedWithAnotherName(sandbox, path, update.getName()));
                // Records the link's current modification stamp with both target forms and the
                // directory flag.
                proxy.setTarget(fileStorage.getModificationStamp(), originalTarget, target, isDirectory);
                SharingDescriptor descriptor = SharingDescriptor.create(
                    connection,
                    component,
                    versionableState,
                    getClientDataForSharingDescriptor()
                );

                SharingManager.getInstance().share(shareable, descriptor, proxy.getFileItemInfo(), properties, 2, progress.newChild(1));
            } else {
                // A non-root link takes its parent handle from the metadata stored for the parent
                // path rather than from the update.
                FileItemInfo parentInfo = copyFileArea.getItemInfo(path.getParent());
                FileItemInfoProxy proxy = new FileItemInfoProxy(
                    versionableState,
                    (IFolderHandle)parentInfo.getVersionableHandle(),
                    update.getName());
                proxy.setTarget(fileStorage.getModificationStamp(), originalTarget, target, isDirectory);

                copyFileArea.setItemMetaData(shareable.getLocalPath(), proxy.getFileItemInfo(), ICopyFileArea.PropertyUpdate.REPLACE, properties, progress.newChild(1));
            }

        }

        monitor.done();
        // Checked after the metadata write, so a cancellation never leaves a created link without
        // metadata.
        checkCancelled(monitor);
    }

    /**
     * Turns a link failure whose cause is a CoreException with warning or info severity into a
     * returned status. Any other failure, including one without a CoreException cause, is rethrown
     * so the load fails.
     */
    private IStatus getSymlinkWarning(FileSystemException se)
            throws FileSystemException {
        if (!(se.getCause() instanceof CoreException))
            throw se;

        // a warning or info status from the link creation is reported as a warning; anything else is rethrown
        CoreException ce = (CoreException)se.getCause();
        IStatus status = ce.getStatus();
        if (status.getSeverity() == IStatus.WARNING || status.getSeverity() == IStatus.INFO) {
            return ce.getStatus();
        } else {
            throw se;
        }
    }

    /**
     * Retargets an existing link after backing it up in the shed. Sorting the outcome into
     * linksToRefresh or linksToRecompute works as in createNewLink. The metadata keeps the
     * previously recorded parent, name and alternate-name flag when isUndo is set and old info
     * exists. Otherwise it takes them from the update, and computes the alternate-name flag only
     * for share roots.
     */
    private void modifyLink(ICopyFileArea copyFileArea, boolean isShare, IVersionableHandle symbolicLinkHandle, FileAreaUpdate updateInfo, final Shareable shareable, boolean isUndo, HashSet<Shareable> linksToRefresh, HashSet<Shareable> linksToRecompute, IProgressMonitor progress) throws FileSystemException, TeamRepositoryException {
        SubMonitor monitor = SubMonitor.convert(progress, 100);

        final String linkTarget;
        final boolean isDirectory = updateInfo.isDirectoryLink();
        // The backup comes before any change, so the old link can be restored from the shed.
        shed.forceBackup(shareable, monitor);
        IFileStorage linkStorage = shareable.getFileStorage();
        linkTarget = shareable.getFileStorage().convertTargetIntoLocalForm(updateInfo.getLinkTarget());
        if (linkStorage.supportSymbolicLinks()) {
            IStatus warning = null;
            // Change monitoring is off while the target is written, and it is turned back on in
            // finally even if setTarget throws.
            SharingManager.getInstance().disableChangeMonitoring();
            try {
                // The shed is passed to setTarget along with the target, which is an empty string
                // when null.
                linkStorage.setTarget(shed, linkTarget == null ? "" : linkTarget, isDirectory, monitor.newChild(50));  //$NON-NLS-1$
            } catch (FileSystemException se) {
                warning = getSymlinkWarning(se);
            } finally {
                SharingManager.getInstance().enableChangeMonitoring();
            }

            if (warning == null) {
                linksToRefresh.add(shareable);
            } else {
                linksToRecompute.add(shareable);
                IStatus highLevelStatus = new Status(
                        warning.getSeverity(),
                        warning.getPlugin(),
                        NLS.bind(Messages.MergeLoadMutator_27, shareable.getLocalPath().toString(), warning.getMessage()));
                collectStatus(highLevelStatus);
            }
        } else {
            // The platform does not support symbolic links
            linksToRecompute.add(shareable);
            collectStatus(FileSystemStatusUtil.getStatusFor( IStatus.WARNING, NLS.bind(Messages.MergeLoadMutator_22, shareable.getLocalPath().toString(), linkTarget), null));
        }

        // The metadata recorded before the change, looked up by item in this component and
        // context.
        FileItemInfo oldInfo = copyFileArea.getItemInfo(symbolicLinkHandle, component, connectionHandle, false);
        IFolderHandle parent = null;
        String name = null;
        boolean loadedWithAnotherName = false;
        if (isUndo && oldInfo != null) {
            parent = oldInfo.getParent();
            name = oldInfo.getName();
            loadedWithAnotherName = oldInfo.isLoadedWithAnotherName();
        } else {
            parent = updateInfo.parent();
            name = updateInfo.getName();
            if (isShare)
                loadedWithAnotherName = PathUtils.isLoadedWithAnotherName(shareable.getSandbox(), shareable.getLocalPath(), name);
        }
        FileItemInfoProxy newInfoProxy = new FileItemInfoProxy(
            symbolicLinkHandle,
            parent,
            name,
            loadedWithAnotherName
        );
        newInfoProxy.setTarget(shareable.getFileStorage().getModificationStamp(), updateInfo.getLinkTarget(), linkTarget, isDirectory);
        FileItemInfo newInfo = newInfoProxy.getFileItemInfo();

        MetadataProperties properties = new MetadataProperties(updateInfo.getMetadataProperties());
        // Roots are shared again with a new descriptor; other links have their item metadata
        // replaced.
        if (isShare) {
            SharingDescriptor descriptor = SharingDescriptor.create(
                    connection,
                    component,
                    symbolicLinkHandle,
                    getClientDataForSharingDescriptor()
                    );

            SharingManager.getInstance().share(shareable, descriptor, newInfo, properties, 2, monitor.newChild(10));
        } else {
            copyFileArea.setItemMetaData(shareable.getLocalPath(), newInfo, ICopyFileArea.PropertyUpdate.REPLACE, properties, monitor.newChild(10));
        }
    }

    /**
     * Hook for child classes to override.
     *
     * @param shareable the extraneous item found in a loaded folder
     * @param progress a progress monitor
     * @return <code>true</code> if the item should only have its local changes
     *         recomputed instead of being deleted
     */
    protected boolean isSpecialCase(IShareable shareable, IProgressMonitor progress) throws FileSystemException {
        return false;
    }



    /**
     * Turns recorded download failures into statuses. Unsupported encodings and decoding errors
     * get encoding-specific errors, cancellations are dropped, and anything else gets a generic
     * error carrying the failure. Files written with their line delimiter ignored but without a
     * failure produce a warning naming the encoding and delimiter.
     */
    private IStatus[] getDownloadFailures(DeferredUpdateInformation[] pathsToUpdate) {
        ArrayList<IStatus> errors = new ArrayList<IStatus>();

        // Ensures the list of available charsets is reported only once, as info, just before the
        // first unsupported-encoding error.
        boolean reportedSupportedCharSets = false;

        for (DeferredUpdateInformation deferredUpdateInformation : pathsToUpdate) {
            if (deferredUpdateInformation == null) {
                // no content update for this item
                continue;
            }
            if (deferredUpdateInformation.getFailure() != null) {
                // all cases are identified by the root cause throwable
                Throwable rootCause = deferredUpdateInformation.getFailure();


                // Unwrap rootcause TeamRepositoryExceptions to obtain the real cause; limit to alleviate possible infinite loops
                int paranoiaCount = 0;
                // Same bounded unwrapping as in doDilemmaHandling: at most 50 steps, stopping at
                // the first exception without a cause.
                while (rootCause instanceof TeamRepositoryException && paranoiaCount < 50) {
                	Throwable cause = ((TeamRepositoryException)rootCause).getCause();
                	if (cause == null) { // paranoid safety
                		break;
                	}
                	rootCause = cause;
                	paranoiaCount++;
                }


                // Summarize character set issues
                IStatus status;
                if (rootCause instanceof UnsupportedEncodingException
                		|| rootCause instanceof UnsupportedCharsetException) {
                    // The available charsets are joined with single spaces into the info message.
                    if (!reportedSupportedCharSets) {
                        // List available charsets and report to the user:
                        StringBuffer charSetsAvailable = new StringBuffer();
                        for (String charsetName: Charset.availableCharsets().keySet()) {
                            charSetsAvailable.append(charsetName).append(' ');
                        }
                        status = FileSystemStatusUtil.getStatusFor(IStatus.INFO, NLS.bind(Messages.MergeLoadMutator_3, charSetsAvailable.toString()));
                        errors.add(status);
                        reportedSupportedCharSets = true;
                    }
                    status = FileSystemStatusUtil.getStatusFor(IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_5, deferredUpdateInformation.getPath().toString(), deferredUpdateInformation.getContent().getCharacterEncoding()), deferredUpdateInformation.getFailure());
                } else if (rootCause instanceof CharacterCodingException) {
                    status = FileSystemStatusUtil.getStatusFor(IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_1, deferredUpdateInformation.getPath().toString(), deferredUpdateInformation.getContent().getCharacterEncoding()), deferredUpdateInformation.getFailure());
                } else if (rootCause instanceof OperationCanceledException) {
                    // Ignore cancel failures
                    continue;
                } else {
                    status = FileSystemStatusUtil.getStatusFor(IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_6, deferredUpdateInformation.getPath()), deferredUpdateInformation.getFailure());
                }
                errors.add(status);
            } else if (deferredUpdateInformation.isLineDelimiterIgnored()) {
                // The warning describes the content from the update itself, naming its encoding
                // and line delimiter.
                IFileContent contentInfo = deferredUpdateInformation.getFileAreaUpdate().getOptionalContent();
                IStatus status = FileSystemStatusUtil.getStatusFor(
                    IStatus.WARNING,
                    NLS.bind(Messages.MergeLoadMutator_23, deferredUpdateInformation.getPath().toString(), new String[] {
                        contentInfo.getCharacterEncoding(),
                        contentInfo.getLineDelimiter().toString()
                    }));
                errors.add(status);
            }
        }

        return errors.toArray(new IStatus[errors.size()]);
    }

    /**
     * Runs after the downloads are joined. A first pass refreshes the cached storage of every file
     * whose content was written; a second pass writes its item metadata, so the metadata sees the
     * refreshed state. Slots line up with updates by index, which is why pathsToUpdate must have
     * the same length as updates. The contentLoadCompleted hook runs last.
     */
    private void updateContentLoadedMetaData(ICopyFileArea cfa, DeferredUpdateInformation[] pathsToUpdate, List<FileAreaUpdate> updates, IProgressMonitor progress) throws FileSystemException {
        // after the content update has completed, we can now update the local metadata as
        //  we have completed the actual file content changes on disk
        SubMonitor subProgress = SubMonitor.convert(progress, pathsToUpdate.length*2+10);
        // Shareables built in the first pass are reused in the second pass.
        Shareable[] shareablesForUpdate = new Shareable[pathsToUpdate.length];
        for (int i=0; i < pathsToUpdate.length; i++) {
            if (pathsToUpdate[i] != null && pathsToUpdate[i].contentUpdated()) {
                FileAreaUpdate update = updates.get(i);
                Shareable shareable = new Shareable(pathsToUpdate[i].getSandbox(), pathsToUpdate[i].getPath(), ResourceType.getResourceType(update.afterState()));
                shareablesForUpdate[i] = shareable;
                refresh (shareable, 0, subProgress.newChild(1));
            } else {
                subProgress.worked(1);
            }
        }
        for (int i=0; i < pathsToUpdate.length; i++) {
            if (pathsToUpdate[i] != null && pathsToUpdate[i].contentUpdated()) {
                FileAreaUpdate update = updates.get(i);

                Shareable shareable = shareablesForUpdate[i];
                if (shareable == null) {
                    shareable = new Shareable(pathsToUpdate[i].getSandbox(), pathsToUpdate[i].getPath(), ResourceType.getResourceType(update.afterState()));
                    shareablesForUpdate[i] = shareable;
                }
                updateMetaInfoForPath(cfa, update.getComponent(), update.afterState(), shareable, pathsToUpdate[i], subProgress.newChild(1));
            } else {
                subProgress.worked(1);
            }
        }

        // Runs once, even when no file content was written.
        contentLoadCompleted(subProgress.newChild(10));
        subProgress.done();
    }

    /**
     * Refreshes each link in linksToRefresh to full depth, through a new symbolic-link Shareable
     * at the same path, and recomputes local changes for each link in linksToRecompute. Errors in
     * either pass are ignored, so one missing link does not stop the rest.
     */
    private void refreshLinks(Set<Shareable> linksToRefresh, HashSet<Shareable> linksToRecompute, IProgressMonitor progress) {
        SubMonitor monitor = SubMonitor.convert(progress, linksToRefresh.size() + linksToRecompute.size());
        for (final Shareable shareable : linksToRefresh) {
            try {
                // recreate the file item to ensure clean processing of the link information
                new Shareable(shareable.getSandbox(), shareable.getLocalPath(), ResourceType.SYMBOLIC_LINK).getFileStorage().refreshCachedSubTree(Integer.MAX_VALUE, monitor.newChild(1));
            }
            catch (FileSystemException e) {
            }
        }

        // Recomputing local changes makes links that could not be created show up as local
        // differences.
        LocalChangeManager lcm = LocalChangeManager.getInstance();
        for (final Shareable shareable : linksToRecompute) {
            try {
                lcm.computeChanges(shareable, monitor.newChild(1));
            }
            catch (FileSystemException e) {
                // Ignore file resource is potentially gone
            }
        }
    }

    /**
     * Refreshes one resource's cached file storage to the given depth as a silent change. An
     * EclipseReadException becomes a warning and any other file system error becomes a collected
     * status, so this method never throws them.
     */
    private void refresh(final Shareable shareable, final int depth, final IProgressMonitor monitor) {
        IProgressMonitor monitorObject = monitor;
        if (monitorObject == null) {
            monitorObject = new NullProgressMonitor();
        }
        final SubMonitor progress = SubMonitor.convert((IProgressMonitor)monitorObject, 100);
        final IFileStorage file = shareable.getFileStorage();
        if (file != null) {
            try {
                SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
                    public void run() throws FileSystemException {
                        // The silent progress wrapper keeps the refresh from changing the visible
                        // task text.
                        file.refreshCachedSubTree(depth, new SilentProgressMonitor(progress.newChild(100)));
                    }
                });
            } catch (EclipseReadException e) {
                // can occur when the parent has been marked as read only
                collectStatus(FileSystemStatusUtil.getStatusFor(IStatus.WARNING, e.getMessage(), e));
            } catch (FileSystemException e) {
                collectStatus(FileSystemStatusUtil.getStatusFor(e));
            }
        }
    }

    /**
     * Builds the final item info for a downloaded file from the remote parent and name, the file's
     * current modification stamp, the hash and size of the written bytes, the content description,
     * the executable flag and the content type. It then either shares the file (roots) or replaces
     * its item metadata. The executable bit is applied on disk afterwards, and the per-file hook
     * runs last. Progress cannot be cancelled, so the metadata write is not abandoned halfway.
     */
    private void updateMetaInfoForPath(ICopyFileArea copyFileArea, IComponentHandle componentHandle, IVersionableHandle fileItem, Shareable shareable, DeferredUpdateInformation updateInfo, IProgressMonitor monitor) throws FileSystemException {
            IProgressMonitor monitorObject = monitor;
            if (monitorObject == null) {
                monitorObject = new NullProgressMonitor();
            }
            final SubMonitor progress = SubMonitor.convert(new NonCancellingProgressMonitor((IProgressMonitor)monitorObject), 100);
            final IFileStorage file = shareable.getFileStorage();

            IFolderHandle parent = updateInfo.getRemoteParent();
            String name = updateInfo.getRemoteName();
            boolean loadedWithAnotherName = false;
            // Only share roots can be loaded under a name other than their remote one, so only
            // they compute this flag.
            if (updateInfo.isShare()) {
                loadedWithAnotherName = PathUtils.isLoadedWithAnotherName(shareable.getSandbox(), updateInfo.getPath(), name);
            }
            FileContent content = (FileContent)updateInfo.getContent();
            FileItemInfoProxy newInfoProxy = new FileItemInfoProxy(
                fileItem,
                parent,
                name,
                loadedWithAnotherName
            );
            // The stamp is read now, after the content was written and the storage refreshed.
            newInfoProxy.setContentInfo(file.getModificationStamp(), updateInfo.getHash(), updateInfo.getContentSize(), content);
            // The same executable value is given for both arguments of setExecutable.
            newInfoProxy.setExecutable(updateInfo.isExecutable(), updateInfo.isExecutable());
            newInfoProxy.setContentType(updateInfo.getFileAreaUpdate().getContentType());
            FileItemInfo newInfo = newInfoProxy.getFileItemInfo();

            MetadataProperties properties = updateInfo.getMetadataProperties();
            if (updateInfo.isShare()) {
                SharingDescriptor descriptor = SharingDescriptor.create(
                        connection,
                        component,
                        fileItem,
                        getClientDataForSharingDescriptor()
                        );

                SharingManager.getInstance().share(shareable, descriptor, newInfo, properties, 2, progress.newChild(10));
            } else {
                copyFileArea.setItemMetaData(updateInfo.getPath(), newInfo, ICopyFileArea.PropertyUpdate.REPLACE, properties, progress.newChild(10));
            }

            // Applied after the metadata is recorded.
            file.setExecutable(updateInfo.isExecutable(), progress.newChild(10));
            contentLoadCompleted(shareable, progress.newChild(30));
            progress.done();
    }

    /**
     * Per-file hook called after a downloaded file's metadata is written; it is empty here so
     * subclasses can override it.
     */
    protected void contentLoadCompleted(Shareable shareable, IProgressMonitor progress) throws FileSystemException {
    }

    /**
     * Called once after the metadata of every downloaded file is written; it is empty here.
     */
    protected void contentLoadCompleted(IProgressMonitor progress) throws FileSystemException {
    }

    /**
     * Asks the copy file area where this item is currently loaded in this context and component,
     * and returns null when it is not loaded. The Shareable's type comes from the handle's item
     * type.
     */
    private Shareable getExistingShareable(ICopyFileArea copyFileArea, IVersionableHandle item, IProgressMonitor monitor) throws FileSystemException {
        IRelativeLocation path = copyFileArea.getLocalPathFor(
            connectionHandle,
            component,
            item,
            monitor);
        return path == null ? null : new Shareable(sandbox, path, ResourceType.getResourceType(item));
    }


    protected void createNewFile(final DeferredUpdateInformation deferredUpdateInformation, IProgressMonitor monitor) throws FileSystemException, TeamRepositoryException {
        // Files with content are queued on the session and finished later by DownloadHandler. A
        // file without content is written at once as an empty file, so it still gets a hash, a
        // length of zero and a stamp.
        if (deferredUpdateInformation.getContent() != null) {
            contentSession.retrieveContent(
                (IFileItemHandle)deferredUpdateInformation.getFileItemState(),
                deferredUpdateInformation.getContent(),
                new DownloadHandler(deferredUpdateInformation, this));
        } else {
            // Runs the same conversion and hashing as a real download, over an empty stream.
            ContentMeta contentStats = storeFileContents(deferredUpdateInformation, deferredUpdateInformation.getContent(),
					  new ByteArrayInputStream(new byte[0]));
            deferredUpdateInformation.setContentUpdated(contentStats.getHash(), contentStats.getLength());

            // apply the modification stamp to the file
            File localFile = (File)deferredUpdateInformation.getShareable().getAdapter(File.class);
            deferredUpdateInformation.processModificationStamp(localFile);
        }
    }

    /**
     * Creates the folder silently and records its metadata. A share root is shared with its parent
     * taken from the update; a nested folder takes its parent handle from the metadata recorded
     * for the parent path, and throws IllegalStateException when that metadata is missing.
     */
    protected void createNewFolder(ICopyFileArea copyFileArea, boolean isShare, final Shareable shareable, final FileAreaUpdate update, IProgressMonitor monitor) throws FileSystemException, TeamRepositoryException {
        SubMonitor progress = SubMonitor.convert(monitor, 100);
        progress.setTaskName(Messages.MergeLoadMutator_15);
        final ISandbox sandbox = shareable.getSandbox();
        final IRelativeLocation path = shareable.getLocalPath();

        final IFileStorage fileStorage = shareable.getFileStorage();
        if (fileStorage != null) {
            // Create the folder
            SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
                public void run() throws FileSystemException {
                    // The folder is created without forcing, with no local timestamp.
                    fileStorage.create(false, null, progress.newChild(1));
                }
            });

            final IFolderHandle versionableState = (IFolderHandle)update.afterState();
            MetadataProperties properties = new MetadataProperties(update.getMetadataProperties());
            // Whether the folder is shared here follows the isShare flag from load, not where the
            // folder sits on disk.
            if (isShare) {
                FileItemInfo proxy = new FileItemInfoProxy(
                    versionableState,
                    (IFolderHandle)(update.parent()),
                    update.getName(),
                    PathUtils.isLoadedWithAnotherName(sandbox, path, update.getName())).
                getFileItemInfo();
                SharingDescriptor descriptor = SharingDescriptor.create(
                    connection,
                    component,
                    versionableState,
                    getClientDataForSharingDescriptor());

                SharingManager.getInstance().share(shareable, descriptor, proxy, properties, 2, progress.newChild(1));
            } else {
                FileItemInfo parentInfo = copyFileArea.getItemInfo(path.getParent());
                if (parentInfo == null) {
                    throw new IllegalStateException(NLS.bind("Metadata is missing for parent of {0}", path.toString())); //$NON-NLS-1$
                }
                FileItemInfo proxy = new FileItemInfoProxy(
                    versionableState,
                    (IFolderHandle)parentInfo.getVersionableHandle(),
                    update.getName()
                    ).
                getFileItemInfo();

                copyFileArea.setItemMetaData(shareable.getLocalPath(), proxy, ICopyFileArea.PropertyUpdate.REPLACE, properties, progress.newChild(1));
            }
        }
        monitor.done();
        checkCancelled(monitor);
    }

    /**
     * Removes the specified file system resource and places the deleted content into the shed.
     *
     * @param shareable the specific file system resource representing actual location of folder
     * @param typeHint the type of the resource
     * @param backupShed specify the location where the deleted resources are place, if null then not stored
     * @param progress a progress monitor
     *
     * @throws FileSystemException
     */
    protected static void deleteSubtree(final Shareable shareable, final ResourceType typeHint, final Shed backupShed, IProgressMonitor progress) throws FileSystemException, TeamRepositoryException  {

        // 100 units: 1 or 2 for looking up the storage and 50 for deletion; the remainder is not
        // used.
        final SubMonitor monitor = SubMonitor.convert(progress, 100);
    	SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
    		public void run()
    			throws FileSystemException {
        		IFileStorage fileStorage = null;
        		// When the storage exists at the exact path, it is deleted directly. Otherwise, on
        		// case-insensitive sandboxes, the real name is searched among the parent's
        		// children, first through the parent storage and, without one, by listing the
        		// parent directory.
        		if (shareable.getFileStorage().storageExists(monitor.newChild(1))) {
        			// File exists or does not exist on case-sensitive machines
        			fileStorage = shareable.getFileStorage();
        		} else
        		{
        			// file storage does not exist, attempt a case discovery
    				if (!shareable.getSandbox().isCaseSensitive()) {

    					// Obtain the parent in a neutral manner such that file storage caching
    					// does not affect the final path which will be less restrictive than actual
    					// case on a case-insensitive file system
    					IFileStorage parentStorage = shareable.getFileStorage().getParent();
    					// A child found through the parent storage is used only if it really
    					// exists.
    					if (parentStorage != null)
    					{
    						fileStorage = parentStorage.getChild(shareable.getLocalPath().getName(), monitor.newChild(1));
    						if (fileStorage != null && !fileStorage.storageExists(monitor.newChild(1)))
    							fileStorage = null;
    					}
    					else
    					{
    					    // We did not get a parent from the file storage, try a File path
    					    ILocation parentPath = shareable.getFullPath().getParent();
    					    File parentFile = (File)parentPath.getAdapter(File.class);
    					    String[] childrenNames = parentFile.list();
    					    if (childrenNames != null) {
    					        // Both names are folded through upper and then lower case before
    					        // comparing. For example, deleting foo.txt while the disk holds
    					        // FOO.TXT matches, because the lengths are equal and the folded
    					        // names agree.
    					        String name = shareable.getLocalPath().getName().toUpperCase().toLowerCase();
    					        for (String childName : childrenNames) {
    					            if (childName.length() == name.length() && childName.toUpperCase().toLowerCase().equals(name)) {
    					                Shareable realShareable = (Shareable)SharingManager.getInstance().findShareable(parentPath.append(childName), typeHint);
    					                if (realShareable != null)
    					                    fileStorage = realShareable.getFileStorage();
    					            }
    					        }
    					    }
    					}
    				}
	    			// Reached when no existing storage was found, including on case-sensitive
	    			// sandboxes; the delete is still attempted through storage obtained from the
	    			// sharing manager.
	    			if (fileStorage == null) {
    					// We'll use the sharing manager to guarantee that a temporary file storage is returned (if the file storage has been released)
	    		        fileStorage = SharingManager.getInstance().getLocalFileStorage(shareable.getSandbox(), shareable.getLocalPath(), typeHint);
	    			}
        		}

        		// Delete the local content. We want to delete the content regardless whether there are local changes or not. However, we don't
        		// want the change to show up as a local change, so this runs as a silent change.
                fileStorage.delete(backupShed, monitor.newChild(50));
        	}
        });
    }

    /**
     * Modify a single file within the load result
     *
     * @param shareable the path being modified
     * @param deferredUpdateInformation the update information
     * @param component the component being loaded
     * @param inconsistentShares collects the shares that could not be updated
     * @param monitor a progress monitor
     * @throws FileSystemException
     * @throws TeamRepositoryException
     */
    protected void modifyFile(Shareable shareable, DeferredUpdateInformation deferredUpdateInformation, IComponent component, HashSet<IShareable> inconsistentShares, IProgressMonitor monitor) throws FileSystemException, TeamRepositoryException {
        SubMonitor progress = SubMonitor.convert(monitor, 100);
        // A read-only parent only adds a warning, and the download still proceeds. Any other
        // backup failure marks the share inconsistent, reports an error and skips the download, so
        // content that was not backed up is not overwritten.
        try {
            // backup the file
            shed.forceBackup(shareable, progress.newChild(99));
        } catch (EclipseReadException e) {
            // can occur when the parent has been marked as read only
            collectStatus(FileSystemStatusUtil.getStatusFor(IStatus.WARNING, e.getMessage(), e));
        } catch (FileSystemException e) {
            // unable to backup path, don't modify the path
            //  add an inconsistent path

        	recordInconsistentShare(shareable, inconsistentShares, progress.newChild(1));
            collectStatus(FileSystemStatusUtil.getStatusFor( IStatus.ERROR, NLS.bind(Messages.MergeLoadMutator_24, shareable.getLocalPath(), component.getName()), null));
            return;
        }

        IVersionableHandle fileItem = deferredUpdateInformation.getFileItemState();
        // Queued only; the content is written later by DownloadHandler.
        contentSession.retrieveContent(
            (IFileItemHandle)fileItem,
            deferredUpdateInformation.getContent(),
            new DownloadHandler(deferredUpdateInformation, this));
    }

    /**
     * Delegates to the local file access extension. storeFileContents calls that extension
     * directly rather than going through this method.
     */
    public InputStream prepareContentsToSet(IFileOptions fileOptions, InputStream in)
            throws FileSystemException {
        return LocalFileStorage.getFileAccessExtension().prepareContentsToSet(fileOptions, in);
     }

    /**
     * Removes a partially written file as a silent change. A file that does not exist is accepted;
     * a delete that fails raises a FileSystemException naming the path.
     */
    protected void deleteIncompleteFile(final ILocation copyFileAreaRoot, final IRelativeLocation path) throws FileSystemException {
    	SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
    		public void run() throws FileSystemException {
                File file = (File)copyFileAreaRoot.append(path).getAdapter(File.class);
                if (!file.exists()) {
                    return;
                }
                if (!file.delete()) {
                    throw new FileSystemException(NLS.bind(Messages.MergeLoadMutator_0, path));
                }
    		}
        });
    }


    /*
     * Convert statuses to show download exceptions to be EclipseReadExceptions
     */
    protected void reportErrorsAsException(IStatus[] errors) throws FileSystemStatusException {
        if (errors.length == 0)
            return;

        // The result is an EclipseReadException only when every status carries one, and its
        // message joins their messages. Any other mix gives a FileSystemStatusException whose
        // message uses the error count. With no errors the method returns without throwing.
        boolean isEclipseReadException = true;
        StringBuffer message = new StringBuffer();
        for (IStatus error : errors) {
            if (error.getException() instanceof EclipseReadException)
                message.append(error.getMessage());
            else
                isEclipseReadException = false;
        }

        if (isEclipseReadException) {
            MultiStatus result = new MultiStatus("com.ibm.team.filesystem.client", 0, errors, message.toString(), null); //$NON-NLS-1$
            throw new EclipseReadException(result);
        } else {
            MultiStatus result = new MultiStatus("com.ibm.team.filesystem.client", 0, errors, NLS.bind(Messages.MergeLoadMutator_9, errors.length), null); //$NON-NLS-1$
            throw new FileSystemStatusException(result);
        }
    }

    /**
     * Deletes a share's whole tree into the shed, typed by the descriptor's root versionable, and
     * then forgets the share.
     */
    private static void deleteShare(IShare share, final Shed backupShed, IProgressMonitor progress)
		throws FileSystemException, TeamRepositoryException {

    	IShareable shareable = share.getShareable();
    	SubMonitor monitor = SubMonitor.convert(progress, 100);
        // The descriptor is read without a null check, so a share with no descriptor fails here.
        deleteSubtree(
                (Shareable)shareable,
                ResourceType.getResourceType(share.getSharingDescriptor().getRootVersionable()),
                backupShed,
                monitor.newChild(75));

        // Forgotten after the delete, so the share stays registered if deleting throws.
        SharingManager.getInstance().forget((Shareable)shareable, monitor.newChild(25));
    }

}
