// Stand-in for the team-server platform's AbstractProcessMigrationHelper: base of helpers that migrate process specifications and customizations of imported project areas.
package com.ibm.team.process.internal.service.migration;

import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;
import java.util.SortedSet;

public abstract class AbstractProcessMigrationHelper implements IProcessMigrationHelper {

    /** What the migration runs in: the process area being migrated and the component versions. */
    public interface IMigrationContext extends IProcessMigrationHelperContext {

        String getExportedVersion(String componentId);

        String getCurrentVersion(String componentId);
    }

    private IMigrationContext context;

    public IMigrationContext getContext() {
        return this.context;
    }

    public void setContext(IMigrationContext context) {
        this.context = context;
    }

    /** The migrated specification; unchanged here. */
    public String migrateSpecification(String specificationXml, String userDefined) throws TeamRepositoryException {
        return specificationXml;
    }

    /** The migrated customization; unchanged here. */
    public String migrateCustomization(String customizationXml, String originalXml) throws TeamRepositoryException {
        return customizationXml;
    }

    protected String getExportedVersion(String componentId) {
        return this.context == null ? null : this.context.getExportedVersion(componentId);
    }

    protected String getCurrentVersion(String componentId) {
        return this.context == null ? null : this.context.getCurrentVersion(componentId);
    }

    protected ProcessSpecificationModel createSpecificationModel(String specificationXml) throws TeamRepositoryException {
        ProcessSpecificationModel model = new ProcessSpecificationModel();
        Exception failure = model.initialize(specificationXml);
        if (failure != null) {
            throw new TeamRepositoryException(failure);
        }
        return model;
    }

    /** The text with the (non-overlapping) replacements applied. */
    protected String processReplacements(String text, SortedSet replacements) {
        StringBuilder result = new StringBuilder();
        int at = 0;
        for (Iterator<?> i = replacements.iterator(); i.hasNext();) {
            Replacement r = (Replacement) i.next();
            result.append(text, at, r.getStartOffset()).append(r.getText());
            at = r.getEndOffset();
        }
        return result.append(text.substring(at)).toString();
    }

    /** The line delimiter the text uses (the first one found; else a newline). */
    protected String getNewLine(String text) {
        int at = text == null ? -1 : text.indexOf('\n');
        return at > 0 && text.charAt(at - 1) == '\r' ? "\r\n" : "\n"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** Takes the context the migration runs in. */
    public void initialize(IProcessMigrationHelperContext context) {
        if (context instanceof IMigrationContext) {
            setContext((IMigrationContext) context);
        }
    }
}
