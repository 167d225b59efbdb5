package com.ibm.rqm.service.util;

import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Purges an archived item: the values of its user-supplied features are removed from it (reset, or
 * replaced by {@link #DELETED}), the item is marked purged and saved, and the links that reach it
 * are deleted. Subclasses name the features of their type: which must be purged
 * ({@link #shouldPurge}), how ({@link #purge(Wrapper, EStructuralFeature)}), and which mark it
 * archived and purged.
 */
public abstract class PurgeHandler<I extends IItem> {

	/** The value that takes the place of purged names. */
	public static final String DELETED = "[deleted]"; //$NON-NLS-1$

	/** The action id permitting purges within an operation. */
	public static final String PURGE_ACTION = "purge"; //$NON-NLS-1$

	/** Whether a feature must be purged, and why. */
	public static final class RequiresPurge {
		private final boolean required;
		private final String reason;

		/**
		 * Instances are made only through purgeRequired and purgeUnnecessary.
		 */
		private RequiresPurge(boolean required, String reason) {
			this.required = required;
			this.reason = reason;
		}

		public static RequiresPurge purgeRequired(String reason) {
			return new RequiresPurge(true, reason);
		}

		public static RequiresPurge purgeUnnecessary(String reason) {
			return new RequiresPurge(false, reason);
		}

		public boolean isRequired() {
			return required;
		}

		public String getReason() {
			return reason;
		}
	}

	/** A feature purged from an item, and why. */
	public static final class PurgeResult {
		private final EStructuralFeature feature;
		private final RequiresPurge requiresPurge;

		public PurgeResult(EStructuralFeature feature, RequiresPurge requiresPurge) {
			this.feature = feature;
			this.requiresPurge = requiresPurge;
		}

		public EStructuralFeature getFeature() {
			return feature;
		}

		public String getReason() {
			return requiresPurge.getReason();
		}
	}

	/** The item being purged, also as the EMF object its features are read from. */
	public static class Wrapper {
		public final PurgeHandler<?> handler;
		public final IItem item;
		public final EObject eObject;

		public Wrapper(PurgeHandler<?> handler, IItem item) {
			this.handler = handler;
			this.item = item;
			// Every purged item must be an EObject; any other item fails here with
			// ClassCastException.
			this.eObject = (EObject) item;
		}
	}

	/** Work done once for each item however many configurations hold it. */
	public interface RunOnce<T> {
		void callback(T item) throws TeamRepositoryException;
	}

	protected final AbstractService service;
	protected final IRepositoryItemService repoService;
	protected final ITransactionService transactionService;
	protected final ILinkService linkService;
	protected final IContentService contentService;

	/**
	 * The services are looked up once, when the handler is constructed.
	 */
	public PurgeHandler(AbstractService service) {
		this.service = service;
		this.repoService = service.getService(IRepositoryItemService.class);
		this.transactionService = service.getService(ITransactionService.class);
		this.linkService = service.getService(ILinkService.class);
		this.contentService = service.getService(IContentService.class);
	}

	public AbstractService getService() {
		return service;
	}

	/** The feature telling that an item is archived. */
	protected abstract EStructuralFeature getArchivedFeature();

	/** The feature telling that an item is purged. */
	protected abstract EStructuralFeature getPurgedFeature();

	/** The operation whose purge action the user needs; null when no permission is checked. */
	protected abstract String getPurgeOperationID();

	protected abstract IProcessAreaHandle getProcessArea(I item) throws TeamRepositoryException;

	/** The id shown to users for the item (null when its type has none). */
	public abstract String getDisplayId(I item) throws TeamRepositoryException;

	public abstract String getDisplayName(I item) throws TeamRepositoryException;

	/** Fails unless the item is archived, not purged yet, and the user may purge it. */
	public void assertPurgable(I item) throws TeamRepositoryException {
		EObject eObject = (EObject) item;
		EStructuralFeature archived = getArchivedFeature();
		// When the type has no archived feature, this check is skipped and every item passes it.
		if (archived != null && !Boolean.TRUE.equals(eObject.eGet(archived))) {
			throw new TeamRepositoryException("Only archived items can be purged: " + getDisplayName(item)); //$NON-NLS-1$
		}
		// Runs after the archived check, so an unarchived item is reported as such even when it is
		// purged.
		if (isPurged(item)) {
			throw new TeamRepositoryException("The item is purged already: " + getDisplayName(item)); //$NON-NLS-1$
		}
		// Permission is checked last, so state errors are reported before permission errors.
		assertPurgePermission(item);
	}

	public boolean isPurged(I item) {
		EStructuralFeature purged = getPurgedFeature();
		// Without a purged feature an item never counts as purged, and purgeEMF does not mark it.
		return purged != null && Boolean.TRUE.equals(((EObject) item).eGet(purged));
	}

	/** Fails unless the user has the purge action of {@link #getPurgeOperationID()} in the item's process area. */
	protected void assertPurgePermission(I item) throws TeamRepositoryException {
		String operationId = getPurgeOperationID();
		// A null operation id skips the permission check entirely.
		if (operationId == null) {
			return;
		}
		IPermissionService permissions = service.getService(IPermissionService.class);
		permissions.assertPermissionProcessAreaHandle(getProcessArea(item), operationId, PURGE_ACTION);
	}

	/**
	 * Which features to purge: those of the item model itself (ids, dates, the archived and
	 * purged flags) stay; all others are purged unless a subclass says otherwise.
	 */
	protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
		// Compared by identity. Both flags are kept so the item stays recognisable as archived and
		// purged.
		if (feature == getArchivedFeature() || feature == getPurgedFeature()) {
			return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive"); //$NON-NLS-1$
		}
		EClass owner = feature.getEContainingClass();
		// Features declared by the repository model itself, such as ids and dates, are kept
		// whatever the item's own type is.
		if (owner.getEPackage() == RepositoryPackage.eINSTANCE) {
			return RequiresPurge.purgeUnnecessary("repository data, essential for proper function, not sensitive"); //$NON-NLS-1$
		}
		// Derived, transient and unchangeable features hold no stored value, and EMF does not
		// allow an unchangeable one to be unset.
		if (feature.isDerived() || feature.isTransient() || !feature.isChangeable()) {
			return RequiresPurge.purgeUnnecessary("not stored"); //$NON-NLS-1$
		}
		// Every other feature is purged by default; subclasses override this method to keep one.
		return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive"); //$NON-NLS-1$
	}

	/** Purges one feature: resets it to its default (or empty) value. */
	protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
		// For a many-valued feature eUnset empties the list; a single value goes back to the
		// feature's default.
		wrapper.eObject.eUnset(feature);
	}

	/**
	 * Purges every feature that must be purged and marks the working copy purged; answers the
	 * features purged.
	 */
	protected List<PurgeResult> purgeEMF(I workingCopy) throws TeamRepositoryException {
		List<PurgeResult> results = new ArrayList<PurgeResult>();
		Wrapper wrapper = new Wrapper(this, workingCopy);
		// Also covers inherited features.
		for (EStructuralFeature feature : wrapper.eObject.eClass().getEAllStructuralFeatures()) {
			RequiresPurge requiresPurge = shouldPurge(wrapper, feature);
			if (requiresPurge.isRequired()) {
				purge(wrapper, feature);
				results.add(new PurgeResult(feature, requiresPurge));
			}
		}
		// The mark is set after the loop. shouldPurge never selects the purged feature, so the
		// loop cannot reset it.
		EStructuralFeature purged = getPurgedFeature();
		if (purged != null) {
			wrapper.eObject.eSet(purged, Boolean.TRUE);
		}
		return results;
	}

	protected IItem saveItemInTxn(IItem workingCopy) throws TeamRepositoryException {
		// Answers the saved item; the save belongs to the current transaction.
		return repoService.saveItemInTxn(workingCopy);
	}

	/** Removes what refers to the purged item elsewhere (its links); answers the item. */
	protected IItem purgeRemnants(IConfiguration[] configurations, I item) throws TeamRepositoryException {
		purgeLinks(configurations, item);
		return item;
	}

	/** Deletes the links from and to the item. */
	protected void purgeLinks(IConfiguration[] configurations, I item) throws TeamRepositoryException {
		ILinkServiceLibrary library = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference reference = library.referenceFactory().createReferenceToItem(item);
		List<ILink> links = new ArrayList<ILink>();
		// Links are looked up from both ends. A link from the item to itself shows up in both
		// pages, and collect keeps it once.
		collect(library.findLinksBySource(reference), links);
		collect(library.findLinksByTarget(reference), links);
		if (!links.isEmpty()) {
			// All links are deleted in one call, and no call is made when there are none.
			library.deleteLinks(links);
		}
	}

	private static void collect(ILinkQueryPage page, List<ILink> links) throws TeamRepositoryException {
		// A null page contributes nothing.
		if (page == null) {
			return;
		}
		ILinkCollection collection = page.getAllLinksFromHereOn();
		for (Object link : collection) {
			// Duplicates are dropped by equals, with a linear search over the links gathered so
			// far.
			if (!links.contains(link)) {
				links.add((ILink) link);
			}
		}
	}

	/** Every stored state of the item, fetched complete. */
	protected Collection<IAuditable> findAllStates(IAuditableHandle item) throws TeamRepositoryException {
		IAuditableHandle[] states = repoService.fetchAllStates(item);
		List<IAuditable> result = new ArrayList<IAuditable>();
		// A null or empty state list gives an empty collection without a fetch.
		if (states != null && states.length > 0) {
			Collections.addAll(result, repoService.fetchStates(states, IRepositoryItemService.COMPLETE));
		}
		return result;
	}

	/** The items the feature refers to in any stored state of the item, by item id. */
	protected Map<UUID, IItemHandle> findReferencesFromAllStates(IAuditableHandle item, EStructuralFeature feature)
			throws TeamRepositoryException {
		Map<UUID, IItemHandle> found = new LinkedHashMap<UUID, IItemHandle>();
		for (IAuditable state : findAllStates(item)) {
			EObject eObject = (EObject) state;
			// States whose class lacks the feature are skipped, so eGet is only called with a
			// feature of the state's own class.
			if (!eObject.eClass().getEAllStructuralFeatures().contains(feature)) {
				continue;
			}
			Object value = eObject.eGet(feature);
			// A single value is wrapped. A null value becomes a singleton null, which the
			// instanceof test then skips.
			Collection<?> values = value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
			for (Object v : values) {
				if (v instanceof IItemHandle) {
					// Keyed by item id, so handles to different states of one item collapse into
					// one entry, and the last one seen wins.
					found.put(((IItemHandle) v).getItemId(), (IItemHandle) v);
				}
			}
		}
		return found;
	}

	protected boolean isContent(EStructuralFeature feature) {
		// Content features are those whose type's instance class is IContent.
		return feature.getEType().getInstanceClass() == IContent.class;
	}

	/**
	 * Runs the collector once for each configuration (once without one when none is given) and
	 * answers what it found per configuration.
	 */
	protected <T> Map<IConfiguration, Collection<T>> collectItemsFromAllConfigurations(IConfiguration[] configurations, I item,
			Callable<Collection<T>> collector) throws TeamRepositoryException {
		Map<IConfiguration, Collection<T>> found = new LinkedHashMap<IConfiguration, Collection<T>>();
		// A null or empty array means a single run, recorded under a null key.
		IConfiguration[] all = configurations == null || configurations.length == 0 ? new IConfiguration[] { null } : configurations;
		for (IConfiguration configuration : all) {
			try {
				// The collector receives no argument. A configuration listed twice keeps only the
				// result of its last run.
				found.put(configuration, collector.call());
			} catch (TeamRepositoryException e) {
				// TeamRepositoryException passes through unchanged; any other exception is wrapped
				// in one.
				throw e;
			} catch (Exception e) {
				throw new TeamRepositoryException(e);
			}
		}
		return found;
	}

	/** Calls back once for each distinct item (by item id) of all configurations. */
	protected <T> void runOncePerItem(Map<IConfiguration, Collection<T>> items, RunOnce<T> runOnce) throws TeamRepositoryException {
		runOnce(items, runOnce, false);
	}

	/** Calls back once for each distinct state (by item id and state id) of all configurations. */
	protected <T> void runOncePerItemState(Map<IConfiguration, Collection<T>> items, RunOnce<T> runOnce) throws TeamRepositoryException {
		runOnce(items, runOnce, true);
	}

	private <T> void runOnce(Map<IConfiguration, Collection<T>> items, RunOnce<T> runOnce, boolean perState) throws TeamRepositoryException {
		// A key is the list of item id and state id, or item id and null when not per state. List
		// equality compares the elements, so [a, s1] matches another [a, s1].
		List<List<UUID>> done = new ArrayList<List<UUID>>();
		for (Collection<T> collection : items.values()) {
			for (T t : collection) {
				// Elements that are not item handles are called back every time they occur.
				if (t instanceof IItemHandle) {
					IItemHandle handle = (IItemHandle) t;
					List<UUID> key = Arrays.asList(handle.getItemId(), perState ? handle.getStateId() : null);
					// Linear search over the keys already done.
					if (done.contains(key)) {
						continue;
					}
					done.add(key);
				}
				runOnce.callback(t);
			}
		}
	}
}
