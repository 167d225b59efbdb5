/*
 * Base class for storage backends that sit beneath an IFileStorage wrapper. The constructor links
 * the wrapper back to this object, and the protected helpers reach the sandbox and local path
 * through the wrapper's shareable. Subclasses must supply the abstract operations for creating,
 * reading, writing, moving and inspecting files. Many optional operations, such as symbolic links,
 * size, type and timestamps, throw IllegalStateException unless overridden, while others default
 * to no-ops or fixed answers. setContentsCalcMeta layers hashing over any subclass's setContents,
 * so the content hash and size come out of a single write pass.
 */
package com.ibm.team.filesystem.client.internal;

import com.ibm.team.filesystem.client.FileSystemException;
import com.ibm.team.filesystem.client.IRelativeLocation;
import com.ibm.team.filesystem.client.ISandbox;
import com.ibm.team.filesystem.client.ISharingManager;
import com.ibm.team.filesystem.client.ResourceType;
import com.ibm.team.filesystem.client.internal.api.storage.ContentMeta;
import com.ibm.team.filesystem.client.internal.api.storage.IBackupHandler;
import com.ibm.team.filesystem.client.internal.api.storage.IRetryRequest;
import com.ibm.team.filesystem.client.internal.exceptions.ContentRetrievalFailure;
import com.ibm.team.filesystem.client.operations.BackupDilemmaHandler;
import com.ibm.team.internal.repository.rcp.streams.DigestComputingInputStream;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.ContentHash;

import java.io.InputStream;
import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Storage as a concrete file system implementation.
 */
public abstract class FileStorage implements INonEFS {

  /**
   * Computed once when the class loads: false when os.name contains "windows", true otherwise.
   * Locale.ENGLISH keeps the lowercasing independent of the default locale, which under Turkish
   * rules, for example, would change how "I" lowercases.
   */
  public final static boolean PLATFORM_SUPPORTS_EXEC_BIT = !(System.getProperty("os.name").toLowerCase(Locale.ENGLISH).contains("windows"));

  /**
   * The wrapper this backend serves; it is fixed at construction.
   */
  private final IFileStorage storage;

  /**
   * The argument must be a FileStorageWrapper, or the cast throws ClassCastException; the wrapper
   * is given this object before any subclass constructor body runs.
   */
  public FileStorage(IFileStorage storage) {
    this.storage = storage;
    ((FileStorageWrapper) storage).setUnderlyingStorage(this);
  }

  /**
   * Goes through the wrapper's shareable on each call, so it returns whatever sandbox the
   * shareable currently reports.
   */
  protected final ISandbox getSandbox() {
    return storage.getShareable().getSandbox();
  }

  protected final IRelativeLocation getLocalPath() {
    return storage.getShareable().getLocalPath();
  }

  public final IFileStorage getStorage() {
    return storage;
  }

  /**
   * Locking is a no-op by default, and unlock below matches it; a subclass that needs locking
   * overrides both.
   */
  public void lock(final IProgressMonitor mon) {
    // intentionally empty
  }

  public void unlock() {
    // intentionally empty
  }

  public abstract void backup(IBackupHandler backupHandler, BackupDilemmaHandler dilemmaHandler, IProgressMonitor monitor) throws FileSystemException;

  public abstract void create(boolean overwrite, Object source, IProgressMonitor monitor) throws FileSystemException;

  public abstract void delete(IProgressMonitor monitor) throws FileSystemException;

  public abstract void deregisterRepositoryProvider(IProgressMonitor monitor) throws FileSystemException;

  public abstract String getActualName();

  public abstract void resolveChildStorage(FileStorageWrapper storage, String childName, ResourceType type);

  public abstract Collection<IFileStorage> getChildren(boolean refresh, IProgressMonitor monitor) throws FileSystemException;

  public abstract IRelativeLocation getIDEPath();

  public abstract long getLocalTimeStamp() throws FileSystemException;

  public abstract long getModificationStamp() throws FileSystemException;

  public abstract IFileStorage getParent();

  public abstract ISchedulingRule getResourceRuleForIDE(ISharingManager.RuleKind rule);

  public abstract boolean isExecutable(IProgressMonitor monitor) throws FileSystemException;

  public abstract boolean isRepositoryProviderRegistered(IProgressMonitor monitor) throws FileSystemException;

  public abstract void move(FileStorage destination, IProgressMonitor monitor) throws FileSystemException;

  public abstract void preserveHistory(IProgressMonitor monitor) throws FileSystemException;

  public abstract void refreshCachedSubTree(int depth, IProgressMonitor monitor) throws FileSystemException;

  public abstract void registerRepositorProvider(IProgressMonitor monitor) throws FileSystemException;

  /**
   * Backends report no need for backup unless they override this.
   */
  public boolean requiresBackup(IProgressMonitor monitor) throws FileSystemException {
    return false;
  }

  public abstract boolean setExecutable(boolean on, IProgressMonitor monitor);

  public abstract boolean storageExists(IProgressMonitor monitor) throws FileSystemException;

  public abstract boolean supportsExecBit();

  /**
   * Symbolic links are unsupported by default: the symbolic-link methods below throw
   * IllegalStateException unless overridden, and verifySymbolicLinkTargetType accepts any target.
   */
  public boolean supportsSymbolicLinks() {
    return false;
  }

  abstract public boolean contains(ISchedulingRule rule);

  public abstract boolean isConflicting(ISchedulingRule rule);

  public abstract Object getAdapter(@SuppressWarnings("rawtypes") Class adapter);

  public abstract boolean shouldBeIgnored(IProgressMonitor progress);

  protected abstract IFileStore getFileStore();

  public abstract boolean setWritable(boolean value, IProgressMonitor progress);

  /**
   * The accessors from here on have no default behaviour, so a subclass that leaves one
   * unoverridden makes every call to it fail with IllegalStateException.
   */
  public IFileStorage getChild(String path, IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public ResourceType getResourceType(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public long getSize(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean isFile(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean isFolder(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean isReadOnly(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean isSymbolicLink(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean isBrokenSymbolicLink(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public boolean verifySymbolicLinkTargetType(boolean isFolder, IProgressMonitor monitor) throws FileSystemException {
    // no-op by default
    return true;
  }

  /**
   * Identity by default: the target string is returned unchanged.
   */
  public String convertIntoLocalForm(String target) {
    return target;
  }

  public void create(String symlinkPath, IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public void setSymLinkTarget(String symLinkPath, IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public String getSymLinkTarget(IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public void setLocalTimeStamp(long value, IProgressMonitor monitor) throws FileSystemException {
    throw new IllegalStateException();
  }

  public abstract InputStream getContents(IFileOptions fileOptions) throws ContentRetrievalFailure;

  public abstract void create(IFileOptions createFileOptions, InputStream source, IProgressMonitor monitor) throws FileSystemException;

  public abstract void setContents(IFileOptions writeFileOptions, InputStream source, Shed shed, IProgressMonitor monitor) throws FileSystemException;


  /**
   * By default no retry request is offered, and null is returned whatever the exception.
   */
  public IRetryRequest recoverFromUploadFailure(Exception ex, IProgressMonitor monitor) {
    return null;
  }

  /**
   * Change detection reads the same stream as getContents unless a subclass overrides this to
   * supply a different one.
   */
  public InputStream getLocalChangeDetectionStream(IFileOptions fileOptions) throws ContentRetrievalFailure {
    return getContents(fileOptions);
  }


  /**
   * Passes the supplied stream through unchanged and ignores the options.
   */
  public InputStream getContents(IFileOptions fileOptions, InputStream inputStream) throws ContentRetrievalFailure {
    return inputStream;
  }

  /**
   * Calculate hash and size while writing the contents.
   * @return hash and size of the content written this call
   * @throws TeamRepositoryException
   */
  public ContentMeta setContentsCalcMeta(IFileOptions optionsForWrite, InputStream in, Shed backupShed, IProgressMonitor monitor) throws TeamRepositoryException {
    // The wrapping stream updates its digest and byte count as setContents reads from it, so the
    // hash and size cover exactly the bytes setContents consumed; they are read only after the
    // write has finished.
    DigestComputingInputStream hashedIn = ContentHash.getDigestComputingStream(in);
    setContents(optionsForWrite, hashedIn, backupShed, monitor);
    // Example: if setContents reads all 10 bytes of the source, the returned meta holds size 10
    // and the hash of those 10 bytes.
    return new ContentMeta(ContentHash.valueOf(hashedIn.getFinalDigest()), hashedIn.getContentSize());
  }

  /**
   * Gives the file system a chance to report the name as actually stored on disk.
   */
  public String getActualNameOnDisk(IProgressMonitor monitor) {
    // Defaults to getActualName and ignores the monitor; a backend that can query the disk
    // overrides it.
    return getActualName();
  }

}
