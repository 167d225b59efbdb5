/*
 * Re-posts existing test cases and test plans that are the sources of sample links, after those
 * links are in place, so that only their state is advanced and no new artifacts are created.
 * contributeArtifacts builds a PlanningPostLinksTemplate, resolves the project and collects the
 * template's SampleLink items. It then passes an inner visitor to visitItems. For each link, the
 * visitor turns the link's source identifier into an OSLC reference and an item handle through the
 * sample context. It then calls the test case or test plan REST service, depending on the link
 * type and the kind of handle. Failures are logged and rethrown as SampleException or
 * TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.internal.sample.sdk;

import com.ibm.rqm.calm.sample.service.sdk.AbstractRQMSampleContribution;
import com.ibm.rqm.calm.sample.template.sdk.SampleItem;
import com.ibm.rqm.calm.sample.template.sdk.SampleLink;
import com.ibm.rqm.calm.sample.template.sdk.SampleLinkVisitor;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier;
import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IOSLCReference;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

public class PlanningPostLinksMoneyMattersContribution extends AbstractRQMSampleContribution{
    private static final Log log = LogFactory.getLog(PlanningPostLinksMoneyMattersContribution.class);
    
    /**
     * Entry point of the contribution; it returns quietly when there are no links to process, and
     * otherwise visits every link item of the template against the resolved project area.
     */
    public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException
    {
        log.trace("PlanningPostLinksMoneyMattersContribution.contributeArtifacts --> entry.");
        
        try {
            PlanningPostLinksTemplate template = new PlanningPostLinksTemplate();
            IProjectArea projectArea = resolveProject(template, context);
            
            // nothing new, just promote existing artifacts
            List<SampleLink> links = template.getItems(SampleLink.class);
            
            if (links.isEmpty()) {
                return;
            }
           
            // Only the first link's source id is checked; if the context does not know it as an
            // ILink, the whole pass is skipped, not just that link.
            if (!existsInContext(context, ILink.class, links.get(0).getSourceId())) {
                return;
            }
          
           
            // Created with this.new because the visitor is an inner class and calls the enclosing
            // contribution's getService for the REST services.
            PlanningPostLinkVisitor planningPostLinkVisitor = this.new PlanningPostLinkVisitor(getService(ILinkService.class));
    
            template.visitItems(planningPostLinkVisitor, context, projectArea);
            
            
            
        }catch (Exception e) {
            // The error is logged before being rethrown, so the log records the original exception
            // whatever type it leaves as.
            log.error("PlanningPostLinksMoneyMattersContribution.contributeArtifacts: Unhandled exception --> ", e);
            // SampleException and TeamRepositoryException keep their own type for the caller; any
            // other exception, runtime ones included, is wrapped in a TeamRepositoryException.
            if (e instanceof SampleException) {
                throw (SampleException) e;
            } else if (e instanceof TeamRepositoryException){
                throw (TeamRepositoryException) e;
            }
            throw new TeamRepositoryException(e);
        }finally {
            log.trace("PlanningPostLinksMoneyMattersContribution.contributeArtifacts --> exit.");
        }
    }
    private class PlanningPostLinkVisitor extends SampleLinkVisitor {

        public PlanningPostLinkVisitor(ILinkService linkSvc)
        {
           super(linkSvc);
        }
        @Override
        public boolean canVisit(SampleItem<ILink> item)
        {
            // Limits the visitor to SampleLink items, which visit relies on when it casts the
            // item.
            return item instanceof SampleLink;
        }
        
        /**
         * Looks up both REST services on each call, but only one post is made at most, chosen by
         * link type. The method returns null in every path, so the visitor creates no link.
         */
        public ILink visit(SampleItem<ILink> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            ITestPlanRestService testPlanRestService = PlanningPostLinksMoneyMattersContribution.this.getService(ITestPlanRestService.class);
            ITestCaseRestService testCaseRestService = PlanningPostLinksMoneyMattersContribution.this.getService(ITestCaseRestService.class);
                    
            SampleLink samplelink = (SampleLink)item;
            
            IArtifactIdentifier sourceId = samplelink.getSource();
            IOSLCReference source = context.getArtifact(sourceId);
            
            // The handle's type decides whether anything is posted; a matching link type whose
            // source is not a versioned test case or test plan handle is passed over silently.
            IItemHandle sourceHandle = URLUtil.fromOslcURI(source.getResourceURI());
            try {
                // Both test-case link types lead to the same post of the source test case.
                if("com.ibm.rqm.planning.linktype.testcase.validatesRequirement".equals(samplelink.linkType) || 
                        "com.ibm.rqm.planning.linktype.testedByTestCase".equals(samplelink.linkType)){
                    if(sourceHandle instanceof IVersionedTestCaseHandle){
                        
                        ITestCaseRestService.ParamsPostTestCase tcParams = new ITestCaseRestService.ParamsPostTestCase();
                        // The post refers to the existing item by its UUID and project area UUID,
                        // with newTestCase off and incrementStateOnly on.
                        tcParams.newTestCase = false;
                        tcParams.projectArea = project.getItemId().getUuidValue();
                        tcParams.itemId = sourceHandle.getItemId().getUuidValue();
                        tcParams.incrementStateOnly = true;
                        testCaseRestService.postTestCase(tcParams);
                        
                    }
                } else if("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet".equals(samplelink.linkType)||
                        "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan".equals(samplelink.linkType)){
                    if(sourceHandle instanceof IVersionedTestPlanHandle){
                        // Mirrors the test case branch for the two test-plan link types, posting
                        // the existing plan by UUID with incrementStateOnly set.
                        ITestPlanRestService.ParamsPostTestPlan tpParams = new ITestPlanRestService.ParamsPostTestPlan();
                        tpParams.newTestPlan = false;
                        tpParams.projectArea = project.getItemId().getUuidValue();
                        tpParams.itemId = sourceHandle.getItemId().getUuidValue();
                        tpParams.incrementStateOnly = true;
                        testPlanRestService.postTestPlan(tpParams);
                        
                    }
                }
            } catch (StaleDataException e) {
                // stale artifacts are left as they are
            }
            

            return null;
        }
    }
}
