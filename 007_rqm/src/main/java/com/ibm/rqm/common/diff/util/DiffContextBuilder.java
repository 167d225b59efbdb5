/*
 * Gathers the ten parts of a DiffContext through setters that can be chained, and passes them to
 * DiffContext's constructor in build. A part that is never set stays null, and the two flags stay
 * false. The builder uses the raw IDiffHandler type, which is why rawtypes warnings are
 * suppressed.
 */
package com.ibm.rqm.common.diff.util;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.DiffRepository;
import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

/**
 * Collects the parts of a {@link DiffContext}; each setter answers the builder.
 */
@SuppressWarnings("rawtypes")
public class DiffContextBuilder {

	private IItem from;

	private IItem to;

	/**
	 * Each side has its own configuration. A side left unset is passed on as null.
	 */
	private IConfiguration configurationFrom;

	private IConfiguration configurationTo;

	private IDiffHandler diffHandler;

	private IProjectAreaHandle projectArea;

	private String diffType;

	private DiffRepository repository;

	private boolean draftCompare;

	private boolean minimal;

	public DiffContextBuilder setFrom(IItem from) {
		this.from = from;
		return this;
	}

	public DiffContextBuilder setTo(IItem to) {
		this.to = to;
		return this;
	}

	public DiffContextBuilder setConfigurationFrom(IConfiguration configuration) {
		this.configurationFrom = configuration;
		return this;
	}

	public DiffContextBuilder setConfigurationTo(IConfiguration configuration) {
		this.configurationTo = configuration;
		return this;
	}

	public DiffContextBuilder setDiffHandler(IDiffHandler diffHandler) {
		this.diffHandler = diffHandler;
		return this;
	}

	public DiffContextBuilder setProjectArea(IProjectAreaHandle projectArea) {
		this.projectArea = projectArea;
		return this;
	}

	public DiffContextBuilder setDiffType(String diffType) {
		this.diffType = diffType;
		return this;
	}

	public DiffContextBuilder setRepository(DiffRepository repository) {
		this.repository = repository;
		return this;
	}

	public DiffContextBuilder setDraftCompare(boolean draftCompare) {
		this.draftCompare = draftCompare;
		return this;
	}

	public DiffContextBuilder setMinimal(boolean minimal) {
		this.minimal = minimal;
		return this;
	}

	/**
	 * The arguments follow the order of DiffContext's constructor. Swapping from and to, or the
	 * two configurations, would still compile, because each pair shares a type. Each call makes a
	 * new DiffContext from the current values, so a builder can be changed and built again.
	 */
	public DiffContext build() {
		return new DiffContext(from, to, configurationFrom, configurationTo, diffHandler, projectArea, diffType, repository, draftCompare,
				minimal);
	}
}
