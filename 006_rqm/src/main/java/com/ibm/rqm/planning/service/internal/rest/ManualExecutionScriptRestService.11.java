package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.internal.registry.ManualStepPredefinedAttributeRegistry;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.IInternalContentService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class ManualExecutionScriptRestService extends  TestArtifactCountRestCommon
                  implements IManualExecutionScriptRestService, IPagedSearchParticipant {

	
    
    /**
     * Repairs the step content and expected result of every execution script found for the named
     * project area. Returns a summary such as "Out of 10 Manual Scripts, total number of Manual
     * scripts repaired : 3". A missing project area name or a null handle throws; an unknown
     * project area name returns the not-provided message instead of throwing.
     */
    public String postRepairManualScript(IManualExecutionScriptRestService.ParamsPostExecutionScript params) throws TeamRepositoryException {
        
        
        StringBuffer message=null;
        if (RestUtils.isParameterSet(params.projectAreaName)) {
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
            IExecutionScriptService scriptSvc = getExecutionScriptService();
             IProjectAreaHandle projectAreaHandle=null;
             IProjectArea projectArea=null;
             
             projectArea = getProjectAreaByName(params.projectAreaName);
             if (projectArea!=null) {
            	 projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,projectArea.getItemId().getUuidValue(),null);
            	 if (projectAreaHandle!=null){
           
             
            // The count in the returned message is the length of this array, so it includes
            // scripts that were skipped or not repaired.
            IVersionedExecutionScript[] manualScripts = scriptSvc.findAllExecutionScript(true, projectAreaHandle);
            int cntScriptRepaired=0;
            getLog().debug("manualScripts.length : "+manualScripts.length);
                        
        for ( int i = 0; i < manualScripts.length; i++){
          IVersionedExecutionScript script = manualScripts[i];
            
           IExecutionScriptHandle scriptH = (IExecutionScriptHandle) script.getExecutionScript();
           if ( scriptH != null) {
        	   try {
	           //Retrieve it
           IManualExecutionScript manualScript = (IManualExecutionScript) scriptH.getFullState();
              if(manualScript ==null){
                manualScript = (IManualExecutionScript) rSvc.fetchItem(script.getExecutionScript(), 
                                                                                               null).getWorkingCopy();         		   
              }

	           if (null==manualScript){
	        	   getLog().debug("The IManualExecutionScript Handle is null");
	          }else{  
                
	    boolean stepsRepaired=false;   
        List<IExecutionElement> elements = manualScript.getElements();
        getLog().debug("Processing Manual Script : "+manualScript.getName() );
       getLog().debug("Number of steps : "+elements.size() );
       try{
        for (int t=0;t<elements.size();t++){
		IExecutionElement e = (IExecutionElement)elements.get(t);
	   IContent repaired_content =  computeRepairedContent(e.getContent());
	   IContent repaired_expectedResult=computeRepairedContent(e.getExpectedResult());
	 if (repaired_content!=null){
		 getLog().debug("repaired_content  : "+ repaired_content);  
		 e.setContent(repaired_content);
		 // The element is removed and re-inserted at the same index so the list position of the
		 // step is kept; the same element object is put back.
		 manualScript.getElements().remove(t);
		 manualScript.getElements().add(t, e);
		 stepsRepaired=true;
	 } 
	 if (repaired_expectedResult!=null){
		 getLog().debug("repaired_expectedResult  : "+ repaired_expectedResult);  
		 e.setExpectedResult(repaired_expectedResult);
		 // Runs again when both content and expected result were repaired; the second remove/add
		 // acts on the same index and leaves the order unchanged.
		 manualScript.getElements().remove(t);
		 manualScript.getElements().add(t, e);
		 stepsRepaired=true;
	 } 
       }
        }catch (Exception ex) {
            ex.printStackTrace();
            getLog().error(ex);
        }   
       
	   // Scripts with no repaired step are never saved, so the repair count covers only scripts
	   // that were written back.
	   if (stepsRepaired==true){
          try{ 
              IExecutionScript eScript = manualScript ;
              // The versioned script is swapped for its working copy before the repaired script is
              // attached, and only that copy is passed to saveExecutionScript.
              script = (IVersionedExecutionScript) script.getWorkingCopy();
              script.setExecutionScript(eScript);  
            
            scriptSvc.saveExecutionScript(script);
            getLog().debug("save finished");
	          cntScriptRepaired=cntScriptRepaired+1;
	            getLog().debug("Script "+manualScript.getName() + "  Repaired");	         
	   }catch (Exception ex) {
          ex.printStackTrace();
          getLog().error(ex);
      }   
     }
	          
    }      	   
        }catch (Exception e) {
        	// a script that cannot be processed is skipped
        }	   
           }
         }
         	message = new StringBuffer("Out of ");
   			message.append(manualScripts.length);
   			message.append(" Manual Scripts, total number of Manual scripts repaired : " ); 
   			message.append(cntScriptRepaired);
   			getLog().debug(message.toString());
   			
            return message.toString();      
            	 }else{
	       		  getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	            	throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		       	}
        	 }else{
        		 return Messages.getClientString("Planning_ProjectAreaNotProvided");
        	 }	
        	
        }else{
       		  getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
            	throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	       	}
    }
    /**
     * Returns a replacement only when the content records a delta predecessor that no longer
     * exists in the content store; otherwise returns null, so callers treat null as "leave this
     * content alone". A null content also yields null.
     */
    private IContent computeRepairedContent(IContent content) throws TeamRepositoryException {
		if ( content != null) {
			UUID deltaPredecessor = ((Content)content).getDeltaPredecessor();
			if ( deltaPredecessor != null && !contentExists(deltaPredecessor)){
				String contentString = fromIContent(content);
				// The replacement is a fresh content object built from the full text of the old
				// one, so it has no delta predecessor to resolve.
				IContent newContent = createIContentObject(contentString, "application/xhtml+xml");
				return newContent;
				
			}
		}
		return null;
	}
	private boolean contentExists(UUID uuid) throws TeamRepositoryException {
		IInternalContentService contentSvc = (IInternalContentService) getService(IInternalContentService.class);
		return contentSvc.contentExists(uuid);
	}
    
    public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
        throw new TeamRepositoryException("archiveFollowUp Not Supported");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getWorkflowType() {
        return IWorkflowService.WorkflowType.TESTSCRIPT.name();
    }
    
    /**
     * Lists the predefined manual step attributes first, in registry order, followed by the
     * project area's custom attributes of manual step scope. Throws when no project area item id
     * is given.
     */
    public List<ArtifactAttribute> getManualStepAttributes( IManualExecutionScriptRestService.ParamsArtifactAttribute params) throws TeamRepositoryException {
    	
    	if ( !RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
    	
    	
    	List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
    	
    	
    	List<String> predefinedAttributes = ManualStepPredefinedAttributeRegistry.getInstance().getPredefinedAttributeForManualStep();
    	for ( String predefinedAttribute : predefinedAttributes) {
    		ArtifactAttribute attribute  = getAttributeDTOForPrfinedAttribute(predefinedAttribute);
    		attributes.add(attribute);
    	}
    	
    	
    	IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
    	ICustomAttributeRestService custSvc = (ICustomAttributeRestService) getService(ICustomAttributeRestService.class);
    	ICustomAttributeValueRestService valueSvc = (ICustomAttributeValueRestService) getService(ICustomAttributeValueRestService.class);
    	
    	
    	ICustomAttributeRestService.ParamsGetCustomAttributes custParams = new ICustomAttributeRestService.ParamsGetCustomAttributes();
        
    	custParams.processAreaUUID = params.projectAreaItemId;
    	custParams.scope = ItemScope.MANUAL_STEP_LITERAL.getName();
    	custParams.resolveValues = true;
        
        ICustomAttribute[] customAttributes = custSvc.getCustomAttributes(custParams);
        
        for ( ICustomAttribute customAttribute: customAttributes) {
        	// Enumeration values are not included here, so the value service passed in is never
        	// used on this path.
        	ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, valueSvc, params.projectAreaItemId.getUuidValue(), false, rSvc);
        	attributes.add(attribute);
        }
       
        return attributes;
    	
    }
    
    
    /**
     * Returns the attributes of the script's manual section. The script's own sections are used
     * when present; otherwise the sections come from the script's template.
     */
    public ArtifactAttribute[] getManualStepAttributeForScript( IManualExecutionScript script) throws TeamRepositoryException {
    	
    	IManualExecutionScriptService manualSvc = (IManualExecutionScriptService) getService(IManualExecutionScriptService.class);
    	
    	IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
    	
    	List<IArtifactAttribute> manualStepAttributes = new ArrayList<IArtifactAttribute>();
    	
    	
    	List<ISection> sections = script.getManualScriptSections();
    	
    	if ( sections == null || sections.isEmpty()) {
    			    		
    		ITemplate template = manualSvc.getTemplateFromScript(script);
    		
    		sections = manualSvc.getSectionFromScriptTemplate(template);
    	}
    	
    	for ( ISection section: sections) {
    		
    		if ( ! section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
    			continue;
    		
    		List<IArtifactAttribute> attributes = section.getArtifactAttributes();
    		
    		// When the manual section has no attributes, those of the template's manual section
    		// are used instead. Only the first manual section is ever considered, because every
    		// branch ends with break.
    		if ( attributes == null || attributes.isEmpty()) {
    			//Fall back to the manual section of the script's template
    			ITemplate template = manualSvc.getTemplateFromScript(script);
        		
        		List<ISection> defaultSections = manualSvc.getSectionFromScriptTemplate(template);
        		
        		for ( ISection defaultSection: defaultSections) {
            		
        			if ( ! defaultSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
            			continue;
            		
            		List<IArtifactAttribute> defaultAttributes = defaultSection.getArtifactAttributes();
            		
        			manualStepAttributes.addAll(defaultAttributes);
        			
        			break;
        		}
    			
    			break;
    		} else {
    			manualStepAttributes.addAll(attributes);
    			break;
    		}
    			
    		
    	}
    	
    	List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
    	
    	IProjectAreaHandle paHandle = createProjectAreaHandle(script.getProcessArea().getItemId().getUuidValue());
    	
    	for ( IArtifactAttribute manualStepAttribute: manualStepAttributes) {
    		
    		
    		ICustomAttributeHandle customAttributeHandle = manualStepAttribute.getCustomAttribute();
    		
    		if ( customAttributeHandle != null) {
    			
    			ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
    			
    	    	// A null value service is passed together with includeValue false, so the branch
    	    	// that would call the value service is never reached.
    	    	ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, null, paHandle.getItemId().getUuidValue(), false, rSvc);
    	    	attributes.add(attribute);
    		} else {
    			ArtifactAttribute attribute = getAttributeDTOForPrfinedAttribute(manualStepAttribute.getPredefinedAttributeId());
    	    	attributes.add(attribute);
    		}
    	}
    	
    	return attributes.toArray(new ArtifactAttribute[attributes.size()]);
    	
    }

	/**
	 * Builds the attribute DTO for a predefined manual step attribute.
	 */
	private ArtifactAttribute getAttributeDTOForPrfinedAttribute(String predefinedAttribute) {
		PredefinedAttribute preAttr = EditorFactory.eINSTANCE.createPredefinedAttribute();
		preAttr.setId(predefinedAttribute);
    	preAttr.setRequired(ManualStepPredefinedAttributeRegistry.getInstance().isRequiedAttribute(predefinedAttribute));
    	ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
    	attribute.setPredefinedAttribute(preAttr);
		return attribute;
	}


	/**
	 * Builds the attribute DTO for a custom attribute; enumeration values are
	 * only resolved when includeValue is set.
	 */
	private ArtifactAttribute getAttributeDTOForCustomAttribute(ICustomAttribute customAttribute, ICustomAttributeValueRestService valueSvc, String projectArea, boolean includeValue, IRepositoryItemService rSvc) throws TeamRepositoryException {
		
    	ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
    	CustomAttribute attributeDto = EditorFactory.eINSTANCE.createCustomAttribute();
    	
    	attributeDto.setItemId(customAttribute.getItemId().getUuidValue());
    	attributeDto.setIdentifier(customAttribute.getIdentifier());
    	attributeDto.setScope(customAttribute.getScope().getName());
    	attributeDto.setType(customAttribute.getType().getName());
    	attributeDto.setRequired(customAttribute.isRequired());
    	attributeDto.setExternalURI(customAttribute.getExternalURI());
    	attributeDto.setName(customAttribute.getName());
    	attributeDto.setArchived(customAttribute.isArchived());
    	attributeDto.setPurged(customAttribute.isPurged());
    	
    	// Enumeration values are listed only when includeValue is set and the type value is 4. In
    	// every other case only a default enumeration value is resolved.
    	if (includeValue && customAttribute.getType().getValue() == 4) {
    		
    		ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
    		params.processArea = projectArea;
    		params.customAttributeItemId = customAttribute.getItemId().getUuidValue();
    		params.isSortAlphabetically = true;
    		
    		CustomAttributeEnumerationValueDTO[] values = valueSvc.getCustomAttributeValuesDTO(params);
    		
    		if (values != null && values.length > 0) {
    			for ( CustomAttributeEnumerationValueDTO value: values) {
    				CustomAttributeEnumerationValue customValue = EditorFactory.eINSTANCE.createCustomAttributeEnumerationValue();
    				customValue.setItemId(value.getItemId());
    				customValue.setName(value.getName());
    				customValue.setIsDefault(value.isIsDefault());
    				customValue.setArchived(value.isArchived());
    				customValue.setPurged(value.isPurged());
    				// If several values are flagged as default, the last one in the sorted order
    				// wins.
    				if (value.isIsDefault())
    					attributeDto.setDefaultValue(customValue);
    				attributeDto.getValues().add(customValue);
    			}
    		}
    	} else {
    		ICustomAttributeValueHandle handle = customAttribute.getDefaultEnumerationValue();
    		
    		if ( handle != null) {
    			ICustomAttributeValue defaultValue = (ICustomAttributeValue) rSvc.fetchItem(handle, null);
    			// An archived or purged default value is left out, so the DTO then has no default
    			// value.
    			if ( !defaultValue.isArchived() && !defaultValue.isPurged()) {
    				
    				CustomAttributeEnumerationValue customValue = EditorFactory.eINSTANCE.createCustomAttributeEnumerationValue();
    				customValue.setItemId(defaultValue.getItemId().getUuidValue());
    				customValue.setName(defaultValue.getName());
    				customValue.setArchived(defaultValue.isArchived());
    				customValue.setPurged(defaultValue.isPurged());
    				attributeDto.setDefaultValue(customValue);
    			}
    		}
    		
    	}
    	
    	attribute.setCustomAttribute(attributeDto);
		return attribute;
	}
	
	@Override
    protected SectionDTO sectionToDTO(ISection section) throws TeamRepositoryException {
    	
    	SectionDTO dto = super.sectionToDTO(section);
    	
    	List<IArtifactAttribute> artifactAttributes = section.getArtifactAttributes();
    	
    	
    	// The list filled by the superclass is cleared and rebuilt, so every attribute is produced
    	// here, with enumeration values resolved for custom attributes.
    	dto.getArtifactAttributes().clear();
    	
    	List<ArtifactAttribute> attributes = dto.getArtifactAttributes();
    	
    	if ( artifactAttributes != null) {
    		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        	ICustomAttributeValueRestService valueSvc = (ICustomAttributeValueRestService) getService(ICustomAttributeValueRestService.class);
        	
    		for ( IArtifactAttribute manualStepAttribute: artifactAttributes) {
        		
        		
        		ICustomAttributeHandle customAttributeHandle = manualStepAttribute.getCustomAttribute();
        		
        		if ( customAttributeHandle != null) {
        			
        			ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
        			// Values are looked up in the custom attribute's own project area rather than
        			// in a caller-supplied one.
        			ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, valueSvc, customAttribute.getProjectArea().getItemId().getUuidValue(), true, rSvc);
        			attributes.add(attribute);
        		} else {
        			ArtifactAttribute attribute = getAttributeDTOForPrfinedAttribute(manualStepAttribute.getPredefinedAttributeId());
        	    	attributes.add(attribute);
        		}
        	}
    		
    		
    	}
    	
    	
		return dto;
    }
}
