package com.ibm.rqm.calm.sample.service.sdk;

import com.ibm.rqm.calm.sample.service.AbstractSampleContribution;
import com.ibm.rqm.calm.sample.template.sdk.SampleContexts;
import com.ibm.rqm.calm.sample.template.sdk.SampleProject;
import com.ibm.rqm.calm.sample.template.sdk.SampleTemplate;
import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base of the contributions written against the sample SDK: the sample service runs them like its
 * own contributions, handing them its context as the SDK's context, and they read their template
 * through the SDK ({@link SampleTemplate}).
 */
public abstract class AbstractRQMSampleContribution extends AbstractSampleContribution {

	/** Generates the sample content of the contribution in the context. */
	public abstract void contributeArtifacts(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException,
			SampleException;

	/**
	 * Entry point the sample service calls. It is final, so SDK contributions implement only the
	 * SDK-typed method above and always receive the context through wrap.
	 */
	public final void contributeArtifacts(com.ibm.rqm.calm.sample.service.ISampleContext context, IProgressMonitor monitor)
			throws TeamRepositoryException, com.ibm.rqm.calm.sample.service.SampleException {
		try {
			// wrap hands back the service's context itself when it already implements the SDK
			// interface. Otherwise it builds an adapter that delegates to it.
			contributeArtifacts(SampleContexts.wrap(context), monitor);
		} catch (SampleException e) {
			// Turns the SDK's failure into the service's, with the same message and the SDK
			// exception attached as cause, so its stack trace is not lost.
			com.ibm.rqm.calm.sample.service.SampleException failure = new com.ibm.rqm.calm.sample.service.SampleException(e.getMessage());
			failure.initCause(e);
			throw failure;
		}
	}

	/** The project area of the template's one projectArea element, resolved in the context. */
	protected IProjectArea resolveProject(SampleTemplate template, ISampleContext context) throws TeamRepositoryException,
			SampleException {
		List<SampleProject> projects = template.getItems(SampleProject.class);
		try {
			// Exactly one projectArea element is allowed. get(0) below relies on these helpers
			// throwing and never returning.
			if (projects.isEmpty()) {
				throwMissingProject();
			} else if (projects.size() > 1) {
				throwMultipleProject();
			}
			SampleProject project = projects.get(0);
			com.ibm.rqm.calm.sample.service.ISampleContext serviceContext = SampleContexts.unwrap(context);
			// The project must already be recorded in the context. Resolving is only tried once a
			// reference is known.
			if (serviceContext.getArtifact(project) == null) {
				throwInvalidProject(project.getId());
			}
			return serviceContext.resolveArtifact(project);
		} catch (com.ibm.rqm.calm.sample.service.SampleException e) {
			// Failures of the service, including those of the helpers above, reach SDK callers as
			// the SDK's exception, with the original as cause.
			throw new SampleException(e.getMessage(), e);
		}
	}

	/** Whether the context holds the artifact of the template id. */
	protected <T> boolean existsInContext(ISampleContext context, Class<T> type, String id) {
		// unwrap throws IllegalArgumentException for a context that did not come from the sample
		// service. The same holds for the two methods below.
		return existsInContext(SampleContexts.unwrap(context), type, id);
	}

	/** The contributor of the template id, which must be in the repository. */
	protected IContributorHandle resolveRequiredContributor(ISampleContext context, String contributorId) throws TeamRepositoryException {
		return resolveRequiredContributor(SampleContexts.unwrap(context), contributorId);
	}

	/** The contributor of the template id, or null when it is not in the repository. */
	protected IContributorHandle resolveOptionalContributor(ISampleContext context, String contributorId) throws TeamRepositoryException {
		return resolveOptionalContributor(SampleContexts.unwrap(context), contributorId);
	}
}
