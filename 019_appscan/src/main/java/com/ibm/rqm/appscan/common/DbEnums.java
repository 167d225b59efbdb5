package com.ibm.rqm.appscan.common;

/**
 * Codes of the scan database.
 */
public class DbEnums {

	/**
	 * Return values of the stored procedures.
	 */
	public static class DBReturnCode {
		/**
		 * getReturnValue gives 0 on success; the failures are negative.
		 */
		public static final int SUCCESS = 0;
		public static final int ALREADY_EXISTS = -1;
		public static final int ACCESS_DENIED = -2;
		public static final int CHANGED_SINCE_READ = -3;
		public static final int NOT_FOUND = -4;
	}
}
