/*
 * Answers compare dilemmas for the command-line REST compare client, either by opening Eclipse
 * compare editors or by showing blocking warnings through the shared CompareRestClient. When
 * contents or properties differ, differentProperties builds a local-versus-remote or
 * state-versus-state editor input, but first asks doOpenInternalCompare whether to open it at all.
 * That decision reads, and may rewrite, the first element of the caller-supplied compareProperties
 * array, so a remembered answer carries over to later dilemmas handled with the same array.
 * Warning-only dilemmas show an OK dialog and then return CANCEL_ID or OK_ID to the caller.
 */
package com.ibm.team.filesystem.cli.client.ui.compare.internal;

import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.common.changemodel.FileState;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IComponentSyncContext;
import com.ibm.team.filesystem.rcp.core.internal.changes.model.IConflictItem;
import com.ibm.team.filesystem.rcp.core.internal.compare.ComparePropertiesState;
import com.ibm.team.filesystem.rcp.core.internal.compare.OpenInExternalCompareDilemmaHandler;
import com.ibm.team.filesystem.rcp.core.internal.compare.ShareableComparePropertiesState;
import com.ibm.team.filesystem.rcp.ui.internal.compare.FileChangeEditorInput;
import com.ibm.team.filesystem.rcp.ui.internal.compare.LocalFileCompareEditorInput;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class RestOpenInExternalCompareDilemmaHandler extends OpenInExternalCompareDilemmaHandler  {

    /**
     * Client used for warning dialogs, for reaching the display and for showing editor inputs;
     * getCompareRestClient also returns it.
     */
    private CompareRestClient compareRESTClient;
    /**
     * Read once per instance from the system property; parseBoolean yields true only for "true" in
     * any letter case, so an unset or other value leaves tracing off.
     */
    private final boolean     TRACE    = Boolean.parseBoolean(System.getProperty("jazz.scm.externalCompare.trace", Boolean.toString(false)));  //$NON-NLS-1$
    /**
     * Only element 0 is used: "always" or "never" skips the question, and any other value means
     * ask each time. doOpenInternalCompare writes to it, so the array is state shared with whoever
     * passed it in.
     */
    private final String[] compareProperties;

    public RestOpenInExternalCompareDilemmaHandler(CompareRestClient compareRESTClient, String[] compareProperties) {
        this.compareRESTClient = compareRESTClient;
        this.compareProperties = compareProperties;
    }
	
    @Override
    protected AbstractCompareRestClient getCompareRestClient() {
        return compareRESTClient;
    }
    
	@Override
	public int differentProperties(ComparePropertiesState comparison, String baseConflictsMessage) throws TeamRepositoryException {
		// A shareable comparison sets the local file against a remote state; any other kind is
		// treated as a pair of file states, each with its own label.
		if (comparison instanceof ShareableComparePropertiesState) {
			final ShareableComparePropertiesState scps = (ShareableComparePropertiesState) comparison;
			openFilteredLocalFileCompareEditor(scps.getShareable(), scps.getRight());
		} else {
			// comparison is a FileComparePropertiesState
			openFilteredFileChangeCompareEditor(comparison.getLeft(), comparison.getLeftLabel(), comparison.getRight(), comparison.getRightLabel());
		}
        TRACE(baseConflictsMessage); 
        // OK_ID is returned whether or not the user chose to open the editor.
        return IDialogConstants.OK_ID;
	}

	@Override
	public int filesMovedButDidNotChangeStatesInRemoteCompare(FileState leftState, FileState rightState, String baseConflictsMessage) throws TeamRepositoryException {
		// Blocks until the user dismisses the warning; the bound message receives the right path
		// first, then the left.
		compareRESTClient.showMessageButtonsBlocking(Messages.WarnRESTOpenInExternalCompare_2,
				NLS.bind(Messages.WarnRESTOpenInExternalCompare_3,
						rightState.getPath(), leftState.getPath()), new String[] {IDialogConstants.OK_LABEL}, MessageDialog.WARNING, 1);
		TRACE(baseConflictsMessage); 
		return IDialogConstants.CANCEL_ID;
	}
	
	@Override
	public int mergeHasUnloadedComponent(IComponentSyncContext context, String baseConflictsMessage) throws TeamRepositoryException {
		compareRESTClient.showMessageButtonsBlocking(Messages.WarnRESTOpenInExternalCompare_6,
				NLS.bind(Messages.WarnRESTOpenInExternalCompare_7, context.getComponent().getName()), 
				new String[] {IDialogConstants.OK_LABEL}, MessageDialog.WARNING, 1);
		TRACE(baseConflictsMessage); 
		return IDialogConstants.OK_ID; 
	}

	
	@Override
	public int mergeIsDeleteToDeleteConflict(IConflictItem conflict, String baseConflictsMessage) throws TeamRepositoryException {
		compareRESTClient.showMessageButtonsBlocking(Messages.WarnRESTOpenInExternalCompare_8,
				Messages.WarnRESTOpenInExternalCompare_9, 
				new String[] {IDialogConstants.OK_LABEL}, MessageDialog.WARNING, 1);
		TRACE(baseConflictsMessage); 
		return IDialogConstants.CANCEL_ID;
	}
	

	/**
	 * Either the contents are different (based upon the hash) OR the properties are different.
	 * Check if personal preferences or command line arguments indicate
	 * that the comparison should be opened in the Internal Compare editor.
	 */
    private void openFilteredLocalFileCompareEditor(IShareable shareable, FileState remoteFileState) throws TeamRepositoryException
    {
    	// The remote deleted flag chooses which dialog doOpenInternalCompare shows; when it is
    	// true, the dialog offers the remember toggle.
    	if (doOpenInternalCompare(remoteFileState.isDeleted())) {
			final CompareEditorInput editorInput = new LocalFileCompareEditorInput(new CompareConfiguration(), shareable, null, remoteFileState, true );
			compareRESTClient.showInput(editorInput);
			
    	} 
    }
	
    /**
	 * One of the file states is missing ( FILE_ADDED or FILE_DELETED) OR the properties are different
	 * Check if personal preferences or command line arguments indicate
	 * that the comparison should be opened in the Internal Compare editor.
	 */
    private void openFilteredFileChangeCompareEditor(FileState leftFileState, String givenLeftLabel, FileState rightFileState, String givenRightLabel) throws TeamRepositoryException
    {
    	// Either side being deleted counts as added or removed, so the question offers the
    	// remember toggle.
    	if (doOpenInternalCompare(leftFileState.isDeleted() || rightFileState.isDeleted()) ) {
			FileChangeEditorInput editorInput = FileChangeEditorInput.createFrom(leftFileState, rightFileState, true );
			// Labels are set after creation, from the left and right labels carried by the
			// comparison.
			editorInput.setLabels(givenLeftLabel, givenRightLabel);
			compareRESTClient.showInput(editorInput);
    	} 
    }
    
    /**
     * @return should we open a compare editor, depending on the developer's decisions and/or preferences
     */
    protected boolean doOpenInternalCompare(final boolean addedOrRemoved) throws TeamRepositoryException {
    	
    	// A one-element array lets the anonymous Runnable, which cannot assign a local variable,
    	// hand its answer back; the initial true is overwritten on every path.
    	final boolean[] result = new boolean[] { true };
 
    	if (compareProperties[0].equals("always")) { // always do internal compare
    		result[0] = true; 
    	} else if (compareProperties[0].equals("never")) { // never do internal compare
    		result[0] = false; 
    	} else {
			// syncExec runs the dialog on the display's UI thread and blocks this thread until it
			// finishes, so result[0] is set before the return below.
			compareRESTClient.getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
					if (addedOrRemoved) { // depending on which kind of ask message,present different buttons
						MessageDialogWithToggle dialog = MessageDialogWithToggle.openYesNoQuestion(shell, 
								Messages.WarnRESTOpenInExternalCompare_0,
								Messages.WarnRESTOpenInExternalCompare_1,
								Messages.WarnRESTOpenInExternalCompare_1_REMEMBER, false, null, null);
						result[0] = (dialog.getReturnCode() == IDialogConstants.YES_ID);
						// Example: answering No with the toggle ticked stores "never", so later
						// calls with the same array return false without any dialog.
						if (dialog.getToggleState()) { 
							compareProperties[0] = result[0] ? "always" : "never";
						}
					} else {
						// Without a toggle the answer is not remembered, and the user is asked
						// again on the next call.
						result[0] = MessageDialog.openQuestion(shell,
								Messages.WarnRESTOpenInExternalCompare_0,
								Messages.WarnRESTOpenInExternalCompare_1);
					}
				}
			});
    	}
        return result[0];
    }
    
    /**
     * Prints to standard output only when tracing was enabled when this instance was built.
     */
    private void TRACE(String msg) {
    	if (TRACE) System.out.println("WarnOpenInExternalCompare dilemma message: " + msg); 
    }

}
