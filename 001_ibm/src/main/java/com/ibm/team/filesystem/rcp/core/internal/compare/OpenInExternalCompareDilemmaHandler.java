/*
 * Supplies a fixed answer for each compare or merge dilemma without any user interaction, and
 * optionally prints the dilemma message to standard output. Each method logs its message through
 * TRACE and then returns a constant. Callers such as OpenConflictInExternalCompareOperation read
 * that constant as an instruction: in that class, 1 cancels the operation and 0 either continues
 * or returns, depending on the check. A single shared instance is available from getDefault, and
 * subclasses override individual methods to ask the user instead.
 */
package com.ibm.team.filesystem.rcp.core.internal.compare;

import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.operations.DilemmaHandler;
import com.ibm.team.filesystem.common.changemodel.FileState;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IComponentSyncContext;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IConflictItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class OpenInExternalCompareDilemmaHandler extends DilemmaHandler {
    /**
     * Read once per instance from the system property jazz.scm.externalCompare.trace.
     * Boolean.parseBoolean yields true only for "true" in any letter case, and an absent property
     * falls back to "false".
     */
    private final boolean TRACE = Boolean.parseBoolean(
            System.getProperty("jazz.scm.externalCompare.trace", Boolean.toString(false))); //$NON-NLS-1$

    private static OpenInExternalCompareDilemmaHandler instance ;
    /**
     * Creates the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static OpenInExternalCompareDilemmaHandler getDefault() {
        if (instance == null) {
            instance = new OpenInExternalCompareDilemmaHandler();
        }
        return instance;
    }

    /**
     * Returns 0 without opening anything; WarnOpenInExternalCompare overrides this to open the
     * internal compare editor.
     */
    public int differentProperties(ComparePropertiesState comparison, String errorMessage)
            throws TeamRepositoryException {
        TRACE(errorMessage);
        return 0;
    }

    public int foldersNotSupportedInLocalCompare(IShareable shareable, String errorMessage) {
        TRACE(errorMessage);
        return 1;
    }

    public int localFileDoesNotExistInLocalCompare(IShareable shareable, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int remoteFileDoesNotExistInLocalCompare(FileState remoteFileState, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int foldersNotSupportedInRemoteCompare(FileState filestate, String errorMessage) {
        TRACE(errorMessage);
        return 1;
    }

    public int deletedLeftFileStateInRemoteCompare(FileState filestate, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int deletedRightFileStateInRemoteCompare(FileState filestate, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int filesMovedButDidNotChangeStatesInRemoteCompare(FileState leftState, FileState rightState,
            String errorMessage) throws TeamRepositoryException {
        TRACE(errorMessage);
        return 1;
    }

    public int mergeDoesNotSupportFolders(IConflictItem conflict, String errorMessage) {
        TRACE(errorMessage);
        return 1;
    }

    /**
     * Answers 1, which OpenConflictInExternalCompareOperation.execute turns into an
     * OperationCanceledException.
     */
    public int mergeHasUnloadedComponent(IComponentSyncContext context, String errorMessage)
            throws TeamRepositoryException {
        TRACE(errorMessage);
        return 1;
    }

    /**
     * Also answers 1, so a delete-to-delete conflict cancels the merge when this default handler
     * is used.
     */
    public int mergeIsDeleteToDeleteConflict(IConflictItem conflict, String errorMessage)
            throws TeamRepositoryException {
        TRACE(errorMessage);
        return 1;
    }

    /**
     * This is the only answer of 2 in this class; the conflict operation routes its
     * nonExistantLocalFile hook here.
     */
    public int mergeHasNULLShareable(IConflictItem conflict, String errorMessage) {
        TRACE(errorMessage);
        return 2;
    }

    public int mergeHasNonExistantLocalFile(IShareable shareable, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    /**
     * Answers 0, so the conflict operation goes on to the base execute despite the item id
     * mismatch.
     */
    public int mergeInvolesAnEvilTwin(IConflictItem conflict, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int mergeHasNonExistantRemoteFile(FileState fileState, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }

    public int mergeHasNonExistantAncestorFile(FileState fileState, String errorMessage) {
        TRACE(errorMessage);
        return 0;
    }
    
    /**
     * Prints only when the trace property was true when this instance was created; otherwise the
     * message is discarded.
     */
    private void TRACE(String message) {
        if (TRACE) {
            System.out.println("OpenInExternalCompareDilemmaHandler dilemma message: " + message); //$NON-NLS-1$
        }
    }
}
