package com.ibm.rqm.common.diff;

import com.ibm.rqm.common.diff.compare.ContentDiffer;
import com.ibm.rqm.common.diff.compare.IAttributeDiffer;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Compares EMF objects feature by feature. Subclasses (a service each) tune the comparison when
 * activated: features to ignore, value types to leave out, differs for single features, names to
 * show features under; and by overriding the identity of list members, which references to
 * resolve before comparing, and which members of a reference list to compare.
 * <p>
 * The features of the item framework itself (ids, states, modification stamps) are never
 * compared. A reference resolved to a stored item of the same identity is compared feature by
 * feature, and its differences count as the referrer's own (so a versioned item's differences
 * include those of the state it names); any other difference of a feature is one difference.
 */
public abstract class AbstractEmfDiffer extends AbstractService {

	/** How deep references resolved to items are followed. */
	private static final int MAX_DEPTH = 3;

	/**
	 * Features skipped in every diff.
	 */
	private final Set<EModelElement> ignoredAttributes = new HashSet<EModelElement>();

	/**
	 * Features skipped only when the two sides are different items, as isSameItemDiff decides.
	 */
	private final Set<EModelElement> attributesIgnoredAcrossItems = new HashSet<EModelElement>();

	/**
	 * Value types dropped from comparison; isIgnoredValue matches these by supertype.
	 */
	private final Set<EClass> ignoredTypes = new HashSet<EClass>();

	/**
	 * Keyed by the feature object, so a differ applies to that exact feature only, not to another
	 * feature of the same name.
	 */
	private final Map<EStructuralFeature, IAttributeDiffer> attributeDiffers = new HashMap<EStructuralFeature, IAttributeDiffer>();

	/**
	 * Keyed by the plain feature name, so one translation covers features of that name in every
	 * class.
	 */
	private final Map<String, String> featureNameTranslations = new HashMap<String, String>();

	@Override
	public void activate() {
		super.activate();
	}

	/** The feature is never compared. */
	public void addIgnoredAttribute(EModelElement feature) {
		ignoredAttributes.add(feature);
	}

	/**
	 * @param acrossItemsOnly whether the feature is ignored only when two different items are
	 *            diffed (e.g. their creators), and compared between states of one item
	 */
	public void addIgnoredAttribute(EModelElement feature, boolean acrossItemsOnly) {
		if (acrossItemsOnly) {
			attributesIgnoredAcrossItems.add(feature);
		} else {
			ignoredAttributes.add(feature);
		}
	}

	/** Values of the type (and its subtypes) are left out of the comparison. */
	public void addIgnoredType(EClass type) {
		ignoredTypes.add(type);
	}

	/** The differ decides for the feature's values (for a list, member by member in order). */
	public void registerAttributeDiffer(EStructuralFeature feature, IAttributeDiffer differ) {
		attributeDiffers.put(feature, differ);
	}

	/** Differences of the feature are shown under the other name. */
	public void addFeatureNameTranslation(String featureName, String shownName) {
		featureNameTranslations.put(featureName, shownName);
	}

	/** Whether values of the reference are resolved (see resolveReference) before comparing. */
	public boolean needToResolveReference(EStructuralFeature feature) {
		return false;
	}

	/**
	 * The value a reference's value is compared by; the value itself by default.
	 * @param item the diffed object of the side the value belongs to
	 * @param configuration the configuration of that side
	 */
	public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException {
		return value;
	}

	/**
	 * Whether two members of a list stand for the same thing (their contents may still differ):
	 * item references when they name the same item, other model objects (helpers, DTOs) when
	 * structurally equal, other values when equal.
	 */
	public boolean isSameIdentity(Object from, Object to, DiffContext context) {
		if (from == null || to == null) {
			// Two nulls are the same thing; null never matches a value.
			return from == to;
		}
		if (from instanceof IItemHandle && to instanceof IItemHandle) {
			return ((IItemHandle) from).sameItemId((IItemHandle) to);
		}
		if (from instanceof EObject && to instanceof EObject) {
			// EcoreUtil.equals compares whole contents. Two helpers whose values differ therefore
			// don't match, and show as one removed and one added.
			return EcoreUtil.equals((EObject) from, (EObject) to);
		}
		return from.equals(to);
	}

	/** Orders nothing: answers 0 for members of the same identity, else 1 (see SetOperations). */
	public Comparator<Object> getIdentityComparator(final DiffContext context) {
		return new Comparator<Object>() {
			public int compare(Object from, Object to) {
				// Never answers a negative number, so this serves equality tests only, not
				// sorting.
				return isSameIdentity(from, to, context) ? 0 : 1;
			}
		};
	}

	/** Whether the members of a reference list (one may be null) are compared. */
	protected boolean acceptForCompare(EReference reference, Object from, Object to) {
		return true;
	}

	/** The value of the item's feature as compared; subclasses replace values of some features. */
	protected Object augmentAndPrepare(EStructuralFeature feature, Object item, Object value, DiffContext context)
			throws TeamRepositoryException {
		return value;
	}

	/** A value as text for comparing (null stays null). */
	protected String toString(Object value) {
		return value == null ? null : value.toString();
	}

	/** The differences of the features between the two objects. */
	public List<IDifference> diffEmf(List<EStructuralFeature> features, EObject from, EObject to, DiffContext context)
			throws TeamRepositoryException {
		// Starts at depth 0 with the two objects as roots. References met at any depth are
		// resolved against these roots.
		return diffEmf(features, from, to, context, from, to, 0);
	}

	private List<IDifference> diffEmf(List<EStructuralFeature> features, EObject from, EObject to, DiffContext context, EObject fromRoot,
			EObject toRoot, int depth) throws TeamRepositoryException {
		List<IDifference> differences = new ArrayList<IDifference>();
		for (EStructuralFeature feature : features) {
			EClass owner = feature.getEContainingClass();
			// A feature whose class one side is not an instance of is skipped. Objects of
			// different subclasses are compared on shared features only.
			if (isIgnored(feature, context) || owner != null && (!owner.isInstance(from) || !owner.isInstance(to))) {
				continue;
			}
			// Values are prepared first, so the resolve and ignored-type tests see the replaced
			// values.
			Object fromValue = augmentAndPrepare(feature, from, from.eGet(feature), context);
			Object toValue = augmentAndPrepare(feature, to, to.eGet(feature), context);
			if (feature.isMany()) {
				// Members are resolved one by one. Members whose resolved value is of an ignored
				// type are dropped before the lengths are compared.
				List<?> fromList = resolveAll(feature, fromRoot, fromValue, context, context.getConfigurationFrom());
				List<?> toList = resolveAll(feature, toRoot, toValue, context, context.getConfigurationTo());
				if (isListDifferent(feature, fromList, toList, context, depth)) {
					// A changed list is one difference carrying both whole lists.
					differences.add(createDifference(feature, fromList, toList));
				}
				continue;
			}
			if (feature instanceof EReference && needToResolveReference(feature)) {
				// Resolved against the outermost roots, not against the nested object being
				// compared.
				fromValue = resolveReference(fromRoot, (EReference) feature, fromValue, context, context.getConfigurationFrom());
				toValue = resolveReference(toRoot, (EReference) feature, toValue, context, context.getConfigurationTo());
			}
			// If either side is of an ignored type, the feature is skipped, even when the other
			// side differs.
			if (isIgnoredValue(fromValue) || isIgnoredValue(toValue)) {
				continue;
			}
			IAttributeDiffer differ = attributeDiffers.get(feature);
			if (differ != null) {
				// A registered differ takes precedence over item recursion and the default
				// comparison.
				if (differ.isDifferent(fromValue, toValue, context)) {
					differences.add(createDifference(feature, fromValue, toValue));
				}
			} else if (fromValue instanceof IItem && toValue instanceof IItem && ((IItem) fromValue).sameItemId((IItem) toValue)
					&& depth < MAX_DEPTH) {
				// The same item on both sides below MAX_DEPTH: its differences are added as the
				// referrer's own, under the nested features' names. At MAX_DEPTH it falls to
				// isValueDifferent instead.
				EObject fromItem = (EObject) fromValue;
				differences.addAll(diffEmf(fromItem.eClass().getEAllStructuralFeatures(), fromItem, (EObject) toValue, context, fromRoot, toRoot,
						depth + 1));
			} else if (isValueDifferent(fromValue, toValue, context, depth)) {
				differences.add(createDifference(feature, fromValue, toValue));
			}
		}
		return differences;
	}

	/** The differences of two lists of objects of the class compared in order. */
	public List<IDifference> diffObjectList(EClass eClass, List<?> from, List<?> to, DiffContext context) throws TeamRepositoryException {
		List<IDifference> differences = new ArrayList<IDifference>();
		// Lists of different lengths give one difference for the whole list, named after the
		// class, and no member is compared.
		if (from.size() != to.size()) {
			differences.add(new Difference(null, eClass.getName(), from, to));
			return differences;
		}
		for (int i = 0; i < from.size(); i++) {
			// Members pair by position; for [a, b] against [b, a], both pairs differ in identity.
			diffMembers(eClass, from.get(i), to.get(i), context, differences);
		}
		return differences;
	}

	/** The differences of two lists of objects of the class, members matched by identity whatever their order. */
	public List<IDifference> diffSortedObjectList(EClass eClass, List<?> from, List<?> to, DiffContext context)
			throws TeamRepositoryException {
		List<IDifference> differences = new ArrayList<IDifference>();
		// A copy, from which matched members are taken out, so one to-member never pairs with two
		// from-members.
		List<Object> unmatched = new ArrayList<Object>(to);
		for (Object fromMember : from) {
			Object toMember = findMatch(fromMember, unmatched, context);
			if (toMember == null) {
				// No match: the member was removed on the to side.
				differences.add(new Difference(null, eClass.getName(), fromMember, null));
			} else {
				unmatched.remove(toMember);
				diffMembers(eClass, fromMember, toMember, context, differences);
			}
		}
		for (Object toMember : unmatched) {
			// Left unmatched: the member was added on the to side.
			differences.add(new Difference(null, eClass.getName(), null, toMember));
		}
		return differences;
	}

	/**
	 * The differences of two member lists of the reference, matched by identity: members on one
	 * side only, and matched members whose contents differ; only pairs that acceptForCompare
	 * accepts count.
	 */
	public List<IDifference> diffReferenceList(EStructuralFeature feature, List<?> from, List<?> to, DiffContext context)
			throws TeamRepositoryException {
		// Null for an attribute; acceptForCompare then receives a null reference.
		EReference reference = feature instanceof EReference ? (EReference) feature : null;
		List<IDifference> differences = new ArrayList<IDifference>();
		List<Object> unmatched = new ArrayList<Object>(to);
		for (Object fromMember : from) {
			Object toMember = findMatch(fromMember, unmatched, context);
			// With no match toMember is null. This then takes one null member out of the copy, if
			// there is one, so null members pair off.
			unmatched.remove(toMember);
			// A rejected pair is neither compared nor reported, and its to-member is already used
			// up.
			if (!acceptForCompare(reference, fromMember, toMember)) {
				continue;
			}
			// Matched members are compared from depth 0, so nested items are followed MAX_DEPTH
			// levels anew.
			if (toMember == null || isValueDifferent(fromMember, toMember, context, 0)) {
				differences.add(createDifference(feature, fromMember, toMember));
			}
		}
		for (Object toMember : unmatched) {
			if (acceptForCompare(reference, null, toMember)) {
				differences.add(createDifference(feature, null, toMember));
			}
		}
		return differences;
	}

	private void diffMembers(EClass eClass, Object fromMember, Object toMember, DiffContext context, List<IDifference> differences)
			throws TeamRepositoryException {
		// Members of different identity are one difference for the pair.
		if (!isSameIdentity(fromMember, toMember, context)) {
			differences.add(new Difference(null, eClass.getName(), fromMember, toMember));
		} else if (fromMember instanceof EObject && toMember instanceof EObject && eClass.isInstance(fromMember)
				&& eClass.isInstance(toMember) && !isPlainHandle(fromMember)) {
			// Plain handles are left out because their identity already covers them. The members
			// are diffed as roots of their own, from depth 0.
			differences.addAll(diffEmf(eClass.getEAllStructuralFeatures(), (EObject) fromMember, (EObject) toMember, context));
		}
	}

	private Object findMatch(Object member, List<?> candidates, DiffContext context) {
		// A null member matches nothing, not even a null candidate.
		if (member == null) {
			return null;
		}
		for (Object candidate : candidates) {
			if (candidate != null && isSameIdentity(member, candidate, context)) {
				return candidate;
			}
		}
		return null;
	}

	private List<?> resolveAll(EStructuralFeature feature, EObject root, Object value, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException {
		// A value that is not a list counts as empty.
		List<?> values = value instanceof List ? (List<?>) value : Collections.emptyList();
		List<Object> result = new ArrayList<Object>(values.size());
		boolean resolve = feature instanceof EReference && needToResolveReference(feature);
		for (Object member : values) {
			Object resolved = resolve ? resolveReference(root, (EReference) feature, member, context, configuration) : member;
			if (!isIgnoredValue(resolved)) {
				result.add(resolved);
			}
		}
		return result;
	}

	private boolean isListDifferent(EStructuralFeature feature, List<?> from, List<?> to, DiffContext context, int depth)
			throws TeamRepositoryException {
		// Lengths are taken after members of ignored types were dropped.
		if (from.size() != to.size()) {
			return true;
		}
		IAttributeDiffer differ = attributeDiffers.get(feature);
		// With a differ, members are compared by position, not matched by identity.
		if (differ != null) {
			for (int i = 0; i < from.size(); i++) {
				if (differ.isDifferent(from.get(i), to.get(i), context)) {
					return true;
				}
			}
			return false;
		}
		// Each from-member must find an unused to-member of the same identity and equal contents,
		// in any order. With equal lengths, no to-member is left over when all match.
		List<Object> unmatched = new ArrayList<Object>(to);
		for (Object fromMember : from) {
			Object toMember = findMatch(fromMember, unmatched, context);
			if (toMember == null || isValueDifferent(fromMember, toMember, context, depth)) {
				return true;
			}
			unmatched.remove(toMember);
		}
		return false;
	}

	private boolean isValueDifferent(Object from, Object to, DiffContext context, int depth) throws TeamRepositoryException {
		if (from == null || to == null) {
			return from != to;
		}
		if (from instanceof IContent && to instanceof IContent) {
			return new ContentDiffer().isDifferent(from, to, context);
		}
		if (from instanceof IItemHandle && to instanceof IItemHandle) {
			IItemHandle fromHandle = (IItemHandle) from;
			IItemHandle toHandle = (IItemHandle) to;
			// Different items always differ.
			if (!fromHandle.sameItemId(toHandle)) {
				return true;
			}
			// A resolved item is diffed feature by feature, with itself as root for its own
			// references.
			if (from instanceof IItem && to instanceof IItem && depth < MAX_DEPTH) {
				EObject fromItem = (EObject) from;
				return !diffEmf(fromItem.eClass().getEAllStructuralFeatures(), fromItem, (EObject) to, context, fromItem, (EObject) to, depth + 1)
						.isEmpty();
			}
			// Handles of one item differ only when both name a state and the states differ. A
			// handle without a state id matches any state.
			return fromHandle.getStateId() != null && toHandle.getStateId() != null && !fromHandle.getStateId().equals(toHandle.getStateId());
		}
		if (from instanceof EObject && to instanceof EObject) {
			EObject fromObject = (EObject) from;
			EObject toObject = (EObject) to;
			// Objects of different classes always differ.
			if (fromObject.eClass() != toObject.eClass()) {
				return true;
			}
			// From MAX_DEPTH on, model objects of one class count as equal.
			return depth < MAX_DEPTH
					&& !diffEmf(fromObject.eClass().getEAllStructuralFeatures(), fromObject, toObject, context, fromObject, toObject, depth + 1)
							.isEmpty();
		}
		return !from.equals(to);
	}

	private boolean isIgnored(EStructuralFeature feature, DiffContext context) {
		// Derived and transient features are never compared.
		if (ignoredAttributes.contains(feature) || feature.isDerived() || feature.isTransient()) {
			return true;
		}
		if (attributesIgnoredAcrossItems.contains(feature) && !context.isSameItemDiff()) {
			return true;
		}
		// the item framework's own features: ids, states, modification stamps
		EClass owner = feature.getEContainingClass();
		return owner != null && owner.getEPackage() == RepositoryPackage.eINSTANCE;
	}

	private boolean isIgnoredValue(Object value) {
		if (!(value instanceof EObject) || ignoredTypes.isEmpty()) {
			return false;
		}
		EClass eClass = ((EObject) value).eClass();
		for (EClass type : ignoredTypes) {
			// isSuperTypeOf is also true for the type itself, so the type and its subtypes are
			// both ignored.
			if (type.isSuperTypeOf(eClass)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isPlainHandle(Object value) {
		return value instanceof IItemHandle && !(value instanceof IItem);
	}

	private IDifference createDifference(EStructuralFeature feature, Object from, Object to) {
		// Looked up by the plain feature name; an untranslated feature keeps its own name.
		String name = featureNameTranslations.get(feature.getName());
		return new Difference(feature, name != null ? name : feature.getName(), from, to);
	}
}
