/*
 * Abstract base that saves, archives and unarchives execution records and their versioned wrappers
 * through the repository item service. It keeps a search index in step through the subclass's
 * indexExecutionRecord and the inherited removeFromIndex. A new record gets its id from computeId
 * before its first save, and archiving a record also writes an audit event. The versioned variants
 * pass the wrapped record through the plain methods before saving the wrapper itself.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionRecordService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public abstract class ExecutionRecordService extends TestExecutionRecordCommon implements IExecutionRecordService {

	/**
	 * Called with the saved copy after a save, and with the working copy before an unarchive is
	 * saved.
	 */
	abstract void indexExecutionRecord(IExecutionRecord eRecord) throws TeamRepositoryException ;
	
	public IExecutionRecord save(IExecutionRecord workingCopy) throws TeamRepositoryException {
		
		// Only new items take a fresh id; existing records keep theirs.
		if (workingCopy.isNewItem()){
			int id = computeId();
			workingCopy.setId(id);
		}
		IExecutionRecord eRecord = (IExecutionRecord) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		indexExecutionRecord(eRecord);
		return eRecord;
	}
	
	public IExecutionRecord archive(IExecutionRecord workingCopy) throws TeamRepositoryException
    {
        workingCopy.setArchived(true);
        // The record leaves the index before the save, and the audit event is written after it,
        // named from the working copy.
        this.removeFromIndex(workingCopy);
        IExecutionRecord current = (IExecutionRecord) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
        IAuditEventService auditService = getService(IAuditEventService.class);
        auditService.createItemArchivedEvent(workingCopy, getDisplayName(workingCopy));
        return current;
    }
	
	private String getDisplayName(final IExecutionRecord er) throws TeamRepositoryException {
		final StringBuilder sb = new StringBuilder();
		// Builds text such as "<label> 12 (Smoke run)", where the label comes from the client
		// message bundle.
		sb.append(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("History_ExecutionWorkItem"));
		sb.append(" ");
		sb.append(er.getId());
		sb.append(" (");
		sb.append(er.getName());
		sb.append(")");
		return sb.toString();
	}

	public IExecutionRecord unarchive(IExecutionRecord workingCopy) throws TeamRepositoryException {
		workingCopy.setArchived(false);
		// Unlike save, indexing here happens before the repository save and uses the working copy.
		this.indexExecutionRecord(workingCopy);
		IExecutionRecord current = (IExecutionRecord) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		return current;
	}

	/**
	 * The record held by the versioned record is saved first when it is a working copy (a new one gets its id),
	 * then the versioned record, which keeps the saved record with its full state.
	 */
	public IVersionedExecutionRecord save(IVersionedExecutionRecord workingCopy) throws TeamRepositoryException {
		IExecutionRecordHandle record = workingCopy.getExecutionRecord();
		// Only an item that is a working copy is saved here; a bare handle or an unmodified item
		// is left as the wrapper holds it.
		if (record instanceof IExecutionRecord && ((IExecutionRecord) record).isWorkingCopy()) {
			workingCopy.setExecutionRecord(save((IExecutionRecord) record));
		}
		return (IVersionedExecutionRecord) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
	}

	public IVersionedExecutionRecord archive(IVersionedExecutionRecord workingCopy) throws TeamRepositoryException {
		return setArchived(workingCopy, true);
	}

	public IVersionedExecutionRecord unarchive(IVersionedExecutionRecord workingCopy) throws TeamRepositoryException {
		return setArchived(workingCopy, false);
	}

	private IVersionedExecutionRecord setArchived(IVersionedExecutionRecord workingCopy, boolean archived) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The current record is fetched in full and a working copy taken, so the caller's wrapper
		// may hold just a handle. The wrapped record is archived or unarchived first, then the
		// wrapper's flag is set and it is saved.
		IExecutionRecord record = (IExecutionRecord) itemService.fetchItem(workingCopy.getExecutionRecord(), null).getWorkingCopy();
		workingCopy.setExecutionRecord(archived ? archive(record) : unarchive(record));
		workingCopy.setArchived(archived);
		return (IVersionedExecutionRecord) itemService.saveItem(workingCopy);
	}
}
