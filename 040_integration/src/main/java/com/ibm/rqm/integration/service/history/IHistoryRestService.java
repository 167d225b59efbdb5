/*
 * Declares a REST service that returns one page of an item's change log as a HistoryDTO, with the
 * request carried in ParamsGetHistory. The item is named by id plus item type name and namespace;
 * the rest selects content, date range, filter and paging.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IHistoryRestService extends ITeamModelledRestService{
			
	static final class ParamsGetHistory implements IParameterWrapper {

		public ParamsGetHistory() {

		}

		/**
		 * Copies field by field, so the id and boxed values are shared references, not cloned.
		 */
		public ParamsGetHistory(ParamsGetHistory other) {

			this.itemId = other.itemId;
			this.itemTypeName = other.itemTypeName;
			this.itemTypeNamespace = other.itemTypeNamespace;
			this.itemTypeNamespace = other.itemTypeNamespace;
			this.includeContentDiff = other.includeContentDiff;
			this.includeContentOldValue = other.includeContentOldValue;
			this.includeContentNewValue = other.includeContentNewValue;
			this.token = other.token;
			this.beforeDate = other.beforeDate;
			this.afterDate = other.afterDate;
			this.filter = other.filter;
			this.maxStatesPerPage = other.maxStatesPerPage;

		}

		public UUID itemId;
		public String itemTypeName;
		public String itemTypeNamespace;
		/**
		 * These defaults differ from IHistoryProvider.Options: content diff on, old and new values
		 * off, and 10 states per page instead of -1.
		 */
		public Boolean includeContentDiff = true;
		public Boolean includeContentOldValue = false;
		public Boolean includeContentNewValue = false;

		/**
		 * Token and filter travel as strings here, while Options holds a Timestamp and a Filter
		 * enum, so whatever serves this request must convert them.
		 */
		public String token;
		public Long beforeDate;
		public Long afterDate;
		public String filter;
		public int maxStatesPerPage = 10;
	}

	HistoryDTO getChangeLog(ParamsGetHistory paramsGetHistory) throws TeamRepositoryException;

}
