package com.ibm.rqm.planning.service.sampler;

import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * Base class for sample data generators, holding a lazily created default project area, a list of
 * candidate contributors and shared helpers for saving and querying items.
 */
public abstract class AbstractQMComponentSampler extends AbstractService implements IComponentSampler {

    protected static final ArtifactStateTypeRegistry ARTIFACT_STATES = ArtifactStateTypeRegistry.getInstance();

    protected static final SimpleExtensionType DEFAULT_STATE = ARTIFACT_STATES.getTypeById("com.ibm.rqm.planning.common.new");
    
    /**
     * Fixed seed, so every run picks the same sequence of random values and the sample data can be
     * repeated.
     */
    protected static final Random RANDOM = new Random(23698321L);

    private IProjectArea projectArea;
    private List<IContributorHandle> contributors = new ArrayList<IContributorHandle>();


    @Override
    public abstract void generateSampleData(int numSets) throws TeamRepositoryException;


    /**
     * Does nothing once any contributor is cached, so calling it again does not fetch team areas a
     * second time.
     */
    protected void initialize() throws TeamRepositoryException {
        if (contributors.isEmpty()) {
            IProjectArea pa = getProjectArea();

            // fetch the contributors
            List<IContributorHandle> allMembers = new ArrayList<IContributorHandle>();
            // Administrators are added before members; both team and project roles feed one list.
            allMembers.addAll(Arrays.asList(pa.getAdministrators()));
            allMembers.addAll(Arrays.asList(pa.getMembers()));
            // also get team area members and admins
            List<ITeamAreaHandle> teamAreas = pa.getTeamAreas();
            for (ITeamAreaHandle taHandle : teamAreas) {
                // Each team area is fetched in full to read its members, costing one repository
                // call per team area.
                ITeamArea teamArea = (ITeamArea) getItemService().fetchItem(taHandle, IRepositoryItemService.COMPLETE);
                allMembers.addAll(Arrays.asList(teamArea.getAdministrators()));
                allMembers.addAll(Arrays.asList(teamArea.getMembers()));
            }
            // add all the found contributors to the list of valid contributors
            for (IContributorHandle c : allMembers) {
                // Duplicates are dropped, so a user in several areas or roles is listed once and
                // is not favoured by random picks.
                if (!contributors.contains(c)) {
                    contributors.add(c);
                }
            }
        }
    }

    /**
     * Generate a random number from 0 up to, but not including, {@code max}.
     * 
     * @param max
     *            The exclusive upper bound. Values less than one are treated as 1.
     * @param positive
     *            Whether a generated 0 should be replaced by 1.
     * @return a random number below {@code max}, or 1 if {@code positive} is set and 0 was generated
     */
    protected int getRandom(int max, boolean positive) {
        // A max below one is raised to 1, so nextInt never gets a non-positive bound; the result
        // is then always 0, or 1 when positive is set.
        int rand = RANDOM.nextInt(max >= 1 ? max : 1);
        return positive ? (rand >= 1 ? rand : 1) : rand;
    }

    protected ITestPlanService getTestPlanService() {
        return getService(ITestPlanService.class);
    }

    protected ITestPlanRestService getTestPlanRestService() {
        return getService(ITestPlanRestService.class);
    }

    protected ITestCaseService getTestCaseService() {
        return getService(ITestCaseService.class);
    }

    protected ITestCaseRestService getTestCaseRestService() {
        return getService(ITestCaseRestService.class);
    }

    protected IManualExecutionScriptService getTestScriptService() {
        return getService(IManualExecutionScriptService.class);
    }

    protected IQueryService getQueryService() {
        return getService(IQueryService.class);
    }

    protected IRepositoryItemService getItemService() {
        return getService(IRepositoryItemService.class);
    }

    protected IProcessService getProcessService() {
        return getService(IProcessService.class);
    }

    protected IContributorService getContributorService() {
        return getService(IContributorService.class);
    }

    protected IProjectArea getProjectArea() throws TeamRepositoryException {
        if (projectArea == null) {
            // Created on first use and cached for the life of this sampler.
            projectArea = getService(IQMRepoInitializerService.class).createDefaultProjectArea();
        }

        return projectArea;
    }

    protected IContent createContent(String contentStr) throws TeamRepositoryException {
        IContentService contentService = getService(IContentService.class);
        // The length passed is the character count, while the bytes use the platform default
        // encoding; the two agree only for single-byte text.
        return contentService.storeContent2("text/plain", "UTF-8",
                new ByteArrayInputStream(contentStr.getBytes()), contentStr.length(), null);

    }

    protected IContent createXMLContent(String contentStr) throws TeamRepositoryException {
        IContentService contentService = getService(IContentService.class);
        return contentService.storeContent2("application/xml", "UTF-8",
                new ByteArrayInputStream(contentStr.getBytes()), contentStr.length(), null);

    }

    @SuppressWarnings("unchecked")
    protected <T extends IItem> T getWorkingCopy(T item) {
        return (T) item.getWorkingCopy();
    }

    /**
     * Shortcut for {@link #saveItemInTxn(IItem, IContributorHandle)} with a null contributor handle.
     * 
     * @param item
     *            The item to save.
     * @return The item ID of the saved item.
     */
    protected UUID saveItemInTxn(IItem item) throws TeamRepositoryException {
        return saveItemInTxn(item, null);
    }

    /**
     * Saves an item while impersonating the given contributor.
     * 
     * @param item
     *            The item to save.
     * @param originator
     *            The user handle to use to save this information. If the contributor is null a random valid user will
     *            be used.
     * @return The item ID of the saved item.
     * @throws TeamRepositoryException
     */
    protected UUID saveItemInTxn(final IItem item, final IContributorHandle originator) throws TeamRepositoryException {
        final IImpersonationService impersonationService = getService(IImpersonationService.class);
        // Kept outside the try so the saved item can be read after runAs returns.
        QMImpersonationRunnable impRunnable = null;

        try {
            impRunnable = new QMImpersonationRunnable() {

                private IItem saveditem = null;

                @Override
                public void run() throws Exception {
                    // Auditable items are checked first; an item that is neither leaves the saved
                    // item null, and reading its ID then fails.
                    if (item.isAuditable()) {
                        saveditem = TransactionUtils.saveItem(getItemService(), (IAuditable) item);
                    } else if (item.isSimple()) {
                        saveditem = TransactionUtils.saveItem(getItemService(), (ISimpleItem) item);
                    }
                }

                @Override
                public IItem getItem() {
                    return saveditem;
                }

            };
            // Without an originator a random contributor is chosen, which fails if initialize has
            // not filled the contributor list.
            impersonationService.runAs(originator != null ? originator : getRandomContributor(), impRunnable);
        } catch (ExecutionException e) {
            // Failures inside the impersonated run are rethrown as repository exceptions, so
            // callers handle a single type.
            throw new TeamRepositoryException(e);
        }

        return impRunnable.getItem().getItemId();
    }

    @SuppressWarnings("unchecked")
    protected <T extends IItemHandle> List<T> getAllItemHandlesOfType(IItemType type) throws TeamRepositoryException {
        List<T> items = new ArrayList<T>();

        IItemQuery query = IItemQuery.FACTORY.newInstance(type.getQueryModel());
        // The page size of Integer.MAX_VALUE asks for all results at once; paging below still
        // handles any further pages.
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);

        for (IItemHandle result : results) {
            items.add((T) result);
        }

        return items;
    }

    protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
        // Sized from the total result count so the list does not regrow while pages are added.
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        final IQueryService qSvc = getService(IQueryService.class);
        do {
            IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for (IItem item : items) {
                results.add(item);
            }
            if (page.hasNext()) {
                // Each further page is fetched with its token and next start position until
                // hasNext is false.
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                page = null;
            }
        } while (page != null);

        return results;
    }

    /**
     * Gets a random entry from the list.
     * 
     * @param list
     *            The list to pick from.
     * @param type
     *            The simple name of the type - used to throw an exception if no elements exist in the list.
     * @param excluded
     *            Handles to exclude; an exception is thrown if there are as many as entries in the list.
     * @return the picked entry
     */
    @SuppressWarnings("unchecked")
    protected <T extends IItemHandle> T getRandomEntry(List<T> list, String type, T... excluded) {

        // An empty list fails at once, naming the type, rather than letting nextInt throw on a
        // zero bound.
        int numOps = list.size();
        if (numOps == 0) {
            throw new IllegalStateException(MessageFormat.format("No {0} have been created yet", type));
        }
        // Only the count is compared: excluding as many handles as the list holds is refused even
        // if some excluded handles are not in the list.
        if (excluded.length == numOps) {
            throw new IllegalStateException(MessageFormat.format("All of the {0} have been excluded", type));
        }

        T picked;
        boolean isExcluded;
        do {
            picked = list.get(RANDOM.nextInt(numOps));
            isExcluded = false;
            for (T exclude : excluded) {
                if (exclude.getItemId().equals(picked.getItemId())) {
                    isExcluded = true;
                    break;
                }
            }
        } while (isExcluded);

        return picked;
    }

    protected IContributorHandle getRandomContributor() {
        // The contributor item type name is used only in the exception message when no
        // contributors exist.
        return getRandomEntry(contributors, IContributor.ITEM_TYPE.getName());
    }

    /**
     * Crude JSON object creator which outputs a simple json object. This will not create complex, nested json
     * structures. Keys will be surrounded by quotes, values that look like a json array or object will be output to
     * the string as is, and all other values will be surrounded by quotes.
     * 
     * @param objAsMap
     *            a map of the values that should be in the object where the key is a JSON key, and the value is the
     *            associated value for the key
     * @return json string for the provided object
     */
    protected String createJSONObject(HashMap<String, Object> objAsMap) {
        StringBuffer asJSON = new StringBuffer();
        asJSON.append("{");

        for (Iterator<String> keyIt = objAsMap.keySet().iterator(); keyIt.hasNext();) {
            String key = keyIt.next();
            asJSON.append("\"" + key + "\"");
            asJSON.append(":");

            // Values are converted with toString and not escaped, so a quote inside a value ends
            // up in the output unchanged.
            String value = objAsMap.get(key).toString();
            // if the value is an array, list or object then leave it unchanged otherwise wrap it in quotes
            if ((value.trim().startsWith("[") && value.trim().endsWith("]"))
                    || (value.trim().startsWith("{") && value.trim().endsWith("}"))) {
                asJSON.append(value);
            } else {
                asJSON.append("\"" + value + "\"");
            }

            // only add a comma & space if there are more items
            if (keyIt.hasNext()) {
                asJSON.append(", ");
            }
        }

        asJSON.append("}");
        return asJSON.toString();
    }

    /**
     * Crude JSON array creator which outputs a simple json array. The objects in the array will be converted to json
     * using the simplistic algorithm in the createJSONObject method
     * 
     * @param objects
     *            an array of objects with the same meaning as the objAsMap in the {@link #createJSONObject(HashMap)}
     *            method
     * @return a json array string for those objects
     */
    protected String createJSONArray(HashMap<String, Object>[] objects) {
        StringBuffer asJSON = new StringBuffer();
        asJSON.append("[");

        // Each element goes through createJSONObject; an empty array gives "[]".
        for (int i = 0; i < objects.length; ++i) {
            asJSON.append(createJSONObject(objects[i]));
            if (i < objects.length - 1) {
                asJSON.append(", ");
            }
        }

        asJSON.append("]");

        return asJSON.toString();
    }

    /**
     * Impersonated runnable that also reports the item it saved, so the caller can read the ID
     * after runAs.
     */
    protected interface QMImpersonationRunnable extends IImpersonationService.ImpersonationRunnable {
        IItem getItem();
    }

    /** Saves the item in a transaction (the older name of {@link #saveItemInTxn(IItem)}). */
    protected UUID saveItem(IItem item) throws TeamRepositoryException {
        return saveItemInTxn(item);
    }
}
