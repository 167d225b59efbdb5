/*
 * Supplies the web UI's startup data with the planning editor and action bar registries.
 * getInitializationData reads all editors and action bar menus from the registry REST service and
 * marshals each one to JSON. It returns them as two arrays under the keys editorRegistry and
 * actionBarRegistry, or null if reading or marshalling fails.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.planning.common.service.rest.IRegistryRestService;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IWebUIInitializer;

import org.apache.commons.logging.Log;

/**
 * Provide the UI registries to the Web UI
 *
 */
public class RegistryWebUIInitializer extends AbstractService implements IWebUIInitializer {

    private static final String EDITOR_REGISTRY = "editorRegistry";
    private static final String ACTION_BAR_REGISTRY = "actionBarRegistry";

    public JSONObject getInitializationData() {
        Log log = getLog();

        // The JSON-literal marshaller is cast to EObjectJSONMarshaller to reach
        // marshalObjectToJSON, and each result is then cast to JSONObject before it goes into an
        // array.
        EObjectJSONMarshaller marshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);
        IRegistryRestService registrySvc = getService(IRegistryRestService.class);

        try {
            Editor[] editors = registrySvc.getAllEditors();
            JSONArray editorArray = new JSONArray();
            for (Editor editor : editors) {
                editorArray.add((JSONObject) marshaller.marshalObjectToJSON(editor));
            }

            ActionMenu[] actionMenus = registrySvc.getActionBarEntries();
            JSONArray menuArray = new JSONArray();
            for (ActionMenu menu : actionMenus) {
                menuArray.add((JSONObject) marshaller.marshalObjectToJSON(menu));
            }

            // The result object is built only after both arrays are complete, so a failure in
            // either one produces no partial data.
            JSONObject planningDataJSON = new JSONObject();
            planningDataJSON.put(EDITOR_REGISTRY, editorArray);
            planningDataJSON.put(ACTION_BAR_REGISTRY, menuArray);
            return planningDataJSON;

        } catch (TeamRepositoryException e) {
            log.error("Failed to get editor registry initialization data", e); //$NON-NLS-1$
        } catch (MarshallingException e) {
            log.error("Failed to get editor registry initialization data", e); //$NON-NLS-1$
        }
        // Reached only after a logged registry or marshalling failure, in which case callers
        // receive null instead of an exception.
        return null;
    }
}
