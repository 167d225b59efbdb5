/*
 * Maps a vendor name, ignoring case, to a constant. Null or unknown names yield NOTSUPPORTED.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.util;

import java.util.Locale;

public enum DBVendor {
	DB2, ORACLE, SQLSERVER, DERBY, NOTSUPPORTED;
	
	public static DBVendor getDBEnum(String vendorName) {
		try {
			return DBVendor.valueOf(vendorName.toUpperCase(Locale.ENGLISH));
			
		} catch (Exception e) {
			return NOTSUPPORTED;
		}
	}
}
