package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds and applies create, update and remove edits to the objective status list of a test plan
 * or test case. A command string parsed by create has the form {"cmd": "create"|"update"|"remove",
 * "statusObj": {...}}.
 */
public abstract class ObjectiveStatusCommand {
    public static final String CREATE = "create";

    public static final String UPDATE = "update";

    public static final String REMOVE = "remove";

    public static final String CMD = "cmd";

    public static final String STATUS_OBJ = "statusObj";

    public static final String ID = "id";

    public static final String GROUP = "group";

    public static final String GROUP_ORDER = "groupOrder";

    public static final String COMMENT = "comment";

    public static final String ACTUAL_VALUE = "actualValue";

    public static final String STATE = "state";

    public static final String OBJECTIVE_ITEM_ID = "objectiveItemId";

    public static final String OBJECTIVE_STATE_ID = "objectiveStateId";

    // Auxiliary class to create command instances based on the type of the operation
    private enum CommandFactory {
        /**
         * Enum constant names must match the "cmd" values exactly, because create(String) resolves
         * them with valueOf; renaming a constant changes the accepted command strings.
         */
        create {
            protected ObjectiveStatusCommand create(JSONObject params) {
                // The status is parsed once when the command is built, so every modify call adds
                // this same instance.
                final IObjectiveStatus newStatus = ObjectiveStatusCommand.fromJSON(params);
                return new ObjectiveStatusCommand() {
                    public void modify(IItem item) throws TeamRepositoryException {
                        List<IObjectiveStatus> statuses = getObjectives(item);
                        // The new ID is the highest existing ID plus one, so IDs stay unique
                        // within one item's list. For example, IDs 0, 2 and 5 give 6, and an empty
                        // list gives 0.
                        int nextId = maxId(statuses);
                        ((ObjectiveStatus) newStatus).setId(nextId);
                        statuses.add(newStatus);
                    }
                };
            }
        },
        update {
            protected ObjectiveStatusCommand create(JSONObject params) {
                final IObjectiveStatus updStatus = ObjectiveStatusCommand.fromJSON(params);
                return new ObjectiveStatusCommand() {
                    public void modify(IItem item) throws TeamRepositoryException {
                        List<IObjectiveStatus> statuses = getObjectives(item);
                        // Matching uses only the ID from the request, so the "id" field is
                        // required for update.
                        IObjectiveStatus existing = findStatus(statuses, updStatus);
                        if (existing == null) {
                            throw new TeamRepositoryException("No existing IObjectiveStatus found for Id: " + updStatus.getId());
                        }
                        // ID, group and objective are left unchanged.
                        existing.setGroupOrder(updStatus.getGroupOrder());
                        // Only group order, state, actual value and comment are copied. Null
                        // values from absent JSON fields are passed to the setters as they are.
                        existing.setState(updStatus.getState());
                        existing.setActualValue(updStatus.getActualValue());
                        existing.setComment(updStatus.getComment());
                    }
                };
            }
        },
        remove {
            protected ObjectiveStatusCommand create(JSONObject params) {
                // Removal needs only the ID, so it builds a bare status and does not call
                // fromJSON, which would need "objectiveItemId".
                final IObjectiveStatus rmvStatus = PlanningFactory.eINSTANCE.createObjectiveStatus();
                ((ObjectiveStatus) rmvStatus).setId(RestUtils.getInteger(params, ID));
                return new ObjectiveStatusCommand() {
                    public void modify(IItem item) throws TeamRepositoryException {
                        List<IObjectiveStatus> statuses = getObjectives(item);
                        IObjectiveStatus existing = findStatus(statuses, rmvStatus);
                        if (existing == null) {
                            throw new TeamRepositoryException("No existing IObjectiveStatus found for Id: " + rmvStatus.getId());
                        }
                        // Removes the stored instance found by ID rather than rmvStatus, which is
                        // a different object.
                        statuses.remove(existing);
                    }
                };
            }
        };

        protected abstract ObjectiveStatusCommand create(JSONObject params) throws TeamRepositoryException;

        protected List<IObjectiveStatus> getObjectives(IItem item) throws TeamRepositoryException {
            // Only test plans and test cases hold objective statuses. Any other item type is
            // rejected instead of being ignored.
            if (item.getItemType().equals(ITestPlan.ITEM_TYPE)) {
                return ((ITestPlan) item).getObjectives();
            }
            if (item.getItemType().equals(ITestCase.ITEM_TYPE)) {
                return ((ITestCase) item).getObjectives();
            }
            throw new TeamRepositoryException("Invalid ItemType: " + item.getItemType().getName());
        }
    }

    /**
     * Factory which creates a specific ObjectiveStatusCommand that can be applied to an {@link IItem}.
     *
     * @param commandString JSONObject string with operation type and IObjectiveStatus object to be used
     * @return the formed command
     * @throws TeamRepositoryException
     */
    public static ObjectiveStatusCommand create(String commandString) throws TeamRepositoryException {
        try {
            JSONObject commandObject = JSONObject.parse(new StringReader(commandString));
            String command = RestUtils.getString(commandObject, CMD);
            JSONObject statusObj = (JSONObject) commandObject.get(STATUS_OBJ);
            // An unknown "cmd" makes valueOf throw IllegalArgumentException, which is not wrapped
            // in TeamRepositoryException. A missing "cmd" would pass null to valueOf.
            return ObjectiveStatusCommand.CommandFactory.valueOf(command).create(statusObj);
        } catch (IOException e) {
            throw new TeamRepositoryException("Illegal JSON objective status command", e);
        }
    }

    /**
     * Factory which creates one or more specific ObjectiveStatusCommands that can be applied to an
     * {@link IItem}.
     *
     * @param commandsString JSONArray string with operation type and IObjectiveStatus object to be used
     * @return the formed commands
     * @throws TeamRepositoryException
     */
    public static ObjectiveStatusCommand[] createMultiple(String commandsString) throws TeamRepositoryException {
        try {
            JSONArray commandArray = JSONArray.parse(new StringReader(commandsString));
            List<ObjectiveStatusCommand> commands = new ArrayList<ObjectiveStatusCommand>();

            // Every command in the array is parsed before any is returned, so one bad entry fails
            // the whole batch and no commands are built. An empty array gives an empty result.
            for (Object jsonObj : commandArray) {
                JSONObject commandObject = (JSONObject) jsonObj;

                String command = RestUtils.getString(commandObject, CMD);
                JSONObject statusObj = (JSONObject) commandObject.get(STATUS_OBJ);
                commands.add(ObjectiveStatusCommand.CommandFactory.valueOf(command).create(statusObj));
            }
            return commands.toArray(new ObjectiveStatusCommand[] {});

        } catch (IOException e) {
            throw new TeamRepositoryException("Illegal JSON objective status command", e);
        }
    }

    /**
     * Package-private so that commands are only created through the factories here.
     */
    ObjectiveStatusCommand() {
    }

    public abstract void modify(IItem item) throws TeamRepositoryException;

    // Find a specific status, based on ID
    protected IObjectiveStatus findStatus(List<IObjectiveStatus> statuses, IObjectiveStatus status) {
        for (IObjectiveStatus s : statuses) {
            // IDs are compared with ==, which assumes getId returns a primitive int, as its use in
            // maxId suggests.
            if (s.getId() == status.getId()) {
                return s;
            }
        }
        return null;
    }

    /**
     * Convert the provided JSONArray into an array of IObjectiveStatus objects.
     *
     * @param arrayJSON the JSONArray to be converted
     * @return array of IObjectiveStatus objects
     */
    public static IObjectiveStatus[] fromJSON(JSONArray arrayJSON) {
        List<IObjectiveStatus> statuses = new ArrayList<IObjectiveStatus>();

        // Each array element must be a JSON object, or the cast fails.
        for (JSONObject statusJSON : (List<JSONObject>) (List) arrayJSON) {
            statuses.add(fromJSON(statusJSON));
        }
        return statuses.toArray(new IObjectiveStatus[statuses.size()]);
    }

    /**
     * Convert the provided {@link JSONObject} into an IObjectiveStatus object.
     *
     * @param statusJSON the JSONObject to be converted
     * @return the IObjectiveStatus object
     */
    public static IObjectiveStatus fromJSON(JSONObject statusJSON) {
        IObjectiveStatus status = PlanningFactory.eINSTANCE.createObjectiveStatus();
        status.setGroup(RestUtils.getString(statusJSON, GROUP));
        status.setGroupOrder(RestUtils.getInteger(statusJSON, GROUP_ORDER));
        status.setComment(RestUtils.getString(statusJSON, COMMENT));
        status.setActualValue(RestUtils.getInteger(statusJSON, ACTUAL_VALUE));
        status.setState(RestUtils.getString(statusJSON, STATE));

        // The ID is set only when present; otherwise the factory's default remains.
        Integer id = RestUtils.getInteger(statusJSON, ID);
        if (id != null) {
            ((ObjectiveStatus) status).setId(id);
        }

        String objectiveItemId = RestUtils.getString(statusJSON, OBJECTIVE_ITEM_ID);
        // "objectiveItemId" is required here, and its value goes to UUID.valueOf without a null
        // check. The handle carries no state ID.
        IObjectiveHandle objectiveHandle = (IObjectiveHandle) IObjective.ITEM_TYPE.createItemHandle(UUID.valueOf(objectiveItemId),
                null);
        status.setObjective(objectiveHandle);

        String objectiveStateId = RestUtils.getString(statusJSON, OBJECTIVE_STATE_ID);
        if (objectiveStateId != null) {
            status.setObjectiveStateId(UUID.valueOf(objectiveStateId));
        }

        return status;
    }

    /**
     * Convert the provided IObjectiveStatus object into a {@link JSONObject}.
     *
     * @param status the IObjectiveStatus object
     * @return the converted JSONObject
     */
    public static JSONObject toJSON(IObjectiveStatus status) {
        JSONObject statusJSON = new JSONObject();

        // Negative IDs are left out of the JSON, so a status without an assigned ID round-trips
        // without an "id" field.
        if (status.getId() > -1) {
            statusJSON.put(ID, status.getId());
        }
        RestUtils.setString(statusJSON, GROUP, status.getGroup());
        RestUtils.setInteger(statusJSON, GROUP_ORDER, status.getGroupOrder());
        RestUtils.setString(statusJSON, COMMENT, status.getComment());
        RestUtils.setInteger(statusJSON, ACTUAL_VALUE, status.getActualValue());
        RestUtils.setString(statusJSON, STATE, status.getState());

        if (status.getObjective() != null) {
            RestUtils.setString(statusJSON, OBJECTIVE_ITEM_ID, status.getObjective().getItemId().getUuidValue());

            // The state ID is written only for a handle with full state, so fromJSON can read it
            // back as optional.
            if (status.getObjective().hasFullState()) {
                RestUtils.setString(statusJSON, OBJECTIVE_STATE_ID, status.getObjective().getStateId().getUuidValue());
            }
        }
        return statusJSON;
    }

    // Mutex guarding the ID computation in maxId
    private static Object MUTEX = new Object();

    /**
     * Finds the maximum ID, and returns MaxID+1 to be used as the
     * new unique ID.
     */
    static int maxId(List<IObjectiveStatus> statuses) {
        // synchronized to make sure we don't create duplicated IDs
        synchronized (MUTEX) {
            int maxId = -1;
            for (IObjectiveStatus status : statuses) {
                if (maxId < status.getId()) {
                    maxId = status.getId();
                }
            }
            maxId += 1;
            return maxId;
        }
    }

    /**
     * Creates a JSONObject command from an IObjectiveStatus
     *
     * @param command   The command to execute (CREATE, REMOVE, UPDATE)
     * @param status    The IObjectiveStatus instance to which the command applies
     *
     * @return the JSONObject local command
     */
    public static JSONObject objectiveToStatusCommand(String command, IObjectiveStatus status) {
        JSONObject cmdJSON = new JSONObject();

        // The result has the form that create(String) parses. The command should be one of CREATE,
        // UPDATE or REMOVE so that the enum lookup succeeds.
        cmdJSON.put(CMD, command);
        cmdJSON.put(STATUS_OBJ, toJSON(status));

        return cmdJSON;
    }

}
