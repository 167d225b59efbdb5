/*
 * Starts one server for the whole class, signs in one HTTP client and finds the Alpha process
 * area, whose UUID string every call and URL below uses as its area. Category types, categories,
 * value sets, custom attributes and enumeration values are created in-process through services
 * from the registry, then read back over HTTP as the signed-in user. The start method must run
 * first, because the helpers and tests rely on the static server, client and area id. All tests
 * share one process area, so each test uses its own type, category and attribute names and checks
 * its results by substring rather than by totals.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.integration.service.internal.SettingsHandlerRegistryReader;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Categories and custom attributes: their saves check a licence (refused over HTTP), so they are made in-process (the
 * server's own context); a test case is then categorised and given a value over HTTP and found by them.
 */
public class CategoryRestServiceTest {

    /**
     * Qualified-name prefix of the REST interfaces; each URL is this prefix plus the interface's
     * simple name, a slash and the method's path.
     */
    private static final String REST = "com.ibm.rqm.planning.common.service.rest."; //$NON-NLS-1$

    /**
     * Shared by every test: started once in start and stopped once in stop.
     */
    private static TeamServer server;
    private static SignedInClient alice;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // The item id's UUID string is the form that both the in-process parameter objects and the
        // HTTP query strings take as the area.
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        // Runs once after all tests, so data created by one test is still present for the next.
        server.stop();
    }

    /**
     * The cast is unchecked, so a service registered under the name but of another type fails with
     * a ClassCastException where the caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type) {
        return (T) ServiceRegistry.getCurrent().getService(type.getName());
    }

    /**
     * Creates a new test-case category type in Alpha in-process, so the licence check that refuses
     * HTTP does not apply; a null dependsOn gives an independent type, otherwise it is the item id
     * of the parent type. Returns the saved type's item id.
     */
    private static String categoryType(String name, String dependsOn) throws Exception {
        ICategoryTypeRestService.ParamsPostCategoryType type = new ICategoryTypeRestService.ParamsPostCategoryType();
        type.processArea = alpha;
        type.newCategoryType = true;
        type.name = name;
        type.itemType = "TestCase"; //$NON-NLS-1$
        type.dependsOn = dependsOn;
        return service(ICategoryTypeRestService.class).postCategoryTypeDTO(type).getItemId();
    }

    /**
     * Creates a category named name under the type with item id typeItemId in Alpha, in-process,
     * and returns the new category's item id.
     */
    private static String category(String typeItemId, String name) throws Exception {
        ICategoryRestService.ParamsPostCategory category = new ICategoryRestService.ParamsPostCategory();
        category.processArea = alpha;
        category.newCategory = true;
        category.typeItemId = typeItemId;
        category.name = name;
        return service(ICategoryRestService.class).postCategoryDTO(category).getItemId();
    }

    @Test
    public void aCaseCategorisedAndGivenAnAttributeValueIsFoundByThem() throws Exception {
        // Requests over HTTP the same type that categoryType("Component", null) creates below. The
        // result holds the status code at index 0 and the body at index 1.
        Object[] refused = alice.post(REST + "ICategoryTypeRestService/categoryTypeDTO", "processArea", alpha, "newCategoryType", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "name", "Component", "itemType", "TestCase"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // The body is the assertion message, so a failure shows the server's reply.
        assertEquals((String) refused[1], 403, refused[0]);
        assertTrue((String) refused[1], ((String) refused[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$

        // behind the check: a category type with a value, a dependent type whose value set allows one of its values
        String component = categoryType("Component", null); //$NON-NLS-1$
        // Payments is a value of Component and becomes the key of the value set below.
        String payments = category(component, "Payments"); //$NON-NLS-1$
        String feature = categoryType("Feature", component); //$NON-NLS-1$
        String cards = category(feature, "Cards"); //$NON-NLS-1$
        category(feature, "Vouchers"); //$NON-NLS-1$
        ICategoryValueSetRestService.ParamsPostCategoryValueSet valueSet = new ICategoryValueSetRestService.ParamsPostCategoryValueSet();
        valueSet.projectArea = alpha;
        valueSet.processArea = alpha;
        valueSet.categoryType = feature;
        // For the Feature type, the value set keyed by the Payments category allows only the
        // listed Feature values, here Cards.
        valueSet.key = payments;
        valueSet.valuesAdded = new String[] { cards };
        service(ICategoryValueSetRestService.class).postCategoryValueSet(valueSet);

        // a text attribute of test cases, and an enumeration of manual steps with a value
        ICustomAttributeRestService.ParamsPostCustomAttribute attribute = new ICustomAttributeRestService.ParamsPostCustomAttribute();
        // The chained assignment sets both the process and project area to Alpha.
        attribute.processArea = attribute.projectArea = alpha;
        attribute.newCustomAttribute = true;
        attribute.name = "Browser"; //$NON-NLS-1$
        attribute.scope = "TEST_CASE"; //$NON-NLS-1$
        attribute.type = "SMALL_STRING"; //$NON-NLS-1$
        // The same parameter object is reused for the second attribute; newCustomAttribute is
        // still true, so this second post creates another attribute.
        String browser = service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute).getItemId();
        attribute.name = "Outcome"; //$NON-NLS-1$
        attribute.scope = "MANUAL_STEP"; //$NON-NLS-1$
        attribute.type = "ENUMERATION"; //$NON-NLS-1$
        String outcome = service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute).getItemId();
        ICustomAttributeValueRestService.ParamsPostCustomAttributeValue value = new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
        value.processArea = alpha;
        value.newCustomAttributeValue = true;
        value.customAttributeItemId = outcome;
        value.name = "Blocked"; //$NON-NLS-1$
        service(ICustomAttributeValueRestService.class).postCustomAttributeEnumerationValueDTO(value);

        // read back over HTTP: the types with their categories, the value set, the attribute and its values
        String types = (String) ok(alice.get(REST + "ICategoryTypeRestService/categoryTypesDTO?processAreaUUID=" + alpha + "&resolveCategories=true"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // Feature's dependsOn must be Component's item id, as passed to categoryType.
        assertTrue(types, types.contains("\"Component\"") && types.contains("\"Payments\"") && types.contains("\"dependsOn\":\"" + component + "\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // Asks for the Feature values allowed when the key is Payments, which should be only those
        // added to the value set.
        String values = (String) ok(alice.get(REST + "ICategoryRestService/categoryValues?typeItemIds=" + feature + "&keys=" + payments))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(values, values.contains("\"Cards\"") && !values.contains("\"Vouchers\"")); //$NON-NLS-1$ //$NON-NLS-2$
        String attributes = (String) ok(alice.get(REST + "ICustomAttributeRestService/customAttributesDTO?processAreaUUID=" + alpha + "&scope=TEST_CASE"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(attributes, attributes.contains("\"Browser\"") && !attributes.contains("\"Outcome\"")); //$NON-NLS-1$ //$NON-NLS-2$
        String enumeration = (String) ok(alice.get(REST + "ICustomAttributeValueRestService/customAttributeValuesDTO?processArea=" + alpha //$NON-NLS-1$
                + "&customAttributeItemId=" + outcome))[1]; //$NON-NLS-1$
        assertTrue(enumeration, enumeration.contains("\"Blocked\"")); //$NON-NLS-1$

        // a case categorised over HTTP, then given the attribute's value (the case knows its project area once saved)
        String cases = REST + "ITestCaseRestService/"; //$NON-NLS-1$
        // Creating a test case over HTTP needs a template; field takes the itemId from the JSON of
        // the default test-case template.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // Categories are given as comma-separated category item ids; the reply echoes their names,
        // as checked next.
        Object[] created = ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "name", "Pay by voucher", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template, "categories", payments + "," + cards)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertTrue((String) created[1], ((String) created[1]).contains("\"Cards\"") && ((String) created[1]).contains("\"Payments\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Posting with the created case's itemId and no newTestCase edits that case.
        // customAttributesJson is a JSON array of attributeId and attributeValue pairs, echoed
        // back as customAttributes with itemId and value.
        String changed = (String) ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "itemId", field(created, "itemId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "name", "Pay by voucher", "customAttributesJson", "[{\"attributeId\":\"" + browser + "\",\"attributeValue\":\"Firefox\"}]"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue(changed, changed.contains("\"customAttributes\":[{\"itemId\":\"" + browser + "\",\"value\":\"Firefox\"}]")); //$NON-NLS-1$ //$NON-NLS-2$
        // A second case with no categories and no attribute value; each search below must leave it
        // out.
        ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "name", "Pay in cash", "newTestCase", "true", "templateItemId", template)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

        // found by its category, and by its attribute's value; the other case is not
        for (String filter : new String[] { "categories=" + feature + ":" + cards, "strCustomAttributes=" + browser + ":Firefox" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            String found = (String) ok(alice.get(cases + "pagedSearchResult?processArea=" + alpha + "&" + filter))[1]; //$NON-NLS-1$ //$NON-NLS-2$
            // The trailing comma after 1 keeps a total such as 10 or 12 from matching, so exactly
            // one case is found.
            assertTrue(found, found.contains("\"totalSize\":1,") && found.contains("\"Pay by voucher\"")); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Test
    public void editsWithoutANameKeepItAndRemovedValuesStayRemoved() throws Exception {
        // Country depends on Region, so Country's value sets are keyed by Region categories such
        // as Europe.
        String region = categoryType("Region", null); //$NON-NLS-1$
        String europe = category(region, "Europe"); //$NON-NLS-1$
        String country = categoryType("Country", region); //$NON-NLS-1$
        String france = category(country, "France"); //$NON-NLS-1$
        String spain = category(country, "Spain"); //$NON-NLS-1$

        // a category edited with no name (as an archive toggle sends it) keeps its name
        ICategoryRestService.ParamsPostCategory edit = new ICategoryRestService.ParamsPostCategory();
        // Only the area and item id are set, as an archive toggle sends them; the name stays null.
        edit.processArea = alpha;
        edit.itemId = europe;
        service(ICategoryRestService.class).postCategoryDTO(edit);
        // Reading with resolveCategories=true lists category names, so Europe must still be named
        // after the edit.
        String types = (String) ok(alice.get(REST + "ICategoryTypeRestService/categoryTypesDTO?processAreaUUID=" + alpha + "&resolveCategories=true"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(types, types.contains("\"Europe\"")); //$NON-NLS-1$

        // a value removed from a value set is no longer allowed
        ICategoryValueSetRestService.ParamsPostCategoryValueSet valueSet = new ICategoryValueSetRestService.ParamsPostCategoryValueSet();
        valueSet.projectArea = alpha;
        valueSet.processArea = alpha;
        valueSet.categoryType = country;
        valueSet.key = europe;
        // The first post allows both France and Spain for the Europe key.
        valueSet.valuesAdded = new String[] { france, spain };
        service(ICategoryValueSetRestService.class).postCategoryValueSet(valueSet);
        // Cleared so the second post of the same object does not add the values again, and only
        // removes Spain.
        valueSet.valuesAdded = null;
        valueSet.valuesRemoved = new String[] { spain };
        service(ICategoryValueSetRestService.class).postCategoryValueSet(valueSet);
        String values = (String) ok(alice.get(REST + "ICategoryRestService/categoryValues?typeItemIds=" + country + "&keys=" + europe))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(values, values.contains("\"France\"") && !values.contains("\"Spain\"")); //$NON-NLS-1$ //$NON-NLS-2$

        // an enumeration value edited with no name keeps its name
        ICustomAttributeRestService.ParamsPostCustomAttribute attribute = new ICustomAttributeRestService.ParamsPostCustomAttribute();
        attribute.processArea = attribute.projectArea = alpha;
        attribute.newCustomAttribute = true;
        attribute.name = "Severity"; //$NON-NLS-1$
        attribute.scope = "MANUAL_STEP"; //$NON-NLS-1$
        attribute.type = "ENUMERATION"; //$NON-NLS-1$
        String severity = service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute).getItemId();
        ICustomAttributeValueRestService.ParamsPostCustomAttributeValue value = new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
        value.processArea = alpha;
        value.newCustomAttributeValue = true;
        value.customAttributeItemId = severity;
        value.name = "High"; //$NON-NLS-1$
        // Keeping the new value's item id in the parameters makes the next post edit this value
        // instead of creating one.
        value.itemId = service(ICustomAttributeValueRestService.class).postCustomAttributeEnumerationValueDTO(value).getItemId();
        value.newCustomAttributeValue = false;
        // A null name is the case under test: the stored name High must survive the edit.
        value.name = null;
        service(ICustomAttributeValueRestService.class).postCustomAttributeEnumerationValueDTO(value);
        String enumeration = (String) ok(alice.get(REST + "ICustomAttributeValueRestService/customAttributeValuesDTO?processArea=" + alpha //$NON-NLS-1$
                + "&customAttributeItemId=" + severity))[1]; //$NON-NLS-1$
        assertTrue(enumeration, enumeration.contains("\"High\"")); //$NON-NLS-1$
    }

    @Test
    public void anUnchangedEnumerationValueMarkedDefaultBecomesTheDefault() throws Exception {
        ICustomAttributeRestService.ParamsPostCustomAttribute attribute = new ICustomAttributeRestService.ParamsPostCustomAttribute();
        attribute.processArea = attribute.projectArea = alpha;
        attribute.newCustomAttribute = true;
        attribute.name = "Urgency"; //$NON-NLS-1$
        attribute.scope = "MANUAL_STEP"; //$NON-NLS-1$
        attribute.type = "ENUMERATION"; //$NON-NLS-1$
        attribute.itemId = service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute).getItemId();
        ICustomAttributeValueRestService.ParamsPostCustomAttributeValue value = new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
        value.processArea = alpha;
        value.newCustomAttributeValue = true;
        value.customAttributeItemId = attribute.itemId;
        value.name = "Low"; //$NON-NLS-1$
        String low = service(ICustomAttributeValueRestService.class).postCustomAttributeEnumerationValueDTO(value).getItemId();

        // the attribute saved again with its value, unchanged, marked as the default
        attribute.newCustomAttribute = false;
        // With newCustomAttribute false and a null name the save is an edit that only carries the
        // enumeration values.
        attribute.name = null;
        // Low is sent with its own id and name unchanged; only isDefault is set.
        attribute.enumerationValueJson = "[{\"itemId\":\"" + low + "\",\"name\":\"Low\",\"isDefault\":true}]"; //$NON-NLS-1$ //$NON-NLS-2$
        CustomAttributeDTO saved = service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute);
        assertTrue("no default", saved.getDefaultValue() != null); //$NON-NLS-1$
        assertEquals(low, saved.getDefaultValue().getItemId());
    }

    @Test
    public void aProjectTakesBackItsOwnCategorySettings() throws Exception {
        // The Branch type below depends on this type, and that dependency is what must survive the
        // settings round trip.
        String region = categoryType("Area", null); //$NON-NLS-1$
        String north = category(region, "North"); //$NON-NLS-1$
        String branch = categoryType("Branch", region); //$NON-NLS-1$
        String harbour = category(branch, "Harbour"); //$NON-NLS-1$
        ICategoryValueSetRestService.ParamsPostCategoryValueSet valueSet = new ICategoryValueSetRestService.ParamsPostCategoryValueSet();
        valueSet.projectArea = alpha;
        valueSet.processArea = alpha;
        valueSet.categoryType = branch;
        valueSet.key = north;
        valueSet.valuesAdded = new String[] { harbour };
        service(ICategoryValueSetRestService.class).postCategoryValueSet(valueSet);

        // The settings handler registered for planning categories exports and imports a project's
        // category configuration.
        ISettingsHandler handler = SettingsHandlerRegistryReader.getInstance().getSettingsHandler("com.ibm.rqm.planning.categories"); //$NON-NLS-1$
        // A project area handle built from Alpha's UUID, since the handler reads and writes
        // settings per project area.
        IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(alpha), null);
        // Writes back exactly what it read, so the project's own category settings are imported
        // over themselves.
        handler.saveSettings(project, handler.getSettings(project));
        // Without resolveCategories the listing still carries each type's dependsOn, which is all
        // the assertion needs.
        String types = (String) ok(alice.get(REST + "ICategoryTypeRestService/categoryTypesDTO?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
        // Branch must still depend on the type created as Area after the import, by its unchanged
        // item id.
        assertTrue(types, types.contains("\"dependsOn\":\"" + region + "\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
