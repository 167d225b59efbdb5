/*
 * Starts an in-process repository server and saves two execution variables, one value for each,
 * and two custom attribute values. A test case that refers to all of them is then saved alongside
 * a second test case that refers to none, and two queries must find only the first. Variables are
 * saved before their values, and every referenced item is saved before the test case, because each
 * reference is the handle of a stored item. variable() builds an unsaved helper that pairs a
 * variable with its chosen value, and it is stored as part of the test case rather than on its
 * own.
 */
package com.ibm.rqm.planning.common.model;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel.TestCaseQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class TestCaseExecutionVariablesTest {

    /**
     * A test case carrying two project execution variables (each with its chosen value) and two
     * values of an enumerated custom attribute is saved, and found again by a query on one
     * variable and by a query on one custom attribute value; another test case is not.
     */
    @Test
    public void testCaseWithExecutionVariablesAndCustomAttributeValuesIsSavedAndQueried() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // Services are looked up only after the server has started and are cast to the
            // interface that was asked for.
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            IExecutionVariableHandle browser = saveVariable(repoService, "browser");
            IExecutionVariableHandle locale = saveVariable(repoService, "locale");
            // Each value refers to its own variable's handle, so firefox belongs to browser and fr
            // belongs to locale.
            IExecutionVariableValueHandle firefox = saveValue(repoService, browser, "firefox");
            IExecutionVariableValueHandle french = saveValue(repoService, locale, "fr");
            ICustomAttributeValueHandle high = saveAttributeValue(repoService, "high");
            ICustomAttributeValueHandle nightly = saveAttributeValue(repoService, "nightly");

            TestCase testCase = (TestCase) ITestCase.ITEM_TYPE.createItem();
            testCase.setName("Login in French with Firefox");
            // The helpers are added in the order browser then locale; the fetch further down reads
            // index 1 and so relies on this order.
            testCase.getExecutionVariables().add(variable(browser, firefox));
            testCase.getExecutionVariables().add(variable(locale, french));
            testCase.getEnumeratedCustomAttributeValues().add(high);
            testCase.getEnumeratedCustomAttributeValues().add(nightly);
            ITestCase saved = (ITestCase) repoService.saveItem(testCase);
            TestCase other = (TestCase) ITestCase.ITEM_TYPE.createItem();
            other.setName("Logout");
            // The second test case has no variables and no attribute values, so neither query may
            // return it.
            repoService.saveItem(other);

            TestCaseQueryModel testCases = TestCaseQueryModel.ROOT;
            IItemQuery byVariable = IItemQuery.FACTORY.newInstance(testCases);
            // The path runs from a test case through its helper entries to each variable's id; the
            // UUID placeholder is bound to locale's id when the query runs.
            byVariable.filter(testCases.executionVariables().executionVariable().itemId()._eq(byVariable.newUUIDArg()));
            IItemHandle[] found = queryService.queryItems(byVariable, new Object[] { locale.getItemId() }, 512).handlesAsArray();
            // Only the first test case carries locale, so exactly one handle is expected and it
            // must be the saved test case.
            assertEquals(1, found.length);
            assertEquals(saved.getItemId(), found[0].getItemId());

            IItemQuery byValue = IItemQuery.FACTORY.newInstance(testCases);
            // This filter matches on the name of a referenced custom attribute value; binding
            // "nightly" must return only the first test case.
            byValue.filter(testCases.enumeratedCustomAttributeValues().name()._eq(byValue.newStringArg()));
            found = queryService.queryItems(byValue, new Object[] { "nightly" }, 512).handlesAsArray();
            assertEquals(1, found.length);

            // A COMPLETE fetch is needed to read the helper list and the attribute value list,
            // because the query returns handles only.
            ITestCase fetched = (ITestCase) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(saved.getItemId(), fetched.getItemId());
            assertEquals(2, fetched.getExecutionVariables().size());
            // Index 1 is the locale entry added second, so both its variable and its chosen value
            // must come back as locale and fr.
            IArtifactExecutionVariable second = fetched.getExecutionVariables().get(1);
            assertEquals(locale.getItemId(), second.getExecutionVariable().getItemId());
            assertEquals(french.getItemId(), second.getExecutionVariableValue().getItemId());
            assertEquals(2, fetched.getEnumeratedCustomAttributeValues().size());
        } finally {
            // Stopping the server in finally shuts it down even when an assertion above fails.
            server.stop();
        }
    }

    /**
     * The item is saved with its name only, and its handle is returned so that values can point at
     * it.
     */
    private static IExecutionVariableHandle saveVariable(IRepositoryItemService repoService, String name) throws Exception {
        IExecutionVariable variable = (IExecutionVariable) IExecutionVariable.ITEM_TYPE.createItem();
        variable.setName(name);
        return (IExecutionVariableHandle) repoService.saveItem(variable).getItemHandle();
    }

    /**
     * The value is tied to the given variable before it is saved, so the variable must already be
     * stored.
     */
    private static IExecutionVariableValueHandle saveValue(IRepositoryItemService repoService, IExecutionVariableHandle variable,
            String name) throws Exception {
        IExecutionVariableValue value = (IExecutionVariableValue) IExecutionVariableValue.ITEM_TYPE.createItem();
        value.setName(name);
        value.setExecutionVariable(variable);
        return (IExecutionVariableValueHandle) repoService.saveItem(value).getItemHandle();
    }

    private static ICustomAttributeValueHandle saveAttributeValue(IRepositoryItemService repoService, String name) throws Exception {
        ICustomAttributeValue value = (ICustomAttributeValue) ICustomAttributeValue.ITEM_TYPE.createItem();
        value.setName(name);
        return (ICustomAttributeValueHandle) repoService.saveItem(value).getItemHandle();
    }

    /**
     * A helper, unlike an item, is not saved through the repository service; it is kept only once
     * it has been added to a test case that is then saved.
     */
    private static IArtifactExecutionVariable variable(IExecutionVariableHandle variable, IExecutionVariableValueHandle value) {
        IArtifactExecutionVariable artifactVariable = (IArtifactExecutionVariable) IArtifactExecutionVariable.HELPER_TYPE.createHelper();
        artifactVariable.setExecutionVariable(variable);
        artifactVariable.setExecutionVariableValue(value);
        return artifactVariable;
    }
}
