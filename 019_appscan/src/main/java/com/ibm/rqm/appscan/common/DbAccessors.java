package com.ibm.rqm.appscan.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * The stored procedures of the scan database the integration calls, one accessor each: setters for
 * the parameters, getters for the output parameters.
 */
public class DbAccessors {

	private final Connection connection;

	/**
	 * The accessors are inner classes, so each is created through an instance, as dbAccessors.new
	 * Name(), and runs on that instance's connection.
	 */
	public DbAccessors(Connection connection) {
		this.connection = connection;
	}

	/** Reads the user of a user name. */
	public class DbUserInfo_Select_ByUserNameAccessor extends AbstractDatabaseAccessor {
		/**
		 * Each constructor must declare parameters in the procedure's own order, because they are
		 * bound by position, not by name.
		 */
		public DbUserInfo_Select_ByUserNameAccessor() {
			super(connection, "DbUserInfo_Select_ByUserName"); //$NON-NLS-1$
			declare("UserName", Types.NVARCHAR, false); //$NON-NLS-1$
		}
		/**
		 * Unset inputs go to the procedure as SQL NULL, and a set value is kept for later
		 * executes.
		 */
		public void setUserName(String value) { set("UserName", value); } //$NON-NLS-1$
	}

	/** Reads a user by id. */
	public class DbUserInfo_Select_ByUserIdAccessor extends AbstractDatabaseAccessor {
		public DbUserInfo_Select_ByUserIdAccessor() {
			super(connection, "DbUserInfo_Select_ByUserId"); //$NON-NLS-1$
			// CurUserId is the caller's id, passed first; UserId is the user read.
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("UserId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setUserId(int value) { set("UserId", value); } //$NON-NLS-1$
	}

	/** Reads the database and stored procedure versions. */
	public class DbRepository_Select_VersionAccessor extends AbstractDatabaseAccessor {
		public DbRepository_Select_VersionAccessor() {
			super(connection, "DbRepository_Select_Version"); //$NON-NLS-1$
			// Output-only parameters need no setter; read them after execute, since before it they
			// are null.
			declare("DatabaseVersion", Types.INTEGER, true); //$NON-NLS-1$
			declare("StoredProcedureVersion", Types.INTEGER, true); //$NON-NLS-1$
		}
		public Integer getDatabaseVersion() throws SQLException { return (Integer) getOutput("DatabaseVersion"); } //$NON-NLS-1$
		public Integer getStoredProcedureVersion() throws SQLException { return (Integer) getOutput("StoredProcedureVersion"); } //$NON-NLS-1$
	}

	/** Reads one folder item (job or report pack). */
	public class DbFolderItem_SelectOneAccessor extends AbstractDatabaseAccessor {
		public DbFolderItem_SelectOneAccessor() {
			super(connection, "DbFolderItem_SelectOne"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
	}

	/** Lists the item summaries of a folder. */
	public class DbFolderItemSummary_SelectAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemSummary_SelectAccessor() {
			super(connection, "DbFolderItemSummary_Select"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderId", Types.INTEGER, false); //$NON-NLS-1$
			// Descendants, ItemFilter, OrderColumn, SortDesc and QuickScan are integer codes
			// passed as given.
			declare("Descendants", Types.INTEGER, false); //$NON-NLS-1$
			declare("ItemFilter", Types.INTEGER, false); //$NON-NLS-1$
			// FromRow and ToRow select a window of rows for paging.
			declare("FromRow", Types.INTEGER, false); //$NON-NLS-1$
			declare("ToRow", Types.INTEGER, false); //$NON-NLS-1$
			declare("OrderColumn", Types.INTEGER, false); //$NON-NLS-1$
			declare("SortDesc", Types.INTEGER, false); //$NON-NLS-1$
			declare("QuickScan", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderId(int value) { set("FolderId", value); } //$NON-NLS-1$
		public void setDescendants(int value) { set("Descendants", value); } //$NON-NLS-1$
		public void setItemFilter(int value) { set("ItemFilter", value); } //$NON-NLS-1$
		public void setFromRow(int value) { set("FromRow", value); } //$NON-NLS-1$
		public void setToRow(int value) { set("ToRow", value); } //$NON-NLS-1$
		public void setOrderColumn(int value) { set("OrderColumn", value); } //$NON-NLS-1$
		public void setSortDesc(int value) { set("SortDesc", value); } //$NON-NLS-1$
		public void setQuickScan(int value) { set("QuickScan", value); } //$NON-NLS-1$
	}

	/** Copies a folder item into a folder under a new name. */
	public class DbFolderItem_CopyAccessor extends AbstractDatabaseAccessor {
		public DbFolderItem_CopyAccessor() {
			super(connection, "DbFolderItem_Copy"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("SourceFolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderId", Types.INTEGER, false); //$NON-NLS-1$
			declare("Name", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("Description", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("Contact", Types.NVARCHAR, false); //$NON-NLS-1$
			// The new item's id and timestamp come back as outputs after execute.
			declare("FolderItemId", Types.INTEGER, true); //$NON-NLS-1$
			declare("LastUpdated", Types.TIMESTAMP, true); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setSourceFolderItemId(int value) { set("SourceFolderItemId", value); } //$NON-NLS-1$
		public void setFolderId(int value) { set("FolderId", value); } //$NON-NLS-1$
		public void setName(String value) { set("Name", value); } //$NON-NLS-1$
		public void setDescription(String value) { set("Description", value); } //$NON-NLS-1$
		public void setContact(String value) { set("Contact", value); } //$NON-NLS-1$
		public Integer getFolderItemId() throws SQLException { return (Integer) getOutput("FolderItemId"); } //$NON-NLS-1$
		public Timestamp getLastUpdated() throws SQLException { return (Timestamp) getOutput("LastUpdated"); } //$NON-NLS-1$
	}

	/** Deletes a folder item. */
	public class DbFolderItem_DeleteAccessor extends AbstractDatabaseAccessor {
		public DbFolderItem_DeleteAccessor() {
			super(connection, "DbFolderItem_Delete"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
	}

	/** Reads the options of one type of a folder item. */
	public class DbFolderItemOption_SelectAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemOption_SelectAccessor() {
			super(connection, "DbFolderItemOption_Select"); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("OptionType", Types.INTEGER, false); //$NON-NLS-1$
			// SMALLINT parameters take a short, so the bound value is a Short.
			declare("RequestIteration", Types.SMALLINT, false); //$NON-NLS-1$
			declare("OptionsLastUpdated", Types.TIMESTAMP, true); //$NON-NLS-1$
		}
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
		public void setOptionType(int value) { set("OptionType", value); } //$NON-NLS-1$
		public void setRequestIteration(short value) { set("RequestIteration", value); } //$NON-NLS-1$
		public Timestamp getOptionsLastUpdated() throws SQLException { return (Timestamp) getOutput("OptionsLastUpdated"); } //$NON-NLS-1$
	}

	/** Adds an option to a folder item. */
	public class DbFolderItemOption_Insert_NewAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemOption_Insert_NewAccessor() {
			super(connection, "DbFolderItemOption_Insert_New"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("OptionType", Types.INTEGER, false); //$NON-NLS-1$
			declare("Content", Types.NVARCHAR, false); //$NON-NLS-1$
			// An unset CheckOptionsLastUpdated is sent as SQL NULL.
			declare("CheckOptionsLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
		public void setOptionType(int value) { set("OptionType", value); } //$NON-NLS-1$
		public void setContent(String value) { set("Content", value); } //$NON-NLS-1$
		public void setCheckOptionsLastUpdated(Timestamp value) { set("CheckOptionsLastUpdated", value); } //$NON-NLS-1$
	}

	/** Changes the content of an option. */
	public class DbFolderItemOption_UpdateAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemOption_UpdateAccessor() {
			super(connection, "DbFolderItemOption_Update"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("OptionId", Types.INTEGER, false); //$NON-NLS-1$
			declare("Content", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("CheckOptionsLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
		public void setOptionId(int value) { set("OptionId", value); } //$NON-NLS-1$
		public void setContent(String value) { set("Content", value); } //$NON-NLS-1$
		public void setCheckOptionsLastUpdated(Timestamp value) { set("CheckOptionsLastUpdated", value); } //$NON-NLS-1$
	}

	/** Deletes an option of a folder item. */
	public class DbFolderItemOption_DeleteAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemOption_DeleteAccessor() {
			super(connection, "DbFolderItemOption_Delete"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("OptionId", Types.INTEGER, false); //$NON-NLS-1$
			declare("CheckOptionsLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
			// NewOptionsLastUpdated is read back after execute, like any output.
			declare("NewOptionsLastUpdated", Types.TIMESTAMP, true); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
		public void setOptionId(int value) { set("OptionId", value); } //$NON-NLS-1$
		public void setCheckOptionsLastUpdated(Timestamp value) { set("CheckOptionsLastUpdated", value); } //$NON-NLS-1$
		public Timestamp getNewOptionsLastUpdated() throws SQLException { return (Timestamp) getOutput("NewOptionsLastUpdated"); } //$NON-NLS-1$
	}

	/** Counts the log entries of a folder item. */
	public class DbFolderItemLog_Select_CountAccessor extends AbstractDatabaseAccessor {
		public DbFolderItemLog_Select_CountAccessor() {
			super(connection, "DbFolderItemLog_Select_Count"); //$NON-NLS-1$
			declare("FolderItemId", Types.INTEGER, false); //$NON-NLS-1$
			declare("RequestIteration", Types.SMALLINT, false); //$NON-NLS-1$
			// The count comes back as an output parameter, not as a result set.
			declare("LogCount", Types.INTEGER, true); //$NON-NLS-1$
		}
		public void setFolderItemId(int value) { set("FolderItemId", value); } //$NON-NLS-1$
		public void setRequestIteration(short value) { set("RequestIteration", value); } //$NON-NLS-1$
		public Integer getLogCount() throws SQLException { return (Integer) getOutput("LogCount"); } //$NON-NLS-1$
	}

	/** Changes a job. */
	public class DbJob_UpdateAccessor extends AbstractDatabaseAccessor {
		public DbJob_UpdateAccessor() {
			super(connection, "DbJob_Update"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("JobId", Types.INTEGER, false); //$NON-NLS-1$
			declare("Name", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("Description", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("OwnerId", Types.INTEGER, false); //$NON-NLS-1$
			declare("Contact", Types.NVARCHAR, false); //$NON-NLS-1$
			// The caller passes back the CheckLastUpdated value it read earlier; left unset, it
			// goes as NULL.
			declare("CheckLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setJobId(int value) { set("JobId", value); } //$NON-NLS-1$
		public void setName(String value) { set("Name", value); } //$NON-NLS-1$
		public void setDescription(String value) { set("Description", value); } //$NON-NLS-1$
		public void setOwnerId(int value) { set("OwnerId", value); } //$NON-NLS-1$
		public void setContact(String value) { set("Contact", value); } //$NON-NLS-1$
		public void setCheckLastUpdated(Timestamp value) { set("CheckLastUpdated", value); } //$NON-NLS-1$
	}

	/** Changes a report pack. */
	public class DbReportPack_UpdateAccessor extends AbstractDatabaseAccessor {
		public DbReportPack_UpdateAccessor() {
			super(connection, "DbReportPack_Update"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("ReportPackId", Types.INTEGER, false); //$NON-NLS-1$
			declare("Name", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("Description", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("Contact", Types.NVARCHAR, false); //$NON-NLS-1$
			declare("CheckLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setReportPackId(int value) { set("ReportPackId", value); } //$NON-NLS-1$
		public void setName(String value) { set("Name", value); } //$NON-NLS-1$
		public void setDescription(String value) { set("Description", value); } //$NON-NLS-1$
		public void setContact(String value) { set("Contact", value); } //$NON-NLS-1$
		public void setCheckLastUpdated(Timestamp value) { set("CheckLastUpdated", value); } //$NON-NLS-1$
	}

	/** Reads the activity (run state) of a job or report pack. */
	public class DbActivity_SelectOneAccessor extends AbstractDatabaseAccessor {
		public DbActivity_SelectOneAccessor() {
			super(connection, "DbActivity_SelectOne"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("ActivityId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setActivityId(int value) { set("ActivityId", value); } //$NON-NLS-1$
	}

	/** Applies an action (start, stop, suspend...) to an activity. */
	public class DbActivity_UpdateAccessor extends AbstractDatabaseAccessor {
		public DbActivity_UpdateAccessor() {
			super(connection, "DbActivity_Update"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("ActivityId", Types.INTEGER, false); //$NON-NLS-1$
			// Action is a SMALLINT code, set through a short.
			declare("Action", Types.SMALLINT, false); //$NON-NLS-1$
			declare("CheckLastUpdated", Types.TIMESTAMP, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setActivityId(int value) { set("ActivityId", value); } //$NON-NLS-1$
		public void setAction(short value) { set("Action", value); } //$NON-NLS-1$
		public void setCheckLastUpdated(Timestamp value) { set("CheckLastUpdated", value); } //$NON-NLS-1$
	}

	/** Reads the run information of a job iteration. */
	public class DbContentJobRunInfo_SelectAccessor extends AbstractDatabaseAccessor {
		public DbContentJobRunInfo_SelectAccessor() {
			super(connection, "DbContentJobRunInfo_Select"); //$NON-NLS-1$
			declare("ActivityId", Types.INTEGER, false); //$NON-NLS-1$
			// RequestIteration picks the iteration of the activity.
			declare("RequestIteration", Types.SMALLINT, false); //$NON-NLS-1$
		}
		public void setActivityId(int value) { set("ActivityId", value); } //$NON-NLS-1$
		public void setRequestIteration(short value) { set("RequestIteration", value); } //$NON-NLS-1$
	}

	/** Lists the URLs a job iteration visited after a page id. */
	public class DbListCurrentURLsAccessor extends AbstractDatabaseAccessor {
		public DbListCurrentURLsAccessor() {
			super(connection, "DbListCurrentURLs"); //$NON-NLS-1$
			declare("JobId", Types.INTEGER, false); //$NON-NLS-1$
			declare("JobIteration", Types.INTEGER, false); //$NON-NLS-1$
			// Rows after LastPageId are listed, so passing the last id seen reads only new URLs.
			declare("LastPageId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setJobId(int value) { set("JobId", value); } //$NON-NLS-1$
		public void setJobIteration(int value) { set("JobIteration", value); } //$NON-NLS-1$
		public void setLastPageId(int value) { set("LastPageId", value); } //$NON-NLS-1$
	}

	/** Lists the vulnerabilities a job iteration found after a vulnerability id. */
	public class DbListCurrentVulnerabilitiesAccessor extends AbstractDatabaseAccessor {
		public DbListCurrentVulnerabilitiesAccessor() {
			super(connection, "DbListCurrentVulnerabilities"); //$NON-NLS-1$
			declare("JobId", Types.INTEGER, false); //$NON-NLS-1$
			declare("JobIteration", Types.INTEGER, false); //$NON-NLS-1$
			// Like LastPageId: passing the last vulnerability id seen reads only newer ones.
			declare("LastVulnerabilityId", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setJobId(int value) { set("JobId", value); } //$NON-NLS-1$
		public void setJobIteration(int value) { set("JobIteration", value); } //$NON-NLS-1$
		public void setLastVulnerabilityId(int value) { set("LastVulnerabilityId", value); } //$NON-NLS-1$
	}

	/** Counts the security issues of a report pack iteration by severity. */
	public class DbRepPack_SecIssuesBySeverityAccessor extends AbstractDatabaseAccessor {
		public DbRepPack_SecIssuesBySeverityAccessor() {
			super(connection, "DbRepPack_SecIssuesBySeverity"); //$NON-NLS-1$
			declare("CurUserId", Types.INTEGER, false); //$NON-NLS-1$
			declare("ReportPackId", Types.INTEGER, false); //$NON-NLS-1$
			declare("RequestIteration", Types.SMALLINT, false); //$NON-NLS-1$
		}
		public void setCurUserId(int value) { set("CurUserId", value); } //$NON-NLS-1$
		public void setReportPackId(int value) { set("ReportPackId", value); } //$NON-NLS-1$
		public void setRequestIteration(short value) { set("RequestIteration", value); } //$NON-NLS-1$
	}

	/** Lists the test policies of a type. */
	public class DbTestPolicy_SelectAccessor extends AbstractDatabaseAccessor {
		public DbTestPolicy_SelectAccessor() {
			super(connection, "DbTestPolicy_Select"); //$NON-NLS-1$
			// Type is an integer code passed as given.
			declare("Type", Types.INTEGER, false); //$NON-NLS-1$
		}
		public void setType(int value) { set("Type", value); } //$NON-NLS-1$
	}
}
