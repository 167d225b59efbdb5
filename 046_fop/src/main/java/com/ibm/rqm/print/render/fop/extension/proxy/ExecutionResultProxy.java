/*
 * Wraps one execution result for the rendering engine, fetching it at construction with only the
 * four listed properties, and builds DOM fragments about it on demand. getCategories hands the
 * result's project area and collections to the shared category builder in AbstractProxy.
 * getPreviousResults asks the execution result service for the results of the same execution
 * record, fetches each one again with the fields it needs, and emits one executionresult element
 * per result under an expansion-namespace previousResults element. Failures are logged and turn
 * into NULL_NODE or a skipped entry instead of an exception.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExecutionResultProxy extends AbstractProxy {
   /**
    * The result we are expanding.
    */
   private final IExecutionResult result;
   /**
    * The identifier uri for the result we are expanding.
    */
   private final IIntegrationServiceURI uri;
   /**
    * Execution result service implementation.
    */
   private final IExecutionResultService exeResultService;
   /**
    * Category Type rest service implementation.
    */
   private final ICategoryTypeRestService catTypeRestService;
   /**
    * Only the properties we care about.
    */
   private static final String[] properties = { "id", "projectArea", "collections", "executionRecord" };

   private static final String RESULT_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1"; //$NON-NLS-1$

   private static final Log logger = LogFactory.getLog(ExecutionResultProxy.class);

   /**
    * Default constructor.
    * 
    * @param artifact
    * @param repoService
    * @param exeResultService
    * @param catTypeRestService
    * @throws TeamRepositoryException
    */
   public ExecutionResultProxy(Object artifact, Object repoService, Object exeResultService, Object catTypeRestService) throws TeamRepositoryException {
      super(repoService);
      Artifact typedArtifact = (Artifact) artifact;
      this.uri = typedArtifact.uri;
      // Only id, projectArea, collections and executionRecord are loaded into this result, so
      // methods here read just those; getPreviousResults fetches name, script, state and start
      // time per item instead.
      this.result = (IExecutionResult) this.repoService.fetchItem(typedArtifact.handle, properties);
      this.exeResultService = (IExecutionResultService) exeResultService;
      this.catTypeRestService = (ICategoryTypeRestService) catTypeRestService;
   }

   public Node getCategories() {
      try {
         // The item type limits the available category types to those for execution results, and
         // the collections are the assigned category handles matched against them.
         return super.getCategories(IExecutionResult.ITEM_TYPE, result.getProjectArea(), catTypeRestService, result.getCollections());
      } catch (Exception e) {
         logger.error("an error occurred while trying to fetch the categories of the result with id=\"" + result.getId() + "\".  " +
        		 "These categories will be exluded from the resulting document.", e); //$NON-NLS-1$
         return NULL_NODE;
      }
   }

   public Node getPreviousResults() throws TeamRepositoryException {
      try {
         Document document = super.getDocumentBuilder().newDocument();
         Element ex_previousResults = document.createElementNS(EXPANSION_NAMESPACE, "previousResults");
         
         // The double cast through Object lets the record handle be cast whatever the declared
         // return type of getExecutionRecord is.
         ITestcaseExecutionRecordHandle exeRecordHandle = (ITestcaseExecutionRecordHandle)(Object)result.getExecutionRecord();
         IExecutionResultHandle[] results = exeResultService.findExecutionResultWithTestcaseExecutionRecord(exeRecordHandle, false, result.getProjectArea());  
         for (IExecutionResultHandle handle : results) {
            try {
               Element rqm_executionresult = document.createElementNS(RQM_NAMESPACE, "executionresult");
               // This local result shadows the field, so inside the loop it is the previous result
               // being listed, not the proxied one.
               IExecutionResult result = (IExecutionResult)repoService.fetchItem(handle, new String[]{"name", "vScript", "state", "startTime"});
               Element dc_title = document.createElementNS(DC_NAMESPACE, "title");
               dc_title.setTextContent(result.getName());
               rqm_executionresult.appendChild(dc_title);
               
               IVersionedExecutionScriptHandle exeScriptHandle = result.getVScript();
               // A result without a script gets no testscript element, so templates must treat it
               // as optional.
               if (exeScriptHandle != null) {
                  Element rqm_testscript = document.createElementNS(RQM_NAMESPACE, "testscript");
                  Element dc_title1 = document.createElementNS(DC_NAMESPACE, "title");
                  dc_title1.setTextContent(this.getTestscriptName(exeScriptHandle));
                  rqm_testscript.appendChild(dc_title1);
                  rqm_executionresult.appendChild(rqm_testscript);
               }
               
               Element alm_state = document.createElementNS(ALM_NAMESPACE, "state");
               // The state's id is written, not a display name.
               alm_state.setTextContent(this.resolveState(result.getState()));
               rqm_executionresult.appendChild(alm_state);

               Element result_starttime = document.createElementNS(RESULT_NAMESPACE, "starttime");
               // The start time is taken as milliseconds since the epoch and written in XML
               // dateTime lexical form.
               result_starttime.setTextContent(this.resolveStartTime(result.getStartTime()));
               rqm_executionresult.appendChild(result_starttime);
               
               // Appending last means a result whose lookup throws midway leaves no partial
               // element in the output.
               ex_previousResults.appendChild(rqm_executionresult);
            } catch (Exception e) {
               // Per-item failure: logged with the handle's UUID and skipped, while the remaining
               // results are still processed.
               logger.error("an error occurred while trying to aquire the previous result with uuid=\"" + handle.getItemId().getUuidValue() + "\"." +
            		   "  This item will be excluded from the final document.", e); //$NON-NLS-1$
            }
         }

         return ex_previousResults;
      } catch (Exception e) {
         // Reached when the builder, the record lookup or the service query fails; the whole list
         // is then replaced by NULL_NODE.
         logger.error("an error occurred while trying to fetch the previous results for the execution result with uri=\"" + uri+ "\" " +
        		 "This item will be excluded from the final document.", e); //$NON-NLS-1$
      }
      return NULL_NODE;
   }
   
   private String getTestscriptName(IVersionedExecutionScriptHandle vScriptHandle) throws TeamRepositoryException {
      // Two fetches: the versioned script yields its execution script handle, and that script
      // supplies the name.
      IVersionedExecutionScript vScript = (IVersionedExecutionScript)this.repoService.fetchItem(vScriptHandle, new String[]{"executionScript"});
      IExecutionScript script = (IExecutionScript)this.repoService.fetchItem(vScript.getExecutionScript(), new String[]{"name"});
      return script.getName();
   }

   private String resolveState(IExecutionResultStateHandle stateHandle) throws TeamRepositoryException {
      IExecutionResultState state = (IExecutionResultState)this.repoService.fetchItem(stateHandle, new String[]{"id"});
      return state.getId();
   }
   
   private String resolveStartTime(long startTime) {
      XMLGregorianCalendar calendar = Util.getGregorianCalendar(new Date(startTime));
      return calendar.toString();
   }
}
