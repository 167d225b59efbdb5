package com.ibm.rqm.common.diff;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The state of one diff of two items: the two sides and the configurations they are read in, the
 * auditable states behind versioned items, the handler doing the diff, and the differences found
 * so far. Built by {@link com.ibm.rqm.common.diff.util.DiffContextBuilder}.
 */
public class DiffContext {

	private IItem from;

	private IItem to;

	private IItem auditableFrom;

	private IItem auditableTo;

	private IConfiguration configurationFrom;

	private IConfiguration configurationTo;

	@SuppressWarnings("rawtypes")
	private IDiffHandler diffHandler;

	private IProjectAreaHandle projectArea;

	private String diffType;

	private DiffRepository repository;

	private boolean draftCompare;

	private boolean minimal;

	/**
	 * Only ever grown, through addDifferences or the list getDifferences returns.
	 */
	private final List<IDifference> differences = new ArrayList<IDifference>();

	@SuppressWarnings("rawtypes")
	public DiffContext(IItem from, IItem to, IConfiguration configurationFrom, IConfiguration configurationTo, IDiffHandler diffHandler,
			IProjectAreaHandle projectArea, String diffType, DiffRepository repository, boolean draftCompare, boolean minimal) {
		this.from = from;
		this.to = to;
		this.configurationFrom = configurationFrom;
		this.configurationTo = configurationTo;
		this.diffHandler = diffHandler;
		this.projectArea = projectArea;
		this.diffType = diffType;
		this.repository = repository;
		this.draftCompare = draftCompare;
		this.minimal = minimal;
	}

	public IItem getFrom() {
		return from;
	}

	public IItem getTo() {
		return to;
	}

	/**
	 * Cast: both sides must be EMF objects.
	 */
	public EObject getEFrom() {
		return (EObject) from;
	}

	public EObject getETo() {
		return (EObject) to;
	}

	/** The auditable state behind the from side (the test case of a versioned test case); the from item when none was set. */
	public IItem getAuditableFrom() {
		return auditableFrom != null ? auditableFrom : from;
	}

	public void setAuditableFrom(IItem auditableFrom) {
		this.auditableFrom = auditableFrom;
	}

	public IItem getAuditableTo() {
		return auditableTo != null ? auditableTo : to;
	}

	public void setAuditableTo(IItem auditableTo) {
		this.auditableTo = auditableTo;
	}

	public IConfiguration getConfigurationFrom() {
		return configurationFrom;
	}

	public IConfiguration getConfigurationTo() {
		return configurationTo;
	}

	@SuppressWarnings("rawtypes")
	public IDiffHandler getDiffHandler() {
		return diffHandler;
	}

	@SuppressWarnings("rawtypes")
	public void setDiffHandler(IDiffHandler diffHandler) {
		this.diffHandler = diffHandler;
	}

	public IProjectAreaHandle getProjectArea() {
		return projectArea;
	}

	/** One of the DIFF_TYPE names of {@link DiffConstants}. */
	public String getDiffType() {
		return diffType;
	}

	public DiffRepository getRepository() {
		return repository;
	}

	/** Whether the to side is an unsaved draft of the from side. */
	public boolean isDraftCompare() {
		return draftCompare;
	}

	/** Whether only the fact of a difference is asked for, not its details. */
	public boolean isMinimal() {
		return minimal;
	}

	/** Whether both sides are states of the same item. */
	public boolean isSameItemDiff() {
		// A null side is never a same-item diff, so features ignored across items are then
		// skipped.
		return from != null && to != null && from.sameItemId(to);
	}

	public IItemType getItemType() {
		// Falls back to the to side when from is null; with both null this throws.
		return from != null ? from.getItemType() : to.getItemType();
	}

	public List<IDifference> getDifferences() {
		// The live list, so a caller sees later additions and may add to it.
		return differences;
	}

	public void addDifferences(List<IDifference> found) {
		// Appends; repeated diffs may add the same difference twice.
		differences.addAll(found);
	}

	/** Resolves a reference of a diffed object the way the handler of the diff does. */
	public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException {
		// With no handler set, values are compared as they are.
		if (diffHandler == null) {
			return value;
		}
		// Passes on the context given, which need not be this one.
		return diffHandler.resolveReference(item, feature, value, context, configuration);
	}
}
