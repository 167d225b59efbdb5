/*
 * Checks the test-configuration builder in two ways: called directly through the service registry,
 * and through its REST operations over HTTP as a signed-in user. One server is started for the
 * whole class and stopped after it. configs() gives three types with two values each. The results
 * are compared as sets of value pairs, because a pairwise build must put every value pair of any
 * two types into some environment. Three two-valued types give 2x2x2 = 8 full combinations and 3
 * type pairs x 4 value pairs = 12 value pairs; the bounds and counts asserted below come from
 * these numbers.
 */
package com.ibm.rqm.configuration.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;
import com.ibm.rqm.configuration.common.service.ITestConfigurationService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestConfigurationServiceTest {

    /**
     * Shared by all tests: the HTTP tests send requests to it, and the direct tests need its
     * registry to be current.
     */
    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static ITestConfigurationService service() {
        return (ITestConfigurationService) ServiceRegistry.getCurrent().getService(ITestConfigurationService.class.getName());
    }

    /**
     * Each row is a type name followed by its values, so the inner loop starts at 1 to skip the
     * name. The TreeMap keeps the types in TestConfigurationType's natural order, not in insertion
     * order.
     */
    private static Map<TestConfigurationType, List<TestConfigurationItem>> configs() {
        Map<TestConfigurationType, List<TestConfigurationItem>> configs = new TreeMap<TestConfigurationType, List<TestConfigurationItem>>();
        String[][] types = { { "Browser", "Firefox", "Chrome" }, { "OS", "Linux", "Windows" }, { "Database", "Db2", "Oracle" } };
        for (String[] type : types) {
            List<TestConfigurationItem> items = new ArrayList<TestConfigurationItem>();
            for (int i = 1; i < type.length; i++) {
                items.add(new TestConfigurationItem(type[0], type[i]));
            }
            configs.put(new TestConfigurationType(type[0]), items);
        }
        return configs;
    }

    /** The pairs "Type=Value|Type=Value" each environment holds. */
    private static Set<String> pairs(List<ExecutionEnvironmentDTO> environments) {
        // Each unordered pair is added once, with the alphabetically smaller type first. An
        // environment of Chrome, Linux and Db2 gives Browser=Chrome|Database=Db2,
        // Browser=Chrome|OS=Linux and Database=Db2|OS=Linux.
        Set<String> pairs = new HashSet<String>();
        for (ExecutionEnvironmentDTO environment : environments) {
            List<ExecutionEnvironmentEntryDTO> entries = environment.getExecutionEnvironmentEntries();
            // Every environment must carry a value for all 3 types; otherwise its pairs would be
            // undercounted.
            assertEquals(3, entries.size());
            for (ExecutionEnvironmentEntryDTO a : entries) {
                for (ExecutionEnvironmentEntryDTO b : entries) {
                    // The strict comparison skips an entry paired with itself as well as the
                    // reversed duplicate of each pair.
                    if (a.getKey_2().compareTo(b.getKey_2()) < 0) {
                        pairs.add(a.getKey_2() + "=" + a.getValue_2() + "|" + b.getKey_2() + "=" + b.getValue_2());
                    }
                }
            }
        }
        return pairs;
    }

    @Test
    public void pairwiseBuildCoversEveryPairOfValuesWithFewerEnvironmentsThanAllCombinations() {
        BuildPolicy policy = new BuildPolicy();
        // Interaction level 2 asks for pairwise coverage.
        policy.setInteractionLevel(2);
        List<ExecutionEnvironmentDTO> environments = service().buildConfigurations(configs(), policy);
        // At least 4 environments are needed, since the 2x2 value pairs of any two types cannot
        // share an environment. Fewer than 8 shows the result is smaller than the full product.
        assertTrue(environments.size() + " environments", environments.size() >= 4 && environments.size() < 8);
        assertEquals(12, pairs(environments).size()); // 3 type pairs x 2 x 2 values
    }

    /** The REST service a plan's editor calls: the environments of the types and values built pairwise, as JSON. */
    @Test
    public void environmentsBuiltPairwiseOverHttp() throws Exception {
        // Types and values go as parallel JSON arrays, where the n-th value list belongs to the
        // n-th type. The answer array holds the status code first and then the body.
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").post(
                "com.ibm.rqm.configuration.common.service.rest.ITestConfigurationRestService/generateTestConfigurations",
                "interactionLevel", "2", "executionEnvTypes", "[\"Browser\",\"OS\",\"Database\"]",
                "resourceInfomation", "[[\"Firefox\",\"Chrome\"],[\"Linux\",\"Windows\"],[\"Db2\",\"Oracle\"]]");
        assertEquals(answer[1].toString(), 200, answer[0]);
        JSONArray configurations = (JSONArray) JSONObject.parse((String) answer[1]).get("configurations");
        Set<String> pairs = new HashSet<String>();
        for (Object configuration : configurations) {
            JSONArray entries = (JSONArray) ((JSONObject) ((JSONObject) configuration).get("executionEnvironment"))
                    .get("executionEnvironmentEntries");
            for (Object a : entries) {
                for (Object b : entries) {
                    String keyA = (String) ((JSONObject) a).get("key"), keyB = (String) ((JSONObject) b).get("key");
                    // The same pair building as pairs(), here on the key and value fields of the
                    // JSON entries.
                    if (keyA.compareTo(keyB) < 0) {
                        pairs.add(keyA + "=" + ((JSONObject) a).get("value") + "|" + keyB + "=" + ((JSONObject) b).get("value"));
                    }
                }
            }
        }
        assertTrue(configurations.size() + " environments", configurations.size() >= 4 && configurations.size() < 8);
        assertEquals(12, pairs.size());
    }

    /** A type chosen without any values: the builder refuses it, and the plan's editor gets no environments, not an error. */
    @Test
    public void typeWithoutValuesGivesNoEnvironmentsOverHttp() throws Exception {
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").post(
                "com.ibm.rqm.configuration.common.service.rest.ITestConfigurationRestService/generateTestConfigurations",
                "interactionLevel", "2", "executionEnvTypes", "[\"Browser\",\"OS\"]",
                "resourceInfomation", "[[\"Firefox\",\"Chrome\"],[]]");
        assertEquals(answer[1].toString(), 200, answer[0]);
        JSONArray configurations = (JSONArray) JSONObject.parse((String) answer[1]).get("configurations");
        // A missing configurations field is accepted as no environments, just like an empty array.
        assertTrue(answer[1].toString(), configurations == null || configurations.isEmpty());
    }

    @Test
    public void excludedCombinationWithDontCareNeverAppears() {
        BuildPolicy policy = new BuildPolicy();
        policy.setInteractionLevel(2);
        TestConfiguration exclude = new TestConfiguration();
        exclude.addConfigurationItem(new TestConfigurationItem("Browser", "Firefox"));
        exclude.addConfigurationItem(new TestConfigurationItem("OS", "Windows"));
        // DC as the database value lets the exclusion drop the Firefox/Windows pair whatever
        // database goes with it.
        exclude.addConfigurationItem(new TestConfigurationItem("Database", "DC"));
        policy.addExclude(exclude);
        Set<String> pairs = pairs(service().buildConfigurations(configs(), policy));
        assertFalse(pairs.contains("Browser=Firefox|OS=Windows"));
        // One of the 12 pairs is excluded, leaving 11 still covered.
        assertEquals(11, pairs.size());
    }

    /** A configuration just generated is deleted from its group by the group id and its own id. */
    @Test
    public void generatedConfigurationIsDeletedFromItsGroupOverHttp() throws Exception {
        SignedInClient client = new SignedInClient(server, "alice", "alice-pw");
        Object[] answer = client.post(
                "com.ibm.rqm.configuration.common.service.rest.ITestConfigurationRestService/generateTestConfigurations",
                "interactionLevel", "2", "executionEnvTypes", "[\"Browser\",\"OS\"]",
                "resourceInfomation", "[[\"Firefox\",\"Chrome\"],[\"Linux\",\"Windows\"]]");
        assertEquals(answer[1].toString(), 200, answer[0]);
        JSONObject group = (JSONObject) JSONObject.parse((String) answer[1]);
        // Takes the id of the first generated configuration; the group id comes from the same
        // answer.
        Object itemId = ((JSONObject) ((JSONArray) group.get("configurations")).get(0)).get("id");
        answer = client.post("com.ibm.rqm.configuration.common.service.rest.ITestConfigurationRestService/deleteTestConfiguration",
                "groupId", String.valueOf(group.get("groupId")), "itemId", String.valueOf(itemId));
        assertEquals(answer[1].toString(), 200, answer[0]);
        // The delete answers with the removed configuration, whose id must equal the one sent.
        assertEquals(itemId, ((JSONObject) JSONObject.parse((String) answer[1])).get("id"));
    }
}
