package com.ibm.rqm.calm.sample.service;

import com.ibm.rqm.calm.sample.service.internal.Messages;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.calm.sample.template.SampleProject;
import com.ibm.rqm.calm.sample.template.SampleTemplate;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;

import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;

/**
 * Base for contributions; helpers resolve template items through the shared context, and every
 * missing or ambiguous project becomes a SampleException.
 */
public abstract class AbstractSampleContribution extends AbstractService implements ISampleContribution {

    /**
     * Carries a value out of an impersonated run, since the impersonation runnable itself returns
     * nothing to runAs.
     */
    protected interface SampleRunnable<T> extends IImpersonationService.ImpersonationRunnable {
        T getResult();
    }

    /**
     * 
     * Resolves the project for the sample. An exception will be thrown if the template is invalid since
     * a project is required
     * 
     * @param template
     * @param context
     * @return
     */
    protected IProjectArea resolveProject(SampleTemplate template, ISampleContext context) throws TeamRepositoryException,
            SampleException {
        // Exactly one project is required; none or more than one throws before get(0) is reached,
        // so get(0) never sees an empty list.
        List<SampleProject> projects = template.getItems(SampleProject.class);
        if (projects == null || projects.isEmpty()) {
            throwMissingProject();
        } else if (projects.size() > 1) {
            throwMultipleProject();
        }
        SampleProject prj = projects.get(0);

        // verify the OSLCRef has been created
        OSLCReference projectRef = context.getArtifact(prj);
        // A project with no reference in the context fails here with its id, before
        // resolveArtifact could return null.
        if (projectRef == null) {
            throwInvalidProject(prj.getId());
        }

        return context.resolveArtifact(prj);

    }

    /**
     * Checks to see if the item exists in the context
     * 
     * @param context
     * @param type
     * @param id
     * @return
     */
    protected <T> boolean existsInContext(ISampleContext context, Class<T> type, String id) {
        // Lookup is by id alone; the type argument only fixes the generic type and is not used in
        // matching.
        IArtifactIdentifier<T> identifier = asIdentifier(id, type);

        if (context.getArtifact(identifier) != null) {
            return true;
        }

        // not found so return false
        return false;
    }

    /**
     * Provides a default artifact identifier used to uniquely identify a template item
     * 
     * @param id
     * @param type
     * @return
     */
    protected <T> IArtifactIdentifier<T> asIdentifier(final String id, final Class<T> type) {
        // The identifier carries only the id, so two identifiers with the same id hit the same
        // context entry regardless of type.
        return new IArtifactIdentifier<T>() {
            public String getId() {
                return id;
            }
        };
    }

    /**
     * Resolves an item in the context by its identifier
     * 
     * @param context
     * @param type
     * @param id
     * @return
     * @throws TeamRepositoryException
     */
    protected <T> T resolveById(ISampleContext context, Class<T> type, String id) throws TeamRepositoryException {
        IArtifactIdentifier<T> identifier = asIdentifier(id, type);
        return context.resolveArtifact(identifier);
    }

    /**
     * Creates an OSLCReference for an item. Override this method to provide specific functionality
     * 
     * @param item
     * @param project
     * @param handle
     * @return
     */
    protected OSLCReference createOSLCRef(SampleItem item, IProjectAreaHandle project, IItemHandle handle) {
        // supply the public repository URL since the repository contexts must reference the same repository
        // for the project being generated.
        String publicURI = getPublicRepositoryURL();
        // The public repository URL is used so the reference points at the same repository the
        // generated project lives in.
        URI uri = URLUtil.toOslcURI(publicURI, project, handle);
        return new OSLCReference(uri, item.getName());
    }

    /**
     * Resolves and returns a contributor that must be present in the repository
     * 
     * @param context
     * @param contributorId
     */
    protected IContributorHandle resolveRequiredContributor(ISampleContext context, String contributorId) throws TeamRepositoryException,
            SampleException {
        return resolveContributor(context, contributorId, true);
    }

    /**
     * Resolves and returns a contributor that may be present in the repository
     * 
     * @param context
     * @param contributorId
     */
    protected IContributorHandle resolveOptionalContributor(ISampleContext context, String contributorId)
            throws TeamRepositoryException, SampleException {
        return resolveContributor(context, contributorId, false);
    }

    /**
     * Resolves and returns the contributor
     * 
     * @param context
     * @param contributorId
     * @param throwIfNotFound
     * @return
     */
    protected IContributorHandle resolveContributor(ISampleContext context, String contributorId, boolean throwIfNotFound)
            throws TeamRepositoryException, SampleException {
        // A null, empty or whitespace-only id falls back to the authenticated contributor, even
        // when the contributor is required.
        if (contributorId == null || contributorId.trim().length() == 0) {
            return getAuthenticatedContributor();
        }
        // the contributor is resolved using the contributor id as the artifact identifier
        IContributorHandle contributor = resolveById(context, IContributor.class, contributorId);
        // An optional contributor that is not found returns null, so callers must check for it.
        if (contributor == null && throwIfNotFound) {
            throw new SampleException(Messages.getClientString("AbstractSampleContribution.MissingContributor", contributorId));
        }
        return contributor;
    }

    /**
     * Writes a server message log
     * 
     * @param log
     * @param handle
     * @param itemLabel
     */
    protected void logItemCreated(Log log, IItemHandle handle, String itemLabel) {
        // Logged at debug level with item type name, UUID and label.
        log.debug(Messages.getServerString("AbstractSampleContribution.CreatedItem", handle.getItemType() //$NON-NLS-1$
                .getName(), handle.getItemId().getUuidValue(), itemLabel));
    }

    protected void throwMissingProject() throws SampleException {
        throw new SampleException(Messages.getClientString("AbstractSampleContribution.MissingProject")); //$NON-NLS-1$
    }

    protected void throwInvalidProject(String identifier) throws SampleException {
        throw new SampleException(Messages.getClientString("AbstractSampleContribution.InvalidProject", identifier)); //$NON-NLS-1$
    }

    protected void throwMultipleProject() throws SampleException {
        throw new SampleException(Messages.getClientString("AbstractSampleContribution.MultipleProjects")); //$NON-NLS-1$
    }

    protected void throwMissingItem(IItemType type, String id) throws SampleException {
        throw new SampleException(Messages.getClientString("AbstractSampleContribution.MissingItem", id, type.getName())); //$NON-NLS-1$
    }

    /**
     * Impersonation failures surface as TeamRepositoryException wrapping the ExecutionException;
     * the result is read only after the run completes.
     */
    protected final <T> T runAs(IContributorHandle contrib, SampleRunnable<T> runnable) throws TeamRepositoryException {
        IImpersonationService svc = getService(IImpersonationService.class);
        try {
            svc.runAs(contrib, runnable);
        } catch (ExecutionException e) {
            throw new TeamRepositoryException(e);
        }

        return runnable.getResult();
    }

}
