/*
 * Replaces several silent dilemma answers with user-facing behaviour inside the Eclipse workbench.
 * Differing properties open the internal compare editor instead of the external tool.
 * Moved-but-unchanged files, unloaded components and delete-to-delete merges show blocking message
 * dialogs. Opening the internal editor is gated by doOpenInternalCompare, which reads the
 * "compare_properties" preference or asks the user on the display thread. The editor itself is
 * opened later through the UI context's asyncExec. Dilemmas not overridden here keep the answers
 * inherited from OpenInExternalCompareDilemmaHandler.
 */
package com.ibm.team.internal.filesystem.ui.util;

import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.common.changemodel.FileState;
import com.ibm.team.filesystem.ide.ui.internal.compare.DelegatingSaveableCompareEditorInput;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IComponentSyncContext;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IConflictItem;
import com.ibm.team.filesystem.rcp.core.internal.compare.ComparePropertiesState;
import com.ibm.team.filesystem.rcp.core.internal.compare.OpenInExternalCompareDilemmaHandler;
import com.ibm.team.filesystem.rcp.core.internal.compare.ShareableComparePropertiesState;
import com.ibm.team.filesystem.rcp.ui.internal.compare.FileChangeEditorInput;
import com.ibm.team.filesystem.ui.UiPlugin;
import com.ibm.team.filesystem.ui.changes.actions.OpenInCompareAction;
import com.ibm.team.internal.filesystem.ui.Messages;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.rcp.ui.internal.utils.JFaceUtils;
import com.ibm.team.repository.rcp.ui.utils.UIContext;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;

public class WarnOpenInExternalCompare extends OpenInExternalCompareDilemmaHandler {
    private final boolean TRACE = Boolean.parseBoolean(
            System.getProperty("jazz.scm.externalCompare.trace", Boolean.toString(false)));
    private UIContext context;

    public WarnOpenInExternalCompare(UIContext context) {
        this.context = context;
    }
    
    protected UIContext getContext() {
        return context;
    }

    @Override
    public int differentProperties(ComparePropertiesState comparison, String errorMessage)
            throws TeamRepositoryException {
        // A ShareableComparePropertiesState compares the local shareable against a remote state.
        // Any other comparison is treated as two file states with the labels the comparison
        // supplies.
        if (comparison instanceof ShareableComparePropertiesState) {
            ShareableComparePropertiesState scps = (ShareableComparePropertiesState) comparison;
            openFilteredLocalFileCompareEditor(scps.getShareable(), scps.getRight());
        } else {
            openFilteredFileChangeCompareEditor(comparison.getLeft(), comparison.getLeftLabel(),
                    comparison.getRight(), comparison.getRightLabel());
        }

        TRACE(errorMessage);
        // Returns 0 straight away, because any editor opening has only been scheduled
        // asynchronously and has not happened yet.
        return 0;
    }

    @Override
    public int filesMovedButDidNotChangeStatesInRemoteCompare(FileState leftState, FileState rightState,
            String errorMessage) {
        JFaceUtils.showMessageBlocking(Messages.WarnOpenInExternalCompare_8,
                NLS.bind(Messages.WarnOpenInExternalCompare_9, rightState.getPath(), leftState.getPath()),
                new String[] { IDialogConstants.OK_LABEL }, 4);
        TRACE(errorMessage);
        // Returns 1 once the user has dismissed the blocking OK dialog, matching the base answer
        // for this case.
        return 1;
    }

    @Override
    public int mergeHasUnloadedComponent(IComponentSyncContext context, String errorMessage) {
        JFaceUtils.showMessageBlocking(Messages.WarnOpenInExternalCompare_4,
                NLS.bind(Messages.WarnOpenInExternalCompare_5, context.getComponent().getName()),
                new String[] { IDialogConstants.OK_LABEL }, 4);
        TRACE(errorMessage);
        // Returns 0 instead of the base 1, so the conflict operation returns quietly after the
        // dialog rather than raising a cancellation.
        return 0;
    }

    @Override
    public int mergeIsDeleteToDeleteConflict(IConflictItem conflict, String errorMessage) {
        JFaceUtils.showMessageBlocking(Messages.WarnOpenInExternalCompare_6, Messages.WarnOpenInExternalCompare_7,
                new String[] { IDialogConstants.OK_LABEL }, 4);
        TRACE(errorMessage);
        // Keeps the base answer of 1, so the operation is still cancelled, but only after the user
        // has seen an explanatory dialog.
        return 1;
    }

    private void openFilteredLocalFileCompareEditor(final IShareable shareable, final FileState remoteFileState) {
        // Only a deleted remote state counts as an addition or removal, which decides whether the
        // rememberable prompt is offered.
        if (doOpenInternalCompare(remoteFileState.isDeleted())) {
            // The editor input is created and opened later on the UI thread, so this method
            // returns before the editor exists.
            context.asyncExec(new Runnable() {
                @Override
                public void run() {

                    OpenInCompareAction.openCompareEditor(DelegatingSaveableCompareEditorInput.createInput(
                            context.getPage(), shareable, remoteFileState, null, true), context.getPage());
                }
            });
        }
    }

    private void openFilteredFileChangeCompareEditor(final FileState leftFileState, final String givenLeftLabel,
            final FileState rightFileState, final String givenRightLabel) {

        // The comparison counts as an addition or removal when either side is deleted.
        if (doOpenInternalCompare(leftFileState.isDeleted() || rightFileState.isDeleted())) {
            context.asyncExec(new Runnable() {
                @Override
                public void run() {

                    FileChangeEditorInput editorInput = FileChangeEditorInput.createFrom(leftFileState, rightFileState,
                            true);
                    // The labels given by the comparison replace the ones the input was created
                    // with.
                    editorInput.setLabels(givenLeftLabel, givenRightLabel);
                    OpenInCompareAction.openCompareEditor(editorInput, context.getPage());
                }
            });
        }
    }

    /**
     * Determine if we should open the internal diff view for a comparison
     * involving one or more file additions or removals.
     * 
     * If not, it is because we are asking the user whether or not to open the
     * internal diff view and the user chose no for the current comparison.
     * 
     * @param addedOrRemoved
     *            true if a resource was added or removed, false otherwise
     * 
     * @return <code>true</code> if the internal diff view should be opened,
     *         <code>false</code> otherwise
     */
    protected boolean doOpenInternalCompare(boolean addedOrRemoved) {
        // One-element arrays let the anonymous Runnable write the answer back, since captured
        // locals must be effectively final. The result defaults to true, so it stays true when no
        // workbench page is available.
        final boolean[] result = new boolean[] { true };
        final IWorkbenchPage page = JFaceUtils.getWorkbenchPage();
        if (page != null) {
            final Shell shell = page.getWorkbenchWindow().getShell();

            final IPreferenceStore store = UiPlugin.getDefault().getPreferenceStore();
            final String[] pref = new String[] { store.getString("compare_properties") };
            // The values "always" and "never" are the same ones MessageDialogWithToggle stores
            // when the user ticks the remember option, so a remembered choice skips the prompt on
            // later calls. Any other value, including an empty preference, leads to the question
            // being asked.
            if (pref[0].equals("always")) {
                result[0] = true;
            } else if (pref[0].equals("never")) {
                result[0] = false;
            } else {
                // we might call the following message dialog from a non-UI
                // thread
                shell.getDisplay().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (addedOrRemoved) {
                            // Passing the store and the key lets the dialog save the yes or no
                            // answer when the toggle is checked. Only a YES_ID return code counts
                            // as yes.
                            MessageDialogWithToggle dialog = MessageDialogWithToggle.openYesNoQuestion(shell,
                                    Messages.WarnOpenInExternalCompare_0, Messages.WarnOpenInExternalCompare_1,
                                    Messages.WarnOpenInExternalCompare_1_REMEMBER, false, store,
                                    "compare_properties");

                            result[0] = (dialog.getReturnCode() == IDialogConstants.YES_ID);
                        } else {
                            // When nothing was added or removed, the user gets a plain yes/no
                            // question with no remember option, so the preference is never updated
                            // on this path.
                            result[0] = MessageDialog.openQuestion(shell, Messages.WarnOpenInExternalCompare_0,
                                    Messages.WarnOpenInExternalCompare_1);
                        }
                    }
                });
            }
        }
        return result[0];

    }

    /**
     * Prints only when the trace property was true when this handler was created.
     */
    private void TRACE(String message) {
        if (TRACE) {
            System.out.println("WarnOpenInExternalCompare dilemma message: " + message); //$NON-NLS-1$
        }
    }
}
