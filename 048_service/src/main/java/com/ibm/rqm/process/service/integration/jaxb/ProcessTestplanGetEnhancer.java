/*
 * Fills a test plan GET response with key dates, test phase ids, effort estimates and approvals,
 * each added only when no field selection is given or that field is selected. The versioned plan
 * comes from the handle's cached full state when present and is fetched otherwise. That one object
 * then feeds the phase, sizing and work item lookups. Approvals are read from the plan's review
 * work item the same way as for test cases, pairing each approver with their latest comment.
 * Efforts are converted to hours by computeEffort before they are set.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Estimation;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.sql.Timestamp;

import javax.xml.datatype.XMLGregorianCalendar;

public class ProcessTestplanGetEnhancer extends AbstractProcessEnhancer<Testplan> implements IntegrationFrameworkConstants {

	public void enhance(IIntegrationServiceURI iuri, Testplan jaxbTestplan, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException {
		ITestPhaseService testphaseService = getService(ITestPhaseService.class);
		ISizingService sizingService = getService(ISizingService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		// The incoming handle must be a versioned test plan handle; using getFullState avoids a
		// repository fetch when the handle already carries the item.
		IVersionedTestPlanHandle vtestplanHandle = (IVersionedTestPlanHandle)itemHandle;
		IVersionedTestPlan vtestplan = (IVersionedTestPlan)vtestplanHandle.getFullState();
		
		if (vtestplan == null) {
			vtestplan = (IVersionedTestPlan)itemService.fetchItem(vtestplanHandle, IRepositoryItemService.COMPLETE);
		}
		ITestPlanHandle testplanHandle = vtestplan.getTestPlan();
		
    	if (fields==null || fields.select("keydates")){
			// Each key date phase becomes a keydate built from its start date, name and
			// description; the keydates element is left out when there are none.
			ITestPhase[] keydates = testphaseService.findAllKeyDateByPlan(iuri.getProjectArea(), false, vtestplan);
			if (keydates!=null && keydates.length>0){
				Testplan.Keydates jaxbKeydates = new Testplan.Keydates();
				jaxbTestplan.setKeydates(jaxbKeydates);
				for(ITestPhase phase:keydates){
					Testplan.Keydates.Keydate jaxbKeydate = new Testplan.Keydates.Keydate();
					XMLGregorianCalendar calendar = getGregorianCalendar(phase.getStartDate());
					jaxbKeydate.setDate(calendar);
					jaxbKeydate.setDescription(phase.getDescription());
					jaxbKeydate.setName(phase.getName());
					jaxbTestplan.getKeydates().getKeydate().add(jaxbKeydate);
				}
			}
    	}
    	
		if(fields == null || fields.select("testphase")) {
			// Phase ids are listed only when the URI asks for plan phases and its metadata is
			// exactly "UUID". Each phase contributes only its UUID, and the URI's include-archived
			// flag is passed to the lookup.
			boolean includeVegaId = "UUID".equals(iuri.getMetadata());
			
			if(iuri.isIncludeTestPlanPhases() && includeVegaId) {
				ITestPhaseHandle[] phases = testphaseService.findAllTestPhaseHandlesByPlan(iuri.getProjectArea(), 
						iuri.isIncludeArchived(), vtestplan);
				for(ITestPhaseHandle phase:phases){
					Testplan.Testphase jaxbPhase = new Testplan.Testphase();
					jaxbPhase.setId(phase.getItemId().getUuidValue());
					jaxbTestplan.getTestphase().add(jaxbPhase);
				}
			}
		}
		
    	if (fields==null || fields.select("estimation")){
			ISizingRecord sizingRecord = sizingService.findSizingRecordByArtifact(iuri.getProjectArea(), vtestplan);
			// An estimation element is attached whenever a sizing record exists, even if both
			// efforts are null and it stays empty.
			if (sizingRecord != null){

				String planningEffort = sizingRecord.getEffort();
				Estimation jaxbEstimation = new Estimation();
				jaxbTestplan.setEstimation(jaxbEstimation);
				if (planningEffort != null) {
					String planningUnit = sizingRecord.getUnit();
					// The effort string is parsed as a float and truncated to int before unit
					// conversion, so "2.7" with unit "PD" gives 2 * 24 = 48 hours. A non-numeric
					// string throws NumberFormatException out of enhance.
					Float f_planningEffort = Float.valueOf(planningEffort);
					int totalEffort = computeEffort(f_planningEffort.intValue(), planningUnit);
					jaxbEstimation.setPlanningEffort(totalEffort);
				}
				String executionEffort = sizingRecord.getEstimatedEffort();
				if (executionEffort != null) {
					// The unit for execution effort is taken from the record's description, not
					// from getUnit.
					String effortUnit = sizingRecord.getDescription();
					Float f_executionEffort = Float.valueOf(executionEffort);
					int totalEffort = computeEffort(f_executionEffort.intValue(), effortUnit);
					jaxbEstimation.setExecutionEffort(totalEffort);
				}
			}
    	}
    	if (fields==null || fields.select("approvals")){
			//we need to get the workitem in order to find the approvals
			ITestPlan testplan = (ITestPlan)itemService.fetchItem(testplanHandle, null);
			IWorkItem workitem = findReviewWorkItem(vtestplan,iuri.getProjectArea(),testplan.getOwner());
			if (workitem!=null){
				IComment[] comments = workitem.getComments().getContents();
				IApprovals approvals = workitem.getApprovals();
				// The approvals element is set only when at least one approval exists; then every
				// descriptor is listed, including ones with no approvals.
				if (approvals!=null && approvals.getContents()!=null && approvals.getContents().size()>0){
					//build the approvals element
					Approvals  jaxbApprovals = new Approvals();
					jaxbTestplan.setApprovals(jaxbApprovals);
					for (IApprovalDescriptor approvalDescriptor : approvals.getDescriptors()){
						
						Approvals.ApprovalDescriptor jaxbApprovalDescriptor = new Approvals.ApprovalDescriptor();
						jaxbApprovals.getApprovalDescriptor().add(jaxbApprovalDescriptor);
						String type = approvalDescriptor.getTypeIdentifier();
						if (type!=null){
							jaxbApprovalDescriptor.setApprovalType(type);
						}
						Timestamp date = approvalDescriptor.getDueDate();
						if (date!=null){
							XMLGregorianCalendar calendar = getGregorianCalendar(date);
							jaxbApprovalDescriptor.setApprovalDate(calendar);
						}
						for (IApproval approval : approvals.getContents(approvalDescriptor)){
							Approvals.ApprovalDescriptor.Approval jaxbApproval = new Approvals.ApprovalDescriptor.Approval();
							jaxbApprovalDescriptor.getApproval().add(jaxbApproval);
							IContributorHandle approverHandle = approval.getApprover();
							if (approverHandle!=null){

								// If the approver fetch yields null, the owner element is omitted
								// but the comment search still runs on the handle's id.
								IContributor approverContributor = (IContributor)itemService.fetchItem(approverHandle, null);
								if (approverContributor!=null){
									Approvals.ApprovalDescriptor.Approval.ApprovalOwner approverOwner = new Approvals.ApprovalDescriptor.Approval.ApprovalOwner();
									approverOwner.setResource(getContributorURI(approverContributor));
									approverOwner.setContent(approverContributor.getUserId());
									jaxbApproval.setApprovalOwner(approverOwner);
								}
    							// A backward scan that stops at the first match takes the
    							// approver's last comment in array order, converted from HTML to
    							// plain text.
    							for (int commentNum=comments.length-1;commentNum>=0;commentNum--){
    								IContributorHandle commentCreator = comments[commentNum].getCreator();
    								if (commentCreator!=null && commentCreator.getItemId().equals(approverHandle.getItemId())){
    									jaxbApproval.setComment(XMLString.createFromXMLText(comments[commentNum].getHTMLContent().getXMLText()).getPlainText());
    									break;
    								}
    							}
							}
							String state = approval.getStateIdentifier();
							if (state!=null){
								jaxbApproval.setApprovalStatus(state);
							}
						}
					}
				}
			}
    	}	
	}

	/**
	 * Converts to hours in int arithmetic with 24-hour days: PY counts 365 days, PM 30 days and PD
	 * 1 day, while any other unit, null included, returns effort unchanged. For example, 2 PM
	 * gives 2 * 24 * 30 = 1440 and 1 PY gives 8760.
	 */
	private int computeEffort(int effort, String unit){
		//convert person years/months/days to hours
		int total=effort;
		if("PY".equals(unit)){
			total*=24;
			total*=365;
		}else if("PM".equals(unit)){
			total*=24;
			total*=30;
		}else if("PD".equals(unit)){
			total*=24;
		}
		return total;
	}
	

}
