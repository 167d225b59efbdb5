package com.ibm.rqm.common.service.util;

import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A test artifact seen as one thing whether it was given as its versionable item (for example a
 * versioned test case) or as the item that holds its data (the test case): the versionable (when
 * there is one) and the item, with the properties both kinds share read from whichever holds them.
 */
public class TestArtifact {

	private static final String VERSIONED = "Versioned"; //$NON-NLS-1$

	private final IRepositoryItemService itemService;
	private final IVersionableItem versionable;
	private final IItem item;

	/**
	 * @param fetched the versionable item or the item, fetched complete
	 */
	public TestArtifact(IItem fetched, IRepositoryItemService itemService) throws TeamRepositoryException {
		// The item service is kept because getProjectArea fetches through it later.
		this.itemService = itemService;
		if (fetched instanceof IVersionableItem) {
			this.versionable = (IVersionableItem) fetched;
			// A versionable whose type has no matching reference is its own item.
			IItemHandle inner = innerItem(fetched);
			// A handle with a state id is fetched in that state, so the item matches the
			// versionable's version rather than the current state.
			this.item = inner == null ? fetched : inner.getStateId() != null
					? itemService.fetchState(inner, IRepositoryItemService.COMPLETE)
					: itemService.fetchItem(inner, IRepositoryItemService.COMPLETE);
		} else {
			this.versionable = null;
			this.item = fetched;
		}
	}

	/**
	 * The item a versionable holds its data in: its reference named after its type without the
	 * "Versioned" prefix (VersionedTestCase.testCase, VersionedExecutionScript.executionScript).
	 */
	private static IItemHandle innerItem(IItem versionable) {
		// Gets the inner handle from the Ecore model. For example VersionedTestCase drops the
		// prefix to TestCase and becomes the feature name testCase.
		EObject eObject = (EObject) versionable;
		String typeName = eObject.eClass().getName();
		if (!typeName.startsWith(VERSIONED)) {
			return null;
		}
		String name = typeName.substring(VERSIONED.length());
		name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(name);
		// Only a single-valued reference is taken. A many-valued feature or a non-handle value
		// means there is no inner item.
		if (feature instanceof EReference && !feature.isMany()) {
			Object value = eObject.eGet(feature);
			return value instanceof IItemHandle ? (IItemHandle) value : null;
		}
		return null;
	}

	/**
	 * Answers null for a non-EObject or for a type without the feature, so callers can fall back
	 * to the versionable.
	 */
	private static Object get(Object object, String featureName) {
		if (!(object instanceof EObject)) {
			return null;
		}
		EObject eObject = (EObject) object;
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
		return feature == null ? null : eObject.eGet(feature);
	}

	/** The versionable item, or null for an artifact that has none. */
	public IItem versionableItem() {
		return versionable;
	}

	/** The item holding the artifact's data (the versionable itself when it holds them). */
	public IItem item() {
		return item;
	}

	/** The versionable item when there is one, else the item. */
	public IItem resolveAsVersionableElseItem() {
		return versionable != null ? versionable : item;
	}

	/** The artifact's number shown to users (0 when its type has none). */
	public int getId() {
		// The item's id wins; the versionable's id is read only when the item has none.
		Object id = get(item, "id"); //$NON-NLS-1$
		if (id == null && versionable != null) {
			id = get(versionable, "id"); //$NON-NLS-1$
		}
		return id instanceof Number ? ((Number) id).intValue() : 0;
	}

	public String getName() {
		Object name = get(item, "name"); //$NON-NLS-1$
		if (name == null && versionable != null) {
			name = versionable.getName();
		}
		return name == null ? null : name.toString();
	}

	/** The name of the item's type (for example TestCase). */
	public String getTypeName() {
		return item.getItemType().getName();
	}

	public boolean isArchived() {
		// The versionable's archived state wins over the item's, even when the item has an
		// archived feature of its own.
		if (versionable != null) {
			return versionable.isArchived();
		}
		return Boolean.TRUE.equals(get(item, "archived")); //$NON-NLS-1$
	}

	/** The project area of the artifact, fetched complete; null when it names none. */
	public IProjectArea getProjectArea() throws TeamRepositoryException {
		// The order is the item's projectArea, then the versionable's project area, then a
		// processArea feature.
		Object area = get(item, "projectArea"); //$NON-NLS-1$
		if (area == null && versionable != null) {
			area = versionable.getProjectArea();
		}
		if (area == null) {
			area = get(resolveAsVersionableElseItem(), "processArea"); //$NON-NLS-1$
		}
		if (!(area instanceof IItemHandle)) {
			return null;
		}
		IItem fetched = itemService.fetchItem((IItemHandle) area, IRepositoryItemService.COMPLETE);
		// A process area that is not itself a project area, such as a team area, is replaced by
		// the project area it belongs to. That costs a second fetch.
		if (!(fetched instanceof IProjectArea) && fetched instanceof IProcessArea) {
			IProjectAreaHandle project = ((IProcessArea) fetched).getProjectArea();
			fetched = itemService.fetchItem(project, IRepositoryItemService.COMPLETE);
		}
		return (IProjectArea) fetched;
	}
}
