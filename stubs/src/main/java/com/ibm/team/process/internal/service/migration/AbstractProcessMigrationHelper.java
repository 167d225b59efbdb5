// Stand-in for the team-server platform's AbstractProcessMigrationHelper: base of helpers that migrate process specifications and customizations of imported project areas.
package com.ibm.team.process.internal.service.migration;

import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;
import java.util.SortedSet;

public abstract class AbstractProcessMigrationHelper {

    /** What the migration runs in: the process area being migrated and the component versions. */
    public interface IMigrationContext {
        Object getCurrentContainer();

        String getExportedVersion(String componentId);

        String getCurrentVersion(String componentId);
    }

    /** A change of the text between two offsets; ordered by offset. */
    public static class Replacement implements Comparable<Replacement> {
        private final int start;

        private final int end;

        private final String text;

        public Replacement(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }

        public int compareTo(Replacement other) {
            return this.start != other.start ? Integer.compare(this.start, other.start) : Integer.compare(this.end, other.end);
        }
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
            result.append(text, at, r.start).append(r.text);
            at = r.end;
        }
        return result.append(text.substring(at)).toString();
    }
}
