package com.ibm.rqm.datawarehouse.service;

import java.sql.Statement;

/**
 * An {@link IFactUpdater} which can be initialized with an SQL {@link Statement}.
 * It is for updater using data from the datawarehouse database for query data rows.
 */
public interface ISQLFactUpdater extends IFactUpdater{
	
	/**
	 * Initializes the corresponding SQL statement.
	 * @param statement
	 */
	public void initialize(Statement statement);
}
