/*
 * Compares two versions of an item section by section and writes one SectionDiff per section into
 * the DiffResult, with a common attributes entry first. Sections are wrapped with their list index
 * as rank and matched across versions by section id. Matched sections go through a per-id
 * ISectionDiffHandler taken from a registry; unmatched ones become removed or added entries.
 * Reordering among shared sections is detected separately and recorded as a position attribute.
 * The same registry handlers also answer merge requests for list sections.
 */
package com.ibm.rqm.planning.service.diff;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rqm.common.diff.DiffConstants;
import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.util.SetOperations;
import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffFactory;
import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.rqm.common.rest.diff.dto.SectionChangeType;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.service.diff.section.ISectionDiffHandler;
import com.ibm.rqm.planning.service.diff.section.SectionDiffHandlerRegistryReader;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class SectionBasedItemDiffHandler<T extends IItem> extends AttachmentItemDiffHandler<T> implements DiffConstants
{
	/**
	 * Pairs a section with its index in its own version's list; the rank is reported as the
	 * SectionDiff position.
	 */
	static class SectionWrapper
	{
		public ISection section;
		public int rank;

		public SectionWrapper(ISection section, int rank)
		{
			this.section = section;
			this.rank = rank;
		}
	}

	private SectionDiffHandlerRegistryReader registry;

	/**
	 * Activation fills the registry field that getSectionHandler reads, so it must run before
	 * followUpDiff.
	 */
	@Override
	public void activate()
	{
		super.activate();
		registry = SectionDiffHandlerRegistryReader.getInstance();
		registry.start();
		addIgnoredType(PlanningPackage.eINSTANCE.getSection());
	}

	/**
	 * Replaces only the registry used by getSectionHandler; processCommonAttributessection and
	 * mergeListSection still read the shared instance.
	 */
	public void setRegistry(SectionDiffHandlerRegistryReader registry)
	{
		this.registry = registry;
	}

	/**
	 * Entries are collected locally and appended to diffResult only at the end, so an early return
	 * leaves the result's sections list untouched.
	 */
	public void followUpDiff(T from, T to, DiffResult diffResult, DiffContext context) throws TeamRepositoryException
	{
		List<ISection> fromSections = getSections(from, context);
		List<ISection> toSections = getSections(to, context);

		List<SectionDiff> results = new ArrayList<SectionDiff>();

		List<SectionWrapper> fromSectionWrappers = toWrapperList(fromSections);
		List<SectionWrapper> toSectionWrappers = toWrapperList(toSections);

		// The common attributes entry is the first one collected, at its fixed position constant.
		SectionDiff commonAttributesSectionDiff = processCommonAttributessection(context);
		results.add(commonAttributesSectionDiff);

		List<SectionWrapper> reordered = findReorderedSections(fromSectionWrappers, toSectionWrappers, context);
		// In minimal mode any reorder ends the method at once; only the differences flag is set and
		// no entry is added to diffResult, not even the common attributes entry.
		if (!reordered.isEmpty() && context.isMinimal())
		{
			diffResult.setHasDifferences(true);
			return;
		}

		// Walks the from version: each section either has no counterpart (removed, reported at its
		// old rank) or is matched by id and reported at its new rank.
		for (final SectionWrapper fromWrapper : fromSectionWrappers)
		{
			ISectionDiffHandler handler = null;
			SectionDiff sectionDiff = createSectionDiff(fromWrapper, context);
			SectionWrapper toWrapper = findWrapper(fromWrapper, toSectionWrappers);

			if (toWrapper == null)
			{
				sectionDiff.setChangeType(SectionChangeType.REMOVED_LITERAL);
				// Removed entries keep handler null, so the updates below mark them neither
				// mergeable nor acceptable.
				sectionDiff.setPosition(fromWrapper.rank);
				results.add(sectionDiff);
			}
			else
			{
				sectionDiff.setPosition(toWrapper.rank);

				boolean modified = false;
				// A handler is looked up for every matched section; the registry answers a section
				// id with no registered handler with its null-object handler.
				handler = getSectionHandler(fromWrapper.section.getId());

				// In minimal mode, sections whose handler shows derived data are skipped entirely:
				// no entry, no mergeable or acceptable update and no differences flag.
				if (context.isMinimal() && handler.displaysDerivedData())
				{
					continue;
				}

				// Both the handler's comparison and the mapped differences can mark the section
				// modified; neither resets an earlier MODIFIED.
				if (handler.isDifferent(fromWrapper.section, toWrapper.section, context))
				{
					sectionDiff.setChangeType(SectionChangeType.MODIFIED_LITERAL);
				}

				modified = handler.mapDifferencesToSection(sectionDiff, context);
				if (modified)
				{
					sectionDiff.setChangeType(SectionChangeType.MODIFIED_LITERAL);
				}
				// A moved section gets a position attribute, for example from 0 to 2, plus the
				// reordered flag; this step does not itself change the change type.
				if (reordered.contains(toWrapper))
				{
					sectionDiff.getDifferences().add(
							createDiffAttribute("position", //$NON-NLS-1$
									Integer.valueOf(fromWrapper.rank), Integer.valueOf(toWrapper.rank)));
					sectionDiff.setReordered(true);
				}

				handler.diffSections(fromWrapper.section, toWrapper.section, sectionDiff, context);
				results.add(sectionDiff);
			}
			updateMergeableProperty(sectionDiff, handler, context);
			updateAcceptableProperty(sectionDiff, handler, context);

			// Any change type other than UNMODIFIED marks the whole result as different.
			if (!sectionDiff.getChangeType().equals(SectionChangeType.UNMODIFIED_LITERAL))
				diffResult.setHasDifferences(true);
		}

		// Sections found only in the to version become ADDED entries at their new rank; their
		// handler still decides mergeable and acceptable.
		for (SectionWrapper toWrapper : toSectionWrappers)
		{
			SectionWrapper fromWrapper = findWrapper(toWrapper, fromSectionWrappers);
			if (fromWrapper == null)
			{
				SectionDiff diff = createSectionDiff(toWrapper, context);
				diff.setChangeType(SectionChangeType.ADDED_LITERAL);
				diff.setPosition(toWrapper.rank);

				ISectionDiffHandler handler = getSectionHandler(toWrapper.section.getId());

				updateMergeableProperty(diff, handler, context);
				updateAcceptableProperty(diff, handler, context);

				results.add(diff);

				diffResult.setHasDifferences(true);
			}
		}
		diffResult.getSections().addAll(results);
	}

	/**
	 * Reads the registry field, so activate or setRegistry must have run first.
	 */
	ISectionDiffHandler getSectionHandler(String id) throws TeamRepositoryException
	{
		return registry.getHandler(id);
	}

	/**
	 * Finds shared sections that moved relative to each other. Both lists are first cut down to
	 * sections present in both, using the identity comparator. The lists are then walked in step:
	 * a mismatch at index i records the to-side wrapper, drops it from the to list, drops its
	 * match from the from list at or after i, and compares index i again. Example: from A,B,C and
	 * to B,C,A; B differs from A and is recorded, then C differs from A and is recorded, then A
	 * matches, so the result is B,C.
	 */
	protected List<SectionWrapper> findReorderedSections(List<SectionWrapper> fromList, List<SectionWrapper> toList, DiffContext context)
	{
		toList = new ArrayList<SectionWrapper>(SetOperations.intersection(fromList, toList, getIdentityComparator(context)));
		fromList = new ArrayList<SectionWrapper>(SetOperations.intersection(toList, fromList, getIdentityComparator(context)));

		List<SectionWrapper> results = new ArrayList<SectionWrapper>();

		for (int i = 0; i < fromList.size();)
		{
			SectionWrapper from = fromList.get(i);
			SectionWrapper to = toList.get(i);
			if (!from.section.getId().equals(to.section.getId()))
			{
				results.add(to);
				toList.remove(to);
				for (int j = i; j < fromList.size(); j++)
				{
					SectionWrapper wrapper = fromList.get(j);
					if (wrapper.section.getId().equals(to.section.getId()))
					{
						fromList.remove(wrapper);
						break;
					}
				}

			}
			else
			{
				i++;
			}
		}
		return results;
	}

	/**
	 * Builds the leading entry for attributes outside any section; it stays UNMODIFIED unless its
	 * handler reports mapped differences, and with no handler mergeable is left at its default.
	 */
	private SectionDiff processCommonAttributessection(DiffContext context) throws TeamRepositoryException
	{
		String sectionId = getCommonAttributesSectionId();

		SectionDiff result = DiffFactory.eINSTANCE.createSectionDiff();
		result.setChangeType(SectionChangeType.UNMODIFIED_LITERAL);
		result.setSectionId(sectionId);
		result.setPosition(DiffConstants.COMMON_ATTRIBUTES_POSITION);
		SectionDiffHandlerRegistryReader registry = SectionDiffHandlerRegistryReader.getInstance();

		ISectionDiffHandler handler = registry.getHandler(sectionId);
		if (handler != null)
		{
			boolean modified = handler.mapDifferencesToSection(result, context);
			if (modified)
			{
				result.setChangeType(SectionChangeType.MODIFIED_LITERAL);
			}
			result.setMergeable(handler.isMergeable(context));
		}

		return result;
	}

	private DiffAttribute createDiffAttribute(String name, Object from, Object to)
	{
		return createDiffAttribute(name, from, to, null);
	}

	/**
	 * Stores from and to as their toString forms; diff is set only when one is given.
	 */
	private DiffAttribute createDiffAttribute(String name, Object from, Object to, String diff)
	{
		DiffAttribute attr = DiffFactory.eINSTANCE.createDiffAttribute();
		attr.setName(name);
		attr.setFrom(from.toString());
		attr.setTo(to.toString());
		if (diff != null)
		{
			attr.setDiff(diff);
		}
		return attr;
	}

	/**
	 * A null handler, as for removed sections, yields false; otherwise the handler decides.
	 */
	private void updateMergeableProperty(SectionDiff section, ISectionDiffHandler handler, DiffContext context)
	{
		boolean isMergeable = false;

		if (handler != null)
		{
			isMergeable = handler.isMergeable(context);
		}

		section.setMergeable(isMergeable);
	}

	/**
	 * Same rule as mergeability: false without a handler, otherwise the handler's answer.
	 */
	private void updateAcceptableProperty(SectionDiff section, ISectionDiffHandler handler, DiffContext context)
	{
		boolean isAcceptable = false;

		if (handler != null)
		{
			isAcceptable = handler.isAcceptable(context);
		}

		section.setAcceptable(isAcceptable);
	}

	/**
	 * Every entry starts as UNMODIFIED; callers set the position and any other change type.
	 */
	private SectionDiff createSectionDiff(SectionWrapper wrapper, DiffContext context) throws TeamRepositoryException
	{
		SectionDiff result = DiffFactory.eINSTANCE.createSectionDiff();
		result.setChangeType(SectionChangeType.UNMODIFIED_LITERAL);
		result.setSectionId(wrapper.section.getId());
		return result;
	}

	/**
	 * Linear search by section id that returns the first match, or null when the id is absent from
	 * the other version.
	 */
	private SectionWrapper findWrapper(SectionWrapper w, List<SectionWrapper> wrappers)
	{
		String id = w.section.getId();
		for (SectionWrapper wrapper : wrappers)
		{
			if (wrapper.section.getId().equals(id))
			{
				return wrapper;
			}
		}
		return null;
	}

	/**
	 * Rank is the list index, so positions are 0-based.
	 */
	private List<SectionWrapper> toWrapperList(List<ISection> sections)
	{
		List<SectionWrapper> wrappers = new ArrayList<SectionWrapper>();
		for (int rank = 0; rank < sections.size(); rank++)
		{
			ISection section = sections.get(rank);
			SectionWrapper wrapper = new SectionWrapper(section, rank);
			wrappers.add(wrapper);
		}
		return wrappers;
	}

	private static volatile ILogger serviceLog;

	/**
	 * Items without sections fall back to the context's auditable form: the from form when item is
	 * the same object as context.getFrom(), the to form otherwise; if that is not section-enabled
	 * either, a TeamRepositoryException is thrown.
	 */
	public List<ISection> getSections(IItem item, DiffContext context) throws TeamRepositoryException
	{
		ISectionEnabledItem sectionEnabledItem = null;
		if (item instanceof ISectionEnabledItem)
		{
			sectionEnabledItem = (ISectionEnabledItem) item;
		}
		else
		{
			IItem auditableItem = (context.getFrom() == item) ? context.getAuditableFrom() : context.getAuditableTo();
			if (auditableItem instanceof ISectionEnabledItem)
			{
				sectionEnabledItem = (ISectionEnabledItem) auditableItem;
			}
		}
		if (sectionEnabledItem != null)
		{
			return sectionEnabledItem.getSections();
		}
		else
		{
			throw new TeamRepositoryException("Item is not ISectionEnabledItem: " + item.getItemType().getName()
					+ " use VirtualSectionBasedItemDiffHandler instead.");
		}
	}

	public abstract String getCommonAttributesSectionId();

	public boolean isSectionAware()
	{
		return true;
	}

	/**
	 * Returns the merged content of a list section for the supplied {@link IItemHandle}s. Not supported by default.
	 */
	public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException
	{
		throw new UnsupportedOperationException("IDiffHandler doesn't support merging list content");
	}

	/**
	 * True sends mergeListSection straight to the section handler; an override returning false
	 * selects the owned-attribute path.
	 */
	public boolean isMergeDelegatedToSectionHandler(String sectionId)
	{
		return true;
	}

	/**
	 * Returns the section handler's merged content. On the owned-attribute path it instead returns
	 * content for the difference of the from and to lists, computed under the from configuration.
	 * Only the first many-valued owned attribute is used; with no such attribute, or with no
	 * handler, the result is null.
	 */
	public EObject[] mergeListSection(final String sectionId, final DiffContext context) throws TeamRepositoryException
	{
		EObject eFrom = context.getEFrom();
		EObject eTo = context.getETo();

		SectionDiffHandlerRegistryReader registry = SectionDiffHandlerRegistryReader.getInstance();
		ISectionDiffHandler handler = registry.getHandler(sectionId);
		if (handler != null)
		{
			if (isMergeDelegatedToSectionHandler(sectionId))
			{
				return handler.mergeListSection(context);
			}
			List<EStructuralFeature> ownedAttributes = handler.getOwnedAttributes();
			for (EStructuralFeature feature : ownedAttributes)
			{
				if (feature.isMany())
				{
					List<Object> fromList = (List<Object>) eFrom.eGet(feature);
					List<Object> toList = (List<Object>) eTo.eGet(feature);
					final List<?> delta = SetOperations.difference(fromList, toList, getIdentityComparator(context));
					return runWithActiveConfiguration(new Callable<EObject[]>() {
						@Override
						public EObject[] call() throws Exception
						{
							return getMergeListSectionContent(delta.toArray(new IItemHandle[delta.size()]), sectionId, context);
						}
					}, context.getConfigurationFrom());
				}
			}
		}
		else
		{
			getLog().debug("No ISectionDiffHandler defined for " + sectionId);
		}
		return null;

	}

	/**
	 * Wrappers match by section id alone, so rank plays no part in identity; all other objects go
	 * on to the attachment DTO check and then to the base class.
	 */
	@Override
	public boolean isSameIdentity(Object from, Object to, DiffContext context)
	{
		if (!(from instanceof SectionWrapper) && !(to instanceof SectionWrapper))
		{
			return super.isSameIdentity(from, to, context);
		}
		else
		{

			SectionWrapper wFrom = (SectionWrapper) from;
			SectionWrapper wTo = (SectionWrapper) to;
			return wFrom.section.getId().equals(wTo.section.getId());
		}
	}
}
