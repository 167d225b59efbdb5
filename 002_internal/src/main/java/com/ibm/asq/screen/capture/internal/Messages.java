/*
 * Holds the user-visible strings of the screen capture package as public static fields. The static
 * initializer has NLS fill each field from the properties bundle named by BUNDLE_NAME, matching
 * field names to keys. A field therefore has its text once the class is loaded, and renaming a
 * field also needs its key renamed in the bundle. The private constructor keeps the class from
 * being instantiated.
 */
package com.ibm.asq.screen.capture.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the bundle, which is resolved relative to this package.
	 */
	private static final String BUNDLE_NAME = "com.ibm.asq.screen.capture.internal.messages"; //$NON-NLS-1$
	
	public static String ScreenCapture_ARROW;
	public static String ScreenCapture_BLACK;
	public static String ScreenCapture_BLUE;
	public static String ScreenCapture_CAPTURE;
	public static String ScreenCapture_RESET;
	public static String ScreenCapture_CAPTURE_PX_X_PX;
	public static String ScreenCapture_COLOR;
	public static String ScreenCapture_COPY_TO_CLIPBOARD;
	public static String ScreenCapture_DARK_BLUE;
	public static String ScreenCapture_DARK_GRAY;
	public static String ScreenCapture_DARK_GREEN;
	public static String ScreenCapture_DARK_MAGENTA;
	public static String ScreenCapture_DARK_YELLOW;
	public static String ScreenCapture_ELLIPSE;
	public static String ScreenCapture_FORMAT;
	public static String ScreenCapture_GRAY;
	public static String ScreenCapture_GREEN;
	public static String ScreenCapture_MAGENTA;
	public static String ScreenCapture_PENCIL;
	public static String ScreenCapture_PX_X_PX;
	public static String ScreenCapture_RECTANGLE;
	public static String ScreenCapture_RED;
	public static String ScreenCapture_SAVE;
	public static String ScreenCapture_UNDO;
	public static String ScreenCapture_TEXT;
	public static String ScreenCapture_YELLOW;
	public static String ScreenCapture_ATTACH_TO;
	public static String ScreenCapture_INSERT_IN_EDITOR;
	public static String ScreenCapture_ERROR;
	public static String ScreenCapture_ERROR_ATTACHING_CAPTURE;
	public static String ScreenCapture_ERROR_REMOTE_ITEM_DIALOG;
	public static String ScreenCapture_SET_TIMER;
	public static String ScreenCapture_ENTER_TIME_DELAY;

	// Capture Uploader messages
	public static String CaptureUploader_AUTH_FAILED;
	
	/**
	 * CaptureUploader.doUpload throws these three as IOException messages when the repository URL,
	 * cookie or project property is absent.
	 */
	public static String CaptureUploader_MISSING_REPO;
	public static String CaptureUploader_MISSING_WI;
	public static String CaptureUploader_MISSING_AUTH;
	public static String CaptureUploader_MISSING_PA;
	
	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
