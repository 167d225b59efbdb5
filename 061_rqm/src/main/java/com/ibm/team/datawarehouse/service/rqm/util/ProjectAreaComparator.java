/*
 * Orders project areas by the UUID values of their item IDs; if either argument is null, compare
 * returns 0, so the two count as equal.
 */
package com.ibm.team.datawarehouse.service.rqm.util;

import com.ibm.team.process.common.IProjectArea;

import java.util.Comparator;

public class ProjectAreaComparator implements Comparator<IProjectArea> {
    public int compare(IProjectArea o1, IProjectArea o2) {
        int rtn = 0;
        if (o1 == null || o2 == null)
            return rtn;
        else
            rtn = o1.getItemId().getUuidValue().compareTo(o2.getItemId().getUuidValue());
        return rtn;
    }
}
