/*
 * Creates sample links between test artifacts and change management items when sample data is
 * loaded. contributeArtifacts parses a CmTemplate and stops early when there are no cmLink items
 * or when the first item's source is not found in the context. Otherwise the template passes each
 * item to CmLinkVisitor. The visitor resolves both endpoints from the context, posts the link
 * through ICmIntegrationRestService in a form chosen by the link type, and then looks the created
 * link up so the template gets an ILink back. The project UUIDs for these REST calls come from the
 * last segment of the cmLink's target project URI.
 */
package com.ibm.rqm.defects.service.internal.sample;

import com.ibm.rqm.calm.sample.service.AbstractSampleContribution;
import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.calm.sample.template.SampleLinkVisitor;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

public class CmLinksMoneyMattersContribution extends AbstractSampleContribution {

    private static final Log log = LogFactory.getLog(CmLinksMoneyMattersContribution.class);

    /**
     * Keys of the one-entry work item JSON that the tested-by branch of visit sends to
     * postNewPlanItemLinks.
     */
    private static final String JSON_URI = "uri";
    private static final String JSON_LABEL = "summary";
    private static final String JSON_PROVIDER_KEY = "providerProjectKey";

    public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException {
        log.debug("contributeArtifacts --> entry."); //$NON-NLS-1$
        try {
            CmTemplate template = new CmTemplate();
            IProjectArea projectArea = resolveProject(template, context);
            List<CmTemplate.SampleCmLink> cmLinks = template.getItems(CmTemplate.SampleCmLink.class);
            if (cmLinks.isEmpty())
                return;

            // Only the first cmLink's source is checked, and when it is absent from the context as
            // an ILink, none of the template's links are created.
            CmTemplate.SampleCmLink sample = cmLinks.get(0);
            if (!existsInContext(context, ILink.class, sample.getSourceId()))
                return;

            // visitItems drives the CmLinkVisitor, and canVisit limits it to SampleCmLink items.
            template.visitItems(new CmLinkVisitor(getService(ILinkService.class)), context, projectArea);
        } catch (Exception e) {
            log.error("contributeArtifacts: Unhandled exception --> ", e); //$NON-NLS-1$
            // SampleException and TeamRepositoryException pass through unchanged after logging,
            // while any other exception, runtime ones included, is wrapped in a
            // TeamRepositoryException.
            if (e instanceof SampleException)
                throw (SampleException) e;
            if (e instanceof TeamRepositoryException)
                throw (TeamRepositoryException) e;
            throw new TeamRepositoryException(e);
        } finally {
            log.debug("contributeArtifacts --> exit."); //$NON-NLS-1$
        }
    }

    /**
     * Link type ids that choose the branch in visit; any other linkType makes visit throw
     * UnsupportedType.
     */
    String TESTS_WORKITEM = "com.ibm.rqm.planning.linktype.testedByTestCase";
    String LINK_ID_TESTRESULT_AFFECTED_BY_CHANGE_REQUEST ="com.ibm.rqm.execution.linktype.eresultrelatedtodefect";

    /**
     * Visitor of {@link SampleItem} which processes {@link CmTemplate.SampleCmLink}
     * instances
     */
    private class CmLinkVisitor extends SampleLinkVisitor {

        public CmLinkVisitor(ILinkService linkSvc) {
            super(linkSvc);
        }

        @Override
        public boolean canVisit(SampleItem<ILink> item) {
            return item instanceof CmTemplate.SampleCmLink;
        }

        @Override
        public ILink visit(SampleItem<ILink> item, ISampleContext context, IProjectArea project) throws TeamRepositoryException {

            ICmIntegrationRestService cmSvc = getService(ICmIntegrationRestService.class);

            CmTemplate.SampleCmLink sample = (CmTemplate.SampleCmLink) item;
            IArtifactIdentifier<?> sourceId = sample.getSource();
            IArtifactIdentifier<?> targetId = sample.getTarget();

            OSLCReference source = context.getArtifact(sourceId);
            OSLCReference target = context.getArtifact(targetId);
            // A missing endpoint is only logged and yields null, so the sample load goes on
            // without this link instead of failing.
            if (source == null) {
                log.warn(Messages.getServerString("CmSamples.MissingSourceEndpoint", sourceId.getId()));
                return null;
            }
            if (target == null) {
                log.warn(Messages.getServerString("CmSamples.MissingTargetEndpoint", targetId.getId()));
                return null;
            }

            IItemReference sourceRef = null;
            // Tested-by case: the source becomes an item handle, and the target is described as
            // JSON such as {uri: target URI, summary: target label, providerProjectKey: project
            // UUID}, posted as the only entry of workItemJsonStrings.
            if (TESTS_WORKITEM.equals(sample.linkType)) {
                // Test contributes link from testcase to workItem
                IItemHandle sourceHandle = URLUtil.fromOslcURI(source.getResourceURI());
                JSONObject targetJSON = new JSONObject();
                targetJSON.put(JSON_URI, target.getResourceURI().toString());
                targetJSON.put(JSON_LABEL, target.getLabel());
                // Now add provider key
                UUID projectUUID = getProjectUUID(context, sample);
                // A cmLink whose targetProject is not in the context aborts the visit with
                // MissingProject, unlike a missing endpoint.
                if (projectUUID == null) {
                    throw new SampleException(Messages.getClientString("CmSamples.MissingProject", //$NON-NLS-1$
                            sample.getProject().getId(), sourceId.getId(), targetId.getId()));
                }
                targetJSON.put(JSON_PROVIDER_KEY, projectUUID.getUuidValue());

                ICmIntegrationRestService.ParamsNewPlanItemLinks params = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
                params.testArtifactItemId =  sourceHandle.getItemId().getUuidValue();
                params.workItemJsonStrings = new String[1];
                params.workItemJsonStrings[0] = targetJSON.toString();
                cmSvc.postNewPlanItemLinks(params);
                sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(sourceHandle);
            } else if (LINK_ID_TESTRESULT_AFFECTED_BY_CHANGE_REQUEST.equals(sample.linkType)) {
                // Test contributes link from test result to defect
                IItemHandle targetHandle = URLUtil.fromOslcURI(target.getResourceURI());
                // Result-to-defect case: the target is resolved to an item handle for itemId,
                // while the source endpoint's URI and label become cmUri and summary.
                ICmIntegrationRestService.ParamsPostNewLink params = new ICmIntegrationRestService.ParamsPostNewLink();

                params.linkType = LINK_ID_TESTRESULT_AFFECTED_BY_CHANGE_REQUEST;
                params.cmUri = source.getResourceURI().toString();
                params.id = null; // TODO: available in OSLCReference ?
                params.isPostRequiredForArtifact = false;
                params.itemId = targetHandle.getItemId().getUuidValue();
                UUID projectUUID = getProjectUUID(context, sample);
                if (projectUUID == null) {
                    throw new SampleException(Messages.getClientString("CmSamples.MissingProject", //$NON-NLS-1$
                            sample.getProject().getId(), sourceId.getId(), targetId.getId()));
                }
                params.providerProjectKey = projectUUID.getUuidValue();
                params.summary = source.getLabel();
                cmSvc.postNewLink(params);
                // Finally find proxy for link to defect
                IInteropService interopService = getService(IInteropService.class);
                // The source reference points at the interop proxy found by cmUri after
                // postNewLink, so the posted link can be looked up below.
                IExternalProxy proxy = interopService.findProxybyUri(params.cmUri);
                sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(proxy);
            } else {
                throw new SampleException(Messages.getClientString("CmSamples.UnsupportedType", sourceId.getId(), sample.linkType)); //$NON-NLS-1$
            }
            // The link is not taken from the REST calls but looked up by link type and source
            // reference, and not finding it is reported as CreateFailed.
            ILink result = findExistingLink(linkSvc, sample.getLinkType(), sourceRef);
            if (result == null)
                throw new SampleException(Messages.getClientString("CmSamples.CreateFailed", sourceId.getId(), targetId.getId())); //$NON-NLS-1$
            return result;
        }

        /**
         * Returns null when the cmLink's targetProject id has no artifact in the context, leaving
         * each caller to raise MissingProject with the endpoint ids.
         */
        private UUID getProjectUUID(ISampleContext context, CmTemplate.SampleCmLink sample)
        {
            OSLCReference cmProject = context.getArtifact(sample.getProject());
            if (cmProject == null) {
                return null;
            }
            // The project UUID is the last segment of the project URI
            String[] parts = cmProject.getResourceURI().toString().split("/");
            // split drops trailing empty strings, so a URI ending in /projects/P/ still gives P,
            // the same as /projects/P.
            return UUID.valueOf(parts[parts.length-1]);
        }

    }

}
