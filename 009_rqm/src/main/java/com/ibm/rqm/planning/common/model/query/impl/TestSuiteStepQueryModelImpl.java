package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseTestSuiteStepQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for a test suite step, with three references: vTestCase, vScript and configuration.
 * Unlike the extension references in the other models, these are not marked many-valued.
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class TestSuiteStepQueryModelImpl extends HelperQueryModelImpl
        implements BaseTestSuiteStepQueryModel.ManyTestSuiteStepQueryModel, BaseTestSuiteStepQueryModel.TestSuiteStepQueryModel {
    private com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner;
    private VersionedTestCaseQueryModelImpl vTestCase;
    private VersionedExecutionScriptQueryModelImpl vScript;
    private ItemHandleQueryModelImpl configuration;

    public TestSuiteStepQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    // Creates the model once under the object's lock and returns that same instance on every later
    // call.
    public VersionedTestCaseQueryModelImpl vTestCase() {
        synchronized (this) {
            if (vTestCase == null) {

                vTestCase = new VersionedTestCaseQueryModelImpl(_implementation, "vTestCase");

            }
            return vTestCase;
        }
    }

    public VersionedExecutionScriptQueryModelImpl vScript() {
        synchronized (this) {
            if (vScript == null) {

                vScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vScript");

            }
            return vScript;
        }
    }

    // Creates the configuration handle model lazily, using the same locking as the other two
    // references.
    public ItemHandleQueryModelImpl configuration() {
        synchronized (this) {
            if (configuration == null) {

                configuration = new ItemHandleQueryModelImpl(_implementation, "configuration");

            }
            return configuration;
        }
    }

    // This model adds no scalar fields, only three reference names. Each name is resolved in
    // getReference.
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("owner"); //$NON-NLS-1$

        allReferenceNames.add("vTestCase");
        allReferenceNames.add("vScript");
        allReferenceNames.add("configuration");
    }

    // Returns the lazily built model for a registered reference name. Any other name goes to the
    // superclass.
    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("owner".equals(name)) { //$NON-NLS-1$
            return owner();
        }
        if ("vTestCase".equals(name)) {
            return vTestCase();
        }
        if ("vScript".equals(name)) {
            return vScript();
        }
        if ("configuration".equals(name)) {
            return configuration();
        }
        return super.getReference(name);
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner() {
        synchronized (this) {
            if (owner == null) {
                owner = new com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl(_implementation, "owner"); //$NON-NLS-1$
            }
            return owner;
        }
    }
}
