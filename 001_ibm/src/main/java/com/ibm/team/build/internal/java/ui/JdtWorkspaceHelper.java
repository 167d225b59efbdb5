package com.ibm.team.build.internal.java.ui;

import com.ibm.team.build.common.model.ICompileSource;
import com.ibm.team.build.internal.common.helper.FileHelper;
import com.ibm.team.build.internal.common.helper.ValidationHelper;
import com.ibm.team.build.internal.ui.BuildUIPlugin;
import com.ibm.team.build.internal.ui.helper.BuildUIHelper;
import com.ibm.team.build.internal.ui.helper.BuildUIHelperMessages;
import com.ibm.team.build.internal.ui.helper.CompileSourceHelper;
import com.ibm.team.build.internal.ui.helper.WorkspaceHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.SearchPattern;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jdt.core.search.TypeNameMatchRequestor;
import org.eclipse.jdt.core.search.TypeNameRequestor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.ide.dialogs.OpenResourceDialog;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Helper utility for navigating to specific places within workspace files, loading editors, etc.
 * API is provided for locating Java files (accessed by fully qualified class names, convenient
 * when translating fully-qualified names in stack traces to file locations). 
 * 
 * {@link #openJavaSourceFile(String, int, IEditorSite)}
 * {@link #openJUnitSourceFile(String, String, IEditorSite)}
 * {@link #openWorkspaceFile(IFile, int, IEditorSite)}
 * {@link #findJavaFile(String)}
 */
@SuppressWarnings("restriction")		/* internal dependency on OpenResourceDialog */
public class JdtWorkspaceHelper extends WorkspaceHelper {
		
	/**
	 * Singleton class, statically exposed.
	 */
	private static JdtWorkspaceHelper SINGLETON_WORKSPACE_HELPER = new JdtWorkspaceHelper();
	
	/**
	 * Worker method to locate and open the source file from its fully qualified type name.
	 * @param fullyQualifiedTypeName class to locate, fully qualified (must not be <code>null</code> or empty)
	 * @param lineNumber line number to advance to within the Java source file
	 * @param editorSite the <code>IEditorSite</code> to open the file within
	 * @return <code>boolean</code> whether or not the source file was located and opened properly
	 */
	public static boolean openJavaSourceFile(String fullyQualifiedTypeName, int lineNumber, IEditorSite editorSite) {
		// validate inputs
		ValidationHelper.validateNotEmpty("fullyQualifiedTypeName", fullyQualifiedTypeName); //$NON-NLS-1$
		// The arguments are validated here, once, so the protected do* methods assume they are
		// non-empty and non-null.
		ValidationHelper.validateNotNull("editorSite", editorSite); //$NON-NLS-1$
		
		// invoke non-static "doOpenJavaSourceFile()"
		return SINGLETON_WORKSPACE_HELPER.doOpenJavaSourceFile(fullyQualifiedTypeName, lineNumber, editorSite);
	}
	
	/**
	 * Worker method to locate and open the JUnit test case file from its fully qualified type name.
	 * Advances directly to the test case within the Java source file.
	 * @param fullyQualifiedTypeName fully qualified test name (must not be <code>null</code> or empty) 
	 * @param testCaseName name of the test case to navigate to (must not be <code>null</code> or empty)
	 * @param editorSite the <code>IEditorSite</code> to open the file within
	 * @return <code>boolean</code> whether or not the test case file was located and opened properly
	 */
	public static boolean openJUnitSourceFile(String fullyQualifiedTypeName, String testCaseName, IEditorSite editorSite) {
		// validate inputs
		ValidationHelper.validateNotEmpty("fullyQualifiedTypeName", fullyQualifiedTypeName); //$NON-NLS-1$
		ValidationHelper.validateNotEmpty("testCaseName", testCaseName);					 //$NON-NLS-1$
		ValidationHelper.validateNotNull("editorSite", editorSite); 						 //$NON-NLS-1$
		
		// invoke non-static "doOpenJUnitSourceFile()"
		return SINGLETON_WORKSPACE_HELPER.doOpenJUnitSourceFile(fullyQualifiedTypeName, testCaseName, editorSite);
	}
	
	/*
	 * Non-static version of "openJavaSourceFile()"
	 */
	protected boolean doOpenJavaSourceFile(String className, int lineNumber, IEditorSite editorSite) {
		// try to locate the source file:
		IFile javaFile = findJavaSourceFile(className);
		if(javaFile == null)
			return false;
		
		return openWorkspaceFileToLocation(javaFile, lineNumber, editorSite);
	}
	
	/*
	 * Non-static version of "openJUnitSourceFile()"
	 */
	protected boolean doOpenJUnitSourceFile(String className, String testCaseName, IEditorSite editorSite) {
		// try to locate the source file:
		IFile javaFile = findJavaSourceFile(className);
		if(javaFile == null)
			return false;
		
		return openWorkspaceFileToLocation(javaFile, testCaseName, editorSite);
	}
	
	/*
	 * Finds a Java source file based on its fully qualified name.
	 */
	protected IFile findJavaSourceFile(String className) {
		// search for the class from within the entire workspace locate the Java source file
		IFile javaFile;
		try {
			javaFile = doFindJavaFile(className);
		} catch (JavaModelException exception) {
			String errorMessage = NLS.bind(
				BuildUIHelperMessages.WorkspaceHelper_ERROR_OPENING_FILE_MESSAGE,
				className);
			// A search error is reported here and turned into null, so callers only ever see null
			// and never the exception.
			showErrorDialog(errorMessage, null, exception);
			return null;
		}
		
		// if the file could not be found, pop up an error dialog:
		if(javaFile == null) {
			String errorMessage = NLS.bind(
					BuildUIHelperMessages.WorkspaceHelper_JAVA_SOURCE_FILE_NOT_FOUND_ERROR_MESSAGE, 
					className);
			showErrorDialog(errorMessage, BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_DIALOG_TITLE, null);
			return null;
		}
		
		return javaFile;
	}
	
	/**
	 * Worker function to load and open an <code>IFile</code> within the workspace. 
	 * @param file file to open (must not be <code>null</code>)
	 * @param lineNumber line number to advance to
	 * @param editorSite <code>IEditorSite</code> to open the file within (must not be <code>null</code>)
	 * @return <code>boolean</code> whether or not the file was opened properly
	 */
	public static boolean openWorkspaceFile(IFile file, int lineNumber, IEditorSite editorSite) {
		// validate inputs
		ValidationHelper.validateNotNull("file", file); 		//$NON-NLS-1$
		ValidationHelper.validateNotNull("editorSite", editorSite); //$NON-NLS-1$
		
		return SINGLETON_WORKSPACE_HELPER.openWorkspaceFileToLocation(file, lineNumber, editorSite);
	}
	
	/*
	 * Opens a workspace file, and navigates to the appropriate location (line number, test case, etc.)
	 */
	protected boolean openWorkspaceFileToLocation(IFile file, Object location, IEditorSite editorSite) {
		
		// if the file doesn't exist, return an error:
		if(!file.exists()){
			String errorMessage = NLS.bind(BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_ERROR_MESSAGE, file.getName());
			showErrorDialog(
				errorMessage, 
				BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_DIALOG_TITLE, 
				null);
			return false;
		}
		
		try {
			IWorkbenchPage page = editorSite.getPage();
			// Opening the editor comes before positioning, because navigation needs the editor
			// part that this call returns.
			IEditorPart editorPart = openEditor(page, file);
			String fileName = file.getName();
			// The location is either an Integer line number or a String test case name. The
			// inherited positionToLocationInEditor chooses between the two navigate methods.
			positionToLocationInEditor(editorPart, location, fileName);
			return true;
		} catch (CoreException exception) {
			// The failure is logged as well as shown in a dialog, so the status is kept after the
			// dialog is closed.
			BuildUIPlugin.log(exception.getStatus());
			showErrorDialog(BuildUIHelperMessages.WorkspaceHelper_ERROR_OPENING_FILE_MESSAGE, null, exception);
			return false;
		}
	}
	
	/*
	 * Advances the opened text editor part to the specified line number within the opened source file.
	 */
	@Override
	protected void navigateToLineNumber(ITextEditor textEditor, IDocument document, int lineNumber, String fileName) {				
		try {
			int editorLineNumber = lineNumber;
			// Stack traces count lines from 1 and the document from 0, so line 5 maps to document
			// line 4. A line number of 0 is taken to mean the top of the file and is left as is.
			if(editorLineNumber != 0)
				editorLineNumber--; // shift back by one for the editor (editor starts from zero), 
									//	except if line number is already 0 (indicating default top of editor)
			IRegion line = document.getLineInformation(editorLineNumber);
			int offset = line.getOffset();
			int length = line.getLength();
			textEditor.selectAndReveal(offset, length);
		} catch (BadLocationException e) {
			// if the line number was not found, show a warning and continue
			openWarningDialog(
				NLS.bind(
					BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_ERROR_MESSAGE, 
					new String[]{Integer.toString(lineNumber), fileName}),
				BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE);
		}
	}
	
	/*
	 * Advances the opened text editor part to the specified test case name within the opened source file.
	 */
	@Override
	protected void navigateToTestMethod(ITextEditor textEditor, IDocument document, String testCaseName, String fileName) {
		// search for the specified test case name within the file
		Pattern testCasePattern = Pattern.compile("public[\\s]*void[\\s]*" + Pattern.quote(testCaseName) +  "[\\s]*\\("); 	//$NON-NLS-1$ //$NON-NLS-2$
		Matcher testCaseMatcher = testCasePattern.matcher(document.get());
		if(testCaseMatcher.find()) {
			// The match starts at "public", so the offset of the name inside the matched text is
			// added to select just the method name. For "public void testFoo(" found at offset
			// 100, the name starts at 112 and 7 characters are selected.
			int start = testCaseMatcher.start() + testCaseMatcher.group().indexOf(testCaseName);
			textEditor.selectAndReveal(start, testCaseName.length());
		} else {
			// location not found -- show a warning
			openWarningDialog(
				NLS.bind(
					BuildUIHelperMessages.WorkspaceHelper_JUNIT_TESTCASE_NOT_FOUND_ERROR_MESSAGE, 
					new String[]{testCaseName, fileName}),
				BuildUIHelperMessages.WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE);
		}
	}
	
	/**
	 * Searches for and locates an Java <code>IFile</code> within the workspace, given a fully qualified
	 * type name. This method searches for the top-level class entry point in the file (according to
	 * the specified fully qualified type name), and returns the outer class if found.
	 * @param qualifiedTypeName fully qualified type name to locate (must not be <code>null</code> or empty)
	 * @return the located <code>IFile</code> if found, <code>null</code> otherwise
	 * @throws JavaModelException if there is any error locating the class to find the resource location
	 */
	public static IFile findJavaFile(String qualifiedTypeName) throws JavaModelException {
		// validate inputs
		ValidationHelper.validateNotEmpty("qualifiedTypeName", qualifiedTypeName); //$NON-NLS-1$
		
		return SINGLETON_WORKSPACE_HELPER.doFindJavaFile(qualifiedTypeName);
	}
	
	/*
	 * Non-static version of "findJavaFile()"
	 */
	protected IFile doFindJavaFile(String typeName) throws JavaModelException {
		SearchEngine engine = new SearchEngine();
		IJavaSearchScope scope = SearchEngine.createWorkspaceScope();
		
		final IFile[] file = new IFile[1];
		TypeNameRequestor requestor = new TypeNameRequestor() {
			public void acceptType(int modifiers, char[] packageNameChars, char[] simpleTypeName, char[][] enclosingTypeNames, String path) {
				// Every accepted match overwrites the slot, so when several workspace types share
				// this package and simple name, the last one reported wins. The array exists only
				// because the anonymous requestor can assign to an element but not to a captured
				// local.
				file[0] = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path));
			}
		};
		
		// WAIT_UNTIL_READY_TO_SEARCH blocks until indexing has finished, so this call can take a
		// while on a workspace that is still being indexed. The search covers the whole workspace.
		engine.searchAllTypeNames(
			getPackageName(typeName).toCharArray(), 
			SearchPattern.R_EXACT_MATCH,
			getClassName(typeName).toCharArray(), 
			SearchPattern.R_EXACT_MATCH,
			IJavaSearchConstants.TYPE,
			scope,
			requestor,
			IJavaSearchConstants.WAIT_UNTIL_READY_TO_SEARCH,
			null);
		
		// This is null when nothing matched. findJavaSourceFile turns that null into a "not found"
		// dialog.
		return file[0];	
	}
	
	/**
	 * Searches for and locates an <code>IType</code> within the workspace, given a fully
	 * qualified type name. The <code>IType</code> is the Java engine's internal representation
	 * of a Java file within the workspace (and can be parsed to search for method declarations,
	 * fields, import declarations, superclasses, etc.)
	 * @param qualifiedTypeName fully qualified type name to locate (must not be <code>null</code>)
	 * @return the located <code>IType</code> if found, <code>null</code> otherwise
	 * @throws JavaModelException if there is any error locating the class to find the resource location
	 */
	public static IType findJavaType(String qualifiedTypeName) throws JavaModelException {
		ValidationHelper.validateNotEmpty("qualifiedTypeName", qualifiedTypeName); //$NON-NLS-1$
		return SINGLETON_WORKSPACE_HELPER.doFindJavaType(qualifiedTypeName);
	}
	
	/*
	 * Non-static version of "findJavaType()"
	 */
	protected IType doFindJavaType(String typeName) throws JavaModelException {
		final ArrayList<TypeNameMatch> typeNameMatches = new ArrayList<TypeNameMatch>(); 
		IJavaSearchScope scope = SearchEngine.createWorkspaceScope();
		TypeNameMatchRequestor requestor = new TypeNameMatchRequestor() {
			public void acceptTypeNameMatch(TypeNameMatch match) {
				typeNameMatches.add(match);
			}
		};
		
		SearchEngine engine = new SearchEngine();
		engine.searchAllTypeNames(
			getPackageName(typeName).toCharArray(), 
			SearchPattern.R_EXACT_MATCH | SearchPattern.R_CASE_SENSITIVE,
			getClassName(typeName).toCharArray(), 
			SearchPattern.R_EXACT_MATCH | SearchPattern.R_CASE_SENSITIVE,
			IJavaSearchConstants.TYPE,
			scope,
			requestor,
			IJavaSearchConstants.WAIT_UNTIL_READY_TO_SEARCH,
			null);
		
		if(!typeNameMatches.isEmpty()) {
			// Only the first match is returned, and any further types with the same qualified name
			// are ignored. Unlike doFindJavaFile, this search is case sensitive and collects every
			// match.
			return typeNameMatches.get(0).getType();
		} else {
			return null;
		}
	}
	
	/*
	 * Opens the default editor for the specified file.
	 */
	protected IEditorPart openEditor(IWorkbenchPage page, IFile file) throws PartInitException {
		return IDE.openEditor(page, file);
	}

	@Override
	protected void connectProvider(IDocumentProvider provider, IEditorInput editorInput) throws CoreException {
		provider.connect(editorInput);
	}
	
	/*
	 * Separates the package name from a fully qualified type name.
	 */
	private String getPackageName(String typeName) {
		// A name with no dot is treated as being in the default package. The empty package name
		// that results is passed to the search as is.
		int index = typeName.lastIndexOf("."); //$NON-NLS-1$
		if(index == -1)
			return ""; //$NON-NLS-1$
		String packageName = typeName.substring(0, index);
		return packageName;
	}
	
	protected void showErrorDialog(String message, String title, Exception exception) {
		BuildUIHelper.showErrorDialog(message, title, exception);
	}
	
	/*
	 * Creates a dialog for displaying warnings.
	 */
	protected MessageDialog createWarningDialog(String message, String title) {
		// The dialog has no parent shell and one OK button. OK is the default button, at index 0.
		return new MessageDialog( 
			null, 
			title, 
			null, 
			message, 
			MessageDialog.WARNING, 
			new String[]{IDialogConstants.OK_LABEL}, 
			0);
	}
	
	/*
	 * Opens a warning dialog displaying the specified message.
	 */
	protected void openWarningDialog(String message, String title) {
		MessageDialog dialog = createWarningDialog(message, title);
		dialog.open();
	}
	
	/*
	 * Separates the class name from a fully qualified type name.
	 */
	private String getClassName(String typeName) {
		int index = typeName.lastIndexOf("."); //$NON-NLS-1$
		if(index == -1){
			return typeName;
		}
		// Only the text after the last dot is used, so for an inner type such as "a.b.Outer.Inner"
		// the search looks for type "Inner" in package "a.b.Outer".
		String className = typeName.substring(index + 1);
		return className;
	}
	
	public static boolean openSourceFile(ICompileSource compileSource, int lineNumber, IEditorSite editorSite) {
		if (isJavaSource(compileSource)) {
			String fullTypeName = CompileSourceHelper.getFullyQualifiedTypeName(compileSource);
			return openJavaSourceFile(fullTypeName, lineNumber, editorSite);
		}
		String initialPattern = compileSource.getSourceName();
		OpenResourceDialog dialog = new OpenResourceDialog(editorSite.getShell(), ResourcesPlugin.getWorkspace().getRoot(), IResource.FILE);
		dialog.setInitialPattern(initialPattern);
	    if (dialog.open() == Window.OK) {
	    	// An OK with an empty selection positions the currently active editor instead of
	    	// opening a file. This path returns false even when that works.
	    	if (dialog.getResult().length > 0){
	    		if (dialog.getResult()[0] instanceof IFile) {
	    			IFile file = (IFile) dialog.getResult()[0];
	    			return openWorkspaceFile(file, lineNumber, editorSite);
	    		}
	    	} else {
	    		IEditorPart activeEditor = editorSite.getPage().getActiveEditor();
	    		SINGLETON_WORKSPACE_HELPER.positionToLocationInEditor(activeEditor, lineNumber, initialPattern);
	    	}
	    }
	    // Cancelling the dialog, or choosing something that is not an IFile, also ends here with
	    // false.
	    return false;
	}
	
	private static boolean isJavaSource(ICompileSource compileSource) {
		// Only sources in a compile package of type "package" whose name ends in ".java" go
		// through the type search. Everything else falls back to the resource picker.
		if ("package".equals(compileSource.getCompilePackage().getPackageType())  //$NON-NLS-1$
				&& FileHelper.hasFileSuffix(compileSource.getSourceName(), new String[] {".java"})) {  //$NON-NLS-1$
			return true;
		} else {
			return false;
		}
	}

}
