/*
 * Specializes the execution script for manual scripts. It adds an ordered list of execution
 * elements, an originator and an owner, manual-script sections, and a template link with its state
 * id. Its own ITEM_TYPE hides the inherited one. The element-type constants give the string ids
 * for keyword, reporting and execution elements.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.repository.common.UUID;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 *	Manual Execution Script interface
 */
public interface IManualExecutionScript
    extends IExecutionScript, IManualExecutionScriptHandle, ITemplatePrimedItem
{
	/** item type of IManualExecutionScript */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getManualExecutionScript().getName(), "com.ibm.rqm.planning"); //$NON-NLS-1$
	
	/** Execution script Profile */
    public static final String[] ELEMENT_PROFILE = new String[]{ PlanningPackage.eINSTANCE.getManualExecutionScript_Elements().getName() };
    
    /** Keyword execution element Type */
    public static final String KEYWORD_ELEMENT_TYPE = new String("com.ibm.rqm.execution.common.elementtype.keyword"); //$NON-NLS-1$
    /**
     * All three element-type constants are built with new String, so each is a distinct instance.
     * Compare them with equals, because == against an equal literal is false.
     */
    public static final String REPORTING_ELEMENT_TYPE = new String("com.ibm.rqm.execution.common.elementtype.reporting"); //$NON-NLS-1$
    /** Execution execution element Type */
    public static final String EXECUTION_ELEMENT_TYPE = new String("com.ibm.rqm.execution.common.elementtype.execution"); //$NON-NLS-1$

   /**
    * getter for IExecutionElements 
    * @return
    */
   public List<IExecutionElement> getElements();
   
   public IContributorHandle getOriginator();
   
   public IContributorHandle getOwner();

   /**
    * This and setScriptType repeat the inherited signatures and do not change the contract.
    */
   public String getScriptType();
   
   public void setOriginator(IContributorHandle contributor);
   
   public void setOwner(IContributorHandle contributor);
   
   public void setScriptType(String scriptType);

    public List<ISection> getManualScriptSections();

    /**
     * The template accessors repeat those of ITemplatePrimedItem. The template state id below is
     * set separately from the handle.
     */
    public ITemplateHandle getTemplate();

    public void setTemplate(ITemplateHandle newTemplate);

    public UUID getTemplateStateId();

    public void setTemplateStateId(UUID newTemplateStateId);
}
