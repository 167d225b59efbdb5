/*
 * Constants for result-message XML, made up of namespace and prefix pairs plus element names. Also
 * holds the launcher's exit code and description for a missing test tool.
 */
package com.ibm.rqm.adapter.robot;

public class RobotAdapterConstants {

	
		//Robot Execution Status Result Message definition
		public final static String ALM_ROBOT_RESULT_MESSAGE_NAMESPACE =  "http://galbenia.net/xmlns/alm/robot/rmsg/v0.1"; //$NON-NLS-1$		
		/**
		 * Each prefix pairs with the namespace constant just above it, so a pair should be changed
		 * together.
		 */
		public final static String ALM_ROBOT_RESULT_MESSAGE_PREFIX = "rmsg"; //$NON-NLS-1$
		public final static String ALM_ROBOT_RESULT_MESSAGE_WITH_ARG_NAMESPACE = "http://galbenia.net/xmlns/alm/robot/rmsgwarg/v0.1"; //$NON-NLS-1$
		public final static String ALM_ROBOT_RESULT_MESSAGE_WITH_ARG_PREFIX = "rmsgwarg"; //$NON-NLS-1$
		public final static String ALM_ROBOT_RESULT_MESSAGEARG_NAMESPACE = "http://galbenia.net/xmlns/alm/robot/rmsgarg/v0.1"; //$NON-NLS-1$
		public final static String ALM_ROBOT_RESULT_MESSAGEARG_PREFIX = "rmsgarg"; //$NON-NLS-1$
		
		
		//Robot Execution Status Result Message definition
		public final static String ROBOT_RESULT_MESSAGE_NAME = "message"; //$NON-NLS-1$
		public final static String ROBOT_RESULT_MESSAGE_WITH_ARG_NAME = "message1"; //$NON-NLS-1$
		public final static String ROBOT_RESULT_MESSAGEARG_NAME = "messagearg"; //$NON-NLS-1$
		public final static String ROBOT_RESULT_CUSTOM_MESSAGE_NAME = "custmessage"; //$NON-NLS-1$
		/**
		 * Returned by RQMAdapterLauncher.LaunchAdapter when the tool is not installed, as distinct
		 * from its 0 success code.
		 */
		public final static int RBT_NOT_INSTALLED = 1000;
		public final static String RBT_NOT_INSTALLED_DESCRIPTION = "IBM RAtional Robot is not installed on this machine";
}
