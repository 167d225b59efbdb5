package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestSuite;
import com.ibm.rqm.planning.common.service.ServiceUtils;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class PlanningMigrationHandlerV10 extends PlanningMigrationHandlerMtoM {

	//Model version of the exported data being migrated
	private int migratingFrom = -1;

	private static final String MANUAL_TYPE_NAME = "RQM-KEY-TS-MANUAL-STEPS-TITLE";
	
	@Override
	protected final void initializeMapping() {
		// Subclass mapping setup runs before the exported data version is read, so subclass
		// initialization cannot rely on migratingFrom yet.
		initializeMappingPreV10();
		
		// Stays -1 until this runs; a version string that is not an integer throws
		// NumberFormatException here.
		migratingFrom = Integer.valueOf(getVersionOfExportedData());
	}
	
	@Override
	protected final PreSaveAction preSavePreCurVrsn(IItem item,
			boolean isXmlExport, IUnknownProperties sent)
			throws TeamRepositoryException {
		// Subclass pre-save runs first and decides the action level, so the keyword rebuild below
		// sees the subclass's decision.
		PreSaveAction action = preSavePreV10(item, isXmlExport, sent);
		
		if (item instanceof IManualExecutionScript) {
			IManualExecutionScript script = (IManualExecutionScript)item;
			String type = script.getScriptType();
			// Scripts whose type is exactly this legacy key are set to the manual script type; a
			// null type is also replaced.
			if (type == null || MANUAL_TYPE_NAME.equals(type))
				script.setScriptType("com.ibm.rqm.planning.common.scripttype.manual");
			
			
			//if the keywords have not been migrated, index the elements.
			if(isXmlExport && migratingFrom > PlanningMigrationHandlerV5.MODEL_VERSION.intValue() && RQMMigrationHandler.PreSaveActionLevel.SAVE.equals(action.getLevel())) {
				// Only for XML exports newer than model version V5, and only when the item is
				// going to be saved; otherwise usedKeywords is left as exported.
				updateScriptToKeywordReferences((IManualExecutionScript) item, isXmlExport, sent);
			}
		}
		if (hasRichTextReference(item)) {
			try {
				// Rich text cleanup failures are logged and ignored so one bad item does not stop
				// the import.
				cleanupRichText((EObject)item);
			} catch (Exception e) {
				getLog().warn("There was a problem cleaning up the rich text for item: " + item.getItemId(), e);
				//just swallow exception
			}
			// Forces a save even if cleanup failed, so the item is still written.
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.SAVE);
		}
		return action;
	}
	
	@Override
	protected final boolean preDeferredSavePreCurVrsn(IItem item, boolean isXmlExport, IUnknownProperties sent)
			throws TeamRepositoryException {
		boolean actuallyImport = preDeferredSavePreV10(item, isXmlExport, sent);
		
		// Runs the same keyword rebuild for deferred saves, but only if the subclass still wants
		// the item imported.
		if (actuallyImport && isXmlExport && item instanceof IManualExecutionScript
				&& migratingFrom > PlanningMigrationHandlerV5.MODEL_VERSION.intValue()) {
					updateScriptToKeywordReferences((IManualExecutionScript) item, isXmlExport, sent);
				} 
		
		return actuallyImport;
	}

	@Override
	protected final void postImportPreCurVrsn() throws TeamRepositoryException {
		postImportPreV10();
	}
	
	/*
	 * Set these methods final. Factoring it out this way allows us to always do things in a certain order.
	 * It also allows us to have version handler classes further up the chain do anything they want within
	 * these methods without fear that something done lower in the chain could thwart their implementation.
	 */
	
	
	protected PreSaveAction preSavePreV10(IItem item, boolean isXmlExport,
			IUnknownProperties sent)
			throws TeamRepositoryException {
		// Default is to save every item; subclasses may return a lower level to skip it.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

	protected boolean preDeferredSavePreV10(IItem item, boolean isXmlExport, IUnknownProperties sent) throws TeamRepositoryException {
		return true;
	}
	
	protected void postImportPreV10() throws TeamRepositoryException {
		// NOOP
	}
	
	/**
	 * Initialize any mappings required to perform basic migrations.
	 */
	protected void initializeMappingPreV10() {
		//NOOP
	}
	
	/*
	 * Rebuilds the used keyword list from the keywords referenced by the script's elements.
	 */
	@SuppressWarnings("unused")
	private void updateScriptToKeywordReferences(
	IManualExecutionScript manualScript, boolean isXmlExport,
	IUnknownProperties sent) {
		List<IItemHandle> usedKeywords = manualScript.getUsedKeywords();
		// The list is cleared and then rebuilt, so any keyword that no element references is
		// dropped.
		usedKeywords.clear(); //remove indirect refs
		List<IExecutionElement> elements = manualScript.getElements();
		for (IExecutionElement element : elements) {
			IItemHandle keywordHandle = element.getKeyword();
			if (keywordHandle != null) {
				// Skips handles with an item id already in the list, so each keyword is listed
				// once no matter how many steps use it.
				IItemHandle indirectHandle = ServiceUtils.findInList(keywordHandle.getItemId(), usedKeywords);
				if (indirectHandle == null) {
					usedKeywords.add(keywordHandle);
				}
			}
		}
	}	

	private static boolean hasRichTextReference(IItem item) {
		//TODO maybe change this to an interface contract
		return ((item instanceof ITestPlan) ||
				(item instanceof ITestCase) ||
				(item instanceof TestSuite) ||
				(item instanceof IExecutionScript));
	}
	
	@Override
	protected boolean isContentReferenceRichText(EObject encl, EReference ref) {
		// Sections count as rich text only when typed RICH_TEXT; execution elements always do; all
		// other objects do not.
		if (encl.eClass() == PlanningPackage.eINSTANCE.getSection()) {
			ISection sect = (ISection) encl;
			return isRichTextSection(sect);
		}
		else if (encl.eClass() == PlanningPackage.eINSTANCE.getExecutionElement()){
			return true;
		}
		return false;
	}
	
	private static boolean isRichTextSection(ISection sect) {
		List<IPropertyEntry> properties = sect.getProperties();
		for (IPropertyEntry entry : properties) {
			// The first entry with key "type" and value RICH_TEXT wins; a section with no such
			// entry is treated as plain text.
			if ("type".equals(entry.getKey())){
				if ("RICH_TEXT".equals(entry.getValue())) {
					return true;
				}
			}
		}
		return false;
	}
}
