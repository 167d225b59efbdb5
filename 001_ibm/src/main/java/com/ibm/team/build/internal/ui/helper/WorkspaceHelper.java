package com.ibm.team.build.internal.ui.helper;

import com.ibm.team.build.internal.common.helper.ValidationHelper;
import com.ibm.team.build.internal.ui.BuildUIPlugin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Helper used to open files in the Eclipse workspace
 *
 */
public class WorkspaceHelper {
	
	/**
	 * One shared instance serves the static entry point. Its protected methods can be overridden,
	 * so a subclass can change how editors are opened and how dialogs are shown.
	 */
	private static WorkspaceHelper SINGLETON_WORKSPACE_HELPER = new WorkspaceHelper();
	
	/**
	 * Opens the specific file in the workspace and navigates to the line number if it exists.
	 * The file must exist in the workspace otherwise an error dialog is shown.
	 * @param file
	 * @param lineNumber the line number or zero if the line should not be used
	 * @param editorSite
	 * @return <code>true</code> if the file was opened, <code>false</code> otherwise
	 */
	public static boolean openWorkspaceFile(IFile file, int lineNumber, IEditorSite editorSite) {
		// The file and editor site are checked before any work begins, so a null argument fails
		// here and not partway through opening an editor.
		ValidationHelper.validateNotNull("file", file); //$NON-NLS-1$
		ValidationHelper.validateNotNull("editorSite", editorSite); //$NON-NLS-1$
		// The int is boxed to an Integer, which later selects line navigation rather than a search
		// for a test method name.
		return SINGLETON_WORKSPACE_HELPER.openWorkspaceFileToLocation(file, lineNumber, editorSite);
	}

	/**
	 * The location argument is either an Integer line number or any other object, whose toString()
	 * is taken as a test method name. Null is not handled on the test method path because
	 * toString() is called on it.
	 */
	protected boolean openWorkspaceFileToLocation(
			IFile file,
			Object lineNumberOrTestCaseName,
			IEditorSite editorSite) {
		// check if the file exists.  If it does not exist, open a dialog
		// indicating the file cannot be found.
		if (!file.exists()) {
			// {0} in the message is filled with the file's simple name, not its full workspace
			// path.
			String errorMessage = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_ERROR_MESSAGE, file.getName());
			showErrorDialog(errorMessage, BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_DIALOG_TITLE, null);			
			return false;
		}
		try {
			// IDE.openEditor throws PartInitException, a kind of CoreException, so the catch below
			// handles failures to open the editor.
			IEditorPart editorPart = openEditor(editorSite.getPage(), file);
			String fileName = file.getName();
			// Failures to navigate are reported inside this call, so the method still returns true
			// once the editor is open.
			positionToLocationInEditor(editorPart, lineNumberOrTestCaseName, fileName);
			return true;
		} catch (CoreException e) {
			BuildUIPlugin.log(e.getStatus());
			showErrorDialog(BuildUIHelperMessages.WorkspaceHelper_ERROR_OPENING_FILE_MESSAGE, null, e);
			return false;
		}
	}
	
	/**
	 * Positions the editor part to the location.  If the input is an Integer, navigates to the line number,
	 * otherwise navigates to the test method of that name.
	 * @param editorPart
	 * @param lineNumberOrTestCaseName
	 * @param fileName
	 */
	protected void positionToLocationInEditor(
			IEditorPart editorPart,
			Object lineNumberOrTestCaseName,
			String fileName) {
		// Only text editors can be positioned. For any other editor kind the file stays open at
		// its default position and nothing is reported.
		if (editorPart instanceof ITextEditor) {
			boolean showDialog = false;
			IEditorInput editorInput = editorPart.getEditorInput();
			ITextEditor textEditor = (ITextEditor) editorPart;
			IDocumentProvider documentProvider = textEditor.getDocumentProvider();
			if (documentProvider != null) {
				try {
					// The provider must be connected before getDocument can return a document for
					// this input. Each successful connect needs a matching disconnect, which the
					// finally block supplies.
					connectProvider(documentProvider, editorInput);
					IDocument document = documentProvider.getDocument(editorInput);
					// A null document skips navigation silently, with no dialog.
					if (document != null) {
						if (lineNumberOrTestCaseName instanceof Integer) {
							int lineNumber = ((Integer)lineNumberOrTestCaseName).intValue();
							navigateToLineNumber(textEditor, document, lineNumber, fileName);
						} else {
							String testCaseName = lineNumberOrTestCaseName.toString();
							navigateToTestMethod(textEditor, document, testCaseName, fileName);
						}
					}
				} catch (CoreException ce) {
					String message;
					// The message chosen matches the kind of location that was being sought. The
					// line number is bound as an Integer, so NLS formats it with toString().
					if (lineNumberOrTestCaseName instanceof Integer) {
						Integer lineNumber = (Integer)lineNumberOrTestCaseName;
						message = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_NAVIGATE_TO_LINE_FAILURE,
													 lineNumber,
													 fileName);
					} else {
						String testCaseName = lineNumberOrTestCaseName.toString();
						message = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_NAVIGATE_TO_METHOD_FAILURE,
													 testCaseName,
													 fileName);
					}
					showDialog = true;
					showErrorDialog(message, BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE, ce);
					BuildUIPlugin.log(ce.getStatus());					
				} finally {
					// This runs on every path, including the error path, so the provider's
					// connection count stays balanced.
					documentProvider.disconnect(editorInput);
				}
				// Nothing follows this block, so returning here behaves the same as falling
				// through.
				if (showDialog) {
					return;
				}
			}
		}
	}
	
	/**
	 * Navigate to the line number in the text editor and open a warning dialog when the line cannot be found.
	 * @param textEditor
	 * @param document
	 * @param lineNumber a value of zero indicates the first line number
	 * @param fileName
	 */
	protected void navigateToLineNumber(ITextEditor textEditor, IDocument document, int lineNumber, String fileName) {
		try {
			int editorLineNumber = lineNumber;
			// Lines 1 and 0 both map to the first document line, index 0. For example, input 5
			// selects document line index 4, which is the fifth line.
			if (editorLineNumber != 0) {
				// An input line number of zero means the first line, 
				// in the editor it means the line before the first line.
				editorLineNumber--; 
			}
			// Any index past the last line, or a negative input, throws BadLocationException,
			// which leads to the warning below instead of an error.
			IRegion region = document.getLineInformation(editorLineNumber);
			textEditor.selectAndReveal(region.getOffset(), region.getLength());
		} catch (BadLocationException e) {
			// show warning that the line number could not be found
			String warningMessage = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_ERROR_MESSAGE, new String[]{ Integer.toString(lineNumber), fileName });
			openWarningDialog(warningMessage, BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE);
		}
	}
	
	/**
	 * Navigate to a JUnit test case within the editor and select its name.  If the test case name is not found, 
	 * display a dialog message.
	 * @param textEditor
	 * @param document
	 * @param testCaseName
	 * @param fileName
	 */
	protected void navigateToTestMethod(ITextEditor textEditor, IDocument document, String testCaseName, String fileName) {
		// The name is quoted before it is placed into the regex, so any regex metacharacters in
		// it match literally. Because \s* allows zero spaces, "publicvoid" also matches.
		Pattern testCaseSignature = Pattern.compile("public[\\s]*void[\\s]*(" + Pattern.quote(testCaseName) + ")[\\s]*\\("); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher match = testCaseSignature.matcher(document.get());
		// Only the first match in the document is used, so an earlier method with the same name
		// wins.
		if (match.find()) {
			int offset = match.start();
			// The offset moves from the start of "public" to the start of the name. For example,
			// with "public void testA(" starting at 100, the selection begins at 112 and runs for
			// 5 characters.
			offset = offset + (match.start(1) - match.start());
			textEditor.selectAndReveal(offset, testCaseName.length());
		} else {
			// show warning that the test case could not be found
			String warningMessage = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_JUNIT_TESTCASE_NOT_FOUND_ERROR_MESSAGE,
												new String[]{ testCaseName, fileName });
			openWarningDialog(warningMessage, BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE);
		}
	}

	/** 
	 * Open the file in the workbench page
	 * @param page
	 * @param file
	 * @return an editor part
	 * @throws PartInitException
	 */
	protected IEditorPart openEditor(IWorkbenchPage page, IFile file) throws PartInitException {
		return IDE.openEditor(page, file);
	}

	/** 
	 * Connect the document to the input
	 * @param documentProvider
	 * @param editorInput
	 * @throws CoreException
	 */
	protected void connectProvider(IDocumentProvider documentProvider,
			IEditorInput editorInput) throws CoreException {
		documentProvider.connect(editorInput);
	}

	/**
	 * Shows an error dialog using the utility method in BuildUIHelper. 
	 * @param error
	 * @param title
	 * @param exception
	 */
	protected void showErrorDialog(String error, String title, Exception exception) {
		BuildUIHelper.showErrorDialog(error, title, exception);
	}

	/**
	 * Create a warning dialog
	 * @param warningMessage
	 * @param title
	 * @return the warning dialog
	 */
	protected MessageDialog createWarningDialog(String warningMessage, String title) {
		// The parent shell is null, so the dialog is not tied to a workbench window. OK is the
		// only button, at index 0, and it is the default.
		MessageDialog dialog = new MessageDialog(null, title, null, warningMessage, MessageDialog.WARNING,
	            new String[]{IDialogConstants.OK_LABEL}, 0);
		return dialog;
	}

	/**
	 * Open a warning dialog.  For example if a file has changed after a build completed so the original
	 * line can no longer be found.
	 * @param warningMessage the supplied warning message
	 * @param dialogTitle the dialog title
	 */
	protected void openWarningDialog(String warningMessage, String dialogTitle) {
		MessageDialog dialog = createWarningDialog(warningMessage, dialogTitle);
		// The call blocks until the user dismisses the dialog.
		dialog.open();
	}
}
