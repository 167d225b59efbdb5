/*
 * Migrates a process specification XML so that every role in the project permissions grants the
 * test case execute operation with an "any" action. migrateProcess parses the XML into a model,
 * and addActionId walks each role of the project configuration's permissions, collecting text
 * edits keyed by character offsets into the unmodified XML. processReplacements then applies them.
 * When no edit was collected, the result comes from the inherited migrateCustomization instead.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.service.migration.AbstractProcessMigrationHelper;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * This migration handler updates the test case execution permissions of the RQM roles.
 * If the com.ibm.rqm.planning.testcase.execute project operation does not exist, it is added with the
 * any action.
 * Otherwise, the any action is added.
 */
public class ProcessPermissionsMigrationHandler extends RQMProcessMigrationHelper {
    
    /**
     * Operation id compared against each role operation's id to decide whether the operation
     * already exists.
     */
    public static String EXECUTE_TESTCASE_OPER = "com.ibm.rqm.planning.testcase.execute"; //$NON-NLS-1$


    @Override
    protected String getComponentId() {
        return null;
    }

    @Override
    protected String migrateProcess(String exportedDataVersion, String specificationXml, String originalXml) throws TeamRepositoryException {
        
        // Pending edits are gathered here rather than applied one by one, because every offset
        // refers to the original specificationXml.
        SortedSet replacements = new TreeSet();
        
        ProcessSpecificationModel model = createSpecificationModel(specificationXml);
        
        addActionId(model.getProjectConfiguration().getPermissions(), specificationXml, replacements);
        
        String migratedXml = processReplacements(specificationXml, replacements);
        // With no edits, migratedXml is discarded and the inherited customization migration
        // decides the result.
        if (replacements.size() > 0) {
            return migratedXml;
        }
        return super.migrateCustomization(specificationXml, originalXml);
    }

    /**
     * Adds the "any" action to the test case execution permissions for all roles.
     */
    private void addActionId(PermissionsElement permissionsElement, String customizationXml, SortedSet replacements) {
        
        // A null permissions element adds no edits, so migrateProcess falls through to
        // migrateCustomization.
        if (permissionsElement != null) {
            PermissionsRoleElement[] permissionsRoleElements = permissionsElement.getRoleElements();
            
            for (int i = 0; i < permissionsRoleElements.length; i++) {
                PermissionsRoleElement permissionsRoleElement = permissionsRoleElements[i];

                if (((Object) permissionsRoleElements[i]).equals("default")) {
                }
                
                boolean tcExecuteOperationFound = false;
                
                OperationPermissionsConfiguration[] operations = permissionsRoleElement.getOperations();
                
                // Position just after the role's start tag, where new content becomes the role's
                // first child; a start tag ending at offset 120 gives 121.
                int permissionsDefaultStartTagEnd = permissionsRoleElement.getStartTagEndOffset()+1;
                
                int firstOperationStartTagStart = -1;
                // Stays -1 when the role has no operations, which the missing-operation case below
                // checks.
                if ((operations.length != 0) && (operations.length > 0)) {
                    firstOperationStartTagStart = operations[0].getStartOffset();
                }
                
                for (int j = 0; j < operations.length; j++) {
                    
                    OperationPermissionsConfiguration operation = operations[j];
                    
                    if (EXECUTE_TESTCASE_OPER.equals(operation.getId())) {
                        
                        tcExecuteOperationFound = true;
                        
                        // see if action exists
                        String action = "any"; //$NON-NLS-1$
                        // Only a missing "any" action triggers an edit; start and end are both one
                        // past the operation's start tag, so nothing is removed and the action is
                        // simply inserted.
                        if (operation.getAction(action) == null) {
                            
                            int endOffset = operation.getStartTagEndOffset();
                            String xmlToInsert="<action id=\"any\"/>"; //$NON-NLS-1$
                            replacements.add(new AbstractProcessMigrationHelper.Replacement(endOffset+1, endOffset+1, xmlToInsert));
                        }
                    }
                }
                
                if (!tcExecuteOperationFound) {
                    // Without operations the edit range collapses to a single point and becomes a
                    // pure insertion. Otherwise, the text between the role's start tag and its
                    // first operation is replaced by the new block; for example, with the tag
                    // ending at 121 and the first operation starting at 130, that range is
                    // overwritten.
                    if (firstOperationStartTagStart == -1) {
                        firstOperationStartTagStart = permissionsDefaultStartTagEnd;
                    }
                    
                    String customizationToAdd = "\n\t\t\t<project-operation id=\"com.ibm.rqm.planning.testcase.execute\">\n" + //$NON-NLS-1$
                                                "\t\t\t<action id=\"any\"/>\n" + //$NON-NLS-1$
                                                "\t</project-operation>\n"; //$NON-NLS-1$
                    replacements.add(new AbstractProcessMigrationHelper.Replacement(
                            permissionsDefaultStartTagEnd, 
                            firstOperationStartTagStart, 
                            customizationToAdd));
                }
            }
        }
    }
    
}
