/*
 * Tests how workspace files, Java types and JUnit test methods are opened in editors through
 * WorkspaceHelper and JdtWorkspaceHelper. The null and empty argument tests expect an
 * IllegalArgumentException that names the rejected parameter. The other tests build a project with
 * createJavaProject, turn a path under the test data location into a workspace IFile, and check
 * the boolean result and any dialog text. MockWorkspaceHelper records the text and exception sent
 * to the error and warning dialogs and can inject a failure at connectProvider or openEditor. It
 * also keeps warning dialogs from blocking, so no test waits for a user.
 */
package com.ibm.team.build.internal.ui.helper.tests;

import com.ibm.team.build.internal.java.ui.JdtWorkspaceHelper;
import com.ibm.team.build.internal.ui.editors.tests.mock.MockEditorSite;
import com.ibm.team.build.internal.ui.helper.BuildUIHelperMessages;
import com.ibm.team.build.internal.ui.helper.WorkspaceHelper;
import com.ibm.team.build.ui.tests.AbstractBuildUITestCase;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Tests the correct behaviour of the {@link WorkspaceHelper}.
 */
@SuppressWarnings("restriction")
public class WorkspaceHelperTests extends AbstractBuildUITestCase {

	/* File names */
	private static final String NON_EXISTENT_TEST_FILE_NAME = "DoesNotExist.txt"; //$NON-NLS-1$
	
	/* Type names */
	private static final String NON_EXISTENT_CLASS = "com.non.existent.Type"; //$NON-NLS-1$

	/**
	 * No project is created because a null file must be rejected before anything is looked up; the
	 * helper assertion is given the parameter name "file" to match against the exception.
	 */
	public void testOpenWorkspaceFileNullFile() {
        try {
            WorkspaceHelper.openWorkspaceFile(null, 1, new MockEditorSite());
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "file"); //$NON-NLS-1$
        }
    }
	
	/**
	 * The project is created and the file asserted non-null so that the only possible cause of the
	 * IllegalArgumentException is the null editor site.
	 */
	public void testOpenWorkspaceFileNullEditor() throws Exception {
        createJavaProject();
        try {
            IFile file = JdtWorkspaceHelper.findJavaFile("ClassInDefaultPackage");
            assertNotNull(file);
            WorkspaceHelper.openWorkspaceFile(file, 1, null);
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "editorSite"); //$NON-NLS-1$
        }
    }
	
	public void testOpenWorkspaceFile() throws Exception {
        createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        // Appending "/" adds no path segment, since append itself puts separators between
        // segments, so the final path is .../projects/BuildUITestProject/TestFile.txt.
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("TestFile.txt"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        // getFileForLocation maps an absolute file system location to a workspace handle; the
        // project created above is what places this location inside the workspace.
        IFile file = root.getFileForLocation(filePath);
        
        // The static entry point is used here, so only the boolean result can be checked, not any
        // dialog text.
        assertTrue(WorkspaceHelper.openWorkspaceFile(file, 1, new MockEditorSite()));
    }
	
	public void testOpenWorkspaceFileBadLocation() throws Exception {
        createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("TestFile.txt"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        // The mock helper is needed to read back the warning message that a plain static call
        // would only show on screen.
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        int badLineNumber = 10;
        // An out-of-range line still counts as a successful open (true); only a warning is raised.
        assertTrue(helper.openWorkspaceFileToLocation(file, badLineNumber, new MockEditorSite()));
        // Only checks that the warning contains "10", so the rest of the wording can change
        // without breaking the test.
        assertTrue(helper.getWarningMessage().indexOf(Integer.toString(badLineNumber)) != -1);
    }
	
	public void testOpenWorkspaceFileFileNotExist() throws Exception {
        createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        // The handle returned below is expected to be non-null even though the file is missing on
        // disk, because file.getName() is used to build the expected message.
        filePath = filePath.append(NON_EXISTENT_TEST_FILE_NAME); 
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        int badLineNumber = 10;
        // A missing file gives false, and the error dialog text is the file-not-found message
        // bound to the bare file name, here DoesNotExist.txt.
        assertFalse(helper.openWorkspaceFileToLocation(file, badLineNumber, new MockEditorSite()));
        assertEquals(NLS.bind(BuildUIHelperMessages.WorkspaceHelper_FILE_NOT_FOUND_ERROR_MESSAGE,
        		file.getName()), helper.getErrorMessage());
    }
	
	public void testOpenWorkspaceFileFileCoreException() throws Exception {
        createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("TestFile.txt"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        // OK_STATUS is used only to build an exception instance; the test compares the instance by
        // identity, not by its status.
        CoreException exception = new CoreException(Status.OK_STATUS);
        helper.setCoreException(exception);
        // A CoreException from connectProvider still yields true, so the editor is treated as
        // opened, and the same exception object must reach showErrorDialog.
        assertTrue(helper.openWorkspaceFileToLocation(file, 1, new MockEditorSite()));
        assertSame(exception, helper.getThrownException());
    }
	
	public void testOpenWorkspaceFileFilePartInitException() throws Exception {
        createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("TestFile.txt"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        PartInitException exception = new PartInitException(Status.OK_STATUS);
        helper.setPartInitException(exception);
        // By contrast, a PartInitException from openEditor yields false because no editor part was
        // obtained; the exception is again passed to showErrorDialog.
        assertFalse(helper.openWorkspaceFileToLocation(file, 1, new MockEditorSite()));
        assertSame(exception, helper.getThrownException());
    }
		
	/**
	 * No project is created in these validation tests, as the arguments are rejected before any
	 * type lookup.
	 */
	public void testOpenJavaSourceFileNullTypeName() throws Exception {
        try {
            JdtWorkspaceHelper.openJavaSourceFile(null, 1, new MockEditorSite());
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "fullyQualifiedTypeName"); //$NON-NLS-1$
        }
    }
	
	public void testOpenJavaSourceFileEmptyTypeName() throws Exception {
        try {
            // The empty string is tested apart from null because it triggers the separate
            // not-empty check.
            JdtWorkspaceHelper.openJavaSourceFile("", 1, new MockEditorSite()); //$NON-NLS-1$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotEmptyValidated(ex, "fullyQualifiedTypeName"); //$NON-NLS-1$
        }
    }
	
	public void testOpenJavaSourceFileNullEditorSite() throws Exception {
		try {
			// The type name is valid, so the exception can only come from the null editor site.
			JdtWorkspaceHelper.openJavaSourceFile("p1.ClassInPackage", 1, null); //$NON-NLS-1$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "editorSite"); //$NON-NLS-1$
        }
	}

	public void testOpenJavaSourceFile() throws Exception {
		createJavaProject();
		assertTrue(JdtWorkspaceHelper.openJavaSourceFile("p1.ClassInPackage", 1, new MockEditorSite())); //$NON-NLS-1$
	}
		
	public void testOpenJavaSourceFileNonExistentType() throws Exception {
		createJavaProject();
		MockWorkspaceHelper helper = new MockWorkspaceHelper();
		// The mock exposes doOpenJavaSourceFile so the error text can be read; an unknown type
		// gives false and a message bound to the fully qualified name.
		assertFalse(helper.doOpenJavaSourceFile(NON_EXISTENT_CLASS, 1, new MockEditorSite()));
		assertEquals(NLS.bind(BuildUIHelperMessages.WorkspaceHelper_JAVA_SOURCE_FILE_NOT_FOUND_ERROR_MESSAGE,
				NON_EXISTENT_CLASS), helper.getErrorMessage());
	}
	
	public void testOpenJUnitSourceFileNullTypeName() throws Exception {
        try {
            // The argument order is type name, test method name, then editor site; "a" is only a
            // non-empty placeholder for the argument under test.
            JdtWorkspaceHelper.openJUnitSourceFile(null, "a", new MockEditorSite()); //$NON-NLS-1$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "fullyQualifiedTypeName"); //$NON-NLS-1$
        }
    }
	
	public void testOpenJUnitSourceFileEmptyTypeName() throws Exception {
        try {
            JdtWorkspaceHelper.openJUnitSourceFile("", "a", new MockEditorSite()); //$NON-NLS-1$ //$NON-NLS-2$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotEmptyValidated(ex, "fullyQualifiedTypeName"); //$NON-NLS-1$
        }
    }

	public void testOpenJUnitSourceFileNullTestName() throws Exception {
        try {
            JdtWorkspaceHelper.openJUnitSourceFile("a", null, new MockEditorSite()); //$NON-NLS-1$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "testCaseName"); //$NON-NLS-1$
        }
    }

	public void testOpenJUnitSourceFileEmptyTestName() throws Exception {
        try {
            JdtWorkspaceHelper.openJUnitSourceFile("a", "", new MockEditorSite()); //$NON-NLS-1$ //$NON-NLS-2$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotEmptyValidated(ex, "testCaseName"); //$NON-NLS-1$
        }
    }

	public void testOpenJUnitSourceFileNullEditorSite() throws Exception {
		try {
			JdtWorkspaceHelper.openJUnitSourceFile("p1.ClassInPackage", "a", null); //$NON-NLS-1$ //$NON-NLS-2$
            fail();
        } catch (IllegalArgumentException ex) {
            assertNotNullValidated(ex, "editorSite"); //$NON-NLS-1$
        }
	}
	
	public void testOpenJUnitSourceFile() throws Exception {
		createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        // "/src/" adds the single segment "src", giving
        // .../BuildUITestProject/src/p1/JUnitTest.java.
        filePath = filePath.append("/src/"); //$NON-NLS-1$
        filePath = filePath.append("p1"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("JUnitTest.java"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        // The location argument is an Object: here a String selects a test method by name, while
        // earlier tests passed an int line number.
        assertTrue(helper.openWorkspaceFileToLocation(file, "testX", new MockEditorSite())); //$NON-NLS-1$
        // Both messages are null because a found test method raises no dialog, and the mock fields
        // are only set when a dialog is opened.
        assertNull(helper.getWarningMessage());
        assertNull(helper.getErrorMessage());
	}
	
	public void testOpenJUnitSourceFileNonExistentTestName() throws Exception {
		createJavaProject();
        IPath filePath = new Path(getTestDataLocation());
        filePath = filePath.append("projects"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("BuildUITestProject"); //$NON-NLS-1$
        filePath = filePath.append("/src/"); //$NON-NLS-1$
        filePath = filePath.append("p1"); //$NON-NLS-1$
        filePath = filePath.append("/"); //$NON-NLS-1$
        filePath = filePath.append("JUnitTest.java"); //$NON-NLS-1$
        
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        IFile file = root.getFileForLocation(filePath);
        
        String badTestName = "testDoesNotExist"; //$NON-NLS-1$
        MockWorkspaceHelper helper = new MockWorkspaceHelper();
        // A missing test method still opens the file (true), so this counts as a warning, not an
        // error.
        assertTrue(helper.openWorkspaceFileToLocation(file, badTestName, new MockEditorSite()));
        // The warning binds the test method name first and then the file name, JUnitTest.java.
        assertEquals(NLS.bind(BuildUIHelperMessages.WorkspaceHelper_JUNIT_TESTCASE_NOT_FOUND_ERROR_MESSAGE,
                badTestName, "JUnitTest.java"), helper.getWarningMessage()); //$NON-NLS-1$
        assertNull(helper.getErrorMessage());
	}
		
	public void testOpenJUnitSourceFileNonExistentType() throws Exception {
		createJavaProject();
		MockWorkspaceHelper helper = new MockWorkspaceHelper();
		// An unknown type for the JUnit path reports the same Java-source-not-found message as
		// doOpenJavaSourceFile, bound to the type name.
		assertFalse(helper.doOpenJUnitSourceFile(NON_EXISTENT_CLASS, "testX", new MockEditorSite())); //$NON-NLS-1$
		assertEquals(NLS.bind(BuildUIHelperMessages.WorkspaceHelper_JAVA_SOURCE_FILE_NOT_FOUND_ERROR_MESSAGE,
				NON_EXISTENT_CLASS), helper.getErrorMessage());
	}

	public void testFindJavaFileNull() throws Exception {
		try {
			JdtWorkspaceHelper.findJavaFile(null);
			fail();
		} catch (IllegalArgumentException e) {
			// This method validates its argument under the name "qualifiedTypeName", unlike the
			// open methods, which use "fullyQualifiedTypeName".
			assertNotNullValidated(e, "qualifiedTypeName"); //$NON-NLS-1$
		}
	}

	public void testFindJavaFileDoesNotExist() throws Exception {
		// An unknown type is answered with null rather than an exception.
		assertNull(JdtWorkspaceHelper.findJavaFile("class.does.not.exist")); //$NON-NLS-1$
	}

	public void testFindJavaFileDefaultPackage() throws Exception {
		createJavaProject();

		IFile file = JdtWorkspaceHelper.findJavaFile("ClassInDefaultPackage"); //$NON-NLS-1$
		assertNotNull(file);
		// strip the file extension so the path ends with the type name
		IPath path = file.getProjectRelativePath().removeFileExtension();
		assertTrue(path.toOSString().endsWith("ClassInDefaultPackage")); //$NON-NLS-1$
	}

	public void testFindJavaFileInPackage() throws Exception {
		createJavaProject();

		IFile file = JdtWorkspaceHelper.findJavaFile("p1.ClassInPackage"); //$NON-NLS-1$
		assertNotNull(file);
		// strip the file extension so the path ends with the type name
		IPath path = file.getProjectRelativePath().removeFileExtension();
		// Only the simple name is checked; the p1 folder in the path is not asserted.
		assertTrue(path.toOSString().endsWith("ClassInPackage")); //$NON-NLS-1$
	}
	
	/**
	 * A mock workspace helper for testing. 
	 */
	class MockWorkspaceHelper extends JdtWorkspaceHelper {
		
		/**
		 * The three recording fields stay null until the matching override runs, which lets tests
		 * assert that no dialog appeared.
		 */
		private String fWarningMessage;
		private String fErrorMessage;
		private Exception fThrownException;
		/**
		 * Injected failures: null means the real super call runs, and a non-null value is thrown
		 * in its place on every call until it is reset.
		 */
		private CoreException fCoreExceptionToThrow;
		private PartInitException fPartInitExceptionToThrow;

		/**
		 * Answers the warning message shown in the dialog.
		 * 
		 * @return the warning message shown in the dialog.
		 */
		String getWarningMessage() {
			return fWarningMessage;
		}
		
		/**
		 * Answers the error message shown in the dialog
		 * 
		 * @return the error message shown in the dialog
		 */
		String getErrorMessage() {
			return fErrorMessage;
		}
		
		/**
		 * Answers the exception thrown by the helper
		 * 
		 * @return the exception thrown by the helper
		 */
		Exception getThrownException() {
			return fThrownException;
		}
		
		/**
		 * Sets the core exception to be thrown during execution
		 * 
		 * @param exception the core exception to be thrown during execution
		 */
		protected void setCoreException(CoreException exception) {
			fCoreExceptionToThrow = exception;
		}
		
		/**
		 * Sets the part initialization exception to be thrown during execution
		 * 
		 * @param exception the part initialization exception to be thrown during execution
		 */
		protected void setPartInitException(PartInitException exception) {
			fPartInitExceptionToThrow = exception;
		}

		/**
		 * The injected exception is thrown before super runs, so the provider is never connected
		 * in that case.
		 */
		@Override
		protected void connectProvider(IDocumentProvider provider,
				IEditorInput editorInput) throws CoreException {
			if (fCoreExceptionToThrow != null) {
				throw fCoreExceptionToThrow;
			}
			super.connectProvider(provider, editorInput);
		}
		
		/**
		 * When an exception is injected, super.openEditor is skipped, so no editor part is
		 * created.
		 */
		@Override
		protected IEditorPart openEditor(IWorkbenchPage page, IFile file)
				throws PartInitException {
			if (fPartInitExceptionToThrow != null) {
				throw fPartInitExceptionToThrow;
			}
			return super.openEditor(page, file);
		}
		
		/**
		 * The message and exception are recorded before super runs, so they are captured even
		 * though the real dialog is still opened.
		 */
		@Override
		protected void showErrorDialog(String message, String title, Exception e) {
			fErrorMessage = message;
			fThrownException = e;
			super.showErrorDialog(message, title, e);
		}
				
		/**
		 * Re-declared only so the tests can call it through the mock instance; it delegates
		 * unchanged.
		 */
		@Override
		public boolean openWorkspaceFileToLocation(IFile file,
				Object location, IEditorSite editorSite) {
			return super.openWorkspaceFileToLocation(file, location, editorSite);
		}

		/**
		 * The message is recorded before the real warning dialog opens, so tests can compare it
		 * afterwards.
		 */
		@Override
		protected void openWarningDialog(String message, String title) {
			fWarningMessage = message;
			super.openWarningDialog(message, title);
		}
		
		@Override
		protected MessageDialog createWarningDialog(String message, String title) {
			// The super dialog is adjusted rather than replaced, so the title and message stay as
			// the helper built them.
			MessageDialog dialog = super.createWarningDialog(message, title);
			// Without this, open() would wait for a user to close the dialog and any test that
			// triggers a warning would hang.
			dialog.setBlockOnOpen(false);
			return dialog;
		}

		/**
		 * Exposed publicly so tests can reach the error-reporting path that the static
		 * openJavaSourceFile call hides.
		 */
		@Override
		public boolean doOpenJavaSourceFile(String fullyQualifiedTypeName,
				int lineNumber, IEditorSite editorSite) {
			return super.doOpenJavaSourceFile(fullyQualifiedTypeName, lineNumber, editorSite);
		}
		
		/**
		 * Same as above for the JUnit path; it adds no behaviour of its own.
		 */
		@Override
		public boolean doOpenJUnitSourceFile(String fullyQualifiedTypeName,
				String testCaseName, IEditorSite editorSite) {
			return super.doOpenJUnitSourceFile(fullyQualifiedTypeName, testCaseName, editorSite);
		}
	}
}
