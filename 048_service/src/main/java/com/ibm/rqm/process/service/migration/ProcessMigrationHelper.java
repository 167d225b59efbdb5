package com.ibm.rqm.process.service.migration;

import com.ibm.rqm.process.migration.RQMProcessMigrationHelper;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.ModelElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.process.internal.service.migration.AbstractProcessMigrationHelper;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Adds the review editor, web inline editor, their tabs, sections and bindings to a process
 * specification when they are missing.
 */
public class ProcessMigrationHelper extends RQMProcessMigrationHelper{

	// this process component
	private static final String PROCESS_COMPONENT_ID = "com.ibm.rqm.process";
	
	// WI configuration ids to be modified
	private static final String WI_CONFIG_PRESENTATIONS = "com.ibm.team.workitem.editor.configuration.presentations"; //$NON-NLS-1$
	/**
	 * Only configuration data with this id or the presentations id is scanned; all other data is
	 * skipped.
	 */
	private static final String WI_CONFIG_EDITOR_BINDINGS = "com.ibm.team.workitem.editor.configuration.workitemTypeEditorIdBinding"; //$NON-NLS-1$
	
	// the tags for the changes 
	private static final String WI_CONFIG_EDITOR = "editor"; //$NON-NLS-1$
	private static final String WI_CONFIG_SECTION = "section"; //$NON-NLS-1$
	private static final String WI_CONFIG_TAB = "tab"; //$NON-NLS-1$
	private static final String WI_CONFIG_BINDING = "workitemTypeEditorIdBinding"; //$NON-NLS-1$
	
	// ids of the elements to be changed
	private static final String WI_CONFIG_REVIEW_EDITOR_ID = "com.ibm.rqm.workitem.editor.review"; //$NON-NLS-1$
	private static final String WI_WEB_INLINE_DEFAULT_EDITOR_ID = "com.ibm.team.workitem.web.inline.default"; //$NON-NLS-1$
	private static final String WI_TYPE_DEFECT = "defect"; //$NON-NLS-1$
	private static final String WI_TYPE_TASK = "task"; //$NON-NLS-1$
		
	// ids of the elements to be added
	private static final String WI_CONFIG_TAB_LINKS_ID = "com.ibm.team.workitem.tab.links"; //$NON-NLS-1$
	private static final String WI_CONFIG_TAB_REVIEW_OVERVIEW_ID = "com.ibm.rqm.workitem.editor.review.overviewTab";//$NON-NLS-1$
	private static final String WI_CONFIG_EDITOR_WEB_INLINE_ID = "com.ibm.team.workitem.web.inline"; //$NON-NLS-1$
	private static final String WI_CONFIG_TAB_WEB_INLINE_DEFAULT_ID = "com.ibm.team.workitem.web.inline.default"; //$NON-NLS-1$
	private static final String WI_CONFIG_SECTION_WEB_INLINE_DEFAULT_SUMMARY_ID = "com.ibm.team.workitem.web.inline.default.summary";//$NON-NLS-1$
	private static final String WI_CONFIG_SECTION_WEB_INLINE_DEFAULT_DETAILS_ID = "com.ibm.team.workitem.web.inline.default.details";//$NON-NLS-1$
	private static final String WI_CONFIG_SECTION_WEB_INLINE_SECTION_QUICK_ID = "com.ibm.team.workitem.web.inline.section.quickinformation";//$NON-NLS-1$

	// Attributes of the elements that will be changed
	private static final String ATTR_ID= "id"; //$NON-NLS-1$
	private static final String ATTR_TAB_ID= "tabId"; //$NON-NLS-1$
	private static final String ATTR_EDITOR_ID= "editorId"; //$NON-NLS-1$
	private static final String ATTR_TARGET= "target"; //$NON-NLS-1$
	private static final String ATTR_WI_TYPE= "workitemType"; //$NON-NLS-1$
	
	@Override
	protected String getComponentId() {
		return PROCESS_COMPONENT_ID;
	}


	/**
	 * Applies the presentation migration to the specification xml. If it produced changes they are
	 * returned, otherwise the customization migration of the super class is done.
	 */
	@Override
	public String migrateProcess(String version, String xml,
			String originalXmlForCustomizedData) throws TeamRepositoryException {
		// Inserts collect in a sorted set so they can be applied together over the xml at their
		// offsets.
		SortedSet<AbstractProcessMigrationHelper.Replacement> replacements = new TreeSet<AbstractProcessMigrationHelper.Replacement>();
		// migrate presentations
		migratePresentation(xml, replacements);
		// Any presentation insert takes priority: the customization migration of the superclass
		// then runs only when nothing had to be added.
		if(!replacements.isEmpty()) 
		{
			return processReplacements(xml, replacements);
		}
		return super.migrateCustomization(xml, originalXmlForCustomizedData);
	}
	
	/**
	 * go through the xml and look for the items we need to add or change.
	 * @param processSectionXML the target xml
	 * @param replacements the string replacements that we want to add at the elements end tag
	 * @throws TeamRepositoryException
	 */
	private SortedSet<Replacement> migratePresentation(String processSectionXML, SortedSet<Replacement> replacements) 
		throws TeamRepositoryException 
    {
		// initialize our model of the elements
		ProcessSpecificationModel targetModel = createSpecificationModel(processSectionXML);
		ProjectConfigurationElement config = targetModel.getProjectConfiguration();
		
		// setup variables to store things we find while going through the xml
		ModelElement lastPresentationConfig = null;
		ModelElement lastReviewTabElement = null;
		ModelElement lastBindingConfig = null;

		//tab, section, editor element map
		HashMap<String, ModelElement> reviewTabs = new HashMap<String, ModelElement>();
		HashMap<String, ModelElement> editorsFound = new HashMap<String, ModelElement>();
		HashMap<String, ModelElement> tabsFound = new HashMap<String, ModelElement>();
		HashMap<String, ModelElement> sectionsFound = new HashMap<String, ModelElement>();
		
		// track the bindings we found so that we can know which ones we need to add. 
		HashMap<String, ModelElement> bindingsFound = new HashMap<String, ModelElement>();
		boolean foundBindingDefect = false;
		boolean foundBindingTask = false;
		
		// Presentation changes
        for(ConfigurationDataElement configData : config.getData().getConfigurationData()) 
        {
        	//cache the id of the config data
        	String configDataId = configData.getId();
        	if (WI_CONFIG_PRESENTATIONS.equals(configDataId)) 
        	{
        		//store the config for adding the overview tab 
        		lastPresentationConfig = configData;
        		// get through the presentations xml
            	for(IProcessConfigurationElement element : configData.getElements()) {
            		//we have the last config now add it if we don't find any other tabs
            		lastPresentationConfig = (ModelElement) element;
            		// Tabs, sections and editors are keyed by their id attribute, so a later
            		// element with a repeated id replaces the earlier one in the map.
            		if (WI_CONFIG_TAB.equals(element.getName())) 
            		{
    					//store this for later searching.
            			tabsFound.put(element.getAttribute(ATTR_ID),(ModelElement) element);
            		} 
            		else if (WI_CONFIG_SECTION.equals(element.getName())) 
            		{
    					//store this for later searching.
            			sectionsFound.put(element.getAttribute(ATTR_ID), (ModelElement) element);
            		} 
            		else if (WI_CONFIG_EDITOR.equals(element.getName())) 
            		{
            			String ID = element.getAttribute(ATTR_ID);
            			//store this for later searching.
            			editorsFound.put(ID, (ModelElement) element);
            			// cache the review editor if we need it
            			if (WI_CONFIG_REVIEW_EDITOR_ID.equals(ID)) 
            			{
            				// Falls back to the editor element itself, so that with no child tabs
            				// a new links tab goes after the editor.
            				lastReviewTabElement = (ModelElement) element;
            				// collect the tabs of the review editor, remembering the last one
                			for(IProcessConfigurationElement tabElement : element.getChildren())  
                			{
                				if (WI_CONFIG_TAB.equals(tabElement.getName())) 
                				{
                					lastReviewTabElement = (ModelElement) tabElement;
                					// Review tabs are keyed by tabId, not id, because editor
                					// children refer to tabs rather than define them.
                					String tabID = tabElement.getAttribute(ATTR_TAB_ID);
                					reviewTabs.put(tabID, lastReviewTabElement);
                				}
                			}
						}
            		}
            	}
        	} 
        	else if (WI_CONFIG_EDITOR_BINDINGS.equals(configDataId)) 
        	{
        		//store it for adding
        		lastBindingConfig = configData;
            	for(IProcessConfigurationElement element : configData.getElements()) 
            	{
            		// The editor id is required to equal the inline default id and the target the
            		// inline editor id; only such a binding counts for defect or task.
            		if (WI_CONFIG_BINDING.equals(element.getName())) 
            		{
            			String bindingEditorId = element.getAttribute(ATTR_EDITOR_ID);
            			if (WI_WEB_INLINE_DEFAULT_EDITOR_ID.equals(bindingEditorId)) 
            			{
                			String bindingTarget = element.getAttribute(ATTR_TARGET);
                			if (WI_CONFIG_EDITOR_WEB_INLINE_ID.equals(bindingTarget)) 
                			{
                    			String bindingWorkItem = element.getAttribute(ATTR_WI_TYPE);
                				if (WI_TYPE_DEFECT.equals(bindingWorkItem)) 
                				{
                					foundBindingDefect = true;
                				} 
                				else if (WI_TYPE_TASK.equals(bindingWorkItem)) 
                				{
                					foundBindingTask = true;
                				}
								
							}
						}
            			// Bindings are keyed by editor id only, so a review binding is recognised
            			// whatever its work item type or target.
            			bindingsFound.put(bindingEditorId, (ModelElement) element);
            			// Ends as the last binding element, or the binding data itself if it has
            			// none, and marks where new bindings go.
            			lastBindingConfig = (ModelElement) element;
            		}
            	}
        	}
        }

    	// get some of the variables ready so that we don't have to recalculate them
        String newLine = this.getNewLine(processSectionXML);
        String locale = getLocale();
        


    	// get data ready for the presentation part
		StringBuilder presLevelAdds = new StringBuilder();
		// An offset of 0 means no anchor was found; the check before the replacements are added
		// then skips those inserts.
		int presLevelOffset = (lastPresentationConfig != null) ? lastPresentationConfig.getEndOffset() : 0;

		// get data ready for the review part
		StringBuilder lastReviewAdds = new StringBuilder();
		// Points at the end of the last review tab, so an added links tab follows the existing
		// tabs inside the review editor.
		int lastReviewOffset = (lastReviewTabElement != null) ? lastReviewTabElement.getEndOffset() : 0;

		// get data ready for the binding part
		StringBuilder lastBindingAdds = new StringBuilder();
		int lastBindingOffset= (lastBindingConfig != null) ? lastBindingConfig.getEndOffset() : 0;

    	// add the review editor if it doesn't exist, otherwise make sure it has the links tab
		ModelElement reviewEditor = editorsFound.get(WI_CONFIG_REVIEW_EDITOR_ID);
		// A missing review editor is built whole, links tab included, so the links tab check only
		// applies to an existing editor.
		if (reviewEditor == null) 
		{

			// add overview tab to the presentation if !exists
			ModelElement possibleOverviewTab = tabsFound.get(WI_CONFIG_TAB_REVIEW_OVERVIEW_ID);
			// Added only when absent, because the new review editor refers to this tab by its
			// tabId.
			if (possibleOverviewTab == null) 
			{
	    		// we didn't find an overview tab so we need to add one
	    		presLevelAdds.append(newLine).append("\t\t\t\t<tab id=\"com.ibm.rqm.workitem.editor.review.overviewTab\" layout=\"builtInOverviewLayout\">"); //$NON-NLS-1$
	    		// Titles come from getNLS with an English fallback, so the inserted xml follows
	    		// the locale read once above.
	    		presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.section.approvals\" slot=\"description\" title=\"").append(getNLS("label.Approvals", "Approvals", locale)).append("\"/>");//$NON-NLS-1$ //$NON-NLS-2$
				presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.section.discussion\" slot=\"discussion\" title=\"").append(getNLS("label.Discussion", "Discussion", locale)).append("\"/>");//$NON-NLS-1$ //$NON-NLS-2$
	    		presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.section.quickinformation\" slot=\"quickInfo\" title=\"").append(getNLS("label.QuickInfo", "Quick Info", locale)).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
	    		presLevelAdds.append(newLine).append("\t\t\t\t</tab>"); //$NON-NLS-1$
			}
			
			presLevelAdds.append(newLine).append("\t\t\t\t<editor id=\"com.ibm.rqm.workitem.editor.review\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.team.workitem.editor.default.internalHeaderNoResolution\" title=\"none\"/>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.rqm.workitem.editor.review.overviewTab\" title=\"").append(getNLS("label.Approvals", "Approvals", locale)).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.team.workitem.tab.history\" title=\"").append(getNLS("label.History", "History", locale)).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.team.workitem.tab.links\" title=\"").append(getNLS("label.Links", "Links", locale)).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
			//close editor
			presLevelAdds.append(newLine).append("\t\t\t\t</editor>"); //$NON-NLS-1$
		} 
		else 
		{
			// Only the review editor's own tabs are checked; a links tab defined elsewhere in the
			// presentations does not count.
			ModelElement possibleLinksTab = reviewTabs.get(WI_CONFIG_TAB_LINKS_ID);
			if (possibleLinksTab == null) 
			{
	    		// we didn't find the links tab so we need to add one		
	    		lastReviewAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.team.workitem.tab.links\" title=\"").append(getNLS("label.Links", "Links", locale)).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}


    	// add a binding that associates the review editor with the review work item type if it doesn't exist
    	ModelElement bindingReview = bindingsFound.get(WI_CONFIG_REVIEW_EDITOR_ID);
    	if (bindingReview == null) 
    	{
			lastBindingAdds.append(newLine).append("\t\t\t\t<workitemTypeEditorIdBinding editorId=\"com.ibm.rqm.workitem.editor.review\" workitemType=\"review\"/>"); //$NON-NLS-1$
		}

		// add the new web inline editor if it didn't exist
		if (!editorsFound.containsKey(WI_CONFIG_EDITOR_WEB_INLINE_ID)) 
		{
			// add default
			presLevelAdds.append(newLine).append("\t\t\t\t<editor id=\"com.ibm.team.workitem.web.inline\">"); //$NON-NLS-1$
			// This tabId refers to the default inline tab, which is added below if it is not
			// already defined.
			presLevelAdds.append(newLine).append("\t\t\t\t\t<tab tabId=\"com.ibm.team.workitem.web.inline.default\" title=\"Default\"/>"); //$NON-NLS-1$
			//close editor
			presLevelAdds.append(newLine).append("\t\t\t\t</editor>"); //$NON-NLS-1$
		}
		
		// check to see that the default element is there
		if (!tabsFound.containsKey(WI_CONFIG_TAB_WEB_INLINE_DEFAULT_ID)) 
		{
			//build the default tab
			presLevelAdds.append(newLine).append("\t\t\t\t<tab id=\"com.ibm.team.workitem.web.inline.default\" layout=\"builtInHLayout\">"); //$NON-NLS-1$
			// Each section named here is defined further down when its section id is not yet
			// present.
			presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.web.inline.default.summary\" slot=\"top\" title=\"Summary\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"noHeader\" value=\"true\"/>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t\t</section>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.web.inline.default.details\" slot=\"left\" title=\"Details\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"noHeader\" value=\"true\"/>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t\t</section>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.web.inline.section.quickinformation\" slot=\"right\" title=\"Quick Info\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"noHeader\" value=\"true\"/>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t\t</section>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.section.description\" slot=\"bottom\" title=\"Description\"/>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<section sectionId=\"com.ibm.team.workitem.web.inline.section.discussion\" slot=\"bottom\" title=\"Discussion\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"expanded\" value=\"false\"/>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t\t</section>"); //$NON-NLS-1$
			//close tab
			presLevelAdds.append(newLine).append("\t\t\t\t</tab>"); //$NON-NLS-1$
		}
		
		// check to see that the summary element is there
		if (!sectionsFound.containsKey(WI_CONFIG_SECTION_WEB_INLINE_DEFAULT_SUMMARY_ID)) {
			presLevelAdds.append(newLine).append("\t\t\t\t<section id=\"com.ibm.team.workitem.web.inline.default.summary\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.summary\" kind=\"com.ibm.team.workitem.kind.smallhtml\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"labelVisible\" value=\"true\"/>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t</presentation>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t</section>"); //$NON-NLS-1$
			
		}
		
		// check to see that the details element is there
		if (!sectionsFound.containsKey(WI_CONFIG_SECTION_WEB_INLINE_DEFAULT_DETAILS_ID)) {
			presLevelAdds.append(newLine).append("\t\t\t\t<section id=\"com.ibm.team.workitem.web.inline.default.details\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation kind=\"com.ibm.team.workitem.kind.workflow.state\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"hideIfCreation\" value=\"true\"/>"); //$NON-NLS-1$
			//close state presentation
			presLevelAdds.append(newLine).append("\t\t\t\t\t</presentation>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation kind=\"com.ibm.team.workitem.kind.workflow.resolution\">"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"hideIfCreation\" value=\"true\"/>"); //$NON-NLS-1$
			//close resolution presentation
			presLevelAdds.append(newLine).append("\t\t\t\t\t</presentation>"); //$NON-NLS-1$
			//add separator
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation kind=\"com.ibm.team.workitem.kind.separator\"/>"); //$NON-NLS-1$
			//add category attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.category\" kind=\"com.ibm.team.workitem.kind.internal.category\"/>"); //$NON-NLS-1$
			//add severity attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.severity\" kind=\"com.ibm.team.workitem.kind.enumeration\"/>"); //$NON-NLS-1$
			//add version attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.version\" kind=\"com.ibm.team.workitem.kind.internal.deliverable\"/>"); //$NON-NLS-1$
			//add separator
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation kind=\"com.ibm.team.workitem.kind.separator\"/>"); //$NON-NLS-1$
			//add owner attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.owner\">"); //$NON-NLS-1$
			// This message text is fixed and not passed through getNLS, unlike the review tab
			// titles.
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"warningMessage\" value=\"Owner does not belong to Team Area\"/>"); //$NON-NLS-1$
			//close owner presentation
			presLevelAdds.append(newLine).append("\t\t\t\t\t</presentation>"); //$NON-NLS-1$
			//add separator
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation kind=\"com.ibm.team.workitem.kind.separator\"/>"); //$NON-NLS-1$
			//add priority attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.priority\" kind=\"com.ibm.team.workitem.kind.enumeration\"/>"); //$NON-NLS-1$
			//add target attribute
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.attribute.target\" kind=\"com.ibm.team.workitem.kind.internal.target\"/>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t</section>"); //$NON-NLS-1$
			
		}

		// check to see that the quickinformation element is there
		if (!sectionsFound.containsKey(WI_CONFIG_SECTION_WEB_INLINE_SECTION_QUICK_ID)) 
		{
			//add quickinformation section
			presLevelAdds.append(newLine).append("\t\t\t\t<section id=\"com.ibm.team.workitem.web.inline.section.quickinformation\">"); //$NON-NLS-1$
			//add quickinformation presentation
			presLevelAdds.append(newLine).append("\t\t\t\t\t<presentation id=\"com.ibm.team.workitem.presentation.quickinformation\" kind=\"com.ibm.team.workitem.kind.internal.quickInformation\">"); //$NON-NLS-1$
			// The quick information presentation takes its layout from this configuration id.
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"quickinformationConfiguration\" value=\"com.ibm.team.workitem.configuration.quickinformation.default\"/>"); //$NON-NLS-1$
			presLevelAdds.append(newLine).append("\t\t\t\t\t\t<property key=\"hideIfCreation\" value=\"true\"/>"); //$NON-NLS-1$
			//close presentation
			presLevelAdds.append(newLine).append("\t\t\t\t\t</presentation>"); //$NON-NLS-1$
			//close section
			presLevelAdds.append(newLine).append("\t\t\t\t</section>"); //$NON-NLS-1$
			
		}
		
		
		// the defect binding
		if (!foundBindingDefect) 
		{
			// Added whenever no matching defect binding was found, even if a defect binding with
			// another editor or target exists.
			lastBindingAdds.append(newLine).append("\t\t\t\t<workitemTypeEditorIdBinding editorId=\"com.ibm.team.workitem.web.inline.default\" target=\"com.ibm.team.workitem.web.inline\" workitemType=\"defect\"/>"); //$NON-NLS-1$
		}
		
		// the task binding
		if (!foundBindingTask) 
		{
			lastBindingAdds.append(newLine).append("\t\t\t\t<workitemTypeEditorIdBinding editorId=\"com.ibm.team.workitem.web.inline.default\" target=\"com.ibm.team.workitem.web.inline\" workitemType=\"task\"/>"); //$NON-NLS-1$
		}
		
		// if we updated the presentation level
		if(presLevelAdds.length() > 0 && presLevelOffset > 0) 
		{
			// Start equals end, so this is a pure insert at the recorded end offset with nothing
			// removed.
			replacements.add(new Replacement(presLevelOffset, presLevelOffset, presLevelAdds.toString()));
		}
		// if we updated the binding level
		if(lastBindingAdds.length() > 0 && lastBindingOffset > 0) 
		{
			// Bindings are inserted at their own anchor, apart from the presentation inserts.
			replacements.add(new Replacement(lastBindingOffset, lastBindingOffset, lastBindingAdds.toString()));
		}
		// if we updated the review level
		if(lastReviewAdds.length() > 0 && lastReviewOffset > 0) 
		{
			// Only set when the review editor existed and lacked a links tab.
			replacements.add(new Replacement(lastReviewOffset, lastReviewOffset, lastReviewAdds.toString()));
		}
		// The set passed in is filled in place and also returned.
		return replacements;
    }
}
