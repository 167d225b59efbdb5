package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Creates the repository artifact of the template items it can visit (see
 * {@link SampleTemplate#visitItems}).
 *
 * @param <T> the type of the artifacts created
 */
public interface ISampleItemVisitor<T> {

	/** Whether this visitor creates the artifact of the item. */
	boolean canVisit(SampleItem<T> sample);

	/** Creates the artifact of the item in the project area; null when none is made. */
	T visit(SampleItem<T> sample, ISampleContext context, IProjectArea projectArea) throws TeamRepositoryException;
}
