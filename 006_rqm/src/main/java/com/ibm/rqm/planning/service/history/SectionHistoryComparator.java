/*
 * Compares an old and a new list of sections, pairing sections whose getId values are equal.
 * getAdded and getRemoved both call difference with the two lists swapped. getModified walks every
 * new/old pair with the same id and records a SectionModification when the name or the content id
 * differs, or, for the manual test script section only, when the attribute list differs. Both
 * lists are kept as given and read again on every call, so later changes to them show up in later
 * results.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.repository.common.IContent;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for comparing template sections
 */
public class SectionHistoryComparator
{
    private final List<ISection> oldSectionList;
    private final List<ISection> newSectionList;

    /**
     * Both lists must be non-null. The asserts run only when assertions are enabled; otherwise a
     * null list fails later with a NullPointerException in the first query method.
     */
    public SectionHistoryComparator(List<ISection> oldSectionList,
            List<ISection> newSectionList)
    {
        super();
        assert (oldSectionList != null);
        assert (newSectionList != null);

        this.oldSectionList = oldSectionList;
        this.newSectionList = newSectionList;
    }

    public ISection[] getAdded()
    {
        // A section counts as added when its id is in the new list but not the old one: new A,B,C
        // against old A,B gives C.
        return difference(newSectionList, oldSectionList);
    }

    public ISection[] getRemoved()
    {
        return difference(oldSectionList, newSectionList);
    }

    /**
     * Return all modifications to sections
     */
    public SectionModification[] getModified()
    {
        List<SectionModification> deltaList = new ArrayList<SectionModification>();
        for (ISection newSection : newSectionList)
        {
            for (ISection oldSection : oldSectionList)
            {
                if (!isSameSection(newSection, oldSection))
                {
                    continue; // not same section
                }
                // Only the section with this id has its attributes compared; every other section
                // is judged on content and name alone.
                if (newSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
                {

                    // Compares attributes

                    List<IArtifactAttribute> newAttributesList = newSection.getArtifactAttributes();
                    List<IArtifactAttribute> oldAttributesList = oldSection.getArtifactAttributes();

                    // A differing count already means a change, so no strings are built.
                    if (newAttributesList.size() != oldAttributesList.size())
                    {
                        deltaList.add(new SectionModification(oldSection, newSection));
                        
                    }
                    else
                    {
                        // With equal counts the concatenated ids are compared, so the same
                        // attributes in another order also count as a change: [x,y] against [y,x]
                        // gives "xy" against "yx".
                        String newAttributes = getAttributesAsString(newAttributesList);
                        String oldAttributes = getAttributesAsString(oldAttributesList);

                        if (!newAttributes.equals(oldAttributes))
                        {
                            deltaList.add(new SectionModification(oldSection, newSection));
                        }
                    }
                }

                // compare contents
                IContent oldContent = oldSection.getContent();
                IContent newContent = newSection.getContent();

                // A section that gained content, or whose content now has a different content id,
                // is recorded.
                if ((oldContent == null) && (newContent != null))
                {

                    deltaList.add(new SectionModification(oldSection, newSection));

                }
                else if ((oldContent != null) && (newContent != null))
                {

                    if (!oldContent.getContentId().equals(newContent.getContentId()))
                    {
                        deltaList.add(new SectionModification(oldSection, newSection));
                    }
                }
                if (!oldSection.getName().equals(newSection.getName()))
                {
                    
                    deltaList.add(new SectionModification(oldSection, newSection));
                    
                }            
            }
        }
        return deltaList.toArray(new SectionModification[deltaList.size()]);
    }

    private static boolean isSameSection(ISection section1, ISection section2)
    {
        return section1.getId().equals(section2.getId());
    }

    /**
     * Copies a, then removes at most one entry from the copy for each section of b with the same
     * id. The break leaves the inner loop right after remove, before the iterator is used on the
     * changed list. With a = [A, A] and b = [A], one A stays.
     */
    private static ISection[] difference(List<ISection> a, List<ISection> b)
    {
        List<ISection> result = new ArrayList<ISection>(a);

        for (ISection section : b)
        {
            for (ISection candidate : result)
            {
                if (candidate.getId().equals(section.getId()))
                {
                    result.remove(candidate);
                    break;
                }
            }
        }

        return result.toArray((new ISection[result.size()]));
    }
    private String getAttributesAsString(List<IArtifactAttribute> attributeList)
    {
        String retVal;
        // Null and empty lists both give an empty string, so they compare as equal.
        if (attributeList == null || attributeList.size() == 0)
        {
            retVal = "";
        }
        else
        {
            StringBuilder strBuilder = new StringBuilder();
            for (IArtifactAttribute attrib : attributeList)
            {
                // Each attribute adds its predefined id when RestUtils.isParameterSet accepts it,
                // and otherwise the UUID of its custom attribute item, with no separator between
                // entries.
                String predefinedId = attrib.getPredefinedAttributeId();
                if (RestUtils.isParameterSet(predefinedId))
                {
                    strBuilder.append(predefinedId);
                }
                else
                {
                    strBuilder.append(attrib.getCustomAttribute().getItemId().getUuidValue());
                }
            }
            retVal = strBuilder.toString();
        }
        return retVal;
    }
    public class SectionModification
    {
        private final ISection oldSection;
        private final ISection newSection;

        public SectionModification(ISection oldSection, ISection newSection)
        {
            this.oldSection = oldSection;
            this.newSection = newSection;
        }

        public ISection getOldSection()
        {
            return oldSection;
        }

        public ISection getNewSection()
        {
            return newSection;
        }
    }
}
