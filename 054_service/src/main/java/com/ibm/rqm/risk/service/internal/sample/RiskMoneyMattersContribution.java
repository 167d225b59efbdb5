/*
 * Seeds a project area with sample risks read from a risk template. contributeArtifacts builds the
 * template, resolves the project and visits the template items with riskVisitor. That visitor
 * creates each risk through the risk REST service while acting as the risk's owner, then posts
 * each community rating while acting as its rater. getAssessmentJSON turns a risk's assessments
 * into a JSON array, looking factors up by key and creating any the project lacks. Whether to
 * create anything is decided once, from whether the first template risk already exists in the
 * context. Failures are logged and rethrown as SampleException or TeamRepositoryException.
 */
package com.ibm.rqm.risk.service.internal.sample;

import com.ibm.rqm.calm.sample.service.AbstractSampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.ISampleItemVisitor;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskService.RiskFactorValue;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService.ParamsPostMyRanking;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService.ParamsPostRisk;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.rqm.risk.service.internal.sample.RiskTemplate.SampleAssessment;
import com.ibm.rqm.risk.service.internal.sample.RiskTemplate.SampleCommRisk;
import com.ibm.rqm.risk.service.internal.sample.RiskTemplate.SampleRisk;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Helper class for risk set up sample templates.
 */
public class RiskMoneyMattersContribution extends AbstractSampleContribution {

    /** Logging. */
    private static final Log log = LogFactory.getLog(RiskMoneyMattersContribution.class);

    @Override
    public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor)
            throws TeamRepositoryException,
                   SampleException {
        log.debug("contributeArtifacts --> entry."); //$NON-NLS-1$
        try {
            RiskTemplate template = new RiskTemplate();
            // The project is resolved before the empty check, so resolution runs even for a
            // template with no risks.
            IProjectArea projectArea = resolveProject(template, context);
            List<SampleRisk> risks = template.getItems(SampleRisk.class);
            // With no risks the method returns at once, creates nothing and logs no exit message.
            if (risks.isEmpty())
                return;
            // if we've run before the first risk will exist so just skip
            // it. To fully run again then delete the risks.
            boolean firstRun = !existsInContext(context, IRisk.class,
                risks.get(0).getId());
            // Only the first risk's identifier is checked; when it exists, no risk in the template
            // is visited, including any that an earlier run did not reach.
            if (firstRun) {
                template.visitItems(riskVisitor, context, projectArea);
            }
            log.debug("contributeArtifacts --> exit."); //$NON-NLS-1$
        } catch (Exception e) {
            log.error("contributeArtifacts: Unhandled exception --> ", e); //$NON-NLS-1$
            // The two checked types in the signature pass through unchanged; anything else, such
            // as a runtime exception from a REST call, is wrapped so that callers only see
            // declared exception types.
            if (e instanceof SampleException) {
                throw (SampleException)e;
            } else if (e instanceof TeamRepositoryException) {
                throw (TeamRepositoryException)e;
            } else {
                throw new TeamRepositoryException(e);
            }
        }
    }

   /**
    * Creates risks.
    */
   private ISampleItemVisitor<IRisk> riskVisitor = 
           new ISampleItemVisitor<IRisk>() {
       // Accepting only SampleRisk items is what makes the cast in visit valid.
       @Override
       public boolean canVisit(SampleItem<IRisk> item) {
           return item instanceof SampleRisk;
       }

       @Override
       public IRisk visit(SampleItem<IRisk> item, final ISampleContext context,
               final IProjectArea project) 
                       throws TeamRepositoryException {
           // An item whose identifier is already registered in the context is resolved and
           // returned, so the same identifier never produces a second risk.
           if (item.getId() != null && context.getArtifact(item) != null)
               return context.resolveArtifact(item);
               
           final SampleRisk sRisk = (SampleRisk) item;
           
           IRiskService service = getService(IRiskService.class);
           final IRiskRestService restSvc = getService(IRiskRestService.class);
           
           String ownerId = sRisk.getOwnerId();
           // The owner is mandatory: an unresolvable owner id stops creation before any REST call
           // is made.
           final IContributorHandle owner = resolveRequiredContributor(context, ownerId);
           if (owner == null)
               throwMissingItem(IContributor.ITEM_TYPE, ownerId);
           
           // *** create a risk item ***
           final ParamsPostRisk params = new ParamsPostRisk();
           params.processArea = project.getItemId().getUuidValue();
           params.isNewItem = true;

           // pass the assessments as JSON if any are specified
           if (!sRisk.assessments.isEmpty()) {
               params.assessmentsJSON = getAssessmentJSON(project, sRisk.assessments).toString();
           } else {  // otherwise only the containing artifact type
               params.artifactType = sRisk.getContainerType().getNamespaceURI() + "." //$NON-NLS-1$
                       + sRisk.getContainerType().getName();
           }
           
           IRisk riskItem;
           // The runnable stores the REST result in its own field because run cannot assign a
           // local variable; runAs hands it back through getResult after running as the owner.
           riskItem = runAs(owner, new SampleRunnable<IRisk>() {
               private IRisk result;
               @Override
               public void run() throws Exception {
                   result = restSvc.postRisk(params);
               }

               @Override
               public IRisk getResult() {
                   return result;
               }
           });
          
           // *** add ratings if any ***
           for (SampleCommRisk rating : sRisk.ratings) {
               final ParamsPostMyRanking cmParms = new ParamsPostMyRanking();
               cmParms.processArea = project.getItemId().getUuidValue();
               cmParms.riskItemId = riskItem.getItemId();
               // Ranking and comment are set only when the template supplies them; otherwise they
               // keep ParamsPostMyRanking's defaults.
               if (rating.level != null)
                   cmParms.ranking =  rating.level.getValue();
               if (rating.comment != null)
                   cmParms.comment = rating.comment;
               
               // The rating owner comes from an optional attribute, unlike the risk owner, which
               // goes through resolveRequiredContributor.
               IContributorHandle rater = resolveContributor(context, rating.getOwnerId(), true);
               riskItem = runAs(rater, new SampleRunnable<IRisk>() {
                   @Override
                   public void run() throws Exception {
                       result =  restSvc.postMyRanking(cmParms);
                   }
                   
                   private IRisk result;
                   
                   @Override
                   public IRisk getResult() {
                    return result;
                }
               });
           }
           
           logItemCreated(log, riskItem, sRisk.getName());
           
           // Registering the OSLC reference under the item's identifier is what lets the check at
           // the top of visit find this risk later.
           if (item.getId() != null) {// if cross-referencing
               context.putArtifact(item, 
                       createOSLCRef(item, project, riskItem));
           }

           return riskItem; 
       }        
   };
   
   /**
    * Builds one JSON entry per assessment, in list order. The project's factors are loaded once
    * into a map keyed by getKey and matched against each assessment's factorId. A factor created
    * here is added to the map, so two assessments naming the same new factor create it only once.
    */
   private JSONArray getAssessmentJSON(
           IProjectAreaHandle project, List<SampleAssessment> assessments) throws TeamRepositoryException {
       IRiskFactorService fSvc = getService(IRiskFactorService.class);
       // build a hash map of the current factors so that the UUID can be
       // looked up. be sure to add any created factors so
       // that it will be resolved if used again.
       IRiskFactor factors[] = fSvc.findAllRiskFactors(project);
       HashMap<String, IRiskFactor> factorHash = new HashMap<String, IRiskFactor>();
       for (IRiskFactor factor : factors)
           factorHash.put(factor.getKey(), factor);
       
       JSONArray assessmentsJSON = new JSONArray();               
       // add in multiple assessments
       for (SampleAssessment assessment : assessments) {
           IRiskFactor factor = factorHash.get(assessment.factorId);
           
           // create the factor if it doesn't exist yet
           if (factor == null) {
               // riskType is used only here, when the factor is created; it does not change a
               // factor that already exists.
               factor = fSvc.createRiskFactor(assessment.factorId, 
                       assessment.getName(), assessment.riskType, 
                           assessment.getDescription(), project);
               factorHash.put(factor.getKey(), factor);
           }
           RiskFactorValue value  = new RiskFactorValue();
           value.riskFactorItemId = factor.getItemId();
           // Impact and likelihood both take the level's score: level HIGH gives 4 for each, while
           // the separate impact attribute fills currentImpact on its own 0 to 3 scale.
           value.impact = assessment.level.getValue();
           value.likelihood = assessment.level.getValue();
           if (assessment.impact != null)
               value.currentImpact = assessment.impact.getValue();
           if (assessment.importance != null)
               value.importance = assessment.importance.getValue();
           if (assessment.mitigation != null)
               value.mitigationAction = assessment.mitigation;
           
           assessmentsJSON.add(Util.measurementToJSON(value));
       }
       return assessmentsJSON;
   }
}
