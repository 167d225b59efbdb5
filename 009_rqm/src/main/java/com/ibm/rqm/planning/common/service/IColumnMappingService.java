/*
 * Declares the contract for category columns on test artifacts. ArtifactType identifies the
 * artifact kind, and every method takes one. The methods take a project area and either a query
 * model, to get a field for sorting by category, or a categorized item, to set, replace, update,
 * read or check its categories. All of them can fail with TeamRepositoryException, and each
 * implementation supplies its own behaviour.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.Category;
import com.ibm.rqm.planning.common.model.CategoryType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

import java.util.List;

public interface IColumnMappingService
{
    public enum ArtifactType {
        TESTCASE(50),
        TESTPLAN(50),
        /**
         * toString is overridden here, so this constant prints as MANUALEXECUTIONSCRIPT, while
         * name() and valueOf still use TESTSCRIPT; code that converts the printed form back with
         * valueOf would get an IllegalArgumentException.
         */
        TESTSCRIPT(50){
            @Override
            public String toString() {
                return "MANUALEXECUTIONSCRIPT";
            }
        },
        TESTSUITE(50),
        /**
         * Same override pattern: the printed form is TESTCASEEXECUTIONRECORD, which differs from
         * the constant name used by valueOf and switch.
         */
        TESTCASEEXECUTIONECORD(50){
            @Override
            public String toString() {
                return "TESTCASEEXECUTIONRECORD";
            }
        },
        /**
         * The TESTEXECUTIONSUITE field below refers to this same constant, so comparisons with ==
         * and switch cases treat the two names as one value.
         */
        TESTSUITEEXECUTIONRECORD(50),
        EXECUTIONRESULT(50),
        EXECUTIONRESULTGROUP(50),
        KEYWORD(50);
        ;

        /** The older name of the suite execution record (the test execution suite of the older record model). */
        public static final ArtifactType TESTEXECUTIONSUITE = TESTSUITEEXECUTIONRECORD;
        
        /**
         * This is set only by the constructor and has no setter. Every constant in the list passes
         * 50, so each artifact type currently reports a limit of 50 columns.
         */
        private int maxColumnCount;

        public int getMaxColumnCount() {
            return maxColumnCount;
        }
        
        /**
         * Enum constructors are implicitly private, so the only instances are the constants listed
         * above.
         */
        ArtifactType(int maxColumnCount) {
            this.maxColumnCount = maxColumnCount;
        }
    }

    /**
     * @param projectArea
     *            : the scope.
     * @param artifactType
     * @param queryModel
     *            : the query model that this sortableAttribute is part of
     * @param sortableAttribue
     * @return
     * @throws TeamRepositoryException
     */
    public IField getCategorySortField(
            IProjectAreaHandle projectArea,
            ArtifactType artifactType,
            ISingleItemQueryModel queryModel, String sortableAttribue)
            throws TeamRepositoryException;

    /**
     * Unlike getCategorySortField, which selects the column by an attribute string, this variant
     * selects it by a category type handle.
     */
    public IField getCategorySortFieldByType(
            IProjectAreaHandle projectArea,
            ArtifactType artifactType,
            ISingleItemQueryModel queryModel,
            ICategoryTypeHandle categoryTypeHandle)
            throws TeamRepositoryException;

    void setCategoryColumn(
            IProjectAreaHandle projectArea,
            ArtifactType artifactType,
            CategoryType categoryTypeName,
            Category category,
            ICategorizedItem target)
            throws TeamRepositoryException;

    /**
     * Takes an array of category ids plus a category type name and a new category name, whereas
     * updateCategoriesCollection takes a single chosen id and an external id.
     */
    List<ICategoryHandle> updateCategoriesCollectionNEW(ICategorizedItem processItem, ArtifactType type, IProjectAreaHandle pa, UUID[] categoryIds, String categoryTypeName, String newCategoryName) throws TeamRepositoryException;
    
    List<ICategoryHandle> replaceCategoriesCollectionNEW(ICategorizedItem processItem, ArtifactType type, IProjectAreaHandle pa, String categoryTypeName, String trimmedName) throws TeamRepositoryException;

    List<ICategoryHandle> updateCategoriesCollection(ICategorizedItem categorizedItem,ArtifactType artifactType, IProjectAreaHandle projectArea, UUID chosenCategoryId, String categoryExternalId) throws TeamRepositoryException;

    List<ICategoryHandle> replaceCategoriesCollection(ICategorizedItem categorizedItem,ArtifactType artifactType, List<ICategoryHandle> categoryHandles, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    void setAllCategoryColumns(ICategorizedItem categorizedItem,ArtifactType artifactType, List<ICategoryHandle> categories, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    String getAllCategoryColumns(ICategorizedItem categorizedItem,ArtifactType artifactType, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public void assertRequiredCategoriesAreSet(ICategorizedItem item, ArtifactType artifactType, IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
