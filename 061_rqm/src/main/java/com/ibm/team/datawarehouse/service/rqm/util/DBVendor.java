/*
 * Maps a vendor name to a constant regardless of case, and any unknown or null name yields
 * NOTSUPPORTED.
 */
package com.ibm.team.datawarehouse.service.rqm.util;

import java.util.Locale;

public enum DBVendor {
	DB2,
	ORACLE,
	SQLSERVER,
	DERBY,
	DERBY_NET,
	NOTSUPPORTED;
	
	public static DBVendor getDBEnum(String vendorName) {
		try {
			return DBVendor.valueOf(vendorName.toUpperCase(Locale.ENGLISH));
		} catch (Exception e){
			return NOTSUPPORTED;
		}

	}
	
}
