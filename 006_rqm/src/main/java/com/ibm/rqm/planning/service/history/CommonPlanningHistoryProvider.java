/*
 * Computes history for planning artifacts by comparing a predecessor state with the current one
 * and appending results to two lists owned by the caller: change events for additions and
 * removals, and old/new change entries for modified values. Risk history fetches both risk states
 * from the repository item service and compares calculated system risk assessments, community
 * rankings, risk levels and comments. Section history sorts sections into added, removed and
 * modified groups through a comparator that subclasses can replace. It turns grid content into
 * XHTML through PlanningHistoryUtils and localizes section names through Messages. Risk factor
 * handles are resolved to readable names by the resolveItemReference override, which both risk
 * loops rely on.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

/**
 * CommonPlanningHistoryProvider
 * 
 * This class contains functionality that is common among various history providers
 * in the planning component, so they can share history calculation code.
 * 
 */
public abstract class CommonPlanningHistoryProvider<K extends IAuditable> extends AbstractHistoryProvider<K>
{
	/**
	 * Adds change events and entry objects describing the differences between risk assessments and
	 * the differences between community risks.
	 * 
	 * @param predecessorStateHandle previous state handle, must implement IRisk
	 * @param itemStateHandle current state handle, must implement IRisk
	 * @param changeEvents history events so far for the artifact
	 * @param entries current list of entry objects for the artifact
	 * @throws TeamRepositoryException
	 */
	protected void calculateRiskHistory(IRiskHandle predecessorStateHandle, IRiskHandle itemStateHandle, List<ChangeEvent> changeEvents, List<ChangeEntry> entries) throws TeamRepositoryException
	{
		IRisk risk, predRisk;
		
		// The current state is always fetched complete; the predecessor is fetched only when its
		// handle carries no full state, so a handle that already holds its state is cast and used
		// directly.
		risk = (IRisk)(getService(IRepositoryItemService.class).fetchState(itemStateHandle, IRepositoryItemService.COMPLETE));
		if(predecessorStateHandle.hasFullState()==false)
		{
			predRisk = (IRisk)(getService(IRepositoryItemService.class).fetchState(predecessorStateHandle, IRepositoryItemService.COMPLETE));
		}
		else
		{
			predRisk = (IRisk)predecessorStateHandle;
		}
		
		// One empty helper stands in for a missing calculated risk on either side, so the
		// difference calls and loops below see an empty assessment list instead of null. For
		// example, a predecessor without a calculated risk and a current state with two
		// assessments yields two ADDED events.
		ISystemRisk emptySystemRisk = (ISystemRisk) ISystemRisk.HELPER_TYPE.createHelper();
		ISystemRisk systemRisk = risk.getCalculatedRisk();
		
		if(systemRisk==null)
		{
            systemRisk = emptySystemRisk;
		}
		
		ISystemRisk predSystemRisk = predRisk.getCalculatedRisk();
		
		if(predSystemRisk==null)
		{
            predSystemRisk = emptySystemRisk;
		}

		// The current assessments come first here to collect additions; the call below swaps the
		// arguments to collect removals.
		Object[] added = difference(systemRisk.getAssessments(), predSystemRisk.getAssessments());
		    
	    for(int i=0; i<added.length;i++)
	    {
	    	IRiskAssessment assessment = (IRiskAssessment)added[i];
	        ResolvedReference resolvedRef = resolveItemReference(assessment.getRiskFactor());
	        // The event text joins the resolved reference's name and value with a colon.
	        ChangeEvent changeEvent = HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, resolvedRef.getName() + ": " + resolvedRef.getValue());
	    	changeEvents.add(changeEvent);
	    }

	    Object[] removed = difference(predSystemRisk.getAssessments(), systemRisk.getAssessments());
	    
	    for(int i=0; i<removed.length;i++)
	    {
	    	IRiskAssessment assessment = (IRiskAssessment)removed[i];
	        ResolvedReference resolvedRef = resolveItemReference(assessment.getRiskFactor());
	        ChangeEvent changeEvent = HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, resolvedRef.getName() + ": " + resolvedRef.getValue());
	    	changeEvents.add(changeEvent);
	    }
	    
	    // Assessments present in both states are paired by internal UUID with a nested scan over
	    // both lists. Each pair produces six comparisons, and each is labelled with the factor
	    // value and a localized field name, such as "<factor> / Cost".
	    for(int i=0;i<systemRisk.getAssessments().size();i++)
	    {
	    	IRiskAssessment assessment = systemRisk.getAssessments().get(i);
	        for(int j=0;j<predSystemRisk.getAssessments().size();j++)
	        {
	        	IRiskAssessment predAssessment = predSystemRisk.getAssessments().get(j);
	            if(((Helper)assessment).getInternalId().getUuidValue().equals(((Helper)predAssessment).getInternalId().getUuidValue()))
	            {
	                ResolvedReference resolvedRef = resolveItemReference(assessment.getRiskFactor());
                    ChangeEntry entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("Cost"), predAssessment.getCost(), assessment.getCost());
                    add(entry, entries);

                    entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("CurrentImpact"), predAssessment.getCurrentImpact(), assessment.getCurrentImpact());
                    add(entry, entries);

                    entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("Likelihood"), predAssessment.getLikelihood(), assessment.getLikelihood());
                    add(entry, entries);

                    entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("MitigationAction"), predAssessment.getMitigationAction(), assessment.getMitigationAction());
                    add(entry, entries);
                    
	                entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("RiskScore"), predAssessment.getRiskScore(), assessment.getRiskScore());
	                add(entry, entries);
	                
                    entry = HistoryUtils.doCreateEntry(resolvedRef.getValue()+" / "+this.getClientString("Weight"), predAssessment.getWeight(), assessment.getWeight());
                    add(entry, entries);
	            }
	    	}
	    }

        // The system risk level is compared once, outside the per-assessment loop, with the empty
        // helper's level standing in when a side has no calculated risk.
        ChangeEntry entry = HistoryUtils.doCreateEntry(this.getClientString("SystemRiskLevel"), predSystemRisk.getRiskLevel(), systemRisk.getRiskLevel());
        add(entry, entries);
	    
        // Uses the same null-to-empty substitution as the system risk, here for the community
        // risk.
        ICommunityRisk emptyCommunityRisk = (ICommunityRisk) ICommunityRisk.HELPER_TYPE.createHelper();
	    ICommunityRisk communityRisk = risk.getCommunityRisk();
	    
	    if(communityRisk==null)
	    {
	        communityRisk = emptyCommunityRisk;
	    }
	    
	    ICommunityRisk predCommunityRisk = predRisk.getCommunityRisk();
	    
	    if(predCommunityRisk==null)
	    {
            predCommunityRisk = emptyCommunityRisk;
	    }

	    Object[] individualRisks = difference(communityRisk.getIndividualAssessments(), predCommunityRisk.getIndividualAssessments());

	    // When exactly one individual assessment is new, it is reported as an ADDED ranking event
	    // and the ranking comparison loop is skipped. With zero or several new assessments, the
	    // else branch compares rankings of the assessments matched by UUID.
	    if(individualRisks.length==1)
	    {
	    	IIndividualRisk individualRisk = (IIndividualRisk)individualRisks[0];
	        ChangeEvent individualRiskEntry = HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, this.getClientString("MyRanking")+": "+individualRisk.getMyRanking());
	        changeEvents.add(individualRiskEntry);
	    }
	    else
	    {
	        boolean found = false;
	        // The scan moves on to the next outer assessment after any UUID match, so one ranking
	        // comparison is recorded per assessment present in both states.
	        find: for(int i=0;i<communityRisk.getIndividualAssessments().size();i++)
	        {
	        	IIndividualRisk individualRisk = communityRisk.getIndividualAssessments().get(i);
	            for(int j=0;j<predCommunityRisk.getIndividualAssessments().size();j++)
	            {
	            	IIndividualRisk predIndividualRisk = predCommunityRisk.getIndividualAssessments().get(j);
	                if(individualRisk.getInternalId().getUuidValue().equals(predIndividualRisk.getInternalId().getUuidValue()))
	                {
	                    found = true;
	                    entry = HistoryUtils.doCreateEntry(this.getClientString("MyRanking"), predIndividualRisk.getMyRanking(), individualRisk.getMyRanking());
	                    add(entry, entries);
	                }
	            }
	            if(found)
	            {
	                found = false;
	                continue find;
	            }
	        }
	    }
	    
	    entry = HistoryUtils.doCreateEntry(this.getClientString("CommunityRiskLevel"), predCommunityRisk.getRiskLevel(), communityRisk.getRiskLevel());
	    add(entry, entries);

	    // A comment event is produced only when exactly one comment is new; with no new comments
	    // or several, no comment event is recorded.
	    Object[] commentsAdded = difference(communityRisk.getComments(), predCommunityRisk.getComments());
	    
	    if(commentsAdded.length==1)
	    {
	    	IRiskComment comment = (IRiskComment)commentsAdded[0];
	        ChangeEvent commentEntry = HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, this.getClientString("RiskComment")+": "+HistoryUtils.addUCC(comment.getContent()));
	        changeEvents.add(commentEntry);
	    }
	}
	
	/**
	 * Calculate the history involving Sections for an artifact.
	 * 
	 * @param isFirstState
	 *            whether the item's previous state is an internal state (not a real state with a version)
	 * @param predecessor
	 *            the previous state.
	 * @param item
	 *            the current state.
	 * @param changeEvents
	 *            the list of change events for this artifact
	 * @param entries
	 *            the list of entry objects for this artifact
	 */
	protected void calculateSectionHistory(boolean isFirstState, ISectionEnabledItem predecessor, ISectionEnabledItem item, List<ChangeEvent> changeEvents, List<ChangeEntry> entries) throws TeamRepositoryException
	{
		// The comparator splits the two section lists into added, removed and modified groups, and
		// the three loops below handle one group each.
		SectionHistoryComparator comparator = getSectionHistoryComparator(predecessor, item);
		
		for (ISection section : comparator.getAdded())
		{
			// An added section whose content resolves to null gets no entry, but outside the first
			// state it still gets an ADDED event.
			String contentString = fromIContent(section.getContent());
			if (contentString != null)
			{
				// in the initial state, suppress entries for empty grid sections
				boolean skip = isFirstState && PlanningHistoryUtils.isEmptyGridSection(section, contentString); 
				if (!skip) {
					contentString = parseContentStringIfNecessary(section, contentString);
					ChangeEntry entry = HistoryUtils.doCreateEntry(getSectionName(section), null, contentString);
					if (entry != null) {
						entries.add(entry);
					}
				}
			}
			// In the first state every section is part of the initial creation, so per-section
			// ADDED events are left out and only the entries remain.
			if (!isFirstState) {
				changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL,
						Messages.getClientString("History_Section", HistoryUtils.addUCC(getSectionName(section)))));
			}
		}
		
		// Removed sections get an entry from the old content to null and a REMOVED event, whether
		// or not this is the first state.
		for (ISection section : comparator.getRemoved())
		{
			ChangeEntry entry = HistoryUtils.doCreateEntry(getSectionName(section), fromIContent(section.getContent()), null);
	        if (entry != null) {
	        	entries.add(entry);
	        }
	        changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL,
			        Messages.getClientString("History_Section", HistoryUtils.addUCC(getSectionName(section)))));
		}
		
		for (SectionHistoryComparator.SectionModification modification : comparator.getModified())
		{
			ISection oldSection = modification.getOldSection();
			ISection newSection = modification.getNewSection();
			
			// Sections with this id are left out entirely, including their attribute and
			// name-change checks below.
			if(!"com.ibm.rqm.defects.web.RmColLinks".equals(oldSection.getId()))
			{
				IContent oldStateContent = oldSection.getContent();
				IContent newStateContent = newSection.getContent();
				
				if (shouldResolveContent(oldStateContent, newStateContent))
				{
					// When the content is too large to diff, a size-limit event takes the place of
					// the content entry.
					if (!exceedsContentSizeLimit(oldStateContent, newStateContent))
					{
						String oldContent = fromIContent(oldStateContent);
						String newContent = fromIContent(newStateContent);
						
						// Determine if there a grid section that we have to generate html for
						oldContent = parseContentStringIfNecessary(oldSection, oldContent);
						newContent = parseContentStringIfNecessary(newSection, newContent);
						
						ChangeEntry entry = HistoryUtils.doCreateEntry(getSectionName(modification.getNewSection()), oldContent, newContent);
						
						if (entry != null)
						{
							applyContentOptions(entry);
							entries.add(entry);
						}
					}
					else
					{
						changeEvents.add(createMaxContentSizeLimitExceededEvent(getSectionName(modification.getNewSection())));
					}
				}
				// Add Artifact Attributes on Manual Test Steps
				if (newSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
				{
					List<IArtifactAttribute> newAttributesList = newSection.getArtifactAttributes();
					List<IArtifactAttribute> oldAttributesList = oldSection.getArtifactAttributes();

					String newAttributes = getAttributesAsString(newAttributesList);
					String oldAttributes = getAttributesAsString(oldAttributesList);

					ChangeEntry entry = HistoryUtils.doCreateEntry
						(Messages.getClientString("History_Manual_Step_Attributes"),
								oldAttributes, newAttributes);
						if (entry != null) {
							entries.add(entry);
						}
				}
				
				// if the section name has changed, we will want to display the section name in the description
				String oldName = oldSection.getName();
				String newName = newSection.getName();
				// Names that are message keys are shown localized; other names are HTML-encoded
				// before they are placed in the entry.
				if (!oldName.equals(newName))
				{
					if (Messages.hasKey(oldName))
					{
						oldName = Messages.getClientString(oldName);
					}
					else
					{
						oldName = HistoryUtils.encodeHTMLTags(oldName);
					}
					if (Messages.hasKey(newName))
					{
						newName = Messages.getClientString(newName);
					}
					else
					{
						newName = HistoryUtils.encodeHTMLTags(newName);
					}

					ChangeEntry entry = HistoryUtils.doCreateEntry(Messages.getClientString("History_SectionName"), oldName, newName);
					if (entry != null)
					{
						entries.add(entry);
					}
				}			
			}
        }
	}
	
	private  String getAttributesAsString(List<IArtifactAttribute> attributeList)
	throws TeamRepositoryException
	{
		// A null or empty list yields "", so an attribute list that goes from empty to set
		// compares as "" against the joined names.
		if (attributeList == null || attributeList.size() == 0)
			return "";
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		StringBuilder attributes = new StringBuilder();
		int i=0;
		for (IArtifactAttribute attrib : attributeList)
		{
			// The counter only keeps a separator off the front. For example, a predefined
			// attribute followed by a custom one named "Env" gives "<localized predefined> - Env".
			if (i!=0)
			{
				attributes.append(" - ");
			}
			i++;
			String predefinedId = attrib.getPredefinedAttributeId();
			// Predefined attributes are shown through their message key; otherwise the custom
			// attribute item is fetched from the repository to read its name.
			if (RestUtils.isParameterSet(predefinedId))
			{
				attributes.append(Messages.getClientString(predefinedId));
			}
			else
			{
				ICustomAttribute custom = (ICustomAttribute) 
					rSvc.fetchItem(attrib.getCustomAttribute(), null);
				attributes.append(custom.getName());
			}
		}
		
		return attributes.toString();
	}
	/**
	 * Protected hook that builds the comparator from both items' section lists; subclasses can
	 * override it to change how sections are matched.
	 */
	protected SectionHistoryComparator getSectionHistoryComparator(ISectionEnabledItem predecessor, ISectionEnabledItem item) throws TeamRepositoryException {
		SectionHistoryComparator comparator = new SectionHistoryComparator(predecessor.getSections(), item.getSections());
		return comparator;
	}

	/**
	 * If the section contains a grid, then produce a more readable entry
	 */
	protected String parseContentStringIfNecessary(ISection section, String contentString)
	{
		// When conversion fails, a warning is logged and the unconverted content string is
		// returned, so history still records the change.
		if(PlanningHistoryUtils.isGridSection(section))
		{
    		try{
    			contentString = PlanningHistoryUtils.formatGridAsXhtml(contentString);
    		} 	catch (TeamRepositoryException e) {
    			getLog().warn("Cannot convert grid section to xhtml", e);
    		}
		}
		return contentString;
	}
	
	private String getSectionName(ISection section)
	{
		// Ensure the section name is in the correct language; fall back to the raw
		// name when no translation exists.
		String name = Messages.getClientString(section.getName());
		// A result wrapped in "!" on both sides is taken to mean there is no translation.
		if (name.startsWith("!") && name.endsWith("!")) {
			name = section.getName();
		}
		return name;
	}
	
	/**
	 * Generate a localized display name for the given item.
	 * 
	 * @param itemHandle 
	 * @return an AbstractHistoryProvider.ResolvedReference object with a human-readable itemName, and a human-readable display string
	 * @throws TeamRepositoryException
	 */
	@Override
	public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException
	{
		// Null handles and handles that are not risk factors go to the superclass. A risk factor
		// is fetched complete so that its own name can be paired with the handle's display name.
		if(itemHandle==null)
		{
			return super.resolveItemReference(itemHandle);
		}
		else if (ItemUtil.isSameItemType(IRiskFactor.ITEM_TYPE, itemHandle.getItemType()))
		{
			IRiskFactor riskFactor = (IRiskFactor) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(this.getDisplayName(itemHandle), riskFactor.getName());	
		}
		else
		{
			return super.resolveItemReference(itemHandle);
		}
	}
}
