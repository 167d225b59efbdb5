/*
 * Builds history change entries for a single execution element result by comparing an earlier
 * version of it with the current one. computeChanges starts from the change log that the base
 * class computes. When there is no earlier version, it uses a blank item in its place. It then
 * adds up to three entries: the result, the actual-result text and the comment. Each entry is
 * labelled with the step taken from the shared options and is kept only when
 * HistoryUtils.doCreateEntry returns one.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public class ExecutionElementResultHistoryProvider extends AbstractHistoryProvider<IExecutionElementResult> {

	/**
	 * Each of these three constants is appended to "History_" to form the message key for an entry
	 * label.
	 */
	private static final String ACTUAL_RESULT = "actualResult"; //$NON-NLS-1$
	private static final String STEP_RESULT = "stepResult"; //$NON-NLS-1$
	private static final String COMMENT = "Comment"; //$NON-NLS-1$

	@Override
	protected IExecutionElementResult createPredecessor(IExecutionElementResult context) {
		// The new item is blank, so on a first version every field is compared against unset
		// values.
		ExecutionElementResult eer = (ExecutionElementResult) ExecutionElementResult.ITEM_TYPE.createItem();
		return eer;
	}

	@Override
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	@Override
	public ChangeLog computeChanges(IExecutionElementResult predecessor, IExecutionElementResult item, IExecutionElementResult next) throws TeamRepositoryException {
		ChangeLog dto = super.computeChanges(predecessor, item, next);

		List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
		if (predecessor == null) {
			// With no earlier version, a blank item stands in, so a first save reports its values
			// as changes from nothing.
			predecessor = createPredecessor(item);
		}

		// Get the options
		IHistoryProvider.Options options = _options.get();

		IExecutionElementResult oldElementResult = predecessor;
		IExecutionElementResult newElementResult = item;

		// Get the result change
		String name = Messages.getClientString("History_" + STEP_RESULT, options.step); //$NON-NLS-1$
		// Both result values become message keys ("History_" + result), so the entry shows
		// localized result names rather than raw values.
		ChangeEntry entry = HistoryUtils.doCreateEntry(name, Messages.getClientString("History_" + oldElementResult.getResult()), //$NON-NLS-1$
				Messages.getClientString("History_" + newElementResult.getResult())); //$NON-NLS-1$
		if (entry != null) {
			entries.add(entry);
		}

		// Get the actual result change
		String oldActualResult = null;
		String newActualResult = null;

		// The actual result is stored as content, so it is converted to a string and unescaped
		// before comparing; a missing side stays null.
		if (oldElementResult.getActualResult() != null) {
			oldActualResult = unEscapeAll(fromIContent(oldElementResult.getActualResult()));
		}

		if (newElementResult.getActualResult() != null) {
			newActualResult = unEscapeAll(fromIContent(newElementResult.getActualResult()));
		}

		name = Messages.getClientString("History_" + ACTUAL_RESULT, options.step); //$NON-NLS-1$
		entry = HistoryUtils.doCreateEntry(name, oldActualResult, newActualResult);
		if (entry != null) {
			entries.add(entry);
		}

		// Get the comment result changes
		String oldComment = oldElementResult.getComment();
		String newComment = newElementResult.getComment();

		// A comment entry is attempted only when at least one version has a comment.
		if (oldComment != null || newComment != null) {
			name = Messages.getClientString("History_" + COMMENT, options.step); //$NON-NLS-1$
			entry = HistoryUtils.doCreateEntry(name, oldComment, newComment);
			if (entry != null) {
				entries.add(entry);
			}
		}

		if (entries != null && entries.size() > 0) {
			// The new entries go after any entries the base class already placed in the log.
			dto.getChangeEntries().addAll(entries);
		}

		return dto;
	}
}
