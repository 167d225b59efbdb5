/*
 * Answers REST queries about planning registries by reading singleton registries and returning
 * their contents as DTO arrays. Most type-list methods take the registry's type map, swap in a
 * one-entry map holding the registry default when that map is empty, and return the map's values
 * as an array. The id lookups and the editor and action-bar queries pass straight through to their
 * registry. Script types go through the execution script service for one project area.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ActionBarExtensionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ArtifactActionTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTransitionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionEnvironmentRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.TestCaseActivityRegistry;
import com.ibm.rqm.planning.common.internal.registry.TestCaseTriggerRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IRegistryRestService;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides rest service for the Registries in Planning
 */
public class RegistryRestService extends TestArtifactRestCommon implements IRegistryRestService {

    /**
     * Builds a project area handle from the id in the parameters, passing null as the second
     * argument, and asks the execution script service, obtained through getService, for that
     * area's script types.
     */
    @Override
    public ExecutionScriptType[] getAllExecutionScriptTypes(ParamsGetScriptTypes params) throws TeamRepositoryException {
        IProjectAreaHandle projectAreaH = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectArea, null);
        IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
        return scriptSvc.getAllScriptTypes(projectAreaH);
    }

    /**
     * Returns every registered execution element type. When the registry has none, the result
     * holds exactly one element, the registry default. Order follows the map's values() iteration
     * and is not sorted here.
     */
    public SimpleExtensionType[] getAllExecutionElementTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = ExecutionElementTypeRegistry.getInstance()
                .getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = ExecutionElementTypeRegistry.getInstance()
                    .getDefault();
            // A fresh local map is built rather than adding to the one returned by getTypes, so
            // this code leaves the registry's own map as it was.
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getName(), defaultType);
        }

        // The array is sized from values().size(), so toArray fills it in place; for example,
        // three registered types give a length-3 array.
        return typeMap.values()
                .toArray(new SimpleExtensionType[typeMap.values()
                        .size()]);
    }

    /**
     * Uses the same fallback as the element types: an empty frequency registry yields a
     * one-element array holding its default.
     */
    public SimpleExtensionType[] getAllExecutionFrequencyTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = ExecutionFrequencyTypeRegistry.getInstance()
                .getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = ExecutionFrequencyTypeRegistry.getInstance()
                    .getDefault();
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getName(), defaultType);
        }

        return typeMap.values()
                .toArray(new SimpleExtensionType[typeMap.values()
                        .size()]);
    }

    /**
     * Unlike its neighbours, this method has no default fallback, so an empty environment registry
     * gives a zero-length array.
     */
    public SimpleExtensionType[] getAllExecutionEnvironmentTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = ExecutionEnvironmentRegistry.getInstance()
                .getTypes();

        return typeMap.values()
                .toArray(new SimpleExtensionType[typeMap.values()
                        .size()]);
    }

    /**
     * Returns the artifact state types, or only the default state type when none are registered.
     */
    public SimpleExtensionType[] getAllArtifactStateTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = ArtifactStateTypeRegistry.getInstance()
                .getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = ArtifactStateTypeRegistry.getInstance()
                    .getDefault();
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getName(), defaultType);
        }

        return typeMap.values()
                .toArray(new SimpleExtensionType[typeMap.values()
                        .size()]);
    }

    /**
     * Returns the artifact action types, or only the registry default when none are registered.
     */
    public SimpleExtensionType[] getAllArtifactActionTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = ArtifactActionTypeRegistry.getInstance()
                .getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = ArtifactActionTypeRegistry.getInstance()
                    .getDefault();
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getName(), defaultType);
        }

        return typeMap.values()
                .toArray(new SimpleExtensionType[typeMap.values()
                        .size()]);
    }

    /**
     * Follows the same pattern, but the default is keyed by getId rather than getName. With a
     * single entry, the key has no effect on the returned array.
     */
    public SimpleExtensionType[] getAllTestActivityTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = TestCaseActivityRegistry.getInstance().getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = TestCaseActivityRegistry.getInstance().getDefault();
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getId(), defaultType);
        }

        return typeMap.values().toArray(new SimpleExtensionType[typeMap.values().size()]);
    }

    /**
     * Returns the trigger types with the same id-keyed default fallback as the activity types.
     */
    public SimpleExtensionType[] getAllTriggerTypes() throws TeamRepositoryException {
        Map<String, SimpleExtensionType> typeMap = TestCaseTriggerRegistry.getInstance().getTypes();
        if (typeMap.size() == 0) {
            SimpleExtensionType defaultType = TestCaseTriggerRegistry.getInstance().getDefault();
            typeMap = new HashMap<String, SimpleExtensionType>();
            typeMap.put(defaultType.getId(), defaultType);
        }

        return typeMap.values().toArray(new SimpleExtensionType[typeMap.values().size()]);

    }
    
    /**
     * Passes the paramId field to the transition registry and returns its array unchanged. The
     * parameter type is shared with the environment value lookup below.
     */
    public SimpleExtensionType[] getArtifactTransitions(ParamsGetExecEnvValues id) throws TeamRepositoryException {
        return ArtifactStateTransitionRegistry.getInstance().getTransitions(id.paramId);
    }

    /**
     * Returns the values registered for the environment type whose id is carried in paramId.
     */
    public SimpleExtensionType[] getAllExecutionEnvironmentValues(ParamsGetExecEnvValues id) throws TeamRepositoryException {
        return ExecutionEnvironmentRegistry.getInstance().getValues(id.paramId);
    }

    /**
     * Editor DTOs come straight from the editor extension registry, with no fallback when it is
     * empty.
     */
    @Override
    public Editor[] getAllEditors() throws TeamRepositoryException {
        return EditorExtensionRegistry.getInstance().getEditorDTOs();
    }

    /**
     * Action bar menu DTOs come directly from the action bar extension registry.
     */
    @Override
    public ActionMenu[] getActionBarEntries() throws TeamRepositoryException {
        return ActionBarExtensionRegistry.getInstance().getActionBarMenuDTOs();
    }

    /**
     * Looks up a single editor DTO by id. What comes back for an unknown id is decided by the
     * registry.
     */
    public Editor getEditor(String editorId) throws TeamRepositoryException {
        return EditorExtensionRegistry.getInstance().getEditorDTO(editorId);
    }

}
