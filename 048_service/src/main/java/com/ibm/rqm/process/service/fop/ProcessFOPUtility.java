/*
 * Fills a caller-supplied XML DOM with data for document generation. aggregateData picks one of
 * two paths by artifact name, and each path reads repository state through services got from
 * getService and writes new elements into the given node. The schedule path reads a test plan's
 * current state and its test phases, then appends one testSchedule element that holds a testPhase
 * for each phase. The comment path finds the review work item of a test plan or test case and adds
 * a comment element to each approvalDescriptor already in the DOM, pairing them with the work
 * item's approvals by position. Exceptions are logged rather than thrown, so a caller sees only a
 * missing or partial result.
 */
package com.ibm.rqm.process.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.integration.service.fop.IFOPDataUtility;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Has no fields, so each call works only from its arguments and the services it fetches.
 */
public class ProcessFOPUtility extends AbstractService implements
        IFOPDataUtility {
    
    /**
     * Entry point that dispatches on the artifact name. Any other name, or TEST_SCHEDULES with a
     * URI whose resource type is not testplan, throws a bare Exception only to reach the catch
     * below, which logs and returns without touching contentVehicle. A null artifactName fails at
     * equals and lands in the same catch, as do runtime exceptions that escape the helpers.
     */
    public void aggregateData( String artifactName, IItemHandle itemHandle,
            IIntegrationServiceURI uri, Node contentVehicle)
    {
        try {
            if (artifactName.equals("APPROVAL_COMMENTS")){
                resolveApprovalComments(itemHandle, uri, contentVehicle);
            }
            else if (artifactName.equals("TEST_SCHEDULES")){
                if (!uri.getResourceType().equals("testplan") )
                {
                    throw new Exception();
                }
                resolveTestSchedulesByTestplan(itemHandle, uri, contentVehicle);
            }
            else
            {
                throw new Exception();
            }     
        }
        catch (Exception e)
        {
            getLog().error("This service does not aggregate data for " + artifactName, e);
        }
    }

    /**
     * Aggregates the Test Schedules data of an artifact into the contentVehicle node.
     * The data is added as a testSchedule element consisting of several XML elements.
     * @param itemHandle an item handle for a Test Plan. 
     * @param uri
     * @param contentVehicle DOM root node where aggregated data will be added.
     */
    private void resolveTestSchedulesByTestplan(IItemHandle itemHandle,
            IIntegrationServiceURI uri, Node contentVehicle) {

        ITestPhaseService testPhaseService = getService(ITestPhaseService.class);
        ITestPlanService testPlanService = getService(ITestPlanService.class);

        try {
            // The cast is not guarded, and neither catch in this method handles
            // ClassCastException, so a handle of another type ends in the logging in
            // aggregateData.
            ITestPlanHandle testplanHandle = (ITestPlanHandle)itemHandle;
            IVersionedTestPlan vTestPlan = testPlanService.findVersionedTestPlanCurrentState(testplanHandle, false);
            // Phases are written in the order this array returns them. An empty array still leaves
            // an empty testSchedule element appended at the end.
            ITestPhase[] phases = testPhaseService.findAllTestPhaseByPlan(vTestPlan.getProjectArea(), false, vTestPlan);
            // testSchedule and testPhase carry the URI that the ns2 prefix maps to in
            // resolveApprovalComments, while their child elements are created with no namespace.
            Node testSchedule = contentVehicle.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testSchedule");
            for (int i = 0; i < phases.length; i++) {
                Node testPhase = testSchedule.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testPhase");                
                ITestPhase phase = phases[i];
                // Every child element is appended even when its source value is null, so each
                // testPhase always has the same nine children in fixed order, and a null string or
                // date gives an empty element.
                Node testPhaseElement;
                testPhaseElement = testPhase.getOwnerDocument().createElement("name");
                if (phase.getName()!=null)
                {
                    testPhaseElement.setTextContent(phase.getName());
                }
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("description");
                if (phase.getDescription()!=null)
                {
                    testPhaseElement.setTextContent(phase.getDescription());
                }
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("plannedStartDate");
                if (phase.getExpectedStartDate()!=null)
                {
                    // Dates are written in their toString form, with no formatting applied.
                    testPhaseElement.setTextContent(phase.getExpectedStartDate().toString());
                }
                testPhase.appendChild(testPhaseElement);
                
                testPhaseElement = testPhase.getOwnerDocument().createElement("plannedEndDate");
                if (phase.getExpectedEndDate()!=null)
                {
                    testPhaseElement.setTextContent(phase.getExpectedEndDate().toString());
                }
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("plannedDuration");
                // Durations and points are primitives, so they are always written; for example, a
                // duration of 0 yields the text 0.
                testPhaseElement.setTextContent(Integer.toString(phase.getExpectedDuration()));
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("points");
                testPhaseElement.setTextContent(Long.toString(phase.getExpectedTotalPoints()));
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("actualStartDate");
                if (phase.getStartDate()!=null)
                {
                    testPhaseElement.setTextContent(phase.getStartDate().toString());
                }
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("actualEndDate");
                if (phase.getEndDate()!=null)
                {
                    testPhaseElement.setTextContent(phase.getEndDate().toString());                    
                }
                testPhase.appendChild(testPhaseElement);

                testPhaseElement = testPhase.getOwnerDocument().createElement("actualDuration");
                testPhaseElement.setTextContent(Integer.toString(phase.getDuration()));
                testPhase.appendChild(testPhaseElement);

                testSchedule.appendChild(testPhase);
            }
            // The schedule is attached only after every phase is built, so a DOMException raised
            // inside the loop leaves contentVehicle unchanged.
            contentVehicle.appendChild(testSchedule);
        } catch (org.w3c.dom.DOMException e) {
            getLog().error("Check for proper usage of DOM API", e);
        
        } catch (TeamRepositoryException e) {
            // A TeamRepositoryException from either lookup is logged and nothing is added.
            getLog().error("Item not found", e);
        }
    }
    
    /**
     * Aggregates the approval comment data of an artifact into the approval nodes.
     * A comment element with content and date is added to each approvalDescriptor element.
     * @param itemHandle Test Plan or Test Case item handle
     * @param uri
     * @param artifactApprovals DOM node containing the approval xml.
     */
    private void resolveApprovalComments(IItemHandle itemHandle,
            IIntegrationServiceURI uri, Node artifactApprovals) {
        IApprovalService approvalService = getService(IApprovalService.class);
        ITestPlanService testPlanService = getService(ITestPlanService.class);
        ITestCaseService testCaseService = getService(ITestCaseService.class);
        
        try{
            // Stays null when the handle is neither a test plan nor a test case, which makes the
            // method return below with the DOM untouched.
            IWorkItem workitem = null;
            if (itemHandle instanceof ITestPlanHandle){
                ITestPlanHandle testplanHandle = (ITestPlanHandle)itemHandle;
                IVersionedTestPlan vTestPlan = testPlanService.findVersionedTestPlanCurrentState(testplanHandle,false);
                // The review work item's working copy is cast to IWorkItem so that its comments
                // and approvals can be read.
                workitem = (IWorkItem)approvalService.findReviewWorkItem(vTestPlan).getWorkingCopy();
            }
            else if  (itemHandle instanceof ITestCaseHandle){
                ITestCaseHandle testcaseHandle = (ITestCaseHandle)itemHandle;
                IVersionedTestCase vTestCase = testCaseService.findVersionedTestCaseCurrentState(testcaseHandle,false);
                workitem = (IWorkItem)approvalService.findReviewWorkItem(vTestCase).getWorkingCopy();
            }
            
            if (workitem == null){
                return;
            }
            
            //get all approval records contained within the approval xml
            
            FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
            fsns.addNamespaceURI("tpCustom", "http://galbenia.net/xmlns/alm/qm/v0.1/#extension"); 
            // The query below matches approvalDescriptor only in this namespace, so descriptors
            // written without it are not found.
            fsns.addNamespaceURI("ns2","http://galbenia.net/xmlns/alm/qm/v0.1/");
            fsns.addNamespaceURI("ns4","http://schema.ibm.com/vega/2008/");
            XPathFactory xpf = XPathFactory.newInstance();
            XPath xpath = xpf.newXPath();
            xpath.setNamespaceContext(fsns);
            // A path that starts with // is evaluated from the root of the document that owns
            // artifactApprovals. It matches descriptors anywhere in that document, in document
            // order, not only under the given node.
            XPathExpression approvalQuery = xpath.compile("//ns2:approvalDescriptor");
            NodeList approvalNodes = (NodeList)(approvalQuery.evaluate(artifactApprovals, XPathConstants.NODESET));
            // No matching descriptor is treated as bad input: the bare Exception goes to the last
            // catch, which logs that approval XML is required.
            if (approvalNodes.getLength()==0)throw new Exception();
            
            if (workitem!=null){
                IComment[] comments = workitem.getComments().getContents();
            
                //for each approval, add a comment element to the approvals data
                List<IApproval> approvals = workitem.getApprovals().getContents();
                //keep track of index for insertion
                int i=0;
                // Approvals are paired with descriptor nodes purely by position, so the first
                // approval fills the first matched descriptor, and so on. Descriptors past the
                // approval count get no comment. If approvals outnumber descriptors, item returns
                // null, and the exception that follows ends in the generic catch with the earlier
                // descriptors already changed.
                for (IApproval approval: approvals){
                   Node approvalNode = approvalNodes.item(i);
                   Node commentNode = approvalNode.getOwnerDocument().createElement("comment");
                   Node commentContents = approvalNode.getOwnerDocument().createElement("content");
                   Node commentDate = approvalNode.getOwnerDocument().createElement("date");

                   boolean commentFound = false;
                   // Comments are scanned in array order and the last matching comment by the
                   // approver wins. Comments by other users are skipped, so every comment by this
                   // approver is considered.
                   for(int j=0; j<comments.length; j++){
                       // Matching compares item ids as strings, so a comment counts only when its
                       // creator is this approval's approver.
                       String approverUUID = approval.getApprover().getItemId().toString();
                       String creatorUUID = comments[j].getCreator().getItemId().toString();
                       if (creatorUUID.equals(approverUUID)){
                           // setTextContent stores the HTML as text, so its markup is escaped on
                           // serialization rather than becoming child elements.
                           commentContents.setTextContent(comments[j].getHTMLContent().toString());
                           // Content and date are overwritten together, so they always come from
                           // the same comment. With comments by X, Y, X and approver X, both come
                           // from the third comment.
                           commentDate.setTextContent(comments[j].getCreationDate().toString());
                           commentFound = true;
                       } 
                       else if (commentFound){
                           //skip comments by other users and keep scanning
                           continue;
                       }
                   }
                   // The comment element is appended even when no comment matched, leaving empty
                   // content and date elements.
                   commentNode.appendChild(commentContents);
                   commentNode.appendChild(commentDate);
                   approvalNode.appendChild(commentNode);
                   //update index for next iteration
                   i++;
                }
            } 
        } catch (TeamRepositoryException e){
            // A failed lookup of the test plan, test case or review work item ends here, and
            // nothing is added to the DOM.
            getLog().error("The approval record requested was not found", e);
            
        } catch (XPathExpressionException e){
            getLog().error("Check for proper usage of javax.xml.xpath API", e);
        }
        catch (Exception e){
            // Catches the bare Exception thrown when no descriptor matches, plus any runtime
            // exception raised while pairing approvals with descriptors.
            getLog().error("In ProcessFOPUtility.getApprovalComments, the contentVehicle parameter MUST contain approval xml", e);
        }
    }
}
