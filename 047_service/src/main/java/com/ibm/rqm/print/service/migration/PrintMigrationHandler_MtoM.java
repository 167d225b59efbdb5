/*
 * Registers a migration handler for the print component's model package under the label "Print
 * Component". During a model-to-model migration, every print item is saved unchanged and nothing
 * runs after the import.
 */
package com.ibm.rqm.print.service.migration;

import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

public class PrintMigrationHandler_MtoM extends RQMMigrationHandler
{
    public PrintMigrationHandler_MtoM() {
        super(PrintPackage.eINSTANCE, "Print Component");
    }

    /**
     * Print items need no changes; they are always saved as they are.
     */
    protected PreSaveAction preSaveMtoM(IItem view, boolean isMaster, IUnknownProperties unknownProperties)
            throws TeamRepositoryException
    {
        return new PreSaveAction(PreSaveActionLevel.SAVE);
    }

    /**
     * Left empty, so finishing an import does no extra work for print items.
     */
    @Override
    protected void postImportMtoM() throws TeamRepositoryException {}
}
