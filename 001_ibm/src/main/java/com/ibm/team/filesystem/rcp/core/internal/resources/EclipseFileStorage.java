/*
 * Adapts one Eclipse workspace resource to the FileStorage abstraction, so sandbox content inside
 * the workspace is read, written, created, moved, deleted and backed up through workspace calls
 * rather than direct disk access. Each instance is installed as the underlying storage of a
 * FileStorageWrapper. getParent, resolveChildStorage and getChildren build further wrappers,
 * handing off to SharingManager or LocalFileStorage when a path is linked, lies outside the
 * sandbox root, or is unknown to the workspace. Many operations catch a CoreException, attempt one
 * repair keyed on its status code (refresh, make the parent writable, read through the file
 * store), retry once, and otherwise rethrow as FileSystemStatusException. Direct disk touches are
 * bracketed by disableChangeMonitoring and enableChangeMonitoring on the shared SharingManager,
 * with re-enabling done in a finally block.
 */
package com.ibm.team.filesystem.rcp.core.internal.resources;

import com.ibm.team.filesystem.client.EclipseReadException;
import com.ibm.team.filesystem.client.FileSystemException;
import com.ibm.team.filesystem.client.FileSystemStatusException;
import com.ibm.team.filesystem.client.ILocation;
import com.ibm.team.filesystem.client.IRelativeLocation;
import com.ibm.team.filesystem.client.ISandbox;
import com.ibm.team.filesystem.client.IShare;
import com.ibm.team.filesystem.client.ISharingManager;
import com.ibm.team.filesystem.client.ResourceType;
import com.ibm.team.filesystem.client.internal.FileStorage;
import com.ibm.team.filesystem.client.internal.FileStorageWrapper;
import com.ibm.team.filesystem.client.internal.FileSystemStatusUtil;
import com.ibm.team.filesystem.client.internal.IFileOptions;
import com.ibm.team.filesystem.client.internal.IFileStorage;
import com.ibm.team.filesystem.client.internal.LocalFileStorage;
import com.ibm.team.filesystem.client.internal.ManagedFileStore;
import com.ibm.team.filesystem.client.internal.PathLocation;
import com.ibm.team.filesystem.client.internal.RelativeLocation;
import com.ibm.team.filesystem.client.internal.Shareable;
import com.ibm.team.filesystem.client.internal.SharingManager;
import com.ibm.team.filesystem.client.internal.Shed;
import com.ibm.team.filesystem.client.internal.api.storage.IBackupHandler;
import com.ibm.team.filesystem.client.internal.api.storage.IRetryRequest;
import com.ibm.team.filesystem.client.internal.copyfileareas.AbstractLock;
import com.ibm.team.filesystem.client.internal.copyfileareas.CFALockUtil;
import com.ibm.team.filesystem.client.internal.copyfileareas.ICopyFileArea;
import com.ibm.team.filesystem.client.internal.copyfileareas.ICopyFileAreaManager;
import com.ibm.team.filesystem.client.internal.exceptions.ContentRetrievalFailure;
import com.ibm.team.filesystem.client.internal.ignore.IgnoreManager;
import com.ibm.team.filesystem.client.internal.utils.ExceptionUtil;
import com.ibm.team.filesystem.client.internal.utils.PathUtils;
import com.ibm.team.filesystem.client.operations.BackupDilemmaHandler;
import com.ibm.team.filesystem.client.operations.CommitDilemmaHandler;
import com.ibm.team.filesystem.rcp.core.internal.Messages;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.rcp.core.utils.StatusUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceRuleFactory;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;

/**
 * Each instance pairs the storage given to the constructor with exactly one workspace resource,
 * and that resource doubles as the scheduling rule used by lock, unlock, contains, isConflicting
 * and getExternalSchedulingRule.
 */
public class EclipseFileStorage extends FileStorage {

	/**
	 * Final, so an instance never switches resources; contains and isConflicting read this field
	 * from other instances to compare resources directly.
	 */
	private final IResource resource;

	/**
	 * Package-private, so instances are built only from this package; the wrapping storage goes to
	 * the FileStorage superclass.
	 */
	EclipseFileStorage(IFileStorage storage, IResource resource) {
		super(storage);
		this.resource = resource;
	}

	public long getModificationStamp() {
		return resource.getModificationStamp();
	}

	private IResource getResource() {
		return resource;
	}

	public long getLocalTimeStamp() {
		return resource.getLocalTimeStamp();
	}

	/**
	 * Returns null when the local path has at most one segment, because dropping the last segment
	 * then leaves nothing: a/b/c yields a parent for a/b, but a yields null.
	 */
	public IFileStorage getParent() {
		FileStorageWrapper parent = null;
		IRelativeLocation parentPath = getLocalPath().removeLastSegments(1);
		if (parentPath.segmentCount() != 0) {
			Shareable parentShareable = new Shareable(getSandbox(), parentPath, ResourceType.FOLDER);
			parent = new FileStorageWrapper(parentShareable, ResourceType.FOLDER);
			// Linked resources and projects are resolved through SharingManager, because their
			// workspace parent need not be their parent directory on disk (a project's workspace
			// parent is the workspace root).
			if (resource.isLinked()) {
				SharingManager.getInstance().resolveFileStorage(parent, ResourceType.FOLDER);
			} else {
				if (resource.getType() == IResource.PROJECT) {
					SharingManager.getInstance().resolveFileStorage(parent, ResourceType.FOLDER);
				} else {
					// Otherwise an EclipseFileStorage is built over the parent wrapper and the
					// workspace parent resource; only the wrapper is returned.
					new EclipseFileStorage(parent, resource.getParent());
				}
			}
		}
		return parent;
	}

	/**
	 * A file has no workspace members, so it always resolves locally; a container looks up the
	 * member by exact name, then by case-folded name on case-insensitive sandboxes, and then
	 * builds workspace handles or falls back to local storage depending on where the member lies
	 * and on the requested type.
	 */
	public void resolveChildStorage(FileStorageWrapper childStorage, String name, ResourceType type) {
		if (resource.getType() == IResource.FILE) {
			LocalFileStorage.resolveLocalFileStorage(childStorage, type);
		} else {
			IResource childResource = ((IContainer) resource).findMember(name);
			if (childResource == null && !childStorage.getShareable().getSandbox().isCaseSensitive()) {
				// Both sides go through toUpperCase then toLowerCase before equals, so a request
				// for Readme.TXT matches a member named README.txt.
				String lowerCaseName = name.toUpperCase().toLowerCase();
				IResource[] children = new IResource[0];
				// If members() throws, children stays empty, the scan finds nothing and resolution
				// falls through to the type-based handles below.
				try {
					children = ((IContainer) resource).members();
				} catch (CoreException e) {
				}
				for (IResource r : children) {
					if (r.getName().toUpperCase().toLowerCase().equals(lowerCaseName)) {
						childResource = r;
						break;
					}
				}
			}
			if (childResource != null) {
				// A match under the sandbox root is wrapped directly as workspace storage,
				// whatever its existence on disk.
				if (withinCopyFileArea(childResource)) {
					childStorage.setUnderlyingStorage(new EclipseFileStorage(childStorage, childResource));
					return;
				} else if (childResource.exists()) {
					IPath path = childResource.getLocation();
					if (path != null) {
						// The caller's type is replaced by the member's real kind, so asking for
						// FILE where the workspace holds a folder resolves as FOLDER.
						if (childResource.getType() == IResource.FILE) {
							type = ResourceType.FILE;
						} else {
							type = ResourceType.FOLDER;
						}
						SharingManager.getInstance().resolveFileStorage(childStorage, type);
						return;
					}
				}
			}
			// A symbolic link is classed by what java.io.File reports at its full path, which
			// follows the link; a dangling link keeps SYMBOLIC_LINK and ends in LocalFileStorage
			// below.
			if (type == ResourceType.SYMBOLIC_LINK) {
				File file = new File(childStorage.getShareable().getFullPath().toOSString());
				if (file.exists()) {
					if (file.isFile()) {
						type = ResourceType.FILE;
					} else {
						type = ResourceType.FOLDER;
					}
				}
			}
			// getFile and getFolder return handles that need not exist yet, so this is how storage
			// for a not-yet-created child is built.
			if (type == ResourceType.FILE) {
				childResource = ((IContainer) resource).getFile(new Path(name));
				childStorage.setUnderlyingStorage(new EclipseFileStorage(childStorage, childResource));
			} else if (type == ResourceType.FOLDER) {
				childResource = ((IContainer) resource).getFolder(new Path(name));
				childStorage.setUnderlyingStorage(new EclipseFileStorage(childStorage, childResource));
			} else {
				LocalFileStorage.resolveLocalFileStorage(childStorage, type);
			}
		}
	}

	/**
	 * True when the resource's location lies under the sandbox root, compared with the sandbox's
	 * own case-sensitivity rule.
	 */
	private boolean withinCopyFileArea(IResource resource) {
		ILocation path = new PathLocation(resource.getLocation());
		ISandbox sandbox = getSandbox();
		if (path == null || !sandbox.getRoot().isPrefixOf(path, sandbox.isCaseSensitive())) {
			return false;
		}
		return true;
	}

	/**
	 * Returns an empty list for files, for non-directories, for symlinked directories and, when
	 * refresh is disallowed or fails, for containers whose status code 368 path is taken;
	 * otherwise it lists workspace members under the sandbox root and then adds symlinks seen only
	 * on disk.
	 */
	public Collection<IFileStorage> getChildren(boolean refreshAllowed, IProgressMonitor progress) throws FileSystemException {
		SubMonitor monitor = SubMonitor.convert(progress, 100);
		IFileStore fileStorage = getFileStore();
		SharingManager sm = SharingManager.getInstance();
		// Monitoring is re-enabled in the finally block, which also runs on the early return and
		// on the thrown exception.
		sm.disableChangeMonitoring();
		try {
			IFileInfo fileInfo = fileStorage.fetchInfo(EFS.NONE, monitor.newChild(1));
			// A symlinked directory reports no children, so a walk through this storage stops at
			// links instead of descending into them.
			if (!fileInfo.isDirectory() || fileInfo.getAttribute(EFS.ATTRIBUTE_SYMLINK)) {
				return Collections.emptyList();
			}
		} catch (CoreException e) {
			throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_8, getLocalPath().toString(), e
					.getMessage()), e);
		} finally {
			sm.enableChangeMonitoring();
		}
		if (resource.getType() != IResource.FILE) {
			IResource[] children = null;
			try {
				children = ((IContainer) resource).members(IContainer.INCLUDE_TEAM_PRIVATE_MEMBERS);
			} catch (CoreException e) {
				// Only status code 368 gets a refresh and one retry; every other code is rethrown
				// with the local path in the message.
				if (e.getStatus().getCode() == 368) {
					// Refresh the local copy and try again.
					if (!refreshAllowed) {
						return Collections.emptyList();
					}
					try {
						// Refreshes at infinite depth before the single retry; a failure of either
						// the refresh or the retry, including an IllegalArgumentException, yields
						// an empty list instead of an error.
						resource.refreshLocal(IResource.DEPTH_INFINITE, monitor.newChild(1));
						children = ((IContainer) resource).members(IContainer.INCLUDE_TEAM_PRIVATE_MEMBERS);
					} catch (CoreException e1) {
						return Collections.emptyList();
					} catch (IllegalArgumentException e1) {
						return Collections.emptyList();
					}

				} else {
					throw FileSystemStatusException.fromCoreException(
							NLS.bind(Messages.EclipseFileStorage_9, getLocalPath().toString(), e.getMessage()), e);
				}
			}
			// Determine the list of children based on the workspace members
			ArrayList<IFileStorage> storageChildren = new ArrayList<IFileStorage>();
			ISandbox sandbox = getSandbox();
			IRelativeLocation path = getLocalPath();
			// Names added in the workspace pass, used by the disk pass below so the same child is
			// never listed twice.
			Set<String> childNames = new HashSet<String>();
			for (IResource child : children) {
				if (withinCopyFileArea(child)) {
					childNames.add(child.getName());
					// Any IContainer counts as FOLDER and every other member as FILE.
					ResourceType type = (child instanceof IContainer) ? ResourceType.FOLDER : ResourceType.FILE;
					Shareable childShareable = new Shareable(sandbox, path.append(child.getName()), type);
					FileStorageWrapper storage = new FileStorageWrapper(childShareable, getStorage(), type);
					storage.setUnderlyingStorage(new EclipseFileStorage(storage, child));
					storageChildren.add(storage);
				}
			}
			// now that we have the managed children, let's look for any symlinks to add
			try {
				// Disk listing through the file store: for example, if disk holds a and link b
				// while the workspace lists only a, childNames is {a} and b is added as
				// SYMBOLIC_LINK.
				IFileInfo[] childInfos = fileStorage.childInfos(EFS.NONE, monitor.newChild(1));
				for (IFileInfo childInfo : childInfos) {
					String name = childInfo.getName();
					if (childInfo.getAttribute(EFS.ATTRIBUTE_SYMLINK) && !childNames.contains(name)) {
						IResource childResource = null;
						// The handle kind follows the link target as the file info reports it, so
						// a link to a directory gets an IFolder handle.
						if (childInfo.isDirectory()) {
							childResource = ((IContainer) resource).getFolder(new Path(name));
						} else {
							childResource = ((IContainer) resource).getFile(new Path(name));
						}
						if (withinCopyFileArea(childResource)) {
							Shareable childShareable = new Shareable(sandbox, path.append(name), ResourceType.SYMBOLIC_LINK);
							FileStorageWrapper storage = new FileStorageWrapper(childShareable, getStorage(), ResourceType.SYMBOLIC_LINK);
							storage.setUnderlyingStorage(new EclipseFileStorage(storage, childResource));
							storageChildren.add(storage);
						}
					}
				}
				return storageChildren;
			} catch (CoreException e) {
				throw FileSystemStatusException.fromCoreException(e.getLocalizedMessage(), e);
			}
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * A null options value means force is true; non-file resources always return null. When a
	 * forced read fails with status code 368 and the parent exists, the content is opened straight
	 * from the file store at the location URI instead of through the workspace.
	 */
	public InputStream getContents(IFileOptions options) throws ContentRetrievalFailure {
		boolean force = (options == null) ? true : options.force();
		if (resource.getType() == IResource.FILE) {
			try {
				return ((IFile) resource).getContents(force);
			} catch (CoreException e) {
				if (force && e.getStatus().getCode() == 368 && resource.getParent() != null) {
					if (resource.getParent().exists()) {
						URI uri = resource.getLocationURI();
						if (uri != null) {
							try {
								IFileStore store = EFS.getStore(uri);
								// A one-element array holds the stream across the try/finally so
								// change monitoring is re-enabled before the stream is returned.
								final InputStream[] stream = new InputStream[1];
								SharingManager.getInstance().disableChangeMonitoring();
								try {
									stream[0] = store.openInputStream(EFS.NONE, null);
								} finally {
									SharingManager.getInstance().enableChangeMonitoring();
								}
								return stream[0];
							} catch (CoreException e1) {
								throw new ContentRetrievalFailure(NLS.bind(Messages.EclipseFileStorage_10, resource.getFullPath()
										.toString(), e1.getMessage()), new RelativeLocation(resource.getFullPath().segments()), e1);
							}
						}
					}
				}
				// Reached when force is off, the code is not 368, there is no parent, the parent
				// does not exist, or the location URI is null; the original exception is wrapped
				// with the resource's full path.
				throw new ContentRetrievalFailure(NLS.bind(Messages.EclipseFileStorage_10, resource.getFullPath().toString(), e
						.getMessage()), new RelativeLocation(resource.getFullPath().segments()), e);

			}
		} else {
			return null;
		}
	}

	/**
	 * Creates a workspace file from the stream; a null options value means force is true. The
	 * stream is closed in the finally block on every path, including failures and non-file
	 * resources, so callers must not reuse it.
	 */
	public void create(IFileOptions options, InputStream in, IProgressMonitor monitor) throws FileSystemException {
		boolean force = (options == null) ? true : options.force();
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		try {
			if (resource.getType() == IResource.FILE) {
				((IFile) resource).create(in, force, progress.newChild(100));
			} else {
				// Thrown inside the try but not a CoreException, so it skips the catch and still
				// reaches the finally block that closes the stream.
				throw new FileSystemException(NLS.bind(Messages.EclipseFileStorage_0, resource.getFullPath()));
			}
		} catch (CoreException e) {
			IStatus status = e.getStatus();
			// Only status code 277 gets a repair: the parent is made writable and the create is
			// attempted once more; with no parent (single-segment path) it falls to the generic
			// error below.
			if (status.getCode() == 277) {
				IFileStorage parent = getParent();
				if (parent != null) {
					parent.setWritable(true, progress.newChild(10));
					try {
						((IFile) resource).create(in, force, progress.newChild(100));
					} catch (CoreException e2) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(
								Messages.EclipseFileStorage_11, resource.getFullPath(), e2.getMessage()), e2);
					}
					return;
				}
			}

			throw FileSystemStatusException.fromCoreException(NLS
					.bind(Messages.EclipseFileStorage_11, resource.getFullPath(), e.getMessage()), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			progress.done();
		}

	}

	/**
	 * Creates missing ancestor folders recursively before the requested one; for a/b/c where only
	 * a exists, the call for b creates b and then c is made. Returns false when an absent ancestor
	 * is not a folder, such as a project or the workspace root.
	 */
	private boolean createFolder(IFolder resourceToCreate, IProgressMonitor progress) throws FileSystemException {
		SubMonitor monitor = SubMonitor.convert(progress, 2);
		IContainer parent = resourceToCreate.getParent();
		if (parent.exists()) {
			// great, just create the resource and return.
			return makeFolder(resourceToCreate, monitor.newChild(2));
		} else {
			// check for recursive creation
			if (parent.getType() == IResource.FOLDER) {
				if (createFolder((IFolder) parent, monitor.newChild(1))) {
					return makeFolder(resourceToCreate, monitor.newChild(1));
				}
				return false;
			} else {
				// the workspace resource parent is not a folder
				return false;
			}
		}
	}

	/**
	 * Creates the folder with force and local both true. Status codes 367 and 374 trigger a
	 * refresh of this storage's subtree, after which the folder is created again if still absent
	 * or counted as created if present; code 277 makes this storage's parent writable and retries
	 * once; anything else is rethrown.
	 */
	private boolean makeFolder(IFolder resourceToCreate, IProgressMonitor progress) throws FileSystemException {
		SubMonitor monitor = SubMonitor.convert(progress, 3);
		try {
			resourceToCreate.create(true, true, monitor.newChild(1));
			monitor.done();
			return true;
		} catch (CoreException e) {
			IStatus status = e.getStatus();
			if (status.getCode() == 367 || status.getCode() == 374) {
				// Integer.MAX_VALUE maps to DEPTH_INFINITE in refreshCachedSubTree, since every
				// depth above 1 does.
				refreshCachedSubTree(Integer.MAX_VALUE, monitor.newChild(1));
				if (!resourceToCreate.exists()) {
					try {
						resourceToCreate.create(true, true, monitor.newChild(1));
						return true;
					} catch (CoreException e2) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(
								Messages.EclipseFileStorage_13, resource.getFullPath(), e2.getMessage()), e2);
					}
				} else {
					if (resourceToCreate.getType() == IResource.FILE) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(
								Messages.EclipseFileStorage_13, resource.getFullPath(), e.getMessage()), e);
					}
					return true;
				}
			} else if (status.getCode() == 277) {
				// try to fix the situation by setting the parent to RW
				IFileStorage parent = getParent();
				if (parent != null) {
					parent.setWritable(true, monitor.newChild(1));
					try {
						resourceToCreate.create(true, true, monitor.newChild(1));
						return true;
					} catch (CoreException e2) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(
								Messages.EclipseFileStorage_13, resource.getFullPath(), e2.getMessage()), e2);
					}
				}
			}
			throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_13,
					resource.getFullPath(), e.getMessage()), e);
		}
	}

	/**
	 * Creates a folder through the workspace, or delegates projects (and folders the workspace
	 * cannot create when createParents is set) to local storage by re-resolving the wrapper as
	 * FOLDER; files are rejected.
	 */
	public void create(boolean createParents, Object additionalInfo, IProgressMonitor progress) throws FileSystemException {
		SubMonitor monitor = SubMonitor.convert(progress, 100);
		if (resource.getType() == IResource.FOLDER) {
			if (!resource.getParent().exists() && !createParents) {
				// workspace parent may not be up-to date
				try {
					// The parent is refreshed at DEPTH_ONE so a parent created on disk outside the
					// workspace is recognised before deciding to fail; a refresh failure is
					// ignored and the check below decides.
					resource.getParent().refreshLocal(IResource.DEPTH_ONE, monitor.newChild(50));
				} catch (CoreException e) {
				}
			}
			if (!resource.getParent().exists() && !createParents) {
				throw new FileSystemException(NLS.bind(Messages.EclipseFileStorage_5, resource.getFullPath().toPortableString()));
			}

			// The monitor is sized to the path's segment count plus one, for example 4 for /P/a/b,
			// one unit per folder level createFolder may create.
			boolean created = createFolder((IFolder) resource, SubMonitor.convert(progress, resource.getFullPath().segmentCount() + 1));
			if (!created && createParents) {
				// try again after resolving the parent again.
				LocalFileStorage.resolveLocalFileStorage((FileStorageWrapper) getStorage(), ResourceType.FOLDER);
				getStorage().create(false, additionalInfo, monitor.newChild(50));
			}

		} else if (resource.getType() == IResource.PROJECT) {
			LocalFileStorage.resolveLocalFileStorage((FileStorageWrapper) getStorage(), ResourceType.FOLDER);
			getStorage().create(false, additionalInfo, monitor.newChild(100));
		} else {

			throw new FileSystemException(Messages.EclipseFileStorage_1);
		}
	}

	/**
	 * Writes new content into an existing workspace file, backing it up in the shed first when
	 * dirty; non-file resources close the stream and fail.
	 */
	public void setContents(IFileOptions options, InputStream in, Shed backupShed, IProgressMonitor monitor) throws FileSystemException {
		boolean force = (options == null) ? true : options.force();
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		try {
			if (resource.getType() == IResource.FILE) {
				boolean backedUp = false;
				try {
					// Local history is kept only when the shed did not back the file up, since
					// keepHistory is passed as !backedUp; backupShed must be non-null for files.
					backedUp = backupShed.backupIfDirty(getStorage().getShareable(), progress.newChild(50));
					((IFile) resource).setContents(in, force, !backedUp, progress.newChild(50));
				} catch (CoreException e) {
					IStatus status = e.getStatus();
					// Status code 279 gets its own message, code 567 becomes an
					// EclipseReadException carrying the status, and any other code uses the
					// generic write-failure message.
					if (status.getCode() == 279) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(
								Messages.EclipseFileStorage_12, resource.getFullPath()), e);
					} else if (status.getCode() == 567) {
						throw new EclipseReadException(status);
					}
					throw FileSystemStatusException.fromCoreException(NLS.bind(
							Messages.EclipseFileStorage_15, resource.getFullPath(), e.getMessage()), e);
				}
			} else {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						throw new FileSystemException(NLS.bind(
								Messages.EclipseFileStorage_15, resource.getFullPath(), e.getMessage()), e);
					}
				}
				throw new FileSystemException(NLS.bind(Messages.EclipseFileStorage_16, resource.getFullPath()));
			}
		} finally {
			progress.done();
		}
	}

	/**
	 * Uses workspace path segments, so /P/src/A.java becomes the relative location P/src/A.java,
	 * starting at the project rather than the sandbox root.
	 */
	public IRelativeLocation getIDEPath() {
		return new RelativeLocation(resource.getFullPath().segments());
	}

	public String getActualName() {
		return resource.getName();
	}

	/**
	 * For projects the name on disk is asked from the local storage for the same path, since a
	 * project's name need not match its directory; any FileSystemException falls back to the
	 * workspace name, as do all other resource types.
	 */
	public String getActualNameOnDisk(IProgressMonitor monitor) {
		SubMonitor progress = SubMonitor.convert(monitor, 2);
		try {
			if (resource.getType() == IResource.PROJECT) {
				try {
					IFileStorage storage = getLocalStorageEquiv(progress.newChild(1));
					return storage.getActualNameOnDisk(progress.newChild(1));
				} catch (FileSystemException e) {
				}
			}
			return getActualName();
		} finally {
			progress.done();
		}
	}

	@Override
	public String toString() {
		// Folders and projects get a trailing slash, so a folder at /P/src prints as P/src/.
		return getIDEPath().toString() + (resource.getType() == IResource.FILE ? "" : "/"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isExecutable(IProgressMonitor monitor) throws FileSystemException {
		ResourceAttributes attr = getResource().getResourceAttributes();
		// A resource without attributes (for example, one that does not exist) reports false.
		return attr == null ? false : attr.isExecutable();
	}

	/**
	 * Returns false when attributes are unavailable or cannot be set; a CoreException is logged
	 * rather than thrown.
	 */
	public boolean setExecutable(boolean exec, IProgressMonitor monitor) {
		ResourceAttributes attr = getResource().getResourceAttributes();
		if (attr != null) {
			attr.setExecutable(exec);
			try {
				getResource().setResourceAttributes(attr);
				return true;
			} catch (CoreException e) {
				StatusUtil.log(FileSystemStatusUtil.getStatusFor(e));
			}
		}
		return false;
	}

	/**
	 * Three routes: a workspace move when the target is also workspace storage and the source is
	 * neither a symlink nor a project; a project move or rename for non-symlinked projects; and a
	 * disk-level move through local storage for everything else, followed by refreshes of both
	 * sides.
	 */
	public void move(FileStorage target, IProgressMonitor monitor) throws FileSystemException {
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		ResourceType actualResourceType = getStorage().getResourceType(progress.newChild(1));
		// A null type means the source cannot be classified, so nothing is moved.
		if (actualResourceType == null) {
			throw new FileSystemException(NLS.bind(Messages.EclipseFileStorage_7, getLocalPath(), target.getIDEPath()));
		}
		if (target instanceof EclipseFileStorage && actualResourceType != ResourceType.SYMBOLIC_LINK && resource.getType() != IResource.PROJECT) {

			try {
				// findMember returns null when the destination is unknown to the workspace, and
				// then the refresh is skipped.
				IResource destination = resource.getWorkspace().getRoot().findMember(target.getIDEPath().toPath());
				if (destination != null)
					destination.refreshLocal(IResource.DEPTH_ONE, progress.newChild(1));
			} catch (CoreException e) {
				throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_18, resource.getFullPath(), //
						target.getStorage().getShareable().getLocalPath(), e.getMessage()), e);
			}

			try {
				// need to set the source and/or its parent to writable
				ResourceAttributes attributes = resource.getResourceAttributes();
				if (attributes != null && attributes.isReadOnly()) {
					setWritable(true, progress.newChild(1));
				}
				IFileStorage sourceParent = getParent();
				if (sourceParent != null && sourceParent.isReadOnly(progress.newChild(1))) {
					sourceParent.setWritable(true, progress.newChild(1));
				}
				resource.move(target.getIDEPath().toPath(), 35, progress.newChild(99));
			} catch (CoreException e) {
				// fail, check if target parent is readonly
				// set to write, and try move again
				IFileStorage targetParent = target.getParent();
				boolean retry = false;
				if (targetParent != null && targetParent.isReadOnly(progress.newChild(1))) {
					retry = targetParent.setWritable(true, progress.newChild(1));
				}
				if (retry) {
					try {
						resource.move(target.getIDEPath().toPath(), 35, progress.newChild(99));
					} catch (CoreException e2) {
						throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_18,
								resource.getFullPath(), target.getStorage().getShareable().getLocalPath(), e2.getMessage()), e2);
					}
				} else {
					throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_18,
							resource.getFullPath(), target.getStorage().getShareable().getLocalPath(), e.getMessage()), e);
				}
			}
		} else if (resource.getType() == IResource.PROJECT && actualResourceType != ResourceType.SYMBOLIC_LINK) {
			// rename the project
			ISandbox targetSandbox = target.getStorage().getShareable().getSandbox();
			IRelativeLocation relativeDestination = target.getStorage().getShareable().getLocalPath();
			// The absolute destination is the target sandbox root joined with the target's local
			// path; its parent decides between renaming and relocating the project.
			ILocation fullPath = targetSandbox.getRoot().append(relativeDestination);
			ILocation targetParent = fullPath.getParent();
			Location instanceLocation = Platform.getInstanceLocation();
			ILocation defaultRoot;
			try {
				// The instance location is compared in canonical form so links in its path do not
				// defeat the match; an IOException falls back to the absolute path.
				defaultRoot = new PathLocation(new Path(new File(instanceLocation.getURL().getPath()).getCanonicalPath()));
			} catch (IOException e1) {
				defaultRoot = new PathLocation(new Path(new File(instanceLocation.getURL().getPath()).getAbsolutePath()));
			}
			try {
				IProjectDescription description = ((IProject) resource).getDescription();
				// if the target is within the default root, the name is enough; otherwise set the location.
				if (PathUtils.samePath(targetParent, targetSandbox.isCaseSensitive(), defaultRoot, targetSandbox.isCaseSensitive())) {
					description.setName(relativeDestination.getName());
				} else {
					description.setLocation((IPath) fullPath.getAdapter(IPath.class));
				}
				IProject project = (IProject) resource;
				project.move(description, 35, progress.newChild(99));
			} catch (CoreException e) {
				throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_18,
						resource.getFullPath(), target.getStorage().getShareable().getLocalPath(), e.getMessage()), e);
			}
		} else {
			// for outbound moving, let's move the file-access ourselves.
			ISandbox targetSandbox = target.getStorage().getShareable().getSandbox();
			IRelativeLocation relativeDestination = target.getStorage().getShareable().getLocalPath();
			ResourceType type = resource.getType() == IResource.FILE ? ResourceType.FILE : ResourceType.FOLDER;
			// The file-system storage for the same sandbox and path performs the move, and
			// refreshing both sides afterwards lets the workspace catch up with the new disk
			// state.
			IFileStorage localSource = SharingManager.getInstance().getLocalFileStorage(getSandbox(), getLocalPath(), type);
			localSource.move(targetSandbox, relativeDestination, progress.newChild(40));
			refreshCachedSubTree(Integer.MAX_VALUE, progress.newChild(25));
			target.refreshCachedSubTree(Integer.MAX_VALUE, progress.newChild(25));
		}
	}

	/**
	 * Deletes through the workspace when the resource exists; otherwise it refreshes once at depth
	 * zero (ignoring errors) and, if the resource still does not exist, deletes the same path
	 * through local storage on disk.
	 */
	public void delete(IProgressMonitor monitor) throws FileSystemException {
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		if (resource.exists()) {
			deleteResource(progress);
		} else {
			try {
				resource.refreshLocal(IResource.DEPTH_ZERO, progress.newChild(1));
			} catch (CoreException e) {

			}
			if (resource.exists()) {
				deleteResource(progress.newChild(98));
			} else {
				// not in the workspace, delete it on disk
				IFileStorage localStorage = getLocalStorageEquiv(progress.newChild(1));
				localStorage.delete(progress.newChild(99));
			}
		}

	}

	/**
	 * Deletes by resource type, clearing a project's history first. On failure, status code 279
	 * makes the resource writable and a read-only parent is made writable; if either happened the
	 * delete is tried once more, otherwise the original error is thrown.
	 */
	private void deleteResource(SubMonitor progress) throws FileSystemStatusException {
		try {
			if (resource.getType() == IResource.PROJECT) {
				((IProject) resource).clearHistory(progress.newChild(10));
				((IProject) resource).delete(true, true, progress.newChild(90));
			} else if (resource.getType() == IResource.FOLDER) {
				((IFolder) resource).delete(true, true, progress.newChild(100));
			} else if (resource.getType() == IResource.FILE) {
				((IFile) resource).delete(true, true, progress.newChild(100));
			}
		} catch (CoreException e) {
			IStatus status = e.getStatus();
			// attempt to fix read-only or writable things
			boolean retry = false;
			if (status.getCode() == 279) {
				// Re-budgets the monitor because the failed attempt may already have consumed its
				// ticks.
				progress.setWorkRemaining(100);
				setWritable(true, progress.newChild(10));
				retry = true;
			}
			// try again to delete, after letting the parent be writable, too
			IFileStorage parent = getParent();
			try {
				if (parent != null && parent.isReadOnly(progress.newChild(10))) {
					parent.setWritable(true, progress.newChild(10));
					retry = true;
				}
			} catch (FileSystemException e1) {
				throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_20,
						resource.getFullPath(), e.getMessage()), e);
			}
			if (retry) {
				try {
					if (resource.getType() == IResource.PROJECT) {
						((IProject) resource).delete(true, true, progress.newChild(90));
					} else if (resource.getType() == IResource.FOLDER) {
						((IFolder) resource).delete(true, true, progress.newChild(100));
					} else if (resource.getType() == IResource.FILE) {
						((IFile) resource).delete(true, true, progress.newChild(100));
					}
				} catch (CoreException e2) {
					throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_20,
							resource.getFullPath(), e2.getMessage()), e2);
				}
			} else {
				throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_20,
						resource.getFullPath(), e.getMessage()), e);
			}
		}
	}

	/**
	 * Maps files to FILE and every other resource type, including projects, to FOLDER when asking
	 * for local storage at the same sandbox and path.
	 */
	private IFileStorage getLocalStorageEquiv(IProgressMonitor progress) throws FileSystemException {
		ResourceType type = resource.getType() == IResource.FILE ? ResourceType.FILE : ResourceType.FOLDER;
		return SharingManager.getInstance().getLocalFileStorage(getSandbox(), getLocalPath(), type);
	}

	/**
	 * Another EclipseFileStorage is unwrapped to its resource so the workspace's resource-rule
	 * nesting logic applies to both sides.
	 */
	public boolean contains(ISchedulingRule rule) {
		if (rule instanceof EclipseFileStorage) {
			rule = ((EclipseFileStorage) rule).resource;
		}
		return getResource().contains(rule);
	}

	public boolean isConflicting(ISchedulingRule rule) {
		if (rule instanceof EclipseFileStorage) {
			rule = ((EclipseFileStorage) rule).resource;
		}
		return getResource().isConflicting(rule);
	}

	/**
	 * Depth 0 maps to DEPTH_ZERO, 1 to DEPTH_ONE and any other value, including 2,
	 * Integer.MAX_VALUE or a negative number, to DEPTH_INFINITE.
	 */
	@Override
	public void refreshCachedSubTree(int depth, IProgressMonitor monitor) throws FileSystemException {
		try {
			int resourceDepth;
			if (depth == 0) {
				resourceDepth = IResource.DEPTH_ZERO;
			} else if (depth == 1) {
				resourceDepth = IResource.DEPTH_ONE;
			} else {
				resourceDepth = IResource.DEPTH_INFINITE;
			}
			resource.refreshLocal(resourceDepth, monitor);
		} catch (CoreException e) {
			IStatus status = e.getStatus();
			boolean failedReadMetadataOnly = false;
			// Becomes an EclipseReadException only when status code 271 is a multi-status whose
			// children all have code 567; one other child, or no children at all, leaves the flag
			// false.
			if (status.getCode() == 271 && status.isMultiStatus()) {
				for (IStatus nextChild : status.getChildren()) {
					if (nextChild.getCode() == 567) {
						failedReadMetadataOnly = true;
					} else {
						failedReadMetadataOnly = false;
						break;
					}
				}
			}
			if (failedReadMetadataOnly) {
				throw new EclipseReadException(status);
			}
			throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_21, resource.getFullPath(), e
					.getMessage()), e);
		}
	}

	/**
	 * The walk climbs through every ancestor up to the workspace root, so a derived folder makes
	 * all of its contents ignored regardless of ignore rules.
	 */
	public boolean shouldBeIgnored(IProgressMonitor monitor) {
		// check if the resource or any of its parents is marked as derived
		for (IResource walker = resource; walker != null; walker = walker.getParent()) {
			if (walker.isDerived()) {
				return true;
			}
		}
		IgnoreManager ignoreManager = IgnoreManager.getInstance();
		return ignoreManager.shouldBeIgnored(getStorage().getShareable(), monitor);
	}

	/**
	 * Checked in order: any supertype of IResource (including Object and ISchedulingRule) yields
	 * the resource; File is produced only for storage id com.ibm.team.filesystem.hfs; then the
	 * resource's own class; finally the platform adapter manager is asked on the shareable.
	 */
	public Object getAdapter(Class adaptTo) {
		if (adaptTo.isAssignableFrom(IResource.class)) {
			return getResource();
		}
		if (adaptTo.isAssignableFrom(File.class)) {
			if (getStorage().getShareable().getFullPath().getStorageId().equals("com.ibm.team.filesystem.hfs")) { //$NON-NLS-1$
				return new File(getStorage().getShareable().getFullPath().toOSString());
			}
		}
		IResource resource = getResource();
		if (adaptTo.isAssignableFrom(resource.getClass())) {
			return resource;
		}
		return Platform.getAdapterManager().getAdapter(getStorage().getShareable(), adaptTo);
	}

	/**
	 * The resource itself is the scheduling rule, so callers lock exactly this resource and its
	 * subtree.
	 */
	public ISchedulingRule getExternalSchedulingRule() {
		return this.resource;
	}

	/**
	 * Unmaps the repository provider from the project containing this resource, but only when the
	 * project lies under the sandbox root and no other share of the copy file area lies strictly
	 * inside the project's location.
	 */
	public void deregisterRepositoryProvider(IProgressMonitor monitor) throws FileSystemException {
		IProject sharedProject = resource.getProject();
		ILocation path = new PathLocation(sharedProject.getLocation());
		ILocation sandboxRoot = getSandbox().getRoot();
		if (path != null && sandboxRoot.isPrefixOf(path, getSandbox().isCaseSensitive())) {
			ICopyFileArea copyFileArea = ICopyFileAreaManager.instance.getExistingCopyFileArea(sandboxRoot);
			SubMonitor progress = SubMonitor.convert(monitor, 1);
			// The copy file area is locked for reading while its shares are scanned, and the lock
			// is released in finally, including on the early return.
			AbstractLock lock = CFALockUtil.lockExistingForRead(copyFileArea.getRoot(), progress.newChild(1));
			try {
				Iterator<IShare> iter = copyFileArea.allShares().iterator();
				while (iter.hasNext()) {
					IShare share = iter.next();
					ILocation fullPath = share.getSandbox().getRoot().append(share.getPath());
					// Unmap the copy file area of a shared project only if it does not contain another
					// shared project.
					if (path.isPrefixOf(fullPath) && !path.equals(fullPath)) {
						return;
					}
				}
			} finally {
				CFALockUtil.endBatching(lock, progress.newChild(1));
				progress.done();
			}
			// Only the provider with this exact ID is unmapped; a project owned by another
			// provider is left untouched.
			if (RepositoryProvider.getProvider(sharedProject, "com.ibm.team.filesystem.rcp.core.provider") != null) { //$NON-NLS-1$
				try {
					ApoRepositoryProvider.unmap(sharedProject.getProject(), monitor);
				} catch (TeamException e) {
					throw new FileSystemException(NLS.bind(Messages.ShareableResource_5, sharedProject.getName()), e);
				}
			}
		}
	}

	/**
	 * Maps the repository provider onto the project containing this resource, opening the project
	 * first if closed. Nothing happens when the project's location is the sandbox root itself,
	 * lies outside the root, does not exist, or already has any provider.
	 */
	public void registerRepositorProvider(IProgressMonitor monitor) throws FileSystemException {
		IProject project = resource.getProject();
		ILocation path = new PathLocation(project.getLocation());
		ISandbox sandbox = getSandbox();
		if (path.sameLocation(sandbox.getRoot(), sandbox.isCaseSensitive())) {
			// don't mess with the sandbox root
			return;
		}
		if (path != null && getSandbox().getRoot().isPrefixOf(path, getSandbox().isCaseSensitive()) && project.exists()) {
			RepositoryProvider existing = RepositoryProvider.getProvider(project);
			if (existing == null) {
				try {
					SubMonitor progress = SubMonitor.convert(monitor, 100);
					if (!project.isOpen()) {
						project.open(progress.newChild(98));

					}
					ApoRepositoryProvider.map(project, progress.newChild(1));
				} catch (TeamException e) {
					throw new FileSystemException(NLS.bind(Messages.ShareableResource_3, project.getName(), e.getMessage()), e);
				} catch (CoreException e) {
					IStatus status = e.getStatus();
					// Status code 567 is raised as an EclipseReadException; every other
					// CoreException gets the generic message.
					if (status != null && status.getCode() == 567) {
						throw new EclipseReadException(status);
					}
					throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_4, project
							.getName()), e);
				}
			}
		}
	}

	public boolean isRepositoryProviderRegistered(IProgressMonitor monitor) throws FileSystemException {
		IProject p = getResource().getProject();
		return isRepositoryProviderRegistered(p);
	}

	/**
	 * True when the project's location URI uses the sourcecontrol scheme or its provider has this
	 * ID; a project with neither returns false.
	 */
	static boolean isRepositoryProviderRegistered(IProject p) {
		URI l = p.getLocationURI();
		if (l != null && "sourcecontrol".equals(l.getScheme())) { //$NON-NLS-1$
			return true;
		}
		RepositoryProvider provider = RepositoryProvider.getProvider(p);
		if (provider != null && "com.ibm.team.filesystem.rcp.core.provider".equals(provider.getID())) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Appends zero bytes with force and keepHistory set, so the file's current state is recorded
	 * in local history without changing its content; the work runs inside
	 * SharingManager.doSilentChange and non-files are skipped.
	 */
	public void preserveHistory(IProgressMonitor monitor) throws FileSystemException {
		if (resource instanceof IFile) {
			final SubMonitor progress = SubMonitor.convert(monitor, 100);
			SharingManager.getInstance().doSilentChange(new SharingManager.FileSystemAccessor() {
				public void run() throws FileSystemException {
					try {
						((IFile) resource).appendContents(new ByteArrayInputStream(new byte[0]), true, true, progress.newChild(50));
					} catch (CoreException e) {
						IStatus status = e.getStatus();
						// Status code 279 makes the file writable and appends once more; if
						// setWritable returns false, the method returns without appending or
						// throwing.
						if (e.getStatus().getCode() == 279) {
							// the file is read-only; try to make it writable, then append.
							if (setWritable(true, progress.newChild(1))) {
								// try once more
								try {
									((IFile) resource).appendContents(new ByteArrayInputStream(new byte[0]), true, true, progress
											.newChild(49));
								} catch (CoreException e1) {
									throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_3,
											resource.getFullPath(), e.getMessage()), e);
								}
							}
						} else if (e.getStatus().getCode() == 272) {
							// refresh the resource and append again if it still exists
							try {
								resource.refreshLocal(IResource.DEPTH_ZERO, progress.newChild(1));
								if (resource.exists()) {
									((IFile) resource).appendContents(new ByteArrayInputStream(new byte[0]), true, true, progress
											.newChild(49));
								}
							} catch (CoreException e1) {
								throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_3,
										resource.getFullPath(), e1.getMessage()), e1);
							}
						} else if (status.getCode() == 567) {
							throw new EclipseReadException(status);
						} else {
							throw FileSystemStatusException.fromCoreException(NLS.bind(Messages.EclipseFileStorage_3,
									resource.getFullPath(), e.getMessage()), e);
						}
					}
				}
			});
		}
	}

	/**
	 * Acquires the resource as a job rule; the job manager requires unlock to be called later on
	 * the same thread to release it.
	 */
	public void lock(IProgressMonitor mon) {
		Job.getJobManager().beginRule(resource, mon);
	}

	public void unlock() {
		Job.getJobManager().endRule(resource);
	}

	public URI getLocationURI() {
		return resource.getLocationURI();
	}

	public ISchedulingRule getResourceRuleForIDE(ISharingManager.RuleKind kind) {
		return getResourceRule(resource, kind);
	}

	/**
	 * Maps each rule kind to the workspace rule factory's rule for the resource; a kind outside
	 * the four handled cases reaches the IllegalArgumentException.
	 */
	public static ISchedulingRule getResourceRule(IResource resource, ISharingManager.RuleKind kind) {
		IResourceRuleFactory factory = ResourcesPlugin.getWorkspace().getRuleFactory();
		switch (kind) {
		case CREATE:
			return factory.createRule(resource);
		case DELETE:
			return factory.deleteRule(resource);
		case MODIFY:
			return factory.modifyRule(resource);
		case REFRESH:
			return factory.refreshRule(resource);
		}
		throw new IllegalArgumentException(NLS.bind(Messages.EclipseFileStorage_2, kind));
	}

	/**
	 * Symbolic links never need backup; files need it when out of sync with disk; containers need
	 * it when they hold any member, team-private ones included; a failure to list members yields
	 * false.
	 */
	public boolean requiresBackup(IProgressMonitor monitor) throws FileSystemException {
		final ResourceType actualResourceType = getStorage().getResourceType(monitor);
		if (actualResourceType == ResourceType.SYMBOLIC_LINK) {
			// assume the link is fine as is, nothing to do
			return false;
		}
		if (resource.getType() == IResource.FILE) {
			return !resource.isSynchronized(IResource.DEPTH_ZERO);
		}
		try {
			if (((IContainer) resource).members(IContainer.INCLUDE_TEAM_PRIVATE_MEMBERS).length == 0) {
				// empty folder shouldn't need back up
				return false;
			}
			return true;
		} catch (CoreException e) {
		}

		return false;
	}

	/**
	 * Symlinks, folders and projects and files that do not exist go to the shed. An out-of-sync
	 * file is copied to the shed and also recorded in local history; an in-sync file is only
	 * recorded in local history. The dilemma handler is told whenever history was recorded in the
	 * IDE.
	 */
	public void backup(IBackupHandler shed, BackupDilemmaHandler dilemmaHandler, IProgressMonitor monitor) throws FileSystemException {
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		Shareable shareable = getStorage().getShareable();
		final ResourceType actualResourceType = getStorage().getResourceType(progress.newChild(1));
		if (actualResourceType == ResourceType.SYMBOLIC_LINK) {
			shed.backupInShed(shareable, progress.newChild(100));
		} else if (resource.getType() == IResource.FILE) {
			if (!resource.exists()) {
				// don't preserve history for a file that doesn't exist
				shed.backupInShed(getStorage().getShareable(), progress.newChild(98));
			} else if (!resource.isSynchronized(IResource.DEPTH_ZERO)) {
				shed.backupInShed(shareable, progress.newChild(98));
				preserveHistory(progress.newChild(1));
				dilemmaHandler.backedUpInIDE(shareable);

			} else {
				preserveHistory(progress.newChild(1));
				dilemmaHandler.backedUpInIDE(shareable);
			}
		} else {
			shed.backupInShed(shareable, progress.newChild(100));
		}
	}

	public boolean storageExists(IProgressMonitor progress) {
		return resource.exists();
	}

	public boolean supportsExecBit() {
		return PLATFORM_SUPPORTS_EXEC_BIT;
	}

	/**
	 * Prefers the store at the resource's location URI; when the URI is null or the lookup fails,
	 * it builds a ManagedFileStore from the sandbox root, the local path and the local file system
	 * store at the shareable's full path.
	 */
	protected IFileStore getFileStore() {
		try {
			URI uri = resource.getLocationURI();
			if (uri != null) {
				return EFS.getStore(uri);
			}
		} catch (CoreException ignored) {
		}
		return new ManagedFileStore(getSandbox().getRoot(), getLocalPath(), EFS.getLocalFileSystem().getStore(
				(IPath) getStorage().getShareable().getFullPath().getAdapter(IPath.class)));
	}

	/**
	 * Tries the workspace attributes first and verifies the change by reading them back; if that
	 * does not succeed, java.io.File.setWritable is used with ownerOnly true.
	 */
	public boolean setWritable(boolean writable, IProgressMonitor progress) {
		boolean success = false;
		SharingManager sm = SharingManager.getInstance();
		sm.disableChangeMonitoring();
		try {
			ResourceAttributes attributes = resource.getResourceAttributes();
			if (attributes != null) {
				attributes.setReadOnly(!writable);
				resource.setResourceAttributes(attributes);
				attributes = resource.getResourceAttributes();
				// True when read-only differs from the requested writability: writable=true with
				// readOnly=false gives false^true, which is true.
				success = (attributes.isReadOnly() ^ writable /* exclusive-or */);
			}
		} catch (CoreException e) {
			// fall back to the local file below
		} finally {
			sm.enableChangeMonitoring();
		}
		// If that failed try again with local resource
		if (!success) {
			File resourceFile = resource.getLocation().toFile();
			success = resourceFile.setWritable(writable, true);
		}
		return success;
	}

	/**
	 * True only when adapting to File yields an existing regular file; directories and storages
	 * that cannot adapt to File return false.
	 */
	private boolean shouldRefreshDuringCommit() {
		File asFile = (File) getAdapter(File.class);
		if (asFile == null) {
			return false;
		}
		if (asFile.exists() && asFile.isFile()) {
			return true;
		}
		return false;
	}

	/** Offers a refresh-and-retry when the upload failed because the resource was out of sync. */
	public IRetryRequest recoverFromUploadFailure(Exception e, IProgressMonitor progress) {
		// Requires a TeamRepositoryException whose direct cause is a FileSystemStatusException,
		// then scans all descendants of that status for code 274; the first match produces a retry
		// request, otherwise null is returned.
		if (!(e instanceof TeamRepositoryException))
			return null;
		Throwable cause = e.getCause();
		if (!(cause instanceof FileSystemStatusException))
			return null;
		IStatus status = ((FileSystemStatusException) cause).getStatus();
		for (IStatus desc : ExceptionUtil.findDescendents(status)) {
			if (desc.getCode() == 274) {
				return new IRetryRequest() {
					// Non-file storages are reported as unsupported and skipped; files are
					// refreshed at infinite depth with change monitoring off and then retried,
					// while a refresh failure surfaces as an InvocationTargetException.
					public RetryDirection run(CommitDilemmaHandler dh, IProgressMonitor progress) throws InvocationTargetException {
						// only allow refreshing of existing files
						if (!shouldRefreshDuringCommit()) {
							dh.unsupportedOutOfSync(getStorage().getShareable(), progress);
							return RetryDirection.SKIP;
						}
						SharingManager sm = SharingManager.getInstance();
						sm.disableChangeMonitoring();
						try {
							resource.refreshLocal(IResource.DEPTH_INFINITE, progress);
							dh.refreshed(getStorage().getShareable(), progress);
							return RetryDirection.RETRY;
						} catch (CoreException e) {
							throw new InvocationTargetException(e);
						} finally {
							sm.enableChangeMonitoring();
						}
					}
				};
			}
		}
		return null;
	}
}
