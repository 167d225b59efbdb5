package com.ibm.team.build.internal.ui.helper;

import org.eclipse.osgi.util.NLS;

/**
 * This class provides NLS messages for the helpers in this package
 * 
 */
public class BuildUIHelperMessages extends NLS {
	
	/**
	 * The bundle name is this class's fully qualified name, so the properties file must sit beside
	 * it with the same base name, BuildUIHelperMessages.properties in this package.
	 */
	private final static String BUNDLE_NAME= BuildUIHelperMessages.class.getName();
	
	static {
		// This runs once when the class loads and fills every public static String field whose
		// name matches a key in the bundle. Renaming a field without renaming its key leaves that
		// field unset, so each key and field must match exactly.
		NLS.initializeMessages(BUNDLE_NAME, BuildUIHelperMessages.class);
	}
	
	/**
	 * No instances are ever made. The messages are reached only through the static fields.
	 */
	private BuildUIHelperMessages() {
		super();
	}
	
	/**
	 * Relationship label for group where the build result is requested by a schedule
	 */
	public static String BuildResultTextHelper_SCHEDULED_BUILD_REQUESTOR;
	
	/**
	 * Label used when a build is not associated with a build request or build label
	 */
	public static String BuildResultTextHelper_UNLABELED_LABEL;
	
	/** 
	 * Text used for build state when the build has not completed
	 */
	public static String BuildStateTextHelper_IN_PROGRESS;
	
	/** 
	 * Text used for build state which has not yet started
	 */
	public static String BuildStateTextHelper_NOT_STARTED;
	
	/** 
	 * Text used for build state when the build was canceled
	 */
	public static String BuildStateTextHelper_CANCELED;

	/** 
	 * Text used for build state when the build has completed
	 */
	public static String BuildStateTextHelper_COMPLETED;

	/** 
	 * Text used for build state when the build is incomplete
	 */
	public static String BuildStateTextHelper_INCOMPLETE;
	
	/** 
	 * Text used for build status when the build status is OK
	 */
	public static String BuildStatusTextHelper_OK;
	
	/** 
	 * Text used for build status when the build status is a warning
	 */
	public static String BuildStatusTextHelper_WARNING;
	
	/**
	 * Text used for build status when the build status is an error
	 */
	public static String BuildStatusTextHelper_ERROR;
	
	/** 
	 * Text used for build status when the build status is info
	 */
	public static String BuildStatusTextHelper_INFO;

	/**
	 * Size label for a very small file where the size is in bytes. For example 64 bytes
	 */
	public static String StringFormatHelper_SIZE_IN_BYTES;

	/**
	 * Size label for a small file where the size is in kilobytes. For example 2 KB
	 */
	public static String StringFormatHelper_SIZE_IN_KILOBYTES;

	/**
	 * Size label for a medium file where the size is in megabytes. For example 3 MB.
	 */
	public static String StringFormatHelper_SIZE_IN_MEGABYTES;
	
	/**
	 * Size label for a large file where the size is in gigabytes. For example 2 GB.
	 */
	public static String StringFormatHelper_SIZE_IN_GIGABYTES;
	
	/**
	 * Size label for a very large file where the size is in terabytes. For example 5 TB.
	 */
	public static String StringFormatHelper_SIZE_IN_TERABYTES;
	
	/**
	 * Label used when the file is not found
	 */
	public static String StringFormatHelper_FILE_NOT_FOUND;
	
	/**
	 * The title of the save as dialog when saving a file
	 */
	public static String FileHelper_FILE_SAVE_AS_DIALOG_TITLE;

	/**
	 * The name of the progress monitor which saves a file to a local directory
	 */
	public static String FileHelper_SAVING_FILE_DIALOG_TITLE;

	/** 
	 * Confirmation question to ask the user if the file should be replaced
	 */
	public static String FileHelper_REPLACE_FILE_QUESTION;

	/**
	 * Problem message which is shown when a error occurs storing a file into a local file
	 */
	public static String RepositoryFileHelper_ERROR_CREATING_FILE;
	
	/**
	 * Error message when a temporary directory for files is not created
	 */
	public static String RepositoryFileHelper_COULD_NOT_CREATE_TEMPDIR;
	
	/**
	 * Task name for progress monitor for writing content from a buffer to a local file
	 */
	public static String RepositoryFileHelper_RETRIEVING_CONTENT_STATUS_MESSAGE;
	
	/**
	 * Problem message which is shown when a error occurs downloading a file
	 */
	public static String URLHelper_ERROR_DOWNLOADING_FILE;
	
	/**
	 * File not found error during URL download
	 */
	public static String URLHelper_URL_NOT_FOUND;
	
	/**
	 * Malformed URL error during URL download
	 */
	public static String URLHelper_MALFORMED_URL;

	/**
	 * Unknown host error during URL download
	 */
	public static String URLHelper_UNKNOWN_HOST;
	
	/**
	 * Status message which is shown when a file is being downloaded
	 */
	public static String URLHelper_DOWNLOADING_STATUS_MESSAGE;
	
	/**
	 * Default label for a build error in the build error link viewer
	 */
	public static String ErrorHyperlinkHelper_DEFAULT_LABEL;
	
	/**
	 * Default title displayed in the dialog for error messages
	 */
	public static String ErrorHyperlinkHelper_DEFAULT_DIALOG_TITLE;

	/** 
	 * Title of the dialog box shown by WorkspaceHelper for the file not found error.
	 */
	public static String WorkspaceHelper_FILE_NOT_FOUND_DIALOG_TITLE;

	/**
	 * Error message when a file is not found in the workspace. {0} is the name of the file.  
	 */
	public static String WorkspaceHelper_FILE_NOT_FOUND_ERROR_MESSAGE;
	
	/** 
	 * Title of the dialog box shown by WorkspaceHelper when a location in a file is not found.
	 */
	public static String WorkspaceHelper_LOCATION_NOT_FOUND_DIALOG_TITLE;
	
	/**
	 * Error message when a location in a file is not found in the workspace. {0} is the location of and {1} is the name of the file.  
	 */
	public static String WorkspaceHelper_LOCATION_NOT_FOUND_ERROR_MESSAGE;

	/**
	 * Error message when a JUnit test case is not found in the workspace. {0} is the name of the test case and {1} is the name of the file.  
	 */
	public static String WorkspaceHelper_JUNIT_TESTCASE_NOT_FOUND_ERROR_MESSAGE;
	
	/**
	 * Error message when the Java source file could not be found. {0} is the qualified name of the failing Java class and {1} is the failing class method (if available).
	 */
	public static String WorkspaceHelper_JAVA_SOURCE_FILE_NOT_FOUND_ERROR_MESSAGE;

	/** 
	 * Message used in the event of a failure to open a local file
	 */
	public static String WorkspaceHelper_ERROR_OPENING_FILE_MESSAGE;
	
	/**
	 * Message displayed when navigating to a line number in a file fails
	 */
	public static String WorkspaceHelper_NAVIGATE_TO_LINE_FAILURE;

	/**
	 * Message displayed when a JUnit test case in a test result could not be navigated to in the source.
	 */
	public static String WorkspaceHelper_NAVIGATE_TO_METHOD_FAILURE;

	/**
	 * Message displayed when there is a problem copying to clipboard
	 */
	public static String ClipboardHelper_PROBLEM_COPYING_TO_CLIPBOARD;
	
	/**
	 * Error message indicating that given contents can not be produced from system clipboard
	 */
	public static String ClipboardHelper_ERROR_DATA_NOT_COPIED;
	
	/** 
	 * Title of dialog box when given build property cannot be created  
	 */
	public static String ClipboardHelper_ERROR_PASTING_BUILD_PROPERTY_DIALOG_TITLE;

	/**
	 * Generic error message a build property cannot be created because validation failed
	 */
	public static String ClipboardHelper_ERROR_PASTING_BUILD_PROPERTY;

	/** 
	 * Error message the clipboard contents does not match what was expected {0} is the expected data type
	 */
	public static String ClipboardHelper_INVALID_CLIPBOARD_CONTENTS_ERROR_MESSAGE;
	
	/**
	 * Message which indicates that there was a problem accessing the clipboard. The ConcurrentAccess Exception message is shown
	 */
	public static String ClipboardHelper_CLIPBOARD_PROBLEM_RETRY;

	/**
	 * Message indicating that one overdue build result is in progress
	 */
	public static String BuildResultTimeHelper_OVERDUE_BUILD_ONE;
	
	/**
	 * Message indicating multiple overdue builds
	 */
	public static String BuildResultTimeHelper_OVERDUE_BUILD_MULTIPLE;

	/**
	 * Displayed when estimated completion time is not available
	 */
	public static String BuildResultTimeHelper_ESTIMATED_COMPLETION_NOT_AVAILABLE;

	/**
	 * Message showing the estimated completion time of the build result
	 */
	public static String BuildResultTimeHelper_ESTIMATED_COMPLETION_TIME;
	
	/** 
	 * Error when the origin of build definition preferences has not been set
	 */
	public static String BuildUIPreferencesHelper_ORIGIN_NOT_SET;
	
	/** 
	 * Error when the build definition preferences are not available. Indicates the preference file is corrupted.
	 */
	public static String BuildUIPreferencesHelper_BUILD_DEFINITIONS_PREFERENCES_CORRUPT;
	
	/**
	 * The label used for an archived contributor where their name/username is not known
	 */
	public static String ContributorHelper_ARCHIVED_CONTRIBUTOR_LABEL;

	/**
	 * Error message when a line and column number cannot be associated with a parsing error
	 */
	public static String XMLBuildObjectHelper_PARSER_ERROR_LINE_COLUMN;
	
}
