package com.ibm.rqm.planning.common.editor;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.editor.dto.SectionGroup;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.internal.util.ComponentRegistry;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

public class EditorExtensionRegistry {

	private static volatile EditorExtensionRegistry INSTANCE = null;
	
	/*
	 * IDs for relevant extension points.
	 */
	private static final String EDITOR_EXTPT_ID          = "com.ibm.rqm.planning.common.artifactEditor";
	private static final String SECTION_EXTPT_ID         = "com.ibm.rqm.planning.common.artifactEditorSection";
	private static final String BINDING_EXTPT_ID         = "com.ibm.rqm.planning.common.sectionEditorBinding";
	private static final String TEMPLATE_EXTPT_ID        = "com.ibm.rqm.planning.common.editorTemplate";
	
    private static final String ALLOWED_EDITOR_ANY       = "*";
	
	/*
	 * Maps to hold all of the extension point definitions.
	 */
	private HashMap<String, EditorDef> editorMap = new HashMap<String, EditorDef>();
	private HashMap<String, SectionDef> sectionMap = new HashMap<String, SectionDef>();
	private HashMap<String, SectionGroupDef> sectionGroupMap = new HashMap<String, SectionGroupDef>();
	private HashMap<String, TemplateDef> templateMap = new HashMap<String, TemplateDef>();
	// A map of the root DTO objects for each editor.
	private HashMap<String, Editor> editorDtoMap = new HashMap<String, Editor>();

	/**
	 * Helper method to get the logger instance for this class.
	 * @return Logger
	 */
	public final Log getLog() {
		String id = ComponentRegistry.INSTANCE.getComponentId(ITestPlan.ITEM_TYPE);
		return LogFactory.getLog(id);
	}
	
	/**
	 * Private constructor, do not call directly, use getInstance
	 */
	private EditorExtensionRegistry() {
		init();
	}
	
	/**
	 * Returns an instance of the EditorExtensionRegistry
	 * @return {@link EditorExtensionRegistry}
	 */
	public static EditorExtensionRegistry getInstance() {
		// Double-checked lazy creation. The extension registry is read only once, so plug-ins
		// contributed later are not seen.
		if(INSTANCE == null) {
			synchronized (EditorExtensionRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new EditorExtensionRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * Returns newly created DTOs for all loaded editors
	 * @return Editor[]
	 */
	public Editor[] getEditorDTOs() {
		// Unlike getEditorDTO, this builds fresh DTOs on every call, so changes made to them do
		// not reach the cached copies.
		Set<String> _editorIds = editorMap.keySet();

		List<Editor> dtos = new ArrayList<Editor>();
		for (String editorId : _editorIds) {
			dtos.add(createDTO(editorId));
		}
		return dtos.toArray(new Editor[dtos.size()]);
	}

	/**
	 * Gets an editor DTO for the editor id provided.
	 * @param editorId
	 * @return Editor
	 */
	public Editor getEditorDTO(String editorId){
		// Returns the shared cached DTO, so callers that change it affect later callers too.
		// Returns null for an unknown id.
		return editorDtoMap.get(editorId);
	}

	/**
	 * Gets a section DTO for the editor and section provided.
	 * @param editorId
	 * @param sectionId
	 * @return Section
	 */
	public Section getSectionDTO(String editorId, String sectionId){
		Editor editor = getEditorDTO(editorId);
		if(editor != null){
			@SuppressWarnings("unchecked")
			List<Section> sections = editor.getSections();
			for (Section section : sections) {
				// Section ids are matched case-insensitively here, while the registry maps
				// themselves are case-sensitive.
				if(section.getId().equalsIgnoreCase(sectionId)){
					return section;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the ids of all editors.
	 * @return Set<String>
	 */
	public Set<String> getAllEditorIds() {
		return Collections.unmodifiableSet(editorMap.keySet());
	}

	/**
	 * Returns the ids of all editors that have isTemplated property set to true.
	 * @return Set<String>
	 */
	public Set<String> getTemplatedEditorIds() {
	    Set<String> templatedEditors = new HashSet<String>();
        Iterator<String> i = editorMap.keySet().iterator();
        while (i.hasNext()) {
            String id = i.next();
            if (editorMap.get(id).isTemplated) {
                templatedEditors.add(id);
            }
        }
        return Collections.unmodifiableSet(templatedEditors);
	}
	
	/**
	 * Returns the ids of all sections.
	 * @return Set<String>
	 */
	public Set<String> getAllSectionIds() {
		return Collections.unmodifiableSet(sectionMap.keySet());
	}

	/**
	 * Returns the ids of all templates.
	 * @return Set<String>
	 */
	public Set<String> getAllTemplateIds() {
		return Collections.unmodifiableSet(templateMap.keySet());
	}

	/**
	 * Returns the configuration object for a provided section id.
	 * @param sectionId
	 * @return SectionDef
	 */
	public SectionDef getSectionExtensionConfiguration(String sectionId) {
		return sectionMap.get(sectionId);
	}

	/**
	 * Returns the information for a template
	 * @param templateId
	 * @return TemplateDef
	 */
	public TemplateDef getTemplateExtensionConfiguration(String templateId) {
		return templateMap.get(templateId);
	}

	/**
	 * Returns all template configuration objects
	 * @return TemplateDef {@link TemplateDef}
	 */
	public TemplateDef[] getAllTemplateExtensionConfigurations() {
		return templateMap.values().toArray(new TemplateDef[templateMap.values().size()]);
	}

	/**
	 * Loads section, editor, binding, and template information into maps for easy access.
	 */
	private void init(){
		// Sections load first because the editor, binding and template steps look section ids up
		// in sectionMap. Editors must be loaded before bindings and allowed editors, since both
		// skip or warn on editor ids not yet in editorMap.
		loadSections();
		loadEditors();
		loadBindings();
		loadAllowedEditors();
		// DTOs are built after every section is bound to its editors, so the cached DTOs include
		// both binding sources. Templates are loaded after this and do not affect the DTOs.
		loadDTOs();
		loadTemplates();
	}

	private void loadSections(){
		IConfigurationElement [] sections = getConfigurationElements(SECTION_EXTPT_ID);
		for (IConfigurationElement sectionExt : sections) {
			String sectionId = sectionExt.getAttribute("id");

			// The first definition of a section id wins. Later duplicates are only logged, and
			// their children are not merged.
			if(!sectionMap.containsKey(sectionId)){

				SectionDef section = new SectionDef();
				section.id = sectionId;
				section.jsClass = sectionExt.getAttribute("jsClass");
				section.name = sectionExt.getAttribute("name");
				section.required = Boolean.parseBoolean(sectionExt
						.getAttribute("required"));
				section.description = sectionExt.getAttribute("description");
				sectionMap.put(sectionId, section);

				IConfigurationElement [] properties = sectionExt.getChildren("customAttribute");
				for(int i=0; i<properties.length; i++){
					section.properties.put(
						properties[i].getAttribute("id"), 
						properties[i].getAttribute("value")
					);
				}
				// Both "customAttribute" and "property" children go into the same map, so a
				// "property" with the same id overwrites the "customAttribute" value.
				properties = sectionExt.getChildren("property");
				for(int i=0; i<properties.length; i++){
					section.properties.put(
						properties[i].getAttribute("id"),
						properties[i].getAttribute("value")
					);
				}

				IConfigurationElement[] configurations = sectionExt.getChildren("configuration");
				// Only the first "configuration" child is read. Any further ones are ignored.
				if (configurations.length > 0) {
					IConfigurationElement[] attrs = configurations[0].getChildren("attribute");
					for (IConfigurationElement attr : attrs) {
						String type = attr.getAttribute("type");
						String name = attr.getAttribute("name");
						String displayName = attr.getAttribute("displayName");
						ConfiguraionAttribute configAttribue = new ConfiguraionAttribute(type, name, displayName);
						section.attributes.add(configAttribue);
				 }
				}

				// Add the allowedEditors
				IConfigurationElement[] allowedEditors = sectionExt.getChildren("allowedEditor");
                for (IConfigurationElement editor : allowedEditors) {
                    String id = editor.getAttribute("id");
                    // A "*" entry anywhere in the list discards the ids read before it and stops
                    // the loop, so any ids after it are never read.
                    if (id != null && id.trim().equals(ALLOWED_EDITOR_ANY)) {
                        section.allowedEditors.clear();
                        section.allowedEditorsAny = true;
                        break;
                    }
                    section.allowedEditors.add(id);
                }
			} else {
				getLog().warn(MessageFormat.format("loadSections: duplicate editor Section definition found: {0}", sectionId)); //$NON-NLS-1$
			}
		}
	}

	private void loadEditors(){
		IConfigurationElement [] editors = getConfigurationElements(EDITOR_EXTPT_ID);
		for (IConfigurationElement editorExt : editors) {
			String editorId = editorExt.getAttribute("id");
			String jsClass = editorExt.getAttribute("jsClass");
			String strIsTemplated = editorExt.getAttribute("isTemplated");
			
			editorExt.getChildren("section");
			editorExt.getChildren("sectionGroup");

			// The first definition of an editor id wins. A later duplicate with a different
			// jsClass or isTemplated is logged and dropped.
			if(!editorMap.containsKey(editorId)){

				EditorDef editor = new EditorDef();
				editor.jsClass = jsClass;
				// parseBoolean returns false for a missing or non-"true" attribute, so editors are
				// untemplated unless they say "true".
				editor.isTemplated = Boolean.parseBoolean(strIsTemplated);
				editorMap.put(editorId, editor);
			} else {
				getLog().warn(MessageFormat.format("loadEditors: duplicate editor definition found: {0}", editorId));
			}
		}
	}

	/**
	 * The section extension has an "allowedEditor" element that allows a section to define which editors
	 * it can be applied to.  In our presentation layer it is easier to just list the sections for each editor
	 * so that we can just walk the editor's list of sections when building menus, etc.
	 * 
	 * A section that allows any editor is bound to all templated editors.
	 */
	private void loadAllowedEditors() {
        Set<String> keys = sectionMap.keySet();
	    for (String sectionId : keys) {
	        SectionDef section = sectionMap.get(sectionId);
	        List<String> editors = section.allowedEditors;
	        // A wildcard section is bound to every templated editor. If there are no templated
	        // editors, allowedEditors was already cleared in loadSections, so the section is bound
	        // to nothing.
	        if (section.allowedEditorsAny) {
	            Set<String> templated = getTemplatedEditorIds();
	            if (!templated.isEmpty()) {
	                section.allowedEditors.clear();
	                section.allowedEditors.addAll(templated);
	                editors = section.allowedEditors;
	            }
	        }

	        for (String editorId : editors) {
	            EditorDef editor = editorMap.get(editorId);
	            if (editor == null) {
	                getLog().warn(MessageFormat.format("bindSections: 'allowedEditor': ({0}) for section ({1}) does not exist", editorId, sectionId));
	                continue;
	            }
	            // A section already bound through the binding extension point keeps its existing
	            // entry, so it is not added twice.
	            if (!editor.sectionReferences.containsKey(sectionId)) {
	                editor.sectionReferences.put(sectionId, section);
	            }
	        }
	    }
	}

	/**
	 * Binds sections to editors as defined by the section editor binding extension point.
	 */
	private void loadBindings() {
		IConfigurationElement [] bindings = getConfigurationElements(BINDING_EXTPT_ID);
		for (IConfigurationElement bindingExt : bindings) {
			IConfigurationElement binding = bindingExt;
			String sectionId = binding.getAttribute("id");
			
			/*
			 * For each editor, add the section as supported if the editor exists and 
			 * the section exists.
			 */
			IConfigurationElement [] editors = bindingExt.getChildren("editor");
			for(int i=0; i<editors.length; i++){
				String editorId = editors[i].getAttribute("id");
				
				// Bindings that name an unknown section or editor are skipped without any log
				// entry, unlike in loadAllowedEditors.
				if(sectionMap.containsKey(sectionId) && editorMap.containsKey(editorId)){
					
					EditorDef editor = editorMap.get(editorId);
					
					if(!editor.sectionReferences.containsKey(sectionId)){
						editor.sectionReferences.put(sectionId, sectionMap.get(sectionId));
					}
				} 
			}
		}
	}

	/**
	 * Loads template information from the extension point.
	 */
	private void loadTemplates() {
		IConfigurationElement [] templates = getConfigurationElements(TEMPLATE_EXTPT_ID);
		for (IConfigurationElement templateExt : templates) {
			TemplateDef templateDef = new TemplateDef();
			templateDef.id = templateExt.getAttribute("id");
			templateDef.name = templateExt.getAttribute("name");
			templateDef.description = templateExt.getAttribute("description");
			templateDef.editorId= templateExt.getAttribute("editorId");
			templateDef.isDefault = Boolean.parseBoolean(templateExt.getAttribute("isDefault"));
			
			IConfigurationElement [] sections = templateExt.getChildren("section");
			for (IConfigurationElement sectionElement : sections) {
				String sectionId = sectionElement.getAttribute("id");
				// Only known section ids are kept. The template itself is still registered even if
				// none of its sections exist.
				if(sectionMap.containsKey(sectionId)){
					templateDef.sections.add(sectionId);
					// The artifact attributes a template shows in this section, listed as
					// <artifactAttribute id="..."/> children of the template's section element.
					IConfigurationElement[] artifactAttributes = sectionElement.getChildren("artifactAttribute");
					if (artifactAttributes.length > 0) {
						SectionArtifactAttribute sectionArtifactAttribute = new SectionArtifactAttribute();
						sectionArtifactAttribute.section = sectionId;
						for (IConfigurationElement artifactAttribute : artifactAttributes) {
							sectionArtifactAttribute.attributeIds.add(artifactAttribute.getAttribute("id"));
						}
						templateDef.sectionArtifactAttributes.add(sectionArtifactAttribute);
					}
				} else {
					getLog().warn(MessageFormat.format("bindSections: 'section': ({1}) for template ({0}) does not exist", templateDef.id, sectionId));
				}
			}
			// Templates are keyed by id with no duplicate check, so a later template with the same
			// id replaces an earlier one.
			templateMap.put(templateDef.id, templateDef);
		}
	}

	/**
	 * Loads all the DTO objects from the data model objects loaded from the extension point.
	 */
	private void loadDTOs(){
		Set<String> _editorIds = editorMap.keySet();
		for (String editorId : _editorIds) {
			editorDtoMap.put(editorId, createDTO(editorId));
		} 
	}

	/**
	 * Helper method to load the DTO for an editor.
	 * @param editorId
	 * @return Editor
	 */
	private Editor createDTO(String editorId) {
		EditorDef editor = editorMap.get(editorId);
		
		Editor editorDTO = EditorFactory.eINSTANCE.createEditor();
		editorDTO.setId(editorId);
		editorDTO.setIsTemplated(editor.isTemplated);
		editorDTO.setJsClass(editor.jsClass);
		
		HashMap<String, SectionDef> sectionReferences = editor.sectionReferences;
		Set<String> sectionIds = sectionReferences.keySet();
		List<Section> sectionList = new ArrayList<Section>();
		for (String sectionId : sectionIds) {
			Section sectionDTO = EditorFactory.eINSTANCE.createSection();
			SectionDef section = sectionMap.get(sectionId);	
			if (section != null) {
				sectionDTO.setId(sectionId);
				sectionDTO.setName(section.name);
				sectionDTO.setDescription(section.description);
				sectionDTO.setJsClass(section.jsClass);
				sectionDTO.setRequired(section.required);
				// For a wildcard section this holds the templated editor ids filled in by
				// loadAllowedEditors, not "*".
				sectionDTO.getEditorsAllowed().addAll(section.allowedEditors);
				
				Set<String> propertyIds = section.properties.keySet();
				for(Iterator<String>i = propertyIds.iterator(); i.hasNext();){
					Property prop = EditorFactory.eINSTANCE.createProperty();
					String id = i.next();
					prop.setId(id);
					prop.setValue(section.properties.get(id));
					
					sectionDTO.getProperties().add(prop);
				}
				
				// Configuration attributes are copied only for sections without a jsClass. A
				// section with a jsClass renders itself, and its attributes are left off the DTO.
				if (section.jsClass == null) {
					List<ConfiguraionAttribute> configAttributes = section.attributes;
					for (ConfiguraionAttribute configuraionAttribute : configAttributes) {
						Attribute attribute = EditorFactory.eINSTANCE.createAttribute();
						attribute.setAttributeType(configuraionAttribute.type);
						attribute.setName(configuraionAttribute.name);
						attribute.setDisplayName(configuraionAttribute.displayName);
						sectionDTO.getAttributes().add(attribute);
					}
				}
				sectionList.add(sectionDTO);
			}
		}
		EList<Section> sectionEList = new BasicEList<Section>(sectionList);
		editorDTO.getSections().addAll(sectionEList);
		
		HashMap<String, SectionGroupDef> sectionGroupReferences = editor.sectionGroupReferences;
		Set<String> sectionGroupIds = sectionGroupReferences.keySet();
		List<SectionGroup> sectionGroupList = new ArrayList<SectionGroup>();
		// No loading step fills sectionGroupReferences, so this loop adds nothing unless that map
		// is populated elsewhere.
		for (String sectionGroupId : sectionGroupIds) {
			SectionGroup sectionGroupDTO = EditorFactory.eINSTANCE.createSectionGroup();
			SectionGroupDef sectionGroup = sectionGroupMap.get(sectionGroupId);	
			if (sectionGroup != null) {
				sectionGroupDTO.setId(sectionGroupId);
				sectionGroupDTO.setName(sectionGroup.name);
				sectionGroupList.add(sectionGroupDTO);
				
				for (String section : sectionGroup.sections) {
					sectionGroupDTO.getSections().add(section);
				}				
			}
		}
		EList<SectionGroup> sectionGroupEList = new BasicEList<SectionGroup>(sectionGroupList);
		// Section groups are sorted through ECollections.sort, which needs the SectionGroup DTOs
		// to be comparable. Sections are left in hash-map order.
		ECollections.sort(sectionGroupEList);
		editorDTO.getSectionGroups().addAll(sectionGroupEList);
		
		return editorDTO;
	}
	
	/**
	 * Helper method to fetch the array of configuration elements from the extension registry.
	 */
	private IConfigurationElement [] getConfigurationElements(String extensionPointId) {
	    IExtensionRegistry registry = Platform.getExtensionRegistry();
    	IExtensionPoint extensionPoint = registry.getExtensionPoint(extensionPointId);
		// The extension point must be declared. getExtensionPoint returns null for an unknown id,
		// and this line would then throw.
		return extensionPoint.getConfigurationElements(); 
	}
	
	/**
	 * Gets the default Locale.
	 * @return Locale
	 */
	private Locale getLocale(){
		return Locale.getDefault();
	}

	/**
	 * Data model object for an editor, used to build the DTO objects.
	 */
	public class EditorDef {
		
		public String jsClass;
		public boolean isTemplated;
		HashMap<String, EditorExtensionRegistry.SectionDef> sectionReferences = new HashMap<String, EditorExtensionRegistry.SectionDef>();
		HashMap<String, EditorExtensionRegistry.SectionGroupDef> sectionGroupReferences = new HashMap<String, EditorExtensionRegistry.SectionGroupDef>();
		
	}
	
	/**
	 * Data model object for a section, used to build the DTO objects.
	 */
	public class SectionDef {
		
		public String id;
		public String name;
		public String description;
		public String jsClass;
		public HashMap<String, String> properties = new HashMap<String, String>();
		public List<ConfiguraionAttribute> attributes = new ArrayList<ConfiguraionAttribute>();
		public List<String> allowedEditors = new ArrayList<String>();
		public boolean allowedEditorsAny = false;		
		public boolean required = false;
		
	}
	
	/**
	 * Data model object for a section group, used to build the DTO objects.
	 */
	public class SectionGroupDef {
		
		String name;
		String id;
		List<String> sections = new ArrayList<String>();
		
	}

	/**
	 * Data model object for a section configuration attribute.
	 */
	public class ConfiguraionAttribute {
		
		public String type;
		public String name;
		public String displayName;
		
		public ConfiguraionAttribute(String type, String name, String displayName) {
			this.type = type;
			this.name = name;
			this.displayName = displayName;
		}
	}
	
	/**
	 * Data model object for a template.
	 */
	public class TemplateDef {
		
		public String id;
		public String name;
		public String description;
		public String editorId;
		public boolean isDefault = false;
		public List<String> sections = new ArrayList<String>();
		public List<SectionArtifactAttribute> sectionArtifactAttributes = new ArrayList<SectionArtifactAttribute>();
		
	}

	/**
	 * Data model object for the artifact attributes (predefined attribute ids or custom attribute
	 * UUIDs) a template shows in one of its sections.
	 */
	public class SectionArtifactAttribute {

		public String section;
		public List<String> attributeIds = new ArrayList<String>();
	}
	
}
