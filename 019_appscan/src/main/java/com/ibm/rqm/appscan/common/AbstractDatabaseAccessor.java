package com.ibm.rqm.appscan.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls one stored procedure of the scan database as <code>{? = call name(?, ...)}</code>: the
 * procedure's return value, then its parameters in declaration order, each bound as a statement
 * parameter. An accessor may be executed again after changing its parameters.
 */
public abstract class AbstractDatabaseAccessor {

	private final Connection connection;
	private final String storedProcedureName;
	/**
	 * These four lists run in parallel, one entry per declare call; entry i binds to statement
	 * parameter i + 2, since 1 is the return value.
	 */
	private final List<String> names = new ArrayList<String>();
	private final List<Integer> types = new ArrayList<Integer>();
	private final List<Boolean> outputs = new ArrayList<Boolean>();
	private final List<Object> values = new ArrayList<Object>();
	private CallableStatement statement;

	protected AbstractDatabaseAccessor(Connection connection, String storedProcedureName) {
		this.connection = connection;
		this.storedProcedureName = storedProcedureName;
	}

	/**
	 * Declares the next parameter; an output parameter is read back with {@link #getOutput(String)}.
	 */
	protected void declare(String name, int sqlType, boolean output) {
		names.add(name);
		types.add(sqlType);
		outputs.add(output);
		values.add(null);
	}

	protected void set(String name, Object value) {
		// The name must have been declared: an unknown name gives index -1, and set throws.
		values.set(names.indexOf(name), value);
	}

	protected Object getOutput(String name) throws SQLException {
		// Before the first execute this gives null. A name that was never declared reads parameter
		// 1, the return value.
		return statement == null ? null : statement.getObject(names.indexOf(name) + 2);
	}

	public String getStoredProcedureName() {
		return storedProcedureName;
	}

	/**
	 * Runs the procedure; true when its first result is a result set.
	 */
	public boolean execute() throws SQLException {
		// Re-executing closes the previous statement, and with it the previous outputs and result
		// sets.
		if (statement != null) {
			statement.close();
		}
		// With two declared parameters this builds "{? = call Name(?, ?)}".
		StringBuilder sql = new StringBuilder("{? = call ").append(storedProcedureName).append('('); //$NON-NLS-1$
		for (int i = 0; i < names.size(); i++) {
			sql.append(i == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		statement = connection.prepareCall(sql.append(")}").toString()); //$NON-NLS-1$
		statement.registerOutParameter(1, Types.INTEGER);
		// An output with a value is sent in and read back. An output without a value is only
		// registered. An input without a value is sent as SQL NULL.
		for (int i = 0; i < names.size(); i++) {
			if (outputs.get(i)) {
				statement.registerOutParameter(i + 2, types.get(i));
			}
			if (values.get(i) != null) {
				statement.setObject(i + 2, values.get(i), types.get(i));
			} else if (!outputs.get(i)) {
				statement.setNull(i + 2, types.get(i));
			}
		}
		// Call this first: the result and return getters below use the statement it creates.
		return statement.execute();
	}

	public boolean getMoreResults() throws SQLException {
		return statement.getMoreResults();
	}

	public int getUpdateCount() throws SQLException {
		return statement.getUpdateCount();
	}

	public ResultSet getResultSet() throws SQLException {
		return statement.getResultSet();
	}

	/**
	 * The procedure's return value (0 on success, else a DbEnums.DBReturnCode).
	 */
	public int getReturnValue() throws SQLException {
		return statement.getInt(1);
	}

	public Integer getReturn() throws SQLException {
		return getReturnValue();
	}
}
