/*
 * Opens a single merge conflict in an external three-way compare tool, answering the base
 * operation's hooks with the conflict's common ancestor as the ancestor side and its proposed
 * contributor state as the second file. Before the base execute runs, the operation checks three
 * situations in turn: a disconnected component, a delete-to-delete conflict, and a shareable whose
 * remote item differs from the conflict's item. For each one it asks the dilemma handler, and the
 * integer answer decides whether to continue, return quietly, cancel or throw. The labels, the
 * handling of missing files and the final command line are also tailored here to a merge.
 */
package com.ibm.team.filesystem.rcp.core.internal.compare;

import com.ibm.team.filesystem.client.FileSystemException;
import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.internal.ClientFileStateFactory;
import com.ibm.team.filesystem.common.changemodel.FileState;
import com.ibm.team.filesystem.rcp.core.internal.Messages;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.ComponentSyncUtil;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IComponentSyncContext;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IConflictItem;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.dto.IItemConflictReport;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

public class OpenConflictInExternalCompareOperation extends AbstractOpenInExternalCompareOperation {
    /**
     * Set once by the constructors and read by every hook, so it must never be null after
     * construction.
     */
    private IConflictItem conflict;

    public OpenConflictInExternalCompareOperation(String commandLine, IConflictItem conflict,
            OpenInExternalCompareDilemmaHandler dilemmaHandler) {
        this (commandLine, conflict, dilemmaHandler, false);
    }

    /**
     * The three-argument constructor delegates here with wait set to false. A null conflict is
     * rejected with IllegalArgumentException.
     */
    public OpenConflictInExternalCompareOperation(String commandLine, IConflictItem conflict,
            OpenInExternalCompareDilemmaHandler dilemmaHandler, boolean wait) {
        super(commandLine, dilemmaHandler, wait);

        this.conflict = conflict;
        if (conflict == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected String getName() {
        return conflict.getName(false);
    }

    @Override
    protected FileState getAncestorState(IProgressMonitor monitor) throws TeamRepositoryException {
        return getFileState(false, monitor);
    }

    @Override
    protected FileState getFile2State(IProgressMonitor monitor) throws TeamRepositoryException, FileSystemException {
        return getFileState(true, monitor);
    }

    /**
     * Shared by the ancestor and file2 hooks: true selects the proposed contributor state, false
     * selects the common ancestor state. When that handle is null, nothing is fetched and a null
     * versionable is passed to the factory along with the repository and the conflicted item's
     * type. The repository comes from the model of the conflict's outgoing activity source.
     */
    private FileState getFileState(boolean isFile2, IProgressMonitor monitor) throws TeamRepositoryException {
        final IItemConflictReport conflictReport = conflict.getItemConflictReport();
        final ITeamRepository repo = conflict.getOutgoingActivitySource().getModel().localTeamRepository();

        IVersionableHandle versionableHandle = isFile2 ? conflictReport.getProposedContributorState() : conflictReport.getCommonAncestorState();
        IVersionable versionable = null;
        if (versionableHandle != null) {
            // Fetches the full versionable state for the handle so the factory can build a file
            // state from its content.
            versionable = SCMPlatform.getWorkspaceManager(repo).versionableManager().fetchCompleteState(versionableHandle, monitor);
        }
        return ClientFileStateFactory.create(repo, conflictReport.item().getItemType(), versionable);
    }

    @Override
	protected String getFile2Label(FileState remoteFileState, IProgressMonitor monitor) throws FileSystemException {
        final String fileName = super.getFile2Label(remoteFileState, monitor);

        // The base file name is combined with the name of the conflict's outgoing activity source,
        // so the tool shows where the incoming version came from.
        return NLS.bind(Messages.OpenConflictInExternalCompareOperation_10, fileName, conflict.getOutgoingActivitySource().getName());
    }

    @Override
    protected String getAncestorLabel(FileState ancestorFileState, IProgressMonitor monitor) throws FileSystemException {
        // A deleted ancestor uses the conflict's own name instead of the base class label, and it
        // also gets a different message template.
        String fileName = null;
        if (ancestorFileState.isDeleted()) {
            fileName = getName();
        } else {
            fileName = super.getAncestorLabel(ancestorFileState, monitor);
        }
        return ancestorFileState.isDeleted() ? NLS.bind(Messages.OpenConflictInExternalCompareOperation_13, fileName): NLS.bind(Messages.OpenConflictInExternalCompareOperation_12, fileName);
    }

    @Override
    protected IShareable getShareable(IProgressMonitor monitor) {
        return ComponentSyncUtil.findShareable(conflict, true, monitor);
    }

    /**
     * The local side is not given as a remote state; the shareable from getShareable stands for it
     * instead.
     */
    @Override
    protected FileState getFile1State(IProgressMonitor monitor) throws TeamRepositoryException, FileSystemException {
        return null;
    }

    @Override
    protected void execute(IProgressMonitor monitor) throws FileSystemException, TeamRepositoryException {
        // The cast assumes the constructor was handed an OpenInExternalCompareDilemmaHandler,
        // which is the type the constructors require.
        final OpenInExternalCompareDilemmaHandler dilemmaHandler = (OpenInExternalCompareDilemmaHandler) getDilemmaHandler();
        // The progress is split into 100 units: 10 go to locating the shareable and 5 to reading
        // its remote handle. super.execute receives the original monitor.
        final SubMonitor progress = SubMonitor.convert(monitor, 100);

        final String fileName = getName();

        final IComponentSyncContext context = conflict.getOutgoingActivitySource().getModel();
        // For this check, an answer of 0 or 3 returns without launching anything, 1 cancels the
        // operation, and any other value throws a FileSystemException with the same message. The
        // default handler answers 1, so it cancels; WarnOpenInExternalCompare shows a dialog and
        // answers 0, so it returns quietly.
        if (ComponentSyncUtil.isDisconnected(context)) {
            int result = dilemmaHandler.mergeHasUnloadedComponent(context, NLS.bind(Messages.OpenConflictInExternalCompareOperation_2, context.getComponent().getName()));
            switch (result) {
                case 0:
                case 3:
                    return;
                case 1:
                    throw new OperationCanceledException();
                default:
                    throw new FileSystemException(NLS.bind(Messages.OpenConflictInExternalCompareOperation_2, context.getComponent().getName()));
            }
        }

        // The conflict is delete-to-delete when both the proposed and the selected contributor
        // states are null. Unlike the previous check, an answer of 0 here continues on to the
        // later checks.
        if (conflict.getItemConflictReport().getProposedContributorState() == null && conflict.getItemConflictReport().getSelectedContributorState() == null) {
            int result = dilemmaHandler.mergeIsDeleteToDeleteConflict(conflict, NLS.bind(Messages.OpenConflictInExternalCompareOperation_3, fileName));
            switch (result) {
                case 0:
                    break;
                case 3:
                    return;
                case 1:
                    throw new OperationCanceledException();
                default:
                    throw new FileSystemException(NLS.bind(Messages.OpenConflictInExternalCompareOperation_3, fileName));
            }
        }

        // If no shareable is found, the remote item check is skipped entirely and execution goes
        // straight to the base operation.
        IShareable shareable = getShareable(progress.newChild(10));
        if (shareable != null) {
            IVersionableHandle remote = shareable.getRemote(progress.newChild(5));
            // The check triggers when the shareable has no remote handle, or when its remote item
            // id differs from the conflict's item. For example, a remote of null gives true before
            // sameItemId is ever called.
            boolean isEvilTwin = remote == null || !remote.sameItemId(conflict.getItem());
            if (isEvilTwin) {
                // The default handler answers 0, so execution continues to super.execute.
                int result = dilemmaHandler.mergeInvolesAnEvilTwin(conflict, Messages.OpenConflictInExternalCompareOperation_17);
                switch (result) {
                    case 0:
                        break;
                    case 3:
                        return;
                    case 1:
                        throw new OperationCanceledException();
                    default:
                        throw new FileSystemException(Messages.OpenConflictInExternalCompareOperation_17);
                    }
            }
        }
        super.execute(monitor);
    }
    
    @Override
    protected int folderNotSupported(Object file, String errorMessage) {
        OpenInExternalCompareDilemmaHandler dilemmaHandler = (OpenInExternalCompareDilemmaHandler) getDilemmaHandler();
        return dilemmaHandler.mergeDoesNotSupportFolders(conflict, errorMessage);
    }
    
    @Override
    protected int nonExistantLocalFile(Object file1, String errorMessage) {
        OpenInExternalCompareDilemmaHandler dilemmaHandler = (OpenInExternalCompareDilemmaHandler) getDilemmaHandler();
        return dilemmaHandler.mergeHasNULLShareable(conflict, errorMessage);
    }
    
    /**
     * Answers 2 directly, without consulting the dilemma handler.
     */
    @Override
    protected int nonExistantRemoteFile1(FileState file1, String errorMessage) {
        return 2;
    }

    @Override
    protected int nonExistantRemoteFile2(FileState file2, String errorMessage) {
        OpenInExternalCompareDilemmaHandler dilemmaHandler = (OpenInExternalCompareDilemmaHandler) getDilemmaHandler();
        return dilemmaHandler.mergeHasNonExistantRemoteFile(file2, errorMessage);
    }
    
    /**
     * Passes every path and label through unchanged to the three-way form of the command builder,
     * which includes the ancestor and merge output entries.
     */
    @Override
    protected String[] getCommand(String command, String localFilePath, String localLabel, String file2FilePath,
            String file2Label, String ancestorFilePath, String ancestorLabel, String mergeFilePath, String mergeLabel) {
        return ExternalCompareToolsUtil.get3WayCommand(command, localFilePath, localLabel, file2FilePath, file2Label,
                ancestorFilePath, ancestorLabel, mergeFilePath, mergeLabel);
    }
}
