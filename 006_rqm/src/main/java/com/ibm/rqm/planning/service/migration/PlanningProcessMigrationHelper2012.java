package com.ibm.rqm.planning.service.migration;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.PluginExtensionReaderXMLUtil;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionActionElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.DataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.internal.service.migration.AbstractServiceBasedProcessMigrationHelper;
import com.ibm.team.process.internal.service.migration.IProcessMigrationHelper;
import com.ibm.team.process.internal.service.migration.IProcessMigrationHelperContext;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * 
 * This class provides the entry point for migrating the RQM process specification.
 * </br>
 * It extends <code>AbstractServiceBasedProcessMigrationHelper</code> so it can take advantage of the 
 * various services available in RQM.  Moreover, it employs a <code>ProcessSpecificationUtil</code>  
 * helper to provide an API which offers programmatic access to RQM process specifications.  
 * Exploiting these APIs makes operating on RQM process specifications easier than working directly with XML.
 */
@SuppressWarnings({ "restriction", "deprecation" })
public class PlanningProcessMigrationHelper2012 extends AbstractServiceBasedProcessMigrationHelper 
{
	// Identifier of the priority configuration data element that performPriorityMigration looks
	// for and inserts when it is missing.
	public final static String PRIORITY_DEFINITION_ELEMENT = "com.ibm.rqm.process.configuration.priority"; //$NON-NLS-1$
	
	// Used for the localized error entries written when a migrating specification has no data
	// element.
	protected final static ILogger serviceLog = RlmLogger.getLogger("com.ibm.rqm.planning.service"); //$NON-NLS-1$
	// Shared class logger; logProcessInfo sets it to Level.ALL, which affects every later log call
	// on this class.
	private final static Logger log = Logger.getLogger(PlanningProcessMigrationHelper2012.class);
	
	
    // Steps run in a fixed order and each one takes the output of the previous one as its input
    // XML. Most helpers re-parse the string they are given and compute offsets from it, so a step
    // must never be handed text that an earlier step has already changed underneath it.
    @Override
    public String migrateSpecification(String specification, String originalSpecification) throws TeamRepositoryException 
    {
    	// Get the old state of the process/project area.  This can be used to
    	// inspect the old settings of the process and make migration decisions
    	
    	int oldProcessVersion = Integer.decode(getExportedVersion("com.ibm.team.process")); //$NON-NLS-1$
    	// Integer.decode is used, not parseInt, so version strings with a "0x" or "#" prefix are
    	// read as hex and strings with a leading zero are read as octal. For example, "017"
    	// decodes to 15, not 17.
    	int currentProcessVersion = Integer.decode(getCurrentVersion("com.ibm.team.process")); //$NON-NLS-1$
    	
    	// The planning version below is compared separately from the process version above, and
    	// each group of steps is keyed to only one of the two.
    	int oldVersion = Integer.decode(getExportedVersion("com.ibm.rqm.planning")); //$NON-NLS-1$
    	int currentVersion = Integer.decode(getCurrentVersion("com.ibm.rqm.planning")); //$NON-NLS-1$
		
		
		//  If the context is a process definition, got an unconfigured process definition?
		boolean isUnconfiguredProcessTemplate = isUnconfiguredProcessTemplate();
		
		// Log basic information about the process
		logProcessInfo();
		
		// Normalize the process
		specification = cleanupXML(specification);
		
		// Skip updating the old/unconfigured process definition template
		if(!isUnconfiguredProcessTemplate)
		{
			/*
			 * Priority Migration
			 * We attempt to replace the priority definition from any of the older (or current) processes
			 * This check will impact all projects
			 */
			if (oldProcessVersion <= Integer.decode("17") ){ //$NON-NLS-1$
				log.info("performing priority migration"); //$NON-NLS-1$
				// This only inserts a priority definition when none exists; an existing one is
				// left as it is.
				specification = performPriorityMigration(specification, originalSpecification);
				
				/*
				 * Permission changes based on the configuration definition
				 */
				log.info("performing workflow permissions migration"); //$NON-NLS-1$
				// This runs before the advisor migration, so the new workflow actions are already
				// granted by the time the advisors are added.
				specification = performWorkflowPermissionsMigration(specification, originalSpecification);
				
				/*
				 * Migrating advisors created prior to the new conventions added by 
				 * the new workflow and formal review process changes
				 */
				log.info("performing workflow advisor migration");
				specification = performWorkflowAdvisorMigration(specification, originalSpecification);
			}
			// Covers 17 and lower as well, so those containers also receive the lock and esign
			// steps, after the steps above.
			if (oldProcessVersion <= Integer.decode("18") ){ //$NON-NLS-1$
				/*
				 * Migration the artifact locking advisor
				 */
				log.info("performing artifact lock migration");
				specification = performArtifactLockMigration(specification, originalSpecification);

				/*
				 * Migrating the Esign and Electronic signature advisor enablement
				 */
				log.info("performing esign migration");
				specification = performEsignMigration(specification, originalSpecification);
			}
			// Runs for every process version below 21 except exactly 20. Version 20 is excluded on
			// purpose by this test, so it gets neither the data migrator role nor the workflow
			// replacement.
			if (oldProcessVersion < Integer.decode("21") && oldProcessVersion != Integer.decode("20")){ //$NON-NLS-1$
				/*
				 * Create roles specific to the data migrator
				 */
				log.info("performing data migrator admin migration"); //$NON-NLS-1$
				// The role is added before the workflow is replaced, and the workflow replacement
				// only touches the configuration data, not the role definitions.
				specification = performCreateDataMigratorAdminRole(specification, originalSpecification);
				
				/*
				 * Update the workflow for migrated projects
				 */
				log.info("performing workflow migration");
				// Replaces any existing workflow and workflow binding with the copies from the
				// deployed settings file, so earlier workflow customizations in this section are
				// overwritten.
				specification = performWorkflowMigration(specification, originalSpecification);
			}
			
			/*
			 * Migrating the reopen actions only when moving from an older process version to version 21
			 */
			if(oldProcessVersion < Integer.decode("21") && currentProcessVersion == Integer.decode("21")) //$NON-NLS-1$ //$NON-NLS-2$
			{
				log.info("performing reopen action migration");
				specification = performReopenActionMigration(specification, originalSpecification);
			}
			
			// TestCell permissions migration
			if(oldVersion < 18)
			{
				log.info("performing permission merge for TestCell 4.0.1"); //$NON-NLS-1$
				specification = performPermissionMergeForTestCells(specification, originalSpecification);
			}
			
			// Check to see if old planning version is < 19
			if(oldVersion < 19)
			{
				log.info("performing advisor enabled for record selection from Test Data"); //$NON-NLS-1$
				// Add the data record selection advisor
				specification = enableDataRecordSelectionAdvisor(specification, originalSpecification);
			}
			
			// Migrating advisors created prior to the new conventions added by 
			// the update for formal reviews
			if(oldVersion < 20)
			{
				log.info("performing formal review advisor migration"); //$NON-NLS-1$
				// Convert existing formal review advisors over to the updated formal
				// review advisors
				specification = performFormalReviewAdvisorMigration(specification, originalSpecification);
			}
			
			// Permission changes based on the configuration definition
			// only relevant to project areas
			if(oldVersion < 22 && isProjectArea())
			{
				log.info("performing section permissions migration"); //$NON-NLS-1$
				specification = performAddModifySectionPermissionsMigration(specification, originalSpecification);
			}
			
			// Removing purge permissions
			if(oldVersion < 24)
			{
				log.info("performing purge permissions migration"); //$NON-NLS-1$
				specification = performRemovePurgePermissionsMigration(specification, originalSpecification);
			}
			
			// Migrating the electronic signature advisors
			if(oldVersion < 25)
			{
				log.info("performing esignature advisor constraint migration"); //$NON-NLS-1$
				specification = performEsignatureAdvisorMigration(specification, originalSpecification);
			}
			
			// Removing build purge and restore permissions
			if(oldVersion < 27)
			{
				log.info("performing purge permissions migration on build record and build definition operations"); //$NON-NLS-1$
				specification = performRemovePurgePermissionsOnBuildOperationMigration(specification, originalSpecification);
				
				//Add new state group published for artifact workflow state
				log.info("performing workflow update for new published state group");
				// Runs between the two permission removals; the state group insert does not depend
				// on either of them.
				specification = performWorkflowPublishedStateMigration(specification, originalSpecification); 
				
				// Removing restore permissions from all QM operations
				log.info("performing restore permissions migration"); //$NON-NLS-1$
				specification = performRemoveRestorePermissionsMigration(specification, originalSpecification);
			}
			
		}
		
		// Enable server initialized follow up action with auto-create stream
		if(oldVersion < 32)
		{
			log.info("performing enable auto stream migration");
			// add "Set up project" server initialization follow up action
			specification = performAutoStreamCreationMigration(specification, originalSpecification);
		}
    	
    	
        // The base class receives the fully migrated text, so its own migration sees every change
        // made above.
        return super.migrateSpecification(specification, originalSpecification);        
    }
    
	/** 
	 * Removes the restore permissions from the QM operations of the specification (or customization).
	 * 
	 * @param migratingXml - the XML definition of the current process specficiation
	 * @param originalXml - (not used) the original XML definition that was first exported by the user. 
	 * 
	 * @return the migrated XML specification (or customization)
	 * 
	 * @see IProcessMigrationHelper
	 */
	public String performRemoveRestorePermissionsMigration(String migratingXml, String originalXml) throws TeamRepositoryException {
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXml);
		PluginExtensionReaderXMLUtil configurationPointReader = new PluginExtensionReaderXMLUtil("com.ibm.team.process.service", "configurationPoints"); //$NON-NLS-1$//$NON-NLS-2$
		
		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm", "restore", ProcessSpecificationUtil.ProcessScope.PROJECT); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm", "restore", ProcessSpecificationUtil.ProcessScope.TEAM); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// Serializes the result with the container locale; for anything other than a project area
		// this is the empty string.
		migratingXml = util.getProcessXML(getLocale());
		
		return migratingXml;
	}
    
    
    /**
     * Migrates a process customization based on the exported planning version.
     * 
     * @param specification - the XML definition of the current process customization
     * @param originalSpecification - (not used) the original XML definition that was first exported by the user. 
     * 
     * @return  the migrated XML customization
     * 
     * @see IProcessMigrationHelper
     */
    @Override
    public String migrateCustomization(String specification, String originalSpecification) throws TeamRepositoryException 
    {
    	// Get the old state of the process/project area.  This can be used to
    	// inspect the old settings of the process and make migration decisions
    	Integer oldProcessVersion = Integer.decode(getExportedVersion("com.ibm.team.process")); //$NON-NLS-1$
    	// The boxed Integer values unbox in the comparisons below, so the thresholds behave the
    	// same way as the int checks in migrateSpecification.
    	Integer currentProcessVersion = Integer.decode(getCurrentVersion("com.ibm.team.process")); //$NON-NLS-1$
    	Integer oldVersion = Integer.decode(getExportedVersion("com.ibm.rqm.planning")); //$NON-NLS-1$
    	Integer currentVersion = Integer.decode(getCurrentVersion("com.ibm.rqm.planning")); //$NON-NLS-1$
		
		// If the context is a process definition, got an unconfigured process
		// definition?
		boolean isUnconfiguredProcessTemplate = isUnconfiguredProcessTemplate();
		
		// Log basic information about the process
		logProcessInfo();
		
		/*
		 * Migrating advisors created prior to the new conventions added by 
		 * the update for formal reviews
		 */
		if(oldVersion < 20)
		{
			log.info("performing formal review advisor migration"); //$NON-NLS-1$
			
			// Convert existing formal review advisors over to the updated formal
			// review advisors
			specification = performFormalReviewAdvisorMigration(specification, originalSpecification);
		}
		/*
		 * Permission changes based on the configuration definition
		 */
		if(oldVersion < 22)
		{
			log.info("performing section permissions migration"); //$NON-NLS-1$
			
			specification = performAddModifySectionPermissionsMigration(specification, originalSpecification);
		}
		
		// Removing purge permissions
		if(oldVersion < 24)
		{
			log.info("performing purge permissions migration"); //$NON-NLS-1$
			specification = performRemovePurgePermissionsMigration(specification, originalSpecification);
		}
		
		// Migrating the electronic signature advisors
		if(oldVersion < 25)
		{
			log.info("performing esignature advisor constraint migration"); //$NON-NLS-1$
			specification = performEsignatureAdvisorMigration(specification, originalSpecification);
		}
		
		
		// Removing build purge permissions
		if(oldVersion < 26)
		{
			log.info("performing purge permissions migration on build record and build definition operations"); //$NON-NLS-1$
			specification = performRemovePurgePermissionsOnBuildOperationMigration(specification, originalSpecification);
		}
		

    	// The base class sees the text only after all of the planning steps above have been
    	// applied.
    	return super.migrateCustomization(specification, originalSpecification);
    }
    
    
	/**
	 * Adds the "esignatureConfig" settings to the existing electronic signature lock advisors
	 * and electronic signature formal review advisors.
	 */
	@SuppressWarnings("unused")
	public String performEsignatureAdvisorMigration(String migratingXML, String originalXml) throws TeamRepositoryException
	{
		/*
		 * Add activate precondition "esignatureConfig" for ESigLockChangeAdvisor
		 */
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.planning.testplan.save", //$NON-NLS-1$
				"com.ibm.rqm.planning.testplan.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.testplan", //$NON-NLS-1$
				false);
		// Each call re-parses the output of the previous one, so the calls can run in any order
		// but none may reuse an earlier string.
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.planning.testcase.save", //$NON-NLS-1$
				"com.ibm.rqm.planning.testcase.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.testcase", //$NON-NLS-1$
				false);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.planning.testsuite.save", //$NON-NLS-1$
				"com.ibm.rqm.planning.testsuite.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.testsuite", //$NON-NLS-1$
				false);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
				"com.ibm.rqm.planning.testscript.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.testscript", //$NON-NLS-1$
				false);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.execution.result.save", //$NON-NLS-1$
				"com.ibm.rqm.execution.result.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.exeresult", //$NON-NLS-1$
				false);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.execution.testsuitelog.save", //$NON-NLS-1$
				"com.ibm.rqm.execution.testsuitelog.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.desc.exeresultgroup", //$NON-NLS-1$
				false);
		
		/*
		 * Add activate precondition "esignatureConfig" for ESignatureFormalReviewAdvisor
		 */
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestPlan", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.testplan", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.testplan", //$NON-NLS-1$
				true);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestCase", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.testcase", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.testcase", //$NON-NLS-1$
				true);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestSuite", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.testsuite", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.testsuite", //$NON-NLS-1$
				true);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedExecutionScript", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.testscript", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.testscript", //$NON-NLS-1$
				true);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.ExecutionResult", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.exeresult", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.exeresult", //$NON-NLS-1$
				true);
		migratingXML = performESignSettingsUpdate(
				migratingXML,
				originalXml,
				"com.ibm.rqm.process.approval.save", //$NON-NLS-1$
				"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.ExecutionResultGroup", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.name.exeresultgroup", //$NON-NLS-1$
				"%ESigFormalReviewChangeAdvisor.desc.exeresultgroup", //$NON-NLS-1$
				true);
		
		// When no matching operations exist, this is simply the normalized input re-serialized.
		return migratingXML;
	}
	
	
	/**
	 * Enables the new data record selection advisor for existing projects
	 */
	public String enableDataRecordSelectionAdvisor(String migratingXML, String originalXml) throws TeamRepositoryException{
		
		String result = migratingXML;
		
		PlanningProcessMigrationUtil processUtil = createMigrationProcessUtil(migratingXML);
		processUtil.addTeamPrecondition(
				"default", //$NON-NLS-1$
				"com.ibm.rqm.planning.testcase.execute", //$NON-NLS-1$
				"com.ibm.rqm.execution.testcase.execute.advisors.SelectDataRecordConstraintAdvisor", //$NON-NLS-1$
				"%testcase.execute.advisors.SelectDataRecordConstraintAdvisor.name", //$NON-NLS-1$
				"%testcase.execute.advisors.SelectDataRecordConstraintAdvisor.description"); //$NON-NLS-1$
		
		// Returns the XML rebuilt from the migration util, even when nothing changed.
		result = processUtil.getProcessXML();
		
		return result;
	}
	
	
    /*
     * Updates the existing precondition of the operation and adds the "esignatureConfig" settings to it. If the 
     * "esignatureConfig" already exists, it is left untouched as the user might have changed some settings in the process editor.
     */
    private String performESignSettingsUpdate(
    		String migratingXml, 
    		String originalXml,
    		String operationId,
    		String conditionId,
    		String conditionName,
    		String conditionDescription,
    		boolean isFormalReview) throws TeamRepositoryException
    {
		// This is parsed from migratingXml, so any changes to the string made earlier by the
		// caller are already included.
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXml);
		List<Element> operationElements = util.getElements("//behavior/role/operation[@id='"+operationId+"']", true); //$NON-NLS-1$ //$NON-NLS-2$
		
		for(Element operationElement : operationElements) {
	
			// The list should not contain nulls, but this check keeps a null entry from stopping
			// the loop.
			if(operationElement != null) {
		
				Element preConditions = ProcessSpecificationUtil.getChild(operationElement, "preconditions", false); //$NON-NLS-1$
				if(preConditions != null) {
				
					// The id, name and description attributes are rewritten even though the
					// element was matched by id. This resets the name and description keys to the
					// ones passed in.
					Element preCondition = ProcessSpecificationUtil.getElement(preConditions, "precondition[@id=\"" + conditionId + "\"]", true); //$NON-NLS-1$ //$NON-NLS-2$
					if(preCondition != null) {
			
						preCondition.setAttribute("id", conditionId); //$NON-NLS-1$
						preCondition.setAttribute("name", conditionName); //$NON-NLS-1$
						preCondition.setAttribute("description", conditionDescription); //$NON-NLS-1$
						
						Element esignatureConfig = preCondition.getChild("esignatureConfig"); //$NON-NLS-1$
						// An existing esignatureConfig is never modified, so settings a user
						// changed in the editor survive the migration. A new one defaults to
						// requiring a comment and not requiring a predefined comment.
						if(esignatureConfig == null) {
							esignatureConfig = ProcessSpecificationUtil.createChild (preCondition, "esignatureConfig"); //$NON-NLS-1$
							esignatureConfig.setAttribute("actionTemplate", ""); //$NON-NLS-1$ //$NON-NLS-2$
							esignatureConfig.setAttribute("heading", ""); //$NON-NLS-1$ //$NON-NLS-2$
							
							// The attribute is written only for formal review preconditions; lock
							// advisors never get it.
							if (isFormalReview) {
								esignatureConfig.setAttribute("forTypeApprovalOnly", "false"); //$NON-NLS-1$ //$NON-NLS-2$
							}
							
							esignatureConfig.setAttribute("predefinedComments", ""); //$NON-NLS-1$ //$NON-NLS-2$
							esignatureConfig.setAttribute("requiresPredefinedComment", "false"); //$NON-NLS-1$ //$NON-NLS-2$
							esignatureConfig.setAttribute("requiresComment", "true"); //$NON-NLS-1$ //$NON-NLS-2$
							
							log.info("Inserted esignature config into process specification for : " + getContext().getCurrentContainer().getName() + " operationId=['" + operationId + "']" + " precondition=['" + conditionId + "']");
						}
					}
				}
			}
		}

		return util.getProcessXML(getLocale());
    }
	
	
	public String performWorkflowMigration(String migratingXml, String originalXml) throws TeamRepositoryException
	{
		SortedSet<IProcessMigrationHelper.Replacement> replacements = new TreeSet<IProcessMigrationHelper.Replacement>();
		IProcessMigrationHelperContext context = getContext();
		
		// Get the new settings that include the most up to date workflow rules for QM
		String updatedSpecification = CommonUtils.loadFromFile("data/rqm_process_settings.xml", "com.ibm.rqm.process.deployment"); //$NON-NLS-1$ //$NON-NLS-2$


		// Load the specification into the migrating model
		ProcessSpecificationModel migratingModel = createSpecificationModel(migratingXml);
		// Load in the updated specification
		ProcessSpecificationModel updatedModel = createSpecificationModel(updatedSpecification);
		
		// Load the new workflow configuration element
		ProjectConfigurationElement updatedConfiguration = updatedModel.getProjectConfiguration();
		// This assumes the deployed settings file always has a project configuration with data; a
		// null here would throw.
		DataElement updatedData = updatedConfiguration.getData();
		
		ConfigurationDataElement[] updatedConfigurationDatas = updatedData.getConfigurationData(); 
		ConfigurationDataElement updatedWorkflowConfiguration = null;
		ConfigurationDataElement updatedBindingConfiguration = null;
		
		// If an id appears more than once, the last match is the one used.
		for (ConfigurationDataElement updatedConfigurationData : updatedConfigurationDatas){
			String id = updatedConfigurationData.getId();
			if (id.equals("com.ibm.rqm.process.configuration.workflow")){ //$NON-NLS-1$
				updatedWorkflowConfiguration  = updatedConfigurationData;
			}
			
			if (id.equals("com.ibm.rqm.process.configuration.workflowBinding")){ //$NON-NLS-1$
				updatedBindingConfiguration = updatedConfigurationData;
			}
		}
		
		ProjectConfigurationElement migratingConfiguration = migratingModel.getProjectConfiguration();
		
		if (migratingConfiguration != null){
		
			DataElement migratingData = migratingConfiguration.getData();
			
			if (migratingData != null){
				
				ConfigurationDataElement[] migratingConfigurationDatas = migratingData.getConfigurationData();
				ConfigurationDataElement migratingWorkflowConfiguration = null;
				ConfigurationDataElement migratingBindingConfiguration = null;
				
				
				
				for (ConfigurationDataElement migratingConfigurationData : migratingConfigurationDatas){
					String id = migratingConfigurationData.getId();
					
					if (id.equals("com.ibm.rqm.process.configuration.workflow")){ //$NON-NLS-1$
						migratingWorkflowConfiguration  = migratingConfigurationData;
					}
					
					if (id.equals("com.ibm.rqm.process.configuration.workflowBinding")){ //$NON-NLS-1$
						migratingBindingConfiguration  = migratingConfigurationData;
					}
				}
				
				
				// Both elements are taken from the settings file as raw source text, from the
				// start offset through the true end offset, inclusive.
				String updatedBindingSourceXML = getElementSourceXML(updatedBindingConfiguration, updatedSpecification);
				String updatedWorkflowSourceXML = getElementSourceXML(updatedWorkflowConfiguration, updatedSpecification);
				
				// Take any nls keys in the updated specification and resolve them
				// here as we do not exchange that information with the specification
				// that will receive the updated text.  The strings will be hard coded
				// at that point.
				if (isProjectArea()){
					updatedWorkflowSourceXML = PlanningProcessMigrationUtil.substituteNLS(updatedWorkflowSourceXML, getLocale());
				}
				
				String newWorkflowSourceXML = null;
				String newBindingSourceXML = null;
				
				// Decide whether to do an insert operation or a replace operation 
		
				// Define the space characters that have to be used to correctly indent the text
				newBindingSourceXML = updatedBindingSourceXML;
				newWorkflowSourceXML = updatedWorkflowSourceXML;
				
				// The newline style is copied from the migrating text, and the indent is one tab
				// for each ancestor of the data element minus one. The extra "\t" below adds one
				// more level for its children. For example, a data element with 3 ancestors gets 2
				// tabs, and a new child gets 3.
				String tabsSpacer = getNewLine(migratingXml) + createTabsSpacer(migratingData);
		
				// First check if this is an insert operation !
				if (migratingWorkflowConfiguration == null){
					String textForInsert = tabsSpacer + "\t" + newWorkflowSourceXML;
					textForInsert += (tabsSpacer + "\t" + newBindingSourceXML);
			 		
					// The insert position is the character just after the ">" of the data start
					// tag. Start and end are equal, so this is a pure insertion and nothing is
					// removed.
					IProcessMigrationHelper.Replacement replacement = new IProcessMigrationHelper.Replacement(migratingData .getStartTagEndOffset() + 1, migratingData.getStartTagEndOffset() + 1, textForInsert);
					replacements.add(replacement);
					
					// Replacements are applied from the sorted set, so their offsets must all
					// refer to the same unmodified migratingXml.
					migratingXml = processReplacements(migratingXml, replacements);
					
					if (context != null)
					{
						log.info("Inserted workflow definition into process specification for : " + context.getCurrentContainer().getName());
					}
				}else{
					
					// This is a replace operation
					String textForInsert = tabsSpacer + "\t" + newWorkflowSourceXML;
					
					// Workflow element
					IProcessMigrationHelper.Replacement replacement = new IProcessMigrationHelper.Replacement(migratingWorkflowConfiguration.getStartOffset(), PlanningProcessMigrationUtil.computeTrueEndOffset(migratingWorkflowConfiguration, migratingXml) + 1, textForInsert);
					replacements.add(replacement);
					
					textForInsert = tabsSpacer + "\t" +newBindingSourceXML;
							
					// Binding element
					replacement = new IProcessMigrationHelper.Replacement(migratingBindingConfiguration.getStartOffset(), PlanningProcessMigrationUtil.computeTrueEndOffset(migratingBindingConfiguration, migratingXml) + 1, textForInsert);
					replacements.add(replacement);
		
					
					migratingXml = processReplacements(migratingXml, replacements);
					
					if (context != null){
						log.info("Replaced workflow definition process specification for : " + context.getCurrentContainer().getName());
					}
				}
				
			}else{
				// The specification is returned unchanged when the project configuration has no
				// data element.
				serviceLog.error(PlanningProcessMigrationHelper2012.class, "performWorkflowMigration", "PLANNING_MIGRATION_PROCESS_FAILED", new Object[] { getContext().getCurrentContainer().getName() }); 
			}
			
			
		}
		
		return migratingXml;
	}
	
	// Inserts the priority configuration from the deployed settings only when the migrating
	// specification has none. An existing priority definition is never replaced.
	public String performPriorityMigration(String migratingXml, String originalXml) throws TeamRepositoryException
	{
		SortedSet<IProcessMigrationHelper.Replacement> replacements = new TreeSet<IProcessMigrationHelper.Replacement>();
		IProcessMigrationHelperContext context = getContext();
		
		
		// Get the new settings that include the most up to date priority definition for QM
		String updatedSpecification = CommonUtils.loadFromFile("data/rqm_process_settings.xml", "com.ibm.rqm.process.deployment"); //$NON-NLS-1$ //$NON-NLS-2$


		// Load the specification into the migrating model
		ProcessSpecificationModel migratingModel = createSpecificationModel(migratingXml);
		// Load in the updated specification
		ProcessSpecificationModel updatedModel = createSpecificationModel(updatedSpecification);
		
		// Load the new priority configuration element
		ProjectConfigurationElement updatedConfiguration = updatedModel.getProjectConfiguration();
		DataElement updatedData = updatedConfiguration.getData();
		
		ConfigurationDataElement[] updatedConfigurationDatas = updatedData.getConfigurationData(); 
		ConfigurationDataElement updatedPriorityConfiguration = null;
		
		for (ConfigurationDataElement updatedConfigurationData : updatedConfigurationDatas){
			String id = updatedConfigurationData.getId();
			if (id.equals("com.ibm.rqm.process.configuration.priority")){ //$NON-NLS-1$
				updatedPriorityConfiguration  = updatedConfigurationData;
			}
		}
		
		ProjectConfigurationElement migratingConfiguration = migratingModel.getProjectConfiguration();
		
		if (migratingConfiguration != null){
		
			DataElement migratingData = migratingConfiguration.getData();
			
			if (migratingData != null){
				
				ConfigurationDataElement[] migratingConfigurationDatas = migratingData.getConfigurationData();
				ConfigurationDataElement migratingPriorityConfiguration = null;
				
				for (ConfigurationDataElement migratingConfigurationData : migratingConfigurationDatas){
					String id = migratingConfigurationData.getId();
					
					if (id.equals("com.ibm.rqm.process.configuration.priority")){ //$NON-NLS-1$
						migratingPriorityConfiguration  = migratingConfigurationData;
					}
				}
								
				// This throws if the settings file has no priority element, because
				// getElementSourceXML reads the element's offsets.
				String updatedPrioritySourceXML = getElementSourceXML(updatedPriorityConfiguration, updatedSpecification);
				
				// Take any nls keys in the updated specification and resolve them
				// here as we do not exchange that information with the specification
				// that will receive the updated text.  The strings will be hard coded
				// at that point.
				if (isProjectArea()){
					updatedPrioritySourceXML = PlanningProcessMigrationUtil.substituteNLS(updatedPrioritySourceXML, getLocale());
				}
				
				String newPrioritySourceXML = null;

				// Only insert the priority definition when it is missing
		
				// Define the space characters that have to be used to correctly indent the text
				newPrioritySourceXML = updatedPrioritySourceXML;
				
				String tabsSpacer = getNewLine(migratingXml) + createTabsSpacer(migratingData);
		
				// First check if this is an insert operation !
				if (migratingPriorityConfiguration == null){
					String textForInsert = tabsSpacer + "\t" + newPrioritySourceXML;
			 		
					// This inserts just after the data start tag, as the first child of the data
					// element.
					IProcessMigrationHelper.Replacement replacement = new IProcessMigrationHelper.Replacement(migratingData .getStartTagEndOffset() + 1, migratingData.getStartTagEndOffset() + 1, textForInsert);
					replacements.add(replacement);
					
					migratingXml = processReplacements(migratingXml, replacements);
					
					if (context != null)
					{
						log.info("Inserted priority definition into process specification for : " + context.getCurrentContainer().getName());
					}
				}
				
			}else{
				serviceLog.error(PlanningProcessMigrationHelper2012.class, "performPriorityMigration", "PLANNING_MIGRATION_PROCESS_FAILED", new Object[] { getContext().getCurrentContainer().getName() }); 
			}	
			
		}
		
		return migratingXml;
	}
		
	
	/**
	 * Old workflow permissions must be updated when migrating project where workflow states are already defined:
	 * 
	 * Add all action permission on save operation
	 */
    public String performWorkflowPermissionsMigration(String migratingXml, String originalXml) throws TeamRepositoryException 
    {
    	// Load the migrating process specification into the migration helper
    	PlanningProcessMigrationUtil processUtil = createMigrationProcessUtil(migratingXml);

    	// Get the role definitions in the project.
    	List<PermissionsRoleElement> roles = processUtil.getAllTeamRoleDefinitions();
    	
    	// All of the additions are collected against the same migratingXml and applied once at the
    	// end, so the offsets stay valid.
    	PlanningProcessMigrationUtil.ReplacementSet replacements = new PlanningProcessMigrationUtil.ReplacementSet();
    	
    	// Only operations granting the edit action receive the workflow actions
		OperationFilter operationFilter = new OperationFilter() {

			@Override
			public boolean acceptOperation(OperationPermissionsConfiguration operation) {
				// Only the presence of the "edit" action matters here, not any of its attributes.
				if (operation.getAction("edit") != null) //$NON-NLS-1$
					return true;
				
				return false;
			}
			
		};
    	
    	for (PermissionsRoleElement role : roles){
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.execution.testsuitelog.save", "workflow.testsuiteresult", "any");
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.execution.result.save", "workflow.testresult", "any");
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.planning.testscript.save", "workflow.testscript", "any");
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.planning.testsuite.save", "workflow.testsuite", "any");
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.planning.testcase.save", "workflow.testcase", "any");
    		PlanningProcessMigrationUtil.addPermissionOperartionAction(migratingXml, replacements, role, false, operationFilter, "com.ibm.rqm.planning.testplan.save", "workflow.testplan", "any");	
    	}
    	
    	
    	// Process the replacements
    	migratingXml  = processReplacements(migratingXml, replacements);
    	

    	IProcessMigrationHelperContext context = getContext();
		if (context != null)
		{
			// Logged at debug level, but logProcessInfo has already set this logger to ALL, so the
			// message is still written.
			log.debug("Updated [" + replacements.size() + "] workflow permissions for : " + context.getCurrentContainer().getName());
		}  
    	
       	return migratingXml;
    }

	/**
	 * Section permissions must be migrated as edit section header has been added to the artifact modify permission
	 */
    public String performAddModifySectionPermissionsMigration(String migratingXml, String originalXml) throws TeamRepositoryException 
    {
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXml);
		
		ProcessSpecificationUtil.ModificationFilter filter = util.new ModificationFilter(){

			@Override
			public boolean accept(Element element) {
				if (getChild(element, "action", "id", "edit") != null) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return true;
				
				return false;
			}
			
		};
		
    	// Get the project role definitions.
		List<Element> projectRoles = util.getAllProjectRoleDefinitions();
    	// Project roles only get the keyword save operation; team roles get the plan, case and
    	// suite save operations.
    	manageSectionPermissionsForProjectOperations(util, filter, projectRoles);

    	// Get the team role definitions.
		List<Element> teamRoles = util.getAllTeamRoleDefinitions();
    	manageSectionPermissionsForTeamOperations(util, filter, teamRoles);

    	migratingXml = util.getProcessXML(getLocale());
    	
       	return migratingXml;
    }
   
	// Applies the team-scope additions for test plan, test case and test suite save; the false
	// argument is passed unchanged to addPermissionOperartionAction.
	private void manageSectionPermissionsForTeamOperations(ProcessSpecificationUtil util, ProcessSpecificationUtil.ModificationFilter filter, List<Element> teamRoles) {
		
		// Loop over the role definitions
		for (Element permissionsRole : teamRoles){
			// Add to the edit operation the edit section header permission action
			util.addPermissionOperartionAction(permissionsRole, false,  filter, "com.ibm.rqm.planning.testplan.save", "edit section header"); //$NON-NLS-1$ //$NON-NLS-2$
			util.addPermissionOperartionAction(permissionsRole, false,  filter, "com.ibm.rqm.planning.testcase.save", "edit section header"); //$NON-NLS-1$ //$NON-NLS-2$
			util.addPermissionOperartionAction(permissionsRole, false,  filter, "com.ibm.rqm.planning.testsuite.save", "edit section header"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	// The keyword save operation is handled at project scope only.
	private void manageSectionPermissionsForProjectOperations(ProcessSpecificationUtil util, ProcessSpecificationUtil.ModificationFilter filter, List<Element> projectRoles) {
		// Loop over the role definitions
		for (Element permissionsRole : projectRoles){
			// Add to the edit operation the edit section header permission action
			util.addPermissionOperartionAction(permissionsRole, false,  filter, "com.ibm.rqm.keyword.save", "edit section header"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

   /**
    * Removes the purge permissions from the QM operations
    */
	public String performRemovePurgePermissionsMigration(String migratingXml, String originalXml) throws TeamRepositoryException 
	{
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXml);
		
		PluginExtensionReaderXMLUtil configurationPointReader = new PluginExtensionReaderXMLUtil("com.ibm.team.process.service", "configurationPoints"); //$NON-NLS-1$//$NON-NLS-2$

		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm", "purge", ProcessSpecificationUtil.ProcessScope.PROJECT); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm", "purge", ProcessSpecificationUtil.ProcessScope.TEAM); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		migratingXml = util.getProcessXML(getLocale());

		return migratingXml;
	}
    
   /**
    * Purge permissions must be removed from build records and build definitions
    */
	public String performRemovePurgePermissionsOnBuildOperationMigration(String migratingXml, String originalXml) throws TeamRepositoryException 
	{
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXml);
		
		PluginExtensionReaderXMLUtil configurationPointReader = new PluginExtensionReaderXMLUtil("com.ibm.team.process.service", "configurationPoints"); //$NON-NLS-1$//$NON-NLS-2$

		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm.buildintegration", "purge", ProcessSpecificationUtil.ProcessScope.PROJECT); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		util.removePermissionForOperations(configurationPointReader, "com.ibm.rqm.buildintegration", "purge", ProcessSpecificationUtil.ProcessScope.TEAM); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		migratingXml = util.getProcessXML(getLocale());

		return migratingXml;
	}
    
    /**
     * Reopen actions of the workflow that define a target state are changed to
     * move the artifact back to the new state.
     */
	public String performReopenActionMigration(String migratingXml, String originalXml) throws TeamRepositoryException 
	{
		// Load the specification into the migrating model
		ProcessSpecificationModel migratingModel = createSpecificationModel(migratingXml);
		
    	PlanningProcessMigrationUtil.ReplacementSet replacements = new PlanningProcessMigrationUtil.ReplacementSet();
		ProjectConfigurationElement projectConfiguration = migratingModel.getProjectConfiguration();
		
		if (projectConfiguration != null){
			DataElement data = projectConfiguration.getData();
			if (data != null){
				ConfigurationDataElement[] configElements = data.getConfigurationData(); 
				ConfigurationDataElement workflowConfig = null;
				
				// Only the first workflow configuration found is used.
				for (ConfigurationDataElement element : configElements){
					String id = element.getId();
					if ( "com.ibm.rqm.process.configuration.workflow".equals(id)){ //$NON-NLS-1$
						workflowConfig = element;
						break;
					}
				}
				
				if (workflowConfig != null){
			
					List<AbstractElement> actionElements = PlanningProcessMigrationUtil.getDescendantElements(workflowConfig, "action", "id", "com.ibm.rqm.planning.common.reopen"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					for(AbstractElement actionElement : actionElements){
						if(actionElement.getAttribute("state") != null){ //$NON-NLS-1$
							// Each changed element becomes a replacement built from its offsets in
							// migratingXml, and all of them are applied together below.
							actionElement.modifyAttribute("state", "com.ibm.rqm.planning.common.new"); //$NON-NLS-1$ //$NON-NLS-2$
							replacements.add(PlanningProcessMigrationUtil.createReplacement(actionElement, migratingXml));
						}
					}
				}
			}
		}
		

    	// Process the replacements
    	migratingXml  = processReplacements(migratingXml, replacements);
    	

    	IProcessMigrationHelperContext context = getContext();
		if (context != null)
		{
			log.info("Updated [" + replacements.size() + "] reopen actions for : " + context.getCurrentContainer().getName());
		}  
		
		return migratingXml;
	}
	
    public String performCreateDataMigratorAdminRole(String migratingXml, String originalXml) throws TeamRepositoryException 
    {
    	// Create the process specification utility instance for ease of processing.
    	String updatedXml = migratingXml;
    	PlanningProcessMigrationUtil processUtil = createMigrationProcessUtil(migratingXml);
    	String[] overwriteOps = {"com.ibm.rqm.execution.result.save", "com.ibm.rqm.planning.testplan.save", "com.ibm.rqm.planning.testscript.save", "com.ibm.rqm.planning.testsuite.save", "com.ibm.rqm.execution.testsuitelog.save", "com.ibm.rqm.planning.testcase.snapshot", "com.ibm.rqm.planning.testscript.snapshot", "com.ibm.rqm.planning.testsuite.snapshot", "com.ibm.rqm.planning.testcase.save", "com.ibm.rqm.process.approval.save", "com.ibm.rqm.planning.testcase.execute", "com.ibm.rqm.planning.testsuite.execute", "com.ibm.rqm.planning.testplan.snapshot"};
    	if (processUtil.isProjectArea()){
	    	// Add the role definition
	    	processUtil.addRoleDefinition("data_migrator_admin", "%label.Data_migrator_admin", "%desc.data_migrator_admin", "many");
	    	for(String opId : overwriteOps)	{
	    		 processUtil.addTeamBehaviorOperation("data_migrator_admin", opId);
	    	}
	    	updatedXml = processUtil.getProcessXML();
    	}
    	return updatedXml;
    }
	
	
	
	public String performEsignMigration(String migratingXML, String originalXml) throws TeamRepositoryException 
	{
		// Create the process specification utility instance for ease of processing.
		String updatedXml = migratingXML;
		PlanningProcessMigrationUtil processUtil = createMigrationProcessUtil(migratingXML);

		if (processUtil.isProjectArea())
		{
			// Check to enable formal review signing for test plans
			if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestPlan.signReviewsEnabled", false))  //$NON-NLS-1$
			{
				processUtil.addTeamPrecondition("default", "com.ibm.rqm.process.approval.save", //$NON-NLS-1$  //$NON-NLS-2$
					"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestPlan",  //$NON-NLS-1$
					"%ESigFormalReviewChangeAdvisor.name.testplan", "%ESigFormalReviewChangeAdvisor.desc.testplan"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// Check to enable formal review signing for test cases
			if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestCase.signReviewsEnabled", false))  //$NON-NLS-1$
			{
				processUtil.addTeamPrecondition("default", "com.ibm.rqm.process.approval.save", //$NON-NLS-1$  //$NON-NLS-2$
					"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestCase",  //$NON-NLS-1$
					"%ESigFormalReviewChangeAdvisor.name.testcase", "%ESigFormalReviewChangeAdvisor.desc.testcase"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// Check to enable formal review signing for test suites
			if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestSuite.signReviewsEnabled", false))  //$NON-NLS-1$
			{
				processUtil.addTeamPrecondition("default", "com.ibm.rqm.process.approval.save", //$NON-NLS-1$  //$NON-NLS-2$
					"com.ibm.rqm.process.approval.save.advisors.ESignatureFormalReviewAdvisor.VersionedTestSuite",  //$NON-NLS-1$
					"%ESigFormalReviewChangeAdvisor.name.testsuite", "%ESigFormalReviewChangeAdvisor.desc.testsuite");  //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			updatedXml = processUtil.getProcessXML();
		}

		return updatedXml;
	}
	
	public String performArtifactLockMigration(String migratingXML, String originalXml) throws TeamRepositoryException 
	{
		// Create the process specification utility instance for ease of processing.
		String updatedXml = migratingXML;
		PlanningProcessMigrationUtil processUtil = createMigrationProcessUtil(migratingXML);

		// Check to enable locking for test plans
		if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestPlan.lockingEnabled", true))  //$NON-NLS-1$
		{
			processUtil.addTeamPrecondition("default", "com.ibm.rqm.planning.testplan.save", //$NON-NLS-1$  //$NON-NLS-2$
				"com.ibm.rqm.planning.testplan.save.advisors.ESigLockChangeAdvisor",  //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.testplan"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Check to enable locking for test cases
		if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestCase.lockingEnabled", true))  //$NON-NLS-1$
		{
			processUtil.addTeamPrecondition("default", "com.ibm.rqm.planning.testcase.save",
				"com.ibm.rqm.planning.testcase.save.advisors.ESigLockChangeAdvisor",
				"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.testcase"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Check to enable locking for test suites
		if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.TestSuite.lockingEnabled", true))  //$NON-NLS-1$
		{
			processUtil.addTeamPrecondition("default", "com.ibm.rqm.planning.testsuite.save", //$NON-NLS-1$  //$NON-NLS-2$
				"com.ibm.rqm.planning.testsuite.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.testsuite"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Check to enable locking for execution scripts
		if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.ManualExecutionScript.lockingEnabled", true))  //$NON-NLS-1$
		{
			processUtil.addTeamPrecondition("default", "com.ibm.rqm.planning.testscript.save",
				"com.ibm.rqm.planning.testscript.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.testscript"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Check to enable locking for execution results
		if (isArtifactPreferenceEnabled(processUtil, "com.ibm.rqm.artifact.preferences.ExecutionResult.lockingEnabled", true))  //$NON-NLS-1$
		{
			processUtil.addTeamPrecondition("default", "com.ibm.rqm.execution.result.save",
				"com.ibm.rqm.execution.result.save.advisors.ESigLockChangeAdvisor", //$NON-NLS-1$
				"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.exeresult");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Always enable locking for execution result groups
		processUtil.addTeamPrecondition("default", "com.ibm.rqm.execution.testsuitelog.save", //$NON-NLS-1$  //$NON-NLS-2$
			"com.ibm.rqm.execution.testsuitelog.save.advisors.ESigLockChangeAdvisor",  //$NON-NLS-1$
			"%ESigLockChangeAdvisor.name", "%ESigLockChangeAdvisor.desc.exeresultgroup");  //$NON-NLS-1$ //$NON-NLS-2$
		
		updatedXml = processUtil.getProcessXML();
		
		return updatedXml;
	}
	
	public String performWorkflowAdvisorMigration(String migratingXML, String originalXml) throws TeamRepositoryException 
	{
		String updatedXml = migratingXML;
		
		/*
		 * Depending on the settings stores for this project we migrate participation in the
		 * workflow settings
		 */
		PlanningProcessMigrationUtil processMigrationUtil = createMigrationProcessUtil(migratingXML);
		
		
		// Load the artifact transition constraint options
		try{
			
			if (processMigrationUtil.isProjectArea()) {
				List<JSONObject> constraints = getOldWorkflowContraintSettings((IProjectAreaHandle) getContext().getCurrentContainer());
				// A null list means no option was stored; an empty list means options were stored
				// but none applied, so nothing is added.
				if ( constraints != null){
					
					for (JSONObject constraint : constraints){
						// Assumes "state" holds a Boolean and "id" holds a Long, as JSON numbers
						// parse; any other shape throws and ends up in the catch below.
						if ( (Boolean) constraint.get("state") ){ //$NON-NLS-1$
							applyWorkflowPreconditions(processMigrationUtil, ((Long) constraint.get("id")).intValue()); //$NON-NLS-1$
						}
					}
					
					log.info("Workflow constraint migration for [" + processMigrationUtil.getProcessContainer().getName() + "] applied user customizations");
					
				}else{
					// Apply the default constraints
					applyWorkflowPreconditions(processMigrationUtil, 1);
					applyWorkflowPreconditions(processMigrationUtil, 2);
					applyWorkflowPreconditions(processMigrationUtil, 3);
					
					log.info("Workflow constraint migration for [" + processMigrationUtil.getProcessContainer().getName() + "] applied default advisors");
				}
			}else{
				// Apply the default constraints
				applyWorkflowPreconditions(processMigrationUtil, 1);
				applyWorkflowPreconditions(processMigrationUtil, 2);
				applyWorkflowPreconditions(processMigrationUtil, 3);
				
				log.info("Workflow constraint migration for [" + processMigrationUtil.getProcessContainer().getName() + "] updated process template");
				
			}
			
			// Generate the updated XML
			updatedXml = processMigrationUtil.getProcessXML();
			
		}catch(Throwable t){
			
			log.error("Workflow constraint migration failed for [" + processMigrationUtil.getProcessContainer().getName() + "] error occurred see log", t);
		}
	
		
		return updatedXml;
	}
	
	
	/*
	 * Moves the permissions of the deprecated collection save operation over to the
	 * test cell save operation and removes the deprecated operation.
	 */
	public String performPermissionMergeForTestCells(String migratingXML, String originalXml) throws TeamRepositoryException 
	{
		PlanningProcessMigrationUtil.ReplacementSet replacementSet = new PlanningProcessMigrationUtil.ReplacementSet();
		PlanningProcessMigrationUtil processMigrationUtil = createMigrationProcessUtil(migratingXML);
		
		// Iterate over each project role and update the test cell save operation based on the
		// deprecated collection save operation
		List<PermissionsRoleElement> allTeamRoleDefinitions = processMigrationUtil.getAllProjectRoleDefinitions();
		
		for(PermissionsRoleElement permissionsRoleElement : allTeamRoleDefinitions){
			
			OperationPermissionsConfiguration operationDeprecated = permissionsRoleElement.getOperation("com.ibm.rational.test.lm.collection.save"); //$NON-NLS-1$
			
					
			if(operationDeprecated != null)
			{
				// Copy the actions of the deprecated operation to an existing test cell save operation
				OperationPermissionsConfiguration operationSaveTestCell = permissionsRoleElement.getOperation("com.ibm.rqm.testcell.save"); //$NON-NLS-1$
				if(operationSaveTestCell != null)
				{
					PermissionActionElement[] actions =  operationDeprecated.getActions();
					
					for(PermissionActionElement permissionActionElement : actions)
					{
						// Copies each action id one at a time; a role that holds an action more
						// than once is not deduplicated here.
						replacementSet.add(processMigrationUtil.addPermissionOperartionAction(PlanningProcessMigrationUtil.ProcessPermissionScope.PROJECT_PERMISSION, permissionsRoleElement, false, null, "com.ibm.rqm.testcell.save", permissionActionElement.getId())); //$NON-NLS-1$
					}
				}
				else // With no save operation for Test Cell lets add access as any
				{
					replacementSet.add(processMigrationUtil.addPermissionOperartionAction(PlanningProcessMigrationUtil.ProcessPermissionScope.PROJECT_PERMISSION, permissionsRoleElement, true, null, "com.ibm.rqm.testcell.save", "any")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				// Remove the deprecated operation
				replacementSet.add(processMigrationUtil.remove(operationDeprecated));
			}
		}
		
		
		// The replacements are applied to the util's serialized XML, which is the text their
		// offsets were taken from.
		return processMigrationUtil.processReplacements(processMigrationUtil.getProcessXML(), replacementSet);
	}
	
	
	/**
	 * This migration changes the existing formal review advisors to match formal review advisors generated in the process wizard.
	 * In addition, the advisors are changes so that formal reviewer roles are no longer hard-coded.
	 * 
	 * ex.
	 * 	<precondition id="com.ibm.rqm.planning.testplan.save.advisors.RequiredApprovalsConstraintAdvisor" name="%testplan.save.advisors.RequiredApprovalsConstraintAdvisor.name" description="%testplan.save.advisors.RequiredApprovalsConstraintAdvisor.description">
     *     	<param name="requiredApprovers" value="com.ibm.team.roles.owner" />
     *     	<param name="requiredNumberOfApproversPerGroup" value="1" />
	 *  	</precondition>
	 * 	gets migrated to
	 *  <precondition id="com.ibm.rqm.testplan.save.advisors.FormalReviewAdvisor" name="%formalreview.save.advisors.FormalReviewContraintAdvisor.name" description="%formalreview.save.advisors.FormalReviewContraintAdvisor.description">
	 *     <globalRule disallowRejected="true" disallowPending="true" useNewestApprovalGroup="false"/>
	 *     <transitionRule artifactStateGroup="approved" approvalType="approval">
	 *         <approver role="default" numRequired="1"/>
	 *     </transitionRule>
	 *  </precondition>
	 * 
	 */
	public String performFormalReviewAdvisorMigration(String migratingXML, String originalXML) throws TeamRepositoryException
	{
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXML);
		
		String [] packageArtifacts = {"planning.testplan", "planning.testcase", "planning.testsuite", "planning.testscript", "execution.result", "execution.testsuitelog"};
		for (String packArt : packageArtifacts)
		{
			// Takes the second dot-separated part; for example "execution.testsuitelog" gives
			// "testsuitelog".
			String artifact = packArt.split("\\.")[1];
			List<Element> operationElements = util.getElements("//behavior/role/operation[@id='com.ibm.rqm."+packArt+".save']", true); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Update formal review advisors if they exist
			for (Element operationElement : operationElements)
			{
				// The lookup prefix is always com.ibm.rqm.planning, whichever package the artifact
				// comes from.
				String xpathTemplate = "preconditions/precondition[@id='com.ibm.rqm.planning."+artifact+".save.advisors.";  //$NON-NLS-1$ //$NON-NLS-2$
				
				// Remove old formal review advisors
				boolean hasOldApprovalAdvisor = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequiredApprovalsConstraintAdvisor']", true) != null); //$NON-NLS-1$
				boolean hasOldApprovalApproverAdvisor = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequireAllApprovalsApprovedConstraintAdvisor']", true) != null);  //$NON-NLS-1$
				boolean hasOldApprovalReviewerAdvisor = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequireAllReviewsApprovedConstraintAdvisor']", true) != null); //$NON-NLS-1$
				
				boolean hasNewApprovalApproverAdvisor = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequireLatestApprovalGroupApprovedConstraintAdvisor']", true) != null);  //$NON-NLS-1$
				boolean hasNewApprovalReviewerAdvisor = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequireLatestReviewGroupApprovedConstraintAdvisor']", true) != null); //$NON-NLS-1$
				
				// The predefined approvers and reviewers advisors are always removed, and their
				// presence is only passed along as a flag.
				boolean predefinedApprovers = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequiredApproversConstraintAdvisor']", true) != null); //$NON-NLS-1$
				boolean predefinedReviewers = (ProcessSpecificationUtil.removeElement(operationElement, xpathTemplate+"RequiredReviewersConstraintAdvisor']", true) != null); //$NON-NLS-1$
				
				// Replace old formal review advisors with updated advisors
				if(hasOldApprovalAdvisor | hasOldApprovalApproverAdvisor) // Add edited approval advisor
				{
					createFormalReviewPrecondition(operationElement, "approval", packArt, predefinedApprovers, false); //$NON-NLS-1$
				}
				if(hasOldApprovalReviewerAdvisor) // Add updated review advisor
				{
					createFormalReviewPrecondition(operationElement, "review", packArt, predefinedReviewers, false); //$NON-NLS-1$
				}				
				// Approval and review rules with the same useNewest value share one precondition,
				// because the lookup matches on useNewestApprovalGroup.
				if(hasNewApprovalApproverAdvisor) // Add edited approval advisor
				{
					createFormalReviewPrecondition(operationElement, "approval", packArt, predefinedApprovers, true); //$NON-NLS-1$
				}
				if(hasNewApprovalReviewerAdvisor) // Add updated review advisor
				{
					createFormalReviewPrecondition(operationElement, "review", packArt, predefinedReviewers, true); //$NON-NLS-1$
				}
			}
		}
		return util.getProcessXML(getLocale());
	}
	
	
	/**
	 * Adds a transition rule for the given approval type to the formal review precondition of the
	 * operation, creating the precondition when it does not exist yet.
	 * 
	 * @return the formal review precondition element
	 */
	private Element createFormalReviewPrecondition(Element operationElement, String operationType, String packageArtifact, boolean predefine, boolean useNewest)
	{
		Element preconditions = ProcessSpecificationUtil.getChild(operationElement, "preconditions", false); //$NON-NLS-1$
		Element preCondition = null;

		Element globalOptions = ProcessSpecificationUtil.getElement(preconditions, "precondition/globalRule[@useNewestApprovalGroup='"+useNewest+"']", true); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (globalOptions == null)
		{
			// A new precondition is created in the formal review namespace with its id built from
			// the package path, for example
			// com.ibm.rqm.planning.testplan.save.advisors.FormalReviewAdvisor.
			preCondition = new Element("precondition", "http://com.ibm.rqm.process/formalReview"); //$NON-NLS-1$ //$NON-NLS-2$
			preCondition.setAttribute("id", "com.ibm.rqm."+packageArtifact+".save.advisors.FormalReviewAdvisor"); //$NON-NLS-1$  //$NON-NLS-2$
			preCondition.setAttribute("name", "%formalreview.save.advisors.FormalReviewContraintAdvisor.name"); //$NON-NLS-1$  //$NON-NLS-2$
			preCondition.setAttribute("description", "%formalreview.save.advisors.FormalReviewContraintAdvisor.description"); //$NON-NLS-1$  //$NON-NLS-2$
			preconditions.addContent(preCondition);
			
			globalOptions = ProcessSpecificationUtil.createChild(preCondition, "globalRule"); //$NON-NLS-1$
			globalOptions.setAttribute("disallowRejected", "true"); //$NON-NLS-1$  //$NON-NLS-2$
			globalOptions.setAttribute("disallowPending", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			globalOptions.setAttribute("useNewestApprovalGroup", Boolean.toString(useNewest)); //$NON-NLS-1$
		}
		
		
		// The precondition is re-read from its child, so both the found path and the created path
		// continue with the same parent.
		preCondition = globalOptions.getParentElement();
		
		Element transitionRule = ProcessSpecificationUtil.createChild (preCondition, "transitionRule"); //$NON-NLS-1$
		transitionRule.setAttribute("artifactStateGroup", "approved"); //$NON-NLS-1$ //$NON-NLS-2$
		transitionRule.setAttribute("approvalType", operationType); //$NON-NLS-1$
		
		Element approver = ProcessSpecificationUtil.createChild (transitionRule, "approver"); //$NON-NLS-1$
		// Every approver is given the "default" role with one required approval; predefined
		// approver lists are not carried over.
		approver.setAttribute("role", "default");				// Role defaulted to "everyone" //$NON-NLS-1$ //$NON-NLS-2$
		approver.setAttribute("numRequired", "1"); //$NON-NLS-1$ //$NON-NLS-2$
	
		return preCondition;
	}
	
	/**
	 * This migration adds published state group to process
	 * 
	 */
	public String performWorkflowPublishedStateMigration(String migratingXML, String originalXML) throws TeamRepositoryException
	{
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXML);

		Element approvedElement = util.getElement("//stateGroupDefinition[@category='approved']", true); //$NON-NLS-1$
		if(approvedElement != null)
		{
			// Inserting at the approved group's index plus one keeps the new group next to it,
			// whatever siblings come before it.
			int positionApproved = approvedElement.getParentElement().indexOf(approvedElement);
			// Add new state group definitions immediately after the approved state group
			Element baselineElement = ProcessSpecificationUtil.createChild(approvedElement.getParentElement(), "stateGroupDefinition", positionApproved + 1); //$NON-NLS-1$
			baselineElement.setAttribute("category", "published"); //$NON-NLS-1$ //$NON-NLS-2$
			baselineElement.setAttribute("id", "published"); //$NON-NLS-1$ //$NON-NLS-2$
			baselineElement.setAttribute("name", "%qm.workflow.stategroup.published");  //$NON-NLS-1$//$NON-NLS-2$
		}
		
		return util.getProcessXML(getLocale());
	}
	
	// Non-project containers and projects without a stored entry use defaultSetting. A stored
	// value other than "true", ignoring case, counts as false.
	private boolean isArtifactPreferenceEnabled(PlanningProcessMigrationUtil processUtil, String prefKey, boolean defaultSetting) throws TeamRepositoryException
	{
		boolean isEnabled = false;
		if (processUtil.isProjectArea())
		{
			// Read the preference stored for the project area
			IPreferenceService preferenceService = getService(IPreferenceService.class);
			IPreferenceEntry entry = preferenceService.findPreferenceEntry((IProjectAreaHandle)processUtil.processContainerHandle, prefKey);
			isEnabled = (entry != null) ? Boolean.parseBoolean(entry.getValue()) : defaultSetting;
		}
		else
		{
			isEnabled = defaultSetting;
		}
		return isEnabled;
	}

	
	/**
	 * Enables the automatic stream creation by adding the server initialization follow up action
	 */
	public String performAutoStreamCreationMigration(String migratingXML, String originalXML) throws TeamRepositoryException
	{
		// Runs for every container type, including the unconfigured template.
		ProcessSpecificationUtil util = new ProcessSpecificationUtil(getContext().getCurrentContainer(), migratingXML);
		util.addServerInitializationFollowupAction("com.ibm.rqm.configmanagement.service.setUpProject",  //$NON-NLS-1$
				"%label.CreateStream", "%desc.CreateStream"); //$NON-NLS-1$ //$NON-NLS-2$
		
		 return util.getProcessXML(getLocale());
	}
	
	@Deprecated
	private String getElementSourceXML(AbstractElement element, String processSpecification)
	{		    
		// Returns the element's raw text from its start offset through its true end offset,
		// inclusive; the offsets must come from a model parsed from processSpecification.
		return processSpecification.substring(element.getStartOffset(),
				PlanningProcessMigrationUtil.computeTrueEndOffset(element, processSpecification) + 1);
	}
	
	@Deprecated
	private String createTabsSpacer(AbstractElement element)
	{
		// An element with 0 or 1 ancestors gets the empty string.
		String tabs = ""; //$NON-NLS-1$
		int numTabs = countParents(element);
		for (int index = 0; index < numTabs - 1; index++) {
			tabs += '\t';
		}

		return tabs;
	}
	
	@Deprecated
	private int countParents(AbstractElement element)
	{
		// Counts every ancestor up to the root; the root itself returns 0.
		int count = 0;
		AbstractElement parent = element.getParentElement();

		while (parent != null) {
			count = count + 1;
			parent = parent.getParentElement();
		}

		return count;
	}
	
	/**
	 * Returns the locale based upon the current context.  For a Project Area with a
	 * locale set, it returns that locale, otherwise the locale is empty.
	 * 
	 */
	protected String getLocale()
	{
		// Stays empty unless a project area has a non-blank locale.
		String locale = new String();
		
		if(isProjectArea())
		{
			// The cast is only reached for project areas, because isProjectArea checks for
			// ProjectArea.
			String id = ((ProjectArea)getContext().getCurrentContainer()).getLocale();
			if ((id != null) && (id.trim().length() > 0))
			{
				locale = id;
			}
		}
		
		return locale;
	}
	
	
	/**
	 * @return Returns true if this migration is running on the unconfigured process
	 * definition, false otherwise.
	 */
	protected boolean isUnconfiguredProcessTemplate()
	{
		boolean isUnconfiguredProcessTemplate = false;
		IProcessContainer container = getContext().getCurrentContainer();
		if (container instanceof IProcessDefinition) {
			IProcessDefinition processDefinition = (IProcessDefinition) container;
			String processId = processDefinition.getProcessId();
			// Only this exact process id counts as unconfigured.
			isUnconfiguredProcessTemplate = ("rqm.process.ibm.com.unconfigured".equals(processId)); //$NON-NLS-1$
		}
		return isUnconfiguredProcessTemplate;
	}
	
	protected boolean isProjectArea()
	{
		// Returns false when there is no context, so callers never get a null pointer from it.
		if((getContext() != null) && (getContext().getCurrentContainer() instanceof ProjectArea))
		{
			return true;
		}
		
		return false;
	}
	
	protected void logProcessInfo()
	{
		// Raises the shared logger to ALL on every call, so debug messages from later steps are
		// written too.
		log.setLevel(Level.ALL);
		
		IProcessContainer container = getContext().getCurrentContainer();
    	if (container instanceof IProcessDefinition)
    	{
    		IProcessDefinition processDef= (IProcessDefinition) container;
			// The definition name is quoted before NLS substitution, so a %key name is resolved
			// for the log line.
			log.info("Migrating process definition [" + PlanningProcessMigrationUtil.substituteNLS("\"" + processDef.getName() + "\"", getLocale()) + "] id[" + processDef.getProcessId() + "]");
    	}
    	else if (container instanceof IProjectArea)
    	{
			IProjectArea projArea = (IProjectArea) container;
			log.info("Migrating project area [" + projArea.getName() + "] process[" + projArea.getProcessName() + "]");
    	}
    	else
    	{
			log.info("Migrating process area [" + container.getName() + "]");
    	}
	} 
	
	/**
	 * Creates a process specification utility for easy access to modify a process in programmatic fashion.
	 * 
	 * Deprecated ! The <code>ProcessSpecificationUtil</code> should now be used instead to modify a process programmatically.
	 * 
	 * @param processSpecification the XML definition of the process
	 * @return a <code>PlanningProcessMigrationUtil</code> instance.
	 * @throws TeamRepositoryException
	 */
	@Deprecated
	private PlanningProcessMigrationUtil createMigrationProcessUtil(String processSpecification) throws TeamRepositoryException {
		PlanningProcessMigrationUtil processMigrationUtil = new PlanningProcessMigrationUtil(
				getService(IRepositoryItemService.class), 
				getService(IContentService.class), 
				getService(IProcessService.class),				
				getContext().getCurrentContainer(), 
				processSpecification);
		return processMigrationUtil;
	}
	
	// The constraint ids are the ids stored in the artifact state transition constraint options
	private void applyWorkflowPreconditions(PlanningProcessMigrationUtil processUtil, int contraintId) throws TeamRepositoryException{
		
		if (contraintId == 1){
			// Apply the constraint on the following artifacts:
			// TestPlans
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testplan.save", 
					"com.ibm.rqm.planning.testplan.save.advisors.RestrictSaveConstraintAdvisor", 
					"%testplan.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%testplan.save.advisors.RestrictSaveConstraintAdvisor.description");
			
			// TestCases
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testcase.save", 
					"com.ibm.rqm.planning.testcase.save.advisors.RestrictSaveConstraintAdvisor", 
					"%testcase.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%testcase.save.advisors.RestrictSaveConstraintAdvisor.description");
			
			// TestSuites
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testsuite.save", 
					"com.ibm.rqm.planning.testsuite.save.advisors.RestrictSaveConstraintAdvisor", 
					"%testsuite.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%testsuite.save.advisors.RestrictSaveConstraintAdvisor.description");
		
			// TestScripts
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testscript.save", 
					"com.ibm.rqm.planning.testscript.save.advisors.RestrictSaveConstraintAdvisor", 
					"%testscript.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%testscript.save.advisors.RestrictSaveConstraintAdvisor.description");
			
			// TestSuiteLog
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.execution.testsuitelog.save", 
					"com.ibm.rqm.planning.testsuitelog.save.advisors.RestrictSaveConstraintAdvisor", 
					"%testsuitelog.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%testsuitelog.save.advisors.RestrictSaveConstraintAdvisor.description");
			
			// TestScriptResult
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.execution.result.save", 
					"com.ibm.rqm.planning.result.save.advisors.RestrictSaveConstraintAdvisor", 
					"%result.save.advisors.RestrictSaveConstraintAdvisor.name", 
					"%result.save.advisors.RestrictSaveConstraintAdvisor.description");
		}else if (contraintId == 2){
			
			// TestPlans
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testplan.save", 
					"com.ibm.rqm.planning.testplan.save.advisors.ReadyForReviewConstraintAdvisor", 
					"%testplan.save.advisors.ReadyForReviewConstraintAdvisor.name", 
					"%testplan.save.advisors.ReadyForReviewConstraintAdvisor.description");
						
			// TestCases
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testcase.save", 
					"com.ibm.rqm.planning.testcase.save.advisors.ReadyForReviewConstraintAdvisor", 
					"%testcase.save.advisors.ReadyForReviewConstraintAdvisor.name", 
					"%testcase.save.advisors.ReadyForReviewConstraintAdvisor.description");
			
			// TestSuites
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testsuite.save", 
					"com.ibm.rqm.planning.testsuite.save.advisors.ReadyForReviewConstraintAdvisor", 
					"%testsuite.save.advisors.ReadyForReviewConstraintAdvisor.name", 
					"%testsuite.save.advisors.ReadyForReviewConstraintAdvisor.description");
			
		}else if (contraintId == 3){
			// TestPlans
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testplan.save", 
					"com.ibm.rqm.planning.testplan.save.advisors.RequiredApprovalsConstraintAdvisor", 
					"%testplan.save.advisors.RequiredApprovalsConstraintAdvisor.name", 
					"%testplan.save.advisors.RequiredApprovalsConstraintAdvisor.description");
			
			// TestCases
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testcase.save", 
					"com.ibm.rqm.planning.testcase.save.advisors.RequiredApprovalsConstraintAdvisor", 
					"%testcase.save.advisors.RequiredApprovalsConstraintAdvisor.name", 
					"%testcase.save.advisors.RequiredApprovalsConstraintAdvisor.description");
			
			// TestSuites
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testsuite.save", 
					"com.ibm.rqm.planning.testsuite.save.advisors.RequiredApprovalsConstraintAdvisor", 
					"%testsuite.save.advisors.RequiredApprovalsConstraintAdvisor.name", 
					"%testsuite.save.advisors.RequiredApprovalsConstraintAdvisor.description");
		} else if (contraintId == 4){
			// TestPlans
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testplan.save", 
					"com.ibm.rqm.planning.testplan.save.advisors.ApproveTestPlanConstraintAdvisor", 
					"%testplan.save.advisors.ApproveTestPlanConstraintAdvisor.name", 
					"%testplan.save.advisors.ApproveTestPlanConstraintAdvisor.description");
		}else if (contraintId == 5){
			// TestCases
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testcase.save", 
					"com.ibm.rqm.planning.testcase.save.advisors.ApproveTestCaseConstraintAdvisor", 
					"%testcase.save.advisors.ApproveTestCaseConstraintAdvisor.name", 
					"%testcase.save.advisors.ApproveTestCaseConstraintAdvisor.description");
		}else if (contraintId == 6){
			// TestCases
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testcase.execute", 
					"com.ibm.rqm.execution.testcase.execute.advisors.RestrictTestCaseExecuteConstraintAdvisor", 
					"%testcase.execute.advisors.TestCaseExecutionConstraint.name", 
					"%testcase.execute.advisors.TestCaseExecutionConstraint.description");
		}else if (contraintId == 7){
			// TestSuite
			processUtil.addTeamPrecondition("default",  
					"com.ibm.rqm.planning.testsuite.execute", 
					"com.ibm.rqm.execution.testsuite.execute.advisors.RestrictTestSuiteExecuteConstraintAdvisor", 
					"%testsuite.execute.advisors.SuiteExecutionConstraint.name", 
					"%testsuite.execute.advisors.SuiteExecutionConstraint.description");
		}
	}

	
	// Returns null when no option is stored, and otherwise a list, which may be empty. An
	// unreadable value fails with TeamRepositoryException.
	private List<JSONObject> getOldWorkflowContraintSettings(IProjectAreaHandle projectAreaItemId) throws TeamRepositoryException{
		
		List<JSONObject> constraintList = null;
		
		// Load the artifact transition constraint options
		IOptionRestService.GetOptionParameters proj_params = new IOptionRestService.GetOptionParameters();
		proj_params.projectAreaItemId = projectAreaItemId.getItemId();
		proj_params.category = IOptionRestService.ProjectCategory.ARTIFACT_STATE_TRANSITION_CONSTRAINTS.name();
		IOptionService optionSvc = getService(IOptionService.class);
		IOption preference  = optionSvc.getByAttributes(projectAreaItemId, null, IOptionRestService.ProjectCategory.ARTIFACT_STATE_TRANSITION_CONSTRAINTS.name(), false);
		if (preference  != null){
			try {
				constraintList = new ArrayList<JSONObject>();
				
				JSONObject wrapper = JSONObject.parse(new StringReader(preference.getValue()));
				
				// The array is read from the "constrains" key, spelled exactly as the option
				// stores it.
				Object[] constraints = JSONArray.parse(new StringReader(wrapper.get("constrains").toString())).toArray();
				for (Object constraint : constraints ){
					constraintList.add((JSONObject) constraint);
				}
				
			} catch (IOException e) {
				throw new TeamRepositoryException(e);
			}
		}
		
		return constraintList;
	}

	private String cleanupXML(String xml) throws TeamRepositoryException {
		
		/*
		 * Normalize XML to ensure it is well-formated according to SAX and modifyable 
		 * using standard SAX processing.
		 */
		SAXBuilder builder = new SAXBuilder();
		// Do not resolve external entities or external DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		
		try {
			Document document = builder.build(new StringReader(xml));
			
			// Pretty formatting re-indents the whole document, and later steps rely on that layout
			// for offsets and tab spacing.
			XMLOutputter xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
			String xmlSpecification = xmlOutputter.outputString(document);
			
			return xmlSpecification;

		} catch (Exception e) {
			// Any parse or output error is wrapped, so malformed input stops the whole migration
			// before any step runs.
			throw new TeamRepositoryException(e);
		} 
	}
}
