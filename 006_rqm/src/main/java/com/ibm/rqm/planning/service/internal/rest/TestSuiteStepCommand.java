/*
 * Turns a JSON array of step edits into commands that add, update or remove steps on a versioned
 * test suite. createStepCommand parses the array and picks a factory constant by each element's
 * cmd name. It passes the element's elementObj payload to CommandParameters, which converts the
 * item id strings into handles up front. The query service is injected after construction and is
 * used when an add command runs. Running a command records the affected step, and for add and
 * update also its internalId and requested index, in public fields; SuiteStepCommandComparator can
 * order steps by such indexes.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Contributor;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class TestSuiteStepCommand {

    /**
     * These strings equal the CommandFactory constant names, which createStepCommand looks up with
     * valueOf.
     */
    public final static String ADDSTEP = "addStep"; //$NON-NLS-1$
    public final static String UPDATESTEP = "updateStep"; //$NON-NLS-1$
    public final static String REMOVESTEP = "removeStep"; //$NON-NLS-1$

    /**
     * Each constant builds an anonymous command that captures its parsed parameters; because
     * lookup uses valueOf, the constant names are the accepted cmd values, and renaming one
     * changes what the JSON must send.
     */
    private enum CommandFactory
    {
        addStep
        {
            protected TestSuiteStepCommand createCommand(JSONObject params) throws TeamRepositoryException {
                final CommandParameters commandParam = new CommandParameters(params);
                return new TestSuiteStepCommand() {
                    public void execute(IVersionedTestSuite vTestSuite) throws TeamRepositoryException {
                        // The requested index and internalId are only recorded; the new step is
                        // appended to the end of the step list and this command does not reorder
                        // it. suiteQuerySvc must have been set, as createStepCommand does, before
                        // execute runs.
                        this.newIndex = commandParam.index;
                        this.internalId = commandParam.internalId;
                        this.step = suiteQuerySvc.createTestSuiteStep(commandParam.vTestCaseH, commandParam.vScriptH, commandParam.configurationH, commandParam.ownerH);
                        vTestSuite.getSteps().add(this.step);
                    }
                    public String getName() {
                        return CommandFactory.addStep.name();
                    }
                };
            }
        },

        updateStep
        {
            protected TestSuiteStepCommand createCommand(JSONObject params) throws TeamRepositoryException {
                final CommandParameters commandParam = new CommandParameters(params);
                return new TestSuiteStepCommand() {
                    public void execute(IVersionedTestSuite vTestSuite) throws TeamRepositoryException {
                        this.newIndex = commandParam.index;
                        this.internalId = commandParam.internalId;
                        // An internalId that matches no step makes the update a silent no-op and
                        // leaves step null.
                        this.step = findStep(vTestSuite, commandParam.internalId);
                        if (this.step == null) { return; }
                        // Test case and script are overwritten only when a new handle was given,
                        // so an update can change them but never clear them.
                        if (commandParam.vTestCaseH!=null) { this.step.setVTestCase(commandParam.vTestCaseH); }
                        if (commandParam.vScriptH!=null) { this.step.setVScript(commandParam.vScriptH); }
                        // Configuration and owner can also be cleared: with the Unassigned marker
                        // the handle stays null, and that null is what gets set.
                        if (commandParam.configurationH!=null || commandParam.clearConfig) { this.step.setConfiguration(commandParam.configurationH); }
                        if (commandParam.ownerH!=null || commandParam.clearOwner) { this.step.setOwner(commandParam.ownerH); }
                    }
                    public String getName() {
                        return CommandFactory.updateStep.name();
                    }
                };
            }
        },

        removeStep
        {
            protected TestSuiteStepCommand createCommand(JSONObject params) throws TeamRepositoryException {
                final CommandParameters commandParam = new CommandParameters(params);
                return new TestSuiteStepCommand() {
                    public void execute(IVersionedTestSuite vTestSuite) throws TeamRepositoryException {
                        // Unlike add and update, removal records neither internalId nor newIndex,
                        // so only step tells the caller what was removed; it stays null when
                        // nothing matched.
                        this.step = findStep(vTestSuite, commandParam.internalId);
                        if (this.step!=null) { vTestSuite.getSteps().remove(this.step); }
                    }
                    public String getName() {
                        return CommandFactory.removeStep.name();
                    }
                };
            }
        };

        protected abstract TestSuiteStepCommand createCommand(JSONObject params) throws TeamRepositoryException;
    }

    public static final String ELEMENT_INDEX             = "index"; //$NON-NLS-1$
    public static final String ELEMENT_INTERNAL_ITEMID   = "internalId"; //$NON-NLS-1$
    public static final String ELEMENT_SCRIPTITEMID      = "scriptItemId"; //$NON-NLS-1$
    public static final String ELEMENT_TESTCASEITEMID    = "testCaseItemId"; //$NON-NLS-1$
    public static final String ELEMENT_CONFIGITEMID      = "configurationItemId"; //$NON-NLS-1$
    public static final String ELEMENT_OWNERITEMID       = "ownerItemId"; //$NON-NLS-1$
    public static final String ELEMENT_OBJ               = "elementObj"; //$NON-NLS-1$
    public static final String CMD                       = "cmd"; //$NON-NLS-1$
    public static final String UNASSIGNED                = "Unassigned";   //$NON-NLS-1$

    protected ITestSuiteQueryService   suiteQuerySvc;
    public UUID internalId;
    public Integer newIndex;
    public ITestSuiteStep step;

    /**
     * Orders steps by an index map keyed on step internal id, and a step missing from the map
     * counts as index 0. Example: with A mapped to 2 and B to 0, an unmapped C compares equal to
     * B, and both come before A.
     */
    public static class SuiteStepCommandComparator implements Comparator<ITestSuiteStep> {

        private Map<UUID, Integer> indexMap;

        public SuiteStepCommandComparator(Map<UUID, Integer> indexes) {
            indexMap = indexes;
        }
        public int compare(ITestSuiteStep o1, ITestSuiteStep o2) {
            Integer idx1 = indexMap.get(o1.getInternalId());
            if (idx1==null) { idx1 = new Integer(0); }
            Integer idx2 = indexMap.get(o2.getInternalId());
            if (idx2==null) { idx2 = new Integer(0); }
            return idx1.compareTo(idx2);
        }
    }

    /**
     * Parsing happens when the command is built, before any suite is touched, and the result is
     * shared by that command's execute calls.
     */
    private static class CommandParameters {
        Integer index;
        UUID internalId;
        IVersionedExecutionScriptHandle vScriptH;
        IVersionedTestCaseHandle vTestCaseH;
        AssetConfigurationHandle configurationH;
        IContributorHandle ownerH;
        /**
         * These flags tell an explicit Unassigned request apart from a key that was not sent,
         * since both cases leave the handle null.
         */
        boolean clearConfig = false;
        boolean clearOwner = false;

        public CommandParameters(JSONObject elementJSON) throws TeamRepositoryException {
            
            index = RestUtils.getInteger(elementJSON, ELEMENT_INDEX);
            String internalItemId = RestUtils.getString(elementJSON, ELEMENT_INTERNAL_ITEMID);
            String scriptItemId = RestUtils.getString(elementJSON, ELEMENT_SCRIPTITEMID);
            String testCaseItemId = RestUtils.getString(elementJSON, ELEMENT_TESTCASEITEMID);
            String configurationItemId = RestUtils.getString(elementJSON, ELEMENT_CONFIGITEMID);
            String ownerItemId = RestUtils.getString(elementJSON, ELEMENT_OWNERITEMID);

            // Empty test case, script and internal id strings are treated the same as absent ones
            // and leave their fields null.
            if (testCaseItemId != null && testCaseItemId.length() > 0) {
                vTestCaseH = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(
                    com.ibm.team.repository.common.UUID.valueOf(testCaseItemId), null); 
            }
            if (scriptItemId != null && scriptItemId.length() > 0) {
                vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(
                    com.ibm.team.repository.common.UUID.valueOf(scriptItemId), null); 
            }
            if (internalItemId!=null && internalItemId.length() > 0) {
                this.internalId = com.ibm.team.repository.common.UUID.valueOf(internalItemId); 
            }
            if (configurationItemId!=null) {
                // The Unassigned marker is matched without regard to case, and any other string is
                // read as a configuration UUID; the owner id below follows the same rule.
                if (configurationItemId.equalsIgnoreCase(UNASSIGNED)) {
                    this.clearConfig = true;
                } else {
                    UUID configurationId = com.ibm.team.repository.common.UUID.valueOf(configurationItemId);
                    this.configurationH = 
                        (AssetConfigurationHandle)ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(configurationId, null);
                }
            }
            if (ownerItemId!=null) {
                if (ownerItemId.equalsIgnoreCase(UNASSIGNED)) {
                    this.clearOwner = true;
                } else {
                    UUID ownerId = com.ibm.team.repository.common.UUID.valueOf(ownerItemId);
                    this.ownerH = 
                        (IContributorHandle)Contributor.ITEM_TYPE.createItemHandle(ownerId, null);
                }
            }
        }
    }

    public abstract void execute(IVersionedTestSuite vTestSuite) throws TeamRepositoryException;
    public abstract String getName();

    /**
     * The constructor is package-private, so command kinds can only be defined in this package, as
     * the factory constants are.
     */
    TestSuiteStepCommand() {}

    /**
     * Matches on the string value of the internal id and returns the first matching step, or null
     * when none matches.
     */
    static ITestSuiteStep findStep(IVersionedTestSuite vTestSuite, UUID internalItemId) {
        for (Object element : vTestSuite.getSteps()) {
            ITestSuiteStep step = (ITestSuiteStep) element;
            if (step.getInternalId().getUuidValue().equals(internalItemId.getUuidValue())) {
                return step;
            }
        }
        return null;
    }

    public static TestSuiteStepCommand[] createStepCommand(ITestSuiteQueryService suiteQuerySvc, String commandsString)
            throws TeamRepositoryException {

        try {
            JSONArray commandArray = JSONArray.parse(new StringReader(commandsString));
            List<TestSuiteStepCommand> commands = new ArrayList<TestSuiteStepCommand>();;
            // Commands are built in array order, so the returned array keeps the order in which
            // the edits were sent.
            for (Object jsonObj : commandArray) {
                JSONObject commandObject = (JSONObject)jsonObj;
                String command = RestUtils.getString(commandObject, CMD);
                JSONObject statusObj = (JSONObject) commandObject.get(ELEMENT_OBJ);
                // An unknown cmd name makes valueOf throw IllegalArgumentException, which is not
                // wrapped here; only IOException from JSON parsing becomes a
                // TeamRepositoryException.
                TestSuiteStepCommand commandObj = CommandFactory.valueOf(command).createCommand(statusObj);
                // The service is set after creation because the factory methods do not receive it;
                // addStep uses it when it executes.
                commandObj.suiteQuerySvc = suiteQuerySvc;
                commands.add(commandObj);
            }
            return commands.toArray(new TestSuiteStepCommand[commands.size()]);
        } catch (IOException e) {
            throw new TeamRepositoryException("Illegal JSON suite step json command", e);
        }
    }
}
