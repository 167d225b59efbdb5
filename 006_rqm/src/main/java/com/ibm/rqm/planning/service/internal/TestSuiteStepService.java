/*
 * Supports searching test suite steps. Both query models are the versioned test suite root, and
 * step fields are reached from that root through steps(). getQueryFieldMap exposes one
 * lowercase-keyed field, built once when the class loads. createTextPredicate matches free text
 * against the names of a step's test case and script. The item and cache services are looked up
 * through the inherited getService on each call.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteStepService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;

public class TestSuiteStepService extends TestArtifactCommon implements ITestSuiteStepService
{

    protected IDataQuery getMaxIdQuery()
    {
        return null;
    }

    /**
     * Built once at class load and returned as-is by getQueryFieldMap, so every instance shares
     * this one map.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

    public HashMap<String, IField> getCategoryQueryFieldMap()
    {
        // Returns a new empty map on each call, so suite steps offer no category fields.
        return new HashMap<String, IField>();
    }

    private static HashMap<String, IField> initQueryFieldMap()
    {

        HashMap<String, IField> queryFields = new HashMap<String, IField>();
        // The key is lowercased to "testcase", so lookups must use that lowercase form; it maps to
        // the name of the test case behind a step's versioned test case.
        queryFields.put("testCase".toLowerCase(), BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.steps().vTestCase().testCase().name());
        return queryFields;
    }

    public IRepositoryItemService getItemService()
    {
        return getService(IRepositoryItemService.class);
    }
    
    public HashMap<String, IField> getQueryFieldMap()
    {
        return QUERY_FIELD_MAP;
    }

    public IItemQueryModel getQueryModel()
    {
        return BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
    }

    public ISingleItemQueryModel getISingleItemQueryModel()
    {
        // The same root as getQueryModel, typed as a single-item model.
        return BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
    }

    public IDistributedOperationService getCacheService()
    {
        return getService(IDistributedOperationService.class);
    }

    public IPredicate createTextPredicate(IQuery query, List<Object> queryParams,
            IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal,
            Boolean boolVal) throws TeamRepositoryException {
        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        // Compares the step's test case name to textArg without regard to case; the clause below
        // ORs in the execution script name with the same textArg and '!' argument, so either name
        // can produce a match.
        IPredicate textPredicate = queryModel.steps().vTestCase().testCase().name()._ignoreCaseLike(textArg,'!');
        textPredicate = textPredicate._or(queryModel.steps().vScript().executionScript().name()._ignoreCaseLike(textArg,'!'));
        return textPredicate;
    }
}
