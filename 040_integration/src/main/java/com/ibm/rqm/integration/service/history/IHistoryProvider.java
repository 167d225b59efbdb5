package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.Map;

/**
 * K is the auditable type whose consecutive states computeChanges compares.
 */
public interface IHistoryProvider<K extends IAuditable> {
	
	public static String HISTORY_MSG = "History_";
	
	public enum Filter {
		TODAY, YESTERDAY, PAST_WEEK, CUSTOM
	};
	
	public static class Options {
		public boolean includeContentDiff = false;

		/**
		 * Both content values are included by default, while the diff is off.
		 */
		public boolean includeContentOldValue = true;
		public boolean includeContentNewValue = true;

		/**
		 * Paging position. Null starts from the beginning.
		 */
		public Timestamp token = null;
		public Long beforeDate;
		public Long afterDate;
		
		/**
		 * Null means no preset date range. CUSTOM presumably relies on beforeDate and afterDate.
		 */
		public Filter filter = null;

		/**
		 * Controls the maximum number of states (versions) returned in each
		 * page of the change logs. This number is not necessarily the number of
		 * ChangeLogs returned since each ChangeLog usually comprises the
		 * differences between two consecutive states, so the maximum number of
		 * ChangeLogs may be (maxStatesPerPage - 1) or fewer. If set to -1, all
		 * states will be returned (no paging).
		 */
		public int maxStatesPerPage = -1;
		
		/**
		 * The last time the state of the artefact was known (the corresponding ChangeLog may or 
		 * may not be contained in the result set.
		 */
		public Long maxTime = null;
		
		public int step;

		/**
		 * Position (from 1) of each channel-script association of a keyword, by its item id, as
		 * the keyword's history lists them.
		 */
		public Map<UUID, Integer> channelScriptAssocMap;
	}
	
	public boolean isSupportedItem(IItemHandle itemHandle);
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle) throws TeamRepositoryException;
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle, Options options) throws TeamRepositoryException;
	public ChangeLog[] getHistory(IAuditableHandle handle) throws TeamRepositoryException;
	public HistoryDTO getHistory(IAuditableHandle handle, Options options) throws TeamRepositoryException;
	public String getArtifactName(IAuditableHandle handle) throws TeamRepositoryException;
	public String getArtifactTypeName(IAuditableHandle handle);
	public Class<?> getMessagesClass();
	/**
	 * previousState and nextState are the neighbours of state, so one ChangeLog covers one step
	 * between states.
	 */
	public ChangeLog computeChanges(K previousState, K state, K nextState) throws TeamRepositoryException;

	/**
	 * computeChanges for states known only as auditables (the provider of a referenced item); each
	 * must be of the provider's item type.
	 */
	public ChangeLog computeAuditableChanges(IAuditable previousState, IAuditable state, IAuditable nextState)
			throws TeamRepositoryException;
}
